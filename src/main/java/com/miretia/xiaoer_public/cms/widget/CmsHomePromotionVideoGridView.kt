/*
 * Shows a CMS home block of promotion videos as a two-column grid, where each cell shows a cover,
 * a title, an optional author and play-count row and a play icon. setData stores the category
 * code, sizes the block's padding and content height from the block config and the baseline screen
 * width, then replaces the adapter's list. Cell taps arrive through the adapter's click stream and
 * open the video player with the tapped item's video URL. GridAdapter binds each recycled cell,
 * and GridSpacingDecoration spaces the cells.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomePromotionVideoGridBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomePromotionVideoGridBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CmsHomeVideoItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.squareup.picasso.Picasso

/**
 * 首页「推广视频」区块：两列宫格。
 */
class CmsHomePromotionVideoGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsHomePromotionVideoGridBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use, which is the init block below, so it exists before setData is ever
     * called.
     */
    private val adapter by lazy { GridAdapter(emptyList()) }
    private var categoryCode: String? = null

    init {
        vb.rvGrid.layoutManager = GridLayoutManager(context, 2)
        vb.rvGrid.adapter = adapter
        // The 5dp gap is converted to whole pixels once, using the current display density.
        vb.rvGrid.addItemDecoration(GridSpacingDecoration(2, dp2px(5f, context)))

        // The subscription is tied to this view through autoDispose, and the emitted position
        // indexes into the adapter's current data list.
        adapter.itemClicks().schedule().autoDispose(this).subscribe { position ->
            val item = adapter.data[position]
            val code = categoryCode?.takeIf { it.isNotBlank() }
            if (code != null) {
                val id = item.id?.takeIf { it.isNotBlank() }
                if (id != null) {
                }
            }
            openVideoOrLink(item)
        }
    }

    /**
     * The category code is optional and overwrites any previous value, including with null.
     */
    fun setData(config: BlockConfig, data: List<CmsHomeVideoItem>, baselineScreenWidth: Int, categoryCode: String? = null) {
        this.categoryCode = categoryCode
        this.makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)
        adapter.setList(data)
    }

    private fun openVideoOrLink(item: CmsHomeVideoItem) {
        // If the video URL is null or blank, nothing is started and the tap does nothing.
        val raw = item.videoUrl ?: return
        if (raw.isBlank()) return
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("url", item.videoUrl)
        context.startActivity(intent)
    }

    private inner class GridAdapter(initList: List<CmsHomeVideoItem>) :
        QuickAdapter<CmsHomeVideoItem, ItemCmsHomePromotionVideoGridBinding>(initList) {
        override fun convert(
            holder: VBViewHolder<ItemCmsHomePromotionVideoGridBinding>,
            item: CmsHomeVideoItem,
        ) {
            val b = holder.vb
            // A null or blank image URL takes the placeholder branch instead of asking Picasso to
            // load it.
            val cover = item.imageUrl?.takeIf { it.isNotBlank() }
            if (cover != null) {
                Picasso.get().load(cover)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .error(R.drawable.icon_list_placeholder)
                    .into(b.ivCover)
            } else {
                // Cells are recycled, so a pending load started for an earlier item is cancelled
                // here; otherwise it could finish later and replace the placeholder.
                Picasso.get().cancelRequest(b.ivCover)
                b.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }
            val t = item.title ?: ""
            b.tvTitle.text = t
            b.tvTitle.visibility = if (t.isNotBlank()) VISIBLE else GONE

            // The author name is preferred, and a non-blank description is used only when the name
            // is missing or blank.
            val publisher = (
                item.authorName?.takeIf { it.isNotBlank() }
                    ?: item.description?.takeIf { it.isNotBlank() }
                )
            // The count goes through CmsHomeUtil's read-count formatter. A blank result becomes
            // null so that no bare suffix is shown.
            val playCountDisplay = item.playCount?.let { CmsHomeUtil.formatNewsReadCount(it.toString()) }
                ?.takeIf { it.isNotBlank() }
                ?.let { "${it}次播放" }

            // The meta row is shown if at least one of avatar, publisher or play-count text
            // exists, and it is hidden only when all three are absent.
            val showRowMeta =
                !item.authorAvatarUrl.isNullOrBlank() || !publisher.isNullOrBlank() || !playCountDisplay.isNullOrBlank()

            b.rowMeta.visibility = if (showRowMeta) VISIBLE else GONE
            // The row's children are rebound only while the row is visible; when hidden, they keep
            // the previous item's values but are not seen.
            if (showRowMeta) {
                val ava = item.authorAvatarUrl
                if (!ava.isNullOrBlank()) {
                    b.ivAvatar.visibility = VISIBLE
                    Picasso.get().load(ava)
                        .placeholder(R.drawable.icon_list_placeholder)
                        .error(R.drawable.icon_list_placeholder)
                        .into(b.ivAvatar)
                } else {
                    b.ivAvatar.visibility = GONE
                }
                b.tvAuthor.text = publisher ?: ""
                b.tvAuthor.visibility = if (!publisher.isNullOrBlank()) VISIBLE else GONE
                val pc = playCountDisplay ?: ""
                b.tvViewCount.text = pc
                b.tvViewCount.visibility = if (pc.isNotBlank()) VISIBLE else GONE
            }

            // A remote play icon is loaded with no placeholder, while a missing one falls back to
            // the bundled play icon.
            val plUrl = item.videoPlayerIconUrl?.takeIf { it.isNotBlank() }
            if (plUrl != null) {
                Picasso.get().load(plUrl).into(b.ivPlay)
            } else {
                Picasso.get().cancelRequest(b.ivPlay)
                b.ivPlay.setImageResource(R.drawable.cms_video_play_icon)
            }
        }
    }

    private class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacingPx: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) return
            // With a spacing of 10px, half is 5. Column 0 gets right 5 and column 1 gets left 5,
            // giving a 10px gap between them, and each row after the first gets a 10px top gap.
            val column = pos % spanCount
            val row = pos / spanCount
            val half = spacingPx / 2
            outRect.left = if (column == 0) 0 else spacingPx - half
            outRect.right = if (column == 0) half else 0
            outRect.top = if (row == 0) 0 else spacingPx
            outRect.bottom = 0
        }
    }

    private fun dp2px(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // toInt truncates, so 5dp at density 2.75 gives 13.75, which becomes 13px.
        return (dp * scale).toInt()
    }
}
