package com.miretia.xiaoer_public.commonutil.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Route navigation in the map apps installed on the phone (Baidu, Amap, Tencent), or in a browser
 * map when none is installed. Coordinates are GCJ-02 strings or numbers as the callers hold them.
 */
public class AmapUtil {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    private static final String[][] MAPS = {
            {BAIDU_PACKAGE, "百度地图"},
            {GAODE_PACKAGE, "高德地图"},
            {TENCENT_PACKAGE, "腾讯地图"}
    };

    private static AmapUtil instance;
    private final Context context;

    private AmapUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AmapUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AmapUtil(context);
        }
        return instance;
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The installed map apps' package names, in lower case. */
    public List<String> getApkList() {
        List<String> list = new ArrayList<>();
        for (String[] map : MAPS) {
            if (isInstalled(map[0])) {
                list.add(map[0].toLowerCase(Locale.ROOT));
            }
        }
        return list;
    }

    /** One entry per installed map app: "name" (shown to the user) and "packageName". */
    public List<Map<String, Object>> getDataList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] map : MAPS) {
            if (isInstalled(map[0])) {
                Map<String, Object> item = new HashMap<>();
                item.put("name", map[1]);
                item.put("packageName", map[0]);
                list.add(item);
            }
        }
        return list;
    }

    private static String enc(String text) {
        return Uri.encode(text == null ? "" : text);
    }

    private void start(Context from, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(from, "未找到可用的地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /** Baidu Map, route from the current position to the destination. */
    public void openBaiduNavi(Context from, String dLatitude, String dLongitude, String name) {
        start(from, "baidumap://map/direction?destination=name:" + enc(name) + "|latlng:" + dLatitude + ","
                + dLongitude + "&coord_type=gcj02&mode=driving&src=" + from.getPackageName(), BAIDU_PACKAGE);
    }

    /** Amap, route from the start point to the destination. */
    public void openGaodeMapToGuide(Context from, String sLatitude, String sLongitude, String dLatitude,
                                    String dLongitude, String name) {
        start(from, "amapuri://route/plan/?sourceApplication=" + from.getPackageName() + "&slat=" + sLatitude
                + "&slon=" + sLongitude + "&sname=" + enc("我的位置") + "&dlat=" + dLatitude + "&dlon=" + dLongitude
                + "&dname=" + enc(name) + "&dev=0&t=0", GAODE_PACKAGE);
    }

    /** Tencent Map, driving route from the start point to the destination. */
    public void openTencentMap(Context from, double sLatitude, double sLongitude, String dLatitude,
                               String dLongitude, String name) {
        start(from, "qqmap://map/routeplan?type=drive&from=" + enc("我的位置") + "&fromcoord=" + sLatitude + ","
                + sLongitude + "&to=" + enc(name) + "&tocoord=" + dLatitude + "," + dLongitude
                + "&referer=" + from.getPackageName(), TENCENT_PACKAGE);
    }

    /** A route in the browser's web map (longitude first, as the web map takes it). */
    public void openBrowserMap(Context from, String sLongitude, String sLatitude, String name,
                               String dLongitude, String dLatitude) {
        start(from, "https://uri.amap.com/navigation?from=" + sLongitude + "," + sLatitude + "," + enc("起点")
                + "&to=" + dLongitude + "," + dLatitude + "," + enc(name) + "&mode=car&coordinate=gaode&callnative=0", null);
    }

    /** Baidu Map, route from the project to a commute address. */
    public void baiduNavi(Activity from, String latitude, String longitude, String dLatitude, String dLongitude,
                          String projectName, String address) {
        start(from, "baidumap://map/direction?origin=name:" + enc(projectName) + "|latlng:" + latitude + ","
                + longitude + "&destination=name:" + enc(address) + "|latlng:" + dLatitude + "," + dLongitude
                + "&coord_type=gcj02&mode=transit&src=" + from.getPackageName(), BAIDU_PACKAGE);
    }

    /** Amap, route from the project to a commute address. */
    public void gaodeNavi(Activity from, String latitude, String longitude, String dLatitude, String dLongitude,
                          String projectName, String address) {
        start(from, "amapuri://route/plan/?sourceApplication=" + from.getPackageName() + "&slat=" + latitude
                + "&slon=" + longitude + "&sname=" + enc(projectName) + "&dlat=" + dLatitude + "&dlon=" + dLongitude
                + "&dname=" + enc(address) + "&dev=0&t=1", GAODE_PACKAGE);
    }

    /** Tencent Map, route from the project to a commute address. */
    public void tenCentNavi(Activity from, double latitude, double longitude, String dLatitude, String dLongitude,
                            String projectName, String address) {
        start(from, "qqmap://map/routeplan?type=bus&from=" + enc(projectName) + "&fromcoord=" + latitude + ","
                + longitude + "&to=" + enc(address) + "&tocoord=" + dLatitude + "," + dLongitude
                + "&referer=" + from.getPackageName(), TENCENT_PACKAGE);
    }
}
