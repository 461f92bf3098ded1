// Stand-in for the Tencent location SDK's TencentLocationRequest. The app sets the newer SDK's gpsFirst and
// gpsFirstTimeOut, which the served TencentLocationSdk-openplatform 7.2.8 lacks, so this class takes the served
// one's place (beside the TencentLocationManager stand-in) with the members the app calls.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private long interval = 10000;
    private boolean allowGPS = true;
    private boolean gpsFirst;
    private int gpsFirstTimeOut;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public final long getInterval() {
        return interval;
    }

    public final TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public final boolean isAllowGPS() {
        return allowGPS;
    }

    public final TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public final boolean isGpsFirst() {
        return gpsFirst;
    }

    public final TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public final int getGpsFirstTimeOut() {
        return gpsFirstTimeOut;
    }

    public final TencentLocationRequest setGpsFirstTimeOut(int gpsFirstTimeOut) {
        this.gpsFirstTimeOut = gpsFirstTimeOut;
        return this;
    }
}
