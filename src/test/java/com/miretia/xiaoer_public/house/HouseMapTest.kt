/*
 * Robolectric tests for the map search reached from the second-hand list's search bar, and for the
 * surroundings map reached from a second-hand detail. The tests read markers from the Tencent
 * MapView inside each tab's fragment and tell them apart by their tag objects: ProjectMap,
 * NewProject, SecondRegion, MapSubWayStation and MapSubWayProject. They tap markers with
 * clickMarker, then wait for the next marker set or the pop-up card. openMap gets to the map
 * activity, mapOf picks a tab's fragment and its map once that tab is selected, and walkToAListing
 * runs the same region, plate, community drill-down for the second-hand and rental tabs.
 */
package com.miretia.xiaoer_public.house

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.api.entity.MapSubWayProject
import com.miretia.xiaoer_public.api.entity.MapSubWayStation
import com.miretia.xiaoer_public.api.entity.NewProject
import com.miretia.xiaoer_public.api.entity.ProjectMap
import com.miretia.xiaoer_public.api.entity.SecondRegion
import com.miretia.xiaoer_public.house.map.activity.SecondSupportingMapActivity
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.miretia.xiaoer_public.house.map.fragment.MapNewHouseFragment
import com.miretia.xiaoer_public.house.map.fragment.MapRentHouseFragment
import com.miretia.xiaoer_public.house.map.fragment.MapSecondHouseFragment
import com.tencent.tencentmap.mapsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Surroundings of a second-hand house; map search as the search bar's map button opens it: region markers, a region's projects, a subway line's stations and a station's projects, the other tabs' regions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HouseMapTest {

    /**
     * The reified T lets filterIsInstance select the tab's fragment by class; first() throws when
     * that tab's fragment is not attached yet, so callers tap the tab before calling.
     */
    private inline fun <reified T : Fragment> mapOf(activity: FragmentActivity): Pair<T, MapView> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
        // The map is looked up inside the fragment's own view because every tab's map uses the
        // same id, map_view.
        return fragment to fragment.requireView().findViewById(R.id.map_view)
    }

    /** The map, from the map button in the second-hand list's search bar. */
    private fun openMap(): TencentMapActivity {
        // The map is reached the way a user reaches it: from the second-hand list, through its map
        // button.
        val list = AppRun.launch(SecondHouseActivity::class.java)
        AppRun.tap(list.findViewById(R.id.tv_second_map))
        // The cast throws if the button opened another screen, which fails the test at this point.
        return AppRun.follow(list) as TencentMapActivity
    }

    @Test
    fun mapSearchShowsRegionsThenTheProjectsOfATappedRegion() {
        val activity = openMap()
        val (newHouses, newMap) = mapOf<MapNewHouseFragment>(activity)
        // Markers come in after the map's data loads, so the test waits until at least one exists.
        assertTrue(AppRun.idleUntil { newMap.markers.isNotEmpty() })
        // regions without projects get no marker
        assertEquals(listOf("城南区", "滨江区", "高新区"), newMap.markers.map { (it.tag as ProjectMap).regionName })

        // The first marker is 城南区. Tapping it replaces the region markers with that region's
        // project markers, tagged NewProject.
        newMap.clickMarker(newMap.markers.first())
        assertTrue(AppRun.idleUntil { newMap.markers.any { it.tag is NewProject } })
        // By now the first marker is a project's, and tapping it opens the project's card.
        newMap.clickMarker(newMap.markers.first())
        // A condition that is never true makes idleUntil simply run the looper for 1, giving the
        // card time to show; the false result is ignored.
        AppRun.idleUntil(1) { false }
        val pop = newHouses.requireView().findViewById<View>(R.id.map_up_pop)
        assertEquals(View.VISIBLE, pop.visibility)
        assertEquals("城南·云栖府", pop.findViewById<TextView>(R.id.house_name).text.toString())
        AppRun.screenshot(activity, "map-new-house")

        AppRun.tap(activity.findViewById(R.id.second_house))
        val (_, secondMap) = mapOf<MapSecondHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { secondMap.markers.isNotEmpty() })
        // The second-hand tab lists five regions, including 东城区 and 城北区, which the new-house tab
        // has no markers for.
        assertEquals(listOf("城南区", "滨江区", "高新区", "东城区", "城北区"), secondMap.markers.map { (it.tag as SecondRegion).infoName })

        AppRun.tap(activity.findViewById(R.id.rent_house))
        val (_, rentMap) = mapOf<MapRentHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { rentMap.markers.isNotEmpty() })
        assertEquals(listOf("城南区", "滨江区", "高新区", "东城区", "城北区"), rentMap.markers.map { (it.tag as SecondRegion).infoName })
    }

    @Test
    fun secondHandAndRentalMapsGoFromARegionToAPlateToACommunityAndOpenItsListing() {
        val activity = openMap()
        AppRun.tap(activity.findViewById(R.id.second_house))
        // 在售2套 is the count the second-hand card must show for the community; the rental card must
        // show 在租1套 instead.
        walkToAListing(activity, mapOf<MapSecondHouseFragment>(activity), "在售2套", SecondHouseDetailActivity::class.java)
        AppRun.tap(activity.findViewById(R.id.rent_house))
        walkToAListing(activity, mapOf<MapRentHouseFragment>(activity), "在租1套", CommonDetailActivity::class.java)
    }

    /** Taps 城南区, then its plate 大学城, then its community 城南·锦绣家园, whose listings pop up; a listing opens [opens]. */
    private fun walkToAListing(activity: FragmentActivity, part: Pair<Fragment, MapView>, count: String, opens: Class<*>) {
        val map = part.second
        // names is a lambda, so each call reads the current markers, which change after every tap.
        val names = { map.markers.map { (it.tag as SecondRegion).infoName } }
        // The walk starts only once all five region markers are there.
        assertTrue(AppRun.idleUntil { names().size == 5 })
        // Each pair is the marker to tap and the single marker expected afterwards, e.g. tapping
        // 城南区 leaves only 大学城.
        for ((tapped, next) in listOf("城南区" to "大学城", "大学城" to "城南·锦绣家园")) {
            map.clickMarker(map.markers.first { (it.tag as SecondRegion).infoName == tapped })
            // Moving the main looper's clock on by a second runs whatever the tap posted with a
            // delay before the wait begins.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // Exactly one name must remain; a longer list means the tap did not narrow the map.
            assertTrue(AppRun.idleUntil { names() == listOf(next) })
        }
        // The community marker is now the only one, so first() is it.
        map.clickMarker(map.markers.first())
        val pop = part.first.requireView().findViewById<View>(R.id.map_up_pop)
        // isShown also requires every parent to be visible, so the card must really be on screen
        // before its count is read.
        assertTrue(AppRun.idleUntil { pop.isShown && pop.findViewById<TextView>(R.id.house_count).text.toString() == count })
        // The screenshot name carries the class simple name, e.g.
        // map-listings-SecondHouseDetailActivity.
        AppRun.screenshot(activity, "map-listings-" + opens.simpleName)
        // The first row of the card's listing list opens that listing.
        AppRun.tap(pop.findViewById<RecyclerView>(R.id.rv_house).getChildAt(0))
        // The class of the started activity must match exactly.
        assertEquals(opens, AppRun.follow(activity).javaClass)
    }

    @Test
    fun subwayLineOnTheNewHouseMapShowsItsStationsThenAStationsProjects() {
        val activity = openMap()
        val (newHouses, map) = mapOf<MapNewHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { map.markers.isNotEmpty() })

        // 区域 › 地铁线 › 地铁1号线 › 大学城站, 确定; the subway lines come in their own answer after the map's (a tap on
        // 地铁线 before it lists none, and the user taps it again)
        AppRun.tap(activity.findViewById(R.id.filter_tab_1_ll))
        val kinds = activity.findViewById<RecyclerView>(R.id.filter_content_1_lv)
        assertTrue(AppRun.idleUntil { AppRun.findText(kinds, "地铁线") != null })
        val lines = activity.findViewById<RecyclerView>(R.id.filter_content_2_lv)
        // The outer wait taps 地铁线 again in every round, and each round waits up to 2 for 地铁1号线; a
        // tap made before the lines arrived is therefore retried.
        assertTrue(AppRun.idleUntil {
            AppRun.tap(AppRun.findText(kinds, "地铁线")!!)
            AppRun.idleUntil(2) { AppRun.findText(lines, "地铁1号线") != null }
        })
        AppRun.tap(AppRun.findText(lines, "地铁1号线")!!)
        val stations = activity.findViewById<RecyclerView>(R.id.filter_content_3_lv)
        assertTrue(AppRun.idleUntil { AppRun.findText(stations, "大学城站") != null })
        AppRun.tap(AppRun.findText(stations, "大学城站")!!)
        // Nothing is applied until 确定 is tapped; the selections above only fill the three filter
        // columns.
        AppRun.tap(activity.findViewById(R.id.filter_normal_commit))
        // the map loads the line's stations a moment after its camera moves
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(AppRun.idleUntil { map.markers.any { it.tag is MapSubWayStation } })
        // The cast here throws on any other tag, so at this point the map must hold only the two
        // station markers, in this order.
        assertEquals(listOf("大学城站", "奥体中心站"), map.markers.map { (it.tag as MapSubWayStation).stationName })

        // a station's marker zooms in to the projects around it; a project's marker opens its card
        map.clickMarker(map.markers.first { (it.tag as MapSubWayStation).stationName == "大学城站" })
        assertTrue(AppRun.idleUntil { map.markers.any { it.tag is MapSubWayProject } })
        // as? gives null for any marker that is not a project, so a leftover station marker cannot
        // match or throw.
        map.clickMarker(map.markers.first { (it.tag as? MapSubWayProject)?.projectName == "城南·云栖府" })
        // The subway path uses its own card, map_sub_up_pop, not the map_up_pop of the region
        // path.
        val pop = newHouses.requireView().findViewById<View>(R.id.map_sub_up_pop)
        assertTrue(AppRun.idleUntil { pop.visibility == View.VISIBLE })
        assertEquals("城南·云栖府", pop.findViewById<TextView>(R.id.house_name).text.toString())
        AppRun.screenshot(activity, "map-new-house-subway")
    }

    @Test
    fun secondHandDetailMapOpensTheSurroundingsWithNearbyCommunities() {
        val detail = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", "1"))
        val mapPart = detail.findViewById<View>(R.id.map_view)
        // Waiting for the price means the detail data has loaded before the map block is tapped.
        assertTrue(AppRun.idleUntil { AppRun.findText(detail.findViewById(R.id.over_view), "128万") != null })
        AppRun.tap(mapPart.findViewById<View>(R.id.iv_map))
        val around = AppRun.follow(detail)
        assertTrue(around is SecondSupportingMapActivity)
        val map = around.findViewById<MapView>(R.id.map_view)
        // Before any category is chosen, the surroundings map has a single marker, tagged with the
        // string 导航.
        assertEquals(listOf("导航"), map.markers.map { it.tag })

        AppRun.tap(around.findViewById(R.id.project))
        // Tapping the project category adds the nearby communities, so more than the one marker
        // must appear.
        assertTrue(AppRun.idleUntil { map.markers.size > 1 })
        // mapNotNull skips markers without a title before the name is searched.
        assertTrue(map.markers.mapNotNull { it.title }.contains("城南·锦绣家园"))
        AppRun.screenshot(around, "second-surroundings")
    }
}
