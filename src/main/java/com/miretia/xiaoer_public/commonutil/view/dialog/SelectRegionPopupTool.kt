/*
 * Shows a full-width drop-down popup under an anchor view that lists a fixed set of regions. The
 * user marks one and taps the confirm text, and the adapter's selection is then passed to a
 * listener. The constructor builds and shows the popup at once, and the listener is read only when
 * confirm is tapped, so it can be set after construction. While the popup is open, the host
 * activity window is dimmed to half alpha, and the dismiss listener restores full alpha. The
 * selection lives in the adapter: item clicks set it and clearChooseData resets it.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.lookingroom.RegionAdapter

class SelectRegionPopupTool {

    /**
     * Read when confirm is tapped, not at construction, so it may be assigned while the popup is
     * already showing.
     */
    var clickListener: OnSureClickListener? = null

    private var listview: ListView? = null

    private var regionAdapter: RegionAdapter? = null

    /**
     * With a null activity no popup is built, so listview and regionAdapter stay null and later
     * calls such as clearChooseData do nothing.
     */
    constructor(mContext: FragmentActivity?, view: View?) {
        if (mContext != null) {
            selectImagePopup(mContext, view)
        }
    }
    fun selectImagePopup(mContext: Context, view: View?) {
        val vPopupWindow: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_region, null)
        // The last argument makes the window focusable, so outside touches dismiss it, which in
        // turn runs the alpha restore below.
        val pop = PopupWindow(
            vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        pop.isFocusable = true
        pop.isTouchable = true
        pop.isOutsideTouchable = true

        pop.setOnDismissListener {
            backgroundAlpha(mContext, 1.0f)
        }
        // listview must be set before requestRentOthers runs, because that method attaches the
        // adapter through listview and skips it when null.
        listview = vPopupWindow.findViewById(R.id.listView)
        val sure = vPopupWindow.findViewById<TextView>(com.netease.nim.demo.R.id.sure)

        requestRentOthers(mContext);

        sure.setOnClickListener {
            // The isShowing check ignores taps after dismissal. With no adapter nothing is
            // reported, but the popup still closes.
            if (pop.isShowing) {
                clickListener?.run {
                    regionAdapter?.run {
                        clickListener?.onSureClickListener(select)
                    }
                }
                pop.dismiss()
            }
        }
        pop.showAsDropDown(view)
        // Dimming happens after showing, and the dismiss listener undoes it.
        backgroundAlpha(mContext, 0.5f)
    }




    /**
     * Casts the context to Activity, so any other context throws ClassCastException. Setting alpha
     * on the window attributes fades the whole activity window: 0.5f while open, 1.0f after
     * dismiss.
     */
    fun backgroundAlpha(mContext: Context, bgAlpha: Float) {
        val activity = mContext as Activity
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

    /**
     * Hides the soft keyboard through the decor view's window token, which again needs an Activity
     * context.
     */
    fun hideInput(mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = (mContext as Activity).window.decorView
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Built once, on first access, by pairing ids "1" to "11" with the names position by position.
     * zip stops at the shorter array, so both arrays must keep the same length. For example,
     * position 0 becomes the map with id "1" and the first name, so list positions match ListView
     * rows.
     */
    private val list: List<Map<String, String>> by lazy {
        mutableListOf<Map<String, String>>().also {
            arrayOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                "11").zip(arrayOf(
                "不限",
                "沈河区",
                "和平区",
                "皇姑区",
                "大东区",
                "铁西区",
                "浑南区",
                "于洪区",
                "沈北新区",
                "苏家屯区",
                "周边区域")).forEach { item ->
                it.add(mapOf("id" to item.first, "name" to item.second))
            }
        }
    }

    /**
     * Reuses an existing adapter when called again instead of building a new one.
     */
    private fun requestRentOthers(mContext: Context) {
        if (null == regionAdapter) {
            regionAdapter = RegionAdapter(mContext, list)
        }
        listview?.run {
            adapter = regionAdapter
        }
        regionAdapter?.run {
            setMoreSelect(1);
        }
        listview?.run {
            // A click looks up the name at the clicked position in the same list the adapter
            // shows, hands the name and position to the adapter, and then refreshes the rows so
            // the mark redraws.
            setOnItemClickListener { parent, view, position, id ->
                val bestAreaName = list[position]["name"]
                bestAreaName?.run {
                    regionAdapter?.run {
                        setName(bestAreaName, position)
                    }
                }
                regionAdapter?.run {
                    notifyDataSetChanged()
                }
                // Logs the adapter's current select after every click.
                Log.e("TAG", "" + regionAdapter?.run {
                    select
                })
            }
        }
    }

    /**
     * Clears and redraws only when the adapter's select is non-empty; with no adapter or an empty
     * selection it does nothing.
     */
    fun clearChooseData() {
        regionAdapter?.run {
            if (!TextUtils.isEmpty(select)) {
                celarChooseData()
                notifyDataSetChanged()
            }
        }

    }

    fun setOnSureClickListener(listener: OnSureClickListener?) {
        this.clickListener = listener;
    }

    /**
     * As a fun interface it accepts a Kotlin lambda, and select may be null.
     */
    fun interface OnSureClickListener{
        fun onSureClickListener(select: String?);
    }
}
