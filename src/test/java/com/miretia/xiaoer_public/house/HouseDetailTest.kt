package com.miretia.xiaoer_public.house

import android.content.Intent
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HouseDetailTest {

    @Test
    fun newHouseDetail() {
        val a = AppRun.launch(NewHouseDetailActivity::class.java,
            Intent(AppRun.app, NewHouseDetailActivity::class.java).putExtra("projectId", "1"))
        AppRun.idleUntil(15) { AppRun.findText(a.window.decorView, "城南·云栖府") != null || a.isFinishing }
        AppRun.screenshot(a, "newhouse-detail")
        assertFalse(a.isFinishing)
        assertNotNull(AppRun.findText(a.window.decorView, "城南·云栖府"))
    }

    @Test
    fun secondHouseDetail() {
        val a = AppRun.launch(SecondHouseDetailActivity::class.java,
            Intent(AppRun.app, SecondHouseDetailActivity::class.java).putExtra("houseId", "1"))
        AppRun.idleUntil(15) { AppRun.findText(a.window.decorView, "城南·锦绣家园 3室2厅 满五唯一") != null || a.isFinishing }
        AppRun.screenshot(a, "second-detail")
        assertFalse(a.isFinishing)
        assertNotNull(AppRun.findText(a.window.decorView, "城南·锦绣家园 3室2厅 满五唯一"))
    }
}
