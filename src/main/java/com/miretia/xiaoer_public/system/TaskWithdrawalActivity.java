/*
 * Runs the withdrawal exchange screen. On create and on every resume it loads the balance and
 * account state into taskCorn and bindState, and loads the amount options into
 * TaskWithdrawalAdapter, whose constructor and cell clicks call getPayMoney to set myPrice and
 * myPayId. The withdraw button compares taskCorn with myPrice and requires the agreement checkbox,
 * then shows a confirm dialog whose yes button posts myPayId through toWithdrawal. Both the result
 * dialog and the confirm dialog share the single popupWindow Dialog, which is created on first use
 * and given new content each time.
 */
package com.miretia.xiaoer_public.system;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that onClick below handles the account row, withdraw button
 * and progress row, which onCreate registers with this.
 */
public class TaskWithdrawalActivity extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.grid_task_withdrawal)
    MyGridViewForScrollView gridTaskWithdrawal;
    @BindView(R.id.ll_task_withdrawal_set_vx)
    LinearLayout llTaskWithdrawalSetVx;
    @BindView(R.id.tv_withdrawal_price)
    TextView tvWithdrawalPrice;
    @BindView(R.id.btn_task_withdrawal)
    Button btnTaskWithdrawal;
    @BindView(R.id.tv_task_withdrawal_state)
    TextView tvTaskWithdrawalState;
    @BindView(R.id.tv_task_wechat_name)
    TextView tvTaskWechatName;
    @BindView(R.id.ll_withdrawal_progress)
    LinearLayout llWithdrawalProgress;
    @BindView(R.id.cb_task_withdrawal)
    CheckBox cbTaskWithdrawal;
    @BindView(R.id.tv_withdrawal_reminder)
    TextView tvWithdrawalReminder;
    private User user;
    private TaskWithdrawalAdapter taskWithdrawalAdapter;
    /**
     * Single dialog reused by showPopupWindow and showWithdrawal; each call swaps its content
     * view, so only one of the two can be on screen at a time.
     */
    private Dialog popupWindow;
    /**
     * Balance text from getIndexInfo; stays null until that request succeeds, and until then
     * onClick ignores the withdraw tap.
     */
    private String taskCorn;
    /**
     * Account state from getIndexInfo: "1" is treated as set, "0" makes the withdraw button show
     * the setup dialog, and it is null until loaded.
     */
    private String bindState;
    /**
     * Id of the selected amount, sent as payId by toWithdrawal; it is set only through
     * getPayMoney.
     */
    private String myPayId;
    private String myPrice;

    /**
     * Agreement flag stored through SPUtils under "loginC"/"notice"; it is read again before each
     * withdrawal.
     */
    private boolean isCheck;

    /**
     * The span offsets in onCreate count from the end of this string, so changing its tail means
     * changing them too.
     */
    public static final String reminderStr = "我已阅读并同意《示例房网用户服务协议》、《示例房网隐私政策》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_withdrawal);
        ButterKnife.bind(this);
        setTitleText("提现兑换");
        enableRightButtonTextColor("#666666");
        enableRightButton("提现帮助", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskWithdrawalActivity.this, HtmlShowActivity.class)
                        .putExtra("title", "提现帮助")
                        .putExtra("jty", "1")
                        .putExtra("url", "https://m.estate-site.example/static/help.htm")
                        .putExtra("share", "2"));

            }
        });
        // Both loads run again in onResume, so on first start each request is sent twice; they
        // fill the fields that onClick reads.
        getIndexInfo();
        getWithdrawalMoneyData();

        isCheck = (boolean) SPUtils.get(this, "loginC", "notice", false);
        // Restores the checkbox from the stored agreement flag.
        cbTaskWithdrawal.setChecked(isCheck);

        // 设置同意协议
        SpannableString reminder = new SpannableString(reminderStr);
        // 设置超链接颜色
        reminder.setSpan(new ForegroundColorSpan(0xffff6f28), reminder.length() - 23, reminder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets are counted from the end of the 30-character reminder: length-23 is 7, the first
        // 《, and length-10 is 20, the second 《. So the service span covers 7 to 20, the privacy
        // span covers 20 to 30, and the color span above covers both.
        reminder.setSpan(new AgreementClick(AgreementClick.SERVICE), reminder.length() - 23, reminder.length() - 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reminder.setSpan(new AgreementClick(AgreementClick.PRIVACY), reminder.length() - 10, reminder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan onClick only fires when the text view uses LinkMovementMethod; the white
        // highlight is the color drawn behind a link while it is pressed.
        tvWithdrawalReminder.setMovementMethod(LinkMovementMethod.getInstance());
        tvWithdrawalReminder.setHighlightColor(Color.WHITE);
        tvWithdrawalReminder.setText(reminder);

        llTaskWithdrawalSetVx.setOnClickListener(this);
        btnTaskWithdrawal.setOnClickListener(this);
        llWithdrawalProgress.setOnClickListener(this);

        // Only a check is saved; unchecking leaves the stored flag true, which is why the withdraw
        // branch also tests isChecked() on the box itself.
        cbTaskWithdrawal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.put(TaskWithdrawalActivity.this, "loginC", "notice", true);
                }
            }
        });
    }

    /**
     * 获取提现金额等数据
     */
    public void getWithdrawalMoneyData() {
        Map<String, Object> map = new HashMap<>();
        // Requires a logged-in user; the session id is the only request parameter.
        user = UserHelper.getLoginUser(this);
        String sessionId = user.getSessionId();
        map.put("sessionId", sessionId);
        RequestHelper.readDataFromUrl(this, map, "https://ltapi.estate-site.example/apiv1/other/payToChangeFilter", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // A new adapter is built on each success, and its constructor selects the first
                // option and calls getPayMoney, so any earlier choice resets to the first entry.
                // The list must hold at least one entry because the constructor reads index 0.
                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                taskWithdrawalAdapter = new TaskWithdrawalAdapter(TaskWithdrawalActivity.this, content);
                gridTaskWithdrawal.setAdapter(taskWithdrawalAdapter);
            }

            @Override
            public void doFail(int code) {

            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_task_withdrawal_set_vx: //点击微信设置按钮
                // Opens setup unless the state is "1", so it also opens while bindState is still
                // null.
                if (!"1".equals(bindState)) {
                    startActivity(new Intent(this, SetWeChatActivity.class));
                }
                break;
            case R.id.btn_task_withdrawal: //提现按钮
                // Only "0" shows the setup dialog. A null or other bindState falls through to the
                // balance check. The tap is ignored while taskCorn or myPrice is still null.
                // Otherwise both must be numeric strings, because parseDouble throws on
                // non-numeric text. For example, taskCorn "5.5" and myPrice "10" show the
                // insufficient-balance dialog.
                if ("0".equals(bindState)) {
                    //显示提现失败Dialog，去设置
                    showPopupWindow("提现申请失败", "尚未设置微信提现账户，暂不能提现", "去设置");
                } else if (taskCorn == null || myPrice == null) {
                    break;
                } else if (Double.parseDouble(taskCorn) < Double.parseDouble(myPrice)) {
                    //显示提现失败Dialog，知道了
                    showPopupWindow("提现申请失败", "您的余额不足，暂不能提现", "知道了");
                } else {
                    // Both the stored flag and the box must be checked; only then is the confirm
                    // dialog shown.
                    isCheck = (boolean) SPUtils.get(this, "loginC", "notice", false);
                    if (isCheck && cbTaskWithdrawal.isChecked()) {
                        showWithdrawal();
                    } else {
                        PromptHelper.displayMessage(this, "请仔细阅读并同意用户服务协议及隐私政策");
                    }

                }
                break;
            case R.id.ll_withdrawal_progress: //提现进度按钮
                startActivity(new Intent(this, WithdrawalProgressActivity.class));
                break;

        }
    }

    /**
     * strBtn decides what the button does: "去设置" also opens SetWeChatActivity, and any other label
     * only dismisses. The layout is inflated afresh with a null parent on each call.
     */
    private void showPopupWindow(String title, String content, String strBtn) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.withdrawal_result_pop, null);
        Button btnCommit = inflate.findViewById(R.id.btn_withdrawal_commit);
        TextView tvContent = inflate.findViewById(R.id.tv_withdrawal_content);
        TextView tvTitle = inflate.findViewById(R.id.tv_withdrawal_title);
        ImageView ivDismiss = inflate.findViewById(R.id.iv_withdrawal_dissmiss);
        tvContent.setText(content);
        tvTitle.setText(title);
        btnCommit.setText(strBtn);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("去设置".equals(strBtn)) {
                    startActivity(new Intent(TaskWithdrawalActivity.this, SetWeChatActivity.class));
                }
                // The field is read when the button is clicked, and by then it has been assigned
                // below.
                popupWindow.dismiss();
            }
        });
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        // The dialog is created only once and kept; setContentView replaces whatever content the
        // other dialog left behind.
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(inflate);
        popupWindow.show();
    }

    /**
     * 获取基本数据
     */
    void getIndexInfo() {
        Map<String, Object> map = new HashMap<>();
        user = UserHelper.getLoginUser(this);
        String sessionId = user.getSessionId();
        map.put("sessionId", sessionId);
        RequestHelper.readDataFromUrl(this, map, "https://ltapi.estate-site.example/apiv1/other/payToChangeIndex", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // taskCorn and bindState are cast straight to String, so the server must send them
                // as strings; taskCorn is later parsed with Double.parseDouble.
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                taskCorn = (String) content.get("taskCorn");
                bindState = (String) content.get("bindState");
                // "1" shows the nickname and a light gray 已设置 label. Any other value shows 去设置 in
                // a darker gray and keeps the previous nickname when the new one is empty.
                if ("1".equals(bindState)) {
                    tvTaskWechatName.setText((String) content.get("nickName"));
                    tvTaskWithdrawalState.setText("已设置");
                    tvTaskWithdrawalState.setTextColor(Color.parseColor("#B3B3B3"));
                } else {
                    if (!TextUtils.isEmpty((String) content.get("nickName"))) {
                        tvTaskWechatName.setText((String) content.get("nickName"));
                    }
                    tvTaskWithdrawalState.setText("去设置");
                    tvTaskWithdrawalState.setTextColor(Color.parseColor("#545454"));
                }
                // The balance is shown exactly as sent, with no formatting.
                tvWithdrawalPrice.setText(taskCorn);
            }

            @Override
            public void doFail(int code) {

            }
        });

    }

    /**
     * 显示提现
     */
    void showWithdrawal() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.to_withdrawal_pop, null);
        TextView tvYes = inflate.findViewById(R.id.tv_to_withdrawal_yes);
        TextView tvNo = inflate.findViewById(R.id.tv_to_withdrawal_no);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the request first, then closes the dialog; the result arrives later
                // through the callback.
                toWithdrawal();
                popupWindow.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        // The confirm dialog gets full width and a fixed height from the dip_163 dimension.
        int height = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_163);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setContentView(inflate, lp);
        popupWindow.show();
    }

    /**
     * Called by TaskWithdrawalAdapter on construction and on each cell click; price is the
     * option's name text, which onClick later parses as a number.
     */
    public void getPayMoney(String price, String id) {
        myPrice = price;
        myPayId = id;
    }

    /**
     * 提现操作
     */
    void toWithdrawal() {
        Map<String, Object> map = new HashMap<>();
        user = UserHelper.getLoginUser(this);
        String sessionId = user.getSessionId();
        map.put("sessionId", sessionId);
        // myPayId is the last selection the adapter reported, which is the first option unless the
        // user tapped another.
        map.put("payId", myPayId);
        RequestHelper.readDataFromUrl(this, map, "https://ltapi.estate-site.example/apiv1/other/payToChangeMethod", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // On success, opens the result screen and reloads the options; the balance
                // refreshes through onResume when this screen comes back.
                startActivity(new Intent(TaskWithdrawalActivity.this, WithdrawalSuccessActivity.class));
                getWithdrawalMoneyData();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * Reloads the balance, account state and options whenever the screen returns, such as after
     * SetWeChatActivity or the success screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIndexInfo();
        getWithdrawalMoneyData();
    }

    /**
     * Clickable span for one agreement link; type is both the page title and the key that picks
     * the page.
     */
    class AgreementClick extends ClickableSpan {
        public static final String SERVICE = "示例房网用户服务协议";
        public static final String PRIVACY = "示例房网隐私政策";

        private String type;

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(TaskWithdrawalActivity.this, HtmlShowActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("jty", "1");
            // Any type other than SERVICE opens the privacy page.
            if (SERVICE.equals(type)) {
                intent.putExtra("url", "https://m.estate-site.example/static/protocol.htm");
            } else {
                intent.putExtra("url", "https://m.estate-site.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            startActivity(intent);
        }
    }
}
