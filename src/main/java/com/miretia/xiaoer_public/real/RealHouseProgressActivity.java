/*
 * Shows how far a house's certification has progressed and offers a "continue" button that opens
 * the next certification screen. The layout is built in code: the button is pinned to the bottom,
 * a gradient strip sits above it, and a scroll view fills the rest, hosting a
 * CertificationFlowFragment in a frame. The step comes from the "progress" intent extra; when that
 * is empty, getHouseState fetches it from the server. onResume passes the step to the fragment,
 * and onClick uses progress and houseType to choose the next activity, forwarding all of this
 * screen's extras to it.
 */
package com.miretia.xiaoer_public.real;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.release.CertificationFlowFragment;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseIdentityCertificationActivity;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRoomCertificationActivity;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证进度
 */
public class RealHouseProgressActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * As used in onClick, "0" means the identity step and "1" the property-deed step; any other
     * non-empty value hides the button. Replaced in initData by the intent extra, which may be
     * null.
     */
    private String progress = "1";
    private String houseType;//1-二手房，2租房;3商铺;4写字楼
    private String houseId;
    private LinearLayout bottomLayout;
    private TextView completeText;
    private FrameLayout frameLayout;
    private CertificationFlowFragment flowFragment;
    /**
     * Lets createView find and remove a fragment left over from saved state before adding a fresh
     * one.
     */
    private static final String FLOW_FRAGMENT_TAG = "certificationFlow";
    private int dip8, dip9, dip15, dip47,dip64;

    public RealHouseProgressActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("");
        // Must run before createView, because the layout params use the dip sizes.
        initData();
        setContentView(createView());
    }

    private void initData() {
        // getDimension returns pixels as a float; the cast truncates them.
        dip8 = (int) getResources().getDimension(R.dimen.dip_8);
        dip9 = (int) getResources().getDimension(R.dimen.dip_9);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip47 = (int) getResources().getDimension(R.dimen.dip_47);
        dip64 = (int) getResources().getDimension(R.dimen.dip_64);
        houseId = getIntent().getStringExtra("houseId");
        houseType = getIntent().getStringExtra("houseType");
        progress = getIntent().getStringExtra("progress");
        Log.e("TAG", "progress" + progress);
    }

    private View createView() {
        RelativeLayout mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.WHITE);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //继续认证按钮
        bottomLayout = new LinearLayout(this);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        bottomLayout.setBackgroundColor(Color.WHITE);
        // Generated ids are needed because the RelativeLayout ABOVE rules below refer to views by
        // id.
        bottomLayout.setId(ToolHelper.generateViewId());
        bottomLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Layout chain: the button block is pinned to the bottom, the strip sits above it, and the
        // scroll view sits above the strip, so the scroll area takes whatever height remains.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bottomParams.leftMargin = dip15;
        bottomParams.rightMargin = dip15;
        mainLayout.addView(bottomLayout, bottomParams);


        completeText = new TextView(this);
        completeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        completeText.setTextColor(Color.WHITE);
        completeText.setText("继续认证");
        completeText.setGravity(Gravity.CENTER);
        completeText.setOnClickListener(this);
        completeText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_gradientff692b_ff9925);
        LinearLayout.LayoutParams contextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip47);
        contextParams.topMargin = dip8;
        contextParams.bottomMargin = dip9;
        bottomLayout.addView(completeText, contextParams);

        View emptyView = new View(this);
        emptyView.setId(ToolHelper.generateViewId());
        emptyView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradientf7f7f7_ffffff);
        RelativeLayout.LayoutParams emptyViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip15);
        emptyViewParams.addRule(RelativeLayout.ABOVE, bottomLayout.getId());
        mainLayout.addView(emptyView, emptyViewParams);

        ScrollView scrollview = new ScrollView(this);
        scrollview.setVerticalScrollBarEnabled(false);
        scrollview.setBackgroundColor(Color.WHITE);
        // Stretches the content to the full viewport height, so the fragment's frame fills the
        // screen even when its content is short.
        scrollview.setFillViewport(true);
        RelativeLayout.LayoutParams scrollviewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        scrollviewParams.addRule(RelativeLayout.ABOVE, emptyView.getId());
        mainLayout.addView(scrollview, scrollviewParams);

        LinearLayout containerLayout = new LinearLayout(this);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        scrollview.addView(containerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(Color.WHITE);
        frameLayout.setId(ToolHelper.generateViewId());

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        containerLayout.addView(frameLayout, titleParams);
        // A new fragment is created on every onCreate; onResume and getHouseState call getData on
        // this instance.
        flowFragment = new CertificationFlowFragment();
        // A fragment restored from saved state still targets the previous generated container id,
        // so it is removed before the new one is added.
        if (getSupportFragmentManager().findFragmentByTag(FLOW_FRAGMENT_TAG) != null) {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(FLOW_FRAGMENT_TAG)).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), flowFragment, FLOW_FRAGMENT_TAG).commitAllowingStateLoss();
        return mainLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty progress is used as given, with no server call; an empty or missing one is
        // fetched.
        if (!TextUtils.isEmpty(progress)) {
            if ("0".equals(progress)) {//身份认证
                flowFragment.getData(0);
            } else if ("1".equals(progress)) {
                flowFragment.getData(1);
            } else {
                completeText.setVisibility(View.GONE);
            }
        } else {
            getHouseState();
        }


    }

    /**
     * 获取认证信息
     */
    private void getHouseState() {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        Log.e("TAG", "获取状态参数" + JSON.toJSONString(map));
        String url = "https://api.house.example/apiv1/house/getSaleHouseStatus";
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // Expects content to be a boxed Double. Example: 1.0 becomes step 1, and the
                // button stays visible; 2.0 becomes step 2, and the button is hidden.
                double status = (double) result.get("content");
                flowFragment.getData((int) status);
                // Storing the step lets onClick route correctly, and later resumes then skip the
                // server call because progress is no longer empty.
                progress = String.valueOf((int)status);
                if (1 < status) {
                    completeText.setVisibility(View.GONE);
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // completeText is the only view that uses this listener.
        if (v.equals(completeText)) {
            Log.e("TAG", "继续认证" + progress + "       " + houseType + "         " + houseId);
            // Identity step: type "1" opens IdentityCertificationActivity, and types "2", "3" and
            // "4" all open LeaseIdentityCertificationActivity.
            if ("0".equals(progress)) {//身份认证
                if ("1".equals(houseType)) {//二手房
                    Intent intent = new Intent(this, IdentityCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("2".equals(houseType)) {//租房
                    Intent intent = new Intent(this, LeaseIdentityCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("3".equals(houseType)) {//商铺
                    Log.e("TAG", "商铺身份认证");
                    Intent intent = new Intent(this, LeaseIdentityCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("4".equals(houseType)) {//写字楼
                    Log.e("TAG", "写字楼身份认证");
                    Intent intent = new Intent(this, LeaseIdentityCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                }
                // Runs whatever houseType is, so an unmatched type just closes this screen.
                finish();
            } else if ("1".equals(progress)) {//房本认证
                if ("1".equals(houseType)) {//二手房
                    Intent intent = new Intent(this, RoomCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("2".equals(houseType)) {//租房
                    Intent intent = new Intent(this, LeaseRoomCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("3".equals(houseType)) {//商铺
                    Log.e("TAG", "商铺房本认证");
                    Intent intent = new Intent(this, ShopsOfficeCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                } else if ("4".equals(houseType)) {//写字楼
                    Log.e("TAG", "写字楼房本认证");
                    Intent intent = new Intent(this, ShopsOfficeCertificationActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                }
                // Any progress other than "0" or "1" reaches no branch, so a tap does nothing.
                finish();
            }
        }
    }
}
