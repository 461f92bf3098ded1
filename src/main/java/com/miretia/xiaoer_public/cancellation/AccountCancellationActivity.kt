/*
 * Lets a user cancel their account after confirming with a verification code. The member type from
 * the launching intent picks one of two endpoints in onCreate. The button opens a dialog that
 * collects the code and passes it to cancellation(), which sends it with the session id. On
 * success the stored authorization is removed, a success screen opens, and both the dialog and
 * this activity close.
 */
package com.miretia.xiaoer_public.cancellation

import android.content.Intent
import android.os.Bundle
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityAccountCancellationBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.system.WithdrawalSuccessActivity

class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding>(
        SupperFragmentActivity.StatusBarTheme.LIGHT) {

    private lateinit var accountCancellationDialog: AccountCancellationDialog
    /**
     * A missing extra becomes an empty string, so a missing memberType falls through to the second
     * endpoint.
     */
    private val tel: String by lazy { intent.getStringExtra("tel") ?: "" }
    private val memberType: String by lazy { intent.getStringExtra("memberType") ?: "" }
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.page_title_cancel_account))
        // Only member type "2" selects the first endpoint; any other value, including empty,
        // selects the second.
        if ("2" == memberType) {
            url = "https://api.service.example/apiv1/base/cancelagent"
        } else {
            url = "https://api.service.example/apiv1/base/cancellation"
        }
        vb.btnCancellation.setOnClickListener {
            // Each click builds a new dialog and replaces this field, so the success path
            // dismisses the most recent one.
            accountCancellationDialog = AccountCancellationDialog(this, tel) { code ->
                cancellation(code)
            }
            accountCancellationDialog.show()
        }
    }

    /**
     * The success path reads the lateinit dialog field, so this must run only after a dialog has
     * been created by the button.
     */
    fun cancellation(code: String) {
        RequestHelper.readDataFromUrl(this, mapOf(
                "sessionId" to getNotNullSessionId(this),
                "code" to code), url, Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>?) {
                UserHelper.deleteAuthorized(this@AccountCancellationActivity)
                // The success screen receives the extra "account" = "1".
                startActivity(Intent(this@AccountCancellationActivity, WithdrawalSuccessActivity::class.java)
                        .putExtra("account", "1"))
                accountCancellationDialog.dismiss()
                finish()
            }

            override fun doFail(result: Int) {

            }
        }, false)
    }
}
