/*
 * Shows one titled ranking list inside a page whose visibility is reported through
 * setUserVisibleHint. createView builds a vertical layout holding a bold title and a RecyclerView.
 * Each time the page becomes visible, setUserVisibleHint reads the title text and the list type
 * from the fragment arguments and binds the list. A listType of "region" gets a single-column list
 * with the region adapter. A listType of "recommend" gets a two-column grid with the recommend
 * adapter, or hides itself when there are too few items. Because the data is read from the
 * arguments on every visible call, the host can refresh the list by updating the arguments before
 * the page is shown again.
 */
package com.miretia.xiaoer_public.price;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 排行榜列表
 */
public class PriceOfHouseListFragment extends BasePackFragment {
    /**
     * Title and list are created in createView; setUserVisibleHint skips them until then, and
     * createView fills them when the page is already visible.
     */
    private RecyclerView listRL;
    private TextView titleText;

    private PriceOfHouseRegionListAdapter regionListAdapter;// 区域排行适配器
    private PriceOfHouseRecommendListAdapter recommendListAdapter;// 热门推荐适配器

    private View line;
    /**
     * Pixel sizes loaded in initData and used as margins in createView and setUserVisibleHint; if
     * they are not loaded before those run, every margin they set is zero.
     */
    private int dip4;
    private int dip15;
    private int dip18;

    @Override
    protected void initData() {
        super.initData();
        // getDimension returns a float in pixels for the current density; the cast drops the
        // fraction, so 15.75 becomes 15.
        dip4 = (int) getResources().getDimension(R.dimen.dip_4);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout mainLayout = new LinearLayout(getActivity());
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundColor(0xffffffff);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //标题
        titleText = new TextView(getActivity());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleText.setTextColor(0xff000000);
        titleText.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams titleTextP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTextP.topMargin = dip18;
        titleTextP.bottomMargin = dip15;
        titleTextP.leftMargin = dip18;
        mainLayout.addView(titleText, titleTextP);

        // 区域排行榜
        listRL = new RecyclerView(getActivity());
        listRL.setBackgroundColor(0xffffffff);
        LinearLayout.LayoutParams listLLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(listRL, listLLP);

        // The visible hint may have arrived earlier, while titleText was still null, and done
        // nothing; it is replayed here now that the views exist.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        return mainLayout;
    }


    @Override
    public void getData(Object... data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && titleText != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                String titleContent = arguments.getString("titleContent");
                titleText.setText(titleContent);

                String listType = arguments.getString("listType");
                if ("region".equals(listType)) {
                    // 区域排行榜
                    if (listRL.getAdapter() == null) {
                        // Status defaults to 1. When the view is rebuilt, the new RecyclerView has
                        // no adapter but the old adapter is still in the field, so its status is
                        // copied to the replacement instead of being reset.
                        int itemStatus = 1;
                        if (regionListAdapter != null) {
                            itemStatus = regionListAdapter.getItemStatus();
                        }
                        regionListAdapter = new PriceOfHouseRegionListAdapter(getActivity());
                        regionListAdapter.setItemStatus(itemStatus);
                        listRL.setLayoutManager(new LinearLayoutManager(getActivity()));
                        listRL.setAdapter(regionListAdapter);
                    }
                    // May be null before the host has loaded data; it is passed to the adapter as
                    // it is, and a later visible call applies the real list.
                    ArrayList<Map<String, Object>> regionsData = (ArrayList<Map<String, Object>>) arguments.getSerializable("regionsData");
                    Log.e("TAG", "regionsData" + JSON.toJSONString(regionsData));
                    regionListAdapter.setItemList(regionsData);
                    return;
                }
                if ("recommend".equals(listType)) {
                    // 热门推荐
                    ArrayList<Map<String, Object>> pushSubsData = (ArrayList<Map<String, Object>>) arguments.getSerializable("pushSubsData");
                    // At least five items are needed. With 4 items, or with none, the title and
                    // list are both hidden and no adapter is created; with 5 items both are shown
                    // again.
                    if (pushSubsData == null || pushSubsData.size() <= 4) {
                        listRL.setVisibility(View.GONE);
                        titleText.setVisibility(View.GONE);
                        return;
                    }
                    listRL.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    if (listRL.getAdapter() == null) {
                        // The cast holds because createView added listRL to a LinearLayout; only
                        // the grid gets a left margin, while the region list keeps the full width.
                        LinearLayout.LayoutParams listLLP = (LinearLayout.LayoutParams) listRL.getLayoutParams();
                        listLLP.leftMargin = dip18;
                        listRL.setLayoutParams(listLLP);
                        // Two columns fill row by row, so 6 items give 3 rows.
                        listRL.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        recommendListAdapter = new PriceOfHouseRecommendListAdapter(getActivity());
                        listRL.setAdapter(recommendListAdapter);
                    }
                    recommendListAdapter.setItemList(pushSubsData);
                }
            }
        }
    }

}
