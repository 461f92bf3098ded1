package com.netease.nim.demo.mixpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

/*
 * 接收VIVO推送注册ID并上报TOKEN
 */

public class VivoPushDalviniaReceiver extends VivoPushMessageReceiver {
    public static final String TAG = "Assist_VV";
    @Override
    public void onReceiveRegId(Context context, String s) {
        try {
            /* 收到VIVO推送上报TOKEN */
            Log.d(TAG, "onReceiveRegId :" + s);
            /* VVPushToken */
            if (context != null && !TextUtils.isEmpty(s)) {
                // Uses the same VV_ prefix as the VIVOToken extra in DalviniaTokenService, so
                // both paths report the token in one format.
                MessageBean bean = new MessageBean(context, "token", "VV_" + s);
                MessageManger.getInstance().addMessage(bean);
            }
        }catch (Throwable e){
            // Throwable is caught, so a failed report never leaves this callback.
            Log.d(TAG, e.getMessage());
        }
    }
}
