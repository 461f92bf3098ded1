/*
 * Lists sub-search results from JSON objects and highlights the characters of the current search
 * text inside each title and address. push appends pages, clean empties the list for a new query,
 * and setStr supplies the search text that showSearch reads while binding. A tap on a row is
 * handed to SearchUtil.startActivity with the result's id, project type and title.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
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

public class SubSearchHouseAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * Result rows, one JSON object each; only push and clean change the list.
     */
    private JSONArray list = new JSONArray();
    /**
     * Must be set to a non-null string before any row with a non-empty title or address is bound,
     * because showSearch splits it.
     */
    private String searchStr;


    public SubSearchHouseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
        return new DataVH(itemView);
    }

    public void push(JSONArray list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void clean(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataVH) holder).bindData(list.getJSONObject(position));
    }

    public void setStr(String searchStr){
        this.searchStr = searchStr;
    }

    /**
     * Colors one character per search character, at that character's first occurrence in the text.
     * With search text "ab" and title "cab", indexes 1 and 2 are colored. A repeated search
     * character colors the same spot again, and later occurrences in the title stay plain.
     */
    private void showSearch(String title, TextView textView){
        if(TextUtils.isEmpty(title)){
            textView.setText("");
            return;
        }
        SpannableString spannableString = new SpannableString(title);
        // Splitting on the empty pattern yields single characters; the empty check below skips the
        // leading empty element that some Java versions produce.
        String[] search = this.searchStr.split("");
        int index = -1;
        for(int i=0; i<search.length; i++) {
            if (!TextUtils.isEmpty(search[i])) {
                index = title.indexOf(search[i]);
                if (-1 != index) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.xiaoer_red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        textView.setText(spannableString);
    }

    /**
     * 设置样式
     */
    void setStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setBackgroundResource(R.drawable.content_bg_second_house);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 0, 8, 3);

    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    class DataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_project_name)
        TextView tvItemProjectName;
        @BindView(R.id.search_house_type)
        TextView houseType;
        @BindView(R.id.search_house_address)
        TextView houseAddress;
        @BindView(R.id.ll_house_info)
        RelativeLayout llHouseInfo;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final JSONObject object){
            String type = object.getString("type");
            String category = object.getString("category");
            final String title = object.getString("title");
            String pic = object.getString("pic");
            String houseAddress = object.getString("address");
            final String projectId = object.getString("tableId");
            String tableName = object.getString("tableName");
            // HTML is stripped to plain text before highlighting, so the span indexes match the
            // characters actually shown.
            String titles = String.valueOf(Html.fromHtml(title));
            String address = "";
            if(!TextUtils.isEmpty(houseAddress)){
                address = Html.fromHtml(houseAddress).toString();
            }
            showSearch(titles, tvItemProjectName);
            // The address block is hidden when the result has no address and shown otherwise, so a
            // recycled holder does not keep the previous row's state.
            if(!TextUtils.isEmpty(address)){
                showSearch(address, this.houseAddress);
                llHouseInfo.setVisibility(View.VISIBLE);
            }else {
                llHouseInfo.setVisibility(View.GONE);
            }
            final String projectType = object.getString("projectType");
            // The label prefers type over category and is cleared when both are empty, so a
            // recycled row never keeps the previous label.
            if(!TextUtils.isEmpty(type)){
                houseType.setText(type);
            }else if(!TextUtils.isEmpty(category)){
                houseType.setText(category);
            }else {
                houseType.setText("");
            }

            setStyle(houseType);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchUtil.startActivity(context,"only_search_sub",projectId,projectType,title);
                }
            });
        }
    }
}
