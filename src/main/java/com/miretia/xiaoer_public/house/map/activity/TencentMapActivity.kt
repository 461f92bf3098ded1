/*
 * Shows a three-tab map search pager (new homes, second-hand homes, rentals), where each tab is a
 * text label paired with an indicator view at the same index. onCreate wires the label clicks and
 * the pager adapter, selects the tab given by the "contentType" extra, and then hands the filter
 * state to the adapter. The filter state comes from the intent or from built-in defaults. initData
 * must run before setNewParam, because it is what fills mFilterBean and paramList. Activity
 * results are passed to the fragment on the current page.
 */
package com.miretia.xiaoer_public.house.map.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.miretia.dalvinia_public.databinding.ActivityMapBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.house.map.MapAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.demo.R

/**
 * Description 地图找房
 */
class TencentMapActivity : BaseActivity<ActivityMapBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {
    private var mFilterBean: FilterBean? = null
    private var paramList: ArrayList<Map<String, Any>>? = null
    private lateinit var myAdapter: MapAdapter
    private lateinit var houseTexts: Array<TextView>
    private lateinit var houseViews: Array<View>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setStatusBarColor(Color.parseColor("#f7f7f7"))
        // The default of 27 selects tab 0. A value other than 27, 1 or 12 matches no branch in the
        // when below, so no tab is highlighted and the pager stays on its initial page.
        val pos = intent.getIntExtra("contentType", 27)
        houseTexts = arrayOf(vb.newHouse, vb.secondHouse, vb.rentHouse)
        houseViews = arrayOf(vb.newHouseView, vb.secondHouseView, vb.rentHouseView)

        for (textView in houseTexts) {
            textView.setOnClickListener(this)
        }
        myAdapter = MapAdapter(supportFragmentManager, TITLES)
        vb.pager.adapter = myAdapter

        when (pos) {
            27 -> setSelectedPosition(0)
            1 -> setSelectedPosition(1)
            12 -> setSelectedPosition(2)
        }
        initData()
        myAdapter.setNewParam(mFilterBean, paramList)
    }

    private fun initData() {
        val filterBeanT = intent.getSerializableExtra("FilterBean") as FilterBean?
        val paramList = intent.getSerializableExtra("paramList") as ArrayList<Map<String, Any>>?
        if (filterBeanT != null && paramList != null) {
            mFilterBean = filterBeanT
            this.paramList = paramList
        } else {
            this.paramList = ArrayList()

            mFilterBean = FilterBean()
            mFilterBean!!.menuId = "44"
            this.paramList!!.add(FilterBean.setFilterParam("menuId", "区域", 225, 0, 0, false))
            // Inserting at index 1 while the list holds one entry appends it, so the order is
            // menuId and then regionId.
            this.paramList!!.add(1, FilterBean.setFilterParam("regionId", null, 44, 0, 1, true))
        }
    }

    private fun setSelectedPosition(pos: Int) {
        // An empty array or an out-of-range pos leaves the tabs and the pager unchanged.
        if (houseTexts!!.size == 0)
            return
        if (pos < houseTexts.size) {
            var j = 0
            // Every label is reset to black and every indicator hidden before the chosen one is
            // highlighted. j walks houseViews in step with houseTexts.
            for (i in houseTexts) {
                i.setTextColor(resources.getColor(R.color.black))
                houseViews[j++].setVisibility(View.GONE)
            }
            houseTexts[pos].setTextColor(resources.getColor(R.color.xiaoer_red))
            houseViews[pos].setVisibility(View.VISIBLE)
            vb.pager.currentItem = pos
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.miretia.dalvinia_public.R.id.new_house -> setSelectedPosition(0)
            com.miretia.dalvinia_public.R.id.second_house -> setSelectedPosition(1)
            com.miretia.dalvinia_public.R.id.rent_house -> setSelectedPosition(2)
            com.miretia.dalvinia_public.R.id.back_button_ll -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment is the one the adapter returns for the visible page. It gets the result
        // before the activity's own handling.
        val fragment = myAdapter!!.getItem(vb.pager.currentItem)

        fragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // -0x80809 is ARGB 0xFFF7F7F7, the same grey as the status bar colour set in onCreate.
        vb.actTitleLl.setBackgroundColor(-0x80809)
    }

    companion object {
        /**
         * The order of the titles matches the tab indices 0 to 2 used by setSelectedPosition.
         */
        val TITLES = arrayOf("新房", "二手房", "租房")
    }
}
