/*
 * Shows a house-price overview: a city-wide average price with its month-on-month change, average
 * prices for five regions, hot communities, second-hand listings and the user's past valuation
 * results. On the first resume, and on any later resume after needLoad has been set again,
 * onResume sends three independent requests. Each request fills its own views in its success
 * callback. On failure each sets needLoad back to true, so the next resume retries. The price and
 * rate strings kept from the index request are handed on when the map is tapped, and onClick
 * routes taps by view id.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandHouseAdapter;
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckHousePriceActivity extends SupperFragmentActivity
{
    @BindView(R.id.tv_assessment_go)
    LinearLayout tvAssessmentGo;

    @BindView(R.id.ll_assessment_go)
    LinearLayout llAssessmentGo;

    private SecondHandHouseAdapter secondHandAdapter;

    @BindView(R.id.rv_check_second_list)
    RecyclerView rvCheckSecondList;
    @BindView(R.id.tv_check_price)
    TextView tvCheckPrice;
    @BindView(R.id.tv_check_sequential)
    TextView tvCheckSequential;
    @BindView(R.id.rv_check_hot_plot)
    RecyclerView rvCheckHotPlot;
    @BindView(R.id.check_house_map_layout)
    RelativeLayout checkMapLayout;
    @BindView(R.id.ll_check_plot)
    LinearLayout llCheckPlot;

    /**
     * Static, so every instance of this activity shares the cached user and it outlives the
     * activity; it is refreshed on each full reload and fetched lazily in loadCalcResults if still
     * null.
     */
    public static LoginUserInfo loginUser;
    @BindView(R.id.check_house_map_title_image)
    ImageView checkHouseMapTitleImage;
    @BindView(R.id.et_check_plot)
    TextView etCheckPlot;

    @BindView(R.id.region_price_yuhong)
    TextView yuhongText;
    @BindView(R.id.region_price_tiexi)
    TextView tiexiText;
    @BindView(R.id.region_price_heping)
    TextView hepingText;
    @BindView(R.id.region_price_shenhe)
    TextView shenheText;
    @BindView(R.id.region_price_dadong)
    TextView dadongText;

    /**
     * Each name is matched exactly against the name field of the map-price items; the order must
     * line up, index by index, with regionPriceViews built in onCreate.
     */
    private String[] regionNames = {"于洪区", "铁西区", "和平区", "沈河区", "大东区"};
    private TextView[] regionPriceViews;

    @BindView(R.id.rl_check_price_before)
    RelativeLayout rlCheckPriceBefore;
    @BindView(R.id.iv_check_sequential)
    ImageView ivCheckSequential; // 比上月的箭头图标
    @BindView(R.id.region_price_yuhong_layout)
    LinearLayout regionPriceYuhongLayout;
    @BindView(R.id.region_price_tiexi_layout)
    LinearLayout regionPriceTiexiLayout;
    @BindView(R.id.region_price_heping_layout)
    LinearLayout regionPriceHepingLayout;
    @BindView(R.id.region_price_dadong_layout)
    LinearLayout regionPriceDadongLayout;
    @BindView(R.id.region_price_shenhe_layout)
    LinearLayout regionPriceShenheLayout;
    @BindView(R.id.check_house_map_title_layout)
    RelativeLayout checkHouseMapTitleLayout;


    private HousePricePageAdapter pricePageAdapter; // 分页适配器

    @BindView(R.id.vp_check_price_before)
    ViewPager vpCheckPriceBefore;
    @BindView(R.id.search_rl_inside)
    RelativeLayout rlInside;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house_price);

        ButterKnife.bind(this);

        hideSupperTitleView();
        rvCheckSecondList.setLayoutManager(new LinearLayoutManager(this));

        // Built after ButterKnife.bind because the fields are null before binding; each view sits
        // at the same index as its region name.
        regionPriceViews = new TextView[]{yuhongText, tiexiText, hepingText, shenheText, dadongText};

        // Nested scrolling is turned off so the second-hand list moves with its scrolling parent
        // instead of scrolling on its own.
        rvCheckSecondList.setNestedScrollingEnabled(false);
        // Not focusable, so tapping the plot field raises no keyboard; plot search happens in the
        // separate screen opened by the ll_check_plot case.
        etCheckPlot.setFocusable(false);
    }

    /**
     * True on first resume, after a trip to the valuation screen and after a failed load. Any
     * other return keeps the data already shown.
     */
    private boolean needLoad = true;

    @Override
    protected void onResume()
    {
        super.onResume();
        if (needLoad)
        {
            loginUser = UserHelper.getUser(this);
            // Cleared before the requests start, so a failure callback from any of the three can
            // set it back to true for the next resume.
            needLoad = false;
            loadPriceIndex();
            loadPriceMap();
            loadCalcResults(); // 获取估价记录
        }
        // Runs on every resume, not only on reloads.
        rlInside.setBackgroundColor(0xfff5f5f5); // 内层背景色
    }

    /**
     * Kept as formatted text so the map screen receives the same values; both stay null until the
     * index request succeeds.
     */
    private String price; // 整体预测单价
    private String rate; // 比上月

    private void loadPriceIndex()
    {
        Map<String, Object> param = new HashMap<>();
        RequestHelper.request(this, param, "http://ltapi.house-portal.example/apiv1/house/mobilePriceIndex", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> jsonMap)
            {
                // Success assumes content holds houses, hotsubs, price and rate, with price and
                // rate arriving as Double values, because they are cast and unboxed directly.
                Map<String, Object> dataMap = (Map<String, Object>) jsonMap.get("content");
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) dataMap.get("houses");
                List<Map<String, Object>> hotsubsList = (List<Map<String, Object>>) dataMap.get("hotsubs");
                // A missing or empty house list leaves the list with whatever adapter it already
                // had.
                if (dataList != null && dataList.size() != 0)
                {
                    // 装载二手房适配器
                    secondHandAdapter = new SecondHandHouseAdapter(CheckHousePriceActivity.this, dataList, null);
                    rvCheckSecondList.setAdapter(secondHandAdapter);
                }
                // 均价预测数据
                price = PromptHelper.formatNumber(String.valueOf(((Double) dataMap.get("price")).doubleValue()));
                rate = PromptHelper.formatNumber(String.valueOf(((Double) dataMap.get("rate")).doubleValue()));
                ivCheckSequential.setVisibility(View.VISIBLE); // 默认显示箭头
                // The sign is read from the formatted text. If formatting gives "-1.5", the minus
                // is stripped and the label reads "1.5%" in green with the green arrow.
                if (rate.contains("-"))
                {
                    tvCheckSequential.setTextColor(Color.parseColor("#669934"));
                    ivCheckSequential.setImageResource(R.drawable.page_fj_index_img_arrow_green_little);
                    tvCheckSequential.setText(rate.replace("-", "") + "%");
                } else
                {
                    // Only the exact text "0" counts as flat and hides the arrow; any other
                    // non-negative rate, such as "2.3", shows as "2.3%" in red with the red arrow.
                    if ("0".equals(rate))
                    {
                        tvCheckSequential.setText("持平");
                        tvCheckSequential.setTextColor(Color.parseColor("#919496"));
                        ivCheckSequential.setVisibility(View.GONE);
                    } else
                    {
                        tvCheckSequential.setText(rate + "%");
                        tvCheckSequential.setTextColor(Color.parseColor("#F74448"));
                        ivCheckSequential.setImageResource(R.drawable.page_fj_index_img_arrow_red_little);
                    }
                }
                tvCheckPrice.setText(price);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CheckHousePriceActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvCheckHotPlot.setLayoutManager(linearLayoutManager);
                // Each success installs a new horizontal layout manager and adapter; hotsubsList
                // goes to the adapter as it is, without the empty check used for houses.
                HotPlotCheckAdapter hotPlotCheckAdapter = new HotPlotCheckAdapter(CheckHousePriceActivity.this, hotsubsList);
                rvCheckHotPlot.setAdapter(hotPlotCheckAdapter);
            }

            @Override
            public void doFail(int result)
            {
                // Setting the flag makes the next onResume repeat all three requests, not only
                // this one.
                needLoad = true;
            }
        }, false);
    }

    public void loadPriceMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("appTab", "1");
        // zoomLevel is sent as an Integer and appTab as a string; the response content is read as
        // a list of items carrying name and price.
        map.put("zoomLevel", 14);
        RequestHelper.request(this, map, "http://ltapi.house-portal.example/apiv1/house/viewSubPriceMap", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> jsonMap)
            {
                List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");
                Map<String, Object> tempMap = new HashMap<>();
                // Items are keyed by name so each fixed region can be looked up; a later item with
                // the same name overwrites an earlier one, and a null list leaves the map empty.
                for (int i = 0; mapList != null && i < mapList.size(); i++)
                {
                    tempMap.put((String) mapList.get(i).get("name"), mapList.get(i).get("price"));
                }

                for (int i = 0; i < regionNames.length; i++)
                {
                    // A region absent from the response gives String.valueOf(null), so
                    // formatNumber receives the text "null".
                    regionPriceViews[i].setText(PromptHelper.formatNumber(String.valueOf(tempMap.get(regionNames[i]))));
                }
            }

            @Override
            public void doFail(int result)
            {
                needLoad = true;
            }
        }, false);
    }

    public void onClick(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.back_button_ll_check:
                finish();
                break;
            case R.id.ll_assessment_go:
            case R.id.tv_assessment_go:
                intent = new Intent(this, WantEvaluateActivity.class);
                startActivity(intent);
                // Set after the valuation screen is started; it takes effect in onResume when the
                // user comes back here.
                needLoad = true; // 从估价页面回来时重新加载
                break;
            case R.id.check_house_map_layout:
                // Passes the index price and rate as extras; both are null if the index request
                // has not succeeded yet.
                intent = new Intent(this, HousePriceMapInfoActivity.class).putExtra("price", price).putExtra("rate", rate);
                startActivity(intent);
                break;
            case R.id.ll_check_plot:
                intent = new Intent(this, SearchHouseActivity.class);
                intent.putExtra("key", "5");
                intent.putExtra("houseTypes", "5");
                intent.putExtra("plot", "1");
                intent.putExtra("type", 13);
                // Started for a result with request code 0 and with both transition animations set
                // to none, so the search screen appears without a slide.
                startActivityForResult(intent, 0);
                overridePendingTransition(0, 0);
                break;
        }
    }

    // 获取估价结果
    void loadCalcResults()
    {
        Map<String, Object> map = new HashMap<>();
        // The stored history tab falls back to an empty string and is sent whether or not a user
        // is logged in.
        String historyTab = (String) SPUtils.getValue(this, "historyTab", "historyTab", "");

        if (UserHelper.isLoggedIn(this))
        {
            // Because loginUser is static and this method can run outside onResume, the user is
            // fetched here if needed before its session id is read.
            if (loginUser == null)
            {
                loginUser = UserHelper.getUser(this);
            }
            map.put("sessionId", loginUser.getSessionId());
        }
        map.put("historyTab", historyTab);
        // Same endpoint as the index request, but this callback reads only calresult from the
        // content map.
        RequestHelper.request(this, map, "https://ltapi.house-portal.example/apiv1/house/mobilePriceIndex", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> jsonMap)
            {
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) ((Map<String, Object>) jsonMap.get("content")).get("calresult");
                // With no results, the placeholder block shows and both the pager and the extra
                // valuation entry are hidden; with results, the pager gets a new adapter built
                // from the list.
                if (dataList == null || dataList.size() == 0)
                {
                    rlCheckPriceBefore.setVisibility(View.VISIBLE);
                    vpCheckPriceBefore.setVisibility(View.GONE);
                    tvAssessmentGo.setVisibility(View.GONE); // 估价按钮入口
                } else
                {
                    rlCheckPriceBefore.setVisibility(View.GONE);
                    vpCheckPriceBefore.setVisibility(View.VISIBLE);
                    tvAssessmentGo.setVisibility(View.VISIBLE); // 估价按钮入口

                    pricePageAdapter = new HousePricePageAdapter(CheckHousePriceActivity.this, dataList);
                    vpCheckPriceBefore.setAdapter(pricePageAdapter);
                }
            }

            @Override
            public void doFail(int result)
            {
                needLoad = true;
            }
        }, false);
    }
}
