/*
 * Renders auction history rows from a list of maps into the adapter_auction_history layout, with
 * no header or footer views. Each row's values are read by key, cast to String or Double, and
 * formatted into seven text views. The list is held by reference, so rows the owning activity
 * appends appear after it calls notifyDataSetChanged.
 */
package com.miretia.xiaoer_public.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class AuctionHistoryAdapter extends HeaderViewRecyclerAdapter {
    /**
     * This is the same list instance the activity fills and clears.
     */
    private List<Map<String, Object>> items;
    private Context context;

    public AuctionHistoryAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewHeaderType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemViewCount() {
        // The row count follows the list size at each call, so it grows as pages are appended.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewItemType) {
        // Every row inflates the same layout; there is only one item view type.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_auction_history, null);
        return new AuctionDV(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The position is used directly as the index into items.
        Map<String, Object> item = items.get(position);
        AuctionDV dv = (AuctionDV) viewHolder;
        // Key casing follows the response as sent: most keys are capitalized, but "houseTypeName"
        // is not.
        String orderId = (String) item.get("PayId");
        String shouTime = (String) item.get("ShowTime");
        String regionName = (String) item.get("RegionName");
        String regionRank = (String) item.get("RegionRank");
        String houseType = (String) item.get("houseTypeName");
        String houseNum = (String) item.get("TotalRank");
        // FinalPrice is expected to arrive as a Double; its text from String.valueOf passes
        // through removeZero before the currency suffix is added.
        Double Finalprice = (Double) item.get("FinalPrice");
        String price = PromptHelper.removeZero(String.valueOf(Finalprice.doubleValue()));

        dv.tvAuctionPrice.setText(price + "币");
        dv.tvAuctionTitle.setText("订单编号:" + orderId);
        // Every hyphen becomes a dot, so text of the form a-b-c is shown as a.b.c after the label.
        dv.tvAuctionTime.setText("推广日期:" + shouTime.replace("-", "."));
        dv.tvAuctionHouseType.setText(houseType);
        dv.tvAuctionHouseNum.setText("No." + houseNum);
        dv.tvAuctionRecion.setText(regionName);
        dv.tvAuctionRecionNum.setText("No." + regionRank);
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewFooterType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Holds the seven text views of one row, looked up once per inflated view rather than on every
     * bind.
     */
    class AuctionDV extends RecyclerView.ViewHolder {

        TextView tvAuctionTitle;
        TextView tvAuctionTime;
        TextView tvAuctionHouseType;
        TextView tvAuctionHouseNum;
        TextView tvAuctionRecion;
        TextView tvAuctionRecionNum;
        TextView tvAuctionPrice;

        public AuctionDV(View itemView) {
            super(itemView);
            tvAuctionTitle = itemView.findViewById(R.id.tv_auction_title);
            tvAuctionTime = itemView.findViewById(R.id.tv_auction_time);
            tvAuctionHouseType = itemView.findViewById(R.id.tv_auction_type);
            tvAuctionHouseNum = itemView.findViewById(R.id.tv_auction_house_num);
            tvAuctionRecion = itemView.findViewById(R.id.tv_auction_region);
            tvAuctionRecionNum = itemView.findViewById(R.id.tv_auction_region_num);
            tvAuctionPrice = itemView.findViewById(R.id.tv_auction_price);
        }
    }
}
