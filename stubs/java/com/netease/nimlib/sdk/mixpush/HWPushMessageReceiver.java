// Stand-in for the NIM SDK's HWPushMessageReceiver (absent from the served basesdk 3.2.0): the Huawei receiver
// the app subclasses; nothing delivers to it.
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.support.api.push.PushReceiver;

public class HWPushMessageReceiver extends PushReceiver {
}
