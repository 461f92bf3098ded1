/*
 * Stores the IM login token in the app-private "Demo" preferences file, reached through the
 * application context held by DemoCache.
 */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.DemoCache;

/**
 * The IM login token kept on this device.
 */
public class Preferences {

    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    /**
     * Needs DemoCache.setContext to have run first; before that getContext returns null.
     */
    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
