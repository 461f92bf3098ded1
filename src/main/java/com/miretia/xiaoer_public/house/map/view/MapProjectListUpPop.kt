/*
 * Provides a bottom panel that lists the properties for sale in one community and can open each
 * listing. show() stores the list and the community id, slides the panel up, and fills the header
 * and the rows. A row click records an analytics event and opens the second-hand detail screen
 * with that row's houseId. A click on the top area opens the community details screen.
 * HouseAdapter builds each row: a title with a status icon, badges, a picture, media icons and up
 * to three trait chips. The traits go through a TraitAdapter nested in each view holder.
 */
package com.miretia.xiaoer_public.house.map.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.SecondMapUpPopBinding
import com.miretia.xiaoer_public.api.entity.Property
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso

/**
 * Description 地图找房
 */
class MapProjectListUpPop @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent, and the binding wraps the result.
     */
    private var vb = SecondMapUpPopBinding.bind(View.inflate(context, R.layout.second_map_up_pop, this))
    private var data: List<Property>? = null
    private var subId = 0
    /**
     * The adapter starts empty. show() replaces its list through setList.
     */
    private val samecommunityAdapter: HouseAdapter by lazy { HouseAdapter(emptyList()) }
    init {
        vb.rvHouse.layoutManager = LinearLayoutManager(context)
        vb.rvHouse.adapter = samecommunityAdapter //库存房源

        // 跳转二手房详情
        samecommunityAdapter.itemClicks().singleClick()
            .autoDispose(this)
            .subscribe { pos ->
                val property = samecommunityAdapter.data.get(pos)
                // pos indexes the adapter's current list, which is the list last passed to show().
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "地图找房",
                    "无",
                    "无",
                    "二手房",
                    property.houseId
                )
                val intent = Intent(context, SecondHouseDetailActivity::class.java)
                intent.putExtra("houseId", property.houseId)
                context.startActivity(intent)
            }
        vb.viewTop.setOnClickListener {
            val intent = Intent(context, CommunityDetailsActivity::class.java)
            // The community id is sent under the "houseId" key. If show() has not yet run, it is
            // 0.
            intent.putExtra("houseId", subId.toString())
            context.startActivity(intent)
        }
    }

    fun show(data: List<Property>, subId: Int) {
        this.data = data
        this.subId = subId

        visibility = View.VISIBLE
        // The panel starts dp2px(25 + 42) = dp2px(67) pixels below its resting place. translationY
        // then falls linearly to 0 over 500 ms. Each call starts a new animator.
        ValueAnimator.ofInt(ScreenUtil.dp2px((BAR_MARGIN_BOTTOM_DP + BAR_HEIGHT_DP).toFloat()), 0).also {
            it.duration = 500
            it.interpolator = LinearInterpolator()
            it.addUpdateListener { valueAnimator: ValueAnimator ->
                setTranslationY(valueAnimator.animatedValue as Int * 1f)
            }
            it.start()
        }
        // The header reads data[0], so an empty list throws here. The list must have at least one
        // entry.
        vb.plotName.text = data[0].subName
        Log.e("TAG", "***************" + data[0].subName)
        // For example, three properties give "在售3套".
        vb.houseCount.text = "在售${data.size}套"
        samecommunityAdapter.setList(data)
    }

    /**
     * The panel hides at once, with no reverse animation.
     */
    fun dismiss() {
        visibility = View.GONE
    }

    companion object {
        private const val BAR_HEIGHT_DP: Int = 42
        private const val BAR_MARGIN_BOTTOM_DP: Int = 25
    }

    internal class HouseAdapter(data: List<Property>) : QuickProAdapter<Property, ItemCommunitySecondHandBinding, HouseAdapter.HouseViewHolder>(data){
        private var isAuction = false

        /**
         * The title icon is chosen by priority: anXuan "-1" first, then realEstateStatus "100"
         * without a survey date (sale icon), then "100" with a survey date (actual-exploration
         * icon). Any other case gives the plain title.
         */
        override fun convert(holder: HouseViewHolder, item: Property) {
            val vb = holder.vb
            // 安选|在售、实勘|在售、在售
            val spannableStringBuilder = if ("-1" == item.anXuan) {
                // The "icon " prefix is five characters. The span covers indices 0 to 4, so the
                // image replaces "icon" and the space separates it from the title.
                SpannableString("icon " + item.title).apply {
                    setSpan(
                        CenterAlignImageSpan(
                            context,
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.page_esf_list_img_ax
                            )
                        ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                if ("100" == item.realEstateStatus && item.surveyDate.isNullOrEmpty()) {
                    SpannableString("icon " + item.title).apply {
                        setSpan(
                            CenterAlignImageSpan(
                                context,
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.page_icon_img_sale_default
                                )
                            ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } else if (!item.surveyDate.isNullOrEmpty() && "100" == item.realEstateStatus) { //实勘标识
                    SpannableString("icon " + item.title).apply {
                        setSpan(
                            CenterAlignImageSpan(
                                context,
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.page_icon_actual_exploration
                                )
                            ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    SpannableString(item.title)
                }
            }
            vb.houseName.text = spannableStringBuilder
            // Both badge branches need isAuction. auction "1" ("精选好房") takes priority over isStick
            // "-1" ("置顶好房").
            when {
                "1" == item.auction && isAuction -> {
                    vb.tvSecondState.text = "精选好房"
                    vb.tvSecondState.visibility = View.VISIBLE
                    vb.tvAdvertisement.visibility = View.VISIBLE
                }

                // An isStick that does not qualify, null included, clears and hides the state
                // label. It also makes the advertisement tag invisible while keeping its space.
                else -> if ("-1" == item.isStick && isAuction) {
                    vb.tvSecondState.text = "置顶好房"
                    vb.tvSecondState.visibility = View.VISIBLE
                    vb.tvAdvertisement.visibility = View.VISIBLE
                } else {
                    vb.tvSecondState.text = ""
                    vb.tvSecondState.visibility = View.GONE
                    vb.tvAdvertisement.visibility = View.INVISIBLE
                }
            }
            // Cancelling any pending load keeps a recycled row from receiving a previous item's
            // picture over the placeholder.
            if (item.pic.isNullOrEmpty()) {
                Picasso.get().cancelRequest(vb.houseBigPicture)
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(vb.houseBigPicture)
            }
            vb.swqjImage.visibility = if (item.panID.isNullOrEmpty()) View.GONE else View.VISIBLE
            vb.videoImage.visibility = if (item.mediaID.isNullOrEmpty()) View.GONE else View.VISIBLE
            vb.houseRegion.text = item.regionName
            vb.houseSubName.text = item.subName
            vb.housePrice.text = item.price.stripTrailingZeros()
            vb.houseDetail.text =
                "${item.layout}${item.area.stripTrailingZeros()}㎡ ${item.forward}"
            // For example, "学区,,近地铁,满五,南北" gives ["学区", "近地铁", "满五"]. An empty string splits to
            // [""], the filter removes it, and the trait list is hidden.
            val trait = item.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
            if (trait.isNotEmpty()) {
                holder.traitAdapter.setList(trait)
                vb.rvSecondTrait.visibility = View.VISIBLE
            } else {
                vb.rvSecondTrait.visibility = View.GONE
            }
        }

        /**
         * Each holder owns its own horizontal TraitAdapter, set up once. convert only replaces
         * that adapter's list.
         */
        inner class HouseViewHolder(view: View, vb: ItemCommunitySecondHandBinding) : VBViewHolder<ItemCommunitySecondHandBinding>(view, vb) {
            val traitAdapter = TraitAdapter(emptyList())

            init {
                vb.rvSecondTrait.run {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }
    }
    /**
     * The item layout's root view must be a TextView, or the cast in convert throws.
     */
    internal class TraitAdapter(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
}
