/*
 * Shows search results or history entries as rows, each a map holding a title, id and category. A
 * tap opens the matching detail screen and records the entry in a per-module history list. That
 * list is stored as JSON in the "saveSearchData" SharedPreferences file. The type setter selects
 * both the row format and the preferences key, where empty means "home". The preferences handle is
 * opened only when a holder is created, so saving depends on onCreateItemViewHolder having run.
 * setImgEnterShow is read in the holder constructor, so it must be called before rows are created
 * to take effect.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索历史精准搜索已选适配器
 */
public class SearchHistoryDataAdapter  extends HeaderViewRecyclerAdapter {

    private Gson gson = new Gson();
    private Context context;
    /**
     * Shared field overwritten by several click handlers; the community, shop and office handlers
     * use a local Intent instead.
     */
    Intent intent = null;
    private List<Map<String, Object>> items;
    /**
     * Read only in the DataVH constructor, so changing it later does not affect rows already
     * created.
     */
    private boolean imgEnterShow = true;
    /**
     * Null or empty: module key "home" and the house-type label is shown. "1": title without
     * category and label shown. Other values: title gets a "-category" suffix and the label view
     * is left alone.
     */
    private String type;
    /**
     * Assigned in onCreateItemViewHolder; saveSearchData dereferences it and so needs a holder to
     * have been created first.
     */
    private SharedPreferences sp;

    public void setImgEnterShow(boolean imgEnterShow) {
        this.imgEnterShow = imgEnterShow;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SearchHistoryDataAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }
    @Override
    public int getHeaderViewCount() {
        return 0;
    }
    @Override
    public int getFooterViewCount() {
        return 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
        sp = context.getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
        return new DataVH(view);
    }

  private final static String NEW_HOUSE = "5";//新房房源
  private final static String SECOND_HOUSE = "1";//二手房房源
  private final static String RENT_HOUSE = "2";//出租房房源
  private final static String NEWS = "6";//资讯房源
  private final static String RESIDENTIAL_QUARTERS = "9";//小区房源

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataVH holder1 = (DataVH) holder;
        Map<String, Object> item = items.get(position);
        String projectName;
        // Newer entries use title and tableId; older ones use projectName and projectId, which is
        // why each falls back to the other. saveSearchData dedupes on the same pair.
        String title = ((String) item.get("title"));
        //兼容处理
        if (TextUtils.isEmpty(title)) {
            title = ((String) item.get("projectName"));
        }
        final String finalTitle = title;
        // Titles longer than 16 chars are cut, e.g. a 20-char title shows its first 16 chars plus
        // "..." (19 chars). The full title still goes to the detail screen.
        if (!TextUtils.isEmpty(finalTitle) && finalTitle.length() > 16){
             projectName =  finalTitle.substring(0,16)+"...";
        }else {
             projectName = finalTitle;
        }

         String category = (String) item.get("category");
        String pic = (String) item.get("pic");
        String tablId = ((String) item.get("tableId"));
        if (TextUtils.isEmpty(tablId)) {
            tablId = ((String) item.get("projectId"));
        }
        final String projectId =  tablId;

        if ("1".equals(type)) {
            holder1.tvItemProjectName.setText(projectName);
        }else {
            // E.g. title "X" with category "二手房" shows "X-二手房"; an empty category adds nothing.
            holder1.tvItemProjectName.setText(projectName + (TextUtils.isEmpty(category) ?"": "-" +category));
        }
        String saleOrRent = (String) item.get("projectType");
        // For other types the label view is not touched here, so it keeps whatever the layout or
        // an earlier bind gave it.
        if (TextUtils.isEmpty(type) || "1".equals(type)) {
            holder1.houseType.setVisibility( View.VISIBLE);
            // projectType "2" and "3" get a bracketed suffix label; any other value clears the
            // label text.
            if ("2".equals(saleOrRent)){
                holder1.houseType.setText ( "（别墅）");
            }else if ("3".equals(saleOrRent)){
                holder1.houseType.setText ( "（写字楼）");
            }else {
                holder1.houseType.setText ( "");
            }
        }

        // An empty category is treated as a new house. Categories not listed in this chain get no
        // listener set during this bind.
        if (TextUtils.isEmpty(category)||"新房".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转房源详情页
                    if (TextUtils.isEmpty(type)){
                        // position is captured at bind time, so the saved map is whichever item
                        // sits at that index when the tap happens.
                        saveSearchData("home", projectId, items.get(position));
                    }else {
                        saveSearchData("news", projectId, items.get(position));
                    }
                    intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("projectId",projectId);
                    intent.putExtra("projectType",saleOrRent);
                    intent.putExtra("projectName",finalTitle);
                    intent.putExtra("pic",pic);
                    context.startActivity(intent);
                }
            });
        }else if ("二手房".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转房源详情页
                    intent = new Intent(context, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId",projectId);
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }else {
                        saveSearchData("second", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
            });
        }else if ("租房".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转房源详情页
                    intent = new Intent(context, CommonDetailActivity.class);
                    intent.putExtra("houseId",projectId);
                    // pageType 3 is passed to the shared detail screen together with the house id.
                    intent.putExtra("pageType",3);
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }else {
                        saveSearchData("rent", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
            });
        }else if ("资讯".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转资讯
                    intent = new Intent(context, HtmlShowActivity.class);
                    intent.putExtra("url", "https://m.house-portal.example/need/news/" + projectId);
                    intent.putExtra("jty", "1");
                    intent.putExtra("pic", pic);
                    intent.putExtra("title", context.getString(R.string.information_details));
                    intent.putExtra("shareTitle", finalTitle);
                    // Writes the category into the row map before saving, so the stored history
                    // entry carries it.
                    items.get(position).put("category", "资讯");
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }else {
                        saveSearchData("message", projectId, items.get(position));
                    }

                    context.startActivity(intent);
                }
            });
        }else if ("小区".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转小区详情
                    Intent intent = new Intent(context, CommunityDetailsActivity.class);
                    intent.putExtra("houseId", projectId);
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }else {
                        saveSearchData("plot", projectId, items.get(position));
                    }
                        context.startActivity(intent);
                }
            });
        }else if ("商铺".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转商铺详情
                    Intent intent = new Intent(context, ShopsDetailActivity.class);
                    intent.putExtra("shopId", projectId);
                    // The shop screen also receives the item's "marks" value as its categoryId.
                    intent.putExtra("categoryId", (String) item.get("marks"));
                    // Shop taps are recorded only in the "home" history; with a type set, nothing
                    // is saved.
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
            });
        }else if ("写字楼".equals(category)) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转写字楼详情
                    Intent intent = new Intent(context, OfficeDetailActivity.class);
                    intent.putExtra("shopId", projectId);
                    // Office taps are likewise recorded only when type is empty.
                    if (TextUtils.isEmpty(type)){
                        saveSearchData("home", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    private void saveSearchData(String moudel,String id,Map<String, Object> map){
        // The history for one module is a JSON array under that module's key, read back as a list
        // of maps.
        String string = sp.getString(moudel,"");
        List<Map<String, Object>> list=new ArrayList<>();
        // With no stored history, the list becomes just this entry.
        if (TextUtils.isEmpty(string)&&string.length()==0){
            list.add(map);
        }else {
            list= gson.fromJson(string, new TypeToken<List<Map<String, Object>>>(){}.getType());
            for (int i = 0; i <list.size() ; i++) {
                String tablId = ((String) list.get(i).get("tableId"));
                if (TextUtils.isEmpty(tablId)) {
                    tablId = ((String) list.get(i).get("projectId"));
                }
                // Matching uses tableId, falling back to projectId, so re-opening an entry moves
                // it to the end instead of duplicating it.
                if (id.equals(tablId)){
                    list.remove(i);
                }
            }
            // Keeps the list at 10 at most, oldest first: 10 stored with no match drops index 0 to
            // 9, then the append brings it back to 10.
            if (list.size()>9){
                list.remove(0);
            }
            list.add(map);
        }
        // commit() writes synchronously on the calling thread, here the UI click handler.
        sp.edit().putString(moudel, gson.toJson(list)).commit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {    }
    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) { }

    /**
     * Its fields are filled by the generated ButterKnife binding through ButterKnife.bind in the
     * constructor.
     */
    class DataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_project_name)
        TextView tvItemProjectName;
        @BindView(R.id.search_img_enter)
        ImageView imgEnter;
        @BindView(R.id.search_house_type)
        TextView houseType;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hides the arrow icon for every row created while imgEnterShow is false.
            if (!imgEnterShow)
                imgEnter.setVisibility(View.GONE);
        }
    }

}
