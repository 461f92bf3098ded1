package com.miretia.xiaoer_public

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.function_package.user.activity.WelcomeActivity
import com.miretia.xiaoer_public.home.HomeActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/**
 * The start as Android runs it: the launcher, the privacy consent on a first start, the splash, then the home
 * screen with its tabs. Each screen reached is saved as a picture under target/screens (the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartTest {

    @Test
    fun launcherLeadsThroughConsentToTheHomeScreenWithItsTabs() {
        val welcome = AppRun.launcher()
        assertTrue(welcome is WelcomeActivity)
        AppRun.screenshot(welcome, "01-welcome")

        // first start: the consent screen asks before anything else runs
        val consent = AppRun.follow(welcome)
        AppRun.screenshot(consent, "02-consent")
        // refusing asks once more, with a word on each button; going back leaves the consent open
        AppRun.tap(consent.findViewById<android.view.View>(R.id.refuse_text))
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue(refusal.isShowing)
        assertEquals("不同意并退出", refusal.findViewById<TextView>(R.id.cancle).text.toString())
        assertEquals("返回查看协议", refusal.findViewById<TextView>(R.id.sure).text.toString())
        AppRun.tap(refusal.findViewById<TextView>(R.id.sure))
        assertFalse(refusal.isShowing)
        assertFalse(consent.isFinishing)
        AppRun.tap(consent.findViewById<android.view.View>(R.id.agree_to_app))
        val result = shadowOf(consent)
        shadowOf(welcome).receiveResult(shadowOf(welcome).nextStartedActivityForResult?.intent ?: consent.intent,
            result.resultCode, result.resultIntent)

        val home: Activity = AppRun.follow(welcome, 30)
        assertTrue(home is HomeActivity)
        AppRun.idleUntil(5) { false }
        AppRun.screenshot(home, "03-home")
        assertTrue((home as androidx.lifecycle.LifecycleOwner).lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED)
        val tabs = home.findViewById<TabLayout>(R.id.home_tablayout)
        assertNotNull(tabs)
        assertEquals(3, tabs.tabCount)
    }
}
