/*
 * Receives WeChat SDK responses, mainly payment results, shows a message for each and closes
 * itself. On success it sets the shared VIP-paid flag in GlobalCofigUtil, which OpenMemberActivity
 * checks in onResume to close itself. If the purchase flag is also set, it first shows a dialog
 * with the purchase amount that leads either to the order list or to a plain success message. Both
 * onCreate and onNewIntent forward the intent to the SDK, which calls onResp with the result.
 */
package com.miretia.dalvinia_public.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function.PurchaseOrderActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信响应活动
 *
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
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

        // 1 为授权登录回调
        if (resp.getType() == 1) {
            Toast.makeText(this, "code = " + ((SendAuth.Resp) resp).code, Toast.LENGTH_SHORT).show();
        }

        // Every branch finishes the activity; in the success-with-purchase case this happens only
        // after a dialog button is tapped.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                PromptHelper.displayMessage(this, R.string.errcode_cancel);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                PromptHelper.displayMessage(this, R.string.errcode_deny);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:

                // The flag is set for any successful response, and it is set before the purchase
                // flag is checked.
                GlobalCofigUtil.getInstance().setVipPaySucess(true);
                if (GlobalCofigUtil.getInstance().isPurchasePaySucess()){
                    PromptHelper.showPurchaseDialog(this, GlobalCofigUtil.getInstance().getPurchaseMoney(), new PromptHelper.OnBtnDialogClick() {
                        @Override
                        public void leftBtnDialog() {
                            Intent intent2 = new Intent(WXPayEntryActivity.this, PurchaseOrderActivity.class);
                            startActivity(intent2);
                            finish();
                        }

                        @Override
                        public void rightBtnDialog() {
                            PromptHelper.displayMessage(WXPayEntryActivity.this, R.string.errcode_success);
                            finish();
                        }
                    });
                }else {
                    PromptHelper.displayMessage(this, R.string.errcode_success);
                    finish();
                }
                break;
            // Any other error code shows the generic unknown-result message and closes the
            // activity.
            default:
                PromptHelper.displayMessage(this, R.string.errcode_unknown);
                finish();
                break;
        }
    }
}
