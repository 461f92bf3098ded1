package com.miretia.xiaoer_public.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.SubwayLineActivity
import com.miretia.xiaoer_public.point.HotNewsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The community, subway-line and hot-news screens that the home screen and the new-house list open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MoreScreensTest {

    private fun openEntry(name: String, row: Int = R.id.channelNavRecyclerView): Activity {
        val home = AppRun.launch(HomeActivity::class.java)
        val entries = home.findViewById<View>(row)
        AppRun.idleUntil { AppRun.findText(entries, name) != null }
        (AppRun.findText(entries, name)!!.parent as View).performClick()
        return AppRun.follow(home)
    }

    private fun shows(root: View, part: String): Boolean {
        if (root is TextView && root.isShown && root.text?.toString()?.contains(part) == true) return true
        if (root is ViewGroup) for (i in 0 until root.childCount) if (shows(root.getChildAt(i), part)) return true
        return false
    }

    private fun assertShows(screen: Activity, part: String) =
        assertTrue(AppRun.idleUntil { shows(screen.window.decorView, part) })

    @Test
    fun findCommunityEntryListsTheCommunities() {
        val list = openEntry("找小区")
        assertTrue(list is CommonListActivity)
        assertShows(list, "滨江花园")
        AppRun.screenshot(list, "community-list")
    }

    @Test
    fun hotNewsEntryShowsTheFirstTabsArticles() {
        val news = openEntry("热点资讯", R.id.home_menu_view)
        assertTrue(news is HotNewsActivity)
        assertShows(news, "本月新房成交量环比上涨")
        AppRun.screenshot(news, "hot-news")
    }

    @Test
    fun newHouseSubwayEntryListsTheProjectsNearALine() {
        val newHouse = openEntry("新房")
        newHouse.findViewById<View>(R.id.new_house_list_advert).findViewById<View>(R.id.ll_new_subway_house).performClick()
        val subway = AppRun.follow(newHouse)
        assertTrue(subway is SubwayLineActivity)
        assertShows(subway, "高新·悦澜湾")
        AppRun.screenshot(subway, "subway-line")
    }
}
