/*
 * A horizontal RecyclerView that decides, gesture by gesture, whether it or its scrolling parent
 * gets the touch stream. It claims the gesture on ACTION_DOWN, then on the first clearly
 * directional move it keeps the claim only for a horizontal drag it can actually scroll in that
 * direction, and hands vertical drags back to the parent. UP and CANCEL release the claim and
 * reset the state for the next gesture.
 */
package com.miretia.xiaoer_public.commonutil.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

class NestedHorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private var initialX = 0f
    private var initialY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set once the first horizontal move past the slop is seen, so the direction decision is made
     * once per gesture.
     */
    private var isHorizontalScroll = false
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Claiming at DOWN stops the parent from stealing the first moves before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
                isHorizontalScroll = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(e.x - initialX)
                val deltaY = Math.abs(e.y - initialY)
                // Horizontal wins when it dominates and exceeds the slop, e.g. with a slop of 8,
                // dx 20 and dy 5 qualify.
                if(!isHorizontalScroll && deltaX > deltaY && deltaX > touchSlop) {
                    isHorizontalScroll = true
                    // A rightward drag scrolls toward the start, checked with -1; a leftward drag
                    // toward the end, checked with 1. At an edge the parent gets the gesture
                    // instead.
                    if((e.x - initialX > 0 && canScrollHorizontally(-1)) || (e.x - initialX < 0 && canScrollHorizontally(1))) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }else if(!isHorizontalScroll && deltaY > deltaX && deltaY > touchSlop){
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP->{
                parent.requestDisallowInterceptTouchEvent(false)
                isHorizontalScroll = false
            }
            MotionEvent.ACTION_CANCEL->{
                parent.requestDisallowInterceptTouchEvent(false)
                isHorizontalScroll = false
            }
        }
        // The parent negotiation above never changes RecyclerView's own interception result.
        return super.onInterceptTouchEvent(e)
    }
}
