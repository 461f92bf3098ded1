/*
 * Subclasses MeiZuPushReceiver without overriding anything, so all behaviour is inherited.
 */
package com.netease.nim.demo.mixpush;

import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class MeizuDalviniaReceiver extends MeiZuPushReceiver {

}
