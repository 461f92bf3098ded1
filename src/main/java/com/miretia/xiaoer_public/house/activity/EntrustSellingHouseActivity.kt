/*
 * Entrust-sale screen whose companion holds the dial and submit helpers that the rental screen
 * reuses. onCreate wires the service-line button to dialService and the submit button to
 * submitEntrust with the five text fields. submitEntrust checks the name, then the phone, then the
 * community, and shows only the first failing message. When all three pass, it builds the lead
 * parameters and posts them through RequestHelper.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.miretia.dalvinia_public.databinding.ActivityEntrustSellingHouseBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * 委托卖房: the owner leaves name, phone, community, house number and asking price; an agent
 * calls back. The form is sent as a lead (active/saveGuide, type [ENTRUST_SELL]).
 */
class EntrustSellingHouseActivity : BaseActivity<ActivityEntrustSellingHouseBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("委托卖房")
        vb.callPhone.setOnClickListener { dialService(this) }
        vb.tvSumit.setOnClickListener {
            submitEntrust(this, ENTRUST_SELL, "委托卖房",
                vb.tvName.text.toString(), vb.tvPhone.text.toString(),
                vb.tvCommunityName.text.toString(), vb.tvHouseNumber.text.toString(), vb.tvPrice.text.toString())
        }
    }

    companion object {
        /** Lead type of an entrusted sale. */
        const val ENTRUST_SELL = "121"
        /** The service line shown on both entrust screens. */
        const val SERVICE_TEL = "4008001234"

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
         * needed and the user still confirms the call.
         */
        internal fun dialService(activity: android.app.Activity) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$SERVICE_TEL")))
        }

        /** Checks the form and sends it as a lead; the screen closes once it is taken. */
        internal fun submitEntrust(activity: android.app.Activity, type: String, title: String, name: String, phone: String,
                                   community: String, houseNumber: String, price: String, extra: String = "") {
            when {
                name.isBlank() -> PromptHelper.displayMessage(activity, "请输入您的称呼")
                // After trimming, the phone must be exactly 11 digits starting with 1. For
                // example, " 12345678901 " passes, while the 10-digit "1234567890" or a "+86"
                // prefix fails. House number and price are never checked.
                !Regex("1\\d{10}").matches(phone.trim()) -> PromptHelper.displayMessage(activity, "请输入正确的手机号")
                community.isBlank() -> PromptHelper.displayMessage(activity, "请输入小区名称")
                else -> {
                    // Name and phone are sent trimmed, the same form the checks used. The title
                    // goes under budget and, with a fixed prefix, under area. The italy value
                    // joins the trimmed address parts and extra with spaces after dropping empty
                    // ones: community "A", blank house number, price "300" and empty extra give "A
                    // 300" with no double space.
                    val params = mutableMapOf<String, Any>(
                        "sessionId" to getNotNullSessionId(activity),
                        "type" to type,
                        "region" to "APP安卓端",
                        "budget" to title,
                        "name" to name.trim(),
                        "phone" to phone.trim(),
                        "area" to "APP安卓-$title",
                        "italy" to listOf(community.trim(), houseNumber.trim(), price.trim(), extra).filter { it.isNotEmpty() }.joinToString(" ")
                    )
                    // A success message is shown and the activity finishes only inside doSuccess,
                    // after the request answers.
                    RequestHelper.readDataFromUrl(activity, params, "https://api.house-portal.example/apiv1/active/saveGuide",
                        object : RequestHelper.RequestCallback {
                            override fun doSuccess(content: Map<String, Any>) {
                                PromptHelper.displayMessage(activity, "提交成功，稍后会有专人与您联系")
                                activity.finish()
                            }

                            override fun doFail(status: Int) {
                            }
                        })
                }
            }
        }
    }
}
