/*
 * Robolectric screen tests of account flows: SMS-code sign-in, the empty-number check, password
 * reset, binding a third-party account to a phone, a cancelled QQ sign-in, password change, cache
 * clearing, profile edits, account cancellation and the settings version line. AppRun launches
 * screens, taps views and follows the activity each tap starts. Every SMS code a test types is
 * first put in the stubserver.code system property before the code is requested. A finally block
 * clears the property, so no later test inherits it. The @Before resets the consent and sign-in
 * state, and the @After idles so requests still in flight can answer.
 */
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
import com.miretia.xiaoer_public.function_package.user.activity.FindPasswordActivity
import com.miretia.xiaoer_public.function_package.user.activity.LoginActivity
import com.miretia.xiaoer_public.function_package.user.activity.MobilePhoneLoginActivity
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
import org.robolectric.shadows.ShadowToast

/** Signing in with an SMS code from the settings screen, and the number check that the code button makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AccountTest {

    /**
     * The condition is always false, so idleUntil waits out its whole timeout instead of stopping
     * early.
     */
    @After
    fun answersArrived() {
        // lets the sign-in's IM request answer while the user it writes to is still there
        AppRun.idleUntil(2) { false }
    }

    /**
     * The consent message goes first and the user is cleared second. The safe call skips cleanUser
     * when no user is stored.
     */
    @Before
    fun signedOut() {
        // past the privacy consent, as WelcomeActivity leaves the app
        (AppRun.app as MyApp).handler.sendEmptyMessage(0)
        // the signed-in user is kept in a static field from test to test
        UserHelper.getLoginUser(AppRun.app)?.cleanUser()
    }

    /**
     * The Before has signed everyone out, so the settings screen's update_info row starts the
     * code-login screen. The cast fails the test if any other screen follows.
     */
    private fun openCodeLogin(): CodeLoginActivity {
        val settings = AppRun.launch(SettingActivity::class.java)
        AppRun.tap(settings.findViewById<android.view.View>(R.id.update_info))
        return AppRun.follow(settings) as CodeLoginActivity
    }

    @Test
    fun codeLoginStoresTheMember() {
        val login = openCodeLogin()
        // The property is set before the number is typed and the button tapped. The finally block
        // removes it even when the countdown assert fails.
        System.setProperty("stubserver.code", "482913")
        try {
            login.findViewById<EditText>(R.id.input_username).setText("13912345678")
            val getCode = login.findViewById<TextView>(R.id.code_login_get_code)
            AppRun.tap(getCode)
            // the button counts down once the stand-in has sent the SMS
            assertTrue(AppRun.idleUntil { !getCode.isClickable })
        } finally {
            System.clearProperty("stubserver.code")
        }
        // This is the same code put in the property, so the submit is accepted.
        login.findViewById<EditText>(R.id.input_code).setText("482913")
        // The agreement box is ticked before submitting.
        AppRun.tap(login.findViewById<TextView>(R.id.code_check_box))
        AppRun.screenshot(login, "p12-code-login")
        AppRun.tap(login.findViewById<TextView>(R.id.login_submit))
        assertTrue(AppRun.idleUntil { login.isFinishing })

        // Reads the User table directly after the screen finishes. The single-element list
        // requires exactly one stored row, and it must carry the typed number.
        val dao = OpenHelperManager.getHelper(login, BaseDataDao::class.java).createDao(User::class.java)
        // The cast to List<User> is unchecked because of the type createDao's generic result gives
        // queryForAll.
        @Suppress("UNCHECKED_CAST")
        val users = dao.queryForAll() as List<User>
        OpenHelperManager.releaseHelper()
        assertEquals(listOf("13912345678"), users.map { it.telNumber })
        assertTrue(users[0].sessionId.isNotEmpty())
    }

    @Test
    fun getCodeWithoutANumberAsksForIt() {
        val login = openCodeLogin()
        // Tapping the button with the number field empty should only show the
        // mobile_number_is_null toast, read here through ToastUtils' view. The button staying
        // clickable shows that no countdown started.
        AppRun.tap(login.findViewById<TextView>(R.id.code_login_get_code))
        AppRun.idleUntil(2) { false }
        assertEquals(login.getString(R.string.mobile_number_is_null), (ToastUtils.getView() as TextView).text.toString())
        assertTrue(login.findViewById<TextView>(R.id.code_login_get_code).isClickable)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        val login = AppRun.launch(LoginActivity::class.java)
        AppRun.tap(login.findViewById<TextView>(R.id.forget_password))
        val find = AppRun.follow(login) as FindPasswordActivity
        System.setProperty("stubserver.code", "246810")
        try {
            find.findViewById<EditText>(R.id.forget_password_phone_number).setText("13800000002")
            AppRun.tap(find.findViewById<TextView>(R.id.phoneCodeButton))
            // Unlike the code-login test, this waits a fixed 3 seconds instead of waiting for the
            // button to turn unclickable.
            AppRun.idleUntil(3) { false }
        } finally {
            System.clearProperty("stubserver.code")
        }
        find.findViewById<EditText>(R.id.forget_password_code).setText("246810")
        find.findViewById<EditText>(R.id.forget_password_recreate_password).setText("newpass88")
        AppRun.tap(find.findViewById<TextView>(R.id.find_pwd_check_box))
        AppRun.screenshot(find, "p12-find-password")
        AppRun.tap(find.findViewById<TextView>(R.id.forget_password_submit))
        assertTrue(AppRun.idleUntil { find.isFinishing })

        // the new password signs in
        AppRun.signIn("13800000002", "newpass88")
    }

    @Test
    fun aThirdPartyAccountIsBoundToAPhoneNumber() {
        // what ThirdLoginFragment hands on when the server knows no member for the QQ account
        val third = "{\"loginWay\":\"23\",\"uid\":\"qq-open-7\",\"name\":\"小林\"}"
        val bind = AppRun.launch(MobilePhoneLoginActivity::class.java,
            android.content.Intent(AppRun.app, MobilePhoneLoginActivity::class.java).putExtra("mobile", third).putExtra("guide", ""))
        System.setProperty("stubserver.code", "135790")
        try {
            bind.findViewById<EditText>(R.id.input_username).setText("13912340077")
            AppRun.tap(bind.findViewById<TextView>(R.id.code_login_get_code))
            AppRun.idleUntil(3) { false }
        } finally {
            System.clearProperty("stubserver.code")
        }
        bind.findViewById<EditText>(R.id.input_code).setText("135790")
        AppRun.screenshot(bind, "p12-bind-phone")
        AppRun.tap(bind.findViewById<TextView>(R.id.login_submit))
        assertTrue(AppRun.idleUntil { bind.isFinishing })
        // A stored login user with a non-empty session shows that the bind signed the member in.
        assertTrue(UserHelper.getLoginUser(AppRun.app)!!.sessionId.isNotEmpty())
    }

    @Test
    fun aCancelledQqSignInLeavesTheLoginScreen() {
        // the agreement as the code-login screen stores it when the user ticks it
        AppRun.tap(openCodeLogin().findViewById<TextView>(R.id.code_check_box))
        // Registering a package under QQ's name makes the package manager report QQ as installed,
        // so tapping its icon gets as far as the authorization step.
        org.robolectric.Shadows.shadowOf(AppRun.app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val login = AppRun.launch(LoginActivity::class.java)
        val icons = login.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // the block shows once the server has said that third-party sign-in is on
        assertTrue(AppRun.idleUntil { icons.childCount == 2 && icons.isShown })
        // 微信, then QQ
        AppRun.tap(icons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.adapter_image))
        // The wait lets the cancel_authorization toast be posted before it is read.
        AppRun.idleUntil(1) { false }
        assertEquals(login.getString(R.string.cancel_authorization), ShadowToast.getTextOfLatestToast())
        // A cancelled authorization must leave the login screen open.
        assertTrue(!login.isFinishing)
    }

    @Test
    fun settingsChangeThePassword() {
        // The account's current password is taken to be 123456, the value typed as the original
        // below.
        AppRun.signIn("13800000040")
        val settings = AppRun.launch(SettingActivity::class.java)
        AppRun.tap(settings.findViewById<android.view.View>(R.id.update_password))
        val change = AppRun.follow(settings) as com.miretia.xiaoer_public.function_package.user.setting.UpdatePasswordActivity
        change.findViewById<EditText>(R.id.input_original_password).setText("123456")
        change.findViewById<EditText>(R.id.input_new_password).setText("zhao2024")
        change.findViewById<EditText>(R.id.second_input_new_password).setText("zhao2024")
        AppRun.screenshot(change, "p12-change-password")
        // The confirm button is found by the text it contains, because it has no id used here.
        AppRun.tap(AppRun.textContaining(change.window.decorView, "确定")!!)
        assertTrue(AppRun.idleUntil { change.isFinishing })

        // the old password no longer signs in, the new one does
        fun signsIn(password: String): Boolean? {
            var done: Boolean? = null
            UserHelper.login(change, "13800000040", password, object : UserHelper.LoginListener {
                override fun onSuccess() { done = true }
                override fun onFailed() { done = false }
            })
            AppRun.idleUntil { done != null }
            return done
        }
        // The old password is tried first: false means the server now refuses it, and true for the
        // new one means the change was stored.
        assertEquals(false, signsIn("123456"))
        assertEquals(true, signsIn("zhao2024"))
    }

    @Test
    fun settingsShowTheAppsVersion() {
        val settings = AppRun.launch(SettingActivity::class.java)
        // The expected text is built from BuildConfig, so it follows whatever version the build
        // sets.
        assertTrue(AppRun.shows(settings, "Version " + com.miretia.dalvinia_public.BuildConfig.VERSION_NAME))
    }

    @Test
    fun clearingTheCacheSignsOutAMemberWhoSignedInAfterOpeningTheSettings() {
        // The settings screen is opened while signed out, and the sign-in comes only afterwards.
        // The test checks that clearing the cache still signs that later member out.
        val settings = AppRun.launch(SettingActivity::class.java)
        AppRun.signIn()
        // the sign-in's IM request answers first, as it has by the time a user reaches the button
        AppRun.idleUntil(2) { false }
        AppRun.tap(settings.findViewById(R.id.clear_cache))
        // Confirming the dialog must start the code-login screen and finish settings, with no user
        // signed in afterwards.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok_button))
        assertTrue(AppRun.follow(settings) is CodeLoginActivity)
        assertTrue(settings.isFinishing && !UserHelper.isLogin(settings))
    }

    /** Signs [phone] in and opens his profile from the mine tab's name, as he does from the home's bottom bar. */
    private fun profileOf(phone: String): android.app.Activity {
        // The profile name is tapped only once it is shown, because the mine tab fills it in after
        // the sign-in.
        AppRun.signIn(phone)
        val mine = com.miretia.xiaoer_public.home.openTab("我的")
        assertTrue(AppRun.idleUntil { mine.findViewById<TextView>(R.id.tv_profile_name).isShown })
        AppRun.tap(mine.findViewById(R.id.tv_profile_name))
        return AppRun.follow(mine)
    }

    @Test
    fun aNicknameSavedInTheProfileShowsOnTheMineTab() {
        val profile = profileOf("13800000017")
        assertTrue(profile is com.miretia.xiaoer_public.function_package.user.setting.UpdateInfoActivity)
        assertTrue(AppRun.shows(profile, "周女士"))

        AppRun.tap(profile.findViewById(R.id.tv_personal_name))
        // The picker is started for a result, so the test takes the recorded intent and launches
        // the edit screen itself.
        val asked = org.robolectric.Shadows.shadowOf(profile).nextStartedActivityForResult
        val edit = AppRun.launch(com.miretia.xiaoer_public.function_package.user.setting.InformationActivity::class.java, asked.intent)
        edit.findViewById<EditText>(R.id.information_et_modify_data).setText("周小花")
        AppRun.tap(AppRun.findText(edit.window.decorView, "完成")!!)
        // The edit screen finishes on the tap itself, without idling.
        assertTrue(edit.isFinishing)
        // Robolectric records this start with request code -1: the result goes back under the code the app
        // started it with (its USER_NAME, 1)
        org.robolectric.Shadows.shadowOf(profile).callOnActivityResult(1,
            org.robolectric.Shadows.shadowOf(edit).resultCode, org.robolectric.Shadows.shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(profile, "周小花"))
        AppRun.tap(profile.findViewById<android.view.View>(R.id.tv_sumit))
        // The saved nickname must reach the members records for that number before the profile
        // closes.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("members").any { it["mobile"] == "13800000017" && it["username"] == "周小花" } })
        assertTrue(AppRun.idleUntil { profile.isFinishing })

        // the mine tab names the member as the sign-in gave it: on the next sign-in, the saved nickname
        AppRun.signIn("13800000017")
        val mine = com.miretia.xiaoer_public.home.openTab("我的")
        assertTrue(AppRun.shows(mine, "周小花"))
        // his member info has come (a member-type badge shows) before he signs out: the tab reads the signed-in user with it
        assertTrue(AppRun.idleUntil { mine.findViewById<android.view.View>(R.id.iv_individual).isShown || mine.findViewById<android.view.View>(R.id.iv_agent).isShown })
        // Signs out at the end with no listener, so the next test does not start with this member
        // signed in.
        UserHelper.userLogout(AppRun.app, null)
    }

    @Test
    fun anAgentCancelsHisAccountWithTheTextedCode() {
        // an agent (memberType 2) cancels through the agents' path
        AppRun.signIn("13800000041")
        val settings = AppRun.launch(SettingActivity::class.java)
        AppRun.tap(settings.findViewById(R.id.ll_account_del))
        val cancel = AppRun.follow(settings)
        assertTrue(cancel is com.miretia.xiaoer_public.cancellation.AccountCancellationActivity)
        AppRun.tap(cancel.findViewById(R.id.btn_cancellation))
        // The latest dialog is the cancellation prompt, with the send-code button and the code
        // field.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        System.setProperty("stubserver.code", "310541")
        try {
            val send = dialog.findViewById<TextView>(R.id.notice_send_code)
            AppRun.tap(send)
            assertTrue(AppRun.idleUntil { !send.isClickable })
        } finally {
            System.clearProperty("stubserver.code")
        }
        dialog.findViewById<EditText>(R.id.account_input_code_num).setText("310541")
        AppRun.tap(dialog.findViewById(R.id.del_commit))
        // Committing the right code leads to the withdrawal success screen, and the member's
        // record is gone.
        assertTrue(AppRun.follow(cancel) is com.miretia.xiaoer_public.system.WithdrawalSuccessActivity)
        assertTrue(AppRun.storedRecords("members").none { it["mobile"] == "13800000041" })
    }

    @Test
    fun aMemberHidesHisPhoneNumberFromTheProfile() {
        val profile = profileOf("13800000042")
        val number = profile.findViewById<TextView>(R.id.tv_personal_number)
        // The number first shows unmasked, once the profile has loaded it.
        assertTrue(AppRun.idleUntil { number.text.toString() == "13800000042" })
        AppRun.tap(profile.findViewById(R.id.btn_personal_number))
        val setting = AppRun.follow(profile)
        assertTrue(setting is com.miretia.xiaoer_public.function_package.user.setting.PersonNumberSetActivity)
        val switch = setting.findViewById<android.widget.CompoundButton>(R.id.switch_number)
        // The 2-second wait lets the switch take its state from the server before the unchecked
        // assert.
        AppRun.idleUntil(2) { false }
        assertTrue(!switch.isChecked)
        AppRun.tap(switch)
        // Toggling stores mobileView as "1" for the member, and the switch stays checked.
        assertTrue(AppRun.idleUntil { AppRun.storedRecords("members").any { it["mobile"] == "13800000042" && it["mobileView"] == "1" } })
        assertTrue(switch.isChecked)
        // the profile redraws the number masked
        assertTrue(AppRun.idleUntil { number.text.toString() == "138****0042" })
        // Signs out so the hidden-number member does not stay signed in for later tests.
        UserHelper.userLogout(AppRun.app, null)
    }

    @Test
    fun theLoginScreenShowsNoAnalyticsSetupToast() {
        val login = openCodeLogin()
        // the analytics library checks for its asms companion as it starts, and toasts when it is missing
        AppRun.idleUntil(3) { false }
        AppRun.screenshot(login, "p12-login-no-asms-toast")
        // The 3-second wait gives the analytics library time to post its toast if it was going to.
        // The check is for that exact text.
        assertTrue(!ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
    }
}
