/*
 * Runs a house-price screen that pairs a map fragment with a sliding panel holding a price-trend
 * fragment and two ranking fragments, all kept in step with one current area. The area is set at
 * city, region or plate level by the filter fragment's listener or by onItemSelected. Each choice
 * updates the map query, the trend, the title and the ranking request chain in loadSubPrices,
 * while loadPriceMap looks up the chosen area's own price and rate. cityName and rankTitle are
 * shared state that the asynchronous ranking callbacks read when results arrive. The panel
 * callbacks a and b switch the header between a title bar and the search-and-filter bar.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.PriceTrendingFragment;
import com.miretia.xiaoer_public.fragment.CheckHousePriceMapFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HousePriceMapInfoActivity extends SupperFragmentActivity implements com.sothree.slidinguppanel.b.b_2{
    private CheckHousePriceMapFragment mapFragment;
    private HousePriceRankingFragment hotFragment, rankingFragment;
    private PriceTrendingFragment trendingFragment;
    private SlidingUpPanelLayout slidingLayout;
    private ScrollView scrollView;
    /**
     * Pixel height read in onCreate; b compares the panel length against it, and a value of zero
     * makes b ignore every event.
     */
    private int panelTopOffset = 0;

    //筛选
    private FilterFragment filterFragment;
    private RelativeLayout searchLayout, titleLayout;
    private LinearLayout backButtonLayout, filterLayout;
    TextView searchCommunity;
    private TextView titleText, filterTabText;
    private ImageView marksImage;

    /**
     * Name of the current area. It starts as the default city and is changed by every area
     * selection. It feeds the title and the hot-list heading, which the ranking callback reads
     * only when the response arrives.
     */
    private String cityName = "沈阳";
    /**
     * Heading for every ranking mode. It is switched with the area level and must be set before
     * loadSubPrices, because the callback reads it when results arrive.
     */
    private String rankTitle = "区域均价排名";
    /**
     * Request body for loadPriceMap. Selections clear it, plate selections add the parent
     * regionId, and loadPriceMap adds appTab and zoomLevel.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * City-level figures from the launching intent, null if the extras are absent; they are reused
     * to restore the trend header when the filter is cleared.
     */
    private String price, rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_map_price_house);
        hideSupperTitleView();

        // getDimension returns pixels as a float; the cast truncates it.
        panelTopOffset = (int) getResources().getDimension(R.dimen.check_price_top);
        searchCommunity = (TextView) findViewById(R.id.search_community_et);
        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Passes this activity, which implements the panel's callback interface providing a and b.
        slidingLayout.setStartScrollView(this);
        slidingLayout.setHeightState(SlidingUpPanelLayout.a);
        filterTabText = (TextView) findViewById(R.id.filter_tab_1_tv);
        mapFragment = (CheckHousePriceMapFragment) getSupportFragmentManager().findFragmentById(R.id.check_price_map_framgent);
        scrollView = (ScrollView) findViewById(R.id.house_price_scrollView);
        searchLayout = (RelativeLayout) findViewById(R.id.search_rl);
        filterLayout = (LinearLayout) findViewById(R.id.common_list_filter_ll);
        titleLayout = (RelativeLayout) findViewById(R.id.up_title_layout);
        titleLayout.setVisibility(View.GONE);
        backButtonLayout = (LinearLayout) findViewById(R.id.supper_back_button_ll);
        titleText = (TextView) findViewById(R.id.supper_title_tv_up);
        titleText.setText(cityName);
        marksImage = (ImageView) findViewById(R.id.marks_image);
        marksImage.setVisibility(View.VISIBLE);

        filterFragment = new FilterFragment();
        filterFragment.setOnFilterSelectListener(filterSelectListener);
        filterFragment.setFilterType(33, (FilterBean) null);
        filterFragment.setOnFilterShowListener(filterShowListener);
        // These must be read before setPriceInfo below, which shows them in mode 3.
        price = getIntent().getStringExtra("price");
        rate = getIntent().getStringExtra("rate");
        getSupportFragmentManager().beginTransaction().replace(R.id.common_list_filter_ll, filterFragment, "filter").commit();

        // All three fragments must be declared in the layout; later code uses them without null
        // checks.
        hotFragment = (HousePriceRankingFragment) getSupportFragmentManager().findFragmentById(R.id.hot_fragment);
        rankingFragment = (HousePriceRankingFragment) getSupportFragmentManager().findFragmentById(R.id.ranking_fragment);
        trendingFragment = (PriceTrendingFragment) getSupportFragmentManager().findFragmentById(R.id.price_fragment);

        trendingFragment.setPriceInfo(price, rate, 3);
        // An empty parameter map requests the city-wide trend.
        trendingFragment.loadTrend("沈阳", new HashMap<String, Object>());

        //默认沈阳小区排名
        loadSubPrices(HousePriceRankingFragment.KEY_CITY, null, "0");
    }

    FilterFragment.FilterShowListener filterShowListener = new FilterFragment.FilterShowListener() {
        @Override
        public void onShowChanged(boolean isShow) {

        }
    };

    FilterFragment.FilterSelectListener filterSelectListener = new FilterFragment.FilterSelectListener() {
        @Override
        public void onFilterSelected(FilterFragment.FilterSelection selector, Map<String, Object> map) {
            // A non-empty plateId wins over regionId; if both are empty or missing, the screen
            // resets to city level. The map's values must be Strings or the casts throw.
            if (map.containsKey("plateId") && !TextUtils.isEmpty((String) map.get("plateId"))) {
                // Each level passes its own number here and its own zoom to loadPriceMap: 16 for a
                // plate, 14 for a region. loadPriceMap compares that zoom with 15 to pick its id
                // key.
                mapFragment.updateQueryParam("plateId", (String) map.get("plateId"), 18);
                Map<String, Object> imap = new HashMap<>();
                String area = (String) map.get("regionIdname");
                cityName = (String) map.get("plateIdname");

                imap.put("innerRegion", cityName);
                imap.put("region", area);
                trendingFragment.setAreaSelected(true);
                // Clearing stops keys from an earlier selection leaking into this request; a plate
                // request then also carries its parent regionId.
                queryParams.clear();
                queryParams.put("regionId", map.get("regionId"));
                loadPriceMap(16.0f, (String) map.get("plateId"));
                trendingFragment.loadTrend((String) map.get("plateIdname"), imap);
                // rankTitle and cityName are set before loadSubPrices because its callback reads
                // both.
                rankTitle = "小区均价排名";
                loadSubPrices("plateId", (String) map.get("plateId"), "0");
            } else if (map.containsKey("regionId") && !TextUtils.isEmpty((String) map.get("regionId"))) {
                mapFragment.updateQueryParam("regionId", (String) map.get("regionId"), 16);
                Map<String, Object> imap = new HashMap<>();
                cityName = (String) map.get("regionIdname");
                imap.put("region", cityName);
                trendingFragment.setAreaSelected(true);

                queryParams.clear();
                loadPriceMap(14.0f, (String) map.get("regionId"));
                trendingFragment.loadTrend((String) map.get("regionIdname"), imap);
                rankTitle = "板块均价排名";
                loadSubPrices("regionId", (String) map.get("regionId"), "0");
            } else {
                cityName = "沈阳";
                mapFragment.updateQueryParam(null, null, 6);
                // Restores the figures the screen was launched with.
                trendingFragment.setPriceInfo(price, rate, 3);

                trendingFragment.loadTrend("沈阳", new HashMap<String, Object>());
                rankTitle = "区域均价排名";
                loadSubPrices(HousePriceRankingFragment.KEY_CITY, null, "0");
            }

            titleText.setText(cityName);
            // A new area resets the panel to collapsed and scrolls its content back to the top.
            if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                scrollView.smoothScrollTo(0, 0);
            }
        }
    };

    /**
     * Requests run as a chain by orderKey. "0" fills the hot list and the ranking in mode 3. If
     * either list is shown it then requests "1", and that in turn requests "2", filling ranking
     * modes 4 and 5. Each step starts only after the previous one succeeds. A failure ends the
     * chain; a failed "0" also hides the hot list and the ranking.
     */
    public void loadSubPrices(String key, String value, final String type) {
        Map<String, Object> map = new HashMap<>();
        // At city level, KEY_CITY is sent with a null value; if key and value are both null, only
        // orderKey is sent.
        if (key != null || value != null) map.put(key, value);
        map.put("orderKey", type);

        RequestHelper.request(this, map,
                "http://api.houseprice.example/apiv1/house/viewSubPriceMobile",
                new RequestHelper.RequestCallback() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void doSuccess(Map<String, Object> resultMap) {
                        // The response must contain content, or the next line throws
                        // NullPointerException.
                        Map<String, Object> mapDate = (Map<String, Object>) resultMap.get("content");
                        List<Map<String, Object>> hotDate = (List<Map<String, Object>>) mapDate.get("hotSubs");
                        List<Map<String, Object>> rankDate = (List<Map<String, Object>>) mapDate.get("rankSubs");
                        switch (type) {
                            case "0":
                                if (hotDate == null || hotDate.size() == 0) {
                                    hotFragment.getView().setVisibility(View.GONE);
                                } else {
                                    hotFragment.showHotList(cityName + "热门小区", hotDate);
                                    hotFragment.getView().setVisibility(View.VISIBLE);
                                }

                                if (rankDate == null || rankDate.size() == 0) {
                                    rankingFragment.getView().setVisibility(View.GONE);
                                } else {
                                    rankingFragment.showRanking(3, rankTitle, rankDate);
                                    rankingFragment.getView().setVisibility(View.VISIBLE);
                                }

                                // This reads the visibility set just above, so the decision
                                // reflects this response only; with both lists hidden the chain
                                // stops and the trend content is hidden.
                                if (hotFragment.getView().getVisibility() != View.VISIBLE
                                        && rankingFragment.getView().getVisibility() != View.VISIBLE) {
                                    trendingFragment.setContentVisibility(View.GONE);
                                } else {
                                    // Repeats the same key and value with the next orderKey; the
                                    // request is issued before the trend content is made visible.
                                    loadSubPrices(key, value, "1");
                                    trendingFragment.setContentVisibility(View.VISIBLE);
                                }
                                break;
                            case "1":
                                // Unlike step "0", steps "1" and "2" pass rankDate without a null
                                // or empty check.
                                rankingFragment.showRanking(4, rankTitle, rankDate);
                                loadSubPrices(key, value, "2");
                                break;
                            case "2":
                                rankingFragment.showRanking(5, rankTitle, rankDate);
                                break;
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                        // Failures in steps "1" or "2" leave the rankings already shown in place.
                        if ("0".equals(type)) {
                            hotFragment.getView().setVisibility(View.GONE);
                            rankingFragment.getView().setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * The zoom level picks both the id key and the price mode. For example, 14 matches on regionId
     * and uses mode 2, and 16 matches on plateId and uses mode 0. id must not be null, because it
     * is compared with id.equals.
     */
    private void loadPriceMap(final float level, String id) {
        queryParams.put("appTab", "1");
        queryParams.put("zoomLevel", PromptHelper.formatNumber(String.valueOf(level)));
        RequestHelper.requestWithResultCode(this, queryParams,
                "http://api.houseprice.example/apiv1/house/viewSubPriceMap",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void doSuccess(Map<String, Object> resultMap) {
                        List<Map<String, Object>> projectRadar = (List<Map<String, Object>>) resultMap.get("content");
                        String key;
                        if (level < 15) {
                            key = "regionId";
                        } else {
                            key = "plateId";
                        }
                        // Only the first matching entry is used. With no match, a null list or a
                        // failed request, the trend figures stay unchanged.
                        if (projectRadar != null) {
                            for (int i = 0; i < projectRadar.size(); i++) {
                                String regionId = (String) projectRadar.get(i).get(key);
                                if (id.equals(regionId)) {
                                    // String.valueOf turns a missing price or rate into the text
                                    // "null" before formatting.
                                    String price = PromptHelper.formatNumber(String.valueOf(projectRadar.get(i).get("price")));
                                    String rate = PromptHelper.formatNumber(String.valueOf(projectRadar.get(i).get("rate")));
                                    trendingFragment.setPriceInfo(price, rate, level < 15 ? 2 : 0);
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                }, false);
    }

    /**
     * Handles clicks by view id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button_ll:
                finish();
                break;

            case R.id.search_community_et:
                // Hides the keyboard and sets TYPE_NULL so the field never takes typing; the
                // search happens on SearchHouseActivity, started with request code 107.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchCommunity.getWindowToken(), 0);
                searchCommunity.setInputType(InputType.TYPE_NULL);

                Intent in = new Intent(this, SearchHouseActivity.class);
                in.putExtra("key", "5");
                in.putExtra("type", 13);
                startActivityForResult(in, 107);
                break;
            case R.id.supper_back_button_ll:
                // Hides the panel and returns the header to its map state, with the marks image
                // shown and the title layout gone.
                if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }
                marksImage.setVisibility(View.VISIBLE);
                titleLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void a(int finalTop) {
        // A final top of zero shows the title bar; any other value shows the search bar.
        if (finalTop == 0) {
            showTitleBar();
        } else {
            showSearchBar();
        }
    }

    @Override
    public void b(int length) {
        // Example: with an offset of 120, a length of 100 shows the title bar and 150 shows the
        // search bar.
        if (panelTopOffset == 0) {
            return;
        }
        if (length <= panelTopOffset) {
            showTitleBar();
        } else {
            showSearchBar();
        }
    }

    public void onItemSelected(String key, String id, String value, String expandId, String expandValue, String price, String rate) {
        // Reveals a hidden panel collapsed and scrolled to the top before showing the chosen item.
        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            scrollView.smoothScrollTo(0, 0);
        }

        Map<String, Object> map = new HashMap<>();
        Intent intent;
        // A null key throws NullPointerException; an unlisted key only does the panel step above.
        switch (key) {
            case "regionId":
                map.put("region", value);
                filterFragment.resetFilter(-1, null);
                trendingFragment.loadTrend(value, map);
                cityName = value;
                titleText.setText(value);
                rankTitle = "板块均价排名";
                loadSubPrices("regionId", id, "0");
                // Price modes follow one numbering across this class: 3 for city, 2 for region, 0
                // for plate and 1 for a single community, as loadPriceMap also uses.
                trendingFragment.setPriceInfo(price, rate, 2);
                break;
            case "plateId":
                map.put("region", expandValue);
                map.put("innerRegion", value);
                filterFragment.resetFilter(-1, null);
                trendingFragment.loadTrend(value, map);
                cityName = value;
                titleText.setText(value);
                rankTitle = "小区均价排名";
                loadSubPrices("plateId", id, "0");
                trendingFragment.setPriceInfo(price, rate, 0);
                break;
            case "subId":
                // Opens the same detail screen with the same extras as a row tap in
                // HotPlotCheckAdapter.
                intent = new Intent(this, CommonDetailActivity.class);
                intent.putExtra("houseId", id);
                intent.putExtra("subName", value);
                intent.putExtra("pageType", 2);
                startActivity(intent);
                trendingFragment.setPriceInfo(price, rate, 1);
                break;
        }
    }

    private void showTitleBar() {
        // filterLayout's visibility serves as the flag for which bar is up, so repeated panel
        // callbacks change the views only once; this branch runs when the filter row is visible or
        // invisible, but not when it is gone.
        if (filterLayout.getVisibility() != View.GONE) {
            titleLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            marksImage.setVisibility(View.GONE);
            titleText.setText(cityName + "房价信息");

            // Copies the first filter tab's text into the title bar's tab label when the filter
            // fragment supplies one.
            String name = filterFragment.getTabText(0);

            if (name != null) filterTabText.setText(name);
        }
    }

    private void showSearchBar() {
        // The mirror of showTitleBar, using the same filterLayout flag.
        if (filterLayout.getVisibility() != View.VISIBLE) {
            searchLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.VISIBLE);
            marksImage.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, setting the search bar background to an opaque ARGB colour.
        searchLayout.setBackgroundColor(0xfff5f5f5);
    }
}
