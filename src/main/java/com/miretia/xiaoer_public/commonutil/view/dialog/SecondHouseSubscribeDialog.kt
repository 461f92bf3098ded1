/*
 * Shows the same notice layout as the bargain dialog and, on creation, also subscribes the user to
 * a house and records a guide event. The init block fills the title and description, then calls
 * subscribeTo and saveGuide. Both requests therefore fire once per construction, before the user
 * taps anything. A click on either confirm or close dismisses the dialog once, with the
 * subscription tied to the context as a LifecycleOwner.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogSecondHouseSubscribeBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import io.reactivex.rxjava3.core.Observable

class SecondHouseSubscribeDialog(context: Context,title:String,desc:String,val houseId:String,val houseType:String,val key:String) : Dialog(context, R.style.FramelessDialog) {

    private val vb: DialogSecondHouseSubscribeBinding =
        DialogSecondHouseSubscribeBinding.inflate(layoutInflater).also { setContentView(it.root) }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes?.run {
            width = dp2px(280, context)
        }

        vb.tvTitle.text = title
        vb.tvDesc1.text = desc

        subscribeTo()
        saveGuide()
        Observable.merge(vb.tvConfirm.clicks(), vb.ivClose.clicks()).take(1).autoDispose(context as LifecycleOwner).subscribe{
            dismiss()
        }

    }

    fun subscribeTo() {

        // Joins the Android ID and the build serial with no separator; if the secure setting
        // lookup returns null, the literal text null ends up in the id.
        val deviceId =
            "${
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }${Build.SERIAL}"
        // Reports the click through PersonClickTool with the given key and house id before the
        // request is sent.
        PersonClickTool.click(context,key,houseId,"2")

        RequestHelper.readDataFromUrl(
            context,
            mapOf(
                "sessionId" to getNotNullSessionId(context),
                "houseId" to houseId,
                "houseType" to houseType,
                "deviceId" to deviceId,
            ),
            "https://api.house-portal.example/apiv1/house/focusHouse",
            object : RequestHelper.RequestCallback{
                override fun doSuccess(jsonMap: Map<String, Any>) {

                }

                override fun doFail(result: Int) {
                }

            }
        )
    }

    /**
     * Sends the same kind of record as the bargain dialog, but with type 117 and an extra empty
     * field; the server's response is ignored.
     */
    fun saveGuide() {
        RequestHelper.readDataFromUrl(
            context,
            mapOf(
                "sessionId" to getNotNullSessionId(context),
                "region" to "APP安卓端",
                "budget" to "订阅房源",
                "type" to "117",
                "area" to "APP安卓-订阅房源动态",
                "italy" to "",
            ),
            "https://api.house-portal.example/apiv1/active/saveGuide",
            object : RequestHelper.RequestCallback{
                override fun doSuccess(jsonMap: Map<String, Any>) {
                }

                override fun doFail(result: Int) {
                }
            }
        )
    }
}
