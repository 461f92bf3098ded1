/*
 * Process-wide singleton linking the chat UI to services the host app injects: an HttpRequest for
 * network calls, a ProjectMethod for other operations and a ResultBack that answers key-based
 * queries, each of which needs its setter called before use. getPhone fetches a contact's phone,
 * member id and session id into shared fields. It then matches agentPhone against the types
 * registered through addAgentType to show or hide a call button. callSecond relies on the ids that
 * getPhone stored.
 */
package com.netease.nim.uikit.interaction.callproject;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;
import com.netease.nim.uikit.tool.PromptHelper;
import com.netease.nim.uikit.tool.VirtualNumber;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallProjectTool {
    public long chatStartTime = 0L;
    public boolean isRemainder = false;
    public List<Map<String, Object>> remainderList;
    /**
     * 2 * 60 * 1000 = 120000 milliseconds, that is two minutes.
     */
    public long timeInterval = 2 * 60 * 1000;
    private ResultBack myApp;
    public String agentPhone = null;
    /**
     * Keyed by phone number; each value holds an "agentType" and a "memberType" entry.
     */
    private Map<String, Map<String,Object>> agentTypeMap = new HashMap<>();
    public static CallProjectTool getProjectTool(){
        return projectTool;
    }

    private CallProjectTool(){

    }

    /**
     * Created eagerly when the class loads, so getProjectTool never returns null.
     */
    private static CallProjectTool projectTool =new CallProjectTool();

    private long loginTime;

    public long getLoginTime(){
        return this.loginTime;
    }

    public void setLoginTime(long loginTime){
        this.loginTime = loginTime;
    }

    private HttpRequest request;

    public void setRequest(HttpRequest request){
        this.request = request;
    }

    private ProjectMethod projectMethod;

    public void setProjectMethod(ProjectMethod projectMethod){
        this.projectMethod = projectMethod;
    }

    private String agentId;
    public String getAgentId(){
        return this.agentId;
    }
    public void setAgentId(String agentId){
        this.agentId = agentId;
    }

    private String sessionId;
    public String getSessionId(){
        return this.sessionId;
    }
    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }

    /**
     * The first registration for a phone wins; later calls with the same phone are ignored, even
     * when they carry different types.
     */
    public void addAgentType(String phone,String agentType,String memberType){
        if (!agentTypeMap.containsKey(phone)){
            Map<String,Object> map = new HashMap<>();
            map.put("agentType",agentType);
            map.put("memberType",memberType);
            agentTypeMap.put(phone,map);
        }
    }

    /**
     * Returns null while getPhone has not yet stored an agentPhone, or when no types were
     * registered for that phone.
     */
    public Map<String,Object> getTypeMap(){
        if(TextUtils.isEmpty(agentPhone)){
            return null;
        }else if(!agentTypeMap.containsKey(agentPhone)){
            return null;
        }else {
            return agentTypeMap.get(agentPhone);
        }
    }

    public void getPhone(Context mContext, String accid, final ImageView callView){
        Map paramMap = new HashMap();
        paramMap.put(HttpRequest.CONTEXT, mContext);
        Map paramMap1 = new HashMap();
        paramMap1.put("accid", accid);
        paramMap.put(HttpRequest.REQUEST_PARAM,paramMap1);
        paramMap.put(HttpRequest.URL, "/apiv1/im/getImUserMobile");
        // Without an HttpRequest from setRequest nothing is sent, and callView keeps its current
        // visibility.
        if (request != null){
            request.sendParam(true, paramMap, new ResultBack() {
                @Override
                public Object result(Object object) {
                    Map resultMap = (Map)((Map)object).get("content");
                    agentPhone = (String)(resultMap.get("tel"));
                    // Numbers that arrive as doubles are normalised by removeZero: a memberId of
                    // 1024.0 gives "1024". A missing key gives the text "null", because
                    // String.valueOf of a null object returns "null".
                    agentId= PromptHelper.removeZero(String.valueOf(resultMap.get("memberId")));
                    String agentType= PromptHelper.removeZero(String.valueOf(resultMap.get("agentType")));
                    sessionId= PromptHelper.removeZero(String.valueOf(resultMap.get("sessionid")));
                    if (mContext instanceof P2PMessageActivity){
                        ((P2PMessageActivity) mContext).judgeAction();
                    }
                    // The lookup uses the agentPhone stored just above. A memberType of "2" shows
                    // the button, "1" hides it, and any other value or a null map leaves it as it
                    // is.
                    Map<String,Object> agentMap = getTypeMap();
                    if(agentMap != null){
                        String memberType = (String)(agentMap.get("memberType"));
                        if("2".equals(memberType)){
                            callView.setVisibility(View.VISIBLE);
                        }else if ("1".equals(memberType)){
                            callView.setVisibility(View.GONE);
                        }
                    }
                    return null;
                }
            });
        }
    }

    public void httpRequest(Context mContext, Boolean isMultiMap, String url, Map<String, Object> param, ResultBack resultBack){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(HttpRequest.CONTEXT, mContext);
        paramMap.put(HttpRequest.URL, url);
        paramMap.put(HttpRequest.REQUEST_PARAM,param);
        if (request != null){
            request.sendParam(isMultiMap, paramMap, resultBack);
        }
    }

    public void callSecond(Context mContext){
        VirtualNumber.getNumber(mContext,agentId,"6",sessionId);
    }

    public void call(Context mContext,String phone){
        if (mContext != null && !TextUtils.isEmpty(phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // press call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            mContext.startActivity(intent);
        }
    }

    public void runProjectMethod(Map<String, Object> paramMap,ResultBack callBack){
        // Throws a NullPointerException if setProjectMethod was never called.
        projectMethod.sendParam(true,paramMap,callBack);
    }

    public void setMyApp(ResultBack myApp){
        this.myApp = myApp;
    }

    /**
     * Queries the host through myApp with a one-element key array. setMyApp must have been called
     * first, and the host must return a Boolean, because unboxing null throws a
     * NullPointerException.
     */
    public boolean isNotify(){
        String[] object = new String[]{"notify"};
        return (boolean)myApp.result(object);
    }

    public void setNotify(boolean flag){
        // Writes pass a two-element array of key and value; the return value is ignored.
        Object[] object = new Object[]{"notify",flag};
        myApp.result(object);
    }

    public String getAccount(){
        String[] object = new String[]{"account"};
        return (String)myApp.result(object);
    }

    public LoginInfo getLoginInfo() {
        String[] object = new String[]{"loginInfo"};
        return (LoginInfo) myApp.result(object);
    }


}
