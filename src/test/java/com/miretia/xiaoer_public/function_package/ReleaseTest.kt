/*
 * Runs Robolectric tests for publishing a sale listing and for further function_package screens:
 * owner house management, pin-to-top payment, wiki, consultant pages, videos, certifications and
 * feature topics. Before each test the consent message goes to MyApp's handler and
 * UserHelper.login signs in the seed member, the test waiting for its success callback; after each
 * test a two-second idle runs. The helpers row, field and pick find form rows by visible text or
 * hint. forResult plays out a screen the caller started for a result by launching it with the
 * captured intent and passing its result back through the caller's shadow. Assertions read views,
 * started intents, toasts and records from AppRun.storedRecords or a RequestHelper call.
 */
package com.miretia.xiaoer_public.function_package

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.hjq.toast.ToastUtils
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity
import com.miretia.xiaoer_public.function_package.release.ReleaseSellPointActivity
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import com.miretia.xiaoer_public.real.RoomCertificationActivity
import com.miretia.xiaoer_public.function_package.stick.StickTimeActivity
import com.miretia.xiaoer_public.function_package.notelist.HouseWikiActivity
import com.google.android.material.tabs.TabLayout
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRoomCertificationActivity
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity
import com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomeActivity
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailActivity
import com.miretia.xiaoer_public.video.ShadowNumericAddresses
import com.miretia.xiaoer_public.function_package.notelist.FeatureTopicActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Publishing: an owner's sale listing and the other screens of function_package, each from where the app starts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ReleaseTest {

    @After
    fun answersArrived() {
        // lets the sign-in's IM request answer while the user it writes to is still there
        AppRun.idleUntil(2) { false }
    }

    /**
     * Runs before every test; tests that call AppRun.signIn with another number sign in over this
     * member.
     */
    @Before
    fun signedIn() {
        // past the privacy consent, as WelcomeActivity leaves the app, and signed in as the seed member
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        // Only onSuccess sets the flag, so a refused login leaves it false and fails the assert
        // below instead of passing silently.
        var done = false
        UserHelper.login(AppRun.app, "13800000000", "123456", object : UserHelper.LoginListener {
            override fun onSuccess() { done = true }
            override fun onFailed() {}
        })
        assertTrue(AppRun.idleUntil { done })
    }

    /**
     * The label's parent is taken, so a tap lands on the row container that holds the title; the
     * !! fails if the title is absent.
     */
    private fun row(a: Activity, title: String): View = AppRun.findText(a.window.decorView, title)!!.parent as View

    /**
     * The hint must match exactly; first throws NoSuchElementException when no EditText has it.
     */
    private fun field(a: Activity, hint: String) = AppRun.views(a.window.decorView).filterIsInstance<EditText>().first { it.hint == hint }

    /** Opens the screen [caller] started for a result, lets [act] work in it, and hands its result back. */
    private fun <T : Activity> forResult(caller: Activity, cls: Class<T>, act: (T) -> Unit) {
        // The class name check catches a tap that started some other screen than the one the
        // helper is told to play out.
        val started = AppRun.startedForResult(caller)
        assertEquals(cls.name, started.intent.component!!.className)
        // Launching with the captured intent gives the screen the same extras the caller put in.
        val screen = AppRun.launch(cls, started.intent)
        act(screen)
        // The action must end by finishing the screen; otherwise no result would have been set to
        // hand back.
        assertTrue(screen.isFinishing)
        // The caller's shadow matches this intent to the request code it was started with and
        // calls the caller's onActivityResult with the screen's code and data.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Confirms the picker the form shows with its preset wheels. */
    private fun pick(a: Activity, title: String) {
        AppRun.tap(row(a, title))
        // btnSubmit is looked up in the form's own window, so the picker must be laid into the
        // activity's decor view; confirming leaves its preset values.
        AppRun.tap(a.window.decorView.findViewById<View>(R.id.btnSubmit))
    }

    @Test
    @Config(shadows = [ShadowNumericAddresses::class])
    fun ownerPublishesASaleListing() {
        val form = AppRun.launch(ReleaseSecondActivity::class.java,
            Intent(AppRun.app, ReleaseSecondActivity::class.java).putExtra("house_type", "sellHouse"))
        // The condition never holds, so this only lets the form's startup loading run before its
        // rows are tapped.
        AppRun.idleUntil(3) { false }

        // Tapping the community row starts the plot search for a result, which forResult then
        // plays out.
        AppRun.tap(row(form, "小区名称"))
        forResult(form, ReleaseSearchPlotActivity::class.java) { plot ->
            plot.findViewById<EditText>(R.id.searchInput).setText("锦绣")
            val list = plot.findViewById<RecyclerView>(R.id.searchRL)
            assertTrue(AppRun.idleUntil { list.childCount > 0 })
            // The name is read as the first child of the first row, so this holds only while the
            // row's first child is that TextView.
            assertEquals("城南·锦绣家园", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
            AppRun.tap(list.getChildAt(0))
        }
        // Each picker is confirmed untouched, so the listing takes the preset wheel values; the
        // manage row check below relies on the orientation preset.
        pick(form, "户型")
        pick(form, "楼层")
        pick(form, "物业类型")
        pick(form, "装修朝向")
        AppRun.tap(row(form, "核心卖点"))
        forResult(form, ReleaseSellPointActivity::class.java) { points ->
            field(points, "请输入房源的亮点").setText("南北通透，拎包入住")
            // last picks the final 完成 text in the window, when more than one view reads 完成.
            AppRun.tap(AppRun.views(points.window.decorView).last { it is TextView && it.text.toString() == "完成" })
        }
        field(form, "请输入面积").setText("89")
        field(form, "请输入您期望卖出的价格").setText("136")
        field(form, "我们应该如何称呼您").setText("王")
        // Setting isChecked directly runs checked-change listeners but no click listener.
        AppRun.views(form.window.decorView).filterIsInstance<CheckBox>().first().isChecked = true

        // three indoor pictures already on the server and one the owner picks on the phone, which goes up to OSS
        // (the stand-in) on publishing
        for (i in 1..3) {
            ImageItemKeeper.getInstance().getWorkList(5).add(ImageItem().apply { imagePath = "https://images.example/esf/fy/room$i.jpg" })
        }
        val photo = java.io.File(AppRun.app.cacheDir, "sale-balcony.jpg")
        // A real 64×48 JPEG is written into the cache dir so the publish step has a readable file
        // to upload.
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.rgb(150, 140, 90)) }
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        ImageItemKeeper.getInstance().getWorkList(5).add(ImageItem().apply { imagePath = photo.path; thumbnailPath = photo.path })
        AppRun.screenshot(form, "p12-release-second")

        // nextStartedActivity removes each intent it returns, so this empties the queue and the
        // wait below sees only what publishing starts.
        while (shadowOf(form).nextStartedActivity != null) { /* the helper screens opened above */ }
        AppRun.tap(AppRun.findText(form.window.decorView, "确认发布")!!)
        var next: Intent? = null
        // The message of a failed assertion is the latest toast's text, so a refused publish
        // reports the form's complaint; up to 20 is allowed for the upload and the request.
        assertTrue((ToastUtils.getView() as TextView).text.toString(), AppRun.idleUntil(20) { next = shadowOf(form).nextStartedActivity; next != null })
        assertEquals(RoomCertificationActivity::class.java.name, next!!.component!!.className)

        var stored: Map<String, Any>? = null
        // The saved listing is read back by the houseId that publishing put in the certification
        // intent.
        RequestHelper.simpleRequest(AppRun.app, hashMapOf<String, Any>("houseId" to next!!.getStringExtra("houseId")!!),
            "https://ltapi.dalvinia.com/apiv1/house/viewHouseEntity", object : RequestHelper.RequestCallback {
                @Suppress("UNCHECKED_CAST")
                override fun doSuccess(content: Map<String, Any>) { stored = content["content"] as Map<String, Any> }
                override fun doFail(status: Int) {}
            })
        assertTrue(AppRun.idleUntil { stored != null })
        assertEquals("城南·锦绣家园", stored!!["subname"])
        assertEquals("136", stored!!["saleprice"])
        // The typed name 王 must come back as 王先生.
        assertEquals("王先生", stored!!["houseowner"])
        // The phone number is the signed-in member's, since no phone field is filled on the form.
        assertEquals("13800000000", stored!!["ownerphone"])
        // the server's pictures by their keys, the phone's by the key it was uploaded under
        val pictures = stored!!["imgvalue"].toString()
        // Server pictures are stored by their key followed by ;0, as in esf/fy/room3.jpg;0, and no
        // stored path may point into the phone's cache dir.
        assertTrue(pictures, pictures.contains("esf/fy/room3.jpg;0") && !pictures.contains(AppRun.app.cacheDir.path))
        // The picked file must be stored as WU_FILE_3, a bar, an uploaded name under
        // oss_images/salehouse ending in .jpg, then ;0.
        assertTrue(pictures, Regex("WU_FILE_3\\|oss_images/salehouse/[^;]+\\.jpg;0").containsMatchIn(pictures))

        // the owner's manage list of second-hand listings shows the new one; its row opens the detail, where the
        // price is changed
        val manage = AppRun.launch(com.miretia.xiaoer_public.real.RealHouseManageActivity::class.java,
            Intent(AppRun.app, com.miretia.xiaoer_public.real.RealHouseManageActivity::class.java).putExtra("houseType", "1").putExtra("authenticationStatus", "0"))
        // These extras start the list as a member who has not passed the real-name check, which
        // the detail block tapped below depends on.
        val rows = manage.findViewById<RecyclerView>(R.id.rv_real_house_manage)
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "136") != null })
        AppRun.idleUntil(1) { false } // the list loads again as the screen resumes
        // The row is found again after the reload rather than kept from the earlier wait.
        var row: View = AppRun.findText(rows, "136")!!
        // Climbing parents until the direct child of the list reaches the item's root view, where
        // the row ids below are looked up.
        while (row.parent !== rows) row = row.parent as View
        // the orientation picked on the form (南北 by default) ends the layout line
        assertTrue(row.findViewById<TextView>(R.id.tv_mange_layout).text.toString().endsWith("/89㎡/南北"))
        AppRun.tap(row.findViewById<View>(R.id.adpter_real_house_manage_parent_ll))
        val detail = AppRun.follow(manage)
        // The price typed as 136 shows on the detail as 136万.
        assertTrue(AppRun.shows(detail, "136万"))
        assertTrue(AppRun.shows(detail, "展示中"))
        // a new listing has no visits yet: its chart is the empty one, with no toast
        assertTrue(AppRun.idleUntil { detail.findViewById<View>(R.id.chart_no_data).isShown })
        assertTrue((ToastUtils.getView() as TextView).text.toString() != "数据不存在")
        AppRun.screenshot(detail, "p12-release-detail")

        // the owner has not passed the real-name check: the detail's unverified block holds 调整售价
        AppRun.tap(detail.findViewById(R.id.unrealized_activity_real_house_detail_wytj_ll))
        // The price dialog is the latest dialog shown; its first EditText takes the new price.
        val priceDialog = ShadowDialog.getLatestDialog().window!!.decorView
        AppRun.views(priceDialog).filterIsInstance<EditText>().first().setText("120")
        AppRun.tap(AppRun.findText(priceDialog, "确定")!!)
        // After 确定 the detail shows the new price with no reload by the test.
        assertTrue(AppRun.shows(detail, "120万"))
    }

    @Test
    fun verifiedOwnerStopsSellingFromTheRowMenu() {
        // A member with a listing of price 167 replaces the seed member signed in before the test.
        AppRun.signIn("13800000018")
        // as the centre's house management opens the list for a member who passed the real-name check
        val list = AppRun.launch(com.miretia.xiaoer_public.real.RealHouseManageActivity::class.java,
            Intent(AppRun.app, com.miretia.xiaoer_public.real.RealHouseManageActivity::class.java).putExtra("houseType", "1").putExtra("authenticationStatus", "1"))
        val rows = list.findViewById<RecyclerView>(R.id.rv_real_house_manage)
        assertTrue(AppRun.idleUntil { AppRun.findText(rows, "167") != null })
        var row: View = AppRun.findText(rows, "167")!!
        while (row.parent !== rows) row = row.parent as View
        assertEquals("房源展示中", row.findViewById<TextView>(R.id.tv_manage_sale_state).text.toString())
        // The more icon opens a popup menu; its 停止出售 item opens a confirm dialog whose 确定 sends
        // the stop.
        AppRun.tap(row.findViewById(R.id.image_manage_more))
        AppRun.tap(AppRun.findText(shadowOf(AppRun.app).latestPopupWindow.contentView, "停止出售")!!)
        AppRun.tap(AppRun.findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        // The stored record is checked first, then the list's reload below.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("myHouses").any { it["houseId"] == "18" && it["saleState"] == "1" } })
        // the list reloads: the row now reads 下架
        assertTrue(AppRun.idleUntil { rows.getChildAt(0)?.findViewById<TextView>(R.id.tv_manage_sale_state)?.let { it.isShown && it.text.toString() == "下架" } == true })
        AppRun.screenshot(list, "p12-release-owner-stopped")
    }

    @Test
    fun pinToTopShowsThePricesAndLeavesTheOrderUnpaid() {
        // as the rental manage list's 置顶 button starts it
        val stick = AppRun.launch(StickTimeActivity::class.java,
            Intent(AppRun.app, StickTimeActivity::class.java).putExtra("houseId", "21").putExtra("houseType", "2"))
        val money = stick.findViewById<TextView>(R.id.comment_pay_money)
        assertTrue(AppRun.idleUntil { money.text.isNotEmpty() })
        // ¥5 is the price with the first option selected; tapping the second of the three rows
        // turns it to ¥12.
        assertEquals("¥5", money.text.toString())
        val rows = AppRun.views(stick.window.decorView).filter { it.id == R.id.adapter_stick_time_ll }
        assertEquals(3, rows.size)
        AppRun.tap(rows[1])
        assertEquals("¥12", money.text.toString())
        AppRun.tap(stick.findViewById<View>(R.id.comment_pay_alipay_ll))
        AppRun.tap(stick.findViewById<View>(R.id.comment_pay_btn))
        // The condition never holds, so this only lets the payment request answer before the
        // screen is checked.
        AppRun.idleUntil(3) { false }
        AppRun.screenshot(stick, "p12-stick-time")
        // the payment answers unpaid: the screen stays open
        assertTrue(!stick.isFinishing)
    }

    @Test
    fun houseWikiShowsItsTabs() {
        val wiki = AppRun.launch(HouseWikiActivity::class.java)
        val tabs = wiki.findViewById<TabLayout>(R.id.tablayout)
        assertTrue(AppRun.idleUntil { tabs.tabCount == 3 })
        // Tab titles live in each tab's custom view, so the text is read from its tv_name, not
        // from the tab's own text.
        assertEquals("购房百科", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_name).text.toString())
        AppRun.screenshot(wiki, "p12-house-wiki")
    }

    @Test
    fun consultantDynamicsShowTheConsultant() {
        // as the followed-people list opens a consultant (agentType 2)
        val home = AppRun.launch(ConsultantHomeActivity::class.java,
            Intent(AppRun.app, ConsultantHomeActivity::class.java).putExtra("memberId", "2").putExtra("itemPosition", 0))
        val name = home.findViewById<TextView>(R.id.tv_consultant_name)
        assertTrue(AppRun.idleUntil { name.text.toString() == "置业顾问小王" })
        AppRun.screenshot(home, "p12-consultant")
    }

    @Test
    fun aPraisedDynamicShowsItsPraiseWhenOpenedAgain() {
        val home = AppRun.launch(ConsultantHomeActivity::class.java,
            Intent(AppRun.app, ConsultantHomeActivity::class.java).putExtra("memberId", "2").putExtra("itemPosition", 0))
        assertTrue(AppRun.idleUntil { AppRun.textContaining(home.window.decorView, "样板间今日开放") != null })
        AppRun.tap(AppRun.textContaining(home.window.decorView, "样板间今日开放")!!)
        val preview = AppRun.follow(home)
        val likes = preview.findViewById<TextView>(R.id.dynamic_like_num_text)
        assertTrue(AppRun.idleUntil { likes.text.toString().matches(Regex("\\d+")) })
        // The count before the tap is kept so the check does not depend on seed data: if it reads
        // 7, the tap must give 8.
        val before = likes.text.toString().toInt()
        AppRun.tap(preview.findViewById(R.id.dynamic_like_layout))
        assertTrue(AppRun.idleUntil { likes.text.toString() == (before + 1).toString() })
        // The preview is finished so that the next tap starts a new instance that loads the praise
        // count again.
        preview.finish()
        // opened again, the dynamic counts the stored praise
        AppRun.tap(AppRun.textContaining(home.window.decorView, "样板间今日开放")!!)
        val again = AppRun.follow(home)
        val likesAgain = again.findViewById<TextView>(R.id.dynamic_like_num_text)
        // Opened again, the count must still be before + 1, neither the old value nor a second
        // increment.
        assertTrue(AppRun.idleUntil { likesAgain.text.toString() == (before + 1).toString() })
        AppRun.screenshot(again, "p12-dynamic-praised")
    }

    @Test
    fun aCardSwipedToFarAlongTakesTheSelectedMargin() {
        // a consultant of six projects: the pager holds only the cards near the selected one, and the selected card
        // takes the wide left margin
        val home = AppRun.launch(ConsultantHomeActivity::class.java,
            Intent(AppRun.app, ConsultantHomeActivity::class.java).putExtra("memberId", "25").putExtra("itemPosition", 0))
        val pager = home.findViewById<ViewPager>(R.id.consultant_head_pager)
        assertTrue(AppRun.staysInPlace({ AppRun.textContaining(pager, "-城南·云栖府") }) { pager.adapter?.count == 6 })
        // the finger swipes the cards to the left four times, each time until they rest
        repeat(4) {
            // Each swipe is placed in window coordinates at the pager's vertical middle.
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val y = at[1] + pager.height / 2f
            val down = SystemClock.uptimeMillis()
            // Down at 0.8 of the pager's width, then ten moves of 0.06 each, reaching 0.8 −
            // 0.06×10 = 0.2 after 200 ms.
            for (i in 0..10) home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L,
                if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, at[0] + pager.width * (0.8f - 0.06f * i), y, 0))
            // The finger lifts at 0.2 of the width at 220 ms, 0.6 of a width to the left of where
            // it went down.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 220L, MotionEvent.ACTION_UP, at[0] + pager.width * 0.2f, y, 0))
            // Sixty 16 ms frames, about a second, each followed by computeScroll, let the pager
            // settle before the next swipe.
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll() }
        }
        // Four swipes from item 0 land on item 4.
        assertEquals(4, pager.currentItem)
        // The card view is two parents above the text naming its project.
        val card = AppRun.textContaining(pager, "-北湖花园")!!.parent.parent as View
        // The margin is compared with the dimension truncated to Int, as layout margins are whole
        // pixels.
        assertEquals(home.resources.getDimension(com.netease.nim.demo.R.dimen.dip_10).toInt(), (card.layoutParams as LinearLayout.LayoutParams).leftMargin)
    }

    @Test
    fun videoDetailShowsTheVideo() {
        // as a video search result opens it
        val video = AppRun.launch(VideoDetailActivity::class.java,
            Intent(AppRun.app, VideoDetailActivity::class.java).putExtra("videoId", "2"))
        val title = video.findViewById<TextView>(R.id.video_detail_title_text)
        assertTrue(AppRun.idleUntil { title.text.toString() == "楼盘实景 第2期" })
        assertEquals("楼盘实景", video.findViewById<TextView>(R.id.video_detail_video_type).text.toString())
        AppRun.screenshot(video, "p12-video-detail")
    }

    @Test
    fun rentalCertificationFromTheManagedRentalStoresTheCertificateNumber() {
        // the manage screen that the rental's published page opens
        val manage = AppRun.launch(LeaseRealHouseManageActivity::class.java,
            Intent(AppRun.app, LeaseRealHouseManageActivity::class.java).putExtra("manageHouseType", "2"))
        val list = manage.findViewById<RecyclerView>(R.id.rv_real_house_manage)
        // Waiting for a laid-out child keeps getChildAt(0) below from returning null.
        assertTrue(AppRun.idleUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        assertEquals("滨江花园", row.findViewById<TextView>(R.id.tv_mange_subname).text.toString())
        AppRun.screenshot(manage, "p12-lease-manage")
        AppRun.tap(row.findViewById<View>(R.id.tv_certified_real_estate))
        val certification = AppRun.follow(manage)
        assertTrue(certification is LeaseRoomCertificationActivity)
        // The certification screen shows the community name of the row it was opened from.
        assertEquals("滨江花园", certification.findViewById<TextView>(R.id.tv_room_subname).text.toString())
        // the screen asks for its saved data half a second after it opens; then the owner fills the form in and submits
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Filling the form only after that answer keeps the saved data from landing on top of what
        // is typed.
        AppRun.idleUntil(2) { false }
        // Lists 10 and 11 each get one server picture; the loop variable hides the RecyclerView
        // named list above.
        for (list in 10..11) {
            ImageItemKeeper.getInstance().getWorkList(list).add(ImageItem().apply { imagePath = "https://images.example/fcz/lease$list.jpg" })
        }
        certification.findViewById<EditText>(R.id.et_blue_brand).setText("3号楼1201室")
        certification.findViewById<EditText>(R.id.et_room_card_num).setText("沪房地浦字(2025)第054321号")
        // The agreement tick comes before submitting.
        AppRun.tap(certification.findViewById(R.id.iv_agree_room))
        AppRun.tap(certification.findViewById(R.id.ll_room_submit))
        val houseId = certification.intent.getStringExtra("houseId")
        // Records are matched by the houseId the certification screen was started with, so another
        // listing's certificate cannot satisfy the check.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("realEstates").any { it["saleHouseId"] == houseId && it["blueLabel"] == "3号楼1201室" } })
        assertEquals("沪房地浦字(2025)第054321号", AppRun.storedRecords("realEstates").first { it["saleHouseId"] == houseId }["houseCertificate"])
    }

    @Test
    fun shopCertificationShowsTheSavedCertificate() {
        // as the personal centre's shop management opens it
        val manage = AppRun.launch(ShopsOfficeHouseManageActivity::class.java,
            Intent(AppRun.app, ShopsOfficeHouseManageActivity::class.java).putExtra("manageHouseType", "3"))
        // manageHouseType "3" opens the shop and office list, whose first row is the shop checked
        // below.
        val list = manage.findViewById<RecyclerView>(R.id.rv_real_house_manage)
        assertTrue(AppRun.idleUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        assertEquals("万达临街旺铺", row.findViewById<TextView>(R.id.tv_mange_subname).text.toString())
        AppRun.screenshot(manage, "p12-shop-manage")
        AppRun.tap(row.findViewById<View>(R.id.tv_certified_real_estate))
        val certification = AppRun.follow(manage)
        assertTrue(certification is ShopsOfficeCertificationActivity)
        val blueLabel = certification.findViewById<EditText>(R.id.et_blue_brand)
        // the screen asks for its saved data half a second after it opens
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // The saved data arrives after the half-second delay, so the field is awaited until it is
        // no longer empty.
        assertTrue(AppRun.idleUntil { blueLabel.text.isNotEmpty() })
        // The saved certificate number shows in the et_blue_brand field.
        assertEquals("沪房地浦字(2024)第012345号", blueLabel.text.toString())
        AppRun.screenshot(certification, "p12-shop-certification")
    }

    @Test
    fun relatedVideosOpenTheirOwnDetail() {
        val video = AppRun.launch(VideoDetailActivity::class.java,
            Intent(AppRun.app, VideoDetailActivity::class.java).putExtra("videoId", "2"))
        val related = video.findViewById<RecyclerView>(R.id.video_detail_recommend_rl)
        assertTrue(AppRun.idleUntil { AppRun.textContaining(related, "看房攻略 第1期") != null })
        AppRun.screenshot(video, "p12-video-related")
        // The title view is found by id and exact text, then findContainingItemView takes its
        // whole item so the tap hits the row.
        AppRun.views(related).first { it.id == R.id.video_other_item_title && (it as TextView).text.toString() == "样板间 第1期" }
            .let { title -> AppRun.tap(related.findContainingItemView(title)!!) }
        val next = AppRun.follow(video)
        // Tapping 样板间 第1期 opens video 3 in a new detail screen.
        assertEquals("3", next.intent.getStringExtra("videoId"))
        assertTrue(AppRun.idleUntil { next.findViewById<TextView>(R.id.video_detail_video_type).text.toString() == "样板间" })
    }

    @Test
    fun featureTopicsOpenTheChosenTopic() {
        // the news list's 特色专题 entry starts it so
        val topics = AppRun.launch(FeatureTopicActivity::class.java)
        val list = topics.findViewById<RecyclerView>(R.id.disk_on_more_list_rl)
        assertTrue(AppRun.idleUntil { AppRun.textContaining(list, "商业贷款与组合贷款怎么选") != null })
        AppRun.screenshot(topics, "p12-feature-topics")
        // The tap goes to the item that holds the topic title, not to the title text alone.
        AppRun.tap(list.findContainingItemView(AppRun.textContaining(list, "商业贷款与组合贷款怎么选")!!)!!)
        val page = AppRun.follow(topics)
        assertTrue(page is HtmlShowActivity)
        // The opened page receives the topic's page address in its url extra.
        assertEquals("https://m.house-portal.example/news/1008.htm", page.intent.getStringExtra("url"))
    }

    @Test
    fun theTopicBannerOpensTheTopicItShows() {
        val topics = AppRun.launch(FeatureTopicActivity::class.java)
        val title = topics.findViewById<TextView>(R.id.disk_on_pager_title)
        // The banner title is awaited so the tap below hits the topic it names before the banner
        // moves on.
        assertTrue(AppRun.idleUntil { title.text.toString() == "首次购房需要准备哪些材料" })
        // tapped before the banner moves on, the title opens the topic it names
        AppRun.tap(topics.findViewById(R.id.disk_on_pager_title_layout))
        val page = AppRun.follow(topics)
        assertTrue(page is HtmlShowActivity)
        assertEquals("https://m.house-portal.example/news/1007.htm", page.intent.getStringExtra("url"))
    }
}
