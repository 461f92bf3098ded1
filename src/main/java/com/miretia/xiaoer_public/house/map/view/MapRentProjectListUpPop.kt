/*
 * A slide-up panel for the rental map that lists the rental listings of one community. show()
 * stores the list and the community id, makes the panel visible, slides it up from below, fills
 * the header from the first listing and hands the whole list to the row adapter. Tapping a row
 * opens that listing's detail screen, and tapping the top bar opens the community details using
 * the stored id. Each row owns a small horizontal trait list fed from the listing's
 * comma-separated traits. dismiss() only hides the view.
 */
package com.miretia.xiaoer_public.house.map.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityRentHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.MapRentUpPopBinding
import com.miretia.xiaoer_public.api.entity.Property
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso

class MapRentProjectListUpPop @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, set, defStyle) {

    private lateinit var vb: MapRentUpPopBinding

    private var data: List<Property>? = null
    private var subId: Int = 0;
    /**
     * The row click handler indexes this adapter's data by position, so its contents must be the
     * list last passed to show().
     */
    private val samecommunityAdapter by lazy { HouseAdapter(listOf()) }

    init {

        vb = MapRentUpPopBinding.bind(LinearLayout.inflate(context, R.layout.map_rent_up_pop, this))

        vb.rvHouse.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvHouse.adapter = samecommunityAdapter

        // The emitted value is the adapter position, and autoDispose ties the subscription to this
        // view.
        samecommunityAdapter.itemClicks().singleClick().autoDispose(this).subscribe {
            val property = samecommunityAdapter.data[it]
            //  友盟统计-租房-地图找房页-具体房源点击
            UmengAnalyticsHelper.onHousingClick(context, "地图找房", "无","无", "租房", property.houseId);
            val intent = Intent(context, CommonDetailActivity::class.java)
            intent.putExtra("houseId", property.houseId)
            intent.putExtra("subName", property.subName)
            intent.putExtra("pageType", 3) // 租房信息
            context.startActivity(intent)

        }

        // Sends the stored subId as a String under the "houseId" key, so it is 0 if show() has not
        // run yet.
        vb.viewTop.singleClicks().autoDispose(this).subscribe {
            context.startActivity(
                Intent(
                    context,
                    CommunityDetailsActivity::class.java
                ).putExtra(
                    "houseId",
                    subId.toString()
                )
            );
        }
    }

    fun show(
        data: List<Property>,
        subId: Int
    ) {
        this.data = data;
        this.subId = subId
        visibility = View.VISIBLE
        // The list must be non-empty, because data[0] throws otherwise; inside apply, subName
        // refers to the first listing.
        data[0].apply {
            // Starts the panel shifted down by the pixel size of 67dp (42 + 25) and moves it
            // linearly to 0 over 500 ms, so it slides into its resting place.
            val valueAnimator = ValueAnimator.ofInt(
                ScreenUtil.dp2px((BAR_HEIGHT_DP + BAR_MARGIN_BOTTOM_DP).toFloat()), 0);
            valueAnimator.duration = 500
            valueAnimator.interpolator = LinearInterpolator()
            // 更新动画
            valueAnimator.addUpdateListener { animation ->
                translationY = (animation.animatedValue as Int).toFloat()
            }
            valueAnimator.start()


            vb.plotName.text = subName;

            Log.e("TAG", "***************$subName");

            // The count is the list size, for example five listings give 在租5套.
            vb.houseCount.text = "在租${data.size}套"

            // Replaces the adapter's rows, which keeps click positions in step with this list.
            samecommunityAdapter.setList(data)
        }
    }


    companion object {
        private const val BAR_HEIGHT_DP = 42;
        private const val BAR_MARGIN_BOTTOM_DP = 25;
    }

    /**
     * Only hides the panel, with no reverse animation; data and subId stay as they were.
     */
    fun dismiss() {
        visibility = View.GONE
    }

    /**
     * Binds one listing per row and keeps a trait adapter inside each view holder.
     */
    private class HouseAdapter(data: List<Property>) :
        QuickProAdapter<Property, ItemCommunityRentHandBinding, HouseAdapter.HouseViewHolder>(data) {


        override fun convert(
            holder: HouseViewHolder, data: Property
        ) {
            val vb = holder.vb
            vb.apply {
                houseName.text = data.title;
                // This is true only when pic is non-null and non-empty; a null or empty pic shows
                // the placeholder drawable.
                if (data.pic?.isEmpty() == false) {
                    Picasso.get().load(data.pic).into(vb.houseBigPicture);
                } else {
                    houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
                }
                houseDetail.text = "${data.room}室${data.room}厅${data.area}㎡ ${data.subName}"
                houseRegion.text = "${data.regionName} | ${data.plateName}"
                // The price is truncated before the check, so any price below 1, such as 0.5, also
                // shows 面议 and hides the unit.
                if (data.price.toInt() == 0) {
                    housePrice.text = "面议"
                    housePriceUnit.visibility = View.GONE
                } else {
                    housePrice.text = PromptHelperB.removeZero(data.price.toString())
                    housePriceUnit.visibility = View.VISIBLE
                }
                // Drops empty pieces and keeps at most three, for example "a,,b,c,d" gives [a, b,
                // c].
                val traits = data.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
                if (traits.isNotEmpty()) {
                    holder.traitAdapter.setList(traits)
                    rvSecondTrait.visibility = View.VISIBLE
                } else {
                    rvSecondTrait.visibility = View.GONE
                }
            }
        }

        /**
         * Each holder creates its own TraitAdapter once and wires it to the row's horizontal list,
         * so later bindings only call setList.
         */
        private inner class HouseViewHolder(
            view: View,
            vb: ItemCommunityRentHandBinding
        ) :
            VBViewHolder<ItemCommunityRentHandBinding>(view, vb) {

            val traitAdapter = TraitAdapter(listOf())

            init {
                vb.rvSecondTrait.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }
    }

    private class TraitAdapter(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {

        /**
         * The cast needs the item layout's root view to be a TextView.
         */
        override fun convert(
            holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>,
            data: String
        ) {
            (holder.itemView as TextView).text = data
        }

    }

}
