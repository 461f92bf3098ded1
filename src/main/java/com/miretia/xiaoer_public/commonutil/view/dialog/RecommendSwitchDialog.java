/*
 * Shows a centred confirm dialog with two buttons: cancel only dismisses, while sure calls the
 * listener's onSureClickListener and then dismisses.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.miretia.dalvinia_public.R;

/**
 * Asks before personalised recommendations are switched off (layout recommend_switch_dialog):
 * "sure" tells the listener and closes, "cancle" just closes.
 */
public class RecommendSwitchDialog extends AppCompatDialog {

    public interface OnDialogClickListener {
        void onSureClickListener();
    }

    /**
     * Optional; when it is null, sure just closes.
     */
    private OnDialogClickListener listener;

    public RecommendSwitchDialog(Context context) {
        super(context, R.style.dialog_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_switch_dialog);
        Window window = getWindow();
        if (window != null) {
            // Width is 80 % of the screen, so 1080 px gives 864 px; the height wraps the content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView cancel = findViewById(R.id.cancle);
        TextView sure = findViewById(R.id.sure);
        // Captions fall back to these only when the layout leaves them empty.
        if (TextUtils.isEmpty(cancel.getText())) {
            cancel.setText("取消");
        }
        if (TextUtils.isEmpty(sure.getText())) {
            sure.setText("关闭");
        }
        cancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, so it sees the dialog still showing.
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSureClickListener();
            }
            dismiss();
        });
    }

    /**
     * Can be set before or after show, since the click reads the field when tapped.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
