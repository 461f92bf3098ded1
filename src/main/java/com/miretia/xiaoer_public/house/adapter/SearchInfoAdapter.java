/*
 * Lists search results held in a fastjson JSONArray, which push appends to and clean empties, and
 * each change redraws every row. Each row shows the title and, when present, the address, both
 * with HTML markup removed and with the characters of the search string set by setStr colored. A
 * styled type label sits beside them. Every row, whatever its type, opens the news web page for
 * its tableId when tapped.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

public class SearchInfoAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Starts empty and is never replaced, only appended to or cleared.
     */
    private JSONArray list = new JSONArray();
    private Context context;
    /**
     * Must be set through setStr before any row with a non-empty title or address is bound,
     * because showSearch splits it.
     */
    private String searchStr;

    public SearchInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
        return new DataVH(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataVH viewHolder = (DataVH) holder;
        viewHolder.bindData(this.list.getJSONObject(position));
    }

    /**
     * Appends rather than replaces, so clean must run first to show a fresh result set.
     */
    public void push(JSONArray list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clean() {
        this.list.clear();
        notifyDataSetChanged();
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

        public DataVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads fields by name; getString gives null for absent keys, and the empty checks treat
         * null as empty.
         */
        public void bindData(JSONObject info) {
            String type = info.getString("type");//模块名称 如：小区 商铺等
            String category = info.getString("category");//模块名称 如：小区 商铺等
            final String title = info.getString("title");
            info.getString("pic");
            String address = info.getString("address");
            final String projectId = info.getString("tableId");
            info.getString("tableName");


            // Html.fromHtml turns markup and entities into plain text, so the highlight positions
            // refer to the visible characters.
            String projectName = String.valueOf(Html.fromHtml(title));
            if (!TextUtils.isEmpty(address)) {
                address = Html.fromHtml(address).toString();
            }
            showSearch(projectName, tvItemProjectName);
            // Rows without an address hide the whole info block. Each bind sets the visibility
            // either way, so recycled rows do not keep the previous row's state.
            if (!TextUtils.isEmpty(address)) {
                showSearch(address, houseAddress);
                llHouseInfo.setVisibility(View.VISIBLE);
            } else {
                llHouseInfo.setVisibility(View.GONE);
            }
            info.getString("projectType");
            // type wins over category. If both are empty the label is cleared.
            if (!TextUtils.isEmpty(type)) {
                houseType.setText(type);
            } else if (!TextUtils.isEmpty(category)) {
                houseType.setText(category);
            } else {
                houseType.setText("");
            }
            // The label is styled on every bind, so it looks the same however the holder was used
            // before.
            setStyle(houseType);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HtmlShowActivity.class);
                    intent.putExtra("url", "https://m.homefinder.example/need/news/" + projectId);
                    intent.putExtra("jty", "1");
                    intent.putExtra("title", context.getString(R.string.information_details));
                    intent.putExtra("shareTitle", title);
                    context.startActivity(intent);
                }
            });
        }
    }

    public void setStr(String str) {
        this.searchStr = str;
    }

    /**
     * For each character of searchStr, colors only its first occurrence in str, one character
     * wide. For example, searchStr "ab" and str "cabab" color indexes 1 and 2 but not 3 or 4.
     * Characters that do not occur in str are skipped.
     */
    private void showSearch(String str, TextView textView) {
        if (TextUtils.isEmpty(str)) {
            textView.setText("");
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        // split("") breaks the string into single characters, and the isEmpty check skips an empty
        // leading element where one is produced.
        String[] split = searchStr.split("");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                int located = str.indexOf(split[i]);
                if (-1 != located) {
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                    // A character repeated in searchStr finds the same index again and adds a
                    // second span there.
                    spannableString.setSpan(span, located, located + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(spannableString);
    }


    /**
     * The padding values are raw pixels, not dp, so the label's inset changes with screen density.
     */
    void setStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setBackgroundResource(R.drawable.content_bg_second_house);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 0, 8, 3);
    }
}
