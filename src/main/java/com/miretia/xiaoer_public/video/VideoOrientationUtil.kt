/*
 * Sets an Activity's requested screen orientation for video playback, choosing locked, sensor or
 * sensor-landscape modes from the system auto-rotate setting, the current configuration and
 * whether the video is wider than tall. Entering or leaving fullscreen applies a locked
 * orientation at once and can schedule one delayed Runnable per Activity, posted to a supplied
 * View or otherwise to a main-looper Handler. Three maps keyed by the Activity's hashCode hold
 * that Runnable, its Handler and its View, so a later call can cancel it. Each new schedule, and
 * setSensorOrientation by default, cancels the previous one, and the Runnable clears its own
 * entries before acting. Video shape can also be inferred off the main thread by reading only the
 * bounds of a cover image fetched over HTTP.
 */
package com.miretia.xiaoer_public.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View

/**
 * 视频方向工具类
 * 
 * 功能：
 * 1. 检查系统自动旋转开关状态
 * 2. 根据视频方向和系统开关设置屏幕方向
 * 3. 支持竖屏和横屏视频的自适应
 */
object VideoOrientationUtil {
    private const val TAG = "VideoOrientationUtil"
    
    // 延迟时间：5秒（毫秒）
    private const val ORIENTATION_CHANGE_DELAY = 5000L
    
    // 存储待执行的方向变更任务，key为Activity的hashCode
    private val pendingRunnables = mutableMapOf<Int, Runnable>()
    /**
     * These maps are plain mutable maps with no locking. They are used from callers and from
     * main-looper tasks, so access belongs on the main thread.
     */
    private val handlers = mutableMapOf<Int, Handler>()
    /**
     * Holds the View a Runnable was posted to, only when the caller supplied one; entries share
     * keys with pendingRunnables and handlers and are removed together with them.
     */
    private val views = mutableMapOf<Int, View>()
    
    /**
     * 检查系统自动旋转开关是否开启
     * @param context 上下文
     * @return true-开启，false-关闭
     */
    fun isAutoRotateEnabled(context: Context): Boolean {
        // A stored value of 1 means auto-rotate is on and any other value reads as off. When the
        // setting is missing the method returns true, so callers take the auto-rotate-on branch,
        // for example SENSOR in enterFullscreenForLandscapeVideo.
        return try {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            Log.w(TAG, "无法获取自动旋转状态，默认返回开启", e)
            true // 默认假设开启
        }
    }
    
    /**
     * 设置横屏（锁定横屏）
     * @param activity Activity实例
     */
    fun setLandscape(activity: Activity?) {
        // A null activity leaves only the log line; unlike setPortrait, this writes even when the
        // request is already landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Log.d(TAG, "设置屏幕为横屏（锁定）")
    }
    
    /**
     * 设置竖屏（锁定竖屏）
     * @param activity Activity实例
     */
    fun setPortrait(activity: Activity?) {
        if (activity == null) return
        
        // Compares against the requested orientation, not the configuration, so a device showing
        // portrait under a SENSOR request is still rewritten to PORTRAIT.
        val currentOrientation = activity.requestedOrientation
        // 如果已经是竖屏，就不再设置
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            Log.d(TAG, "屏幕方向已经是PORTRAIT，跳过设置")
            return
        }
        
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Log.d(TAG, "设置屏幕为竖屏（锁定） (之前: $currentOrientation)")
    }
    
    /**
     * 设置传感器方向（根据传感器自动旋转）
     * @param activity Activity实例
     * @param cancelPending 是否取消待执行的延迟任务（默认true），避免被延迟任务覆盖
     */
    fun setSensorOrientation(activity: Activity?, cancelPending: Boolean = true) {
        if (activity == null) return
        
        // 如果需要取消延迟任务，先取消
        if (cancelPending) {
            // Runs before the SENSOR check, so a queued fullscreen task is dropped even when no
            // write follows; otherwise that task could later overwrite the request and run its
            // onComplete.
            cancelPendingOrientationChange(activity)
        }
        
        // 检查当前方向，已是传感器方向则跳过
        val currentOrientation = activity.requestedOrientation
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            Log.d(TAG, "屏幕方向已经是SENSOR，跳过设置")
            return
        }
        
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        Log.d(TAG, "设置屏幕允许所有方向旋转 (之前: $currentOrientation)")
    }
    
    /**
     * 检查是否有待执行的延迟方向变更任务
     * @param activity Activity实例
     * @return true-有待执行的任务，false-没有
     */
    fun hasPendingOrientationChange(activity: Activity?): Boolean {
        if (activity == null) return false
        // Reports tasks scheduled by either fullscreen method for this Activity, and turns false
        // as soon as the task starts running because the Runnable clears its entries first.
        val activityKey = activity.hashCode()
        return pendingRunnables.containsKey(activityKey)
    }
    
    /**
     * 取消待执行的延迟方向变更任务
     * @param activity Activity实例
     */
    private fun cancelPendingOrientationChange(activity: Activity?) {
        if (activity == null) return
        val activityKey = activity.hashCode()
        // All entries are removed unconditionally. removeCallbacks is called only when handler
        // and runnable both existed.
        val handler = handlers.remove(activityKey)
        val runnable = pendingRunnables.remove(activityKey)
        val view = views.remove(activityKey)
        if (handler != null && runnable != null) {
            // The Runnable was posted to the view when one was stored and to the handler
            // otherwise; removing it from both covers either case, and removing it from the one it
            // was not posted to has no effect.
            handler.removeCallbacks(runnable)
            view?.removeCallbacks(runnable)
            Log.d(TAG, "取消延迟方向设置任务 (Activity: $activityKey)")
        }
    }
    
    /**
     * 清除Activity相关的延迟任务
     * @param activity Activity实例
     */
    fun clearPendingOrientationChange(activity: Activity?) {
        // Public wrapper over the private cancel: drops the queued task, including its onComplete,
        // without changing the requested orientation.
        cancelPendingOrientationChange(activity)
    }
    
    /**
     * 设置传感器横屏（根据传感器自动切换横屏方向）
     * @param activity Activity实例
     */
    fun setSensorLandscape(activity: Activity?) {
        // Like the other plain setters here, this does not cancel pending tasks, so a queued
        // fullscreen Runnable can still replace this request when it fires.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        Log.d(TAG, "设置屏幕允许横屏左右旋转")
    }
    
    /**
     * 设置传感器竖屏（根据传感器自动切换竖屏方向）
     * @param activity Activity实例
     */
    fun setSensorPortrait(activity: Activity?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        Log.d(TAG, "设置屏幕允许竖屏上下旋转")
    }
    
    /**
     * 设置反向横屏（锁定反向横屏）
     * @param activity Activity实例
     */
    fun setReverseLandscape(activity: Activity?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        Log.d(TAG, "设置屏幕为反向横屏（锁定）")
    }
    
    /**
     * 设置反向竖屏（锁定反向竖屏）
     * @param activity Activity实例
     */
    fun setReversePortrait(activity: Activity?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        Log.d(TAG, "设置屏幕为反向竖屏（锁定）")
    }
    
    /**
     * 进入全屏模式（横屏视频）
     * 立即锁定横屏，延迟（默认5秒）后检查系统开关：
     * - 如果开启，切换到传感器方向（允许所有方向旋转）
     * - 如果关闭，切换到传感器横屏（可以左右旋转）
     * 
     * @param activity Activity实例
     * @param context 上下文，用于检查系统自动旋转开关状态
     * @param view 可选，View实例
     *             如果提供，会使用 view.postDelayed，否则使用 Handler
     * @param delayMs 延迟时间（毫秒），默认5秒
     * @param onComplete 完成回调，在方向设置完成后执行
     */
    fun enterFullscreenForLandscapeVideo(activity: Activity?, context: Context, view: View? = null, delayMs: Long = ORIENTATION_CHANGE_DELAY, onComplete: (() -> Unit)? = null) {
        if (activity == null) {
            Log.w(TAG, "enterFullscreenForLandscapeVideo: activity is null")
            return
        }
        
        // 立即切换到横屏（锁定），不允许竖屏显示，避免竖屏闪现
        setLandscape(activity)
        
        // 取消之前的延迟任务
        cancelPendingOrientationChange(activity)
        
        // 延迟后根据系统开关设置横屏方式
        val handler = Handler(Looper.getMainLooper())
        // The hashCode is the key shared by all three maps; the cancel just above already removed
        // any earlier entries for this key.
        val activityKey = activity.hashCode()
        val runnable = Runnable {
            // 安全检查：确保Activity仍然有效
            pendingRunnables.remove(activityKey)
            handlers.remove(activityKey)
            views.remove(activityKey)
            
            // Map entries are cleared before this check, so a finishing Activity leaves no entries
            // behind, and its onComplete is skipped.
            if (activity.isFinishing || activity.isDestroyed) {
                Log.w(TAG, "enterFullscreenForLandscapeVideo: activity is finishing or destroyed")
                return@Runnable
            }
            
            // The setting is read when the task fires, not when it is scheduled, so a change made
            // during the delay is used. Example: on gives SENSOR; off gives SENSOR_LANDSCAPE,
            // which allows both landscape sides but never portrait.
            if (isAutoRotateEnabled(context)) {
                // 开启：切换到传感器方向（允许所有方向旋转）
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                Log.d(TAG, "进入全屏：已切换到横屏，允许所有方向旋转")
            } else {
                // 关闭：切换到传感器横屏（可以左右旋转）
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                Log.d(TAG, "进入全屏：已切换到横屏，允许横屏左右旋转")
            }
            
            // 在方向设置完成后执行回调
            onComplete?.invoke()
        }
        
        // 存储任务，以便后续可以取消
        pendingRunnables[activityKey] = runnable
        // The handler is stored even when the view does the posting, because
        // cancelPendingOrientationChange acts only when both handler and runnable are present.
        handlers[activityKey] = handler
        
        // 如果提供了 view，使用 view.postDelayed，否则使用 Handler
        if (view != null) {
            views[activityKey] = view
            // With a View the task is queued on that view's UI thread; without one it goes to the
            // main-looper Handler created above. delayMs defaults to 5000 ms.
            view.postDelayed(runnable, delayMs)
        } else {
            handler.postDelayed(runnable, delayMs)
        }
    }
    
    /**
     * 退出全屏模式
     * 立即锁定竖屏，然后检查系统开关：
     * - 如果开启，延迟（默认5秒）后切换到传感器方向（可以自动旋转）
     * - 如果关闭，保持竖屏（锁定）并立即执行回调
     * @param activity Activity实例
     * @param context 上下文，用于检查系统自动旋转开关状态
     * @param view 可选，View实例
     *             如果提供，会使用 view.postDelayed，否则使用 Handler
     * @param delayMs 延迟时间（毫秒），默认5秒
     * @param onComplete 完成回调，在方向设置完成后执行
     */
    fun exitFullscreen(activity: Activity?, context: Context, view: View? = null, delayMs: Long = ORIENTATION_CHANGE_DELAY, onComplete: (() -> Unit)? = null) {
        if (activity == null) {
            Log.w(TAG, "exitFullscreen: activity is null")
            return
        }
        
        // 立即切换到纵屏（锁定），不允许横屏显示
        setPortrait(activity)
        
        // 如果系统开关开启，延迟后切换到传感器方向
        if (isAutoRotateEnabled(context)) {
            // 取消之前的延迟任务
            cancelPendingOrientationChange(activity)
            
            // 延迟后切换到传感器方向
            val handler = Handler(Looper.getMainLooper())
            val activityKey = activity.hashCode()
            val runnable = Runnable {
                // 安全检查：确保Activity仍然有效
                pendingRunnables.remove(activityKey)
                handlers.remove(activityKey)
                views.remove(activityKey)
                
                // Same order as the fullscreen task: clear the entries, check the lifecycle, then
                // write the orientation.
                if (activity.isFinishing || activity.isDestroyed) {
                    Log.w(TAG, "exitFullscreen: activity is finishing or destroyed")
                    return@Runnable
                }
                
                // Auto-rotate is checked again at run time; if it was turned off during the delay,
                // the request stays PORTRAIT but onComplete still runs.
                if (isAutoRotateEnabled(context)) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    Log.d(TAG, "退出全屏：已切换到竖屏，允许传感器响应")
                }
                
                // 在方向设置完成后执行回调
                onComplete?.invoke()
            }
            
            // 存储任务，以便后续可以取消
            pendingRunnables[activityKey] = runnable
            handlers[activityKey] = handler
            
            // 如果提供了 view，使用 view.postDelayed，否则使用 Handler
            if (view != null) {
                views[activityKey] = view
                view.postDelayed(runnable, delayMs)
            } else {
                handler.postDelayed(runnable, delayMs)
            }
        } else {
            // 系统开关关闭，立即执行回调
            cancelPendingOrientationChange(activity)
            // With auto-rotate off, the request stays locked PORTRAIT. Any earlier task is
            // cancelled first so it cannot switch to SENSOR later, and onComplete runs
            // synchronously on the caller's thread.
            onComplete?.invoke()
        }
    }
    
    /**
     * 视频初始化时用户视角的方向适配
     * 1. 根据用户当前视角（竖屏/横屏）决定锁定方向还是允许旋转
     * 2. 横屏场景需结合视频方向和系统开关进一步适配
     * @param activity Activity实例
     * @param context 上下文
     * @param isLandscapeVideo true-横屏视频，false-竖屏视频
     * @param respectCurrentOrientation 是否尊重当前方向状态（默认false）
     *        如果为true且当前是横屏，则不根据视频方向改变屏幕方向
     *        这样可以确保播放竖屏视频时仍然保持横屏状态
     */
    fun initOrientation(activity: Activity?, context: Context, isLandscapeVideo: Boolean, respectCurrentOrientation: Boolean = false) {
        if (activity == null) return
        
        val isAutoRotateEnabled = isAutoRotateEnabled(context)
        // Uses the resolved configuration rather than the requested value. A value other than
        // portrait or landscape makes both flags false and falls through to the default branch.
        val currentOrientation = activity.resources.configuration.orientation
        val isUserPortrait = currentOrientation == Configuration.ORIENTATION_PORTRAIT
        val isUserLandscape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
        
        // 如果设置了 respectCurrentOrientation=true 且当前是横屏状态，不根据视频方向改变屏幕方向
        if (respectCurrentOrientation && isUserLandscape) {
            Log.d(TAG, "初始化：当前横屏状态，保持现有屏幕方向设置，不根据视频方向改变")
            // Returns before any write, so pending delayed tasks are neither cancelled nor
            // replaced in this case.
            return
        }
        
        when {
            // 场景1：竖屏状态下观看竖屏视频 -> 锁定竖屏，不允许旋转
            isUserPortrait && !isLandscapeVideo && isAutoRotateEnabled -> {
                // Branches are tested in order. Portrait screen, portrait video, auto on gives
                // PORTRAIT here. Portrait screen, landscape video, auto on gives SENSOR in branch
                // 2. Landscape screen, landscape video, auto on gives SENSOR in branch 3. A
                // landscape screen with a portrait video, or any landscape video with auto off,
                // reaches the default and gets PORTRAIT.
                setPortrait(activity)
                Log.d(TAG, "初始化：竖屏状态下观看竖屏视频，锁定竖屏，不允许旋转")
            }
            
            // 场景2：竖屏状态下观看横屏视频 -> 允许传感器响应（可以旋转到横屏）
            isUserPortrait && isLandscapeVideo && isAutoRotateEnabled -> {
                // Because cancelPending defaults to true, this cancels any queued fullscreen task;
                // the PORTRAIT branches do not cancel.
                setSensorOrientation(activity)
                Log.d(TAG, "初始化：竖屏状态下观看横屏视频，允许传感器响应（可以旋转到横屏）")
            }
            
            // 场景3：横屏视频且自动旋转开启
            isLandscapeVideo && isAutoRotateEnabled -> {
                // 自动旋转开启 -> 允许传感器响应
                    setSensorOrientation(activity)
                    Log.d(TAG, "初始化：横屏视频 + 自动旋转开启，允许传感器响应")
            }
            
            // 场景4：竖屏状态下观看竖屏视频且自动旋转关闭 -> 锁定竖屏
            !isLandscapeVideo && isUserPortrait && !isAutoRotateEnabled -> {
                    // Makes the same request as the default branch and differs only in its log
                    // line.
                    setPortrait(activity)
                    Log.d(TAG, "初始化：锁定竖屏（竖屏视频，自动旋转关闭）")
            }
            
            // 默认：锁定竖屏
            else -> {
                setPortrait(activity)
                Log.d(TAG, "初始化：锁定竖屏（横屏视频: $isLandscapeVideo, 自动旋转: $isAutoRotateEnabled, 当前方向: ${if (isUserPortrait) "竖屏" else "横屏"}）")
            }
        }
    }
    
    /**
     * 检查当前是否为横屏
     * @param activity Activity实例
     * @return true-横屏，false-竖屏
     */
    fun isLandscape(activity: Activity?): Boolean {
        val orientation = activity?.resources?.configuration?.orientation
        // A null activity yields null, which matches no constant, so both this and isPortrait
        // return false.
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }
    
    /**
     * 检查当前是否为竖屏
     * @param activity Activity实例
     * @return true-竖屏，false-横屏
     */
    fun isPortrait(activity: Activity?): Boolean {
        val orientation = activity?.resources?.configuration?.orientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }
    
    /**
     * 获取当前屏幕方向
     * @param activity Activity实例
     * @return ActivityInfo.SCREEN_ORIENTATION_* 常量
     */
    fun getCurrentOrientation(activity: Activity?): Int {
        // Returns the requested value, which may differ from what the screen shows; a null
        // activity maps to UNSPECIFIED, the value resetOrientation writes.
        return activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    
    /**
     * 恢复屏幕方向为默认（未指定）
     * @param activity Activity实例
     */
    fun resetOrientation(activity: Activity?) {
        // Does not cancel a pending task, so a queued fullscreen Runnable can still set an
        // orientation after this reset.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        Log.d(TAG, "恢复屏幕方向为未指定")
    }
    
    /**
     * 通过获取封面图尺寸来判断视频方向
     * 使用子线程加载封面，获取封面尺寸，判断是否横屏（宽度 > 高度）
     * @param coverImageUrl 封面图URL
     * @param executorService 用于执行后台任务的Executor（可选，默认使用新建的单线程池）
     * @param callback 回调，返回true表示横屏视频，false表示竖屏视频
     */
    fun checkVideoOrientationByCoverImage(
        coverImageUrl: String?,
        executorService: java.util.concurrent.ExecutorService? = null,
        callback: (Boolean) -> Unit
    ) {
        if (coverImageUrl.isNullOrEmpty()) {
            Log.w(TAG, "封面图URL为空，默认返回竖屏")
            // A null or empty URL invokes the callback at once on the caller's thread; every other
            // path delivers it later through the main looper.
            callback(false)
            return
        }

        // With no executor passed, each call creates its own single-thread pool, which is shut
        // down at the end of this method.
        val executor = executorService ?: java.util.concurrent.Executors.newSingleThreadExecutor()
        
        executor.execute {
            var inputStream: java.io.InputStream? = null
            var connection: java.net.HttpURLConnection? = null
            var isLandscape = false
            
            try {
                // 使用HttpURLConnection获取图片输入流，获取图片尺寸
                val url = java.net.URL(coverImageUrl)
                connection = url.openConnection() as java.net.HttpURLConnection
                // Connect and read each time out after 5000 ms; a timeout throws into the catch,
                // which yields false.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = "GET"
                connection.connect()
                
                val responseCode = connection.responseCode
                // Any status other than 200 counts as portrait, and the body is not read.
                if (responseCode != java.net.HttpURLConnection.HTTP_OK) {
                    Log.w(TAG, "获取封面图失败，响应码: $responseCode")
                    isLandscape = false
                } else {
                    inputStream = connection.inputStream
                    
                    // 使用BitmapFactory获取图片尺寸
                    val options = android.graphics.BitmapFactory.Options()
                    // Only the image header is parsed for its bounds, so no pixel memory is
                    // allocated; if decoding fails, outWidth and outHeight are -1.
                    options.inJustDecodeBounds = true
                    android.graphics.BitmapFactory.decodeStream(inputStream, null, options)
                    
                    val width = options.outWidth
                    val height = options.outHeight
                    
                    // 判断是否横屏：宽度 > 高度
                    isLandscape = width > height && width > 0 && height > 0
                    
                    // Example: 1920×1080 gives true, 1080×1920 false, a square 1000×1000 false,
                    // and an undecodable stream at -1×-1 false because of the positive-size
                    // checks.
                    Log.d(TAG, "封面图尺寸解析 - URL: $coverImageUrl, 宽度: $width, 高度: $height, 是否横屏: $isLandscape")
                }
                
            } catch (e: Exception) {
                Log.e(TAG, "通过封面图判断视频方向失败: $coverImageUrl", e)
                e.printStackTrace()
                isLandscape = false // 出错时默认返回竖屏
            } finally {
                // 关闭输入流
                try {
                    // Each close is guarded on its own, so a failure closing the stream still lets
                    // disconnect run, and neither failure stops the callback.
                    inputStream?.close()
                } catch (e: Exception) {
                    Log.e(TAG, "关闭输入流失败", e)
                }
                // 关闭连接
                try {
                    connection?.disconnect()
                } catch (e: Exception) {
                    Log.e(TAG, "关闭连接失败", e)
                }
            }
                
            // 在主线程回调
            val handler = Handler(Looper.getMainLooper())
            // Posting to a main-looper Handler means callers receive the result on the UI thread,
            // whichever executor ran the fetch.
            handler.post {
                callback(isLandscape)
            }
        }
        // shutdown only refuses new submissions, so the fetch queued above still runs to
        // completion; a caller-supplied executor is left running.
        if (executorService == null) executor.shutdown()
    }
}
