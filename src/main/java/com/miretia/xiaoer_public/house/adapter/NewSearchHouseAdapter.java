/*
 * Shows search results as a RecyclerView list of projects, one row per JSON object, with no header
 * or footer rows. push appends a JSONArray and clean empties the list, and each then redraws the
 * whole list. onBindItemViewHolder hands the object at a position to DataVH.bindData, which fills
 * the title, address, type, status and price. showSearch colors the characters of searchStr that
 * appear in the title and address. Clicking a row passes its table name, id, project type and
 * title to SearchUtil.startActivity.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchUtil;

/**
 * 查找复用
 */
public class NewSearchHouseAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Rows in display order; its size is the item count.
     */
    private JSONArray list = new JSONArray();
    private Context context;
    private String searchStr;
    private String type;

    public NewSearchHouseAdapter(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    Intent intent = null;
    private String historyType = "0";

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        return list.size();
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
        return new DataVH(v);
    }

    public void push(JSONArray array) {
        list.addAll(array);
        notifyDataSetChanged();
    }

    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataVH vh = (DataVH) holder;
        vh.bindData(list.getJSONObject(position));
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Must be set before any row with a non-empty title or address is bound, because showSearch
     * splits searchStr and a null value would throw there.
     */
    public void setStr(String searchStr) {
        this.searchStr = searchStr;
    }

    class DataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_project_name)
        TextView tvItemProjectName;
        @BindView(R.id.search_house_type)
        TextView houseType;
        @BindView(R.id.search_house_address)
        TextView houseAddress;
        @BindView(R.id.search_house_status)
        TextView searchHouseStatus;
        @BindView(R.id.search_house_price)
        TextView searchHousePrice;
        @BindView(R.id.ll_house_info)
        RelativeLayout llHouseInfo;

        public DataVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(JSONObject object) {
            String category = object.getString("category");
            String houseType = object.getString("type");
            String name = object.getString("title");
            object.getString("pic");
            String address = object.getString("address");
            String projectId = object.getString("tableId");
            String tableName = object.getString("tableName");

            // Html.fromHtml removes markup from the title and address, so the highlighting below
            // searches only the visible text.
            String s = String.valueOf(Html.fromHtml(name));
            if (!TextUtils.isEmpty(address)) {
                address = Html.fromHtml(address).toString();
            }
            showSearch(s, tvItemProjectName);

            // The info block is hidden when the address is null or empty after the markup is
            // removed.
            if (!TextUtils.isEmpty(address)) {
                showSearch(address, houseAddress);
                llHouseInfo.setVisibility(View.VISIBLE);
            } else {
                llHouseInfo.setVisibility(View.GONE);
            }
            String projectType = object.getString("projectType");
            // The type label prefers the type field, then category. With projectType "3" the
            // category gets a suffix, so category "A" becomes "A写字楼/公寓". With both empty the label
            // is blanked, which also clears text left by a recycled row.
            if (!TextUtils.isEmpty(houseType)) {
                this.houseType.setText(houseType);
            } else if (!TextUtils.isEmpty(category)) {
                if ("3".equals(projectType)) {
                    this.houseType.setText(category + "写字楼/公寓");
                } else {
                    this.houseType.setText(category);
                }
            } else {
                this.houseType.setText("");
            }
            setStyle(this.houseType);
            searchHouseStatus.setVisibility(View.VISIBLE);
            searchHousePrice.setVisibility(View.VISIBLE);
            searchHouseStatus.setText(object.getString("projectStatus"));
            searchHousePrice.setText(object.getString("showPrice"));
            // The listener is set again on every bind, so a recycled row always opens the item it
            // shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //楼盘
                    SearchUtil.startActivity(context, tableName, projectId, projectType,name);
                }
            });
        }
    }

    /**
     * Colors single characters of name that also appear in searchStr. split("") breaks searchStr
     * into one-character pieces, and empty pieces are skipped. Only the first occurrence of each
     * character is colored, one character wide. Example: searchStr "ab" with name "cab" colors
     * index 1 and 2; with name "aa" it colors only index 0.
     */
    private void showSearch(String name, TextView viewById) {
        if (TextUtils.isEmpty(name)) {
            viewById.setText("");
        } else {
            SpannableString sp = new SpannableString(name);
            String[] split = searchStr.split("");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    int index = name.indexOf(split[i]);
                    if (-1 != index)
                        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.house_ranking_text_more)), index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            viewById.setText(sp);
        }

    }

    void setStyle(TextView view) {
        view.setTextColor(Color.parseColor("#545454"));
        view.setBackgroundResource(R.drawable.content_bg_second_house);
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so these values are not scaled by screen density.
        view.setPadding(8, 0, 8, 3);
    }
}
