/*
 * Permission notice that inflates dialog_new_permission and uses the same edge-to-edge window
 * setup as the sibling dialogs. Cancel taps are forwarded to an optional OnDialogClickListener and
 * do not close the dialog by themselves. Confirm taps only dismiss it.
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

public class NewPermissionDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView cancle;
    private TextView sure;

    public NewPermissionDialog(Context context) {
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

    @Override
    protected View createContentView(ViewGroup parent) {
        // Inflated with no parent attached, like the other dialogs in this package.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_permission, null, false);
    }

    @Override
    protected void initView() {
        cancle = findViewById(com.netease.nim.demo.R.id.cancle);
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        // No dismiss happens here: closing on cancel is left to the listener, and with no listener
        // set the tap has no effect.
        cancle.setOnClickListener(v -> {
            if(onDialogClickListener!=null){
                onDialogClickListener.onCancelClickListener();
            }
        });
        sure.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }



    /**
     * Optional; it is null-checked before each use.
     */
    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Of these two callbacks, this class invokes only onCancelClickListener.
     */
    public interface OnDialogClickListener {
        void onCancelClickListener();
        void onSureClickListener();
    }

}
