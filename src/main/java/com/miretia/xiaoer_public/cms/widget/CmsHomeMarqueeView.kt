/*
 * Shows text links as a vertical list that rotates inside a styled block. setData applies the
 * block padding and content style, the optional background, the left icon and the rows. It then
 * scrolls the list by its own height every three seconds, scrolls back after the last step and
 * starts again. Tapping the mask opens the link of the top visible row. Each call to setData emits
 * on rebindSubject, which ends the scroll loop and the click subscription from the previous call,
 * so setData can be called again without stacking them.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeMarqueeBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeMarqueeBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.MarqueeBlockDataContent
import com.miretia.xiaoer_public.api.entity.MarqueeBlockDataContentTextLink
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.cms.makeBlockContentStyle
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.cms.makeTextStyle
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.collections.emptyList

class CmsHomeMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsHomeMarqueeBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_marquee,
            this
        )
    )

    private val adapter by lazy { MarqueeAdapter(emptyList()) }

    private val rebindSubject = PublishSubject.create<Unit>()

    init {
        vb.rvMarquee.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvMarquee.adapter = adapter
    }

    fun setData(
        config: BlockConfig,
        data: MarqueeBlockDataContent,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)

        // The background is only shown for a non-empty URL; an empty or null value leaves the
        // image view's visibility as it was.
        config.backgroundImage.takeUnless(String?::isNullOrEmpty)?.let {
            vb.ivBlockContent.visibility = View.VISIBLE
            Picasso.get().load(it).into(vb.ivBlockContent)
        }

        Picasso.get().load(data.leftImageUrl.takeUnless(String?::isNullOrEmpty)).into(vb.ivLeftIcon)

        // The width is set before setList, so rows bound by the new list are styled with it.
        adapter.baselineScreenWidth = baselineScreenWidth
        adapter.setList(data.textLinks)

        // This must come before the new subscriptions below: PublishSubject does not replay, so
        // their takeUntil ignores this emission and only a later setData ends them.
        rebindSubject.onNext(Unit)

        val pagerSubject = PublishSubject.create<Unit>()

        // Each call builds one round with textCount fixed at call time. Example with 3 links:
        // ticks at 3, 6 and 9 seconds each scroll down one view height, then on completion the
        // list scrolls up 2 heights to the first row and pagerSubject triggers the next round.
        val doMarqueeScroll = {
            val textCount = adapter.data.size

            Observable.interval(3000L, TimeUnit.MILLISECONDS)
                .schedule()
                .take(textCount.toLong())
                .doOnNext {
                    vb.rvMarquee.smoothScrollBy(0, vb.rvMarquee.height, null, 500)
                }
                .doOnComplete {
                    // scroll back to the first item and start the next round
                    vb.rvMarquee.smoothScrollBy(
                        0,
                        vb.rvMarquee.height * (textCount - 1) * -1,
                        null,
                        500
                    )
                    pagerSubject.onNext(Unit)
                }
        }

        // startWithItem begins the first round at once, and the filter skips scrolling when there
        // are 0 or 1 links. switchMap drops any running interval when a new round starts.
        pagerSubject
            .startWithItem(Unit)
            .filter { adapter.data.size > 1 }
            .switchMap { doMarqueeScroll() }
            .takeUntil(rebindSubject)
            .autoDispose(this)
            .subscribe {
            }

        vb.mask.singleClicks()
            .takeUntil(rebindSubject)
            .autoDispose(this)
            .subscribe {
                // Scrolling is by pixels, not positions, so the shown row is read from the layout
                // manager; a result of -1 when no row is visible fails the bounds check.
                val layoutManager = (vb.rvMarquee.layoutManager as LinearLayoutManager)
                val index = layoutManager.findFirstVisibleItemPosition()
                if (index !in adapter.data.indices) return@subscribe
                handleLinkClick(context, adapter.data[index].link)
            }
    }

    private class MarqueeAdapter(
        data: List<MarqueeBlockDataContentTextLink>,
        var baselineScreenWidth: Int = 0
    ) :
        QuickAdapter<MarqueeBlockDataContentTextLink, ItemCmsHomeMarqueeBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCmsHomeMarqueeBinding>,
            item: MarqueeBlockDataContentTextLink
        ) {
            with(holder.vb) {
                tvContent.text = item.content.title
                makeTextStyle(tvContent, item.content, baselineScreenWidth)
            }
        }
    }
}
