package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/**
 * SDK-side log wrapper used by the call-module glue; it writes to the Android log.
 */
public class NimLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
