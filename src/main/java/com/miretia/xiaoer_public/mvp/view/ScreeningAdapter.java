/*
 * Backs a filter drop-down list of plain strings, showing each string as a row and marking the
 * selected one in orange on grey. A row's id is its position in the list. Clicking a row makes its
 * text the new selection and redraws the list so only matching rows stay highlighted. It then
 * reports the position, the text and a flag supplied by the caller to the listener. Rows use a
 * 20dip font when the adapter is built inside a CommonFilterActivity.
 */
package com.miretia.xiaoer_public.mvp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;

import java.util.List;

/*
* 筛選(下拉菜單+類型/房間房型/房屋配置）的列表填充器
* */
public class ScreeningAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> mList;
    private Context mContext;
    private ItemClickListener mListener;
    /**
     * The flag is supplied together with the listener and passed back in every click callback.
     */
    private int mFlag;
    /**
     * Each row's text is compared with this, and every click replaces it with the clicked text.
     */
    private String mSelectedItem;

    private boolean isBigFont = false;
    private int defaultColor = Color.BLACK;


    public ScreeningAdapter(Context context,
                            List<String> list, String selectedItem) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = list;
        this.mSelectedItem = selectedItem;
        // Only a CommonFilterActivity host turns on the larger font; defaultColor stays black in
        // every case.
        if (context instanceof CommonFilterActivity) {
            isBigFont = true;
            defaultColor = Color.BLACK;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list returns null instead of throwing.
        if (mList != null && position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself. A position outside the list gives 0, which is also the
        // first row's id.
        if (mList != null && position >= 0 && position < mList.size()) {
            return position;
        }
        return 0;
    }

    /**
     * The listener and the flag are set together. Until this is called, clicks still move the
     * highlight but notify no one.
     */
    public void setItemClickListener(ItemClickListener listener, int flag) {
        this.mListener = listener;
        this.mFlag = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For recycled views this new holder is discarded, because those views carry their own
        // holder in the tag.
        ListHolder holder = new ListHolder();
        View view = null;
        if (convertView == null) {
            view = getInflater().inflate(R.layout.filter_list_item, null);
            holder.container = (LinearLayout) view.findViewById(R.id.container);
            holder.text = (TextView) view.findViewById(R.id.text);
            if (isBigFont) {
                holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);// 設置字體大小
            }
            view.setTag(holder);
            view.setOnClickListener(listener);
        } else {
            view = convertView;
            holder = (ListHolder) view.getTag();
        }
        // This read skips getItem's bounds check, so position must lie inside the list, and a null
        // entry would throw at equals.
        String name = mList.get(position);
        if (name.equals(mSelectedItem)) {// 初始化的時候
            holder.text.setTextColor(Color.rgb(255, 82, 0));// 設置字體顏色為橙色
            holder.container.setBackgroundColor(Color
                    .parseColor("#F9F9F9"));// 設置背景色為灰色
        }else{
            holder.text.setTextColor(defaultColor);// 重置字體顏色為黑色
            holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));// 重置背景色為白色
        }
        holder.name = name;
        // The position serves as the id that a click reports.
        holder.id = position;
        holder.text.setText(name);
        return view;
    }

    /**
     * One listener serves all rows. A view without a tag reports id -1 and a null name.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = -1;
            String name = null;
            if (v.getTag() != null) {
                ListHolder holder = (ListHolder) v.getTag();
                holder.text.setTextColor(Color.rgb(255, 82, 0));// 設置字體顏色為橙色
                holder.container.setBackgroundColor(Color.parseColor("#F9F9F9"));// 設置背景色為灰色
                name = holder.name;
                id = holder.id;
                mSelectedItem = name;
                // The redraw leaves only rows whose text equals the clicked text highlighted, so
                // duplicate strings are all marked.
                notifyDataSetChanged();
            }
            if (mListener != null) {
                mListener.onItemClick(id, name, mFlag);
            }
        }
    };

    public class ListHolder {
        public LinearLayout container;
        public TextView text;
        public int id;
        public String name;
    }

    //接口回調
    public interface ItemClickListener {
        /**
         * id is the row's position, and flag is the value given to setItemClickListener.
         */
        void onItemClick(int id, String name, int flag);//點擊item回調
    }

}
