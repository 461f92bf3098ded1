/*
 * Drives the password login screen: it builds the agreement line with clickable spans, pre-fills
 * the phone number from the launching intent, embeds a ThirdLoginFragment, and enables the submit
 * button only when both fields have text. The "guide" extra, when "1", sends the user to the home
 * screen on back, on successful login and on an OK result from the forgot-password screen. The
 * agreement checkbox state is written to SPUtils on every change and read back at submit, so login
 * refuses to proceed unless it is checked. A soft-keyboard listener and the text watchers share
 * softOpenStatus to decide when the clear icons for each field are shown.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityLoginBinding
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function_package.tool.EditFocusChange
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.MyTextWatcher
import com.miretia.xiaoer_public.shake.ShakeActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private var softOpenStatus = false
    /**
     * True while the password is masked; act_login_see_password flips it together with the input
     * type and eye icon.
     */
    private var isPasswordText = true
    private val SERVICE = "安居示例用户服务协议"
    private val PRIVACY = "安居示例隐私政策"
    /**
     * With these texts the string is 30 characters long, which the span offsets in onCreate rely
     * on.
     */
    private val reminderStr = "我已阅读并同意《" + SERVICE + "》、《" + PRIVACY + "》"

    /**
     * Each extra falls back to an empty string, so the "1" == checks below are simply false when
     * the extra is absent.
     */
    private val phone by lazy { intent.getStringExtra("phone") ?: "" }
    private val guide by lazy { intent.getStringExtra("guide") ?: "" }
    private val shake by lazy { intent.getStringExtra("shake") ?: "" }
    private val klhb by lazy { intent.getStringExtra("klhb") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSupperTitleView()

        // 登录协议
        val string = SpannableString(reminderStr)
        // Offsets are counted back from the end of the 30-character text: length - 23 = 7 is the
        // first 《, and length - 10 = 20 is the second 《. So the service span covers 7..20 (《…》、),
        // the privacy span covers 20..30, and the color covers both. Changing SERVICE or PRIVACY
        // shifts these ranges.
        string.setSpan(ForegroundColorSpan(-0x90d8), string.length - 23, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(AgreementClick(SERVICE), string.length - 23, string.length - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(AgreementClick(PRIVACY), string.length - 10, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Indices 0..6 cover the first six characters, so tapping the leading words toggles the
        // checkbox through LoginClick.
        string.setSpan(LoginClick(), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        vb.tvLoginReminder.movementMethod = LinkMovementMethod.getInstance()
        vb.tvLoginReminder.highlightColor = -0x1

        vb.tvLoginReminder.text = string
        vb.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        if (phone.isNotEmpty()) {
            vb.inputUsername.setText(phone)
            vb.inputUsername.setSelection(phone.length)
        }

        // The back handler is only replaced in guide mode, where leaving must land on the home
        // screen instead of just closing.
        if ("1" == guide) {
            back.setOnClickListener {
                startActivity(HomeUtil.createHomeIntent(this@LoginActivity))
                finish()
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = ThirdLoginFragment()
        fragment.setGuideData(guide)
        transaction.replace(R.id.frag_login_fragment, fragment)?.commit()

        // Starts in the same disabled look that btnShow applies when either field is empty, since
        // both fields may still be blank here.
        vb.loginSubmit.setBackgroundResource(R.drawable.page_login_btn_button60)
        vb.loginSubmit.setTextColor(Color.parseColor("#a0ffffff"))
        vb.loginSubmit.isEnabled = false

        SoftKeyboardStateHelper(vb.root)
                .addSoftKeyboardStateListener(stateListener)

        //协议勾选状态，默认未勾选
        SPUtils.put(this, "loginC", "login", false)
        vb.logoinCheckBox.isChecked=false
        vb.logoinCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                SPUtils.put(this, "loginC", "login", true)
            }else{
                SPUtils.put(this, "loginC", "login", false)
            }
        }

        // EditFocusChange pairs each field with its clear icon.
        vb.inputUsername.onFocusChangeListener = EditFocusChange(vb.inputUsername, vb.actLoginDeletePhoneNum)
        vb.inputUsername.addTextChangedListener(Watcher(vb.inputUsername))

        vb.inputPassword.onFocusChangeListener = EditFocusChange(vb.inputPassword, vb.ivLoginDelete)
        vb.inputPassword.addTextChangedListener(Watcher(vb.inputPassword))

        checkPackage()
    }

    /**
     * Posts the app's package name and shows the three-party login area only when the response
     * content has status "0". Any other status, or a missing content map, makes it INVISIBLE,
     * which keeps its layout space. On failure the visibility is left as the layout defines it.
     */
    fun checkPackage(){
        RequestHelper.readDataFromUrl(
                MyApp.mContext,
                mapOf("packageName" to MyApp.getInstance().packageName),
                "https://api.anju.example/apiv1/other/checkPackage",
                Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(map: Map<String, Any>?) {
                        val content = map?.get("content") as? Map<*,*>
                        if (("0" == content?.get("status") as String?) ){
                            vb.threePartyModule.visibility=View.VISIBLE
                        }else{
                            vb.threePartyModule.visibility=View.INVISIBLE
                        }
                    }
                    override fun doFail(failCode: Int) {
                    }
                },false
        )
    }

    /**
     * Records whether the keyboard is open in softOpenStatus for Watcher. On open, a clear icon is
     * shown only for the focused field that has text; on close, both icons are hidden.
     */
    var stateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            if (vb.inputUsername.isFocused && vb.inputUsername.text.toString().isNotEmpty()) {
                vb.actLoginDeletePhoneNum.visibility = View.VISIBLE
            }
            if (vb.inputPassword.isFocused && vb.inputPassword.text.toString().isNotEmpty()) {
                vb.ivLoginDelete.visibility = View.VISIBLE
            }

            softOpenStatus = true
        }

        override fun onSoftKeyboardClosed() {
            vb.actLoginDeletePhoneNum.visibility = View.GONE
            vb.ivLoginDelete.visibility = View.GONE
            softOpenStatus = false
        }
    }

    /**
     * Reacts to edits in either input. Each edit shows that field's clear icon only when it has
     * text, is focused and the keyboard is open, and hides the icon as soon as the field is
     * emptied. It then recomputes the submit button state.
     */
    inner class Watcher(mTextView: TextView) : MyTextWatcher(mTextView) {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)

            when (mTextView.id) {
                R.id.input_username -> {
                    if (s != null && s.isNotEmpty()) {
                        if (mTextView.isFocused && softOpenStatus) {
                            vb.actLoginDeletePhoneNum.visibility = View.VISIBLE
                        }
                    } else {
                        vb.actLoginDeletePhoneNum.visibility = View.GONE
                    }
                    btnShow()
                }
                R.id.input_password -> {
                    if (s != null && s.isNotEmpty()) {
                        if (mTextView.isFocused && softOpenStatus) {
                            vb.ivLoginDelete.visibility = View.VISIBLE
                        }
                    } else {
                        vb.ivLoginDelete.visibility = View.GONE
                    }
                    btnShow()
                }
                else -> {
                }

            }
        }
    }

    private fun btnShow() {
        val username = vb.inputUsername.text.toString()
        val password = vb.inputPassword.text.toString()

        // The background, the text color and the enabled state all depend on both fields being
        // non-empty.
        vb.loginSubmit.setBackgroundResource(if (username.isNotEmpty() && password.isNotEmpty()) R.drawable.page_login_btn_button else R.drawable.page_login_btn_button60)
        vb.loginSubmit.setTextColor(if (username.isNotEmpty() && password.isNotEmpty()) Color.parseColor("#FFFFFF") else Color.parseColor("#a0ffffff"))
        vb.loginSubmit.isEnabled = username.isNotEmpty() && password.isNotEmpty()
    }

    /**
     * Underline is turned off so the agreement text keeps the look of plain text; tapping toggles
     * the checkbox, whose listener updates the stored flag.
     */
    inner class LoginClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            vb.logoinCheckBox.isChecked = !vb.logoinCheckBox.isChecked
        }
    }

    /**
     * Opens SdkHtmlActivity with urlType as the title. The page is chosen by comparing urlType
     * against SERVICE, so any other value opens the privacy page.
     */
    inner class AgreementClick(private val urlType: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val intent = Intent(this@LoginActivity, SdkHtmlActivity::class.java)
            intent.putExtra("title", urlType)
            intent.putExtra("type", "1")
            intent.putExtra("url", if (SERVICE == urlType) "https://m.anju.example/static/protocol.htm" else "https://m.anju.example/static/newMPrivacy.htm")
            startActivity(intent)
        }
    }

    /**
     * Central click dispatcher for the layout's buttons, keyed by view id.
     */
    fun buttonClick(view: View?) {
        when (view?.id) {
            R.id.forget_password -> {
                val intent = Intent(this@LoginActivity, FindPasswordActivity::class.java)
                intent.putExtra("guide", guide)
                // In guide mode the screen is started normally; otherwise it is started for a
                // result. In both cases this activity finishes right after.
                if ("1" == guide) {
                    startActivity(intent)
                } else {
                    startActivityForResult(intent, 0)
                }
                finish()
            }
            R.id.login_submit -> {
                val username = vb.inputUsername.text.toString()
                val password = vb.inputPassword.text.toString()

                val upManager = this@LoginActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                // Only the length is checked here, 6 to 20 characters inclusive; the characters
                // themselves are not validated. For example, 5 characters shows the prompt, and 6
                // proceeds.
                if (password.length < 6 || password.length > 20) {
                    PromptHelper.displayMessage(this@LoginActivity, "请输入6-20位数字或字母")
                    upManager.hideSoftInputFromWindow(vb.inputPassword.windowToken, 0)
                    upManager.hideSoftInputFromWindow(vb.inputUsername.windowToken, 0)
                } else {
                    //是否已勾选同意协议
                    var isRemember =  SPUtils.get(this, "loginC", "login", false) as Boolean
                    // Unchecked agreement stops here without hiding the keyboard or calling
                    // UserHelper.login.
                    if (!isRemember) {
                        PromptHelper.displayMessage(this, "请仔细阅读并同意用户服务协议及隐私政策")
                        return
                    }
                    upManager.hideSoftInputFromWindow(vb.inputPassword.windowToken, 0)
                    upManager.hideSoftInputFromWindow(vb.inputUsername.windowToken, 0)
                    UserHelper.login(this@LoginActivity, username, password, object : UserHelper.LoginListener {
                        override fun onSuccess() {
                            // A shake value of "1" takes priority over guide. If neither is "1",
                            // the activity just finishes and returns to whatever screen opened it.
                            UserHelper.getLoginUser(this@LoginActivity)
                            UmengAnalyticsHelper.onUserLogin(this@LoginActivity,"手机号","成功")

                            PromptHelper.displayMessage(this@LoginActivity, R.string.net_success_login)
                            if ("1" == shake) {
                                startActivity(Intent(this@LoginActivity, ShakeActivity::class.java).putExtra("shake", shake))
                            } else if ("1" == guide) {
                                startActivity(HomeUtil.createHomeIntent(this@LoginActivity))
                            }
                            finish()
                        }

                        // Failure only reports the analytics event; the fields and screen stay as
                        // they are.
                        override fun onFailed() {
                            UmengAnalyticsHelper.onUserLogin(this@LoginActivity,"手机号","失败")
                        }
                    })
                }
            }
            R.id.verification_code_login -> {
                val intent = Intent(this@LoginActivity, CodeLoginActivity::class.java)
                intent.putExtra("guide", guide)
                intent.putExtra("klhb", klhb)
                // The phone text is trimmed of leading and trailing characters up to and including
                // space before being passed on.
                intent.putExtra("phone", vb.inputUsername.text.toString().trim { it <= ' ' })
                startActivityForResult(intent, 0)
                // This writes true under the "loginC"/"loginC" pair, which is not the
                // "loginC"/"login" pair that the checkbox and the submit check use.
                SPUtils.put(this, "loginC", "loginC", true)
                finish()
            }
            R.id.act_login_delete_phone_num -> vb.inputUsername.setText("")
            R.id.iv_login_delete -> vb.inputPassword.setText("")

            R.id.iv_login_back -> {
                val upManager1 = this@LoginActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                upManager1.hideSoftInputFromWindow(vb.inputPassword.windowToken, 0)
                upManager1.hideSoftInputFromWindow(vb.inputUsername.windowToken, 0)
                finish()
            }
            // Switches between a visible-password and a masked text input type. The focus request
            // and setSelection put the cursor back at the end after the type change.
            R.id.act_login_see_password -> {
                if (isPasswordText) {
                    vb.inputPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    vb.actLoginSeePassword.setImageResource(R.drawable.page_sigh_list_btn_open)
                    isPasswordText = false
                } else if (!isPasswordText) {
                    vb.inputPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    vb.actLoginSeePassword.setImageResource(R.drawable.page_sigh_list_btn_yc)
                    isPasswordText = true
                }
                vb.inputPassword.requestFocus()
                vb.inputPassword.setSelection(vb.inputPassword.text.toString().length)
            }
            // Hands off to AliFastLoginHelper and closes this screen.
            R.id.tv_fast_login -> {
                AliFastLoginHelper.configLoginTokenLand(this)
                finish()
            }
        }
    }

    /**
     * super runs first; in guide mode home is then started, and finish() runs in every case.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if ("1" == guide) {
            startActivity(HomeUtil.createHomeIntent(this@LoginActivity))
        }
        finish()
    }

    /**
     * Any returning result clears both fields. Home is opened only for request code 0 with
     * RESULT_OK in guide mode, and the activity finishes regardless.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vb.inputUsername.setText("")
        vb.inputPassword.setText("")

        if (requestCode == 0 && resultCode == Activity.RESULT_OK && "1" == guide) {
            startActivity(HomeUtil.createHomeIntent(this@LoginActivity))
        }
        finish()
    }

    /**
     * 一键登录
     */
    override fun onResume() {
        super.onResume()
        // Registers the fast-login callback again on every resume; a successful fast login closes
        // this screen.
        AliFastLoginHelper.Login(this, object : AliFastLoginHelper.AliOnClick {
            override fun successClick() {
                finish()
            }
        })

        // The fast-login entry is shown only when AliFastLoginHelper reports it available;
        // otherwise it is GONE and takes no space.
        if (AliFastLoginHelper.getFastState()){
            vb.tvFastLogin.visibility = View.VISIBLE
        }else{
            vb.tvFastLogin.visibility = View.GONE
        }
    }


}
