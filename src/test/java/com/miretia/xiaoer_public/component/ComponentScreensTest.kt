package com.miretia.xiaoer_public.component

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.TextureMapView
import com.google.gson.Gson
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailEntity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.cms.CmsHomeActivity
import com.miretia.xiaoer_public.house.activity.AskActivity
import com.miretia.xiaoer_public.function_package.ask.AskProjectActivity
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsDetailActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsActivity
import com.miretia.xiaoer_public.price.ValuationResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.miretia.xiaoer_public.function_package.media.music.XiaoErBottomLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** The component screens, each opened from where the app starts it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ComponentScreensTest {

    /**
     * A track that an earlier test played leaves the app's floating music bar on (a static flag), and the bar lies over
     * the screens' bottom buttons; a user closes it first, as here.
     */
    @Before
    fun closeMusicBar() {
        XiaoErBottomLayout.setIsVisible(false)
    }

    /** The app keeps its update dialog in a static field; one left showing would stop the next test's. */
    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    /** The new-house detail as the detail screen loads it; its blocks start the basic info and the agent list. */
    private fun projectDetail(): NewHouseDetail {
        var detail: NewHouseDetail? = null
        RequestHelper.readObservableDataFromUrl(AppRun.app, "https://api.house-listing.example/apiv1/house/viewNewProjectDetail",
            mapOf<String, Any>("projectId" to "1"), NewHouseDetailEntity::class.java, false).subscribe { detail = it.data?.content }
        assertTrue(AppRun.idleUntil(20) { detail != null })
        return detail!!
    }

    private fun lastToast(): String? {
        AppRun.idleUntil(1) { false }
        return (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    }

    /** Touches the shown text as a finger does: the clickable row or cell around it takes the touch. */
    private fun clickText(activity: Activity, text: String) {
        val view = AppRun.views(activity.window.decorView).first { it is TextView && it.isShown && it.text?.toString() == text }
        AppRun.tap(view)
    }

    @Test
    fun basicInfoShowsTheProjectsDeveloperAndAddress() {
        val detail = projectDetail()
        // as NewHouseBasicView starts it from the detail's project info row
        val info = AppRun.launch(NewHouseBasicInfoActivity::class.java, Intent(AppRun.app, NewHouseBasicInfoActivity::class.java)
            .putExtra("projectId", "1").putExtra("projectType", detail.projectType).putExtra("projectName", detail.projectName))
        assertTrue(AppRun.shows(info, "城建置业发展有限公司"))
        AppRun.screenshot(info, "new-house-basic-info")
        assertNotNull(AppRun.findText(info.window.decorView, "城南区大学城路18号"))
    }

    @Test
    fun agentListShowsTheProjectsAgentsDialsOneAndAnAgentOpensTheShop() {
        AppRun.signIn()
        // as NewHouseAgentView starts it, with the whole detail as JSON
        val list = AppRun.launch(NewHouseAgentListActivity::class.java, Intent(AppRun.app, NewHouseAgentListActivity::class.java)
            .putExtra("projectId", "1").putExtra("json", Gson().toJson(projectDetail())))
        assertTrue(AppRun.shows(list, "刘顾问"))
        AppRun.screenshot(list, "new-house-agent-list")
        // the row's phone button dials the agent's union number
        AppRun.tap(list.findViewById<View>(R.id.iv_phone))
        val dial = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.data.toString())
        // its message button looks the agent's IM account up by his phone and opens the chat with him
        AppRun.tap(list.findViewById<View>(R.id.iv_message))
        assertTrue(AppRun.follow(list) is com.netease.nim.uikit.business.session.activity.P2PMessageActivity)
        clickText(list, "刘顾问")
        val shop = AppRun.follow(list)
        assertTrue(shop is NewBrokerShopsActivity)
        assertEquals("901", shop.intent.getStringExtra("agencyId"))
        // the shop is his, and its header opens his company's store with its agents and listings
        assertTrue(AppRun.idleUntil { shop.findViewById<TextView>(R.id.tv_agent_name).text.toString() == "刘顾问" })
        AppRun.tap(shop.findViewById(R.id.top_back_view))
        val store = AppRun.follow(shop)
        assertTrue(AppRun.shows(store, "城南·锦绣家园 3室2厅 满五唯一"))
        AppRun.tap(store.findViewById(R.id.tab_select_second))
        assertTrue(AppRun.idleUntil { AppRun.findText(store.window.decorView, "刘顾问")?.isShown == true })
        AppRun.screenshot(store, "consultant-brand-store")
    }

    @Test
    fun correctionShowsTheStandInsTypesAndRefusesAnEmptySubmit() {
        (AppRun.app as MyApp).initAll() // what the app runs once the privacy consent is given (toasts among it)
        val screen = AppRun.launch(InformationCorrectionActivity::class.java,
            Intent(AppRun.app, InformationCorrectionActivity::class.java).putExtra("projectId", "1"))
        assertTrue(AppRun.shows(screen, "价格有误"))
        AppRun.screenshot(screen, "information-correction")
        AppRun.tap(screen.findViewById<Button>(R.id.btn_submit_info))
        assertEquals("无法提交，您还没有为任何信息纠错", lastToast())
        screen.findViewById<EditText>(R.id.et_info).setText("价格不对")
        clickText(screen, "价格有误")
        AppRun.tap(screen.findViewById<Button>(R.id.btn_submit_info))
        assertEquals("反馈内容不能少于10个字", lastToast())
    }

    @Test
    fun aCorrectionWrittenBeforeTheTypesArriveIsSent() {
        (AppRun.app as MyApp).initAll()
        AppRun.signIn()
        AppRun.installProviders()
        // the user writes and submits while the screen still waits for its types (the stand-in answers at once, so the
        // submit comes before the main thread runs again)
        val controller = Robolectric.buildActivity(InformationCorrectionActivity::class.java,
            Intent(AppRun.app, InformationCorrectionActivity::class.java).putExtra("projectId", "1")).create()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.et_info).setText("这个楼盘的开盘时间写错了")
        screen.findViewById<Button>(R.id.btn_submit_info).performClick()
        controller.start().postCreate(null).resume().visible()
        assertTrue(AppRun.idleUntil { screen.isFinishing })
        assertTrue(AppRun.storedRecords("corrections").any { it["content"] == "这个楼盘的开盘时间写错了" })
    }

    @Test
    fun askListShowsTheProjectsQuestionsAndItsAskButtonOpensTheAskForm() {
        AppRun.signIn()
        val ask = AppRun.launch(AskActivity::class.java, Intent(AppRun.app, AskActivity::class.java)
            .putExtra("projectId", "1").putExtra("projectName", "城南·云栖府").putExtra("projectType", "1"))
        assertTrue(AppRun.shows(ask, "现在还有三居室吗？"))
        AppRun.screenshot(ask, "ask-list")
        clickText(ask, "我要提问")
        val form = AppRun.follow(ask)
        assertTrue(form is AskProjectActivity)
        assertEquals("1", form.intent.getStringExtra("projectId"))
    }

    @Test
    fun reviewsShowTheProjectsCommentsAndAReviewOpensItsDetail() {
        val reviews = AppRun.launch(ProprietorReviewsActivity::class.java, Intent(AppRun.app, ProprietorReviewsActivity::class.java)
            .putExtra("projectId", "1").putExtra("projectName", "城南·云栖府").putExtra("projectStatus", "1"))
        assertTrue(AppRun.shows(reviews, "张先生"))
        AppRun.screenshot(reviews, "proprietor-reviews")
        // a review row opens that review, once its rows are bound (their texts are laid out off the main thread)
        AppRun.shows(reviews, "2025.03.06", 10)
        clickText(reviews, "张先生")
        val detail = AppRun.follow(reviews)
        assertTrue(detail is ProprietorReviewsDetailActivity)
        assertEquals("1", detail.intent.getStringExtra("commentId"))
    }

    @Test
    fun priceTrendOfAStoredValuationShowsTheStandInsAveragePrices() {
        val valuation = AppRun.launch(ValuationResultsActivity::class.java, Intent(AppRun.app, ValuationResultsActivity::class.java)
            .putExtra("evaId", "1").putExtra("subId", "101"))
        assertTrue(AppRun.shows(valuation, "17200元/㎡"))
        assertTrue(AppRun.shows(valuation, "16800元/㎡"))
        AppRun.screenshot(valuation, "price-trending")
    }

    @Test
    fun secondHandMapSearchMarksTheAreasThatHaveHouses() {
        // the second-hand list (as a community's "on sale" row opens it) has a map button in its title bar
        val list = AppRun.launch(CommonListActivity::class.java, Intent(AppRun.app, CommonListActivity::class.java)
            .putExtra("FilterBean", FilterBean().apply { subId = "101" }).putExtra("contentType", 1))
        clickText(list, "地图")
        val map = AppRun.follow(list)
        assertTrue(map is SecondAndRentMapSearchHouseActivity)
        assertEquals(1, map.intent.getIntExtra("contentType", 0))
        val baiduMap = map.findViewById<TextureMapView>(R.id.bmapView).map
        assertTrue(AppRun.idleUntil(20) { baiduMap.overlays.any { it is Marker } })
        AppRun.screenshot(map, "map-search-second-hand")
        // the stand-in has four areas; the one without houses gets no marker
        assertEquals(3, baiduMap.overlays.count { it is Marker })
    }

    @Test
    fun aCommunitysExpertInTheSecondHandListOpensTheChat() {
        AppRun.signIn()
        // the list a community picked in the second-hand search opens (SearchUtil, new_fxr_sub): its header lists the community's agents
        val list = AppRun.launch(CommonListActivity::class.java, Intent(AppRun.app, CommonListActivity::class.java)
            .putExtra("FilterBean", FilterBean().apply { subId = "101"; subName = "城南·锦绣家园" }).putExtra("contentType", 1))
        assertTrue(AppRun.idleUntil { AppRun.findText(list.window.decorView, "李经纪")?.isShown == true })
        AppRun.screenshot(list, "second-list-community-expert")
        AppRun.tap(AppRun.views(list.window.decorView).first { it.id == R.id.specialist_liaobei && it.isShown })
        assertTrue(AppRun.follow(list) is com.netease.nim.uikit.business.session.activity.P2PMessageActivity)
    }

    @Test
    fun brokerCallButtonDialsTheBrokersNumber() {
        val item = hashMapOf<String, Any>("mobile" to "13900000001", "memberName" to "李顾问", "memberPic" to "")
        val broker = AppRun.launch(BrokerActivity::class.java,
            Intent(AppRun.app, BrokerActivity::class.java).putExtra("selectItem", item as Serializable))
        assertNotNull(AppRun.findText(broker.window.decorView, "李顾问"))
        AppRun.tap(broker.findViewById<View>(R.id.tv_call_phone))
        val dial = shadowOf(broker).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.data.toString())
    }

    @Test
    fun updateCheckOffersTheNewVersionAndDownloadServiceQueuesIt() {
        val home = AppRun.launch(CmsHomeActivity::class.java)
        assertTrue(AppRun.idleUntil(20) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update_button) != null })
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById<View>(R.id.tv_welcome_update_number))
        AppRun.tap(dialog.findViewById<View>(R.id.update_button))
        val start = shadowOf(home).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        assertEquals("https://download.example/app.php", start.getStringExtra("url"))
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        val manager = AppRun.app.getSystemService(DownloadManager::class.java)
        assertEquals(1, shadowOf(manager).requestCount)
        assertEquals("https://download.example/app.php", shadowOf(shadowOf(manager).getRequest(0)).uri.toString())
    }
}
