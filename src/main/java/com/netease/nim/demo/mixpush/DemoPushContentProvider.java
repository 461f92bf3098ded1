package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Push payload naming the session to open on the receiving side (DemoMixPushMessageHandler
 * reads it); the push text stays the message's own.
 */
public class DemoPushContentProvider implements CustomPushContentProvider {

    public static final String KEY_SESSION_TYPE = "sessionType";

    public static final String KEY_SESSION_ID = "sessionID";

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        Map<String, Object> payload = new HashMap<>();
        SessionTypeEnum type = message.getSessionType();
        payload.put(KEY_SESSION_TYPE, type.getValue());
        // For the receiver of a one-to-one message the session is the sender's account.
        payload.put(KEY_SESSION_ID, type == SessionTypeEnum.P2P ? DemoCache.getAccount() : message.getSessionId());
        return payload;
    }
}
