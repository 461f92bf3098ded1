// Stand-in for com.netease.nimlib.sdk.mixpush.NIMPushClient of the NetEase IM SDK: the served basesdk 3.2.0
// lacks registerManuallyProvidePushTokenCallback. No vendor push runs here: the handler and callback are kept.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;
    private static IManualProvidePushTokenCallback tokenCallback;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    public static void registerManuallyProvidePushTokenCallback(IManualProvidePushTokenCallback callback) {
        tokenCallback = callback;
    }
}
