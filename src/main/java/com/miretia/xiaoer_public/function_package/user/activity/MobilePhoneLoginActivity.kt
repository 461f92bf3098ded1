/*
 * Binds a mobile number to a third-party login: a JSON map passed in the "mobile" extra is
 * extended with the typed phone number and verification code, then sent through
 * UserHelper.bindMobile. Two text watchers enable the submit button only when both fields hold
 * text. Every exit by the toolbar back button or the hardware back key first calls
 * UserHelper.deleteAuthorized. When the "guide" extra is "1", the home screen is started before
 * finishing, both on those exits and after a successful bind.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActMobilePhoneNumberBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class MobilePhoneLoginActivity : BaseActivity<ActMobilePhoneNumberBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    private var sp: SharedPreferences? = null
    /**
     * Read lazily on first access, once the launching intent exists; a missing extra becomes an
     * empty string, and the value is only parsed when submit is pressed.
     */
    private val jsonString: String by lazy { intent.getStringExtra("mobile") ?: "" }
    /**
     * Only ever compared with "1", which decides whether the home screen is opened when this
     * screen closes.
     */
    private val guide: String by lazy { intent.getStringExtra("guide") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_mobile_phone_number)
        setTitleText(R.string.binding_mobile_phone_number)
        sp = getSharedPreferences("uid", Context.MODE_PRIVATE)

        // The button starts disabled at alpha 204 of 255 (about 80%) with tinted text; the
        // watchers switch it to alpha 255 and white text once both fields have content.
        vb.loginSubmit.let {
            it.background.alpha = 204
            it.setTextColor(Color.parseColor("#FD9B81"))
            it.isEnabled = false
        }
        vb.inputUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the number field has text; tapping it reaches
                // the act_login_delete_phone_num case in buttonClick.
                if (s.isNotEmpty()) vb.actLoginDeletePhoneNum.visibility = View.VISIBLE
                else vb.actLoginDeletePhoneNum.visibility = View.INVISIBLE
                // Enabling needs both fields non-empty, so this check runs on every edit of either
                // field.
                if (s.isNotEmpty() && vb.inputCode.text.toString().isNotEmpty()) vb.loginSubmit.let {
                    it.background.alpha = 255
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                    it.isEnabled = true
                } else if (s.isEmpty() || vb.inputUsername.text.toString().isEmpty()) vb.loginSubmit.let {
                    it.background.alpha = 204
                    it.setTextColor(Color.parseColor("#FD9B81"))
                    it.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same enable and disable rule as the number watcher, seen from the code field's side.
        vb.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && vb.inputUsername.text.toString().isNotEmpty()) vb.loginSubmit.let {
                    it.background.alpha = 255
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                    it.isEnabled = true
                } else if (s.isEmpty() || vb.inputUsername.text.toString()
                        .isEmpty()
                ) vb.loginSubmit.let {
                    it.background.alpha = 204
                    it.setTextColor(Color.parseColor("#FD9B81"))
                    it.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Toolbar back follows the same steps as the hardware back key in onKeyDown, so both exits
        // drop the authorization.
        back.setOnClickListener {
            UserHelper.deleteAuthorized(this)
            if ("1" == guide) startActivity(HomeUtil.createHomeIntent(this))
            this@MobilePhoneLoginActivity.finish()
        }
    }

    /**
     * Dispatches by view id between the submit button and the clear-number icon.
     */
    fun buttonClick(view: View) {
        when (view.id) {
            R.id.login_submit -> {
                val account = vb.inputUsername.text.toString()
                val code = vb.inputCode.text.toString()
                // Empty fields are still checked here and reported with a message rather than
                // sent.
                if (account.isEmpty()) {
                    PromptHelper.displayMessage(
                        this,
                        getString(R.string.please_enter_account_name)
                    )
                } else if (code.isEmpty())
                    PromptHelper.displayMessage(
                        this,
                        getString(R.string.text_enter_the_verification_code)
                    )
                else {
                    // Every key in the passed JSON is kept and sent along; "mobile" and "code"
                    // overwrite any keys of the same name, e.g. {"a":1} becomes
                    // {"a":1,"mobile":account,"code":code}.
                    val jsonMap: MutableMap<String, Any> =
                        Gson().fromJson(jsonString, object : TypeToken<Map<String, Any>>() {}.type)
                    jsonMap["mobile"] = account
                    jsonMap["code"] = code
                    // On success it shows a message, may open home, returns a result and finishes;
                    // onFailed leaves the screen as it is.
                    UserHelper.bindMobile(this, jsonMap, "https://api.example/apiv1/newBase/bindThirdLogin", object : UserHelper.LoginListener {
                        override fun onSuccess() {
                            PromptHelper.displayMessage(this@MobilePhoneLoginActivity, R.string.net_success_login)
                            if ("1" == guide) startActivity(HomeUtil.createHomeIntent(this@MobilePhoneLoginActivity))
                            // The result data is the intent that launched this activity, handed
                            // back to the caller unchanged.
                            intent.let { this@MobilePhoneLoginActivity.setResult(RESULT_OK, it) }
                            finish()
                        }

                        override fun onFailed() {}
                    })
                }
            }
            // Clearing the text fires the number watcher with empty input, which hides the clear
            // icon and disables submit.
            R.id.act_login_delete_phone_num -> vb.inputUsername.setText("")
        }
    }

    /**
     * 点击系统返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key runs the same exit steps as the toolbar back button.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                UserHelper.deleteAuthorized(this)
                if ("1" == guide) startActivity(HomeUtil.createHomeIntent(this))
                finish()
            }
        }
        // Only the back key is consumed here; other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both fields are cleared on any returned result, which also disables submit through the
        // watchers; only request 0 with RESULT_OK closes this screen as well.
        vb.inputUsername.setText("")
        vb.inputCode.setText("")
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
