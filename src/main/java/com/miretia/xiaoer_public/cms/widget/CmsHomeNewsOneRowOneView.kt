/*
 * Shows CMS home news items one per row in a vertical list and routes taps through the shared link
 * handler. Each of the four constructors inflates the block layout and then calls init, which
 * wires the layout manager, the lazily built adapter, a spacing decoration and the click
 * subscription. setData stores categoryCode, applies block padding and content height from the
 * config, and replaces the adapter's list. The adapter's convert fills each row, hiding the badge,
 * source and read count when their text is blank and showing a placeholder when no image URL is
 * set.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeNewsOneRowOneBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeNewsBlockBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CmsHomeNewsItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

/**
 * 头条新闻「一行一个」列表区块。
 */
class CmsHomeNewsOneRowOneView : FrameLayout {

    private var categoryCode: String? = null
    /**
     * Declared without an initializer, so every constructor must assign it before calling init,
     * which reads it.
     */
    private val vb: LayoutCmsHomeNewsBlockBinding
    /**
     * Created on first access, which is the assignment to rvNews in init.
     */
    private val adapter: NewsOneRowOneListAdapter by lazy { NewsOneRowOneListAdapter(emptyList()) }

    /**
     * No primary constructor exists, so each secondary constructor repeats the inflate-then-init
     * sequence to keep vb assigned before use.
     */
    constructor(context: Context) : super(context) {
        vb = LayoutCmsHomeNewsBlockBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        vb = LayoutCmsHomeNewsBlockBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        vb = LayoutCmsHomeNewsBlockBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        vb = LayoutCmsHomeNewsBlockBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    private fun init(context: Context) {
        vb.rvNews.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvNews.adapter = adapter
        // The 10dp spacing goes through dp2px, so it truncates like the hero block's gap.
        vb.rvNews.addItemDecoration(VerticalSpacingDecoration(dp2px(10f, context)))
        // The emitted position indexes adapter.data directly, and the item's link and title are
        // passed to handleLinkClick.
        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                val item = adapter.data[position]
                if (categoryCode?.isNotBlank() == true && item.id?.isNotBlank() == true) { }
                handleLinkClick(context, item.link, item.title)
            }
    }

    fun setData(
        config: BlockConfig,
        data: List<CmsHomeNewsItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        // Besides padding, this block fixes the height of blockContentContainer from the config,
        // scaled by baselineScreenWidth.
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)
        adapter.setList(data)
    }

    /**
     * Multiplies by display density and truncates, e.g. 10dp at density 2.75 is 27.5 and becomes
     * 27px.
     */
    private fun dp2px(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private inner class NewsOneRowOneListAdapter(
        data: List<CmsHomeNewsItem>
    ) : QuickAdapter<CmsHomeNewsItem, ItemCmsHomeNewsOneRowOneBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsHomeNewsOneRowOneBinding>,
            item: CmsHomeNewsItem
        ) {
            val vb = holder.vb
            val imageUrl = item.imageUrl
            // Cancelling first stops an earlier load started for this recycled ImageView from
            // replacing the placeholder after it is set.
            if (imageUrl.isNullOrBlank()) {
                Picasso.get().cancelRequest(vb.ivCover)
                vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(vb.ivCover)
            }
            // Null title and description become empty text and stay visible, unlike the badge and
            // source below.
            vb.tvTitle.text = item.title ?: ""
            vb.tvDescription.text = item.description ?: ""

            // A null badge becomes an empty string before trimming, so null, empty and
            // whitespace-only values all hide the tag.
            val typeTag = (item.badgeText ?: "").trim()
            if (typeTag.isBlank()) {
                vb.tvTypeTag.visibility = View.GONE
            } else {
                vb.tvTypeTag.visibility = View.VISIBLE
                vb.tvTypeTag.text = typeTag
            }

            val source = (item.sourceName ?: "").trim()
            if (source.isBlank()) {
                vb.tvSource.visibility = View.GONE
            } else {
                vb.tvSource.visibility = View.VISIBLE
                vb.tvSource.text = source
            }
            // The time text is always set from the formatter and this view never hides it.
            vb.tvTime.text = CmsHomeUtil.formatNewsShowTime(item.showTime)
            // The formatter may return null or blank, which hides the count; any other result is
            // shown with the 阅读 suffix appended.
            val readCount = CmsHomeUtil.formatNewsReadCount(item.readCount)
            if (readCount.isNullOrBlank()) {
                vb.tvReadCount.visibility = View.GONE
            } else {
                vb.tvReadCount.visibility = View.VISIBLE
                vb.tvReadCount.text = "${readCount}阅读"
            }
        }
    }

    private class VerticalSpacingDecoration(
        private val spacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // All four sides are written on every call, so offsets from an earlier layout pass
            // can't remain; only rows after the first get the top spacing.
            outRect.top = if (position == 0) 0 else spacingPx
            outRect.bottom = 0
            outRect.left = 0
            outRect.right = 0
        }
    }
}
