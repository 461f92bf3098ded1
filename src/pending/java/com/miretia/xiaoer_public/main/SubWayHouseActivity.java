/*
 * Shows a paged list of subway-adjacent housing projects, with a promoted-image header, four
 * clickable promo tiles, a filter bar and a map shortcut. One shared parameter map feeds every
 * list request. Filter changes merge into that map and call reload, which clears the list and
 * fetches page 1, while reaching the end of the list calls onLoadMore for the next page. The ad
 * fragment and the filter fragment both report through adLoadListener. That listener toggles a
 * fallback header image and decides whether app bar offset changes keep re-running
 * syncAppBarOffset. loadAdvertisements fills the tile targets, and onClick reads them later.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.MapActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 近地铁楼盘列表页
 */
public class SubWayHouseActivity extends SupperFragmentActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.LoadMoreListener {
    //近地铁列表数据
    private Map<String, Object> params = new HashMap<>();
    /**
     * Backing list for the adapter; the adapter keeps this same instance, so each page is appended
     * here and followed by notifyDataSetChanged rather than replacing the list.
     */
    private List<Map<String, Object>> houses = new ArrayList<>();
    private HouseListAdapter adapter;
    /**
     * One-based number of the last requested list page; onLoadMore advances it before requesting,
     * and a failed load-more request rolls it back by one.
     */
    private int page = 1;
    private String mainTitleOne, subTitleOne, mainTitleTwo, subTitleTwo, mainTitleThree, subTitleThree, mainTitleFour, subTitleFour;
    private String urlOne, titleOne, urlTwo, titleTwo, urlThree, titleThree, urlFour, titleFour;
    //广告图宽和高
    private int adImageWidth = 690;
    /**
     * Together with adImageWidth this gives the 690:150 aspect ratio used both for the ad fragment
     * and for the fallback image height.
     */
    private int adImageHeight = 150;
    @BindView(R.id.act_school_four)
    ImageView actSchoolFour;
    @BindView(R.id.act_school_linear)
    LinearLayout actSchoolLinear;
    @BindView(R.id.act_school_linear_two)
    LinearLayout actSchoolLinearTwo;
    @BindView(R.id.act_school_one)
    ImageView actSchoolOne;
    @BindView(R.id.act_school_three)
    ImageView actSchoolThree;
    @BindView(R.id.act_school_two)
    ImageView actSchoolTwo;
    @BindView(R.id.iv_none_top_pic)
    ImageView ivNoneTopPic;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @BindView(R.id.ll_school_four_activity)
    LinearLayout llSchoolFourActivity;
    @BindView(R.id.ll_school_list_filter)
    LinearLayout llSchoolListFilter;
    @BindView(R.id.refresh_school_list)
    SwipeRefreshLayout refreshSchoolList;
    @BindView(R.id.rv_school_list)
    LoadMoreRecyclerView rvSchoolList;
    @BindView(R.id.rl_school_four)
    RelativeLayout schoolFour;
    @BindView(R.id.rl_school_one)
    RelativeLayout schoolOne;
    @BindView(R.id.rl_school_three)
    RelativeLayout schoolThree;
    @BindView(R.id.rl_school_two)
    RelativeLayout schoolTwo;
    @BindView(R.id.subway_list_help_find_house)
    ImageView subwayListHelpFindHouse;
    @BindView(R.id.tv_school_main_title1)
    TextView tvSchoolMainTitle1;
    @BindView(R.id.tv_school_main_title2)
    TextView tvSchoolMainTitle2;
    @BindView(R.id.tv_school_main_title3)
    TextView tvSchoolMainTitle3;
    @BindView(R.id.tv_school_main_title4)
    TextView tvSchoolMainTitle4;
    @BindView(R.id.tv_school_sub_title1)
    TextView tvSchoolSubTitle1;
    @BindView(R.id.tv_school_sub_title2)
    TextView tvSchoolSubTitle2;
    @BindView(R.id.tv_school_sub_title3)
    TextView tvSchoolSubTitle3;
    @BindView(R.id.tv_school_sub_title4)
    TextView tvSchoolSubTitle4;
    @BindView(R.id.tv_school_title)
    TextView tvSchoolTitle;
    @BindView(R.id.school_list_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.school_list_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.school_list_scroll)
    NestedScrollView scrollView;

    private FilterFragment filterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);
        // Binding must follow setContentView, because every annotated view field is null until
        // then and almost every later step touches one.
        ButterKnife.bind(this);
        rvSchoolList.setLayoutManager(new LinearLayoutManager(this));
        setTitleText("地铁沿线");
        tvSchoolTitle.setText("近地铁楼盘");
        loadAdvertisements();

        // The map button carries the current subway filter over to MapActivity as a FilterBean
        // plus an ordered list of filter entries.
        enableImageButton(R.drawable.page_dtyx_list_btn_map, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubWayHouseActivity.this, MapActivity.class);
                List<FilterBean> paramList = new ArrayList<>();
                // This local shadows the params field, which is why the field is reached through
                // SubWayHouseActivity.this.params below.
                FilterBean params = new FilterBean();
                params.menuId = "47";
                paramList.add(FilterBean.setFilterParam("menuId", "地铁", 225, 0, 0, false));
                String atName = null;
                if (SubWayHouseActivity.this.params.containsKey("subWayId")) {
                    params.subWayId = (String) SubWayHouseActivity.this.params.get("subWayId");
                    atName = (String)SubWayHouseActivity.this.params.get("subWayIdname");
                    String atStationIdName = null;
                    if (SubWayHouseActivity.this.params.containsKey("subWayStationId")) {
                        params.subWayStationId = (String) SubWayHouseActivity.this.params.get("subWayStationId");
                        atStationIdName = (String)SubWayHouseActivity.this.params.get("subWayStationIdname");
                    }
                    // With a line selected, the station entry is appended even when no station was
                    // chosen, in which case its name is null.
                    paramList.add(FilterBean.setFilterParam("subWayStationId", atStationIdName, 46, 0, 2, true));
                }
                // Inserting at index 1 pushes any station entry to index 2, so the list ends up
                // ordered menu, line, station; with no line selected it is just the menu entry
                // followed by a line entry whose name is null.
                paramList.add(1, FilterBean.setFilterParam("subWayId", atName, 47, 0, 1, true));

                intent.putExtra("FilterBean", params);
                intent.putExtra("paramList", (Serializable)paramList);
                startActivity(intent);
            }
        });

        // The fragment is looked up by tag and used without a null check, so the inflated layout
        // must already hold a fragment with this tag.
        AdvertisementFragment adFragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_school_fragment");
        adFragment.setResultCallback(adLoadListener);
        adFragment.setDirection(ImageTaskAdapter.Direction.Left);//设置图片方向
        adFragment.setLocationId("568");//设置广告id
        adFragment.setImageRatio(adImageHeight, adImageWidth);//设置广告的宽高比
        adFragment.setImageMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36));

        // The first page of 10 is requested right away, before the filter fragment is attached;
        // later filter changes restart from page 1 through reload.
        loadPage(page, 10);

        rvSchoolList.setLoadMoreListener(this);
        // Pull-to-refresh starts disabled, so the gesture does nothing and onRefresh is not
        // reached until setEnabled(true) is called.
        refreshSchoolList.setEnabled(false);
        refreshSchoolList.setOnRefreshListener(this);

        filterFragment = new FilterFragment();
        filterFragment.setFilterChangeListener(filterChangeListener);
        filterFragment.setFilterType(34, (FilterBean) null);
        filterFragment.setVisibilityListener(visibilityListener);
        // The filter fragment shares adLoadListener with the ad fragment, so integer state values
        // from either one switch appBarTracking.
        filterFragment.setResultCallback(adLoadListener);

        getSupportFragmentManager().beginTransaction().b(R.id.ll_school_list_filter, filterFragment, "filter").b();

        subwayListHelpFindHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubWayHouseActivity.this, HelpFindHouseActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });

        schoolOne.setOnClickListener(this);
        schoolTwo.setOnClickListener(this);
        schoolThree.setOnClickListener(this);
        schoolFour.setOnClickListener(this);

        // The offset listener acts only after adLoadListener has set appBarTracking to false.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * While true, app bar offset changes are ignored; adLoadListener sets it false on a state
     * value of 0 so each later offset change re-runs syncAppBarOffset.
     */
    private boolean appBarTracking = true;
    AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if (!appBarTracking) {
                syncAppBarOffset();
            }
        }
    };

    // 列表未滚到顶部时，把剩余距离交给AppBar的Behavior收起
    private void syncAppBarOffset() {
        // The array receives the scroll view's x and y position on screen; only the y coordinate
        // is used.
        int[] vertices = new int[2];
        scrollView.getLocationOnScreen(vertices);
        // A top edge within 5 pixels of the screen top means the content already sits at the top,
        // so nothing is passed to the app bar.
        if (vertices[1] < 5) return;
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
        // The remaining distance is fed as a vertical pre-scroll of type 0 (touch) to the app
        // bar's behavior, which collapses the bar by up to that much; with the scroll view's top
        // at y = 300 it asks for a 300-pixel scroll. The consumed array is discarded.
        behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, scrollView, 0, vertices[1],
                new int[] {0, 0}, 0);
    }

    /*****************************************列表************************************************************/
    void loadPage(int page, int pageSize) {
        params.put("isSubWay","1");
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestHelper.request(this, params, "https://ltapi.housing.example/apiv1/house/viewProjectInfos", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retMap) {
                List<Map<String, Object>> newPage = (List<Map<String, Object>>) retMap.get("content");
                // A missing or empty page shows the empty view only when nothing has been loaded
                // yet; on later pages it just ends the load-more state.
                if (newPage == null || newPage.size() == 0) {
                    if (houses.size() == 0) {
                        llNoList.setVisibility(View.VISIBLE);
                    } else {
                        llNoList.setVisibility(View.GONE);
                    }
                    if(null != adapter)adapter.notifyDataSetChanged();
                } else {
                    llNoList.setVisibility(View.GONE);
                    // The adapter is created on the first non-empty page, and until then load-more
                    // completion is not signalled.
                    if (adapter == null) {
                        adapter = new HouseListAdapter(SubWayHouseActivity.this, houses);
                        rvSchoolList.setAdapter(adapter);
                    }
                    houses.addAll(newPage);
                    adapter.notifyDataSetChanged();
                }
                if (adapter != null) {
                    rvSchoolList.loadMoreComplete();
                }
            }

            @Override
            public void doFail(int errorCode) {
                // Only a failed load-more for the page that is still current is rolled back: if
                // page 3 fails while page is 3, page becomes 2 and the next onLoadMore asks for 3
                // again; a failure for page 1 or for an older page leaves the counter alone.
                if (page > 1 && page == SubWayHouseActivity.this.page) SubWayHouseActivity.this.page = page - 1;
                if (adapter != null) {
                    rvSchoolList.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request; doFail in loadPage undoes it when that
        // request fails.
        page++;
        loadPage(page, 10);
    }

    @Override
    public void onRefresh() {
        reload();
        // The request is asynchronous, so the spinner is stopped at once rather than when the
        // first page arrives.
        refreshSchoolList.setRefreshing(false);
    }

    /**
     * 清空列表并重新加载第一页
     */
    public void reload() {
        // Clearing and notifying before the request keeps the adapter from showing old rows while
        // page 1 loads.
        houses.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        page = 1;
        loadPage(page, 10);
    }

    /*****************************************筛选************************************************************/
    FilterFragment.VisibilityListener visibilityListener = new FilterFragment.VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {

        }
    };

    FilterFragment.FilterChangeListener filterChangeListener = new FilterFragment.FilterChangeListener() {

        @Override
        public void onFilterChanged(FilterFragment.FilterOption opt, Map<String, Object> params) {
            // New filter values are merged into the existing map, overwriting matching keys; keys
            // absent from the new map keep their earlier values, and reload then resets the paging
            // keys.
            SubWayHouseActivity.this.params.putAll(params);
            reload();
        }

    };
    //加载完广告条数调用
    ResultCallback adLoadListener = new ResultCallback() {

        @Override
        public void onAdStateChanged(Object value) {
            // An Object[] value carries a load result whose second element must be an Integer:
            // exactly -2 hides the ad area and shows the fallback image, anything else shows the
            // ad. Any other value is cast to int as a state code.
            if (value instanceof Object[]){
                Object[] loaded = (Object[])value;
                if(-2 == (int)loaded[1]){
                    setAdVisibility(View.GONE);
                }else{
                    setAdVisibility(View.VISIBLE);
                }
                return;
            }else if((int)value == 0){
                appBarTracking = false;
                syncAppBarOffset();
            } else{
                appBarTracking = true;
            }

        }

    };
    //广告隐藏时显示默认图片
    public void setAdVisibility(int visibility) {
        if (visibility == View.GONE) {
            ivNoneTopPic.setVisibility(View.VISIBLE);
            // The fallback height keeps the ad aspect ratio over the screen width minus the
            // margin: for a 1080-pixel screen and a 108-pixel margin, (1080 - 108) / 690 * 150 is
            // about 211.3, cast to 211. getDimension returns a float, so the division is not
            // integer division.
            int fixHeight = (int) ((ScreenHelper.getScreenWidth(SubWayHouseActivity.this) - getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36)) / adImageWidth * adImageHeight);
            ivNoneTopPic.getLayoutParams().height = fixHeight;
            DownloadPictureHelper.getInstance().loadImage(SubWayHouseActivity.this, "https://images.housing.example/ad/2019/02/22/093154752.png", ivNoneTopPic);
            ((RoundAngleImageView) ivNoneTopPic).setRoundCorners(true, true, true, true);
        } else {
            ivNoneTopPic.setVisibility(View.GONE);
        }
    }

    /*****************************************学校活动轮播图************************************************************/
    void loadAdvertisements() {
        // The tiles come from their own location id, separate from the one given to the ad
        // fragment.
        Map<String, Object> params = new HashMap<>();
        params.put("locationId", "569");//广告id
        RequestHelper.request(this, params, "https://ltapi.housing.example/apiv1/active/viewAdvertisement", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                List<Map<String, Object>> advertises = (List<Map<String, Object>>) data.get("content");
                if (advertises == null || advertises.size() == 0) {
                    llSchoolFourActivity.setVisibility(View.GONE);
                } else if (advertises.size() == 1 || advertises.size() == 0 || advertises.size() == 3) {
                    llSchoolFourActivity.setVisibility(View.GONE);
                } else {
                    // For any shown count, the first two tiles are filled from entries 0 and 1;
                    // the url and main title fields set here are what onClick later sends.
                    llSchoolFourActivity.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().loadImage(SubWayHouseActivity.this, (String) advertises.get(0).get("pic"), actSchoolOne);
                    actSchoolOne.setVisibility(View.VISIBLE);
                    urlOne = (String) advertises.get(0).get("targetUrl");
                    titleOne = (String) advertises.get(0).get("title");
                    mainTitleOne = (String) advertises.get(0).get("mainTitle");
                    subTitleOne = (String) advertises.get(0).get("subTitle");
                    mainTitleTwo = (String) advertises.get(1).get("mainTitle");
                    subTitleTwo = (String) advertises.get(1).get("subTitle");


                    DownloadPictureHelper.getInstance().loadImage(SubWayHouseActivity.this, (String) advertises.get(1).get("pic"), actSchoolTwo);
                    actSchoolTwo.setVisibility(View.VISIBLE);
                    urlTwo = (String) advertises.get(1).get("targetUrl");
                    titleTwo = (String) advertises.get(1).get("title");

                    tvSchoolMainTitle1.setText(mainTitleOne);
                    tvSchoolSubTitle1.setText(subTitleOne);
                    tvSchoolMainTitle2.setText(mainTitleTwo);
                    tvSchoolSubTitle2.setText(subTitleTwo);


                    // The second row is hidden before the size check so that it shows only when
                    // that check fills it.
                    actSchoolLinearTwo.setVisibility(View.GONE);
                    actSchoolThree.setVisibility(View.GONE);
                    actSchoolFour.setVisibility(View.GONE);
                    // Only exactly four entries fill the second row; with five or more, only the
                    // first two tiles appear.
                    if (advertises.size() == 4) {
                        actSchoolLinearTwo.setVisibility(View.VISIBLE);
                        DownloadPictureHelper.getInstance().loadImage(SubWayHouseActivity.this, (String) advertises.get(2).get("pic"), actSchoolThree);
                        actSchoolThree.setVisibility(View.VISIBLE);
                        urlThree = (String) advertises.get(2).get("targetUrl");
                        titleThree = (String) advertises.get(2).get("title");
                        mainTitleThree = (String) advertises.get(2).get("mainTitle");
                        subTitleThree = (String) advertises.get(2).get("subTitle");

                        mainTitleFour = (String) advertises.get(3).get("mainTitle");
                        subTitleFour = (String) advertises.get(3).get("subTitle");

                        DownloadPictureHelper.getInstance().loadImage(SubWayHouseActivity.this, (String) advertises.get(3).get("pic"), actSchoolFour);
                        actSchoolFour.setVisibility(View.VISIBLE);
                        urlFour = (String) advertises.get(3).get("targetUrl");
                        titleFour = (String) advertises.get(3).get("title");


                        tvSchoolMainTitle3.setText(mainTitleThree);
                        tvSchoolSubTitle3.setText(subTitleThree);
                        tvSchoolMainTitle4.setText(mainTitleFour);
                        tvSchoolSubTitle4.setText(subTitleFour);

                    }
                }
            }

            @Override
            public void doFail(int resCode) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each tile opens HtmlShowActivity with its stored url and main title; if
        // loadAdvertisements never filled a tile, its fields are still null and are passed as they
        // are.
        switch (v.getId()) {
            case R.id.rl_school_one:
                Intent intent = new Intent(SubWayHouseActivity.this, HtmlShowActivity.class);
                intent.putExtra("url", urlOne);
                intent.putExtra("jty", "1");
                intent.putExtra("title", mainTitleOne);
                startActivity(intent);
                break;
            case R.id.rl_school_two:
                Intent intent2 = new Intent(SubWayHouseActivity.this, HtmlShowActivity.class);
                intent2.putExtra("url", urlTwo);
                intent2.putExtra("jty", "1");
                intent2.putExtra("title", mainTitleTwo);
                startActivity(intent2);
                break;
            case R.id.rl_school_three:
                Intent intent3 = new Intent(SubWayHouseActivity.this, HtmlShowActivity.class);
                intent3.putExtra("url", urlThree);
                intent3.putExtra("jty", "1");
                intent3.putExtra("title", mainTitleThree);
                startActivity(intent3);
                break;
            case R.id.rl_school_four:
                Intent intent4 = new Intent(SubWayHouseActivity.this, HtmlShowActivity.class);
                intent4.putExtra("url", urlFour);
                intent4.putExtra("jty", "1");
                intent4.putExtra("title", mainTitleFour);
                startActivity(intent4);
                break;
        }
    }
}
