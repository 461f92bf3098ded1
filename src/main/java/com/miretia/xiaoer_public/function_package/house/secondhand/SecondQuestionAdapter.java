/*
 * Shows question entries, each a Map with askContent, answerCount and id, as item rows of a
 * HeaderViewRecyclerAdapter with zero header and footer rows. setItems swaps the list and redraws
 * it, and getItemViewCount limits type "1" to two rows. Tapping a row opens PlotAskDetailActivity
 * with the entry's id as askId.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.activity.PlotAskDetailActivity;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class SecondQuestionAdapter extends HeaderViewRecyclerAdapter {



    private Context mContext;
    private List<Map<String, Object>> items;
    private String mSubId;
    private String mSubName;
    /**
     * Type "1" caps the visible row count at two.
     */
    private String mType;


    public SecondQuestionAdapter(Context context,String type) {
        this.mContext = context;
        this.items = items;
        mType = type;
    }


    /**
     * Replaces the list reference and refreshes every row, without diffing.
     */
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSub(String subId, String subName) {
        mSubId = subId;
        mSubName = subName;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    //条目个数
    @Override
    public int getItemViewCount() {
        // Type "1" with 5 items gives 2 and with 1 item gives 1; any other type shows all items.
        if (items == null) {
            return 0;
        } else {

            if("1".equals(mType)&&items.size()>=2){
                return 2;
            }else {
                return items.size();
            }

        }
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * Header and footer counts are zero, so these factories return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_second_question, null);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        Map<String, Object> data = items.get(position);
        QuestionViewHolder viewHolder= (QuestionViewHolder) holder;

        String askContent = (String) data.get("askContent");
        String answerCount = (String) data.get("answerCount");
        // An empty count, or the literal text "null", shows as "0个回答".
        if (TextUtils.isEmpty(answerCount)||"null".equals(answerCount)){
            answerCount="0";
        }
        // Held as final so the click listener sends this row's id as askId.
        final String id = (String) data.get("id");

        viewHolder.tvSecondQuestionTitle.setText(askContent);
        viewHolder.tvSecondQuestionNum.setText(answerCount+"个回答");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PlotAskDetailActivity.class);
                intent.putExtra("askId",id);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }



    /**
     * Holds the question title and the answer-count text for one row.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        TextView tvSecondQuestionTitle;
        TextView tvSecondQuestionNum;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            tvSecondQuestionTitle = itemView.findViewById(R.id.tv_adapter_second_question_title);
            tvSecondQuestionNum = itemView.findViewById(R.id.tv_adapter_second_question_num);
        }
    }


}
