/*
 * Static holder filled at startup and at login, lasting only as long as the process. Every field
 * is null until its setter runs, and only the notification config is built on demand.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.provider.Settings;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Application context, the logged-in IM account and the status-bar notification settings.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity handed here
        // is not held beyond its life.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * LogoutHelper sets this to null. Per-account preferences then open the file "Demo.null", and
     * the push payload and online-state checks see no account.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Ring and vibrate with the system's default notification sound.
     */
    public static synchronized StatusBarNotificationConfig getNotificationConfig() {
        // Built once on first call and shared afterwards, so changes to its fields reach every
        // holder, including the SDKOptions that took it. Synchronized so concurrent first calls
        // get the same object.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.ring = true;
            notificationConfig.vibrate = true;
            notificationConfig.notificationSound = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
        }
        return notificationConfig;
    }
}
