/*
 * Shows at most three entries from a list of maps as rows under a header-capable RecyclerView
 * adapter base, which here has no header or footer rows. Each row binds a title, a value line and
 * a picture from its map. The numeric "type" and "infoType" values are turned into strings without
 * a trailing ".0" by removeZero. Rows whose type is "1" get a label and, when tapped, start the
 * new-house detail screen with the row's id, type and title as extras.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.CircularView;

import java.util.List;
import java.util.Map;

public class InterestedAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    private List<Map<String, Object>> items;
    /**
     * Type string, after removeZero, that marks a row as new housing; both the label and the click
     * handling compare against it.
     */
    private static final String NEW_HOUSE_TYPE = "1";

    public InterestedAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewCount() {
        // Caps the count at three, so with five maps only the first three are shown; a null list
        // gives zero rows.
        if (items == null)
            return 0;
        if (items.size() > 3)
            return 3;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_* attributes of the item layout are
        // not applied against the RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.interested_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // This adapter reports zero headers and zero footers, so it supplies no holder for them.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        final Map<String, Object> item = items.get(position);
        final String infoTitle = (String) item.get("infoTitle");
        final String infoId = (String) item.get("infoId");
        // infoType must be stored as a boxed Double or the cast throws; e.g. 1.0 becomes "1.0" and
        // removeZero turns it into "1".
        final String infoType = removeZero(String.valueOf((double) item.get("infoType")));
        String infoPic = (String) item.get("infoPic");
        String infoValue = (String) item.get("infoValue");
        holder1.history_item_title.setText(infoTitle);
        holder1.history_item_adress.setText(infoValue);
        //类型 1新房
        final String type = removeZero(String.valueOf((double) item.get("type")));
        DownloadPictureHelper.getInstance().downPic(context, infoPic, holder1.history_item_pic);

        // Only type "1" sets the label and opens a detail page. Rows of any other type get an
        // empty label and do nothing on click.
        if (NEW_HOUSE_TYPE.equals(type)) {
            holder1.history_item_type.setText("新房");
        } else {
            holder1.history_item_type.setText("");
        }
        // The listener captures this bind's final locals, so a recycled view opens the row it was
        // last bound to.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NEW_HOUSE_TYPE.equals(type)) {
                    Intent intent = new Intent(InterestedAdapter.this.context, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", infoId);
                    intent.putExtra("projectType", infoType);
                    intent.putExtra("projectName", infoTitle);
                    InterestedAdapter.this.context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, final int position) {
    }

    //防止出现小数，传进来是小数就截取掉零
    private String removeZero(String num) {
        // Only strings with a dot after the first character are trimmed: "3.50" becomes "3.5",
        // "1.0" becomes "1." and then "1"; "120" has no dot and keeps its zeros.
        if (num.indexOf(".") > 0) {
            //正则表达
            num = num.replaceAll("0+?$", "");//去掉多余的0
            num = num.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return num;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * Looks up the four row views once per inflated item, so each bind only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView history_item_adress;
        TextView history_item_title;
        TextView history_item_type;
        CircularView history_item_pic;

        ViewHolder(View itemView) {
            super(itemView);
            history_item_adress = itemView.findViewById(R.id.history_item_adress);
            history_item_pic = itemView.findViewById(R.id.history_item_pic);
            history_item_title = itemView.findViewById(R.id.history_item_title);
            history_item_type = itemView.findViewById(R.id.history_item_type);
        }
    }
}
