package com.miretia.xiaoer_public.mvp.http;

import android.app.Activity;

import com.miretia.xiaoer_public.mvp.tool.APIHelper;

/**
 * Sends one form POST through APIHelper and reports the envelope's content (a fastjson value) or
 * the failure message on the UI thread.
 */
public class ApiClient {

    public interface ResponseCallback {
        void onSuccess(Object content);

        void onFailure(String errorMsg);
    }

    public static void request(Activity activity, String url, RequestParams params,
                               final ResponseCallback callback, boolean showLoading) {
        APIHelper.callConnect(activity, url, params, new APIHelper.Callback() {
            @Override
            public void onSuccess(Object content) {
                callback.onSuccess(content);
            }

            @Override
            public void onFail(String msg) {
                callback.onFailure(msg);
            }
        }, showLoading);
    }
}
