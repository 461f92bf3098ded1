/*
 * Renders the CMS home search block with padding and background taken from the config. It has a
 * text entry that follows the block's target link, a voice button that opens native voice
 * recognition, and an optional right-side button built from the first configured icon button. Each
 * tap target goes through singleClicks and is tied to the view with autoDispose.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeSearchBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.SearchBlockDataContent
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.voicerecognize.NativeVoiceRecognitionActivity
import com.squareup.picasso.Picasso

class CmsHomeSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutCmsHomeSearchBinding

    init {
        vb = LayoutCmsHomeSearchBinding.bind(inflate(context, R.layout.layout_cms_home_search, this))
    }

    fun setData(config: BlockConfig, data: SearchBlockDataContent, baselineScreenWidth: Int) {
        makeBlockPadding(config, baselineScreenWidth)
        // A null or empty background image hides ivBlockContent, as the layout does.
        config.backgroundImage.takeUnless(String?::isNullOrEmpty)?.let {
            vb.ivBlockContent.isVisible = true
            Picasso.get().load(config.backgroundImage).into(vb.ivBlockContent)
        } ?: run {
            // Pending loads are cancelled before hiding, so an older request cannot refill the
            // hidden image.
            Picasso.get().cancelRequest(vb.ivBlockContent)
            vb.ivBlockContent.isGone = true
        }
        // An empty icon URL is turned into null before it reaches Picasso, instead of hiding the
        // icon the way the background image is hidden.
        Picasso.get().load(data.prefixIconUrl.takeUnless(String?::isNullOrEmpty)).into(vb.ivInput)
        vb.tvInput.text = data.placeholder.title
        vb.inputContainer.singleClicks().autoDispose(this).subscribe {
            context.handleLinkClick(data.targetLink)
        }
        vb.ivVoice.singleClicks().autoDispose(this).subscribe {
            // Any exception from starting the voice activity is printed and swallowed, so the tap
            // then does nothing visible.
            try {
                val intent = Intent(context, NativeVoiceRecognitionActivity::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only the first entry of rightIconButtons is used; when the list is null or empty, the
        // button container's visibility is left as it was.
        data.rightIconButtons?.firstOrNull()?.let { iconText ->
            vb.buttonContainer.isVisible = true
            Picasso.get().load(iconText.iconUrl.takeUnless(String?::isNullOrEmpty)).into(vb.ivButton)
            vb.tvButton.text = iconText.label
            vb.buttonContainer.singleClicks().autoDispose(this).subscribe {
                context.handleLinkClick(iconText.link)
            }
        }
    }
}
