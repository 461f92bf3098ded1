/*
 * Shows a nearby price comparison for a housing project in two tabs, new-house and second-hand,
 * and opens a detail comparison screen when the label is clicked. Tab clicks, plus tab selections
 * pushed through a subject, set each tab's background, which chart is visible and the count label.
 * The latest tab choice is paired with label clicks to build the launch intent. setData stores the
 * project fields and data, and returns early unless the price flag is "1". Otherwise it shows the
 * view, forces the new-house tab and fills both price rows and both charts.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHousePriceChartBinding
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetail
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.activity.NearbyHousePriceComparisonActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHousePriceChartView(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    private var vb: LayoutNewHousePriceChartBinding

    // Emitting here selects the new-house tab without a user click
    private val newHouseTabSubject = PublishSubject.create<Unit>()
    /**
     * Both tab handlers read this, and it is serialized for the detail screen. Because it is
     * lateinit, reading it before setData assigns it throws.
     */
    lateinit var nearbyData: CheckForProjectDetail

    private var projectId: String = ""

    private var regionName: String = ""

    private var projectImageUrl: String? = null

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context, attributeSet, defStyleAttr, 0
    )

    init {
        orientation = VERTICAL
        vb = LayoutNewHousePriceChartBinding.bind(
            inflate(
                context, R.layout.layout_new_house_price_chart, this
            )
        )
        // Stays hidden until setData receives data whose hasPrice is "1".
        visibility = View.GONE
        val newHousePriceTabClick =
            vb.newHousePriceTab.clicks().mergeWith(newHouseTabSubject).share()
        val secondHouseTabClick = vb.secondHandHousePriceTab.clicks().share()
        // true while the new-house tab is selected, false for the second-hand tab
        val showNewHouse = Observable.merge(
            newHousePriceTabClick.map { true }, secondHouseTabClick.map { false })
        newHousePriceTabClick.autoDispose(this).subscribe {
            vb.newHousePriceTab.background = ContextCompat.getDrawable(
                context, R.drawable.new_house_price_chart_tab_selected_background
            )
            vb.secondHandHousePriceTab.background = ContextCompat.getDrawable(
                context, R.drawable.new_house_price_chart_tab_default_background
            )
            vb.newHouseChart.visibility = View.VISIBLE
            vb.secondHandHouseChart.visibility = View.GONE
            vb.tvView.text = context.getString(
                R.string.new_house_detail_price_chart_view,
                nearbyData.projectList?.filter {
                    it.oneself != "1"
                }?.size ?: 0
            )
        }
        secondHouseTabClick.autoDispose(this).subscribe {
            vb.newHousePriceTab.background = ContextCompat.getDrawable(
                context, R.drawable.new_house_price_chart_tab_default_background
            )
            vb.secondHandHousePriceTab.background = ContextCompat.getDrawable(
                context, R.drawable.new_house_price_chart_tab_selected_background
            )
            vb.newHouseChart.visibility = View.GONE
            vb.secondHandHouseChart.visibility = View.VISIBLE
            vb.tvView.text = context.getString(
                R.string.new_house_detail_price_chart_view,
                nearbyData.subList?.filter {
                    it.oneself != "1"
                }?.size ?: 0
            )
        }
        // withLatestFrom drops label clicks until a tab has emitted, and setData's onNext supplies
        // the first emission. After that, each click carries true for the new-house tab or false
        // for the second-hand tab.
        vb.tvView.singleClicks().withLatestFrom(showNewHouse) { _, isNewHouseTab -> isNewHouseTab }
            .autoDispose(this).subscribe {
                context.startActivity(
                    Intent(context, NearbyHousePriceComparisonActivity::class.java).apply {
                        putExtra("projectId", projectId)
                        putExtra("regionName", regionName)
                        putExtra("projectImageUrl", projectImageUrl)
                        putExtra("isNewHouseTab", it)
                        val gson = Gson()
                        // The whole data object is passed as a Gson JSON string.
                        putExtra("json", gson.toJson(nearbyData))
                    })
            }
    }

    /**
     * Null, unparsable and zero values all become 0.0 or less and take the lower branch. For
     * example, "3" gives 3.0, the up icon and the higher marker word. "-2.5" gives the down icon,
     * and substringAfter removes a minus sign so the amount shows unsigned. Text with no minus is
     * kept whole.
     */
    private fun comparePrice(disPrice: String?, textView: TextView, imageView: ImageView) {
        val diff = disPrice?.toDoubleOrNull() ?: 0.0
        if (diff > 0) {
            imageView.setImageResource(R.drawable.ic_new_house_price_up)
            textView.text = context.getString(
                R.string.new_house_detail_price_chart_price, "高", diff.stripTrailingZeros()
            )
        } else {
            imageView.setImageResource(R.drawable.ic_new_house_price_down)
            textView.text = context.getString(
                R.string.new_house_detail_price_chart_price,
                "低",
                diff.stripTrailingZeros().substringAfter("-")
            )
        }
    }

    fun setData(
        projectId: String,
        regionName: String,
        projectImageUrl: String?,
        nearbyData: CheckForProjectDetail
    ) {
        this.projectId = projectId
        this.regionName = regionName
        this.projectImageUrl = projectImageUrl
        this.nearbyData = nearbyData
        // With any other flag, the fields are still stored but no tab is selected, so label clicks
        // emit nothing.
        if (nearbyData.hasPrice != "1") return
        visibility = View.VISIBLE
        // This must follow the nearbyData assignment. The new-house handler runs synchronously on
        // this emission and reads nearbyData for the count label.
        newHouseTabSubject.onNext(Unit)
        comparePrice(nearbyData.disNewPrice, vb.tvNewHousePrice, vb.ivNewHousePrice)
        comparePrice(nearbyData.disSecPrice, vb.tvSecondHandHousePrice, vb.ivSecondHandHousePrice)
        // Each chart receives its own list and average, and both receive the same currentPrice.
        vb.newHouseChart.setData(nearbyData.projectList, nearbyData.currentPrice, nearbyData.avgNew)
        vb.secondHandHouseChart.setData(
            nearbyData.subList, nearbyData.currentPrice, nearbyData.avgSec
        )
    }
}
