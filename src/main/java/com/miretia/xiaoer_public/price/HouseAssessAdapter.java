/*
 * Binds a list of house valuation records, each a string-keyed map, into rows. Each row shows the
 * community name, a summary built from room, area, forwardType and floor, the total valuation and
 * a signed change rate. The owning screen passes data through setItemList, which redraws the whole
 * list. onBindViewHolder then fills each recycled holder and re-arms that holder's single click
 * listener with the row's position, so a tap opens ValuationResultsActivity for that record. No
 * more than five rows are shown, however long the list is.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class HouseAssessAdapter extends RecyclerView.Adapter<HouseAssessAdapter.AssessViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list appear after the next
     * refresh; it is null until setItemList is first called, and getItemCount reports zero
     * meanwhile.
     */
    private List<Map<String, Object>> itemList;
    private Context mContext;

    public HouseAssessAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item change notification.
     */
    public void setItemList(List<Map<String, Object>> list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    @Override
    public AssessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_assess_house, parent, false);
        return new AssessViewHolder(view);
    }

    private DecimalFormat df = new DecimalFormat("0.0");

    @Override
    public void onBindViewHolder(AssessViewHolder holder, int position) {
        // Map values are cast to String, so each field read here must arrive as a String, or
        // binding throws ClassCastException.
        Map<String, Object> map = itemList.get(position);
        String subName = (String) map.get("subName");
        String forwardType = (String) map.get("forwardType");
        // Joins room, area (passed through PromptHelper.removeZero), forwardType and currentFloor
        // with slashes, adding the ㎡ and 层 suffixes.
        String info = (String) map.get("room") + "/" + PromptHelper.removeZero((String) map.get("area")) +
                            "㎡/" + forwardType + "/" + (String) map.get("currentFloor") + "层";
        String rate = (String) map.get("rate");
        String totalPrice = (String) map.get("totalPrice");
        holder.projectName.setText(subName);
        holder.projectInfo.setText(info);

        // A price is shown only when it is non-empty and parses to a non-zero number: "85.0" shows
        // with the 万 unit in green, while "0" or an empty value hides the number and puts the
        // no-data text into the unit view in orange. This parse sits outside the try below, so a
        // non-numeric price throws here.
        if (!TextUtils.isEmpty(totalPrice) && 0.0 != (Double.parseDouble(totalPrice))) {
            holder.assessPrice.setText(PromptHelper.removeZero(totalPrice));
            holder.assessPriceUnit.setTextColor(0xFF23D7BC);  //绿色
            holder.assessPrice.setVisibility(View.VISIBLE);
            holder.assessPriceUnit.setText("万");
        } else {
            holder.assessPriceUnit.setText("暂无数据");
            holder.assessPriceUnit.setTextColor(0xFFFE5200);
            holder.assessPrice.setVisibility(View.GONE);  //暂无数据隐藏数字
        }

        // A rate that is not numeric leaves mRate at 0 after the trace is printed, which sends it
        // to the neutral branch unless it contains a minus sign.
        double mRate = 0.0;
        try {
            mRate = Double.parseDouble(rate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Sign is judged from the text itself: "-1.25" shows as 1.25% in green with the
        // page_fj_list_icon_xj icon, "2.10" as 2.10% in red, and "0" or a blank rate as 0.00% in
        // orange.
        if (!TextUtils.isEmpty(rate) && rate.contains("-")) {
            holder.rankingImage.setImageResource(R.drawable.page_fj_list_icon_xj);
            holder.rankingText.setText(rate.replace("-", "") + "%");
            holder.rankingText.setTextColor(0xFF23D7BC);     //绿色
        } else if (!TextUtils.isEmpty(rate) && 0.0 != mRate) {
            holder.rankingImage.setImageResource(R.drawable.page_fj_list_icon_zz);
            holder.rankingText.setText(rate + "%");
            holder.rankingText.setTextColor(0xFFF74242);     //红色
        } else {
            holder.rankingImage.setImageResource(R.drawable.page_fj_list_icon_bd);
            holder.rankingText.setText("0.00%");
            holder.rankingText.setTextColor(0xFFFE5200);     //橘黄色
        }

        // Must run on every bind, because holders are recycled and the listener's stored ids have
        // to match the row now shown.
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the size and 5, so a list of eight entries shows only its first
        // five.
        if(null == itemList || 0 == itemList.size()) return 0;
        return (5 < itemList.size() ? 5 : itemList.size());   // 最多显示 5 条
    }

    public class AssessViewHolder extends RecyclerView.ViewHolder {

        private final TextView projectName, projectInfo, assessPrice, assessPriceUnit, rankingText;

        private final ImageView rankingImage;
        private final AssessClickListener clickListener;

        public AssessViewHolder(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.assess_project_name);
            projectInfo = itemView.findViewById(R.id.assess_project_info);
            assessPrice = itemView.findViewById(R.id.assess_price);
            assessPriceUnit = itemView.findViewById(R.id.assess_price_unit);
            rankingImage = itemView.findViewById(R.id.ranking_image);
            rankingText = itemView.findViewById(R.id.ranking_text);
            // One listener per holder, created once and reused across every rebind.
            clickListener = new AssessClickListener();
            itemView.setOnClickListener(clickListener);
        }

        class AssessClickListener implements View.OnClickListener{

            private String subId;
            private String evaId;

            private int position;

            /**
             * Reads subId and evaId from the adapter's current list at bind time, so a tap sends
             * the ids of the row last bound to this holder.
             */
            public void setInfo(int position) {
                this.position = position;
                this.subId = (String) itemList.get(position).get("subId");     // 小区Id
                this.evaId = (String) itemList.get(position).get("evaId");      // 估价Id
            }

            @Override
            public void onClick(View v) {
                // Passes both ids as extras named evaId and subId; either is null if the map lacks
                // that key.
                mContext.startActivity(new Intent(mContext, ValuationResultsActivity.class).putExtra("evaId", evaId).putExtra("subId", subId));
            }
        }

    }
}
