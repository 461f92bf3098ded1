/*
 * Shows a paged list of school records fetched from a server, under a header that holds an ad
 * banner, up to four promo tiles and a filter bar. onCreate binds the views, starts the tile
 * request and the first page request, and wires up the filter fragment, the load-more list, the
 * refresh layout and the app-bar offset listener. Page requests share requestParams and the pageNo
 * counter. A filter choice merges keys into requestParams and restarts from page 1, while
 * load-more bumps pageNo and appends rows. The filter's type callback sets appBarExpanded, and
 * while it is false every app-bar offset change pushes the header closed again.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenUtil;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优质学区列表
 */
public class SchoolAndSubwayActivity extends SupperFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.rv_school_list)
    LoadMoreRecyclerView rvSchoolList;
    @BindView(R.id.refresh_school_list)
    SwipeRefreshLayout refreshSchoolList;
    @BindView(R.id.act_school_linear)
    LinearLayout actSchoolLinear;
    //广告中的标题
    @BindView(R.id.tv_school_title)
    TextView tvSchoolTitle;
    @BindView(R.id.act_school_one)
    ImageView actSchoolOne;
    @BindView(R.id.act_school_two)
    ImageView actSchoolTwo;
    @BindView(R.id.act_school_three)
    ImageView actSchoolThree;
    @BindView(R.id.act_school_four)
    ImageView actSchoolFour;
    @BindView(R.id.act_school_linear_two)
    LinearLayout actSchoolLinearTwo;
    @BindView(R.id.ll_school_four_activity)
    LinearLayout llSchoolFourActivity;
    @BindView(R.id.tv_school_main_title1)
    TextView tvSchoolMainTitle1;
    @BindView(R.id.tv_school_sub_title1)
    TextView tvSchoolSubTitle1;
    @BindView(R.id.tv_school_main_title2)
    TextView tvSchoolMainTitle2;
    @BindView(R.id.tv_school_sub_title2)
    TextView tvSchoolSubTitle2;
    @BindView(R.id.tv_school_main_title3)
    TextView tvSchoolMainTitle3;
    @BindView(R.id.tv_school_sub_title3)
    TextView tvSchoolSubTitle3;
    @BindView(R.id.tv_school_main_title4)
    TextView tvSchoolMainTitle4;
    @BindView(R.id.tv_school_sub_title4)
    TextView tvSchoolSubTitle4;
    @BindView(R.id.iv_none_top_pic)
    ImageView ivNoneTopPic;
    @BindView(R.id.rl_school_one)
    RelativeLayout schoolOne;
    @BindView(R.id.rl_school_two)
    RelativeLayout schoolTwo;
    @BindView(R.id.rl_school_three)
    RelativeLayout schoolThree;
    @BindView(R.id.rl_school_four)
    RelativeLayout schoolFour;
    @BindView(R.id.school_list_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.school_list_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.school_list_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    //帮我找房按钮
    @BindView(R.id.subway_list_help_find_house)
    ImageView subwayListHelpFindHouse;

    /**
     * A latch read by appBarOffsetListener: while false, each offset change collapses the header
     * again. Only filterTypeListener changes it.
     */
    private boolean appBarExpanded = true;

    private SchoolListAdapter adapter;
    /**
     * The same list object is handed to SchoolListAdapter when it is created. loadSchools appends
     * to it and refreshList clears it, and each change is followed by notifyDataSetChanged.
     */
    private List<Map<String, Object>> schoolList = new ArrayList<>();
    /**
     * The page most recently requested. loadSchools drops any response for a different page. It
     * starts at 1 and refreshList resets it to 1.
     */
    private int pageNo = 1;     // 第一页
    /**
     * Shared by every loadSchools call. page and pageSize are overwritten on each call. Filter
     * keys merged in by filterResultListener persist across refreshes, since putAll adds or
     * overwrites keys but never removes earlier ones.
     */
    private Map<String, Object> requestParams = new HashMap<>();    // 请求参数
    //需要保存四个活动的官网地址
    private String urlOne,titleOne,urlTwo,titleTwo,urlThree,titleThree,urlFour,titleFour;
    private String mainTitleOne,subTitleOne,mainTitleTwo,subTitleTwo,mainTitleThree,subTitleThree,mainTitleFour,subTitleFour;
    /**
     * The design size of the banner, 690 wide by 150 high. It is given to the ad fragment and
     * reused in updateTopPic to keep the same aspect ratio.
     */
    private int bannerWidth = 690;
    private int bannerHeight = 150;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);

        // This must come after setContentView, because the bindings look up views in the layout
        // just set, and the rest of onCreate uses those fields.
        ButterKnife.bind(this);

        setTitleText("优质学区");
        tvSchoolTitle.setText("优选学区");

        // This asynchronous request fills the four promo tiles. It runs independently of the list
        // request below.
        loadAdvertisements();

        rvSchoolList.setLayoutManager(new LinearLayoutManager(this));
        // The first page is requested before the load-more listener is attached, with the page
        // size fixed at 10, as in every later call.
        loadSchools(pageNo, 10);

        // 添加加载更多监听
        rvSchoolList.setLoadMoreListener(this);
        // 下拉刷新
        refreshSchoolList.setEnabled(false);
        // The layout was disabled on the line above, so a pull gesture does not start a refresh;
        // onRefresh runs only once the layout is enabled.
        refreshSchoolList.setOnRefreshListener(this);

        // The ad fragment is found by its tag, so it must already be attached through the layout
        // by now. The cast and the setter calls below assume the lookup succeeded.
        AdvertisementFragment adNewsFragment = (AdvertisementFragment) getSupportFragmentManager()
                .findFragmentByTag("ad_school_fragment");
        adNewsFragment.setAdType(9);
        adNewsFragment.setLocationId("570");
        // Height is passed first, then width.
        adNewsFragment.setImageSize(bannerHeight,bannerWidth);
        // The side margin uses the same dip_22 dimension that updateTopPic subtracts from the
        // screen width.
        adNewsFragment.setSideMargin((int) getResources().getDimension(R.dimen.dip_22));
        // 查询条件
        filterFragment = new FilterFragment();
        filterFragment.setOnFilterSelectListener(filterResultListener);
        filterFragment.setFilterOptions(35, null);
        filterFragment.setOnFilterShowListener(filterVisibilityListener);
        filterFragment.setClickCallback(filterTypeListener);
        // The commit is asynchronous, so the filter fragment is not yet in the container when
        // onCreate returns. Its listeners were set beforehand so they are in place once it
        // attaches.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_school_list_filter, filterFragment, "filter").commit();

        subwayListHelpFindHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help screen with position 0 as its only extra.
                Intent in = new Intent(SchoolAndSubwayActivity.this, HelpFindHouseActivity.class);
                in.putExtra("position",0);
                startActivity(in);
            }
        });


        //四个按钮点击跳转
        schoolOne.setOnClickListener(this);
        // All four tile containers share this activity's onClick, which picks the saved URL and
        // title by view id.
        schoolTwo.setOnClickListener(this);
        schoolThree.setOnClickListener(this);
        schoolFour.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
    }

    /**
     * Reads the scroll view's top on screen. If that is 5 pixels or more, it feeds the distance to
     * the app bar's behavior as a synthetic nested pre-scroll, so the header scrolls up by about
     * that much. For example, a top of 300 passes dy 300. A top below 5 leaves the bar alone, and
     * that check is what ends the loop when the offset listener calls back here.
     */
    private void collapseAppBar() {
        int[] location2 = new int[2];
        scrollView.getLocationOnScreen(location2);
        if (location2[1] >= 5) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                    .getBehavior();
            // The consumed array is a throwaway; only the behavior's side effect on the app bar
            // matters.
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, scrollView, 0, location2[1], new int[]{0, 0},
                    0);
        }
    }

    /**
     * Type 0 latches the header closed and collapses it at once; any other value releases the
     * latch. The argument is cast to int, so a null or a non-Integer argument throws.
     */
    ClickCallback filterTypeListener = new ClickCallback() {
        @Override
        public void onCallback(Object type) {
            if ((int) type == 0) {
                appBarExpanded = false;
                collapseAppBar();
            } else {
                appBarExpanded = true;
            }
        }
    };

    // 筛选图标获取筛选条件
    FilterFragment.FilterSelectListener filterResultListener = new FilterFragment.FilterSelectListener() {
        @Override
        public void onFilterSelected(FilterFragment.FilterSelection selected,
                                     Map<String, Object> param) {
            // Keys from earlier selections stay in the map unless this selection overwrites them.
            // refreshList then restarts paging from page 1 with the merged map.
            requestParams.putAll(param);
            refreshList();
        }
    };

    FilterFragment.FilterShowListener filterVisibilityListener = new FilterFragment.FilterShowListener() {
        @Override
        public void onFilterShow(boolean isShow) {
        }
    };

    /**
     * Collapsing moves the offset, which calls this listener again. Each pass re-collapses until
     * the scroll view is within 5 pixels of the screen top. The same loop pulls the header back if
     * the user drags it open while the latch is set.
     */
    AppBarLayout.OnOffsetChangedListener appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // 关闭appbar
            if (!appBarExpanded) {
                collapseAppBar();
            }
        }
    };

    /**
     * 查询优质学区
     */
    void loadSchools(final int page, final int pageSize) {
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        RequestHelper.request(this, requestParams, "http://api.example/apiv1/house/viewSchoolInfo", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // Example: refreshList resets pageNo to 1 while page 3 is still in flight. When
                // the page 3 reply arrives, 3 != 1, so it returns without appending rows or
                // calling loadMoreComplete.
                if (page != pageNo) return;
                // The content value is cast unchecked. A value of another type fails at this cast
                // or where the list is first used.
                List<Map<String, Object>> mapTemp = (List<Map<String, Object>>) (jsonMap.get("content"));
                if (mapTemp == null || mapTemp.size() == 0) {
                    //判断是否是第一次加载，如果集合内没有数据则判定为第一次加载，显示空以面
                    if (schoolList.size() == 0) {
                        llNoList.setVisibility(View.VISIBLE);
                    } else {
                        llNoList.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    llNoList.setVisibility(View.GONE);
                    // The adapter is created only on the first non-empty page. Until then no
                    // adapter is set on the list, and load-more completion is skipped.
                    if (adapter == null) {
                        adapter = new SchoolListAdapter(SchoolAndSubwayActivity.this, schoolList);
                        rvSchoolList.setAdapter(adapter);
                    }
                    // Rows are appended after the adapter exists, then one notify redraws the
                    // list.
                    schoolList.addAll(mapTemp);
                    adapter.notifyDataSetChanged();
                }
                // This runs for empty and non-empty pages alike, but only once an adapter exists.
                if (adapter != null) rvSchoolList.loadMoreComplete();
            }

            @Override
            public void doFail(int result) {
                if (page != pageNo) return;
                // Rolls the counter back, so the next onLoadMore asks for the same page again. For
                // example, if page 3 fails, pageNo goes from 3 to 2, and the next load-more
                // requests 3. A failure on page 1 leaves pageNo at 1.
                if (page > 1) pageNo--;
                if (adapter != null) rvSchoolList.loadMoreComplete();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshList() {
        // Clears the shared list before the request. The old rows disappear from the adapter's
        // backing list at once, and the view is notified right away.
        schoolList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        // pageNo is reset after clearing, so only a page 1 reply can refill the list; any higher
        // page still in flight is dropped.
        pageNo = 1;
        loadSchools(pageNo, 10);
    }

    // 更新头部图片广告
    public void updateTopPic(int visiable) {
        // A GONE argument shows a fallback picture in place of the banner; any other value hides
        // it. The height keeps the banner's 150:690 ratio over the screen width minus the dip_22
        // margin. For example, a 1080 px screen with a 66 px margin gives (1080 - 66) / 690 * 150
        // ≈ 220.4, truncated to 220. The arithmetic is in float because getDimension returns a
        // float.
        if (visiable == View.GONE) {
            ivNoneTopPic.setVisibility(View.VISIBLE);
            int screenWidth = ScreenUtil.getScreenWidth(SchoolAndSubwayActivity.this);
            int height = (int) ((screenWidth - getResources().getDimension(R.dimen.dip_22)) / bannerWidth * bannerHeight);
            // The new height is written straight into the existing layout params before the image
            // loads.
            ivNoneTopPic.getLayoutParams().height = height;
            DownloadPictureHelper.getInstance().loadImage(SchoolAndSubwayActivity.this, "https://images.example/ad/2019/02/22/093226421.png", ivNoneTopPic);
            ((RoundAngleImageView) ivNoneTopPic).setRoundCorners(true, true, true, true);
        } else {
            ivNoneTopPic.setVisibility(View.GONE);
        }
    }

    FilterFragment filterFragment;

    /**
     * Requests the tile data with locationId 571 and fills the tiles from its content list. Items
     * 0 and 1 go to the top row and items 2 and 3 to the second row. For each tile it stores the
     * target URL and title for onClick and shows the main title and subtitle.
     */
    void loadAdvertisements() {
        Map<String, Object> mParam = new HashMap<String, Object>();
        mParam.put("locationId", "571");
        //所处位置 : 571
        RequestHelper.request(this, mParam, "http://api.example/apiv1/active/viewAdvertisement", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // The content value is cast unchecked. Each field read below is also cast to
                // String, so a non-string value in an item throws.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) jsonMap.get("content");
                // No list and counts 0, 1 and 3 hide the whole block. A count of 2 shows the first row only.
                // Exactly 4 shows both rows. Five or more shows only the first two items, since
                // the second row is filled only when the count is exactly 4.
                if (dataList == null || dataList.size() == 0){
                    //如果请求下来的是空集合，影藏四个活动标题
                    llSchoolFourActivity.setVisibility(View.GONE);
                }else if (dataList.size() == 1 || dataList.size() == 3 || dataList.size() == 0){
                    //如果请求下来的集合只有一个或者三个，也是不满足需求的点位，所以隐藏
                    llSchoolFourActivity.setVisibility(View.GONE);
                }else {
                    //数据为两个或者四个及以上时显示
                    DownloadPictureHelper.getInstance().loadImage(SchoolAndSubwayActivity.this, (String) dataList.get(0).get("pic"), actSchoolOne);
                    actSchoolOne.setVisibility(View.VISIBLE);
                    // These fields are replaced on every successful response and keep their values
                    // otherwise.
                    urlOne = (String)dataList.get(0).get("targetUrl");
                    titleOne = (String)dataList.get(0).get("title");
                    mainTitleOne = (String)dataList.get(0).get("mainTitle");
                    subTitleOne = (String)dataList.get(0).get("subTitle");

                    mainTitleTwo = (String)dataList.get(1).get("mainTitle");
                    subTitleTwo = (String)dataList.get(1).get("subTitle");
                    //需要把标题也传递过去
                    DownloadPictureHelper.getInstance().loadImage(SchoolAndSubwayActivity.this, (String) dataList.get(1).get("pic"), actSchoolTwo);
                    actSchoolTwo.setVisibility(View.VISIBLE);
                    urlTwo = (String)dataList.get(1).get("targetUrl");
                    titleTwo = (String)dataList.get(1).get("title");
                    //设置两个标题
                    tvSchoolMainTitle1.setText(mainTitleOne);
                    tvSchoolSubTitle1.setText(subTitleOne);
                    tvSchoolMainTitle2.setText(mainTitleTwo);
                    tvSchoolSubTitle2.setText(subTitleTwo);
                    //不管这两种哪一种，前两个呢必有，所以当其中一个集合出现之后就把四个控件隐藏起来
                    actSchoolLinearTwo.setVisibility(View.GONE);
                    actSchoolThree.setVisibility(View.GONE);
                    actSchoolFour.setVisibility(View.GONE);

                    //有四个时显示后两个
                    if (dataList.size() == 4){
                        actSchoolLinearTwo.setVisibility(View.VISIBLE);
                        DownloadPictureHelper.getInstance().loadImage(SchoolAndSubwayActivity.this, (String) dataList.get(2).get("pic"), actSchoolThree);
                        actSchoolThree.setVisibility(View.VISIBLE);
                        urlThree = (String)dataList.get(2).get("targetUrl");
                        titleThree = (String)dataList.get(2).get("title");
                        mainTitleThree = (String)dataList.get(2).get("mainTitle");
                        subTitleThree = (String)dataList.get(2).get("subTitle");

                        mainTitleFour = (String)dataList.get(3).get("mainTitle");
                        subTitleFour = (String)dataList.get(3).get("subTitle");
                        DownloadPictureHelper.getInstance().loadImage(SchoolAndSubwayActivity.this, (String) dataList.get(3).get("pic"), actSchoolFour);
                        actSchoolFour.setVisibility(View.VISIBLE);
                        urlFour = (String)dataList.get(3).get("targetUrl");
                        titleFour = (String)dataList.get(3).get("title");
                        //设置另外两个标题
                        tvSchoolMainTitle3.setText(mainTitleThree);
                        tvSchoolSubTitle3.setText(subTitleThree);
                        tvSchoolMainTitle4.setText(mainTitleFour);
                        tvSchoolSubTitle4.setText(subTitleFour);
                    }
                }
            }

            @Override
            public void doFail(int result) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent in;
        switch (v.getId()){
            case R.id.rl_school_one:
                in = new Intent(this, HtmlShowActivity.class);
                in.putExtra("url",urlOne);
                in.putExtra("jty","1");
                in.putExtra("title",titleOne);
                startActivity(in);
                break;
            case R.id.rl_school_two:
                in = new Intent(this, HtmlShowActivity.class);
                in.putExtra("url",urlTwo);
                in.putExtra("jty","1");
                in.putExtra("title",titleTwo);
                startActivity(in);
                break;
            case R.id.rl_school_three:
                in = new Intent(this, HtmlShowActivity.class);
                in.putExtra("url",urlThree);
                in.putExtra("jty","1");
                in.putExtra("title",titleThree);
                startActivity(in);
                break;
            case R.id.rl_school_four:
                in = new Intent(this, HtmlShowActivity.class);
                in.putExtra("url",urlFour);
                in.putExtra("jty","1");
                in.putExtra("title",titleFour);
                startActivity(in);
                break;
        }
    }

    /**
     * 加载更多监听
     */
    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so the callback's page check matches this
        // request. A failure lowers it again.
        pageNo++;
        loadSchools(pageNo, 10);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        refreshList();
        // The spinner is stopped right after the request starts, not when the response arrives.
        refreshSchoolList.setRefreshing(false);
    }
}
