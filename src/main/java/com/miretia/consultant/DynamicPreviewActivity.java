/*
 * Shows one feed post full-screen, either as a looping video or as a swipeable photo pager, with
 * author details and buttons to follow, like, chat, call and share. onCreate binds the views,
 * reads the post id and positions from the launching intent, then requests the detail. Every
 * server call goes through requestAction, whose success callback uses an integer action code to
 * pick bindDetail, markLiked, markFocused or markUnfocused. The like and follow state lives in
 * string fields that are updated locally after each success and handed back to the caller by
 * setResultData. Playback intent and position survive pause and resume through playbackState and
 * savedPosition, and a background thread moves the seek bar while the video plays.
 */
package com.miretia.consultant;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.function_package.dynamic.Love;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.DynamicAttachment;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks on the fixed action buttons; the video area gets its own click and touch
 * listeners in initViews.
 */
public class DynamicPreviewActivity extends SupperFragmentActivity implements View.OnClickListener{

    /**
     * Root layout of type Love; GestureListener hands it the raw screen coordinates of each double
     * tap through addLoveView.
     */
    private Love likeView;

    private ViewPager pager;
    //当前页码
    private TextView pageNumText;
    //视频组件
    private RelativeLayout videoLayout;
    private VideoView videoView;
    private ImageView videoCover;
    //视频播放组件
    private RelativeLayout videoProgressLayout;
    /**
     * Only the icon changes here; the real mute state is kept in volumeState.
     */
    private ImageView voiceImage;//0静音，1有声
    //动态组件
    private LinearLayout backLayout;
    private TextView descText;
    private RelativeLayout relevanceLayout;
    private TextView relevanceText;
    private ImageView headImage;
    private TextView memberNameText;
    private TextView attentionText;
    private LinearLayout likeLayout;
    private ImageView likeImage;
    private TextView likeNumText;
    private LinearLayout chatLayout;
    private LinearLayout callLayout;
    private LinearLayout shareLayout;

    //动态详情数据
    private String memberId,memberPic,title,projectName,linkUrl,imAccount,
            mobile, unionTel,shareUrl,coverPic, defaultPic,mobileVideo, likeNum,
            contentRelativeId,dynamicId, focus, whetherLike, labelValue, linkTitle;
    //联动位置
    private int itemPosition, picPosition, itemBottomMargin;
    //视频播放进度条
    private MediaPlayer mediaPlayer;
    /**
     * Reapplied to every MediaPlayer in onPrepared, so a mute chosen earlier carries over when the
     * video is prepared again.
     */
    private int volumeState = 1;//音量状态，0静音，1有声
    private SeekBar progressBar;
    private ImageView playImage;
    /**
     * Volatile because the progress thread reads it while the main thread sets it in
     * startProgressUpdates and clears it in onDestroy.
     */
    private volatile boolean progressThreadRunning = false;
    /**
     * Holds what the user asked for, not what the player is doing; onResume and onPrepared use it
     * to decide whether to resume.
     */
    private int playbackState = 0;//播放状态，0暂停，1播放
    /**
     * Position in milliseconds saved on pause; onResume seeks back to it and the seek-complete
     * listener then restarts playback.
     */
    private int savedPosition = 0;//记录播放视频的播放位置

    private GestureDetector gestureDetector;

    private static final int SINGLE_TOUCH = 1;
    private static final int DOUBLE_TOUCH = 2;
    /**
     * Times in epoch milliseconds of the two most recent clicks on the video area; both are reset
     * to 0 after a double click so a third quick click starts a new pair.
     */
    private long lastClickTime,previousClickTime;

    /**
     * Bound to the main looper so the delayed single-tap and the double-tap actions always run on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SINGLE_TOUCH:
                    onSingleTap();
                    break;
                case DOUBLE_TOUCH:
                    onDoubleTapLike();
                    break;
            }
        }
    };

    /**
     * Example: clicks at t=1000 and t=1200 ms. The first has a delta of 1000-0, so it queues
     * SINGLE_TOUCH for t=1310; the second has a delta of 200 < 300, so it removes that pending
     * message and sends DOUBLE_TOUCH, and only the like runs. A second click at t=1400 instead
     * gives a delta of 400, so both clicks toggle playback.
     */
    class DoubleClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            previousClickTime = lastClickTime;
            lastClickTime = System.currentTimeMillis();
            long deltaTime = lastClickTime - previousClickTime;
            if(deltaTime < 300){
                lastClickTime = 0;
                previousClickTime = 0;
                handler.removeMessages(SINGLE_TOUCH);
                handler.sendEmptyMessage(DOUBLE_TOUCH);
            }else{
                // The 310 ms delay is just past the 300 ms window, so the single tap is still
                // queued when a second click is classified as a double and can be cancelled.
                handler.sendEmptyMessageDelayed(SINGLE_TOUCH, 310);
            }
        }
    }

    //登录状态
    private int loggedIn = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        removeStatusBar();
        setContentView(R.layout.activity_preview_dynamic);
        // Order matters: bindDetail writes into the view fields set by initViews, and loadDetail
        // sends the dynamicId read by initIntentData.
        initViews();
        initIntentData();
        loadDetail();
    }

    private void initViews() {
        RelativeLayout topLayout = findViewById(R.id.preview_title_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Moves the title bar down by the system bar height so it starts below that area.
        params.topMargin = getSystemBarHeight();
        topLayout.setLayoutParams(params);
        likeView = findViewById(R.id.root_layout);
        pager = findViewById(R.id.preview_pager);
        videoLayout = findViewById(R.id.preview_video_layout);
        videoView = findViewById(R.id.preview_video_view);
        playImage = findViewById(R.id.preview_video_start);
        videoCover = findViewById(R.id.preview_video_image);
        backLayout = findViewById(R.id.back_layout);
        pageNumText = findViewById(R.id.preview_page_num);
        relevanceLayout = findViewById(R.id.relevance_layout);
        relevanceText = findViewById(R.id.relevance_text);
        videoProgressLayout = findViewById(R.id.video_progress_layout);
        voiceImage = findViewById(R.id.video_voice_image);
        descText = findViewById(R.id.dynamic_desc_text);
        headImage = findViewById(R.id.dynamic_head_image);
        memberNameText = findViewById(R.id.dynamic_member_name);
        attentionText = findViewById(R.id.dynamic_attention_text);
        likeLayout = findViewById(R.id.dynamic_like_layout);
        likeImage = findViewById(R.id.dynamic_like_image);
        likeNumText = findViewById(R.id.dynamic_like_num_text);
        chatLayout = findViewById(R.id.dynamic_liaobei_layout);
        callLayout = findViewById(R.id.dynamic_call_layout);
        shareLayout = findViewById(R.id.dynamic_share_layout);
        progressBar = findViewById(R.id.dynamic_seekbar);

        backLayout.setOnClickListener(this);
        relevanceLayout.setOnClickListener(this);
        voiceImage.setOnClickListener(this);
        attentionText.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // The video area gets both a click listener and a touch listener; the touch listener
        // passes every event to gestureDetector.
        videoLayout.setOnClickListener(new DoubleClickListener());
        gestureDetector = new GestureDetector(this, new GestureListener());
        videoLayout.setOnTouchListener(touchListener);
    }

    private void initIntentData() {
        // Read once here and applied to descText only in photo mode.
        itemBottomMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_22);
        Intent intent = getIntent();
        // Both default to 0. itemPosition is sent with the like request and returned in the
        // result; picPosition selects the first photo shown.
        itemPosition = intent.getIntExtra("itemPosition", 0);
        picPosition = intent.getIntExtra("picPosition", 0);
        dynamicId = intent.getStringExtra("dynamicId");
        // Built once from dynamicId and used by both the share button and the chat attachment.
        shareUrl = "https://m.house-portal.example/dyshare/" + dynamicId + ".htm";
        // Snapshot of the login state, so onResume can tell whether it changed while the user was
        // away.
        if(UserHelper.isLoggedIn(this)){
            loggedIn = 1;
        }
    }

    //加载动态即时信息
    private void loadDetail() {
        Map<String,Object> map = new HashMap<>();
        // sessionId is added only when logged in; the focus and whetherLike values in the response
        // are then rendered by bindDetail.
        if(UserHelper.isLoggedIn(this)){
            map.put("sessionId", UserHelper.getUser(this).sessionId);
        }
        map.put("dynamicId", dynamicId);
        requestAction("https://api.house-portal.example/apiv1/news/viewDynamicInfoDetail", map, 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否登录
        if(UserHelper.isLoggedIn(this) && 0 == loggedIn){
            loggedIn = 1;
            loadDetail();
        }else if(!UserHelper.isLoggedIn(this) && 1 == loggedIn){
            loggedIn = 0;
            loadDetail();
        }

        //继续播放视频
        if(0 == playbackState && videoView != null && videoView.isPlaying()){
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }else if(1 == playbackState && videoView != null && !videoView.isPlaying()){
            videoView.seekTo(savedPosition);
        }

    }

    /**
     * Acts only when the video layout is visible; photo pages share touchListener, so their taps
     * reach here and are ignored.
     */
    private void togglePlayback() {
        if(videoLayout.getVisibility() == View.VISIBLE){
            if(videoView.isPlaying()){
                savedPosition = videoView.getCurrentPosition();
                videoView.pause();
                playImage.setVisibility(View.VISIBLE);
                playbackState = 0;
            }else{
                videoView.start();
                playImage.setVisibility(View.GONE);
                playbackState = 1;
            }
        }
    }

    private void onSingleTap(){
        //single tap to play and pause
        togglePlayback();
    }

    private void onDoubleTapLike(){
        //点赞
        praise();
    }

    /**
     * onSingleTapConfirmed fires only after the double-tap timeout passes with no second tap, so a
     * double tap likes the post without also toggling playback.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            likeView.addLoveView(e.getRawX(), e.getRawY());
            onDoubleTapLike();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onSingleTap();
            return super.onSingleTapConfirmed(e);
        }
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            // Returning true consumes ACTION_DOWN, so the detector also receives the rest of the
            // gesture it needs to recognise taps.
            return true;
        }
    };

    /**
     * Sends a like only while whetherLike is empty or "0"; there is no unlike path, so taps after
     * a successful like do nothing.
     */
    private void praise() {
        if(UserHelper.isLoggedIn(this)){
            if (TextUtils.isEmpty(whetherLike) || "0".equals(whetherLike)){
                Map<String, Object> map = new HashMap<>();
                map.put("sessionId", UserHelper.getUser(this).sessionId);
                map.put("dynamicId", dynamicId);
                map.put("position", itemPosition);
                requestAction("https://api.house-portal.example/apiv1/news/dynamicPraise", map, 57);
            }
        }else{
            //未登录，转登录/注册页面
            PromptHelper.showLoginPrompt(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResultData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_layout:
                setResultData();
                finish();
                break;
            case R.id.relevance_layout:
                Intent intent1 = new Intent(this, HtmlShowActivity.class);
                // Uses the project name as the page title when there is no related content id,
                // otherwise the link title; the URL is linkUrl in both cases.
                if(TextUtils.isEmpty(contentRelativeId)){
                    intent1.putExtra("title", projectName);
                }else{
                    intent1.putExtra("title", linkTitle);
                }
                intent1.putExtra("url", linkUrl);
                intent1.putExtra("jty", "1");
                startActivity(intent1);
                break;
            case R.id.video_voice_image:
                // Needs the player captured in onPrepared; before the first prepare the button
                // does nothing.
                if(mediaPlayer != null){
                    if(volumeState == 0){
                        mediaPlayer.setVolume(1f, 1f);
                        volumeState = 1;
                        voiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sykq);
                    }else{
                        mediaPlayer.setVolume(0f, 0f);
                        volumeState = 0;
                        voiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sygb);
                    }
                }
                break;

            case R.id.dynamic_attention_text:
                if(UserHelper.isLoggedIn(this)){
                    Map<String, Object> map = new HashMap<>();
                    map.put("sessionId", UserHelper.getUser(this).sessionId);
                    map.put("memberId", memberId);
                    // Follow or unfollow is chosen from the current focus value; markFocused or
                    // markUnfocused then flips focus, so the next tap sends the other request.
                    if(TextUtils.isEmpty(focus) || "0".equals(focus)){
                        requestAction("https://api.house-portal.example/apiv1/news/focusMember", map, 58);
                    }else{
                        requestAction("https://api.house-portal.example/apiv1/news/cancelMemberFocus", map, 59);
                    }
                }else{
                    //转登录、注册页面
                    PromptHelper.showLoginPrompt(this);
                }
                break;

            case R.id.dynamic_like_layout:
                praise();
                break;

            case R.id.dynamic_liaobei_layout:
                if(UserHelper.isLoggedIn(this)){
                    // On the first chat the IM account is looked up by mobile and cached.
                    // shareDynamicToChat must run after imAccount is set because its prompt
                    // message is addressed to that account.
                    if(TextUtils.isEmpty(imAccount)){
                        //获取经纪人云信账号
                        IMTool.getImAccount(this, mobile, -1, new ResultCallback() {
                            @Override
                            public void onResult(Object o) {
                                imAccount = (String) o;
                                // The attachment and the prompt message are queued before the
                                // session is opened.
                                shareDynamicToChat(dynamicId, coverPic, labelValue, title, shareUrl);
                                SessionHelper.startP2PSession(DynamicPreviewActivity.this, imAccount, false);
                            }
                        });
                    }else{
                        shareDynamicToChat(dynamicId, coverPic, labelValue, title, shareUrl);
                        SessionHelper.startP2PSession(this, imAccount, false);
                    }
                }else{
                    //转登录、注册页面
                    PromptHelper.showLoginPrompt(this);
                }
                break;

            case R.id.dynamic_call_layout:
                //拨打经纪人电话
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + unionTel));
                try{
                    // Without CALL_PHONE permission the handler returns without calling or asking;
                    // any exception from startActivity, such as no app handling ACTION_CALL, shows
                    // a toast instead.
                    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                        return;
                    }
                    startActivity(callIntent);
                }catch (Exception e){
                    Toast.makeText(this, "无法拨打电话", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.dynamic_share_layout:
                //调分享页面
                ShareFunctionUtil.share(this, title, shareUrl, null, coverPic, 0, projectName);
                break;

        }
    }

    //咨询分享至经纪人
    private void shareDynamicToChat(String dynamicId, String pic, String labelValue, String title, String url) {
        // The parameters shadow fields of the same names, and callers pass those fields; the
        // prompt message still uses the imAccount field.
        DynamicAttachment attachment = new DynamicAttachment();
        attachment.setId(dynamicId);
        attachment.setPic(pic);
        attachment.setLabelValue(labelValue);
        attachment.setTitle(title);
        attachment.setUrl(url);
        //将动态附件加入到发送队列中
        SendMainMessage.getInstance().addAttachmentList(attachment, "发来了拍客说信息");
        //构建主动发送的提示信息
        IMMessage promptMessage = MessageBuilder.createTextMessage(imAccount,
                SessionTypeEnum.P2P, "你好，我对这条拍客说很感兴趣，想了解更多信息。");
        // Sets the push notification text for the prompt message.
        promptMessage.setPushContent("发来了一条拍客说信息");
        //将主动发送的提示信息 加入到发送队列中
        SendMainMessage.getInstance().addMessage(promptMessage);
    }

    //信息填充
    private void bindDetail(Map<String, Object> content) {
        // Expects content.content and its nested project entry to be maps; the casts are
        // unchecked.
        Map<String, Object> contentMap = (Map<String, Object>) content.get("content");
        String memberName = (String) contentMap.get("memberName");
        memberPic = (String) contentMap.get("memberPic");
        // String.valueOf works whatever type the parsed value has; a missing key becomes the text
        // "null", which the empty and "0" checks treat as followed or liked.
        focus = String.valueOf(contentMap.get("focus"));
        title = (String) contentMap.get("title");
        linkTitle = (String) contentMap.get("linkTitle");
        List<String> photoList = (List<String>) contentMap.get("photos");
        defaultPic = (String) contentMap.get("default_pic");
        String videoId = (String) contentMap.get("videoId");
        likeNum = String.valueOf(contentMap.get("likeNum"));
        whetherLike = String.valueOf(contentMap.get("whetherLike"));
        labelValue = (String) contentMap.get("labelValue");
        String agentType = PromptHelper.formatValue(String.valueOf(contentMap.get("agentType")));
        String memberTitle = (String) contentMap.get("memberTitle");

        mobileVideo = (String) contentMap.get("mobileVideo");

        linkUrl = (String) contentMap.get("linkUrl");
        mobile = (String) contentMap.get("mobile");
        unionTel = (String) contentMap.get("unionTel");
        contentRelativeId = (String) contentMap.get("content_relative_id");
        memberId = String.valueOf(contentMap.get("memberId"));

        Map<String, Object> projectMap = (Map<String, Object>) contentMap.get("project");
        String regionPlate = (String) projectMap.get("regionPlate");
        projectName = (String) projectMap.get("projectName");

        // The cover is the first photo, otherwise default_pic; if neither exists coverPic keeps
        // its earlier value, null on the first load. It is used for sharing and the chat
        // attachment.
        if(photoList != null && photoList.size() > 0){
            coverPic = photoList.get(0);
        }else if(!TextUtils.isEmpty(defaultPic)){
            coverPic = defaultPic;
        }

        // Example: agentType "1" and name "X" gives "经纪人-X". Any other agentType uses memberTitle
        // as the prefix when it is present.
        if("2".equals(agentType)){
            memberNameText.setText("置业顾问-" + memberName);
        }else if("1".equals(agentType)){
            memberNameText.setText("经纪人-" + memberName);
        }else{
            if(TextUtils.isEmpty(memberTitle)){
                memberNameText.setText(memberName);
            }else{
                memberNameText.setText(memberTitle + "-" + memberName);
            }
        }

        DownloadPictureHelper.getInstance().loadImage(this, memberPic, headImage, com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        //是否已关注
        if(TextUtils.isEmpty(focus) || "0".equals(focus)){
            attentionText.setText("关注");
            attentionText.setTextColor(0xffff6f28);
            attentionText.setBackgroundResource(R.drawable.back_corner_solidffffff_strokeff6f28);
        }else{
            attentionText.setText("已关注");
            attentionText.setTextColor(0xffffffff);
            attentionText.setBackgroundResource(R.drawable.back_corner_solidff6f28);
        }

        descText.setText(title);
        relevanceText.setText(linkTitle + " " + regionPlate);

        // A count of "0" shows the like label instead of the number.
        if("0".equals(likeNum)){
            likeNumText.setText("点赞");
        }else{
            likeNumText.setText(likeNum);
        }

        // Any value other than "0", including "null", shows the liked icon.
        if(!"0".equals(whetherLike)){
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_orange);
        }else{
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_white);
        }

        //视频
        if(!TextUtils.isEmpty(videoId)){
            pager.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            videoProgressLayout.setVisibility(View.VISIBLE);
            DownloadPictureHelper.getInstance().loadImageWithSize(this, defaultPic, videoCover, R.drawable.dynamic_video_nomsg, 0, 0);
            videoView.setVideoURI(Uri.parse(mobileVideo));
            videoView.setVisibility(View.VISIBLE);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The max is the duration in milliseconds, so the positions polled by the
                    // progress thread map straight onto the bar.
                    progressBar.setMax(videoView.getDuration());
                    progressBar.setProgress(0);
                    // Marked as playing on the first prepare, because start() is called at the end of
                    // this callback. A later prepare keeps the user's pause.
                    if(DynamicPreviewActivity.this.mediaPlayer == null){
                        playbackState = 1;
                    }
                    // Starting the thread again is a no-op because of the guard flag, and the
                    // thread idles until playback begins.
                    startProgressUpdates();
                    // 获取MediaPlayer实例
                    DynamicPreviewActivity.this.mediaPlayer = mediaPlayer;
                    mediaPlayer.setVolume(volumeState == 0 ? 0f : 1f, volumeState == 0 ? 0f : 1f);
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int i, int i1) {
                            // Any info event hides the cover image and the play icon; returning
                            // false leaves the event unhandled.
                            videoCover.setVisibility(View.INVISIBLE);
                            playImage.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    // Restarts playback after any seek, which is how onResume resumes from
                    // savedPosition.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            // 完成seek操作后，继续播放
                            if(videoView != null){
                                if(!videoView.isPlaying()){
                                    videoView.start();
                                }
                            }
                        }
                    });
                    if(1 == playbackState){
                        videoView.start();
                    }
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Restarting on completion makes the video loop.
                    videoView.start();
                }
            });

        }else if(photoList != null && photoList.size() != 0){//图片
            // The label is 1-based: picPosition 0 with 3 photos shows "1/3".
            pageNumText.setText(picPosition + 1 + "/" + photoList.size());
            pager.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            // Raises the description by itemBottomMargin in photo mode only.
            params.bottomMargin = itemBottomMargin;
            descText.setLayoutParams(params);
            PreviewPagerAdapter adapter = new PreviewPagerAdapter(this);
            adapter.setPhotos(photoList);
            // Photos share the detector, so a double tap on a photo still likes the post while a
            // single tap is ignored by togglePlayback.
            adapter.setTouchListener(touchListener);
            pager.setAdapter(adapter);
            pager.setCurrentItem(picPosition);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    pageNumText.setText(position + 1 + "/" + photoList.size());
                }
            });
        }
    }

    /**
     * 开始进度条更新
     */
    private void startProgressUpdates() {
        // At most one thread runs at a time. The inner loop updates the bar every 500 ms while
        // playing, the outer loop waits 500 ms between checks while paused, and the thread ends
        // after onDestroy clears the flag.
        if(progressThreadRunning){
            return;
        }
        progressThreadRunning = true;
        // 启动后台线程来更新进度条
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressThreadRunning) { // 在子线程中执行的代码
                    try {
                        while (videoView != null && videoView.isPlaying()) {
                            int currentPosition = videoView.getCurrentPosition();
                            progressBar.setProgress(currentPosition);
                            Thread.sleep(500); // 每500毫秒更新一次
                        }
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止播放
        if(videoView != null && videoView.isPlaying()){
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress thread sees the cleared flag at its next check and exits.
        progressThreadRunning = false;
    }

    //关注成功
    private void markFocused(Map<String, Object> content) {
        // The response content is not read. Setting focus to "1" makes the next tap send the
        // unfollow request and is returned by setResultData.
        attentionText.setText("已关注");
        focus = "1";
        attentionText.setTextColor(0xffffffff);
        attentionText.setBackgroundResource(R.drawable.back_corner_solidff6f28);
    }

    //取消成功
    private void markUnfocused(Map<String, Object> content) {
        attentionText.setText("关注");
        focus = "0";
        attentionText.setTextColor(0xffff6f28);
        attentionText.setBackgroundResource(R.drawable.back_corner_solidffffff_strokeff6f28);
    }

    //点赞成功
    private void markLiked(Map<String, Object> content) {
        // Rechecked so that a second success while already liked does not count twice. Example:
        // likeNum "12" becomes "13"; a value that does not parse, such as "null", starts from 0
        // and becomes "1".
        if(TextUtils.isEmpty(whetherLike) || "0".equals(whetherLike)){
            int likeNumValue = 0;
            try{
                likeNumValue = Integer.parseInt(likeNum);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            whetherLike = "1";
            likeNumValue++;
            likeNum = String.valueOf(likeNumValue);
            likeNumText.setText(likeNum);
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_orange);
        }
    }

    //请求后台接口
    private void requestAction(String url, Map<String, Object> map, final int action){
        // The action code picks the success handler: 60 detail, 57 like, 58 follow, 59 unfollow.
        // doFail is empty, so a failed request leaves the screen unchanged.
        RequestHelper.request(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(final Map<String, Object> content) {
                switch (action){
                    case 60://获取动态详情成功
                        bindDetail(content);
                        break;
                    case 57://点赞成功
                        markLiked(content);
                        break;
                    case 58://关注成功
                        markFocused(content);
                        break;
                    case 59://取消成功
                        markUnfocused(content);
                        break;
                }
            }

            @Override
            public void doFail(int result) {
            }
        });
    }


    //返回后处理主页动态数据
    private void setResultData(){
        // Used by both the back button and the system back press; the string fields can still be
        // null if the detail never loaded.
        Intent intent = new Intent();
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("dynamicId", dynamicId);
        intent.putExtra("likeNum", likeNum);
        intent.putExtra("whetherLike", whetherLike);
        intent.putExtra("focus", focus);
        intent.putExtra("memberId", memberId);
        setResult(RESULT_OK, intent);
    }
}
