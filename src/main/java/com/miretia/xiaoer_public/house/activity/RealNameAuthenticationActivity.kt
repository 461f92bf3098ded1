/*
 * Collects a name and an ID card number, submits them for real-name verification, and then opens a
 * follow-up screen chosen by the "pos" intent extra. On creation it requests the member's listing
 * counts and verification status and stores them in fields. After a successful submission it posts
 * an EventBus event, waits one second, and calls jumpLogic. jumpLogic reads those fields to choose
 * between a management screen and a publishing screen. Both requests go through RequestHelper
 * callbacks, so the routing uses whatever the member-info callback has stored by then.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.miretia.dalvinia_public.databinding.ActivityRealNameAuthenticationBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.creative_center.activity.CreativeCenterActivity
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.real.RealHouseManageActivity
import org.greenrobot.eventbus.EventBus

class RealNameAuthenticationActivity : BaseActivity<ActivityRealNameAuthenticationBinding>(
    SupperFragmentActivity.StatusBarTheme.LIGHT
) {
    /**
     * Read lazily from the launching intent on first use, which happens only inside jumpLogic. A
     * missing extra gives 0, which matches no branch, so nothing opens but the screen still
     * finishes.
     */
    private val pos: Int by lazy {
        intent.getIntExtra("pos", 0)
    }

    /**
     * Codes sent as the "manageHouseType" extra, one per listing kind. The second-hand code is
     * also sent as "houseType".
     */
    val MANAGE_SENCOND_HOUSE="1"
    val MANAGE_RENT_HOUSE="2"
    val MANAGE_SHOP_HOUSE="3"
    val MANAGE_OFFICE_HOUSE="4"


    /**
     * Counts arrive as strings from the member-info response. A null, empty or "0" value routes to
     * a publishing screen instead of a management one.
     */
    private var rentHouseCount: String? = "" //出租房源数
    private var shopsHouseCount: String? = "" //商业房源数
    private var saleHouseCount: String? = "" //二手房源数
    private var officeHouseCount: String? = "" //写字楼房源数
    /**
     * Forwarded only to the second-hand management screen.
     */
    private var authenticationStatus: String? = "" //实名认证状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("实名认证")
        // Fills the count and status fields that jumpLogic reads. Until its callback runs they
        // stay empty, which selects the publishing branches.
        getData()
        vb.tvSubmit.setOnClickListener {
            val name = vb.etName.text.toString()
            val idCard = vb.etIdCard.text.toString()
            if (name.isEmpty()) {
                PromptHelper.displayMessage(this, "请输入您的姓名")
                return@setOnClickListener
            }
            // Only entries of exactly 18 characters pass, and their contents are not checked: 17
            // characters show the prompt, while any 18 characters are sent.
            if (idCard.isEmpty() || idCard.length != 18) {
                PromptHelper.displayMessage(this, "请输入您的身份证号")
                return@setOnClickListener
            }
            submit(name, idCard)
        }
    }

    /**
     * 实名认证获取信息
     */
    private fun getData() {
        RequestHelper.readDataFromUrl(this,
            mapOf(
                "sessionId" to getNotNullSessionId(this)
            ), "https://api.house-app.example/apiv1/newBase/fetchMemberInfo",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                // Each value is cast as String?, so a missing key stores null.
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    rentHouseCount = jsonMap["rentCount"] as String?
                    shopsHouseCount = jsonMap["shopCount"] as String?
                    saleHouseCount = jsonMap["saleCount"] as String?
                    officeHouseCount = jsonMap["officeCount"] as String?
                    authenticationStatus = jsonMap["authenticationStatus"] as String?
                }

                // Failures leave the fields at their previous values.
                override fun doFail(result: Int) {
                }
            }, false
        )
    }

    /**
     * 提交实名认证
     */
    private fun submit(name: String, idCard: String) {
        RequestHelper.readDataFromUrl(
            this,
            mapOf(
                "sessionId" to getNotNullSessionId(this),
                "rName" to name,
                "idCard" to idCard
            ),
            "https://api.house-app.example/apiv1/other/memberIdCardAuthentication",
            Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A submission counts as success unless msg is exactly "error". For example,
                    // null, "" or "ok" take the success path, while "error" shows the server's
                    // content.
                    val requestResult = jsonMap["msg"] as String?
                    if (requestResult.isNullOrEmpty() || requestResult != "error") {
                        // Posted before navigation so any subscriber hears about the verification
                        // even though this screen then finishes.
                        EventBus.getDefault().post(MessageMsg("authentication_success"))
                        PromptHelper.displayMessage(this@RealNameAuthenticationActivity, "账号实名认证成功")
                        // Handler() binds to the current thread's looper. Navigation and finish
                        // therefore run there 1000 ms later, after the success message has been
                        // shown.
                        Handler().postDelayed({
                            jumpLogic(pos)
                            finish()
                        },1000)
                    }else{
                        // On "error" the server's text is shown and both inputs are cleared, so
                        // the user must re-enter them before tapping submit again.
                        val content = jsonMap["content"] as String?
                        PromptHelper.displayMessage(this@RealNameAuthenticationActivity, content)
                        vb.etName.setText("")
                        vb.etIdCard.setText("")
                    }
                }

                override fun doFail(result: Int) {
                }
            }, false
        )
    }

    /**
     * 跳转逻辑
     */
    private fun jumpLogic(pos:Int){
        // Cases 1 to 4 open a management screen when the matching count is non-empty and not "0",
        // and a publishing screen otherwise. Cases 7, 8 and 9 each open one fixed screen, and any
        // other value opens nothing.
        when (pos) {
            1 -> {
                //二手房
                if (!saleHouseCount.isNullOrEmpty() && "0" != saleHouseCount) {
                    // For example, saleCount "3" opens management with type "1" plus the status.
                    // saleCount "0" opens direct selling with sellingType 1.
                    startActivity(
                        Intent(
                            this,
                            RealHouseManageActivity::class.java
                        ).putExtra("manageHouseType",MANAGE_SENCOND_HOUSE)
                            .putExtra("houseType",MANAGE_SENCOND_HOUSE).apply {
                                putExtra("authenticationStatus",authenticationStatus)
                            }
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            DirectSellingPlatformActivity::class.java
                        ).putExtra("sellingType", 1)
                    )
                }
            }
            // Same rule for rentals, with code "2" for management and sellingType 2 for
            // publishing.
            2 -> {
                //出租房
                if (!rentHouseCount.isNullOrEmpty() && "0" != rentHouseCount) {
                    startActivity(
                        Intent(
                            this, LeaseRealHouseManageActivity::class.java
                        ).putExtra("manageHouseType",MANAGE_RENT_HOUSE)
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            DirectSellingPlatformActivity::class.java
                        ).putExtra("sellingType", 2)
                    )
                }
            }
            // Shops and offices share ShopsOfficeHouseManageActivity and are told apart only by
            // "manageHouseType" "3" versus "4".
            3 -> {
                //商业办公房
                if (!shopsHouseCount.isNullOrEmpty() && "0" != shopsHouseCount) {
                    startActivity(
                        Intent(
                            this,
                            ShopsOfficeHouseManageActivity::class.java
                        ).putExtra("manageHouseType",MANAGE_SHOP_HOUSE)
                    )
                } else {
                    // With no shop listings this opens the same screen as case 7.
                    startActivity(
                        Intent(
                            this,
                            ShopsHouseActivity::class.java
                        )
                    )
                }
            }

            4 -> {
                //写字楼
                if (!officeHouseCount.isNullOrEmpty() && "0" != officeHouseCount) {
                    startActivity(
                        Intent(
                            this,
                            ShopsOfficeHouseManageActivity::class.java
                        ).putExtra("manageHouseType",MANAGE_OFFICE_HOUSE)
                    )
                } else {
                    // With no office listings this opens the same screen as case 8.
                    startActivity(
                        Intent(
                            this,
                            OfficeReleaseActivity::class.java
                        )
                    )
                }
            }

            7 -> {
                startActivity(
                    Intent(
                        this,
                        ShopsHouseActivity::class.java
                    )
                )
            }

            9 -> {
                startActivity(
                    Intent(
                        this,
                        CreativeCenterActivity::class.java
                    )
                )
            }

            8 -> {
                startActivity(
                    Intent(
                        this,
                        OfficeReleaseActivity::class.java
                    )
                )
            }

        }
    }



}
