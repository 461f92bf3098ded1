/*
 * Shows a category of news notes. The first page of results is split between a looping banner
 * ViewPager, with dot indicators and a title and date header, and a RecyclerView list that later
 * pages extend. loadNews sends the shared params through requestData, whose success callback hands
 * the response to onNewsLoaded, which fills the items list that BannerAdapter also reads. The
 * banner list is padded with a copy of the last real entry in front and a copy of the first at the
 * end, so pageChangeListener and autoPlayHandler can slide past either end and then snap back to
 * the real page without animation. Clicks on the banner, the header or the list all end in
 * openDetail, which starts HtmlShowActivity.
 */
package com.miretia.xiaoer_public.function_package.notelist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 踩盘笔记
 */
public class OnDiskActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * 头部ViewPager
     */
    public static final int VIEW_PAGER = 5;
    /**
     * 列表
     */
    public static final int DISK_LIST = 10;

    /**
     * 下拉刷新
     */
    private BaseSwipeRefreshLayout swipeRefresh;
    /**
     * 头部标题
     */
    private TextView pagerTitle;
    /**
     * 头部标题图布局
     */
    private RelativeLayout pagerTitleLayout;
    /**
     * 年月日时间
     */
    private LinearLayout timeLayout;
    /**
     * Filled by showItemInfo from the date part of the shown banner item's updateTime; the month
     * is shown as a three-letter name taken from monthNames.
     */
    private TextView yearText;
    private TextView monthText;
    private TextView dayText;
    /**
     * 指示器
     */
    private LinearLayout pointLayout;
    /**
     * 头部ViewPager
     */
    private ViewPager viewPager;

    /**
     * 更多标题
     */
    private TextView moreListTitle;
    /**
     * 列表
     */
    private RecyclerView moreList;
    /**
     * 最初按下位置
     */
    private float touchDownX;
    /**
     * Start point of the current gesture on the ViewPager, compared in ACTION_MOVE to tell a
     * sideways drag from a vertical one.
     */
    private float touchDownY;

    /**
     * Created on the first page-1 response that has at least one item, then kept; it reads the
     * items list itself, so items is changed in place and never replaced.
     */
    private BannerAdapter bannerAdapter;
    private NewsListAdapter newsListAdapter;

    /**
     * Runs the delayed snap-back from a padding page to its real page in pageChangeListener.
     */
    private Handler handler = new Handler();

    /**
     * 1-based page of the news request; onRefresh resets it, onLoadMore advances it and a failed
     * request for a later page steps it back.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Reused for every request; loadNews overwrites the same three keys each time.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Index into items, padding included, of the banner page on screen; read by autoPlayHandler
     * and onClick.
     */
    private int currentPosition = 0;
    /**
     * Pixel size of each indicator dot and the total gap around it, read from dimension resources
     * in initViews; half the gap goes on each side.
     */
    private int dotSize;
    private int dotMargin;

    /**
     * Maps a month number without a leading zero, such as "5", to the text shown in monthText.
     */
    private Map<String, String> monthNames = new HashMap<>();

    /**
     * Banner entries shared with bannerAdapter. With two real entries A and B it holds [B, A, B,
     * A] after wrapForLoop: index 0 copies the last real entry and the last index copies the
     * first.
     */
    private List<Map<String, Object>> items = new ArrayList<>();

    /**
     * Updates the header for the selected page, lights its dot and, on a padding page, snaps to
     * the matching real page. With items [B, A, B, A], selecting 3 lights dot 0 and jumps to 1
     * after 200 ms, while selecting 0 lights dot 1 and jumps to 2.
     */
    ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            showItemInfo(position);
            currentPosition = position;
            // 1-based number of the real entry whose dot is lit; the dot index is this value minus
            // one.
            int showPointPosition;
            if (position == items.size() - 1) {
                showPointPosition = 1;
            } else if (position == 0) {
                showPointPosition = items.size() - 2;
            } else {
                showPointPosition = position;
            }

            if (position == items.size() - 1 || position == 0) {
                //停在首尾补充的页面时，延时无动画跳回对应的真实页面
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == items.size() - 1) {
                            viewPager.setCurrentItem(1, false);
                        } else if (position == 0) {
                            viewPager.setCurrentItem(items.size() - 2, false);
                        }
                    }
                }, 200);
            }
            // Guards against a dot index past the existing children, as when the banner has one
            // item and initPointIndicators was not called for it.
            if (showPointPosition - 1 < pointLayout.getChildCount()) {
                for (int i = 0; i < pointLayout.getChildCount(); i++) {
                    pointLayout.getChildAt(i).setEnabled(false);
                }
                pointLayout.getChildAt(showPointPosition - 1).setEnabled(true);
            }
        }

    };

    /**
     * Message 0 moves the banner one page ahead with animation every 5000 ms and reschedules
     * itself. Reaching the last padding page triggers the snap-back in pageChangeListener, which
     * sets currentPosition back to 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler autoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                currentPosition++;
                if (currentPosition == items.size()) {
                    currentPosition = 0;
                }
                viewPager.setCurrentItem(currentPosition);
                // Dropping any queued tick first keeps a single pending message, so the banner
                // never advances twice per interval.
                autoPlayHandler.removeMessages(0);
                autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    };

    /**
     * 内部item点击回调
     */
    ResultCallback itemClickListener = new ResultCallback() {
        @Override
        public void onResult(Object obj) {
            // Both adapters pass an int array of {source, position}: VIEW_PAGER positions index
            // items, padding included, and DISK_LIST positions index the list adapter.
            int[] ids = (int[]) obj;
            switch (ids[0]) {
                case VIEW_PAGER:
                    openDetail(items.get(ids[1]));
                    break;
                case DISK_LIST:
                    openDetail(newsListAdapter.getItem(ids[1]));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("踩盘笔记");
        setContentView(R.layout.activity_disk_on);
        // bindViews must run before initViews, which uses the views, and initRefresh comes last
        // because it sends the first request.
        bindViews();
        initViews();

        initRefresh();
    }

    @Override
    protected void onDestroy() {
        // Stops autoplay ticks so no page change is posted after the activity is gone.
        autoPlayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViews() {

        monthNames.put("1", "JAN");
        monthNames.put("2", "FEB");
        monthNames.put("3", "MAR");
        monthNames.put("4", "APR");
        monthNames.put("5", "MAY");
        monthNames.put("6", "JUN");
        monthNames.put("7", "JUL");
        monthNames.put("8", "AUG");
        monthNames.put("9", "SEP");
        monthNames.put("10", "OCT");
        monthNames.put("11", "NOV");
        monthNames.put("12", "DEC");

        moreList.setLayoutManager(new LinearLayoutManager(this));
        moreList.setNestedScrollingEnabled(false);

        Typeface tt0503 = ResourcesCompat.getFont(this, R.font.tt0503m);
        Typeface tt0504 = ResourcesCompat.getFont(this, R.font.tt0504m);
        dayText.setTypeface(tt0504);
        yearText.setTypeface(tt0503);
        monthText.setTypeface(tt0503);


        dotSize = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dotMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);

        /**
         * 触摸监听：横向滑动时禁用下拉刷新
         */
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = event.getY();
                        touchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX();
                        float moveY = event.getY();
                        // A drag that has moved further sideways than vertically turns off
                        // pull-to-refresh until the finger lifts or the gesture is cancelled, so a
                        // banner swipe is not taken as a refresh.
                        if (Math.abs(moveX - touchDownX) > Math.abs(moveY - touchDownY)) {
                            swipeRefresh.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        swipeRefresh.setEnabled(true);
                        break;
                }

                // Returning false leaves the event to the ViewPager's own touch handling, so
                // paging still works.
                return false;
            }
        });
    }

    private void bindViews() {

        swipeRefresh = findViewById(R.id.disk_on_refresh);
        pagerTitle = findViewById(R.id.disk_on_pager_title);
        viewPager = findViewById(R.id.disk_on_view_pager);
        pagerTitleLayout = findViewById(R.id.disk_on_pager_title_layout);
        timeLayout = findViewById(R.id.disk_on_time_layout);
        yearText = findViewById(R.id.disk_on_time_year);
        monthText = findViewById(R.id.disk_on_time_month);
        dayText = findViewById(R.id.disk_on_time_day);
        pointLayout = findViewById(R.id.disk_on_point_layout);
        moreListTitle = findViewById(R.id.disk_on_more_list_title);
        moreList = findViewById(R.id.disk_on_more_list_rl);

        // Taps on the banner title or the date open the current banner item through onClick.
        timeLayout.setOnClickListener(this);
        pagerTitleLayout.setOnClickListener(this);
    }

    private void initRefresh() {
        // The first page is requested before the refresh listener is attached.
        loadNews();
        swipeRefresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the list; onNewsLoaded then rebuilds the
                // banner and list from the new response.
                page = 1;

                if (newsListAdapter != null) {
                    newsListAdapter.clearData();
                }
                loadNews();
                // The refreshing state is cleared as soon as the request is sent, not in the
                // response callback.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                // If this request fails, doFail moves page back, so the next load-more asks for
                // the same page.
                page++;
                loadNews();
                swipeRefresh.setLoadMore(false);
            }
        });
    }

    private void loadNews() {
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("categoryId", "157");
        // Request code 22 routes the response to onNewsLoaded inside requestData.
        requestData("https://ltapi.app.example/apiv1/news/viewSpecialNews", params, 22);
    }

    private void onNewsLoaded(Map<String, Object> ret) {
        // The content entry is read as a list of item maps and may be null or empty.
        List<Map<String, Object>> list = (List<Map<String, Object>>) ret.get("content");

        // Only page 1 rebuilds the banner; later pages only append to the list.
        if (page == 1) {
            if (list == null || list.size() == 0) {
                moreListTitle.setVisibility(View.GONE);
                moreList.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                pagerTitleLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
            } else {
                // One or two items all go into the banner, and the list stays hidden.
                if (list.size() <= 2) {
                    //小于等于两个的只有一个view pager
                    moreListTitle.setVisibility(View.GONE);
                    moreList.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    pagerTitleLayout.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                    if (bannerAdapter == null) {
                        bannerAdapter = new BannerAdapter(this, items);
                        viewPager.setAdapter(bannerAdapter);
                        viewPager.addOnPageChangeListener(pageChangeListener);
                        bannerAdapter.setOnItemClickListener(itemClickListener);
                    }

                    // Autoplay is stopped while items is rebuilt, so no tick moves to a page that
                    // no longer exists.
                    autoPlayHandler.removeMessages(0);
                    items.clear();
                    bannerAdapter.notifyDataSetChanged();
                    items.addAll(list);

                    //首尾各补一页，实现ViewPager无缝轮播
                    if (list.size() > 1) {
                        initPointIndicators(list.size());

                        wrapForLoop(items);
                    }

                    bannerAdapter.notifyDataSetChanged();

                    //起始位置为第一个真实页面
                    currentPosition = items.size() > 1 ? 1 : 0;
                    viewPager.setCurrentItem(currentPosition, false);
                    showItemInfo(currentPosition);
                    if (items.size() > 1) {
                        autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
                    }

                } else {
                    //多于两个时，前两个进轮播，其余进列表
                    moreListTitle.setVisibility(View.VISIBLE);
                    moreList.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    pagerTitleLayout.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);

                    if (bannerAdapter == null) {
                        bannerAdapter = new BannerAdapter(this, items);
                        viewPager.setAdapter(bannerAdapter);
                        viewPager.addOnPageChangeListener(pageChangeListener);
                        bannerAdapter.setOnItemClickListener(itemClickListener);
                    }

                    autoPlayHandler.removeMessages(0);
                    items.clear();
                    bannerAdapter.notifyDataSetChanged();


                    initPointIndicators(2);
                    // Moves the first two entries of the response into the banner; removing them
                    // from list leaves only the rest for the list adapter below.
                    for (int i = 0; i < 2; i++) {
                        items.add(list.get(0));
                        list.remove(0);
                    }

                    // After padding, items always holds four entries here, so autoplay always
                    // starts in this branch.
                    wrapForLoop(items);

                    currentPosition = 1;
                    //起始位置为1，即第一个真实页面
                    bannerAdapter.notifyDataSetChanged();

                    viewPager.setCurrentItem(currentPosition, false);
                    showItemInfo(currentPosition);
                    if (items.size() > 1) {
                        autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
                    }

                    if (newsListAdapter == null) {
                        newsListAdapter = new NewsListAdapter(this);
                        newsListAdapter.setOnItemClickListener(itemClickListener);
                        moreList.setAdapter(newsListAdapter);
                    }

                    // newsListAdapter is only created in this branch, so later pages reach the
                    // list only after a page 1 with more than two items.
                    newsListAdapter.addData(list);

                }
            }

        } else {
            // Later pages are appended only when the list is non-null and the list adapter exists;
            // otherwise they are dropped.
            if (list != null && list.size() >= 0 && newsListAdapter != null) {
                newsListAdapter.addData(list);
            }
        }
    }

    /**
     * updateTime must start with a hyphen-separated year-month-day date followed by a space;
     * without the space or the two hyphens the substring calls throw. A month of 05 loses its
     * leading zero to become 5, which monthNames turns into MAY, while the day keeps its zero.
     */
    public void showItemInfo(int position) {
        Map<String, Object> itemData = items.get(position);
        String titleShow = (String) itemData.get("titleShow");
        String updateTime = (String) itemData.get("updateTime");
        pagerTitle.setText(titleShow);
        String date = updateTime.substring(0, updateTime.indexOf(" "));
        int i1 = date.indexOf("-");
        String year = date.substring(0, i1);
        String monthDay = date.substring(i1 + 1);
        int i = monthDay.indexOf("-");

        String month = monthDay.substring(0, i);
        String day = monthDay.substring(i + 1);

        yearText.setText(year);
        dayText.setText(day);
        if (month.startsWith("0")) {
            month = month.substring(1);
        }
        monthText.setText(monthNames.get(month));
    }

    /**
     * Dispatches on requestCode: 22 is the news request, whose success goes to onNewsLoaded;
     * success for any other code is ignored.
     */
    private void requestData(String url, Map<String, Object> requestParams, final int requestCode) {
        RequestHelper.request(this, requestParams, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> ret) {

                switch (requestCode) {
                    case 22:
                        onNewsLoaded(ret);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void doFail(int tag) {
                // Only a failed later page is undone, so page never drops below 1.
                if (requestCode == 22 && page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.disk_on_pager_title_layout || id == R.id.disk_on_time_layout) {
            // currentPosition may be a padding index, but it holds a copy of a real entry, so the
            // matching item still opens.
            Map<String, Object> data = items.get(currentPosition);
            openDetail(data);
        }
    }

    private void openDetail(Map<String, Object> data) {
        String url = (String) data.get("url");
        String pic = (String) data.get("pic");
        String newsId = String.valueOf(data.get("id"));
        String title = (String) data.get("title");
        if (!"".equals(url) && url.length() > 0) {
            Intent intent = new Intent(this, HtmlShowActivity.class);
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }
            intent.putExtra("pic", pic);
            intent.putExtra("jty", "1");
            intent.putExtra("title", getString(R.string.information_details));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HtmlShowActivity.class);
            intent.putExtra("url", "https://m.app.example/news/" + newsId + ".htm");
            intent.putExtra("jty", "1");
            intent.putExtra("title", getString(R.string.information_details));
            intent.putExtra("news", "1");
            intent.putExtra("newId", newsId);
            intent.putExtra("pic", pic);
            intent.putExtra("shareTitle", title);
            startActivity(intent);
        }
    }

    /**
     * 重建指示灯布局
     *
     */
    private void initPointIndicators(int dotCount) {
        // Replaces all dots with dotCount new ones, each disabled except the first;
        // pageChangeListener later moves the enabled state to mark the current page.
        pointLayout.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            ImageView view = new ImageView(this);
            view.setBackgroundResource(R.drawable.back_selectff6f28_e8ebf0);

            view.setEnabled(false);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotMargin / 2;
            lp.rightMargin = dotMargin / 2;
            pointLayout.addView(view, lp);
        }
        // dotCount must be at least 1, since the first child is read here.
        pointLayout.getChildAt(0).setEnabled(true);
    }

    /**
     * 首尾各补一项，实现无缝轮播
     *
     * @param items items
     */
    private void wrapForLoop(List<Map<String, Object>> items) {
        if (items == null || items.size() <= 1) {
            return;
        }
        // Works in place. For [A, B], appending get(0) gives [A, B, A]; size - 2 is then 1, so B
        // is inserted at the front, giving [B, A, B, A]. A null, empty or single-entry list is
        // left unchanged.
        items.add(items.get(0));
        items.add(0, items.get(items.size() - 2));
    }
}
