// Stand-in for the Baidu map SDK's PoiDetailInfo: a place's detail fields.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    /** Metres from the search centre. */
    public int distance;

    public int getDistance() {
        return distance;
    }
}
