/*
 * Trim screen: a horizontal strip of video frames scrolls beneath a fixed window whose width
 * stands for cutMs, and the scroll offset sets where the piece starts. A task repeating every 100
 * ms keeps playback inside [startMs, startMs + cutMs) and moves the position marker. Meanwhile a
 * background thread fills the strip with frames. Done returns the source unchanged when it already
 * fits; otherwise it clips the chosen seconds with FFmpeg into a cache file. onDestroy stops the
 * frame thread, the loop and playback.
 */
package com.miretia.xiaoer_public.housevideo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.databinding.ActivityEditVideoBinding;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.File;

/**
 * Cuts a piece of at most MAX_CUT_MS from the video of the "videoPath" extra ("videoTime" its
 * length in ms). The frame strip scrolls under a fixed window; the window's part loops in the
 * player. Done cuts it with FFmpeg and answers RESULT_OK with "videoPath" (the piece) and
 * "videoTime" (its length in ms, as text).
 */
public class VideoEditActivity extends SupperFragmentActivity {
    private static final long MAX_CUT_MS = 30 * 1000;
    /**
     * The window always spans ten frame cells, so neighbouring cells are cutMs / 10 apart in time.
     */
    private static final int FRAMES_PER_WINDOW = 10;

    private ActivityEditVideoBinding vb;
    private String videoPath;
    private long duration;
    /**
     * Length of the piece: the whole video when it is shorter than 30 s, else 30 s.
     */
    private long cutMs;
    private long startMs;
    private int margin;
    /**
     * Pixels per millisecond inside the window; it converts the scroll offset and the marker
     * position to and from time.
     */
    private float pxPerMs;
    /**
     * Running sum of the scroll deltas, which is the strip's offset from its start in pixels.
     */
    private int scrollX;
    /**
     * Read by the frame thread so it stops early once the screen is gone.
     */
    private boolean destroyed;
    private Dialog loading;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (vb.dynamicEditVideoView.isPlaying()) {
                int pos = vb.dynamicEditVideoView.getCurrentPosition();
                // Playback that has run past the window's end, or sits before its start after a
                // scroll, is sent back to startMs, which makes the piece loop.
                if (pos >= startMs + cutMs || pos < startMs) {
                    vb.dynamicEditVideoView.seekTo((int) startMs);
                    pos = (int) startMs;
                }
                // Example: a 1000 px window over 30,000 ms gives a pxPerMs of 1/30, so 15,000 ms
                // past startMs puts the marker 500 px right of the left margin.
                vb.positionIcon.setTranslationX(margin + (pos - startMs) * pxPerMs);
            }
            // Re-posts itself every 100 ms until onDestroy removes all callbacks.
            handler.postDelayed(this, 100);
        }
    };

    public VideoEditActivity() {
        super(StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityEditVideoBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        hideSupperTitleView();
        setStatusBarColor(Color.BLACK);
        videoPath = getIntent().getStringExtra("videoPath");
        duration = getIntent().getLongExtra("videoTime", 0);
        if (videoPath == null || !new File(videoPath).exists()) {
            PromptHelper.displayMessage(this, "视频不存在");
            finish();
            return;
        }
        // A missing or non-positive length from the caller is read from the file instead; an
        // unreadable file leaves it at 0.
        if (duration <= 0) {
            ExtractVideoInfoUtil info = new ExtractVideoInfoUtil(videoPath);
            duration = info.getVideoLength();
            info.release();
        }
        cutMs = Math.min(duration, MAX_CUT_MS);

        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
        // The window is the screen width minus a 35 dp margin on each side.
        int windowWidth = getResources().getDisplayMetrics().widthPixels - 2 * margin;
        pxPerMs = cutMs > 0 ? windowWidth / (float) cutMs : 0;
        // Enough cells to cover the whole video at ten per window. Example: a 90 s video with a 30
        // s window gives ceil(900,000 / 30,000) = 30 frames, while a video shorter than 30 s still
        // gets 10.
        int frameCount = cutMs > 0 ? (int) Math.max(FRAMES_PER_WINDOW, Math.ceil(duration * FRAMES_PER_WINDOW / (double) cutMs)) : 0;
        int itemWidth = Math.max(1, windowWidth / FRAMES_PER_WINDOW);

        VideoEditAdapter adapter = new VideoEditAdapter(this, itemWidth);
        EditSpacingItemDecoration decoration = new EditSpacingItemDecoration(margin, margin, frameCount);
        decoration.setRecyclerView(vb.idRvId);
        decoration.setVideoEditAdapter(adapter);
        vb.idRvId.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vb.idRvId.addItemDecoration(decoration);
        vb.idRvId.setAdapter(adapter);
        vb.idRvId.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollX += dx;
                // The offset in pixels divided by pxPerMs gives the start time, clamped to [0,
                // duration − cutMs] so the window never passes the end of the video. Example: a
                // scrollX of 500 with a pxPerMs of 1/30 gives a start of 15,000 ms.
                startMs = Math.max(0, Math.min(duration - cutMs, (long) (scrollX / pxPerMs)));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Playback restarts from the new start only when scrolling stops, not on every
                // delta.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    vb.dynamicEditVideoView.seekTo((int) startMs);
                    vb.dynamicEditVideoView.start();
                }
            }
        });
        extractFrames(adapter, frameCount, itemWidth);

        vb.selectTimeForVideo.setText("已选取" + Math.round(cutMs / 1000.0) + "s");
        vb.dynamicEditVideoView.setVideoPath(videoPath);
        vb.dynamicEditVideoView.setOnPreparedListener(mp -> {
            // Looping, together with the loop task's bounds check, keeps replaying just the chosen
            // part.
            mp.setLooping(true);
            vb.dynamicEditVideoView.seekTo((int) startMs);
            vb.dynamicEditVideoView.start();
        });
        vb.backTopImage.setOnClickListener(v -> finish());
        vb.dynamicEditCancelText.setOnClickListener(v -> finish());
        vb.dynamicVideoAccomplishText.setOnClickListener(v -> cut());
        handler.post(loop);
    }

    /** Frames spread evenly over the video, taken off the main thread and added as they come. */
    private void extractFrames(VideoEditAdapter adapter, int frameCount, int itemWidth) {
        new Thread(() -> {
            ExtractVideoInfoUtil info = new ExtractVideoInfoUtil(videoPath);
            for (int i = 0; i < frameCount && !destroyed; i++) {
                // Frame i is taken at duration · i / frameCount ms; for 30 frames over 90 s, that
                // is one frame every 3 s.
                Bitmap frame = info.extractFrame(duration * i / frameCount);
                if (frame != null && frame.getWidth() > 0) {
                    // Scaled to the cell width with its aspect ratio kept. A frame that fails to
                    // decode is still added, as null, so the cells stay in time order.
                    int h = Math.max(1, frame.getHeight() * itemWidth / frame.getWidth());
                    frame = Bitmap.createScaledBitmap(frame, itemWidth, h, true);
                }
                Bitmap shown = frame;
                // The adapter is changed only on the main thread.
                runOnUiThread(() -> adapter.addItemVideoInfo(shown));
            }
            info.release();
        }, "video-frames").start();
    }

    /** The whole video when it already fits, else the piece under the window, cut by FFmpeg. */
    private void cut() {
        // A video of 30 s or less is returned as it is, with no clipping.
        if (duration <= MAX_CUT_MS) {
            finishWith(videoPath, duration);
            return;
        }
        // Uses the external cache when available, else the internal cache; the current time in the
        // file name keeps each clip's name distinct.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        String out = new File(dir, "clip_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // FFmpeg is given whole seconds: the start is truncated (12,700 ms gives 12), and the
        // length is rounded, which gives 30 here because cutMs is 30,000 on this path.
        int startSec = (int) (startMs / 1000);
        int lengthSec = (int) Math.round(cutMs / 1000.0);
        vb.dynamicEditVideoView.pause();
        loading = PromptHelper.createLoadingDialog(this, "视频处理中...");
        loading.show();
        FfmpegToolCompat.getInstance(this).clipVideo(videoPath, out, startSec, lengthSec, 0,
                (retCode, call, result, isSuccess, flag) -> {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    if (isSuccess) {
                        // The reported length is the requested number of seconds in milliseconds,
                        // not a value read from the output file.
                        finishWith(result, lengthSec * 1000L);
                    } else {
                        PromptHelper.displayMessage(this, "视频裁剪失败，请重试");
                    }
                });
    }

    private void finishWith(String path, long timeMs) {
        Intent data = new Intent();
        data.putExtra("videoPath", path);
        // The length is sent back as a decimal string rather than a long.
        data.putExtra("videoTime", String.valueOf(timeMs));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vb != null) {
            vb.dynamicEditVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Set first so the frame thread stops taking frames; removing all callbacks then ends the
        // loop task.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (vb != null) {
            vb.dynamicEditVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
