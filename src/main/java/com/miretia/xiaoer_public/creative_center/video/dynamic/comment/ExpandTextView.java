package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a comment or reply, shown whole (rows grow with it). Taps and long presses are left to
 * the comment list, which starts a reply or offers deletion.
 */
public class ExpandTextView extends AppCompatTextView {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
