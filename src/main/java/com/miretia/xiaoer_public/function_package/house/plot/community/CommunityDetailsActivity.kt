/*
 * Shows one community's details, looked up by the "houseId" extra. The detail request fills the
 * section views, then starts two more requests with the returned latitude and longitude. A scroll
 * listener fades in a collapsed title and status bar strip over the first 180dp, switches the
 * status bar theme, shows a tab bar and highlights the tab for the section in view. Tab clicks
 * smooth-scroll to the matching section through toAnchor.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.miretia.dalvinia_public.databinding.ActivityCommunityDetailBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CommunityDetail
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.notNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class CommunityDetailsActivity :
    BaseActivity<ActivityCommunityDetailBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {

    /**
     * Empty when the extra is missing; all three requests send this same value.
     */
    private val subId by lazy { intent.getStringExtra("houseId").orEmpty() }
    /**
     * Assigned in the detail callback just before getFetchSubHouses starts, so that request's
     * callback can read saleCount and rentCount from it.
     */
    private lateinit var communityDetail: CommunityDetail
    /**
     * The list order fixes the 1-based index that setTabColors compares against.
     */
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView()
        hideSupperTitleView()
        getDetails()
        tabs = listOf(vb.tvTab1, vb.tvTab2, vb.tvTab3)
        // Sizing the strip to the status bar height keeps the title view just below the system
        // bar.
        vb.titleStatusbarView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = getStatusBarHeight()
        }
        // Starts fully transparent, matching the scrollY of 0 case.
        vb.titleView.setCollpasedTitleAlpha(0)
        vb.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            when (scrollY) {
                0 -> {
                    vb.titleStatusbarView.alpha = 0F
                    vb.titleView.setCollpasedTitleAlpha(0)
                    setStatusBarTheme(SupperFragmentActivity.StatusBarTheme.DARK)
                    vb.tabView.visibility = View.GONE
                }

                in 1 until 180.dp2px(this) -> {
                    // Alpha grows linearly but tops out near 230, then jumps to 255 once the 180dp
                    // range is reached; at 90dp, for example, alpha is 115 and the strip alpha is
                    // about 0.45.
                    val alpha = (scrollY.toFloat() / 180.dp2px(this) * 230).toInt()
                    vb.titleStatusbarView.alpha = alpha / 255F
                    vb.titleView.setCollpasedTitleAlpha(alpha)
                    vb.tabView.visibility = View.GONE
                }

                in 180.dp2px(this)..Int.MAX_VALUE -> {
                    vb.titleStatusbarView.alpha = 1F
                    vb.titleView.setCollpasedTitleAlpha(255)
                    setStatusBarTheme(SupperFragmentActivity.StatusBarTheme.LIGHT)
                    vb.tabView.visibility = View.VISIBLE
                }
            }
            // Both anchors are recomputed on every scroll event from the current layout, so
            // sections that change height after data loads are still tracked.
            val anchor1 = (vb.houseTypeView.top).toAnchor()
            val anchor2 = (vb.mapView.top).toAnchor()
            // Below anchor1 selects tab 1, from anchor1 up to anchor2 selects tab 2, and anchor2
            // or more selects tab 3.
            when (scrollY) {
                in Int.MIN_VALUE until anchor1 -> {
                    setTabColors(1)
                }

                in anchor1 until anchor2 -> {
                    setTabColors(2)
                }

                else -> {
                    setTabColors(3)
                }
            }
        }
        // Tab 1 scrolls to baseView's anchor, while its highlight covers every offset below
        // houseTypeView's anchor.
        vb.tvTab1.setOnClickListener {
            vb.scrollView.smoothScrollTo(
                0,
                (vb.baseView.top).toAnchor()
            )
        }

        vb.tvTab2.setOnClickListener {
            vb.scrollView.smoothScrollTo(
                0,
                (vb.houseTypeView.top).toAnchor()
            )
        }

        vb.tvTab3.setOnClickListener {
            vb.scrollView.smoothScrollTo(
                0,
                (vb.mapView.top).toAnchor()
            )
        }
    }

    /**
     * checkedIndex is 1-based; any value outside 1 to 3 leaves every tab in the unselected color.
     */
    private fun setTabColors(checkedIndex: Int) {
        val selectedColor = Color.parseColor("#FF5200")
        val unselectedColor = Color.parseColor("#303030")
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(if ((index + 1) == checkedIndex) selectedColor else unselectedColor)
        }
    }

    /**
     * When data or content is null, no views are filled and neither follow-up request is started.
     */
    fun getDetails() {
        ApiFactory.getInstance().getCommunityDetail(notNullSessionId, subId)
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data?.content?.let {
                    communityDetail = it
                    vb.titleView.setData(it)
                    vb.bannerView.setData(it)
                    vb.overView.setData(it)
                    vb.baseView.setData(it)
                    vb.tvClaimDetail.text = it.claimDetail
                    // Runs after communityDetail is assigned, because this request's callback
                    // reads the counts from it.
                    getFetchSubHouses(it.latitude, it.longitude)
                    vb.mapView.setData(it)
                    vb.houseTypeView.setData(it.roomFilter)
                    getSubRecommend(it.latitude, it.longitude)
                }
            }
    }

    /**
     * In the code shown, the only caller is the detail callback, after communityDetail has been
     * set.
     */
    fun getFetchSubHouses(latitude: String, longitude: String) {
        ApiFactory.getInstance()
            .getFetchSubHouses(notNullSessionId, subId, latitude, longitude)
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data?.content?.let {
                    vb.secondHandView.setData(
                        it,
                        communityDetail.saleCount,
                        communityDetail.rentCount,
                        subId
                    )
                    vb.dealView.setData(it)
                }
            }
    }

    /**
     * Unlike the other two requests, this one sends no session id.
     */
    fun getSubRecommend(latitude: String, longitude: String) {
        ApiFactory.getInstance().getSubRecommend(subId, latitude, longitude)
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data?.content?.let {
                    vb.nearbyView.setData(it, subId)
                }
            }
    }

    // Scroll offset that brings a section top just below the status bar and the 95dp title area
    private fun Int.toAnchor() =
        this - getStatusBarHeight() - 95.dp2px(this@CommunityDetailsActivity)
}
