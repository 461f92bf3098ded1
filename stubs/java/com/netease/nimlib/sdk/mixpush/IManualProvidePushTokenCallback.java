// Stand-in for the NIM SDK's IManualProvidePushTokenCallback (absent from the served basesdk 3.2.0).
package com.netease.nimlib.sdk.mixpush;

import android.util.Pair;

import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

public interface IManualProvidePushTokenCallback {
    Pair<MixPushTypeEnum, String> onToken(MixPushTypeEnum pushType);
}
