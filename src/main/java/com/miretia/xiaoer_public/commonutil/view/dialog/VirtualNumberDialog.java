/*
 * Shows a phone-call prompt in one of three modes chosen by setData's type. "1" dials the number,
 * with guests limited to a few dials a day. "2" sends an authorization request for the house. "3"
 * opens the login flow. The confirm button dismisses the dialog and then acts on the stored type.
 * The guest dial count and its day marker are kept in the TEL_NUM preferences file, so they
 * persist across dialogs.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.HashMap;
import java.util.Map;

public class VirtualNumberDialog extends CommonDialog implements DialogInterface.OnDismissListener {
    /**
     * content1 is shown for type "1"; content2 is shared by types "2" and "3".
     */
    public static final String content1 = "您的号码将会被加密后呼出对方看到的是虚拟号码。";
    public static final String content2 = "当前房主正在通话中，我们会将您的电话加密发送给房主，房主会给您回拨请问您同意授权吗？";
    private TextView cancle, sure;
    private TextView tvContent,tvTitle;
    private  String type;
    private  String houseId;
    private  String houseType;
    private  String phone;
    private SharedPreferences sp;
    public VirtualNumberDialog(Context context) {
        super(context);

        // The TEL_NUM file holds "dataTime", the stored getNowTime() value, and "callorder", the
        // guest dial count.
        sp = context.getSharedPreferences("TEL_NUM", context.MODE_PRIVATE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏和导航栏下方，SYSTEM_UI_FLAG_LAYOUT_STABLE 稳定布局
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);//设置虚拟按键颜色
        }
    }



    @Override
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.virtual_number_dialog, null, false);
    }

    @Override
    protected void initView() {
        // These lookups assign the fields that setData writes to.
        sure = findViewById(R.id.sure);
        cancle = findViewById(R.id.cancle);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(com.miretia.dalvinia_public.R.id.tv_title);
        // Tapping the title closes the dialog like cancel does.
        tvTitle.setOnClickListener((view)->{
            dismiss();
        });
        cancle.setOnClickListener((v) -> {
            dismiss();
        });
        sure.setOnClickListener((v) -> {
            // The dialog is dismissed first, so each action runs after it has closed.
            dismiss();
            // type must already be set by setData, because a switch on a null String throws
            // NullPointerException. Any other value only closes the dialog.
            switch (type){
                case "1":
                    // Logged-in users dial with no daily limit.
                    if (UserHelper.isLogin(context)) {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL");
                        phoneIntent.setData(Uri.parse("tel:" + phone));
                        context.startActivity(phoneIntent);
                    }else {//未登录

                         sp.getString("dataTime","");

                        String dataTime2 = sp.getString("dataTime","");

                        // On the first guest dial only the date is stored; callorder is not
                        // written, so it reads as the default 0.
                        if(TextUtils.isEmpty(dataTime2)){
                            sp.edit().putString("dataTime",  TimeUtil.getNowTime()).commit();
                        }else{
                            // The check is plain string equality against getNowTime(), so any
                            // change in that value resets the count to 0.
                            if(!dataTime2.equals(TimeUtil.getNowTime())){
                                // 新的一天：记录日期并重置次数
                                sp.edit().putString("dataTime", TimeUtil.getNowTime()).putInt("callorder",0).commit();
                            }
                        }
                        verificationFrequency();
                    }

                    break;
                case "2":
                    // Type "2" uses the logged-in user's session id.
                    fetchSubsidy(UserHelper.getLoginUser(MyApp.mContext).getSessionId());

                    break;
                case "3":
                    // The cast requires the dialog's context to be an Activity.
                    PromptHelper.fastLogin((Activity) context);

                    break;



            }


        });
    }
    /**
     * 验证次数
     */
    private void verificationFrequency(){



        // Counts 0, 1 and 2 each allow a dial and store count+1. After the third dial callorder is
        // 3, so the fourth attempt sees 2 >= 3 as false and goes to login instead.
        int callNum = sp.getInt("callorder",0);

        if(2>=callNum){
            // commit() writes synchronously, so the new count is saved before the dialer opens.
            sp.edit().putInt("callorder",callNum+1).commit();
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(phoneIntent);
        }else{
            PromptHelper.fastLogin((Activity) context);

        }



    }

    private void fetchSubsidy(String sessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", sessionId);
        // The key joins the house id and type with an underscore: houseId "12" and houseType "2"
        // give "12_2".
        params.put("key", houseId+"_"+houseType);


        RequestHelper.readDataFromUrl(context, params, "https://api.example/apiv1/other/fetchVirtualNumber", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                // Success shows a toast; doFail takes no action.
                PromptHelper.displayMessage(context, "授权成功");

            }

            @Override
            public void doFail(int failCode) {

            }
        }, false);
    }

    /**
     * The text views are dereferenced here, so this must run after initView has assigned them. The
     * values are stored for the confirm button to use later.
     */
    public void setData(String phone, String houseId, String houseType,String type) {
        this.phone = phone;
        this.houseId = houseId;
        this.houseType = houseType;
        this.type = type;
        switch (type){
            case "1":
                tvTitle.setText("隐私保护中");
                tvContent.setText(content1);
                cancle.setText("取消");
                sure.setText("呼叫电话");

                break;
            case "2":
                tvTitle.setText("系统繁忙");
                tvContent.setText(content2);
                cancle.setText("稍后拨打");
                sure.setText("同意授权");


                break;
            // Type "3" shows the same text as "2" but a different confirm label, and its confirm
            // opens login instead of sending the request.
            case "3":
                tvTitle.setText("系统繁忙");
                tvContent.setText(content2);
                cancle.setText("稍后拨打");
                sure.setText("登录授权");
                break;



        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
