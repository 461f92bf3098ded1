package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import com.miretia.dalvinia_public.R;

/**
 * Rows of a price ranking (adapter_average_ranking): rank number, name, average price and the
 * month-on-month rate with a rise or fall arrow. Each row map holds "name", "price" (yuan per
 * square metre) and "rate" (percent). mode is HousePriceRankingFragment.HOT or RANKING; the hot
 * list shows its ranks in grey. Only the first showCount rows are shown; -1 shows all.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingHolder> {

    private final Context context;
    private final int mode;
    private final DecimalFormat rateFormat = new DecimalFormat("0.00");
    private List<Map<String, Object>> data;
    private int showCount = -1;

    public RankingAdapter(List<Map<String, Object>> data, Context context, int mode) {
        this.data = data;
        this.context = context;
        this.mode = mode;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    public void setData(List<Map<String, Object>> data, int showCount) {
        this.data = data;
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size = data == null ? 0 : data.size();
        return showCount < 0 ? size : Math.min(size, showCount);
    }

    @NonNull
    @Override
    public RankingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankingHolder(LayoutInflater.from(context).inflate(R.layout.adapter_average_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder holder, int position) {
        Map<String, Object> item = data.get(position);
        holder.num.setText(String.valueOf(position + 1));
        // The top three ranks of the ranking list stand out in the brand colour.
        holder.num.setTextColor(mode == HousePriceRankingFragment.RANKING && position < 3
                ? Color.parseColor("#FF6F28") : Color.parseColor("#BBBBBB"));
        holder.name.setText(text(item.get("name")));

        double price = number(item.get("price"));
        holder.price.setText(price == 0 ? "暂无数据" : new DecimalFormat("0").format(price) + "元/㎡");

        double rate = number(item.get("rate"));
        if (rate > 0) {
            holder.image.setImageResource(R.drawable.page_fj_list_icon_zz);
        } else if (rate < 0) {
            holder.image.setImageResource(R.drawable.page_fj_list_icon_xj);
        } else {
            holder.image.setImageResource(R.drawable.page_fj_list_icon_bd);
        }
        holder.scope.setText(rateFormat.format(Math.abs(rate)) + "%");
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** Numbers may arrive as numbers or as numeric strings; anything else counts as 0. */
    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static class RankingHolder extends RecyclerView.ViewHolder {
        final TextView num;
        final TextView name;
        final TextView price;
        final TextView scope;
        final ImageView image;

        RankingHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.ranking_num);
            name = itemView.findViewById(R.id.ranking_name);
            price = itemView.findViewById(R.id.ranking_price);
            scope = itemView.findViewById(R.id.ranking_scope);
            image = itemView.findViewById(R.id.drop_or_increase_image);
        }
    }
}
