/*
 * Adds nothing to its parent but the two view constructors, so layouts can name it in this package
 * while it draws exactly as the parent class does.
 */
package com.netease.nim.uikit.tool;

import android.content.Context;
import android.util.AttributeSet;

/**
 * IM 界面用的圆角图片，与 function_package.tool.custom.RoundAngleImageView 相同。
 */
public class RoundAngleImageView extends com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView {

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
