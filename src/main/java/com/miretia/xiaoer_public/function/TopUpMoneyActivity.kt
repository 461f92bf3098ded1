/*
 * Runs the recharge screen: it loads amount options from the server into a three-column grid, lets
 * the user pick WeChat or Alipay, and submits a wallet order. RechargeAdapter reports the chosen
 * amount back through getPayMoney, which stores mPrice and mMoneyId and updates the pay button
 * text. When the pay button is tapped, submitOrder sends mMoneyId with a pay type. Once the server
 * answers, submitOrder hands the returned orderId and mPrice to PayUtil for the matching channel.
 * Until the amount list loads and the adapter reports a choice, mMoneyId stays empty.
 */
package com.miretia.xiaoer_public.function

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityTopUpMoneyBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.PhoneUtil
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.function_package.stick.PayUtil
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory

class TopUpMoneyActivity :
    BaseActivity<ActivityTopUpMoneyBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private var adapter: RechargeAdapter? = null
    var mPrice = ""
    private var mMoneyId = ""

    /**
     * Created when the activity instance is built. It is used only to read the WeChat API level
     * before a WeChat payment.
     */
    var api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setTitleText("充值")
        vb.rvTopUpMoney.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rechargeMoney()

        val string = "如充值遇到问题，请[联系客服]"
        val builder = SpannableString(string)
        // #FF6F28
        val foregroundColorSpan = ForegroundColorSpan(0xFFFF6F28.toInt())
        // In this text, indices 10 to 14 cover the four characters inside the brackets, so both
        // brackets keep the default color.
        builder.setSpan(
            foregroundColorSpan,
            10,
            14,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        vb.contactKefu.text = builder
        vb.contactKefu.setOnClickListener(View.OnClickListener {
            PhoneUtil.getTel(
                this@TopUpMoneyActivity,
                "4000000000"
            )
        })


        vb.llTopUpWx.setOnClickListener{
            vb.rbTopUpWx.isChecked = true
        }
        vb.llTopUpZfb.setOnClickListener{
            vb.rbTopUpZfb.setChecked(true)
        }
        // Only the checked radio button decides the channel, and if neither is checked the tap
        // does nothing. Pay type "2" is WeChat and "1" is Alipay, and the same value later picks
        // the PayUtil channel.
        vb.btnTopUp.setOnClickListener(View.OnClickListener { if (vb.rbTopUpWx.isChecked) {
            //微信支付

            // 判断当前WX版本是否支持微信支付的api调用
            if (api.getWXAppSupportAPI() >= 570425345) {
                submitOrder("2")
            } else {
                PromptHelper.displayMessage(baseContext, R.string.no_WeChat)
            }
        } else if (vb.rbTopUpZfb.isChecked) {
            //支付宝支付
            submitOrder("1")
        } })

    }

    private fun rechargeMoney() {
        RequestHelper.readDataFromUrl(this@TopUpMoneyActivity, null, "https://api.example/apiv1/other/getXiaoerWalletPayMoney", Keys.NORMAL_RESULT, object:RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {

                var list = jsonMap["content"] as MutableList<MutableMap<String, Any>>?
                adapter = if (list != null) {
                    RechargeAdapter(this@TopUpMoneyActivity, list)
                } else {
                    null
                }

                vb.rvTopUpMoney.adapter = adapter
            }

            override fun doFail(result: Int) {

            }

        },false)
    }

    fun submitOrder(orderSource:String){
        val sessionId = getNotNullSessionId(this@TopUpMoneyActivity)

        // deviceType is always 4, and moneyId is whatever the last getPayMoney call stored.
        val mMap: Map<String, Any> = mapOf("sessionId" to sessionId,"payType" to orderSource,"moneyId" to mMoneyId,"deviceType" to 4)

        RequestHelper.readDataFromUrl(this@TopUpMoneyActivity, mMap, "https://api.example/apiv1/other/addXiaoerWalletOrder", Keys.NORMAL_RESULT, object:RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {

                // orderId is null when content or its orderId is absent, and it is passed to
                // PayUtil unchanged.
                var map = jsonMap["content"] as Map<String, Any>?
                val orderId = map?.get("orderId") as String?

                if ("1" == orderSource) {
                    PayUtil.getInstance().payWay(this@TopUpMoneyActivity,1,mPrice,"示例币充值",orderId,"https://api.example/apiv1/other/aliNotifyXiaoerWallet",false)
                }else if ("2" == orderSource) {
                    PayUtil.getInstance().payWay(this@TopUpMoneyActivity,2,mPrice,"示例币充值",orderId,"https://api.example/apiv1/other/wxNotifyXiaoerWallet",false)
                }
            }

            override fun doFail(result: Int) {

            }

        },false)
    }

    /**
     * RechargeAdapter calls this on construction and on each item tap. The stored values are what
     * submitOrder and its success handler send.
     */
    fun getPayMoney(price: String, moneyId: String) {
        mPrice = price
        mMoneyId = moneyId
        vb.btnTopUp.text = "立即充值:" + price + "元"
    }

}
