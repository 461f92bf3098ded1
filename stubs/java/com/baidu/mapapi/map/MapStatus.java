// Stand-in for the Baidu map SDK's MapStatus: centre, zoom and the visible bounds the stand-in map works out from them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;
    /** The area a view of the map's size shows at this centre and zoom; null on a status from Builder.build(). */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }

    /** Metres per pixel at a zoom level: 1 m at level 18, doubling per level below. */
    static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static MapStatus withBounds(LatLng target, float zoom, int widthPx, int heightPx) {
        double mpp = metresPerPixel(zoom);
        double halfLat = heightPx / 2.0 * mpp / 110574.0;
        double cos = Math.max(0.01, Math.cos(Math.toRadians(target.latitude)));
        double halfLng = widthPx / 2.0 * mpp / (111320.0 * cos);
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(new LatLng(Math.min(90, target.latitude + halfLat), Math.min(180, target.longitude + halfLng)))
                .include(new LatLng(Math.max(-90, target.latitude - halfLat), Math.max(-180, target.longitude - halfLng)))
                .build();
        return new MapStatus(target, zoom, bound);
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Fields left unset keep the map's current values when the status is applied. */
        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
