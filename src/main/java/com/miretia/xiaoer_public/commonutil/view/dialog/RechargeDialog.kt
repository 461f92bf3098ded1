/*
 * Shows a popup, 280dp wide, where the user types a redemption code and submits it to the server.
 * The constructor inflates a shared popup layout and reuses it for code entry: it hides the wallet
 * row, replaces the hint and button text, and wires the dismiss and commit buttons. A non-empty
 * code goes to coupon along with the session id and device type 4. On success the hosting wallet
 * activity is finished, so the dialog must be created with that activity, wrapped in a
 * ContextWrapper, as its context.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.miretia.dalvinia_public.databinding.ChatProorietorPopBinding
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function.MyWalletActivity
import com.netease.nim.demo.R

@SuppressLint("SetTextI18n")
class RechargeDialog(context: Context, title: String) : Dialog(context, R.style.MyDialogStyles) {
    /**
     * Property initialisers run before the init block, so the binding and content view already
     * exist when init configures the views.
     */
    private val vb: ChatProorietorPopBinding =
        ChatProorietorPopBinding.inflate(layoutInflater).also { setContentView(it.root) }
    init {
        setCanceledOnTouchOutside(false)
        // If the dialog has no window, the width and height setup is skipped silently.
        window?.attributes?.run {
            width = dp2px(280,context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        vb.noticeInputPhoneNum.inputType = InputType.TYPE_CLASS_TEXT
        // Caps entry at 12 characters, so a longer pasted code is cut short rather than rejected.
        val filter: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(12))
        vb.noticeInputPhoneNum.filters = filter
        vb.noticeInputPhoneNum.hint = "请输入您的兑换码"
        vb.noticeCommit.text = "立即兑换"
        vb.llWalletGone.visibility = View.GONE
        vb.noticeTitle.text = title
        vb.noticeDissmis.setOnClickListener {
            dismiss()
        }
        vb.noticeCommit.setOnClickListener {
            val num = vb.noticeInputPhoneNum.text.toString()
            // Only emptiness is checked, so whitespace-only input is still sent as a code.
            if (num.isEmpty()) {
                Toast.makeText(context, "请输入兑换码", Toast.LENGTH_SHORT).show()
            } else {
                coupon(num)
            }
        }
    }

    fun coupon(num:String){
        RequestHelper.readDataFromUrl(
            context,
            mapOf(
                "couponCode" to num,
                "sessionId" to getNotNullSessionId(context),
                "deviceType" to 4
            ),
            "https://api.house-portal.example/apiv1/house/updateAgentCoupon",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                @SuppressLint("SetTextI18n")
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show()
                    // The dialog's context is a theme wrapper around the hosting activity
                    ((context as ContextWrapper).baseContext as MyWalletActivity).finish()
                }
                override fun doFail(result: Int) {

                }
            },
            false
        )
    }
}
