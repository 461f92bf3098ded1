/*
 * Hosts a pager with three tabs of closed deals (sale homes, rentals, shops) under a tab strip. It
 * opens on the tab given by the position extra and filters by the ids passed in the intent. The
 * search button opens DealSearchActivity for the current tab, and its result is handed to the
 * pager's item for that tab.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 成交房源，包括成交二手房，成交租房，成交商铺
 */

public class DealHouseActivity extends SupperFragmentActivity {
    @BindView(R.id.psts_deal)
    PagerSlidingTabStrip pstsDeal;
    @BindView(R.id.act_title_ll)
    LinearLayout actTitleLl;
    @BindView(R.id.pager_deal)
    ViewPager pagerDeal;
    @BindView(R.id.iv_deal_search)
    ImageView ivDealSearch;
    //标签
    public static final String[] TITLE_NAME = {"二手房", "租房", "商铺"};

    private DealHouseTabAdapter mAdapter;
    private String subId;
    private String subName;
    /**
     * Tab index from the caller; 2 selects the shop tab and also changes which ids the adapter
     * receives.
     */
    private Integer position = 0;
    private String typeId;
    private String plateId;
    private String regionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        subId = intent.getStringExtra("subId");
        regionId = intent.getStringExtra("regionId");
        plateId = intent.getStringExtra("plateId");
        //商铺时的参数
        typeId = intent.getStringExtra("typeId");
        //position 告诉我们是点击的哪一个标签
        position = intent.getIntExtra("position", 0);
        subName = intent.getStringExtra("subName");
        // Shops are filtered by typeId instead of subId and get an empty region id; the other tabs
        // use subId and regionId.
        if (2 != position) {
            mAdapter = new DealHouseTabAdapter(getSupportFragmentManager(), TITLE_NAME, subId, plateId, regionId);
        } else {
            mAdapter = new DealHouseTabAdapter(getSupportFragmentManager(), TITLE_NAME, typeId, plateId, "");
        }
        mAdapter.setTitle(subName);
        // A limit of 3 keeps the pages beside the current one alive, so with three tabs none is
        // dropped while switching.
        pagerDeal.setOffscreenPageLimit(3);
        pagerDeal.setAdapter(mAdapter);
        pstsDeal.setPagerType("0");
        pstsDeal.setViewPager(pagerDeal);
        pagerDeal.setCurrentItem(position);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_deal_back:
                finish();
                break;
            case R.id.iv_deal_search:
                Intent intent = new Intent(this, DealSearchActivity.class);
                intent.putExtra("position", pagerDeal.getCurrentItem());
                // Request code 1; the result comes back through onActivityResult below.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        actTitleLl.setBackgroundColor(0xfff5f5f5);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the adapter's item for the current tab, which matches the
        // position sent to the search screen if the page has not changed since.
        mAdapter.getItem(pagerDeal.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
