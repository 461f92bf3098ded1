package com.miretia.xiaoer_public.home

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.main.SecondHouseActivity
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
        val home = AppRun.launch(HomeActivity::class.java)
        // the first tab lists the new-house projects
        assertTrue(AppRun.idleUntil { AppRun.findText(home.window.decorView, "城南·云栖府") != null })
        AppRun.idleUntil(2) { false }
        repeat(2) {
            home.findViewById<AppBarLayout>(R.id.home_appbarlayout).setExpanded(false, false)
            AppRun.idleUntil(1) { false }
        }
        AppRun.screenshot(home, "home-list")

        // back at the top, the channel entry "二手房" opens the second-hand list
        home.findViewById<AppBarLayout>(R.id.home_appbarlayout).setExpanded(true, false)
        AppRun.idleUntil(1) { false }
        val entries = home.findViewById<View>(R.id.channelNavRecyclerView)
        AppRun.tap(AppRun.findText(entries, "二手房")!!)
        val list = AppRun.follow(home)
        assertTrue(list is SecondHouseActivity)
        assertTrue(AppRun.idleUntil { AppRun.findText(list.window.decorView, "城南·锦绣家园 3室2厅 满五唯一") != null })
        AppRun.screenshot(list, "second-house-list")
    }

    @Test
    fun regionAnyAfterAPlateListsEveryPlateAgain() {
        val list = AppRun.launch(SecondHouseActivity::class.java)
        assertTrue(AppRun.shows(list, "滨江花园 4室2厅 江景房"))
        val filter = list.findViewById<View>(R.id.ll_second_filter)
        fun pick(vararg names: String) {
            AppRun.tap(list.findViewById(R.id.filter_tab_1_ll))
            for (name in names) {
                assertTrue(AppRun.idleUntil { AppRun.findText(filter, name)?.isShown == true })
                AppRun.tap(AppRun.findText(filter, name)!!)
            }
            AppRun.tap(list.findViewById(R.id.filter_normal_commit))
        }
        pick("城南区", "大学城")
        assertTrue(AppRun.idleUntil { AppRun.findText(list.findViewById(R.id.rv_second_list), "滨江花园 4室2厅 江景房") == null })
        assertTrue(AppRun.shows(list, "城南·锦绣家园 3室2厅 满五唯一"))
        // 区域 > 不限 drops the plate sent before
        pick("不限")
        assertTrue(AppRun.shows(list, "滨江花园 4室2厅 江景房"))
    }
}
