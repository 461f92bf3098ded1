package com.miretia.agent.management_module.connect;

import android.content.Context;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Small requests of the agent screens: the operation log and the current time.
 */
public class GetNetData {
    private final Context context;

    public GetNetData(Context context) {
        this.context = context;
    }

    /**
     * Records an agent operation (share, push, refresh...) in the server's operation log; the
     * reply is not used.
     */
    public void addLogs(String title, String content) {
        Map<String, Object> params = new HashMap<>();
        User user = UserHelper.getLoginUser(context);
        if (user != null) {
            params.put("sessionId", user.getSessionId());
        }
        params.put("title", title);
        params.put("content", content);
        params.put("deviceType", "1");
        RequestHelperAgent.httpRequire(context, params, "https://api.example/apiv1/other/addLog", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
            }

            @Override
            public void doFail(int status) {
            }
        }, false);
    }

    /**
     * The time days days from now, in milliseconds, as text.
     */
    public String actDate(int days) {
        return String.valueOf(System.currentTimeMillis() + days * 24L * 60 * 60 * 1000);
    }
}
