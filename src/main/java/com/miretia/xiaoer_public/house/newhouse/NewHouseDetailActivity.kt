/*
 * Shows the detail screen for one new-housing project, identified by the projectId intent extra.
 * On creation it sets up the scroll view and tab bar. It then starts several HTTP requests whose
 * results land in lateinit fields. The project detail request runs first, because the map and
 * recommendation requests read its coordinates. Once every request has produced a value, one
 * main-thread subscriber hands the stored data to each section view. Scrolling fades in the
 * collapsed title bar, shows the tab bar and highlights the tab of the current section, while
 * tapping a tab scrolls to that section's anchor.
 */
package com.miretia.xiaoer_public.house.newhouse

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewHouseDetailBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseContentBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.AskDetailEntity
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetail
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetailEntity
import com.miretia.xiaoer_public.api.entity.ClaimContent
import com.miretia.xiaoer_public.api.entity.ClaimEntity
import com.miretia.xiaoer_public.api.entity.CommentListEntity
import com.miretia.xiaoer_public.api.entity.NearByProject
import com.miretia.xiaoer_public.api.entity.NearByProjectEntity
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailEntity
import com.miretia.xiaoer_public.api.entity.ProjectActivity
import com.miretia.xiaoer_public.api.entity.ProjectActivityEntity
import com.miretia.xiaoer_public.api.entity.ProjectByPrice
import com.miretia.xiaoer_public.api.entity.ProjectByPriceEntity
import com.miretia.xiaoer_public.api.entity.ProjectCoupons
import com.miretia.xiaoer_public.api.entity.ProjectCouponsEntity
import com.miretia.xiaoer_public.api.entity.RandomProjectInfos
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getSessionId
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseTabView
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class NewHouseDetailActivity : BaseActivity<ActivityNewHouseDetailBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {

    /**
     * A missing extra yields an empty string; because the value is lazy, the intent is first read
     * by the analytics call in onCreate.
     */
    private val projectId by lazy { intent.getStringExtra("projectId") ?: "" }
    /**
     * When true, back navigation opens the home screen before this activity closes.
     */
    private val startHomePage by lazy { intent.getBooleanExtra("isBack", false) }
    private lateinit var vbContent: LayoutNewHouseContentBinding
    private var recommendNewHouseData: List<RandomProjectInfos>? = null
    /**
     * Scroll offsets in px for each section, recomputed through toAnchor on every global layout of
     * the scroll view; the scroll handler assumes they ascend in declaration order, and all stay 0
     * until the first layout pass.
     */
    private var layoutAnchor = 0
    private var nearbyAnchor = 0
    private var newsAnchor = 0
    private var reviewAnchor = 0
    private var recommendAnchor = 0

    /**
     * These fields are assigned only inside the request lambdas below; reading one before the
     * combined subscriber in initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var houseDetail: NewHouseDetail
    private lateinit var mapData: List<NearByProject>
    private lateinit var nearbyData: CheckForProjectDetail
    private var grabData: List<ProjectCoupons>? = null
    private var activityData: List<ProjectActivity>? = null
    private lateinit var reviewData: CommentListEntity
    private lateinit var askData: AskDetailEntity
    private lateinit var recommendData: ProjectByPrice
    private lateinit var disclaimerData: ClaimContent

    /**
     * Each request value is a lambda that returns an Observable; calling it builds the request,
     * and flatMap stores the response as a side effect and emits Unit, so combineLatest only gets
     * a signal. sessionId is sent only when one exists. A response without content finishes the
     * activity and emits nothing, so the combined subscriber in initView never runs.
     */
    private val getHouseDetail = {
        val exParams = mutableMapOf<String, Any>(Pair("projectId", projectId)).apply {
            getSessionId()?.let {
                put("sessionId", it)
            }
        }
        LogUtil.e("TAG","新房详情参数"+exParams)
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/house/viewNewProjectDetail",exParams, NewHouseDetailEntity::class.java, false).flatMap { it ->
            it.data?.content?.let {
                houseDetail = it
                Observable.just(Unit)
            } ?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    private val getGrabData = {
        val exParams = mutableMapOf<String, Any>(Pair("projectId", projectId)).apply {
            getSessionId()?.let {
                put("sessionId", it)
            }
        }
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/coupon/getProjectCoupons", exParams, ProjectCouponsEntity::class.java, false).flatMap {
            it.data?.let {
                grabData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    private val getActivityData = {
        val exParams = mutableMapOf<String, Any>(Pair("projectId", projectId)).apply {
            getSessionId()?.let {
                put("sessionId", it)
            }
        }
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/coupon/getProjectPromotions", exParams, ProjectActivityEntity::class.java, false).flatMap {
            it.data?.let {
                activityData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Unlike the detail request, this one sends no sessionId; its result feeds the map, price
     * chart and basic-info sections.
     */
    private val getNearbyData = {
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/house/checkForProjectDetail", mapOf("projectId" to projectId), CheckForProjectDetailEntity::class.java, false).flatMap {
            it.data?.let {
                nearbyData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Reads houseDetail, so it may only be invoked after getHouseDetail has emitted, which the
     * flatMap chain in initView ensures; the search distance is fixed at 1.
     */
    private val getMapData = {
        val params = mapOf("latitude" to houseDetail.latitude, "longitude" to houseDetail.longitude, "projectId" to projectId, "distance" to 1)
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/house/fetchNearByProject", params, NearByProjectEntity::class.java, false).flatMap {
            it.data?.let {
                mapData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Fetches only the first page of three comments, which is what the review preview section
     * shows.
     */
    private val getReviewData = {
        val params = mapOf("projectId" to projectId, "page" to 1, "pageSize" to 3)
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/other/viewComments", params, CommentListEntity::class.java, false).flatMap {
            it.data?.let {
                reviewData = it
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Fetches only the first ask entry, with page 1 and page size 1.
     */
    private val getAskData = {
        val params = mapOf("projectId" to projectId, "page" to 1, "pageSize" to 1)
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/other/viewAskDetail", params, AskDetailEntity::class.java, false).flatMap {
            it.data?.let {
                askData = it
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Also reads the houseDetail coordinates, so it has the same ordering requirement as
     * getMapData.
     */
    private val getRecommendData = {
        val params = mapOf("projectId" to projectId, "longitude" to houseDetail.longitude, "latitude" to houseDetail.latitude)
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/house/pushProjectByPrice", params, ProjectByPriceEntity::class.java, false).flatMap {
            it.data?.let {
                recommendData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    /**
     * Fetches the disclaimer text; unlike the other requests, its parameters do not include
     * projectId.
     */
    private val getDisclaimerData = {
        RequestHelper.readObservableDataFromUrl(this, "https://api.house-listing.example/apiv1/other/getClaim", mapOf("declarationType" to "1"), ClaimEntity::class.java, false).flatMap {
            it.data?.let {
                disclaimerData = it.content
                Observable.just(Unit)
            }?:let {
                finish()
                Observable.empty<Unit>()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_house_detail)
        hideStatusBarView()
        hideSupperTitleView()
        // Reports a detail-page view to analytics; this is the first read of projectId.
        UmengAnalyticsHelper.onHousingDetailView(this,"新房",projectId)
        initView()
        // Runs independently of the requests started in initView and does not show the loading
        // indicator.
        loadRecommendNewHouses()
    }

    fun initView() {
        // Must be assigned before any subscriber below reads vbContent.
        vbContent = vb.layoutNewHouseContent
        // The title bar's spacer is sized to the status bar height so the title content starts
        // below it.
        vb.titleStatusbarView.apply {
            layoutParams = layoutParams.apply {
                height = getStatusBarHeight(this@NewHouseDetailActivity)
            }
        }

        // Section heights change as data arrives, so the anchors are recomputed on every layout
        // pass rather than once.
        vb.houseScrollview.globalLayouts().autoDispose(this).subscribe {
            layoutAnchor = toAnchor(vbContent.layoutAnchor.top)
            nearbyAnchor = toAnchor(vbContent.nearbyAnchor.top)
            newsAnchor = toAnchor(vbContent.newsAnchor.top)
            reviewAnchor = toAnchor(vbContent.reviewAnchor.top)
            recommendAnchor = toAnchor(vbContent.recommendAnchor.top)
        }

        vb.houseScrollview.scrollChanges().map { it.scrollY }.schedule().autoDispose(this).subscribe {
            // Example: at density 3 with a 72 px status bar, 780 - 72 - 135 = 573 px of scrolling
            // fades the title from 0 to 1, so scrollY 286 gives an alpha of about 0.5.
            val alphaRangePx = (dp2px(260, this) - getStatusBarHeight(this) - dp2px(45, this))
            val alpha = (it/alphaRangePx.toFloat()).coerceIn(0f, 1f)
            // The status bar theme switches only at exactly 0 or 1; values in between keep
            // whichever theme was last set.
            if (vb.titleStatusbarView.alpha != alpha) {
                vb.titleStatusbarView.alpha = alpha
                when (alpha) {
                    0f -> {
                        setStatusBarTheme(SupperFragmentActivity.StatusBarTheme.DARK)
                    }
                    1f -> {
                        setStatusBarTheme(SupperFragmentActivity.StatusBarTheme.LIGHT)
                    }
                }
            }
            vb.titleView.setCollpasedTitleAlpha(alpha)
            // The tab bar appears once the title is fully opaque; it is hidden with INVISIBLE,
            // which keeps its layout space.
            if (it >= alphaRangePx) {
                if (vb.tabView.visibility != View.VISIBLE) {
                    vb.tabView.visibility = View.VISIBLE
                }
            } else {
                if (vb.tabView.visibility == View.VISIBLE) {
                    vb.tabView.visibility = View.INVISIBLE
                }
            }

            // Highlight the tab of the section the scroll position is in
            when {
                // Relies on the anchors ascending; before the first layout every anchor is 0, so
                // every position falls through to RECOMMEND.
                it < layoutAnchor -> vb.tabView.setTab(NewHouseTabView.Tab.BASIC)
                it in (layoutAnchor) until (nearbyAnchor) -> vb.tabView.setTab(NewHouseTabView.Tab.LAYOUT)
                it in (nearbyAnchor) until (newsAnchor) -> vb.tabView.setTab(NewHouseTabView.Tab.NEARBY)
                it in (newsAnchor) until(reviewAnchor) -> vb.tabView.setTab(NewHouseTabView.Tab.NEWES)
                it in (reviewAnchor) until(recommendAnchor) -> vb.tabView.setTab(NewHouseTabView.Tab.REVIEW)
                else -> vb.tabView.setTab(NewHouseTabView.Tab.RECOMMEND)
            }
        }

        vb.tabView.tabChanges().schedule().autoDispose(this).subscribe {
            // BASIC, and any other tab, maps to 0, which scrolls back to the top.
            var scrollAnchor = when (it) {
                NewHouseTabView.Tab.LAYOUT -> layoutAnchor
                NewHouseTabView.Tab.NEARBY -> nearbyAnchor
                NewHouseTabView.Tab.NEWES -> newsAnchor
                NewHouseTabView.Tab.REVIEW -> reviewAnchor
                NewHouseTabView.Tab.RECOMMEND -> recommendAnchor
                else -> 0
            }
            vb.houseScrollview.smoothScrollTo(0, scrollAnchor)
        }

        // The indicator is dismissed only in the success subscriber, so it stays visible if any
        // request never emits.
        showLoading()
        // combineLatest emits only after every source has produced a value. The detail request is
        // chained through flatMap, so the map and recommendation requests are built only after
        // houseDetail is set.
        Observable.combineLatest(
                getHouseDetail().flatMap { Observable.combineLatest(getMapData(), getRecommendData(), { _, _ ->  }) },
                getReviewData(),
                getAskData(),
                getNearbyData(),
                getDisclaimerData(),
                { _, _, _, _, _ ->  }
        ).observeOn(AndroidSchedulers.mainThread()).autoDispose(this).subscribe {
            // By the time this runs, every lateinit field read below has been assigned by its
            // request.
            dismissLoading()
            vb.titleView.setData(projectId, startHomePage, houseDetail)
            vb.tabView.setData(projectId)
            vbContent.bannerView.setData(projectId, houseDetail)
            vbContent.adView.update(houseDetail.labelContent,houseDetail.hasLabel)
            vbContent.selectionView.setData(houseDetail.selectionState)
            vbContent.basicView.setData(projectId, houseDetail, mapData)
            vbContent.telView.setData(projectId, houseDetail.projectStatus, houseDetail.sortelTel, houseDetail.projectName,houseDetail.longitude,houseDetail.latitude)
            vbContent.marketMapView.setData(projectId, houseDetail.propertyMap)
            vbContent.grabView.setData(projectId,houseDetail.projectName)
            vbContent.layoutView.setData(projectId, houseDetail)
            vbContent.decorationView.setData(projectId, houseDetail.modelPicList)
            vbContent.introView.setData(projectId, houseDetail.recommendVideo)
            vbContent.sandtableView.setData(projectId, houseDetail)
            vbContent.mapView.setData(projectId, houseDetail, nearbyData, mapData)
            vbContent.evaluationView.setData(projectId, houseDetail)
            vbContent.priceChartView.setData(projectId,houseDetail.regionName, houseDetail.getImageUrl(), nearbyData)
            vbContent.schoolView.setData(projectId,houseDetail.school)
            vbContent.storyView.setData(projectId,houseDetail.story)
            vbContent.newsView.setData(projectId, houseDetail)
            vbContent.deepView.setData(projectId, houseDetail.deepNews)
            vbContent.reviewView.setData(projectId, houseDetail, reviewData)
            vbContent.askView.setData(projectId, houseDetail, askData)
            vbContent.agentView.setData(projectId, houseDetail)
            // recommendData feeds both the nearby new-project section and the second-hand section.
            vbContent.nearbyView.setData(projectId,recommendData.byDistance, recommendData.byPrice)
            vbContent.secondHandView.setData(projectId, recommendData.houseByDistance)
            vbContent.disclaimerView.setData(projectId, disclaimerData)
            vb.bottomView.setData(projectId, houseDetail)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume event to the two views that refresh themselves on resume.
        vb.titleView.onResume()
        vbContent.grabView.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Home is started before the default back handling finishes this activity.
        if (startHomePage) {
            startActivity(HomeUtil.createHomeIntent(this))
        }
        super.onBackPressed()
    }

    private fun loadRecommendNewHouses() {
        // A response without content is ignored; otherwise the list is stored and pushed to both
        // the title bar's list and its popup.
        ApiFactory.getInstance().getRandomProjectInfos().autoDispose(this).subscribe {
            it.data?.content?.let {
                recommendNewHouseData = it
                vb.titleView.setRecommendNewHouseData(it)
                vb.titleView.updatePopupData(it)
            }
        }
    }

    /**
     * Public entry point for reloading the random recommendations; it repeats the same request.
     */
    fun refreshRecommendNewHouses() {
        loadRecommendNewHouses()
    }

    // Scroll position at which a section's top sits below the status bar and header
    private fun toAnchor(top:Int):Int {
        // Example: a top of 2000 px, a 72 px status bar and 90 dp at density 3 (270 px) give an
        // anchor of 1658.
        return top - getStatusBarHeight(this) - dp2px(90, this)
    }
}
