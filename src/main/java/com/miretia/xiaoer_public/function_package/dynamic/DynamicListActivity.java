/*
 * Shows a paged list of dynamic posts from a remote endpoint, filtered by project id and session
 * when present, with pull-to-refresh and load-more, and on Wi-Fi autoplays one muted inline video
 * at a time. onCreate reads sizes and login state, builds the view tree in code, wires the refresh
 * listener and requests page 1. Each reply goes through httpData, which drops replies older than
 * the current requestSeq, and then into listData, which creates the adapter on the first data and
 * appends rows. Scroll idle, new data and reply clicks call checkVideo, which picks a row whose
 * video frame lies in the allowed screen band and hands it to videoShow. The play* fields track
 * the one started video so resetVideo can stop it.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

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

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListActivity extends SupperFragmentActivity {
    private BaseSwipeRefreshLayout refreshLayout;
    private View noMsgView;
    private RecyclerView dynamicRL;
    private DynamicListAdapter listAdapter;
    /**
     * One-based page number. OnMore advances it before the request, refreshData resets it to 1,
     * and doFail steps it back so a failed load-more can be retried.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set to 1 when a user was logged in at the last check and 0 otherwise. onResume compares it
     * with the current login state to decide whether to reload.
     */
    private int isLogin = 0;
    private User user;
    private String projectId;
    private int dip15,dip27,dip35,dip46;
    private int barHeight;
    private int screenHeight;
    private int maxHeight;
    private ImageView rightView;
    /**
     * The cover, start icon and VideoView of the row whose video was last started. They stay null
     * until the first video, so resetVideo does nothing before then.
     */
    private ImageView playVideoImage,playVideoStart;
    private VideoView playVideoView;
    private Handler handler = new Handler();
    /**
     * Incremented by every refresh. Each request captures it, so replies to requests sent before a
     * refresh are dropped instead of being appended to the cleared list.
     */
    private int requestSeq = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(createView());
        // This must follow setContentView(createView()) because it attaches the listener to
        // refreshLayout, which createView creates.
        initData2();
        getData();
    }
    private void initData(){
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip27 = (int) getResources().getDimension(R.dimen.dip_27);
        dip35 = (int) getResources().getDimension(R.dimen.dip_35);
        dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        barHeight = getBarHeight();
        screenHeight = Utils.getScreenHeight(this);
        // This is the estimated on-screen height of a row's video in integer pixels. For example,
        // with width 1080 and dip15 = 45: (1080 - 90) * 3 / 5 = 594, and 594 * 3 / 2 = 891. With a
        // screen height of 1920, maxHeight is 1029.
        int videoHeight = ((Utils.getScreenWidth(this) - dip15* 2) * 3 / 5) * 3/2;
        maxHeight = screenHeight - videoHeight;
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            isLogin = 1;
        }
        // The extra may be absent, and getData then leaves projectId out of the request.
        projectId = getIntent().getStringExtra("projectId");
    }
    private void initData2(){
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {//刷新
                // The spinner is turned off right away, not when the reply arrives.
                refreshData();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {//加载更多
                // The page is advanced before the reply. doFail rolls it back if the request
                // fails.
                page++;
                getData();
                refreshLayout.setLoadMore(false);
            }
        });
    }
    private void refreshData(){
        page = 1;
        // Invalidates any request still in flight, so its reply is ignored.
        requestSeq++;
        if (listAdapter != null){
            // The list is cleared before the request, so the page-1 reply fills an empty list.
            listAdapter.clearData();
        }
        getData();
    }
    private void getData(){
        Map<String,Object> dataMap = new HashMap<String, Object>();
        dataMap.put("page",page);
        dataMap.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(projectId)){
            dataMap.put("projectId",projectId);
        }
        if (user != null && !TextUtils.isEmpty(user.sessionId)){
            dataMap.put("sessionId",user.sessionId);
        }
        // 56 is the type code that httpData routes to listData.
        httpData("https://api.listing.example/apiv1/news/viewDynamicInfoList",dataMap,56);
    }
    private View createView(){
        setTitleText("楼盘拍客说");

        RelativeLayout realLayout = new RelativeLayout(this);
        realLayout.setBackgroundColor(Color.WHITE);
        realLayout.setKeepScreenOn(true);
        realLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        //创建下拉刷新布局
        refreshLayout = new BaseSwipeRefreshLayout(this);
        RelativeLayout.LayoutParams refreshLayoutLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        realLayout.addView(refreshLayout,refreshLayoutLP);

        dynamicRL = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dynamicRL.setLayoutManager(layoutManager);
        ViewGroup.LayoutParams dynamicRLLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(dynamicRL,dynamicRLLP);

        //无数据时显示
        LayoutInflater inflater = LayoutInflater.from(DynamicListActivity.this);
        noMsgView = inflater.inflate(com.miretia.dalvinia_public.R.layout.list_no_msg_layout, null);
        RelativeLayout.LayoutParams noMsgViewLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after refreshLayout, so it is drawn on top of the list. listData and doFail toggle
        // it against dynamicRL.
        realLayout.addView(noMsgView,noMsgViewLP);
        TextView noHouseTextView = noMsgView.findViewById(com.miretia.dalvinia_public.R.id.list_no_house_msg);
        noHouseTextView.setText("暂无动态");
        return realLayout;
    }
    /**
     * Registered in listData together with the adapter. Any scroll movement stops the current
     * video, and when scrolling settles the video choice runs again.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                checkVideo();
            }else {
                resetVideo();
            }
        }
    };
    /**
     * Looks at the first visible row. If that row has a videoId and the top of its frame is at or
     * below the title bar, its video plays. If the frame is pushed under the top, or the row has
     * no video, the single next row is checked instead; a row without a video also stops the
     * current one first.
     */
    private void checkVideo(){
        LinearLayoutManager layoutManager = (LinearLayoutManager)dynamicRL.getLayoutManager();
        int topPosition = layoutManager.findFirstVisibleItemPosition();
        if (listAdapter != null){
            Map<String,Object> data = listAdapter.getItemData(topPosition);
            if (data != null){
                String videoId = (String)data.get("videoId");
                if (!TextUtils.isEmpty(videoId)){
                    LinearLayout linearLayout = (LinearLayout) layoutManager.findViewByPosition(topPosition);
                    // The row is not laid out, so nothing changes.
                    if (linearLayout == null){
                        return;
                    }
                    // This relies on the adapter's row layout: the video frame must be child 4 of
                    // the row's LinearLayout.
                    RelativeLayout videoRL = (RelativeLayout) linearLayout.getChildAt(4);
                    int[] location = new int[2];
                    videoRL.getLocationOnScreen(location);
                    // For example, with dip46 = 138 and barHeight = 72, the frame's top must be at
                    // screen y 210 or lower.
                    if (location[1] >= dip46 + barHeight){
                        videoShow(videoRL,data);
                    }else {
                        checkNext(topPosition + 1);
                    }
                }else {
                    resetVideo();
                    checkNext(topPosition + 1);
                }
            }
        }
    }
    /**
     * Checks only the one row at position. Its video plays when the top of its frame is at or
     * above maxHeight, so enough of the frame is on screen; otherwise the current video is
     * stopped.
     */
    private void checkNext(int position){
        if (listAdapter != null){
            Map<String,Object> data = listAdapter.getItemData(position);
            if (data != null){
                String videoId = (String)data.get("videoId");
                if (!TextUtils.isEmpty(videoId)){
                    LinearLayout linearLayout = (LinearLayout) dynamicRL.getLayoutManager().findViewByPosition(position);
                    if (linearLayout == null){
                        return;
                    }
                    RelativeLayout videoRL = (RelativeLayout) linearLayout.getChildAt(4);
                    int[] location = new int[2];
                    videoRL.getLocationOnScreen(location);
                    // With maxHeight 1029, a frame whose top is at 1000 plays, and one at 1100
                    // stops playback.
                    if (location[1] <= maxHeight){
                        videoShow(videoRL,data);
                    }else {
                        resetVideo();
                    }
                }else {
                    resetVideo();
                }
            }
        }
    }
    /**
     * Stops the tracked video, whether it is playing or still preparing. The cover and start icon
     * come back and the VideoView is hidden.
     */
    private void resetVideo(){
        if (playVideoView != null){
            playVideoView.stopPlayback();
            playVideoView.suspend();
            playVideoImage.setVisibility(View.VISIBLE);
            playVideoView.setVisibility(View.GONE);
            playVideoStart.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs only when isWifiConnect returns 1. It expects this row structure: child 0 of videoRL is
     * a group holding the VideoView, child 1 is the cover and child 2 is the start icon. If this
     * view is already playing, it only hides the overlays.
     */
    private void videoShow(RelativeLayout videoRL,Map<String,Object> data){
        if (1 != WifiStatusTool.isWifiConnect(this)){
            return;
        }
        ViewGroup videoRLChild = (ViewGroup) videoRL.getChildAt(0);
        VideoView videoView = (VideoView) videoRLChild.getChildAt(0);
        ImageView videoImage = (ImageView) videoRL.getChildAt(1);
        ImageView videoStart = (ImageView) videoRL.getChildAt(2);
        if (!videoView.isPlaying()){
            videoView.setVideoURI(Uri.parse((String)data.get("mobileVideo")));
            videoView.setVisibility(View.VISIBLE);
            // Once prepared, the player is muted and started. The cover and icon are hidden only
            // when the player reports an info event, so the cover stays up until playback reports
            // progress.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.setVolume(0,0);
                    player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            videoImage.setVisibility(View.GONE);
                            videoStart.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    videoView.start();
                }
            });
            // Restarting on completion makes the video loop.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });
            // Rows are told apart by their cover ImageView. For a different row, the previously
            // tracked video is stopped before the fields are repointed; the order matters because
            // resetVideo acts on the old references.
            if (!videoImage.equals(playVideoImage)){
                resetVideo();
                playVideoImage = videoImage;
                playVideoStart = videoStart;
                playVideoView = videoView;
            }
        }else {
            videoImage.setVisibility(View.GONE);
            videoStart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts autoplay, for example after returning from the preview screen. Before the first
        // data arrives, listAdapter is null and this does nothing.
        checkVideo();
        // A login or logout that happened while the screen was away triggers a full reload with
        // the new session.
        if (UserHelper.isLogin(this) && isLogin == 0){
            user = UserHelper.getLoginUser(this);
            isLogin = 1;
            refreshData();
        }else if (!UserHelper.isLogin(this) && 1 == isLogin){
            user = null;
            isLogin = 0;
            refreshData();
        }
    }

    private void listData(final Map<String, Object> substance) {
        List<Map<String, Object>> contentList = (List<Map<String, Object>>) substance.get("content");
        // An empty reply shows the empty view only when nothing is listed yet. An empty load-more
        // keeps the current rows.
        if (contentList == null || contentList.size() == 0){
            if (listAdapter == null || listAdapter.getItemCount() == 0){
                noMsgView.setVisibility(View.VISIBLE);
                dynamicRL.setVisibility(View.GONE);
            }
            return;
        }

        if (listAdapter == null){
            // The listener is added only together with the adapter's creation, so it is never
            // registered twice.
            dynamicRL.addOnScrollListener(scrollListener);
            listAdapter = new DynamicListAdapter(this);
            listAdapter.setClicklistener(new AllReplyClicklistener() {
                @Override
                public void reply(Object data) {
                    checkVideo();
                }
            });
            dynamicRL.setAdapter(listAdapter);
        }
        noMsgView.setVisibility(View.GONE);
        dynamicRL.setVisibility(View.VISIBLE);
        listAdapter.addItemList(contentList);
        // The 100 ms delay gives the RecyclerView time to lay out the new rows before checkVideo
        // looks up views by position.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideo();
            }
        },100);
    }
    private void httpData(String url, Map<String, Object> dataMap, final int type) {
        // The sequence number is captured at send time and compared when the reply arrives.
        final int seq = requestSeq;
        RequestHelper.readDataFromUrl(this,dataMap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                if (seq != requestSeq){
                    return;
                }
                switch (type){
                    // 56 is the code getData passes. Other codes are ignored.
                    case 56:
                        listData(resultMap);
                        break;
                }
            }
            @Override
            public void doFail(int responseCode) {
                if (seq != requestSeq || type != 56){
                    return;
                }
                // A failed load-more rolls the page back. A failed first page shows the empty view
                // only if no rows are listed.
                if (page > 1){
                    page--;
                }else if (listAdapter == null || listAdapter.getItemCount() == 0){
                    noMsgView.setVisibility(View.VISIBLE);
                    dynamicRL.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is DynamicPreviewActivity.DYNAMIC_PREVIEW, which is 87.
        if (requestCode == DynamicPreviewActivity.DYNAMIC_PREVIEW && resultCode == RESULT_OK) {
            dealPreviewData(data);
        }
    }

    /**
     * Merges changes made in the preview screen. Each extra is written to the item key of the same
     * name. Like data goes only to the row at itemPosition, and only if that row's id equals
     * dynamicId. Follow state goes to every row by the same member, because one member may own
     * several posts.
     */
    private void dealPreviewData(Intent data) {
        if (data == null){
            return;
        }
        // itemPosition defaults to 0 when the extra is missing.
        int position = data.getIntExtra("itemPosition", 0);
        String dynamicId = data.getStringExtra("dynamicId");
        String whetherLike = data.getStringExtra("likeNum");
        String like = data.getStringExtra("whetherLike");
        String follow = data.getStringExtra("focus");
        String memberIdStr = data.getStringExtra("memberId");
        if (listAdapter != null && position < listAdapter.getItemCount()){
            Map<String,Object> itemData = listAdapter.getItemData(position);
            String id = (String)itemData.get("id");
            if (id.equals(dynamicId)){
                itemData.put("whetherLike",like);
                itemData.put("likeNum",whetherLike);
            }
        }
        if (listAdapter != null && listAdapter.getItemCount() > 0){
            List<Map<String,Object>> itemList = listAdapter.getItemList();
            int j = itemList.size();
            for (int i = 0; i < j;i++){
                Map<String,Object> itemData = itemList.get(i);
                // String.valueOf lets non-string ids compare as text. A missing memberId becomes
                // "null".
                String memberId = String.valueOf(itemData.get("memberId"));
                if (memberId.equals(memberIdStr)){
                    itemData.put("focus",follow);
                }
            }
        }
        if (listAdapter != null){
            // A full refresh is used because the follow update may touch many rows.
            listAdapter.notifyDataSetChanged();
        }
    }
}
