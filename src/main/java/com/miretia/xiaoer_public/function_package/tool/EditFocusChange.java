/*
 * Shows a companion view only while a text field is focused and not empty.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.view.View;
import android.widget.TextView;

//edittext的焦点控制
public class EditFocusChange implements View.OnFocusChangeListener{
    private TextView mTextView;
    private View btnView;
    public EditFocusChange(TextView mTextView,View btnView){
        this.mTextView =mTextView;
        this.btnView=btnView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus with empty text changes nothing, so the view keeps whatever visibility it
        // had; losing focus always hides it.
        if (hasFocus) {
            String content = mTextView.getText().toString();
            if (content.length() > 0) {
                btnView.setVisibility(View.VISIBLE);
            }
        } else {
            btnView.setVisibility(View.GONE);
        }
    }

}
