/*
 * Builds its whole layout in code: a white vertical panel holding a scrolling text area, then a
 * full-width button that dismisses the window. showPopup places the sheet along the bottom of the
 * anchor's window, and setMyData only changes the text view, so it works before or after showing.
 */
package com.miretia.xiaoer_public.crop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Bottom sheet with a block of explanation text (the order list's refund instructions) and a
 * close button: showPopup, then setMyData with the text.
 */
public class GoAttestationPopupWindow extends PopupWindow {
    private final TextView content;

    public GoAttestationPopupWindow(Context context) {
        super(context);
        // 16dp in pixels, used for the panel padding, the button padding and the button's top
        // margin.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        ScrollView scroll = new ScrollView(context);
        content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        scroll.addView(content);
        // The text area is a fixed third of the screen height, so long text scrolls inside it
        // instead of growing the sheet.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 3));

        TextView close = new TextView(context);
        close.setText("我知道了");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.parseColor("#E8382F"));
        close.setPadding(pad, pad / 2, pad, pad / 2);
        close.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.topMargin = pad;
        root.addView(close, closeParams);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a tap outside close the
        // window, and focusable lets the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows the sheet at the bottom of the window holding anchor. */
    public void showPopup(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** The text shown. */
    public void setMyData(String text) {
        // Null or empty input shows no text.
        content.setText(TextUtils.isEmpty(text) ? "" : text);
    }
}
