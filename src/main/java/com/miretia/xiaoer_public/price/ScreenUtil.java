package com.miretia.xiaoer_public.price;

import android.content.res.Resources;

/**
 * Density-independent pixels to pixels, from the system display metrics (no context needed).
 */
public class ScreenUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
