/*
 * Builds a store page from four fragments declared in the layout, all loaded with the company id
 * taken from the launching intent. onCreate runs in a fixed order: read the extras, find the views
 * and fragments, style them and link the fragments, then request data. loadData depends on both
 * the id and the fragment references existing first. The base info fragment is handed the job
 * vacancy and house list fragments, and a job vacancy callback can clear the house list's bottom
 * padding. Back closes the screen, and share sends a page URL built from the company id.
 */
package com.miretia.xiaoer_public.function_package.house.intermediary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/****
 * 其他中介门店
 */

public class IntermediaryStoresActivity extends SupperFragmentActivity
        implements View.OnClickListener {
    private IntermediaryBaseInfoFragment baseInfoFragment;
    private IntermediaryPlateCounselorFragment plateCounselorFragment;
    private IntermediaryHouseListFragment houseListFragment;
    private IntermediaryJobVacancyFragment jobVacancyFragment;
    //传递暂存信息。
    //公司id
    private String companyId;
    //公司名
    private String companyName;
    //公司logo
    private String companyLogo;

    //顶部视图与标题栏
    private View topView;
    private RelativeLayout titleLayout;

    /**
     * This fixed description is sent with every share, alongside the company name and logo.
     */
    private final String shareDescription = "服务创造价值，专业赢得信任！欢迎进入本店查看更多房源。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass title is hidden because this screen styles its own title layout in
        // setupViews.
        hideSupperTitleView();
        setContentView(R.layout.activity_stores_intermediary);
        // Extras must be read before loadData, which passes companyId to all four fragments. A
        // missing extra is passed on as null.
        readIntentExtras();
        initViews();
        setupViews();
        loadData();
    }

    private void readIntentExtras() {
        Intent mIntent = getIntent();
        companyId = mIntent.getStringExtra("companyId");
        companyName = mIntent.getStringExtra("companyName");
        companyLogo = mIntent.getStringExtra("companyLogo");
    }

    private void initViews() {
        topView = findViewById(R.id.base_info_top_view);
        titleLayout = (RelativeLayout) findViewById(R.id.base_title_layout);
        // The fragments come from the layout inflated just above, so setContentView must run
        // first. Each cast fails if the layout holds another fragment type at that id.
        baseInfoFragment = (IntermediaryBaseInfoFragment) getSupportFragmentManager().
                findFragmentById(R.id.intermediary_base_info_fragment);
        plateCounselorFragment = (IntermediaryPlateCounselorFragment) getSupportFragmentManager().
                findFragmentById(R.id.intermediary_plate_counselor_fragment);
        houseListFragment = (IntermediaryHouseListFragment) getSupportFragmentManager().
                findFragmentById(R.id.intermediary_house_list_fragment);
        jobVacancyFragment = (IntermediaryJobVacancyFragment) getSupportFragmentManager().
                findFragmentById(R.id.intermediary_job_vacancy_fragment);

        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.share_image).setOnClickListener(this);
    }

    private void setupViews() {
        removeStatusBar();
        // After the status bar is removed, the top view is sized to the system bar height and
        // given the same color as the title, so the bar area stays filled.
        topView.getLayoutParams().height = getSystemBarHeight();
        topView.setBackgroundColor(0xffff6f28);
        titleLayout.setBackgroundColor(0xffff6f28);

        // The base info fragment receives the other two fragments here, before loadData issues any
        // requests.
        baseInfoFragment.requestData(jobVacancyFragment);
        baseInfoFragment.requestData(houseListFragment);
        jobVacancyFragment.setCallback(actionListener);
    }

    ClickCallback actionListener = new ClickCallback() {
        @Override
        public void onCallback(Object object) {
            // The object is unboxed as an int, so a non-Integer argument throws
            // ClassCastException. Only the value 8 has any effect.
            if (8 == (int) object) {
                houseListFragment.setBottomPadding(0);
            }
        }
    };

    private void loadData() {
        baseInfoFragment.requestData(companyId);
        plateCounselorFragment.requestData(companyId);
        houseListFragment.requestData(companyId);
        jobVacancyFragment.requestData(companyId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.share_image:
                // For example, company id 42 yields a URL ending in /intermediary/42.htm.
                String organizationUrl = "https://m.house-app.example/intermediary/" + companyId + ".htm";
                ShareFunctionUtil.share(this,
                        companyName, organizationUrl, null,
                        companyLogo, R.drawable.page_zjmd_img_mdt, shareDescription);
                break;
            default:
                break;
        }
    }
}
