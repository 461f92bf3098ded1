/*
 * Static passthroughs to android.util.Log with the same tag and throwable; only the message goes
 * through String.valueOf before it is logged.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.util.Log;

/**
 * 日志工具：android.util.Log 的包装，null 消息按 "null" 输出而不抛异常。
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
