/*
 * Robolectric tests of the house detail, question, publishing, review and search screens. Each
 * test starts from the intent a calling screen would build and checks what the seed data puts on
 * screen, the next started activity, a toast, or the records the backend stored (read back with
 * AppRun.storedRecords). callsAndChats checks the dial intent and then calls chats, which taps
 * 在线咨询 and expects the chat screen; signedInRentalDetail signs in and opens seed rental 1 for the
 * call/chat test and the report test. Results from a started screen are passed back by hand with
 * ShadowActivity.receiveResult, using the request intent peeked before following and the result
 * code and intent held by the started activity's shadow.
 */
package com.miretia.xiaoer_public.house;

import static com.miretia.xiaoer_public.AppRun.shows;
import static com.miretia.xiaoer_public.AppRun.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.house.activity.FreeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.HouseBaiduMapActivity;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.OfficeSearchActivity;
import com.miretia.xiaoer_public.house.activity.PlotAskDetailActivity;
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsActivity;
import com.miretia.xiaoer_public.house.activity.PublishProprietorReviewsActivity;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.house.activity.SecondQuestionListActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** The house screens as a user reaches them, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HouseScreensTest {

    @Test
    public void aRentalFromTheListOpensItsDetail() {
        // the intent a rental row of the house list builds
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), CommonDetailActivity.class)
                .putExtra("houseId", "2").putExtra("subName", "高新·科创公寓").putExtra("pageType", 3);
        // houseId is a String while pageType is an int; 3 is the page type the rental row sends.
        Activity detail = AppRun.INSTANCE.launch(CommonDetailActivity.class, intent);
        // The address comes from the loaded detail, so seeing it shows the data arrived.
        assertTrue(AppRun.INSTANCE.shows(detail, "高新区奥体中心路18号"));
        AppRun.INSTANCE.screenshot(detail, "house-rent-detail");
    }

    @Test
    public void aShopOpensItsDetail() {
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), ShopsDetailActivity.class).putExtra("shopId", "22");
        Activity detail = AppRun.INSTANCE.launch(ShopsDetailActivity.class, intent);
        assertTrue(AppRun.INSTANCE.shows(detail, "高新奥体写字楼底商"));
        AppRun.INSTANCE.screenshot(detail, "house-shop-detail");
        // the seed's coordinates show the map block; its traffic button opens the map
        View map = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.shop_map_fragment).requireView();
        assertTrue(map.isShown());
        AppRun.tap(map.findViewById(R.id.map_item_traffic_layout));
        // The traffic button must open HouseBaiduMapActivity exactly.
        assertEquals(HouseBaiduMapActivity.class, AppRun.INSTANCE.follow(detail, 15).getClass());
    }

    @Test
    public void aShopsCallAndChatButtonsActByTouch() {
        AppRun.INSTANCE.signIn();
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), ShopsDetailActivity.class).putExtra("shopId", "22");
        Activity detail = AppRun.INSTANCE.launch(ShopsDetailActivity.class, intent);
        // the seed shop is an agent's (memberType 2)
        callsAndChats(detail, "赵经理", "tel:13912345678", "house-shop-detail-buttons");
    }

    /** The call button, named after the listing's agent, dials him; 在线咨询 looks his IM account up by his phone and opens the chat with him. */
    private static void callsAndChats(Activity detail, String agent, String tel, String screen) {
        assertTrue(AppRun.INSTANCE.shows(detail, agent));
        AppRun.INSTANCE.screenshot(detail, screen);
        AppRun.tap(detail.findViewById(R.id.phone_call_button_ll));
        // getNextStartedActivity removes the dial intent from the shadow's queue of started
        // intents and returns it.
        Intent dial = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull(dial);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data is a tel: URI with the agent's phone, e.g. tel:13912345678 for the shop.
        assertEquals(tel, dial.getDataString());
        chats(detail);
    }

    /** 在线咨询 looks the IM account of the listing's agent or owner up by his phone and opens the chat with him. */
    private static void chats(Activity detail) {
        // 在线咨询 is looked up only inside chat_button_ll.
        AppRun.tap(AppRun.INSTANCE.findText(detail.findViewById(R.id.chat_button_ll), "在线咨询"));
        assertEquals(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class, AppRun.INSTANCE.follow(detail, 15).getClass());
    }

    /** The seed member signed in, the detail of seed rental 1 (城南·锦绣家园). */
    private static Activity signedInRentalDetail() {
        AppRun.INSTANCE.signIn();
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), CommonDetailActivity.class)
                .putExtra("houseId", "1").putExtra("subName", "城南·锦绣家园").putExtra("pageType", 3);
        return AppRun.INSTANCE.launch(CommonDetailActivity.class, intent);
    }

    @Test
    public void aRentalsCallAndChatButtonsActByTouch() {
        Activity detail = signedInRentalDetail();
        // the seed rental is an agent's (keeperLevel2 2)
        callsAndChats(detail, "赵经纪", "tel:13600000001", "house-rent-detail-buttons");
    }

    @Test
    public void anOfficeOpensItsDetail() {
        AppRun.INSTANCE.signIn();
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), OfficeDetailActivity.class)
                .putExtra("shopId", "2").putExtra("region", "沈河区").putExtra("plateName", "商务区");
        Activity detail = AppRun.INSTANCE.launch(OfficeDetailActivity.class, intent);
        assertTrue(AppRun.INSTANCE.shows(detail, "金廊大厦 整层出租"));
        // a rental office shows its monthly rent
        assertTrue(AppRun.INSTANCE.shows(detail, "52000元/月"));
        AppRun.INSTANCE.screenshot(detail, "house-office-detail");
        // the owner's 在线咨询 opens the chat with him
        chats(detail);
    }

    @Test
    public void aQuestionOfTheCommunityOpensWithItsAnswersAndTakesAReply() {
        // subId "101" and the community name are what the community page passes to this list.
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), SecondQuestionListActivity.class)
                .putExtra("subId", "101").putExtra("subName", "城南·锦绣家园");
        Activity list = AppRun.INSTANCE.launch(SecondQuestionListActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rv_house_question_list);
        // Rows appear after load, and the first row is tapped once at least one exists.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getChildCount() > 0));
        AppRun.INSTANCE.screenshot(list, "house-question-list");
        AppRun.tap(rows.getChildAt(0));

        Activity detail = AppRun.INSTANCE.follow(list, 15);
        assertTrue(detail instanceof PlotAskDetailActivity);
        assertTrue(AppRun.INSTANCE.shows(detail, "小区停车方便吗？"));
        assertTrue(AppRun.INSTANCE.shows(detail, "地下车位充足"));

        // Sign-in comes after the question and its answers are already shown, so that reading
        // needs no session.
        AppRun.INSTANCE.signIn();
        EditText answer = detail.findViewById(R.id.et_plot_ask_replay);
        answer.setText("东门外还有公共停车场");
        AppRun.tap(detail.findViewById(R.id.tv_plot_ask_replay));
        // An emptied field is the sign that the reply was sent; the stored answer itself is not
        // checked here.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> answer.getText().length() == 0));
        AppRun.INSTANCE.screenshot(detail, "house-ask-detail");
    }

    @Test
    public void anEmptyReplyIsRefused() {
        AppRun.INSTANCE.signIn();
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), PlotAskDetailActivity.class).putExtra("askId", "1");
        Activity detail = AppRun.INSTANCE.launch(PlotAskDetailActivity.class, intent);
        ((EditText) detail.findViewById(R.id.et_plot_ask_replay)).setText("   ");
        AppRun.tap(detail.findViewById(R.id.tv_plot_ask_replay));
        // ShadowToast reports the latest toast's text; the refusal shows 请输入回答内容.
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOwnerSellingOrRentingOutHimselfTapsHisWayOnTheDirectSellingScreen() {
        AppRun.INSTANCE.signIn();
        Activity menu = AppRun.INSTANCE.launch(FreeReleaseActivity.class, new Intent(AppRun.INSTANCE.getApp(), FreeReleaseActivity.class));
        AppRun.INSTANCE.screenshot(menu, "house-free-release");
        // 发布二手房, then 自己卖: the sale form
        AppRun.tap(AppRun.INSTANCE.findText(menu.getWindow().getDecorView(), "发布二手房"));
        Activity selling = AppRun.INSTANCE.follow(menu, 15);
        assertTrue(selling instanceof DirectSellingPlatformActivity);
        AppRun.INSTANCE.screenshot(selling, "house-direct-selling");
        AppRun.tap(AppRun.INSTANCE.findText(selling.getWindow().getDecorView(), "自己卖"));
        Activity form = AppRun.INSTANCE.follow(selling, 15);
        assertEquals(com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity.class, form.getClass());
        // The sale form gets house_type sellHouse from the platform screen.
        assertEquals("sellHouse", form.getIntent().getStringExtra("house_type"));

        // 发布租房, then 自己出租: the seed member has not passed the real-name check (authenticationStatus 0)
        AppRun.tap(AppRun.INSTANCE.findText(menu.getWindow().getDecorView(), "发布租房"));
        Activity platform = AppRun.INSTANCE.follow(menu, 15);
        assertTrue(platform instanceof DirectSellingPlatformActivity);
        AppRun.INSTANCE.screenshot(platform, "house-direct-renting");
        AppRun.tap(AppRun.INSTANCE.findText(platform.getWindow().getDecorView(), "自己出租"));
        Activity next = AppRun.INSTANCE.follow(platform, 15);
        // A member without the real-name check is sent to RealNameAuthenticationActivity instead
        // of the rental form.
        assertTrue(next instanceof RealNameAuthenticationActivity);
        AppRun.INSTANCE.screenshot(next, "house-real-name");
    }

    @Test
    public void anOwnerWhoPassedTheRealNameCheckFindsHisNameOnTheSaleForm() {
        // member 43 has passed the check: the stand-in keeps his real name and ID card
        signIn("13800000043");
        Activity menu = AppRun.INSTANCE.launch(FreeReleaseActivity.class, new Intent(AppRun.INSTANCE.getApp(), FreeReleaseActivity.class));
        AppRun.tap(AppRun.INSTANCE.findText(menu.getWindow().getDecorView(), "发布二手房"));
        Activity selling = AppRun.INSTANCE.follow(menu, 15);
        AppRun.tap(AppRun.INSTANCE.findText(selling.getWindow().getDecorView(), "自己卖"));
        Activity form = AppRun.INSTANCE.follow(selling, 15);
        EditText name = null;
        // The name field is found by its hint among all views; if several share that hint, the
        // last one found wins.
        for (View v : AppRun.INSTANCE.views(form.getWindow().getDecorView())) {
            if (v instanceof EditText && ((EditText) v).getHint() != null && "我们应该如何称呼您".equals(((EditText) v).getHint().toString())) {
                name = (EditText) v;
            }
        }
        // The loop variable is reassigned, so it is copied into an effectively final local that
        // the lambda can capture.
        EditText owner = name;
        assertNotNull(owner);
        // his checked name, locked
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> "陈静".equals(owner.getText().toString())));
        // Not focusable means the checked name cannot be edited.
        assertTrue(!owner.isFocusable());
        AppRun.INSTANCE.screenshot(form, "house-sale-form-checked-owner");
    }

    @Test
    public void theRentOutFormOffersTheFittingsToTick() {
        // as the publishing platform starts it once the owner's name is verified
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), RentOutHouseActivity.class).putExtra("house_type", "rentHouse");
        Activity form = AppRun.INSTANCE.launch(RentOutHouseActivity.class, intent);
        // 洗衣机 being listed shows the fittings options were loaded.
        assertTrue(AppRun.INSTANCE.shows(form, "洗衣机"));
        AppRun.INSTANCE.screenshot(form, "house-rent-out-form");
    }

    @Test
    public void theShopFormOffersTradesAndTraits() {
        Activity form = AppRun.INSTANCE.launch(ShopsHouseActivity.class, new Intent(AppRun.INSTANCE.getApp(), ShopsHouseActivity.class));
        // 餐饮美食 is a trade option and 临街旺铺 a trait option; both lists must be filled.
        assertTrue(AppRun.INSTANCE.shows(form, "餐饮美食"));
        assertTrue(AppRun.INSTANCE.shows(form, "临街旺铺"));
        AppRun.INSTANCE.screenshot(form, "house-shop-form");
    }
    @Test
    public void theOfficeFormTakesTheBuildingPickedInTheSearch() {
        Activity form = AppRun.INSTANCE.launch(OfficeReleaseActivity.class, new Intent(AppRun.INSTANCE.getApp(), OfficeReleaseActivity.class));
        // A never-true wait just lets the form run for 2 before the tap; the result is ignored.
        AppRun.INSTANCE.idleUntil(2, () -> false);
        AppRun.tap(form.findViewById(R.id.ll_office_name));
        // peekNextStartedActivity reads the search intent without removing it, so follow still
        // finds it; receiveResult later matches the result to this request by the same intent.
        Intent searchIntent = org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity();
        Activity search = AppRun.INSTANCE.follow(form, 15);
        assertTrue(search instanceof OfficeSearchActivity);
        ListView rows = search.findViewById(R.id.search_plot_near_me);
        // Before typing, the nearby list holds two buildings.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        ((EditText) search.findViewById(R.id.act_search_such_edt)).setText("金廊");
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1));
        AppRun.tap(rows.getChildAt(0));
        org.robolectric.shadows.ShadowActivity searched = org.robolectric.Shadows.shadowOf(search);
        // The search screen's result code and intent are handed to the form as if the search had
        // returned to it.
        org.robolectric.Shadows.shadowOf(form).receiveResult(searchIntent, searched.getResultCode(), searched.getResultIntent());
        // The chosen building's name must end up in the form's name field.
        assertEquals("金廊大厦", ((TextView) form.findViewById(R.id.tv_office_release_name)).getText().toString());
    }

    @Test
    public void quickTypingInTheOfficeSearchListsTheBuildingOnce() {
        Activity form = AppRun.INSTANCE.launch(OfficeReleaseActivity.class, new Intent(AppRun.INSTANCE.getApp(), OfficeReleaseActivity.class));
        AppRun.INSTANCE.idleUntil(2, () -> false);
        AppRun.tap(form.findViewById(R.id.ll_office_name));
        Intent searchIntent = org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity();
        Activity search = AppRun.INSTANCE.follow(form, 15);
        ListView rows = search.findViewById(R.id.search_plot_near_me);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        // "金廊" typed a character at a time: both searches are out before either answers
        EditText field = search.findViewById(R.id.act_search_such_edt);
        // setText and then append each change the text, so two searches go out: one for 金 and one
        // for 金廊.
        field.setText("金");
        field.append("廊");
        // The wait ends once an answer has narrowed the list below two rows and one row is laid
        // out.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getAdapter().getCount() < 2 && rows.getChildCount() == 1));
        AppRun.INSTANCE.idleUntil(2, () -> false); // the earlier search's answer is back too
        // After both answers are in, there must still be one row: a late answer for 金 may not
        // widen the list again.
        assertEquals(1, rows.getAdapter().getCount());
        // The last child is tapped; with one row, it is the building itself.
        AppRun.tap(rows.getChildAt(rows.getChildCount() - 1));
        org.robolectric.shadows.ShadowActivity searched = org.robolectric.Shadows.shadowOf(search);
        org.robolectric.Shadows.shadowOf(form).receiveResult(searchIntent, searched.getResultCode(), searched.getResultIntent());
        assertEquals("金廊大厦", ((TextView) form.findViewById(R.id.tv_office_release_name)).getText().toString());
    }

    @Test
    public void aReviewPublishedShowsInTheReviewsList() throws java.io.IOException {
        // This signIn takes phone and password.
        signIn("13800000000", "123456");
        Intent intent = new Intent(AppRun.INSTANCE.getApp(), ProprietorReviewsActivity.class)
                .putExtra("projectId", "1").putExtra("projectName", "城南·云栖府");
        Activity reviews = AppRun.INSTANCE.launch(ProprietorReviewsActivity.class, intent);
        assertTrue(AppRun.INSTANCE.shows(reviews, "交通便利,户型方正"));
        // screens started before this one (by earlier tests' application) are not this tap's
        while (org.robolectric.Shadows.shadowOf(AppRun.INSTANCE.getApp()).getNextStartedActivity() != null) { }
        while (org.robolectric.Shadows.shadowOf(reviews).getNextStartedActivity() != null) { }
        AppRun.tap(reviews.findViewById(R.id.btn_reviews_publish));
        Activity form = AppRun.INSTANCE.follow(reviews, 15);
        assertTrue(form instanceof PublishProprietorReviewsActivity);
        // A never-true wait gives the form 2 to finish its startup before the stars are touched.
        AppRun.INSTANCE.idleUntil(2, () -> false);
        for (int id : new int[] {R.id.location_rating_bar, R.id.traffic_rating_bar, R.id.complete_rating_bar,
                R.id.environment_rating_bar, R.id.performance_rating_bar}) {
            // a touch through the window on each bar's third star
            View bar = form.findViewById(id);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            View root = bar.getRootView();
            long t = android.os.SystemClock.uptimeMillis();
            // The touch goes to the bar's horizontal middle, which the expected reading of 3 puts
            // on the third star. For example, a bar 200 wide at window x 40 is touched at x 140.
            float x = at[0] + bar.getWidth() * 0.5f;
            float y = at[1] + bar.getHeight() / 2f;
            // DOWN and UP come at the same point 50 ms apart and go through the root view, so the
            // bar receives them through normal touch dispatch.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            // A delta of 0 demands exactly 3.
            assertEquals(3f, ((com.miretia.xiaoer_public.crop.util.RatingBar) bar).getSelectedNumber(), 0f);
        }
        ((EditText) form.findViewById(R.id.et_proprietor_reviews_content)).setText("小区绿化很好，离地铁站步行五分钟，适合上班族");
        ((EditText) form.findViewById(R.id.et_name)).setText("看房的小李");
        // a picture from the album: the add tile at the grid's end asks 相机 or 相册 (storage allowed before);
        // the album screen leaves its pick in the picture keeper
        org.robolectric.Shadows.shadowOf(AppRun.INSTANCE.getApp()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.widget.GridView pictures = form.findViewById(R.id.act_publish_proprietor_reviews_pic);
        // The last grid child is the add tile.
        AppRun.tap(pictures.getChildAt(pictures.getChildCount() - 1));
        // finish_button in the latest dialog is the choice that starts the album screen.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.finish_button));
        // The album screen is never run. The test writes a picture, puts it in the keeper as the
        // album would, and then returns RESULT_OK for the captured intent.
        Intent album = org.robolectric.Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity.class.getName(), album.getComponent().getClassName());
        java.io.File photo = new java.io.File(AppRun.INSTANCE.getApp().getCacheDir(), "review-garden.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 64×48 JPEG at quality 90 gives a real file for the upload to send.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.miretia.xiaoer_public.house.choosephotos.ImageItem picked = new com.miretia.xiaoer_public.house.choosephotos.ImageItem();
        picked.imagePath = photo.getPath();
        picked.thumbnailPath = photo.getPath();
        com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper.getInstance().add(picked);
        // The result intent is empty; the form takes the new picture from the keeper, not from the
        // intent.
        org.robolectric.Shadows.shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent());
        // Two children: the picture and, after it, the add tile.
        assertTrue(AppRun.INSTANCE.idleUntil(5, () -> pictures.getChildCount() == 2));
        AppRun.tap(form.findViewById(R.id.proprietor_publish_text));
        // the picture goes up first (base/upload); the review stored then names it
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.storedRecords("projectComments").stream()
                .anyMatch(r -> "小区绿化很好，离地铁站步行五分钟，适合上班族".equals(r.get("virtues"))
                        && String.valueOf(r.get("pic")).contains("qt/comment/"))));

        // The list is launched again with the same intent so that the new review is fetched.
        Activity again = AppRun.INSTANCE.launch(ProprietorReviewsActivity.class, intent);
        assertTrue(AppRun.INSTANCE.shows(again, "小区绿化很好，离地铁站步行五分钟，适合上班族"));
        // five 3s: the new review's row draws three stars
        View row = AppRun.textContaining(again.getWindow().getDecorView(), "小区绿化很好，离地铁站步行五分钟，适合上班族");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Five bars at 3 each make the row's rating 3.
        assertEquals(3f, ((com.miretia.xiaoer_public.crop.util.RatingBar) row.findViewById(R.id.rating_proprietor)).getSelectedNumber(), 0f);
        AppRun.INSTANCE.screenshot(again, "house-review-published");
    }

    @Test
    public void aShopSearchByWordListsTheMatchingShopOnly() {
        Activity list = AppRun.INSTANCE.launch(com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class,
                new Intent(AppRun.INSTANCE.getApp(), com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity.class));
        View rows = list.findViewById(R.id.rv_recommended_common_list);
        // Before the search, both seed shops are listed.
        assertTrue(AppRun.INSTANCE.shows(list, "城南大学城临街商铺"));
        assertTrue(AppRun.INSTANCE.shows(list, "高新奥体写字楼底商"));
        EditText key = list.findViewById(R.id.act_input_new_house_search);
        AppRun.tap(key);
        key.requestFocus();
        key.setText("城南");
        // Robolectric's activity reports the focused view only when told (the app's Enter handler reads it)
        org.robolectric.Shadows.shadowOf(list).setCurrentFocus(key);
        // Only ACTION_DOWN of Enter is sent; that is enough to start the search.
        key.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // The search is done once 高新奥体写字楼底商 has left the rows.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(rows, "高新奥体写字楼底商") == null));
        assertTrue(AppRun.INSTANCE.shows(list, "城南大学城临街商铺"));
        AppRun.INSTANCE.screenshot(list, "house-shop-search");
    }

    @Test
    public void aReportFromTheRentalsReportPopUpIsStored() {
        Activity detail = signedInRentalDetail();
        assertTrue(AppRun.INSTANCE.shows(detail, "城南区大学城路9号"));
        // ll_second_report opens a popup window, not a new activity.
        AppRun.tap(detail.findViewById(R.id.ll_second_report));
        // Robolectric's application shadow keeps the latest popup, and its content view holds the
        // report form.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> org.robolectric.Shadows.shadowOf(AppRun.INSTANCE.getApp()).getLatestPopupWindow() != null));
        View pop = org.robolectric.Shadows.shadowOf(AppRun.INSTANCE.getApp()).getLatestPopupWindow().getContentView();
        ListView reasons = pop.findViewById(R.id.report_layout_listview);
        // The reason list must be laid out with all four rows before one is tapped.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> reasons.getAdapter() != null && reasons.getChildCount() == 4));
        AppRun.tap(AppRun.INSTANCE.findText(reasons, "价格不真实"));
        AppRun.tap(pop.findViewById(R.id.report_layout_enter));
        // The stored report must link house 1 and member 1, with houseType 2 for this rental and
        // illegalType 2 for 价格不真实.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.storedRecords("houseReports").stream().anyMatch(r ->
                "1".equals(r.get("houseId")) && "2".equals(r.get("houseType")) && "2".equals(r.get("illegalType")) && "1".equals(r.get("memberId")))));
    }
}
