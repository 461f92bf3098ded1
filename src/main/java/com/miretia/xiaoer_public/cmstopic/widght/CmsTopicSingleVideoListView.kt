/*
 * Shows a topic-page block of videos as a vertical list that can be capped at a configured count
 * and toggled open and closed. setData applies the block styling, the optional title and the full
 * list, then calls updateDisplayItems. updateDisplayItems decides how many rows the nested adapter
 * gets and whether the toggle label shows. The fields allVideos, displayLimit and isExpanded are
 * shared by setData, the toggle click and updateDisplayItems, so setData must run before the
 * toggle does anything. Tapping a row that has a video URL opens the video player screen.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicSingleVideoBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicSingleVideoListViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionVideoContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.squareup.picasso.Picasso

class CmsTopicSingleVideoListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Marks that there is no cap: a missing or non-positive visibleItemCount maps to this
         * value, which also turns the toggle off.
         */
        private const val NO_LIMIT = Int.MAX_VALUE
    }

    private val vb = LayoutCmsTopicSingleVideoListViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_single_video_list_view, this)
    )
    /**
     * Starts empty; rows arrive only through setList in updateDisplayItems.
     */
    private val videoAdapter = VideoListAdapter(emptyList())
    private var allVideos: List<PromotionVideoContent> = emptyList()
    private var displayLimit = NO_LIMIT
    private var isExpanded = false

    init {
        vb.rvSingleVideoList.layoutManager = LinearLayoutManager(context)
        vb.rvSingleVideoList.adapter = videoAdapter
        vb.tvViewMore.setOnClickListener {
            // With no cap there is nothing to collapse, so the click is ignored.
            if (displayLimit == NO_LIMIT) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        config: TopicBlockConfig, title: String?, videos: List<PromotionVideoContent>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)
        applyBlockBackground(vb.blockContentContainer, vb.ivSingleVideoBg, config, "#FFF7E1")

        // Set Title
        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        } else {
            vb.tvTitle.visibility = View.GONE
        }

        // Set Data
        val visibleCount = config.visibleItemCount?.takeIf { it > 0 } ?: NO_LIMIT
        // Example: visibleItemCount 3 with 5 videos gives displayLimit 3 and isExpanded false, so
        // three rows and a view-more label show; 0 or null gives NO_LIMIT and all rows.
        displayLimit = visibleCount
        allVideos = videos
        // Reset on every call, so a toggle state from earlier data does not carry over; a list
        // that already fits counts as expanded.
        isExpanded = visibleCount == NO_LIMIT || videos.size <= displayLimit
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        // When collapsed, only the first displayLimit items show; take simply returns the whole
        // list when it is shorter.
        val items = if (isExpanded || displayLimit == NO_LIMIT) allVideos else allVideos.take(displayLimit)
        videoAdapter.setList(items)

        // The label shows only when a cap exists and actually hides items; with 5 videos and a
        // limit of 3 it offers view more, and after a click it offers pack up.
        val shouldShowMore = displayLimit != NO_LIMIT && allVideos.size > displayLimit
        vb.tvViewMore.visibility = if (shouldShowMore) View.VISIBLE else View.GONE
        if (shouldShowMore) {
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }

    /**
     * Shows each video with its title, description, cover and play icon.
     */
    private class VideoListAdapter(
        data: List<PromotionVideoContent>
    ) : QuickAdapter<PromotionVideoContent, ItemCmsTopicSingleVideoBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsTopicSingleVideoBinding>,
            item: PromotionVideoContent
        ) {
            val vb = holder.vb

            if (!item.title.isNullOrBlank()) {
                vb.tvVideoTitle.text = item.title
                vb.tvVideoTitle.visibility = View.VISIBLE
            } else {
                vb.tvVideoTitle.visibility = View.GONE
            }
            if (!item.description.isNullOrBlank()) {
                vb.tvDescription.text = item.description
                vb.tvDescription.visibility = View.VISIBLE
            } else {
                vb.tvDescription.visibility = View.GONE
            }
            if (!item.imageUrl.isNullOrBlank()) {
                Picasso.get().load(item.imageUrl)
                    .error(R.drawable.icon_list_placeholder)
                    .into(vb.ivVideoCover)
            } else {
                // Cancelling first stops an earlier load for a recycled row from replacing the
                // placeholder later.
                Picasso.get().cancelRequest(vb.ivVideoCover)
                vb.ivVideoCover.setImageResource(R.drawable.icon_list_placeholder)
            }
            // --- 播放图标加载 ---
            val playIconUrl = item.videoPlayerIconUrl?.takeIf { it.isNotBlank() }
                ?: "https://event.estate-portal.example/static/2024/m0820/img/icon/play.png"
            // Uses a fixed remote icon whenever the item has no non-blank icon URL.
            Picasso.get()
                .load(playIconUrl)
                .into(vb.ivPlayIcon)
            // Tapping a row with no video URL does nothing; otherwise the URL goes to the player
            // under the extra key url.
            vb.root.setOnClickListener {
                if (!item.videoUrl.isNullOrBlank()) {
                    val intent =
                        Intent(vb.root.context, VideoPlayerActivity::class.java)
                    intent.putExtra("url", item.videoUrl)
                    vb.root.context.startActivity(intent)
                }
            }
            // Hides the divider under the last row so the list ends without a trailing line.
            vb.vDivider.visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
