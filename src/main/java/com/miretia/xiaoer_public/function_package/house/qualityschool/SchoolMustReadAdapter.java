/*
 * Shows at most three news items, each held as a map, as rows with an image, title, time and type
 * label. Tapping a row opens HtmlShowActivity for that item. setItemList swaps in the data and
 * redraws the list. Each view holder owns one click listener. onBindViewHolder refreshes that
 * listener's cached fields through setInfo, so a tap always uses the item the row was last bound
 * to.
 */
package com.miretia.xiaoer_public.function_package.house.qualityschool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.List;
import java.util.Map;

public class SchoolMustReadAdapter extends RecyclerView.Adapter<SchoolMustReadAdapter.MustReadViewHolder> {

    /**
     * Used for inflating rows, loading images and starting the detail activity.
     */
    private Context mContext;

    private List<Map<String, Object>> itemList;

    public SchoolMustReadAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself and redraws every row. A null list is allowed and shows
     * nothing.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MustReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_read_must_school, parent, false);
        return new MustReadViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MustReadViewHolder holder, int position) {
        // Each map is read for the keys "title", "pic", "spanTime" and "newsTypeValue"; a value
        // that is not a String fails the cast.
        Map<String, Object> item = itemList.get(position);
        String title = (String) item.get("title");
        String pic = (String) item.get("pic");
        String spanTime = (String) item.get("spanTime");
        String newsTypeValue = (String) item.get("newsTypeValue");
        DownloadPictureHelper.getInstance().downPic(mContext,pic,holder.itemImage);
        holder.itemTitle.setText(title);
        holder.itemReleaseTime.setText(spanTime);
        holder.itemMarkText.setText(newsTypeValue);
        // The divider is hidden on the last row actually shown. With 5 items only rows 0 to 2
        // appear, and position 2 hides its line. With 2 items, position 1 is the list's last index
        // and hides it.
        if (2 == position || position == itemList.size() - 1) {
            holder.itemLine.setVisibility(View.INVISIBLE);
        } else {
            holder.itemLine.setVisibility(View.VISIBLE);
        }
        // Must run on every bind, because recycled holders keep their listener and would otherwise
        // open the previous item.
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        // The count is capped at three. For example, 7 items give 3 rows, 2 items give 2 rows and
        // a null list gives 0.
        return itemList == null ? 0 : 3 < itemList.size() ? 3 : itemList.size();
    }

    public class MustReadViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;

        private final TextView itemTitle;

        private final TextView itemMarkText;

        private final TextView itemReleaseTime;

        private final View itemLine;

        /**
         * Created once per holder and reused across binds; its fields are overwritten by setInfo.
         */
        private final MustReadClickListener clickListener;

        public MustReadViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.must_read_item_image);
            itemTitle = itemView.findViewById(R.id.must_read_item_title);
            itemMarkText = itemView.findViewById(R.id.must_read_item_mark_text);
            itemReleaseTime = itemView.findViewById(R.id.must_read_item_release_time);
            itemLine = itemView.findViewById(R.id.must_read_item_line);
            clickListener = new MustReadClickListener();
            itemView.setOnClickListener(clickListener);
        }

        class MustReadClickListener implements View.OnClickListener {

            private int position;

            private String newId;

            private String title;

            private String pic;

            /**
             * Reads the same map as the bind at this position, so itemList must be non-null and
             * the position in range.
             */
            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> item = itemList.get(position);
                title = (String) item.get("title");
                pic = (String) item.get("pic");
                newId = (String) item.get("id");
            }

            @Override
            public void onClick(View v) {
                // Passes the cached title, picture and id, plus a page address made by putting the
                // id between a fixed prefix and ".htm".
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("pic", pic);
                intent.putExtra("jty", "1");
                intent.putExtra("news", "1");
                intent.putExtra("newId", newId);
                intent.putExtra("url", "https://m.housing-portal.example/news/" + newId + ".htm");
                mContext.startActivity(intent);
            }
        }
    }
}
