/*
 * Shows a draggable floating button, a subclass of AbastractDragFloatActionButton, that controls
 * the AudioPlayer obtained with the key "sayRoom". renderView binds the GIF, status image, close
 * image and play image, then judgePlayStatus syncs the icons with the player. Clicks on the GIF or
 * the status image open the audio detail page, the close image stops playback and hides the
 * button, and the play image toggles pause and play. The static visibility flag and state are
 * shared by every instance.
 */
package com.miretia.xiaoer_public.function_package.media.music;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;
import com.miretia.xiaoer_public.function_package.base.AbastractDragFloatActionButton;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.main.AudioDetailActivity;

/**
 * 悬浮按钮
 */

public class XiaoErSuspendLayout extends AbastractDragFloatActionButton implements View.OnClickListener{
    /**
     * Static, so one flag covers all instances; a close click sets it to false.
     */
    private static boolean isVisible;
    /**
     * Static and shared; onClick writes 0 and 3, and playPlay writes 2.
     */
    private static int state; //0->关闭,2->播放,3->暂停

    private ImageView playStatusImage;
    private ImageView playImage;
    private View coverView;

    private Handler handler;
    private AudioPlayer player;
    private AllReplyClicklistener clicklistener;

    /**
     * Ensures judgePlayStatus schedules its delayed recheck at most once per instance.
     */
    private int isCreate = 0;    //延迟复查只进行一次

    public XiaoErSuspendLayout(Context context) {
        super(context);
    }

    public XiaoErSuspendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoErSuspendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    @Override
    public void renderView(View myView) {
        // The close image and GIF stay local because they are only needed to attach listeners.
        addView(myView);

        MyGifView gifView = myView.findViewById(R.id.layout_suspend_xiaoer_gif);
        playStatusImage = myView.findViewById(R.id.layout_suspend_status_play_image);
        ImageView closeImage = myView.findViewById(R.id.suspend_close_image);
        playImage = myView.findViewById(R.id.suspend_xiaoer_play_image);
        coverView = myView.findViewById(R.id.suspend_xiaoer_cover_view);

        if (handler == null){
            handler = new Handler();
        }

        // XiaoErBottomLayout asks for the player with the same key, so both views act on the
        // player returned for "sayRoom".
        player = AudioPlayer.getInstance(getContext(), "sayRoom");
        judgePlayStatus();

        closeImage.setOnClickListener(this);
        playImage.setOnClickListener(this);
        playStatusImage.setOnClickListener(this);
        gifView.setOnClickListener(this);
    }

    /**
     * The first call that finds media loaded schedules one rerun after 10 ms. While playing, the
     * status image is hidden and the play image shows the stop drawable; otherwise the reverse.
     */
    public void judgePlayStatus(){
        if (player!=null){
            Log.d("XiaoErSuspendLayout","判断播放器状态");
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
                playStatusImage.setVisibility(INVISIBLE);
                playImage.setImageResource(R.drawable.page_almost_xesf_btn_stop);
            }else {
                playStatusImage.setVisibility(VISIBLE);
                playImage.setImageResource(R.drawable.page_almost_xesf_btn_play);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both ids fall through to the same action, opening the detail page with extra 20.
            case R.id.layout_suspend_status_play_image:
            case R.id.layout_suspend_xiaoer_gif:
                //打开小二音频详情页
                getContext().startActivity(new Intent(getContext(), AudioDetailActivity.class)
                        .putExtra("suspendXiaoerKey", 20));
                break;
            case R.id.suspend_close_image:
                isVisible = false;
                setVisibility(GONE);
                // Close stops the player here, while XiaoErBottomLayout only pauses it.
                player.stop();
                state = 0;
                break;
            case R.id.suspend_xiaoer_play_image:
                if (player.isPlaying()){
                    playPause();
                    // The state is set here, not in playPause, so a direct playPause call leaves
                    // state unchanged.
                    state = 3;
                }else {
                    playPlay();
                }
                break;
        }
    }

    /**
     * 音频暂停
     */
    public void playPause() {
        // Only acts while playing; shows the status image again and sends reply 10.
        if (player != null && player.isPlaying()){
            player.pause();

            //按钮控制
            playStatusImage.setVisibility(VISIBLE);
            playImage.setImageResource(R.drawable.page_almost_xesf_btn_play);
            //其余操作
            if (clicklistener!=null){
                clicklistener.reply(10);    //10音频暂停
            }
        }
    }

    public void playPlay() {
        // Only acts while not playing; hides the status image, sends reply 20 and sets state 2
        // itself.
        if (player != null && !player.isPlaying()){
            player.play();

            //按钮控制
            playStatusImage.setVisibility(INVISIBLE);
            playImage.setImageResource(R.drawable.page_almost_xesf_btn_stop);
            //其余操作
            if (clicklistener!=null){
                clicklistener.reply(20);    //20表示音频播放
            }
            state = 2;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_suspend_xiaoer;
    }
}
