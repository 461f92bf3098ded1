// Stand-in for the Baidu map SDK's RouteLine: a route's steps, length (m) and duration (s).
package com.baidu.mapapi.search.route;

import java.util.List;

public class RouteLine<T extends RouteStep> {
    int distance;
    int duration;
    List<T> steps;

    public List<T> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
