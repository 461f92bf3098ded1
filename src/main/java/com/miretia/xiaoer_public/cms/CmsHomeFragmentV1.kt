/*
 * Builds a home screen from a CMS page layout. The layout is fetched from the API, or read from a
 * cached copy when the API yields no data. Its background and header image are applied, and
 * makeBlocks turns each block into a view, either in the scrolling block container or on the root.
 * One shared stream of AppBarLayout offsets drives the bottom tab's up/down state, the search bar
 * background, the host activity's login prompt and the smart assistant's edge snapping.
 * Pull-to-refresh calls refreshData, which removes the container blocks and the root overlay view
 * types before makeBlocks runs again, so both must agree on which view classes are overlays.
 */
package com.miretia.xiaoer_public.cms

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.material.offsetChanges
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.databinding.FragmentCmsV1HomeBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.PageLayoutEntity
import com.miretia.xiaoer_public.api.entity.SearchBlockDataContent
import com.miretia.xiaoer_public.api.entity.TabBlockDataContent
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.cms.widget.CmsHomeBannerView
import com.miretia.xiaoer_public.cms.widget.CmsHomeFixedImageView
import com.miretia.xiaoer_public.cms.widget.CmsHomeGoldSectionGridView
import com.miretia.xiaoer_public.cms.widget.CmsHomeGoldSectionRowView
import com.miretia.xiaoer_public.cms.widget.CmsHomeImageAssemblyView
import com.miretia.xiaoer_public.cms.widget.CmsHomePopAdView
import com.miretia.xiaoer_public.cms.widget.CmsHomeSmartAssistantView
import com.miretia.xiaoer_public.cms.widget.CmsHomeTopRightBannerView
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.transform
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.home.widget.HomeMockRefreshHeaderView
import com.miretia.xiaoer_public.main.widget.BottomTabView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.abs

class CmsHomeFragmentV1 : BaseNavigationFragment<FragmentCmsV1HomeBinding>() {

    companion object {
        fun newInstance(): CmsHomeFragmentV1 = CmsHomeFragmentV1()
    }

    /**
     * Set only by a FixedImage block; onResume and the scroll listeners reach it through a null
     * check, and refreshData clears it before blocks are rebuilt.
     */
    private var smartAssistantView: CmsHomeSmartAssistantView? = null
    /**
     * Set by a BannerTopRight block so onResume can restart its auto-scroll; cleared by
     * refreshData.
     */
    private var topRightBannerView: CmsHomeTopRightBannerView? = null
    /**
     * True while the app bar is fully collapsed; written by the offset listener in init.
     */
    private var isAppBarCollapsed = false
    /**
     * Holds only the latest refresh subscription; each refreshData disposes the previous one
     * first, so an earlier pull's response is no longer delivered.
     */
    private var refreshDisposable: Disposable? = null

    override fun init() {
        vb.bottomTabView.updateTab(BottomTabView.BottomTab.HOME)
        initRefreshLayout()

        // Runs once, after the first layout pass. The casts throw if the app bar has no
        // AppBarLayout.Behavior, and returning true from canDrag lets touches that start on the
        // app bar drag it.
        vb.appbarlayout
            .globalLayouts()
            .take(1)
            .autoDispose(this)
            .subscribe {
                val layoutParams = vb.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
                val appBarLayoutBeHavior = layoutParams.behavior as AppBarLayout.Behavior
                appBarLayoutBeHavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }

        // share lets the listeners below use one offset listener on the app bar instead of one
        // each; a subscriber that joins later sees only later offsets.
        val appBarOffsetChanges = vb.appbarlayout.offsetChanges().share()

        // 监听滚动到顶部事件 和 AppBarLayout 滚动状态
        setupLoginPrompt(appBarOffsetChanges)

        // 监听滚动，更新智能助手吸边状态
        setupSmartAssistantScrollListener(appBarOffsetChanges)

        // Collapsed means the offset has reached the full scroll range: with a range of 400 px,
        // offset -400 gives true and calls homeUp, while -399 gives false and calls homeDown. The
        // second distinctUntilChanged makes the bottom tab change only when this state flips.
        appBarOffsetChanges.distinctUntilChanged().map {
            Math.abs(it) >= vb.appbarlayout.totalScrollRange
        }.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe { isAppBarLayoutShow ->
                isAppBarCollapsed = isAppBarLayoutShow
                if (isAppBarLayoutShow) {
                    vb.bottomTabView.homeUp()
                } else {
                    vb.bottomTabView.homeDown()
                }
            }

        // A tap on the home tab expands the app bar and emits a scroll-to-top event, the same
        // steps as scrollToTop.
        vb.bottomTabView.homeFires().schedule().autoDispose(this).subscribe {
            vb.appbarlayout.setExpanded(true)
            emitScrollToTop()
        }

        // Offsets are observed only after the header image reports its first height change.
        vb.ivPage.heightChanges().take(1)
            .flatMap { appBarOffsetChanges }
            .distinctUntilChanged()
            .map {
                // Without a drawable the search bar stays colored. With one, it turns transparent
                // while the scrolled distance is below the image height minus the search bar
                // height: a 600 px image and a 150 px bar give 450, so offset -300 is transparent
                // and -500 is colored.
                var showColor = true
                if (vb.ivPage.drawable != null) {
                    val i = vb.ivPage.height - vb.searchView.height
                    if (abs(it) < i) {
                        showColor = false
                    } else {
                        showColor = true
                    }
                }
                showColor
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // The activity receives the opposite flag, true while the search bar is
                // transparent.
                vb.searchView.setBackgroundColor(if (it) Color.parseColor("#FBEEBF") else Color.TRANSPARENT)
                // 通知 Activity 更新首页底部tab颜色
                val homeActivity = activity as? CmsHomeActivity
                homeActivity?.updateHomeTabColor(!it)
            }

        // Read on every layout pass; distinctUntilChanged passes the search bar height on as the
        // header image's minimum height only when that height actually changed.
        vb.searchView.globalLayouts()
            .map {
                vb.searchView.height
            }
            .distinctUntilChanged()
            .autoDispose(this)
            .subscribe {
                vb.ivPage.setMinHeight(it)
            }

        // The cache is used only when the API completes without data; an error is only logged, and
        // no blocks are built on that path.
        apiData.switchIfEmpty(cacheData)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ data ->
                // 设置页面背景色
                data.config.backgroundColor?.let {
                    vb.root.setBackgroundColor(Color.parseColor(it))
                }

                vb.ivPage.setData(data.config)
                makeBlocks(data)
            }, { e ->
                LogUtil.e("TAG", "home layout load failed: ${e.message}")
            })
    }

    /**
     * Blocks are built in list order and appended, so their order follows data.blocks, and block
     * types with no matching branch are skipped. Each branch converts the items' content into the
     * type it expects with transform.
     */
    private fun makeBlocks(data: PageLayoutEntity) {
        for (baseBlockEntity in data.blocks) {
            LogUtil.e("TAG", "-------${baseBlockEntity.type}")
            when (baseBlockEntity.type) {
                // The search bar is an existing view. Only the first item is used, and nothing
                // changes when the list is empty.
                HomeBlockType.Search.fieldName -> {
                    val searchBlockDataContents =
                        baseBlockEntity.data.map { it.content }
                            .transform(SearchBlockDataContent::class.java)
                    searchBlockDataContents.firstOrNull()?.let {
                        vb.searchView.setData(
                            baseBlockEntity.config, it, data.config.baselineScreenWidth
                        )
                    }
                }

                // Three banner block types are all rendered by CmsHomeBannerView and placed in the
                // block container.
                HomeBlockType.Banner.fieldName, HomeBlockType.BannerGoldAd.fieldName, HomeBlockType.BannerMidAd.fieldName -> {
                    val view = CmsHomeBannerView(requireContext())
                    val blockImages =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockImage::class.java)
                    view.setData(
                        baseBlockEntity.config,
                        blockImages,
                        data.config.baselineScreenWidth
                    )
                    vb.blockContainer.addView(view)
                }

                HomeBlockType.GoldSectionGrid.fieldName -> {
                    val view = CmsHomeGoldSectionGridView(requireContext())
                    val blockIconTexts =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockIconText::class.java)
                    view.setData(
                        baseBlockEntity.config, blockIconTexts, data.config.baselineScreenWidth
                    )
                    vb.blockContainer.addView(view)
                }

                HomeBlockType.GoldSectionRow.fieldName -> {
                    val view = CmsHomeGoldSectionRowView(requireContext())
                    val blockIconTexts =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockIconText::class.java)
                    view.setData(
                        baseBlockEntity.config, blockIconTexts, data.config.baselineScreenWidth
                    )
                    vb.blockContainer.addView(view)
                }

                HomeBlockType.ImageAssembly.fieldName -> {
                    val view = CmsHomeImageAssemblyView(requireContext())
                    val blockImages =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockImage::class.java)
                    view.setData(
                        baseBlockEntity.config, blockImages, data.config.baselineScreenWidth
                    )
                    vb.blockContainer.addView(view)
                }

                // No view is added here. The pin placeholder is resized to the block height, and
                // the existing tab view is bound to the view pager.
                HomeBlockType.Tab.fieldName -> {
                    val blockDataContents = baseBlockEntity.data.map { it.content }
                        .transform(TabBlockDataContent::class.java)

                    vb.tabPinView.layoutParams.also {
                        it.height = getBlockHeight(
                            requireContext(), baseBlockEntity.config, data.config.baselineScreenWidth
                        )
                        vb.tabPinView.layoutParams = it
                    }

                    vb.tabView.setData(
                        baseBlockEntity.config,
                        blockDataContents,
                        vb.viewpager, data.config.baselineScreenWidth
                    )
                }

                // Only the first image is used. The view goes on the root, outside the block
                // container, so refreshData must remove it separately, and it is kept in a field
                // for the scroll callbacks and onResume.
                HomeBlockType.FixedImage.fieldName -> {
                    val blockImage =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockImage::class.java)
                    blockImage.firstOrNull()?.let {
                        val view = CmsHomeSmartAssistantView(requireContext())
                        view.setData(it)
                        smartAssistantView = view
                        vb.root.addView(view)
                    }
                }

                // Also added to the root with no field kept; refreshData finds it by its class.
                HomeBlockType.PopAd.fieldName -> {
                    val blockImage =
                        baseBlockEntity.data.map { it.content }
                            .transform(BlockImage::class.java)
                    blockImage.firstOrNull()?.let {
                        val view = CmsHomePopAdView(requireContext())
                        view.setData(it)
                        vb.root.addView(view)
                    }
                }

                // Unlike the other root overlays, it receives all images plus the block config,
                // and no item count is checked.
                HomeBlockType.BannerTopRight.fieldName -> {
                    val blockImages = baseBlockEntity.data.map { it.content }
                        .transform(BlockImage::class.java)
                    val view = CmsHomeTopRightBannerView(requireContext())
                    view.setData(baseBlockEntity.config, blockImages)
                    topRightBannerView = view
                    vb.root.addView(view)
                }
            }
        }
    }

    /**
     * lastOffset lives in this closure and starts at 0, so an initial offset of 0 is ignored and
     * each later change notifies the assistant once.
     */
    private fun setupSmartAssistantScrollListener(appBarOffsetChanges: Observable<Int>) {
        var lastOffset = 0
        appBarOffsetChanges
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                if (it != lastOffset) {
                    lastOffset = it
                    smartAssistantView?.onPageScroll()
                }
            }
    }

    /**
     * 供子 RecyclerView 滚动时调用，同步智能助手吸边
     */
    fun onChildRecyclerViewScrolled() {
        smartAssistantView?.onPageScroll()
    }

    /**
     * Same steps as a home tab tap, callable from outside the fragment.
     */
    fun scrollToTop() {
        vb.appbarlayout.setExpanded(true)
        emitScrollToTop()
    }

    private fun initRefreshLayout() {
        val smartRefreshLayout = vb.homeRefreshLayout
        // Deferred with post, so the custom header and the refresh listener are installed only
        // when the root runs the posted task; a pull before then has no refresh listener.
        vb.root.post {
            val header = vb.refreshHeader
            HomeMockRefreshHeaderView(requireContext()).let { view ->
                view.setRefreshHeader(header)
                smartRefreshLayout.setRefreshHeader(view)
                smartRefreshLayout.setOnRefreshListener {
                    refreshData()
                }
            }
        }
    }

    private fun setupLoginPrompt(appBarOffsetChanges: Observable<Int>) {
        // Without a CmsHomeActivity host, no prompt stream is built at all.
        val homeActivity = activity as? CmsHomeActivity ?: return

        // 已登录时在页面恢复时发出 false，未登录时在滚动或回到顶部时发出 true
        val isLogin = resumes().filter { UserHelper.isLogin(requireContext()) }.map { false }
        // Any non-zero offset counts as scrolling, and distinctUntilChanged drops repeats of the
        // same offset.
        val isLogout = appBarOffsetChanges.filter { it != 0 }.distinctUntilChanged()
            .map { }
            .mergeWith(scrollToTopEvents())
            .filter {
                // Login state is read as each event arrives, not once at subscription.
                !UserHelper.isLogin(requireContext())
            }
            .map { true }

        // Merged and de-duplicated, so updateLoginPrompt runs only when the value flips: true,
        // true, false sends true, then false.
        val scrolledToTop = Observable.merge(isLogin, isLogout)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

        scrolledToTop.autoDispose(this).subscribe {
            homeActivity.updateLoginPrompt(it)
        }
    }

    /**
     * 刷新首页数据
     */
    fun refreshData() {
        // Container blocks go first. The search view, tab view and header image stay in place and
        // are bound again by makeBlocks when the new layout contains those blocks.
        vb.blockContainer.removeAllViews()

        // 收集需要移除的浮层子视图
        val viewsToKeep = mutableListOf<View>()
        // Matches are collected first and removed afterwards, because removing during the index
        // loop would shift later children and skip some.
        for (i in 0 until vb.root.childCount) {
            val child = vb.root.getChildAt(i)
            if (child is CmsHomeFixedImageView || child is CmsHomePopAdView
                || child is CmsHomeSmartAssistantView || child is CmsHomeTopRightBannerView
            ) {
                viewsToKeep.add(child)
            }
        }

        // 移除这些视图
        for (view in viewsToKeep) {
            vb.root.removeView(view)
        }
        // Cleared so onResume and scroll callbacks do not reach removed views before replacements
        // are built.
        smartAssistantView = null
        topRightBannerView = null

        refreshDisposable?.dispose()
        // An error ends the refresh as failed at once, and normal completion ends it as successful
        // after 1000 ms. With no API data and no cache, nothing is rebuilt and the page stays
        // empty until a later refresh succeeds.
        refreshDisposable = apiData
            // Null data completes empty; the blocks removed above are then rebuilt from the cache.
            .switchIfEmpty(Observable.defer { requireContext().getHomeData()?.let { Observable.just(it) } ?: Observable.empty() })
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ response ->
                // 设置页面背景色
                response.config.backgroundColor?.let {
                    vb.root.setBackgroundColor(Color.parseColor(it))
                }

                // 更新 BG (icon)
                vb.ivPage.setData(response.config)

                // 更新视图列表
                makeBlocks(response)
            }, { _ ->
                vb.homeRefreshLayout.finishRefresh(false)
            }, {
                // 延迟 1 秒结束刷新
                vb.homeRefreshLayout.finishRefresh(1000, true, false)
            })
    }


    /**
     * A response without data completes empty, so each caller chooses its own fallback, and a
     * response with data is cached before it is emitted. Because of lazy, this one chain is built
     * once and subscribed again by init and by every refresh.
     */
    private val apiData: Observable<PageLayoutEntity> by lazy {
        ApiFactoryPro.getInstance().getHomePageLayouts()
            .switchMap { response ->
                response.data?.let { pageLayout ->
                    // 保存到缓存
                    requireContext().setHomeData(pageLayout)
                    Observable.just(pageLayout)
                } ?: Observable.empty()
            }
    }

    /**
     * 从缓存获取数据
     */
    private val cacheData: Observable<PageLayoutEntity> by lazy {
        // Emits the cached layout if there is one and completes either way, so with no cache the
        // stream is simply empty.
        Observable.create<PageLayoutEntity> {
            requireContext().getHomeData()?.let(it::onNext)
            it.onComplete()
        }
    }

    /**
     * Each return restarts the banner's auto-scroll and re-syncs the assistant's position.
     */
    override fun onResume() {
        super.onResume()
        // 恢复右上角轮播自动滚动
        topRightBannerView?.resumeAutoScroll()
        // 同步智能助手位置
        smartAssistantView?.onPageScroll()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a refresh still in flight from building views after the view is destroyed.
        refreshDisposable?.dispose()
    }
}
