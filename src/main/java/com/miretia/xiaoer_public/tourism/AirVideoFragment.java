/*
 * Shows a vertical, page-at-a-time feed of short videos loaded from a server, and plays whichever
 * page is in view. Loading runs from releaseVideo(Context, ...) or inidData plus getData, through
 * httpData, to airData. airData fills AirVideoAdapter and then starts playback through isPlay and
 * playVideo, which always work on child 0 of the RecyclerView. ViewPagerLayoutManager callbacks
 * stop the page leaving view and play the page arriving. On pause, the selected item's id is saved
 * in the "VIDEO" preferences and a frame plus position go into bitmap and pauseTime; the next
 * playVideo uses them. inidData must run before anything that posts through mHandler.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirVideoFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private AirVideoAdapter airAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Milliseconds of the frame decoded on pause; playVideo seeks there only when it is above zero
     * and then resets it, so each saved position is used once.
     */
    private int pauseTime;
    /**
     * A one-element array lets the onInfo listener store the player that last reported info.
     */
    MediaPlayer[] mediaPlayer = new MediaPlayer[1];
    private Handler mHandler;
    private User user;
    /**
     * Set in onActivityCreated to the most recently created instance, giving other code static
     * access to it.
     */
    public static AirVideoFragment fragment;
    private Bitmap bitmap;
    /**
     * "0" means no tab has been chosen yet; inidData replaces it with the saved id, and getData
     * sends it as the "tab" parameter.
     */
    private String videoId = "0";
    /**
     * Adapter position last reported by onPageSelected; onPause uses it to pick which item's id to
     * save.
     */
    private int selectPos = 0;
    private SharedPreferences videoSP;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_house_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run here, before onActivityCreated, because initListener there registers
        // on the layout manager that initView creates.
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(airAdapter != null && airAdapter.getItemNum() > 0){
            final List<Map<String, Object>> items = airAdapter.getItems();
            // The modulo keeps the index inside the list; for example, selectPos 7 with 5 items
            // gives index 2. This local videoId shadows the field, so only the preferences change.
            String videoId = (String) items.get(selectPos % items.size()).get("videoId");
            if(videoSP == null){
                videoSP = getActivity().getSharedPreferences("VIDEO", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = videoSP.edit();
            editor.putString("videoId", videoId);
            // commit writes synchronously, so the id is stored by the time onPause returns.
            editor.commit();
            savePlayInfo();
        }
    }




    private void initView() {
        mRecyclerView = getView().findViewById(R.id.recycler);
        // The layout manager is only attached to the RecyclerView in airData, when the first list
        // arrives.
        mLayoutManager = new ViewPagerLayoutManager(getActivity(), LinearLayoutManager.VERTICAL);
    }

    public void inidData(Context context){
        // Once a page other than the first is selected and items are loaded, the method returns
        // early, so a repeat call leaves the current state as it is.
        if(selectPos != 0 && airAdapter != null && airAdapter.getItemNum() > 0) return;
        if(videoSP == null){
            videoSP = context.getSharedPreferences("VIDEO", Context.MODE_PRIVATE);
        }
        // Only the "0" marker is replaced, so an id this instance already holds wins over the
        // stored one; with nothing stored, the default keeps it "0".
        if("0".equals(videoId)){
            videoId = videoSP.getString("videoId", "0");
        }
        // playVideo's retry and airData's delayed start both post through this Handler.
        if(mHandler == null){
            mHandler = new Handler();
        }
    }
    public void getData(Context context, String sessionId, boolean isFirst){
        // With items loaded and isFirst false, the list is only redrawn and the page in view
        // restarted; otherwise the list is fetched again and the reply reaches airData through
        // type 11.
        if(airAdapter != null && airAdapter.getItemNum() > 0 && !isFirst){
            airAdapter.notifyDataSetChanged();
            isPlay();
        }else{
            Map<String, Object> postMap = new HashMap();
            postMap.put("sessionId", sessionId);
            postMap.put("tab", videoId);
            httpData(context,"https://api.travel-portal.example/apiv1/tourist/viewTinyVideoList",postMap,11, true);
        }
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("AirVideoFragment", "释放位置:" + position + " 下一页:" + isNext);
                // The pager scrolls vertically and child 0 is the topmost attached view, so moving
                // forward stops child 0 and moving back stops child 1.
                int index = 0;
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
                selectPos = position;
                isPlay();
            }
        });
    }

    public void playVideoJudge() {
        // Playback is attempted only once a list is loaded and laid out, because playVideo reads
        // child 0.
        if(airAdapter != null && mRecyclerView != null && mRecyclerView.getChildCount() > 0){
            isPlay();
        }
    }

    private void isPlay() {
        // Once cellular playback has been allowed, the network prompt is skipped.
        if(MyApp.playInFlow){
            playVideo(0);
        }else{
            WifiStatusTool.isWifi(getActivity(), getString(R.string.wifi_status_msg), new AllReplyClicklistener() {
                @Override
                public void reply(Object arg) {
                    // Reply 1 plays; reply 3 also sets MyApp.playInFlow so later calls skip the
                    // prompt; any other reply leaves the video stopped.
                    int st = (int) arg;
                    switch (st){
                        case 1:
                            playVideo(0);
                            break;
                        case 3:
                            MyApp.playInFlow = true;
                            playVideo(0);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Pauses the current page and stores a frame near its position in bitmap and that position in
     * pauseTime, so playVideo can show the frame and seek back to it. The views are read here on
     * the UI thread; the frame is decoded on a worker thread and handed back through a post.
     */
    private void savePlayInfo() {

        View parentView = mRecyclerView.getChildAt(0);
        VideoView videoView = parentView.findViewById(R.id.video_view);
        AirVideoAdapter.AirViewHolder viewHolder = (AirVideoAdapter.AirViewHolder) mRecyclerView.getChildViewHolder(parentView);
        final String path = (String) viewHolder.item.get("mobileVideo");

        videoView.pause();
        // The position is read here, on the UI thread, before the worker starts, because VideoView
        // is not touched from the worker.
        final int position = videoView.getCurrentPosition();
        new Thread(new Runnable() {
            @Override
            public void run() {
                decodePauseFrame(path, position);
            }
        }).start();
    }

    /**
     * Runs on the worker thread: opens the path, reads the duration, then tries frames in 1000 ms
     * steps from position until one decodes or the duration is reached. For example, position 2500
     * with duration 6000 tries 2500, 3500, 4500 and 5500, then stops at 6500. If no frame decodes,
     * bitmap and pauseTime keep their earlier values.
     */
    private void decodePauseFrame(String path, int position) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path, new HashMap<String, String>());
            /*获取视频的总时长，单位毫秒*/
            String extractMetadata = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes parseLong throw NumberFormatException, which is caught
            // below, so no frame is saved.
            long duration = Long.parseLong(extractMetadata);
            /*从当前位置起逐秒查找可用的帧**/
            int temp = position;
            while(true){
                if(temp < duration){
                    // getFrameAtTime takes microseconds; multiplying by 1000L converts
                    // milliseconds and keeps the product in long.
                    final Bitmap frame = mmr.getFrameAtTime(temp * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                    if(frame != null){
                        final int time = temp;
                        // Posting hands the frame and its time to the UI thread, where playVideo
                        // reads these fields.
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                bitmap = frame;
                                pauseTime = time;
                            }
                        });
                        break;
                    }
                }else{
                    break;
                }
                temp = temp + 1000;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Releasing in finally frees the retriever whether decoding succeeded, found
                // nothing or threw.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放位置
     *
     * @param position
     */
    private void playVideo(final int position) {
        // When no page has been laid out yet, the call is retried every 200 ms through mHandler
        // until child 0 exists.
        if (mRecyclerView.getChildCount() == 0){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo(0);
                }
           }, 200);
            return;
        }
        // Other audio is paused first so it does not play over the video.
        AudioPlayer.pauseAll();
        View parentView = mRecyclerView.getChildAt(0);
        AirVideoAdapter.AirViewHolder viewHolder = (AirVideoAdapter.AirViewHolder) mRecyclerView.getChildViewHolder(parentView);
        final VideoView videoView = parentView.findViewById(R.id.video_view);
        final ImageView imgPlay = parentView.findViewById(R.id.img_play);
        final ImageView imgThumb = parentView.findViewById(R.id.img_thumb);//封面图
        final RelativeLayout rootView = parentView.findViewById(R.id.root_view);//控制视图显示隐藏的父布局

        // Restores the position saved by savePlayInfo and shows its frame as the cover until
        // onInfo fades the cover out.
        if(pauseTime > 0){
            if(bitmap != null)imgThumb.setImageBitmap(bitmap);
            videoView.seekTo(pauseTime);
            pauseTime = 0;
        }

        // A fully opaque play icon marks a page the user paused, so the video starts on its own
        // only when the icon is faded.
        if (imgPlay.getAlpha() < 1){
            videoView.start();
        }
        // When the player reports info, the play icon and cover fade out, looping is turned on and
        // the player is kept in mediaPlayer[0].
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                imgPlay.animate().alpha(0).start();
                AirVideoFragment.this.mediaPlayer[0] = mediaPlayer;
                Log.e("AirVideoFragment","onInfo");
                mediaPlayer.setLooping(true);
                imgThumb.animate().alpha(0).setDuration(200).start();
                return false;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e("AirVideoFragment","onPrepared");
            }
        });
        // A tap toggles playback. Pausing shows the icon and calls judgeXiaoerPlay; resuming first
        // calls playPause on the suspend layout. Both branches cast the host to
        // SupperFragmentActivity.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    Log.e("AirVideoFragment", "isPlaying:" + videoView.isPlaying());
                    imgPlay.animate().alpha(1).start();
                    videoView.pause();
                    isPlaying = false;
                    ((SupperFragmentActivity)getActivity()).judgeXiaoerPlay();
                } else {
                    Log.e("AirVideoFragment", "isPlaying:" + videoView.isPlaying());
                    ((SupperFragmentActivity)getActivity()).getSuspendLayout().playPause();
                    imgPlay.animate().alpha(0).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });

        // Tapping the cover toggles playback the same way as the play icon.
        imgThumb.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    imgPlay.animate().alpha(1).start();
                    videoView.pause();
                    isPlaying = false;
                    ((SupperFragmentActivity)getActivity()).judgeXiaoerPlay();
                } else {
                    ((SupperFragmentActivity)getActivity()).getSuspendLayout().playPause();
                    imgPlay.animate().alpha(0).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
        // Reports the play for this page's videoId with type 3; httpData only acts on type 11, so
        // nothing is done with the reply.
        if(viewHolder != null && viewHolder.item != null && viewHolder.item.containsKey("videoId")){
            Map<String, Object> postMap = new HashMap<>();
            postMap.put("audioId", viewHolder.item.get("videoId"));
            postMap.put("type", 3);
            httpData(null,"https://api.travel-portal.example/apiv1/news/playAudio",postMap,16, false);
        }
    }

    /**
     * Pauses the page in view and shows the play icon; does nothing when it is already stopped or
     * nothing is loaded.
     */
    public void videoPause(){
        if(airAdapter != null && mRecyclerView != null && mRecyclerView.getChildCount() > 0) {
            View parentView = mRecyclerView.getChildAt(0);
            VideoView videoView = parentView.findViewById(R.id.video_view);
            final ImageView imgPlay = parentView.findViewById(R.id.img_play);
            if(videoView.isPlaying()){
                videoView.pause();
                imgPlay.animate().alpha(1).start();
            }
        }
    }
    /**
     * With a loaded list and isFirst false this toggles play and pause; otherwise, when a context
     * is given, it prepares state and loads the list.
     */
    public void releaseVideo(Context context, String sessionId, boolean isFirst){
        if(airAdapter != null && mRecyclerView != null && mRecyclerView.getChildCount() > 0 && !isFirst) {
            View parentView = mRecyclerView.getChildAt(0);
            VideoView videoView = parentView.findViewById(R.id.video_view);
            final ImageView imgPlay = parentView.findViewById(R.id.img_play);
            if(videoView.isPlaying()){
                imgPlay.animate().alpha(1).start();
                videoView.pause();
            }else{
                imgPlay.animate().alpha(0).start();
                videoView.start();
                ((SupperFragmentActivity)getActivity()).getSuspendLayout().playPause();
            }
        }else{
            if(context != null){
                inidData(context);
                getData(context, sessionId, isFirst);
            }
        }
    }

    /**
     * 释放位置
     *
     * @param index
     */
    private void releaseVideo(int index) {
        if(mRecyclerView == null)return;
        View itemView = mRecyclerView.getChildAt(index);
        if (itemView == null) return;
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        // Stopping playback and showing the cover with the icon hidden make the page look unplayed
        // if it scrolls back into view.
        videoView.stopPlayback();
        imgThumb.animate().alpha(1).start();
        imgPlay.animate().alpha(0).start();
    }

    private void airData(Map<String, Object> tmp){
        // The first response creates the adapter and attaches the layout manager.
        if(airAdapter == null) {
            airAdapter = new AirVideoAdapter(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(airAdapter);
        }
        List<Map<String, Object>> mapList = (List<Map<String, Object>>) tmp.get("content");
        if(mapList != null && mapList.size() > 0){
            int addPos = 0;
            // Keeps the holder position of the page in view so the refreshed list can return to
            // it.
            if(airAdapter.getItemNum() > 0) {
                View parentView = mRecyclerView.getChildAt(0);
                AirVideoAdapter.AirViewHolder videoHolder = (AirVideoAdapter.AirViewHolder) mRecyclerView.getChildViewHolder(parentView);
                addPos = videoHolder.position;
            }
            airAdapter.clearData();
            airAdapter.addItems(mapList);
            // Scrolls back only when that page was not the first and the new list has more than
            // one item.
            if(addPos > 0 && mapList.size() > 1){
                mLayoutManager.scrollToPositionWithOffset(addPos, 0);
                mLayoutManager.setStackFromEnd(true);
            }
            // The 50 ms delay gives the RecyclerView time to lay out the new items, so playVideo
            // finds a child to play.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPlay();
                }
            }, 50);
        }
    }

    private void httpData(Context context, String url, Map<String, Object> postMap, int type, boolean isUpdate){
        // A null context falls back to the fragment's activity. Only type 11 is handled on
        // success, and failures are ignored.
        RequestHelper.readDataFromUrl(context == null ? getActivity() : context,postMap, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> message) {
                switch (type){
                    case 11:
                        airData(message);
                        break;
                }
            }
            @Override
            public void doFail(int code) {
            }
        }, isUpdate);
    }
}
