package com.miretia.xiaoer_public.commonutil.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a name field to Chinese characters, letters, digits, the middle dot and brackets:
 * anything else typed or pasted is removed at once.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String REMOVE_REGEX = "[^\\u4E00-\\u9FA5A-Za-z0-9·()（）]";

    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String clean = text.replaceAll(REMOVE_REGEX, "");
        if (!clean.equals(text)) {
            editText.removeTextChangedListener(this);
            editText.setText(clean);
            editText.setSelection(clean.length());
            editText.addTextChangedListener(this);
        }
    }
}
