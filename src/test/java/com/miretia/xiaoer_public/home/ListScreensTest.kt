package com.miretia.xiaoer_public.home

import android.app.Activity
import android.os.Looper
import android.view.ViewConfiguration
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.main.BuyDecodeActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Opens the home screen and taps its entry named [name] in [row] (the channel row unless given); the screen it starts. */
internal fun openEntry(name: String, row: Int = R.id.channelNavRecyclerView): Activity {
    val home = AppRun.launch(HomeActivity::class.java)
    val entries = home.findViewById<View>(row)
    fun shown() = AppRun.views(entries).filterIsInstance<android.widget.TextView>().firstOrNull { it.isShown && it.text?.toString() == name }
    AppRun.idleUntil { shown() != null }
    AppRun.tap(shown() ?: throw AssertionError("$name is not shown"))
    return AppRun.follow(home)
}

/** Opens the home screen and taps its bottom tab named [name]; the screen it starts. */
internal fun openTab(name: String): Activity {
    val home = AppRun.launch(HomeActivity::class.java)
    // what was started before the tap (by the home as it opened, or through the application by a step before) is
    // not the tab's screen
    while (org.robolectric.Shadows.shadowOf(home).nextStartedActivity != null || org.robolectric.Shadows.shadowOf(AppRun.app).nextStartedActivity != null) { }
    AppRun.tap(AppRun.findText(home.findViewById(R.id.bottom_tab_view), name)!!)
    return AppRun.follow(home)
}

/** The shown text [text] on [screen] (a filter's values repeat in hidden lists). */
internal fun shownText(screen: Activity, text: String): View {
    AppRun.idleUntil { AppRun.views(screen.window.decorView).any { it is TextView && it.text.toString() == text && it.isShown } }
    return AppRun.views(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }
}

/** Taps [steps] in turn on [screen] as a user does: a filter tab, its value, its confirm button. */
internal fun tapAll(screen: Activity, vararg steps: String) {
    for (step in steps) AppRun.tap(shownText(screen, step))
}

/** Whether [list] shows a row titled [title] (waits for it). */
private fun listShows(list: View, title: String) = AppRun.idleUntil { AppRun.textContaining(list, title)?.isShown == true }

/** The list screens behind the home screen's channel entries, each with the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ListScreensTest {

    @Test
    fun newHouseListFiltersByPriceAndRegionAndARowOpensItsDetail() {
        val list = openEntry("新房")
        assertTrue(list is NewHouseActivity)
        val rows = list.findViewById<View>(R.id.rv_new_list)
        assertTrue(listShows(rows, "滨江壹号院"))
        // price 1.5-2万 keeps the projects at 15,000-20,000 a square metre
        tapAll(list, "价格", "1.5-2万")
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "滨江壹号院") == null })
        assertTrue(listShows(rows, "高新·悦澜湾"))
        // then the region 城南区 keeps its only project of that price
        tapAll(list, "区域", "城南区", "确定")
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "高新·悦澜湾") == null })
        assertTrue(listShows(rows, "城南·云栖府"))
        AppRun.screenshot(list, "new-house-filtered")
        AppRun.tap(AppRun.textContaining(rows, "城南·云栖府")!!)
        val detail = AppRun.follow(list)
        assertTrue(detail is NewHouseDetailActivity)
        assertEquals("1", detail.intent.getStringExtra("projectId"))
    }

    @Test
    fun rentListFiltersByRentAndRegionAndARowOpensItsDetail() {
        val list = openEntry("租房")
        assertTrue(list is RentHouseActivity)
        val rows = list.findViewById<View>(R.id.rv_rent_list)
        assertTrue(listShows(rows, "城南·锦绣家园 2室1厅 整租"))
        // rent 1000-2000元 keeps the cheaper rentals
        tapAll(list, "租金", "1000-2000元", "确定")
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "城南·锦绣家园 2室1厅 整租") == null })
        assertTrue(listShows(rows, "东城学府小区 3室1厅 合租"))
        // then the region 高新区 keeps its rental of that rent
        tapAll(list, "区域", "高新区")
        shownText(list, "奥体中心") // its plates are listed
        tapAll(list, "确定")
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "东城学府小区 3室1厅 合租") == null })
        assertTrue(listShows(rows, "高新·科创公寓 1室1厅 整租"))
        AppRun.screenshot(list, "rent-filtered")
        AppRun.tap(AppRun.textContaining(rows, "高新·科创公寓 1室1厅 整租")!!)
        val detail = AppRun.follow(list)
        assertTrue(detail is CommonDetailActivity)
        assertEquals("2", detail.intent.getStringExtra("houseId"))
    }

    @Test
    fun shopEntryListsTheShopsAndTheRegionFilterKeepsThatRegionsOnes() {
        val list = openEntry("商铺写字楼")
        assertTrue(list is SearchShopOfficeMainActivity)
        assertTrue(AppRun.shows(list, "城南大学城临街商铺"))
        // the region dropdown: pick 沈河区, whose only shop in the stand-in is the podium shop
        AppRun.tap(list.findViewById<View>(R.id.screen_second_ll))
        val regions = list.findViewById<ListView>(R.id.type_quear)
        AppRun.idleUntil { AppRun.findText(regions, "沈河区") != null }
        AppRun.tap(AppRun.findText(regions, "沈河区")!!)
        // a list view clicks its row once the finger's pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10L))
        assertTrue(AppRun.shows(list, "高新奥体写字楼底商"))
        assertTrue(AppRun.findText(list.findViewById(R.id.rv_recommended_common_list), "城南大学城临街商铺") == null)
        assertTrue(list.findViewById<TextView>(R.id.screen_second_tv).text == "沈河区")
        AppRun.screenshot(list, "shop-list-region")
    }

    @Test
    fun buyGuideMenuListsTheGuideArticles() {
        val list = openEntry("购房指南", R.id.home_menu_view)
        assertTrue(list is BuyDecodeActivity)
        assertTrue(AppRun.shows(list, "购房资格与限购政策解读"))
    }
}
