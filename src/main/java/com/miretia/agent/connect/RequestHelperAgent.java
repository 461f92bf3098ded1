/*
 * Routes two transports into one RequestCallback: RequestHelper for form posts, and
 * AsyncHttpClient for file uploads. Both routes can show a loading dialog and dismiss it on any
 * reply or failure before handing the body to handleReply. handleReply parses the JSON envelope
 * and chooses between doSuccess and doFail. A transport failure shows a no-connection message and
 * reports status 0. addSignHeaders attaches client, session and signature headers to the upload
 * client.
 */
package com.miretia.agent.connect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.tool.UUIDS;

import org.apache.commons.codec.binary.Hex;
import org.apache.http.Header;
import org.joda.time.DateTime;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The agent module's request helper. Requests go out as signed POSTs through RequestHelper, and
 * the reply is read as the {status, msg, content} envelope: status 1 is success and the whole
 * parsed map goes to doSuccess; any other status shows msg and calls doFail with the status.
 */
public class RequestHelperAgent {

    public interface RequestCallback {
        /**
         * Receives the whole parsed reply, status and msg included, not only its content.
         */
        void doSuccess(Map<String, Object> map);

        /**
         * The server status, or 0 for a transport failure or an unreadable reply.
         */
        void doFail(int status);
    }

    /**
     * @param showDialog shows the loading dialog until the reply arrives
     */
    public static void httpRequire(Context context, Map<String, Object> param, String url,
                                   RequestCallback callback, boolean showDialog) {
        // Delegates with 1 as the success status.
        httpRequire(context, param, url, callback, 1, showDialog);
    }

    /**
     * @param flag the envelope status that counts as success (1 for every caller)
     */
    public static void httpRequire(final Context context, Map<String, Object> param, final String url,
                                   final RequestCallback callback, final int flag, final boolean showDialog) {
        // The dialog exists only when showDialog is true; showDialog and dismissDialog both accept
        // null.
        final Dialog progress = showDialog ? PromptHelperB.createLoadingDialog(context, "") : null;
        showDialog(progress);
        new RequestHelper(context, url, param) {
            @Override
            public void doSuccess(byte[] result) {
                // Both outcomes dismiss the dialog first, so it closes whatever the reply is.
                dismissDialog(progress);
                handleReply(context, url, result, flag, callback);
            }

            @Override
            public void doFail(byte[] result) {
                dismissDialog(progress);
                // A transport failure logs the URL, shows the no-connection message and reports
                // status 0.
                Log.d("RequestHelperAgent", "问题链接：" + url);
                PromptHelperB.displayMessage(context, R.string.net_error_no_connection);
                callback.doFail(0);
            }
        };
    }

    /**
     * Uploads one file as the multipart part "file" with the given parameters, and reads the reply
     * as httpRequire does. A missing file only shows a message.
     */
    public static void postPDF(final Context context, final String url, Map<String, String> head, File file,
                               Map<String, Object> param, final RequestCallback callback) {
        // A null or missing file shows the message and returns; no dialog opens and the callback
        // is never called.
        if (file == null || !file.exists()) {
            PromptHelperB.displayMessage(context, "文件不存在");
            return;
        }
        AsyncHttpClient client = new AsyncHttpClient();
        // 600000 ms is ten minutes, so large uploads are not cut off early.
        client.setTimeout(600000);
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("file", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (param != null) {
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                // Entries with a null key or value are skipped; values are sent as their toString
                // text.
                if (entry.getKey() != null && entry.getValue() != null) {
                    requestParams.put(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        if (head != null) {
            for (Map.Entry<String, String> entry : head.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // The caller's headers are added before the signature headers.
                    client.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        addSignHeaders(context, client);
        final Dialog progress = PromptHelperB.createLoadingDialog(context, "");
        showDialog(progress);
        client.post(context, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] result) {
                dismissDialog(progress);
                handleReply(context, url, result, 1, callback);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] result, Throwable error) {
                dismissDialog(progress);
                PromptHelperB.displayMessage(context, R.string.net_error_no_connection);
                callback.doFail(0);
            }
        });
    }

    private static void handleReply(Context context, String url, byte[] result, int flag, RequestCallback callback) {
        // A null body becomes "", which Gson parses to null and which therefore ends in doFail(0).
        String content = result == null ? "" : new String(result);
        Log.d("RequestHelperAgent", "链接是：" + url + "\t返回的数据是：" + content);
        // When the activity is finishing, neither callback is called, so no UI is touched after
        // the screen closes.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Map<String, Object> reply;
        try {
            reply = new Gson().fromJson(content, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (JsonSyntaxException | IllegalStateException e) {
            reply = null;
        }
        // A missing or non-numeric status reports doFail(0) without showing any message.
        if (reply == null || !(reply.get("status") instanceof Number)) {
            callback.doFail(0);
            return;
        }
        // Gson gives Double, so 1.0 becomes 1 before it is compared with flag.
        int status = ((Number) reply.get("status")).intValue();
        if (status == flag) {
            callback.doSuccess(reply);
            return;
        }
        if (status == -1) {
            // Status -1 shows the account-occupied prompt instead of msg.
            PromptHelper.displayAccountOccuptied(context);
        } else {
            String msg = reply.get("msg") instanceof String ? (String) reply.get("msg") : null;
            // A missing or empty msg falls back to the generic unknown-error string.
            PromptHelperB.displayMessage(context, TextUtils.isEmpty(msg) ? context.getString(R.string.net_error_unkonwn) : msg);
        }
        callback.doFail(status);
    }

    /**
     * The same headers RequestHelper sends: client, session and the MD5 signature of key,
     * timestamp and uuid.
     */
    private static void addSignHeaders(Context context, AsyncHttpClient client) {
        client.addHeader("user-agent", System.getProperty("http.agent"));
        client.addHeader("fxr-client", "Android");
        String sessionId = (String) SPUtils.get(context, "sessionId", "sessionId", "");
        if (!TextUtils.isEmpty(sessionId)) {
            client.addHeader("sessionId", sessionId);
        }
        // The timestamp has 17 digits: year to millisecond with no separators.
        String timestamp = new DateTime(System.currentTimeMillis()).toString("yyyyMMddHHmmssSSS");
        String uuid = UUIDS.getUUID();
        // The signature is the upper-case hex MD5 of "key=…&timestamp=T&uuid=U", with the same T
        // and U sent as headers.
        String source = "key=YOUR_SIGN_KEY&timestamp=" + timestamp + "&uuid=" + uuid;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // sign, timestamp and uuid are added together only when MD5 is available, so the
            // server never gets a partial set.
            client.addHeader("sign", new String(Hex.encodeHex(digest.digest(source.getBytes()))).toUpperCase());
            client.addHeader("timestamp", timestamp);
            client.addHeader("uuid", uuid);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private static void showDialog(Dialog progress) {
        if (progress != null) {
            try {
                // An exception from show, for example when the window is gone, is printed instead
                // of thrown.
                progress.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void dismissDialog(Dialog progress) {
        try {
            // Dismisses only a dialog that is still showing.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
