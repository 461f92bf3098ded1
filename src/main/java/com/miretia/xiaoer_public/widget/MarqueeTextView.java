/*
 * Subclass that adds nothing to function_package.tool.custom.MarqueeTextView. Its three
 * constructors pass the context, attributes and default style straight through, so the same
 * scrolling text works under the widget package's class name.
 */
package com.miretia.xiaoer_public.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts' name for the scrolling one-line text of function_package.tool.custom.MarqueeTextView.
 */
public class MarqueeTextView extends com.miretia.xiaoer_public.function_package.tool.custom.MarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
