/*
 * Supplies map fragments to a pager, one page per entry in titles. Each page's fragment is chosen
 * by finding its title in TencentMapActivity.TITLES, so the titles array sets both the tab order
 * and which fragment fills each tab. Each fragment is created lazily once and the same instance is
 * returned on every later request. Because destroyItem does nothing, pages stay alive once built.
 */
package com.miretia.xiaoer_public.house.map

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.house.map.fragment.MapNewHouseFragment
import com.miretia.xiaoer_public.house.map.fragment.MapRentHouseFragment
import com.miretia.xiaoer_public.house.map.fragment.MapSecondHouseFragment

class MapAdapter(fm: FragmentManager,private val titles:Array<String>):FragmentPagerAdapter(fm) {

    /**
     * Created on the first getItem call that maps to index 0, then reused for later calls.
     */
    private val mapSearchFragment by lazy { MapNewHouseFragment() }
    private val searchMapSecondHouseFragment by lazy { MapSecondHouseFragment() }
    private val searchMapRentHouseFragment by lazy { MapRentHouseFragment() }

    private var newFilterBean : FilterBean?=null
    private var newParamList : ArrayList<Map<String, Any>>?=null

    /**
     * 调用来更新 筛选参数，不触发网络请求
     */
    fun setNewParam(filterBean: FilterBean?, paramList:ArrayList<Map<String, Any>>?) {
        this.newFilterBean = filterBean
        this.newParamList = paramList
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment {
        // Converts the pager position into an index in TITLES. A title missing from TITLES gives
        // -1 and reaches the exception branch. For example, if titles holds only TITLES[2],
        // position 0 returns the rent-house fragment.
        val indexOf = TencentMapActivity.TITLES.indexOf(titles[position])
       return when(indexOf){
            0->mapSearchFragment
            1->searchMapSecondHouseFragment
            2->searchMapRentHouseFragment
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }


    // 不销毁页面，Fragment 保持存活
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }



}
