/*
 * Shows one member's profile page: a header with avatar, name, title, follow count and labels,
 * above a scrolling list of that member's posts whose video tiles autoplay muted. The member id
 * comes from the launch intent; the page then fetches the member's profile and the post list, and
 * refreshes the profile again on each resume. Scroll events, adapter callbacks and a short delay
 * after binding all lead to checkVideoPlay, which picks at most one tile to play and stops the one
 * recorded in the active* fields. Follow and unfollow requests change focusState, which goes back
 * to the caller as a result extra when the page is left.
 */
package com.miretia.consultant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfMediaActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_consultant_gz)
    ImageView ivConsultantGz;
    @BindView(R.id.iv_consultant_share)
    ImageView ivConsultantShare;
    @BindView(R.id.rv_consultant)
    RecyclerView rvConsultant;
    @BindView(R.id.ll_consultant_back)
    LinearLayout llConsultantBack;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.ll_consultant_b)
    LinearLayout llConsultantB;
    @BindView(R.id.consultant_title_text)
    TextView titleText;
    @BindView(R.id.ll_consultant_call)
    LinearLayout consultantCallLayout;
    @BindView(R.id.ll_consultant_chat)
    LinearLayout consultantChatLayout;
    /**
     * The tile now playing or preparing, with its cover and overlay images; stopVideo restores
     * exactly this trio, and playVideo replaces it when a different tile starts.
     */
    private VideoView activeVideoView;
    private ImageView activeCoverView;
    private ImageView activeOverlayView;
    private View headerView;
    CircleImageView avatarView;
    TextView nameView;
    TextView audienceView;
    TextView focusNumView;
    private LinearLayout labelLayout;
    private String memberId;
    private UserAccount currentUser;
    private String memberName;
    private String memberPic;
    /**
     * The server's follow flag as a string, where "1" means followed and anything else, null
     * included, is shown as not followed.
     */
    private String focusState;
    private String contactPhone;
    private TextView serviceCallView;
    private String unionTel;
    private TextView attentionView;
    /**
     * Chat account id, looked up once on the first chat tap and then reused.
     */
    private String chatSessionId;
    private DynamicListAdapter adapter;
    private int labelPaddingTop;
    private int labelPaddingBottom;
    private int spacing3;
    private int labelPaddingHorizontal;
    private int spacing7;
    private int labelRightMargin;
    private int titleBarHeight;
    private int statusBarHeight;
    /**
     * Largest on-screen top, in pixels, that a video tile may have and still autoplay; set in
     * initHeader.
     */
    private int videoPlayThreshold;
    /**
     * Main-thread handler, used to delay the first video check until the list rows are laid out.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitSystemBar();
        setContentView(R.layout.activity_consultant);
        ButterKnife.bind(this);
        hideSupperTitleView();
        // Must run before the list is bound, because bindDynamicList attaches headerView and
        // checkVideoPlay reads the pixel sizes set here.
        initHeader();
        //获取传来的参数
        memberId = getIntent().getStringExtra("memberId");
        // The list loads the same way each time: the header at row 0, then one row per post.
        rvConsultant.setLayoutManager(new LinearLayoutManager(this));

        requestMemberInfo();
        loadDynamicList();
        ivConsultantShare.setOnClickListener(this);
        llConsultantBack.setOnClickListener(this);
        ivConsultantGz.setOnClickListener(this);
        consultantCallLayout.setOnClickListener(this);
        consultantChatLayout.setOnClickListener(this);
    }

    // Reads the dimensions, computes the video play threshold and builds the header view
    private void initHeader() {
        // Dimensions are converted to whole pixels once, so every label and video check uses the
        // same values.
        labelPaddingTop = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        labelPaddingBottom = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        spacing3 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        labelPaddingHorizontal = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        spacing7 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        labelRightMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        int imageMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        titleBarHeight = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        int headMarginTop = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        int btnCareMarginBottom = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_226);

        titleText.setText("");
        statusBarHeight = getStatusBarHeight();
        int screenHeight = ScreenHelper.getScreenHeight(this);
        int screenWidth = ScreenHelper.getScreenWidth(this);
        // The tile is three fifths of the inner width high and 3/2 of that wide. With a 1080 px
        // screen and a 45 px margin, propHeight = 990 * 3 / 5 = 594 and propWidth = 891.
        int propHeight = (screenWidth - imageMargin * 2) * 3 / 5;
        int propWidth = propHeight * 3 / 2;
        // Continuing the example, a 1920 px screen and a 165 px header margin give 1920 - 891 -
        // 165 = 864, so a tile plays only while its top is at y 864 or above.
        videoPlayThreshold = screenHeight - propWidth - headMarginTop;
        BitmapFactory.Options op = new BitmapFactory.Options();
        // Only the image bounds are read, so outWidth is filled without a bitmap being allocated.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(
                getResources(), R.drawable.page_zygwzy_tab_btn_gz_orange, op); //获取控件资源
        // The width left after the margin and the two icons is split into thirds. The outer side
        // of each icon gets a full third and the inner side half, which together make the gap
        // between the icons one third. For example, (1080 - 678 - 2 * 60) / 3 = 94 gives 94
        // outside and 47 inside.
        int spacing = (screenWidth - btnCareMarginBottom - op.outWidth * 2) / 3;
        ivConsultantGz.setPadding(spacing, 0, spacing / 2, 0);
        ivConsultantShare.setPadding(spacing / 2, 0, spacing, 0);


        // Inflated with no parent, so it gets explicit match-width, wrap-height parameters below
        // before the adapter places it as row 0.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_media_self_head, null);
        avatarView = headerView.findViewById(R.id.iv_consultant_pic);
        nameView = headerView.findViewById(R.id.tv_consultant_name);
        audienceView = headerView.findViewById(R.id.tv_consultant_audience);
        focusNumView = headerView.findViewById(R.id.tv_focus_num);
        labelLayout = headerView.findViewById(R.id.head_label_layout);
        serviceCallView = headerView.findViewById(R.id.head_call_service);
        attentionView = headerView.findViewById(R.id.head_call_attention);
        serviceCallView.setOnClickListener(this);
        attentionView.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
    }


    /**
     * Appends one small white, outlined tag to parent, spaced from the next by labelRightMargin;
     * called once per non-empty piece of the comma-separated summary.
     */
    private void addLabel(LinearLayout parent, String name) {
        TextView textView = new TextView(this);
        textView.setTextSize(10);
        textView.setTextColor(Color.WHITE);
        textView.setText(name);
        textView.setPadding(labelPaddingHorizontal, labelPaddingTop, labelPaddingHorizontal, labelPaddingBottom);
        textView.setBackgroundResource(R.drawable.back_corner3_strokeffffff);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = labelRightMargin;
        parent.addView(textView, layoutParams);
    }


    /**
     * Keeps the title bar transparent while the header row is fully visible and opaque otherwise.
     * Any video is stopped during movement, and a tile is picked again only once scrolling
     * settles.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // On settling, the background is corrected for either scroll direction before the
            // video check.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvConsultant.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition == 0) {
                    titleLayout.setBackgroundColor(0x00000000);
                } else {
                    titleLayout.setBackgroundColor(0xff434f61);
                }
                checkVideoPlay();
            } else {
                stopVideo();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls (dy > 0) update the colour mid-scroll; upward scrolls get it
            // corrected when the list goes idle.
            if (dy > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvConsultant.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition == 0) {
                    titleLayout.setBackgroundColor(0x00000000);
                } else {
                    titleLayout.setBackgroundColor(0xff434f61);
                }
                stopVideo();
            }
        }
    };


    /**
     * Returns the system status bar height in pixels, or 0 when the platform has no such
     * dimension; used to find where the title bar's lower edge sits on screen.
     */
    protected int getStatusBarHeight() {
        int result = 0;
        final int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Fetches the member's profile and fills the header. Runs from onCreate and onResume, so
     * follow state and labels are refreshed whenever the page returns to the front.
     */
    void requestMemberInfo() {
        //发送网络请求更新专属界面
        Map<String, Object> params = new HashMap<>();
        // A session id is sent only when logged in, so a logged-out viewer still gets the profile;
        // currentUser is cached here for the follow requests.
        if (UserHelper.isLogin(this)) {
            currentUser = UserHelper.getUser(this);
            params.put("sessionId", currentUser.getSessionId());
        }

        params.put("memberId", memberId);
        RequestHelper.request(this, params, "https://api.housing.example/apiv1/news/viewDynamicIndex",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        memberPic = (String) content.get("memberPic");
                        unionTel = (String) content.get("unionTel");
                        memberName = (String) content.get("memberName");
                        String summary = (String) content.get("serviceIntroduction");
                        focusState = (String) content.get("whetherFocus");        //是否关注  0，未关注   1 ，已关注
                        String focusNum = (String) content.get("focusNum");         //关注数量
                        contactPhone = (String) content.get("mobile");
                        String research = (String) content.get("memberTitle");//头衔
                        //填充头布局
                        nameView.setText(memberName);
                        if (TextUtils.isEmpty(research)) {
                            audienceView.setText("");
                        } else {
                            audienceView.setText(research);
                        }
                        if (!TextUtils.isEmpty(memberPic)) {
                            DownloadPictureHelper.getInstance().loadImage(SelfMediaActivity.this, memberPic, avatarView);
                        }
                        //根据focus状态显示关注和取消关注
                        if ("1".equals(focusState)) {
                            attentionView.setText("已关注");
                            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
                        } else {
                            attentionView.setText("+ 关注");
                            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
                        }
                        //添加头布局标签
                        labelLayout.removeAllViews();
                        if (!TextUtils.isEmpty(summary)) {
                            // For example, "a,,b" yields "a", "" and "b", and only the two
                            // non-empty pieces become labels.
                            String[] labels = summary.split(",");
                            if (labels != null) {
                                for (int i = 0; i < labels.length; i++) {
                                    if (!TextUtils.isEmpty(labels[i]))
                                        addLabel(labelLayout, labels[i]);
                                }
                            }
                        }

                        // The service-line button is shown only for a non-empty number starting
                        // with "400"; any other number hides it.
                        if (TextUtils.isEmpty(unionTel) || !unionTel.startsWith("400")) {
                            serviceCallView.setVisibility(View.GONE);
                        } else {
                            serviceCallView.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void doFail(int code) {

                    }
                });
    }

    /**
     * Requests the member's posts, sending the session id only if a user with a non-empty one is
     * cached, and asking for a page size of "100".
     */
    private void loadDynamicList() {
        //发送获取该自媒体的信息
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        if (currentUser != null && !TextUtils.isEmpty(currentUser.sessionId)) {
            params.put("sessionId", currentUser.sessionId);
        }
        params.put("pageSize", "100");
        params.put("memberId", memberId);
        // Code 56 makes requestDynamicList pass the response to bindDynamicList.
        requestDynamicList("https://api.housing.example/apiv1/news/viewDynamicInfoList", params, 56);
    }

    /**
     * Sends the request and routes a successful response by requestCode; only 56 is handled, and
     * failures are ignored.
     */
    private void requestDynamicList(String url, Map<String, Object> params, final int requestCode) {
        RequestHelper.requestDefault(this, params, url,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (requestCode == 56) {
                            bindDynamicList(result);
                        }
                    }

                    @Override
                    public void doFail(int code) {

                    }
                });
    }

    /**
     * Chooses which tile, if any, should play. Data index N sits at list row N + 1 because the
     * header takes row 0. When the header is the first visible row, post 0 is tried. Otherwise the
     * post in the first visible row plays if its video area starts at or below the title bar. If
     * it has scrolled under the bar, or the post has no video, the next post is tried through
     * playVideoAt.
     */
    private void checkVideoPlay() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvConsultant.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (adapter != null) {
            if (firstVisiblePosition == 0) {
                playVideoAt(firstVisiblePosition);
            } else {
                Map<String, Object> itemData = adapter.getItem(firstVisiblePosition - 1);
                if (itemData == null) return;
                if (!TextUtils.isEmpty((String) itemData.get("videoId"))) {
                    LinearLayout view = (LinearLayout) layoutManager.findViewByPosition(firstVisiblePosition);
                    // Child 4 of a post row is the video area; playVideo expects its children in
                    // the order video container, cover, overlay.
                    RelativeLayout imageViewLayout = (RelativeLayout) view.getChildAt(4);
                    int[] location = new int[2];
                    imageViewLayout.getLocationOnScreen(location);
                    int out = location[1];
                    // Title bar plus status bar height is the lowest screen y the title bar
                    // reaches. A tile whose top is above that is partly hidden, so the next post
                    // is tried instead.
                    if (out >= titleBarHeight + statusBarHeight) {
                        playVideo(imageViewLayout, itemData);
                    } else {
                        playVideoAt(firstVisiblePosition);
                    }
                } else {
                    playVideoAt(firstVisiblePosition);
                }
            }
        }
    }

    /**
     * Plays the video of data item position, found at row position + 1, when its area's top is
     * within videoPlayThreshold. Otherwise, or if the item has no videoId, the active video is
     * stopped. It returns early when the item or row is absent.
     */
    private void playVideoAt(int position) {
        if (adapter != null) {
            Map<String, Object> itemData = adapter.getItem(position);
            if (itemData == null) return;
            if (!TextUtils.isEmpty((String) itemData.get("videoId"))) {
                LinearLayout view = (LinearLayout) rvConsultant.getLayoutManager().findViewByPosition(position + 1);
                if (view == null) return;
                RelativeLayout imageViewLayout = (RelativeLayout) view.getChildAt(4);
                int[] location = new int[2];
                imageViewLayout.getLocationOnScreen(location);

                if (location[1] <= videoPlayThreshold) {
                    playVideo(imageViewLayout, itemData);
                } else {
                    stopVideo();
                }
            } else {
                stopVideo();
            }
        }
    }

    /**
     * Does nothing unless there is an active video. Then it releases the player, whether playing
     * or still preparing, and shows that tile's cover and overlay again.
     */
    private void stopVideo() {
        if (activeVideoView != null) {
            activeVideoView.pause();
            activeVideoView.stopPlayback();
            activeVideoView.suspend();
            activeCoverView.setVisibility(View.VISIBLE);
            activeVideoView.setVisibility(View.GONE);
            activeOverlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a muted, looping video in the given tile and makes it the active one. If the tile is
     * already playing, it only hides the cover and overlay. Nothing happens unless the network
     * type is 1.
     */
    private void playVideo(RelativeLayout imageViewLayout, Map<String, Object> itemData) {
        if (NetworkUtil.getNetworkType(this) == 1) {//autoplay only on network type 1
            ViewGroup layout = (ViewGroup) imageViewLayout.getChildAt(0);
            final VideoView v = (VideoView) layout.getChildAt(0);
            final ImageView coverView = (ImageView) imageViewLayout.getChildAt(1);
            final ImageView overlayView = (ImageView) imageViewLayout.getChildAt(2);

            if (!v.isPlaying()) {
                v.setVideoURI(Uri.parse((String) itemData.get("mobileVideo")));
                v.setVisibility(View.VISIBLE);
                // Volume is set to zero only after preparation, because the MediaPlayer does not
                // exist before then.
                v.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setVolume(0, 0);
                        // The cover and overlay are hidden on the first info event rather than at
                        // start, so the still image stays visible until the player reports
                        // something.
                        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                coverView.setVisibility(View.GONE);
                                overlayView.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        v.start();
                    }
                });
                // Restarting on completion makes the clip loop.
                v.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        v.start();
                    }
                });

                // stopVideo still refers to the previous tile here, so that tile is released
                // before the new trio is recorded. A repeat call for the same tile skips this and
                // keeps the active fields.
                if (!coverView.equals(activeCoverView)) {
                    stopVideo();
                    activeCoverView = coverView;
                    activeOverlayView = overlayView;
                    activeVideoView = v;
                }
            } else {
                coverView.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the post count in the header and binds the posts. For 3 posts, "3.0" is handed to
     * formatNumber. An empty or missing list updates only the count and leaves any adapter already
     * bound unchanged.
     */
    private void bindDynamicList(Map<String, Object> result) {
        List<Map<String, Object>> dynamicList = (List<Map<String, Object>>) result.get("content");
        int count = dynamicList == null ? 0 : dynamicList.size();
        focusNumView.setText("拍客说（" + PromptHelper.formatNumber(String.valueOf((double) count)) + "）");
        if (dynamicList == null || dynamicList.size() == 0) {
            return;
        } else {
            // The adapter, scroll listener and header are set up only on the first non-empty
            // result, so the listener is never registered twice.
            if (adapter == null) {
                rvConsultant.addOnScrollListener(scrollListener);

                adapter = new DynamicListAdapter(this);
                // The adapter's callback reruns the video check.
                adapter.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        checkVideoPlay();
                    }
                });

                adapter.setHeaderView(headerView);
                rvConsultant.setAdapter(adapter);
            }
            adapter.setData(dynamicList);
            adapter.setLoadStatus(1);
            // The 100 ms delay gives the RecyclerView time to lay out the new rows, since
            // checkVideoPlay locates tiles through findViewByPosition.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoPlay();
                }
            }, 100);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts a suitable video after returning; before any posts are bound, adapter is null
        // and this does nothing.
        checkVideoPlay();
        // Caches the user if one was not available before; the follow requests read the session id
        // from it.
        if (currentUser == null) {
            currentUser = UserHelper.getUser(this);
        }
        requestMemberInfo();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_consultant_back:
                // The result has to be set before finish so the caller receives the follow state.
                saveFocusResult();
                finish();
                break;
            case R.id.iv_consultant_share:
                // The share link is built from memberId, with the member's name and picture used
                // in the share text and image.
                String sharedUrl = "https://m.housing.example/dynamicIndex/" + memberId + ".htm";
                ShareFunctionUtil.share(this, "买房卖房，就上好家网！好家管家" + memberName + "全天候在线服务，买房置业帮您忙", sharedUrl,
                        null, memberPic, com.netease.nim.demo.R.drawable.page_mine_list_img_head, "好家管家，专为买房人服务：）");
                break;
            case R.id.iv_consultant_gz:
            // The title icon and the header button both toggle following, choosing the request by
            // the current focusState.
            case R.id.head_call_attention:
                if (UserHelper.isLogin(this)) {
                    if ("1".equals(focusState)) {
                        //cancel focus
                        cancelFocus();
                    } else {
                        //focus
                        focusMember();
                    }
                } else {
                    PromptHelper.promptLogin(this);
                }
                break;
            case R.id.head_call_service:
                PhoneUtil.call(this, unionTel);
                break;
            case R.id.ll_consultant_call:
                PhoneUtil.call(this, contactPhone);
                break;
            case R.id.ll_consultant_chat:
                if (UserHelper.isLogin(this)) {
                    if (TextUtils.isEmpty(chatSessionId)) {
                        // The chat account is looked up from the member's mobile number once; the
                        // id is cached before the session opens, so later taps skip the lookup.
                        IMTool.queryImAccount(SelfMediaActivity.this, contactPhone,
                                -1, new ResultCallback() {
                                    @Override
                                    public void onResult(Object result) {
                                        chatSessionId = (String) result;
                                        SessionHelper.startP2PSession(SelfMediaActivity.this, chatSessionId, false);
                                    }
                                });
                    } else {
                        SessionHelper.startP2PSession(this, chatSessionId, false);
                    }
                } else {
                    PromptHelper.promptLogin(this);
                }
                break;

        }
    }

    /**
     * Unfollows the member. It is reached only after a login check and uses the cached
     * currentUser. On success focusState becomes "0" and both follow views switch to the
     * not-followed look; on failure nothing changes.
     */
    void cancelFocus() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", currentUser.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.request(this, params, "https://api.housing.example/apiv1/news/cancelMemberFocus",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        focusState = "0";
                        attentionView.setText("+ 关注");
                        ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
                    }

                    @Override
                    public void doFail(int code) {

                    }
                });
    }

    /**
     * Follows the member, the mirror of cancelFocus: on success focusState becomes "1" and both
     * views switch to the followed look.
     */
    void focusMember() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", currentUser.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.request(this, params, "https://api.housing.example/apiv1/news/focusMember",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        focusState = "1";
                        attentionView.setText("已关注");
                        ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
                    }

                    @Override
                    public void doFail(int code) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Covers the system back key the same way the title bar's back button does.
        saveFocusResult();

        super.onBackPressed();
    }

    /**
     * Returns the launch intent with whetherFocus set to the current focusState, so the opener can
     * update its own follow display.
     */
    private void saveFocusResult() {
        Intent data = getIntent();
        data.putExtra("whetherFocus", focusState);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    protected void onActivityResult(int require, int result, Intent data) {
        super.onActivityResult(require, result, data);
        switch (require) {
            // Request 87 with RESULT_OK carries like and follow changes for one post back into
            // this list.
            case 87:
                if (result == Activity.RESULT_OK) {
                    handleDynamicResult(data);
                }
                break;
        }
    }

    /**
     * Copies the like state back into the post at itemPosition, defaulting to 0, but only when
     * that post's id equals dynamicId. It then takes the follow state from the focus extra; a
     * missing extra gives null, which shows as not followed.
     */
    private void handleDynamicResult(Intent data) {
        if (data == null) return;
        int itemPosition = data.getIntExtra("itemPosition", 0);
        String dynamicId = data.getStringExtra("dynamicId");
        String likeNum = data.getStringExtra("likeNum");
        String whetherLike = data.getStringExtra("whetherLike");
        String focus = data.getStringExtra("focus");
        data.getStringExtra("memberId");
        if (adapter!=null && itemPosition<adapter.getItemCount()) {
            Map<String, Object> itemData = adapter.getItem(itemPosition);
            if (((String) itemData.get("id")).equals(dynamicId)) {
                itemData.put("whetherLike", whetherLike);
                itemData.put("likeNum", likeNum);
            }
        }

        focusState = focus;
        if ("1".equals(focusState)) {
            attentionView.setText("已关注");
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_orange);
        } else {
            attentionView.setText("+ 关注");
            ivConsultantGz.setImageResource(R.drawable.page_zygwzy_tab_btn_gz_gray);
        }
        
        // Redraws all rows so the updated like count and state appear.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
