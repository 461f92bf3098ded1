/*
 * Watches the IM SDK's online status and, on LOGINED, unregisters itself and sets up the
 * video-call component. It reads the app key from manifest meta-data, registers the screens for
 * one-to-one and group calls, logs in with the IM account and token, and installs a token service
 * that fetches a checksum over HTTP on a worker thread. It then checks whether the activity's
 * launch intent came from a call notification and, if so, rebuilds the call parameters into a new
 * intent and opens the matching call screen. Any exception thrown during this setup is caught and
 * printed.
 */
package com.netease.nim.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.model.ProfileManager;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.UIServiceManager;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallParams;
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.TeamG2Activity;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class LoginStatusObserver implements Observer<StatusCode> {
    /**
     * The context serves as the source of app info and the main looper, and it is cast to Activity
     * to read its launch intent.
     */
    final Context mContext;

    public LoginStatusObserver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onEvent(StatusCode code) {
        // Status codes other than LOGINED are ignored.
        if (code == StatusCode.LOGINED) {
            // Unregistering here means later status events do not run the setup again.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            LoginInfo loginInfo = LiaoBeiVideoInit.loginInfo();
            // The observer is already unregistered at this point, so a null login info ends setup
            // for good.
            if(loginInfo == null){
                Log.d("LiaoBeiVideoInit","聊呗账号是空的");
                return;
            }
            String account = loginInfo.getAccount();
            String token = loginInfo.getToken();
            try {
                ApplicationInfo appInfo = null;
                appInfo = mContext.getApplicationInfo();
                // If the manifest has no meta-data, the resulting exception is caught by the outer
                // catch and nothing further is set up.
                String appKey = appInfo.metaData.getString("com.netease.nim.appKey");
                // One-to-one audio and video calls both open NERTCVideoCallActivity, and group
                // calls open TeamG2Activity.
                NERTCVideoCall.sharedInstance().setupAppKey(mContext.getApplicationContext(), appKey,
                        new VideoCallOptions(null, new UIService() {
                            //设置点对点页面模式
                            @Override
                            public Class getOneToOneVideoChat() {
                                return NERTCVideoCallActivity.class;
                            }

                            @Override
                            public Class getOneToOneAudioChat() {
                                return NERTCVideoCallActivity.class;
                            }

                            //设置群聊页面模式
                            @Override
                            public Class getGroupVideoChat() {
                                return TeamG2Activity.class;
                            }

                            @Override
                            public int getNotificationIcon() {
                                return R.drawable.ic_launcher;
                            }

                            @Override
                            public int getNotificationSmallIcon() {
                                return R.drawable.ic_launcher;
                            }

                        }, ProfileManager.getInstance()));
                // The video-call login reuses the IM credentials, and its outcome is not acted on.
                NERTCVideoCall.sharedInstance().login(account, token, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                    }
                    @Override
                    public void onFailed(int code) {
                    }
                    @Override
                    public void onException(Throwable exception) {
                    }
                });
                // Each token request starts a new thread, which keeps the network call off the
                // calling thread.
                NERTCVideoCall.sharedInstance().setTokenService((uid, callback) -> {
                    Thread thread = new Thread(() -> {
                        boolean isSuccess = false;
                        HttpURLConnection urlConnection = null;
                        try {
                            // The request carries uid and appKey in the query string, has no body,
                            // and times out after 6 seconds on both connect and read.
                            String urlString = "https://nrtc.netease.im/demo/getChecksum.action" + "?uid=" + uid + "&appkey=" + appKey;
                            URL url = new URL(urlString);
                            urlConnection = (HttpURLConnection) url.openConnection();
                            urlConnection.setRequestMethod("POST");
                            urlConnection.setConnectTimeout(6000);
                            urlConnection.setReadTimeout(6000);
                            int responseCode = urlConnection.getResponseCode();

                            // Success needs an HTTP 200, a non-empty body, a JSON "code" field
                            // equal to 200 and a non-empty "checksum". For example,
                            // {"code":200,"checksum":"x"} succeeds, but {"code":403} fails.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                String response = LiaoBeiVideoInit.readFully(urlConnection.getInputStream());
                                Log.d("Demo", "response length: " + response.length());
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject object = new JSONObject(response);
                                    int bodyCode = object.getInt("code");
                                    if (bodyCode == HttpURLConnection.HTTP_OK) {
                                        String checksum = object.getString("checksum");
                                        if (!TextUtils.isEmpty(checksum)) {
                                            isSuccess = true;
                                            // The callback is posted to the main looper rather
                                            // than called on the worker thread.
                                            new Handler(mContext.getMainLooper()).post(() -> {

                                                callback.onSuccess(checksum);
                                            });
                                        }
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        } finally {
                            if (urlConnection != null) {
                                urlConnection.disconnect();
                            }
                        }
                        // Whenever onSuccess was not posted, whether through a bad status, an
                        // empty body, a JSON error or any exception, the callback receives
                        // onFailed(-1) on the main thread.
                        if (!isSuccess) {
                            new Handler(mContext.getMainLooper()).post(() -> {
                                callback.onFailed(-1);
                            });
                        }
                    });
                    thread.start();
                });

                // A non-Activity context throws ClassCastException here, and the outer catch
                // swallows it.
                Intent intent = ((Activity) mContext).getIntent();
                NimLog.d(LiaoBeiVideoInit.class.getSimpleName(), "onNotificationClicked INVENT_NOTIFICATION_FLAG:" + intent.hasExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag"));
                if (intent.hasExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag") && intent.getBooleanExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag", false)) {
                    Bundle data = intent.getBundleExtra("com.netease.yunxin.nertc.nertcvideocall.notification.extra");
                    // Removing the flag and extras means a later read of this intent does not
                    // launch the call screen again.
                    intent.removeExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag");
                    intent.removeExtra("com.netease.yunxin.nertc.nertcvideocall.notification.extra");
                    Intent nextIntent = new Intent();
                    // Every key in CallParamKeys is copied as a string. A missing extra bundle
                    // throws here and is caught by the outer catch.
                    for (String key : CallParams.CallParamKeys) {
                        nextIntent.putExtra(key, data.getString(key));
                    }
                    String callType = data.getString("invent_call_type");
                    String channelType = data.getString("invent_channel_type");
                    NimLog.d(LiaoBeiVideoInit.class.getSimpleName(), "onNotificationClicked callType:" + callType + " channelType:" + channelType);
                    // A call type of "1" opens the group screen, which needs the member list.
                    if (TextUtils.equals(String.valueOf(1), callType)) {
                        nextIntent.setClass(mContext, UIServiceManager.getInstance().getUiService().getGroupVideoChat());
                        try {
                            String userIdsStr = data.getString("invent_userIds");
                            //解码 Base64;默认编码为UTF-8
                            userIdsStr = new String(Base64.decode(userIdsStr, Base64.DEFAULT));
                            // The decoded text must be a JSON array of account strings.
                            JSONArray array = new JSONArray(userIdsStr);
                            List<String> userIds = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                userIds.add(array.getString(i));
                            }
                            // The sending account is appended after the decoded ids.
                            userIds.add(data.getString("invent_fromAccountId"));
                            nextIntent.putExtra("invent_userIds", (Serializable) userIds);
                        } catch (Exception e) {
                            e.printStackTrace();
                            NimLog.e(LiaoBeiVideoInit.class.getSimpleName(), "onNotificationClicked Exception:" + e);
                        }
                    } else if (TextUtils.equals(String.valueOf(ChannelType.AUDIO.getValue()), channelType)) {
                        nextIntent.setClass(mContext, UIServiceManager.getInstance().getUiService().getOneToOneAudioChat());
                    } else {
                        nextIntent.setClass(mContext, UIServiceManager.getInstance().getUiService().getOneToOneVideoChat());
                    }
                    nextIntent.putExtra("invent_call_received", true);
                    mContext.startActivity(nextIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
