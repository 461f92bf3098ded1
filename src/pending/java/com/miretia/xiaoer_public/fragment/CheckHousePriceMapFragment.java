/*
 * Shows a house-price map: a Baidu MapView with a single location fix, plus markers built from
 * price data fetched from a remote endpoint. loadPriceMap sends queryParams and the zoom level,
 * stores the returned "content" list in projects, and asks the inner PriceMarkerOverlay to redraw;
 * the overlay turns each project entry into a bitmap marker. Tapping a region or plate marker adds
 * its id to queryParams, reports it to the host HousePriceMapInfoActivity when there is one, and
 * reloads at a deeper zoom. A finished pan or zoom drops those ids and queries by the visible
 * bounds instead. initMap must run before any load, because every response draws through the
 * overlay it creates.
 */
package com.miretia.xiaoer_public.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.overlay.MarkerOverlayManager;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.price.HousePriceMapInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房价地图页
 *
 */
public class CheckHousePriceMapFragment extends Fragment {
    private BaiduMap baiduMap = null;
    private MapView mapView = null;
    private LocationClient locationClient;
    /**
     * Current server result, one map per marker. It is replaced whole on each successful response,
     * and the overlay reads it by the index stored in marker titles.
     */
    private List<Map<String, Object>> projects = new ArrayList<Map<String, Object>>();
    /**
     * True after the user has moved the map. While it is set, new results are drawn without
     * refitting or re-zooming the camera, so the view the user chose stays where it is.
     */
    private boolean mapStatusChanged = false;
    /**
     * Request parameters shared by every load; region and plate ids and the bound coordinates
     * accumulate here between calls.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Measured map height in pixels, set by waitForMeasure once layout has given a non-zero
     * height; it stays 0 until then.
     */
    private int mapHeight = 0;
    /**
     * Positions of the markers built in the latest getOverlayOptions pass, cleared at the start of
     * each pass.
     */
    private List<LatLng> points = new ArrayList<>();
 // 地图选种价格图层

    private TextView regionText;
    private TextView unitText;
    private TextView projectNumText;
    private TextView projectNameText;
    /**
     * Views of the marker layout inflated most recently; getOverlayOptions reuses these fields for
     * every item it builds.
     */
    private View markerView;
    private PriceMarkerOverlay priceOverlay;
    /**
     * Id of the last tapped marker, taken under whichever key (regionId, plateId or subId) the
     * current result uses.
     */
    private String selectedId;
    private TextView projectNameNumText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before inflation because the inflated layout contains the MapView, which needs the
        // SDK initialized with the application context.
        SDKInitializer.initialize(getActivity().getApplicationContext());
        View view = inflater.inflate(R.layout.fragment_map_price_house_check, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = (MapView) view.findViewById(R.id.bmapView);
        // initMap creates priceOverlay, so it has to come before the first load, whose response
        // uses the overlay.
        initMap();
        // The first load uses level 10, which is below 15, so its response fits the camera to all
        // markers.
        reloadPriceMap(10);
    }

    /**
     * Polls the map's measured size. While the height is still 0, it starts a thread that sleeps
     * 50 ms and calls itself again, so a chain of background threads runs until layout yields a
     * height, which is then stored in mapHeight.
     */
    public void waitForMeasure() {
        int h = mapView.getMeasuredHeight(), w = mapView.getMeasuredWidth();
        if (h == 0) {
            // 没有测量完毕，等待
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                               e.printStackTrace();
                            } finally {
                                // Placed in finally so the retry still happens when the sleep is
                                // interrupted.
                                waitForMeasure();
                            }
                        }
                    }

            ).start();
        } else {
            mapHeight = h;
        }
    }

    /**
     * Clears the old result before loading. Because doFail does nothing, the list stays empty
     * until a later request succeeds.
     */
    private void reloadPriceMap(float level) {
        projects.clear();
        loadPriceMap(level);
    }

    /**
     * 更新数据
     *
     * @param type
     * @param id
     */
    public void updateQueryParam(String type, String id, float level) {
        // With both a key and an id, this adds that filter to the existing params and loads at the
        // caller's level. If either is null, it drops every param, bounds included, and loads at
        // 14. In both cases mapStatusChanged is reset after the request starts, so a response read
        // after that point moves the camera.
        if (type != null && id != null) {
            queryParams.put(type, id);
            loadPriceMap(level);
        } else {
            queryParams.clear();
            loadPriceMap(14);
        }
        mapStatusChanged = false;
    }

    private void loadPriceMap(final float level) {
        // appTab is always sent as 1. zoomLevel carries the level as text: for example 10f becomes
        // the string "10.0", which is then passed through PromptHelper.formatNumber.
        queryParams.put("appTab", "1");
        queryParams.put("zoomLevel", PromptHelper.formatNumber(String.valueOf(level)));
        RequestHelper.request(getActivity(), queryParams,
                "http://api.example/apiv1/house/viewSubPriceMap",
                null, new RequestHelper.ResponseCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> jsonMap) {
                        // Replaces projects with the server's content list; the overlay reads this
                        // field when it rebuilds markers.
                        projects = (List<Map<String, Object>>) jsonMap.get("content");
                        // Below level 15, the markers are redrawn and the camera fits them. From
                        // 15 up, an empty result clears the map and shows a message instead of
                        // leaving old markers, and a non-empty result zooms to the requested
                        // level. For example, a region tap reloads at 16, so an empty answer
                        // clears the map.
                        if (level < 15) {
                            // 15级以下
                            priceOverlay.updateOverlays();
                            if (!mapStatusChanged) {
                                priceOverlay.fitToSpan();
                            }
                        } else {
                            if (projects.size() == 0) {
                                baiduMap.clear();
                                PromptHelper.showMessage(getActivity(), R.string.unable_find_project);
                            } else {
                                priceOverlay.updateOverlays();
                                if (!mapStatusChanged) {
                                    priceOverlay.zoomToLevel(level);
                                }
                            }
                        }
                    }

                    @Override
                    public void doFail(int result) {

                    }

                }, false);
    }

    // 初始化地图和定位
    public void initMap() {
        baiduMap = mapView.getMap();
        mapView.setZoomControlsPosition(null);
        mapView.showZoomControls(false);
        LocationClientOption option;
        // 定位的模式
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Turns on the my-location layer that LocationReceiver fills with setMyLocationData.
        baiduMap.setMyLocationEnabled(true);
        // 设置定位的配置
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(new LocationReceiver());

        // The overlay is bound to this map, and every response handler draws through it.
        priceOverlay = new PriceMarkerOverlay(baiduMap);
        option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll requests coordinates in Baidu's latitude/longitude system, the one the map's
        // LatLng values use.
        option.setCoorType("bd09ll");
        // Asks for a fix every 1000 ms. The listener removes itself and stops the client after the
        // first non-null fix.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are ignored and the client keeps polling. The mapView check keeps a fix
            // from being applied after the map field is gone.
            if (location != null && mapView != null) {
                // The direction is fixed at 100 for every fix; only accuracy and position come
                // from the location.
                MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
                locationClient.unRegisterLocationListener(this);
                locationClient.stop();
            }
        }
    }

    /* ----------------------------标记点覆盖物 ---------------------------*/
    public class PriceMarkerOverlay extends MarkerOverlayManager {
        /**
         * Icon of the most recently built marker. onMapStatusChangeFinish recycles it before
         * reloading.
         */
        private BitmapDescriptor markerIcon = null;
        private OverlayOptions markerOptions = null;

        /**
         * Holds the four bound coordinates from the last finished map move; they are merged into
         * queryParams each time.
         */
        Map<String, Object> params = new HashMap<>();

        public PriceMarkerOverlay(BaiduMap map) {
            super(map);
        }

        /**
         * Builds one marker option per project, with the layout chosen by the id field of the
         * first entry. For regionId or plateId, each item becomes a price marker from marked_item
         * and is skipped when projectCount is "0". For subId alone, each item becomes a named
         * marker from project_maker and is never skipped. Each title holds the list index; for
         * example, three plates where the second has count "0" give markers titled "0" and "2".
         */
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> ops = new ArrayList<OverlayOptions>();
            points.clear();
            String type = "regionId";
            // Only the first project decides the layout for the whole list, and regionId is
            // checked first. An empty list builds no markers.
            if ((projects != null) && projects.size() > 0){
                    if (projects.get(0).containsKey("regionId")) {
                        type = "regionId";
                    } else if (projects.get(0).containsKey("plateId")) {
                        type = "plateId";
                    } else if (projects.get(0).containsKey("subId")) {
                        type = "subId";
                    }
                }
            //根据不同维度类型显示不同的布局
            for (int i = 0; i < projects.size(); i++) {
                if (!"subId".equals(type)) {
                    markerView = getActivity().getLayoutInflater().inflate(R.layout.marked_item, null);
                    regionText = (TextView) markerView.findViewById(R.id.region_tv);
                    projectNumText = (TextView) markerView.findViewById(R.id.progect_num_tv);
                    unitText = (TextView) markerView.findViewById(R.id.progect_unit_tv);
                    regionText.setText((String) projects.get(i).get("name"));
                    // price is cast straight to double. A value of 0 means there is no price, so
                    // placeholder text is shown and the unit view is hidden.
                    double price = (double) projects.get(i).get("price");
                    //判断是否有房价
                    String priceS;
                    if (price == 0) {
                        priceS = "暂无数据";
                        unitText.setVisibility(View.GONE);
                    } else {
                        priceS = PromptHelper.formatNumber(String.valueOf(price));
                        unitText.setVisibility(View.VISIBLE);
                    }
                    projectNumText.setText(priceS);

                    // projectCount is compared as a string, so only the exact text "0" hides the
                    // marker.
                    String projectNum = (String) projects.get(i).get("projectCount");
                    //判断是否有项目，没有项目不显示
                    if (!"0".equals(projectNum)) {
                        Double la = Double.parseDouble(projects.get(i).get("latitude").toString());
                        Double lo;
                        // Coordinates are read through toString, so both numbers and numeric
                        // strings parse. The longitude key falls back to longtitude when longitude
                        // is absent.
                        if (projects.get(i).containsKey("longitude")) {
                            lo = Double.parseDouble(projects.get(i).get("longitude").toString());
                        } else {
                            lo = Double.parseDouble(projects.get(i).get("longtitude").toString());
                        }
                        LatLng lat = new LatLng(la, lo);
                        points.add(lat);
                        // The inflated view is never attached to a window, so viewToBitmap
                        // measures and draws it offscreen to make the icon.
                        markerIcon = BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView));
                        if (markerIcon != null) {
                            // The title is the list index as text; onMarkerClick parses it back to
                            // find the project.
                            markerOptions = new MarkerOptions().position(lat).icon(markerIcon).title(String.valueOf(i));
                            ops.add(markerOptions);
                        }
                    }
                } else {
                    //当是小区维度时显示不同的布局样式
                    markerView = getActivity().getLayoutInflater().inflate(R.layout.project_maker, null);
                    projectNameText = (TextView) markerView.findViewById(R.id.project_name);
                    projectNameText.setText((String) projects.get(i).get("name"));
                    projectNameNumText = (TextView) markerView.findViewById(R.id.project_name_number);
                    projectNameNumText.setVisibility(View.VISIBLE);
                    double price = (double) projects.get(i).get("price");
                    String priceS;
                    if (price == 0) {
                        priceS = "暂无数据";
                    } else {
                        // Here the unit is appended to the text itself, because this layout has no
                        // separate unit view.
                        priceS = PromptHelper.formatNumber(String.valueOf(price)) + "元/㎡";
                    }
                    projectNameNumText.setText(priceS);

                    Double la = Double.parseDouble(projects.get(i).get("latitude").toString());
                    Double lo;
                    if (projects.get(i).containsKey("longitude")) {
                        lo = Double.parseDouble(projects.get(i).get("longitude").toString());
                    } else {
                        lo = Double.parseDouble(projects.get(i).get("longtitude").toString());
                    }
                    LatLng lat = new LatLng(la, lo);
                    points.add(lat);

                    markerIcon = BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView));
                    if (markerIcon != null) {
                        markerOptions = new MarkerOptions().position(lat).icon(markerIcon).title(String.valueOf(i));
                        ops.add(markerOptions);
                    }
                }
            }
            return ops;
        }

        /**
         * Finds the tapped marker's project by the index in its title, then acts by id type,
         * checked here from subId downward. A region tap filters by regionId and reloads at 16, a
         * plate tap filters by plateId and reloads at 18, and a sub tap only reports to the host
         * activity. It returns true every time, which marks the click as handled.
         */
        @SuppressLint("WrongConstant")
        @Override
        public boolean onMarkerClick(Marker arg0) {
            //判断不同类型的维度
            String type = "regionId";
            mapStatusChanged = false;
            if ((projects != null) && projects.size() > 0) {
                    if (projects.get(0).containsKey("subId")) {
                        type = "subId";
                    } else if (projects.get(0).containsKey("plateId")) {
                        type = "plateId";
                    } else if (projects.get(0).containsKey("regionId")) {
                        type = "regionId";
                    }
                }
            //判断是否点击了当前项
            if (arg0.getTitle() != null) {
                // Fades the tapped marker to alpha 200/255, about 0.78.
                arg0.setAlpha(200 / 255f);//设置可透性
                int index = Integer.valueOf(arg0.getTitle());
                List<Map<String, Object>> project = new ArrayList<Map<String, Object>>();
                // Skips a title whose index is past the end of a newer, shorter list.
                if (projects.size() > index) {
                    selectedId = (String) projects.get(index).get(type);
                    String name = (String) projects.get(index).get("name");     //当前点击的维度名称
                    //当前点击的维度的房价
                    String price = PromptHelper.formatNumber(String.valueOf(projects.get(index).get("price")));
                    //涨跌率
                    String rate = PromptHelper.formatNumber(String.valueOf(projects.get(index).get("rate")));
                    //判断是否是小区
                    if (!"subId".equals(type)) {
                        mapStatusChanged = false;
                        switch (type) {
                            case "regionId":
                                //区域
                                queryParams.put("regionId", selectedId);
                                if (getActivity() instanceof HousePriceMapInfoActivity) {
                                    ((HousePriceMapInfoActivity) getActivity()).onItemSelected("regionId", selectedId, name, null, null, price, rate);
                                }
                                // Both drill-down levels, 16 and 18, are at or above 15, so the
                                // response zooms to that level instead of fitting the markers.
                                reloadPriceMap(16);
                                break;

                            case "plateId":
                                //片区协助展示详情信息
                                queryParams.put("plateId", selectedId);
                                // The plate's parent region id and name are passed to the host
                                // together with the plate itself.
                                String expandId = (String) projects.get(index).get("regionId");     //当前点击片区所在的区域id
                                String expandName = (String) projects.get(index).get("regionName");    //当前点击片区所在的区域名称
                                if (getActivity() instanceof HousePriceMapInfoActivity) {
                                    ((HousePriceMapInfoActivity) getActivity()).onItemSelected("plateId", selectedId, name, expandId, expandName, price, rate);
                                }
                                reloadPriceMap(18);
                                break;
                            default:
                                break;
                        }
                    } else {
                        project.clear();
                        project.add(projects.get(index));
                        //小区协助展示详情信息
                        String subId = (String) projects.get(index).get("subId");
                        if (getActivity() instanceof HousePriceMapInfoActivity) {
                            ((HousePriceMapInfoActivity) getActivity()).onItemSelected("subId", selectedId, name, subId, null, price, rate);
                        }
                    }
                }
            }
            return true;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {

        }

        /**
         * When a pan or zoom ends, rewrites the query to the visible rectangle: left is the west
         * longitude with the north latitude, right is the east longitude with the south latitude.
         * For example, NE (31.3, 121.6) and SW (31.1, 121.3) give leftLng 121.3, leftLat 31.3,
         * rightLng 121.6, rightLat 31.1.
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus arg0) {
            if (mapStatusChanged) {
            }
            LatLngBounds lb = arg0.bound;
            LatLng northeast = lb.northeast;
            LatLng southwest = lb.southwest;

            // 计算出当前地图边界的经纬度，更新查询参数
            String leftLng = String.valueOf(southwest.longitude);
            String leftLat = String.valueOf(northeast.latitude);
            String rightLng = String.valueOf(northeast.longitude);
            String rightLat = String.valueOf(southwest.latitude);
            params.put("leftLng", leftLng);
            params.put("leftLat", leftLat);
            params.put("rightLng", rightLng);
            params.put("rightLat", rightLat);
            queryParams.putAll(params);
            // Region and plate filters are dropped so that the bounds alone select the results.
            if (queryParams.containsKey("regionId")) {
                queryParams.remove("regionId");
            }
            if (queryParams.containsKey("plateId")) {
                queryParams.remove("plateId");
            }
            //释放内存
            if (markerIcon != null) {
                markerIcon.recycle();
            }
            // Set before reloading so the response keeps the camera where the user left it.
            mapStatusChanged = true;
            reloadPriceMap(arg0.zoom);
        }
    }


    @SuppressLint("WrongConstant")
    public Bitmap viewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size; it is then laid out at the origin,
        // and its drawing cache becomes the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public void onPause() {
        // Resets the host activity's search box, looked up by id, to empty text with the new-house
        // hint. The host must contain that view, or this call throws.
        EditText et = (EditText) getActivity().findViewById(R.id.supper_search_box_et);
        et.setText("");
        et.setHint(R.string.page_title_search_new_house);
        mapView.onPause();
        super.onPause();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        // MapView lifecycle calls are forwarded so the map pauses, resumes and is destroyed
        // together with the fragment.
        mapView.onResume();
        super.onResume();
        // Measuring is checked on every resume; if the height is already known, it is stored at
        // once with no thread started.
        waitForMeasure();
    }

    @Override
    public void onDestroy() {
        // The location client may still be running if no fix ever arrived, so it is stopped here.
        if (locationClient != null) {
            locationClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
