/*
 * Shows the screen that follows a sale-listing or real-listing submission, built entirely in code,
 * with a certification-progress fragment hosted in a FrameLayout at the bottom. The int extra
 * "releasePageType" is read into pageType, and it picks the headline, message, buttons and
 * margins, plus where the back and button clicks lead. On every resume the fragment is given a
 * base state, then the stored progress if known, and otherwise the house status is fetched from
 * the server once per houseId. The FrameLayout's generated id is saved and restored so a recreated
 * activity finds its existing fragment instead of adding a second one.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function.MineActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.IdentityCertificationActivity;
import com.miretia.xiaoer_public.real.RealHouseManageActivity;
import com.netease.yunxin.nertc.ui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要卖房，发布成功界面
 */
public class ReleaseHouseSuccessActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Set from the "releasePageType" extra, so any value other than 0 follows the real-listing
     * branch, not just 1.
     */
    private int pageType = 0;//默认，1 代表真房源认证页面进入
    private TextView manageHouseBtn;
    private TextView certificationBtn;
    private CertificationFlowFragment flowFragment;
    private FrameLayout frameLayout;
    /**
     * Stays null until getHouseState succeeds; after that onResume reuses it instead of asking the
     * server again.
     */
    private String progress;
    private String houseId, houseType;
    /**
     * Pixel sizes from dimension resources, truncated to int; filled by initData, which must run
     * before createView reads them.
     */
    private int dip5, dip7, dip10, dip13, dip16, dip18, dip20, dip28, dip30, dip32, dip45, dip46;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我要卖房");
        supper_title_tv.getPaint().setFakeBoldText(true);
        setTitleViewColor(0xFFF7F7F7);
        // initData must come first, because createView reads pageType and the dip sizes it sets.
        initData();

        View view = createView();
        setContentView(view);

        // The generated id is restored before the lookup, so the fragment manager finds the
        // fragment it re-created under the old id; without this a second fragment would be added
        // to a container with a new id.
        if (savedInstanceState != null) {
            frameLayout.setId(savedInstanceState.getInt("frameLayoutId", frameLayout.getId()));
            flowFragment = (CertificationFlowFragment) getSupportFragmentManager().findFragmentById(frameLayout.getId());
        }
        // Runs on a fresh start, or when no fragment was found under the restored id.
        if (flowFragment == null) {
            flowFragment = new CertificationFlowFragment();
            getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), flowFragment).commitAllowingStateLoss();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (frameLayout != null) {
            // Saved because the id comes from ToolHelper.generateViewId and would differ when the
            // view is rebuilt.
            outState.putInt("frameLayoutId", frameLayout.getId());
        }
    }


    private void initData() {
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip7 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip13 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_13);
        dip16 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip28 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_28);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip32 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_32);
        dip45 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_45);
        dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");

        pageType = intent.getIntExtra("releasePageType", 0);
        // Logs the "subName" extra next to houseType; neither value changes the layout.
        Log.e("TAG", "SUBNAME" + intent.getStringExtra("subName") + houseType);
    }

    private View createView() {
        // Clicks on the title bar's back control arrive in onClick, which matches them by the back
        // button's resource id.
        setBackListener(this);

        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setBackgroundColor(0xFFFFFFFF);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(com.miretia.dalvinia_public.R.drawable.mf_img_fbcg);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.gravity = Gravity.CENTER_HORIZONTAL;
        imgParams.topMargin = dip32;
        linearLayout.addView(imageView, imgParams);

        TextView releaseSuccess = new TextView(this);
        releaseSuccess.setTextSize(16);
        releaseSuccess.setTextColor(0xFF222222);
        releaseSuccess.getPaint().setFakeBoldText(true);

        if (pageType == 0) {
            releaseSuccess.setText("房源发布成功");
        } else {
            releaseSuccess.setText("真房源认证提交成功");
        }
        LinearLayout.LayoutParams successParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        successParams.gravity = Gravity.CENTER_HORIZONTAL;
        successParams.topMargin = dip13;
        linearLayout.addView(releaseSuccess, successParams);

        TextView message = new TextView(this);
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        message.setTextColor(0xFF545454);
        message.setLineSpacing(dip5, 1);
        message.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.gravity = Gravity.CENTER_HORIZONTAL;
        if (pageType == 0) {
            SpannableString spannableString = new SpannableString("示例平台客服正在核实认证信息\n继续认证真房源可加速出售");
            // Colours the last 12 characters, which are exactly the second line: the first line is
            // 14 characters plus the newline, so for a length of 27 the span covers 15 to 27.
            spannableString.setSpan(new ForegroundColorSpan(0xFF666666), spannableString.length() - 12, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            message.setText(spannableString);
            messageParams.topMargin = dip10;
        } else {
            message.setText("示例平台客服正在核实认证信息");
            messageParams.topMargin = dip10;
        }

        linearLayout.addView(message, messageParams);

        // The certification button exists only for pageType 0; otherwise certificationBtn stays
        // null, and onClick never matches it.
        if (pageType == 0) {
            certificationBtn = new TextView(this);
            certificationBtn.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidff6f28);
            certificationBtn.setGravity(Gravity.CENTER);
            certificationBtn.setTextSize(16);
            certificationBtn.setTextColor(0xFFFFFFFF);
            certificationBtn.setText("认证真房源 提升10倍流量");
            certificationBtn.setOnClickListener(this);

            LinearLayout.LayoutParams authenticationParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip46);
            authenticationParams.leftMargin = dip18;
            authenticationParams.rightMargin = dip18;
            authenticationParams.topMargin = dip30;
            linearLayout.addView(certificationBtn, authenticationParams);


        }
        manageHouseBtn = new TextView(this);
        manageHouseBtn.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidffffff_stroke1dip_e6e6e6);
        manageHouseBtn.setGravity(Gravity.CENTER);
        manageHouseBtn.setTextSize(16);
        manageHouseBtn.setTextColor(0xFF333333);
        if (pageType == 0) {
            manageHouseBtn.setText("管理房产");
        } else {
            manageHouseBtn.setText("好的");
        }
        manageHouseBtn.setOnClickListener(this);

        LinearLayout.LayoutParams manageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip46);
        manageParams.leftMargin = dip18;
        manageParams.rightMargin = dip18;
        if (pageType == 0) {
            manageParams.topMargin = dip16;
        } else {
            // Uses a larger top gap when the certification button above it is missing.
            manageParams.topMargin = dip28;
        }
        linearLayout.addView(manageHouseBtn, manageParams);
        frameLayout = new FrameLayout(this);
        // The id must be set before the fragment is added, since onCreate uses it both as the
        // container id and as the key saved in onSaveInstanceState.
        frameLayout.setId(ToolHelper.generateViewId());
        LinearLayout.LayoutParams frameParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(frameLayout, frameParam);
        return scrollView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume first gives the fragment a base state (-1 for a new listing, 2 for a
        // real-listing entry), then the steps below may overwrite it with the actual progress.
        if (pageType == 0) {
            flowFragment.getData(-1);
        } else {
            flowFragment.getData(2);
        }

        // Only "0" and "1" are forwarded; any other stored value leaves the base state from the
        // first call in place.
        if (!TextUtils.isEmpty(progress)) {
            if ("0".equals(progress)) {
                flowFragment.getData(0);
            } else if ("1".equals(progress)) {
                flowFragment.getData(1);
            }
        } else {
            // Without a houseId there is nothing to ask the server, so the fragment keeps the base
            // state.
            if (!TextUtils.isEmpty(houseId)) {
                getHouseState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For a real-listing entry, back also opens the management screen before this activity
        // finishes.
        if (pageType != 0) {
            Intent intent = new Intent(this, RealHouseManageActivity.class);
            intent.putExtra("houseType", houseType);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
            if (pageType != 0) {
                Intent intent = new Intent(this, RealHouseManageActivity.class);
                intent.putExtra("houseType", houseType);
                startActivity(intent);
            }
            finish();
        } else if (view.equals(certificationBtn)) {
            Log.e("TAG", "传递houseTYPE" + houseType);
            Intent intent = new Intent(this, IdentityCertificationActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        } else if (view.equals(manageHouseBtn)) {
            if (pageType == 0) {
                Intent intent = new Intent(this, RealHouseManageActivity.class);
                intent.putExtra("houseType", houseType);
                Log.e("TAG", "传递houseTYPE" + houseType);
                startActivity(intent);
            } else {
                // After a real-listing submission, "OK" opens the mine screen with its menu shown
                // and the main section selected.
                startActivity(new Intent(this, MineActivity.class).putExtra("showMenu", true).putExtra("showId", com.miretia.dalvinia_public.R.id.mine_main_ll));
            }

            finish();
        }
    }

    private void getHouseState() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // The request always sends houseType 1, not the houseType extra kept in the field.
        params.put("houseType", 1);
        RequestHelper.readDataFromUrl(this, params, "https://api.example/apiv1/house/getSaleHouseStatus",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> content) {
                        // The "content" number is read as a Double and truncated, for example 1.0
                        // becomes progress "1". A missing or non-numeric value would throw here. A
                        // failed request leaves the fragment in the state onResume set.
                        double num = (Double) content.get("content");
                        flowFragment.getData((int) num);
                        progress = String.valueOf((int) num);
                    }

                    @Override
                    public void doFail(int state) {

                    }
                });

    }


}
