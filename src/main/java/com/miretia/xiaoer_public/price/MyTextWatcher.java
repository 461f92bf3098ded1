package com.miretia.xiaoer_public.price;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * A TextWatcher for one text field, kept in mTextView so subclasses can read or rewrite it.
 * Subclasses override onTextChanged; the other two callbacks do nothing.
 */
public class MyTextWatcher implements TextWatcher {

    protected TextView mTextView;

    public MyTextWatcher(TextView textView) {
        this.mTextView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
