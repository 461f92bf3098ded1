package com.netease.nim.demo.config.preference;

import android.content.Context;

import com.netease.nim.uikit.DemoCache;

/**
 * The user's IM settings; message notifications are on unless turned off.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "sb_notify_toggle";

    public static boolean getNotificationToggle() {
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getAccount(), Context.MODE_PRIVATE)
                .getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }
}
