/*
 * Shows house listings on a Baidu map whose markers change from aggregated bubbles to single
 * projects as the zoom level changes, together with a filter panel, a subway mode and a bottom
 * listing panel. Filter listeners, marker clicks, camera movements and search results all write
 * into the shared reParam map and then call getMapData. getMapData adds the visible bounds and a
 * level derived from zoom, requests marker data, replaces projectRadar with the response and
 * redraws through MyOverlayManager, whose getOverlayOptions builds the marker list from
 * projectRadar. dataType and mapShowType are shared state that decide which marker style is drawn
 * and how clicks are handled. Subway routes are fetched one line after another through chained
 * transit searches and drawn in subway mode. onActivityCreated must run initData before showView,
 * because showView uses the overlay manager that initData creates.
 */
package com.miretia.xiaoer_public.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter;
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host calls setInitialData before the fragment's activity is created; if the content kind
 * stays -1, showView closes the activity instead of showing the map.
 */
public class SecondHouseMapFragment extends Fragment implements View.OnClickListener {

    private BaiduMap mBaiduMap = null;

    private TextureMapView mapView = null;

    /**
     * Target house position read from the intent in around-house mode; when it is set, mapToPoint
     * centres on it instead of on the device location.
     */
    private LatLng houseLatLng;

    /**
     * Bottom panel holding the header row and the listing RecyclerView of the selected project;
     * its height is set in code after the list has been measured.
     */
    private LinearLayout fragment_buttom_project;
    private TextView fragment_project_list_plot;
    private TextView fragment_project_list_count;
    private RelativeLayout fragment_project_list;
    private RecyclerView fragment_search_in_map_list;

    /**
     * Button that toggles subway mode; its text switches between entering and leaving subway mode
     * wherever mapShowType changes.
     */
    private LinearLayout mapSubWayLayout;
    private TextView mapSubWayText;

    /**
     * 当前选中的地图坐标点
     */
    private LatLng selectLatLng;

    /**
     * 当前选中的楼盘基本信息
     */
    private String subLatitude;
    /**
     * These fields store the String form of double coordinates, so a response entry matches the
     * selection only when String.valueOf of its coordinates gives the same text and its id, passed
     * through PromptHelper.removeZero, equals subId.
     */
    private String subLongitude;
    private String subId;
    private String subName;

    /*项目数据*/
    private List<Map<String, Object>> projectRadar = new ArrayList<>();
    /**
     * subProjectList holds the listings of the selected project for the bottom panel. projectRadar
     * above holds the entries of the last marker response, and marker titles are indices into it,
     * so its order must stay the same between drawing and a click.
     */
    private List<Map<String, Object>> subProjectList = new ArrayList<>();

    private LocationClient mLocClient;

    /**
     * Copied from LocationManager's static fields in initData as strings; they are parsed only
     * when a point is needed, and parsing can fail.
     */
    private String mLongitude;
    private String mLatitude;

    /**
     * Endpoint for marker data inside the current bounds and level; each response replaces
     * projectRadar.
     */
    private String countUrl = "https://api.house-map.example/apiv1/other/viewSubFromBond";

    /**
     * Endpoint for the listings of one project, queried with subId and without bounds.
     */
    private String positionUrl = "https://api.house-map.example/apiv1/house/viewHouses";

    /**
     * Shared request parameters: filter values, bounds, level and selection ids collect here and
     * stay across requests until a handler removes them, so each handler that switches mode clears
     * the keys that belong to the other mode.
     */
    private Map<String, Object> reParam;

    /**
     * 记录地铁id
     */
    private String subWayId;

    /**
     * 地铁模式
     * 1->地铁模式
     * 0->非地铁模式
     */
    private int mapShowType = 0;

    /**
     * Created in initData; every redraw and zoom goes through it.
     */
    private MyOverlayManager myOverlay;

    /**
     * One route search reused for all five subway lines in turn; it is created lazily in
     * initSubWay and destroyed in onDestroy.
     */
    private RoutePlanSearch mSearch;

    /**
     * Route per subway line, keyed by the line number as a string from "1" to "5"; a null value
     * records a search that returned no route, so containsKey separates finished lines from
     * pending ones.
     */
    private Map<String, TransitRouteLine> subWayLineMap = new HashMap<>();

    /**
     * Subway line id that was requested for drawing before its route arrived; the route listener
     * redraws once that key is stored and then clears this field.
     */
    private String subWayShowLine;

    /**
     * 0 means the listing panel of the highlighted project has not been opened yet;
     * getOverlayOptions opens it once and sets 1, and selectMarkerRestore or a type 2 search
     * resets it to 0.
     */
    private int showProject = 0;

    /**
     * True when the intent asks for the around-house view: the map starts at house level, and
     * every overlay rebuild draws a circle around the device location.
     */
    private boolean isCircum = false;
    private int mContentKind = -1;

    /**
     * Filter panel child fragment; its selections reach this fragment through the two listeners
     * below and are merged into reParam.
     */
    private FilterFragment mFilterFragment;
    private FilterBean mFilterBean;

    private int mapType = 1;

    /**
     * Set when a camera change leaves bounds that differ from the ones last sent. While it is
     * true, region responses keep the current view instead of returning to the city span, camera
     * changes refetch data, and in normal mode the first filter tab shows its default label.
     * Filter and click actions reset it to false before they zoom.
     */
    private boolean isMapMoving = false;

    private String houseName = "";

    /**
     * In the combined second-hand and rental activity, the first filter bean that reaches
     * getMapData is dropped without applying its parameters; later beans are applied.
     */
    private boolean firstRentMap = true;

    /**
     * Number of the subway line whose transit search is running; the route listener stores the
     * result under it and then advances it.
     */
    private int subWaySearchLine;

    private static final int SECOND_HOUSE_MAP = 1;
    private static final int RENT_HOUSE_MAP = 2;

    private int dip21;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the filter fragment gets its listeners and
        // the initial filter bean before it is attached below.
        View root = inflater.inflate(R.layout.map_search_fragment_layout_sale, null, false);
        mFilterFragment = new FilterFragment();
        // Normal filter choices arrive through filterChangeListener, custom typed ranges through
        // customMoreListener.
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setFilterCostumTextListener(customMoreListener);
        mFilterFragment.setKind(17, mFilterBean);
        mFilterFragment.setShowFilter(checkShowFilter);

        mapView = root.findViewById(R.id.bmapView);
        fragment_buttom_project = root.findViewById(R.id.fragment_buttom_project);
        fragment_project_list_plot = root.findViewById(R.id.fragment_project_list_plot);
        fragment_project_list_count = root.findViewById(R.id.fragment_project_list_count);
        fragment_project_list = root.findViewById(R.id.fragment_project_list);
        fragment_search_in_map_list = root.findViewById(R.id.fragment_search_in_map_list);
        mapSubWayLayout = root.findViewById(R.id.map_subway_layout);
        mapSubWayText = root.findViewById(R.id.map_subway_text);
        fragment_search_in_map_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFilterFragment.addFilterItemBan(30, new String[]{"全部"});
        // The filter fragment is placed in the filter container as a child fragment, so its
        // lifecycle follows this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.common_list_filter_sale_ll, mFilterFragment, "filter").commit();

        // Only the subway button is registered here; the project header row gets this listener
        // once its listing has loaded.
        mapSubWayLayout.setOnClickListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Old markers are cleared before initData creates the map and the overlay manager and
        // showView issues the first request.
        projectRadar.clear();
        initData();
        showView(mContentKind);
    }

    /**
     * Sets the pending filter bean and refetches at the current level; getMapData applies the bean
     * once and then drops it.
     */
    public void freshSearchCondition(FilterBean fb) {
        this.mFilterBean = fb;
        refresh();
    }

    /**
     * Must be called before the fragment's activity is created, because onActivityCreated passes
     * mContentKind to showView.
     */
    public void setInitialData(int contentKind, FilterBean filterBean) {
        this.mContentKind = contentKind;
        this.mFilterBean = filterBean;
    }

    private void showView(int contentKind) {
        // -1 is the default when setInitialData was never called; the host activity is closed
        // rather than showing an empty map.
        if (contentKind == -1) {
            getActivity().finish();
            return;
        }

        Intent intent = getActivity().getIntent();
        isCircum = intent.getBooleanExtra("isCircum", false);
        int type = intent.getIntExtra("mapType", 1);
        // Only around-house mode with mapType 0 takes the house position and id from the intent,
        // which makes that project the selected one; showProject 0 lets the first house-level draw
        // open its listing panel.
        if (isCircum && type == 0) {
            houseLatLng = intent.getParcelableExtra("houseLatLng");
            subLatitude = String.valueOf(houseLatLng.latitude);
            subLongitude = String.valueOf(houseLatLng.longitude);
            subId = intent.getStringExtra("id");
            showProject = 0;
        }

        mContentKind = contentKind;
        // Around-house mode starts at house level near the house or the device; otherwise the map
        // opens at the fixed point named shenyang at zoom 12, and dataType keeps its region
        // default.
        if (isCircum) {
            mapToPoint();
            dataType = houseType;
        } else {
            Double lat = 41.8086447835;
            Double lon = 123.432790922;
            LatLng shenyang = new LatLng(lat, lon);
            myOverlay.zoomToEmptySpan(shenyang, 12.0f);
        }
        // refresh turns dataType into a zoom value for getMapData, so the level chosen above
        // decides the first request.
        refresh();
    }

    /**
     * Centres the map at zoom 17 on houseLatLng when it is present, else on the device location;
     * if the stored strings throw NumberFormatException, the fixed fallback point is used.
     */
    private void mapToPoint() {
        LatLng point = null;
        try {
            point = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Double lat = 41.8086447835;
            Double lon = 123.432790922;
            point = new LatLng(lat, lon);
        }
        if (houseLatLng != null) {
            myOverlay.zoomToEmptySpan(houseLatLng, 17.0f);
        } else {
            myOverlay.zoomToEmptySpan(point, 17.0f);
        }
    }

    /**
     * Maps the current marker type to a zoom value that getMapData maps back to the same type: 14
     * is below 15, so region; 16 lies between 15 and 17, so plate; 17 is house. In subway mode, 14
     * and 16 send level 1 instead and leave dataType unchanged.
     */
    private void refresh() {
        if (dataType == regionType) {
            getMapData(14.0f);
        } else if (dataType == plateType) {
            getMapData(16.0f);
        } else if (dataType == houseType) {
            getMapData(17.0f);
        }
    }

    /**
     * Must run before showView: it creates mBaiduMap and myOverlay, starts location updates and
     * begins fetching subway routes.
     */
    public void initData() {
        dip21 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_21);
        mLongitude = LocationManager.sLongitude;
        mLatitude = LocationManager.sLatitude;
        // 地图初始化
        mBaiduMap = mapView.getMap();

        // 隐藏缩放控件
        mapView.setZoomControlsPosition(null);
        mapView.showZoomControls(false);
        // Turns on the device location point in normal mode with the default icon.
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));

        // Privacy consent is set before the LocationClient is created. If construction still
        // throws, mLocClient stays null and the option and start steps below are skipped.
        LocationClient.setAgreePrivacy(true);

        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The overlay manager wraps mBaiduMap, so it can only be built after getMap has returned
        // it.
        myOverlay = new MyOverlayManager(mBaiduMap);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The option asks for bd09ll coordinates and a fix every 1000 ms, with GPS enabled.
        option.setScanSpan(1000);
        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.start();
        }

        subWayLineMap.clear();
        initSubWay(1);
    }

    private void initSubWay(int moveTo) {
        subWaySearchLine = moveTo;
        if (mSearch == null) {
            // The search object and its listener are created once and reused for every line.
            mSearch = RoutePlanSearch.newInstance();
            mSearch.setOnGetRoutePlanResultListener(listener);
        }
        PlanNode stNode = null;
        PlanNode enNode = null;
        switch (moveTo) {
            case 1:
                stNode = PlanNode.withCityNameAndPlaceName("沈阳", "十三号街地铁站");
                enNode = PlanNode.withCityNameAndPlaceName("沈阳", "黎明广场地铁站");
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city("沈阳"));
                break;
            case 2:
                stNode = PlanNode.withCityNameAndPlaceName("沈阳", "蒲田路地铁站");
                enNode = PlanNode.withCityNameAndPlaceName("沈阳", "全运路地铁站");
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city("沈阳"));
                break;
            case 3:
                stNode = PlanNode.withCityNameAndPlaceName("沈阳", "蒲航天南路地铁站");
                enNode = PlanNode.withCityNameAndPlaceName("沈阳", "蒲河岛地铁站");
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city("沈阳"));
                break;
            case 4:
                stNode = PlanNode.withCityNameAndPlaceName("沈阳", "怒江公园地铁站");
                enNode = PlanNode.withCityNameAndPlaceName("沈阳", "建筑大学地铁站");
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city("沈阳"));
                break;
            case 5:
                stNode = PlanNode.withCityNameAndPlaceName("沈阳", "丁香湖地铁站");
                enNode = PlanNode.withCityNameAndPlaceName("沈阳", "苏家屯西地铁站");
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city("沈阳"));
                break;
        }
    }

    /**
     * Writes the visible bounds into reParam as strings so the marker request covers only the
     * current view; checklat later compares the next view's bounds with these exact strings.
     */
    private void addRange() {

        // 定义一个地图视图的显示区域, 通过该显示区域来获取地图的坐标点
        LatLngBounds bounds = mBaiduMap.getMapStatus().bound;

        // 从该显示区域获取地图中的东北角的地理坐标点
        LatLng northeast = bounds.northeast;

        // 从该显示区域获取地图中的西南角的地理坐标点
        LatLng southwest = bounds.southwest;

        reParam.put("leftLng", String.valueOf(southwest.longitude));
        reParam.put("leftLat", String.valueOf(southwest.latitude));
        reParam.put("rightLng", String.valueOf(northeast.longitude));
        reParam.put("rightLat", String.valueOf(northeast.latitude));
    }

    /**
     * Drops the bounds and both spellings of the subway id from a parameter map, so the listing
     * request for one project is not limited to the current view or to a subway line; null input
     * is ignored.
     */
    private void removeRange(Map<String, Object> param) {
        if (param == null) {
            return;
        }

        if (param.containsKey("leftLat")) {
            param.remove("leftLat");
        }

        if (param.containsKey("leftLng")) {
            param.remove("leftLng");
        }

        if (param.containsKey("rightLat")) {
            param.remove("rightLat");
        }

        if (param.containsKey("rightLng")) {
            param.remove("rightLng");
        }

        if (param.containsKey("subWayId")) {
            param.remove("subWayId");
        }

        if (param.containsKey("subwayId")) {
            param.remove("subwayId");
        }
    }

    /**
     * Builds reParam from the pending filter bean, the search title, the current bounds and a
     * level derived from zoom, then requests marker data; the callback replaces projectRadar and
     * redraws according to dataType.
     */
    private void getMapData(float zoom) {
        if (reParam == null) {
            reParam = new HashMap<>();
        }
        // The filter bean is used once: its parameters are merged into reParam and the field is
        // cleared, so later refreshes keep the merged values without applying the bean again.
        if (mFilterBean != null) {
            if (getActivity() instanceof SecondAndRentMapSearchHouseActivity) {
                if (firstRentMap) {
                    firstRentMap = !firstRentMap;
                    mFilterBean = null;
                } else {
                    mFilterBean.prepareParams(reParam);
                    mFilterBean = null;
                }
            } else {
                mFilterBean.prepareParams(reParam);
                mFilterBean = null;
            }
        }
        // The search title is sent only when houseName is non-empty; an earlier title stays in
        // reParam because nothing here removes it.
        if (!TextUtils.isEmpty(houseName) && houseName.length() != 0) {
            reParam.put("searchTitle", houseName);
        }
        addRange();
        //不同的标记类型
        if (mapShowType == 1 && zoom < 17.0f) {
            reParam.put("level", 1);
        } else {
            if (zoom < 15.0f) {
                dataType = regionType;
                reParam.put("level", 3);
            } else if (zoom < 17.0f) {
                dataType = plateType;
                reParam.put("level", 4);
            } else if (zoom >= 17.0f) {
                dataType = houseType;
                reParam.put("level", 2);
            }
        }
        // The filter's room value is also sent as layoutId, its subWayId key is renamed to
        // subwayId for the request, and subWayStationId is removed before sending.
        if (reParam.containsKey("room") && !TextUtils.isEmpty((CharSequence) reParam.get("room"))) {
            reParam.put("layoutId", reParam.get("room"));
        }
        if (reParam.containsKey("subWayId")) {
            reParam.put("subwayId", reParam.get("subWayId"));
            reParam.remove("subWayId");
        }
        if (reParam.containsKey("subWayStationId")) {
            reParam.remove("subWayStationId");
        }
        FilterUtil.replaceParams(reParam, "rentalTypeId", "rentType");
        Log.e("TAG", "--------" + JSON.toJSONString(reParam));
        RequestHelper.readDataFromUrl(getActivity(), reParam, countUrl, null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                projectRadar.clear();
                // The marker list is read from content.content of the response and replaces
                // projectRadar as a whole.
                projectRadar = (List<Map<String, Object>>) ((Map<String, Object>) result.get("content")).get("content");
                Log.d("SecondHouseMapFragment", "地图的请求成功了");
                // Region markers are drawn as returned, and when isMapMoving is false the map is
                // also reset to the city span. Plate and house responses go through showResult,
                // which first filters out projects that have no houses.
                if (dataType == regionType) {
                    myOverlay.addToMap();
                    if (!isMapMoving) {
                        myOverlay.zoomToShenYangSpan();
                    }
                } else if (dataType == plateType) {
                    showResult(zoom);
                } else if (dataType == houseType) {
                    showResult(zoom);
                }
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    /**
     * Draws plate or house markers. An empty response and a list left empty by dealHouseCount are
     * handled the same way: the map is cleared, subway mode redraws so its line stays visible, and
     * a not-found message is shown.
     */
    private void showResult(float zoom) {
        if (projectRadar.size() == 0) {
            mBaiduMap.clear();
            if (1 == mapShowType) {
                myOverlay.addToMap();
            }
            PromptHelper.displayMessage(getActivity(), R.string.unable_find_project);
        } else {
            dealHouseCount();
            if (projectRadar.size() == 0) {
                mBaiduMap.clear();
                if (1 == mapShowType) {
                    myOverlay.addToMap();
                }
                PromptHelper.displayMessage(getActivity(), R.string.unable_find_project);
            } else {
                myOverlay.addToMap();
            }
        }
    }

    /**
     * Removes entries whose houseCount is 0, walking from the end so that removals do not shift
     * entries not yet visited. The selected project, matched by coordinate strings and id, is
     * kept, and so are infoType 2 entries in subway mode.
     */
    private void dealHouseCount() {
        double houseCount;
        for (int i = projectRadar.size() - 1; i >= 0; i--) {
            houseCount = (double) projectRadar.get(i).get("houseCount");
            if (houseCount == 0) {
                double latitude = (double) projectRadar.get(i).get("latitude");
                double longitude = (double) projectRadar.get(i).get("longitude");
                String projectId = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("id")));
                double infoType = (double) projectRadar.get(i).get("infoType");
                if (!(String.valueOf(latitude).equals(subLatitude) && String.valueOf(longitude).equals(subLongitude) && projectId.equals(subId))) {
                    if (!(infoType == 2 && mapShowType == 1)) {
                        projectRadar.remove(i);
                    }
                }
            }
        }
    }

    /**
     * 根据楼盘获取楼盘信息
     */
    public void getPositionProgect() {

        // The request starts from a copy of reParam so the filters still apply. It adds the
        // selected project id and asks for page 1 with up to 200 items, then removes the bounds
        // and subway keys from the copy only.
        Map<String, Object> params = new HashMap<>();

        if (reParam != null) {
            params.putAll(reParam);
        }

        params.put("subId", subId);

        params.put("page", "1");
        params.put("pageSize", "200");
        params.put("auction", "1");
        removeRange(params);
        Log.e("TAG", "22222");
        RequestHelper.readDataFromUrl(getActivity(), params, positionUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                subProjectList = (List<Map<String, Object>>) result.get("content");
                // Only a non-empty result opens the panel. It is first made INVISIBLE rather than
                // GONE, so it stays in layout but is not shown until its height is set.
                if (subProjectList != null && subProjectList.size() != 0) {
                    fragment_project_list.setVisibility(View.INVISIBLE);
                    fragment_buttom_project.setVisibility(View.INVISIBLE);
                    fragment_project_list_plot.setText(subName);
                    // The count text is the number of listings returned; for example, 12 items
                    // give 在售12套.
                    fragment_project_list_count.setText("在售" + (subProjectList == null ? "0" : subProjectList.size()) + "套");

                    SecondHandListAdapter adapter = new SecondHandListAdapter(getActivity(), subProjectList);
                    adapter.setAuction(false);
                    fragment_search_in_map_list.setAdapter(adapter);
                    fragment_project_list.setOnClickListener(SecondHouseMapFragment.this);
                    // After 50 ms the list is measured, and the panel height becomes the list
                    // height plus the header height, capped at 1100 pixels: 900 plus 300 gives
                    // 1100, while 600 plus 150 gives 750. A second 50 ms delay shows the panel
                    // with the slide-in animation after the new height is applied.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // measure(0, 0) passes zero specs, which mean UNSPECIFIED, so no size
                            // limit is placed on the measured height.
                            fragment_search_in_map_list.measure(0, 0);
                            int rv_height = fragment_search_in_map_list.getMeasuredHeight();
                            int colse_height = fragment_project_list.getMeasuredHeight();
                            ViewGroup.LayoutParams params = fragment_buttom_project.getLayoutParams();

                            int total = rv_height + colse_height;

                            if (total > 1100) {
                                params.height = 1100;
                            } else {
                                params.height = total;
                            }
                            fragment_buttom_project.setLayoutParams(params);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fragment_project_list.setVisibility(View.VISIBLE);
                                    fragment_buttom_project.setVisibility(View.VISIBLE);
                                    fragment_buttom_project.setAnimation(AnimationUtil.moveToViewLocation());
                                }
                            }, 50);
                        }
                    }, 50);
                }
            }

            @Override
            public void doFail(int result) {

            }
        });
    }

    /**
     * Adds a translucent circle of radius 500 and a centred icon at latLng directly onto the map
     * rather than into the overlay list; getOverlayOptions calls it on each rebuild in
     * around-house mode.
     */
    private void setCircleOptions(LatLng latLng) {
        CircleOptions mCircleOptions = new CircleOptions();
        // 设置圆心位置
        mCircleOptions.center(latLng);
        // 设置圆填充颜色
        mCircleOptions.fillColor(0x333285ff);
        // 设置圆半径
        mCircleOptions.radius(500);
        // 设置圆边框
        int dip = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        mCircleOptions.stroke(new Stroke(dip, 0xff428fff));
        // 设置圆显示
        mCircleOptions.visible(true);
        mBaiduMap.addOverlay(mCircleOptions);

        // The icon comes from rendering an ImageView to a bitmap; anchor 0.5, 0.5 centres it on
        // the point.
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.page_map_img_fwd);
        BitmapDescriptor circleFwd = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(imageView));
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(circleFwd);
        ((MarkerOptions) option).anchor(0.5f, 0.5f);
        mBaiduMap.addOverlay(option);
    }

     /*============================================乱七八糟点击事件=============================================*/

    @Override
    public void onClick(View v) {
        // The project header opens the community details page for the selected subId. The subway
        // button opens the subway filter when subway mode is off and leaves subway mode when it is
        // on.
        int id = v.getId();
        if (id == R.id.fragment_project_list) {
            Intent subintent = new Intent(getActivity(), CommunityDetailsActivity.class);
            subintent.putExtra("houseId", subId);
            getActivity().startActivity(subintent);
        } else if (id == R.id.map_subway_layout) {
            //地铁
            if (mapShowType == 0) {
                if (mFilterFragment != null) {
                    // A recorder chain is built so the first filter tab opens at its subway entry;
                    // its numbers and id are passed to FilterFragment as they are.
                    FilterFragment.FilterRecorder recorder = mFilterFragment.new FilterRecorder();
                    recorder.filterType = 228;
                    recorder.filterName = "地铁";
                    recorder.filterId = "83";
                    FilterFragment.FilterRecorder next = mFilterFragment.new FilterRecorder();
                    next.filterType = 83;
                    recorder.next = next;
                    mFilterFragment.showTabFilter(0, recorder, true);
                }
            } else {
                // Leaving subway mode clears both subway id spellings, resets the first filter tab
                // to its region root with no region and no third level, and refetches at the
                // current zoom.
                mapShowType = 0;
                mapSubWayText.setText("进入地铁模式");
                if (reParam != null) {
                    if (reParam.containsKey("subWayId")) {
                        reParam.remove("subWayId");
                    }

                    if (reParam.containsKey("subwayId")) {
                        reParam.remove("subwayId");
                    }
                }
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                mFilterFragment.setSelctName("", null, 36, 0, 1, true);
                mFilterFragment.removeSelect(0, 2);
                getMapData(mBaiduMap.getMapStatus().zoom);
            }
        }
    }

    /**
     * Maps a subway id to the label shown in the filter; ids outside 1 to 5 give an empty string.
     * Ids are not line numbers: id 3 shows 4号线 and id 4 shows 9号线.
     */
    private String getSubWayName(String subwayId) {
        String subWayName = "";
        switch (subwayId) {
            case "1":
                subWayName = "1号线";
                break;
            case "2":
                subWayName = "2号线";
                break;
            case "3":
                subWayName = "4号线（暂未开通）";
                break;
            case "4":
                subWayName = "9号线";
                break;
            case "5":
                subWayName = "10号线（暂未开通）";
                break;
        }
        return subWayName;
    }
     /*============================================筛选变化事件=============================================*/

    FilterFragment.OnFilterCustomMoreListener customMoreListener = new FilterFragment.OnFilterCustomMoreListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder recorder, Map<String, Object> selectName) {
            // The soft keyboard is hidden for the whole window before the custom values are
            // applied.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            // A typed minimum or maximum replaces the preset range: any priceId or areaId is
            // dropped, so the preset and the custom range are never sent together.
            if (selectName.containsKey("minPrice") || selectName.containsKey("maxPrice")) {
                if (reParam.containsKey("priceId")) {
                    reParam.remove("priceId");
                }
            }

            if (selectName.containsKey("minArea") || selectName.containsKey("maxArea")) {
                if (reParam.containsKey("areaId")) {
                    reParam.remove("areaId");
                }
            }
            // The listing panel closes and isMapMoving resets, so a region response can recentre
            // the map; the merged values are then sent through refresh at the current level.
            fragment_buttom_project.setVisibility(View.GONE);

            isMapMoving = false;
            reParam.putAll(selectName);
            refresh();
        }
    };

    /**
     * Called by the filter fragment when it shows or hides; nothing is done here.
     */
    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean showFilter) {
        }
    };

    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder recorder, Map<String, Object> selectName) {
            Log.e("TAG", "选中普通" + JSON.toJSONString(selectName));
            if (reParam == null) {
                reParam = new HashMap<>();
            }
            // Every selection is merged into reParam first; the cases below then remove keys of
            // the other mode or of the replaced range and choose how to zoom.
            reParam.putAll(selectName);
            //点击选中 地图缩放
            fragment_buttom_project.setVisibility(View.GONE);
            isMapMoving = false;
            // filterType tells which filter produced the selection: region 36, area 51, price 7,
            // plate or project 35 and subway station 84; every other type just refetches at the
            // current level.
            switch (recorder.filterType) {
                case 36:
                    Log.e("TAG", "2经纬度");
                    if (reParam != null) {
                        if (reParam.containsKey("subWayId")) {
                            reParam.remove("subWayId");
                        }

                        if (reParam.containsKey("subWayStationId")) {
                            reParam.remove("subWayStationId");
                        }
                    }
                    mapShowType = 0;
                    mapSubWayText.setText("进入地铁模式");

                    String regionName = null;

                    if (selectName.containsKey("regionIdname")) {
                        regionName = (String) selectName.get("regionIdname");
                    }

                    // A non-empty regionId other than 不限 zooms to the region at plate level using
                    // the recorder coordinates, or refetches at the current level when they are 0.
                    // Choosing 不限 or no region drops regionId and plateId and returns to the fixed
                    // city point at zoom 12 and region level.
                    if ((selectName.containsKey("regionId") ? !TextUtils.isEmpty((String) selectName.get("regionId")) : false) && !"不限".equals(regionName)) {
                        double latitude = recorder.latitude;
                        double longitude = recorder.longitude;

                        Log.e("TAG","3经纬度"+latitude+"    "+longitude);

                        isMapMoving = false;
                        dataType = plateType;
                        if (latitude != 0.0 && longitude != 0.0) {
                            myOverlay.zoomIntoPlate(latitude, longitude);
                        } else {
                            refresh();
                        }
                    } else {

                        if (reParam.containsKey("regionId")) {
                            reParam.remove("regionId");
                        }

                        if (reParam.containsKey("plateId")) {
                            reParam.remove("plateId");
                        }
                        Double lat = 41.8086447835;
                        Double lon = 123.432790922;
                        LatLng shenyang = new LatLng(lat, lon);
                        myOverlay.zoomToEmptySpan(shenyang, 12.0f);
                        dataType = regionType;
                        refresh();
                    }
                    break;
                case 51:
                    // A preset area choice drops any custom area range so only one kind reaches
                    // the request; case 7 does the same for price.
                    if (reParam.containsKey("minArea")) {
                        reParam.remove("minArea");
                    }
                    if (reParam.containsKey("maxArea")) {
                        reParam.remove("maxArea");
                    }
                    refresh();
                    break;
                case 7:
                    if (reParam.containsKey("minPrice")) {
                        reParam.remove("minPrice");
                    }
                    if (reParam.containsKey("maxPrice")) {
                        reParam.remove("maxPrice");
                    }
                    refresh();
                    break;
                case 35:
                    if (reParam != null) {
                        if (reParam.containsKey("subWayId")) {
                            reParam.remove("subWayId");
                        }

                        if (reParam.containsKey("subWayStationId")) {
                            reParam.remove("subWayStationId");
                        }
                    }
                    mapShowType = 0;
                    mapSubWayText.setText("进入地铁模式");
                    double latitude = recorder.latitude;
                    double longitude = recorder.longitude;
                    Log.e("TAG","1经纬度"+latitude+"    "+longitude);
                    isMapMoving = false;
                    // Nonzero recorder coordinates zoom straight to house level there. Otherwise
                    // the region coordinates in the selection are used for plate level when
                    // present, and when there are none the current level is refetched.
                    if (latitude !=0 && longitude != 0) {
                        myOverlay.zoomIntoProject(null,latitude,longitude);
                    }else {
                        dataType = plateType;
                        if (selectName.containsKey("regionIdlatitude")) {
                            latitude = (double) selectName.get("regionIdlatitude");
                        }
                        if (selectName.containsKey("regionIdlongitude")) {
                            longitude = (double) selectName.get("regionIdlongitude");
                        }
                        if (latitude != 0.0 && longitude != 0.0) {
                            myOverlay.zoomIntoPlate(latitude, longitude);
                        } else {
                            refresh();
                        }
                    }
                    break;
                case 84:
                    if (reParam != null) {
                        if (reParam.containsKey("regionId")) {
                            reParam.remove("regionId");
                        }

                        if (reParam.containsKey("plateId")) {
                            reParam.remove("plateId");
                        }
                    }
                    // Entering subway mode drops the region and plate ids; the station coordinates
                    // come from the recorder.
                    mapShowType = 1;
                    mapSubWayText.setText("退出地铁模式");
                    isMapMoving = false;
                    subWayId = (String) selectName.get("subWayId");
                        String subStationName = (String) selectName.get("subWayStationIdname");
                        Double stationLatitude = recorder.latitude;
                        Double stationLongitude = recorder.longitude;
                        Log.e("TAG", "4经纬度" + stationLatitude + "    " + stationLongitude);
                        LatLng point = new LatLng(stationLatitude, stationLongitude);
                        // A 0 coordinate falls back to a fixed point per subway id: ids 1 and 4
                        // share one point, id 2 has its own, and ids 3 and 5 keep the zero point.
                        if (stationLatitude == 0 || 0 == stationLongitude) {
                            switch (subWayId) {
                                case "1":
                                    Double lat = 41.800484;
                                    Double lon = 123.377081;
                                    point = new LatLng(lat, lon);
                                    break;
                                case "2":
                                    Double lat_2 = 41.823001;
                                    Double lon_2 = 123.442579;
                                    point = new LatLng(lat_2, lon_2);
                                    break;
                                case "4":
                                    Double lat_4 = 41.800484;
                                    Double lon_4 = 123.377081;
                                    point = new LatLng(lat_4, lon_4);
                                    break;
                                case "3":
                                    break;
                                case "5":
                                    break;
                            }
                        }
                        // Station 不限 shows the line at plate level and zoom 16, while a specific
                        // station goes to house level and zoom 17. With subway mode on, getMapData
                        // sends level 1 for 16 and level 2 for 17.
                        if ("不限".equals(subStationName)) {
                            dataType = plateType;
                            myOverlay.zoomToEmptySpan(point, 16.0f);
                            getMapData(16.0f);
                        } else {
                            dataType = houseType;
                            myOverlay.zoomToEmptySpan(point, 17.0f);
                            getMapData(17.0f);
                        }
                    break;
                default:
                    refresh();
                    break;
            }
        }
    };

    /**
     * 城市区域标记
     */
    private int regionType = 1;
    /**
     * 区域商圈板块标记
     */
    private int plateType = 2;
    /**
     * 具体楼盘标记
     */
    private int houseType = 3;
    /**
     * 当前地图标记类型
     */
    private int dataType = regionType;

    /**
     * Handler bound to the thread that creates the fragment; it runs the two delayed steps that
     * size and show the listing panel.
     */
    private Handler handler = new Handler();

    /**
     * Supplies the overlay list built from projectRadar and handles marker clicks, map clicks and
     * camera events; it reads and writes the fragment's dataType, mapShowType, reParam and
     * selection fields directly.
     */
    public class MyOverlayManager extends OverlayManager {
        private BitmapDescriptor mCurrentMarker = null;
        private OverlayOptions option = null;

        public MyOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            // In around-house mode the circle goes around the parsed device location; missing or
            // unparsable coordinates skip it.
            if (isCircum) {
                try {
                    LatLng latLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
                    setCircleOptions(latLng);
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            List<OverlayOptions> list = new ArrayList<>();
            // In subway mode the route for reParam's subwayId is added to the list before any
            // marker. If its search has not finished, the id is saved in subWayShowLine and the
            // route listener redraws when the route arrives; a stored null route draws nothing.
            if (1 == mapShowType) {
                if (subWayLineMap.containsKey(reParam.get("subwayId"))) {
                    if (subWayLineMap.get(reParam.get("subwayId")) != null) {
                        drawLine(list, subWayLineMap.get(reParam.get("subwayId")));
                    }
                } else {
                    subWayShowLine = (String) reParam.get("subwayId");
                }
            }

            if (projectRadar != null && projectRadar.size() != 0) {

                for (int i = 0; i < projectRadar.size(); i++) {
                    // Region and plate levels use the bubble layout with name and count; subway
                    // mode appends 套 to the count in bold and reads infoType.
                    if (dataType == regionType || dataType == plateType) {
                        //创建地域布局view
                        View maker_view = getActivity().getLayoutInflater().inflate(R.layout.marked_item, null);
                        TextView region_tv = maker_view.findViewById(R.id.region_tv);
                        TextView progect_num_tv = maker_view.findViewById(R.id.progect_num_tv);
                        region_tv.setText((String) projectRadar.get(i).get("infoName"));
                        double infoType = 0;
                        String projectNum = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("houseCount")));

                        if (1 == mapShowType) {
                            TextPaint textPaint = progect_num_tv.getPaint();
                            textPaint.setFakeBoldText(true);
                            progect_num_tv.setText(projectNum + "套");
                            infoType = (double) projectRadar.get(i).get("infoType");
                        } else {
                            progect_num_tv.setText(projectNum);
                        }
                        //创建marker
                        if (!"0".equals(projectNum) || 2 == infoType) {
                            double latitude = (double) projectRadar.get(i).get("latitude");
                            double longitude = (double) projectRadar.get(i).get("longitude");
                            LatLng point = new LatLng(latitude, longitude);
                            mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(maker_view));
                            if (mCurrentMarker != null) {
                                option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(i)).anchor(0.5f, 0.5f);
                                list.add(option);
                            }
                        }
                    }  else if (dataType == houseType) {
                        double latitude = (double) projectRadar.get(i).get("latitude");
                        double longitude = (double) projectRadar.get(i).get("longitude");

                        LatLng point = new LatLng(latitude, longitude);
                        String projectId = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("id")));
                        // The selected project is matched by coordinate strings and id. If it is
                        // not last, it is moved to the end of projectRadar and i steps back so the
                        // entry now at i is not skipped; reached as the last entry, it gets the
                        // blue style and its title matches its new position. For example, A, S, B
                        // with S selected becomes A, B, S, and S is titled 2.
                        if (String.valueOf(latitude).equals(subLatitude) && String.valueOf(longitude).equals(subLongitude) && projectId.equals(subId)) {
                            if (i != projectRadar.size() - 1) {
                                projectRadar.add(projectRadar.get(i));
                                projectRadar.remove(i);
                                i--;
                                continue;
                            } else {
                                mCurrentMarker = getDescriptor(i, R.drawable.page_map_img_sjbg_blue_second, R.drawable.page_map_img_sj_blue_second);
                                selectLatLng = point;
                                // The listing panel opens only on the first draw after a
                                // selection; later redraws leave the panel as it is.
                                if (showProject == 0) {
                                    showProject = 1;
                                    showProject(i);
                                }
                            }
                        } else {
                            mCurrentMarker = getDescriptor(i);
                        }
                        if (mCurrentMarker != null) {
                            option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(i)).anchor(0.5f, 0.5f);
                            list.add(option);
                        }
                    }

                }
            }

            return list;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // The title is parsed back to an index into projectRadar; a marker without a title is
            // ignored, and every click is reported as handled.
            if (marker.getTitle() != null) {
                int index = Integer.valueOf(marker.getTitle());

                for (int i = 0; i < projectRadar.size(); i++) {

                    if (i == index) {
                        // In subway mode, region markers act as plate markers, so a click goes
                        // straight to the project level.
                        if (1 == mapShowType && dataType == regionType) {
                            dataType = plateType;
                        }
                        // A region click stores the value under RegionId and zooms to plate level,
                        // where zoomIntoPlate replaces regionId with the item id; a plate click
                        // stores PlatId and zooms to house level.
                        if (dataType == regionType) {
                            //将选中的region存入reParam.同时放大
                            reParam.put("regionId", projectRadar.get(i).get("RegionId"));

                            zoomIntoPlate(projectRadar.get(i));
                        } else if (dataType == plateType) {
                            reParam.put("plateId", projectRadar.get(i).get("PlatId"));
                            zoomIntoProject(projectRadar.get(i), 0, 0);
                        } else if (dataType == houseType) {
                            // A house click restores the old highlight, records the new selection,
                            // opens its panel and redraws, so getOverlayOptions gives it the
                            // highlighted marker.
                            selectMarkerRestore();
                            double latitude = (double) projectRadar.get(i).get("latitude");
                            double longitude = (double) projectRadar.get(i).get("longitude");
                            subLatitude = String.valueOf(latitude);
                            subLongitude = String.valueOf(longitude);
                            showProject = 1;
                            LatLng point = new LatLng(latitude, longitude);
                            selectLatLng = point;
                            showProject(i);
                            myOverlay.addToMap();
                            return true;
                        }
                    }
                }
            }
            // Reached when the title index is outside projectRadar or the level is region or
            // plate; the click is still reported as handled.
            return true;
        }

        @Override
        public void onMapClick(LatLng latLng) {
            // A tap on an empty part of the map closes the panel and clears the selection
            // highlight.
            super.onMapClick(latLng);
            fragment_buttom_project.setVisibility(View.GONE);
            selectMarkerRestore();
        }

        /**
         * Sets the region filter tab to this item's id and name, stores the id as regionId, and
         * zooms to the item at plate level.
         */
        public void zoomIntoPlate(Map<String, Object> item) {
            String regionId = PromptHelper.removeZero(String.valueOf(item.get("id")));
            String name = (String) item.get("infoName");
            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                mFilterFragment.setSelctName(regionId, name, 36, 0, 1, true);
            }
            double latitude = (double) item.get("latitude");
            double longitude = (double) item.get("longitude");
            reParam.put("regionId", regionId);
            zoomIntoPlate(latitude, longitude);
        }

        /**
         * Clears isMapMoving, moves the camera to zoom 16 at the point, then requests plate-level
         * data.
         */
        public void zoomIntoPlate(double latitude, double longitude) {
            isMapMoving = false;
            LatLng point = new LatLng(latitude, longitude);
            MapStatusUpdate mMapStatusUpdate2 = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(16.0f).build());
            // 改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate2);
            dataType = plateType;
            getMapData(16.0f);
        }

        /**
         * With no item, nonzero coordinates are used as given and zero coordinates leave the map
         * unchanged. With an item, its id, region and subway id update the filter tabs for the
         * current mode, and plateId is stored only outside subway mode. In both cases the camera
         * goes to zoom 17 and house-level data is requested.
         */
        public void zoomIntoProject(Map<String, Object> item, double latitude, double longitude) {
            isMapMoving = false;
            if (item == null || item.size() == 0) {
                if (latitude != 0 && longitude != 0) {
                    latitude = Double.valueOf(latitude);
                    longitude = Double.valueOf(longitude);
                } else {
                    return;
                }
            } else {
                String projectId = PromptHelper.removeZero(String.valueOf(item.get("id")));
                String regionId = PromptHelper.removeZero(String.valueOf(item.get("regionId")));
                String subWayId = PromptHelper.removeZero(String.valueOf(item.get("subWayId")));
                String projectName = (String) item.get("infoName");
                latitude = (double) item.get("latitude");
                longitude = (double) item.get("longitude");
                if (mFilterFragment != null) {
                    //板块
                    if (mapShowType == 0) {
                        mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                        mFilterFragment.setSelctName(regionId, null, 36, 0, 1, true);
                        mFilterFragment.setSelctName(projectId, projectName, 35, 0, 2, true);
                    } else if (1 == mapShowType) {
                        mFilterFragment.setSelctName(String.valueOf(83), "地铁", 83, 0, 0, true);
                        mFilterFragment.setSelctName(subWayId, getSubWayName(subWayId), 83, 0, 1, true);
                        mFilterFragment.setSelctName(projectId, projectName, 84, 0, 2, true);
                    }
                }
                if (mapShowType == 0) {
                    reParam.put("plateId", projectId);
                }
            }
            LatLng point = new LatLng(latitude, longitude);
            MapStatusUpdate mMapStatusUpdate2 = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(17.0f).build());
            // 改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate2);
            dataType = houseType;
            getMapData(17.0f);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        /**
         * After any camera change, the region, plate and station ids are dropped, so the next
         * request depends only on the bounds. isMapMoving becomes true when the new bounds differ
         * from those last sent; while it is true, data is refetched at the new zoom.
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // In normal mode, once the view has moved, the first filter tab returns to its 区域
            // label, because the region id is removed just below.
            if (isMapMoving && mapShowType == 0) {
                mFilterFragment.getFilterText(0).setText("区域");
            }
            if (reParam != null) {
                if (reParam.containsKey("regionId")) {
                    reParam.remove("regionId");
                }

                if (reParam.containsKey("plateId")) {
                    reParam.remove("plateId");
                }

                if (reParam.containsKey("subWayStationId")) {
                    reParam.remove("subWayStationId");
                }
            }
            // Bounds come from the reported status rather than from mBaiduMap, so they match the
            // view that triggered this call.
            LatLngBounds bounds = mapStatus.bound;
            LatLng northeast = bounds.northeast;
            LatLng southwest = bounds.southwest;

            if (projectRadar != null) {
                if (!checklat(northeast, southwest)) {
                    isMapMoving = true;
                }
            }

            // Same thresholds as getMapData: below 15 is region, below 17 is plate, otherwise
            // house.
            if (mapStatus.zoom < 15.0f) {
                dataType = regionType;
            } else if (mapStatus.zoom < 17.0f) {
                dataType = plateType;
            } else if (mapStatus.zoom >= 17.0f) {
                dataType = houseType;
            }
            if (isMapMoving) {
                getMapData(mapStatus.zoom);
            }
        }

        /**
         * Adds one red polyline per transit step that has way points, with width dip_3 and zIndex
         * 0; steps without points are skipped.
         */
        private void drawLine(List<OverlayOptions> list, TransitRouteLine line) {
            if (line.getAllStep() != null && line.getAllStep().size() > 0) {
                for (TransitRouteLine.TransitStep mStep : line.getAllStep()) {
                    if (mStep.getWayPoints() == null) {
                        continue;
                    }
                    //画线
                    int color = Color.argb(204, 232, 0, 0);
                    int dip3 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
                    OverlayOptions mOverlayOptions = new PolylineOptions().points(mStep.getWayPoints()).width(dip3).color(color).zIndex(0);
                    list.add(mOverlayOptions);
                }
            }
        }
    }

    /**
     * Returns true only when all four corners, as strings, equal the values addRange last stored
     * in reParam; any difference, or a missing key, gives false.
     */
    private boolean checklat(LatLng northeast, LatLng southwest) {
        if (!String.valueOf(southwest.longitude).equals(reParam.get("leftLng"))) {
            return false;
        }

        if (!String.valueOf(southwest.latitude).equals(reParam.get("leftLat"))) {
            return false;
        }

        if (!String.valueOf(northeast.longitude).equals(reParam.get("rightLng"))) {
            return false;
        }

        if (!String.valueOf(northeast.latitude).equals(reParam.get("rightLat"))) {
            return false;
        }

        return true;
    }

    /**
     * Makes entry index the selected project by name and id, then loads its listings when
     * houseCount is above 0 and infoType is not 2; otherwise the panel is hidden. For example,
     * houseCount 0 closes the panel.
     */
    private void showProject(int index) {
        subName = (String) projectRadar.get(index).get("infoName");
        subId = PromptHelper.removeZero(String.valueOf(projectRadar.get(index).get("id")));
        subProjectList.clear();
        double houseCount = (double) projectRadar.get(index).get("houseCount");
        double infoType = (double) projectRadar.get(index).get("infoType");
        if (houseCount > 0 && 2 != infoType) {
            getPositionProgect();
        } else {
            fragment_project_list.setVisibility(View.GONE);
            fragment_buttom_project.setVisibility(View.GONE);
        }
    }

    /**
     * 恢复项目选中时图标样式
     */
    private void selectMarkerRestore() {
        // Finds markers inside bounds built from the selected point alone and resets each one with
        // a valid index to the default icon, then clears the selection and showProject. Titles
        // outside projectRadar's range are skipped, since the list may have been replaced after
        // drawing.
        if (selectLatLng != null) {
            LatLngBounds latLngBounds = new LatLngBounds.Builder().include(selectLatLng).build();
            List<Marker> markerInList = mBaiduMap.getMarkersInBounds(latLngBounds);
            if (markerInList != null) {
                for (int i = 0; i < markerInList.size(); i++) {
                    // Marker titles are the index strings set in getOverlayOptions, so they parse
                    // back to list positions.
                    int index = Integer.valueOf(markerInList.get(i).getTitle());
                    if (index >= 0 && index < projectRadar.size()) {
                        markerInList.get(i).setIcon(getDescriptor(index));
                    }
                }
            }
            selectLatLng = null;
            subLatitude = null;
            subLongitude = null;
            subId = null;
            showProject = 0;
        }
    }

    /**
     * Default marker with the layout's own background.
     */
    private BitmapDescriptor getDescriptor(int i) {
        return getDescriptor(i, -1, -1);
    }

    /**
     * Renders the project marker layout to a bitmap. A layoutResId of -1 keeps the layout's
     * background; any other value sets it along with triResId. The name goes on the first line and
     * the price plus count on the second.
     */
    private BitmapDescriptor getDescriptor(int i, int layoutResId, int triResId) {
        //创建项目布局view
        View maker_proview = getActivity().getLayoutInflater().inflate(R.layout.project_maker_second, null);
        LinearLayout projectLayout = maker_proview.findViewById(R.id.map_project_back_square);
        ImageView triImg = maker_proview.findViewById(R.id.map_project_back_triangle);
        if (layoutResId != -1) {
            projectLayout.setBackgroundResource(layoutResId);
            triImg.setImageResource(triResId);
        }
        int dip = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        int dip5 = (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        projectLayout.setPadding(dip, dip5, dip, dip5);
        TextView project_name = maker_proview.findViewById(R.id.project_name);
        TextView project_extend = maker_proview.findViewById(R.id.project_extend);
        ImageView subWayImg = maker_proview.findViewById(R.id.sub_way_image);
        String projectNum;
        double infoType = 0;

        // infoType stays 0 outside subway mode, so the blue subway style below applies only in
        // subway mode.
        if (1 == mapShowType) {
            infoType = (double) projectRadar.get(i).get("infoType");
        }

        project_name.setText((String) projectRadar.get(i).get("infoName"));

        double unitPrice = 0;
        if (projectRadar.get(i).containsKey("unitPrice")) {
            unitPrice = projectRadar.get(i).get("unitPrice") != null ? (double) projectRadar.get(i).get("unitPrice") : 0;
        }

        projectNum = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("houseCount")));
        String projectPrice = "";
        // unitPrice is converted to units of 10000 before rounding, so 15800 becomes 1.58. A value
        // that rounds to 0 shows no price, leaving only the count in brackets.
        double dUnitPrice = unitPrice / 10000;
        double round = PromptHelper.getRound(dUnitPrice, 1);
        if (round == 0) {
            projectPrice = "";
        } else {
            projectPrice = PromptHelper.removeZero(String.valueOf(round)) + "万";
        }
        project_extend.setText(projectPrice + "(" + projectNum + "套)");
        // infoType 2 uses the blue style with the subway icon, hides the price line and bolds the
        // name, overriding any background passed in.
        if (2 == infoType) {
            projectLayout.setBackgroundResource(R.drawable.page_map_img_sjbg_blue_second);
            triImg.setImageResource(R.drawable.page_map_img_sj_blue_second);
            subWayImg.setVisibility(View.VISIBLE);
            project_extend.setVisibility(View.GONE);
            project_name.getPaint().setFakeBoldText(true);
        }
        return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(maker_proview));
    }

    /**
     * view转换bitmap
     */
    public Bitmap convertViewToBitmap(View view) {
        // Measures with no size limit and lays the view out at its measured size, so a view never
        // attached to a window can be drawn; the drawing cache then holds the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

     /*============================================搜索页面返回=============================================*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 106 with RESULT_OK and data applies the search item; the first filter tab
        // is reset after every result.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 106) {
            Map<String, Object> searchData;
            searchData = (Map<String, Object>) data.getSerializableExtra("item");
            fragment_buttom_project.setVisibility(View.GONE);
            selectMarkerRestore();
            searchResult(searchData);
        }
        if (mFilterFragment != null) {
            mFilterFragment.showTabFilter(0, null, false);
        }
    }

    /**
     * Moves the map to a search result by its type, reading the coordinates as strings; each
     * branch sets mapShowType, the filter tabs and the matching ids in reParam before requesting
     * data.
     */
    private void searchResult(Map<String, Object> data) {

        String type = (String) data.get("type");
        String ID = (String) data.get("ID");
        String latitude = (String) data.get("Latitude");
        String longitude = (String) data.get("Longitude");
        String SubWayID = (String) data.get("SubWayID");
        String name = (String) data.get("name");

        Double tlat = Double.parseDouble(latitude);
        Double tlng = Double.parseDouble(longitude);
        LatLng point = new LatLng(tlat, tlng);
        // Type 1 enters subway mode at house level. The subway id is stored under both spellings,
        // and the result becomes the selected project so its marker is highlighted.
        if ("1".equals(type)) {
            if (reParam != null) {
                if (reParam.containsKey("regionId")) {
                    reParam.remove("regionId");
                }

                if (reParam.containsKey("plateId")) {
                    reParam.remove("plateId");
                }
            } else {
                reParam = new HashMap<>();
            }
            subWayId = SubWayID;

            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(83), "地铁", 228, 0, 0, true);
                mFilterFragment.setSelctName(SubWayID, getSubWayName(SubWayID), 83, 0, 1, true);
                mFilterFragment.setSelctName(ID, name, 84, 0, 2, true);
            }
            reParam.put("subWayId", SubWayID);
            reParam.put("subwayId", SubWayID);
            //添加地铁参数
            mapShowType = 1;
            mapSubWayText.setText("退出地铁模式");
            isMapMoving = false;
            dataType = houseType;
            myOverlay.zoomToEmptySpan(point, 17.0f);
            subLatitude = latitude;
            subLongitude = longitude;
            subId = ID;
            getMapData(17.0f);
        } else if ("2".equals(type)) {

            // Type 2 shows a project in normal mode: region, plate and both subway ids are
            // dropped, the region tab is reset, and the project is selected with showProject 0 so
            // its panel opens on the first draw.
            if (reParam != null) {
                if (reParam.containsKey("regionId")) {
                    reParam.remove("regionId");
                }

                if (reParam.containsKey("plateId")) {
                    reParam.remove("plateId");
                }

                if (reParam.containsKey("subWayId")) {
                    reParam.remove("subWayId");
                }

                if (reParam.containsKey("subwayId")) {
                    reParam.remove("subwayId");
                }
            }

            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                mFilterFragment.setSelctName("", null, 36, 0, 1, true);
                mFilterFragment.removeSelect(0, 2);
            }

            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");
            myOverlay.zoomToEmptySpan(point, 17.0f);
            subLatitude = latitude;
            subLongitude = longitude;
            subId = ID;
            showProject = 0;
            dataType = houseType;
            getMapData(17.0f);
        } else if ("3".equals(type)) {
            // Type 3 is a region: the camera goes to zoom 15, and plate-level data is requested by
            // passing 16, with regionId set and plateId removed.
            myOverlay.zoomToEmptySpan(point, 15.0f);
            if (reParam == null) {
                reParam = new HashMap<>();
            }

            if (reParam != null) {
                if (reParam.containsKey("subWayId")) {
                    reParam.remove("subWayId");
                }

                if (reParam.containsKey("subWayStationId")) {
                    reParam.remove("subWayStationId");
                }

                if (reParam.containsKey("subwayId")) {
                    reParam.remove("subwayId");
                }
            }

            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                mFilterFragment.setSelctName(ID, name, 36, 0, 1, true);
            }
            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");
            reParam.put("regionId", ID);
            if (reParam.containsKey("plateId")) {
                reParam.remove("plateId");
            }

            dataType = plateType;
            getMapData(16.0f);
        } else if ("4".equals(type)) {
            // Type 4 is a plate at zoom 17 with plateId set; the region tab gets SubWayID and the
            // plate tab the result id. The coordinates become the selection point, while subId
            // keeps its earlier value.
            myOverlay.zoomToEmptySpan(point, 17.0f);
            if (reParam == null) {
                reParam = new HashMap<>();
            }
            if (reParam != null) {
                if (reParam.containsKey("subWayId")) {
                    reParam.remove("subWayId");
                }

                if (reParam.containsKey("subWayStationId")) {
                    reParam.remove("subWayStationId");
                }

                if (reParam.containsKey("subwayId")) {
                    reParam.remove("subwayId");
                }
            }

            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 228, 0, 0, true);
                mFilterFragment.setSelctName(SubWayID, null, 36, 0, 1, true);
                mFilterFragment.setSelctName(ID, name, 35, 0, 2, true);
            }

            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");
            reParam.put("plateId", ID);
            dataType = houseType;
            subLatitude = latitude;
            subLongitude = longitude;
            getMapData(17.0f);
        }
    }
    /*============================================地铁规划监听=============================================*/

    private OnSimpleGetRoutePlanResultListener listener = new OnSimpleGetRoutePlanResultListener() {

        @Override
        public void onGetTransitRouteResult(TransitRouteResult res) {
            super.onGetTransitRouteResult(res);
            // Stores the first route of the finished search under the current line number, or null
            // when none came back, so the key marks the line as done.
            if (res.getRouteLines() != null && res.getRouteLines().size() > 0) {
                subWayLineMap.put(String.valueOf(subWaySearchLine), res.getRouteLines().get(0));
            } else {
                subWayLineMap.put(String.valueOf(subWaySearchLine), null);
            }

            // A line waiting in subWayShowLine is redrawn once its route is stored; a null route
            // only clears the wait.
            if (!TextUtils.isEmpty(subWayShowLine) && subWayLineMap.containsKey(subWayShowLine)) {
                if (subWayLineMap.get(subWayShowLine) != null) {
                    myOverlay.addToMap();
                }
                subWayShowLine = null;
            }
            initSubWay(++subWaySearchLine);
        }
    };
     /*============================================页面生命周期=============================================*/

    @Override
    public void onPause() {
        // Clears the host activity's search box and restores its hint when the fragment pauses;
        // the box must exist in the activity layout.
        EditText search = getActivity().findViewById(R.id.supper_search_box_et);
        search.setText("");
        search.setHint(R.string.page_title_search_second_map);
        // The map view's pause and resume follow the fragment's lifecycle.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed and location updates are stopped before the fragment itself is
        // destroyed.
        mapView.onDestroy();
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // The shared RoutePlanSearch instance is destroyed here.
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }
}
