/*
 * Base for the map contents shown by BaiduMapActivity, which builds a subclass by reflection and
 * then feeds it layouts, the first location fix and lifecycle callbacks. Subclasses set up drawing
 * in createOverlayManager and run searches from the PoiSearch made by initPoiSearch. They receive
 * outcomes through poiSearchResult and clearMark, which the shared result listener calls. navigate
 * checks location permissions and stores the destination so the permission result can retry it. It
 * then chooses between a browser, the one installed map app or a popup chooser, all through
 * AmapUtil. calculateDistance and convertViewToBitmap are standalone helpers.
 */
package com.miretia.xiaoer_public.function_package.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil;
import com.miretia.xiaoer_public.function_package.house.SelectPopupwindow;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.List;
import java.util.Map;

/**
 * poi搜索基类
 */


public abstract class BaseMapDataAdapter {

    protected PoiSearch poiSearch;

    protected BaiduMap baiduMap;
    protected Context mContext;
    /**
     * The origin for navigation. These fields stay at 0.0, 0.0 until the activity calls setLocal
     * with the first fix.
     */
    private LatLng local;
    private double latitude;
    protected LatLng cenpt;
    private double longitude;
    protected RelativeLayout bottomLayout;
    protected RelativeLayout bottomFloatLayout;

    protected RelativeLayout topLayout;
    protected RelativeLayout topFloatLayout;
    /**
     * Both location permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches to recognise the answer.
     */
    private static final String[] authBaseArr = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int authBaseRequestCode = 1;
    private String projectName;
    private String dLongitude;
    private String dLatitude;

    public BaseMapDataAdapter(Context context, BaiduMap baiduMap, LatLng cenpt) {
        this.mContext = context;
        this.baiduMap = baiduMap;
        this.cenpt = cenpt;
        // Runs inside this superclass constructor, so a subclass override executes before that
        // subclass's own field initializers and before any layout setter has been called.
        createOverlayManager(baiduMap);
    }

    protected abstract void createOverlayManager(BaiduMap baiduMap);


    /**
     * Expects a non-null point. Its coordinates become the origin that navigate passes to the map
     * apps.
     */
    public void setLocal(LatLng local) {
        this.local = local;
        latitude = local.latitude;
        longitude = local.longitude;
    }

    public void setBottomLayout(RelativeLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    public void setBottomFloatLayout(RelativeLayout bottomFloatLayout) {
        this.bottomFloatLayout = bottomFloatLayout;
    }

    public void setTopLayout(RelativeLayout topLayout) {
        this.topLayout = topLayout;
    }

    public void setTopFloatLayout(RelativeLayout topFloatLayout) {
        this.topFloatLayout = topFloatLayout;
    }

    protected int getDimenById(int id) {
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
        return (int) mContext.getResources().getDimension(id);

    }

    protected PoiSearch initPoiSearch() {
        // Each call creates a new PoiSearch, replaces the field and wires it to the listener
        // below, so results arrive in poiSearchResult.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new SimpleOnGetPoiSearchResultListener());
        return poiSearch;
    }


    /**
     * 实现了OnGetPoiSearchResultListener，把poi搜索结果交给poiSearchResult(PoiResult poiResult)处理
     */
    protected class SimpleOnGetPoiSearchResultListener implements OnGetPoiSearchResultListener {

        @Override
        public void onGetPoiResult(PoiResult result) {
            // A null result clears marks and passes null. RESULT_NOT_FOUND and KEY_ERROR clear
            // marks, log, then fall to the else branch and pass null. Any other failing error
            // passes null without clearing. Only NO_ERROR clears marks and passes the result
            // itself.
            if (result == null
                    || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                clearMark();
                Log.d("SimpleOnGetPoiSearchRes", "对不起没有找到结果");
                //没有返回结果
                if (result == null) {
                    poiSearchResult(null);
                    return;
                }
            }
            if (result.error == SearchResult.ERRORNO.KEY_ERROR) {
                clearMark();
                Log.d("SimpleOnGetPoiSearchRes", "对不起百度没有收录该周边配套");
                //兴趣点等无法获取数据时的返回结果
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                clearMark();
                poiSearchResult(result);
            } else {
                poiSearchResult(null);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }


        @Override
        public void onGetPoiDetailResult(final PoiDetailSearchResult result) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    }

    /**
     * Receives null for every empty or failed search, so overrides must handle null.
     */
    protected void poiSearchResult(PoiResult poiResult) {
    }

    /**
     * Called by the activity once, after the four layouts have been set.
     */
    protected void oncreate() {
    }

    protected void onResume() {
    }

    protected void onPause() {

    }

    protected void onStop() {

    }

    protected void onDestory() {

    }

    /**
     * 清除地图上的标记，子类可覆盖
     */
    protected void clearMark() {

    }

    protected Bitmap convertViewToBitmap(View view) {
        // Specs of size 0 with UNSPECIFIED let the view report its preferred size. layout then
        // places it at the origin with that size before the drawing cache is built and returned.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * The arguments are stored so onRequestPermissionsResult can call this again after the
     * permission dialog. When a permission is missing, the method returns after the request and
     * opens no map app until the grant. mContext must be an Activity, and with two or more map apps it must be a
     * SupperFragmentActivity.
     */
    protected void navigate(final String projectName, final String dLongitude, final String dLatitude) {
        Log.e("TAG", "导航点击" + projectName);
        this.projectName = projectName;
        this.dLongitude = dLongitude;
        this.dLatitude = dLatitude;
        // One missing permission is enough to request both together. The return waits for the
        // result, which calls navigate again.
        for (int i = 0; i < authBaseArr.length; i++) {
            int checkSelfPermission = ActivityCompat.checkSelfPermission(mContext, authBaseArr[i]);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                ((Activity) mContext).requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        final AmapUtil amapUtil = AmapUtil.getInstance(mContext);
        List<String> apkList = amapUtil.getApkList();
        //没有安装地图APP的情况
        if (apkList == null || apkList.size() == 0) {
            // With no map app installed, the browser fallback gets the origin as longitude then
            // latitude, the reverse of the order the app methods below use.
            amapUtil.openBrowserMap(mContext, String.valueOf(longitude)
                    , String.valueOf(latitude),

                    projectName, dLongitude, dLatitude);
        } else {
            //只安装了一个地图的情况
            if (1 == apkList.size()) {
                // The package names are lowercased before matching. A single entry that matches
                // neither of the two names falls to openTencentMap.
                if (apkList.contains("com.baidu.BaiduMap".toLowerCase())) {
                    // openBaiduNavi takes only the destination, latitude first, while the other
                    // two methods also take the origin.
                    amapUtil.openBaiduNavi(mContext, dLatitude, dLongitude, projectName);
                } else if (apkList.contains("com.autonavi.minimap".toLowerCase())) {
                    amapUtil.openGaodeMapToGuide((Activity) mContext, String.valueOf(latitude), String.valueOf(longitude), dLatitude, dLongitude, projectName);
                } else {
                    amapUtil.openTencentMap(mContext, latitude, longitude, dLatitude, dLongitude, projectName);

                }
            } else {
                //两个或以上地图的情况
                List<Map<String, Object>> dataList = amapUtil.getDataList();
                // The chooser needs mContext to be a SupperFragmentActivity for its anchor. Each
                // picked entry reaches reply as a Map whose "name" value selects the app.
                final SelectPopupwindow popupwindow = new SelectPopupwindow(mContext);
                popupwindow.setDataList(dataList);
                popupwindow.setClicklistener(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object o) {
                        if (o instanceof Map) {
                            String name = (String) ((Map) o).get("name");
                            // Only the first two names are matched. Any other name, including a
                            // missing one, opens openTencentMap, while a non-Map object opens
                            // nothing.
                            if ("百度地图".equals(name)) {
                                amapUtil.openBaiduNavi(mContext, dLatitude, dLongitude, projectName);
                            } else if ("高德地图".equals(name)) {
                                amapUtil.openGaodeMapToGuide((Activity) mContext,
                                        String.valueOf(latitude),
                                        String.valueOf(longitude),
                                        dLatitude, dLongitude, projectName);
                            } else {
                                amapUtil.openTencentMap(mContext, latitude
                                        , longitude
                                        , dLatitude
                                        , dLongitude, projectName);
                            }
                        }
                    }
                });
                // Anchored to the bottom line view of the hosting activity.
                popupwindow.showPopup((((SupperFragmentActivity) mContext).getBottomLine()));
            }
        }
    }

    /**
     * 计算两点间的距离
     */
    public Double calculateDistance(double p1_lat, double p1_lng, double p2_lat, double p2_lng) {
        Double r = 6370996.81;//地球半径m
        // Flat approximation in degrees: the longitude difference is scaled by the cosine of the
        // mean latitude and combined with the latitude difference by Pythagoras, giving metres.
        // Example: (0,0) to (0,1) gives about 111,195 m. With both points at latitude 60, the
        // cosine is 0.5, so one degree of longitude is about 55,597 m.
        Double x = Math.PI * r * Math.cos((p1_lat + p2_lat) / 2 * Math.PI / 180) / 180 * (p2_lng - p1_lng);
        Double y = Math.PI * r / 180 * (p2_lat - p1_lat);
        return Math.hypot(x, y);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case authBaseRequestCode:
                // Any denied entry stops with a message. If every permission is granted, navigate
                // is retried with the stored destination. An empty result (an interrupted
                // request) navigates nowhere.
                if (grantResults.length == 0) {
                    return;
                }
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        PromptHelper.displayMessage(mContext, "缺少导航基本的权限!");
                        return;
                    }
                }
                navigate(projectName, dLongitude, dLatitude);
                break;
            // Other request codes are ignored, because the activity forwards every permission
            // result here.
            default:
                break;
        }
    }

}
