/*
 * Lists community search results for second-hand ("2") or rental ("3") searches. It uses the same
 * row layout and count parsing as the history adapter, and the same stored history: both write the
 * SharedPreferences file saveSRSearchData under the keys "second" and "rent". Titles are shown
 * with HTML markup stripped. A click on a zero count opens the community detail screen. Otherwise
 * the title and id return to the caller on its own intent with result code 1 or 12, and the
 * activity finishes. Each click first records the item in the history.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  rent：租赁 及 second ：二手 的 搜索结果集
 */
public class SRSearchHouseAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    private List<Map<String, Object>> items;
    private String houseTypes;//判断二手 or 租赁小区
    /**
     * Assigned in onCreateItemViewHolder, which has always run for any row that can be clicked, so
     * saveSearchData can use it.
     */
    private SharedPreferences sp;
    private Gson gson = new Gson();
    Intent intent=null;

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_searchsr_adapter, null);
        sp = context.getSharedPreferences("saveSRSearchData", Context.MODE_PRIVATE);
        return new DataVH(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DataVH vh = (DataVH) holder;
        final Map<String, Object> map = items.get(position);
        // Html.fromHtml removes tags, e.g. "<font>阳光</font>花园" shows as "阳光花园". The saved map
        // still holds the raw title with markup.
        final String title = Html.fromHtml((String) map.get("title")).toString(); //小区名;
        final String summary=(String) map.get("summary");//描述：有几套二手房及几套租房
        // For "租房0套,二手房2套", zfCount becomes "0" and esfCount "2": a rental click opens the
        // community screen, while a second-hand click returns result 1. With no comma, the whole
        // summary is the rental part and esfCount is empty.
        int commaIndex=summary.indexOf(",");
        String zfCounts;//获取租房套数，没有逗号时整段作为租房部分
        if (-1 != commaIndex) {
            zfCounts=summary.substring(0,commaIndex);
        } else {
            zfCounts=summary;
        }
        // replaceAll treats zfCounts as a regular expression, so the rental part must hold no
        // regex metacharacters.
        String esfCounts=summary.replaceAll(zfCounts,"");//二手房套数
        final String zfCount=zfCounts.replaceAll("租房","").replaceAll("套","");//处理租房项目数据
        final String esfCount=esfCounts.replaceAll("二手房","").replaceAll(",","").replaceAll("套","");
        final String projectId= (String) map.get("tableId");

        if ("2".equals(houseTypes)) {//编辑搜索搜索结果的二手房项目Item
            vh.tvItemProjectName.setText(title);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the exact string "0" counts as none; any other value, including empty,
                    // returns to the caller.
                    if ("0".equals(esfCount)) {//如果二手房项目数为0时，说明返回的没有二手房，跳转至小区详情页
                        Intent intent = new Intent(context, CommunityDetailsActivity.class);//小区详情页
                        intent.putExtra("houseId", projectId);
                        saveSearchData("second", title, items.get(position));//保存搜索记录
                        context.startActivity(intent);
                    } else {//如果二手房项目数不为0时，跳转至搜索列表
                        // The caller's own launching intent is returned, carrying its original
                        // extras plus title and id. context must be an Activity.
                        Intent intent = ((Activity) context).getIntent();
                        intent.putExtra("title",title);
                        intent.putExtra("id",projectId);
                        saveSearchData("second", title, items.get(position));//保存搜索记录
                        ((Activity) context).setResult(1, intent);
                        ((Activity) context).finish();
                    }
                }
            });
        } else if("3".equals(houseTypes)){//编辑搜索搜索结果的租房项目Item
            vh.tvItemProjectName.setText(title);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("0".equals(zfCount)) {//如果租房项目数为0时，说明返回的没有租房，跳转至小区详情页
                        Intent intent = new Intent(context, CommunityDetailsActivity.class);
                        intent.putExtra("houseId", projectId);
                        saveSearchData("rent", title, items.get(position));//保存搜索记录
                        context.startActivity(intent);
                    } else {//如果租房项目数不为0时，跳转至搜索列表
                        Intent intent = ((Activity) context).getIntent();
                        intent.putExtra("title",title);
                        intent.putExtra("id",projectId);
                        saveSearchData("rent", title, items.get(position));//保存搜索记录
                        ((Activity) context).setResult(12, intent);
                        ((Activity) context).finish();
                    }
                }
            });
        }
    }

    //构造器
    public SRSearchHouseAdapter(Context context, List<Map<String, Object>> datas, String houseType) {
        this.context = context;
        this.items = datas;
        this.houseTypes=houseType;
    }

    //自定义控件内部类
    class DataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_project_name)//项目名称
                TextView tvItemProjectName;
        @BindView(R.id.search_img_enter)
                TextView tvCounts;

        public DataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 保存搜索记录
     */
    private void saveSearchData(String key, String title, Map<String, Object> data) {
        // A missing key yields the empty default, which starts a fresh one-entry list.
        String searchHistoryData = sp.getString(key, "");//首先，获取当前存储的搜索历史信息
        List<Map<String, Object>> list = new ArrayList<>();
        if (TextUtils.isEmpty(searchHistoryData) &&       //搜索记录为空，直接将传来的新数据对象转成json串缓存起来
                searchHistoryData.length() == 0) {
            list.add(data);
        } else {//先将已经存储好的json串更改为list，判断当前最新的数据是否与list中的数据重复，重复则移除
            list = gson.fromJson(searchHistoryData, new TypeToken<List<Map<String, Object>>>() {
            }.getType());

            for (int i = 0; i < list.size(); i++) {
                // Stored titles keep their markup, so each is stripped the same way before
                // comparing. Entries whose title is not a string are never removed.
                Object storedTitle = list.get(i).get("title");
                if (storedTitle instanceof String
                        && title.equals(Html.fromHtml((String) storedTitle).toString())) {
                    list.remove(i);//移除重复项
                }
            }

            // After deduplication, a list of ten drops its oldest entry at index 0, so appending
            // keeps at most ten.
            if (list.size() > 9) {//最多保存10条
                list.remove(0);
            }
            list.add(data);
        }

        // commit writes synchronously, so the history is stored before finish or startActivity
        // runs.
        sp.edit().putString(key, gson.toJson(list)).commit();//保存再本地中
    }

    /**
     * Zero headers and footers are reported, matching the null-returning header and footer
     * factories below.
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
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int header) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int footer) {

    }
}
