/*
 * Binds a FirstNode to its row each time the adapter shows or recycles it, pulling avatar, texts
 * and label flags straight from the node.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miretia.dalvinia_public.R;

/**
 * Row of a first-level comment (main_commend_layout): avatar, nickname, the author and
 * first-comment labels, the text, and "time · province". Clicks are set up by the adapter's
 * child click ids.
 */
public class FirstNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 0 sets this row apart from replies (1) and footers (2); the three providers need
        // distinct types.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        FirstNode node = (FirstNode) item;
        ImageView avatar = helper.getView(R.id.first_imgAvatar);
        // An empty avatar URL becomes null so Glide shows the placeholder.
        Glide.with(getContext()).load(TextUtils.isEmpty(node.getUserAvatar()) ? null : node.getUserAvatar())
                .placeholder(R.drawable.page_list_img_jzz).into(avatar);
        helper.setText(R.id.first_tvCommentNickname, node.getUserNickName());
        helper.setText(R.id.first_tvCommentContent, node.getContent());
        // Time "10:00" with no province gives "10:00"; with province "Hubei" it gives "10:00 ·
        // Hubei".
        helper.setText(R.id.first_tvTime, CommentText.timeAndProvince(node.getTime(), node.getProvince()));
        helper.setText(R.id.first_tvReply, "回复");
        helper.setText(R.id.first_ivLabelAuthor, "作者");
        helper.setText(R.id.tv_first_comment, "首评");
        // Only the string "1" shows a label; null or anything else hides it, and hiding is
        // explicit because recycled rows keep their previous state.
        helper.getView(R.id.first_ivLabelAuthor).setVisibility("1".equals(node.getWhetherAuth()) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_first_comment).setVisibility("1".equals(node.getWhetherFirst()) ? View.VISIBLE : View.GONE);
    }
}
