/*
 * Builds the house price market page entirely in code and fills its sections from one network
 * request. onCreate loads pixel sizes and builds a title bar, a divider and a RecyclerView backed
 * by a MultiTypeAdapter. showView then fills the shared list with a search box view and five
 * FragmentData entries that the adapter hosts as fragments. Each onResume requests the price index
 * again, writes parts of the response into those entries' arguments and refreshes the adapter. A
 * scroll listener fades a second search box into the title bar as the in-list search box scrolls
 * away, and both boxes open the same search screen.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.house.secondhand.ViewItemBinder;
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity;
import com.miretia.xiaoer_public.function_package.tool.FragmentData;
import com.miretia.xiaoer_public.function_package.tool.FragmentItemViewBinder;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 房价市场行情
 */

public class PriceOfHouseMarkActivity extends SupperFragmentActivity implements View.OnClickListener {
    private ImageView backImage;// 返回图片
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The same list instance is wrapped by multiTypeAdapter, so items are added here directly and
     * the adapter must be notified afterwards. Position 0 holds the search view, and the scroll
     * listener relies on that.
     */
    private List<Object> data;
    private RecyclerView multiTypeView;
    private LinearLayout searchLayout;
    /**
     * Title bar search box; it starts fully transparent, and after that only scrollListener
     * changes its alpha and enabled state.
     */
    private LinearLayout titleSearchLayout;

    /**
     * Pixel sizes read once in initData; createView, the title bar and the scroll listener use
     * them, so initData must run first.
     */
    private int dip6;
    private int dip12;
    private int dip15;
    private int dip16;
    private int dip18;
    private int dip20;
    private int dip27;
    private int dip35;
    private int dip36;
    private int dip42;
    private int dip46;
    private int dip65;

    /**
     * Kept as fields so onResume can put response data into the same entries that showView placed
     * in the list.
     */
    private FragmentData chartData;
    private FragmentData assessData;
    private FragmentData mapData;
    private FragmentData regionData;
    private FragmentData recommendData;
    private String price;

    public PriceOfHouseMarkActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: createView needs the dip values from initData, and showView adds to data
        // and notifies the adapter, both of which createView creates.
        initData();
        View view = createView();
        setContentView(view);
        showView();
    }

    private void initData() {
        hideSupperTitleView();
        dip6 = (int) getResources().getDimension(R.dimen.dip_6);
        dip12 = (int) getResources().getDimension(R.dimen.dip_12);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip27 = (int) getResources().getDimension(R.dimen.dip_27);
        dip35 = (int) getResources().getDimension(R.dimen.dip_35);
        dip36 = (int) getResources().getDimension(R.dimen.dip_36);
        dip42 = (int) getResources().getDimension(R.dimen.dip_42);
        dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        this.dip65 = (int) getResources().getDimension(R.dimen.dip_65);
    }

    private View createView() {
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setBackgroundColor(0xffffffff);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setFocusable(true);
        mainLayout.setFocusableInTouchMode(true);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        createTitleView(mainLayout);

        View lineView = new View(this);
        lineView.setBackgroundColor(0xffe0e0e0);
        // The height is 1 raw pixel rather than a dimension resource, so the divider stays one
        // pixel thick on every density.
        mainLayout.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        multiTypeView = new RecyclerView(this);
        multiTypeView.setLayoutManager(new LinearLayoutManager(this));
        // Matching the parent height gives the list all the space left under the title bar and
        // divider, so the list scrolls on its own.
        LinearLayout.LayoutParams multiTypeViewP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.addView(multiTypeView, multiTypeViewP);

        data = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(data);
        // FragmentData items are shown as fragments through the activity's support fragment
        // manager; plain View items, such as the search box, go through ViewItemBinder.
        multiTypeAdapter.register(FragmentData.class, new FragmentItemViewBinder(getSupportFragmentManager()));
        multiTypeAdapter.register(View.class, new ViewItemBinder());
        multiTypeView.setAdapter(multiTypeAdapter);
        multiTypeView.addOnScrollListener(scrollListener);
        return mainLayout;
    }

    private void createTitleView(LinearLayout mainLayout) {
        //标题
        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setBackgroundColor(0xffffffff);
        mainLayout.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip46));

        //返回
        backImage = new ImageView(this);
        backImage.setImageResource(R.drawable.supper_gray_back_img);
        backImage.setId(ToolHelper.generateViewId());
        backImage.setOnClickListener(this);
        backImage.setPadding(dip20, 0, dip15, 0);
        RelativeLayout.LayoutParams backImageP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLayout.addView(backImage, backImageP);

        //标题
        TextView titleText = new TextView(this);
        titleText.setMaxEms(12);
        titleText.setMaxLines(1);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleText.setTextColor(0xff333333);
        titleText.setText("房价市场行情");
        RelativeLayout.LayoutParams titleTextP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTextP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleLayout.addView(titleText, titleTextP);

        //标题栏搜索框
        titleSearchLayout = new LinearLayout(this);
        titleSearchLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleSearchLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidf4f5f7);
        titleSearchLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleSearchLayout.setOnClickListener(this);
        titleSearchLayout.setAlpha(0f);
        RelativeLayout.LayoutParams tsP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip36);
        // Equal side margins keep the box centered in the title bar and clear of the back image on
        // the left.
        tsP.rightMargin = dip42;
        tsP.leftMargin = dip42;
        tsP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        titleLayout.addView(titleSearchLayout, tsP);

        //搜索图标
        ImageView tsiView = new ImageView(this);
        tsiView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_public_img_ss);
        tsiView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams tsiViewP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tsiViewP.leftMargin = dip12;
        tsiViewP.rightMargin = dip6;
        titleSearchLayout.addView(tsiView, tsiViewP);

        //标题栏搜索文本
        TextView tstView = new TextView(this);
        tstView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tstView.setTextColor(0xff999999);
        tstView.setText("请输入小区名称");
        LinearLayout.LayoutParams tstViewP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleSearchLayout.addView(tstView, tstViewP);
    }


    /**
     * Builds the search box shown as the first list item. It uses the same background, icon and
     * hint as the title bar box, and clicks on either box go to onClick.
     */
    private View createSearchView() {
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundColor(0xffffffff);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //搜索框
        searchLayout = new LinearLayout(this);
        searchLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidf4f5f7);
        searchLayout.setGravity(Gravity.CENTER_VERTICAL);
        searchLayout.setOnClickListener(this);
        LinearLayout.LayoutParams slP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip36);
        slP.setMargins(dip18, dip15, dip18, dip15);
        mainLayout.addView(searchLayout, slP);
        //搜索图标
        ImageView siView = new ImageView(this);
        siView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_public_img_ss);
        siView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams siViewP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        siViewP.leftMargin = dip12;
        siViewP.rightMargin = dip6;
        searchLayout.addView(siView, siViewP);

        //搜索文本
        TextView stView = new TextView(this);
        stView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        stView.setTextColor(0xff999999);
        stView.setText("请输入小区名称");
        LinearLayout.LayoutParams stViewP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchLayout.addView(stView, stViewP);

        return mainLayout;
    }

    /**
     * The order of adds is the order on screen. The search view must stay first, because the
     * scroll listener measures scroll progress from position 0. The fragment entries start without
     * data, and onResume fills their arguments later.
     */
    private void showView() {
        // 搜索view
        data.add(createSearchView());

        // 市场行情
        chartData = new FragmentData(PriceOfHouseChartFragment.class, "PriceOfHouseChartFragment");
        data.add(chartData);

        // 评估
        assessData = new FragmentData(HouseAssessFragment.class, "HouseAssessFragment");
        data.add(assessData);

        // 地图
        mapData = new FragmentData(MapFragment.class, "MapFragment");
        data.add(mapData);

        // 区域排行榜
        regionData = new FragmentData(PriceOfHouseListFragment.class, "PriceOfHouseListFragment_region");
        regionData.putString("titleContent", "区域价格排名");
        regionData.putString("listType", "region");
        data.add(regionData);

        // 热门推荐
        recommendData = new FragmentData(PriceOfHouseListFragment.class, "PriceOfHouseListFragment_recommend");
        recommendData.putString("titleContent", "热门推荐");
        recommendData.putString("listType", "recommend");
        data.add(recommendData);

        multiTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // The clicked view is compared with the stored fields, and a click on either search box
        // starts the same search.
        if (view.equals(backImage)) {
            finish();
        } else if (view.equals(searchLayout) || view.equals(titleSearchLayout)) {
            Intent intent = new Intent(PriceOfHouseMarkActivity.this, SearchHouseActivity.class);
            intent.putExtra("key", "5");
            intent.putExtra("houseTypes", "5");
            intent.putExtra("plot", "1");
            intent.putExtra("type", 13);
            startActivityForResult(intent, 0);
            // The two zero arguments turn off the transition animation when the search screen
            // opens.
            overridePendingTransition(0, 0);
        }
    }


    /**
     * Fades the title bar search box in as the in-list search box scrolls out, and enables it only
     * once it is at least half opaque.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) multiTypeView.getLayoutManager();
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Any first visible position past 0 means the search view is off screen, so the title
            // box is made fully opaque and clickable.
            if (firstItemPosition > 0) {
                titleSearchLayout.setAlpha(1f);
                titleSearchLayout.setEnabled(true);
                return;
            }
            View firstItemView = linearLayoutManager.findViewByPosition(firstItemPosition);
            if (firstItemView != null) {
                // The rate is the number of pixels scrolled past the top of item 0, divided by
                // dip65. If dip65 is 130 px and the item's top is -65, the rate is 0.5 and the box
                // is enabled at half opacity; at top 0 the rate is 0 and the box stays invisible.
                float rate = (float) (-firstItemView.getTop()) / dip65;
                // Below 0.5 the box is disabled, so a faint box does not start a search when
                // tapped.
                if (0.5f > rate) {
                    titleSearchLayout.setEnabled(false);
                } else {
                    titleSearchLayout.setEnabled(true);
                }
                titleSearchLayout.setAlpha(rate);
            }
        }
    };

    @Override
    protected void onResume() {
        // Runs on every return to this page, so the data is reloaded each time instead of once in
        // onCreate.
        super.onResume();

        SPUtils.removeSPCacheData(this, "historyTab");
        String historyTab = (String) SPUtils.get(this, "historyTab", "historyTab", "");
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("historyTab", historyTab);
        User loginUser = UserHelper.getLoginUser(this);
        // The session id is sent only for a logged-in user; otherwise just historyTab is sent.
        if (loginUser != null) {
            parameterMap.put("sessionId", loginUser.sessionId);
        }

        String requestUrl = "https://api.example/apiv1/other/analyzeMobilePriceIndex";
        RequestHelper.readDataFromUrl(this, parameterMap, requestUrl, new RequestHelper.RequestCallback() {
            @Override
            public void doFail(int callbackCode) {

            }

            @Override
            public void doSuccess(Map<String, Object> map) {
                // 行情图表
                HashMap<String, Object> chartDataMap = new HashMap<>();
                chartDataMap.putAll(map);
                // The response must contain a content map; without one, the content.get call below
                // throws.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                chartData.putSerializable("data", chartDataMap);

                // 价格评估
                ArrayList<Map<String, Object>> calresultData = (ArrayList<Map<String, Object>>) content.get("calresult");
                // These keys must match the ones the fragments read; the list fragment reads
                // regionsData and pushSubsData.
                assessData.putSerializable("calresultData", calresultData);

                // 区域排行榜
                ArrayList<Map<String, Object>> regionsData = (ArrayList<Map<String, Object>>) content.get("regions");
                regionData.putSerializable("regionsData", regionsData);

                // 热门推荐
                ArrayList<Map<String, Object>> pushSubsData = (ArrayList<Map<String, Object>>) content.get("pushSubs");
                recommendData.putSerializable("pushSubsData", pushSubsData);

                // 地图
                mapData.putSerializable("data", chartDataMap);

                if (multiTypeAdapter != null) {
                    // Rebinds every list item after their arguments have changed.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
