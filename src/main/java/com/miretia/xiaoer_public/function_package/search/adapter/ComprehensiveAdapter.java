/*
 * Shows search results as tag groups. Each group is a card whose title colour and background come
 * from a "color" value, holding a numbered list of projects taken from its "push" list. Data
 * arrives as maps through setItemList or addItemList, and onBindViewHolder builds one child row
 * per pushed entry with its own click handler. A click on a row with an originalUrl opens
 * NewHouseDetailActivity and records the project through SearchUtil.saveSearchData. The project id
 * and type come either from a projectId= query or from the page paths that patterCompile matches.
 * When no path matches, the URL opens in HtmlShowActivity instead.
 */
package com.miretia.xiaoer_public.function_package.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchUtil;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ComprehensiveAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Right margin in pixels, applied to the card only when color is neither "0" nor "1".
     */
    private int dip6;
    /**
     * Stays null until a list is supplied; getItemCount reports 0 while it is null.
     */
    private List<Map<String, Object>> itemList;

    public ComprehensiveAdapter(Context context, int dip6) {
        this.context = context;
        this.dip6 = dip6;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * If no list exists yet, the given list itself becomes the backing list, so later appends and
     * clears act on that same list object. A null or empty batch appended to an existing list
     * causes no refresh.
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        if (this.itemList == null) {
            setItemList(itemList);
            return;
        }

        if (itemList != null && itemList.size() > 0) {
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the backing list in place; a null or already empty list skips the refresh.
     */
    public void clearData() {
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    public class ComprehensiveHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView tvTagsTitle;
        LinearLayout llItem;

        public ComprehensiveHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tvTagsTitle = itemView.findViewById(R.id.tv_tags_title);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.comprehensive_item, null);
        return new ComprehensiveHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComprehensiveHolder comprehensiveHolder = (ComprehensiveHolder) holder;
        // Each item map is read under the keys "name", "color" and "push". The push list must be
        // non-null, because the row loop reads its size.
        Map<String, Object> map = itemList.get(position);

        String name = (String) map.get("name");
        String color = (String) map.get("color");
        List<Map<String, Object>> pushList = (List<Map<String, Object>>) map.get("push");

        // An empty or null name leaves the title text as it already was on this holder.
        if (!TextUtils.isEmpty(name)) {
            comprehensiveHolder.tvTagsTitle.setText(name);
        }

        // The card's existing layout params object is changed directly, and every branch below
        // sets its right margin.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)comprehensiveHolder.llItem.getLayoutParams();
        // "0" gives an orange title on the orange background and "1" a blue title on the blue one.
        // Any other value, including null, gives an orange title on the third background plus the
        // dip6 right margin.
        if ("0".equals(color)) {
            comprehensiveHolder.tvTagsTitle.setTextColor(Color.parseColor("#FF5800"));
            comprehensiveHolder.llItem.setBackgroundResource(R.drawable.icon_comprehensive_ff5800_bg);
            layoutParams.rightMargin=0;
        } else if ("1".equals(color)) {
            comprehensiveHolder.tvTagsTitle.setTextColor(Color.parseColor("#0089FF"));
            comprehensiveHolder.llItem.setBackgroundResource(R.drawable.icon_comprehensive_0089ff_bg);
            layoutParams.rightMargin=0;
        } else {
            comprehensiveHolder.tvTagsTitle.setTextColor(Color.parseColor("#FF5800"));
            comprehensiveHolder.llItem.setBackgroundResource(R.drawable.icon_comprehensive_ffd800_bg);
            layoutParams.rightMargin=dip6;
        }

        // Holders are reused, so rows left from an earlier binding are removed before new ones are
        // added.
        comprehensiveHolder.ll.removeAllViews();
        for (int i = 0; i < pushList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comprehensive_child, null);

            TextView tvNumber = view.findViewById(R.id.tv_number);
            TextView tvProjectName = view.findViewById(R.id.tv_project_name);
            View viewLine = view.findViewById(R.id.view_line);
            TextView tvNumberRank = view.findViewById(R.id.tv_number);

            // The divider is hidden only under the last row, keeping each row the same height.
            if (i == pushList.size() - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            // The first three ranks are highlighted only when there are more than three entries.
            // With 5 entries, rows 1 to 3 get the ranking background and white text, and rows 4
            // and 5 get grey. With 3 or fewer entries, every row is grey.
            if (pushList.size() > 3) {
                if (i < 3) {
                    tvNumber.setBackgroundResource(R.drawable.icon_ranking_bg);
                    tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvNumber.setBackgroundResource(R.drawable.icon_ranking_white_bg);
                    tvNumber.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                tvNumber.setBackgroundResource(R.drawable.icon_ranking_white_bg);
                tvNumber.setTextColor(Color.parseColor("#999999"));
            }

            String url = (String) pushList.get(i).get("url");
            String originalUrl = (String) pushList.get(i).get("originalUrl");
            String projectName = (String) pushList.get(i).get("projectName");

            // Ranks shown are 1-based: index 0 displays "1".
            tvNumber.setText("" + (i + 1));
            tvProjectName.setText(projectName);

            comprehensiveHolder.ll.addView(view);

            // The handler captures this row's originalUrl and projectName, and rows with an empty
            // originalUrl do nothing when clicked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(originalUrl)) {
                        // The project id and type come from originalUrl itself. For example,
                        // "...projectId=123&type=1" gives projectId "123" and type "1". With no
                        // '&' after projectId= the type is empty; otherwise the second segment is
                        // read as the type whatever its key.
                        if (originalUrl.contains("projectId=")) {
                            String[] split_str = originalUrl.split("projectId=");
                            String[] split_2_str = split_str[1].split("&");
                            String projectId = split_2_str[0];
                            String type = split_2_str.length > 1 ? split_2_str[1].replace("type=", "") : "";
                            Intent intent1 = new Intent(context, NewHouseDetailActivity.class);
                            intent1.putExtra("projectId", projectId);
                            intent1.putExtra("projectType", type);
                            intent1.putExtra("projectName",projectName);
                            context.startActivity(intent1);

                            // The opened project is also recorded as search data under
                            // "homeSearch", keyed by its projectId.
                            Map<String, Object> createMap = new HashMap<>();
                            createMap.put("tableId",projectId);
                            createMap.put("tableName","ProjectBase");
                            createMap.put("projectName",projectName);
                            createMap.put("projectType",type);
                            SearchUtil.saveSearchData(context,"homeSearch",projectId,createMap);
                        } else {
                            patterCompile(originalUrl, projectName);
                        }
                    }
                }
            });

        }
    }

    /**
     * Tries the "house/" pattern before "fang1/"; each captures a numeric id and a numeric type,
     * and find() matches them anywhere in the URL. For example, ".../house/123-4.htm" gives
     * projectId "123" and projectType "4". Unlike the projectId= path, the intent here carries no
     * projectName, though the saved search data does.
     */
    private void patterCompile(String url, String projectName) {
        String pageType = "house/(\\d+)-(\\d+).htm";
        Pattern pattern = Pattern.compile(pageType);
        Matcher matcher = pattern.matcher(url);
        boolean isType1 = matcher.find();
        int groupCount = matcher.groupCount();

        String pageType2 = "fang1/(\\d+)-(\\d+).htm";
        Pattern pattern2 = Pattern.compile(pageType2);
        Matcher matcher2 = pattern2.matcher(url);
        boolean isType2 = matcher2.find();
        int groupCount2 = matcher2.groupCount();

        // The house/ match wins even when the URL would also match fang1/.
        if (isType1) {
            String projectId = matcher.group(1);
            String projectType = matcher.group(2);
            Intent intent1 = new Intent(context, NewHouseDetailActivity.class);
            intent1.putExtra("projectId", projectId);
            intent1.putExtra("projectType", projectType);
            context.startActivity(intent1);

            Map<String, Object> createMap = new HashMap<>();
            createMap.put("tableId",projectId);
            createMap.put("tableName","ProjectBase");
            createMap.put("projectName",projectName);
            createMap.put("projectType",projectType);
            SearchUtil.saveSearchData(context,"homeSearch",projectId,createMap);
        } else if (isType2) {
            Intent intent2 = new Intent(context, NewHouseDetailActivity.class);
            String projectId = matcher2.group(1);
            String projectType = matcher2.group(2);
            intent2.putExtra("projectId", projectId);
            intent2.putExtra("projectType", projectType);
            context.startActivity(intent2);

            Map<String, Object> createMap = new HashMap<>();
            createMap.put("tableId",projectId);
            createMap.put("tableName","ProjectBase");
            createMap.put("projectName",projectName);
            createMap.put("projectType",projectType);
            SearchUtil.saveSearchData(context,"homeSearch",projectId,createMap);
        } else {
            Intent i = new Intent(context, HtmlShowActivity.class);
            i.putExtra("title", "");
            if (url.contains("http")) {
                i.putExtra("url", url);
            } else {
                i.putExtra("url", "https://" + url);
            }

            // "kft" is added only for URLs containing xeCondoTour, while "jty" is set to "1" for
            // every web page opened here.
            if (url.contains("xeCondoTour")) {
                i.putExtra("kft", "1");
            }
            i.putExtra("jty", "1");
            context.startActivity(i);
        }
    }
}
