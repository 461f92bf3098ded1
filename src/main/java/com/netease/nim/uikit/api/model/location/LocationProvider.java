package com.netease.nim.uikit.api.model.location;

import android.content.Context;

/**
 * Shows a place that a location message points to.
 */
public interface LocationProvider {

    void openMap(Context context, double longitude, double latitude, String address);
}
