/*
 * A full-screen popup that slides up from the bottom and shows up to three pieces of text. The
 * constructor fills the views and wires the close controls, and show() places it and dims the host
 * activity. The overridden dismiss() restores the host's opacity, so each close path that goes
 * through dismiss() undims the screen.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.PopNewHouseActivityBinding

class NewHouseActivityPop(
    private val mContext: Activity,
    text1: String?,
    text2: String?,
    text3: String?,
) : PopupWindow(mContext) {

    private val vb = PopNewHouseActivityBinding.inflate(LayoutInflater.from(mContext))

    init {
        contentView = vb.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // A fully transparent drawable, so only the inflated layout's own colors are visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        animationStyle = R.style.popwin_anim_bottom_up
        vb.tvContent1.text = text1 ?: ""
        vb.tvContent2.text = text2 ?: ""
        vb.tvContent3.text = text3 ?: ""
        // Only the third title hides on empty text; the first two titles stay shown even when
        // text1 or text2 is null and renders as an empty string.
        vb.titleContent3.visibility = if (text3.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb.dismissView.setOnClickListener {
            dismiss()
        }
        vb.ivColse.setOnClickListener {
            dismiss()
        }
    }

    fun show() {
        showAtLocation(vb.root, Gravity.BOTTOM, 0, 0)
        // Dimming runs after the popup is placed; 0.7 leaves the host window at 70% opacity.
        setBackgroundAlpha(0.7f)
    }

    override fun dismiss() {
        super.dismiss()
        setBackgroundAlpha(1f)
    }

    /**
     * Alpha is applied to the whole host activity window, not the popup; if the window is null,
     * nothing happens.
     */
    private fun setBackgroundAlpha(alpha: Float) {
        val window = mContext.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.alpha = alpha
            window.attributes = layoutParams
        }
    }
}
