/*
 * A modal dialog asks the user to agree to a personal information statement before subscribing to
 * a house listing. It shows the masked phone number and records consent through a checkbox.
 * Confirm either dismisses and sends the subscription or shows a reminder. subscribeTo records a
 * click event, then sends sessionId, houseId, houseType and a device id to the server, and shows a
 * success or failure message from the callback.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.HousingSubscribetoDialogBinding
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.SdkHtmlActivity
import com.miretia.xiaoer_public.commonutil.tools.StringReplaceUtil

class SubscriptionDialog(context: Context, val phone:String, val houseId:String,
                         val houseType:String, val sessionId:String, val key:String):
    Dialog(context, R.style.FramelessDialog) {

    /**
     * Mirrors the checkbox; confirm checks both this flag and the box itself.
     */
    private var isCheck = false
    /**
     * Declared before init, so it is inflated before the init block uses vb.
     */
    private val vb = HousingSubscribetoDialogBinding.inflate(layoutInflater)

    init {
        setContentView(vb.root)

        // Neither outside taps nor back close the dialog; only the title tap or a confirmed
        // subscription does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val window = getWindow()
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                // Fixes the width at 280 dp, converted to pixels for this context.
                params.width = dp2px(280,context)
            }
        }

        // Shows the phone number masked through the shared replace utility rather than in full.
        vb.tvPhone.text = StringReplaceUtil.userNameReplaceWithStar(phone)

        vb.codeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                isCheck = isChecked
        }

        vb.tvTitle.setOnClickListener {
            dismiss()
        }

        vb.sure.setOnClickListener {
            //确定

            if (isCheck && vb.codeCheckBox.isChecked) {
                // dismiss runs first, and the request that follows still uses the dialog's
                // context.
                dismiss()
                subscribeTo()
            } else {
                PromptHelper.displayMessage(context, "请仔细阅读并同意个人信息保护声明")
            }
        }

        // Opens the statement page in the in-app web activity, with a title and flag extras.
        vb.tvCodeLoginReminder.setOnClickListener {
            val intent = Intent(context, SdkHtmlActivity::class.java)
            intent.putExtra("title", "个人信息保护声明")
            intent.putExtra("jty","1")
            intent.putExtra("url", "https://m.portal.example/static/userInfo.htm")
            context.startActivity(intent)
        }
    }

    fun subscribeTo(){
        // The ANDROID_ID string and Build.SERIAL are joined with no separator.
        val deviceId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) + Build.SERIAL

        // Records the click with key, houseId and "2" before the request is sent.
        PersonClickTool.click(context, key, houseId, "2")
        RequestHelper.readDataFromUrl(
            context,
            mapOf("sessionId" to sessionId, "houseId" to houseId, "houseType" to houseType, "deviceId" to deviceId),
            "https://api.portal.example/apiv1/house/focusHouse",
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    PromptHelper.displayMessage(context, "房源订阅成功")
                }

                // On failure the user is shown a message.
                override fun doFail(errorCode: Int) {
                    PromptHelper.displayMessage(context, "房源订阅失败")
                }
            })
    }
}
