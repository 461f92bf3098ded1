/*
 * Shows a vertically swiping video feed in a ViewPager2 and loads its videos from the server in
 * pages. init builds the pager, registers the page-change callback and then requests a category
 * list; a random video id taken from that list seeds every later page request. Each page selection
 * stops the previous page, plays the new one, prepares the next one and may trigger loading of the
 * next page. currentPosition, currentPage, isLoadingMore and randomVideoId are shared by the
 * callbacks, the loaders and the lifecycle hooks, which pause, resume or release the current
 * page's player.
 */
package com.miretia.xiaoer_public.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miretia.dalvinia_public.databinding.FragmentVideoListBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.VideoListEntity
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.creative_center.video.dyvideo.ExoPlayerPool
import com.miretia.xiaoer_public.creative_center.video.dyvideo.VideoViewPagerAdapter

/**
 * 视频列表Fragment - 模拟抖音上下滑动效果
 */
class VideoListFragment : BasePagerFragment<FragmentVideoListBinding>() {

    /**
     * Holds the per-video page fragments. It is lateinit and set in setupViewPager, so lifecycle
     * hooks that can run earlier check isInitialized first.
     */
    private lateinit var videoAdapter: VideoViewPagerAdapter
    /**
     * Index of the page treated as playing; the pause and resume hooks act on this index.
     */
    private var currentPosition = 0
    /**
     * Set before a request and cleared in both the success and error callbacks. Only non-refresh
     * loads and checkLoadMore respect it.
     */
    private var isLoadingMore = false
    private var enableFullscreen = true
    /**
     * Next page to request. checkLoadMore increments it before sending, and both failure paths
     * roll it back when the failed page still equals it. For example, 2 becomes 3 and is sent; on
     * error it returns to 2, so the next trigger sends 3 again.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Stays empty until getFirstPlayVideoId picks a seed, and checkLoadMore sends nothing while it
     * is empty.
     */
    private var randomVideoId: String = ""

    override fun init() {
        // 获取传递的参数
        enableFullscreen = arguments?.getBoolean("enableFullscreen", true) ?: true
        // Must run before the listener and loaders, because both use videoAdapter.
        setupViewPager()
        setupPageChangeListener()
        getFirstPlayVideoId()
    }

    private fun setupViewPager() {
        // Starts with an empty list; setVideos and addVideos fill it later.
        videoAdapter = VideoViewPagerAdapter(requireActivity(), mutableListOf(), enableFullscreen)

        vb.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = videoAdapter
            offscreenPageLimit = 1 // 前后各缓存1个页面
            
            // 禁用Fragment状态保存，避免fragment内容错乱
            isSaveEnabled = false
            
            // 禁用RecyclerView的状态保持，确保每次重新创建Fragment
            try {
                // Reflects on a private ViewPager2 field. If the lookup or cast fails, the
                // exception is only printed and the inner list keeps its default state saving.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(this@apply) as RecyclerView
                recyclerView.id = View.NO_ID
                recyclerView.isSaveEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 设置滑动阈值为表面值的1/6，降低滑动敏感度
        reduceDragSensitivity()
    }

    /**
     * Divides the inner RecyclerView's mTouchSlop by 6 using integer division, so a drag is
     * recognised after a shorter finger movement; for example, 24 px becomes 4. A slop below 6
     * becomes 0. Failures are printed and leave the slop unchanged.
     */
    private fun reduceDragSensitivity() {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(vb.viewPager) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val currentTouchSlop = touchSlopField.get(recyclerView) as Int

            touchSlopField.set(recyclerView, currentTouchSlop / 6)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupPageChangeListener() {
        vb.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 停止上一个视频
                stopVideoAt(currentPosition)

                // 播放当前视频
                playVideoAt(position)

                // 预准备下一个视频
                prepareNextVideo(position)

                currentPosition = position

                // 检查是否需要加载更多
                checkLoadMore(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * tempVideoId defaults to randomVideoId as it is when the call is made.
     */
    private fun loadVideos(page: Int, isRefresh: Boolean,tempVideoId: String = randomVideoId) {
        // A paged load returns while another request is in flight; a refresh goes ahead and can
        // overlap it.
        if (isLoadingMore && !isRefresh) return
        isLoadingMore = true

        // 获取session_id
        val sessionId = requireContext().getNotNullSessionId()

        val params = mapOf(
            "sessionId" to sessionId,
            "tempVideoId" to tempVideoId,
            "page" to page,
            "pageSize" to pageSize
        )
        // Results are observed on the main thread because the callbacks touch views. autoDispose
        // ties the subscription to this fragment's lifecycle.
        RequestHelper.readObservableDataFromUrl(
            requireContext(),
            "https://api.videoapp.example/apiv1/note/viewSlideVideoList",
            params,
            VideoListEntity::class.java,
            false
        )
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ result ->

                // 隐藏loading动画并停止动画
                isLoadingMore = false
                vb.douyinLoadingView.visibility = android.view.View.GONE
                vb.douyinLoadingView.stopAnimation()

                // Null data rolls the page back through the else-if below. Non-null but empty
                // content adds nothing and leaves currentPage advanced.
                if (result.data != null) {
                    val videoList = result.data!!.content

                    if (!videoList.isNullOrEmpty()) {
                        if (isRefresh) {
                            // 刷新数据
                            videoAdapter.setVideos(result.data!!.content)
                            currentPosition = 0
                            
                            // 延迟确保ViewPager2和Fragment完全初始化后再播放
                            vb.viewPager.postDelayed({
                                playVideoAt(0)
                                prepareNextVideo(0)
                            }, 100)
                        } else {
                            // 加载更多
                            videoAdapter.addVideos(result.data!!.content)
                            
                            // 第一次加载时开始播放
                            if (page == 1) {
                                vb.viewPager.postDelayed({
                                    playVideoAt(0)
                                    prepareNextVideo(0)
                                }, 100)
                            }
                        }
                    }
                } else if (!isRefresh && page > 1 && page == currentPage) {
                    // 请求失败时回退页码，下次重新请求该页
                    currentPage--
                }
            }, { _ ->
                // 加载失败时回退页码，下次重新请求该页
                if (!isRefresh && page > 1 && page == currentPage) {
                    currentPage--
                }
                // 隐藏loading动画并停止动画
                isLoadingMore = false
                vb.douyinLoadingView.visibility = android.view.View.GONE
                vb.douyinLoadingView.stopAnimation()
            })
    }

    private fun playVideoAt(position: Int) {
        // getFragmentAt is nullable, so a page that has no fragment yet is simply skipped.
        videoAdapter.getFragmentAt(position)?.playVideo()
    }

    private fun stopVideoAt(position: Int) {
        videoAdapter.getFragmentAt(position)?.stopVideo()
    }

    private fun prepareNextVideo(currentPosition: Int) {
        val nextPosition = currentPosition + 1
        // At the last item there is no next index, and nothing is prepared.
        if (nextPosition < videoAdapter.itemCount) {
            videoAdapter.getFragmentAt(nextPosition)?.prepareVideo()
        }
    }

    private fun checkLoadMore(position: Int) {
        // 当滑到倒数第3个视频时加载更多
        if (position >= videoAdapter.itemCount - 3 && !isLoadingMore && randomVideoId.isNotEmpty()) {
            // Pre-increment means the new page number is both stored and sent.
            loadVideos(++currentPage, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // 只有当videoAdapter已初始化时才调用getFragmentAt
        if (::videoAdapter.isInitialized) {
            videoAdapter.getFragmentAt(currentPosition)?.pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // 只有当videoAdapter已初始化时才调用getFragmentAt，并且检查Fragment是否真正可见
        if (::videoAdapter.isInitialized && isResumed && userVisibleHint) {
            videoAdapter.getFragmentAt(currentPosition)?.resumeVideo()
        }
    }

    /**
     * Pauses whenever the fragment is hidden, but resumes only if it is already resumed; otherwise
     * onResume handles the resume later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            // Fragment变为可见且已完全创建，恢复播放
            if (::videoAdapter.isInitialized) {
                videoAdapter.getFragmentAt(currentPosition)?.resumeVideo()
            }
        } else if (!isVisibleToUser) {
            // Fragment变为不可见，暂停播放
            if (::videoAdapter.isInitialized) {
                videoAdapter.getFragmentAt(currentPosition)?.pauseVideo()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        // 清理所有ExoPlayer资源
        if (::videoAdapter.isInitialized) {
            // Releases every player in the shared pool, then drops the adapter's cached page
            // fragments.
            ExoPlayerPool.releaseAll()
            videoAdapter.clearFragmentCache()
        }
    }

    /**
     * 暂停当前视频播放
     */
    fun pauseVideoPlayback() {
        if (::videoAdapter.isInitialized) {
            videoAdapter.getFragmentAt(currentPosition)?.pauseVideo()
        }
    }
    
    /**
     * 恢复当前视频播放
     */
    fun resumeVideoPlayback() {
        if (::videoAdapter.isInitialized) {
            videoAdapter.getFragmentAt(currentPosition)?.resumeVideo()
        }
    }

    private fun getFirstPlayVideoId() {
        // Fetches page 1 of the category list "video_and_note" only to obtain a seed id for the
        // feed request.
        ApiFactoryPro.getInstance().getCategoryList("video_and_note", 1)
            .autoDispose(this)
            .subscribe({ result ->
                if (result.data != null) {
                    if (!result.data!!.content.isNullOrEmpty()) {
                        // Keeps the sourceId of entries whose extraData.dataType equals 1. Null
                        // data changes nothing on screen.
                        val videoIds = result.data!!.content.filter { it.extraData.dataType == 1 }
                            .map { it.sourceId }
                        if (videoIds.isNotEmpty()) {
                            randomVideoId = videoIds.random()
                            // 显示loading动画并开始动画
                            vb.douyinLoadingView.visibility = android.view.View.VISIBLE
                            vb.douyinLoadingView.startAnimation()
                            // Sends currentPage, 1 on first use, as a non-refresh load, which lets
                            // loadVideos start playback of the first item.
                            loadVideos(currentPage, false, randomVideoId)
                            vb.tvEmptyVideo.visibility = View.GONE

                        } else {
                            vb.tvEmptyVideo.visibility = View.VISIBLE
                            vb.douyinLoadingView.visibility = android.view.View.GONE
                            vb.douyinLoadingView.stopAnimation()
                        }
                    } else {
                        vb.tvEmptyVideo.visibility = View.VISIBLE
                        vb.douyinLoadingView.visibility = android.view.View.GONE
                        vb.douyinLoadingView.stopAnimation()
                    }
                }
            }, {
                vb.tvEmptyVideo.visibility = View.VISIBLE
                vb.douyinLoadingView.visibility = android.view.View.GONE
                vb.douyinLoadingView.stopAnimation()
            })

    }

    companion object {
        /**
         * Stores the flag in arguments; init reads it back, defaulting to true.
         */
        fun newInstance(enableFullscreen: Boolean = true): VideoListFragment {
            return VideoListFragment().apply {
                val args = Bundle()
                args.putBoolean("enableFullscreen", enableFullscreen)
                arguments = args
            }
        }
    }
}
