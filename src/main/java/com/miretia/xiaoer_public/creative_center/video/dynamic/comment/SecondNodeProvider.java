/*
 * Binds a SecondNode to its reply row on each bind or recycle; whether the row reads as a plain
 * reply or as "A ▶ B" depends only on toUserNickName.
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
 * Row of a reply (child_commend_layout): avatar, "nickname ▶ replied-to nickname", the author and
 * own-reply labels, the text, and "time · province".
 */
public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 1 sits between comments (0) and footers (2); the three must stay distinct.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.child_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SecondNode node = (SecondNode) item;
        ImageView avatar = helper.getView(R.id.second_imgAvatar);
        // An empty avatar URL becomes null so Glide shows the placeholder.
        Glide.with(getContext()).load(TextUtils.isEmpty(node.getUserAvatar()) ? null : node.getUserAvatar())
                .placeholder(R.drawable.page_list_img_jzz).into(avatar);
        helper.setText(R.id.second_tvCommentNickname, node.getUserNickName());
        // A null or empty target name gives a plain reply: the marker and second name are hidden.
        boolean toSomeone = !TextUtils.isEmpty(node.getToUserNickName());
        helper.setText(R.id.second_tvTriangle, "▶");
        // The second name is cleared as well as hidden so a recycled row keeps no old name.
        helper.setText(R.id.second_tvCommentNickname2, toSomeone ? node.getToUserNickName() : "");
        helper.getView(R.id.second_tvTriangle).setVisibility(toSomeone ? View.VISIBLE : View.GONE);
        helper.getView(R.id.second_tvCommentNickname2).setVisibility(toSomeone ? View.VISIBLE : View.GONE);
        helper.setText(R.id.second_tvCommentContent, node.getContent());
        helper.setText(R.id.second_tvTime, CommentText.timeAndProvince(node.getTime(), node.getProvince()));
        helper.setText(R.id.second_tvReply, "回复");
        // Each label shows only for the string "1": whetherAuth drives the author label,
        // thisMember the own-reply label.
        helper.getView(R.id.second_ivLabelAuthor).setVisibility("1".equals(node.getWhetherAuth()) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.second_ivLabelMy).setVisibility("1".equals(node.getThisMember()) ? View.VISIBLE : View.GONE);
    }
}
