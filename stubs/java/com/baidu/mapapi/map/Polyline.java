// Stand-in for the Baidu map SDK's Polyline overlay: keeps the values it was built with.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
