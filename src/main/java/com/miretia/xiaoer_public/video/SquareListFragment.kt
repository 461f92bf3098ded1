/*
 * Shows a two-column grid of square posts with paging, and runs the publish flows that other
 * screens trigger through EventBus events. An image-text event uploads the images, then creates
 * the note; each uploaded image progress event updates one shared progress dialog. A video event
 * is stored, compressed or transcoded in a coroutine, uploaded to OSS under a reusable object key,
 * and then submitted with the returned URL. Each flow ends by dismissing the progress dialog,
 * deleting cached files and showing one result dialog; a failed video upload can be resumed with
 * the same key.
 */
package com.miretia.xiaoer_public.video

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.example.ossupload.OssUploadUtil
import com.dalvinia.videouploader.config.VideoCompressor
import com.miretia.dalvinia_public.databinding.FragmentVideoSquareBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BaseResultEntity
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.event.ImageTextDataEvent
import com.miretia.xiaoer_public.commonutil.event.ProgressEvent
import com.miretia.xiaoer_public.commonutil.event.VideoDataEvent
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.dialog.CreativeSquarePopupWindow
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadProgressDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadResultDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.VideoProcessingDialog
import com.miretia.xiaoer_public.creative_center.util.CreativeUtil
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ResumeUploadDialog

class SquareListFragment : BasePagerFragment<FragmentVideoSquareBinding>() {
    /**
     * Only the latest video event is kept; compression, upload, retry and final submission all
     * read it from here, so a new event replaces the pending one.
     */
    private var currentVideoEvent: VideoDataEvent? = null // 用于保存事件数据
    /**
     * One progress dialog is shared by the image and video flows. It is created lazily by
     * whichever progress callback fires first and reset to null wherever a flow ends, so the next
     * flow opens a fresh one.
     */
    private var uploadPregressDialog: UploadProgressDialog? = null
    /**
     * Highest image progress already shown; -1 means nothing has been shown yet, so a first event
     * of 0 still passes the greater-than check.
     */
    private var lastImageProgress = -1
    private var objectKey: String? = null // 用于断点续传的对象存储唯一的key值

    /**
     * Created in onCreate; compressVideo must not run before that or the lateinit access throws.
     */
    private lateinit var videoCompressor: VideoCompressor

    /**
     * Non-null only while a result dialog is open; its dismiss listener clears it again.
     */
    private var uploadResultDialog: UploadResultDialog? = null

    /**
     * Kept so that repeated upload failures open at most one resume prompt.
     */
    var resumeUploadDialog: ResumeUploadDialog? = null

    var videoProcessingDialog: VideoProcessingDialog? = null

    /**
     * Progress values that are not higher than the last one are dropped, so the text never moves
     * backwards. For example, events 10, 5 and 20 show 10% and then 20%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressEvent(event: ProgressEvent) {
        if (uploadPregressDialog == null) {
            uploadPregressDialog = UploadProgressDialog(requireActivity())
            uploadPregressDialog?.show()
            // Reset only when a new dialog is created, so each image upload counts from the start.
            lastImageProgress = -1
        }
        if (event.progress > lastImageProgress) {
            uploadPregressDialog?.setData("图片上传" + event.progress + "%...")
            lastImageProgress = event.progress
        }
    }

    /**
     * Shows the outcome of a publish. If a result dialog is already showing, the call does
     * nothing, so a second result cannot stack on top of the first.
     */
    private fun showUploadResultDialog(success: Boolean, title: String, message: String) {
        // 检查dialog是否已经存在
        if (uploadResultDialog != null && uploadResultDialog!!.isShowing) {
            return
        }

        uploadResultDialog =
            UploadResultDialog(requireActivity()).apply {
                setData(success, title, message)
                // Clearing the field on dismiss lets the next call build a new dialog instead of
                // being blocked by a closed one.
                setOnDismissListener { dialog ->
                    uploadResultDialog = null
                }
                show()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime, not only while views exist.
        EventBus.getDefault().register(this)
        videoCompressor = VideoCompressor(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun init() {
        // Two vertical columns; the staggered layout lets cells of different heights pack under
        // each other.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rvVideoChanel.layoutManager = layoutManager
        vb.rvVideoChanel.adapter = squareAdapter
        // Clicks are throttled and login-gated, then mapped to a member-status request. switchMap
        // drops the reply of an earlier request if the button is pressed again first.
        vb.tvAdd.singleClicks()
            .checkIsLogin(requireContext())
            .switchMap { ApiFactory.getInstance().getMemberStatus(requireContext().getNotNullSessionId()) }
            .autoDispose(this)
            .subscribe {
                // A null data or content does nothing. The values "-1" and "1" open the real-name
                // authentication screen, and any other value opens the create popup.
                it.data?.content?.let { status ->
                    if (status == "-1" || status == "1") {
                        requireContext().startActivity(
                            Intent(requireContext(), RealNameAuthenticationActivity::class.java).putExtra(
                                "pos",
                                9
                            )
                        )
                    } else {
                        // The add button stays hidden while the popup is open; the dismiss
                        // callback shows it again.
                        vb.addView.visibility = View.GONE
                        CreativeSquarePopupWindow(requireActivity() as SupperFragmentActivity).apply {
                            this.onDismissCallback = {
                                vb.addView.visibility = View.VISIBLE
                            }
                            showAtLocation(vb.root, Gravity.CENTER, 0, 0)
                        }
                    }
                }
            }
        // Loads the first page and installs the refresh and load-more handlers.
        getData()
    }

    /**
     * 1-based page number sent with each list request. OnMore raises it, OnFresh resets it, and
     * getList lowers it again when a later page comes back empty.
     */
    private var page = 1

    fun getData() {
        getList()
        vb.refreshVideo.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            // The adapter is cleared before page 1 is requested, because getList only appends. The
            // refresh indicator is turned off as soon as the request starts, not when it returns.
            override fun OnFresh() {
                squareAdapter.clearData()
                page = 1
                getList()
                vb.refreshVideo.isRefreshing = false
            }

            override fun OnMore() {
                // If this page turns out empty, getList steps it back, so the next load-more asks
                // for the same page again.
                page++
                getList()
                vb.refreshVideo.isLoadMore = false
            }
        })
    }


    fun getList() {
        // Asks for the "video_and_note" category at the current page; the subscription is disposed
        // together with this fragment.
        ApiFactoryPro.getInstance().getCategoryList("video_and_note", page)
            .autoDispose(this)
            .subscribe {
                it.data?.let { data ->
                    val content = data.content
                    // Null or empty content shows the empty view on page 1; on a later page it
                    // steps the page back. A null data field leaves the views as they are.
                    if (!content.isNullOrEmpty()) {
                        vb.tvEmptyVideo.visibility = View.GONE
                        // Items are appended to what the adapter already holds, never swapped in.
                        squareAdapter.addItemList(content.toMutableList())
                    } else if (page > 1) {
                        page--
                    } else {
                        vb.tvEmptyVideo.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Built on first use in init, when a Context is available through requireContext.
     */
    private val squareAdapter: SquareAdapter by lazy { SquareAdapter(requireContext()) }

    companion object {
        fun newInstance(): SquareListFragment {
            return SquareListFragment()
        }
    }

    /**
     * 处理图文数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageTextDataEvent(event: ImageTextDataEvent) {
        // Nothing is stored for image-text posts; the event is passed straight into the upload
        // chain.
        startUploadToOssAndSubmit(event)
    }

    /**
     * 处理视频数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoDataEvent(event: VideoDataEvent) {
        // Stored before starting, because later steps and the resume button read the event from
        // the field rather than receiving it as a parameter.
        currentVideoEvent = event
        startUploadVideoToOssAndSubmit()
    }

    /**
     * Does nothing without a stored event. The processing dialog is only created when none is
     * open, so a second event does not stack another dialog.
     */
    private fun startUploadVideoToOssAndSubmit() {
        if (currentVideoEvent != null) {
            if (videoProcessingDialog == null) {
                videoProcessingDialog = VideoProcessingDialog(requireActivity())
                videoProcessingDialog?.show()
            }
            compressVideo()
        }
    }

    private fun compressVideo() {
        currentVideoEvent?.let { event ->
            lifecycleScope.launch {
                // The progress callback may arrive off the main thread, so dialog updates are
                // posted with runOnUiThread.
                val result = videoCompressor.compressVideo(event.videoPath) { progress ->
                    LogUtil.e("SimpleUsage", "压缩进度: $progress")
                    requireActivity().runOnUiThread {
                        videoProcessingDialog?.setData(
                            "视频处理中" + progress + "%...",
                        )
                    }
                }
                // Success and failure differ only in logging: in both cases outputPath is used
                // next, and on failure it is logged as the original file.
                if (result.success) {
                    LogUtil.e("SimpleUsage", "视频${if (result.isCompressed) "压缩" else "转码"}成功！\n" + "输出文件: ${result.outputPath}")
                    LogUtil.e("SimpleUsage", "处理成功: ${result.outputPath}")
                } else {
                    LogUtil.e("SimpleUsage", "处理失败: ${result.errorMessage}")
                    LogUtil.e("SimpleUsage", "使用原文件: ${result.outputPath}")
                }
                videoProcessingDialog?.dismiss()
                videoProcessingDialog = null
                // Overwriting the event's path means a resumed upload sends the processed file
                // without compressing again.
                event.videoPath = result.outputPath
                startUpload()
            }
        }
    }

    /**
     * Uploads the stored event's video to OSS and, on success, submits the returned URL. An empty
     * path only shows a message. Calling this again after a failure resumes the same upload.
     */
    fun startUpload() {
        if (!currentVideoEvent?.videoPath.isNullOrEmpty()) {
            // The key is generated once and kept across failures, so retries reuse the same OSS
            // object. It is cleared only after a successful upload, so the next video gets a new
            // key.
            if (objectKey == null) {
                objectKey = OssUploadUtil.generateVideoKey()
            }
            LogUtil.e("OssUploadUtil", "视频上传oss唯一key值" + objectKey)
            OssUploadUtil.uploadVideo(
                requireContext(),
                videoFilePath = currentVideoEvent?.videoPath!!,
                objectKey!!,
                progressCallback = { progress ->
                    LogUtil.e("TAG", "======= ${progress}")
                    requireActivity().runOnUiThread {
                        // The video flow can be the first to need the shared progress dialog, so
                        // it creates one if none exists.
                        if (uploadPregressDialog == null) {
                            uploadPregressDialog = UploadProgressDialog(requireActivity())
                            uploadPregressDialog?.show()
                        }
                        uploadPregressDialog?.setData("视频上传" + progress + "%...")
                    }
                },
                resultCallback = { success, result ->
                    requireActivity().runOnUiThread {
                        // Result callbacks are switched to the UI thread because they touch
                        // dialogs and fragment state.
                        if (success) {
                            objectKey = null
                            if (result != null) {
                                subFromData(result)
                            }
                        } else {
                            uploadPregressDialog?.dismiss()
                            uploadPregressDialog = null
                            // The message depends on connectivity: no internet capability shows
                            // the no-network text, otherwise the poor-network text.
                            if (!isNetworkConnected(requireContext())) {
                                PromptHelper.displayMessage(requireContext(), "无网络可用")
                            } else {
                                PromptHelper.displayMessage(requireContext(), "网络状态不佳,请稍后重试")
                            }
                            // Only one resume dialog at a time. Its click clears the field before
                            // retrying, so a later failure can show the prompt again.
                            if (resumeUploadDialog == null) {
                                resumeUploadDialog = ResumeUploadDialog(requireActivity()).apply {
                                    onResumeClick = {
                                        resumeUploadDialog = null
                                        startUpload() // 继续上传
                                    }
                                    show()
                                }
                            }
                        }
                    }
                }
            )
        } else {
            PromptHelper.displayMessage(requireContext(), "视频路径为空，无法上传")
        }
    }

    /**
     * Builds the note fields from the stored video event plus the OSS URL and posts them. Fields
     * missing from the event are sent as null values.
     */
    private fun subFromData(videoUrl: String) {
        val params =
            mutableMapOf<String, Any?>(
                "sessionId" to requireContext().getNotNullSessionId(),
            )
        params["forDesc"] = currentVideoEvent?.forDesc
        params["longitude"] = currentVideoEvent?.longitude
        params["latitude"] = currentVideoEvent?.latitude
        params["locationName"] = currentVideoEvent?.locationName
        params["videoTime"] = currentVideoEvent?.videoTime
        params["videoType"] = currentVideoEvent?.videoType
        params["coverImage"] = currentVideoEvent?.coverImage
        params["actualType"] = currentVideoEvent?.actualType
        params["relativeTitle"] = currentVideoEvent?.relativeTitle
        params["relativeId"] = currentVideoEvent?.relativeId
        params["relativeImg"] = currentVideoEvent?.relativeImg
        params["videoUrl"] = videoUrl

        LogUtil.e("TAG", "上传参数" + JSON.toJSONString(params))
        com.miretia.xiaoer_public.commonutil.helper.RequestHelper.readDataFromUrl(
            requireContext(),
            params,
            "https://api.example/apiv1/note/uploadNoteVideoUrl",
            object : com.miretia.xiaoer_public.commonutil.helper.RequestHelper.RequestCallback {
                // On success the draft named by the event is removed along with cached files, and
                // the progress dialog is closed before the result is shown.
                override fun doSuccess(jsonMap: Map<String, Any?>) {
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    CreativeUtil.deleteCacheFiles(requireContext())
                    DraftUtil.removeDraft(requireContext(), currentVideoEvent?.draft)
                    showUploadResultDialog(
                        true,
                        "视频上传成功，审核后即可展示",
                        "您可以去我的-创作中心管理上传的内容",
                    )
                }

                // On failure cache files are still deleted, but the draft is left in place.
                override fun doFail(v: Int) {
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    CreativeUtil.deleteCacheFiles(requireContext())
                    showUploadResultDialog(
                        false,
                        "视频上传失败",
                        "当前上传失败，请稍后重新上传",
                    )
                }
            },
        )
    }

    /**
     * Uploads the images, then creates the note from the resulting URL string. Every outcome
     * deletes the cache files, closes the shared progress dialog and shows one result dialog.
     */
    private fun startUploadToOssAndSubmit(event: ImageTextDataEvent) {
        CreativeUtil.uploadImage(
            requireContext(),
            event.imagePaths.toMutableList(),
            CreativeUtil.UploadScene.MULTI_IMAGE,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { url ->
                val coverImage = url.split(",").firstOrNull()
                val urlParam = url
                val params =
                    mapOf<String, Any?>(
                        "sessionId" to UserHelper.getLoginUser(requireContext()).sessionId,
                        "title" to event.title,
                        "forDesc" to event.description,
                        "longitude" to event.longitude,
                        "latitude" to event.latitude,
                        "locationName" to event.address,
                        "pics" to urlParam,
                        "coverImage" to (coverImage ?: ""),
                        "actualType" to event.actualType,
                        "relativeTitle" to event.subName,
                        "relativeId" to event.houseId,
                        "relativeImg" to event.relativeImg,
                    )
                // switchMap hands the stream over to the create-note request, so the subscriber
                // receives that request's result rather than the upload result.
                return@switchMap RequestHelper.readBaseObservableDataFromUrl(
                    requireContext(),
                    "https://api.example/apiv1/note/createNote",
                    params,
                    false,
                )
            }
            .autoDispose(this)
            .subscribe(
                { baseEntity: BaseResultEntity ->
                    CreativeUtil.deleteCacheFiles(requireContext())
                    // A null error field counts as success; any error value takes the failure
                    // branch.
                    if (baseEntity.error == null) {
                        LogUtil.e("TAG", "图片成功!!!!!!!")
                        uploadPregressDialog?.dismiss()
                        uploadPregressDialog = null
                        showUploadResultDialog(
                            true,
                            "图片上传成功，审核后即可展示",
                            "您可以去我的-创作中心管理上传的内容",
                        )
                    } else {
                        LogUtil.e("TAG", "上传失败!!!!!!!")
                        uploadPregressDialog?.dismiss()
                        uploadPregressDialog = null
                        showUploadResultDialog(
                            false,
                            "图片上传失败",
                            "当前上传失败，请稍后重新上传",
                        )
                    }
                },
                { throwable: Throwable ->
                    CreativeUtil.deleteCacheFiles(requireContext())
                    // Errors from either the image upload or the create request end here, with the
                    // same cleanup as a failed result.
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    showUploadResultDialog(
                        false,
                        "图片上传失败",
                        "当前上传失败，请稍后重新上传",
                    )
                },
            )
    }

    // 上传不上去，检查网络连接
    fun isNetworkConnected(context: Context): Boolean {
        // On Android Q and later this checks whether the active network reports internet
        // capability; older versions use activeNetworkInfo's connected state. In both cases no
        // active network means false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }
}
