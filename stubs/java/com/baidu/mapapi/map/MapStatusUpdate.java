// Stand-in for the Baidu map SDK's MapStatusUpdate: a change to apply to a map's status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * The zoom for a bounds update comes from this class's own formula (1 m per pixel at level 18),
 * not from the Baidu map engine.
 */
public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int widthPx, int heightPx) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null) {
            newTarget = bounds.getCenter();
            double spanLat = (bounds.northeast.latitude - bounds.southwest.latitude) * 110574.0;
            double spanLng = (bounds.northeast.longitude - bounds.southwest.longitude) * 111320.0
                    * Math.cos(Math.toRadians(newTarget.latitude));
            double mpp = Math.max(spanLat / heightPx, spanLng / widthPx);
            newZoom = mpp <= 0 ? MapStatus.MAX_ZOOM : (float) (18 - Math.log(mpp) / Math.log(2));
        }
        newZoom = Math.max(MapStatus.MIN_ZOOM, Math.min(MapStatus.MAX_ZOOM, newZoom));
        return MapStatus.withBounds(newTarget, newZoom, widthPx, heightPx);
    }
}
