package com.miretia.xiaoer_public.function_package.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Short messages, and the booking dialogs (free car viewing, subscriptions) that post a lead to
 * the given address: a visitor who is not signed in (no "phone" in params) types a phone number
 * first.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Booking dialog: title, a line of explanation, and a button that sends the booking. */
    public static void showOrderDialog(Activity activity, String title, String succeedTitle, String message,
                                       String buttonText, String url, Map<String, Object> params) {
        showDialog(activity, title, message, buttonText, url, params, succeedTitle, succeedTitle, "预约失败，请稍后重试");
    }

    /**
     * Subscription dialog. firstEnter explains what is booked; the answer shows succeedNotify on
     * success, repeatNotify when the server says it was booked before (status 0), failNotify
     * otherwise. icon and extra are not shown.
     */
    public static void showSubscribeDialog(Activity activity, String title, String succeedTitle, String firstEnter,
                                           Object icon, String url, Map<String, Object> params, String succeedNotify,
                                           Object extra, String repeatNotify, String failNotify) {
        showDialog(activity, title, firstEnter, succeedTitle, url, params, succeedNotify, repeatNotify, failNotify);
    }

    private static void showDialog(final Activity activity, String title, String message, String buttonText,
                                   final String url, Map<String, Object> params, final String succeedNotify,
                                   final String repeatNotify, final String failNotify) {
        final Map<String, Object> request = params == null ? new HashMap<>() : new HashMap<>(params);
        final EditText phoneInput;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        Object knownPhone = request.get("phone");
        if (knownPhone == null || knownPhone.toString().isEmpty()) {
            phoneInput = new EditText(activity);
            phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            phoneInput.setHint("请输入手机号");
            builder.setView(phoneInput);
        } else {
            phoneInput = null;
        }
        builder.setNegativeButton("取消", null)
                .setPositiveButton(TextUtils.isEmpty(buttonText) ? "确定" : buttonText, (dialog, which) -> {
                    if (phoneInput != null) {
                        String phone = phoneInput.getText().toString().trim();
                        if (!MatcherHelper.isMobileNO(phone)) {
                            show(activity, "请输入正确的手机号");
                            return;
                        }
                        request.put("phone", phone);
                    }
                    RequestHelper.readDataFromUrl(activity, request, url, new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> content) {
                            show(activity, succeedNotify);
                        }

                        @Override
                        public void doFail(int status) {
                            show(activity, status == 0 ? repeatNotify : failNotify);
                        }
                    });
                })
                .show();
    }
}
