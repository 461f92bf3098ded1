/*
 * Shows hot news as swipeable category pages with a search entry. The category list comes from the
 * API and fills categoryIds and newsType. Those lists build a ViewPager2 adapter with one
 * NewsCategoryFragment per category, and TabLayoutMediator ties a custom-styled tab to each page.
 * A page-selection subscription restyles the tabs. A search click opens SearchInfoActivity, and a
 * non-empty returned keyword swaps in a new adapter built from the same two lists plus that
 * keyword.
 */
package com.miretia.xiaoer_public.point

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.globalLayouts
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHotNewsBinding
import com.miretia.dalvinia_public.databinding.ItemNewsTabBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.search.house.SearchInfoActivity
import com.miretia.xiaoer_public.news.NewsCategoryFragment

/**
 * 点位下的热门资讯
 */
class HotNewsActivity : BaseActivity<ActivityHotNewsBinding>(BaseActivity.StatusBarTheme.LIGHT) {

    /**
     * Index-aligned with newsType: both are mapped from the same content list in the same order,
     * so entry i of each describes page i. Both stay empty until the tab request succeeds. A
     * search result that arrives before then builds an adapter with zero pages.
     */
    private var categoryIds: List<String> = emptyList()
    private var newsType: List<Int> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.backImg.setOnClickListener {
            finish()
        }
        // take(1) makes this run once, after the first layout pass. The status bar view and its
        // pinned copy both get the status bar height.
        vb.statusbarView.globalLayouts().take(1).autoDispose(this).subscribe {
            vb.statusbarView.layoutParams = vb.statusbarView.layoutParams.also {
                it.height = getStatusBarHeight()
            }
            vb.pinStatusbarView.layoutParams = vb.pinStatusbarView.layoutParams.also {
                it.height = getStatusBarHeight()
            }
        }
        vb.adBanner.setData("585")
        vb.searchContainer.singleClicks().autoDispose(this).subscribe {
            val intent = Intent(this, SearchInfoActivity::class.java)
                .putExtra("key", "4")
                .putExtra("searchTitle", "1")
            launchActivityForResult(intent, "search")
        }
        registerForActivityResult("search")
        activityResults().schedule().autoDispose(this).subscribe { result ->
            result.data?.getStringExtra("searchTitle")
        }
        ApiFactory.instance.getNewsTabList().schedule().autoDispose(this).subscribe {
            it.data?.apply {
                Log.e("TAG", "热门咨询tab" + JSON.toJSONString(content))
                // Built from the same list as newsType on the next line, which keeps the two lists
                // the same length and in the same order.
                categoryIds = content.map { category -> category.id }
                newsType = content.map { category -> category.newType }
                vb.viewpager.adapter = CategoryFragmentAdapter(this@HotNewsActivity, categoryIds,newsType)
                // The mediator calls this block once per adapter position. Because content is the
                // same list the adapter was built from, content[position].name labels the matching
                // page.
                TabLayoutMediator(
                    vb.tablayout,
                    vb.viewpager
                ) { tab, position ->
                    run {
                        val itemBinding = ItemNewsTabBinding.bind(
                            LayoutInflater.from(this@HotNewsActivity)
                                .inflate(
                                    R.layout.item_news_tab,
                                    tab.view,
                                    false
                                )
                        )
                        itemBinding.tvName.text = content[position].name
                        // Only the first tab shows the hot icon.
                        itemBinding.ivHot.visibility = if (position == 0) View.VISIBLE else View.GONE
                        tab.customView = itemBinding.root
                        // Removes the tab's default padding so the custom view sets the tab's
                        // layout.
                        tab.view.setPadding(0, 0, 0, 0)
                    }
                }.attach()

            }
        }
        // On each page change, every tab is restyled. The selected one turns bold and black and
        // shows its indicator. The others turn grey, and their indicator is hidden with INVISIBLE,
        // which keeps its space. For example, selecting page 2 of 4 highlights tab 2 and greys
        // tabs 0, 1 and 3.
        vb.viewpager.pageSelections().autoDispose(this).subscribe { page ->
            (0 until vb.tablayout.tabCount).forEach { position ->
                val customView = vb.tablayout.getTabAt(position)?.customView
                customView?.apply {
                    val itemBinding = ItemNewsTabBinding.bind(this)
                    if (position == page) {
                        itemBinding.tvName.typeface = Typeface.DEFAULT_BOLD
                        itemBinding.tvName.setTextColor(Color.parseColor("#000000"))
                        itemBinding.indicator.visibility = View.VISIBLE
                    } else {
                        itemBinding.tvName.typeface = Typeface.DEFAULT
                        itemBinding.tvName.setTextColor(Color.parseColor("#BBBBBB"))
                        itemBinding.indicator.visibility = View.INVISIBLE
                    }
                }
            }
        }
        registerForActivityResult("search")
        vb.searchContainer.singleClicks()
            .doOnNext {
                val intent = Intent(
                    this,
                    SearchInfoActivity::class.java
                )
                    .putExtra("key", "4")
                    .putExtra("searchTitle", "1")
                launchActivityForResult(
                    intent,
                    "search"
                )
            }
            .switchMap {
                activityResults()
            }
            .autoDispose(this)
            .subscribe { result ->
                val keyword = result.data?.getStringExtra("searchTitle")
                // A null or empty keyword leaves the current pages as they are. Otherwise a fresh
                // adapter replaces the old one, so every page is recreated with the keyword.
                if (!keyword.isNullOrEmpty()) {
                    vb.viewpager.adapter = CategoryFragmentAdapter(this@HotNewsActivity, categoryIds,newsType, keyword)
                }
            }
    }


    /**
     * ids and newtyps must have the same length. The page count comes from ids only, so a shorter
     * newtyps would fail in createFragment.
     */
    private class CategoryFragmentAdapter(
        activity: FragmentActivity,
        private val ids: List<String>,
        private val newtyps: List<Int>,
        private val keyword: String = ""
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return ids.size
        }

        override fun createFragment(position: Int): Fragment {
            // With no search, keyword defaults to "", and each page receives the id and type at
            // its own position.
            return NewsCategoryFragment.newInstance(ids[position],newtyps[position], keyword)
        }
    }
}
