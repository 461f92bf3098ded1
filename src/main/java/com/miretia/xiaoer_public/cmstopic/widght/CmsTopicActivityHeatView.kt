/*
 * Renders a promotion stats block: a styled container with a background, an optional title image,
 * an optional update time and a three-column grid of stat cards. setData first applies padding,
 * content style and background from the block config. It then gives the adapter the baseline
 * screen width before replacing the list, so every card it binds scales text against the current
 * value. SpacingDecoration divides the horizontal gaps so the three cells come out equally wide.
 * Each call to setData replaces the cards shown by earlier calls.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicActivityHeatItemBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicActivityHeatViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionStatsContent
import com.miretia.xiaoer_public.api.entity.PromotionStatsItem
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.cmstopic.makeTextStyle
import com.squareup.picasso.Picasso

class CmsTopicActivityHeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    
    private val vb = LayoutCmsTopicActivityHeatViewBinding.bind(inflate(context, R.layout.layout_cms_topic_activity_heat_view, this))
    
    private val adapter = HeatItemAdapter(emptyList(), 0)
    
    /**
     * 12dp converted to pixels and truncated; at density 3 this is 36px.
     */
    private val spacing: Int by lazy {
        (12 * resources.displayMetrics.density).toInt()
    }
    
    init {
        vb.rvHeatItems.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
        vb.rvHeatItems.adapter = adapter
        
        // 添加间距装饰器
        if (vb.rvHeatItems.itemDecorationCount == 0) {
            // The count check keeps a second decoration from being added, which would add its
            // offsets again.
            vb.rvHeatItems.addItemDecoration(SpacingDecoration(spacing))
        }
    }
    
    fun setData(
        config: TopicBlockConfig,
        stats: PromotionStatsContent?,
        baselineScreenWidth: Int
    ) {
        // 应用间距
        makeBlockPadding(this, config, baselineScreenWidth)
        // 应用区块内容样式
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)
        // 应用背景
        applyBlockBackground(vb.blockContentContainer, vb.ivBlockBackground, config, "#FBCA65")
        
        // Null stats, or a null list inside them, clears the grid instead of keeping old cards.
        val items = stats?.stats ?: emptyList()
        // The width must be set before setList, because convert reads it while the new items are
        // bound.
        adapter.baselineScreenWidth = baselineScreenWidth
        adapter.setList(items)
        
        // 设置标题图片
        val titleImageUrl = stats?.titleImageUrl
        // A null or blank URL hides the image view, so the header takes no space.
        if (!titleImageUrl.isNullOrBlank()) {
            vb.ivHeatTitle.visibility = android.view.View.VISIBLE
            Picasso.get().load(titleImageUrl).into(vb.ivHeatTitle)
        } else {
            vb.ivHeatTitle.visibility = android.view.View.GONE
        }
        
        // 设置更新时间
        val updatedAt = stats?.updatedAt
        // The update time is shown as the server sent it, with no formatting; blank hides the
        // view.
        if (!updatedAt.isNullOrBlank()) {
            vb.tvHeatUpdateTime.text = updatedAt
            vb.tvHeatUpdateTime.visibility = android.view.View.VISIBLE
        } else {
            vb.tvHeatUpdateTime.visibility = android.view.View.GONE
        }
    }
    
    private class HeatItemAdapter(data: List<PromotionStatsItem>, var baselineScreenWidth: Int) :
        QuickAdapter<PromotionStatsItem, ItemCmsTopicActivityHeatItemBinding>(data) {
        
        override fun convert(
            holder: VBViewHolder<ItemCmsTopicActivityHeatItemBinding>,
            item: PromotionStatsItem
        ) {
            // 设置数值
            val valueText = item.value.title?.takeIf { it.isNotBlank() } ?: "--"
            // A null or blank value title shows "--", so the card never has an empty number.
            holder.vb.tvHeatValue.text = valueText
            holder.vb.tvHeatValue.makeTextStyle(item.value, baselineScreenWidth)
            
            // 设置标签
            val labelText = item.label.title?.takeIf { it.isNotBlank() }
            // A blank label hides the view, but makeTextStyle below still styles it, so the style
            // is ready if the label is shown again.
            if (labelText.isNullOrBlank()) {
                holder.vb.tvHeatLabel.visibility = android.view.View.GONE
            } else {
                holder.vb.tvHeatLabel.text = labelText
                holder.vb.tvHeatLabel.visibility = android.view.View.VISIBLE
            }
            holder.vb.tvHeatLabel.makeTextStyle(item.label, baselineScreenWidth)
            
            // 设置卡片背景色
            val cardBg = item.label.backgroundColor
            // The card colour comes from the label's style. A string that parseColor rejects, such
            // as "#GG0000", falls back to white instead of throwing.
            if (!cardBg.isNullOrBlank()) {
                holder.vb.root.setCardBackgroundColor(
                    try { Color.parseColor(cardBg) } catch (e: IllegalArgumentException) { Color.WHITE }
                )
            } else {
                holder.vb.root.setCardBackgroundColor(Color.WHITE)
            }
        }
    }
    
    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: android.view.View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed or animated can report NO_POSITION; they get no offsets.
            if (position == RecyclerView.NO_POSITION) return
            
            val column = position % COLUMN_COUNT
            // Each column gives up two thirds of the spacing in total. With spacing 36:
            // halfSpacing is 12, column 0 has right 24, column 1 has left 12 and right 12, and
            // column 2 has left 24. Both gaps are 36, and every cell loses the same 24px of width.
            val halfSpacing = spacing / 3
            
            outRect.left = when (column) {
                0 -> 0
                1 -> halfSpacing
                else -> halfSpacing * 2
            }
            
            outRect.right = when (column) {
                0 -> halfSpacing * 2
                1 -> halfSpacing
                else -> 0
            }
            
            // Only rows after the first get top spacing, so the first row sits flush with the top
            // of the grid.
            if (position >= COLUMN_COUNT) {
                outRect.top = spacing
            }
        }
    }
    
    companion object {
        /**
         * The grid layout manager and SpacingDecoration share this value; the offsets above assume
         * exactly three columns.
         */
        private const val COLUMN_COUNT = 3
    }
}
