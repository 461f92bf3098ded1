/*
 * Shows house search results, each a map of string values, as rows with a shortened title, the
 * category and an optional type label, and turns a tap into the detail screen for that category.
 * Before most screens open, the tapped item is saved into a recent-search history kept in the
 * "saveSearchData" preferences. houseType, set by setHouseType, decides whether that history goes
 * under the shared "home" key or a section key. setType(-1) makes taps on community rows return
 * the title to the calling activity instead. The item list is held by reference, and the adapter
 * has no header or footer rows.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailActivity;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHouseAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Used to inflate rows, read preferences and start activities; for the community pick mode it
     * must be an Activity.
     */
    private Context context;
    private Gson gson = new Gson();
    /**
     * Held by reference, so changes the caller makes to this list change what is bound and what a
     * tap saves.
     */
    private List<Map<String, Object>> items;
    /**
     * Reused by every click handler; it only ever holds the last intent built.
     */
    Intent intent = null;
    /**
     * History store; each key holds a JSON array of at most ten item maps.
     */
    private SharedPreferences sp;
    /**
     * Null or empty means the search runs from the home section: rows then set the villa or office
     * label, and all history goes under "home". Any other value selects a per-section history key.
     */
    private String houseType;
    /**
     * Only -1 has an effect: it makes community rows return their title instead of opening
     * details. The field defaults to 0.
     */
    private int type;
    /**
     * The dip_7 dimension converted to pixels and truncated to an int, used as the divider's top
     * margin.
     */
    private int dip7;

    public SearchHouseAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
        sp = context.getSharedPreferences("saveSearchData", context.MODE_PRIVATE);
        dip7 = (int) context.getResources().getDimension(R.dimen.dip_7);
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Header and footer counts are zero, and the matching create and bind methods return null or
     * do nothing.
     */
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
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.item_project_search_adapter, parent, false);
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
        Map<String, Object> map = items.get(position);
        // title keeps the full text for the intents, while projectName is only the copy that is
        // shown.
        final String title = (String) map.get("title");
        String projectName = title;
        // Titles longer than 16 characters are cut to 16 and followed by "...". For example, a
        // 20-character title shows its first 16 characters and three dots. Null or empty titles
        // pass through unchanged.
        if (!TextUtils.isEmpty(projectName) && projectName.length() > 16) {
            projectName = projectName.substring(0, 16) + "...";
        }
        String category = (String) map.get("category");
        String pic = (String) map.get("pic");
        final String projectId = (String) map.get("tableId");

        viewHolder.tvItemProjectName.setText(projectName + "-" + category);
        String projectType = (String) map.get("projectType");
        // The label is only set when no houseType is set: projectType "2" shows villa, "3" shows
        // office building, and anything else is blank. With a houseType set, the view keeps
        // whatever visibility and text the layout or an earlier bind gave it.
        if (TextUtils.isEmpty(houseType)) {
            viewHolder.houseType.setVisibility(View.VISIBLE);
            if ("2".equals(projectType)) {
                viewHolder.houseType.setText("（别墅）");
            } else if ("3".equals(projectType)) {
                viewHolder.houseType.setText("（写字楼）");
            } else {
                viewHolder.houseType.setText("");
            }
        }
        // The listener captures this bind's position, category, id and other values, and looks the
        // item up in items again when it is clicked. Categories that match no branch below do
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新房详情
                if ("新房".equals(category)) {
                    // History key rule used by each branch: "home" when no houseType is set,
                    // otherwise the section's own key, here "news".
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    } else {
                        saveSearchData("news", projectId, items.get(position));
                    }
                    intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("projectName", title);
                    intent.putExtra("pic", pic);
                    context.startActivity(intent);
                }
                // 二手房详情
                else if ("二手房".equals(category)) {
                    intent = new Intent(context, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId", projectId);
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    } else {
                        saveSearchData("second", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
                // 租房详情
                else if ("租房".equals(category)) {
                    intent = new Intent(context, CommonDetailActivity.class);
                    intent.putExtra("houseId", projectId);
                    intent.putExtra("pageType", 3);
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    } else {
                        saveSearchData("rent", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
                // 资讯详情
                else if ("资讯".equals(category)) {
                    // News items open in HtmlShowActivity with a URL ending in the tableId, the
                    // localized details title, and the raw title as the share text.
                    intent = new Intent(context, HtmlShowActivity.class);
                    intent.putExtra("url", "https://m.homefinder.example/need/news/" + projectId);
                    intent.putExtra("jty", "1");
                    intent.putExtra("pic", pic);
                    intent.putExtra("title", context.getString(com.miretia.dalvinia_public.R.string.information_details));
                    intent.putExtra("shareTitle", title);
                    // Writes the category back into the live item map before it is saved, so the
                    // stored copy carries the news category.
                    items.get(position).put("category", "资讯");
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    } else {
                        saveSearchData("message", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
                // 视频详情
                else if ("视频".equals(category)) {
                    // Video taps open the player by id and record no history.
                    intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("videoId", projectId);
                    context.startActivity(intent);
                }
                // 小区
                else if ("小区".equals(category)) {
                    // Any type except -1 opens community details. With -1, the tap instead returns
                    // the title with result code 1 and finishes the host activity.
                    if (-1 != type) {
                        intent = new Intent(context, CommunityDetailsActivity.class);
                        intent.putExtra("houseId", projectId);
                        if (TextUtils.isEmpty(houseType)) {
                            saveSearchData("home", projectId, items.get(position));
                        } else {
                            saveSearchData("plot", projectId, items.get(position));
                        }
                        context.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.putExtra("title", title);
                        ((Activity) context).setResult(1, intent);
                        ((Activity) context).finish();
                    }
                }
                // 商铺
                else if ("商铺".equals(category)) {
                    intent = new Intent(context, ShopsDetailActivity.class);
                    intent.putExtra("shopId", projectId);
                    intent.putExtra("categoryId", (String) map.get("marks"));
                    // Shop and office taps have no section key, so they are saved only when
                    // houseType is empty, and then under "home".
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
                // 写字楼
                else if ("写字楼".equals(category)) {
                    intent = new Intent(context, OfficeDetailActivity.class);
                    intent.putExtra("shopId", projectId);
                    if (TextUtils.isEmpty(houseType)) {
                        saveSearchData("home", projectId, items.get(position));
                    }
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Moves data to the end of the JSON history list stored under the key type, keeping at most
     * ten entries. The read, the change and the write all run on the calling thread.
     */
    private void saveSearchData(String type, String projectId, Map<String, Object> data) {
        String listData = sp.getString(type, "");
        List<Map<String, Object>> list = new ArrayList<>();
        // The preference default is "", so this branch is the first save for the key, and it
        // starts a one-item list.
        if (TextUtils.isEmpty(listData) && listData.length() == 0) {
            list.add(data);
        } else {
            // Gson rebuilds plain maps, so any numeric values come back as Double, while the
            // String tableId stays a String.
            list = gson.fromJson(listData, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            if (list.size() > 0) {
                // Removes stored entries whose tableId equals projectId, so the tapped item ends
                // up only at the end of the list.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    if (projectId.equals(map.get("tableId"))) {
                        list.remove(i);
                    }
                }
            }
            // Trims from the front before appending. Ten stored entries with no match become nine
            // and then ten again. If the tapped item was among them, removing it already left
            // nine, so nothing else is dropped.
            if (list.size() > 9) {
                list.remove(0);
            }
            list.add(data);
        }
        listData = gson.toJson(list);
        // commit() blocks until the preference file is written, and its result is ignored.
        sp.edit().putString(type, listData).commit();
    }

    /**
     * Row holder; its fields are filled by ButterKnife.bind through
     * SearchHouseAdapter$DataVH_ViewBinding.
     */
    class DataVH extends RecyclerView.ViewHolder {
        @BindView(com.miretia.dalvinia_public.R.id.tv_item_project_name)
        TextView tvItemProjectName;
        @BindView(com.miretia.dalvinia_public.R.id.search_house_type)
        TextView houseType;
        @BindView(com.miretia.dalvinia_public.R.id.ll_house_info)
        RelativeLayout houseInfoLayout;
        @BindView(com.miretia.dalvinia_public.R.id.item_search_line)
        View itemLine;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This adapter never shows the address block, so each holder hides it once at
            // creation.
            houseInfoLayout.setVisibility(View.GONE);
            // The cast requires the divider's parent in the row layout to be a LinearLayout;
            // otherwise creating the holder throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLine.getLayoutParams();
            layoutParams.topMargin = dip7;
            itemLine.setLayoutParams(layoutParams);
        }
    }
}
