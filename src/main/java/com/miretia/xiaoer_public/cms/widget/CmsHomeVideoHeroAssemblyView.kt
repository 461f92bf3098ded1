/*
 * Renders a vertical list of video cards inside a block whose padding and content height come from
 * the block config. Each card has a cover, an optional title, an optional author and play-count
 * row, and a play icon. setData stores the category code, applies the padding and height scaled by
 * the baseline screen width, and replaces the adapter list. A tap looks up the item by adapter
 * position and opens VideoPlayerActivity when the item has a non-blank video URL. A decoration
 * adds a 10 dp gap above every card except the first.
 */
package com.miretia.xiaoer_public.cms.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeVideoHeroBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeVideoHeroAssemblyBinding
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
 * 首页“视频区域（带图）”组装组件：上下滑动列表（每条为带封面+播放按钮的区块）。
 */
@SuppressLint("ViewConstructor")
class CmsHomeVideoHeroAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToParent set to true makes the layout root a child of this FrameLayout
     * right away.
     */
    private val vb = LayoutCmsHomeVideoHeroAssemblyBinding.inflate(LayoutInflater.from(context), this, true)

    private var categoryCode: String? = null

    private val adapter by lazy {
        HeroAdapter(emptyList())
    }

    init {
        vb.rvList.layoutManager = LinearLayoutManager(context)
        vb.rvList.adapter = adapter
        vb.rvList.addItemDecoration(VerticalGapDecoration(dp2px(10f, context)))

        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe { pos ->
                val item = adapter.data[pos]
                val code = categoryCode
                if (!code.isNullOrBlank() && !item.id.isNullOrBlank()) {
                }
                openVideoOrLink(item)
            }
    }

    fun setData(
        config: BlockConfig,
        data: List<CmsHomeVideoItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        // Both helpers get the same config and baseline width, so padding and content height are
        // scaled from the same inputs.
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)
        adapter.setList(data)
    }

    /**
     * Only the video URL is checked, so a null or blank URL makes the tap do nothing.
     */
    private fun openVideoOrLink(item: CmsHomeVideoItem) {
        val url = item.videoUrl
        if (!url.isNullOrBlank()) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * The result is truncated, not rounded, so 10 dp at density 2.625 gives 26 px rather than 27.
     */
    private fun dp2px(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private inner class HeroAdapter(data: List<CmsHomeVideoItem>) :
        QuickAdapter<CmsHomeVideoItem, ItemCmsHomeVideoHeroBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCmsHomeVideoHeroBinding>, item: CmsHomeVideoItem) {
            val b = holder.vb
            val img = item.imageUrl
            if (!img.isNullOrBlank()) {
                Picasso.get().load(img)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .error(R.drawable.icon_list_placeholder)
                    .into(b.ivCover)
            } else {
                // A recycled row may still have a load running for an earlier item. Cancelling it
                // first stops that image from replacing the placeholder.
                Picasso.get().cancelRequest(b.ivCover)
                b.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            val title = item.title ?: ""
            b.tvTitle.text = title
            // A null or blank title hides the text view instead of leaving an empty line.
            b.tvTitle.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE

            b.tvTag.visibility = View.GONE
            b.tvDuration.visibility = View.GONE

            // If the author name is null or blank, the description is used instead. If both are
            // blank, author is null.
            val author = item.authorName?.takeIf { it.isNotBlank() } ?: item.description?.takeIf { it.isNotBlank() }
            // CmsHomeUtil formats the play count and "次播放" is added to the end. A null count or a
            // blank formatted string leaves views null, so no count is shown.
            val views = item.playCount?.let { CmsHomeUtil.formatNewsReadCount(it.toString())?.takeIf { s -> s.isNotBlank() }?.plus("次播放") }
            // The row is shown if any of avatar, author or play count is present. When it is
            // hidden, its child views keep the recycled row's old values, but none of them are
            // visible.
            val hasMeta = !item.authorAvatarUrl.isNullOrBlank() || !author.isNullOrBlank() || !views.isNullOrBlank()
            b.rowMeta.visibility = if (hasMeta) View.VISIBLE else View.GONE

            if (hasMeta) {
                val avatar = item.authorAvatarUrl
                if (!avatar.isNullOrBlank()) {
                    b.ivAvatar.visibility = View.VISIBLE
                    Picasso.get().load(avatar)
                        .placeholder(R.drawable.icon_list_placeholder)
                        .error(R.drawable.icon_list_placeholder)
                        .into(b.ivAvatar)
                } else {
                    b.ivAvatar.visibility = View.GONE
                }
                b.tvAuthor.text = author ?: ""
                b.tvAuthor.visibility = if (!author.isNullOrBlank()) View.VISIBLE else View.GONE

                val v = views ?: ""
                b.tvViewCount.text = v
                b.tvViewCount.visibility = if (v.isNotBlank()) View.VISIBLE else View.GONE
            }

            // A blank icon URL counts as missing, so any pending load on ivPlay is cancelled and
            // the built-in play icon is used.
            val playIcon = item.videoPlayerIconUrl?.takeIf { it.isNotBlank() }
            if (playIcon != null) {
                Picasso.get().load(playIcon)
                    .placeholder(com.netease.nim.demo.R.drawable.nim_video_play_icon)
                    .error(com.netease.nim.demo.R.drawable.nim_video_play_icon)
                    .into(b.ivPlay)
            } else {
                Picasso.get().cancelRequest(b.ivPlay)
                b.ivPlay.setImageResource(com.netease.nim.demo.R.drawable.nim_video_play_icon)
            }
        }
    }

    /**
     * Each item except position 0 gets gapPx above it, so n items get n - 1 gaps. A view at
     * NO_POSITION, such as one being removed, gets no offset.
     */
    private class VerticalGapDecoration(
        private val gapPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            if (position > 0) outRect.top = gapPx
        }
    }
}
