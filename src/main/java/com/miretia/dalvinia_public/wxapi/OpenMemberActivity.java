/*
 * Lets a logged-in user buy or renew a VIP membership. It fetches the price plans, lists them,
 * lets the user pick a plan and one of three payment methods, and then submits an order. onCreate
 * clears the shared VIP-paid flag in GlobalCofigUtil. WXPayEntryActivity sets that flag after a
 * successful WeChat response, and onResume then closes this screen. mMoney and id hold the chosen
 * plan: the price request and the adapter's callback write them, and submitOrder and the offline
 * dialog read them. The three dialogs share one Dialog, popupWindow, which is created on first use
 * and then reused.
 */
package com.miretia.dalvinia_public.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function.TopUpMoneyActivity;
import com.miretia.xiaoer_public.function_package.stick.PayUtil;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.vip.VipMemberAdapter;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenMemberActivity extends SupperFragmentActivity {

    @BindView(R.id.grid_member)
    RecyclerView gridMember;
    @BindView(R.id.act_wechat_rb)
    RadioButton actWechatRb;
    @BindView(R.id.act_wechat_pay_ll)
    LinearLayout actWechatPayLl;
    @BindView(R.id.act_alipay_rb)
    RadioButton actAlipayRb;
    @BindView(R.id.act_alipay_pay_ll)
    LinearLayout actAlipayPayLl;
    @BindView(R.id.act_offline_rb)
    RadioButton actOfflineRb;
    @BindView(R.id.act_offline_pay_ll)
    LinearLayout actOfflinePayLl;
    @BindView(R.id.tv_open_vip_money)
    TextView tvOpenVipMoney;
    @BindView(R.id.ll_open_vip)
    LinearLayout llOpenVip;
    @BindView(R.id.cb_open_vip)
    CheckBox cbOpenVip;
    @BindView(R.id.tv_open_vip_agree)
    TextView tvOpenVipAgree;
    @BindView(R.id.tv_open_or_renewal_vip)
    TextView tvOpenOrRenewalVip;
    private InputMethodManager imm;

    private VipMemberAdapter adapter;
    /**
     * Order id returned by the vipPay request for payType "1" and "2", despite the name; it is
     * then passed on to PayUtil.
     */
    private String weChatOrderId;

    /**
     * Price text and plan id of the selected plan. Both stay null until the price request
     * succeeds, and the pay button will not place an order while either is null.
     */
    private String mMoney,id;
    /**
     * Created as this activity is constructed and used only to check the installed WeChat client's
     * supported API level before a WeChat order.
     */
    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    private User loginUser;
    private String vip; //1 续费，其他 开通


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_member);
        ButterKnife.bind(this);
        initView();
        // Clears a success left from an earlier payment, so that onResume does not close this new
        // screen at once.
        GlobalCofigUtil.getInstance().setVipPaySucess(false);
    }

    private void initView() {
        // A missing extra gives null, which "1".equals treats like any other value, so the screen
        // shows the open-VIP wording.
        vip = getIntent().getStringExtra("vip"); //1 续费，其他 开通
        if ("1".equals(vip)){
            tvOpenOrRenewalVip.setText("续费VIP:");
            setTitleText("续费VIP");
        }else {
            tvOpenOrRenewalVip.setText("开通VIP:");
            setTitleText("开通VIP");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        gridMember.setLayoutManager(layoutManager);
        // The price list is requested right away; until it returns, mMoney and id are null.
        getVipMoneyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WXPayEntryActivity sets this flag on a successful response, so coming back here after
        // paying closes the purchase screen.
        if (GlobalCofigUtil.getInstance().isVipPaySucess()){
            finish();
        }
    }

    /**
     * Expects "content" to be a list of maps with "money" and "id" keys. The first entry
     * preselects the plan by setting mMoney, id and the shown price, and the adapter's callback
     * overwrites the same three values when the user picks another plan.
     */
    public void getVipMoneyData() {

        RequestHelper.readDataFromUrl(this, null, "https://ltapi.house-portal.example/apiv1/other/getVipPayMoney",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        List<Map<String,String>> moneyBeanList = (List<Map<String,String>>) result.get("content");
                        mMoney = moneyBeanList.get(0).get("money");
                        id = moneyBeanList.get(0).get("id");
                        tvOpenVipMoney.setText(mMoney);
                        adapter = new VipMemberAdapter(moneyBeanList, OpenMemberActivity.this);
                        adapter.setOnPlanChosen(plan -> {
                            mMoney = plan.get("money");
                            id = plan.get("id");
                            tvOpenVipMoney.setText(mMoney);
                        });
                        gridMember.setAdapter(adapter);
                    }

                    @Override
                    public void doFail(int errCode) {

                    }
                }, false);

    }


    /**
     * The three radio buttons are kept mutually exclusive by hand: each payment row checks its own
     * button and clears the other two.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_wechat_pay_ll:
                actWechatRb.setChecked(true);
                actAlipayRb.setChecked(false);
                actOfflineRb.setChecked(false);
                break;
            case R.id.act_alipay_pay_ll:
                actAlipayRb.setChecked(true);
                actWechatRb.setChecked(false);
                actOfflineRb.setChecked(false);
                break;
            case R.id.act_offline_pay_ll:
                actOfflineRb.setChecked(true);
                actWechatRb.setChecked(false);
                actAlipayRb.setChecked(false);
                break;
            case R.id.ll_open_vip:
                // The checks run in order (login, agreement, price loaded, payment method), and
                // each failing check stops at break, so an order goes out only after all of them
                // pass.
                boolean isLogin = UserHelper.isLogin(OpenMemberActivity.this);
                if (!isLogin) {
                    PromptHelper.fastLogin(OpenMemberActivity.this);
                    break;
                }
                if (!cbOpenVip.isChecked()) {
                    Toast.makeText(this, "请勾选优居网VIP会员协议", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Both are null while the price request has not yet succeeded, so a new request is
                // sent and a later tap can go through.
                if (mMoney == null || id == null) {
                    Toast.makeText(this, "价格加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    getVipMoneyData();
                    break;
                }
                // The payType codes are "2" for WeChat and "1" for Alipay, and "4" for offline
                // once confirmed in the dialog; if no method is checked, the tap does nothing.
                if (
                        actWechatRb.isChecked()) {
                    // 微信客户端需支持支付接口
                    if (api.getWXAppSupportAPI() >= 570425345) {
                        submitOrder("2");
                    } else {
                        PromptHelper.displayMessage(getBaseContext(), R.string.no_WeChat);
                    }
                } else if (actAlipayRb.isChecked()) {
                    submitOrder("1");
                } else if (actOfflineRb.isChecked()) {
                    // The offline method does not order at once: it shows a confirmation dialog
                    // with the price, and that dialog's confirm button places the order.
                    showPopupWindow(llOpenVip, mMoney);
                }

                break;
            case R.id.tv_open_vip_agree:
                // Opens the membership agreement page in HtmlShowActivity, with the title passed
                // as an extra.
                Intent intentAgreement = new Intent(this, HtmlShowActivity.class);
                intentAgreement.putExtra("jty", "1");
                intentAgreement.putExtra("title", "优居网VIP会员协议");
                intentAgreement.putExtra("url", "https://m.house-portal.example/static/about_vip.htm");
                startActivity(intentAgreement);
                break;
        }
    }


    private void showPopupWindow(View view, String mMoney) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.xiaoer_popup_window, null);

        ImageView imBtnDissmis = contentView.findViewById(R.id.vip_notice_dissmis);
        TextView tvVipprice = contentView.findViewById(R.id.tv_vip_price);
        Button submitContact = contentView.findViewById(R.id.vip_notice_commit);

        // mMoney must be numeric text here. The value goes through a double and back to text, so
        // "199" reaches removeZero as "199.0".
        double s=Double.parseDouble(mMoney);
        tvVipprice.setText(PromptHelper.removeZero(String.valueOf(s)));
        imBtnDissmis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(OpenMemberActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                // The listener runs only after the dialog below has been shown, so popupWindow is
                // already set when it is tapped.
                popupWindow.dismiss();
            }
        });

        submitContact.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Places the order with payType "4"; the server's reply then picks the low-balance
                // dialog or the success dialog.
                submitOrder("4");
                popupWindow.dismiss();
            }
        });
        // One Dialog serves all three popups, and each call replaces its content view before
        // showing it.
        if (popupWindow == null) {
            popupWindow = new Dialog(this, R.style.Translucent_NoTitle);
        }
        // The dialog width comes from a dimension resource, and the height wraps the content.
        int aaa = (int) getResources().getDimension(R.dimen.aaa);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                aaa,
                LinearLayout.LayoutParams.WRAP_CONTENT);                                  // 高度
        popupWindow.setContentView(contentView, p);
        popupWindow.show();
    }


    /**
     * Sends the chosen plan id, the payType code and the user's session id, with deviceType fixed
     * at "4". On success, codes "1" and "2" hand the server's orderId, the price and the matching
     * notify path to PayUtil as channel 1 or 2. Code "4" reads the server's msg instead.
     */
    public void submitOrder(final String orderSource) {
        Map<String, Object> extraParams = new HashMap<>();
        // Reached only through flows that passed the login check in onClick, so a logged-in user
        // is assumed.
        loginUser = UserHelper.getLoginUser(OpenMemberActivity.this);
        extraParams.put("sessionId", loginUser.getSessionId());
        extraParams.put("vipType", id);
        extraParams.put("deviceType", "4");
        extraParams.put("payType", orderSource);

        RequestHelper.readDataFromUrl(OpenMemberActivity.this, extraParams,
                "https://ltapi.house-portal.example/apiv1/other/vipPay",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, String> map = (Map<String, String>) result.get("content");
                        String msg = (String) result.get("msg");
                        // Offline orders take no orderId from the response, so weChatOrderId keeps
                        // its earlier value.
                        if (!"4".equals(orderSource)) {
                            weChatOrderId = map.get("orderId");
                        }
                        // Payment description with the price inserted between the fixed text and
                        // the per-year suffix; for example, a price of "199" gives the text with
                        // 199 followed by the per-year unit.
                        String tip ="优居网开通VIP会员服务"+mMoney+"元/年";
                        if ("1".equals(orderSource)) {
                            PayUtil.getInstance().payWay(OpenMemberActivity.this,1,mMoney,tip,
                                    weChatOrderId, "https://ltapi.house-portal.example/apiv1/other/aliNotifyVipPay", false);
                        } else if ("2".equals(orderSource)) {
                            PayUtil.getInstance().payWay(OpenMemberActivity.this,2,mMoney,tip,
                                    weChatOrderId,"https://ltapi.house-portal.example/apiv1/other/wxNotifyVipPay" , false);
                        } else if ("4".equals(orderSource)) {
                            // Only an exact match with the insufficient-balance message leads to
                            // the top-up dialog. Any other msg, including null, is treated as
                            // success.
                            if ("余额不足".equals(msg)) {
                                showLessPrice(llOpenVip);
                            } else {
                                showSuccessful(llOpenVip);
                            }
                        }
                    }

                    @Override
                    public void doFail(int errCode) {

                    }
                }
        );
    }

    /**
     * Its confirm button opens TopUpMoneyActivity and closes only the dialog, so this screen stays
     * open and the user can pay after topping up.
     */
    private void showLessPrice(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.less_popup_window, null);
        ImageView imBtnDissmis = contentView.findViewById(R.id.less_notice_dissmis);
        Button submitContact = contentView.findViewById(R.id.less_notice_commit);
        imBtnDissmis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(OpenMemberActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });

        submitContact.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenMemberActivity.this, TopUpMoneyActivity.class);
                startActivity(intent);

                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(this, R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(contentView);
        popupWindow.show();
    }


    /**
     * The confirm button closes both the dialog and this activity, while the close icon only
     * dismisses the dialog.
     */
    private void showSuccessful(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.successful_popup_window, null);
        ImageView imBtnDissmis = contentView.findViewById(R.id.successful_notice_dissmis);
        Button submitContact = contentView.findViewById(R.id.successful_notice_commit);
        imBtnDissmis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(OpenMemberActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });

        submitContact.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        if (popupWindow == null) {
            popupWindow = new Dialog(this, R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(contentView);
        popupWindow.show();
    }

    /**
     * Shared by the offline, low-balance and success dialogs; whichever is shown first creates it
     * with the translucent no-title style.
     */
    private Dialog popupWindow;

}
