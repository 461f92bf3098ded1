/*
 * Shows a centred notice dialog whose one button dismisses it; both texts fall back to fixed
 * captions when the layout leaves them empty.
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

/** Tells the user a comment was sent (layout dialog_comment_success); "OK" closes it. */
public class CommentSuccessDialog extends AppCompatDialog {

    public CommentSuccessDialog(Context context) {
        // The dialog_center style sets up the window theme.
        super(context, R.style.dialog_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_success);
        Window window = getWindow();
        // getWindow() may return null, and then sizing is skipped.
        if (window != null) {
            // 80 % of screen width, so a 1080 px screen gives 864 px; the height wraps the
            // content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView notify = findViewById(R.id.notify_one);
        TextView ok = findViewById(R.id.proprietor_ok);
        if (TextUtils.isEmpty(notify.getText())) {
            notify.setText("评论成功");
        }
        if (TextUtils.isEmpty(ok.getText())) {
            ok.setText("确定");
        }
        ok.setOnClickListener(v -> dismiss());
    }
}
