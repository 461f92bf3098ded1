/*
 * Shows a dark-themed screen of video channels and uploads videos that arrive as EventBus events.
 * The tab row is built by hand inside a horizontal scroll view and paired with a ViewPager.
 * Startup is chained: the switch config is fetched first, then the filter list, so the decision to
 * prepend a square tab is known before any tab is built. Tab taps and page swipes both go through
 * tabClick, which keeps selectTab, the underline, the left arrow and playback of the index-0 list
 * in step. An upload moves through compression, an OSS upload with a retry dialog, submission of
 * the URL and metadata, and a result dialog. These steps share currentVideoEvent, objectKey and
 * the dialog fields.
 */
package com.miretia.xiaoer_public.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.example.ossupload.OssUploadUtil
import com.dalvinia.videouploader.config.VideoCompressor
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityChannelVideoBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SquareSwitchConfigEntity
import com.miretia.xiaoer_public.api.entity.VideoFilter
import com.miretia.xiaoer_public.api.entity.VideoFilterEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.event.VideoDataEvent
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadProgressDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadResultDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.VideoProcessingDialog
import com.miretia.xiaoer_public.creative_center.util.CreativeUtil
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.video.activity.DynamicVideoEditActivity
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.ScreenUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ResumeUploadDialog

class VideoChannelActivity : BaseActivity<ActivityChannelVideoBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {
    /**
     * Non-null while a retry dialog exists, so a repeated failure does not open a second one. It
     * is cleared only from the resume button.
     */
    var resumeUploadDialog: ResumeUploadDialog? = null
    /**
     * Set in tabData to the number of tabs. updateArrowVisibility compares it with selectTab to
     * detect the last tab.
     */
    private var totalTabCount: Int = 0//计算频道总数
    private var videoProcessingDialog: VideoProcessingDialog? = null
    private var uploadResultDialog: UploadResultDialog? = null
    private lateinit var videoCompressor: VideoCompressor
    /**
     * Holds the most recent upload request. A newer event replaces it, and compressVideo writes
     * the processed file path back into it.
     */
    private var currentVideoEvent: VideoDataEvent? = null
    private var uploadPregressDialog: UploadProgressDialog? = null
    /**
     * Generated once per upload and kept after a failure, so a resumed upload targets the same
     * object key. It is reset only after a successful upload.
     */
    private var objectKey: String? = null
    /**
     * Replaced by the server value in getSquareSwitchConfig. addFirstItem checks only for the
     * exact string "true", and any other value leaves the square tab out.
     */
    private var switchConfig = "flase" //为 "true" 时展示广场 tab
    /**
     * Indexes match the child order of tabLayout. The pager adapter reads fragments from this list
     * by position.
     */
    private val channelFragments = mutableListOf<Fragment>()
    /**
     * -1 means no tab is selected yet. Because of this, the first selection in tabData has no
     * previous tab to restyle.
     */
    private var selectTab: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()

        setStatusBarColor(Color.parseColor("#121212"))

        // Needed for onVideoDataEvent to receive events. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        videoCompressor = VideoCompressor(this)

        // The tabs are built only from this request's response, because getData is called from its
        // subscriber.
        getSquareSwitchConfig()

        vb.leftArrow.setOnClickListener(this)
        vb.backImage.setOnClickListener(this)
        vb.videoSearch.setOnClickListener(this)
        // Add button flow: repeated taps are filtered, a login check runs, and then the member
        // status is requested. A content of "-1" or "1" opens real-name authentication. Any other
        // non-null value goes on to the storage-permission check, and null content does nothing.
        vb.addVideo.singleClicks().checkIsLogin(this).switchMap {
            ApiFactory.getInstance().getMemberStatus(getNotNullSessionId(this))
        }.autoDispose(this).subscribe {
            val content = it.data?.content
            if (content != null) {
                if (content == "-1" || content == "1") {
                    startActivity(
                        Intent(this@VideoChannelActivity, RealNameAuthenticationActivity::class.java).putExtra(
                            "pos",
                            9
                        )
                    )
                } else {
                    // The editor opens only when permission is already granted. Otherwise
                    // permission is requested and an explanation panel is shown, and the user has
                    // to tap again.
                    if (ContextCompat.checkSelfPermission(
                            this@VideoChannelActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        //申请权限
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            110
                        )
                        llCameraPerssion.visibility = View.VISIBLE
                        tv_title.text = "手机存储权限使用说明"
                        tv_illustrate.text = "为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权"
                    } else {
                        // 权限已授予，可以进行相关操作
                        val intent =
                            Intent(this@VideoChannelActivity, DynamicVideoEditActivity::class.java)
                        intent.putExtra("sourceType", "plaza")
                        startActivity(intent)
                    }
                }
            }
        }
        // Keeps the tab row in sync with swipes. performClick routes through onClick into
        // tabClick, which restyles the tabs, moves selectTab and scrolls the row.
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Safe-call on the child lookup so that a position without a tab view is skipped.
                vb.tabLayout.getChildAt(position)?.performClick()
                selectTab = position
                updateArrowVisibility()
                // Playback is updated again here because tabClick returns early when the tab is
                // already selected.
                handlevideoListFragmentPlayback(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered so the bus stops delivering upload events to this activity once it is gone.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Fetches the channel filters, prepends the square tab if enabled, and builds tabs only when
     * the resulting list is non-empty. A response without data builds nothing.
     */
    private fun getData() {
        schedule(ApiFactory.getInstance().getVideoFilter())
            .autoDispose(this)
            .subscribe {
                it.data?.let { data ->
                    val videoFilterEntity = addFirstItem(data)
                    if (videoFilterEntity.content?.isNotEmpty() == true) {
                        tabData(videoFilterEntity.content)
                    }
                }
            }
    }

    /**
     * Reads the square switch from the version endpoint and stores content.url as the switch
     * string. If the response has no data, getData is never called and no tabs appear.
     */
    fun getSquareSwitchConfig() {
        val jsonParams = HashMap<String, Any>()
        jsonParams["type"] = 41
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.service.example/apiv1/other/version", jsonParams,
            SquareSwitchConfigEntity::class.java, false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { hmEntity ->
                val responseList = hmEntity.data
                responseList?.let {
                    switchConfig = it.content.url
                    getData()
                }
            }
    }

    /**
     * 在视频的 tab 列表头部插入一个 "广场" tab（返回一个新的 VideoFilterEntity）。
     */
    private fun addFirstItem(videoFilterEntity: VideoFilterEntity): VideoFilterEntity {
        // Works on a copy, so the caller's entity is left unchanged. For example, filters [A, B]
        // with switchConfig "true" become [广场(empty id), A, B], and with any other value they stay
        // [A, B].
        val newContent = videoFilterEntity.content.toMutableList()
        // 判断 switchConfig 是否为 "true"
        if (switchConfig == "true") {
            newContent.add(0, VideoFilter("广场", ""))
        }

        return videoFilterEntity.copy(content = newContent)
    }

    /**
     * 根据传入的列表（tabList）创建标签及对应的 Fragment，
     * 并将它们加入 ViewPager 中
     */
    private fun tabData(tabList: List<VideoFilter>) {
        // For each entry, the tab view is added before its fragment so child index and fragment
        // index stay equal. The adapter is attached only after both lists are complete.
        if (tabList.isEmpty()) return
        for (index in tabList.indices) {
            // isLast is passed as 1 only for the final entry, which gets a smaller right margin.
            val isLastTab = index == tabList.size - 1
            createTabView(vb.tabLayout, tabList[index].name, this, if (isLastTab) 1 else 0)
            // Only a tab named 广场 with an empty id, which is what addFirstItem inserts, becomes
            // the VideoListFragment. A server tab with that name but a real id gets a channel
            // fragment.
            if (tabList[index].name == "广场" && tabList[index].id.isEmpty()) {
                // 创建 VideoListFragment
                val videoListFragment = VideoListFragment.newInstance(false)
                channelFragments.add(videoListFragment)
            } else {
                // 创建 VideoChannelFragment 并设置数据
                val channelFragment = VideoChannelFragment().apply {
                    setData(tabList[index].id, tabList[index].name)
                }
                channelFragments.add(channelFragment)
            }

        }
        // 设置 ViewPager 缓存的页面数量为标签数
        vb.viewPager.offscreenPageLimit = tabList.size
        // getCount reads channelFragments, so the list must already be filled at this point.
        vb.viewPager.adapter = VideoChannelAdapter(supportFragmentManager)
        // 记录总标签数
        totalTabCount = tabList.size
        // 切到第一个位置
        vb.tabLayout.getChildAt(0)?.performClick()
    }


    /**
     * Each tab is a RelativeLayout whose child 0 is the TextView and child 1 is a 25×2 dp
     * underline. setTabState depends on that order. No id is set, so clicks on these views reach
     * the else branch of onClick.
     */
    private fun createTabView(
        parent: LinearLayout,
        name: String,
        clickListener: View.OnClickListener,
        isLast: Int
    ) {
        val tabChild = RelativeLayout(this)
        tabChild.setOnClickListener(clickListener)
        val paramsChild = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The last tab gets a 10 dp right margin and every other tab gets 20 dp.
        paramsChild.rightMargin = ScreenUtil.dp2px(if (isLast == 1) 10f else 20f)
        parent.addView(tabChild, paramsChild)
        val nameView = TextView(this)
        nameView.text = name
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        nameView.setTextColor(Color.WHITE)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        tabChild.addView(nameView, params)
        // Underline indicator, hidden until setTabState selects this tab.
        val view = View(this)
        view.visibility = View.GONE
        view.setBackgroundResource(R.drawable.back_corner_solidffffff)
        val viewLayoutParams = RelativeLayout.LayoutParams(
            ScreenUtil.dp2px(25f),
            ScreenUtil.dp2px(2f)
        )
        viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        viewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        viewLayoutParams.bottomMargin = ScreenUtil.dp2px(7f)
        tabChild.addView(view, viewLayoutParams)
    }


    /**
     * 更新左侧箭头（当前为滚动到最左边）的展示
     * 判断 selectTab 并设置箭头显示
     */
    private fun updateArrowVisibility() {
        // The arrow shows only while the last tab is selected. For example, with 5 tabs it appears
        // at selectTab 4, and tapping it returns to the first tab.
        vb.leftArrow.visibility = if (selectTab == totalTabCount - 1) View.VISIBLE else View.GONE
    }


    /**
     * Serves fragments straight from channelFragments, so page positions equal tab positions.
     */
    inner class VideoChannelAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return channelFragments[position]
        }

        override fun getCount(): Int {
            return channelFragments.size
        }
    }

    /**
     * 如果切到第 0 页, 则播放该页内容, 其它页暂停
     */
    private fun handlevideoListFragmentPlayback(position: Int) {
        // Only index 0 can hold the VideoListFragment because the square tab is always prepended.
        // When the switch is off, the safe cast yields null and playback is untouched.
        val videoListFragment = channelFragments.getOrNull(0) as? VideoListFragment
        // Resumes playback on page 0 and pauses it on any other page.
        if (position == 0 && videoListFragment != null) {
            videoListFragment.resumeVideoPlayback()
        } else {
            videoListFragment?.pauseVideoPlayback()
        }
    }


    /**
     * 滚动到第一个位置
     */
    private fun scrollToFirstTab() {
        // Scrolls the tab row back to the start, then selects tab 0 through the same click path as
        // a user tap.
        vb.scrollview.smoothScrollTo(0, 0)
        if (vb.tabLayout.childCount > 0) {
            vb.tabLayout.getChildAt(0)?.performClick()
        }
    }


    override fun onClick(v: View) {
        // Fixed controls are matched by id. The generated tab views carry no id, so they fall
        // through to tabClick.
        when (v.id) {
            R.id.back_image -> {
                this.finish()
            }
            R.id.video_search -> {
                val intent = Intent(this, VideoSearchActivity::class.java)
                startActivity(intent)
            }
            R.id.left_arrow -> {
                scrollToFirstTab()
            }

            else -> {
                tabClick(v)
            }
        }
    }

    /**
     * Finds the tapped view's index by identity among the tab children. An unknown view (-1) or
     * the already-selected tab returns early without changing anything.
     */
    private fun tabClick(v: View) {
        var position = -1
        for (index in 0 until vb.tabLayout.childCount) {
            if (v == vb.tabLayout.getChildAt(index)) {
                position = index
                break
            }
        }
        if (position != -1 && position != selectTab) {
            if (selectTab >= 0) {
                // The previous tab is restyled only if one was selected. The cast relies on
                // createTabView building every tab as a RelativeLayout.
                val tabChild = vb.tabLayout.getChildAt(selectTab) as RelativeLayout
                setTabState(tabChild, 0)
            }
            val tabChild = vb.tabLayout.getChildAt(position) as RelativeLayout
            setTabState(tabChild, 1)

            selectTab = position

            updateArrowVisibility()
            // 调用 Fragment 自己的播放逻辑
            handlevideoListFragmentPlayback(position)

            // Deferred until after layout so the window position and width are current. selectTab
            // is read when the runnable runs.
            vb.scrollview.post {
                val location = IntArray(2)
                val itemView = vb.tabLayout.getChildAt(selectTab)
                // Measuring with UNSPECIFIED gives the tab's natural width.
                itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val itemWidth = itemView.measuredWidth
                itemView.getLocationInWindow(location)

                val scrollViewWidth = vb.scrollview.width

                // Worked example: tab x 900 px, width 120, scroll view width 1080, dp2px(25) 75 →
                // 900 + 120 − 1080 + 150 = 90, so the row scrolls 90 px right. A negative result
                // scrolls left.
                val scrollBy =
                    location[0] + itemWidth - scrollViewWidth + ScreenUtil.dp2px(25f) * 2

                vb.scrollview.smoothScrollBy(scrollBy, 0)
            }
            // Switched without animation. When the change comes from a swipe, the pager is already
            // on this page.
            vb.viewPager.setCurrentItem(position, false)
        }
    }


    /**
     * isSelect 1 means selected. Both states use the same size and color, so only bold text and
     * underline visibility differ.
     */
    private fun setTabState(tabChild: RelativeLayout, isSelect: Int) {
        val nameView = tabChild.getChildAt(0) as TextView
        val view = tabChild.getChildAt(1)
        if (isSelect == 1) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            nameView.setTextColor(Color.WHITE)
            nameView.paint.isFakeBoldText = true
            view.visibility = View.VISIBLE
        } else {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            nameView.setTextColor(Color.WHITE)
            nameView.paint.isFakeBoldText = false
            view.visibility = View.GONE
        }
    }


    /**
     * Delivered on the main thread. Each event overwrites currentVideoEvent and restarts the
     * pipeline for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoDataEvent(event: VideoDataEvent) {
        currentVideoEvent = event
        //开始视频上传流程
        startUploadVideoToOssAndSubmit()
    }

    private fun startUploadVideoToOssAndSubmit() {
        currentVideoEvent?.let {
            // A processing dialog is created only if none is open, so back-to-back events share
            // one.
            if (videoProcessingDialog == null) {
                videoProcessingDialog = VideoProcessingDialog(this).apply {
                    show()
                }
            }
            compressVideo()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled with the activity. Progress callbacks are
     * posted to the UI thread before updating the dialog text.
     */
    private fun compressVideo() {
        currentVideoEvent?.let { videoEvent ->
            lifecycleScope.launch {
                val compressResult =
                    videoCompressor.compressVideo(inputPath = videoEvent.videoPath,
                        onProgress = object : ((Int) -> Unit) {
                            override fun invoke(progress: Int) {
                                LogUtil.e("SimpleUsage", "压缩进度: $progress")
                                runOnUiThread {
                                    videoProcessingDialog?.setData("视频处理中${progress}%...")
                                }
                            }
                        })
                if (compressResult.success) {
                    val operation = if (compressResult.isCompressed) "压缩" else "转码"
                    LogUtil.e(
                        "SimpleUsage",
                        "视频${operation}成功！\n输出文件: ${compressResult.outputPath}"
                    )

                    LogUtil.e("SimpleUsage", "处理成功: ${compressResult.outputPath}")


                } else {
                    LogUtil.e("SimpleUsage", "处理失败: ${compressResult.errorMessage}")
                    // 即使失败也输出文件路径
                    LogUtil.e("SimpleUsage", "使用原文件: ${compressResult.outputPath}")
                }
                // The dialog is closed and the upload is started whether compression succeeded or
                // failed.
                videoProcessingDialog?.dismiss()
                videoProcessingDialog = null
                // Written back into the event so any retry re-uploads the processed file, not the
                // source.
                videoEvent.videoPath = compressResult.outputPath
                startUpload()
            }

        }
    }

    //上传视频到Oss
    fun startUpload() {
        // Uploads the current event's file, or shows a message if the path is null or empty. Both
        // callbacks switch to the UI thread before touching dialogs.
        val videoData = currentVideoEvent
        val videoPath = videoData?.videoPath
        if (!videoPath.isNullOrEmpty()) {
            // 生成视频文件的唯一id;
            if (objectKey == null) {
                objectKey = OssUploadUtil.generateVideoKey()
            }
            LogUtil.e("OssUploadUtil", "视频上传oss唯一key值${objectKey}")
            OssUploadUtil.uploadVideo(
                this,
                videoPath,
                objectKey!!,
                { fraction ->
                    LogUtil.e("TAG", "======= $fraction")
                    runOnUiThread {
                        // The progress dialog is created lazily on the first progress report and
                        // reused for later ones.
                        if (uploadPregressDialog == null) {
                            uploadPregressDialog = UploadProgressDialog(this).apply {
                                show()
                            }
                        }
                        uploadPregressDialog?.setData("视频上传${fraction}%...")
                    }
                },
                { success, url ->
                    runOnUiThread {
                        // On success the key is cleared so the next video gets a new one, and the
                        // returned URL is submitted. A null URL submits nothing.
                        if (success) {
                            objectKey = null
                            url?.let {
                                subFromData(it)
                            }
                        } else {
                            // On failure the progress dialog closes and the message depends on
                            // connectivity. The key is kept for the retry.
                            uploadPregressDialog?.dismiss()
                            uploadPregressDialog = null
                            if (!isNetworkConnected(this)) {
                                PromptHelper.displayMessage(this, "无网络可用")
                            } else {
                                PromptHelper.displayMessage(this, "网络状态不佳,请稍后重试")
                            }
                            // Resume clears the field first, so a later failure can show a new
                            // dialog, then restarts with the same objectKey.
                            if (resumeUploadDialog == null) {
                                resumeUploadDialog = ResumeUploadDialog(this).apply {
                                    //续传按钮点击事件
                                    onResumeClick = {
                                        resumeUploadDialog = null
                                        startUpload()
                                    }
                                }.also { dialog ->
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
            )
        } else {
            PromptHelper.displayMessage(this, "视频路径为空，无法上传")
        }
    }

    //上传视频url信息
    private fun subFromData(url: String) {
        // Submits the uploaded URL with the session and the event's descriptive and location
        // fields. Values may be null when the event lacks them.
        val map: MutableMap<String, Any?> = mutableMapOf(
            "sessionId" to getNotNullSessionId(this),
            "forDesc" to currentVideoEvent?.forDesc,
            "longitude" to currentVideoEvent?.longitude,
            "latitude" to currentVideoEvent?.latitude,
            "locationName" to currentVideoEvent?.locationName,
            "videoTime" to currentVideoEvent?.videoTime,
            "videoType" to currentVideoEvent?.videoType,
            "coverImage" to currentVideoEvent?.coverImage,
            "actualType" to currentVideoEvent?.actualType,
            "relativeTitle" to currentVideoEvent?.relativeTitle,
            "relativeId" to currentVideoEvent?.relativeId,
            "relativeImg" to currentVideoEvent?.relativeImg,
            "videoUrl" to url,
        )

        // 日志中不输出 sessionId
        LogUtil.e("TAG", "上传参数${JSON.toJSONString(map - "sessionId")}")
        RequestHelper.readDataFromUrl(
            this, map as Map<String, Any>?,
            "https://api.service.example/apiv1/note/uploadNoteVideoUrl",
            object : RequestHelper.RequestCallback {
                // Success closes the progress dialog, deletes cached files, removes the draft the
                // event came from, and shows the success dialog.
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    // 上传成功时删除缓存目录
                    CreativeUtil.deleteCacheFiles(this@VideoChannelActivity)
                    // 如果是从草稿进入，视频上传成功后删除草稿数据
                    DraftUtil.removeDraft(this@VideoChannelActivity, currentVideoEvent?.draft)
                    val title = "视频上传成功，审核后即可展示"
                    val content = "您可以去我的-创作中心管理上传的内容"
                    showUploadResultDialog(true, title, content)
                }

                // Failure also clears the cache but leaves the draft in place.
                override fun doFail(code: Int) {
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    // 上传失败时也删除缓存目录
                    CreativeUtil.deleteCacheFiles(this@VideoChannelActivity)
                    val title = "视频上传失败"
                    val content = "当前上传失败，请稍后重新上传"
                    showUploadResultDialog(false, title, content)
                }
            })
    }

    /**
     * 显示上传结果对话框，仅在没有对话框显示时
     */
    private fun showUploadResultDialog(success: Boolean, title: String, content: String) {
        // Skips a new dialog while one is showing. The dismiss listener clears the field so the
        // next result can be shown.
        if (uploadResultDialog?.isShowing == true) return
        uploadResultDialog = UploadResultDialog(this).apply {
            setData(success, title, content)
            setOnDismissListener { uploadResultDialog = null }
        }.also { dialog -> dialog.show() }
    }

    /**
     * 检查网络是否可用
     */
    fun isNetworkConnected(context: Context): Boolean {
        // From Android Q onward, checks whether the active network declares the internet
        // capability, and a missing active network yields false. Older versions use the deprecated
        // NetworkInfo connected flag.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = cm.activeNetworkInfo
            return networkInfo?.isConnected == true
        }
    }

}
