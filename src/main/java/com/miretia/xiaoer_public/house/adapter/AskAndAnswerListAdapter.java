/*
 * Fills HeaderViewRecyclerAdapter's hooks with at most one header and one row per map of the
 * caller's list. onBindItemViewHolder uses its position directly as an index into items. The
 * header holder is a bare FrameLayout, and the head view set through setHeadView is moved into it
 * at bind time. The answer count is read under countKey, which is "answerCount" by default;
 * subclasses choose the key through the protected constructor, as AnswerOtherListAdapter does with
 * "replyCount". Each row opens PlotAskDetailActivity with its id.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.databinding.AdapterAskListitemBinding;
import com.miretia.xiaoer_public.house.activity.PlotAskDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * An agent's questions and their replies (viewAgentAskAndReply rows: id, askContent, replyContent,
 * askTime, answerCount, likeNum), with an optional head view above them. A tap opens the
 * question's detail. The list is the caller's own; the caller calls notifyDataSetChanged after
 * adding to it.
 */
public class AskAndAnswerListAdapter extends HeaderViewRecyclerAdapter {

    private final Context mContext;
    private final List<Map<String, Object>> items;
    private final String countKey;
    /**
     * Null means no header; getHeaderViewCount follows this field.
     */
    private View headView;

    public AskAndAnswerListAdapter(Context context, List<Map<String, Object>> items) {
        this(context, items, "answerCount");
    }

    /** Rows whose answer count stands under [countKey]. */
    protected AskAndAnswerListAdapter(Context context, List<Map<String, Object>> items, String countKey) {
        this.mContext = context;
        this.items = items;
        this.countKey = countKey;
    }

    /** Shows view above the first question (replacing an earlier head view). */
    public void setHeadView(View headView) {
        this.headView = headView;
        // The full refresh is needed because the header count can change between 0 and 1, which
        // shifts every row's adapter position.
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderViewCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemViewCount() {
        // A null list gives zero rows, while the header can still show.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // The holder is only an empty frame, so the same holder can host whichever head view is
        // current when it is bound.
        FrameLayout frame = new FrameLayout(mContext);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A view can have only one parent, and addView fails on a child that already has one. The
        // head view is therefore detached from any earlier parent, such as a previous header
        // frame, before it is added. The check skips the work when it is already in this frame,
        // and removeAllViews drops any older head view.
        if (headView != null && headView.getParent() != frame) {
            if (headView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headView.getParent()).removeView(headView);
            }
            frame.removeAllViews();
            frame.addView(headView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AskViewHolder(AdapterAskListitemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterAskListitemBinding vb = ((AskViewHolder) holder).vb;
        Map<String, Object> map = items.get(position);
        String askContent = text(map.get("askContent"));
        String replyContent = text(map.get("replyContent"));
        String askTime = text(map.get("askTime"));
        // The count is read under whatever key the constructor chose.
        String answerCount = text(map.get(countKey));
        String likeNum = text(map.get("likeNum"));
        final String id = text(map.get("id"));

        vb.listTextAsk.setText(askContent);
        // Without a reply the answer line is hidden.
        if (TextUtils.isEmpty(replyContent)) {
            vb.listIconAnswer.setVisibility(View.GONE);
            vb.listTextAnswer.setVisibility(View.GONE);
        } else {
            vb.listIconAnswer.setVisibility(View.VISIBLE);
            vb.listTextAnswer.setVisibility(View.VISIBLE);
            vb.listTextAnswer.setText(replyContent);
        }
        vb.listTextTime.setText(askTime);
        // A missing count or "0" gives the no-answers label; "5" gives "5个回答".
        vb.listTextNum.setText(TextUtils.isEmpty(answerCount) || "0".equals(answerCount)
                ? "暂无回答" : answerCount + "个回答");
        // A missing like count shows as "0" rather than blank.
        vb.listTextUseful.setText(TextUtils.isEmpty(likeNum) ? "0" : likeNum);

        // The listener is set on every bind because holders are reused; each one captures the id
        // of the row it was bound to.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlotAskDetailActivity.class);
            intent.putExtra("askId", id);
            mContext.startActivity(intent);
        });
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static class AskViewHolder extends RecyclerView.ViewHolder {
        final AdapterAskListitemBinding vb;

        AskViewHolder(AdapterAskListitemBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
