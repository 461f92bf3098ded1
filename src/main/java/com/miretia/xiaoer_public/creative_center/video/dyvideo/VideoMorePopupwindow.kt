/*
 * Builds a full-screen popup of actions for one VideoInfo item: share via share_wx or share_pyq,
 * copy a link, edit, or delete. The constructor inflates the layout and creates the PopupWindow at
 * once, showing the share entries only when the item's checkState reads "1". show opens the popup
 * below an anchor view, either now or once the anchor attaches. Every click first dismisses the
 * popup, then acts on the view id, sending logged-out users to CodeLoginActivity. A successful
 * delete posts an event and finishes the host Activity.
 */
package com.miretia.xiaoer_public.creative_center.video.dyvideo

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.PopupWindow.OnDismissListener
import android.widget.RelativeLayout

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.VideoInfo
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.creative_center.imagetext.activity.UpdateImageTextEditActivity
import com.miretia.xiaoer_public.creative_center.video.activity.UpdateVideoEditActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.function_package.user.bean.User

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class VideoMorePopupwindow(
    private val mContext: Activity,
    private val item: VideoInfo,
    private val updateType: String
) : View.OnClickListener {
    private lateinit var view1: View
    private lateinit var view2: View
    private lateinit var view3: View
    /**
     * Set to null once the popup is dismissed, after which show does nothing; a new instance is
     * needed to show the menu again.
     */
    private var window: PopupWindow? = null
    private lateinit var root: RelativeLayout
    private lateinit var share_wx: LinearLayout
    private lateinit var share_pyq: LinearLayout
    private lateinit var copy: LinearLayout
    /**
     * Uses the constructing thread's looper to delay both the background change on show and the
     * actual dismiss.
     */
    private val mHandler = Handler()

    /**
     * Read once at construction; delVideoAndNote takes its sessionId from this snapshot.
     */
    val loginUser: User = UserHelper.getLoginUser(mContext)

    init {
        popupCreate()
    }

    private fun popupCreate() {
        val view: View = initView()
        createPopup(view)
    }

    private fun initView(): View {
        // Inflated with no parent, so the PopupWindow supplies the size; root is the view whose
        // background changes on show and dismiss.
        val view = LayoutInflater.from(mContext).inflate(R.layout.dy_more_pop, null)
        root = view.findViewById(R.id.root)
        share_wx = view.findViewById(R.id.share_wx)
        share_pyq = view.findViewById(R.id.share_pyq)
        copy = view.findViewById(R.id.copy)
        view1 = view.findViewById(R.id.view1)
        view2 = view.findViewById(R.id.view2)
        view3 = view.findViewById(R.id.view3)


        //删除和编辑
        view.findViewById<View>(R.id.modify).visibility = View.VISIBLE
        view.findViewById<View>(R.id.del).visibility = View.VISIBLE

        // All entries share onClick, which tells them apart by id.
        view.findViewById<View>(R.id.dismiss_view).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_colse).setOnClickListener(this)
        view.findViewById<View>(R.id.share_wx).setOnClickListener(this)
        view.findViewById<View>(R.id.share_pyq).setOnClickListener(this)
        view.findViewById<View>(R.id.copy).setOnClickListener(this)
        view.findViewById<View>(R.id.modify).setOnClickListener(this)
        view.findViewById<View>(R.id.del).setOnClickListener(this)

        return view
    }

    private fun createPopup(view: View) {
        // checkState is compared through its string form, so only a value that prints exactly as
        // "1" shows the share and copy entries.
        val isShare = ("1" == item.checkState.toString())
        if (isShare) {
            share_wx.visibility = View.VISIBLE
            share_pyq.visibility = View.VISIBLE
            copy.visibility = View.VISIBLE
            // When sharing is shown, view1 and view2 are removed from layout; otherwise they are
            // INVISIBLE and still take up space.
            view1.visibility = View.GONE
            view2.visibility = View.GONE
        } else {
            share_wx.visibility = View.GONE
            share_pyq.visibility = View.GONE
            copy.visibility = View.GONE
            view1.visibility = View.INVISIBLE
            view2.visibility = View.INVISIBLE
        }

        val point = Point()
        mContext.getWindowManager().getDefaultDisplay().getRealSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        // The real size includes the system bars, so the status bar height is subtracted: for
        // example, 2400 minus 80 gives a window 2320 pixels tall.
        val barHeight: Int = getBarHeight()
        window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWidth(screenWidth)
        window?.setHeight(screenHeight - barHeight)
        window?.setFocusable(true)
        window?.setOutsideTouchable(true)
        window?.setBackgroundDrawable(BitmapDrawable())
        window?.setAnimationStyle(R.style.popwin_anim_bottom_up)
        // With clipping off, the tall window can extend past the screen edge instead of being
        // shrunk to fit below the anchor.
        window?.setClippingEnabled(false)
        window?.setOnDismissListener(OnDismissListener { window = null })
    }

    /**
     * Shows only while the window exists and is not already showing. If the anchor has no window
     * token yet, showing waits until the anchor attaches.
     */
    fun show(view: View) {
        if (view.windowToken != null) {
            if (window != null && !window!!.isShowing) {
                window?.showAsDropDown(view)
                // The root background changes 300 ms after showing, so it takes effect once the
                // popup has started appearing.
                mHandler.postDelayed(Runnable { root.setBackgroundColor(-0x80000000) }, 300)
            }
        } else {
            view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (v.windowToken != null) {
                        if (window != null && !window!!.isShowing) {
                            window?.showAsDropDown(view)
                            mHandler.postDelayed(
                                Runnable { root.setBackgroundColor(-0x80000000) },
                                300
                            )
                        }
                        // The listener removes itself only after an attach that yields a token, so
                        // it can show the popup at most once.
                        v.removeOnAttachStateChangeListener(this)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    fun dismiss() {
        // Clears the root background first and dismisses 10 ms later, so the cleared background is
        // drawn before the window leaves.
        if (window != null && window!!.isShowing()) {
            root.setBackground(ColorDrawable(Color.TRANSPARENT))
            mHandler.postDelayed({ window?.dismiss() }, 10)
        }
    }

    //状态栏高度
    private fun getBarHeight(): Int {
        val resourceId = mContext.getResources().getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0 and
        // the window fills the full real height.
        return if (resourceId > 0)
            mContext.getResources().getDimensionPixelSize(resourceId)
        else 0
    }

    override fun onClick(v: View) {
        // Every click closes the popup before acting, including dismiss_view and iv_colse, which
        // need nothing more.
        dismiss()
        val id: Int = v.getId()
        if (id == R.id.copy) {
            // Each action below needs a logged-in user; otherwise it opens CodeLoginActivity
            // instead.
            if (UserHelper.isLogin(mContext)) {
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The link is built from item.id alone and placed on the clipboard as plain text.
                val url_to_share_to_wx_pyq =
                    "https://m.house-share.example/videoNote/" + item.id + ".htm"
                cm.setText(url_to_share_to_wx_pyq) // 设置【字符串】到剪切板
            } else {
                mContext.startActivity(Intent(mContext, CodeLoginActivity::class.java))
            }
        } else if (id == R.id.share_wx) {
            if (UserHelper.isLogin(mContext)) {
                val temp = "示例房产网"
                var forDesc = temp

                // The description is cut to 30 characters. A 45-character forDesc becomes its
                // first 30 characters, while an empty or null one keeps the default text.
                if (!TextUtils.isEmpty(item.forDesc) && item.forDesc.length > 30) {
                    forDesc = item.forDesc.substring(0, 30)
                } else if (!TextUtils.isEmpty(item.forDesc)) {
                    forDesc = item.forDesc
                }
                val url_to_share_to_wx_pyq =
                    "https://m.house-share.example/videoNote/" + item.id + ".htm"
                // The shortened text goes in as the second argument, and the untruncated
                // item.forDesc as the last.
                ShareFunctionUtil.showShareWX(
                    mContext, forDesc,
                    url_to_share_to_wx_pyq, null, item.coverImage, 0,
                    item.forDesc
                )
            } else {
                mContext.startActivity(Intent(mContext, CodeLoginActivity::class.java))
            }
        } else if (id == R.id.share_pyq) {
            if (UserHelper.isLogin(mContext)) {
                var forDesc = "示例房产网"
                // Unlike share_wx, there is no length limit here, and the same forDesc, or the
                // default, fills both text arguments.
                if (!TextUtils.isEmpty(item.forDesc)) {
                    forDesc = item.forDesc
                }
                val url_to_share_to_wx_pyq =
                    "https://m.house-share.example/videoNote/" + item.id + ".htm"

                ShareFunctionUtil.showSharePYQ(
                    mContext, forDesc,
                    url_to_share_to_wx_pyq, null, item.coverImage, 0,
                    forDesc
                )
            } else {
                mContext.startActivity(Intent(mContext, CodeLoginActivity::class.java))
            }
        } else if (id == R.id.modify) {
            if (UserHelper.isLogin(mContext)) {
                // updateType "1" opens the video editor and "2" the image-text editor, each given
                // the item id as a string extra. Any other value does nothing.
                if (updateType == "1") {


                    mContext.startActivity(
                        Intent(
                            mContext,
                            UpdateVideoEditActivity::class.java
                        ).putExtra("id", item.id.toString())
                    )
                } else if (updateType == "2") {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            UpdateImageTextEditActivity::class.java
                        ).putExtra("id", item.id.toString())
                    )
                }
            } else {
                mContext.startActivity(Intent(mContext, CodeLoginActivity::class.java))
            }
        } else if (id == R.id.del) {
            if (UserHelper.isLogin(mContext)) {
                delVideoAndNote(item.id.toString())
            } else {
                mContext.startActivity(Intent(mContext, CodeLoginActivity::class.java))
            }
        }
    }


    private fun delVideoAndNote(id: String) {
        // The request carries only the session id and the item id as a string.
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val sessionId: String = loginUser.sessionId
        map.put("sessionId", sessionId)
        map.put("id", id)
        // The request uses the application context, while messages and finish use the popup's
        // Activity.
        RequestHelper.readDataFromUrl(
            MyApp.mContext, map,
            "https://api.house-share.example/apiv1/note/delVideoAndNote", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    PromptHelper.displayMessage(mContext, "删除成功")
                    EventBus.getDefault()
                        .post(MessageMsg("refresh_mynotelist"))
                    // On success, shows a message, posts the refresh_mynotelist event and finishes
                    // the host Activity.
                    mContext.finish()
                }

                override fun doFail(result: Int) {
                    // On failure, only shows a message: the Activity stays open and no event is
                    // posted.
                    PromptHelper.displayMessage(mContext, "删除失败")
                }
            }, true
        )
    }
}
