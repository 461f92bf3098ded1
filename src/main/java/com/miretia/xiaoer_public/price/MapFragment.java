/*
 * Shows the latest per-square-metre price for five fixed districts, and opens
 * PriceOfHouseRegionalActivity when the map area is tapped. When the fragment becomes visible, it
 * reads the data map from its arguments and takes content.mapList. mapListData then matches each
 * list entry to a district by its regionName. The regions and regionText arrays are index-aligned,
 * so the nth name fills the nth text view.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MapFragment extends BasePackFragment {
    private TextView yuhongText;
    private TextView tiexiText;
    private TextView hepingText;
    private TextView shenheText;
    private TextView dadongText;
    private TextView[] regionText;
    /**
     * Must keep the same order as the regionText array built in initView; these names are matched
     * exactly against each entry's regionName.
     */
    private String[] regions = {"于洪区", "铁西区", "和平区", "沈河区", "大东区"};
    private RelativeLayout checkHouseMapLayout;
    private Map<String, Object> jsonMap, dataMap;
    private String monthPrice, monthRate, updateTime;
    @Override
    protected void initView() {
        yuhongText = findViewById(R.id.region_price_yuhong);
        tiexiText = findViewById(R.id.region_price_tiexi);
        hepingText = findViewById(R.id.region_price_heping);
        shenheText = findViewById(R.id.region_price_shenhe);
        dadongText = findViewById(R.id.region_price_dadong);
        checkHouseMapLayout = findViewById(R.id.check_house_map_layout);
        regionText = new TextView[]{yuhongText, tiexiText, hepingText, shenheText, dadongText};

        checkHouseMapLayout.setOnClickListener(v->
                startActivity(new Intent(getActivity(), PriceOfHouseRegionalActivity.class)));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            Bundle bundle = getArguments();
            if(null != bundle) {
                jsonMap = (Map<String, Object>) bundle.getSerializable("data");
                if(null != jsonMap){
                    // content is expected to be present; only a missing mapList is checked and
                    // skipped.
                    dataMap = (Map<String, Object>) jsonMap.get("content");
                    ArrayList<Map<String, Object>> listMapData = (ArrayList<Map<String, Object>>) dataMap.get("mapList");
                    if(listMapData == null) return;
                    mapListData(listMapData);
                }
            }
        }
    }

    private void mapListData(ArrayList<Map<String, Object>> listMapData) {
        DecimalFormat df = new DecimalFormat("0.00");

        Map<String, Object> map = new HashMap<>();
        // Later entries with the same regionName overwrite earlier ones in this lookup.
        for(int i = 0; listMapData != null && i < listMapData.size(); i++){
            map.put((String) (listMapData.get(i).get("regionName")), listMapData.get(i).get("monthPrice"));
        }
        for(int i = 0; i < regions.length; i++){
            // Every one of the five districts needs an entry whose monthPrice is a boxed Double,
            // because the value is cast straight to double.
            double price = (double) map.get(regions[i]);
            // Converts the price to units of ten thousand with two decimals, so 15230 becomes
            // 1.52万/㎡.
            regionText[i].setText(df.format(price / 10000) + "万/㎡");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void getData(Object... param) {
    }
}
