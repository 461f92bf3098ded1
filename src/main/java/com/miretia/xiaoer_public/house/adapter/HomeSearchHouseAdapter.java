/*
 * Lists search results held as a fastjson JSONArray, one row per object, plus a single footer that
 * offers to repeat the search in two list channels. Callers set the search text with setStr and
 * fill or empty the results with push and clearData, which both refresh the view. The search text
 * is read during binding, so it must be set before rows appear. Each row highlights characters of
 * the search text in its title and address and labels the type and category. A tap hands the row's
 * table name, id, project type and raw title to SearchUtil.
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
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchUtil;
import com.miretia.xiaoer_public.main.CommonListActivity;

public class HomeSearchHouseAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Shared by the footer's second button and overwritten on each tap.
     */
    Intent intent = null;
    private Context context;
    /**
     * 类型
     */
    private String type;
    /**
     * data
     */
    private JSONArray list = new JSONArray();
    /**
     * 搜索字符
     */
    private String searchStr;

    public HomeSearchHouseAdapter(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        // One footer under the results; none while the list is empty.
        return list.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
        DataVH vh = new DataVH(v);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_search_foot, parent, false);
        FootVH vh = new FootVH(v);
        return vh;
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        FootVH vh = ((FootVH) holder);
        // Quotes the current search text; a null text shows as "null".
        vh.tvReContent.setText("在以下频道搜索\"" + searchStr + "\"");
        // One button opens the common list with content type 1 and the text as subName; the other
        // starts CommonListActivity with content type 27 and the text as projectName.
        vh.tvReSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBean filterBean = new FilterBean();
                filterBean.subName = searchStr;
                CommonListActivity.startCommonList(context, 1,filterBean);
            }
        });
        vh.tvReNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBean filterBean = new FilterBean();
                filterBean.projectName = searchStr;
                intent = new Intent(context,CommonListActivity.class);
                intent.putExtra("contentType",27);
                intent.putExtra("FilterBean",filterBean);
                context.startActivity(intent);
            }
        });
    }
    public void push(JSONArray jsonArray) {
        // Appends to the current results without removing duplicates, so a new search needs
        // clearData first.
        list.addAll(jsonArray);
        notifyDataSetChanged();
    }
    public void clearData() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataVH vh = (DataVH) holder;
        JSONObject jsonObject = list.getJSONObject(position);
        vh.bindData(jsonObject);
    }

    public void setStr(String str) {
        this.searchStr = str;
    }

    /**
     * 设置文字搜索样式
     *
     * @param houseAddress 显示内容
     * @param tv           对应组建
     */
    private void showSearch(String houseAddress, TextView tv) {
        // Returning early here means a null search text only matters when the text is non-empty.
        if (TextUtils.isEmpty(houseAddress)) {
            tv.setText("");
            return;
        }
        SpannableString builder = new SpannableString(houseAddress);
        // Splitting on "" yields one string per character; the empty check skips the leading empty
        // entry that some Java versions produce. Example: search "花园" on "东方花园" colors index 2 and
        // index 3, one character each. Only the first match of each character is colored.
        String[] split = searchStr.split("");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                int n1 = houseAddress.indexOf(split[i]);
                if (-1 != n1) {
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.house_ranking_text_more)), n1, n1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv.setText(builder);
    }

    void setStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setBackgroundResource(R.drawable.content_bg_second_house);
        textView.setGravity(Gravity.CENTER);
        // These padding values are pixels, not dp.
        textView.setPadding(8, 0, 8, 3);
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
        @BindView(R.id.search_type)
        TextView searchType;
        @BindView(R.id.ll_house_info)
        RelativeLayout llHouseInfo;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(JSONObject jsonObject) {
            // fastjson's getString returns null for absent keys.
            String category = jsonObject.getString("category");
            String title = jsonObject.getString("title");/*标题*/
            jsonObject.getString("pic");
            jsonObject.getString("type");
            String tableName = jsonObject.getString("tableName");
            String address = jsonObject.getString("address");
            String tableId = jsonObject.getString("tableId");
            // Tags are stripped first, then a title longer than 20 characters is cut to 20
            // characters plus "...", giving 23 characters; the highlighting runs on this shortened
            // text.
            String title1 = String.valueOf(Html.fromHtml(title));
            if (title1.length() > 20) {
                title1 = title1.substring(0, 20) + "...";
            }
            showSearch(title1, tvItemProjectName);
            // A non-empty type shows as a styled chip; otherwise the view is hidden, which also
            // undoes a chip left visible by a recycled row.
            if (jsonObject.getString("type") != null && !TextUtils.isEmpty(jsonObject.getString("type"))) {
                searchType.setVisibility(View.VISIBLE);
                searchType.setText(jsonObject.getString("type"));
                setStyle(searchType);
            } else {
                searchType.setVisibility(View.GONE);
                searchType.setText(jsonObject.getString("type"));
            }

            // The address block is hidden when there is no address, and shown again on rows that
            // have one.
            if (!TextUtils.isEmpty(address)) {
                showSearch(String.valueOf(Html.fromHtml(address)), houseAddress);
                llHouseInfo.setVisibility(View.VISIBLE);
            } else {
                llHouseInfo.setVisibility(View.GONE);
            }
            String projectType = jsonObject.getString("projectType");//类型(1:住宅,2:别墅,3:写字楼/公寓)
            // The "3" code means office/apartment according to the field comment, so category "X"
            // with projectType "3" reads "X写字楼/公寓"; other codes show the category alone.
            if (!TextUtils.isEmpty(category)) {
                if ("3".equals(projectType)) {
                    houseType.setText(category + "写字楼/公寓");
                } else {
                    houseType.setText(category);
                }
            } else {
                houseType.setText("");
            }
            // The chip style is applied even when the category is empty.
            setStyle(houseType);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the raw title, not the stripped and shortened display text.
                    SearchUtil.startActivity(context, tableName, tableId, projectType, title);
                }
            });
        }
    }

    class FootVH extends RecyclerView.ViewHolder {
        /**
         * The three footer views are found once by id here; the footer is bound through these
         * fields.
         */
        TextView tvReContent;
        TextView tvReNew;
        TextView tvReSecond;

        public FootVH(View itemView) {
            super(itemView);
            tvReContent = itemView.findViewById(R.id.tv_re_content);
            tvReNew = itemView.findViewById(R.id.tv_re_new);
            tvReSecond = itemView.findViewById(R.id.tv_re_second);
        }
    }
}
