package com.miretia.xiaoer_public.commonutil

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.gson.Gson

/*
 * Each helper comes both as an extension (12.dp2px(context), context.getStatusBarHeight()) and as
 * a plain function (dp2px(12, context), getStatusBarHeight(context)); callers use both forms.
 */

/** dp 转 px，四舍五入 */
@JvmName("intDp2px")
fun Int.dp2px(context: Context): Int = toFloat().dp2px(context)

@JvmName("floatDp2px")
fun Float.dp2px(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Int, context: Context): Int = dp.dp2px(context)

fun dp2px(dp: Float, context: Context): Int = dp.dp2px(context)

/** dp 转 px，不取整 */
@JvmName("intDp2pxF")
fun Int.dp2pxF(context: Context): Float = this * context.resources.displayMetrics.density

fun dp2pxF(dp: Int, context: Context): Float = dp.dp2pxF(context)

/** 状态栏高度（px），取不到时为 0 */
@JvmName("statusBarHeightOf")
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/** 弹窗依附的根 View */
fun getPopupAnchorView(activity: Activity): View = activity.popupAnchorView

/**
 * 数字去掉小数末尾的 0：12.50 -> "12.5"，100.0 -> "100"。A text that is not a number comes back
 * unchanged, so "45.0元" stays as it is.
 */
@JvmName("numberStripTrailingZeros")
fun Number.stripTrailingZeros(): String =
    toString().toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: toString()

@JvmName("textStripTrailingZeros")
fun String.stripTrailingZeros(): String =
    trim().toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this

/** null 得到空串 */
fun stripTrailingZeros(value: Number?): String = value?.stripTrailingZeros() ?: ""

fun stripTrailingZeros(value: String?): String = value?.stripTrailingZeros() ?: ""

/** 面积文字，如 89.50 -> "89.5" */
fun Double.getAreaDesc(): String = stripTrailingZeros()

/**
 * Converts each element (usually a Gson map read into an Any field) into clazz through a JSON
 * round trip. Null elements are dropped.
 */
fun <T> List<*>.transform(clazz: Class<T>): List<T> {
    val gson = Gson()
    return mapNotNull { item -> item?.let { gson.fromJson(gson.toJson(it), clazz) } }
}
