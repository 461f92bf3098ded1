/*
 * A screen that builds a row of category tabs from one category request, then shows a paged news
 * list for the selected category in a RecyclerView. Selecting a tab does two things. It stores the
 * outgoing category's list, page number and scroll position under its id. It then either restores
 * the cached list and scroll position of the new category or requests its first page. Load-more
 * advances the page and requests it; each response is checked against the category that was active
 * when it was sent, and a stale or failed page request rolls back that category's page count.
 * Restoring a scroll position goes through scrollTo, which may hand the final correction to
 * scrollListener through scrollPending and the target fields.
 */
package com.miretia.xiaoer_public.function_package.notelist;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 购房百科列表
 */

public class BuyWIKIActivity extends SupperFragmentActivity {


    private static final String WIKI_NEWS_CATEGROY_URL = "https://api.example/apiv1/news/wikiNewsFilter";
    private static final String WIKI_NEWS_URL = "https://api.example/apiv1/news/viewSpecialNews";
    /**
     * Page number of the selected category; load-more increments it and each category's value is
     * saved and restored through ScrollPosition.
     */
    private int page = 1;//页数
    private int pageSize = 10;//每页显示数量
    private BaseSwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private Map<String, Object> params = new HashMap<>();
    /**
     * Id of the selected category, read from the tab's tag in selectTab; it is null until the
     * first tab is selected, and requests capture it to detect responses that arrive after a tab
     * switch.
     */
    private String typeId;//分类ID

    /**
     * These four sizes are read as pixels in initRecycler and used by addTab for the tab height
     * and the underline under the selected tab.
     */
    private int dip2;//横线的高
    private int dip4;//横线到底部的距离
    private int dip15;//横线的宽
    private int dip50;//tab的高度
    @BindView(R.id.buy_wiki_navigater)
    LinearLayout buyWikiNavigater;


    private WikiNewsAdapter adapter;
    private List<View> dividers = new ArrayList<>();
    /**
     * Keyed by category id, holds the list that was shown for a category when the user left its
     * tab.
     */
    private Map<String, List<Map<String, Object>>> cachedNews = new HashMap<>();
    /**
     * Keyed by category id like cachedNews; holds the first visible item, its top offset and the
     * page reached.
     */
    private Map<String, ScrollPosition> scrollPositions = new HashMap<>();

    private Handler handler = new Handler();
    /**
     * Set when scrollTo's target lies below the last laid-out child; the listener then retries
     * with the stored target position and offset.
     */
    private boolean scrollPending;
    private int scrollTargetPosition;
    private int scrollTargetOffset;
    /**
     * Parallel to dividers: index i of both lists belongs to the same tab, because addTab appends
     * to each once per tab, and selectTab relies on that pairing.
     */
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * Counter behind nextId, used for tab view ids only on API levels below JELLY_BEAN_MR1.
     */
    private AtomicInteger idGenerator;


    /**
     * ButterKnife.bind must run before initRecycler, because initRecycler sends the category
     * request whose response adds tabs to buyWikiNavigater.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki_buy);
        ButterKnife.bind(this);
        setTitleText("购房百科");
        initViews();
        initRecycler();
        initListeners();

    }

    /**
     * 页面基本View初始化
     */
    private void initViews() {
        swipeRefresh = findViewById(R.id.wiki_buy_refresh);
        recyclerView = findViewById(R.id.wiki_buy_rl);
        idGenerator = new AtomicInteger(1); //给tab定义ID
    }


    /**
     * recyclerview初始化
     */
    private void initRecycler() {
        // getDimension returns a float pixel value; the int cast truncates any fraction.
        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip50 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Request code 54 loads the categories; its success handler builds the tabs and clicks the
        // first one, which loads the first page of news.
        request(WIKI_NEWS_CATEGROY_URL, null, 54);

    }

    /**
     * 自定义事件点击监听初始化
     */
    private void initListeners() {
        swipeRefresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; rollBackPage undoes this if the request
                // fails or the category changes before the response arrives.
                page++;
                requestNews();
                // The load-more state is reset as soon as the request is sent, not when the
                // response comes back.
                swipeRefresh.setLoadMore(false);


            }
        });
        swipeRefresh.setIsHeadEnable(false);

    }

    /**
     * 加载更多请求
     */
    private void requestNews() {
        // The same params map is reused for every page request; each call overwrites all four
        // keys, and categoryId stays fixed while typeId follows the selected tab.
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("categoryId", "158"); //购房百科参数
        params.put("typeId", typeId);
        request(WIKI_NEWS_URL, params, 23);
    }


    /**
     * 渲染数据到列表
     *
     * @param returnInfo
     */
    private void renderNews(Map<String, Object> returnInfo) {
        // A null or empty content list leaves the list as it is, and the page that was already
        // incremented is kept.
        List newsInfos = (List) returnInfo.get("content");
        if (newsInfos != null && newsInfos.size() > 0) {
            // The first non-empty response creates the adapter. After a tab switch has emptied the
            // list, new data is appended and the view jumps to the top.
            if (adapter == null) {
                adapter = new WikiNewsAdapter(this, newsInfos);
                recyclerView.setAdapter(adapter);
            } else if (adapter.getItemCount() == 0) {
                adapter.addData(newsInfos);
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(newsInfos);
            }
        }
    }


    /**
     * 网络请求封装
     *
     * @param url
     * @param params
     * @param requestCode
     */

    private void request(final String url, Map<String, Object> params, final int requestCode) {
        // Captured at send time so both callbacks can compare it with typeId at arrival. Example:
        // page 3 of category A is requested, then the user switches to B. The response carries A
        // while typeId is B, so it is dropped, and A's saved page goes from 3 to 2.
        final String requestTypeId = typeId;
        RequestHelper.request(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> returnInfo) {
                switch (requestCode) {
                    case 23://加载更多
                        if (!TextUtils.equals(requestTypeId, typeId)) {
                            rollBackPage(requestTypeId);
                            break;
                        }
                        renderNews(returnInfo);
                        break;
                    case 54://加载分类
                        // The first category is added as selected; the rest are added unselected,
                        // in response order.
                        List<Object> newsTypes = (List<Object>) returnInfo.get("content");
                        for (int i = 0; i < newsTypes.size(); i++) {
                            if (i == 0) {
                                addTab((Map<String, Object>) newsTypes.get(i), true);
                            } else {
                                addTab((Map<String, Object>) newsTypes.get(i), false);
                            }
                        }

                        // Child 0 of the navigator is the first tab's container, and its child 0
                        // is the TextView, because addTab adds the text before the divider;
                        // clicking it runs selectTab.
                        RelativeLayout rl = (RelativeLayout) buyWikiNavigater.getChildAt(0);
                        View textView = rl.getChildAt(0);
                        textView.performClick();
                        break;
                }

            }

            @Override
            public void doFail(int returnCode) {
                // Only page requests roll back; a failed category request leaves the tab row
                // empty.
                if (requestCode == 23) {
                    rollBackPage(requestTypeId);
                }
            }
        });
    }

    /**
     * 回退未加载成功的页数
     */
    private void rollBackPage(String requestTypeId) {
        // For the current category the live page is decremented; for another category its saved
        // page is decremented instead. In both cases the page never goes below 1.
        if (TextUtils.equals(requestTypeId, typeId)) {
            if (page > 1) page--;
        } else if (scrollPositions.get(requestTypeId) != null && scrollPositions.get(requestTypeId).page > 1) {
            scrollPositions.get(requestTypeId).page--;
        }
    }


    /**
     * 动态 添加tab
     *
     * @param newsType 新闻数据内容
     * @param isSel    是否为选中
     */
    private void addTab(Map<String, Object> newsType, boolean isSel) {
        String name = (String) newsType.get("name");
        String id = (String) newsType.get("id");

        // Each tab gets zero width and weight 1, so all tabs share the row width equally at height
        // dip50.
        RelativeLayout innerLl = new RelativeLayout(this);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(0, dip50);
        llParams.weight = (float) 1.0 / 1;
        innerLl.setLayoutParams(llParams);
        buyWikiNavigater.addView(innerLl);

        TextView topicTv = new TextView(this);
        topicTv.setText(name);
        // The tag carries the category id that selectTab copies into typeId.
        topicTv.setTag(id);
        topicTv.setGravity(Gravity.CENTER);
        if (isSel) {
            topicTv.setTextSize(15);

            topicTv.setTextColor(Color.BLACK);
            topicTv.getPaint().setFakeBoldText(true);
        } else {

            topicTv.setTextSize(14);
            topicTv.setTextColor(Color.parseColor("#545454"));
            topicTv.getPaint().setFakeBoldText(false);
        }
        // This id is what the click listener passes to selectTab to find the tab's index.
        int viewId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : nextId();
        topicTv.setId(viewId);

        RelativeLayout.LayoutParams paramsTv = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsTv.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        innerLl.addView(topicTv, paramsTv);
        tabViews.add(topicTv);


        // The underline is dip15 wide, dip2 high and dip4 above the tab's bottom, and it is
        // visible only on the selected tab.
        View divider = new View(this);
        divider.setBackgroundResource(R.drawable.page_xf_detail_qq_img_bg);
        if (isSel) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams paramsDi = new RelativeLayout.LayoutParams(dip15, dip2);

        paramsDi.bottomMargin = dip4;
        paramsDi.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        paramsDi.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        innerLl.addView(divider, paramsDi);
        dividers.add(divider);
        topicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v.getId());
            }
        });
    }

    /**
     * 切换tab
     *
     * @param viewId
     */
    private void selectTab(int viewId) {
        // The loop resets every tab to the unselected style and records the index whose id
        // matches; if none matches, index stays 0 and the first tab is selected.
        int index = 0;
        for (int i = 0; i < tabViews.size(); i++) {

            tabViews.get(i).setTextSize(14);
            tabViews.get(i).setTextColor(Color.parseColor("#545454"));
            tabViews.get(i).getPaint().setFakeBoldText(false);
            dividers.get(i).setVisibility(View.GONE);
            if (viewId == tabViews.get(i).getId()) {
                index = i;
            }
        }


        tabViews.get(index).setTextSize(15);
        tabViews.get(index).setTextColor(Color.parseColor("#000000"));
        tabViews.get(index).getPaint().setFakeBoldText(true);

        dividers.get(index).setVisibility(View.VISIBLE);

        // The outgoing category's list and scroll state are saved before typeId changes; this is
        // skipped on the first selection, when typeId is still empty.
        if (!TextUtils.isEmpty(typeId) && adapter != null) {
            cachedNews.put(typeId, adapter.getData());
            adapter.setData(null);
            saveScrollState(typeId);
        }
        typeId = (String) tabViews.get(index).getTag();
        // A cached non-empty list is restored together with its scroll position and page;
        // otherwise the category starts again at page 1 with a fresh request.
        if (cachedNews.containsKey(typeId) && cachedNews.get(typeId) != null && cachedNews.get(typeId).size() > 0) {
            adapter.setData(cachedNews.get(typeId));
            if (scrollPositions.containsKey(typeId) && scrollPositions.get(typeId) != null) {

                ScrollPosition scrollPosition = scrollPositions.get(typeId);
                scrollTo(recyclerView, scrollPosition.position, scrollPosition.offset);
                page = scrollPositions.get(typeId).page;
            }
        } else {
            page = 1;
            requestNews();
        }

    }

    /**
     * 获取viewId
     */
    private int nextId() {
        // Compare-and-set loop: it returns the current value and stores the next one, retrying if
        // another thread changed it in between. Example: at 0x00FFFFFF it returns that value and
        // stores 1.
        for (; ; ) {
            final int result = idGenerator.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1; // loop back to 1
            }
            if (idGenerator.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * 判断列表滚到 指定位置没有
     *
     * @param linearLayoutManager
     * @param position
     * @param offset
     * @return
     */
    private boolean isAtPosition(LinearLayoutManager linearLayoutManager, int position, int offset) {
        // True only when the first visible item is the target and its top equals the target
        // offset; if that item's view is not found, its top counts as 0.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();


        View topView = null;
        int top = 0;
        if ((topView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition)) != null) {
            top = topView.getTop();
        }
        return firstVisibleItemPosition == position && top == offset;
    }


    /**
     * 设置滚动状态
     *
     * @param recyclerView
     * @param position
     * @param offset
     */
    public void scrollTo(final RecyclerView recyclerView, int position, final int offset) {
        // A negative position is treated as a request to scroll to the very top.
        if (position < 0) {
            scrollTo(recyclerView, 0, 0);
            return;
        }
        scrollTargetOffset = offset;
        // The positions of the first and last laid-out children decide which of the three
        // strategies below is used.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就scrollToPosition可以直接跳转
            recyclerView.scrollToPosition(position);

            // 跳转之后进行位置校正
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The offset is a saved getTop value, usually zero or negative. With offset
                    // -30 this scrolls by 30, so the item's top ends at -30 as it was saved.
                    recyclerView.scrollBy(0, 0 - offset);
                }
            }, 50);
        } else if (position <= lastItem) {
            // 如果要跳转的位置在最后可见项之前，那么就会scrollBy滚动
            int movePosition = position - firstItem;
            // movePosition is the child index of the target. Scrolling by its top minus the offset
            // moves it into place; with top 200 and offset -30 the list scrolls 230.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.scrollBy(0, top - offset);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用scrollToPosition，然后在RecyclerView.OnScrollListener中调用scrollBy进行校正
            recyclerView.scrollToPosition(position);
            // The target is stored here so that scrollListener can finish the move once the item
            // has been laid out.
            scrollTargetPosition = position;
            scrollPending = true;
        }
    }


    /**
     * 保存滚动内容
     *
     * @param typeId tab ID
     */
    private void saveScrollState(String typeId) {
        // The category's existing entry is reused if it has one; otherwise a new one is created
        // and registered.
        ScrollPosition scrollPosition = null;
        if (!scrollPositions.containsKey(typeId) || scrollPositions.get(typeId) == null) {

            scrollPosition = new ScrollPosition();
            scrollPositions.put(typeId, scrollPosition);

        } else scrollPosition = scrollPositions.get(typeId);


        scrollPosition.page = page;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The offset is the first visible item's top, negative when it is partly scrolled off; if
        // its view is not found, the previous offset is kept.
        scrollPosition.position = layoutManager.findFirstVisibleItemPosition();
        View firstChild;
        if ((firstChild = layoutManager.findViewByPosition(scrollPosition.position)) != null) {
            scrollPosition.offset = firstChild.getTop();
        }

    }

    /**
     * A saved view state for one category: adapter position of the first visible item, its top in
     * pixels, and the page reached.
     */
    class ScrollPosition {
        private int position;
        private int offset;
        private int page;
    }


    /**
     * 重写的滚动监听
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // While a deferred scroll is pending and the target has not been reached, the IDLE
            // handling is called directly, which clears the flag and reruns scrollTo now that the
            // target may be laid out.
            if (scrollPending) {
                // 判断是否已经走到scrollTo了
                if (!isAtPosition((LinearLayoutManager) recyclerView.getLayoutManager(), scrollTargetPosition, scrollTargetOffset)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (scrollPending) {
                    scrollPending = false;
                    scrollTo(recyclerView, scrollTargetPosition, scrollTargetOffset);
                }
            }
        }


    };


}
