/*
 * Keeps the user's commute list as one Gson JSON string under "second_commute" in the private
 * "App" shared preferences. Each change reads the whole stored list, builds a new list and writes
 * it all back, and apply saves it asynchronously.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object CommuteUtil {
    fun getCommuteList(context: Context): List<CommuteInfo> {
        val json = context.getSharedPreferences("App", Context.MODE_PRIVATE)
            .getString("second_commute", null)
        // A missing or empty value yields an empty list instead of null.
        return if (json.isNullOrEmpty()) {
            listOf()
        } else {
            val type: Type = object : TypeToken<List<CommuteInfo?>?>() {}.type
            Gson().fromJson(json, type)
        }
    }

    private fun setCommuteList(context: Context, list: List<CommuteInfo>) {
        context.getSharedPreferences("App", Context.MODE_PRIVATE)
            .edit().putString("second_commute", Gson().toJson(list))
            .apply()
    }

    fun addCommute(context: Context, data: CommuteInfo) {
        val commuteList = getCommuteList(context)
        // Appends at the end without checking for duplicates.
        val newList = commuteList + listOf(data)
        setCommuteList(context, newList)
    }

    /** [index] 在list中的位置 **/
    fun updateCommute(context: Context, data: CommuteInfo, index: Int) {
        val commuteList = getCommuteList(context)
        // Only the entry at index is replaced, e.g. index 1 of [A, B, C] gives [A, data, C]; an
        // index outside the list matches nothing and the list is written back unchanged.
        val newList = commuteList.mapIndexed { i, item ->
            if (i == index) {
                return@mapIndexed data
            }
            item
        }
        setCommuteList(context, newList)
    }
}
