/*
 * Serves HttpRequest calls through one eagerly built instance. sendParam unpacks a map holding a
 * context, request parameters and a path, and adds the logged-in user's sessionId when needSession
 * asks for it. It then sends the request to a fixed host through RequestHelper and passes the
 * result map to the ResultBack on success.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.content.Context;

import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.uikit.interaction.callproject.HttpRequest;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;

import java.util.Map;

public class ModuleRequestHelper implements HttpRequest {
    private static ModuleRequestHelper helper =new ModuleRequestHelper();
    private User user;

    private ModuleRequestHelper(){

    }
    public static ModuleRequestHelper getInstance(){
        return helper;
    }
    @Override
    public void sendParam(Boolean needSession,Object o, final ResultBack back) {
        // o must be a Map with the keys "context", "requestParam" and "url". The request map is
        // the caller's own object, so the added sessionId stays in it after the call.
        Map param = (Map) o;
        final Context context = (Context) param.get("context");
        Map<String,String> map = (Map<String, String>) param.get("requestParam");
        String url = (String) param.get("url");
        user = UserHelper.getLoginUser(context);
        if (user != null&&needSession) {
            map.put("sessionId", user.sessionId);
        }
        RequestHelper.readDataFromUrl(context,map,"https://api.example"+url,new RequestHelper.RequestCallback(){
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                back.result(resultMap);
            }

            // A failed request never calls back, so a caller waiting on ResultBack gets no answer.
            @Override
            public void doFail(int code) {
            }
        });
    }

}
