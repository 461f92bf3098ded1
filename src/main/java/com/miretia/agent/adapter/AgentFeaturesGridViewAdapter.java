/*
 * Grid of selectable feature tags, where each map gives a "name" label and an "id". Selected ids
 * live in mSelectedList, which is seeded from the caller and then pruned to ids present in the
 * data. Each row's view id is set to its position, so one shared click listener can toggle
 * selection, enforce mMax and redraw. An item with an empty id acts as a select-all/clear toggle
 * and relabels itself. getSelectedFeature joins the chosen ids for output.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgentFeaturesGridViewAdapter extends AgentCommonMapListAdapter {
    /**
     * A scratch holder that is overwritten on each getView call and only valid during that call.
     */
    private FeaturesHolder featuresHolder;
    // 最多可选数量，-1 为不限
    private int mMax = -1;
    /**
     * Ids kept in click order, which is the order getSelectedFeature emits them.
     */
    private List<String> mSelectedList = new ArrayList<>();
    /**
     * When true, the next tap on the empty-id item selects everything, and when false it clears.
     */
    private boolean mSelectAll = true;
    /**
     * Points at the constructor's list, not a copy. setItems in the base class does not update it,
     * so the mMax-equals-size checks keep using the original list.
     */
    private List<Map<String, Object>> datalist = new ArrayList<>();

    public AgentFeaturesGridViewAdapter(Context context, List<Map<String, Object>> items, int max, List<String> selectedList) {
        super(context, items);
        mMax = max;
        datalist = items;
        if (selectedList != null && selectedList.size() > 0) {
            mSelectedList.addAll(selectedList);
        }
        removeInvalidId(mSelectedList, items);
    }

    /**
     * 有没有选中无效的id，有的话去除
     */
    private void removeInvalidId(List<String> select, List<Map<String, Object>> data) {
        // With no data every preselected id is invalid, so the whole selection is dropped.
        if (data == null || data.size() == 0) {
            select.clear();
            return;
        }
        if (select != null) {
            int i = 0;
            // For each selected id, the code scans the data and breaks on a match. Reaching the
            // last entry without a match removes the id and steps i back, so the next element, now
            // shifted into this slot, is checked. Example: select [a, x, b] with data ids a and b
            // removes x at i=1, then i returns to 1 and b is kept.
            while (i < select.size()) {
                for (int j = 0; j < data.size(); j++) {
                    Map<String, Object> featuresMap = data.get(j);
                    Object oid = featuresMap.get("id");
                    // String.equals against the raw map value, so an id stored as a non-String
                    // never matches and is removed.
                    if (select.get(i).equals(oid)) {
                        break;
                    } else if (j == data.size() - 1) {
                        select.remove(i);
                        i--;
                    }
                }
                i++;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Map<String, Object> featuresMap = getItems().get(position);
        // Standard view-holder reuse: inflate and tag once, then reuse the tag on recycled views.
        if (convertView == null) {
            featuresHolder = new FeaturesHolder();
            convertView = getInflater().inflate(R.layout.agent_sell_feature_gridview_list, null);
            featuresHolder.sell_features = (TextView) convertView.findViewById(R.id.sell_features);
            convertView.setTag(featuresHolder);
        } else {
            featuresHolder = (FeaturesHolder) convertView.getTag();
        }
        String name = (String) featuresMap.get("name");
        String id = (String) featuresMap.get("id");
        featuresHolder.sell_features.setText(name);
        // The empty-id toggle item is always drawn in the neutral style, whatever the selection.
        if (TextUtils.isEmpty(id)) {
            featuresHolder.sell_features.setBackgroundResource(R.drawable.back_corner4_solidf5f5f5);
            featuresHolder.sell_features.setTextColor(0xff545454);
        } else {
            if (mSelectedList.contains(id)) {
                featuresHolder.sell_features.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner4_solidff6f28);
                featuresHolder.sell_features.setTextColor(0xffffffff);
            } else {
                featuresHolder.sell_features.setBackgroundResource(R.drawable.back_corner4_solidf5f5f5);
                featuresHolder.sell_features.setTextColor(0xff545454);
            }
        }
        // The position is stored as the view id so the shared listener can recover it with getId.
        convertView.setId(position);
        convertView.setOnClickListener(listener);
        return convertView;
    }

    private class FeaturesHolder {
        public TextView sell_features;
    }

    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int position = v.getId();
            Map<String, Object> featuresMap = getItems().get(position);
            String id = (String) featuresMap.get("id");
            if (TextUtils.isEmpty(id)) {
                // Select-all adds every non-empty id and ignores mMax. It also rewrites the toggle
                // item's own "name" in the data map so the label flips between "取消" and "全部".
                if (mSelectAll) {
                    mSelectedList.clear();
                    for (Map<String, Object> map : getItems()) {
                        String cur_id = (String) map.get("id");
                        if (!TextUtils.isEmpty(cur_id)) {
                            mSelectedList.add(cur_id);
                        }
                    }
                    getItems().get(position).put("name", "取消");
                    notifyDataSetChanged();
                } else {
                    mSelectedList.clear();
                    getItems().get(position).put("name", "全部");
                    notifyDataSetChanged();
                }
                mSelectAll = !mSelectAll;
            } else {
                // A tap toggles the id. At the limit, a message is shown and nothing is added.
                if (mSelectedList.contains(id)) {
                    mSelectedList.remove(id);
                } else if (mMax != -1 && mSelectedList.size() >= mMax) {
                    PromptHelperB.displayMessage(getContext(), "只允许选择" + mMax + "个");
                } else {
                    // When mMax equals the list size, the last item is exclusive. Picking another
                    // item drops the last item's id, and picking the last item (checked below)
                    // clears the rest. Example: 5 items and mMax 5, with the last id z selected.
                    // Tapping a gives [a], and tapping z again gives [z].
                    if (mMax != -1 && mMax == datalist.size()) {
                        if (id != getItems().get(datalist.size() - 1).get("id")) {
                            mSelectedList.remove(getItems().get(datalist.size() - 1).get("id"));
                        }
                    }
                    mSelectedList.add(id);
                }
                if (mMax != -1 && mMax == datalist.size() && position == datalist.size() - 1 && mSelectedList.contains(id)) {
                    mSelectedList.clear();
                    mSelectedList.add((String) getItems().get(datalist.size() - 1).get("id"));
                }
                notifyDataSetChanged();
            }
        }
    };

    /**
     * An empty selection gives "", otherwise the ids are joined by commas, e.g. [3, 7] becomes
     * "3,7".
     */
    public String getSelectedFeature() {
        if (mSelectedList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String id : mSelectedList) {
            builder.append(id).append(',');
        }
        if (builder.length() == 0) {
            return null;
        } else {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        }
    }
}
