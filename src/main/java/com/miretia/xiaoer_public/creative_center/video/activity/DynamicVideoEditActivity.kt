/*
 * Builds and submits a short video post. With no saved draft, or when the draft's video file is
 * gone, it opens DynamicMediaSelectActivity, takes a cover frame from the chosen video, and lets
 * the user attach a location and a related listing. Draft, cover, location and listing fields live
 * in mutable properties; click handlers and activityResult() streams fill them, and saving or
 * submitting reads them. Submitting uploads the cover first. It then either posts a VideoDataEvent
 * on EventBus for the "plaza" source, or compresses the video, uploads it through OssUploadUtil
 * with retry, and posts the form to the server.
 */
package com.miretia.xiaoer_public.creative_center.video.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.example.ossupload.OssUploadUtil
import com.dalvinia.videouploader.config.VideoCompressor
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityDynamicVideoEditBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.ActivityResult
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.event.VideoDataEvent
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.tools.FileManager
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.dialog.UploadProgressDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.VideoProcessingDialog
import com.miretia.xiaoer_public.creative_center.activity.RelatedPropertiesActivity
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.creative_center.util.CreativeUtil
import com.miretia.xiaoer_public.creative_center.util.DraftEntity
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.util.DraftVideo
import com.miretia.xiaoer_public.creative_center.widget.CreativeSavePupupWindow
import com.miretia.xiaoer_public.housevideo.DynamicVideoPreviewActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.ScreenUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ResumeUploadDialog

/**
 * Uses a light status bar theme; vb is the view binding supplied by BaseActivity.
 */
class DynamicVideoEditActivity : BaseActivity<ActivityDynamicVideoEditBinding>(
    SupperFragmentActivity.StatusBarTheme.LIGHT
) {
    /**
     * Empty when the extra is missing; uploadVideo only compares it with "plaza".
     */
    private val sourceType: String by lazy {
        intent.getStringExtra("sourceType") ?: ""
    }
    /**
     * Parsed lazily from a JSON extra; null when the extra is absent or empty. When present, its
     * id is reused on save and it is passed to removeDraft after a delete or a successful upload.
     */
    private val draft: DraftEntity? by lazy {
        intent.getStringExtra("draft")?.let {
            if (it.isNotEmpty()) {
                Gson().fromJson(it, DraftEntity::class.java)
            } else null
        }
    }
    /**
     * Created at the start of initView because the save and delete subscriptions below read its
     * click streams; the save subscription dereferences it with !!.
     */
    private var savePopupWindow: CreativeSavePupupWindow? = null

    /**
     * Null until a frame is read from the video or a draft's cover file decodes; the cover picker
     * and the saved draft cover both depend on it.
     */
    private var coverImage: Bitmap? = null

    /**
     * Filled from result extras through string templates, so a missing extra becomes the text
     * "null" rather than an empty string.
     */
    private var videoTime: String = ""
    private var videoPath: String = ""
    /**
     * Recomputed from each new cover frame in updateVideoCover; a restored draft keeps its saved
     * value until then.
     */
    private var videoType: String = "0"//视频宽高比类型,0：竖屏，1：横屏
    /**
     * Holds the URL returned by the cover upload; set just before uploadVideo runs and sent as the
     * coverImage parameter.
     */
    private var videoCovers: String = ""
    /**
     * Cleared together with longitude and latitude by the address clear button.
     */
    private var locationName: String = ""//地址名
    private var longitude: String = ""
    private var latitude: String = ""
    /**
     * Set by the listing result (request 34); all listing fields except actualType are cleared by
     * ivClearHouse.
     */
    private var houseId: String = ""
    private var subName: String = ""//房源标题
    private var actualType: String = ""//房源类型
    private var relativeImg: String = ""//房源封面


    /**
     * Lets onBackPressed feed the same throttled stream as the back icon, so both open the save
     * popup.
     */
    private val backSubject: PublishSubject<Unit> by lazy {
        PublishSubject.create()
    }

    /**
     * videoCompressor must exist before any submit can reach compressVideo. initView subscribes to
     * activityResult() before initDraftIfNeeded may launch the media picker, so the picker's
     * result has a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        videoCompressor = VideoCompressor(this)
        initView()
        initDraftIfNeeded()
    }

    private fun initView() {
        savePopupWindow = CreativeSavePupupWindow(this)
        // Back icon and system back are merged and throttled by singleClick; the popup drops below
        // ivBack, shifted up by 18dp.
        Observable.merge(vb.ivBack.clicks(), backSubject).compose(RxUtil.singleClick())
            .to(RxUtil.autoDispose(this))
            .subscribe {
                savePopupWindow?.showAsDropDown(vb.ivBack, 0, -ScreenUtil.dp2px(18.0f))
            }

        vb.etDescription.run {
            afterTextChangeEvents().to(RxUtil.autoDispose(this@DynamicVideoEditActivity)).subscribe {
                // The prompt only warns: it fires on every edit while the length is 30 or more and
                // trims nothing itself.
                if ((it.editable?.length ?: 0) >= 30) {
                    PromptHelper.displayMessage(
                        this@DynamicVideoEditActivity, "作品描述最多可输入30字"
                    )
                }
            }
        }
        vb.ivPlayVideo.clicks().compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe {
            val intent =
                Intent(this@DynamicVideoEditActivity, DynamicVideoPreviewActivity::class.java)
            intent.putExtra("videoPath", videoPath)
            // Opens the player with the current path; request code 86 is not observed among the
            // result streams here.
            startActivityForResult(intent, 86)
        }
        vb.tvSelectCover.clicks().compose(RxUtil.singleClick()).filter {
            // The cover picker opens only after a frame was read, which implies videoPath pointed
            // to a readable file.
            coverImage != null
        }.to(RxUtil.autoDispose(this)).subscribe {
            val intent =
                Intent(this@DynamicVideoEditActivity, SelectVideoCoverActivity::class.java)
            intent.putExtra("videoPath", videoPath)
            startActivityForResult(intent, REQUEST_CODE_SELECT_COVER)
        }

        // Request code 33 is matched by the location result stream further down.
        vb.addressLayout.clicks().compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe {
            val intent = Intent(this, WhereAreYouActivity::class.java)
            startActivityForResult(intent, 33)
        }
        // Not throttled; it only resets the three location fields and swaps the clear and select
        // icons.
        vb.ivClearAddress.clicks().to(RxUtil.autoDispose(this)).subscribe {
            locationName = ""
            latitude = ""
            longitude = ""
            vb.tvAddress.text = ""
            vb.ivClearAddress.visibility = View.INVISIBLE
            vb.ivSelectAddress.visibility = View.VISIBLE
        }
        vb.houseLayout.clicks().compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this)).subscribe {
            val intent = Intent(this, RelatedPropertiesActivity::class.java)
            startActivityForResult(intent, 34)
        }
        vb.ivClearHouse.clicks().to(RxUtil.autoDispose(this)).subscribe {
            subName = ""
            houseId = ""
            relativeImg = ""
            vb.tvHouse.text = ""
            vb.ivClearHouse.visibility = View.INVISIBLE
            vb.ivSelectHouse.visibility = View.VISIBLE
        }

        // take(1) lets only the first save, from tvSave or the popup, build the draft. The draft
        // keeps its old id or gets a new UUID, and the cover is written to a file only when a
        // bitmap exists; otherwise the path is null.
        Observable.merge(vb.tvSave.clicks(), savePopupWindow!!.saveClicks()).take(1).to(RxUtil.autoDispose(this)).subscribe {
            val draftEntity = DraftEntity(
                draft?.id ?: UUID.randomUUID().toString(), DraftVideo(
                    vb.etDescription.text.toString(),
                    longitude,
                    latitude,
                    locationName,
                    actualType,
                    houseId,
                    subName,
                    relativeImg,
                    videoPath,
                    videoTime,
                    videoType,
                    coverImage?.let { FileManager.saveImageFiles(this@DynamicVideoEditActivity, it) })
            )
            DraftUtil.saveDraft(this@DynamicVideoEditActivity, draftEntity)
            finish()
        }
        // Removes the draft passed in, which is null for a new post, and then closes the screen.
        savePopupWindow?.deleteClicks()?.compose(RxUtil.getSchedulerComposer())?.to(RxUtil.autoDispose(this))
            ?.subscribe {
                DraftUtil.removeDraft(this@DynamicVideoEditActivity, draft)
                finish()
            }
        // The description and the displayed address are both required; when one is missing the tap
        // emits nothing. switchMap drops a pending cover upload if a newer tap passes the checks.
        vb.tvSubmit.clicks().compose(RxUtil.singleClick()).switchMap {
            if (vb.etDescription.text.isNullOrEmpty()) {
                PromptHelperB.displayMessage(this, "请添加描述信息")
                Observable.empty()
            } else if (vb.tvAddress.text.isNullOrEmpty()) {
                PromptHelperB.displayMessage(this, "请添加位置")
                Observable.empty()
            } else {
                CreativeUtil.uploadImage(
                    this,
                    FileManager.saveImageFiles(this, coverImage),
                    CreativeUtil.UploadScene.VIDEO_COVER
                )
            }
        }.observeOn(AndroidSchedulers.mainThread()).to(RxUtil.autoDispose(this)).subscribe {
            // Runs on the main thread with the uploaded cover URL, then continues the submit path.
            videoCovers = it
            uploadVideo()
        }
        // RESULT_MEDIA_VIDEO passes the result on, RESULT_BACK closes this editor as well, and any
        // other code is ignored.
        activityResult().filter { it.requestCode == DynamicMediaSelectActivity.REQUEST_MEDIA_SELECT }
            .compose(RxUtil.getSchedulerComposer()).flatMap { activityResult ->
                when (activityResult.resultCode) {
                    DynamicMediaSelectActivity.RESULT_MEDIA_VIDEO -> {
                        activityResult.run { Observable.just(this) }
                    }

                    DynamicMediaSelectActivity.RESULT_BACK -> {
                        finish()
                        Observable.empty()
                    }

                    else -> Observable.empty()
                }
            }.to(RxUtil.autoDispose(this)).subscribe {
                it.data?.run {
                    // Example: a missing videoPath extra gives "null", which is not empty, so
                    // updateVideoCover runs, finds no such file and shows the placeholder.
                    videoPath = "${getStringExtra("videoPath")}"
                    videoTime = "${getStringExtra("videoTime")}"
                    if (!TextUtils.isEmpty(videoPath)) {
                        // The first cover is the frame at 0 microseconds.
                        updateVideoCover(0L)
                    }
                }
            }
        activityResult().filter { it.requestCode == REQUEST_CODE_SELECT_COVER }
            .filter { it.resultCode == Activity.RESULT_OK }.to(RxUtil.autoDispose(this)).subscribe {
                it.data?.run {
                    // The picker returns a timestamp in microseconds, matching getFrame's unit; 0
                    // is used when the extra is absent.
                    val timeUs = getLongExtra("videoUs", 0L)
                    updateVideoCover(timeUs)
                }
            }
        activityResult().filter { it.requestCode == 33 }.filter { it.resultCode == Activity.RESULT_OK }
            .compose(RxUtil.getSchedulerComposer()).to(RxUtil.autoDispose(this)).subscribe {
                it.data?.run {
                    // The fields are overwritten even when the name turns out empty; only the UI
                    // update below is skipped.
                    locationName = "${getStringExtra("name")}"
                    longitude = "${getStringExtra("longitude")}"
                    latitude = "${getStringExtra("latitude")}"
                    if (!TextUtils.isEmpty(locationName)) {
                        vb.tvAddress.text = locationName
                        vb.ivClearAddress.visibility = View.VISIBLE
                        vb.ivSelectAddress.visibility = View.INVISIBLE
                    }
                }
            }
        activityResult().filter { it.requestCode == 34 }.filter { it.resultCode == Activity.RESULT_OK }
            .compose(RxUtil.getSchedulerComposer()).to(RxUtil.autoDispose(this)).subscribe {
                it.data?.run {
                    // Mirrors the location handler: the four listing fields are always replaced
                    // and the UI changes only for a non-empty title.
                    houseId = "${getStringExtra("houseId")}"
                    subName = "${getStringExtra("subName")}"
                    actualType = "${getStringExtra("actualType")}"
                    relativeImg = "${getStringExtra("relativeImg")}"
                    LogUtil.e(
                        "TAG",
                        "选择房源返回${houseId}   ${subName}    ${actualType}    ${relativeImg}"
                    )
                    if (!TextUtils.isEmpty(subName)) {
                        vb.tvHouse.text = subName
                        vb.ivClearHouse.visibility = View.VISIBLE
                        vb.ivSelectHouse.visibility = View.INVISIBLE
                    }
                }
            }
    }

    /**
     * Restores every field from the draft. A cover file that is missing or undecodable leaves
     * coverImage null and shows the placeholder. The picker opens again when there is no draft, or
     * when the draft's video file no longer exists.
     */
    private fun initDraftIfNeeded() {
        draft?.draftVideo?.let { v ->
            longitude = v.longitude
            latitude = v.latitude
            locationName = v.locationName
            actualType = v.actualType
            houseId = v.houseId
            subName = v.subName
            relativeImg = v.relativeImg
            videoTime = v.videoTime
            videoType = v.videoType
            videoPath = v.videoPath
            coverImage = BitmapFactory.decodeFile(v.coverPath)

            vb.etDescription.setText(v.forDesc)
            vb.tvAddress.text = locationName
            vb.tvHouse.text = subName

            if (coverImage != null) {
                vb.ivCover.setImageBitmap(coverImage)
            } else {
                vb.ivCover.setImageResource(R.drawable.dynamic_video_nomsg)
            }
            if (!File(videoPath).exists()) {
                selectVieo()
            }
        } ?: selectVieo()
    }

    /**
     * The picker's reply comes back under REQUEST_MEDIA_SELECT and is handled by the first
     * activityResult stream in initView.
     */
    private fun selectVieo() {
        val intent =
            Intent(this@DynamicVideoEditActivity, DynamicMediaSelectActivity::class.java)
        intent.putExtra("fromList", 1)
        startActivityForResult(intent, DynamicMediaSelectActivity.REQUEST_MEDIA_SELECT)
    }

    /**
     * super is not called, so back never closes the screen directly; the user leaves through the
     * popup's save or delete, or through a finished upload.
     */
    override fun onBackPressed() {
        backSubject.onNext(Unit)
    }

    /**
     * Example: a 1080x1920 frame gives videoType "0" and a 1920x1080 frame gives "1"; a square
     * frame counts as "0". A missing file or a failed frame read shows the placeholder and leaves
     * videoType unchanged.
     */
    private fun updateVideoCover(timeUs: Long) {
        if (File(videoPath).exists()) {
            coverImage = getFrame(timeUs)
            coverImage?.run {
                vb.ivCover.setImageBitmap(this)
                videoType = if (this.height >= this.width) "0" else "1"
            } ?: vb.ivCover.setImageResource(R.drawable.dynamic_video_nomsg)
        } else {
            vb.ivCover.setImageResource(R.drawable.dynamic_video_nomsg)
        }
    }

    private fun uploadVideo() {
        // For "plaza" this screen uploads nothing more: it hands the fields, cover URL and draft
        // to an EventBus subscriber and closes.
        if (this.sourceType == "plaza") {
            val videoDataEvent = VideoDataEvent(
                videoPath,
                vb.etDescription.text.toString(),
                longitude,
                latitude,
                vb.tvAddress.text.toString(),
                videoTime,
                videoType,
                videoCovers,
                actualType,
                subName,
                houseId,
                relativeImg,
                draft
            )
            EventBus.getDefault().post(videoDataEvent)
            finish()
        } else {
            LogUtil.e("TAG", "文件路径:$videoPath")
            val videoFile = File(videoPath)

            LogUtil.e("TAG", "准备上传, 路径: $videoPath")

            startUploadVideoToOssAndSubmit()
        }
    }

    /**
     * Created only when none exists, so repeated submits do not stack dialogs; compressVideo
     * clears it when it finishes.
     */
    var videoProcessingDialog: VideoProcessingDialog? = null

    private fun startUploadVideoToOssAndSubmit() {
        if (videoProcessingDialog == null) {
            videoProcessingDialog = VideoProcessingDialog(this)
            videoProcessingDialog?.show()
        }
        compressVideo()
    }

    private lateinit var videoCompressor: VideoCompressor

    /**
     * Runs in lifecycleScope. Progress callbacks are posted to the UI thread before touching the
     * dialog. Whether compression succeeds or fails, result.outputPath replaces videoPath, so the
     * upload and the later deletion both use that path.
     */
    private fun compressVideo() {
        val videoUrl = videoPath
        videoUrl?.let { videoPath ->
            lifecycleScope.launch {
                val result = videoCompressor.compressVideo(
                    inputPath = videoPath,
                    onProgress = { progress ->
                        Log.d("SimpleUsage", "压缩进度: $progress")
                        runOnUiThread {
                            videoProcessingDialog?.setData("视频处理中${progress}%...")
                        }
                    }
                )
                if (result.success) {
                    val message = buildString {
                        append("视频").append(if (result.isCompressed) "压缩" else "转码")
                            .append("成功！\n")
                        append("输出文件: ").append(result.outputPath)
                    }
                    LogUtil.e("SimpleUsage", message)
                    LogUtil.e("SimpleUsage", "处理成功: ${result.outputPath}")
                } else {
                    LogUtil.e("SimpleUsage", "处理失败: ${result.errorMessage}")
                    LogUtil.e("SimpleUsage", "使用原文件: ${result.outputPath}")
                }
                videoProcessingDialog?.dismiss()
                videoProcessingDialog = null
                this@DynamicVideoEditActivity.videoPath = result.outputPath
                startUpload()
            }
        }
    }

    /**
     * Generated on the first upload and kept, so a retry from the resume dialog uploads under the
     * same key.
     */
    private var objectKey: String? = null
    private var uploadPregressDialog: UploadProgressDialog? = null
    /**
     * Progress callbacks create the progress dialog lazily on the first tick. On success with a
     * URL the form is submitted; a null URL does nothing. On failure the dialog closes, a message
     * reflecting connectivity appears, and one resume dialog offers to call this method again.
     */
    fun startUpload() {
        // 开始上传
        val objectKey = objectKey ?: OssUploadUtil.generateVideoKey()
        this.objectKey = objectKey
        LogUtil.e("OssUploadUtil", "视频上传oss唯一key值" + objectKey)
        videoPath?.let {
            OssUploadUtil.uploadVideo(this, it, objectKey, {
                LogUtil.e("TAG", "kotlin.Unit invoke $it")
                runOnUiThread {
                    if (uploadPregressDialog == null) {
                        uploadPregressDialog = UploadProgressDialog(this@DynamicVideoEditActivity)
                        uploadPregressDialog?.show()
                    }
                    uploadPregressDialog?.setData("视频上传${it}%...")
                }
            }, { success, videoUrl ->
                runOnUiThread {
                    if (success) {
                        videoUrl?.run {
                            subFromData(this)
                        }
                    } else {
                        uploadPregressDialog?.dismiss()
                        uploadPregressDialog = null
                        if (!isNetworkConnected(this)) {
                            PromptHelper.displayMessage(this, "无网络可用")
                        } else {
                            PromptHelper.displayMessage(this, "网络状态不佳,请稍后重试")
                        }
                        if (resumeUploadDialog == null) {
                            resumeUploadDialog = ResumeUploadDialog(this)
                            resumeUploadDialog?.onResumeClick = {
                                resumeUploadDialog = null
                                startUpload()
                            }
                            resumeUploadDialog?.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Non-null while a resume dialog is open; the retry callback clears it before restarting, so
     * the next failure can show a new one.
     */
    var resumeUploadDialog: ResumeUploadDialog? = null

    /**
     * locationName is read from the displayed address text, and coverImage carries the uploaded
     * cover URL rather than a file.
     */
    private fun subFromData(videoUrl: String) {
        val params: MutableMap<String, String> = mutableMapOf(
            "sessionId" to getNotNullSessionId(this),
            "forDesc" to vb.etDescription.text.toString(),
            "longitude" to longitude,
            "latitude" to latitude,
            "locationName" to vb.tvAddress.text.toString(),
            "videoTime" to videoTime,
            "videoType" to videoType,
            "coverImage" to videoCovers,
            "actualType" to actualType,
            "relativeTitle" to subName,
            "relativeId" to houseId,
            "relativeImg" to relativeImg,
            "videoUrl" to videoUrl
        )
        // params - "sessionId" builds a copy without the session id just for logging; the request
        // still sends it.
        LogUtil.e("TAG", "上传参数" + JSON.toJSONString(params - "sessionId"))
        RequestHelper.readDataFromUrl(
            this, params,
            "https://api.app.example/apiv1/note/uploadNoteVideoUrl", object :
                RequestHelper.RequestCallback {
                // Clears cached files, deletes the processed video only inside the app clip
                // folder, and removes the draft. A second finish and the list refresh event are
                // posted 1000 ms later on the main looper.
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // 清理缓存
                    CreativeUtil.deleteCacheFiles(this@DynamicVideoEditActivity)
                    deleteVideoFileIfNeeded()
                    LogUtil.e("TAG", "---------------${sourceType}")
                    PromptHelper.displayMessage(this@DynamicVideoEditActivity, "视频上传成功")
                    Handler().postDelayed({
                        EventBus.getDefault().post(MessageMsg("refresh_mynotelist"))
                        finish()
                    }, 1000)
                    finish()
                    DraftUtil.removeDraft(this@DynamicVideoEditActivity, draft)
                }

                // No resume dialog here: the user must tap submit again, which uploads the cover
                // again and compresses the video again.
                override fun doFail(i: Int) {
                    uploadPregressDialog?.dismiss()
                    uploadPregressDialog = null
                    // 清理缓存
                    CreativeUtil.deleteCacheFiles(this@DynamicVideoEditActivity)
                    PromptHelper.displayMessage(this@DynamicVideoEditActivity, "上传失败,返回重新上传")
                }
            }
        )
    }
    /**
     * OPTION_CLOSEST picks the frame nearest timeUs rather than the nearest sync frame. Any
     * exception yields null, and release is wrapped so that a failing release cannot escape the
     * finally block.
     */
    private fun getFrame(timeUs: Long): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)// videoPath 本地视频的路径
            return media.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            runCatching { media.release() }
        }
        return null
    }

    /**
     * A file is deleted only when its path contains both the external files directory and
     * /test/clicp. Example: <files>/test/clicp/a.mp4 is deleted, while a gallery video path is
     * left alone. Errors are logged, not thrown.
     */
    private fun deleteVideoFileIfNeeded() {
        try {
            if (videoPath.isNotEmpty()) {
                val videoFile = File(videoPath)
                val appCacheDir = getExternalFilesDir(null)
                
                if (appCacheDir != null && videoFile.exists()) {
                    val videoFilePath = videoFile.absolutePath
                    val cacheDirPath = appCacheDir.absolutePath
                    
                    // 只删除应用外部文件目录下 test/clicp 中的视频文件
                    val clicpDir = "${File.separator}test${File.separator}clicp"
                    if (videoFilePath.contains(cacheDirPath) && videoFilePath.contains(clicpDir)) {
                        if (videoFile.delete()) {
                            LogUtil.e("TAG", "删除上传后的视频文件: $videoPath")
                        } else {
                            LogUtil.e("TAG", "删除视频文件失败: $videoPath")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("TAG", "删除视频文件时出错", e)
        }
    }

    companion object {
        /**
         * The request code matched by the cover picker's result stream.
         */
        private const val REQUEST_CODE_SELECT_COVER = 0

        /**
         * On Android Q and newer it checks the active network for the internet capability; older
         * versions ask activeNetworkInfo whether it is connected. Either branch returns false when
         * there is no active network. startUpload uses it only to choose the failure message.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
        }
    }
}
