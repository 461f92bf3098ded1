package com.miretia.xiaoer_public.commonutil;

import android.content.Context;

public class Util {

    /** Whether any network with internet access is up (Wi-Fi or cellular). */
    public static boolean isConnected(Context context) {
        return context != null && NetworkStatusTool.isWifiConnect(context) != NetworkStatusTool.IS_ENTER;
    }
}
