/*
 * Shows a single new-house project card that fills one CMS home block row. Construction inflates
 * the layout and wires the spec list once. setData then applies the block's padding and content
 * height, fills every field from the project and replaces the click handler. That handler logs an
 * analytics event and opens the project detail screen. The same views and adapter are reused
 * across setData calls, so each optional field has an else branch that clears what the previous
 * project may have set.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeProjectOneRowBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class CmsHomeProjectOneRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * This property must stay above the init block: Kotlin runs initializers in declaration order,
     * and init reads vb.
     */
    private val vb = LayoutCmsHomeProjectOneRowBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_project_one_row,
            this
        )
    )
    /**
     * Although declared lazy, the adapter is created during construction, because init reads it.
     */
    private val specAdapter by lazy { SpecAdapter(emptyList()) }
    private var categoryCode: String? = null

    init {
        vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvSpec.adapter = specAdapter
    }

    fun setData(
        config: BlockConfig,
        data: WaterfallNewHouse,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)

        // A missing image falls back to the placeholder; otherwise Picasso shows the placeholder
        // while the URL loads.
        if (data.imageUrl.isNullOrEmpty()) {
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        } else {
            Picasso.get()
                .load(data.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(vb.ivImage)
        }

        // Logo and location are hidden when empty, so a blank value leaves no gap and nothing from
        // the previous project stays visible.
        if (!data.developerLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(data.developerLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }

        if (!data.location.isNullOrEmpty()) {
            vb.tvLocation.visibility = View.VISIBLE
            vb.tvLocation.text = data.location
        } else {
            vb.tvLocation.visibility = View.GONE
        }

        // status is an image URL; clearing the drawable when it is empty removes the previous
        // project's status image.
        if (!data.status.isNullOrEmpty()) {
            Picasso.get().load(data.status).into(vb.ivStatus)
        } else {
            vb.ivStatus.setImageDrawable(null)
        }

        vb.tvProjectName.text = data.projectName
        vb.tvDescription.text = data.description

        val specs = data.specs
        // Up to three specs go into the shared adapter. With none, the list is hidden, and the old
        // items stay in the adapter until a later project with specs replaces them.
        if (!specs.isNullOrEmpty()) {
            vb.rvSpec.visibility = View.VISIBLE
            specAdapter.setList(specs.take(3))
        } else {
            vb.rvSpec.visibility = View.GONE
        }

        // "100 units" fills both value and unit. A value with no space, or one that splits into
        // more than two parts, shows only the first part and hides the unit.
        val priceTexts = data.averagePrice.split(" ")
        if (priceTexts.size == 2) {
            vb.tvPriceValue.text = priceTexts[0]
            vb.tvPriceUnit.text = priceTexts[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceValue.text = priceTexts[0]
            vb.tvPriceUnit.visibility = View.GONE
        }

        // The recommend area is always hidden here.
        vb.recommendContainer.visibility = View.GONE

        // Each call replaces the listener on the whole widget, so a click always opens the project
        // from the latest setData.
        setOnClickListener {
            UmengAnalyticsHelper.onHousingClick(
                context,
                "首页",
                "无",
                "无",
                "新房",
                data.projectId
            )
            context.startActivity(
                Intent(context, NewHouseDetailActivity::class.java)
                    .putExtra("projectId", data.projectId)
            )
        }
    }

    /**
     * Sets each spec string as the text of the item's root view.
     */
    private class SpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }
}
