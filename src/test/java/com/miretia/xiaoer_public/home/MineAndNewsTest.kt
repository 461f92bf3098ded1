/*
 * Exercises screens reached from the home screen's bottom tabs and related screens: news articles
 * and videos, the house wiki, the mine centre's sign-in gate, a second-hand search with no match,
 * the floating audio bar and track page, and a guide banner's link. Most tests open a screen with
 * openTab or AppRun.launch and wait with AppRun.idleUntil for visible text. They then take the
 * next activity with AppRun.follow and check its type and intent extras. Both audio-list tests
 * register media info for three track sources on ShadowMediaPlayer before launching. If a dialog
 * holding wifi_menu_layout is showing, they tap its last child. Some state outlives a single test:
 * the signed-in user, the shared AudioPlayer and the audio bar's visibility flag. Tests reset this
 * state or assert on it explicitly.
 */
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

    @Test
    fun newsTabListsTheFirstCategorysArticlesAndAnArticleOpensItsPage() {
        // openTab first drains any activities already started, so the activity it returns is the
        // one the 资讯 tab opened.
        val news = openTab("资讯")
        assertTrue(news is NewsActivity)
        // The article title appears only once the first category's articles are loaded.
        assertTrue(AppRun.idleUntil { AppRun.findText(news.window.decorView, "本月新房成交量环比上涨") != null })
        AppRun.screenshot(news, "news")
        // an article of the category list opens its page
        AppRun.tap(AppRun.findText(news.window.decorView, "本月新房成交量环比上涨")!!)
        val page = AppRun.follow(news)
        assertTrue(page is HtmlShowActivity)
        // The page screen receives the article's address through the "url" extra, and it must
        // equal the address tied to that article.
        assertEquals("https://m.newsportal.example/news/1001.htm", page.intent.getStringExtra("url"))
    }

    @Test
    fun aVideoArticleOpensTheVideoTappedThenItsCategorys() {
        val news = openTab("资讯")
        // 视频 is looked up only within tablayout, so an article or label with the same text cannot
        // be tapped by mistake.
        val tabs = news.findViewById<View>(R.id.tablayout)
        assertTrue(AppRun.idleUntil { AppRun.findText(tabs, "视频")?.isShown == true })
        AppRun.tap(AppRun.findText(tabs, "视频")!!)
        val title = "视频看房｜滨江壹号院样板间实拍"
        // The match requires isShown because the same title can exist in pages that are bound but
        // hidden.
        assertTrue(AppRun.idleUntil { AppRun.views(news.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.toString() == title } })
        AppRun.tap(AppRun.views(news.window.decorView).first { it is android.widget.TextView && it.isShown && it.text.toString() == title })
        val videos = AppRun.follow(news)
        assertTrue(videos is com.miretia.xiaoer_public.video.VideoListActivity)
        // the tapped video first, its shade lifted, the next of its category after it
        assertTrue(AppRun.shows(videos, "三分钟看懂首付比例调整"))
        // The first two video_title views in tree order are the top two rows: the tapped video,
        // then the next one in its category.
        assertEquals(listOf(title, "三分钟看懂首付比例调整"), AppRun.views(videos.window.decorView).filter { it.id == R.id.video_title }.take(2).map { (it as android.widget.TextView).text.toString() })
        // The first center_marks view is GONE, which is the shade on the tapped video being
        // lifted.
        assertEquals(View.GONE, AppRun.views(videos.window.decorView).first { it.id == R.id.center_marks }.visibility)
        AppRun.screenshot(videos, "news-video-tapped")
    }

    @Test
    fun mineCentreSendsASignedOutUserFromFavouritesToLogin() {
        // signed out, as the app signs out (an earlier test's member is kept in a static)
        com.miretia.xiaoer_public.commonutil.helper.UserHelper.userLogout(AppRun.app, null)
        val mine = openTab("我的")
        assertTrue(mine is MineActivity)
        // The condition never holds, so this only lets the mine centre finish loading before the
        // screenshot.
        AppRun.idleUntil(2) { false }
        AppRun.screenshot(mine, "mine")
        // favourites need an account: a signed-out tap opens the code login
        AppRun.tap(AppRun.findText(mine.window.decorView, "收藏")!!)
        val next = AppRun.follow(mine)
        // A favourites tap by a signed-out user goes to code login rather than to a favourites
        // list.
        assertTrue(next is CodeLoginActivity)
    }

    @Test
    fun aSecondHandSearchWithNoMatchOffersHelpFindingAHouse() {
        val list = AppRun.launch(com.miretia.xiaoer_public.main.SecondHouseActivity::class.java)
        assertTrue(AppRun.shows(list, "滨江花园 4室2厅 江景房"))
        val filter = list.findViewById<View>(R.id.ll_second_filter)
        // filter_tab_1_ll is the region tab. Each name is waited for before its tap, because
        // plates appear only after their district is chosen.
        AppRun.tap(list.findViewById(R.id.filter_tab_1_ll))
        for (name in listOf("城南区", "大学城")) {
            assertTrue(AppRun.idleUntil { AppRun.findText(filter, name)?.isShown == true })
            AppRun.tap(AppRun.findText(filter, name)!!)
        }
        // The region choice takes effect only on filter_normal_commit; the plate's row is then
        // checked before the price is narrowed.
        AppRun.tap(list.findViewById(R.id.filter_normal_commit))
        assertTrue(AppRun.shows(list, "城南·锦绣家园 3室2厅 满五唯一"))
        // no second-hand house of that plate costs 300万 or more
        AppRun.tap(list.findViewById(R.id.filter_tab_2_ll))
        assertTrue(AppRun.idleUntil { AppRun.findText(filter, "300万以上")?.isShown == true })
        AppRun.tap(AppRun.findText(filter, "300万以上")!!)
        // Commit is tapped only if it is on screen after the pick. The test therefore passes
        // whether the price applies at once or waits for confirmation.
        list.findViewById<View>(R.id.filter_normal_commit)?.takeIf { it.isShown }?.let { AppRun.tap(it) }
        // An empty result is expected to offer 帮我找房, and tapping it must open the help-find-house
        // form.
        assertTrue(AppRun.idleUntil { AppRun.findText(list.window.decorView, "帮我找房")?.isShown == true })
        AppRun.screenshot(list, "second-house-no-match")
        AppRun.tap(AppRun.findText(list.window.decorView, "帮我找房")!!)
        assertTrue(AppRun.follow(list) is com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity)
    }

    @Test
    fun theMusicBarOpensTheTracksPageWhosePlayButtonPausesIt() {
        // Each of a1 to a3 is given a 185000 ms duration and a zero preparation delay, because
        // ShadowMediaPlayer needs info for any data source it is handed.
        for (i in 1..3) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://images.example/audio/a$i.mp3"),
                org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(185000, 0))
        }
        val audios = AppRun.launch(com.miretia.xiaoer_public.main.AudioListActivity::class.java)
        val list = audios.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.act_audio_list_recyclerView)
        // the category tabs, once they come, select 全部 and load the list again: the row is tapped after that load
        assertTrue(AppRun.idleUntil { AppRun.findText(audios.window.decorView, "全部") != null
                && list.adapter!!.itemCount >= 3 && AppRun.textContaining(list, "限购新规三分钟看懂") != null })
        // The tap goes to the row's iv_audio_item view and not the whole row; the sharing test
        // taps the row and gets the track page instead.
        AppRun.tap(AppRun.views(list).first { it.id == R.id.audio_item_ll && AppRun.textContaining(it, "限购新规三分钟看懂") != null }
            .findViewById<View>(R.id.iv_audio_item))
        // The dialog is handled only when it is showing and holds wifi_menu_layout; otherwise
        // playback goes on without it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wifi_menu_layout) != null }?.let { dialog ->
            val menu = dialog.window!!.decorView.findViewById<android.view.ViewGroup>(R.id.wifi_menu_layout)
            AppRun.tap(menu.getChildAt(menu.childCount - 1))
        }
        val bar = audios.findViewById<View>(R.id.xiaoer_suspend_layout)
        // The floating bar xiaoer_suspend_layout must be on screen and carry the playing track's
        // title before it is tapped.
        assertTrue(AppRun.idleUntil { bar.isShown && AppRun.textContaining(bar, "限购新规三分钟看懂") != null })
        AppRun.tap(AppRun.textContaining(bar, "限购新规三分钟看懂")!!)
        val detail = AppRun.follow(audios)
        assertTrue(detail is com.miretia.xiaoer_public.main.AudioDetailActivity)
        assertTrue(AppRun.shows(detail, "限购新规三分钟看懂"))
        AppRun.screenshot(detail, "audio-detail")
        // getInstance with the page and "sayRoom" gives the player the page controls; it is
        // playing right after the page opens.
        val player = com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer.getInstance(detail, "sayRoom")
        assertTrue(player.isPlaying())
        AppRun.tap(detail.findViewById(R.id.btn_audio_stop))
        assertTrue(AppRun.idleUntil { !player.isPlaying() })
        // closed, the bar leaves the screens that follow
        detail.finish()
        AppRun.idleUntil(1) { false }
        AppRun.tap(bar.findViewById(R.id.close_layout))
        assertTrue(!com.miretia.xiaoer_public.function_package.media.music.XiaoErBottomLayout.isIsVisible())
    }

    @Test
    fun aClosedTrackPageIsNoLongerCalledBackByTheSharedPlayer() {
        AppRun.installProviders()
        // setup() creates, starts and resumes the page, and at that point it registers itself as
        // the player's click callback.
        val page = org.robolectric.Robolectric.buildActivity(com.miretia.xiaoer_public.main.AudioDetailActivity::class.java).setup()
        val player = com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer.getInstance(page.get(), "sayRoom")
        // Identity, not equality, shows that this very page is the registered callback.
        assertTrue(player.audioOnClick === page.get())
        // the user leaves the page: the player, which outlives it, no longer calls it back
        page.pause().stop().destroy()
        // After destroy the callback must point elsewhere, so the player keeps no hold on the
        // closed page.
        assertTrue(player.audioOnClick !== page.get())
    }

    @Test
    fun aTrackSharedAfterSigningInElsewhereOpensTheShareBoard() {
        for (i in 1..3) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://images.example/audio/a$i.mp3"),
                org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(185000, 0))
        }
        val audios = AppRun.launch(com.miretia.xiaoer_public.main.AudioListActivity::class.java)
        val list = audios.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.act_audio_list_recyclerView)
        assertTrue(AppRun.idleUntil { AppRun.findText(audios.window.decorView, "全部") != null
                && (list.adapter?.itemCount ?: 0) >= 3 && AppRun.textContaining(list, "限购新规三分钟看懂") != null })
        // a signed-out user opens the track's page from its row
        AppRun.tap(AppRun.views(list).first { it.id == R.id.audio_item_ll && AppRun.textContaining(it, "限购新规三分钟看懂") != null })
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wifi_menu_layout) != null }?.let { dialog ->
            val menu = dialog.window!!.decorView.findViewById<android.view.ViewGroup>(R.id.wifi_menu_layout)
            AppRun.tap(menu.getChildAt(menu.childCount - 1))
        }
        // Tapping the whole row, unlike iv_audio_item, starts the track page.
        val detail = AppRun.follow(audios)
        assertTrue(detail is com.miretia.xiaoer_public.main.AudioDetailActivity)
        // then signs in on the login screen and comes back to share the track
        AppRun.signIn()
        // The share button is pressed after signing in; the share board counts as open when the
        // application's latest popup window is showing.
        AppRun.tap(detail.findViewById(R.id.supper_image_button_iv))
        assertTrue(AppRun.idleUntil(2) { org.robolectric.Shadows.shadowOf(AppRun.app).latestPopupWindow?.isShowing == true })
    }

    @Test
    fun eachHouseWikiTabListsItsOwnArticles() {
        val news = openTab("资讯")
        // the 推荐 list's header: its 百科 line opens the house wiki
        assertTrue(AppRun.idleUntil { news.findViewById<View>(R.id.container3)?.isShown == true })
        AppRun.tap(news.findViewById(R.id.container3))
        val wiki = AppRun.follow(news)
        assertTrue(wiki is com.miretia.xiaoer_public.function_package.notelist.HouseWikiActivity)
        val tabs = wiki.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout)
        // All three wiki tabs must be built before page fragments are looked up.
        assertTrue(AppRun.idleUntil { tabs.tabCount == 3 })
        // page(i) is null until the fragment tagged f and the index exists, so each check waits
        // for it first.
        fun page(i: Int) = (wiki as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$i")?.view
        assertTrue(AppRun.idleUntil { page(0)?.let { AppRun.findText(it, "首次购房需要准备哪些材料") } != null })
        // The first tab must not show the loan article, which belongs to the second tab.
        assertTrue(AppRun.findText(page(0)!!, "公积金贷款额度怎么算") == null)
        // 贷款知识 lists its own article only
        AppRun.tap(tabs.getTabAt(1)!!.view)
        assertTrue(AppRun.idleUntil { page(1)?.let { AppRun.findText(it, "公积金贷款额度怎么算") } != null })
        assertTrue(AppRun.findText(page(1)!!, "首次购房需要准备哪些材料") == null)
        AppRun.screenshot(wiki, "wiki-loan-tab")
    }

    @Test
    fun aGuideAdvertsShortLinkOpensTheProjectItNames() {
        // the 资讯 search results page; its banner's link is a short (tools) link that the server resolves
        val guide = AppRun.launch(com.miretia.xiaoer_public.point.BuyGuideActivity::class.java)
        val banner = guide.findViewById<View>(R.id.ad_view_pager)
        // The banner must be laid out with a width, an adapter holding pages and at least one
        // child; otherwise the tap could land on an empty pager.
        assertTrue(AppRun.idleUntil { banner.isShown && banner.width > 0 && ((banner as androidx.viewpager.widget.ViewPager).adapter?.count ?: 0) > 0 && banner.childCount > 0 })
        AppRun.screenshot(guide, "guide-advert")
        AppRun.tap(banner)
        val project = AppRun.follow(guide)
        assertTrue(project is com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity)
        // The server resolves the short link to project 1, which reaches the detail screen through
        // the projectId extra.
        assertEquals("1", project.intent.getStringExtra("projectId"))
    }
}
