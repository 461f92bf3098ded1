/*
 * Shows a floating assistant in a RelativeLayout parent: a circle icon that, after a quiet spell,
 * grows into a pill with a robot icon and a typed-out greeting, then shrinks back. A main-looper
 * Handler runs the cycle. setData, a page scroll or a finished touch arms a 2-second expand timer;
 * the end of the expand animation starts the typewriter and a 4-second collapse timer; that timer
 * collapses the pill and arms the expand timer again. Touch input tells a tap (within 10 px of the
 * press) from a drag. A drag moves the view by leftMargin/bottomMargin, kept below the search view
 * and above a bottom margin, and on release it slides to the nearer side edge. isExpanded,
 * isDockedLeft and animatorSet are shared by the animation, timer and touch paths, and
 * onDetachedFromWindow cancels pending work.
 */
package com.miretia.xiaoer_public.cms.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import android.widget.RelativeLayout.ALIGN_PARENT_END
import android.widget.RelativeLayout.ALIGN_PARENT_LEFT
import android.widget.RelativeLayout.ALIGN_PARENT_RIGHT
import android.widget.RelativeLayout.ALIGN_PARENT_START

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSmartAssistantViewBinding
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.squareup.picasso.Picasso

import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Positions itself through RelativeLayout.LayoutParams, which init installs; the touch and snap
 * code uses them only when that cast succeeds and otherwise does nothing.
 */
class CmsHomeSmartAssistantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // View Binding
    private val vb: LayoutSmartAssistantViewBinding =
        LayoutSmartAssistantViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_smart_assistant_view, this, true))

    /**
     * Set at the start of expand and cleared at the start of collapse, so it flips before any
     * animation runs. It blocks a second expand or collapse and is re-checked by the typewriter
     * and by both timer runnables.
     */
    private var isExpanded = false
    /**
     * Becomes true only once movement from the press point passes DRAG_THRESHOLD, and is cleared
     * on up or cancel.
     */
    private var isDragging = false
    // 上次按下位置记录（用于区分拖拽和点击）
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * The view's on-screen position when a drag starts, which seeds the margins that replace the
     * alignment rules.
     */
    private var dragStartX = 0f
    private var dragStartY = 0f
    /**
     * Raw pixels, compared with the straight-line distance from the press point. For example, a
     * move of (6, 8) is exactly 10 and still counts as a tap, because the test is strictly
     * greater.
     */
    private val DRAG_THRESHOLD = 10f

    // 视图吸附侧
    private var isDockedLeft = true

    // 上次触摸位置
    private var lastX = 0f
    /**
     * Base for per-event deltas. It is updated only while dragging, so the first drag step applies
     * all movement since the press and the view does not lag behind the finger.
     */
    private var lastY = 0f

    // 定时器
    private var expandRunnable: Runnable? = null
    /**
     * Bound to the main looper, so every runnable posted here touches the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the current expand or collapse set so the next transition can cancel it. Cancelling a
     * running set also delivers onAnimationEnd, which is why callers clear timers and the
     * typewriter after calling cancel.
     */
    private var animatorSet: AnimatorSet? = null
    private var typewriterRunnable: Runnable? = null
    private var collapseRunnable: Runnable? = null

    // 打字机效果
    private val TYPEWRITER_DELAY = 80L
    /**
     * Replaced by the block title in setData. It is restored in full whenever the view is not
     * expanded.
     */
    private var fullText = "有什么可以帮您?"

    private val EXPAND_DELAY = 2000L
    private val COLLAPSE_DELAY = 4000L

    // 动画尺寸常量
    private val CIRCLE_SIZE = dp2px(56, context)
    private val ICON_SIZE = dp2px(32, context)
    private val ICON_MARGIN_START = dp2px(12, context)
    private val TEXT_MARGIN_START = dp2px(4, context)
    private val TEXT_MARGIN_END = dp2px(16, context)

    /**
     * Starts pinned to the parent's bottom-start corner, 150 dp above the bottom. Children are
     * left unclipped so the scaled circle and the offset content can draw past their bounds during
     * animations.
     */
    init {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_START)
            bottomMargin = dp2px(150, context)
        }
        layoutParams = params
        clipChildren = false
        clipToPadding = false

        // Runs after the first layout, when x, width and the parent's width are known.
        post {
            isDockedLeft = isViewOnLeftSide()
        }
    }

    /**
     * Compares the view's centre with the parent's centre and falls back to the stored side when
     * there is no parent or it has zero width. Example: parent width 1080, x 0, width 168 gives a
     * centre of 84, which is below 540, so the result is left.
     */
    private fun isViewOnLeftSide(): Boolean {
        val parentView = parent as? ViewGroup ?: return isDockedLeft
        val parentWidth = parentView.width
        if (parentWidth == 0) return isDockedLeft
        return (x + width / 2f < parentWidth / 2f)
    }

    /**
     * 外部调用：页面滚动时重置定时器
     */
    fun onPageScroll() {
        // Scrolling folds the pill back to a circle, and each call pushes the next expand 2
        // seconds further out.
        if (isExpanded) {
            collapse()
        }
        resetAndStartExpandTimer()
    }

    /**
     * Clears both the expand and collapse timers but not the typewriter. A hidden view gets no new
     * timer.
     */
    private fun resetAndStartExpandTimer() {
        cancelAllTimers()
        if (visibility != VISIBLE) return

        expandRunnable = Runnable {
            // State is checked again when the timer fires, because a touch or collapse may have
            // happened during the delay.
            if (!isExpanded && visibility == VISIBLE) {
                expand()
            }
        }
        handler.postDelayed(expandRunnable!!, EXPAND_DELAY)
    }

    private fun cancelAllTimers() {
        expandRunnable?.let { handler.removeCallbacks(it) }
        expandRunnable = null
        collapseRunnable?.let { handler.removeCallbacks(it) }
        collapseRunnable = null
    }

    private fun expand() {
        if (isExpanded) return
        isExpanded = true

        // Cancelling a running collapse fires its end listener, which hides the bubble. The bubble
        // is made visible again below, so this order must stay.
        animatorSet?.cancel()
        cancelTypewriterEffect()

        val textPaint = vb.textView.paint
        textPaint.textSize = vb.textView.textSize
        textPaint.typeface = vb.textView.typeface
        // Measures with the text view's own paint and adds 8 px of slack, so the final width fits
        // the whole greeting once typed.
        val textWidth = if (fullText.isNotEmpty()) {
            ceil(textPaint.measureText(fullText)).toInt() + 8
        } else 0

        // Example at density 3: 36 + 96 + 12 + a 300 px text + 48 gives 492 px. The floor keeps
        // the pill from being narrower than the circle.
        val targetWidth = (ICON_MARGIN_START + ICON_SIZE + TEXT_MARGIN_START + textWidth + TEXT_MARGIN_END)
            .coerceAtLeast(CIRCLE_SIZE)

        vb.bubbleView.visibility = VISIBLE
        vb.bubbleView.alpha = 1f
        // The bubble starts exactly at circle width so the width animation grows from the circle's
        // size.
        vb.bubbleView.layoutParams.width = CIRCLE_SIZE

        // Despite the names, the circle shrinks by scale while only its icon fades.
        val circleFadeOut = ObjectAnimator.ofFloat(vb.circleView, "scaleX", 1f, 0f)
        val circleFadeOutY = ObjectAnimator.ofFloat(vb.circleView, "scaleY", 1f, 0f)
        val circleIconFadeOut = ObjectAnimator.ofFloat(vb.circleIcon, "alpha", 1f, 0f)
        // Animates the layout width and requests layout each frame, so the bubble's real size
        // changes rather than only its drawing.
        val bubbleWidthAnim = ValueAnimator.ofInt(CIRCLE_SIZE, targetWidth).apply {
            addUpdateListener { animation ->
                val v = animation.animatedValue as Int
                vb.bubbleView.layoutParams.width = v
                vb.bubbleView.requestLayout()
            }
        }

        // Re-read at expand time because the view may have been dragged since init.
        isDockedLeft = isViewOnLeftSide()
        val contentTravelDistance = (ICON_SIZE + ICON_MARGIN_START + TEXT_MARGIN_START).toFloat()
        // On the left side the content starts shifted toward the left edge by icon size plus both
        // start margins (144 px at density 3) and slides right into place; on the right side it
        // mirrors.
        val travelAnimOffset = if (isDockedLeft) -contentTravelDistance else contentTravelDistance

        vb.robotIcon.translationX = travelAnimOffset
        vb.robotIcon.alpha = 0f
        vb.textView.translationX = travelAnimOffset
        vb.textView.alpha = 1f
        // The text stays opaque but empty during the slide; the typewriter fills it after the
        // animation ends.
        vb.textView.text = ""

        val robotIconSlideIn = ObjectAnimator.ofFloat(vb.robotIcon, "translationX", travelAnimOffset, 0f)
        val textSlideIn = ObjectAnimator.ofFloat(vb.textView, "translationX", travelAnimOffset, 0f)
        val iconFadeIn = ObjectAnimator.ofFloat(vb.robotIcon, "alpha", 0f, 1f)

        // All seven animators share one 400 ms decelerating timeline.
        animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            playTogether(circleFadeOut, circleFadeOutY, circleIconFadeOut, bubbleWidthAnim, robotIconSlideIn, textSlideIn, iconFadeIn)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 隐藏圆点并精确设置气泡最终宽度
                    vb.circleView.visibility = GONE
                    vb.bubbleView.layoutParams.width = targetWidth
                    vb.bubbleView.requestLayout()

                    // The collapse timer starts only after the pill is fully open, so the typing
                    // time counts toward the 4 seconds.
                    startTypewriterEffect()
                    startCollapseTimer()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Shows growing prefixes of fullText after a 100 ms delay and then every 80 ms, from empty up
     * to the full string. For "Hi" it shows "", "H" and "Hi" at about 100, 180 and 260 ms. The
     * chain stops posting once the view is no longer expanded.
     */
    private fun startTypewriterEffect() {
        cancelTypewriterEffect()
        var currentIndex = 0
        typewriterRunnable = object : Runnable {
            override fun run() {
                if (currentIndex <= fullText.length) {
                    if (isExpanded) {
                        vb.textView.text = fullText.substring(0, currentIndex)
                        currentIndex++
                        if (currentIndex <= fullText.length) {
                            handler.postDelayed(this, TYPEWRITER_DELAY)
                        }
                    }
                }
            }
        }
        handler.postDelayed(typewriterRunnable!!, 100)
    }

    /**
     * Removes the pending step. When the view is collapsed it also restores the full text; expand
     * calls this after setting isExpanded, so it does not refill the text there.
     */
    private fun cancelTypewriterEffect() {
        typewriterRunnable?.let {
            handler.removeCallbacks(it)
            typewriterRunnable = null
        }
        if (!isExpanded) {
            vb.textView.text = fullText
        }
    }

    private fun collapse() {
        if (!isExpanded) return
        isExpanded = false

        // Cancelling an expand still running fires its end listener, which posts the typewriter
        // and collapse timer and hides the circle. The two cancels after it remove those posts,
        // and the circle is made visible again below.
        animatorSet?.cancel()
        cancelAllTimers()
        cancelTypewriterEffect()

        vb.textView.text = fullText

        // Shrinks from the last laid-out width, so a collapse during expansion starts from the
        // current size rather than the full target.
        val currentDisplayWidth = vb.bubbleView.width

        // 显示圆点，并从缩放为 0、透明的状态开始
        vb.circleView.visibility = VISIBLE
        vb.circleView.scaleX = 0f
        vb.circleView.scaleY = 0f
        vb.circleIcon.alpha = 0f

        val bubbleWidthShrink = ValueAnimator.ofInt(currentDisplayWidth, CIRCLE_SIZE).apply {
            addUpdateListener { animation ->
                val v = animation.animatedValue as Int
                vb.bubbleView.layoutParams.width = v
                vb.bubbleView.requestLayout()
            }
        }

        val contentTravelDistance = (ICON_SIZE + ICON_MARGIN_START + TEXT_MARGIN_START).toFloat()
        // Uses the same offset as expand, so the content slides back toward the docked edge while
        // fading.
        val travelAnimOffset = if (isDockedLeft) -contentTravelDistance else contentTravelDistance

        val robotIconSlideOut = ObjectAnimator.ofFloat(vb.robotIcon, "translationX", 0f, travelAnimOffset)
        val textSlideOut = ObjectAnimator.ofFloat(vb.textView, "translationX", 0f, travelAnimOffset)
        val iconFadeOut = ObjectAnimator.ofFloat(vb.robotIcon, "alpha", 1f, 0f)
        val textFadeOut = ObjectAnimator.ofFloat(vb.textView, "alpha", 1f, 0f)
        val circleFadeIn = ObjectAnimator.ofFloat(vb.circleView, "scaleX", 0f, 1f)
        val circleFadeInY = ObjectAnimator.ofFloat(vb.circleView, "scaleY", 0f, 1f)
        val circleIconFadeIn = ObjectAnimator.ofFloat(vb.circleIcon, "alpha", 0f, 1f)

        animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            playTogether(bubbleWidthShrink, robotIconSlideOut, textSlideOut, iconFadeOut, textFadeOut, circleFadeIn, circleFadeInY, circleIconFadeIn)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Resets the circle to full scale and opacity so the next expand starts from a
                    // known state.
                    vb.bubbleView.visibility = GONE
                    vb.circleView.scaleX = 1f
                    vb.circleView.scaleY = 1f
                    vb.circleIcon.alpha = 1f
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun startCollapseTimer() {
        // Collapsing and re-arming the expand timer here makes the cycle repeat while the view
        // stays visible and untouched.
        collapseRunnable = Runnable {
            if (isExpanded && visibility == VISIBLE) {
                collapse()
                resetAndStartExpandTimer()
            }
        }
        handler.postDelayed(collapseRunnable!!, COLLAPSE_DELAY)
    }

    /**
     * Makes the view visible and starts the expand timer. Images are loaded only when their URLs
     * are non-empty, and a null title keeps the current greeting.
     */
    fun setData(data: BlockImage) {
        this.visibility = VISIBLE
        if (data.image.isNotEmpty()) {
            Picasso.get().load(data.image).into(vb.circleIcon)
        }
        if (data.extendImage.isNotEmpty()) {
            Picasso.get().load(data.extendImage).into(vb.robotIcon)
        }
        data.title?.let {
            this.fullText = it
            vb.textView.text = fullText
        }

        // Clicks reach here through performClick, which onTouchEvent calls for a tap. A null link
        // does nothing.
        this.singleClicks().autoDispose(this@CmsHomeSmartAssistantView).subscribe {
            data.link?.let { link -> handleLinkClick(this@CmsHomeSmartAssistantView.context, link) }
        }

        resetAndStartExpandTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Pressing collapses the pill and stops the timers, so nothing expands under the
            // finger. Returning true keeps the later events of this gesture coming to this view.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                lastX = event.rawX
                lastY = event.rawY
                isDragging = false
                if (isExpanded) collapse()
                cancelAllTimers()
                // 按下时拦截父布局事件，防止父布局抢走
                setDisallowIntercept(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY

                if (!isDragging) {
                    val totalDx = event.rawX - touchDownX
                    val totalDy = event.rawY - touchDownY
                    // Once the drag starts, the view moves from the alignment rules to explicit
                    // margins. Removing the horizontal rules lets leftMargin set X, and
                    // ALIGN_PARENT_BOTTOM stays, so bottomMargin sets Y. Example: parent height
                    // 2000, y 1500, height 168 gives a bottom margin of 332.
                    if (sqrt(totalDx * totalDx + totalDy * totalDy) > DRAG_THRESHOLD) {
                        isDragging = true
                        cancelAllTimers()

                        // 同步真实的拖拽起始坐标
                        dragStartX = x + translationX
                        dragStartY = y + translationY

                        val lp = layoutParams as? RelativeLayout.LayoutParams
                        val parentView = parent as? ViewGroup
                        if (lp != null && parentView != null) {
                            lp.removeRule(ALIGN_PARENT_END)
                            lp.removeRule(ALIGN_PARENT_START)
                            lp.removeRule(ALIGN_PARENT_LEFT)
                            lp.removeRule(ALIGN_PARENT_RIGHT)

                            lp.leftMargin = dragStartX.toInt()
                            val targetBottom = parentView.height - dragStartY - height
                            lp.bottomMargin = targetBottom.toInt().coerceAtLeast(0)
                            layoutParams = lp
                            // Translation is now part of the margins, so it is zeroed to avoid
                            // counting it twice.
                            translationX = 0f
                            translationY = 0f
                        }
                    }
                }

                // Moves by the delta since the last handled event rather than since the press.
                if (isDragging) {
                    updatePosition(dx, dy)
                    lastX = event.rawX
                    lastY = event.rawY
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 松手时恢复父布局拦截事件
                setDisallowIntercept(false)

                val totalDx = event.rawX - touchDownX
                val totalDy = event.rawY - touchDownY
                val distance = sqrt(totalDx * totalDx + totalDy * totalDy)
                // Only a gesture that never became a drag and ends within the threshold counts as
                // a tap; a drag always ends with a snap.
                if (!isDragging && distance <= DRAG_THRESHOLD) {
                    performClick()
                } else if (isDragging) {
                    snapToEdge()
                }

                isDragging = false
                touchDownX = 0f
                touchDownY = 0f
                // 松手后，重新开启它的自动展开计时器
                resetAndStartExpandTimer()
                return true
            }
        }
        // Other actions fall through to the default handling.
        return super.onTouchEvent(event)
    }

    /**
     * 动态获取搜索框的 Y 坐标，作为 FloatingView 的顶部硬性限位
     */
    private fun getTopLimitY(): Float {
        // This returns the search view's bottom edge relative to this view's parent, but
        // never less than the status-bar height. For example, search at window y 200, parent at
        // 0, height 120 gives 320.
        val searchView = findSearchView()
        // Without a visible, laid-out search view, the status bar height is the upper limit.
        if (searchView != null && searchView.visibility == VISIBLE && searchView.height > 0) {
            val assistantParentView = parent as? ViewGroup ?: return getStatusBarHeight(context).toFloat()

            val searchLocation = IntArray(2)
            searchView.getLocationInWindow(searchLocation)
            val parentLocation = IntArray(2)
            assistantParentView.getLocationInWindow(parentLocation)

            // 搜索框距离自身父容器的顶部距离 + 搜索框高度
            val searchBottomY = (searchLocation[1] - parentLocation[1]) + searchView.height
            return searchBottomY.toFloat().coerceAtLeast(getStatusBarHeight(context).toFloat())
        }
        return getStatusBarHeight(context).toFloat()
    }

    /**
     * Walks up the ancestors and searches each one's subtree by id, so the nearest ancestor that
     * contains the search view wins.
     */
    private fun findSearchView(): View? {
        var parent = this.parent
        while (parent is ViewGroup) {
            val searchView = parent.findViewById<View>(R.id.search_view)
            if (searchView != null) return searchView
            parent = (parent as View).parent
        }
        return null
    }

    /**
     * Turns the margins into a top-based Y, adds the delta, clamps and turns it back. X stays
     * within [0, parentWidth - width]. Y stays between the top limit and parentHeight - height -
     * 59 dp. Example at density 3: parent 2000 high, view 168, top limit 320 gives a Y range of
     * 320 to 1655.
     */
    private fun updatePosition(dx: Float, dy: Float) {
        val pViewGroup = parent as? ViewGroup ?: return
        val parentWidth = pViewGroup.width
        val parentHeight = pViewGroup.height
        val viewWidth = width
        val viewHeight = height

        val lp = layoutParams as? RelativeLayout.LayoutParams ?: return

        val currentScreenX = lp.leftMargin + translationX
        val currentScreenY = parentHeight - lp.bottomMargin - viewHeight + translationY

        val safeBottomMargin = dp2px(59, context).toFloat()

        // 动态限制顶部边界（不进入搜索框区域）
        val dynamicTopLimit = getTopLimitY()

        val newScreenX = (currentScreenX + dx).coerceIn(0f, (parentWidth - viewWidth).toFloat())
        val newScreenY = (currentScreenY + dy).coerceIn(dynamicTopLimit, (parentHeight - viewHeight - safeBottomMargin))

        lp.leftMargin = newScreenX.toInt()
        // Clamped at zero so rounding never produces a negative margin.
        val newBottomMargin = (parentHeight - newScreenY - viewHeight).toInt().coerceAtLeast(0)
        lp.bottomMargin = newBottomMargin
        layoutParams = lp

        translationX = 0f
        translationY = 0f
    }

    private fun snapToEdge() {
        val pViewGroup = parent as? ViewGroup ?: return
        val parentWidth = pViewGroup.width
        val parentHeight = pViewGroup.height
        val viewWidth = width
        val viewHeight = height

        val lp = layoutParams as? RelativeLayout.LayoutParams ?: return

        val currentScreenX = lp.leftMargin + translationX
        val currentScreenY = parentHeight - lp.bottomMargin - viewHeight + translationY

        val targetScreenX: Float

        // Picks the side by the view's centre, as isViewOnLeftSide does, and records it for the
        // next expand's slide direction.
        if (currentScreenX + viewWidth / 2f < parentWidth / 2f) {
            targetScreenX = 0f
            isDockedLeft = true
        } else {
            targetScreenX = (parentWidth - viewWidth).toFloat()
            isDockedLeft = false
        }

        val safeBottomMargin = dp2px(59, context).toFloat()

        // 动态限制顶部边界
        val minTop = getTopLimitY()
        // Uses the same vertical bounds as dragging, so the release point is clamped again before
        // the snap.
        val targetScreenY = currentScreenY.coerceIn(minTop, (parentHeight - viewHeight - safeBottomMargin))
        // 确保结果不小于 0，防止意外的负 margin
        val targetBottomMargin = (parentHeight - targetScreenY - viewHeight).toInt().coerceAtLeast(0)

        // Moves between the release point and the target over 200 ms by rewriting the margins each
        // frame.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                val curX = currentScreenX + (targetScreenX - currentScreenX) * fraction
                val curY = currentScreenY + (targetScreenY - currentScreenY) * fraction
                lp.leftMargin = curX.toInt()
                lp.bottomMargin = (parentHeight - curY - viewHeight).toInt().coerceAtLeast(0)
                layoutParams = lp
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Swaps the explicit left margin for an alignment rule, so the view stays on its
                // edge if the parent's width changes later.
                override fun onAnimationEnd(animation: Animator) {
                    lp.removeRule(ALIGN_PARENT_END)
                    lp.removeRule(ALIGN_PARENT_START)
                    lp.removeRule(ALIGN_PARENT_LEFT)
                    lp.removeRule(ALIGN_PARENT_RIGHT)
                    if (isDockedLeft) {
                        lp.addRule(ALIGN_PARENT_START)
                    } else {
                        lp.addRule(ALIGN_PARENT_END)
                    }
                    lp.leftMargin = 0
                    layoutParams = lp
                    translationX = 0f
                    translationY = 0f
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * 辅助方法：阻止/允许父布局拦截事件
     */
    private fun setDisallowIntercept(disallow: Boolean) {
        var parent = this.parent
        while (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(disallow)
            parent = parent.parent
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling may run the expand end listener, which posts the typewriter and collapse
        // timer; the two calls after it remove those posts.
        animatorSet?.cancel()
        cancelAllTimers()
        cancelTypewriterEffect()
    }
}
