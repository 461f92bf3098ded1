/*
 * A LinearLayout that shows a vertical list of new-house projects with a "more" link below it.
 * Callers pass projects in through setData, which fills the private HouseAdapter and shows the
 * link only when the list is non-empty. HouseAdapter.convert fills each row with a picture, name,
 * region and area text, recommendation tag, sale status, up to three type tags and a price. Each
 * row holder owns a horizontal TypeAdapter for the type tags. Clicking a row logs an analytics
 * event and opens NewHouseDetailActivity with the project's projectId, and clicking the link logs
 * an event and opens NewHouseActivity.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityByprojectHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondNewHouseProjectBinding
import com.miretia.xiaoer_public.api.entity.SecondHouseNewHouseProject
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.squareup.picasso.Picasso

class SecondNewHouseProject @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var _data: List<SecondHouseNewHouseProject>? = null

    /**
     * Starts with an empty list and is first touched in init, so it exists before setData is ever
     * called.
     */
    private val newHouseProjectAdapter by lazy { HouseAdapter(listOf()) }

    private lateinit var vb: LayoutSecondNewHouseProjectBinding


    init {
        // View.inflate with this as root adds the layout's views as children and returns this
        // view, so the binding finds its views inside this layout.
        vb = LayoutSecondNewHouseProjectBinding.bind(
            View.inflate(context, R.layout.layout_second_new_house_project, this)
        )
        vb.rvHouse.layoutManager = LinearLayoutManager(context)
        vb.rvHouse.adapter = newHouseProjectAdapter
        newHouseProjectAdapter.itemClicks().singleClick().autoDispose(this).subscribe {
            // The emitted value is used as an index into the adapter's current data, so it refers
            // to a position in the list last passed to setData.
            val item = newHouseProjectAdapter.data[it]
            UmengAnalyticsHelper.onHousingClick(context, "二手房详情页", "无", "无", "新房", item.projectId)
            context.startActivity(
                Intent(context, NewHouseDetailActivity::class.java)
                    .putExtra("projectId", item.projectId)
            )
        }
        vb.tvMore.setOnClickListener {
            UmengAnalyticsHelper.onButtonClick(
                context, "二手房详情页", "二手房详情页",
                businessType = "二手房", buttonName = vb.tvMore.text.toString(), buttonPosition = "猜你喜欢"
            )
            context.startActivity(Intent(context, NewHouseActivity::class.java))
        }
    }

    /**
     * Replaces the whole list shown by the adapter.
     */
    fun setData(data: List<SecondHouseNewHouseProject>) {
        _data = data
        // An empty list clears the adapter and hides the more link.
        if (data.isEmpty()) {
            newHouseProjectAdapter.setList(data)
            vb.tvMore.visibility = View.GONE
        } else {
            newHouseProjectAdapter.setList(data)
            vb.tvMore.visibility = View.VISIBLE
        }
    }


    private class HouseAdapter(data: List<SecondHouseNewHouseProject>) :
        QuickProAdapter<SecondHouseNewHouseProject, ItemCommunityByprojectHandBinding, HouseAdapter.HouseViewHolder>(
            data
        ) {
        override fun convert(
            holder: HouseViewHolder, item: SecondHouseNewHouseProject
        ) {
            val vb = holder.vb
            // A null or empty pic URL gets the placeholder drawable, and anything else is loaded
            // by Picasso into the same view.
            if (item.pic.isNullOrEmpty()) {
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(vb.houseBigPicture)
            }
            vb.houseName.text = (item.projectName)
            // Joins the region with a trailing "·" when present, then showPlate, then an area
            // range taken from the first area entry only when both its min and max are non-null.
            // For example, "A", "B", 80 and 120 give "A·B | 80~120㎡", and a missing max drops the
            // range part.
            vb.houseNewArea.text = (item.regionName?.let { "$it·" } ?: "") + item.showPlate + if (
                arrayOf(
                    item.area[0].minArea,
                    item.area[0].maxArea
                ).filterNotNull().size == 2
            ) {
                " | " + item.area[0].minArea.stripTrailingZeros() + "~" + item.area[0].maxArea.stripTrailingZeros() + "㎡"
            } else {
                ""
            }
            // The recommendation row appears only when projectAdvise has text.
            if (!item.projectAdvise.isNullOrEmpty()) {
                vb.llIsTj.visibility = View.VISIBLE
                vb.tvIsTj.text = (item.projectAdvise ?: "")
                vb.tjImage.setImageResource(R.drawable.page_index_img_jian)
            } else {
                vb.llIsTj.visibility = View.GONE
            }
            //出售状态（1-在售/2-待售/3-售罄）
            when (item.projectStatus) {
                "1" -> {
                    vb.tvHouseState.text = ("在售")
                    vb.tvHouseState.setTextColor(Color.parseColor("#ed1b23"))
                    vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_zs)
                }
                "2" -> {
                    vb.tvHouseState.text = ("待售")
                    vb.tvHouseState.setTextColor(Color.parseColor("#FD9C04"))
                    vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_ds)
                }
                else -> {
                    // Any status other than "1" or "2" gets the sold-out label and colours.
                    vb.tvHouseState.text = ("售罄")
                    vb.tvHouseState.setTextColor(Color.parseColor("#7F8487"))
                    vb.tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_sq)
                }
            }
            //特色业务项目id（1.普宅 2.洋房 3.商铺 4.写字间  5.别墅 6.公寓）
            val typeList = makeTypeList(item)
            // Each holder has its own TypeAdapter, so this only changes this row's tags, and the
            // tag list is hidden when no flag is set.
            holder.typeAdapter.setList(typeList)
            vb.rvCommunityType.visibility = if (typeList.isNotEmpty()) View.VISIBLE else View.GONE

            // Only status "3" replaces the price with the sold-out text, so other unknown statuses
            // still show a price here.
            if (item.projectStatus == "3") {
                vb.housePrice.text = "新房已售完"
                vb.housePriceUnit.visibility = View.GONE
                vb.priceTypeText.visibility = View.GONE
            } else {
                val money = item.mPrice
                // A missing mPrice shows "待定" and hides both the unit and the price-type label.
                if (money == null) {
                    vb.housePrice.text = "待定"
                    vb.housePriceUnit.visibility = View.GONE
                    vb.priceTypeText.visibility = View.GONE
                } else {
                    // The unit comes from a string resource, and both labels are made visible
                    // again because a recycled row may have hidden them.
                    vb.housePrice.text = PromptHelper.removeZero(money.priceMoney.toString())
                    vb.housePriceUnit.text = context.getString(R.string.price_of_area)
                    vb.housePriceUnit.visibility = View.VISIBLE
                    vb.priceTypeText.visibility = View.VISIBLE
                }
            }
            val priceType = item.mPrice?.priceType
            // Only "起价" and "均价" set the label's text, and any other value leaves its earlier text
            // unchanged.
            if (priceType == "起价") {
                vb.priceTypeText.text = "起"
            } else if (priceType == "均价") {
                vb.priceTypeText.text = "均"
            }
        }

        /**
         * Pairs each label with its flag in the same order as the codes above, keeps flags equal
         * to "1" and returns at most three. For example, if isyf, issp, isbs and isgy are all "1",
         * the result is 洋房, 商铺 and 别墅.
         */
        private fun makeTypeList(data: SecondHouseNewHouseProject): List<String> {

            return listOf(
                "普宅",
                "洋房",
                "商铺",
                "写字间",
                "别墅",
                "公寓"
            ).zip(
                listOf(
                    data.ispz,
                    data.isyf,
                    data.issp,
                    data.isxzj,
                    data.isbs,
                    data.isgy
                )
            ).filter { (_, value) ->
                value == "1"
            }.map { it.first }.take(3)
        }

        /**
         * The nested list's layout manager and adapter are set once per holder, and convert then
         * only swaps the adapter's data.
         */
        inner class HouseViewHolder(view: View, vb: ItemCommunityByprojectHandBinding) : VBViewHolder<ItemCommunityByprojectHandBinding>(view, vb) {
            val typeAdapter = TypeAdapter(listOf())

            init {
                vb.rvCommunityType.layoutManager = LinearLayoutManager(vb.rvCommunityType.context, RecyclerView.HORIZONTAL, false)
                vb.rvCommunityType.adapter = typeAdapter
            }
        }

        /**
         * Casts each item's root view to TextView, so the item layout's root must be a TextView.
         */
        class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
            override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
                (holder.itemView as TextView).text = item
            }
        }
    }
}
