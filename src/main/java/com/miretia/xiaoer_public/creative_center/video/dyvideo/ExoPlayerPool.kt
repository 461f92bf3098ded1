/*
 * Keeps a small, process-wide queue of ExoPlayer instances so callers can reuse players instead of
 * building new ones. obtain takes a queued player and resets it, or builds a fresh one if the
 * queue is empty. recycle stops and clears a player and queues it until three are held, releasing
 * any beyond that. releaseAll empties the queue and releases every player in it. All public
 * methods synchronize on the pool object.
 */
package com.miretia.xiaoer_public.creative_center.video.dyvideo

import android.content.Context
import android.util.Log

import com.google.android.exoplayer2.ExoPlayer

import java.util.concurrent.ConcurrentLinkedQueue

object ExoPlayerPool {
    private const val TAG = "ExoPlayerPool"
    private const val MAX_POOL_SIZE = 3  // 保留几个历史实例

    private val playerPool = ConcurrentLinkedQueue<ExoPlayer>()
    /**
     * Counts only players built by obtain; recycling never lowers it, and only releaseAll resets
     * it to zero.
     */
    private var createdCount = 0

    /**
     * 获取一个可用的播放器
     */
    @Synchronized
    fun obtain(context: Context): ExoPlayer {
        val player = playerPool.poll()

        return if (player != null) {
            Log.d(TAG, "♻️ 从池中复用播放器，池中剩余: ${playerPool.size}")
            resetPlayer(player)
            player
        } else {
            createdCount++
            Log.d(TAG, "🆕 创建新播放器，已创建总数: $createdCount")
            createPlayer(context)
        }
    }

    /**
     * 回收播放器到池中
     */
    @Synchronized
    fun recycle(player: ExoPlayer) {
        // With three players already queued, a fourth returned player is released rather than
        // kept, so the caller must not use it again.
        if (playerPool.size < MAX_POOL_SIZE) {
            // 停止播放并清理状态
            player.stop()
            player.clearMediaItems()
            player.clearVideoSurface()

            // 放入池中
            playerPool.offer(player)

            Log.d(TAG, "♻️ 播放器归还到池，池中数量: ${playerPool.size}")
        } else {
            // 池已满，直接释放
            player.release()
            Log.d(TAG, "🗑️ 池已满，直接释放播放器")
        }
    }

    /**
     * 释放所有播放器
     */
    @Synchronized
    fun releaseAll() {
        Log.d(TAG, "🧹 释放所有播放器，池中数量: ${playerPool.size}")
        while (playerPool.isNotEmpty()) {
            playerPool.poll()?.release()
        }
        createdCount = 0
    }

    private fun createPlayer(context: Context): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }

    private fun resetPlayer(player: ExoPlayer) {
        player.apply {
            stop()
            clearMediaItems()
            playWhenReady = false
            seekTo(0)
        }
    }
}
