/*
 * Shows a property's surroundings on an embedded Baidu map: a dot and name label at the property,
 * plus a row of tabs for nearby projects and for bus, subway, school and hospital points of
 * interest. getData is the entry point. It stores the coordinates and text passed in, centres the
 * map, then starts two loads without either waiting for the other: a server request for nearby
 * projects and a chain of four keyword searches run one after another. Whichever load finishes
 * last builds the tab row and clicks its first tab. tabClick then redraws markers through the
 * inner overlay manager, which reads the shared isProject flag and result lists; taps on the map
 * area or on markers open a full-screen map activity for the selected tab.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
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
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.internal.LinkedTreeMap;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.map.BaiduMapActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.MyRelLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMapItemFragment extends BasePackFragment{
    private TextView addressText;
    private String projectId;
    /**
     * Pixel sizes read from dimension resources in initData and truncated to int; they size the
     * map height, the tabs and the padding of marker labels.
     */
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip7;
    private int dip10;
    private int dip11;
    private int dip18;
    private int dip26;

    //百度地图的相关设置
    private BaiduMap baiduMap;
    private MyOverlayManager myOverlayManager; //附近房源的标记
    private List<PoiInfo> mapResult = null; //周边的搜索结果
    private LinearLayout mapTabLayout;// 地图上放置标签的布局
    /**
     * Filtered results per category, keyed by the index into tabMenu (0 bus to 3 hospital). Tab
     * tags are that index plus one, because tag 0 is the nearby-projects tab.
     */
    private Map<Integer,List<PoiInfo>> tabMenuResult  = new HashMap<Integer, List<PoiInfo>>();
    private TextureMapView mapView;
    private PoiSearch mPoiSearch=null;
    /**
     * Index of the category whose search is in flight; any value at or past tabMenu.length means
     * the search chain has ended.
     */
    private int tabMenuKey=0;
    /**
     * Tag of the selected tab: 0 for projects, 1 to 4 for the tabMenu entries in order. It starts
     * at -1, so the first tabClick never returns early.
     */
    private int tabKey =-1;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Search keywords in the order they run. Their positions fix both the tabMenuResult keys and
     * the tab tags.
     */
    private String[] tabMenu = {"公交", "地铁", "学校", "医院"};
    /**
     * Set by tabClick and read by MyOverlayManager.getOverlayOptions to choose project markers
     * instead of POI markers.
     */
    private boolean isProject =false;
    private LatLng cenpt ;// 定位的中心点
    private DecimalFormat df = new DecimalFormat("#0.##");
    private String dLongitude ;//页面经度
    private String dLatitude;//页面纬度
    private String projectName; //楼盘的名称
    private String address; //楼盘的地址
    /**
     * Drawables for the current tab, assigned in tabClick.
     */
    public int keyIcon;
    public int pressKeyIcon;
    private double dLng;
    private double dLat;
    /**
     * Nearby projects from the server, minus the current one. It stays null until the request
     * ends, then holds a list, which is empty on failure or no results; searchFavourate treats
     * null as a request still pending.
     */
    private ArrayList<LinkedTreeMap<String, Object>> projectRadar = null;
    private Object[] param;
    /**
     * Label view of the most recently inflated marker, overwritten on each getDescriptor call.
     */
    private TextView project_name;
    private MyRelLayout relLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_map_new;
    }

    @Override
    protected void initData() {
        super.initData();
        // getDimension returns pixels as a float, and the cast truncates it, so 10.5 becomes 10.
        dip3 = (int) getActivity().getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) getActivity().getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) getActivity().getResources().getDimension(R.dimen.dip_5);
        dip7 = (int) getActivity().getResources().getDimension(R.dimen.dip_7);
        dip10 = (int) getActivity().getResources().getDimension(R.dimen.dip_10);
        dip11 = (int) getActivity().getResources().getDimension(R.dimen.dip_11);
        dip18 = (int) getActivity().getResources().getDimension(R.dimen.dip_18);
        dip26 = (int) getActivity().getResources().getDimension(R.dimen.dip_26);
    }

    @Override
    protected void initView() {
        addressText = findViewById(R.id.address_text);
        mapTabLayout = findViewById(R.id.map_tab_layout);
        mapView = findViewById(R.id.item_map_mapview);
        relLayout = findViewById(R.id.map_rel_layout);
        // Map controller used for all camera, overlay and listener calls below.
        baiduMap = mapView.getMap();
        LinearLayout baiduMapLayout = findViewById(R.id.item_map_root_layout);
        // The root layout and the tabs share one listener, which tells them apart by view id; a
        // root click opens the full-screen map.
        baiduMapLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Hides the map view's second child when it is an image or zoom control; INVISIBLE keeps
        // its space in the layout.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //地图宽高比 678:280
        int mapHeight = (int) ((Utils.getScreenWidth(getActivity())-dip18*2) * 1.0f / 678 * 280);
        RelativeLayout.LayoutParams mapViewLayoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
        mapViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        mapViewLayoutParams.height = mapHeight;
        mapView.setLayoutParams(mapViewLayoutParams);
    }

    @Override
    public void getData(Object... params) {
        // Expects six arguments in this order: longitude text, latitude text, project id, project
        // name, address and the ScrollView. The views found in initView are used right away.
        param=params;
        dLongitude = (String) params[0];
        dLatitude = (String) params[1];
        projectId = (String) params[2];
        projectName = (String) params[3];
        address = (String) params[4];
        ScrollView scrollView = (ScrollView) params[5];
        relLayout.setScrollView(scrollView);
        addressText.setText("地址："+address);
        mapView.setZoomControlsPosition(new Point());//设置缩放控件位置
        // A plain map tap only closes any open info window; POI taps do nothing.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
            @Override
            public void onMapClick(LatLng latLng) {
                baiduMap.hideInfoWindow();
            }
        });
        // 对Marker的点击
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        // Non-null text that is not a number falls back to a fixed point, so the map still has a
        // centre. dLatitude and dLongitude keep the original text, and that text is what the
        // server request sends.
        try {
            double lat = Double.parseDouble(dLatitude);
            double lon = Double.parseDouble(dLongitude);
            cenpt = new LatLng(lat, lon);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Double lat = 41.8086447835;
            Double lon = 123.432790922;
            cenpt = new LatLng(lat, lon);
        }
        // Created only after cenpt is set, because the property dot and label are placed at cenpt.
        myOverlayManager = new MyOverlayManager(baiduMap);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 地图定位的模式
        mCurrentMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL;
        // 以默认图标定位
        baiduMap.setMyLocationConfiguration(new com.baidu.mapapi.map.MyLocationConfiguration(
                mCurrentMode, true, null));
        mapView.showZoomControls(false);
        // The order matters: initNearbySearch creates mPoiSearch, and the searchFavourate(0) call
        // inside initMap uses it.
        initNearbySearch();
        initMap();
    }

    /**
     * Asks the server for projects near the page coordinates, with distance 1, and stores them in
     * projectRadar.
     */
    private void getNewHouseMapData(String projectId) {
        Map<String ,Object> data = new HashMap<>();
        data.put("latitude",  String.valueOf(dLatitude));
        data.put("longitude", String.valueOf(dLongitude));
        data.put("projectId", projectId);
        data.put("distance",1);
        RequestHelper.readDataFromUrl(getActivity(),data, "https://api.property-listings.example/apiv1/house/fetchNearByProject",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                ArrayList<LinkedTreeMap<String, Object>> resultMap = (ArrayList<LinkedTreeMap<String, Object>>) map.get("content");
                // Removes only the first entry whose projectId matches the current project, so the
                // property is not listed beside itself. Each entry must carry a projectId.
                if (resultMap != null && !TextUtils.isEmpty(projectId)) {
                    for (int i = 0; i <resultMap.size(); i++) {
                        String houseProjectId = resultMap.get(i).get("projectId").toString();
                        if (projectId.equals(houseProjectId)) {
                            resultMap.remove(i);
                            break;
                        }
                    }
                }
                // An absent or empty list becomes a new empty list, so projectRadar is non-null
                // once the request ends.
                if (resultMap==null||resultMap.size()==0) {
                    projectRadar =new ArrayList<>();;
                }else {
                    projectRadar =resultMap;
                }
                // Key 3 (hospital) is stored last in the search chain, so its presence means all
                // four searches are done. The tabs are built here only when the searches finished
                // before this reply; otherwise searchFavourate builds them.
                if (tabMenuResult.containsKey(3)) {
                    try {
                        initTabMenu();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void doFail(int errorCode) {
                // A failure still sets an empty list, so the tab row can be built from the POI
                // results alone.
                projectRadar = new ArrayList<>();
                if (tabMenuResult.containsKey(3)) {
                    initTabMenu();
                }

            }
        },false);
    }

    /**
     *
     * 初始化地图
     *
     */
    public void initMap() {
        // Centres on cenpt at zoom 15 before starting both loads. Calling this again reissues the
        // server request and restarts the search chain at category 0, overwriting the stored
        // results.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newLatLngZoom(cenpt, 15f);
        baiduMap.setMapStatus(mapStatusUpdate);
        getNewHouseMapData(projectId);
        searchFavourate(0);

    }

    /**
     * 清除百度地图上的标记
     */
    private void clearMark() {
        // Removes every overlay from the map, including the property dot and label.
        baiduMap.clear();

    }
    /**
     * 搜索
     */
    public void searchFavourate(int key)
    {
        // Records the category so the result listener knows where to store its results. The
        // listener increments the value and calls back here, so one search runs at a time, in
        // tabMenu order.
        tabMenuKey=key;
        // Past the last category, the tabs are built now if the server reply has arrived;
        // otherwise getNewHouseMapData's callback builds them.
        if (tabMenuKey >= tabMenu.length){
            if (projectRadar!=null) {
                try {
                    initTabMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Searches for the keyword within 1000 m of cenpt and asks for the first page of up to 20
        // results. Detail level 2 is requested because the listener's filter reads
        // poiDetailInfo.distance.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                //location 表示范围中心点
                .location(cenpt)
                //radius 半径 int 单位m 范围0-50000
                .radius(1000)
                .pageCapacity(20)
                //国内的POI搜索 keyword 搜索关键字
                .keyword(tabMenu[tabMenuKey])
                .pageNum(0)
                //scope 搜索结果详细程度,默认为1，取值为1或2  1，返回基本信息；2，返回POI详细信息
                .scope(2));
    }
    
    /**
     * Adds one tab per non-empty group, then selects the first. For example, with 5 projects, 12
     * bus stops and no subway results, tags 0 and 1 are added and tag 0 is clicked. Tabs are
     * appended to whatever mapTabLayout already holds. If every group is empty, no tab is added.
     */
    private void initTabMenu(){
        if (projectRadar.size() > 0) {
            String string = "附近楼盘(" + projectRadar.size() + ")";
            createTabText(string, 0);
        }
        for (int i = 0; i < tabMenu.length; i++) {
            List<PoiInfo> poiInfoList = tabMenuResult.get(i);
            String string = tabMenu[i] + "(";
            if (poiInfoList != null && poiInfoList != null && poiInfoList.size() > 0) {
                string += poiInfoList.size() + ")";
                createTabText(string, i + 1);
            }
        }
        if (mapTabLayout.getChildCount() > 0) {
            // performClick goes through clickListener to tabClick, which draws the first group's
            // markers.
            mapTabLayout.getChildAt(0).performClick();
        }
    }
    /**
     * 生成标签菜单。如 附近楼盘 公交 地铁 学校 医院
     * @param text
     * @param key
     */
    private void createTabText(String text,int key){
        // Each tab gets a generated id, which tabClick matches. Its tag holds the group key: 0 for
        // projects, 1 to 4 for the categories.
        TextView textView=new TextView(getActivity());
        textView.setBackgroundResource(R.drawable.back_corner_solidf5f5f5);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        textView.setPadding(dip10, 0, dip10, 0);
        textView.setId(ToolHelper.generateViewId());
        textView.setTag(key);
        textView.setOnClickListener(clickListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip26);
        params.rightMargin =dip11;
        mapTabLayout.addView(textView,params);
    }
    /** 附近房源搜索请求 */
    public void initNearbySearch(){
        // One PoiSearch serves all four category searches, and its results come back through this
        // listener.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Results that arrive after the chain has ended are ignored.
                if (tabMenuKey>= tabMenu.length){
                    return;
                }
                List<PoiInfo> poiInfos = new ArrayList<>();
                if (poiResult!=null&&poiResult.getAllPoi()!=null){
                    for (int i=0;i<poiResult.getAllPoi().size();i++){
                        // Keeps only results within 1000 m by their reported distance, the same as
                        // the search radius; each result must carry poiDetailInfo.
                        if (poiResult.getAllPoi().get(i).poiDetailInfo.distance<=1000) {
                            poiInfos.add(poiResult.getAllPoi().get(i));
                        }
                    }
                }
                // An empty list is stored too, so key 3 is present once the last search returns;
                // getNewHouseMapData checks for that key.
                tabMenuResult.put(tabMenuKey,poiInfos);
                //依次搜索下一个分类
                searchFavourate(++tabMenuKey);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * 把搜到的结果显示在地图上。
     * @param poilist
     */
    private void showPoiResult(List<PoiInfo> poilist){
        // An empty group only shows a message and returns without clearing, so the previous
        // markers stay on the map.
        if (poilist==null || poilist.size()==0){
            PromptHelper.displayMessage(getActivity(),"对不起没有找到结果");
            return;
        }
        clearMark();
        mapResult = poilist;
        // The manager reads this list in getOverlayOptions when isProject is false.
        myOverlayManager.setResult(poilist);
        myOverlayManager.addToMap();
    }

    public void nextBigMap(){
        NewHouseMapAdapter.MapType mapType  = getMapType();
        nextBigMap(mapType);
    }
    
    /**
     * cenpt must already be set, which getData does. The project list is passed as a serializable
     * extra and is null if the server has not replied yet; the adapter class is passed by name as
     * text.
     */
    public void nextBigMap(NewHouseMapAdapter.MapType mapType) {
        Intent mapIntent = new Intent(getActivity(), BaiduMapActivity.class);
        mapIntent.putExtra("mapType", mapType);
        mapIntent.putExtra("longitude", cenpt.longitude);
        mapIntent.putExtra("latitude", cenpt.latitude);
        Bundle bundle = new Bundle();
        bundle.putSerializable("radar", projectRadar);
        mapIntent.putExtras(bundle);
        mapIntent.putExtra("projectName", projectName);
        mapIntent.putExtra("houseType", "newHouse");
        mapIntent.putExtra("address",address);
        mapIntent.putExtra("adapterStr", "com.miretia.xiaoer_public.component.NewHouseMapAdapter");
        startActivity(mapIntent);
    }
    
    /**
     * Maps tab tags to map types. -1 (no tab chosen yet) and any unknown value fall back to
     * project.
     */
    private NewHouseMapAdapter.MapType getMapType(){
        NewHouseMapAdapter.MapType mapType = NewHouseMapAdapter.MapType.project;
        switch (tabKey){
            case 0:
                mapType  = NewHouseMapAdapter.MapType.project;
                break;
            case 1:
                mapType = NewHouseMapAdapter.MapType.bus;
                break;
            case 2:
                mapType = NewHouseMapAdapter.MapType.metro;
                break;
            case 3:
                mapType = NewHouseMapAdapter.MapType.school;
                break;
            case 4:
                mapType = NewHouseMapAdapter.MapType.hospital;
                break;
        }
        return mapType;
    }

    /**
     * Highlights the tab whose id matches and resets the others, reading the group key from the
     * matching tab's tag. If no id matches, tag stays 0.
     */
    private void tabClick(int chooseId){
        int tag =0;
        for (int i = 0; i <mapTabLayout.getChildCount() ; i++) {
            TextView autoGridView = (TextView) mapTabLayout.getChildAt(i);
            if (chooseId==autoGridView.getId()) {
                tag = (int) autoGridView.getTag();
                autoGridView.setTextColor(0xFFFF6F28);
                autoGridView.setBackgroundResource(R.drawable.back_corner_solidfff0e8);
            }else {
                autoGridView.setTextColor(Color.BLACK);
                autoGridView.setBackgroundResource(R.drawable.back_corner_solidf5f5f5);
            }
        }
        // Clicking the current tab again does nothing, so markers are not redrawn.
        if (tabKey ==tag){
            return;
        }
        tabKey =tag;
        switch (tabKey){
            case 0:
                // This branch does not clear the map here, because getOverlayOptions reaches
                // initProject, which clears it first.
                if (projectRadar!=null&&projectRadar.size()>0){
                    keyIcon = R.drawable.project_map_nav;
                    pressKeyIcon = R.drawable.project_map_nav_press;
                    isProject =true;
                    myOverlayManager.addToMap();
                }else {
                    clearMark();
                    PromptHelper.displayMessage(getActivity(),"暂无附近楼盘信息");
                }
                break;
            case 1:
                keyIcon = R.drawable.bus_map_nav;
                pressKeyIcon = R.drawable.bus_map_nav_press;
                isProject = false;
                // The tab tag minus one gives the tabMenuResult key; for example, tag 1 reads key
                // 0 (bus).
                mapResult =tabMenuResult.get(tag-1);
                showPoiResult(mapResult);
                break;
            case 2:
                keyIcon = R.drawable.subwap_map_nav;
                pressKeyIcon = R.drawable.subwap_map_nav_press;
                isProject = false;
                mapResult =tabMenuResult.get(tag-1);
                showPoiResult(mapResult);
                break;
            case 3:
                keyIcon = R.drawable.school_map_nav;
                pressKeyIcon = R.drawable.school_map_nav_press;
                isProject = false;
                mapResult =tabMenuResult.get(tag-1);
                showPoiResult(mapResult);
                break;
            case 4:
                keyIcon = R.drawable.hospital_map_nav;
                pressKeyIcon = R.drawable.hospital_map_nav_press;
                isProject = false;
                mapResult = tabMenuResult.get(tag-1);
                showPoiResult(mapResult);
                break;
        }
        // Every tab change re-centres the map at zoom 14.8, slightly wider than the initial 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(cenpt).zoom(14.8f).build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }
    /**
     * Any view other than the root layout is treated as a tab.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_map_root_layout) {//大地图
                nextBigMap();
            } else {//点击切换
                tabClick(v.getId());
            }
        }
    };
    /**
     * 自定义覆盖物管理
     */
    private class MyOverlayManager extends OverlayManager {
        /**
         * POIs drawn when isProject is false; set by showPoiResult.
         */
        private List<PoiInfo> result;
        public void setResult(List<PoiInfo> result) {
            this.result =result;
        }

        public MyOverlayManager(BaiduMap map) {
            super(map);

        }

        /**
         * Builds markers in draw order: group markers get zIndex 0 to n-1, the centre dot gets n,
         * and the property label gets n+1. For example, with 3 POIs the markers are 0, 1 and 2,
         * the dot is 3 and the label is 4, so the label stays on top.
         */
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            // 覆盖物图像绘制
            List<OverlayOptions> overlaysList = new ArrayList<OverlayOptions>();
            int zIndex = 0;
            if (!isProject){
                List<PoiInfo> poilist = result;
                for (int i = 0; i < poilist.size(); i++) {
                    String poiName = poilist.get(i).name;
                    // POIs without a name get no marker but still count toward n, so the dot's
                    // zIndex stays equal to the list size.
                    if (!TextUtils.isEmpty(poiName)) {
                        BitmapDescriptor bitmap = getDescriptor(poiName,R.drawable.page_xf_detail_map_lp, R.drawable.page_detail_map_img_sj_white);
                        OverlayOptions marker = new MarkerOptions()
                                .position(poilist.get(i).location)
                                .icon(bitmap)
                                .zIndex(i);
                        overlaysList.add(marker);
                    }
                }
                zIndex +=poilist.size();
            }else {
                initProject(overlaysList);
                zIndex +=projectRadar.size();
            }
            BitmapDescriptor bit = BitmapDescriptorFactory
                    .fromResource(R.drawable.page_detail_map_img_location);
            MarkerOptions location = new MarkerOptions().position(cenpt).icon(bit).zIndex(zIndex);
            // Anchored at its middle so the dot sits on the point; the label keeps the default
            // anchor.
            location.anchor(0.5f, 0.5f);
            overlaysList.add(location);
            zIndex++;
            BitmapDescriptor bitmap = getDescriptor(projectName);
            MarkerOptions myLocation = null;
            myLocation = new MarkerOptions().position(cenpt).icon(bitmap);
            myLocation = myLocation.zIndex(zIndex);
            overlaysList.add(myLocation);
            return overlaysList;
        }

        /**
         * Any marker tap or map tap handled by this manager opens the full-screen map.
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            nextBigMap();
            return true;
        }

        @Override
        public void onMapClick(LatLng latLng) {
            super.onMapClick(latLng);
            nextBigMap();
        }

    }

    /**
     * Clears the map, then adds a labelled marker for each nearby project, with zIndex equal to
     * its index. Each entry must hold a latitude and a longitude whose text parses as a double.
     */
    private void initProject(List<OverlayOptions> overlaysList) {
        clearMark();
        for (int i = 0; i <projectRadar.size() ; i++) {
            Map<String, Object> project = projectRadar.get(i);
            double lat;
            double lng;
            Object lat1 = project.get("latitude");
            lat = Double.parseDouble(lat1.toString());
            Object lng1 = project.get("longitude");
            lng = Double.parseDouble(lng1.toString());
            LatLng centerp = new LatLng(lat, lng);
            BitmapDescriptor bitmap = getDescriptor((String) project.get("projectName"),R.drawable.page_xf_detail_map_lp, R.drawable.page_detail_map_img_sj_white);
            OverlayOptions marker = new MarkerOptions().position(centerp).icon(bitmap).zIndex(i);
            overlaysList.add(marker);

        }
    }
    //获取layout的view
    private BitmapDescriptor getDescriptor(String projectName){
        return getDescriptor(projectName,-1,-1);
    }
    /**
     * A resourceId of -1 keeps the layout's default bubble, which is used for the property label.
     * Any other value restyles the bubble with the given background, triangle, grey text and
     * padding.
     */
    private BitmapDescriptor getDescriptor(String projectName,int resourceId,int resourceTriangle){
        View po = getLayoutInflater().inflate(R.layout.project_maker_second, null);
        LinearLayout view = po.findViewById(R.id.map_project_back_square);
        ImageView sjView = po.findViewById(R.id.map_project_back_triangle);
        project_name = po.findViewById(R.id.project_name);//地图上的楼盘名字
        project_name.setText(projectName);
        project_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        if (resourceId!=-1){
            view.setBackgroundResource(resourceId);
            sjView.setImageResource(resourceTriangle);
            project_name.setTextColor(0xFF333333);
            project_name.setPadding(dip3,dip4,dip3,dip4);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sjView.getLayoutParams();
            // Moves the triangle from the bubble's bottom edge to its top, offset by the bubble
            // height less half of dip4, so it overlaps the bubble's lower edge. For example, a 40
            // px bubble with dip4 at 8 px gives a 36 px top margin.
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP,view.getId());
            // measure(0,0) is UNSPECIFIED in both directions, which gives the bubble's natural
            // height before the margin is computed.
            view.measure(0,0);
            layoutParams.topMargin = view.getMeasuredHeight() - dip4 / 2;
            sjView.setLayoutParams(layoutParams);
        }
        return BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(po));
    }
    /**
     * The inflated view is never attached to a window, so it is measured at natural size and laid
     * out here; without layout it would have zero size and draw nothing. The returned bitmap is
     * the view's drawing cache.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    // -----------------百度地图的其他方法-----------------
    @Override
    public void onResume() {
        // TextureMapView must be told about resume, pause and destroy so it can manage its
        // rendering.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 110 with the first permission granted reruns initMap, which restarts both
        // loads.
        switch (requestCode) {
            case 110:
                if (grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        initMap();
                    }

                }
        }
    }
}
