/*
 * Binds each map of the caller's list to one row: question title, an optional answer line, ask
 * time, an answer-count label and a divider that is hidden on the last row. The click listener
 * captures id, subId and isAccept as read at bind time, plus the adapter's fixed type. A row
 * rebound after the list changes therefore opens the detail with the new values.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.databinding.AdapterListAnswerBinding;
import com.miretia.xiaoer_public.house.activity.MyAnswerDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * The member's questions (type 1) or the questions the member answered (type 2), one row each
 * (getMyAskListWithAnswer / getMyReplyListWithAnswer rows: id, subId, subName, askContent,
 * replyContent, askTime, replyCount, isAccept). A tap opens the question's detail with askId,
 * subId, isAccept and the type. The list is the caller's own; the caller calls
 * notifyDataSetChanged after adding to it.
 */
public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerViewHolder> {

    private final Context mContext;
    private final List<Map<String, Object>> items;
    /**
     * Fixed at construction and sent unchanged with every click; binding itself does not depend on
     * it.
     */
    private final int type;

    public AnswerListAdapter(Context context, List<Map<String, Object>> items, int type) {
        this.mContext = context;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnswerViewHolder(AdapterListAnswerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        AdapterListAnswerBinding vb = holder.vb;
        Map<String, Object> map = items.get(position);
        final String id = text(map.get("id"));
        final String subId = text(map.get("subId"));
        final String isAccept = text(map.get("isAccept"));
        String subName = text(map.get("subName"));
        String replyContent = text(map.get("replyContent"));
        String replyCount = text(map.get("replyCount"));

        // The subject name is prefixed in brackets when present. For example, subName "X" and
        // askContent "Y" give "【X】 Y"; without a subName only the question shows.
        vb.tvAdapterQuestionTitle.setText(TextUtils.isEmpty(subName)
                ? text(map.get("askContent")) : "【" + subName + "】" + " " + text(map.get("askContent")));
        // Without a reply the answer line is hidden.
        if (TextUtils.isEmpty(replyContent)) {
            vb.llAdapterAnswerTitle.setVisibility(View.GONE);
        } else {
            vb.llAdapterAnswerTitle.setVisibility(View.VISIBLE);
            vb.tvAdapterAnswerTitle.setText(replyContent);
        }
        vb.tvAdapterAnswerTime.setText(text(map.get("askTime")));
        // A missing count or "0" gives the no-answers label; "3" gives "3个回答".
        vb.tvAdapterAnswerCount.setText(TextUtils.isEmpty(replyCount) || "0".equals(replyCount)
                ? "暂无回答" : replyCount + "个回答");
        // The divider depends on the list size, so after rows are appended the old last row shows
        // its divider only once it is rebound.
        vb.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        // The listener is set on every bind because holders are reused, and each bind must carry
        // that row's values.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyAnswerDetailActivity.class);
            intent.putExtra("askId", id);
            intent.putExtra("subId", subId);
            intent.putExtra("isAccept", isAccept);
            intent.putExtra("type", type);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return items == null ? 0 : items.size();
    }

    /**
     * Missing values become empty strings, which the title, answer and count checks treat as
     * absent.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        final AdapterListAnswerBinding vb;

        AnswerViewHolder(AdapterListAnswerBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
