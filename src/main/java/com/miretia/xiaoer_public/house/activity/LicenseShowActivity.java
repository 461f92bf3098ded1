/*
 * Shows a company license picture on a black screen, under a title bar with a back button, and
 * builds the whole view tree in code instead of from a layout. onCreate reads the "licensePic" and
 * "agentBusinessNum" extras. It then shows or hides views that createView has just stored in the
 * fields. initData has to run before createView, because the license-number label takes its height
 * and left margin from dip50 and dip20. When no picture URL is given, a placeholder with an icon
 * and the text "上传中" replaces the image. Otherwise DownloadPictureHelper loads the picture into
 * licenseImage.
 */
package com.miretia.xiaoer_public.house.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

/**
 * The click listener only reacts to the back area, whose id is set in createView.
 */
public class LicenseShowActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * A placeholder holding an icon and a text; it starts GONE and is shown only when the picture
     * URL is empty.
     */
    private LinearLayout noLayout;
    private ImageView licenseImage;
    private TextView companyID;
    private String agentBusinessNum;
    /**
     * Pixel sizes read from dimension resources in initData; they stay 0 until initData runs.
     */
    private int dip50;
    private int dip20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base title is hidden because createView draws its own black title bar.
        hideSupperTitleView();
        // Runs before createView, because createView reads dip50 and dip20 when it sizes the
        // license-number label.
        initData();
        setContentView(createView());

        // The extra may be null; TextUtils.isEmpty below treats null and "" the same way.
        String licensePic = getIntent().getStringExtra("licensePic");

        agentBusinessNum = getIntent().getStringExtra("agentBusinessNum");
        // The label is hidden when there is no number, or when the value is the same "上传中" text
        // used by the placeholder. Any other value is shown after the prefix "公司执照编码：".
        if (TextUtils.isEmpty(agentBusinessNum) || "上传中".equals(agentBusinessNum)) {
            companyID.setVisibility(View.GONE);
        } else {
            companyID.setText("公司执照编码：" + agentBusinessNum);
        }
        // Exactly one of the image and the placeholder is visible. A null or empty URL picks the
        // placeholder.
        if (TextUtils.isEmpty(licensePic)) {
            licenseImage.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        } else {
            licenseImage.setVisibility(View.VISIBLE);
            noLayout.setVisibility(View.GONE);
            DownloadPictureHelper.getInstance().downPic(this, licensePic, licenseImage);
        }
    }

    private void initData() {
        // getDimension returns pixels as a float, and the int cast truncates it; for example 52.5
        // becomes 52.
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip50 = (int) getResources().getDimension(R.dimen.dip_50);
    }

    private View createView() {
        LinearLayout content = new LinearLayout(this);
        content.setBackgroundColor(Color.BLACK);

        content.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setBackgroundColor(Color.BLACK);
        // The title bar height comes from the uikit module's dip_46 resource, not from this
        // module's resources.
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46)));
        content.addView(titleLayout);

        LinearLayout backLayout = new LinearLayout(this);
        // This id is the one onClick matches to finish the screen.
        backLayout.setId(com.miretia.dalvinia_public.R.id.back_layout);
        backLayout.setOnClickListener(this);
        backLayout.setGravity(Gravity.CENTER_VERTICAL);

        // The back touch area is 50dip wide and as tall as the bar, so it is larger than the arrow
        // icon.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dip_50), RelativeLayout.LayoutParams.MATCH_PARENT);
        backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        titleLayout.addView(backLayout, backLayoutParams);

        ImageView backImage = new ImageView(this);
        backImage.setScaleType(ScaleType.CENTER);
        backImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_jjrdp_nav_btn_rtn);
        LinearLayout.LayoutParams backImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        backImageParams.leftMargin = (int) getResources().getDimension(R.dimen.dip_10);
        backLayout.addView(backImage, backImageParams);

        TextView title = new TextView(this);
        title.setText("公司执照");
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        title.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleLayout.addView(title, titleParams);

        // In the vertical content layout this MATCH_PARENT child takes the space left under the
        // fixed-height title bar.
        RelativeLayout licenseLayout = new RelativeLayout(this);
        licenseLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams licenseLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        content.addView(licenseLayout, licenseLayoutParams);

        // No scale type is set, so ImageView's default FIT_CENTER keeps the picture's aspect ratio
        // inside the area.
        licenseImage = new ImageView(this);
        RelativeLayout.LayoutParams licenseParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        licenseParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        licenseLayout.addView(licenseImage, licenseParams);

        // The placeholder is created hidden; onCreate decides whether it is shown.
        noLayout = new LinearLayout(this);
        noLayout.setOrientation(LinearLayout.VERTICAL);
        noLayout.setGravity(Gravity.CENTER);
        noLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams noLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        noLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        licenseLayout.addView(noLayout, noLayoutParams);

        ImageView iconNo = new ImageView(this);
        iconNo.setScaleType(ScaleType.CENTER);
        iconNo.setImageResource(com.miretia.dalvinia_public.R.drawable.page_jjrdp_gszz_img_none);
        LinearLayout.LayoutParams iconNoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        noLayout.addView(iconNo, iconNoParams);

        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(0xffd0d0d0);
        textView.setText("上传中");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_28);
        noLayout.addView(textView, textParams);

        // It is added after the image, so RelativeLayout draws it on top of the bottom 50dip of
        // the picture.
        companyID = new TextView(this);
        companyID.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        companyID.setTextColor(Color.WHITE);
        companyID.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams companyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip50);
        companyParams.leftMargin = dip20;
        companyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        licenseLayout.addView(companyID, companyParams);


        return content;
    }

    @Override
    public void onClick(View view) {
        // Only the back area has this listener, so one case is enough.
        switch (view.getId()) {
            case com.miretia.dalvinia_public.R.id.back_layout:
                finish();
                break;
        }
    }
}
