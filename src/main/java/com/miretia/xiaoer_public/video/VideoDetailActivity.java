/*
 * Shows a vertically paged, full-screen feed of videos where the row at the top of the
 * RecyclerView plays and the row scrolled away is stopped. getList fetches pages from the video
 * endpoint and merges them into dataList, skipping repeated ids through videoIdList. The pager
 * callbacks and the first load then post isPlay, which checks the network choice before playVideo
 * wires the visible row's VideoView, seek bar and listeners. A background thread per playing row
 * keeps the seek bar in step with playback while the bar's tag is "1". Taps, double taps and
 * horizontal swipes on rows go through one shared GestureDetector for pause and resume, liking and
 * leaving the screen, and a result from a detail screen merges edits back and resumes at a saved
 * position.
 */
package com.miretia.xiaoer_public.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.AudioTotal;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;
import com.miretia.xiaoer_public.function_package.dynamic.Love;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.tourism.OnViewPagerListener;
import com.miretia.xiaoer_public.tourism.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailActivity extends SupperFragmentActivity {
    @BindView(R.id.video_detail_progress_layout)
    LinearLayout progressLayout;
    private User user;
    /**
     * videoId starts as the id from the launch intent or link and is replaced in playVideo by the
     * id of the row now playing, so later page requests are anchored on it.
     */
    private String videoId, videoLikeNum, searchInput;
    private VideoView videoView;
    @BindView(R.id.rv_video_detail)
    RecyclerView rvVideoDetail;
    private VideoDetailAdapter adapter;
    private ImageView imgPlay, ivVideoLike;
    @BindView(R.id.video_detail_back_image)
    ImageView backImage;// 后退箭头
    @BindView(R.id.iv_to_list)
    ImageView ivToList;
    @BindView(R.id.refresh_video_detail)
    BaseSwipeRefreshLayout refreshVideoDetail;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * progress holds a pending seek position in milliseconds, with -1 meaning none; isHome is 1
     * when opened from the home page, which changes the back icon and enables the left swipe into
     * the channel list.
     */
    private int progress = -1, isHome = 0;
    /**
     * dataList is the adapter's backing list in display order; videoIdList records every id
     * already added, so an id repeated by a later page is dropped.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private List<String> videoIdList = new ArrayList<>();
    @BindView(R.id.back_layout)
    LinearLayout backLayout;// 后退布局
    @BindView(R.id.video_detail_title_text)
    TextView detailTitleText;// 视频标题名
    private TextView tvVideoLike;
    private String videoFeature, videoFeatureName,itemVideoId;
    /**
     * itemPlaying and videoLikeNum capture the row chosen by the latest playVideo call and feed
     * the like request and its local count update.
     */
    private Map<String, Object> itemPlaying;
    @BindView(R.id.video_detail_gif)
    MyGifView gifView;// 引导图
    private MyOnGestureListener gestureListener;
    private GestureDetector myGestureDetector;
    /**
     * Used only to retry playVideo while the RecyclerView has no children yet.
     */
    private Handler mHandler = new Handler();

    public VideoDetailActivity() {
        super(StatusBarTheme.DARK);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window from resizing when a soft keyboard opens over the feed.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_video_detail);
        hideSupperTitleView();
        setStatusBarColor(Color.BLACK);
        ButterKnife.bind(this);
        // The layout manager must exist before initListener, which attaches the page callbacks to
        // it.
        viewPagerLayoutManager = new ViewPagerLayoutManager(VideoDetailActivity.this, OrientationHelper.VERTICAL);
        initListener();
        gestureListener = new MyOnGestureListener();
        myGestureDetector = new GestureDetector(this, gestureListener);
        rvVideoDetail.setLayoutManager(viewPagerLayoutManager);
        Intent intent = getIntent();
        videoId = intent.getStringExtra("videoId");// 视频Id
        isHome = intent.getIntExtra("isHome", 0);// 1:首页过来
        videoFeature = intent.getStringExtra("videoFeature");// 视频特性
        videoFeatureName = intent.getStringExtra("videoFeatureName");// 视频特性名称
        searchInput = intent.getStringExtra("searchInput");
        SharedPreferences sharedPreferences = getSharedPreferences("VideoDetail", Activity.MODE_PRIVATE);
        // The guide animation appears only on the first launch: the flag is written at once, so
        // the next visit finds the stored value and keeps the view hidden.
        if (!"videoGuide".equals(sharedPreferences.getString("videoGuide", ""))) {
            gifView.setVisibility(View.VISIBLE);
            gifView.setMovieResource(R.drawable.page_video_detail_guide);
            sharedPreferences.edit().putString("videoGuide", "videoGuide").commit();
        }
        gifView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gifView.getVisibility() == View.VISIBLE) {
                    gifView.setVisibility(View.GONE);
                }
                // Returning false lets the same touch reach the views underneath, so dismissing
                // the guide does not swallow the gesture.
                return false;
            }
        });
        // Outside the home entry the title shows the feature name, or stays blank when none was
        // passed.
        if (1 != isHome) {// 如果不是从首页进来
            if (TextUtils.isEmpty(videoFeatureName)) {
                detailTitleText.setText("");
            } else {
                detailTitleText.setText(videoFeatureName);
            }
        }
        String url = intent.getDataString();
        // Both entries hide the channel shortcut; only the back icon differs, a close mark for the
        // home entry and an arrow otherwise.
        if (1 == isHome) {
            ivToList.setVisibility(View.GONE);
            backImage.setImageResource(R.drawable.zy_btn_close);
        } else {
            ivToList.setVisibility(View.GONE);
            backImage.setImageResource(R.drawable.title_back);
        }
        //从链接参数中取视频Id
        if (!TextUtils.isEmpty(url) && -1 != url.indexOf("?")) {
            url = url.substring(url.indexOf("?") + 1);// 去掉?之前的字符串
            int index = url.indexOf("=");// 获取等号的位置
            if (-1 != index) {
                videoId = url.substring(index + 1);// 视频Id
            }
        }
        //跳转到视频频道
        ivToList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoDetailActivity.this, VideoChannelActivity.class));
            }
        });
        //点击返回
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        //刷新视频列表
        refreshVideoDetail.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            // freshTab starts at 1 and grows on every pull, so refreshes send tab 2, 3 and so on,
            // and getList adds firstTab only for the initial load with tab 1.
            int freshTab = 1;

            @Override
            public void OnFresh() {
                freshTab++;
                // Pull-to-refresh asks with upOrDown 1, whose results are prepended above the
                // current video.
                getList(10, String.valueOf(freshTab), "1", "no");
                refreshVideoDetail.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Loading more asks with upOrDown 0, whose results are appended at the end.
                getList(10, "0", "0", "no");
                refreshVideoDetail.setLoadMore(false);
            }
        });
        // Initial load: ten videos around videoId, sent as the first tab, with autoplay once the
        // page arrives.
        getList(10, "1", "0", "no");
    }

    /**
     * 获取视频列表
     */
    void getList(int videoNum, String tab, final String upOrDown, final String isLastSecond) {
        // upOrDown "1" results are prepended and "0" results appended; isLastSecond "no" makes a
        // successful load start playback, while "yes" is used for silent prefetch.
        final Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);// 视频Id
        if ("1".equals(tab)) {
            params.put("firstTab", tab);
        }
        params.put("videoNum", videoNum);
        params.put("upOrDown", upOrDown);
        if (!TextUtils.isEmpty(videoFeature)) {// 视频特性判断
            params.put("videoFeature", videoFeature);
        }
        // A search replaces any feature passed in with 100 and sends the query as projectName.
        if (!TextUtils.isEmpty(searchInput)) {// 搜索的视频
            params.put("projectName", searchInput);
            params.put("videoFeature", "100");
        }
        if (UserHelper.isLogin(VideoDetailActivity.this)) {
            user = UserHelper.getLoginUser(VideoDetailActivity.this);
            params.put("sessionId", user.getSessionId());
        }
        // The logged copy omits the session id; the request itself still carries it.
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("sessionId");
        Log.e("TAG", "视频详情接口参数" + JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl(VideoDetailActivity.this, params, "https://api.example/apiv1/news/viewNewVideos", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) resultMap.get("content");
                // An empty page leaves the list and player untouched; a prompt only tells the user
                // which end was reached.
                if (list == null || list.size() == 0) {
                    if (upOrDown.equals("1")) {
                        PromptHelper.displayMessage(VideoDetailActivity.this, "当前为最新视频，上滑浏览更多视频");
                    } else if (upOrDown.equals("0")) {
                        PromptHelper.displayMessage(VideoDetailActivity.this, "没有更多视频了");
                    }
                    return;
                }
                //设置适配器
                if (adapter == null) {
                    adapter = new VideoDetailAdapter(VideoDetailActivity.this, dataList);
                    adapter.setVideoFeatureName(videoFeatureName);
                    adapter.setVideoFeature(videoFeature);
                    adapter.setIsHome(isHome);
                    adapter.setTouchListener(touchListener);
                    rvVideoDetail.setAdapter(adapter);
                }
                //向数据前面加,向后面加
                int num = 0;
                // Prepending walks the page backwards and inserts at index 0 to keep server order:
                // with [A,B] shown and page [X,Y], Y then X is inserted, giving [X,Y,A,B] and num
                // 2. The first page is appended even with upOrDown 1, because dataList is empty
                // then.
                if (dataList.size() != 0 && "1".equals(upOrDown)) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        Map<String, Object> item = list.get(i);
                        String itemVideoId = (String) item.get("videoId");
                        if (!videoIdList.contains(itemVideoId)) {
                            videoIdList.add(itemVideoId);
                            dataList.add(0, item);
                            num++;
                        }
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> item = list.get(i);
                        String itemVideoId = (String) item.get("videoId");
                        if (!videoIdList.contains(itemVideoId)) {
                            videoIdList.add(itemVideoId);
                            dataList.add(item);
                            num++;
                        }
                    }
                }
                // After a prepend the view jumps forward by num rows so the video that was showing
                // stays on screen; in the example above, position 2 is A again.
                if (num > 0 && "1".equals(upOrDown)) {
                    viewPagerLayoutManager.scrollToPositionWithOffset(num, 0);
                    viewPagerLayoutManager.setStackFromEnd(true);
                }
                // Otherwise playback is posted so it runs after the RecyclerView has laid out the
                // new rows.
                if(isLastSecond.equals("no")){
                    Log.d("isLastSecond",isLastSecond);
                    rvVideoDetail.post(new Runnable() {
                        @Override
                        public void run() {
                            isPlay(videoId);
                        }
                    });
                }
            }

            @Override
            public void doFail(int code) {

            }
        });
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // The page callbacks drive playback: leaving a page stops its video and selecting one
        // plays the first child.
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("AirVideoFragment", "释放位置:" + position + " 下一页:" + isNext);
                int index = 0;
                // Moving forward releases the child at index 0, moving back the child at index 1.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("AirVideoFragment", "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Position 0 reported as the bottom means there is nowhere further to go, so the
                // prompt replaces playback.
                if (position == 0 && isBottom) {
                    PromptHelper.displayMessage(VideoDetailActivity.this, "没有更多视频了");
                    return;
                }
                // Posting lets the RecyclerView settle the new page before playVideo reads child
                // 0.
                rvVideoDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        isPlay(videoId);
                    }
                });
            }
        });
    }


    /**
     * 释放视频
     */
    private void releaseVideo(int index) {
        // Nothing is done if the list or the requested child is not attached.
        if (rvVideoDetail == null) {
            return;
        }
        View itemView = rvVideoDetail.getChildAt(index);
        if (itemView == null) {
            return;
        }
        VideoView videoView = itemView.findViewById(R.id.vv_video_detail);
        ImageView imgThumb = itemView.findViewById(R.id.iv_video_detail);
        ImageView imgPlay = itemView.findViewById(R.id.iv_video_detail_start);
        SeekBar seekBar = itemView.findViewById(R.id.video_seekbar);
        // Stopping playback, showing the thumbnail and resetting the bar's tag to "0" together end
        // that row's progress thread and let a later showProgress start a new one.
        videoView.stopPlayback();
        imgThumb.animate().alpha(1).start();
        imgPlay.animate().alpha(0).start();
        seekBar.setTag("0");
    }

    //根据网络状况播放视频
    private void isPlay(String videoId) {
        // The Wi-Fi check is skipped while MyApp.recommendVideo is true.
        AudioTotal.total(videoId, this);
        if (MyApp.recommendVideo) {
            playVideo(0);
        } else {
            // The callback code decides: 1 plays at once, 3 plays and sets the shared flag so
            // later videos skip the check, and 2 leaves the video stopped.
            WifiStatusTool.isWifi(this, getString(R.string.wifi_status_msg), new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    switch ((Integer) object) {
                        case 1:
                            Log.e("TAG", "WIFI");
                            playVideo(0);
                            break;
                        case 2:
                            break;
                        case 3:
                            Log.e("TAG", "ENTER");
                            MyApp.recommendVideo = true;
                            playVideo(0);
                            break;
                    }
                }
            });
        }
    }

    private void playVideo(int index) {
        // Before the first layout there are no children, so the call retries every 200 ms until a
        // row exists.
        if (rvVideoDetail.getChildCount() == 0){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo(0);
                }
            },200);
            return;
        }
        // The loading overlay stays until onPrepared hides it; other audio is paused first.
        progressLayout.setVisibility(View.VISIBLE);
        AudioPlayer.pauseAll();
        View itemView = rvVideoDetail.getChildAt(index);
        VideoDetailAdapter.VideoVH videoVH = (VideoDetailAdapter.VideoVH) rvVideoDetail.getChildViewHolder(itemView);
        videoView = itemView.findViewById(R.id.vv_video_detail);
        imgPlay = itemView.findViewById(R.id.iv_video_detail_start);
        ImageView imgThumb = itemView.findViewById(R.id.iv_video_detail);
        SeekBar seekBar = itemView.findViewById(R.id.video_seekbar);
        Love rootLayout = itemView.findViewById(R.id.root_layout);
        ivVideoLike = itemView.findViewById(R.id.iv_video_like);
        tvVideoLike = itemView.findViewById(R.id.tv_video_like);
        ImageView showAllScreenView = itemView.findViewById(R.id.video_show_all_screen);
        // The play icon is hidden as playback starts; singleClick fades it back in on pause.
        imgPlay.setAlpha(0f);
        // The thumb shows only while the user holds the bar; on release the video seeks to the
        // bar's value, a position in milliseconds because onPrepared sets the max to the duration.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setThumb(getResources().getDrawable(R.drawable.back_width12_height12_corner_solidffffff));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress());
                seekBar.setThumb(null);
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                Log.e("AirVideoFragment", "onInfo");
                // Looping is switched on at the first info event and the thumbnail fades out to
                // reveal the video.
                mp.setLooping(true);
                imgThumb.animate().alpha(0).setDuration(200).start();
                return false;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e("AirVideoFragment", "onPrepared");
                seekBar.setMax(videoView.getDuration());
                seekBar.setProgress(0);
                progressLayout.setVisibility(View.GONE);
                // showProgress starts the polling thread only if this bar's tag is not already
                // "1".
                showProgress(videoView, seekBar);
                videoView.start();
                // A pending position from onActivityResult is applied once after start and then
                // cleared to -1, so later rows start from 0.
                if (-1 != progress) {
                    videoView.seekTo(progress);
                    seekBar.setProgress(progress);
                    progress = -1;
                }
            }
        });
        // The view holder's position picks the data item; videoId now follows the playing row so
        // the next getList is anchored on it.
        Map<String, Object> item = dataList.get(videoVH.position);
        videoId = itemVideoId = (String) item.get("videoId");
        itemPlaying = item;
        videoLikeNum = (String) item.get("videoLikeNum");
        gestureListener.setRootLayout(rootLayout);
        // The stream address is read from the VideoView's tag; with an empty tag no source is set
        // and no metadata is read.
        String url = (String) videoView.getTag();
        if (!TextUtils.isEmpty(url)) {
            videoInfo(url, showAllScreenView);
            videoView.setVideoURI(Uri.parse(url));
        }
        if (imgPlay.getAlpha() < 1.0f) {
            videoView.start();
        }
       Log.d("AirVideoFragment", "播放新视频");
        // Reaching the second-to-last item prefetches more: with 10 items, showing position 8
        // appends the next page without restarting playback.
        if (dataList.size() - 2 == videoVH.position) {
            getList(10, "0", "0", "yes");
        }
    }

    //获取视频宽高度
    private void videoInfo(final String url, final ImageView showAllScreenView) {
        // Metadata is read on a worker thread and the result is applied with runOnUiThread, since
        // views may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int show = View.GONE;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(url, new HashMap<String, String>());
                    mmr.setDataSource(url, new HashMap<String, String>());
                    String w = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); //宽
                    String h = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); //高
                    String rotate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);  // 视频旋转方向
                    // Only landscape sources show the full-screen button: 1920 wide by 1080 high
                    // makes it visible, 720 by 1280 keeps it gone. A missing or unparsable size
                    // lands in the catch block and leaves it hidden.
                    if (Double.parseDouble(h) < Double.parseDouble(w))
                        show = View.VISIBLE;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // The retriever is released whether or not reading succeeded.
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int finalShow = show;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAllScreenView.setVisibility(finalShow);
                    }
                });
            }
        }).start();
    }

    private void showProgress(final VideoView videoView, final SeekBar seekBar) {
        // The tag acts as the row's run flag: empty or "0" means no thread is polling, so a second
        // call while it is "1" returns early.
        if (!TextUtils.isEmpty((CharSequence) seekBar.getTag()) && !"0".equals(seekBar.getTag())) {
            return;
        }
        seekBar.setTag("1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The outer loop lives as long as the tag stays "1" and idles 500 ms while paused;
                // the inner loop copies the position into the bar every 500 ms while playing.
                while ("1".equals(seekBar.getTag())) {
                    try {
                        while (videoView != null && videoView.isPlaying()) {
                            int current = videoView.getCurrentPosition();
                            seekBar.setProgress(current);
                            Thread.sleep(500);
                        }
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                releaseVideo(0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Rows hand all touches here; returning true consumes them so the detector sees whole gesture
     * sequences.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            myGestureDetector.onTouchEvent(event);
            return true;
        }
    };

    /**
     * 手势监听
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * rootLayout is the playing row's Love layout, swapped by playVideo; isIntent blocks
         * repeated channel launches from one swipe until onResume resets it.
         */
        private Love rootLayout;
        private int isIntent = 0;

        public void setRootLayout(Love rootLayout) {
            this.rootLayout = rootLayout;
        }

        public void setIsIntent(int isIntent) {
            this.isIntent = isIntent;
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 双击时产生一次
            if (rootLayout != null) {
                // The effect is drawn at the tap's screen coordinates, then the like request runs.
                rootLayout.addLoveView(e.getRawX(), e.getRawY());
            }
            doubleClick();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Exceptions from singleClick are logged instead of escaping the gesture callback.
            try {
                singleClick();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A horizontal drag over 40 px closes the screen when it goes right; going left, only
            // the home entry opens the channel list, once per isIntent reset.
            if (e2.getX() - e1.getX() > 0 && (Math.abs(e2.getX() - e1.getX()) > 40)) {
                //向右滑动
                finish();
            } else if (e2.getX() - e1.getX() < 0 && (Math.abs(e2.getX() - e1.getX()) > 40)) {
                //向左滑动
                if (1 == isHome) {
                    if (isIntent == 0) {
                        isIntent = 1;
                        Log.d("MyOnGestureListener", "该页面是从首页过来的");
                        startActivity(new Intent(VideoDetailActivity.this, VideoChannelActivity.class));
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Same rule as onScroll with a lower 25 px threshold, so a quick 30 px flick right
            // still finishes; both may fire in one gesture, and isIntent keeps the channel screen
            // from opening twice.
            if (e2.getX() - e1.getX() > 0 && (Math.abs(e2.getX() - e1.getX()) > 25)) {
                //向右滑动
                finish();
            } else if (e2.getX() - e1.getX() < 0 && (Math.abs(e2.getX() - e1.getX()) > 25)) {
                //向左滑动
                if (1 == isHome) {
                    if (isIntent == 0) {
                        isIntent = 1;
                        Log.d("MyOnGestureListener", "该页面是从首页过来的");
                        startActivity(new Intent(VideoDetailActivity.this, VideoChannelActivity.class));
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back, for example from the channel screen, re-arms the left swipe.
        gestureListener.setIsIntent(0);
    }

    private void doubleClick() {
        // 双击
        likeClick();
    }

    private void singleClick() {
        // 单击
        if (videoView.isPlaying()) {
            imgPlay.animate().alpha(1).start();
            videoView.pause();
            judgeXiaoerPlay();
        } else {
            getSuspendLayout().playPause();
            imgPlay.animate().alpha(0).start();
            videoView.start();
        }
    }

    private void likeClick() {
        if (UserHelper.isLogin(VideoDetailActivity.this)) {
            // One like per video: a hasLike other than "0", including a missing value, ends the
            // call before any request.
            if (itemPlaying != null && !"0".equals(itemPlaying.get("hasLike"))) {
                return;
            }
            final Map<String, Object> params = new HashMap<>();
            user = UserHelper.getLoginUser(VideoDetailActivity.this);
            params.put("sessionId", user.getSessionId());
            // itemVideoId comes from the latest playVideo, so the like targets the playing video.
            params.put("newsId", itemVideoId);
            params.put("newsType", "3");
            RequestHelper.readDataFromUrl(VideoDetailActivity.this, params, "https://api.example/apiv1/news/setNewsLike", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> resultMap) {
                    if (ivVideoLike != null) {
                        ivVideoLike.setImageResource(R.drawable.page_spbf_btn_ydz);
                    }
                    if (tvVideoLike != null) {
                        try {
                            // The count is raised locally from the value captured at play time:
                            // "12" parses to 12.0 and becomes "13.0" before removeZero formats it.
                            String newLikeNum = PromptHelper.removeZero(String.valueOf(Double.parseDouble(videoLikeNum) + 1));
                            tvVideoLike.setText(newLikeNum);
                            // The item to update is looked up again through the first child's
                            // holder, the same row playVideo uses.
                            View itemView = rvVideoDetail.getChildAt(0);
                            VideoDetailAdapter.VideoVH videoVH = (VideoDetailAdapter.VideoVH) rvVideoDetail.getChildViewHolder(itemView);
                            Map<String, Object> item = dataList.get(videoVH.position);
                            // hasLike and the new count are written back to the list item so the
                            // liked state survives when the row is bound again.
                            item.put("hasLike", "1");
                            item.put("videoLikeNum", newLikeNum);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void doFail(int code) {

                }
            }, false);
        } else {
            // When not logged in, the quick login flow opens instead and no like is sent.
            PromptHelper.fastLogin(VideoDetailActivity.this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 52 with a valid position is handled; the returned map
        // overwrites matching keys in that item.
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {
            HashMap<String, Object> newItem = (HashMap<String, Object>) data.getSerializableExtra("item");
            int position = data.getIntExtra("position", -1);
            if (-1 != position) {
                Map<String, Object> item = dataList.get(position);
                item.putAll(newItem);
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
                // The returned seek position, 0 if absent, is stored for onPrepared, and playback
                // is posted to restart with it.
                progress = data.getIntExtra("seekbar", 0);
                rvVideoDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        isPlay(videoId);
                    }
                });
            }
        }
    }

}
