/*
 * Shows rental housing on a Baidu map as count bubbles that get finer with zoom (region, then
 * plate, then single communities), and opens a listing panel for a chosen community. onCreateView
 * builds the views and adds a child FilterFragment. onActivityCreated then runs initData, which
 * creates the map, the location client, the overlay manager and a chain of five transit route
 * searches, before showView places the camera and calls refresh. getMapData loads the bubbles: it
 * merges filters, the visible bounds and a level into the shared reParam map, and on success it
 * replaces projectRadar and redraws through MyOverlayManager. Marker clicks, camera moves, filter
 * callbacks and search results each change some of reParam, dataType and mapShowType and fetch
 * again, so these fields carry state between calls, while the selection fields tie a highlighted
 * bubble to the bottom panel that getPositionProgect fills.
 */
package com.miretia.xiaoer_public.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener;
import com.miretia.xiaoer_public.house.adapter.RentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment hosting the map, the filter bar and the bottom listing panel; it is its own click
 * listener for the subway-mode button and for the panel header.
 */
public class RentHouseMapFragment extends Fragment implements View.OnClickListener {

    private BaiduMap mBaiduMap = null;
    private TextureMapView mapView = null;
    /**
     * Bubble data from the latest count response, one map per bubble with keys such as infoName,
     * houseCount, latitude, longitude, id and infoType. Marker titles are indexes into this list,
     * so replacing or reordering it changes which entry a drawn marker's title points at until the
     * overlay is rebuilt.
     */
    private List<Map<String, Object>> projectRadar = new ArrayList<>();
    /**
     * Listings of the selected community, shown in the bottom RecyclerView.
     */
    private List<Map<String, Object>> subProjectList = new ArrayList<>();
    // 地铁路线图
    private Map<String, TransitRouteLine> subWayLineMap = new HashMap<>();
    private LinearLayout fragment_buttom_project;
    private TextView fragment_project_list_plot;
    private TextView fragment_project_list_count;
    private RelativeLayout fragment_project_list;
    private RecyclerView fragment_search_in_map_list;

    /**
     * Endpoint returning the bubble aggregates for the current bounds and level; positionUrl below
     * returns the listings of one community for the panel.
     */
    private String countUrl = "https://api.rental.example/apiv1/other/viewRentSubFromBond";
    private String positionUrl = "https://api.rental.example/apiv1/house/viewRentHouseList";

    // 当前展示的地图类型
    private int mapType = 1;
    /**
     * mapShowType equal to SECOND_HOUSE_MAP (1) is subway mode: it is set by filter type 84 and by
     * subway search results, and it enables route polylines and the special handling of entries
     * whose infoType is 2.
     */
    private static final int SECOND_HOUSE_MAP = 1;
    private static final int RENT_HOUSE_MAP = 2;

    /**
     * True when the last finished camera change ended on bounds different from those stored in
     * reParam; only then does onMapStatusChangeFinish fetch, and a region-level success then skips
     * zoomToShenYangSpan so the user's view is kept.
     */
    private boolean isMapMoving = false;

    /**
     * Drives the route chain: each result is stored under the line number being searched, then the
     * next line is searched. An empty result is stored as null so containsKey still marks the line
     * as done and no polyline is drawn for it.
     */
    private OnSimpleGetRoutePlanResultListener listener = new OnSimpleGetRoutePlanResultListener() {
        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {
            super.onGetTransitRouteResult(result);
            // 存储地铁的路线图
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                subWayLineMap.put(String.valueOf(subWaySearchLine), result.getRouteLines().get(0));
            } else {
                subWayLineMap.put(String.valueOf(subWaySearchLine), null);
            }
            // Keys are String.valueOf of the line number ("1" to "5"), matching the subwayId
            // values. If getOverlayOptions asked for this line before its route arrived, the
            // overlay is redrawn now; the pending request is cleared even when the route came back
            // empty.
            if (!TextUtils.isEmpty(subWayShowLine) && subWayLineMap.containsKey(subWayShowLine)) {
                if (subWayLineMap.get(subWayShowLine) != null) {
                    myOverlay.addToMap();
                }
                subWayShowLine = null;
            }

            initSubWay(++subWaySearchLine);
        }
    };

    /**
     * Shared request parameters, created lazily by getMapData, the filter listener or
     * searchResult. Filter choices, bounds and level stay in it between requests, so any key that
     * must stop applying has to be removed explicitly, as the many remove calls below do.
     */
    private Map<String, Object> reParam;
    private MyOverlayManager myOverlay;
    private LocationClient mLocClient;
    private FilterBean mFilterBean;
    private String mLatitude;
    private String mLongitude;

    /**
     * dataType follows zoom in getMapData and onMapStatusChangeFinish: below 15 is regionType, 15
     * up to below 17 is plateType, 17 and up is houseType. It picks the bubble style in
     * getOverlayOptions and the drill-down step in onMarkerClick.
     */
    private int regionType = 1, plateType = 2, houseType = 3;
    private int dataType = regionType;
    private RoutePlanSearch mSearch;
    /**
     * Number (1 to 5) of the route search in flight; the result listener stores its result under
     * this key.
     */
    private int subWaySearchLine;
    private LinearLayout mapSubWayLayout;
    private TextView mapSubWayText;
    private int dip21;

    // 选中的气泡的位置
    private LatLng selectLatLng;
    // 选中小区的位置和ID
    private String subLatitude;
    private String subLongitude;
    private String subId;
    private String subName;
    /**
     * 0 means the panel for the selected community has not been requested yet; getOverlayOptions
     * requests it once and sets 1 so later redraws do not reload it.
     */
    private int showProject = 0;
    private String subWayId;
    private int mapShowType = 0;
    private String houseName = "";
    private boolean firstRentMap = true;
    private LatLng houseLatLng;
    private boolean isCircum = false;
    /**
     * subwayId whose route was wanted for drawing before its search finished; the route listener
     * redraws when that key arrives.
     */
    private String subWayShowLine;

    /**
     * Posts the two delayed panel-sizing steps in getPositionProgect.
     */
    private Handler handler = new Handler();

    /**
     * Stays -1 unless setInitialData is called first, and showView then finishes the activity.
     */
    private int mContentKind = -1;

    private FilterFragment mFilterFragment;

    /**
     * Applies custom ranges typed in the filter: hides the keyboard, drops preset price or area
     * ids that the custom bounds replace, hides the panel and refetches.
     */
    FilterFragment.OnFilterCustomMoreListener customMoreListener = new FilterFragment.OnFilterCustomMoreListener() {

        @Override
        public void onSelected(FilterFragment.FilterRecorder filterRecorder, Map<String, Object> filterList) {
            InputMethodManager input = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

            // Example: filterList {minPrice: "1000"} removes priceId from reParam, so the request
            // carries only the custom bound and not both.
            if (filterList.containsKey("minPrice") || filterList.containsKey("maxPrice")) {
                if (reParam.containsKey("priceId")) {
                    reParam.remove("priceId");
                }
            }

            if (filterList.containsKey("minArea") || filterList.containsKey("maxArea")) {
                if (reParam.containsKey("areaId")) {
                    reParam.remove("areaId");
                }
            }

            fragment_buttom_project.setVisibility(View.GONE);
            isMapMoving = false;

            // Merged after the removals; keys in filterList overwrite the same keys already in
            // reParam.
            reParam.putAll(filterList);

            refresh();
        }
    };

    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean show) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.map_search_fragment_layout_sale, null, false);
        // The child filter is given its listeners, kind and current bean before the transaction
        // below, so its callbacks are set when it first reports a selection.
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setFilterCostumTextListener(customMoreListener);
        mFilterFragment.setKind(23, mFilterBean);
        mFilterFragment.setShowFilter(checkShowFilter);

        mapView = contentView.findViewById(R.id.bmapView);

        // 底部房源列表
        fragment_buttom_project = contentView.findViewById(R.id.fragment_buttom_project);
        fragment_project_list_plot = contentView.findViewById(R.id.fragment_project_list_plot);
        fragment_project_list_count = contentView.findViewById(R.id.fragment_project_list_count);
        fragment_project_list = contentView.findViewById(R.id.fragment_project_list);
        fragment_search_in_map_list = contentView.findViewById(R.id.fragment_search_in_map_list);

        mapSubWayLayout = contentView.findViewById(R.id.map_subway_layout);
        mapSubWayText = contentView.findViewById(R.id.map_subway_text);

        // The list is measured later, in getPositionProgect, to size the bottom panel.
        fragment_search_in_map_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        mFilterFragment.addFilterItemBan(30, new String[]{"全部"});
        getChildFragmentManager().beginTransaction()
                .replace(R.id.common_list_filter_sale_ll, mFilterFragment, "filterRent")
                .commit();

        mapSubWayLayout.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        projectRadar.clear();
        initData();
        showView(mContentKind);
    }

    /**
     * The bean is consumed by the next getMapData, which applies it to reParam and then sets the
     * field to null.
     */
    public void freshSearchCondition(FilterBean filterBean) {
        this.mFilterBean = filterBean;
        refresh();
    }

    /**
     * Has to be called before onActivityCreated; the kind passed in decides whether showView
     * proceeds or finishes the activity.
     */
    public void setInitialData(int contentKind, FilterBean filterBean) {
        this.mContentKind = contentKind;
        this.mFilterBean = filterBean;
    }

    /**
     * Reads the launching intent: with isCircum the camera goes to a point at zoom 17 and data
     * loads at house level; otherwise it centres a fixed default point at zoom 12.3 and refresh
     * loads with the starting regionType.
     */
    private void showView(int contentKind) {
        if (contentKind == -1) {
            getActivity().finish();
            return;
        }

        Intent intent = getActivity().getIntent();
        isCircum = intent.getBooleanExtra("isCircum", false);
        int firstMapType = intent.getIntExtra("mapType", 1);

        // With isCircum and mapType 0 the intent must carry houseLatLng, since its fields are read
        // at once; that point and the id become the preselected community.
        if (isCircum && firstMapType == 0) {
            houseLatLng = intent.getParcelableExtra("houseLatLng");
            subLatitude = String.valueOf(houseLatLng.latitude);
            subLongitude = String.valueOf(houseLatLng.longitude);
            subId = intent.getStringExtra("id");
            // Lets the first house-level redraw open the panel for the preselected community.
            showProject = 0;
        }
        mContentKind = contentKind;

        if (isCircum) {
            mapToPoint();
            dataType = houseType;
        } else {
            LatLng mainLatLng = new LatLng(41.8086447835, 123.432790922);
            myOverlay.zoomToEmptySpan(mainLatLng, 12.3f);
        }

        refresh();
    }

    /**
     * Centres at zoom 17 on houseLatLng when present, otherwise on the device position from
     * LocationManager; when the stored strings don't parse as numbers, the fixed default point is
     * used.
     */
    private void mapToPoint() {
        LatLng latLngCircum = null;
        try {
            latLngCircum = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            latLngCircum = new LatLng(41.8086447835, 123.432790922);
        }
        if (houseLatLng != null) {
            myOverlay.zoomToEmptySpan(houseLatLng, 17f);
        } else {
            myOverlay.zoomToEmptySpan(latLngCircum, 17f);
        }
    }

    /**
     * Turns dataType into a typical zoom for getMapData, which maps it back to a level. Example
     * outside subway mode: plateType gives 16, which gives level 4 with dataType unchanged.
     */
    private void refresh() {
        if (dataType == regionType) {
            getMapData(14);
        } else if (dataType == plateType) {
            getMapData(16);
        } else if (dataType == houseType) {
            getMapData(17);
        }
    }

    /**
     * Reads the device coordinates as strings once, from LocationManager's static fields. These
     * later feed mapToPoint and the circle drawn in circum mode.
     */
    public void initData() {
        dip21 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_21);
        mLongitude = LocationManager.sLongitude;
        mLatitude = LocationManager.sLatitude;

        mBaiduMap = mapView.getMap();

        mapView.setZoomControlsPosition(null);
        mapView.showZoomControls(false);

        MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, null));
        // The privacy flag is set before the client is constructed. The constructor sits in a try,
        // so mLocClient can stay null, and it is then never configured or started.
        LocationClient.setAgreePrivacy(true);

        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every later camera move and redraw goes through this manager, so it has to exist before
        // showView or any callback uses it.
        myOverlay = new MyOverlayManager(mBaiduMap);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a location fix every 1000 ms in bd09ll coordinates, the system the map uses.
        option.setScanSpan(1000); // 设置定位间隔
        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.start();
        }

        subWayLineMap.clear();
        initSubWay(1);
    }

    /**
     * The first call creates the RoutePlanSearch in mSearch, and later calls reuse it.
     * subWaySearchLine is set first because the callback stores the result under it.
     */
    private void initSubWay(int i) {
        subWaySearchLine = i;
        if (mSearch == null) {
            mSearch = RoutePlanSearch.newInstance();
            mSearch.setOnGetRoutePlanResultListener(listener);
        }
        // Cases 1 to 5 each search a transit route between two named stations in the same city;
        // these numbers are the same ids that getSubWayName labels and reParam's subwayId holds.
        switch (i) {
            case 1:
                PlanNode stNode = PlanNode.withCityNameAndPlaceName("沈阳", "十三号街地铁站");
                PlanNode enNode = PlanNode.withCityNameAndPlaceName("沈阳", "黎明广场地铁站");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).to(enNode).city("沈阳"));
                break;
            case 2:
                PlanNode stNode2 = PlanNode.withCityNameAndPlaceName("沈阳", "蒲田路地铁站");
                PlanNode enNode2 = PlanNode.withCityNameAndPlaceName("沈阳", "全运路地铁站");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode2).to(enNode2).city("沈阳"));
                break;
            case 3:
                PlanNode stNode3 = PlanNode.withCityNameAndPlaceName("沈阳", "蒲航天南路地铁站");
                PlanNode enNode3 = PlanNode.withCityNameAndPlaceName("沈阳", "蒲河岛地铁站");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode3).to(enNode3).city("沈阳"));
                break;
            case 4:
                PlanNode stNode4 = PlanNode.withCityNameAndPlaceName("沈阳", "怒江公园地铁站");
                PlanNode enNode4 = PlanNode.withCityNameAndPlaceName("沈阳", "建筑大学地铁站");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode4).to(enNode4).city("沈阳"));
                break;
            case 5:
                PlanNode stNode5 = PlanNode.withCityNameAndPlaceName("沈阳", "丁香湖地铁站");
                PlanNode enNode5 = PlanNode.withCityNameAndPlaceName("沈阳", "苏家屯西地铁站");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode5).to(enNode5).city("沈阳"));
                break;
            default:
                break;
        }
    }

    /**
     * Overlay manager whose overrides provide the overlay list and react to marker, map and camera
     * events; the drill-down and camera moves for region, plate and house levels live here.
     */
    public class MyOverlayManager extends OverlayManager {
        /**
         * Reused scratch fields holding the icon and options built in the latest loop step.
         */
        private BitmapDescriptor mCurrentMarker = null;
        private OverlayOptions option = null;

        public MyOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Builds the option list for the current mode. In circum mode it also adds a circle and a
         * house icon straight to the map instead of to the list; in subway mode route polylines go
         * into the list before the bubbles.
         */
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            if (isCircum && !TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
                try {
                    LatLng marLatLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
                    setCircleOptions(marLatLng);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            List<OverlayOptions> listmaker = new ArrayList<>();

            // In subway mode a cached route is drawn; if the line was not searched yet, its id is
            // remembered so the route listener can redraw once it arrives. A null route is drawn
            // as nothing.
            if (SECOND_HOUSE_MAP == mapShowType) {
                if (subWayLineMap.containsKey(reParam.get("subwayId"))) {
                    if (subWayLineMap.get(reParam.get("subwayId")) != null) {
                        drawLine(listmaker, subWayLineMap.get(reParam.get("subwayId")));
                    }
                } else {
                    subWayShowLine = (String) reParam.get("subwayId");
                }
            }

            // With no bubble data only the route polylines, if any, are returned.
            if (projectRadar == null || projectRadar.size() == 0) {
                return listmaker;
            }

            for (int i = 0; i < projectRadar.size(); ++i) {
                // Region and plate bubbles show a name and a count. In subway mode the count gets
                // a bold suffix and infoType is read; outside it infoType stays 0, so a bubble
                // whose count formats as "0" is always skipped there, while in subway mode an
                // infoType 2 entry is kept.
                if (dataType == regionType || dataType == plateType) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.marked_item, null);
                    TextView region_tv = view.findViewById(R.id.region_tv);
                    TextView progect_num_tv = view.findViewById(R.id.progect_num_tv);

                    String tvName = (String) projectRadar.get(i).get("infoName");
                    region_tv.setText(tvName);
                    String nameTag = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("houseCount")));
                    double infoType = 0;
                    if (SECOND_HOUSE_MAP == mapShowType) {
                        progect_num_tv.getPaint().setFakeBoldText(true);
                        progect_num_tv.setText(nameTag + "套");
                        infoType = (Double) projectRadar.get(i).get("infoType");
                    } else {
                        progect_num_tv.setText(nameTag);
                    }

                    if ("0".equals(nameTag) && infoType != 2) {
                        continue;
                    }
                    double clickLatitude = (Double) projectRadar.get(i).get("latitude");
                    double clicklongitude = (Double) projectRadar.get(i).get("longitude");
                    LatLng point = new LatLng(clickLatitude, clicklongitude);

                    mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(view));
                    if (null != mCurrentMarker) {
                        // The title holds the list index so onMarkerClick can find the entry;
                        // anchor 0.5, 0.5 centres the bubble on the point.
                        option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(i)).anchor(0.5f, 0.5f);
                        listmaker.add(option);
                    }
                } else if (dataType == houseType) {
                    double clicklatitude = (Double) projectRadar.get(i).get("latitude");
                    double clicklongitude = (Double) projectRadar.get(i).get("longitude");
                    LatLng point = new LatLng(clicklatitude, clicklongitude);
                    String projectId = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("id")));
                    // 选中的小区移到列表末尾，使其气泡最后绘制
                    if (String.valueOf(clicklatitude).equals(subLatitude)
                            && String.valueOf(clicklongitude).equals(subLongitude)
                            && projectId.equals(subId)) {
                        if (i != projectRadar.size() - 1) {
                            projectRadar.add(projectRadar.get(i));
                            projectRadar.remove(i);
                            i--;
                            continue;
                        } else {
                            mCurrentMarker = getDescriptor(i, R.drawable.page_map_img_sjbg_blue_second,
                                    R.drawable.page_map_img_sj_blue_second);
                            selectLatLng = point;
                            // Opens the panel only on the first redraw after a selection;
                            // onMarkerClick sets the flag itself because it calls showProject
                            // directly.
                            if (showProject == 0) {
                                showProject = 1;
                                showProject(i);
                            }
                        }
                    } else {
                        mCurrentMarker = getDescriptor(i);
                    }

                    if (null != mCurrentMarker) {
                        option = new MarkerOptions().position(point).icon(mCurrentMarker).title(String.valueOf(i)).anchor(0.5f, 0.5f);
                        listmaker.add(option);
                    }
                }
            }
            return listmaker;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            if (null == marker.getTitle()) {
                return true;
            }

            // Titles are the indexes written in getOverlayOptions, so parsing gives the entry
            // position.
            int id = Integer.valueOf(marker.getTitle());
            for (int i = 0; i < projectRadar.size(); ++i) {
                if (i == id) {
                    // Subway mode has no region step: a region-level click is treated as a plate
                    // click and goes to house level.
                    if (SECOND_HOUSE_MAP == mapShowType && dataType == regionType) {
                        dataType = plateType;
                    }

                    if (dataType == regionType) {
                        // zoomIntoPlate(map) then overwrites regionId with the entry's id, so this
                        // RegionId value does not reach the request.
                        reParam.put("regionId", projectRadar.get(i).get("RegionId"));
                        zoomIntoPlate(projectRadar.get(i));
                    } else if (dataType == plateType) {
                        reParam.put("plateId", projectRadar.get(i).get("PlatId"));
                        zoomIntoProject(projectRadar.get(i), 0, 0);
                    } else if (dataType == houseType) {
                        // Restore comes first because it clears subLatitude, subLongitude and
                        // subId, which are then set for the new selection.
                        selectMarkerRestore();

                        double clickLatitude = (Double) projectRadar.get(i).get("latitude");
                        double clicklongitude = (Double) projectRadar.get(i).get("longitude");

                        subLatitude = String.valueOf(clickLatitude);
                        subLongitude = String.valueOf(clicklongitude);
                        // Set before the redraw so getOverlayOptions does not load the panel a
                        // second time; showProject(i) below loads it and sets subId and subName.
                        showProject = 1;

                        LatLng ll = new LatLng(clickLatitude, clicklongitude);
                        selectLatLng = ll;

                        showProject(i);

                        myOverlay.addToMap();
                        return true;
                    }
                }
            }
            return true;
        }

        @Override
        public void onMapClick(LatLng clickLatLng) {
            super.onMapClick(clickLatLng);
            fragment_buttom_project.setVisibility(View.GONE);
            selectMarkerRestore();
        }

        /**
         * Updates the filter bar to show the clicked region, stores its id in reParam and moves to
         * plate level at that region's point.
         */
        public void zoomIntoPlate(Map<String, Object> map) {
            String regionId = PromptHelper.removeZero(String.valueOf(map.get("id")));
            String regionName = (String) map.get("infoName");

            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);

                mFilterFragment.setSelctName(regionId, regionName, 36, 0, 1, true);
            }

            double clicklatitude = (Double) map.get("latitude");
            double clicklongitude = (Double) map.get("longitude");

            reParam.put("regionId", regionId);
            zoomIntoPlate(clicklatitude, clicklongitude);
        }

        /**
         * Centres on the point at zoom 16, switches to plate level and fetches. isMapMoving is
         * cleared first so this programmatic move is not counted as a user move.
         */
        public void zoomIntoPlate(double clickLatitude, double clickLongitude) {
            isMapMoving = false;
            LatLng ll = new LatLng(clickLatitude, clickLongitude);
            MapStatus status = (new MapStatus.Builder()).target(ll).zoom(16).build();
            MapStatusUpdate www = MapStatusUpdateFactory.newMapStatus(status);
            mBaiduMap.setMapStatus(www);
            dataType = plateType;
            getMapData(16);
        }

        /**
         * Goes to house level either from a bubble's data or, when map is null or empty, from
         * explicit coordinates; with neither map data nor nonzero coordinates it returns without
         * moving.
         */
        public void zoomIntoProject(Map<String, Object> map, double planLat, double planLong) {
            isMapMoving = false;

            double clickLatitude;
            double clicklongitude;
            if (map == null || map.size() == 0) {
                if (planLat != 0 && planLong != 0) {
                    clickLatitude = planLat;
                    clicklongitude = planLong;
                } else {
                    return;
                }
            } else {
                String GradeID = PromptHelper.removeZero(String.valueOf(map.get("id")));
                String parentID = PromptHelper.removeZero(String.valueOf(map.get("regionId")));
                String subwayID = PromptHelper.removeZero(String.valueOf(map.get("subWayId")));
                String projectName = (String) map.get("infoName");

                clickLatitude = (Double) map.get("latitude");
                clicklongitude = (Double) map.get("longitude");
                if (mFilterFragment != null) {
                    // Outside subway mode the filter shows region, then plate; in subway mode it
                    // shows line, then station, with the line label from getSubWayName.
                    if (mapShowType == 0) {
                        mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);

                        mFilterFragment.setSelctName(parentID, null, 36, 0, 1, true);
                        mFilterFragment.setSelctName(GradeID, projectName, 35, 0, 2, true);
                    } else if (SECOND_HOUSE_MAP == mapShowType) {
                        mFilterFragment.setSelctName(String.valueOf(83), "地铁", 83, 0, 0, true);

                        mFilterFragment.setSelctName(subwayID, getSubWayName(subwayID), 83, 0, 1, true);
                        mFilterFragment.setSelctName(GradeID, projectName, 84, 0, 2, true);
                    }
                }

                // plateId narrows the request only outside subway mode; in subway mode the
                // subwayId key filters instead.
                if (mapShowType == 0) {
                    reParam.put("plateId", GradeID);
                }
            }

            LatLng ll = new LatLng(clickLatitude, clicklongitude);
            MapStatus status = (new MapStatus.Builder()).target(ll).zoom(17).build();
            MapStatusUpdate www = MapStatusUpdateFactory.newMapStatus(status);
            mBaiduMap.setMapStatus(www);
            dataType = houseType;
            getMapData(17);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus arg0, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {
        }

        /**
         * After any camera change ends: the filter text may be reset, region, plate and station
         * ids are dropped so the visible bounds define the area, and dataType is taken from zoom.
         * A fetch happens only when the bounds differ from the last request.
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus arg0) {
            if (isMapMoving) {
                if (mapShowType == 0) {
                    mFilterFragment.getFilterText(0).setText("区域");
                }
            }

            // Runs on every finished change, programmatic ones included, so ids set by a
            // drill-down stop narrowing later requests once its camera move ends.
            if(reParam != null){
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

            LatLngBounds bound = arg0.bound;
            LatLng northeast = bound.northeast;
            LatLng southwest = bound.southwest;
            // checklat compares the new bounds with the strings addRange stored; any difference
            // marks a real move.
            if (projectRadar != null && !checklat(northeast, southwest)) {
                isMapMoving = true;
            }

            // Example: zoom 14.9 gives regionType, 15.5 gives plateType, 17 gives houseType.
            if (arg0.zoom < 15) {
                dataType = regionType;
            } else if (arg0.zoom < 17) {
                dataType = plateType;
            } else if (arg0.zoom >= 17) {
                dataType = houseType;
            }

            if (isMapMoving) {
                getMapData(arg0.zoom);
            }
        }

        /**
         * Adds one polyline per route step that has way points, in translucent red (alpha 204)
         * with a 3-dip width and zIndex 0; steps without points are skipped.
         */
        private void drawLine(List<OverlayOptions> listmaker, TransitRouteLine route) {
            if (route.getAllStep() != null && route.getAllStep().size() > 0) {
                for (TransitRouteLine.TransitStep step : route.getAllStep()) {
                    if (step.getWayPoints() == null) {
                        continue;
                    }

                    int lineColor = Color.argb(204, 232, 0, 0);
                    OverlayOptions polylineOptions = new PolylineOptions().points(step.getWayPoints())
                            .width((int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3)).color(lineColor).zIndex(0);
                    listmaker.add(polylineOptions);
                }
            }
        }
    }

    /**
     * Builds the request: applies a pending FilterBean, adds bounds and a level, normalises key
     * names and posts to countUrl. The success callback decides how the result is drawn from the
     * dataType set here.
     */
    private void getMapData(float mapZoom) {
        if (reParam == null) {
            reParam = new HashMap<>();
        }

        if (mFilterBean != null) {
            if (getActivity() instanceof SecondAndRentMapSearchHouseActivity) {
                // In SecondAndRentMapSearchHouseActivity the first bean is dropped without being
                // applied and later ones are applied; in any other activity every bean is applied.
                // Either way it is used once.
                if (firstRentMap) {
                    firstRentMap = false;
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

        if (!TextUtils.isEmpty(houseName) && houseName.length() != 0) {
            reParam.put("searchTitle", houseName);
        }

        addRange();
        // Subway mode below zoom 17 sends level 1 and leaves dataType alone; otherwise zoom picks
        // the level: 14 gives 3 (region), 16 gives 4 (plate), 17 gives 2 (house).
        if (mapShowType == SECOND_HOUSE_MAP && mapZoom < 17) {
            reParam.put("level", 1);
        } else if (mapZoom < 15) {
            dataType = regionType;
            reParam.put("level", 3);
        } else if (mapZoom < 17) {
            dataType = plateType;
            reParam.put("level", 4);
        } else if (mapZoom >= 17) {
            dataType = houseType;
            reParam.put("level", 2);
        }

        // The value is cast to CharSequence, so room has to be stored as a string; it is copied to
        // layoutId.
        if (reParam.containsKey("room") && !TextUtils.isEmpty((CharSequence) reParam.get("room"))) {
            reParam.put("layoutId", reParam.get("room"));
        }
        // Renames subWayId to subwayId, the key the server gets and the key getOverlayOptions uses
        // to pick the route line.
        if (reParam.containsKey("subWayId")) {
            reParam.put("subwayId", reParam.get("subWayId"));
            reParam.remove("subWayId");
        }
        if (reParam.containsKey("subWayStationId")) {
            reParam.remove("subWayStationId");
        }

        // On success the nested content.content list replaces projectRadar. Region level draws
        // directly, since getOverlayOptions already skips empty bubbles, while plate and house
        // level go through showResult for filtering and the not-found prompt.
        RequestHelper.readDataFromUrl(getActivity(), reParam, countUrl, null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The old list is emptied, then the field points at the response's own list, so
                // later in-place edits (dealHouseCount, the reordering in getOverlayOptions)
                // change that list.
                projectRadar.clear();
                projectRadar = (List<Map<String, Object>>) ((Map) map.get("content")).get("content");
                Log.d("SecondHouseMapFragment", "地图的请求成功了");

                if (dataType == regionType) {
                    myOverlay.addToMap();
                    if (!isMapMoving) {
                        myOverlay.zoomToShenYangSpan();
                    }
                } else if (dataType == plateType) {
                    showResult(mapZoom);
                } else if (dataType == houseType) {
                    showResult(mapZoom);
                }
            }

            @Override
            public void doFail(int volleyState) {
            }
        }, false);
    }

    private void showResult(float mapZoom) {
        // dealHouseCount may remove every entry, so emptiness is checked before and after it. An
        // empty result clears all overlays, redraws the subway line in subway mode and shows the
        // not-found prompt.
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

    /*
     * 去掉没有房源的点，当前选中的小区和地铁模式下的地铁站除外
     */
    private void dealHouseCount() {
        // Walks backward so remove(i) shifts only entries already visited. Example: with three
        // entries, removing index 2 then 1 leaves index 0 untouched and in place.
        for (int i = projectRadar.size() - 1; i >= 0; i--) {
            // houseCount, latitude, longitude and infoType are cast to Double, so each entry has
            // to carry them as numbers.
            double totalHouseCount = (Double) projectRadar.get(i).get("houseCount");
            if (totalHouseCount == 0) {
                double clickLatitude = (Double) projectRadar.get(i).get("latitude");
                double clicklongitude = (Double) projectRadar.get(i).get("longitude");
                String projectId = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("id")));
                double iType = (Double) projectRadar.get(i).get("infoType");
                // A zero-count entry is kept only if it is the selected community (latitude,
                // longitude and id all match) or an infoType 2 entry in subway mode. Example:
                // count 0, infoType 2, mapShowType 0 is removed.
                if ((!String.valueOf(clickLatitude).equals(subLatitude)
                        || !String.valueOf(clicklongitude).equals(subLongitude)
                        || !projectId.equals(subId))
                        && (iType != 2 || mapShowType != 1)) {
                    projectRadar.remove(i);
                }
            }
        }
    }

    /**
     * Loads the selected community's listings into the bottom panel. It works on a copy of
     * reParam, so stripping bounds and subway keys does not touch the shared map; it asks for the
     * first page of up to 200.
     */
    public void getPositionProgect() {
        Map<String, Object> pMap = new HashMap<>();
        if (reParam != null) {
            pMap.putAll(reParam);
        }

        pMap.put("subId", subId);
        pMap.put("page", "1");
        pMap.put("pageSize", "200");
        pMap.put("auction", "1");

        removeRange(pMap);

        RequestHelper.readDataFromUrl(getActivity(), pMap, positionUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                subProjectList = (List<Map<String, Object>>) map.get("content");

                // An empty or missing list leaves the panel as it is.
                if (subProjectList == null || subProjectList.size() == 0) {
                    return;
                }

                // INVISIBLE keeps the views in layout, so the header has a measured height when
                // the delayed task reads it, while the user does not see the panel before it is
                // sized.
                fragment_project_list.setVisibility(View.INVISIBLE);
                fragment_buttom_project.setVisibility(View.INVISIBLE);
                fragment_project_list_plot.setText(subName);

                // The count is the size of the returned list, so with pageSize 200 the text reads
                // at most 200.
                String countText = "在租" + (subProjectList == null ? "0" : subProjectList.size()) + "套";
                fragment_project_list_count.setText(countText);

                RentListAdapter listAdapter = new RentListAdapter(getActivity(), subProjectList);
                listAdapter.setAuction(false);

                fragment_search_in_map_list.setAdapter(listAdapter);
                fragment_project_list.setOnClickListener(RentHouseMapFragment.this);
                // First delayed step: measures the list with unspecified specs, adds the header
                // height and caps the panel at 1100 px. Example: 900 + 150 gives 1050; 1200 + 150
                // gives 1100. The second step, 50 ms later, shows the panel with its slide
                // animation.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        fragment_search_in_map_list.measure(0, 0);
                        int contentHeight = fragment_search_in_map_list.getMeasuredHeight();
                        int heedHeight = fragment_project_list.getMeasuredHeight();
                        ViewGroup.LayoutParams layoutParams = fragment_buttom_project.getLayoutParams();
                        contentHeight += heedHeight;
                        if (contentHeight > 1100) {
                            layoutParams.height = 1100;
                        } else {
                            layoutParams.height = contentHeight;
                        }

                        fragment_buttom_project.setLayoutParams(layoutParams);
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

            @Override
            public void doFail(int arg0) {
            }
        });
    }

    /**
     * Draws a 500-unit-radius circle with translucent fill and stroke around the point, plus a
     * house icon marker; both go straight to the map, and the icon has no title, so onMarkerClick
     * ignores it.
     */
    private void setCircleOptions(LatLng point) {
        CircleOptions circleOptions = new CircleOptions();

        circleOptions.center(point);
        circleOptions.fillColor(0x333285FF);
        circleOptions.radius(500);
        circleOptions.stroke(new Stroke((int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1), 0xFF428FFF));
        circleOptions.visible(true);

        mBaiduMap.addOverlay(circleOptions);

        ImageView icon = new ImageView(getActivity());
        icon.setImageResource(R.drawable.page_map_img_fwd);
        BitmapDescriptor bmCircumHouse = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(icon));

        OverlayOptions ooA = new MarkerOptions().position(point).icon(bmCircumHouse);
        ((MarkerOptions) ooA).anchor(0.5f, 0.5f);

        mBaiduMap.addOverlay(ooA);
    }

    /**
     * The panel header opens the community details for subId. The subway button outside subway
     * mode opens the first filter tab preset to a two-step recorder chain (229, then 83); in
     * subway mode it leaves the mode, resets the filter labels, drops both subway keys and
     * refetches at the current zoom.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fragment_project_list) {
            Intent _intent = new Intent(getActivity(), CommunityDetailsActivity.class);
            _intent.putExtra("houseId", subId);
            getActivity().startActivity(_intent);
        } else if (viewId == R.id.map_subway_layout) {
            if (mapShowType == 0) {
                if (mFilterFragment != null) {
                    FilterFragment.FilterRecorder filterRecorder = mFilterFragment.new FilterRecorder();
                    filterRecorder.filterType = 229;
                    filterRecorder.filterName = "地铁";
                    filterRecorder.filterId = "83";

                    FilterFragment.FilterRecorder filterNext = mFilterFragment.new FilterRecorder();
                    filterNext.filterType = 83;
                    filterRecorder.next = filterNext;

                    mFilterFragment.showTabFilter(0, filterRecorder, true);
                }
            } else {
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

                mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);

                mFilterFragment.setSelctName("", null, 36, 0, 1, true);
                mFilterFragment.removeSelect(0, 2);
                getMapData(mBaiduMap.getMapStatus().zoom);
            }
        }
    }

    /**
     * Label for a line id "1" to "5", the same ids initSubWay searches; the labels don't follow
     * the ids one to one (for example "3" gives the 4号线 label), and any other id gives "".
     */
    private String getSubWayName(String type){
        switch (type) {
            case "1":
                return "1号线";
            case "2":
                return "2号线";
            case "3":
                return "4号线（暂未开通）";
            case "4":
                return "9号线";
            case "5":
                return "10号线（暂未开通）";
            default:
                return "";
        }
    }

    /**
     * 判断地图范围是否与上次请求时的范围一致
     */
    private boolean checklat(LatLng aDate, LatLng yDate) {
        // Southwest is the left corner and northeast the right one, as addRange stores them; the
        // check uses exact string equality, so any change in the double text returns false and
        // counts as a move.
        if (!String.valueOf(yDate.longitude).equals(reParam.get("leftLng"))) {
            return false;
        }

        if (!String.valueOf(yDate.latitude).equals(reParam.get("leftLat"))) {
            return false;
        }

        if (!String.valueOf(aDate.longitude).equals(reParam.get("rightLng"))) {
            return false;
        }

        if (!String.valueOf(aDate.latitude).equals(reParam.get("rightLat"))) {
            return false;
        }

        return true;
    }

    /**
     * Records name and id of the entry as the selection, then loads listings only when its count
     * is above 0 and its infoType isn't 2; otherwise the panel is hidden.
     */
    private void showProject(int i) {
        subName = (String) projectRadar.get(i).get("infoName");
        subId = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("id")));
        subProjectList.clear();

        double totalHouseCount = (Double) projectRadar.get(i).get("houseCount");
        double infoType = (Double) projectRadar.get(i).get("infoType");
        if (totalHouseCount > 0 && 2 != infoType) {
            getPositionProgect();
        } else {
            fragment_project_list.setVisibility(View.GONE);
            fragment_buttom_project.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a selection. Otherwise it finds markers at the selected point through a
     * one-point bounds, gives each the normal icon by its title index (indexes outside
     * projectRadar are skipped), then clears every selection field and resets showProject to 0.
     */
    private void selectMarkerRestore() {
        if (selectLatLng != null) {
            LatLngBounds bounds = (new LatLngBounds.Builder()).include(selectLatLng).build();
            List<Marker> list = mBaiduMap.getMarkersInBounds(bounds);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    int position = Integer.valueOf(list.get(i).getTitle());
                    if (position >= 0 && position < projectRadar.size()) {
                        list.get(i).setIcon(getDescriptor(position));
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

    // 生成小区气泡图标
    private BitmapDescriptor getDescriptor(int i) {
        // -1 means keep the layout's own background and arrow images.
        return getDescriptor(i, -1, -1);
    }

    /**
     * Renders a community bubble from the project_maker_second layout. Given drawables replace the
     * background and arrow; an infoType 2 entry, which is read only in subway mode, always gets
     * the blue images, a subway icon, a bold name and no count.
     */
    private BitmapDescriptor getDescriptor(int i, int drawable, int arrow) {
        double infoType = 0;
        View view = getActivity().getLayoutInflater().inflate(R.layout.project_maker_second, null);
        LinearLayout map_project_back_square =
                (LinearLayout) view.findViewById(R.id.map_project_back_square);

        ImageView map_project_back_triangle =
                (ImageView) view.findViewById(R.id.map_project_back_triangle);

        if (drawable != -1) {
            map_project_back_square.setBackgroundResource(drawable);
            map_project_back_triangle.setImageResource(arrow);
        }

        map_project_back_square.setPadding(
                (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8),
                (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5),
                (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8),
                (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5));

        TextView project_name = view.findViewById(R.id.project_name);
        TextView project_extend = view.findViewById(R.id.project_extend);
        ImageView sub_way_image = view.findViewById(R.id.sub_way_image);

        if (1 == mapShowType) {
            infoType = (Double) projectRadar.get(i).get("infoType");
        }

        String infoName = (String) projectRadar.get(i).get("infoName");
        String houseCount = PromptHelper.removeZero(String.valueOf(projectRadar.get(i).get("houseCount")));
        project_name.setText(infoName);
        project_extend.setText(houseCount + "套");

        if (2 == infoType) {
            map_project_back_square.setBackgroundResource(R.drawable.page_map_img_sjbg_blue_second);
            map_project_back_triangle.setImageResource(R.drawable.page_map_img_sj_blue_second);

            sub_way_image.setVisibility(View.VISIBLE);

            project_extend.setVisibility(View.GONE);
            project_name.getPaint().setFakeBoldText(true);
        }
        return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(view));
    }

    public Bitmap convertViewToBitmap(View view) {
        // Unspecified measure specs let the view take its content size; layout at the origin then
        // fixes its bounds so the drawing cache can render it as the marker bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();

        return view.getDrawingCache();
    }

    /**
     * Reacts to a filter choice: merges the values, hides the panel and, depending on the filter
     * type, drops conflicting keys, switches subway mode and moves the camera before fetching.
     */
    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder
                                       filrerRecorder, Map<String, Object> filterList) {
            if (reParam == null) {
                reParam = new HashMap<>();
            }
            reParam.putAll(filterList);

            FilterUtil.replaceParams(reParam, "rentId", "priceId");

            fragment_buttom_project.setVisibility(View.GONE);
            isMapMoving = false;

            switch (filrerRecorder.filterType) {

                // Case 7 drops custom price bounds; customMoreListener does the reverse. Case 51
                // does the same for area bounds.
                case 7:
                    if (reParam.containsKey("minPrice")) {
                        reParam.remove("minPrice");
                    }

                    if (reParam.containsKey("maxPrice")) {
                        reParam.remove("maxPrice");
                    }

                    refresh();
                    break;
                case 51:
                    if (reParam.containsKey("minArea")) {
                        reParam.remove("minArea");
                    }

                    if (reParam.containsKey("maxArea")) {
                        reParam.remove("maxArea");
                    }

                    refresh();
                    break;
                // Case 36 leaves subway mode. A real region with coordinates zooms in to plate
                // level; a region with zero coordinates refreshes at plate level without moving;
                // no region or "不限" drops region and plate and returns to the default point at
                // zoom 12 and region level.
                case 36:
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

                    String regionName = filterList.containsKey("regionIdname") ? (String) filterList.get("regionIdname") : null;
                    String regionId = filterList.containsKey("regionId") ? (String) filterList.get("regionId") : null;
                    if (!TextUtils.isEmpty(regionId) && !"不限".equals(regionName)) {
                        double regionLatitude = filrerRecorder.latitude;
                        double regionLongitude = filrerRecorder.longitude;
                        isMapMoving = false;
                        dataType = plateType;
                        if (regionLatitude != 0 && regionLongitude != 0) {
                            myOverlay.zoomIntoPlate(regionLatitude, regionLongitude);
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

                        LatLng mainLatLng = new LatLng(41.8086447835, 123.432790922);
                        myOverlay.zoomToEmptySpan(mainLatLng, 12);
                        dataType = regionType;
                        refresh();
                    }
                    break;
                // Case 35 leaves subway mode. Nonzero coordinates go to house level at zoom 17;
                // otherwise the region coordinates from filterList are tried at plate level, and
                // if those are zero too it refreshes at plate level in place.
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

                    double subWayLatitude = filrerRecorder.latitude;
                    double subWayLongtitude = filrerRecorder.longitude;
                    isMapMoving = false;

                    if (subWayLatitude != 0 && subWayLongtitude != 0) {
                        myOverlay.zoomIntoProject(null, subWayLatitude, subWayLongtitude);
                    } else {
                        dataType = plateType;

                        if (filterList.containsKey("regionIdlatitude")) {
                            subWayLatitude = (Double) filterList.get("regionIdlatitude");
                        }

                        if (filterList.containsKey("regionIdlongitude")) {
                            subWayLongtitude = (Double) filterList.get("regionIdlongitude");
                        }

                        if (subWayLatitude != 0 && subWayLongtitude != 0) {
                            myOverlay.zoomIntoPlate(subWayLatitude, subWayLongtitude);
                        } else {
                            refresh();
                        }
                    }
                    break;

                // Case 84 enters subway mode and drops region and plate so only the line and
                // station narrow the request.
                case 84:
                    if (reParam != null) {
                        if (reParam.containsKey("regionId")) {
                            reParam.remove("regionId");
                        }

                        if (reParam.containsKey("plateId")) {
                            reParam.remove("plateId");
                        }
                    }

                    mapShowType = SECOND_HOUSE_MAP;
                    mapSubWayText.setText("退出地铁模式");

                    isMapMoving = false;

                    subWayId = (String) filterList.get("subWayId");
                    String subWayStationName = (String) filterList.get("subWayStationIdname");
                    Double subWayStationLat = filrerRecorder.latitude;

                    // 极少会发生地铁站名没有经纬度的情况
                    Double subWayStationLng = filrerRecorder.longitude;
                    LatLng latLng = new LatLng(subWayStationLat, subWayStationLng);

                    // A station without coordinates falls back to a fixed point for ids "1", "2"
                    // and "4"; any other id keeps the 0, 0 point.
                    if (subWayStationLat == 0 || subWayStationLng == 0) {
                        switch (subWayId) {
                            case "1":
                            case "4":
                                latLng = new LatLng(41.800484, 123.377081);
                                break;
                            case "2":
                                latLng = new LatLng(41.823001, 123.442579);
                                break;
                        }
                    }

                    // "不限" as the station name shows the whole line at plate level, zoom 16; a
                    // named station goes to house level, zoom 17.
                    if ("不限".equals(subWayStationName)) {
                        dataType = plateType;
                        myOverlay.zoomToEmptySpan(latLng, 16);
                        getMapData(16);
                    } else {
                        dataType = houseType;
                        myOverlay.zoomToEmptySpan(latLng, 17);
                        getMapData(17);
                    }
                    break;

                default:
                    refresh();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data != null && resultCode == Activity.RESULT_OK && requestCode == 106) {
            Map<String, Object> item = (Map<String, Object>) data.getSerializableExtra("item");
            fragment_buttom_project.setVisibility(View.GONE);
            selectMarkerRestore();
            searchResult(item);
        }

        if (mFilterFragment != null) {
            mFilterFragment.showTabFilter(0, null, false);
        }
    }

    /**
     * Applies a search pick. Latitude and Longitude must be numeric strings. Type "1" (subway
     * station) enters subway mode at zoom 17 with the station selected; "2" selects a community at
     * zoom 17 outside subway mode; "3" goes to a region at plate level; "4" goes to a plate at
     * house level.
     */
    private void searchResult(Map<String, Object> item) {
        String type = (String) item.get("type");
        String ID = (String) item.get("ID");
        String Latitude = (String) item.get("Latitude");
        String Longitude = (String) item.get("Longitude");

        String SubWayID = (String) item.get("SubWayID");
        String name = (String) item.get("name");
        LatLng point = new LatLng(Double.parseDouble(Latitude), Double.parseDouble(Longitude));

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

            this.subWayId = SubWayID;
            if (mFilterFragment != null) {
                mFilterFragment.setSelctName(String.valueOf(83), "地铁", 229, 0, 0, true);

                mFilterFragment.setSelctName(SubWayID, getSubWayName(SubWayID), 83, 0, 1, true);

                mFilterFragment.setSelctName(ID, name, 84, 0, 2, true);
            }

            reParam.put("subWayId", SubWayID);
            // Both spellings are set; getMapData renames subWayId to subwayId, and
            // getOverlayOptions reads subwayId to draw the line.
            reParam.put("subwayId", SubWayID);
            mapShowType = SECOND_HOUSE_MAP;
            mapSubWayText.setText("退出地铁模式");
            isMapMoving = false;

            dataType = houseType;
            myOverlay.zoomToEmptySpan(point, 17);

            // The raw strings become the selection. getOverlayOptions compares them with
            // String.valueOf(double), so for example "30.5" matches 30.5 but "30.50" does not.
            subLatitude = Latitude;
            subLongitude = Longitude;
            subId = ID;
            getMapData(17);
        } else if ("2".equals(type)) {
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
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);

                mFilterFragment.setSelctName("", null, 36, 0, 1, true);
                mFilterFragment.removeSelect(0, 2);
            }

            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");

            myOverlay.zoomToEmptySpan(point, 17);

            subLatitude = Latitude;
            subLongitude = Longitude;
            subId = ID;

            // Reset so the redraw after the fetch opens the panel for this community.
            showProject = 0;
            dataType = houseType;
            getMapData(17);
        } else if ("3".equals(type)) {
            myOverlay.zoomToEmptySpan(point, 15);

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
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);
                mFilterFragment.setSelctName(ID, name, 36, 0, 1, true);
            }

            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");

            reParam.put("regionId", ID);
            if (reParam.containsKey("plateId")) {
                reParam.remove("plateId");
            }

            dataType = plateType;
            getMapData(16);
        } else if ("4".equals(type)) {
            myOverlay.zoomToEmptySpan(point, 17);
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
                mFilterFragment.setSelctName(String.valueOf(36), "区域", 229, 0, 0, true);

                mFilterFragment.setSelctName(SubWayID, null, 36, 0, 1, true);
                mFilterFragment.setSelctName(ID, name, 35, 0, 2, true);
            }

            mapShowType = 0;
            mapSubWayText.setText("进入地铁模式");
            // Only the coordinates are stored here, not subId, so a bubble matches the selection
            // only if subId already equals its id.
            reParam.put("plateId", ID);

            dataType = houseType;
            subLatitude = Latitude;
            subLongitude = Longitude;
            getMapData(17);
        }
    }

    @Override
    public void onPause() {
        // Needs an activity layout with supper_search_box_et; the box is cleared and given its
        // hint back whenever the fragment pauses.
        EditText textSearch = getActivity().findViewById(R.id.supper_search_box_et);
        textSearch.setText("");
        textSearch.setHint(R.string.page_title_search_second_map);
        // The map view gets pause, resume and destroy from the fragment lifecycle.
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
        // Also stops location updates and releases the route search, which ends any route chain
        // still running.
        mapView.onDestroy();
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * Stores the visible bounds as strings: southwest as left and northeast as right. checklat
     * later compares a new camera position against exactly these strings.
     */
    private void addRange() {
        LatLngBounds bound = mBaiduMap.getMapStatus().bound;
        LatLng northeast = bound.northeast;
        LatLng southwest = bound.southwest;

        reParam.put("leftLng", String.valueOf(southwest.longitude));
        reParam.put("leftLat", String.valueOf(southwest.latitude));
        reParam.put("rightLng", String.valueOf(northeast.longitude));
        reParam.put("rightLat", String.valueOf(northeast.latitude));
    }

    /**
     * Strips the bounds and both subway key spellings so the community listing is not limited by
     * them; getPositionProgect calls it on its own copy of the parameters.
     */
    private void removeRange(Map<String, Object> map) {
        if (map == null) {
            return;
        }

        if (map.containsKey("leftLat"))
            map.remove("leftLat");
        if (map.containsKey("leftLng"))
            map.remove("leftLng");
        if (map.containsKey("rightLat"))
            map.remove("rightLat");
        if (map.containsKey("rightLng"))
            map.remove("rightLng");
        if (map.containsKey("subWayId"))
            map.remove("subWayId");
        if (map.containsKey("subwayId"))
            map.remove("subwayId");
    }

}
