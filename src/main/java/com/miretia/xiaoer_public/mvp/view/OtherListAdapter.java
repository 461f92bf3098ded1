/*
 * Fills a filter drop-down list from rows of maps, showing each row's name and marking the
 * selected row in orange on grey. getView reads an id and a name from each map and highlights a
 * row when either one equals the selected value. A row click stores the clicked name as the new
 * selection and redraws the list. It then reports the row's id, its name and the adapter's type to
 * the registered listener.
 */
package com.miretia.xiaoer_public.mvp.view;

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

/*
 * 筛選(下拉菜單+類型/房間房型/房屋配置）的列表填充器
 * */
public class OtherListAdapter extends CommonMapListAdapter {

    private Context mContext;
    private ItemClickListener mListener;
    /**
     * The type is passed back to the listener unchanged, and the value 9 also changes which map
     * keys getView reads.
     */
    private int mType;
    private boolean isBigFont = false;
    private int defaultColor = Color.BLACK;

    /**
     * getView matches this against both id and name, but a click always stores the name.
     */
    private String mSelectedItem;

    /**
     * These are the map keys used to read each row's id and name; for type 9 they are replaced
     * with category keys.
     */
    private String paramId = "id";
    private String paramName = "name";

    /**
     * One listener serves every row view. It reads the holder from the view's tag, which getView
     * refreshes on each bind, so the id and name it reports belong to the row shown at that
     * moment.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String name = null;
            String id = null;
            if (v.getTag() != null) {
                ListHolder holder = (ListHolder) v.getTag();
                holder.text.setTextColor(Color.rgb(255, 82, 0));// 設置字體顏色為橙色
                holder.container.setBackgroundColor(Color.parseColor("#F9F9F9"));// 設置背景色為灰色
                id = holder.id;
                name = holder.name;
                mSelectedItem = name;
                // Redrawing all rows sets the previously highlighted row back to white and black.
                notifyDataSetChanged();
            }
            if (mListener != null) {
                mListener.onItemClick(id, name, mType);
            }
        }
    };

    public OtherListAdapter(Context context,
                            List<Map<String, Object>> list, int type, String selectedItem) {
        super(context, list);
        this.mContext = context;
        this.mType = type;
        this.mSelectedItem = selectedItem;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, Object> bean = getItems().get(position);

        // The fresh holder is kept only for newly inflated views; recycled views reuse the holder
        // stored in their tag.
        ListHolder holder = new ListHolder();
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.filter_list_item, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            if (isBigFont) {
                holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);// 設置字體大小
            }
            convertView.setTag(holder);
            convertView.setOnClickListener(listener);
        } else {
            holder = (ListHolder) convertView.getTag();
        }

        //類型和房型的二級分類
        if(mType == 9) {
            paramId = "CategoryId";
            paramName = "CategoryName";
        }

        // Both values are cast to String and id is compared with equals, so every row map needs
        // String entries under these keys.
        String id = (String) bean.get(paramId);
        String name = (String) bean.get(paramName);
        if (id.equals(mSelectedItem) || name.equals(mSelectedItem)) {// 初始化的時候
            holder.text.setTextColor(Color.rgb(255, 82, 0));// 設置字體顏色為橙色
            holder.container.setBackgroundColor(Color
                    .parseColor("#F9F9F9"));// 設置背景色為灰色
        } else {
            holder.text.setTextColor(defaultColor);// 重置字體顏色為黑色
            holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));// 重置背景色為白色
        }
        // The id and name are stored on the holder so the shared click listener can report this
        // row's values.
        holder.id = id;
        holder.name = name;
        holder.text.setText(name);
        return convertView;
    }

    public class ListHolder {
        public LinearLayout container;
        public TextView text;
        public String name, id;
    }

    //接口回調
    public interface ItemClickListener {
        void onItemClick(String id, String name, int type);//點擊item回調
    }

}
