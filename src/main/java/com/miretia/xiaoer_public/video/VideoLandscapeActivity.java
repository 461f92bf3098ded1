/*
 * Plays one video full screen in landscape from a serialized map passed as the "item" extra,
 * starting at the millisecond position in the "seekbar" extra. Playback is gated by playAllowed,
 * which isPlay sets at once when MyApp.recommendVideo is true, or else after the user's choice in
 * the Wi-Fi dialog; onPrepared then starts the video. A background thread copies the playback
 * position to the seek bar while the bar's tag is "1", and releaseVideo ends it by setting the tag
 * to "0". Single taps pause or resume and double taps show a heart and send a like. The back
 * button returns the possibly updated item and the current position as the result.
 */
package com.miretia.xiaoer_public.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.dynamic.Love;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 横屏播放界面
 */
public class VideoLandscapeActivity extends SupperFragmentActivity implements View.OnClickListener{

    public static final int REQUEST_VIDEO_LAND = 0x0034;

    private VideoView videoView;
    private ImageView videoStartImage, videoDetailImage, videoLikeImage;
    private TextView titleText, videoDesc, memberName, videoLikeText;
    private Love love;
    private SeekBar seekBar;
    private CircleImageView headImage;
    private RelativeLayout videoLayout;
    /**
     * Start position in milliseconds. It is read from the intent, replaced by the current position
     * before the login prompt, and reapplied in onResume while the video is playing.
     */
    private int progress;

    private MyOnGestureListener gestureListener;//手势检测（单击暂停或播放，双击点赞）
    private GestureDetector myGestureDetector;//实例化手势检测类
    private LinearLayout progressLayout;

    /**
     * The like flow updates its hasLike and videoLikeNum entries, and the whole map is sent back
     * on exit.
     */
    private HashMap<String, Object> item;
    private String videoId, videoLikeNum;
    /**
     * Set only by playVideo; until then onPrepared loads the video without starting it.
     */
    private boolean playAllowed;

    public VideoLandscapeActivity(){
        super(StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landscape_video);
        hideSupperTitleView();
        setStatusBarColor(Color.BLACK);

        Log.d("BaseActivity", "VideoLandscapeActivity");

        // initView must run first because initData sets text and listeners on the views it finds.
        // isPlay runs last, after the prepared listener is in place.
        initView();
        initData();

        //根据网络状态决定是否播放
        isPlay();
    }

    //初始化控件
    private void initView() {

        love = findViewById(R.id.root_layout);
        videoView = findViewById(R.id.vv_video_detail);
        videoDetailImage = (ImageView) findViewById(R.id.iv_video_detail);
        videoStartImage = findViewById(R.id.iv_video_detail_start);
        titleText = findViewById(R.id.video_detail_title_text);
        seekBar = findViewById(R.id.video_seekbar);
        videoDesc = (TextView) findViewById(R.id.tv_video_desc);
        headImage = findViewById(R.id.video_head_image);
        memberName = (TextView) findViewById(R.id.tv_video_member_name);
        videoLikeImage = (ImageView) findViewById(R.id.iv_video_like);
        videoLikeText = (TextView) findViewById(R.id.tv_video_like);
        videoLayout = findViewById(R.id.item_video_layout);
        progressLayout = findViewById(R.id.video_detail_progress_layout);

        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.ll_video_like).setOnClickListener(this);
    }

    //初始化数据
    private void initData() {
        //全部暂停
        AudioPlayer.pauseAll();
        // Only shows a message; setup continues without a network.
        if (!WifiStatusTool.isNetworkAvailable(this)){
            PromptHelper.displayMessage(VideoLandscapeActivity.this, "网络好像有问题，请检查您的网络");
        }

        //手势检测
        gestureListener = new MyOnGestureListener();
        // The detector is created here, and touchListener forwards every touch on videoLayout to
        // it.
        myGestureDetector = new GestureDetector(this, gestureListener);
        gestureListener.setRootLayout(love);
        videoLayout.setOnTouchListener(touchListener);

        Intent intent = getIntent();
        // Defaults to 0, so a missing extra starts from the beginning.
        progress = intent.getIntExtra("seekbar", 0);
        String topicName = intent.getStringExtra("videoFeatureName");
        // The intent must carry item as a HashMap; the reads below assume it is present.
        item = (HashMap<String, Object>) intent.getSerializableExtra("item");
        final String title = (String) item.get("title");
        String videoPic = (String) item.get("videoPic");
        String videoUrl = (String) item.get("mobileUrl");
        String videoHasLike = (String) item.get("hasLike");
        videoId = (String) item.get("videoId");
        String videoTypeName = (String) item.get("videoTypeName");
        videoLikeNum = (String) item.get("videoLikeNum");
        String videoTypeLogo = (String) item.get("videoTypeLogo");

        if (TextUtils.isEmpty(topicName)){
            titleText.setText("");
        }else {
            titleText.setText(topicName);
        }

        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setTag(videoUrl);
        videoView.setVisibility(View.VISIBLE);
        videoStartImage.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        //未赞
        if ("0".equals(videoHasLike)){
            videoLikeImage.setImageResource(R.drawable.zy_dz);
            //已赞
        }else {
            videoLikeImage.setImageResource(R.drawable.zy_ydz);
        }

        //点赞数
        if ("0".equals(videoLikeNum)){
            videoLikeText.setText("点赞");
        }else {
            videoLikeText.setText(videoLikeNum);
        }
        //设置类型logo
        if (!TextUtils.isEmpty(videoTypeLogo)) {
            DownloadPictureHelper.getInstance().downPic(VideoLandscapeActivity.this, videoTypeLogo, headImage);
        } else {
            headImage.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        videoDesc.setText(title);
        memberName.setText(videoTypeName);

        String video = (String) videoView.getTag();
        if (!TextUtils.isEmpty(video)){
            videoView.setVideoURI(Uri.parse(video));
        }

        //配置进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // The thumb is shown only while the user drags and is removed again when the drag
                // ends.
                Drawable drawable = getResources().getDrawable(R.drawable.back_width12_height12_corner_solidffffff);
                seekBar.setThumb(drawable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because onPrepared sets the maximum to the duration,
                // so the value maps directly to a seek position.
                videoView.seekTo(seekBar.getProgress());
                seekBar.setThumb(null);
            }
        });

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                Log.e("AirVideoFragment", "onInfo");
                // Any info event from the player hides the start and cover images and turns
                // looping on. Returning false leaves the event unhandled.
                videoStartImage.animate().alpha(0f).start();
                mp.setLooping(true);
                videoDetailImage.animate().alpha(0f).setDuration(200).start();
                return false;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e("AirVideoFragment", "onPrepared");
                // Sizing the bar to the duration in milliseconds lets playback positions be
                // written to it unconverted.
                seekBar.setMax(videoView.getDuration());
                showProgress(videoView, seekBar);
                progressLayout.setVisibility(View.GONE);
                if (playAllowed) {
                    videoView.start();
                }
                // Playback starts first, once playVideo has allowed it, and then jumps to the saved
                // position handed in through the intent.
                videoView.seekTo(progress);
                seekBar.setProgress(progress);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved position only when the video is already playing, as after returning
        // from the login screen.
        if (null != videoView && videoView.isPlaying()){
            videoView.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    protected void onDestroy() {
        // Also sets the seek bar tag to "0", so the polling thread leaves its loop at its next
        // check.
        releaseVideo();
        super.onDestroy();
    }

    private void showProgress(VideoView videoView, SeekBar seekBar){
        // Returns when the tag is already "1", so a second prepare does not start a second polling
        // thread. A null or "0" tag passes. The tag must be a CharSequence for the cast.
        if (!TextUtils.isEmpty((CharSequence) seekBar.getTag()) && ! "0".equals(seekBar.getTag())){
            return;
        }
        seekBar.setTag("1");
        // Checks playback every 500 ms. While playing it copies the current position to the bar,
        // otherwise it idles at the same rate. It stops once the tag is no longer "1".
        new Thread(new Runnable() {
            @Override
            public void run() {
                while ("1".equals(seekBar.getTag())) {
                    try {
                        while (videoView != null && videoView.isPlaying()) {
                            int current = videoView.getCurrentPosition();
                            // 设置当前的进度数据
                            seekBar.setProgress(current);
                            Thread.sleep(500);
                        }
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e1) {//崩溃后停止播放
                        e1.printStackTrace();
                        // Release runs on the UI thread and sets the tag to "0", so the loop ends
                        // after this pass.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                releaseVideo();
                            }
                        });
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 双击事件
     */
    private void doubleClick(){

        // A double tap sends the like request, or asks for login, through likeClick.
        likeClick();
    }

    /**
     * 单击事件
     */
    private void singleClick(){

        // The start icon is shown while paused and hidden while playing; playVideo reads its
        // alpha.
        if (videoView.isPlaying()){
            videoStartImage.animate().alpha(1f).start();
            videoView.pause();
        }else {
            videoStartImage.animate().alpha(0f).start();
            videoView.start();
        }
    }

    /**
     * 判断用户是否允许可以可以播放
     */
    private void isPlay() {
        // The static flag holds the user's remembered choice, so later openings play without
        // asking.
        if (MyApp.recommendVideo){
            playVideo();
        }else {
            WifiStatusTool.isWifi(VideoLandscapeActivity.this, getString(R.string.wifi_status_msg) , new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    // Only choices 1 and 3 start playback, and 3 also sets the flag. Any other
                    // value leaves playAllowed false, so the video loads but stays paused.
                    int userType = (Integer) object;
                    switch (userType){
                        //点击播放
                        case 1:
                            playVideo();
                            break;
                        //点击播放并记住选择
                        case 3:
                            MyApp.recommendVideo = true;
                            playVideo();
                            break;
                    }
                }
            });
        }
    }

    /**
     * 播放视频
     */
    private void playVideo(){
        // Sets the flag first so a later onPrepared starts playback. The immediate start runs only
        // when the start icon is partly hidden, as after onInfo or a tap has faded it.
        playAllowed = true;
        if (videoStartImage.getAlpha() < 1f) {
            videoView.start();
        }
    }

    /**
     * 点赞方法
     */
    private void likeClick(){
        // Items already liked, with hasLike other than "0", return without a request. newsType "3"
        // is sent with the video id and the session id.
        if (UserHelper.isLogin(VideoLandscapeActivity.this)) {
            if (!"0".equals(item.get("hasLike"))) {
                return;
            }
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("sessionId", UserHelper.getLoginUser(VideoLandscapeActivity.this).getSessionId());
            paramsMap.put("newsId", videoId);
            paramsMap.put("newsType", "3");
            RequestHelper.readDataFromUrl(VideoLandscapeActivity.this,
                    paramsMap, "https://api.app.example/apiv1/news/setNewsLike"
                    , Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> hashMap) {
                            if (null != videoLikeImage) {
                                videoLikeImage.setImageResource(R.drawable.zy_ydz);

                            }
                            if (null != videoLikeText){
                                try{
                                    // The displayed count is videoLikeNum plus one. For example,
                                    // "12" parses to 12.0 and becomes "13.0" before removeZero.
                                    // The new count goes back into item. If the count does not
                                    // parse, hasLike stays unchanged too.
                                    String newLikeNum = PromptHelper.removeZero(String.valueOf(Double.parseDouble(videoLikeNum) + 1));
                                    videoLikeText.setText(newLikeNum);
                                    item.put("hasLike", "1");
                                    item.put("videoLikeNum", newLikeNum);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void doFail(int num) {

                        }
                    }, false);
        } else {//未登陆
            //保留当前播放进度
            progress = videoView.getCurrentPosition();
            // The position saved just before lets onResume seek back to it after login while the
            // video is playing.
            PromptHelper.fastLogin(VideoLandscapeActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                // The launching intent is reused as the result. It carries the updated item and
                // the current position in milliseconds.
                Intent intentResult = getIntent();
                intentResult.putExtra("item", item);
                intentResult.putExtra("seekbar", videoView.getCurrentPosition());
                setResult(RESULT_OK, intentResult);
                finish();
                break;
            case R.id.ll_video_like:
                // Same like flow as likeClick, run from the like button.
                if (UserHelper.isLogin(VideoLandscapeActivity.this)) {
                    if (!"0".equals(item.get("hasLike"))) {
                        break;
                    }
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("sessionId", UserHelper.getLoginUser(VideoLandscapeActivity.this).getSessionId());
                    paramsMap.put("newsId", videoId);
                    paramsMap.put("newsType", "3");
                    RequestHelper.readDataFromUrl(VideoLandscapeActivity.this,
                            paramsMap, "https://api.app.example/apiv1/news/setNewsLike"
                            , Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                                @Override
                                public void doSuccess(Map<String, Object> hashMap) {
                                    videoLikeImage.setImageResource(R.drawable.zy_ydz);
                                    try{
                                        // Same plus-one update as in likeClick; only a parsed
                                        // count marks the item as liked.
                                        String newLikeNum = PromptHelper.removeZero(String.valueOf(Double.parseDouble(videoLikeNum) + 1));
                                        videoLikeText.setText(newLikeNum);
                                        item.put("hasLike", "1");
                                        item.put("videoLikeNum", newLikeNum);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void doFail(int num) {

                                }
                            }, false);
                } else {//未登陆
                    //保留当前播放进度
                    progress = videoView.getCurrentPosition();
                    PromptHelper.fastLogin(VideoLandscapeActivity.this);
                }
                break;
        }
    }

    //手势监听回调
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Heart layout for the double-tap animation. When it is null, the animation is skipped but
         * the like still runs.
         */
        private Love rootLayout;
        public MyOnGestureListener(){

        }

        public void setRootLayout(Love rootLayout){
            this.rootLayout = rootLayout;
        }

        @Override//双击
        public boolean onDoubleTap(MotionEvent e) {
            // Raw coordinates are screen positions, so the heart appears where the finger tapped.
            if (rootLayout != null){
                rootLayout.addLoveView(e.getRawX(), e.getRawY());
            }

            //点赞动作
            doubleClick();
            return super.onDoubleTap(e);
        }

        /**
         * Called only after the detector rules out a second tap, so a double tap never also
         * toggles playback.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            try {
                singleClick();
            }catch (Exception e1){
                e1.printStackTrace();
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    //手势触摸监听
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Returning true consumes every event on the video layout, so the detector sees each down
        // and up. The field is built before onCreate but reads myGestureDetector only when a touch
        // arrives.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            myGestureDetector.onTouchEvent(event);
            return true;
        }
    };

    /**
     * 释放播放器
     */
    private void releaseVideo(){
        // Stops playback, brings the cover image back over the video, hides the start icon and
        // sets the tag to "0" to end the polling thread.
        videoView.stopPlayback();
        videoDetailImage.animate().alpha(1f).start();
        videoStartImage.animate().alpha(0f).start();
        seekBar.setTag("0");
    }
}
