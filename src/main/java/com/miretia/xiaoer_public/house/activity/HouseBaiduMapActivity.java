/*
 * Shows a Baidu map around a property whose coordinates arrive in the intent, with a bar of seven
 * categories that either run a nearby keyword search around that point or draw nearby projects
 * from the optional radar list. onCreate reads the intent and sets up three asynchronous sources.
 * A reverse geocode of the center draws the home marker and fixes the origin for every distance. A
 * location client records the first device fix as the route start. A POI search feeds results to
 * MyOverlayManager. buttonClick sets keyIcon, pressKeyIcon, isProject and searchKeyWord before
 * starting work, and the later callbacks read these fields. Markers are told apart by title: radar
 * markers carry their list index, POI markers carry none and use their zIndex as the index into
 * the search result, and the untitled home marker starts navigation through the installed map apps
 * after a location-permission check.
 */
package com.miretia.xiaoer_public.house.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil;
import com.miretia.xiaoer_public.function_package.house.SelectPopupwindow;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnGetGeoCoderResultListener itself, so the GeoCoder created in initData reports back
 * to onGetGeoCodeResult and onGetReverseGeoCodeResult on this activity.
 */
public class HouseBaiduMapActivity extends SupperFragmentActivity implements OnGetGeoCoderResultListener{

    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    /**
     * Pairs with authBaseArr: navigate asks for both location permissions under this code, and
     * onRequestPermissionsResult acts only on results carrying it.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Coordinates of the reverse-geocoded center, set in onGetReverseGeoCodeResult; every
     * info-window distance is measured from here, so they stay 0.0 until the first reverse geocode
     * succeeds.
     */
    private double dLng;
    private double dLat;
    /**
     * Device position from the first location fix only; navigate passes it as the route start, and
     * it stays 0.0 if no fix has arrived yet.
     */
    private double latitude;
    private double longitude;

    private LinearLayout classifyLayout;

    TextureMapView mMapView = null;
    BaiduMap mBaiduMap = null;
    private BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Project point built from the intent in onCreate; it centers the first camera and is the
     * target of every nearby search and every reverse geocode.
     */
    LatLng cenpt = null;

    /**
     * Two rows of seven drawables: row 0 holds the unselected icons and row 1 the selected ones,
     * with columns in buttonImgID order. It is filled in onCreate only when houseType is
     * non-empty, and column 3 differs between new houses and other types.
     */
    public int[][] buttonImgResource;
    public final int[] buttonImgID = {
            R.id.bus_image, R.id.sub_image, R.id.school_image,
            R.id.project_image, R.id.hospital_image, R.id.bank_image, R.id.shop_image };
    public final int[] buttonTvID = {
            R.id.bus_edit, R.id.sub_edit, R.id.school_edit,
            R.id.project_edit, R.id.hospital_edit, R.id.bank_edit, R.id.shop_edit};
    /**
     * Marker icon for the current category and its highlighted form, set by buttonClick before the
     * search starts; the POI callback and marker clicks read them later, so switching category
     * also changes the icon that a de-highlighted marker is restored to.
     */
    public int keyIcon;
    public int pressKeyIcon;
    private DecimalFormat df;
    /**
     * Category containers in the same order as buttonImgID, so groups[i] corresponds to
     * buttonImg[i]; mapTypeClick relies on these positions.
     */
    private int[] mapTypeIds = {R.id.bus,R.id.sub,R.id.school,R.id.project,R.id.hospital,R.id.bank,R.id.shop};
    /**
     * Carried in the mapType extra to choose the preselected category; base hides the category bar
     * instead of selecting one.
     */
    public enum MapType {base, bus, metro, school, project, hospital, bank, shop, defaults}

    private ImageView[] buttonImg;
    private ViewGroup[] groups;
    private TextView[] buttonTv;
    private String projectName,sType;
    private ImageView project_image;
    private TextView project_edit;

    /**
     * Inflated home-marker card whose name and address views are refilled and rendered to a bitmap
     * on each reverse-geocode answer.
     */
    private View view;
    private String projectAddress;
    private String mAddress;
    private TextView project_name;
    private TextView project_address;
    private String mHouseType;

    /**
     * Nearby project entries from the radar extra; entries are read for latitude, longitude,
     * title, address, projectName, mPrice, projectStatus and detail fields. Marker titles hold
     * indices into this list, so it must stay unchanged while those markers are shown.
     */
    private List<Map<String, Object>> projectRadar;

    /**
     * Currently highlighted result marker; clicks swap it so that only one marker shows
     * pressKeyIcon at a time.
     */
    private Marker mMarker;

    /**
     * Home marker at the reverse-geocoded center; it is replaced on each reverse-geocode answer,
     * and clicks on it start navigation.
     */
    Marker maker;

    private String mSDCardPath;

    private PoiSearch mPoiSearch = null;
    /**
     * Cleared after the first fix so the periodic later fixes do not move the navigation start.
     */
    boolean isFirstLoc = true;
    /**
     * String forms of the float-parsed intent coordinates, handed to the map apps as the
     * destination.
     */
    private String dLongitude;
    private String dLatitude;
    private String searchKeyWord;

    GeoCoder mSearch;
    private MyOverlayManager myOverlayManager;
    /**
     * Last successful POI result; it stays null until one arrives, and onMarkerClick then falls
     * back to radar text.
     */
    PoiResult mapResult;

    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * True while radar project markers are shown instead of POI results; it decides which branch
     * of onMarkerClick handles a click.
     */
    private boolean isProject = false;

    public HouseBaiduMapActivity() {
        super(StatusBarTheme.LIGHT);
    }

    /**
     * Removes every overlay, the home marker included, then re-requests the reverse geocode so the
     * home marker is drawn again when that callback arrives.
     */
    private void clearMark() {
        mBaiduMap.clear();
        initGeo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_baidu_map);

        setTitleText(R.string.surrounding_supporting);

        // Prints up to two decimals without trailing zeros: 1.5 prints as "1.5" and 1.11195 as
        // "1.11".
        df = new DecimalFormat("#0.##");
        mapResult = null;
        mSearch = null;
        mMarker = null;
        maker = null;
        mSDCardPath = null;
        mPoiSearch = null;

        Intent intent = getIntent();
        projectName = intent.getStringExtra("projectName");
        sType = intent.getStringExtra("sType");
        mHouseType = intent.getStringExtra("houseType");
        // The radar extra is optional; without it projectRadar stays null and the project category
        // shows a message instead of markers.
        if(intent.getSerializableExtra("radar")!=null){
            projectRadar = (List<Map<String, Object>>)intent.getSerializableExtra("radar");
        }
        mAddress = intent.getStringExtra("address");
        // Both coordinate extras are required, because a missing or non-numeric value makes
        // parseFloat throw. Parsing to float keeps about seven significant digits, and these
        // locals shadow the device-position fields.
        float longitude = Float.parseFloat(intent.getStringExtra("longitude"));
        float latitude =  Float.parseFloat(intent.getStringExtra("latitude"));
        dLongitude = String.valueOf(longitude);
        dLatitude = String.valueOf(latitude);
        cenpt = new LatLng(latitude,longitude);//项目地址
        view = null;
        classifyLayout = findViewById(R.id.map_classify_layout);
        project_image = findViewById(R.id.project_image);
        project_edit = findViewById(R.id.project_edit);
        // Only a non-empty house type fills buttonImgResource; the project slot then shows either
        // the projects icon set or the residential-community icon set.
        if(!TextUtils.isEmpty(mHouseType)){
            if("newHouse".equals(mHouseType)){
                project_image.setImageResource(R.drawable.project_map_off);
                project_edit.setText("附近楼盘");
                buttonImgResource = new int[][] {
                        {R.drawable.bus_map_off, R.drawable.subway_map_off, R.drawable.school_map_off, R.drawable.project_map_off, R.drawable.hospital_map_off, R.drawable.bank_map_off, R.drawable.shop_map_off },
                        {R.drawable.bus_map_on, R.drawable.subway_map_on, R.drawable.school_map_on, R.drawable.project_map_on, R.drawable.hospital_map_on, R.drawable.bank_map_on, R.drawable.shop_map_on }};
            }else{
                project_image.setImageResource(R.drawable.sub_map_off);
                project_edit.setText("小区");
                buttonImgResource = new int[][] {
                        {R.drawable.bus_map_off, R.drawable.subway_map_off, R.drawable.school_map_off, R.drawable.sub_map_off, R.drawable.hospital_map_off, R.drawable.bank_map_off, R.drawable.shop_map_off },
                        {R.drawable.bus_map_on, R.drawable.subway_map_on, R.drawable.school_map_on, R.drawable.sub_map_on, R.drawable.hospital_map_on, R.drawable.bank_map_on, R.drawable.shop_map_on }};
            }
        }

        buttonImg = new ImageView[buttonImgID.length];
        buttonTv = new TextView[buttonImgID.length];
        // The map is taken here, before initData registers its listeners on it.
        mBaiduMap = ((TextureMapView)findViewById(R.id.bmapView)).getMap();
        mMapView = findViewById(R.id.bmapView);
        view = getLayoutInflater().inflate(R.layout.arround_project_maker, null);
        project_name = view.findViewById(R.id.project_name);
        project_address = view.findViewById(R.id.project_address);

        // Order matters: initData needs cenpt and the view arrays, and initView creates
        // mPoiSearch, which the category preselected by mapTypeClick needs.
        initData();
        initView();


        // groups is filled last, just before mapTypeClick taps one of its entries.
        groups = new ViewGroup[mapTypeIds.length];

        for(int index = 0; index < mapTypeIds.length ; index++) {
            groups[index] = findViewById(mapTypeIds[index]);
        }
        mapTypeClick();
    }

    private void mapTypeClick(){
        Intent startIntent = getIntent();
        // The extra must be present, since switching on a null enum value throws
        // NullPointerException.
        MapType type = (MapType) startIntent.getSerializableExtra("mapType");
        // Each case taps the group at the position of its category in mapTypeIds, for example
        // metro taps groups[1], the sub item. The defaults value matches no case, so nothing is
        // preselected for it.
        switch (type) {
            case bus:
                groups[0].performClick();
                break;
            case base:
                classifyLayout.setVisibility(View.GONE);
                setTitleText("");
                break;
            case bank:
                groups[5].performClick();
                break;
            case shop:
                groups[6].performClick();
                break;
            case metro:
                groups[1].performClick();
                break;
            case school:
                groups[2].performClick();
                break;
            case project:
                groups[3].performClick();
                break;
            case hospital:
                groups[4].performClick();
                break;
        }
    }

    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.bus:
                // Icons and mode are set before searchFavourate because the result callback reads
                // keyIcon when it arrives, not when the search starts.
                keyIcon = R.drawable.bus_map_nav;
                pressKeyIcon = R.drawable.bus_map_nav_press;
                searchKeyWord = "公交";
                isProject = false;
                searchFavourate( "公交");
                break;
            case R.id.sub:
                keyIcon = R.drawable.subwap_map_nav;
                pressKeyIcon = R.drawable.subwap_map_nav_press;
                searchKeyWord = "地铁";
                isProject = false;
                searchFavourate( "地铁");
                break;
            case R.id.school:
                keyIcon = R.drawable.school_map_nav;
                pressKeyIcon = R.drawable.school_map_nav_press;
                searchKeyWord = "学校";
                isProject = false;
                searchFavourate( "学校");
                break;
            case R.id.project:
                 // The project slot depends on the house type: new houses draw price cards,
                 // querySecondHouse runs a keyword search, and any other type draws the radar
                 // points with the plain icon.
                 if("newHouse".equals(mHouseType)){//附近楼盘
                     if (projectRadar!=null&&projectRadar.size()>0) {
                         clearMark();
                         keyIcon = R.drawable.project_map_nav;
                         pressKeyIcon = R.drawable.project_map_nav_press;
                         // isProject makes clicks on these index-titled markers open the project
                         // detail page.
                         isProject = true;
                         initProject();
                     } else {
                         PromptHelper.displayMessage(this, "暂无附近楼盘信息");
                     }
                }else if("querySecondHouse".equals(mHouseType)){ //小区
                     keyIcon = R.drawable.sub_map_nav;
                     pressKeyIcon = R.drawable.sub_map_nav_press;
                     isProject = false;
                     searchKeyWord = "小区";
                     searchFavourate( "小区");
                 }else{//周边小区
                     keyIcon = R.drawable.sub_map_nav;
                     pressKeyIcon = R.drawable.sub_map_nav_press;
                    // clearMark runs here only on the empty path, because requestProject clears
                    // the map itself.
                    if(projectRadar!=null&&projectRadar.size()>0){
                        isProject = true;
                        requestProject();
                    }else{
                        clearMark();
                        PromptHelper.displayMessage(this, "暂无周边小区信息");
                    }
                }
                break;
            case R.id.hospital:
                keyIcon = R.drawable.hospital_map_nav;
                pressKeyIcon = R.drawable.hospital_map_nav_press;
                searchKeyWord = "医院";
                isProject = false;
                searchFavourate( "医院");
                break;
            case R.id.bank:
                keyIcon = R.drawable.bank_map_nav;
                pressKeyIcon = R.drawable.bank_map_nav_press;
                searchKeyWord = "银行";
                isProject = false;
                searchFavourate( "银行");
                break;
            case R.id.shop:
                keyIcon = R.drawable.shop_map_nav;
                pressKeyIcon = R.drawable.shop_map_nav_press;
                searchKeyWord = "超市";
                isProject = false;
                searchFavourate( "超市");
                break;
        }
        // Runs for every category, including the project branch that only showed a message, so the
        // tapped item is highlighted either way.
        updateBottomBarItem(view);
    }

    /**
     * Expects the tapped item to be a LinearLayout whose first child is one of the buttonImgID
     * images; other views leave the bar unchanged. The matching index gets orange text and its
     * row-1 icon, and every other index gets gray text and row 0.
     */
    private void updateBottomBarItem(View view) {
        if (view instanceof LinearLayout) {
            LinearLayout itemView;
            itemView = (LinearLayout) view;
            ImageView imageView = (ImageView) itemView.getChildAt(0);
            for (int index = 0; index < buttonImgID.length; index++) {
                if (imageView.getId() == buttonImgID[index]) {
                    buttonTv[index].setTextColor(Color.parseColor("#FF5200"));
                    changeBottomIcon(buttonImg[index], index, 1);
                } else {
                    buttonTv[index].setTextColor(Color.parseColor("#808080"));
                    changeBottomIcon(buttonImg[index], index, 0);
                }
            }
        }
    }

    /**
     * listn picks the row of buttonImgResource: 0 for the unselected icon, 1 for the selected one.
     */
    public void changeBottomIcon(ImageView imageView, int index, int listn) {
        imageView.setImageResource(buttonImgResource[listn][index]);
    }

    /**
     * Asynchronous: asks for the first page of up to 20 matches within a radius of 2000 around
     * cenpt, and results arrive in the listener set by initNearbySearch. mPoiSearch must already
     * exist, so initView has to run first.
     */
    public void searchFavourate(String favType) {
        // 发起检索请求
        mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(cenpt)
                .radius(2000).pageCapacity(20).keyword(favType).pageNum(0).scope(2));

    }

    public void initData() {
        // 初始化检索模块
        mSearch = GeoCoder.newInstance();
        // The activity itself receives geocode callbacks; initGeo, called next, issues the first
        // reverse geocode, which draws the home marker.
        mSearch.setOnGetGeoCodeResultListener(HouseBaiduMapActivity.this);
        initGeo();
        mMapView.setZoomControlsPosition(new Point());
        // Seven matches the length of both buttonImgID and buttonTvID.
        for (int i = 0; i < 7; i++) {
            buttonImg[i] = findViewById(buttonImgID[i]);
            buttonTv[i] = findViewById(buttonTvID[i]);
        }

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapPoiClick(MapPoi arg0) {
            }

            @Override
            public void onMapClick(LatLng arg0) {
                // A tap on an empty part of the map closes any open info window.
                mBaiduMap.hideInfoWindow();
            }
        });

        // This listener consumes every marker click without acting on it.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });

        // MyOverlayManager holds the marker-click logic for search results and project markers on
        // this map.
        myOverlayManager = new MyOverlayManager(mBaiduMap);
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        // The privacy agreement is set before the LocationClient is created; if construction
        // fails, the failure is only logged.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mLocClient!=null){
            mLocClient.registerLocationListener(myListener);
        }
        mMapView.showZoomControls(false);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll puts the device fix in the map's own coordinate system, so it can be used
        // directly as a route start.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms, but the listener keeps only the first one.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public void initView() {
        initMap();
        initNearbySearch();
    }

    public void initMap() {
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(
                cenpt, 15); //缩放比例
        mBaiduMap.setMapStatus(msu);
    }

    /**
     * Reverse-geocodes cenpt; the answer arrives in onGetReverseGeoCodeResult, which sets the
     * distance origin and draws the home marker.
     */
    public void initGeo() {
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt).newVersion(0).radius(500));
    }

    /**
     * Draws each radar entry at its own coordinates with the current keyIcon, titled with its list
     * index so clicks can look the entry up again.
     */
    public void requestProject(){
        clearMark();
        for(int i=0;i< projectRadar.size();i++) {
            // Coordinates are stored as objects and read through toString, so both numbers and
            // numeric strings work; a missing key throws.
            double latitude = Double.valueOf(projectRadar.get(i).get("latitude").toString());
            double longitude = Double.valueOf(projectRadar.get(i).get("longitude").toString());
            String iconNum = String.valueOf(i);
            String title = (String) projectRadar.get(i).get("title");
            initProjects(latitude,longitude,iconNum);
        }

        // A default-built MapStatus is applied after the markers are added, the same refresh step
        // initProject ends with.
        MapStatus mMapStatus = new MapStatus.Builder().build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * New-house variant: each radar entry becomes a rendered price card from getDescriptor and is
     * titled with its index.
     */
    private void initProject() {
        clearMark();
        for (int index = 0; index < projectRadar.size(); index++) {
            Map<String, Object> projectInfo = projectRadar.get(index);
            Double lat = Double.parseDouble(projectInfo.get("latitude").toString());
            Double lng = Double.parseDouble(projectInfo.get("longitude").toString());
            LatLng ll = new LatLng(lat, lng);
            BitmapDescriptor backSquare = getDescriptor(projectInfo);

            OverlayOptions ooA = new MarkerOptions().position(ll).icon(backSquare).title(String.valueOf(index));
            mBaiduMap.addOverlay(ooA);
        }

        // 地图刷新
        MapStatus mMapStatus = new MapStatus.Builder().build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Adds a plain keyIcon marker only when cenpt is set and both coordinates differ from it; a
     * point that shares either its latitude or its longitude with cenpt is not drawn.
     */
    public void initProjects(double lat, double lng,String projectIndex){
        LatLng ll = new LatLng(lat, lng);
        if (null != cenpt && ll.latitude != cenpt.latitude
                && ll.longitude != cenpt.longitude) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(keyIcon);

            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmap).title(projectIndex);
            mBaiduMap.addOverlay(ooA);
        }
    }

    /**
     * Passing -1 tells the full overload to choose the background from projectStatus.
     */
    private BitmapDescriptor getDescriptor(Map<String, Object> projectInfo){
        return getDescriptor(projectInfo, -1, -1);
    }

    /**
     * Inflates a fresh card for each project, fills in the name and price, chooses the background,
     * and renders the card to a bitmap.
     */
    private BitmapDescriptor getDescriptor(Map<String, Object> projectInfo, int backSquareIds, int backTriangleIds){
        View view = getLayoutInflater().inflate(R.layout.project_maker, null);
        RelativeLayout backSquareIcon = view.findViewById(R.id.map_project_back_square);
        ImageView backTriangleIcon = view.findViewById(R.id.map_project_back_triangle);

        TextView projectName = view.findViewById(R.id.project_name);
        projectName.setText((String) projectInfo.get("projectName"));
        TextView priceTextView = view.findViewById(R.id.project_name_number);
        ImageView houseType = view.findViewById(R.id.house_price_type);
        houseType.setVisibility(View.VISIBLE);


        // mPrice is an optional nested map; a null map yields an empty price type and an empty
        // amount.
        Map<String, String> tempPrice = (Map<String, String>) projectInfo.get("mPrice");
        String priceType = tempPrice != null ? tempPrice.get("priceType") : "";
        String priceMoney = tempPrice != null ? tempPrice.get("priceMoney") : "";


        // If either the type or the amount is missing, the card shows the undecided-price text and
        // hides the badge. Otherwise it shows the amount with the unit, and sets a badge image
        // only for the two known price types.
        if (TextUtils.isEmpty(priceType) || TextUtils.isEmpty(priceMoney)) {
            priceTextView.setText("价格待定");
            houseType.setVisibility(View.GONE);
        } else {
            priceTextView.setText(priceMoney + "元/㎡");
            if ("起价".equals(priceType)) {
                houseType.setImageResource(R.drawable.page_map_xf_img_qj_white);
            } else if ("均价".equals(priceType)) {
                houseType.setImageResource(R.drawable.page_map_xf_img_jj_white);
            }
        }

        // With -1, projectStatus "3" switches to the gray square and triangle, and other statuses
        // keep the layout defaults; explicit resource ids override both.
        if(backSquareIds == -1){
            String projectStatus = (String) projectInfo.get("projectStatus");
            if ("3".equals(projectStatus)) {
                backSquareIcon.setBackgroundResource(R.drawable.page_map_img_sjbg_gray);
                backTriangleIcon.setImageResource(R.drawable.page_map_img_sj_gray);
            }
        }else{
            backSquareIcon.setBackgroundResource(backSquareIds);
            backTriangleIcon.setImageResource(backTriangleIds);
        }

        return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(view));
    }

    /**
     * Created in initView; the results of every searchFavourate call land in onGetPoiResult.
     */
    public void initNearbySearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch
                .setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                    @Override
                    public void onGetPoiResult(PoiResult result) {
                        // A null or not-found result clears the markers and tells the user.
                        if (result == null
                                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                            clearMark();
                            PromptHelper.displayMessage(HouseBaiduMapActivity.this, "对不起没有找到结果");
                            return;
                        }
                       else if(result.error == SearchResult.ERRORNO.KEY_ERROR){
                                clearMark();
                                PromptHelper.displayMessage(HouseBaiduMapActivity.this, "对不起百度没有收录该周边配套");
                                return;
                        }
                        else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                            clearMark();
                            mapResult = result;
                            myOverlayManager.setResult(result);
                            myOverlayManager.setBmp(keyIcon);
                            myOverlayManager.addToMap();
                            myOverlayManager.zoomToSpan();

                        }
                    }

                    // Detail results are not used; the detail search in onMarkerClick only sends
                    // the request.
                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult detailResult) {
                    }

                    @Override
                    public void onGetPoiDetailResult(
                            PoiDetailSearchResult detailResult) {
                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult result) {
                    }
                });
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // 退出时停止定位
        mLocClient.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        mMapView.onDestroy();
        mSearch.destroy();
        mPoiSearch.destroy();
        mLocClient.unRegisterLocationListener(myListener);
        super.onDestroy();
    }

    /**
     * OverlayManager that places the POI result markers and handles clicks on every marker of this
     * map.
     */
    private class MyOverlayManager extends OverlayManager {

        /**
         * Current POI result, replaced before each addToMap call; onMarkerClick indexes into it.
         */
        private PoiResult result;

        private int bmp;

        public void setResult(PoiResult result) {
            this.result = result;
        }

        public void setBmp(int id) {
            this.bmp = id;
        }

        public MyOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Three kinds of marker arrive here: radar markers titled with an index, untitled POI
         * markers whose zIndex is their position in result, and the untitled home marker.
         */
        @Override
        public boolean onMarkerClick(final Marker marker) {
            // New-house radar markers open the detail page for the entry at the title's index.
            if("newHouse".equals(mHouseType)&&isProject&&marker.getTitle()!=null){
                int index = Integer.valueOf(marker.getTitle());
                gotoDetail(projectRadar.get(index));
            }else{
                // An untitled marker other than the home marker, outside project mode, is a POI
                // result marker.
                if (marker != maker&&marker.getTitle()==null &&isProject==false) {
                    // zIndex was set to the POI's list position in getOverlayOptions.
                    PoiInfo poi = result.getAllPoi().get(marker.getZIndex());
                    mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                            .poiUid(poi.uid));

                    Button button = new Button(HouseBaiduMapActivity.this);
                    button.setBackgroundResource(R.drawable.content_bg_transparent);
                    button.setTextColor(Color.WHITE);
                    // Distance is measured from the reverse-geocoded center: a POI 0.01 degrees
                    // north of it is about 1111.95 away, shown as "1.11".
                    double distance = calculateDistance(dLat, dLng, marker.getPosition().latitude, marker.getPosition().longitude);
                    button.setText(poi.name + "\n" + poi.address + "\n距房源直线距离"
                            + df.format(distance / 1000) + "公里");

                    InfoWindow infoWindow = new InfoWindow(button, poi.location, -90);
                    mBaiduMap.showInfoWindow(infoWindow);

                    // mMarker tracks the highlighted marker. The first click highlights the
                    // clicked marker; clicking a different marker restores the old one to keyIcon
                    // and highlights the new one; clicking the same marker again changes nothing.
                    if (mMarker == null) {
                        mMarker = marker;
                        mMarker.setIcon(BitmapDescriptorFactory.fromResource(pressKeyIcon));
                    } else if (mMarker != marker) {
                        mMarker.setIcon(BitmapDescriptorFactory.fromResource(keyIcon));
                        marker.setIcon(BitmapDescriptorFactory.fromResource(pressKeyIcon));
                        mMarker = marker;
                    }

                    // 地图刷新
                    MapStatus mMapStatus = new MapStatus.Builder().build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                } else { //plan navigation node
                    // Titled markers are the radar points drawn by requestProject or initProject.
                    if(marker.getTitle()!=null){
                        Button button = new Button(HouseBaiduMapActivity.this);
                        button.setBackgroundResource(R.drawable.content_bg_transparent);
                        button.setTextColor(Color.WHITE);
                        if (mMarker == null) {
                            mMarker = marker;
                            mMarker.setIcon(BitmapDescriptorFactory.fromResource(pressKeyIcon));
                        } else if (mMarker != marker) {
                            mMarker.setIcon(BitmapDescriptorFactory.fromResource(keyIcon));
                            marker.setIcon(BitmapDescriptorFactory.fromResource(pressKeyIcon));
                            mMarker = marker;
                        }
                        double distance = calculateDistance(dLat, dLng, marker.getPosition().latitude,marker.getPosition().longitude);
                        // Radar text is used when the title is numeric or no POI search has
                        // succeeded yet, provided project mode is on and radar data exist.
                        // Otherwise the title serves as the name and the address comes from result
                        // at the marker's zIndex.
                        if ((MatcherHelper.isNumeric(marker.getTitle())||mapResult==null)&&isProject&&projectRadar!=null&&projectRadar.size()>0) {
                            int index = Integer.valueOf(marker.getTitle());
                            button.setText(projectRadar.get(index).get("title")+ "\n" + projectRadar.get(index).get("address") + "\n距房源直线距离"
                                    + df.format(distance / 1000) + "公里");
                                                   }else{
                        PoiInfo poi = result.getAllPoi().get(marker.getZIndex());
                        button.setText(marker.getTitle()+ "\n" + poi.address + "\n距房源直线距离"
                                    + df.format(distance / 1000) + "公里");
                        }
                        InfoWindow infoWindow = new InfoWindow(button, marker.getPosition(), -90);
                        mBaiduMap.showInfoWindow(infoWindow);
                        MapStatus mMapStatus = new MapStatus.Builder().build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    } else if (marker == maker) {
                        navigate();
                    }
                }

            }
            // Every click is consumed.
            return true;
        }
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> list = new ArrayList();
            List<PoiInfo> poiInfos = result.getAllPoi();
            // One descriptor built from bmp is shared by all markers of this result.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(bmp);
            for (int i = 0; i < poiInfos.size(); i++) {
                MarkerOptions option = new MarkerOptions().position(poiInfos.get(i).location).icon(bitmap);
                list.add(option);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                marker.setZIndex(i);
            }
            return list;
        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus arg0) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            if (isFirstLoc) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                isFirstLoc = false;
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            PromptHelper.displayMessage(this, R.string.map_no_result_found);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            PromptHelper.displayMessage(this, R.string.map_no_result_found);
            return;
        }
        // dLat and dLng come from the geocoder's location for cenpt, not from the intent strings.
        dLat = result.getLocation().latitude;
        dLng = result.getLocation().longitude;
        RelativeLayout.LayoutParams layParams = (RelativeLayout.LayoutParams) project_address.getLayoutParams();
        //获取当前的布局参数
        if (TextUtils.isEmpty(projectName)) {
            //布局中隐藏控件
            project_name.setVisibility(View.GONE);
            // Without a name, the address view gets the dip_10 top margin; with a name, its margin
            // is 0.
            layParams.topMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        } else {
            project_name.setVisibility(View.VISIBLE);
            project_name.setText(projectName);
            layParams.topMargin = 0;
        }
        // projectAddress keeps the geocoder's address, while the card shows the address passed in
        // the intent.
        projectAddress = result.getAddress();
        project_address.setText(mAddress);
        maker = null;
        // The card is rendered again each time, so name changes reach the marker bitmap.
        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(view));

        MarkerOptions oo = new MarkerOptions().position(result.getLocation())
                .icon(mCurrentMarker);

        // maker must hold the live home marker, because onMarkerClick compares clicked markers
        // against it to start navigation.
        maker = (Marker) mBaiduMap.addOverlay(oo);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
    }

    /**
     * Measures with UNSPECIFIED so the view takes its natural size, lays it out at the origin, and
     * returns its drawing cache as the bitmap, so the view does not need to be attached.
     */
    public Bitmap convertViewToBitmap(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap result = view.getDrawingCache();
        return result;
    }

    private void gotoDetail(Map<String, Object> projectInfo){
        //projectId, projectType, projectName, pic
        String projectId = (String)projectInfo.get("projectId");
        String pic = (String)projectInfo.get("pic");
        String projectName = (String)projectInfo.get("projectName");
        String projectType = (String)projectInfo.get("projectType");
        //转中间类型
        if("residence".equals(projectType)){
            projectType = "1";
        }else if("office".equals(projectType)){
            projectType = "3";
        }else if("villa".equals(projectType)){
            projectType = "2";
        }

        Intent intent = new Intent(HouseBaiduMapActivity.this, NewHouseDetailActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectType", projectType);
        intent.putExtra("projectName", projectName);
        intent.putExtra("pic", pic);
        startActivity(intent);
    }

    private void navigate(){
        //判断是否拥有权限
        boolean flag = false;
        // If any of the location permissions is missing, both are requested and navigation resumes
        // from the permission callback.
        for (String str : authBaseArr) {
            if (ActivityCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                flag = true;
                break;
            }
        }
        //权限申请
        if (flag) {
            // onRequestPermissionsResult calls navigate again once everything is granted.
            requestPermissions(authBaseArr, authBaseRequestCode);
            return;
        }

        // The set of map apps that AmapUtil finds installed decides which route opener runs.
        final AmapUtil amapUtil= AmapUtil.getInstance(HouseBaiduMapActivity.this);
        List<String> packages = amapUtil.getApkList();

        if(packages==null||packages.size()==0){
            // With no app installed, the browser map is opened with the device fix as the start
            // and the intent coordinates as the destination; this helper takes longitude before
            // latitude.
            amapUtil.openBrowserMap(HouseBaiduMapActivity.this, String.valueOf(longitude) , String.valueOf(latitude) , projectName , dLongitude , dLatitude);
        }else {
            // With exactly one app, its package name picks the helper, and any single app other
            // than the two named packages falls through to the Tencent helper.
            if (1 == packages.size()) {
                if (packages.contains("com.baidu.BaiduMap".toLowerCase())) {
                    // This helper gets only the destination; the Gaode and Tencent helpers also
                    // get the device fix as the start.
                    amapUtil.openBaiduNavi(HouseBaiduMapActivity.this, dLatitude, dLongitude, projectName);
                } else if (packages.contains("com.autonavi.minimap".toLowerCase())) {
                    amapUtil.openGaodeMapToGuide(HouseBaiduMapActivity.this, String.valueOf(latitude), String.valueOf(longitude), dLatitude, dLongitude, projectName);
                }else{
                    amapUtil.openTencentMap(HouseBaiduMapActivity.this, latitude, longitude,dLatitude, dLongitude, projectName);
                }
            } else {
                // With several apps, a popup lists them and the chosen entry's name picks the
                // helper, with the Tencent helper as the fallback.
                List<Map<String, Object>> datas = amapUtil.getDataList();
                SelectPopupwindow popupwindow = new SelectPopupwindow(HouseBaiduMapActivity.this);
                popupwindow.setDataList(datas);
                popupwindow.setClicklistener(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object object) {
                        if (object instanceof Map) {
                            String name = (String) ((Map<String, Object>) object).get("name");
                            if ("百度地图".equals(name)) {
                                amapUtil.openBaiduNavi(HouseBaiduMapActivity.this, dLatitude, dLongitude, projectName);
                            } else if ("高德地图".equals(name)) {
                                amapUtil.openGaodeMapToGuide(HouseBaiduMapActivity.this, String.valueOf(latitude), String.valueOf(longitude), dLatitude, dLongitude, projectName);
                            } else{
                                amapUtil.openTencentMap(HouseBaiduMapActivity.this, latitude, longitude,dLatitude, dLongitude, projectName);
                            }
                        }
                    }
                });
                popupwindow.showPopup(getBottomLine());
            }
        }

    }

    /**
     * Flat approximation: the longitude difference is scaled by the cosine of the mean latitude,
     * since (lat1+lat2)/360·π is that mean in radians, then combined with the latitude difference
     * through hypot. R sets the unit, and callers divide by 1000 and label the result kilometers.
     * At latitude 30°, 0.01° of longitude gives about 962.96 and 0.01° of latitude about 1111.95,
     * about 1470.96 together.
     */
    public Double calculateDistance(double lat1, double lon1, double lat2, double lon2){
        Double R = 6370996.81;
        Double iLon1 = ( Math.PI * R ) * Math.cos((lat1+lat2) / 360 * Math.PI) * ((lon2-lon1)/180);
        Double iLat1 = ( Math.PI * R ) * ((lat2-lat1)/180);
        return Math.hypot(iLon1,iLat1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == authBaseRequestCode){
            // Any denied permission aborts with a message. An empty grantResults (an interrupted
            // request) does not navigate.
            if (grantResults.length == 0){
                return;
            }
            for (int ret :grantResults){
                if (ret != PackageManager.PERMISSION_GRANTED){
                    PromptHelper.displayMessage(this, "缺少导航基本的权限!");
                    return;
                }
            }
            navigate();
        }
    }

}
