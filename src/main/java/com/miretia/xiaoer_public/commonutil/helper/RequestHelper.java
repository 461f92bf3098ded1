/*
 * Sends form-encoded HTTP requests that carry signed headers, then turns JSON replies shaped like
 * {status, msg, content} into callbacks, prompts and dialogs. Constructing a RequestHelper fires
 * its request at once through excuteRequest. The static helpers build anonymous subclasses whose
 * doSuccess/doFail overrides cancel a loading dialog, parse the body with Gson and branch on the
 * integer status. The public readDataFromUrl, request, base, typed and Observable variants all run
 * through the private readDataFromUrl and differ only in how they wrap the result. Separate paths
 * handle raw string replies, multipart image upload on a worker thread, single-file upload with a
 * progress bar, and image downloads that resize views.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.wxapi.OpenMemberActivity;
import com.miretia.xiaoer_public.api.entity.BaseResultEntity;
import com.miretia.xiaoer_public.api.entity.ErrorEntity;
import com.miretia.xiaoer_public.api.entity.ResultEntity;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.view.dialog.OnlyConfirmPublicDialog;
import com.miretia.xiaoer_public.function_package.tool.UUIDS;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import io.reactivex.rxjava3.core.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.joda.time.DateTime;

/**
 * Each instance sends exactly one request, from its constructor. It keeps no fields, so a subclass
 * receives the reply only through the doSuccess and doFail overrides, which the HTTP client calls
 * later.
 */
public class RequestHelper {

    /**
     * Shorthand for a POST with no caller headers. Because the request starts inside the
     * constructor, callers create an anonymous subclass and simply discard the reference.
     */
    public RequestHelper(Context context, String url, Map<String, ?> map) {
        excuteRequest(context, "post", url, null, map);
    }

    /**
     * type is compared exactly against lowercase "post" and "get". Any other value, for example
     * "POST", still builds all headers but sends nothing, so neither callback ever runs.
     */
    public RequestHelper(Context context, String type, String url, Map<String, String> head, Map<String, ?> map) {
        excuteRequest(context, type, url, head, map);
    }

    /**
     * 创建请求,并发送
     *
     * @param context 上下文对象
     * @param type    请求方式（post / get）
     * @param request 请求网址
     * @param head    请求头
     * @param param   请求参数
     */
    public void excuteRequest(final Context context, String type, final String request,
                              Map<String, String> head, Map<String, ?> param) {
        // A fresh client is created per call, so every header added below belongs to this one
        // request and nothing leaks into other calls.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParam = new RequestParams();
        // Entries with null values are dropped rather than sent empty. Every other value is sent
        // as its toString() text, so an Integer 3 goes out as "3" and a Double 1.0 as "1.0".
        if (param != null && param.size() != 0) {
            for (String key : param.keySet()) {
                if (param.get(key) == null) {
                    continue;
                }
                requestParam.add(key, param.get(key).toString());
            }
        }

        // Caller-supplied headers go in first, and null values are skipped the same way as
        // parameters. The fixed client headers are added after them.
        if (head != null && head.size() != 0) {
            for (String key : head.keySet()) {
                if (head.get(key) == null) {
                    continue;
                }
                client.addHeader(key, head.get(key));
            }
        }

        // The session id is read through SPUtils with an empty-string default. The sessionId
        // header is sent only when the stored value is non-empty, so requests made before login go
        // out without it.
        String seesionId = (String) SPUtils.get(context, "sessionId", "sessionId", "");
        // 加入请求头信息user-agent fxr-client
        client.addHeader("user-agent", System.getProperty("http.agent"));
        // Marks every request as coming from the Android client, whatever the caller passed in
        // head.
        client.addHeader("fxr-client", "Android");
        if (!TextUtils.isEmpty(seesionId)) {
            client.addHeader("sessionId", seesionId);
        }

        // 加入签名
        long time = System.currentTimeMillis();
        // Joda's DateTime(long) uses the default time zone. The yyyyMMddHHmmssSSS pattern gives 17
        // digits: 4 for the year, 2 each for month, day, hour, minute and second, and 3 for
        // milliseconds.
        DateTime dateTime = new DateTime(time);
        String timestamp = dateTime.toString("yyyyMMddHHmmssSSS");

        String uuid = UUIDS.getUUID();

        // The signed text joins a fixed key with the timestamp and uuid in this exact order and
        // format. The same timestamp and uuid are also sent as headers, so changing the order, the
        // separators or the timestamp pattern changes the sign.
        String source = "key=YOUR_SIGN_KEY&timestamp=" + timestamp + "&uuid=" + uuid;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The sign is the MD5 digest hex-encoded and upper-cased, so it is always 32
            // characters taken from 0-9 and A-F.
            String sign = new String(Hex.encodeHex(digest.digest(source.getBytes()))).toUpperCase();
            client.addHeader("sign", sign);
            client.addHeader("timestamp", timestamp);
            client.addHeader("uuid", uuid);
            // If UUIDS returned "-1", a second UUIDS call supplies the extra uuid header value.
            // The sign was already computed from the first value.
            if ("-1".equals(uuid)) {
                client.addHeader("uuid", UUIDS.getUUID());
            } else {
                client.addHeader("uuid", uuid);
            }
            Log.d("RequestHelper", "签名：" + sign);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Only the body bytes reach doSuccess and doFail. The HTTP status code, the response
        // headers and the Throwable are dropped at this point.
        if ("post".equals(type)) {

            // android-async-http delivers these callbacks through the looper of the thread that
            // created the handler. Called from UI code, that is the main thread, which is why the
            // overrides can touch dialogs and views.
            client.post(context, request, requestParam, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] result) {
                    doSuccess(result);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] result, Throwable error) {
                    doFail(result);
                }
            });

        } else if ("get".equals(type)) {
            // GET sends the same RequestParams as a query string, with the same headers and the
            // same success and failure routing as POST.
            client.get(context, request, requestParam, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] result) {
                    doSuccess(result);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] result, Throwable error) {
                    doFail(result);
                }
            });
        }

    }

    /**
     * <p>
     * 本方法实现请求后的有关数据处理,解析返回的json,并区别状态码,实现操作
     * </p>
     * <p>
     * 需要重写:通常重写json解析的实现方法来实现个性化需要
     * </p>
     *
     * @param result 需要解析的json文本
     */
    public void doSuccess(byte[] result) {

    }

    /**
     * <p>
     * 本方法实现请求失败的操作,处理失败
     * </p>
     * <p>
     * 需要重写,否则请求失败不能处理
     * </p>
     */
    public void doFail(byte[] result) {

    }


    /**
     * doSuccess receives the whole parsed reply map, including status and msg, not just its
     * content entry. doFail receives 0 for transport, empty-body, parse and message failures, or
     * the server status when the reply had no msg.
     */
    public interface RequestCallback {
        void doSuccess(Map<String, Object> content);

        void doFail(int status);
    }

    /**
     * 请求后返回基本的Json格式的实体类
     */
    public interface BaseRequestCallback {
        /**
         * @param entity 执行结果
         */
        void onResult(BaseResultEntity entity);
    }

    /**
     * 请求返回数据并进行gson转换为对应的实体类的回调接口
     *
     * @param <T> 目标实体类
     */
    public interface TypedRequestCallback<T> {
        /**
         * @param entity 目标实体
         */
        void onResult(ResultEntity<T> entity);
    }

    /**
     * The private bridge that the core readDataFromUrl reports to. Each public variant adapts it
     * to its own callback type or Rx emitter.
     */
    private interface InnerRequestCallback {
        void onSuccess(Map<String, Object> content);

        void onFail(int status);
    }

    /**
     * Used only by readStringDataFromUrl. doSuccess gets the unparsed body text, and doFail always
     * gets 0.
     */
    public interface RequestStringCallback {
        void doSuccess(String content);

        void doFail(int status);
    }


    /**
     * 解析数据
     *
     * @param context  上下文
     * @param map      put()方式传递数据
     * @param url      获取数据的链接
     * @param callback 数据获取后的回调接口
     */
    public static void readDataFromUrl(final Context context, Map<String, ?> map,
                                       final String url, final RequestCallback callback) {
        // Uses the default Keys.NORMAL_RESULT message table and shows the loading dialog.
        readDataFromUrl(context, map, url, Keys.NORMAL_RESULT, callback, true);
    }

    /**
     * 解析数据
     *
     * @param context        上下文
     * @param map            put()方式传递数据
     * @param url            获取数据的链接
     * @param resultStringId 返回的status对应的错误字符串id，长度是范围是[0,1,2,3,...]
     * @param callback       数据获取后的回调接口
     */
    public static void readDataFromUrl(final Context context, Map<String, ?> map,
                                       final String url, final int[] resultStringId, final RequestCallback callback) {
        // Same as above but with a caller-chosen message table. The dialog is still shown.
        readDataFromUrl(context, map, url, resultStringId, callback, true);
    }

    /**
     * 解析数据
     *
     * @param context        上下文
     * @param map            put()方式传递数据
     * @param url            获取数据的链接
     * @param resultStringId 返回的status对应的错误字符串id，长度是范围是[0,1,2,3,...]
     * @param callback       数据获取后的回调接口
     * @param showDialog     是否显示加载进度条
     */
    public static void readDataFromUrl(final Context context, Map<String, ?> map,
                                       final String url, final int[] resultStringId, final RequestCallback callback,
                                       final boolean showDialog) {
        // Putting url before map selects the private core overload. The anonymous adapter forwards
        // success and failure one-to-one to the public callback.
        readDataFromUrl(context, url, map, resultStringId, showDialog, new InnerRequestCallback() {

            @Override
            public void onSuccess(Map<String, Object> content) {
                callback.doSuccess(content);
            }

            @Override
            public void onFail(int status) {
                callback.doFail(status);
            }
        });
    }

    /**
     * 与 RequestCallback 相同的回调
     */
    public interface ResponseCallback extends RequestCallback {
    }

    /*
     * The request names below are the older screens' names for readDataFromUrl: each posts map to
     * url and hands the whole {status, msg, content} map to the callback on status 1. A null
     * resultStringId means Keys.NORMAL_RESULT; showDialog defaults to true as in readDataFromUrl.
     */
    public static void request(Context context, Map<String, Object> map, String url, RequestCallback callback) {
        // Passing null here makes the three-argument form fall back to Keys.NORMAL_RESULT at the
        // null check below.
        request(context, map, url, null, callback, true);
    }

    public static void request(Context context, Map<String, Object> map, String url, int[] resultStringId,
                               RequestCallback callback) {
        request(context, map, url, resultStringId, callback, true);
    }

    public static void request(Context context, Map<String, Object> map, String url, int[] resultStringId,
                               RequestCallback callback, boolean showDialog) {
        // This is the only place the request family replaces a null message table. Calling
        // readDataFromUrl directly with null would leave the lookup for replies without a msg to a
        // null array.
        readDataFromUrl(context, map, url, resultStringId == null ? Keys.NORMAL_RESULT : resultStringId, callback, showDialog);
    }

    /**
     * Identical to request(context, map, url, callback).
     */
    public static void requestDefault(Context context, Map<String, Object> map, String url, RequestCallback callback) {
        request(context, map, url, null, callback, true);
    }

    /** 不显示加载框 */
    public static void simpleRequest(Context context, Map<String, Object> map, String url, RequestCallback callback) {
        // With showDialog false, no dialog is shown and the cancel calls in the reply path are
        // skipped.
        request(context, map, url, null, callback, false);
    }

    public static void requestResult(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                     RequestCallback callback) {
        request(context, map, url, resultStringId, callback, true);
    }

    /**
     * This overload and the one below differ only in whether showDialog is fixed to true.
     */
    public static void requestWithResultType(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                             RequestCallback callback) {
        request(context, map, url, resultStringId, callback, true);
    }

    public static void requestWithResultType(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                             RequestCallback callback, boolean showDialog) {
        request(context, map, url, resultStringId, callback, showDialog);
    }

    public static void requestWithResultKey(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                            RequestCallback callback, boolean showDialog) {
        request(context, map, url, resultStringId, callback, showDialog);
    }

    public static void requestWithResultCode(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                             RequestCallback callback, boolean showDialog) {
        request(context, map, url, resultStringId, callback, showDialog);
    }

    /**
     * Same routing as request with an explicit dialog flag.
     */
    public static void requestForResult(Context context, Map<String, Object> map, String url, int[] resultStringId,
                                        RequestCallback callback, boolean showDialog) {
        request(context, map, url, resultStringId, callback, showDialog);
    }

    /**
     * 读取返回的只有正确、错误信息的实体
     *
     * @param context    上下文
     * @param url        请求的网络地址
     * @param map        请求携带的数据
     * @param showDialog 是否显示加载对话框
     * @param callback   回调
     */
    public static void readBaseDataFromUrl(final Context context, final String url, Map<String, Object> map,
                                           final boolean showDialog, final BaseRequestCallback callback) {
        // Only the outcome is kept: success yields a BaseResultEntity with a null error, and the
        // reply map is discarded.
        readDataFromUrl(context, url, map, Keys.NORMAL_RESULT, showDialog, new InnerRequestCallback() {
            @Override
            public void onSuccess(Map<String, Object> content) {
                callback.onResult(new BaseResultEntity(null));
            }

            @Override
            public void onFail(int status) {
                // The error carries an empty message and the code from the core path, which is 0
                // for most failures.
                callback.onResult(new BaseResultEntity(new ErrorEntity("", status)));
            }
        });
    }

    /**
     * 读取返回T类数据的
     *
     * @param context    上下文
     * @param url        请求的网络地址
     * @param map        请求携带的数据
     * @param clazz      返回的实体T的class
     * @param showDialog 是否显示加载对话框
     * @param callback   回调
     * @param <T>        请求后得到的实体类
     */
    public static <T> void readTypedDataFromUrl(final Context context, final String url, Map<String, Object> map,
                                                Class<T> clazz, final boolean showDialog, final TypedRequestCallback<T> callback) {
        // Uses the default message table.
        readTypedDataFromUrl(context, url, map, Keys.NORMAL_RESULT, clazz, showDialog, callback);
    }

    /**
     * 读取返回T类数据的
     *
     * @param context        上下文
     * @param url            请求的网络地址
     * @param map            请求携带的数据
     * @param resultStringId 返回的status对应的错误字符串id，长度是范围是[0,1,2,3,...]
     * @param clazz          返回的实体T的class
     * @param showDialog     是否显示加载对话框
     * @param callback       回调
     * @param <T>            请求后得到的实体类
     */
    public static <T> void readTypedDataFromUrl(final Context context, final String url, Map<String, Object> map,
                                                final int[] resultStringId,
                                                Class<T> clazz, final boolean showDialog, final TypedRequestCallback<T> callback) {
        readDataFromUrl(context, url, map, resultStringId, showDialog, new InnerRequestCallback() {

            @Override
            public void onSuccess(Map<String, Object> content) {
                // The reply map is turned into T by a JSON round trip: Gson serialises the whole
                // map and reads it back as clazz. T's fields must therefore match the top-level
                // keys status, msg and content, not just the inner content.
                ResultEntity<T> resultEntity = new ResultEntity<>(new Gson().fromJson(new Gson().toJson(content), clazz), null);
                callback.onResult(resultEntity);
            }

            @Override
            public void onFail(int status) {
                // The failure entity carries no data, only the status.
                callback.onResult(new ResultEntity<>(null, new ErrorEntity("", status)));
            }
        });
    }

    /**
     * 返回Observable的（返回的数据是BaseResultEntity的）Retrofit请求
     *
     * @param context    请求执行对应的上下文
     * @param url        网络请求的地址
     * @param map        网络请求携带的数据
     * @param showDialog 是否显示加载框
     * @return 封装好的Observable对象，可以使用retrofit调用
     */
    public static Observable<BaseResultEntity> readBaseObservableDataFromUrl(final Context context, final String url,
                                                                             Map<String, Object> map,
                                                                             final boolean showDialog) {
        // Observable.create defers the call, so nothing is sent until subscription, and each
        // subscription sends a new request. The emitter gets at most one onNext and never
        // onComplete or onError.
        return Observable.create(emitter -> readDataFromUrl(context, url, map, Keys.NORMAL_RESULT, showDialog, new InnerRequestCallback() {

            @Override
            public void onSuccess(Map<String, Object> content) {
                emitter.onNext(new BaseResultEntity(null));
            }

            @Override
            public void onFail(int status) {
                // Failures arrive as ordinary items. Subscribers must check the error field
                // instead of using onError.
                emitter.onNext(new BaseResultEntity(new ErrorEntity("", status)));
            }
        }));
    }

    /**
     * 返回Observable的（返回的数据是ResultEntity的）Retrofit请求
     *
     * @param context    请求执行对应的上下文
     * @param url        网络请求的地址
     * @param map        网络请求携带的数据
     * @param clazz      网络请求的返回类型
     * @param showDialog 是否显示加载框
     * @param <T>        网络请求的返回泛型
     * @return 封装好的Observable对象，可以使用retrofit调用
     */
    public static <T> Observable<ResultEntity<T>> readObservableDataFromUrl(final Context context, final String url,
                                                                            Map<String, Object> map,
                                                                            final Class<T> clazz,
                                                                            final boolean showDialog) {
        return Observable.create(emitter -> readDataFromUrl(context, url, map, Keys.NORMAL_RESULT, showDialog, new InnerRequestCallback() {

            @Override
            public void onSuccess(Map<String, Object> content) {
                // Logs the re-serialised reply at error level before converting it the same way as
                // readTypedDataFromUrl.
                Log.e("TAG", "原始数据： " + new Gson().toJson(content));
                emitter.onNext(new ResultEntity<>(new Gson().fromJson(new Gson().toJson(content), clazz), null));
            }

            @Override
            public void onFail(int status) {
                emitter.onNext(new ResultEntity<>(null, new ErrorEntity("", status)));
            }
        }));
    }

    /**
     * 返回Observable的（返回的数据是Map的ResultEntity的）Retrofit请求
     *
     * @param context    请求执行对应的上下文
     * @param url        网络请求的地址
     * @param map        网络请求携带的数据
     * @param showDialog 是否显示加载框
     * @return 封装好的Observable对象，可以使用retrofit调用
     */
    public static Observable<ResultEntity<Map<String, Object>>> readObservableMapDataFromUrl(final Context context, final String url,
                                                                                             Map<String, Object> map,
                                                                                             final boolean showDialog) {
        // The reply map is passed through unchanged as the entity's data.
        return Observable.create(emitter -> readDataFromUrl(context, url, map, Keys.NORMAL_RESULT, showDialog, new InnerRequestCallback() {

            @Override
            public void onSuccess(Map<String, Object> content) {
                emitter.onNext(new ResultEntity<>(content, null));
            }

            @Override
            public void onFail(int status) {
                emitter.onNext(new ResultEntity<>(null, new ErrorEntity("", status)));
            }
        }));
    }

    /**
     * This core path shows an optional loading dialog, posts map to url, parses the JSON reply and
     * dispatches on its status. Status 1 goes to onSuccess. Status -1 shows the account prompt.
     * Any other status either shows msg or looks up a message in resultStringId. Several branches
     * end with no callback at all.
     */
    private static void readDataFromUrl(final Context context, final String url,
                                        Map<String, ?> map,
                                        final int[] resultStringId,
                                        final boolean showDialog,
                                        final InnerRequestCallback callback) {
        // The dialog is created even when showDialog is false, so the reply handlers can refer to
        // it. It is only shown when requested. Any exception from show() is printed and the
        // request still goes out.
        final Dialog progress = PromptHelper.createLoadingDialog(context, "");
        if (progress != null && showDialog) {
            try {
                progress.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The POST starts inside this constructor. Only the overrides below see the result.
        new RequestHelper(context, url, map) {
            @Override
            public void doSuccess(byte[] result) {
                // 如果加载对话框显示，则删除加载对话框
                try {
                    // The isShowing check skips cancelling a dialog that was never shown.
                    // IllegalArgumentException is caught because cancelling a dialog whose window
                    // is gone throws it.
                    if (showDialog && progress != null && progress.isShowing()) {
                        progress.cancel();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The body is decoded with the platform default charset, which is UTF-8 on
                // Android.
                String content = new String(result);
                Log.d("RequestHelper", "链接是：" + url + "\t" + "返回的数据是：" + content);
                // An empty body reports 0 and shows no message.
                if (TextUtils.isEmpty(content)) {
                    callback.onFail(0);
                    return;
                }
                Gson gson = new Gson();
                Map<String, Object> temp;
                try {
                    // Gson maps every JSON number in an Object-typed map to Double, which is why
                    // status is later read as a Double. Malformed or non-object JSON reports 0
                    // silently.
                    temp = gson.fromJson(content, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                } catch (IllegalStateException e) {
                    callback.onFail(0);
                    return;
                } catch (JsonSyntaxException e) {
                    callback.onFail(0);
                    return;
                }
                // 结果状态码
                Integer status = (int) Math.floor((Double) temp.get("status"));
                // 访问成功，状态码为1
                // 账号异地登录等，状态码为-1

                if (status == 1) {
                    // Status is the floor of the JSON number, so 1 or 1.0 becomes 1 and 1.9 also
                    // becomes 1. Success is delivered only while context is non-null, and the full
                    // map, such as {status:1.0, msg:..., content:{...}}, is passed.
                    if (context != null) {
                        callback.onSuccess(temp);
                    }
                } else if (status == -1) {
                    // Status -1 shows the account-occupied prompt and never calls the callback.
                    PromptHelper.displayAccountOccuptied(context);
                } else {
                    if (temp.get("msg") != null) {
                        // On OpenMemberActivity, a reply whose msg is exactly the
                        // insufficient-balance text is handed to onSuccess so that screen can
                        // handle it itself.
                        if (context instanceof OpenMemberActivity
                                && "余额不足".equals((String) temp.get("msg"))) {
                            callback.onSuccess(temp);
                            return;
                        }
                        String msg = (String) temp.get("msg");
                        // A msg containing the account-cancelled text opens the login dialog and
                        // returns without a callback. The cast means context must be an Activity
                        // on this path.
                        if (msg.contains("已注销")) {
                            PromptHelper.showDelLoginDialog((Activity) context);
                            return;
                        }
                        // The sold-out coupon text shows a one-button dialog instead of a toast,
                        // also without a callback. context must again be an Activity.
                        if (msg.contains("该券已经抢光")) {
                            OnlyConfirmPublicDialog dialog = new OnlyConfirmPublicDialog((Activity) context);
                            dialog.setData("诶呀,补贴券都被抢光了...");
                            dialog.show();
                            return;
                        }

                        // For the IM user-info endpoint, imState and imProvinceState from content
                        // are copied into the stored user, with "0" used when a key is missing.
                        // Any province state other than "0" blanks msg. For example,
                        // imProvinceState "1" leaves msg empty, so the check below shows nothing
                        // and calls no callback.
                        if (url.contains("apiv1/im/getImUserInfo")) {
                            // 同步返回的IM开关状态到本地用户数据，省级开关已开启时不提示错误信息
                            if (temp.get("content") instanceof Map) {
                                Map<String, Object> map = (Map<String, Object>) temp.get("content");
                                String imState = "0";
                                String imProvinceState = "0";

                                if (map.containsKey("imState")) {
                                    imState = (String) map.get("imState");
                                }
                                if (map.containsKey("imProvinceState")) {
                                    imProvinceState = (String) map.get("imProvinceState");
                                }
                                if (!"0".equals(imProvinceState)) {
                                    msg = "";
                                }
                                // The logged-in user is loaded, changed and written back, so later
                                // reads of the user see the new IM switches.
                                User user = UserHelper.getLoginUser(context);
                                user.setImState(imState);
                                user.setImProvinceState(imProvinceState);
                                UserHelper.updateUserDB(context, user);
                            }
                        }

                        // An empty msg, including one blanked above, shows nothing and does not
                        // call the callback. The caller hears nothing.
                        if (!TextUtils.isEmpty(msg)) {
                            if (context != null) {
                                PromptHelper.displayMessage(context, msg);
                                Log.d("RequestHelper", "错误链接：" + url + "  错误信息：" + msg);
                                // Failures carrying a server message are reported as 0, not as the
                                // server status.
                                callback.onFail(0);
                            }
                        }

                    } else {
                        // Without msg, the message is resultStringId[-status]. Status -2 uses
                        // index 2, and -3 uses index 3. An index past the end, or a negative index
                        // from a positive status such as 2, throws and shows the unknown-error
                        // text instead.
                        try {
                            PromptHelper.displayMessage(context, resultStringId[-status]);
                        } catch (IndexOutOfBoundsException e) {
                            // 加载未知网络请求错误的提示语
                            PromptHelper.displayMessage(context, R.string.net_error_unkonwn);
                        }
                        // This is the only branch that reports the server's own status.
                        callback.onFail(status);
                    }
                }

            }

            @Override
            public void doFail(byte[] result) {
                // Any exception from cancel is caught, including one from a null dialog.
                try {
                    if (showDialog) {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 链接错误提醒
                Log.d("RequestHelper", "问题链接：" + url + "\t" + " -10");
                // Every transport failure, whatever its HTTP code, shows the no-connection message
                // and reports 0.
                PromptHelper.displayMessage(context, R.string.net_error_no_connection);
                callback.onFail(0);
            }

        };
    }


    /**
     * 简单地请求网络数据，并返回String类型的数据
     *
     * @param context    上下文对象
     * @param map        数据
     * @param url        请求链接
     * @param callback   回调监听
     * @param showDialog 是否显示对话框
     */
    public static void readStringDataFromUrl(final Context context, Map<String, Object> map, final String url,
                                             final RequestStringCallback callback, final boolean showDialog) {
        // The reply is returned as raw text with no JSON parsing and no status dispatch.
        final Dialog progress = PromptHelper.createLoadingDialog(context, "");
        if (progress != null && showDialog) {
            progress.show();
        }

        new RequestHelper(context, url, map) {
            @Override
            public void doSuccess(byte[] result) {
                if (showDialog) {
                    progress.cancel();
                }
                String content = new String(result);
                if (TextUtils.isEmpty(content)) {
                    callback.doFail(0);
                    return;
                }
                // Any non-empty body counts as success, even a JSON error reply.
                callback.doSuccess(content);
            }

            @Override
            public void doFail(byte[] result) {
                if (showDialog) {
                    progress.cancel();
                }
                PromptHelper.displayMessage(context, R.string.net_error_no_connection);
                callback.doFail(0);
            }

        };
    }


    /**
     * 批量上传图片
     *
     * @param context   上下文
     * @param url       请求连接
     * @param files     多张图片的File类型
     * @param picType   图片类型
     * @param photoType 照片类型
     * @param sessionId 用户会话id
     * @param callback  请求后的回调
     */
    public static void postImages(final Context context, final String url, final File[] files, String picType, String photoType,
                                  String sessionId, final RequestCallback callback) {
        // Unlike the other paths, this one always shows the dialog when one could be created.
        final Dialog progress = PromptHelper.createLoadingDialog(context, "");
        if (progress != null) {
            progress.show();
        }
        // new Handler() binds to the calling thread's Looper, so postImages must be called from a
        // thread that has one. what 1 carries the reply map in obj. Any other what is passed to
        // doFail as the status.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (msg.what == 1) {
                    callback.doSuccess((Map<String, Object>) msg.obj);
                } else {
                    callback.doFail(msg.what);
                }
            }
        };

        // Apache HttpClient blocks, so the upload runs on its own thread and reports back only
        // through the handler.
        new Thread() {
            @Override
            public void run() {
                HttpPost httpPost = new HttpPost(url);
                HttpClient httpClient = new DefaultHttpClient();
                MultipartEntity entity = new MultipartEntity();
                try {
                    // The three text fields are sent as UTF-8 form parts. An encoding failure
                    // reports 0 before any network work.
                    entity.addPart("sessionId", new StringBody(sessionId, Charset.forName("UTF-8")));
                    entity.addPart("picType", new StringBody(picType, Charset.forName("UTF-8")));
                    entity.addPart("photoType", new StringBody(photoType, Charset.forName("UTF-8")));
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                    handler.sendEmptyMessage(0);
                    return;
                }
                // Each file is added twice: once under a numbered name and once under "file". Two
                // files give filename1, file, filename2, file.
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        entity.addPart("filename" + (i + 1), new FileBody(files[i]));
                        entity.addPart("file", new FileBody(files[i]));
                    }
                }

                httpPost.setEntity(entity);
                HttpResponse httpResponse = null;
                InputStream is = null;
                String result = "";
                // Only HTTP 200 with a body is parsed. Any other code, or a null entity, sends no
                // handler message, so the callback is never called.
                try {
                    httpResponse = httpClient.execute(httpPost);
                    int statuscode = httpResponse.getStatusLine().getStatusCode();
                    if (statuscode == 200) {
                        HttpEntity recevieEntity = httpResponse.getEntity();
                        if (recevieEntity != null) {
                            is = recevieEntity.getContent();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                            StringBuilder builder = new StringBuilder();
                            String line = null;
                            // readLine strips line breaks. The JSON is rebuilt without them, which
                            // does not change how it parses.
                            while ((line = reader.readLine()) != null) {
                                builder.append(line);
                            }
                            reader.close();
                            is.close();
                            result = builder.toString();
                            Gson gson = new Gson();
                            final Map<String, Object> content = gson.fromJson(
                                    result, new TypeToken<Map<String, Object>>() {
                                    }.getType());
                            // The same Double floor as the core path. A missing status throws
                            // NullPointerException, which the catch below turns into a failure
                            // with what 0.
                            Integer status = (int) Math.floor((Double) content
                                    .get("status"));
                            // Status 1 travels as what 1 with the map attached.
                            if (status == 1) {
                                Message re = new Message();
                                re.what = status;
                                re.obj = content;
                                handler.sendMessage(re);
                            } else {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!TextUtils.isEmpty(
                                                    (String) content.get("msg"))) {
                                                PromptHelper.displayMessage(context,
                                                        (String) content.get("msg"));
                                            } else {
                                                // Without msg, the default table is indexed by
                                                // -status as in the core path, so -2 picks index 2.
                                                // Out-of-range indexes show the unknown-error text.
                                                PromptHelper.displayMessage(context, Keys.NORMAL_RESULT[-status]);
                                            }
                                        } catch (IndexOutOfBoundsException e) {
                                            // 加载未知网络请求错误的提示语
                                            PromptHelper.displayMessage(context, R.string.net_error_unkonwn);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Every non-1 status, including -1, reaches doFail unchanged. This
                                // path has no account-occupied prompt.
                                handler.sendEmptyMessage(status);
                            }
                        }
                    }
                    // Dismissal is also attempted here on the worker thread. Any exception is
                    // caught, and the handler dismisses again on its own thread.
                    try {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    try {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);
                } catch (JsonSyntaxException | IllegalStateException | ClassCastException | NullPointerException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }.start();
    }

    /**
     * 获取广告图片
     *
     * @param context    上下文
     * @param locationId 获取编号
     */
    public static void getPicUrl(final Context context,
                                 String locationId,
                                 final GifImageView gifImageView,
                                 final Toolbar toolbar) {
        // The ad slot id is posted with the default callback routing. On failure the views are
        // left as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("locationId", locationId);
        String url = "https://api.example/apiv1/active/viewAdvertisement";
        readDataFromUrl(context, map, url, new RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> content) {
                // content must be a list of maps. An empty list hides the optional toolbar and the
                // image view. Otherwise only the first entry's pic, targetUrl and title are used.
                List<Map<String, Object>> list = (List<Map<String, Object>>) content
                        .get("content");
                if (list.size() == 0) {
                    if (toolbar != null) {
                        toolbar.setVisibility(View.GONE);
                    }
                    gifImageView.setVisibility(View.GONE);
                } else {
                    gifImageView.setVisibility(View.VISIBLE);
                    final String picUrl = (String) list.get(0).get("pic");
                    final String targetUrl = (String) list.get(0).get("targetUrl");
                    final String title = (String) list.get(0).get("title");

                    // The downloader is started with the picture URL, and the bytes it delivers in
                    // onPostExecute are set on the GIF view.
                    GifDataDownloader task = new GifDataDownloader() {
                        @Override
                        protected void onPostExecute(byte[] bytes) {
                            gifImageView.setBytes(bytes);
                        }
                    };
                    task.execute(picUrl);
                    gifImageView.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            // Tapping the ad opens HtmlShowActivity with the title and target URL
                            // as extras.
                            Intent intent = new Intent(context, HtmlShowActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("url", targetUrl);
                            context.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void doFail(int status) {

            }
        });
    }

    /**
     * 为imageview填充最合适的图片
     *
     * @param imageView     待处理的imageview
     * @param defaultWidth  默认宽度
     * @param defaultHeight 默认高度
     * @param defaultImage  默认图片
     * @param sqrt          链接地址
     * @param view          依据改变的view
     */
    public static void fitImage(final ImageView imageView,
                                final int[] defaultWidth,
                                final int[] defaultHeight,
                                final int defaultImage,
                                final String sqrt, final View... view) {
        // defaultWidth[0] is used for square or portrait images and defaultWidth[1] for landscape
        // ones. Height keeps the aspect ratio with integer division. For 400x200 with widths {300,
        // 600}, the width is 600 and the height is 200*600/400 = 300. For 200x400, the width is
        // 300 and the height is 600.
        GifDataDownloader task = new GifDataDownloader() {
            @Override
            protected void onPostExecute(byte[] response) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // A null download shows defaultImage at defaultWidth[0] by defaultHeight[0].
                if (response == null) {
                    imageView.setImageResource(defaultImage);
                    params.width = defaultWidth[0];
                    params.height = defaultHeight[0];
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(response, 0, response.length);
                    imageView.setImageBitmap(bitmap);
                    if (bitmap.getHeight() >= bitmap.getWidth()) {
                        params.width = defaultWidth[0];
                    } else {
                        params.width = defaultWidth[1];// 填充最大空间
                    }
                    params.height = bitmap.getHeight() * params.width
                            / bitmap.getWidth();
                }
                imageView.setLayoutParams(params);
                // Each extra view is given exactly the image's final width and height, so they
                // stay the same size.
                if (view != null && view.length > 0) {
                    for (int i = 0; i < view.length; i++) {
                        ViewGroup.LayoutParams temp = view[i].getLayoutParams();
                        temp.width = params.width;
                        temp.height = params.height;
                        view[i].setLayoutParams(temp);
                    }
                }
            }
        };
        // sqrt is the URL that is downloaded.
        task.execute(sqrt);
    }

    /**
     * 文件上传
     *
     * @param context     上下文
     * @param file        文件
     * @param url         网络请求链接
     * @param params      附带的请求参数
     * @param progressBar 上传进度条
     * @param callback    回调接口
     */
    public static void uploadFile(final Context context, File file, final String url,
                                  Map<String, ?> params,
                                  ProgressBar progressBar,
                                  final RequestCallback callback) {
        // Only an existing, non-empty file is uploaded. Otherwise a message is shown and the
        // callback is not called.
        if (file != null && file.exists() && file.length() > 0) {
            AsyncHttpClient client = new AsyncHttpClient();
            // 600000 ms is ten minutes, used for both connect and response timeouts.
            client.setTimeout(600000);
            client.setResponseTimeout(600000);
            final ProgressBar bar = progressBar;
            RequestParams requestParam = new RequestParams();
            // A FileNotFoundException is printed, and the upload then goes ahead without the file
            // part.
            try {
                requestParam.put("file", file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (key != null && value != null) {
                        // Only entries whose key and value are both non-null are added.
                        requestParam.put(key, value);
                    }
                }

            }

            client.post(url, requestParam, new AsyncHttpResponseHandler() {
                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The bar is made visible when the upload starts. Nothing here hides it again.
                    if (bar != null && bar.getVisibility() != View.VISIBLE) {
                        bar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRetry(int retryNo) {
                    super.onRetry(retryNo);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] result) {
                    // An empty body or bad JSON reports 0 without a message, as in the core path.
                    String content = new String(result);
                    if (TextUtils.isEmpty(content)) {
                        callback.doFail(0);
                        return;
                    }
                    Gson gson = new Gson();
                    Map<String, Object> temp;
                    try {
                        temp = gson.fromJson(content, new TypeToken<Map<String, Object>>() {
                        }.getType());
                    } catch (IllegalStateException e) {
                        callback.doFail(0);
                        return;
                    } catch (JsonSyntaxException e) {
                        callback.doFail(0);
                        return;
                    }
                    // 结果状态码，缺少status时读取resstate
                    Integer status = -1;
                    try {
                        status = (int) Math.floor((Double) temp.get("status"));
                    } catch (Exception e) {
                        try {
                            status = (int) Math.floor((Double) temp.get("resstate"));
                        } catch (Exception e1) {
                            status = 0;
                        }
                    }

                    // 访问成功，状态码为1
                    // 账号异地登录等，状态码为-1

                    if (status == 1) {
                        if (context != null) {
                            callback.doSuccess(temp);
                        }
                        if (bar != null) {
                            bar.setProgress(100);
                        }
                    } else if (status == -1) {
                        // -1 shows the account prompt without calling the callback.
                        PromptHelper.displayAccountOccuptied(context);
                    } else {
                        // Any other status reports 0, then shows and logs msg. A missing msg
                        // appears as "null" because of the string concatenation.
                        callback.doFail(0);
                        String msg = "" + temp.get("msg");
                        Log.d("RequestHelper", "视频上传失败：" + msg);
                        PromptHelper.displayMessage(context, "视频上传失败：" + msg);
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] result, Throwable error) {
                    // Transport failures show the generic network error and report 0.
                    PromptHelper.displayMessage(context, context.getString(R.string.net_error));
                    callback.doFail(0);
                }
            });
        } else {
            PromptHelper.displayMessage(context, "文件不存在");
        }
    }
}
