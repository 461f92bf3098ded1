package com.miretia.xiaoer_public.home

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.SubwayLineActivity
import com.miretia.xiaoer_public.point.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The community, subway-line and hot-news screens that the home screen and the new-house list open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MoreScreensTest {

    @Test
    fun findCommunityEntryListsTheCommunities() {
        val list = openEntry("找小区")
        assertTrue(list is CommonListActivity)
        assertTrue(AppRun.shows(list, "滨江花园"))
        AppRun.screenshot(list, "community-list")
    }

    @Test
    fun regionAnyAfterAPlateListsEveryCommunityAgain() {
        val list = openEntry("找小区")
        assertTrue(AppRun.shows(list, "滨江花园"))
        val filter = list.findViewById<View>(R.id.common_list_filter_ll)
        val rows = list.findViewById<View>(R.id.common_list_recyclerview)
        AppRun.pickRegion(filter, "滨江区", "滨河新区")
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "城南·锦绣家园") == null })
        // 区域 > 不限 drops the plate picked before
        AppRun.pickRegion(filter, "不限")
        assertTrue(AppRun.shows(list, "城南·锦绣家园"))
        AppRun.screenshot(list, "community-list-region-any")
    }

    @Test
    fun latestOpeningMenuListsTheProjectsAndAProjectOpensItsDetail() {
        val list = openEntry("新开楼盘", R.id.home_menu_view)
        assertTrue(list is CommonListActivity)
        assertTrue(AppRun.shows(list, "城南·云栖府"))
        AppRun.screenshot(list, "latest-opening-list")
        AppRun.tap(AppRun.views(list.window.decorView).filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.contains("城南·云栖府") })
        val detail = AppRun.follow(list)
        assertTrue(detail is NewHouseDetailActivity)
        assertTrue(detail.intent.getStringExtra("projectId") == "1")
    }

    @Test
    fun hotNewsEntryShowsTheFirstTabsArticles() {
        val news = openEntry("热点资讯", R.id.home_menu_view)
        assertTrue(news is HotNewsActivity)
        assertTrue(AppRun.shows(news, "本月新房成交量环比上涨"))
        AppRun.screenshot(news, "hot-news")
    }

    @Test
    fun newHouseSubwayEntryListsTheProjectsNearALine() {
        val newHouse = openEntry("新房")
        AppRun.tap(newHouse.findViewById<View>(R.id.new_house_list_advert).findViewById<View>(R.id.ll_new_subway_house))
        val subway = AppRun.follow(newHouse)
        assertTrue(subway is SubwayLineActivity)
        assertTrue(AppRun.shows(subway, "高新·悦澜湾"))
        AppRun.screenshot(subway, "subway-line")
    }

    @Test
    fun brandPagesImageClickSavesThePosterThroughTheBridge() {
        // the consent's answer starts the app's toolkits (toasts among them)
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        val newHouse = openEntry("新房")
        AppRun.tap(newHouse.findViewById<View>(R.id.new_house_list_advert).findViewById<View>(R.id.ll_new_pp_house))
        val page = AppRun.follow(newHouse)
        assertTrue(page is HtmlShowActivity)
        val web = page.findViewById<WebView>(R.id.three_protect_webview)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url.startsWith("https://m.househub.example/brand"))
        // the page as the stand-in serves it: a tap on its poster calls the bridge the app exposes
        val call = Regex("html_show\\.(\\w+)\\('([^']*)'\\)").find(URL(url).readText())!!
        val bridge = shadowOf(web).getJavascriptInterface("html_show")
        // Android tells the page's client that the page started; Robolectric's WebView does not
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        bridge.javaClass.getMethod(call.groupValues[1], String::class.java).invoke(bridge, call.groupValues[2])
        // the app fetches the poster from the stand-in and stores it in the pictures
        assertTrue(AppRun.idleUntil {
            (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() == "图片保存成功"
        })
    }

    /** A web page's file input offers the phone's camera, which writes the photo where the app tells it. */
    @Test
    fun aWebPagesFileInputLetsTheCameraWriteThePhoto() {
        // the phone's camera app
        val capture = android.content.ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(AppRun.app.packageManager).apply { addActivityIfNotPresent(capture)
            addIntentFilterForActivity(capture, android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT) }) }
        // the shared folders (Pictures and the others) lie in the phone's storage, as on a phone
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val page = AppRun.launch(HtmlShowActivity::class.java, android.content.Intent(AppRun.app, HtmlShowActivity::class.java)
            .putExtra("url", "https://m.estate.example/static/protocol.htm"))
        val web = page.findViewById<WebView>(R.id.three_protect_webview)
        // the page's file input is tapped: the WebView asks the app's chrome client
        shadowOf(web).webChromeClient.onShowFileChooser(web, {}, null)
        val camera = AppRun.startedForResult(page).intent.getParcelableArrayExtra(android.content.Intent.EXTRA_INITIAL_INTENTS)!![0] as android.content.Intent
        val photo = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // from Android 7 another app may be handed only a content URI, which the app's provider opens for it
        assertEquals("content", photo.scheme)
        AppRun.app.contentResolver.openOutputStream(photo)!!.use { it.write(byteArrayOf(1, 2, 3)) }
    }

    /** A signed-in buyer subscribes to a second-hand listing an agent of the app handles (isAgent) from its detail: the follow is stored and 我知道了 closes the dialog. */
    @Test
    fun subscribingToAListingStoresTheFollowAndTheDialogCloses() {
        AppRun.signIn()
        val detail = AppRun.launch(com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity::class.java,
            android.content.Intent(AppRun.app, com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity::class.java).putExtra("houseId", "4"))
        assertTrue(AppRun.idleUntil { AppRun.findText(detail.findViewById(R.id.over_view), "110万") != null })
        AppRun.tap(detail.findViewById(R.id.ll_subscribe_to))
        assertTrue(AppRun.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("houseSubscriptions").any { it["houseId"] == "4" && it["houseType"] == "2" } })
        AppRun.screenshot(detail, "second-house-subscribed")
        AppRun.tap(AppRun.findText(dialog.window!!.decorView, "我知道了")!!)
        assertTrue(AppRun.idleUntil { !dialog.isShowing })
    }

    /** Settings: personalised recommendations are turned off through the confirmation's 关闭 and the row then reads 已关闭. */
    @Test
    fun recommendationsAreTurnedOffThroughTheConfirmation() {
        val settings = AppRun.launch(com.miretia.xiaoer_public.function_package.user.setting.SettingActivity::class.java)
        AppRun.tap(settings.findViewById(R.id.ll_recommend))
        assertTrue(AppRun.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        AppRun.tap(AppRun.findText(dialog.window!!.decorView, "关闭")!!)
        assertTrue(AppRun.idleUntil { !dialog.isShowing })
        assertTrue(AppRun.shows(settings, "已关闭"))
        assertTrue(settings.getSharedPreferences("recommend", 0).getString("isrecommend", "") == "norecommend")
    }
}
