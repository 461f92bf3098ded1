/*
 * A modal dialog that shows the given phone number as read-only, takes a verification code and
 * hands it to the caller's callback. Tapping outside does not close it, and its width is fixed. An
 * empty code shows a prompt instead of calling back. Submitting does not close the dialog; the
 * caller must dismiss it.
 */
package com.miretia.xiaoer_public.cancellation

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.miretia.dalvinia_public.databinding.AccountCancellationDialogBinding
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.netease.nim.demo.R

class AccountCancellationDialog(context: Context,tel:String,cancellation:(code:String)->Unit) : Dialog(context, R.style.MyDialogStyles) {
    private val vb = AccountCancellationDialogBinding.inflate(layoutInflater)
    init {

        setContentView(vb.root)

        vb.delInputPhoneNum.setText(tel)
        vb.delInputPhoneNum.isFocusable = false

        setCanceledOnTouchOutside(false)
        window?.let { window ->
            val params = window.attributes
            // 280 dp is converted to pixels for this context, and the height follows the content.
            params?.width = dp2px(280, context)
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        vb.delDissmis.setOnClickListener { dismiss() }
        vb.delCommit.setOnClickListener {
            val code = vb.accountInputCodeNum.text.toString()
            // Only emptiness is checked, so a code of spaces or of any length is passed on.
            if (code.length == 0) {
                PromptHelper.displayMessage(context, "请输入验证码")
            } else {
                cancellation.invoke(code)
            }
        }
    }
}
