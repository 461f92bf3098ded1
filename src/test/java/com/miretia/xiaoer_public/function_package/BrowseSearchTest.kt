/*
 * Drives the app's listing browse, search, filter, album, question and detail screens under
 * Robolectric, starting each activity with the extras its callers put in the intent. A test
 * launches a screen with AppRun.launch, waits with AppRun.idleUntil until loaded data shows, and
 * acts on views it finds by id or by visible text. AppRun.follow takes the activity that a tap
 * started, so the next screen can be checked in turn. Some tests sign in first or send message 0
 * to MyApp's handler before launching. One test overrides the screen qualifiers to get a short
 * screen.
 */
package com.miretia.xiaoer_public.function_package

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.function_package.ask.AskMineActivity
import com.miretia.xiaoer_public.function_package.ask.AskProjectActivity
import com.miretia.xiaoer_public.function_package.house.OutstandingAgentsActivity
import com.miretia.xiaoer_public.function_package.house.newdetail.HousePhotoActivity
import com.miretia.xiaoer_public.function_package.house.newdetail.NewHouseAlbumActivity
import com.miretia.xiaoer_public.function_package.house.newdetail.NewHouseAllPicActivity
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.miretia.xiaoer_public.function_package.house.plot.WantRequestListActivity
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.function_package.house.qualityschool.QualitySchoolActivity
import com.miretia.xiaoer_public.function_package.house.secondhand.PlotExpertInterpretationActivity
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandDetailActivity
import com.miretia.xiaoer_public.function_package.map.BaiduMapActivity
import com.miretia.xiaoer_public.function_package.search.fragment.SearchComprehensiveFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchSecondFragment
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Listing browse, search and filters: each screen opened as the app opens it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BrowseSearchTest {

    @Test
    fun homeSearchListsWhatMatchesTheTypedWord() {
        // the home search bar starts it with a bare intent
        val search = AppRun.launch(HomeSearchActivity::class.java)
        // The search box belongs to the SearchComprehensiveFragment's view, not the activity
        // layout, so it is reached through the fragment manager; first throws if no such fragment
        // is attached and requireView throws if its view is not created yet.
        val page = search.supportFragmentManager.fragments.first { it is SearchComprehensiveFragment }.requireView()
        // No search button is tapped: the results below rely on the text change alone starting the
        // search.
        page.findViewById<EditText>(R.id.act_input_house_name).setText("锦绣")
        assertTrue(AppRun.shows(search, "城南·锦绣家园"))
        AppRun.screenshot(search, "p11-home-search")
        // the second-hand tab takes the same word over and searches second-hand communities
        AppRun.tap(search.findViewById<View>(R.id.esf_text))
        val second = search.supportFragmentManager.fragments.first { it is SearchSecondFragment }.requireView()
        // The word typed on the comprehensive page must be carried into the second-hand page's own
        // input.
        assertEquals("锦绣", second.findViewById<EditText>(R.id.act_input_house_name).text.toString())
        // The second-hand search answers later than the tap, so the test waits for the matching
        // community instead of checking at once.
        assertTrue(AppRun.idleUntil { AppRun.textContaining(second, "城南·锦绣家园") != null })
    }

    @Test
    fun communitySearchOpensTheCommunityDetail() {
        // the price screen's community search box starts it so
        val intent = Intent(AppRun.app, SearchHouseActivity::class.java)
            .putExtra("key", "5").putExtra("houseTypes", "5").putExtra("plot", "1").putExtra("type", 13)
        val search = AppRun.launch(SearchHouseActivity::class.java, intent)
        search.findViewById<EditText>(R.id.act_input_house_name).setText("滨江")
        val rows = search.findViewById<RecyclerView>(R.id.rv_search_house)
        // Waiting for childCount > 0 as well as the name keeps the getChildAt(0) call below from
        // returning null.
        assertTrue(AppRun.idleUntil { rows.childCount > 0 && AppRun.textContaining(rows, "滨江花园") != null })
        // The first row is tapped by position, so the detail checks below only hold while the
        // community named 滨江花园 is listed first.
        AppRun.tap(rows.getChildAt(0))
        val detail = AppRun.follow(search)
        assertTrue(detail is CommunityDetailsActivity)
        // The developer name is awaited before the screenshot so the picture shows the loaded
        // detail rather than an empty layout.
        assertTrue(AppRun.shows(detail, "城建置业"))
        AppRun.screenshot(detail, "p11-community-detail")
        assertTrue(AppRun.shows(detail, "滨江花园"))
    }

    @Test
    fun pullingUpPastTheLastCommunityKeepsTheResultsShown() {
        val intent = Intent(AppRun.app, SearchHouseActivity::class.java)
            .putExtra("key", "5").putExtra("houseTypes", "5").putExtra("plot", "1").putExtra("type", 13)
        val search = AppRun.launch(SearchHouseActivity::class.java, intent)
        search.findViewById<EditText>(R.id.act_input_house_name).setText("滨江")
        val rows = search.findViewById<RecyclerView>(R.id.rv_search_house)
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "滨江花园") != null })
        // the finger pulls the list up for more: there is no further page
        AppRun.pullUp(rows)
        // The safe call makes a vanished row fail the test: a null view gives null, which is not
        // true.
        assertTrue(AppRun.textContaining(rows, "滨江花园")?.isShown == true)
    }

    @Test
    fun communityAddressOpensTheSupportingMap() {
        val detail = AppRun.launch(CommunityDetailsActivity::class.java,
            Intent(AppRun.app, CommunityDetailsActivity::class.java).putExtra("houseId", "101"))
        // Waiting for the address means the detail's data has arrived before the address icon is
        // tapped.
        assertTrue(AppRun.shows(detail, "城南区大学城路1号"))
        AppRun.tap(detail.findViewById<View>(R.id.iv_address))
        val map = AppRun.follow(detail)
        assertTrue(map is BaiduMapActivity)
        // the arrow over the bottom panel opens the list of what is nearby
        AppRun.tap(map.findViewById<ViewGroup>(R.id.map_bottom_float_layout).getChildAt(0))
        assertTrue(AppRun.shows(map, "地铁1号线 大学城站"))
        AppRun.screenshot(map, "p11-community-map")
        assertTrue(AppRun.shows(map, "城南·锦绣家园"))
    }

    @Test
    fun communityShareOpensTheShareBoardAgainAfterItWasClosed() {
        val detail = AppRun.launch(CommunityDetailsActivity::class.java,
            Intent(AppRun.app, CommunityDetailsActivity::class.java).putExtra("houseId", "101"))
        assertTrue(AppRun.shows(detail, "城南区大学城路1号"))
        val share = detail.findViewById<View>(R.id.iv_collapsed_share)
        AppRun.tap(share)
        // The application shadow's latestPopupWindow is null until a popup is shown, and the safe
        // call below turns that case into a failure.
        val board = org.robolectric.Shadows.shadowOf(AppRun.app).latestPopupWindow
        assertTrue(board?.isShowing == true)
        // the user closes the board and taps share again
        board!!.dismiss()
        AppRun.tap(share)
        // Reference inequality requires the second tap to show a popup window object other than
        // the dismissed one, and that window must be showing.
        assertTrue(org.robolectric.Shadows.shadowOf(AppRun.app).latestPopupWindow.let { it !== board && it?.isShowing == true })
    }

    @Test
    fun expertCommentaryRowsAreNamedByTheirTopic() {
        val experts = AppRun.launch(PlotExpertInterpretationActivity::class.java,
            Intent(AppRun.app, PlotExpertInterpretationActivity::class.java).putExtra("subId", "101"))
        val rows = experts.findViewById<RecyclerView>(R.id.rv_plot_expert)
        assertTrue(AppRun.idleUntil { AppRun.textContaining(rows, "划片实验小学") != null })
        // Each row joins its topic and its text with three spaces: 交通情况, three spaces, then the
        // transport sentence.
        assertEquals("交通情况   小区东门200米为地铁1号线大学城站", AppRun.textContaining(rows, "大学城站")!!.text.toString())
        assertEquals("学校   划片实验小学、第一中学", AppRun.textContaining(rows, "划片实验小学")!!.text.toString())
        assertEquals("户型   主力户型89㎡三居，南北通透", AppRun.textContaining(rows, "主力户型")!!.text.toString())
    }

    @Test
    fun qualitySchoolsListTheSchools() {
        val schools = AppRun.launch(QualitySchoolActivity::class.java)
        assertTrue(AppRun.shows(schools, "实验小学"))
        AppRun.screenshot(schools, "p11-quality-schools")
        assertTrue(AppRun.shows(schools, "第一中学"))
    }

    @Test
    fun schoolTypeFilterNarrowsTheSchools() {
        val schools = AppRun.launch(QualitySchoolActivity::class.java)
        assertTrue(AppRun.shows(schools, "实验小学") && AppRun.shows(schools, "第一中学"))
        // This opens the option list of the second filter tab; the options come in asynchronously,
        // hence the wait that follows.
        AppRun.tap(schools.findViewById<View>(R.id.filter_tab_2_ll))
        val options = schools.findViewById<RecyclerView>(R.id.filter_content_1_lv)
        assertTrue(AppRun.idleUntil { AppRun.textContaining(options, "初中") != null })
        AppRun.screenshot(schools, "p11-school-filter")
        // Only rows that are laid out are children of the RecyclerView; first throws if none of
        // them holds 初中.
        AppRun.tap((0 until options.childCount).map { options.getChildAt(it) }.first { AppRun.textContaining(it, "初中") != null })
        // 实验小学 must leave the whole window, not only the list, while 第一中学 stays.
        assertTrue(AppRun.idleUntil { AppRun.textContaining(schools.window.decorView, "实验小学") == null } && AppRun.shows(schools, "第一中学"))
        // After a choice, the tab's own label reads the chosen option instead of its default text.
        assertEquals("初中", schools.findViewById<TextView>(R.id.filter_tab_2_tv).text.toString())
    }

    @Test
    fun aRentalRowOpensItsDetail() {
        val list = AppRun.launch(RentHouseActivity::class.java)
        assertTrue(AppRun.shows(list, "高新·科创公寓 1室1厅 整租"))
        AppRun.screenshot(list, "p11-rent-list")
        // findText returns null when the text is missing, and the !! turns that into a failure
        // here rather than a tap on nothing.
        AppRun.tap(AppRun.findText(list.window.decorView, "高新·科创公寓 1室1厅 整租")!!)
        val detail = AppRun.follow(list)
        assertTrue(detail is CommonDetailActivity)
        // The detail gets the community part of the row title, without the layout and rental type
        // after it.
        assertEquals("高新·科创公寓", detail.intent.getStringExtra("subName"))
    }

    @Test
    fun outstandingAgentsListTheTopAgents() {
        val agents = AppRun.launch(OutstandingAgentsActivity::class.java)
        assertTrue(AppRun.shows(agents, "王经纪"))
        AppRun.screenshot(agents, "p11-outstanding-agents")
        assertTrue(AppRun.shows(agents, "李经纪"))
    }

    @Test
    fun secondHandDetailShowsTheHouse() {
        // the intent the detail reads: the house's id
        val detail = AppRun.launch(SecondHandDetailActivity::class.java,
            Intent(AppRun.app, SecondHandDetailActivity::class.java).putExtra("houseId", "1"))
        assertTrue(AppRun.shows(detail, "城南·锦绣家园"))
        AppRun.screenshot(detail, "p11-second-hand-detail")
        // isFinishing stays false only if the screen did not close itself after reading the house.
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun secondHandDetailRegionLinkOpensTheDistrictList() {
        val detail = AppRun.launch(SecondHandDetailActivity::class.java,
            Intent(AppRun.app, SecondHandDetailActivity::class.java).putExtra("houseId", "1"))
        // the description block names the house's district, plate and community as links
        val desc = detail.supportFragmentManager.findFragmentById(R.id.expand_info_fragment)!!.requireView()
        val region = desc.findViewById<TextView>(R.id.tv_house_second_region)
        // The region text is filled once the house arrives, so the tap waits for 城南区.
        assertTrue(AppRun.idleUntil { region.text.toString() == "城南区" })
        AppRun.tap(region)
        assertTrue(AppRun.follow(detail) is CommonListActivity)
    }

    /**
     * Shared by the album tests and openAllPictures; "position" goes in as a Double while the
     * other extras are Strings.
     */
    private fun albumIntent() = Intent(AppRun.app, NewHouseAlbumActivity::class.java)
        .putExtra("projectId", "1").putExtra("position", 101.0).putExtra("propertyType", "1")
        .putExtra("projectName", "城南·云栖府").putExtra("phone", "4008001234").putExtra("regionName", "城南区")

    @Test
    fun newHouseAlbumShowsTheProjectPictures() {
        val album = AppRun.launch(NewHouseAlbumActivity::class.java, albumIntent())
        assertTrue(AppRun.shows(album, "效果图"))
        AppRun.screenshot(album, "p11-new-house-album")
        assertTrue(AppRun.shows(album, "1/"))
    }

    /** The album's 全部图片 button opens every picture group of the project. */
    private fun openAllPictures(): NewHouseAllPicActivity {
        // The album is awaited on 效果图 before 全部图片 is tapped, so the button acts on a loaded
        // project.
        val album = AppRun.launch(NewHouseAlbumActivity::class.java, albumIntent())
        assertTrue(AppRun.shows(album, "效果图"))
        AppRun.tap(album.findViewById<View>(R.id.house_photo_all_pic))
        // The cast throws ClassCastException if the button started any other screen.
        val all = AppRun.follow(album) as NewHouseAllPicActivity
        // 视频看房 is the last group, so seeing it means every group has loaded before the screen is
        // handed back.
        assertTrue(AppRun.shows(all, "视频看房"))
        return all
    }

    @Test
    fun allPicturesListEveryGroupOfTheProject() {
        val all = openAllPictures()
        AppRun.screenshot(all, "p11-new-house-all-pictures")
        val groups = all.findViewById<RecyclerView>(R.id.all_pic_rl)
        // Views come in the order the traversal meets them, so the list also pins the order of the
        // groups.
        val titles = AppRun.views(groups).filter { it.id == R.id.title }.map { (it as TextView).text.toString() }
        assertEquals(listOf("效果图", "户型图", "视频看房"), titles)
        // the 效果图 group holds the project's two renderings
        val first = AppRun.views(groups).first { it.id == R.id.rv_pic } as RecyclerView
        assertEquals(2, first.adapter!!.itemCount)
    }

    /** On a short screen the last group cannot scroll up to the top. */
    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")
    fun theLastPictureGroupTabStaysSelectedWhenTapped() {
        val all = openAllPictures()
        val tabs = all.findViewById<RecyclerView>(R.id.rv_tab)
        AppRun.tap(AppRun.findText(tabs, "视频看房")!!)
        // The condition never holds, so this only lets the scroll started by the tap run for the
        // one-unit bound.
        AppRun.idleUntil(1) { false }
        // A tab counts as selected when its paint draws fake bold; exactly one such tab, 视频看房,
        // must be found.
        val selected = AppRun.views(tabs).filter { it.id == R.id.tab_title && (it as TextView).paint.isFakeBoldText }
        assertEquals(listOf("视频看房"), selected.map { (it as TextView).text.toString() })
    }

    @Test
    fun photoViewerOfAProjectWithoutPicturesOpens() {
        val photos = AppRun.launch(HousePhotoActivity::class.java,
            Intent(AppRun.app, HousePhotoActivity::class.java).putExtra("projectId", "9"))
        // Project 9 has no pictures; the wait gives the screen time to load and react to that
        // before the check.
        AppRun.idleUntil(3) { false }
        assertTrue(!photos.isFinishing)
    }

    @Test
    fun theVideoTileOpensThePlayer() {
        val url = "https://images.example/video/p1.mp4"
        // Robolectric's shadow MediaPlayer throws on setDataSource for a source it has no info
        // for; this registers the URL with a 131000 ms duration and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(url), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(131000, 0))
        val all = openAllPictures()
        // Only a badge that is shown is taken, and the tap goes to its parent, the tile holding
        // it.
        val badge = AppRun.views(all.window.decorView).first { it.id == R.id.video_image && it.isShown }
        AppRun.tap(badge.parent as View)
        val player = AppRun.follow(all) as VideoPlayerActivity
        // The player must receive the very URL registered above, or the shadow player could not
        // prepare it.
        assertEquals(url, player.intent.getStringExtra("url"))
        val video = player.findViewById<xyz.doikki.videoplayer.player.VideoView>(R.id.video_player)
        assertTrue(AppRun.idleUntil { video.isPlaying })
        AppRun.screenshot(player, "p11-video-player")
    }


    private fun askIntent() = Intent(AppRun.app, AskProjectActivity::class.java)
        .putExtra("projectId", "2").putExtra("projectName", "滨江壹号院").putExtra("projectType", "1")
        .putExtra("telNumber", "4008001234")

    @Test
    fun askedQuestionIsListedUnderMyQuestions() {
        // The question is asked as a signed-in member, and AskMineActivity later lists that
        // member's questions.
        AppRun.signIn()
        val ask = AppRun.launch(AskProjectActivity::class.java, askIntent())
        ask.findViewById<EditText>(R.id.ask_add_content_edit).setText("滨江壹号院有地下车位吗？")
        AppRun.screenshot(ask, "p11-ask-project")
        AppRun.tap(AppRun.findText(ask.window.decorView, "提交")!!)
        // The screen closes itself once the question is accepted; waiting on that precedes the
        // toast check.
        assertTrue(AppRun.idleUntil { ask.isFinishing })
        // The latest toast's view must be a TextView; another view type fails this cast.
        assertEquals("提问成功，系统将审核您的提问内容", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // last() takes the newest stored question, so earlier seed questions do not interfere.
        val stored = AppRun.storedRecords("asks").last()
        assertEquals("滨江壹号院有地下车位吗？", stored["askcontent"])
        assertEquals("2", stored["projectId"])
        val mine = AppRun.launch(AskMineActivity::class.java)
        assertTrue(AppRun.shows(mine, "滨江壹号院有地下车位吗？"))
        AppRun.screenshot(mine, "p11-ask-mine")
    }

    @Test
    fun aQuestionWithoutAReplyShowsAsNotReplied() {
        AppRun.signIn()
        // the seed member's question has no reply yet
        val mine = AppRun.launch(AskMineActivity::class.java)
        assertTrue(AppRun.shows(mine, "这个楼盘什么时候交房？"))
        assertTrue(AppRun.shows(mine, "未回复", 1))
    }

    @Test
    fun emptyQuestionIsRefused() {
        // the consent's answer starts the app's toolkits (toasts among them)
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        val ask = AppRun.launch(AskProjectActivity::class.java, askIntent())
        AppRun.tap(AppRun.findText(ask.window.decorView, "提交")!!)
        // The condition never holds, so this only lets the refusal's toast be posted before it is
        // read.
        AppRun.idleUntil(1) { false }
        assertEquals("输入内容为空！", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // A refused question leaves the screen open.
        assertTrue(!ask.isFinishing)
    }

    @Test
    fun homeSearchResultsOfferTheWordInTheNewHouseChannel() {
        val search = AppRun.launch(HomeSearchActivity::class.java)
        val page = search.supportFragmentManager.fragments.first { it is SearchComprehensiveFragment }.requireView()
        page.findViewById<EditText>(R.id.act_input_house_name).setText("锦绣")
        assertTrue(AppRun.shows(search, "城南·锦绣家园"))
        // under the results: search the word in the new-house or second-hand channel
        assertTrue(AppRun.idleUntil { AppRun.textContaining(page, "在以下频道搜索\"锦绣\"") != null })
        AppRun.tap(page.findViewById(R.id.tv_re_new))
        val list = AppRun.follow(search)
        assertTrue(list is CommonListActivity)
        // getIntExtra's default of 0 makes a missing extra fail the comparison instead of
        // crashing.
        assertEquals(27, list.intent.getIntExtra("contentType", 0))
    }

    @Test
    fun aPageOfCommunityQuestionsThatFailedToLoadComesOnTheNextPull() {
        val intent = Intent(AppRun.app, WantRequestListActivity::class.java).putExtra("subId", "105").putExtra("subName", "北湖山庄")
        val asks = AppRun.launch(WantRequestListActivity::class.java, intent)
        // The first RecyclerView found in the window is taken as the question list.
        val rows = AppRun.find(asks.window.decorView, RecyclerView::class.java)!!
        // The first page holds 10 questions.
        assertTrue(AppRun.idleUntil { rows.adapter?.itemCount == 10 })
        // the finger pulls the list up at its last row for the next page
        fun pullUp() {
            // Scrolling to the last row first places the pull at the list's end, where a pull asks
            // for the next page.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            AppRun.idleUntil(1) { false }
            AppRun.pullUp(rows)
        }
        // the server fails the first pull's page (it answers no route), then answers again
        AppRun.withRoutesOnly({ false }) { pullUp() }
        pullUp()
        // 11 is the first page's 10 plus the one question of the next page, so it is reached only
        // if the failed page is asked for again.
        assertTrue(AppRun.idleUntil { rows.adapter?.itemCount == 11 })
    }
}
