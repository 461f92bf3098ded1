/*
 * Loads the region list and then each region's plate list from two HTTP endpoints, and hands both
 * to a listener as an Object array of regionList and plateList. One shared instance holds the
 * results. requestInfo fetches the regions and starts one plate request per region, carrying its
 * index. Each plate response, success or failure, increments requestNum and calls check. check
 * acts once every response is in: a missing plate list clears the state and starts over, while a
 * complete set is delivered.
 */
package com.miretia.agent.utils;

import android.content.Context;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.xiaoer_public.AllReplyClicklistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求区域和板块数据
 */
public class RegionPlateInfo {
    private static RegionPlateInfo plateInfo;
    private Context mContext;
    private List<Map<String, Object>> regionList;
    private List<Map<String, Object>>[] plates;
    private List<List<Map<String, Object>>> plateList;
    private int regionFail = 0;
    private AllReplyClicklistener clicklistener;
    private int requestNum=0;
    private RegionPlateInfo(Context context){
        mContext = context;
    }
    /**
     * The first caller's context is kept for all later requests.
     */
    public static RegionPlateInfo getInstance(Context context){
        if (plateInfo == null){
            synchronized (RegionPlateInfo.class){
                if (plateInfo == null){
                    plateInfo = new RegionPlateInfo(context);
                }
            }
        }
        return plateInfo;
    }
    public void requestInfo(){
        requestInfo(null);
    }
    public void requestInfo(AllReplyClicklistener reply){
        clicklistener = reply;
        // When every plate response for the cached regions is already in, the cached data is
        // delivered again through check without any network call.
        if (null!=regionList && regionList.size()>0 && requestNum == regionList.size()){
            check();
            return;
        }
        RequestHelperAgent.httpRequire(mContext,null, "https://api.example/apiv1/house/viewRegions", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                regionList = (List<Map<String, Object>>) map.get("content");
                if(null!=regionList && regionList.size()>0){
                    // One slot per region; each plate response writes to the slot named by its
                    // index, so results stay in region order whatever order they arrive in.
                    plates = new ArrayList[regionList.size()];
                    requestNum = 0;
                    for (int i = 0; i< regionList.size(); i++){
                        String id = (String) regionList.get(i).get("id");
                        Map<String ,Object> regiMap = new HashMap<>();
                        regiMap.put("regionId",id);
                        regiMap.put("index",i);
                        getPlate(regiMap);
                    }
                }
            }

            @Override
            public void doFail(int code) {
                regionFail = 1;
            }
        },false);
    }
    private void getPlate(Map<String, Object> param){
        RequestHelperAgent.httpRequire(mContext, param, "https://api.example/apiv1/house/viewPlates", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                int index = (Integer) param.get("index");
                plates[index] = (List<Map<String, Object>>) map.get("content");
                requestNum += 1;
                check();
            }

            @Override
            public void doFail(int code) {
                // Failures count too, so check still runs once all regions have answered; the
                // empty slot then triggers a full reload.
                requestNum += 1;
                check();
            }
        },false);
    }
    private void check(){
        synchronized (RegionPlateInfo.this) {
            if (null!=regionList && regionList.size()>0 && requestNum == regionList.size()){
                for (int i=0; i<plates.length; i++){
                    if (null==plates[i]){
                        regionFail =0;
                        regionList = null;
                        requestNum = 0;
                        requestInfo(clicklistener);
                        return;
                    }
                }
                // plateList is rebuilt from plates only when it is absent or when more responses
                // have arrived than it holds; otherwise the earlier list is reused.
                if (null == plateList || requestNum>plateList.size())plateList = new ArrayList<>(Arrays.asList(plates));
                if (null != clicklistener)clicklistener.reply(new Object[]{regionList,plateList});
            }
        }
    }

}
