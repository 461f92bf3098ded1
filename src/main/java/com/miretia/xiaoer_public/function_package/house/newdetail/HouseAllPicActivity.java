/*
 * Shows a house's pictures as a vertical list of groups under a horizontal strip of tabs, with one
 * tab per group, and keeps the two in step in both directions. Tapping a tab highlights it, pauses
 * list-to-tab syncing and scrolls the list so that group sits at the top. Scrolling the list by
 * hand selects the tab of the topmost visible item. The group data and the starting tab come from
 * the launching intent. The shared flags selectedTab, suppressScrollSync, layoutReady and
 * pendingScroll coordinate the click handler, the scroll listener and the one-shot layout
 * listener, and the first list scroll waits for the first global layout.
 */
package com.miretia.xiaoer_public.function_package.house.newdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tab index, its tabLayouts index, its picData index and its list position all refer to the same
 * group, because tabs are added in data order.
 */
public class HouseAllPicActivity extends SupperFragmentActivity implements View.OnClickListener {

    // 标签容器
    private LinearLayout tabContainer;
    // 标签滚动view
    private HorizontalScrollView tabScroll;
    // 图片列表
    private RecyclerView picList;
    // 每个标签的布局集合
    private List<RelativeLayout> tabLayouts = new ArrayList<>();
    // 列表滚动时，是否暂停同步标签状态标志
    private boolean suppressScrollSync = false;
    // 标签指示图标底部间距
    private int indicatorMargin;
    // 默认选中标签
    private int selectedTab = 0;
    // 标签间距
    private int tabSpacing;
    // 列表滚动停止后，需要继续调到的对应position
    private int pendingPosition;
    // 是否有待继续的列表滚动
    private boolean pendingScroll;
    // 图片数据
    private ArrayList<Map<String, Object>> picData;
    // 图片列表布局完成标记
    private boolean layoutReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("全部图片");
        setContentView(R.layout.activity_pic_all_house);
        // initViews must run before setupPicList uses the views, and initData must run before it
        // too, because addTab reads tabSpacing and the initial scroll reads selectedTab.
        initViews();
        initData();
        setupPicList();
    }

    private void initViews() {
        tabScroll = findViewById(R.id.pic_tab_scroll);
        tabContainer = findViewById(R.id.all_pic_tab);
        picList = findViewById(R.id.all_pic_rl);
    }

    private void initData() {
        indicatorMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        tabSpacing = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_23);
        Intent intent = getIntent();
        selectedTab = intent.getIntExtra("selectTab", 0);
        picData = (ArrayList<Map<String, Object>>) intent.getSerializableExtra("picData");
    }

    private void setupPicList() {
        // With null or empty data, no tabs, adapter or listeners are installed and the screen
        // stays empty.
        if(picData != null && picData.size() != 0) {
            for (int i=0; i<picData.size(); i++) {
                // Each map must hold a "name" entry, and its text becomes the tab title.
                String name = picData.get(i).get("name").toString();
                // Only the last tab gets no right margin, so three groups give two tabSpacing
                // gaps.
                if (i == picData.size() - 1) {
                    this.addTab(name, true);
                } else {
                    this.addTab(name, false);
                }
            }
            picList.setLayoutManager(new LinearLayoutManager(this));
            // Caching as many item views as there are groups keeps views that scroll off screen
            // instead of rebinding them.
            picList.setItemViewCacheSize(picData.size());
            picList.addOnScrollListener(this.scrollListener);
            HouseAllPicAdapter mAdapter = new HouseAllPicAdapter(this, picData);
            mAdapter.setIntent(getIntent());
            picList.setAdapter(mAdapter);
            // 列表布局完成后滚动到选中位置
            this.picList.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            // forceUpdate is required because selectedTab already equals the requested index, so
            // the early return would otherwise skip the highlight. highlightAll hides the
            // indicators that every new tab shows by default. The list itself is scrolled later,
            // in layoutListener.
            this.selectTabAndScroll(this.selectedTab, true, true);
        }
    }

    // 标签点击事件
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each tab's id was generated in addTab, so the tapped view's id maps back to its index.
        this.selectTabById(i);
    }

    // 图片列表滚动监听
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滚动停止
            if (newState == 0){
                suppressScrollSync = false;
                if (pendingScroll) {
                    pendingScroll = false;
                    // This is the second pass for a target below the attached rows: the first
                    // smoothScrollToPosition only brought it on screen, and now scrollPicTo takes
                    // its middle branch and moves the item's top to the top of the list.
                    scrollPicTo(picList, pendingPosition);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view.getLayoutManager();
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            // Scroll events are ignored during tap-driven scrolls and before the first layout, so
            // the initial jump cannot change selectedTab.
            if (!suppressScrollSync && layoutReady) {
                selectTab(position, true);
            }
        }
    };

    // 图片列表布局完成后回调
    ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed on its first call so it runs only once. The API
                    // check only chooses between the current method name and the older one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        picList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        picList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    layoutReady = true;
                    // Scrolls to the tab taken from the intent, which setupPicList has already
                    // highlighted.
                    scrollPicTo(picList, selectedTab);
                }
            };

    // 添加一个标签
    private void addTab(String title, boolean isLast) {
        // 标签容器
        RelativeLayout tabLayout = new RelativeLayout(this);
        tabLayout.setId(ToolHelper.generateViewId());
        tabLayout.setOnClickListener(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // 间距最后一个不要
        if (!isLast) params.rightMargin = tabSpacing;
        // The tab is appended to tabLayouts in the same order it is added to the strip.
        tabContainer.addView(tabLayout, params);
        tabLayouts.add(tabLayout);
        // 标签文字
        TextView textView = new TextView(this);
        textView.setTextSize(14f);
        textView.setTextColor(Color.parseColor("#545454"));
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The TextView must be child 0 and the ImageView child 1, because setTabHighlighted reads
        // the children by those indexes.
        tabLayout.addView(textView, params1);
        // 标签指示
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.page_detail_img_qh);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params2.bottomMargin = indicatorMargin;
        // The indicator stays visible until setTabHighlighted hides it.
        tabLayout.addView(imageView, params2);
    }

    // 根据标签控件id，选中对应的view和控件
    private void selectTabById(int tabId) {
        // 所有标签置为默认
        int position = -1;
        // Tabs before the tapped one are always reset. If the tapped tab is already selected, then
        // from that index on position equals selectedTab, so that tab and the ones after it are
        // left as they are; selectTab would return early and would not re-highlight it.
        for (int i = 0; i < tabLayouts.size(); i++) {
            if (tabLayouts.get(i).getId() == tabId) position = i;
            if (selectedTab != position) setTabHighlighted(tabLayouts.get(i), false);
        }
        // 选中对应的标签
        this.selectTab(position, false);
        // 滑动到相应位置
        if (this.layoutReady) scrollPicTo(picList, position);
    }

    // 设置选中标签
    private void selectTab(int position, boolean highlightAll) {
        this.selectTabAndScroll(position, highlightAll, false);
    }

    // 设置选中标签，未找到时默认选中position 0
    private void selectTabAndScroll(int position, boolean highlightAll, boolean forceUpdate) {
        // An unmatched id (-1) falls back to the first tab.
        if (position == -1) position = 0;
        // 已经是选中状态直接返回
        if (this.selectedTab == position && !forceUpdate) return;
        // List scrolls and the initial call clear every tab here, while taps rely on selectTabById
        // having already reset them.
        if (highlightAll) {
            // 全部置为未选中
            for (int i = 0; i < tabLayouts.size(); i++) {
                setTabHighlighted(tabLayouts.get(i), false);
            }
        } else {
            // 点击标签触发的滚动，暂停列表同步标签
            suppressScrollSync = true;
        }
        // 选中position标签
        setTabHighlighted(tabLayouts.get(position), true);
        selectedTab = position;
        final int index = position;
        // 处理水平滚动条的滚动
        tabScroll.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the window location is read after layout. For example, a tab at x=300
                // with tabSpacing 60 scrolls the strip by 240, leaving the tab 60px from the
                // window's left edge when the strip starts at that edge.
                int[] location = new int[2];
                tabLayouts.get(index).getLocationInWindow(location);
                tabScroll.smoothScrollBy(location[0] - tabSpacing, 0);
            }
        });
    }

    //设置标签文字颜色和选中状态 TextView和ImageView
    private void setTabHighlighted(RelativeLayout tabLayout, boolean highlighted) {
        // Does nothing unless the layout has the text and indicator children that addTab creates.
        if(tabLayout == null || tabLayout.getChildCount() < 2) return;
        TextView textView = (TextView) tabLayout.getChildAt(0);
        ImageView imageView = (ImageView) tabLayout.getChildAt(1);
        if (highlighted) {
            // 选中
            textView.setTextSize(15f);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.getPaint().setFakeBoldText(true);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // 不选中
            textView.setTextSize(14f);
            textView.setTextColor(Color.parseColor("#545454"));
            textView.getPaint().setFakeBoldText(false);
            imageView.setVisibility(View.GONE);
        }
    }

    // 图片列表滚动到相应位置
    private void scrollPicTo(RecyclerView recyclerView, int position) {
        // A negative index, for example from an unmatched tab id, scrolls to the first group.
        if (position < 0) {
            scrollPicTo(picList, 0);
            return;
        }
        // These are the first and last attached children, which may be only partly visible.
        int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastPosition) {
            // Example: if the first attached child is position 3 and the target is 5, child 2 is
            // used; a top of 800 scrolls the list down 800px so that item sits at the top.
            int movePosition = position - firstPosition;
            int top = 0;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
            // With no scroll started, no idle callback will resume the sync.
            if (top == 0) suppressScrollSync = false;
        } else {
            // This only brings a lower item into view, so the target is remembered and the idle
            // callback repeats the scroll to align it to the top.
            recyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
        }
    }
}
