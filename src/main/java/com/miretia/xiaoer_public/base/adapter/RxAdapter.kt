/*
 * Turns BaseQuickAdapter's callback listeners into RxJava streams: the init block routes item,
 * long and child clicks into private subjects, and public methods expose them as Observables,
 * merging in clicks raised from code through clickItem and clickItem2. Load-more events are
 * exposed the same way once loadMore is subscribed.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.miretia.xiaoer_public.commonutil.singleClick

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class RxAdapter<T, VB : ViewBinding, VH : VBViewHolder<VB>>(
    data: List<T>, private val loadMoreView: BaseLoadMoreView = EmptyLoadMoreView()
) : BaseQuickAdapter<T, VH>(0, data.toMutableList()), LoadMoreModule {

    /**
     * The listeners touch the subjects declared below only when a click happens, which is after
     * construction has initialized them.
     */
    init {
        @Suppress("LeakingThis") setOnItemClickListener { _, view, position ->
            mItemClickSubject.onNext(ClickItem(view, position))
        }
        @Suppress("LeakingThis") setOnItemLongClickListener { _, _, position ->
            mItemLongClickSubject.onNext(position)
            // Returning false reports the long click as not consumed.
            false
        }
        @Suppress("LeakingThis") setOnItemChildClickListener { _, view, position ->
            mItemChildClickSubject.onNext(ClickItem(view, position))
        }
    }

    private val mItemClickSubject = PublishSubject.create<ClickItem>()
    private val mItemLongClickSubject = PublishSubject.create<Int>()
    private val mItemChildClickSubject = PublishSubject.create<ClickItem>()

    private val mInnerItemClickSubject = PublishSubject.create<Int>()
    private val mInnerItemClickSubject2 = PublishSubject.create<ClickItem>()

    fun itemClicks(): Observable<Int> =
        Observable.merge(mItemClickSubject.map { it.position }, mInnerItemClickSubject)

    fun itemSingleClicks() = itemClicks().singleClick()

    fun itemClicks2(): Observable<ClickItem> =
        Observable.merge(mItemClickSubject, mInnerItemClickSubject2)

    fun itemLongClicks(): Observable<Int> = mItemLongClickSubject

    fun itemChildClicks(): Observable<ClickItem> = mItemChildClickSubject

    /**
     * Each subscription installs its load-more view and listener, replacing any earlier one, and
     * emits Unit on each trigger; the stream never completes.
     */
    fun loadMore() = Observable.create<Unit> { emitter ->
        loadMoreModule.loadMoreView = loadMoreView
        loadMoreModule.setOnLoadMoreListener {
            emitter.onNext(Unit)
        }
    }

    /**
     * Feeds itemClicks only; itemClicks2 receives only clickItem2 calls.
     */
    fun clickItem(position: Int) = mInnerItemClickSubject.onNext(position)

    fun clickItem2(view: View, position: Int) =
        mInnerItemClickSubject2.onNext(ClickItem(view, position))
}
