/*
 * Requests a virtual phone number for a house and shows the result in VirtualNumberDialog. The
 * request key joins the house id and house type, and the dialog mode depends on whether a number
 * came back and whether the user is logged in.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.VirtualNumberDialog;

import java.util.HashMap;
import java.util.Map;

public class VirtualNumber {
    //获取虚拟号
    public static void getNumber(final Context context, final String houseId, final String houseType) {
        final Map<String, Object> map = new HashMap<>();
        // House id "123" with type "2" gives the key "123_2".
        map.put("key", houseId+"_"+ houseType);
        Log.e("TAG", "主虚拟号获取参数" + JSON.toJSONString(map));
        RequestHelper.readDataFromUrl(context, map, "https://api.example/apiv1/other/fetchVirtualNumber", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The number is read from the "content" field of the result; null or empty falls
                // through to the no-number modes.
                String phone = (String) result.get("content");
                if (!TextUtils.isEmpty(phone)) {
                    // Mode "1" shows the dialog with the number that was returned.
                    VirtualNumberDialog dialog = new VirtualNumberDialog(context);
                    dialog.setData(phone, houseId, houseType, "1");
                    dialog.show();
                } else {
                    // Without a number, the mode is "2" for a logged-in user and "3" otherwise,
                    // and the empty phone value is passed through unchanged.
                    if (UserHelper.isLogin(context)) {
                        VirtualNumberDialog dialog = new VirtualNumberDialog(context);
                        dialog.setData(phone, houseId, houseType, "2");
                        dialog.show();
                    } else {
                        VirtualNumberDialog dialog = new VirtualNumberDialog(context);
                        dialog.setData(phone, houseId, houseType, "3");
                        dialog.show();
                    }
                }
            }

            // On failure no dialog or message is shown.
            @Override
            public void doFail(int code) {

            }
        },false);
    }
}
