package com.miretia.xiaoer_public.house.map

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener

/**
 * 手势监听简单实现类
 */
open class SimpleTencentMapGestureListener : TencentMapGestureListener {
    /**
     * Shared by every shouldTriggerCallback call on this instance, whatever interval each call
     * passes.
     */
    private var lastCallbackTime = 0L

    /**
     * Gives true at most once per interval, and the window restarts only on true. With 1000 ms,
     * calls at t, t+400 and t+1000 give true, false, true.
     */
    protected fun shouldTriggerCallback(intervalMillis: Long = 1_000L): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastCallbackTime >= intervalMillis) {
            lastCallbackTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * Every default here does nothing and returns false. Subclasses override only the gestures
     * they need.
     */
    override fun onDoubleTap(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onDown(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onFling(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onLongPress(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onMapStable() {

    }

    override fun onScroll(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onSingleTap(p0: Float, p1: Float): Boolean {
        return false
    }

    override fun onTwoFingerMoveAgainst(p0: TencentMapGestureListener.TwoFingerMoveAgainstStatus?, p1: CameraPosition?): Boolean {
        return false
    }

    override fun onUp(p0: Float, p1: Float): Boolean {
        return false
    }
}
