package com.miretia.xiaoer_public.shake;

import android.content.Context;
import android.os.Vibrator;

/**
 * Vibrates the device by a pattern of off/on durations in milliseconds, once or repeating.
 */
public class VibratorHelper {

    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, isRepeat ? 0 : -1);
        }
    }
}
