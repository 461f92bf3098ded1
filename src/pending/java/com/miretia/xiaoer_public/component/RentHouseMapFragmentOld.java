/*
 * Shows houses for sale or rent on a Baidu map, grouped by region, plate or project depending on
 * zoom, and opens a bottom sheet listing a project's houses when its marker is tapped.
 * setFilterKind must run before the view is created, because onCreateView picks the layout and
 * filter from mapKind; onActivityCreated then runs initMap before applyKind, which sets the URLs
 * and starts the first query. searchHouses fills the shared filterParams map with filters and the
 * visible bounds, replaces houseList with the reply, and lets MapOverlayManager turn that list
 * into markers whose titles are indexes into houseList. Camera moves end in
 * onMapStatusChangeFinish, which picks the level from the zoom and queries again when the bounds
 * have changed; marker taps zoom in or load a project's houses.
 */
package com.miretia.xiaoer_public.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.map.MarkerOverlayManager;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterParamHelper;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandHouseAdapter;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.adapter.RentHouseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示地图的fragment
 */
public class RentHouseMapFragmentOld extends Fragment {
    /**
     * Copied as strings from LocationConfig in initMap; parsed in moveToCircum and buildOverlays,
     * so an empty value skips the circle and a non-numeric one falls back to fixed coordinates.
     */
    private String locationLng;
    private String locationLat;
    private BaiduMap baiduMap = null;
    private TextureMapView mapView = null;
    private RelativeLayout projectListLayout;
    /**
     * Result of the last subUrl query; marker titles hold indexes into this list, so replacing it
     * can leave existing markers with indexes past its end, which clearMarkerHighlight checks for.
     */
    private List<Map<String, Object>> houseList = new ArrayList<>();
    /**
     * Houses of the selected project from houseUrl, shown by the adapter in the bottom sheet.
     */
    List<Map<String, Object>> regionList = new ArrayList<>();
    private LinearLayout bottomLayout;
    private TextView plotNameView;
    private TextView projectCountView;
    private RecyclerView listView;
    private RecyclerView.Adapter adapter;
    private LocationClient locationClient;
    private String leftLng;
    private String leftLat;
    private String rightLng;
    private String rightLat;

    /**
     * -1 means no kind was set, and applyKind then finishes the activity; 1 selects the sale
     * layout, URLs and adapter, while 12 and 23 select the rent ones.
     */
    private int mapKind = -1;
    private FilterFragment filterFragment;
    private MapOverlayManager mapOverlay;
    /**
     * Set once a finished camera move shows bounds other than the last query's; while set, a reply
     * does not re-fit the camera, so the view the user chose stays put.
     */
    private boolean needRefresh = false;
    private String nameField = "";
    private String subName, houseUrl;
    private int titlePadding;
    private String searchTitle = "";
    /**
     * Key of the house list in the houseUrl reply.
     */
    private String contentKey = "content";
    private String subUrl;
    private String subNumber;
    private String subId;
    /**
     * 1 for kind 1 and 2 for kinds 12 and 23; decides which parameter names are renamed before
     * each request.
     */
    private int dataType;
    private List<Map<String, Object>> plateList = new ArrayList<>();
    /**
     * Only read in SecondAndRentMapSearchHouseActivity, where the first search drops filterBean
     * instead of applying it.
     */
    private boolean firstSearch = true;
    /**
     * isCircum comes from the intent; pendingCircum stays true until the target house's marker has
     * been highlighted once, and while true searches send a centre point.
     */
    private boolean isCircum=false;
    private boolean pendingCircum=false;
    /**
     * Position of the house the map centres on in surrounding mode, read from the intent only when
     * mapType is 0.
     */
    private LatLng houseLatLng;
    private Handler handler = new Handler();

    FilterFragment.FilterShowListener visibilityListener = new FilterFragment.FilterShowListener() {
        @Override
        public void onShowChange(boolean isShow) {
        }
    };
    /**
     * Takes over the filter's parameter map and hides the bottom sheet before any new query.
     */
    FilterFragment.FilterSelectListener filterListener = new FilterFragment.FilterSelectListener() {
        @Override
        public void onSelect(FilterFragment.FilterSelection fr, Map<String, Object> param) {
            // This map becomes the shared query map, so later searches write bounds, zoom and
            // title into it as well.
            filterParams = param;
            bottomLayout.setVisibility(View.GONE);
            needRefresh = false;
            switch (fr.kind) {
                // Kind 35 with coordinates animates to them at zoom 17 and leaves the query to
                // onMapStatusChangeFinish; 0.0 in either coordinate counts as no location, and
                // then a plate-level search at zoom 16 runs.
                case 35:
                    double latitude = fr.latitude;
                    double longitude = fr.longitude;
                    needRefresh = false;
                    if (latitude != 0.0 && longitude != 0.0) {
                        mapOverlay.moveToRegion(null, latitude, longitude);
                    } else {
                        currentLevel = plateLevel;
                        zoomToLevel();
                    }
                    break;
                default:

                    // Searches with whatever level is current, at that level's zoom.
                    zoomToLevel();
            }

        }
    };
    // Map display levels: region, plate, project
    private int regionLevel = 1;
    private int plateLevel = 2;
    private int projectLevel = 3;
    /**
     * Rewritten in several places: buildOverlays from the first result's ids,
     * onMapStatusChangeFinish from the zoom, and applyKind and the filter listener directly.
     */
    private int currentLevel = regionLevel;
    Map<String, Object> filterParams;
    private FilterBean filterBean;
    /**
     * Position of the marker highlighted on entering surrounding mode; clearMarkerHighlight uses
     * it to find that marker again and then clears it.
     */
    private LatLng pendingLatLng;
    /**
     * Marker highlighted by the last project-level tap, restored to its plain icon on the next tap
     * or camera move.
     */
    private Marker selectedMarker;
    private String houseId;

    /**
     * Kind 1 uses filter 17 and the sale layout, kind 12 uses filter 18 with the same sale layout,
     * and any other kind passes mapKind itself to the filter and uses the rent layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int filterViewId;
        filterFragment = new FilterFragment();
        filterFragment.setSelectListener(filterListener);
        View view;
        if (mapKind == 1) {
            filterFragment.setFilter(17, filterBean);
            filterFragment.setShowListener(visibilityListener);
            view = inflater.inflate(R.layout.map_search_fragment_layout_sale, null, false);
            filterViewId = R.id.common_list_filter_sale_ll;
            contentKey = "content";
        } else if (mapKind == 12) {
            filterFragment.setFilter(18, filterBean);
            filterFragment.setShowListener(visibilityListener);
            view = inflater.inflate(R.layout.map_search_fragment_layout_sale, null, false);
            filterViewId = R.id.common_list_filter_sale_ll;

        } else {
            filterFragment.setFilter(mapKind, filterBean);
            filterFragment.setShowListener(visibilityListener);
            view = inflater.inflate(R.layout.map_search_fragment_layout_rent, null, false);
            filterViewId = R.id.common_list_filter_rent_ll;
        }
        mapView = (TextureMapView) view.findViewById(R.id.bmapView);
        bottomLayout = (LinearLayout) view.findViewById(R.id.fragment_buttom_project);
        plotNameView = (TextView) view.findViewById(R.id.fragment_project_list_plot);
        projectCountView = (TextView) view.findViewById(R.id.fragment_project_list_count);
        projectListLayout = (RelativeLayout) view.findViewById(R.id.fragment_project_list);
        listView = (RecyclerView) view.findViewById(R.id.fragment_search_in_map_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        filterFragment.setTitles(30, new String[]{"全部"});
        // commit() is asynchronous, so this replace runs after this method has returned the view
        // that holds the container.
        getActivity().getSupportFragmentManager().beginTransaction().replace(filterViewId, filterFragment, "filter").commit();
        return view;
    }

    /**
     * initMap must come first: applyKind may call moveToCircum, which needs mapOverlay, and its
     * search reads the bounds from baiduMap.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        houseList.clear();
        initMap();
        applyKind(mapKind);

    }

    /**
     * Has effect on layout and filter only when called before onCreateView.
     */
    public void setFilterKind(int kind, FilterBean filterBean) {
        mapKind = kind;
        this.filterBean = filterBean;
    }

    /**
     * Reads the surrounding-mode extras, then sets URLs, name field and dataType for the kind and
     * runs the first search at the current level's zoom.
     */
    private void applyKind(int kind) {
        if (kind == -1) {
            getActivity().finish();
            return;
        }
        Intent mIntent = getActivity().getIntent();
        isCircum =mIntent.getBooleanExtra("isCircum",false);
        int mapTypes=mIntent.getIntExtra("mapType",1);
        // The house position and id are taken only when mapType is 0; its default when absent is
        // 1.
        if(isCircum&&mapTypes==0) {
             houseLatLng = mIntent.getParcelableExtra("houseLatLng");
             houseId=mIntent.getStringExtra("id");
        }
        mapKind = kind;
        switch (kind) {
            case 1:
                dataType = 1;
                subUrl = "http://api.housing.example/apiv1/other/viewSubFromBond";
                nameField = "name";

                houseUrl = "http://api.housing.example/apiv1/house/viewHouses";
                // The camera starts moving to the house before the first query, and project level
                // makes that query use zoom 17.
                if(isCircum){
                    moveToCircum();
                    pendingCircum=true;
                    currentLevel=projectLevel;
                }
                break;
            case 12:
            case 23:
                subUrl = "http://api.housing.example/apiv1/other/viewRentSubFromBond";
                nameField = "name";
                dataType = 2;
                houseUrl = "http://api.housing.example/apiv1/house/viewRentHouseList";
                break;
        }
        zoomToLevel();
    }

    /**
     * Centres on houseLatLng when known, else on the device location at zoom 17; a location string
     * that fails to parse as a number is replaced by fixed coordinates.
     */
    private void moveToCircum(){
        LatLng lat;
        try {
            lat = new LatLng(Double.parseDouble(locationLat), Double.parseDouble(locationLng));
        }catch (NumberFormatException e){
            e.printStackTrace();
            Double la=41.8086447835;
            Double lo=123.432790922;
            lat=new LatLng(la,lo);
        }
        if(houseLatLng!=null){
            mapOverlay.moveTo(houseLatLng,17.0f);
        }else {
            mapOverlay.moveTo(lat,17.0f);
        }
    }

    /**
     * Zoom values 14, 16 and 17 fall inside the ranges onMapStatusChangeFinish maps to region,
     * plate and project (below 15, 15 to 17, 17 and up); the value is only sent with the query and
     * passed to zoomToOverlays, it does not move the camera by itself.
     */
    private void zoomToLevel() {
        if (currentLevel == regionLevel) {
            searchHouses(14.0f);
        } else if (currentLevel == plateLevel) {
            searchHouses(16.0f);
        } else if (currentLevel == projectLevel) {
            searchHouses(17.0f);
        }
    }


    /**
     * Used after a new search title arrives: the filter is refreshed and the query runs at region
     * zoom.
     */
    private void reloadMap() {
        refreshFilter();
        houseList.clear();
        searchHouses(14.0f);
    }

    /**
     * Location comes from LocationConfig at this moment; the client is set to GPS on, bd09ll
     * coordinates and a 1000 ms scan span.
     */
    public void initMap() {
        titlePadding = (int) getActivity().getResources().getDimension(R.dimen.dip_21);

        locationLng = LocationConfig.sLongitude;
        locationLat = LocationConfig.sLatitude;
        baiduMap = mapView.getMap();
        mapView.setZoomControlsPosition(null);
        mapView.showZoomControls(false);
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        locationClient = new LocationClient(getActivity());
        mapOverlay = new MapOverlayManager(baiduMap);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * The corners are written as top-left and bottom-right: with SW (41.7, 123.3) and NE (41.9,
     * 123.5), leftLng 123.3, leftLat 41.9, rightLng 123.5, rightLat 41.7; boundsMatch must use the
     * same mapping and string form.
     */
    private void putBoundsParams() {
        LatLngBounds lb = baiduMap.getMapStatus().bound;
        LatLng northeast = lb.northeast;
        LatLng southwest = lb.southwest;
        filterParams.put("leftLng", String.valueOf(southwest.longitude));
        filterParams.put("leftLat", String.valueOf(northeast.latitude));
        filterParams.put("rightLng", String.valueOf(northeast.longitude));
        filterParams.put("rightLat", String.valueOf(southwest.latitude));
    }

    /**
     * Builds the query from filters, title, centre point, bounds and zoom, posts it to subUrl, and
     * on success replaces houseList and redraws the markers.
     */
    private void searchHouses(final float level) {
        if (filterParams == null) {
            filterParams = new HashMap<>();
        }
        // filterBean is applied at most once and then dropped, so later searches keep only what is
        // already in filterParams.
        if (filterBean != null) {
            if ((getActivity() instanceof SecondAndRentMapSearchHouseActivity) && firstSearch) {
                firstSearch = !firstSearch;
                filterBean = null;
            } else {
                filterBean.prepareParams(filterParams);
                filterBean = null;
            }
        }
        // The title stays in the shared map for all later searches until it is replaced.
        if (!TextUtils.isEmpty(searchTitle) && searchTitle.length() != 0) {
            filterParams.put("searchTitle", searchTitle);
        }
        // Sale queries expect moneyId, so priceId is renamed here; loadSubHouses renames it back
        // on its copy.
        if (dataType == 1) {
            FilterParamHelper.convertParam(filterParams, "priceId", "moneyId");
        }
        // The centre point is only sent until the house marker has been highlighted.
        if(isCircum&&pendingCircum){
            if(houseLatLng!=null){
                filterParams.put("latitude",houseLatLng.latitude);
                filterParams.put("longitude",houseLatLng.longitude);
            }else {
                filterParams.put("latitude",locationLat);
                filterParams.put("longitude",locationLng);
            }
        }
        // Bounds come from the camera as it is when this runs.
        putBoundsParams();
        filterParams.put("zoomLevel", level);
        // A non-empty room filter is also sent as layoutId; the value is cast to CharSequence, so
        // it must be a string.
        if(filterParams.containsKey("room")&&!TextUtils.isEmpty((CharSequence)filterParams.get("room"))){
            filterParams.put("layoutId",filterParams.get("room"));
        }
        FilterParamHelper.convertParam(filterParams, "rentalTypeId", "rentType");
        RequestHelper.request(getActivity(), filterParams, subUrl, null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // A missing list becomes empty, so marker building and the size checks below never
                // see null.
                houseList.clear();
                houseList = (List<Map<String, Object>>) jsonMap.get("content");
                if (houseList == null) {
                    houseList = new ArrayList<>();
                }
                // Region results are always drawn and fitted unless a user move triggered the
                // query; plate and project results that are empty clear the map and show a prompt
                // instead.
                if (currentLevel == regionLevel) {
                    mapOverlay.addToMap();
                    if (!needRefresh) {
                        mapOverlay.zoomToSpan();
                    }
                } else if (currentLevel == plateLevel) {
                    plateList.clear();
                    plateList.addAll(houseList);
                    if (houseList.size() == 0) {
                        baiduMap.clear();
                        PromptHelper.show(getActivity(), R.string.unable_find_plate);
                    } else {
                        mapOverlay.addToMap();
                        if (!needRefresh)
                            mapOverlay.zoomToOverlays(level);
                    }
                } else if (currentLevel == projectLevel) {
                    if (houseList.size() == 0) {
                        baiduMap.clear();
                        PromptHelper.show(getActivity(), R.string.unable_find_project);
                    } else if(isCircum&&pendingCircum) {
                        mapOverlay.addToMap();
                        moveToCircum();
                    }else {
                        mapOverlay.addToMap();
                        if (!needRefresh)
                            mapOverlay.zoomToOverlays(level);
                    }
                }
            }

            @Override
            public void doFail(int result) {

            }
        }, false);

    }

    /**
     * Requires filterParams to be set, which happens in the first searchHouses call before any
     * marker exists. Works on a copy, so the shared map keeps the names the map query uses.
     */
    public void loadSubHouses() {
        Map<String, Object> positionParam = new HashMap<>();
        positionParam.putAll(filterParams);
        positionParam.put("subId", subId);
        // Rent lists expect rentalTypeId, the reverse of the rename in searchHouses; the round
        // trip through a second map leaves positionParam with the converted keys.
        if (dataType == 2) {
            Map<String, Object> skillParamMap = new HashMap<>();
            skillParamMap.putAll(positionParam);
            FilterParamHelper.convertParam(skillParamMap, "rentType", "rentalTypeId");
            positionParam.clear();
            positionParam.putAll(skillParamMap);
        }
        if (dataType == 1) {
            Map<String, Object> skillParamMap = new HashMap<>();
            skillParamMap.putAll(positionParam);
            FilterParamHelper.convertParam(skillParamMap, "moneyId", "priceId");
            positionParam.clear();
            positionParam.putAll(skillParamMap);
            // Sale lists are asked for with an empty plateId, after the priceId rename back.
            positionParam.put("plateId", "");
        }
        // One page of up to 200 houses; no further pages are requested.
        positionParam.put("page", "1");
        positionParam.put("pageSize", "200");
        RequestHelper.request(getActivity(), positionParam, houseUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                // A missing list shows a prompt and leaves the bottom sheet as it was.
                regionList = (List<Map<String, Object>>) jsonMap.get(contentKey);
                if(regionList==null){
                    PromptHelper.show(getActivity(),R.string.map_no_result_found);
                }else {
                    // INVISIBLE rather than GONE keeps both views in layout, so they can be
                    // measured before being shown.
                    projectListLayout.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.INVISIBLE);
                    plotNameView.setText(subName);
                    projectCountView.setText((regionList == null ? "0" : regionList.size()) + "套");
                    listView.setAdapter(createAdapter());
                    // Tapping the header opens the project's detail page with pageType 2.
                    projectListLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), CommonDetailActivity.class);
                            intent.putExtra("houseId", subId);
                            intent.putExtra("subName",subName);
                            intent.putExtra("pageType", 2);
                            getActivity().startActivity(intent);
                        }
                    });
                    // The first delayed step measures the list after its adapter is set:
                    // measure(0, 0) passes UNSPECIFIED specs, so the list reports its full content
                    // height. The sheet height is list + header + padding, capped at 1100 px; e.g.
                    // 900 + 150 + 60 = 1110 gives 1100, while 500 + 150 + 60 gives 710.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.measure(0, 0);
                            int listHeight = listView.getMeasuredHeight();
                            int titleHeight = projectListLayout.getMeasuredHeight();       //项目列表的高度
                            ViewGroup.LayoutParams lp = bottomLayout.getLayoutParams();
                            if (listHeight + titleHeight + titlePadding > 1100) {
                                lp.height = 1100;
                            } else {
                                lp.height = listHeight + titleHeight + titlePadding;
                            }
                            bottomLayout.setLayoutParams(lp);
                            // The second step shows and fades in the sheet only after the new
                            // height has been set.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    projectListLayout.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    bottomLayout.setAnimation(AnimationUtil.fadeIn());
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
     * Kinds other than 1, 12 and 23 return the adapter made before, which is null if none was.
     */
    private RecyclerView.Adapter createAdapter() {
        switch (mapKind) {
            case 1:
                adapter = new SecondHandHouseAdapter(getActivity(), regionList, null);
                break;
            case 12:
            case 23:
                adapter = new RentHouseAdapter(getActivity(), regionList, null);
                break;
        }
        return adapter;
    }
    /**
     * Draws a circle of radius 500 with a stroke and a fill whose alpha 0x33 is about 20% opacity,
     * then a centre image marker anchored at its middle so it sits exactly on the point.
     */
    private void drawCircle(LatLng latLng){
        CircleOptions options=new CircleOptions();
        options.center(latLng);
        options.fillColor(0x333285FF);
        options.radius(500);
        Stroke stroke=new Stroke((int)getActivity().getResources().getDimension(R.dimen.dip_1),0xFF428FFF);
        options.stroke(stroke);
        options.visible(true);
        baiduMap.addOverlay(options);
        ImageView centerImage = new ImageView(getActivity());
        centerImage.setImageResource(R.drawable.page_map_img_fwd);
        Bitmap bitmap = viewToBitmap(centerImage);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(descriptor);
        option.anchor(0.5f,0.5f);
        baiduMap.addOverlay(option);
    }
    /**
     * Returns false when filterParams holds no bounds, since the string comparison then fails.
     */
    private boolean boundsMatch(LatLng northeast,LatLng southwest){
        return String.valueOf(southwest.longitude).equals(filterParams.get("leftLng"))
                &&String.valueOf(northeast.latitude).equals(filterParams.get("leftLat"))
                &&String.valueOf(northeast.longitude).equals(filterParams.get("rightLng"))
                &&String.valueOf(southwest.latitude).equals(filterParams.get("rightLat"));
    }

    /**
     * Stores the tapped item's name, id and count, empties the old house list and loads that
     * project's houses.
     */
    private void selectItem(int i) {
        subName = (String) houseList.get(i).get("Name");
        subId = (String) houseList.get(i).get("SubId");
        subNumber = (String) houseList.get(i).get("Number");
        if (regionList != null) {
            regionList.clear();
        }
        loadSubHouses();
    }
    /**
     * Restores plain icons on the auto-highlighted marker and the tapped marker. A bounds built
     * from one point finds only markers at that exact position, and titles beyond the current
     * houseList are skipped, because a refresh can shrink the list.
     */
    private void clearMarkerHighlight(){
        if(pendingLatLng!=null){
            //清除初进入地图时高亮显示的marker状态
            LatLngBounds bounds=new LatLngBounds.Builder().include(pendingLatLng).build();
            List<Marker> markers=baiduMap.getMarkersInBounds(bounds);
            if(markers!=null){
                for(int i=0;i<markers.size();i++){
                    int index=Integer.valueOf(markers.get(i).getTitle());
                    if(index>=0&&index<houseList.size()){
                        markers.get(i).setIcon(createMarkerIcon(index));
                    }
                }
            }
            pendingLatLng=null;
        }
        if(selectedMarker!=null){
            //清楚选中marker状态
            int index=Integer.valueOf(selectedMarker.getTitle());
            if(index>=0&&index<houseList.size()){
                selectedMarker.setIcon(createMarkerIcon(index));
            }
            selectedMarker=null;
        }
    }
    /**
     * -1 as background id keeps the layout's default colours.
     */
    private BitmapDescriptor createMarkerIcon(int i){
     return createLabelIcon(i,-1,-1);
    }
    /**
     * Renders the project_maker layout to a bitmap showing item i's name; both drawable ids are
     * applied only when backId is not -1, and the count view is hidden.
     */
    private BitmapDescriptor createLabelIcon(int i,int backId,int triangleId){
        View v = getActivity().getLayoutInflater().inflate(R.layout.project_maker, null);
        RelativeLayout layout = (RelativeLayout) v
                .findViewById(R.id.map_project_back_square);
        ImageView triangleImage=(ImageView)v.findViewById(R.id.map_project_back_triangle);
        if(backId!=-1) {
            layout.setBackgroundResource(backId);
            triangleImage.setImageResource(triangleId);
        }
        layout.setPadding((int)getActivity().getResources().getDimension(R.dimen.dip_22),(int)getActivity().getResources().getDimension(R.dimen.dip_14),(int)getActivity().getResources().getDimension(R.dimen.dip_22),(int)getActivity().getResources().getDimension(R.dimen.dip_14));
        TextView project_name = (TextView) v.findViewById(R.id.project_name);
        TextView projectNameNumber = (TextView) v.findViewById(R.id.project_name_number);
        project_name.setText((String)houseList.get(i).get("Name"));
        projectNameNumber.setVisibility(View.GONE);
        return BitmapDescriptorFactory.fromBitmap(viewToBitmap(v));
    }

    /**
     * Passes the current kind and filterBean to the filter fragment; for rent data they are first
     * stored again through setFilterKind.
     */
    public void refreshFilter() {
        if (dataType == 2) {
            setFilterKind(mapKind, filterBean);
        }
        filterFragment.refresh(mapKind, filterBean);
    }

    /**
     * UNSPECIFIED specs let the view take its wrap-content size, and layout at the origin is
     * needed before a drawing cache exists; the bitmap returned is that cache.
     */
    public Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Request 106 with OK and data replaces the search title and reloads the map; the filter is
     * reset after every result, whatever its code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 106:
                    searchTitle = data.getStringExtra("houseName");
                    reloadMap();
                    break;
            }
        }
        if (filterFragment != null) {
            filterFragment.reset(0, null, false);
        }
    }

    @Override
    public void onPause() {
        // Clears the activity's search box and sets its hint for sale or rent; the view must exist
        // in the activity's layout.
        EditText et = (EditText) getActivity().findViewById(R.id.supper_search_box_et);
        et.setText("");
        if (mapKind == 1) {
            et.setHint(R.string.page_title_search_second_house);
        } else {
            et.setHint(R.string.page_title_search_rent_house);
        }
        // TextureMapView must receive the pause, resume and destroy calls of its host.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        super.onResume();
    }

    /**
     * The location client is stopped before the map view is destroyed.
     */
    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Inner class, so it reads and writes the fragment's houseList, level and circum state
     * directly.
     */
    public class MapOverlayManager extends MarkerOverlayManager {
        private BitmapDescriptor markerIcon = null;
        private OverlayOptions markerOptions = null;

        /**
         * Receives the map from initMap.
         */
        public MapOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * The level comes from the first item: a non-empty RegionId means region, else PlatId
         * means plate, else SubId means project; with none of them the level is kept. Region and
         * plate items become name-and-count markers, project items become name labels, and each
         * marker's title is its index in houseList.
         */
        @Override
        public List<OverlayOptions> buildOverlays() {

            // On second-hand surrounding-area maps, every marker build draws a circle around the
            // device location, when it is known.
            if(isCircum&&mapKind==1&&!TextUtils.isEmpty(locationLat)&&!TextUtils.isEmpty(locationLng)) {
                LatLng circle = new LatLng(Double.parseDouble(locationLat), Double.parseDouble(locationLng));
                drawCircle(circle);
            }
            List<OverlayOptions> ops = new ArrayList<>();
            // The circle above is still drawn when the list is empty.
            if (houseList == null || houseList.size() == 0){
                return ops;
            }
            String regionId = (String)houseList.get(0).get("RegionId");
            String platId = (String)houseList.get(0).get("PlatId");
            String subId = (String)houseList.get(0).get("SubId");

            if (!TextUtils.isEmpty(regionId) && regionId.length() != 0) {
                currentLevel = regionLevel;
            } else if (!TextUtils.isEmpty(platId) && platId.length() != 0) {
                currentLevel = plateLevel;
            } else if (!TextUtils.isEmpty(subId) && subId.length() != 0) {
                currentLevel = projectLevel;
            }
            for (int i = 0; i < houseList.size(); i++) {
                if (currentLevel == regionLevel || currentLevel == plateLevel) {
                    View v = getActivity().getLayoutInflater()
                            .inflate(R.layout.marked_item, null);
                    TextView region_tv = (TextView) v.findViewById(R.id.region_tv);
                    TextView progect_num_tv = (TextView) v
                            .findViewById(R.id.progect_num_tv);
                    region_tv.setText((String) houseList.get(i).get("Name"));
                    if (currentLevel == plateLevel) {
                        progect_num_tv.setText((String) houseList.get(i).get(
                                "Number"));
                    } else {
                        progect_num_tv.setText((String) houseList.get(i).get(
                                "Number"));
                    }
                    String projectNum = (String) houseList.get(i).get("Number");
                    // Items whose Number is "0" get no marker, so titles can have gaps but still
                    // index houseList.
                    if (!"0".equals(projectNum)) {
                        Double la = Double.parseDouble(houseList.get(i).get(
                                "Latitude").toString());
                        Double lo = Double.parseDouble(houseList.get(i).get(
                                "Longitude").toString());
                        LatLng lat = new LatLng(la, lo);
                        markerIcon = BitmapDescriptorFactory.fromBitmap(viewToBitmap(v));
                        if (markerIcon != null) {
                            markerOptions = new MarkerOptions().position(lat)
                                    .icon(markerIcon).title(String.valueOf(i));
                            ops.add(markerOptions);
                        }
                    }
                } else if (currentLevel == projectLevel) {
                    Double la = Double.parseDouble(houseList.get(i).get("Latitude").toString());
                    Double lo = Double.parseDouble(houseList.get(i).get("Longitude").toString());
                    LatLng lat = new LatLng(la, lo);
                    // This sets the local subId declared above, not the fragment's field.
                    subId=houseList.get(i).get("SubId").toString();
                    // Only the item whose SubId equals the intent's id is drawn blue and selected,
                    // once: pendingCircum turns false so later builds use plain icons, and
                    // pendingLatLng lets clearMarkerHighlight find this marker.
                    if(isCircum&&pendingCircum&&houseLatLng!=null&&subId.equals(houseId)) {
                        markerIcon = createLabelIcon(i, R.drawable.page_map_img_sjbg_blue, R.drawable.page_map_img_sj_blue);
                        if(isCircum&&pendingCircum) {
                           selectItem(i);
                        }
                            pendingCircum=false;
                            pendingLatLng=lat;

                    }else {
                        markerIcon = createMarkerIcon(i);
                    }
                    // Without a house position no item can match, so the pending state ends on the
                    // first project build.
                    if(houseLatLng==null){
                        pendingCircum=false;
                    }
                    if (markerIcon != null) {
                        markerOptions = new MarkerOptions().position(lat)
                                .icon(markerIcon).title(String.valueOf(i));
                        ops.add(markerOptions);
                    }
                }
            }
            return ops;
        }

        /**
         * Finds the tapped item by title index. Region taps animate to zoom 16 and plate taps to
         * zoom 17; the move's end in onMapStatusChangeFinish changes the level and queries again.
         * Returns true so the tap counts as handled.
         */
        @SuppressLint("WrongConstant")
        @Override
        public boolean onMarkerClick(Marker arg0) {
            if (arg0.getTitle() != null) {
                int index = Integer.valueOf(arg0.getTitle());
                for (int i = 0; i < houseList.size(); i++) {
                    if (i == index) {
                        if (currentLevel == regionLevel) {
                            moveToPlate(houseList.get(i));
                        } else if (currentLevel == plateLevel) {
                            moveToRegion(houseList.get(i), 0.0, 0.0);
                        } else if (currentLevel == projectLevel) {
                            // The order is: reset the previous one, highlight the clicked marker,
                            // then remember the new one.
                            clearMarkerHighlight();
                            arg0.setIcon(createLabelIcon(index,R.drawable.page_map_img_sjbg_blue,R.drawable.page_map_img_sj_blue));
                            selectedMarker=arg0;
                            selectItem(i);
                        }
                    }
                }
            }
            return true;
        }

        /**
         * Latitude and Longitude must be Double values in the map, or the cast fails.
         */
        public void moveToPlate(Map<String, Object> plate) {
            needRefresh = false;
            double regionLatitude;
            double regionLongitude;
            regionLatitude = (double) plate.get("Latitude");
            regionLongitude = (double) plate.get("Longitude");
            LatLng centerLat = new LatLng(regionLatitude, regionLongitude);
            MapStatus mMapStatus = new MapStatus.Builder().target(centerLat).zoom(16.f).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.animateMapStatus(mMapStatusUpdate);
        }

        /**
         * Uses the item's coordinates when a non-empty item is given, otherwise the explicit
         * coordinates; with no item and a zero coordinate the camera does not move.
         */
        public void moveToRegion(Map<String, Object> region, double latitude, double longitude) {
            needRefresh = false;
            double regionLatitude;
            double regionLongitude;
            if (region != null && region.size() != 0) {
                regionLatitude = (double) region.get("Latitude");
                regionLongitude = (double) region.get("Longitude");
            } else {
                if (latitude != 0 && longitude != 0) {
                    regionLatitude = Double.valueOf(latitude);
                    regionLongitude = Double.valueOf(longitude);
                } else {
                    return;
                }
            }
            LatLng centerLat = new LatLng(regionLatitude, regionLongitude);
            MapStatus mMapStatus = new MapStatus.Builder().target(centerLat).zoom(17.f).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.animateMapStatus(mMapStatusUpdate);
        }

        /**
         * Any camera move hides the bottom sheet and removes the highlights.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {
            bottomLayout.setVisibility(View.GONE);
            clearMarkerHighlight();
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {

        }

        /**
         * A refresh is due when the last result was non-empty or the zoom is 14 or less, and the
         * bounds differ from the last query's. A marker tap clears the flag, but the move it
         * starts ends here with new bounds, so the flag turns true and the reply does not re-fit
         * the camera.
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus arg0) {
            if (needRefresh) {
                // Checks the flag left by earlier moves, before it is computed again below.
                filterFragment.getTitleView(0).setText(R.string.map_location);
            }
            LatLngBounds lb = arg0.bound;
            LatLng northeast = lb.northeast;
            LatLng southwest = lb.southwest;
            leftLng = String.valueOf(southwest.longitude);
            leftLat = String.valueOf(southwest.latitude);
            rightLng = String.valueOf(northeast.longitude);
            rightLat = String.valueOf(northeast.latitude);


            if (houseList != null && (houseList.size() > 0||arg0.zoom<=14.0f)&&!boundsMatch(northeast,southwest)) {
                needRefresh = true;
            }

            // The level follows the zoom: 14.9 gives region, 15.5 gives plate, 17 and above gives
            // project; the search then uses the actual zoom.
            if (arg0.zoom < 15.0f) {
                currentLevel = regionLevel;
            } else if (arg0.zoom >= 15.f && arg0.zoom < 17.f) {
                currentLevel = plateLevel;
            } else if (arg0.zoom >= 17.f) {
                currentLevel = projectLevel;
            }
            if (needRefresh) {
                searchHouses(arg0.zoom);
            }
        }
    }

}
