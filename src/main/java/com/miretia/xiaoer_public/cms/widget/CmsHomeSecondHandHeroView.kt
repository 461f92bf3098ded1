/*
 * Shows a vertical list of second-hand house cards inside a FrameLayout and opens the detail
 * screen when a card is tapped. setData applies block padding, stores the category code and
 * replaces the adapter's list. The adapter's convert then binds each card's district, title,
 * description, up to three selling points, price row, CTA text and cover image. Clicks arrive as
 * adapter positions through one subscription set up in init, which reads the adapter's current
 * data, so each tap resolves against the latest list.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeSecondHandHeroBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeSecondHandHeroBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.functions.Consumer

/**
 * 首页二手房板块：
 *  数据源是一个 List<WaterfallSecondHouse>，由 view 自己用
 *  item_cms_home_second_hand_hero.xml 渲染。
 *
 *  点击 item → 直接跳转 SecondHouseDetailActivity。houseId 取自 item.houseId。
 */
class CmsHomeSecondHandHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; it is
     * declared before init because init reads vb.rvList.
     */
    private val vb: LayoutCmsHomeSecondHandHeroBinding =
        LayoutCmsHomeSecondHandHeroBinding.inflate(LayoutInflater.from(context), this, true)

    private val listAdapter = SecondHandHeroAdapter(emptyList())
    /**
     * Converts 10dp to whole pixels by truncation; for example, a density of 2.75 gives 27px.
     */
    private val itemGapPx: Int by lazy { (10f * resources.displayMetrics.density).toInt() }

    /** 板块分类码，由 setData 传入 */
    private var categoryCode: String? = null

    init {
        vb.rvList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        vb.rvList.adapter = listAdapter
        vb.rvList.addItemDecoration(SecondHandHeroItemDecoration(itemGapPx))
        // Click positions from the adapter go through schedule and then through autoDispose with
        // this view, and are handled by the consumer below.
        autoDispose(
            listAdapter.itemClicks()
                .schedule(),
            this
        )
            .subscribe(Consumer { position ->
                val item = listAdapter.data.getOrNull(position) ?: return@Consumer
                // A position no longer in the data has already returned above; a null or blank
                // houseId also ends the tap here, before the analytics call or navigation.
                val houseId = item.houseId?.trim().orEmpty()
                if (houseId.isEmpty()) return@Consumer
                val area = categoryCode?.takeIf { it.isNotBlank() } ?: "无"
                UmengAnalyticsHelper.onHousingClick(
                    context, "首页", "无", "无", "二手房", houseId
                )
                // The trimmed id is passed under the "houseId" extra.
                context.startActivity(
                    Intent(context, SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", houseId)
                )
            })
    }

    fun setData(
        config: BlockConfig,
        items: List<WaterfallSecondHouse>,
        baselineScreenWidth: Int,
        categoryCode: String? = null,
    ) {
        // Padding comes from the block config scaled against the baseline screen width; the list
        // is replaced last.
        makeBlockPadding(this, config, baselineScreenWidth)
        this.categoryCode = categoryCode
        // Replacing the list also changes what the click handler finds, since it looks items up in
        // listAdapter.data by position.
        listAdapter.setList(items)
    }

    /** 除首项外，在每项上方留出 gapPx 间隔的 ItemDecoration */
    private class SecondHandHeroItemDecoration(private val gapPx: Int) :
        androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            view: android.view.View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State,
        ) {
            // A view with no adapter position gets no offset. Only positions above 0 get the top
            // gap, so three cards get two gaps.
            val position = parent.getChildAdapterPosition(view)
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            if (position > 0) {
                outRect.top = gapPx
            }
        }
    }

    /** 项目自有样式的 QuickProAdapter */
    private class SecondHandHeroAdapter(data: List<WaterfallSecondHouse>) :
        QuickProAdapter<WaterfallSecondHouse, ItemCmsHomeSecondHandHeroBinding, SecondHandHeroViewHolder>(data) {

        /**
         * Holders are reused, so every branch sets both visibility and content; otherwise a card
         * could keep a previous item's district, tags or image. Null fields are treated as empty
         * after trimming.
         */
        override fun convert(holder: SecondHandHeroViewHolder, item: WaterfallSecondHouse) {
            val vb = holder.vb
            // 区域
            val district = item.location?.trim().orEmpty()
            if (district.isEmpty()) {
                vb.layoutDistrict.visibility = View.GONE
            } else {
                vb.layoutDistrict.visibility = View.VISIBLE
                vb.tvDistrict.text = district
            }
            // 标题
            vb.tvTitle.text = item.title.orEmpty()
            // 描述（若有则显示）
            val description = item.description?.trim().orEmpty()
            // The text is set even when hidden, which clears any earlier description.
            vb.tvDescription.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
            vb.tvDescription.text = description
            // 卖点标签（最多 3 个）
            val list = item.sellingPoints
                ?.takeIf { it.isNotEmpty() }
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.take(3)
            // Points are trimmed, blanks are dropped and the first three are kept. For example, ["
            // A", "", "B", "C", "D"] becomes [A, B, C]. If every point is blank, the list is empty
            // and the tag row is hidden.
            if (list.isNullOrEmpty()) {
                vb.rvSpec.visibility = View.GONE
            } else {
                vb.rvSpec.visibility = View.VISIBLE
                holder.specAdapter.setList(list)
            }
            // 价格区：总价 + 单价
            val totalPrice = item.totalPrice?.trim().orEmpty()
            val unitPrice = item.unitPrice?.trim().orEmpty()
            bindSecondHandPriceRow(vb, totalPrice, unitPrice)
            // CTA 文字
            vb.tvCta.text = vb.root.context.getString(R.string.cms_new_house_hero_cta_default)
            // 图片：无地址时显示占位图
            val imageUrl = item.imageUrl?.trim().orEmpty()
            // A blank URL sets the placeholder directly. Otherwise Picasso shows the same
            // placeholder until the image loads.
            if (imageUrl.isEmpty()) {
                vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(vb.ivCover)
            }
        }

        /** 二手房：主行仅总价；副行仅单价，单价或总价为空时隐藏 */
        private fun bindSecondHandPriceRow(
            itemVb: ItemCmsHomeSecondHandHeroBinding,
            totalPrice: String,
            unitPrice: String,
        ) {
            // With no total price, the unit price is hidden even if it is present. For example,
            // total "" and unit "3万/㎡" shows an empty main row and no sub row.
            if (totalPrice.isEmpty()) {
                itemVb.tvPriceMain.text = ""
                itemVb.tvPriceSub.visibility = View.GONE
                return
            }
            itemVb.tvPriceMain.text = totalPrice
            // The unit price shows only when a total is also present.
            if (unitPrice.isNotEmpty()) {
                itemVb.tvPriceSub.visibility = View.VISIBLE
                itemVb.tvPriceSub.text = unitPrice
            } else {
                itemVb.tvPriceSub.visibility = View.GONE
            }
        }
    }
}
