/*
 * Collapses the cursor and any selection to the end of the text, undoing taps or drags that place
 * it elsewhere.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An input whose cursor always stays after the last character. */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        // setSelection calls this method again with both ends at length, so this check ends the
        // loop; with no text the cursor goes to 0.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
