/*
 * Renders a search entry block with a fixed background color, an optional block background image
 * and an optional prefix icon, and sends taps on the input area to the block's target link through
 * handleLinkClick.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeV2SearchBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.SearchBlockDataContent
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso

class CmsHomeSearchV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutCmsHomeV2SearchBinding

    init {
        vb = LayoutCmsHomeV2SearchBinding.bind(inflate(context, R.layout.layout_cms_home_v2_search, this))
        this.setBackgroundColor(Color.parseColor("#FFF0BA"))
    }

    fun setData(config: BlockConfig, data: SearchBlockDataContent, baselineScreenWidth: Int) {
        // 背景图
        config.backgroundImage.takeUnless(String?::isNullOrEmpty)?.let {
            vb.ivBlockContent.isVisible = true
            Picasso.get().load(it).into(vb.ivBlockContent)
        } ?: run {
            // Cancelling before hiding keeps an earlier load that is still running from filling
            // the hidden view after the config dropped the image.
            Picasso.get().cancelRequest(vb.ivBlockContent)
            vb.ivBlockContent.isGone = true
        }
        // The prefix icon follows the same rule: a null or empty URL hides it, and any other URL
        // shows it and loads it.
        if (data.prefixIconUrl.isNullOrEmpty()) {
            vb.ivInput.isGone = true
        } else {
            vb.ivInput.isVisible = true
            Picasso.get().load(data.prefixIconUrl).into(vb.ivInput)
        }

        vb.tvInput.text = data.placeholder.title
        vb.inputContainer.singleClicks().autoDispose(this).subscribe {
            context.handleLinkClick(data.targetLink)
        }
    }
}
