/*
 * Checks that marking the second-house popup as shown blocks it at once, while the new-house popup
 * keeps its own allowance. The check runs on a fresh Robolectric application, where no popup has
 * been marked yet.
 */
package com.miretia.xiaoer_public.commonutil

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupDailyLimitUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachPopupShowsOncePerDayAndIndependently() {
        assertTrue(PopupDailyLimitUtil.canShowSecondHousePopup(context))
        PopupDailyLimitUtil.markSecondHousePopupShown(context)
        assertFalse(PopupDailyLimitUtil.canShowSecondHousePopup(context))
        assertTrue(PopupDailyLimitUtil.canShowNewHousePopup(context))
    }
}
