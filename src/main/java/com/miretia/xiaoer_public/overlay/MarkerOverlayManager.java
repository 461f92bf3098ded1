package com.miretia.xiaoer_public.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.miretia.xiaoer_public.baidumap.OverlayManager;

/**
 * Overlay manager of marker sets that are rebuilt as the data changes: updateOverlays puts the
 * current getOverlayOptions on the map, fitToSpan shows them all, zoomToLevel zooms in place.
 */
public abstract class MarkerOverlayManager extends OverlayManager {

    public MarkerOverlayManager(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void updateOverlays() {
        addToMap();
    }

    public void fitToSpan() {
        zoomToSpan();
    }

    public void zoomToLevel(float level) {
        zoomLevelToSpan(level);
    }
}
