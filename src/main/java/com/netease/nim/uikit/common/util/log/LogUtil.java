package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * UIKit log entry points; they write to the Android log.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
