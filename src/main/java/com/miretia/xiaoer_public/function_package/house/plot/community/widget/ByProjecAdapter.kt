/*
 * Binds each ByProject into a list row with a cover image, name, region line, sale-status badge,
 * optional recommendation tag, up to three property-type chips and a price with its unit. The
 * region line adds the area range only when both minArea and maxArea are present. Each
 * ByProjectViewHolder owns its own TypeAdapter, attached once to a horizontal RecyclerView when
 * the holder is created, so convert only swaps that adapter's list. Status and price are linked.
 * The sold-out branch writes the price text and hides the unit views, and the later price block
 * runs only for status "1" or "2", so it never overwrites that text.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityByprojectHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.ByProject
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.squareup.picasso.Picasso

class ByProjecAdapter(
    data: MutableList<ByProject>,
) : QuickProAdapter<ByProject, ItemCommunityByprojectHandBinding, ByProjecAdapter.ByProjectViewHolder>(data) {

    inner class ByProjectViewHolder(view: View, vb: ItemCommunityByprojectHandBinding) : VBViewHolder<ItemCommunityByprojectHandBinding>(view, vb) {
        /**
         * Starts empty and is refilled with makeTypeList output on every bind, so a recycled
         * holder never keeps the previous project's chips.
         */
        val typeAdapter = TypeAdapter(emptyList())

        init {
            with(vb.rvCommunityType) {
                layoutManager =
                    LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = typeAdapter
            }
        }
    }

    /**
     * convert casts the row root to TextView, so the item layout's root view must be a TextView.
     */
    class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>,
            item: String
        ) {
            (holder.itemView as TextView).text = item
        }

    }

    override fun convert(holder: ByProjectViewHolder, item: ByProject) {
        val vb = holder.vb

        // houseBigPicture
        val isShowPic = item.ImageUrl.isNullOrEmpty()
        // isShowPic is true when the URL is null or empty. Cancelling first stops a pending
        // Picasso load for this recycled view from replacing the placeholder after it is set.
        if (isShowPic) {
            Picasso.get().cancelRequest(vb.houseBigPicture)
            vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
        } else {
            Picasso.get().load(item.ImageUrl).into(vb.houseBigPicture)
        }

        // title
        vb.houseName.text = item.projectName

        // house Area 地区
        vb.houseNewArea.text = (item.regionName?.plus("·") ?: "") +
                item.showPlate +
                (listOf(item.minArea, item.maxArea).filterNotNull().takeIf { it.size == 2 }
                    ?.let { " | ${it[0].stripTrailingZeros()}~${it[1].stripTrailingZeros()}㎡" }
                    ?: "")

        // house State 在售状态
        when (item.projectStatus) {
            "1" -> { //在售
                vb.tvHouseState.text = "在售"
                vb.tvHouseState.setTextColor(Color.parseColor("#ed1b23"))
                vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_zs)
            }
            "2" -> { //待售
                vb.tvHouseState.text = "待售"
                vb.tvHouseState.setTextColor(Color.parseColor("#FD9C04"))
                vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_ds)
            }
            else -> { //售罄
                vb.tvHouseState.text = "售罄"
                vb.tvHouseState.setTextColor(Color.parseColor("#7F8487"))
                vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_sq)
                // Sold-out rows skip the later price block, so this text and the hidden unit views
                // are final for them.
                vb.housePrice.text = "新房已售完"
                vb.housePriceUnit.visibility = View.GONE
                vb.priceTypeText.visibility = View.GONE
            }
        }

        // 是否推荐
        if (item.projectAdvise.isNullOrEmpty()) {
            // Visibility is set in both branches because a recycled holder may still be showing
            // the previous row's tag.
            vb.llIsTj.visibility = View.GONE
        } else {
            vb.llIsTj.visibility = View.VISIBLE
            vb.tvIsTj.text = item.projectAdvise
            vb.tjImage.setImageResource(R.drawable.page_index_img_jian)
        }

        // houseRooms
        val typeList = makeTypeList(item)
        holder.typeAdapter.setList(typeList)
        // Hides the chip strip when no type flag is "1", so no empty strip is left in the row.
        vb.rvCommunityType.isVisible = typeList.isNotEmpty()

        // priceTypeText
        when (item.priceType) {
            "起价" -> vb.priceTypeText.text = "起" // priceTypeText
            "均价" -> vb.priceTypeText.text = "均" // priceTypeText
            else -> vb.priceTypeText.text = "" // priceTypeText
        }
        val price = item.price

        // housePrice & unit
        if (item.projectStatus == "1" || item.projectStatus == "2") when (price) {
            "待定" -> {
                vb.housePrice.text = "待定" // housePrice
                vb.housePriceUnit.visibility = View.GONE
                vb.priceTypeText.visibility = View.GONE
            }
            else -> {
                // Only the numeric part of price goes into housePrice. If that number covers the
                // whole string, the unit falls back to the price_of_area resource; otherwise the
                // characters after the first priceNumber.length characters become the unit. For
                // example, if the number taken from "12000元/㎡" is "12000", the unit shown is
                // "元/㎡".
                PromptHelper.getNumFromStr(price).let { priceNumber ->
                    vb.housePrice.text = priceNumber // housePrice
                    // Both visibilities are restored here because the "待定" branch, or an earlier
                    // sold-out binding of the same recycled holder, may have hidden them.
                    vb.housePriceUnit.visibility = View.VISIBLE
                    if (price.length == priceNumber.length) { // housePriceUnit
                        vb.housePriceUnit.text = context.getString(R.string.price_of_area)
                    } else {
                        vb.housePriceUnit.text = price.substring(priceNumber.length)
                    }
                    vb.priceTypeText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Pairs the six fixed labels with the six flags in order, keeps labels whose flag is exactly
     * "1" and returns at most the first three. For example, flags 1,0,1,0,1,1 give 普宅, 商铺, 别墅 and
     * drop 公寓.
     */
    private fun makeTypeList(data: ByProject) =
        listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
            .zip(listOf(data.pzid, data.yfid, data.spid, data.xzjid, data.bsid, data.gyid))
            .filter { (p, v) -> v == "1" }
            .map { (p, v) -> p }
            .take(3)

}
