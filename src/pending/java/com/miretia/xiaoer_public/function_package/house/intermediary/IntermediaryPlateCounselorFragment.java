/*
 * Shows two sections for one company: a vertical list of featured areas and a horizontal list of
 * agents, hiding each section's title and list when its data is empty. Views looked up in
 * initViews are used by initData and by the bind methods, so initViews must run first. requestData
 * sends two requests tagged 27 and 28 with the company id from params[0]. onDataLoaded routes each
 * response by its tag to bindPlates or bindCounselors, which set visibility and give the list to
 * the matching adapter.
 */
package com.miretia.xiaoer_public.function_package.house.intermediary;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*主推板块和置业顾问*/
public class IntermediaryPlateCounselorFragment extends BasePackFragment {

    private int titleMargin;//置业和主板块调节
    private int itemMargin;//主板块尾和置业顾问调节

    private RecyclerView plateRecycler;
    private TextView counselorTitle;//置业顾问标题
    private RecyclerView counselorRecycler;

    private TextView plateTitle;//标题
    private ImageView shadeImage;

    private int counselorWidth;//item的宽度


    /**
     * Null until the first qualifying area is added; holds the server's own area maps, each tagged
     * with a "name" key.
     */
    private List<Map<String, Object>> plateItems;

    private PlateHouseAdapter plateAdapter;
    private CounselorAdapter counselorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_plate_counselor_intermediary;
    }


    @Override
    protected void initDimens() {
        super.initDimens();
        // getDimension returns pixels as a float, so the cast drops any fraction.
        titleMargin = (int) getResources().getDimension(R.dimen.dip_22);
        itemMargin = (int) getResources().getDimension(R.dimen.dip_65);
        counselorWidth = (int) getResources().getDimension(R.dimen.dip_82);
    }

    @Override
    protected void initViews() {
        plateTitle = (TextView) findView(R.id.main_plate_title);
        plateRecycler = (RecyclerView) findView(R.id.intermediary_plate_rl);
        counselorTitle = (TextView) findView(R.id.counselor_title);
        counselorRecycler = (RecyclerView) findView(R.id.intermediary_counselor_rl);
        shadeImage = (ImageView) findView(R.id.counselor_shade_image);
    }


    @Override
    protected void initData() {
        super.initData();
        // Vertical list; with nested scrolling off, the RecyclerView does not take part in nested
        // scrolling with a scrolling parent.
        plateRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        plateRecycler.setNestedScrollingEnabled(false);

        plateAdapter = new PlateHouseAdapter(getActivity());
        plateRecycler.setAdapter(plateAdapter);


        // Horizontal and not reversed, so agents run left to right.
        counselorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        counselorRecycler.setNestedScrollingEnabled(false);

        counselorAdapter = new CounselorAdapter(getActivity());
        counselorRecycler.setAdapter(counselorAdapter);
        counselorRecycler.addOnScrollListener(counselorScrollListener);
    }

    @Override
    public void requestData(@Nullable Object... params) {
        Map<String, Object> httpParam = new HashMap<>();
        // params must hold at least one element, or params[0] throws
        // ArrayIndexOutOfBoundsException.
        httpParam.put("companyId", params[0]);
        // Both requests share the same parameters. Responses 27 and 28 are bound independently, in
        // whichever order they arrive.
        sendRequest("http://api.housing.example/apiv1/house/viewMainAreaHousesByCompany", httpParam, 27);
        sendRequest("http://api.housing.example/apiv1/house/queryCompanyAgentList", httpParam, 28);
    }

    private void bindPlates(Map<String, Object> jsonMap) {
        // Expects "content" to be a map keyed "area1" to "area3".
        Map<String, Object> plateMap = (Map<String, Object>) jsonMap.get("content");
        // Reads keys area1 to area3, taking list "subN" from inside "areaN".
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> itemMap = (Map<String, Object>) plateMap.get("area" + i);
            // Areas that are missing or empty, or whose sub list is empty, are skipped.
            if (itemMap != null && itemMap.size() > 0) {
                List<Map<String, Object>> itemList = (List<Map<String, Object>>) itemMap.get("sub" + i);
                if (itemList != null && itemList.size() > 0) {
                    // Example: if area1 holds a two-entry sub1, area2 is absent and area3 holds
                    // sub3, plateItems gets the area1 map named "sub1", then the area3 map named
                    // "sub3".
                    addPlateItem(itemMap, "sub" + i);
                }
            }
        }

        // plateItems stays null when no area qualified.
        if (plateItems == null || plateItems.size() == 0) {
            plateTitle.setVisibility(View.GONE);
            plateRecycler.setVisibility(View.GONE);
        } else {
            plateTitle.setVisibility(View.VISIBLE);
            plateRecycler.setVisibility(View.VISIBLE);
            // The adapter is given the same list object that addPlateItem appends to.
            plateAdapter.setData(plateItems);
        }
    }

    /**
     * Writes "name" into the server's own map, recording which "subN" key holds that area's list.
     * Items accumulate across calls; the list is never cleared here.
     */
    private void addPlateItem(Map<String, Object> itemMap, String name) {
        if (plateItems == null) {
            plateItems = new ArrayList<>();
        }
        itemMap.put("name", name);
        plateItems.add(itemMap);
    }

    private void bindCounselors(Map<String, Object> jsonMap) {
        // Here "content" is read as a list of agent maps, not a map.
        List<Map<String, Object>> counselorList = (List<Map<String, Object>>) jsonMap.get("content");
        if (counselorList == null || counselorList.size() == 0) {
            counselorTitle.setVisibility(View.GONE);
            counselorRecycler.setVisibility(View.GONE);
        } else {
            counselorTitle.setVisibility(View.VISIBLE);
            counselorRecycler.setVisibility(View.VISIBLE);
            counselorAdapter.setData(counselorList);
            // measure(0, 0) is an unspecified measure spec, giving the shade image's natural width
            // before layout.
            shadeImage.measure(0, 0);
            // The measured natural width is passed on for the adapter's own use; the shade image
            // itself is not resized here.
            counselorAdapter.setShadeWidth(shadeImage.getMeasuredWidth());
        }
    }


    /**
     * Overrides onScrolled only to call super, so scrolling the agent list has no added effect.
     */
    RecyclerView.OnScrollListener counselorScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    protected void onDataLoaded(Map<String, Object> jsonMap, int type) {
        super.onDataLoaded(jsonMap, type);
        // Tags other than 27 or 28 match no case and do nothing beyond the base class handling.
        switch (type) {
            case 27: {
                bindPlates(jsonMap);
            }
            break;
            case 28: {
                bindCounselors(jsonMap);
            }
            break;
        }
    }
}
