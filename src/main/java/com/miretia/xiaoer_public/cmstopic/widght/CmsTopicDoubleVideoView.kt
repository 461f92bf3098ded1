/*
 * Shows a titled block of promotional videos in a two-column grid that can be collapsed to a
 * configured number of items. setData styles the block and stores the full list and the limit,
 * then calls updateDisplayItems. The "view more" toggle also calls updateDisplayItems, after
 * flipping isExpanded. The adapter binds each cell's cover, texts and play icon, and opens the
 * video player with that cell's video URL on tap. The spacing decoration sets the gaps between
 * grid cells.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicMediaCoverageBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicMediaCoverageViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionVideoContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.squareup.picasso.Picasso

class CmsTopicDoubleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsTopicMediaCoverageViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_media_coverage_view, this)
    )

    private val mediaAdapter = MediaCoverageAdapter(emptyList())

    private var isExpanded = false
    private var allVideos: List<PromotionVideoContent> = emptyList()
    /**
     * Int.MAX_VALUE here means no limit, and every check below compares against it instead of
     * using a nullable count.
     */
    private var displayLimit: Int = Int.MAX_VALUE

    /**
     * This is 12 dp converted to pixels; for example, a density of 3.0 gives 36 px.
     */
    private val gridSpacingPx by lazy { (12 * resources.displayMetrics.density).toInt() }

    init {
        vb.rvMediaCoverage.layoutManager = GridLayoutManager(context, 2)
        vb.rvMediaCoverage.adapter = mediaAdapter
        // The decoration is added only when none is present, so gaps are not applied twice.
        if (vb.rvMediaCoverage.itemDecorationCount == 0) {
            vb.rvMediaCoverage.addItemDecoration(MediaSpacingDecoration(gridSpacingPx))
        }

        mediaAdapter.setOnItemClickListener { _, _, _ ->

        }

        vb.tvViewMore.setOnClickListener {
            // With no limit the toggle is hidden anyway, so this guard keeps a stray click from
            // flipping the state.
            if (displayLimit == Int.MAX_VALUE) {
                return@setOnClickListener
            }

            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        config: TopicBlockConfig,
        title: String?,
        videos: List<PromotionVideoContent>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(config, baselineScreenWidth)

        makeBlockContentStyle(
            vb.blockExhibitIntroContainer,
            config,
            baselineScreenWidth
        )

        vb.blockExhibitIntroContainer.applyBlockBackground(
            vb.ivMediaCoverageBg,
            config,
            "#FFF7E1"
        )

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.isVisible = true
        } else {
            vb.tvTitle.isVisible = false
        }

        // A missing, zero or negative count means no limit. For example, a visibleItemCount of 4
        // with 6 videos starts collapsed at 4.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: Int.MAX_VALUE
        allVideos = videos

        // Default to expanded if no limit is set or item count <= limit
        isExpanded = !(displayLimit != Int.MAX_VALUE && videos.size > displayLimit)

        updateDisplayItems()
    }

    /**
     * Rebuilds the adapter list from allVideos, isExpanded and displayLimit, so it must run after
     * any of them changes. For example, with a limit of 4 and 6 videos, the collapsed state shows
     * 4 items with the "view more" text, and the expanded state shows all 6 with the collapse
     * text.
     */
    private fun updateDisplayItems() {
        val itemsToShow = if (isExpanded || displayLimit == Int.MAX_VALUE) {
            allVideos
        } else {
            allVideos.take(displayLimit)
        }

        mediaAdapter.setList(itemsToShow)

        // The toggle appears only when the limit actually hides items, so 4 videos with a limit of
        // 4 keep it hidden.
        val showViewMore = displayLimit != Int.MAX_VALUE && allVideos.size > displayLimit
        vb.tvViewMore.isVisible = showViewMore
        if (showViewMore) {
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }

    private class MediaSpacingDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view that is being removed has no adapter position, so it gets no offsets.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // Even positions are left cells and odd positions are right cells. Each cell gets half
            // the spacing on its inner side, so the column gap adds up to the full spacing. With
            // 36 px, the left cell gets right=18 and the right cell gets left=18, and every row
            // after the first gets 36 px on top.
            val column = position % 2
            val half = spacing / 2

            outRect.left = if (column == 0) 0 else half
            outRect.right = if (column == 0) half else 0
            if (position >= 2) {
                outRect.top = spacing
            }
        }
    }

    private class MediaCoverageAdapter(
        data: List<PromotionVideoContent>
    ) : QuickAdapter<PromotionVideoContent, ItemCmsTopicMediaCoverageBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsTopicMediaCoverageBinding>,
            item: PromotionVideoContent
        ) {
            val vb = holder.vb

            // When the URL is blank, any pending load is cancelled first, so a recycled view is
            // not later filled with the previous item's image.
            if (!item.imageUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(item.imageUrl)
                    .error(R.drawable.icon_list_placeholder)
                    .into(vb.ivCover)
            } else {
                Picasso.get().cancelRequest(vb.ivCover)
                vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            if (!item.title.isNullOrBlank()) {
                vb.tvTitle.text = item.title
                vb.tvTitle.isVisible = true
            } else {
                vb.tvTitle.isVisible = false
            }

            if (!item.description.isNullOrBlank()) {
                vb.tvDescription.text = item.description
                vb.tvDescription.isVisible = true
            } else {
                vb.tvDescription.isVisible = false
            }

            // Falls back to a fixed default play icon when the item gives no icon URL or a blank
            // one.
            val iconUrl = item.videoPlayerIconUrl?.takeIf { it.isNotBlank() }
                ?: "https://cdn.example/static/2024/m0820/img/icon/play.png"
            Picasso.get().load(iconUrl).into(vb.ivPlay)

            vb.root.setOnClickListener {
                // Tapping does nothing when the video URL is missing or blank; otherwise the URL
                // is passed to the player under the key "url".
                item.videoUrl?.takeIf { it.isNotBlank() }?.let { url ->
                    Intent(vb.root.context, VideoPlayerActivity::class.java).apply {
                        putExtra("url", url)
                    }.let(vb.root.context::startActivity)
                }
            }
        }
    }

    companion object {

        private const val NO_LIMIT = Int.MAX_VALUE
    }
}
