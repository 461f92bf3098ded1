package com.miretia.agent.utils;

import android.content.Context;

/**
 * Unit conversions for the agent screens.
 */
public class DisplayUtil {

    /**
     * Scaled pixels to pixels, rounded: 14sp at a font scale of 3.0 gives 42.
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
