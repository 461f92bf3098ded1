/*
 * Plays one video page inside a paging host and overlays the author, description, like, collect,
 * share, chat and linked-listing controls in both a portrait layout and a landscape (`H`-suffixed)
 * layout. The host first registers a `VideoInfo` list with `setVideoDataSource` under an activity
 * hash code. Each fragment then picks its own entry by position in `onCreate`, binds it to the
 * views in `onViewCreated`, and waits for the host to call `prepareVideo`, `playVideo`,
 * `pauseVideo` or `stopVideo`. A pooled `ExoPlayer`'s listener drives the cover, the loading bar
 * and the play button, and a main-thread runnable polls the playback position every second. The
 * seek bar takes no touches itself; its container forwards drags to it, and the shared flags
 * `isSeeking` and `isLandscapeControlsVisible` coordinate the two touch paths, the progress poller
 * and the five-second auto-hide timer.
 */
package com.miretia.xiaoer_public.creative_center.video.dyvideo

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.miretia.dalvinia_public.databinding.ItemDyVideoBinding
import com.miretia.xiaoer_public.api.entity.VideoInfo
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.getNotNullTelNumber
import com.miretia.xiaoer_public.commonutil.getPopupAnchorView
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.video.VideoOrientationUtil
import com.netease.nim.demo.session.SessionHelper
import com.squareup.picasso.Picasso
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * Public control methods return at once while the view does not exist, so the host must call them
 * between `onViewCreated` and `onDestroyView`.
 */
class VideoPlayerFragment : Fragment() {

    companion object {
        /**
         * Landscape controls hide themselves after 5000 ms without interaction;
         * `resetControlsAutoHide` restarts this countdown on each tap or drag.
         */
        private const val CONTROLS_AUTO_HIDE_DELAY = 5000L // 控制栏自动隐藏延时（毫秒）
        /**
         * The progress runnable reposts itself at this interval, so the bar and time text update
         * at most once per second.
         */
        private const val PROGRESS_UPDATE_INTERVAL = 1000L // 进度更新间隔（毫秒）

        // 静态变量存储视频数据源
        private val videoDataSourceMap = mutableMapOf<Int, List<VideoInfo>>()
        
        /**
         * 设置视频数据源
         */
        fun setVideoDataSource(activityHashCode: Int, videos: List<VideoInfo>) {
            // The map lives in the companion object, so it is shared by every instance in the
            // process. A second call with the same key replaces the list only for fragments
            // created afterwards, because each fragment copies its entry once, in `onCreate`.
            videoDataSourceMap[activityHashCode] = videos
        }
        
        /**
         * 获取视频数据源
         */
        private fun getVideoDataSource(activityHashCode: Int): List<VideoInfo>? {
            // Returns null when no list has been registered for the key or when it has already
            // been cleared.
            return videoDataSourceMap[activityHashCode]
        }
        
        /**
         * 清除视频数据源
         */
        fun clearVideoDataSource(activityHashCode: Int) {
            // After removal, any fragment recreated for this key finds no list and removes itself
            // in `onCreate`.
            videoDataSourceMap.remove(activityHashCode)
        }

        /**
         * Only the position, the key and the fullscreen flag go into the arguments bundle; the
         * `VideoInfo` itself is looked up from the shared map in `onCreate`.
         */
        fun newInstance(
            position: Int,
            activityHashCode: Int,
            enableFullscreen: Boolean = true
        ): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("activityHashCode", activityHashCode)
            args.putBoolean("enableFullscreen", enableFullscreen)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in `onCreate`, when both the list and the position are found. It is the same
     * object that sits in the shared list, so the like and collect handlers that change its counts
     * also change the list entry.
     */
    private lateinit var videoInfo: VideoInfo
    private var enableFullscreen = true // 是否允许全屏（控制全屏按钮的显示）
    private var _binding: ItemDyVideoBinding? = null
    /**
     * Throws when read outside the view's lifetime, which is why every callback that can run late
     * first checks `_binding` for null.
     */
    private val binding get() = _binding!!
    
    private var position: Int = 0
    private var player: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    /**
     * Becomes true on the first `STATE_READY` and false again in `releasePlayer`. Together with
     * `player != null`, it keeps `prepareVideo` from building a second player.
     */
    private var isPrepared = false
    private var isLandscapeVideo = false // 是否是横向视频
    /**
     * Both handlers post to the main looper, so their runnables may touch views directly.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val controlsAutoHideHandler = Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable? = null
    private var controlsAutoHideRunnable: Runnable? = null
    /**
     * Shared by the SeekBar callbacks, the container touch listener and the progress runnable.
     * While it is true, the runnable stops writing the bar position, so a drag is not overwritten
     * by playback.
     */
    private var isSeeking = false
    
    // 线程池执行器
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    
    // 整个视频过程的loading进度条动画
    private var loadingAnimator: ValueAnimator? = null

    // 缓存的点赞和收藏图标资源
    private val whiteLikeDrawable by lazy {
        // Each lazy drawable is loaded once per fragment on first use. The `resources` call needs
        // the fragment to be attached at that moment.
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_white_heart)
    }
    private val redLikeDrawable by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_red_heart)
    }
    private val whiteCollectDrawable by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_white_collect)
    }
    private val colorCollectDrawable by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_color_collect)
    }
    
    // 横屏模式下的图标资源
    private val whiteLikeDrawableH by lazy {
        // The `H` variants go into the landscape `ImageView`s, while the portrait ones are
        // compound drawables above the `TextView` labels.
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_white_heart_h)
    }
    private val redLikeDrawableH by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_red_heart_h)
    }
    private val whiteCollectDrawableH by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_white_collect_h)
    }
    private val colorCollectDrawableH by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_color_collect_h)
    }
    
    // 播放/暂停按钮图标资源
    private val playIconDrawable by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_video_play)
    }
    private val pauseIconDrawable by lazy {
        resources.getDrawable(com.miretia.dalvinia_public.R.drawable.icon_video_pause)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `getInt` returns 0 for a missing key, so a fragment built without `newInstance` shows
        // the first entry of the list registered under key 0.
        position = arguments?.getInt("position") ?: 0
        val activityHashCode = arguments?.getInt("activityHashCode") ?: 0
        enableFullscreen = arguments?.getBoolean("enableFullscreen", true) ?: true
        
        // 从静态变量获取视频数据源
        // A page restored after the system ended the app finds no list here; the pager makes its
        // pages anew, so this one leaves before it builds a view.
        videoInfo = getVideoDataSource(activityHashCode)?.getOrNull(position)
            ?: run {
                // A position past the end of the list also lands here, because `getOrNull` returns
                // null instead of throwing.
                parentFragmentManager.beginTransaction().remove(this).commit()
                return
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ItemDyVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The steps run in order: data and cover first, then listeners, then visibility.
     * `updateUIForOrientation` runs last, so its per-orientation rules override the visibilities
     * set by the earlier calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 绑定视频数据到UI
        bindVideoData()
        
        // 先加载封面图
        loadCoverImage()
        
        setupClickListeners()
        setupSeekBarListener()
        setupSeekBarContainerTouchListener()
        setupInteractionListeners()

        // 设置系统手势排除区域，防止系统手势拦截进度条区域的滑动事件
        setupSystemGestureExclusion()

        // 初始显示视频信息，隐藏进度信息
        showVideoInfo()
        // The portrait time text is shown only while dragging; the drag handler calls
        // `showProgressInfo` and `hideProgressInfo` to toggle it.
        hideProgressInfo()

        // 检查视频方向并设置全屏按钮显示（仅当enableFullscreen为true时）
        if (enableFullscreen) {
            // This path applies the orientation layout twice, once inside `checkVideoOrientation`
            // and once below; the second call gives the same result.
            checkVideoOrientation()
        } else {
            binding.btnFullscreen.visibility = View.GONE
        }
        
        // 初始化UI状态（确保能正确响应横竖屏切换）
        updateUIForOrientation(resources.configuration.orientation)
    }

    /**
     * Called only when the hosting activity handles orientation changes itself; otherwise the
     * activity is recreated and the fragment rebuilds its view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置变化时，更新UI布局
        updateUIForOrientation(newConfig.orientation)
    }

    /**
     * Fills both the portrait and the landscape views at once; which set is visible is decided
     * later by the orientation and control methods.
     */
    private fun bindVideoData() {
        binding.apply {
            Log.e("TAG","绑定视频数据到UI")
            // 绑定作者信息
            tvMemberName.text = "@${videoInfo.memberName}"
            tvAddTime.text = videoInfo.addTime

            // 绑定描述信息
            tvTitle.text = videoInfo.forDesc
            tvMemberNameH.text = videoInfo.memberName
            tvTitleH.text = videoInfo.forDesc
            // 加载作者头像
            if (!videoInfo.memberPic.isNullOrEmpty()) {
                // 使用Picasso加载图片
                Picasso.get()
                    .load(videoInfo.memberPic)
                    .placeholder(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
                    .into(videoHeadImage)
                // Each avatar view gets its own request, with the same placeholder shown while the
                // image loads.
                Picasso.get()
                    .load(videoInfo.memberPic)
                    .placeholder(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
                    .into(videoHeadImageH)
            } else {
                // With no avatar URL, both views show the default head image directly, without a
                // network request.
                videoHeadImage.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
                videoHeadImageH.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            }

            // 绑定房源信息
            if (!videoInfo.relativeTitle.isNullOrEmpty()) {
                // With an empty title the text keeps its layout default. Whether the row is shown
                // depends on `relativeId` below, not on the title.
                tvHouseName.text = "关联房源：${videoInfo.relativeTitle}"
            }
            // The row's click handler in `setupInteractionListeners` is attached under the same
            // `relativeId` test, so a visible row always has a click handler.
            rlHouseInfo.visibility = if (!videoInfo.relativeId.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Counts, icons and chat visibility are bound only when `checkState` is "1"; otherwise
            // these views keep their layout defaults. The counts are strings, and "0" shows a word
            // label instead of a number.
            if("1" == videoInfo.checkState) {
                // 绑定互动数据（竖屏）
                if ("0" == videoInfo.likeNum) {
                    tvVideoLike.text = "赞"
                    // When `likeNum` is "0", the white icon set here is replaced right away by the
                    // `memberLike` branch below, so the final icon always follows `memberLike`.
                    tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,whiteLikeDrawable,null,null)
                } else {
                    tvVideoLike.text = videoInfo.likeNum
                }

                // 点赞状态
                if ("0" == videoInfo.memberLike) {
                    // `memberLike` "0" means not liked; any other value, null included, shows the
                    // red heart.
                    tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,whiteLikeDrawable,null,null)
                } else {
                    tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,redLikeDrawable,null,null)
                }

                if ("0" == videoInfo.favoriteNum) {
                    tvCollect.text = "收藏"
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,whiteCollectDrawable,null,null)
                } else {
                    tvCollect.text = videoInfo.favoriteNum
                }
                // 收藏状态
                if ("0" == videoInfo.memberFavorite) {
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,whiteCollectDrawable,null,null)
                } else {
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,colorCollectDrawable,null,null)
                }

                // The user's own phone number, compared below so that the chat entry is hidden on
                // the user's own videos.
                val selfTel = getNotNullTelNumber(requireContext())
                // Chat is hidden when `memberType` is "1", when the author's mobile equals the
                // user's own number, or when `memberId` equals the fixed ID below; in every other
                // case it is shown. The same rule is repeated for `rlChatH` here and in the two
                // landscape show methods, so a change must be made in all four places.
                if("1" == videoInfo.memberType) {
                    tvChat.visibility = View.GONE
                } else {
                    if(selfTel == videoInfo.memberMobile) {
                        tvChat.visibility = View.GONE
                    } else {
                        if("120972" == videoInfo.memberId){
                            tvChat.visibility = View.GONE
                        }else{
                            tvChat.visibility = View.VISIBLE
                        }
                    }
                }
                // 绑定互动数据（横屏）
                if ("0" == videoInfo.likeNum) {
                    // The landscape layout keeps the label and the icon in separate views, so the
                    // text and the `ImageView` drawable are set independently.
                    tvLikeH.text = "赞"
                } else {
                    tvLikeH.text = videoInfo.likeNum
                }
                if ("0" == videoInfo.memberLike) {
                    ivLikeH.setImageDrawable(whiteLikeDrawableH)
                } else {
                    ivLikeH.setImageDrawable(redLikeDrawableH)
                }
                if ("0" == videoInfo.favoriteNum) {
                    tvCollectH.text = "收藏"
                } else {
                    tvCollectH.text = videoInfo.favoriteNum
                }
                if ("0" == videoInfo.memberFavorite) {
                    ivCollectH.setImageDrawable(whiteCollectDrawableH)
                } else {
                    ivCollectH.setImageDrawable(colorCollectDrawableH)
                }
                // The same three-way chat rule as the portrait `tvChat` above, applied to
                // `rlChatH`.
                if("1" == videoInfo.memberType) {
                    rlChatH.visibility = View.GONE
                } else {
                    if(selfTel == videoInfo.memberMobile) {
                        rlChatH.visibility = View.GONE
                    } else {
                        if("120972" == videoInfo.memberId){
                            rlChatH.visibility = View.GONE
                        }else{
                            rlChatH.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }


    /**
     * `Glide.with(this)` ties the request to the fragment's lifecycle. The cover stays visible
     * until the player reports that it is playing; a missing or failing image leaves the
     * placeholder colour.
     */
    private fun loadCoverImage() {
        // 使用Glide加载封面图
        Glide.with(this)
            .load(videoInfo.coverImage)
            .placeholder(com.miretia.dalvinia_public.R.color.color_121212) // 占位色
            .error(com.miretia.dalvinia_public.R.color.color_121212) // 加载失败时也使用占位色
            .into(binding.ivThumb1)

        // 显示封面图
        binding.rlThumb1.visibility = View.VISIBLE
    }

    /**
     * 检查视频方向并设置全屏按钮显示
     * 通过API获取到的宽高判断，宽 > 高 表示是横向视频
     */
    private fun checkVideoOrientation() {

        // 检查binding是否已初始化
        if (_binding == null) {
            return
        }

        // 从videoInfo中获取宽高信息
        val width = videoInfo.videoInfo?.width
        // Both dimensions come from the nested `videoInfo` object; if that object is null, both
        // values are null and the else branch runs.
        val height = videoInfo.videoInfo?.height



        // 判断是否是横向视频：宽 > 高
        if (width != null && height != null) {
            // For example, 1920×1080 makes `isLandscapeVideo` true and shows the button.
            // 1080×1920, or a square 1080×1080, makes it false, because only width strictly
            // greater than height counts.
            isLandscapeVideo = width > height
            // 根据视频方向显示或隐藏全屏按钮
            binding.btnFullscreen.visibility = if (isLandscapeVideo) View.VISIBLE else View.GONE

            // Applied again so the portrait branch shows or hides the fullscreen button using the
            // new `isLandscapeVideo` value.
            updateUIForOrientation(resources.configuration.orientation)

        } else {
            // 如果没有宽高信息，默认隐藏全屏按钮
            binding.btnFullscreen.visibility = View.GONE
            // With no dimensions, the video is treated as portrait, so later orientation updates
            // keep the fullscreen button hidden too.
            isLandscapeVideo = false

        }
    }

    /**
     * 进入全屏模式
     */
    private fun enterFullscreen() {
        // Does nothing before `prepareVideo` has created a player, so the button has no effect
        // until loading has begun.
        if (_binding == null || player == null) return
        if (!enableFullscreen) return
        
        // 切换到横屏
        val currentActivity = requireActivity()
        // The rotation triggers a configuration change, which (on either path) runs
        // `updateUIForOrientation`'s landscape branch, and that branch hides the controls.
        VideoOrientationUtil.setLandscape(currentActivity)
        
        // 隐藏全屏按钮
        binding.btnFullscreen.visibility = View.GONE
        // Reset so the first tap in landscape shows the controls instead of hiding them.
        isLandscapeControlsVisible = false  // 重置控制栏显示状态
    }

    /**
     * 退出全屏模式
     */
    fun exitFullscreen() {
        // Public so the host can leave fullscreen, for example on a back press; the in-layout back
        // button calls it too.
        if (_binding == null) return

        // 切换到竖屏
        val currentActivity = requireActivity()
        // The portrait branch of `updateUIForOrientation` runs after the resulting configuration
        // change and shows the fullscreen button again for landscape videos.
        VideoOrientationUtil.setPortrait(currentActivity)
    }

    private fun setupClickListeners() {
        // 点击播放区域：横屏时隐藏/显示控制栏，竖屏时播放/暂停
        binding.playerView.setOnClickListener {
            // The orientation is read at tap time, so the same view toggles the controls in
            // landscape but toggles playback in portrait.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏：点击切换控制栏显示状态
                if (isLandscapeControlsVisible) {
                    hideLandscapeControls()
                } else {
                    showLandscapeControls()
                }
                // This restarts the five-second countdown only when the tap left the controls
                // visible; after a hide, the flag is false and nothing is posted.
                resetControlsAutoHide()
            } else {
                // 竖屏：点击播放/暂停视频
                if (player?.isPlaying == true) {
                    // In portrait, the play icon appears on pause. On resume, `onIsPlayingChanged`
                    // hides it once playback actually starts.
                    pauseVideo()
                    showPlayButton()
                } else {
                    // If no player exists yet, `play` does nothing through the null-safe call, but
                    // the progress runnable still starts and keeps reposting.
                    resumeVideo()
                }
            }
        }

        binding.playPause.setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏：控制视频播放/暂停（只有控制栏显示时才响应）
                if (isLandscapeControlsVisible) {
                    // 控制视频播放/暂停
                    if (player?.isPlaying == true) {
                        // In landscape the tap is ignored while the controls are hidden. When they
                        // are visible, `onIsPlayingChanged` swaps the icon after the state
                        // changes.
                        pauseVideo()
                    } else {
                        resumeVideo()
                    }
                    // 重置控制栏自动隐藏计时器
                    resetControlsAutoHide()
                }
            } else {
                // 竖屏：控制视频播放/暂停
                if (player?.isPlaying == true) {
                    pauseVideo()
                    showPlayButton()
                } else {
                    resumeVideo()
                }
            }
        }

        // 全屏按钮
        binding.btnFullscreen.setOnClickListener {
            // `enterFullscreen` also requires `enableFullscreen` and an existing player, so this
            // can be a no-op.
            enterFullscreen()
        }

        // 返回按钮（退出全屏）
        binding.btnBack.setOnClickListener {
            // The back button is shown only by the landscape control methods, so it is reachable
            // only while the controls are visible.
            exitFullscreen()
        }
    }

    /**
     * 设置系统手势排除区域，防止系统手势拦截进度条区域的滑动事件
     */
    private fun setupSystemGestureExclusion() {
        // 在视图布局完成后设置排除区域
        binding.rlVideoSeekbar.post {
            // 检查binding是否已初始化
            if (_binding == null) {
                // The posted block runs after layout, so the width and height are measured. The
                // view may be destroyed before it runs, hence the check.
                return@post
            }
            
            // 设置进度条容器作为系统手势排除区域
            // 这样系统手势（如下拉通知栏）就不会拦截在该区域的触摸事件
            val exclusionRect = Rect()
            binding.rlVideoSeekbar.getGlobalVisibleRect(exclusionRect)
            
            // 为Android 10+设置系统手势排除区域
            val exclusionRects = mutableListOf<Rect>()
            // 进度条区域的排除矩形
            val localRect = Rect(
                0,
                0,
                binding.rlVideoSeekbar.width,
                binding.rlVideoSeekbar.height
            )
            // The rectangle is in the container's own coordinates, which is the frame
            // `systemGestureExclusionRects` expects. It uses the size measured at this moment and
            // is not recomputed when the container is later resized.
            exclusionRects.add(localRect)
            
            // Inside this area, system edge gestures give way to the app, so a horizontal drag on
            // the bar reaches the container listener.
            binding.rlVideoSeekbar.systemGestureExclusionRects = exclusionRects
        }
    }

    /**
     * Returning true blocks every direct touch on the SeekBar. The container's forwarding calls
     * `onTouchEvent` directly, which bypasses this listener, so only forwarded events move the
     * bar.
     */
    private fun setupSeekBarListener() {
        // 屏蔽SeekBar的直接触摸，由外层容器转发触摸事件
        binding.videoSeekbar.setOnTouchListener { _, _ ->
            true
        }
        
        binding.videoSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Updates the text only for user-driven changes during a drag. For example,
                // progress 75000 with a duration of 180000 shows "01:15 / 03:00" in both time
                // views.
                if (fromUser && isSeeking) {
                    val time1 = conversionTime(progress.toLong())
                    val totalDuration = player?.duration ?: 0L
                    val time2 = conversionTime(totalDuration)
                    binding.tvTimeText.text = "$time1 / $time2"
                    binding.tvTimeTextH.text = "$time1 / $time2"
                }
            }

            // Runs when the SeekBar itself starts tracking a forwarded drag; the container
            // listener sets the same flags on its own, so both paths leave the same state.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                stopProgressUpdate()
                // The bar grows to 10 dp while dragging and returns to 2 dp when tracking stops.
                setSeekBarHeight(10)
                // 滑动进度条时认为用户正在交互，重置自动隐藏
                resetControlsAutoHide()
                // 如果处于横屏模式，拖动进度条时不显示作者信息和标题
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // During a landscape drag only the bar and the play button stay visible;
                    // `isLandscapeControlsVisible` is left unchanged.
                    hideLandscapeControlsForSeeking()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                seekBar?.let {
                    // Progress is in milliseconds, because `max` was set to the player's duration
                    // in milliseconds on `STATE_READY`.
                    player?.seekTo(it.progress.toLong())
                    // 如果暂停，seek后自动播放
                    if (player?.isPlaying != true) {
                        // Ending any drag starts playback, even if the video was paused before the
                        // drag.
                        player?.play()
                    }
                    // 如果处于横屏模式，恢复显示作者信息和进度信息
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        showLandscapeControlsForSeeking()
                    }
                }
                // 恢复播放进度更新
                startProgressUpdate()
                // Restores the thin 2 dp bar used during normal playback.
                setSeekBarHeight(2)
            }
        })
    }

    /**
     * 设置进度条容器的触摸事件监听，扩大可滑动区域
     * 这里通过给父容器添加触摸事件，将触摸事件分发给SeekBar，从而扩大可滑动区域
     */
    private fun setupSeekBarContainerTouchListener() {
        // These locals are captured by the listener lambda, so they keep their values across the
        // events of one gesture and are reset on each `ACTION_DOWN`.
        var startY = 0f
        var startX = 0f
        var hasMoved = false // 标记是否已经移动（超过一定距离）
        var isTrackingStarted = false // 标记是否已经开始跟踪
        // Movement below this platform distance counts as a tap and is not forwarded, so small
        // finger jitter does not seek.
        val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop // 触摸滑动阈值
        
        // The listener returns true for every event, including `ACTION_DOWN`, so the container
        // keeps receiving the rest of the gesture.
        binding.rlVideoSeekbar.setOnTouchListener { _, event ->
            val seekBar = binding.videoSeekbar
            
            when (event.action) {
                // `jumpDrawablesToCurrentState` drops the pressed-state transition, so the thumb
                // does not flash on a plain touch.
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    hasMoved = false
                    isTrackingStarted = false
                    // 重置pressed状态
                    seekBar.isPressed = false
                    seekBar.jumpDrawablesToCurrentState()
                    
                    // 滑动时重置自动隐藏
                    resetControlsAutoHide()
                }
                // For example, with a slop of 24 px, a 10 px move forwards nothing. The first move
                // past 24 px on either axis starts seeking, and from then on every move is
                // forwarded.
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = Math.abs(event.x - startX)
                    val deltaY = Math.abs(event.y - startY)

                    // 如果移动距离超过阈值，开始跟踪
                    if (!hasMoved && (deltaX > touchSlop || deltaY > touchSlop)) {
                        // Vertical movement past the slop also starts seeking, because either axis
                        // passing the threshold sets `hasMoved`.
                        hasMoved = true
                        if (!isTrackingStarted) {
                            isTrackingStarted = true
                            isSeeking = true
                            stopProgressUpdate()
                            // 开始跟踪进度，隐藏视频信息，显示进度信息
                            hideVideoInfo()
                            // The portrait layout swaps the description block for the time text
                            // during a drag. In landscape, `hideVideoInfo` hides the landscape
                            // info views instead.
                            showProgressInfo()
                            // 隐藏播放按钮
                            hidePlayButton()
                            setSeekBarHeight(10)
                        }
                    }
                    
                    // 如果已经开始跟踪，将触摸事件分发给SeekBar
                    if (hasMoved) {
                        // 确保SeekBar是被按下状态，这样滑块才会显示
                        if (!seekBar.isPressed) {
                            // Pressed state is set before forwarding so the SeekBar draws its
                            // thumb while being dragged.
                            seekBar.isPressed = true
                        }
                        // 将触摸事件的坐标转换为SeekBar内的坐标
                        val seekBarX = event.x - seekBar.left
                        val seekBarY = event.y - seekBar.top

                        // 确保坐标在SeekBar范围内
                        val clampedX = seekBarX.coerceIn(0f, seekBar.width.toFloat())
                        // `left` and `top` are relative to the SeekBar's parent, so this
                        // conversion assumes the bar sits directly in the container. For example,
                        // a touch at x=5 with `left`=16 gives −11, which is clamped to 0 and seeks
                        // to the start.
                        val clampedY = seekBarY.coerceIn(0f, seekBar.height.toFloat())

                        // 创建一个新的MotionEvent，坐标转换为SeekBar内的坐标
                        val seekBarEvent = MotionEvent.obtain(
                            event.downTime,
                            event.eventTime,
                            event.action,
                            clampedX,
                            clampedY,
                            event.metaState
                        )
                        
                        // A direct call, so the blocking `OnTouchListener` on the SeekBar is
                        // skipped and the bar moves its thumb from the clamped x.
                        seekBar.onTouchEvent(seekBarEvent)
                        // `obtain` takes an event from the platform's pool, so the copy is
                        // returned right after use.
                        seekBarEvent.recycle()
                        
                        // Consumes the move here, ahead of the shared `true` at the end of the
                        // listener.
                        return@setOnTouchListener true
                    } else {
                        // 如果还没开始跟踪，释放pressed状态
                        seekBar.isPressed = false
                        // Below the slop, the pressed state is cleared again so no thumb appears
                        // for a tap.
                        seekBar.jumpDrawablesToCurrentState()
                    }
                }
                // `ACTION_CANCEL` is handled the same way as `ACTION_UP`, so a cancelled drag
                // still seeks to the last forwarded position.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (hasMoved && isTrackingStarted) {
                        // 将触摸事件的坐标转换为SeekBar内的坐标
                        val seekBarX = event.x - seekBar.left
                        val seekBarY = event.y - seekBar.top
                        
                        // 确保坐标在SeekBar范围内
                        val clampedX = seekBarX.coerceIn(0f, seekBar.width.toFloat())
                        val clampedY = seekBarY.coerceIn(0f, seekBar.height.toFloat())
                        
                        // 创建一个新的MotionEvent，坐标转换为SeekBar内的坐标
                        val seekBarEvent = MotionEvent.obtain(
                            event.downTime,
                            event.eventTime,
                            event.action,
                            clampedX,
                            clampedY,
                            event.metaState
                        )
                        
                        // The final event lets the SeekBar finish its own tracking, which can fire
                        // `onStopTrackingTouch` with its own seek and play calls.
                        seekBar.onTouchEvent(seekBarEvent)
                        seekBarEvent.recycle()
                        

                        isSeeking = false
                        seekBar.progress?.let {
                            // Seeks to the forwarded position in milliseconds; playback then
                            // starts if it was not already running.
                            player?.seekTo(it.toLong())
                            // 如果暂停，seek后自动播放
                            if (player?.isPlaying != true) {
                                player?.play()
                            }
                        }
                        // 恢复播放进度更新
                        startProgressUpdate()
                        // 隐藏进度信息，显示视频信息
                        showVideoInfo()
                        // Restores the info block hidden when the drag began. In landscape, only
                        // the title, avatar and name come back.
                        hideProgressInfo()
                        setSeekBarHeight(2)
                        // Clearing the flag makes the next gesture go through the slop test again.
                        isTrackingStarted = false
                    } else if (!hasMoved) {
                        // 如果没有开始跟踪，释放pressed状态
                        seekBar.isPressed = false
                        // A tap that never passed the slop only clears the pressed state; it
                        // neither seeks nor toggles playback.
                        seekBar.jumpDrawablesToCurrentState()
                    }
                }
            }
            // Every other action, a sub-slop move included, is consumed too, so the container
            // never passes touches to views beneath it.
            true
        }
    }

    /**
     * Setting the minimum and maximum to the same pixel value forces the bar's track to exactly
     * that height.
     */
    private fun setSeekBarHeight(heightDp: Int){
        if (_binding == null) {
            return
        }
        val height = dip2px(requireContext(), heightDp.toFloat())
        binding.videoSeekbar.setMaxHeight(height)
        binding.videoSeekbar.setMinHeight(height)
    }

    /**
     * For example, at density 3.0, 10 dp gives 30.5, truncated to 30 px, and 2 dp gives 6.5,
     * truncated to 6. The +0.5 rounds positive values to the nearest pixel.
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dpValue * density + 0.5F).toInt()
    }

    private fun setupInteractionListeners() {
        binding.apply {
            videoHeadImage.setOnClickListener {
                // The avatar opens the agency page only when both `checkState` and
                // `hasIntermediary` are "1"; otherwise the tap does nothing.
                if ("1" == videoInfo.checkState && "1" == videoInfo.hasIntermediary) {
                    startActivity(
                        Intent(context, NewBrokerShopsActivity::class.java).apply {
                            putExtra("agencyId", videoInfo.memberId)
                            putExtra("hideFollowButton", "hide") // 隐藏关注按钮
                        }
                    )
                }
            }

            // 点赞
            tvVideoLike.setOnClickListener {
                // Login is checked first. The request asks for the opposite of the current
                // `memberLike`, and the icons change only after the server reports success.
                Log.e("TAG","点击点赞"+videoInfo.memberLike)
                if (UserHelper.isLogin(requireContext())) {
                    if ("0" == videoInfo.memberLike) {
                        isLike("1")
                    } else {
                        isLike("0")
                    }
                } else {
                    PromptHelper.fastLogin(requireActivity())
                }
            }
            
            // Same toggle pattern as the like button, driven by `memberFavorite` and sent through
            // `isCollect`.
            binding.tvCollect.setOnClickListener {
                if (UserHelper.isLogin(requireContext())) {
                    if ("0" == videoInfo.memberFavorite) {
                        isCollect("1")
                    } else {
                        isCollect("0")
                    }
                } else {
                    PromptHelper.fastLogin(requireActivity())
                }
            }

            // 分享
            tvShare.setOnClickListener {
                if (UserHelper.isLogin(requireContext())) {
                    // The share popup opens only for logged-in users, and from the same anchor
                    // view in both orientations.
                    VideoSharePopupwindow(
                        requireActivity(),
                        videoInfo
                    ).show(getPopupAnchorView(requireActivity()))
                } else {
                    PromptHelper.fastLogin(requireActivity())
                }
            }
            tvShareH.setOnClickListener {
                if (UserHelper.isLogin(requireContext())) {
                    VideoSharePopupwindow(
                        requireActivity(),
                        videoInfo
                    ).show(getPopupAnchorView(requireActivity()))
                } else {
                    PromptHelper.fastLogin(requireActivity())
                }
            }
              
            tvChat.setOnClickListener {
                // The callback's value is cast to `String` and passed to `startP2PSession`; the
                // chat opens only when `getAgentIM` invokes this callback.
                IMTool.getAgentIM(
                    requireContext(),
                    videoInfo.memberMobile, -1
                ) {
                    SessionHelper.startP2PSession(requireContext(), it as String, false)
                }
            }

              // 横屏模式下的赞按钮
              rlLikeH.setOnClickListener {
                  // The landscape like button reuses `isLike`, which updates both the portrait and
                  // the landscape views on success.
                  if (UserHelper.isLogin(requireContext())) {
                      if ("0" == videoInfo.memberLike) {
                          isLike("1")
                      } else {
                          isLike("0")
                      }
                  } else {
                      PromptHelper.fastLogin(requireActivity())
                  }
              }
              
              // 横屏模式下的收藏按钮
              rlCollectH.setOnClickListener {
                  if (UserHelper.isLogin(requireContext())) {
                      if ("0" == videoInfo.memberFavorite) {
                          isCollect("1")
                      } else {
                          isCollect("0")
                      }
                  } else {
                      PromptHelper.fastLogin(requireActivity())
                  }
              }
              
              // 横屏模式下的IM按钮
              rlChatH.setOnClickListener {
                  // Same chat lookup as the portrait `tvChat`, keyed by the author's mobile
                  // number.
                  IMTool.getAgentIM(
                      requireContext(),
                      videoInfo.memberMobile, -1
                  ) {
                      SessionHelper.startP2PSession(requireContext(), it as String, false)
                  }
              }
              
              // 房源信息跳转
              if (!TextUtils.isEmpty(videoInfo.relativeId)) {
                  // The listener is attached only when `relativeId` is non-empty, matching the
                  // test that makes the row visible.
                  rlHouseInfo.setOnClickListener {
                      // `actualType` selects both the target screen and the extra key (`houseId`,
                      // `shopId` or `projectId`). Type "2" also passes `pageType` 3, and any other
                      // value does nothing on tap.
                      when (videoInfo.actualType) {
                          "1" -> { // 二手房
                              val intent = Intent(requireContext(), SecondHouseDetailActivity::class.java)
                              intent.putExtra("houseId", videoInfo.relativeId)
                              startActivity(intent)
                          }
                          "2" -> {
                              val intent =
                                  Intent(requireContext(), com.miretia.xiaoer_public.house.activity.CommonDetailActivity::class.java)
                              intent.putExtra("houseId", videoInfo.relativeId)
                              intent.putExtra("pageType", 3)
                              startActivity(intent)
                          }
                          "3" -> { // 商铺
                              val intent = Intent(requireContext(), ShopsDetailActivity::class.java)
                              intent.putExtra("shopId", videoInfo.relativeId)
                              startActivity(intent)
                          }
                          "4" -> { // 写字楼
                              val intent = Intent(requireContext(), OfficeDetailActivity::class.java)
                              intent.putExtra("shopId", videoInfo.relativeId)
                              startActivity(intent)
                          }
                          "5" -> { // 新房
                              val intent = Intent(requireContext(), NewHouseDetailActivity::class.java)
                              intent.putExtra("projectId", videoInfo.relativeId)
                              startActivity(intent)
                          }
                      }
                  }
              }
          }
      }
    
    /**
     * 点赞/取消点赞
     */
    private fun isLike(opType: String) {
        // Sends the toggle with `likeType` "0". Local counts change only in `doSuccess`, so a
        // failed request leaves both the UI and `videoInfo` as they were.
        Log.e("TAG","点赞" + opType)
        RequestHelper.readDataFromUrl(
            requireContext(),
            mapOf(
                "sessionId" to getNotNullSessionId(requireContext()),
                "likeId" to videoInfo.id,
                "likeType" to "0",
                "opType" to opType // 0-取消点赞 1-点赞
            ), "https://api.example/apiv1/note/likeVideoAndNoteOrInfo", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String?, Any?>) {
                    // 检查Fragment的视图是否仍然存在
                    if (_binding == null) {
                        return
                    }
                    
                    if ("0" == opType) {
                        // 取消点赞
                        binding.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(
                            null, whiteLikeDrawable, null, null
                        )
                        // `likeNum` must parse as an integer. For example, "5" becomes 4 and is
                        // shown as "4"; "1" becomes 0 and shows the label; "0" becomes −1, which
                        // is clamped to 0.
                        var decrement: Int = videoInfo.likeNum.toInt() - 1
                        decrement = max(decrement, 0)
                        if (decrement==0){
                            binding.tvVideoLike.text = "赞"
                        }else {
                            binding.tvVideoLike.text = decrement.toString()
                        }
                        // The model is updated so the next tap sends the opposite `opType`, and so
                        // a rebind shows the new count.
                        videoInfo.memberLike = "0"
                        videoInfo.likeNum = decrement.toString()

                        // 添加点击动画
                        playUnlikeAnimation(binding.tvVideoLike)

                        binding.ivLikeH.setImageDrawable(whiteLikeDrawableH)
                        if (decrement==0){
                            binding.tvLikeH.text = "赞"
                        }else {
                            binding.tvLikeH.text = decrement.toString()
                        }
                    } else {
                        // 点赞
                        binding.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(
                            null, redLikeDrawable, null, null
                        )
                        // For example, "5" becomes 6. After an increment the count is at least 1,
                        // so the word label is never needed on this branch.
                        val increment: Int = videoInfo.likeNum.toInt() + 1
                        binding.tvVideoLike.text = increment.toString()
                        videoInfo.memberLike = "1"
                        videoInfo.likeNum = increment.toString()
                        
                        // 添加点赞动画
                        playLikeAnimation(binding.tvVideoLike)
                        
                        // The landscape icon and count are kept in step with the portrait ones.
                        binding.ivLikeH.setImageDrawable(redLikeDrawableH)
                        binding.tvLikeH.text = increment.toString()
                    }
                }

                override fun doFail(result: Int) {
                }
            }, false
        )
    }

    /**
     * 收藏/取消收藏
     */
    private fun isCollect(opType: String) {
        // Same request-then-update pattern as `isLike`, with `mediaId` as the key, plus a toast on
        // success.
        RequestHelper.readDataFromUrl(
            requireContext(),
            mapOf(
                "sessionId" to getNotNullSessionId(requireContext()),
                "mediaId" to videoInfo.id,
                "opType" to opType // 0-取消收藏 1-收藏
            ), "https://api.example/apiv1/note/favoriteVideoAndNote", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String?, Any?>) {
                    // 检查Fragment的视图是否仍然存在
                    if (_binding == null) {
                        return
                    }
                    
                    if ("0" == opType) {
                        // 取消收藏
                        PromptHelper.displayMessage(requireContext(), "已取消收藏")
                        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                            null, whiteCollectDrawable, null, null
                        )
                        // For example, `favoriteNum` "1" becomes 0 and shows the label "收藏"; "0"
                        // is clamped at 0 rather than going negative.
                        var decrement: Int = videoInfo.favoriteNum.toInt() - 1
                        decrement = max(decrement, 0)
                        if (decrement==0){
                            binding.tvCollect.text = "收藏"
                        }else {
                            binding.tvCollect.text = decrement.toString()
                        }
                        videoInfo.memberFavorite = "0"
                        videoInfo.favoriteNum = decrement.toString()
                        
                        // 添加点击动画
                        playUnlikeAnimation(binding.tvCollect)
                        
                        binding.ivCollectH.setImageDrawable(whiteCollectDrawableH)
                        if (decrement==0){
                            binding.tvCollectH.text = "收藏"
                        }else {
                            binding.tvCollectH.text = decrement.toString()
                        }
                    } else {
                        // 收藏
                        PromptHelper.displayMessage(requireContext(), "收藏成功")
                        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            colorCollectDrawable,
                            null,
                            null
                        )
                        // For example, "2" becomes 3 in both the portrait and the landscape views.
                        val increment: Int = videoInfo.favoriteNum.toInt() + 1
                        binding.tvCollect.text = increment.toString()
                        videoInfo.memberFavorite = "1"
                        videoInfo.favoriteNum = increment.toString()
                        
                        // 添加收藏动画
                        playLikeAnimation(binding.tvCollect)
                        
                        // The landscape collect icon is switched to match the portrait one.
                        binding.ivCollectH.setImageDrawable(colorCollectDrawableH)
                        binding.tvCollectH.text = increment.toString()
                    }
                }

                override fun doFail(result: Int) {
                }
            }, false
        )
    }
    
    /**
     * 显示loading进度条，从左往右动画并增大
     */
    private fun showLoadingBar() {

        // 检查binding是否已初始化或正在释放
        if (_binding == null) {
            // Called from the player listener, which can fire after the view is gone.
            return
        }
        
        // `INVISIBLE` keeps the SeekBar's space, so the loading bar appears in place of the bar
        // without shifting the layout.
        binding.loadingBar.visibility = View.VISIBLE
        binding.videoSeekbar.visibility = View.INVISIBLE
        
        // 取消之前的动画
        loadingAnimator?.cancel()
        
        // 创建从左往右的动画：宽度先增大后减小，同时透明度随之变化
        loadingAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // One cycle lasts 800 ms and restarts from 0, looping until `hideLoadingBar` or
            // `onDestroyView` cancels it.
            duration = 800 // 动画周期
            repeatCount = ValueAnimator.INFINITE // 无限循环
            repeatMode = ValueAnimator.RESTART // 重新从0开始
            interpolator = AccelerateDecelerateInterpolator()
            
            addUpdateListener { animator ->
                // 检查binding是否还有效，避免在释放后访问
                if (_binding == null) {
                    return@addUpdateListener
                }
                
                // The animated value runs from 0 to 1 through an accelerate-decelerate curve, so
                // the motion is slow at both ends.
                val value = animator.animatedValue as Float
                // 从左往右：左边固定在0，向右扩展
                // 宽度从0增加到进度条总宽度的0.9倍
                val seekBarWidth = binding.rlVideoSeekbar.width
                // The container width is read on every frame, so the animation follows layout
                // changes such as a rotation.
                val targetWidth = (seekBarWidth * 0.9f).toInt()
                
                // 先增大后减小的效果：前半段增大，后半段减小
                val sizeProgress = if (value < 0.6f) {
                    // 前60%：从0增大到最大
                    value / 0.6f
                } else {
                    // 后40%：从最大减小到0
                    (1f - value) / 0.4f
                }
                
                // 宽度只在水平方向变化
                val currentWidth = (targetWidth * sizeProgress).toInt()
                
                // For example, with a container 1000 px wide the target is 900. A value of 0.3
                // gives a factor of 0.5 (450 px), 0.6 gives the full 900 px, and 0.8 gives
                // (1−0.8)/0.4 = 0.5 (450 px).
                val layoutParams = binding.loadingBar.layoutParams
                layoutParams.width = currentWidth
                binding.loadingBar.layoutParams = layoutParams
                
                // 透明度：先从0.2增大到1，保持一段后再减小到0
                val alpha = if (value < 0.3f) {
                    // 前30%：从0.2逐渐增大
                    value * 2.67f + 0.2f
                } else if (value < 0.6f) {
                    // 30%-60%：完全不透明
                    1f
                } else {
                    // 后40%：逐渐淡出
                    (1f - value) * 2.5f
                }
                // For example, a value of 0 gives alpha 0.2, and values from 0.3 to 0.6 give 1. At
                // 0.6 the fade formula also gives (0.4)×2.5 = 1, so there is no jump; at 0.8 it
                // gives 0.5, and at 1 it gives 0.
                binding.loadingBar.alpha = alpha
            }
            
            // `start` runs inside `apply`, so the field holds an animator that is already running.
            start()
        }
    }
    
    /**
     * 隐藏loading进度条
     */
    private fun hideLoadingBar() {
        // 检查binding是否已初始化或正在释放
        if (_binding == null) {
            // Without a view there is nothing to hide, so a running animator stays referenced
            // until `onDestroyView` cancels it.
            return
        }
        
        // 取消动画
        loadingAnimator?.cancel()
        // Cleared so a later `showLoadingBar` begins with no old animator to cancel.
        loadingAnimator = null
        
        binding.loadingBar.visibility = View.GONE
        binding.videoSeekbar.visibility = View.VISIBLE
    }
    
    /**
     * 点赞动画效果
     */
    private fun playLikeAnimation(view: View) {
        // Three stages run one after another through `withEndAction`: shrink to 0.7, grow to 1.3,
        // settle at 1, for 350 ms in total.
        view.animate()
            .scaleX(0.7f)
            .scaleY(0.7f)
            .setDuration(100)
            .withEndAction {
                view.animate()
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .setDuration(150)
                    .withEndAction {
                        view.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .start()
                    }
                    .start()
            }
            .start()
    }
    
    /**
     * 取消点赞动画效果
     */
    private fun playUnlikeAnimation(view: View) {
        // A two-stage dip to 0.8 and back, 250 ms in total, used for both un-like and un-collect.
        view.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(100)
            .withEndAction {
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(150)
                    .start()
            }
            .start()
    }
    
    /**
     * In landscape the button appears only while the controls are visible, with an icon that
     * follows the play state. In portrait it always appears with the play icon.
     */
    private fun showPlayButton() {
        if (_binding == null) {
            return
        }
        
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        
        if (isLandscape) {
            // 横屏时，只有在控制栏显示时才显示播放/暂停按钮
            if (isLandscapeControlsVisible) {
                binding.playPause.visibility = View.VISIBLE
                updatePlayPauseIcon()
            }
        } else {
            // 竖屏时显示播放按钮
            binding.playPause.visibility = View.VISIBLE
            binding.playPause.setImageDrawable(
                playIconDrawable
            )
        }
    }
    
    /**
     * 根据播放状态更新图标
     */
    private fun updatePlayPauseIcon() {
        // In portrait the icon is always the play icon, because the button is visible there only
        // while paused.
        if (_binding == null) {
            return
        }
        
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        
        if (isLandscape) {
            // 横屏时，根据播放状态更新图标
            if (player?.isPlaying == true) {
                // 正在播放时显示暂停图标
                binding.playPause.setImageDrawable(
                    pauseIconDrawable
                )
            } else {
                // 暂停时显示播放图标
                binding.playPause.setImageDrawable(
                    playIconDrawable
                )
            }
        } else {
            // 竖屏时始终显示播放图标
            binding.playPause.setImageDrawable(
                playIconDrawable
            )
        }
    }
    
    /**
     * Called when playback starts and when a drag begins, so the button never covers the video
     * during either.
     */
    private fun hidePlayButton() {
        if (_binding == null) {
            return
        }
        binding.playPause.visibility = View.GONE
    }
    
    /**
     * Called from `stopVideo`, so a stopped page shows its cover again.
     */
    private fun showCover() {
        if (_binding == null) {
            return
        }
        binding.rlThumb1.visibility = View.VISIBLE
    }
    
    /**
     * Called once the player reports that it is playing, so the first video frame replaces the
     * cover.
     */
    private fun hideCover() {
        if (_binding == null) {
            return
        }
        // 设为INVISIBLE，保留布局占位
        binding.rlThumb1.visibility = View.INVISIBLE
    }
    
    /**
     * 隐藏视频信息和房源信息
     */
    private fun hideVideoInfo() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Hides whichever info set belongs to the current orientation; the other set is left
            // untouched.
            return
        }
        
        // 根据方向隐藏不同的布局
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏：隐藏竖向布局
            binding.tvMemberName.visibility = View.GONE
            binding.tvAddTime.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            if (!videoInfo.relativeId.isNullOrEmpty()) {
                // The house row is touched only when the video has a linked listing, so a video
                // without one keeps the row hidden.
                binding.rlHouseInfo.visibility = View.GONE
            }
            binding.rlRightActionButtons.visibility = View.GONE
        } else {
            // 横屏：隐藏横向布局（包括赞和收藏按钮）
            binding.tvTitleH.visibility = View.GONE
            binding.videoHeadImageH.visibility = View.GONE
            binding.tvMemberNameH.visibility = View.GONE
            binding.tvShareH.visibility = View.GONE
            // The landscape branch also hides share and the action row; `showVideoInfo`'s
            // landscape branch restores only the title, avatar and name.
            binding.llHorizontalActions.visibility = View.GONE
        }
    }
    
    /**
     * 显示视频信息和房源信息
     */
    private fun showVideoInfo() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Called at view creation and after a portrait drag; in landscape it restores only the
            // three basic info views.
            return
        }
        
        // 根据方向显示不同的布局
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏：显示竖向布局
            binding.tvMemberName.visibility = View.VISIBLE
            binding.tvAddTime.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            if (!videoInfo.relativeId.isNullOrEmpty()) {
                binding.rlHouseInfo.visibility = View.VISIBLE
            }
            binding.rlRightActionButtons.visibility = View.VISIBLE
        } else {
            // 横屏：显示横向布局
            binding.tvTitleH.visibility = View.VISIBLE
            binding.videoHeadImageH.visibility = View.VISIBLE
            binding.tvMemberNameH.visibility = View.VISIBLE
        }
    }
    
    /**
     * 显示进度信息（拖动时）
     */
    private fun showProgressInfo() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Only the portrait time text is toggled here; the landscape `tvTimeTextH` is handled
            // by the landscape control methods.
            return
        }
        
        // 显示进度时间文字
        binding.tvTimeText.visibility = View.VISIBLE
    }
    
    /**
     * 隐藏进度信息
     */
    private fun hideProgressInfo() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Runs at view creation and when a drag ends, so the portrait time text shows only
            // during a drag.
            return
        }
        
        // 隐藏进度时间文字
        binding.tvTimeText.visibility = View.GONE
    }
    
    // 标记横屏控制栏是否显示
    private var isLandscapeControlsVisible = false
    
    /**
     * 显示横屏控制栏（横屏时点击后显示）
     */
    private fun showLandscapeControls() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Sets the visibility flag first, because `showPlayButton` below reads it to decide
            // whether to show the button.
            return
        }
        
        // Does nothing in portrait, so the flag cannot become true outside landscape through this
        // method.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscapeControlsVisible = true
            // 显示返回按钮
            binding.btnBack.visibility = View.VISIBLE
            
            // 显示标题
            binding.tvTitleH.visibility = View.VISIBLE
            
            // 显示作者信息
            binding.videoHeadImageH.visibility = View.VISIBLE
            binding.tvMemberNameH.visibility = View.VISIBLE
            binding.tvShareH.visibility = View.VISIBLE
            
            // 显示右下角赞、收藏、IM按钮
            binding.llHorizontalActions.visibility = View.VISIBLE
            // IM按钮显示状态（单独逻辑判断）
            if("1" == videoInfo.memberType) {
                binding.rlChatH.visibility = View.GONE
            } else {
                // The own-number lookup happens only when `memberType` is not "1", unlike
                // `bindVideoData`, which reads it once up front.
                val selfTel = getNotNullTelNumber(requireContext())
                if(selfTel == videoInfo.memberMobile) {
                    binding.rlChatH.visibility = View.GONE
                } else {
                    if("120972" == videoInfo.memberId){
                        binding.rlChatH.visibility = View.GONE
                    }else{
                        binding.rlChatH.visibility = View.VISIBLE
                    }
                }
            }

            // 显示进度时间和进度条
            binding.tvTimeTextH.visibility = View.VISIBLE
            // In landscape the bar floats over the video with a transparent background; the
            // portrait branch of `updateUIForOrientation` paints it black again.
            binding.rlVideoSeekbar.visibility = View.VISIBLE
            // 进度条容器使用透明背景
            binding.rlVideoSeekbar.setBackgroundColor(Color.TRANSPARENT)
            
            // 显示播放/暂停按钮（只有在控制栏显示时才显示）
            showPlayButton()
            
            // 启动自动隐藏计时器
            startControlsAutoHide()
        }
    }
    
    /**
     * 拖动进度条时隐藏作者信息和标题
     */
    private fun hideLandscapeControlsForSeeking() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Leaves the bar and the play button visible and does not clear
            // `isLandscapeControlsVisible`, so the controls count as shown throughout the drag.
            return
        }
        
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 隐藏返回按钮
            binding.btnBack.visibility = View.GONE
            
            // 隐藏标题
            binding.tvTitleH.visibility = View.GONE
            
            // 隐藏作者信息
            binding.videoHeadImageH.visibility = View.GONE
            binding.tvMemberNameH.visibility = View.GONE
            binding.tvShareH.visibility = View.GONE
            
            // 隐藏右下角赞、收藏、IM按钮
            binding.llHorizontalActions.visibility = View.GONE
            
            // 隐藏进度时间文字
            binding.tvTimeTextH.visibility = View.GONE
        }
    }
    
    /**
     * 拖动结束后重新显示横屏控制栏
     */
    private fun showLandscapeControlsForSeeking() {
        // 检查binding是否已初始化
        if (_binding == null) {
            // Restores what `hideLandscapeControlsForSeeking` hid, with the same chat rule, and
            // leaves the auto-hide timer as it is.
            return
        }
        
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 显示返回按钮
            binding.btnBack.visibility = View.VISIBLE
            
            // 显示标题
            binding.tvTitleH.visibility = View.VISIBLE
            
            // 显示作者信息
            binding.videoHeadImageH.visibility = View.VISIBLE
            binding.tvMemberNameH.visibility = View.VISIBLE
            binding.tvShareH.visibility = View.VISIBLE
            
            // 显示右下角赞、收藏、IM按钮
            binding.llHorizontalActions.visibility = View.VISIBLE
            // IM按钮显示状态（单独逻辑判断）
            if("1" == videoInfo.memberType) {
                binding.rlChatH.visibility = View.GONE
            } else {
                val selfTel = getNotNullTelNumber(requireContext())
                if(selfTel == videoInfo.memberMobile) {
                    binding.rlChatH.visibility = View.GONE
                } else {
                    if("120972" == videoInfo.memberId){
                        binding.rlChatH.visibility = View.GONE
                    }else{
                        binding.rlChatH.visibility = View.VISIBLE
                    }
                }
            }
            // 显示进度时间文字
            binding.tvTimeTextH.visibility = View.VISIBLE
        }
    }
    
    /**
     * 隐藏横屏控制栏
     */
    private fun hideLandscapeControls() {
        // 检查binding是否已初始化
        if (_binding == null) {
            return
        }
        
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Clears the flag and cancels the timer. It also hides the portrait-only action
            // column, the house row and the portrait time text, so nothing from the portrait
            // layout shows through in landscape.
            isLandscapeControlsVisible = false
            // 隐藏返回按钮
            binding.btnBack.visibility = View.GONE
            
            // 隐藏标题
            binding.tvTitleH.visibility = View.GONE
            
            // 隐藏作者信息
            binding.videoHeadImageH.visibility = View.GONE
            binding.tvMemberNameH.visibility = View.GONE
            binding.tvShareH.visibility = View.GONE

            
            // 隐藏右下角赞、收藏、IM按钮
            binding.llHorizontalActions.visibility = View.GONE
            
            // 隐藏进度时间文字
            binding.tvTimeTextH.visibility = View.GONE
            
            // 隐藏进度条
            binding.rlVideoSeekbar.visibility = View.GONE
            
            // 隐藏时间文字
            binding.tvTimeText.visibility = View.GONE
            
            // 取消自动隐藏计时器并隐藏播放/暂停按钮
            cancelControlsAutoHide()
            // The button is hidden directly here, regardless of the play state.
            binding.playPause.visibility = View.GONE
            
            // 隐藏右侧操作按钮
            binding.rlRightActionButtons.visibility = View.GONE
            
            // 隐藏房源信息
            binding.rlHouseInfo.visibility = View.GONE
        }
    }

    /**
     * 开始播放进度更新
     */
    private fun startProgressUpdate() {
        // Removes any earlier chain first, so only one runnable ever reposts itself on the
        // handler.
        stopProgressUpdate()
        progressRunnable = object : Runnable {
            override fun run() {
                // The check runs on each tick, but the runnable reposts itself either way, so it
                // keeps polling while paused until `stopProgressUpdate` removes it.
                if (!isSeeking && player?.isPlaying == true && _binding != null) {
                    val current = player?.currentPosition ?: 0L
                    val total = player?.duration ?: 0L
                    // For example, at position 65432 ms and duration 180000 ms, the bar is set to
                    // 65432 and both texts show "01:05 / 03:00".
                    binding.videoSeekbar.progress = current.toInt()
                    val time1 = conversionTime(current)
                    val time2 = conversionTime(total)
                    binding.tvTimeText.text = "$time1 / $time2"
                    binding.tvTimeTextH.text = "$time1 / $time2"
                }
                // Reposting from inside `run` makes a loop that ends only when `removeCallbacks`
                // is given this same instance.
                progressHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL)
            }
        }
        // The first tick runs on the next loop pass, not after a full interval.
        progressHandler.post(progressRunnable!!)
    }

    /**
     * 停止播放进度更新
     */
    private fun stopProgressUpdate() {
        // Only the stored instance can be removed, so the field must still hold the runnable that
        // was posted.
        progressRunnable?.let {
            progressHandler.removeCallbacks(it)
        }
        progressRunnable = null
    }

    /**
     * 毫秒转换为 分钟:秒数
     */
    private fun conversionTime(second: Long): String {
        // Integer division drops the milliseconds, and minutes are not wrapped into hours. For
        // example, 3725000 ms gives 3725 s, shown as "62:05".
        return String.format("%02d:%02d", (second / 1000) / 60, (second / 1000) % 60)
    }

    /**
     * 准备播放器（延迟初始化）
     * 只在需要播放时才准备播放器
     */
    fun prepareVideo() {
        // Either flag being set means a player already exists or has been ready, so repeated calls
        // from `playVideo` or the host do nothing.
        if (isPrepared || player != null) return
        // 检查binding是否已初始化
        if (_binding == null) {
            return
        }
        // 显示加载标志
        showLoadingBar()
        
        // 从播放器复用池获取播放器
        player = ExoPlayerPool.obtain(requireContext())
        
        // The listener is also stored in `playerListener`, so `releasePlayer` can remove it before
        // the player goes back to the pool for reuse.
        player?.let { exoPlayer ->
            // 设置播放状态监听器
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // 检查binding是否已初始化
                    if (_binding == null) {
                        return
                    }

                    when (playbackState) {
                        // Buffering can recur mid-playback, and each time the seek bar is swapped
                        // for the loading animation until `READY` or playback resumes.
                        Player.STATE_BUFFERING -> {
                            // 加载中 - 确保显示加载标志
                            showLoadingBar()
                        }
                        // `isPrepared` becomes true here, not at `prepare`, so `playVideo` calls
                        // `prepareVideo` again before this point; that call returns early because
                        // `player` is already set.
                        Player.STATE_READY -> {
                            // 准备就绪
                            isPrepared = true
                            // 设置进度条最大值
                            val duration = exoPlayer.duration.toInt()
                            // The duration in milliseconds becomes the bar's maximum, so bar
                            // progress and player positions share one unit.
                            binding.videoSeekbar.max = duration
                            hideLoadingBar()
                            if (player?.isPlaying == true) {
                                // The cover is hidden here only if playback is already running;
                                // otherwise `onIsPlayingChanged` hides it when playback starts.
                                hideCover()
                            }
                        }
                        // After seeking to 0 at the end, with `playWhenReady` still true, the
                        // player resumes from the start, so videos loop.
                        Player.STATE_ENDED -> {
                            // 播放结束，重置到开始位置
                            player?.seekTo(0)
                            binding.videoSeekbar.progress = 0
                            // 播放结束时隐藏loading标志
                            hideLoadingBar()
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // 检查binding是否已初始化
                    if (_binding == null) {
                        return
                    }

                    // 保存当前播放状态
                    isCurrentlyPlaying = isPlaying
                    // Playback starting always clears the cover and the loading bar, whatever the
                    // orientation.
                    if (isPlaying) {
                        // 开始播放时隐藏封面和loading标志
                        hideCover()
                        hideLoadingBar()
                        
                        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        // The button stays only when the landscape controls are shown, and then it
                        // switches to the pause icon.
                        if (isLandscape && isLandscapeControlsVisible) {
                            // 横屏且控制栏显示时，更新图标
                            updatePlayPauseIcon()
                        } else {
                            // 竖屏或横屏控制栏隐藏时，隐藏播放按钮
                            hidePlayButton()
                        }
                    } else {
                        // 暂停时只更新图标（不隐藏按钮）
                        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        // In portrait, a pause leaves the button alone here; the click handlers
                        // call `showPlayButton` themselves.
                        if (isLandscape && isLandscapeControlsVisible) {
                            updatePlayPauseIcon()
                        }
                    }
                }
            }.also { playerListener = it })
        }
        
        // 绑定播放器到PlayerView
        binding.playerView.setPlayer(player)
        
        // 加载视频
        val videoUrl = videoInfo.mobileVideo
        val videoTitle = videoInfo.forDesc
        val videoWidth = videoInfo.videoInfo?.width
        val videoHeight = videoInfo.videoInfo?.height
        
        Log.d("VideoPlayerFragment", "视频地址: $videoUrl")

        // `mobileVideo` is used as the media URI as is, with no check for an empty value.
        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.setMediaItem(mediaItem)
        // `prepare` starts loading only. Playback begins when `playWhenReady` is set, which
        // `playVideo` does after this call.
        player?.prepare()
    }

    /**
     * 跟踪当前播放状态
     */
    private var isCurrentlyPlaying = false

    /**
     * 开始播放
     * 自动处理播放器准备和播放
     */
    fun playVideo() {
        // Entry point for the host, for example when the page becomes current. It requires a view
        // and lazily creates the player on first use.
        if (_binding == null) return
        
        // 如果播放器未准备，先准备
        if (!isPrepared) {
            prepareVideo()
        }
        // 开始播放
        player?.playWhenReady = true
        // Starts the one-second polling of position and time text alongside playback.
        startProgressUpdate()
    }

    /**
     * 暂停播放
     */
    fun pauseVideo() {
        // Pausing keeps the player, its position and its buffered data, so `resumeVideo` continues
        // from the same point.
        if (_binding == null) return
        player?.pause()
        stopProgressUpdate()
    }

    /**
     * 恢复播放
     */
    fun resumeVideo() {
        // `play` sets `playWhenReady`, so a player that is still loading starts as soon as it is
        // ready.
        if (_binding == null) return
        player?.play()
        startProgressUpdate()
    }

    /**
     * 停止播放
     */
    fun stopVideo() {
        // Only pauses; the position is kept and the player is not released, but the cover is shown
        // over the last frame.
        if (_binding == null) return
        player?.pause()
        stopProgressUpdate()
        // 停止时显示封面图
        showCover()
    }

    /**
     * Leaving the screen pauses playback, and nothing in this class resumes it automatically in
     * `onResume`.
     */
    override fun onPause() {
        super.onPause()

        // Fragment不可见时暂停播放
        pauseVideo()

    }

    /**
     * Reapplies the layout in case the orientation changed while this page was not in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        // 当Fragment重新可见时，根据当前方向更新UI
        if (_binding != null) {
            updateUIForOrientation(resources.configuration.orientation)
        }
    }

    /**
     * The order matters: the handlers and the animator stop first, and `releasePlayer` runs while
     * the binding still exists so it can detach the player view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopProgressUpdate()
        
        // 停止loading动画
        loadingAnimator?.cancel()
        loadingAnimator = null
        
        // 清理自动隐藏计时器
        cancelControlsAutoHide()
        
        // 关闭线程池
        executorService.shutdown()

        // 释放播放器
        releasePlayer()

        _binding = null
    }

    /**
     * 释放播放器资源（回收到池中复用）
     */
    fun releasePlayer() {
        // Public so the host can free a page's player early. With no player, only the flags are
        // reset, so a later `prepareVideo` builds a fresh one.
        player?.let {exoPlayer ->
            exoPlayer.pause()
            // `stop` after `pause` drops the loaded media, so the pooled player is handed back
            // without this page's content.
            exoPlayer.stop()
            
            // 检查binding是否有效再设置PlayerView
            if (_binding != null) {
                binding.playerView.setPlayer(null)
            }
            
            // The listener is removed before recycling, so a player reused by another page does
            // not call back into this fragment.
            playerListener?.let { exoPlayer.removeListener(it) }
            playerListener = null
            // 将播放器回收到池中复用
            ExoPlayerPool.recycle(exoPlayer)
            player = null
        }
        isPrepared = false
        isCurrentlyPlaying = false
    }

    /**
     * 根据屏幕方向更新UI显示
     * 横屏时：
     * - 显示 tvTitleH（描述文字）、videoHeadImageH（作者头像）和 tvMemberNameH
     * - 隐藏 btnFullscreen 和 btnBack，横屏控制栏默认隐藏
     * - 隐藏 tvTitle、videoHeadImage、tvMemberName 和 tvAddTime
     */
    private fun updateUIForOrientation(orientation: Int) {
        // 检查binding是否已初始化，如果View还未创建则直接返回
        if (_binding == null) return

        // 先获取当前按钮状态
        val currentFullscreenState = binding.btnFullscreen.visibility
        // The current states are read first, so each button is written only when its state
        // actually changes.
        val currentBackState = binding.btnBack.visibility

        // For example, with fullscreen enabled and a 1920×1080 video, the portrait branch shows
        // the button; a portrait video, or fullscreen disabled, keeps it hidden.
        val showFullscreen = if (enableFullscreen && isLandscapeVideo) View.VISIBLE else View.GONE

        // 根据屏幕方向显示/隐藏相应的UI元素
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏模式
            // 更新全屏和返回按钮状态
            if (currentFullscreenState != View.GONE) {
                // Both buttons are hidden in landscape; the back button reappears only with the
                // landscape controls after a tap.
                binding.btnFullscreen.visibility = View.GONE
            }
            if (currentBackState != View.GONE) {
                binding.btnBack.visibility = View.GONE
            }

            // 显示横屏专用UI
            binding.tvTitleH.visibility = View.VISIBLE
            binding.videoHeadImageH.visibility = View.VISIBLE
            binding.tvMemberNameH.visibility = View.VISIBLE
            // 隐藏竖屏UI
            binding.tvTitle.visibility = View.GONE
            binding.videoHeadImage.visibility = View.GONE
            binding.tvMemberName.visibility = View.GONE
            binding.tvAddTime.visibility = View.GONE
            // 调整进度条位置，距底部45dp
            val layoutParams = binding.rlVideoSeekbar.layoutParams as RelativeLayout.LayoutParams
            // The value is truncated, not rounded. For example, density 2.75 gives 123.75, which
            // becomes 123 px.
            layoutParams.bottomMargin = (45 * resources.displayMetrics.density).toInt()
            binding.rlVideoSeekbar.layoutParams = layoutParams
            // 隐藏横屏控制栏（默认隐藏，点击后才显示）
            hideLandscapeControls()
            // `hideLandscapeControls` has already cancelled the timer in landscape, so this second
            // cancel finds nothing to remove.
            cancelControlsAutoHide()
        } else {
            // 竖屏模式
            // 更新全屏和返回按钮的显示状态
            val newFullscreenState = showFullscreen
            val newBackState = View.GONE

            if (currentBackState != newBackState) {
                binding.btnBack.visibility = View.GONE
            }
            // For example, after leaving landscape the button was GONE, so a landscape video gets
            // it back here.
            if (currentFullscreenState != newFullscreenState) {
                binding.btnFullscreen.visibility = newFullscreenState
            }

            // 显示竖屏UI
            binding.tvTitle.visibility = View.VISIBLE
            binding.videoHeadImage.visibility = View.VISIBLE
            binding.tvMemberName.visibility = View.VISIBLE
            binding.tvAddTime.visibility = View.VISIBLE
            binding.tvShare.visibility = View.VISIBLE
            // The bar may have been hidden by `hideLandscapeControls`, so portrait always shows it
            // again.
            if (binding.rlVideoSeekbar.visibility != View.VISIBLE){
                binding.rlVideoSeekbar.visibility = View.VISIBLE
            }
            // The black fill replaces the transparent background used by the landscape controls.
            binding.rlVideoSeekbar.setBackgroundColor(Color.BLACK) // 竖屏时恢复黑色填充
            // 隐藏横屏专用UI
            binding.tvTitleH.visibility = View.GONE
            binding.videoHeadImageH.visibility = View.GONE
            binding.tvMemberNameH.visibility = View.GONE
            binding.llHorizontalActions.visibility = View.GONE
            // 隐藏横屏专用UI（特别是tvTimeTextH不应该在竖屏模式下显示）
            binding.tvTimeTextH.visibility = View.GONE
            binding.tvShareH.visibility = View.GONE



            // 恢复进度条到原来的位置，贴着底部边缘
            val layoutParams = binding.rlVideoSeekbar.layoutParams as RelativeLayout.LayoutParams
            // The 45 dp lift added in landscape is removed, so the bar sits on the bottom edge
            // again.
            layoutParams.bottomMargin = 0
            binding.rlVideoSeekbar.layoutParams = layoutParams
            // 恢复竖屏信息显示
            showVideoInfo()
            // The button is hidden after each switch to portrait, even while paused, until the
            // next tap shows it.
            hidePlayButton()
        }
    }


    /**
     * 启动控制栏自动隐藏计时器（5秒后自动隐藏）
     */
    private fun startControlsAutoHide() {
        // Cancelling first keeps at most one pending hide. The runnable checks the orientation and
        // flag again when it fires, so a rotation in between does not hide anything.
        cancelControlsAutoHide()
        controlsAutoHideRunnable = Runnable {
            if (_binding != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && isLandscapeControlsVisible) {
                hideLandscapeControls()
            }
        }
        // The hide fires 5000 ms after the last call that reached this line.
        controlsAutoHideHandler.postDelayed(controlsAutoHideRunnable!!, CONTROLS_AUTO_HIDE_DELAY)
    }
    
    /**
     * 重置控制栏自动隐藏计时器（当用户有交互时调用）
     */
    private fun resetControlsAutoHide() {
        // Only restarts a countdown while the controls are visible, so interaction with hidden
        // controls never schedules a hide.
        if (isLandscapeControlsVisible) {
            startControlsAutoHide()
        }
    }
    
    /**
     * 取消控制栏自动隐藏计时器
     */
    private fun cancelControlsAutoHide() {
        // Clearing the field after removal lets `startControlsAutoHide` and
        // `cancelControlsAutoHide` be called in any order without leaving a stale runnable.
        controlsAutoHideRunnable?.let {
            controlsAutoHideHandler.removeCallbacks(it)
        }
        controlsAutoHideRunnable = null
    }

}
