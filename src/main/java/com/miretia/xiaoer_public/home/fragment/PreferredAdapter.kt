/*
 * Binds the home feed's mixed rows, such as new and second-hand house listings, news, videos, ads
 * and creative posts, to their view bindings. Each PreferredEntity has an itemViewType and loosely
 * typed data. convert converts that data to the entity class for the type and passes it to the
 * matching convert method, which fills the holder's binding and stores the entity in itemView.tag.
 * The two house holders each own a nested horizontal HouseTypeAdapter that is reused on every
 * rebind, and taps on its chips are reported as taps on the outer row through clickItem2.
 */
package com.miretia.xiaoer_public.home.fragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemHomeMorningPaperBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.ItemHomePreferredAdBinding
import com.miretia.dalvinia_public.databinding.ItemHomePreferredCreativeBinding
import com.miretia.dalvinia_public.databinding.ItemHomePreferredFocusBinding
import com.miretia.dalvinia_public.databinding.ItemHomePreferredVideoBinding
import com.miretia.dalvinia_public.databinding.ItemHomeSecondHandHouseBinding
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.api.entity.PreferredCreative
import com.miretia.xiaoer_public.api.entity.PreferredNewHouse
import com.miretia.xiaoer_public.api.entity.PreferredNews
import com.miretia.xiaoer_public.api.entity.PreferredVideo
import com.miretia.xiaoer_public.api.entity.SecondHandHouse
import com.miretia.xiaoer_public.base.adapter.MultiTypeProAdapter
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.squareup.picasso.Picasso

/**
 * The list is handed to the base adapter together with a HomeLoadMoreView instance.
 */
class PreferredAdapter(data: MutableList<PreferredEntity>) :
    MultiTypeProAdapter<PreferredEntity>(data, HomeLoadMoreView()) {

    /**
     * Each item type is registered with a binding class and a holder class. CREATIVE_IMAGE_TEXT
     * and CREATIVE_VIDEO share one layout and one holder, so convert handles both in a single
     * branch and convertCreative tells them apart by the item's fields.
     */
    init {
        addItemType(
            ItemViewType.NEW_HOUSE.type,
            ItemHomeNewHouseBinding::class.java,
            NewHouseViewHolder::class.java
        )
        addItemType(
            ItemViewType.SECOND_HAND_HOUSE.type,
            ItemHomeSecondHandHouseBinding::class.java,
            SecondHandHouseViewHolder::class.java
        )
        addItemType(
            ItemViewType.MORNING_PAPER.type,
            ItemHomeMorningPaperBinding::class.java,
            MorningPagerViewHolder::class.java
        )
        addItemType(
            ItemViewType.VIDEO.type,
            ItemHomePreferredVideoBinding::class.java,
            VideoViewHolder::class.java
        )
        addItemType(
            ItemViewType.AD.type,
            ItemHomePreferredAdBinding::class.java,
            ADViewHolder::class.java
        )
        addItemType(
            ItemViewType.FOCUS.type,
            ItemHomePreferredFocusBinding::class.java,
            FocusViewHolder::class.java
        )
        addItemType(
            ItemViewType.CREATIVE_IMAGE_TEXT.type,
            ItemHomePreferredCreativeBinding::class.java,
            CreativeViewHolder::class.java
        )
        addItemType(
            ItemViewType.CREATIVE_VIDEO.type,
            ItemHomePreferredCreativeBinding::class.java,
            CreativeViewHolder::class.java
        )
    }

    /**
     * The holder casts use as?, so if a holder's class does not match the item's type, that row is
     * left unbound without an exception. Each branch writes item.data to JSON and parses it back
     * into the concrete entity. This works for any runtime form of data whose JSON keys match the
     * target's fields. Keys that are missing leave the target's defaults in place.
     */
    override fun convert(holder: VBViewHolder<ViewBinding>, item: PreferredEntity) {
        when (item.itemViewType) {
            ItemViewType.NEW_HOUSE -> {
                (holder as? NewHouseViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        PreferredNewHouse::class.java
                    )
                    convertNewHouse(it, data)
                }

            }

            ItemViewType.SECOND_HAND_HOUSE -> {
                (holder as? SecondHandHouseViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        SecondHandHouse::class.java
                    )
                    convertSecondHandHouse(it, data)
                }
            }

            ItemViewType.MORNING_PAPER -> {
                (holder as? MorningPagerViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        PreferredNews::class.java
                    )
                    convertMorningPager(it, data)
                }
            }

            ItemViewType.VIDEO -> {
                (holder as? VideoViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        PreferredVideo::class.java
                    )
                    convertVideo(it, data)
                }
            }

            ItemViewType.AD -> {
                (holder as? ADViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        Advertisement::class.java
                    )
                    convertAd(it, data)
                }
            }

            ItemViewType.FOCUS -> {
                (holder as? FocusViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        PreferredNews::class.java
                    )
                    convertFocus(it, data)
                }
            }

            ItemViewType.CREATIVE_IMAGE_TEXT,
            ItemViewType.CREATIVE_VIDEO -> {
                (holder as? CreativeViewHolder)?.let {
                    val data = Gson().fromJson(
                        Gson().toJson(item.data),
                        PreferredCreative::class.java
                    )
                    convertCreative(it, data)
                }
            }

            else -> Unit
        }
    }


    /**
     * The chip adapter is created once for each holder and gets a new list from convertNewHouse on
     * every bind, so recycled rows never build another adapter.
     */
    private inner class NewHouseViewHolder(view: View, vb: ItemHomeNewHouseBinding) :
        VBViewHolder<ItemHomeNewHouseBinding>(view, vb) {
        val typeAdapter = HouseTypeAdapter(emptyList(), "NEW")

        init {
            vb.rvNewType.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = typeAdapter
            }

            // bindingAdapterPosition is read when the click arrives rather than when the holder is
            // created, so the reported row stays correct after items move. The subscription's
            // lifetime is tied to the row view through autoDispose.
            typeAdapter.itemSingleClicks()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    clickItem2(view, bindingAdapterPosition)
                }
        }
    }


    private fun convertNewHouse(holder: NewHouseViewHolder, item: PreferredNewHouse) {
        holder.itemView.tag = item
        val vb = holder.vb

        Picasso.get()
            .load(item.preferredCoverImage)
            .placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivNewPic)

        // The logo is hidden explicitly when there is none. Otherwise a recycled row would keep
        // the previous item's logo visible.
        if (!item.preferredLogo.isNullOrEmpty()) {
            vb.ivNewLogo.visibility = View.VISIBLE
            Picasso.get().load(item.preferredLogo).into(vb.ivNewLogo)
        } else {
            vb.ivNewLogo.visibility = View.GONE
        }

        vb.tvNewAddress.text = context.getString(
            R.string.home_new_house_address,
            item.regionName, item.showPlate
        )

        vb.tvNewProjectName.text = item.projectName

        // Statuses "1" and "2" share one icon. Every other value, including null, gets the other
        // icon.
        when (item.projectStatus) {
            "1" -> {
                vb.ivNewStatus.setImageResource(R.drawable.icon_zs)
            }

            "2" -> {
                vb.ivNewStatus.setImageResource(R.drawable.icon_zs)
            }

            else -> {
                vb.ivNewStatus.setImageResource(R.drawable.icon_sq)
            }
        }

        // The text is cleared first because it is only set again when the first area entry has
        // both bounds. Without this, a recycled row would show the previous item's area.
        vb.tvNewArea.text = null
        // The area range is shown only when both bounds are known
        item.area.firstOrNull()?.let { area ->
            arrayOf(area.minArea, area.maxArea).filterNotNull().takeIf { it.size == 2 }?.let { _ ->
                vb.tvNewArea.text = context.getString(
                    R.string.home_new_house_area,
                    area.minArea!!.stripTrailingZeros(),
                    area.maxArea!!.stripTrailingZeros()
                )
            }
        }

        if (item.layout.isNotEmpty()) {
            // Room types are joined with slashes, so room types A and B give "A/B".
            val layout = item.layout.joinToString(separator = "/") { it.RoomType }
            vb.tvNewLayout.text = context.getString(R.string.home_new_house_layout, layout)
        } else {
            vb.tvNewLayout.text = null
        }

        // setList runs even for an empty list, so chips from a recycled row are removed before the
        // list view is hidden.
        val list = makeHouseTypeList(item)
        holder.typeAdapter.setList(list)
        vb.rvNewType.isVisible = list.isNotEmpty()

        // Sold-out takes priority over any price. If the item is not sold out, a non-null mPrice
        // shows the price block, and a null mPrice shows the pending-price text instead. Both
        // views are toggled in every case because holders are recycled.
        if (item.isSoldOut()) {
            vb.newPriceLayout.isGone = true
            vb.tvNewPriceDesc.isVisible = true
            vb.tvNewPriceDesc.text = context.getString(R.string.home_new_house_sold_out)
        } else {
            item.mPrice?.let {
                vb.newPriceLayout.isVisible = true
                vb.tvNewPriceDesc.isGone = true
                vb.tvNewPrice.text = it.priceMoney.stripTrailingZeros()
            } ?: kotlin.run {
                vb.newPriceLayout.isGone = true
                vb.tvNewPriceDesc.isVisible = true
                vb.tvNewPriceDesc.text = context.getString(R.string.home_new_house_price_pending)
            }
        }

        if (!item.projectAdvise.isNullOrEmpty()) {
            vb.newRecommendLayout.isVisible = true
            vb.tvNewRecommend.text = item.projectAdvise
        } else {
            vb.newRecommendLayout.isGone = true
        }
    }

    // Labels of the property types flagged "1", at most three
    private fun makeHouseTypeList(data: PreferredNewHouse): List<String> {
        // tags and extras must stay in the same order, because zip pairs them by position.
        val tags = listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
        val extras = listOf(data.ispz, data.isyf, data.issp, data.isxzj, data.isbs, data.isgy)
        // Only flags exactly equal to "1" count. For example, if ispz, issp, isbs and isgy are
        // "1", the result is 普宅, 商铺, 别墅, and 公寓 is dropped by take(3).
        return extras.zip(tags).filter { it.first == "1" }.map { it.second }.take(3)
    }


    private inner class SecondHandHouseViewHolder(
        view: View,
        vb: ItemHomeSecondHandHouseBinding
    ) : VBViewHolder<ItemHomeSecondHandHouseBinding>(view, vb) {
        /**
         * With "SECOND", this adapter paints its first chip red instead of blue.
         */
        val traitAdapter = HouseTypeAdapter(emptyList(), "SECOND")

        init {
            vb.rvSecondTrait.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = traitAdapter
            }

            // As with new houses, a chip tap is reported as a tap on the outer row at its current
            // position.
            traitAdapter.itemClicks()
                .singleClick()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    clickItem2(view, bindingAdapterPosition)
                }
        }
    }

    private fun convertSecondHandHouse(holder: SecondHandHouseViewHolder, item: SecondHandHouse) {
        holder.itemView.tag = item
        val vb = holder.vb
        Picasso.get().load(item.pic).placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivSecondPic)

        // The conditions are checked in order, so anXuan "-1" wins over any realEstateStatus. For
        // status "100", an empty or null surveyDate picks one badge and a non-empty one picks the
        // other. The bitmap is decoded again from resources on every bind.
        val logo = when {
            item.anXuan == "-1" -> BitmapFactory.decodeResource(
                context.resources,
                R.drawable.page_esf_list_img_ax
            )

            item.realEstateStatus == "100" && item.surveyDate.isNullOrEmpty() -> {
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.page_icon_img_sale_default
                )
            }

            item.realEstateStatus == "100" && !item.surveyDate.isNullOrEmpty() -> {
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.page_icon_actual_exploration
                )
            }

            else -> null
        }
        if (logo != null) {
            vb.ivSecondLogo.isVisible = true
            vb.ivSecondLogo.setImageBitmap(logo)
        } else {
            vb.ivSecondLogo.isGone = true
        }

        // This reuses the new-house address format, with subName in place of showPlate.
        vb.tvSecondAddress.text = context.getString(
            R.string.home_new_house_address,
            item.regionName, item.subName
        )

        vb.tvSecondTitle.text = item.title

        vb.tvSecondLayout.text = context.getString(
            R.string.home_second_hand_house_layout,
            item.layout,
            item.area.stripTrailingZeros(),
            item.forward
        )

        // Empty pieces are dropped before the first three are taken. For example, "a,,b,c,d" gives
        // a, b, c, and an empty houseTrait gives no chips, which hides the list.
        val trait = item.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
        if (trait.isNotEmpty()) {
            vb.rvSecondTrait.isVisible = true
            holder.traitAdapter.setList(trait)
        } else {
            vb.rvSecondTrait.isGone = true
        }

        // A price of zero or less shows the pending text and hides the unit, so a value of 0 is
        // never shown as a price.
        if (item.price > 0) {
            vb.tvSecondPriceValue.text = item.price.stripTrailingZeros()
            vb.tvSecondPriceUnit.isVisible = true
        } else {
            vb.tvSecondPriceValue.text = context.getString(
                R.string.home_second_hand_house_pending
            )
            vb.tvSecondPriceUnit.isGone = true
        }

        // The unit price is always shown, whatever the total price is.
        vb.tvSecondPricePer.text = context.getString(
            R.string.common_price_with_unit,
            item.unitPrice.stripTrailingZeros()
        )
    }


    private inner class MorningPagerViewHolder(
        view: View,
        vb: ItemHomeMorningPaperBinding
    ) : VBViewHolder<ItemHomeMorningPaperBinding>(view, vb)

    /**
     * Morning-paper rows show the large picture, title and update time with no further logic.
     */
    private fun convertMorningPager(holder: MorningPagerViewHolder, item: PreferredNews) {
        holder.itemView.tag = item
        val vb = holder.vb
        Picasso.get().load(item.bigPicUrl).placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivMorningPaperPic)

        vb.tvMorningPaperTitle.text = item.title
        vb.tvMorningPaperTime.text = item.updateTime
    }


    private inner class VideoViewHolder(view: View, vb: ItemHomePreferredVideoBinding) :
        VBViewHolder<ItemHomePreferredVideoBinding>(view, vb)

    /**
     * Video rows show the video's cover image, title and type name.
     */
    private fun convertVideo(holder: VideoViewHolder, item: PreferredVideo) {
        holder.itemView.tag = item
        val vb = holder.vb
        Picasso.get().load(item.videoPic).placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivVideoPic)

        vb.tvVideoTitle.text = item.videoTitle
        vb.tvVideoDesc.text = item.videoTypeName
    }


    private inner class ADViewHolder(view: View, vb: ItemHomePreferredAdBinding) :
        VBViewHolder<ItemHomePreferredAdBinding>(view, vb)

    /**
     * Ad rows show only the picture, and unlike the other rows they load it with no placeholder.
     */
    private fun convertAd(holder: ADViewHolder, item: Advertisement) {
        holder.itemView.tag = item
        val vb = holder.vb
        Picasso.get().load(item.pic).into(vb.ivAdPic)
    }


    private inner class FocusViewHolder(view: View, vb: ItemHomePreferredFocusBinding) :
        VBViewHolder<ItemHomePreferredFocusBinding>(view, vb)

    /**
     * Focus rows take the same PreferredNews entity as morning-paper rows, but show titleShow
     * instead of title.
     */
    private fun convertFocus(holder: FocusViewHolder, item: PreferredNews) {
        holder.itemView.tag = item
        val vb = holder.vb
        Picasso.get().load(item.bigPicUrl).placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivFocusPic)

        vb.tvFocusTitle.text = item.titleShow
    }


    private inner class CreativeViewHolder(view: View, vb: ItemHomePreferredCreativeBinding) :
        VBViewHolder<ItemHomePreferredCreativeBinding>(view, vb)

    private fun convertCreative(holder: CreativeViewHolder, item: PreferredCreative) {
        holder.itemView.tag = item
        val vb = holder.vb

        /**
         * The "H," prefix of dimensionRatio makes ConstraintLayout compute the height from the
         * width. With a width of 300 px, "H,10:13" gives a height of 390 px and "H,13:10" gives
         * about 231 px. The ratio is set before the image loads, so the view already has its final
         * size.
         */
        vb.ivCreativePic.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // dataType "0" is checked first, so videotype only matters for other data types.
            // Anything not caught by either check gets the landscape ratio.
            val ratio = when {
                item.dataType == "0" -> "H,10:13"
                item.videotype == "0" -> "H,10:14"
                else -> "H,13:10"
            }
            dimensionRatio = ratio
        }

        Picasso.get().load(item.coverImage).placeholder(R.drawable.icon_list_placeholder)
            .into(vb.ivCreativePic)

        /**
         * dataType "0" is also what picks the title text below, so the icon and the text always
         * follow the same case.
         */
        if (item.dataType == "0") {
            vb.ivCreativeType.setImageResource(R.drawable.icon_multi_pic)
        } else {
            vb.ivCreativeType.setImageResource(R.drawable.icon_play_video)
        }

        /**
         * If there is no avatar URL, a default head image from the com.netease.nim.demo resources
         * is set. This also overwrites whatever a recycled row showed before.
         */
        if (!item.avatar.isNullOrEmpty()) {
            Picasso.get().load(item.avatar).into(vb.ivCreativeAvatar)
        } else {
            vb.ivCreativeAvatar.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
        }

        /**
         * dataType "0" rows show title, and all other rows show forDesc.
         */
        vb.tvCreativeTitle.text = if (item.dataType == "0") item.title else item.forDesc
        vb.tvCreativeName.text = item.memberName
        vb.tvCreativeNum.text = item.viewNum
    }


    /**
     * The chip layout's root view is used directly as the text view. type decides the colours, and
     * only the value "SECOND" changes anything.
     */
    private class HouseTypeAdapter(data: List<String>, private val type: String) :
        QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemHomeNewHouseTypeBinding>,
            item: String
        ) {
            holder.vb.root.text = item
            // The chip is red only when type is "SECOND" and the chip is in layout position 0.
            // Every other chip is set back to blue in the else branch, which is needed because a
            // recycled chip view may still carry the red style.
            if (type == "SECOND" && holder.layoutPosition == 0) {
                holder.vb.root.run {
                    setTextColor(Color.parseColor("#E72016"))
                    background = resources.getDrawable(
                        R.drawable.home_house_type_red_background
                    )
                }
            } else {
                holder.vb.root.run {
                    setTextColor(Color.parseColor("#1C68B0"))
                    background = resources.getDrawable(
                        R.drawable.home_house_type_blue_background
                    )
                }
            }

        }
    }
}
