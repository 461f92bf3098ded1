/*
 * Vibrates the device for the given number of milliseconds through the system vibrator service.
 */
package com.miretia.xiaoer_public.creative_center.imagetext;

import android.content.Context;
import android.os.Vibrator;

public class ShakeUtil {
    public static void vibrator(Context context, long time) {
        Vibrator uv = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动指定毫秒数
        uv.vibrate(time);
    }
}
