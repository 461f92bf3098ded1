/*
 * Shows a paged, pull-to-refresh list of feed items fetched over HTTP and auto-plays, muted and
 * looped, the inline video of the topmost suitable visible item. onCreate measures layout limits,
 * builds the views and requests page 1. Each response is appended to a DynamicListAdapter created
 * on the first non-empty page. Scroll-idle events, the adapter callback and onResume all re-run
 * the auto-play check, which tracks one playing video through the current* fields. A sequence
 * counter discards responses from requests issued before the last reload, and results returned
 * with request code 87 patch like and follow state into the loaded items.
 */
package com.miretia.consultant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenUtil;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.NetworkUtil;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListActivity extends SupperFragmentActivity {

    private int horizontalPadding; // 左右距离父View的距离
    private int topSpacing;
    private int itemSpacing;
    private int toolbarHeight;
    private int statusBarHeight;
    private int screenHeight;
    /**
     * Largest on-screen top y (px) at which a lower item's video may start; set in initDimensions.
     */
    private int videoBottomLimit;
    /**
     * 1-based page for the next request: incremented by load-more, reset by reloadList and stepped
     * back when a later page fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private BaseSwipeRefreshLayout refreshLayout; //下拉刷新布局
    private RecyclerView recyclerView;
    private View emptyView;
    private DynamicListAdapter adapter;
    /**
     * The thumbnail, loading icon and VideoView of the item last chosen to play, kept so
     * stopVideoPlayback can reset it; all three are null until the first playVideo switch.
     */
    private ImageView currentThumbnail;
    private ImageView currentLoadingIcon;
    private VideoView currentVideoView;
    private int loginState = 0; //登录状态:1,登录;0,未登录.
    private UserAccount userSession;
    private String projectId;
    private Handler handler = new Handler();
    /**
     * Bumped only by reloadList; postRequest compares it to the value captured at send time, so
     * replies that cross a reload are ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dimensions and login state must exist before the views are built and before the first
        // request reads page, projectId and userSession.
        initDimensions();
        View contentView = buildContentView();
        setContentView(contentView);
        setupRefreshListener();
        requestDynamicList();
    }

    /**
     * 初始化组件数据
     */
    private void initDimensions() {
        horizontalPadding = (int) this.getResources().getDimension(R.dimen.dip_15);
        topSpacing = (int) this.getResources().getDimension(R.dimen.dip_27);
        itemSpacing = (int) this.getResources().getDimension(R.dimen.dip_35);
        toolbarHeight = (int) this.getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        statusBarHeight = getStatusBarHeight();
        screenHeight = ScreenUtil.getScreenHeight(this);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Video height is 3/5 of the padded width, then scaled by 1.5 for the limit: width 1080,
        // padding 45 gives (1080-90)*3/5=594, then 891; with a 1920 screen the limit is 1029.
        int videoHeight = (screenWidth - 2 * horizontalPadding) * 3 / 5;
        videoHeight = videoHeight * 3 / 2;
        videoBottomLimit = screenHeight - videoHeight;

        // Records the login state seen at start so onResume can detect a later login or logout and
        // reload.
        if(UserHelper.isLogin(this)) {
            userSession = UserHelper.getUser(this);
            loginState = 1;
        }

        projectId = getIntent().getStringExtra("projectId");
    }

    /**
     * Reads the platform status_bar_height dimension by name; returns 0 when the resource id
     * lookup gives 0.
     */
    protected int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置刷新加载的监听
     */
    private void setupRefreshListener() {
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Reload clears and refetches page 1; the spinner is cleared at once, not when the
                // reply arrives.
                reloadList();
                refreshLayout.setRefreshing(false);
            }


            @Override
            public void onLoadMore() {
                // Advances the page before requesting; doFail rolls it back so a retry asks for
                // the same page again.
                page++;
                requestDynamicList();
                refreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * 刷新列表
     */
    private void reloadList() {
        page = 1;
        // Increments the sequence before clearing, so a reply still in flight for the old list
        // cannot be appended after the clear.
        requestSeq++;
        if (adapter != null)
            adapter.clear();
        requestDynamicList();
    }

    /**
     * 请求楼盘动态列表数据
     */
    private void requestDynamicList() {
        String url_getNews = "https://api.listings.example/apiv1/news/viewDynamicInfoList";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // projectId and sessionId are sent only when non-empty; otherwise the request goes out
        // with just paging parameters.
        if(!TextUtils.isEmpty(projectId))
            map.put("projectId", projectId);
        if(userSession != null && !TextUtils.isEmpty(userSession.sessionId))
            map.put("sessionId", userSession.sessionId);
        // 56 is the code postRequest checks to route a successful reply to onListLoaded.
        postRequest(url_getNews, map, 56);
    }

    private View buildContentView() {
        setTitleText("楼盘拍客说");
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setKeepScreenOn(true); // 保持屏幕常亮
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // refreshLayout and recyclerView are stored in fields because setupRefreshListener and the
        // auto-play methods use them after this returns.
        refreshLayout = new BaseSwipeRefreshLayout(this);
        RelativeLayout.LayoutParams refreshLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(refreshLayout, refreshLayoutParams);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DynamicListActivity.this));
        ViewGroup.LayoutParams recycleViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(recyclerView, recycleViewLayoutParams);

        // Added to the root after the refresh layout, so when visible it covers the whole list
        // area; it starts visible until data arrives.
        emptyView = LayoutInflater.from(this).inflate(com.miretia.dalvinia_public.R.layout.list_no_msg_layout, null);
        RelativeLayout.LayoutParams emptyViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(emptyView, emptyViewParams);
        TextView emptyTextView = emptyView.findViewById(com.miretia.dalvinia_public.R.id.list_no_house_msg);
        emptyTextView.setText("暂无动态");
        return rootLayout;
    }

    /**
     * 自动播放上下顺序视频中第一个可见的视频
     */
    private void autoPlayFirstVisible() {
        // Starts from the first visible item: plays its video if the video block's top is below
        // toolbar plus status bar, otherwise hands the next position to autoPlayAt.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int viewPosition = layoutManager.findFirstVisibleItemPosition();
        if(adapter != null) {
            Map<String, Object> dynamicBean = adapter.getItem(viewPosition);
            if(dynamicBean != null) {
                String videoIds = (String) dynamicBean.get("videoId");
                if(!TextUtils.isEmpty(videoIds)) {
                    LinearLayout itemLayout = (LinearLayout) layoutManager.findViewByPosition(viewPosition);
                    // Child 4 of each item's LinearLayout is the video container; playVideo relies
                    // on the same layout order inside it.
                    RelativeLayout videoLayout = (RelativeLayout) itemLayout.getChildAt(4);
                    int[] videoLocation = new int[2];
                    videoLayout.getLocationOnScreen(videoLocation);
                    // A video whose top has scrolled under the toolbar counts as hidden, so the
                    // next item is tried instead.
                    if (videoLocation[1] >= toolbarHeight+statusBarHeight){
                        playVideo(videoLayout, dynamicBean);
                    } else {
                        autoPlayAt(viewPosition+1);
                    }
                } else {
                    // The first item has no video, so any running one is reset before checking the
                    // item below it.
                    stopVideoPlayback();
                    autoPlayAt(viewPosition+1);
                }
            }
        }

    }

    /**
     * 自动播放屏幕可见视频
     */
    private void autoPlayAt(int position) {
        // Second candidate: plays only if its video's top is at or above videoBottomLimit,
        // otherwise stops playback; an item with no laid-out view also stops playback.
        if(adapter != null) {
            Map<String, Object> dynamicBean = adapter.getItem(position);
            if(dynamicBean != null) {
                String videoIds = (String) dynamicBean.get("videoId");
                if(!TextUtils.isEmpty(videoIds)) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayout itemLayout = (LinearLayout) layoutManager.findViewByPosition(position);
                    if(itemLayout == null) {
                        stopVideoPlayback();
                        return;
                    }
                    RelativeLayout videoLayout = (RelativeLayout) itemLayout.getChildAt(4);
                    int[] videoLocation = new int[2];
                    videoLayout.getLocationOnScreen(videoLocation);
                    if (videoLocation[1] <= videoBottomLimit){
                        playVideo(videoLayout, dynamicBean);
                    } else {
                        stopVideoPlayback();
                    }
                }else{
                    stopVideoPlayback();
                }
            }
        }
    }

    /**
     * 停止(暂停播放)当前视频,并且重置视频布局
     */
    private void stopVideoPlayback() {
        // Resets the current video, whether it is playing or still preparing.
        if(currentVideoView != null) {
            currentVideoView.stopPlayback();
            currentVideoView.suspend();
            // Restores the cover and loading icon so the item looks unplayed until it is chosen
            // again.
            currentThumbnail.setVisibility(View.VISIBLE);
            currentVideoView.setVisibility(View.GONE);
            currentLoadingIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放项目视频
     *
     * @param videoLayout 父视频布局
     * @param dynamicBean 动态数据
     */
    private void playVideo(RelativeLayout videoLayout, Map<String, Object> dynamicBean) {
        // Nothing plays, and the current video is left as is, unless NetworkUtil.getNetworkType
        // returns 1.
        if(1 == NetworkUtil.getNetworkType((Context) this)) {
            // Video container layout: child 0 holds a view whose child 0 is the VideoView;
            // children 1 and 2 are the thumbnail and loading icon.
            ViewGroup cardView = (ViewGroup) videoLayout.getChildAt(0);
            final VideoView videoView = (VideoView) cardView.getChildAt(0);
            final ImageView thumbnail = (ImageView) videoLayout.getChildAt(1);
            final ImageView loadingIcon = (ImageView) videoLayout.getChildAt(2);
            // An already playing video only needs its overlays hidden; otherwise the source is
            // loaded and playback starts once prepared.
            if(!videoView.isPlaying()) {
                videoView.setVideoURI(Uri.parse((String) dynamicBean.get("mobileVideo")));
                videoView.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Volume is set to 0 on both channels, so auto-play is silent.
                        mediaPlayer.setVolume(0, 0);
                        // The first info event from the player hides the thumbnail and loading
                        // icon, so the cover stays until playback reports progress.
                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                                thumbnail.setVisibility(View.GONE);
                                loadingIcon.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        videoView.start();
                    }
                });
                // Restarts on completion, so the video loops for as long as it stays current.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        videoView.start();
                    }

                });
                // When a different item starts, the previous one is stopped and reset before the
                // current* fields point at the new views.
                if(!thumbnail.equals(currentThumbnail)) {
                    stopVideoPlayback();
                    currentThumbnail = thumbnail;
                    currentLoadingIcon = loadingIcon;
                    currentVideoView = videoView;
                }
            } else {
                thumbnail.setVisibility(View.GONE);
                loadingIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any scroll movement stops playback; reaching idle re-runs the choice of which video to play.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayFirstVisible();
            } else {
                stopVideoPlayback();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks playback on return to the screen, then reloads the list if login state changed
        // while away, so the request carries the right sessionId.
        autoPlayFirstVisible();
        if(UserHelper.isLogin(this) && loginState == 0) { //登录成功
            userSession = UserHelper.getUser(this);
            loginState = 1;
            reloadList();
        } else if(!UserHelper.isLogin(this) && 1 == loginState) { //退出登录
            userSession = null;
            loginState = 0;
            reloadList();
        }
    }

    /**
     * Appends a page from the content list; an empty or missing list leaves existing items and
     * shows the empty view only when nothing is loaded.
     */
    private void onListLoaded(Map<String, Object> data) {
        List<Map<String, Object>> list = (List) data.get("content");
        if(list != null && list.size() != 0) { //此请求有数据

            // The adapter, scroll listener and adapter callback are created once, on the first
            // page that has data.
            if(adapter == null) { //第一页请求
                recyclerView.addOnScrollListener(scrollListener);
                adapter = new DynamicListAdapter(DynamicListActivity.this);
                // Lets the adapter ask the activity to re-run auto-play.
                adapter.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        autoPlayFirstVisible();
                    }
                });
                recyclerView.setAdapter(adapter);
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Adds to existing items; reloadList clears the adapter first, so a refresh does not
            // duplicate rows.
            adapter.addData(list);

            /**
             * 页面刚加载，滑动监听不生效，100毫秒后手动调用播放的操作。
             */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoPlayFirstVisible();
                }
            },100);

        } else { //此次请求没有数据

            // A later page with no items keeps the rows already shown.
            if(adapter == null || adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a request and dispatches results by requestCode; only code 56 is handled on success or
     * failure.
     */
    private void postRequest(String u, Map<String, Object> p, final int requestCode) {
        // Captures the sequence at send time; a reload before the reply makes seq differ and the
        // reply is dropped.
        final int seq = requestSeq;
        RequestHelper.request(this, p, u, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                if(seq != requestSeq)
                    return;
                if(requestCode == 56)
                    onListLoaded(data);
            }

            @Override
            public void doFail(int code) {
                if(seq == requestSeq && requestCode == 56) {
                    // Undoes the load-more increment, never going below page 1.
                    if(page > 1)
                        page--;
                    if(adapter == null || adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 87 with RESULT_OK updates items; other results are ignored.
        if (requestCode == 87 && resultCode == Activity.RESULT_OK) {
            applyIntentUpdate(data);
        }
    }

    private void applyIntentUpdate(Intent data) {
        if(data == null) return;
        // Position defaults to 0 when absent; the item is only patched if its id equals the
        // returned dynamicId.
        int itemPosition = data.getIntExtra("itemPosition", 0);
        String dynamicId = data.getStringExtra("dynamicId");
        String likeNum = data.getStringExtra("likeNum");
        String whetherLike = data.getStringExtra("whetherLike");
        String focus = data.getStringExtra("focus");
        String memberId = data.getStringExtra("memberId");
        // Guards the lookup against positions beyond the loaded items.
        if(adapter != null && itemPosition < adapter.getItemCount()) {
            Map<String, Object> dynamicBean = adapter.getItem(itemPosition);
            if(((String)dynamicBean.get("id")).equals(dynamicId)) {
                dynamicBean.put("whetherLike", whetherLike);
                dynamicBean.put("likeNum", likeNum);
            }
        }
        // Follow state applies to every item by the same member, so all of them get the new focus
        // value.
        if(adapter != null && adapter.getItemCount()>0) {
            List<Map<String, Object>> reports = adapter.getData();
            for (int i = 0; i < reports.size(); i++) {
                Map<String, Object> dynamicBean = reports.get(i);
                // String.valueOf turns a missing memberId into "null"; an absent memberId extra
                // never matches because equals(null) is false.
                if(String.valueOf(dynamicBean.get("memberId")).equals(memberId))
                    dynamicBean.put("focus", focus);
            }
        }
        // One full refresh redraws both the like and focus changes made above.
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }
}
