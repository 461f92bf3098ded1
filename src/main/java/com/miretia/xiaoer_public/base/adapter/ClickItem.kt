/*
 * Pairs a clicked view with its adapter position.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.View

data class ClickItem(
    val view: View,
    val position: Int,
)
