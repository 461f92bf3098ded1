/*
 * Renders a tree of comment nodes through three registered providers: one for top-level nodes that
 * span the full row, one for second-level nodes and one for footers. getItemType maps each node's
 * class to the view type that selects its provider, and the adapter also supplies a load-more
 * module.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FirstNode;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FirstNodeProvider;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FooterNode;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FooterNodeProvider;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.SecondNode;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.SecondNodeProvider;

import java.util.List;

public class CommendAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public CommendAdapter() {
        addFullSpanNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new FooterNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int position) {
        // Checked in order by class: FirstNode gives 0, SecondNode gives 1 and FooterNode gives 2.
        BaseNode node = list.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }
        // Any other node class yields -1.
        return -1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a plain BaseLoadMoreModule bound to the given adapter, with no extra settings.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
