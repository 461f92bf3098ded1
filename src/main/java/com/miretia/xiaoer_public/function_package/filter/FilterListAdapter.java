/*
 * Lists filter options as text rows, highlights the row that matches the current selection, and
 * reports clicks through ItemClickListener. The param array names the map keys that hold each
 * row's id and name. The adapter id given with the listener is passed back on every click and
 * decides whether coordinates are read. A click moves the highlight to the clicked row by name
 * before calling the listener.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.List;
import java.util.Map;

public class FilterListAdapter extends CommonMapListAdapter {

    private Context mContext;

    /**
     * Compared with both a row's id and its name, so either form of selection highlights the row.
     */
    private String mSelectedItem;

    private int mAdapterId = 0;                // Adapter类型

    /**
     * Only indexes 3 and 4 are read; they are the map keys of a row's id and name.
     */
    private String[] mParam;

    private ItemClickListener mListener;

    /**
     * 是否大字体
     */
    private boolean isBigFont = false;

    private int defaultColor = Color.BLACK;

    /**
     * Item点击事件接口 return : id, name, adapterId
     */
    public interface ItemClickListener {
        void onItemClick(String id, String name, int adapterId, double lat, double lng);
    }

    public FilterListAdapter(Context context, List<Map<String, Object>> items, String selectedItem, String[] param) {
        super(context, items);
        mContext = context;
        mSelectedItem = selectedItem;
        mParam = param;
        // Rows shown in the common filter page get 20dp text.
        if (mContext instanceof CommonFilterActivity) {
            isBigFont = true;
            defaultColor = Color.BLACK;
        }
    }

    public void setItemClickListener(ItemClickListener listener, int type) {
        mAdapterId = type;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Map<String, Object> map = getItems().get(position);

        // A new holder is made on every call, but it is replaced by the tagged holder when the
        // view is recycled.
        ListHolder holder = new ListHolder();
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.filter_list_item, null);
            holder.container = (LinearLayout) convertView.findViewById(com.mobile.auth.R.id.container);
            holder.text = (TextView) convertView.findViewById(butterknife.R.id.text);
            if (isBigFont) {
                holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            }
            convertView.setTag(holder);
            // The listener is attached only once, when the row view is created, and it reads the
            // row's data from the tag, so recycled rows report their current item.
            convertView.setOnClickListener(listener);
        } else {
            holder = (ListHolder) convertView.getTag();
        }

        String id = (String) map.get(mParam[3]);
        String name = (String) map.get(mParam[4]);

        // 选中状态
        if ((id != null && id.equals(mSelectedItem)) || (name != null && name.equals(mSelectedItem))) {
            holder.text.setTextColor(Color.rgb(255, 82, 0));
            holder.container.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else {
            holder.text.setTextColor(defaultColor);//黑色
            holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));//白色
        }

        // Only adapter id 35 reads latitude and longitude, which must then be Double values in the
        // item map. Every other adapter id reports zero coordinates.
        if (mAdapterId == 35) {
            holder.latitude = (Double) map.get("latitude");
            holder.longitude = (Double) map.get("longitude");
        } else {
            holder.latitude = 0;
            holder.longitude = 0;
        }

        // Copies id and name onto the holder so the click handler can report this row without the
        // item map.
        holder.id = id;
        holder.name = name;
        holder.text.setText(name);

        return convertView;
    }

    View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View view) {
            String id = null;
            String name = null;
            double lat = 0;
            double lng = 0;

            // A view without a tag still reaches the listener, with a null id and name and zero
            // coordinates.
            if (view.getTag() != null) {
                ListHolder holder = (ListHolder) view.getTag();
                holder.text.setTextColor(Color.rgb(255, 82, 0));
                holder.container.setBackgroundColor(Color.parseColor("#F9F9F9"));
                id = holder.id;
                name = holder.name;
                lat = holder.latitude;
                lng = holder.longitude;
                // The clicked name becomes the selection, and the redraw moves the highlight to
                // it.
                mSelectedItem = name;
                notifyDataSetChanged();
            }

            if (mListener != null) {
                mListener.onItemClick(id, name, mAdapterId, lat, lng);
            }
        }
    };

    /**
     * Holds a row's views together with the data of the item last bound to that row.
     */
    public class ListHolder {
        public LinearLayout container;
        public TextView text;

        public String id;
        public String name;
        public double latitude;
        public double longitude;
    }

}
