/*
 * Shows a CMS home-page block of news cards in a two-column grid. setData stores the category
 * code, applies block padding from the config and baseline screen width, and hands the list to the
 * grid adapter. The adapter fills each card with its image, title, description, time, and optional
 * badge and source labels. A tap on a card arrives as a position from the adapter's click stream,
 * is looked up in the adapter's current data, and opens that item's link. A spacing decoration
 * adds gaps only between the two columns and between rows.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeNewsOneRowTwoBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeNewsBlockBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CmsHomeNewsItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

class CmsHomeNewsOneRowTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb =
        LayoutCmsHomeNewsBlockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts with no items and is filled later by setData.
     */
    private val adapter: NewsOneRowTwoGridAdapter by lazy { NewsOneRowTwoGridAdapter(emptyList()) }
    private var categoryCode: String? = null

    init {
        vb.rvNews.layoutManager = GridLayoutManager(context, 2)
        vb.rvNews.adapter = adapter
        // The 5dp spacing is turned into pixels here, so at density 3.0 the decoration gets 15px.
        vb.rvNews.addItemDecoration(GridSpacingDecoration(2, 5f.dp2px(context)))
        adapter.itemClicks().schedule().autoDispose(this).subscribe {
            // The emitted value is an adapter position, so it is read against the data most
            // recently given to setList.
            val item = adapter.data[it]
            context.handleLinkClick(item.link, item.title)
        }
    }

    fun setData(
        config: BlockConfig,
        data: List<CmsHomeNewsItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        // Padding is applied before the list is swapped in, so the new items are laid out with the
        // block's padding.
        makeBlockPadding(config, baselineScreenWidth)
        adapter.setList(data)
    }

    private inner class NewsOneRowTwoGridAdapter(data: List<CmsHomeNewsItem>) :
        QuickAdapter<CmsHomeNewsItem, ItemCmsHomeNewsOneRowTwoBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsHomeNewsOneRowTwoBinding>,
            item: CmsHomeNewsItem
        ) {
            val vb = holder.vb
            if (!item.imageUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(item.imageUrl)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(vb.ivImage)
            } else {
                // Cancelling matters because holders are recycled: a pending load for an earlier
                // item could otherwise finish and replace the placeholder with the wrong picture.
                Picasso.get().cancelRequest(vb.ivImage)
                vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
            }

            vb.tvTitle.text = item.title.orEmpty()
            vb.tvDescription.text = item.description.orEmpty()
            vb.tvTime.text = CmsHomeUtil.formatNewsShowTime(item.showTime)

            // Trimming means a badge made only of whitespace is hidden. Visibility is set in both
            // branches because a recycled holder may still carry the previous item's state.
            val badgeText = item.badgeText.orEmpty().trim()
            if (badgeText.isBlank()) {
                vb.tvTypeTag.visibility = View.GONE
            } else {
                vb.tvTypeTag.visibility = View.VISIBLE
                vb.tvTypeTag.text = badgeText
            }

            val sourceName = item.sourceName.orEmpty().trim()
            if (sourceName.isBlank()) {
                vb.tvSource.visibility = View.GONE
            } else {
                vb.tvSource.visibility = View.VISIBLE
                vb.tvSource.text = sourceName
            }
        }
    }

    private class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // An unbound or removed view has no adapter position, so it gets no offsets.
            if (position == RecyclerView.NO_POSITION) return
            // Example with spanCount 2 and 15px spacing: position 3 gives column 1 and row 1, so
            // left is 15, right is 0 and top is 15, while position 0 gets only right 15.
            val column = position % spanCount
            val row = position / spanCount

            outRect.left = if (column == 0) 0 else spacingPx
            // The left column's right offset plus the right column's left offset make the column
            // gap twice spacingPx, and both columns lose the same width.
            outRect.right = if (column == 0) spacingPx else 0
            outRect.top = if (row == 0) 0 else spacingPx
            outRect.bottom = 0
        }
    }

    private fun Float.dp2px(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()
}
