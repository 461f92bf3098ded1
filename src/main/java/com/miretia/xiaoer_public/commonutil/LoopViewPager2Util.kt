/*
 * Lets a ViewPager2 loop seamlessly: data is padded with a copy of the last item in front and the
 * first at the end, padded positions map back to real indices, and the pager jumps off a copy once
 * scrolling settles. Optional auto-paging runs a timer that touch moves stop and that touch up or
 * data changes restart.
 */
package com.miretia.xiaoer_public.commonutil

import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.recyclerview.dataChanges
import com.jakewharton.rxbinding4.view.touches
import com.jakewharton.rxbinding4.viewpager2.pageScrollStateChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

object LoopViewPager2Util {
    /**
     * @param data
     *     If no data, the OUT list is same with IN list(empty list)
     *     If data.size == 1, the OUT list is same with IN list
     *     If data.size > 1, the OUT list size plus 2
     */
    fun <T> makeAdapterData(data: List<T>): List<T> = data.takeIf {
        // Example: [A, B, C] becomes [C, A, B, C, A].
        it.size <= 1
    } ?: listOf(data[data.size - 1]) + data + listOf(data[0])

    /**
     * itemCount is the padded count; with 5, position 0 maps to 2 and position 4 maps to 0.
     */
    fun getAdapterItemLayoutPosition(position: Int, itemCount: Int): Int {
        return when {
            itemCount <= 1 -> 0
            else -> (position - 1 + itemCount - 2) % (itemCount - 2)
        }
    }

    /**
     * @param viewPager2 需要实现无缝循环的 ViewPager2
     * @param autoPageEnabled 是否需要自动翻页, 默认为 false
     * @param autoPagePeriod 隔多长时间再翻页一次
     */
    fun setViewPager(viewPager2: ViewPager2, autoPageEnabled: Boolean = false, autoPagePeriod: Long = 3000) {
        val action: PublishSubject<Int> = PublishSubject.create()
        // Replays its latest signal, so a restart sent before the timer chain below subscribes
        // still starts it.
        val timeAction: BehaviorSubject<Unit> = BehaviorSubject.create()
        val disposeSignal: PublishSubject<Unit> = PublishSubject.create()

        viewPager2.adapter?.apply {
            // After each data change with more than one item, show index 1, the first real item.
            dataChanges()
                .filter { itemCount > 1 }
                .doOnNext { viewPager2.setCurrentItem(1, false) }
                .switchMap {
                    @Suppress("USELESS_CAST")
                    viewPager2.pageScrollStateChanges() as Observable<Any>
                }
                .filter { it == ViewPager2.SCROLL_STATE_IDLE }
                .autoDispose(viewPager2)
                .subscribe {
                    // With itemCount 5, settling at 0 jumps to 3 and settling at 4 jumps to 1,
                    // without animation.
                    when (viewPager2.currentItem) {
                        0 -> viewPager2.setCurrentItem(itemCount - 2, false)
                        itemCount - 1 -> viewPager2.setCurrentItem(1, false)
                    }
                }

            dataChanges()
                .filter { autoPageEnabled }
                .autoDispose(viewPager2)
                .subscribe {
                    // Stop first: sent after the restart, the stop signal would end the newly
                    // started timer.
                    disposeSignal.onNext(Unit)
                    timeAction.onNext(Unit)
                }

            viewPager2.getChildAt(0).let {
                it.touches { event ->
                    if (autoPageEnabled) action.onNext(event.action)
                    // Returning false leaves touches unconsumed, so manual swiping still works.
                    false
                }
            }
                .autoDispose(viewPager2)
                .subscribe()

            action.distinctUntilChanged()
                .autoDispose(viewPager2)
                .subscribe {
                    when (it) {
                        MotionEvent.ACTION_UP -> timeAction.onNext(Unit)
                        MotionEvent.ACTION_MOVE -> disposeSignal.onNext(Unit)
                    }
                }

            // Each restart replaces the timer, which advances one page every autoPagePeriod ms
            // until disposeSignal fires.
            timeAction.filter { itemCount > 1 }
                .switchMap { Observable.interval(autoPagePeriod, TimeUnit.MILLISECONDS).takeUntil(disposeSignal) }
                .schedule()
                .autoDispose(viewPager2)
                .subscribe { viewPager2.setCurrentItem(viewPager2.currentItem + 1) }

        } ?: throw IllegalStateException("Please set adapter for the ViewPager")
    }
}
