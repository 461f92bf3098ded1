/*
 * Binds the home page's two-column waterfall cards for new-house and second-hand-house entries
 * from a list of WaterFallWrapper items. The init block registers one binding class and view
 * holder per WaterfallUIType, and convert then uses each item's type to pick the matching holder
 * and typed data. Each holder owns a horizontal nested list of short labels whose clicks are
 * forwarded as clicks on the whole card. Image loads go through Picasso, and both branches of
 * every optional field reset the recycled view so no leftover content from an earlier item shows.
 */
package com.miretia.xiaoer_public.cms

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * 首页分类瀑布流adapter（新房、二手房）
 */
class CmsHomeCategoryV2Adapter (data: List<WaterFallWrapper>) :
    MultiTypeProAdapter<WaterFallWrapper>(data, HomeLoadMoreView()) {

    /**
     * Holder for new-house cards; its nested label list is set up once here and only refilled on
     * each bind.
     */
    inner class NewHouseViewHolder(
        view: View,
        vb: ItemCmsHomeWaterfallNewHouseBinding,
    ) : VBViewHolder<ItemCmsHomeWaterfallNewHouseBinding>(view, vb) {

        /**
         * Created lazily but then kept for the holder's lifetime, so every bind reuses the same
         * adapter and replaces its rows with setList.
         */
        val specAdapter: NewHouseSpecAdapter by lazy { NewHouseSpecAdapter(emptyList()) }

        init {
            vb.rvSpec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            vb.rvSpec.adapter = specAdapter

            // 点击户型参数时按整条目点击处理
            specAdapter.itemClicks()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    // The position is read when the click happens, not when the holder is built,
                    // so a recycled holder reports the item it currently shows.
                    clickItem(bindingAdapterPosition)
                }
        }

    }

    /**
     * Same wiring as NewHouseViewHolder, but with the second-hand label adapter that colours
     * labels by their text.
     */
    inner class SecondHouseViewHolder(
        view: View,
        vb: ItemCmsHomeWaterfallSecondHouseBinding,
    ) : VBViewHolder<ItemCmsHomeWaterfallSecondHouseBinding>(view, vb) {

        val specAdapter: SecondHouseSpecAdapter by lazy { SecondHouseSpecAdapter(emptyList()) }

        init {
            vb.rvSpec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            vb.rvSpec.adapter = specAdapter

            // 点击卖点时按整条目点击处理
            specAdapter.itemClicks()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    clickItem(bindingAdapterPosition)
                }
        }
    }

    /**
     * Puts each string into the root view of the shared label layout with no extra styling.
     */
    class NewHouseSpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }

    class SecondHouseSpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            val root = holder.vb.root
            holder.vb.root.text = item
            // Both branches set the text colour and the background, so a recycled label never
            // keeps the other branch's style; only the exact text "急售" gets the red background
            // drawable.
            if (item == "急售") {
                root.setTextColor(Color.parseColor("#E72016"))
                root.background = ContextCompat.getDrawable(context, R.drawable.home_house_type_red_background)
            } else {
                root.setTextColor(Color.parseColor("#1C68B0"))
                root.background = ContextCompat.getDrawable(context, R.drawable.home_house_type_blue_background)
            }

        }
    }

    /**
     * Each WaterfallUIType's type value is tied to a binding class and a holder class, and convert
     * relies on this pairing when it casts the holder.
     */
    init {
        addItemType(
            WaterfallUIType.NEW_HOUSE.type,
            ItemCmsHomeWaterfallNewHouseBinding::class.java,
            NewHouseViewHolder::class.java)
        addItemType(
            WaterfallUIType.SECOND_HAND_HOUSE.type,
            ItemCmsHomeWaterfallSecondHouseBinding::class.java,
            SecondHouseViewHolder::class.java)
    }

    /**
     * The holder is cast safely and the bind is skipped on a mismatch, but item.data is cast
     * directly, so the wrapper's data must be the class that matches its type or the cast throws.
     */
    override fun convert(holder: VBViewHolder<ViewBinding>, item: WaterFallWrapper) {
        when (item.type) {
            WaterfallUIType.NEW_HOUSE -> {
                val vHolder = holder as? NewHouseViewHolder ?: return
                convertNewHouse(vHolder, item.data as WaterfallNewHouse)
            }
            WaterfallUIType.SECOND_HAND_HOUSE -> {
                val vHolder = holder as? SecondHouseViewHolder ?: return
                convertSecondHouse(vHolder, item.data as WaterfallSecondHouse)
            }
            else -> {}
        }
    }

    /**
     * 新房瀑布流子类型UI绑定
     */
    private fun convertNewHouse(holder: NewHouseViewHolder, data: WaterfallNewHouse) {
        val vb = holder.vb
        // 楼盘图片
        if (!data.imageUrl.isNullOrEmpty()) {
            // When a URL is present, the placeholder shows until the image arrives.
            Picasso.get().load(data.imageUrl).placeholder(R.drawable.icon_list_placeholder).into(vb.ivImage)
        } else {
            // Cancels any load still pending from the item this view showed before, so it cannot
            // overwrite the placeholder later.
            Picasso.get().cancelRequest(vb.ivImage)
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        }
        // Logo
        if (!data.developerLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            // Loaded with no placeholder, so a recycled logo view may briefly show the previous
            // logo until the new one arrives.
            Picasso.get().load(data.developerLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }
        // 位置
        vb.tvLocation.text = data.location
        // 状态
        if (!data.status.isNullOrEmpty()) {
            // The status field is treated as an image URL, not as text.
            Picasso.get().load(data.status).into(vb.ivStatus)
        } else {
            Picasso.get().cancelRequest(vb.ivStatus)
            vb.ivStatus.setImageDrawable(null)
        }
        // 楼盘名称
        vb.tvProjectName.text = data.projectName
        // 描述
        vb.tvDescription.text = data.description
        // 户型参数
        if (!data.specs.isNullOrEmpty()) {
            vb.rvSpec.visibility = View.VISIBLE
            // Shows at most three labels; for example, five specs show only the first three.
            holder.specAdapter.setList(data.specs.take(3))
        } else {
            vb.rvSpec.visibility = View.GONE
        }
        // 均价
        val priceRet = data.averagePrice.split(" ")
        if (priceRet.size == 2) {
            vb.tvPriceValue.text = priceRet[0]
            vb.tvPriceUnit.text = priceRet[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceValue.text = priceRet[0]
            vb.tvPriceUnit.visibility = View.GONE
        }
        // 推荐语
        if (!data.bottomText.isNullOrEmpty()) {
            vb.recommendContainer.visibility = View.VISIBLE
            vb.tvRecommend.text = data.bottomText
        } else {
            vb.recommendContainer.visibility = View.GONE
        }
    }

    /**
     * 二手房瀑布流子类型UI绑定
     */
    private fun convertSecondHouse(holder: SecondHouseViewHolder, data: WaterfallSecondHouse) {
        val vb = holder.vb
        // 房源图片
        if (!data.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(data.imageUrl).placeholder(R.drawable.icon_list_placeholder).into(vb.ivImage)
        } else {
            Picasso.get().cancelRequest(vb.ivImage)
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        }
        // Logo
        if (!data.salesLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            // Same handling as the developer logo on new-house cards, but the URL comes from
            // salesLogo.
            Picasso.get().load(data.salesLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }
        // 位置
        vb.tvLocation.text = data.location
        // 标题
        vb.tvTitle.text = data.title
        // 描述
        vb.tvDescription.text = data.description
        // 卖点
        if (!data.sellingPoints.isNullOrEmpty()) {
            vb.rvSpec.visibility = View.VISIBLE
            holder.specAdapter.setList(data.sellingPoints.take(3))
        } else {
            vb.rvSpec.visibility = View.GONE
        }
        // 总价
        val priceRet = data.totalPrice.split(" ")
        if (priceRet.size == 2) {
            vb.tvPriceValue.text = priceRet[0]
            vb.tvPriceUnit.text = priceRet[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceValue.text = priceRet[0]
            vb.tvPriceUnit.visibility = View.GONE
        }
        // 单价（去掉空格）
        val avgPriceRet = data.unitPrice.split(" ")
        // Joins the parts with no separator, which removes every space; for example, "3.5 万/㎡"
        // becomes "3.5万/㎡".
        vb.tvUnitPrice.text = avgPriceRet.joinToString("")
    }


}
