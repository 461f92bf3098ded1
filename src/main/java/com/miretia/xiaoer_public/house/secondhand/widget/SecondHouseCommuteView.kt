/*
 * Shows a listing's commute section in one of three states, chosen from the addresses CommuteUtil
 * has stored: no address, one address, or two addresses side by side. setData passes the listing's
 * coordinates and name to the child views and picks the state from the stored list size. Adding a
 * first address opens WhereAreYouActivity and waits for its reply on the host activity's result
 * stream. It then saves the address and shows the single view. When the single view reports an
 * added address, the section switches to the two-column layout. The context must be a
 * SupperFragmentActivity, because both the launch and the result stream are cast from it.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseCommuteBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.house.secondhand.CommuteInfo
import com.miretia.xiaoer_public.house.secondhand.CommuteUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class SecondHouseCommuteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * The result stream is filtered by requestCode, so each code must stay distinct from other
     * codes the host activity uses.
     */
    companion object {
        const val REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS = 0
        const val REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS = 1
        const val REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS = 2
        const val REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS = 3
    }

    /**
     * Exactly two views are made. Because they are zipped with the stored list, at most the first
     * two addresses are ever shown.
     */
    private val mutliCommuteViews: List<SecondHouseCommuteMultiView> by lazy {
        (0 .. 1).map {
            SecondHouseCommuteMultiView(context)
        }
    }

    private lateinit var vb: LayoutSecondHouseCommuteBinding

    init {
        orientation = VERTICAL
        vb = LayoutSecondHouseCommuteBinding.bind(
            inflate(context, R.layout.layout_second_house_commute, this)
        )


        // Each view gets an equal share of the width. Only views before the last get a 10dp right
        // margin: with two views, index 0 is spaced and index 1 is not.
        mutliCommuteViews.forEachIndexed { index, secondHouseCommuteMultiView ->
            vb.multiCommuteLayout.addView(
                secondHouseCommuteMultiView,
                LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    if (index < mutliCommuteViews.size - 1) {
                        setMargins(leftMargin, topMargin, 10.dp2px(context), bottomMargin)
                    }
                }
            )
        }

        // switchMap drops the previous result subscription on each new click, so only the latest
        // launch's reply is handled. The filters pass only RESULT_OK replies carrying this request
        // code.
        vb.tvNoCommuteAdd.singleClicks()
            .doOnNext {
                (context as SupperFragmentActivity).startActivityForResult(
                    Intent(context, WhereAreYouActivity::class.java),
                    REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS
                )
            }
            .switchMap {
                (context as SupperFragmentActivity).activityResult()
                    .filter { it.requestCode == REQUEST_CODE_NO_COMMUTE_ADD_ADDRESS }
                    .filter { it.resultCode == Activity.RESULT_OK }
            }
            .autoDispose(this)
            .subscribe {
                // Missing extras become empty strings instead of skipping the entry. The address
                // is saved before the layout switches, so a later setData reads a list of size 1.
                it.data?.let {
                    val name = it.getStringExtra("name") ?: ""
                    val latitude= it.getStringExtra("latitude") ?: ""
                    val longitude = it.getStringExtra("longitude") ?: ""

                    val commuteInfo = CommuteInfo(name, latitude, longitude)
                    CommuteUtil.addCommute(context, commuteInfo)

                    vb.noCommuteLayout.visibility = View.GONE
                    vb.singleCommuteView.visibility = View.VISIBLE
                    vb.singleCommuteView.updateAddress(commuteInfo)
                }
            }

        // A second address switches from the single view to the multi-commute layout
        vb.singleCommuteView.addressAdded()
            .schedule()
            .autoDispose(this)
            .subscribe { info ->
                vb.singleCommuteView.visibility = View.GONE
                vb.multiCommuteLayout.visibility = View.VISIBLE

                // The first column takes the address from the event's triple. Later columns read
                // stored entries, and zip stops at the shorter of the two views and the list.
                val commuteList = CommuteUtil.getCommuteList(context)
                mutliCommuteViews.zip(commuteList).forEachIndexed { index, pair ->
                    if (index == 0) {
                        pair.first.updateAddress(info.first, info.second, info.third)
                    } else {
                        pair.first.updateAddress(pair.second)
                    }
                }
            }
    }

    fun setData(latitude: String?, longitude: String?, projectName: String?) {
        // The location data is forwarded only when all three values are present. The commute list
        // below is read either way, but its addresses are filled in only with the location.
        val hasLocation = latitude != null && longitude != null && projectName != null
        // Without a full location the state is still chosen below, but no addresses are pushed
        // into the views.
        if (hasLocation) {
            vb.singleCommuteView.setData(latitude, longitude, projectName)
            mutliCommuteViews.forEachIndexed { index, secondHouseCommuteMultiView ->
                secondHouseCommuteMultiView.setData(latitude, longitude, projectName, index)
            }
        }

        val commuteList = CommuteUtil.getCommuteList(context)
        // For example, 3 stored addresses fall into the else branch, and only the first two reach
        // the columns.
        when(commuteList.size) {
            0 -> vb.noCommuteLayout.visibility = View.VISIBLE
            1 -> {
                vb.singleCommuteView.visibility = View.VISIBLE
                if (hasLocation) {
                    vb.singleCommuteView.updateAddress(commuteList[0])
                }
            }
            else -> {
                vb.multiCommuteLayout.visibility = View.VISIBLE
                if (hasLocation) {
                    mutliCommuteViews.zip(commuteList).forEach {
                        it.first.updateAddress(it.second)
                    }
                }
            }
        }
    }
}
