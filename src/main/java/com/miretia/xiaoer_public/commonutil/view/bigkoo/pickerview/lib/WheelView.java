package com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel of a picker (years, months, hours...), a scrolling column of numbers. The range is
 * set with setMinValue/setMaxValue, the choice read with getValue; a label is shown after each
 * number (setLabel).
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows each number two digits wide with the label after it ("05月"). */
    public void setLabel(final String label) {
        setFormatter(value -> String.format(java.util.Locale.ROOT, "%02d", value) + label);
    }
}
