/*
 * Loads one deal record when the screen is created and fills the screen from it. onCreate reads
 * the extras, then starts the disclaimer lookup and the detail request. The success callback fills
 * the agent row, stores the phone in ownerPhone and builds a fresh SecondDealInfoFragment from the
 * whole record. onClick reads ownerPhone, so dialing does nothing until a record with a phone has
 * arrived.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.component.SecondDealInfoFragment;
import com.miretia.xiaoer_public.function_package.user.util.Encryption;
import com.miretia.xiaoer_public.house.activity.DisclaimerUtil;
import com.miretia.xiaoer_public.main.MyScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail screen for one resale or rental deal, keyed by the "houseId" extra; "houseType" is 0 for
 * resale and 1 for rental. The deal record fills the info block (SecondDealInfoFragment, placed in
 * ll_deal_detail_zl) and the agent row at the bottom, whose phone rows open the dialer.
 */
public class SecondDealDetailActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_deal_head_portrait)
    CircleImageView ivDealHeadPortrait;
    @BindView(R.id.tv_deal_user_name)
    TextView tvDealUserName;
    @BindView(R.id.tv_deal_user_phone)
    TextView tvDealUserPhone;
    @BindView(R.id.ll_house_deal_phone)
    LinearLayout llHouseDealPhone;
    @BindView(R.id.ll_deal_phone_call)
    LinearLayout llDealPhoneCall;
    @BindView(R.id.tv_deal_get_disclaimer)
    TextView tvDealGetDisclaimer;
    @BindView(R.id.deal_myscroll)
    MyScrollView dealMyscroll;

    private String houseId;
    private int houseType;
    /**
     * Set only by the detail callback, after passing through Encryption.deEncrypto; null until
     * then.
     */
    private String ownerPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_deal_detail);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
        // A missing extra gives 0, so the screen treats the deal as a resale.
        houseType = getIntent().getIntExtra("houseType", 0);
        setTitleText(houseType == 0 ? "二手房成交详情" : "租房成交详情");
        // Both rows share this listener, which is why onClick never checks the view id.
        llHouseDealPhone.setOnClickListener(this);
        llDealPhoneCall.setOnClickListener(this);
        DisclaimerUtil.getDisclaimerData(this, "2", tvDealGetDisclaimer, houseId);
        loadDetail();
    }

    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // Only 0 picks the resale endpoint; every other value, for example 2, is handled as
        // rental.
        String url = houseType == 0
                ? "https://api.house-portal.example/apiv1/house/viewDealSaleHouseDetail"
                : "https://api.house-portal.example/apiv1/house/viewDealRentHouseDetail";
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map<String, Object> map = (Map<String, Object>) result.get("content");
                // The response can arrive after the user has left, so the views are not touched
                // once the activity is finishing.
                if (map == null || isFinishing()) {
                    return;
                }
                tvDealUserName.setText((String) map.get("houseOwner"));
                tvDealUserPhone.setText((String) map.get("intermediaryName"));
                ownerPhone = Encryption.deEncrypto((String) map.get("ownerPhone"));
                // An empty or null decoded phone hides the call row, and the empty check in
                // onClick covers the other row.
                llDealPhoneCall.setVisibility(TextUtils.isEmpty(ownerPhone) ? View.GONE : View.VISIBLE);
                DownloadPictureHelper.getInstance().downPic(SecondDealDetailActivity.this,
                        (String) map.get("headPic"), ivDealHeadPortrait);

                SecondDealInfoFragment info = new SecondDealInfoFragment();
                // replace leaves at most one info fragment in the container. commitNow attaches it
                // before startView is called, and the state-loss variant avoids an exception when
                // the response lands after the state was saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.ll_deal_detail_zl, info).commitNowAllowingStateLoss();
                info.startView(map, houseId, houseType);
            }

            @Override
            public void doFail(int code) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both rows dial the agent; ACTION_DIAL only fills in the number.
        if (!TextUtils.isEmpty(ownerPhone)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ownerPhone)));
        }
    }
}
