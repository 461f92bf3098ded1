/*
 * Shows one consultant's page: a header with photo, name and a swipeable pager of their projects,
 * and below it a list of their posts, some with videos. Two requests fill the screen:
 * loadConsultantInfo sets the header, focus state and contact fields, and loadDynamicList feeds
 * the list adapter, whose row 0 is the header, so each list row sits one position after its data
 * index. Scroll stops and data loads call checkVisibleVideo, which picks at most one row video to
 * autoplay muted and looping, tracked by the playing* fields, while any scroll movement pauses it.
 * The focus flag is toggled by request, updated from comment results, and returned to the caller
 * on back.
 */
package com.miretia.consultant;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.NetworkUtil;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as click listener for the five bound controls wired in onCreate, and its switch also
 * handles the project and region ids, which onCreate does not wire itself.
 */
public class ConsultantHomeActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_consultant_gz)
    ImageView ivConsultantGz;
    @BindView(R.id.iv_consultant_share)
    ImageView ivConsultantShare;
    @BindView(R.id.ll_consultant_chat)
    LinearLayout llConsultantChat;
    @BindView(R.id.ll_consultant_call)
    LinearLayout llConsultantCall;
    @BindView(R.id.rv_consultant)
    RecyclerView rvConsultant;
    @BindView(R.id.ll_consultant_back)
    LinearLayout llConsultantBack;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;


    /**
     * Project maps from the info reply; each one backs a header pager page, and currentPage
     * indexes into it for the share and project actions.
     */
    private List<Map<String, Object>> projects;
    private String projectType;
    private String projectName;
    private String projectId;
    private String unionTel;
    private String mobile;
    private String memberId;
    private String memberName;
    private String memberPic;
    /**
     * Focus flag from the server; "1" means followed and picks the orange icon, while any other
     * value, null included, picks the gray one.
     */
    private String whetherFocus;

    private DynamicListAdapter adapter;
    private int smallMargin;
    private int largeMargin;
    /**
     * Index of the selected header page, reset to 0 whenever a new project list arrives.
     */
    private int currentPage = 0;
    /**
     * Created on the main thread while the activity is constructed, so delayed tasks posted here
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Cover, play button and VideoView of the row now autoplaying; playVideo sets all three
     * together, and they stay null until the first video starts, which pauseVideo checks.
     */
    private ImageView playingCover;
    private ImageView playingButton;
    private VideoView playingVideo;
    /**
     * Screen y below which a row's video area counts as too low to autoplay; computed in
     * initViews.
     */
    private int videoPlayLimit;
    private UserAccount user;
    /**
     * IM account found through the consultant's mobile number, cached after the first chat lookup.
     */
    private String chatAccount;
    /**
     * Together with statusBarHeight, this gives the title bar's bottom edge on screen; a video
     * area whose top is above it counts as covered.
     */
    private int titleHeight;
    private int statusBarHeight;

    CircleImageView consultantPic;
    TextView consultantName;
    TextView consultantAudience;
    TextView focusNum;
    private ViewPager headPager;
    /**
     * Inflated in initViews and handed to the adapter as its single header row; its child views
     * are looked up by hand rather than bound.
     */
    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and initViews pads the bound focus and
        // share icons, so these three steps must keep this order.
        setContentView(R.layout.activity_consultant);
        ButterKnife.bind(this);
        hideSupperTitleView();
        initViews();

        // Consultant id sent by every request here; a missing extra leaves it null.
        memberId = getIntent().getStringExtra("memberId");

        rvConsultant.setLayoutManager(new LinearLayoutManager(this));
        rvConsultant.addOnScrollListener(scrollListener);
        adapter = new DynamicListAdapter(this);
        adapter.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                checkVisibleVideo();
            }
        });
        // Row 0 of the list is headView, so data item i appears at adapter position i + 1, which
        // checkVisibleVideo and playVideoAt rely on.
        adapter.setHeaderView(headView);
        rvConsultant.setAdapter(adapter);
        adapter.setHeaderCount(1);
        // Info is requested first so that, when logged in, user is set before loadDynamicList
        // reads its session id; the two replies may still return in either order.
        loadConsultantInfo();
        loadDynamicList();
        ivConsultantShare.setOnClickListener(this);
        llConsultantChat.setOnClickListener(this);
        llConsultantBack.setOnClickListener(this);
        llConsultantCall.setOnClickListener(this);
        ivConsultantGz.setOnClickListener(this);
    }

    private void initViews() {
        // Dimensions come back in pixels and are truncated to int.
        smallMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        largeMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        int outMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int bottomHeight = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        int iconWidth = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_226);
        titleHeight = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        statusBarHeight = getStatusBarHeight();

        int screenHeight = ScreenHelper.getScreenHeight(this);
        int screenWidth = ScreenHelper.getScreenWidth(this);
        // Space left once a box 3/5 as tall as the width inside the outer margins, taken one and a
        // half times, and the bottom bar are subtracted from the screen height. With width 1080,
        // outMargin 45, bottomHeight 165 and height 1920: 990 * 3 / 5 = 594, 594 * 3 / 2 = 891,
        // and 1920 - 891 - 165 = 864.
        videoPlayLimit = (screenHeight - ((screenWidth - outMargin * 2) * 3 / 5) * 3 / 2 - bottomHeight);

        // inJustDecodeBounds fills outWidth with the icon's width without allocating its bitmap;
        // that one width stands for both icons.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.page_zygwzy_tab_btn_gz_orange, op);
        // Splits the leftover width into three equal gaps: a full gap left of the focus icon, two
        // half gaps meeting between the icons, and a full gap right of the share icon. With width
        // 1080, iconWidth 678 and an icon 60 wide: (1080 - 678 - 120) / 3 = 94.
        int itemWidth = (screenWidth - iconWidth - op.outWidth * 2) / 3;
        ivConsultantGz.setPadding(itemWidth, 0, itemWidth / 2 , 0);
        ivConsultantShare.setPadding(itemWidth / 2, 0, itemWidth , 0);

        // Inflated with a null parent, it gets no layout params, so match-parent width and
        // wrap-content height are set explicitly below.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_consultant_head, null);
        consultantPic = (CircleImageView) headView.findViewById(R.id.iv_consultant_pic);
        consultantName = (TextView) headView.findViewById(R.id.tv_consultant_name);
        consultantAudience = (TextView) headView.findViewById(R.id.tv_consultant_audience);
        focusNum = (TextView) headView.findViewById(R.id.tv_focus_num);
        headPager = (ViewPager) headView.findViewById(R.id.consultant_head_pager);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
    }

    //获取状态栏高度
    protected int getStatusBarHeight() {
        // Stays 0 when the system has no status_bar_height dimen, so the title threshold is then
        // titleHeight alone.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Fetches header data; when logged in, user is refreshed and its session id sent along. Runs
     * from onCreate and again from every onResume.
     */
    void loadConsultantInfo() {
        Map<String, Object> params = new HashMap<>();
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getUser(this);
            params.put("sessionId", user.getSessionId());
        }
        params.put("memberId", memberId);
        RequestHelper.requestResult(this, params, URL_MY_CONCERN_LIST,
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

                // Each field is cast straight from the reply's content map as a string.
                Map<String, Object> content = (Map<String, Object>) result.get("content");
                projects = (List<Map<String, Object>>) content.get("projects");
                memberPic = (String) content.get("memberPic");
                mobile = (String) content.get("mobile");
                unionTel = (String) content.get("unionTel");
                memberName = (String) content.get("memberName");
                whetherFocus = (String) content.get("whetherFocus");
                String focusNumText = (String) content.get("focusNum");
                consultantName.setText(memberName);
                // The role label is fixed text, not taken from the reply.
                consultantAudience.setText("置业顾问");
                if (!TextUtils.isEmpty(memberPic)) {
                    DownloadPictureHelper.getInstance().loadImage(ConsultantHomeActivity.this, memberPic, consultantPic);
                }

                // A fresh pager adapter on each reply puts the pager back on page 0, which
                // currentPage is reset to match.
                ProjectPagerAdapter pagerAdapter = new ProjectPagerAdapter(ConsultantHomeActivity.this);
                headPager.setAdapter(pagerAdapter);
                currentPage = 0;
                headPager.addOnPageChangeListener(pageChangeListener);
                pagerAdapter.setData(projects);
                if ("1".equals(whetherFocus)) {
                    ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
                } else {
                    ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
                }
                headPager.postInvalidate();
                // measure(0, 0) passes UNSPECIFIED specs for both width and height.
                headPager.measure(0, 0);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    private void setItemLeftMargin(int leftMargin, int position) {
        // Finds the page by the position the adapter tagged it with, expecting a LinearLayout whose
        // first child is a LinearLayout with LinearLayout params. If the pager holds no page for
        // it yet, nothing changes, and a page made later keeps the adapter's own margin.
        LinearLayout rootView = (LinearLayout) headPager.findViewWithTag(position);
        if (rootView == null)
            return;
        LinearLayout child = (LinearLayout) rootView.getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        child.setLayoutParams(layoutParams);
    }

    private void loadDynamicList() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        if (user != null && !TextUtils.isEmpty(user.sessionId))
            params.put("sessionId", user.sessionId);
        // Asks for up to 100 posts in one page; no later pages are requested.
        params.put("pageSize", "100");
        params.put("memberId", memberId);
        requestDynamicList(URL_DYNAMIC_LIST, params, REQUEST_LOAD_DYNAMIC_LIST);
    }

    /**
     * Only replies tagged REQUEST_LOAD_DYNAMIC_LIST are handled; failures are dropped, leaving the
     * list as it was.
     */
    private void requestDynamicList(String url, Map<String, Object> params, final int requestCode) {
        RequestHelper.request(this, params, url,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (requestCode == REQUEST_LOAD_DYNAMIC_LIST)
                            onListLoaded(result);
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                }
        );
    }

    /**
     * Picks the row to play from the first visible adapter position. If that is the header, data
     * item 0 is tried. For a data row with a video whose area top is still below the title bar,
     * that row plays; if the area is covered or there is no video, the next row is tried through
     * playVideoAt. With title 138 and status bar 72 the threshold is 210: a top at 300 plays, a
     * top at 150 moves on.
     */
    private void checkVisibleVideo() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvConsultant.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (adapter == null)
            return;
        if (firstVisible == 0) {
            playVideoAt(firstVisible);
            return;
        }
        // The data index is one less than the adapter position because of the header.
        Map<String, Object> map = adapter.getItem(firstVisible - 1);
        if (map == null)
            return;
        String videoId = (String) map.get("videoId");
        boolean hasVideo = !TextUtils.isEmpty(videoId);
        if (hasVideo) {
            View itemChild = layoutManager.findViewByPosition(firstVisible);
            // Child 4 of a row's LinearLayout is taken to be the RelativeLayout holding the video;
            // a different row layout would break this cast.
            RelativeLayout contentLayout = (RelativeLayout) ((LinearLayout) itemChild).getChildAt(4);
            int[] location = new int[2];
            contentLayout.getLocationOnScreen(location);
            if (location[1] >= (titleHeight + statusBarHeight)) {
                playVideo(contentLayout, map);
            } else {
                playVideoAt(firstVisible);
            }
        } else {
            playVideoAt(firstVisible);
        }
    }

    /**
     * position is a data index, and its row view sits at adapter position position + 1. The video
     * plays only if its area's top is at or above videoPlayLimit, e.g. with limit 864 a top at 800
     * plays and one at 900 pauses; otherwise, or with no video, whatever is playing is paused.
     */
    private void playVideoAt(int position) {
        if (adapter == null)
            return;
        Map<String, Object> map = adapter.getItem(position);
        if (map == null)
            return;
        String videoId = (String) map.get("videoId");
        boolean hasVideo = !TextUtils.isEmpty(videoId);
        if (hasVideo) {
            View itemChild = rvConsultant.getLayoutManager().findViewByPosition(position + 1);
            RelativeLayout contentLayout = (RelativeLayout) ((LinearLayout) itemChild).getChildAt(4);
            int[] location = new int[2];
            contentLayout.getLocationOnScreen(location);
            if (location[1] <= videoPlayLimit) {
                playVideo(contentLayout, map);
            } else {
                pauseVideo();
            }
        } else {
            pauseVideo();
        }
    }

    private void pauseVideo() {
        // Acts on the current video whether playing or still preparing; it releases it and brings
        // back the cover and play button.
        if (playingVideo != null) {
            playingVideo.pause();
            playingVideo.stopPlayback();
            playingVideo.suspend();
            playingCover.setVisibility(View.VISIBLE);
            playingVideo.setVisibility(View.GONE);
            playingButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless NetworkUtil reports type 1. Expects contentLayout's children to be: 0 a
     * container whose child 0 is the VideoView, 1 the cover image, 2 the play button.
     */
    private void playVideo(RelativeLayout contentLayout, final Map<String, Object> itemMap) {
        boolean canPlay = false;
        int netStatus = NetworkUtil.getNetworkType(this);
        if (netStatus == 1) {
            canPlay = true;
        }
        if (canPlay) {
            ViewGroup videoContainer = (ViewGroup) contentLayout.getChildAt(0);
            final VideoView videoView = (VideoView) videoContainer.getChildAt(0);
            final ImageView cover = (ImageView) contentLayout.getChildAt(1);
            final ImageView button = (ImageView) contentLayout.getChildAt(2);
            // A video already playing only has its cover and button hidden; otherwise it is loaded
            // from the item's mobileVideo URL and started once prepared.
            if (!videoView.isPlaying()) {
                videoView.setVideoURI(Uri.parse((String) itemMap.get("mobileVideo")));
                videoView.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Plays muted, and the cover and button stay shown until the player's
                        // first info event.
                        mp.setVolume(0, 0);
                        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                cover.setVisibility(View.GONE);
                                button.setVisibility(View.GONE);
                                return false;
                            }

                        });
                        videoView.start();
                    }
                });
                // Restarting on completion loops the clip.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.start();
                    }
                });
                // Moving to a different row first stops the old one through pauseVideo while the
                // playing* fields still point to it, then records the new row; the same row keeps
                // its fields.
                if (!cover.equals(playingCover)) {
                    pauseVideo();
                    playingCover = cover;
                    playingButton = button;
                    playingVideo = videoView;
                }
            } else {
                cover.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
            }
        }
    }

    private void onListLoaded(Map<String, Object> result) {
        List<Map<String, Object>> dataList = (List<Map<String, Object>>) result.get("content");
        // The count label uses the number of posts returned, passed as a double's text, so 3 posts
        // give "3.0"; it is set even when the list is empty.
        focusNum.setText("拍客说（" + PromptHelper.formatCount(String.valueOf((double) (dataList == null ? 0 : dataList.size()))) + "）");
        // An empty or missing list leaves the adapter's data as it was.
        if (dataList == null || dataList.size() == 0)
            return;
        adapter.setData(dataList);
        // Delayed 100 ms so checkVisibleVideo, which reads row views through findViewByPosition,
        // runs after the new rows have had a chance to be laid out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVisibleVideo();
            }
        }, 100);
    }

    /**
     * Re-checks playback and reloads header info each time the screen returns, so a focus state
     * changed while away, such as after login, is fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkVisibleVideo();
        if (user == null)
            user = UserHelper.getUser(ConsultantHomeActivity.this);
        loadConsultantInfo();
    }

    /**
     * Gives the selected page the large left margin and the page after it the small one; the last
     * page has no next page to adjust.
     */
    ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                setItemLeftMargin(largeMargin, position);
                if (position < projects.size() - 1)
                    setItemLeftMargin(smallMargin, position + 1);
            }
        };
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the title bar turns transparent only if the header is the
            // first fully visible row; any other result, NO_POSITION included, gives a solid
            // color. Playback is then picked again, while any other scroll state pauses the
            // current video.
            boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
            if (idle) {
                LinearLayoutManager manager = (LinearLayoutManager)rvConsultant.getLayoutManager();
                int position = manager.findFirstCompletelyVisibleItemPosition();
                if(position == 0){
                    titleLayout.setBackgroundColor(Color.TRANSPARENT);
                }else{
                    titleLayout.setBackgroundColor(0xFFFF5200);
                }
                checkVisibleVideo();
            } else {
                pauseVideo();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(dy > 0){ //如果拖动方向是向上，就进行处理
                // During upward content movement the same header test sets the bar color; downward
                // scrolls leave the color until scrolling stops.
                LinearLayoutManager manager = (LinearLayoutManager)rvConsultant.getLayoutManager();
                int position = manager.findFirstCompletelyVisibleItemPosition();
                if(position == 0){
                    titleLayout.setBackgroundColor(Color.TRANSPARENT);
                }else{
                    titleLayout.setBackgroundColor(0xFFFF6F28);
                }
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_consultant_gz:
                // Following or unfollowing needs a login; the current flag decides which request
                // is sent.
                if (UserHelper.isLogin(this)) {
                    if ("1".equals(whetherFocus)) {
                        cancelFocus();
                    } else {
                        focusMember();
                    }
                } else {
                    PromptHelper.toLogin(this);
                }
                break;
            case R.id.iv_consultant_share:
                // The share link is built from memberId alone; the current page's project only
                // supplies the name in the share text, and with no project list the previously
                // picked name is reused.
                String shareUrl = CONSULTANT_HOME
                        + memberId + ".htm";
                if (projects != null && currentPage < projects.size()) {
                    projectType = (String) projects.get(currentPage).get("projectType");
                    projectName = (String) projects.get(currentPage).get("projectName");
                    projectId = (String) projects.get(currentPage).get("projectId");
                }

                ShareFunctionUtil.share(this, "安心宅家，置业有我！" + projectName + "金牌置业顾问" +
                                memberName + "全天候在线服务", shareUrl, null, memberPic,
                        0, " ");

                break;
            case R.id.ll_consultant_back:
                // The result is set before finish so the caller receives the focus flag.
                putResultIntent();
                finish();
                break;
            case R.id.ll_consultant_call:
                PhoneUtil.call(this, unionTel);
                break;
            case R.id.ll_consultant_chat:
                if (UserHelper.isLogin(this)) {
                    // The first chat looks up the IM account by the consultant's mobile number and
                    // caches it; later chats open the session directly.
                    if (TextUtils.isEmpty(chatAccount)) {
                        IMTool.queryAccount(this, mobile, -1,
                                new ResultCallback() {
                                    @Override
                                    public void onResult(Object obj) {
                                        chatAccount = (String) obj;
                                        SessionHelper.startP2PSession(ConsultantHomeActivity.this, chatAccount, false);
                                    }
                                }
                        );
                    } else {
                        SessionHelper.startP2PSession(this, chatAccount, false);
                    }
                } else {
                    PromptHelper.toLogin(this);
                }
                break;
            case R.id.tv_consultant_project:
            case R.id.tv_consultant_region:
                // Opens the current header page's project; without a project list, the values from
                // an earlier pick, or null, are sent.
                if (projects != null && currentPage < projects.size()) {
                    projectType = (String) projects.get(currentPage).get("projectType");
                    projectName = (String) projects.get(currentPage).get("projectName");
                    projectId = (String) projects.get(currentPage).get("projectId");
                }
                Intent intent = new Intent(this, NewHouseTypeActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("projectName", projectName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Needs user to be set, which a login plus loadConsultantInfo or onResume provide before this
     * can be reached. On success the flag and icon turn to not followed; a failure changes
     * nothing.
     */
    void cancelFocus() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.requestResult(this, params, URL_CANCEL_MEMBER_FOCUS,
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                whetherFocus = "0";
                ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * Same preconditions as cancelFocus; on success the flag becomes "1" and the icon orange.
     */
    void focusMember() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.requestResult(this, params, URL_FOCUS_MEMBER,
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                whetherFocus = "1";
                ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    /**
     * The back key also returns the focus flag.
     */
    @Override
    public void onBackPressed() {
        putResultIntent();
        super.onBackPressed();
    }

    /**
     * Reuses the launching intent as the result, adds the current focus flag, and reports
     * RESULT_OK.
     */
    private void putResultIntent() {
        Intent intent = getIntent();
        intent.putExtra("whetherFocus", whetherFocus);//返回是否关注
        Log.d("ConsultantHomeActivity", "关注的值：" + whetherFocus);

        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only COMMENT_LIST_REQUEST results with RESULT_OK are applied.
        if (requestCode == ConsultantHomeActivity.COMMENT_LIST_REQUEST && resultCode == RESULT_OK) {
            applyResult(data);
        }
    }

    /**
     * Copies like state for one post and the focus flag back from the comment screen.
     */
    private void applyResult(Intent data) {
        if (data == null)
            return;
        // A missing itemPosition defaults to 0.
        int itemPosition = data.getIntExtra("itemPosition", 0);
        String id = data.getStringExtra("dynamicId");
        String likeNum = data.getStringExtra("likeNum");
        String whetherLike = data.getStringExtra("whetherLike");
        String focus = data.getStringExtra("focus");
        data.getStringExtra("memberId");
        //设置点赞情况
        if (adapter != null && itemPosition < adapter.getItemCount()) {
            Map<String, Object> map = adapter.getItem(itemPosition);
            // The like fields are written only when the item at that index still has the returned
            // dynamicId, so a shifted list is left alone.
            if (((String) map.get("id")).equals(id)) {
                map.put("whetherLike", whetherLike);
                map.put("likeNum", likeNum);
            }
        }

        // focus is applied unconditionally; an absent extra makes the flag null and the icon gray.
        whetherFocus = focus;
        if ("1".equals(whetherFocus)) {
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
        } else {
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
        }
        if (adapter != null) {
            // A full refresh redraws the rows from the edited map.
            adapter.notifyDataSetChanged();
        }
    }


    private static final String URL_MY_CONCERN_LIST = "https://api.estate-app.example/apiv1/news/viewDynamicIndex";
    /**
     * Tags the post list request so requestDynamicList routes its reply to onListLoaded.
     */
    private static final int REQUEST_LOAD_DYNAMIC_LIST = 56;
    private static final String URL_DYNAMIC_LIST = "https://api.estate-app.example/apiv1/news/viewDynamicInfoList";
    private static final String CONSULTANT_HOME = "https://m.estate-app.example/dynamicIndex/";
    /**
     * Public so other code can start the comment screen with this code and have its result handled
     * in onActivityResult.
     */
    public static final int COMMENT_LIST_REQUEST = 87;
    private static final String URL_FOCUS_MEMBER = "https://api.estate-app.example/apiv1/news/focusMember";
    private static final String URL_CANCEL_MEMBER_FOCUS = "https://api.estate-app.example/apiv1/news/cancelMemberFocus";
}
