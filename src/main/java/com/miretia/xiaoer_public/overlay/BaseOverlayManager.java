package com.miretia.xiaoer_public.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.miretia.xiaoer_public.baidumap.OverlayManager;

import java.util.List;

/**
 * Overlay manager whose subclass puts its overlays on the map itself while building them in
 * getOverlayOptions: showOverlays runs that, moveTo centres the map.
 */
public abstract class BaseOverlayManager extends OverlayManager {

    public BaseOverlayManager(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /** Builds (and so shows) the subclass's overlays; returns their options. */
    public List<OverlayOptions> showOverlays() {
        return getOverlayOptions();
    }

    /** Centres the map on point at zoom. */
    public void moveTo(com.baidu.mapapi.model.LatLng point, float zoom) {
        zoomToEmptySpan(point, zoom);
    }
}
