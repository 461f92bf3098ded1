@file:JvmName("CmsHomeCouponOneRowScrollViewKt")

package com.miretia.xiaoer_public.cms.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps nested ContextWrappers until an Activity is found; returns null when the chain ends
 * without one, such as for an application context.
 */
internal fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
