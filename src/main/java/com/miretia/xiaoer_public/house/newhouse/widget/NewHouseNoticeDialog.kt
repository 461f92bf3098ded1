/*
 * A modal, frameless dialog of fixed width that shows a supplied description. It can be closed
 * only through its confirm or close control.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogNewHouseNoticeBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import io.reactivex.rxjava3.core.Observable

/**
 * 消息通知成功时显示
 */
class NewHouseNoticeDialog(context: Context, desc: String) : Dialog(context, R.style.FramelessDialog) {

    private val vb = DialogNewHouseNoticeBinding.inflate(layoutInflater)

    init {
        setContentView(vb.root)
        // Outside touches and back presses are both disabled, so the two buttons below are the
        // only way to dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.attributes?.width = 280.dp2px(context)

        vb.tvDesc1.text = desc

        // take(1) makes the first click on either control dismiss the dialog exactly once. The
        // cast requires the context to be a LifecycleOwner.
        Observable.merge(vb.tvConfirm.clicks(), vb.ivClose.clicks())
            .take(1)
            .autoDispose(context as LifecycleOwner)
            .subscribe { dismiss() }
    }
}
