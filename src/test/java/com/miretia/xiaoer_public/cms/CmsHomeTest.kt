package com.miretia.xiaoer_public.cms

import android.app.Activity
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SecondHouseActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The server-laid-out home: its blocks come from the stand-in's page layout, and a block link opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CmsHomeTest {

    @Test
    fun homeShowsTheLayoutsBlocksAndAGoldSectionLinkOpensItsScreen() {
        HomeUtil.saveCmsHomeSwitch(AppRun.app, true)
        val home = AppRun.launch(CmsHomeActivity::class.java, HomeUtil.createHomeIntent(AppRun.app) ) as Activity
        val root = home.window.decorView
        assertTrue(AppRun.idleUntil(20) { AppRun.findText(root, "二手房") != null })
        AppRun.screenshot(home, "cms-home")
        val entry = AppRun.findText(root, "二手房")!!
        var clickable = entry
        while (!clickable.isClickable) clickable = clickable.parent as android.view.View
        clickable.performClick()
        val next = AppRun.follow(home)
        assertTrue(next is SecondHouseActivity)
    }
}
