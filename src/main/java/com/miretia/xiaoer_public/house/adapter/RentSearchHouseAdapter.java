/*
 * Adapter for search results with no headers or footers, rows backed by a fastjson JSONArray that
 * push appends to and clean empties. Each row shows the HTML-stripped title and address with
 * characters of the search text highlighted, plus a type label taken from "type" or "category". A
 * click hands table name, id, project type and title to SearchUtil.startActivity. setStr must be
 * called before rows bind, since highlighting splits the stored search text.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.google.gson.Gson;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchUtil;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

/*楼盘搜索的适配器*/
public class RentSearchHouseAdapter extends
        HeaderViewRecyclerAdapter {

    private String type;
    /**
     * Row data; positions map directly to indexes since there are no headers.
     */
    private JSONArray list = new JSONArray();
    public static User loginUser;
    private Gson gson=new Gson();
    public void setType(String type) {
        this.type = type;
    }
    Intent intent = null;
    private String historyType = "0";
    private Context context;
    private SharedPreferences sp;
    public RentSearchHouseAdapter(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("rentSearch",
                Context.MODE_PRIVATE);

    }

    public void setHistoryType(String type) {
        historyType = type;
    }
    /**
     * No header rows; the row count is the JSON array size.
     */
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

    // 清空数据
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the item root are applied.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_project_search_adapter, parent, false);
        return new DataVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    // 添加数据
    public void push(JSONArray list) {
        // Appends rather than replaces, so paged results accumulate until clean is called.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int index) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataVH) holder).bindData(list.getJSONObject(position));
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Sets the text that showSearch highlights; must be non-null before any row binds.
     */
    public void setStr(String str) {
        searchStr = str;
    }

    private String searchStr;

    // 高亮显示与搜索词相同的字符
    private void showSearch(String str, TextView tv) {
        if(TextUtils.isEmpty(str)){
            tv.setText("");
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        String[] strs = searchStr.split("");
        for (int i = 0; i < strs.length; i++) {
            // Skips any empty piece from the character split.
            if (!TextUtils.isEmpty(strs[i])) {
                int start = str.indexOf(strs[i]);
                if (-1 != start) {
                    spannableString.setSpan(new ForegroundColorSpan(context
                                    .getResources().getColor(
                                            R.color.house_ranking_text_more)), start,
                            start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv.setText(spannableString);
    }

    // 列表条目的属性设置
    void setStyle(TextView textView) {
        // Padding values are raw pixels, not dp.
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setBackgroundResource(R.drawable.content_bg_second_house);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 0, 8, 3);
    }

    class DataVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_project_name)
        TextView tvItemProjectName;//小区搜索名字
        @BindView(R.id.search_house_type)
        TextView houseType;//类型
        @BindView(R.id.search_house_address)
        TextView houseAddress;//地址
        @BindView(R.id.search_house_status)
        TextView searchHouseStatus;//在售状态
        @BindView(R.id.search_house_price)
        TextView searchHousePrice;//价格
        @BindView(R.id.search_type)
        TextView searchType;
        @BindView(R.id.ll_house_info)
        RelativeLayout llHouseInfo;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The title is shown with its HTML tags removed, but the click passes the raw title. The
         * address is HTML-decoded once before display.
         */
        public void bindData(JSONObject object) {
            String type = object.getString("category");
            String type_item = object.getString("type");
            String projectName = object.getString("title");
            String projectPicture = object.getString("pic");
            String subName = object.getString("address");
            String projectId = object.getString("tableId");
            // Html.fromHtml drops the tags and decodes entities, so highlighting and display work
            // on the visible title.
            String proName = String.valueOf(Html.fromHtml(projectName));

            String tableName = object.getString("tableName");
            if (!TextUtils.isEmpty(subName)) {
                subName = Html.fromHtml(subName).toString();
            }

            // The title is always set, to an empty string when proName is empty.
            showSearch(proName, tvItemProjectName);


            // With no address, the whole info block is hidden instead of showing an empty line.
            if (!TextUtils.isEmpty(subName)) {

                showSearch(subName, houseAddress);
                llHouseInfo.setVisibility(View.VISIBLE);
            } else {
                llHouseInfo.setVisibility(View.GONE);
            }

            String projectType = object.getString("projectType");

            // "type" wins over "category". With both empty, the label is cleared.
            if(!TextUtils.isEmpty(type_item)) {
                houseType.setText(type_item);
            } else if(!TextUtils.isEmpty(type)) {
                houseType.setText(type);
            } else {
                houseType.setText("");
            }

            // Applies the tag background and colors to the type label, even when it is empty.
            setStyle(houseType);
            Map map=new HashMap<>();
            map.put("tableId",projectId);
            map.put("tableName",tableName);
            map.put("projectName",proName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchUtil.startActivity(context,tableName,projectId,projectType,projectName);
                }
            });
        }
    }


}
