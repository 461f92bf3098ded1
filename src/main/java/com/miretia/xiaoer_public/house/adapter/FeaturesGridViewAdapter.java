/*
 * Shows feature chips from maps with "name" and "id" and tracks the chosen ids in mSelectedList.
 * That list is seeded from selectedIds and pruned to ids present in the data. getView paints each
 * chip from that state, and one shared click listener finds the tapped item through the view id,
 * which is set to the position. An item with an empty id toggles select-all and clear, and renames
 * itself. mMax caps how many ids can be chosen. When the data holds exactly mMax items, the last
 * item is exclusive: choosing it clears the others, and choosing another drops it.
 * getSelectedFeature returns the chosen ids joined by commas.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房屋特色数据适配器
 */
public class FeaturesGridViewAdapter extends CommonMapListAdapter {
    /**
     * Reassigned on every getView call, so it only describes the row being built at that moment.
     */
    private FeaturesHolder featuresHolder;
    /**
     * -1 disables both the selection cap and the exclusive-last-item rule.
     */
    private int mMax = -1;
    //保存选中的数据ID集合
    private List<String> mSelectedList = new ArrayList<>();
    /**
     * True means the next tap on the empty-id item selects everything; it starts true whatever
     * selectedIds seeded.
     */
    private boolean mSelectAll = true;
    private List<Map<String, Object>> datalist=new ArrayList<>();


    /**
     * @param datalist :传递数据的集合
     * @param mMax     :可以选择的个数,为-1时表示不限制
     */
    public FeaturesGridViewAdapter(Context mContext, List<Map<String, Object>> datalist, int mMax, List<String> selectedIds) {
        super(mContext, datalist);
        this.mMax = mMax;
        this.datalist=datalist;
        // selectedIds must be non-null; its ids are copied, then any id not found in the data is
        // removed.
        mSelectedList.addAll(selectedIds);
        removeInvalidId(mSelectedList, datalist);
    }

    /**
     * Empty or null data clears every id. Otherwise each id without a matching "id" value is
     * removed, and i-- rechecks the slot the next id shifted into. E.g. ids [a,x,b] with data ids
     * [a,b]: x is removed at i=1, i returns to 0, then 1 checks b.
     */
    private void removeInvalidId(List<String> ids, List<Map<String, Object>> dataToCheck) {
        if (dataToCheck == null || dataToCheck.size() == 0) {
            ids.clear();
            return;
        }

        if (ids == null)
            return;

        for (int i = 0; i < ids.size(); i++) {
            boolean find = false;

            for (int j = 0; j < dataToCheck.size(); j++) {
                Map<String, Object> itemData = dataToCheck.get(j);
                String itemId = (String) itemData.get("id");

                if (ids.get(i).equals(itemId)) {
                    find = true;
                    break;
                }
            }

            if (!find) {
                ids.remove(i);
                i--;
            }
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Map<String, Object> map = getItems().get(position);
        if (view == null) {
            featuresHolder = new FeaturesHolder();
            view = getInflater().inflate(R.layout.sell_feature_gridview_list, null);
            featuresHolder.sell_features = view.findViewById(R.id.sell_features);
            featuresHolder.defaultTextColors = featuresHolder.sell_features.getTextColors();
            view.setTag(featuresHolder);
        } else {
            featuresHolder = (FeaturesHolder) view.getTag();
        }
        String name = (String) map.get("name");
        String id = (String) map.get("id");
        // This reads the text still on the view from its previous bind, before setText below
        // replaces it.
        if (mMax != -1 && datalist.size() == mMax && position == datalist.size() - 1) {
            if ("无".equals(featuresHolder.sell_features.getText().toString())) {
                featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_cancel_gray_button);
                featuresHolder.sell_features
                        .setTextColor(Color.parseColor("#c4c4c4"));
            }
        }

        featuresHolder.sell_features.setText(name);
        // The empty-id item always shows the disabled gray look, whatever the selection.
        if (TextUtils.isEmpty(id)) {
            featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_cancel_gray_button);
            featuresHolder.sell_features
                    .setTextColor(Color.parseColor("#c4c4c4"));
        } else {
            if (mSelectedList.contains(id)) {
                featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_orange_button);
                featuresHolder.sell_features
                        .setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                // In exclusive mode an unselected last item looks disabled when named "无", and
                // plain gray otherwise.
                if (mMax != -1 && datalist.size() == mMax && position == datalist.size() - 1){
                    if ("无".equals(featuresHolder.sell_features.getText().toString())) {
                        featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_cancel_gray_button);
                        featuresHolder.sell_features
                                .setTextColor(Color.parseColor("#c4c4c4"));
                    }else {
                        featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_gray_button);
                        // Colors captured at inflation restore the layout's own text colors after
                        // a recycled view was painted white or light gray.
                        featuresHolder.sell_features.setTextColor(featuresHolder.defaultTextColors);
                    }
                }else {
                    featuresHolder.sell_features.setBackgroundResource(R.drawable.content_bg_order_gray_button);
                    featuresHolder.sell_features.setTextColor(featuresHolder.defaultTextColors);
                }
            }
        }

        // The position is stored as the view id so the single listener below can map a tap back to
        // its item.
        view.setId(position);
        view.setOnClickListener(listener);
        return view;
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = view.getId();
            Map<String, Object> map = getItems().get(position);
            String id = (String) map.get("id");

            if (TextUtils.isEmpty(id)) {

                // Select-all adds every non-empty id, without checking mMax, and renames the item
                // to "取消"; the next tap clears and renames it to "全部".
                if (mSelectAll) {
                    mSelectedList.clear();
                    for (Map<String, Object> itemObject : getItems()) {
                        if (!TextUtils.isEmpty((String) itemObject.get("id")))
                            mSelectedList.add((String) itemObject.get("id"));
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

                if (mSelectedList.contains(id)) {
                    mSelectedList.remove(id);
                } else {

                    // With mMax 3, a tap while 2 ids are chosen adds the id; with 3 chosen it
                    // shows the limit message and adds nothing.
                    if (mMax == -1 || mSelectedList.size() < mMax) {
                        // In exclusive mode, unless the tapped id is the same object as the last
                        // item's id, the last item's id is removed before adding, so it cannot sit
                        // beside other choices.
                        if (mMax != -1 && mMax == datalist.size()) {
                            if (id !=
                                    getItems().get(datalist.size() - 1).get("id"))
                                mSelectedList.remove(getItems().get(datalist.size() - 1).get("id"));

                        }
                        mSelectedList.add(id);
                    } else
                        PromptHelper.displayMessage(getContext(), "只允许选择" + mMax + "个");
                }

                // Tapping the last item in exclusive mode always leaves it as the only choice, so
                // a second tap does not deselect it.
                if (mMax != -1 && mMax == datalist.size() && position==datalist.size()-1) {
                    mSelectedList.clear();
                    mSelectedList.add((String) getItems().get(datalist.size() - 1).get("id"));
                }

                notifyDataSetChanged();
            }
        }
    };


    private class FeaturesHolder {
        public TextView sell_features;
        public ColorStateList defaultTextColors;
    }

    /**
     * 获取选择的房屋特色
     */
    public String getSelectedFeature() {
        // Returns null when nothing is chosen; otherwise ids keep selection order, e.g. ["3","7"]
        // becomes "3,7".
        if (mSelectedList.size() == 0)
            return null;

        StringBuilder result = new StringBuilder();

        for (String item : mSelectedList) {
            result.append(item);
            result.append(',');
        }

        if (result.length() == 0)
            return null;

        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }


}
