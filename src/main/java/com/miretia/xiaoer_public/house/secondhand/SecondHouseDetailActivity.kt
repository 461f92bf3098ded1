/*
 * Shows a second-hand house detail screen driven by the houseId intent extra. onCreate starts
 * several independent requests, and each one fills section views of the binding when its response
 * arrives, in whatever order the responses come. A global-layout subscription keeps four section
 * scroll offsets current. A scroll subscription uses them to fade in the collapsed title and
 * highlight the matching tab, and tab taps scroll back to the same offsets. The detail response is
 * kept in houseDetail, which the chat-click handler reads later, and every subscription is bound
 * to this activity through autoDispose.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHouseDetailBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SameCommunityHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseTabView
import com.miretia.xiaoer_public.main.SupperFragmentActivity.StatusBarTheme

/**
 * Starts with the DARK status bar theme, and the scroll handler switches between DARK and LIGHT as
 * the title bar fades in and out.
 */
class SecondHouseDetailActivity :
    BaseActivity<ActivitySecondHouseDetailBinding>(StatusBarTheme.DARK) {

    /**
     * A missing extra becomes an empty string, so requests are still sent with an empty id instead
     * of failing here.
     */
    private val houseId: String by lazy { intent.getStringExtra("houseId") ?: "" }
    private var recommendHouseData: List<SameCommunityHouse>? = null
    /**
     * Stays null until getDetail gets content, and the chat click does nothing while it is null.
     */
    private var houseDetail: SecondHouseDetail? = null
    //房屋地图信息距离顶部距离
    private var mapViewAnchor = 0
    //中介信息距离顶部距离
    private var agentViewAnchor = 0
    //小区信息距离顶部距离
    private var communityViewAnchor = 0
    //推荐房源距离顶部距离
    private var recommendViewAnchor = 0

    /**
     * Assigned only inside the getDetail callback, so it must not be read before the detail
     * response has arrived.
     */
    private lateinit var mPrice: String


    /**
     * initView subscribes to layout and scroll events before any data loads, so offsets recompute
     * as each async section fills and changes height.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView()
        hideSupperTitleView()
        UmengAnalyticsHelper.onHousingDetailView(this, "二手房", houseId)
        initView()
        SPUtils.put(this, "new", "first", "yes")
        getDetail()
        getCheckForSaleHouse()
        getHouseViewProjectInfos()
        vb.disclaimerView.setData(houseId)
        initTitleLayout()
        loadRecommendHouses()
    }

    private fun initView() {
        // Sizes the placeholder to the real status bar height so the title content sits below the
        // system bar.
        vb.titleStatusbarView.layoutParams =
            vb.titleStatusbarView.layoutParams.apply {
                height = getStatusBarHeight()
            }//状态栏展位

        // Fires on every layout pass, so the anchors follow sections that grow after their data
        // arrives. Until the first pass they are all 0.
        vb.houseScrollview
            .globalLayouts()
            .autoDispose(this)
            .subscribe {
                //各个模块距离顶部距离
                mapViewAnchor = vb.mapvViewAnchor.top.toAnchor()
                agentViewAnchor = vb.agentViewAnchor.top.toAnchor()
                communityViewAnchor = vb.communityViewAnchor.top.toAnchor()
                recommendViewAnchor = vb.recommendViewAnchor.top.toAnchor()
            }

        vb.houseScrollview
            .scrollChanges()
            .map { it.scrollY }
            .schedule()
            .autoDispose(this)
            .subscribe { y ->
                //滚动固定标题
                val scrollAnchor = 270.dp2px(this) - getStatusBarHeight() - 45.dp2px(this)
                // The fade distance is 270dp minus the status bar minus 45dp. At density 3 with a
                // 72px status bar that is 810-72-135=603px, so y=301 gives alpha 0.5 and any y≥603
                // gives 1.
                val alpha = (y.toFloat() / scrollAnchor).coerceIn(0f,1f)
                // The theme changes only at exactly 0 or 1, so partial alpha values keep whichever
                // theme was last set.
                if (vb.titleStatusbarView.alpha != alpha) {
                    vb.titleStatusbarView.alpha = alpha
                    if (alpha == 0f) {
                        setStatusBarTheme(StatusBarTheme.DARK)
                    } else if (alpha == 1F) {
                        setStatusBarTheme(StatusBarTheme.LIGHT)
                    }
                }
                Log.e("TAG","=滑动$alpha")
                // The collapsed title uses the same 0..1 ratio as the status bar background, so
                // both fade together.
                vb.titleView.setCollpasedTitleAlpha(alpha)

                //滚动滚到对应的tab标签
                if (y >= scrollAnchor) {
                    // The tab bar appears only once the title is fully opaque. Below that it
                    // becomes INVISIBLE, not GONE, so it keeps its layout space.
                    if (vb.tabView.visibility != View.VISIBLE)
                        vb.tabView.visibility = View.VISIBLE
                } else {
                    if (vb.tabView.visibility == View.VISIBLE) {
                        vb.tabView.visibility = View.INVISIBLE
                    }
                }
                // Picks the tab whose range [anchor, nextAnchor) holds y, which assumes the
                // anchors rise in order. While all anchors are still 0, any y falls through to
                // RECOMMEND.
                if (y < mapViewAnchor)
                    vb.tabView.setTab(SecondHouseTabView.Tab.BASIC)
                else if (y < agentViewAnchor && mapViewAnchor <= y)
                    vb.tabView.setTab(SecondHouseTabView.Tab.MAP)
                else if (y < communityViewAnchor && agentViewAnchor <= y)
                    vb.tabView.setTab(SecondHouseTabView.Tab.AGENT)
                else if (y < recommendViewAnchor && communityViewAnchor <= y)
                    vb.tabView.setTab(SecondHouseTabView.Tab.COMMUNITY)
                else
                    vb.tabView.setTab(SecondHouseTabView.Tab.RECOMMEND)

            }
        // A tap scrolls to the same offsets the scroll handler compares against. BASIC and any
        // other tab go to the top.
        vb.tabView
            .tabChanges()
            .schedule()
            .autoDispose(this)
            .subscribe {
                when (it) {
                    SecondHouseTabView.Tab.MAP -> {
                        vb.houseScrollview.smoothScrollTo(0, mapViewAnchor)
                    }
                    SecondHouseTabView.Tab.AGENT -> {
                        vb.houseScrollview.smoothScrollTo(0, agentViewAnchor)
                    }
                    SecondHouseTabView.Tab.COMMUNITY -> {
                        vb.houseScrollview.smoothScrollTo(0, communityViewAnchor)
                    }
                    SecondHouseTabView.Tab.RECOMMEND -> {
                        vb.houseScrollview.smoothScrollTo(0, recommendViewAnchor)
                    }
                    else -> {
                        vb.houseScrollview.smoothScrollTo(0, 0)
                    }
                }
            }
    }


    /**
     * The chat button sends an image card built from the loaded detail. Clicks before the detail
     * arrives are ignored.
     */
    private fun initTitleLayout() {
        vb.titleView.setHouseId(houseId)
        //发送聊天图片
        vb.titleView.chatClicks()
            .compose(RxUtil.getSchedulerComposer())
            .to(RxUtil.autoDispose(this))
            .subscribe {
                houseDetail?.let { detail ->
                    SecondSendChatUtil.sendImage(
                        this,
                        Encryption.deEncrypto(detail.keeperTel2),
                        houseId,
                        detail.pic,
                        detail.subName,
                        detail.layout,
                        detail.area.toString(),
                        PromptHelper.removeZero(detail.price.toString())
                    )
                }
            }
    }


    /**
     * 获取详情
     * */
    fun getDetail() {
        // If data or content is null, nothing is updated and houseDetail stays null.
        ApiFactory.getInstance()
                .getSecondDetail(getNotNullSessionId(), houseId)
                .schedule()
                .autoDispose(this)
                .subscribe {
                    it.data
                        ?.content
                        ?.let { house ->
                            houseDetail = house
                            //房源详情的简介信息
                            vb.bannerView.setData(house, houseId)
                            vb.overView.setData(house)
                            //房源详情的基本信息
                            vb.baseView.setData(houseId, house)
                            //房源详情的地图设施等信息
                            vb.mapView.setData(houseId, house)
                            //房源详情的经纪人信息
                            vb.agentView.setData(houseId, house)
                            //房源详情的小区信息
                            vb.communityView.setData(houseId, house)
                            //房源详情的用户操作信息
                            vb.bottomView.setData(house, houseId,vb.titleView,vb.consultNow)
                            //获取同小区房源信息
                            getHouseViewHouses(house.subId)
                            //获取周边小区房源信息
                            getHouseViewHouses(house.subId,house.price.toDouble(),house.platId)

                            // Only the exact string "0" counts as negotiable. For example, a price
                            // of 350 becomes "350万".
                            mPrice = if("0"== house.price.toString()){
                                getString(R.string.negotiable)
                            }else{
                                "${house.price}万"
                            }
                            //首页title展开内容
                            val sb = StringBuilder()
                            // Builds the expanded title line, for example "subName | regionName |
                            // layout | 89㎡ | 350万", with trailing zeros of the area removed first.
                            sb.append(house.subName)
                                .append(" | ")
                                .append(house.regionName)
                                .append(" | ")
                                .append(house.layout)
                                .append(" | ")
                                .append(PromptHelper.removeZero(house.area.toString()))
                                .append("㎡ | ")
                                .append(mPrice)
                            // Uses the first picture, so house.pic must hold at least one item.
                            vb.titleView.updateContent(house.forGoodHouse, sb.toString(), house.pic[0].url)
                            val accid: String
                            // The agent IM account is looked up only for a logged-in user with a
                            // non-empty keeperTel2, and the callback result is cast to String
                            // before it reaches the title view.
                            if (UserHelper.isLogin(this) && !TextUtils.isEmpty(house.keeperTel2)) {
                                accid = Encryption.deEncrypto(house.keeperTel2)
                                IMTool.getAgentIM(this, accid, -1) { it ->
                                    vb.titleView.setAccid(it as String)
                                }
                            }
                            //一键代看
                            vb.consultNow.visibility = View.VISIBLE
                            // The one-click viewing prompt shows for 5 seconds after the detail
                            // loads, then hides.
                            vb.consultNow.postDelayed({
                                vb.consultNow.visibility = View.GONE
                            }, 5000)
                        }
                }
    }


    /**
    * 获取同小区下房源推荐
     * params subId
    */
    private fun getHouseViewHouses(subId :String){
        // Queries the same community while leaving out the current house, asking for page 1 with
        // 11 items.
        ApiFactory.getInstance()
            .getHouseViewHouses(
                mapOf(
                    "subId" to subId,
                    "except" to houseId,
                    "page" to 1,
                    "pageSize" to 11
                )
            )
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data
                    ?. content
                    ?. let { record->
                        vb.sameCommunityView.setData(record,subId)
                    }
            }
    }
    /**
     * 获取周边小区下房源推荐
     * params subId
     */
    private fun getHouseViewHouses(subId :String, price:Double,platId:String){
        // Builds a ±5% price band from Double strings. For example, price 300 gives minPrice
        // "285.0" and maxPrice "315.0". The query uses plateId and the band, and subId is passed
        // only to the view.
        val lowPrice = ((price - price * 0.05).toString())
        val maxPrice = ((price + price * 0.05).toString())
        ApiFactory.getInstance()
            .getHouseViewHouses(
                mapOf(
                    "plateId" to platId,
                    "minPrice" to lowPrice,
                    "maxPrice" to maxPrice,
                    "except" to houseId,
                    "page" to 1,
                    "pageSize" to 11
                )
            )
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data
                    ?. content
                    ?. let { record->
                        vb.surroundingcommunitiesView.setData(record,subId)
                    }
            }
    }
    /**
     * 获取新房项目推荐
    */
    private fun getHouseViewProjectInfos(){
        // Fills the new-house project section with whatever the first response returns. It does
        // not depend on houseId.
        ApiFactory.getInstance()
            .getHouseViewProjectInfos(1,5)
            .schedule()
            .autoDispose(this)
            .subscribe {
                it.data
                    ?. content
                    ?. let { record->
                        vb.newHouseProjectView.setData(record)
                    }
            }
    }


    /**
     * 检查房屋售卖状态
     */
    private fun getCheckForSaleHouse() {
        // Sends the sale status to the overview and five section views, separately from getDetail,
        // so either response may land first.
        ApiFactory.getInstance()
                .getSecondCheckForSaleHouse(houseId)
                .schedule()
                .autoDispose(this)
                .subscribe {
                    it.data
                        ?.content
                        ?.let { content ->
                            vb.overView.setShowView(content)
                            vb.baseView.checkForSaleHouseEntity(content)
                            vb.mapView.checkForSaleHouseEntity(content)
                            vb.agentView.checkForSaleHouseEntity(content)
                            vb.communityView.checkForSaleHouseEntity(content)
                            vb.bottomView.checkForSaleHouseEntity(content)
                        }
                }
    }


    override fun onResume() {
        super.onResume()
        // Passes the resume event on so the title view can refresh its own state.
        vb.titleView.onResume()
    }

    private fun loadRecommendHouses() {
        // Random houses feed both the title's recommendation list and its popup, and each call
        // replaces the previous data.
        ApiFactory.getInstance()
                .getRandomHouses()
                .autoDispose(this)
                .subscribe {
                    it.data
                        ?.content
                        ?.let { content ->
                            recommendHouseData = content
                            vb.titleView.setRecommendHouseData(content)
                            vb.titleView.updatePopupData(content)
                        }
                }
    }

    /**
     * Public entry point that just repeats the random-house request.
     */
    fun refreshRecommendHouses() {
        loadRecommendHouses()
    }

    /**
     * Converts a section's top into a scroll target above the status bar and a 90dp header. At
     * density 3 with a 60px status bar, a top of 1000 gives 1000-60-270=670.
     */
    private fun Int.toAnchor() = this - getStatusBarHeight() - 90.dp2px(this@SecondHouseDetailActivity)
}
