// Stand-in for com.tencent.map.geolocation.TencentLocationManager of the Tencent location SDK. The app
// calls the newer SDK's setUserAgreePrivacy, which the served TencentLocationSdk-openplatform 7.2.8
// lacks, and no location service can be had here, so this class takes the served one's place: it
// keeps the privacy consent and answers every location request, on the request's looper, with no
// fix and ERROR_NETWORK.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return answer(listener, looper);
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return answer(listener, Looper.getMainLooper());
    }

    public void removeUpdates(TencentLocationListener listener) {
    }

    private int answer(TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            return 1;
        }
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() ->
                listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK,
                        userAgreePrivacy ? "no location service" : "privacy not agreed"));
        return 0;
    }
}
