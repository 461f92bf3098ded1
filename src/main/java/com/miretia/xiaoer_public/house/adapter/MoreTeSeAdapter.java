/*
 * Backs a filter grid that works in single or multiple choice mode, chosen with setMoreSelect. In
 * single mode setName and setId overwrite one stored name and id; in multiple mode each call
 * toggles its value in a list. getView highlights a row whose name matches the single name or the
 * name list, or whose id is in the id list. getSelect and getSelectId join the multiple-mode lists
 * with commas for the caller.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 筛选栏带多选的适配器
 */
public class MoreTeSeAdapter extends BaseAdapter {
    /**
     * "-1" stands for no single-mode choice, so a row literally named "-1" would also be
     * highlighted.
     */
    private String mName = "-1";
    /**
     * Written by setId in single mode; getView never compares against it.
     */
    private String mId = "-1";
    /**
     * Multiple-mode names and ids in the order they were toggled on; setName and setId fill them
     * separately, so they stay aligned only if both are called for each choice.
     */
    private List<String> selectList = new ArrayList<>();
    private List<String> selectIdList = new ArrayList<>();
    /**
     * 0 selects single mode; any other value selects multiple mode.
     */
    private int moreSelect = 0;//是否是多选

    public MoreTeSeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;

    private List<Map<String, Object>> items;

    public void addItemList(List<Map<String, Object>> item) {
        // Replacing the entries keeps every stored choice; only celarChooseData clears the lists.
        this.items = item;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Entries are not exposed through getItem or getItemId; callers look them up in the list
        // they passed in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.item_find_house, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = converView.findViewById(R.id.tv_item);
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }
        // name must be non-null, because equals is called on it below.
        String name = (String) items.get(position).get("name");
        String id = (String) items.get(position).get("id");
        // Any of three matches highlights the row: in single mode after setName("A") only the row
        // named A is marked, while in multiple mode every toggled-on name or id is marked.
        if (selectList.contains(name) || name.equals(mName) || selectIdList.contains(id)) {
            viewHolder.textView.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
            viewHolder.textView.setTextColor(Color.parseColor("#ff6f28"));
        } else {
            viewHolder.textView.setBackgroundResource(R.drawable.back_select_fff5f5f5_help);
            viewHolder.textView.setTextColor(Color.parseColor("#333333"));
        }
        Map<String, Object> map = items.get(position);
        viewHolder.textView.setText((String) map.get("name"));
        return converView;
    }

    class ViewHolder {
        TextView textView;
    }

    //设置名称，多选存入名称
    public void setName(String name) {
        // In multiple mode a second call with the same name removes it again; neither setter
        // redraws the list, so the caller must refresh it.
        if (moreSelect == 0) {
            mName = name;
        } else {
            if (selectList.contains(name)) {
                selectList.remove(name);
            } else {
                selectList.add(name);
            }
        }
    }

    //设置id，多选存入id
    public void setId(String id) {
        // Same toggle rule for ids: calling setId("3") twice in multiple mode leaves "3" out of
        // the list.
        if (moreSelect == 0) {
            mId = id;
        } else {
            if (selectIdList.contains(id)) {
                selectIdList.remove(id);
            } else {
                selectIdList.add(id);
            }
        }
    }

    //清空数据
    public void celarChooseData() {
        // Leaves mName, mId and the mode unchanged and does not redraw, so old highlights remain
        // until the list is refreshed.
        selectList.clear();
        selectIdList.clear();
    }

    //是否是多选
    public void setMoreSelect(int select) {
        // Switching mode does not clear choices already stored.
        moreSelect = select;
    }

    //获取已选的名称
    public String getSelect() {
        // Returns an empty string when no multiple-mode name is stored; the single-mode mName is
        // never included.
        if (selectList.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            sb.append(selectList.get(i) + ",");
        }
        // Drops the trailing comma: ["A","B"] builds "A,B," and returns "A,B".
        return sb.toString().substring(0, sb.length() - 1);
    }

    //获取已选的id
    public String getSelectId() {
        if (selectIdList.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectIdList.size(); i++) {
            sb.append(selectIdList.get(i) + ",");
        }
        // Same join for ids, so ["3","7"] returns "3,7".
        return sb.toString().substring(0, sb.length() - 1);
    }
}
