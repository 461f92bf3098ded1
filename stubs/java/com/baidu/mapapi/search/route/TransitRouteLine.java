// Stand-in for the Baidu map SDK's TransitRouteLine.
package com.baidu.mapapi.search.route;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
    public static class TransitStep extends RouteStep {
    }
}
