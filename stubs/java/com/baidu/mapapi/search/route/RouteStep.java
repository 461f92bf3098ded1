// Stand-in for the Baidu map SDK's RouteStep: one leg of a route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteStep {
    int distance;
    int duration;
    List<LatLng> wayPoints;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
