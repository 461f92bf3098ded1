/*
 * Huawei push receiver that logs the device token, its belongId extra and pass-through message
 * bodies, and defers the handling of each to the NIM HWPushMessageReceiver.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.netease.nimlib.sdk.mixpush.HWPushMessageReceiver;

public class HWPushRevicer extends HWPushMessageReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        Log.d("HWPushRevicer", "token的值：" + token);
        // Reads extras without a null check, so extras must be non-null here.
        String belongId = extras.getString("belongId");
        Log.d("HWPushRevicer", "belongId:" + belongId);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        // new String(msg) decodes the bytes with the platform default charset.
        Log.d("HWPushRevicer", "透传消息：" + new String(msg));
        // Returns whatever the superclass reports for this message.
        return super.onPushMsg(context, msg, extras);
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
        super.onEvent(context, event, extras);
    }
}
