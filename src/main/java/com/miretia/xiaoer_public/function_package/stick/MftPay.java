/*
 * Runs the payment for a pinned order. The constructor parses the amount and the balance and
 * registers the WeChat API. start either opens a balance recharge page (key 99) or splits the
 * amount between balance and external payment, stores that split in the request data and sends it
 * to one of two order-creation endpoints chosen by stickOrderType. The getOrder callback reads the
 * returned orderId and calls pay, which dispatches on key using the payWay, needMoney and mBody
 * values set earlier in payWay. The supplied StatusBoolean is told of success directly only when
 * key ends up as 4.
 */
package com.miretia.xiaoer_public.function_package.stick;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.miretia.agent.management_module.callback.StatusBoolean;

import java.util.Map;

public class MftPay
{
    private Activity context;
    private String mBody;
    private int key;
    private boolean payWay;            //true: paid entirely from balance
    /**
     * When true, the balance may cover part or all of the amount before any external payment.
     */
    private boolean flag;
    /**
     * Portion of the amount taken from the balance, also sent to the server as payCoupon.
     */
    private Double payCoupon = 0.0;
    private Double balance;
    private Double money;
    /**
     * Remainder that must be paid externally, passed to PayUtil as a string.
     */
    private Double needMoney = 0.0;
    private String orderId;
    private StatusBoolean statusBoolean;
    private IWXAPI api;

    /**
     * The int payWay becomes key, which pay matches against 1, 2 and 4. If either amount fails to
     * parse, a network-error prompt is shown and construction stops before api is created.
     */
    public MftPay(Activity activity, int payWay, String money, String balance, boolean flag, String title)
    {
        mBody = activity.getString(R.string.pay_prompt_one) + title;
        this.flag = flag;
        context = activity;
        key = payWay;
        try
        {
            this.money = CommonUtil.stringToDouble(money);
            this.balance = CommonUtil.stringToDouble(balance);
        } catch (Exception ex)
        {
            PromptHelper.displayMessage(activity, activity.getString(R.string.net_error_prompt));
            return;
        }

        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    public void start(Map<String, Object> data, StatusBoolean statusBoolean)
    {
        this.statusBoolean = statusBoolean;
        // Key 99 only opens the recharge page, so no order is created and statusBoolean is not
        // called on this path.
        if (key == 99)
        {
            //open the balance recharge page
            Intent intent = new Intent(context, HtmlShowActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.balance_recharge));
            ;
            intent.putExtra("url", "https://m.property-app.example/static/balance.htm");
            context.startActivity(intent);
        } else
        {
            payWay(data);
        }
    }

    private void payWay(Map<String, Object> data)
    {
        //use the balance first when allowed, the rest is paid externally
        if (flag)
        {
            // Example: money 30 and balance 12 give payCoupon 12, needMoney 18 and an external
            // payment. Money 10 and balance 12 give payCoupon 10, needMoney 0, and payType 4 is
            // added to the request.
            if (money > balance)
            {
                payCoupon = balance;
                payWay = false;
                needMoney = money - balance;
            } else
            {
                payCoupon = money;
                payWay = true;
                needMoney = 0.0;
                data.put("payType", 4);
            }
        } else
        {
            payCoupon = 0.0;
            needMoney = money;
            payWay = false;
        }

        // Appends the balance amount to the payment description, so the text reads like "...12.0"
        // followed by the yuan string.
        mBody += context.getString(R.string.pay_prompt_two) + payCoupon + context.getString(R.string.yuan);
        data.put("payCoupon", payCoupon);
        // The value is cast to String, so a non-String stickOrderType would throw. Any value other
        // than "1", including an absent one, selects the second endpoint.
        if ("1".equals((String) data.get("stickOrderType")))
        {
            RequestHelper.readDataFromUrl(context, data, "https://ltapi.property-app.example/apiv1/house/addStickOrder", null, getOrder, true);
        } else
        {
            RequestHelper.readDataFromUrl(context, data, "https://ltapi.property-app.example/apiv1/house/addStickOrder2", null, getOrder, true);

        }
        Log.e("TAG", "-----" + JSON.toJSONString(data));
    }

    /**
     * Receives the created order and starts the payment with its ID
     */
    RequestHelper.RequestCallback getOrder = new RequestHelper.RequestCallback()
    {
        @Override
        public void doSuccess(Map<String, Object> resultData)
        {
            // Expects a "content" map in the response; orderId is read from it and kept for pay.
            Map contentData = (Map) resultData.get("content");
            orderId = (String) contentData.get("orderId");
            if (!TextUtils.isEmpty(orderId))
            {
                //fully paid from balance
                if (payWay)
                {
                    // Overrides whatever method the user chose, so that pay reports success
                    // without any external payment when the balance covered everything.
                    key = 4;
                }
                pay();
            } else
            {
                Log.v("MftPay.class", "orderId is -->null");
            }
        }

        @Override
        public void doFail(int state)
        {
        }
    };

    private void pay()
    {
        // Keys other than 1, 2 and 4 fall through without any action.
        switch (key)
        {
            case 1:
                // Example: needMoney 18.0 is sent as "18.0", together with the order ID and a
                // notify URL specific to this method.
                PayUtil.getInstance().payWay(context, 1, String.valueOf(needMoney), mBody, orderId,
                        "https://ltapi.property-app.example/apiv1/other/aliNotifyStickOrderInfo", false);
                break;
            case 2:
                // Only proceeds when the installed WeChat app reports a supported API level at
                // least this high; otherwise the user is told WeChat payment is unavailable.
                if (api.getWXAppSupportAPI() >= 570425345)
                {
                    PayUtil.getInstance().payWay(context, 2, String.valueOf(needMoney), mBody, orderId,
                            "https://ltapi.property-app.example/apiv1/other/wxNotifyStickOrderInfo", false);
                } else
                {
                    PromptHelper.displayMessage(context, context.getString(R.string.wx_unable_prompt));
                }
                break;
            case 4:
                PromptHelper.displayMessage(context, context.getString(R.string.immediate_pay_success));
                statusBoolean.result(true);
                break;
        }
    }

    public StatusBoolean getStatusBoolean()
    {
        return statusBoolean;
    }

    public void setStatusBoolean(StatusBoolean statusBoolean)
    {
        this.statusBoolean = statusBoolean;
    }
}
