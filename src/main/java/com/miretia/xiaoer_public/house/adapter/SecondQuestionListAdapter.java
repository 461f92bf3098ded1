/*
 * Shows a list of questions, each a map of string fields, with its ask time, an answer count and,
 * when answers exist, a preview of a reply. Tapping a row opens PlotAskDetailActivity with that
 * row's id passed as askId. The header and footer counts are zero, so only item rows are produced.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.activity.PlotAskDetailActivity;

import java.util.List;
import java.util.Map;

public class SecondQuestionListAdapter extends HeaderViewRecyclerAdapter {

    private Context mContext;
    private List<Map<String,Object>> items;

    public SecondQuestionListAdapter(Context context, List<Map<String,Object>> items){
        super();
        mContext=context;
        this.items=items;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int localPosition) {

    }

    @Override
    public int getItemViewCount() {
        // The list given to the constructor must be non-null, because size() is called on it
        // directly.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so LayoutInflater does not turn the layout
        // root's layout attributes into layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_question_list,null);
        return new QuestionListViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String,Object> map = items.get(position);
        QuestionListViewHolder questionListViewHolder = (QuestionListViewHolder) holder;
        // Values are cast to String, so answerCount must be stored as a string such as "3", not as
        // a number.
        String askContent = (String) map.get("askContent");
        String replyContent = (String) map.get("replyContent");
        String answerCount = (String) map.get("answerCount");
        String id = (String) map.get("id");
        String askTime = (String) map.get("askTime1");
        questionListViewHolder.tvQuestionTitle.setText(askContent);
        questionListViewHolder.tvAnswerTime.setText(askTime);
        // A missing or "0" count hides the reply preview and shows 暂无回答; otherwise the count goes
        // inside the 查看…个回答 text, so 3 gives 查看3个回答.
        if (TextUtils.isEmpty(answerCount)||"0".equals(answerCount)) {
            questionListViewHolder.llAnswer.setVisibility(View.GONE);
            questionListViewHolder.tvAnswerCount.setText("暂无回答");
        }else {
            questionListViewHolder.llAnswer.setVisibility(View.VISIBLE);
            questionListViewHolder.tvAnswerCount.setText("查看"+answerCount+"个回答");

            // The reply text is set only in this branch; in the other branch its container is
            // hidden, so an old reply on a reused holder stays out of sight.
            questionListViewHolder.tvAnswerTitle.setText(replyContent);
        }

        questionListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlotAskDetailActivity.class);
                // id is captured on each bind, so every listener carries the id of the row it was
                // bound to.
                intent.putExtra("askId",id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int localPosition) {

    }
    class QuestionListViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuestionTitle;
        TextView tvAnswerTitle;
        TextView tvAnswerTime;
        TextView tvAnswerCount;
        LinearLayout llAnswer;
        private final View view;

        public QuestionListViewHolder(View convertView) {
            super(convertView);

            tvQuestionTitle=convertView.findViewById(R.id.tv_adapter_question_title);
            tvAnswerTitle=convertView.findViewById(R.id.tv_adapter_answer_title);
            tvAnswerTime=convertView.findViewById(R.id.tv_adapter_answer_time);
            tvAnswerCount=convertView.findViewById(R.id.tv_adapter_answer_count);
            llAnswer=convertView.findViewById(R.id.ll_adapter_answer_title);
            view=convertView.findViewById(R.id.line_top);
        }
    }
}
