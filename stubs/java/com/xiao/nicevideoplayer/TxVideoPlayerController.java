// Stand-in for the NiceVideoPlayer library's com.xiao.nicevideoplayer.TxVideoPlayerController: the
// cover image, title, length and a play mark over a NiceVideoPlayer; a tap starts, pauses or
// resumes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView cover;
    private final ImageView playMark;
    private final TextView title;
    private final TextView length;
    private NiceVideoPlayer player;

    /**
     * Builds only a cover, title, length label and play mark; unlike the library's controller, it
     * has no seek bar, elapsed time, loading, full-screen or error views, and no swipe gestures
     * for volume, brightness or seeking.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        length = new TextView(context);
        length.setTextColor(0xFFFFFFFF);
        length.setPadding(pad, pad, pad, pad);
        addView(length, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        playMark = new ImageView(context);
        playMark.setImageResource(android.R.drawable.ic_media_play);
        addView(playMark, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (player != null) {
                player.toggle();
            }
        });
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** The cover shows until playing starts; the play mark whenever it is not playing. */
    void onPlaying(boolean playing, boolean started) {
        cover.setVisibility(started ? View.GONE : View.VISIBLE);
        playMark.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    public ImageView imageView() {
        return cover;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setLength(String length) {
        this.length.setText(length);
    }
}
