package com.miretia.xiaoer_public.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.main.BuyDecodeActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Opens the home screen and taps its entry named [name] in [row] (the channel row unless given); the screen it starts. */
internal fun openEntry(name: String, row: Int = R.id.channelNavRecyclerView): Activity {
    val home = AppRun.launch(HomeActivity::class.java)
    val entries = home.findViewById<View>(row)
    AppRun.idleUntil { AppRun.findText(entries, name) != null }
    (AppRun.findText(entries, name)!!.parent as View).performClick()
    return AppRun.follow(home)
}

/** The list screens behind the home screen's channel entries, each with the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ListScreensTest {

    @Test
    fun newHouseEntryListsTheProjects() {
        val list = openEntry("新房")
        assertTrue(list is NewHouseActivity)
        assertTrue(AppRun.shows(list, "滨江壹号院"))
    }

    @Test
    fun rentEntryListsTheRentals() {
        val list = openEntry("租房")
        assertTrue(list is RentHouseActivity)
        assertTrue(AppRun.shows(list, "高新·科创公寓 1室1厅 整租"))
    }

    @Test
    fun shopEntryListsTheShopsAndTheRegionFilterKeepsThatRegionsOnes() {
        val list = openEntry("商铺写字楼")
        assertTrue(list is SearchShopOfficeMainActivity)
        assertTrue(AppRun.shows(list, "城南大学城临街商铺"))
        // the region dropdown: pick 沈河区, whose only shop in the stand-in is the podium shop
        list.findViewById<View>(R.id.screen_second_ll).performClick()
        val regions = list.findViewById<ListView>(R.id.type_quear)
        AppRun.idleUntil(2) { false }
        val row = AppRun.findText(regions, "沈河区")!!
        regions.performItemClick(row, regions.getPositionForView(row), 0)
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
