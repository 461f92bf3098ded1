/*
 * Shows a short list of nearby second-hand houses and lets the user either expand it in place or
 * jump to a full filtered list. setData stores the full list and the subId, shows at most five
 * rows, and sets the label on tvMore; the tvMore click handler later reads that label to choose
 * its action. Tapping a row logs an analytics event and opens SecondHouseDetailActivity with that
 * house's id. HouseAdapter draws each row, and each of its view holders owns a TraitAdapter that
 * shows up to three trait tags horizontally.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondSurroundingCommunitiesBinding
import com.miretia.xiaoer_public.api.entity.SameCommunityHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.squareup.picasso.Picasso

class SecondSurroundingCommunitiesHouse@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr,defStyleRes) {
    /**
     * Full list from the last setData call, kept so the expand action can show every entry; being
     * lateinit, it must be set by setData before tvMore is tapped.
     */
    private lateinit var data: List<SameCommunityHouse>
    private lateinit var vb: LayoutSecondSurroundingCommunitiesBinding
    /**
     * Created on first use inside init, so it starts empty until setData fills it.
     */
    private val samecommunityAdapter by lazy { HouseAdapter(emptyList()) }
    /**
     * Community id copied into the FilterBean when the full list is opened; like data, it is only
     * set by setData.
     */
    private lateinit var subId: String

    init {
        LayoutSecondSurroundingCommunitiesBinding.bind(inflate(context, R.layout.layout_second_surrounding_communities, this)).let{
            vb = it
            it.rvHouse.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = samecommunityAdapter
            }
            // The emitted value is a row position, looked up in the adapter's current list, so it
            // always refers to a row that is on screen.
            samecommunityAdapter.itemClicks().singleClick().autoDispose(this).subscribe {
                samecommunityAdapter.data[it].let { house ->
                    UmengAnalyticsHelper.onHousingClick(context,"二手房详情页","无","无","二手房",house.houseId)
                    val intent = Intent(context, SecondHouseDetailActivity::class.java)
                    intent.putExtra("houseId", house.houseId)
                    context.startActivity(intent)
                }
            }
            // The button text decides the action: expand in place, or open the full list
            vb.tvMore.setOnClickListener {
                UmengAnalyticsHelper.onButtonClick(context,"二手房详情页","二手房详情页",null,null,"二手房",vb.tvMore.text.toString(),"猜你喜欢")
                when (vb.tvMore.text.toString()) {
                    "展开更多周边小区房源" -> {
                        // Expand case, used for 6 to 10 houses. With 8 houses, 5 are shown first;
                        // this tap shows all 8 and hides the button so it cannot be pressed again.
                        vb.tvMore.visibility = View.GONE
                        samecommunityAdapter.setList(data)
                    }
                    "查看更多周边小区房源" -> {
                        // View-more case, used for more than 10 houses. It leaves this widget at
                        // five rows and opens the common list screen, passing 1 and a filter that
                        // holds only this subId.
                        CommonListActivity.startCommonList(context, 1, FilterBean().apply {
                            subId = this@SecondSurroundingCommunitiesHouse.subId
                        })
                    }
                }
            }
        }
    }

    /**
     * Picks the display mode by list size. Empty hides the button. 1 to 5 shows every house with
     * no button. 6 to 10 shows the first 5 with the expand label. Above 10 shows the first 5 with
     * the view-more label.
     */
    fun setData(data: List<SameCommunityHouse>, subId: String) {
        this.subId = subId
        this.data = data
        if(data.isEmpty()) vb.tvMore.visibility = View.GONE
        else if(data.size <= 5) {
            samecommunityAdapter.setList(data)
            vb.tvMore.visibility = View.GONE
        }
        else if(data.size in 6..10) {
            samecommunityAdapter.setList(data.take(5))
            vb.tvMore.visibility = View.VISIBLE
            vb.tvMore.text = "展开更多周边小区房源"
        } else if(data.size > 10) {
            samecommunityAdapter.setList(data.take(5))
            vb.tvMore.visibility = View.VISIBLE
            vb.tvMore.text = "查看更多周边小区房源"
        }
    }

    /**
     * Binds one house per row. Each title may get a leading icon, and each row shows price,
     * layout, area, facing, region and community name, with markers for a panorama or video when
     * those ids are present.
     */
    private class HouseAdapter(data: List<SameCommunityHouse>) : QuickProAdapter<SameCommunityHouse, ItemCommunitySecondHandBinding, HouseAdapter.HouseViewHolder>(data) {
        private var isAuction = false

        override fun convert(holder: HouseViewHolder, item: SameCommunityHouse) {
            with(holder.vb) {
                // Icon precedence: anXuan "-1" wins first. Otherwise realEstateStatus "100" picks
                // one of two icons, depending on whether surveyDate is empty. Any other case shows
                // the plain title.
                houseName.text = if ("-1" == item.anXuan) {
                    val text = "icon ${item.title}"
                    SpannableString(text).apply {
                        val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.page_esf_list_img_ax)
                        val centerAlignImageSpan = CenterAlignImageSpan(context, drawable)
                        // The text starts with the four placeholder characters "icon" and then a
                        // space, so span 0 to 4 swaps exactly those characters for the image. For
                        // example, "icon Sunny Court" shows as the image, a space and then the
                        // title.
                        setSpan(centerAlignImageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else if ("100" == item.realEstateStatus && TextUtils.isEmpty(item.surveyDate)) {
                    val text = "icon ${item.title}"
                    SpannableString(text).apply {
                        val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_img_sale_default)
                        val centerAlignImageSpan = CenterAlignImageSpan(context, drawable)
                        setSpan(centerAlignImageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else if (!TextUtils.isEmpty(item.surveyDate) && "100" == item.realEstateStatus) {
                    val text = "icon ${item.title}"
                    SpannableString(text).apply {
                        val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_actual_exploration)
                        val centerAlignImageSpan = CenterAlignImageSpan(context, drawable)
                        setSpan(centerAlignImageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    SpannableString(item.title)
                }
                if ("1" == item.auction && isAuction) {
                    tvSecondState.text = "精选好房"
                    tvSecondState.visibility = View.VISIBLE
                    tvAdvertisement.visibility = View.VISIBLE
                } else {
                    if ("-1" == item.isStick && isAuction) {
                        tvSecondState.text = "置顶好房"
                        tvSecondState.visibility = View.VISIBLE
                        tvAdvertisement.visibility = View.VISIBLE
                    } else {
                        tvSecondState.text = ""
                        tvSecondState.visibility = View.GONE
                        tvAdvertisement.visibility = View.INVISIBLE
                    }
                }
                // A null or empty picture URL shows the placeholder drawable instead of starting a
                // Picasso load.
                if (item.pic.isNullOrEmpty()) {
                    houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
                } else {
                    Picasso.get().load(item.pic).into(houseBigPicture)
                }
                swqjImage.visibility = if (item.panID.isNullOrEmpty()) View.GONE else View.VISIBLE
                videoImage.visibility = if (item.mediaID.isNullOrEmpty()) View.GONE else View.VISIBLE
                houseRegion.text = item.regionName
                houseSubName.text = item.subName
                housePrice.text = stripTrailingZeros(item.price)
                houseDetail.text = item.layout + stripTrailingZeros(item.area) + "㎡ " + item.forward
                // Splits the comma list, drops empty parts and keeps the first three; "A,,B,C,D"
                // gives [A, B, C]. With no traits left, the tag row is hidden.
                item.houseTrait.split(",").filter { it.length > 0 }.take(3).let { traitList->
                    if(traitList.isNotEmpty()){
                        holder.traitAdapter.setList(traitList)
                        rvSecondTrait.visibility = View.VISIBLE
                    }else{
                        rvSecondTrait.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Builds its horizontal trait list once for each holder and reuses it on every bind;
         * convert only swaps its data with setList.
         */
        private inner class HouseViewHolder(view: View, vb: ItemCommunitySecondHandBinding) : VBViewHolder<ItemCommunitySecondHandBinding>(view, vb) {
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
     * Casts itemView straight to TextView, so the root of the trait item layout must be a
     * TextView.
     */
    private class TraitAdapter(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
}
