package com.miretia.xiaoer_public.price

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.deal.DealHouseActivity
import com.miretia.xiaoer_public.deal.ShopDealDetailActivity
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity
import com.miretia.xiaoer_public.function_package.search.house.SearchPlotActivity
import com.miretia.xiaoer_public.house.activity.BuyShopFragment
import com.miretia.xiaoer_public.lookingroom.BuyBusinessHouseFragment
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.scheme.BuyHouseFragment
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity
import com.miretia.xiaoer_public.scheme.HelpFindHouseSucessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Price data, deals and find-a-house, as a user reaches them, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PricePartTest {

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Touches a ButterKnife-bound view; its debounce lets the next tap through once the main looper has run. */
    private fun tap(activity: Activity, id: Int) {
        AppRun.tap(activity.findViewById<View>(id))
        AppRun.idleUntil(0) { false }
    }

    /** Touches a row of a ListView; the list clicks the row once its pressed state has shown. */
    private fun tap(row: View) {
        AppRun.tap(row)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    /** Hands [picked] back to [from] as the screen it started for a result would. */
    private fun answer(from: Activity, resultCode: Int, picked: Intent) {
        val asked = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).receiveResult(asked.intent, resultCode, picked)
    }

    @Test
    fun aValuationOfThePlotTheUserPicksShowsItsPrice() {
        val want = AppRun.launch(WantEvaluateActivity::class.java)
        // the plot comes from the plot search: the user types a name and taps the stand-in's match
        tap(want, R.id.ll_want_evaluate_plot)
        val asked = shadowOf(want).nextStartedActivityForResult
        val search = AppRun.launch(SearchPlotActivity::class.java, asked.intent)
        val plots = search.findViewById<ListView>(R.id.search_plot_near_me)
        assertTrue(AppRun.idleUntil { (plots.adapter?.count ?: 0) > 0 })
        search.findViewById<EditText>(R.id.act_search_such_edt).setText("滨江")
        assertTrue(AppRun.idleUntil { plots.adapter?.count == 1 && AppRun.findText(plots, "滨江花园") != null })
        tap(AppRun.findText(plots, "滨江花园")!!)
        shadowOf(want).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("滨江花园", text(want, R.id.tv_want_evaluate_plot))

        // layout and orientation come back from the filter page as it answers (its id and label)
        tap(want, R.id.ll_want_evaluate_layout)
        answer(want, Activity.RESULT_OK, Intent().putExtra("id", "3").putExtra("selected", "三室"))
        tap(want, R.id.ll_want_evaluate_toward)
        answer(want, Activity.RESULT_OK, Intent().putExtra("id", "1").putExtra("selected", "南北"))
        want.findViewById<EditText>(R.id.et_want_evaluate_area).setText("120")
        want.findViewById<EditText>(R.id.et_want_evaluate_floor).setText("8")
        want.findViewById<EditText>(R.id.et_want_evaluate_total_floor).setText("26")
        AppRun.screenshot(want, "want-evaluate")
        AppRun.tap(want.findViewById(R.id.btn_want_evaluate))

        val result = AppRun.follow(want)
        assertTrue(result is ValuationResultsActivity)
        assertEquals("102", result.intent.getStringExtra("subId"))
        assertEquals("120", result.intent.getStringExtra("area"))
        assertTrue(AppRun.idleUntil { text(result, R.id.tv_valuation_title).isNotEmpty() })
        assertEquals("滨江花园", text(result, R.id.tv_valuation_title))
        // the community's 21500 元/㎡ × 1.03 for 南北 (floor 8 of 26 and three rooms count 1.00) = 22145 元/㎡, × 120 ㎡ = 266 万
        assertEquals("266", text(result, R.id.tv_valuation_price))
        AppRun.screenshot(result, "valuation-result")
    }

    @Test
    fun aPlotNameTypedQuicklyListsItsMatchOnceAndReturnsIt() {
        val search = AppRun.launch(SearchPlotActivity::class.java)
        val plots = search.findViewById<ListView>(R.id.search_plot_near_me)
        // two keystrokes before any answer has come (the nearby list's included)
        val box = search.findViewById<EditText>(R.id.act_search_such_edt)
        box.append("滨")
        box.append("江")
        assertTrue(AppRun.idleUntil { AppRun.findText(plots, "滨江花园") != null })
        AppRun.idleUntil(2) { false }
        assertEquals(1, plots.adapter.count)
        tap(AppRun.findText(plots, "滨江花园")!!)
        assertEquals("102", shadowOf(search).resultIntent.getStringExtra("id"))
        assertEquals("滨江花园", shadowOf(search).resultIntent.getStringExtra("selected"))
    }

    @Test
    fun aValuationWithoutAPlotIsRefused() {
        val want = AppRun.launch(WantEvaluateActivity::class.java)
        want.findViewById<EditText>(R.id.et_want_evaluate_area).setText("90")
        tap(want, R.id.btn_want_evaluate)
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(want).nextStartedActivity)
    }

    @Test
    fun theShopDealListOpensTheDealDetail() {
        val deals = AppRun.launch(DealHouseActivity::class.java, Intent(AppRun.app, DealHouseActivity::class.java).putExtra("position", 2))
        val list = deals.findViewById<RecyclerView>(R.id.rv_shop_deal_house)
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "城南大学城临街商铺") != null })
        AppRun.screenshot(deals, "deal-shops")
        AppRun.tap(AppRun.findText(list, "城南大学城临街商铺")!!)

        val detail = AppRun.follow(deals)
        assertTrue(detail is ShopDealDetailActivity)
        assertTrue(AppRun.idleUntil { text(detail, R.id.tv_deal_shop_detail_name).isNotEmpty() })
        assertEquals("赵经理", text(detail, R.id.tv_deal_shop_detail_name))
        assertEquals("城南房产经纪", text(detail, R.id.tv_deal_shop_detail_phone))
        AppRun.screenshot(detail, "deal-shop-detail")
        // the owner's agency name dials the owner (an owner's row opens no agency)
        AppRun.tap(detail.findViewById(R.id.ll_deal_shop_phone))
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).nextStartedActivity.action)
    }

    @Test
    fun aFindMeAHouseRequestIsStored() {
        AppRun.signIn()

        // the deals list's help button opens the second-hand form (position 1)
        val form = AppRun.launch(HelpFindHouseNewActivity::class.java,
            Intent(AppRun.app, HelpFindHouseNewActivity::class.java).putExtra("position", 1))
        AppRun.tap(form.findViewById(R.id.fragment_new_house_position_ll))
        AppRun.idleUntil(1) { false }
        val popup = shadowOf(AppRun.app).latestPopupWindow
        val regions = popup.contentView.findViewById<ListView>(R.id.listView)
        tap(AppRun.findText(regions, "和平区")!!)
        AppRun.tap(popup.contentView.findViewById(R.id.sure))
        assertEquals("已选择目标区域(1)：和平区", text(form, R.id.fragment_new_house_position_tv))
        form.findViewById<EditText>(R.id.et_name).setText("刘女士")
        AppRun.screenshot(form, "find-house")
        AppRun.tap(form.findViewById(R.id.fragment_house_commit_step_one))

        val done = AppRun.follow(form)
        assertTrue(done is HelpFindHouseSucessActivity)
        val stored = AppRun.storedRecords("guides").last()
        assertEquals("【称呼:刘女士】", stored["italy"])
        assertEquals("已选择目标区域(1)：和平区", stored["region"])
        assertEquals("2", stored["type"])
    }

    /** The house-price screen, as the home menu's "查询房价" opens it, with its rows bound. */
    private fun priceScreen(until: (Activity) -> Boolean): Activity {
        val prices = AppRun.launch(PriceOfHouseMarkActivity::class.java)
        val rows = AppRun.views(prices.window.decorView).filterIsInstance<RecyclerView>().first()
        // the user scrolls down the screen until the part shows
        assertTrue(AppRun.idleUntil { until(prices) || run { rows.scrollBy(0, 300); false } })
        return prices
    }

    @Test
    fun aRegionOfThePriceRankingOpensItsPriceDetails() {
        var region: View? = null
        val prices = priceScreen { region = AppRun.findText(it.window.decorView, "城南区"); region != null }
        AppRun.screenshot(prices, "price-mark")
        AppRun.tap(region!!)

        val details = AppRun.follow(prices)
        assertTrue(details is PriceOfHouseRegionaldetailsActivity)
        assertEquals("2", details.intent.getStringExtra("id"))
        assertTrue(AppRun.shows(details, "最近更新：2025.03.01"))
        assertEquals("15230", text(details, R.id.act_house_price_average))
        AppRun.screenshot(details, "price-region-details")
        // its search bar opens the plot search too
        AppRun.tap(details.findViewById(R.id.search_community_et))
        assertEquals(SearchHouseActivity::class.java.name, shadowOf(details).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theRegionalPriceMapMarksEachRegion() {
        val prices = priceScreen { it.findViewById<View>(R.id.check_house_map_layout) != null }
        // the map's row is made again when the screen's answer comes: the tap is made once the row shows the answer's
        // prices and has stayed in its place for a second
        assertTrue(AppRun.staysInPlace({ prices.findViewById<View>(R.id.check_house_map_layout) }) {
            prices.findViewById<TextView>(R.id.region_price_yuhong)?.text?.endsWith("万/㎡") == true
        })
        AppRun.tap(prices.findViewById(R.id.check_house_map_layout))

        val regional = AppRun.follow(prices)
        assertTrue(regional is PriceOfHouseRegionalActivity)
        val map = AppRun.views(regional.window.decorView).filterIsInstance<com.baidu.mapapi.map.MapView>().first().map
        // one marker a region of the stand-in's price map
        assertTrue(AppRun.idleUntil { map.overlays.size == 5 })
        // its ranking loads once the window has focus, as Android gives it when the screen shows
        regional.onWindowFocusChanged(true)
        assertTrue(AppRun.shows(regional, "城南区"))
        AppRun.screenshot(regional, "price-regional")
        // the search bar opens the plot search
        AppRun.tap(regional.findViewById(R.id.search_community_et))
        assertEquals(SearchHouseActivity::class.java.name, shadowOf(regional).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun leavingTheShopDealDetailBeforeItsDealAnswerKeepsTheAppRunning() {
        AppRun.installProviders()
        // the stand-in answers only while the test does not hold its store, so the user can leave before an answer
        val store = stubserver.BackendStandIn::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val screen = synchronized(store) { org.robolectric.Robolectric.buildActivity(ShopDealDetailActivity::class.java,
            Intent(AppRun.app, ShopDealDetailActivity::class.java).putExtra("houseId", "21")).setup() }
        // the shop's answer fills the owner's name and asks for the agent and the deal; the user leaves at once
        val end = System.currentTimeMillis() + 15000
        var left = false
        while (!left && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            synchronized(store) {
                while (!looper.isIdle && text(screen.get(), R.id.tv_deal_shop_detail_name).isEmpty()) looper.runOneTask()
                if (text(screen.get(), R.id.tv_deal_shop_detail_name).isNotEmpty()) { screen.pause().stop().destroy(); left = true }
            }
        }
        assertTrue(left)
        // the agent's and the deal's answers come to a screen that is gone
        AppRun.idleUntil(3) { false }
    }

    @Test
    fun theShopSiteFormOffersTheShopTypesAndAreasToPick() {
        // the shop tab (position 2) of the find-a-house screen
        val form = AppRun.launch(HelpFindHouseActivity::class.java,
            Intent(AppRun.app, HelpFindHouseActivity::class.java).putExtra("position", 2))
        val page = form.supportFragmentManager.fragments.filterIsInstance<BuyShopFragment>()
            .map { it.requireView() }.first { it.findViewById<View>(R.id.find_house_shopll).isShown }
        val types = page.findViewById<View>(R.id.gv_shop_type)
        assertTrue(AppRun.idleUntil { AppRun.findText(types, "临街商铺") != null })
        assertTrue(AppRun.findText(page.findViewById(R.id.gv_area), "70㎡以下") != null)
        AppRun.screenshot(form, "find-shop-site")
    }

    // a fault left: the screen's pager is as tall as its tallest page in a fixed-height frame, so on an ordinary
    // screen the rent form's submit button lies below the screen and nothing scrolls to it; a tall screen reaches it
    @Test @Config(qualifiers = "w360dp-h1280dp-xhdpi")
    fun aRentRequestIsStoredWhenTheFeaturesListFailed() {
        AppRun.signIn()
        // the rent tab (position 1) of the find-a-house screen, whose list of features does not come
        lateinit var form: HelpFindHouseActivity
        lateinit var page: View
        AppRun.withRoutesOnly({ it != "/apiv1/active/rentFeaturesFilter" }) {
            form = AppRun.launch(HelpFindHouseActivity::class.java,
                Intent(AppRun.app, HelpFindHouseActivity::class.java).putExtra("position", 1))
            page = form.supportFragmentManager.fragments.filterIsInstance<BuyShopFragment>()
                .map { it.requireView() }.first { it.findViewById<View>(R.id.find_house_rentll).isShown }
            assertTrue(AppRun.idleUntil { AppRun.findText(page.findViewById(R.id.find_house_rent_way_grid), "整租") != null })
        }
        AppRun.tap(page.findViewById(R.id.fragment_new_house_position_ll))
        AppRun.idleUntil(1) { false }
        val popup = shadowOf(AppRun.app).latestPopupWindow
        tap(AppRun.findText(popup.contentView.findViewById<ListView>(R.id.listView), "和平区")!!)
        AppRun.tap(popup.contentView.findViewById(R.id.sure))
        tap(AppRun.findText(page.findViewById(R.id.find_house_rent_way_grid), "整租")!!)
        page.findViewById<EditText>(R.id.et_name).setText("王先生")
        AppRun.tap(page.findViewById(R.id.fragment_new_house_commit))

        assertTrue(AppRun.follow(form) is HelpFindHouseSucessActivity)
        assertEquals("【称呼:王先生】【整租】", AppRun.storedRecords("guides").last()["italy"])
    }

    @Test
    fun theBusinessFormOffersShopKindsAgainAfterATabSwitch() {
        // the business tab (position 2) of the find-me-a-house screen, on office buildings
        val form = AppRun.launch(HelpFindHouseNewActivity::class.java,
            Intent(AppRun.app, HelpFindHouseNewActivity::class.java).putExtra("position", 2))
        val page = form.supportFragmentManager.fragments.filterIsInstance<BuyBusinessHouseFragment>().first().requireView()
        // the kinds to pick wait on the form's second page
        val kinds = page.findViewById<android.widget.GridView>(R.id.find_house_rent_others_grid)
        fun offers(kind: String) = (0 until kinds.adapter.count).any { AppRun.findText(kinds.adapter.getView(it, null, kinds), kind) != null }
        AppRun.tap(page.findViewById(R.id.tv_office_building))
        assertTrue(offers("纯写字楼"))
        // the user looks at the second-hand form and comes back: the business form starts again on shops
        AppRun.tap(form.findViewById(R.id.buzz_text))
        AppRun.tap(form.findViewById(R.id.buzz_111))
        assertTrue(offers("临街旺铺") && !offers("纯写字楼"))
        assertTrue(page.findViewById<View>(R.id.tv_exchange).isShown)
    }

    @Test
    fun theBuyTabOffersItsChoicesWhenTurnedToFromTheRentTab() {
        // the rent screens open the find-a-house screen on its rent tab (position 1); the user turns to 我要买房
        val form = AppRun.launch(HelpFindHouseActivity::class.java,
            Intent(AppRun.app, HelpFindHouseActivity::class.java).putExtra("position", 1))
        AppRun.tap(form.findViewById(R.id.popularity_text))
        val page = form.supportFragmentManager.fragments.filterIsInstance<BuyHouseFragment>().first().requireView()
        assertTrue(AppRun.idleUntil { AppRun.findText(page.findViewById(R.id.find_buy_first_or_second_grid), "二手房") != null })
        assertTrue(AppRun.findText(page.findViewById(R.id.find_intent_first_or_second_grid), "新房") != null)
    }
}
