/*
 * Robolectric tests that sign a seed member in through AppRun, open the mine tab or a screen
 * directly, tap entries, and follow each started activity to check its class, intent extras,
 * visible text or the records AppRun keeps in storage. The signed-in user is shared static state,
 * so each test signs in before opening the tab, and signOut clears it after every test. Several
 * tests first let pending work run through idleUntil, then tap, then poll with idleUntil until a
 * loaded or changed state shows. Helpers chain: openFromMine feeds favouritePosts, which feeds
 * favouritePictureNote, so the picture-note tests walk the whole path again on each call.
 */
package com.miretia.xiaoer_public.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function.CollectionFocusctivity
import com.miretia.xiaoer_public.function.CouponActivity
import com.miretia.xiaoer_public.function.HistoryActivity
import com.miretia.xiaoer_public.function.MineReviewsActivity
import com.miretia.xiaoer_public.function.MineCommentActivity
import com.miretia.xiaoer_public.function.ShopSettingActivity
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity
import com.miretia.xiaoer_public.function.MyWalletActivity
import com.miretia.xiaoer_public.function.PurchaseOrderActivity
import com.miretia.xiaoer_public.function.fragment.CollectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The mine centre of the signed-in seed member: each entry opens its screen on the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MineCentreTest {

    /**
     * JUnit runs this after every test, including failed ones, so a failing test cannot leave its
     * member signed in for the next.
     */
    @After
    fun signOut() {
        // the signed-in user is kept in a static: sign out as the app does, so later tests start signed out
        AppRun.idleUntil(2) { false }
        // Signs out through the app's own helper rather than resetting fields, so whatever the app
        // clears on logout is cleared here as well.
        UserHelper.userLogout(AppRun.app, null)
    }

    /** Signs the seed member in, opens the mine tab and taps the entry named [entry]. */
    private fun openFromMine(entry: String): Activity {
        // Signing in must come before the tab opens, or the tab shows the signed-out state and
        // lacks the member's entries.
        AppRun.signIn()
        val mine = openTab("我的")
        // The condition is never true, so this returns only when the limit of 2 runs out, giving
        // the tab's loads time to land before the search.
        AppRun.idleUntil(2) { false }
        // The !! makes the test fail here if no view shows the entry's text.
        AppRun.tap(AppRun.findText(mine.window.decorView, entry)!!)
        // Returns the activity that the tap started from the mine screen.
        return AppRun.follow(mine)
    }

    @Test
    fun favouritesListTheMembersSavedHouses() {
        val screen = openFromMine("收藏")
        assertTrue(screen is CollectionFocusctivity)
        assertTrue(AppRun.shows(screen, "城南·锦绣家园 3室2厅 满五唯一"))
        AppRun.screenshot(screen, "mine-favourites")
        // a tap on the saved house's row opens its detail
        AppRun.tap(AppRun.findText(screen.window.decorView, "城南·锦绣家园 3室2厅 满五唯一")!!)
        val detail = AppRun.follow(screen)
        assertTrue(detail is com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity)
        // The detail gets the saved house's id as a string extra, here "1" for the seed member's
        // saved house.
        assertEquals("1", detail.intent.getStringExtra("houseId"))
    }

    @Test
    fun selectAllClearsTheFavouritesTickedByItsCheckBox() {
        val screen = openFromMine("收藏")
        assertTrue(AppRun.shows(screen, "城南·锦绣家园 3室2厅 满五唯一"))
        // The title bar's right button is tapped before the page's check box is looked up and
        // used.
        AppRun.tap(screen.findViewById(R.id.supper_right_button_tv))
        // first throws if no CollectionFragment is attached, and requireView throws if its view is
        // not created yet.
        val page = (screen as FragmentActivity).supportFragmentManager.fragments.first { it is CollectionFragment }.requireView()
        val box = page.findViewById<CheckBox>(R.id.collection_select_img)
        AppRun.tap(box)
        assertTrue(box.isChecked)
        // a finger on the select-all area's left edge, beside the box, clears the selection again
        val all = page.findViewById<View>(R.id.collection_all)
        val at = IntArray(2).also { all.getLocationInWindow(it) }
        // x lies inside the left padding, not over the box. If the view sits at (0, 1200) with
        // paddingLeft 40 and height 100, the touch lands at (20, 1250).
        val (x, y) = at[0] + all.paddingLeft / 2f to at[1] + all.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the event times are down and down + 50 ms.
            // Dispatching from the root lets normal hit testing choose the receiving view.
            all.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50L * action, action, x, y, 0))
        // The assertion holds only if the box becomes unchecked before idleUntil gives up.
        assertTrue(AppRun.idleUntil(2) { !box.isChecked })
    }

    @Test
    fun historyListsTheMembersViewedHousesAndDeletesThemAll() {
        // the consent's answer starts the app's toolkits (the "deleted" toast among them)
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        val screen = openFromMine("浏览记录")
        assertTrue(screen is HistoryActivity)
        assertTrue(AppRun.shows(screen, "城南·云栖府"))
        // the new house's price shows with its unit
        assertTrue(AppRun.views(screen.window.decorView).any { it.id == R.id.history_item_price_unit && it.isShown && (it as TextView).text == "元/㎡" })
        AppRun.screenshot(screen, "mine-history")
        // edit, select all, keep one (a tap on its row), delete, confirm: the others are gone
        AppRun.tap(AppRun.findText(screen.window.decorView, "编辑")!!)
        AppRun.tap(screen.findViewById(R.id.act_history_all_btn))
        // The search is limited to the list, so the tap lands on the row and not on the same text
        // elsewhere on screen.
        AppRun.tap(AppRun.findText(screen.findViewById(R.id.common_list_pullview), "城南 精装两居 拎包入住")!!)
        AppRun.tap(screen.findViewById(R.id.collection_cancel))
        // The latest dialog is the confirmation opened by the previous tap.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_enter))
        // Comparing the whole filtered list means any leftover or extra row fails. Only history
        // "3", the row kept, may remain for member "1".
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("browseHistory").filter { it["memberId"] == "1" }.map { it["historyId"] } == listOf("3") })
    }

    @Test
    fun repliesScreenSwitchesToTheRepliesToTheMember() {
        val screen = openFromMine("我的回复")
        assertTrue(screen is MineCommentActivity)
        AppRun.tap(AppRun.findText(screen.window.decorView, "回复我的")!!)
        // This text is the empty state shown after switching to the replies-to-me tab.
        assertTrue(AppRun.shows(screen, "您还没有收到过回复呦~"))
        AppRun.screenshot(screen, "mine-replies")
    }

    @Test
    fun shopSettingsCommunityFieldOpensTheCommunitySearch() {
        AppRun.signIn()
        // The settings screen is launched directly, not through the mine tab, but still after
        // signing in.
        val screen = AppRun.launch(ShopSettingActivity::class.java)
        // A tap on the community field must start the search screen instead of editing text in
        // place.
        AppRun.tap(screen.findViewById(R.id.et_subId1))
        assertTrue(AppRun.follow(screen) is ReleaseSearchPlotActivity)
    }

    @Test
    fun titleBarBackButtonClosesTheScreen() {
        val screen = openFromMine("优惠券")
        AppRun.tap(screen.findViewById(R.id.supper_back_button_ll))
        // isFinishing turns true once the screen has called finish, before it is destroyed.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun couponsListTheMembersCoupons() {
        val screen = openFromMine("优惠券")
        assertTrue(screen is CouponActivity)
        assertTrue(AppRun.shows(screen, "新房购房抵扣券"))
        AppRun.screenshot(screen, "mine-coupons")
    }

    @Test
    fun walletListsTheMembersRecords() {
        val screen = openFromMine("金币")
        assertTrue(screen is MyWalletActivity)
        assertTrue(AppRun.shows(screen, "房源置顶"))
        AppRun.screenshot(screen, "mine-wallet")
    }

    @Test
    fun ordersListTheMembersPaidOrders() {
        val screen = openFromMine("我的订单")
        assertTrue(screen is PurchaseOrderActivity)
        assertTrue(AppRun.shows(screen, "城南·云栖府"))
        AppRun.screenshot(screen, "mine-orders")
    }

    /** The number the mine tab shows on its 收藏 tile, once the member's counts have arrived (member 1 has favourites). */
    private fun favouriteCount(mine: Activity): Int {
        var count: String? = null
        // The polling keeps going while the 收藏 word is missing, while its row has no digit-only
        // text, or while that text is "0". A member with no favourites therefore fails the
        // assertion.
        assertTrue(AppRun.idleUntil {
            val row = AppRun.findText(mine.window.decorView, "收藏")?.parent as View?
            count = row?.let { AppRun.views(it) }?.filterIsInstance<TextView>()?.map { it.text.toString() }?.firstOrNull { it.matches(Regex("\\d+")) && it != "0" }
            count != null
        })
        // count is non-null here because the polling only stopped when it was set.
        return count!!.toInt()
    }

    /** Taps the mine tab's 收藏 tile (the clickable block around its word); the screen it opens. */
    private fun tapFavouritesTile(mine: Activity): Activity {
        var item: View = AppRun.findText(mine.window.decorView, "收藏")!!
        // This walks up to the nearest ancestor with a click listener. If none has one, the walk
        // reaches the window root, whose parent is not a View, and the cast throws.
        while (!item.hasOnClickListeners()) item = item.parent as View
        AppRun.tap(item)
        return AppRun.follow(mine)
    }

    /** Opens the mine tab from the home's bottom bar. */
    @Test
    fun aListingCollectedFromItsDetailShowsInFavouritesWithTheCount() {
        AppRun.signIn()
        // The baseline is read before collecting, so the test only needs the count to grow by one,
        // for example from 1 to 2.
        val before = favouriteCount(openTab("我的"))
        val detail = AppRun.launch(com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity::class.java).putExtra("houseId", "2"))
        assertTrue(AppRun.shows(detail, "滨江花园 4室2厅 江景房"))
        AppRun.idleUntil(2) { false }
        AppRun.tap(detail.findViewById(R.id.iv_expanded_collect))
        // the app's dialog: 收藏成功！ with 查看我的收藏 / 继续看房
        assertTrue(AppRun.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.findText(it, "收藏成功！") } != null })
        // 继续看房 dismisses the dialog and stays on the detail.
        AppRun.tap(AppRun.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "继续看房")!!)

        val mine = openTab("我的")
        // Opening the tab again reloads the counts, and favouriteCount waits for a non-zero value.
        assertEquals(before + 1, favouriteCount(mine))
        val favourites = tapFavouritesTile(mine)
        assertTrue(favourites is CollectionFocusctivity)
        assertTrue(AppRun.shows(favourites, "滨江花园 4室2厅 江景房"))
        AppRun.screenshot(favourites, "mine-favourites-collected")
    }

    @Test
    fun anAgentFollowedFromHisShopShowsInFollowsWithTheCount() {
        AppRun.signIn()
        // The same 收藏 tile count is the baseline here, because the assertion below expects a
        // follow to raise it.
        val before = favouriteCount(openTab("我的"))
        // agent 901's shop, as the new-house agent list opens it; the seed member does not follow him yet
        val shop = AppRun.launch(com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity::class.java,
            Intent(AppRun.app, com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity::class.java).putExtra("agencyId", "901"))
        // The add-follow icon shows only once the shop has loaded in its not-followed state.
        assertTrue(AppRun.idleUntil { shop.findViewById<View>(R.id.iv_addfollow).isShown })
        AppRun.tap(shop.findViewById(R.id.iv_addfollow))
        // After the tap the followed icon replaces it.
        assertTrue(AppRun.idleUntil { shop.findViewById<View>(R.id.iv_follow).isShown })

        val mine = openTab("我的")
        assertEquals(before + 1, favouriteCount(mine))
        val favourites = tapFavouritesTile(mine)
        // This switches the favourites screen to its follows tab.
        AppRun.tap(favourites.findViewById(R.id.tab_select_focusc))
        assertTrue(AppRun.shows(favourites, "刘顾问"))
        AppRun.screenshot(favourites, "mine-follows-followed")
    }

    @Test
    fun aFollowedConsultantOpensWithHisDynamics() {
        val favourites = openFromMine("收藏")
        AppRun.tap(favourites.findViewById(R.id.tab_select_focusc))
        // the pager scrolls to the follows page over its animation; a frame drawn brings it to its page
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        AppRun.screenshot(favourites, "mine-follows")
        val pager = favourites.findViewById<View>(R.id.video_channel_view_pager)
        // scrollX equal to twice the width means the third page (index 2). If the pager spans the
        // 360dp screen at xhdpi, that is 720 px wide, so the scroll is 1440.
        assertTrue(AppRun.idleUntil { pager.scrollX == 2 * pager.width && AppRun.findText(pager, "李顾问") != null })
        AppRun.tap(AppRun.findText(favourites.window.decorView, "李顾问")!!)
        val home = AppRun.follow(favourites)
        assertTrue(home is com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomeActivity)
        // The consultant's name is set after a load, so the test polls for it.
        assertTrue(AppRun.idleUntil { home.findViewById<TextView>(R.id.tv_consultant_name).text.toString() == "李顾问" })
        assertTrue(AppRun.shows(home, "本周末看房送家电礼包"))
        AppRun.screenshot(home, "mine-followed-consultant")
    }

    @Test
    fun anotherMemberSeesHisOwnRecordOnTheMineTab() {
        (AppRun.app as MyApp).handler.sendEmptyMessage(0) // the app's toolkits (toasts among them)
        // This signs in with the number given instead of the default seed member.
        AppRun.signIn("13800000018")
        val mine = openTab("我的")
        // member 18's own answer: authenticated, with nothing saved yet
        assertTrue(AppRun.idleUntil { mine.findViewById<View>(R.id.iv_authenticated).isShown })
        AppRun.screenshot(mine, "mine-other-member")
        // Toasts without a view add no text, because orEmpty turns their missing view into an
        // empty list.
        val toasts = org.robolectric.Shadows.shadowOf(AppRun.app).shownToasts.flatMap { t -> t.view?.let { AppRun.views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() } }
        // The message is the full list of toast texts, so a failure shows what was toasted.
        assertTrue(toasts.toString(), "数据不存在" !in toasts)
    }

    @Test
    fun aFavouritePostTakenBackOnItsDetailLeavesTheFavouritePosts() {
        // The detail stays open while the favourites screen is opened again below, and its button
        // is tapped later.
        val detail = favouritePictureNote()
        // the detail knows the post is the member's favourite: a tap takes it back
        AppRun.tap(detail.findViewById(R.id.tv_collect))
        // The polling waits until the store has no favourite record for member "1" and post "3".
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("favoriteNotes").none { it["memberId"] == "1" && it["id"] == "3" } })

        val again = favouritePosts("mine-favourite-posts-taken-back")
        assertTrue(AppRun.shows(again, "城南·云栖府样板间实拍，三房两厅南北通透"))
        // Post 3 must be gone from the reloaded list while the other post still shows.
        assertTrue(AppRun.findText(again.window.decorView, "江景两居，拎包入住，看房请联系") == null)
        // a second tap on the detail makes it a favourite again
        AppRun.tap(detail.findViewById(R.id.tv_collect))
        // The record for member "1" and post "3" must exist again after the second tap.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("favoriteNotes").any { it["memberId"] == "1" && it["id"] == "3" } })
    }

    /** The member's favourite posts: the 图文 tab of 收藏, once its page has scrolled in (the screenshot is [shot]). */
    private fun favouritePosts(shot: String): Activity {
        val screen = openFromMine("收藏")
        AppRun.tap(screen.findViewById(R.id.tab_select_image_text))
        val pager = screen.findViewById<View>(R.id.video_channel_view_pager)
        // the pager scrolls to the tab over its animation; a frame drawn brings it to its page
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // The screenshot is taken straight after the 600 ms idle.
        AppRun.screenshot(screen, shot)
        // scrollX equal to one width means the second page (index 1), the 图文 tab.
        assertTrue(AppRun.idleUntil { pager.scrollX == pager.width })
        return screen
    }

    /** Opens the picture note 3 from the member's favourite posts. */
    private fun favouritePictureNote(): Activity {
        val screen = favouritePosts("mine-favourite-posts")
        assertTrue(AppRun.shows(screen, "江景两居，拎包入住，看房请联系"))
        AppRun.tap(AppRun.findText(screen.window.decorView, "江景两居，拎包入住，看房请联系")!!)
        val detail = AppRun.follow(screen)
        assertTrue(detail is com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity)
        // A non-empty member name shows the note's details have loaded.
        assertTrue(AppRun.idleUntil { detail.findViewById<TextView>(R.id.tv_memberName).text.isNotEmpty() })
        return detail
    }

    @Test
    fun aLikedPostShowsItsLikeWhenOpenedAgain() {
        val detail = favouritePictureNote()
        val likes = detail.findViewById<TextView>(R.id.tv_video_like)
        // toInt throws if the like field holds anything but a whole number.
        val before = likes.text.toString().toInt()
        AppRun.tap(likes)
        // The count must rise by exactly one, for example from 5 to 6.
        assertTrue(AppRun.idleUntil { likes.text.toString() == (before + 1).toString() })
        detail.finish()
        // This opens the note again through the whole path from the mine tab.
        val again = favouritePictureNote()
        // The count is read from the newly opened detail, not from the finished one.
        assertEquals((before + 1).toString(), again.findViewById<TextView>(R.id.tv_video_like).text.toString())
        AppRun.screenshot(again, "favourite-post-liked")
    }

    @Test
    fun myReviewsListTheMembersCommentAndDeleteIt() {
        AppRun.signIn()
        val mine = openTab("我的")
        AppRun.idleUntil(2) { false }
        AppRun.tap(AppRun.findText(mine.window.decorView, "我的点评")!!)
        val screen = AppRun.follow(mine)
        assertTrue(screen is MineReviewsActivity)
        assertTrue(AppRun.shows(screen, "样板间采光很好，期待交房"))
        AppRun.screenshot(screen, "mine-reviews")
        AppRun.tap(screen.findViewById(R.id.act_mine_reviews_delect))
        // Post-deletion, the store must have no comment with id "3", and the screen must drop the
        // text.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("newsComments").none { it["commentId"] == "3" } })
        // This matches part of the text, so a shortened or wrapped comment still counts as
        // present.
        assertTrue(AppRun.idleUntil { AppRun.textContaining(screen.window.decorView, "样板间采光很好") == null })
    }

    @Test
    fun walletTopUpOrdersTheChosenAmountByAlipay() {
        val wallet = openFromMine("金币")
        AppRun.tap(wallet.findViewById(R.id.tv_wallet_top_up))
        val topUp = AppRun.follow(wallet)
        assertTrue(topUp is com.miretia.xiaoer_public.function.TopUpMoneyActivity)
        assertTrue(AppRun.shows(topUp, "50个"))
        // The search is limited to the amount list, so the tap hits the amount option and not
        // other text.
        AppRun.tap(AppRun.findText(topUp.findViewById(R.id.rv_top_up_money), "50个")!!)
        AppRun.tap(AppRun.findText(topUp.window.decorView, "支付宝支付")!!)
        AppRun.screenshot(topUp, "mine-top-up")
        AppRun.tap(topUp.findViewById(R.id.btn_top_up))
        // The stored order must carry moneyId "2" and payType "1", both held as strings.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("walletOrders").any { it["moneyId"] == "2" && it["payType"] == "1" } })
    }

    @Test
    fun theFavouritesListOpensForAUserNotSignedIn() {
        // This is launched without signing in.
        val screen = AppRun.launch(com.miretia.xiaoer_public.function.MyCollectionListActivity::class.java)
        assertTrue(AppRun.shows(screen, "我的收藏"))
    }

    @Test
    fun aFavouriteNewHouseBoundOnASecondHandRowsHolderShowsItsPricePerSquareMetre() {
        val screen = AppRun.launch(com.miretia.xiaoer_public.function.MyCollectionListActivity::class.java)
        val items = listOf(
            mapOf<String, Any>("historyId" to "1", "type" to 1.0, "infoTitle" to "城南·锦绣家园", "price" to "128万"),
            mapOf<String, Any>("historyId" to "2", "type" to 4.0, "infoTitle" to "城南·云栖府", "priceApp" to "18500", "priceType" to "均价"))
        val adapter = com.miretia.xiaoer_public.function.MyCollectionListAdapter(screen, items, android.os.Handler(screen.mainLooper))
        // one holder, bound to the second-hand row and then recycled for the new house
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(screen), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // Row 1 has no "price" key, so "18500" can only come from its priceApp, and the unit must
        // be replaced too.
        assertEquals("18500", holder.itemView.findViewById<TextView>(R.id.collection_item_price).text.toString())
        assertEquals("元/㎡", holder.itemView.findViewById<TextView>(R.id.collection_item_price_unit).text.toString())
    }
}
