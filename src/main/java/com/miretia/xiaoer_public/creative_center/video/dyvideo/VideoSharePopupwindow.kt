/*
 * Shows a full-screen popup for one video that slides up from the bottom and offers close, two
 * share actions, copying the link and reporting. The constructor inflates the binding and builds
 * the PopupWindow at once. `show` waits until the anchor is attached, then shows the popup over
 * the activity's decor view, adjusts margins for the screen orientation and tints the background
 * 300 ms later. Every click calls `dismiss` first, and each action button then checks the login
 * state, opening `CodeLoginActivity` when the user is not logged in. After a dismiss the window
 * reference becomes null, so `show` on the same instance does nothing and a new instance is
 * needed.
 */
package com.miretia.xiaoer_public.creative_center.video.dyvideo

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DySharePopBinding
import com.miretia.xiaoer_public.api.entity.VideoInfo
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.creative_center.video.activity.VideoReportingActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity

/**
 * 视频分享弹窗
 */
class VideoSharePopupwindow(
    private val mContext: Activity,
    private val item: VideoInfo
) : View.OnClickListener {

    /**
     * Set in the constructor and cleared by the dismiss listener; `showPopupInternal` and
     * `dismiss` both test it before acting.
     */
    private var window: PopupWindow? = null
    /**
     * Assigned in `initView` during `init`, so it is ready before any public method can run.
     */
    private lateinit var binding: DySharePopBinding
    /**
     * Main-looper handler, so the delayed tint and the delayed dismiss run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        popupCreate()
    }

    private fun popupCreate() {
        val contentView = initView()
        createPopup(contentView)
    }

    /**
     * Registers this object as the listener for all six clickable views; `onClick` tells them
     * apart by view id.
     */
    private fun initView(): View {
        binding = DySharePopBinding.inflate(LayoutInflater.from(mContext))

        // 设置所有点击事件
        binding.dismissView.setOnClickListener(this)
        binding.ivColse.setOnClickListener(this)
        binding.shareWx.setOnClickListener(this)
        binding.sharePyq.setOnClickListener(this)
        binding.copy.setOnClickListener(this)
        binding.jb.setOnClickListener(this)

        return binding.root
    }

    /**
     * The MATCH_PARENT values passed to the constructor are replaced by the measured screen size,
     * for example 1080x2340 pixels.
     */
    private fun createPopup(view: View) {
        // 获取屏幕尺寸
        val display = mContext.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y

        val wrapWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val wrapHeight = ViewGroup.LayoutParams.MATCH_PARENT
        window = PopupWindow(view, wrapWidth, wrapHeight).apply {
            width = screenWidth
            height = screenHeight
            isFocusable = true
            isOutsideTouchable = true
            // A non-null background lets the window handle outside touches and the back key.
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.style.popwin_anim_bottom_up
            // With clipping off, the full-screen window may extend past the screen bounds.
            isClippingEnabled = false
            softInputMode = PopupWindow.INPUT_METHOD_NEEDED
            setOnDismissListener {
                // Clearing the reference is what makes a dismissed instance single-use.
                window = null
            }
        }
    }

    /**
     * The anchor only decides when to show; the popup is positioned against the activity's decor
     * view, not the anchor.
     */
    fun show(anchorView: View) {
        // 确保view已经attach到window
        if (anchorView.windowToken != null) {
            // view已经在window中，可以安全显示
            showPopupInternal(anchorView)
        } else {
            // view还没有attach，添加监听器等待attach
            anchorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener stays registered until a token is present, and then removes
                    // itself so a later re-attach does not show the popup again.
                    if (v.windowToken != null) {
                        showPopupInternal(v)
                        v.removeOnAttachStateChangeListener(this)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // view被detach，不需要处理
                }
            })
        }
    }
    
    /**
     * 内部显示方法，确保view已经attach到window
     */
    private fun showPopupInternal(anchorView: View) {
        // 检查window的状态，避免重复显示
        if (window != null && !window!!.isShowing) {
            // 根据屏幕方向调整布局参数
            adjustLayoutForOrientation()

            // 使用根视图作为父视图
            val rootView = mContext.window.decorView.rootView

            // 显示弹窗
            window?.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

            // 0x80000000 is black at alpha 128 of 255, about half opacity, applied 300 ms after
            // showing so the slide-up starts over a clear background.
            mHandler.postDelayed({
                // 延迟设置半透明背景
                binding.root.setBackgroundColor(0x80000000.toInt())
            }, 300)
        }
    }
    
    /**
     * 根据屏幕方向调整布局参数
     */
    private fun adjustLayoutForOrientation() {
        // 获取屏幕方向
        val orientation = mContext.resources.configuration.orientation
        // Checked on every show, so rotating between two `show` calls on different instances picks
        // up the new orientation.
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        // 获取分享按钮的父容器（LinearLayout）
        val shareWxParent = binding.shareWx.parent as? LinearLayout
        // If the buttons' parent is not a LinearLayout, the margins stay as the layout defines
        // them.
        if (shareWxParent != null) {
            // Landscape margins are computed from density, for example density 3.0 gives a 21 px
            // top margin and a 42 px bottom margin.
            if (isLandscape) {
                // 横屏时调整布局参数：topMargin=7dp, bottomMargin=14dp
                val density = mContext.resources.displayMetrics.density

                // Assumes the parent's own parent is a LinearLayout; any other params type throws
                // a ClassCastException here.
                val lp = shareWxParent.layoutParams as LinearLayout.LayoutParams
                lp.topMargin = (7 * density).toInt()
                lp.bottomMargin = (14 * density).toInt()
                // Reassigning the params triggers a relayout with the new margins.
                shareWxParent.layoutParams = lp
            } else {
                // 竖屏时使用默认值
                val dimensSetDefaultMargin =
                    mContext.resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dip_28) // 默认 topMargin
                // Portrait values come from dimension resources in another module's R class, so
                // the margins are reset after a landscape adjustment.
                val dimensSetDefaultBottomMargin =
                    mContext.resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dip_46) // 默认 bottomMargin

                val lp = shareWxParent.layoutParams as LinearLayout.LayoutParams
                lp.topMargin = dimensSetDefaultMargin
                lp.bottomMargin = dimensSetDefaultBottomMargin
                shareWxParent.layoutParams = lp
            }
        }
    }

    /**
     * Does nothing unless the popup is showing; the tint is removed at once and the window is
     * closed 10 ms later.
     */
    fun dismiss() {
        if (window != null && window!!.isShowing) {
            // 直接取消背景
            binding.root.setBackgroundColor(0x00000000)

            mHandler.postDelayed({
                // Safe-call, because the dismiss listener may already have nulled the window.
                window?.dismiss()
            }, 10)
        }
    }

    /**
     * 获取分享链接
     */
    private fun getShareUrl(): String {
        // Chooses the link form. If `mobileVideo` is non-empty and contains "/note_video", the
        // link is built from `item.id`; otherwise it is built from `item.videoId` with a query
        // flag.
        return if (!TextUtils.isEmpty(item.mobileVideo) && item.mobileVideo.contains("/note_video")) {
            "https://m.sitehost.example/videoNote/${item.id}.htm"
        } else {
            "https://m.sitehost.example/video/${item.videoId}.htm?jty=1"
        }
    }

    /**
     * Dismissing first means every button, including actions that fail the login check, closes the
     * popup.
     */
    override fun onClick(v: View) {
        dismiss()

        when (v.id) {
            binding.dismissView.id,
            binding.ivColse.id -> {
                // 关闭操作已在dismiss()中处理
            }
            binding.shareWx.id -> {
                // When the user is not logged in, only the login screen opens and the requested
                // action is not retried afterwards.
                if (UserHelper.isLogin(mContext)) {
                    val title = when {
                        // Titles longer than 30 characters are cut to their first 30, so a
                        // 45-character description is shortened while a 12-character one is kept
                        // whole; an empty description uses the fixed fallback title.
                        !TextUtils.isEmpty(item.forDesc) && item.forDesc.length > 30 ->
                            item.forDesc.substring(0, 30)
                        !TextUtils.isEmpty(item.forDesc) -> item.forDesc
                        else -> "安家在线"
                    }
                    val url = getShareUrl()
                    Log.e("TAG", "-----$url")
                    // The truncated title and the full `forDesc` are passed separately.
                    ShareFunctionUtil.showShareWX(
                        mContext,
                        title,
                        url,
                        null,
                        item.coverImage,
                        0,
                        item.forDesc
                    )
                } else {
                    val intent = Intent(mContext, CodeLoginActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
            binding.sharePyq.id -> {
                if (UserHelper.isLogin(mContext)) {
                    // Unlike the other share action, the title is not truncated and is passed
                    // again as the last argument.
                    val title = if (!TextUtils.isEmpty(item.forDesc)) item.forDesc else "安家在线"
                    val url = getShareUrl()
                    ShareFunctionUtil.showSharePYQ(
                        mContext,
                        title,
                        url,
                        null,
                        item.coverImage,
                        0,
                        title
                    )
                } else {
                    val intent = Intent(mContext, CodeLoginActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
            binding.copy.id -> {
                if (UserHelper.isLogin(mContext)) {
                    val url = getShareUrl()
                    // Copies the same URL that the share actions send.
                    val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = url
                } else {
                    val intent = Intent(mContext, CodeLoginActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
            binding.jb.id -> {
                if (UserHelper.isLogin(mContext)) {
                    val intent = Intent(mContext, VideoReportingActivity::class.java)
                    // The report screen receives the video id as a string extra under "id".
                    intent.putExtra("id", item.id.toString())
                    mContext.startActivity(intent)
                } else {
                    val intent = Intent(mContext, CodeLoginActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
