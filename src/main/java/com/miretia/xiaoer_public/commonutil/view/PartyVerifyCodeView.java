package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;

/** The SMS code entry on the property owner's part of a listing certification. */
public class PartyVerifyCodeView extends VerifyCodeView {

    public PartyVerifyCodeView(Context context) {
        super(context);
    }

    public PartyVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyVerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
