/*
 * Shows a paged feed of dynamic posts in a RecyclerView and auto-plays the muted video of the item
 * nearest the top once scrolling stops. The host pushes the first page through getData, which
 * keeps the list and, once initView has built DynamicListAdapter, hands it over; later pages come
 * from getListData through httpData and arrive in httpDataBack. Any scroll movement calls
 * resetVideo, while an idle scroll state, the delayed task from onResume and the adapter's reply
 * callback call checkVideo. checkVideo picks the first or next visible item and passes its video
 * container to videoShow, and playVideoView, playVideoImage and playVideoStart track the one video
 * currently playing.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.function_package.dynamic.DynamicListAdapter;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFragment extends BasePackFragment {

    private RecyclerView brokerRecycler;
    private NoTopRefreshLayout refreshLayout;
    /**
     * Runs the delayed video check posted in onResume; onPause removes all of its pending
     * callbacks.
     */
    private Handler handler = new Handler();

    /**
     * 1-based page sent by getListData; OnFresh resets it to 1 and OnMore advances it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds the page given to getData before the view exists; initView hands it to the adapter and
     * turns on the load-more footer only when it has at least pageSize items.
     */
    List<Map<String,Object>> itemList = new ArrayList<>();
    private String agencyId;
    private DynamicListAdapter listAdapter;

    /**
     * Added to barHeight, this gives the screen y at or below which the first visible item's video
     * counts as uncovered and may play.
     */
    private int dip46;
    private int barHeight;
    /**
     * Lowest screen y at which the top of the next item's video still starts playback; set in
     * initView.
     */
    private int maxHeight;
    /**
     * Views of the video now playing; null until videoShow first tracks one, and while null
     * resetVideo does nothing.
     */
    private ImageView playVideoImage,playVideoStart;
    private VideoView playVideoView;
    /**
     * Total count parsed from the response's msg field; keeps its previous value when parsing
     * fails, including a missing msg.
     */
    private int totalDynamicNum = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broker;
    }

    @Override
    protected void initView() {
        brokerRecycler = findViewById(R.id.broker_recycler);
        refreshLayout = findViewById(R.id.notop_refresh_layout);
        brokerRecycler.addOnScrollListener(scrollListener);
        refreshLayout.setOnFreshOrMoreListener(freshOrMoreListener);
        // The pull-down header is off and the layout starts disabled; scrollListener enables it
        // only while the list moves with dy > 0.
        refreshLayout.setIsHeadEnable(false);
        refreshLayout.setEnabled(false);

        dip46 = (int)getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);

        int dip17 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip55 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        barHeight = getBarHeight();
        // Screen height minus the item block below the video and dip55, in integer math left to
        // right; e.g. a 1080x1920 screen with dip17 = 45 and dip55 = 165 gives (1080-90)=990,
        // 990*3/5=594, 594*3/2=891, so 1920-891-165=864.
        maxHeight = Utils.getScreenHeight(getActivity())-
                (Utils.getScreenWidth(getActivity())-dip17*2)*3/5*3/2 - dip55;
        brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new DynamicListAdapter(getActivity());
        // Any reply action from a row re-runs the video choice, since it can change which item
        // sits at the top.
        listAdapter.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object data) {
                checkVideo();
            }
        });

        // Hands over items that getData stored before the view existed; the list is empty if none
        // arrived yet.
        listAdapter.addItemList(itemList);
        brokerRecycler.setAdapter(listAdapter);
        refreshLayout.setIsFootEnable(false);
        if (itemList.size()>=pageSize){
            refreshLayout.setIsFootEnable(true);
        }

    }


    @Override
    protected void initData2() {
        super.initData2();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The 1000 ms delay lets the list lay out its rows before checkVideo reads their screen
        // positions.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideo();
            }
        },1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getData(Object... obj) {
        // obj[0] must be the response map with a content list and msg count, obj[1] the agency id
        // used as memberId in later requests.
        agencyId = (String)obj[1];
        Map<String, Object> map = (Map<String,Object>)obj[0];
        List newItems = (List)map.get("content");
        try {
            totalDynamicNum = Integer.valueOf((String) map.get("msg"));
        }catch (NumberFormatException e){}
        if (null!=newItems&&newItems.size()>0){
            // The list is replaced, not merged; when the adapter doesn't exist yet, initView adds
            // this list later.
            itemList = newItems;
            if (listAdapter == null)
                return;
            listAdapter.addItemList(newItems);
            if (itemList.size()>=pageSize&&refreshLayout!=null){
                refreshLayout.setIsFootEnable(true);
            }
        }
    }
    public int getTotalDynamicNum() {
        return totalDynamicNum;
    }
    /**
     * Builds the page request; sessionId is sent only for a logged-in user with a non-empty
     * session. The response reaches houseListData through httpDataBack.
     */
    private void getListData(){
        Map<String,Object> map = new HashMap<>();
        map.put("memberId",agencyId);
        User user = UserHelper.getLoginUser(getActivity());
        if (user!=null&& !TextUtils.isEmpty(user.sessionId))
            map.put("sessionId",user.sessionId);
        map.put("page",page);
        map.put("pageSize",pageSize);
        httpData("https://api.example/apiv1/news/viewDynamicInfoList",map,56);
    }
    /**
     * Appends a fetched page; a null or empty content list leaves the adapter unchanged, so
     * loading past the last page adds nothing.
     */
    private void houseListData(Map<String, Object> map){
        List itemList = (List)map.get("content");
        if (itemList!=null&&itemList.size()>0){
            listAdapter.addItemList(itemList);
        }
    }

    /**
     * 设置房源列表头部试图
     * @param headView
     */
    public void setHeaderView(View headView){
        if (listAdapter!=null)
            listAdapter.setHeadView(headView);
    }
    /**
     *设置当前的显示类型
     * @param type
     */
    public void setShowType(int type){
        if (listAdapter!=null)
            listAdapter.setType(type);
    }

    public RecyclerView getRecyclerView(){
        return brokerRecycler;
    }

    /**
     * 获取当前手机的状态栏高度
     *
     * @return
     */
    protected int getBarHeight() {
        // Reads the platform status_bar_height dimension and returns 0 when the resource id isn't
        // found.
        int height = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Adds a listener beside scrollListener; calls made before initView are dropped.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        if(brokerRecycler == null)return;

        brokerRecycler.addOnScrollListener(onScrollListener);
    }

    /**
     * 刷新或加载更多的监听事件
     */
    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            if (listAdapter!=null)
                listAdapter.clearData();
            page = 1;
            getListData();
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // The page is advanced before the request, so the response is the following page and
            // is appended by houseListData.
            page++;
            getListData();
            refreshLayout.setLoadMore(false);
        }
    };

    @Override
    protected void httpDataBack(Map<String, Object> map, int resultCode) {
        super.httpDataBack(map, resultCode);
        houseListData(map);
    }

    /**
     * 视频控制部分
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Downward scrolling (dy > 0) enables the layout so its footer can trigger OnMore;
            // upward or zero movement disables it.
            if (refreshLayout != null) {
                if (dy > 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Playback is chosen only when the list rests; while moving, the current video is
            // stopped so no off-screen item keeps playing.
            if (newState==RecyclerView.SCROLL_STATE_IDLE){
                checkVideo();
            }else {
                resetVideo();
            }
        }

    };

    /**
     * Looks at the first visible item: if it has a videoId and its video container's top is not
     * above dip46 + barHeight, that video plays; otherwise checkNext tries the item below.
     */
    private void checkVideo(){
        LinearLayoutManager layoutManager = (LinearLayoutManager)brokerRecycler.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (listAdapter!=null){
            Map<String,Object> itemData = listAdapter.getItemData(firstPosition);
            if (itemData==null)
                return;
            if (!TextUtils.isEmpty((String)itemData.get("videoId"))){
                LinearLayout layout = (LinearLayout)layoutManager.findViewByPosition(firstPosition);
                if (layout==null)
                    return;
                // Relies on the row layout: child 4 of the row is the video container, whose
                // children 0, 1 and 2 are the video surface group, thumbnail and start icon used
                // by videoShow.
                RelativeLayout videoLayout = (RelativeLayout) layout.getChildAt(4);
                int[] xy = new int[2];
                videoLayout.getLocationOnScreen(xy);
                //获取到它的顶部位置
                if (xy[1]>=dip46+barHeight){
                    videoShow(videoLayout,itemData);
                }else {
                    checkNext(firstPosition+1);
                }
            }else {
                checkNext(firstPosition+1);
            }

        }
    }

    /**
     * Second chance after the first visible item: plays this item's video only if it has a videoId
     * and its top is at or above maxHeight, otherwise stops the current video. Returns without
     * stopping when the item or its row view is missing.
     */
    private void checkNext(int position){
        if (listAdapter!=null){
            Map<String,Object> itemData = listAdapter.getItemData(position);
            if (itemData==null)
                return;
            if (!TextUtils.isEmpty((String)itemData.get("videoId"))){
                LinearLayout layout = (LinearLayout)brokerRecycler.getLayoutManager().findViewByPosition(
                        position);
                if (layout==null)
                    return;
                RelativeLayout videoLayout = (RelativeLayout) layout.getChildAt(4);
                int[] xy = new int[2];
                videoLayout.getLocationOnScreen(xy);
                //获取到它的顶部位置
                if (xy[1]<=maxHeight){
                    videoShow(videoLayout,itemData);
                }else {
                    resetVideo();
                }
            }else {
                resetVideo();
            }
        }
    }

    private void resetVideo(){
        // Only a video that is playing is torn down; its thumbnail and start icon are shown again
        // and the video view is hidden.
        if (playVideoView!=null&&playVideoView.isPlaying()){
            playVideoView.pause();
            playVideoView.stopPlayback();
            playVideoView.suspend();
            playVideoImage.setVisibility(View.VISIBLE);
            playVideoView.setVisibility(View.GONE);
            playVideoStart.setVisibility(View.VISIBLE);
        }
    }

    private void videoShow(RelativeLayout videoLayout, Map<String,Object> itemData) {
        // Playback starts only when WifiStatusTool reports Wi-Fi (1); on other networks nothing
        // changes.
        if (1 == WifiStatusTool.isWifiConnect(getContext())) {
            ViewGroup vgSurface = (ViewGroup) videoLayout.getChildAt(0);
            VideoView videoView = (VideoView) vgSurface.getChildAt(0);
            ImageView videoImage = (ImageView) videoLayout.getChildAt(1);
            ImageView videoStart = (ImageView) videoLayout.getChildAt(2);
            // A video not yet playing gets its mobileVideo URI; the prepared listener mutes and
            // starts it, and the completion listener restarts it so it loops.
            if (!videoView.isPlaying()) {

                videoView.setVideoURI(Uri.parse((String)itemData.get("mobileVideo")));
                videoView.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {

                        player.setVolume(0, 0);
                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                                // The first info event from the player hides the thumbnail and
                                // start icon, so the cover stays until frames arrive; returning
                                // false leaves the event unhandled.
                                videoImage.setVisibility(View.GONE);
                                videoStart.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        videoView.start();
                    }
                });
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.start();
                    }
                });
                // Views are compared by identity; a different item's video stops the tracked one
                // first, then the new views become the tracked set.
                if (!videoImage.equals(playVideoImage)) {
                    resetVideo();
                    playVideoImage = videoImage;
                    playVideoStart = videoStart;
                    playVideoView = videoView;
                }
            }else {
                // The same video is already running, so only its cover is hidden.
                videoImage.setVisibility(View.GONE);
                videoStart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies like changes returned by the detail screen opened with request code 87 when it
        // finishes with RESULT_OK.
        if (requestCode == 87&&resultCode==Activity.RESULT_OK) {

            int itemPosition = data.getIntExtra("itemPosition",0);
            String dynamicId = data.getStringExtra("dynamicId");
            String likeNum = data.getStringExtra("likeNum");
            String whetherLike = data.getStringExtra("whetherLike");
            String focus = data.getStringExtra("focus");
            String memberId = data.getStringExtra("memberId");
            if (listAdapter!=null&&itemPosition< listAdapter.getItemCount()){
                Map<String,Object> item = listAdapter.getItemData(itemPosition);

                // The id check keeps a stale position from updating the wrong item if the list
                // changed meanwhile.
                if (((String)item.get("id")).equals(dynamicId)){
                    item.put("whetherLike",whetherLike);
                    item.put("likeNum",likeNum);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
