/*
 * A hidden vertical contact bar for a new-house detail page that setData fills with project
 * fields, then reveals. Click streams wired once during construction log analytics and either open
 * the dialer for the sales or platform number or, after a login check, open an in-app web page
 * built from the stored name and coordinates. Handlers read the mutable fields only when clicked,
 * so they use values from the latest setData call, and autoDispose ties each subscription to this
 * view.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseTelBinding
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.html.HtmlShowActivity

class NewHouseTelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
    }


    /**
     * Kotlin runs init blocks and initializers in textual order, so orientation is set before
     * inflating; the fields declared below are initialized after this block, which is harmless
     * because the click lambdas only read them later.
     */
    private val vb = LayoutNewHouseTelBinding.bind(inflate(context, R.layout.layout_new_house_tel, this)).apply {
        // Stays hidden until setData supplies data.
        this@NewHouseTelView.visibility = View.GONE
        telSalesWrapper.clicks().eventTrackingForNewHouse(
            context, "xf_DetailPage_baseinfo_Tel_click"
        ) { projectId }.autoDispose(this@NewHouseTelView).subscribe {
            // "转" marks an extension; ",," makes the dialer pause before dialing it
            val resTel = sortelTel.replace("转", ",,")
            UmengAnalyticsHelper.onPhoneCall(context, "新房", projectId, resTel)
            // ACTION_DIAL only pre-fills the dialer, so the user still confirms the call.
            context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$resTel") })
        }
        tvTelPlatform.clicks()
            .eventTrackingForNewHouse(
                context, "xf_DetailPage_baseinfo_CustomerServiceTel_click"
            ) { projectId }.autoDispose(this@NewHouseTelView).subscribe {
                val phone = "400-555-0100"
                UmengAnalyticsHelper.onPhoneCall(context, "新房", projectId, phone)
                context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
            }
        // The analytics call sits before checkIsLogin in the chain, so it runs on every tap
        // whatever that check decides.
        ivAiEvaluation.clicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "AI评测",
                ""
            )
        }.checkIsLogin(context).autoDispose(this@NewHouseTelView).subscribe {
            val url = "https://gateway.house-app.example/services/house-definition/fengshui-app.html"
            val uriBuilder = Uri.parse(url).buildUpon()
            // Blank values are left out of the query rather than sent empty.
            if (projectName.isNotEmpty()) {
                uriBuilder.appendQueryParameter("buildingName", projectName)
            }

            // Location is added only when both coordinates exist, e.g. latitude "31.2" and
            // longitude "121.4" give the value "31.2,121.4".
            if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                uriBuilder.appendQueryParameter("location", "$latitude,$longitude")
            }
            uriBuilder.appendQueryParameter("step", "form")
            val aiTargetUrl = uriBuilder.build().toString()

            val intent = Intent(context, HtmlShowActivity::class.java)
            intent.putExtra("jty", "1")
            intent.putExtra("url", aiTargetUrl)
            intent.putExtra("title", "AI宜居测评")
            context.startActivity(intent)
        }

    }

    var projectId = ""
    private var sortelTel = ""
    private var projectName = ""

    //经纬度
    private var longitude = ""
    private var latitude = ""

    fun setData(
        projectId: String,
        projectStatus: String,
        sortelTel: String,
        projectName: String,
        longitude: String,
        latitude: String
    ) {
        this.projectId = projectId

        this.sortelTel = sortelTel
        this.projectName = projectName
        this.longitude = longitude
        this.latitude = latitude
        // The sales label is reset on every call.
        vb.tvTelSales.text = "致电咨询"

        // The sales button is hidden only when projectStatus is exactly "3"; any other value,
        // including empty, shows it, while the platform number stays available.
        vb.telSalesWrapper.visibility = if (projectStatus == "3") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Revealed only after all fields are set, so a click cannot see the initial empty values.
        this@NewHouseTelView.visibility = View.VISIBLE
    }
}
