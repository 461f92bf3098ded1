/*
 * Builds a home page from a server-sent layout of typed blocks, and falls back to the layout saved
 * on the device when the server sends none. init sets up the bottom tab, pull-to-refresh and the
 * login prompt, then loads a layout. makeBlocks turns each block into a search bar, a tab switcher
 * bound to the view pager, or an overlay view added to the root. refreshData removes those
 * overlays, loads and builds again, then restores the selected tab. Scroll events from child lists
 * feed the assistant overlay and a subject that drives the login prompt shown by the hosting
 * CmsHomeActivity.
 */
package com.miretia.xiaoer_public.cms

import android.graphics.Color
import android.view.View

import com.miretia.dalvinia_public.databinding.FragmentCmsV2HomeBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.PageLayoutEntity
import com.miretia.xiaoer_public.api.entity.SearchBlockDataContent
import com.miretia.xiaoer_public.api.entity.TabBlockDataContent
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.cms.widget.CmsHomeFixedImageView
import com.miretia.xiaoer_public.cms.widget.CmsHomePopAdView
import com.miretia.xiaoer_public.cms.widget.CmsHomeSmartAssistantView
import com.miretia.xiaoer_public.cms.widget.CmsHomeTopRightBannerView
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.transform
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.home.widget.HomeMockRefreshHeaderView
import com.miretia.xiaoer_public.main.widget.BottomTabView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CmsHomeFragmentV2 : BaseNavigationFragment<FragmentCmsV2HomeBinding>() {
    companion object {
        fun newInstance(): CmsHomeFragmentV2 {
            return CmsHomeFragmentV2()
        }
    }

    /**
     * Built once on first use and shared by init and refreshData, so both go through the same
     * request and store chain.
     */
    private val apiData: Observable<PageLayoutEntity> by lazy {
        ApiFactoryPro.instance.getHomePageLayouts()
            .switchMap {
                // A response without data emits nothing, and the saved layout is shown instead. Data
                // is stored before it is emitted.
                it.data?.let {
                    requireContext().setHomeData(it)
                    Observable.just(it)
                } ?: Observable.empty()
            }
    }

    /**
     * The block runs at each subscription: it emits the saved layout if there is one, then
     * completes, so with nothing saved the combined stream ends with no item.
     */
    private val cacheData: Observable<PageLayoutEntity> by lazy {
        Observable.create<PageLayoutEntity> {
            requireContext().getHomeData()?.let(it::onNext)
            it.onComplete()
        }
    }

    /**
     * A hot subject, so scroll events sent before setupLoginPrompt subscribes are not delivered.
     */
    private val scrollEventsSubject = PublishSubject.create<Unit>()
    /**
     * Kept so that scrolling and onResume can reach the overlays; refreshData clears both before
     * rebuilding.
     */
    private var smartAssistantView: CmsHomeSmartAssistantView? = null
    private var topRightBannerView: CmsHomeTopRightBannerView? = null

    override fun init() {
        // Update bottom tab selection
        vb.bottomTabView.updateTab(BottomTabView.BottomTab.HOME)

        // Initialize refresh layout
        initRefreshLayout()

        // Setup login prompt
        setupLoginPrompt()

        // Home tab taps scroll the page to the top.
        vb.bottomTabView.homeFires()
            .schedule()
            .autoDispose(this)
            .subscribe {
                emitScrollToTop()
            }

        // The saved layout renders only when the server sends none, so makeBlocks runs once.
        apiData.switchIfEmpty(cacheData)
            .autoDispose(this)
            .subscribe({
                it.config.backgroundColor?.let { color ->
                    vb.root.setBackgroundColor(Color.parseColor(color))
                }
                makeBlocks(it)
            }, {
                // A layout that cannot be shown, such as one whose colour Color.parseColor rejects,
                // leaves the page without blocks instead of ending the app.
            })
    }

    /**
     * Blocks are handled in list order, and types that match no branch are skipped. Overlays are
     * added to the root in that order, so later ones are drawn above earlier ones. Single-image
     * branches use only the first item that transforms; if there is none, nothing is added.
     */
    private fun makeBlocks(pageLayoutEntity: PageLayoutEntity) {
        pageLayoutEntity.blocks.forEach { block ->
            when {
                block.type == HomeBlockType.Search.fieldName -> {
                    (block.data.map { it.content }.transform(SearchBlockDataContent::class.java).firstOrNull())?.let {
                        vb.searchView.setData(
                            block.config,
                            it,
                            pageLayoutEntity.config.baselineScreenWidth
                        )
                        requireContext().let {
                            // A search block with a background image asks the host to switch the
                            // bottom tab to its light style.
                            val isLightTab = !block.config.backgroundImage.isNullOrEmpty()
                            (it as CmsHomeActivity).updateHomeTabColor(isLightTab)
                        }
                    }
                }
                block.type == HomeBlockType.TabSwitcher.fieldName -> {
                    val tabs =
                        block.data.map { it.content }.transform(TabBlockDataContent::class.java)

                    // The view pager is passed in so the switcher can drive its pages.
                    vb.tabSwitcher.setData(block.config,
                        tabs,
                        vb.viewpager,
                        pageLayoutEntity.config.baselineScreenWidth)
                }
                block.type == HomeBlockType.FixedImage.fieldName -> {
                    (block.data.map { it.content }.transform(BlockImage::class.java).firstOrNull())?.let { blockImage ->
                        smartAssistantView = CmsHomeSmartAssistantView(requireContext()).apply {
                            setData(blockImage)
                        }
                        vb.root.addView(smartAssistantView)
                    }
                }
                block.type == HomeBlockType.PopAd.fieldName -> {
                    (block.data.map { it.content }.transform(BlockImage::class.java).firstOrNull())?.let {
                        val view = CmsHomePopAdView(requireContext())
                        view.setData(it)
                        vb.root.addView(view)
                    }
                }
                block.type == HomeBlockType.BannerTopRight.fieldName -> {
                    // The banner is created even when the image list is empty.
                    val images = block.data.map { it.content }.transform(BlockImage::class.java)
                    topRightBannerView = CmsHomeTopRightBannerView(requireContext()).apply {
                        setData(block.config, images)
                    }
                    vb.root.addView(topRightBannerView)
                }
            }
        }
    }

    /**
     * Child lists call this while they scroll. It notifies the assistant overlay and feeds the
     * login prompt stream.
     */
    fun onChildRecyclerViewScrolled() {
        smartAssistantView?.onPageScroll()
        scrollEventsSubject.onNext(Unit)
    }

    fun scrollToTop() {
        emitScrollToTop()
    }

    private fun initRefreshLayout() {
        val refreshLayout = vb.homeRefreshLayout
        // Deferred with post, so the refresh header and listener are set after the current
        // main-thread pass; a pull before then does not call refreshData.
        vb.root.post {
            vb.refreshHeader.let {
                refreshLayout.setRefreshHeader(HomeMockRefreshHeaderView(requireContext()).apply {
                    setRefreshHeader(it)
                })
                refreshLayout.setOnRefreshListener {
                    refreshData()
                }
            }
        }
    }


    private fun setupLoginPrompt() {
        // Without a CmsHomeActivity host, the prompt is never wired.
        val activity = activity as? CmsHomeActivity ?: return

        // While logged in, each resume emits false and hides the prompt. While logged out,
        // scrolling (the last event of each 200 ms window) or a scroll-to-top emits true.
        val isLoggedIn = resumes().filter { UserHelper.isLogin(requireContext()) }.map { false }
        val shouldShowPrompt = scrollEventsSubject
            .throttleLast(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .mergeWith(scrollToTopEvents())
            .filter { !UserHelper.isLogin(requireContext()) }
            .map { true }

        // distinctUntilChanged passes on only changes, so many scrolls while logged out call
        // updateLoginPrompt(true) just once.
        Observable.merge(isLoggedIn, shouldShowPrompt)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { shouldShow ->
                activity.updateLoginPrompt(shouldShow)
            }


    }

    /**
     * The pager position taken before a refresh and restored after the rebuild.
     */
    private var savedTabPosition = 0
    private var refreshDisposable: Disposable? = null

    fun refreshData() {
        savedTabPosition = vb.viewpager.currentItem

        val viewsToRemove = mutableListOf<View>()
        val childCount = vb.root.childCount
        // Matching children are collected first and removed afterwards, because removing during
        // the index loop would shift later children and skip some.
        for (i in 0 until childCount) {
            val child = vb.root.getChildAt(i)

            if (child is CmsHomeFixedImageView ||
                child is CmsHomePopAdView ||
                child is CmsHomeSmartAssistantView ||
                child is CmsHomeTopRightBannerView
            ) {
                viewsToRemove.add(child)
            }
        }

        viewsToRemove.forEach { vb.root.removeView(it) }
        smartAssistantView = null
        topRightBannerView = null

        // Ends any earlier refresh still loading, so two loads cannot both add overlays.
        refreshDisposable?.dispose()

        refreshDisposable = apiData
            // With no layout in the response the saved one is built again, so the overlays removed
            // above come back.
            .switchIfEmpty(cacheData)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                {
                    it.config.backgroundColor?.let { color ->
                        vb.root.setBackgroundColor(Color.parseColor(color))
                    }

                    makeBlocks(it)

                    // Deferred with post, so the position is checked against the adapter count as
                    // it stands after this main-thread pass.
                    vb.viewpager.post {
                        // Clamped to the pages that exist. Saved 3 with 2 pages gives coerceIn(0,
                        // 1) = 1. With no adapter, the bound is 1 - 1 = 0, so the position is 0,
                        // and the check below (0 < 0) skips setCurrentItem.
                        val position =
                            savedTabPosition.coerceIn(0, ((vb.viewpager.adapter?.count ?: 1) - 1).coerceAtLeast(0))

                        if (position < (vb.viewpager.adapter?.count ?: 0)) {
                            vb.viewpager.setCurrentItem(position, false)
                        }
                    }
                },
                {
                    vb.homeRefreshLayout.finishRefresh(false)
                },
                {
                    // Completion, with or without a layout, closes after a 1000 ms delay. On error
                    // the refresh closes as failed and the overlays stay removed.
                    vb.homeRefreshLayout.finishRefresh(1000, true, false)
                }
            )
    }

    /**
     * Ends a refresh that is still loading when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshDisposable?.dispose()
    }

    /**
     * On return, the banner's auto-scroll restarts and the assistant overlay gets a scroll notice.
     */
    override fun onResume() {
        super.onResume()
        topRightBannerView?.resumeAutoScroll()
        smartAssistantView?.onPageScroll()
    }
}
