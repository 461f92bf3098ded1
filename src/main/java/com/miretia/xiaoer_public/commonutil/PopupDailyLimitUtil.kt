/*
 * Limits two popups to once per calendar day by storing, per popup, the date it was last marked
 * shown in SharedPreferences; a can-show check compares that stored date with today's.
 */
package com.miretia.xiaoer_public.commonutil

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 弹窗每天限制工具类
 * 记录弹窗最后显示的日期，使其一天只出现一次
 */
object PopupDailyLimitUtil {

    private const val PREFS_NAME = "popup_daily_limit"

    // Keys
    private const val KEY_SECOND_HOUSE_POPUP_DATE = "second_house_popup_date"
    private const val KEY_NEW_HOUSE_POPUP_DATE = "new_house_popup_date"

    /**
     * Dates use the default locale and time zone, so a new day begins at local midnight.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private fun getTodayDate(): String = dateFormat.format(Date())

    // ==================== 二手房弹窗 ====================

    /**
     * 检查是否可以显示二手房弹窗（一天一次）
     * @param context 上下文
     * @return true 表示可以显示，false 表示今天已显示过
     */
    fun canShowSecondHousePopup(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key yields the default, which differs from today, so a popup never marked is
        // allowed.
        val lastDate = prefs.getString(KEY_SECOND_HOUSE_POPUP_DATE, "")
        return lastDate != getTodayDate()
    }

    /**
     * 标记二手房弹窗已显示（记录为今天）
     * @param context 上下文
     */
    fun markSecondHousePopupShown(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once, so a following
        // canShowSecondHousePopup returns false the same day.
        prefs.edit().putString(KEY_SECOND_HOUSE_POPUP_DATE, getTodayDate()).apply()
    }

    // ==================== 新房弹窗 ====================

    /**
     * 检查是否可以显示新房弹窗（一天一次）
     * @param context 上下文
     * @return true 表示可以显示，false 表示今天已显示过
     */
    fun canShowNewHousePopup(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val lastDate = prefs.getString(KEY_NEW_HOUSE_POPUP_DATE, "")
        // Same comparison as the second-house check, against the separate new-house key.
        return lastDate != getTodayDate()
    }

    /**
     * 标记新房弹窗已显示（记录为今天）
     * @param context 上下文
     */
    fun markNewHousePopupShown(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(KEY_NEW_HOUSE_POPUP_DATE, getTodayDate()).apply()
    }

}
