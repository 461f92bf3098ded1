/*
 * Hosts three map tabs in a NoScrollViewPager, with a custom title bar. Their order is fixed by
 * TITLES: new houses, second-hand houses and rentals. onCreate builds parallel arrays of tab
 * labels and underline views and attaches MapHouseAdapter. It picks the starting tab from the
 * "contentType" extra, then builds the filter state and hands it to the adapter.
 * setSelectedPosition keeps the label colour, the underline and the pager page in step. The search
 * button opens SearchHouseMapInfoActivity for a result. Every result is passed on to the fragment
 * on the current page.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;
import com.miretia.xiaoer_public.component.NewHouseMapFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.search.map.SearchHouseMapInfoActivity;
import com.miretia.xiaoer_public.house.adapter.MapHouseAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Map;

public class MapActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Request code used when the search screen is started. onActivityResult does not check it
     * before forwarding the result.
     */
    public static final int FILTER_SEARCH_HOUSE_NAME = 106;

    /**
     * Index i here matches index i in houseTexts, houseViews and the pager pages.
     */
    public static final String[] TITLES = new String[]{"新房", "二手房", "租房"};
    /**
     * Parallel arrays: houseTexts[i] is the tab label and houseViews[i] is its underline.
     */
    private TextView[] houseTexts;
    private View[] houseViews;
    private TextView newHouse;
    private View newHouseView;
    private TextView secondHouse;
    private View secondHouseView;
    private TextView rentHouse;
    private View rentHouseView;
    private NoScrollViewPager pager;
    private MapHouseAdapter myAdapter;

    private FilterBean mFilterBean;
    private ArrayList<Map<String, Object>> paramList;
    private RelativeLayout titleLL;

    /**
     * Passes the LIGHT status-bar theme to the base activity.
     */
    public MapActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        hideSupperTitleView();
        setStatusBarColor(Color.parseColor("#f7f7f7"));

        // A missing extra falls back to 27, which opens the first tab. A value other than 27, 1 or
        // 12 matches no case below, so no tab is highlighted.
        int contentType = getIntent().getIntExtra("contentType", 27);

        pager = findViewById(R.id.pager);
        newHouse = findViewById(R.id.new_house);
        newHouseView = findViewById(R.id.new_house_view);
        secondHouse = findViewById(R.id.second_house);
        secondHouseView = findViewById(R.id.second_house_view);
        rentHouse = findViewById(R.id.rent_house);
        rentHouseView = findViewById(R.id.rent_house_view);
        titleLL = findViewById(R.id.act_title_ll);

        houseTexts = new TextView[]{newHouse, secondHouse, rentHouse};
        houseViews = new View[]{newHouseView, secondHouseView, rentHouseView};

        // Only the labels get this listener; the underline views are not clickable here.
        for (int i = 0; i < houseTexts.length; i++) {
            houseTexts[i].setOnClickListener(this);
        }

        myAdapter = new MapHouseAdapter(getSupportFragmentManager(), TITLES);

        pager.setAdapter(myAdapter);

        switch (contentType) {
            case 27://新房
                setSelectedPosition(0);
                break;
            case 1://二手房
                setSelectedPosition(1);
                break;
            case 12://租房
                setSelectedPosition(2);
                break;
        }

        initData();
        // The adapter gets its filter state only after a tab has been selected.
        myAdapter.setNewParam(mFilterBean, paramList);
    }

    private void initData() {
        FilterBean filterBean = (FilterBean) getIntent().getSerializableExtra("FilterBean");
        ArrayList<Map<String, Object>> listParam = (ArrayList<Map<String, Object>>) getIntent().getSerializableExtra("paramList");

        // Both extras must be present. If either one is missing, both are replaced by the default
        // filter below.
        if (filterBean != null && listParam != null) {
            mFilterBean = filterBean;
            paramList = listParam;
        } else {
            // The default list gets a "menuId" entry at index 0 and a "regionId" entry at index 1.
            // Because the list has size 1 at that point, add(1, …) appends.
            listParam = new ArrayList<>();
            filterBean = new FilterBean();
            filterBean.menuId = "44";
            Map<String, Object> param = FilterBean.setFilterParam("menuId", "区域", 225, 0, 0, false);
            listParam.add(param);
            param = FilterBean.setFilterParam("regionId", null, 44, 0, 1, true);
            listParam.add(1, param);

            mFilterBean = filterBean;
            paramList = listParam;
        }
    }

    /**
     * Accepts indexes below houseTexts.length, which is 0 to 2. It does nothing before onCreate
     * has built the arrays.
     */
    public void setSelectedPosition(int i) {
        if (houseTexts == null || i >= houseTexts.length) return;
        // Every tab is reset to black with its underline hidden, and then only the chosen one is
        // highlighted. This keeps exactly one tab marked.
        for (int j = 0; j < houseTexts.length; j++) {
            houseTexts[j].setTextColor(getResources().getColor(com.netease.nim.demo.R.color.black));
            houseViews[j].setVisibility(View.GONE);
        }
        houseTexts[i].setTextColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
        houseViews[i].setVisibility(View.VISIBLE);

        if (pager != null) {
            pager.setCurrentItem(i);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button_ll:
                finish();
                break;
            case R.id.image_button_img: {
                Intent intent = new Intent(this, SearchHouseMapInfoActivity.class);
                // Only page 0 is cast to NewHouseMapFragment, to pass its subway id to the search
                // screen. The cast depends on the adapter returning that type at position 0.
                if (pager.getCurrentItem() == 0) {
                    NewHouseMapFragment fragment = (NewHouseMapFragment) myAdapter.getItem(pager.getCurrentItem());
                    intent.putExtra("subWayId", fragment.getSubWayId());
                }

                // The page index tells the search screen which house type is being searched.
                intent.putExtra("page", pager.getCurrentItem());
                startActivityForResult(intent, FILTER_SEARCH_HOUSE_NAME);
                break;
            }
            case R.id.new_house:
                setSelectedPosition(0);
                break;
            case R.id.rent_house:
                setSelectedPosition(2);
                break;
            case R.id.second_house:
                setSelectedPosition(1);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the current page's fragment before the base class handles it.
        final Fragment fragment = myAdapter.getItem(pager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the title bar to #f7f7f7 on every resume, the same colour onCreate gives the
        // status bar.
        titleLL.setBackgroundColor(0xfff7f7f7);
    }
}
