/*
 * Shows a Baidu map centred on a point taken from the launching Intent, and hands the map's
 * contents to a BaseMapDataAdapter subclass whose class name arrives in the same Intent. onCreate
 * binds the views, reads the extras, then builds the map camera, the location client and the
 * adapter, in that order, because the adapter's constructor needs the map and the centre. The
 * adapter gets the four overlay layouts before its oncreate hook, then the first location fix via
 * setLocal. It also gets the resume, pause, stop, destroy and permission callbacks, each after the
 * map view and the base activity have handled theirs.
 */
package com.miretia.xiaoer_public.function_package.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 百度地图页面，具体的地图数据由通过反射创建的BaseMapDataAdapter子类提供
 */
public class BaiduMapActivity extends SupperFragmentActivity {

    /**
     * Stays null when any reflection step fails; every forwarding call below checks for that and
     * then does nothing.
     */
    private BaseMapDataAdapter mapDataAdapter;


    // MapView 是地图主控件
    private TextureMapView mapView;
    private BaiduMap baiduMap;
    private RelativeLayout bottomLayout;
    private RelativeLayout bottomFloatLayout;

    private RelativeLayout topLayout;
    private RelativeLayout topFloatLayout;
    /**
     * Written only once, from the first fix; the listener ignores later fixes.
     */
    private double latitude;
    private double longitude;
    private LocationClient mLocClient;
    /**
     * Centre from the Intent, used both for the initial camera move and as the adapter's
     * constructor argument.
     */
    private LatLng cenpt;
    /**
     * Fully qualified class name, loaded in initMap with Class.forName.
     */
    private String adapterStr;
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * 是否首次定位
     */
    private boolean isFirstLoc = true;


    public BaiduMapActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_baidu);
        // 获取地图控件引用
        initView();
        // initView must run first because initMap uses mapView and baiduMap. initData must run
        // before initMap because initMap reads cenpt and adapterStr.
        initData();
        initMap();


    }

    private void initView() {
        //隐藏标题
        hideSupperTitleView();
        mapView = findViewById(R.id.bmapView);
        bottomLayout = findViewById(R.id.map_bottom_layout);
        bottomFloatLayout = findViewById(R.id.map_bottom_float_layout);

        topLayout = findViewById(R.id.map_top_layout);
        topFloatLayout = findViewById(R.id.map_top_float_layout);

        baiduMap = mapView.getMap();
        hideStatusBarView();
    }

    private void initData() {
        Intent intent = getIntent();
        // When an extra is missing, these fixed coordinates are used instead, so cenpt is always
        // set.
        double l1 = intent.getDoubleExtra("latitude", 41.80864478350);
        double l2 = intent.getDoubleExtra("longitude", 123.432790922);
        cenpt = new LatLng(l1, l2);
        adapterStr = intent.getStringExtra("adapterStr");
    }

    private void initMap() {
        mapView.setZoomControlsPosition(new Point());
        mapView.showZoomControls(false);//false隐藏地图缩放控件（按钮控制栏）
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        try {
            // If construction throws, mLocClient stays null and the null checks below skip
            // registration and start, so the page opens without location updates.
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, but the listener uses only the first one.
        option.setScanSpan(1000);
        if (mLocClient != null) {
            mLocClient.registerLocationListener(myListener); // 注册监听函数
            mLocClient.setLocOption(option);
        }

        // 缩放地图到指定的精度
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 17);
        // 设置百度地地图状态
        baiduMap.setMapStatus(mapStatusUpdate);

        //通过反射初始化adapter
        Class<?> aClass = null;


        try {
            aClass = Class.forName(adapterStr);
            // The adapter class must declare a public constructor taking exactly (Context,
            // BaiduMap, LatLng), because getConstructor finds only public constructors. Any other
            // signature ends in the NoSuchMethodException branch.
            Constructor<?> constructor = aClass.getConstructor(new Class[]{Context.class, BaiduMap.class, LatLng.class});
            constructor.setAccessible(true);
            mapDataAdapter = (BaseMapDataAdapter) constructor.newInstance(this, baiduMap, cenpt);
            if (mapDataAdapter != null) {
                // The layouts are set after construction, so inside the adapter's constructor and
                // createOverlayManager they are still null. They are available from oncreate
                // onward.
                mapDataAdapter.setBottomLayout(bottomLayout);
                mapDataAdapter.setBottomFloatLayout(bottomFloatLayout);
                mapDataAdapter.setTopLayout(topLayout);
                mapDataAdapter.setTopFloatLayout(topFloatLayout);
                mapDataAdapter.oncreate();
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is only printed. The page stays open with the centred map
            // and no adapter.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }


        if (mLocClient != null) {
            // Started last so the adapter already exists when the listener hands over the one fix
            // it forwards.
            mLocClient.start();
        }


    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null) {
                return;
            }
            // The flag is cleared even when mapDataAdapter is null, so a first fix that finds no
            // adapter is never passed on later.
            if (isFirstLoc == true) {
                longitude = location.getLongitude();

                latitude = location.getLatitude();

                isFirstLoc = false;
                LatLng local = new LatLng(latitude, longitude);
                if (mapDataAdapter != null) {
                    mapDataAdapter.setLocal(local);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The map view is resumed before the adapter here and paused before it in onPause, so
        // adapter hooks run after the view has changed state.
        mapView.onResume();
        super.onResume();
        if (mapDataAdapter != null) {
            mapDataAdapter.onResume();
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
        if (mapDataAdapter != null) {
            mapDataAdapter.onPause();
        }
    }


    @Override
    protected void onStop() {
        if (mLocClient != null) {
            // Stops location updates while the page is not visible.
            mLocClient.stop();
        }

        super.onStop();
        if (mapDataAdapter != null) {
            mapDataAdapter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        if (mapDataAdapter != null) {
            mapDataAdapter.onDestory();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result is forwarded because the adapter checks the request code itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mapDataAdapter != null) {
            mapDataAdapter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
