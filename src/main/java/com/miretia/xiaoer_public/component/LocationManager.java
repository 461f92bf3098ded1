/*
 * Wraps one shared Baidu LocationClient that is configured and started when the singleton is first
 * built. updateLocation registers the listener and restarts the client. The listener copies the
 * first non-null fix into the static sLatitude and sLongitude strings, then unregisters itself and
 * stops the client, so each updateLocation call yields at most one update.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.miretia.xiaoer_public.commonutil.view.LogUtil;

public class LocationManager {
    /**
     * Both values are null until the first fix and are then held as decimal strings that any class
     * can read.
     */
    public static String sLatitude;
    public static String sLongitude;
    private static LocationManager locationManager;
    private Boolean hasLocated;//是不是已经获取到数据了
    private LocationClient mLocClient;
    private MyLocationListenner listenner = new MyLocationListenner();

    private LocationManager(Context context) throws Exception {
        hasLocated = false;
        if (hasLocated) {
            return;
        }
        // The privacy agreement is set before the client is constructed.
        LocationClient.setAgreePrivacy(true);
        try {
            // If construction fails, the error is printed and mLocClient stays null, and every
            // method below checks for null, which makes them all do nothing.
            mLocClient = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);//设置发起定位请求的间隔时间为1000ms
        option.setLocationNotify(true);
        option.setOpenAutoNotifyMode();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);

        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.start();
        }

    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static LocationManager getInstance(Context context) throws Exception {
        if (locationManager == null) {
            synchronized (LocationManager.class) {
                if (locationManager == null) {
                    locationManager = new LocationManager(context);
                }
            }
        }
        return locationManager;
    }

    /***
     * 如果不能获取到定位，调用该函数
     */
    public void updateLocation() {
        if (mLocClient != null) {
            hasLocated = false;
            LogUtil.e("TAG","允许重新获取定位");
            mLocClient.registerLocationListener(listenner);  //注册监听函数
            mLocClient.start();
        }
    }

    public void stop() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(listenner);
            mLocClient.stop();
        }
    }


    private class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e("TAG", "onReceiveLocation");

            if (location == null) {
                Log.e("TAG", "location == null");
                return;
            }

            sLongitude = location.getLongitude() + "";
            sLatitude = location.getLatitude() + "";
            hasLocated = true;
            Log.e("TAG", "经纬度"+sLongitude+"   "+sLatitude);
            // Stopping after the first fix means another reading needs a new updateLocation call.
            stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

    }
}
