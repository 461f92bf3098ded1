/*
 * Shows one post full-screen, either as a looping video with a mute toggle and a progress bar, or
 * as a swipeable set of photos with a page counter. Post data comes from the fragment arguments
 * under "detailData" and is applied when the fragment becomes visible: setUserVisibleHint calls
 * detailData, then refreshData. Taps go through a GestureDetector: a single tap pauses or resumes
 * the video, and a double tap adds a heart view and sends a like. Like, follow, unfollow and
 * play-count requests go through httpData with flags 57, 58, 59 and 94. httpDataBack routes each
 * reply by its flag to update fields and views, and setBackData returns the changed like and
 * follow state to the calling activity.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.DynamicAttachment;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeDynamicPreviewFragment extends BasePackFragment implements View.OnClickListener {

    /**
     * 0x57 is 87 in decimal, so it is a different number from the decimal 57 used as the
     * like-request flag in httpDataBack.
     */
    public static final int DYNAMIC_PREVIEW = 0x57;

    private ViewPager previewPager;

    private SeekBar seekBar;
    private VideoView videoView;
    private ImageView videoStart;
    private ImageView videoImage;
    /**
     * 1 means sound on and 0 means muted. It is toggled by the voice icon, reset from the "volume"
     * argument in refreshData, and exposed through getVolume.
     */
    private int volume = 1;
    /**
     * Set only in onPrepared, so it stays null until the video is ready, and the mute toggle does
     * nothing before that.
     */
    private MediaPlayer mediaPlayer;
    private ImageView videoVoiceImage;
    /**
     * Keeps only one progress thread alive. showProgress sets it to true, and onDestroy sets it to
     * false, which ends the thread's outer loop.
     */
    private boolean showStart = false;
    /**
     * singleClick and onPrepared write this value. onResume reads it to decide whether to keep the
     * video paused or to resume it.
     */
    private int videoClickStatus = 0; //1为播放，0为暂停

    private RelativeLayout videoLayout;
    private LinearLayout backLayout;
    private ImageView headImage, likeImage;
    private TextView descText, memberName, attentionText, likeNumText, pageNum, relevanceText;
    private LinearLayout likeLayout, liaobeiLayout, callLayout, shareLayout;
    private RelativeLayout relevanceLayout;
    /**
     * Most of these are filled from the detailData map. shareUrl is built from dynamicId, and pic
     * is chosen from the photos or default_pic.
     */
    private String dynamicId, focus, pic, projectName, shareUrl, contentRelativeId, url, likeNum, whetherLike, default_pic, video, mobile, unionTel;
    private String title, labelValue, linkTitle, memberPic, accid, memberId;
    /**
     * isHome set to 1 lets a right swipe close the activity. dip2 and dip11 are the description's
     * bottom margins in video mode and photo mode.
     */
    private int position, isLogin = 0, isHome, picPosition, dip2, dip11;
    private RelativeLayout progressLayout;
    private View lineView;
    /**
     * videoSeek holds the last playback position in milliseconds, saved on every pause. isStart is
     * a one-shot flag, so the play-count request goes out only once per fragment instance.
     */
    private int videoSeek = 0, isStart = 1;
    private Love rootLayout;

    /**
     * Timestamps of the last two clicks, used by CheckClickListener to tell a double click from a
     * single click.
     */
    private long mLastTime, mCurTime;
    /**
     * Kept so that the old listener can be removed before a new one is added each time detailData
     * runs in photo mode.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Runs on the main looper. what 1 means a single click and what 2 means a double click;
     * CheckClickListener posts both.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    singleClick();
                    break;

                case 2:
                    doubleClick();
                    break;
            }
        }
    };
    private GestureDetector myGestureDetector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_dynamic;
    }

    @Override
    protected void initView() {
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        RelativeLayout previewTitleLayout = findViewById(R.id.preview_title_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewTitleLayout.getLayoutParams();
        params.topMargin = ToolHelper.getBarHeight(getActivity());
        previewTitleLayout.setLayoutParams(params);

        rootLayout = findViewById(R.id.root_layout);
        previewPager = findViewById(R.id.preview_pager);
        videoLayout = findViewById(R.id.preview_video_layout);
        videoView = findViewById(R.id.preview_video_view);
        videoStart = findViewById(R.id.preview_video_start);
        videoImage = findViewById(R.id.preview_video_image);
        backLayout = findViewById(R.id.back_layout);
        pageNum = (TextView) findViewById(R.id.preview_page_num);
        relevanceLayout = findViewById(R.id.relevance_layout);
        relevanceText = (TextView) findViewById(R.id.relevance_text);
        progressLayout = findViewById(R.id.video_progress_layout);
        videoVoiceImage = findViewById(R.id.video_voice_image);
        lineView = findViewById(R.id.bottom_line_view);
        descText = findViewById(R.id.dynamic_desc_text);
        headImage = findViewById(R.id.dynamic_head_image);
        memberName = (TextView) findViewById(R.id.dynamic_member_name);
        attentionText = (TextView) findViewById(R.id.dynamic_attention_text);
        likeLayout = findViewById(R.id.dynamic_like_layout);
        likeImage = (ImageView) findViewById(R.id.dynamic_like_image);
        likeNumText = (TextView) findViewById(R.id.dynamic_like_num_text);
        liaobeiLayout = (LinearLayout) findViewById(R.id.dynamic_liaobei_layout);
        callLayout = (LinearLayout) findViewById(R.id.dynamic_call_layout);
        shareLayout = (LinearLayout) findViewById(R.id.dynamic_share_layout);
        seekBar = findViewById(R.id.dynamic_seekbar);

        backLayout.setOnClickListener(this);
        relevanceLayout.setOnClickListener(this);
        videoVoiceImage.setOnClickListener(this);
        attentionText.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        liaobeiLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // The video area gets both a click listener and the touch listener below, which feeds the
        // GestureDetector.
        videoLayout.setOnClickListener(new CheckClickListener());

        // The detector turns raw touches into single tap, double tap and scroll callbacks in
        // MyOnGestureListener.
        myGestureDetector = new GestureDetector(getActivity(), new MyOnGestureListener());
        videoLayout.setOnTouchListener(touchListener);
    }

    @Override
    protected void initData2() {
        // dip11 uses getDimension, so any fraction of a pixel is dropped by the int cast.
        dip2 = getDimenById(com.netease.nim.demo.R.dimen.dip_2);
        dip11 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_11);
        int dip200 = getDimenById(com.netease.nim.demo.R.dimen.dip_200);

        // These values come from the host activity's intent first. setUserVisibleHint later
        // overwrites position and picPosition from the arguments, and detailData overwrites
        // dynamicId with the map's "id".
        Intent intent = getActivity().getIntent();
        this.position = intent.getIntExtra("itemPosition", 0);
        picPosition = intent.getIntExtra("picPosition", 0);
        dynamicId = intent.getStringExtra("dynamicId");
        if (UserHelper.isLogin(getActivity())) {
            isLogin = 1;
        }

        int screenWidth = Utils.getScreenWidth(getActivity());
        // Caps the name's width at the screen width minus the 200dp dimension. For example, a
        // 1080px screen with 600px for dip_200 gives 480px.
        memberName.setMaxWidth(screenWidth - dip200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user had paused (status 0) but the video is playing again, the position is saved
        // and playback paused. If the video should be playing (status 1) but is not, seeking to
        // videoSeek fires onSeekComplete, which restarts playback.
        if (0 == videoClickStatus && null != videoView && videoView.isPlaying()) {
            videoSeek = videoView.getCurrentPosition();
            videoView.pause();
        } else if (1 == videoClickStatus && null != videoView && !videoView.isPlaying()) {
            videoView.seekTo(videoSeek);
        }

    }

    public String getFocus() {
        return focus;
    }

    /**
     * Every event goes to the detector, and returning true claims the whole gesture for this view.
     * The same listener is also handed to the photo adapter.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            myGestureDetector.onTouchEvent(motionEvent);
            return true;
        }
    };

    //单击事件
    private void singleClick() {
        // Acts only in video mode. Pausing saves the position and shows the play icon; resuming
        // hides it. In both cases videoClickStatus records what the user chose.
        if (videoLayout.getVisibility() == View.VISIBLE) {
            if (videoView.isPlaying()) {
                videoSeek = videoView.getCurrentPosition();
                videoView.pause();
                videoStart.setVisibility(View.VISIBLE);
                videoClickStatus = 0;
            } else {
                videoView.start();
                videoStart.setVisibility(View.GONE);
                videoClickStatus = 1;
            }
        }
    }

    //双击事件
    private void doubleClick() {
        // A double tap only likes the post; it never unlikes it.
        likeClick();
    }

    /**
     * Detects double clicks by time. A click more than 300 ms after the last one schedules a
     * single-click message at 310 ms. A second click inside 300 ms cancels that message and sends
     * a double click instead. Example: clicks at t=0 and t=200 give 200 < 300, so only the double
     * click fires.
     */
    class CheckClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();
            if (mCurTime - mLastTime < 300) {
                // Both times are reset so that a third quick click starts a new pair instead of
                // counting as another double click.
                mCurTime = 0;
                mLastTime = 0;
                //双击
                handler.removeMessages(1);
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessageDelayed(1, 310);
            }
        }
    }

    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //双击事件
            rootLayout.addLoveView(e.getRawX(), e.getRawY());
            doubleClick();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //不同于 onSingleTapUp, 最重要的是当双击时,它不会被调用
            //单击事件
            singleClick();
            return super.onSingleTapConfirmed(e);
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if ((e2.getX() - e1.getX()) > 0 && Math.abs(e2.getX() - e1.getX()) > 40) {
                if (1 == isHome) {
                    getActivity().finish();
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Sends the like only when the post is not yet liked (empty or "0"); there is no unlike path.
     * The reply has flag 57 and is handled by likeData. Users who are not logged in get the
     * quick-login prompt instead.
     */
    private void likeClick() {
        if (UserHelper.isLogin(getActivity())) {
            if (TextUtils.isEmpty(whetherLike) || "0".equals(whetherLike)) {
                Map<String, Object> params = new HashMap<>();
                params.put("sessionId", UserHelper.getLoginUser(getActivity()).sessionId);
                params.put("dynamicId", dynamicId);
                params.put("position", position);
                httpData("https://ltapi.housing-portal.example/apiv1/news/dynamicPraise", params, 57);
            }
        } else {
            PromptHelper.fastLogin(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Map<String, Object> params = new HashMap<>();

        switch (v.getId()) {
            case R.id.back_layout:
                // The result is set before finish so that the caller receives the updated like and
                // follow state.
                setBackData();
                getActivity().finish();
                break;

            case R.id.video_voice_image:
                // Does nothing until the video is prepared. Otherwise it flips between full and
                // zero volume and swaps the icon to match.
                if (null != mediaPlayer) {
                    if (0 == volume) {
                        mediaPlayer.setVolume(1f, 1f);
                        volume = 1;
                        videoVoiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sykq);
                    } else {
                        mediaPlayer.setVolume(0f, 0f);
                        volume = 0;
                        videoVoiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sygb);
                    }
                }
                break;

            case R.id.relevance_layout:
                // With a related content id, url is read as a layout link. Group 1 is the project
                // id, group 2 the project type, and group 5 the digits after an optional "l".
                // Example: "fang1/123-4/layout/r5l67" gives 123, 4 and "67". With "r56" and no
                // "l", group 5 is null, so photoId is null.
                if (!TextUtils.isEmpty(contentRelativeId)) {
                    Matcher matcher = Pattern.compile("fang1/(\\d+)-(\\d+)/layout/([0-9rptid]|[-])+(l)?(\\d+)?").matcher(url);
                    if (matcher.find()) {
                        try {
                            String projectId = matcher.group(1);
                            String projectType = matcher.group(2);
                            String photoId = matcher.group(5);
                            intent = new Intent(getActivity(), TypeOfHouseActivity.class);
                            intent.putExtra("projectId", projectId);
                            intent.putExtra("projectType", projectType);
                            intent.putExtra("photoId", photoId);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without a related content id, a link such as "fang1/123-4.htm" opens the
                    // project detail page with id 123 and type 4.
                    Matcher matcher = Pattern.compile("fang1/(\\d+)-(\\d+).htm").matcher(url);
                    if (matcher.find()) {
                        String projectId = matcher.group(1);
                        String projectType = matcher.group(2);
                        intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectType", projectType);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.dynamic_attention_text:
                if (UserHelper.isLogin(getActivity())) {
                    params.put("sessionId", UserHelper.getLoginUser(getActivity()).sessionId);
                    params.put("memberId", memberId);

                    // focus non-empty and not "0" means the user already follows this member, so
                    // the click unfollows (flag 59). Otherwise it follows (flag 58).
                    if (!TextUtils.isEmpty(focus) && !"0".equals(focus)) {
                        //取消关注
                        httpData("https://ltapi.housing-portal.example/apiv1/news/cancelMemberFocus", params, 59);
                    } else {
                        //关注
                        httpData("https://ltapi.housing-portal.example/apiv1/news/focusMember", params, 58);
                    }
                } else {
                    PromptHelper.fastLogin(getActivity());
                }
                break;

            case R.id.dynamic_like_layout:
                likeClick();
                break;

            case R.id.dynamic_liaobei_layout:
                if (UserHelper.isLogin(getActivity())) {
                    // When accid is unknown, it is looked up from mobile, and the callback runs
                    // the same send-and-open steps as the else branch. The callback also stores
                    // accid, so the next click skips the lookup.
                    if (TextUtils.isEmpty(accid)) {
                        IMTool.getAgentIM(getActivity(), mobile, -1, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object obj) {
                                accid = (String) obj;
                                // "lastDynamic" holds a JSON map from mobile to the last post id
                                // sent to that contact. The post card is sent only if this post
                                // differs from that entry, so reopening the chat from the same
                                // post does not send it twice.
                                String lastDynamic = (String) SPUtils.get(getActivity(), "otherIndependent", "lastDynamic","");
                                Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
                                Map<String, String> map = null;
                                try {
                                    if (!TextUtils.isEmpty(lastDynamic)) {
                                        map = new Gson().fromJson(lastDynamic, type);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Example: the map stores mobile → "42". Opening the chat from
                                // post "42" again sends nothing. Opening it from post "43" sends
                                // the card and replaces the entry with "43".
                                if (map==null||!dynamicId.equals(map.get(mobile))) {
                                    sendDynamicMessage(dynamicId, pic, labelValue, title, projectName, shareUrl);
                                    if (map==null) {
                                        map = new HashMap<>();
                                    }
                                    map.put(mobile,dynamicId);
                                    SPUtils.put(getActivity(), "otherIndependent", "lastDynamic", new Gson().toJson(map));
                                }
                                SessionHelper.startP2PSession(getActivity(), accid, false);
                            }
                        });
                    } else {
                        // Same flow as the callback above, run directly because accid is already
                        // known.
                        String lastDynamic = (String) SPUtils.get(getActivity(), "otherIndependent", "lastDynamic","");
                        Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
                        Map<String, String> map = null;
                        try {
                            if (!TextUtils.isEmpty(lastDynamic)) {
                                map = new Gson().fromJson(lastDynamic, type);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (map==null||!dynamicId.equals(map.get(mobile))) {
                            sendDynamicMessage(dynamicId, pic, labelValue, title, projectName, shareUrl);
                            if (map==null) {
                                map = new HashMap<>();
                            }
                            map.put(mobile,dynamicId);
                            SPUtils.put(getActivity(), "otherIndependent", "lastDynamic", new Gson().toJson(map));
                        }
                        SessionHelper.startP2PSession(getActivity(), accid, false);
                    }
                } else {
                    PromptHelper.fastLogin(getActivity());
                }
                break;

            case R.id.dynamic_call_layout:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                if (!TextUtils.isEmpty(unionTel)) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + unionTel));
                    startActivity(intent);
                }
                break;

            case R.id.dynamic_share_layout:
                ShareFunctionUtil.showShare(getActivity(), title, shareUrl, null, pic, 0, projectName);
                break;
        }
    }

    /**
     * Queues a post card attachment and a greeting text message on the SendMainMessage singleton.
     * The text message is addressed to the accid field, so accid must be set before this is
     * called.
     */
    private void sendDynamicMessage(String dynamicId, String pic, String labelValue, String title, String projectName, String shareUrl) {
        DynamicAttachment dynamicAttachment = new DynamicAttachment();
        dynamicAttachment.setId(dynamicId);
        dynamicAttachment.setPic(pic);
        dynamicAttachment.setLabelValue(labelValue);
        dynamicAttachment.setTitle(title);
        dynamicAttachment.setUrl(shareUrl);
        dynamicAttachment.setProjectName(projectName);
        SendMainMessage.getInstance().addAttachmentList(dynamicAttachment,"发来了拍客说信息");
        IMMessage textMessage = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, "你好，我对这条拍客说很感兴趣，想了解更多信息。");
        textMessage.setPushContent("发来了一条拍客说信息");
        SendMainMessage.getInstance().addMessage(textMessage);
    }

    /**
     * Reads the mute state from the arguments (default 1, sound on) and applies it to the player
     * if the player is ready. It then redraws the follow button from detailData. It runs on
     * visibility and again in onPrepared, so the argument's volume always wins once the video
     * loads.
     */
    public void refreshData() {
        Bundle bundle = getArguments();
        int volumeState = bundle.getInt("volume", 1);
        volume = volumeState;

        if (null != mediaPlayer && null != videoVoiceImage) {
            try {
                if (1 == volumeState) {
                    mediaPlayer.setVolume(1f, 1f);
                    videoVoiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sykq);
                } else {
                    mediaPlayer.setVolume(0f, 0f);
                    videoVoiceImage.setImageResource(R.drawable.page_zxsp_nav_btn_sygb);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Arguments must hold a "detailData" map here, since its "focus" value is read without a
        // null check.
        focus = String.valueOf(((Map) bundle.getSerializable("detailData")).get("focus"));

        if (!TextUtils.isEmpty(focus) && !"0".equals(focus)) {
            attentionText.setText("已关注");
            attentionText.setTextColor(Color.WHITE);
            attentionText.setBackgroundResource(R.drawable.back_corner_solid00000000_strokeffffff_1dp);
        } else {
            attentionText.setText("关注");
            attentionText.setTextColor(Color.WHITE);
            attentionText.setBackgroundResource(R.drawable.back_corner_solidff6f28);
        }
    }

    private void detailData(Map<String, Object> map) {
        // A null or empty map returns early and leaves every field and view as it was.
        if (null == map || 0 == map.size()) {
            return;
        }
        List<String> photoList;
        String regionPlate;
        String nickName = (String) map.get("memberName");
        memberPic = (String) map.get("memberPic");
        focus = String.valueOf(map.get("focus"));
        title = (String) map.get("title");
        linkTitle = (String) map.get("linkTitle");
        photoList = (List<String>) map.get("photos");
        default_pic = (String) map.get("default_pic");
        String videoId = (String) map.get("videoId");
        likeNum = String.valueOf(map.get("likeNum"));
        whetherLike = String.valueOf(map.get("whetherLike"));
        labelValue = (String) map.get("labelValue");
        dynamicId = (String) map.get("id");
        // agentType chooses the role prefix on the name further down.
        String agentType = PromptHelper.removeZero(String.valueOf(map.get("agentType")));
        String memberTitle = (String) map.get("memberTitle");
        video = (String) map.get("mobileVideo");
        url = (String) map.get("linkUrl");
        mobile = (String) map.get("mobile");
        unionTel = (String) map.get("unionTel");
        contentRelativeId = (String) map.get("content_relative_id");
        memberId = String.valueOf(map.get("memberId"));
        Map projectMap = (Map) map.get("project");
        // Project and region come from the nested "project" map when present. An empty value falls
        // back to the top-level keys.
        if (null != projectMap) {
            regionPlate = (String) projectMap.get("regionPlate");
            projectName = (String) projectMap.get("projectName");
        } else {
            regionPlate = null;
        }

        if (TextUtils.isEmpty(projectName)) {
            projectName = (String) map.get("projectName");
        }

        if (TextUtils.isEmpty(regionPlate)) {
            regionPlate = (String) map.get("regionPlate");
        }
        // Example: dynamicId "42" gives a share link ending in "/dyshare/42.htm".
        shareUrl = "https://m.housing-portal.example/dyshare/" + dynamicId + ".htm";

        // The cover image is the first photo, otherwise default_pic. If neither exists, pic keeps
        // its previous value.
        if (photoList != null && photoList.size() > 0) {
            pic = photoList.get(0);
        } else if (!TextUtils.isEmpty(default_pic)) {
            pic = default_pic;
        }

        // "2" and "1" get fixed role prefixes. Any other value uses "memberTitle-nickName", or
        // just the nickname when there is no title.
        if ("2".equals(agentType)) {
            memberName.setText("置业顾问-" + nickName);
        } else if ("1".equals(agentType)) {
            memberName.setText("经纪人-" + nickName);
        } else {
            if (TextUtils.isEmpty(memberTitle)) {
                memberName.setText(nickName);
            } else {
                memberName.setText(memberTitle + "-" + nickName);
            }
        }

        DownloadPictureHelper.getInstance().downPic(getActivity(), memberPic, headImage, com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        descText.setText(title);
        relevanceText.setText(linkTitle);

        // A zero count shows placeholder text instead of the digit 0.
        if ("0".equals(likeNum)) {
            likeNumText.setText("点赞");
        } else {
            likeNumText.setText(likeNum);
        }

        // Any value other than "0" shows the orange liked icon. This includes "null", which
        // String.valueOf produces for a missing key.
        if (!"0".equals(whetherLike)) {
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_orange);
        } else {
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_white);
        }

        // A non-empty videoId selects video mode, whatever the photo list holds.
        if (!TextUtils.isEmpty(videoId)) {

            //视频
            previewPager.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            lp.bottomMargin = dip2;
            descText.setLayoutParams(lp);

            DownloadPictureHelper.getInstance().downPic(getActivity(), default_pic, videoImage, R.drawable.dynamic_video_nomsg, 0, 0);
            videoView.setVideoURI(Uri.parse(video));
            videoView.setVisibility(View.VISIBLE);

            // When the video is prepared, the seek bar's max is set to the duration in
            // milliseconds and the video is marked as playing. The progress thread starts, and the
            // player is kept for volume control. refreshData reapplies volume and follow state,
            // and then playback starts.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {
                    seekBar.setMax(videoView.getDuration());
                    seekBar.setProgress(0);
                    videoClickStatus = 1;
                    showProgress();
                    mediaPlayer = mp;
                    refreshData();

                    // The first info event from the player hides the cover image and the play
                    // icon.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            videoImage.setVisibility(View.INVISIBLE);
                            videoStart.setVisibility(View.GONE);
                            return false;
                        }
                    });

                    // Any seek that finishes, such as the one from onResume, restarts playback if
                    // it is stopped.
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            if (null != videoView && !videoView.isPlaying()) {
                                videoView.start();
                            }
                        }
                    });

                    videoView.start();
                }
            });

            // Restarting on completion makes the video loop forever.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });

            if (1 == isStart) {
                isStart = 0;
                final Map<String, Object> paramsVideo = new HashMap<>();
                // Sends the play-count request with type 4. Its reply has flag 94 and is only
                // logged by videoStat.
                paramsVideo.put("audioId", dynamicId); //语音直播或视频id
                paramsVideo.put("type", 4); //拍客说视频
                httpData("https://ltapi.housing-portal.example/apiv1/news/playAudio", paramsVideo, 94);
            }
        } else {
            //图片
            if (photoList == null || photoList.size() == 0) {
                return;
            }

            // The counter is 1-based: picPosition 0 with 5 photos shows "1/5".
            pageNum.setText((picPosition + 1) + "/" + photoList.size());
            previewPager.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            lp.bottomMargin = dip11;
            descText.setLayoutParams(lp);
            DynamicPreviewPicAdapter previewPicAdapter = new DynamicPreviewPicAdapter(getActivity());
            previewPicAdapter.setPicList(photoList);
            // Photo pages share the video's touch listener. A double tap on a photo still likes
            // the post, while a single tap does nothing because singleClick acts only in video
            // mode.
            previewPicAdapter.setClickListener(touchListener);
            previewPager.setAdapter(previewPicAdapter);
            previewPager.setCurrentItem(picPosition);

            // Removing the old listener stops listeners from piling up each time the fragment
            // becomes visible again.
            if (null != pageChangeListener) {
                previewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    pageNum.setText((position + 1) + "/" + photoList.size());
                }
            };
            previewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Starts one background thread that, every 500 ms during playback, copies the current position
     * into the seek bar. While the video is paused it sleeps in 500 ms steps, and it stops after
     * onDestroy clears showStart. Caught exceptions are printed, and the loop continues.
     */
    private void showProgress() {
        if (showStart) return;

        showStart = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (showStart) {
                    try {
                        while (null != videoView && videoView.isPlaying()) {
                            int position = videoView.getCurrentPosition();
                            seekBar.setProgress(position);
                            Thread.sleep(500);
                        }
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoClickStatus is left unchanged, so onResume can tell a pause caused by the system
        // from one the user chose.
        if (null != videoView && videoView.isPlaying()) {
            videoSeek = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the progress thread leave its loop on its next pass.
        showStart = false;
    }

    /**
     * The reply body is ignored. Only a successful callback changes the local focus to "1" and
     * restyles the button.
     */
    private void attention(Map<String, Object> map) {
        attentionText.setText("已关注");
        focus = "1";
        attentionText.setTextColor(Color.WHITE);
        attentionText.setBackgroundResource(R.drawable.back_corner_solid00000000_strokeffffff_1dp);
    }

    /**
     * Sets focus to "0" so that the next click on the button sends a follow request again.
     */
    private void cancelAttention(Map<String, Object> map) {
        attentionText.setText("关注");
        focus = "0";
        attentionText.setTextColor(Color.WHITE);
        attentionText.setBackgroundResource(R.drawable.back_corner_solidff6f28);
    }

    /**
     * Applies the like locally only if it is not already applied. The count goes up by one, so
     * "12" becomes "13". A non-numeric count such as "null" parses as 0 and shows "1".
     */
    private void likeData(Map<String, Object> map) {
        if (TextUtils.isEmpty(whetherLike) || "0".equals(whetherLike)) {
            int likeNumCopy = 0;

            try {
                likeNumCopy = Integer.parseInt(likeNum);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            whetherLike = "1";
            likeNum = String.valueOf(likeNumCopy + 1);
            likeNumText.setText(likeNum);
            likeImage.setImageResource(R.drawable.page_zyspz_btn_dz_orange);
        }
    }

    private void videoStat(Map<String, Object> map) {
        Log.d("DynamicPreviewActivity", "返回的数据是：" + map);
    }

    @Override
    protected void httpDataBack(Map<String, Object> map, int flag) {
        super.httpDataBack(map, flag);
        switch (flag) {
            case 58:
                attention(map);
                break;

            case 59:
                cancelAttention(map);
                break;

            case 57:
                likeData(map);
                break;

            case 94:
                videoStat(map);
                break;
        }
    }

    /**
     * Returns the item position with the post's current like and follow values, so the caller can
     * update its list entry for this post.
     */
    public void setBackData() {
        Intent intent = new Intent();
        intent.putExtra("itemPosition", position);
        intent.putExtra("dynamicId", dynamicId);
        intent.putExtra("likeNum", likeNum);
        intent.putExtra("whetherLike", whetherLike);
        intent.putExtra("focus", focus);
        intent.putExtra("memberId", memberId);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Returns 1 when sound is on and 0 when muted.
     */
    public int getVolume() {
        return volume;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads data only when the fragment becomes visible. With no arguments it returns and
        // shows nothing new. After detailData fills the views, refreshData applies the volume and
        // follow button.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }
            Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("detailData");
            // isHome, position and picPosition are read before detailData, so it sees the
            // values from the arguments.
            isHome = bundle.getInt("isHome", 0);
            position = bundle.getInt("itemPosition", 0);
            picPosition = bundle.getInt("picPosition", 0);
            detailData(map);

            refreshData();
        }
    }

    @Override
    public void getData(Object... object) {

    }

}
