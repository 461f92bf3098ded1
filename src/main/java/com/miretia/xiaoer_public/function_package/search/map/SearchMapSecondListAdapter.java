/*
 * RecyclerView adapter for map search suggestions and search history, with each row built in code
 * rather than from a layout. Rows show a name and a bracketed type label. In keyword mode
 * (listType 0) the first match of searchStr is colored; in history mode the last row's divider is
 * hidden. Tapping a row hides the keyboard and moves that item to the front of a JSON history list
 * in SharedPreferences, under a key chosen by page. It then finishes the hosting Activity with the
 * item as its result, so the context must be an Activity.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代码作用 地图搜索历史记录和搜索关键列表
 */
public class SearchMapSecondListAdapter extends RecyclerView.Adapter<SearchMapSecondListAdapter.SecondViewHolder> {

    /**
     * Finds the row's views by child index in the tree built by createItemView, so that method and
     * this constructor must change together.
     */
    public class SecondViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout childLayout;
        private final TextView itemName;
        private final TextView itemType;
        private final View bottomLine;
        private final SecondClickListener clickListener;

        public SecondViewHolder(View itemView) {
            super(itemView);
            // Child 0 is the horizontal content row and child 1 the divider; inside the content
            // row, child 0 is the name and child 1 the type.
            ViewGroup mainLayout = (ViewGroup) itemView;
            childLayout = (LinearLayout) mainLayout.getChildAt(0);
            itemName = (TextView) childLayout.getChildAt(0);
            itemType = (TextView) childLayout.getChildAt(1);
            bottomLine = mainLayout.getChildAt(1);
            // One listener per holder, whose position is refreshed on each bind through setInfo,
            // so a recycled holder reports its current item.
            clickListener = new SecondClickListener();
            childLayout.setOnClickListener(clickListener);
        }

        class SecondClickListener implements View.OnClickListener {

            private int position;

            public void setInfo(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                if (v.equals(childLayout)) {
                    InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                    // Copying into a HashMap gives a Serializable object for the Intent extra and
                    // a separate map object for the history entry.
                    HashMap<String, Object> item = new HashMap<>((Map<String, Object>) dataList.get(position));
                    // History is saved before the result is set and the Activity finishes.
                    setHistory(item);
                    Intent intent = new Intent();
                    intent.putExtra("item", item);
                    ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((Activity) mContext).finish();

                }
            }
        }
    }


    /**上下文对象*/
    private Context mContext;
    /**尺寸*/
    private int dip1;
    private int dip4;
    private int dip10;
    private int dip15;
    private int dip49;
    private int dip50;
    /**
     * Null until setDataList; getItemCount treats null as empty.
     */
    private List<Object> dataList;
    /**列表类型*/
    private int listType = 0;
    /**搜索关键词*/
    private String searchStr = "";
    /**颜色*/
    private ForegroundColorSpan colorSpan;
    /**首选项*/
    private SharedPreferences historySp;
    /**解析*/
    private Gson gson = new Gson();
    /**二手房 租房 新房*/
    private int page;

    public SearchMapSecondListAdapter(Context context, int page) {
        mContext = context;
        this.page = page;
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // getDimension returns pixels for the current density, and the int cast truncates; for
        // example, 1.5 px becomes 1.
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip10 = (int) mContext.getResources().getDimension(R.dimen.dip_10);
        dip15 = (int) mContext.getResources().getDimension(R.dimen.dip_15);
        dip49 = (int) mContext.getResources().getDimension(R.dimen.dip_49);
        dip50 = (int) mContext.getResources().getDimension(R.dimen.dip_50);
        // One span object is reused for every highlighted name.
        colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(com.miretia.dalvinia_public.R.color.house_ranking_text_more));
    }

    /**
    * 代码作用 设置列表类型
    */
    public void setListType(int listType) {
        this.listType = listType;
        // Switching to type 1 also clears the keyword; any other value keeps the current
        // searchStr.
        if (listType == 1) {
            searchStr = "";
        }
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setDataList(List<Object> dataList) {
        // Notifying with null first drops the old rows before the new list shows. The adapter
        // keeps the caller's list and later mutates it in addDataList and clearData.
        this.dataList = null;
        notifyDataSetChanged();
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public Map<String, Object> getItemData(int position) {
        // Returns null past the end or with no data; negative positions are not checked.
        if (dataList != null && dataList.size() > position) {
            return (Map<String, Object>) dataList.get(position);
        }
        return null;
    }

    public void addDataList(List<Object> moreData) {
        if (dataList == null) {
            setDataList(moreData);
        } else if (moreData != null && moreData.size() > 0) {
            dataList.addAll(moreData);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public SecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondViewHolder(createItemView());
    }

    @Override
    public void onBindViewHolder(SecondViewHolder holder, int position) {
        // Items need String values for "name" and "type". A null type makes the switch throw,
        // while an unknown type keeps the default "（地铁）"; for example, "2" gives "（小区）".
        Map<String, Object> item = (Map<String, Object>) dataList.get(position);
        String name = (String) item.get("name");
        String type = (String) item.get("type");
        String typeName = "（地铁）";
        switch (type) {
            case "1":
                typeName = "（地铁）";
                break;
            case "2":
                typeName = "（小区）";
                break;
            case "3":
                typeName = "（区域）";
                break;
            case "4":
                typeName = "（板块）";
                break;
        }
        if (listType == 0) {
            // In keyword mode, "人民广场站" with searchStr "广场" colors indexes 2 to 3, and every row
            // keeps its divider.
            int startIndex = name.indexOf(searchStr);
            if (startIndex != -1 && !TextUtils.isEmpty(searchStr)) {
                SpannableString ss = new SpannableString(name);
                ss.setSpan(colorSpan, startIndex, startIndex + searchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.itemName.setText(ss);
            } else {
                holder.itemName.setText(name);
            }
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.itemName.setText(name);
            // In history mode only the last row hides its divider; with 3 items, position 2 hides
            // it.
            if (position == dataList.size() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }

        holder.itemType.setText(typeName);
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Maps page 0, 1 and 2 to "newKey", "secondKey" and "rentKey"; any other page gives an empty
     * key.
     */
    private String getKey() {
        switch (page) {
            case 0:
                return "newKey";
            case 1:
                return "secondKey";
            case 2:
                return "rentKey";
        }
        return "";
    }

    private void setHistory(Map<String, Object> historyData) {
        // Opens the "MAP_HISTORY" preferences lazily on the first save.
        if (historySp == null) {
            historySp = mContext.getSharedPreferences("MAP_HISTORY", Context.MODE_PRIVATE);
        }
        String key = getKey();
        String history = historySp.getString(key, "");
        List<Map<String, Object>> historyMap = null;
        try {
            // Gson yields null for the empty default string, and malformed JSON is caught. Both
            // cases start a fresh list holding only this item.
            historyMap = gson.fromJson(history, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (historyMap == null) {
            historyMap = new ArrayList<>();
            historyMap.add(historyData);
        } else {
            // Duplicates match on both "type" and "ID", so the new item must carry both as Strings
            // or equals throws.
            String type = (String) historyData.get("type");
            String id = (String) historyData.get("ID");
            for (int i = 0; i < historyMap.size(); i++) {
                String itemType = (String) historyMap.get(i).get("type");
                String itemId = (String) historyMap.get(i).get("ID");
                if (type.equals(itemType) && id.equals(itemId)) {
                    historyMap.remove(i);
                    // Stepping i back after a removal keeps the next element from being skipped.
                    i--;
                }
            }
            // The newest entry goes to index 0, and trimming from the end drops the oldest. For
            // example, 20 stored plus one new leaves 20, with the former last entry removed.
            historyMap.add(0, historyData);
            if (historyMap.size() > 20) {
                while (historyMap.size() > 20) {
                    historyMap.remove(historyMap.size() - 1);
                }
            }
        }
        String json = gson.toJson(historyMap);
        // commit writes synchronously, before the caller finishes the Activity.
        historySp.edit().putString(key, json).commit();
    }

    /**
    * 代码作用 创建item控件
    */
    private View createItemView() {
        // The child order here is what SecondViewHolder reads by index: the content row holding
        // name and type, then the divider.
        LinearLayout mainLayout = new LinearLayout(mContext);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundColor(Color.WHITE);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout childLayout = new LinearLayout(mContext);
        childLayout.setOrientation(LinearLayout.HORIZONTAL);
        childLayout.setGravity(Gravity.CENTER_VERTICAL);
        childLayout.setPadding(dip15, 0, dip15, 0);
        // The content row is dip49 high with dip15 padding on both sides.
        mainLayout.addView(childLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip49));

        TextView itemName = new TextView(mContext);
        // setTextSize with one argument uses sp, while the type label below is sized in dip.
        itemName.setTextSize(15);
        itemName.setTextColor(0xff000000);
        itemName.setGravity(Gravity.CENTER_VERTICAL);
        childLayout.addView(itemName, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView itemType = new TextView(mContext);
        itemType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        itemType.setTextColor(0xff999999);
        itemType.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = dip1;
        childLayout.addView(itemType, params);



        View bottomLine = new View(mContext);
        bottomLine.setBackgroundColor(0xffe0e0e0);
        // The divider is a raw 1 pixel high and inset dip15 on each side to line up with the text.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params1.leftMargin = dip15;
        params1.rightMargin = dip15;
        mainLayout.addView(bottomLine, params1);

        return mainLayout;
    }

}
