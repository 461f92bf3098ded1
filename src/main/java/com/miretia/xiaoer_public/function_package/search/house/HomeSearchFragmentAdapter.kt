/*
 * Supplies the six search pages, in a fixed order, to the ViewPager in HomeSearchActivity. Each
 * fragment is created on first request and cached in a field, and titles gives the matching
 * labels. The companion holds SEARCH_INPUT, a single mutable string that the activity passes to
 * each page as it is selected.
 */
package com.miretia.xiaoer_public.function_package.search.house

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.miretia.xiaoer_public.function_package.search.fragment.SearchComprehensiveFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchNewFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchOfficeFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchRentFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchSecondFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchShopsFragment

class HomeSearchFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    /**
     * These fields hold the instances this adapter created. FragmentPagerAdapter calls getItem
     * only when its FragmentManager has no fragment for that position.
     */
    private var searchComprehensiveFragment: SearchComprehensiveFragment? = null
    private var searchNewFragment: SearchNewFragment? = null
    private var searchSecondFragment: SearchSecondFragment? = null
    private var searchRentFragment: SearchRentFragment? = null
    private var searchShopsFragment: SearchShopsFragment? = null
    private var searchOfficeFragment: SearchOfficeFragment? = null

    /**
     * The order must match getItem, getCount and the activity's tab arrays, since all of them are
     * indexed by the same position.
     */
    var titles = arrayOf("综合", "新房", "二手房", "租房", "商铺", "写字楼")

    override fun getPageTitle(position: Int): CharSequence {
        // A position outside 0 to 5 gets an empty title instead of an exception.
        return if (position in titles.indices) titles[position] else ""
    }

    /**
     * Each branch creates its fragment on first use and then returns the same instance. The
     * activity's casts depend on this index-to-class mapping.
     */
    override fun getItem(position: Int) = when(position) {
        0 -> {
            if(searchComprehensiveFragment == null){
                searchComprehensiveFragment = SearchComprehensiveFragment()
            }
            searchComprehensiveFragment ?: Fragment()
        }
        1 -> {
            if(searchNewFragment == null){
                searchNewFragment = SearchNewFragment()
            }
            searchNewFragment ?: Fragment()
        }
        2 -> {
            if(searchSecondFragment == null){
                searchSecondFragment = SearchSecondFragment()
            }
            searchSecondFragment ?: Fragment()
        }
        3 -> {
            if(searchRentFragment == null){
                searchRentFragment = SearchRentFragment()
            }
            searchRentFragment ?: Fragment()
        }
        4 -> {
            if(searchShopsFragment == null){
                searchShopsFragment = SearchShopsFragment()
            }
            searchShopsFragment ?: Fragment()
        }
        5 -> {
            if(searchOfficeFragment == null){
                searchOfficeFragment = SearchOfficeFragment()
            }
            searchOfficeFragment ?: Fragment()
        }
        else -> {
            // A position outside 0 to 5 gets a plain, empty Fragment.
            Fragment()
        }
    }

    override fun getCount(): Int {
        // Fixed at six, the same as the number of titles and the activity's offscreenPageLimit.
        return 6
    }



    companion object {

        @JvmField
        var SEARCH_INPUT = ""
    }
}
