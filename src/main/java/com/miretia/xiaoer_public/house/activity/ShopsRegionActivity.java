/*
 * A two-step picker: it first lists regions, then the plates of the chosen region, and returns
 * both choices to the caller. mIsRegion decides which URL, list view and title initView uses. A
 * tap on a region sets regionId, turns mIsRegion off and calls initView again to load plates. The
 * title-bar back button turns it on again and shows the region list without reloading it. Plate
 * lists are cached per region in a static SparseArray, so they survive across instances of this
 * activity.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.adapter.ShopsRegionAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商铺询问区域和板块的listview页面
 */
public class ShopsRegionActivity extends SupperFragmentActivity {
    private ListView act_shops_region_list;
    private ListView act_shops_plate_list;
    /**
     * True while the region list is showing and false while plates are showing. It also tells
     * ShopsRegionAdapter which kind of list it is drawing.
     */
    private boolean mIsRegion = true;
    private String mUrl;
    private LinearLayout act_region_list, act_plate_list;
    private ShopsRegionAdapter shopRegionAdapter;
    private Animation showAnimation = null;
    private Animation hideAnimation = null;
    private String regionId;
    private String regionTitle;
    //缓存已选过的板块数据
    public static SparseArray<List<Map<String, Object>>> plateDataCache=new SparseArray<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_region);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.show_anim);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.hide_anim);
        act_shops_region_list = this.findViewById(R.id.act_shops_region_list);
        act_shops_plate_list = this.findViewById(R.id.act_shops_plate_list);
        act_region_list = findViewById(R.id.act_region_list);
        act_plate_list = findViewById(R.id.act_plate_list);
        initView();
    }

    private void initView() {
        if (mIsRegion) {
            setTitleText("区域");
            mUrl = "https://api.housing.example/apiv1/house/viewRegions";
            getReginData(act_shops_region_list);
        } else {
            setTitleText(regionTitle);
            mUrl = "https://api.housing.example/apiv1/house/viewPlates";
            getReginData(act_shops_plate_list);
        }

        // Set again on every initView call, replacing the earlier listener; it reads mIsRegion at
        // tap time, not at the time it was set.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsRegion) {
                    finish();
                } else {
                    // Returns to the region list without calling initView, so the region adapter
                    // and click listener from the first load are reused.
                    mIsRegion = true;
                    setTitleText("区域");
                    act_plate_list.setVisibility(View.GONE);
                    act_plate_list.startAnimation(hideAnimation);
                    act_region_list.setVisibility(View.VISIBLE);
                    act_region_list.startAnimation(showAnimation);

                }
            }
        });
    }

    public void getReginData(final ListView listView) {
        //有缓存直接拿缓存数据
        if (regionId!=null&&plateDataCache.get(Integer.valueOf(regionId))!=null) {
            shopRegionAdapter = new ShopsRegionAdapter(this, plateDataCache.get(Integer.valueOf(regionId)), mIsRegion);
            listView.setAdapter(shopRegionAdapter);
            listOnClick(listView, plateDataCache.get(Integer.valueOf(regionId)));
        }else {
            Map<String, Object> targets = new HashMap<>();
            // The region request sends an empty map; only the plate request carries regionId.
            if (!mIsRegion) {
                targets.put("regionId", regionId);
            }
            RequestHelper.readDataFromUrl(this, targets, mUrl, new RequestHelper.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> targets2) {
                    List<Map<String, Object>> jsonTemp = (List<Map<String, Object>>) targets2.get("content");
                    shopRegionAdapter = new ShopsRegionAdapter(ShopsRegionActivity.this, jsonTemp, mIsRegion);
                    listView.setAdapter(shopRegionAdapter);
                    //处理缓存
                    if (!mIsRegion&&plateDataCache.get(Integer.valueOf(regionId))==null) {
                        plateDataCache.put(Integer.valueOf(regionId),jsonTemp);
                    }
                    // The click listener is bound to the exact list just loaded, so positions map
                    // straight to its entries.
                    listOnClick(listView, jsonTemp);
                }

                @Override
                public void doFail(int position) {

                }
            });

        }
    }

    private void listOnClick(final ListView listView, final List<Map<String, Object>> jsonTemp) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsRegion) {
                    // Ids are read as strings; regionId must parse as an int later for the plate
                    // cache lookup and store.
                    regionId = (String) jsonTemp.get(position).get("id");
                    regionTitle = (String) jsonTemp.get(position).get("name");
                    mIsRegion = false;
                    initView();
                    // Shows the plate list and hides the region list, each with its animation.
                    // Meanwhile the plate request started by initView fills the plate list.
                    act_plate_list.setVisibility(View.VISIBLE);
                    act_plate_list.startAnimation(showAnimation);
                    act_region_list.setVisibility(View.GONE);
                    act_region_list.startAnimation(hideAnimation);
                } else {
                    String name = (String) jsonTemp.get(position).get("name");
                    Intent intent = new Intent();
                    String tempId = (String) jsonTemp.get(position).get("id");
                    // Joins both ids with a comma: region "3" and plate "12" give "3,12". The
                    // "selected" extra joins the two names with a full-width space.
                    intent.putExtra("id", regionId + "," + tempId);
                    intent.putExtra("selected", regionTitle + "　" + name);
                    // Hands both extras back to the caller under RESULT_OK and closes the picker.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

}
