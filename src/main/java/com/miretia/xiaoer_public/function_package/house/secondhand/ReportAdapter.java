/*
 * Shows a single-choice list of report options, each a map with name and id, and remembers the id
 * the user tapped. getView reuses rows through a holder kept in the view tag, and paints the
 * selected row with a highlight text color and a visible image. It also keeps references to that
 * row's views so the next tap can reset it without a full refresh. Callers read the choice through
 * getSelectId.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class ReportAdapter extends BaseAdapter {

    private Context mContext;

    private List<Map<String, Object>> itemData;
    /**
     * selectId stays null until a row is tapped; mTextView and mImageView point at the views of
     * the currently highlighted row, so a tap can unmark that row directly.
     */
    private String selectId = null;
    private TextView mTextView = null;
    private ImageView mImageView = null;

    public ReportAdapter(Context context) {
        mContext = context;

    }

    public ReportAdapter(Context context, List<Map<String, Object>> params) {
        mContext = context;
        itemData = params;
    }

    public void setItemData(List<Map<String, Object>> params) {
        itemData = params;
        this.notifyDataSetChanged();
    }

    public String getSelectId() {
        return selectId;
    }

    @Override
    public int getCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_report, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        Map<String, Object> item = itemData.get(position);
        String text = (String) item.get("name");
        String id = (String) item.get("id");

        holder.textView.setText(text);
        // Selection is recomputed from selectId on every bind because convertView may still carry
        // another row's highlight; a row with a null id never shows as selected.
        boolean selected = id != null && id.equals(selectId);
        holder.textView.setTextColor(selected ? -33730 : Color.DKGRAY);
        holder.image.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            mTextView = holder.textView;
            mImageView = holder.image;
        }
        final MyViewHolder finalMyViewHolder = holder;

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finalMyViewHolder.textView.setTextColor(-33730);
                finalMyViewHolder.image.setVisibility(View.VISIBLE);
                // The id captured at bind time is stored, so getSelectId returns the id of the row
                // tapped last.
                selectId = id;

                // reset the previously selected row
                if (mTextView != null && mTextView != finalMyViewHolder.textView) {
                    mTextView.setTextColor(Color.DKGRAY);
                    mImageView.setVisibility(View.GONE);
                }
                // When the same row is tapped again the reset above is skipped, and that row stays
                // selected.
                mTextView = finalMyViewHolder.textView;
                mImageView = finalMyViewHolder.image;
            }
        });


        return convertView;
    }

    public class MyViewHolder {
        private final TextView textView;
        private final ImageView image;

        public MyViewHolder(View itemView) {
            textView = itemView.findViewById(R.id.adapter_report_text);
            image = itemView.findViewById(R.id.adapter_report_image);
        }
    }


}
