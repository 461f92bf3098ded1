/*
 * Drives the member's question-and-answer screens, the shop and sale listing forms, the door-plate
 * picker, a new-house detail's counts and an agent consultation under Robolectric. Each test signs
 * in where the screen needs a member and launches its first screen with the extras that screen
 * reads. It then moves on by tapping views and taking the activity each tap starts. Pickers opened
 * for a result are answered by hand: the picker's result code and intent are read from its shadow
 * and passed to the form through receiveResult, together with the intent the form used to start
 * the picker. Waits go through idleUntil, whose boolean result is asserted, so a screen that never
 * loads fails the test instead of being skipped. Some expectations are computed from records read
 * back through storedRecords rather than written as fixed numbers.
 */
package com.miretia.xiaoer_public.house;

import static com.miretia.xiaoer_public.AppRun.shows;
import static com.miretia.xiaoer_public.AppRun.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity;
import com.miretia.xiaoer_public.house.activity.FreeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.MyAnswerActivity;
import com.miretia.xiaoer_public.house.activity.MyAnswerDetailActivity;
import com.miretia.xiaoer_public.house.activity.PerfectRentOrSellActivity;
import com.miretia.xiaoer_public.function.ManageRentHouseActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseDoorPlateActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.real.RealHouseManageActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsRegionActivity;
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.NewHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;


/** The member's own questions and answers, and an owner's listing sent in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HouseAnswersAndPublishTest {

    /**
     * Lists the signed-in member's questions, opens the first row and checks that the detail shows
     * the question prefixed with its community in 【】, one answer, and a second question about the
     * same community.
     */
    @Test
    public void aMembersQuestionsAreListedAndOneOpensWithItsAnswers() {
        AppRun.INSTANCE.signIn();
        Activity mine = AppRun.INSTANCE.launch(MyAnswerActivity.class, new Intent(AppRun.INSTANCE.getApp(), MyAnswerActivity.class));
        RecyclerView rows = mine.findViewById(R.id.answer_recycler);
        // The wait is on laid-out children rather than on the text, because getChildAt(0) below
        // would return null if it ran before the rows were bound.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getChildCount() > 0));
        assertTrue(AppRun.INSTANCE.shows(mine, "小区周边有哪些学校？"));
        AppRun.INSTANCE.screenshot(mine, "house-my-answers");
        AppRun.tap(rows.getChildAt(0));

        // The activity the tap on the first row started must be the answer detail; the instanceof
        // check stops the test if the tap led anywhere else.
        Activity detail = AppRun.INSTANCE.follow(mine, 15);
        assertTrue(detail instanceof MyAnswerDetailActivity);
        assertTrue(AppRun.INSTANCE.shows(detail, "【城南·锦绣家园】 小区周边有哪些学校？"));
        assertTrue(AppRun.INSTANCE.shows(detail, "步行十分钟有大学城实验小学"));
        // the other question about the same community
        assertTrue(AppRun.INSTANCE.shows(detail, "小区停车方便吗？"));
        AppRun.INSTANCE.screenshot(detail, "house-my-answer-detail");
    }

    /**
     * Accepting an answer: the first answer row must offer its accept control, adopt_fail_layout,
     * before the tap, and afterwards the same row must show adopt_layout with the accept control
     * hidden.
     */
    @Test
    public void theAskerAcceptsAnAnswerAndItShowsAsAccepted() {
        AppRun.INSTANCE.signIn();
        Activity mine = AppRun.INSTANCE.launch(MyAnswerActivity.class, new Intent(AppRun.INSTANCE.getApp(), MyAnswerActivity.class));
        RecyclerView rows = mine.findViewById(R.id.answer_recycler);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getChildCount() > 0));
        AppRun.tap(rows.getChildAt(0));
        Activity detail = AppRun.INSTANCE.follow(mine, 15);
        RecyclerView answers = detail.findViewById(R.id.rv_plot_ask_detail);
        // isShown also requires every parent to be visible, so a row whose answer is already
        // accepted, with its accept control hidden, keeps this wait from passing.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> answers.getChildCount() > 0
                && answers.getChildAt(0).findViewById(R.id.adopt_fail_layout).isShown()));
        AppRun.tap(answers.getChildAt(0).findViewById(R.id.adopt_fail_layout));
        // the accepted answer is marked 已采纳 and the accept button is gone
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> answers.getChildAt(0).findViewById(R.id.adopt_layout).isShown()
                && !answers.getChildAt(0).findViewById(R.id.adopt_fail_layout).isShown()));
        AppRun.INSTANCE.screenshot(detail, "house-my-answer-accepted");
    }

    /** Opens the picker the form started, taps the named row of each list in turn and hands its answer back to the form. */
    private static void pick(Activity form, int[] lists, String[] rowTexts) {
        // The started intent is peeked, not taken, so it stays in the shadow's queue.
        // receiveResult needs this same intent to find the request code the form used, so the
        // picker's result reaches the form's onActivityResult as that request.
        Intent started = Shadows.shadowOf(form).peekNextStartedActivity();
        Activity picker = AppRun.INSTANCE.follow(form, 15);
        // lists and rowTexts are paired by index, so rowTexts must be at least as long as lists.
        // Each text is waited for before its tap, so a list that fills only after the previous tap
        // has time to appear.
        for (int i = 0; i < lists.length; i++) {
            ListView rows = picker.findViewById(lists[i]);
            String text = rowTexts[i];
            // A missing row fails with a message naming its text; without the message the failure
            // would only say that idleUntil returned false.
            assertTrue("no row " + text, AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(rows, text) != null));
            AppRun.tap(AppRun.INSTANCE.findText(rows, text));
        }
        // Robolectric does not pass a finished activity's result back to its caller by itself. The
        // picker's result code and intent, as its last tap left them, are therefore delivered to
        // the form by hand.
        ShadowActivity picked = Shadows.shadowOf(picker);
        Shadows.shadowOf(form).receiveResult(started, picked.getResultCode(), picked.getResultIntent());
    }

    /**
     * Publishes a shop, fills the form and commits. Commit must lead to the certification screen
     * carrying the new listing's houseId. That id then reopens the form in edit mode, with shopId
     * and shopType "1", and the saved title and address must come back.
     */
    @Test
    public void anOwnerPublishesAShopForSale() {
        // the agent seed member has passed the real-name check (authenticationStatus 1)
        AppRun.INSTANCE.signIn("13800000001");
        Activity menu = AppRun.INSTANCE.launch(FreeReleaseActivity.class, new Intent(AppRun.INSTANCE.getApp(), FreeReleaseActivity.class));
        AppRun.tap(menu.findViewById(R.id.iv_free_sp));
        Activity form = AppRun.INSTANCE.follow(menu, 15);
        assertTrue(form instanceof ShopsHouseActivity);
        // This check runs before any input, so a form that failed to load its choices stops the
        // test early.
        assertTrue(AppRun.INSTANCE.shows(form, "餐饮美食"));

        AppRun.tap(form.findViewById(R.id.fragment_rent_select_plot));
        // 城南区, then its plate 大学城
        pick(form, new int[]{R.id.act_shops_region_list, R.id.act_shops_plate_list}, new String[]{"城南区", "大学城"});
        AppRun.tap(form.findViewById(R.id.fragment_rl_type));
        // The type picker is handled like pick, but its first row is tapped by position rather
        // than by text, after an adapter and at least one laid-out row are present.
        Intent typePicker = Shadows.shadowOf(form).peekNextStartedActivity();
        Activity types = AppRun.INSTANCE.follow(form, 15);
        ListView typeRows = types.findViewById(R.id.common_filter_list);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> typeRows.getAdapter() != null && typeRows.getChildCount() > 0));
        AppRun.tap(typeRows.getChildAt(0));
        ShadowActivity typed = Shadows.shadowOf(types);
        Shadows.shadowOf(form).receiveResult(typePicker, typed.getResultCode(), typed.getResultIntent());

        ((EditText) form.findViewById(R.id.fragment_edt_area)).setText("86");
        ((EditText) form.findViewById(R.id.fragment_edt_rentMoney)).setText("230");
        ((EditText) form.findViewById(R.id.fragment_edt_address)).setText("城南区大学城路9号");
        ((EditText) form.findViewById(R.id.fragment_edt_title)).setText("大学城临街旺铺 86平");
        ((EditText) form.findViewById(R.id.fragment_edt_linkman)).setText("李先生");
        ((EditText) form.findViewById(R.id.fragment_tv_phoneNum)).setText("13800000001");
        // The screenshot is taken after every field is set, so it records the complete form before
        // commit.
        AppRun.INSTANCE.screenshot(form, "house-shop-form-filled");
        AppRun.tap(form.findViewById(R.id.fragment_rent_commit_btn));

        ShadowActivity shadow = Shadows.shadowOf(form);
        // The wait holds until the first queued started intent names the certification screen.
        // getComponent is read only after the null check, so an empty queue keeps the wait going
        // instead of throwing.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> shadow.peekNextStartedActivity() != null
                && ShopsOfficeCertificationActivity.class.getName().equals(shadow.peekNextStartedActivity().getComponent().getClassName())));
        // getNextStartedActivity consumes the intent peeked above. Its houseId is the id the
        // listing was stored under, reused as shopId below.
        String houseId = shadow.getNextStartedActivity().getStringExtra("houseId");

        // the stored listing, as the owner's listing manager opens it again for editing
        Intent edit = new Intent(AppRun.INSTANCE.getApp(), ShopsHouseActivity.class).putExtra("shopId", houseId).putExtra("shopType", "1");
        Activity again = AppRun.INSTANCE.launch(ShopsHouseActivity.class, edit);
        EditText title = again.findViewById(R.id.fragment_edt_title);
        // The title is polled because the edit form fills its fields only after it has loaded the
        // listing; the address is then read once, after the title has appeared.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> "大学城临街旺铺 86平".equals(title.getText().toString())));
        assertEquals("城南区大学城路9号", ((EditText) again.findViewById(R.id.fragment_edt_address)).getText().toString());
    }

    /**
     * Completes sale listing houseId 1. The form must first show its stored description and tags.
     * Fitment is then changed through the picker to the second of its three options, and the
     * description is edited. Commit must start the sale listing manager with manageHouseType "1"
     * and close the form.
     */
    @Test
    public void anOwnerCompletesAListedSaleAndSendsItAgain() {
        // nothing in the app starts this screen: it is opened with the intent its code reads (a sale, houseId 1)
        AppRun.INSTANCE.signIn();
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), PerfectRentOrSellActivity.class)
                .putExtra("manageHouseType", "1").putExtra("houseId", "1");
        Activity form = AppRun.INSTANCE.launch(PerfectRentOrSellActivity.class, intent);
        EditText describe = form.findViewById(R.id.tv_perfect_environment);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> "南北通透，满五唯一".equals(describe.getText().toString())));
        assertTrue(AppRun.INSTANCE.shows(form, "精装修", 15));
        assertTrue(AppRun.INSTANCE.shows(form, "近地铁", 15));

        AppRun.tap(form.findViewById(R.id.ll_perfect_upholstering));
        Intent started = Shadows.shadowOf(form).peekNextStartedActivity();
        Activity fitments = AppRun.INSTANCE.follow(form, 15);
        ListView rows = fitments.findViewById(R.id.common_filter_list);
        // Requiring exactly three adapter items and three laid-out rows makes sure getChildAt(1)
        // below is the second option, not a row of a list that is still filling.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3 && rows.getChildCount() == 3));
        AppRun.tap(rows.getChildAt(1));
        ShadowActivity picked = Shadows.shadowOf(fitments);
        Shadows.shadowOf(form).receiveResult(started, picked.getResultCode(), picked.getResultIntent());
        // The picker's result, delivered through receiveResult, must set the fitment label to 简装修,
        // the option at index 1.
        assertEquals("简装修", ((TextView) form.findViewById(R.id.tv_perfect_upholstering)).getText().toString());

        describe.setText("南北通透，满五唯一，简装可拎包入住");
        AppRun.INSTANCE.screenshot(form, "house-perfect-sale");
        AppRun.tap(form.findViewById(R.id.btn_perfect_commit));
        // the owner's sale listings open once the stand-in has stored the listing
        ShadowActivity shadow = Shadows.shadowOf(form);
        // Only the existence of a started intent is awaited; its class and extra are checked once
        // it has been taken off the queue.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> shadow.peekNextStartedActivity() != null));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(ManageRentHouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("manageHouseType"));
        // isFinishing shows the form called finish after starting the manager, so going back does
        // not return to the submitted form.
        assertTrue(form.isFinishing());
    }

    /**
     * Opens the owner's sale listings, finds the row showing 未通过审核 and taps its modify action. The
     * form must show the listing's plate 1栋 1单元 1101, and picking room 1102 in the plate picker
     * must return RESULT_OK with the expected selectIds.
     */
    @Test
    public void anOwnerMendsTheDoorPlateOfARejectedSale() {
        AppRun.INSTANCE.signIn();
        // the owner's sale listings; the one sent back for its door plate offers 修改房源
        Activity manage = AppRun.INSTANCE.launch(RealHouseManageActivity.class,
                new Intent(AppRun.INSTANCE.getApp(), RealHouseManageActivity.class).putExtra("houseType", "1"));
        RecyclerView rows = manage.findViewById(R.id.rv_real_house_manage);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        // Scrolling to the last position makes the RecyclerView bind the rows at the end of the
        // list; rows that are not bound have no views for findText to search.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(rows, "未通过审核") != null));
        View row = AppRun.INSTANCE.findText(rows, "未通过审核");
        while (row.getParent() != rows) row = (View) row.getParent();
        AppRun.tap(row.findViewById(R.id.tv_manage_modify));
        Activity form = AppRun.INSTANCE.follow(manage, 15);
        assertTrue(form instanceof ReleaseSecondActivity);
        assertTrue(AppRun.INSTANCE.shows(form, "1栋 1单元 1101", 15));

        // the door-plate picker opens on the listing's plate: its building and unit, the rooms of that floor
        AppRun.tap(AppRun.INSTANCE.findText(form.getWindow().getDecorView(), "1栋 1单元 1101"));
        Intent started = Shadows.shadowOf(form).peekNextStartedActivity();
        Activity plates = AppRun.INSTANCE.follow(form, 15);
        assertTrue(plates instanceof ReleaseDoorPlateActivity);
        // The first wait allows the picker time to load. The building and unit checks use a limit
        // of 1 because by then the screen is already filled.
        assertTrue(AppRun.INSTANCE.shows(plates, "1102", 15));
        assertTrue(AppRun.INSTANCE.shows(plates, "1栋", 1));
        assertTrue(AppRun.INSTANCE.shows(plates, "1单元", 1));
        AppRun.INSTANCE.screenshot(plates, "house-door-plate-change");
        AppRun.tap(AppRun.INSTANCE.findText(plates.getWindow().getDecorView(), "1102"));
        ShadowActivity picked = Shadows.shadowOf(plates);
        // The result is checked at the picker before receiveResult, so a wrong code or wrong ids
        // fail here rather than somewhere inside the form.
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        assertArrayEquals(new String[]{"1011", "1", "101102"}, picked.getResultIntent().getStringArrayExtra("selectIds"));
        Shadows.shadowOf(form).receiveResult(started, picked.getResultCode(), picked.getResultIntent());
    }

    /**
     * Opens a project from the new-house list and checks that its review and question headers
     * carry counts equal to the stored records for projectId "1". The expected counts are computed
     * when the test runs, so they follow whatever records are stored.
     */
    @Test
    public void aNewHouseDetailCountsItsReviewsAndQuestions() {
        Activity list = AppRun.INSTANCE.launch(NewHouseActivity.class, new Intent(AppRun.INSTANCE.getApp(), NewHouseActivity.class));
        RecyclerView projects = list.findViewById(R.id.rv_new_list);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(projects, "城南·云栖府") != null));
        AppRun.tap(AppRun.INSTANCE.findText(projects, "城南·云栖府"));
        Activity detail = AppRun.INSTANCE.follow(list, 15);
        assertTrue(detail instanceof NewHouseDetailActivity);
        // Each count filters the stored records by projectId "1". For example, three matching
        // reviews make the expected header 楼盘点评（3）.
        long reviews = AppRun.storedRecords("projectComments").stream().filter(r -> "1".equals(r.get("projectId"))).count();
        long asks = AppRun.storedRecords("projectAsks").stream().filter(r -> "1".equals(r.get("projectId"))).count();
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.textContaining(detail.getWindow().getDecorView(), "楼盘点评（") != null));
        View reviewTitle = AppRun.INSTANCE.textContaining(detail.getWindow().getDecorView(), "楼盘点评（");
        // requestRectangleOnScreen with immediate true scrolls the enclosing scroll views so the
        // header is in view for the screenshot; the assertions below do not depend on it.
        reviewTitle.requestRectangleOnScreen(new android.graphics.Rect(0, 0, reviewTitle.getWidth(), reviewTitle.getHeight()), true);
        AppRun.INSTANCE.screenshot(detail, "newhouse-detail-review-count");
        assertEquals("楼盘点评（" + reviews + "）", ((TextView) reviewTitle).getText().toString());
        assertEquals("楼盘问答（" + asks + "）", AppRun.INSTANCE.textContaining(detail.getWindow().getDecorView(), "楼盘问答（").getText().toString());
    }

    /**
     * A signed-in member opens a project's reviews and finds an agent's row. The row's badge must
     * be drawn with a size and its chat icon shown. Tapping chat and confirming the dialog must
     * store a houseGuides record with agentId "2", type "1", projectId "1" and the member's
     * mobile.
     */
    @Test
    public void anAgentsReviewTakesAConsult() {
        AppRun.INSTANCE.signIn();
        Activity reviews = AppRun.INSTANCE.launch(ProprietorReviewsActivity.class, new Intent(AppRun.INSTANCE.getApp(), ProprietorReviewsActivity.class)
                .putExtra("projectId", "1").putExtra("projectName", "城南·云栖府").putExtra("projectStatus", "1"));
        RecyclerView rows = reviews.findViewById(R.id.act_proprietor_reviews_list);
        // the agent's row shows its badge and offers 在线咨询 once its text is laid out
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(rows, "李经纪") != null));
        View row = AppRun.INSTANCE.findText(rows, "李经纪");
        while (row.getParent() != rows) row = (View) row.getParent();
        View chat = row.findViewById(R.id.iv_proprietor_chat);
        // chat::isShown is passed as the condition, so the wait repeats the visibility check until
        // the icon appears.
        assertTrue(AppRun.INSTANCE.idleUntil(15, chat::isShown));
        ImageView badge = row.findViewById(R.id.iv_agent_proprietor);
        // A drawable together with a width and height above zero shows the badge is laid out with
        // an image, not merely set visible.
        assertTrue(badge.isShown() && badge.getDrawable() != null && badge.getWidth() > 0 && badge.getHeight() > 0);
        AppRun.INSTANCE.screenshot(reviews, "proprietor-reviews-agent-chat");
        AppRun.tap(chat);
        // getLatestDialog returns the most recent dialog Robolectric saw created, here the one the
        // chat tap opened.
        android.app.Dialog consult = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(consult.isShowing());
        AppRun.tap(consult.findViewById(R.id.notice_commit));
        // The wait searches all stored guide records, so any record with these four fields
        // satisfies it.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.storedRecords("houseGuides").stream().anyMatch(r ->
                "2".equals(r.get("agentId")) && "1".equals(r.get("type")) && "1".equals(r.get("projectId")) && "13800000000".equals(r.get("mobile")))));
    }

    /**
     * Launches the door-plate picker with only subId "101". Tapping the third cell of the tab bar
     * while no unit is chosen must show no room 1101 and must leave the buildings, such as 2栋,
     * listed.
     */
    @Test
    public void theDoorPlatePickerKeepsTheBuildingsWhenTheHiddenRoomTabIsTapped() {
        // a new sale's form opens the picker with the community alone
        Activity plates = AppRun.INSTANCE.launch(ReleaseDoorPlateActivity.class,
                new Intent(AppRun.INSTANCE.getApp(), ReleaseDoorPlateActivity.class).putExtra("subId", "101"));
        assertTrue(AppRun.INSTANCE.shows(plates, "2栋", 15));
        // the room tab shows no label before a unit is chosen, but its part of the tab bar still takes a tap
        View label = AppRun.INSTANCE.findText(plates.getWindow().getDecorView(), "选择楼栋蓝牌号");
        // Three getParent steps from the building tab's label reach the tab bar, and child 2 is
        // the room tab's cell. The cast and the index both depend on how the tab layout is nested.
        AppRun.tap(((android.view.ViewGroup) label.getParent().getParent().getParent()).getChildAt(2));
        // A limit of 3 gives the tap time to show rooms if it were going to; here shows returning
        // false is the passing case.
        assertTrue(!AppRun.INSTANCE.shows(plates, "1101", 3));
        assertTrue(AppRun.INSTANCE.shows(plates, "2栋", 1));
    }

    /**
     * The unit-list request is refused while a building is tapped. Afterwards the building list,
     * such as 2栋, must no longer be shown, so the failed load does not leave buildings offered in
     * place of units.
     */
    @Test
    public void aFailedUnitListLeavesNoBuildingsToPickAsUnits() {
        Activity plates = AppRun.INSTANCE.launch(ReleaseDoorPlateActivity.class,
                new Intent(AppRun.INSTANCE.getApp(), ReleaseDoorPlateActivity.class).putExtra("subId", "101"));
        assertTrue(AppRun.INSTANCE.shows(plates, "2栋", 15));
        // the user picks a building, and its units' list does not come
        AppRun.INSTANCE.withRoutesOnly(path -> !path.equals("/apiv1/house/viewUnitByArch"), () -> {
            AppRun.tap(AppRun.INSTANCE.findText(plates.getWindow().getDecorView(), "1栋"));
            // A condition that is never true makes idleUntil wait for its whole limit of 3. This
            // gives the refused request time to settle before the block ends.
            AppRun.INSTANCE.idleUntil(3, () -> false);
        });
        assertTrue(!AppRun.INSTANCE.shows(plates, "2栋", 1));
    }
}
