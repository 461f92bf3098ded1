/*
 * Shows a price-update prompt whose layout comes from a resource, with a cancel button and a
 * confirm button. Clicks are reported through an optional OnDialogClickListener. onCreate makes
 * the window draw behind transparent status and navigation bars.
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

public class UpdatePriceDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private OnDialogClickListener onDialogClickListener;
    private TextView cancle, sure;

    public UpdatePriceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // The flag lets the window paint the system bar backgrounds, so the transparent colors
            // below take effect, and the layout flags extend the content under both bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏和导航栏下方，SYSTEM_UI_FLAG_LAYOUT_STABLE 稳定布局
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);//设置虚拟按键颜色
        }
    }



    @Override
    protected View createContentView(ViewGroup parent) {
        // Inflated with no parent and not attached; sizing is left to the dialog window.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_price, null, false);
    }

    @Override
    protected void initView() {
        // Both views are looked up here, so the listeners can be attached only after the content
        // view exists.
        cancle = findViewById(com.netease.nim.demo.R.id.cancle);
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        // Cancel only notifies the listener and does not dismiss, so the dialog stays open unless
        // the listener closes it.
        cancle.setOnClickListener((v) -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClickListener();
            }
        });
        // The confirm button notifies the listener and dismisses the dialog.
        sure.setOnClickListener((v) -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onSureClickListener();
            }
            dismiss();
        });
    }

    /**
     * Optional; while null, clicks are still handled and only the notification is skipped.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public interface OnDialogClickListener {
        void onSureClickListener();

        void onCancelClickListener();


    }
}
