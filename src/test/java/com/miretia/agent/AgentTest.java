/*
 * Robolectric tests that drive the agent screens as a signed-in agent would. They launch
 * activities, tap views through AppRun, follow the intents each tap starts into the next screen,
 * and then check texts, toasts and the records AppRun keeps. Before each test the application's
 * deferred init is run. Most tests then open MineActivity and sign in before they go deeper.
 * Shared helpers build the common paths (management list, sale form, listing detail, VIP page) and
 * the form steps: forResult runs a sub-screen started for a result and hands its result back, pick
 * confirms wheel pickers, and typeAndFinish fills text inputs.
 */
package com.miretia.agent;

import static com.miretia.xiaoer_public.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import com.miretia.agent.activity.BiddingActivity;
import com.miretia.agent.activity.BiddingHistory;
import com.miretia.agent.activity.ListingDetailsActivity;
import com.miretia.agent.activity.ReleaseInputActivity;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemAgent;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemKeeperAgent;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity;
import com.miretia.xiaoer_public.video.ShadowNumericAddresses;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.miretia.agent.activity.ManageHouseActivity;
import com.miretia.agent.activity.NewPinPayActivity;
import com.miretia.agent.activity.OrderRefreshActivity;
import com.miretia.agent.activity.RechargeActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.agent.activity.StickDetailActivity;
import com.miretia.agent.activity.StickHouseActivity;
import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.wxapi.OpenMemberActivity;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function.MineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The agent module as an agent (13800000001, member step 4 in the stand-in) uses it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AgentTest {

    /**
     * The one AppRun instance that every test and helper uses for launching, waiting, finding
     * text, screenshots and reading stored records.
     */
    private static final AppRun RUN = AppRun.INSTANCE;

    /** Signs in as the login screen does, with the agent's phone and password. */
    static void loginAgent() {
        // Sign-in goes through AppRun, not the login screen. Tests that need the agent's own data
        // call this right after launching MineActivity, or first when they open a list screen
        // directly.
        AppRun.signIn("13800000001");
    }

    @Before
    public void appStarted() {
        // what WelcomeActivity does on a start after the privacy consent: the application's deferred init
        MyApp.getInstance().handler.sendEmptyMessage(0);
        // A condition that is never true makes the call wait out its whole limit. This lets the
        // work queued by message 0 run before any screen is launched.
        RUN.idleUntil(1, () -> false);
    }

    /** The Mine tab's house management, second-hand, as the signed-in agent taps it. */
    static Activity openManagement() {
        // MineActivity is launched before sign-in, so its management entries fill in only after
        // loginAgent.
        Activity mine = RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        RecyclerView types = mine.findViewById(R.id.rv_management);
        // Waiting for exactly four entries ensures the second-hand entry at index 0 is laid out
        // before it is tapped.
        assertTrue(RUN.idleUntil(10, () -> types.getChildCount() == 4));
        AppRun.tap(types.getChildAt(0));

        // follow returns the activity that the tap on mine started, waiting up to the given limit.
        Activity manage = RUN.follow(mine, 15);
        assertTrue(manage instanceof ManageHouseActivity);
        // houseType "1" is what the second-hand entry passes. The rental and shop publish tests
        // expect "2" and "3" from their forms.
        assertEquals("1", manage.getIntent().getStringExtra("houseType"));
        RecyclerView list = manage.findViewById(R.id.fragment_manage_house);
        // At least two rows must be loaded, because callers then search this list for the agent's
        // listing title.
        assertTrue(RUN.idleUntil(15, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        return manage;
    }

    /** The sale form, as the management screen's publish button opens it. */
    static Activity openSaleForm() {
        Activity manage = openManagement();
        AppRun.tap(manage.findViewById(R.id.supper_image_button_iv));
        // The publish button on the management screen must start ReleaseSecondHouseActivity, and
        // the check fails if another screen opened.
        Activity form = RUN.follow(manage, 10);
        assertTrue(form instanceof ReleaseSecondHouseActivity);
        // Lets the form's start-up loads settle before callers tap its rows or assert its rules
        // box.
        RUN.idleUntil(3, () -> false);
        return form;
    }

    /** Picks the form's community by a word of its name, in the search screen its 小区 row opens. */
    static void pickCommunity(Activity form, String word, String name) {
        AppRun.tap(row(form, "小区"));
        // The 小区 row starts ReleaseSearchPlotActivity for a result. forResult launches that
        // screen, runs the search step, checks that the screen finished, and delivers its result
        // to the form.
        forResult(form, ReleaseSearchPlotActivity.class, plot -> {
            ((EditText) plot.findViewById(R.id.searchInput)).setText(word);
            RecyclerView list = plot.findViewById(R.id.searchRL);
            // The wait needs the expected name somewhere in the results, but the first row is the
            // one tapped. So name must be the top match for word.
            assertTrue(RUN.idleUntil(10, () -> list.getChildCount() > 0 && RUN.findText(list, name) != null));
            AppRun.tap(list.getChildAt(0));
        });
    }

    @Test
    public void houseManagementOfTheMineTabListsTheAgentsListings() {
        // Relies on openManagement's wait for at least two rows.
        Activity manage = openManagement();
        RecyclerView list = manage.findViewById(R.id.fragment_manage_house);
        RUN.idleUntil(2, () -> false);
        // findText is given the whole displayed text, including the trailing space the row shows.
        // Other checks that match part of a text use textContaining instead.
        View row = RUN.findText(list, "高新·科创公寓 经纪人精选两房 ");
        // The screenshot comes before the null check, so an image exists even when the row is
        // missing.
        RUN.screenshot(manage, "agent-manage-house");
        assertNotNull(row);
    }

    @Test
    public void publishingWithoutACommunityIsRefused() {
        Activity release = openSaleForm();
        View root = release.getWindow().getDecorView();
        // The rules box is already ticked, so the only missing input is the community.
        assertTrue(find(root, CheckBox.class).isChecked()); // the form ticks its rules box on each resume
        // 发布 is found by its text, not by id, because the form's button is matched by label like
        // its rows.
        AppRun.tap(RUN.findText(root, "发布"));
        RUN.idleUntil(2, () -> false);
        RUN.screenshot(release, "agent-release-second");
        // The validation message comes through ToastUtils' own view, not a platform toast, so it
        // is read from ToastUtils.getView instead of ShadowToast.
        assertEquals("请输入小区名称", ((TextView) ToastUtils.getView()).getText().toString());
    }

    @Test
    public void rechargeFromThePinPageCreatesAnOrderThatStaysUnpaid() {
        Activity mine = RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // as InterimDetailActivity's 置顶推广 starts it for the agent's listing
        Intent pin = new Intent(RUN.getApp(), NewPinPayActivity.class).putExtra("houseId", "21").putExtra("houseType", "1");
        // The pin page is launched directly with listing 21 and houseType 1, as the detail screen
        // would start it.
        Activity pinPage = RUN.launch(NewPinPayActivity.class, pin);
        TextView title = pinPage.findViewById(R.id.pin_house_title);
        // The title appears only once the listing loads. The balance check after it needs that
        // same load to have finished.
        assertTrue(RUN.idleUntil(10, () -> "高新·科创公寓 经纪人精选两房".equals(title.getText().toString())));
        // The agent's balance shows as 20 coins; the recharge below is reached from this page's
        // charge button.
        assertEquals("20币", ((TextView) pinPage.findViewById(R.id.pin_balance_tv)).getText().toString());
        RUN.screenshot(pinPage, "agent-pin-pay");
        // pin_charge opens RechargeActivity; follow below checks that no other screen opened.
        AppRun.tap(pinPage.findViewById(R.id.pin_charge));

        Activity recharge = RUN.follow(pinPage, 10);
        assertTrue(recharge instanceof RechargeActivity);
        View root = recharge.getWindow().getDecorView();
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(root, "50") != null));
        // The 50 option is tapped through its parent view, the cell around the bare label text.
        AppRun.tap(((View) RUN.findText(root, "50").getParent()));
        // WeChat pay is chosen and the agreement box ticked before confirming. Both are set before
        // the tap on confirm.
        AppRun.tap(recharge.findViewById(R.id.recharge_wxpay_ll));
        AppRun.tap(((CheckBox) recharge.findViewById(R.id.my_check_box)));
        AppRun.tap(recharge.findViewById(R.id.activity_recharge_confirm));
        // The WeChat SDK is not available under the test, so confirming ends with the platform
        // toast saying WeChat pay is unavailable and the order unpaid. ShadowToast records that
        // toast.
        assertTrue(RUN.idleUntil(10, () -> "微信支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        // The price field still shows ￥50 after the failed payment, so the chosen amount was kept.
        assertEquals("￥50", ((TextView) recharge.findViewById(R.id.activity_recharge_price)).getText().toString());
        RUN.screenshot(recharge, "agent-recharge");
    }

    @Test
    public void aPinnedListingOpensItsPinDetail() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // nothing in the app starts the pinned list by class: it opens as its manifest entry does
        Activity stick = RUN.launch(StickHouseActivity.class, new Intent(RUN.getApp(), StickHouseActivity.class));
        // The pinned list uses the management list's RecyclerView id, act_manage_rent_house.
        RecyclerView list = stick.findViewById(R.id.act_manage_rent_house);
        assertTrue(RUN.idleUntil(10, () -> list.getChildCount() > 0));
        // The first pinned row must be the agent's listing 21, the same title the pin page showed.
        assertEquals("高新·科创公寓 经纪人精选两房",
                ((TextView) list.getChildAt(0).findViewById(R.id.comment_list_item_projectName)).getText().toString());
        RUN.screenshot(stick, "agent-stick-houses");
        // Tapping the row opens StickDetailActivity, whose start time, seven-day length and 125万元
        // amount come from that pin's stored record.
        AppRun.tap(list.getChildAt(0));

        Activity detail = RUN.follow(stick, 10);
        assertTrue(detail instanceof StickDetailActivity);
        TextView start = detail.findViewById(R.id.activity_stick_detail_start);
        // The start time is waited on because it arrives with the detail load. The length and
        // amount are read after it without waiting.
        assertTrue(RUN.idleUntil(10, () -> "开始时间：2026-12-12 09:00".equals(start.getText().toString())));
        assertEquals("置顶时长：7天", ((TextView) detail.findViewById(R.id.activity_stick_detail_time)).getText().toString());
        assertEquals("125万元", ((TextView) detail.findViewById(R.id.activity_stick_detail_money)).getText().toString());
        RUN.screenshot(detail, "agent-stick-detail");
        // The order-refresh link opens OrderRefreshActivity for this pin.
        AppRun.tap(detail.findViewById(R.id.activity_stick_detail_order_refresh));

        Activity order = RUN.follow(detail, 10);
        assertTrue(order instanceof OrderRefreshActivity);
        RecyclerView plans = order.findViewById(R.id.recycler_d_v);
        // Each plan row shows its start time and a detail line of interval and booking count:
        // 09:00, a 30-minute interval and three bookings for the first plan.
        assertTrue(RUN.idleUntil(10, () -> plans.getChildCount() > 0));
        assertEquals("09:00", ((TextView) plans.getChildAt(0).findViewById(R.id.adapter_order_time)).getText().toString());
        assertEquals("间隔30分钟  预约3次", ((TextView) plans.getChildAt(0).findViewById(R.id.adapter_order_detail)).getText().toString());
        RUN.screenshot(order, "agent-order-refresh");
        // 修改 on the first plan opens SettingModelActivity for that plan.
        AppRun.tap(plans.getChildAt(0).findViewById(R.id.adapter_order_change));

        // the plan's 修改: a 60-minute interval from the sheet, saved
        Activity setting = RUN.follow(order, 10);
        // The setting screen must be SettingModelActivity; its minute row opens the interval
        // sheet.
        assertTrue(setting instanceof com.miretia.agent.activity.SettingModelActivity);
        AppRun.tap(setting.findViewById(R.id.activity_setting_model_minute_ll));
        // The interval choices sit in a dialog, so they are found through ShadowDialog's latest
        // dialog, not the activity's window.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.bottom_sheet_recycler_view);
        // Gives the sheet's list time to lay out its rows before 60 is looked up.
        RUN.idleUntil(1, () -> false);
        // The choice is tapped through the parent of its text. The setting screen then shows 60分钟
        // at once, before saving.
        AppRun.tap(((View) RUN.findText(choices, "60").getParent()));
        assertEquals("60分钟", ((TextView) setting.findViewById(R.id.activity_setting_model_minute)).getText().toString());
        RUN.screenshot(setting, "agent-setting-model");
        // 保存 is found by its text on the setting screen.
        AppRun.tap(RUN.findText(setting.getWindow().getDecorView(), "保存"));
        // Saving must finish the setting screen. The success message is read from ToastUtils'
        // view.
        assertTrue(RUN.idleUntil(10, setting::isFinishing));
        assertEquals("保存成功！", ((TextView) ToastUtils.getView()).getText().toString());
        // The old order screen is closed and a new one is launched with the same intent. The
        // 60-minute interval read on the new screen therefore comes from what was saved, not from
        // the old screen's rows.
        order.finish();
        Activity again = RUN.launch(OrderRefreshActivity.class, order.getIntent());
        RecyclerView replans = again.findViewById(R.id.recycler_d_v);
        assertTrue(RUN.idleUntil(10, () -> replans.getChildCount() > 0));
        // The booking count stays at 3; only the interval changed.
        assertEquals("间隔60分钟  预约3次", ((TextView) replans.getChildAt(0).findViewById(R.id.adapter_order_detail)).getText().toString());
    }

    /** The agent's listing row in the management list opens its detail (InterimDetailActivity); its controller lets the test bring it back. */
    static org.robolectric.android.controller.ActivityController<com.miretia.agent.activity.InterimDetailActivity> openListingDetail() {
        Activity manage = openManagement();
        RecyclerView list = manage.findViewById(R.id.fragment_manage_house);
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(list, "高新·科创公寓 经纪人精选两房 ") != null));
        // Without this wait, the tap below could hit a row that the resume reload is about to
        // replace.
        RUN.idleUntil(1, () -> false); // the list loads again as the screen resumes
        AppRun.tap(RUN.findText(list, "高新·科创公寓 经纪人精选两房 "));
        Intent[] started = {null};
        // The started intent is assigned inside the condition and kept in a one-element array,
        // because a lambda can capture only effectively final locals. That intent is the one that
        // made the condition true.
        assertTrue(RUN.idleUntil(10, () -> (started[0] = shadowOf(manage).getNextStartedActivity()) != null));
        Intent toDetail = started[0];
        assertEquals(com.miretia.agent.activity.InterimDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail is built with Robolectric.buildActivity instead of RUN.follow, so callers get
        // the ActivityController and can pause, resume, stop or destroy the detail later.
        org.robolectric.android.controller.ActivityController<com.miretia.agent.activity.InterimDetailActivity> detail =
                org.robolectric.Robolectric.buildActivity(com.miretia.agent.activity.InterimDetailActivity.class, toDetail).setup();
        // the listing's approval has come (its actions refuse to work before)
        assertTrue(RUN.shows(detail.get(), "展示中", 10));
        return detail;
    }

    @Test
    public void aListingOpenedFromTheManagementListShowsItsArea() {
        // Only the activity is needed here, so the controller is dropped after get.
        Activity detail = openListingDetail().get();
        RUN.screenshot(detail, "agent-listing-detail-area");
        // The area text joins 76㎡ and a day label with two spaces.
        assertEquals("76㎡  昨日", ((TextView) detail.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void pinningAListingFromItsDetailOrdersItUnpaid() {
        org.robolectric.android.controller.ActivityController<com.miretia.agent.activity.InterimDetailActivity> detail = openListingDetail();
        // 置顶推广 on the detail starts NewPinPayActivity, which follow returns.
        AppRun.tap(RUN.findText(detail.get().getWindow().getDecorView(), "置顶推广"));
        Activity pin = RUN.follow(detail.get(), 10);
        assertTrue(pin instanceof NewPinPayActivity);
        // The 近地铁 option appears only after the pin page loads its choices, hence the wait before
        // tapping it.
        assertTrue(RUN.shows(pin, "近地铁", 10));
        AppRun.tap(RUN.findText(pin.getWindow().getDecorView(), "近地铁"));
        AppRun.tap(pin.findViewById(R.id.pin_spin_time));
        // The duration spinner opens a PopupWindow, found through the application shadow's latest
        // popup. 近地铁 for 12小时 makes the amount 20.
        AppRun.tap(RUN.findText(shadowOf(RUN.getApp()).getLatestPopupWindow().getContentView(), "12小时"));
        assertEquals("20", ((TextView) pin.findViewById(R.id.pin_pay_amount)).getText().toString());
        // The order count is taken before paying, so the new record is the one at index before,
        // whatever earlier tests stored in the same run.
        int before = RUN.storedRecords("pinOrders").size();
        AppRun.tap(pin.findViewById(R.id.pin_sure));
        assertTrue(RUN.idleUntil(10, () -> RUN.storedRecords("pinOrders").size() > before));
        // The new order must be for listing 21 at price 20, with payState "0", which this test
        // treats as unpaid.
        Map<String, String> order = RUN.storedRecords("pinOrders").get(before);
        assertEquals("21", order.get("houseId"));
        assertEquals("20", order.get("price"));
        assertEquals("0", order.get("payState"));
        RUN.screenshot(pin, "agent-new-pin-ordered");
        // the order is unpaid: back on the detail, the listing's state read again offers 置顶推广 still
        pin.finish();
        // Pausing and resuming makes the detail read the listing's state again. 置顶推广 still being
        // offered shows that the unpaid order did not pin the listing.
        detail.pause().resume();
        RUN.idleUntil(2, () -> false);
        assertTrue(RUN.findText(detail.get().getWindow().getDecorView(), "置顶推广") != null);
    }

    @Test
    public void pushingAListingFromItsDetailCountsThePushesStored() {
        org.robolectric.android.controller.ActivityController<com.miretia.agent.activity.InterimDetailActivity> detail = openListingDetail();
        View root = detail.get().getWindow().getDecorView();
        // Counts taken before the push: member 2's pushes against sale listings, and member 2's
        // second-hand listings. The dialog must report the pushed count and the listings left.
        // With 1 pushed of 3 listings it reads 您有1条房源正在推送中, then on a new line 还可以推送2条房源.
        long pushed = RUN.storedRecords("housePushes").stream().filter(r -> "2".equals(r.get("memberId")) && "SaleHouseInfo".equals(r.get("linkTable"))).count();
        long listings = RUN.storedRecords("myHouses").stream().filter(r -> "2".equals(r.get("memberId")) && "1".equals(r.get("houseType"))).count();
        AppRun.tap(RUN.findText(root, "推送房源"));
        // The dialog text is matched in part, on 正在推送中, because its counts change from run to run.
        assertTrue(RUN.idleUntil(10, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && RUN.textContaining(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在推送中") != null));
        View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您有" + pushed + "条房源正在推送中\n还可以推送" + (listings - pushed) + "条房源",
                ((TextView) RUN.textContaining(ask, "正在推送中")).getText().toString());
        // 确认 pushes listing 21. The detail then switches its button to 取消推送, and a push record for
        // house 21 and member 2 must exist.
        AppRun.tap(RUN.findText(ask, "确认"));
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(root, "取消推送") != null));
        assertTrue(RUN.storedRecords("housePushes").stream().anyMatch(r -> "21".equals(r.get("houseIds")) && "2".equals(r.get("memberId"))));
        RUN.screenshot(detail.get(), "agent-listing-pushed");
        // opened again, the detail reads the push back from the stand-in when it comes back into view
        Intent toDetail = detail.get().getIntent();
        // The detail is fully torn down and a new one is built from the same intent. The first
        // checks on the new screen see 推送房源 before any pause and resume.
        detail.pause().stop().destroy();
        detail = org.robolectric.Robolectric.buildActivity(com.miretia.agent.activity.InterimDetailActivity.class, toDetail).setup();
        View again = detail.get().getWindow().getDecorView();
        assertTrue(RUN.shows(detail.get(), "展示中", 10));
        assertTrue(RUN.findText(again, "推送房源") != null);
        // The pause and resume make the new detail read its state again, and 取消推送 must then show.
        detail.pause().resume();
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(again, "取消推送") != null));
        // the agent takes the push back
        AppRun.tap(RUN.findText(again, "取消推送"));
        // dialog_me_right is the confirming button of the cancel dialog. Afterwards no push by
        // member 2 for house 21 may remain.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_me_right));
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(again, "推送房源") != null));
        assertTrue(RUN.storedRecords("housePushes").stream().noneMatch(r -> "21".equals(r.get("houseIds")) && "2".equals(r.get("memberId"))));
    }

    @Test
    public void aBidFromTheSaleListingsDetailShowsThatListingInTheBiddingList() {
        org.robolectric.android.controller.ActivityController<com.miretia.agent.activity.InterimDetailActivity> detail = openListingDetail();
        // 竞价推广 opens the bid dialog, taken from ShadowDialog as the latest dialog.
        AppRun.tap(RUN.findText(detail.get().getWindow().getDecorView(), "竞价推广"));
        android.app.Dialog bid = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) bid.findViewById(R.id.dialog_bidding_price)).setText("8");
        AppRun.tap(bid.findViewById(R.id.dialog_bidding_rule_ll));
        AppRun.tap(bid.findViewById(R.id.dialog_bidding_submit));
        assertTrue(RUN.idleUntil(10, () -> !bid.isShowing()));
        // the agent's bids list it with the sale listing's own title and its type and region
        Activity bidding = RUN.launch(BiddingActivity.class, new Intent(RUN.getApp(), BiddingActivity.class));
        RecyclerView list = bidding.findViewById(R.id.fragment_bidding_recycler);
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(list, "高新·科创公寓 经纪人精选两房") != null));
        View row = RUN.findText(list, "高新·科创公寓 经纪人精选两房");
        while (row.getParent() != list) row = (View) row.getParent();
        // The describe line joins the city and type with the region after a dash.
        assertEquals("沈阳二手房-高新区", ((TextView) row.findViewById(R.id.adapter_bidding_describe)).getText().toString());
        RUN.screenshot(bidding, "agent-bidding-new");
    }

    @Test
    public void biddingListOpensTheBiddingHistory() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // The bidding list is launched directly once the agent is signed in.
        Activity bidding = RUN.launch(BiddingActivity.class, new Intent(RUN.getApp(), BiddingActivity.class));
        RecyclerView list = bidding.findViewById(R.id.fragment_bidding_recycler);
        // The first bid row belongs to another listing, not the one the bid test adds, so the two
        // tests do not depend on each other's order.
        assertTrue(RUN.idleUntil(10, () -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        assertEquals("城南·锦绣家园 3室2厅", ((TextView) row.findViewById(R.id.adapter_bidding_projectName)).getText().toString());
        RUN.screenshot(bidding, "agent-bidding");
        // The history link of that row opens BiddingHistory.
        AppRun.tap(row.findViewById(R.id.adapter_bidding_history));

        Activity history = RUN.follow(bidding, 10);
        assertTrue(history instanceof BiddingHistory);
        RecyclerView records = history.findViewById(R.id.common_recycler);
        assertTrue(RUN.idleUntil(10, () -> records.getChildCount() > 0));
        // The first history record shows its promotion date and time after the 推广日期 label.
        assertEquals("推广日期:2025-03-09 12:00",
                ((TextView) records.getChildAt(0).findViewById(R.id.adapter_bidding_history_date)).getText().toString());
        RUN.screenshot(history, "agent-bidding-history");
    }

    @Test
    public void biddingListOpenedFromAPushShowsTheAgentsBids() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // as a push notification starts it for the signed-in agent
        Activity bidding = RUN.launch(BiddingActivity.class,
                new Intent(RUN.getApp(), BiddingActivity.class).putExtra("startSource", "push"));
        RecyclerView list = bidding.findViewById(R.id.fragment_bidding_recycler);
        assertNotNull(list);
        // Waits for the same first listing that biddingListOpensTheBiddingHistory reads.
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(list, "城南·锦绣家园 3室2厅") != null));
        RUN.screenshot(bidding, "agent-bidding-from-push");
    }

    @Test
    public void pinningAListingNowByAlipayOrdersItUnpaid() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // as the agent's listing detail starts it from its 置顶 button
        Activity stick = RUN.launch(com.miretia.agent.activity.StickTimeActivity.class,
                new Intent(RUN.getApp(), com.miretia.agent.activity.StickTimeActivity.class).putExtra("houseId", "21").putExtra("houseType", "1"));
        TextView prompt = stick.findViewById(R.id.comment_pay_balance_prompt);
        TextView money = stick.findViewById(R.id.comment_pay_money);
        // balance payment comes chosen with its switch off, so the prompt offers a top-up; the balance is the sum of
        // the agent's wallet records
        TextView balance = stick.findViewById(R.id.comment_pay_balance);
        // One condition covers the price, the shown prompt and the balance, so the assertions
        // below run only after all three have arrived.
        assertTrue(RUN.idleUntil(10, () -> "¥5".equals(money.getText().toString()) && prompt.isShown()
                && "可用余额：20.0元".equals(balance.getText().toString())));
        assertEquals("余额不足，请充值或选择其他支付方式", prompt.getText().toString());
        // Choosing Alipay must hide the top-up prompt at once.
        AppRun.tap(stick.findViewById(R.id.comment_pay_alipay_ll));
        assertTrue(!prompt.isShown());
        RUN.screenshot(stick, "agent-stick-time-alipay");
        AppRun.tap(stick.findViewById(R.id.comment_pay_btn));
        // Paying ends with the platform toast saying Alipay is unavailable and the order unpaid.
        // The order is still stored.
        assertTrue(RUN.idleUntil(10, () -> "支付宝支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> orders = RUN.storedRecords("stickOrders");
        // The last stickOrders record is the one this payment created. It must be for house 21
        // with payType "1", the same value the Alipay VIP order carries.
        Map<String, String> order = orders.get(orders.size() - 1);
        assertEquals("21", order.get("houseId"));
        assertEquals("1", order.get("payType"));
    }

    /** As a web page's VIP button starts it for a member who is no VIP yet, once its plans are listed. */
    static Activity openVip() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // vip "0" opens the page as for a member who is not yet a VIP, titled 开通VIP:.
        Activity vip = RUN.launch(OpenMemberActivity.class, new Intent(RUN.getApp(), OpenMemberActivity.class).putExtra("vip", "0"));
        TextView money = vip.findViewById(R.id.tv_open_vip_money);
        RecyclerView plans = vip.findViewById(R.id.grid_member);
        // Ready once the 365 price shows and both plan cells are laid out.
        assertTrue(RUN.idleUntil(10, () -> "365".equals(money.getText().toString()) && plans.getChildCount() == 2));
        assertEquals("开通VIP:", ((TextView) vip.findViewById(R.id.tv_open_or_renewal_vip)).getText().toString());
        return vip;
    }

    @Test
    public void theQuarterlyVipPlanChosenByTouchIsOrderedByAlipayAndStaysUnpaid() {
        Activity vip = openVip();
        // Tapping 季度VIP switches the shown price to 118.
        AppRun.tap(RUN.findText(vip.findViewById(R.id.grid_member), "季度VIP"));
        assertEquals("118", ((TextView) vip.findViewById(R.id.tv_open_vip_money)).getText().toString());
        AppRun.tap(vip.findViewById(R.id.act_alipay_pay_ll));
        // Alipay is chosen and the agreement box ticked before ll_open_vip places the order.
        AppRun.tap(vip.findViewById(R.id.cb_open_vip));
        RUN.screenshot(vip, "agent-open-vip");
        AppRun.tap(vip.findViewById(R.id.ll_open_vip));
        assertTrue(RUN.idleUntil(10, () -> "支付宝支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        // The stored order must carry vipType "2" for the quarterly plan and payType "1" for
        // Alipay. lastVipOrder reads the records again for each check.
        assertEquals("2", lastVipOrder().get("vipType"));
        assertEquals("1", lastVipOrder().get("payType"));
    }

    @Test
    public void theLastPayMethodTappedIsTheOneTheVipOrderUses() {
        Activity vip = openVip();
        AppRun.tap(vip.findViewById(R.id.act_alipay_pay_ll));
        // Tapping offline after Alipay must uncheck Alipay, so only the last method tapped stays
        // chosen.
        AppRun.tap(vip.findViewById(R.id.act_offline_pay_ll));
        assertTrue(!((android.widget.RadioButton) vip.findViewById(R.id.act_alipay_rb)).isChecked());
        AppRun.tap(vip.findViewById(R.id.cb_open_vip));
        AppRun.tap(vip.findViewById(R.id.ll_open_vip));
        // the offline order asks first, in its own window, with the plan's price
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Ordering offline first shows its own notice dialog. It must be open, and it shows the
        // 365 price of the plan picked by default.
        assertTrue(ask != null && ask.isShowing());
        assertEquals("365", ((TextView) ask.findViewById(R.id.tv_vip_price)).getText().toString());
        RUN.screenshot(vip, "agent-open-vip-offline");
        // vip_notice_commit confirms the notice and sends the order.
        AppRun.tap(ask.findViewById(R.id.vip_notice_commit));
        // the order goes out with payType 4, paid from the balance: the agent's balance can't cover 365, so the
        // stand-in answers 余额不足 and the screen offers the top-up (only a payType 4 order leads there)
        assertTrue(RUN.idleUntil(10, () -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The wait ends once the latest dialog is the insufficient-balance notice, recognised
            // by its less_notice_commit button.
            return shown.isShowing() && shown.findViewById(R.id.less_notice_commit) != null;
        }));
        // Passes when no VIP order is stored, or when the last one stored is not a payType "4"
        // order.
        assertTrue(lastVipOrder() == null || !"4".equals(lastVipOrder().get("payType")));
    }

    /** The VIP order the stand-in stored last, or null before the first. */
    static Map<String, String> lastVipOrder() {
        // A NoSuchElementException from storedRecords is treated the same as an empty list: both
        // mean no VIP order yet.
        try {
            List<Map<String, String>> orders = RUN.storedRecords("vipOrders");
            return orders.isEmpty() ? null : orders.get(orders.size() - 1);
        } catch (java.util.NoSuchElementException none) {
            return null;
        }
    }

    @Test
    public void weChatPayCallbackReportsTheCancelledPayment() {
        // the intent WeChat hands back to <package>.wxapi.WXPayEntryActivity after a payment (a PayResp)
        Intent resp = new Intent(RUN.getApp(), com.miretia.dalvinia_public.wxapi.WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", -2)
                .putExtra("_wxapi_baseresp_transaction", "vip-order-1");
        // The entry activity must handle the response in creation and finish at once. In the
        // WeChat SDK, -2 is the user-cancel code, and 支付已取消 is read from ToastUtils' view.
        Activity entry = RUN.launch(com.miretia.dalvinia_public.wxapi.WXPayEntryActivity.class, resp);
        assertTrue(entry.isFinishing());
        assertEquals("支付已取消", ((TextView) ToastUtils.getView()).getText().toString());
    }

    @Test
    public void dingTalkShareCallbackClosesWithoutAResult() {
        // A DingTalk callback intent carrying only the message type 2 extra.
        Intent resp = new Intent(RUN.getApp(), com.miretia.dalvinia_public.ddshare.DDShareActivity.class)
                .putExtra("android.intent.ding.EXTRA_MESSAGE_TYPE", 2);
        Activity entry = RUN.launch(com.miretia.dalvinia_public.ddshare.DDShareActivity.class, resp);
        // The entry activity must finish by itself, with nothing else to check.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatLoginCancelledInWeChatLeavesTheUserSignedOut() {
        UserHelper.userLogout(RUN.getApp(), null); // a signed-out user (other tests of this JVM sign in)
        assertTrue(!UserHelper.isLogin(RUN.getApp()));
        // the code login screen's consent box, then 账号密码登录 and the 微信 button of its third-party row
        Activity code = RUN.launch(com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity.class,
                new Intent(RUN.getApp(), com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity.class));
        // The consent box must be ticked before switching to 账号密码登录. Its row of third-party logins
        // holds two platforms, with WeChat first.
        AppRun.tap(code.findViewById(R.id.code_check_box));
        AppRun.tap(code.findViewById(R.id.verification_account_login));
        Activity login = RUN.follow(code, 10);
        RecyclerView platforms = login.findViewById(R.id.list);
        // The row must hold both platforms, and the WeChat image must be shown, before the tap.
        assertTrue(RUN.idleUntil(5, () -> platforms.getChildCount() == 2));
        assertTrue(RUN.idleUntil(5, () -> platforms.getChildAt(0).findViewById(R.id.adapter_image).isShown()));
        AppRun.tap(platforms.getChildAt(0).findViewById(R.id.adapter_image));
        RUN.idleUntil(1, () -> false);
        // With WeChat not installed, the tap only shows 未安装微信. No login starts, and the test goes
        // on to the callback.
        assertEquals("未安装微信", ((TextView) ToastUtils.getView()).getText().toString());

        // WeChat calls the app back on <package>.wxapi.WXEntryActivity; the served SDK checks WeChat's
        // signature before it hands the response on, so the response goes to the handler as the SDK would
        Activity entry = RUN.launch(com.miretia.dalvinia_public.wxapi.WXEntryActivity.class,
                new Intent(RUN.getApp(), com.miretia.dalvinia_public.wxapi.WXEntryActivity.class));
        // A cancelled SendAuth response is handed to IWXEventHandler, an inner class created on
        // ShareForParty's instance for the entry activity.
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp cancelled = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        cancelled.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty.getInstance().new IWXEventHandler(entry).onResp(cancelled);
        RUN.idleUntil(1, () -> false);
        // Two messages come out: 微信登录被取消 through ToastUtils' view, and 已取消授权 as a platform toast
        // that ShadowToast records.
        assertEquals("微信登录被取消", ((TextView) ToastUtils.getView()).getText().toString());
        assertTrue(ShadowToast.showedToast("已取消授权"));
        // The user must stay signed out, and the login screen must stay open.
        assertTrue(!UserHelper.isLogin(RUN.getApp()));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aListingJustPublishedOpensItsDetailFromTheUploadVideoPrompt() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // the intent the second-hand form starts after the stand-in stored the listing (its id in content)
        Intent published = new Intent(RUN.getApp(), ManageHouseActivity.class).putExtra("houseType", "1")
                .putExtra("accountType", "second").putExtra("edit", true).putExtra("houseId", "1");
        // houseId "1" with edit true is what the form passes after publishing. The management
        // screen then offers an upload-video prompt.
        Activity manage = RUN.launch(ManageHouseActivity.class, published);
        View[] upload = {null};
        // Every shown dialog is searched, not only the latest, because other dialogs may show
        // alongside the prompt. The found view is kept in a one-element array for the tap.
        assertTrue(RUN.idleUntil(5, () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (upload[0] = RUN.findText(d.getWindow().getDecorView(), "上传视频")) != null) return true;
            }
            return false;
        }));
        AppRun.tap(upload[0]);

        // 上传视频 must lead to InterimDetailActivity for listing 1, whose community is 城南·锦绣家园.
        Activity interim = RUN.follow(manage, 10);
        assertTrue(interim instanceof com.miretia.agent.activity.InterimDetailActivity);
        assertTrue(RUN.shows(interim, "城南·锦绣家园", 10));
        RUN.screenshot(interim, "agent-interim-detail");
        // The listing card on the interim detail opens the full DetailActivity.
        AppRun.tap(interim.findViewById(R.id.comment_list_item_ll));

        Activity detail = RUN.follow(interim, 10);
        assertTrue(detail instanceof com.miretia.agent.activity.DetailActivity);
        RUN.idleUntil(5, () -> false);
        RUN.screenshot(detail, "agent-detail");
        TextView price = detail.findViewById(R.id.fragment_rent_sell_price);
        // The price text fills in after load. The test waits for it to be non-empty before
        // comparing it to 128, with unit 万.
        assertTrue(RUN.idleUntil(10, () -> price.getText().length() > 0));
        assertEquals("128", price.getText().toString());
        assertEquals("万", ((TextView) detail.findViewById(R.id.fragment_rent_sell_unit)).getText().toString());
    }

    @Test
    @Config(shadows = {ShadowNumericAddresses.class})
    public void agentPublishesAnOfficeFromTheShopList() throws Exception {
        // Sign-in comes first, because the shop and office list is launched directly without
        // MineActivity.
        loginAgent();
        Activity list = RUN.launch(com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class,
                new Intent(RUN.getApp(), com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class));
        // The plus button opens the publish choices, and tv_publishing_office picks an office.
        AppRun.tap(list.findViewById(R.id.release_plus));
        AppRun.tap(list.findViewById(R.id.tv_publishing_office));
        // the stand-in's member step for the agent is 4: the agent's own forms
        Activity form = RUN.follow(list, 10);
        assertTrue(form instanceof com.miretia.agent.activity.ReleaseOfficeHouseActivity);
        // The office form gets accountType "second" in its intent.
        assertEquals("second", form.getIntent().getStringExtra("accountType"));
        RUN.idleUntil(3, () -> false);

        View root = form.getWindow().getDecorView();
        // Each pick accepts the wheel's preset values; only the typed fields get chosen values.
        pick(form, "供求方式");
        fieldWithHint(root, "请输入售价").setText("480");
        pick(form, "售价单位");
        AppRun.tap(row(form, "写字楼名称"));
        // The building name search ends through its cancel button after the name is typed.
        // forResult still requires the screen to have finished and hands its result to the form.
        forResult(form, com.miretia.xiaoer_public.house.activity.OfficeSearchActivity.class, search -> {
            ((EditText) search.findViewById(R.id.act_search_such_edt)).setText("高新国际中心");
            AppRun.tap(search.findViewById(R.id.act_search_plot_cancel));
        });
        pick(form, "类型");
        fieldWithHint(root, "请输入面积").setText("120");
        pick(form, "楼层");
        pick(form, "装修");
        fieldWithHint(root, "请输入物业费").setText("6");
        AppRun.tap(row(form, "标题"));
        forResult(form, ReleaseInputActivity.class, input -> typeAndFinish(input, "高新国际中心 整层写字楼 采光好"));
        AppRun.tap(row(form, "房源详情"));
        forResult(form, ListingDetailsActivity.class, detail -> typeAndFinish(detail, "整层写字楼，南北通透，精装修带家具，楼下就是地铁站，停车位充足"));
        assertTrue(find(root, CheckBox.class).isChecked()); // the form ticks its rules box on each resume
        // Pictures are put into the shared keeper list directly, not picked through the album.
        addIndoorPictures();
        RUN.screenshot(form, "agent-release-office-filled");
        // The houseType check is skipped (null) for offices. The title must show in the management
        // list that publishing opens.
        publishAndFindInManagement(form, root, null, "高新国际中心 整层写字楼 采光好");
    }

    @Test
    @Config(shadows = {ShadowNumericAddresses.class})
    public void agentPublishesAShopFromTheShopList() throws Exception {
        loginAgent();
        Activity list = RUN.launch(com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class,
                new Intent(RUN.getApp(), com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class));
        AppRun.tap(list.findViewById(R.id.release_plus));
        // tv_publishing_shop picks a shop instead of an office from the same plus menu.
        AppRun.tap(list.findViewById(R.id.tv_publishing_shop));
        Activity form = RUN.follow(list, 10);
        assertTrue(form instanceof com.miretia.agent.activity.ReleaseShopHouseActivity);
        RUN.idleUntil(3, () -> false);

        View root = form.getWindow().getDecorView();
        pick(form, "供求方式");
        fieldWithHint(root, "请输入售价").setText("260");
        // The shop form has a 区域 wheel and a typed 地址 row where the office form has the building
        // search.
        pick(form, "区域");
        AppRun.tap(row(form, "地址"));
        forResult(form, ReleaseInputActivity.class, input -> typeAndFinish(input, "城南区大学城路8号临街"));
        pick(form, "类型");
        fieldWithHint(root, "请输入面积").setText("60");
        AppRun.tap(row(form, "标题"));
        forResult(form, ReleaseInputActivity.class, input -> typeAndFinish(input, "大学城临街旺铺 人流密集 急售"));
        AppRun.tap(row(form, "房源详情"));
        forResult(form, ListingDetailsActivity.class, detail -> typeAndFinish(detail, "临街商铺，层高五米，适合餐饮零售，周边学校小区密集，人流量大"));
        assertTrue(find(root, CheckBox.class).isChecked()); // the form ticks its rules box on each resume
        addIndoorPictures();
        RUN.screenshot(form, "agent-release-shop-filled");
        // Published shops must land in the management list with houseType "3".
        publishAndFindInManagement(form, root, "3", "大学城临街旺铺 人流密集 急售");
    }

    @Test
    public void anAgentKeepsAServiceTemplateFromTheRentalForm() {
        loginAgent();
        Activity rentals = RUN.launch(com.miretia.xiaoer_public.main.RentHouseActivity.class,
                new Intent(RUN.getApp(), com.miretia.xiaoer_public.main.RentHouseActivity.class));
        View publish = rentals.findViewById(R.id.tv_publish_rental);
        // The publish-rental button is waited on until shown, because it appears only after the
        // list screen loads for the signed-in user.
        assertTrue(RUN.idleUntil(5, publish::isShown));
        AppRun.tap(publish);
        Activity form = RUN.follow(rentals, 10);
        assertTrue(form instanceof com.miretia.agent.activity.ReleaseRentHouseActivity);
        RUN.idleUntil(2, () -> false);
        AppRun.tap(row(form, "服务介绍"));

        // 服务介绍 starts ReleaseInputActivity for a result. Only its intent is used: the input screen
        // is launched by hand and its result is never delivered back to the form.
        Intent toInput = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity input = RUN.launch(ReleaseInputActivity.class, toInput);
        RUN.idleUntil(2, () -> false);
        AppRun.tap(RUN.findText(input.getWindow().getDecorView(), "模板管理"));
        Activity manager = RUN.follow(input, 10);
        assertTrue(manager instanceof com.miretia.agent.activity.ReleaseTemplateManagerActivity);
        assertTrue(RUN.shows(manager, "暂无模板", 10));
        // 创建模板 starts the edit screen for a result. An empty manager shows 暂无模板 first.
        AppRun.tap(RUN.findText(manager.getWindow().getDecorView(), "创建模板"));

        org.robolectric.shadows.ShadowActivity.IntentForResult toEdit = shadowOf(manager).getNextStartedActivityForResult();
        Activity edit = RUN.launch(com.miretia.agent.activity.ReleaseTemplateEditActivity.class, toEdit.intent);
        View root = edit.getWindow().getDecorView();
        fieldWithHint(root, "请输入模板名称").setText("周末看房");
        // The content has to reach the 20-character minimum its hint names.
        fieldWithHint(root, "请输入模板内容，至少输入20字").setText("本人熟悉周边小区，周末全天可带看，钥匙在手随时看房，欢迎来电咨询");
        AppRun.tap(RUN.findText(root, "完成"));
        assertTrue(RUN.idleUntil(10, edit::isFinishing));
        // The edit screen's result code and intent reach the manager only through receiveResult,
        // which calls its onActivityResult. The new template must then appear.
        shadowOf(manager).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(RUN.shows(manager, "周末看房", 10));
        RUN.screenshot(manager, "agent-template-manager");
    }

    /** Opens the screen [caller] started for a result, lets the step work in it, and hands its result back. */
    static void forResult(Activity caller, Class<? extends Activity> cls, java.util.function.Consumer<Activity> step) {
        // startedForResult gives the intent that caller started for a result. The class check
        // fails fast when the tap opened a different screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = AppRun.startedForResult(caller);
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        Activity screen = RUN.launch(cls, started.intent);
        // Lets the sub-screen finish its start-up before the step works in it.
        RUN.idleUntil(1, () -> false);
        step.accept(screen);
        // The step must leave the screen finishing. If it does not, the assertion message is the
        // last ToastUtils text, so a validation message shown instead is reported.
        assertTrue(String.valueOf(ToastUtils.getView() instanceof TextView ? ((TextView) ToastUtils.getView()).getText() : null), screen.isFinishing());
        // Delivers the screen's result code and intent to the caller under the request code of the
        // started intent.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static View row(Activity a, String label) {
        // The parent of the label text is the view tapped as the row. A label that is not found
        // makes findText return null, and getParent then throws.
        return (View) RUN.findText(a.getWindow().getDecorView(), label).getParent();
    }

    /** Confirms the wheel picker the form shows with its preset wheels. */
    static void pick(Activity a, String label) {
        AppRun.tap(row(a, label));
        // btnSubmit is looked up in the form's own window, so the wheel picker has to be shown
        // inside the activity's views.
        AppRun.tap(a.getWindow().getDecorView().findViewById(R.id.btnSubmit));
    }

    /** Types into the sub-screen's input and presses its 完成. */
    static void typeAndFinish(Activity screen, String text) {
        // Walks every view: the last EditText and the last TextView reading 完成 are the ones used.
        // If either is missing, the setText or tap below fails.
        List<View> views = new ArrayList<>();
        all(screen.getWindow().getDecorView(), views);
        EditText input = null;
        View done = null;
        for (View v : views) {
            if (v instanceof EditText) {
                input = (EditText) v;
            } else if (v instanceof TextView && "完成".equals(((TextView) v).getText().toString())) {
                done = v;
            }
        }
        input.setText(text);
        AppRun.tap(done);
    }

    @Test
    @Config(shadows = {ShadowNumericAddresses.class})
    public void agentPublishesASecondHandListing() throws Exception {
        Activity form = openSaleForm();
        pickCommunity(form, "锦绣", "城南·锦绣家园");
        // After pickCommunity's result, the form must show the chosen community.
        assertEquals("城南·锦绣家园", ((TextView) RUN.findText(form.getWindow().getDecorView(), "城南·锦绣家园")).getText().toString());
        AppRun.tap(row(form, "标题"));
        forResult(form, ReleaseInputActivity.class, input -> typeAndFinish(input, "城南锦绣家园 南北通透三居室"));
        AppRun.tap(row(form, "核心卖点"));
        forResult(form, ListingDetailsActivity.class, points -> typeAndFinish(points, "南北通透三居室，精装修拎包入住，步行五分钟到地铁站，小区环境安静"));
        pick(form, "户型");
        pick(form, "楼层");
        pick(form, "类型");
        pick(form, "朝向");
        pick(form, "装修");
        View root = form.getWindow().getDecorView();
        fieldWithHint(root, "请输入面积").setText("89");
        fieldWithHint(root, "请输入总价").setText("126");
        assertTrue(find(root, CheckBox.class).isChecked()); // the form ticks its rules box on each resume

        addIndoorPictures();
        RUN.screenshot(form, "agent-release-second-filled");
        // Drains the intents the sub-screens left in the started-activity queue, so the next one
        // after 发布 is the form's hand-off.
        while (shadowOf(form).getNextStartedActivity() != null) { /* the sub-screens opened above */ }
        AppRun.tap(RUN.findText(root, "发布"));
        Intent[] next = {null};
        // Allows up to 30 for the pictures and the listing to be sent before the hand-off to
        // ManageHouseActivity.
        assertTrue(RUN.idleUntil(30, () -> (next[0] = shadowOf(form).getNextStartedActivity()) != null));
        assertEquals(ManageHouseActivity.class.getName(), next[0].getComponent().getClassName());

        Map<String, Object>[] stored = new Map[]{null};
        Map<String, Object> param = new HashMap<>();
        // The stored listing is read back with the app's own RequestHelper, using the houseId that
        // the hand-off intent carries.
        param.put("houseId", next[0].getStringExtra("houseId"));
        RequestHelper.simpleRequest(RUN.getApp(), param, "https://api.house-agent.example/apiv1/house/viewHouseEntity", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                // doSuccess keeps the inner content map. doFail leaves it null, so the wait below
                // then fails.
                stored[0] = (Map<String, Object>) content.get("content");
            }

            @Override
            public void doFail(int status) {
            }
        });
        assertTrue(RUN.idleUntil(10, () -> stored[0] != null));
        // The stored community, title and total price must match what was entered on the form.
        assertEquals("城南·锦绣家园", stored[0].get("subname"));
        assertEquals("城南锦绣家园 南北通透三居室", stored[0].get("title"));
        assertEquals("126", stored[0].get("saleprice"));
        // The stored image value must name the second-hand upload folder. The assertion message
        // prints the actual value.
        assertTrue(String.valueOf(stored[0].get("imgvalue")), String.valueOf(stored[0].get("imgvalue")).contains("oss_images/salehouse/"));
    }

    @Test
    public void aDoorPlateAlreadyListedIsFlaggedOnTheSaleForm() {
        Activity form = openSaleForm();
        // a community whose houses are picked by their door plate
        pickCommunity(form, "新苑", "城东·新苑小区");
        View notice = RUN.findText(form.getWindow().getDecorView(), "该房源在网站已存在，请重新选择");
        // The duplicate notice exists on the form but is hidden until a listed plate is chosen.
        assertTrue(!notice.isShown());
        // A座 1单元 101 is listed already (seed listing 43)
        AppRun.tap(row(form, "门牌信息"));
        forResult(form, com.miretia.xiaoer_public.function_package.release.ReleaseDoorPlateActivity.class, plates -> {
            View root = plates.getWindow().getDecorView();
            assertTrue(RUN.shows(plates, "A座", 10));
            AppRun.tap(RUN.findText(root, "A座"));
            assertTrue(RUN.shows(plates, "1单元", 10));
            AppRun.tap(RUN.findText(root, "1单元"));
            // Waiting for 102 ensures the room list is loaded before 101 is tapped.
            assertTrue(RUN.shows(plates, "102", 10));
            AppRun.tap(RUN.findText(root, "101"));
        });
        // After the plate's result comes back, the form shows the notice that this house is
        // already listed.
        assertTrue(RUN.idleUntil(10, notice::isShown));
        RUN.screenshot(form, "agent-door-plate-listed");
    }

    @Test
    @Config(shadows = {ShadowNumericAddresses.class})
    public void agentPublishesARentalFromTheRentalList() throws Exception {
        loginAgent();
        Activity rentals = RUN.launch(com.miretia.xiaoer_public.main.RentHouseActivity.class,
                new Intent(RUN.getApp(), com.miretia.xiaoer_public.main.RentHouseActivity.class));
        View publish = rentals.findViewById(R.id.tv_publish_rental);
        assertTrue(RUN.idleUntil(5, publish::isShown));
        AppRun.tap(publish);
        Activity form = RUN.follow(rentals, 10);
        assertTrue(form instanceof com.miretia.agent.activity.ReleaseRentHouseActivity);
        RUN.idleUntil(3, () -> false);

        // The rental form starts with 出租方式 before the community.
        pick(form, "出租方式");
        AppRun.tap(row(form, "小区"));
        forResult(form, ReleaseSearchPlotActivity.class, plot -> {
            ((EditText) plot.findViewById(R.id.searchInput)).setText("锦绣");
            RecyclerView list = plot.findViewById(R.id.searchRL);
            // Unlike pickCommunity, any first result row is taken here, with no check on its name.
            assertTrue(RUN.idleUntil(10, () -> list.getChildCount() > 0));
            AppRun.tap(list.getChildAt(0));
        });
        View root = form.getWindow().getDecorView();
        fieldWithHint(root, "请输入租金").setText("3200");
        pick(form, "付款方式");
        pick(form, "户型");
        fieldWithHint(root, "请输入面积").setText("72");
        pick(form, "楼层");
        pick(form, "类型");
        pick(form, "朝向");
        pick(form, "装修");
        AppRun.tap(row(form, "标题"));
        forResult(form, ReleaseInputActivity.class, input -> typeAndFinish(input, "锦绣家园 整租两居 拎包入住"));
        AppRun.tap(row(form, "房源详情"));
        forResult(form, ListingDetailsActivity.class, detail -> typeAndFinish(detail, "南向两居室，家电齐全，近地铁站，随时可以看房，欢迎来电咨询预约"));
        assertTrue(find(root, CheckBox.class).isChecked()); // the form ticks its rules box on each resume
        addIndoorPictures();
        RUN.screenshot(form, "agent-release-rent-filled");
        // Published rentals must land in the management list with houseType "2".
        publishAndFindInManagement(form, root, "2", "锦绣家园 整租两居 拎包入住");
    }

    /** Taps 发布 on a filled form: the form hands on to the agent's management list (of houseType, where given), which lists title. */
    private static void publishAndFindInManagement(Activity form, View root, String houseType, String title) {
        // Drains the intents left by the sub-screens, so the one read after 发布 is the hand-off.
        while (shadowOf(form).getNextStartedActivity() != null) { /* the sub-screens opened above */ }
        AppRun.tap(RUN.findText(root, "发布"));
        Intent[] next = {null};
        // If no hand-off comes within 30, the failure message is the last ToastUtils text, so a
        // refused publish shows why.
        assertTrue(String.valueOf(ToastUtils.getView() instanceof TextView ? ((TextView) ToastUtils.getView()).getText() : null),
                RUN.idleUntil(30, () -> (next[0] = shadowOf(form).getNextStartedActivity()) != null));
        assertEquals(ManageHouseActivity.class.getName(), next[0].getComponent().getClassName());
        if (houseType != null) {
            assertEquals(houseType, next[0].getStringExtra("houseType"));
        }

        // The management list is launched with the hand-off intent itself, so it gets the same
        // extras the form passed.
        Activity manage = RUN.launch(ManageHouseActivity.class, next[0]);
        RecyclerView houses = manage.findViewById(R.id.fragment_manage_house);
        // Matched in part, because the list's row text can hold more than the title.
        assertTrue(RUN.idleUntil(10, () -> RUN.textContaining(houses, title) != null));
    }

    /** Four indoor pictures in the working list, as the album grid leaves them. */
    static void addIndoorPictures() throws java.io.IOException {
        ImageItemKeeperAgent keeper = ImageItemKeeperAgent.getInstance();
        // Selects work list 1 of the shared keeper before the items are added to it.
        keeper.switchWorkList(1);
        for (int i = 1; i <= 4; i++) {
            File file = new File(RUN.getApp().getCacheDir(), "room" + i + ".jpg");
            // Each picture is a real 64×48 JPEG with its own red level (40, 80, 120, 160 for i = 1
            // to 4), so the four files differ.
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageItemAgent item = new ImageItemAgent();
            // Full image and thumbnail both point at the same cache file.
            item.imagePath = file.getPath();
            item.thumbnailPath = file.getPath();
            keeper.add(item, false);
        }
    }

    static void all(View root, List<View> into) {
        // Depth-first, each parent before its children, so typeAndFinish sees views in layout
        // order.
        into.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }

    static EditText fieldWithHint(View root, String hint) {
        // Returns the first EditText, depth-first, whose hint equals hint exactly. An EditText
        // with no hint is skipped.
        if (root instanceof EditText && ((EditText) root).getHint() != null && hint.equals(((EditText) root).getHint().toString())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = fieldWithHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no field matches, so a caller's setText on it throws.
        return null;
    }

    @Test
    public void deletingOneTemplateLeavesTheOther() {
        loginAgent();
        // the template manager as the second-hand form's description input opens it (its own intent's extras)
        Intent intent = new Intent(RUN.getApp(), com.miretia.agent.activity.ReleaseTemplateManagerActivity.class)
                .putExtra("houseType", 1).putExtra("inputKey", 53);
        Activity manager = RUN.launch(com.miretia.agent.activity.ReleaseTemplateManagerActivity.class, intent);
        // Both template names must be listed before the test goes into edit mode.
        assertTrue(RUN.shows(manager, "周末带看", 10));
        assertTrue(RUN.shows(manager, "满五唯一", 10));
        View root = manager.getWindow().getDecorView();
        // every answer of the list has come (a late one rebuilds the rows and their marks)
        RUN.idleUntil(3, () -> false);
        // 管理 switches the list into edit mode, which shows 删除.
        AppRun.tap(RUN.findText(root, "管理"));
        assertTrue(RUN.idleUntil(5, () -> RUN.findText(root, "删除") != null));
        // the row (its texts carry generated ids)
        View row = RUN.findText(root, "周末带看");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // Tapping the row marks it for deletion. 删除 then removes only that template.
        AppRun.tap(row);
        AppRun.tap(RUN.findText(root, "删除"));
        // The deleted template must disappear from the stored templets, and the other one must
        // remain.
        assertTrue(RUN.idleUntil(10, () -> AppRun.storedRecords("templets").stream().noneMatch(r -> "周末带看".equals(r.get("TempletName")))));
        assertTrue(AppRun.storedRecords("templets").stream().anyMatch(r -> "满五唯一".equals(r.get("TempletName"))));
        // the list reloads from the stand-in: the other template is still there
        assertTrue(RUN.shows(manager, "满五唯一", 10));
        // After the reload, the deleted name must be absent from the manager's window.
        assertTrue(RUN.findText(manager.getWindow().getDecorView(), "周末带看") == null);
        RUN.screenshot(manager, "agent-template-deleted");
    }

    @Test
    public void aSharesPictureIsTheImageLinkEvenAfterAnEarlierJpgName() {
        // a share without an image takes the picture from its content, as createShareWindow does
        assertEquals("http://images.example/2.jpg",
                com.miretia.agent.utils.ShareFunctionUtil.getPic("户型图1.jpg 封面 http://images.example/2.jpg"));
    }

    @Test
    public void aPageOfPinnedListingsThatFailedToLoadComesOnTheNextPull() throws Exception {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        Activity stick = RUN.launch(StickHouseActivity.class, new Intent(RUN.getApp(), StickHouseActivity.class));
        RecyclerView list = stick.findViewById(R.id.act_manage_rent_house);
        // The first page holds exactly 10 rows. The next page brings one more, so 11 rows show a
        // second page that loaded.
        assertTrue(RUN.idleUntil(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        // the server fails the first pull's page (it answers no route), then answers again
        RUN.withRoutesOnly(path -> false, () -> pullUp(list));
        pullUp(list);
        assertTrue(RUN.idleUntil(10, () -> list.getAdapter().getItemCount() == 11));
    }

    @Test
    public void anEmptyPinnedListAnsweredAfterTheScreenWasMadeAgainShowsOnTheNewScreen() {
        RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        // signIn with no argument signs in a member with no pinned listings, not the agent.
        AppRun.signIn();
        // a member with no pinned listings opens the list, and the device turns before the answer comes
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        org.robolectric.android.controller.ActivityController<StickHouseActivity> stick =
                org.robolectric.Robolectric.buildActivity(StickHouseActivity.class).create().start().postCreate(null).resume();
        // recreate builds a second activity while the first one's request is still waiting for its
        // answer.
        stick.recreate();
        // The empty view is read from the recreated screen, which must show it once its own answer
        // arrives.
        View empty = stick.get().findViewById(R.id.ll_bg);
        // both answers come: each screen's loading dialog closes with its answer
        assertTrue(RUN.idleUntil(10, () -> empty.getVisibility() == View.VISIBLE
                && org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().skip(before).noneMatch(android.app.Dialog::isShowing)));
    }

    /** The finger pulls the list up at its last row for the next page. */
    private static void pullUp(RecyclerView list) {
        // Scrolls to the last row and lets layout settle, so RUN.pullUp's gesture starts at the
        // end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        RUN.idleUntil(1, () -> false);
        RUN.pullUp(list);
    }
}
