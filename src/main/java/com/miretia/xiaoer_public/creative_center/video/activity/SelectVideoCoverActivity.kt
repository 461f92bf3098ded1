package com.miretia.xiaoer_public.creative_center.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceHolder
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.globalLayouts
import com.jakewharton.rxbinding4.view.touches
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySelectVideoCoverBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Lets the user scrub a video to pick a cover frame. A touch strip seeks the player and slides a
 * magnifier thumbnail over a ten-frame preview row. Done returns the chosen position in
 * microseconds.
 */
class SelectVideoCoverActivity : BaseActivity<ActivitySelectVideoCoverBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), SurfaceHolder.Callback {

    private companion object {
        const val MAX_PREVIEW_FRAME_COUNT = 10
    }

    /**
     * Holds the touch strip's width, captured on its first layout. Used both as the divisor for
     * seek progress and as the clamp bound for the thumbnail position.
     */
    private var maxValidEventX: Int = 0

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val videoPath by lazy { intent.getStringExtra("videoPath") ?: "" }

    /**
     * Created on first access, which happens when durationMs or firstFrame is first read. Released
     * in onDestroy.
     */
    private val retriever: MediaMetadataRetriever by lazy {
        MediaMetadataRetriever().apply {
            setDataSource(videoPath)
        }
    }

    /**
     * The duration in milliseconds. It is 0 when the metadata is missing, which collapses every
     * preview timestamp and seek target to zero.
     */
    private val durationMs: Long by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L }

    /**
     * May be null if the retriever cannot decode a frame at time zero.
     */
    private val firstFrame: Bitmap? by lazy { retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST) }

    /**
     * First accessed when the prepared listener is set in initView, so prepareAsync starts there.
     * Because that happens on the main thread, the prepared callback cannot arrive before the
     * listeners are attached.
     */
    private val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            setDataSource(videoPath)
            prepareAsync()
        }
    }

    /**
     * Every slot starts as the first frame, so the grid shows something before background
     * extraction replaces slots 1 to 9.
     */
    private val frames: MutableList<Bitmap?> by lazy { MutableList(MAX_PREVIEW_FRAME_COUNT) { firstFrame } }

    private val adapter: ThumbnailAdapter by lazy { ThumbnailAdapter(frames) }

    private val videoPreparedSubject = PublishSubject.create<Unit>()

    private val videoSeekCompletes = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_video_cover)
        setTitleText(R.string.select_video_cover_title)
        initView()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun initView() {

        // Ten columns with ten items gives a single row, one cell per preview frame.
        vb.rvThumbnail.layoutManager = GridLayoutManager(this, MAX_PREVIEW_FRAME_COUNT, GridLayoutManager.VERTICAL, false)

        vb.rvThumbnail.adapter = adapter

        // Sizes the selected thumbnail to one grid cell, e.g. a 1000 px row gives a 100 px
        // thumbnail.
        vb.rvThumbnail
            .globalLayouts()
            .take(1)
            .autoDispose(this)
            .subscribe { vb.ivSelectedThumbnail.updateLayoutParams { width = vb.rvThumbnail.width / MAX_PREVIEW_FRAME_COUNT } }

        // Slot 0 already holds the first frame; extract the remaining preview frames
        Observable
            .range(1, MAX_PREVIEW_FRAME_COUNT - 1)
            .flatMap { i ->
                frames[i] = getFrame(i * durationMs * 1000 / MAX_PREVIEW_FRAME_COUNT)
                // Timestamps are in microseconds, multiplied before dividing to keep precision.
                // With durationMs 5000 and i 3, this gives 3 × 5000 × 1000 / 10 = 1,500,000 µs.
                // The adapter list is refreshed after each extracted frame.
                Observable.just(i)
            }
            .schedule()
            .autoDispose(this)
            .subscribe { adapter.setList(frames) }

        // Waits until both the surface container has laid out and the player is prepared, since
        // both sizes are needed.
        Observable
            .combineLatest(vb.surfaceLayout.globalLayouts().take(1), videoPreparedSubject) { _, _ -> }
            .autoDispose(this)
            .subscribe {
                val videoWidth: Int
                val videoHeight: Int

                // Fits the video inside the container while keeping its aspect ratio. A 1920×1080
                // video (ratio 1.78) in a 1080×1200 layout (ratio 0.9) is width-bound, giving
                // 1080×607.
                val videoRatio = player.videoWidth.toFloat() / player.videoHeight
                val layoutRatio = vb.surfaceLayout.width.toFloat() / vb.surfaceLayout.height

                if (videoRatio > layoutRatio) {
                    videoWidth = vb.surfaceLayout.width
                    videoHeight = (vb.surfaceLayout.width / videoRatio).toInt()
                } else {
                    videoWidth = (vb.surfaceLayout.height * videoRatio).toInt()
                    videoHeight = vb.surfaceLayout.height
                }

                vb.surfaceView.updateLayoutParams {
                    width = videoWidth.coerceAtMost(vb.surfaceLayout.width)
                    height = videoHeight.coerceAtMost(vb.surfaceLayout.height)
                }
            }

        // After each completed seek, waits 200 ms before copying the surface into the thumbnail.
        // flatMap lets overlapping timers from rapid seeks all fire.
        videoSeekCompletes
            .schedule()
            .flatMap { Observable.timer(200, TimeUnit.MILLISECONDS) }
            .autoDispose(this)
            .subscribe { updateSelectedThumbnailImage() }

        run {
            // The width is captured before touch events are subscribed. The handler returns true,
            // so the view consumes every touch.
            vb.touchView
                .globalLayouts()
                .take(1)
                .doOnNext { maxValidEventX = vb.touchView.width }
                .flatMap { vb.touchView.touches { true } }
                .autoDispose(this)
                .subscribe { event ->
                    when (event.action) {
                        // Releasing the finger restores the magnifier to normal size; DOWN
                        // enlarges it to 1.2×.
                        MotionEvent.ACTION_UP -> {
                            vb.ivSelectedThumbnailWrapper.scaleX = 1F
                            vb.ivSelectedThumbnailWrapper.scaleY = 1F

                            return@subscribe
                        }
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                vb.ivSelectedThumbnailWrapper.scaleX = 1.2F
                                vb.ivSelectedThumbnailWrapper.scaleY = 1.2F
                            }

                            // Maps touch x to a fraction of the strip. With x 250 on a 1000 px
                            // strip, progress is 0.25; with an 8000 ms video, seekMs is 2000.
                            val progress = (event.x / maxValidEventX).coerceIn(0F..1F)

                            val seekMs = (durationMs * progress).toLong()

                            // The SEEK_CLOSEST overload requires API 26. Older versions use the
                            // int millisecond overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                player.seekTo(seekMs, MediaPlayer.SEEK_CLOSEST)
                            } else {
                                player.seekTo(seekMs.toInt())
                            }
                            updateSelectedThumbnailPosition(event.x)
                        }
                        else -> {
                        }
                    }
                }
        }

        vb.tvCancel
            .clicks()
            .take(1)
            .autoDispose(this)
            .subscribe { finish() }

        vb.tvDone
            .clicks()
            .take(1)
            .autoDispose(this)
            .subscribe {
                Intent().apply {
                    // Converts the player's millisecond position to microseconds under the
                    // "videoUs" key.
                    putExtra("videoUs", player.currentPosition * 1000L)
                }.run { setResult(Activity.RESULT_OK, this) }
                finish()
            }

        vb.ivSelectedThumbnail.setImageBitmap(firstFrame)

        vb.surfaceView.holder.addCallback(this)

        // Signals preparation, then starts and immediately pauses, leaving the player paused.
        player.setOnPreparedListener {
            videoPreparedSubject.onNext(Unit)
            it.start()
            it.pause()
        }

        player.setOnSeekCompleteListener {
            videoSeekCompletes.onNext(Unit)
        }
    }

    /**
     * Centres the thumbnail on the finger but keeps it inside the strip. With a 1000 px strip and
     * a 100 px thumbnail: x 30 gives 0, x 980 gives 900, and x 500 gives 450.
     */
    private fun updateSelectedThumbnailPosition(eventX: Float) {

        val x = eventX.coerceIn(0F..maxValidEventX.toFloat())

        val targetPositionX = when {
            x <= (vb.ivSelectedThumbnail.width / 2) -> 0F
            x >= maxValidEventX - (vb.ivSelectedThumbnail.width / 2) -> (maxValidEventX - vb.ivSelectedThumbnail.width).toFloat()
            else -> x - vb.ivSelectedThumbnail.width / 2
        }

        vb.ivSelectedThumbnailWrapper.translationX = targetPositionX
    }

    private fun updateSelectedThumbnailImage() {
        // The copy is one tenth of the surface's width and height.
        val bitmap = Bitmap.createBitmap(vb.surfaceView.width / MAX_PREVIEW_FRAME_COUNT, vb.surfaceView.height / MAX_PREVIEW_FRAME_COUNT, Bitmap.Config.ARGB_8888)

        // The callback runs on the main looper, so the ImageView is updated on the UI thread. A
        // failed copy leaves the previous image.
        PixelCopy.request(vb.surfaceView, bitmap, { if (it == PixelCopy.SUCCESS) vb.ivSelectedThumbnail.setImageBitmap(bitmap) }, Handler(Looper.getMainLooper()))
    }

    override fun onDestroy() {

        super.onDestroy()

        // Both native resources are released here. Note that accessing a lazy property that was
        // never initialized would create it first.
        retriever.release()

        player.release()
    }

    /**
     * Binds the player output to the surface once it exists. surfaceDestroyed detaches it so the
     * player never draws to a dead surface.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player.setDisplay(null)
    }

    /**
     * The argument is in microseconds. Returns the closest frame, not only a sync frame.
     */
    private fun getFrame(timeUs: Long): Bitmap? {
        return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
    }
}
