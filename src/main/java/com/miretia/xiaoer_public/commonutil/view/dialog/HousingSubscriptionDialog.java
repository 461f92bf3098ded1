/*
 * Asks the user to confirm subscribing to a house listing, then sends the subscription. The caller
 * supplies the phone, house id and type, session and a tracking key through setData, and initView
 * wires the controls. The confirm button proceeds only when the consent checkbox is ticked. It
 * then dismisses and calls subscribeTo, which records a click through PersonClickTool and posts
 * the subscription request, toasting the outcome. Tapping the reminder text opens the
 * personal-information statement in SdkHtmlActivity.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity;
import com.miretia.xiaoer_public.commonutil.tools.StringReplaceUtil;

import java.util.HashMap;
import java.util.Map;

public class HousingSubscriptionDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView tvPhone;
    private String phone;
    private String houseId;
    private String houseType;
    private String sessionId;
    private TextView sure;
    /**
     * Mirrors codeCheckBox through its change listener and starts false.
     */
    private boolean isCheck;
    private CheckBox codeCheckBox;
    private String key;
    private TextView tvLoginReminder;
    private TextView tvTitle;

    public HousingSubscriptionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when getWindow returns null; otherwise content draws under the status and
        // navigation bars, both made transparent.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            final int sysVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(sysVisibility);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createContentView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(R.layout.housing_subscribeto_dialog, null, false);
    }

    @Override
    protected void initView() {
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        tvPhone = findViewById(R.id.tv_phone);
        tvTitle = findViewById(R.id.tv_title);
        tvLoginReminder = findViewById(R.id.tv_code_login_reminder);
        codeCheckBox = findViewById(R.id.code_check_box);
        codeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = true;
                } else {
                    isCheck = false;
                }
            }
        });
        // Tapping the title closes the dialog without subscribing.
        tvTitle.setOnClickListener(v -> {
            dismiss();
        });
        sure.setOnClickListener(v -> {
            // Both the mirrored flag and the live checkbox state must be true. Dismissing first
            // means the request runs after the dialog is gone, with the result reported by toast.
            if (isCheck && codeCheckBox.isChecked()) {
                dismiss();
                subscribeTo();
            } else {
                PromptHelper.displayMessage(MyApp.mContext, "请仔细阅读并同意个人信息保护声明");
            }

        });
        tvLoginReminder.setOnClickListener(v -> {
            Log.e("TAG", "跳转到个人信息政策");
            Intent intent = new Intent(getContext(), SdkHtmlActivity.class);
            intent.putExtra("title", "个人信息保护声明");
            intent.putExtra("jty", "1");
            intent.putExtra("url", "https://m.homeportal.example/static/userInfo.htm");
            getContext().startActivity(intent);
        });
    }

    /**
     * Call this after initView, since it writes to tvPhone. The phone is shown through
     * StringReplaceUtil.userNameReplaceWithStar, and key is used only for the click record in
     * subscribeTo.
     */
    public void setData(String phone, String houseid, String houseType, String sessionId,String key) {
        this.phone = phone;
        this.houseId = houseid;
        this.houseType = houseType;
        this.sessionId = sessionId;
        tvPhone.setText(StringReplaceUtil.userNameReplaceWithStar(phone));
        this.key = key;
    }

    /**
     * 订阅
     */
    private void subscribeTo() {
        // ANDROID_ID with Build.SERIAL appended by plain string concatenation, so a null from
        // either side becomes the text "null".
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        // The click is recorded before the request is sent, so it is logged whatever the outcome.
        PersonClickTool.click(getContext(), key, houseId,"2");

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("houseId", houseId);
        params.put("houseType", houseType);
        params.put("deviceId", deviceId);

        RequestHelper.readDataFromUrl(context, params, "https://ltapi.homeportal.example/apiv1/house/focusHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int error) {
                PromptHelper.displayMessage(context, "房源订阅失败");
            }

            // Both success and failure are reported to the user.
            @Override
            public void doSuccess(Map<String, Object> data) {
                PromptHelper.displayMessage(context, "房源订阅成功");
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
