/*
 * Binds a list of comment maps into a RecyclerView with no header rows and one trailing footer
 * row, through the header, item and footer hooks of HeaderViewRecyclerAdapter. Each row shows the
 * commenter name, an avatar and the comment text with a smaller grey time suffix. When a map
 * carries a non-empty "reply" list, the row builds a nested AuthorCommentAdapter for those
 * replies. The type name and logo from the two setters are passed to each nested adapter, so they
 * must be set before rows are bound.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

/**
 * 评论adapter
 */
public class VideoDetailCommentAdapter extends HeaderViewRecyclerAdapter {

    private Context context;

    /**
     * The list is stored as given, so the caller's later changes show up once the RecyclerView is
     * notified; the item count is its size.
     */
    private List<Map<String, Object>> items;

    /**
     * Replaced on every bind that has replies, so it refers only to the adapter of the most
     * recently bound row.
     */
    private AuthorCommentAdapter authorCommentAdapter;
    private String typeName;
    private String videoTypeLogo;

    public VideoDetailCommentAdapter(Context context,  List<Map<String, Object>> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getFooterViewCount() {
        // One footer row always follows the comments, even when the list is empty.
        return 1;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_video_detail_comment, parent, false);
        return new CommentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.foot_video_comment, parent, false);
        return new FootVH(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentVH commentVH = (CommentVH) holder;
        // Each map must hold Strings under these keys; another type fails the casts below with
        // ClassCastException.
        Map<String, Object> map = items.get(position);

        String commentDesc = (String) map.get("commentDesc");
        String memberPic = (String) map.get("memberPic");
        String memberName = (String) map.get("memberName");
        String spanTime = (String) map.get("spanTime");
        // spanTime must be non-null, and a value containing 年 must be at least ten characters
        // long. Its first ten characters, a four-digit year with two-digit month and day, become
        // hyphen-separated.
        if (spanTime.contains("年")) {
            spanTime = spanTime.substring(0, 10).replace("年", "-").replace("月", "-").replace("日", "-");
        }
        List<Map<String, Object>> reply = (List<Map<String, Object>>) map.get("reply");

        // Falls back to customerName when memberName is null or empty.
        if (!TextUtils.isEmpty(memberName)) {
            commentVH.tvCommentName.setText(memberName);
        } else {
            commentVH.tvCommentName.setText((String) map.get("customerName"));
        }

        String content = commentDesc + " " + spanTime;
        SpannableString spannableString = new SpannableString(content);
        int fontColor = 0xff848484;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(fontColor);

        // The span starts at the total length minus the time length, so it covers exactly the time
        // suffix after the space. For a 4-character comment and a 10-character time, the content
        // is 15 characters and both spans cover 5 to 15.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - spanTime.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, spannableString.length() - spanTime.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        commentVH.tvCommentContent.setText(spannableString);

        if (!TextUtils.isEmpty(memberPic)) {
            DownloadPictureHelper.getInstance().downPic(context, memberPic, commentVH.ivHeadPic);
        } else {
            commentVH.ivHeadPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        // A fresh layout manager is attached on every bind, since the row view may be recycled
        // from another position.
        commentVH.rvAuthor.setLayoutManager(new LinearLayoutManager(context));

        //作者回复
        if (null != reply && reply.size() != 0) {
            // Visibility is set in both branches because a recycled row may still show the
            // previous row's replies.
            commentVH.rvAuthor.setVisibility(View.VISIBLE);
            // Later setter calls do not reach nested adapters that are already built.
            authorCommentAdapter = new AuthorCommentAdapter(context, reply);
            authorCommentAdapter.setTypeName(typeName);
            authorCommentAdapter.setVideoTypeLogo(videoTypeLogo);
            commentVH.rvAuthor.setAdapter(authorCommentAdapter);
        } else {
            commentVH.rvAuthor.setVisibility(View.GONE);
        }

        // Uses this row's window token and is replaced on each bind.
        commentVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(commentVH.itemView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class CommentVH extends RecyclerView.ViewHolder{

        CircleImageView ivHeadPic;
        TextView tvCommentContent;
        TextView tvCommentName;
        RecyclerView rvAuthor;

        public CommentVH(View itemView) {
            super(itemView);

            ivHeadPic = itemView.findViewById(R.id.iv_video_detail_comment_head);
            tvCommentContent = itemView.findViewById(R.id.tv_video_detail_comment_content);
            tvCommentName = itemView.findViewById(R.id.tv_video_detail_comment_name);
            rvAuthor = itemView.findViewById(R.id.rv_video_detail_author);
        }
    }

    class FootVH extends RecyclerView.ViewHolder{

        public FootVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setTypeName(String typeName){
        this.typeName = typeName;
    }

    public void setVideoTypeLogo(String videoTypeLogo){
        this.videoTypeLogo = videoTypeLogo;
    }
}
