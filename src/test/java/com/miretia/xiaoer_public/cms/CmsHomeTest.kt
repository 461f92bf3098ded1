package com.miretia.xiaoer_public.cms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockText
import com.miretia.xiaoer_public.api.entity.PromotionStatsContent
import com.miretia.xiaoer_public.api.entity.PromotionStatsItem
import com.miretia.xiaoer_public.api.entity.SearchBlockDataContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicTextStyle
import com.miretia.xiaoer_public.cms.widget.CmsHomeSearchView
import com.miretia.xiaoer_public.cms.widget.CmsHomeWebView
import com.miretia.xiaoer_public.cmstopic.dialog.CmsTopicRegisterDialog
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.cmstopic.CmsTopicActivity
import com.miretia.xiaoer_public.cmstopic.widght.CmsTopicActivityHeatView
import com.miretia.xiaoer_public.html.HtmlShowActivity
import org.junit.Assert.assertEquals
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R

/** The server-laid-out home: its blocks come from the stand-in's page layout, and a block link opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CmsHomeTest {

    /** The app keeps its update dialog in a static field; one left showing would stop the next test's. */
    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    @Test
    fun homeShowsTheLayoutsBlocksAndAGoldSectionLinkOpensItsScreen() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        val root = home.window.decorView
        assertTrue(AppRun.idleUntil(20) { AppRun.findText(root, "二手房") != null })
        AppRun.screenshot(home, "cms-home")
        clickText(home, "二手房")
        val next = AppRun.follow(home)
        assertTrue(next is SecondHouseActivity)
    }

    @Test
    fun aTopicLinkOpensTheTopicWithItsBlocksItsSupportButtonCountsAndAnArticleOpensItsPage() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        assertTrue(AppRun.idleUntil(20) { AppRun.findText(home.window.decorView, "专题") != null })
        clickText(home, "专题")
        val topic = AppRun.follow(home)
        assertTrue(topic is CmsTopicActivity)
        assertEquals("1", topic.intent.getStringExtra("id"))
        assertTrue(AppRun.idleUntil(20) { AppRun.findText(topic.window.decorView, "展会首日成交火爆") != null })
        AppRun.screenshot(topic, "cms-topic")
        assertNotNull(AppRun.findText(topic.window.decorView, "春季房展会"))
        assertNotNull(AppRun.findText(topic.window.decorView, "1286"))
        // the support block's button adds the member's support: the count comes back from the server
        assertNotNull(AppRun.findText(topic.window.decorView, "267"))
        AppRun.tap(topic.findViewById<android.view.View>(R.id.iv_boost_button))
        assertTrue(AppRun.idleUntil(10) { AppRun.findText(topic.window.decorView, "268") != null })
        clickText(topic, "展会首日成交火爆")
        val page = AppRun.follow(topic)
        assertTrue(page is HtmlShowActivity)
        assertEquals("https://m.house-portal.example/news/1.htm", page.intent.getStringExtra("url"))
    }

    @Test
    fun aTopicsProjectSignUpTakesANameAndAPhoneAndIsStored() {
        // as the home's topic link opens it
        val topic = AppRun.launch(CmsTopicActivity::class.java, Intent(AppRun.app, CmsTopicActivity::class.java).putExtra("id", "1"))
        assertTrue(AppRun.shows(topic, "城南·云栖府", 20))
        clickText(topic, "立即报名")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CmsTopicRegisterDialog && dialog.isShowing)
        AppRun.screenshot(topic, "cms-topic-sign-up")
        dialog.findViewById<EditText>(R.id.et_name).setText("王女士")
        dialog.findViewById<EditText>(R.id.et_phone).setText("13900001111")
        AppRun.tap(dialog.findViewById(R.id.btn_submit))
        assertTrue(AppRun.idleUntil(10) { AppRun.storedRecords("cmsSignUps").any { it["customerName"] == "王女士" } })
        val stored = AppRun.storedRecords("cmsSignUps").first { it["customerName"] == "王女士" }
        assertEquals("13900001111", stored["phone"])
        assertEquals("BUY_NEW", stored["intentType"])
        assertTrue(AppRun.idleUntil(5) { !dialog.isShowing })
    }

    @Test
    fun aLayoutWithATabSwitcherShowsTheTabbedHomeATabShowsItsCategoryAndACardOpensItsHouse() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        // the stand-in's layout holds a TabSwitcherAssembly block: the home takes the tabbed page
        assertTrue(AppRun.shows(home, "城南·云栖府", 20))
        assertTrue(home.getHomeFragment() is CmsHomeFragmentV2)
        // the first tab shows its sub-layout's blocks above its category's cards
        assertNotNull(AppRun.findText(home.window.decorView, "专题"))
        AppRun.screenshot(home, "cms-home-v2")
        val pager = home.findViewById<ViewPager>(R.id.viewpager)
        clickText(home, "二手")
        assertTrue(AppRun.idleUntil(20) { pager.currentItem == 2 && pageShows(pager, "城南·锦绣家园 3室2厅 满五唯一") })
        // the second-hand category holds houses only
        assertNull(AppRun.textContaining(page(pager).requireView(), "城南·云栖府"))
        AppRun.screenshot(home, "cms-home-v2-second-hand-tab")
        // a house card of the tab opens that house
        AppRun.tap(AppRun.textContaining(page(pager).requireView(), "城南·锦绣家园 3室2厅 满五唯一")!!)
        val detail = AppRun.follow(home)
        assertTrue(detail is SecondHouseDetailActivity)
        assertEquals("1", detail.intent.getStringExtra("houseId"))
    }

    @Test
    fun aSearchBlockWithAnEmptyIconAddressStillShowsItsPlaceholder() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        // the home binds a search block as the server sends it; here its prefix icon address is empty
        val search = CmsHomeSearchView(home)
        search.setData(
            BlockConfig(null, null, null, "8 12 8 12", null, null, null, null),
            SearchBlockDataContent(
                BlockText("搜索楼盘、小区、房源", "#999999", 13f, false, false, null, null),
                "", null, null
            ),
            375
        )
        assertEquals("搜索楼盘、小区、房源", search.findViewById<TextView>(R.id.tv_input).text.toString())
    }

    @Test
    fun aTopicsHeatBlockWithAMalformedCardColourStillShowsItsFigures() {
        val topic = AppRun.launch(CmsTopicActivity::class.java, Intent(AppRun.app, CmsTopicActivity::class.java).putExtra("id", "1"))
        assertTrue(AppRun.shows(topic, "1286", 20))
        // the topic adds a heat block as the server sends it; here an item's card colour is malformed
        val container = AppRun.find(topic.window.decorView, CmsTopicActivityHeatView::class.java)!!.parent as ViewGroup
        val label = TopicTextStyle("报名人数", "#12345", "#999999", 12f, null, null, false, false, null)
        val value = TopicTextStyle("1300", null, "#E72016", 18f, null, null, false, false, null)
        container.addView(CmsTopicActivityHeatView(topic).apply {
            setData(
                TopicBlockConfig("#FFFFFF", null, null, "8 12 8 12", null, null, null),
                PromotionStatsContent("stats", "112", null, listOf(PromotionStatsItem(label, value)), null),
                375
            )
        })
        assertTrue(AppRun.shows(topic, "1300", 10))
    }

    @Test
    fun aPhoneLinkOnTheHomesWebTabGoesToTheSystem() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        // a home tab of the link type shows its page in this view; the page holds a phone link
        val web = CmsHomeWebView(home).apply { setUrl("https://m.house-portal.example/static/activity.htm") }
        val webView = AppRun.find(web, WebView::class.java)!!
        val link = Uri.parse("tel:02412345678")
        val tap = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data == link })
    }

    @Test
    fun aCategoryItemOfNoKnownKindFailsItsPageWithoutOverflowingTheStack() {
        // the category list is read with the waterfall deserializer, as ApiFactoryPro registers it
        val gson = com.google.gson.GsonBuilder()
            .registerTypeAdapter(com.miretia.xiaoer_public.api.entity.WaterfallItem::class.java, com.miretia.xiaoer_public.api.WaterfallItemDeserializer())
            .create()
        val page = """{"content":[{"dataId":"9","title":"广告"}]}"""
        org.junit.Assert.assertThrows(com.google.gson.JsonParseException::class.java) {
            gson.fromJson(page, com.miretia.xiaoer_public.api.entity.HomeCategoryListEntity::class.java)
        }
    }

    private fun page(pager: ViewPager) = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment

    private fun pageShows(pager: ViewPager, part: String) =
        page(pager).view?.let { AppRun.textContaining(it, part) } != null

    /** Touches the shown text as a finger does: the clickable row or cell around it takes the touch. */
    private fun clickText(activity: Activity, text: String) {
        val view = AppRun.views(activity.window.decorView).first { it is android.widget.TextView && it.isShown && it.text?.toString() == text }
        AppRun.tap(view)
    }

    @Test
    fun withNoLayoutFromTheServerTheHomeShowsTheLayoutItSavedLast() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        // the layout an earlier start saved
        setHomeData(AppRun.app, com.google.gson.Gson().fromJson("""{"config":{"baselineScreenWidth":375},"blocks":[{"id":"1",
            "type":"SearchAssembly","config":{"padding":"8 12 8 12"},"data":[{"content":{"placeholder":{"title":"搜索上次的楼盘",
            "textColor":"#999999","fontSize":13}}}]}]}""", com.miretia.xiaoer_public.api.entity.PageLayoutEntity::class.java))
        // this time the server has no layout to send
        AppRun.withRoutesOnly({ it != "/services/cms/api/v2/public/page-layouts" }) {
            val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
            assertTrue(AppRun.shows(home, "搜索上次的楼盘", 20))
        }
    }

    @Test
    fun aHotAreaImageBoundAgainWithoutAreasOpensNothingWhereTheOldAreaLay() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        // a banner row's picture with an area over it, then the row bound again with a picture that has none
        val image = com.miretia.xiaoer_public.cms.widget.CmsHotAreaImageView(home)
        home.findViewById<ViewGroup>(android.R.id.content).addView(image)
        val link = com.miretia.xiaoer_public.api.entity.BlockLink("ROUTE", SecondHouseActivity::class.java.name, null, null)
        val area = com.miretia.xiaoer_public.api.entity.BlockImageArea("0,0,375,500", link)
        image.setData(com.miretia.xiaoer_public.api.entity.BlockImage("1", "https://images.example/cms/banner_1.jpg", "", null, null, listOf(area)), 375)
        image.setData(com.miretia.xiaoer_public.api.entity.BlockImage("2", "https://images.example/cms/banner_2.jpg", "", null, null, null), 375)
        AppRun.tap(image.getChildAt(0))
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == SecondHouseActivity::class.java.name })
    }

    @Test
    fun aSavedLayoutWithAShortHexBackgroundColourLeavesTheHomeRunning() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        // the layout an earlier start saved, its background colour written as the web writes it
        setHomeData(AppRun.app, com.google.gson.Gson().fromJson("""{"config":{"backgroundColor":"#FFF","baselineScreenWidth":375},
            "blocks":[]}""", com.miretia.xiaoer_public.api.entity.PageLayoutEntity::class.java))
        // an error no stream takes goes to the thread's crash handler: on a phone the app ends
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            AppRun.withRoutesOnly({ it != "/services/cms/api/v2/public/page-layouts" }) {
                val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
                assertTrue(AppRun.idleUntil(20) { home.getHomeFragment()?.view != null })
                AppRun.idleUntil(2) { false }
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aPullToRefreshWithNoLayoutFromTheServerClosesItsHeader() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app))
        assertTrue(AppRun.shows(home, "城南·云栖府", 20))
        val layout = home.getHomeFragment()!!.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.home_refresh_layout)
        // the user pulls the home down; this time the server has no layout to send
        AppRun.withRoutesOnly({ it != "/services/cms/api/v2/public/page-layouts" }) {
            assertTrue(layout.autoRefresh())
            assertTrue(AppRun.idleUntil(10) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                layout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None
            })
        }
    }

    @Test
    fun signedInAndOutAgainAScrollOfTheTabbedHomeShowsTheLoginBarAgain() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        // the app keeps its user in a static: start signed out, whatever an earlier test left
        com.miretia.xiaoer_public.commonutil.helper.UserHelper.userLogout(AppRun.app, null)
        AppRun.installProviders()
        val screen = org.robolectric.Robolectric.buildActivity(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app)).setup()
        val home = screen.get()
        assertTrue(AppRun.shows(home, "城南·云栖府", 20))
        val bar = home.findViewById<android.view.View>(R.id.login_prompt_bar)
        fun scrolled(): Int {
            (home.getHomeFragment() as CmsHomeFragmentV2).onChildRecyclerViewScrolled()
            // the prompt's throttle times its ticks by the wall clock, so both clocks move until it has ticked
            for (i in 1..25) {
                if (bar.visibility == android.view.View.VISIBLE) break
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                Thread.sleep(40)
            }
            return bar.visibility
        }
        assertEquals(android.view.View.VISIBLE, scrolled())
        // the user signs in and comes back to the home: the bar goes; then signs out and scrolls again
        AppRun.signIn()
        AppRun.idleUntil(2) { false }
        screen.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(android.view.View.GONE, bar.visibility)
        com.miretia.xiaoer_public.commonutil.helper.UserHelper.userLogout(AppRun.app, null)
        assertEquals(android.view.View.VISIBLE, scrolled())
    }
}
