/*
 * Shows an identity-card example from the dialog_idcard_example layout, in a window drawn edge to
 * edge with transparent system bars. CommonDialog calls onCreate, createContentView and initView.
 * The one button wired in initView dismisses the dialog and does nothing else. A listener can be
 * stored through setOnDialogClickListener.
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

public class IdCardExampleDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView sure;
    private OnDialogClickListener onDialogClickListener;
    private TextView cancle;

    public IdCardExampleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling is skipped when getWindow returns null; otherwise content is laid out under the
        // status and navigation bars, which are made transparent.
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
        // Inflated with no parent, so the container argument plays no part.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_idcard_example, null, false);
    }

    @Override
    protected void initView() {
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        sure.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * 回调监听
     */
    public interface OnDialogClickListener {
        void onSureClickListener();
        void onCancelClickListener();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
