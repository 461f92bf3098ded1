/*
 * A two-choice confirmation dialog built on CommonDialog; each choice is passed to a
 * caller-supplied OnDialogClickListener. CommonDialog's constructor inflates the layout and runs
 * initView, so the buttons are wired before any caller code runs. onCreate then lets the window
 * draw behind transparent status and navigation bars.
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

public class AuthorizedLoginDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private OnDialogClickListener onDialogClickListener;
    private TextView sure;
    private TextView cancle;
    private TextView content;

    public AuthorizedLoginDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    protected View createContentView(ViewGroup rootView) {
        return LayoutInflater.from(getContext()).inflate(R.layout.authorized_login_dialog, null, false);
    }

    protected void initView() {
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        cancle = findViewById(com.netease.nim.demo.R.id.cancle);
        content = findViewById(com.netease.nim.demo.R.id.tv_content);
        // With no listener set, neither button does anything, not even close the dialog. With a
        // listener set, dismiss() starts CommonDialog's exit animation and the callback runs at
        // once, before the window has actually gone.
        sure.setOnClickListener(v -> {
                    if (onDialogClickListener != null) {
                        dismiss();
                        onDialogClickListener.onSureClickListener();
                    }
                }
        );

        cancle.setOnClickListener(v -> {
                    if (onDialogClickListener != null) {
                        dismiss();
                        // This is the same number quoted in reminderStr, so the two must be
                        // changed together.
                        onDialogClickListener.onCallPhoneClickListener("400-555-0100");
                    }
                }
        );

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Public constant text that quotes the phone number the cancel button passes to the listener.
     */
    public static final String reminderStr = "您端口服务已到期，开通端口请拨打400-555-0100。继续发布将授权以个人身份进行发布。";

    public interface OnDialogClickListener {
        void onCallPhoneClickListener(String phoneNum);

        void onSureClickListener();

    }
}
