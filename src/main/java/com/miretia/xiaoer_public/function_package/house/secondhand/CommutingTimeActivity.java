/*
 * Shows a Baidu map view and, on creation, starts one driving-route search between two fixed place
 * names in the same city. The result comes back through the listener. Only driving results are
 * handled: the first route line is written out as JSON in one text view, and its distance and
 * duration go in another. The map view's resume, pause and destroy calls follow the activity's
 * lifecycle, and the route search object is released on destroy.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class CommutingTimeActivity extends SupperFragmentActivity {
    private RoutePlanSearch mSearch;
    private TextView tv_duration;
    private TextView tvContent;



    BaiduMap mBaiduMap=null;
    TextureMapView mMapView = null;
    /**
     * Driving results are the only ones used; the walking, transit, mass-transit, indoor and
     * biking callbacks do nothing.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // If the result has no route lines, or a null list, neither text view changes.
            if (drivingRouteResult.getRouteLines()!=null && drivingRouteResult.getRouteLines().size()>0){
                // Only the first route line is used when the search returns several.
                DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                Log.e("TAG","-=-----"+ JSON.toJSONString(drivingRouteLine));
                tvContent.setText(JSON.toJSONString(drivingRouteLine).toString());

                int duration = drivingRouteLine.getDuration();
                int distance = drivingRouteLine.getDistance();

                // The raw distance and duration numbers from the route line are shown as they are,
                // with no unit conversion.
                tv_duration.setText("距离 "+distance+"       时间"+duration);
            }

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commuting_time);
        setTitleText("demo");


        tv_duration = findViewById(R.id.tv_duration);
        // This id is resolved through an R class from another package, not the one this activity
        // uses for its other views.
        tvContent = findViewById(com.netease.nim.demo.R.id.tv_content);
        mMapView = findViewById(R.id.bmapView11);
        mBaiduMap = mMapView.getMap();



        // The listener is registered before drivingSearch is called, so the result has somewhere
        // to go when it arrives.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        //构造PlanNode
        PlanNode stNode = PlanNode.withCityNameAndPlaceName("沈阳", "香榭1917");
        PlanNode enNode = PlanNode.withCityNameAndPlaceName("沈阳", "中街");

        // The search is only started here; its result comes later in onGetDrivingRouteResult,
        // which fills the text views.
        mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, and then the route search object created in onCreate is
        // released.
        mMapView.onDestroy();
        // 释放检索对象
        mSearch.destroy();
    }
}
