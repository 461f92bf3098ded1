/*
 * Activity extensions that give the window's decor root view as a popup anchor, and the support
 * fragment manager, or null outside FragmentActivity.
 */
package com.miretia.xiaoer_public.commonutil

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

val Activity.popupAnchorView get(): View { return window.decorView.rootView }

@Suppress("unused")
val Activity.fragmentManagerCompat get(): FragmentManager? { return if (this is FragmentActivity) this.supportFragmentManager else null }
