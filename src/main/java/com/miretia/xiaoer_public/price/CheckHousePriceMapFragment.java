/*
 * Shows a Baidu map of house prices: it fetches price points from a server and draws each one as a
 * bitmap marker with a name and a price per square metre. Once the view exists, initData sets up
 * the map and a location client, and refresh sends the first request centred on a default
 * coordinate at zoom 12. getMapData builds each request from the shared reParam map. On success it
 * stores the returned list in projectRadar and asks the inner MyOverlayManager to add markers,
 * which its getOverlayOptions builds from that list. The same manager drills into a region or
 * plate when a marker is tapped, and re-requests by visible bounds when the map stops moving. The
 * shared isMapMoving flag decides whether a request goes by centre point or by bounds, and whether
 * the camera is re-centred afterwards.
 */
package com.miretia.xiaoer_public.price;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.baidumap.OverlayManager;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.LocationManager;
import com.netease.nim.uikit.tool.PromptHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房价地图fragment
 */
public class CheckHousePriceMapFragment extends Fragment {
    private TextView regionUnit;
    /**
     * region_tv and progect_num_tv belong to the region/plate marker layout, and project_name and
     * project_name_number to the estate layout. For each marker, getOverlayOptions inflates a new
     * view into markerView and rebinds these fields before turning it into a bitmap.
     */
    private TextView region_tv;
    private TextView progect_num_tv;
    private TextView project_name;
    private TextView project_name_number;
    private View markerView;
    private BaiduMap mBaiduMap = null;
    public MapView mMapView = null;
    private MyOverlayManager myOverlay;
    private LocationClient mLocClient;
    private String mLongitude, mLatitude;
    /**
     * Items from the latest response, one per region, plate or estate. A marker's title holds its
     * index in this list, so the list must still match the drawn markers when a tap is handled.
     */
    private List<Map<String, Object>> projectRadar = new ArrayList<>();
    private boolean isRegion = true;
    /**
     * True once the user has moved the map with data loaded. The next request then sends the
     * visible bounds instead of a centre point, and the camera stays where the user left it. A
     * marker tap resets it to false.
     */
    private boolean isMapMoving = false;
    // 地图参数
    private Map<String, Object> reParam = new HashMap<>();
    private int measuredHeight = 0;
    private int measuredWidth = 0;
    private DecimalFormat decimalFormat;
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Default centre for the first request. It is overwritten with the coordinates of the last
     * tapped marker and kept as strings because it goes straight into the request.
     */
    private String latitude = "41.8086447835";
    private String longitude = "123.432790922";
    private boolean isOnClict=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Baidu map SDK is initialised before inflating the layout that holds the MapView
        // (bmapView).
        SDKInitializer.initialize(getActivity().getApplicationContext());
        return inflater.inflate(R.layout.fragment_map_price_house_check,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = view.findViewById(R.id.bmapView);
        initData();
        // initData must run before the first request, because the success callback draws through
        // mBaiduMap and myOverlay.
        refresh("", "", 12, latitude, longitude);
    }

    @Override
    public void onDestroy() {
        // The location client asks for a fix every second until it is stopped.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        super.onDestroy();
    }
    //重新刷新地图数据
    public void refresh(String searchKey, String searchUnit, float zoomLevel, String latitude, String longtitude) {
        // Emptying the list first means that a failed request leaves no stale items for marker
        // taps to find.
        projectRadar.clear();
        getMapData(searchKey, searchUnit, zoomLevel, latitude, longtitude);
    }

    public void initData() {
        decimalFormat = new DecimalFormat("0.00");
        mLongitude = LocationManager.sLongitude;
        mLatitude = LocationManager.sLatitude;
        mBaiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(null);
        mMapView.showZoomControls(false);                   //隐藏缩放按钮
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationEnabled(true);
        // Turns on the my-location layer in NORMAL mode, with direction shown and the SDK's
        // default icon (null).
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        // The location SDK needs privacy consent to be set before a LocationClient is built.
        LocationClient.setAgreePrivacy(true);
        // If construction throws, mLocClient stays null and the null check below skips starting
        // it, so the map still works without location.
        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        myOverlay = new MyOverlayManager(mBaiduMap);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll returns coordinates in Baidu's latitude/longitude system, the same one the map
        // uses.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.start();
        }
    }

    //将自定义marker的view转为Bitmap
    public Bitmap convertViewToBitmap(View v) {
        // A detached view has no parent to size it, so an UNSPECIFIED spec lets it take its
        // natural wrap-content size. layout then places it at 0,0 with that size, so the drawing
        // cache gets non-zero dimensions.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    public void getMapData(final String searchKey, String searchUnit, final float zoomLevel, final String latitude, final String longtitude) {
        // In centre mode the request sends the given point and drops any bounds left from a pan.
        // In bounds mode it keeps the bounds that onMapStatusChangeFinish put into reParam and
        // drops the centre.
        if (!isMapMoving) {
            reParam.put("latitude", latitude);
            reParam.put("longitude", longtitude);
            reParam.remove("leftLng");
            reParam.remove("leftLat");
            reParam.remove("rightLng");
            reParam.remove("rightLat");
        } else {
            reParam.remove("latitude");
            reParam.remove("longitude");
        }
        // Any other key, including the empty one, adds no filter. A regionId or plateId set by an
        // earlier call stays in reParam until onMapStatusChangeFinish removes it.
        if (searchKey.equals("regionId")) {
            reParam.put("regionId", searchUnit);
        } else if (searchKey.equals("plateId")) {
            reParam.put("plateId", searchUnit);
        }
        reParam.put("appTab", "1");
        reParam.put("zoomLevel", PromptHelper.removeZero(String.valueOf(zoomLevel)));
        Log.e("TAG", "地图参数" + JSON.toJSONString(reParam));
        RequestHelper.readDataFromUrl(getActivity(), reParam, "https://api.example/apiv1/house/viewSubPriceMap", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> responseParamMap) {
                // The cast is unchecked, so every item in content must be a map.
                projectRadar = (List<Map<String, Object>>) responseParamMap.get("content");
                // At zoom 16 or less (the start at 12, or a region tap at 16) markers are shown
                // and, in centre mode, the camera centres on the requested point. Above 16 (a
                // plate tap at 18, or a pan at close zoom) an empty result clears the map and
                // shows a message instead.
                if (zoomLevel <= 16.0) {
                    myOverlay.addToMap();
                    if (!isMapMoving) {
                        try {
                            // Parsing fails when the centre is empty text, as in a request sent
                            // after a pan with no data loaded. The exception is caught and the
                            // camera stays put.
                            myOverlay.zoomToPointSpan(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longtitude)), zoomLevel);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                } else {

                    if (projectRadar.size() == 0) {
                        mBaiduMap.clear();
                        PromptHelper.displayMessage(getActivity(), R.string.unable_find_project);
                    } else {
                        myOverlay.addToMap();
                        if (!isMapMoving) {
                            myOverlay.zoomLevelToSpan(zoomLevel);
                        }
                    }
                }
            };

            @Override
            public void doFail(int errorCode) {
                // On failure the old markers are removed; refresh had already emptied
                // projectRadar.
                mBaiduMap.clear();
            }
        }, false);
    }
    /**
     * Links the fragment's data to the Baidu map by reading and writing the fragment's fields
     * directly. It builds markers from projectRadar, handles marker taps and reacts when the map
     * stops moving.
     */
    public class MyOverlayManager extends OverlayManager {

        private BitmapDescriptor mCurrentMarker = null;
        private OverlayOptions option = null;
        Map<String, Object> mapBounds = new HashMap<>();

        public MyOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> markOptionses = new ArrayList<>();
            // latLngs is rebuilt alongside the markers and holds one point per drawn marker.
            latLngs.clear();
            String mkey = "regionId";
            // The level comes from the first item only: subId or id means estates, then plateId,
            // then regionId. An empty list keeps regionId and draws nothing.
            if (projectRadar != null && projectRadar.size() > 0) {
                if (projectRadar.get(0).containsKey("subId") || projectRadar.get(0).containsKey("id")) {
                    mkey = "subId";
                } else if (projectRadar.get(0).containsKey("plateId")) {
                    mkey = "plateId";
                } else if (projectRadar.get(0).containsKey("regionId")) {
                    mkey = "regionId";
                }
            }
            //绘制区域内房价数据
            for (int i = 0; i < projectRadar.size(); i++) {
                // Regions and plates share one marker layout; estates use another.
                if (!"subId".equals(mkey)) {
                    markerView = getActivity().getLayoutInflater().inflate(R.layout.marked_item, null);
                    region_tv = markerView.findViewById(R.id.region_tv);
                    progect_num_tv = markerView.findViewById(R.id.progect_num_tv);
                    region_tv.setText((String) projectRadar.get(i).get("name"));
                    // The cast unboxes, so monthPrice must be present as a Double. A value of
                    // 23456 becomes 2.3456 and is shown as 2.35万/㎡, while 0 shows 暂无数据.
                    double monthPrice = (double) projectRadar.get(i).get("monthPrice");
                    String price = "暂无数据";
                    if (monthPrice != 0) {
                        price = decimalFormat.format(monthPrice / 10000) + "万/㎡";
                    }
                    progect_num_tv.setText(price);
                    // An item whose projectCount is the text "0" gets no marker. Titles still use
                    // the loop index, so later markers keep matching their projectRadar positions.
                    if (!"0".equals((String) projectRadar.get(i).get("projectCount"))) {
                        Double lat = Double.parseDouble(projectRadar.get(i).get("latitude").toString());//获取纬度
                        Double lng;
                        // Either spelling of the longitude key is accepted. The latitude key must
                        // be present, or toString throws.
                        if (projectRadar.get(i).containsKey("longitude")) {//获取经度
                            lng = Double.parseDouble(projectRadar.get(i).get("longitude").toString());
                        } else {
                            lng = Double.parseDouble(projectRadar.get(i).get("longtitude").toString());
                        }

                        latLngs.add(new LatLng(lat, lng));
                        //marker覆盖物
                        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(markerView));
                        if (mCurrentMarker != null) {
                            // The title carries the item's index, so onMarkerClick can find the
                            // item again.
                            markOptionses.add(option = new MarkerOptions().position(new LatLng(lat, lng)).icon(mCurrentMarker).title(String.valueOf(i)));
                        }
                    }
                } else {//绘制小区
                    // Estates always get a marker, whatever their project count.
                    markerView = getActivity().getLayoutInflater().inflate(R.layout.project_new_maker, null);
                    project_name = markerView.findViewById(R.id.project_name);
                    project_name.setText((String) projectRadar.get(i).get("name"));
                    project_name_number = markerView.findViewById(R.id.project_name_number);
                    project_name_number.setVisibility(View.VISIBLE);
                    double monthPrice = (double) projectRadar.get(i).get("monthPrice");
                    String price = "暂无数据";
                    if (monthPrice != 0) {
                        price = decimalFormat.format(monthPrice / 10000) + "万/㎡";
                    }
                    project_name_number.setText(price);
                    Double lat = Double.parseDouble(projectRadar.get(i).get("latitude").toString());//纬度
                    Double lng;
                    if (projectRadar.get(i).containsKey("longitude")) {//经度
                        lng = Double.parseDouble(projectRadar.get(i).get("longitude").toString());
                    } else {
                        lng = Double.parseDouble(projectRadar.get(i).get("longtitude").toString());
                    }

                    latLngs.add(new LatLng(lat, lng));
                    //marker覆盖物
                    mCurrentMarker = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(markerView));
                    if (mCurrentMarker != null) {
                        markOptionses.add(option = new MarkerOptions().position(new LatLng(lat, lng)).icon(mCurrentMarker).title(String.valueOf(i)));
                    }
                }
            }
            return markOptionses;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            isOnClict = true;
            isMapMoving = false;
            // Uses the same first-item rule as getOverlayOptions, so the key matches the level of
            // the drawn markers.
            String key="regionId";
            if(projectRadar!=null&&projectRadar.size()>0) {
                if (projectRadar.get(0).containsKey("subId") || projectRadar.get(0).containsKey("id")) {
                    key = "subId";
                } else if (projectRadar.get(0).containsKey("plateId")) {
                    key = "plateId";
                } else if (projectRadar.get(0).containsKey("regionId")) {
                    key = "regionId";
                }
            }
            if (marker.getTitle() != null) {
                marker.setAlpha(200 / 255f);
                // The title is the index written in getOverlayOptions. The size check below guards
                // against a list that a newer response has replaced.
                int position = Integer.valueOf(marker.getTitle());
                List<Map<String, Object>> subList = new ArrayList<>();
                if (projectRadar.size() > position) {
                    // Estates may carry their identifier under id instead of subId, so id is read
                    // only when subId is missing.
                    String id = (String) projectRadar.get(position).get("subId".equals(key) && !projectRadar.get(position).containsKey("subId") ? "id" : key);
                    String name = (String) projectRadar.get(position).get("name");
                    String price = PromptHelper.removeZero(String.valueOf(projectRadar.get(position).get("price")));
                    String ratio = PromptHelper.removeZero(String.valueOf(projectRadar.get(position).get("rate")));
                    // The tapped item's coordinates go into the fragment fields and become the
                    // centre of the drill-down request.
                    latitude = String.valueOf(projectRadar.get(position).get("latitude"));
                    longitude = String.valueOf(projectRadar.get(position).get(projectRadar.get(position).containsKey("longitude") ? "longitude" : "longtitude"));
                    if (!"subId".equals(key)) {//不是小区
                        isMapMoving = false;
                        isRegion = false;
                        // A region tap sends its details to the host activity, when that is
                        // PriceOfHouseRegionalActivity. It then reloads, filtered by regionId and
                        // centred on the region at zoom 16, which takes the centring path in the
                        // callback.
                        if (key.equals("regionId")) {
                            if(getActivity() instanceof PriceOfHouseRegionalActivity) {
                                ((PriceOfHouseRegionalActivity)getActivity()).setVisiable(key,id, name, null,null,price,ratio);
                            }
                            refresh(key,id, 16, latitude, longitude);
                        } else if (key.equals("plateId")) {
                            String regionId = (String) projectRadar.get(position).get("regionId");
                            String regionName = (String) projectRadar.get(position).get("regionName");
                            if(getActivity() instanceof PriceOfHouseRegionalActivity) {
                                ((PriceOfHouseRegionalActivity)getActivity()).setVisiable(key, id, name, regionId,regionName,price,ratio);
                            }
                            refresh(key, id, 18, latitude, longitude);
                        }
                    } else {
                        // An estate tap only reports its details to the host activity; no new
                        // request is sent.
                        subList.clear();
                        subList.add(projectRadar.get(position));
                        String projectId = id;
                        if(getActivity() instanceof PriceOfHouseRegionalActivity) {
                            ((PriceOfHouseRegionalActivity)getActivity()).setVisiable(key,id, name, projectId,null,price,ratio);
                        }
                    }
                }
            }
            // Returning true marks the tap as handled.
            return true;
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            Log.e("TAG", "地图开始移动");
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        /**
         * Called when the map settles after a drag, a zoom or an animated move.
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLngBounds mapStatusBounds=mapStatus.bound;
                LatLng mapStatusNE = mapStatusBounds.northeast;
                LatLng mapStatusSW = mapStatusBounds.southwest;
                LatLng svLeftLnglat = mapStatusSW;
                LatLng svRightLatlng = mapStatusNE;
                // Corner mapping: leftLng/leftLat hold the west longitude and north latitude, and
                // rightLng/rightLat the east longitude and south latitude. So "left" is the
                // north-west corner and "right" the south-east.
                mapBounds.put("leftLng", String.valueOf(svLeftLnglat.longitude));
                mapBounds.put("leftLat",String.valueOf(svRightLatlng.latitude));
                mapBounds.put("rightLng", String.valueOf(svRightLatlng.longitude));
                mapBounds.put("rightLat",String.valueOf(svLeftLnglat.latitude));
                // The bounds replace any region or plate filter, so a request after a pan covers
                // everything in view.
                reParam.putAll(mapBounds);
                if (reParam.containsKey("regionId")) {
                    reParam.remove("regionId");
                }
                if (reParam.containsKey("plateId")) {
                    reParam.remove("plateId");
                }
                // Frees the last marker's bitmap descriptor before the redraw.
                if (mCurrentMarker != null) {
                    mCurrentMarker.recycle();
                }
                // Bounds mode is set only if data was loaded. Otherwise isMapMoving keeps its
                // value, and if it is false, getMapData uses centre mode with empty coordinates
                // and drops the bounds just stored.
                if (projectRadar != null && projectRadar.size() > 0) {
                    isMapMoving = true;
                }
                // Requests again at the current zoom; the empty searchKey adds no filter.
                refresh("", "", mapStatus.zoom, "", "");

        }
    }
}
