/*
 * Shows one advertisement image in a full-screen frameless dialog that touches outside cannot
 * cancel. The close icon dismisses it, and the image passes the ad to ADUtil before dismissing.
 * The context must be a LifecycleOwner, because both click streams and the ad handler are tied to
 * it.
 */
package com.miretia.xiaoer_public.home.widget

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DialogHomeAdBinding
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.squareup.picasso.Picasso

class HomeAdDialog(context: Context, ad: Advertisement) :
    Dialog(context, R.style.FramelessDialog) {

    private val vb = DialogHomeAdBinding.inflate(layoutInflater)

    init {
        setContentView(vb.root)
        setCanceledOnTouchOutside(false)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT

        Picasso.get().load(ad.pic).into(vb.ivAd)

        // take(1) makes each button act on its first tap only.
        vb.ivClose.clicks().take(1L).autoDispose((context as LifecycleOwner)).subscribe {
            dismiss()
        }
        vb.ivAd.clicks().take(1L).autoDispose((context as LifecycleOwner)).subscribe {
            ADUtil.handleADClick(context, ad, context as LifecycleOwner)
            dismiss()
        }
    }
}
