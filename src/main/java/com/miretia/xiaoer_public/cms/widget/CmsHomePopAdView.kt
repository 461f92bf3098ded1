/*
 * Draws a full-screen pop-up ad overlay that switches between an expanded ad and a small
 * thumbnail, using a shared expanded state. Clicking close emits false and clicking the thumbnail
 * emits true through emitIsPopAdExpanded. isPopAdExpanded then shows or hides the ad container,
 * and it is combined with isWebViewTab to decide whether the thumbnail shows. setData loads the
 * same image into both the ad and the thumbnail, and tapping the ad collapses it before handling
 * the ad link.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHomePopAdBinding
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.cms.emitIsPopAdExpanded
import com.miretia.xiaoer_public.cms.handleADClick
import com.miretia.xiaoer_public.cms.isPopAdExpanded
import com.miretia.xiaoer_public.cms.isWebViewTab
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.lifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class CmsHomePopAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsHomePopAdBinding.bind(
        inflate(context, R.layout.layout_cms_home_pop_ad, this)
    )

    init {
        // Filling the parent lets the expanded ad cover the whole area beneath it.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Consume clicks on the container so they don't reach views underneath
        vb.adContainer.clicks()
            .autoDispose(this)
            .subscribe()

        // The view only emits new states here; its own visibility changes come back through
        // isPopAdExpanded.
        Observable.merge(
            vb.ivClose.clicks().map { false },
            vb.ivThumbnail.clicks().map { true }
        )
            .autoDispose(this)
            .subscribe(::emitIsPopAdExpanded)

        isPopAdExpanded()
            .schedule()
            .autoDispose(this)
            .subscribe {
                vb.adContainer.visibility = if (it) View.VISIBLE else View.GONE
            }

        // combineLatest emits only after both streams have produced a value. For example,
        // expanded=false with webTab=false shows the thumbnail, and if either is true the
        // thumbnail is hidden.
        Observable.combineLatest(
            isPopAdExpanded(),
            isWebViewTab(),
            BiFunction<Boolean, Boolean, Boolean> { isExpanded, isWebtab -> !isExpanded && !isWebtab }
        )
            .schedule()
            .autoDispose(this)
            .subscribe {
                vb.ivThumbnail.visibility = if (it) View.VISIBLE else View.GONE
            }
    }

    fun setData(data: BlockImage) {
        // A null or blank image skips loading, but the ad still gets its click handler.
        if (!data.image.isNullOrBlank()) {
            Picasso.get().load(data.image).into(vb.ivAd)
            Picasso.get().load(data.image).into(vb.ivThumbnail)
        }
        vb.ivAd.clicks().autoDispose(this).subscribe {
            // The overlay collapses before the ad link is handled.
            emitIsPopAdExpanded(false)
            context.handleADClick(data.link, data.title, lifecycleOwner)
        }
    }
}
