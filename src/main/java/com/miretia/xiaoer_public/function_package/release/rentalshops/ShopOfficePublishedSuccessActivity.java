/*
 * Shows the confirmation screen for a shop or office listing, either after publishing (pageType 0)
 * or after real-house certification is submitted. The view tree is built in code once the intent
 * extras and pixel sizes are read. A CertificationFlowFragment hosted in a container at the bottom
 * receives status codes from onResume and from a server query. The title comes from houseType, and
 * management navigation targets ShopsOfficeHouseManageActivity. The status request sends the
 * houseType from the intent. Until a status is stored in progress, each resume asks the server
 * again.
 */
package com.miretia.xiaoer_public.function_package.release.rentalshops;

import android.content.Intent;
import android.graphics.Color;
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
import com.miretia.xiaoer_public.function_package.release.CertificationFlowFragment;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseIdentityCertificationActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 写字楼商铺发布并且认证成功页
 */
public class ShopOfficePublishedSuccessActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Pixel sizes filled by initData from dimension resources, truncated from float to int;
     * createView depends on them, so they must be loaded first.
     */
    private int dip5,dip7,dip10,dip13,dip16,dip18,dip20,dip28,dip30,dip32,dip45,dip46;

    private FrameLayout frameLayout;
    private CertificationFlowFragment flowFragment;

    /**
     * certificationBtn exists only in publish mode; otherwise it is null and cannot match in
     * onClick.
     */
    private TextView certificationBtn,manageHouseBtn;

    private String houseId,houseType;

    /**
     * Last server status as a string; while it is null or empty, each resume with a houseId
     * queries the server.
     */
    private String progress;

    private int pageType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title text is set here; initData chooses it from houseType.
        supper_title_tv.getPaint().setFakeBoldText(true);
        setTitleViewColor(0xfff7f7f7);

        // initData must precede createView, which reads pageType and the dip sizes to shape the
        // layout.
        initData();

        setContentView(createView());

        // The fragment is attached after setContentView, because its container id comes from
        // frameLayout, which createView creates.
        flowFragment = new CertificationFlowFragment();
        if (savedInstanceState != null) {
            // On recreation the framework restores old fragments; the manager passes through
            // removeRestored before the fresh instance goes into the same container.
            CertificationFlowFragment.removeRestored(getSupportFragmentManager());
        }
        // commitAllowingStateLoss avoids an exception if state has already been saved.
        getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), flowFragment).commitAllowingStateLoss();
    }

    private void initData(){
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

        Intent intent =getIntent();
        // houseType is a string compared against "3" and "4" for the title, then passed unchanged
        // to the management screen and the status request.
        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        /**
         * 0->房源发布
         * 其他->真房源认证
         */
        pageType = intent.getIntExtra("releasePageType",0);

        // "3" gives the 商铺 title and "4" gives 写字楼; any other value, including null, sets no title
        // here. Putting the literal first keeps a null houseType from throwing.
        if("3".equals(houseType)){
            setTitleText("商铺");
        }else if("4".equals(houseType)){
            setTitleText("写字楼");
        }

        Log.e("TAG", "houseId"+houseId);
        Log.e("TAG", "houseType"+houseType);
        Log.e("TAG", "pageType"+pageType);
        String subName = intent.getStringExtra("subName");
        Log.e("TAG", "SUBNAME"+subName);
    }

    private View createView(){
        //整页滚动布局
        setBackListener(this);
        ScrollView scrollView = new ScrollView(this);
        // Fill viewport makes the column span the full screen even when the content is short.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView logoImg = new ImageView(this);
        logoImg.setImageResource(com.miretia.dalvinia_public.R.drawable.mf_img_fbcg);
        logoImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.gravity = Gravity.CENTER_HORIZONTAL;
        imgParams.topMargin = dip32;
        linearLayout.addView(logoImg,imgParams);

        TextView titleText = new TextView(this);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        titleText.setTextColor(0xff222222);
        titleText.getPaint().setFakeBoldText(true);
        if(pageType==0) {
            titleText.setText("房源发布成功");
        }else {
            titleText.setText("真房源认证提交成功");
        }
        LinearLayout.LayoutParams sendTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        sendTitleParams.gravity = Gravity.CENTER_HORIZONTAL;
        sendTitleParams.topMargin = dip13;
        linearLayout.addView(titleText,sendTitleParams);

        TextView hintText = new TextView(this);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        hintText.setTextColor(0xff545454);
        hintText.setLineSpacing(dip5,1f);
        hintText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        hintTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        if(pageType==0){
            SpannableString spannableString = new SpannableString("优居平台客服正在核实认证信息\n继续认证真房源可加速出租");
            // Colors the final 12 chars of a 27-char text: 14 chars, a newline, and a 12-char
            // second line. The span therefore runs from 15 to 27, exactly the second line, so any
            // edit to that line needs this count updated.
            spannableString.setSpan(new ForegroundColorSpan(0xff666666),spannableString.length()-12,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            hintTextParams.topMargin = dip10;
        }else {
            hintText.setText("优居平台客服正在核实认证信息");
            hintTextParams.topMargin = dip10;
        }
        linearLayout.addView(hintText,hintTextParams);

        if(pageType==0) {
            certificationBtn = new TextView(this);
            certificationBtn.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidff6f28);
            certificationBtn.setGravity(Gravity.CENTER);
            certificationBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            certificationBtn.setTextColor(0xffffffff);
            certificationBtn.setText("认证真房源 提升10倍流量");
            certificationBtn.setOnClickListener(this);
            LinearLayout.LayoutParams certificationParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip46);
            certificationParams.leftMargin = dip18;
            certificationParams.rightMargin = dip18;
            certificationParams.topMargin = dip30;
            linearLayout.addView(certificationBtn, certificationParams);
        }

        manageHouseBtn = new TextView(this);
        manageHouseBtn.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solidffffff_stroke1dip_e6e6e6);
        manageHouseBtn.setGravity(Gravity.CENTER);
        manageHouseBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        manageHouseBtn.setTextColor(0xff333333);
        if(pageType==0){
            manageHouseBtn.setText("管理房产");
        }else {
            manageHouseBtn.setText("好的");
        }
        manageHouseBtn.setOnClickListener(this);
        LinearLayout.LayoutParams manageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dip46);
        manageParams.leftMargin = dip18;
        manageParams.rightMargin = dip18;
        // In certification mode there is no certification button above, so the larger dip28 gap
        // follows the hint text.
        if(pageType==0) {
            manageParams.topMargin = dip16;
        }else {
            manageParams.topMargin = dip28;
        }
        linearLayout.addView(manageHouseBtn,manageParams);

        //认证状态
        frameLayout = new FrameLayout(this);
        // The container needs an id for the fragment transaction, and views made in code have none
        // until one is generated.
        frameLayout.setId(ToolHelper.generateViewId());
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(frameLayout,frameLayoutParams);

        return scrollView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //认证状态
        if(pageType==0) {
            // Initial status on every resume: -1 for a fresh publication, 2 for a submitted
            // certification. A stored or fetched server value is applied afterwards and takes
            // precedence.
            flowFragment.getData(-1);
        }else {
            flowFragment.getData(2);
        }

        //已知进度则直接显示，否则查询房源状态
        if(!TextUtils.isEmpty(progress)){
            // A stored status other than "0" or "1" is not replayed and leaves the initial value
            // shown; no request follows either, since progress is set.
            if("0".equals(progress)) {
                flowFragment.getData(0);
            }else if("1".equals(progress)) {
                flowFragment.getData(1);
            }
        }else {
            if(!TextUtils.isEmpty(houseId)) {
                // Runs asynchronously; the fragment keeps the initial status until the callback
                // arrives.
                getHouseState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In certification mode, pressing back first opens the shop and office management screen
        // with the house type, then closes this page.
        if(pageType!=0) {
            Intent intent = new Intent(this,ShopsOfficeHouseManageActivity.class);
            intent.putExtra("manageHouseType",houseType);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The title-bar back button, registered through setBackListener in createView, follows the
        // same rule as onBackPressed and then finishes.
        if(v.getId()==com.miretia.dalvinia_public.R.id.supper_back_button_ll){
            if(pageType!=0) {
                Intent intent = new Intent(this,ShopsOfficeHouseManageActivity.class);
                intent.putExtra("manageHouseType",houseType);
                startActivity(intent);
            }
            finish();
        }else if(v.equals(certificationBtn)){
            Intent certificationIntent = new Intent(this, LeaseIdentityCertificationActivity.class);
            // All original extras are forwarded to the certification form from the rental package,
            // including houseId, houseType and releasePageType.
            certificationIntent.putExtras(getIntent());
            startActivity(certificationIntent);
            finish();
        }else if(v.equals(manageHouseBtn)){
            //跳到管理房产
            Log.e("TAG", "管理房产"+pageType+"houseType"+houseType);
            if(pageType==0) {
                Intent intent = new Intent(this,ShopsOfficeHouseManageActivity.class);
                intent.putExtra("manageHouseType",houseType);
                startActivity(intent);
            }else {
                //点好的直接到我的页面
                startActivity(new Intent(this, MineActivity.class).putExtra("showMenu",true).putExtra("showId",com.miretia.dalvinia_public.R.id.mine_main_ll));
            }
            // Finishing on every button path keeps this page off the back stack.
            finish();
        }
    }

    private void getHouseState(){
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("houseId", houseId);
        // houseType is sent as the string from the intent, for example "4" for an office, unlike
        // the numeric houseId pairing in the caller's intent.
        mapParams.put("houseType", houseType);
        RequestHelper.readDataFromUrl(this,mapParams,"https://api.rental-demo.example/apiv1/house/getSaleHouseStatus", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                // content must arrive as a Double; for example, 0.0 becomes 0, goes to the
                // fragment, and is stored as "0" for later resumes.
                double content = (Double) resultMap.get("content");
                flowFragment.getData((int)content);
                // Set after the fragment update; every later onResume replays this value instead
                // of querying the server.
                progress = String.valueOf((int)content);
            }

            // Errors are ignored: progress stays null, so the request is repeated on the next
            // resume.
            @Override
            public void doFail(int failType) {

            }
        });
    }
}
