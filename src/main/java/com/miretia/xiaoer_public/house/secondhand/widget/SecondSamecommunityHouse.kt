/*
 * Shows the houses of one community as a vertical list and sends a tap on a row to the second-hand
 * house detail screen. setData stores the full list and the community id, shows at most five rows,
 * and sets the "more" text view's visibility and wording. The click handler on that text view
 * reads its own text to choose between expanding the list in place and opening a filtered list
 * screen, so setData must run before the button can act. Each row is bound by
 * HouseAdapter.convert, and each row's view holder owns a nested TraitAdapter that shows up to
 * three trait tags.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondSameCommunityBinding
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

//同小区房源 逻辑
class SecondSamecommunityHouse @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned once in init, which inflates the layout into this view and binds it.
     */
    private var vb: LayoutSecondSameCommunityBinding
    /**
     * Set only by setData, and read only when the "view more" text is tapped; as a lateinit it
     * throws UninitializedPropertyAccessException if read before setData has run.
     */
    private lateinit var subId: String
    /**
     * The full list from setData; the adapter may hold only the first five entries, and the
     * "expand more" branch swaps in this whole list.
     */
    private lateinit var data: List<SameCommunityHouse>
    /**
     * Lazy, but first touched in init, so it exists as soon as the view is built.
     */
    private val samecommunityAdapter: HouseAdapter by lazy { HouseAdapter(emptyList()) }

    init {
        vb =
            LayoutSecondSameCommunityBinding.bind(
                inflate(context, R.layout.layout_second_same_community, this)
            )
        vb.rvHouse.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvHouse.adapter = samecommunityAdapter
        // Each emission is a row position, and it indexes the adapter's current list, so it
        // matches whichever rows are on screen (first five or all); autoDispose(this) ties the
        // subscription to this view.
        singleClick(samecommunityAdapter.itemClicks()).autoDispose(this)
            .subscribe {
                val item = samecommunityAdapter.data[it]
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "二手房详情页",
                    "无",
                    "无",
                    "二手房",
                    item.houseId
                )
                val intentDetail =
                    Intent(
                        context,
                        SecondHouseDetailActivity::class.java
                    )
                // The detail screen receives only the house id under the key "houseId".
                intentDetail.putExtra("houseId", item.houseId)
                context.startActivity(intentDetail)
            }

        vb.tvMore.setOnClickListener {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "二手房详情页",
                "二手房详情页",
                null,
                null,
                "二手房",
                vb.tvMore.text.toString(),
                "猜你喜欢"
            )
            // The button's own text works as the mode flag, so these two literals must stay
            // identical to the ones setData writes; any other text makes a tap only log the click.
            val str = vb.tvMore.text.toString()
            if (str == "展开更多同小区房源") {
                vb.tvMore.visibility = View.GONE
                // Reached only for 6 to 10 houses; the button is hidden because every row is now
                // visible.
                samecommunityAdapter.setList(data)
            } else if (str == "查看更多同小区房源") {
                // Used for more than 10 houses: the list screen is opened in mode 1 with a filter
                // that carries only the community id from setData.
                val filterBean = FilterBean()
                filterBean.subId = subId
                CommonListActivity.startCommonList(context, 1, filterBean)
            }
        }
    }

    fun setData(data: List<SameCommunityHouse>,subId:String) {
        this.subId = subId
        this.data = data
        // The branches are checked in order and together cover every size. For example, 3 houses
        // show all 3 with no button; 8 show 5 with the expand text; 12 show 5 with the view-more
        // text. An empty list only hides the button.
        when {
            data.isEmpty() -> vb.tvMore.visibility = View.GONE
            data.size <= 5 -> {
                samecommunityAdapter.setList(data)
                vb.tvMore.visibility = View.GONE
            }
            // Sizes up to 5 were taken by the branch above, so this range covers exactly 6 to 10.
            data.size in 6..10 -> {
                samecommunityAdapter.setList(data.take(5))
                vb.tvMore.visibility = View.VISIBLE
                vb.tvMore.text = "展开更多同小区房源"
            }
            data.size > 10 -> {
                samecommunityAdapter.setList(data.take(5))
                vb.tvMore.visibility = View.VISIBLE
                vb.tvMore.text = "查看更多同小区房源"
            }
        }
    }

    private class HouseAdapter(data: List<SameCommunityHouse>) :
        QuickProAdapter<SameCommunityHouse, ItemCommunitySecondHandBinding, HouseAdapter.HouseViewHolder>(
            data
        ) {

        private var isAuction = false

        /**
         * Runs for each visible row and must reset every view it touches, because view holders are
         * reused for other houses.
         */
        override fun convert(holder: HouseViewHolder, item: SameCommunityHouse) {
            val vb = holder.vb
            // The first matching case wins: anXuan "-1" takes priority over the realEstateStatus
            // "100" cases, and those two are split by whether surveyDate is empty. Any other item
            // gets the plain title.
            val houseNamespabView =
                when {
                    "-1" == item.anXuan -> {
                        // The "icon " prefix has five characters. The span over 0 to 4 draws the
                        // image in place of "icon", and the remaining space separates it from the
                        // title.
                        SpannableString("icon " + item.title).apply {
                            val drawable =
                                CenterAlignImageSpan(
                                    context,
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.page_esf_list_img_ax
                                    )
                                )
                            setSpan(drawable, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    "100" == item.realEstateStatus && TextUtils.isEmpty(item.surveyDate) -> {
                        SpannableString("icon " + item.title).apply {
                            val drawable =
                                CenterAlignImageSpan(
                                    context,
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.page_icon_img_sale_default
                                    )
                                )
                            setSpan(drawable, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    !TextUtils.isEmpty(item.surveyDate) && "100" == item.realEstateStatus -> {
                        SpannableString("icon " + item.title).apply {
                            val drawable =
                                CenterAlignImageSpan(
                                    context,
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.page_icon_actual_exploration
                                    )
                                )
                            setSpan(drawable, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    else -> {
                        SpannableString(item.title)
                    }
                }
            vb.houseName.text = houseNamespabView
            // The badge text and the advertisement marker are shown only when isAuction is true
            // together with the item's auction or isStick flag.
            if ("1" == item.auction && isAuction) {
                vb.tvSecondState.text = "精选好房"
                vb.tvSecondState.visibility = View.VISIBLE
                vb.tvAdvertisement.visibility = View.VISIBLE
            } else {
                if ("-1" == item.isStick && isAuction) {
                    vb.tvSecondState.text = "置顶好房"
                    vb.tvSecondState.visibility = View.VISIBLE
                    vb.tvAdvertisement.visibility = View.VISIBLE
                } else {
                    // The else branch clears the text and hides both views, so a reused holder
                    // never keeps a badge from an earlier house.
                    vb.tvSecondState.text = ""
                    vb.tvSecondState.visibility = View.GONE
                    vb.tvAdvertisement.visibility = View.INVISIBLE
                }
            }
            if (item.pic.isNullOrEmpty()) {
                // A house with no picture URL gets a local placeholder, which also replaces any
                // image left by a reused holder.
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(vb.houseBigPicture)
            }
            vb.swqjImage.visibility = if (item.panID.isNullOrEmpty()) View.GONE else View.VISIBLE
            vb.videoImage.visibility = if (item.mediaID.isNullOrEmpty()) View.GONE else View.VISIBLE
            vb.houseRegion.text = item.regionName
            vb.houseSubName.text = item.subName
            vb.housePrice.text = stripTrailingZeros(item.price)
            // The layout is joined directly to the area, which is followed by "㎡", a space and the
            // orientation.
            vb.houseDetail.text = "${item.layout}${stripTrailingZeros(item.area)}㎡ ${item.forward}"
            // Blank pieces are dropped before the first three are taken; for example "a,,b,c,d"
            // gives ["a","b","c"].
            val listTest = item.houseTrait.split(",").filter {
                it.isNotEmpty()
            }.take(3)
            if (listTest.isNotEmpty()) {
                holder.traitAdapter.setList(listTest)
                vb.rvSecondTrait.visibility = View.VISIBLE
            } else {
                // Without traits the row is only hidden; the nested adapter keeps its old list but
                // it is not shown.
                vb.rvSecondTrait.visibility = View.GONE
            }
        }

        /**
         * Each holder builds its own horizontal trait list and adapter once, so convert only has
         * to hand it new strings.
         */
        private inner class HouseViewHolder(view: View, vb: ItemCommunitySecondHandBinding) :
            VBViewHolder<ItemCommunitySecondHandBinding>(view, vb) {
            val traitAdapter = TraitAdapter(emptyList())
            init {
                vb.rvSecondTrait.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }
    }
    /**
     * Binds one trait string per chip; it casts the item's root view to TextView, so the item
     * layout's root must be a TextView or the cast throws ClassCastException.
     */
    private class TraitAdapter(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
}
