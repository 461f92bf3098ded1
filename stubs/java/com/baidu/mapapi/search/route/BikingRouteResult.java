// Stand-in for the Baidu map SDK's BikingRouteResult (the stand-in search never produces one).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
