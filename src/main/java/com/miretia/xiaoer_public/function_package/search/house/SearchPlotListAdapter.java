/*
 * Renders each community map as a row that shows one name. getView inflates a row when it has
 * none, builds a holder and stores it as the view's tag, then picks the label from title, subName
 * or name, in that order of preference.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 小区搜索列表适配器
 */
public class SearchPlotListAdapter extends CommonMapListAdapter {
    /**
     * Keyed by list position; getView looks a row view up here before inflating one.
     */
    private WeakHashMap<Integer, View> contentViewMap = new WeakHashMap<>();
    /**
     * Holder of the row most recently handled by getView; every call reassigns it.
     */
    private SearchPlotHolder searchPlotHolder;
    public SearchPlotListAdapter(Context c, List<Map<String, Object>> l) {
        super(c, l);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = contentViewMap.get(position);
        Map<String, Object> item = (Map<String, Object>) getItems().get(position);
        if (contentView == null) {
            contentView = getInflater().inflate(R.layout.search_plot_list, null);
            searchPlotHolder = new SearchPlotHolder();
            searchPlotHolder.seaech_plot_location_img = (ImageView) contentView.findViewById(R.id.seaech_plot_location_img);
            searchPlotHolder.seaech_plot_Name = (TextView) contentView.findViewById(R.id.seaech_plot_Name);
            searchPlotHolder.seaech_plot_arrows = (ImageView) contentView.findViewById(R.id.seaech_plot_arrows);
            contentView.setTag(searchPlotHolder);
        } else{
            // A view taken from the map brings back its holder through the tag set when it was
            // inflated.
            searchPlotHolder = (SearchPlotHolder)contentView.getTag();
        }

        // Example: an empty title with subName set shows subName; title and subName both empty
        // shows name.
        if(item.get("title") == null || !(item.get("title").toString().length() > 0) ){
            if (!TextUtils.isEmpty((String)item.get("subName"))){
                searchPlotHolder.seaech_plot_Name.setText(item.get("subName").toString());
            }else {
                searchPlotHolder.seaech_plot_Name.setText(item.get("name").toString());
            }

        }else {
            searchPlotHolder.seaech_plot_Name.setText(item.get("title").toString());
        }



        return contentView;
    }

    private class SearchPlotHolder{
        private ImageView seaech_plot_location_img;
        private TextView seaech_plot_Name;
        private ImageView seaech_plot_arrows;
    }
}
