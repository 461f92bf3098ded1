package com.miretia.xiaoer_public.video

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Video, posts and the creative centre, as a user reaches them, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VideoPartTest {

    @Test
    fun aChannelListOpensTheVideoDetail() {
        val channels = AppRun.launch(VideoChannelActivity::class.java)
        val tabs = channels.findViewById<LinearLayout>(R.id.tab_layout)
        // the square switch is on: 广场 first, then the stand-in's channels
        assertTrue(AppRun.idleUntil { tabs.childCount == 4 })
        tabs.getChildAt(1).performClick()
        val pager = channels.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1)
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_video_chanel)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        list.measure(0, 0); list.layout(0, 0, 720, 1400)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("城南·云栖府沙盘讲解", first.findViewById<TextView>(R.id.tv_video_title).text.toString())
        AppRun.screenshot(channels, "video-channel")

        first.findViewById<android.view.View>(R.id.onClick_item).performClick()
        val detail = AppRun.follow(channels)
        assertTrue(detail is VideoDetailActivity)
        val videos = detail.findViewById<RecyclerView>(R.id.rv_video_detail)
        assertTrue(AppRun.idleUntil { (videos.adapter?.itemCount ?: 0) > 0 })
        AppRun.idleUntil(1) { false }
        val shown = videos.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("城南·云栖府沙盘讲解", shown.findViewById<TextView>(R.id.tv_video_desc).text.toString())
        AppRun.screenshot(detail, "video-detail")
    }
}
