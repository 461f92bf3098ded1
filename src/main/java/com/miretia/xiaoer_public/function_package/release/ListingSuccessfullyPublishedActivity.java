/*
 * Shows the result screen after a listing is submitted and sends the user onward. onCreate reads
 * four intent extras, then sets the title, button labels and reminder visibility from
 * releasePageType, houseType and authenticationStatus. getVideoInfo then asks the server whether
 * the house already has video, and its answer can hide the video button later. onClick and
 * onBackPressed read the same fields to pick the next screen: home, one of three management lists
 * chosen by houseType, the video description screen or real-name authentication.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity;
import com.miretia.xiaoer_public.home.HomeUtil;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.housevideo.HouseVideoDescriptionActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.RealHouseManageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListingSuccessfullyPublishedActivity extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.tv_onClick)
    TextView tvOnClick;
    @BindView(R.id.tv_onClick_video)
    TextView tvOnClickVideo;

    @BindView(R.id.tv_unrealized_copy)
    TextView tvUnrealizedCopy;
    /**
     * Only the value "1" counts as authenticated; null or any other value shows the reminder and
     * sends the video button to real-name authentication.
     */
    private String authenticationStatus;
    private String houseType;
    private String houseId;
    /**
     * Stays 0 when the intent carries no releasePageType; 0 selects the entrusted-submission texts
     * and home navigation, and any other value selects the self-publish texts and the management
     * lists.
     */
    private int pageType = 0;
    //账号未实名文案
    public static final String reminderStr="您的账号尚未实名认证如果账号实名房源可展示180天，增加10倍曝光量，同时可发布房源视频，如账号长时间未实名认证，体验期满后房源将被下架。";

    public ListingSuccessfullyPublishedActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_success_fublished);
        // Must run after setContentView, because the generated binding looks the four views up in
        // the inflated layout and throws if any of them is missing.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        authenticationStatus = intent.getStringExtra("authenticationStatus");
        houseType = intent.getStringExtra("houseType");
        houseId = intent.getStringExtra("houseId");
        pageType = intent.getIntExtra("releasePageType", 0);
        Log.e("TAG", "houseType" + houseType + "  " + pageType + "    " + houseId);
        // With pageType 0, onCreate leaves the video button and the reminder as the layout defines
        // them; only the server check below can change the button's visibility.
        if (pageType == 0) {
            //委托卖房审核
            tvOnClick.setText("返回首页");
            title1.setText("正在分配管家中~请耐心等待");
            if ("1".equals(houseType)) {
                setTitleText("委托卖房");

            } else if ("2".equals(houseType)) {
                setTitleText("委托出租");
            }
        } else {
            title1.setText("示例网客服正在核实认证信息\n请耐心等待～");
            if ("1".equals(houseType)) {
                setTitleText("房源发布");
                tvOnClick.setText("二手房管理");
                // For houseType "1", the reminder is hidden and the button offers upload when the
                // account is authenticated; otherwise the reminder shows and the button offers
                // authentication. Other house types keep the layout's button text.
                if ("1".equals(authenticationStatus)) {
                    tvUnrealizedCopy.setVisibility(View.INVISIBLE);
                    tvOnClickVideo.setText("上传视频");
                } else {
                    tvUnrealizedCopy.setVisibility(View.VISIBLE);
                    tvOnClickVideo.setText("账号实名认证");
                }
            } else if ("2".equals(houseType)) {
                setTitleText("我自己租");
            } else {
                setTitleText("");

            }

        }
        // Runs after the labels are set, so a videoPath list in the asynchronous reply hides the
        // button even if it was just labelled for upload.
        getVideoInfo();
        tvOnClick.setOnClickListener(this);
        tvOnClickVideo.setOnClickListener(this);
        SpannableString spanStr=new SpannableString(reminderStr);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xFF303030);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xFFF74448);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(0xFF303030);
        // The three spans are contiguous: characters 0–11 and 44–68 are dark grey and 12–43 are
        // red. setSpan throws if an end passes the text length, so any change to reminderStr must
        // move these indices too.
        spanStr.setSpan(colorSpan1,0,12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(colorSpan2,12,44, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(colorSpan3,44,69, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvUnrealizedCopy.setText(spanStr);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_onClick://二手房管理
                if (pageType == 0) {
                    startActivity(HomeUtil.INSTANCE.createHomeIntent(this));
                } else {
                    //二手房列表
                    Log.e("TAG", "传递houseTYPE" + houseType);

                    // houseType "1" opens the second-hand list under the extra key houseType. "2"
                    // opens the rental list, and any other value, null included, opens the
                    // shops/office list; both of those use the key manageHouseType.
                    if ("1".equals(houseType)) {
                        Intent manageHouseIntent = new Intent(this, RealHouseManageActivity.class);
                        manageHouseIntent.putExtra("houseType", houseType);
                        startActivity(manageHouseIntent);
                    } else if ("2".equals(houseType)) {
                        Intent manageHouseIntent = new Intent(this, LeaseRealHouseManageActivity.class);
                        manageHouseIntent.putExtra("manageHouseType", houseType);
                        startActivity(manageHouseIntent);
                    } else {
                        Intent manageHouseIntent = new Intent(this, ShopsOfficeHouseManageActivity.class);
                        manageHouseIntent.putExtra("manageHouseType", houseType);
                        startActivity(manageHouseIntent);
                    }


                }

                // Runs for both pageType branches, so this screen closes behind whatever it
                // launched.
                finish();
                break;
            case R.id.tv_onClick_video:

                //上传视频
                if ("1".equals(authenticationStatus)) {
                    //视频上传描述界面
                    Intent intent = new Intent(this, HouseVideoDescriptionActivity.class);
                    // Only an authenticated account reaches this branch; houseId and houseType are
                    // forwarded unchanged.
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    Log.e("TAG","房源id"+houseId);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, RealNameAuthenticationActivity.class));
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("TAG", "onBackPressed");
        // Back with pageType 0 only closes the screen. Otherwise it first opens the same
        // management list the main button would, and then the base class finishes the screen.
        if (pageType != 0) {
            Intent intent;
            //我自己卖
            if ("1".equals(houseType)) {
                intent = new Intent(this, RealHouseManageActivity.class);
                intent.putExtra("houseType", houseType);
            } else if ("2".equals(houseType)) {
                intent = new Intent(this, LeaseRealHouseManageActivity.class);
                intent.putExtra("manageHouseType", houseType);
            } else {
                intent = new Intent(this, ShopsOfficeHouseManageActivity.class);
                intent.putExtra("manageHouseType", houseType);
            }
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * 验证房源是否存在视频
     */

    public void getVideoInfo() {
        // Skips the request when either id is null or empty, leaving the button as onCreate set
        // it.
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(houseType)) {
           return;
        }
        Map<String, Object> param = new HashMap();
        param.put("houseId", houseId);
        param.put("houseType", houseType);
        Log.e("TAG", "获取接口参数" + JSON.toJSONString(param));
        RequestHelper.readDataFromUrl(this, param, "https://api.house-listing.example/apiv1/house/getHouseVideoPathInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // A null content leaves visibility unchanged. A missing videoPath shows the
                // button, and any list, even an empty one, hides it. doFail ignores errors, so a
                // failed request also leaves the button as it was.
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                if (content!=null){
                    List<String> videoPath = (List<String>) content.get("videoPath");
                    if (videoPath==null){
                        tvOnClickVideo.setVisibility(View.VISIBLE);
                    }else{
                        tvOnClickVideo.setVisibility(View.INVISIBLE);
                    }
                }
            }
            @Override
            public void doFail(int stateCode) {
            }
        }, false);
    }
}
