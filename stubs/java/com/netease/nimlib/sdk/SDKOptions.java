// Stand-in for com.netease.nimlib.sdk.SDKOptions of the NetEase IM SDK: the served basesdk 3.2.0 has no
// mixPushConfig field, which the app sets. It takes the served class's place with the fields the app sets.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public MixPushConfig mixPushConfig;
}
