package com.miretia.xiaoer_public.standins

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import android.widget.ViewFlipper
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.home.HomeActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The outside UI libraries' stand-ins at work in the app's screens, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StandInsTest {

    /** Lets a frame of the refresh layout's animations run. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    @Test
    fun pullingTheHomeDownReloadsItsHeadlinesFromTheStandIn() {
        val home = AppRun.launch(HomeActivity::class.java)
        val flipper = home.findViewById<ViewFlipper>(R.id.view_flipper)
        assertTrue(AppRun.idleUntil { flipper.childCount > 0 })
        val rowsBefore = (0 until flipper.childCount).map { flipper.getChildAt(it) }
        val layout = home.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)

        // a finger drags the page down from below the search bar, past the header's height, and lets go
        val x = layout.width / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
            frame()
        }
        touch(MotionEvent.ACTION_DOWN, 200f)
        for (y in 220..900 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        assertEquals(RefreshState.ReleaseToRefresh, layout.state)
        touch(MotionEvent.ACTION_UP, 900f)

        // the refresh listener asks the stand-in again: new rows with its headlines take the old ones' place,
        // and the home's index answer closes the header
        assertTrue(AppRun.idleUntil {
            frame()
            layout.state == RefreshState.None && flipper.childCount > 0 && (0 until flipper.childCount).none { flipper.getChildAt(it) in rowsBefore }
        })
        val titles = (0 until flipper.childCount).map { flipper.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("本月新房成交量环比上涨", "公积金贷款额度调整，购房者如何应对", "城南板块三盘集中入市，均价一览", "购房契税优惠政策延续至年底"), titles)
        AppRun.screenshot(home, "home-refreshed")
    }
}
