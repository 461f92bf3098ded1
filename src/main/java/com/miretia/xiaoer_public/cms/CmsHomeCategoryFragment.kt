/*
 * Shows one home-page category as a two-column waterfall feed, loading pages of 20 items and
 * opening a house detail screen when an item is tapped. The adapter's load-more signal, with one
 * extra signal at start, drives `getData`, which requests the current `page`, appends the mapped
 * items and advances `page`. Vertical scrolling of the list is forwarded to the home fragment of
 * `CmsHomeActivity`, and a scroll-to-top event returns the list to its first item.
 */
package com.miretia.xiaoer_public.cms

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.miretia.dalvinia_public.databinding.FragmentCmsHomeCategoryBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import io.reactivex.rxjava3.core.Observable

class CmsHomeCategoryFragment : BasePagerFragment<FragmentCmsHomeCategoryBinding>() {

    /**
     * Read on first use from the "ID" argument written by `newInstance`; it is an empty string
     * when no arguments or no value were set.
     */
    private val id by lazy {
        arguments?.getString("ID", "").orEmpty()
    }

    companion object {
        fun newInstance(id: String): CmsHomeCategoryFragment =
            CmsHomeCategoryFragment().also { f ->
                f.arguments = Bundle().apply { putString("ID", id) }
            }
    }

    private val adapter by lazy { CmsHomeCategoryAdapter(mutableListOf()) }
    /**
     * Zero-based page index sent with each request. It only advances after a response maps without
     * error, so a failed page is requested again on the next load-more.
     */
    private var page = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun init() {
        // 设置瀑布流布局
        vb.rvCategory.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rvCategory.adapter = adapter

        // 设置滚动监听
        setupScrollListener()

        // 监听滚动到顶部事件
        scrollToTopEvents()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Jumps without animation to the first item when the scroll-to-top event arrives.
                vb.rvCategory.scrollToPosition(0)
            }

        // 处理新房点击事件
        adapter.itemClicks()
            .map { adapter.data[it] as WaterFallWrapper }
            .filter { it.type == WaterfallUIType.NEW_HOUSE }
            .map { it.data as WaterfallNewHouse }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Both click subscriptions receive every click; each casts the clicked adapter
                // item to `WaterFallWrapper` and acts only on its own type, so this one handles
                // new houses and passes `projectId`.
                UmengAnalyticsHelper.onHousingClick(requireContext(), "首页", "无", "无", "新房", it.projectId)
                val intent = Intent(requireContext(), NewHouseDetailActivity::class.java)
                intent.putExtra("projectId", it.projectId)
                startActivity(intent)
            }

        // 处理二手房点击事件
        adapter.itemClicks()
            .map { adapter.data[it] as WaterFallWrapper }
            .filter { it.type == WaterfallUIType.SECOND_HAND_HOUSE }
            .map { it.data as WaterfallSecondHouse }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Same as the new-house handler, but for second-hand houses, passing `houseId` to
                // the detail screen.
                UmengAnalyticsHelper.onHousingClick(requireContext(), "首页", "无", "无", "二手房", it.houseId)
                val intent = Intent(requireContext(), SecondHouseDetailActivity::class.java)
                intent.putExtra("houseId", it.houseId)
                startActivity(intent)
            }

        // 加载数据
        adapter.loadMore()
            .startWithItem(Unit)
            .schedule()
            .flatMap {
                // `startWithItem(Unit)` makes the first page load without a load-more trigger.
                // Errors mark load-more as failed and are replaced by an empty stream, so the
                // outer subscription stays alive for the next attempt.
                getData()
                    .doOnError { adapter.loadMoreModule.loadMoreFail() }
                    .onErrorResumeNext { Observable.empty<List<WaterFallWrapper>>() }
            }
            .autoDispose(this)
            .subscribe {
                // 数据加载完成
            }
    }

    /**
     * 设置滚动监听器
     */
    private fun setupScrollListener() {
        // 移除旧的监听器
        scrollListener?.let { oldListener ->
            vb.rvCategory.removeOnScrollListener(oldListener)
        }
        
        // Zero-`dy` callbacks are ignored, so the home fragment is told only about vertical
        // movement.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 当 RecyclerView 滚动时，通知首页 Fragment
                if (dy != 0) {
                    // When the host is not `CmsHomeActivity`, or its home fragment is neither
                    // version, nothing is notified.
                    val parent = activity as? CmsHomeActivity
                    when (val fragment = parent?.getHomeFragment()) {
                        is CmsHomeFragmentV1 -> fragment.onChildRecyclerViewScrolled()
                        is CmsHomeFragmentV2 -> fragment.onChildRecyclerViewScrolled()
                    }
                }
            }
        }
        // The field is set right away, but the listener is attached in a later main-thread post,
        // after any old one has been removed, so it is registered once.
        vb.rvCategory.post {
            scrollListener?.let { vb.rvCategory.addOnScrollListener(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // 尚未设置滚动监听时重新设置
        if (scrollListener == null) {
            // `init` sets the field during setup, so this only runs while it is still null.
            setupScrollListener()
        }
    }

    private val getData: () -> Observable<List<WaterFallWrapper>> = {
        ApiFactoryPro.getInstance().getHomeCategoryList(id, page, 20)
            .map { response ->
                // A failed request comes back as a result with an error: it fails this page.
                response.error?.let { error(it.title.orEmpty()) }
                // Items are matched on `type` against each `fieldName`, and unknown types are
                // dropped: three items with one unknown type give two wrappers.
                response.data?.content?.mapNotNull {
                    when (it.type) {
                        WaterfallType.NewHouse.fieldName -> WaterFallWrapper(
                            WaterfallUIType.NEW_HOUSE, it
                        )
                        WaterfallType.SecondHouse.fieldName -> WaterFallWrapper(
                            WaterfallUIType.SECOND_HAND_HOUSE, it
                        )
                        else -> null
                    }
                } ?: emptyList()
            }
            .doOnNext {
                adapter.addData(it)
                // An empty mapped list ends paging. That includes null content, and a page whose
                // items all have unrecognised types.
                if (it.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                // Advances after every successful page, empty ones included: the first load
                // requests page 0 and leaves `page` at 1.
                page += 1
            }
    }
}
