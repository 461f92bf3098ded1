/*
 * Result screen after a listing is submitted, with one button whose label, target and step texts
 * depend on releasePageType. onCreate binds five TextViews through ButterKnife, reads houseType
 * and the page type, and fills the title, button label and the two process step labels. onClick
 * goes home for pageType 0 or to a management list chosen by houseType, and finishes in both
 * cases. Back with a non-zero pageType reopens a list before closing.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity;
import com.miretia.xiaoer_public.home.HomeUtil;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.RealHouseManageActivity;

public class PublishedSuccessRentalActivity extends SupperFragmentActivity implements View.OnClickListener {
    //判断发布页面  （提交审核和房源管理界面的）0 审核的 1管理界面的
    private int pageType = 0;
    @BindView(R.id.tv_onClick)
    TextView tvOnClick;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title8)
    TextView title8;
    @BindView(R.id.tv_process2)
    TextView process2;
    @BindView(R.id.tv_process3)
    TextView process3;
    private String houseType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_successfully);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        houseType = intent.getStringExtra("houseType");
        pageType = intent.getIntExtra("releasePageType", 0);
        // A missing releasePageType defaults to 0, so callers that pass nothing get the home-bound
        // texts.
        if (pageType == 0) {
            setTitleText("委托卖房");
            tvOnClick.setText("返回首页");
            title1.setText("正在分配管家中~请耐心等待");
            title8.setText("发布流程");
//        1，分配管家，2，房源上线
            process2.setText("分配管家");
            process3.setText("房源上线");
        } else {
            setTitleText("我自己卖");
            title1.setText("示例网客服正在核实认证信息\n请耐心等待～");
            tvOnClick.setText("管理房产");
            title8.setText("真房源认证流程");
//        1，房源审核，2，房源展示
            process2.setText("房源审核");
            process3.setText("房源展示");
        }

        tvOnClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_onClick) {
            if (pageType == 0) {
                startActivity(HomeUtil.INSTANCE.createHomeIntent(this));
            } else {
                //二手房列表
                Log.e("TAG", "传递houseTYPE" + houseType);

                // houseType "1" uses the extra key houseType. "2" and every other value, null
                // included, pass houseType under the key manageHouseType.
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
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (pageType != 0) {
            // Unlike onClick, back ignores houseType and always opens the second-hand list for a
            // non-zero pageType, passing houseType as it is.
            Intent intent = new Intent(this, RealHouseManageActivity.class);
            intent.putExtra("houseType", houseType);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
