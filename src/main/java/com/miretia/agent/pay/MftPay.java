package com.miretia.agent.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.function_package.stick.PayUtil;

import java.util.Map;

/**
 * Pays a top-up of the agent's coin wallet: creates the wallet order on the server, then hands
 * the order to PayUtil for Alipay (payType 1) or WeChat Pay (payType 2), whose notify addresses
 * credit the wallet once the payment went through.
 */
public class MftPay {
    private final Activity activity;
    private final int payType;
    private final String money;
    private final String body;

    public MftPay(Activity activity, int payType, String money, String body) {
        this.activity = activity;
        this.payType = payType;
        this.money = money;
        this.body = body;
    }

    /**
     * @param params the order parameters (sessionId, payType, moneyId, deviceType)
     * @param flag   shows the loading dialog while the order is created when 1
     */
    public void start(Map<String, Object> params, int flag) {
        RequestHelperAgent.httpRequire(activity, params, "https://api.example/apiv1/other/addXiaoerWalletOrder", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Object content = map.get("content");
                String orderId = content instanceof Map ? (String) ((Map<?, ?>) content).get("orderId") : null;
                if (TextUtils.isEmpty(orderId)) {
                    PromptHelperB.displayMessage(activity, "订单创建失败");
                    return;
                }
                String notifyUrl = payType == 2
                        ? "https://api.example/apiv1/other/wxNotifyXiaoerWallet"
                        : "https://api.example/apiv1/other/aliNotifyXiaoerWallet";
                PayUtil.getInstance().payWay(activity, payType, money, body, orderId, notifyUrl, false);
            }

            @Override
            public void doFail(int status) {
            }
        }, flag == 1);
    }
}
