/*
 * Runs the home screen: a house list with new, second-hand and rental tabs in a load-more
 * RecyclerView, a looping carousel of recommended projects, two news slots, ad fragments, an
 * opening ad dialog and a shake-to-play feature driven by the accelerometer. onCreate binds views
 * and starts the loads, and loadMobileIndex's reply later fills the tab header data, the gold ads
 * and the carousel. Switching tabs first saves the outgoing tab's scroll position, then swaps the
 * adapter's type and data, then either loads page 1 or restores the saved position. A shake calls
 * requestShakeResult, whose background thread shows a popup and then opens ShakeActivity. The
 * shakeInProgress flag gates every shake: it is set while an ad or shake flow runs and cleared
 * when one of them ends.
 */
package com.miretia.xiaoer_public.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.commonutil.view.WrapContentLinearLayoutManager;
import com.miretia.xiaoer_public.component.AppComponentManager;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.fragment.EvaluationHouseFragment;
import com.miretia.xiaoer_public.function_package.banner.BannerPagerAdapter;
import com.miretia.xiaoer_public.function_package.house.HouseListAdapter;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.shake.ShakeActivity;
import com.netease.nim.demo.LiaoBeiVideoInit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the fixed buttons and for the carousel tabs made at runtime, and
 * as the list's load-more listener; onLoadMore pages whichever tab currentTab names.
 */
public class HomeActivity extends SupperFragmentActivity implements View.OnClickListener, LoadMoreRecyclerView.LoadMoreListener {
    private LinearLayout statusBarLayout; //状态栏淡化
    private TextView tabSelectText; //选择显示的专区
    private TextView tabNew; //新房
    private TextView tabSecond; //二手房
    private TextView tabRent; //租房
    private ImageView backToTopView; //返回顶部

    private LinearLayout fragmentLayout;
    private View bottomLine;
    private EvaluationHouseFragment evaluationFragment; //耳中见房

    private TextView newsTitleOneView; //资讯1
    private TextView newsTitleTwoView; //资讯2
    private TextView newsCategoryOneView; //分类1
    private TextView newsCategoryTwoView; //分类2
    private AdvertisementFragment adFragment;
    private LoadMoreRecyclerView recyclerView;

    private AppBarLayout appBarLayout;
    private int itemWidth; //推荐楼盘的宽度
    private LinearLayout recommendTabLayout;
    private ViewPager recommendPager;
    private LinearLayout recommendLayout; //推荐楼盘
    /**
     * Stays null until setupRecommendations runs with data, and onResume checks it to decide
     * whether to restart auto-scroll. It holds the groups sorted by OrderKey plus two padding
     * copies (the last group at index 0 and the first at the end), so its size is the group count
     * plus 2.
     */
    private List<List<Map<String, Object>>> groupedHouses;
    private LinearLayout statusBarSearchLayout;
    /**
     * For each tab, the adapter position of the first visible row and that row's top in pixels.
     * saveScrollPositions writes them before a tab switch and the 200 ms restore reads them back;
     * back-to-top sets them all to zero.
     */
    private int newScrollPosition;
    private int secondScrollPosition;
    private int rentScrollPosition;
    private int newScrollOffset;
    private int secondScrollOffset;
    private int rentScrollOffset;

    /**
     * Reloaded from UserHelper on each shake request; its session id goes into that request.
     */
    public UserAccount userInfo;
    /**
     * Ids of the two news items on show, set by loadPushNews and used to build the detail page
     * address; null until the first successful load.
     */
    private String newsIdOne;
    private String newsIdTwo;

    /**
     * Category names of the two news items, sent as the detail page title.
     */
    private String newsCategoryOne;
    private String newsCategoryTwo;

    /**
     * Gold ad entries from loadMobileIndex, passed on to adFragment.
     */
    private List<Map<String, Object>> goldAdList;
    /**
     * adWidth with adHeight goes to the main ad fragment's setSize; newsAdWidth with the same
     * adHeight goes to the news ad fragment.
     */
    private int adWidth = 260;
    private int adHeight = 678;
    private int newsAdWidth = 148;
    private TextView searchHint;

    /**
     * The first-page number used when a tab has no items yet.
     */
    private int initialPage = 1;
    /**
     * Per-tab page counters start at 1 and are raised before each load-more request, so the first
     * load-more on a tab asks for page 2.
     */
    private int newHousePage = 1;
    private int secondHousePage = 1;
    private int rentHousePage = 1;
    /**
     * Pixel sizes read from dimension resources in initDimensions, truncated to int.
     */
    private int dip4Size;
    private int dip6Size;
    private int dip7Size;
    private int dip28Size;
    private int dip30Size;
    private int dip34Size;
    private int dip36Size; //全屏占据的宽度大小
    private int dip40Size;
    private int dip53Size;
    /**
     * Which tab is showing: "1" new, "2" second-hand, "3" rental. onLoadMore switches on it, and
     * each tab switch sets it.
     */
    private String currentTab = "1";
    private HouseListAdapter houseAdapter;
    /**
     * Header data per tab from loadMobileIndex, null until that reply arrives.
     */
    private List<Map<String,Object>> newHouseList;
    private List<Map<String,Object>> secondHouseList;
    private List<Map<String,Object>> rentHouseList;
    /**
     * Rows loaded so far per tab; each successful page appends to its list. An empty list makes a
     * tab switch start a first-page load instead of restoring the scroll position.
     */
    private List<Map<String,Object>> newHouseItems = new ArrayList<>();
    private List<Map<String,Object>> secondHouseItems = new ArrayList<>();
    private List<Map<String,Object>> rentHouseItems = new ArrayList<>();
    /**
     * Stays 0 when the platform has no status bar dimension, and then the status bar changes and
     * the popup height cut are skipped.
     */
    private int statusBarHeight;
    /**
     * Current carousel page in the padded list (0 to size-1). selectRecommendItem and the wrap
     * jump set it, and auto-scroll advances it.
     */
    private int bannerIndex = 0;
    /**
     * Built with the activity on the main thread; used for the delayed scroll restores and the
     * carousel wrap jumps.
     */
    private Handler handler = new Handler();
    /**
     * Clears the shake gate, refreshes components and registers the accelerometer at its fastest
     * rate. On the first start (MyApp.isStart) it sets the gate again and loads the opening ad,
     * whose handlers clear the gate once no dialog is shown or the dialog is closed.
     */
    @Override
    protected void onResume() {
        shakeInProgress = false; //返回到当前界面就开始可以摇一摇了
        appComponentManager.refresh();
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        super.onResume();
        if (MyApp.isStart){
            shakeInProgress = true;
            MyApp.isStart = false;
            loadHomeAdvertisement();
        }
        // removeMessages comes first so that one auto-scroll message stays pending, not two; the
        // restart happens only when the carousel has been built.
        if (groupedHouses != null){
            autoScrollHandler.removeMessages(44);
            autoScrollHandler.sendEmptyMessageDelayed(44,5000); //恢复自动滚动
        }
        statusBarSearchLayout.setBackgroundColor(0xfff5f5f5);
    }
    /**
     * Mirrors onResume: sensor events and carousel auto-scroll stop while the screen is not in
     * front.
     */
    @Override
    protected void onPause() {
        sensorManager.unregisterListener(shakeListener);
        autoScrollHandler.removeMessages(44); //界面暂停时停止自动滚动
        super.onPause();

    }

    /**
     * The call order matters. setContentView must come before the findViewById calls,
     * initDimensions before any use of the dip sizes or itemWidth, and setupRecyclerView before
     * showNewHouseTab, which reads houseAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiaoBeiVideoInit.initG2(this,HomeActivity.class.getName());
        setContentView(R.layout.activity_home);
        initDimensions(); //初始化dimens
        hideSupperTitleView();
        removeStatusBar();//取消顶部系统框
        this. setTitleBarColor(Color.parseColor("#E48239"));
        this.setBackBarColor(R.drawable.back_select_e48239);
        // globalLayoutListener runs once after the first layout and only then attaches the app bar
        // offset listener.
        getSupperParent().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        statusBarLayout = (LinearLayout) findViewById(R.id.act_home_status_bar_ll);
        tabSelectText = (TextView) findViewById(R.id.tab_select_text);
        tabNew = (TextView) findViewById(R.id.tab_select_new);
        tabSecond = (TextView) findViewById(R.id.tab_select_second);
        tabRent = (TextView) findViewById(R.id.tab_select_rent);
        bottomLine = findViewById(R.id.view_line);
        backToTopView = (ImageView) findViewById(R.id.iv_found_top);
        newsTitleOneView = (TextView) findViewById(R.id.tv_news_content_one);
        newsTitleTwoView = (TextView) findViewById(R.id.tv_news_content_two);
        newsCategoryOneView = (TextView) findViewById(R.id.tv_news_title_one);
        newsCategoryTwoView = (TextView) findViewById(R.id.tv_news_title_two);
        fragmentLayout = (LinearLayout) findViewById(R.id.act_home_fragment_linear);
        appBarLayout = (AppBarLayout) findViewById(R.id.school_list_appbar);
        searchHint = (TextView) findViewById(R.id.tv_home_hint);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_home_list);
        recommendLayout = (LinearLayout) findViewById(R.id.home_recommed_layout);
        recommendTabLayout = (LinearLayout) findViewById(R.id.home_recommed_house_tab_layout);
        recommendPager = (ViewPager) findViewById(R.id.home_recommed_house_pager);
        statusBarSearchLayout = (LinearLayout) findViewById(R.id.act_home_statusBar_and_searchBox);
        setupRecyclerView(recyclerView);
        loadSearchHint();
        tabNew.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
        tabRent.setOnClickListener(this);
        findViewById(R.id.act_shake_image).setOnClickListener(this); //摇一摇
        findViewById(R.id.find_new_house_button).setOnClickListener(this);
        findViewById(R.id.find_second_house_button).setOnClickListener(this);
        findViewById(R.id.rent_type_house_button).setOnClickListener(this);
        findViewById(R.id.shops_house_button).setOnClickListener(this);
        findViewById(R.id.help_office_house_button).setOnClickListener(this);
        // The threshold is the sensor's maximum range less two steps of resolution. Example: range
        // 78.4 and resolution 0.01 give (int)78.38 = 78, which ShakeListener's constructor then
        // cuts to 40. Without an accelerometer the static threshold keeps its earlier value.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            //手机支持摇一摇
            float maximumRange = sensor.getMaximumRange();
            float resolution = sensor.getResolution();
            shakeThreshold = (int) (maximumRange - 2 * resolution);
        }
        // Must be created after shakeThreshold is set, because the constructor caps the threshold.
        shakeListener = new ShakeListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        // Runs before initFragments, so the new tab first gets a null header list;
        // loadMobileIndex's reply sets the header again for whichever tab is showing.
        showNewHouseTab(); //显示新房
        initStatusBar();
        // initFragments starts loadMobileIndex, whose reply fills the adapter header, the gold ads
        // and the carousel.
        initFragments();
        loadPushNews(); //加载资讯
        // Assigned here and refreshed in every onResume, which always runs after onCreate.
        appComponentManager = AppComponentManager.getInstance(getApplicationContext());
        // Initialised before the shake login dialog can call AliFastLoginHelper; the finish
        // callback does nothing.
        AliFastLoginHelper.init(this, new AliFastLoginHelper.AliLoginCallback() {
            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Reads the dimension resources once as pixels; every later layout calculation in the activity
     * uses these values.
     */
    private void initDimensions(){
            dip4Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
            dip6Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);
            dip7Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
            dip28Size =  (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_28);
            dip30Size =  (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
            dip34Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_34);
            dip36Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36);
            dip40Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
            dip53Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_53);
            DisplayMetrics dm = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
         // Fits four carousel tabs and their three right margins into the screen width minus
         // dip36Size. Example: width 1080, dip36 108 and dip7 21 give (1080 - 108 - 63) / 4 = 227.
         itemWidth = (ScreenHelper.getScreenWidth(this) - dip36Size - dip7Size * 3) / 4;

    }
    /**
     * The adapter is created once and shared by all three tabs; the tab is chosen later with
     * setType and setData, and load-more callbacks come back to onLoadMore.
     */
    private void setupRecyclerView(LoadMoreRecyclerView recyclerView){
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        houseAdapter = new HouseListAdapter(this,recyclerView);
        recyclerView.setAdapter(houseAdapter);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setReuseHolder(false);
    }
    /**
     * Sends a synthetic ACTION_CANCEL at (0,0) so that any touch gesture in progress on the list
     * ends before its data is swapped.
     */
    public static void cancelRecyclerTouch(RecyclerView recyclerView)
    {
        MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
        recyclerView.dispatchTouchEvent(cancelEvent);
    }
    /**
     * Must run while the adapter still has the outgoing tab's type, so the position is stored
     * under the right tab. Example: row 5 visible with top -120 is stored and later restored as
     * position 5 with offset -120. When that row has no view, the old offset is kept.
     */
    private void saveScrollPositions(){
        LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (houseAdapter.getType() == HouseListAdapter.HouseTabType.NEW.type){
            newScrollPosition =  linearLayout.findFirstVisibleItemPosition();
            View view = linearLayout.findViewByPosition(newScrollPosition);
            if (view != null){
                newScrollOffset = view.getTop();
            }
        }
        if (houseAdapter.getType() == HouseListAdapter.HouseTabType.SECOND.type){
            secondScrollPosition =  linearLayout.findFirstVisibleItemPosition();
            View view = linearLayout.findViewByPosition(secondScrollPosition);
            if (view != null){
                secondScrollOffset = view.getTop();
            }
        }
        if (houseAdapter.getType() == HouseListAdapter.HouseTabType.RENT.type){
            rentScrollPosition =  linearLayout.findFirstVisibleItemPosition();
            View view = linearLayout.findViewByPosition(rentScrollPosition);
            if (view != null){
                rentScrollOffset = view.getTop();
            }
        }
    }
    /**
     * Does nothing when the new tab is already showing and has rows. The first call from onCreate
     * runs because newHouseItems is still empty.
     */
    private void showNewHouseTab(){
        //会前一次保留滑动位置
        if (houseAdapter.getType() != HouseListAdapter.HouseTabType.NEW.type
                || newHouseItems.size() == 0){
            // Cancel the touch and save the outgoing tab's position before setType replaces the
            // type that saveScrollPositions reads.
            cancelRecyclerTouch(recyclerView);
            saveScrollPositions();
            currentTab = "1"; //新房的ID 1
            houseAdapter.setType(HouseListAdapter.HouseTabType.NEW.type);
            houseAdapter.setHeaderData(newHouseList);
            houseAdapter.setData(newHouseItems);
            tabSelectText.setText("新房");
            tabNew.setVisibility(View.GONE);
            tabSecond.setVisibility(View.VISIBLE);
            tabRent.setVisibility(View.VISIBLE);
            // An empty tab shows the loading state and requests the first page of 10; otherwise
            // the saved position is restored 200 ms later, and an IllegalArgumentException from
            // the restore is only printed.
            if (newHouseItems.size() == 0){
                recyclerView.startLoading();
                loadNewHouses(initialPage,10);
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            recyclerView.restoreScrollPosition(recyclerView,newScrollPosition,newScrollOffset);
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }
                    }
                },200);

            }
        }
    }
    /**
     * On KitKat and later, with a known height, makes the status bar translucent and gives the
     * placeholder view the status bar's height.
     */
    private void initStatusBar() {
        statusBarHeight = getStatusBarHeight();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusBarHeight > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);

            ViewGroup.LayoutParams statusBarParams = statusBarLayout.getLayoutParams();
            statusBarParams.height = statusBarHeight;
        }
    }
    /**
     * Looks up the framework dimension "status_bar_height" and returns 0 when it is absent.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private void initFragments() {

        // loadMobileIndex's success handler calls adFragment.setData, so it relies on adFragment
        // being assigned just below.
        loadMobileIndex();
        // The ad fragments are found by tag; a missing tag gives null and the setter on the next
        // line throws.
        adFragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_fragment");
        adFragment.setOccupiedWidth(dip36Size);
        adFragment.setSize(adWidth, adHeight);
        AdvertisementFragment adFragmentNews = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_news_fragment");
        // The news ad reports its state through adNewsVisibilityCallback, which shows or hides
        // fragmentLayout.
        adFragmentNews.setCallback(adNewsVisibilityCallback);
        adFragmentNews.setOccupiedWidth(dip36Size);
        adFragmentNews.setLocationId("42");
        adFragmentNews.setSize(newsAdWidth, adHeight);
        evaluationFragment = (EvaluationHouseFragment) getSupportFragmentManager().findFragmentById(R.id.listen_in_house_fragment);
        // Resizes each view the fragment binds: the view to dip106 by dip104, a dip103 square for
        // the image area, the background image hidden, and 4 dp rounding on both images.
        evaluationFragment.setViewCallback(new EvaluationHouseFragment.EvaluationViewCallback() {
            @Override
            public void onBindView(View view) {
                int dip4Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
                int dip103Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_103);
                int dip104Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_104);
                int dip106Size = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_106);
                ImageView evaluationBgImage = (ImageView) view.findViewById(R.id.evaluation_bg_image);
                RelativeLayout imageShowLayout = (RelativeLayout) view.findViewById(R.id.image_show_layout);
                RoundAngleImageView houseInfoImage = (RoundAngleImageView) view.findViewById(R.id.listen_house_info_image);
                RoundAngleImageView shadowImag = (RoundAngleImageView) view.findViewById(R.id.listen_shadow_image);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = dip106Size;
                params.height = dip104Size;
                view.setLayoutParams(params);
                evaluationBgImage.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) imageShowLayout.getLayoutParams();
                layout.width = dip103Size;
                layout.height = dip103Size;
                imageShowLayout.setLayoutParams(layout);

                houseInfoImage.setRoundHeight(dip4Size);
                houseInfoImage.setRoundWidth(dip4Size);

                shadowImag.setRoundWidth(dip4Size);
                shadowImag.setRoundHeight(dip4Size);
                shadowImag.setRoundCorners(false,true,false,true);
            }
        });

    }

    /**
     * The carousel tabs built by addRecommendTab have generated ids, so they reach the default
     * branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_home_such_rlayout:  //去搜索界面
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
            case R.id.act_shake_image: //摇一摇
                // Logged-out users get the login dialog; logged-in users open ShakeActivity
                // directly, with no shake result attached.
                if (!UserHelper.isLoggedIn(this)){
                    showShakeLoginDialog();
                }else{
                    startActivity(new Intent(this, ShakeActivity.class));
                }
                break;
            case R.id.find_new_house_button: //找新房
                startActivity(new Intent(this, NewHouseActivity.class));
                break;
            case R.id.find_second_house_button: //找二手房
                startActivity(new Intent(this, SecondHouseActivity.class));
                break;
            case R.id.help_office_house_button: //帮我选办公室
            {
                Intent intent = new Intent(this,CommonListActivity.class);
                // Opens the shared list screen with contentType 28; the shops button uses 19. Both
                // send bidding "1".
                intent.putExtra("contentType",28);
                intent.putExtra("bidding","1");
                startActivity(intent);
            }
                break;
            case R.id.iv_found_top: //返回顶部
                // Zeroing the saved positions means later tab switches also restore to the top.
                newScrollPosition = 0;
                newScrollOffset = 0;
                secondScrollPosition = 0;
                secondScrollOffset = 0;
                rentScrollPosition = 0;
                rentScrollOffset = 0;
                // Scrolling the list alone leaves the app bar collapsed, so the bar is expanded
                // below by setting its behavior offset to 0.
                recyclerView.smoothScrollToPosition(0);
                CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behaviorParams = appbarParams.getBehavior();
                if(behaviorParams instanceof AppBarLayout.Behavior)
                {
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) behaviorParams;
                    int topAndBottomOffset = behavior.getTopAndBottomOffset();
                    // The back-to-top button is hidden only when the bar was actually collapsed;
                    // offsetListener shows it again once the bar collapses.
                    if (topAndBottomOffset != 0)
                    {
                        behavior.setTopAndBottomOffset(0);
                        backToTopView.setVisibility(View.GONE);
                    }
                }
                break;
            // loadPushNews sends the page value stored from the last reply, so this brings the
            // next batch.
            case R.id.ll_news_change: //发现更多资讯
                loadPushNews();
                break;
            case R.id.ll_news_one: //资讯1
                // If the slot has not loaded yet, newsIdOne is null and is placed into the address
                // as it is.
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("news","1")
                        .putExtra("jty","1")
                        .putExtra("title", newsCategoryOne)
                        .putExtra("newId", newsIdOne)
                        .putExtra("url","https://m.house-portal.example/news/"+ newsIdOne + ".htm"));
                break;
            case R.id.ll_news_two: //资讯2
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("news","1")
                        .putExtra("jty","1")
                        .putExtra("title", newsCategoryTwo)
                        .putExtra("newId", newsIdTwo)
                        .putExtra("url","https://m.house-portal.example/news/"+ newsIdTwo + ".htm"));
                break;
            case R.id.rent_type_house_button:  //租房
                startActivity(new Intent(this, RentHouseActivity.class));
                break;
            case R.id.shops_house_button: //买商铺
            {
                Intent intent = new Intent(this,CommonListActivity.class);
                intent.putExtra("contentType",19);
                intent.putExtra("bidding","1");
                startActivity(intent);
            }
            break;
            case R.id.tab_select_new: //新房
                showNewHouseTab();
                break;
            case R.id.tab_select_rent: //租房
                // Same steps as showNewHouseTab, for rental rows and tab id "3".
                if (houseAdapter.getType() != HouseListAdapter.HouseTabType.RENT.type
                || rentHouseItems.size() == 0){
                    cancelRecyclerTouch(recyclerView);
                    saveScrollPositions();
                    currentTab = "3"; //租房的ID 3
                    houseAdapter.setType(HouseListAdapter.HouseTabType.RENT.type);
                    houseAdapter.setHeaderData(rentHouseList);
                    houseAdapter.setData(rentHouseItems);
                    tabSelectText.setText("租房");
                    tabNew.setVisibility(View.VISIBLE);
                    tabSecond.setVisibility(View.VISIBLE);
                    tabRent.setVisibility(View.GONE);
                    if (rentHouseItems.size() == 0){
                        recyclerView.startLoading();
                        loadRentHouses(initialPage,10);
                    }else{
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    recyclerView.restoreScrollPosition(recyclerView,rentScrollPosition,rentScrollOffset);
                                }catch (IllegalArgumentException e){
                                    e.printStackTrace();
                                }
                            }
                        },200);

                    }
                }
                break;
            // Same steps as showNewHouseTab, for second-hand rows and tab id "2".
            case R.id.tab_select_second: //二手房
                if (houseAdapter.getType() != HouseListAdapter.HouseTabType.SECOND.type
                        || secondHouseItems.size() == 0){
                    cancelRecyclerTouch(recyclerView);
                    saveScrollPositions();
                    currentTab = "2"; //二手房的ID 2
                    houseAdapter.setType(HouseListAdapter.HouseTabType.SECOND.type);
                    houseAdapter.setHeaderData(secondHouseList);
                    houseAdapter.setData(secondHouseItems);
                    tabSelectText.setText("二手房");
                    tabNew.setVisibility(View.VISIBLE);
                    tabSecond.setVisibility(View.GONE);
                    tabRent.setVisibility(View.VISIBLE);
                    if (secondHouseItems.size() == 0){
                        recyclerView.startLoading();
                        loadSecondHouses(initialPage,10);
                    }else{
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    recyclerView.restoreScrollPosition(recyclerView,secondScrollPosition,secondScrollOffset);
                                }catch (IllegalArgumentException e){
                                    e.printStackTrace();
                                }
                            }
                        },200);

                    }

                }
                break;
            default:{
                //点击楼盘推荐不同地区
                int clickPosition = 0;
                // Finds the tapped tab's index among recommendTabLayout's children. Carousel page
                // = index + 1 because of the padding copy at page 0, so the third tab (index 2)
                // selects page 3. An unmatched id leaves index 0, which selects the first group.
                for (int i = 0; i < recommendTabLayout.getChildCount();i++){
                    if (v.getId() == recommendTabLayout.getChildAt(i).getId()){
                        clickPosition = i;
                        break;
                    }
                }
                selectRecommendItem(clickPosition + 1,true);
                }
                break;
        }
    }
    /**
     * Expects an Object[] with an int at index 1: -2 hides fragmentLayout, and any other value
     * shows it. Results that are not arrays are ignored.
     */
    ResultCallback adNewsVisibilityCallback = new ResultCallback() {
        @Override
        public void onResult(Object obj) {
            if (obj instanceof Object[]) {
                int visiblity = (int) ((Object[]) obj)[1];
                if (-2 == visiblity) {
                    HomeActivity.this.setFragmentVisibility(View.GONE);
                } else {
                    HomeActivity.this.setFragmentVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * fragmentLayout is the container for the news ad fragment.
     */
    public void setFragmentVisibility(int visibility) {
        fragmentLayout.setVisibility(visibility);
    }
    /**
     * Raises the current tab's counter and then requests that page of 10 rows; any other
     * currentTab value does nothing.
     */
    @Override
    public void onLoadMore() {
        switch (currentTab){
            case "1":   //新房
                newHousePage += 1;
                loadNewHouses(newHousePage,10);
                break;
            case "2":  //二手房
                secondHousePage += 1;
                loadSecondHouses(secondHousePage,10);
                break;
            case "3":  //租房
                rentHousePage += 1;
                loadRentHouses(rentHousePage,10);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the static shakeThreshold, so onCreate must set it before this listener is built.
     */
    private class ShakeListener implements SensorEventListener {
        /**
         * Caps the threshold at 40, so a sensor with range 78 still triggers at 40.
         */
        private ShakeListener() {
            if (shakeThreshold > 40) {
                shakeThreshold = 40;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * Each axis is tested on its own using the absolute value. Example, threshold 40: a
         * reading of (3, -41.5, 9) triggers through y.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Once a shake has started, later events are dropped until a dialog, ad or resume
            // clears the gate.
            if (shakeInProgress){
                return;
            }
            if (shakeThreshold <= 0) {
                PromptHelper.showToast(HomeActivity.this, "您的手机不支持摇一摇");
            }

            float[] values = event.values;
            float x = Math.abs(values[0]);
            float y = Math.abs(values[1]);
            float z = Math.abs(values[2]);
            if (x >= shakeThreshold
                    || y >= shakeThreshold
                    || z >= shakeThreshold) {
                // Set before any dialog or request so the flood of sensor events that follows a
                // shake starts only one flow.
                shakeInProgress = true;
                if (!UserHelper.isLoggedIn(HomeActivity.this)) {
                    showShakeLoginDialog();
                } else {
                    requestShakeResult();
                }


            }
        }
    }
    /**
     * Sends the session id with forTask 1. Success stores the reply and starts the popup and
     * launch sequence; failure opens ShakeActivity without data.
     */
    private void requestShakeResult() {
        Map<String, Object> requestParams = new HashMap<>();
        userInfo = UserHelper.getUser(HomeActivity.this);
        String sessionId = userInfo.getSessionId();
        requestParams.put("sessionId", sessionId);
        requestParams.put("forTask", 1);
        RequestHelper.request(HomeActivity.this, requestParams,"https://api.house-portal.example/apiv1/active/shakeResult",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // Trace of (0, 3000, true): the popup shows at once, and 3000 ms later it
                        // is dismissed and ShakeActivity opens with shakeResult.
                        shakeResult = (HashMap<String, Object>) result;
                        scheduleShakeCheck(0, 3000, true);
                    }

                    @Override
                    public void doFail(int errorCode) {
                        shakeResult = null;
                        startActivity(new Intent(HomeActivity.this, ShakeActivity.class)
                                .putExtra("isShake", true));
                    }
                }, false);
    }

    /**
     * Created on first use and reused; each show replaces its content view with a newly inflated
     * layout.
     */
    private Dialog shakeLoginDialog;
    /**
     * 判断是否需要摇一摇
     */
    private boolean shakeInProgress = false;

    /**
     * 用户退出登录选择登录
     *
     */
    public void showShakeLoginDialog() {
        // Views are inflated again on every show, so the listeners below are attached to the new
        // buttons.
        View loginDialogView = LayoutInflater.from(this).inflate(R.layout.shake_login_pop, null);
        ImageView ivClose = (ImageView) loginDialogView.findViewById(R.id.iv_home_dismiss);
        TextView btnLogin = (TextView) loginDialogView.findViewById(R.id.btn_home_login);
        if (shakeLoginDialog == null) {
            shakeLoginDialog = new Dialog(this, com.netease.nim.demo.R.style.Translucent_NoTitle);
            shakeLoginDialog.setCanceledOnTouchOutside(false);
        }
        shakeLoginDialog.setContentView(loginDialogView);
        shakeLoginDialog.show();
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes AliFastLoginHelper's login when it reports available, or else the code
                // login screen with shake "1".
                if(AliFastLoginHelper.isAvailable()) {
                    AliFastLoginHelper.login(HomeActivity.this);
                }else {
                    startActivity(new Intent(HomeActivity.this, CodeLoginActivity.class).putExtra("shake","1"));
                }
                // Both buttons clear the gate, so a later shake can start a new flow.
                shakeInProgress = false;
                shakeLoginDialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shakeLoginDialog.dismiss();
                shakeInProgress = false;
            }
        });
    }
    /**
     * 弹窗显示摇一摇
     */
    private PopupWindow shakePopup;
    /**
     * Runs in two stages on worker threads. With waitFlag true it sleeps timeout, shows the popup
     * on the UI thread and calls itself with waitFlag false. That call sleeps duration, dismisses
     * the popup and opens ShakeActivity.
     */
    private void scheduleShakeCheck(final long timeout, final long duration, final boolean waitFlag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The UI step is in finally, so an interrupted sleep still goes on to the next
                // stage.
                try {
                    if (waitFlag)
                        Thread.sleep(timeout);
                    else
                        Thread.sleep(duration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    HomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (waitFlag) {
                                showShakeDialog();
                                scheduleShakeCheck(timeout, duration, false);
                            } else {
                                // shakePopup was set by showShakeDialog in the first stage.
                                shakePopup.dismiss();
                                startActivity(new Intent(HomeActivity.this, ShakeActivity.class)
                                        .putExtra("isShake", true).putExtra("data", shakeResult));
                            }
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * An animStyle of -1 selects DialogOutAndInStyle. The popup is anchored below bottomLine, and
     * its height is the screen height minus the status bar.
     */
    private PopupWindow createShakePopup(View popView, int animStyle) {
        DisplayMetrics screenDispaly;
        // Takes width and height from ToolHelper.getHasVirtualKey's metrics, not from the default
        // display.
        screenDispaly = ToolHelper.getHasVirtualKey(this);
        PopupWindow pop = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setWidth(screenDispaly.widthPixels);
        pop.setHeight(screenDispaly.heightPixels - statusBarHeight);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // Sets an empty BitmapDrawable background for the popup.
        pop.setBackgroundDrawable(new BitmapDrawable());

        if (animStyle == -1) {
            pop.setAnimationStyle(R.style.DialogOutAndInStyle);
        } else {
            pop.setAnimationStyle(animStyle);
        }
        // With clipping off, the popup may extend beyond the screen bounds.
        pop.setClippingEnabled(false);
        pop.showAsDropDown(getBottomLine());
        // When bottomLine already has a window token, the popup is shown now if it is not already
        // showing; otherwise showing waits until bottomLine is attached.
        if (bottomLine.getWindowToken() != null){
            if (!pop.isShowing()) {
                pop.showAsDropDown(bottomLine);
            }
        }else{
            bottomLine.addOnAttachStateChangeListener( new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (v.getWindowToken() != null) {
                        if (pop != null && !pop.isShowing()) {
                            pop.showAsDropDown(bottomLine);
                        }
                        // The listener removes itself only once a token is present, so it acts at
                        // most once.
                        v.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }

            });
        }
        return pop;
    }
    /**
     * The rotating image runs for the popup's whole life; scheduleShakeCheck's second stage
     * dismisses it.
     */
    private void showShakeDialog() {
        View shakeView = LayoutInflater.from(this).inflate(R.layout.home_shake_dialog, null);
        ImageView shakeImage = shakeView.findViewById(R.id.iv_home_yyy);
        shakeImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
        shakePopup  = createShakePopup(shakeView, R.style.default_dialog_anim);
    }
    /**
     * 摇一摇结果
     *
     */
    private HashMap<String, Object> shakeResult;

    /**
     * 新房
     *
     */
    void loadNewHouses(final Integer page,Integer pageSize) {
        // Requests page and pageSize. A non-empty "content" list is appended to newHouseItems
        // whatever tab is showing, and null or empty adds nothing.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        RequestHelper.request(this, requestParams, "https://api.house-portal.example/apiv1/house/viewProjectInfos", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        List<Map<String,Object>> items = (List<Map<String,Object>>) result.get("content");
                        if (items != null){
                            if (items.size() > 0){
                                newHouseItems.addAll(items);
                            }
                        }
                        // loadFinished runs on success and on failure, so the loading state always
                        // ends.
                        recyclerView.loadFinished();
                    }
                    @Override
                    public void doFail(int errorCode) {
                        recyclerView.loadFinished();
                    }
                }, false);
    }
    /**
     * 二手房
     *
     */
    void loadSecondHouses(final Integer page,Integer pageSize) {
        // Same as loadNewHouses, but the rows go to secondHouseItems.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        RequestHelper.request(this, requestParams, "https://api.house-portal.example/apiv1/house/viewHouses", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        List<Map<String,Object>> items = (List<Map<String,Object>>) result.get("content");
                        if (items != null){
                            if (items.size() > 0){
                                secondHouseItems.addAll(items);
                            }
                        }
                        recyclerView.loadFinished();
                    }
                    @Override
                    public void doFail(int errorCode) {
                        recyclerView.loadFinished();
                    }
                }, false);
    }
    /**
     * 租房
     *
     */
    public void  loadRentHouses(final Integer page,Integer pageSize) {
        // Same as loadNewHouses, but the rows go to rentHouseItems.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        RequestHelper.request(this, requestParams, "https://api.house-portal.example/apiv1/house/viewRentHouseList", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        List<Map<String,Object>> items = (List<Map<String,Object>>) result.get("content");
                        if (items != null){
                            if (items.size() > 0){
                                rentHouseItems.addAll(items);
                            }
                        }
                        recyclerView.loadFinished();
                    }
                    @Override
                    public void doFail(int errorCode) {
                        recyclerView.loadFinished();
                    }
                }, false);
    }

    /**
     * AppBarLayout滑动偏移
     *
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Removes itself on the first layout pass, using the API 16 method when available and the
        // older one otherwise, then attaches offsetListener.
        @Override
        public void onGlobalLayout() {
            ViewTreeObserver mViewTreeObserver = getSupperParent().getViewTreeObserver();
            if (Build.VERSION.SDK_INT >= 16) {
                mViewTreeObserver.removeOnGlobalLayoutListener(this);
            } else {
                mViewTreeObserver.removeGlobalOnLayoutListener(this);
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
    };
    /**
     * i is 0 with the bar fully expanded and grows negative as it collapses.
     */
    AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        private int lastOffset = 0;
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Shows back-to-top within 5 px of full collapse. Example with range 600: offset -596
            // shows it (595 <= 596), and offset -590 hides it.
            if (appBarLayout.getTotalScrollRange() - 5 <= Math.abs(i)) {
                backToTopView.setVisibility(View.VISIBLE);
            } else {
                backToTopView.setVisibility(View.GONE);
            }
            lastOffset = i;
        }
    };
    /**
     * Sends no parameters. One reply fills the three header lists, the gold ads and the
     * recommended projects.
     */
    void loadMobileIndex() {
        RequestHelper.request(this, null,"https://api.house-portal.example/apiv1/base/mobileIndex",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String,Object> content = (Map<String,Object>) result.get("content");
                        newHouseList = (List<Map<String, Object>>) content.get("newHouse");
                        secondHouseList =  (List<Map<String, Object>>) content.get("saleHouse");
                        rentHouseList = (List<Map<String, Object>>) content.get("rentHouse");
                        goldAdList = (List<Map<String, Object>>) content.get("newGoldAd");
                        // adFragment was assigned in initFragments just after this request was
                        // started.
                        adFragment.setData(goldAdList,"49");

                        //房产信息
                        if (houseAdapter != null) {
                            // Gives the header to whichever tab is showing; on first launch that
                            // is the new tab, which got null before this reply arrived.
                            if (HouseListAdapter.HouseTabType.SECOND.type == houseAdapter.getType())
                                houseAdapter.setHeaderData(secondHouseList);
                            else if (HouseListAdapter.HouseTabType.RENT.type == houseAdapter.getType())
                                houseAdapter.setHeaderData(rentHouseList);
                            else
                                houseAdapter.setHeaderData(newHouseList);

                            if (recyclerView != null)
                                recyclerView.loadFinished();
                        }

                        String shouYe = null;
                        List<String> leftList = new ArrayList<>();
                        String projectName = null;
                        String openTime = null;
                        String timeProvince = null;
                        List<Map<String, Object>> homeInfoList = (List<Map<String, Object>>) content.get("homeInfo");
                        homeInfoList.addAll((List<Map<String, Object>>) content.get("openTime"));
                        for (Map<String, Object> mapValue : homeInfoList) {
                            shouYe = (String) mapValue.get("title");
                            if (shouYe == null) {
                                projectName = (String) mapValue.get("projectName");
                                openTime = (String) mapValue.get("openTime");
                                timeProvince = (String) mapValue.get("desc");
                                leftList.add(openTime+projectName+timeProvince);
                            } else {
                                leftList.add(shouYe);
                            }

                        }

                        //推荐楼盘
                        List<Map<String,Object>> variableAds = (List<Map<String, Object>>) content.get("variableAds");
                        // An absent or empty list hides the recommendation block.
                        setupRecommendations(variableAds);
                    }
                @Override
                public void doFail(int errorCode) {
                }
            }, false);
    }
    /**
     * 推荐楼盘
     *
     */
    private void setupRecommendations(List<Map<String,Object>> results){
        // groupedHouses stays as it was on this early return.
        if (results == null || results.size() == 0){
            recommendLayout.setVisibility(View.GONE);
            return;
        }
        recommendLayout.setVisibility(View.VISIBLE);
        groupedHouses = new ArrayList<>();
        // Groups entries by their "Name" value; a null name forms a group of its own.
        Map<String,List<Map<String,Object>>> houseMaps = new HashMap<>();
        int count = results.size();
        for (int i = 0; i < count; i++) {
            String typeId = (String) results.get(i).get("Name");
            //按Name分组
            if (!houseMaps.containsKey(typeId) || houseMaps.get(typeId) == null) {
                houseMaps.put(typeId, new ArrayList<Map<String, Object>>());
            }
            houseMaps.get(typeId).add(results.get(i));
        }
        //转为分组列表
        for (Map.Entry<String,List<Map<String,Object>>> entry : houseMaps.entrySet()){
            List<Map<String,Object>> entryValue = entry.getValue();
            groupedHouses.add(entryValue);
        }
        // HashMap iteration order is arbitrary, so the groups are sorted by their first entry's
        // OrderKey to get a stable tab order.
        Collections.sort(groupedHouses, new OrderKeyComparator()); //升序
        // Adds one tab per group; only the last tab gets type 1, so it has no right margin.
        for (int i = 0; i < groupedHouses.size(); i++){
            String show = (String) groupedHouses.get(i).get(0).get("Name");
            if (i == groupedHouses.size() - 1){
                addRecommendTab(show,1);
            }else{
                addRecommendTab(show,0);
            }
        }
        // Padding for the wrap: sorted [A,B,C] becomes [C,A,B,C,A]. Pages 1 to 3 are real and
        // pages 0 and 4 are copies. At this point get(1) is A, the original first group.
        groupedHouses.add(0,groupedHouses.get(groupedHouses.size() - 1)); //开头加上最后一个
        groupedHouses.add(groupedHouses.get(1)); //结尾加上第一个

        // Shows three images per screen, spaced by dip6Size, with size values 222 and 158.
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this,groupedHouses);
        bannerPagerAdapter.setVisibleCount(3); //一个屏幕显示3张图片
        bannerPagerAdapter.setOccupiedWidth(dip36Size);
        bannerPagerAdapter.setSpacing(dip6Size);
        bannerPagerAdapter.setImageSize(222,158);
        recommendPager.setAdapter(bannerPagerAdapter);
        recommendPager.addOnPageChangeListener(pageChangeListener);

        // Page 1 is the first real group; the first auto-scroll message is due 5000 ms later.
        selectRecommendItem(1,true);
        autoScrollHandler.sendEmptyMessageDelayed(44,5000); //开启自动滚动
    }
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            autoScrollHandler.removeMessages(44); //停掉
            // setValue false, because the pager is already on this page.
            selectRecommendItem(position,false);
            // On a padding copy, jumps 200 ms later without animation to its real page. With 3
            // groups (size 5): reaching 4 jumps to 1, and reaching 0 jumps to 3.
            if (position == 0 || position == groupedHouses.size() - 1){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0){
                            recommendPager.setCurrentItem(groupedHouses.size() - 2,false);
                            bannerIndex = groupedHouses.size() - 2;
                        }else{
                            recommendPager.setCurrentItem(1,false);
                            bannerIndex = 1;
                        }
                    }
                },200);

            }
            autoScrollHandler.sendEmptyMessageDelayed(44,5000); //重新开启
        }
    };
    /**
     * Created on the main thread. Message 44 advances one page, and the pager's onPageSelected
     * then schedules the next message, which keeps the cycle going.
     */
    private Handler autoScrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 44){
                // Wraps to 0 at the list size. Example with size 5: index 4 becomes 5 and is reset
                // to 0.
                bannerIndex += 1;
                if (bannerIndex >= groupedHouses.size()){
                    bannerIndex = 0;
                }
                selectRecommendItem(bannerIndex,true);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    /**
     * A raw Comparator used only to order groupedHouses.
     */
    private class OrderKeyComparator implements Comparator{
        @Override
        public int compare(Object o, Object o2) {
            return compareOrderKey((List<Map<String,Object>>) o,(List<Map<String,Object>>)o2);
        }
        /**
         * Compares the groups by their first entry's OrderKey parsed as a double, ascending, so
         * "2" sorts before "10". A null or empty group compares as equal; a missing or non-numeric
         * key makes parseDouble throw.
         */
        public int compareOrderKey(List<Map<String,Object>> o1,List<Map<String,Object>>o2){
            if (o1 == null || o2 == null || o1.size() == 0 || o2.size() == 0){
                return 0;
            }
            String o1OrderKeyString = (String) o1.get(0).get("OrderKey");
            String o2OrderKeyString = (String) o2.get(0).get("OrderKey");
            double o1OrderKey = Double.parseDouble(o1OrderKeyString);
            double o2OrderKey = Double.parseDouble(o2OrderKeyString);
            if (o1OrderKey > o2OrderKey){//key按升序排列
                return 1;
            }
            if (o1OrderKey == o2OrderKey){
                return 0;
            }
            return -1;
        }
    }
    /**
     * Builds one carousel tab with itemWidth width. Type 0 adds the dip7Size right margin between
     * tabs, and type 1 is for the last tab.
     */
    private void addRecommendTab(String tabName,int type){
        TextView textView = new TextView(this);
        textView.setText(tabName);
        textView.setTextSize(13);
        textView.setTextColor(0xff333333);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The generated id lets onClick's default branch match the tab to its index.
        textView.setId(ToolHelper.generateViewId());
        textView.setOnClickListener(this);
        textView.setPadding(0,dip4Size,0,0);
        textView.setBackgroundResource(R.drawable.bg_wxz);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        if (type == 0){
            params.rightMargin = dip7Size;
        }
        recommendTabLayout.addView(textView,params);

    }
    /**
     * Resets every tab, then maps pager position to tab: 0 is the last tab, size-1 is the first,
     * and any other position p is tab p-1. Example with size 5: page 2 highlights tab 1.
     */
    private void selectRecommendItem(int position,boolean setValue){
        for (int i = 0; i < recommendTabLayout.getChildCount(); i++){
            TextView textView = (TextView) recommendTabLayout.getChildAt(i);
            textView.setBackgroundResource(R.drawable.bg_wxz);
            textView.setTextColor(0xff333333);
        }
        TextView textView;
        if (position == 0){
            textView = (TextView) recommendTabLayout.getChildAt(recommendTabLayout.getChildCount() - 1);
        }else if (position == groupedHouses.size() - 1){
            textView = (TextView) recommendTabLayout.getChildAt(0);
        }else{
            textView = (TextView) recommendTabLayout.getChildAt(position - 1);
        }
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackgroundResource(R.drawable.bg_xz);
        // bannerIndex follows every selection, so auto-scroll moves on from the page last shown.
        bannerIndex = position;
        // Only user clicks and auto-scroll move the pager; page-change callbacks pass false.
        if (setValue)
            recommendPager.setCurrentItem(position);
    }
    /**
     * 首页广告
     *
     */
    private AlertDialog advDialog;
    /**
     * Asks for ads at location "587" and shows only the first. No ad, or a failed request, clears
     * the shake gate that onResume set.
     */
    private void loadHomeAdvertisement(){
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("locationId", "587");
        RequestHelper.simpleRequest(this, requestParams, "https://api.house-portal.example/apiv1/active/viewAdvertisement"
                , new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        List<Map<String,Object>> advList = (List<Map<String,Object>>)result.get("content");
                        if(advList !=null && advList.size()>0){
                            Map<String,Object> advItem = advList.get(0);
                            String pic = (String) advItem.get("pic");
                            String title = (String) advItem.get("title");
                            String targetUrl = (String) advItem.get("targetUrl");
                            showAdvertDialog(pic,targetUrl,title);
                        }else{
                            shakeInProgress = false;
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                        shakeInProgress = false;
                    }
                });
    }
    private void showAdvertDialog(String pic, final String targetUrl, final String title){
        // Returns and clears the gate when the picture or the link is empty, or when a dialog was
        // already built; advDialog is never reset, so at most one is created.
        if (TextUtils.isEmpty(pic)|| TextUtils.isEmpty(targetUrl) || advDialog != null){
            shakeInProgress = false;
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_advertise_home, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, com.netease.nim.demo.R.style.MyDialogStyles);
        ImageView exitBtn = layout.findViewById(R.id.exit_dialog);
        ImageView advImage = layout.findViewById(R.id.dialog_advert_image);
        // The picture is loaded into advImage through DownloadPictureHelper.
        DownloadPictureHelper.getInstance()
                .loadImage(this,pic,advImage);
        dialog.setView(layout);
        advDialog = dialog.create();
        advDialog.setCanceledOnTouchOutside(false);
        // Closing clears the gate so that shaking works after the ad.
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shakeInProgress = false;
                if(advDialog!=null&&advDialog.isShowing()){
                    advDialog.dismiss();
                }
            }
        });
        // Links are tried in order: projectId= query, then fang1/ path, then a web page; the
        // dialog is dismissed after navigating.
        advImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shakeInProgress = false;
                // Empty links and links containing '#' do nothing and leave the dialog open.
                if (TextUtils.isEmpty(targetUrl) || targetUrl.contains("#")) {
                    return;
                }
               // Expects "projectId=<id>&type=<type>": "?projectId=12&type=2" gives id "12" and
               // type "2". Without a following '&' the type is left null.
               if (targetUrl.contains("projectId=")) {
                    String proPert = targetUrl.split("projectId=", -1)[1];
                    String[] Property = proPert.split("&");
                    String project = Property[0];
                    String type = Property.length > 1 ? Property[1].replace("type=", "") : null;
                    startActivity(new Intent(HomeActivity.this, NewHouseTypeActivity.class)
                            .putExtra("projectId", project)
                            .putExtra("projectType",type)
                            .putExtra("projectName", title));
                } else  if (targetUrl.contains("fang1/")) {
                    // Expects "fang1/<id>-<type>.htm": "fang1/123-4.htm" gives id "123" and type
                    // "4". Without a '-', id is "123.htm" and type is null.
                    String proPert = targetUrl.split("fang1/", -1)[1];
                    String[] Property = proPert.split("-");
                    String project = Property[0];
                    String type = Property.length > 1 ? Property[1].replace(".htm", "") : null;
                    startActivity(new Intent(HomeActivity.this, NewHouseTypeActivity.class)
                            .putExtra("projectId", project)
                            .putExtra("projectType",type)
                            .putExtra("projectName", title));
                } else{
                   // Other links open in HtmlShowActivity with the ad title.
                   Intent intent = new Intent(HomeActivity.this, HtmlShowActivity.class);
                   intent.putExtra("title", title);
                   if (targetUrl.contains("http")) {
                       intent.putExtra("url", targetUrl);
                   } else {
                       intent.putExtra("url", "https://" + targetUrl);
                   }
                   // Links containing xeCondoTour also send kft "1".
                   if (targetUrl.contains("xeCondoTour")) {
                       intent.putExtra("kft", "1");
                   }
                   intent.putExtra("jty", "1");
                   startActivity(intent);

                }
                if(advDialog!=null&&advDialog.isShowing()){
                    advDialog.dismiss();
                }
            }
        });
        // The window size is applied after show(), with both sides set to WRAP_CONTENT.
        advDialog.show();
        int Width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int Height = ViewGroup.LayoutParams.WRAP_CONTENT;

        WindowManager.LayoutParams attributes = advDialog.getWindow().getAttributes();
        attributes.width  =Width;
        attributes.height =Height;
        advDialog.getWindow().setAttributes(attributes);
    }
    /**
     * 搜索框提示
     *
     */
    void loadSearchHint()
    {
        // Sends no parameters. The first searchAd entry's projectName becomes the hint; an empty
        // list gives the default text, and a failure leaves the layout's own hint.
        RequestHelper.simpleRequest(this, null,"https://api.house-portal.example/apiv1/base/searchAdvertise",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        List<Map<String,Object>> searchAdvList = (List<Map<String, Object>>) content.get("searchAd");
                        if (searchAdvList == null || searchAdvList.size() == 0){
                            searchHint.setHint("请输入楼盘、小区名称或地址");
                        }else{
                            Map<String,Object> firstProject = searchAdvList.get(0);
                            String projectName = (String) firstProject.get("projectName");
                            searchHint.setHint(projectName);
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                });
    }

    /**
     * 推送资讯
     *
     */
    private String newsPage = "0";
    /**
     * Requests newsPage. The first push entry sets the fragment's type and push id, and the whole
     * push list becomes its data. The first two news entries fill the two slots.
     */
    void loadPushNews(){
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", newsPage);

        RequestHelper.request(this, requestParams,"https://api.house-portal.example/apiv1/base/viewPushNews",
                Keys.NORMAL_RESULT,new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
               // The reply's "msg" becomes the page for the next request, so each change click
               // moves through the news batches.
               newsPage = (String) result.get("msg");
                String typeId;
                String id;
                String mobilePic;
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                List<Map<String, Object>> adPushList = (List<Map<String, Object>>) content.get("push");
                List<Map<String, Object>> newsList = (List<Map<String, Object>>) content.get("advNewsInfo");
                // Reads the first push entry, so an empty push list throws here.
                typeId = (String) adPushList.get(0).get("type");
                id = (String) adPushList.get(0).get("ID");
                mobilePic = (String) adPushList.get(0).get("mobilePic");
                // Mode 1 is set before the type, push id and data.
                evaluationFragment.setMode(1);
                evaluationFragment.setType(typeId);
                evaluationFragment.setPushId(id);
                evaluationFragment.setData(adPushList);
                if (newsList != null){
                    // Slot one and slot two are filled independently; with a single entry, slot
                    // two keeps its previous values.
                    if (newsList.size() > 0){
                        newsCategoryOneView.setText((String) newsList.get(0).get("categoryName"));
                        newsIdOne = (String) newsList.get(0).get("id");
                        newsCategoryOne = (String) newsList.get(0).get("categoryName");
                        if (!TextUtils.isEmpty((String) newsList.get(0).get("advTitle"))) {
                            newsTitleOneView.setText((String) newsList.get(0).get("advTitle"));
                        }else{
                            newsTitleOneView.setText((String) newsList.get(0).get("titleShow"));
                        }
                    }
                    // advTitle is preferred, and titleShow is used when it is empty.
                    if (1 < newsList.size()){
                        newsIdTwo = (String) newsList.get(1).get("id");
                        newsCategoryTwo = (String) newsList.get(1).get("categoryName");
                        newsCategoryTwoView.setText((String) newsList.get(1).get("categoryName"));
                        if (!TextUtils.isEmpty((String) newsList.get(1).get("advTitle"))) {
                            newsTitleTwoView.setText((String) newsList.get(1).get("advTitle"));
                        }else{
                            newsTitleTwoView.setText((String) newsList.get(1).get("titleShow"));
                        }
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        },false);
    }
    /**
     * Obtained in onCreate and refreshed on each resume.
     */
    private AppComponentManager appComponentManager;
    /**
     * Assigned in onCreate; onResume registers shakeListener and onPause unregisters it.
     */
    private SensorManager sensorManager;
    private SensorEventListener shakeListener;
    /**
     * Static, so every instance of this activity shares it. onCreate sets it from the sensor range
     * and ShakeListener caps it at 40; onSensorChanged shows a toast when it is 0 or less.
     */
    private static int shakeThreshold;

}
