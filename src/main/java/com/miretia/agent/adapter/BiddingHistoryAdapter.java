/*
 * Binds bidding history records into RecyclerView rows. Each row shows the order number, final
 * price and promotion date, plus two lines pairing the house type with its overall rank and the
 * region with its regional rank. Records are maps read by fixed keys, and rows are display only,
 * with no click handling.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.utils.CommonUtil;
import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class BiddingHistoryAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Map<String,Object>> dataTemp;

    public BiddingHistoryAdapter(Context context, List<Map<String,Object>> list) {
        this.context = context;
        this.dataTemp = list;
    }

    @Override
    public int getItemViewCount() {
        // A null list yields zero rows rather than failing.
        return dataTemp == null ? 0 : dataTemp.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bidding_history, null);
        return new BiddingHistoryHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String,Object> temp = dataTemp.get(position);
        BiddingHistoryHolder viewHolder= (BiddingHistoryHolder) holder;
        // Only the house type name uses a lowercase key; the other history fields are read by
        // capitalized keys such as FinalPrice, TotalRank and PayId.
        String houseType = (String) temp.get("houseTypeName");
        // The price becomes text by concatenation and is passed to isNull with "0" as the
        // fallback. modifyNum then formats it before display.
        String price = CommonUtil.isNull(""+temp.get("FinalPrice"),"0");
        price = CommonUtil.modifyNum(price);

        String totalRank = (String) temp.get("TotalRank");
        String regionRank = (String) temp.get("RegionRank");
        String payId = (String) temp.get("PayId");
        String regionName = (String) temp.get("RegionName");
        String showTime = (String) temp.get("ShowTime");

        viewHolder.adapter_bidding_history_code.setText("订单编号:"+payId);
        viewHolder.adapter_bidding_history_price.setText(price);
        viewHolder.adapter_bidding_history_date.setText("推广日期:"+showTime);
        // Both rank lines are built the same way: the name, then " No." plus the rank, an empty
        // third part and the #ff5200 color, all styled by CommonUtil.changeTextColor.
        SpannableStringBuilder strBuilder = CommonUtil.changeTextColor(houseType, " No."+totalRank,"", Color.parseColor("#ff5200"));
        viewHolder.adapter_bidding_history_type.setText(strBuilder);

        SpannableStringBuilder strBuilder2 = CommonUtil.changeTextColor(regionName, " No."+regionRank,"", Color.parseColor("#ff5200"));
        viewHolder.adapter_bidding_history_region.setText(strBuilder2);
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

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
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Caches the five text views of one history row when it is inflated.
     */
    public class BiddingHistoryHolder extends RecyclerView.ViewHolder {
        TextView adapter_bidding_history_code;
        TextView adapter_bidding_history_price;
        TextView adapter_bidding_history_date;
        TextView adapter_bidding_history_type;
        TextView adapter_bidding_history_region;
        public BiddingHistoryHolder(View itemView) {
            super(itemView);
            adapter_bidding_history_code = itemView.findViewById(R.id.adapter_bidding_history_code);
            adapter_bidding_history_price = itemView.findViewById(R.id.adapter_bidding_history_price);
            adapter_bidding_history_date = itemView.findViewById(R.id.adapter_bidding_history_date);
            adapter_bidding_history_type = itemView.findViewById(R.id.adapter_bidding_history_type);
            adapter_bidding_history_region = itemView.findViewById(R.id.adapter_bidding_history_region);
        }
    }
}
