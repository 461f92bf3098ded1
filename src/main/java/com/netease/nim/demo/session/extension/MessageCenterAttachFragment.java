/*
 * Custom IM attachment for message-center notices. packData writes six string fields into a
 * JSONObject under the key constants below, and parseData reads them back by the same keys, so the
 * two methods must stay in step key for key. getType reports this class's own type field rather
 * than any value the superclass keeps.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Im消息中心消息
 */
public class MessageCenterAttachFragment extends CustomAttachment {

    /**
     * Passes 10 to the CustomAttachment constructor and also sets this class's own type field,
     * which shadows the inherited one and is what getType returns.
     */
    public MessageCenterAttachFragment() {
        super(CustomAttachmentType.MessageCenter);
        type = 10;
    }

    /**
     * These constants are the JSON keys shared by packData and parseData.
     */
    public static final String TITLE = "title";    //卡片标题
    public static final String CONTENT = "content";//卡片内容
    public static final String NOTICETYPE = "noticeType";               //消息类型
    public static final String PROJECT_ID = "projectId";                   //项目id
    public static final String PROJECT_NAME = "projectName";                   //项目名称
    public static final String PROJECT_TYPE = "projectType";                      //项目类型
    public static final String DATA = "data";
    private String title;
    private String content;
    private String noticeType;
    private String projectId;
    private String projectName;
    private String projectType;
    private int type;

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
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

    @Override
    protected void parseData(JSONObject data) {
        // Each value is cast to String: an absent key gives null from getObj and leaves the field
        // null, while a non-string value such as a number fails the cast with ClassCastException.
        title = (String) getObj(data, TITLE);
        content = (String) getObj(data, CONTENT);
        noticeType = (String) getObj(data, NOTICETYPE);
        projectId = (String) getObj(data, PROJECT_ID);
        projectName = (String) getObj(data, PROJECT_NAME);
        projectType = (String) getObj(data, PROJECT_TYPE);
    }

    @Override
    protected JSONObject packData() {
        // Every field is put, including null ones, in the same key order parseData reads.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(NOTICETYPE, noticeType);
        data.put(PROJECT_ID, projectId);
        data.put(PROJECT_NAME, projectName);
        data.put(PROJECT_TYPE, projectType);
        return data;
    }


    @Override
    public int getType() {
        return type;
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }

    /**
     * Returns the value stored under key, or null when the key is absent. Any exception during the
     * lookup, for example when json is null, is printed and also yields null instead of
     * propagating.
     */
    public Object getObj(JSONObject json, String key) {
        Object o = null;
        try {
            if (json.containsKey(key)) {
                o = json.get(key);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return o;
    }
}
