// Stand-in for the Tencent location SDK's TencentLocationManager. The app calls the newer SDK's static
// setUserAgreePrivacy, which the served TencentLocationSdk-openplatform 7.2.8 lacks (its class is final), so this
// class takes the served one's place with the members the app calls. No positioning service can be had here:
// each request is answered once, on the given looper, with ERROR_UNKNOWN and no location.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {
    private static TencentLocationManager sInstance;
    private static boolean sUserAgreePrivacy;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public final int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestSingleFreshLocation(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    public final int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (listener != null) {
            new Handler(looper).post(() -> listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location service"));
        }
        return 0;
    }

    public final void removeUpdates(TencentLocationListener listener) {
    }
}
