/*
 * Checks the new-house and second-hand detail screens, houses listed by label, a broker shop and
 * its brand store, comparison, report, photo and coupon screens under Robolectric. Each screen is
 * launched with the extras its callers put in the intent, and assertions are made on the text it
 * lays out. Tests reach the next screen through AppRun.follow after a tap and read text through
 * the text helper, which finds a TextView by id under a root view. Most tests that use member
 * actions sign in first. housesComparedLastComeFirstInTheComparisonList signs in a separate
 * member, and its expected list sizes of 1, 2 and 3 assume that member had compared nothing
 * before.
 */
package com.miretia.xiaoer_public.house

import android.content.Intent
import com.miretia.xiaoer_public.AppRun
import android.widget.EditText
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHandHouseFeedbackActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHousePhotoActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHousePkActivity
import com.miretia.xiaoer_public.house.brandstore.BrandStoreActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.activity.GetCouponsActivity
import com.miretia.xiaoer_public.function.CouponActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseListByLabelActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.function_package.house.secondhand.SinglePhotoActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The new-house and second-hand details as list rows open them, houses by label, a broker's shop and its brand store with its agents, and a wrong id. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HouseDetailTest {

    /**
     * findViewById returns null for an id that is not under root, and the following .text
     * dereference then throws, so a missing view fails the test.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Taps a project in the new-house list and checks that its detail received projectId "2" and
     * shows the project's name and address. It then opens the first row of the nearby second-hand
     * list and checks that house's title and price.
     */
    @Test
    fun newHouseDetailShowsTheProjectAndItsNearbySecondHandRowOpensThatHouse() {
        // a tap on the project's row of the new-house list
        val list = AppRun.launch(NewHouseActivity::class.java, Intent(AppRun.app, NewHouseActivity::class.java))
        val projects = list.findViewById<RecyclerView>(R.id.rv_new_list)
        assertTrue(AppRun.idleUntil { AppRun.findText(projects, "滨江壹号院") != null })
        AppRun.screenshot(list, "newhouse-list")
        AppRun.tap(AppRun.findText(projects, "滨江壹号院")!!)
        val detail = AppRun.follow(list)
        assertTrue(detail is NewHouseDetailActivity)
        assertEquals("2", detail.intent.getStringExtra("projectId"))
        val content = detail.findViewById<View>(R.id.layout_new_house_content)
        assertTrue(AppRun.idleUntil { AppRun.findText(content, "滨江壹号院") != null })
        AppRun.screenshot(detail, "newhouse-detail")
        assertTrue(AppRun.findText(content, "地址：滨江区滨河新区路36号") != null)

        val rows = detail.findViewById<RecyclerView>(R.id.rv_second_hand)
        // This wait is not asserted: if the nearby row never binds, the !! on the next line fails
        // instead.
        AppRun.idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        AppRun.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val second = AppRun.follow(detail)
        assertTrue(second is SecondHouseDetailActivity)
        // The wait is for a non-empty title before any full string is compared, so the title is
        // not read while the detail is still loading.
        assertTrue(AppRun.idleUntil { text(second.findViewById(R.id.over_view), R.id.title).isNotEmpty() })
        AppRun.screenshot(second, "second-detail")
        assertEquals("城南·锦绣家园 3室2厅 满五唯一", text(second.findViewById(R.id.over_view), R.id.title))
        assertEquals("128万", text(second.findViewById(R.id.over_view), R.id.house_price))
        // The second-hand detail must still be open after its data has loaded.
        assertFalse(second.isFinishing)
    }

    /**
     * Project 1's price chart must state its gap to the nearby average as 比周边均价高700元/㎡; the text
     * is read only after the chart is shown.
     */
    @Test
    fun newHouseDetailShowsItsPriceAgainstTheNearbyProjects() {
        val detail = AppRun.launch(NewHouseDetailActivity::class.java,
            Intent(AppRun.app, NewHouseDetailActivity::class.java).putExtra("projectId", "1"))
        val chart = detail.findViewById<View>(R.id.price_chart_view)
        assertTrue(AppRun.idleUntil { chart.isShown })
        assertEquals("比周边均价高700元/㎡", text(chart, R.id.tv_new_house_price))
    }

    /**
     * An unknown projectId, 999, must make the detail finish itself; the wait ends as soon as
     * isFinishing becomes true.
     */
    @Test
    fun newHouseDetailOfAnUnknownProjectCloses() {
        val detail = AppRun.launch(NewHouseDetailActivity::class.java,
            Intent(AppRun.app, NewHouseDetailActivity::class.java).putExtra("projectId", "999"))
        assertTrue(AppRun.idleUntil { detail.isFinishing })
    }

    /**
     * Opens the houses of label id "1", titled 满五唯一, checks the first row's title and checks the
     * houseId that tapping the row passes to the detail.
     */
    @Test
    fun housesOfALabelListAndOpenTheirDetail() {
        // the intent SecondHandHouseLabelView builds for a tapped label
        val list = AppRun.launch(SecondHouseListByLabelActivity::class.java,
            Intent(AppRun.app, SecondHouseListByLabelActivity::class.java).putExtra("id", "1").putExtra("title", "满五唯一"))
        val rows = list.findViewById<RecyclerView>(R.id.rv_house)
        assertTrue(AppRun.idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // trim lets the comparison ignore spacing around the row's title.
        assertEquals("城南·锦绣家园 3室2厅 满五唯一", text(first, R.id.tv_title).trim())
        AppRun.tap(first)
        val detail = AppRun.follow(list)
        assertTrue(detail is SecondHouseDetailActivity)
        assertEquals("1", detail.intent.getStringExtra("houseId"))
    }

    /**
     * Opens agency 1's broker shop and goes from it to its brand store. The store's name and its
     * 房源 6 tab are checked. From the agents tab, one agent's consult button and then the agent's
     * own shop must each lead to a chat.
     */
    @Test
    fun brokerShopOpensItsBrandStore() {
        AppRun.signIn()
        // the intent the agent list builds (NewHouseAgentListActivity)
        val shop = AppRun.launch(NewBrokerShopsActivity::class.java,
            Intent(AppRun.app, NewBrokerShopsActivity::class.java).putExtra("agencyId", "1"))
        assertTrue(AppRun.idleUntil { text(shop.window.decorView, R.id.tv_agent_name) == "张经纪" })
        assertEquals("安居地产", text(shop.window.decorView, R.id.tv_agent_mediation))
        // The tap on top_back_view is expected to open the brand store rather than close the shop,
        // as the follow and the instanceof check require.
        AppRun.tap(shop.findViewById<View>(R.id.top_back_view))
        val store = AppRun.follow(shop)
        assertTrue(store is BrandStoreActivity)
        assertTrue(AppRun.idleUntil { text(store.window.decorView, R.id.tv_shop_name) == "安居地产" })
        AppRun.screenshot(store, "brand-store")
        assertEquals("房源 6", text(store.window.decorView, R.id.tab_select_house))
        // the store's second tab lists its agents
        AppRun.tap(store.findViewById(R.id.tab_select_second))
        // ?.isShown == true treats a missing text as not yet shown, so the wait goes on instead of
        // throwing.
        assertTrue(AppRun.idleUntil { AppRun.findText(store.window.decorView, "王经纪")?.isShown == true })
        // the pager scrolls to the agents page over its animation; a frame drawn brings it to its page
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        AppRun.screenshot(store, "brand-store-agents")
        // 刘顾问's 咨询 there, and 在线咨询 on his shop, look his IM account up by his phone and open the chat with him
        var row = AppRun.findText(store.window.decorView, "刘顾问")!!
        // Climbs from the name text to the view with id item_onClick, so iv_liaobei is found in
        // this agent's row; this same row is tapped later to open the agent's shop.
        while (row.id != R.id.item_onClick) row = row.parent as View
        AppRun.tap(row.findViewById(R.id.iv_liaobei))
        // follow must return the chat library's P2PMessageActivity for the consult tap to count.
        assertTrue(AppRun.follow(store) is P2PMessageActivity)
        // row still refers to the store's row view, so this second tap acts on the store's list
        // again after the chat screen was followed.
        AppRun.tap(row)
        val his = AppRun.follow(store)
        assertTrue(AppRun.idleUntil { text(his.window.decorView, R.id.tv_agent_name) == "刘顾问" })
        AppRun.screenshot(his, "broker-shop-of-the-stores-agent")
        AppRun.tap(his.findViewById(R.id.iv_liaobei))
        assertTrue(AppRun.follow(his) is P2PMessageActivity)
    }

    /** Signs the seed member in and opens the second-hand detail of house 1. */
    private fun signedInSecondHandDetail(): android.app.Activity {
        AppRun.signIn()
        val detail = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", "1"))
        // Returns only after the price 128万 is laid out in over_view, so callers act on a loaded
        // detail.
        assertTrue(AppRun.idleUntil { AppRun.findText(detail.findViewById(R.id.over_view), "128万") != null })
        return detail
    }

    /**
     * From house 1's detail the compare icon opens the comparison list. The current house must be
     * first and ticked, with the earlier compared house second. Ticking that house and confirming
     * must open a page whose url ends with /contrast/esf1,2.
     */
    @Test
    fun signedInUserComparesTheHouseWithOneAddedBefore() {
        val detail = signedInSecondHandDetail()
        AppRun.tap(detail.findViewById<View>(R.id.title_view).findViewById<View>(R.id.iv_collapsed_pk))
        val pk = AppRun.follow(detail)
        assertTrue(pk is SecondHousePkActivity)
        val rows = pk.findViewById<RecyclerView>(R.id.rv_house)
        assertTrue(AppRun.idleUntil { rows.findViewHolderForAdapterPosition(1) != null })
        // the current house first and ticked, then the one compared before
        assertTrue(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.cb_confirm).isChecked)
        val earlier = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("滨江花园 4室2厅 江景房", text(earlier, R.id.tv_title))
        AppRun.tap(earlier.findViewById<View>(R.id.cb_confirm_wrapper))
        // idleUntil(1) { false } serves as a fixed wait that lets the tick be handled before
        // confirm is tapped.
        AppRun.idleUntil(1) { false }
        AppRun.tap(pk.findViewById<View>(R.id.tv_confirm))
        val page = AppRun.follow(pk)
        // The url lists the ticked ids with the current house first, as /contrast/esf5,4 also
        // shows below.
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("/contrast/esf1,2"))
    }

    /**
     * Houses 3 and 4 must each show their community's for-sale and for-rent counts with no 数据不存在
     * toast. Each detail is finished before the next one opens.
     */
    @Test
    fun housesThreeAndFourOpenWithTheirCommunityAndNoToast() {
        // past the privacy consent, as WelcomeActivity leaves the app (its toasts are set up then)
        (AppRun.app as com.miretia.xiaoer_public.application.MyApp).handler.sendEmptyMessage(0)
        AppRun.signIn()
        // Each pair is a house id and the count text its community must show, e.g. house 3 expects
        // 在售2套/在租1套.
        for ((id, count) in listOf("3" to "在售2套/在租1套", "4" to "在售1套/在租1套")) detailWithItsCommunity(id, count).finish()
    }

    /** The second-hand detail of house id once its community shows count, with no 数据不存在 toast. */
    private fun detailWithItsCommunity(id: String, count: String): android.app.Activity {
        val detail = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", id))
        // The community count is taken as the sign that the community part has loaded; the toast
        // check runs after it.
        assertTrue(AppRun.idleUntil { text(detail.findViewById(R.id.community_view), R.id.tv_second_plot_house_count) == count })
        // the comparison check and the agent's chat account are asked for with the community
        assertFalse(AppRun.idleUntil(2) { (com.hjq.toast.ToastUtils.getView() as TextView).text.toString() == "数据不存在" })
        AppRun.screenshot(detail, "second-detail-$id")
        return detail
    }

    /**
     * House 5 loads like houses 3 and 4; its online consult layout must then open the chat screen.
     */
    @Test
    fun houseFiveOpensWithItsCommunityAndItsAgentsChatByTouch() {
        (AppRun.app as com.miretia.xiaoer_public.application.MyApp).handler.sendEmptyMessage(0)
        AppRun.signIn()
        val detail = detailWithItsCommunity("5", "在售1套/在租1套")
        AppRun.tap(detail.findViewById(R.id.online_layout))
        assertTrue(AppRun.follow(detail, 15) is com.netease.nim.uikit.business.session.activity.P2PMessageActivity)
    }

    /** The comparison list as the signed-in member opens it from the second-hand detail of houseId, once it lists [rows] houses. */
    private fun comparisonFrom(houseId: String, price: String, rows: Int): android.app.Activity {
        val detail = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", houseId))
        // price is the text that shows the house's overview has loaded before the compare icon is
        // tapped.
        assertTrue(AppRun.idleUntil { AppRun.findText(detail.findViewById(R.id.over_view), price) != null })
        AppRun.tap(detail.findViewById<View>(R.id.title_view).findViewById<View>(R.id.iv_collapsed_pk))
        val pk = AppRun.follow(detail)
        assertTrue(pk is SecondHousePkActivity)
        val list = pk.findViewById<RecyclerView>(R.id.rv_house)
        // The wait needs both the item count and a bound last row, so callers can read rows by
        // position or by child index right away.
        assertTrue(AppRun.idleUntil { list.adapter?.itemCount == rows && list.findViewHolderForAdapterPosition(rows - 1) != null })
        return pk
    }

    /**
     * The comparison list is opened from houses 3, 4 and 5 in turn and grows by one each time: 1,
     * 2, then 3 rows. Confirming houses 5 and 4 gives /contrast/esf5,4. Opening from house 4 again
     * then lists its own row first, followed by the other houses in the order the test expects.
     */
    @Test
    fun housesComparedLastComeFirstInTheComparisonList() {
        AppRun.signIn("13800000042")
        comparisonFrom("3", "56万", 1).finish()
        comparisonFrom("4", "110万", 2).finish()
        // house 5 (it comes ticked) compared with house 4: confirm needs two ticked
        val pk = comparisonFrom("5", "165万", 3)
        val rows = pk.findViewById<RecyclerView>(R.id.rv_house)
        // House 4's row is found by its title among the laid-out children, because its position
        // depends on the order under test; first throws if no child has that title.
        val four = (0 until rows.childCount).map { rows.getChildAt(it) }.first { text(it, R.id.tv_title) == "东城学府小区 2室1厅 学区房" }
        AppRun.tap(four.findViewById<View>(R.id.cb_confirm_wrapper))
        AppRun.idleUntil(1) { false }
        AppRun.tap(pk.findViewById<View>(R.id.tv_confirm))
        assertTrue(AppRun.follow(pk).intent.getStringExtra("url")!!.endsWith("/contrast/esf5,4"))
        // from house 4 again: its own row, then the house compared last, then the rest
        val again = comparisonFrom("4", "110万", 3).findViewById<RecyclerView>(R.id.rv_house)
        assertEquals("北湖山庄 3室2厅 带花园", text(again.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tv_title))
        assertEquals("高新·科创公寓 1室1厅 地铁房", text(again.findViewHolderForAdapterPosition(2)!!.itemView, R.id.tv_title))
    }

    /**
     * From house 1's detail the report link opens the feedback form. Submit must start disabled;
     * after a type is chosen and a remark entered, submitting must close the form.
     */
    @Test
    fun signedInUserReportsASecondHandHouse() {
        val detail = signedInSecondHandDetail()
        AppRun.tap(detail.findViewById<View>(R.id.disclaimer_view).findViewById<View>(R.id.tv_feedback))
        val feedback = AppRun.follow(detail)
        assertTrue(feedback is SecondHandHouseFeedbackActivity)
        val types = feedback.findViewById<RecyclerView>(R.id.rv_type)
        assertTrue(AppRun.idleUntil { types.findViewHolderForAdapterPosition(0) != null })
        assertEquals("房源已售", text(types.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_type))
        // Submit must be disabled while no report type has been chosen.
        assertFalse(feedback.findViewById<View>(R.id.tv_submit).isEnabled)
        AppRun.tap(types.findViewHolderForAdapterPosition(0)!!.itemView)
        AppRun.idleUntil(1) { false }
        feedback.findViewById<EditText>(R.id.et_remark).setText("电话打不通")
        AppRun.tap(feedback.findViewById<View>(R.id.tv_submit))
        // the screen closes only on the stand-in's success answer to the stored report
        assertTrue(AppRun.idleUntil { feedback.isFinishing })
    }

    /**
     * House 1's photos come in two type tabs. The page counter reads 1/2 on the first tab and 1/1
     * after the second tab is tapped, so it counts only the photos of the current tab.
     */
    @Test
    fun photosOfASecondHandHouseGoByTypeTabs() {
        // the intent the second-hand banner builds for a tapped photo
        val photos = AppRun.launch(SecondHousePhotoActivity::class.java,
            Intent(AppRun.app, SecondHousePhotoActivity::class.java).putExtra("houseId", "1")
                .putExtra("projectName", "城南·锦绣家园").putExtra("position", 0))
        val tabs = photos.findViewById<android.view.ViewGroup>(R.id.photo_navigater)
        assertTrue(AppRun.idleUntil { tabs.childCount == 2 })
        assertEquals(listOf("室内图", "户型图"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // The fixed wait lets the pager and its counter settle after the tabs appear.
        AppRun.idleUntil(1) { false }
        assertEquals("1/2", text(photos.window.decorView, R.id.page_text))
        AppRun.tap(tabs.getChildAt(1))
        AppRun.idleUntil(1) { false }
        assertEquals("1/1", text(photos.window.decorView, R.id.page_text))
        AppRun.screenshot(photos, "second-photos")
    }

    /**
     * House 3, which has a video but no album photos, must open with an empty pager and stay open.
     */
    @Test
    fun photosOfAHouseWithAVideoAndNoAlbumOpenEmpty() {
        // the intent the old second-hand detail's gallery builds; house 3 has no album photos
        val photos = AppRun.launch(SinglePhotoActivity::class.java,
            Intent(AppRun.app, SinglePhotoActivity::class.java).putExtra("houseId", "3")
                .putExtra("type", 1).putExtra("mediaID", "v3").putExtra("position", 0))
        val pager = photos.findViewById<androidx.viewpager.widget.ViewPager>(R.id.main_pager)
        assertTrue(AppRun.idleUntil { pager.adapter != null })
        // A non-null adapter with a count of 0 separates an empty album from a pager that was
        // never set up.
        assertEquals(0, pager.adapter!!.count)
        assertFalse(photos.isFinishing)
    }

    /**
     * Coupon 9 is taken after the check button is ticked, which must show the gift list. A tap on
     * that list must start exactly one screen, the member's coupon list.
     */
    @Test
    fun aCouponTakenOpensTheMembersCouponListAlone() {
        AppRun.signIn()
        // a project's coupon row opens the form with the coupon's id
        val form = AppRun.launch(GetCouponsActivity::class.java,
            Intent(AppRun.app, GetCouponsActivity::class.java).putExtra("couponId", "9").putExtra("projectName", "城南·锦绣家园"))
        AppRun.tap(form.findViewById(R.id.get_coupons_check_button))
        AppRun.tap(form.findViewById(R.id.act_get_coupons_btn))
        val list = form.findViewById<View>(R.id.act_get_coupons_gifts_list)
        assertTrue(AppRun.idleUntil { list.isShown })
        AppRun.tap(list)
        // one screen starts: the member's coupon list
        assertEquals(CouponActivity::class.java.name, shadowOf(form).nextStartedActivity?.component?.className)
        assertEquals(null, shadowOf(form).nextStartedActivity)
    }
}
