// Stand-in for the Baidu map SDK's BaiduMap: no map is drawn. It keeps the overlays, info windows, own-location
// data and status it is given, works out the visible bounds from centre, zoom and view size, and tells the
// status-change listener about each change on the main thread, as the SDK does after a change.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(View view) {
        this.view = view;
    }

    private int width() {
        int w = view != null ? view.getWidth() : 0;
        return w > 0 ? w : Math.max(1, Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    private int height() {
        int h = view != null ? view.getHeight() : 0;
        return h > 0 ? h : Math.max(1, Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Stand-in only: the overlays on the map, oldest first. */
    public final List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindows.clear();
    }

    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).position)) {
                markers.add((Marker) overlay);
            }
        }
        return markers.isEmpty() ? null : markers;
    }

    public final MapStatus getMapStatus() {
        return MapStatus.withBounds(target, zoom, width(), height());
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next = update.apply(getMapStatus(), width(), height());
        boolean changed = !next.target.equals(target) || next.zoom != zoom;
        target = next.target;
        zoom = next.zoom;
        if (changed) {
            handler.post(this::notifyStatusChanged);
        }
    }

    /**
     * Applies the update at once, exactly as setMapStatus does, whereas the SDK moves the map over
     * an animation; the status listener still hears of it only once the main looper runs the
     * posted task.
     */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    private void notifyStatusChanged() {
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener == null) {
            return;
        }
        MapStatus status = getMapStatus();
        listener.onMapStatusChangeStart(status);
        listener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        listener.onMapStatusChange(status);
        listener.onMapStatusChangeFinish(status);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    /** The SDK's older spelling of setMyLocationConfiguration. */
    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public final MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    public final void showInfoWindow(InfoWindow infoWindow) {
        infoWindows.clear();
        if (infoWindow != null) {
            infoWindows.add(infoWindow);
        }
    }

    public final void hideInfoWindow() {
        infoWindows.clear();
    }

    public final List<InfoWindow> getAllInfoWindows() {
        return new ArrayList<>(infoWindows);
    }

    /**
     * The listener is only stored and never called, since no taps reach this map; the SDK calls it
     * when the map is tapped.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Stored only and never called, since no marker can be tapped here, unlike the SDK, which
     * calls it on a tap on a marker.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        clear();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
