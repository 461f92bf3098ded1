/*
 * Shows a paged list of audio items from a fixed endpoint and builds a row of category tabs above
 * it at runtime. It also keeps that list in step with a shared AudioPlayer. onCreate loads the
 * first page and requests the tabs. When the tabs arrive, the first tab is clicked, which makes
 * that tab's map the request parameters and reloads from page 1. Each request captures
 * requestSerial, so replies from an earlier reload are dropped. After each page is appended, the
 * player gets the whole list and mPosition is matched to the track the player reports or the id
 * read from preferences.
 */
package com.miretia.xiaoer_public.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioListActivity extends SupperFragmentActivity implements AudioPlayer.AudioOnClick, View.OnClickListener {

    private BaseSwipeRefreshLayout act_audio_list_refreshLayout;
    private RecyclerView act_audio_list_recyclerView;
    private List<Map<String,Object>> audioList = new ArrayList<>();
    private int page = 1;
    /**
     * Bumped by each reload; a reply whose captured value no longer matches is ignored, so a slow
     * reply for an old tab or refresh cannot append to the new list.
     */
    private int requestSerial;
    private AudioItemAdapter audioItemAdapter;
    private AudioPlayer player;
    /**
     * Index of the current track in audioList, or -1 when the player's track is not in it; set by
     * responses, row clicks and bottomPlay.
     */
    private int mPosition;
    private String status;
    private LinearLayout audioTabLayout;
     /**
      * Index of the selected tab child; -1 until the first tab is clicked, so that first click is
      * never skipped as a repeat.
      */
     private int isSelectTab = -1;
    /**
     * Request parameters, created lazily; after a tab click this is that tab's own map from
     * tabList, so page and pageSize are written into that entry too.
     */
    Map<String, Object> mParam;
    private List<Map<String, Object>> tabList;
    private int dip3,dip15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        setTitleText(R.string.xiaoer_said_room);
        initView();
        initData();
        if (player == null){
            // The activity registers itself so that player status changes reach isStatus.
            player = AudioPlayer.getInstance(this,"sayRoom");
            player.setAudioOnClick(this);
        }
        act_audio_list_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        act_audio_list_refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The spinner is dismissed right away, not when the response arrives.
                act_audio_list_refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // page moves forward before the request. An empty load does not move it back; a
                // failed one does.
                page++;
              generateAudioData(page,50);
                act_audio_list_refreshLayout.setLoadMore(false);
            }
        });
        // If the tab request succeeds, the automatic click on the first tab reloads with a new
        // serial, and this first reply is then dropped.
        refreshList();
        //初始化Tab
         getTabInfo();
    }
    private void initData() {
        dip3 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
    }
    private void initView() {
        act_audio_list_refreshLayout = findViewById(R.id.act_audio_list_refreshLayout);
        act_audio_list_recyclerView = findViewById(R.id.act_audio_list_recyclerView);
        audioTabLayout = findViewById(R.id.common_list_filter_ll);
        enableImageButton(R.drawable.page_list_nav_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareFunctionUtil.showShare(AudioListActivity.this,true,null,true,"小二说房-每天三分钟，买房更轻松。","https://m.homelist.example/audio.htm","","","我正在听【小二说房】，分享给你，一起听吧！");
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshList() {
        //重置Page
        page = 1;
        // Incrementing before the request invalidates every request still in flight, including
        // load-more pages.
        requestSerial++;
        audioList.clear();
        if (audioItemAdapter != null){
            // Clearing and notifying first removes the old rows before the new page arrives.
            audioItemAdapter.notifyDataSetChanged();
        }
        generateAudioData(page,50);
    }

    /**
     * 请求 音频
     * @param setPageSize 设置Page
     * @param count 设置size
     */
    private void generateAudioData(int setPageSize,int count) {
        if (mParam ==null ){
            mParam = new HashMap<>();
        }
        // Writes into whatever map mParam currently is, so the selected tab's category fields are
        // sent along with page and pageSize.
        mParam.put("page", setPageSize);
        mParam.put("pageSize", count);
        String url = "https://api.homelist.example/apiv1/news/viewAudios";
        final int serial = requestSerial;
        RequestHelper.readDataFromUrl(this,this.mParam,url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                if (serial != requestSerial){
                    return;
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) resultMap.get("content");
                // Empty page: with no adapter nothing has been shown, so it reports no info; with
                // an adapter it reports no info if no rows exist, or no more if rows exist.
                if (list == null || list.size() == 0){
                    if (audioItemAdapter == null){
                        PromptHelper.displayMessage(AudioListActivity.this,getString(R.string.no_info));
                    }else{
                        if (audioList == null || audioList.size() ==0){
                            PromptHelper.displayMessage(AudioListActivity.this,getString(R.string.no_info));
                        }else {
                            PromptHelper.displayMessage(AudioListActivity.this,getString(R.string.no_more));
                        }
                        audioItemAdapter.notifyDataSetChanged();
                    }
                }else {
                    // The first non-empty page attaches the adapter; tabClick may already have
                    // created it without attaching it, so setAdapter runs whenever the list was
                    // empty.
                    if (audioList.size() == 0){
                        if (audioItemAdapter == null){
                            audioItemAdapter = new AudioItemAdapter(AudioListActivity.this,audioList);
                        }
                        act_audio_list_recyclerView.setAdapter(audioItemAdapter);
                    }
                    audioList.addAll(list);
                    audioItemAdapter.notifyDataSetChanged();
                    // The player receives the whole accumulated list, not just this page.
                    player.setAudiosList(audioList);
                    //判断 集合中是否包含 当前播放的音频
                    String playId = (String) SPUtils.get(AudioListActivity.this, "POSITION", "player", "");
                    if (player.isPlaying()){
                        //获取播放ID
                        playId = player.getAudioID();
                    }
                    //如果声音Id不为空
                    if (!TextUtils.isEmpty(playId)){
                        // Linear search on the ID field; when no row matches, i ends equal to the
                        // list size.
                        int i;
                        for(i = 0; i<audioList.size(); i++){
                            String id = (String) audioList.get(i).get("ID");
                            if (playId.equals(id)){
                                break;
                            }
                        }
                        // Not found: with no MediaPlayer yet, playback starts on this list at row
                        // 0; otherwise -1 marks that the current track is not in this list.
                        // Example: 50 rows, saved id absent, no MediaPlayer gives mPosition 0 and
                        // firstPlay.
                        if (i == audioList.size()){
                            if (player.getMediaPlayer()==null){
                                mPosition = 0 ;
                                player.firstPlay(audioList);
                            }else{
                                mPosition = -1;
                            }
                        }else{
                            mPosition = i;
                        }
                        player.setPosition(mPosition);
                    }else{
                        // No id known: take the player's own position, clamped to its list's last
                        // index; position 60 with 50 items gives 49.
                        if (player.getAudiosList()!=null){
                            mPosition = player.getPosition();
                            if (mPosition >= player.getAudiosList().size()){
                                mPosition = player.getAudiosList().size() -1;
                            }
                        }else{
                            mPosition = 0;
                        }
                    }

                    // Re-set after every non-empty page; a row click only records its position.
                    audioItemAdapter.setMyClick(new AudioItemAdapter.MyClick() {
                        @Override
                        public void getTitle(String audioID, String audioUrl, String title, List<Map<String, Object>> audioList, int position) {
                            mPosition = position;
                        }
                    });
                }
            }

            @Override
            public void doFail(int failResult) {
                // Steps page back only if this reply is still current, was for a later page, and
                // page has not moved since. Example: page 3 fails while page is still 3, so page
                // becomes 2; a failed first page leaves page at 1.
                if (serial == requestSerial && setPageSize > 1 && page == setPageSize){
                    page--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers this activity for player callbacks and redraws the rows so their play state
        // matches the player, then restores mPosition.
        if (player != null){
            player.setAudioOnClick(this);
        }
        if (audioItemAdapter !=null){
            audioItemAdapter.notifyDataSetChanged();
        }
        bottomPlay();
    }


    @Override
    public void isStatus(int statusType) {
        // Only status codes 0, 2, 3, 4 and 6 redraw the list; any other code is ignored.
        switch (statusType) {
            case 4:
            case 2:
            case 3:
            case 0:
            case 6:
                if (audioItemAdapter !=null){
                    audioItemAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 恢复当前播放位置
     */
    private void bottomPlay() {
        //如果不是第一次进入，则上次从哪里来，回哪里去
        if (player.getAudiosList() != null) {
            // Assumes player is set, which onCreate does before onResume runs.
            mPosition = player.getPosition();
        }
    }
    /**
     * 请求 标签
     */
    private void getTabInfo(){
        String url = "https://api.homelist.example/apiv1/news/viewCategorys";
        RequestHelper.readDataFromUrl(this, null, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                // A null content still yields a tab row holding the single added entry.
                tabList = (List<Map<String, Object>>) resultMap.get("content");
                if (tabList == null) {
                    tabList = new ArrayList<>();
                }
                Map<String, Object> tabEntity = new HashMap<>();
                tabEntity.put("CategoryId", "");
                tabEntity.put("CategoryName", "全部");
                // Both branches put the added entry, with an empty CategoryId, at index 0, so tab
                // 0 is always the one with no category id.
                if (tabList.size() > 0) {
                    tabList.add(0, tabEntity);
                } else {
                    tabList.add(tabEntity);
                }
                createTabView(audioTabLayout, tabList, "CategoryName");
            }
            @Override
            public void doFail(int failResult) {
            }
        });
    }

    /**
     * 创建标签
     * @param commonTabLayout
     * @param mTitleTabList
     * @param tabViewName
     */
    private void createTabView(LinearLayout commonTabLayout, List<Map<String, Object>> mTitleTabList, String tabViewName) {
        if (commonTabLayout == null || mTitleTabList == null) {
            return;
        }
        int margin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        // Usable width is the screen width minus a dip_18 margin on each side.
        int availableWidth = Utils.getScreenWidth(this) - margin * 2;
        int textLength = 0, totalTextLength = 0;//最长的字符串长度，总长度
        for (int i = 0; i < mTitleTabList.size(); i++) {
            String text = (String) mTitleTabList.get(i).get(tabViewName);
            if (textLength < text.length()) {
                textLength = text.length();
            }
            totalTextLength += text.length();
        }

        TextView tempTv = new TextView(this);
        tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tempTv.getPaint().setFakeBoldText(true);
        // Sizes the longest label in the large bold style and all other characters in the small
        // plain style, using one glyph's width per character. Example: labels of 2, 4 and 3
        // characters give textLength 4 and 5 remaining characters.
        float selectTextWidth = tempTv.getPaint().measureText("测") * textLength;
        tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tempTv.getPaint().setFakeBoldText(false);
        float unSelectTextWidth = tempTv.getPaint().measureText("测") * (totalTextLength - textLength);
        //rightMargin 根据screen width算出
        int rMargin = (int) ((availableWidth - selectTextWidth - unSelectTextWidth) / (mTitleTabList.size() - 1));
        // Clears earlier tabs so that a repeated call rebuilds the row instead of adding to it.
        commonTabLayout.removeAllViews();

        for (int i = 0; i < mTitleTabList.size(); i++) {
            String tabViewText = (String) mTitleTabList.get(i).get(tabViewName);
            if (i == mTitleTabList.size() - 1) {
                createTabItemView(commonTabLayout, tabViewText, 0, this);
            } else {
                createTabItemView(commonTabLayout, tabViewText, rMargin, this);
            }
        }

        //默认选中是第一个
        if (commonTabLayout.getChildCount() > 0) {
            View tabViewLayout = commonTabLayout.getChildAt(0);
            // The click goes through onClick and tabClick, which selects the first tab and reloads
            // the list for its category.
            tabViewLayout.performClick();
        }
    }
    /**
     * 动态生成标签
     * @param parentLayout
     * @param text
     * @param margin
     */
    private void createTabItemView(LinearLayout parentLayout, String text, int margin, View.OnClickListener onClickListener) {
        // Each tab is a RelativeLayout with the label at child 0 and the indicator at child 1;
        // setSelectStatus relies on that order.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setOnClickListener(onClickListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.rightMargin = margin;
        parentLayout.addView(rl, params);

        TextView tabTv = new TextView(this);
        tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tabTv.setTextColor(0xff545454);
        tabTv.setText(text);
        // The generated id lets the indicator be placed BELOW the label.
        int id = ToolHelper.generateViewId();
        tabTv.setId(id);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rl.addView(tabTv, rlParams);

        ImageView indicator = new ImageView(this);
        indicator.setBackgroundResource(R.drawable.back_corner_gradientff9925_ff6f28);
        // Hidden until setSelectStatus selects this tab; it is dip15 wide, dip3 tall and sits dip3
        // below the text.
        indicator.setVisibility(View.GONE);
        rlParams = new RelativeLayout.LayoutParams(dip15,dip3);
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rlParams.addRule(RelativeLayout.BELOW, id);
        rlParams.topMargin = dip3;
        rl.addView(indicator, rlParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In this code only the tab containers use this activity as click listener, so every click
        // here is handled as a tab click.
        tabClick(v);
    }

    /**
     * Tab被选中事件
     * @param tabView
     */
    private void tabClick(View tabView) {
        // Styles the clicked tab as selected and the others as unselected; clicking the already
        // selected tab returns before any reload.
        int activePosition = 0;
        for (int i = 0; i < audioTabLayout.getChildCount(); i++) {
            View currentView = audioTabLayout.getChildAt(i);
            if (tabView.equals(currentView)) {
                if (isSelectTab == i) {
                    return;
                }
                isSelectTab = i;
                activePosition = i;
                setSelectStatus(currentView, 1);
            } else {
                setSelectStatus(currentView, 0);
            }
        }

        // If there are more tab views than tabList entries, falls back to entry 0.
        if (activePosition >= tabList.size()) {
            activePosition = 0;
        }
        Map<String, Object> tabEntity = tabList.get(activePosition);
        status = (String) tabEntity.get("CategoryId");
        // Copies the id under a lowercase key; because the tab map itself becomes mParam, later
        // requests send both keys and the name.
        tabEntity.put("categoryId",status);
        if (audioItemAdapter == null){
            // Created here if no page has loaded yet; it is attached to the RecyclerView only when
            // a non-empty page arrives.
            audioItemAdapter = new AudioItemAdapter(this, audioList);
        }
        audioItemAdapter.setStatus(status);
        mParam = tabEntity;
        refreshList();
    }
    /**
     * type 0 restores the 14sp plain style and hides the indicator; any other value applies the
     * 18sp bold style that createTabView measured and shows the indicator.
     */
    private void setSelectStatus(View rootView, int type) {
        RelativeLayout rl = (RelativeLayout) rootView;
        TextView tabTv = (TextView) rl.getChildAt(0);
        if (type == 0) {
            // 未被选中
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabTv.setTextColor(0xff545454);
            tabTv.getPaint().setFakeBoldText(false);
            rl.getChildAt(1).setVisibility(View.GONE);
        } else {
            // 选中
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tabTv.setTextColor(0xff222222);
            tabTv.getPaint().setFakeBoldText(true);
            rl.getChildAt(1).setVisibility(View.VISIBLE);
        }
    }
}
