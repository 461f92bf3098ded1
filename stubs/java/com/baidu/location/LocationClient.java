// Stand-in for the Baidu location SDK's LocationClient: no positioning is done. Each start() sends one report,
// on the main thread, to the listeners registered by then: the position last given to setLocation, or a
// "no location" report (BDLocation.TypeCriteriaException) when none was given.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static BDLocation sLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    /** Stand-in only: the position later reports carry; null goes back to "no location". */
    public static void setLocation(BDLocation location) {
        sLocation = location == null ? null : new BDLocation(location);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) {
            abstractListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation last = sLocation;
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(last == null ? new BDLocation() : new BDLocation(last));
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) {
            listener.onReceiveLocation(last == null ? new BDLocation() : new BDLocation(last));
        }
    }
}
