/*
 * Shows a confirm-or-cancel dialog built from the dialog_home_ocr_idcard layout, drawn edge to
 * edge with transparent system bars. CommonDialog drives the lifecycle: onCreate styles the
 * window, createContentView supplies the inflated view, and initView wires the two buttons. Cancel
 * always dismisses. The confirm button calls the registered OnDialogClickListener and then
 * dismisses, so the caller must register one through setOnDialogClickListener for that button to
 * react.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

public class HomeOcrIdCardDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private OnDialogClickListener onDialogClickListener;
    private TextView sure;
    private TextView cancel;

    public HomeOcrIdCardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow can return null, and the styling is skipped then; otherwise content is laid
        // out behind the status and navigation bars, which are made transparent so the layout's
        // own background shows through.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            final int sysVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(sysVisibility);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createContentView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_ocr_idcard, null, false);
    }

    @Override
    protected void initView() {
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        sure.setOnClickListener(v -> {
            // With no listener registered, the tap does nothing at all, not even dismiss.
            if (onDialogClickListener != null) {
                onDialogClickListener.onSureClickListener();
                dismiss();
            }
        });
    }

    /**
     * 回调监听
     */
    public interface OnDialogClickListener {
        void onSureClickListener();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
