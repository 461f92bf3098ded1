/*
 * Full-screen preview that plays the video whose path arrives as the videoPath extra, restarting
 * it each time it ends. The back button closes it with no result, and the delete button closes it
 * with RESULT_OK and a del extra of 1 for the caller to act on.
 */
package com.miretia.xiaoer_public.housevideo;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class DynamicVideoPreviewActivity extends SupperFragmentActivity implements View.OnClickListener {
    private VideoView videoView;
    private ImageView backImage;
    private ImageView delImage;
    public static final int REQUEST_PREVIEW_VIDEO = 0x35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         fitHomeSystemBar();
        hideSupperTitleView();
         setContentView(R.layout.activity_preview_video_dynamic);
         // initView must run before initData, which reads the views it assigns.
         initView();
         initData();
    }

    private void initView() {
        videoView = findViewById(R.id.dynamic_edit_video_view);
        backImage = findViewById(R.id.back_top_image);
        delImage = findViewById(R.id.del_top_image);
        backImage.setOnClickListener(this);
        delImage.setOnClickListener(this);
        // Logs the duration two seconds after creation; it changes no state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("TAG","------" + videoView.getDuration());
            }
        },2000);
    }

    private void initData() {
        // The back and delete buttons are pushed down by the status bar height plus dip_4, since
        // fitHomeSystemBar lets content draw under a translucent status bar.
        int statusHeight = getBarHeight();
        int topMargin = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4) + statusHeight;
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        backParams.topMargin = topMargin;
        backImage.setLayoutParams(backParams);
        RelativeLayout.LayoutParams delParams = (RelativeLayout.LayoutParams) delImage.getLayoutParams();
        delParams.topMargin = topMargin;
        delImage.setLayoutParams(delParams);

        String videoPath = getIntent().getStringExtra("videoPath");
        // With no path, the view is left without a source and nothing plays.
        if(!TextUtils.isEmpty(videoPath))
        {
            videoView.setVideoPath(videoPath);
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts only once the player is prepared.
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion makes the preview loop.
                videoView.start();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_top_image)
        {
            finish();
        }
        else if (id == R.id.del_top_image)
        {
            Intent data = new Intent();
            data.putExtra("del", 1);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    protected int fitHomeSystemBar() {
        int statusBarHeight = getBarHeight();
        // The flag is set only when a status bar height is reported; the height is returned either
        // way.
        if (statusBarHeight > 0) {
            // 全透明状态栏
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }
        return statusBarHeight;
    }

}
