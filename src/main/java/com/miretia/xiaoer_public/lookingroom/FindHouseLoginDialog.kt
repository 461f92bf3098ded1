/*
 * Modal dialog that collects a phone number and a verification code, checks them in order, and
 * only when both pass closes itself and hands the two strings to the caller's commit callback.
 * Each failed check shows one prompt and leaves the dialog open for another try.
 */
package com.miretia.xiaoer_public.lookingroom

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.miretia.dalvinia_public.databinding.FindHouseUserPopupWindowBinding
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.netease.nim.demo.R

class FindHouseLoginDialog(context: Context, commit: (phone: String, code: String) -> Unit) :
    Dialog(context, R.style.MyDialogStyles) {
    private val vb = FindHouseUserPopupWindowBinding.inflate(layoutInflater)

    /**
     * Touching outside does not close the dialog; its window is 300dp wide and as tall as its
     * content.
     */
    init {
        setContentView(vb.root)
        setCanceledOnTouchOutside(false)
        window?.attributes?.apply {
            width = dp2px(300, context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        //关闭
        vb.findHouseAlertCloseBtn.setOnClickListener {
            dismiss()
        }
        vb.fragmentNewHouseCommit.setOnClickListener {
            val fragmentNewHousePhoneEdt = vb.fragmentNewHousePhoneEdt.text.toString()
            val fragmentNewHousePhoneCodeEdt = vb.fragmentNewHousePhoneCodeEdt.text.toString()
            // The checks run phone-empty, phone-format, code-empty, then code-length, and the
            // first failure stops the chain.
            if (fragmentNewHousePhoneEdt.isNotEmpty()) {
                if (!MatcherHelper.isMobileNO(fragmentNewHousePhoneEdt)) {
                    PromptHelper.displayMessage(context, "请填写正确格式的手机号")
                } else {
                    if (fragmentNewHousePhoneCodeEdt.isNotEmpty()) {
                        // Only the length is checked: "12345" is rejected, while "123456" or any
                        // longer text goes on to commit.
                        if (fragmentNewHousePhoneCodeEdt.length < 6) {
                            PromptHelper.displayMessage(
                                context,
                                context.getString(com.miretia.dalvinia_public.R.string.please_fill_in_the_correct_verification_code)
                            )
                        } else {
                            // The dialog is dismissed before the callback runs, so the callback
                            // sees it already closed.
                            dismiss()
                            commit.invoke(fragmentNewHousePhoneEdt, fragmentNewHousePhoneCodeEdt)
                        }

                    } else {
                        PromptHelper.displayMessage(context, "请输入验证码")
                    }
                }
            } else {
                PromptHelper.displayMessage(context, "请填写您的手机号")
            }
        }
    }
}
