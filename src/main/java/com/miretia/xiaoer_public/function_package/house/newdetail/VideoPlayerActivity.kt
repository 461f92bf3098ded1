/*
 * Plays one video from the "url" intent extra on a black status bar, with a back button that
 * closes the screen. The player is paused, resumed and released along with the activity's
 * lifecycle, and back presses reach the player before the activity.
 */
package com.miretia.xiaoer_public.function_package.house.newdetail

import android.graphics.Color
import android.os.Bundle
import com.miretia.dalvinia_public.databinding.ActivityVideoPlayerBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import xyz.doikki.videocontroller.StandardVideoController

class VideoPlayerActivity: BaseActivity<ActivityVideoPlayerBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setStatusBarColor(Color.BLACK)
        // This is null when the caller set no "url" extra, and that value is passed to setUrl
        // unchanged.
        val videoUrl = intent.getStringExtra("url")
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.videoPlayer.apply {
            setUrl(videoUrl)
            val controller = StandardVideoController(this@VideoPlayerActivity)
            controller.addDefaultControlComponent("",false)
            setVideoController(controller)
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        vb.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        vb.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.videoPlayer.release()
    }

    override fun onBackPressed() {
        // The activity closes only when the player reports that it did not handle the back press
        // itself.
        if (!vb.videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
