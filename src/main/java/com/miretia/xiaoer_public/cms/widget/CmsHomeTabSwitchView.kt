/*
 * Builds a tab strip bound to a classic ViewPager whose pages come from
 * CategoryFragmentSwitchAdapter, giving each tab a custom view drawn as text, image, or icon plus
 * text according to the item's displayType. setData first lets setupWithViewPager create the tabs,
 * then fills each tab's custom view, so the order of those steps matters. A page-selection
 * subscription, bound to this view by autoDispose, reports through emitIsWebViewTab whether the
 * selected item links to a non-blank URL and restyles every tab's text and indicator. The hosting
 * context must be a FragmentActivity.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding4.viewpager.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeTabSwitchBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsV2HomeTabBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.TabBlockDataContent
import com.miretia.xiaoer_public.cms.LinkType
import com.miretia.xiaoer_public.cms.emitIsWebViewTab
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.squareup.picasso.Picasso

class CmsHomeTabSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The layout is inflated with this FrameLayout as parent and then bound, so vb.tablayout is
     * the strip that setData fills.
     */
    private val vb = LayoutCmsV2HomeTabBinding.bind(inflate(context, R.layout.layout_cms_v2_home_tab, this))

    fun setData(config: BlockConfig, data: List<TabBlockDataContent>, viewPager: ViewPager, baselineScreenWidth: Int) {
        // Throws ClassCastException when the view sits in a context that is not a
        // FragmentActivity.
        val fm = (context as FragmentActivity).supportFragmentManager
        viewPager.adapter = CategoryFragmentSwitchAdapter(fm, data)
        // setupWithViewPager creates the tabs from the adapter, so getTabAt below finds them only
        // after this call; items with no matching tab are skipped by the safe call.
        vb.tablayout.setupWithViewPager(viewPager)
        data.forEachIndexed { index, item ->
            vb.tablayout.getTabAt(index)?.run {
                val customView = LayoutInflater.from(context).inflate(R.layout.item_cms_home_tab_switch, this.view, false)
                val itemBinding = ItemCmsHomeTabSwitchBinding.bind(customView)
                // A null displayType is drawn as TEXT; any other unknown value matches no branch
                // and keeps the inflated layout's defaults.
                val displayType = item.displayType ?: "TEXT"
                when (displayType) {
                    "TEXT" -> {
                        itemBinding.ivTabImage.isVisible = false
                        itemBinding.tvName.isVisible = true
                        itemBinding.tvName.text = item.tabName
                    }
                    "IMAGE" -> {
                        itemBinding.ivTabImage.isVisible = true
                        // isInvisible hides the name but keeps its layout space, and the text is
                        // cleared so selection styling has nothing to show.
                        itemBinding.tvName.isInvisible = true
                        itemBinding.tvName.text = ""
                        // The image is sized to its content with no end margin, undoing any fixed
                        // size set by the layout or by the MIXED branch.
                        val lp = itemBinding.ivTabImage.layoutParams
                        if (lp is RelativeLayout.LayoutParams) {
                            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            lp.marginEnd = 0
                        } else {
                            itemBinding.ivTabImage.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        }
                        itemBinding.ivTabImage.adjustViewBounds = true
                        itemBinding.ivTabImage.scaleType = ImageView.ScaleType.FIT_CENTER
                        // A null or empty URL shows the placeholder at once, and a failed load
                        // falls back to the same placeholder.
                        if (!item.tabImageUrl.isNullOrEmpty()) {
                            Picasso.get().load(item.tabImageUrl)
                                    .error(R.drawable.icon_cms_tab_placeholder)
                                    .into(itemBinding.ivTabImage)
                        } else {
                            itemBinding.ivTabImage.setImageResource(R.drawable.icon_cms_tab_placeholder)
                        }
                    }
                    "MIXED" -> {
                        itemBinding.tvName.isVisible = true
                        itemBinding.tvName.text = item.tabName

                        // 15dp and 3dp become pixels for the icon size and its gap, e.g. at
                        // density 2.0 the icon is 30 px square with a 6 px end margin.
                        val tabSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
                        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt()
                        val lp = itemBinding.ivTabImage.layoutParams
                        if (lp is RelativeLayout.LayoutParams) {
                            lp.width = tabSize
                            lp.height = tabSize
                            lp.marginEnd = margin
                        } else {
                            itemBinding.ivTabImage.layoutParams = RelativeLayout.LayoutParams(tabSize, tabSize).also { it.marginEnd = margin }
                        }

                        itemBinding.ivTabImage.adjustViewBounds = false
                        itemBinding.ivTabImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        // Without an icon URL the image is hidden and no placeholder is used, so
                        // the tab shows only its name.
                        if (!item.tabIconUrl.isNullOrEmpty()) {
                            itemBinding.ivTabImage.isVisible = true
                            Picasso.get().load(item.tabIconUrl).into(itemBinding.ivTabImage)
                        } else {
                            itemBinding.ivTabImage.isVisible = false
                        }
                    }
                }
                // The custom view replaces the tab's default content, and zero padding lets it
                // fill the tab.
                this.customView = customView
                this.view.setPadding(0, 0, 0, 0)
            }
        }
        // pageSelections emits the current position on subscription and then each newly selected
        // page, so the first tab is styled without a user swipe.
        viewPager.pageSelections()
                .autoDispose(this)
                .subscribe { position ->
                    val selectItem = data.getOrNull(position)
                    val selectLink = selectItem?.actionLink

                    // True only when the link exists, its type equals LinkType.Url.fieldName and
                    // its value is a non-blank CharSequence; a value of any other type casts to
                    // null and counts as blank.
                    val isWebViewTab = selectLink != null && selectLink.type == LinkType.Url.fieldName && !(selectLink.value as? CharSequence).isNullOrBlank()


                    emitIsWebViewTab(isWebViewTab)

                    // Every tab is restyled on each selection, so the previously selected position
                    // need not be tracked.
                    data.forEachIndexed { index, _ ->
                        vb.tablayout.getTabAt(index)?.customView?.let {
                            // Binding an existing view only looks up its children; nothing is
                            // inflated again.
                            val itemBinding = ItemCmsHomeTabSwitchBinding.bind(it)
                            val item = data[index]
                            val displayType = item.displayType ?: "TEXT"
                            if (index == position) {
                                // IMAGE tabs hold empty, invisible text, so only their indicator
                                // changes.
                                if (displayType != "IMAGE") {
                                    itemBinding.tvName.typeface = Typeface.DEFAULT_BOLD
                                    itemBinding.tvName.setTextColor(Color.parseColor("#333333"))
                                }
                                itemBinding.indicator.isVisible = true
                            } else {
                                if (displayType != "IMAGE") {
                                    itemBinding.tvName.typeface = Typeface.DEFAULT
                                    itemBinding.tvName.setTextColor(Color.parseColor("#666666"))
                                }
                                // isInvisible hides the indicator while keeping its layout space.
                                itemBinding.indicator.isInvisible = true
                            }
                        }
                    }
                }
    }
}
