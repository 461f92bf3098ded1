package com.miretia.xiaoer_public.home

import android.app.Activity
import android.view.View
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.function.MineActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bottom tabs of the home screen: news with the stand-in's articles, and the mine centre. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MineAndNewsTest {

    private fun openTab(home: Activity, name: String): Activity {
        val tabs = home.findViewById<View>(R.id.bottom_tab_view)
        AppRun.tap(AppRun.findText(tabs, name)!!)
        return AppRun.follow(home)
    }

    @Test
    fun newsTabListsTheFirstCategorysArticlesAndAnArticleOpensItsPage() {
        val news = openTab(AppRun.launch(HomeActivity::class.java), "资讯")
        assertTrue(news is NewsActivity)
        assertTrue(AppRun.idleUntil { AppRun.findText(news.window.decorView, "本月新房成交量环比上涨") != null })
        AppRun.screenshot(news, "news")
        // an article of the category list opens its page
        AppRun.tap(AppRun.findText(news.window.decorView, "本月新房成交量环比上涨")!!)
        val page = AppRun.follow(news)
        assertTrue(page is HtmlShowActivity)
        assertEquals("https://m.newsportal.example/news/1001.htm", page.intent.getStringExtra("url"))
    }

    @Test
    fun mineCentreSendsASignedOutUserFromFavouritesToLogin() {
        val mine = openTab(AppRun.launch(HomeActivity::class.java), "我的")
        assertTrue(mine is MineActivity)
        AppRun.idleUntil(2) { false }
        AppRun.screenshot(mine, "mine")
        // favourites need an account: a signed-out tap opens the code login
        AppRun.tap(AppRun.findText(mine.window.decorView, "收藏")!!)
        val next = AppRun.follow(mine)
        assertTrue(next is CodeLoginActivity)
    }
}
