/*
 * Builds a full-width popup, as tall as its content, from a given layout, and closes it when a
 * finger is lifted above a chosen child view. The constructor inflates the layout and lets
 * subclasses prepare it before it becomes the content view. It then makes the window focusable and
 * gives it a colored background.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

public class SelectPopupWindow extends PopupWindow {

    private LayoutInflater inflater;
    private View contentView;

    public SelectPopupWindow(Activity context, int layout, final int id) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layout, null);
        // Runs before setContentView and before the touch listener is attached, so an override
        // sees the freshly inflated view but not the window setup.
        initContentView(contentView);
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The id must name a view inside the inflated layout. Its top edge is the dismiss
                // line: with a top of 120, releasing at y 80 closes the popup.
                int height = contentView.findViewById(id).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch is consumed, including releases below the line.
                return true;
            }
        });
    }

    // 子类可重写以初始化内容视图
    public void initContentView(View view) {
    }
}
