/*
 * Shows the current track of the AudioPlayer obtained with the key "sayRoom" as a bottom bar:
 * title, category, length, a play/pause icon and a seek bar. The constructor inflates the layout
 * and hands it to renderView, which binds the child views and syncs them with the player through
 * judgePlayStatus. The host must call onResume to register the player's status callback and the
 * prepared listener, and onPause to remove the callback and stop the progress thread. Seek bar
 * progress comes from a background thread that polls the player every 500 ms. The static fields
 * are shared by every instance, so the cached track and the state outlive a single view.
 */
package com.miretia.xiaoer_public.function_package.media.music;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.main.AudioDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 悬浮按钮
 */

public class XiaoErBottomLayout extends RelativeLayout implements View.OnClickListener{

    private View view;

    /**
     * Static, so one flag covers all instances; a close click sets it to false and the static
     * setter lets other code set it.
     */
    private static boolean isVisible;
    /**
     * Static and shared; onClick writes 0 and 3, and playPlay writes 2.
     */
    private static int state; //0->关闭,2->播放,3->暂停

    private ImageView audioImage;
    private TextView audioTitle;
    private TextView audioTime;
    private TextView audioLabel;
    private ImageView closeLayout;
    private SeekBar mediaSeekbar;

    /**
     * Static cache of the track map last accepted by setMediaData; it is shown instead of a new
     * map when the track ID is unchanged.
     */
    private static Map<String,Object> showMap;

    /**
     * Static, so the comparison in setMediaData also spans instances.
     */
    private static String audioId;   //记录点击的id
    private Handler handler;
    private AudioPlayer player;
    private AllReplyClicklistener clicklistener;

    private int isCreate = 0;    //延迟复查只进行一次
    /**
     * Written on the UI thread and read by the polling thread, hence volatile; true while a poller
     * is meant to run.
     */
    private volatile boolean showStart = false;
    /**
     * Each poller keeps the value it got at start and stops once this has moved on, so at most the
     * newest poller keeps working.
     */
    private volatile int progressToken = 0;

    public XiaoErBottomLayout(Context context) {
        this(context,null);
    }

    public XiaoErBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public XiaoErBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int layoutId = getLayoutId();
        if (layoutId==-1){
            new RuntimeException("悬浮按钮的布局不能为空");
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so renderView can add it as a child itself.
        View view = layoutInflater.inflate(layoutId, this, false);

        renderView(view);

    }

    public static void setIsVisible(boolean visible){
        isVisible = visible;
    }

    public static boolean isIsVisible() {
        return isVisible;
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Besides binding views, this creates the Handler on the constructing thread's Looper, fetches
     * the player and refreshes the icon and track text before any click listener is set.
     */
    public void renderView(View myView) {
        addView(myView);
        this.view = myView;
        audioImage = myView.findViewById(R.id.iv_audio_item);
        audioTitle = myView.findViewById(R.id.audio_item_title);
        audioTime = myView.findViewById(R.id.audio_item_time);
        audioLabel = myView.findViewById(R.id.audio_item_label);
        closeLayout = myView.findViewById(R.id.close_layout);
        mediaSeekbar = myView.findViewById(R.id.xiaoer_media_seekbar);

        if (handler == null){
            handler = new Handler();
        }

        // XiaoErSuspendLayout asks for the player with the same key, so both views act on the
        // player returned for "sayRoom".
        player = AudioPlayer.getInstance(getContext(), "sayRoom");
        judgePlayStatus();

        myView.setOnClickListener(this);
        audioImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    /**
     * Attached to the MediaPlayer in onResume; when a source is prepared it sets the seek bar
     * range to the duration in milliseconds, resets it to 0 and starts polling.
     */
    MediaPlayer.OnPreparedListener listener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            audioImage.setImageResource(R.drawable.page_index_btn_bf);
            mediaSeekbar.setMax(mediaPlayer.getDuration());
            mediaSeekbar.setProgress(0);
            showProgress();
        }
    };

    /**
     * A second call while a poller runs returns at once; otherwise the token is bumped so any
     * older thread stops at its next check.
     */
    private void showProgress() {
        if (showStart){
            return;
        }
        showStart = true;
        final int token = ++progressToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 500 ms. Clearing showStart, or starting a newer thread, ends this
                // thread at its next check, even while playback runs. Any
                // exception also ends the thread by clearing showStart.
                while (true && showStart && token == progressToken){
                    try {
                        while (showStart && token == progressToken && player.getMediaPlayer() != null && player.isPlaying()){
                            int currentPosition = player.getMediaPlayer().getCurrentPosition();
                            mediaSeekbar.setProgress(currentPosition);
                            Thread.sleep(500);
                        }
                        // This outer sleep keeps the thread alive while playback is paused, so
                        // progress resumes without a new thread.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        showStart = false;
                    } catch (IllegalStateException e){
                        e.printStackTrace();
                        showStart = false;
                    }catch (Exception e){
                        e.printStackTrace();
                        showStart = false;
                    }
                }
            }
        }).start();
    }

    /**
     * Syncs the icon and track text with the player; the first call that finds media loaded
     * schedules one rerun after 10 ms, and isCreate stops that rerun from scheduling another.
     */
    public void judgePlayStatus(){
        if (player!=null){
            Log.d("XiaoErBottomLayout","判断播放器状态");
            //判断能否循环
            if (!player.mediaIsEmpty() && isCreate ==0){
                isCreate = 1;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        judgePlayStatus();
                    }
                },10);
            }
            //判断是在播放还是在暂时
            if (player.isPlaying()){
                audioImage.setImageResource(R.drawable.page_index_btn_bf);
            }else {
                audioImage.setImageResource(R.drawable.page_xesf_tc_btn_zt);
            }
            //判断是否有播放数据,若有
            List<Map<String, Object>> audiosList = player.getAudiosList();
            player.getPosition();
            // A position below 0 or past the end of the list skips the update, leaving the
            // previous text.
            if (audiosList!=null && player.getPosition()>=0 && audiosList.size() > player.getPosition()){
                Map<String, Object> map = audiosList.get(player.getPosition());
                if (map!=null){
                    setMediaData(map,0);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // A click on the root view, not on a child with its own listener, opens the detail page.
        if (v.equals(view)){
            //打开小二音频详情页
            getContext().startActivity(new Intent(getContext(), AudioDetailActivity.class)
                    .putExtra("suspendXiaoerKey", 20));
        }else if (v.getId() == R.id.close_layout){
            // Close pauses rather than stops the player, so playback can later resume at the same
            // position.
            isVisible = false;
            setVisibility(GONE);
            player.pause();
            state = 0;
        }else if (v.getId() == R.id.iv_audio_item){
            if (player.isPlaying()){
                playPause();
                // The state is set here, not in playPause, so a direct playPause call leaves state
                // unchanged.
                state = 3;
            }else {
                playPlay();
            }
        }
    }

    /**
     * 音频暂停
     */
    public void playPause() {
        // Only acts while playing, so a repeat call neither pauses again nor sends reply 10 twice.
        if (player != null && player.isPlaying()){
            player.pause();

            //按钮控制
            audioImage.setImageResource(R.drawable.page_xesf_tc_btn_zt);
            //其余操作
            if (clicklistener!=null){
                clicklistener.reply(10);    //10音频暂停
            }
        }
    }

    public void playPlay() {
        // Only acts while not playing; unlike playPause it sets state itself.
        if (player != null && !player.isPlaying()){
            player.play();

            //按钮控制
            audioImage.setImageResource(R.drawable.page_index_btn_bf);
            //其余操作
            if (clicklistener!=null){
                clicklistener.reply(20);    //20表示音频播放
            }
            state = 2;
        }
    }

    public void onResume() {
        onResume(0);
    }

    /**
     * type goes through to setMediaData, where 1 forces the new map to replace the cache. If
     * playback is already running, the seek bar range is reset and polling restarts, since onPause
     * ended the last poller.
     */
    public void onResume(int type){
        player.addAudioOnClick(audioOnClick);

        //判断是否有播放数据,若有
        List<Map<String, Object>> audiosList = player.getAudiosList();
        if (audiosList!=null && player.getPosition()>=0 && audiosList.size() > player.getPosition()){
            Log.d("XiaoErBottomLayout","resume");
            Map<String, Object> map = audiosList.get(player.getPosition());
            if (map!=null){
                setMediaData(map,type);
            }
        }

        if (player.getMediaPlayer() !=null){
            player.getMediaPlayer().setOnPreparedListener(listener);
            if (player.isPlaying()){
                mediaSeekbar.setMax(player.getMediaPlayer().getDuration());
                showProgress();
            }
        }
    }

    public void onPause(){
        player.removeAudioOnClick(audioOnClick);
        // Ends the poller at its next check, within about 500 ms.
        showStart = false;
    }

    /**
     * Shows the new map when there is no cached ID, the ID differs, type is 1, or playback is
     * stopped at the end (position equals duration); otherwise the cached showMap is shown.
     * Example: same ID, type 0, paused halfway, so showMap is shown.
     */
    private void setMediaData(Map<String, Object> map,int type) {
        String id = (String) map.get("ID");
        //判断是否为同一个文件
        if ( TextUtils.isEmpty(audioId) || !audioId.equals(id) || 1 == type ||
                (player.getMediaPlayer() != null &&
                        !player.isPlaying() &&
                        player.getMediaPlayer().getDuration()==player.getMediaPlayer().getCurrentPosition())){
            audioId = id;
            showMap = map;
        }else {
            map = showMap;
        }

        String title = (String) map.get("Title");
        String categoryName = (String) map.get("CategoryName");
        String audioLength = (String) map.get("AudioLength");
        // The length text is converted to an int and passed to CommonUtil.secondToMinutes for the
        // time label.
        int i = CommonUtil.stringToInt(audioLength, 70);
        String s = CommonUtil.secondToMinutes(i);

        Log.d("XiaoErBottomLayout","title:"+title+"\tcategoryName:"+categoryName);

        audioTitle.setText(title);
        audioLabel.setText(categoryName);
        audioTime.setText(s);
        if (player.isPlaying()){
            audioImage.setImageResource(R.drawable.page_index_btn_bf);
        }else {
            audioImage.setImageResource(R.drawable.page_xesf_tc_btn_zt);
        }
    }

    public int getLayoutId(){
        return R.layout.layout_bottom_xiaoer;
    }

    /**
     * Registered in onResume and removed in onPause; for statuses 1, 3 and 4 it reloads the
     * current track with type 1, so the cached map is replaced.
     */
    AudioPlayer.AudioOnClick audioOnClick = new AudioPlayer.AudioOnClick() {
        @Override
        public void isStatus(int status) {
            if (status == 1 || status ==3 || status ==4){
                //判断是否有播放数据
                List<Map<String, Object>> audiosList = player.getAudiosList();
                if (audiosList!=null && player.getPosition()>=0 && audiosList.size() > player.getPosition()){
                    Log.d("XiaoErBottomLayout","AudioOnClick");
                    Map<String, Object> map = audiosList.get(player.getPosition());
                    //设置数据
                    setMediaData(map,1);
                }
            }
        }
    };

}
