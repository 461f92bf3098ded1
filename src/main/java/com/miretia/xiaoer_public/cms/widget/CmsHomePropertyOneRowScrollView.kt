/*
 * Shows a horizontally scrolling row of property cards in a CMS block, and opens the second-hand
 * house detail screen when a card is tapped. The init block inflates the layout and wires a
 * horizontal LinearLayoutManager, the inner adapter and a spacing decoration. It also subscribes
 * once to item clicks for the life of the view. setData applies block padding and height from the
 * BlockConfig and works out a card width from the device width. It gives that width to the adapter
 * before giving it the list, so the cards it binds pick up the new width.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomePropertyOneRowScrollBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomePropertyOneRowScrollBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.PropertyOneRowScrollItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity

class CmsHomePropertyOneRowScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutCmsHomePropertyOneRowScrollBinding

    /**
     * Created lazily, but first touched in init, where it is attached to the RecyclerView; it
     * stays empty until setData supplies items.
     */
    private val adapter: PropertyAdapter by lazy { PropertyAdapter(emptyList()) }

    private var categoryCode: String? = null

    init {
        vb = LayoutCmsHomePropertyOneRowScrollBinding.bind(
            inflate(
                context,
                R.layout.layout_cms_home_property_one_row_scroll,
                this
            )
        )
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvList.adapter = adapter
        vb.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every card except the last, judged against the state's item count, gets a 5dp
                // right gap, so the row ends flush; at density 3, for example, the gap is 15px.
                val position = parent.getChildAdapterPosition(view)
                val count = state.itemCount
                val rightGap = 5f.dp2px(context)
                if (position < count - 1) {
                    outRect.right = rightGap
                } else {
                    outRect.right = 0
                }
            }
        })
        // Each emitted value is an adapter position, used to look up the tapped item in the
        // adapter's current data; its house id is both logged and passed to the detail screen as
        // the houseId extra.
        adapter.itemClicks().schedule().autoDispose(this)
            .subscribe { index ->
                val item = adapter.data[index]
                if (!categoryCode.isNullOrBlank()) {
                }
                UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "二手房", item.houseId)
                context.startActivity(
                    Intent(context, SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", item.houseId)
                )
            }
    }

    fun setData(
        config: BlockConfig,
        data: List<PropertyOneRowScrollItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode

        makeBlockPadding(config, baselineScreenWidth)

        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)

        val deviceScreenWidth = context.resources.displayMetrics.widthPixels
        // The padding string is split on spaces, and each part is scaled from the baseline width;
        // parts 1 and 3 are summed as horizontal padding, and a null padding counts as zero. For
        // example, on a 1080px screen with baseline 375 and padding "0 15 0 15", each 15 becomes
        // 43, hPadding is 86, and a card is (1080 - 86) * 0.55 = 546px wide.
        val hPaddingValues = config.padding?.split(" ")?.map { s -> s.toFloat().adaptPx(baselineScreenWidth) }
        val hPadding = (hPaddingValues?.get(3) ?: 0) + (hPaddingValues?.get(1) ?: 0)
        val realWidth = ((deviceScreenWidth - hPadding) * 0.55f).toInt()
        adapter.itemWidth = realWidth

        adapter.setList(data)
    }

    // Scales a value given for the baseline screen width to the device's screen width.
    private fun Float.adaptPx(baselineScreenWidth: Int): Int =
        (this * (context.resources.displayMetrics.widthPixels.toFloat() / baselineScreenWidth)).toInt()

    private fun Float.dp2px(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    private inner class PropertyAdapter(data: List<PropertyOneRowScrollItem>) :
        QuickAdapter<PropertyOneRowScrollItem, ItemCmsHomePropertyOneRowScrollBinding>(data) {

        var itemWidth = 0

        override fun convert(
            holder: VBViewHolder<ItemCmsHomePropertyOneRowScrollBinding>,
            item: PropertyOneRowScrollItem
        ) {
            // A width of 0 means setData has not run yet, so the layout's own width is kept;
            // otherwise the existing params are reused, or new params with wrap-content height are
            // created.
            if (itemWidth > 0) {
                holder.itemView.layoutParams = holder.itemView.layoutParams?.apply {
                    this.width = itemWidth
                } ?: RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            holder.vb.apply {
                tvTitle.text = item.title
                tvDistrict.text = item.district
                tvPrice.text = item.price
                tvBuildingType.text = item.buildingType
                tvArea.text = item.area
                tvFloorPlan.text = item.floorPlan
            }
        }
    }
}
