/*
 * Collects payment for a purchase discount on a listing. It shows the listing passed in the intent
 * and the logged-in user, lets the user pick a payment channel and accept the terms, then creates
 * an order on the server and hands it to PayUtil. onCreate wires one shared click listener and
 * clears the global VIP payment flag. onResume then either closes the screen once that flag is set
 * or refills it from the intent. Submitting runs getParam and then tuningUpPayment, whose success
 * callback starts payment with the returned order id.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.wxapi.GlobalCofigUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.stick.PayUtil;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class BuyDiscountActivity extends SupperFragmentActivity {
    @BindView(R.id.act_new_house_img)
    ImageView newHouseImg;
    @BindView(R.id.act_new_house_name)
    TextView newHouseName;
    @BindView(R.id.act_new_house_address)
    TextView newHouseAddress;
    @BindView(R.id.act_new_house_money)
    TextView newHouseMoney;
    @BindView(R.id.act_bug_discount_money)
    TextView discontMoney;
    @BindView(R.id.buy_discount_alipay_rl)
    RelativeLayout alipayPay;
    @BindView(R.id.buy_discount_wechat_rl)
    RelativeLayout weChatPay;
    @BindView(R.id.comment_pay_wechat)
    RadioButton wechatRB;
    @BindView(R.id.comment_pay_alipay)
    RadioButton alpipayRB;
    @BindView(R.id.act_buy_discount_xiaoer_instructions)
    LinearLayout xiaoerInstructions;
    @BindView(R.id.act_buy_discount_commit)
    TextView discontCommit;

    @BindView(R.id.buy_discount_title)
    TextView bugDiscountTitle;
    @BindView(R.id.buy_discount_info)
    TextView discountInfo;
    @BindView(R.id.buy_discount_username)
    TextView userName;
    @BindView(R.id.buy_discount_phonenum)
    TextView phoneNum;
    @BindView(R.id.xiaoer_instructions_img)
    ImageView instructionsImg;
    @BindView(R.id.xiaoer_instructions)
    TextView xiaoerIrinstructions;

    /**
     * Price unit selector read from the intent, defaulting to 1: the value 1 appends R.string.wan
     * to the price, and any other value appends the per-month unit.
     */
    private int type ;
    /**
     * Whether the terms are accepted. It starts true and is toggled by tapping the terms row, and
     * submitting is refused while it is false.
     */
    private boolean isChecked = true;
    /**
     * Channel codes that are sent to the server as payType and passed on to PayUtil.
     */
    private int weChat = 2, alipay = 1;
    private User mUser;
    private String mAddress, mTitle, mLayout, mPic;
    private String mHousePrice;
    private String mHouseId;
    /**
     * 0 selects the new-house activity order. Any other value, including the -1 default when the
     * extra is missing, takes the listing path.
     */
    private int mHouseType;
    private String mMoney;
    private String activityID;
    private String mPurchaseInfo;
    private String irinstructionsUrl;
    private String irinstructionsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_discount);
        setTitleText(getString(R.string.buy_discount));
        ButterKnife.bind(this);

        alipayPay.setOnClickListener(l);
        weChatPay.setOnClickListener(l);
        xiaoerInstructions.setOnClickListener(l);
        discontCommit.setOnClickListener(l);
        xiaoerIrinstructions.setOnClickListener(l);
        alpipayRB.setChecked(true);
        // Clearing the flag here stops a success left over from an earlier payment from closing
        // this screen on its first onResume.
        GlobalCofigUtil.getInstance().setVipPaySucess(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is checked on every return to this screen, so once it has been set while
        // another screen was in front, coming back closes this one.
        if(GlobalCofigUtil.getInstance().isVipPaySucess()) {
            BuyDiscountActivity.this.finish();
        } else {
            // initData runs on every resume, so the intent is re-read, the picture reloaded and
            // the login re-checked each time.
            initData();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        mHouseId = intent.getStringExtra("projectId");
        mTitle = intent.getStringExtra("projectName");
        mHouseType = intent.getIntExtra("houseType", -1);
        mAddress = intent.getStringExtra("address");
        mHousePrice = intent.getStringExtra("housePrice");
        mPic = intent.getStringExtra("pic");
        mLayout = intent.getStringExtra("layout");
        mMoney = intent.getStringExtra("money");
        activityID = intent.getStringExtra("activityId");
        mPurchaseInfo = intent.getStringExtra("purchaseInfo");
        type = intent.getIntExtra("type", 1);

        // New-house listings show the address, the name with its layout, and a link to the subsidy
        // notes page. Other listings show the price with its unit and the address, and link to the
        // commission notes page.
        if (mHouseType == 0) {
            bugDiscountTitle.setText("楼盘信息");
            newHouseAddress.setText(mAddress);
            newHouseMoney.setText(mTitle + "　" + mLayout);
            irinstructionsInfo = "《新房购房补贴说明》";
            xiaoerIrinstructions.setText("《新房购房补贴说明》");
            irinstructionsUrl = "https://m.housing.example/static/subsidy.htm";
        } else {
            bugDiscountTitle.setText("房源信息");
            if (type == 1) {
                newHouseAddress.setText(PromptHelper.removeZero(mHousePrice) + getString(R.string.wan));
            } else {
                newHouseAddress.setText(PromptHelper.removeZero(mHousePrice) + getString(R.string.price_month_unit));
            }
            newHouseMoney.setText(mAddress);
            irinstructionsInfo = "《示例房产网佣金减免说明》";
            xiaoerIrinstructions.setText("《示例房产网佣金减免说明》");
            irinstructionsUrl = "https://m.housing.example/static/discount.htm";
        }

        newHouseName.setText(mTitle);

        discountInfo.setText(mPurchaseInfo);
        discontMoney.setText("¥" + mMoney);
        DownloadPictureHelper.getInstance().downPic(BuyDiscountActivity.this, mPic, newHouseImg);
        // Requires a logged-in user: the screen closes otherwise, since mUser would stay unset.
        if (UserHelper.isLogin(this)) {
            mUser = UserHelper.getLoginUser(this);
        } else {
            finish();
            return;
        }
        userName.setText(mUser.getRealName());
        phoneNum.setText(mUser.getTelNumber());

    }


    /**
     * One listener serves every clickable view and switches on the view id.
     */
    View.OnClickListener l = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.buy_discount_alipay_rl:
                    // Row taps go through checkRadioBtnStatus, so exactly one channel button ends
                    // up checked.
                    checkRadioBtnStatus(alipay);
                    break;
                case R.id.buy_discount_wechat_rl:
                    checkRadioBtnStatus(weChat);
                    break;
                case R.id.xiaoer_instructions:
                    Intent intent = new Intent(BuyDiscountActivity.this, HtmlShowActivity.class);
                    intent.putExtra("title", irinstructionsInfo);
                    intent.putExtra("url", irinstructionsUrl);
                    intent.putExtra("jty", "1");
                    startActivity(intent);
                    break;
                case R.id.act_buy_discount_xiaoer_instructions:
                    //切换是否同意说明，并更新图标
                    if (isChecked) {
                        instructionsImg.setImageResource(R.drawable.page_me_list_btn_mos);
                        isChecked = false;
                    } else {
                        instructionsImg.setImageResource(R.drawable.page_me_list_btn_select);
                        isChecked = true;
                    }
                    break;
                case R.id.act_buy_discount_commit:
                    if (isChecked) {
                        // payType stays -1 only when neither button is checked, and that value is
                        // still sent.
                        int payType = -1;
                        if (wechatRB.isChecked()) {
                            payType = weChat;
                        } else if (alpipayRB.isChecked()) {
                            payType = alipay;
                        }
                        tuningUpPayment(mHouseType, getParam(payType), payType);
                    } else {
                        PromptHelper.displayMessage(BuyDiscountActivity.this,"您还没有同意《示例房产网佣金减免说明》");
                    }
                    break;
            }
        }
    };

    private void tuningUpPayment(final int houseType, final Map<String, Object> param, final int payType) {
        // New-house orders go to the activity order endpoint and all others to the second-hand pay
        // endpoint; the request sends param as given.
        String url = houseType == 0 ? "https://api.housing.example/apiv1/active/createActivityOrder"
                : "https://api.housing.example/apiv1/other/getSecondHandHousePay";
        final Map<String, Object> mParam = new HashMap<>();
        mParam.putAll(param);
        RequestHelper.readDataFromUrl(this, param, url, null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The server's content map must carry orderId, which becomes the trade number for
                // the payment.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                String outTradeNo = (String) content.get("orderId");
                String url = null;
                // The notify URL follows the chosen channel and stays null for any other payType.
                if(payType == weChat) {
                    url = "https://api.housing.example/apiv1/other/publicWxNotify";
                } else if(payType == alipay) {
                    url = "https://api.housing.example/apiv1/other/publicAliNotify";

                }
                PayUtil.getInstance().payWay(BuyDiscountActivity.this, payType, mMoney, mTitle, outTradeNo, url, true);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * Both branches send sessionId, body, deviceType and payType. A new-house order adds
     * activityId and puts the layout in body; any other order adds houseId and houseType. mUser is
     * set by initData when a user is logged in.
     */
    private Map<String, Object> getParam(int payType) {
        Map<String, Object> param = new HashMap<>();
        if (mHouseType == 0) {
            param.put("sessionId", mUser.getSessionId());
            param.put("activityId", activityID);
            param.put("body", mTitle + "　" + mLayout);
            param.put("deviceType", 4);
            param.put("payType", payType);
        } else {
            param.put("sessionId", mUser.getSessionId());
            param.put("houseId", mHouseId);
            param.put("body", mTitle);
            param.put("deviceType", 4);
            param.put("houseType",mHouseType);
            param.put("payType", payType);
        }
        return param;
    }

    /**
     * Values other than the two channel codes leave both buttons unchanged.
     */
    private void checkRadioBtnStatus(int type) {
        if (type == weChat) {
            alpipayRB.setChecked(false);
            wechatRB.setChecked(true);
        } else if (type == alipay) {
            alpipayRB.setChecked(true);
            wechatRB.setChecked(false);
        }
    }

}
