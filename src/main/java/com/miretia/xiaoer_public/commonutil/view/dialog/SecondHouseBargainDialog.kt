/*
 * Shows a notice, 280dp wide, with a title and description, and records a guide event on the
 * server as soon as it is built. The init block fills the texts, calls saveGuide, then merges
 * clicks from the confirm and close views. Because of take(1), the first click on either view
 * dismisses the dialog and ends the subscription. The subscription is bound through autoDispose to
 * the context, which must therefore be a LifecycleOwner.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogSecondHouseSubscribeBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import io.reactivex.rxjava3.core.Observable

class SecondHouseBargainDialog(context: Context,title:String,desc:String) : Dialog(context, R.style.FramelessDialog) {

    private val vb: DialogSecondHouseSubscribeBinding =
        DialogSecondHouseSubscribeBinding.inflate(layoutInflater).also { setContentView(it.root) }

    init {
        setCanceledOnTouchOutside(false)
        // With both back press and outside touch disabled, the confirm and close views are the
        // only ways to close the dialog.
        setCancelable(false)
        window?.attributes?.run {
            width = dp2px(280, context)
        }

        vb.tvTitle.text = title
        vb.tvDesc1.text = desc

        saveGuide()
        Observable.merge(vb.tvConfirm.clicks(), vb.ivClose.clicks()).take(1).autoDispose(context as LifecycleOwner).subscribe{
            dismiss()
        }

    }

    fun saveGuide() {
        RequestHelper.readDataFromUrl(
            context,
            mapOf(
                "sessionId" to getNotNullSessionId(context),
                "region" to "APP安卓端",
                "budget" to "帮我砍价",
                "type" to "118",
                "area" to "APP安卓-帮我砍价",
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
