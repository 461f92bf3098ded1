/*
 * Receives WeChat SDK callbacks for shares and forwards them to the current ShareForParty through
 * its inner IWXEventHandler; when no ShareForParty instance exists, the intent is dropped.
 */
package com.miretia.agent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity{

	private static final String APP_ID = "YOUR_WX_APP_ID";
	private IWXAPI api;

    /**
     * 处理微信分享的回调
     */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, APP_ID, true);
		callBack(getIntent());

	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		// Replaces the stored intent so getIntent returns the new callback instead of the one the
		// activity started with.
		setIntent(intent);

		callBack(getIntent());

	}

	private void callBack(Intent intent){

		ShareForParty instance=ShareForParty.getInstance();
		if(instance!=null){
			//回调处理
			ShareForParty.IWXEventHandler iwxEvent=instance.new IWXEventHandler(this);
			api.handleIntent(intent, iwxEvent);
		}

	}

}
