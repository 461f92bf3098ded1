/*
 * Shows a frameless dialog that takes a name and a phone number and sends them as a sign-up
 * request. The init block inflates the binding, sets the window width and wires the close and
 * submit buttons. Submit checks the input in a fixed order and builds the request only after every
 * check passes. The network call is bound to a lifecycle owner taken from the context, and the
 * dialog closes only when the response carries no error.
 */
package com.miretia.xiaoer_public.cmstopic.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogCmsTopicRegisterBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.SignUpRequest
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.toActivity
import io.reactivex.rxjava3.functions.Consumer
import java.util.regex.Pattern

class CmsTopicRegisterDialog(
    context: Context,
    private val projectId: String? = null,
    private val houseId: String? = null,
    private val projectName: String? = null,
    private val activityTitle: String? = null
) : Dialog(context, R.style.FramelessDialog) {
    
    private val vb = DialogCmsTopicRegisterBinding.inflate(layoutInflater)
    
    init {
        setContentView(vb.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.attributes?.run {
            val dm = context.resources.displayMetrics
            // The width leaves a 40dp margin on each side; if dp2px returns 120 for 40dp, a 1080px
            // screen gives a dialog 840px wide.
            width = dm.widthPixels - dp2px(40, context) * 2
        }
        initView()
    }
    
    private fun initView() {
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        
        vb.btnSubmit.setOnClickListener {
            val customerName = vb.etName.text.toString().trim()
            val customerPhone = vb.etPhone.text.toString().trim()
            
            // The checks stop at the first failure: each shows a toast and returns, so nothing is
            // sent until the name is present, the phone is present and the phone matches the
            // format.
            if (TextUtils.isEmpty(customerName)) {
                Toast.makeText(context, "请输入您的称呼", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(customerPhone)) {
                Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isValidPhone(customerPhone)) {
                Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            submitRegisterInfo(customerName, customerPhone)
        }
    }
    
    private fun submitRegisterInfo(customerName: String, customerPhone: String) {
        // The intent type depends only on projectId: null or blank gives "BUY", any other value
        // gives "BUY_NEW".
        val buyType = if (projectId.isNullOrBlank()) "BUY" else "BUY_NEW"
        
        val request = SignUpRequest(
            customerName = customerName,
            phone = customerPhone,
            intentType = buyType,
            remarks = activityTitle
        )
        
        // The dialog's context may not itself be a LifecycleOwner, so the code falls back to the
        // activity that toActivity finds; autoDispose needs this owner.
        val lifecycleOwner = context as? LifecycleOwner
            ?: context.toActivity() as? LifecycleOwner
        
        if (lifecycleOwner == null) {
            Toast.makeText(context, "无法获取生命周期，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }
        
        ApiFactoryPro.instance.signUp(request)
            .autoDispose(lifecycleOwner)
            .subscribe(Consumer {
                // A null error counts as success. On failure the server's error title is shown, or
                // a default message, and the dialog stays open so the user can submit again.
                if (it.error == null) {
                    PromptHelper.displayMessage(context, "登记成功")
                    dismiss()
                } else {
                    PromptHelper.displayMessage(context, it.error?.title ?: "登记失败，请稍后重试")
                }
            })
    }
    
    private fun isValidPhone(phone: String): Boolean {
        // The phone must be exactly 11 digits, start with 1 and have 3–9 as its second digit:
        // "13812345678" passes, while "12812345678" and "1381234567" fail.
        val pattern = Pattern.compile("^1[3-9]\\d{9}$")
        return pattern.matcher(phone).matches()
    }
}
