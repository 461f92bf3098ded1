/*
 * Lets a user book a house viewing and submit it to a server. onCreate binds the views, prefills
 * and locks the phone field for a logged-in user, and shows a project summary fetched with
 * getProjectInfo when a project name arrives in the intent. initView wires the date picker and the
 * agreement notice. The agreement notice has a clickable span per document and a checkbox whose
 * agreed state is kept in shared preferences. buttonClick checks the fields in a fixed order,
 * shows the first problem it finds and sends the request only when every check passes.
 */
package com.miretia.xiaoer_public.scheme;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.IntentHelper;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.TimePopupWindow;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.CircularView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SeeCarActivity extends SupperFragmentActivity {
    @BindView(R.id.act_seeCar_eHouse) EditText actSeeCarEHouse;
    @BindView(R.id.act_seeCar_llayout_time) LinearLayout actSeeCarLlayoutTime;
    @BindView(R.id.seeCar_time) TextView seeCarTime;
    @BindView(R.id.act_seeCar_ePhone) EditText actSeeCarEPhone;
    @BindView(R.id.act_seeCar_commit) Button actSeeCarCommit;
    @BindView(R.id.fragment_new_house_phone_code_ll) LinearLayout fragmentNewHousePhoneCodeLl;
    @BindView(R.id.fragment_new_house_phone_code_edt) EditText fragmentNewHousePhoneCodeEdt;
    @BindView(R.id.btn_phone_code) PhoneCodeButton btnPhoneCode;
    @BindView(R.id.see_car_italy_edt) EditText seeCarItalyEdt;
    @BindView(R.id.et_see_car_name) EditText etSeeCarName;
    @BindView(R.id.ll_see_car_name) LinearLayout llSeeCarName;
    @BindView(R.id.tv_see_car_address) TextView tvSeeCarAddress;
    @BindView(R.id.tv_see_car_title) TextView tvSeeCarTitle;
    @BindView(R.id.tv_see_car_price) TextView tvSeeCarPrice;
    @BindView(R.id.iv_see_car) CircularView ivSeeCar;
    @BindView(R.id.ll_see_car_list) LinearLayout llSeeCarList;
    @BindView(R.id.iv_see_car_top) ImageView ivSeeCarTop;
    @BindView(R.id.see_car_check_box) CheckBox seeCarCheckBox;
    @BindView(R.id.tv_see_car_reminder) TextView tvSeeCarReminder;
    private User loginUser;
    /**
     * Number dialled by the tv_see_car_call branch of buttonClick.
     */
    private String telNum = "4000000000";
    /**
     * Project id read from the intent; used only to fetch the project summary.
     */
    private String projectId;
    /**
     * The span offsets in initView count back from the end of this 30-character text. If the
     * wording changes, those offsets must be recomputed.
     */
    public static final String reminderStr = "我已阅读并同意《安居之家用户服务协议》、《安居之家隐私政策》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_car);
        ButterKnife.bind(this);
        actSeeCarCommit.setOnClickListener(buttonClickListener);
        // Read before the login check so the phone prefill below can use it. Submission later
        // reads the session id from this same object.
        loginUser = UserHelper.getLoginUser(SeeCarActivity.this);
        // A logged-in user needs no verification code, so the code row is hidden and the known
        // phone number is fixed in place.
        if (UserHelper.isLogin(SeeCarActivity.this)) {
            btnPhoneCode.setVisibility(View.GONE);
            fragmentNewHousePhoneCodeLl.setVisibility(View.GONE);
            actSeeCarEPhone.setText(loginUser.getTelNumber());
            actSeeCarEPhone.setFocusable(false);
        }
        String projectName = getIntent().getStringExtra("projectName");
        projectId = getIntent().getStringExtra("projectId");
        // With a project name, the house field is filled in and the summary list replaces the top
        // image and the name row. Without one, only the top image is shown.
        if (!TextUtils.isEmpty(projectName)) {
            actSeeCarEHouse.setText(projectName);
            ivSeeCarTop.setVisibility(View.GONE);
            llSeeCarName.setVisibility(View.GONE);
            llSeeCarList.setVisibility(View.VISIBLE);
            getProjectInfo(projectId);
        } else {
            ivSeeCarTop.setVisibility(View.VISIBLE);
        }
        // Runs after the branches above, so the title, the picker and the agreement notice are set
        // up in both cases.
        initView();
    }

    public void initView() {
        setTitleText("预约看房");
        /* 选择时间 */
        actSeeCarLlayoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePopupWindow timePopupWindow = new TimePopupWindow(SeeCarActivity.this, TimePopupWindow.Type.YEAR_MONTH_DAY);
                timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Both the chosen date and now are formatted to day strings and parsed
                        // back, which drops the time of day. Only the calendar days are compared,
                        // so choosing today passes and choosing yesterday does not.
                        String myDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                        String nowTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date d1 = sdf.parse(myDate);
                            Date d2 = sdf.parse(nowTime);
                            if (d1.getTime() < d2.getTime()) {
                                /* 预约时间不能小于当前时间 */
                                PromptHelper.displayMessage(SeeCarActivity.this, R.string.wrong_viewing_time);
                            } else {
                                // The chosen date is stored as yyyy-MM-dd text, and buttonClick
                                // sends this text as buyTime.
                                seeCarTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                                seeCarTime.setTextColor(Color.BLACK);
                            }
                        } catch (Exception ex) {
                            // A parse failure leaves the time field as it was, with no message
                            // shown.
                            ex.printStackTrace();
                        }
                    }
                });
                timePopupWindow.showAtLocation(actSeeCarLlayoutTime, Gravity.BOTTOM, 0, 0);
            }
        });
        // The checkbox starts from the stored agreement flag, so a user who agreed earlier sees it
        // already ticked.
        boolean isChecked = (boolean) SPUtils.get(this, "loginC", "notice", false);
        seeCarCheckBox.setChecked(isChecked);
        SpannableString spannableString = new SpannableString(reminderStr);
        // With length 30: the colour covers [7,30), which is both bracketed titles; the service
        // span covers [7,20), its title plus the following separator; and the privacy span covers
        // [20,30).
        spannableString.setSpan(new ForegroundColorSpan(0XFFFF6F28), spannableString.length() - 23, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(AgreementClick.SERVICE), spannableString.length() - 23, spannableString.length() - 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClick(AgreementClick.PRIVACY), spannableString.length() - 10, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps. The white highlight hides
        // the tap background.
        tvSeeCarReminder.setMovementMethod(LinkMovementMethod.getInstance());
        tvSeeCarReminder.setHighlightColor(Color.WHITE);
        tvSeeCarReminder.setText(spannableString);
        seeCarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a tick is stored. Unticking never resets the flag, so buttonClick also
                // checks the live checkbox.
                if (isChecked) {
                    SPUtils.put(SeeCarActivity.this, "loginC", "notice", true);
                }
            }
        });
    }

    /**
     * Parses both yyyy-MM-dd strings and returns 1 when the first is later, -1 when it is earlier,
     * and 0 when they are equal. An unparsable input also yields 0, the same as equal dates. For
     * example, "2020-01-02" against "2020-01-01" gives 1.
     */
    public static int compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                Log.e("TAG", "dt1  " + dt1.getTime() + "   dt2   " + dt2.getTime());
                Log.e("TAG", "dt1>dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                Log.e("TAG", "dt1<dt2后");
                Log.e("TAG", "dt1  " + dt1.getTime() + "   dt2   " + dt2.getTime());
                return -1;
            } else {
                Log.e("TAG", "@@@@@@@");
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            buttonClick(v);
        }
    };

    /**
     * Validation runs top to bottom and stops at the first failure, showing a message. The request
     * is sent only when every check passes.
     */
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.act_seeCar_commit:
                String phone = actSeeCarEPhone.getText().toString();
                String house = actSeeCarEHouse.getText().toString();
                String time = seeCarTime.getText().toString();
                String code = fragmentNewHousePhoneCodeEdt.getText().toString();
                String etName = etSeeCarName.getText().toString();
                String italy = seeCarItalyEdt.getText().toString();
                // An empty house is reported here only when a name was typed. With an empty name,
                // the next check reports the name instead.
                if (!TextUtils.isEmpty(etName) && "".equals(house)) {
                    PromptHelper.displayMessage(SeeCarActivity.this, actSeeCarEHouse.getHint().toString());
                } else if (TextUtils.isEmpty(etSeeCarName.getText().toString().trim())) {
                    PromptHelper.displayMessage(SeeCarActivity.this, etSeeCarName.getHint().toString());
                } else if ("".equals(phone) || !MatcherHelper.isMobileNO(phone)) {
                    PromptHelper.displayMessage(SeeCarActivity.this, R.string.mobile_number_invalid);
                } else if (!UserHelper.isLogin(SeeCarActivity.this) && TextUtils.isEmpty(code)) {
                    PromptHelper.displayMessage(SeeCarActivity.this, "验证码不能为空，请输入验证码");
                } else if (!UserHelper.isLogin(SeeCarActivity.this) && !TextUtils.isEmpty(code) && code.length() < 6) {
                    PromptHelper.displayMessage(SeeCarActivity.this, getString(R.string.please_fill_in_the_correct_verification_code));
                } else if (time.startsWith(getString(R.string.select))) {
                    PromptHelper.displayMessage(SeeCarActivity.this, time);
                } else if ("".equals(italy)) {
                    PromptHelper.displayMessage(SeeCarActivity.this, seeCarItalyEdt.getHint().toString());
                } else if (!(boolean) SPUtils.get(this, "loginC", "notice", false) || !seeCarCheckBox.isChecked()) {
                    PromptHelper.displayMessage(SeeCarActivity.this, "请仔细阅读并同意用户服务协议及隐私政策");
                } else {
                    Map<String, Object> dataMap = new HashMap<>();
                    // The phone and code go to the server only when there is no session. Otherwise
                    // the session identifies the user.
                    dataMap.put("type", "4");
                    if (UserHelper.isLogin(SeeCarActivity.this)) {
                        dataMap.put("sessionId", loginUser.getSessionId());
                    } else {
                        dataMap.put("phone", phone);
                        dataMap.put("code", code);
                    }
                    // The name field is sent as region and the house field as area.
                    dataMap.put("region", etName);
                    dataMap.put("area", house);
                    dataMap.put("buyTime", time);
                    // The head count is wrapped in text, so an input of 3 is sent as 看房人数3人.
                    dataMap.put("italy", "看房人数" + italy + "人");
                    RequestHelper.readDataFromUrl(SeeCarActivity.this, dataMap, "https://api.housing.example/apiv1/active/otherGuide", new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> map) {
                            PromptHelper.displayMessage(SeeCarActivity.this, R.string.net_success_add);
                            // On success the screen closes after the confirmation message.
                            IntentHelper.goBack(SeeCarActivity.this);
                        }

                        @Override
                        public void doFail(int failCode) {

                        }
                    });
                }
                break;
            case R.id.tv_see_car_call:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + telNum);
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getProjectInfo(String projectId) {
        Map<String, Object> data = new HashMap<>();
        data.put("projectId", projectId);
        RequestHelper.readDataFromUrl(this, data, "https://api.housing.example/apiv1/active/viewProjectBrief", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Expects the summary under "content" with string values for price, layout, title
                // and pic.
                Map<String, Object> info = (Map<String, Object>) map.get("content");
                String price = (String) info.get("price");
                String layout = (String) info.get("layout");
                String title = (String) info.get("title");
                String pic = (String) info.get("pic");
                String projectState = (String) info.get("projectState");
                tvSeeCarAddress.setText(layout);
                tvSeeCarTitle.setText(title);
                // A price that is null, empty or only spaces, such as "  ", is shown as 待定. Any
                // other text is shown unchanged.
                if (TextUtils.isEmpty(price) || TextUtils.isEmpty(price.replace(" ", "")))
                    tvSeeCarPrice.setText("待定");
                else
                    tvSeeCarPrice.setText(price);
                // The picture loads asynchronously into the circular image view.
                DownloadPictureHelper.getInstance().downPic(SeeCarActivity.this, pic, ivSeeCar);
            }

            @Override
            public void doFail(int failCode) {

            }
        });
    }

    /** 点击用户服务协议及隐私政策打开对应网页 */
    class AgreementClick extends ClickableSpan {
        /**
         * Serves as both the page title and the selector for the URL. Any value other than SERVICE
         * opens the privacy page.
         */
        private String type;
        /** 用户服务协议 */
        public static final String SERVICE = "安居之家用户服务协议";
        /** 隐私政策 */
        public static final String PRIVACY = "安居之家隐私政策";

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default link underline, leaving only the colour span to mark the link.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(SeeCarActivity.this, HtmlShowActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("jty", "1");
            if (SERVICE.equals(type)) {
                intent.putExtra("url", "https://m.housing.example/static/protocol.htm");
            } else {
                intent.putExtra("url", "https://m.housing.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            startActivity(intent);
        }
    }

    /**
     * When the typed number equals the logged-in user's number, the verification-code row is
     * hidden. Any other number shows it again. This depends on loginUser being set.
     */
    TextWatcher phoneInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (loginUser.getTelNumber().equals(s.toString())) {
                fragmentNewHousePhoneCodeLl.setVisibility(View.GONE);
                btnPhoneCode.setVisibility(View.GONE);
            } else {
                fragmentNewHousePhoneCodeLl.setVisibility(View.VISIBLE);
                btnPhoneCode.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
