/*
 * Static registry for the IM screens. init stores the application context and options, setters
 * install the location, push and online-state providers and the P2P customization, and the last
 * call of each setter wins. Row view holders are registered per attachment class through
 * MsgViewHolderFactory, and sessions open through P2PMessageActivity.start. SDK service lookups
 * turn failures into null so callers can check for it.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MessageStore;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.File;

/**
 * Entry point of the IM screens: settings, providers and opening a session.
 */
public final class NimUIKit {

    /**
     * Application context from init; it stays null before init, and getOptions checks for that.
     */
    private static Context context;

    private static UIKitOptions options;

    private static LocationProvider locationProvider;

    private static CustomPushContentProvider customPushContentProvider;

    private static OnlineStateContentProvider onlineStateContentProvider;

    /**
     * Starts as the base customization, so until SessionHelper.init replaces it, sessions have no
     * actions and a hidden call button.
     */
    private static SessionCustomization commonP2PSessionCustomization = new SessionCustomization();

    private NimUIKit() {
    }

    /**
     * The options object is stored as given, and getOptions may later fill in its appCacheDir.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The options given to init; before init, defaults in the app's cache directory.
     */
    public static UIKitOptions getOptions() {
        // Created lazily when init was never called or was given null.
        if (options == null) {
            options = new UIKitOptions();
        }
        // appCacheDir is filled only when it is unset and the context is known, as the "app"
        // folder inside the internal cache directory. A call before init returns a null
        // appCacheDir, and a later call after init fills it in on the same object.
        if (options.appCacheDir == null && context != null) {
            options.appCacheDir = new File(context.getCacheDir(), "app").getAbsolutePath();
        }
        return options;
    }

    /**
     * Each provider stays null until its setter runs, so its getter can return null.
     */
    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    /**
     * Messages whose attachment is of class attach are shown with a viewHolder row.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        // The mapping is kept by MsgViewHolderFactory; SessionHelper.init registers the three
        // custom cards here.
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void startP2PSession(Context context, String account) {
        // The two-argument form always passes false as the flag.
        P2PMessageActivity.start(context, account, false);
    }

    public static void startP2PSession(Context context, String account, boolean flag) {
        P2PMessageActivity.start(context, account, flag);
    }

    /**
     * A service of the IM SDK, or null while the SDK is not initialised in this process.
     */
    public static <T> T getService(Class<T> service) {
        try {
            // Any RuntimeException from the lookup becomes null. NIMInitManager, LogoutHelper and
            // SessionHelper check for that null instead of catching.
            return NIMClient.getService(service);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Forgets the sessions kept on this device.
     */
    public static void logout() {
        // Only clears MessageStore. The SDK logout and the account reset are done by LogoutHelper.
        MessageStore.clear();
    }
}
