/*
 * Handles a tap on a vendor-push notification by reading the session id and type that
 * DemoPushContentProvider put in the payload, and opens a one-to-one chat when the type is P2P.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * A tapped vendor-push notification opens the chat its payload names; other payloads are left
 * to the SDK.
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        if (payload == null) {
            return false;
        }
        String sessionId = payload.get(DemoPushContentProvider.KEY_SESSION_ID);
        String sessionType = payload.get(DemoPushContentProvider.KEY_SESSION_TYPE);
        // The payload arrives as strings, so the P2P value the sender stored as a number is
        // compared as its decimal text. A missing or empty id, or any other session type, returns
        // false.
        if (TextUtils.isEmpty(sessionId) || !String.valueOf(SessionTypeEnum.P2P.getValue()).equals(sessionType)) {
            return false;
        }
        // Returning true reports the tap as handled.
        NimUIKit.startP2PSession(context, sessionId);
        return true;
    }
}
