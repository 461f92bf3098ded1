/*
 * Turns one schedule map into a RecyclerView list. setItemList stores the map, copies its "list"
 * entries into rows and keeps the three display flags, which onBindViewHolder reads back on every
 * bind. Position 0 always binds the summary header and position n binds rows[n - 1], so
 * getItemCount adds one for the header. Any missing value is shown as empty text through value.
 */
package com.miretia.xiaoer_public.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A loan schedule (other/loanWithLPR content): a summary row (item_loan_details_head_rv) with the
 * loan amount "totalLoans" (10,000 yuan), term "totalMonths", total interest "totalInterest" and
 * the first month's payment "monthlyRepayment" (with "monthlyDecrease" for equal principal), then
 * one row per month from "list": "month", "repayment", "principal", "interest", "remain".
 * countMethod 1 is equal instalments, 2 equal principal. mode 2 draws the list for a saved
 * picture, without the hint row. loanType 3 is a combined loan.
 */
public class LoanDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for getItemViewType; onCreateViewHolder picks the header or row layout from them.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ROW = 1;

    private final Context context;
    /**
     * The whole map given to setItemList; while it is null the list shows nothing, not even the
     * header.
     */
    private Map<String, Object> summary;
    /**
     * The adapter's own list, cleared and refilled by each setItemList, so replacing the map's
     * "list" object later does not change the count.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();
    /**
     * The defaults hold only until the first setItemList call, which overwrites all three flags.
     */
    private int countMethod = 1;
    private int mode = 1;
    private int loanType;

    public LoanDetailsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * json may be null, which empties the list; a "list" value that is not a List leaves only the
     * header row.
     */
    public void setItemList(Map<String, Object> json, int countMethod, int mode, int loanType) {
        this.summary = json;
        this.countMethod = countMethod;
        this.mode = mode;
        this.loanType = loanType;
        rows.clear();
        // Example: a "list" of 360 month maps gives rows.size() 360 and getItemCount 361.
        Object list = json == null ? null : json.get("list");
        if (list instanceof List) {
            rows.addAll((List<Map<String, Object>>) list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ROW;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header; with a summary but no rows the count is 1.
        return summary == null ? 0 : rows.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty braces make an anonymous subclass of the abstract ViewHolder; it caches no
        // views, so binding looks up each TextView by id every time.
        int layout = viewType == TYPE_HEAD ? R.layout.item_loan_details_head_rv : R.layout.adapter_list_loan_details;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            set(view, R.id.tv_description_title, loanType == 3 ? "组合贷款" : "贷款");
            set(view, R.id.tv_total_loans, value(summary, "totalLoans") + "万");
            set(view, R.id.tv_total_years, value(summary, "totalMonths") + "期");
            set(view, R.id.tv_total_interest, value(summary, "totalInterest") + "元");
            set(view, R.id.tv_monthly_repayment, countMethod == 1 ? "每月月供" : "首月月供");
            // Example with countMethod 2, monthlyRepayment 5000 and monthlyDecrease 12.5: the text
            // becomes "5000元（每月递减12.5元）"; with countMethod 1 the decrease is left out.
            String monthly = value(summary, "monthlyRepayment") + "元";
            if (countMethod == 2) {
                monthly += "（每月递减" + value(summary, "monthlyDecrease") + "元）";
            }
            set(view, R.id.tv_monthly_repayment_price, monthly);
            set(view, R.id.tv_title1, "期数");
            set(view, R.id.tv_title2, "月供(元)");
            set(view, R.id.tv_title3, "本金(元)");
            set(view, R.id.tv_title4, "利息(元)");
            // mode 2 hides the notice row; the return keeps the month-row code from running on the
            // header view.
            view.findViewById(R.id.real_house_detail_fresh_notice_ll).setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
            return;
        }
        // The header takes position 0, so position 1 binds rows[0], the first month.
        Map<String, Object> row = rows.get(position - 1);
        set(view, R.id.tv1, value(row, "month"));
        set(view, R.id.tv2, value(row, "repayment"));
        set(view, R.id.tv3, value(row, "principal"));
        set(view, R.id.tv4, value(row, "interest"));
        set(view, R.id.tv5, value(row, "remain"));
        // Alternate rows are shaded so the columns read across.
        view.findViewById(R.id.ll_bg).setBackgroundColor(position % 2 == 0 ? 0xfff7f7f7 : 0xffffffff);
    }

    /**
     * Each id must name a TextView in the inflated layout, or the cast fails.
     */
    private static void set(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /**
     * A null map or a missing key gives "", so absent fields show blank instead of the text
     * "null".
     */
    private static String value(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : String.valueOf(v);
    }
}
