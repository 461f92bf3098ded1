/*
 * Lets views reach their host Activity, or get null when the context chain holds none.
 */
package com.miretia.xiaoer_public.cms.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Unwraps ContextWrapper layers until the hosting Activity is found.
internal fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current != null) {
        // Order matters here because an Activity is itself a ContextWrapper.
        when (current) {
            is Activity -> return current
            is ContextWrapper -> current = current.baseContext
            else -> return null
        }
    }
    return null
}
