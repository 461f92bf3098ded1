/*
 * Carries six string fields that travel inside the "data" object under the keys below. packData
 * writes the same six keys that parseData reads, so a card survives the round trip through
 * CustomAttachment's JSON. Setters fill a card before it is sent, and getters serve the row that
 * shows it.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared dynamic (short post) card: picture, title, label, project name and its link.
 */
public class DynamicAttachment extends CustomAttachment {

    /**
     * These key names are the text other clients read and write; renaming one makes messages under
     * the old key parse that field as null.
     */
    private static final String ID = "id";
    private static final String PIC = "pic";
    private static final String TITLE = "title";
    private static final String LABEL_VALUE = "labelValue";
    private static final String URL = "url";
    private static final String PROJECT_NAME = "projectName";

    private String id;
    private String pic;
    private String title;
    private String labelValue;
    private String url;
    private String projectName;

    public DynamicAttachment() {
        super(CustomAttachmentType.Dynamic);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for a missing key and the text form of a non-string value, so a
        // numeric id of 42 comes back as "42".
        id = data.getString(ID);
        pic = data.getString(PIC);
        title = data.getString(TITLE);
        labelValue = data.getString(LABEL_VALUE);
        url = data.getString(URL);
        projectName = data.getString(PROJECT_NAME);
    }

    @Override
    protected JSONObject packData() {
        // Null fields are still put, but fastjson's toJSONString omits null values by default. An
        // unset field is therefore absent from the sent text and parses back as null.
        JSONObject data = new JSONObject();
        data.put(ID, id);
        data.put(PIC, pic);
        data.put(TITLE, title);
        data.put(LABEL_VALUE, labelValue);
        data.put(URL, url);
        data.put(PROJECT_NAME, projectName);
        return data;
    }

    /**
     * Plain accessors: nothing is validated, and each field stays null until it is set or parsed.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
