package com.miretia.xiaoer_public.commonutil.video;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels, from the context's display metrics. */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
