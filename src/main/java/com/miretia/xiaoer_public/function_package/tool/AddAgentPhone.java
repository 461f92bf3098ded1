/*
 * Reports a phone call record to the server. It builds request parameters from the logged-in user
 * and the given ids, then hands them to RequestHelper with a callback that only logs on success.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.util.Log;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

public class AddAgentPhone {

    /**
     * 上报拨打电话记录
     */
    public static void addPhone (Context context,String mainId, String type, String content) {
        User user = UserHelper.getLoginUser(context);

        Map<String, Object> params = new HashMap<>();
        // With no logged-in user the request goes out without a sessionId.
        if (user != null) {
            params.put("sessionId", user.getSessionId());
        }

        params.put("mainId", mainId);
        params.put("type", type);

        RequestHelper.readDataFromUrl(context, params, "https://api.house-portal.example/apiv1/other/phoneRecord", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                Log.d("AddAgentPhone", "示例站点");
            }

            // Failures are ignored, so the caller gets no signal either way.
            @Override
            public void doFail(int result) {
            }
        }, false);
    }
}
