/*
 * Renders a list of plan maps as rows of name and price and tracks which row is chosen. chosen
 * starts at 0, so the first plan is marked before any tap. A tap stores the tapped position,
 * rebinds every row so only the new choice is marked, and passes that plan's map to OnPlanChosen.
 * PlanHolder builds each row in code rather than inflating a layout.
 */
package com.miretia.xiaoer_public.vip;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * The VIP price list of OpenMemberActivity: one row per plan from getVipPayMoney, its name and
 * price. The chosen plan (the first until a row is tapped) is the one the screen orders; its row is
 * marked, and a tap on a row makes that plan the chosen one and hands it to the listener.
 */
public class VipMemberAdapter extends RecyclerView.Adapter<VipMemberAdapter.PlanHolder> {
    private final List<Map<String, String>> plans;
    private final Context context;
    /**
     * Position of the marked row; 0 by default.
     */
    private int chosen;
    private OnPlanChosen onPlanChosen;

    /** Told the plan (its id, money, name) a row tap chose. */
    public interface OnPlanChosen {
        void onPlanChosen(Map<String, String> plan);
    }

    public void setOnPlanChosen(OnPlanChosen onPlanChosen) {
        this.onPlanChosen = onPlanChosen;
    }

    public VipMemberAdapter(List<Map<String, String>> plans, Context context) {
        this.plans = plans;
        this.context = context;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(context);
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        Map<String, String> plan = plans.get(position);
        String name = plan.get("name");
        // The name comes from "name", then from "vipName", then from a fixed default label when
        // both are empty or missing.
        if (TextUtils.isEmpty(name)) {
            name = plan.get("vipName");
        }
        holder.name.setText(TextUtils.isEmpty(name) ? "VIP会员" : name);
        holder.money.setText("¥" + plan.get("money"));
        // The marked row gets its own background and price colors; every other row is reset to the
        // plain ones, since holders are reused.
        boolean chosen = position == this.chosen;
        holder.itemView.setBackgroundColor(chosen ? 0xFFFFF1EA : Color.WHITE);
        holder.money.setTextColor(chosen ? 0xFFFF6F28 : 0xFF222222);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time, because the position at bind time may have shifted
            // since. NO_POSITION, as while the row is being removed, ignores the tap.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            this.chosen = at;
            // Rebinds every row, which clears the mark from the old choice and sets it on the new
            // one.
            notifyDataSetChanged();
            if (onPlanChosen != null) {
                onPlanChosen.onPlanChosen(plans.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return plans == null ? 0 : plans.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name, money;

        PlanHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16 dp converted to pixels for the screen's density, for example 48 px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            name = new TextView(context);
            name.setTextSize(15);
            name.setTextColor(0xFF222222);
            // Zero width with weight 1 lets the name take whatever space the price leaves, which
            // keeps the prices at the row's right end.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            money = new TextView(context);
            money.setTextSize(16);
            row.addView(money, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
