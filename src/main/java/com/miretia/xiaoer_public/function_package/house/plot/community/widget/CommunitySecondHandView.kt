/*
 * Shows a community's houses for sale and for rent in one vertical block with two tabs, each
 * backed by its own RecyclerView and adapter. The view starts hidden. setData fills both adapters,
 * writes the "view all" link texts with the given counts, reveals the block when either list has
 * entries, and hides the tab of any empty list. Tab clicks swap which list, underline, link and
 * rent header are visible. Item clicks open a detail screen for the tapped house, and the rent
 * link reads subId, so setData must run before that link is tapped.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityRentingHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutCommunitySecondHandBinding
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHouses
import com.miretia.xiaoer_public.api.entity.CommunityRentHouses
import com.miretia.xiaoer_public.api.entity.CommunitySaleHouses
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.squareup.picasso.Picasso

class CommunitySecondHandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in setData; because it is lateinit, tapping the rent link before setData has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var subId: String
    /**
     * Created empty on first access, which happens in init; setData later replaces its list.
     */
    private val adapter by lazy { HouseAdapter(emptyList()) }
    private val rentingAdapter by lazy { RentingAdapter(emptyList()) }
    private var vb: LayoutCommunitySecondHandBinding

    init {
        orientation = VERTICAL
        // Inflating with this as root attaches the layout's children to this LinearLayout, and the
        // binding is built from that result.
        vb = LayoutCommunitySecondHandBinding.bind(inflate(context, R.layout.layout_community_second_hand, this))

        // Stays hidden until setData finds at least one sale or rent entry.
        visibility = View.GONE
        vb.rvSecondHand.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvSecondHand.adapter = adapter
        vb.rvRenting.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvRenting.adapter = rentingAdapter

        // Each emitted value is an adapter position used to index adapter.data; autoDispose(this)
        // ties the subscription to this view.
        adapter.itemClicks().singleClick().schedule().autoDispose(this).subscribe {
            val data = adapter.data[it]
            // The sale detail screen receives only the houseId extra.
            Intent(context, SecondHouseDetailActivity::class.java).putExtra("houseId", data.houseId).apply {
                context.startActivity(this)
            }
        }
        rentingAdapter.itemClicks().singleClick().schedule().autoDispose(this).subscribe {
            val data = rentingAdapter.data[it]
            // Rent items open a different screen than sale items, passing subName and pageType 3
            // alongside houseId.
            Intent(context, CommonDetailActivity::class.java).apply {
                putExtra("houseId", data.houseId)
                putExtra("subName", data.subName)
                putExtra("pageType", 3)
                context.startActivity(this)
            }
        }
        // Opens the general second-hand list without any community filter.
        vb.tvMoreSecond.setOnClickListener {
            context.startActivity(Intent(context, SecondHouseActivity::class.java))
        }
        vb.tvMoreRent.setOnClickListener {
            // Unlike the sale link, the rent list is filtered to this community through
            // FilterBean.subId and opened as list type 12.
            FilterBean().also {
                it.subId = this.subId
                CommonListActivity.startCommonList(context, 12,it)
            }
        }
        // Selecting the sale tab shows its list, underline and link, hides the rent list, rent
        // header and rent link, and sets the selected tab text to 16dip versus 15dip for the
        // other.
        vb.tabSecondHand.setOnClickListener {
            vb.run {
                rvSecondHand.visibility = View.VISIBLE
                rvRenting.visibility = View.GONE
                rlRenting.visibility = View.GONE

                tabSecondHand.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabRentingHand.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                viewSecondHand.visibility = View.VISIBLE
                viewRenting.visibility = View.INVISIBLE
                tvMoreRent.visibility = View.GONE
                tvMoreSecond.visibility = View.VISIBLE
            }
        }
        // Mirror of the sale tab handler: the rent list, its header rlRenting, its underline and
        // link become visible, and the rent tab text grows to 16dip.
        vb.tabRentingHand.setOnClickListener {
            vb.run {
                rvSecondHand.visibility = View.GONE
                rvRenting.visibility = View.VISIBLE
                rlRenting.visibility = View.VISIBLE

                tabSecondHand.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                tabRentingHand.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                viewSecondHand.visibility = View.INVISIBLE
                viewRenting.visibility = View.VISIBLE
                tvMoreRent.visibility = View.VISIBLE
                tvMoreSecond.visibility = View.GONE
            }
        }
    }

    /**
     * Both adapters get their lists before any visibility decision, so an empty list still clears
     * whatever an earlier call showed.
     */
    fun setData(data: CommunityFetchSubHouses, saleCount: String, rentCount: String, subId: String) {
        this.subId = subId
        adapter.setList(data.saleHouses)
        rentingAdapter.setList(data.rentHouses)
        // The counts are inserted as given, without formatting or parsing.
        vb.tvMoreSecond.text = "查看全部在售房源($saleCount\u5957)"
        vb.tvMoreRent.text = "查看全部在组房源($rentCount\u5957)"
        val saleHouses = data.saleHouses
        val rentHouses = data.rentHouses
        // The block is only ever made visible here, never hidden again. For example, sale empty
        // and rent with 2 items gives VISIBLE; both empty leaves the visibility unchanged, so on a
        // first call it stays GONE from init.
        if (saleHouses.isNullOrEmpty()) {
            if (!rentHouses.isNullOrEmpty()) {
                visibility = View.VISIBLE
            }
        } else {
            visibility = View.VISIBLE
        }
        // A tab and its underline are hidden when their list is null or empty; nothing here makes
        // them visible again on a later call.
        if (saleHouses.isNullOrEmpty() ){
            vb.tabSecondHand.visibility = View.GONE
            vb.viewSecondHand.visibility = View.GONE
        }
        if (rentHouses.isNullOrEmpty()) {
            vb.tabRentingHand.visibility = View.GONE
            vb.viewRenting.visibility = View.GONE
        }
    }

    /**
     * Binds sale houses; each row's title may carry a leading badge image chosen by the item's
     * status fields.
     */
    private class HouseAdapter(data: List<CommunitySaleHouses>) : QuickProAdapter<CommunitySaleHouses, ItemCommunitySecondHandBinding, HouseAdapter.HouseViewHolder>(data) {
        private  val isAuction:Boolean = true
        override fun convert(holder: HouseViewHolder, item: CommunitySaleHouses) {
            holder.vb.run {

                // The branches are checked in order, so anXuan "-1" wins over either survey state,
                // and a title gets at most one badge.
                val houseNameTrimText = item.title
                val expertHouseText: SpannableString
                if ("-1" == item.anXuan) { //安选房
                    expertHouseText = SpannableString("icon $houseNameTrimText")
                    val fullIcon: Bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.page_esf_list_img_ax)
                    val iconAlignCenter = CenterAlignImageSpan(context, fullIcon)
                    // The span covers indices 0 to 4, exactly the four characters of the "icon"
                    // placeholder, so the bitmap replaces that word and the space before the title
                    // stays.
                    expertHouseText.setSpan(iconAlignCenter, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if ("100" == item.realEstateStatus && TextUtils.isEmpty(item.surveyDate)) { //未实勘
                    expertHouseText = SpannableString("icon $houseNameTrimText")
                    val fullIcon: Bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_img_sale_default)
                    val iconAlignCenter = CenterAlignImageSpan(context, fullIcon)
                    expertHouseText.setSpan(iconAlignCenter, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (!TextUtils.isEmpty(item.surveyDate) && "100" == item.realEstateStatus) { //已实勘
                    expertHouseText = SpannableString("icon $houseNameTrimText")
                    val fullIcon: Bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_actual_exploration)
                    val iconAlignCenter = CenterAlignImageSpan(context, fullIcon)
                    expertHouseText.setSpan(iconAlignCenter, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    // Any other combination shows the plain title without a badge.
                    expertHouseText = SpannableString(houseNameTrimText)
                }
                houseName.setText(expertHouseText)

                // isAuction is always true here, so only item.auction and item.isStick decide the
                // badge. When auction is not "1" and isStick is null, the badge is hidden as
                // well.
                if ("1"== item.auction && isAuction) {
                    tvSecondState.text = "精选好房"
                    tvSecondState.visibility = View.VISIBLE
                    tvAdvertisement.visibility = View.VISIBLE
                } else if ("-1"==item.isStick && isAuction) {
                    tvSecondState.text = "置顶好房"
                    tvSecondState.visibility = View.VISIBLE
                    tvAdvertisement.visibility = View.VISIBLE
                } else {
                    tvSecondState.text = ""
                    tvSecondState.visibility = View.GONE
                    tvAdvertisement.visibility = View.INVISIBLE
                }
                // With no picture URL, any pending Picasso load for this recycled ImageView is
                // cancelled first so it cannot overwrite the placeholder set next.
                if (!TextUtils.isEmpty(item.pic)) {
                    Picasso.get().load(item.pic).into(houseBigPicture)
                } else {
                    Picasso.get().cancelRequest(houseBigPicture)
                    houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
                }

                // The two overlay icons appear only when PanID or mediaID respectively is
                // non-empty.
                swqjImage.visibility = if (TextUtils.isEmpty(item.PanID)) View.GONE else View.VISIBLE
                videoImage.visibility = if (TextUtils.isEmpty(item.mediaID)) View.GONE else View.VISIBLE
                houseRegion.text = item.regionName
                houseSubName.text = item.subName
                housePrice.text = item.price.stripTrailingZeros()
                // Layout text is followed directly by the area with trailing zeros stripped, then
                // a space and the orientation.
                houseDetail.text = "${item.layout}${item.area.stripTrailingZeros()}㎡ ${item.forward}"


                // Empty segments are dropped before keeping the first three, so "a,,b,c,d" yields
                // [a, b, c]; an empty houseTrait yields nothing and hides the trait row.
                val trait = item.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
                if (trait.isNotEmpty()) {
                    holder.traitAdapter.setList(trait)
                    rvSecondTrait.visibility = View.VISIBLE
                } else {
                    rvSecondTrait.visibility = View.GONE
                }
            }

        }

        /**
         * Each holder owns its own trait adapter and horizontal layout manager, created once when
         * the holder is created and reused as the row is rebound.
         */
        inner class HouseViewHolder(view: View, vb: ItemCommunitySecondHandBinding) : VBViewHolder<ItemCommunitySecondHandBinding>(view, vb) {
            val traitAdapter = TraitAdapter(emptyList())

            init {
                vb.rvSecondTrait.run {
                    layoutManager = LinearLayoutManager(vb.rvSecondTrait.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }
    }

    /**
     * Binds rental houses with the same featured or pinned badge rules, picture handling and trait
     * list as the sale adapter, but no title icon.
     */
    private class RentingAdapter(data: List<CommunityRentHouses>) : QuickProAdapter<CommunityRentHouses,ItemCommunityRentingHandBinding, RentingAdapter.HouseViewHolder>(data) {
        private  val isAuction:Boolean = true
        override fun convert(holder: HouseViewHolder, item: CommunityRentHouses) {
            holder.vb.run {

                if ("1"== item.auction&& isAuction) {
                    tvRentState.text = "精选好房"
                    tvRentState.visibility = View.VISIBLE
                    tvAdvertisement.visibility = View.VISIBLE
                } else if ("-1"==item.isStick && isAuction) {
                    tvRentState.text = "置顶好房"
                    tvRentState.visibility = View.VISIBLE
                    tvAdvertisement.visibility = View.VISIBLE
                } else {
                    tvRentState.text = ""
                    tvRentState.visibility = View.GONE
                    tvAdvertisement.visibility = View.INVISIBLE
                }
                if (!TextUtils.isEmpty(item.pic)) {
                    Picasso.get().load(item.pic).into(houseBigPicture)
                } else {
                    Picasso.get().cancelRequest(houseBigPicture)
                    houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
                }
                swqjImage.visibility = if (TextUtils.isEmpty(item.PanID)) View.GONE else View.VISIBLE
                videoImage.visibility = if (TextUtils.isEmpty(item.mediaID)) View.GONE else View.VISIBLE

                houseName.text = item.title
                houseRegion.text = "${item.regionName} | ${item.plateName}"
                // A price whose integer value is 0 is shown as the negotiable text with the unit
                // hidden; any other value is shown with trailing zeros stripped and the unit
                // visible, so recycled rows reset the unit either way.
                if(item.price.toInt()==0){
                    housePrice.text = "面议"
                    secondHousePriceUnit.visibility = View.GONE
                }else{
                    housePrice.text = item.price.stripTrailingZeros()
                    secondHousePriceUnit.visibility = View.VISIBLE
                }
                // Joined in this order: room, a fixed character, floor, another fixed character,
                // the area in square meters, a space and the community name.
                houseDetail.text = item.room + "室" + item.floor + "厅" + "${item.area.stripTrailingZeros()}㎡" + " " + item.subName

                val trait = item.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
                if (trait.isNotEmpty()) {
                    holder.traitAdapter.setList(trait)
                    rvSecondTrait.visibility = View.VISIBLE
                } else {
                    rvSecondTrait.visibility = View.GONE
                }

            }
        }

        /**
         * Same per-row setup as the sale holder, but using TraitAdapterRent for the horizontal
         * trait list.
         */
        inner class HouseViewHolder(view: View, vb: ItemCommunityRentingHandBinding) : VBViewHolder<ItemCommunityRentingHandBinding>(view, vb) {

            val traitAdapter = TraitAdapterRent(emptyList())


            init {
                vb.rvSecondTrait.run {
                    layoutManager = LinearLayoutManager(vb.rvSecondTrait.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }
    }

    /**
     * Casts itemView to TextView, so the trait item layout's root view must be a TextView or
     * binding throws ClassCastException.
     */
    private class TraitAdapter(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
    /**
     * Same binding and the same item layout as TraitAdapter, used by the rental rows.
     */
    private class TraitAdapterRent(data: List<String>) : QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }


}
