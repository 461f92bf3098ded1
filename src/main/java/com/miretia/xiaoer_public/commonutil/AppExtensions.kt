package com.miretia.xiaoer_public.commonutil

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.core.Observable

/*
 * Login-user shortcuts and click tracking. As in CommonExtensions.kt, each helper comes both as an
 * extension (context.getNotNullSessionId()) and as a plain function (getNotNullSessionId(context)).
 */

/** 当前登录用户的 sessionId，未登录时为 null */
@JvmName("sessionIdOf")
fun Context.getSessionId(): String? = UserHelper.getLoginUser(this)?.sessionId?.takeIf { it.isNotEmpty() }

fun getSessionId(context: Context): String? = context.getSessionId()

/** 当前登录用户的 sessionId，未登录时为空串 */
@JvmName("notNullSessionIdOf")
fun Context.getNotNullSessionId(): String = getSessionId() ?: ""

fun getNotNullSessionId(context: Context): String = context.getNotNullSessionId()

val Context.notNullSessionId: String
    @JvmName("notNullSessionIdProperty") get() = getNotNullSessionId()

/** 当前登录用户的手机号，未登录时为空串 */
@JvmName("notNullTelNumberOf")
fun Context.getNotNullTelNumber(): String = UserHelper.getLoginUser(this)?.telNumber ?: ""

fun getNotNullTelNumber(context: Context): String = context.getNotNullTelNumber()

/** 当前登录用户的姓名，未登录时为空串 */
@JvmName("notNullRealNameOf")
fun Context.getNotNullRealName(): String = UserHelper.getLoginUser(this)?.realName ?: ""

fun getNotNullRealName(context: Context): String = context.getNotNullRealName()

/** View 所在页面（Activity）的生命周期 */
val View.lifecycleOwner: LifecycleOwner
    @JvmName("lifecycleOwnerOf") get() = getLifecycleOwner()

/**
 * New-house detail click tracking: each item passing through reports eventId to Umeng with the
 * project id (when given) and the user's phone number, then goes on unchanged.
 */
fun <T : Any> Observable<T>.eventTrackingForNewHouse(
    context: Context, eventId: String, projectId: () -> String? = { null }
): Observable<T> = eventTrackingForNewHouse(context, { eventId }, projectId)

fun <T : Any> Observable<T>.eventTrackingForNewHouse(
    context: Context, eventId: (T) -> String, projectId: () -> String? = { null }
): Observable<T> = doOnNext { trackHouseEvent(context, eventId(it), "projectId", projectId()) }

/** Second-hand house detail click tracking, as eventTrackingForNewHouse with the house id. */
fun <T : Any> Observable<T>.eventTrackingForSecondHouse(
    context: Context, eventId: String, houseId: () -> String? = { null }
): Observable<T> = eventTrackingForSecondHouse(context, { eventId }, houseId)

fun <T : Any> Observable<T>.eventTrackingForSecondHouse(
    context: Context, eventId: (T) -> String, houseId: () -> String? = { null }
): Observable<T> = doOnNext { trackHouseEvent(context, eventId(it), "houseId", houseId()) }

private fun trackHouseEvent(context: Context, eventId: String, idKey: String, id: String?) {
    // A failed report is only logged; the click still goes on.
    try {
        val params = mutableMapOf("Um_Key_UserID" to context.getNotNullTelNumber())
        if (!id.isNullOrEmpty()) {
            params[idKey] = id
        }
        MobclickAgent.onEvent(context, eventId, params)
    } catch (e: Exception) {
        LogUtil.e("EventTracking", "埋点失败: $eventId", e)
    }
}
