/*
 * Pages a vertical pager over mVideoList and keeps a single VideoView, which startPlay moves into
 * whichever page is selected; TikTokController passes its state to that page's view. loadVideos
 * fetches pages of the feed, turns each entry into a TiktokBean with toBean and appends them, and
 * on the first batch jumps to startPosition. A new page is requested when the selected page is
 * within two of the end of the list. The loading and hasMore flags allow one request at a time and
 * stop requests after a short batch. Lifecycle callbacks pause, resume and release the single
 * player.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.video.dynamic.adapter.Tiktok2Adapter;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.creative_center.video.dynamic.util.cache.PreloadManager;
import com.miretia.xiaoer_public.creative_center.video.dynamic.widget.VerticalViewPager;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Full-screen video feed swiped up and down, starting at the video of the "id" extra ("index" is
 * its place when that video is not in the list). One player is moved to the page on screen; the
 * neighbouring pages' videos are preloaded.
 */
public class TikTok2Activity extends SupperFragmentActivity {
    private static final String LIST_URL = "https://api.example/apiv1/note/viewSlideVideoList";
    /**
     * A batch shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    private VerticalViewPager mViewPager;
    private Tiktok2Adapter mAdapter;
    private final List<TiktokBean> mVideoList = new ArrayList<>();
    private VideoView mVideoView;
    private TikTokController mController;
    /**
     * The page the player is on, or -1 while it is on none, which lets the next startPlay go ahead
     * for any page.
     */
    private int mCurPos = -1;
    private String id;
    /**
     * The fallback start page, used when the id is not found in the first batch.
     */
    private int index;
    /**
     * One-based number of the next page to request; it rises only when a batch brings items.
     */
    private int page = 1;
    private boolean loading;
    private boolean hasMore = true;

    public TikTok2Activity() {
        super(StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok2);
        hideSupperTitleView();
        setStatusBarColor(Color.BLACK);
        id = getIntent().getStringExtra("id");
        index = getIntent().getIntExtra("index", 0);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());

        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);

        mViewPager = findViewById(R.id.vvp);
        // Pages more than one away from the current page are destroyed, and startPlay can find
        // only pages that are still built.
        mViewPager.setOffscreenPageLimit(1);
        mAdapter = new Tiktok2Adapter(mVideoList, this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reselecting the page that is already playing does not restart it.
                if (position != mCurPos) {
                    startPlay(position);
                }
                // For example, with 10 videos, reaching position 8 asks for the next page.
                if (position >= mVideoList.size() - 2) {
                    loadVideos();
                }
            }
        });
        loadVideos();
    }

    /** The next page of the feed that starts at the opened video. */
    private void loadVideos() {
        // Only one request runs at a time, and none are sent after a short batch.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        Map<String, Object> params = new HashMap<>();
        // The opened video's id anchors every page of the feed; an empty id is sent when none was
        // given.
        params.put("tempVideoId", id == null ? "" : id);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        if (UserHelper.isLogin(this)) {
            params.put("sessionId", UserHelper.getLoginUser(this).getSessionId());
        }
        RequestHelper.readDataFromUrl(this, params, LIST_URL, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                loading = false;
                Object content = result.get("content");
                List<TiktokBean> beans = new ArrayList<>();
                if (content instanceof List) {
                    for (Object o : (List<?>) content) {
                        if (o instanceof Map) {
                            beans.add(toBean((Map<?, ?>) o));
                        }
                    }
                }
                // For example, a batch of 7 sets hasMore to false, while a batch of 10 allows one
                // more request.
                hasMore = beans.size() >= PAGE_SIZE;
                if (beans.isEmpty()) {
                    return;
                }
                // Read before addAll, because only the first batch repositions the pager.
                boolean first = mVideoList.isEmpty();
                page++;
                mVideoList.addAll(beans);
                // Later batches keep playing the current page; mCurPos is read here before it is
                // reset below.
                int target = first ? startPosition() : mCurPos;
                // Rebuilt pages lose the player, so it is put back on the page on screen.
                mCurPos = -1;
                mAdapter.notifyDataSetChanged();
                // Position 0 is already current, so no jump is needed there. The jump runs
                // onPageSelected, which may already start the video, in which case the posted
                // check skips a second start.
                if (first && target > 0) {
                    mViewPager.setCurrentItem(target, false);
                }
                // Posted so the pager has laid out the rebuilt pages before startPlay looks for
                // the holder; startPlay does nothing when no built page has that position.
                mViewPager.post(() -> {
                    if (mCurPos != target) {
                        startPlay(target);
                    }
                });
            }

            @Override
            public void doFail(int errorCode) {
                // The page number stays unchanged on failure, so the next trigger asks for the
                // same page again.
                loading = false;
            }
        }, false);
    }

    /** Where the opened video is in the list, else the "index" extra within the list. */
    private int startPosition() {
        // The first match by id wins; an empty id never matches, so the search falls back to
        // index.
        for (int i = 0; i < mVideoList.size(); i++) {
            if (!TextUtils.isEmpty(id) && id.equals(mVideoList.get(i).id)) {
                return i;
            }
        }
        // index is clamped into the list: for example, index 15 with 10 videos gives 9, and a
        // negative index gives 0.
        return Math.max(0, Math.min(index, mVideoList.size() - 1));
    }

    /** Moves the player onto the page at position and plays its video. */
    private void startPlay(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }
        // Only built pages are searched, each matched by the position stored in its holder tag. If
        // none matches, the player stays where it was and mCurPos does not change.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View itemView = mViewPager.getChildAt(i);
            Object tag = itemView.getTag();
            if (!(tag instanceof Tiktok2Adapter.ViewHolder)) {
                continue;
            }
            Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) tag;
            if (holder.mPosition != position) {
                continue;
            }
            // The player is released and detached from its old page before it joins the new one,
            // because a view can have only one parent.
            mVideoView.release();
            ViewGroup parent = (ViewGroup) mVideoView.getParent();
            if (parent != null) {
                parent.removeView(mVideoView);
            }
            TiktokBean bean = mVideoList.get(position);
            // The download URL goes through PreloadManager instead of being played directly;
            // onDestroy removes the preload tasks keyed by these same URLs.
            mVideoView.setUrl(PreloadManager.getInstance(this).getPlayUrl(bean.videoDownloadUrl));
            // The previous page's components are dropped so that only the new page's view follows
            // the player.
            mController.removeAllDissociateComponents();
            mController.addControlComponent(holder.mTikTokView, true);
            // Index 0 places the video beneath the page's other children.
            holder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            break;
        }
    }

    private static TiktokBean toBean(Map<?, ?> m) {
        TiktokBean b = new TiktokBean();
        b.id = str(m, "id");
        // forDesc is preferred over simpleDesc, and mobileVideo over videoUrl, whenever the
        // preferred value is not empty.
        b.title = !TextUtils.isEmpty(str(m, "forDesc")) ? str(m, "forDesc") : str(m, "simpleDesc");
        b.coverImgUrl = str(m, "coverImage");
        b.videoDownloadUrl = !TextUtils.isEmpty(str(m, "mobileVideo")) ? str(m, "mobileVideo") : str(m, "videoUrl");
        b.videoType = str(m, "videoType");
        b.checkState = str(m, "checkState");
        b.memberId = str(m, "memberId");
        b.memberName = str(m, "memberName");
        b.authorImgUrl = str(m, "memberPic");
        b.isAuthor = str(m, "isAuthor");
        b.addTime = str(m, "addTime");
        b.memberFocus = str(m, "memberFocus");
        b.hasIntermediary = str(m, "hasIntermediary");
        b.likeNum = str(m, "likeNum");
        b.memberLike = str(m, "memberLike");
        b.favoriteNum = str(m, "favoriteNum");
        b.memberFavorite = str(m, "memberFavorite");
        b.totalComment = str(m, "totalComment");
        b.actualType = str(m, "actualType");
        b.relativeId = str(m, "relativeId");
        b.relativeTitle = str(m, "relativeTitle");
        b.relativeImg = str(m, "relativeImg");
        return b;
    }

    private static String str(Map<?, ?> m, String key) {
        Object v = m.get(key);
        // Non-string values become their string form, and a missing key gives null.
        return v == null ? null : String.valueOf(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        // The preload tasks of every loaded video are removed when the screen closes.
        for (TiktokBean bean : mVideoList) {
            PreloadManager.getInstance(this).removePreloadTask(bean.videoDownloadUrl);
        }
    }

    /** A controller without views of its own: each page's TikTokView shows the state. */
    private static final class TikTokController extends BaseVideoController {
        TikTokController(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            // 0 means the controller inflates no layout of its own.
            return 0;
        }

        @Override
        public boolean showNetWarning() {
            // Returning false lets playback start without a mobile-network warning.
            return false;
        }
    }
}
