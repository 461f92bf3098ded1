/*
 * Binds each BySub into a neighbourhood list row with a cover image, name, region and build year,
 * up to three building types, sale and rent counts, and the monthly unit price. Neighbouring text
 * fields are joined by "/" separators. Each separator appears only if the field before it ended up
 * non-empty, so the order of the steps in convert matters.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityBysubHandBinding
import com.miretia.xiaoer_public.api.entity.BySub
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.squareup.picasso.Picasso

class BySubAdapter(data: MutableList<BySub>) :
    QuickProAdapter<BySub, ItemCommunityBysubHandBinding, BySubAdapter.BySubViewHolder>(data) {


    inner class BySubViewHolder(view: View, vb: ItemCommunityBysubHandBinding) :
        VBViewHolder<ItemCommunityBysubHandBinding>(view, vb)

    override fun convert(holder: BySubViewHolder, item: BySub) {
        val vb = holder.vb

// plotListPicture
        Log.e("TAG", "!!!!!!!!!" +item.picUrl )
        val isShowPic = item.picUrl.isNullOrEmpty()
        /**
         * True when there is no picture URL. Cancelling first stops a pending load for this
         * recycled view from replacing the placeholder.
         */
        if (isShowPic) {
            Picasso.get().cancelRequest(vb.plotListPicture)
            vb.plotListPicture.setImageResource(R.drawable.page_list_img_jzz)
        } else {
            Picasso.get().load(item.picUrl).into(vb.plotListPicture)
        }
        vb.plotName.text = item.subName
        /**
         * Trimming removes the stray space when either part is missing, so the region text is
         * empty only when both are absent. The year step below relies on that.
         */
        vb.tvPlotRegion.setText("${item.regionName ?: ""} ${item.plateName ?: ""}".trim())
        if (item.buildDate.isNullOrEmpty()){
            vb.tvPlotYear.setText("")
        }else{
            // The leading "/" separates the year from the region only when region text is shown.
            if (vb.tvPlotRegion.text.isNotEmpty()){
                vb.tvPlotYear.setText( String.format("/%s年建",item.buildDate))
            }else{
                vb.tvPlotYear.setText( String.format("%s年建",item.buildDate))
            }
        }
        var buildTypeValue = item.buildTypeValue
        if (TextUtils.isEmpty(buildTypeValue)){
            vb.tvPlotBuildtype.setText("")
        }else{
            // Splits on "/", drops trailing empty pieces and keeps only the first three when there
            // are more. For example, "A/B/C/D" becomes "A/B/C", while "A/B/" has only two pieces
            // and stays as written.
            val split = buildTypeValue.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (3<split.size){
                var format = ""
                for (i in 0..2){
                    format += split[i]+"/"
                }
                buildTypeValue = format.substring(0,format.length-1)
            }
            vb.tvPlotBuildtype.setText( buildTypeValue+"  ")
        }
        val saleCount = item.saleCount
        val rentCount = item.rentCount
        /**
         * A count of "0" is treated like an empty one and clears the text.
         */
        if (!saleCount.isEmpty()&&!"0".equals(saleCount)){
            val format = String.format("在售%s套", saleCount)
            vb.plotNum.setText(format)
        }else{
            vb.plotNum.setText("")
        }
        if (!rentCount.isEmpty()&&!"0".equals(rentCount)){
            // Reads the sale text set just above, so the "/" appears only between two shown
            // counts.
            if (vb.plotNum.text.isNotEmpty()){
                val format = String.format("/在租%s套", rentCount)
                vb.rentNum.setText(format)
            }else{
                val format = String.format("在租%s套", rentCount)
                vb.rentNum.setText(format)
            }
        }else{
            vb.rentNum.setText("")
        }
        /**
         * Prices at or below 0.1 count as missing. INVISIBLE keeps the rate icon's space, so the
         * row layout does not shift.
         */
        if (item.monthPrice>0.1){
            vb.tvPlotUnitPrice.setText(PromptHelper.removeZero(item.monthPrice.toString()))
            vb.tvPlotUnitPriceUnit.setText("元/㎡")
            vb.ivPlotRate.visibility = View.VISIBLE
        }else{
            vb.tvPlotUnitPrice.setText("暂无数据")
            vb.tvPlotUnitPriceUnit.setText("")
            vb.ivPlotRate.visibility = View.INVISIBLE
        }

    }

}
