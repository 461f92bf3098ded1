/*
 * Shows a paged, vertically scrolling list of news videos and highlights the one picked by
 * showMiddle. load() asks the server for a page using the ids from the intent. Page 1 (first open
 * or pull-down) replaces the list, later pages from the load-more listener are appended, and page
 * only advances when a page comes back with content. After each load and each time scrolling
 * stops, showMiddle picks a row and fades the marks of the visible rows. shownPosition, reset on
 * reload, skips that work when the pick has not changed.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news videos of a category ("orderId"), from the one tapped ("videoId"), one under another
 * with their players. The video nearest the middle (at the list's top, the first) has its shade lifted; pull down reloads,
 * reaching the end loads the next page, and the speaker button mutes the media sound.
 */
public class VideoListActivity extends SupperFragmentActivity {
    private static final String LIST_URL = "https://api.example/apiv1/news/viewNewsVideoDetails";
    /**
     * Page size sent with every request.
     */
    private static final int PAGE_SIZE = 10;

    private LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private VideoAdapter adapter;
    private String videoId;
    private String orderId;
    /**
     * Last page that came back with content; load-more asks for the page after it.
     */
    private int page = 1;
    private boolean muted;
    /**
     * Row whose marks were last faded out; -1 makes the next showMiddle apply the fades.
     */
    private int shownPosition = -1;

    public VideoListActivity() {
        super(StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        hideSupperTitleView();
        setStatusBarColor(Color.BLACK);
        videoId = getIntent().getStringExtra("videoId");
        orderId = getIntent().getStringExtra("orderId");

        findViewById(R.id.ll_back_btn).setOnClickListener(v -> finish());
        ImageView mute = findViewById(R.id.im_mute_btn);
        mute.setOnClickListener(v -> {
            // The toggle adjusts the device's media stream, not just this screen, which is why
            // onDestroy restores it. The half alpha shows the muted state on the button.
            muted = !muted;
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            }
            mute.setAlpha(muted ? 0.5f : 1f);
        });

        adapter = new VideoAdapter(this);
        recyclerView = findViewById(R.id.video_list_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A player scrolled out of the list stops.
        recyclerView.setRecyclerListener(holder -> ((VideoAdapter.VideoHolder) holder).mVideoPlayer.release());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only a settled list picks a row, so the fades are not redone during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showMiddle(layoutManager);
                }
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one that came back with content. A failed or
                // empty load leaves page unchanged, so the next attempt asks for the same page.
                load(page + 1);
            }
        });

        refreshLayout = findViewById(R.id.video_list_refreshLayout);
        refreshLayout.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        // Missing intent extras are sent as empty strings rather than left out.
        params.put("videoId", videoId == null ? "" : videoId);
        params.put("categoryId", orderId == null ? "" : orderId);
        params.put("page", pageNo);
        params.put("pageSize", PAGE_SIZE);
        // The session id is added only for a logged-in user.
        if (UserHelper.isLogin(this)) {
            params.put("sessionId", UserHelper.getLoginUser(this).getSessionId());
        }
        // The last argument is true only for the first load into an empty list.
        RequestHelper.readDataFromUrl(this, params, LIST_URL, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // Both loading indicators stop before the result is checked, so an empty or
                // malformed page still ends the spinner and the load-more state.
                refreshLayout.setRefreshing(false);
                recyclerView.loadMoreComplete();
                Object content = result.get("content");
                if (!(content instanceof List) || ((List<?>) content).isEmpty()) {
                    return;
                }
                if (pageNo == 1) {
                    // A reload stops any playing video and clears the rows before the new page is
                    // added. It also resets shownPosition so showMiddle applies the fades to the
                    // new rows.
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    adapter.clean();
                    shownPosition = -1;
                }
                page = pageNo;
                adapter.push((JSONArray) JSON.toJSON(content));
                // Posted so the new rows are laid out before showMiddle reads their positions.
                recyclerView.post(() -> showMiddle((LinearLayoutManager) recyclerView.getLayoutManager()));
            }

            @Override
            public void doFail(int status) {
                refreshLayout.setRefreshing(false);
                recyclerView.loadMoreComplete();
            }
        }, pageNo == 1 && adapter.getItemCount() == 0);
    }

    /** Lifts the shade of the video nearest the middle of the list (the first at its top) and lays it on the others. */
    private void showMiddle(LinearLayoutManager layoutManager) {
        // Only visible rows are considered; with no bound holder among them, the first visible row
        // stays the pick.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // The list's middle in its own coordinates, which is where each itemView's top and bottom
        // are measured.
        int middle = recyclerView.getHeight() / 2;
        int best = first;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(i);
            if (h == null) {
                continue;
            }
            int center = (h.itemView.getTop() + h.itemView.getBottom()) / 2;
            if (Math.abs(center - middle) < bestDistance) {
                bestDistance = Math.abs(center - middle);
                best = i;
            }
        }
        // At the very top the first row wins even when another row is nearer the middle, so the
        // first video is the one highlighted on open.
        if (!recyclerView.canScrollVertically(-1)) {
            best = first;
        }
        // Nothing changed since the last pass, so the rows are left as they are.
        if (best == shownPosition) {
            return;
        }
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(i);
            if (h instanceof VideoAdapter.VideoHolder) {
                VideoAdapter.VideoHolder vh = (VideoAdapter.VideoHolder) h;
                if (i == best) {
                    vh.fadeOutMarks();
                } else if (vh.mMarks.getVisibility() != android.view.View.VISIBLE) {
                    vh.fadeInMarks();
                }
            }
        }
        shownPosition = best;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops whatever video is playing.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // Undoes the mute this screen applied to the device's media stream, so it does not stay
        // muted after the screen closes.
        if (muted) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
            }
        }
        super.onDestroy();
    }
}
