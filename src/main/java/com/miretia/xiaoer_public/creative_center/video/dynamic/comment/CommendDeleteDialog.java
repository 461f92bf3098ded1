/*
 * Shows a full-width sheet pinned to the bottom of the screen with a single delete action. The
 * caller builds it with a theme, attaches an OnDeleteListener and shows it; tapping the action
 * hands control to the listener, and tapping outside cancels.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

/**
 * Bottom sheet with one "删除" action for a long-pressed comment or reply. A tap outside cancels.
 */
public class CommendDeleteDialog extends Dialog {

    public interface OnDeleteListener {
        void onClickDelete();
    }

    private OnDeleteListener onDeleteListener;

    public CommendDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commend_delete_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clears the theme's window background so only the inflated layout draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        TextView sure = findViewById(R.id.tv_sure_del);
        sure.setText("删除");
        sure.setOnClickListener(v -> {
            // With a listener set, closing the sheet is left to it and the dialog stays open until
            // the listener dismisses it; with no listener, the tap only dismisses.
            if (onDeleteListener != null) {
                onDeleteListener.onClickDelete();
            } else {
                dismiss();
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
