/*
 * Builds the "my service" card in the user centre, holding entries for buying a house, selling a
 * house and opening a WeChat mini program. The init block inflates the layout and wires each
 * entry's click stream, every one tied to this view through autoDispose. The card starts hidden,
 * and the caller must pass the member data to setData, which is the only code here that reveals it
 * and decides which entries show. Clicks log an analytics event and then start an activity or send
 * a mini-program launch request.
 */
package com.miretia.xiaoer_public.center.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CenterMyServiceLayoutBinding
import com.miretia.xiaoer_public.api.entity.MemberInfo
import com.miretia.xiaoer_public.api.entity.SquareSwitchConfigEntity
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.house.activity.EntrustSellingHouseActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CenterMyServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Binding for the inflated layout. It is assigned once in init and then shared by the click
     * handlers and by setData.
     */
    private val vb: CenterMyServiceLayoutBinding

    init {
        orientation = VERTICAL
        // Hidden until setData sees a member type that should show the card, so nothing flashes
        // before the data arrives.
        visibility = GONE
        val view = inflate(context, R.layout.center_my_service_layout, this)
        vb = CenterMyServiceLayoutBinding.bind(view)
        // The buy entry's stream has no checkIsLogin step, unlike the sell and mini-program
        // streams below. That makes it the only entry that can be used without passing that check.
        vb.buyHouseContainer.singleClicks().autoDispose(this).subscribe {
            UmengAnalyticsHelper.onButtonClick(context,
                "我的",
                "我的",
                businessType = "我的",
                buttonName = context.getString(R.string.center_my_service_buy_house),
                buttonPosition = "我的服务")
            context.startActivity(Intent(context, HelpFindHouseNewActivity::class.java))
        }
        // checkIsLogin(context) sits before autoDispose, so the handler below runs only for clicks
        // that this operator lets through.
        vb.sellHouseContainer.singleClicks().checkIsLogin(context).autoDispose(this).subscribe {
            UmengAnalyticsHelper.onButtonClick(context,
                "我的",
                "我的",
                businessType = "我的",
                buttonName = context.getString(R.string.center_my_service_sell_house),
                buttonPosition = "我的服务")
            context.startActivity(Intent(context, EntrustSellingHouseActivity::class.java))
        }
        vb.fsContainer.singleClicks().checkIsLogin(context).autoDispose(this).subscribe {
            UmengAnalyticsHelper.onButtonClick(context,
                "我的",
                "我的",
                businessType = "我的",
                buttonName = context.getString(R.string.center_my_service_fs),
                buttonPosition = "我的服务")
            ShareForParty(context)
            val wxApiKEY = "YOUR_WECHAT_APP_ID"
            // The handler builds a new WeChat API object on every accepted click, using the app id
            // on the line above.
            val api = WXAPIFactory.createWXAPI(context, wxApiKEY, true)
            val wxAppSupportAPI = api.wxAppSupportAPI
            // older WeChat versions cannot open mini programs
            if (wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
                PromptHelper.displayMessage(context, R.string.wechat_not_installed)
                // Leaves only this click's lambda. The subscription stays active, so later clicks
                // are still handled.
                return@subscribe
            }
            // The request names the mini program by its original id and gives a start page path.
            // The release type chooses the published build.
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始 id
            req.path = "pages/index/index" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }
    }

    private fun getSwitchConfig() {
        val parameters = mapOf("type" to 43)

        RequestHelper.readObservableDataFromUrl(context,
            "https://api.portal.example/apiv1/other/version",
            parameters, SquareSwitchConfigEntity::class.java, false).observeOn(
            AndroidSchedulers.mainThread()).autoDispose(this).subscribe { result ->
            result.data?.let { data ->
                if ("true" == data.content.url) {
                    vb.fsContainer.visibility = VISIBLE
                } else {
                    vb.fsContainer.visibility = GONE

                }
            }
        }


    }

    /**
     * The visibility of the card and its entries depends only on memberType. A null memberInfo is
     * treated like "1". For example, "1" or null shows the buy and sell entries with both dividers
     * and reveals the card. "2" and any other value, such as "3", hide every entry and the card
     * itself.
     */
    fun setData(memberInfo: MemberInfo?) {
        when (memberInfo?.memberType) {
            "1", null -> {
                vb.buyHouseContainer.visibility = VISIBLE
                vb.sellHouseContainer.visibility = VISIBLE
                vb.dividerSell.visibility = VISIBLE
                vb.dividerFsContainer.visibility = VISIBLE
                // The mini-program entry stays hidden even for the types that show the card, so
                // setData never makes it visible.
                vb.fsContainer.visibility = GONE
                visibility = VISIBLE
            }
            "2" -> {
                vb.buyHouseContainer.visibility = GONE
                vb.sellHouseContainer.visibility = GONE
                vb.dividerSell.visibility = GONE
                vb.dividerFsContainer.visibility = GONE
                vb.fsContainer.visibility = GONE
                visibility = GONE
            }
            else -> {
                vb.buyHouseContainer.visibility = GONE
                vb.sellHouseContainer.visibility = GONE
                vb.dividerSell.visibility = GONE
                vb.dividerFsContainer.visibility = GONE
                vb.fsContainer.visibility = GONE
                visibility = GONE

            }
        }
    }
}
