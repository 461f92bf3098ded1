/*
 * Lays out a CMS tab block over a ViewPager2: it applies padding, content height, background
 * colour and an optional background image from the BlockConfig, then attaches
 * CategoryFragmentAdapter and a TabLayoutMediator. The mediator gives each tab a custom view
 * showing the item's categoryName. A page-selection subscription, bound to this view by
 * autoDispose, restyles every tab so the selected one is bold, larger and shows its indicator. The
 * hosting context must be a FragmentActivity.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeTabBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeTabBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.TabBlockDataContent
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.squareup.picasso.Picasso

class CmsHomeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb = LayoutCmsHomeTabBinding.bind(inflate(context, R.layout.layout_cms_home_tab, this))

    fun setData(config: BlockConfig, data: List<TabBlockDataContent>, viewPager: ViewPager2, baselineScreenWidth: Int) {
        makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        config.backgroundColor?.run { vb.blockContentContainer.setBackgroundColor(Color.parseColor(this)) }
        // The background image view is shown only when a URL is given; otherwise it keeps the
        // layout's default visibility.
        if (!config.backgroundImage.isNullOrEmpty()) {
            vb.ivBlockContent.isVisible = true
            Picasso.get().load(config.backgroundImage).into(vb.ivBlockContent)
        }

        val fragmentActivity = context as FragmentActivity
        // Pages are built from categoryCode in data order, so page position equals the data index
        // the mediator reads.
        viewPager.adapter = CategoryFragmentAdapter(fragmentActivity, data.map { it.categoryCode })
        TabLayoutMediator(vb.tablayout, viewPager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.item_cms_home_tab, tab.view, false)
            val itemBinding = ItemCmsHomeTabBinding.bind(customView)
            // data[position] stays in range because the adapter's pages come from the same list.
            val item = data[position]
            itemBinding.tvName.text = item.categoryName

            tab.customView = customView
            tab.view.setPadding(0, 0, 0, 0)
        }.attach()

        // pageSelections emits the current page on subscription, so the initial tab gets selected
        // styling at once.
        viewPager.pageSelections()
                .autoDispose(this)
                .subscribe { position ->
                    data.forEachIndexed { index, _ ->
                        vb.tablayout.getTabAt(index)?.customView?.let {
                            val itemBinding = ItemCmsHomeTabBinding.bind(it)
                            if (index == position) {
                                itemBinding.tvName.typeface = Typeface.DEFAULT_BOLD
                                itemBinding.tvName.setTextColor(Color.parseColor("#1E1E1E"))
                                // The selected tab uses 16sp bold text and the others 14sp
                                // regular, so tab widths can change as the selection moves.
                                itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                                itemBinding.indicator.isVisible = true
                            } else {
                                itemBinding.tvName.typeface = Typeface.DEFAULT
                                itemBinding.tvName.setTextColor(Color.parseColor("#999999"))
                                itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                itemBinding.indicator.isVisible = false
                            }
                        }
                    }
                }
    }
}
