// Stand-in for com.netease.nimlib.sdk.mixpush.MixPushConfig of the NetEase IM SDK (newer than the
// served basesdk 3.2.0): the vendor-push settings. No vendor push is configured, so it holds none.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
}
