/*
 * Converts dp to pixels with the system display density. Adding 0.5 before truncating rounds the
 * result: at density 2, 10.3 dp gives 20.6 + 0.5, which is 21.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
