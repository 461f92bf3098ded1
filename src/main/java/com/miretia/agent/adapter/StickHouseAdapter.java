/*
 * Binds pinned-listing maps to comment_list_item rows; the holder hides that layout's visit block
 * and check box. onBindViewHolder reads each field through text(), formats price, area and pin
 * period, and marks every row as pinned. Tapping a row starts StickDetailActivity with the
 * listing's ids, the formatted price and the row's house type, or the adapter's type when the row
 * has none.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.activity.StickDetailActivity;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.util.List;
import java.util.Map;

/**
 * The pinned listings of the agent, one row per map from viewStickOrderHousesUnionAll: picture,
 * title, price, area and pin period. A tap opens the pin detail of that listing.
 */
public class StickHouseAdapter extends RecyclerView.Adapter<StickHouseAdapter.StickHolder> {
    private final Context context;
    private final List<Map<String, Object>> dataTemp;
    private final String houseType;

    /**
     * The list is kept by reference, so the caller's appends show after notifyDataSetChanged.
     * houseType is used for rows that carry none of their own.
     */
    public StickHouseAdapter(Context context, List<Map<String, Object>> dataTemp, String houseType) {
        this.context = context;
        this.dataTemp = dataTemp;
        this.houseType = houseType;
    }

    @Override
    public StickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickHolder(LayoutInflater.from(context).inflate(R.layout.comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickHolder holder, int position) {
        final Map<String, Object> row = dataTemp.get(position);
        // The picture is shown cropped to a circle; a missing pic key passes an empty string.
        DownloadPictureHelper.downCirclePic(context, text(row, "pic"), holder.pic);
        holder.title.setText(text(row, "title"));
        final String price = PromptHelperB.removeZero(text(row, "price"));
        // An empty price, or one that reads "0" after removeZero, shows 面议. The same price text is
        // later sent as the price extra.
        holder.money.setText(TextUtils.isEmpty(price) || "0".equals(price) ? "面议" : price);
        String area = PromptHelperB.removeZero(text(row, "buildArea"));
        // The ㎡ suffix is added only when an area is present.
        holder.area.setText(TextUtils.isEmpty(area) ? "" : area + "㎡");
        String start = text(row, "stickStartTime");
        // With stickStartTime A and stickEndTime B the row reads "A 至 B". Without a start time,
        // addTime is shown instead.
        holder.date.setText(TextUtils.isEmpty(start) ? text(row, "addTime") : start + " 至 " + text(row, "stickEndTime"));
        // Every row here is a current pin, so the status text and the pin badge are fixed.
        holder.status.setText("置顶中");
        holder.stick.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            String type = text(row, "houseType");
            Intent intent = new Intent(context, StickDetailActivity.class);
            intent.putExtra("houseId", text(row, "houseId"));
            intent.putExtra("houseType", TextUtils.isEmpty(type) ? houseType : type);
            intent.putExtra("stickOrderId", text(row, "stickOrderId"));
            intent.putExtra("price", price);
            context.startActivity(intent);
        });
    }

    /**
     * A single key with no fallback; a missing key gives "" rather than the text "null".
     */
    private static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataTemp == null ? 0 : dataTemp.size();
    }

    static class StickHolder extends RecyclerView.ViewHolder {
        final ImageView pic, stick;
        final TextView title, money, area, date, status;

        StickHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.comment_list_item_pic);
            stick = itemView.findViewById(R.id.comment_list_item_stick);
            title = itemView.findViewById(R.id.comment_list_item_projectName);
            money = itemView.findViewById(R.id.comment_list_item_money);
            area = itemView.findViewById(R.id.tv_area);
            date = itemView.findViewById(R.id.comment_list_item_date);
            status = itemView.findViewById(R.id.comment_list_item_status);
            // These views are hidden once per holder because no row of this adapter uses them.
            itemView.findViewById(R.id.visit_layout).setVisibility(View.GONE);
            itemView.findViewById(R.id.comment_list_item_check).setVisibility(View.GONE);
        }
    }
}
