// Stand-in for the NiceVideoPlayer library's com.xiao.nicevideoplayer.NiceUtil.
package com.xiao.nicevideoplayer;

import android.content.Context;

public final class NiceUtil {
    private NiceUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
