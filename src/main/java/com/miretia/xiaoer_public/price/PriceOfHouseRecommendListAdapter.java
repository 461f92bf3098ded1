/*
 * Binds the hot recommendation rows, each read from a map of community data. setItemList swaps in
 * a new list and refreshes all rows; a null list shows nothing. Each row shows the community name
 * and the monthly average price, or a no-data text. It also shows the monthly change as an icon
 * chosen by its sign plus an absolute percent, and a ranking line whose rank number is colored,
 * bold and enlarged. Each holder owns one click listener that onBindViewHolder points at the
 * current row, and a tap opens the community details page for that row's subId.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 热门推荐
 */
public class PriceOfHouseRecommendListAdapter extends RecyclerView.Adapter<PriceOfHouseRecommendListAdapter.RecommendViewHolder> {
    /**
     * One span instance is shared by the ranking text of every row.
     */
    private ForegroundColorSpan colorSpan;// 排名数字颜色
    private List<Map<String, Object>> itemList;

    private Context mContext;
    /**
     * Rounds the change to two decimals, so 1.5 gives 1.50 and 3.456 gives 3.46.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");// 保留2位小数

    public PriceOfHouseRecommendListAdapter(Context context) {
        this.mContext = context;
        this.colorSpan = new ForegroundColorSpan(0xfffe5200);// 排名数字颜色
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        // The list is stored by reference, not copied.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_recommend_price, parent, false);
        return new RecommendViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        Map<String, Object> map = itemList.get(position);
        String subName = (String) map.get("subName");// 小区名称
        String monthPrice = PromptHelper.removeZero(String.valueOf(map.get("monthPrice")));// 本月均价
        // The value must be a Double; unboxing a null or an Integer here throws.
        double monthRate = (double) map.get("monthRate");// 涨幅
        String rank = (String) map.get("rank");// 热度排名
        String pushType = (String) map.get("pushType");// 推荐类别 1 近期涨幅 2 小区关注度 3 搜索热度

        holder.itemProjectText.setText(subName);
        // An empty value, or "0" after zero removal, counts as no price: the placeholder is shown
        // and the unit is hidden. Both views are set on every bind because rows are recycled.
        if (TextUtils.isEmpty(monthPrice) || "0".equals(monthPrice)) {
            holder.itemPriceText.setText("暂无数据");
            holder.itemPriceUnitText.setVisibility(View.GONE);
        } else {
            holder.itemPriceText.setText(monthPrice);
            holder.itemPriceUnitText.setVisibility(View.VISIBLE);
        }

        // The sign picks one of three icons. A negative change is shown without its minus sign, so
        // -1.234 shows 1.23% with the icon for negative values.
        if (monthRate == 0) {
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_bd);
            holder.itemRankingText.setText("0.00%");
        } else if (monthRate > 0) {
            String rate = decimalFormat.format(monthRate);
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_zz);
            holder.itemRankingText.setText(rate + "%");
        } else {
            monthRate = 0 - monthRate;
            String rate = decimalFormat.format(monthRate);
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_xj);
            holder.itemRankingText.setText(rate + "%");
        }

        String pushTypeText = "";
        // pushType must not be null, because a switch on a null String throws; codes other than 1
        // to 3 leave the prefix empty.
        switch (pushType) {
            case "1":
                pushTypeText = "近期涨幅";
                break;
            case "2":
                pushTypeText = "小区关注度";
                break;
            case "3":
                pushTypeText = "搜索热度";
                break;
        }
        // The spans cover exactly the rank digits. For prefix 近期涨幅 and rank 3 the text is 近期涨幅第3名,
        // length 7, so the spans run from 7 - 2 = 5 to 6, which is the 3; rank 12 gives 5 to 7.
        // rank must not be null because rank.length() is called.
        SpannableString rankText = new SpannableString(pushTypeText + "第" + rank + "名");
        rankText.setSpan(colorSpan, rankText.length() - (rank.length() + 1), rankText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpanPN = new StyleSpan(Typeface.BOLD);
        rankText.setSpan(boldSpanPN, rankText.length() - (rank.length() + 1), rankText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan dSizeSpan = new RelativeSizeSpan(1.15f);
        rankText.setSpan(dSizeSpan, rankText.length() - (rank.length() + 1), rankText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.itemRankingNumText.setText(rankText);

        // Points this holder's listener at the row now bound, since a recycled holder may have
        // served another row before.
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemProjectText;
        private final TextView itemPriceText;
        private final TextView itemPriceUnitText;
        private final ImageView itemRankingImage;
        private final TextView itemRankingText;
        private final TextView itemRankingNumText;
        private final RecommendClickListener clickListener;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.itemProjectText = itemView.findViewById(R.id.recommend_item_project_text);
            this.itemPriceText = itemView.findViewById(R.id.recommend_item_price_text);
            this.itemPriceUnitText = itemView.findViewById(R.id.recommend_item_price_unit_text);
            this.itemRankingImage = itemView.findViewById(R.id.recommend_item_ranking_image);
            this.itemRankingText = itemView.findViewById(R.id.recommend_item_ranking_text);
            this.itemRankingNumText = itemView.findViewById(R.id.recommend_item_ranking_num_text);
            this.clickListener = new RecommendClickListener();
            itemView.setOnClickListener(this.clickListener);
        }

        /**
         * Created once per holder and refreshed by setInfo on each bind, so subName and subId come
         * from itemList at bind time, not at click time.
         */
        class RecommendClickListener implements View.OnClickListener {
            private String subId;
            private String subName;
            private int position;

            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> map = itemList.get(position);
                this.subName = (String) map.get("subName");
                this.subId = PromptHelper.removeZero(String.valueOf(map.get("subId")));
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommunityDetailsActivity.class);
                // The details page receives the community id under the houseId extra.
                intent.putExtra("houseId", subId);
                mContext.startActivity(intent);
            }
        }
    }
}
