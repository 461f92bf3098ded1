/*
 * Activity that the WeChat SDK opens to deliver responses. Each incoming intent, whether at
 * creation or on reuse through onNewIntent, is passed to the SDK together with an event handler
 * from ShareForParty.
 */
package com.miretia.dalvinia_public.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信应答界面
 */
public class WXEntryActivity extends Activity{

    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        callBack(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so callBack and any later read see the newest
        // response rather than the first one.
        setIntent(intent);
        callBack(getIntent());
    }

    /**回调分流处理*/
    private void callBack(Intent intent){
        ShareForParty instance = ShareForParty.getInstance();
        // When no ShareForParty instance exists, the intent is not handed to the SDK at all.
        if (instance != null) {
            /**以下是响应回调*/
            ShareForParty.IWXEventHandler iwxEventHandler = instance.new IWXEventHandler(this);
            api.handleIntent(intent, iwxEventHandler);
        }
    }



}
