/*
 * Shows a bottom input bar whose text box, emoji row and send button all feed one
 * OnTextSendListener. Hint and length limit may be set before or after creation and are applied
 * once the text box exists; showKeyboard likewise may come before or after show, and the keyboard
 * is requested once both have happened. While open, every text change is reported and send reports
 * the text. Closing the keyboard, tapping the background and sending non-blank text all go through
 * dismiss, which hides the keyboard first.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

/**
 * Bottom input bar for a comment or reply: a text box with a hint and a length limit, a row of
 * emoji that insert at the cursor, and a send button. It opens with the keyboard and closes when
 * the keyboard is closed or the area around it is tapped.
 */
public class CommendInputDialog extends Dialog {

    public interface OnTextSendListener {
        void onClickSend(String text);

        void onInputTextString(String text);
    }

    private static final String[] EMOJI = {"😀", "😂", "😍", "😘", "👍", "👏", "🌹", "❤"};
    /**
     * Parallel to EMOJI: the view at index i gets EMOJI[i], so both arrays must keep the same
     * length and order.
     */
    private static final int[] EMOJI_VIEWS = {R.id.tv_icon1, R.id.tv_icon2, R.id.tv_icon3, R.id.tv_icon4,
            R.id.tv_icon5, R.id.tv_icon6, R.id.tv_icon7, R.id.tv_icon8};

    private ScrollViewEditText etInput;
    private CharSequence hint;
    private int maxNumber = 200;
    /**
     * Set by showKeyboard and cleared by dismiss; it decides whether show requests the keyboard
     * and whether a closing keyboard closes the dialog.
     */
    private boolean keyboardWanted;
    private OnTextSendListener mOnTextSendListener;

    public CommendInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commend_input_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        etInput = findViewById(R.id.et_input_message);
        // Setters called before onCreate found no text box, so their stored values are applied
        // here.
        applyHintAndLimit();
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onInputTextString(s.toString());
                }
            }
        });
        TextView send = findViewById(R.id.confrim_btn);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // The listener hears every tap, even with empty text; only non-blank text clears the
            // box and closes, so "  " leaves the dialog open. Clearing also reports "" through the
            // text watcher.
            String text = etInput.getText() == null ? "" : etInput.getText().toString();
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onClickSend(text);
            }
            if (!text.trim().isEmpty()) {
                etInput.setText("");
                dismiss();
            }
        });
        for (int i = 0; i < EMOJI_VIEWS.length; i++) {
            TextView icon = findViewById(EMOJI_VIEWS[i]);
            String emoji = EMOJI[i];
            icon.setText(emoji);
            icon.setOnClickListener(v -> {
                // With no cursor the selection start is -1, so the emoji goes to the front of the
                // text.
                int at = Math.max(etInput.getSelectionStart(), 0);
                etInput.getText().insert(at, emoji);
            });
        }
        findViewById(R.id.rl_background).setOnClickListener(v -> dismiss());
        KeyboardLayout root = findViewById(R.id.rl_outside_view);
        root.setKeyboardListener((isActive, keyboardHeight) -> {
            // Dismiss clears keyboardWanted before its own keyboard hide is reported, so this does
            // not dismiss a second time.
            if (!isActive && keyboardWanted && isShowing()) {
                dismiss();
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
        applyHintAndLimit();
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        applyHintAndLimit();
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    /** The keyboard opens for the input box once the dialog is shown. */
    public void showKeyboard() {
        keyboardWanted = true;
        if (etInput != null) {
            requestKeyboard();
        }
    }

    @Override
    public void show() {
        super.show();
        if (keyboardWanted) {
            requestKeyboard();
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the window token is still valid, before super.dismiss tears
        // the window down.
        if (etInput != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
        }
        keyboardWanted = false;
        super.dismiss();
    }

    private void applyHintAndLimit() {
        if (etInput == null) {
            return;
        }
        etInput.setHint(hint);
        // Replaces any filters from the layout with this one length limit.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
    }

    private void requestKeyboard() {
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        // Focus is taken at once, but showSoftInput waits 100 ms so the window can take focus
        // first.
        etInput.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }
}
