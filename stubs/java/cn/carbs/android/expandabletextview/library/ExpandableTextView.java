// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview.library): a TextView shown
// shrunk to two lines; a tap expands it to full length and a second tap shrinks it again.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int MAX_LINES_ON_SHRINK = 2;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(MAX_LINES_ON_SHRINK);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES_ON_SHRINK);
        });
    }
}
