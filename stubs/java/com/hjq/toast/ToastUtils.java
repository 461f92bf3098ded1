// Stand-in for Toaster/ToastUtils (com.hjq.toast.ToastUtils): one platform Toast whose view is a
// TextView with the platform "message" id, shown on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast toast;
    private static Handler handler;

    private ToastUtils() {
    }

    public static void init(Application application) {
        float density = application.getResources().getDisplayMetrics().density;
        TextView text = new TextView(application);
        text.setId(android.R.id.message);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xCC000000);
        int padH = (int) (24 * density);
        int padV = (int) (12 * density);
        text.setPadding(padH, padV, padH, padV);
        toast = new Toast(application);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        handler = new Handler(Looper.getMainLooper());
    }

    public static Toast getToast() {
        return toast;
    }

    public static View getView() {
        return toast == null ? null : toast.getView();
    }

    public static void show(CharSequence text) {
        if (toast == null || text == null) {
            return;
        }
        handler.post(() -> {
            ((TextView) toast.getView()).setText(text);
            toast.show();
        });
    }
}
