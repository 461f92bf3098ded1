package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.databinding.AdapterAskListitemBinding;
import com.miretia.xiaoer_public.house.activity.PlotAskDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * The other questions about the same community on the "my answers" detail (getAskListWithAnswer
 * rows: id, askContent, replyContent, askTime, replyCount, likeNum). A tap opens the question's
 * detail. The list is the caller's own; the caller calls notifyDataSetChanged after adding to it.
 */
public class AnswerOtherListAdapter extends RecyclerView.Adapter<AnswerOtherListAdapter.OtherViewHolder> {

    private final Context mContext;
    private final List<Map<String, Object>> items;

    public AnswerOtherListAdapter(Context context, List<Map<String, Object>> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public OtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherViewHolder(AdapterAskListitemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherViewHolder holder, int position) {
        AdapterAskListitemBinding vb = holder.vb;
        Map<String, Object> map = items.get(position);
        final String id = text(map.get("id"));
        String replyContent = text(map.get("replyContent"));
        String replyCount = text(map.get("replyCount"));
        String likeNum = text(map.get("likeNum"));

        vb.listTextAsk.setText(text(map.get("askContent")));
        // Without a reply the answer line is hidden.
        if (TextUtils.isEmpty(replyContent)) {
            vb.listIconAnswer.setVisibility(View.GONE);
            vb.listTextAnswer.setVisibility(View.GONE);
        } else {
            vb.listIconAnswer.setVisibility(View.VISIBLE);
            vb.listTextAnswer.setVisibility(View.VISIBLE);
            vb.listTextAnswer.setText(replyContent);
        }
        vb.listTextTime.setText(text(map.get("askTime")));
        vb.listTextNum.setText(TextUtils.isEmpty(replyCount) || "0".equals(replyCount)
                ? "暂无回答" : replyCount + "个回答");
        vb.listTextUseful.setText(TextUtils.isEmpty(likeNum) ? "0" : likeNum);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlotAskDetailActivity.class);
            intent.putExtra("askId", id);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static class OtherViewHolder extends RecyclerView.ViewHolder {
        final AdapterAskListitemBinding vb;

        OtherViewHolder(AdapterAskListitemBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
