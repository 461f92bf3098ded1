// Stand-in for NERTC video call's NERTCVideoCall: there is no call service. Setup keeps the options (so
// UIServiceManager answers the app's screens); login always fails (onFailed, on the main thread).
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.UIServiceManager;

public class NERTCVideoCall {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenService tokenService;

    private NERTCVideoCall() {
    }

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        if (options != null) {
            UIServiceManager.getInstance().setUiService(options.getUiService());
        }
    }

    public void login(String account, String token, RequestCallback<LoginInfo> callback) {
        if (callback != null) {
            handler.post(() -> callback.onFailed(ERROR_NOT_AVAILABLE));
        }
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }
}
