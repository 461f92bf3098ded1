/*
 * Shows search results for several listing kinds in a RecyclerView. On a tap it records the result
 * in a search history kept in SharedPreferences, then opens the matching detail screen. Rows come
 * from JSON objects appended through push, and DataVH renders each one and attaches a click
 * handler that branches on the category text. The type and historyType set by the caller are read
 * only when a tap happens, where they choose the history key and its size limit, so they can
 * change after rows are bound.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailActivity;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopsSearchHouseAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * Backing rows, one JSON object per result; push only appends, so earlier results stay in the
     * list.
     */
    private JSONArray list = new JSONArray();
    /**
     * Page mode read in onClick: "-1" and "-2" select the 49-entry histories and other values,
     * null included, the 9-entry ones. For several categories an empty value falls back to the
     * shared "home" key.
     */
    private String type;
    /**
     * The preferences file "saveSearchData" holds one JSON array of history entries per key.
     */
    private SharedPreferences sp;
    private Gson gson = new Gson();
    /**
     * Shared by all clicks; each branch assigns a fresh Intent before starting it.
     */
    Intent intent = null;
    /**
     * Read only for community results when type is "-2": "0" stores them under home_second and any
     * other value under home_rent.
     */
    private String historyType="0";

    public ShopsSearchHouseAdapter(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
    }



    public void setType(String type) {
        this.type = type;
    }

    public void setHistoryType(String type) {
        this.historyType = type;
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

    /**
     * Appends rather than replaces and redraws every row, so callers loading further pages can
     * call it repeatedly.
     */
    public void push(JSONArray list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataVH) holder).bindData(list.getJSONObject(position));
    }

    //存搜索历史记录,tableId就是点击搜索结果后跳转详情的id
    private void saveSearchData(String key, String tableId, int maxRetain, Map<String,Object> data){
        //存搜索历史记录
        List<Map<String,Object>> listData = null;
        // Each key holds a JSON list of maps, oldest first. The whole result object is stored as
        // the map, so its tableId entry is what later saves compare against.
        String content = sp.getString(key, "");
        if(TextUtils.isEmpty(content) || content.length()==0){
            listData = new ArrayList<Map<String,Object>>();
            listData.add(data);
        } else {//含有历史记录，不能直接存进去，先去除重复的
            listData = gson.fromJson(content, new TypeToken<List<Map<String,Object>>>() {}.getType());

            // Drops earlier entries that have the same tableId, so a reopened result moves to the
            // end instead of appearing twice.
            for(int i=0; i<listData.size(); i++){
                if(tableId.equals(listData.get(i).get("tableId"))){
                    listData.remove(i);
                }
            }
            //当搜索的数据大于设定值把最前面的数据删除
            if(listData.size()>maxRetain){
                // Trims from the front, where the oldest entry sits, and removes at most one per
                // call. With maxRetain 9 and 10 entries left after de-duplication, one is removed
                // and the new one appended, leaving 10.
                listData.remove(0);
            }
            listData.add(data);
        }
        // commit writes synchronously on the calling thread, here the click handler, before the
        // detail screen starts.
        sp.edit().putString(key, gson.toJson(listData)).commit();
    }


    /**
     * 设置样式
     */
    void setStyle(TextView textView) {
        // Shared styling for the category label; setPadding takes pixels, not dp.
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setBackgroundResource(R.drawable.content_bg_second_house);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 0, 8, 3);

    }

    @Override
    public int getFooterViewCount() {
        // Reports no footer rows, so the footer creator and binder below have nothing to produce.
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
        // Reports no header rows either.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Holder for one result row. ButterKnife.bind fills its view fields in the constructor, so
     * item_project_search_adapter must contain all three ids.
     */
    class DataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_project_name)
        TextView tvItemProjectName;
        @BindView(R.id.search_house_type)
        TextView houseType;
        @BindView(R.id.search_house_address)
        TextView houseAddress;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final JSONObject object) {
            String category = object.getString("category");
            final String title = object.getString("title");
            final String pic = object.getString("pic");
            String houseAddress = object.getString("address");
            final String projectId = object.getString("tableId");
            // The title is parsed as HTML, so markup in it is shown formatted rather than as
            // literal text.
            tvItemProjectName.setText(Html.fromHtml(title));
            this.houseAddress.setText(houseAddress);
            final String projectType = object.getString("projectType");
            houseType.setText(category);

            // Styling is reapplied on every bind because holders are recycled across rows.
            ShopsSearchHouseAdapter.this.setStyle(houseType);
            // The listener captures this row's object and ids. The adapter's type and historyType
            // are read when the tap happens, not at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Categories are matched by exact text. A category matching no branch makes
                    // the tap do nothing, and video results open without recording history.
                    if ("新房".equals(category)) {
                        // New-house results use "-1" and "-2" for the 49-entry histories and
                        // otherwise the "news" list, so a null or empty type goes to "news" here
                        // rather than to "home".
                        if("-1".equals(type)){
                            saveSearchData("home", projectId, 49,object);
                        }else if("-2".equals(type)){
                            saveSearchData("home_news", projectId, 49,object);
                        } else {
                            saveSearchData("news", projectId, 9,object);
                        }
                        intent = new Intent(context, NewHouseDetailActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectType", projectType);
                        intent.putExtra("projectName", title);
                        intent.putExtra("pic", pic);
                        context.startActivity(intent);
                    } else if ("二手房".equals(category)) {
                        intent = new Intent(context, SecondHouseDetailActivity.class);
                        intent.putExtra("houseId", projectId);
                        // Unlike the new-house branch, an empty or null type here stores into the
                        // shared "home" list with a limit of 9.
                        if (TextUtils.isEmpty(type)) {
                            saveSearchData("home", projectId, 9,object);
                        } else {
                            saveSearchData("second", projectId, 9,object);
                        }
                        context.startActivity(intent);
                    } else if ("租房".equals(category)) {
                        intent = new Intent(context, CommonDetailActivity.class);
                        intent.putExtra("houseId", projectId);
                        //3代表租房
                        intent.putExtra("pageType", 3);
                        if (TextUtils.isEmpty(type)) {
                            saveSearchData("home", projectId, 9,object);
                        } else {
                            saveSearchData("rent", projectId, 9,object);
                        }
                        context.startActivity(intent);
                    } else if ("资讯".equals(category)) {
                        intent = new Intent(context, HtmlShowActivity.class);
                        intent.putExtra("url", "https://m.listings.example/need/news/" + projectId);
                        intent.putExtra("jty", "1");
                        intent.putExtra("pic", pic);
                        intent.putExtra("title", context.getString(R.string.information_details));
                        intent.putExtra("shareTitle", title);
                        // Writes the category into the object before saving, so the stored history
                        // entry carries it.
                        object.put("category","资讯");
                        if (TextUtils.isEmpty(type)) {
                            saveSearchData("home", projectId, 9,object);
                        } else {
                            saveSearchData("message", projectId, 9,object);
                        }
                        context.startActivity(intent);
                    } else if ("视频".equals(category)) {
                        intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoId", projectId);
                        context.startActivity(intent);
                    } else if ("小区".equals(category)) {
                        intent = new Intent(context, CommunityDetailsActivity.class);
                        intent.putExtra("houseId", projectId);
                        if("-1".equals(type)){
                            saveSearchData("home", projectId, 49,object);
                        }else if("-2".equals(type)){
                            if("0".equals(historyType)){
                                saveSearchData("home_second", projectId, 49,object);
                            }else {
                                saveSearchData("home_rent", projectId, 49,object);
                            }
                        } else {
                            saveSearchData("plot", projectId, 9,object);
                        }
                        context.startActivity(intent);
                    }
                    else if("商铺".equals(category)){
                        intent = new Intent(context, ShopsDetailActivity.class);
                        intent.putExtra("shopId", projectId);
                        // marks is passed on as categoryId and must hold a JSON string, because
                        // the value is cast to String.
                        intent.putExtra("categoryId",(String)object.get("marks"));
                        if("-1".equals(type)){
                            saveSearchData("home", projectId, 49,object);
                        }else if("-2".equals(type)){
                            saveSearchData("home_shop", projectId, 49,object);
                        } else {
                            saveSearchData("shop", projectId, 9,object);
                        }
                        context.startActivity(intent);
                    }else if("写字楼".equals(category)){
                        intent = new Intent(context, OfficeDetailActivity.class);
                        // Office results reuse the shopId extra name for their id.
                        intent.putExtra("shopId", projectId);
                        if("-1".equals(type)){
                            saveSearchData("home", projectId, 49,object);
                        }else if("-2".equals(type)){
                            saveSearchData("home_office", projectId, 49,object);
                        } else {
                            saveSearchData("office", projectId, 9,object);
                        }
                        context.startActivity(intent);

                    }
                }
            });
        }
    }
}
