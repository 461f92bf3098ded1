/*
 * A processing dialog built on CommonDialog inflates a layout with one text view and lets callers
 * replace its text while a video is processed. onCreate makes the window draw under transparent
 * status and navigation bars. tvProgress is bound in initView, so setData needs initView to have
 * run.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.miretia.dalvinia_public.R

class VideoProcessingDialog(context: Context) : CommonDialog(context) {

    private lateinit var tvProgress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentWindow()
    }

    /**
     * The system-bar-background flag lets the transparent colours apply, and the layout flags
     * extend content under both bars.
     */
    private fun setupTransparentWindow() {
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The container is not used as a parent, so the inflated view is returned unattached.
     */
    override fun createContentView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_video_processing, null, false)
    }

    override fun initView() {
        tvProgress = findViewById<TextView>(R.id.tv_pro)

    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has bound tvProgress.
     */
    fun setData(data: String) {
        tvProgress.text = data
    }

}
