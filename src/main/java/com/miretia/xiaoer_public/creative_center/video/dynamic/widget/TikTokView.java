/*
 * A player control layer for a short-video feed that fills its own layout with cover images, a
 * play button, author and title text, a seek bar and a time label, and is driven by a
 * ControlWrapper passed to attach(). Play-state callbacks decide what is visible: covers while
 * idle, nothing extra while playing, the play button while paused. The seek bar is kept current by
 * a self-reposting Handler message that starts on STATE_PLAYING and on release of a drag, and
 * stops when playback stops or a drag begins. A tap anywhere on the view toggles play and pause.
 * Any tap, state change or drag before attach() reaches a null mControlWrapper.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.DensityUtil;
import com.tencent.mm.opensdk.utils.Log;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Video control component whose three constructors do the same setup, so a change to one setup
 * step must be repeated in all three.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Set only by attach(); every click, drag and progress update calls into it.
     */
    private ControlWrapper mControlWrapper;
    /**
     * thumb1 and thumb2 are shown together on STATE_IDLE and hidden together on STATE_PLAYING and
     * STATE_PAUSED.
     */
    private final ImageView thumb1;
    private final ImageView thumb2;
    /**
     * Hidden while playing and shown on pause; STATE_IDLE leaves its visibility unchanged.
     */
    private final ImageView mPlayBtn;
    /**
     * These text views are public, so code outside this class can fill them; the drag callbacks
     * hide them while the seek bar is being dragged.
     */
    public TextView tvMemberName;
    public TextView tvAddTime;
    public TextView mTitle;
    /**
     * Largest finger movement in pixels, from the platform ViewConfiguration, that onTouchEvent
     * still counts as a tap.
     */
    private final int mScaledTouchSlop;
    /**
     * Where the current gesture went down, saved on ACTION_DOWN and compared on ACTION_UP.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Its max is set to the duration and its progress to the position, so progress uses the same
     * units as getDuration() and can be passed straight to seekTo().
     */
    private final SeekBar videoSeekbar;
    public TextView mTimeText;
    /**
     * The no-argument Handler runs messages on the Looper of the thread that builds this view.
     * Message what == 1 carries duration in arg1 and position in arg2 and re-queues itself every
     * second while playing, which forms the progress loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The bar shows the values read when this message was queued, one second before it
            // arrives, not the values at arrival.
            if (msg.what == 1) {
                int duration = msg.arg1;
                int playProgress = msg.arg2;
                videoSeekbar.setMax(duration);
                videoSeekbar.setProgress(playProgress);
                // Reads fresh values now for the next tick; the long results are narrowed to int
                // because Message arguments are ints.
                Message message = Message.obtain();
                message.arg1= (int) mControlWrapper.getDuration();
                message.arg2= (int) mControlWrapper.getCurrentPosition();
                message.what = 1;
                // The loop ends once playback stops, so pausing leaves no message pending after
                // the last tick; a later STATE_PLAYING starts it again.
                if (mControlWrapper.isPlaying()) {
                    handler.sendMessageDelayed(message,1000);
                }
            }
        }
    };

    /**
     * Must run before any touch or state callback, since every listener here dereferences
     * mControlWrapper.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Empty: show and hide requests from the controller do not change this view.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Maps playback states to what is visible and starts the progress loop; states not listed,
     * such as buffering, change nothing here.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Back to idle, the covers show again so a reused item shows its image instead of an
            // old frame.
            case VideoView.STATE_IDLE:
                Log.e("TAG", "STATE_IDLE" + hashCode());
                thumb1.setVisibility(VISIBLE);
                thumb2.setVisibility(VISIBLE);

                break;
            // Clearing pending what == 1 messages before posting a new one keeps a single loop
            // running, even if STATE_PLAYING arrives twice or follows a drag release.
            case VideoView.STATE_PLAYING:
                Log.e("TAG", "STATE_PLAYING" + hashCode());
                thumb1.setVisibility(GONE);
                thumb2.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                handler.removeMessages(1);
                Message message = Message.obtain();
                message.arg1= (int)mControlWrapper.getDuration();
                message.arg2= (int) mControlWrapper.getCurrentPosition();
                message.what = 1;
                // First tick comes one second after playback starts, so the bar stays at its
                // previous value until then.
                handler.sendMessageDelayed(message,1000);
                break;
            // The covers stay hidden so the paused frame stays visible under the play button.
            case VideoView.STATE_PAUSED:
                Log.e("TAG", "STATE_PAUSED" + hashCode());
                thumb1.setVisibility(GONE);
                thumb2.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            // Only logged; the covers stay up until STATE_PLAYING.
            case VideoView.STATE_PREPARED:
                Log.e("TAG", "STATE_PREPARED" + hashCode());
                break;
            // Shows a short Toast with a fixed string resource; the covers and play button keep
            // their current visibility.
            case VideoView.STATE_ERROR:
                Log.e("TAG", "STATE_ERROR" + hashCode());
                Toast.makeText(getContext(), R.string.sfz_text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Empty: window mode changes such as fullscreen do not affect this view.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * Empty: progress from the controller is ignored because the seek bar is driven by this
     * class's own Handler loop.
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Code-only constructor; the other two repeat the same inflation and listener setup with
     * attributes added.
     */
    public TikTokView(@NonNull Context context) {
        super(context);

        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb1 = findViewById(R.id.iv_thumb1);
        thumb2 = findViewById(R.id.iv_thumb2);
        mPlayBtn = findViewById(R.id.play_btn);
        videoSeekbar = findViewById(R.id.video_seekbar);
        tvMemberName = findViewById(R.id.tv_memberName);
        tvAddTime = findViewById(R.id.tv_add_time);
        mTitle = findViewById(R.id.tv_title);
        mTimeText = findViewById(R.id.tv_time_text);
        // The click comes from performClick() in onTouchEvent after a tap within the slop, and
        // toggles between play and pause.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        // Read once per view from the context's display configuration.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Only mirrors the pressed look on down, up and cancel; returning false leaves dragging to
        // the SeekBar itself.
        videoSeekbar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        videoSeekbar.setPressed(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //事件序列终止的条件
                    case MotionEvent.ACTION_CANCEL:
                        videoSeekbar.setPressed(false);
                        break;
                }
                return false;
            }
        });
        // Drag flow: start pauses the progress loop and enlarges the bar, move updates the time
        // label, stop seeks and restores the normal layout.
        videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("TAG", "progress" + progress + fromUser);
                // Only user drags update the label, so the Handler's setProgress calls do not
                // rewrite it. With duration 200000 and the thumb at 65000 it reads "01:05 /
                // 03:20".
                if (fromUser) {
                    mTimeText.setText(conversionTime(progress) + " / " + conversionTime(mControlWrapper.getDuration()));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the progress loop so a pending tick cannot move the thumb back under the
                // finger.
                handler.removeMessages(1);
                if (seekBar != null) {
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),10));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),10));
                    tvMemberName.setVisibility(GONE);
                    tvAddTime.setVisibility(GONE);
                    mTitle.setVisibility(GONE);
                    mTimeText.setVisibility(VISIBLE);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Seeks to the thumb position, for example progress 100000 of max 200000 seeks
                    // to the middle.
                    mControlWrapper.seekTo((long) seekBar.getProgress());
                    Log.e("TAG", "onStopTrackingTouch");
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),2));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),2));
                    tvMemberName.setVisibility(VISIBLE);
                    tvAddTime.setVisibility(VISIBLE);
                    mTitle.setVisibility(VISIBLE);
                    mTimeText.setVisibility(GONE);
                    // Restarts the loop whether or not the video is playing; the Handler re-queues
                    // only while isPlaying(), so a paused player gets one tick and then stops.
                    Message message = Message.obtain();
                    message.arg1= (int)mControlWrapper.getDuration();
                    message.arg2= (int) mControlWrapper.getCurrentPosition();
                    message.what = 1;
                    handler.sendMessageDelayed(message,1000);
                }
            }
        });
    }

    /**
     * Constructor used when the view is inflated from XML; the setup is the same as the code-only
     * constructor.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb1 = findViewById(R.id.iv_thumb1);
        thumb2 = findViewById(R.id.iv_thumb2);
        mPlayBtn = findViewById(R.id.play_btn);
        videoSeekbar = findViewById(R.id.video_seekbar);
        tvMemberName = findViewById(R.id.tv_memberName);
        tvAddTime = findViewById(R.id.tv_add_time);
        mTitle = findViewById(R.id.tv_title);
        mTimeText = findViewById(R.id.tv_time_text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        videoSeekbar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        videoSeekbar.setPressed(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //事件序列终止的条件
                    case MotionEvent.ACTION_CANCEL:
                        videoSeekbar.setPressed(false);
                        break;
                }
                return false;
            }
        });
        videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("TAG", "progress" + progress + fromUser);
                if (fromUser) {
                    mTimeText.setText(conversionTime(progress) + " / " + conversionTime(mControlWrapper.getDuration()));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeMessages(1);
                if (seekBar != null) {
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),10));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),10));
                    tvMemberName.setVisibility(GONE);
                    tvAddTime.setVisibility(GONE);
                    mTitle.setVisibility(GONE);
                    mTimeText.setVisibility(VISIBLE);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    mControlWrapper.seekTo((long) seekBar.getProgress());
                    Log.e("TAG", "onStopTrackingTouch");
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),2));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),2));
                    tvMemberName.setVisibility(VISIBLE);
                    tvAddTime.setVisibility(VISIBLE);
                    mTitle.setVisibility(VISIBLE);
                    mTimeText.setVisibility(GONE);
                    Message message = Message.obtain();
                    message.arg1= (int)mControlWrapper.getDuration();
                    message.arg2= (int) mControlWrapper.getCurrentPosition();
                    message.what = 1;
                    handler.sendMessageDelayed(message,1000);
                }
            }
        });
    }

    /**
     * 毫秒转分秒 (mm:ss)
     */
    String conversionTime(long progress) {
        // Treats the value as an instant after the epoch in UTC and prints only
        // its minute and second fields. For example, 65000 gives "01:05". Minutes wrap at 60, so
        // 3725000 (1 h 2 min 5 s) gives "02:05".
        DateTime dateTime = new DateTime(progress, DateTimeZone.UTC);
        return dateTime.toString("mm:ss");
    }

    /**
     * Handles taps on the view's own area; drags on the seek bar are handled by the seek bar and
     * its listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down is needed to receive the matching ACTION_UP; returning false
            // would end the gesture here.
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int currentX = (int) event.getX();
                int currentY = (int) event.getY();
                //如果向X轴和Y轴移动的距离均小于mScaledTouchSlop则认为是点击事件
                if (Math.abs(currentX - mStartX) < mScaledTouchSlop && Math.abs(currentY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        // Every other action, and ACTION_UP after performClick(), returns false.
        return false;
    }

    /**
     * Constructor with a default style attribute; the style is passed to FrameLayout, and the
     * setup repeats the other constructors.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb1 = findViewById(R.id.iv_thumb1);
        thumb2 = findViewById(R.id.iv_thumb2);
        mPlayBtn = findViewById(R.id.play_btn);
        videoSeekbar = findViewById(R.id.video_seekbar);
        tvMemberName = findViewById(R.id.tv_memberName);
        tvAddTime = findViewById(R.id.tv_add_time);
        mTitle = findViewById(R.id.tv_title);
        mTimeText = findViewById(R.id.tv_time_text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        videoSeekbar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        videoSeekbar.setPressed(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //事件序列终止的条件
                    case MotionEvent.ACTION_CANCEL:
                        videoSeekbar.setPressed(false);
                        break;
                }
                return false;
            }
        });
        videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("TAG", "progress" + progress + fromUser);
                if (fromUser) {
                    mTimeText.setText(conversionTime(progress) + " / " + conversionTime(mControlWrapper.getDuration()));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeMessages(1);
                if (seekBar != null) {
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),10));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),10));
                    tvMemberName.setVisibility(GONE);
                    tvAddTime.setVisibility(GONE);
                    mTitle.setVisibility(GONE);
                    mTimeText.setVisibility(VISIBLE);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    mControlWrapper.seekTo((long) seekBar.getProgress());
                    Log.e("TAG", "onStopTrackingTouch");
                    seekBar.setMaxHeight(DensityUtil.dip2px(getContext(),2));
                    seekBar.setMinHeight(DensityUtil.dip2px(getContext(),2));
                    tvMemberName.setVisibility(VISIBLE);
                    tvAddTime.setVisibility(VISIBLE);
                    mTitle.setVisibility(VISIBLE);
                    mTimeText.setVisibility(GONE);
                    Message message = Message.obtain();
                    message.arg1= (int)mControlWrapper.getDuration();
                    message.arg2= (int) mControlWrapper.getCurrentPosition();
                    message.what = 1;
                    handler.sendMessageDelayed(message,1000);
                }
            }
        });
    }

}
