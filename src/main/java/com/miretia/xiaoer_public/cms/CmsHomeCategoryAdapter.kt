/*
 * Binds a mixed feed of new-house and second-hand-house cards, each registered under a UI type
 * code with its own view binding and holder class, and shows a HomeLoadMoreView footer. convert
 * picks the card kind from the wrapper's type, casts the holder and the payload, then fills the
 * card field by field. Each card holder owns a horizontal nested list of at most three tags. A tap
 * on a tag is reported as a click on the whole card. Empty image fields reset their views, so a
 * recycled card never shows the previous item's picture.
 */
package com.miretia.xiaoer_public.cms

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeWaterfallNewHouseBinding
import com.miretia.dalvinia_public.databinding.ItemCmsHomeWaterfallSecondHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.base.adapter.MultiTypeProAdapter
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.squareup.picasso.Picasso

class CmsHomeCategoryAdapter(
    data: MutableList<WaterFallWrapper>
) : MultiTypeProAdapter<WaterFallWrapper>(data, HomeLoadMoreView()) {

    init {
        // The holder class registered here must match the safe cast in convert. If it does not,
        // the cast yields null and the card is left unbound.
        addItemType(
            WaterfallUIType.NEW_HOUSE.type,
            ItemCmsHomeWaterfallNewHouseBinding::class.java,
            NewHouseViewHolder::class.java
        )

        addItemType(
            WaterfallUIType.SECOND_HAND_HOUSE.type,
            ItemCmsHomeWaterfallSecondHouseBinding::class.java,
            SecondHouseViewHolder::class.java
        )
    }

    /**
     * Types other than the two registered ones fall through to the empty branch, so their holders
     * are not filled.
     */
    override fun convert(holder: VBViewHolder<ViewBinding>, item: WaterFallWrapper) {
        when (item.type) {
            WaterfallUIType.NEW_HOUSE -> {
                val holder = holder as? NewHouseViewHolder ?: return
                // When the type is NEW_HOUSE, the payload must be a WaterfallNewHouse, or this
                // unchecked cast throws.
                convertNewHouse(holder, item.data as WaterfallNewHouse)
            }
            WaterfallUIType.SECOND_HAND_HOUSE -> {
                val holder = holder as? SecondHouseViewHolder ?: return
                convertSecondHouse(holder, item.data as WaterfallSecondHouse)
            }
            else -> {}
        }
    }

    private fun convertNewHouse(
        holder: NewHouseViewHolder,
        item: WaterfallNewHouse,
    ) {
        val binding = holder.vb

        // 封面
        if (!item.imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(binding.ivImage)
        } else {
            // Cancelling first stops a slower request from earlier use of this recycled view from
            // finishing later and replacing the placeholder.
            Picasso.get().cancelRequest(binding.ivImage)
            binding.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        }

        // 左上角logo
        if (!item.developerLogo.isNullOrEmpty()) {
            binding.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(item.developerLogo).into(binding.ivLogo)
        } else {
            binding.ivLogo.visibility = View.GONE
        }

        // 位置
        binding.tvLocation.text = item.location

        // 右上角状态
        if (!item.status.isNullOrEmpty()) {
            // status holds an image URL. Clearing the drawable when it is empty keeps a recycled
            // card from showing another item's badge.
            Picasso.get().load(item.status).into(binding.ivStatus)
        } else {
            Picasso.get().cancelRequest(binding.ivStatus)
            binding.ivStatus.setImageDrawable(null)
        }

        // 项目名称
        binding.tvProjectName.text = item.projectName

        // 市场描述（花字）
        binding.tvDescription.text = item.description

        // 具体户型
        if (!item.specs.isNullOrEmpty()) {
            binding.rvSpec.visibility = View.VISIBLE
            // take(3) shows at most three tags. A shorter list is shown whole.
            holder.specAdapter.setList(item.specs.take(3))
        } else {
            binding.rvSpec.visibility = View.GONE
        }

        // 均价
        val texts = item.averagePrice.split(" ")
        // The price is split on single spaces. "12000 abc" gives value "12000" and unit "abc".
        // "12000" gives only a value and hides the unit. "1 2 3" shows just "1". An empty string
        // splits to [""], so texts[0] always exists.
        if (texts.size == 2) {
            binding.tvPriceValue.text = texts[0]
            binding.tvPriceUnit.text = texts[1]
            binding.tvPriceUnit.visibility = View.VISIBLE
        } else {
            binding.tvPriceValue.text = texts[0]
            binding.tvPriceUnit.visibility = View.GONE
        }

        // 推荐语
        if (!item.bottomText.isNullOrEmpty()) {
            // The whole recommendation row is hidden, not just its text, when there is no bottom
            // text.
            binding.recommendContainer.visibility = View.VISIBLE
            binding.tvRecommend.text = item.bottomText
        } else {
            binding.recommendContainer.visibility = View.GONE
        }
    }

    /**
     * Follows the same steps as convertNewHouse, but with the logo, title, tags and total price of
     * a resale listing. The unit price has every space removed, so "300 x" shows as "300x".
     */
    private fun convertSecondHouse(
        holder: SecondHouseViewHolder,
        item: WaterfallSecondHouse
    ) {
        val binding = holder.vb

        // 封面
        if (!item.imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(binding.ivImage)
        } else {
            Picasso.get().cancelRequest(binding.ivImage)
            binding.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        }

        // 左上角logo
        if (!item.salesLogo.isNullOrEmpty()) {
            binding.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(item.salesLogo).into(binding.ivLogo)
        } else {
            binding.ivLogo.visibility = View.GONE
        }

        // 位置
        binding.tvLocation.text = item.location

        // 名称
        binding.tvTitle.text = item.title

        // 市场描述（花字）
        binding.tvDescription.text = item.description

        // 卖点
        if (!item.sellingPoints.isNullOrEmpty()) {
            binding.rvSpec.visibility = View.VISIBLE
            holder.specAdapter.setList(item.sellingPoints.take(3))
        } else {
            binding.rvSpec.visibility = View.GONE
        }

        // 总价
        val texts = item.totalPrice.split(" ")
        // The total price uses the same one-space split as the new-house average price, with the
        // same fallback when there are not exactly two parts.
        if (texts.size == 2) {
            binding.tvPriceValue.text = texts[0]
            binding.tvPriceUnit.text = texts[1]
            binding.tvPriceUnit.visibility = View.VISIBLE
        } else {
            binding.tvPriceValue.text = texts[0]
            binding.tvPriceUnit.visibility = View.GONE
        }

        // 房屋单价
        binding.tvUnitPrice.text = item.unitPrice.split(" ").joinToString("")
    }

    /**
     * An inner class, so it can reach the outer adapter's clickItem.
     */
    private inner class NewHouseViewHolder(
        view: View,
        vb: ItemCmsHomeWaterfallNewHouseBinding
    ) : VBViewHolder<ItemCmsHomeWaterfallNewHouseBinding>(view, vb) {
        /**
         * The lazy value is first read in init, so the tag adapter is built when the holder is
         * built.
         */
        val specAdapter by lazy {
            NewHouseSpecAdapter(listOf())
        }

        init {
            vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            vb.rvSpec.adapter = specAdapter
            // bindingAdapterPosition is read when the tap happens, so a recycled holder reports
            // the card it currently shows. autoDispose ties the subscription to the card view.
            specAdapter.itemClicks()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    clickItem(bindingAdapterPosition)
                }
        }
    }

    /**
     * Plain text tags. The root of the item binding is a text view.
     */
    private class NewHouseSpecAdapter(
        data: List<String>
    ) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }

    /**
     * Same structure as NewHouseViewHolder, but it hosts SecondHouseSpecAdapter.
     */
    private inner class SecondHouseViewHolder(
        view: View,
        vb: ItemCmsHomeWaterfallSecondHouseBinding
    ) : VBViewHolder<ItemCmsHomeWaterfallSecondHouseBinding>(view, vb) {
        val specAdapter by lazy {
            SecondHouseSpecAdapter(listOf())
        }

        init {
            vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            vb.rvSpec.adapter = specAdapter
            // Tag taps on a resale card open the card itself, the same way as on new-house cards.
            specAdapter.itemClicks()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    clickItem(bindingAdapterPosition)
                }
        }
    }

    /**
     * Reuses the new-house tag layout and adds per-tag colouring.
     */
    private class SecondHouseSpecAdapter(
        data: List<String>
    ) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            val content = holder.vb.root
            holder.vb.root.text = item
            // Only the exact tag "急售" is styled red. Every other tag is blue. Both branches set
            // the colour and the background, so a recycled tag view never keeps the other style.
            if (item == "急售") {
                content.setTextColor(Color.parseColor("#E72016"))
                content.background = ContextCompat.getDrawable(context, R.drawable.home_house_type_red_background)
            } else {
                content.setTextColor(Color.parseColor("#1C68B0"))
                content.background = ContextCompat.getDrawable(context, R.drawable.home_house_type_blue_background)
            }
        }
    }

}
