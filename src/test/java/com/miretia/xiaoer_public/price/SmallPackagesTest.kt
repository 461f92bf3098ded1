package com.miretia.xiaoer_public.price

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.miretia.xiaoer_public.point.PointShopDetailActivity
import com.miretia.xiaoer_public.point.housingloan.MortgageCalculatorActivity
import com.miretia.xiaoer_public.point.housingloan.MortgageDetailsActivity
import com.miretia.xiaoer_public.real.IdentityCertificationActivity
import com.miretia.xiaoer_public.real.RealHouseDetailActivity
import com.miretia.xiaoer_public.real.RealHouseManageActivity
import com.miretia.xiaoer_public.real.RealHouseProgressActivity
import com.miretia.xiaoer_public.real.RoomCertificationActivity
import com.miretia.xiaoer_public.scheme.SeeCarActivity
import com.miretia.xiaoer_public.shake.ShakeActivity
import com.miretia.xiaoer_public.shake.ShakeGiftActivity
import com.miretia.xiaoer_public.system.TaskCenterActivity
import com.miretia.xiaoer_public.system.TaskWithdrawalActivity
import com.miretia.xiaoer_public.system.WithdrawalSuccessActivity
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

/** The smaller screens of the price part (deal search, account cancellation, ...), on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SmallPackagesTest {

    @Before
    fun start() {
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        // the signed-in user is kept in a static field from test to test
        UserHelper.getLoginUser(AppRun.app)?.cleanUser()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1400)
        return list
    }

    @Test
    fun theDealSearchNarrowsTheSaleDealsAndARowOpensItsDetail() {
        AppRun.installProviders()
        val controller = Robolectric.buildActivity(DealHouseActivity::class.java,
            Intent(AppRun.app, DealHouseActivity::class.java).putExtra("position", 0)).setup()
        val deals = controller.get()
        val list = deals.findViewById<RecyclerView>(R.id.rv_deal_house)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 1 })

        deals.findViewById<View>(R.id.iv_deal_search).performClick()
        val asked = shadowOf(deals).nextStartedActivityForResult
        val search = AppRun.launch(DealSearchActivity::class.java, asked.intent)
        val box = search.findViewById<EditText>(R.id.et_deal_search)
        box.setText("滨江")
        AppRun.screenshot(search, "deal-search")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(search.isFinishing)
        shadowOf(deals).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // back on the deals screen, the list reloads with the searched name
        controller.pause().resume()
        assertTrue(AppRun.idleUntil { list.adapter?.itemCount == 1 })
        val row = AppRun.findText(laidOut(list), "滨江花园 4室2厅")!!
        AppRun.screenshot(deals, "deal-sale-searched")
        list.findContainingViewHolder(row)!!.itemView.performClick()

        val detail = AppRun.follow(deals)
        assertTrue(detail is SecondDealDetailActivity)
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
        AppRun.signIn("13800000016")
        val settings = AppRun.launch(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_account_del).performClick()
        val cancel = AppRun.follow(settings)
        assertTrue(cancel is AccountCancellationActivity)
        cancel.findViewById<View>(R.id.btn_cancellation).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("13800000016", dialog.findViewById<EditText>(R.id.del_input_phone_num).text.toString())
        System.setProperty("stubserver.code", "240616")
        try {
            val send = dialog.findViewById<TextView>(R.id.notice_send_code)
            send.performClick()
            assertTrue(AppRun.idleUntil { !send.isClickable })
        } finally {
            System.clearProperty("stubserver.code")
        }
        dialog.findViewById<EditText>(R.id.account_input_code_num).setText("240616")
        AppRun.screenshot(cancel, "account-cancel")
        dialog.findViewById<View>(R.id.del_commit).performClick()

        val done = AppRun.follow(cancel)
        assertTrue(done is WithdrawalSuccessActivity)
        assertFalse(AppRun.storedRecords("members").any { it["mobile"] == "13800000016" })
    }

    @Test
    fun aRedEnvelopeCommandShowsItsDraws() {
        AppRun.signIn("13800000000")
        val envelope = AppRun.launch(PasswordRedEnvelopeActivity::class.java)
        envelope.findViewById<EditText>(R.id.et_receive_envelope).setText("新春快乐")
        envelope.findViewById<View>(R.id.ll_receive_envelope).performClick()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("红包口令正确，快来抢吧", dialog.findViewById<TextView>(R.id.tv_envelope_state).text.toString())
        dialog.findViewById<View>(R.id.ll_envelope_none).performClick()

        val draws = AppRun.follow(envelope)
        assertTrue(draws is ReceiveEnvelopeDetailActivity)
        assertTrue(AppRun.idleUntil { text(draws, R.id.tv_receive_state) == "已领取2" })
        AppRun.screenshot(draws, "red-envelope-draws")
    }

    @Test
    fun myAuctionsOpenTheirBiddingHistory() {
        AppRun.signIn("13800000000")
        val auctions = AppRun.launch(AuctionManageHouseActivity::class.java)
        val list = auctions.findViewById<RecyclerView>(R.id.rv_auction_manage)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val title = AppRun.findText(laidOut(list), "城南·锦绣家园 3室2厅")!!
        AppRun.screenshot(auctions, "auctions")
        list.findContainingViewHolder(title)!!.itemView.findViewById<View>(R.id.tv_auction_manage_history).performClick()

        val history = AppRun.follow(auctions)
        assertTrue(history is AuctionHistoryActivity)
        val rows = history.findViewById<RecyclerView>(R.id.rv_auction)
        assertTrue(AppRun.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        assertTrue(AppRun.findText(laidOut(rows), "订单编号:1") != null)
        assertTrue(AppRun.findText(rows, "5币") != null)
    }

    @Test
    fun aViewingIsBookedForTheDayPicked() {
        AppRun.signIn("13800000000")
        // the viewing-tour page's "book a viewing" button starts it with no extras
        val tour = AppRun.launch(KFTShowActivity::class.java, Intent(AppRun.app, KFTShowActivity::class.java)
            .putExtra("title", "看房团").putExtra("kft", "1").putExtra("url", "https://m.househub.example/xeCondoTour").putExtra("jty", "1"))
        tour.findViewById<View>(R.id.tv_kft_dzlx).performClick()
        val booking = AppRun.follow(tour)
        assertTrue(booking is SeeCarActivity)
        assertEquals("13800000000", text(booking, R.id.act_seeCar_ePhone))
        booking.findViewById<EditText>(R.id.act_seeCar_eHouse).setText("城南·锦绣家园")
        booking.findViewById<EditText>(R.id.et_see_car_name).setText("王先生")
        booking.findViewById<View>(R.id.act_seeCar_llayout_time).performClick()
        shadowOf(AppRun.app).latestPopupWindow.contentView.findViewById<View>(R.id.btnSubmit).performClick()
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
        assertEquals(day, text(booking, R.id.seeCar_time))
        booking.findViewById<EditText>(R.id.see_car_italy_edt).setText("3")
        booking.findViewById<android.widget.CheckBox>(R.id.see_car_check_box).isChecked = true
        AppRun.screenshot(booking, "see-car")
        booking.findViewById<View>(R.id.act_seeCar_commit).performClick()

        assertTrue(AppRun.idleUntil { booking.isFinishing })
        val stored = AppRun.storedRecords("guides").last()
        assertEquals("4", stored["type"])
        assertEquals("城南·锦绣家园", stored["area"])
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
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        laidOut(list)
        AppRun.screenshot(manage, "real-house-manage")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.adpter_real_house_manage_parent_ll).performClick()

        val detail = AppRun.follow(manage)
        assertTrue(detail is RealHouseDetailActivity)
        assertTrue(AppRun.idleUntil { text(detail, R.id.real_house_detail_title_tv).isNotEmpty() })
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
        gifts.performClick()

        val won = AppRun.follow(shake)
        assertTrue(won is ShakeGiftActivity)
        assertTrue(AppRun.idleUntil { text(won, R.id.tv_shake_gift_num).isNotEmpty() })
        assertEquals("我的礼品(1/1)", text(won, R.id.tv_shake_gift_num))
    }

    @Test
    fun voiceSearchTellsWhenTheRecogniserIsNotAvailable() {
        // the home search bar's microphone opens it; the speech stand-in has no recogniser
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val voice = AppRun.launch(NativeVoiceRecognitionActivity::class.java)
        voice.findViewById<View>(R.id.btnStartSpeech).performClick()
        assertTrue(AppRun.idleUntil(2) { text(voice, R.id.tvResult).contains("识别失败") })
        assertTrue(text(voice, R.id.tvResult).contains("speech recognition is not available"))
        assertFalse(voice.isFinishing)
    }

    @Test
    fun aWithdrawalOfThePickedAmountIsFiled() {
        AppRun.signIn("13800000000")
        val tasks = AppRun.launch(TaskCenterActivity::class.java)
        val list = tasks.findViewById<RecyclerView>(R.id.rv_task)
        // the task centre's header, with its withdraw button, comes with the stand-in's task index
        assertTrue(AppRun.idleUntil { laidOut(list); tasks.findViewById<View>(R.id.btn_home_task_withdrawal) != null })
        tasks.findViewById<View>(R.id.btn_home_task_withdrawal).performClick()

        val withdraw = AppRun.follow(tasks)
        assertTrue(withdraw is TaskWithdrawalActivity)
        assertTrue(AppRun.idleUntil { text(withdraw, R.id.tv_withdrawal_price) == "3.50" })
        val amounts = withdraw.findViewById<android.widget.GridView>(R.id.grid_task_withdrawal)
        assertTrue(AppRun.idleUntil { (amounts.adapter?.count ?: 0) == 3 })
        amounts.adapter.getView(1, null, amounts).performClick()
        withdraw.findViewById<android.widget.CheckBox>(R.id.cb_task_withdrawal).isChecked = true
        AppRun.screenshot(withdraw, "withdrawal")
        withdraw.findViewById<View>(R.id.btn_task_withdrawal).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_to_withdrawal_yes).performClick()

        assertTrue(AppRun.follow(withdraw) is WithdrawalSuccessActivity)
        assertEquals("2", AppRun.storedRecords("withdrawals").last()["payId"])
    }

    @Test
    fun thePointsMallShowsTheGoodsOfTheTabPicked() {
        val mall = AppRun.launch(PointMainActivity::class.java)
        val goods = mall.findViewById<RecyclerView>(R.id.gridview)
        assertTrue(AppRun.idleUntil { (goods.adapter?.itemCount ?: 0) > 1 })
        val tabs = mall.findViewById<android.view.ViewGroup>(R.id.act_point_commodity_classify)
        assertTrue(AppRun.idleUntil { AppRun.findText(tabs, "购物卡") != null })
        AppRun.findText(tabs, "购物卡")!!.performClick()
        assertTrue(AppRun.idleUntil { goods.adapter?.itemCount == 1 })
        val card = AppRun.findText(laidOut(goods), "50元超市购物卡")!!
        AppRun.screenshot(mall, "points-mall")
        goods.findContainingViewHolder(card)!!.itemView.findViewById<View>(R.id.point_container).performClick()

        val detail = AppRun.follow(mall)
        assertTrue(detail is PointShopDetailActivity)
        assertTrue(AppRun.idleUntil { text(detail, R.id.detail_title).isNotEmpty() })
        assertEquals("50元超市购物卡", text(detail, R.id.detail_title))
        assertEquals("500", text(detail, R.id.detail_price))
    }

    @Test
    fun theTourismPageShowsThreeProjectsAndMoreListsThemAll() {
        // the tourism entry opens its home on the tourism tab
        val home = AppRun.launch(TourismVideoActivity::class.java)
        val projects = home.findViewById<RecyclerView>(R.id.rv_tourism)
        assertTrue(AppRun.idleUntil { (projects.adapter?.itemCount ?: 0) > 0 })
        assertTrue(AppRun.findText(laidOut(projects), "海韵·观澜湾") != null)
        // the home asks for the first three only
        assertTrue(AppRun.findText(projects, "北海·银滩一号") == null)
        AppRun.screenshot(home, "tourism")
        home.findViewById<View>(R.id.tv_tourism_more).performClick()

        val all = AppRun.follow(home)
        assertTrue(all is TourismListActivity)
        assertTrue(AppRun.shows(all, "已有1286人预约看房"))
        val rows = all.findViewById<RecyclerView>(R.id.rv_school_list)
        assertTrue(AppRun.idleUntil { AppRun.findText(laidOut(rows), "北海·银滩一号") != null })
        AppRun.screenshot(all, "tourism-list")
    }

    @Test
    fun aCertifiedOwnerGoesOnToTheDeedCheck() {
        AppRun.signIn("13800000000")
        // a listing's certification progress page continues with the owner's identity
        val progress = AppRun.launch(RealHouseProgressActivity::class.java, Intent(AppRun.app, RealHouseProgressActivity::class.java)
            .putExtra("houseId", "33").putExtra("houseType", "1").putExtra("progress", "0").putExtra("subName", "滨江花园"))
        AppRun.findText(progress.window.decorView, "继续认证")!!.performClick()

        val identity = AppRun.follow(progress)
        assertTrue(identity is IdentityCertificationActivity)
        // the owner was certified before: the stand-in's record names them
        assertTrue(AppRun.shows(identity, "王建国 210102198001011234"))
        AppRun.screenshot(identity, "identity-certification")
        identity.findViewById<View>(R.id.ll_identity_next).performClick()

        val deed = AppRun.follow(identity)
        assertTrue(deed is RoomCertificationActivity)
        assertEquals("滨江花园", text(deed, R.id.tv_room_subname))
        val stored = AppRun.storedRecords("realEstates").first { it["saleHouseId"] == "33" }
        assertEquals("0", stored["identity"])
        assertEquals("王建国", stored["homeOwnerName"])
        assertTrue(stored.getValue("pics").contains("front_33.jpg"))
        AppRun.screenshot(deed, "room-certification")
    }

    @Test
    fun myPointsListTheSignedInMembersRecords() {
        AppRun.signIn("13800000000")
        val points = AppRun.launch(PointMineActivity::class.java)
        val list = points.findViewById<RecyclerView>(R.id.point_mine_list)
        assertTrue(AppRun.idleUntil { AppRun.findText(laidOut(list), "每日签到") != null })
        // gains show with a plus, spendings as they are
        assertTrue(AppRun.findText(list, "+5") != null)
        assertTrue(AppRun.findText(list, "-500") != null)
        AppRun.screenshot(points, "my-points")
    }

    @Test
    fun theMortgageDetailsShowTheMonthlyPaymentOfTheLoanTyped() {
        // the title bar's "房贷计算" entry starts the calculator with no extras; a commercial loan, 30 years by default
        val calculator = AppRun.launch(MortgageCalculatorActivity::class.java)
        calculator.findViewById<EditText>(R.id.et_loan_amount).setText("120")
        calculator.findViewById<View>(R.id.tv_sumit).performClick()

        val details = AppRun.follow(calculator)
        assertTrue(details is MortgageDetailsActivity)
        val list = details.findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        laidOut(list)
        // equal instalments at the LPR the calculator shows (4.2%, no basis points)
        val r = 4.2 / 1200
        val g = Math.pow(1 + r, 360.0)
        val monthly = java.math.BigDecimal.valueOf(1200000 * r * g / (g - 1)).setScale(2, java.math.RoundingMode.HALF_UP)
        assertEquals("120万", list.findViewById<TextView>(R.id.tv_total_loans).text.toString())
        assertEquals("360期", list.findViewById<TextView>(R.id.tv_total_years).text.toString())
        assertEquals("${monthly.toPlainString()}元", list.findViewById<TextView>(R.id.tv_monthly_repayment_price).text.toString())
        AppRun.screenshot(details, "mortgage-details")
    }
}
