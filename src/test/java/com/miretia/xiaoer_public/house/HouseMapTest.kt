package com.miretia.xiaoer_public.house

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.api.entity.NewProject
import com.miretia.xiaoer_public.api.entity.ProjectMap
import com.miretia.xiaoer_public.api.entity.SecondRegion
import com.miretia.xiaoer_public.house.map.activity.SecondSupportingMapActivity
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Surroundings of a second-hand house; map search as the search bar's map button opens it: region markers, a region's projects, the other tabs' regions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HouseMapTest {

    private inline fun <reified T : Fragment> mapOf(activity: FragmentActivity): Pair<T, MapView> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
        return fragment to fragment.requireView().findViewById(R.id.map_view)
    }

    @Test
    fun mapSearchShowsRegionsThenTheProjectsOfATappedRegion() {
        // the second-hand list's search bar holds the map button
        val list = AppRun.launch(SecondHouseActivity::class.java)
        AppRun.tap(list.findViewById(R.id.tv_second_map))
        val activity = AppRun.follow(list) as TencentMapActivity
        val (newHouses, newMap) = mapOf<MapNewHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { newMap.markers.isNotEmpty() })
        // regions without projects get no marker
        assertEquals(listOf("城南区", "滨江区", "高新区"), newMap.markers.map { (it.tag as ProjectMap).regionName })

        newMap.clickMarker(newMap.markers.first())
        assertTrue(AppRun.idleUntil { newMap.markers.any { it.tag is NewProject } })
        newMap.clickMarker(newMap.markers.first())
        AppRun.idleUntil(1) { false }
        val pop = newHouses.requireView().findViewById<View>(R.id.map_up_pop)
        assertEquals(View.VISIBLE, pop.visibility)
        assertEquals("城南·云栖府", pop.findViewById<TextView>(R.id.house_name).text.toString())
        AppRun.screenshot(activity, "map-new-house")

        AppRun.tap(activity.findViewById(R.id.second_house))
        val (_, secondMap) = mapOf<MapSecondHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { secondMap.markers.isNotEmpty() })
        assertEquals(listOf("城南区", "滨江区"), secondMap.markers.map { (it.tag as SecondRegion).infoName })

        AppRun.tap(activity.findViewById(R.id.rent_house))
        val (_, rentMap) = mapOf<MapRentHouseFragment>(activity)
        assertTrue(AppRun.idleUntil { rentMap.markers.isNotEmpty() })
        assertEquals(listOf("城南区", "高新区"), rentMap.markers.map { (it.tag as SecondRegion).infoName })
    }

    @Test
    fun secondHandDetailMapOpensTheSurroundingsWithNearbyCommunities() {
        val detail = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", "1"))
        val mapPart = detail.findViewById<View>(R.id.map_view)
        assertTrue(AppRun.idleUntil { AppRun.findText(detail.findViewById(R.id.over_view), "128万") != null })
        AppRun.tap(mapPart.findViewById<View>(R.id.iv_map))
        val around = AppRun.follow(detail)
        assertTrue(around is SecondSupportingMapActivity)
        val map = around.findViewById<MapView>(R.id.map_view)
        assertEquals(listOf("导航"), map.markers.map { it.tag })

        AppRun.tap(around.findViewById(R.id.project))
        assertTrue(AppRun.idleUntil { map.markers.size > 1 })
        assertTrue(map.markers.mapNotNull { it.title }.contains("城南·锦绣家园"))
        AppRun.screenshot(around, "second-surroundings")
    }
}
