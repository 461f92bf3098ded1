package com.netease.nim.demo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.netease.nim.uikit.DemoCache;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.io.File;

/**
 * The IM SDK's options: app key from the manifest, storage under the app's cache directory and
 * the notification settings.
 */
public class NimSDKOptionConfig {

    public static SDKOptions options;

    public static SDKOptions getSDKOptions(Context context) {
        options = new SDKOptions();
        options.appKey = readAppKey(context);
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        options.preloadAttach = true;
        return options;
    }

    /**
     * Vendor push settings; no vendor push is configured, so it holds no keys.
     */
    public static MixPushConfig buildMixPushConfig() {
        return new MixPushConfig();
    }

    /**
     * The external cache directory, or the internal one when there is no external storage.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    private static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.netease.nim.appKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
