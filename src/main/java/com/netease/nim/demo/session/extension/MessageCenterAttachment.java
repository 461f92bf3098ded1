/*
 * Custom chat attachment for message-center notices such as project broadcasts. parseData copies
 * the fields straight from the JSON object, runs agentType and memberId through
 * PromptHelper.removeZero, and logs the data type and media id. Nothing is serialised here:
 * packData returns null, and getType reports the type field rather than anything read from JSON.
 */
package com.netease.nim.demo.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.tool.PromptHelper;

public class MessageCenterAttachment extends CustomAttachment {

    /**
     * 消息类型
     */
    public static final String NOTICETYPE = "noticeType";//1、项目广播，2、业务跟单提醒

    /**
     * bean字段
     */
    public static final String TITLE = "title";//		标题
    public static final String CONTENT = "content";//	内容
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";
    public static final String PROJECT_TYPE = "projectType";//1：正常楼盘 2：新楼盘 3：测试楼盘 4：园区
    public static final String AGENT_TYPE = "agentType";//经纪人类型：1：个人 2：员工
    public static final String MEMBERID = "memberId";
    public static final String MEDIAID = "mediaId";
    public static final String DATATYPE = "dataType";//1：文本 2：视频 3：音频	4：引用（参考钉钉），随机文案

    public static final String DATA = "data";

    private String title;//		标题
    private String content;//	内容
    private String noticeType; //1、项目广播，2、业务跟单提醒
    private String projectId;
    private String projectName;
    private String projectType;//1：正常楼盘 2：新楼盘 3：测试楼盘 4：园区
    private String agentType;//经纪人类型：1：个人 2：员工
    private String memberId;
    private String mediaId;
    private String dataType;//1：文本 2：视频 3：音频	4：引用（参考钉钉），随机文案

    /**
     * The custom type passed to the superclass.
     */
    private int type = 10;


    /**
     * Only a no-arg constructor exists, so fields are filled by parseData or the setters.
     */
    public MessageCenterAttachment() {
        super(CustomAttachmentType.MessageCenter);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }

    /**
     * Returns null for a missing key or when the lookup throws, for example on a null object, so
     * parseData gets no exception from a missing field.
     */
    public Object getObj(JSONObject data, String key) {
        try {
            if (data.containsKey(key)) {
                return data.get(key);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void parseData(JSONObject data) {
        // These casts expect string values; a number under any of these keys throws
        // ClassCastException, and parseData does not catch it.
        title = (String) getObj(data, TITLE);
        content = (String) getObj(data, CONTENT);
        noticeType= (String) getObj(data, NOTICETYPE);
        projectId =  (String) getObj(data, PROJECT_ID);
        projectName = (String) getObj(data, PROJECT_NAME);
        projectType =  (String) getObj(data, PROJECT_TYPE);
        // String.valueOf turns a number such as 1 into "1" and a missing value into "null" before
        // removeZero sees it, so these two fields accept numbers as well as strings.
        agentType =  PromptHelper.removeZero(String.valueOf(getObj(data, AGENT_TYPE)));
        memberId =  PromptHelper.removeZero(String.valueOf(getObj(data, MEMBERID)));
        dataType = (String) getObj(data, DATATYPE);
        mediaId = (String) getObj(data, MEDIAID);
        // Logs at error level under the tag "TAG" on every parse.
        Log.e("TAG", "======" + dataType + "     " +  mediaId);
    }

    /**
     * Returns null, so this class supplies no outgoing payload.
     */
    @Override
    public JSONObject packData() {
        return null;
    }

    /**
     * Returns the type field, 10, regardless of the CustomAttachmentType passed to the superclass
     * constructor.
     */
    @Override
    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

}
