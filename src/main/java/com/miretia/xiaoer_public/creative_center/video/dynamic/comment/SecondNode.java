/*
 * Holds the data of one reply row as plain strings and a count, with setters that store values
 * unchecked. SecondNodeProvider reads it to draw the row, and as a node with no children it ends
 * the tree under its FirstNode.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A reply under a first-level comment. id is the comment it belongs to, replyId the reply itself;
 * toUserNickName is the member replied to, empty for a reply to the comment.
 */
public class SecondNode extends BaseNode {
    private String id;
    private String replyId;
    /**
     * Shown as the first nickname of the row, before any "▶".
     */
    private String userNickName;
    /**
     * Null or empty hides the "▶" marker and the second nickname in the row.
     */
    private String toUserNickName;
    /**
     * Null or empty makes the row show the placeholder image.
     */
    private String userAvatar;
    /**
     * Shown as the row's text as it is, with no trimming or length check here.
     */
    private String content;
    private String memberId;
    private String hasIntermediary;
    /**
     * Joined with province as "time · province"; a null time counts as empty, so time null and
     * province "Hubei" give " · Hubei".
     */
    private String time;
    /**
     * Appended only when non-empty; null or empty leaves the time alone.
     */
    private String province;
    private String isAuth;
    /**
     * The own-reply label shows only when this is the string "1".
     */
    private String thisMember;
    /**
     * The author label shows only when this is the string "1".
     */
    private String whetherAuth;
    private String whetherFirst;
    private int replyCount;

    /** A reply has no children. */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getHasIntermediary() {
        return hasIntermediary;
    }

    public void setHasIntermediary(String hasIntermediary) {
        this.hasIntermediary = hasIntermediary;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getThisMember() {
        return thisMember;
    }

    public void setThisMember(String thisMember) {
        this.thisMember = thisMember;
    }

    public String getWhetherAuth() {
        return whetherAuth;
    }

    public void setWhetherAuth(String whetherAuth) {
        this.whetherAuth = whetherAuth;
    }

    public String getWhetherFirst() {
        return whetherFirst;
    }

    public void setWhetherFirst(String whetherFirst) {
        this.whetherFirst = whetherFirst;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
