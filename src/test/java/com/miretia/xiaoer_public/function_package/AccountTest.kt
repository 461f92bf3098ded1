package com.miretia.xiaoer_public.function_package

import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.AppRun
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.dao.BaseDataDao
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.function_package.user.bean.User
import com.miretia.xiaoer_public.function_package.user.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing in with an SMS code from the settings screen, and the number check that the code button makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AccountTest {

    @After
    fun answersArrived() {
        // lets the sign-in's IM request answer while the user it writes to is still there
        AppRun.idleUntil(2) { false }
    }

    @Before
    fun signedOut() {
        // past the privacy consent, as WelcomeActivity leaves the app
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        // the signed-in user is kept in a static field from test to test
        UserHelper.getLoginUser(AppRun.app)?.cleanUser()
    }

    private fun openCodeLogin(): CodeLoginActivity {
        val settings = AppRun.launch(SettingActivity::class.java)
        settings.findViewById<android.view.View>(R.id.update_info).performClick()
        return AppRun.follow(settings) as CodeLoginActivity
    }

    @Test
    fun codeLoginStoresTheMember() {
        val login = openCodeLogin()
        System.setProperty("stubserver.code", "482913")
        try {
            login.findViewById<EditText>(R.id.input_username).setText("13912345678")
            val getCode = login.findViewById<TextView>(R.id.code_login_get_code)
            getCode.performClick()
            // the button counts down once the stand-in has sent the SMS
            assertTrue(AppRun.idleUntil { !getCode.isClickable })
        } finally {
            System.clearProperty("stubserver.code")
        }
        login.findViewById<EditText>(R.id.input_code).setText("482913")
        login.findViewById<TextView>(R.id.code_check_box).performClick()
        AppRun.screenshot(login, "p12-code-login")
        login.findViewById<TextView>(R.id.login_submit).performClick()
        assertTrue(AppRun.idleUntil { login.isFinishing })

        val dao = OpenHelperManager.getHelper(login, BaseDataDao::class.java).createDao(User::class.java)
        @Suppress("UNCHECKED_CAST")
        val users = dao.queryForAll() as List<User>
        OpenHelperManager.releaseHelper()
        assertEquals(listOf("13912345678"), users.map { it.telNumber })
        assertTrue(users[0].sessionId.isNotEmpty())
    }

    @Test
    fun getCodeWithoutANumberAsksForIt() {
        val login = openCodeLogin()
        login.findViewById<TextView>(R.id.code_login_get_code).performClick()
        AppRun.idleUntil(2) { false }
        assertEquals(login.getString(R.string.mobile_number_is_null), (ToastUtils.getView() as TextView).text.toString())
        assertTrue(login.findViewById<TextView>(R.id.code_login_get_code).isClickable)
    }
}
