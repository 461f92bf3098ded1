package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picture of list rows, drawn with rounded corners (see CircularView).
 */
public class RoundImageView extends CircularView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
