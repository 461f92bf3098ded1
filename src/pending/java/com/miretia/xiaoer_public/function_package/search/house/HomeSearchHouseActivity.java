/*
 * Runs a search screen: text typed into the input box is sent page by page to a search endpoint
 * and shown in a load-more list, while an empty box shows locally stored search history, a
 * hot-project panel and ad content loaded once at start. The intent extras read in onCreate
 * (searchType, houseTypes, searchTitle, type, hintText) decide which history key, result adapter,
 * hint and exit path are used. onTextChanged drives most state: it bumps searchGeneration, resets
 * page and searchResults and calls searchHouses, whose callback drops replies from older
 * generations. History is a JSON list in the "saveSearchData" preferences, appended by
 * saveSearchHistory and read back newest-first by refreshSearchHistory. The cancel button and
 * Enter key either open another activity or finish with result code 27, while a tap on a hot
 * project saves it to history and opens its detail screen.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.house.adapter.SearchHistoryDataAdapter;
import com.miretia.xiaoer_public.house.adapter.SearchHouseAdapter;
import com.miretia.xiaoer_public.house.adapter.SearchResultAdapter;
import com.miretia.xiaoer_public.house.adapter.NewsSearchAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.point.BuyGuideActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also serves as click listener for the generated hot-project views and as the load-more listener
 * of rvSearchHouse.
 */
public class HomeSearchHouseActivity extends SupperFragmentActivity implements View.OnClickListener, LoadMoreRecyclerView.LoadMoreListener {
    @BindView(R.id.act_input_house_name)
    EditText actInputHouseName;
    @BindView(R.id.act_cancel)
    TextView actCancel;
    @BindView(R.id.home_search_bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.search_house_clean_all)
    ImageView cleanBtn;
    @BindView(R.id.act_empty_search_history)
    ImageView emptySearchHistory;
    @BindView(R.id.search_home_history_layout)
    RelativeLayout homeHistoryLayout;
    @BindView(R.id.house_search_home_scroll)
    NestedScrollView homeSearchScroll;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    @BindView(R.id.act_recent_search_list)
    RecyclerView recentSearchList;
    @BindView(R.id.rv_search_house)
    LoadMoreRecyclerView rvSearchHouse;

    private String searchType;//搜索类型
    private String compareFlag;//对比房源
    private Intent intent;
    private String searchTitle;
    private String houseTypes;
    private String hintText;
    /**
     * Stays -1 when the "type" extra is absent; the cancel button and Enter key return the typed
     * name as a result only while it is -1.
     */
    private int type = -1;

    private AdvertisementFragment adFragment;
    private List<Map<String, Object>> projectAds;
    /**
     * Project name from the first searchAd entry; once set it becomes the input hint, lets
     * onTextChanged show the history list on empty input, and makes Enter on an empty box open its
     * link.
     */
    private String adProjectName = null;
    private String adUrl;
    private int hotItemSpacing;

    /**
     * One-based result page; reset to 1 on each text change and advanced by onLoadMore.
     */
    private int page = 1;

    /**
     * Shared by reference with the result adapter, so searchHouses appends to it and only needs
     * notifyDataSetChanged to refresh the list.
     */
    private List<Map<String, Object>> searchResults = new ArrayList<>();

    private SearchResultAdapter adapter;
    /**
     * Hot-project views in the same order as the first entries of projectAds, so a view's index
     * here is its index there.
     */
    private List<View> hotItemViews = new ArrayList<>();

    /**
     * Passed to the ad fragment as setAdSize(adWidthPx, adHeightPx), that is 150 then 690.
     */
    private int adHeightPx = 690;
    private int adWidthPx = 150;

    private SearchHistoryDataAdapter historyAdapter;
    private List<Map<String, Object>> historyList;
    /**
     * Assigned from getSharedPreferences("saveSearchData") in refreshSearchHistory and the
     * clear-history handler; saveSearchHistory reads it as already set.
     */
    private SharedPreferences prefs;

    /**
     * Set by searchHouses; the scroll listener hides the keyboard only while it is true.
     */
    private boolean loading = false;
    /**
     * Bumped on every text change; each request captures the value at send time and ignores its
     * reply if the counter has moved on, e.g. typing "a" then "ab" sends with 1 and 2, and a late
     * reply for "a" (1 ≠ 2) is dropped.
     */
    private int searchGeneration = 0;

    /**
     * Binds views, reads the extras, sets up the ad fragment, lists and listeners, and starts the
     * ad request, which can later fill the hot panel, the hint and a prefilled search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search_home);
        ButterKnife.bind(this);
        hideSupperTitleView();

        // Gap that showHotProjects subtracts when deciding whether an item still fits on a row
        // without its right margin.
        hotItemSpacing = (int) getResources().getDimension(R.dimen.dip_12);
        intent = getIntent();

        searchType = intent.getStringExtra("key");
        compareFlag = intent.getStringExtra("duibi");
        houseTypes = intent.getStringExtra("houseTypes");
        hintText = intent.getStringExtra("hintText");
        searchTitle = intent.getStringExtra("searchTitle");
        type = intent.getIntExtra("type", -1);

        llHomeHot.setVisibility(View.VISIBLE);

        actInputHouseName.setHint("请输入楼盘名称开始找房");

        // The fragment is looked up by tag from the inflated layout rather than created here; it
        // has to exist before setAdType and setAdSize are called on it.
        adFragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_search_fragment");
        adFragment.setAdType("888");

        adFragment.setAdSize(adWidthPx, adHeightPx);

        //加载搜索广告
        loadSearchAdvertise();

        rvSearchHouse.setLayoutManager(new LinearLayoutManager(this));
        // Results sit inside homeSearchScroll, so the list is tied to that scroll view with its
        // own nested scrolling off, and this activity is asked for further pages.
        rvSearchHouse.setNestedScrollView(homeSearchScroll);
        rvSearchHouse.setNestedScrollingEnabled(false);
        rvSearchHouse.setLoadMoreListener(this);

        recentSearchList.setLayoutManager(new LinearLayoutManager(this));


        // Requests the soft keyboard for the input box once, 300 ms after onCreate.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) actInputHouseName.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(actInputHouseName, 0);
            }
        }, 300);

        //输入搜索监听
        actInputHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button toggles between "搜索" (orange) and "取消" (grey) only for a non-empty
                // searchType other than "1"; the cancel handler later branches on this label text.
                if (!"1".equals(searchType) && !TextUtils.isEmpty(searchType)) {
                    if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                        actCancel.setText("搜索");
                        actCancel.setTextColor(Color.rgb(255, 82, 40));
                    } else {
                        actCancel.setTextColor(Color.rgb(102, 102, 102));
                        actCancel.setText("取消");
                    }
                }
                // Any input hides the history and shows the result list; an empty box restores
                // history, which is why clearing via cleanBtn also brings it back.
                if (charSequence.length() > 0) {//有输入内容时显示清空按钮
                    cleanBtn.setVisibility(View.VISIBLE);
                    recentSearchList.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                    rvSearchHouse.setVisibility(View.VISIBLE);
                } else {
                    cleanBtn.setVisibility(View.INVISIBLE);

                    // The recent list is shown again here only when a search ad supplied
                    // adProjectName; refreshSearchHistory below may still show or hide it on its
                    // own.
                    if (!TextUtils.isEmpty(adProjectName)) {
                        recentSearchList.setVisibility(View.VISIBLE);
                    }
                    homeHistoryLayout.setVisibility(View.VISIBLE);
                    rvSearchHouse.setVisibility(View.GONE);

                    refreshSearchHistory();
                }

                // Incremented before any new request so replies to earlier text are discarded in
                // searchHouses.
                searchGeneration++;
                // Clearing searchResults before the request makes the reply rebuild the adapter as
                // a first page; for empty text the list is just emptied and redrawn.
                if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    searchResults.clear();
                    page = 1;
                    searchHouses(actInputHouseName.getText().toString().trim(), 1, 100);

                } else {
                    searchResults.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Branches on searchType, searchTitle and the label text set in onTextChanged.
        actCancel.setOnClickListener(new View.OnClickListener() {//监听取消按钮
            @Override
            public void onClick(View view) {
                // With a searchType: when searchTitle is set, "搜索" opens BuyGuideActivity with the
                // typed text, and the else branch below then also sets result 27 with an empty
                // projectName and finishes. With no searchTitle, "搜索" and type -1 return the typed
                // text as projectName; any other label returns an empty projectName. Within this
                // branch every path finishes except "搜索" with no searchTitle and a type other than
                // -1.
                if (!TextUtils.isEmpty(searchType)) {
                    if (!TextUtils.isEmpty(searchTitle)) {
                        if ("搜索".equals(actCancel.getText().toString().trim())) {
                            intent = new Intent(HomeSearchHouseActivity.this, BuyGuideActivity.class);
                            intent.putExtra("searchTitle", actInputHouseName.getText().toString().trim());
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    }
                    if (TextUtils.isEmpty(searchTitle) && "搜索".equals(actCancel.getText().toString().trim())) {
                        if (type == -1) {
                            intent.putExtra("projectName", actInputHouseName.getText().toString().trim());
                            setResult(27, intent);
                            finish();
                        }
                    } else {

                        intent.putExtra("projectName", "");
                        setResult(27, intent);
                        finish();
                    }


                } else {
                    // With no searchType the screen closes only when the label reads "取消"; the
                    // keyboard is hidden in every case.
                    if (!"0".equals(searchType)) {
                        if ("取消".equals(actCancel.getText().toString().trim())) {
                            finish();
                        }
                    }
                }
                hideKeyboard();
            }
        });

        //清空历史搜索记录
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a key from getSearchHistoryKey can be cleared; writing "" makes the next
                // refreshSearchHistory parse nothing and keep the history hidden.
                prefs = getSharedPreferences("saveSearchData", HomeSearchHouseActivity.MODE_PRIVATE);
                String key = getSearchHistoryKey();

                if (!TextUtils.isEmpty(key)) {
                    prefs.edit().putString(getSearchHistoryKey(), "").commit();

                    if (historyAdapter != null) {
                        historyList.clear();
                        historyAdapter.notifyDataSetChanged();
                    }

                    refreshSearchHistory();
                    recentSearchList.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                    PromptHelper.showMessage(HomeSearchHouseActivity.this, getString(R.string.search_history_delete_seccuss));
                }
            }
        });

        //清空输入框 的内容
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged, which hides this button, clears results
                // and reloads history.
                actCancel.setTextColor(Color.rgb(102, 102, 102));
                actInputHouseName.setText("");
            }
        });

        rvSearchHouse.addOnScrollListener(scrollListener);

        if (!TextUtils.isEmpty(compareFlag)) {
            if ("1".equals(compareFlag)) {
                // Only with compareFlag "1": the search action (3 is EditorInfo.IME_ACTION_SEARCH)
                // hides the keyboard and is consumed; other actions fall through.
                actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == 3) {//点击搜索键 隐藏系统键盘
                            View view = getWindow().peekDecorView();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        }

    }

    /**
     * Handles Enter key-down for the whole window and always consumes it, so the EditText never
     * receives Enter; other keys go to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 回车键事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 处理事件
            InputMethodManager imm = (InputMethodManager) this.getSystemService(HomeSearchHouseActivity.this.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }

            // With searchTitle, Enter opens BuyGuideActivity with the typed text and finishes.
            // Otherwise a searchType plus non-empty text and type -1 returns the text as
            // projectName with result 27; with an empty box and a loaded search ad, Enter opens
            // the ad's link.
            if (!TextUtils.isEmpty(searchTitle)) {
                intent = new Intent(this, BuyGuideActivity.class);
                intent.putExtra("searchTitle", actInputHouseName.getText().toString().trim());
                startActivity(intent);
                finish();
            } else {
                if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
                    if (type == -1) {
                        intent.putExtra("projectName", actInputHouseName.getText().toString().trim());
                        setResult(27, intent);
                        finish();
                    }
                } else {//输入框为空时进入搜索广告详情
                    if (TextUtils.isEmpty(actInputHouseName.getText().toString().trim()) && !TextUtils.isEmpty(adProjectName)) {
                        openLink(adUrl, adProjectName);
                    }
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing 0 for both animations turns off the transition when this screen is left.
     */
    @Override
    protected void onPause() {
        // 禁止Activity切换动画
        overridePendingTransition(0, 0);

        super.onPause();
    }

    /**
     * 历史搜索KEY
     * 根据搜索类型区分
     */
    private String getSearchHistoryKey() {
        // Maps the search type to a preferences key: "" gives "home", "1" "news", "4" "message",
        // and "5" uses houseTypes ("2" second, "3" rent, "5" plot). Any other combination, e.g.
        // searchType "5" with houseTypes "1", returns "" and callers then hide or skip history.
        String key = "";

        switch (searchType) {
            case "":
                key = "home";
                break;
            case "1":
                key = "news";
                break;
            case "4":
                key = "message";
                break;
            case "5":
                if (!TextUtils.isEmpty(houseTypes)) {
                    switch (houseTypes) {
                        case "2":
                            key = "second";
                            break;
                        case "3":
                            key = "rent";
                            break;
                        case "5":
                            key = "plot";
                            break;
                    }
                }
                break;
        }

        return key;
    }

    /**
     * 刷新数据
     */
    private void refreshSearchHistory() {

        // Skipped only when both searchType and houseTypes are "1". Each call re-reads the stored
        // JSON, builds a new adapter over it and shows or hides the history views.
        if (!"1".equals(searchType) || !"1".equals(houseTypes)) {
            Gson gson = new Gson();

            prefs = getSharedPreferences("saveSearchData", HomeSearchHouseActivity.MODE_PRIVATE);
            llHomeHot.setVisibility(View.VISIBLE);

            String key = getSearchHistoryKey();

            if (TextUtils.isEmpty(key)) {
                recentSearchList.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
            } else {
                String searchData = prefs.getString(key, "");

                // Gson returns null for the empty string stored by default or by the clear button,
                // which takes the hidden branch below.
                historyList = gson.fromJson(searchData, new TypeToken<List<Map<String, Object>>>() {
                }.getType());

                if (historyList != null) {
                    recentSearchList.setVisibility(View.VISIBLE);
                    homeHistoryLayout.setVisibility(View.VISIBLE);
                    // saveSearchHistory appends newest last, so reversing puts the latest entry
                    // first.
                    Collections.reverse(historyList);
                    historyAdapter = new SearchHistoryDataAdapter(this, historyList);
                    historyAdapter.setDeleteMode(false);
                    historyAdapter.setSearchType(searchType);
                    recentSearchList.setAdapter(historyAdapter);
                } else {
                    recentSearchList.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                }

                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 搜索
     */
    public void searchHouses(final String search, Integer page, Integer pageSize) {
        // Sends search text, searchType, page and pageSize; callers pass 100 per page. A non-empty
        // reply appends to searchResults; the adapter is created only when the list is empty, that
        // is on the first page after a reset, as NewsSearchAdapter for searchType "1" and
        // SearchHouseAdapter otherwise.
        loading = true;
        final int generation = searchGeneration;

        Map<String, Object> param = new HashMap<>();

        param.put("search", search);
        param.put("key", searchType);
        param.put("page", page);
        param.put("pageSize", pageSize);

        RequestHelper.requestForResult(this, param, "http://api.house-app.example/apiv1/base/search", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // The reply belongs to text that has since changed, because searchGeneration was
                // bumped after this request was sent.
                if (generation != searchGeneration) {
                    return;
                }
                List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) jsonMap.get("content");

                if (mapTemp != null && mapTemp.size() != 0) {

                    llHomeHot.setVisibility(View.GONE);
                    recentSearchList.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                    rvSearchHouse.setVisibility(View.VISIBLE);

                    if (searchResults.size() == 0) {
                        if ("1".equals(searchType)) {
                            adapter = new NewsSearchAdapter(searchResults, HomeSearchHouseActivity.this);
                            ((NewsSearchAdapter) adapter).setSearchType(searchType);
                            ((NewsSearchAdapter) adapter).setHouseTypes(houseTypes);
                        } else {
                            adapter = new SearchHouseAdapter(HomeSearchHouseActivity.this, searchResults);
                            ((SearchHouseAdapter) adapter).setSearchType(searchType);
                        }
                        rvSearchHouse.setAdapter(adapter);
                    }

                    // The news adapter receives the query text with every page, not only the
                    // first.
                    if (adapter instanceof NewsSearchAdapter) {
                        ((NewsSearchAdapter) adapter).setKeyword(search);
                    }

                    searchResults.addAll(mapTemp);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier results keeps the current list visible; an empty
                    // first page falls back to history and hides the result list.
                    if (adapter != null && searchResults.size() != 0) {
                        recentSearchList.setVisibility(View.GONE);
                        homeHistoryLayout.setVisibility(View.GONE);
                        rvSearchHouse.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        refreshSearchHistory();
                        rvSearchHouse.setVisibility(View.GONE);
                    }
                }

                rvSearchHouse.loadMoreComplete();
            }

            @Override
            public void doFail(int result) {
                // Failures end the load-more state only once an adapter exists.
                if (adapter != null) {
                    rvSearchHouse.loadMoreComplete();
                }
            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-empty input means results are showing, so history is reloaded only for an empty box,
        // e.g. after returning from a hot project that openHouseDetail just saved.
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            refreshSearchHistory();
        }

        barLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * 加载搜索广告
     */
    void loadSearchAdvertise() {

        // Requested once from onCreate with no parameters; the reply's content map may hold
        // projectAd (hot projects), searchMid (ad fragment data) and searchAd (hint and Enter
        // link). A missing searchMid hides the fragment's view.
        RequestHelper.request(this, null, "http://api.house-app.example/apiv1/base/searchAdvertise", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {

                Map<String, Object> searchMap = (Map<String, Object>) jsonMap.get("content");

                projectAds = (List<Map<String, Object>>) searchMap.get("projectAd");
                List<Map<String, Object>> searchAd = (List<Map<String, Object>>) searchMap.get("searchAd");
                List<Map<String, Object>> searchMid = (List<Map<String, Object>>) searchMap.get("searchMid");

                if (projectAds != null && projectAds.size() != 0) {
                    showHotProjects(projectAds);
                }
                if (searchMid != null && searchMid.size() != 0) {
                    adFragment.setDisplayType(9);
                    adFragment.setItemMargin((int) getResources().getDimension(R.dimen.dip_30));
                    adFragment.setAdData(searchMid);
                } else {
                    adFragment.getView().setVisibility(View.GONE);
                }

                // Only the first searchAd entry is used. Without one, the hint comes from
                // searchTitle or searchType ("5" gives the rent title, anything else the new-house
                // title), and a hintText extra is searched at once.
                if (searchAd != null && searchAd.size() != 0) {
                    adProjectName = (String) searchAd.get(0).get("projectName");
                    adUrl = (String) searchAd.get(0).get("url");
                    actInputHouseName.setHint(adProjectName);
                } else {
                    if (!TextUtils.isEmpty(searchTitle)) {
                        actInputHouseName.setHint("请输入您感兴趣的内容进行搜索");
                    } else {
                        if ("5".equals(searchType)) {
                            actInputHouseName.setHint(R.string.page_title_search_rent_house);
                        } else {
                            actInputHouseName.setHint(R.string.page_title_search_new_house);
                        }
                    }

                    // setText below fires onTextChanged, which bumps searchGeneration and sends
                    // the same query again, so the reply to this first request is dropped and the
                    // second fills the list; the selection puts the cursor after the text.
                    if (!TextUtils.isEmpty(hintText)) {
                        if (hintText.length() > 0) {
                            searchHouses(hintText, 1, 100);

                            actInputHouseName.setText(hintText);
                            actInputHouseName.setSelection(hintText.length());
                            cleanBtn.setVisibility(View.VISIBLE);
                            recentSearchList.setVisibility(View.GONE);
                            homeHistoryLayout.setVisibility(View.GONE);
                            rvSearchHouse.setVisibility(View.VISIBLE);
                            actCancel.setText("搜索");
                            actCancel.setTextColor(Color.rgb(255, 82, 40));
                        }
                    }
                }
            }

            @Override
            public void doFail(int result) {

            }
        });
    }

    /**
     * 显示热门楼盘内容
     */
    private void showHotProjects(List<Map<String, Object>> projectAd) {
        // 清除老数据
        hotItemViews.clear();
        // Lays out at most eight names (index 8 stops the loop) in rows inside hotLayout, starting
        // a new row when an item won't fit. Worked: width 600, spacing 24, row total 500; a 110 px
        // item gives 610 > 600 but 610 − 24 = 586 fits, so it joins the row with right margin 0; a
        // 130 px item gives 606 and starts a new row whose total restarts at 130.
        int hotWidth = hotLayout.getMeasuredWidth();
        int itemTotalWidth = 0;

        LinearLayout horHotLayout = createHotRow();

        for (int i = 0; i < projectAd.size(); i++) {
            if (i == 8) {
                break;
            }

            String projectName = (String) projectAd.get(i).get("projectName");
            View hotItemView = LayoutInflater.from(this).inflate(R.layout.adapter_search_hot_item, null);
            // Each view gets a generated id and this activity as click listener; onClick maps the
            // id back to its position in hotItemViews.
            final int ids = ToolHelper.generateViewId();
            hotItemView.setId(ids);
            hotItemView.setOnClickListener(this);
            TextView hotText = (TextView) hotItemView.findViewById(R.id.tv_hot_project);
            hotText.setText(projectName);
            // A zero measure spec is UNSPECIFIED, so the width read next is the item's natural
            // width before it is attached.
            hotItemView.measure(0, 0);
            if (hotItemView.getMeasuredWidth() + itemTotalWidth > hotWidth) {
                if (hotItemView.getMeasuredWidth() + itemTotalWidth - hotItemSpacing > hotWidth) {
                    horHotLayout = createHotRow();
                    horHotLayout.addView(hotItemView);
                    itemTotalWidth = hotItemView.getMeasuredWidth();
                } else {
                    LinearLayout itemLayout = (LinearLayout) hotItemView.findViewById(R.id.item_layout);

                    LinearLayout.LayoutParams itemLayoutLP = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                    itemLayoutLP.rightMargin = 0;

                    horHotLayout.addView(hotItemView);
                    itemTotalWidth += hotItemView.getMeasuredWidth();
                }
            } else {
                horHotLayout.addView(hotItemView);
                itemTotalWidth += hotItemView.getMeasuredWidth();
            }
            hotItemViews.add(hotItemView);
        }
    }

    /**
     * Appends an empty full-width horizontal row to hotLayout and returns it; showHotProjects
     * creates the first row before any item.
     */
    private LinearLayout createHotRow() {
        LinearLayout horHotLayout = new LinearLayout(this);
        horHotLayout.setBackgroundColor(Color.WHITE);
        horHotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams horHotLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        hotLayout.addView(horHotLayout, horHotLP);
        return horHotLayout;
    }

    /**
     * 隐藏系统键盘方法
     */
    protected void hideKeyboard() {
        // Hides the keyboard through the decor view's window token rather than a focused view's,
        // so no focus is needed; used by the cancel button and the scroll listener.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //搜索列表滑动监听
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A list move with dy ≠ 0 while loading is set hides the keyboard; horizontal-only
            // moves do not.
            if (loading && dy != 0) {
                hideKeyboard();
            }
        }
    };

    /**
     * Advances page and requests it for the current trimmed text; with an empty box no request is
     * sent.
     */
    @Override
    public void onLoadMore() {
        ++page;

        //只在输入框有值时加载数据
        if (!TextUtils.isEmpty(actInputHouseName.getText().toString().trim())) {
            searchHouses(actInputHouseName.getText().toString().trim(), page, 100);
        }
    }

    /**
     * Only the hot-project views register this activity as a click listener, so every id arriving
     * here is one of theirs.
     */
    @Override
    public void onClick(View v) {
        openHouseDetail(v.getId());
    }

    //搜索记录楼盘信息
    private void openHouseDetail(int ids) {
        // Finds the clicked view's index in hotItemViews and reads the project at the same index
        // of projectAds, then records it under the "home" history key before opening
        // NewHouseTypeActivity with its id, type and name.
        int i;
        for (i = 0; i < hotItemViews.size(); i++) {
            if (hotItemViews.get(i).getId() == ids) {
                break;
            }
        }
        Map<String, Object> map = projectAds.get(i);

        String projectId = (String) map.get("projectId");
        String projectName = (String) map.get("projectName");
        String type = (String) map.get("type");

        saveSearchHistory("home", projectId, map);

        Intent intent = new Intent(this, NewHouseTypeActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectType", type);
        intent.putExtra("projectName", projectName);
        startActivity(intent);
    }

    /**
     * Keeps a JSON list under historyKey, newest last. An entry matching houseId by tableId, or by
     * projectId when tableId is empty, is removed, the oldest is dropped when more than nine
     * remain, and item is appended; e.g. ten stored with no match: one removed, one added, still
     * ten.
     */
    private void saveSearchHistory(String historyKey, String houseId, Map<String, Object> item) {
        Gson gson = new Gson();
        String searchData = prefs.getString(historyKey, "");
        List<Map<String, Object>> searchRecordsList = new ArrayList<>();

        // An empty stored string starts a fresh one-item list without parsing.
        if (TextUtils.isEmpty(searchData) && searchData.length() == 0) {
            searchRecordsList.add(item);
        } else {
            searchRecordsList = gson.fromJson(searchData, new TypeToken<List<Map<String, Object>>>() {
            }.getType());

            for (int i = 0; i < searchRecordsList.size(); i++) {
                String id = (String) searchRecordsList.get(i).get("tableId");
                if (TextUtils.isEmpty(id)) {
                    id = (String) searchRecordsList.get(i).get("projectId");
                }
                if (houseId.equals(id)) {
                    searchRecordsList.remove(i);
                }
            }

            if (searchRecordsList.size() > 9) {
                searchRecordsList.remove(0);
            }
            searchRecordsList.add(item);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(historyKey, gson.toJson(searchRecordsList)).commit();
    }

    /**
     * 打开搜索广告连接
     */
    private void openLink(String url, String projectName) {
        if (url.contains("projectId=")) {
            String[] temp = url.split("projectId=", -1);
            temp = temp[1].split("&");

            String projectId = temp[0];
            String typeId = temp.length > 1 ? temp[1].replace("type=", "") : null;

            Intent in = new Intent(this, NewHouseTypeActivity.class);
            in.putExtra("projectId", projectId);
            in.putExtra("projectType", typeId);
            in.putExtra("projectName", projectName);
            startActivity(in);
        } else if (url.contains("fang1/")) {
            String[] temp = url.split("fang1/", -1);
            temp = temp[1].split("-");

            String projectId = temp[0];
            String typeId = temp.length > 1 ? temp[1].replace(".htm", "") : null;

            Intent in = new Intent(this, NewHouseTypeActivity.class);
            in.putExtra("projectId", projectId);
            in.putExtra("projectType", typeId);
            in.putExtra("projectName", projectName);
            startActivity(in);
        } else {
            Intent in = new Intent(this, HtmlShowActivity.class);
            in.putExtra("title", projectName);
            if (url.contains("http")) {
                in.putExtra("url", url);
            } else {
                String urlTemp = "https://" + url;
                in.putExtra("url", urlTemp);
            }
            in.putExtra("jty", "1");
            startActivity(in);
        }
    }
}
