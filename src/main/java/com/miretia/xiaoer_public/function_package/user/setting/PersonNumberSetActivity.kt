/*
 * Shows and changes whether the user's mobile number is visible, keeping a switch in step with the
 * server. onCreate sends the "mobileView" value passed in by the caller through getViewState, and
 * each toggle sends "1" or "0" through the same call. A success sets the switch from the returned
 * "content", records it in confirmedChecked and posts a refresh event on EventBus. A failure puts
 * the switch back to the last confirmed state, with restoringSwitch keeping that rollback from
 * starting a new request.
 */
package com.miretia.xiaoer_public.function_package.user.setting

import android.os.Bundle

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityPersionNumberBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

import org.greenrobot.eventbus.EventBus

class PersonNumberSetActivity : BaseActivity<ActivityPersionNumberBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Read from the logged-in user on first use, which is the first request.
     */
    private val sessionId by lazy { UserHelper.getLoginUser(this).sessionId }

    /**
     * Initial state from the caller, "" when absent; also the fallback for doFail before any
     * success.
     */
    private val mobileView by lazy { intent.getStringExtra("mobileView") ?: "" }

    /**
     * True only while doFail resets the switch, so the listener returns early.
     */
    private var restoringSwitch = false

    /** The state the server last confirmed; until it answers, the one the profile passed in. */
    private var confirmedChecked: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_persion_number)
        setTitleText("手机号设置")
        getViewState(mobileView)
        vb.switchNumber.setOnCheckedChangeListener { _, isChecked ->
            if (restoringSwitch) return@setOnCheckedChangeListener
            if (isChecked) {
                getViewState("1")
            } else {
                getViewState("0")
            }
        }
    }

    /**
     * Each call sends the given value with the session, and the response's "content" decides the
     * switch state.
     */
    fun getViewState(mobile: String) {
        RequestHelper.readDataFromUrl(
            this, mapOf("sessionId" to sessionId, "mobileView" to mobile),
            "https://api.example/apiv1/base/setAndViewMemberMobileView", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, *>) {
                    // Only a "content" of exactly "1" counts as checked; any other value or a
                    // missing one means unchecked.
                    confirmedChecked = "1" == jsonMap["content"] as String?
                    if ("1" == jsonMap["content"] as String?) {
                        vb.switchNumber.isChecked = true
                    } else {
                        vb.switchNumber.isChecked = false
                    }
                    // Posted on every success, whether or not the state changed.
                    EventBus.getDefault().post(MessageMsg("refresh_mobile_confidentiality_status"))
                }

                // On failure the switch goes back to the state last confirmed (RequestHelper has
                // already shown the failure message).
                override fun doFail(result: Int) {
                    // Before any success this falls back to the caller's value, so with mobileView
                    // "1" the switch returns to on.
                    val confirmed = confirmedChecked ?: ("1" == mobileView)
                    if (vb.switchNumber.isChecked != confirmed) {
                        // Wrapping the assignment in the flag stops the listener from sending "0"
                        // or "1" again.
                        restoringSwitch = true
                        vb.switchNumber.isChecked = confirmed
                        restoringSwitch = false
                    }
                }
            }, false
        )
    }
}
