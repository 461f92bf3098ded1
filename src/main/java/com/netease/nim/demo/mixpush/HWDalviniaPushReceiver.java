/*
 * Adds no behavior; every push callback is inherited unchanged from HWPushMessageReceiver.
 */
package com.netease.nim.demo.mixpush;

import com.netease.nimlib.sdk.mixpush.HWPushMessageReceiver;

public class HWDalviniaPushReceiver extends HWPushMessageReceiver {
}
