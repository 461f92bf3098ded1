/*
 * Shows a house's commute section in one of three states, chosen by how many commute places are
 * stored: an add prompt for none, one single view for one, and two side-by-side views for more.
 * setData passes the project's coordinates and name to every child view and then picks the state.
 * Event streams wired at construction move the display from empty to single to multi as places are
 * added. The hosting context must be a SupperFragmentActivity, since activities are started and
 * results read through it.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseCommuteBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.house.newhouse.CommuteInfo
import com.miretia.xiaoer_public.house.newhouse.CommuteUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class NewHouseCommuteView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes){

    companion object{
        const val REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS = 0
        const val REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS = 1
        const val REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS = 2
        const val REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS = 3
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Declared before the second init block because property initializers and init blocks run in
     * source order, so vb already exists when that block adds views and wires clicks.
     */
    private val vb = LayoutNewHouseCommuteBinding.bind(inflate(context, R.layout.layout_new_house_commute, this))
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * Exactly two multi views exist, so with three stored places only the first two are shown,
     * since zip stops at the shorter list.
     */
    private val mutliCommuteViews by lazy {
        List(2) {
            NewHouseCommuteMultiView(context)
        }
    }

    fun setData(latitude: String, longitude: String, projectName: String){
        this.latitude = latitude
        this.longitude = longitude
        vb.singleCommuteView.setData(latitude, longitude, projectName)
        mutliCommuteViews.forEachIndexed{ index, view ->
            view.setData(latitude, longitude, projectName, index)
        }

        val commuteList = CommuteUtil.getCommuteList(context)
        // The size of the stored list picks the layout: for example 0 shows the add prompt, 1 the
        // single view, and 2 or more the multi row.
        when (commuteList.size) {
            0 -> {
                vb.noCommuteLayout.visibility = View.VISIBLE
            }
            1 -> {
                vb.singleCommuteView.visibility = View.VISIBLE
                vb.singleCommuteView.updateAddress(commuteList[0])
            }
            else -> {
                vb.multiCommuteLayout.visibility = View.VISIBLE
                mutliCommuteViews.zip(commuteList).forEach { (view, address) ->
                    view.updateAddress(address)
                }
            }
        }
    }
    init {
        mutliCommuteViews.forEachIndexed { index, view ->
            vb.multiCommuteLayout.addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                // Every view except the last gets a 10dp right margin, so with two views only
                // index 0 has the gap between them.
                if(index != mutliCommuteViews.lastIndex)     setMargins(leftMargin, topMargin, 10.dp2px(context), bottomMargin)
            })
        }


        // 无通勤地时：选择地址并保存为第一个通勤地
        vb.tvNoCommuteAdd.singleClicks().doOnNext {
            (context as SupperFragmentActivity).startActivityForResult(Intent(context, WhereAreYouActivity::class.java), REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS)
        }.switchMap {
            (context as SupperFragmentActivity).activityResult().filter { it.requestCode == REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS }.filter { it.resultCode == Activity.RESULT_OK }
        }.autoDispose(this).subscribe {
            // Results with other request codes, or that are not RESULT_OK, were filtered out
            // above, and switchMap drops the wait started by an earlier click when a new click
            // arrives.
            val data = it.data ?: return@subscribe
            // A missing extra becomes an empty string instead of null.
            val commuteInfo = CommuteInfo(data.getStringExtra("name") ?: "", data.getStringExtra("latitude") ?: "", data.getStringExtra("longitude") ?: "")
            CommuteUtil.addCommute(context, commuteInfo)
            vb.noCommuteLayout.visibility = View.GONE
            vb.singleCommuteView.visibility = View.VISIBLE
            vb.singleCommuteView.updateAddress(commuteInfo)
        }

        vb.singleCommuteView.addressAdded().schedule().autoDispose(this).subscribe {
            // 新增通勤地后切换为多通勤地展示，第一个使用新增的地址
            vb.singleCommuteView.visibility = View.GONE
            vb.multiCommuteLayout.visibility = View.VISIBLE
            // Zips the stored list with the two views: index 0 takes the three values carried by
            // the event, and index 1 takes its stored entry. If fewer than two places are stored,
            // the second view is left as it was.
            CommuteUtil.getCommuteList(context).zip(mutliCommuteViews).forEachIndexed { index, pair ->
                if(index == 0){
                    pair.second.updateAddress(it.first, it.second, it.third)
                }else{
                    pair.second.updateAddress(pair.first)
                }
            }


        }
    }

}
