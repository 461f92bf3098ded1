/*
 * Shows a project's disclaimer text with a tappable correction link appended at the end. The view
 * stays hidden until setData is called. Tapping the link records an analytics click and opens
 * InformationCorrectionActivity with the project id. That project id is captured by the click
 * lambda.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseDisclaimerBinding
import com.miretia.xiaoer_public.api.entity.ClaimContent
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.component.InformationCorrectionActivity

class NewHouseDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseDisclaimerBinding

    init {
        orientation = VERTICAL
        val root = View.inflate(context, R.layout.layout_new_house_disclaimer, this)
        vb = LayoutNewHouseDisclaimerBinding.bind(root)
        visibility = View.GONE
    }

    /**
     * Each call rebuilds the whole text and span, and captures this projectId in the click lambda.
     */
    fun setData(projectId: String, data: ClaimContent) {
        visibility = View.VISIBLE
        // The appended suffix is 8 characters, counting the space, and ends in the four-character
        // link text. A 20-character declaration gives length 28, so the span covers 24 to 28.
        // Changing the suffix means changing the 4 below.
        vb.tvDisclaimer.text = SpannableString(data.declaration + "或点击 信息纠错").apply {
            // The trailing four characters form the clickable correction link
            setSpan(
                DisclaimerSpan {
                    UmengAnalyticsHelper.onButtonClick(
                        context,
                        "新房详情页",
                        "新房详情页",
                        businessType = "新房",
                        buttonPosition = "信息纠错",
                        buttonName = ""
                    )
                    context.startActivity(Intent(context, InformationCorrectionActivity::class.java).apply {
                        putExtra("projectId", projectId)
                    })
                },
                length - 4,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        vb.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        // Removes the background highlight drawn over the link while it is pressed.
        vb.tvDisclaimer.highlightColor = Color.TRANSPARENT
    }

    /**
     * Forwards clicks to the given lambda and replaces the default link styling.
     */
    private class DisclaimerSpan(val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets a fixed color with no underline and fake bold; super is not called, so the
            // default link color and underline are never applied.
            ds.color = Color.parseColor("#3C9EFF")
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
        }
    }
}
