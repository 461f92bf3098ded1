/*
 * Turns the state from NetworkStatusTool.isWifiConnect into one of the three constants below.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;

import com.miretia.xiaoer_public.commonutil.NetworkStatusTool;

public class NetworkUtil {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** 1 on Wi-Fi, 2 on cellular, 0 with no usable network. */
    public static int getNetworkType(Context context) {
        // IS_WIFI maps to NETWORK_WIFI and IS_CANCEL to NETWORK_MOBILE; any other value falls to
        // NETWORK_NONE.
        switch (NetworkStatusTool.isWifiConnect(context)) {
            case NetworkStatusTool.IS_WIFI:
                return NETWORK_WIFI;
            case NetworkStatusTool.IS_CANCEL:
                return NETWORK_MOBILE;
            default:
                return NETWORK_NONE;
        }
    }
}
