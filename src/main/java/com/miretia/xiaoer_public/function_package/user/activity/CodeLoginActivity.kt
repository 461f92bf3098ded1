/*
 * Runs the phone-number and verification-code login screen: onCreate builds the agreement notice
 * with clickable spans, wires both inputs to the Watcher and to the keyboard listener, and resets
 * the stored consent flag to false. The Watcher and stateListener share softOpenStatus, so the
 * clear buttons appear only when the keyboard is open, the field has focus and it holds text.
 * buttonClick sends every tap; a login is tried only when the consent flag saved under
 * "loginC"/"code" is true. On success, judgeIntent picks the next screen from the string extras
 * read once from the launching intent.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCodeLoginBinding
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

/**
 * EditText获取焦点，隐形小X按钮出现，文本改变调用按钮可用方法
 */
class CodeLoginActivity : BaseActivity<ActivityCodeLoginBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private val reminderStr = "我已阅读并同意《示例平台用户服务协议》、《示例平台隐私政策》"
    private val SERVICE = "示例平台用户服务协议"
    private val PRIVACY = "示例平台隐私政策"
    /**
     * Each extra is read lazily on first use; a missing extra becomes an empty string, so later
     * checks never see null.
     */
    private val phone by lazy{
        intent.getStringExtra("phone")?:""
    }

    private val guide by lazy{
        intent.getStringExtra("guide")?:""
    }
    private val invite by lazy{
        intent.getStringExtra("invite")?:""
    }
    private val klhb by lazy{
        intent.getStringExtra("klhb")?:""
    }
    private val task by lazy{
        intent.getStringExtra("task")?:""
    }
    private val shake by lazy{
        intent.getStringExtra("shake")?:""
    }
    /**
     * True between the keyboard-opened and keyboard-closed callbacks; the Watcher reads it before
     * showing a clear button.
     */
    private var softOpenStatus = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        // The notice is 30 characters long, so length-23 is index 7, the first bracket: indices 7
        // to 30 are coloured, 7 to 20 open the service agreement and 20 to 30 the privacy policy.
        val string = SpannableString(reminderStr)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#FF6F28")), string.length-23,string.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(AgreementClick(SERVICE), string.length-23,string.length-10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(AgreementClick(PRIVACY), string.length-10,string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Covers the first six characters; tapping them toggles the consent checkbox.
        string.setSpan(LoginClick(), 0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the white
        // highlight hides the press colour.
        vb.tvCodeLoginReminder.movementMethod = LinkMovementMethod.getInstance()
        vb.tvCodeLoginReminder.highlightColor = Color.WHITE
        vb.tvCodeLoginReminder.text = string


        //设置EditText变化时的软键盘反应方法（文字、背景）
        vb.inputUsername.onFocusChangeListener = EditFocusChange(vb.inputUsername, vb.actLoginDeletePhoneNum)
        vb.inputUsername.addTextChangedListener(Watcher(vb.inputUsername))

        vb.inputCode.onFocusChangeListener = EditFocusChange(vb.inputCode, vb.autoCodeDel)
        vb.inputCode.addTextChangedListener(Watcher(vb.inputCode))



        // setSelection puts the cursor after the prefilled number, or at 0 when no phone extra was
        // passed.
        if(phone.isNotEmpty()) {
            vb.inputUsername.setText(phone)
        }
        vb.inputUsername.setSelection(phone.length)
        //按钮背景、文字颜色
        vb.loginSubmit.setBackgroundResource(R.drawable.page_login_btn_button60)
        // 0xA0FFFFFF is white at alpha 160 of 255, the same dimmed colour btnShow uses while a
        // field is empty.
        vb.loginSubmit.setTextColor(0xA0FFFFFF.toInt())
        vb.loginSubmit.isEnabled = false
        SoftKeyboardStateHelper(vb.root).addSoftKeyboardStateListener(
                stateListener
        )
        // Consent is cleared on every creation, so it must be given again each time this screen
        // opens; the checkbox listener then keeps the stored flag in step with the box.
        SPUtils.put(this,"loginC","code",false)
        vb.codeCheckBox.isChecked = false
        vb.codeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put(this,"loginC","code",isChecked)
        }
        checkPackage()
    }

    /**
     *功能说明：检测当前客户端报名和当前设置的是否一致，不一致隐藏三方登录区域
     **/
    fun checkPackage(){
        // Sends this app's package name to the server and sets the third-party login area from the
        // reply.
        val paramMap = mapOf("packageName" to MyApp.getInstance().packageName)
        RequestHelper.readDataFromUrl(MyApp.mContext, paramMap, "https://ltapi.housing-portal.example/apiv1/other/checkPackage",Keys.NORMAL_RESULT,object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // A status of "0" shows the area. Any other status, a missing content map or a
                // missing status makes it INVISIBLE, which keeps its layout space. On failure
                // nothing changes, so the layout's default visibility stays.
                val contentMap = jsonMap["content"] as Map<*, *>?
                if ("0" == contentMap?.get("status") as String?){
                    //相同, 需显示
                    vb.threePartyModule.visibility = View.VISIBLE
                }else{
                    //不同,需隐藏
                    vb.threePartyModule.visibility = View.INVISIBLE
                }
            }

            override fun doFail(codeFromRes: Int) {}
        },false)
    }

    //按钮和文字颜色变化
    private fun btnShow(){
        // Enables submit only when both fields have text. Example: a number with an empty code
        // gives a disabled button with dimmed text.
        var account = vb.inputUsername.text.toString()
        var code = vb.inputCode.text.toString()
        vb.loginSubmit.setBackgroundResource(R.drawable.page_login_btn_button)
        vb.loginSubmit.setTextColor(
                if (account.isNotEmpty() && code.isNotEmpty()) Color.parseColor("#FFFFFF")
                else Color.parseColor("#a0ffffff"))
        vb.loginSubmit.isEnabled = account.isNotEmpty() && code.isNotEmpty()
    }

    var stateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
        // Fields that already held text before the keyboard opened get their clear button here,
        // because the Watcher only reacts to later edits.
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            if (vb.inputUsername.isFocused && vb.inputUsername.text.toString().isNotEmpty()) {
                vb.actLoginDeletePhoneNum.visibility = View.VISIBLE
            }
            if (vb.inputCode.isFocused && vb.inputCode.text.toString().isNotEmpty()) {
                vb.autoCodeDel.visibility = View.VISIBLE
            }
            softOpenStatus = true
        }
        // Both clear buttons are hidden whenever the keyboard closes, whatever the field contents.
        override fun onSoftKeyboardClosed() {
            vb.actLoginDeletePhoneNum.visibility = View.GONE
            vb.autoCodeDel.visibility = View.GONE
            softOpenStatus = false
        }
    }
    //动态监听editTextView的文字变化
    //若editTextView有内容，按钮变亮；若无内容，按钮为置灰（不可点）
    inner class Watcher(mTextView:TextView) : MyTextWatcher(mTextView) {
        /**
         * Chooses its branch by the watched view's id. Emptying a field always hides its clear
         * button, while a non-empty field shows it only if focused with the keyboard open; either
         * way btnShow then refreshes the submit state.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            when (mTextView.id) {
                R.id.input_username -> {
                    if (!s.isNullOrEmpty()) {
                        if (mTextView.isFocused && softOpenStatus) {
                            vb.actLoginDeletePhoneNum.visibility = View.VISIBLE
                        }
                    }else {
                        vb.actLoginDeletePhoneNum.visibility = View.GONE
                    }
                    btnShow()
                }
                R.id.input_code -> {
                    if (!s.isNullOrEmpty()) {
                        if (mTextView.isFocused && softOpenStatus) {
                            vb.autoCodeDel.visibility = View.VISIBLE
                        }
                    }else {
                        vb.autoCodeDel.visibility = View.GONE
                    }
                    btnShow()
                }
            }
        }
    }
    /**
     * Starts the fast-login helper on every return to this screen; its success callback closes
     * this activity.
     */
    override fun onResume() {
        super.onResume()
        //每当页面回溯时启动fastLogin
        AliFastLoginHelper.Login(this,object : AliFastLoginHelper.AliOnClick {
            override fun successClick() {
                finish()
            }
        })
        // The fast-login link is shown only while the helper reports its fast state as available.
        if(AliFastLoginHelper.getFastState()){
            vb.tvFastLogin.visibility = View.VISIBLE
        }else{
            vb.tvFastLogin.visibility = View.GONE
        }
        // A passed phone is written back into the field on each resume, replacing whatever was
        // typed; with no phone the cursor moves to index 0.
        if(!phone.isNullOrEmpty()){
            vb.inputUsername.setText(phone)
        }else vb.inputUsername.setSelection(phone.length)

    }

    /**
     *功  能：  重写onActivityResult方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both fields are cleared for any returning result; the screen closes only for request
        // code 0 with RESULT_OK.
        vb.inputUsername.setText("")
        vb.inputCode.setText("")
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
    /**
     *功  能：  打开网页用户服务协议本功能类
     *输入参数： 判断是连接的字符串
     *输出参数：  无
     */
    inner class AgreementClick(private val urlType: String) : ClickableSpan() {
        /**
         * Not calling the superclass leaves out the default link colour and underline, so the
         * orange ForegroundColorSpan sets the look.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            var url: String
            val intent = Intent(this@CodeLoginActivity, SdkHtmlActivity::class.java)
            // Any urlType other than SERVICE opens the privacy page; the type string also becomes
            // the page title.
            url = if (SERVICE == urlType)
            //用户服务协议
                "https://m.housing-portal.example/static/protocol.htm"
            else {
                //隐私政策
                "https://m.housing-portal.example/static/newMPrivacy.htm"
            }
            intent.putExtra("title", urlType)
            intent.putExtra("type","1")
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }
    inner class LoginClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            // Flipping the checkbox fires its change listener, which stores the new consent value.
            vb.codeCheckBox.isChecked = !vb.codeCheckBox.isChecked
        }
    }
    fun buttonClick(view: View?) {
        when (view?.id) {
            R.id.auto_code_del -> {
                vb.inputCode.setText("")
            }
            R.id.login_submit -> {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The check reads the stored flag rather than the checkbox; when consent is
                // missing the keyboard stays open and no request is sent.
                if(!(SPUtils.get(this,"loginC","code",false) as Boolean)){
                    PromptHelper.displayMessage(this, "请仔细阅读并同意用户服务协议及隐私政策")
                    return
                }
                manager.hideSoftInputFromWindow(vb.inputCode.windowToken, 0)
                manager.hideSoftInputFromWindow(vb.inputUsername.windowToken, 0)
                // On success the user data is loaded, a success event and message are shown, then
                // judgeIntent routes; on failure only a failure event is logged.
                UserHelper.useCodeLogin(this, vb.inputUsername.text.toString(), vb.inputCode.text.toString(), object : UserHelper.LoginListener{
                    override fun onSuccess() {
                        UserHelper.getLoginUser(this@CodeLoginActivity)
                        UmengAnalyticsHelper.onUserLogin(this@CodeLoginActivity, "手机号", "成功")
                        PromptHelper.displayMessage(this@CodeLoginActivity, R.string.net_success_login)
                        judgeIntent()
                    }
                    override fun onFailed() {
                        UmengAnalyticsHelper.onUserLogin(this@CodeLoginActivity, "手机号", "失败")
                    }
                })
            }
            R.id.verification_account_login -> {
                //账号密码登录
                startActivity(Intent(this, LoginActivity::class.java).putExtra("shake",shake).putExtra("task",task).putExtra("klhb",klhb).putExtra("phone",vb.inputUsername.text.toString().trim()))
                SPUtils.put(this,"loginC","loginC",true)
                finish()
            }
            R.id.act_login_delete_phone_num -> {
                vb.inputUsername.setText("")
            }

            R.id.iv_code_back -> {
                //手机号验证码登陆页面
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(vb.inputCode.windowToken, 0)
                manager.hideSoftInputFromWindow(vb.inputUsername.windowToken, 0)
                finish()
            }
            // Hands over to the fast-login flow and closes this screen at once.
            R.id.tv_fast_login -> {
                AliFastLoginHelper.configLoginTokenLand(this)
                finish()
            }
        }
    }
    /**
     * Branches are tried in order guide, shake, invite, klhb, so the first extra equal to "1"
     * wins. Example: shake and invite both "1" opens ShakeActivity with only the shake extra. The
     * guide branch opens home but sets no result and does not finish.
     */
    private fun judgeIntent() {
        when {
            "1" == guide -> {//引导模块
                startActivity(HomeUtil.createHomeIntent(this))
            }
            "1" == shake -> {//摇一摇模块
                startActivity(Intent(this, ShakeActivity::class.java).putExtra("shake",shake))
                finish()
            }
            "1" == invite -> {//邀请有礼模块
                startActivity(Intent(this, ShakeActivity::class.java).putExtra("invite",invite))
                // RESULT_OK tells the caller the login succeeded.
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            "1" == klhb -> {//整点爽领红包模块
                startActivity(Intent(this, ShakeActivity::class.java).putExtra("klhb",klhb))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            else -> {
                // With no extra equal to "1", the caller just gets RESULT_OK and this screen
                // closes.
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }
}
