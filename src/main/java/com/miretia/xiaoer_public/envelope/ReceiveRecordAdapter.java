package com.miretia.xiaoer_public.envelope;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of a red packet's detail page. Row 0 is the amount the user drew ("drawMoney", in
 * adapter_envelope_head), row 1 the status line ("status"), and every later row one draw record
 * (item_receive_envelope): "headPic", "nickName", "drawMoney", "drawTime", and "bestLuck" "1"
 * for the largest draw.
 */
public class ReceiveRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_STATUS = 1;
    private static final int TYPE_RECORD = 2;

    private final Context context;
    private final List<Map<String, Object>> items = new ArrayList<>();
    private double totalNum;

    public ReceiveRecordAdapter(Context context) {
        this.context = context;
    }

    /** The number of packets in this red packet. */
    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public void addAll(List<Map<String, Object>> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** The last row, or null when there is none. */
    public Map<String, Object> getLastItem() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < 2 ? position : TYPE_RECORD;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.adapter_envelope_head, parent, false));
        }
        if (viewType == TYPE_STATUS) {
            TextView status = new TextView(context);
            status.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            status.setTextColor(0xff999999);
            status.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            status.setPadding(padding, padding, padding, padding);
            status.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(status);
        }
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_receive_envelope, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = items.get(position);
        View view = holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                ((TextView) view.findViewById(R.id.tv_receive_price)).setText(text(item.get("drawMoney")));
                ((TextView) view.findViewById(R.id.tv_receive_to_wallet)).setText("已存入零钱");
                break;
            case TYPE_STATUS:
                ((TextView) view).setText(text(item.get("status")));
                break;
            default:
                DownloadPictureHelper.getInstance().downPic(context, (String) item.get("headPic"),
                        (CircleImageView) view.findViewById(R.id.iv_receive_name_item));
                ((TextView) view.findViewById(R.id.tv_receive_name_item)).setText(text(item.get("nickName")));
                ((TextView) view.findViewById(R.id.tv_receive_price_item)).setText(text(item.get("drawMoney")) + "元");
                ((TextView) view.findViewById(R.id.tv_receive_time_item)).setText(text(item.get("drawTime")));
                // The best-luck mark only makes sense once every packet is drawn.
                boolean best = "1".equals(item.get("bestLuck")) && items.size() - 2 >= totalNum;
                view.findViewById(R.id.best_luck_layout).setVisibility(best ? View.VISIBLE : View.GONE);
                view.findViewById(R.id.best_luck_image).setVisibility(best ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
