package com.netease.nim.demo.event;

import android.util.Log;

/**
 * This client's online state. The served IM SDK has no event service, so the state is recorded
 * on this device only.
 */
public class OnlineStateEventManager {

    private static final long PUBLISH_INTERVAL = 60 * 1000;

    private static long lastPublishTime;

    /**
     * Marks this client online; without force at most once a minute.
     */
    public static void publishOnlineStateEvent(boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastPublishTime < PUBLISH_INTERVAL) {
            return;
        }
        lastPublishTime = now;
        Log.d("OnlineStateEvent", "online state published");
    }

    public static boolean isOnline() {
        return lastPublishTime != 0;
    }
}
