/*
 * Shows the prompt that follows a virtual number request and carries out the user's choice.
 * setData stores the listing, session and mode, and fills in the title, body and button labels.
 * The confirm button later reads the same stored fields, either opening the dialer for mode "1" or
 * sending an authorization request for mode "2". The confirm button, the cancel button and the
 * title all dismiss the dialog first.
 */
package com.netease.nim.uikit.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;

import java.util.HashMap;
import java.util.Map;

public class VirtualNumberDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private SharedPreferences sp;

    public VirtualNumberDialog(Context context) {
        super(context);
        sp = context.getSharedPreferences("TEL_NUM", Context.MODE_PRIVATE);
    }

    /**
     * Lets the content draw under the status and navigation bars and makes both bars transparent;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colors set below to take effect.
     * Without a window, the method stops after the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 设置状态栏和虚拟按键背景颜色透明
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.virtual_number_dialog, null, false);
    }

    private TextView sure, cancle;
    private TextView tvContent, tvTitle;

    /**
     * Binds views from the inflated layout; setData writes labels into these fields, so it relies
     * on them being bound.
     */
    @Override
    protected void initView() {
        sure = findViewById(R.id.sure);
        cancle = findViewById(R.id.cancle);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setOnClickListener(view -> {
            dismiss();
        });
        cancle.setOnClickListener(v -> {

            dismiss();
        });
        // Dismisses first, then acts on the mode stored by setData. ACTION_DIAL only opens the
        // dialer with the number filled in, and the user still places the call. A mode other than
        // "1" or "2" just closes the dialog.
        sure.setOnClickListener(v -> {
            dismiss();
            switch (type) {
                case "1":
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(phoneIntent);
                    break;
                case "2":
                    fetchSubsidy();
                    break;
            }
        });
    }

    /**
     * Sends the session id and the same id_type key to the fetch endpoint; any result, whatever
     * its content, is reported to the user as a success prompt.
     */
    private void fetchSubsidy() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("key", houseId + "_" + houseType);
        CallProjectTool.getProjectTool().httpRequest(context, false, "/apiv1/other/fetchVirtualNumber", params, new ResultBack() {
            @Override
            public Object result(Object o) {
                PromptHelper.displayMessage(context, "授权成功");
                return null;
            }
        });
    }

    private String phone;
    private String houseId;
    private String houseType;
    private String sessionId;
    private String type;

    /**
     * Stores every field the confirm button needs and sets the texts by mode; a mode other than
     * "1" or "2" leaves the layout's own labels.
     */
    public void setData(String phone, String houseId, String houseType, String type, String sessionId) {
        this.phone = phone;
        this.houseId = houseId;
        this.houseType = houseType;
        this.type = type;
        this.sessionId = sessionId;
        switch (type) {
            case "1":
                tvTitle.setText("隐私保护中");
                tvContent.setText("您的号码将会被加密后呼出对方看到的是虚拟号码。");
                cancle.setText("取消");
                sure.setText("呼叫电话");
                break;
            case "2":
                tvTitle.setText("系统繁忙");
                tvContent.setText("当前该经纪人正在通话中，我们会将您的电话加密发送给此经纪人，经纪人会给您回拨请问您同意授权吗？");
                cancle.setText("稍后拨打");
                sure.setText("同意授权");
                break;
        }
    }

    /**
     * Same wording as the two body texts that setData applies.
     */
    public static final String content1 = "您的号码将会被加密后呼出对方看到的是虚拟号码。";
    public static final String content2 = "当前该经纪人正在通话中，我们会将您的电话加密发送给此经纪人，经纪人会给您回拨请问您同意授权吗？";

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
