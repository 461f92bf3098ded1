/*
 * Lets the signed-in user change their password. It reads three input fields and checks them in a
 * fixed order, showing a message for the first check that fails. Only when every check passes does
 * it send the session id and the MD5 hashes of the old and new passwords to the change-password
 * endpoint. On success the stored user takes the new hash and is saved, a message is shown, and
 * the activity returns RESULT_OK and closes.
 */
package com.miretia.xiaoer_public.function_package.user.setting

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityUpdatePasswordBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.MD5
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function_package.user.bean.User
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class UpdatePasswordActivity : BaseActivity<ActivityUpdatePasswordBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Resolved on first read, which happens when the request map is built. The same instance is
     * later given the new hash in doSuccess and then persisted.
     */
    private val loginUser: User by lazy { UserHelper.getLoginUser(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)
        setTitleText(R.string.page_title_change_pwd)
    }

    /**
     * Click handler. The clicked view is ignored, so any view wired to this handler starts the
     * same flow.
     */
    fun buttonClick(v: View?) {
        updatePassword()
    }

    fun updatePassword() {
        val originalPassword = vb.inputOriginalPassword.text.toString()
        val newPassword = vb.inputNewPassword.text.toString()
        val ensurePassword = vb.secondInputNewPassword.text.toString()

        // Only the first failing check in this chain shows its message. For example, new and
        // confirm both "abc" stop at the length check and never reach the mismatch check.
        if (originalPassword.isEmpty()) {
            PromptHelper.displayMessage(baseContext, "原密码为空或不合法")
        } else if (newPassword.isEmpty()) {
            PromptHelper.displayMessage(baseContext, "新密码为空或不合法")
        } else if (newPassword.isEmpty() || newPassword.length < 6 || newPassword.length > 20) {
            PromptHelper.displayMessage(
                baseContext,
                getString(R.string.password_restrictions)
            )
        } else if (newPassword != ensurePassword) {
            PromptHelper.displayMessage(baseContext, "两次密码不一致")
        } else {
            // Both values go through the same helper, so the server receives hashes and never
            // plain text.
            val oldPassword = MD5.GetBigMD5Code(originalPassword)
            val newPwdMd5 = MD5.GetBigMD5Code(newPassword)
            val map = mapOf(
                    "sessionId" to loginUser.sessionId,
                    "oldPassword" to oldPassword,
                    "newPassword" to newPwdMd5,
            )
            val url = "https://api.portal.example/apiv1/base/changePassword"
            RequestHelper.readDataFromUrl(
                this,
                map,
                url,
                Keys.CHANGE_PWD_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        // The hash kept locally is the same value that was sent, so the local
                        // record matches the server.
                        loginUser.password = newPwdMd5
                        UserHelper.updateUserDB(this@UpdatePasswordActivity, loginUser)
                        PromptHelper.displayMessage(
                            this@UpdatePasswordActivity,
                            R.string.net_success_change_pwd
                        )
                        // The result is set before finish() so the calling screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        this@UpdatePasswordActivity.finish()
                    }

                    override fun doFail(result: Int) {}
                },
                false
            )
        }
    }
}
