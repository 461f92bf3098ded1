/*
 * Shows a community's basic facts (build year, type, developer, plot ratio, greening, property
 * management, utilities, parking, schools) and lets the user fold an extra section open or shut.
 * The constructor inflates the layout, keeps its binding and wires the expand toggle. setData then
 * fills the text views from one CommunityDetail. Some fields show a placeholder text when empty,
 * while optional rows are hidden instead.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunityBaseBinding
import com.miretia.xiaoer_public.api.entity.CommunityDetail

class CommunityBaseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Assigned once in init and not cleared afterwards, so setData always finds a binding.
     */
    private var vb: LayoutCommunityBaseBinding? = null


    init {
        val b = LayoutCommunityBaseBinding.bind(inflate(context, R.layout.layout_community_base, this))
        vb = b
        vb!!.tvExpand.setOnClickListener {
            // The toggle reads its state from layoutExpand's visibility, so the label and end-side
            // arrow icon always match it. A GONE section becomes VISIBLE with the collapse label
            // and ckqb_btn_sq; otherwise it goes back to GONE with the show-all label and
            // ckqb_btn_zk.
            if (b.layoutExpand.visibility == View.GONE) {
                b.layoutExpand.visibility = View.VISIBLE
                b.tvExpand.text = "收起"
                b.tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ckqb_btn_sq, 0)
            } else {
                b.layoutExpand.visibility = View.GONE
                b.tvExpand.text = "查看全部信息"
                b.tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ckqb_btn_zk, 0)
            }
        }
    }

    fun setData(data: CommunityDetail) {
        vb?.run {
            // Null or empty values show the placeholder text. A build year gets a year suffix, so
            // "2005" becomes "2005年".
            vb!!.tvBuildDate.text = if (data.buildDate.isNullOrEmpty()) "暂无信息" else "${data.buildDate}年"
            vb!!.tvBuildTypeValue.text = if (data.buildTypeValue.isNullOrEmpty()) "暂无信息" else data.buildTypeValue
            vb!!.tvDeveloper.text = if (data.developer.isNullOrEmpty()) "暂无信息" else data.developer
            // The plot ratio is passed through PromptHelperB.removeZero before display; the other
            // fields are shown as received.
            vb!!.tvPlotRatio.text = if (data.plotRatio.isNullOrEmpty()) "暂无信息" else PromptHelperB.removeZero(data.plotRatio)
            vb!!.tvGreeningRate.text = if (data.greeningRate.isNullOrEmpty()) "暂无信息" else data.greeningRate

            // Optional rows are hidden rather than given a placeholder. This method only ever sets
            // them GONE, never back to VISIBLE.
            if (data.propertyCom.isNullOrEmpty()) {
                layoutPropertyCom.visibility = View.GONE
            } else {
                tvPropertyCom.text = data.propertyCom
            }

            if (data.propertyFee.isNullOrEmpty()) {
                layoutPropertyFee.visibility = View.GONE
            } else {
                tvPropertyFee.text = "${data.propertyFee}元/m/月"
            }

            if (data.propertyTel.isNullOrEmpty()) {
                layoutPropertyTel.visibility = View.GONE
            } else {
                tvPropertyTel.text = data.propertyTel
            }

            // Water supply is assigned as-is, with no placeholder when empty.
            vb!!.tvWaterSupplyType.text = data.waterSupplyType
            vb!!.tvElectricSupplyType.text = if (data.electricSupplyType.isNullOrEmpty()) "暂无信息" else data.electricSupplyType

            if (data.heatingType.isNullOrEmpty()) {
                layoutHeatingType.visibility = View.GONE
            } else {
                tvHeatingType.text = data.heatingType
            }

            // For parking rows the exact string "0" counts as missing, so "0" hides the row, while
            // "0.0" or "00" would still be shown.
            if (data.normalParkingNum.isNullOrEmpty() || data.normalParkingNum == "0") {
                layoutNormalParkingNum.visibility = View.GONE
            } else {
                tvNormalParkingNum.text = data.normalParkingNum
            }

            if (data.normalParkingFee.isNullOrEmpty() || data.normalParkingFee == "0") {
                layoutNormalparkingfee.visibility = View.GONE
            } else {
                tvNormalparkingfee.text = data.normalParkingFee
            }

            if (data.undergroundParkingNum.isNullOrEmpty() || data.undergroundParkingNum == "0") {
                layoutUndergroundparkingnum.visibility = View.GONE
            } else {
                tvUndergroundparkingnum.text = data.undergroundParkingNum
            }

            if (data.undergroundParkingFee.isNullOrEmpty() || data.undergroundParkingFee == "0") {
                layoutUndergroundparkingfee.visibility = View.GONE
            } else {
                tvUndergroundparkingfee.text = data.undergroundParkingFee
            }

            // Schools follow the same rule: an empty value hides the whole row.
            if (data.primarySchool.isNullOrEmpty()) {
                layoutPrimarySchool.visibility = View.GONE
            } else {
                tvPrimarySchool.text = data.primarySchool
            }

            if (data.middleSchool.isNullOrEmpty()) {
                layoutMiddleSchool.visibility = View.GONE
            } else {
                tvMiddleSchool.text = data.middleSchool
            }
        }
    }
}
