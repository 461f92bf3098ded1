/*
 * Presents four listing types as image buttons and routes a tap to the matching publishing flow.
 * Every tap first checks login and sends a logged-out user to CodeLoginActivity. Types 1 and 2
 * open DirectSellingPlatformActivity at once. Types 3 and 4 first ask the server for the user's
 * real-name authentication status. Depending on that status, the screen either shows an ID-card
 * dialog that leads to ModifyHousInformationActivity or opens the listing screen through
 * jumpLogic. The selling type number (1 to 4) is carried unchanged through getLimitsInfo,
 * httpLimitsInfo, jumpLogic and the dialog.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.HomeOcrIdCardDialog;
import com.miretia.xiaoer_public.function_package.release.ModifyHousInformationActivity;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 免费发布
 */
public class FreeReleaseActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Set in getLimitsInfo and read there for the session id. It stays null until a type 3 or 4
     * tap by a logged-in user.
     */
    public User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_release);
        setTitleText("我要卖房");

        initView();
    }

    private void initView() {
        // All four buttons share this activity as their listener, and onClick dispatches on the
        // view id.
        findViewById(R.id.iv_free_esf).setOnClickListener(this);
        findViewById(R.id.iv_free_zf).setOnClickListener(this);
        findViewById(R.id.iv_free_sp).setOnClickListener(this);
        findViewById(R.id.iv_free_xzl).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Types 1 and 2 skip the authentication check and pass the type as the "sellingType"
            // extra.
            case R.id.iv_free_esf: //发布二手房
                if (UserHelper.isLogin(this)) {
                    Intent intent = new Intent(this, DirectSellingPlatformActivity.class);
                    intent.putExtra("sellingType", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }

                break;

            case R.id.iv_free_zf: //发布租房
                if (UserHelper.isLogin(this)) {
                    Intent intent = new Intent(this, DirectSellingPlatformActivity.class);
                    intent.putExtra("sellingType", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;

            case R.id.iv_free_sp: //发布二手商铺
                if (UserHelper.isLogin(this)) {
                    // Only types 3 and 4 go through the authentication query before a screen
                    // opens.
                    getLimitsInfo(3);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;

            case R.id.iv_free_xzl: //发布写字楼
                if (UserHelper.isLogin(this)) {
                    getLimitsInfo(4);
                } else {
                    startActivity(new Intent(this, CodeLoginActivity.class));
                }
                break;

            default:
                break;
        }
    }

    private void getLimitsInfo(int sellingType) {
        // This is reached only after isLogin returned true, so the stored user is expected to be
        // present for getSessionId.
        loginUser = UserHelper.getLoginUser(this);

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", loginUser.getSessionId());

        // 107 is the request code that the callback checks to recognise this response.
        httpLimitsInfo("https://ltapi.example/apiv1/other/viewMemberIdCardAuthenticationInfo", params, 107, sellingType);
    }

    /**
     * 查询实名认证状态
     */
    private void httpLimitsInfo(String url, Map<String, Object> params, final int requestCode, final int sellingType) {
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> data) {
                // Only responses for request code 107 are handled. Any other code is ignored.
                if (requestCode == 107) {
                    Map<String, Object> authenticationStatusMap = (Map<String, Object>) data.get("content");
                    // String.valueOf makes a numeric or string status comparable as text, and a
                    // missing key becomes "null".
                    String authenticationStatus = String.valueOf(authenticationStatusMap.get("authenticationStatus"));
                    authenticationStatus = PromptHelper.removeZero(authenticationStatus);

                    // && binds tighter than ||, so this reads as (non-null and "0") or "2". A
                    // status of "0" or "2" shows the ID-card dialog, and for example "1" goes to
                    // jumpLogic.
                    if (authenticationStatus != null && "0".equals(authenticationStatus) || "2".equals(authenticationStatus)) {
                        ocrIdCardDialog(sellingType);
                    } else {
                        jumpLogic(sellingType);
                    }
                }
            }

            @Override
            public void doFail(int statusCode) {
            }
        });
    }

    /**
     * 跳转上传页面
     */
    private void jumpLogic(int sellingType) {
        // Maps each type to its listing screen. Only type 2 adds an extra, "house_type" set to
        // "rentHouse", and a number outside 1 to 4 opens nothing.
        if (sellingType == 1) { //发布二手房
            startActivity(new Intent(this, DirectSellingPlatformActivity.class));
        } else if (sellingType == 2) { //发布租房
            Intent intent2 = new Intent(this, RentOutHouseActivity.class);
            intent2.putExtra("house_type", "rentHouse");
            startActivity(intent2);
        } else if (sellingType == 3) { //发布二手商铺
            startActivity(new Intent(this, ShopsHouseActivity.class));
        } else if (sellingType == 4) { //发布写字楼
            startActivity(new Intent(this, OfficeReleaseActivity.class));
        }
    }

    /**
     * The dialog is shown first and its listener is attached afterwards. Only the confirm action
     * is handled, and it opens the information screen with the same selling type.
     */
    private void ocrIdCardDialog(final int sellingType) {
        HomeOcrIdCardDialog dialog = new HomeOcrIdCardDialog(FreeReleaseActivity.this);
        dialog.show();
        dialog.setOnDialogClickListener(new HomeOcrIdCardDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                Intent intent = new Intent(FreeReleaseActivity.this, ModifyHousInformationActivity.class);
                intent.putExtra("sellingType", sellingType);
                FreeReleaseActivity.this.startActivity(intent);
            }
        });
    }
}
