/*
 * Drives the home screen and the new-house, second-hand and rental list screens under Robolectric,
 * checking which listing titles appear or disappear after taps and filter picks. Each test either
 * launches a screen or taps its way to one and takes the started activity with AppRun.follow. It
 * then polls with AppRun.idleUntil until a title shows or vanishes inside a given view, and some
 * tests save screenshots. Three tests share pickInLastTab, which taps the values in the last
 * filter tab and confirms them once at the end. openEntry comes from the same package and opens a
 * screen from a home row.
 */
package com.miretia.xiaoer_public.home

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import android.app.Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home screen's lists and the list screens it opens, with the backend stand-in's records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeListsTest {

    @Test
    fun homeShowsNewHouseRowsAndOpensTheSecondHandList() {
        // The first check needs only the project title to exist somewhere under the decor view; it
        // does not have to be on screen.
        val home = AppRun.launch(HomeActivity::class.java)
        // the first tab lists the new-house projects
        assertTrue(AppRun.idleUntil { AppRun.findText(home.window.decorView, "城南·云栖府") != null })
        // The condition is never true, so this call cannot end early; it only lets the screen run
        // before the app bar is collapsed.
        AppRun.idleUntil(2) { false }
        // The app bar is collapsed without animation and idled after each call, twice, so the
        // screenshot shows the list rather than the header.
        repeat(2) {
            home.findViewById<AppBarLayout>(R.id.home_appbarlayout).setExpanded(false, false)
            AppRun.idleUntil(1) { false }
        }
        AppRun.screenshot(home, "home-list")

        // back at the top, the channel entry "二手房" opens the second-hand list
        home.findViewById<AppBarLayout>(R.id.home_appbarlayout).setExpanded(true, false)
        AppRun.idleUntil(1) { false }
        // The search is limited to the channel row so that the same text elsewhere on the home
        // screen cannot match.
        val entries = home.findViewById<View>(R.id.channelNavRecyclerView)
        AppRun.tap(AppRun.findText(entries, "二手房")!!)
        // follow returns the activity that the home screen started from that tap, so the type
        // check holds only if this entry leads to the second-hand list.
        val list = AppRun.follow(home)
        assertTrue(list is SecondHouseActivity)
        assertTrue(AppRun.idleUntil { AppRun.findText(list.window.decorView, "城南·锦绣家园 3室2厅 满五唯一") != null })
        AppRun.screenshot(list, "second-house-list")
    }

    @Test
    fun homeMenuBuyHouseOpensTheHelpFindHouseForm() {
        val form = openEntry("我要买房", R.id.home_menu_view)
        assertTrue(form is com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity)
        AppRun.screenshot(form, "home-menu-buy-house")
    }

    @Test
    fun regionAnyAfterAPlateListsEveryPlateAgain() {
        // The list is launched directly and not through the home screen; the first row check waits
        // until records are bound.
        val list = AppRun.launch(SecondHouseActivity::class.java)
        assertTrue(AppRun.shows(list, "滨江花园 4室2厅 江景房"))
        val filter = list.findViewById<View>(R.id.ll_second_filter)
        // A district is picked first and then one of its plates; the riverside flat lies outside
        // that plate.
        AppRun.pickRegion(filter, "城南区", "大学城")
        // The absence check is limited to the list rows, so the same text in a filter panel does
        // not keep the wait from ending.
        assertTrue(AppRun.idleUntil { AppRun.findText(list.findViewById(R.id.rv_second_list), "滨江花园 4室2厅 江景房") == null })
        assertTrue(AppRun.shows(list, "城南·锦绣家园 3室2厅 满五唯一"))
        // 区域 > 不限 drops the plate sent before
        AppRun.pickRegion(filter, "不限")
        assertTrue(AppRun.shows(list, "滨江花园 4室2厅 江景房"))
    }

    /** Opens the list's last filter tab (更多/排序 sections), taps the values and confirms. */
    private fun pickInLastTab(list: Activity, vararg names: String) {
        // Opening this tab is what binds filter_fragment_comprehensive_list, so sections is looked
        // up only after the tap.
        AppRun.tap(list.findViewById(R.id.filter_tab_comprehensive_ll))
        val sections = list.findViewById<View>(R.id.filter_fragment_comprehensive_list)
        for (name in names) {
            // a section below the panel's fold is bound once the panel is scrolled to it, as a finger does
            assertTrue(name, AppRun.idleUntil { (AppRun.findText(sections, name)?.isShown == true).also { if (!it) sections.scrollBy(0, 100) } })
            AppRun.tap(AppRun.findText(sections, name)!!)
        }
        // Confirm is tapped once, after every value is picked, so all picks apply together.
        AppRun.tap(list.findViewById(R.id.filter_comprehensive_commit))
    }

    @Test
    fun secondHandAreaAndOrientationPicksNarrowTheList() {
        val list = AppRun.launch(SecondHouseActivity::class.java)
        val rows = list.findViewById<View>(R.id.rv_second_list)
        assertTrue(AppRun.shows(list, "城南·锦绣家园 3室2厅 满五唯一"))
        // 面积 70-90㎡ (89.5 and 76.8 ㎡) and 朝南 leave the 76.8 ㎡ south-facing flat only
        pickInLastTab(list, "70-90㎡", "朝南")
        // The 89.5 ㎡ flat goes first, because waiting for its row to leave shows the new filter
        // has been applied.
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "城南·锦绣家园 3室2厅 满五唯一") == null })
        assertNotNull(AppRun.findText(rows, "城南·锦绣家园 2室2厅 满五唯一"))
        // The other two communities fall outside 70-90㎡ or 朝南.
        assertTrue(AppRun.findText(rows, "滨江花园 4室2厅 江景房") == null && AppRun.findText(rows, "北湖山庄 3室2厅 带花园") == null)
    }

    @Test
    fun newHousesOnSaleAreSortedByPriceFromHighToLow() {
        val list = AppRun.launch(NewHouseActivity::class.java)
        val rows = list.findViewById<View>(R.id.rv_new_list)
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "北湖花园") != null })
        pickInLastTab(list, "在售", "均价从高到低")
        // 北湖花园 is sold out; the dearest project on sale (26800 元/㎡) comes first, before 城南·云栖府
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "北湖花园") == null && (rows as ViewGroup).childCount > 0 })
        // Child 0 is the top row, so this checks the sort order as well as the on-sale filter.
        assertNotNull(AppRun.findText((rows as ViewGroup).getChildAt(0), "滨江壹号院"))
    }

    @Test
    fun rentalsOfOneDecorationAreListed() {
        val list = AppRun.launch(RentHouseActivity::class.java)
        val rows = list.findViewById<View>(R.id.rv_rent_list)
        assertTrue(AppRun.shows(list, "城南·锦绣家园 2室1厅 整租"))
        // One decoration value is picked; the two waits below show the list has been reloaded with
        // rows that match it.
        pickInLastTab(list, "简装修")
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "城南·锦绣家园 2室1厅 整租") == null })
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "东城学府小区 3室1厅 合租") != null })
        assertNotNull(AppRun.findText(rows, "北湖山庄 2室2厅 整租"))
    }
}
