package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown folded to a few lines; a tap unfolds it and a second tap folds it again. In a list,
 * setText(text, collapsedStatus, position) takes the row's folded state from collapsedStatus
 * (folded when absent), so recycled rows show the state of the row they now hold; the listener
 * is told of each change to store it back.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        setOnClickListener(v -> {
            collapsed = !collapsed;
            applyState();
            if (listener != null) {
                listener.onExpandStateChanged(this, !collapsed);
            }
        });
    }

    private void applyState() {
        setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        collapsed = collapsedStatus == null || collapsedStatus.get(position, true);
        applyState();
        setText(text);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }
}
