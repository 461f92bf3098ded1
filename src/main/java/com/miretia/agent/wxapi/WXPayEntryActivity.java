/*
 * Receives WeChat SDK responses, shows the result as a prompt and finishes itself. Authorization
 * responses also show the returned code, and every response's errCode is mapped to a message
 * resource. Callers set the static requestContext before starting a request. A successful response
 * sets StickTimeActivity.payResult when that context is a StickTimeActivity, and the field is
 * cleared after every response.
 */
package com.miretia.agent.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.miretia.agent.activity.StickTimeActivity;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    
    public static Context requestContext;
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
      
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_PAY_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			String code = ((SendAuth.Resp) resp).code;
			PromptHelperB.displayMessage(this,"code = " + code);
		}
		
		int strD = R.string.errcode_success;
		// Auth denied, user cancel and OK each get their own message; any other code shows the
		// unknown-error string.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			strD = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			strD = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_OK:
			strD = R.string.errcode_success;
			if(requestContext!=null&& requestContext instanceof StickTimeActivity){
				StickTimeActivity.payResult=true;
			}
			break;
		default:
			strD = R.string.errcode_unknown;
			break;
		}
		PromptHelperB.displayMessage(this,strD);
		// Cleared after each response so a later response cannot set payResult on behalf of an
		// earlier caller's context.
		requestContext=null;
		finish();
	}

}
