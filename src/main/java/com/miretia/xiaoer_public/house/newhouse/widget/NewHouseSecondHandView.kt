/*
 * Shows nearby second-hand houses on the new-house detail page as a vertical list plus a more
 * link, hidden until setData gets a non-empty list. Tapping a card logs a housing click with the
 * house id and opens SecondHouseDetailActivity for that id. Tapping tvMore logs a button click,
 * then opens SecondHouseActivity. Both click streams also pass through eventTrackingForNewHouse
 * with the projectId stored by setData, read when each click is tracked.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseSecondHandBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseSecondHandBinding
import com.miretia.xiaoer_public.api.entity.SecondHandHouseByDistance
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.squareup.picasso.Picasso

/**
 * 您可能感兴趣的二手房
 */
class NewHouseSecondHandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var vb: LayoutNewHouseSecondHandBinding
    /**
     * The adapter is created lazily but first used in init, so one adapter serves every setData
     * call.
     */
    private val adapter by lazy { HouseAdapter(emptyList()) }

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseSecondHandBinding.bind(
            inflate(
                context,
                R.layout.layout_new_house_second_hand,
                this
            )
        )
        visibility = GONE
        vb.rvSecondHand.layoutManager = LinearLayoutManager(context)
        vb.rvSecondHand.adapter = adapter
        // Emits the row position, resolved against adapter.data when the click arrives.
        adapter.itemClicks().singleClick().eventTrackingForNewHouse(context, "xf_DetailPage_Recommend_esf_card_click"){projectId}.schedule()
            .autoDispose(this)
            .subscribe { position ->
                val item = adapter.data[position]
                // Logs the tapped house's id under the new-house detail page source before
                // starting the detail screen.
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "新房详情页",
                    "无",
                    "无",
                    "二手房",
                    item.houseId
                )
                context.startActivity(
                    Intent(
                        context,
                        SecondHouseDetailActivity::class.java
                    ).putExtra("houseId", item.houseId)
                )
            }

        // doOnNext logs the button click on each emission, ahead of the tracking step and the
        // subscriber that starts SecondHouseActivity with no extras.
        vb.tvMore.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "查看更多",
                "新房您可能感兴趣的二手房"
            )
        }.eventTrackingForNewHouse(context, "xf_DetailPage_Recommend_esf_more_click"){projectId}
            .autoDispose(this)
            .subscribe {
                context.startActivity(Intent(context, SecondHouseActivity::class.java))
            }
    }

    private var projectId = ""
    fun setData(projectId: String, data: List<SecondHandHouseByDistance>) {
        this.projectId = projectId
        adapter.setList(data)
        // An empty list leaves the whole section hidden, the more link included, since both sit
        // inside this view.
        if (data.isNotEmpty()) visibility = VISIBLE
    }

    class HouseAdapter(data: List<SecondHandHouseByDistance>) :
        QuickAdapter<SecondHandHouseByDistance, ItemNewHouseSecondHandBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemNewHouseSecondHandBinding>,
            item: SecondHandHouseByDistance
        ) {
            val binding = holder.vb
            // A missing picture falls back to a bundled drawable rather than a Picasso load.
            if (item.pic.isNullOrEmpty()) {
                binding.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(binding.ivPic)
            }
            // The pan and video badges show only when the matching id is non-empty.
            binding.ivPan.visibility = if (item.panID.isNullOrEmpty()) GONE else VISIBLE
            binding.ivVideo.visibility = if (item.mediaID.isNullOrEmpty()) GONE else VISIBLE
            binding.tvTitle.text = item.title
            // Region and sub-area names fill one format string resource; room, hall and the
            // trimmed area fill another below.
            binding.tvRegion.text = context.getString(
                R.string.new_house_detail_second_hand_address, item.regionName, item.subName
            )
            // Price and area both go through stripTrailingZeros before display.
            binding.tvPrice.text = item.price.stripTrailingZeros()
            binding.tvLayout.text = context.getString(
                R.string.new_house_detail_second_hand_layout,
                item.room,
                item.hall,
                item.area.stripTrailingZeros()
            )
            binding.tvForward.text = item.forwardTypeValue
        }
    }
}
