/*
 * Shows the logged-in user's notes in a three-column grid, with a single draft card first when any
 * drafts exist. Pull-to-refresh, load-more, the EventBus refresh message and the first page load
 * all emit into two subjects. These are merged into one stream that calls getNotes with a refresh
 * flag. Each response replaces or extends the notes list, and updateAdapterData then rebuilds the
 * adapter. Taps on cards are routed by itemType and dataType to the detail, video or draft
 * screens. The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.miretia.xiaoer_public.creative_center.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCreativeCenterBinding
import com.miretia.xiaoer_public.api.entity.Note
import com.miretia.xiaoer_public.api.entity.NoteListEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.util.NoteWrapper
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity
import com.miretia.xiaoer_public.creative_center.widget.CreativeTypePopupWindow
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 创作中心页，展示我的笔记列表（图文、视频）及草稿入口。
 */
class CreativeCenterActivity : BaseActivity<ActivityCreativeCenterBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    // 已加载的笔记原始数据。
    internal val notes = ArrayList<Note>()

    // 列表为空时的占位视图。
    internal val emptyView by lazy {
        // Inflated against the RecyclerView's parent only for layout params and not attached,
        // because the adapter takes ownership of it as its empty view.
        LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_creative_center, vb.rvNote.parent as ViewGroup, false)
    }

    // 负责笔记与草稿卡片的渲染及点击事件分发。
    internal val adapter by lazy { NoteWrapperAdapter(mutableListOf()) }


    /*
    分页
     */

    // 记录当前加载的页码，下拉刷新后重置为 1。
    private var page = 1

    // 每页请求的笔记数量。
    private val pageSize = 15


    /*
    用于RxJava的关联
     */
    // 下拉刷新触发信号；用于重新拉取列表。
    private val refreshSubject = PublishSubject.create<Unit>()
    // 上拉加载更多触发信号；用于追加更多笔记。
    private val loadMoreSubject = PublishSubject.create<Unit>()


    /*
    视图
     */
    // 右上角“+”弹出的创作类型选择窗口。
    private val typePopupWindow by lazy { CreativeTypePopupWindow(this) }

    // 封装笔记列表请求，并回调给 Adapter。
    private val getNotes =  { refresh: Boolean ->
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.example/apiv1/note/myNoteList",
            mapOf("page" to page, "pageSize" to pageSize, "sessionId" to UserHelper.getLoginUser(this).sessionId),
            NoteListEntity::class.java,
            true
        )
            .doOnNext {
                // The empty view is attached only once the first response arrives, so the
                // placeholder is not shown while the initial request is still pending.
                if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView)
            }
            .map { it.data?.content ?: listOf() }
            .doOnNext {
                // With refresh true the list is replaced; with false the new page is appended. The
                // page value was already read into the request map when getNotes was invoked, so
                // callers must update page before emitting a signal.
                if (refresh) notes.clear()
                notes.addAll(it)
                updateAdapterData()
            }
    }

    /**
     * onCreate 是 Android Activity 生命周期的入口，负责初始化视图并注册事件。
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creative_center)
        hideSupperTitleView()
        EventBus.getDefault().register(this)
        initView()
    }

    /**
     * 初始化列表、点击事件与数据加载流程。
     */

    private fun initView() {
        // Three columns; the draft card, when present, takes the first cell like any note.
        vb.rvNote.layoutManager = GridLayoutManager(this, 3)
        vb.rvNote.adapter = adapter

        // 点击图文笔记进入图文详情。
        adapter.itemClicks()
            .map { adapter.data[it] as NoteWrapper }
            .filter { it.itemType == 1 }
            .filter { it.note?.dataType == "0" }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Reached only for note cards (itemType 1) whose dataType is "0"; the clicked
                // position indexes adapter.data, which includes the draft card when it is present.
                val intent = Intent(this, ImageTextDetailsActivity::class.java)
                intent.putExtra("id", it.note?.id)
                startActivity(intent)
            }

        // 点击视频笔记进入视频播放页。
        adapter.itemClicks()
            .map { adapter.data[it] as NoteWrapper }
            .filter { it.itemType == 1 }
            .filter { it.note?.dataType == "1" }
            .schedule()
            .autoDispose(this)
            .subscribe {
                val intent = Intent(this, TikTok2Activity::class.java)
                intent.putExtra("id", it.note?.id)
                // Videos with dataType "1" open at index 0 with only this note's id.
                intent.putExtra("index", 0)
                startActivity(intent)
            }


        // 点击草稿卡片进入草稿列表。
        adapter.itemClicks()
            .filter { adapter.data[it].itemType == 0 }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Only the draft card has itemType 0, so this fires for position 0 and only when
                // drafts exist.
                startActivity(Intent(this, CreativeDraftListActivity::class.java))
            }

        vb.refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                // The page is reset before the signal is emitted, so switchMap's call to getNotes
                // requests page 1. The spinner is hidden at once rather than when the response
                // arrives.
                page = 1
                vb.refreshVideo.isRefreshing = false
                refreshSubject.onNext(Unit)
            }

            override fun OnMore() {
                // Incremented first so that the request asks for the next page, for example 1 to
                // 2. switchMap drops a still-pending request when a newer signal arrives.
                page++
                vb.refreshVideo.setLoadMore(false)
                loadMoreSubject.onNext(Unit)
            }
        })

        // take(1) makes only the first tap call finish.
        vb.ivBack.clicks().take(1)
            .autoDispose(this)
            .subscribe { finish() }

        vb.ivAdd.singleClicks()
            .autoDispose(this)
            .subscribe {
                // The window is dimmed to 40% before the type popup is shown at the top, anchored
                // on the add button.
                backgroundAlpha(0.4f)
                typePopupWindow.showAtLocation(vb.ivAdd, Gravity.TOP, 0, 0)
                typePopupWindow.update()

            }
        // 页面恢复时重新同步列表数据。

        resumes()
            .schedule()
            .autoDispose(this)
            .subscribe { updateAdapterData() }

        // 合并加载更多与刷新信号，进入页面时先请求一次。
        loadMoreSubject.map { false }
            .mergeWith(refreshSubject.map { true })
            .startWithItem(true)
            .switchMap { getNotes(it) }
            .autoDispose(this)
            .subscribe { }
    }

    /**
     * onDestroy 释放组件持有的资源，避免内存泄露或重复回调。
     */

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so that no events are delivered after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 绑定 EventBus 事件，刷新笔记列表。
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        // Only this message text triggers a reload; like a pull-to-refresh, it resets paging and
        // replaces the list.
        if (eventMsg.getmMsg() == "refresh_mynotelist") {
            page = 1
            refreshSubject.onNext(Unit)
        }
    }

    /**
     * 将最新的笔记与草稿数据同步到 Adapter。
     */

    internal fun updateAdapterData() {
        // Every loaded note becomes a type-1 wrapper. When DraftUtil reports any drafts, one
        // wrapper with a null note and type 0 is prepended. For example, 15 notes plus saved
        // drafts give 16 items with the draft card at position 0. Resumes rerun this so the card
        // tracks draft changes.
        val list = notes.map { NoteWrapper(it, 1) }
        if (DraftUtil.getDraftList(this).isNotEmpty())
            adapter.setList(listOf(NoteWrapper(null, 0)) + list)
        else
            adapter.setList(list)
    }

}
