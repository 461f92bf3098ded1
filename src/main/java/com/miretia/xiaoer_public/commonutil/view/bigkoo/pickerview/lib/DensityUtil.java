/*
 * Converts density-independent pixels to screen pixels.
 */
package com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib;

import android.content.Context;

public class DensityUtil {

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds: 3 dp at density 1.5 gives 4.5 + 0.5, cast to 5.
        return (int) (dpValue * scale + 0.5f);
    }

}
