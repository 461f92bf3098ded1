/*
 * A result dialog built on CommonDialog shows a title, content text and a success or failure icon,
 * and closes from its cancel icon. initView binds the views and setData fills them, so setData
 * must come after initView. onCreate draws the window under transparent status and navigation
 * bars.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.miretia.dalvinia_public.R

class UploadResultDialog(context: Context) : CommonDialog(context) {
    /**
     * All four views are lateinit, and any access before initView throws.
     */
    private lateinit var tvTitle: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var ivCancel: ImageView
    private lateinit var tvContent: TextView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentWindow()
    }

    /**
     * The system-bar-background flag lets the transparent colours apply, and the layout flags
     * extend content under the status and navigation bars.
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
     * Inflates without attaching to the container, so the view is returned unparented.
     */
    override fun createContentView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_upload_result, null, false)
    }

    /**
     * Binds all four views and wires the cancel icon to dismiss the dialog.
     */
    override fun initView() {
        ivIcon = findViewById<ImageView>(R.id.iv_icon)
        ivCancel = findViewById<ImageView>(R.id.iv_cancle)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvContent = findViewById<TextView>(com.netease.nim.demo.R.id.tv_content)
        ivCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * isSuccess only picks the icon, and title and content are shown as given. For example,
     * setData(false, t, c) shows t, c and icon_upload_fail.
     */
    fun setData(isSuccess: Boolean, title: String, content: String) {
        tvTitle.text = title
        tvContent.text = content
        ivIcon.setImageResource(if (isSuccess) R.drawable.icon_upload_success else R.drawable.icon_upload_fail)
    }

}
