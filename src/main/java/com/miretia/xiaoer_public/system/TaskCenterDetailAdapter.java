/*
 * Renders rows of task-center history from a list of maps shared with the caller. mType picks
 * which fields each row reads: for "0" it reads points fields, shown as text; for any other value
 * it reads change fields, whose amounts arrive in hundredths and are divided by 100. There are no
 * headers or footers, so every position is an item row. Amounts are signed: spending is shown in
 * black, and income in orange with a "+".
 */
package com.miretia.xiaoer_public.system;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class TaskCenterDetailAdapter extends HeaderViewRecyclerAdapter {
    private Context mContext;
    /**
     * The caller's own list reference; getItemViewCount reads its size on every call, so in-place
     * changes appear after a notify.
     */
    private List<Map<String, Object>> items;
    /**
     * Null until setmType is called, and onBindItemViewHolder calls mType.equals, so it must be
     * set before the first row is bound.
     */
    private String mType;

    public TaskCenterDetailAdapter(Context context, List<Map<String, Object>> items) {
        mContext = context;
        this.items = items;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public int getFooterViewCount() {
        // Header and footer counts are both zero, so the header and footer hooks below are never
        // used for rows.
        return 0;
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
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_task_detail, parent, false);
        return new TaskDetailViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> event = items.get(position);
        TaskDetailViewHolder taskDetailViewHolder = (TaskDetailViewHolder) holder;
        //设置字体类型
        Typeface tmpType = ResourcesCompat.getFont(mContext, R.font.tt0504m);
        // addTime must be non-null; its dashes become dots below, so a value like yyyy-MM-dd shows
        // as yyyy.MM.dd.
        String time = (String) event.get("addTime");//时间
        String value = "";
        String title = "";
        if (mType.equals("0")) {//积分明细
            value = (String) event.get("taskValue");//积分
            title = (String) event.get("taskShow");//积分标题
        } else {//零钱明细
            String currentCorn = (String) event.get("currentCorn");//零钱
            title = (String) event.get("tradeDesc");//零钱标题
            // currentCorn must be a numeric string; "-350" becomes -3.5 and shows as "-3.5", and
            // "1250" shows as "12.5".
            value = String.valueOf((Double.valueOf(currentCorn)) / 100);
        }
        Typeface typefaceNumber = ResourcesCompat.getFont(mContext, R.font.tt0503m);
        taskDetailViewHolder.tvTaskNum.setTypeface(typefaceNumber);
        taskDetailViewHolder.tvTaskTitle.setText(title);
        taskDetailViewHolder.tvTaskTime.setText(time.replaceAll("-", "."));
        // The sign is read from the text: any "-" in the value counts as spending.
        if (value.contains("-")) {//支出
            taskDetailViewHolder.tvTaskNum.setTextColor(Color.BLACK);
            if ("0".equals(mType)) {
                taskDetailViewHolder.tvTaskNum.setText(PromptHelper.removeZero(value));
            } else {
                // Strips the leading minus, formats the magnitude with the pattern "0.00", then
                // puts the minus back.
                taskDetailViewHolder.tvTaskNum.setText("-" + PromptHelper.getReal(value.substring(1), "0.00"));
            }
        } else {//收入
            taskDetailViewHolder.tvTaskNum.setTextColor(Color.parseColor("#FF6F28"));
            if ("0".equals(mType)) {
                // Points income gets an added plus sign; spent points keep their own minus through
                // removeZero above.
                taskDetailViewHolder.tvTaskNum.setText("+" + PromptHelper.removeZero(value));
            } else {
                taskDetailViewHolder.tvTaskNum.setText("+" + PromptHelper.getReal(value, "0.00"));
            }
        }
        // Replaces the typeface set earlier in this method, so the amount ends up in the tt0504m
        // font.
        taskDetailViewHolder.tvTaskNum.setTypeface(tmpType);
    }


    /**
     * Holds the row's three text views, looked up once when each row view is created.
     */
    class TaskDetailViewHolder extends RecyclerView.ViewHolder {
        TextView tvTaskTitle;
        TextView tvTaskTime;
        TextView tvTaskNum;

        public TaskDetailViewHolder(View itemView) {
            super(itemView);
            tvTaskTitle = itemView.findViewById(R.id.tv_task_title);
            tvTaskTime = itemView.findViewById(R.id.tv_task_time);
            tvTaskNum = itemView.findViewById(R.id.tv_task_num);
        }
    }
}
