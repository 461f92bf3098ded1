/*
 * Shows the disclaimer footer of the second-hand house detail screen, which stays GONE until
 * setData supplies the house id. It has three actions: find-house help, sell-house and feedback.
 * Each records an analytics button click and then starts its activity. The sell and feedback
 * actions are Rx click chains tied to this view through autoDispose, and the feedback one sends
 * the stored id.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseDisclaimerBinding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.activity.EntrustSellingHouseActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHandHouseFeedbackActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity

class SecondHouseDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb =
        LayoutSecondHouseDisclaimerBinding.bind(LinearLayout.inflate(context, R.layout.layout_second_house_disclaimer, this))
    /**
     * Read lazily by the feedback chain's tracking lambda and by its intent extra. It is only
     * assigned in setData, and the view stays GONE until then, so that path cannot be reached
     * while the id is unset; reading it earlier would throw.
     */
    private lateinit var houseId: String

    init {
        orientation = VERTICAL
        visibility = GONE

        // A plain listener, unlike the two Rx chains below, so it skips the checkIsLogin step; the
        // extra "position" is always 1.
        vb.lookForHousing.setOnClickListener {
            UmengAnalyticsHelper.onButtonClick(context, "二手房详情页", "二手房详情页", null, null, "二手房", "帮我找房", "")
            context.startActivity(
                Intent(context, HelpFindHouseNewActivity::class.java)
            .putExtra("position", 1))
        }
        vb.sellers.singleClicks()
                .doOnNext { UmengAnalyticsHelper.onButtonClick(context, "二手房详情页", "二手房详情页", null, null, "二手房", "帮我卖房", "") }
                .checkIsLogin(context)
                .autoDispose(this)
                .subscribe { context.startActivity(Intent(context, EntrustSellingHouseActivity::class.java)) }

        vb.tvFeedback.singleClicks()
            .doOnNext { UmengAnalyticsHelper.onButtonClick(context, "二手房详情页", "二手房详情页", null, null, "二手房", "反馈", "") }
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_report_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                context.startActivity(Intent(context, SecondHandHouseFeedbackActivity::class.java).putExtra("houseId", houseId))
            }
    }

    fun setData(houseId: String){
        this.houseId = houseId
        visibility = VISIBLE
    }
}
