/*
 * Drives a Baidu map screen showing a housing project's surroundings: a title bar, a bottom panel
 * with seven category tabs above a list, and map markers that stay in step with that list. Tab 0
 * lists the projects passed in the launching Intent. Tabs 1 to 6 run a nearby keyword search
 * around cenpt, cache each tab's result in localData and redraw when the result arrives. Every tab
 * change passes through onClick to bottomDataJudge, which fills the list, copies search results
 * into poiInfos and rebuilds the map markers. The overlay manager gives each item marker its list
 * index as zIndex, and that index links marker taps and list taps in both directions through
 * selectMarker and listScroll.
 */
package com.miretia.xiaoer_public.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.function_package.map.BaseMapDataAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 周边配套
public class NewHouseMapAdapter extends BaseMapDataAdapter implements View.OnClickListener {
    /**
     * Pixel sizes read from dimension resources in initData. They must be loaded before any
     * create*View method runs, because those methods use them for layout params.
     */
    private int barHeight, dip1, dip2, dip3Half, dip4, dip6, dip7, dip8, dip9, dip11, dip13, dip15, dip26,
            dip170, dip214, dip28, dip45, dip46, dip49;

    // title
    private ImageView backImage;
    private TextView titleText;

    // bottom
    private int tabSelected = -1;
    private LinearLayout tabLayout;
    /**
     * Each name is both the tab label and the keyword for that tab's nearby search. Its index is
     * the tab index, which is also the index into the four image arrays and the value of
     * MapType.getType().
     */
    private final String tabNames[] ={"附近楼盘", "公交", "地铁", "学校", "医院", "银行", "购物"};
    private LinearLayout noMsgLayout;
    private RecyclerView mapRL;

    // data
    private List<Map<String, Object>> projectList;
    private String projectName, address;
    private NewHouseOverlayManager overlayManager;
    /**
     * Cache from tab index to that tab's filtered search results. A key may map to null after a
     * null search result, and containsKey, not the value, decides whether bottomDataJudge starts a
     * search.
     */
    private Map<Integer, List> localData = new HashMap<>();// 本地数据
    /**
     * Search results for the current tab, read by getOverlayOptions to place markers.
     * bottomDataJudge clears it on every redraw and refills it only for tabs above 0.
     */
    private List<PoiInfo> poiInfos = new ArrayList<>(); // 非Project的其他搜索数据
    private NewHouseMapBottomListAdapter listAdapter;
    private MapType mapType; // 地图类型
    /**
     * Marker currently drawn in its highlighted style, or null. On tab 0, a second tap on this
     * same marker opens the project detail screen instead of selecting it again.
     */
    private Marker selectMarker;
    /**
     * Stays -1 while no search is pending, so at most one search is in flight at a time.
     */
    private int searchingTab = -1; // tab whose POI search is pending

    // 定位楼盘部分
    private LinearLayout rootLayout;
    private TextView projectText;
    /**
     * Pixel width of the first highlighted map marker image, taken in initData.
     * createSelectProjectView uses it to place the name label beside the icon.
     */
    private int mapImageWidth;

    /**
     * Each of the four arrays holds one drawable per tab, in tabNames order: tab icons unselected
     * and selected, then map marker icons unselected and selected.
     */
    private final int[] tabUnselectImage = {R.drawable.page_xf_zbpt_btn_lph, R.drawable.page_xf_zbpt_btn_gj,
            R.drawable.page_xf_zbpt_btn_dt, R.drawable.page_xf_zbpt_btn_xx, R.drawable.page_xf_zbpt_btn_yy,
            R.drawable.page_xf_zbpt_btn_yh, R.drawable.page_xf_zbpt_btn_gw};
    private final int[] tabSelectImage = {R.drawable.page_xf_zbpt_btn_lpx, R.drawable.page_xf_zbpt_btn_gjx,
            R.drawable.page_xf_zbpt_btn_dtx, R.drawable.page_xf_zbpt_btn_xxx, R.drawable.page_xf_zbpt_btn_yyx,
            R.drawable.page_xf_zbpt_btn_yhx, R.drawable.page_xf_zbpt_btn_gwx};
    private final int[] mapUnselectImage = {R.drawable.page_xf_zbpt_btn_lpc, R.drawable.page_xf_zbpt_btn_gjc,
            R.drawable.page_xf_zbpt_btn_dtc, R.drawable.page_xf_zbpt_btn_xxc, R.drawable.page_xf_zbpt_btn_yyc,
            R.drawable.page_xf_zbpt_btn_yhc, R.drawable.page_xf_zbpt_btn_gwc};
    private final int[] mapSelectImage = {R.drawable.page_xf_zbpt_btn_lpl, R.drawable.page_xf_zbpt_btn_gjl,
            R.drawable.page_xf_zbpt_btn_dtl, R.drawable.page_xf_zbpt_btn_xxl, R.drawable.page_xf_zbpt_btn_yyl,
            R.drawable.page_xf_zbpt_btn_yhl, R.drawable.page_xf_zbpt_btn_gwl,};

    private final PoiSearch mPoiSearch;
    /**
     * Passes the map and the centre point to the base class, then takes the searcher from
     * initPoiSearch. Searches are started later only by searchFavourate.
     */
    public NewHouseMapAdapter(Context mContext, BaiduMap baiduMap, LatLng cenpt) {
        super(mContext, baiduMap, cenpt);
        // 初始化poi search
        mPoiSearch = initPoiSearch();
    }

    /**
     * Order matters: initData loads dimensions and Intent extras that the view builders need.
     * initData2 clicks a tab, so both tabLayout and titleText must already exist.
     */
    @Override
    protected void oncreate() {
        super.oncreate();
        initData();
        createTitleView(topLayout);
        createBottomView(bottomLayout);
        initData2();
    }

    private void initData2() {
        titleText.setText("周边配套");
        if (null != mapType) {
            // performClick runs onClick, so the initial tab goes through the same path as a user
            // tap. The MapType's type value is used directly as a child index of tabLayout.
            tabLayout.getChildAt(mapType.getType()).performClick();
        } else {
            tabLayout.getChildAt(0).performClick();
        }
    }

    /**
     * The context must be an Activity, because the Intent extras are read from it. The "radar"
     * extra may be absent, which leaves projectList null so tab 0 shows the empty view.
     */
    private void initData() {
        // dip
        dip1 = getDimenById(com.netease.nim.demo.R.dimen.dip_1);
        dip2 = getDimenById(com.netease.nim.demo.R.dimen.dip_2);
        // Halves the dimension and truncates. For example, 9 pixels gives 4.5, which becomes 4.
        // The result is the stroke width of both map circles.
        dip3Half = (int) (getDimenById(com.netease.nim.demo.R.dimen.dip_3) / 2.0);
        dip4 = getDimenById(com.netease.nim.demo.R.dimen.dip_4);
        dip6 = getDimenById(com.netease.nim.demo.R.dimen.dip_6);
        dip7 = getDimenById(com.netease.nim.demo.R.dimen.dip_7);
        dip8 = getDimenById(com.netease.nim.demo.R.dimen.dip_8);
        dip9 = getDimenById(com.netease.nim.demo.R.dimen.dip_9);
        dip11 = getDimenById(com.netease.nim.demo.R.dimen.dip_11);
        dip13 = getDimenById(com.netease.nim.demo.R.dimen.dip_13);
        dip15 = getDimenById(com.netease.nim.demo.R.dimen.dip_15);
        dip26 = getDimenById(com.netease.nim.demo.R.dimen.dip_26);
        dip28 = getDimenById(com.netease.nim.uikit.R.dimen.dip_28);
        dip45 = getDimenById(com.netease.nim.demo.R.dimen.dip_45);
        dip46 = getDimenById(com.netease.nim.uikit.R.dimen.dip_46);
        dip49 = getDimenById(com.netease.nim.demo.R.dimen.dip_49);
        dip170 = getDimenById(R.dimen.dip_170);
        dip214 = getDimenById(R.dimen.dip_214);

        barHeight = ToolHelper.getBarHeight(mContext);
        Activity activity = (Activity) mContext;
        Intent intent = activity.getIntent();
        // Each map is expected to hold String values under latitude, longitude, projectName,
        // projectId and projectType, which the marker, label and detail-screen code read.
        projectList = (List<Map<String, Object>>) intent.getSerializableExtra("radar");
        projectName = intent.getStringExtra("projectName");
        address = intent.getStringExtra("address");
        mapType = (MapType) intent.getSerializableExtra("mapType");

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight. The width is measured without
        // allocating the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), mapSelectImage[0], options);
        mapImageWidth = options.outWidth;
    }

    private void createTitleView(RelativeLayout topLayout) {
        RelativeLayout.LayoutParams rllp;
        RelativeLayout titleBar = new RelativeLayout(mContext);
        titleBar.setBackgroundColor(Color.WHITE);
        // The bar is barHeight + dip46 tall. Both children get a top margin of barHeight, so their
        // content sits in the lower dip46 strip.
        rllp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight + dip46);
        topLayout.addView(titleBar, rllp);
        backImage = new ImageView(mContext);
        backImage.setScaleType(ScaleType.CENTER_INSIDE);
        backImage.setPadding(dip15,0,dip15,0);
        backImage.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
        backImage.setOnClickListener(this);
        rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rllp.topMargin = barHeight;
        titleBar.addView(backImage, rllp);
        titleText = new TextView(mContext);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleText.setTextColor(0xff222222);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.getPaint().setFakeBoldText(true);
        rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rllp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rllp.topMargin = barHeight;
        titleBar.addView(titleText, rllp);
    }

    /**
     * Builds a fixed dip214-tall white column: the tab row on top, then the empty-state view and
     * the RecyclerView. bottomDataJudge shows one of the two lower views and hides the other.
     */
    private void createBottomView(RelativeLayout bottomLayout) {
        RelativeLayout.LayoutParams rllp;
        LinearLayout bottomLL = new LinearLayout(mContext);
        bottomLL.setOrientation(LinearLayout.VERTICAL);
        bottomLL.setBackgroundColor(Color.WHITE);
        rllp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip214);
        bottomLayout.addView(bottomLL, rllp);
        tabLayout = new LinearLayout(mContext);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip49);
        bottomLL.addView(tabLayout, lllp);
        for(int i=0; i<tabNames.length; i++){
            // Each tab is a vertical layout with its icon at child 0 and its label at child 1.
            // onClick relies on that order when it recolours tabs.
            LinearLayout tabChild = new LinearLayout(mContext);
            tabChild.setOrientation(LinearLayout.VERTICAL);
            tabChild.setGravity(Gravity.CENTER);
            tabChild.setOnClickListener(this);
            lllp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            lllp.weight = 1;
            tabLayout.addView(tabChild, lllp);
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ScaleType.CENTER_INSIDE);
            imageView.setImageResource(tabUnselectImage[i]);
            tabChild.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setTextColor(0xff919496);
            textView.setText(tabNames[i]);
            lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lllp.topMargin = dip4;
            tabChild.addView(textView, lllp);
        }

        // noMsg
        noMsgLayout = new LinearLayout(mContext);
        noMsgLayout.setGravity(Gravity.CENTER);
        noMsgLayout.setOrientation(LinearLayout.VERTICAL);
        noMsgLayout.setVisibility(View.GONE);
        rllp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bottomLL.addView(noMsgLayout, rllp);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.page_xf_zbpt_img_qx);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(imageView, lllp);
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(0xff666666);
        textView.setText("周边没有更多数据了呦~");
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        noMsgLayout.addView(textView, lllp);
        mapRL = new RecyclerView(mContext);
        mapRL.setLayoutManager(new LinearLayoutManager(mContext));
        lllp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bottomLL.addView(mapRL, lllp);
    }

    @Override
    protected void createOverlayManager(BaiduMap baiduMap) {
        overlayManager = new NewHouseOverlayManager(baiduMap);
    }

    /**
     * Turns the current tab's data into markers. Each item marker's zIndex equals its list index,
     * and the centre marker comes last.
     */
    private class NewHouseOverlayManager extends OverlayManager {
        private BitmapDescriptor descriptor, circle;
        public NewHouseOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> options = new ArrayList<OverlayOptions>();
            int i;
            // tabSelected above 0 means a search tab drawn from poiInfos. Otherwise projects are
            // drawn. With no projectList, only the circles and the centre marker are drawn.
            if (tabSelected > 0) {
                for (i = 0; i < poiInfos.size(); i++) {
                    PoiInfo data = poiInfos.get(i);
                    ImageView imageView = new ImageView(mContext);
                    imageView.setImageResource(mapUnselectImage[tabSelected]);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(imageView));
                    options.add(new MarkerOptions().position(data.getLocation()).icon(bitmapDescriptor).anchor(0.5f, 1f).zIndex(i));
                }
                i = poiInfos.size();
            } else if (null != projectList) {
                for (i = 0; i < projectList.size(); i++) {
                    Map<String, Object> data = projectList.get(i);
                    ImageView imageView = new ImageView(mContext);
                    // tabSelected is 0 on this branch, so project markers use the first tab's
                    // unselected icon.
                    imageView.setImageResource(mapUnselectImage[tabSelected]);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(imageView));
                    String latitude = (String) data.get("latitude");
                    String longitude = (String) data.get("longitude");
                    // Both strings must parse as numbers. Double.parseDouble throws on null or
                    // malformed text.
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    options.add(new MarkerOptions().position(latLng).icon(bitmapDescriptor).anchor(0.5f, 1f).zIndex(i));
                }
                i = projectList.size();
            } else {
                i = 0;
            }
            // The two circles go straight to baiduMap instead of into the returned list, so the
            // list holds only markers. Their negative zIndex values can never match a list index
            // in onMarkerClick.
            OverlayOptions outOption = new CircleOptions().fillColor(0x15357AF9).center(cenpt).
                    stroke(new Stroke(dip3Half, 0x80357AF9)).radius(1030).zIndex(-2);
            baiduMap.addOverlay(outOption);
            OverlayOptions inOption = new CircleOptions().fillColor(0xFFFF6F28).center(cenpt).
                    stroke(new Stroke(dip3Half, 0xFFFFFFFF)).radius(50).zIndex(-1);
            baiduMap.addOverlay(inOption);

            // Built once and then reused. The bubble keeps the projectName and address it was
            // first drawn with.
            if (null == descriptor) {
                descriptor = getDescriptor();
            }
            options.add(new MarkerOptions().position(cenpt).icon(descriptor).zIndex(i));
            return options;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            int zIndex = marker.getZIndex();
            if (tabSelected > 0) {
                if (zIndex >= 0 && zIndex < poiInfos.size()) {
                    poiMarkerClick(marker);
                    listScroll(zIndex);
                }
            } else {
                if (null != projectList && projectList.size() > 0) {
                    if (zIndex >= 0 && zIndex < projectList.size()) {
                        // A first tap on a project marker only highlights it and scrolls the list.
                        // A second tap on the same marker starts NewHouseDetailActivity with that
                        // project's id, type and name.
                        if (marker == selectMarker) {
                            String projectName = (String) projectList.get(zIndex).get("projectName");
                            String projectId = (String) projectList.get(zIndex).get("projectId");
                            String projectType = (String) projectList.get(zIndex).get("projectType");
                            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                            intent.putExtra("projectId", projectId);
                            intent.putExtra("projectType", projectType);
                            intent.putExtra("projectName", projectName);
                            mContext.startActivity(intent);
                        } else {
                            projectMarkerClick(marker);
                            listScroll(zIndex);
                        }
                    }
                }
            }
            // The centre marker's zIndex equals the item count. When the option list holds those
            // items plus the centre marker, size-1 is that count, so a tap on the centre marker
            // starts navigation to cenpt under the project name.
            int size = getmOverlayOptionList().size();
            if (size-1 == zIndex)
                navigate(NewHouseMapAdapter.this.projectName, String.valueOf(cenpt.longitude), String.valueOf(cenpt.latitude));
            // Passes the map's current zoom together with the tapped marker's position.
            zoomToPointSpan(marker.getPosition(), baiduMap.getMapStatus().zoom);
            return true;
        }
    }

    /**
     * Lays out the centre marker's bubble: a dip170 by dip45 card with name and address on the
     * left, a divider, and a "导航" button on the right, above a pointer image. The whole layout is
     * then flattened into one bitmap icon.
     */
    private BitmapDescriptor getDescriptor() {
        RelativeLayout.LayoutParams rllp;
        LinearLayout outMarker = new LinearLayout(mContext);
        outMarker.setOrientation(LinearLayout.VERTICAL);
        outMarker.setGravity(Gravity.CENTER);
        outMarker.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        RelativeLayout inMarker = new RelativeLayout(mContext);
        inMarker.setBackgroundResource(R.drawable.back_corner6_solidffffff_shadow3d040000);
        outMarker.addView(inMarker, new LinearLayout.LayoutParams(dip170, dip45));

        LinearLayout navigationRight = new LinearLayout(mContext);
        navigationRight.setOrientation(LinearLayout.VERTICAL);
        navigationRight.setGravity(Gravity.CENTER);
        navigationRight.setOnClickListener(this);
        // Generated ids let the divider position itself LEFT_OF the button and the text column
        // LEFT_OF the divider.
        navigationRight.setId(ToolHelper.generateViewId());
        rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rllp.rightMargin = dip11;
        inMarker.addView(navigationRight, rllp);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.page_xf_zbpt_btn_dh);
        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        navigationRight.addView(imageView, lllp);
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textView.setTextColor(0xFF545454);
        textView.setText("导航");
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lllp.topMargin = dip2;
        navigationRight.addView(textView, lllp);
        View divide = new View(mContext);
        divide.setBackgroundColor(0xFFF1F1F1);
        divide.setId(ToolHelper.generateViewId());
        rllp = new RelativeLayout.LayoutParams(dip1, dip28);
        rllp.addRule(RelativeLayout.LEFT_OF, navigationRight.getId());
        rllp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rllp.leftMargin = dip11;
        rllp.rightMargin = dip11;
        inMarker.addView(divide, rllp);
        LinearLayout nameAddress = new LinearLayout(mContext);
        nameAddress.setOrientation(LinearLayout.VERTICAL);
        nameAddress.setGravity(Gravity.CENTER_VERTICAL);
        // MATCH_PARENT bounded by LEFT_OF the divider makes the text column fill the space left of
        // the divider. Single-line ellipsizing then cuts long names and addresses at that edge.
        rllp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rllp.addRule(RelativeLayout.LEFT_OF, divide.getId());
        rllp.leftMargin = dip9;
        inMarker.addView(nameAddress, rllp);
        textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(0xff000000);
        textView.setText(projectName);
        textView.getPaint().setFakeBoldText(true);
        textView.setId(ToolHelper.generateViewId());
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameAddress.addView(textView, lllp);
        textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setTextColor(0xff919496);
        textView.setText(address);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lllp.topMargin = dip1;
        nameAddress.addView(textView, lllp);
        imageView = new ImageView(mContext);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.zbpt_list_icon_bsj);
        outMarker.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(outMarker));
    }

    /**
     * Records which tab asked, so the asynchronous result is cached under that tab even if the
     * user switches tabs first. The search covers radius 1000 around cenpt, first page only, 20
     * results at most.
     */
    public void searchFavourate(int tabSelected) {
        searchingTab = tabSelected;
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(cenpt).radius(1000).pageCapacity(20).
                keyword(tabNames[tabSelected]).pageNum(0).scope(2));
    }

    @Override
    protected void poiSearchResult(PoiResult poiResult) {
        super.poiSearchResult(poiResult);
        List<PoiInfo> allData;
        if (null == poiResult) {
            allData = null;
        } else {
            allData = poiResult.getAllPoi();
            if (null != allData) {
                // The comparator returns the sign of the distance difference. For example,
                // distances 1200, 300 and 800 sort to 300, 800, 1200, and the filter below keeps
                // 300 and 800.
                Collections.sort(allData, new Comparator<PoiInfo>() {
                    @Override
                    public int compare(PoiInfo o1, PoiInfo o2) {
                        int result = o1.poiDetailInfo.distance - o2.poiDetailInfo.distance;
                        if (result > 0) {
                            return 1;
                        } else if (result < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                List<PoiInfo> retList = new ArrayList<>();
                for (int i = 0; i < allData.size(); i++) {
                    // Keeps only results within 1000, the same value as the search radius.
                    if (allData.get(i).poiDetailInfo.distance <= 1000) {
                        retList.add(allData.get(i));
                    }
                }
                allData = retList;
            }
        }
        // A null result is cached as well, so the tab shows the empty view and later visits reuse
        // the cached null without a new search.
        localData.put(searchingTab,allData);
        searchingTab = -1;
        // Suppose the user tapped tab 1 and then tab 2 before tab 1's result came back. Tab 2's
        // click found a search pending and did nothing. Here tab 1 is cached, searchingTab is -1
        // again, and this call starts tab 2's search.
        bottomDataJudge(tabSelected);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backImage)) {
            Activity activity = (Activity) mContext;
            activity.finish();
            return;
        }

        // A view that is not a tab child leaves the index at 0 and is handled as a tap on the
        // first tab.
        int newSelected = 0;
        for (int i=0; i<tabLayout.getChildCount(); i++) {
            if (v.equals(tabLayout.getChildAt(i))) {
                newSelected = i;
                break;
            }
        }
        // A tap on the current tab is ignored. The first call from initData2 always passes because
        // tabSelected starts at -1.
        if (tabSelected == newSelected) {
            return;
        }

        // At -1 there is no earlier tab to un-highlight.
        if (-1 != tabSelected) {
            LinearLayout child = (LinearLayout) tabLayout.getChildAt(tabSelected);
            ImageView icon = (ImageView) child.getChildAt(0);
            TextView name = (TextView) child.getChildAt(1);
            icon.setImageResource(tabUnselectImage[tabSelected]);
            name.setTextColor(0xff919496);
        }

        LinearLayout child = (LinearLayout) tabLayout.getChildAt(newSelected);
        ImageView icon = (ImageView) child.getChildAt(0);
        TextView name = (TextView) child.getChildAt(1);
        icon.setImageResource(tabSelectImage[newSelected]);
        name.setTextColor(0xffff6f28);

        tabSelected = newSelected;
        bottomDataJudge(tabSelected);
    }

    /**
     * Chooses the list for the tab: projectList for tab 0 or below, otherwise localData. It then
     * shows the list or the empty view, refreshes poiInfos, rebuilds the markers and zooms to
     * cenpt at level 15. The parameter has the same name as the field, and callers pass the field.
     */
    private void bottomDataJudge(int tabSelected) {
        List bottomDatas;
        if (tabSelected <= 0) {
            bottomDatas = projectList;
        } else {
            // An uncached tab starts a POI search, unless one is already pending, and returns without touching the map.
            // poiSearchResult caches the result and calls back here, and the cache hit then goes
            // on to draw.
            if (!localData.containsKey(tabSelected)) {
                if (-1 == searchingTab) {
                    searchFavourate(tabSelected);
                }
                return;
            }
            bottomDatas = localData.get(tabSelected);
        }
        // The markers are rebuilt by addToMap below, so the old highlighted marker is dropped
        // rather than restored.
        selectMarker = null; // selectMarker置空
        poiInfos.clear();
        if (null == bottomDatas || bottomDatas.size()==0) {
            noMsgLayout.setVisibility(View.VISIBLE);
            mapRL.setVisibility(View.GONE);
        } else {
            noMsgLayout.setVisibility(View.GONE);
            mapRL.setVisibility(View.VISIBLE);
            showTabData(bottomDatas, tabSelected);
            // Only search tabs feed poiInfos, because getOverlayOptions reads projects straight
            // from projectList.
            if (tabSelected > 0) {
                poiInfos.addAll(bottomDatas);
            }
        }
        // 地图更新
        overlayManager.addToMap();
        overlayManager.zoomToPointSpan(cenpt, 15);
    }

    /**
     * Creates the list adapter and attaches scrollListener only on the first call. Each later call
     * clears the row selection, swaps in the new items and jumps to the top.
     */
    private void showTabData(List bottomDatas, int type) {
        if (null == listAdapter) {
            listAdapter = new NewHouseMapBottomListAdapter(mContext) {
                @Override
                void itemSelect(int i) {
                    super.itemSelect(i);
                    // A list row's position is used as an overlay index. This holds because
                    // getOverlayOptions adds item markers first, in list order.
                    Overlay overlay = overlayManager.getOverlay(i);
                    if (overlay instanceof Marker) {
                        Marker marker = (Marker) overlay;
                        if (tabSelected > 0) {
                            poiMarkerClick(marker);
                        } else {
                            projectMarkerClick(marker);
                        }
                    }
                }
            };
            mapRL.setAdapter(listAdapter);
            mapRL.addOnScrollListener(scrollListener);
        }
        listAdapter.setSelectedItem(-1);
        // Tab 0 uses list type 2 and every other tab uses type 5.
        listAdapter.setListType(0 == type ? 2 : 5);
        listAdapter.setItemList(bottomDatas);
        mapRL.scrollToPosition(0);
    }

    /**
     * A tap on the already-highlighted marker does nothing. Otherwise the previous marker is
     * restored first, so at most one marker is highlighted.
     */
    private void poiMarkerClick(Marker marker) {
        if (marker != selectMarker) {
            resetMarker();
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(mapSelectImage[tabSelected]);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(imageView));
            marker.setIcon(descriptor);
            selectMarker = marker;
        }
    }

    /**
     * Uses the marker's zIndex as the project index to build a label icon. If no icon can be
     * built, the marker keeps its look but still becomes the selected marker.
     */
    private void projectMarkerClick(Marker marker) {
        if (marker != selectMarker) {
            resetMarker();
            BitmapDescriptor descriptor = getProjectDescriptor(marker.getZIndex());
            if (null != descriptor) {
                // The label icon is wider than the plain pin, so the anchor moves to a quarter of
                // the icon's width. resetMarker sets it back to 0.5.
                marker.setAnchor(0.25f, 1f);
                marker.setIcon(descriptor);
            }
            selectMarker = marker;
        }
    }

    /**
     * Restores both the unselected icon for the current tab and the default anchor, which undoes
     * either highlight style.
     */
    private void resetMarker() {
        if (null != selectMarker) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(mapUnselectImage[tabSelected]);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(imageView));
            selectMarker.setIcon(descriptor);
            selectMarker.setAnchor(0.5f, 1f);
        }
        selectMarker = null;
    }

    /**
     * Does nothing before the list adapter exists. Otherwise it marks the row as selected,
     * refreshes the list and brings the row to the top.
     */
    private void listScroll(int position) {
        if (null != listAdapter) {
            listAdapter.setSelectedItem(position);
            listAdapter.notifyDataSetChanged();
            scrollToPosition(mapRL, position);
        }
    }

    /**
     * Each type value is a tab index, from 0 for projects to 6 for shopping, read from the
     * "mapType" Intent extra to choose the first tab.
     */
    public enum MapType{
        project(0),
        bus(1),
        metro(2),
        school(3),
        hospital(4),
        bank(5),
        shop(6);

        private int type;
        MapType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Returns null for a missing projectList or an index outside it. onMarkerClick calls this only
     * for zIndex values inside the list, which keeps the centre marker out.
     */
    private BitmapDescriptor getProjectDescriptor(int i) {
        if (null != projectList && i>=0 && projectList.size() > i) {
            String projectName = (String) projectList.get(i).get("projectName");
            View view = createSelectProjectView(projectName);
            return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(view));
        }
        return null;
    }

    /**
     * Builds the highlighted project label once: the highlighted pin with a rounded name label
     * behind it, extending to the right. Later calls only change the text of the cached view.
     */
    private View createSelectProjectView(String projectName) {
        if (null != rootLayout && null != projectText) {
            projectText.setText(projectName);
            return rootLayout;
        }
        LinearLayout.LayoutParams lllp;
        RelativeLayout.LayoutParams rllp;
        rootLayout = new LinearLayout(mContext);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(vlp);
        RelativeLayout bottomLayout = new RelativeLayout(mContext);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootLayout.addView(bottomLayout, lllp);
        LinearLayout markerLabel = new LinearLayout(mContext);
        markerLabel.setOrientation(LinearLayout.HORIZONTAL);
        markerLabel.setGravity(Gravity.CENTER_VERTICAL);
        markerLabel.setBackgroundResource(R.drawable.back_corner_solidffffff);
        rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dip26);
        rllp.topMargin = dip2;
        // The label's left edge sits at half the icon width minus dip13, but never below 0. The
        // padding then puts the text mapImageWidth - dip2 from the left in both branches. For
        // example, a 90px icon with dip13 = 39 and dip2 = 6 gives margin 6 and padding 78, so the
        // text starts at 84.
        int width = mapImageWidth / 2 - dip13;
        rllp.leftMargin = width < 0 ? 0 : width;
        if (width < 0) {
            markerLabel.setPadding(mapImageWidth - dip2, 0, 0, 0);
        } else {
            markerLabel.setPadding(mapImageWidth - width - dip2, 0, 0, 0);
        }
        bottomLayout.addView(markerLabel, rllp);
        ImageView imageView = new ImageView(mContext);
        // The icon is fixed when the view is first built. Only project markers use this view, so
        // it is tab 0's image.
        imageView.setImageResource(mapSelectImage[tabSelected]);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        bottomLayout.addView(imageView, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        projectText = new TextView(mContext);
        projectText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        projectText.setTextColor(0xff000000);
        projectText.getPaint().setFakeBoldText(true);
        projectText.setText(projectName);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markerLabel.addView(projectText, lllp);
        imageView = new ImageView(mContext);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.xqxq_btn_jth);
        lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lllp.leftMargin = dip4;
        lllp.rightMargin = dip6;
        markerLabel.addView(imageView, lllp);
        return rootLayout;
    }

    /**
     * Brings a list row to the top in one of three ways. A row above the visible range is
     * smooth-scrolled to directly. A visible row is moved up by its top offset. A row below the
     * range is smooth-scrolled into view, and the listener finishes the alignment once scrolling
     * stops.
     */
    private void scrollToPosition(final RecyclerView recyclerView, final int position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (position < firstPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position >= firstPosition && position <= lastPosition) {
            // Posted so the offset is read after the layout pass requested by notifyDataSetChanged
            // in listScroll.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View childAt = layoutManager.findViewByPosition(position);
                    int top = childAt.getTop();
                    recyclerView.scrollBy(0, top);
                }
            });
        } else if (position > lastPosition) {
            // 目标在可见项之后:先滚动到可见,停止后再置顶
            continueScroll = 1;
            // Saved for scrollListener. The second scrollToPosition call then finds the row
            // visible and aligns its top.
            this.position = position;
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Set to 1 only while a scroll to a row below the visible range is in progress. The listener
     * clears it after one follow-up alignment.
     */
    int continueScroll = 0;
    int position = 0;
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only when scrolling stops and a follow-up alignment is pending.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                if(1 == continueScroll){
                    scrollToPosition(recyclerView, position);
                    continueScroll = 0;
                }
            }
        }
    };
}
