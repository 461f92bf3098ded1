/*
 * Robolectric UI tests for the house pickers, ranking, news, question, agent-store, album and
 * filtered-list screens. Each test launches one activity with an explicit intent from the intent
 * helper, waits for the seed data to reach the views, then taps rows and checks the shown text,
 * the picker's result intent, the next started activity or the on-screen order of rows. The tests
 * share no fields. The album test first registers OnePictureStore as the MediaStore provider and
 * empties the ImageItemKeeper singleton's working list, because that list can still hold an
 * earlier pick that would otherwise sit at index 0.
 */
package com.miretia.xiaoer_public.house;

import static com.miretia.xiaoer_public.AppRun.shows;
import static com.miretia.xiaoer_public.AppRun.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.house.activity.AskActivity;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.house.activity.ContrastNewHouseActivity;
import com.miretia.xiaoer_public.house.activity.HouseContrastActivity;
import com.miretia.xiaoer_public.house.activity.RankingHouseActivity;
import com.miretia.xiaoer_public.house.activity.RentTypeActivity;
import com.miretia.xiaoer_public.house.activity.SalesDataActivity;
import com.miretia.xiaoer_public.house.activity.ShopsRegionActivity;
import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageGridActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** House search pickers and lists: what they show and hand back comes from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HouseListsTest {

    /**
     * Explicit intent to the given activity class, built on the application context from AppRun;
     * putExtra returns the same Intent, so callers chain their extras onto it.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(AppRun.INSTANCE.getApp(), cls);
    }

    @Test
    public void aRegionThenAPlateIsPickedForShops() {
        // The picker holds two lists on one screen: tapping a region fills the plate list below it
        // instead of opening another activity.
        Activity picker = AppRun.INSTANCE.launch(ShopsRegionActivity.class, intent(ShopsRegionActivity.class));
        ListView regions = picker.findViewById(R.id.act_shops_region_list);
        // The region rows arrive after launch, so the test waits up to 15 for findText to stop
        // returning null before it taps that row.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(regions, "城南区") != null));
        AppRun.INSTANCE.screenshot(picker, "house-shops-regions");
        AppRun.tap(AppRun.INSTANCE.findText(regions, "城南区"));
        ListView plates = picker.findViewById(R.id.act_shops_plate_list);
        // 城南区 has exactly one plate in the seed. Checking the child count as well as the adapter
        // count waits until the row is laid out, so getChildAt(0) is not null at the tap.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> plates.getAdapter() != null && plates.getAdapter().getCount() == 1 && plates.getChildCount() == 1));
        AppRun.tap(plates.getChildAt(0));
        // Picking a plate ends the picker and hands back a result rather than starting a list.
        assertTrue(picker.isFinishing());
        // Robolectric's shadow keeps the intent given to setResult, so the extras can be read
        // without a calling activity.
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // The label joins region and plate with an ideographic space (U+3000), and id joins region
        // id and plate id with a comma: 城南区 is 2 and 大学城 is 21, giving "2,21".
        assertEquals("城南区　大学城", result.getStringExtra("selected"));
        assertEquals("2,21", result.getStringExtra("id"));
    }

    @Test
    public void theBestHousesRankingListsTheProjects() {
        // as the home menu's "best_house" entry starts it
        Activity ranking = AppRun.INSTANCE.launch(RankingHouseActivity.class, intent(RankingHouseActivity.class).putExtra("rankType", "1"));
        // rankType travels as the String "1", not an int; shows waits until the project name is
        // drawn.
        assertTrue(AppRun.INSTANCE.shows(ranking, "城南·云栖府"));
        AppRun.INSTANCE.screenshot(ranking, "house-ranking");
    }

    @Test
    public void aProjectsSalesNewsAreListed() {
        // Every extra is a String, projectType included, and dyType is sent empty.
        Intent i = intent(SalesDataActivity.class).putExtra("projectId", "1").putExtra("dyType", "")
                .putExtra("title", "城南·云栖府").putExtra("projectName", "城南·云栖府").putExtra("projectType", "1");
        Activity news = AppRun.INSTANCE.launch(SalesDataActivity.class, i);
        // Both a 预售证 entry and a construction milestone must appear, so the list carries more than
        // one kind of news item.
        assertTrue(AppRun.INSTANCE.shows(news, "预售证"));
        assertTrue(AppRun.INSTANCE.shows(news, "二期主体结构封顶"));
        AppRun.INSTANCE.screenshot(news, "house-sales-data");
    }

    @Test
    public void aProjectsQuestionsAreListedOnceAlsoAfterTheDeviceTurns() {
        Intent i = intent(AskActivity.class).putExtra("projectId", "1").putExtra("projectName", "城南·云栖府")
                .putExtra("projectType", "1").putExtra("tel", "4008001234");
        // The activity is built with Robolectric's ActivityController instead of AppRun.launch so
        // that recreate() is available later; the providers are installed before setup(), which
        // drives the activity through create, start and resume.
        AppRun.INSTANCE.installProviders();
        org.robolectric.android.controller.ActivityController<AskActivity> ask =
                org.robolectric.Robolectric.buildActivity(AskActivity.class, i).setup();
        assertTrue(AppRun.INSTANCE.shows(ask.get(), "现在还有三居室吗？"));
        AppRun.INSTANCE.screenshot(ask.get(), "house-ask-list");
        // the device turns: the screen is made again with the question list it had, and no second one over it
        ask.recreate();
        assertTrue(AppRun.INSTANCE.shows(ask.get(), "现在还有三居室吗？"));
        // After recreate the fragment manager restores the saved AskListTabsFragment. If onCreate
        // also added a fresh one, there would be two, so the count of that class must be exactly
        // 1.
        assertEquals(1, ask.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.miretia.xiaoer_public.component.AskListTabsFragment).count());
    }

    @Test
    public void anAgentsStoreShowsTheAgentAndHisHouses() {
        // The member is signed in before the store opens, so the consult button below has a
        // session to work with.
        AppRun.INSTANCE.signIn();
        Intent i = intent(BrokerShopsActivity.class).putExtra("agencyId", "1");
        Activity store = AppRun.INSTANCE.launch(BrokerShopsActivity.class, i);
        assertTrue(AppRun.INSTANCE.shows(store, "张经纪"));
        // the houses tab lists the houses, the questions tab the agent's answers
        assertTrue(AppRun.INSTANCE.shows(store, "滨江花园 4室2厅 江景房"));
        AppRun.INSTANCE.screenshot(store, "house-broker-store");
        // The tab is found by the text 问答 and tapped through the label's parent view, which acts
        // as the tab's touch target here.
        View asks = (View) AppRun.INSTANCE.textContaining(store.getWindow().getDecorView(), "问答").getParent();
        AppRun.tap(asks);
        assertTrue(AppRun.INSTANCE.shows(store, "这个小区物业费多少？"));
        // 在线咨询 looks the agent's IM account up by his phone and opens the chat with him
        AppRun.tap(store.findViewById(R.id.ll_consultant_chat));
        // The started screen's class is compared exactly, so a different chat screen or a subclass
        // fails the test.
        assertEquals(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class, AppRun.INSTANCE.follow(store, 15).getClass());
    }
    /** The device's picture store as MediaStore answers it: one camera picture. */
    public static class OnePictureStore extends ContentProvider {
        /**
         * The provider needs no setup; returning true reports that it started.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the caller's projection, in the same order, so the album
            // code gets exactly the columns it asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only image-media URIs get the picture row; any other query returns an empty cursor
            // with the same columns.
            if (uri.toString().contains("/images/media")) {
                java.util.Map<String, String> row = new java.util.HashMap<>();
                row.put(MediaStore.Images.Media._ID, "7");
                row.put(MediaStore.Images.Media.BUCKET_ID, "camera");
                row.put(MediaStore.Images.Media.DATA, "/sdcard/DCIM/Camera/p7.jpg");
                row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
                Object[] values = new Object[projection.length];
                // Each requested column takes the row's value by name, and a column the map lacks
                // gets null. For example, the projection {_id, _data} yields {"7",
                // "/sdcard/DCIM/Camera/p7.jpg"}.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * No MIME type, inserts, deletes or updates are served; the album flow below only queries.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPictureIsPickedFromAnAlbum() {
        // Registering under MediaStore.AUTHORITY sends the album screen's MediaStore queries to
        // OnePictureStore.
        Robolectric.buildContentProvider(OnePictureStore.class).create(MediaStore.AUTHORITY);
        ImageItemKeeper.getInstance().getWorkingList().clear();
        Activity albums = AppRun.INSTANCE.launch(ChoosePhotosActivity.class, intent(ChoosePhotosActivity.class));
        // Camera is the BUCKET_DISPLAY_NAME of the single row, so exactly one album tile is
        // expected, and it sits at position 0.
        assertTrue(AppRun.INSTANCE.shows(albums, "Camera"));
        GridView albumGrid = albums.findViewById(R.id.gridview);
        AppRun.tap(albumGrid.getChildAt(0));

        Activity pictures = AppRun.INSTANCE.follow(albums, 15);
        assertTrue(pictures instanceof ImageGridActivity);
        GridView grid = pictures.findViewById(R.id.gridview);
        // The bucket holds one picture, so the grid settles at one cell.
        assertTrue(AppRun.INSTANCE.idleUntil(5, () -> grid.getChildCount() == 1));
        // The tap goes to the image view inside the cell, which selects the picture; bt then
        // confirms the selection and closes the grid.
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.image));
        AppRun.tap(pictures.findViewById(R.id.bt));
        assertTrue(pictures.isFinishing());
        // The confirmed pick lands in the keeper's working list, carrying the DATA path the
        // provider returned.
        assertEquals("/sdcard/DCIM/Camera/p7.jpg", ImageItemKeeper.getInstance().getWorkingList().get(0).imagePath);
    }
    @Test
    public void projectsBrowsedBeforeCanBeAddedToTheComparison() {
        AppRun.INSTANCE.signIn();
        // as the comparison list's "from history" entry starts it
        Activity history = AppRun.INSTANCE.launch(ContrastNewHouseActivity.class, intent(ContrastNewHouseActivity.class).putExtra("contrast", "history"));
        assertTrue(AppRun.INSTANCE.shows(history, "城南·云栖府"));
        AppRun.INSTANCE.screenshot(history, "house-contrast-history");
    }

    @Test
    public void theBrowsingHistoryListsWhatWasSeen() {
        AppRun.INSTANCE.signIn();
        // No extras are passed; the signed-in member decides which history is listed.
        Activity history = AppRun.INSTANCE.launch(HouseContrastActivity.class, intent(HouseContrastActivity.class));
        assertTrue(AppRun.INSTANCE.shows(history, "城南 精装两居 拎包入住"));
    }

    @Test
    public void communitiesOfAPriceBandAreListedDearestFirst() {
        // contentType is an int extra; 13 opens this community list, while a 整租 rent type opens
        // the list with 12.
        Activity list = AppRun.INSTANCE.launch(CommonListActivity.class, intent(CommonListActivity.class).putExtra("contentType", 13));
        View page = list.getWindow().getDecorView();
        // This is the statically imported shows, with an explicit wait of 15.
        assertTrue(shows(list, "滨江花园", 15));
        // 均价 1.5-2万 leaves 16800 and 18200 元/㎡ (滨江花园 is 21500)
        AppRun.tap(list.findViewById(R.id.filter_tab_2_ll));
        // The price options fill in after the tab opens, so the test waits for the 1.5-2万 row
        // before tapping it.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(list.findViewById(R.id.filter_content_1_lv), "1.5-2万") != null));
        AppRun.tap(AppRun.INSTANCE.findText(list.findViewById(R.id.filter_content_1_lv), "1.5-2万"));
        // The commit button is tapped only if it is on screen; either way, the next wait decides
        // whether the band was applied.
        if (list.findViewById(R.id.filter_normal_commit).isShown()) {
            AppRun.tap(list.findViewById(R.id.filter_normal_commit));
        }
        // 滨江花园 disappearing shows the band filter took effect, since its 21500 is outside
        // 15000-20000.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.textContaining(page, "滨江花园") == null));
        // 更多 > 排序 均价从高到低
        AppRun.tap(list.findViewById(R.id.filter_tab_comprehensive_ll));
        View sections = list.findViewById(R.id.filter_fragment_comprehensive_list);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(sections, "均价从高到低") != null));
        AppRun.tap(AppRun.INSTANCE.findText(sections, "均价从高到低"));
        AppRun.tap(list.findViewById(R.id.filter_comprehensive_commit));
        // Order is judged by screen y. Until both rows are present the lambda returns false and
        // the wait goes on; once both are there, the dearer community's top edge must be above the
        // cheaper one's.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> {
            View dear = AppRun.INSTANCE.textContaining(page, "高新·科创公寓");
            View cheap = AppRun.INSTANCE.textContaining(page, "城南·锦绣家园");
            if (dear == null || cheap == null) {
                return false;
            }
            int[] a = new int[2];
            int[] b = new int[2];
            dear.getLocationOnScreen(a);
            cheap.getLocationOnScreen(b);
            return a[1] < b[1];
        }));
        // Sorting keeps the earlier price band, so 滨江花园 must still be absent.
        assertTrue(AppRun.INSTANCE.textContaining(page, "滨江花园") == null);
    }

    @Test
    public void shopsFromBrokersAreListed() {
        Activity list = AppRun.INSTANCE.launch(SearchShopOfficeMainActivity.class, intent(SearchShopOfficeMainActivity.class));
        View rows = list.findViewById(R.id.rv_recommended_common_list);
        // The recommended rows arrive after launch; 城南大学城临街商铺 is the marker that the first load is
        // done.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.textContaining(rows, "城南大学城临街商铺") != null));
        // 更多 > 来源 经纪人
        AppRun.tap(list.findViewById(R.id.screen_four_ll));
        View sources = list.findViewById(R.id.gv_more_five);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(sources, "经纪人") != null));
        AppRun.tap(AppRun.INSTANCE.findText(sources, "经纪人"));
        AppRun.tap(list.findViewById(R.id.confirm));
        // Both conditions must hold in the same poll, so the wait ends only after the list reloads
        // with the broker source: the first shop gone and 高新奥体写字楼底商 present.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.textContaining(rows, "城南大学城临街商铺") == null
                && AppRun.INSTANCE.textContaining(rows, "高新奥体写字楼底商") != null));
    }

    @Test
    public void aRentTypeOpensTheRentalsOfThatType() {
        Activity types = AppRun.INSTANCE.launch(RentTypeActivity.class, intent(RentTypeActivity.class));
        // The type buttons arrive after launch, so the test waits for 整租 to exist.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> AppRun.INSTANCE.findText(types.getWindow().getDecorView(), "整租") != null));
        // 小区找房 sits on the same screen; no wait is needed because the previous wait already saw
        // the screen filled.
        assertTrue(AppRun.INSTANCE.findText(types.getWindow().getDecorView(), "小区找房") != null);
        AppRun.tap(AppRun.INSTANCE.findText(types.getWindow().getDecorView(), "整租"));
        Activity list = AppRun.INSTANCE.follow(types, 15);
        assertTrue(list instanceof CommonListActivity);
        // getIntExtra falls back to 0, so a missing contentType fails this check instead of
        // throwing.
        assertEquals(12, list.getIntent().getIntExtra("contentType", 0));
    }
}
