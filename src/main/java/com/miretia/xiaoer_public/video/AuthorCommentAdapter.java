/*
 * Shows a list of comment rows, each pairing one shared author name and avatar with that row's
 * reply text, followed by a smaller grey time stamp. Rows are read by position from a list of
 * maps. The name and avatar URL are adapter-wide fields set through the setters, so they must be
 * set before rows are bound, or the list refreshed afterwards. The base adapter's header and
 * footer hooks report zero counts and are left empty, so only item rows appear.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class AuthorCommentAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * Backing rows, kept by reference from the constructor; each map must hold String values under
     * replyDesc and spanTime.
     */
    private List<Map<String,Object>> items;

    /**
     * The author name and avatar URL are the same on every row, not per-row data.
     */
    private String typeName;
    private String videoTypeLogo;

    public AuthorCommentAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getHeaderViewCount() {
        // Reports no header rows; the header factory and binder below are left empty to match.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getFooterViewCount() {
        // Reports no footer rows; the footer factory and binder below are left empty to match.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemViewCount() {
        // The count is read from the shared list on each call, so outside changes show after a
        // notify.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_author_comment,parent,false);
        return new AuthorVH(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        AuthorVH authorVH = (AuthorVH) holder;

        Map<String, Object> objectMap = items.get(position);
        String replyDesc = (String) objectMap.get("replyDesc");
        String spanTime = (String) objectMap.get("spanTime");
        // The time goes after a space so its span can be found from the end: replyDesc "Nice" and
        // spanTime "2h" give "Nice 2h" (length 7), and both spans cover indices 5 to 7.
        String authorContent = replyDesc + " " + spanTime;

        SpannableString styledText = new SpannableString(authorContent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#848484"));
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the style, but
        // text appended at its end would not.
        styledText.setSpan(new RelativeSizeSpan(0.7f), styledText.length() - spanTime.length(), styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(colorSpan, styledText.length() - spanTime.length(), styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        authorVH.tvAuthorContent.setText(styledText);

        // A null or empty logo falls back to a bundled head image; setting it explicitly also
        // replaces any picture left in a recycled holder.
        if (!TextUtils.isEmpty(videoTypeLogo)){
            DownloadPictureHelper.getInstance().downPic(context,videoTypeLogo,authorVH.ivAuthorHead);
        }else {
            authorVH.ivAuthorHead.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }

        authorVH.tvAuthorName.setText(typeName);

    }

    /**
     * Only rows bound after this call show the new name, since no notify is issued here.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Like the name, a new logo reaches only rows bound after this call.
     */
    public void setVideoTypeLogo(String videoTypeLogo) {
        this.videoTypeLogo = videoTypeLogo;
    }

    /**
     * Holds the three views of the adapter_author_comment layout, looked up once per inflated row.
     */
    class AuthorVH extends RecyclerView.ViewHolder{
        TextView tvAuthorName;
        TextView tvAuthorContent;

        CircleImageView ivAuthorHead;

        public AuthorVH(@NonNull View itemView) {
            super(itemView);
            tvAuthorName = itemView.findViewById(R.id.tv_author_comment_name);
            tvAuthorContent = itemView.findViewById(R.id.tv_author_comment_content);
            ivAuthorHead = itemView.findViewById(R.id.iv_author_comment_head);
        }
    }
}
