/*
 * Draws a map screen centred on one residential compound (cenpt), with a top bar for back, title,
 * favourite and share, and a bottom sheet whose category tabs list nearby facilities and mark them
 * on the map. Picking a tab loads that category from the server once and caches it in localData by
 * type. It then copies the rows into showPoiList, which both the list adapter and
 * PoiOverlayManager read, and clears and redraws the map around cenpt. A marker's z-index is its
 * position in showPoiList, which is how marker clicks find their row. Favourite state is queried
 * on every resume and toggled through CollectionHouseUtil, with a pending-after-login flag that
 * finishes an add the user started while logged out.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.map.BaseMapDataAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.overlay.BaseOverlayManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields such as mContext, baiduMap, cenpt, topFloatLayout, bottomFloatLayout and poiSearch are
 * not declared here and come from BaseMapDataAdapter. One click listener serves every button and
 * tab; onClick tells them apart by comparing the clicked view against the stored view fields.
 */
@SuppressWarnings("deprecation")
public class PlotMapDataAdapter extends BaseMapDataAdapter implements View.OnClickListener {

    private ImageView backImage;
    private ImageView shareImage;
    private ImageView controlImage;
    private LinearLayout tabParentLayout;
    private LinearLayout noMsgLayout;
    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView localRL;
    private ImageView naviImage;
    private ImageView liaobeiImage;
    private Marker selectMarker;
    private PoiResult poiResult;
    /**
     * Marker clicks are only handled while this is 0; nothing in this class assigns it another
     * value.
     */
    private int isShowPlot=0;
    /**
     * The dipN fields hold pixel sizes read from dimension resources in initData, so none of them
     * may be read before initData has run; the view builders in oncreate depend on that order.
     */
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip6;
    private int dip7;
    private int dip8;
    private int dip10;
    private int dip11;
    private int dip13;
    private int dip14;
    private int dip15;
    private int dip16;
    private int dip18;
    private int dip25;
    private int dip44;
    private int dip49;
    private int dip198;
    /**
     * Horizontal gap between neighbouring tabs, computed in initData from the screen width; each
     * tab takes half of it on each inner side.
     */
    private int space;
    /**
     * Total characters across all seven tab labels: six two-character category names plus the
     * four-character nearby-compounds label, 6*2+4 = 16.
     */
    private int wordNum = 16;
    /**
     * Cache of server rows keyed by request type 1..7, where type = tab index + 1. A key may map
     * to null when the response lacked that list; the key being present is what stops a second
     * request.
     */
    private Map<Integer, List<Map<String, Object>>> localData = new HashMap<>();
    private LocalListAdapter localListAdapter;
    private PoiOverlayManager overlayManager;
    /**
     * Rows currently on screen, shared by the list and the overlay manager; a marker's z-index is
     * its position here, so this list must not change between drawing markers and handling their
     * clicks.
     */
    private List<Map<String, Object>> showPoiList = new ArrayList<>();
    /**
     * Page number for the nearby keyword search, advanced by the load-more callback.
     */
    private int page = 0;
    private int isNone = 0;
    private String subId;
    private String subName;
    private String address;
    private String mobile;
    /**
     * Chat account id for mobile, fetched lazily on the first chat tap and reused afterwards.
     */
    private String accid;
    private String hasExpert;
    /**
     * Labels for tabs 0..5; the extra nearby-compounds tab added after them has index
     * tabNames.length (6), and that index is what the code checks to recognise it.
     */
    private final String[] tabNames = new String[]{"地铁", "公交", "教育", "医疗", "购物", "餐饮"};
    /**
     * Search radius in metres for each of the six category tabs, passed to the nearby keyword
     * search.
     */
    private final int[] radius = new int[]{3000, 1000, 3000, 3000, 500, 500};

    /**
     * For request types 1..6 the response content is a map, and the list for type t sits under
     * tabKeys[t-1]; type 7 has no entry because its content is the list itself.
     */
    private final String[] tabKeys = new String[]{"subWay", "buses", "schools", "hospital", "shopping", "restaurant"};
    /**
     * Map zoom for each of the seven tabs, indexed by tab position, so the last entry is the
     * nearby-compounds zoom.
     */
    private final int[] zoomLevel = new int[]{15, 16, 15, 15, 17, 17, 16};
    /**
     * Marker icons for the seven tabs in tab order; the selected one is copied into keyIcon when a
     * tab is picked.
     */
    private final int[] drawableIds = new int[]{R.drawable.zbpt_list_icon_dt, R.drawable.zbpt_list_icon_gj, R.drawable.zbpt_list_icon_jy,
            R.drawable.zbpt_list_icon_yl, R.drawable.zbpt_list_icon_gw, R.drawable.zbpt_list_icon_cy, R.drawable.zbpt_list_icon_xq};
    private int keyIcon;
    /**
     * 0 means the bottom list is collapsed, 1 means expanded.
     */
    private int isExpand = 0;
    /**
     * Index of the highlighted tab, or -1 before any tab has been picked.
     */
    private int tabSelected = -1;
    /**
     * Tab to open on resume, read from the intent and clamped to 0..5 in initData.
     */
    private int startTab = -1;
    private ImageView collectImage;
    private CollectionHouseUtil collectionHouseUtil;
    /**
     * Last favourite state reported by the server, deciding whether a tap on the favourite button
     * adds or removes.
     */
    private boolean collectionState;
    private String shareTitle;
    private String sharePic;

    /**
     * The POI search object is set up here, before the base class runs oncreate, so
     * searchFavourate can use it later.
     */
    public PlotMapDataAdapter(Context mContext, BaiduMap baiduMap, LatLng cenpt) {
        super(mContext, baiduMap, cenpt);
        // 初始化poi检索
        initPoiSearch();
    }

    /**
     * Order matters: initData fills the sizes and tab spacing that the view builders read, and
     * initData2 needs liaobeiImage and refreshLayout, which exist only after createBottomView.
     */
    @Override
    protected void oncreate() {
        super.oncreate();
        // 初始化数据
        initData();
        // 初始化view
        createTopView(topFloatLayout);
        createBottomView(bottomFloatLayout);
        // 咨询按钮状态及列表加载监听
        initData2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clicking the start tab loads its data on first resume, when tabSelected is still -1. On
        // later resumes the click lands on the already selected tab, and onClick returns early, so
        // nothing reloads.
        if (-1 != startTab && startTab< tabParentLayout.getChildCount()) {

            tabParentLayout.getChildAt(startTab).performClick();
        }
        // Runs on each resume so the favourite icon reflects a login or change made on another
        // screen, and so a favourite tap made before logging in can be completed.
        checkCollection();
    }

    /**
     * Reads sizes and the intent extras that describe the compound; any extra not supplied stays
     * null, except startTab, which defaults to 0.
     */
    private void initData() {
        dip3 = getDimenById(com.netease.nim.demo.R.dimen.dip_3);
        dip4 = getDimenById(com.netease.nim.demo.R.dimen.dip_4);
        dip5 = getDimenById(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = getDimenById(com.netease.nim.demo.R.dimen.dip_6);
        dip7 = getDimenById(com.netease.nim.demo.R.dimen.dip_7);
        dip8 = getDimenById(com.netease.nim.demo.R.dimen.dip_8);
        dip10 = getDimenById(com.netease.nim.demo.R.dimen.dip_10);
        dip11 = getDimenById(com.netease.nim.demo.R.dimen.dip_11);
        dip13 = getDimenById(com.netease.nim.demo.R.dimen.dip_13);
        dip14 = getDimenById(com.netease.nim.demo.R.dimen.dip_14);
        dip15 = getDimenById(com.netease.nim.demo.R.dimen.dip_15);
        dip16 = getDimenById(com.netease.nim.demo.R.dimen.dip_16);
        dip18 = getDimenById(com.netease.nim.demo.R.dimen.dip_18);
        dip25 = getDimenById(com.netease.nim.demo.R.dimen.dip_25);
        dip44 = getDimenById(com.netease.nim.demo.R.dimen.dip_44);
        dip49 = getDimenById(com.netease.nim.demo.R.dimen.dip_49);
        dip198 = getDimenById(R.dimen.dip_198);
        // mContext is cast to Activity here and to FragmentActivity below, so this adapter must be
        // built with a FragmentActivity as its context.
        Intent intent = ((Activity) mContext).getIntent();
        subId = intent.getStringExtra("subId");
        subName = intent.getStringExtra("subName");
        address = intent.getStringExtra("address");
        shareTitle = intent.getStringExtra("shareTitle");
        sharePic = intent.getStringExtra("sharePic");
        startTab = intent.getIntExtra("startTab", 0);
        mobile = intent.getStringExtra("mobile");
        hasExpert = intent.getStringExtra("hasExpert");
        // Only the six category tabs are accepted as the start tab, so the nearby-compounds tab
        // (index 6) cannot be opened first; for example a startTab of 9 or -2 becomes 0.
        if (startTab < 0 || tabNames.length <= startTab) {

            startTab = 0;
        }
        collectionHouseUtil = new CollectionHouseUtil();
        int screenWidth = ScreenHelper.getScreenWidth((FragmentActivity) mContext);
        // 按屏幕宽度计算标签间距
        TextView textView = new TextView(mContext);
        textView.setTextSize(14);
        float textWidth = textView.getPaint().measureText("测");
        // Width left after the text of all 16 characters and the two 18dip side paddings is split
        // across six gaps. For example, a 1080px screen, a 42px character and 54px for dip18 give
        // (1080 - 672 - 108) / 6 = 50, so each tab gets 25px margins.
        space = (int) ((screenWidth - textWidth * wordNum - dip18 - dip18) / tabNames.length);
    }

    private void initData2() {
        // The chat button is shown only when the hasExpert extra is exactly "1"; null or any other
        // value hides it.
        if ("1".equals(hasExpert)) {

            liaobeiImage.setVisibility(View.VISIBLE);
        } else {

            liaobeiImage.setVisibility(View.GONE);
        }
        // Pull-to-refresh does nothing. Load-more advances page and starts a nearby keyword search
        // for the selected tab, then ends the loading state at once.
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                page++;
                searchFavourate(tabSelected, page);
                refreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * Builds the white rounded title bar placed under the status bar, with back on the left, the
     * compound name centred, and share at the far right with favourite just left of it.
     */
    private void createTopView(RelativeLayout topLayout) {
        RelativeLayout rootLayout = new RelativeLayout(mContext);
        rootLayout.setBackgroundResource(R.drawable.back_corner5_solidffffff);
        RelativeLayout.LayoutParams rootParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip49);
        rootParam.leftMargin = dip15;
        rootParam.rightMargin = dip15;
        // Pushes the bar below the status bar so it is not drawn underneath it.
        rootParam.topMargin = ToolHelper.getBarHeight(mContext) + dip18;
        topLayout.addView(rootLayout, rootParam);
        // 后退
        backImage = new ImageView(mContext);
        backImage.setScaleType(ScaleType.CENTER_INSIDE);
        backImage.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
        backImage.setPadding(dip11, 0, dip15, 0);
        backImage.setOnClickListener(this);
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(backImage, backParam);
        // 标题
        TextView titleText = new TextView(mContext);
        titleText.setTextSize(17);
        titleText.setTextColor(0xff222222);
        titleText.setText(subName);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rootLayout.addView(titleText, titleParams);
        // 分享
        shareImage = new ImageView(mContext);
        shareImage.setScaleType(ScaleType.CENTER_INSIDE);
        shareImage.setPadding(dip10, 0, dip11, 0);
        // Share needs a generated id because the favourite button is placed with LEFT_OF against
        // it.
        shareImage.setId(ToolHelper.generateViewId());
        shareImage.setImageResource(R.drawable.page_inf_btn_share);
        shareImage.setOnClickListener(this);
        RelativeLayout.LayoutParams shareParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shareParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rootLayout.addView(shareImage, shareParam);
        // The favourite button starts with the not-favourite icon; checkCollection swaps it once
        // the server answers.
        collectImage = new ImageView(mContext);
        collectImage.setScaleType(ScaleType.CENTER_INSIDE);
        collectImage.setPadding(dip10, 0, dip10, 0);
        collectImage.setOnClickListener(this);
        collectImage.setImageResource(R.drawable.page_detail_nav_btn_nsel);
        RelativeLayout.LayoutParams collectImageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        collectImageParam.addRule(RelativeLayout.LEFT_OF, shareImage.getId());
        rootLayout.addView(collectImage, collectImageParam);
    }

    /**
     * Builds the bottom sheet: an expand arrow, the tab row below it, an empty-result panel and a
     * hidden scrolling list. It then adds the navigate and chat buttons to the sheet's parent so
     * they float above it.
     */
    private void createBottomView(final RelativeLayout bottomLayout) {
        // 布局修饰
        bottomLayout.setBackgroundResource(R.drawable.back_corner10top_solidffffff);
        bottomLayout.setPadding(dip18, 0, dip18, 0);
        // 展开
        controlImage = new ImageView(mContext);
        controlImage.setImageResource(R.drawable.zbpt_list_btn_sljt);
        controlImage.setScaleType(ScaleType.CENTER_INSIDE);
        controlImage.setPadding(dip15, 0, dip15, 0);
        controlImage.setOnClickListener(this);
        // The id lets the tab row be placed BELOW the arrow.
        controlImage.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        controlParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bottomLayout.addView(controlImage, controlParams);
        // 选框
        tabParentLayout = new LinearLayout(mContext);
        tabParentLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabParentLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams tabParentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tabParentParams.addRule(RelativeLayout.BELOW, controlImage.getId());
        bottomLayout.addView(tabParentLayout, tabParentParams);
        // The first tab is created with isFirst = 1 so it gets no left margin, keeping the row
        // flush with the sheet padding.
        for (int i = 0; i < tabNames.length; i++) {

            if (0 == i) {

                createTabView(tabParentLayout, tabNames[i], 1, 0);
            } else {

                createTabView(tabParentLayout, tabNames[i], 0, 0);
            }
        }
        // Seventh tab, index 6, for nearby compounds; isLast = 1 drops its right margin. Its rows
        // come only from the server call, not from the keyword search.
        createTabView(tabParentLayout, "附近小区", 0, 1);
        // Empty panel shown instead of the list when an expanded tab has no rows; it has the same
        // 198dip height as the list and starts hidden.
        noMsgLayout = new LinearLayout(mContext);
        noMsgLayout.setGravity(Gravity.CENTER);
        noMsgLayout.setOrientation(LinearLayout.VERTICAL);
        noMsgLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams noMsgParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip198);
        bottomLayout.addView(noMsgLayout, noMsgParam);
        ImageView noneImage = new ImageView(mContext);
        noneImage.setScaleType(ScaleType.CENTER_INSIDE);
        noneImage.setImageResource(R.drawable.page_xf_zbpt_img_qx);
        LinearLayout.LayoutParams noneImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(noneImage, noneImageParam);
        TextView noMsgText = new TextView(mContext);
        noMsgText.setTextSize(13);
        noMsgText.setTextColor(0xff666666);
        noMsgText.setText("未在附近范围内查询到有效信息");
        LinearLayout.LayoutParams noMsgTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(noMsgText, noMsgTextParam);
        // 刷新
        refreshLayout = new BaseSwipeRefreshLayout(mContext);
        refreshLayout.setIsHeadEnable(false);
        refreshLayout.setIsFootEnable(false);
        refreshLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams refreshLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip198);
        refreshLayoutParam.addRule(RelativeLayout.BELOW, tabParentLayout.getId());
        bottomLayout.addView(refreshLayout, refreshLayoutParam);
        localRL = new RecyclerView(mContext);
        localRL.setLayoutManager(new LinearLayoutManager(mContext));
        ViewGroup.LayoutParams localRLParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(localRL, localRLParams);
        // bottomLayout's parent must be a RelativeLayout; the cast fails otherwise. Adding the
        // buttons there keeps them visible while the sheet collapses.
        RelativeLayout parent = (RelativeLayout) bottomLayout.getParent();
        // 导航
        naviImage = new ImageView(mContext);
        naviImage.setScaleType(ScaleType.CENTER_INSIDE);
        naviImage.setImageResource(R.drawable.zbpt_list_btn_dh);
        naviImage.setId(ToolHelper.generateViewId());
        naviImage.setOnClickListener(this);
        RelativeLayout.LayoutParams naviParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // ABOVE uses bottomFloatLayout's id, so that layout must already carry an id for the rule
        // to take effect.
        naviParams.addRule(RelativeLayout.ABOVE, bottomFloatLayout.getId());
        naviParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        naviParams.bottomMargin = dip6;
        naviParams.rightMargin = dip13;
        parent.addView(naviImage, naviParams);
        // 聊贝
        liaobeiImage = new ImageView(mContext);
        liaobeiImage.setScaleType(ScaleType.CENTER_INSIDE);
        liaobeiImage.setImageResource(R.drawable.zbpt_list_btn_zx);
        liaobeiImage.setOnClickListener(this);
        RelativeLayout.LayoutParams liaobeiParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Chat sits directly above the navigate button, which is why naviImage received a
        // generated id.
        liaobeiParams.addRule(RelativeLayout.ABOVE, naviImage.getId());
        liaobeiParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        liaobeiParams.rightMargin = dip13;
        parent.addView(liaobeiImage, liaobeiParams);
    }

    /**
     * Each tab is a vertical layout whose child 0 is the label and child 1 is the orange
     * underline; onClick restyles tabs by these child positions, so the order must stay. Tabs are
     * added to tabParentLayout in order, so a tab's child index is its tab index.
     */
    private void createTabView(LinearLayout tabParentLayout, String title, int isFirst, int isLast) {
        LinearLayout tabLayout = new LinearLayout(mContext);
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        tabLayout.setGravity(Gravity.CENTER);
        tabLayout.setOnClickListener(this);
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are half of space on each inner side, so two neighbouring tabs are separated by
        // one full space.
        if (0 == isFirst) {

            tabLayoutParams.leftMargin = space / 2;
        }
        if (0 == isLast) {

            tabLayoutParams.rightMargin = space / 2;
        }
        tabParentLayout.addView(tabLayout, tabLayoutParams);
        // 显示文本
        TextView titleText = new TextView(mContext);
        titleText.setTextSize(14);
        titleText.setTextColor(0xff222222);
        titleText.setText(title);
        titleText.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tabLayout.addView(titleText, titleParams);
        // 选中线条
        View selectedLine = new View(mContext);
        selectedLine.setVisibility(View.INVISIBLE);
        selectedLine.setBackgroundResource(R.drawable.back_corner_solidff6f28);
        LinearLayout.LayoutParams selectedLineParams = new LinearLayout.LayoutParams(dip16, dip3);
        selectedLineParams.topMargin = dip5;
        tabLayout.addView(selectedLine, selectedLineParams);
    }

    /**
     * Called by the base class; the overlay manager draws from showPoiList and handles marker taps
     * for this screen.
     */
    @Override
    protected void createOverlayManager(BaiduMap baiduMap) {

        overlayManager = new PoiOverlayManager(baiduMap);
    }

    /**
     * Buttons are matched by reference first. Any other view with this listener is a tab, and its
     * position in tabParentLayout becomes the selected index.
     */
    @Override
    public void onClick(View view) {

        if (backImage.equals(view)) {

            ((Activity) mContext).finish();
        } else if (shareImage.equals(view)) {

            sharePlot();
        } else if (collectImage.equals(view)) {

            dealCollectClick();
        } else if (controlImage.equals(view)) {

            // Expanding shows the list and, if a tab is already chosen, rebuilds the list and
            // markers from the cache; if the tab's data is not cached yet, showLocalData requests
            // it instead.
            if (0 == isExpand) {

                refreshLayout.setVisibility(View.VISIBLE);
                isExpand = 1;
                controlImage.setImageResource(R.drawable.zbpt_list_btn_sqjt);
                if (tabSelected >= 0 && tabSelected <= tabNames.length) {

                    // showLocalData appends to showPoiList, so the list is emptied first to avoid
                    // doubled rows and markers.
                    showPoiList.clear();
                    showLocalData(tabSelected);
                    baiduMap.clear();
                    overlayManager.showOverlays();
                    overlayManager.moveTo(cenpt, zoomLevel[tabSelected]);
                }
            } else {

                // Collapsing only hides the list and empty panel; markers already on the map stay.
                refreshLayout.setVisibility(View.GONE);
                noMsgLayout.setVisibility(View.GONE);
                isExpand = 0;
                controlImage.setImageResource(R.drawable.zbpt_list_btn_sljt);
            }
        } else if (naviImage.equals(view)) {

            // Navigation targets the compound centre, passing longitude before latitude as
            // strings.
            navigate(subName, String.valueOf(cenpt.longitude), String.valueOf(cenpt.latitude));
        } else if (liaobeiImage.equals(view)) {

            // Chat needs a logged-in user; otherwise a login prompt is shown and nothing is sent.
            if (UserHelper.isLogin(mContext)) {
                if (TextUtils.isEmpty(accid)) {

                    // The account id is looked up asynchronously from the mobile number; the
                    // result is cast to String and cached in accid, so later taps skip the lookup.
                    IMTool.getAccid(mContext, mobile, -1, new ResultCallback() {

                        @Override
                        public void onResult(Object object) {
                            accid = (String) object;
                            // Queues a greeting asking about this compound by name, then opens the
                            // one-to-one chat session with that account.
                            String content = "你好，我想了解一下" + subName + "小区。";
                            IMMessage message = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, content);
                            SendMainMessage.getInstance().addMessage(message);
                            SessionHelper.startP2PSession(mContext, accid);

                        }
                    });
                } else {
                    String content = "你好，我想了解一下" + subName + "小区。";
                    IMMessage message = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, content);
                    SendMainMessage.getInstance().addMessage(message);
                    SessionHelper.startP2PSession(mContext, accid);
                }
            } else {

                PromptHelper.showLoginPrompt((Activity) mContext);
            }
        } else {// 其他标签

            // 未匹配到标签时按第一个处理
            int tabIndex = 0;
            // Finds which tab was clicked by identity among the tab row's children.
            for (int i = 0; i < tabParentLayout.getChildCount(); i++) {

                if (view.equals(tabParentLayout.getChildAt(i))) {

                    tabIndex = i;
                    break;
                }
            }
            // 判断有效性
            if (tabIndex == tabSelected) {// 点击的和以前一样

                return;
            } else {
                // Restores the previous tab's grey label and hides its underline before
                // highlighting the new one.
                if (-1 != tabSelected) {// 取消上次选中

                    LinearLayout tabLayout = (LinearLayout) tabParentLayout.getChildAt(tabSelected);
                    TextView titleText = (TextView) tabLayout.getChildAt(0);
                    View selectedLine = tabLayout.getChildAt(1);
                    titleText.setTextColor(0xff222222);
                    selectedLine.setVisibility(View.INVISIBLE);
                }
                LinearLayout tabLayout = (LinearLayout) tabParentLayout.getChildAt(tabIndex);
                TextView titleText = (TextView) tabLayout.getChildAt(0);
                View selectedLine = tabLayout.getChildAt(1);
                titleText.setTextColor(0xffff6f28);
                selectedLine.setVisibility(View.VISIBLE);
                tabSelected = tabIndex;
                // The icon for the new tab must be set before markers are drawn, because
                // createMarkerBitmap reads keyIcon.
                keyIcon = drawableIds[tabIndex];
                // The adapter's own state is reset so rows of the previous tab are not kept.
                if (null != localListAdapter) {

                    localListAdapter.reset();
                }
                // Emptied before showLocalData appends the new tab's rows; if the data must be
                // fetched, the list stays empty until the response arrives.
                showPoiList.clear();

                showLocalData(tabIndex);
                // 地图
                baiduMap.clear();
                // Draws markers for whatever showPoiList now holds, which is nothing while a
                // request is pending; localData redraws when the rows come back.
                overlayManager.showOverlays();
                overlayManager.moveTo(cenpt, zoomLevel[tabSelected]);
            }

        }
    }

    /**
     * Shows cached rows for a tab, or requests them when the tab has never been loaded. Valid
     * indexes are 0..6, where 6 is the nearby-compounds tab; anything else throws.
     */
    private void showLocalData(int index) {

        if (index < 0 || tabNames.length < index) {

            throw new IndexOutOfBoundsException("tab标签的范围是0到" + tabNames.length + "index的值超出了这个范围.参数index的值是：" + index);
        }
        // 获取
        int key = index + 1;
        if (localData.containsKey(key)) {

            List<Map<String, Object>> localMaps = localData.get(key);
            // Old markers are about to be replaced, so the selected marker reference is dropped.
            selectMarker = null;
            if (1 == isExpand) {

                // A cached null or empty list shows the empty panel in place of the list.
                if (null == localMaps || 0 == localMaps.size()) {

                    refreshLayout.setVisibility(View.GONE);
                    noMsgLayout.setVisibility(View.VISIBLE);
                } else {

                    noMsgLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    showPoiList.addAll(localMaps);
                    showListData(index, localMaps);
                }
            } else {

                // While collapsed, rows still go into showPoiList and the adapter so markers are
                // drawn, but both panels stay hidden.
                if (null != localMaps && 0 < localMaps.size()) {

                    showPoiList.addAll(localMaps);
                    showListData(index, localMaps);
                }
                noMsgLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {

            // Asks the server for this compound's rows of one type; requestCode 93 routes the
            // response to localData.
            Map<String, Object> param = new HashMap<>();
            param.put("subId", subId);
            param.put("type", key);
            httpData("https://ltapi.housing-portal.example/apiv1/house/viewSubdistrictNewMap", param, 93, false);
        }
    }

    /**
     * Hands rows to the list adapter, creating and attaching it on first use.
     */
    private void showListData(int index, List localMaps) {

        if (null == localListAdapter) {

            localListAdapter = new LocalListAdapter(mContext);
            localRL.setAdapter(localListAdapter);
        }
        // Category tabs show 10 rows per page; the nearby-compounds tab (index 6) shows 5.
        int pageCount = 10;
        if (index == tabNames.length) {// 附近小区

            pageCount = 5;
        }
        localListAdapter.setPageSize(pageCount);
        localListAdapter.setTabIndex(tabSelected);
        localListAdapter.setData(localMaps);
    }

    /**
     * Shares a link built from subId with the share title and picture passed in by the intent.
     */
    private void sharePlot() {

        int year = Calendar.getInstance().get(Calendar.YEAR);
        String linkUrl = "https://m.housing-portal.example/sub/" + subId + ".htm";
        // The years figure is the current year minus 1998, so it grows by one each calendar year.
        String shareContent = "买房卖房就上安家平台，专注沈阳房地产市场" + (year - 1998) + "年，服务千万购房百姓。";
        ShareFunctionUtil.share((Activity) mContext, shareTitle, linkUrl, null, sharePic, 0, shareContent);
    }
    /**
     * Set when a favourite tap happens while logged out; checkCollection later clears it and
     * replays the tap if the compound is still not a favourite.
     */
    private boolean isCollectionLogion = false;
    /**
     * Adds or removes this compound as a favourite depending on collectionState; a logged-out user
     * gets a login prompt and the intent is remembered.
     */
    private void dealCollectClick() {

        if (UserHelper.isLogin(mContext)) {

            if (!collectionState) {

                UserAccount user = UserHelper.getUserAccount(mContext);
                Map<String, Object> param = new HashMap<>();
                param.put("sessionId", user.getSessionId());
                param.put("houseId", subId);
                // Type "8" is the same value addParam uses for the state query and removal, so
                // add, query and remove all target the same record.
                param.put("type", "8");
                collectionHouseUtil.addCollection(mContext, param, new CollectionHouseUtil.CollectionCallback() {

                    @Override
                    public void onSuccess() {

                        // Re-queries the server instead of assuming success, which also updates
                        // the icon.
                        checkCollection();
                    }
                });
            } else {// 取消

                // Removal uses the shared stateParam; if subId is empty, addParam returns false
                // and nothing is sent.
                if (!addParam())
                    return;
                collectionHouseUtil.removeCollection(mContext, stateParam, new CollectionHouseUtil.CollectionCallback() {

                    @Override
                    public void onSuccess() {

                        // After removing, the state is read back and both collectionState and the
                        // icon follow the server's answer.
                        collectionHouseUtil.queryCollectionState(mContext, stateParam, null, new CollectionHouseUtil.CollectionStateCallback() {

                            @Override
                            public void onState(boolean state) {


                                collectionState = state;

                                if (state) {

                                    // 收藏
                                    collectImage.setImageResource(R.drawable.page_detail_list_btn_selsc);
                                } else {

                                    collectImage.setImageResource(R.drawable.page_detail_nav_btn_nsel);
                                }
                            }
                        });
                    }

                });
            }
        } else {

            PromptHelper.showLoginPrompt((Activity) mContext);
            // The flag is set after the prompt, so the next onResume can finish the favourite once
            // the user is logged in.
            isCollectionLogion = true;
        }
    }

    /**
     * Reads the favourite state for this compound and updates the icon; when the user is logged
     * out nothing runs and the icon keeps its current image.
     */
    private void checkCollection() {

        if (UserHelper.isLogin(mContext)) {

            if (!addParam())
                return;
            collectionHouseUtil.queryCollectionState(mContext, stateParam, null, new CollectionHouseUtil.CollectionStateCallback() {

                @Override
                public void onState(boolean state) {

                    collectionState = state;
                    // A favourite tap made before login is replayed here once, through
                    // performClick, so dealCollectClick adds it. If the compound turns out to be a
                    // favourite already, the flag stays set and only the icon is updated.
                    if (isCollectionLogion && !collectionState) {
                        isCollectionLogion = false;
                        collectImage.performClick();
                    } else {
                        if (state) {

                            // 收藏
                            collectImage.setImageResource(R.drawable.page_detail_list_btn_selsc);
                        } else {

                            collectImage.setImageResource(R.drawable.page_detail_nav_btn_nsel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Request parameters shared by the state query and removal; addParam rewrites them before each
     * use.
     */
    private Map<String, Object> stateParam = new HashMap<>();

    /**
     * Fills stateParam for the current user and compound. It returns false when subId is empty,
     * after sessionId and houseId have already been written but before type is set.
     */
    private boolean addParam() {

        UserAccount user = UserHelper.getUserAccount(mContext);
        stateParam.put("sessionId", user.getSessionId());
        stateParam.put("houseId", subId);
        if (TextUtils.isEmpty(subId)) {

            return false;
        }
        stateParam.put("type", "8");
        return true;
    }

    /**
     * Draws the rows of showPoiList plus the compound itself as markers, and handles marker taps
     * by turning the tapped marker blue and centring the map on it.
     */
    private class PoiOverlayManager extends BaseOverlayManager {

        public PoiOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Each marker is added to the map directly here as well as returned in the list; its
         * z-index is set to its row position so onMarkerClick can find the row again.
         */
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> overlayOptionses = new ArrayList<>();
            // Rows of the nearby-compounds tab carry their label under subName; rows of the other
            // tabs use title.
            if (tabSelected == tabNames.length) {// 附近小区

                for (int i = 0; i < showPoiList.size(); i++) {

                    String subName = (String) showPoiList.get(i).get("subName");
                    String latitude = (String) showPoiList.get(i).get("latitude");
                    String longitude = (String) showPoiList.get(i).get("longitude");
                    // Coordinates arrive as strings; Double.parseDouble throws
                    // NullPointerException on a missing value and NumberFormatException on text
                    // that is not a number.
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(subName, keyIcon, 0));
                    OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(desc);
                    overlayOptionses.add(overlayOptions);
                    // add
                    Overlay overlay = baiduMap.addOverlay(overlayOptions);
                    // Later rows get higher z-indexes and are drawn above earlier ones; the value
                    // also serves as the row index.
                    overlay.setZIndex(i);
                }
            } else {

                for (int i = 0; i < showPoiList.size(); i++) {

                    Map<String, Object> itemTemp = showPoiList.get(i);
                    String title = (String) itemTemp.get("title");
                    String latitude = (String) itemTemp.get("latitude");
                    String longitude = (String) itemTemp.get("longitude");
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(title, keyIcon, 0));
                    OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(desc);
                    overlayOptionses.add(overlayOptions);
                    // add
                    Overlay overlay = baiduMap.addOverlay(overlayOptions);
                    overlay.setZIndex(i);
                }
            }
            // 添加小区点
            BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(createPlotBitmap());
            OverlayOptions overlayOptions = new MarkerOptions().position(cenpt).icon(desc);
            overlayOptionses.add(overlayOptions);
            Overlay overlay = baiduMap.addOverlay(overlayOptions);
            // The compound marker sits above all others, and its z-index is never smaller than
            // showPoiList.size(), so onMarkerClick ignores taps on it.
            overlay.setZIndex(Integer.MAX_VALUE);
            return overlayOptionses;
        }

        /**
         * Returning true consumes the tap. A tapped row marker is redrawn in the selected style
         * and the map pans to it at the current zoom; tapping the already selected marker does
         * nothing.
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (0 == isShowPlot) {

                // Only row markers qualify, since their z-index is a valid index into showPoiList.
                if (marker.getZIndex() < showPoiList.size()) {

                    if (marker.equals(selectMarker)) {

                        return true;
                    }

                    // The previous selection goes back to the orange style before this marker
                    // becomes selectMarker.
                    deselectMarker(marker);

                    selectMarker = marker;
                    String title;
                    String latitude;
                    String longitude;

                    int index = marker.getZIndex();
                    Map<String, Object> itemTemp = showPoiList.get(index);
                    title = (String) itemTemp.get("title");
                    // Falls back to subName because rows of the nearby-compounds tab have no
                    // title.
                    if (TextUtils.isEmpty(title)) {

                        title = (String) itemTemp.get("subName");
                    }
                    latitude = (String) itemTemp.get("latitude");
                    longitude = (String) itemTemp.get("longitude");
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    // 设置
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(title, keyIcon, 1)));
                    // 移动
                    moveTo(latLng, baiduMap.getMapStatus().zoom);
                }
            }

            // The tap is consumed even when it was ignored, such as a tap on the compound marker.
            return true;
        }

        /**
         * Redraws the previously selected marker in the unselected style, rebuilding its label
         * from the row found through its z-index, then clears selectMarker.
         */
        private void deselectMarker(Marker marker) {
            // 取消点上次选中的marker
            if (marker == selectMarker) {

                return;
            }
            if (null != selectMarker) {

                String title;
                int index = selectMarker.getZIndex();
                Map<String, Object> itemTemp = showPoiList.get(index);
                title = (String) itemTemp.get("title");
                if (TextUtils.isEmpty(title)) {

                    title = (String) itemTemp.get("subName");
                }
                BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(title, keyIcon, 0));
                selectMarker.setIcon(desc);
            }
            selectMarker = null;
        }

        /**
         * Renders a marker label as a bitmap: a rounded bar with the tab icon and white bold text,
         * and a pointer arrow below. isSelected = 1 gives the blue style, any other value the
         * orange one.
         */
        private Bitmap createMarkerBitmap(String title, int key, int isSelected) {
            RelativeLayout rootLayout = new RelativeLayout(mContext);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout infoLayout = new LinearLayout(mContext);
            infoLayout.setOrientation(LinearLayout.HORIZONTAL);
            infoLayout.setGravity(Gravity.CENTER);
            infoLayout.setPadding(dip10, 0, dip10, 0);
            // A fixed resource id is used so the arrow's BELOW rule can refer to it; each call
            // builds a new view tree, so the id is unique within that tree.
            infoLayout.setId(R.id.plot_map_point_info_layout);
            rootLayout.addView(infoLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip25));
            // 图标
            ImageView keyImage = new ImageView(mContext);
            keyImage.setScaleType(ScaleType.CENTER_INSIDE);
            keyImage.setImageResource(key);
            LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            infoLayout.addView(keyImage, keyParams);
            // 文本
            TextView textView = new TextView(mContext);
            textView.setTextSize(12);
            textView.setTextColor(0xffffffff);
            textView.getPaint().setFakeBoldText(true);
            textView.setText(title);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = dip5;
            infoLayout.addView(textView, textParams);
            // 箭头
            ImageView arrowImage = new ImageView(mContext);
            arrowImage.setScaleType(ScaleType.CENTER_INSIDE);
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            arrowParams.addRule(RelativeLayout.BELOW, R.id.plot_map_point_info_layout);
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            rootLayout.addView(arrowImage, arrowParams);
            if (1 == isSelected) {

                infoLayout.setBackgroundResource(R.drawable.back_corner_solid357af9);
                arrowImage.setImageResource(R.drawable.zbpt_list_icon_lsj);
            } else {

                infoLayout.setBackgroundResource(R.drawable.back_corner_solidff6f28);
                arrowImage.setImageResource(R.drawable.zbpt_list_icon_csj);
            }
            return convertViewToBitmap(rootLayout);
        }
    }

    /**
     * Clears the map and drops selectMarker so deselectMarker never restyles a marker that is no
     * longer on the map.
     */
    @Override
    protected void clearMark() {
        super.clearMark();

        baiduMap.clear();
        selectMarker = null;
    }

    /**
     * Runs a nearby keyword search around the compound using the tab name as keyword and that
     * tab's radius, 20 results per page. The radius array has six entries, so the index must be a
     * category tab (0..5).
     */
    public void searchFavourate(int index, int page) {

        poiSearch.searchNearby(new PoiNearbySearchOption().location(cenpt).radius(radius[index]).pageCapacity(20).keyword(tabNames[index]).pageNum(page).scope(2));
    }

    /**
     * Stores one server response in the cache and, if it belongs to the tab still selected, shows
     * it and redraws the markers. Responses for tabs the user has since left are only cached.
     */
    @SuppressWarnings("unchecked")
    private void localData(Map map, Map<String, Object> param) {

        int type = (int) param.get("type");
        List<Map<String, Object>> localMaps = null;
        // Type 7 (tabNames.length + 1) is the nearby-compounds tab, whose content is a plain list
        // of rows.
        if (type == tabNames.length + 1) {// 附近小区

            localMaps = (List<Map<String, Object>>) map.get("content");
        } else {

            Map<String, Object> content = (Map<String, Object>) map.get("content");
            // For example, the medical tab has index 3, so its request type is 4 and its rows are
            // read from content under tabKeys[3], "hospital".
            String key = tabKeys[type - 1];
            localMaps = (List<Map<String, Object>>) content.get(key);
        }
        // A missing list is cached as null, so selecting the tab again shows the empty panel
        // instead of sending another request.
        localData.put(type, localMaps);
        // The rows of showPoiList were cleared when the tab was picked, so showLocalData's append
        // starts from empty here.
        if (type == tabSelected + 1) {// 当前选中

            int index = type - 1;
            // 区域数据
            showLocalData(index);
            // 地图
            baiduMap.clear();
            overlayManager.showOverlays();
            overlayManager.moveTo(cenpt, zoomLevel[index]);
        }
    }

    /**
     * Sends a request through RequestHelper and routes successful responses by requestCode; only
     * 93 is handled.
     */
    @SuppressWarnings("unchecked")
    private void httpData(String url, final Map<String, Object> param, final int requestCode, boolean isRefresh) {
        RequestHelper.request(mContext, param, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> map) {

                if (requestCode == 93) {

                    localData(map, param);
                }
            }

            // Failures are ignored; nothing is cached, so selecting the tab again sends a new
            // request.
            @Override
            public void doFail(int error) {

            }
        }, isRefresh);
    }

    /**
     * 绘制小区点
     */
    private Bitmap createPlotBitmap() {
        // Builds the compound's own marker: a white card with the name and address, a downward
        // arrow below it, and a location dot beneath the arrow. The generated ids let each piece
        // be stacked BELOW the previous one.
        RelativeLayout rootLayout = new RelativeLayout(mContext);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout infoLayout = new LinearLayout(mContext);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setBackgroundResource(R.drawable.back_corner7_solidffffff);
        infoLayout.setGravity(Gravity.CENTER);
        infoLayout.setPadding(dip10, 0, dip10, 0);
        infoLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dip44);
        rootLayout.addView(infoLayout, infoParams);
        TextView titleText = new TextView(mContext);
        titleText.setTextSize(14);
        titleText.setTextColor(0xff1c1c1c);
        titleText.getPaint().setFakeBoldText(true);
        titleText.setText(subName);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        infoLayout.addView(titleText, titleParams);
        TextView addressText = new TextView(mContext);
        addressText.setTextSize(11);
        addressText.setTextColor(0xff666666);
        addressText.setText(address);
        LinearLayout.LayoutParams addressParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        infoLayout.addView(addressText, addressParams);
        ImageView arrowImage = new ImageView(mContext);
        arrowImage.setScaleType(ScaleType.CENTER_INSIDE);
        arrowImage.setImageResource(R.drawable.zbpt_list_icon_bsj);
        arrowImage.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.BELOW, infoLayout.getId());
        arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rootLayout.addView(arrowImage, arrowParams);
        ImageView pointImage = new ImageView(mContext);
        pointImage.setScaleType(ScaleType.CENTER_INSIDE);
        pointImage.setImageResource(R.drawable.zbpt_list_icon_dd);
        RelativeLayout.LayoutParams pointPrams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pointPrams.addRule(RelativeLayout.BELOW, arrowImage.getId());
        pointPrams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        pointPrams.topMargin = dip4;
        rootLayout.addView(pointImage, pointPrams);
        return convertViewToBitmap(rootLayout);
    }
}
