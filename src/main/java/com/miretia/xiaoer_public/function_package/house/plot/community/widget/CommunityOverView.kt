/*
 * Shows a residential community's overview card: name, address, average unit price, and counts for
 * sale, rent and deal listings. setData fills the views and keeps the detail object, which the
 * click listeners set up in init read later. So setData must run before any click. Tapping the
 * sale or rent row opens CommonListActivity filtered to this community, and tapping the address
 * icon opens BaiduMapActivity with location and share extras.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunityOverBinding
import com.miretia.xiaoer_public.api.entity.CommunityDetail
import com.miretia.xiaoer_public.api.entity.CommunityPics
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.map.BaiduMapActivity
import com.miretia.xiaoer_public.main.CommonListActivity

/**
 * 楼盘概况控件
 */
class CommunityOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the root attaches the layout to this view, and bind wraps that
     * inflated tree.
     */
    private var vb =
        LayoutCommunityOverBinding.bind(
            inflate(
                context,
                R.layout.layout_community_over,
                this
            )
        )

    /**
     * Assigned only by setData. A click before the first setData throws
     * UninitializedPropertyAccessException, because every listener reads this field.
     */
    private lateinit var communityDetail: CommunityDetail

    init {
        // Opens the common list with mode 1, filtered by both the community's subId and its title.
        vb.layoutSaleCount.setOnClickListener {
            val bean = FilterBean()
            bean.subId = communityDetail.subId
            bean.subName = communityDetail.title
            CommonListActivity.startCommonList(context, 1, bean)
        }
        // Uses mode 12 and sets only subId. Unlike the sale row, it passes no name.
        vb.layoutRentCount.setOnClickListener {
            val bean = FilterBean()
            bean.subId = communityDetail.subId
            CommonListActivity.startCommonList(context, 12, bean)
        }
        vb.ivAddress.setOnClickListener {
            val intent = Intent(context, BaiduMapActivity::class.java)
            // This is plain string concatenation, so a null field shows up in the text as "null".
            val shareTitle =
                communityDetail.regionName + communityDetail.plateName + "的" + communityDetail.title + "小区最新均价为" + communityDetail.unitPrice + "元/平，快来看看吧"
            var sharePic: String? = null
            // sharePic stays null when pics is null or empty. Otherwise it is the first entry's
            // photoUrl, which needs that entry to be a CommunityPics or the cast throws.
            if (communityDetail.pics != null && communityDetail.pics!!.size > 0) sharePic =
                (communityDetail.pics!![0] as CommunityPics).photoUrl
            intent.putExtra("subId", communityDetail.subId)
            intent.putExtra("subName", communityDetail.title)
            intent.putExtra("address", communityDetail.address)
            intent.putExtra("shareTitle", shareTitle)
            intent.putExtra("sharePic", sharePic)
            intent.putExtra("hasExpert", communityDetail.hasExpert)
            // Missing or non-numeric coordinates are left out, so the map opens at its default
            // centre.
            val latitude = communityDetail.latitude?.toDoubleOrNull()
            val longitude = communityDetail.longitude?.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
            }
            // The map activity gets its data adapter as a fully qualified class name string, not
            // as a class reference.
            intent.putExtra(
                "adapterStr",
                "com.miretia.xiaoer_public.function_package.house.plot.PlotMapDataAdapter"
            )
            context.startActivity(intent)
        }

    }

    fun setData(communityDetail: CommunityDetail) {
        this.communityDetail = communityDetail
        vb.run {
            subName.text = communityDetail.title
            address.text =
                communityDetail.regionName + " " + communityDetail.plateName + " " + communityDetail.address
            // A null, empty or exactly "0" price shows the placeholder and hides the unit. A value
            // such as "0.0" still takes the else branch.
            if (communityDetail.unitPrice.isNullOrEmpty() || "0" == communityDetail.unitPrice) {
                housePrice.text = "暂无数据"
                housePriceUnit.visibility = GONE
                housePrice.setTextColor(Color.parseColor("#ff6f28"))
            } else {
                housePrice.text = PromptHelperB.removeZero(communityDetail.unitPrice!!)
                housePriceUnit.visibility = VISIBLE
                housePrice.setTextColor(Color.parseColor("#fa5741"))
            }

            // Each count is matched against the string "0". So "0" hides the row, while null, ""
            // or "00" leave it visible, and the text is set either way.
            if ("0" == communityDetail.saleCount) {
                layoutSaleCount.visibility = GONE
            }else{
                layoutSaleCount.visibility = VISIBLE
            }
            tvSaleCount.text = communityDetail.saleCount
            if ("0" == communityDetail.rentCount) {
                layoutRentCount.visibility = GONE
            }else{
                layoutRentCount.visibility = VISIBLE
            }
            tvRentCount.text = communityDetail.rentCount
            // The deal row only toggles visibility. Unlike the sale and rent rows, it has no click
            // listener.
            if ("0" == communityDetail.dealCount) {
                layoutDealCount.visibility = GONE
            }else{
                layoutDealCount.visibility = VISIBLE
            }
            tvDealCount.text = communityDetail.dealCount
        }
    }
}
