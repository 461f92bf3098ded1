/*
 * Renders groups of filter options as a vertical list, where each row has a title and a grid of
 * option chips, and tracks which option ids are picked in each group. The shared mSelectedList
 * maps a group's selectId to its picked ids. It starts from the caller's comma-separated
 * selection, changes with grid clicks, and getSelectedFeature reads it back as comma-joined
 * strings. Some groups allow only one pick, and cleanSelection resets the map, optionally to a
 * preset.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComprehensiveAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<Map<String, Object>> mItems;
    private ComprehensiveGridAdapter comprehensiveGridAdapter; // 九宫格适配器
    /**
     * Keyed by a group's selectId. Every grid adapter reads and writes this one map, so a change
     * made in one grid shows in any row when it is bound again.
     */
    private Map<String, List<String>> mSelectedList = new HashMap<String, List<String>>();
    /**
     * A value of 1 gives new rows a larger title top margin and no grid bottom margin. It is read
     * when view holders are created, so set it before the list is laid out.
     */
    private int heightType = 0;

    /**
     * Reused by cleanSelection type "1" as its preset. The same instance is cleared, refilled and
     * put back into the map each time.
     */
    ArrayList<String> projectStatesList = new ArrayList<>();

    public ComprehensiveAdapter(Context context, List<Map<String, Object>> items, Map<String, Object> selected) {
        Log.e("TAG", "++++++++" + JSON.toJSONString(items));
        Log.e("TAG", "--------" + JSON.toJSONString(selected));
        mItems = items;
        mContext = context;
        // A null map means nothing is preselected.
        if (selected != null) {
            for (String key : selected.keySet()) {
                if (selected.get(key) == null) {
                    continue;
                }

                // toString is used, so non-string values are split too. For example "3,5" becomes
                // [3, 5], and a value with no comma gives a one-element list.
                String[] ids = selected.get(key).toString().split(",");
                List<String> idList = new ArrayList<String>();
                for (String id : ids) {
                    idList.add(id);
                }
                mSelectedList.put(key, idList);
            }
        }
    }

    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_fragment_comprehensive_item, parent, false);
        return new ComprehensiveAdapter.ComprehensiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> map = mItems.get(position);
        ComprehensiveAdapter.ComprehensiveViewHolder comprehensiveViewHolder = (ComprehensiveAdapter.ComprehensiveViewHolder) holder;
        String filter_fragment_title = (String) map.get("selectName");
        comprehensiveViewHolder.filter_fragment_title.setText(filter_fragment_title);
        String selectId = (String) map.get("selectId");
        boolean isMoreSelect = true;
        // These groups are single-choice, so a click replaces the group's selection instead of
        // adding to it. Every other group allows several picks.
        if ("fitmentType".equals(selectId) || "saleType".equals(selectId) || "bedAndRent".equals(selectId) || "roomType".equals(selectId) || "shopType".equals(selectId) || "memberType".equals(selectId) || "categoryId".equals(selectId) || "areaId".equals(selectId) || "sourceId".equals(selectId) || "orderKey".equals(selectId) || "fitment".equals(selectId) || "rentalTypeId".equals(selectId) || "orderType".equals(selectId) || "jobWorkingLifeType".equals(selectId)) {
            isMoreSelect = false;
        }
        // A new grid adapter is made on every bind and stored in the field, so the field points at
        // the grid of the row bound last.
        comprehensiveGridAdapter = new ComprehensiveGridAdapter(mContext, (List<Map<String, Object>>) map.get("selection"), isMoreSelect, selectId);
        //处理布局问题
        if ("orderType".equals(selectId) || "orderKey".equals(selectId)) {
            // A two-option sort group is laid out in two columns. Any other count keeps the column
            // count set in the layout.
            if (comprehensiveGridAdapter.getCount() == 2) {
                comprehensiveViewHolder.filter_fragment_item.setNumColumns(2);
            }
        }
        comprehensiveViewHolder.filter_fragment_item.setAdapter(comprehensiveGridAdapter);
    }

    /**
     * Two-option sort groups get their own view type, so their two-column grids are only reused
     * by rows of the same kind.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> map = mItems.get(position);
        String selectId = (String) map.get("selectId");
        List<?> selection = (List<?>) map.get("selection");
        boolean twoOptionSort = ("orderType".equals(selectId) || "orderKey".equals(selectId)) && selection != null && selection.size() == 2;
        return twoOptionSort ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Null items count as an empty list.
        return mItems == null ? 0 : mItems.size();
    }

    class ComprehensiveViewHolder  extends RecyclerView.ViewHolder{

        private final TextView filter_fragment_title;
        private final GridView filter_fragment_item;

        public ComprehensiveViewHolder(View itemView) {
            super(itemView);
            filter_fragment_title = itemView.findViewById(R.id.filter_fragment_title);
            filter_fragment_item = itemView.findViewById(R.id.filter_fragment_item);
            // Margins are changed in place on the views' current layout params, which are cast on
            // the assumption that both views sit in a LinearLayout.
            if (1 == heightType){
                LinearLayout.LayoutParams  lp= (LinearLayout.LayoutParams) filter_fragment_title.getLayoutParams();
                LinearLayout.LayoutParams  lp2= (LinearLayout.LayoutParams) filter_fragment_item.getLayoutParams();
                lp.topMargin = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
                lp2.bottomMargin = 0;
            }
        }
    }

    /**
     * 九宫格筛选适配器
     */
    class ComprehensiveGridAdapter extends CommonMapListAdapter {

        private String mSelectedType; // 选中的类型
        private boolean mIsMoreSelect = true;
        private FeaturesHolder featuresHolder;
        private List<String> datalist = new ArrayList<String>();

        public ComprehensiveGridAdapter(Context context, List<Map<String, Object>> items, boolean isMoreSelect, String selectId) {
            super(context, items);
            mIsMoreSelect = isMoreSelect;
            mSelectedType = selectId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Map<String, Object> map = getItems().get(position);

            // Grid cells are recycled through the view tag. The featuresHolder field only keeps
            // the holder of the cell handled last.
            if (convertView == null) {
                featuresHolder = new FeaturesHolder();
                convertView = getInflater().inflate(R.layout.comprehensive_gridview_item, null);
                featuresHolder.features = (TextView) convertView.findViewById(R.id.features);
                convertView.setTag(featuresHolder);
            } else {
                featuresHolder = (FeaturesHolder) convertView.getTag();
            }
            String name = (String) map.get("name");
            String id = (String) map.get("id");
            featuresHolder.features.setText(name);
            // An option is highlighted when its id is in this group's list in the shared map.
            if (mSelectedList.get(mSelectedType) != null && mSelectedList.get(mSelectedType).contains(id)) {
                // 选中状态
                featuresHolder.features.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
                featuresHolder.features.setTextColor(0xffff6f28);
                //textview设置字体加粗
                featuresHolder.features.getPaint().setFakeBoldText(true);
            } else {
                // 未选中状态
                featuresHolder.features.setBackgroundResource(R.drawable.back_corner2_solidf5f5f5);
                featuresHolder.features.setTextColor(0xff333333);
                featuresHolder.features.getPaint().setFakeBoldText(false);
            }
            // Stores the position as the view id so the shared click listener can find this cell's
            // item.
            convertView.setId(position); // 用于下面监听传值
            convertView.setOnClickListener(listener); // 设置监听

            return convertView;
        }

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View item) {
                int position = item.getId(); //键值
                String id = (String) getItems().get(position).get("id");

                // Clicking a picked id removes it. Otherwise the id is added, replacing any
                // earlier pick when the group is single-choice. Example: a single-choice group
                // holding [2] becomes [4] after clicking 4, and becomes [] after clicking 4 again.
                if (mSelectedList.get(mSelectedType) != null && mSelectedList.get(mSelectedType).contains(id)) {
                    datalist = mSelectedList.get(mSelectedType);
                    datalist.remove(id);
                } else {
                    if (mSelectedList.get(mSelectedType) != null) {
                        datalist = mSelectedList.get(mSelectedType);
                    } else {
                        datalist = new ArrayList<String>();
                    }
                    if (mIsMoreSelect) {
                        datalist.add(id);
                    } else {
                        datalist.clear();
                        datalist.add(id);
                    }
                }
                // Putting the list back gives a group seen for the first time its entry. The
                // notify call redraws this grid's highlights.
                mSelectedList.put(mSelectedType, datalist);
                notifyDataSetChanged();
            }
        };

        private class FeaturesHolder {
            public TextView features;
        }
    }

    public Map<String, List<String>> getmSelectedList() {
        return mSelectedList;
    }

    /**
     * Returns null only when no group has ever had an entry. A group whose list was emptied by
     * clicks maps to null instead of being left out. Example: {a:[1,2], b:[]} gives {a:"1,2",
     * b:null}.
     */
    public Map<String, Object> getSelectedFeature() {
        if (mSelectedList.size() == 0) {
            return null;
        }

        StringBuilder selectedBuilder = new StringBuilder();
        Map<String, Object> map  = new HashMap<>();
        for (String key : mSelectedList.keySet()) {
            // The builder is reused, so it is emptied for each group.
            selectedBuilder.delete(0, selectedBuilder.length());

            // 得到集合中用逗号分隔的字符串
            for (String item : mSelectedList.get(key)) {
                selectedBuilder.append(item);
                selectedBuilder.append(',');
            }
            // 如果没有任何选中, 则为空
            if (selectedBuilder.length() == 0) {
                map.put(key, null);
            } else {
                // 删除最后的逗号
                String s = selectedBuilder.toString();
                // Every item appends a trailing comma, so whenever the builder is not empty its
                // last character is a comma, and it is dropped here.
                if (",".equals(selectedBuilder.substring(selectedBuilder.length() - 1))) {
                    s = selectedBuilder.substring(0, selectedBuilder.length() - 1);
                }
                map.put(key, s);
            }
        }

        return map;
    }

    /**
     * Type "1" resets to a preset in which projectStates holds ids 1 and 2. Any other value clears
     * every pick. Redrawing the rows makes each new grid adapter read the map again.
     */
    public void cleanSelection(String type) {
        if ("1".equals(type)) {
            mSelectedList.clear();
            projectStatesList.clear();
            projectStatesList.add("1");
            projectStatesList.add("2");
            mSelectedList.put("projectStates", projectStatesList);
            Log.e("TAG", "地图重置点击" + JSON.toJSONString(mSelectedList));
            // This only refreshes the grid adapter of the row bound last; the other rows are
            // refreshed by notifyDataSetChanged on the list.
            comprehensiveGridAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
        } else if ("2".equals(type)) {
            mSelectedList.clear();
            comprehensiveGridAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
            Log.e("TAG", "新房重置点击" + JSON.toJSONString(mSelectedList));
        } else {
            mSelectedList.clear();
            comprehensiveGridAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
            Log.e("TAG", "未知重置点击" + JSON.toJSONString(mSelectedList));
        }
    }
}
