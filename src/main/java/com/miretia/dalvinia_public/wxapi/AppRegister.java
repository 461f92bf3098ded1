/*
 * On each received broadcast, creates a WeChat API handle with a null app id, then registers the
 * app under the configured id.
 */
package com.miretia.dalvinia_public.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * @function 注册微信到微信SDK
 */

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		
		// 将该app注册到微信
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
	}
	
	
}
