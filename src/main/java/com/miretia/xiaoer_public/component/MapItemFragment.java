/*
 * Shows a map thumbnail for one property location, with buttons for nearby categories, and opens
 * HouseBaiduMapActivity for the chosen category when tapped. The host must call startView after
 * onCreateView has run, because startView uses getView() and the view fields bound there.
 * startView stores the coordinates, name, address and house type in fields, loads the thumbnail
 * and starts one of two requests. A successful request stores its "content" in mRadar. Every click
 * reads those fields and copies them into the Intent, so a tap made before a request succeeds
 * sends a null "radar".
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.MapUtilKt;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.activity.HouseBaiduMapActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapItemFragment extends Fragment {
    private String mLongitude;
    private String mLatitude;
    private String mHouseType;
    private String mProjectName;
    private String mAddress;
    private ImageView mMap;
    private LinearLayout map_item_ll;
    private LinearLayout ll_location;
    private TextView tv_project_name;
    private TextView itemMapTitle;
    private LinearLayout learnLayout;
    private TextView fragment_map_address;
    /**
     * Holds the "content" value from whichever request last succeeded. It stays null until then,
     * and a failed request leaves it unchanged.
     */
    private Object mRadar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params declared on the XML root are not applied to
        // the returned view.
        View view = inflater.inflate(R.layout.map_item_fragment, null);
        mMap = view.findViewById(R.id.baidu_map_item_iv);
        fragment_map_address = view.findViewById(R.id.fragment_map_address);
        map_item_ll = view.findViewById(R.id.map_item_ll);
        ll_location = view.findViewById(R.id.ll_location);
        tv_project_name = view.findViewById(R.id.tv_project_name);
        itemMapTitle = view.findViewById(R.id.item_map_title);
        learnLayout = view.findViewById(R.id.map_item_learn_layout);

        // All clickable areas share one listener, and the clicked view's id picks the map
        // category.
        map_item_ll.setOnClickListener(mapItemClickListener);
        ll_location.setOnClickListener(mapItemClickListener);
        mMap.setOnClickListener(mapItemClickListener);
        learnLayout.setOnClickListener(mapItemClickListener);
        view.findViewById(R.id.map_item_traffic_layout).setOnClickListener(mapItemClickListener);
        view.findViewById(R.id.map_item_hospital_layout).setOnClickListener(mapItemClickListener);
        view.findViewById(R.id.map_item_bank_layout).setOnClickListener(mapItemClickListener);
        view.findViewById(R.id.map_item_shop_layout).setOnClickListener(mapItemClickListener);
        return view;
    }

    View.OnClickListener mapItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids with no case (the outer row, the location row and the thumbnail) keep this
            // default.
            HouseBaiduMapActivity.MapType type = HouseBaiduMapActivity.MapType.defaults;
            switch (v.getId()) {
                case R.id.map_item_learn_layout:
                    // For shops, startView relabels this button to show residential communities,
                    // so it opens the project layer instead of schools.
                    type = "shop".equals(mHouseType) ? HouseBaiduMapActivity.MapType.project : HouseBaiduMapActivity.MapType.school;
                    break;
                case R.id.map_item_traffic_layout:
                    type = HouseBaiduMapActivity.MapType.bus;
                    break;
                case R.id.map_item_hospital_layout:
                    type = HouseBaiduMapActivity.MapType.hospital;
                    break;
                case R.id.map_item_bank_layout:
                    type = HouseBaiduMapActivity.MapType.bank;
                    break;
                case R.id.map_item_shop_layout:
                    type = HouseBaiduMapActivity.MapType.shop;
                    break;
                default:
                    break;
            }
            buttonClick(v, type);
        }
    };

    /**
     * @param longitude   项目经度
     * @param latitude    项目纬度
     * @param projectName 项目名
     * @param exceptId    排除的小区或者楼盘的ID
     * @param address     项目地址
     * @param houseType   来源类型，如（newHouse）新楼盘、（shop）商铺
     */
    public void startView(String longitude, String latitude, String projectName,
                          String exceptId, String address, String houseType) {
        // A null title leaves the layout's heading text in place and lets the address line show
        // when the address is non-empty.
        startView(longitude, latitude, projectName, exceptId, address, houseType, null);
    };

    public void startView(String longitude, String latitude, String projectName,
                          String exceptId, String address, String houseType, String title) {
        // The fragment is hidden only when both coordinates are null. A single null coordinate
        // still goes on to load the map.
        if (longitude == null && latitude == null) {
            getView().setVisibility(View.GONE);
            return;
        } else {
            mLongitude = longitude;
            mLatitude = latitude;
            mProjectName = projectName;
            mAddress = address;
            // The address line is hidden when the address is empty or when the title is exactly
            // "周边配套". For example, address "X" with title "周边配套" is hidden.
            if (!TextUtils.isEmpty(address) && !"周边配套".equals(title)) {
                fragment_map_address.setText(getString(R.string.address) + address);
            } else {
                fragment_map_address.setVisibility(View.GONE);
            }
            mHouseType = houseType;
            // Turns the learn button into a community button, matching the project map type chosen
            // in the click listener.
            if ("shop".equals(mHouseType)) {
                ((ImageView) learnLayout.getChildAt(0)).setImageResource(R.drawable.page_detail_map_btn_xq);
                ((TextView) learnLayout.getChildAt(1)).setText("小区");
            }
        }
        if (!TextUtils.isEmpty(title)) {
            itemMapTitle.setText(title);
        }
        tv_project_name.setText(projectName);
        // The thumbnail URL is built from the raw coordinate strings.
        DownloadPictureHelper.getInstance().downPic(getActivity(), MapUtilKt.getTenMapUrl(longitude, latitude), mMap);
        // Only "newHouse" uses the project-map request. Any other type, including null, asks for
        // the district list and passes exceptId as "except".
        if ("newHouse".equals(mHouseType)) {
            getNewHouseMapData(exceptId);
        } else {
            getPeripherySub(exceptId);
        }
    }

    /**
     * 获取同一区域新房
     */
    private void getNewHouseMapData(final String projectId) {
        Map<String, Object> param = new HashMap<>();
        param.put("latitude", mLatitude);
        param.put("longitude", mLongitude);
        param.put("distanceId", 1);
        param.put("zoomLevel", "16");
        Log.e("TAG", "参数" + com.alibaba.fastjson.JSON.toJSONString(param));
        RequestHelper.readDataFromUrl(getActivity(), param, "https://api.housing.example/apiv1/house/viewProjectMap",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        List<Map<String, Object>> newHouseList = (List<Map<String, Object>>) map.get("content");
                        // With an empty or null projectId, nothing is filtered out.
                        if (!TextUtils.isEmpty(projectId)) {
                            for (int i = 0; i < newHouseList.size(); i++) {
                                String id = newHouseList.get(i).get("projectId").toString();
                                if (projectId.equals(id)) {
                                    // Only the first entry whose projectId string matches is
                                    // removed. The loop stops right away, so the index shift
                                    // caused by remove never affects later iterations.
                                    newHouseList.remove(i);
                                    break;
                                }
                            }
                        }
                        mRadar = newHouseList;
                    }

                    @Override
                    public void doFail(int errorStatus) {
                    }
                },false);
    }

    /**
     * 获取附近小区
     */
    private void getPeripherySub(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("except", id);
        param.put("longitude", mLongitude);
        param.put("latitude", mLatitude);
        param.put("distanceId", 1);
        RequestHelper.readDataFromUrl(getActivity(), param,
                "https://api.housing.example/apiv1/house/viewDistrictList", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                mRadar = map.get("content");
            }

            @Override
            public void doFail(int errorStatus) {
            }
        });
    }

    /**
     * Each value goes in as a flat extra, except "radar", which is placed in a Bundle as a
     * Serializable.
     */
    public void buttonClick(View view, HouseBaiduMapActivity.MapType type) {
        Intent intent = new Intent(getActivity(), HouseBaiduMapActivity.class);
        intent.putExtra("mapType", type);
        intent.putExtra("longitude", mLongitude);
        intent.putExtra("latitude", mLatitude);
        Bundle bundle = new Bundle();
        bundle.putSerializable("radar", (Serializable) mRadar);
        intent.putExtras(bundle);
        intent.putExtra("projectName", mProjectName);
        intent.putExtra("houseType", mHouseType);
        intent.putExtra("address", mAddress);//地址
        startActivity(intent);
    }
}
