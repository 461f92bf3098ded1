/*
 * Asks the server for a virtual phone number for one listing and opens VirtualNumberDialog with
 * the outcome. Mode "1" dials the returned number; mode "2" offers a callback authorization when
 * none came back.
 */
package com.netease.nim.uikit.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;

import java.util.HashMap;
import java.util.Map;

public class VirtualNumber {

    /**
     * The request key joins id and type with an underscore, so "12" and "rent" give "12_rent". The
     * result is cast to a map, and its "content" entry is read as the phone number.
     */
    public static void getNumber(Context context, String houseId, String houseType, String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", houseId + "_" + houseType);
        Log.e("TAG", "虚拟号获取参数" + JSON.toJSONString(params));
        CallProjectTool.getProjectTool().httpRequest(context, false, "/apiv1/other/fetchVirtualNumber", params, new ResultBack() {
            @Override
            public Object result(Object o) {
                Map<String, Object> map = (Map<String, Object>) o;
                String phone = (String) map.get("content");
                if (!TextUtils.isEmpty(phone)) {
                    VirtualNumberDialog dialog = new VirtualNumberDialog(context);
                    dialog.setData(phone, houseId, houseType, "1", sessionId);
                    dialog.show();
                } else {
                    VirtualNumberDialog dialog = new VirtualNumberDialog(context);
                    dialog.setData(phone, houseId, houseType, "2", sessionId);
                    dialog.show();
                }
                return null;
            }
        });
    }
}
