package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.util.AttributeSet;

import com.miretia.xiaoer_public.widget.MarqueeTextView;

/**
 * Description line of the gift card: a marquee that scrolls without focus (see MarqueeTextView).
 */
public class FocusableTextView extends MarqueeTextView {

    public FocusableTextView(Context context) {
        super(context);
    }

    public FocusableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
