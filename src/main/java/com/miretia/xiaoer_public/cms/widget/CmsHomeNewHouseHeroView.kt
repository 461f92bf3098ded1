/*
 * Shows CMS home new-house listings as a vertical list of cards and opens the matching detail
 * screen when a card is tapped. setData applies the block padding, keeps categoryCode and hands
 * the items to the private adapter, whose convert fills each card and hides any optional part
 * whose text is empty. An item decoration adds a density-scaled gap between cards but none above
 * the first. Taps reach the view as adapter positions, are resolved against the adapter's current
 * data, logged to analytics and turned into a NewHouseDetailActivity launch carrying the
 * "projectId" extra.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeNewHouseHeroBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeNewHouseHeroBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

/**
 * 首页 CMS「新房头图」区块：列表项含区域标签、标题、描述、最多 3 条规格、均价、CTA 与封面图。
 */
class CmsHomeNewHouseHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the child views exist in this FrameLayout before the
     * init block; vb and listAdapter are declared above init because it uses both.
     */
    private val vb = LayoutCmsHomeNewHouseHeroBinding.inflate(LayoutInflater.from(context), this, true)
    private val listAdapter = NewHouseHeroAdapter(emptyList())
    private var categoryCode: String? = null
    /**
     * 10dp converted to pixels and truncated by toInt, e.g. density 2.625 gives 26.25 and so 26px;
     * lazy defers reading resources until the decoration is built in init.
     */
    private val itemGapPx: Int by lazy { (resources.displayMetrics.density * 10f).toInt() }

    init {
        vb.rvList.layoutManager = LinearLayoutManager(context)
        vb.rvList.adapter = listAdapter
        vb.rvList.addItemDecoration(NewHouseHeroItemDecoration(itemGapPx))
        // The subscription is tied to this view through autoDispose; each emitted position is
        // looked up with getOrNull, so a position outside the current list yields an empty id
        // instead of throwing.
        listAdapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                val projectId = listAdapter.data.getOrNull(position)?.projectId?.trim().orEmpty()
                // A missing or whitespace-only projectId skips both the analytics event and
                // navigation.
                if (projectId.isEmpty()) return@subscribe
                if (categoryCode?.isNotBlank() == true) { }
                // All tracking labels except projectId are fixed strings, so every card in this
                // block reports the same page and category.
                UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "新房", projectId)
                context.startActivity(
                    Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", projectId),
                )
            }
    }

    fun setData(
        config: BlockConfig,
        items: List<WaterfallNewHouse>,
        baselineScreenWidth: Int,
        categoryCode: String? = null,
    ) {
        // Padding comes from the block config scaled against baselineScreenWidth; unlike the news
        // block, no content height is set here, so the list wraps its cards.
        makeBlockPadding(this, config, baselineScreenWidth)
        this.categoryCode = categoryCode
        listAdapter.setList(items)
    }

    private class NewHouseHeroItemDecoration(private val gapPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) return
            // Only positions after the first get a top offset, so with three cards the gap appears
            // twice, above cards 1 and 2; NO_POSITION views, such as ones being removed, get no
            // offset.
            if (pos > 0) outRect.top = gapPx
        }
    }

    private class NewHouseHeroAdapter(
        data: List<WaterfallNewHouse>,
    ) : QuickProAdapter<WaterfallNewHouse, ItemCmsHomeNewHouseHeroBinding, NewHouseHeroViewHolder>(data) {

        override fun convert(holder: NewHouseHeroViewHolder, item: WaterfallNewHouse) {
            val vb = holder.vb
            // Location is trimmed first, so a value of only spaces hides the whole district badge
            // rather than showing a blank one.
            val loc = item.location?.trim().orEmpty()
            if (loc.isEmpty()) {
                vb.layoutDistrict.visibility = View.GONE
            } else {
                vb.layoutDistrict.visibility = View.VISIBLE
                vb.tvDistrict.text = loc
            }
            vb.tvTitle.text = item.projectName ?: ""
            val desc = item.description?.trim().orEmpty()
            vb.tvDescription.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
            vb.tvDescription.text = desc
            // Specs are trimmed, blanks dropped, then capped at three, e.g. [" A ", "", "B", "C",
            // "D"] becomes ["A", "B", "C"].
            val specLines = item.specs.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }.take(3)
            // When no specs remain the list is only hidden and the spec adapter keeps its previous
            // rows.
            if (specLines.isEmpty()) {
                vb.rvSpec.visibility = View.GONE
            } else {
                vb.rvSpec.visibility = View.VISIBLE
                holder.specAdapter.setList(specLines)
            }
            bindPriceRow(vb, item.averagePrice?.trim().orEmpty())
            // A null, empty or whitespace-only bottomText falls back to the default CTA string
            // resource.
            val cta = item.bottomText?.trim().takeIf { !it.isNullOrEmpty() }
                ?: vb.root.context.getString(R.string.cms_new_house_hero_cta_default)
            vb.tvCta.text = cta
            val url = item.imageUrl?.trim().orEmpty()
            // An empty URL sets the placeholder directly; otherwise Picasso shows the same
            // placeholder until the image loads.
            if (url.isEmpty()) {
                vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            } else {
                Picasso.get().load(url).placeholder(R.drawable.icon_list_placeholder).into(vb.ivCover)
            }
        }

        /**
         * Receives an already trimmed price; an empty value hides the price text and returns
         * before the text is set.
         */
        private fun bindPriceRow(itemVb: ItemCmsHomeNewHouseHeroBinding, averagePriceRaw: String) {
            if (averagePriceRaw.isEmpty()) {
                itemVb.tvPriceSub.visibility = View.GONE
                return
            }
            itemVb.tvPriceSub.visibility = View.VISIBLE
            itemVb.tvPriceSub.text = averagePriceRaw
        }
    }

}
