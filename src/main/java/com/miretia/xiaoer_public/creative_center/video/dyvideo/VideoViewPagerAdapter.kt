/*
 * Feeds a ViewPager2 with one `VideoPlayerFragment` per video. Fragments receive no video list;
 * the adapter publishes its list to a static source in `VideoPlayerFragment`, keyed by the
 * activity's hashCode, on construction and on every change. Item ids pack a data generation into
 * the high 32 bits and the position into the low 32. As a result, `setVideos` makes every old
 * fragment stale, while `addVideos` keeps existing ones.
 */
package com.miretia.xiaoer_public.creative_center.video.dyvideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.miretia.xiaoer_public.api.entity.VideoInfo

/**
 * 视频 ViewPager2 适配器
 * 用于抖音样式的视频滑动浏览
 * 使用静态缓存存储数据源
 */
class VideoViewPagerAdapter(
    activity: FragmentActivity,
    private val videos: MutableList<VideoInfo>,
    private val enableFullscreen: Boolean = true
) : FragmentStateAdapter(activity) {
    
    // 按位置缓存已创建的 Fragment
    private val fragmentCache = mutableMapOf<Int, VideoPlayerFragment>()
    
    // 数据刷新代次，用于区分刷新前后的 item id
    private var dataGeneration = 0L
    
    // 获取宿主 Activity 的 hashCode，用于静态缓存标识
    private val activityHashCode = activity.hashCode()
    
    /**
     * Published before any `createFragment` call, so new fragments can look up their position.
     */
    init {
        // 在构造函数中将视频数据存入静态缓存
        VideoPlayerFragment.setVideoDataSource(activityHashCode, videos)
    }
    
    override fun getItemCount(): Int = videos.size
    
    /**
     * For example, generation 2 and position 5 give (2 shl 32) + 5 = 8589934597.
     */
    override fun getItemId(position: Int): Long = (dataGeneration shl 32) + position
    
    /**
     * Decodes the packed id: for 8589934597 the high part is 2 and the low part is 5, and it is
     * kept only in generation 2 with more than five videos.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == dataGeneration && (itemId and 0xFFFFFFFFL) < videos.size
    
    override fun createFragment(position: Int): Fragment {
        val fragment = VideoPlayerFragment.newInstance(position, activityHashCode, enableFullscreen)
        // A re-created position overwrites the older entry.
        fragmentCache[position] = fragment
        return fragment
    }
    
    /**
     * 添加更多视频数据(用于加载更多)
     */
    fun addVideos(newVideos: List<VideoInfo>) {
        // The start is read before `addAll`, so with 10 videos and 5 new ones, positions 10 to 14
        // are inserted and the existing ids stay valid.
        val startPosition = videos.size
        videos.addAll(newVideos)
        // 更新静态缓存
        VideoPlayerFragment.setVideoDataSource(activityHashCode, videos)
        notifyItemRangeInserted(startPosition, newVideos.size)
    }
    
    /**
     * 设置视频数据(用于刷新)
     */
    fun setVideos(newVideos: List<VideoInfo>) {
        // Clears and refills the list passed to the constructor, so the caller's list changes too.
        videos.clear()
        videos.addAll(newVideos)
        // 更新静态缓存
        VideoPlayerFragment.setVideoDataSource(activityHashCode, videos)
        fragmentCache.clear()
        // Bumping the generation makes every earlier id fail `containsItem`, so ViewPager2 drops
        // all old fragments.
        dataGeneration++
        notifyDataSetChanged()
    }
    
    /**
     * 获取指定位置的 Fragment
     */
    fun getFragmentAt(position: Int): VideoPlayerFragment? {
        // Returns null for positions not created since construction or since the last clear.
        return fragmentCache[position]
    }
    
    /**
     * 清理 Fragment 缓存
     */
    fun clearFragmentCache() {
        fragmentCache.clear()
        // 注意：不在这里清理静态缓存
    }
}
