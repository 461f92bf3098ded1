package com.miretia.xiaoer_public.function_package.stick;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Starts paying an order with Alipay (way 1) or WeChat Pay (way 2). Neither payment SDK is part
 * of this build, so no payment is ever made: the order stays unpaid, the user is told so, and no
 * success callback follows (WXPayEntryActivity is never reached).
 */
public class PayUtil {

    public static final int WAY_ALIPAY = 1;
    public static final int WAY_WECHAT = 2;

    private static final PayUtil INSTANCE = new PayUtil();

    private PayUtil() {
    }

    public static PayUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param money     amount in yuan, as text
     * @param body      what is paid for (shown in the payment app)
     * @param orderId   the server's order number
     * @param notifyUrl where the payment service reports the result to the server
     * @param purchase  whether this pays a house purchase (the WeChat result page then offers the order list)
     */
    public void payWay(Context context, int way, String money, String body, String orderId, String notifyUrl,
                       boolean purchase) {
        Log.i("PayUtil", "unpaid: way " + way + ", order " + orderId + ", " + money + " (" + body + ")");
        Toast.makeText(context, way == WAY_WECHAT ? "微信支付不可用，订单未支付" : "支付宝支付不可用，订单未支付",
                Toast.LENGTH_SHORT).show();
    }
}
