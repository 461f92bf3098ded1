/*
 * Shows how one housing project's price compares with nearby new and second-hand housing, using a
 * JSON snapshot passed in the launching intent rather than a network load. onCreate parses that
 * JSON into nearbyData, and only then does initView build the two lazily created adapters, wire
 * the tab switch, the share action and the row clicks, and fill in the header prices. A
 * BehaviorSubject holds the caller's requested tab from initData until initView subscribes, so the
 * first tab selection goes through the same handlers as a tap. Rows in both lists are sorted by
 * price, highest first, before display.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNearbyHousePriceComparisonBinding
import com.miretia.dalvinia_public.databinding.ItemNearbyHousePriceComparisonBinding
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetail
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetailProject
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 周边房价对比
 */
class NearbyHousePriceComparisonActivity : BaseActivity<ActivityNearbyHousePriceComparisonBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Missing extras become empty strings, so projectId and projectImageUrl are never null.
     */
    private val projectId: String by lazy { intent.getStringExtra("projectId") ?: "" }
    private val projectImageUrl: String by lazy { intent.getStringExtra("projectImageUrl") ?: "" }
    /**
     * Assigned only when the intent carries non-empty JSON; onCreate checks this before anything
     * reads it.
     */
    private lateinit var nearbyData: CheckForProjectDetail
    /**
     * Both adapters read nearbyData when first used, so they must not be touched before initData
     * has assigned it; initView is their first use.
     */
    private val newHouseAdapter: HouseAdapter by lazy { HouseAdapter(makeHouseList(nearbyData.projectList)) }
    private val secondHouseAdapter: HouseAdapter by lazy { HouseAdapter(makeHouseList(nearbyData.subList)) }
    /**
     * Gets its value in initData, before initView subscribes, and a BehaviorSubject hands that
     * latest value to each later subscriber.
     */
    private val isNewHouseTabSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_house_price_comparison)
        setStatusBarColor(Color.parseColor("#F5F5F5"))
        hideSupperTitleView()
        initData()
        // finish() does not stop onCreate, so without this return initView would read the
        // unassigned nearbyData and throw.
        if (!::nearbyData.isInitialized) return
        initView()
    }

    private fun initData() {
        // Defaults to false, so the second-hand tab is selected when the caller does not say which
        // tab to show.
        val isNewHouseTab = intent.getBooleanExtra("isNewHouseTab", false)
        isNewHouseTabSubject.onNext(isNewHouseTab)
        val json = intent.getStringExtra("json")
        if (json.isNullOrEmpty()) {
            finish()
        } else {
            nearbyData = Gson().fromJson(json, CheckForProjectDetail::class.java)
        }
    }

    private fun initView() {
        vb.rvNewHouse.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvNewHouse.adapter = newHouseAdapter

        vb.rvSecondHandHouse.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvSecondHandHouse.adapter = secondHouseAdapter

        // take(1) lets the back button finish the screen only once, even if it is tapped again
        // before the activity closes.
        vb.ivBack.clicks().take(1).autoDispose(this).subscribe { finish() }

        // When the user is not logged in, the bare URL is shared and no request is sent; otherwise
        // the shared URL gets a uid and date query, and the server is told about it first.
        vb.ivShare.singleClicks().eventTrackingForNewHouse(this, "xf_DetailPage_SurroundingComparison_detail_share_click") { projectId }.autoDispose(this).subscribe {
            val url = "https://m.house-site.example/housePrice/" + projectId + ".htm"
            // Produces an eight-digit year, month and day string, which is appended as the date
            // parameter.
            val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            val dateTime1 = format.format(Date(System.currentTimeMillis()))
            var requestWeChatUrl = url
            if (UserHelper.isLogin(this)) {
                // Drops the first character of the phone number; the rest is parsed as a Long and
                // passed through PromptHelper.changePositive10To32 to form the uid.
                val user = UserHelper.getLoginUser(this).telNumber.substring(1)
                requestWeChatUrl = "$url?uid=${PromptHelper.changePositive10To32(user.toLong(), StringBuffer())}&date=$dateTime1"
                // The reply is ignored and the share sheet opens right away, without waiting for
                // this request.
                RequestHelper.readBaseDataFromUrl(
                    this,
                    "https://api.house-site.example/apiv1/other/appNewsShare",
                    mapOf("url" to requestWeChatUrl),
                    false
                ) {

                }
            }
            ShareFunctionUtil.showShare(this, true, null, true, nearbyData.projectName + "周边房价对比--示例网", requestWeChatUrl, "", projectImageUrl, "更多对比信息，速来查看！")
        }

        // The subject replays the tab requested by the caller so the initial selection is applied
        vb.newHouseTab.clicks().mergeWith(isNewHouseTabSubject.filter { it }.map { }).autoDispose(this).subscribe {
            vb.newHouseTabName.typeface = Typeface.DEFAULT_BOLD
            vb.secondHandHouseTabName.typeface = Typeface.DEFAULT
            vb.newHouseTabIndicator.visibility = View.VISIBLE
            vb.secondHandHouseTabIndicator.visibility = View.INVISIBLE
            vb.rvNewHouse.visibility = View.VISIBLE
            vb.rvSecondHandHouse.visibility = View.GONE
        }

        vb.secondHandHouseTab.clicks().mergeWith(isNewHouseTabSubject.filter { !it }.map { }).autoDispose(this).subscribe {
            vb.newHouseTabName.typeface = Typeface.DEFAULT
            vb.secondHandHouseTabName.typeface = Typeface.DEFAULT_BOLD
            vb.newHouseTabIndicator.visibility = View.INVISIBLE
            vb.secondHandHouseTabIndicator.visibility = View.VISIBLE
            vb.rvNewHouse.visibility = View.GONE
            vb.rvSecondHandHouse.visibility = View.VISIBLE
        }

        // Any new-house row, and the second-hand row flagged oneself == "1", open the new-house
        // detail page with the row's id; both streams share one singleClick and one tracking
        // event.
        Observable.merge(
            newHouseAdapter.itemChildClicks().map { newHouseAdapter.data[it.position] },
            secondHouseAdapter.itemChildClicks().map { secondHouseAdapter.data[it.position] }.filter { it.oneself == "1" }
        )
            .singleClick()
            .eventTrackingForNewHouse(this, "xf_DetailPage_SurroundingComparison_detail_xf_click") { projectId }
            .schedule()
            .autoDispose(this)
            .subscribe {
                startActivity(Intent(this, NewHouseDetailActivity::class.java).apply {
                    putExtra("projectId", it.id)
                })
            }

        // Every other second-hand row opens the community page instead, keyed by houseId.
        secondHouseAdapter.itemChildClicks().singleClick().map { secondHouseAdapter.data[it.position] }.filter { it.oneself != "1" }
            .eventTrackingForNewHouse(this, "xf_DetailPage_SurroundingComparison_detail_esf_click") { projectId }
            .schedule()
            .autoDispose(this)
            .subscribe {
                startActivity(Intent(this, CommunityDetailsActivity::class.java).apply {
                    putExtra("houseId", it.id)
                })
            }

        vb.tvCurrentName.text = getString(R.string.nearby_house_price_comparison_current_house_price_prefix, nearbyData.projectName)
        vb.tvCurrentPrice.text = nearbyData.currentPrice.stripTrailingZeros()
        // avgNew and avgSec may be null, in which case the view is given null text.
        vb.tvNewHousePrice.text = nearbyData.avgNew?.stripTrailingZeros()
        vb.tvSecondHandHousePrice.text = nearbyData.avgSec?.stripTrailingZeros()

        // A missing or unparsable price counts as 0.0. For example, current "30000" and avgNew
        // "28000.5" give a diff of -1999.5, which shows the down icon.
        val curPrice = nearbyData.currentPrice.toDoubleOrNull() ?: 0.0
        val newPrice = nearbyData.avgNew?.toDoubleOrNull() ?: 0.0
        val secPrice = nearbyData.avgSec?.toDoubleOrNull() ?: 0.0
        val newPriceDiff = newPrice - curPrice
        comparePrice(newPriceDiff, vb.ivNewHousePrice)
        val secondPriceDiff = secPrice - curPrice
        comparePrice(secondPriceDiff, vb.ivSecondHandHousePrice)
    }

    private fun makeHouseList(list: List<CheckForProjectDetailProject>?): List<CheckForProjectDetailProject> {
        // A null list becomes empty. Unparsable prices sort as 0.0, so prices "12000", "abc" and
        // "15000" come out as 15000, 12000, abc.
        return (list ?: emptyList()).sortedByDescending { it.price.toDoubleOrNull() ?: 0.0 }
    }

    private fun comparePrice(diff: Double, iv: ImageView) {
        // A diff of exactly zero sets no image, so the view keeps whatever the layout gave it.
        if (diff > 0) iv.setImageResource(R.drawable.ic_new_house_price_up) else if (diff < 0) iv.setImageResource(R.drawable.ic_new_house_price_down)
    }

    /**
     * Registers name_layout as the clickable child, so itemChildClicks emits when that view in a
     * row is tapped, and the activity looks up the row's item by its position.
     */
    private class HouseAdapter(data: List<CheckForProjectDetailProject>) : QuickAdapter<CheckForProjectDetailProject, ItemNearbyHousePriceComparisonBinding>(data) {
        init {
            addChildClickViewIds(com.netease.nim.demo.R.id.name_layout)
        }

        override fun convert(holder: VBViewHolder<ItemNearbyHousePriceComparisonBinding>, item: CheckForProjectDetailProject) {
            // The adapter position is used at the end to hide the divider under the last row.
            val pos = holder.bindingAdapterPosition
            holder.vb.apply {
                // oneself == "1" marks the row for the project itself: it shows the self label and
                // hides the distance and the price comparison.
                if (item.oneself == "1") {
                    tvSelf.visibility = View.VISIBLE
                    tvDistance.visibility = View.GONE
                    priceCompareLayout.visibility = View.GONE
                } else {
                    tvSelf.visibility = View.GONE
                    tvDistance.visibility = View.VISIBLE
                    priceCompareLayout.visibility = View.VISIBLE
                }
                tvName.text = item.forName
                tvPrice.text = context.getString(R.string.common_price_with_unit, item.price.stripTrailingZeros())

                tvRegion.text = item.regionName
                // The distance is cut at the first dot, so "1234.56" is shown as "1234".
                tvDistance.text = context.getString(R.string.nearby_house_price_comparison_distance, item.distance.substringBefore("."))

                // The sign of disPrice chooses the display, and an unparsable value counts as zero
                // and shows the equal label. A positive gap gets a "+" prefix in red; a negative
                // one keeps its own minus sign and is shown in green.
                val disPrice = item.disPrice.toDoubleOrNull() ?: 0.0
                if (disPrice == 0.0) {
                    tvPriceEqual.visibility = View.VISIBLE
                    priceGapLayout.visibility = View.GONE
                } else if (disPrice > 0) {
                    tvPriceEqual.visibility = View.GONE
                    priceGapLayout.visibility = View.VISIBLE
                    tvPriceGap.text = "+" + item.disPrice.stripTrailingZeros()
                    tvPriceGap.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    tvPriceEqual.visibility = View.GONE
                    priceGapLayout.visibility = View.VISIBLE
                    tvPriceGap.text = item.disPrice.stripTrailingZeros()
                    tvPriceGap.setTextColor(Color.parseColor("#00C608"))
                }

                // The divider is hidden under the last row only; comparing with data.size relies
                // on pos being a valid bound position.
                divider.visibility = if (pos == data.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
