/*
 * Shows a bottom-anchored dialog for typing a decimal number. Hint, length limit and price may be
 * set before or after the dialog is created. The setters store them, and apply() copies them onto
 * the views once they exist; onCreate also calls it after finding the views. Each edit goes to the
 * listener's onInputTextString, and confirm passes the final text to onClickSend before
 * dismissing.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.miretia.dalvinia_public.R;

/**
 * A bottom input bar for an asking price (layout price_input_dialog): a number field with a hint,
 * the listing's price beside it, and a confirm button that hands the text to the listener and
 * closes. The listener also hears every change of the text.
 */
public class PriceInputDialog extends AppCompatDialog {

    /**
     * onInputTextString fires after every edit and onClickSend fires with the text on confirm;
     * either may receive an empty string.
     */
    public interface OnTextSendListener {
        void onInputTextString(String msg);

        void onClickSend(String msg);
    }

    /**
     * Null until onCreate runs, which happens on the first show().
     */
    private EditText input;
    private TextView priceText;
    private String hint;
    /**
     * 0 or less means no length filter.
     */
    private int maxNumber;
    private String price;
    private boolean showKeyboard;
    private OnTextSendListener listener;

    public PriceInputDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.price_input_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        input = findViewById(R.id.et_input_message);
        priceText = findViewById(R.id.tv_price);
        // Number keyboard, with a decimal point allowed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onInputTextString(s.toString());
                }
            }
        });
        View confirm = findViewById(R.id.confrim_btn);
        // Only a TextView gets the fallback caption; the click handler below works on any view.
        if (confirm instanceof TextView && TextUtils.isEmpty(((TextView) confirm).getText())) {
            ((TextView) confirm).setText("确定");
        }
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickSend(input.getText().toString());
            }
            dismiss();
        });
        // The close view is optional in the layout.
        View close = findViewById(R.id.tv_clode);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        apply();
    }

    private void apply() {
        // Before onCreate the views do not exist, so the setters only store their values, and
        // onCreate applies them later.
        if (input == null) {
            return;
        }
        input.setHint(hint);
        if (maxNumber > 0) {
            // setFilters replaces the field's whole filter list.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        }
        if (priceText != null) {
            // An empty or null price hides the label; a price of "350" shows 挂牌价350万.
            priceText.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
            priceText.setText(TextUtils.isEmpty(price) ? "" : "挂牌价" + price + "万");
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        apply();
    }

    /** Limits the input to maxNumber characters; price is the listing's price in 万, shown beside it. */
    public void setMaxNumber(int maxNumber, String price) {
        this.maxNumber = maxNumber;
        this.price = price;
        apply();
    }

    /** Opens the soft keyboard on the field when the dialog shows. */
    public void showKeyboard() {
        // Only sets a flag; show() acts on it.
        showKeyboard = true;
    }

    @Override
    public void show() {
        super.show();
        // input is set by now, because super.show() runs onCreate on the first show.
        if (showKeyboard && input != null && getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }
}
