// Stand-in for the Baidu map SDK's RoutePlanSearch. There is no road or transit network: when both ends are
// points the answer (on the main thread) is one straight-line route between them, its length the great-circle
// distance and its duration that length at a nominal speed (driving 30 km/h, transit 20 km/h); ends given only
// by name cannot be placed and answer RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double DRIVING_METRES_PER_SECOND = 30000 / 3600.0;
    private static final double TRANSIT_METRES_PER_SECOND = 20000 / 3600.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        if (destroyed || option == null || option.mFrom == null || option.mTo == null) {
            return false;
        }
        TransitRouteResult result;
        // mCityName is never read here, while the SDK's transit search plans within the option's
        // city; here only the two points decide the answer.
        LatLng from = option.mFrom.getLocation();
        LatLng to = option.mTo.getLocation();
        if (from == null || to == null) {
            result = new TransitRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            TransitRouteLine line = fill(new TransitRouteLine(), new TransitRouteLine.TransitStep(), from, to,
                    TRANSIT_METRES_PER_SECOND);
            result = new TransitRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.mFrom == null || option.mTo == null) {
            return false;
        }
        DrivingRouteResult result;
        LatLng from = option.mFrom.getLocation();
        LatLng to = option.mTo.getLocation();
        if (from == null || to == null) {
            result = new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            DrivingRouteLine line = fill(new DrivingRouteLine(), new DrivingRouteLine.DrivingStep(), from, to,
                    DRIVING_METRES_PER_SECOND);
            result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static <S extends RouteStep, L extends RouteLine<S>> L fill(L line, S step, LatLng from, LatLng to,
            double metresPerSecond) {
        // The SDK's route service returns routes along roads or transit lines, usually with many
        // steps; here one step spans both ends. The distance is rounded to whole metres before the
        // duration is worked out, so 10000 m driving at 30000/3600 ≈ 8.33 m/s gives 1200 s.
        int distance = (int) Math.round(distanceMetres(from, to));
        int duration = (int) Math.round(distance / metresPerSecond);
        step.distance = distance;
        step.duration = duration;
        step.wayPoints = Arrays.asList(from, to);
        line.distance = distance;
        line.duration = duration;
        line.steps = new ArrayList<>(Collections.singletonList(step));
        return line;
    }

    private static double distanceMetres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
