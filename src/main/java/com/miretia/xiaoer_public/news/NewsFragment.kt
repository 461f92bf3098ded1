/*
 * Builds the news screen: sizes the status-bar spacer views after layout, loads tab categories
 * from the API into a ViewPager2 with custom tabs, restyles those tabs on each page change, and
 * rebuilds the pager with a search title returned from the search screen. The tab-list response
 * fills categoryIds and newsType, and the search-result handler reuses them when it rebuilds the
 * adapter. If a result arrives before that response, the adapter is built from empty lists. Every
 * subscription is bound to the fragment through autoDispose.
 */
package com.miretia.xiaoer_public.news

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.globalLayouts
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentMainNewsBinding
import com.miretia.dalvinia_public.databinding.ItemNewsTabBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.search.house.SearchInfoActivity

class NewsFragment : BaseNavigationFragment<FragmentMainNewsBinding>() {

    companion object {
        fun newInstance() = NewsFragment()
    }

    /**
     * Category ids in server order; index i pairs with newsType[i] and with tab i.
     */
    private var categoryIds: List<String> = emptyList()
    private var newsType: List<Int> = emptyList()

    override fun init() {

        // take(1) runs the resize only after the first layout pass, then stops listening.
        vb.statusbarView.globalLayouts().take(1).autoDispose(this).subscribe {
            vb.statusbarView.updateLayoutParams {  height = requireContext().getStatusBarHeight()}
            vb.pinStatusbarView.updateLayoutParams {  height = requireContext().getStatusBarHeight()}
        }

        vb.adBanner.setData("585")

        vb.searchContainer.singleClicks().autoDispose(this).subscribe {
            (requireContext() as BaseActivity<*>).launchActivityForResult(
                Intent(requireContext(), SearchInfoActivity::class.java)
                    .putExtra("key", "4").putExtra("searchTitle", "1"),
                "search"
            )
        }

        (requireContext() as BaseActivity<*>).registerForActivityResult("search")
        (requireContext() as BaseActivity<*>).activityResults().schedule().autoDispose(this).subscribe {
            val searchTitle = it.data?.getStringExtra("searchTitle")
        }

        ApiFactory.getInstance().getNewsTabList()
            .schedule()
            .autoDispose(this)
            .subscribe { res->
                res.data?.apply {
                   // Both lists come from the same content list, so they keep the tabs' length and
                   // order.
                   categoryIds = content.map { it.id }
                    newsType = content.map { it.newType }
                   vb.viewpager.adapter = CategoryFragmentAdapter(context as FragmentActivity, categoryIds, newsType)

                    // The mediator calls this once per page position, so content[position] matches
                    // the page the adapter built from the same list; only the first tab shows the
                    // hot icon.
                    TabLayoutMediator(vb.tablayout, vb.viewpager) { tab, position ->
                        val view = LayoutInflater.from(context).inflate(R.layout.item_news_tab, tab.view, false)
                        val itemBinding = ItemNewsTabBinding.bind(view)
                        itemBinding.tvName.text = content[position].name
                        itemBinding.ivHot.isVisible = position == 0
                        tab.customView = view
                        //去掉Tab默认内边距
                        tab.view.setPadding(0, 0, 0, 0)
                    }.attach()
                }
            }

        // On each page selection, every tab is restyled: the selected one is bold and black with
        // its indicator shown, and the rest are plain gray with the indicator hidden but still
        // taking its space.
        vb.viewpager.pageSelections().autoDispose(this).subscribe {pos ->
            val itemCount = vb.tablayout.tabCount
            repeat(itemCount) { index ->
                val customView = vb.tablayout.getTabAt(index)?.customView
                customView?.let {
                    // Binds to the custom view already inflated by the mediator instead of
                    // inflating a new one; tabs without a custom view are skipped.
                    val binding = ItemNewsTabBinding.bind(it)
                    if (index == pos) {
                        binding.tvName.typeface = Typeface.DEFAULT_BOLD
                        binding.tvName.setTextColor(Color.parseColor("#000000"))
                        binding.indicator.isVisible = true
                    } else {
                        binding.tvName.typeface = Typeface.DEFAULT
                        binding.tvName.setTextColor(Color.parseColor("#BBBBBB"))
                        binding.indicator.isInvisible = true
                    }
                }
            }
        }

        (context as BaseActivity<*>).registerForActivityResult("search")
        // Each click opens the search screen, then switchMap follows activity results, dropping
        // the earlier result stream on the next click.
        vb.searchContainer.singleClicks().doOnNext{
            (context as BaseActivity<*>).launchActivityForResult(
                Intent(context, SearchInfoActivity::class.java)
                    .putExtra("key", "4").putExtra("searchTitle", "1"),
                "search"
            )
        }.switchMap {
            (context as BaseActivity<*>).activityResults()
        }.autoDispose(this).subscribe {
            val searchTitle = it.data?.getStringExtra("searchTitle")
            // A null or empty title keeps the current pages; otherwise a new adapter takes the
            // title together with the lists from the tab response.
            if (!searchTitle.isNullOrEmpty()) {
                vb.viewpager.adapter = CategoryFragmentAdapter(context as FragmentActivity, categoryIds, newsType, searchTitle)
            }
        }


    }
}
