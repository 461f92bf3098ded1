/*
 * Shows a tabbed list of news-style entries whose tabs come from the server, with one
 * LoadMoreRecyclerView and one NewsAdapter per tab, both keyed by the tab's id string. Once the
 * tab request succeeds, the tab row is built, spacing between tabs is worked out from measured
 * widths, and a starting tab is selected; selecting a tab hides every list but its own and
 * requests page 1 for it. Paging, tab changes and search results from SearchInfoActivity all go
 * through generateList, which shares the fields categoryId, page, param and searchTitle. For
 * category "160" the pages are gathered in normalList, and advertisements from a second request
 * are spliced in at fixed positions.
 */
package com.miretia.xiaoer_public.point;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.commonutil.view.WrapContentLinearLayoutManager;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.search.house.SearchInfoActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;

/**
 * 买房指南
 */
public class BuyGuideActivity extends SupperFragmentActivity implements View.OnClickListener, LoadMoreRecyclerView.LoadMoreListener {
    /**
     * Holds whichever list the tab loop created last; each tab's own list is kept in
     * recyclerViewMap.
     */
    private LoadMoreRecyclerView recyclerView;
    /**
     * buy_guide_navigater gets one RelativeLayout per tab from addNavTitle, so its child i belongs
     * to textList entry i and views entry i.
     */
    private LinearLayout buy_guide_navigater, ll_back_button;
    private RelativeLayout listLayout;
    private SwipeRefreshLayout baseSwipeRefreshLayout;
    private LinearLayout llGuideNo;
    private NestedScrollView nesBuyScroll;
    private CoordinatorLayout cordBuyLayout;
    private AppBarLayout appBuyLayout;
    private RelativeLayout rlSearch;

    /**
     * Tab TextViews in server order; each one's tag is the tab id used as the key of both maps.
     */
    private List<TextView> textList = new ArrayList<>();

    /**
     * Underline indicator for each tab, at the same index as its TextView in textList.
     */
    private List<View> views = new ArrayList<>();
    /**
     * 每个recyclerview都有独立的adapter
     */
    private Map<String, LoadMoreRecyclerView> recyclerViewMap = new HashMap<>();
    /**
     * Shares its keys with recyclerViewMap, so one tab id finds both the list and the adapter that
     * feeds it.
     */
    private Map<String, NewsAdapter> adapterMap = new HashMap<>();
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Tab id from the "tabSelect" extra; if no tab id equals it, the first tab is selected.
     */
    private String tabSelectId;
    /**
     * Page number for categoryId: set back to 1 on a tab change or a search, and raised by one in
     * onLoadMore.
     */
    public Integer page = 1;
    /**
     * Id of the selected tab, empty until the first clickText; generateList drops responses that
     * arrive after it has changed.
     */
    private String categoryId = "";
    private AtomicInteger sNextGeneratedId;
    private int dip2, dip4, dip10, dip15, dip30, dip50;
    private String searchTitle = "";
    /**
     * Passed as the last argument of each list request; true until the first onLoadMore and false
     * from then on.
     */
    private boolean isFirst = true;
    private String noteTitle,schoolTitle,encyclopediasTab;
    /**
     * ADImgWidth and ADNewsImgHeight are handed to the ad fragment as setImgHeight(height, width);
     * listAdverHeight is replaced in initData.
     */
    private int ADImgWidth = 690;
    private int ADNewsImgHeight = 150;
    private int listAdverHeight = 531;

    /**
     * One request map reused for every list request, so each put replaces the value left by the
     * call before.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * Rows for category "160": a placeholder with newsShowType "0" at index 0 on page 1, then
     * every page's items, with ads inserted among them.
     */
    private List<Map<String, Object>> normalList = new ArrayList<>();
    /**
     * Scratch count of ads already inserted, set back to 0 right after it is used.
     */
    private int isAdd = 0;
    /**
     * Built while the three title fields are still null, so it starts as three nulls; getNew
     * writes into this same array instance, which is also the one passed to each NewsAdapter.
     */
    private String[] title = {noteTitle,schoolTitle,encyclopediasTab};

    public BuyGuideActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ad fragment is looked up by the tag "ad_buy_fragment" and configured with location
        // "585" and a 150 by 690 image size.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_guide);
        hideSupperTitleView();
        setStatusBarColor(Color.parseColor("#2FFFC107"));
        ll_back_button = (LinearLayout) findViewById(R.id.ll_back_button);
        rlSearch = findViewById(R.id.rl_search);
        buy_guide_navigater = findViewById(R.id.buy_guide_navigater);
        baseSwipeRefreshLayout = findViewById(R.id.base_refresh);
        llGuideNo = findViewById(R.id.ll_guide_no);
        nesBuyScroll = findViewById(R.id.ns_buy_scroll);
        cordBuyLayout = findViewById(R.id.cord_buy_layout);
        appBuyLayout = findViewById(R.id.app_buy_layout);
        listLayout = findViewById(R.id.list_layout);
        // Pull-to-refresh is off, so new pages arrive only through load-more.
        baseSwipeRefreshLayout.setEnabled(false);

        // clickText sets searchTitle to empty before its first list request, so this value is
        // replaced before any request sends it.
        searchTitle = getIntent().getStringExtra("searchTitle");
        boolean showMenu = getIntent().getBooleanExtra("showMenu", false);
        Log.e("TAG","showMenu"+showMenu);
        // When showMenu is true the back button is hidden.
        if(showMenu){
            ll_back_button.setVisibility(View.GONE);
        }else{
            ll_back_button.setVisibility(View.VISIBLE);
        }
        AdvertisementFragment ad_home_fragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_buy_fragment");
        ad_home_fragment.setRelativeType(ImageTaskAdapter.TextStyle.Left);
        ad_home_fragment.setLocationId("585");
        ad_home_fragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
        ad_home_fragment.setMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_26));

        // Must run before the tab views are built, because addNavTitle reads the pixel sizes and
        // tabSelectId set here.
        initData();

        setTitleText(com.netease.nim.demo.R.string.page_title_news);

        // The tab row, the per-tab lists and the first selection are all built in the doSuccess of
        // the request made here.
        initGuideView();

        linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter listener's "catch" reply ends the load-more state of the current list.
        linearLayoutManager.setClicklistener(adapterClickListener);

        // Fills the three slots of title from the server.
        getNew();

    }

    private void initData() {
        // Each dimension resource is read in pixels and truncated to int.
        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip30 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip50 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);

        // Starts the counter at 1, so the first generateViewId call returns 1.
        sNextGeneratedId = new AtomicInteger(1);
        tabSelectId = getIntent().getStringExtra("tabSelect");

        rlSearch.setOnClickListener(this);
        ll_back_button.setOnClickListener(this);

        // For example, with a screen width of 1080 and dip30 equal to 90, (1080 - 90) / 1.94 gives
        // 510.3, which is truncated to 510.
        listAdverHeight=(int)((Utils.getScreenWidth(this)-dip30)/1.94);
    }

    private void initGuideView() {
        new RequestHelper(getBaseContext(), "https://api.example/apiv1/news/viewNewsInfoFilter", null) {

            @Override
            public void doSuccess(byte[] body) {
                super.doSuccess(body);
                String data = new String(body);
                // Gson reads JSON numbers inside an Object map as Double, so status is cast to
                // double and floored; 1.0 becomes 1.
                Map<String, Object> jsonObj = new Gson().fromJson(data, new TypeToken<Map<String, Object>>() {
                }.getType());
                Integer status = (int) Math.floor((double) jsonObj.get("status"));
                if (status == 1) {
                    //楼盘tab加载完成
                    List<Map<String, Object>> list = (List<Map<String, Object>>) jsonObj.get("content");
                    // Sum of the measured widths of all tabs, used below to share the spare width
                    // between them.
                    int allWidth = 0;
                    for (int i=0;i<list.size();i++) {
                        // Only the first tab gets the icon and the left margin.
                        allWidth += i==0 ? addNavTitle(list.get(i), true) : addNavTitle(list.get(i),false);
                        // Reaches into the container just added: navigator child i, then its
                        // LinearLayout, then child 1, the TextView, since child 0 is the icon.
                        TextView textView = (TextView) ((LinearLayout) ((RelativeLayout) buy_guide_navigater.getChildAt(i)).getChildAt(0)).getChildAt(1);
                        // Each tab's list fills listLayout and the lists lie on top of each other;
                        // clickText makes one visible.
                        recyclerView = new LoadMoreRecyclerView(BuyGuideActivity.this);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        listLayout.addView(recyclerView, params);
                        recyclerView.setLoadMoreListener(BuyGuideActivity.this);
                        recyclerView.setReuseHolder(false);
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BuyGuideActivity.this));
                        // The adapter gets the tab id, the ad height worked out in initData and
                        // the shared title array.
                        NewsAdapter adapter = new NewsAdapter(BuyGuideActivity.this, (String) textView.getTag(), listAdverHeight,title);
                        recyclerView.setAdapter(adapter);
                        recyclerViewMap.put((String) textView.getTag(), recyclerView);
                        adapterMap.put((String) textView.getTag(), adapter);
                    }
                    // Example: screen 1080, dip15 45, tab widths adding to 600 and 4 tabs give
                    // (1080 - 90 - 600) / 3 - 4 = 130 - 4 = 126.
                    int spaceMargin = (Utils.getScreenWidth(BuyGuideActivity.this) - dip15 - dip15 - allWidth) / (list.size() - 1) - list.size();
                    // Every tab but the last gets the margin, so the spacing falls only between
                    // tabs.
                    for (int i=0;i<buy_guide_navigater.getChildCount()-1;i++) {
                        ((LinearLayout.LayoutParams) ((RelativeLayout) buy_guide_navigater.getChildAt(i)).getLayoutParams()).rightMargin = spaceMargin;
                    }
                    // j is declared outside the loop so that after it, j equal to list.size()
                    // means no tab matched tabSelectId.
                    int j=0;
                    for (;j<list.size();j++) {
                        // A null tabSelectId never equals an id, so the first tab is used.
                        if (list.get(j).get("id").equals(tabSelectId)) {
                            clickText(textList.get(j).getId());
                            break;
                        }
                    }

                    if (j >= list.size()) {
                        clickText(textList.get(0).getId());
                    }

                } else if (status == 0) {
                    PromptHelper.displayMessage(getBaseContext(), getString(R.string.net_error_param));
                } else if (status == -2) {
                    PromptHelper.displayMessage(getBaseContext(), getString(R.string.net_error_get));
                }
            }
        };
    }


    /**
     * 添加
     *
     * @param map
     */
    private int addNavTitle(Map<String, Object> map, boolean isFirst) {
        // The name becomes the label, and the id becomes the tag and map key.
        String tabTitle = (String) map.get("name");
        String tag = (String) map.get("id");
        RelativeLayout container = new RelativeLayout(this);

        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip50));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so the rule is switched on.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(linearLayout, params);


        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.page_zx_img_hot);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (isFirst) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView textView = new TextView(this);
        textView.setText(tabTitle);
        textView.setTag(tag);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(Color.parseColor("#BBBBBB"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Uses the platform id generator; clickText finds the tab by this id.
        textView.setId(View.generateViewId());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (isFirst) {
            params1.leftMargin = dip4;
        }
        linearLayout.addView(textView, params1);
        // textList and views get their entries in the same call, which keeps their indexes
        // matched.
        textList.add(textView);

        final View view = new View(this);
        view.setBackgroundResource(R.drawable.icon_buide_subscript);
        view.setVisibility(View.GONE);
        // Underline is dip15 wide and dip2 tall, centred, dip10 above the bottom, and hidden until
        // its tab is selected.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(dip15, dip2);
        params2.bottomMargin = dip10;
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);

        container.addView(view, params2);
        views.add(view);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickText(v.getId());
            }
        });

        // Measuring with spec 0 (UNSPECIFIED) gives the natural width before layout, which the
        // caller needs for spacing.
        container.measure(0, 0);
        buy_guide_navigater.addView(container);
        return container.getMeasuredWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //释放播放中的视频
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * 生成列表
     */
    public void generateList(final Integer page, final Integer rows) {
        // Writes into the shared param map, replacing the values from the previous request.
        param.put("categoryId", categoryId);
        param.put("searchTitle", searchTitle);
        param.put("page", page);
        param.put("pageSize", rows);
        Log.e("TAG", "参数" + JSON.toJSONString(param));
        final String requestCategoryId = categoryId;
        RequestHelper.readDataFromUrl(this, param, "https://api.example/apiv1/news/viewFlowNews", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonObject) {
                if (!requestCategoryId.equals(categoryId)) return;
                //只有分类160下才有广告栏
                if (categoryId.equals("160") && page == 1) {
                    normalList.clear();
                    newHouseAdvertisementList.clear();
                    Map<String, Object> map=new HashMap<>();
                    map.put("newsShowType","0");
                    normalList.add(map);
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) jsonObject.get("content");
                Log.e("TAG", "JSON" + JSON.toJSONString(list));
                // An empty page shows "no more" if the adapter already has items; otherwise it
                // shows the empty view and hides the list.
                if (list.size() == 0) {
                    if (adapterMap.get(categoryId).getItemCount() != 0) {
                        PromptHelper.displayMessage(BuyGuideActivity.this, getString(R.string.not_more_msg));
                    } else {
                        llGuideNo.setVisibility(View.VISIBLE);
                        recyclerViewMap.get(categoryId).setVisibility(View.GONE);
                    }
                    if (recyclerViewMap.get(categoryId) != null) {
                        recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                    }
                } else {
                    llGuideNo.setVisibility(View.GONE);
                    recyclerViewMap.get(categoryId).setVisibility(View.VISIBLE);
                    // Every new item starts with isShowView true; the item just before an inserted
                    // ad gets false.
                    if (categoryId.equals("160")) {
                        if (list != null && list.size() > 0) {
                            for (int j = 0; j < list.size(); j++) {
                                list.get(j).put("isShowView", true);
                            }
                        }
                        normalList.addAll(list);
                        // Later pages of "160": ads are already loaded, so the ones not yet
                        // inserted are placed as the list grows.
                        if (newHouseAdvertisementList != null && newHouseAdvertisementList.size() > 0) {
                            for (int i = 0; i < newHouseAdvertisementList.size(); i++) {
                                if ((boolean) newHouseAdvertisementList.get(i).get("isInsert")) {
                                    isAdd += 1;
                                }
                            }
                            // Example: ads at 4, 9 and 14 after page 1; page 2 makes 23 rows with
                            // 2 ads inserted, so count is 21 and sum is 5, ads 0 and 1 are skipped
                            // and ad 2 goes in at 14.
                            int count = (normalList.size() - isAdd);
                            int sum = count / 4;
                            isAdd = 0;
                            if (sum != 0) {
                                for (int i = 0; i < sum; i++) {
                                    // sum can be larger than the number of ads, so the index is
                                    // checked against the ad list.
                                    if (i < newHouseAdvertisementList.size()) {
                                        if (!(boolean) newHouseAdvertisementList.get(i).get("isInsert")) {
                                            int index = (int) newHouseAdvertisementList.get(i).get("index");
                                            normalList.add(index, newHouseAdvertisementList.get(i));
                                            newHouseAdvertisementList.get(i).put("isInsert", true);
                                            normalList.get(index - 1).put("isShowView", false);
                                        }
                                    }
                                }
                            }
                            // "160" replaces the adapter's whole list with normalList; other
                            // categories append each page with addItems.
                            adapterMap.get(categoryId).setItems(normalList);
                            adapterMap.get(categoryId).notifyDataSetChanged();
                            if (recyclerViewMap.get(categoryId) != null) {
                                recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                            }
                        } else {
                            // No ads yet means the first page after the clear; the ad request
                            // inserts the ads and refreshes the list.
                            advertPromotopmNew();
                        }
                    } else {
                        // Other categories use no ads, so any left over are cleared.
                        newHouseAdvertisementList.clear();
                        adapterMap.get(categoryId).addItems(list);
                        adapterMap.get(categoryId).notifyDataSetChanged();
                        if (recyclerViewMap.get(categoryId) != null) {
                            recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                        }
                    }

                }
            }

            @Override
            public void doFail(int errorCode) {
                PromptHelper.displayMessage(BuyGuideActivity.this, getString(R.string.net_error_no_connection));
                if (recyclerViewMap.get(categoryId) != null) {
                    recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                }
            }
        }, isFirst);
    }

    /**
     * Ads for category "160", each one carrying isInsert, index and newsShowType "4" once it is
     * received.
     */
    private List<Map<String, Object>> newHouseAdvertisementList = new ArrayList<>();

    //广告输出逻辑
    private void advertPromotopmNew() {
        // Local map that hides the shared param field, with location "607".
        Map<String, Object> param = new HashMap<>();
        param.put("locationId", "607");
        RequestHelper.readDataFromUrl(BuyGuideActivity.this, param, "https://api.example/apiv1/active/viewAdvertisement", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonObject) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) jsonObject.get("content");
                // addAll adds references to the same maps, so the keys put below are seen through
                // newHouseAdvertisementList as well.
                newHouseAdvertisementList.addAll(list);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).put("isInsert", false);
                        // Ad i goes to 4, 9, 14 and so on, which leaves four rows between ads once
                        // each earlier ad has shifted the later ones down by one.
                        list.get(i).put("index", i * 5 + 4);
                        list.get(i).put("newsShowType","4");
                    }
                    // Example: a placeholder and 10 items give 11 rows, so sum is 2; ad 0 goes in
                    // at 4 and ad 1 at 9.
                    int sum = normalList.size() / 4;
                    if (sum != 0) {
                        for (int i = 0; i < sum && i < list.size(); i++) {
                            int index = (int) list.get(i).get("index");
                            normalList.add(index, list.get(i));
                            list.get(i).put("isInsert", true);
                            // The row just above each ad gets isShowView false.
                            normalList.get(index - 1).put("isShowView", false);
                        }
                    }
                }
                adapterMap.get(categoryId).setItems(normalList);
                adapterMap.get(categoryId).notifyDataSetChanged();
                if (recyclerViewMap.get(categoryId) != null) {
                    recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                }
            }

            @Override
            public void doFail(int errorCode) {
                PromptHelper.displayMessage(BuyGuideActivity.this, getString(R.string.net_error_no_connection));
                if (recyclerViewMap.get(categoryId) != null) {
                    recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_button:
                finish();
                break;
            case R.id.rl_search:
                // Opens search with key "4"; the text the user enters comes back in
                // onActivityResult.
                Intent intent = new Intent(BuyGuideActivity.this, SearchInfoActivity.class);
                intent.putExtra("key", "4");
                intent.putExtra("searchTitle", "1");
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void clickText(int id) {
        // If no tab matches the id, pos stays 0 and the first tab is selected.
        int pos = 0;
        //当点击一个tab时，将所有的tab状态重置
        for (int i = 0; i < textList.size(); i++) {
            textList.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textList.get(i).setTextColor(Color.parseColor("#BBBBBB"));
            textList.get(i).getPaint().setFakeBoldText(false);
            views.get(i).setVisibility(View.GONE);
            if (id == textList.get(i).getId()) {
                pos = i;
            }
        }
        // Every list is hidden before the chosen one is shown, so only one is ever visible.
        for (Map.Entry<String, LoadMoreRecyclerView> entry : recyclerViewMap.entrySet()) {
            entry.getValue().setVisibility(View.GONE);
        }
        textList.get(pos).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textList.get(pos).setTextColor(Color.parseColor("#000000"));
        textList.get(pos).getPaint().setFakeBoldText(true);
        views.get(pos).setVisibility(View.VISIBLE);
        String tag = (String) textList.get(pos).getTag();
        recyclerViewMap.get(tag).setVisibility(View.VISIBLE);
        // Tapping the tab that is already selected changes only its look and does not reload it.
        if (tag.equals(categoryId)) return;
        categoryId = tag;
        // Selecting tab "149" saves the current time, formatted, under "newTime1".
        if ("149".equals(tag)) {
            //生成系统时间
            SPUtils.put(this, "newTime1", "newTime1", conversionTime(System.currentTimeMillis()));
        }

        // Switching tabs drops any search text.
        if (param != null && param.containsKey("searchTitle")) {
            param.remove("searchTitle");
        }
        searchTitle = "";

        page = 1;
        // Empties the chosen tab's list before page 1 is loaded again.
        if (adapterMap.get(categoryId) != null) {
            adapterMap.get(categoryId).clearDate();
        }
        generateList(page, 10);
    }

    /**
     * 获取唯一ID
     *
     * @return
     */
    private int generateViewId() {
        // Compare-and-set loop: it returns the current value and stores the next one, trying again
        // if another thread changed it in between; 0x00FFFFFF returns itself and leaves 1 as the
        // next value.
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    //adapter的点击事件
    AllReplyClicklistener adapterClickListener = new AllReplyClicklistener() {
        @Override
        public void reply(Object object) {
            if ("catch".equals(object)) {
                if (recyclerViewMap.get(categoryId) != null) {
                    recyclerViewMap.get(categoryId).notifyLoadMoreFinish();
                }
            }
        }
    };

    /**
     * Writes the three titles into slots 0 to 2 of title; if the request fails they keep their
     * earlier values.
     */
    private void getNew() {
        Map<String, Object> param = new HashMap<>();
        RequestHelper.readDataFromUrl(this, param, "https://api.example/apiv1/news/viewMobileNewsTab", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map<String, Object> content = (Map<String, Object>)result.get("content");
                noteTitle = (String) content.get("noteTitle");
                schoolTitle = (String) content.get("schoolTitle");
                encyclopediasTab = (String) content.get("encyclopediasTitle");
                title[0] = noteTitle;
                title[1] = schoolTitle;
                title[2] = encyclopediasTab;
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    //时间戳转换格式
    String conversionTime(long time) {
        // Joda formats the time in the default time zone on a 24-hour clock, for example
        // "2000-01-02 13:04:05".
        DateTime dateTime = new DateTime(time);
        return dateTime.toString("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whenever data is present, whatever the request or result code.
        if (data != null) {
            searchTitle = data.getStringExtra("searchTitle");
            // Text that is null or empty removes the search key; other text is sent with the next
            // request.
            if (!TextUtils.isEmpty(searchTitle)) {
                param.put("searchTitle", searchTitle);
            } else {
                param.remove("searchTitle");
            }

            // Collapses the app bar first, then reloads page 1 of the current tab with its rows
            // and ads cleared.
            heightCount();
            page = 1;
            if (adapterMap.get(categoryId) != null) {
                adapterMap.get(categoryId).clearDate();
            }
            newHouseAdvertisementList.clear();
            generateList(page, 10);
        }
    }

    private void heightCount() {
        int[] locations = new int[2];
        // locations[1] is the screen y of the scroll view's top edge.
        nesBuyScroll.getLocationOnScreen(locations);
        // A top edge less than 5 pixels down counts as already collapsed, so nothing is done.
        if (locations[1] < 5) return;

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBuyLayout.getLayoutParams()).getBehavior();
        // Passing that distance as a pre-scroll of type 0 (touch) lets the app bar behaviour
        // collapse the bar by up to that many pixels.
        behavior.onNestedPreScroll(cordBuyLayout, appBuyLayout, nesBuyScroll, 0, locations[1], new int[]{0, 0}, 0);
    }

    @Override
    public void onLoadMore() {
        // isFirst stays false from here on, so every later request, including reloads after a tab
        // change, passes false.
        page = page + 1;
        isFirst = false;
        generateList(page, 10);
    }
}
