/*
 * Collects a buyer's name and phone for a project subsidy, requires consent to the service
 * agreement and privacy policy, and logs the user in by SMS code when needed. setData fills in the
 * project name and amount, and initView wires the controls. Tapping the claim button validates the
 * inputs, then either goes straight to fetchSubsidy with the stored session or calls requestCode,
 * which swaps the form for the code panel. When VerifyCodeView reports a full code, requestLogin
 * signs in and passes the new session id to fetchSubsidy. TimeCount throttles resending.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.LimitInputTextWatcher;
import com.miretia.xiaoer_public.commonutil.view.VerifyCodeView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.Map;

public class HousePurchaseSubsidyDialog extends CommonDialog implements DialogInterface.OnDismissListener {
    private EditText etUserName;
    private EditText etPhone;
    private ImageView exitDialog;
    private TextView tvLoginReminder;
    private VerifyCodeView verifyCodeView;
    private CheckBox codeCheckBox;
    private TextView tvGetitNow;
    /**
     * Mirrors the checkbox through its change listener; the claim handler requires both this and
     * codeCheckBox.isChecked().
     */
    private Boolean isCheck = false;
    private RelativeLayout clLayout;
    private RelativeLayout llPhoneCode;
    private TextView sendPhoneCode;
    private User loginUser;
    private String mSessionId;
    private ImageView ivClode;
    private TextView tvSendPhone;
    private TextView tvSubsidy;
    private TextView tvProjectName;
    private String projectName;
    private String subsidy;
    /**
     * Identifier set by setData and put in the parameters as subsidyId; subsidy is the displayed
     * amount.
     */
    private String subsid;
    private String subsidyType;
    private String projectId;
    public static final String SERVICE = "宜居家园用户服务协议";
    public static final String PRIVACY = "宜居家园隐私政策";
    /**
     * setSpannableString uses character offsets into this text, so editing it means recounting
     * them.
     */
    public static final String reminderStr = "请先阅读并勾选同意《宜居家园用户服务协议》与《宜居家园隐私政策》";


    public HousePurchaseSubsidyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_house_purchase_subsidy, null, false);
    }

    @Override
    protected void initView() {
        etUserName = findViewById(R.id.et_user_name);
        etPhone = findViewById(R.id.et_phone);
        exitDialog = findViewById(R.id.exit_dialog);
        tvLoginReminder = findViewById(R.id.tv_code_login_reminder);
        codeCheckBox = findViewById(R.id.code_check_box);
        tvGetitNow = findViewById(R.id.tv_getit_now);
        clLayout = findViewById(R.id.cl_layout);
        llPhoneCode = findViewById(com.netease.nim.demo.R.id.ll_phone_code);
        sendPhoneCode = findViewById(R.id.send_phone_code);
        verifyCodeView = findViewById(R.id.verify_code_view);
        ivClode = findViewById(R.id.iv_clode);
        tvSendPhone = findViewById(R.id.tv_send_phone);
        tvSubsidy = findViewById(R.id.subsidy);
        tvProjectName = findViewById(R.id.tv_project_name);

        etUserName.addTextChangedListener(new LimitInputTextWatcher(etUserName));
        ivClode.setOnClickListener(v -> {
            dismiss();
        });
        exitDialog.setOnClickListener(v -> {
            dismiss();
        });
        tvGetitNow.setOnClickListener(v -> {
            // Validation stops at the first failure with a toast: first an empty trimmed name,
            // then a phone that is empty or rejected by MatcherHelper.isMobileNO, then missing
            // consent.
            final String userName = etUserName.getText().toString().trim();
            if (userName.isEmpty()) {
                PromptHelper.displayMessage(MyApp.mContext, R.string.buyer_name_is_null);
                return;
            }
            final String phone = etPhone.getText().toString().trim();
            if ("".equals(phone) || !MatcherHelper.isMobileNO(phone)) {
                PromptHelper.displayMessage(MyApp.mContext, R.string.buyer_phone_is_null);
                return;
            }
            if (!isCheck || !codeCheckBox.isChecked()) {
                PromptHelper.displayMessage(MyApp.mContext, "请仔细阅读并同意用户服务协议及隐私政策");
                return;
            }
            // Logged-in users skip SMS verification and use their stored session id. Everyone else
            // gets a code sent to the typed phone, and the subsidy step waits for requestLogin to
            // succeed.
            User user = UserHelper.getLoginUser(MyApp.mContext);
            if (UserHelper.isLogin(MyApp.mContext)){
                fetchSubsidy(user.getSessionId());
            }else{
                tvSendPhone.setText("已发送到手机号：" + phone);
                requestCode(phone);
            }
        });
        sendPhoneCode.setOnClickListener(v -> {
            // Resend reads the current phone text; each requestCode call builds a fresh TimeCount.
            final String phone = etPhone.getText().toString().trim();
            requestCode(phone);
        });
        // 输入验证码
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                final String content = verifyCodeView.getEditContent();
                // The phone is read from the field again at this moment rather than stored when
                // the code was sent.
                final String phone = etPhone.getText().toString().trim();
                requestLogin(phone, content);
            }

            @Override
            public void invalidContent() {

            }
        });
        // When a user is logged in and has a stored number, the phone field is filled with it and
        // made unfocusable; mSessionId keeps that user's session.
        if (loginUser == null) {
            loginUser = UserHelper.getLoginUser(MyApp.mContext);
            if (loginUser != null) {
                mSessionId = loginUser.getSessionId();
                final String phone = loginUser.getTelNumber();
                if (!TextUtils.isEmpty(phone)) {
                    etPhone.setText(phone);
                    etPhone.setFocusable(false);
                    etPhone.setFocusableInTouchMode(false);
                }
            }
        }
        setSpannableString();
        // This runs before the listener is attached, so it does not fire it; isCheck already
        // starts false, so the two agree.
        codeCheckBox.setChecked(false);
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
    }

    private void requestLogin(String phone, String code) {
        UserHelper.useCodeLogin(MyApp.mContext, phone, code, new UserHelper.LoginListener() {
            @Override
            public void onSuccess() {
                User user = UserHelper.getLoginUser(MyApp.mContext);
                final String sessionId = user.getSessionId();
                fetchSubsidy(sessionId);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void fetchSubsidy(String sessionId) {
        // The dialog closes before the parameters are built, so it disappears as soon as the
        // subsidy step starts.
        dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("subsidyId", subsid);
        // memberName is taken untrimmed from the field, unlike the trimmed value validated
        // earlier; whetherChoose is always "1".
        params.put("memberName", etUserName.getText().toString());
        params.put("whetherChoose", "1");
        Log.e("TAG", "购房补贴参数");
    }

    /**
     * 验证码获取
     */
    private void requestCode(String phone) {
        // Switches from the form to the code-entry panel before the request is made, so the switch
        // happens even if sending fails.
        exitDialog.setVisibility(View.GONE);
        clLayout.setVisibility(View.GONE);
        llPhoneCode.setVisibility(View.VISIBLE);
        // 倒计时
        time = new TimeCount(60 * 1000, 1000);
        UserHelper.requestCode(MyApp.mContext, phone, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> dada) {
                time.start();
            }

            @Override
            public void doFail(int error) {

            }
        });
    }

    public TimeCount time;

    /**
     * Drives the resend control: while running it is unclickable and shows the seconds left, and
     * when it finishes it is re-enabled with the send-again text.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            sendPhoneCode.setTextColor(Color.parseColor("#FF6F28"));
            sendPhoneCode.setText(R.string.again_sent);
            sendPhoneCode.setClickable(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            sendPhoneCode.setClickable(false);
            sendPhoneCode.setTextColor(Color.parseColor("#c8c8c8"));
            // Integer division floors the remainder: 59,400 ms left shows 59, and 999 ms shows 0.
            sendPhoneCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }
    }

    /**
     * 设置部分文字点击事件
     */
    private void setSpannableString() {
        // Colours the two bracketed titles in reminderStr and makes them clickable. Offsets 9 to
        // 21 cover the first title with its brackets, and 22 to 32 cover the second through the
        // end of the string. The connecting character at 21 keeps the default style.
        SpannableString spannableString = new SpannableString(reminderStr);
        ForegroundColorSpan fcsWhite = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan fcsOrange = new ForegroundColorSpan(0xFF222222);
        ForegroundColorSpan fcsWhite2 = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(fcsWhite, 9, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(fcsOrange, 22, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(fcsWhite2, 22, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(SERVICE), 9, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(PRIVACY), 22, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets taps on a ClickableSpan reach onClick; the transparent highlight
        // removes the pressed background.
        tvLoginReminder.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginReminder.setHighlightColor(Color.TRANSPARENT);
        tvLoginReminder.setText(spannableString);

    }

    /**
     * 设置协议文字点击事件
     */
    class AgreementClick extends ClickableSpan {
        /**
         * Same values as the outer constants. onClick compares against these, so the two pairs
         * must stay equal for the service link to open its page.
         */
        public static final String SERVICE = "宜居家园用户服务协议";
        public static final String PRIVACY = "宜居家园隐私政策";

        private String type;

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding without calling super sets no link colour, so the ForegroundColorSpan
            // colour stays; turning underline off removes the default link underline.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Passes the title, the fixed extras jty=1 and share=2, and a page address chosen by
            // type; any type other than SERVICE gets the privacy page.
            Intent intent = new Intent(MyApp.mContext, HtmlShowActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("jty", "1");
            if (AgreementClick.SERVICE.equals(type)) {
                intent.putExtra("url", "https://m.homeportal.example/static/protocol.htm");
            } else {
                intent.putExtra("url", "https://m.homeportal.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            MyApp.mContext.startActivity(intent);
        }

    }

    /**
     * Call this after initView, because it writes to tvSubsidy and tvProjectName, which are found
     * there. The amount is shown through PromptHelper.removeZero, and the project name gets the
     * suffix "专享" (exclusive).
     */
    public void setData(String projectName, String subsidy, String subsid, String subsidyType, String projectId) {
        this.projectName = projectName;
        this.subsidy = subsidy;
        this.subsid = subsid;
        this.subsidyType = subsidyType;
        this.projectId = projectId;
        tvSubsidy.setText(PromptHelper.removeZero(subsidy));
        tvProjectName.setText(projectName + "专享");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
