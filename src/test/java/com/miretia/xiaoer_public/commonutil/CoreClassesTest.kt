/*
 * Robolectric tests of shared helpers: typed preference storage, the kept UUID, MD5 and number
 * formatting, the ORMLite-backed User table, and the pull-up load-more gesture of
 * BaseSwipeRefreshLayout. Each test works on Robolectric's application context. The database test
 * gets the shared open helper and releases it before its asserts, so the helper's use count stays
 * balanced even when an assert fails.
 */
package com.miretia.xiaoer_public.commonutil

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.j256.ormlite.dao.Dao
import com.miretia.xiaoer_public.commonutil.dao.BaseDataDao
import com.miretia.xiaoer_public.commonutil.helper.MD5
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.tool.UUIDS
import com.miretia.xiaoer_public.function_package.user.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreClassesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun spUtilsReadsBackByDefaultType() {
        // put picks the storage type from the value it is given, and get reads with the type of
        // its default, so a Boolean default of false reads back the stored true.
        SPUtils.put(context, "loginC", "notice", true)
        SPUtils.put(context, "App", "temp_session_id", "s1")
        assertEquals(true, SPUtils.get(context, "loginC", "notice", false))
        assertEquals("s1", SPUtils.get(context, "App", "temp_session_id", ""))
        // clear empties the whole "App" file, so the next get finds no key and returns its ""
        // default.
        SPUtils.clear(context, "App")
        assertEquals("", SPUtils.get(context, "App", "temp_session_id", ""))
    }

    @Test
    fun uuidIsKeptOnceChecked() {
        // check runs twice, and the second call must keep the first id; 36 is the length of a UUID
        // in its hyphenated 8-4-4-4-12 form.
        UUIDS.buidleID(context).check()
        val uuid = UUIDS.getUUID()
        assertEquals(36, uuid.length)
        UUIDS.buidleID(context).check()
        assertEquals(uuid, UUIDS.getUUID())
    }

    @Test
    fun formattingHelpers() {
        // The digest is expected as 32 uppercase hex characters.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", MD5.GetBigMD5Code("123456"))
        // Both the Double extension and the top-level function drop zeros after the point: 12.50
        // gives "12.5", and 100.0 gives "100" with no point. A string with a non-numeric suffix
        // comes back unchanged.
        assertEquals("12.5", 12.50.stripTrailingZeros())
        assertEquals("100", stripTrailingZeros(100.0))
        assertEquals("45.0元", "45.0元".stripTrailingZeros())
    }

    @Test
    fun userRowIsStoredAndFoundByTelNumber() {
        val helper = OpenHelperManager.getHelper(context, BaseDataDao::class.java)
        val dao: Dao<User, Long> = helper.createDao(User::class.java)
        dao.create(User().apply { telNumber = "13800000000"; sessionId = "abc" })
        val found = dao.queryBuilder().where().eq("telNumber", "13800000000").query()
        OpenHelperManager.releaseHelper()
        assertEquals("abc", found.single().sessionId)
        assertFalse(found.single().isLogout)
        // cleanUser changes the fetched object in memory; the row is not queried again, so the
        // assert reads that object's isLogout.
        found.single().cleanUser()
        assertTrue(found.single().isLogout)
    }

    @Test
    fun pullingUpAtTheEndLoadsMoreOncePerGesture() {
        val layout = BaseSwipeRefreshLayout(context)
        layout.addView(View(context))
        var more = 0
        layout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {}
            // Resetting loadMore inside OnMore lets the test see whether a further call arrives
            // while the same drag continues.
            override fun OnMore() { more++; layout.setLoadMore(false) }
        })
        // Measuring and laying out at 400 by 800 gives the child a size, so the touch points at x
        // 200 land inside the layout.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 400, 800)
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 200f, y, 0))
        // Down at 600 and moves to 400, then 200, drag upward by 400 px. Both moves belong to one
        // gesture, and together they produce exactly one OnMore.
        touch(MotionEvent.ACTION_DOWN, 600f)
        touch(MotionEvent.ACTION_MOVE, 400f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals(1, more)
        // With the footer disabled, a second upward drag from 600 to 300 must not call OnMore
        // again. The listener has already set isLoadMore back to false.
        layout.setIsFootEnable(false)
        touch(MotionEvent.ACTION_DOWN, 600f)
        touch(MotionEvent.ACTION_MOVE, 300f)
        assertEquals(1, more)
        assertFalse(layout.isLoadMore)
    }
}
