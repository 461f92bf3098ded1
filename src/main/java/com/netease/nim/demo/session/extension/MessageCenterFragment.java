/*
 * Carries a notice message as a custom attachment with six optional string fields: title, content,
 * notice type, and project id, name and type. parseData reads each field from a JSON object
 * through getObj, and packData writes them back under the same keys. The result round-trips: a
 * packed object parsed again gives the same values. getType reports a fixed value of 10 that is
 * set in the constructor.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class MessageCenterFragment extends CustomAttachment {
    /**
     * DATA is not used by the parse or pack code shown here.
     */
    public static final String DATA = "data";
    public static final String CONTENT = "content";
    public static final String NOTICETYPE = "noticeType";
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";
    public static final String PROJECT_TYPE = "projectType";
    public static final String TITLE = "title";
    private String content;
    private String noticeType;
    private String projectId;
    private String projectName;
    private String projectType;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }


    private String title;
    private int type;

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

    /**
     * The attachment kind goes to the superclass, and the separate type field holds the number
     * that getType returns.
     */
    public MessageCenterFragment() {
        super(CustomAttachmentType.MessageCenter);
        type = 10;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The String casts sit outside getObj's try block. A stored value must therefore be a
        // String or null, and a missing key leaves the field null.
        title = (String) getObj(data, TITLE);
        content = (String) getObj(data, CONTENT);
        noticeType = (String) getObj(data, NOTICETYPE);
        projectId = (String) getObj(data, PROJECT_ID);
        projectName = (String) getObj(data, PROJECT_NAME);
        projectType = (String) getObj(data, PROJECT_TYPE);
    }

    @Override
    protected JSONObject packData() {
        // The literal keys are the same strings as the TITLE through PROJECT_TYPE constants, which
        // is what lets parseData read back this output.
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        data.put("noticeType", noticeType);
        data.put("projectId", projectId);
        data.put("projectName", projectName);
        data.put("projectType", projectType);
        return data;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void fromJson(JSONObject data) {
        // This override only delegates, so behaviour is the superclass's.
        super.fromJson(data);
    }

    /**
     * Returns null when the key is absent or the lookup throws. Exceptions are passed to
     * ThrowableExtension.printStackTrace and do not propagate.
     */
    public Object getObj(JSONObject jsonWebId, String paramId) {
        Object id = null;
        try {
            if (jsonWebId.containsKey(paramId)) {
                id = jsonWebId.get(paramId);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return id;
    }

}
