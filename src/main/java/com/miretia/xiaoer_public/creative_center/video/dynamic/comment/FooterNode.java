package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The last child of a first-level comment: the row that expands its replies or folds them.
 * show is 0 when no reply is loaded ("展开N条回复"), 1 when some are ("展开更多回复" and "收起"),
 * 2 when all are ("收起").
 */
public class FooterNode extends BaseNode {
    private final int replyCount;
    private int show;

    public FooterNode(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int isShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
