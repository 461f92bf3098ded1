package com.miretia.xiaoer_public.baidumap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a set of overlays (the subclass's getOverlayOptions) on a Baidu map, takes their marker
 * taps (onMarkerClick) and moves the map to show them.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMapStatusChangeListener {
    /** The city centre that the city-wide views show. */
    public static final LatLng CITY_CENTER = new LatLng(41.8086447835, 123.432790922);
    private static final float CITY_ZOOM = 12f;

    protected BaiduMap mBaiduMap;
    private List<OverlayOptions> mOverlayOptionList = new ArrayList<>();
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        if (baiduMap != null) {
            baiduMap.setOnMarkerClickListener(this);
        }
    }

    /** The overlays to put on the map. */
    public abstract List<OverlayOptions> getOverlayOptions();

    @Override
    public abstract boolean onMarkerClick(Marker marker);

    /* Map moves: subclasses that set this manager as the map's status listener override these. */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
    }

    /** Replaces this manager's overlays on the map with getOverlayOptions(). */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        mOverlayOptionList = options == null ? new ArrayList<>() : new ArrayList<>(options);
        for (OverlayOptions option : mOverlayOptionList) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    public List<OverlayOptions> getmOverlayOptionList() {
        return mOverlayOptionList;
    }

    /** The overlay added i-th, or null. */
    public Overlay getOverlay(int i) {
        return i >= 0 && i < mOverlayList.size() ? mOverlayList.get(i) : null;
    }

    private LatLngBounds markerBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                any = true;
            }
        }
        return any ? builder.build() : null;
    }

    /** Shows all the markers. */
    public void zoomToSpan() {
        LatLngBounds bounds = markerBounds();
        if (mBaiduMap != null && bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    /** Centres on the markers, keeping the zoom. */
    public void zoomToCenterSpan() {
        LatLngBounds bounds = markerBounds();
        if (mBaiduMap != null && bounds != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(bounds.getCenter()));
        }
    }

    /** Centres on point at zoom, when there are overlays on the map. */
    public void zoomToPointSpan(LatLng point, float zoom) {
        if (!mOverlayList.isEmpty()) {
            zoomToEmptySpan(point, zoom);
        }
    }

    /** Centres on point at zoom, with or without overlays. */
    public void zoomToEmptySpan(LatLng point, float zoom) {
        if (mBaiduMap != null && point != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, zoom));
        }
    }

    /** Keeps the centre, at zoom. */
    public void zoomLevelToSpan(float zoom) {
        if (mBaiduMap != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
        }
    }

    /** The whole city. */
    public void zoomToShenYangSpan() {
        zoomToShenYangSpan(CITY_ZOOM);
    }

    /** The city centre at zoom. */
    public void zoomToShenYangSpan(float zoom) {
        zoomToEmptySpan(CITY_CENTER, zoom);
    }
}
