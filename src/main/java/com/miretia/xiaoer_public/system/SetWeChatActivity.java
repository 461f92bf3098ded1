/*
 * Lets a logged-in user link a WeChat account and submit a real name and ID number for
 * verification. onResume loads the currently bound nickname from the server into statusText.
 * Tapping the authorization row runs a WeChat third-party login, and its listener posts the openId
 * and nickname. Tapping finish validates both fields, applies a per-day attempt count kept through
 * SPUtils, and opens a confirm dialog whose commit posts the ID data. httpsData routes each server
 * success by its type code: 52 shows the nickname and 53 opens the success dialog, and both
 * dialogs reuse the single popupWindow.
 */
package com.miretia.xiaoer_public.system;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.LoginResultListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName SetWeChatActivity
 * @Description 设置微信信息 授权 身份确认
 */
public class SetWeChatActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Loaded as the current login user in onCreate and again on every getIndexInfo call; its
     * sessionId goes into each request.
     */
    private User user;
    /**
     * Today's date as yyyy-MM-dd, taken once in onCreate, so the daily limit uses the day the
     * screen was opened; compared with the stored date and written back on commit.
     */
    private String nowTime;
    /**
     * Attempt number that the next commit will store; onClick sets it before calling showSetPop.
     */
    private int checkTime = 0;
    /**
     * Nickname from the last WeChat login, kept so the type-52 success handler can show it once
     * the request returns.
     */
    private String screenName;

    /**
     * Created by whichever of showSetPop or successPop runs first, then reused; each call replaces
     * its content view.
     */
    private Dialog popupWindow;
    private InputMethodManager imm;

    @BindView(R.id.et_set_name)
    EditText etSetName;
    @BindView(R.id.et_set_number)
    EditText etSetNumber;
    @BindView(R.id.goto_authorization)
    LinearLayout gotoAuthorization;
    @BindView(R.id.authorization_status)
    TextView statusText;
    @BindView(R.id.finish_setting)
    Button finishSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wechat);
        ButterKnife.bind(this);
        setTitleText("微信设置");

        // Both hints use a 12dp size span, so the placeholder text is drawn smaller than typed
        // text.
        setHintSize(etSetName, "请输入真实姓名");
        setHintSize(etSetNumber, "请输入身份证号");
        user = UserHelper.getLoginUser(this);
        nowTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        gotoAuthorization.setOnClickListener(this);
        finishSetting.setOnClickListener(this);
        findViewById(R.id.tv_set_wechat).setOnClickListener(this);
    }

    /**
     * Wraps the whole hint string in a density-independent AbsoluteSizeSpan of 12, then sets an
     * immutable SpannedString copy as the hint.
     */
    void setHintSize(EditText editText, String name) {
        SpannableString ss = new SpannableString(name);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned spannedText = new SpannedString(ss);
        editText.setHint(spannedText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_authorization:
                getInfo();
                break;
            case R.id.finish_setting:
                // checkInfo already shows a toast for the failing rule, so this only returns.
                if (!checkInfo())
                    return;
                // At most 3 identity checks per day
                String checkTime1 = (String) SPUtils.get(SetWeChatActivity.this, "checkTime", "chatTime", "");
                // No stored date means no commit has ever been made, so this is attempt 1.
                if (TextUtils.isEmpty(checkTime1)) {
                    checkTime = 1;
                    showSetPop();
                    return;
                }

                // Same day: a stored count of 2 becomes 3 and the dialog opens; a stored count of
                // 3 is blocked with a message.
                if (nowTime.equals(checkTime1)) {
                    checkTime = (int) SPUtils.get(SetWeChatActivity.this, "checkTime", "checkTime", 0);

                    if (checkTime >= 3) {
                        PromptHelper.displayMessage(SetWeChatActivity.this, "今日身份验证已达上限，明日再来验证吧");
                        return;
                    }
                    // Raised only in memory; it is persisted when commit is tapped, so closing the
                    // dialog does not use up an attempt.
                    checkTime++;
                    showSetPop();
                } else {
                    // A different stored date restarts the count at 1.
                    checkTime = 1;
                    showSetPop();
                }
                break;

            case R.id.tv_set_wechat:
                // Opens an in-app HTML page explaining why the ID number is asked for; the extras
                // are read by HtmlShowActivity.
                Intent intent = new Intent(this, HtmlShowActivity.class);
                intent.putExtra("url", "https://m.estate-app.example/static/idcard_info.htm");
                intent.putExtra("title", "为什么要输入身份证号？");
                intent.putExtra("jty", "1");
                intent.putExtra("share", "2");
                startActivity(intent);
                break;
        }
    }

    private void showSetPop() {
        // Inflated anew on each call with no parent, so layout params are supplied when it is set
        // on the dialog below.
        View popView = LayoutInflater.from(this).inflate(R.layout.qr_set_wc_pop, null);
        Button commit = popView.findViewById(R.id.btn_qr_setwc_commit);
        ImageView dissmiss = popView.findViewById(R.id.iv_qr_wc_dissmiss);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> param = new HashMap<>();
                param.put("sessionId", user.sessionId);
                param.put("idCard", etSetNumber.getText().toString().trim());
                param.put("name", etSetName.getText().toString().trim());
                httpsData("https://api.estate-app.example/apiv1/base/bindIdAndName", param, 53, false);
                // Date and count are saved right after the request starts, not in its success
                // callback, so a bind that fails still counts toward the daily limit.
                SPUtils.put(SetWeChatActivity.this, "checkTime", "chatTime", nowTime);
                SPUtils.put(SetWeChatActivity.this, "checkTime", "checkTime", checkTime);
                popupWindow.dismiss();
            }
        });

        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }

        // measure(0, 0) uses UNSPECIFIED specs, so getMeasuredHeight is the content's natural
        // height; the dialog content gets that height at full width.
        popView.measure(0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, popView.getMeasuredHeight());
        popupWindow.setContentView(popView, layoutParams);
        popupWindow.show();
    }

    /**
     * Shown after a successful type-53 bind: commit closes the whole activity, while the close
     * icon only dismisses the dialog.
     */
    private void successPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.sz_success_pop, null);
        Button commit = popView.findViewById(R.id.btn_sz_commit);
        ImageView dissmiss = popView.findViewById(R.id.iv_sz_dissmiss);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }

        popView.measure(0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, popView.getMeasuredHeight());
        popupWindow.setContentView(popView, layoutParams);
        popupWindow.show();
    }

    /**
     * Checks in order: name non-empty, number non-empty, name at least 2 characters, number
     * exactly 15 or 18 characters. Only the first failing rule shows a toast. For example, name
     * "Li" with a 17-character number fails the length rule and returns false. The characters of
     * the number are not checked.
     */
    private boolean checkInfo() {
        boolean flag = false;
        String name = etSetName.getText().toString().trim();
        String number = etSetNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name))
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(number))
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
        else {
            if (name.length() < 2) {
                Toast.makeText(this, "姓名长度不小于2位", Toast.LENGTH_SHORT).show();
            } else {
                if (number.length() == 15 || number.length() == 18) {
                    flag = true;
                } else {
                    Toast.makeText(this, "身份证号必须为15或18位", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return flag;
    }

    /**
     * The login result arrives later in WeChatLoginResultListener, not from this call.
     */
    private void getInfo() {
        ShareForParty shareForParty = new ShareForParty(this);
        shareForParty.thirdLogin(ShareType.WEIXIN, new WeChatLoginResultListener());
    }

    class WeChatLoginResultListener implements LoginResultListener {

        @Override
        public void onResult(ShareType shareType, Map<String, Object> userInfo) {
            // Saved before the request so doSuccess can show the same nickname.
            screenName = (String) userInfo.get("nickname");
            Map<String, Object> param = new HashMap<>();
            param.put("sessionId", user.sessionId);
            param.put("openId", userInfo.get("openId"));
            param.put("nickName", screenName);
            httpsData("https://api.estate-app.example/apiv1/base/bindWechatForPay", param, 52, false);
        }

        @Override
        public void onError(ShareType shareType) {
            Toast.makeText(SetWeChatActivity.this, getString(R.string.authorization_failure), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(ShareType shareType) {
            Toast.makeText(SetWeChatActivity.this, R.string.cancel_authorization, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts param to str with Keys.NORMAL_RESULT; type is final so the callback can switch on it,
     * and loading is passed through to RequestHelper. Failures show nothing.
     */
    private void httpsData(String str, Map<String, Object> param, final int type, boolean loading) {
        RequestHelper.readDataFromUrl(this, param, str, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> result) {

                switch (type) {
                    case 52:
                        statusText.setText(screenName);
                        break;
                    case 53:
                        successPop();
                        break;
                }
            }

            @Override
            public void doFail(int errorCode) {

            }

        }, loading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, including the return from the WeChat
        // login.
        getIndexInfo();
    }

    void getIndexInfo() {
        Map<String, Object> param = new HashMap<>();
        // Read again so the request uses the latest session.
        user = UserHelper.getLoginUser(this);
        param.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(this, param, "https://api.estate-app.example/apiv1/other/payToChangeIndex", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                // The label is only replaced when the server sends a non-empty nickName; otherwise
                // it keeps its current text.
                if (!TextUtils.isEmpty((String) content.get("nickName"))) {
                    statusText.setText((String) content.get("nickName"));
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }
}
