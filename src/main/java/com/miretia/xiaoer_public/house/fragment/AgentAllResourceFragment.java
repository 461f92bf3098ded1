/*
 * Shows an agent's listings split into up to four house categories, each in its own child fragment
 * paged by a non-swiping pager. preLoadData starts four list requests. Each non-empty response
 * hands its data to the matching child fragment, records the category key in checkList and adds
 * its count to totalHouseNum, and the listener hears the total after four successes. When the view
 * is ready, initView turns checkList into slash-separated text tabs whose clicks restyle the tabs
 * and switch the pager, so the requests need to have finished before the view is created.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.adapter.BrokerShopsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentAllResourceFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.tab_title_text)
    TextView tabTitleText;
    @BindView(R.id.tab_title_layout)
    LinearLayout tabTitleLayout;
    @BindView(R.id.tab_layout)
    RelativeLayout tabLayout;
    @BindView(R.id.no_view_pager)
    NoScrollViewPager noViewPager;
    @BindView(R.id.broker_recommded_layout)
    LinearLayout recommdedLayout;
    @BindView(R.id.broker_appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toobar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Created eagerly so preLoadData and setAgencyInfo can feed them before this fragment has a
     * view; the same instances become the pager pages.
     */
    private ESFFragment esfFragment =new ESFFragment();
    private ZFFragment zfFragment= new ZFFragment();
    private SPFragment spFragment = new SPFragment();
    private XZLFragment xzlFragment = new XZLFragment();
    /**
     * Counts successful list responses; reaching four fires onDataLoadedListener.
     */
    private int checkCount =0;
    /**
     * Category keys that have listings, filled in the order responses arrive, then rewritten by
     * initView into fixed tab order so one index means the same tab, page and key.
     */
    private List<String> checkList = new ArrayList<>();
    private List<TextView> tabViewList = new ArrayList<>();
    private List<Fragment> packFragmentList= new ArrayList<>();
    /**
     * Pixel sizes read in initView; dip18 is both the first tab's left padding and the cap on the
     * computed tab padding.
     */
    private int dip18,dip19,dip10,dip11;
    /**
     * Width left for the tab row: screen width minus the bold title text and dip38.
     */
    private int titleLayoutWidth;
    private String agencyId; //经纪人编号
    private String houseType; //推荐房源类型
    /**
     * Sum of the numeric msg values from non-empty responses.
     */
    private int totalHouseNum = 0;
    private OnDataLoadedListener onDataLoadedListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_all_res,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView(){
        dip10=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip11=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_11);
        dip18=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip19=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_19);
        int dip38=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_38);
        // houseType from the activity intent picks the initially selected tab; null becomes empty,
        // which matches no key and falls back to the first tab.
        houseType = getActivity().getIntent().getStringExtra("houseType");
        if (houseType == null) {
            houseType = "";
        }
        float tabTitleWidth =tabTitleText.getPaint().measureText("TA发布的");
        titleLayoutWidth = (int) (Utils.getScreenWidth(getActivity()) - tabTitleWidth - dip38);
        tabTitleText.getPaint().setFakeBoldText(true);
        tabLayout.measure(0,0);
        //查找所有拥有房源的分类，最多4中，选择一个进入展示 取值 second common shops office
        List<String> list = new ArrayList<>();
        List<String> keyList = new ArrayList<>();
        // Categories are added in a fixed order, so tab titles, keys and child fragments line up
        // by index whatever order the responses came in.
        if(checkList.contains("second")){
            list.add("二手房");
            keyList.add("second");
            packFragmentList.add(esfFragment);
        }
        if(checkList.contains("common")){
            list.add("租房");
            keyList.add("common");
            packFragmentList.add(zfFragment);
        }
        if(checkList.contains("shops")){
            list.add("商铺");
            keyList.add("shops");
            packFragmentList.add(spFragment);

        }
        if(checkList.contains("office")){
            list.add("写字楼");
            keyList.add("office");
            packFragmentList.add(xzlFragment);

        }
        BrokerShopsAdapter adapter = new BrokerShopsAdapter(getChildFragmentManager(),packFragmentList);
        // Keeps every category page alive so switching tabs does not recreate them.
        noViewPager.setOffscreenPageLimit(list.size());
        noViewPager.setAdapter(adapter);
        // checkList is replaced by keyList, which holds the same keys reordered to match the tabs.
        checkList.clear();
        checkList.addAll(keyList);
        createTabView(list);
        // With no categories no tab is created and nothing is selected; otherwise clicking the
        // chosen tab runs tabClick to style it and show its page.
        if (tabViewList.size() > 0) {
            int index=checkList.indexOf(houseType);
            tabViewList.get(index!=-1?index:0).performClick();
        }
    }

    //根据传入的经纪人id获取经纪人在售房子，做类型筛选
    public void preLoadData(Context context,String agencyId,OnDataLoadedListener onDataLoadedListener) {
        // The listener is stored before the requests start so every response can reach it.
        this.agencyId = agencyId;
        this.onDataLoadedListener=onDataLoadedListener;
        checkHouseData(context);
    }
    //用来设置经纪人信息，包括静态卡片的信息
    public void setAgencyInfo(Map<String,Object> map){
        // Copied into a HashMap so it can go into the Bundle as a Serializable; one Bundle is
        // shared by the three fragments given it.
        Map<String,Object> tempMap = new HashMap<>();
        tempMap.putAll(map);
        Bundle args = new Bundle();
        args.putSerializable("remmand",(HashMap)tempMap);
        esfFragment.setArguments(args);
        zfFragment.setArguments(args);
        spFragment.setArguments(args);

    }
    //检测房源数据
    private void checkHouseData(Context context) {
        // Without an agent id no request is sent, so checkCount never reaches four and the
        // listener is never called.
        if (TextUtils.isEmpty(agencyId)) {
            return;
        }
        // One parameter map, asking for the first page of 15, is reused for all four requests; the
        // last argument is the key recorded for that category.
        Map<String, Object> map = new HashMap<>();
        map.put("agencyId", agencyId);
        map.put("auction", "1");
        map.put("page",1);
        map.put("pageSize",15);
        getHouseListData(context, "https://api.listing-service.example/apiv1/house/viewHouses", map, "second");
        getHouseListData(context, "https://api.listing-service.example/apiv1/house/viewRentHouseList", map, "common");
        getHouseListData(context, "https://api.listing-service.example/apiv1/house/viewShops", map, "shops");
        getHouseListData(context, "https://api.listing-service.example/apiv1/house/viewOffices", map, "office");
    }
    private void getHouseListData(Context context,String url,  Map<String, Object> map, String type){
        Log.e("TAG","22222222222");
        RequestHelper.readDataFromUrl(context, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // A missing or empty content list means nothing in this category, so no tab is
                // made for it, though the response still counts toward the four.
                List<Map<String, Object>> contentList = (List<Map<String, Object>>) result.get("content");
                if (contentList != null && contentList.size() > 0) {
                    checkList.add(type);
                    switch (type){
                        case "second":
                            esfFragment.getData(result,agencyId);
                            break;
                        case "common":
                            zfFragment.getData(result,agencyId);
                            break;
                        case "shops":
                            spFragment.getData(result,agencyId);
                            break;
                        case "office":
                            xzlFragment.getData(result,agencyId);
                            break;
                    }
                    try {
                        // msg is read as the category's count; a null or non-numeric value throws
                        // NumberFormatException and is skipped, leaving the total unchanged.
                        Integer num =Integer.valueOf((String) result.get("msg"));
                        totalHouseNum+=num;
                    }catch (NumberFormatException E){
                    }
                }
                // Only successes count; onLoad gets the running total on the fourth, e.g. counts
                // 3, 0, 2 and 0 give 5.
                checkCount ++;
                if(4<=checkCount){
                    if(onDataLoadedListener!=null){
                        onDataLoadedListener.onLoad(totalHouseNum);
                    }

                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }
    //返回当前housenum
    public int getTotalHouseNum(){
        return totalHouseNum;
    }
    public interface OnDataLoadedListener {
        void onLoad(int housenum);
    }


    /**
     * Builds one TextView per title in tabTitleLayout and fills tabViewList, spreading the tabs
     * across titleLayoutWidth with one shared horizontal padding.
     */
    private void createTabView(List<String> titledata) {
        StringBuffer sb = new StringBuffer();
        int maxlength = 0;
        for (int i = 0; i < titledata.size(); i ++) {
            sb.append(titledata.get(i));
            if (titledata.get(i).length() > maxlength) maxlength = titledata.get(i).length();
        }
        if (titledata.size() >= 5) {
            sb.delete(sb.length() -2, sb.length());
        }
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.getPaint().setFakeBoldText(true);
        // length1 is the width of the longest title in the selected style, bold 14dip, measured
        // with placeholder characters of the same count (2 or 3); length2 is one 12dip character.
        float length1 = textView.getPaint().measureText(3 == maxlength ? "测试测" : "测试");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.getPaint().setFakeBoldText(false);
        float length2 = textView.getPaint().measureText("测");
        // The width left after the longest title and every other character, each slash counted as
        // one character, is shared among the gaps. It is halved because each gap gets padding on
        // both sides. Example: titles of 3 and 2 characters give sb length 5, so 5 − 3 + 2 − 1 = 3
        // characters; with titleLayoutWidth 600, length1 126 and length2 36, pad = (600 − 126 −
        // 108) − 1 = 365, then 182, then capped to dip18.
        int pad = (int) (((titleLayoutWidth - length1 - (sb.length() - maxlength + titledata.size() - 1) * length2) / (titledata.size() - 1)) - 1);
        pad = pad / 2;
        if (pad > dip18) pad = dip18;
        tabViewList.clear();
        for (int i = 0; i < titledata.size(); i ++) {
            // The first tab gets dip18 on the left and no slash; the last gets no right padding;
            // each tab after the first is preceded by a slash.
            if (i == 0) {
                tabViewList.add(createTabText(tabTitleLayout, titledata.get(i), dip18, pad, 0));
            } else if (i == titledata.size() - 1) {
                tabViewList.add(createTabText(tabTitleLayout, titledata.get(i), pad, 0, 1));
            } else {
                tabViewList.add(createTabText(tabTitleLayout, titledata.get(i), pad, pad, 1));
            }
        }
    }

    private TextView createTabText(LinearLayout linearLayout, String title, int paddingleft, int paddingright, int splitwith) {
        // splitwith 1 adds a light grey slash view before the tab.
        if (1 == splitwith) {
            TextView split = new TextView(getContext());
            split.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            split.setTextColor(0xffe8e8e8);
            split.setText("/");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.addView(split, layoutParams);
        }
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(0xff000000);
        textView.setText(title);
        textView.setPadding(paddingleft, 0, paddingright, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Each tab gets a generated id and this fragment as click listener, so onClick routes it
        // to tabClick.
        textView.setId(ToolHelper.generateViewId());
        textView.setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.addView(textView, layoutParams);
        return textView;
    }

    private void tabClick(View view) {
        // Finds the clicked view's position in tabViewList; a view that is not a tab leaves index
        // at -1 and nothing changes.
        int index = -1;
        for (int i = 0; i < tabViewList.size(); i ++) {
            if (view.equals(tabViewList.get(i))) {
                index = i;
                break;
            }
        }
        if (-1 != index) {
            for (int i = 0; i < tabViewList.size(); i ++) {
                TextView tabText = tabViewList.get(i);
                if (index == i) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    tabText.getPaint().setFakeBoldText(true);
                    tabText.setTextColor(0xffff6f28);
                } else {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tabText.getPaint().setFakeBoldText(false);
                    tabText.setTextColor(0xff000000);
                }
            }
            // The same index selects the key in the reordered checkList and the pager page, which
            // is shown without scroll animation.
            houseType = checkList.get(index);
            noViewPager.setCurrentItem(index,false);
        }
    }

    @Override
    public void onClick(View view) {
        tabClick(view);
    }
}
