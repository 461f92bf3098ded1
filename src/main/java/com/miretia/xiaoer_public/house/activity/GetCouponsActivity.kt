/*
 * Collects a name, a mobile number and, for guests, a verification code, checks them, then submits
 * a coupon claim for the couponId extra and shows a success panel. The agreement line is a
 * spannable string whose two clickable spans open protocol pages in SdkHtmlActivity. isCheck is
 * toggled by the check button and must be 1 before a claim is sent. sendCouponRequest sets isLogin
 * from whether a code was entered, and bindUserMobile reads it after the claim returns. For
 * guests, a second request therefore binds the mobile whether the claim succeeded or failed, while
 * logged-in users get their name and phone prefilled and the code row hidden.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityGetCouponsBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.LoginUtils
import com.miretia.xiaoer_public.commonutil.helper.MD5
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function.CouponActivity
import com.miretia.xiaoer_public.function_package.user.bean.User

/**
 * 领取优惠券
 */
class GetCouponsActivity :
    BaseActivity<ActivityGetCouponsBinding>(), View.OnClickListener {
    /**
     * Set by sendCouponRequest just before the claim request; true means the claim went out with a
     * session id, so bindUserMobile skips the bind.
     */
    private var isLogin = false
    private var user: User? = null
    /**
     * The text is 30 characters long and the span offsets in initData count back from its end, so
     * editing this text or either title means recomputing them.
     */
    private val reminderStr =
        "我已阅读并同意《示例平台用户服务协议》、《示例平台隐私政策》"
    private val SERVICE = "示例平台用户服务协议"
    private val PRIVACY = "示例平台隐私政策"

    private val projectName: String by lazy {
        intent.getStringExtra("projectName") ?: ""
    }
    private val couponId: String by lazy {
        intent.getStringExtra("couponId") ?: ""
    }

    /**
     * Starts unchecked, so a claim is refused until the user taps the agreement box once.
     */
    private var isCheck = 2//是否勾选，1 是， 2 否


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView() //隐藏状态栏
        hideSupperTitleView() //隐藏标题栏

        enableRightButtonTextColor(null as String?)
        initData()
        initView()
    }

    private fun initData() {
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this)
        }
        // With length 30, length - 23 = 7 is the opening bracket of the service title and length -
        // 10 = 20 is the opening bracket of the privacy title. The colour span covers 7..30, the
        // service span covers 7..20 (including the separator) and the privacy span covers 20..30.
        val builder = SpannableString(reminderStr)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B60B6")), builder.length - 23,
            builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        builder.setSpan(
            AgreementClick(SERVICE), builder.length - 23, builder.length - 10,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        builder.setSpan(
            AgreementClick(PRIVACY), builder.length - 10, builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles
        // would be coloured but not respond to taps, and the white highlight colour suppresses the
        // visible tap highlight.
        vb.tvCodeLoginReminder.setMovementMethod(LinkMovementMethod.getInstance())
        vb.tvCodeLoginReminder.setHighlightColor(Color.WHITE)
        vb.tvCodeLoginReminder.setText(builder)

    }

    /**
     * urlType doubles as the page title; any value other than SERVICE opens the privacy page.
     */
    inner class AgreementClick(private val urlType: String) :
        ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Keeps the colour set in initData but drops the default link underline.
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val intent = Intent(this@GetCouponsActivity, SdkHtmlActivity::class.java)
            intent.putExtra("title", urlType)
            intent.putExtra("type", "1")
            intent.putExtra(
                "url",
                if (SERVICE == urlType) "https://m.estate.example/static/protocol.htm" else "https://m.estate.example/static/newMPrivacy.htm"
            )
            startActivity(intent)
        }
    }

    //验证录入信息
    private fun couponsData() {
        // Checks run in order and only the first failure is shown: empty name, then invalid
        // mobile, then a missing code for guests, then the unchecked agreement. A logged-in user
        // passes with an empty code, which sendCouponRequest treats as the session path.
        val customerName = vb.getCouponsUserNameEdt.text.toString()
        val phone = vb.getCouponsPhoneNumEdt.text.toString()
        val code = vb.getCouponsPhoneCodeEdt.text.toString()

        if (customerName.isEmpty()) {
            showToast(R.string.write_name)
        } else if (phone.isEmpty() || !MatcherHelper.isMobileNO(phone)) {
            showToast(R.string.ohone_num_error)
        } else if (!UserHelper.isLogin(this) && code.isEmpty()) {
            showToast(R.string.input_phoneCode)
        } else if (isCheck == 2) {
            showToast(R.string.is_agree_gifts)
        } else {
            sendCouponRequest(customerName, phone, code)
        }
    }

    private fun showToast(resouceId: Int) {
        PromptHelper.displayMessage(this, getString(resouceId))
    }

    /**
     * 发送请求
     * @param customerName String 用户名
     * @param phone String 手机号
     * @param vcCode String 验证码
     */
    private fun sendCouponRequest(customerName: String, phone: String, vcCode: String) {
        // An empty code selects session-id authentication, otherwise the code goes out as an MD5
        // digest; LinkedHashMap keeps the parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        if (vcCode.isNullOrEmpty()) {
            params["sessionId"] = getNotNullSessionId(this)
            isLogin = true
        } else {
            params["code"] = MD5.GetBigMD5Code(vcCode)
            isLogin = false
        }
        params["couponId"] = couponId
        params["customerName"] = customerName
        params["mobile"] = phone
        // The map minus operator builds a new map without sessionId and code for the log line,
        // leaving params unchanged for the request.
        LogUtil.e("TAG", "领取参数" + JSON.toJSONString(params - "sessionId" - "code"))

        val url = "https://ltapi.estate.example/apiv1/coupon/acquireCoupon"
        RequestHelper.readDataFromUrl(this, params, url, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // On success the form is swapped for the result views; in both outcomes
                // bindUserMobile runs next.
                vb.actGetCouponsUse.visibility = View.GONE
                vb.actGetCouponsAction.visibility = View.VISIBLE
                vb.actGetCouponsCongratulate.visibility = View.VISIBLE
                bindUserMobile(vcCode, phone)
            }

            override fun doFail(code: Int) {
                bindUserMobile(vcCode, phone)
            }
        })
    }

    private fun bindUserMobile(vcCode: String, phone: String) {
        // Only guests get past this check; they send the plain verification code, unlike the
        // hashed one in the claim, together with fixed login-way and login-type values and a
        // device string built from brand and model.
        if (isLogin) {
            return
        }
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["code"] = vcCode
        params["mobile"] = phone
        params["loginWay"] = "3"
        params["loginType"] = "1"
        params["loginVersion"] =
            Build.BRAND + "|" + Build.MODEL + "|大众版1.45.5"
        params["screenResolution"] = LoginUtils.getPixels()
        UserHelper.bindMobile(
            this,
            params,
            "https://ltapi.estate.example/apiv1/newBase/normalNewLogin",
            object : UserHelper.LoginListener {
                override fun onSuccess() {
                }

                override fun onFailed() {
                }

            })
    }

    private fun initView() {
        vb.apply {
            // The check button starts with the unselected image to match isCheck = 2.
            getCouponsCheckButton.setBackgroundResource(R.drawable.page_gfyhlq_btn_xk_noselect)
            actGetBackImg.setOnClickListener(this@GetCouponsActivity)
            getCouponsCheckButton.setOnClickListener(this@GetCouponsActivity)
            actGetCouponsBtn.setOnClickListener(this@GetCouponsActivity)
            actGetCouponsGiftsList.setOnClickListener(this@GetCouponsActivity)
            actGetCouponsBack.setOnClickListener(this@GetCouponsActivity)
        }
        // Logged-in users get the stored name and phone, a locked phone field and no code row, so
        // couponsData never asks them for a code; the cursor is placed at the end of the name.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this)
            vb.apply {
                getCouponsUserNameEdt.setText(user?.realName)
                getCouponsPhoneNumEdt.setText(user?.telNumber)
                getCouponsPhoneNumEdt.isEnabled = false
                actGetCouponsPhoneCodeRl.visibility = View.GONE
                getCouponsUserNameEdt.setSelection(getCouponsUserNameEdt.text.length)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both back controls simply close the screen.
            R.id.act_get_back_img, R.id.act_get_coupons_back -> {
                finish()
            }
            R.id.act_get_coupons_btn -> {
                couponsData()
            }
            R.id.act_get_coupons_gifts_list -> {
                if (UserHelper.isLogin(this)) { //进入我的优惠券列表
                    val intent = Intent(this, CouponActivity::class.java)
                    startActivity(intent)
                } else {
                    // Guests get a login prompt toast and the fast-login flow instead of the
                    // coupon list.
                    showToast(R.string.please_login)
                    PromptHelper.fastLogin(this)
                }
            }
            R.id.get_coupons_check_button -> {
                // Flips between 1 and 2 and sets the matching image, so the button image always
                // mirrors isCheck.
                isCheck = if (isCheck == 1) 2 else 1
                vb.getCouponsCheckButton.setBackgroundResource(if (isCheck == 1) R.drawable.page_gfyhlq_btn_xk_onselect else R.drawable.page_gfyhlq_btn_xk_noselect)
            }
        }
    }

}
