/*
 * Sends a click record with key, id and type to the personClick endpoint through RequestHelper and
 * ignores the reply; both callbacks are empty, so neither success nor failure reaches the caller.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.content.Context;

import com.miretia.xiaoer_public.commonutil.Keys;

import java.util.HashMap;
import java.util.Map;

public class PersonClickTool {
    public static void click(Context context,String key,String id,String type){
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("id", id);
        map.put("type", type);
        RequestHelper.readDataFromUrl(context, map, "https://ltapi.homeportal.example/apiv1/newBase/personClick", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int what) {

            }

            @Override
            public void doSuccess(Map<String, Object> result) {

            }
        }, false);

    }
}
