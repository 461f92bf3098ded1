// Stand-in for the Tencent map SDK's TextureMapView. The app calls the newer SDK's setOpaque, which the served
// 4.3.9.9 SDK lacks, so this class takes the served one's place: the served constructors and view type, plus
// setOpaque, which hands the flag to the TextureView that draws the map.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.model.MapViewType;

public class TextureMapView extends MapView {
    private boolean opaque = true;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, TencentMapOptions options) {
        super(context, options);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, TencentMapOptions options) {
        super(context, attrs, options);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle, TencentMapOptions options) {
        super(context, attrs, defStyle, options);
    }

    @Override
    protected final MapViewType getViewType() {
        return MapViewType.TextureView;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
        applyOpaque(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyOpaque(child);
    }

    private void applyOpaque(View view) {
        if (view instanceof TextureView) {
            ((TextureView) view).setOpaque(opaque);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyOpaque(group.getChildAt(i));
            }
        }
    }
}
