package com.miretia.xiaoer_public.home

import android.app.Activity
import android.view.View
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

/** The list screens behind the home screen's channel entries, each with the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ListScreensTest {

    private fun openEntry(name: String, row: Int = R.id.channelNavRecyclerView): Activity {
        val home = AppRun.launch(HomeActivity::class.java)
        val entries = home.findViewById<View>(row)
        AppRun.idleUntil { AppRun.findText(entries, name) != null }
        (AppRun.findText(entries, name)!!.parent as View).performClick()
        return AppRun.follow(home)
    }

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
    fun shopEntryListsTheShops() {
        val list = openEntry("商铺写字楼")
        assertTrue(list is SearchShopOfficeMainActivity)
        assertTrue(AppRun.shows(list, "城南大学城临街商铺"))
    }

    @Test
    fun buyGuideMenuListsTheGuideArticles() {
        val list = openEntry("购房指南", R.id.home_menu_view)
        assertTrue(list is BuyDecodeActivity)
        assertTrue(AppRun.shows(list, "购房资格与限购政策解读"))
    }
}
