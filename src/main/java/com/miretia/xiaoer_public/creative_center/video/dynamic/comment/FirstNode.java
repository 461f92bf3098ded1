package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-level comment of the comment sheet. Its children are the loaded replies (SecondNode)
 * followed by one FooterNode, the "expand/collapse replies" row; the footer is added as soon as
 * the comment is known to have replies.
 */
public class FirstNode extends BaseNode {
    private final List<BaseNode> childNode = new ArrayList<>();
    private String id;
    private String content;
    private String userNickName;
    private String userAvatar;
    private String province;
    private String whetherAuth;
    private String whetherFirst;
    private String isAuth;
    private String thisMember;
    private String memberId;
    private String hasIntermediary;
    private String time;
    /** Replies the server reported. */
    private int replyCount;
    /** Replies posted here since the last collapse. */
    private int addCount;
    /** Replies deleted here since the last collapse. */
    private int reduce;
    /** Next page of replies to load, from 1. */
    private int childNextPage = 1;

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /** With replies and no children yet, the footer row that expands them is added. */
    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
        if (replyCount > 0 && childNode.isEmpty()) {
            childNode.add(new FooterNode(replyCount));
        }
    }

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public void setAddCountOne() {
        addCount++;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public void setReduceOne() {
        reduce++;
    }

    public int getChildNextPage() {
        return childNextPage;
    }

    public void setChildNextPage(int childNextPage) {
        this.childNextPage = childNextPage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
}
