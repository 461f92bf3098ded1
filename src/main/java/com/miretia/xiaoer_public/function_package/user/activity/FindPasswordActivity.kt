/*
 * Runs the reset-password screen. The user enters a phone number, a verification code and a new
 * password, accepts the service agreement and privacy policy, and then submits a reset request.
 * Three text watchers and a keyboard listener keep each field's delete icon and the submit button
 * in step with what is typed. The agreement checkbox writes its state through SPUtils, and the
 * submit handler reads that stored flag, not the checkbox. A "guide" extra decides whether leaving
 * the screen also starts the home screen and whether success opens the code login screen.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.TextView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityFindPasswordBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.helper.MD5
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity
import com.miretia.xiaoer_public.function_package.tool.EditFocusChange
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.MyTextWatcher

class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {
    /**
     * The two agreement titles appear in the reminder text and are passed as the web page title.
     * AgreementClick also compares against SERVICE to choose the URL.
     */
    private val SERVICE: String = "示例平台用户服务协议"
    private val PRIVACY: String = "示例平台隐私政策"
    /**
     * With the current titles the length is 30: 8 prefix characters, 10 for SERVICE, 3 for the
     * separator, 8 for PRIVACY and 1 closing bracket. The span offsets in onCreate are counted
     * back from the end, so they only stay correct while these lengths stay the same.
     */
    private val reminderStr: String = "我已阅读并同意《" + SERVICE + "》、《" + PRIVACY + "》"

    /**
     * True between the keyboard-opened and keyboard-closed callbacks. The watchers show a delete
     * icon only while it is true.
     */
    private var softOpenStatus: Boolean = false
    /**
     * True while the new password is masked. The eye button flips it together with the
     * transformation method and the icon.
     */
    private var isPasswordText: Boolean = true
    /**
     * Read once on first use. A missing extra becomes empty, which fails every "1" check.
     */
    private val guide: String by lazy { intent.getStringExtra("guide") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setContentView(R.layout.activity_find_password)
        vb.ivFindBack.setOnClickListener(this)
        vb.tvChatToKf.setOnClickListener(this)
        vb.codeDel.setOnClickListener(this)
        vb.passwordDel.setOnClickListener(this)
        vb.forgetPasswordRecreatePasswordEye.setOnClickListener(this)
        vb.actFindDeletePhoneNum.setOnClickListener(this)
        vb.forgetPasswordSubmit.setOnClickListener(this)
        // Starts disabled and dimmed, which is the same look btnShow gives when any field is
        // empty.
        vb.forgetPasswordSubmit.setBackgroundResource(R.drawable.page_login_btn_button60)
        vb.forgetPasswordSubmit.setTextColor(Color.parseColor("#a0ffffff"))
        vb.forgetPasswordSubmit.setEnabled(false)

        // 末尾两个协议名着色并可点击，开头6个字点击切换勾选
        val spanRegisterSb: SpannableString = SpannableString(reminderStr)
        // Worked offsets with length 30: 30 - 23 = 7 is the first opening bracket, so the colour
        // runs from there to the end and covers both bracketed titles.
        spanRegisterSb.setSpan(
            ForegroundColorSpan(-37080),
            spanRegisterSb.length - 23,
            spanRegisterSb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Covers characters 7 to 19: the bracketed service title plus the separator mark after it.
        spanRegisterSb.setSpan(
            AgreementClick(SERVICE),
            spanRegisterSb.length - 23,
            spanRegisterSb.length - 10,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Covers characters 20 to 29, the bracketed privacy title.
        spanRegisterSb.setSpan(
            AgreementClick(PRIVACY),
            spanRegisterSb.length - 10,
            spanRegisterSb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Characters 0 to 5, the first six characters of the sentence, toggle the checkbox through
        // LoginClick.
        spanRegisterSb.setSpan(
            LoginClick(),
            0,
            6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        vb.tvFinndPswReminder.setMovementMethod(LinkMovementMethod.getInstance())
        vb.tvFinndPswReminder.setHighlightColor(Color.WHITE)
        vb.tvFinndPswReminder.setText(spanRegisterSb)

        // Clears the stored consent each time the screen is created, so a consent given on an
        // earlier visit does not count. The listener below then stores every change.
        SPUtils.put(this, "loginC", "findPsd", false)
        vb.findPwdCheckBox.setChecked(false)
        vb.findPwdCheckBox.setOnCheckedChangeListener(OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            SPUtils.put(this, "loginC", "findPsd", isChecked)
        })
        // The password starts masked, which matches isPasswordText = true.
        vb.forgetPasswordRecreatePassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
        SoftKeyboardStateHelper(vb.root).addSoftKeyboardStateListener(stateListener)

        // Each field gets a focus handler paired with its delete icon, plus a Watcher that updates
        // that icon and the submit state.
        vb.forgetPasswordPhoneNumber.onFocusChangeListener =
            EditFocusChange(vb.forgetPasswordPhoneNumber, vb.actFindDeletePhoneNum)
        vb.forgetPasswordPhoneNumber.addTextChangedListener(Watcher(vb.forgetPasswordPhoneNumber))
        vb.forgetPasswordCode.onFocusChangeListener =
            EditFocusChange(vb.forgetPasswordCode, vb.codeDel)
        vb.forgetPasswordCode.addTextChangedListener(Watcher(vb.forgetPasswordCode))
        vb.forgetPasswordRecreatePassword.onFocusChangeListener =
            EditFocusChange(vb.forgetPasswordRecreatePassword, vb.passwordDel)
        vb.forgetPasswordRecreatePassword.addTextChangedListener(
            Watcher(vb.forgetPasswordRecreatePassword)
        )
    }

    /**
     * On open, shows the delete icon only for a focused field that already has text. On close,
     * hides all three icons. Both callbacks record softOpenStatus for the watchers.
     */
    var stateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener =
        object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                if (vb.forgetPasswordPhoneNumber.isFocused() && vb.forgetPasswordPhoneNumber.text.toString().length > 0) {
                    vb.actFindDeletePhoneNum.visibility = View.VISIBLE
                }
                if (vb.forgetPasswordRecreatePassword.isFocused() && vb.forgetPasswordRecreatePassword.text.toString().length > 0) {
                    vb.passwordDel.visibility = View.VISIBLE
                }
                if (vb.forgetPasswordCode.isFocused() && vb.forgetPasswordCode.text.toString().length > 0) {
                    vb.codeDel.visibility = View.VISIBLE
                }

                softOpenStatus = true
            }

            override fun onSoftKeyboardClosed() {
                vb.actFindDeletePhoneNum.visibility = View.GONE
                vb.passwordDel.visibility = View.GONE
                vb.codeDel.visibility = View.GONE

                softOpenStatus = false
            }
        }

    /**
     * Enabling needs all three fields to be non-empty. Format checks wait for the submit click.
     * Example: phone and code filled but password empty gives a disabled, dimmed button.
     */
    private fun btnShow() {
        val phoneCode: String = vb.forgetPasswordCode.text.toString()
        val phonePassword: String = vb.forgetPasswordRecreatePassword.text.toString()
        val phoneTmp: String = vb.forgetPasswordPhoneNumber.text.toString()
        val phoneEnabled: Boolean =
            phoneCode.length > 0 && phonePassword.length > 0 && phoneTmp.length > 0
        vb.forgetPasswordSubmit.setBackgroundResource(if (phoneEnabled) R.drawable.page_login_btn_button else R.drawable.page_login_btn_button60)
        vb.forgetPasswordSubmit.setTextColor(Color.parseColor(if (phoneEnabled) "#FFFFFF" else "#a0ffffff"))
        vb.forgetPasswordSubmit.setEnabled(phoneEnabled)
    }

    /**
     * For the system back action, when guide is "1" the home intent is started before the screen
     * finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if ("1" == guide) {
            val mainIntent = HomeUtil.createHomeIntent(this)
            startActivity(mainIntent)
        }

        finish()
    }

    /**
     * Dispatches by view id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        // Checks run in order, and the first failure shows a message and stops. The order is:
        // phone empty, phone format, code empty, code format via isUserName, password length 6 to
        // 20 inclusive, then stored consent. Example: a 5-character password stops at the length
        // check even if consent was given.
        if (id == R.id.forget_password_submit) {
            val phoneTmp: String = vb.forgetPasswordPhoneNumber.text.toString()
            val phoneCode: String = vb.forgetPasswordCode.text.toString()
            val phonePassword: String = vb.forgetPasswordRecreatePassword.text.toString()
            if (phoneTmp.isEmpty()) {
                PromptHelper.displayMessage(baseContext, R.string.mobile_number_is_null)
                return
            } else {
                if (!MatcherHelper.isMobileNO(phoneTmp)) {
                    PromptHelper.displayMessage(baseContext, "手机号/验证码错误")
                    return
                }
            }
            if (phoneCode.isEmpty()) {
                PromptHelper.displayMessage(baseContext, getString(R.string.phone_code_invalid))
                return
            } else {
                if (!MatcherHelper.isUserName(phoneCode)) {
                    PromptHelper.displayMessage(baseContext, "手机号/验证码错误")
                    return
                }
            }
            if (phonePassword.isEmpty() || phonePassword.length < 6 || phonePassword.length > 20) {
                PromptHelper.displayMessage(baseContext, getString(R.string.password_restrictions))
                return
            }
            // Reads the stored flag, not the checkbox. The checkbox listener, which LoginClick
            // also triggers, keeps the two equal.
            val isAgree: Boolean =
                SPUtils.get(this, "loginC", "findPsd", false) as Boolean
            if (!isAgree) {
                PromptHelper.displayMessage(this, "请仔细阅读并同意用户服务协议及隐私政策")
                return
            }
            requestRecreatePassword(phoneTmp, phoneCode, phonePassword)
        } else if (id == R.id.forget_password_recreate_password_eye) {
            if (isPasswordText) {
                vb.forgetPasswordRecreatePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                vb.forgetPasswordRecreatePasswordEye.setImageResource(R.drawable.page_sigh_list_btn_open)
                isPasswordText = false
            } else {
                vb.forgetPasswordRecreatePassword.setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
                vb.forgetPasswordRecreatePasswordEye.setImageResource(R.drawable.page_sigh_list_btn_yc)
                isPasswordText = true
            }
            // Refocuses the field and moves the caret to the end, so typing continues after the
            // last character once the masking changes.
            vb.forgetPasswordRecreatePassword.requestFocus()
            vb.forgetPasswordRecreatePassword.setSelection(vb.forgetPasswordRecreatePassword.text.toString().length)
        } else if (id == R.id.iv_find_back) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(vb.forgetPasswordPhoneNumber.windowToken, 0)
            imm.hideSoftInputFromWindow(vb.forgetPasswordCode.windowToken, 0)
            imm.hideSoftInputFromWindow(vb.forgetPasswordRecreatePassword.windowToken, 0)
            finish()
        } else if (id == R.id.tv_chat_to_kf) {
            // Confirming opens the dialer with the number filled in; ACTION_DIAL does not place
            // the call itself. Cancelling does nothing.
            PromptHelper.showReturnDialog(this, "是否呼叫？", "确定", "",
                object : PromptHelper.OnDialogClick {
                    override fun dialogInnerSure() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:400-000-0000")
                        intent.setData(data)
                        startActivity(intent)
                    }

                    override fun dialogInnerBack() {
                    }
                })
        } else if (id == R.id.code_del) {
            vb.forgetPasswordCode.setText("")
        } else if (id == R.id.password_del) {
            vb.forgetPasswordRecreatePassword.setText("")
        } else if (id == R.id.act_find_delete_phone_num) {
            vb.forgetPasswordPhoneNumber.setText("")
        }
    }

    /**
     * One class serves all three fields. The branch is chosen by the id of the watched view,
     * mTextView from MyTextWatcher, after the superclass handling runs.
     */
    inner class Watcher(textView: TextView) : MyTextWatcher(textView) {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // 监听的view的text改变中
            val tv: TextView = mTextView
            // Empty text hides the field's delete icon. Non-empty text shows it only when the
            // field is focused and the keyboard is open. Every branch then recomputes the submit
            // button.
            when (tv.id) {
                R.id.forget_password_phone_number -> {
                    if (s == null || s.length == 0) {
                        vb.actFindDeletePhoneNum.visibility = View.GONE
                    } else {
                        if (tv.isFocused() && softOpenStatus) {
                            vb.actFindDeletePhoneNum.visibility = View.VISIBLE
                        }
                    }
                    btnShow()
                }

                R.id.forget_password_recreate_password -> {
                    if (s == null || s.length == 0) {
                        vb.passwordDel.visibility = View.GONE
                    } else {
                        if (tv.isFocused() && softOpenStatus) {
                            vb.passwordDel.visibility = View.VISIBLE
                        }
                    }
                    btnShow()
                }

                R.id.forget_password_code -> {
                    if (s == null || s.length == 0) {
                        vb.codeDel.visibility = View.GONE
                    } else {
                        if (tv.isFocused() && softOpenStatus) {
                            vb.codeDel.visibility = View.VISIBLE
                        }
                    }
                    btnShow()
                }
            }
        }
    }

    /**
     * Sends the phone, the code and the MD5 helper's result for the password (not the plain text)
     * to the reset endpoint under Keys.FIND_PASSWORD.
     */
    private fun requestRecreatePassword(phoneTmp: String, phoneCode: String, phonePassword: String) {
        val paraMap: Map<String, String> = mapOf(
            "mobile" to phoneTmp,
            "pwd" to MD5.GetBigMD5Code(phonePassword),
            "code" to phoneCode
        )
        RequestHelper.readDataFromUrl(
            this,
            paraMap,
            "https://api.sample.example/apiv1/base/resetPassword",
            Keys.FIND_PASSWORD,
            object : RequestHelper.RequestCallback {
                // Shows a success message. When guide is "1", opens CodeLoginActivity and forwards
                // guide. Then returns RESULT_OK with the launching intent and clears the stored
                // consent, so the next visit starts unchecked.
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    PromptHelper.displayMessage(
                        this@FindPasswordActivity,
                        getString(R.string.retrieve_password_success)
                    )
                    if ("1" == guide) {
                        val registerIntent: Intent = Intent(
                            this@FindPasswordActivity,
                            CodeLoginActivity::class.java
                        )
                        registerIntent.putExtra("guide", guide)
                        startActivity(registerIntent)
                        finish()
                    }

                    val refreshIntent: Intent = getIntent()
                    setResult(RESULT_OK, refreshIntent)
                    finish()
                    SPUtils.put(this@FindPasswordActivity, "loginC", "findPsd", false)
                }

                // A failed request takes no action on this screen.
                override fun doFail(result: Int) {
                }
            },
            true
        )
    }

    /**
     * urlType is the displayed title. SERVICE selects the protocol page, and any other value
     * selects the privacy page. Removing the underline leaves the colour span as the only link
     * marking.
     */
    inner class AgreementClick(private val urlType: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val intent: Intent = Intent(this@FindPasswordActivity, SdkHtmlActivity::class.java)
            intent.putExtra("title", urlType)
            intent.putExtra("type", "1")
            intent.putExtra(
                "url",
                if (SERVICE.equals(urlType)) "https://m.sample.example/static/protocol.htm" else "https://m.sample.example/static/newMPrivacy.htm"
            )
            startActivity(intent)
        }
    }

    /**
     * Toggling the checkbox fires its change listener, which stores the new consent value.
     */
    inner class LoginClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            vb.findPwdCheckBox.setChecked(!vb.findPwdCheckBox.isChecked())
        }
    }
}
