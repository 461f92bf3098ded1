/*
 * Turns the end compound drawable into a clear button. The first setClearText loads the icon and
 * attaches one text watcher; later calls only replace the listener. Every text change then shows
 * or hides the icon, and onTouchEvent treats a release over the icon as a clear, keeping the
 * start, top and bottom drawables as they are.
 */
package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;

/**
 * A search box with a clear button: once setClearText is called, a delete icon shows at the end
 * while there is text; tapping it empties the box and tells the listener the text it held.
 */
public class MyEditText extends AppCompatEditText {

    /** Told the text that was cleared. */
    public interface OnTextClearListener {
        void onClear(String enterValue);
    }

    /**
     * Null until setClearText has loaded the icon; while null, touches pass straight to the normal
     * handling.
     */
    private Drawable clearDrawable;
    private OnTextClearListener clearListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClearText(final AllReplyClicklistener listener) {
        // Adapts the older listener type by method reference; a null listener still turns the icon
        // on, with no one told of a clear.
        setClearText(listener == null ? null : (OnTextClearListener) listener::reply);
    }

    public void setClearText(OnTextClearListener listener) {
        boolean first = clearDrawable == null;
        clearListener = listener;
        if (first) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_delete);
            if (clearDrawable != null) {
                // Bounds must be set because setCompoundDrawables uses them as given; e.g. 14 px
                // text gives a 16 px square (16.8 cut down).
                int size = (int) (getTextSize() * 1.2f);
                clearDrawable.setBounds(0, 0, size, size);
            }
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateClearIcon();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Runs once now so text already in the box shows the icon without waiting for an edit.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the end (right) slot; the icon is there only while the box has text.
        Drawable end = clearDrawable != null && getText() != null && getText().length() > 0 ? clearDrawable : null;
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is tested: the release must land within the icon's width of the inner right edge,
        // e.g. width 500, right padding 20, icon 16 gives x ≥ 464.
        if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] == clearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Read before setText empties the box, so the listener gets the old text; returning
            // true consumes the release.
            String old = getText() == null ? "" : getText().toString();
            setText("");
            if (clearListener != null) {
                clearListener.onClear(old);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
