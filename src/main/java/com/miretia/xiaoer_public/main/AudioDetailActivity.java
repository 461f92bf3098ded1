/*
 * Detail screen for the track currently selected in the shared "sayRoom" AudioPlayer, with title,
 * cover, summary, play/pause, previous/next, a seek bar and sharing. onCreate registers the
 * activity as the player's AudioOnClick listener and fills the views from the player's list at its
 * current position, and isStatus refreshes them when the player reports a change. Progress is
 * driven by mUpdateProgress, which reposts itself every 200 ms while playing; postDelayed restarts
 * it 300 ms later along with the duration text. onDestroy unregisters the listener.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 播放音频详情
 */
public class AudioDetailActivity extends SupperFragmentActivity implements AudioPlayer.AudioOnClick {

    @BindView(R.id.play_seek)
    SeekBar playSeek;
    @BindView(R.id.music_duration_played)
    TextView musicDurationPlayed;
    @BindView(R.id.music_duration)
    TextView musicDuration;
    @BindView(R.id.btn_audio_on)
    ImageView btnAudioOn;
    @BindView(R.id.btn_audio_next)
    ImageView btnAudioNext;
    @BindView(R.id.btn_audio_stop)
    ImageView btnAudioStop;
    @BindView(R.id.tv_music_detail_title)
    TextView tvMusicDetailTitle;
    @BindView(R.id.iv_music_detail)
    ImageView ivMusicDetail;
    @BindView(R.id.tv_music_detail_content)
    TextView tvMusicDetailContent;
    @BindView(R.id.btn_to_audio_list)
    ImageView btnToAudioList;
    private AudioPlayer player;
    private String audioPath,mTitle;
    private int position;
    private String audioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_detail);
        ButterKnife.bind(this);
        setTitleText("小二说房");
        if(UserHelper.isLogin(AudioDetailActivity.this)){
            user = UserHelper.getLoginUser(AudioDetailActivity.this);
        }
        if (player == null) {
            // Shared player instance for "sayRoom"; this activity registers itself to receive
            // isStatus callbacks until onDestroy.
            player = AudioPlayer.getInstance(this,"sayRoom");
            player.setAudioOnClick(this);
        }

        btnAudioOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.last();
            }
        });

        btnAudioNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.next();
            }
        });

        btnAudioStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing sets the suspend layout to state 3. Resuming replays audioId and
                // audioPath at the stored position and sets state 2.
                if (player.isPlaying()) {
                    player.pause();
                    getSuspendLayout().setState(3);
                } else {
                    player.setContext(AudioDetailActivity.this);
                    player.playClick(audioId, audioPath,player.getAudiosList(),position);
                    musicDuration.setText(makeShortTimeString(player.getMediaPlayer().getDuration() / 1000));
                    // The duration set just above is read again 300 ms later, and the progress
                    // updates that ended on pause start again.
                    postDelayed();
                    getSuspendLayout().setState(2);
                }
            }
        });

        btnToAudioList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AudioDetailActivity.this,AudioListActivity.class));
            }
        });
        playSeek.setIndeterminate(false);
        playSeek.setProgress(0);
        // Progress is kept in thousandths of the track, matching the conversions in
        // onProgressChanged and mUpdateProgress.
        playSeek.setMax(1000);
        addSeek();
        if(player.isPlaying()){
            musicDuration.setText(makeShortTimeString(player.getMediaPlayer().getDuration() / 1000));
            postDelayed();
        }
        if(player.isPlaying()){
            btnAudioStop.setImageResource(R.drawable.page_xesf_detail_btn_stop);
        }else{

            btnAudioStop.setImageResource(R.drawable.page_xesf_detail_btn_play);

        }
        // Without a loaded list the views stay empty, and audioId and audioPath stay null.
        if(player.getAudiosList()!=null){
            position = player.getPosition();
            map = player.getAudiosList().get(position);
            //获取标题
           mTitle= (String) map.get("Title");
            //封面图片
            pic = (String) map.get("mobilePic");
            //内容介绍
           summary = (String) map.get("Summary");
            tvMusicDetailTitle.setText(mTitle);
            DownloadPictureHelper.getInstance().downPic(AudioDetailActivity.this, pic, ivMusicDetail);
            tvMusicDetailContent.setText(summary);


            //播放id
            audioId =(String) player.getAudiosList().get(position).get("ID");
            //播放path
            audioPath = (String) player.getAudiosList().get(position).get("AudioPath");

            if(player.isPlaying()){
                postDelayed();
                //获取时间长度
                musicDuration.setText(makeShortTimeString(player.getMediaPlayer().getDuration() / 1000));
            }

        }

        enableImageButton(R.drawable.page_inf_btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The share link is built from audioId. For a logged-in user it gains a uid, made
               // by running the phone number minus its first character through
               // changePositive10To32, plus the day as yyyyMMdd, and the link is reported through
               // sendShare.
               String share = "https://m.house-app.example/audio/" + audioId + ".htm";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String date = sdf.format(new Date(System.currentTimeMillis()));
                if (UserHelper.isLogin(AudioDetailActivity.this)){
                    user = UserHelper.getLoginUser(AudioDetailActivity.this);
                    // Long.parseLong throws if the phone number after its first character is not
                    // all digits.
                    share += "?uid=" + PromptHelper.changePositive10To32(Long.parseLong(user.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + date;
                    sendShare(share);
                }
                // The share sheet opens whether or not the user is logged in; only the logged-in
                // link carries uid and date.
                ShareFunctionUtil.showShare(AudioDetailActivity.this, true, null, true, mTitle,share, "", pic, "我正在听【小二说房】，分享给你，一起听吧！");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player outlives this screen: it lets go of the screen unless another one has
        // registered since.
        if (player.getAudioOnClick() == this) {
            player.setAudioOnClick(null);
        }
    }

    private void addSeek() {
        // The first progress tick comes 200 ms after creation, and the runnable keeps itself going
        // only while playback continues.
        playSeek.postDelayed(mUpdateProgress, 200);
        playSeek
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar arg0) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar arg0, int arg1,
                                                  boolean fromUser) {
                        // 进度条范围0-1000，换算为毫秒位置
                        int progress = (int) ((long) arg1
                                * player.getMediaPlayer().getDuration() / 1000);
                        // Example: progress 500 of a 240000 ms track gives 120000 ms, and the long
                        // cast keeps the product from overflowing int. Only user drags seek, so
                        // the updater's own setProgress calls never loop back into seekTo.
                        if (fromUser) {
                            player.getMediaPlayer().seekTo(progress);
                            musicDurationPlayed.setText(makeTimeString(progress));
                        }
                    }
                });
    }

    private Runnable mUpdateProgress = new Runnable() {

        public void run() {
            if (playSeek != null) {
                // An exception also skips the repost below, so updates stop until postDelayed runs
                // again.
                try {
                    long position;
                    long duration;
                    position = player.getMediaPlayer().getCurrentPosition();
                    duration = player.getMediaPlayer().getDuration();
                    if (duration > 0 && duration < 627080716) {
                        // Example: 60000 ms into a 240000 ms track gives 250.
                        int pos = (int) (1000 * position / duration);
                        playSeek.setProgress(pos);
                        musicDurationPlayed.setText(makeTimeString(position));
                    }
                    // Once playback stops the chain ends; a resume or an isStatus callback
                    // restarts it through postDelayed.
                    if (player.getMediaPlayer().isPlaying()) {
                        playSeek.postDelayed(mUpdateProgress, 200);
                    } else {
                        playSeek.removeCallbacks(mUpdateProgress);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    };

    /**
     * Converts milliseconds to mm:ss with minutes uncapped: 125000 gives "02:05", and 3725000
     * gives "62:05".
     */
    public String makeTimeString(long time) {
        StringBuffer sb = new StringBuffer();
        long minute = time / 60000;
        sb.append(minute < 10 ? "0" + minute : minute);
        sb.append(":");
        long second = time % 60000 / 1000;
        sb.append(second < 10 ? "0" + second : second);
        return sb.toString();
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 1, 2 and 5. The short format
     * string is used when hours is 0 and the long one otherwise.
     */
    public String makeShortTimeString(long secs) {
        long hous = secs / 3600;
        long rest = secs % 3600;
        long mins = rest / 60;
        long secs1 = rest % 60;

        return String.format(getResources().getString(hous == 0 ? R.string.durationformatshort : R.string.durationformatlong),
                hous, mins, secs1);
    }

    /**
     * map holds the current track's entry, read for Title, mobilePic and Summary, and in onCreate
     * also for ID and AudioPath.
     */
    private User user;
    private String summary;
    private String pic;
    private  Map<String,Object> map;
    /**
     * The isPlay argument is unused; the playing state, position and track details are all read
     * back from the player.
     */
    @Override
    public void isStatus(int isPlay) {
        if(player.isPlaying()){
            btnAudioStop.setImageResource(R.drawable.page_xesf_detail_btn_stop);
        }else{

            btnAudioStop.setImageResource(R.drawable.page_xesf_detail_btn_play);

        }
        position = player.getPosition();
        map = player.getAudiosList().get(position);
        //获取标题
        mTitle= (String) map.get("Title");
        //封面图片
        pic = (String) map.get("mobilePic");
        //内容介绍
        summary = (String) map.get("Summary");
        tvMusicDetailTitle.setText(mTitle);
        DownloadPictureHelper.getInstance().downPic(AudioDetailActivity.this, pic, ivMusicDetail);
        tvMusicDetailContent.setText(summary);
        postDelayed();
    }

    /**
     * After 300 ms it starts the progress runnable at once and rereads the duration, ignoring any
     * exception from the player.
     */
    private void  postDelayed(){
        // new Handler() uses the calling thread's looper, so callers must run on a thread that has
        // one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playSeek.postDelayed(mUpdateProgress, 0);
                try{
                    musicDuration.setText(makeShortTimeString(player.getMediaPlayer().getDuration() / 1000));
                }catch (Exception e){
                }
            }
        },300);
    }
    /**
     * Reports a shared link to appNewsShare; the response and any failure are ignored.
     */
    void sendShare(String url){
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        RequestHelper.readDataFromUrl(AudioDetailActivity.this, map, "https://api.house-app.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> map) {

            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }
}
