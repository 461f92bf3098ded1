/*
 * Robolectric tests that drive single screens of the app through the AppRun helpers and check what
 * they show or store. Each test either signs a member in or installs providers, launches or builds
 * an activity, waits with idleUntil for its asynchronous answers, and taps views. AppRun.follow
 * then picks up the activity a tap started, and the checks read views or the records returned by
 * AppRun.storedRecords. Two pieces of state reach past one test: the signed-in user, which start
 * clears before every test, and the stubserver.code system property, which one test sets and
 * clears itself. Tests that need a member call AppRun.signIn before launching a screen, because
 * the screens read the member as they are made.
 */
package com.miretia.xiaoer_public.price

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.auction.AuctionHistoryActivity
import com.miretia.xiaoer_public.auction.AuctionManageHouseActivity
import com.miretia.xiaoer_public.cancellation.AccountCancellationActivity
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.deal.DealHouseActivity
import com.miretia.xiaoer_public.deal.DealSearchActivity
import com.miretia.xiaoer_public.deal.SecondDealDetailActivity
import com.miretia.xiaoer_public.envelope.PasswordRedEnvelopeActivity
import com.miretia.xiaoer_public.envelope.ReceiveEnvelopeDetailActivity
import com.miretia.xiaoer_public.function_package.user.setting.SettingActivity
import com.miretia.xiaoer_public.html.KFTShowActivity
import com.miretia.xiaoer_public.point.PointMainActivity
import com.miretia.xiaoer_public.point.PointMineActivity
import com.miretia.xiaoer_public.point.PointOrderAddActivity
import com.miretia.xiaoer_public.point.PointShopDetailActivity
import com.miretia.xiaoer_public.point.housingloan.MortgageCalculatorActivity
import com.miretia.xiaoer_public.point.housingloan.MortgageDetailsActivity
import com.miretia.xiaoer_public.real.IdentityCertificationActivity
import com.miretia.xiaoer_public.real.PosterForHouseActivity
import com.miretia.xiaoer_public.real.RealHouseDetailActivity
import com.miretia.xiaoer_public.real.RealHouseManageActivity
import com.miretia.xiaoer_public.real.RealHouseProgressActivity
import com.miretia.xiaoer_public.real.RoomCertificationActivity
import com.miretia.xiaoer_public.real.UpdateSecondHouseInfoActivity
import com.miretia.xiaoer_public.scheme.SeeCarActivity
import com.miretia.xiaoer_public.shake.ShakeActivity
import com.miretia.xiaoer_public.shake.ShakeGiftActivity
import com.miretia.xiaoer_public.system.TaskCenterActivity
import com.miretia.xiaoer_public.system.TaskWithdrawalActivity
import com.miretia.xiaoer_public.system.WithdrawalSuccessActivity
import com.miretia.xiaoer_public.tourism.BannerLayout
import com.miretia.xiaoer_public.tourism.TourismListActivity
import com.miretia.xiaoer_public.tourism.TourismVideoActivity
import com.miretia.xiaoer_public.voicerecognize.NativeVoiceRecognitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The smaller screens of the price part (deal search, account cancellation, ...), on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SmallPackagesTest {

    /**
     * Runs before every test. It posts an empty message 0 to the application's handler and then
     * clears any stored login user. A test therefore begins signed out unless it calls
     * AppRun.signIn itself.
     */
    @Before
    fun start() {
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        // the signed-in user is kept in a static field from test to test
        UserHelper.getLoginUser(AppRun.app)?.cleanUser()
    }

    /**
     * Returns a TextView's current text as a String. If the id is not found in the activity, the
     * view is null and reading its text throws, which fails the test.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Measures the list at exactly 720 by 1400 pixels and lays it out from the origin, so its
     * adapter binds every row that fits in that box. Rows beyond the box stay unbound, and
     * findText cannot see them. It returns the same list so callers can nest it inside findText.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1400)
        return list
    }

    @Test
    fun theDealSearchNarrowsTheSaleDealsAndARowOpensItsDetail() {
        // This test builds the activity with Robolectric directly rather than with AppRun.launch,
        // so it installs the providers first. It keeps the controller so it can pause and resume
        // the screen after the search.
        AppRun.installProviders()
        val controller = Robolectric.buildActivity(DealHouseActivity::class.java,
            Intent(AppRun.app, DealHouseActivity::class.java).putExtra("position", 0)).setup()
        val deals = controller.get()
        val list = deals.findViewById<RecyclerView>(R.id.rv_deal_house)
        // Waiting for more than one row first means the single-row count checked after the search
        // shows that the search narrowed the list.
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 1 })

        AppRun.tap(deals.findViewById<View>(R.id.iv_deal_search))
        // The search screen is started for a result. Its intent is launched here by hand, and the
        // result is handed back later with receiveResult, because the two activities are built
        // separately.
        val asked = shadowOf(deals).nextStartedActivityForResult
        val search = AppRun.launch(DealSearchActivity::class.java, asked.intent)
        val box = search.findViewById<EditText>(R.id.et_deal_search)
        box.setText("滨江")
        AppRun.screenshot(search, "deal-search")
        // The search action on the keyboard submits the typed name. The search screen then sets
        // its result and finishes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(search.isFinishing)
        shadowOf(deals).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // back on the deals screen, the list reloads with the searched name
        controller.pause().resume()
        // The list must hold exactly one row, and that row must carry the searched title. If it
        // still held two rows, the filter would not have been applied.
        assertTrue(AppRun.idleUntil { list.adapter?.itemCount == 1 && AppRun.findText(list, "滨江花园 4室2厅") != null })
        AppRun.screenshot(deals, "deal-sale-searched")
        // The !! fails the test if the row disappeared between the wait and the tap.
        AppRun.tap(AppRun.findText(list, "滨江花园 4室2厅")!!)

        val detail = AppRun.follow(deals)
        assertTrue(detail is SecondDealDetailActivity)
        // The seller block loads on its own, so the test waits for the name before it compares any
        // text.
        assertTrue(AppRun.idleUntil { text(detail, R.id.tv_deal_user_name).isNotEmpty() })
        assertEquals("赵经理", text(detail, R.id.tv_deal_user_name))
        assertEquals("滨江花园 4室2厅", text(detail, R.id.tv_deal_detail_title))
        // the deal price comes with the info block's own request
        assertTrue(AppRun.idleUntil { text(detail, R.id.tv_deal_detail_price).isNotEmpty() })
        assertEquals("292万", text(detail, R.id.tv_deal_detail_price))
        AppRun.screenshot(detail, "deal-sale-detail")
    }

    @Test
    fun anAccountIsCancelledWithTheTextedCode() {
        // This member's record is the one checked for removal at the end of the test.
        AppRun.signIn("13800000016")
        val settings = AppRun.launch(SettingActivity::class.java)
        AppRun.tap(settings.findViewById<View>(R.id.ll_account_del))
        val cancel = AppRun.follow(settings)
        assertTrue(cancel is AccountCancellationActivity)
        AppRun.tap(cancel.findViewById<View>(R.id.btn_cancellation))
        // The cancel button opens a dialog that arrives with the member's phone number already
        // filled in.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("13800000016", dialog.findViewById<EditText>(R.id.del_input_phone_num).text.toString())
        // The property sets the code that the send request should issue. The finally block clears
        // it even when the wait fails, so no later test sees it.
        System.setProperty("stubserver.code", "240616")
        try {
            val send = dialog.findViewById<TextView>(R.id.notice_send_code)
            AppRun.tap(send)
            // The wait ends when the send link stops being clickable. The test takes that as the
            // sign that the code request went through.
            assertTrue(AppRun.idleUntil { !send.isClickable })
        } finally {
            System.clearProperty("stubserver.code")
        }
        // The test types the same code the property set, so the commit is accepted.
        dialog.findViewById<EditText>(R.id.account_input_code_num).setText("240616")
        AppRun.screenshot(cancel, "account-cancel")
        AppRun.tap(dialog.findViewById<View>(R.id.del_commit))

        val done = AppRun.follow(cancel)
        assertTrue(done is WithdrawalSuccessActivity)
        // After the commit, no stored member record may carry the cancelled number.
        assertFalse(AppRun.storedRecords("members").any { it["mobile"] == "13800000016" })
    }

    @Test
    fun aRedEnvelopeCommandShowsItsDraws() {
        AppRun.signIn("13800000000")
        val envelope = AppRun.launch(PasswordRedEnvelopeActivity::class.java)
        envelope.findViewById<EditText>(R.id.et_receive_envelope).setText("新春快乐")
        // The command is checked asynchronously, so the test waits for the dialog to show rather
        // than reading it straight away.
        AppRun.tap(envelope.findViewById<View>(R.id.ll_receive_envelope))
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("红包口令正确，快来抢吧", dialog.findViewById<TextView>(R.id.tv_envelope_state).text.toString())
        // Tapping this part of the dialog leads to the detail screen of the envelope's draws.
        AppRun.tap(dialog.findViewById<View>(R.id.ll_envelope_none))

        val draws = AppRun.follow(envelope)
        assertTrue(draws is ReceiveEnvelopeDetailActivity)
        // The detail screen is ready when the state line reads exactly the expected claimed text.
        assertTrue(AppRun.idleUntil { text(draws, R.id.tv_receive_state) == "已领取2" })
        AppRun.screenshot(draws, "red-envelope-draws")
    }

    @Test
    fun myAuctionsOpenTheirBiddingHistory() {
        AppRun.signIn("13800000000")
        val auctions = AppRun.launch(AuctionManageHouseActivity::class.java)
        val list = auctions.findViewById<RecyclerView>(R.id.rv_auction_manage)
        // The row is found by its title, and that row's own history button is then reached through
        // its view holder.
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "城南·锦绣家园 3室2厅") != null })
        val title = AppRun.findText(list, "城南·锦绣家园 3室2厅")!!
        AppRun.screenshot(auctions, "auctions")
        AppRun.tap(list.findContainingViewHolder(title)!!.itemView.findViewById<View>(R.id.tv_auction_manage_history))

        val history = AppRun.follow(auctions)
        assertTrue(history is AuctionHistoryActivity)
        val rows = history.findViewById<RecyclerView>(R.id.rv_auction)
        assertTrue(AppRun.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        // The history list is laid out by hand before the search, because its rows may not be
        // bound yet. The price search on the next line reuses that layout.
        assertTrue(AppRun.findText(laidOut(rows), "订单编号:1") != null)
        assertTrue(AppRun.findText(rows, "5币") != null)
    }

    @Test
    fun anAuctionPausedInMyAuctionsStaysPausedUntilStartedAgain() {
        AppRun.signIn("13800000000")
        val auctions = AppRun.launch(AuctionManageHouseActivity::class.java)
        val list = auctions.findViewById<RecyclerView>(R.id.rv_auction_manage)
        // the toggle of the member's bid on house 1, found again after each reload of the list
        val toggle = { AppRun.findText(list, "城南·锦绣家园 3室2厅")?.let { list.findContainingViewHolder(it)!!.itemView.findViewById<TextView>(R.id.tv_auction_manage_stop) } }
        // The toggle starts out offering to stop the bid.
        assertTrue(AppRun.idleUntil { toggle()?.text?.toString() == "停止" })
        // The lambda runs again on every call. A view read before the reload could belong to a row
        // that has since been rebound.
        AppRun.tap(toggle()!!)
        // the list reloads from the stand-in: the bid is stored paused, its button offers to start it
        assertTrue(AppRun.idleUntil { toggle()?.text?.toString() == "开始" })
        AppRun.screenshot(auctions, "auction-paused")
        AppRun.tap(toggle()!!)
        // A second tap restores the first state, which shows that the pause is undone only by
        // starting the bid again.
        assertTrue(AppRun.idleUntil { toggle()?.text?.toString() == "停止" })
    }

    @Test
    fun aViewingIsBookedForTheDayPicked() {
        AppRun.signIn("13800000000")
        // the viewing-tour page's "book a viewing" button starts it with no extras
        val tour = AppRun.launch(KFTShowActivity::class.java, Intent(AppRun.app, KFTShowActivity::class.java)
            .putExtra("title", "看房团").putExtra("kft", "1").putExtra("url", "https://m.househub.example/xeCondoTour").putExtra("jty", "1"))
        // the stand-in lists a viewing tour, so the page shows its route bar, whose icon books (else 定制路线 does)
        assertTrue(AppRun.idleUntil { tour.findViewById<View>(R.id.iv_kft_dzlx).isShown })
        // The tap goes to the route bar's icon, which is the booking entry when a tour is listed.
        AppRun.tap(tour.findViewById<View>(R.id.iv_kft_dzlx))
        val booking = AppRun.follow(tour)
        assertTrue(booking is SeeCarActivity)
        // The booking form is filled in with the signed-in member's phone number.
        assertEquals("13800000000", text(booking, R.id.act_seeCar_ePhone))
        booking.findViewById<EditText>(R.id.act_seeCar_eHouse).setText("城南·锦绣家园")
        booking.findViewById<EditText>(R.id.et_see_car_name).setText("王先生")
        AppRun.tap(booking.findViewById<View>(R.id.act_seeCar_llayout_time))
        // Confirming the time picker without moving it keeps its default. The next lines show that
        // default is today's date.
        AppRun.tap(shadowOf(AppRun.app).latestPopupWindow.contentView.findViewById<View>(R.id.btnSubmit))
        // Today's date is formatted with the same yyyy-MM-dd pattern the form shows, so the two
        // strings can be compared.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
        assertEquals(day, text(booking, R.id.seeCar_time))
        booking.findViewById<EditText>(R.id.see_car_italy_edt).setText("3")
        // The check box is ticked before committing, and the booking is stored only after it.
        AppRun.tap(booking.findViewById(R.id.see_car_check_box))
        AppRun.screenshot(booking, "see-car")
        AppRun.tap(booking.findViewById<View>(R.id.act_seeCar_commit))

        // The screen finishes once the booking request succeeds, so finishing is the sign that a
        // record was stored.
        assertTrue(AppRun.idleUntil { booking.isFinishing })
        val stored = AppRun.storedRecords("guides").last()
        assertEquals("4", stored["type"])
        assertEquals("城南·锦绣家园", stored["area"])
        // The typed count of 3 is stored inside a sentence, not as the bare number.
        assertEquals("看房人数3人", stored["italy"])
        assertEquals(day, stored["buyTime"])
    }

    @Test
    fun anOwnersListingOpensItsDetail() {
        AppRun.signIn("13800000000")
        // after publishing a sale, the success page opens the owner's sale listings
        val manage = AppRun.launch(RealHouseManageActivity::class.java,
            Intent(AppRun.app, RealHouseManageActivity::class.java).putExtra("houseType", "1"))
        val list = manage.findViewById<RecyclerView>(R.id.rv_real_house_manage)
        // The test waits for the first row's view holder, because that row is tapped through its
        // parent layout.
        assertTrue(AppRun.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        AppRun.screenshot(manage, "real-house-manage")
        AppRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.adpter_real_house_manage_parent_ll))

        val detail = AppRun.follow(manage)
        assertTrue(detail is RealHouseDetailActivity)
        assertTrue(AppRun.idleUntil { text(detail, R.id.real_house_detail_title_tv).isNotEmpty() })
        // The detail title is the listing's community name alone, without the room layout.
        assertEquals("城南·锦绣家园", text(detail, R.id.real_house_detail_title_tv))
    }

    @Test
    fun theShakeScreenOpensTheGiftsWon() {
        AppRun.signIn("13800000000")
        val shake = AppRun.launch(ShakeActivity::class.java)
        val gifts = shake.findViewById<View>(R.id.iv_shake_gift_go)
        // the gift button shows once the stand-in lists a prize
        assertTrue(AppRun.idleUntil { gifts.visibility == View.VISIBLE })
        AppRun.screenshot(shake, "shake")
        AppRun.tap(gifts)

        val won = AppRun.follow(shake)
        assertTrue(won is ShakeGiftActivity)
        assertTrue(AppRun.idleUntil { text(won, R.id.tv_shake_gift_num).isNotEmpty() })
        // The heading counts the gifts won, and one is listed.
        assertEquals("我的礼品(1/1)", text(won, R.id.tv_shake_gift_num))
    }

    @Test
    fun voiceSearchTellsWhenTheRecogniserIsNotAvailable() {
        // the home search bar's microphone opens it; the speech stand-in has no recogniser
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val voice = AppRun.launch(NativeVoiceRecognitionActivity::class.java)
        AppRun.tap(voice.findViewById<View>(R.id.btnStartSpeech))
        // Both the failure wording and the platform's message must appear in the result line.
        assertTrue(AppRun.idleUntil(2) { text(voice, R.id.tvResult).contains("识别失败") })
        assertTrue(text(voice, R.id.tvResult).contains("speech recognition is not available"))
        // The screen stays open after the failure, so the user can try again.
        assertFalse(voice.isFinishing)
    }

    @Test
    fun aWithdrawalOfThePickedAmountIsFiled() {
        AppRun.signIn("13800000000")
        val tasks = AppRun.launch(TaskCenterActivity::class.java)
        val list = tasks.findViewById<RecyclerView>(R.id.rv_task)
        // the task centre's header, with its withdraw button, comes with the stand-in's task index
        // (it comes as the screen is made and again as it resumes, and each answer lays the list out anew: the tap is
        // made once the button has stayed in its place for a second)
        assertTrue(AppRun.staysInPlace({ tasks.findViewById<View>(R.id.btn_home_task_withdrawal) }))
        AppRun.tap(tasks.findViewById<View>(R.id.btn_home_task_withdrawal))

        val withdraw = AppRun.follow(tasks)
        assertTrue(withdraw is TaskWithdrawalActivity)
        // The balance is loaded before the amounts, and the test waits for it first.
        assertTrue(AppRun.idleUntil { text(withdraw, R.id.tv_withdrawal_price) == "3.50" })
        val amounts = withdraw.findViewById<android.widget.GridView>(R.id.grid_task_withdrawal)
        // the screen asks for the amounts as it is made and again as it resumes, and each answer builds the grid anew
        // with its first amount picked: the pick is made once the grid has stayed the same for a second
        var grid = amounts.adapter
        var since = System.currentTimeMillis()
        assertTrue(AppRun.idleUntil {
            // Any new adapter, detected by identity, restarts the clock. For example, adapters set
            // at 0 and 400 ms let the wait pass only after 1400 ms, and only if the grid then has
            // 3 amounts.
            if (amounts.adapter !== grid) { grid = amounts.adapter; since = System.currentTimeMillis() }
            grid?.count == 3 && System.currentTimeMillis() - since > 1000
        })
        // The test picks the amount by its label, and the click goes to that grid item.
        AppRun.tap(AppRun.findText(amounts, "3元")!!)
        AppRun.tap(withdraw.findViewById(R.id.cb_task_withdrawal))
        AppRun.screenshot(withdraw, "withdrawal")
        AppRun.tap(withdraw.findViewById<View>(R.id.btn_task_withdrawal))
        // The confirmation dialog must be accepted before the withdrawal is filed.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_to_withdrawal_yes))

        assertTrue(AppRun.follow(withdraw) is WithdrawalSuccessActivity)
        // The filed record stores the pick as payId "2".
        assertEquals("2", AppRun.storedRecords("withdrawals").last()["payId"])
    }

    @Test
    fun aGiftOfTheTabPickedIsOrderedFromThePointsMall() {
        AppRun.signIn("13800000000")
        val mall = AppRun.launch(PointMainActivity::class.java)
        val goods = mall.findViewById<RecyclerView>(R.id.gridview)
        assertTrue(AppRun.idleUntil { (goods.adapter?.itemCount ?: 0) > 1 })
        val tabs = mall.findViewById<android.view.ViewGroup>(R.id.act_point_commodity_classify)
        // The category tabs load separately from the goods, so the test waits for this tab's
        // label.
        assertTrue(AppRun.idleUntil { AppRun.findText(tabs, "购物卡") != null })
        AppRun.tap(AppRun.findText(tabs, "购物卡")!!)
        // After the tab is picked, only the gift of that category may remain in the list.
        assertTrue(AppRun.idleUntil { goods.adapter?.itemCount == 1 && AppRun.findText(goods, "50元超市购物卡") != null })
        AppRun.screenshot(mall, "points-mall")
        AppRun.tap(AppRun.findText(goods, "50元超市购物卡")!!)

        val detail = AppRun.follow(mall)
        assertTrue(detail is PointShopDetailActivity)
        assertTrue(AppRun.idleUntil { text(detail, R.id.detail_title).isNotEmpty() })
        assertEquals("50元超市购物卡", text(detail, R.id.detail_title))
        // The detail shows the gift's price in points.
        assertEquals("500", text(detail, R.id.detail_price))
        AppRun.tap(detail.findViewById(R.id.point_order_submit))

        val order = AppRun.follow(detail)
        assertTrue(order is PointOrderAddActivity)
        order.findViewById<EditText>(R.id.to_name).setText("李先生")
        // The phone number typed here is too short to be a mobile number.
        order.findViewById<EditText>(R.id.to_phone).setText("1390000")
        AppRun.screenshot(order, "point-order")
        // a phone that is no mobile number is refused before anything is sent
        AppRun.tap(order.findViewById(R.id.add_submit))
        // This message comes from the toast library's own view, not from a platform Toast.
        assertEquals("收货人手机号为空或者输入不合法，请重新输入", (com.hjq.toast.ToastUtils.getView() as TextView).text.toString())
        order.findViewById<EditText>(R.id.to_phone).setText("13900000001")
        AppRun.tap(order.findViewById(R.id.add_submit))
        // The order screen finishes once the valid order has been submitted.
        assertTrue(AppRun.idleUntil { order.isFinishing })
        val stored = AppRun.storedRecords("pointOrders").last()
        assertEquals("2", stored["goodsid"])
        // The quantity was never changed, so one gift is ordered.
        assertEquals("1", stored["count"])
        assertEquals("李先生", stored["exchangename"])
        assertEquals("13900000001", stored["exchangephone"])
    }

    @Test
    fun plusOnAGiftWhoseDetailsDidNotLoadKeepsTheQuantity() {
        // a gift taken off the shelf: its details answer "数据不存在"
        val detail = AppRun.launch(PointShopDetailActivity::class.java,
            Intent(AppRun.app, PointShopDetailActivity::class.java).putExtra("giftId", "9"))
        // The cast with as? keeps the wait going while no toast has been shown yet.
        assertTrue(AppRun.idleUntil { (com.hjq.toast.ToastUtils.getView() as? TextView)?.text?.toString() == "数据不存在" })
        // With no details loaded, the plus button must leave the quantity at its start value.
        AppRun.tap(detail.findViewById(R.id.button_plus))
        assertEquals("1", text(detail, R.id.detail_sum))
    }

    @Test
    fun theTourismPageShowsThreeProjectsAndMoreListsThemAll() {
        // the tourism entry opens its home on the tourism tab
        val home = AppRun.launch(TourismVideoActivity::class.java)
        val projects = home.findViewById<RecyclerView>(R.id.rv_tourism)
        assertTrue(AppRun.idleUntil { AppRun.findText(projects, "海韵·观澜湾") != null })
        // the home asks for the first three only
        assertTrue(AppRun.findText(projects, "北海·银滩一号") == null)
        AppRun.screenshot(home, "tourism")
        AppRun.tap(home.findViewById<View>(R.id.tv_tourism_more))

        val all = AppRun.follow(home)
        assertTrue(all is TourismListActivity)
        // The list screen shows the booking count before its rows.
        assertTrue(AppRun.shows(all, "已有1286人预约看房"))
        val rows = all.findViewById<RecyclerView>(R.id.rv_school_list)
        // The rows are laid out by hand again on every check, so a project lower in the list can
        // be bound and found.
        assertTrue(AppRun.idleUntil { AppRun.findText(laidOut(rows), "北海·银滩一号") != null })
        AppRun.screenshot(all, "tourism-list")
    }

    @Test
    fun theTourismNewsBannerShowsADotForItsItem() {
        val home = AppRun.launch(TourismVideoActivity::class.java)
        // the banner's own indicator, the strip it lays over its pictures: one dot an item
        val dots = home.findViewById<BannerLayout>(R.id.bl_tourism).getChildAt(1) as RecyclerView
        // One dot must be shown, and it must carry an image.
        assertTrue(AppRun.idleUntil { dots.childCount == 1 })
        assertTrue((dots.getChildAt(0) as ImageView).drawable != null)
    }

    @Test
    fun leavingTheTourismPageBeforeItsAnswersComeLeavesTheAppRunning() {
        AppRun.installProviders()
        // the page asks for its projects and ads as it starts; the user goes back before they come
        Robolectric.buildActivity(TourismVideoActivity::class.java).create().start().stop().destroy()
        // their answers reach the page left behind: it takes them without touching its gone activity
        AppRun.idleUntil(3) { false }
    }

    @Test
    fun aCertifiedOwnerGoesOnToTheDeedCheck() {
        AppRun.signIn("13800000000")
        // a listing's certification progress page continues with the owner's identity
        val progress = AppRun.launch(RealHouseProgressActivity::class.java, Intent(AppRun.app, RealHouseProgressActivity::class.java)
            .putExtra("houseId", "33").putExtra("houseType", "1").putExtra("progress", "0").putExtra("subName", "滨江花园"))
        // The continue button is found by its label anywhere in the window.
        AppRun.tap(AppRun.findText(progress.window.decorView, "继续认证")!!)

        val identity = AppRun.follow(progress)
        assertTrue(identity is IdentityCertificationActivity)
        // the owner was certified before: the stand-in's record names them
        assertTrue(AppRun.shows(identity, "王建国 210102198001011234"))
        AppRun.screenshot(identity, "identity-certification")
        // With the identity already known, next moves on without new photos.
        AppRun.tap(identity.findViewById<View>(R.id.ll_identity_next))

        val deed = AppRun.follow(identity)
        assertTrue(deed is RoomCertificationActivity)
        // The deed screen carries the community name passed on from the progress page.
        assertEquals("滨江花园", text(deed, R.id.tv_room_subname))
        // The record for house 33 is updated with the identity fields, and the front photo kept
        // for that house is among its pictures.
        val stored = AppRun.storedRecords("realEstates").first { it["saleHouseId"] == "33" }
        assertEquals("0", stored["identity"])
        assertEquals("王建国", stored["homeOwnerName"])
        assertTrue(stored.getValue("pics").contains("front_33.jpg"))
        AppRun.screenshot(deed, "room-certification")
    }

    @Test
    fun aCertifiedOwnerWithNoCachedIdPhotosIsToldSoOnNext() {
        AppRun.signIn("13800000000")
        // the stand-in's record for house 34 names the owner but holds no cached ID pictures
        val identity = AppRun.launch(IdentityCertificationActivity::class.java, Intent(AppRun.app, IdentityCertificationActivity::class.java)
            .putExtra("houseId", "34").putExtra("houseType", "1").putExtra("progress", "0").putExtra("subName", "滨江花园"))
        assertTrue(AppRun.shows(identity, "李建华 210102198502021234"))
        AppRun.tap(identity.findViewById<View>(R.id.ll_identity_next))
        // This message is read from a platform Toast, unlike the library toast used in the points
        // order test.
        assertEquals("证件照片获取失败", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // AppRun.next is null here, so no further screen was started.
        assertTrue(AppRun.next(identity) == null)
    }

    @Test
    fun myPointsListTheSignedInMembersRecords() {
        AppRun.signIn("13800000000")
        val points = AppRun.launch(PointMineActivity::class.java)
        val list = points.findViewById<RecyclerView>(R.id.point_mine_list)
        // The test waits for a known record title before checking the signs.
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "每日签到") != null })
        // gains show with a plus, spendings as they are
        assertTrue(AppRun.findText(list, "+5") != null)
        // A spending keeps its own minus sign and gains no plus.
        assertTrue(AppRun.findText(list, "-500") != null)
        AppRun.screenshot(points, "my-points")
    }

    @Test
    fun aPointsRowShownAsHistoryIsBoundAgainAsAnOrderWhenTheTabTurnsToOrders() {
        AppRun.signIn("13800000000")
        val points = AppRun.launch(PointMineActivity::class.java)
        val list = points.findViewById<RecyclerView>(R.id.point_mine_list)
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "每日签到") != null })
        // the list's adapter with a row that holds both kinds' fields, first on the history tab
        val row = hashMapOf<String, Any>("inttitle" to "兑换超市购物卡", "intvalue" to "-500", "addTime" to "2026-12-01",
            "imageUrl" to "1.jpg", "id" to "7", "number" to "1", "goodsName" to "超市购物卡", "count" to "1",
            "integration" to "500", "priceTotal" to "500", "state" to "1")
        // The adapter is built directly with one row that holds both the history fields and the
        // order fields, so the same row can be bound either way.
        val adapter = com.miretia.xiaoer_public.point.PointMineListAdapter(points, listOf(row), 1, null, "5")
        // setType(1) binds the row as a history entry, showing its points value.
        adapter.setType(1)
        list.adapter = adapter
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "-500") != null })
        // the orders tab: every row is bound again, as setType asks
        adapter.setType(2)
        adapter.notifyDataSetChanged()
        assertTrue(AppRun.idleUntil { AppRun.findText(list, "超市购物卡") != null })
    }

    @Test
    fun theMortgageDetailsShowTheMonthlyPaymentOfTheLoanTyped() {
        // the title bar's "房贷计算" entry starts the calculator with no extras; a commercial loan, 30 years by default
        val calculator = AppRun.launch(MortgageCalculatorActivity::class.java)
        // The amount is typed in units of ten thousand, so 120 means a loan of 1,200,000.
        calculator.findViewById<EditText>(R.id.et_loan_amount).setText("120")
        AppRun.tap(calculator.findViewById<View>(R.id.tv_sumit))

        val details = AppRun.follow(calculator)
        assertTrue(details is MortgageDetailsActivity)
        val list = details.findViewById<RecyclerView>(R.id.rv)
        // The test waits until the summary row exists somewhere in the details list.
        assertTrue(AppRun.idleUntil { list.findViewById<TextView>(R.id.tv_total_loans) != null })
        // equal instalments at the LPR the calculator shows (4.2%, no basis points)
        val r = 4.2 / 1200
        // g is (1 + r) raised to the power 360, about 3.518, for 360 monthly payments.
        val g = Math.pow(1 + r, 360.0)
        // The payment is P × r × g / (g − 1), with P the loan amount. For 1,200,000 that is about
        // 5868.2, rounded half up to two places. toPlainString keeps the value from being written
        // with an exponent.
        val monthly = java.math.BigDecimal.valueOf(1200000 * r * g / (g - 1)).setScale(2, java.math.RoundingMode.HALF_UP)
        assertEquals("120万", list.findViewById<TextView>(R.id.tv_total_loans).text.toString())
        // 30 years of monthly payments are 360 terms.
        assertEquals("360期", list.findViewById<TextView>(R.id.tv_total_years).text.toString())
        assertEquals("${monthly.toPlainString()}元", list.findViewById<TextView>(R.id.tv_monthly_repayment_price).text.toString())
        AppRun.screenshot(details, "mortgage-details")
    }

    @Test
    fun theHousePostersPictureIsThreeQuartersOfTheScreenWidthHigh() {
        val image = AppRun.launch(PosterForHouseActivity::class.java).findViewById<View>(R.id.project_image)
        // The picture's height is set once it is laid out, so the test waits for layout first.
        assertTrue(AppRun.idleUntil(2) { image.isLaidOut })
        // the screen is 360dp wide at xhdpi: 720 pixels
        assertEquals(540, image.height)
    }

    @Test
    fun anOwnersEditedTitleIsSentForReview() {
        AppRun.signIn("13800000000")
        val edit = AppRun.launch(UpdateSecondHouseInfoActivity::class.java,
            Intent(AppRun.app, UpdateSecondHouseInfoActivity::class.java).putExtra("houseId", "1"))
        val title = edit.findViewById<EditText>(R.id.et_title)
        // The form first loads the listing's current title, and that text is replaced only after
        // it has loaded.
        assertTrue(AppRun.idleUntil { title.text.toString() == "城南·锦绣家园 3室2厅" })
        title.setText("城南·锦绣家园 3室2厅 满五唯一")
        AppRun.tap(edit.findViewById<View>(R.id.tv_sumit))

        // The screen finishes once the amendment has been accepted.
        assertTrue(AppRun.idleUntil { edit.isFinishing })
        val stored = AppRun.storedRecords("houseAmendments").last()
        assertEquals("1", stored["houseId"])
        // The edited title is stored as an amendment for house 1, while the listing itself keeps
        // its old title.
        assertEquals("城南·锦绣家园 3室2厅 满五唯一", stored["title"])
    }
}
