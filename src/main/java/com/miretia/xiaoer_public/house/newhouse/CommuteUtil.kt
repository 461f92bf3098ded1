/*
 * Keeps commute destinations as a Gson-encoded JSON list under the "commute" key of the "App"
 * shared preferences. Every change reads the whole list, builds a new list and writes it back.
 * List positions are therefore the indexes that callers pass to updateCommute and
 * startCommuteNavigation.
 */
package com.miretia.xiaoer_public.house.newhouse

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CommuteUtil {

    fun getCommuteList(context: Context): List<CommuteInfo> {
        val prefs = context.getSharedPreferences("App", Context.MODE_PRIVATE)
        val json = prefs.getString("commute", null)
        // A missing or empty stored value yields an empty list.
        return if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<CommuteInfo>>() {}.type
            Gson().fromJson<List<CommuteInfo>>(json, type)
        } else {
            emptyList()
        }
    }

    private fun setCommuteList(context: Context, list: List<CommuteInfo>) {
        val prefs = context.getSharedPreferences("App", Context.MODE_PRIVATE)
        val json = Gson().toJson(list)
        prefs.edit().putString("commute", json).apply()
    }

    fun addCommute(context: Context, data: CommuteInfo) {
        val list = getCommuteList(context)
        val newList = list + listOf(data)
        setCommuteList(context, newList)
    }

    /**
     * An index outside the list matches no element, so the stored list is rewritten unchanged.
     */
    fun updateCommute(context: Context, data: CommuteInfo, index: Int) {
        val list = getCommuteList(context)
        val newList = list.mapIndexed { idx, commute ->
            if (idx == index) data else commute
        }
        setCommuteList(context, newList)
    }
}
