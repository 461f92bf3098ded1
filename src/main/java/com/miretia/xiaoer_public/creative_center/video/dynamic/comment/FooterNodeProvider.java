/*
 * Renders a comment's FooterNode from its show state alone.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miretia.dalvinia_public.R;

/**
 * The expand/fold row under a comment's replies (more_commend_layout), by FooterNode.isShow():
 * 0 "展开N条回复", 1 "展开更多回复" and "收起", 2 only "收起".
 */
public class FooterNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 2 keeps this row apart from comments (0) and replies (1).
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        FooterNode node = (FooterNode) item;
        int show = node.isShow();
        // With show 0 and 5 replies the label reads "展开5条回复"; for 1 or 2 it reads "展开更多回复".
        helper.setText(R.id.more_tvMore, show == 0 ? "展开" + node.getReplyCount() + "条回复" : "展开更多回复");
        helper.setText(R.id.more_tvClose, "收起");
        // Show 0 leaves only the expand part, 1 shows both parts, 2 only the fold part.
        helper.getView(R.id.more_layoutOpen).setVisibility(show == 2 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.more_layoutClose).setVisibility(show == 0 ? View.GONE : View.VISIBLE);
    }
}
