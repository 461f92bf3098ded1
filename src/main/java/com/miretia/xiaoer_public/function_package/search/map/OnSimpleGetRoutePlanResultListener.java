/*
 * Gives Baidu map route searches a listener whose six callbacks (walking, transit, mass transit,
 * driving, indoor and biking) all have empty bodies, so a subclass overrides only the results it
 * requests.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/** A route search listener that ignores every kind of result; callers override the ones they use. */
public class OnSimpleGetRoutePlanResultListener implements OnGetRoutePlanResultListener {

    /**
     * Empty on purpose: a result for any route type a subclass doesn't override is dropped without
     * effect.
     */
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
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }
}
