/*
 * Sends HTTP requests with OkHttp and turns the server's JSON reply into a success or failure
 * callback on the activity's UI thread. The three shorter callConnect overloads fill in defaults
 * and forward to the full one. The full one can show a loading dialog, builds the request from the
 * header and body Params, and enqueues it on one shared client. The reply is read and parsed on
 * OkHttp's thread and the dialog is cancelled; the outcome is posted to the UI thread only while
 * the activity is still alive.
 */
package com.miretia.xiaoer_public.mvp.tool;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class APIHelper {
    // json请求头
    public static final MediaType TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    // form表单请求头
    public static final MediaType TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * One client is shared by every call made through this class, so all requests use its one
     * connection pool and dispatcher.
     */
    private static OkHttpClient sClient = new OkHttpClient();

    /**
     * Sends a form POST with no headers and with the loading dialog shown, by way of the headers
     * overload.
     */
    public static void callConnect(Activity activity, String url, Params params, final Callback callback) {
        APIHelper.callConnect(activity, url, null, params, callback);
    }

    /**
     * Sends a form POST without headers, where the caller chooses whether the loading dialog
     * appears.
     */
    public static void callConnect(
            Activity activity,
            String url,
            Params params,
            final Callback callback,
            boolean showLoading
    ) {
        APIHelper.callConnect(activity, url, TYPE_FORM, "POST", null, params, callback, showLoading);
    }

    public static void callConnect(
            final Activity activity, String url,
            Params headers, Params params,
            final Callback callback
    ) {
        APIHelper.callConnect(activity, url, TYPE_FORM, "POST", headers, params, callback, true);
    }

    /**
     * The activity must be non-null when showLoading is true, because the dialog is built from it.
     * The callback runs at most once, and not at all if the activity is null or finishing when the
     * reply arrives.
     */
    public static void callConnect(
            final Activity activity, String url,
            MediaType type, String method,
            Params headers, Params params,
            final Callback callback, boolean showLoading
    ) {
        final Dialog progress;
        if (showLoading) {
            progress = PromptHelper.createLoadingDialog(activity, "");
            progress.show(); // 展示等待窗口
        } else {
            progress = null;
        }

        Request.Builder builder = new Request.Builder().url(url); // 添加请求路径
        if (headers != null) {
            // 添加请求头
            for (String key : headers.getAll().keySet()) {
                builder.addHeader(key, headers.getString(key));
            }
        }

        // type is compared by reference, so only the TYPE_JSON and TYPE_FORM constants themselves
        // select a POST body. Null params, or any other MediaType, fall through to a GET with no
        // body.
        if (type == TYPE_JSON && params != null) {
            builder.method("POST", RequestBody.create(params.toJson(), TYPE_JSON)); // 添加json参数
        } else if (type == TYPE_FORM && params != null) {
            builder.method("POST", params.toRequestBody()); // 添加表单参数
        } else {
            builder.method("GET", null); // 无参
        }

        // enqueue returns at once, and the two methods below run on an OkHttp worker thread, not
        // on the UI thread.
        sClient.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progress != null && progress.isShowing()) {
                    progress.cancel();
                }
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e.getMessage()); // 请求失败回调
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progress != null && progress.isShowing()) {
                    progress.cancel();
                }
                if (activity != null && !activity.isFinishing()) {
                    JSONObject parsed = null;
                    try {
                        // The body is read and parsed here, off the UI thread, because
                        // body().string() does blocking I/O. A non-2xx response leaves parsed null
                        // and its body unread.
                        if (response.isSuccessful()) {
                            parsed = JSON.parseObject(response.body().string());
                        }
                    } catch (JSONException e) {
                        // Left null, so an unparsable body is reported like an empty one.
                    } finally {
                        // Closing in finally releases the response even when parsing throws.
                        // isSuccessful() and message(), used later on the UI thread, come from the
                        // status line rather than the body.
                        response.close();
                    }
                    // The value is copied to a final local so the Runnable can capture it.
                    final JSONObject jsonObject = parsed;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checks run in order: an HTTP error reports its reason phrase, a
                            // missing or unparsable body reports an empty message, and otherwise
                            // the server's status field decides.
                            if (!response.isSuccessful()) {
                                callback.onFail(response.message()); // 请求失败回调
                                return;
                            }
                            if (jsonObject == null) {
                                callback.onFail(""); // 请求失败回调
                                return;
                            }
                            // Status 1 means success, so {"status":1,"content":[...]} passes the
                            // content on, while {"status":0,"msg":"x"} ends in onFail("x").
                            if (jsonObject.getInteger("status") == 1) {
                                // Serialising content and parsing it again hands the callback a
                                // freshly built fastjson value, such as a JSONArray for a list,
                                // instead of the node held inside jsonObject.
                                Object content = JSON.parse(JSON.toJSONString(jsonObject.get("content")));
                                callback.onSuccess(content); // 请求成功回调
                            } else {
                                callback.onFail(jsonObject.getString("msg"));
                            }
                        }
                    });
                } else {
                    // The activity is gone, so the response is closed without being read and no
                    // callback is made.
                    response.close();
                }
            }
        });
    }

    /**
     * Both methods are called on the activity's UI thread, and each request produces at most one
     * of them.
     */
    public interface Callback {
        void onSuccess(Object content); // 请求成功回调

        void onFail(String msg); // 请求失败回调
    }
}
