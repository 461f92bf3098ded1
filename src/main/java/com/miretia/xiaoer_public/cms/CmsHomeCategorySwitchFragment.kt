/*
 * A CMS home-screen tab that shows one of two things. When its action link is a URL, it shows a
 * single web view. Otherwise it shows a two-column staggered waterfall of new-house and
 * second-hand-house cards, which can have a header of CMS blocks that scrolls with the list. Its
 * arguments arrive as strings and JSON in the bundle built by newInstance and are decoded lazily
 * on first use. init wires the list, header, scroll-to-top handling, click navigation and paged
 * loading. getData appends each page and registers each card in exposureStates, and
 * checkVisibilityOnIdle times visible cards through visibleStartTimes and reports stays of at
 * least three seconds.
 */
package com.miretia.xiaoer_public.cms

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.databinding.FragmentCmsHomeCategorySwitchBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.BlockLink
import com.miretia.xiaoer_public.api.entity.PageLayoutEntity
import com.miretia.xiaoer_public.api.entity.PropertyOneRowScrollContent
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.cms.widget.CmsHomeBannerView
import com.miretia.xiaoer_public.cms.widget.CmsHomeGoldSectionGridView
import com.miretia.xiaoer_public.cms.widget.CmsHomeGoldSectionRowView
import com.miretia.xiaoer_public.cms.widget.CmsHomeHouseOneRowTwoView
import com.miretia.xiaoer_public.cms.widget.CmsHomeHouseOneRowView
import com.miretia.xiaoer_public.cms.widget.CmsHomeImageAssemblyView
import com.miretia.xiaoer_public.cms.widget.CmsHomeProjectOneRowTwoView
import com.miretia.xiaoer_public.cms.widget.CmsHomeProjectOneRowView
import com.miretia.xiaoer_public.cms.widget.CmsHomePropertyOneRowScrollView
import com.miretia.xiaoer_public.cms.widget.CmsHomeWebView
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.transform
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import io.reactivex.rxjava3.core.Observable

class CmsHomeCategorySwitchFragment : BasePagerFragment<FragmentCmsHomeCategorySwitchBinding>() {

    /**
     * Falls back to an empty string when the arguments or the key are missing. init treats a blank
     * code as "load no list", so such a tab shows only its header or web view.
     */
    private val categoryCode: String by lazy {
        arguments?.getString("CATEGORY_CODE", "") ?: ""
    }
    /**
     * Decoded from the JSON that newInstance stored under SUB_LAYOUT. It is null when no layout
     * was passed, and then no header is built.
     */
    private val subLayout: PageLayoutEntity? by lazy {
        arguments?.getString("SUB_LAYOUT")?.let {
            val type = object : TypeToken<PageLayoutEntity>() {}.type
            Gson().fromJson(it, type)
        }
    }
    /**
     * Only a link whose type is Url and whose value is non-blank switches the tab to web-view
     * mode. init and the scroll-to-top handler both test that same condition; any other link has
     * no effect here.
     */
    private val actionLink: BlockLink? by lazy {
        arguments?.getString("ACTION_LINK")?.let {
            val type = object : TypeToken<BlockLink>() {}.type
            Gson().fromJson(it, type)
        }
    }
    /**
     * When this is "PROJECT_CARD" or "HOUSE_CARD", getData forces every item into that card type
     * and ignores each item's own type field.
     */
    private val waterfallCardType: String? by lazy {
        arguments?.getString("WATERFALL_CARD_TYPE")
    }
    /**
     * Holds WaterFallWrapper items after an optional header view. Adapter positions are therefore
     * data indexes plus headerLayoutCount, which both the visibility check and the item decoration
     * subtract.
     */
    private val adapter by lazy { CmsHomeCategoryAdapter(mutableListOf()) }

    // 曝光追踪相关
    private val exposureStates = mutableMapOf<String, ExposureState>()
    /**
     * Holds only the ids currently counted as visible, each mapped to the first idle check that
     * saw it. The map is cleared on pause and on item click, so a card's timing restarts after
     * either event.
     */
    private val visibleStartTimes = mutableMapOf<String, Long>() // dataId to start visible timestamp
    /**
     * Stays null unless a list tab has a sub-layout with blocks. makeBlocks returns early while it
     * is null.
     */
    private var headerContainer: LinearLayout? = null
    /**
     * Kept so that setupScrollListener can detach the previous listener before it attaches a new
     * one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    // 点击列表项跳转详情时暂停曝光上报
    private var skipPauseExposureReport = false
    /**
     * Epoch milliseconds. While the clock is below this value, both checkVisibilityOnIdle and
     * reportExposure return at once. Zero means nothing is suppressed; beginItemClickNavigation
     * sets it and onResume resets it.
     */
    private var suppressViewReportUntil = 0L

    /**
     * 曝光状态数据类
     */
    private data class ExposureState(
        val dataId: String,       // 数据唯一ID
        val name: String,         // 名称
        val categoryCode: String, // 分类编码
    )

    override fun init() {
        /**
         * Two vertical columns. The item decoration reads each child's spanIndex from this layout
         * manager's params to choose which side to pad.
         */
        vb.rvCategory.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rvCategory.adapter = adapter
        setupItemDecoration()

        // 根据 actionLink 类型决定显示 RecyclerView 或 WebView
        val shouldShowWebView = actionLink?.let {
            // For example, a Url link whose value is "" gives false, so the tab stays in list
            // mode.
            it.type == LinkType.Url.fieldName && !it.value.isNullOrBlank()
        } ?: false

        if (shouldShowWebView) {
            // 显示 WebView，隐藏 RecyclerView
            vb.rvCategory.isVisible = false
            vb.webViewContainer.isVisible = true
            actionLink?.let { link ->
                // 使用 view.setUrl 的方式加载 URL
                val webView = CmsHomeWebView(requireContext())
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.setUrl(link.value)
                // 清空之前的视图并添加新的 WebView
                vb.webViewContainer.removeAllViews()
                vb.webViewContainer.addView(webView)
            }
        } else {
            // 显示 RecyclerView，隐藏 WebView
            vb.rvCategory.isVisible = true
            vb.webViewContainer.isVisible = false
        }

        // 初始化 headerContainer（在 adapter 设置后立即添加）
        // header 随列表一起滚动
        if (!shouldShowWebView) {
            subLayout?.let { layout ->
                if (!layout.blocks.isNullOrEmpty()) {
                    // A vertical container with wrap-content height. makeBlocks appends one view
                    // per usable block, in block order.
                    headerContainer = LinearLayout(requireContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }
                    // 添加到 adapter
                    headerContainer?.let {
                        // The container is attached before makeBlocks fills it, so the blocks
                        // appear inside the adapter's header area above all cards.
                        adapter.addHeaderView(it)
                    }
                    subLayout?.let { makeBlocks(it) }
                }
            }
        }

        // 滚动监听：用于检测可见性
        setupScrollListener()

        // 监听滚动到顶部事件，统一处理RecyclerView或WebView的滚动
        scrollToTopEvents().schedule().autoDispose(this).subscribe {
            // 根据内容类型选择滚动目标
            val shouldScrollWebView = actionLink?.let {
                // The same condition as shouldShowWebView, checked again inside each scroll-to-top
                // event.
                it.type == LinkType.Url.fieldName && !it.value.isNullOrBlank()
            } ?: false

            if (shouldScrollWebView) {
                // WebView滚动到顶部
                vb.webViewContainer.post {
                    // The cast is safe to miss: if child 0 is absent or of another type, nothing
                    // scrolls.
                    val cmsHomeWebView = vb.webViewContainer.getChildAt(0) as? CmsHomeWebView
                    cmsHomeWebView?.scrollToTop()
                }
            } else {
                // RecyclerView滚动到顶部，确保 header 完全显示
                vb.rvCategory.post {
                    // The jump to position 0 may leave the header partly above the viewport. The
                    // delayed pass 50 ms later corrects that using the first child's offset.
                    vb.rvCategory.scrollToPosition(0)
                    // 使用 Handler post 确保在布局完成后再次滚动，以完全显示 header
                    Handler(Looper.getMainLooper()).postDelayed({
                        // 检查第一个可见项的位置，如果 top 不为 0，则向下滚动调整
                        val firstVisibleView = vb.rvCategory.getChildAt(0)
                        if (firstVisibleView != null) {
                            val top = firstVisibleView.top
                            if (top != 0) {
                                // Example: the first child's top is -30 px. scrollBy(0, -30) moves
                                // the content down by 30 px, so the header's top lines up with the
                                // list's top.
                                vb.rvCategory.scrollBy(0, top)
                            }
                        } else {
                            // 如果还没有布局完成，使用 scrollBy 确保完全滚动
                            val currentScrollY = vb.rvCategory.computeVerticalScrollOffset()
                            // Fallback when no child is laid out yet: scrolls back by the whole
                            // computed offset.
                            if (currentScrollY > 0) {
                                vb.rvCategory.scrollBy(0, -currentScrollY)
                            }
                        }
                    }, 50)
                }
            }
        }

        // 处理新房点击
        adapter.itemClicks()
            .map { idx -> adapter.data[idx] as WaterFallWrapper }
            .filter { it.type == WaterfallUIType.NEW_HOUSE }
            .map { it.data as WaterfallNewHouse }
            .schedule()
            .autoDispose(this@CmsHomeCategorySwitchFragment)
            .subscribe {
                // Called before anything else so that idle checks fired while the detail screen
                // opens report nothing. It also discards the running timers.
                beginItemClickNavigation()
                // 点击行为上报（仅在已登录时）
                if (!categoryCode.isNullOrBlank() && UserHelper.isLogin(requireContext())) {
                    // Fire-and-forget. The empty error callback swallows a failed report so that
                    // the click stream keeps running.
                    ApiFactoryPro.getInstance().reportClickBehavior(
                        categoryCode,
                        it.projectId
                    ).autoDispose(this@CmsHomeCategorySwitchFragment)
                        .subscribe({ }, { })
                }
                // 友盟统计事件
                UmengAnalyticsHelper.onHousingClick(
                    requireContext(),
                    "首页",
                    "无",
                    "无",
                    "新房",
                    it.projectId
                )
                // The detail screen gets only the project id, under the extra key "projectId".
                startActivity(
                    Intent(requireContext(), NewHouseDetailActivity::class.java)
                        .putExtra("projectId", it.projectId)
                )
            }

        // 处理二手房点击
        adapter.itemClicks()
            .map { idx -> adapter.data[idx] as WaterFallWrapper }
            .filter { it.type == WaterfallUIType.SECOND_HAND_HOUSE }
            .map { it.data as WaterfallSecondHouse }
            .schedule()
            .autoDispose(this@CmsHomeCategorySwitchFragment)
            .subscribe {
                // The same click handling as for new houses, keyed by houseId instead of
                // projectId.
                beginItemClickNavigation()
                // 点击行为上报（仅在已登录时）
                if (!categoryCode.isNullOrBlank() && UserHelper.isLogin(requireContext())) {
                    ApiFactoryPro.getInstance().reportClickBehavior(
                        categoryCode,
                        it.houseId
                    ).autoDispose(this@CmsHomeCategorySwitchFragment)
                        .subscribe({ }, { })
                }
                // 友盟统计事件
                UmengAnalyticsHelper.onHousingClick(
                    requireContext(),
                    "首页",
                    "无",
                    "无",
                    "二手房",
                    it.houseId
                )
                // The detail screen gets only the house id, under the extra key "houseId".
                startActivity(
                    Intent(requireContext(), SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", it.houseId)
                )
            }

        // 只有在不显示 WebView 时才加载列表数据
        if (!shouldShowWebView && !categoryCode.isNullOrBlank()) {
            (adapter.loadMore().startWithItem(Unit))
                .schedule()
                .flatMap {
                    // startWithItem(Unit) loads the first page at once, and each later load-more
                    // event fetches the next page. A failure marks load-more as failed and ends
                    // only this inner stream, so the outer subscription stays alive. Because page
                    // only advances on success, the next load-more retries the same page.
                    getData()
                        .doOnError { adapter.loadMoreModule.loadMoreFail() }
                        .onErrorResumeNext { Observable.empty<List<WaterFallWrapper>>() }
                }
                .autoDispose(this)
                .subscribe()
        }
    }

    /**
     * Can be called again from onResume, so it always detaches the old listener before it replaces
     * the field.
     */
    private fun setupScrollListener() {
        // 移除之前的监听器（如果存在），避免重复添加
        scrollListener?.let { vb.rvCategory.removeOnScrollListener(it) }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                // 通知首页 Fragment 子列表发生了滚动
                if (dy != 0) {
                    // Vertical scrolls are forwarded to the activity's home fragment when it is a
                    // V1 or V2 fragment. Any other parent, or a different activity, is ignored.
                    val activity = (this@CmsHomeCategorySwitchFragment.activity as? CmsHomeActivity)
                    val parentFragment = activity?.getHomeFragment()
                    when (parentFragment) {
                        is CmsHomeFragmentV1 -> parentFragment.onChildRecyclerViewScrolled()
                        is CmsHomeFragmentV2 -> parentFragment.onChildRecyclerViewScrolled()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is only measured at rest, so cards that flash past during a fling are
                // never timed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动处于空闲状态，检查可见性
                    checkVisibilityOnIdle(recyclerView)
                }
            }
        }
        
        // scrollListener 已经在上面创建并赋值，现在添加到 RecyclerView
        // 确保在 RecyclerView 已经设置好 LayoutManager 和 Adapter 之后再添加监听器
        vb.rvCategory.post {
            // Reads the field when the post runs, so it attaches the most recent listener.
            scrollListener?.let { listener ->
                vb.rvCategory.addOnScrollListener(listener)
            }
        }
    }

    
    /**
     * Clears any suppression left over from a click, so timing starts again on return. The maps
     * were cleared earlier, so cards on screen now get new start times.
     */
    override fun onResume() {
        super.onResume()
        skipPauseExposureReport = false
        suppressViewReportUntil = 0L
        // 确保监听器已添加（如果被移除了）
        if (scrollListener == null) {
            setupScrollListener()
        }
        // 立即检查一次可见性（可能是从其他页面返回的）
        vb.rvCategory.post {
            // 仅在列表静止时检查
            if (vb.rvCategory.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Skipped while the list is still moving; the listener's idle callback covers that
                // case.
                checkVisibilityOnIdle(vb.rvCategory)
            }
        }
    }
    /**
     * Running timers are dropped without a report, so time a card spent visible before the pause
     * is never sent.
     */
    override fun onPause() {
        super.onPause()
        visibleStartTimes.clear()
    }

    private fun cancelAllExposureTasks() {}

      /**
     * 滚动空闲时检查可见性
     */
    private fun checkVisibilityOnIdle(recyclerView: RecyclerView) {
        // One timestamp is shared by every start time and every duration computed in this pass.
        val now = System.currentTimeMillis()
        if (now < suppressViewReportUntil) return


        // Nothing to track before the first page has registered cards, and nothing is measured
        // while the fragment is not resumed.
        if (exposureStates.isEmpty() || !isResumed) return

        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        val firstPositions = IntArray(layoutManager.spanCount)
        val lastPositions = IntArray(layoutManager.spanCount)
        // Each array holds one entry per column. The smallest first position and the largest last
        // position give one range that covers both columns. Example: first [2,3] and last [7,8]
        // give 2..8.
        layoutManager.findFirstVisibleItemPositions(firstPositions)
        layoutManager.findLastVisibleItemPositions(lastPositions)


        val firstRaw = firstPositions.minOrNull() ?: 0
        // A column with no visible item can report -1. Such a position falls below headerCount and
        // is skipped in the loop below.
        val lastRaw = lastPositions.maxOrNull() ?: 0

        // 收集当前可见的数据项（排除 header 位置）
        val visibleDataIds = mutableSetOf<String>()

        // 计算 header 数量
        val headerCount = adapter.headerLayoutCount
        val dataListSize = adapter.data.size

        // 遍历可见位置列表
        for (globalIndex in firstRaw..lastRaw) {
            // 跳过 header 卡片（header 位置不对应 data 数组）
            if (globalIndex < headerCount) {
                // Example with one header: position 0 is skipped and position 1 maps to data index
                // 0.
                continue
            }

            // 将全局位置转换为 data 数组的实际位置（减去 header 数量）
            val dataIndex = globalIndex - headerCount

            // 确保位置有效
            if (dataIndex in 0 until dataListSize) {
                val wrapper = adapter.data[dataIndex] as WaterFallWrapper
                // Only house cards have ids. Any other wrapper type is never timed.
                val dataId = when (wrapper.type) {
                    WaterfallUIType.NEW_HOUSE -> (wrapper.data as WaterfallNewHouse).projectId
                    WaterfallUIType.SECOND_HAND_HOUSE -> (wrapper.data as WaterfallSecondHouse).houseId
                    else -> null
                }

                dataId?.let {
                    visibleDataIds.add(it)
                }
            }
        }

        // 检查新进入可见范围的数据项，记录开始时间
        visibleDataIds.forEach { dataId ->
            if (!visibleStartTimes.containsKey(dataId)) {
                // Existing entries are kept, so repeated idle checks while a card stays on screen
                // don't reset its start time.
                visibleStartTimes[dataId] = now
            }
        }

        // 检查离开可见范围的数据项，计算停留时长并上报
        val toRemove = mutableListOf<String>()
        visibleStartTimes.keys.toList().forEach { dataId ->
            if (!visibleDataIds.contains(dataId)) {
                // 这个数据项已经离开可见范围
                val startTime = visibleStartTimes[dataId] ?: return@forEach
                // Example: start 10_000 and now 14_500 give 4500 ms. That passes the 3000 ms
                // threshold and is reported as 4 s, because integer division drops the remainder.
                // A stay of 2999 ms is dropped but still removed.
                val durationMs = now - startTime

                // 只有停留时长超过最小阈值才上报
                if (durationMs >= MIN_VIEW_REPORT_DURATION_MS) {
                    // An id with no registered state is timed but never reported.
                    val exposureState = exposureStates[dataId]
                    if (exposureState != null) {
                        reportExposure(exposureState, (durationMs / 1000).toInt())
                    }
                }

                // Removed whether or not it was reported, so a card that comes back into view
                // later starts a new timer.
                toRemove.add(dataId)
            }
        }

        toRemove.forEach {
            visibleStartTimes.remove(it)
        }
    }

    /**
     * 上报停留时长
     */
    private fun reportExposure(
        exposureState: ExposureState,
        durationSeconds: Int,
    ) {
        val now = System.currentTimeMillis()
        // Checked again here, so a direct call made while suppressed sends nothing.
        if (now < suppressViewReportUntil) return

        
        // 检查用户是否已登录
        if (!UserHelper.isLogin(requireContext())) {
            // Users who are not logged in send nothing. The caller has already dropped the timer,
            // so that duration is lost.
            return
        }
        
        // 停留浏览的行为上报
        ApiFactoryPro.getInstance()
            .reportViewBehavior(
                exposureState.categoryCode,
                exposureState.dataId,
                durationSeconds,
            )
            .autoDispose(this@CmsHomeCategorySwitchFragment).subscribe({ }, { })
    }


    /**
     * Turns each block into at most one view and appends it to the header. A block with empty
     * data, an unknown type or content that converts to nothing adds no view. Every view gets the
     * layout's baselineScreenWidth, and most also get categoryCode.
     */
    private fun makeBlocks(entity: PageLayoutEntity) {
        val headerContainer = headerContainer ?: return
        entity.blocks?.takeIf { it.isNotEmpty() }?.forEach { block ->
                if (block.data.isNullOrEmpty()) {
                    LogUtil.e("TAG", "Block ${block.type} has empty data, skipping")
                    return@forEach
                }
            
            LogUtil.e("TAG","-------${block.type}")
            // 根据模块类型创建对应的View
            val moduleView = when (block.type) {
                // All three banner types share one banner view.
                HomeBlockType.Banner.fieldName ,
                HomeBlockType.BannerGoldAd.fieldName ,
                HomeBlockType.BannerMidAd.fieldName-> {
                    // The raw contents are converted by transform into BlockImage items. If the
                    // result is empty, no banner is added.
                    block.data.map { it.content }
                        .transform(BlockImage::class.java)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val bannerView = CmsHomeBannerView(requireContext())
                            bannerView.setData(block.config, list,entity.config.baselineScreenWidth)
                            bannerView
                        }
                }

                HomeBlockType.GoldSectionGrid.fieldName -> {
                    block.data.map { it.content }
                        .transform(BlockIconText::class.java)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val goldSectionGridView = CmsHomeGoldSectionGridView(requireContext())
                            goldSectionGridView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            goldSectionGridView
                        }
                }
                HomeBlockType.GoldSectionRow.fieldName -> {
                    block.data.map { it.content }
                        .transform(BlockIconText::class.java)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val goldSectionRowView = CmsHomeGoldSectionRowView(requireContext())
                            goldSectionRowView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            goldSectionRowView
                        }
                }
                HomeBlockType.ImageAssembly.fieldName -> {
                    block.data.map { it.content }
                        .transform(BlockImage::class.java)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val assemblyView = CmsHomeImageAssemblyView(requireContext())
                            assemblyView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            assemblyView
                        }
                }
                // Only the first converted new-house item is shown; the rest are ignored.
                HomeBlockType.ProjectOneRow.fieldName -> {
                    block.data.map { it.content }
                        .transform(WaterfallNewHouse::class.java)
                        .firstOrNull()
                        ?.let { data ->
                            val projectOneRowView = CmsHomeProjectOneRowView(requireContext())
                            projectOneRowView.setData(block.config, data,entity.config.baselineScreenWidth, categoryCode)
                            projectOneRowView
                        }
                }
                // Only the first converted second-hand-house item is shown.
                HomeBlockType.HouseOneRow.fieldName -> {
                    block.data.map { it.content }
                        .transform(WaterfallSecondHouse::class.java)
                        .firstOrNull()
                        ?.let { data ->
                            val houseOneRowView = CmsHomeHouseOneRowView(requireContext())
                            houseOneRowView.setData(block.config, data,entity.config.baselineScreenWidth, categoryCode)
                            houseOneRowView
                        }
                }
                HomeBlockType.ProjectOneRowTwo.fieldName -> {
                    // At most two items are passed on; any extra ones are dropped.
                    block.data.map { it.content }
                        .transform(WaterfallNewHouse::class.java)
                        .take(2)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val projectOneRowTwoView = CmsHomeProjectOneRowTwoView(requireContext())
                            projectOneRowTwoView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            projectOneRowTwoView
                        }
                }
                HomeBlockType.HouseOneRowTwo.fieldName -> {
                    block.data.map { it.content }
                        .transform(WaterfallSecondHouse::class.java)
                        .take(2)
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val houseOneRowTwoView = CmsHomeHouseOneRowTwoView(requireContext())
                            houseOneRowTwoView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            houseOneRowTwoView
                        }
                }
                HomeBlockType.FreeTrade.fieldName -> {
                    // The properties of all contents are merged into one list. A content whose
                    // properties are null adds nothing.
                    block.data.map { it.content }
                        .transform(PropertyOneRowScrollContent::class.java)
                        .flatMap { it.properties ?: emptyList() }
                        .takeIf { it.isNotEmpty() }
                        ?.let { list ->
                            val propertyOneRowScrollView = CmsHomePropertyOneRowScrollView(requireContext())
                            propertyOneRowScrollView.setData(block.config, list,entity.config.baselineScreenWidth, categoryCode)
                            propertyOneRowScrollView
                        }
                }
                else -> null
            }
            
            // 如果成功创建了View，添加到容器
            moduleView?.let {
                // Appended in block order, so the header's vertical order follows entity.blocks.
                headerContainer.addView(it)
            }
        }
    }

    /**
     * Pads only the outer side of each card column; headers get no offsets. Example at density 3:
     * spacePx = 37 and the edge value is 7 (7.5 truncated), so the left column gets 30 px on its
     * left and the right column gets 30 px on its right.
     */
    private fun setupItemDecoration() {
        // 12.5dp 换算成 px
        val spacePx = (resources.displayMetrics.density * 12.5f).toInt()
        
        vb.rvCategory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // A view with no adapter position gets no offsets.
                if (position == RecyclerView.NO_POSITION) return

                val headerCount = adapter.headerLayoutCount
                val total = adapter.data.size
                
                // 只处理内容 Item，不处理 Header
                if (position < headerCount) return
                
                // 映射：position 里已经包含了 headerCount 的长度了
                val contentIndex = position - headerCount
                // Positions past the data, such as a load-more footer, get no offsets.
                if (contentIndex < 0 || contentIndex >= total) return // 安全检查

                val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
                val spanCount = layoutManager.spanCount
                // A view without staggered layout params is treated as the first column.
                val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
                
                // 计算边距：外侧边距为 12.5dp 减去 2.5dp
                
                val edgeSpacePx = (resources.displayMetrics.density * 2.5f).toInt()
                val spacePxLeftRight = spacePx - edgeSpacePx

                if (spanIndex == 0) {
                     // 左列 / 第一列
                     outRect.left = spacePxLeftRight
                     outRect.right = 0
                } else {
                     // 右列 / 第二列
                     outRect.left = 0
                     outRect.right = spacePxLeftRight
                }

            }
        })
    }
    /**
     * A lambda property, so it reads page and categoryCode each time it is invoked. It asks for 20
     * items per page. Steps run in this order: fail on an error result, map items to cards, append
     * them, register exposure states, update load-more state, then advance page.
     */
    private val getData: () -> Observable<List<WaterFallWrapper>> = {
        ApiFactoryPro.getInstance()
            .getHomeCategoryList(categoryCode, page, 20)
            .map { result ->
                // A failed request comes back as a result with an error: it fails this page.
                result.error?.let { error(it.title.orEmpty()) }
                // A forced card type takes priority over each item's own type. Items that match
                // none of the four branches are dropped by mapNotNull, and null content yields an
                // empty page.
                result.data?.content?.mapNotNull { item ->
                    when {
                        waterfallCardType == "PROJECT_CARD" -> {
                            WaterFallWrapper(WaterfallUIType.NEW_HOUSE, item)
                        }
                        waterfallCardType == "HOUSE_CARD" -> {
                            WaterFallWrapper(WaterfallUIType.SECOND_HAND_HOUSE, item)
                        }
                        item.type == WaterfallType.NewHouse.fieldName -> {
                            WaterFallWrapper(WaterfallUIType.NEW_HOUSE, item)
                        }
                        item.type == WaterfallType.SecondHouse.fieldName -> {
                            WaterFallWrapper(WaterfallUIType.SECOND_HAND_HOUSE, item)
                        }
                        else -> null
                    }
                } ?: emptyList()
            }
            .doOnNext { list ->
                adapter.addData(list)
                
                // 为每个项添加到曝光追踪，初始化状态
                list.forEach { wrapper ->
                    when (wrapper.type) {
                        WaterfallUIType.NEW_HOUSE -> {
                            val newHouse = wrapper.data as WaterfallNewHouse
                            val projectId = newHouse.projectId
                            // Null ids are not tracked. For an id seen on an earlier page, the
                            // first registered state is kept.
                            if (projectId != null && !exposureStates.containsKey(projectId)) {
                                exposureStates[projectId] = ExposureState(
                                    dataId = projectId,
                                    name = newHouse.projectName ?: "",
                                    categoryCode = categoryCode,
                                )
                            }
                        }
                        WaterfallUIType.SECOND_HAND_HOUSE -> {
                            val secondHouse = wrapper.data as WaterfallSecondHouse
                            val houseId = secondHouse.houseId
                            if (houseId != null && !exposureStates.containsKey(houseId)) {
                                exposureStates[houseId] = ExposureState(
                                    dataId = houseId,
                                    name = secondHouse.title ?: "",
                                    categoryCode = categoryCode,
                                )
                            }
                        }
                        else -> {}
                    }
                }

                // 更新加载状态
                if (list.isEmpty()) {
                    // An empty page ends load-more. Any non-empty page completes it, so the
                    // adapter can request the next one.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            .doOnNext {
                // Runs only after a successful page, including an empty one. A failed request
                // leaves page unchanged.
                page++
            }
    }

    companion object {
        /**
         * Serves both as the minimum stay that is reported and as the length of the suppression
         * window after a click.
         */
        private const val MIN_VIEW_REPORT_DURATION_MS = 3000L

        /**
         * 创建Fragment实例
         * @param id 分类编码
         * @param entity 子布局配置
         * @param link 动作链接（Url类型时传递）
         */
        fun newInstance(
            id: String,
            entity: PageLayoutEntity? = null,
            link: BlockLink? = null,
            waterfallCardType: String? = null,
        ): CmsHomeCategorySwitchFragment {
            // These keys match the ones the lazy fields read. Optional arguments that are null are
            // left out, so those fields decode to null.
            return CmsHomeCategorySwitchFragment().apply {
                arguments = Bundle().apply {
                    putString("CATEGORY_CODE", id)
                    entity?.let { putString("SUB_LAYOUT", Gson().toJson(it)) }
                    link?.let { putString("ACTION_LINK", Gson().toJson(it)) }
                    waterfallCardType?.let { putString("WATERFALL_CARD_TYPE", it) }
                }
            }
        }
    }

    private fun beginItemClickNavigation() {
        // Timers are dropped unreported, so cards on screen at the click never report that stay.
        visibleStartTimes.clear()
        skipPauseExposureReport = true
        // Example: a click at 100_000 suppresses view reports until 103_000.
        suppressViewReportUntil = System.currentTimeMillis() + MIN_VIEW_REPORT_DURATION_MS
    }

    /**
     * Declared after getData, but the lambda only reads it when invoked, which happens after this
     * initializer has run. Zero is the first page requested.
     */
    private var page = 0
}
