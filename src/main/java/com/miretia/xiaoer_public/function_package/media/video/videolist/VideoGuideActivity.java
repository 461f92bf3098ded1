/*
 * Builds a scrollable row of video-type tabs from a server list and swaps the fragment shown below
 * it as tabs are clicked. onCreate finds the views, reads pixel sizes, sets up the search box and
 * the home fragment, then requests the type list; its success callback feeds addTab, which creates
 * one tab for the home page plus one per type, each type with its own VideoOtherPageFragment. The
 * lists tabId, textList and views stay in step with the tab order, so index 0 is home and index
 * i+1 is mapList entry i. Clicking a tab restyles the row and shows its fragment, and the static
 * showTab lets other screens select a tab through the live instance.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ObtainAllMessageClickListener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.search.typesearch.SearchBaseActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 找房-视频-顶部导航栏
 */
public class VideoGuideActivity extends SupperFragmentActivity implements View.OnClickListener, ObtainAllMessageClickListener {
    private AtomicInteger sNextGeneratedId;
    /**
     * Video types from the server's content list; entry i pairs with tab i+1 and with
     * pageFragments[i], and the same list is handed to fragments through obtain().
     */
    private List<Map<String, Object>> mapList;
    /**
     * Generated view id of each tab label, in the same order as textList, so a clicked view's id
     * can be turned back into a tab index.
     */
    private List<Integer> tabId = new ArrayList<>();
    private List<TextView> textList = new ArrayList<>();
    /**
     * Underline under each tab; only the selected tab's underline is visible.
     */
    private List<View> views = new ArrayList<>();
    private HorizontalScrollView tabScroll;                                                 //tab的滑动选项
    private VideoOtherPageFragment[] pageFragments;                                             //其他导航栏的fragment
    private VideoHomePageFragment pageFragment;                                                 //首页fragment
    private Fragment showFragment;                                                          //显示的fragment
    /**
     * Set in initData and cleared in onDestroy only while it still points to this instance, so a
     * newer instance is not wiped and showTab does nothing when no instance is alive.
     */
    private static VideoGuideActivity guideActivity;                                        //静态的当前类
    private int dip2, dip4, dip15, dip23, dip50;                                            //像素
    private LinearLayout navigater;

    /**
     * 显示视频的tab
     *
     * @param position 显示视频第几个位置的tab页
     */
    public static void showTab(int position, String id) {
        // textList holds the home tab plus one per type, so position+1 < size means position is a
        // valid mapList index: with three types the size is 4 and positions 0 to 2 pass. Calls
        // before the tabs are built are ignored.
        if ((null != guideActivity) && (position + 1 < guideActivity.textList.size())) {         //如果当前类不是空，并且视频的条目
            /*position + 1是因为，显示的页面有首页，首页的position=0,根据position索引是所在listView页面*/
            int checkPage = guideActivity.checkPage(position, id);
            // checkPage gives a child index of navigater, which matches textList because
            // addNavTitle adds each tab cell to both in the same order.
            View view = guideActivity.navigater.getChildAt(checkPage);
            // The tab's x position inside the tab bar, minus one tab gap (dip23), is used as the scroll
            // target.
            guideActivity.tabScroll.smoothScrollTo(view.getLeft() - guideActivity.dip23, 0);
            // The click runs clickText, restyling the tabs and showing the matching fragment
            // exactly as a tap would.
            guideActivity.textList.get(guideActivity.checkPage(position, id)).performClick();
        }
    }

    /**
     * 检测对应视频的显示页面
     *
     * @param position 首页中视频的位置,首页中可能少一个视屏类型
     * @param id       视频页面的id
     * @return 返回在滚动tab上的位置
     */
    private int checkPage(int position, String id) {
        if (TextUtils.isEmpty(id)) {
            throw new RuntimeException("视频类型的id不能为空");
        }
        // Fast path: the entry at the given position usually has this id. The home list can skip a
        // type, so positions can shift; with types A, B, C and home rows A, C, row 1 is C while
        // mapList[1] is B, so the loop finds C at index 2 and returns 3. The +1 skips the home
        // tab.
        if (id.equals(mapList.get(position).get("id"))) {
            return position + 1;
        } else {
            for (int i = 0; i < mapList.size(); i++) {
                if (id.equals(mapList.get(i).get("id"))) {
                    return i + 1;
                }
            }
        }
        // No type has this id, so the caller gets an unchecked exception instead of a wrong tab.
        throw new RuntimeException("在视频的tab栏中找不到对应的id");
    }

    /*重写的初始化页面*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_video);
        // Order matters: the views must be found before initData touches the search box, and the
        // callback started by getData adds tabs to navigater.
        initView();                                                                                 //初始化view
        initData();                                                                                 //初始数据
        getData();                                                                                  //获取数据
    }

    @Override
    protected void onDestroy() {
        if (guideActivity == this) {
            guideActivity = null;
        }
        super.onDestroy();
    }

    /*初始化布局框架*/
    private void initView() {
        tabScroll = findViewById(R.id.tab_scroll_view);
        navigater = findViewById(R.id.buy_guide_navigater);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip23 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_23);
        dip50 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);
        sNextGeneratedId = new AtomicInteger(1);
        guideActivity = this;
        // The activity itself is passed in; onClick handles the search field's id.
        sySearchBox(com.netease.nim.demo.R.string.video_title_search, false, true, this);
        pageFragment = new VideoHomePageFragment();
        // The home fragment reads mapList through obtain() on this listener, so it has to be set
        // before that fragment is attached.
        pageFragment.setClickListener(this);                                                        /*页面间切换时的监听*/
        // The cast requires the inherited search box to sit in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) supper_search_box_ll.getLayoutParams();
        params.rightMargin = dip15;
        supper_search_box_ll.setLayoutParams(params);
    }

    /**
     * 获取页面数据
     */
    private void getData() {
        String url = "https://ltapi.house-portal.example/apiv1/news/videoTypeFilter";
        // Type 1 sends the response to addTab.
        httpData(url, null, 1);
    }

    /**
     * 添加标题
     *
     * @param map    每个标题tab页面相应数据内容
     * @param isLast 是否是最后一个标题
     */
    private void addNavTitle(Map<String, Object> map, boolean isLast) {
//        标题名称       标题id
        String name = (String) map.get("name");
        String id = (String) map.get("id");

//        添加标题
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // Each tab is a cell of wrap-content width and dip50 height inside the horizontal
        // navigater.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip50);

//        给布局添加右margin
        if (!isLast) {
            // A dip23 gap follows each tab; the last one gets none so the row ends flush.
            llParams.rightMargin = dip23;
        } else {
            llParams.rightMargin = 0;
        }
        relativeLayout.setLayoutParams(llParams);
//        给标题上文本信息
        TextView textView = new TextView(this);
//        填入名称
        textView.setText(name);
//        填入id
        textView.setTag(id);
//        设置标题字体大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
//        设置标题颜色
        textView.setTextColor(Color.parseColor("#545454"));
//        垂直居中显示
        textView.setGravity(Gravity.CENTER_VERTICAL);
//        生成标题的id
        int i1 = View.generateViewId();
        // The generated id lets clickText map the clicked view back to its index through tabId.
        textView.setId(i1);
//        把id使用ArrayList存储
        tabId.add(i1);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relativeLayout.addView(textView, rlParams);
//        把标题控件使用ArrayList存储
        textList.add(textView);

//        标题下面的横线
        View view = new View(this);
        // Underline of dip15 by dip2, dip4 above the cell bottom and centred; it starts visible
        // until the first clickText hides all but the selected one.
        view.setBackgroundResource(R.drawable.page_xf_detail_qq_img_bg);
        RelativeLayout.LayoutParams vParams = new RelativeLayout.LayoutParams(dip15, dip2);
        vParams.bottomMargin = dip4;
        vParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        vParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relativeLayout.addView(view, vParams);
        views.add(view);
        // Label clicks reach the default branch of onClick and then clickText.
        textView.setOnClickListener(this);
        navigater.addView(relativeLayout);
    }

    private void addTab(Map<String, Object> data) {
        // The three lists are rebuilt together so their indexes stay aligned.
        tabId.clear();
        textList.clear();
        views.clear();
        // The home tab comes first with an empty id; checkPage rejects empty ids, so showTab never
        // targets it.
        Map<String, Object> homeMap = new HashMap<>();
        homeMap.put("id", "");
        homeMap.put("name", getString(R.string.video_home_page));
        addNavTitle(homeMap, false);
        // Unchecked cast; each entry is expected to carry name and id strings.
        mapList = (List<Map<String, Object>>) data.get("content");
        // The fragments are created before the tabs, so pageFragments[i] exists for tab i+1 as
        // soon as it can be clicked.
        createOtherFragment(mapList.size());
        for (int i = 0; i < mapList.size(); i++) {
            if (i == mapList.size() - 1) {
                addNavTitle(mapList.get(i), true);
            } else {
                addNavTitle(mapList.get(i), false);
            }
        }
        // Selecting home here commits the transaction that attaches the home fragment; mapList is
        // already set, so its obtain() call can read the types.
        textList.get(0).performClick();
    }

    /**
     * 初始化Fragment
     */
    private void createOtherFragment(int size) {
        pageFragments = new VideoOtherPageFragment[size];
        for (int i = 0; i < pageFragments.length; i++) {
            pageFragments[i] = new VideoOtherPageFragment();
        }
    }

    /**
     * 数据请求等操作
     */
    private void httpData(String url, Map<String, Object> params, int type) {
        RequestHelper.readDataFromUrl(this, params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // Only type 1 is sent from this class.
                if (type == 1) {                                                        //tab数据
                    addTab(data);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    /**
     * 导航栏的点击
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supper_search_box_et:
                Intent intent = new Intent(this, SearchBaseActivity.class);
                intent.putExtra("searchType", 1000);
                startActivity(intent);
                break;
            // Any other id is treated as a tab label.
            default:
                clickText(v.getId());
                break;
        }
    }

    /**
     * 单视频标签tab的显示变化
     *
     * @param id tab标签的id
     */
    private void clickText(int id) {
        // position stays 0 when the id matches no tab, so the home tab is chosen in that case.
        int position = 0;
        // Every tab is reset to 14dip grey, not bold, underline gone; afterwards only the chosen
        // one is set to 15dip, bold and black with its underline shown.
        for (int i = 0; i < textList.size(); i++) {
            textList.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textList.get(i).setTextColor(Color.parseColor("#545454"));
            textList.get(i).getPaint().setFakeBoldText(false);
            views.get(i).setVisibility(View.GONE);
            if (id == tabId.get(i)) {
                position = i;
            }
        }
        textList.get(position).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textList.get(position).setTextColor(Color.parseColor("#000000"));
        textList.get(position).getPaint().setFakeBoldText(true);
        views.get(position).setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tab i above 0 maps to pageFragments[i-1] and mapList[i-1]; tab 2, for example, shows the
        // second type's fragment and passes that type's id. Home reloads its data on each
        // selection.
        if (position != 0) {
            showFragment(transaction, pageFragments[position - 1]);
            pageFragments[position - 1].showFragment((String) mapList.get(position - 1).get("id"));
        } else {
            showFragment(transaction, pageFragment);
            pageFragment.getData();
        }
        transaction.commit();
    }

    /**
     * 相应的fragment的添加和显示操作
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        // A fragment is added to video_frame once and afterwards only hidden and shown, so it
        // keeps its views between tab switches.
        if (!fragment.isAdded()) {
            transaction.add(R.id.video_frame, fragment);
        }
        if (null != showFragment) {
            // Selecting the current fragment again leaves the transaction with at most the first
            // add.
            if (showFragment.equals(fragment)) {
                return;
            }
            transaction.hide(showFragment);
        }
        showFragment = fragment;
        transaction.show(fragment);
    }

    /**
     * 单视频TAB的id自定义，循环生成1到0x00FFFFFF之间的id
     */
    private int generateViewId() {
        for (;;) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * 向各个Fragment提供视频类型的tab数据
     */
    @Override
    public Object obtain() {
        // Returns the activity's list itself, or null before the type list has loaded.
        return mapList;
    }
}
