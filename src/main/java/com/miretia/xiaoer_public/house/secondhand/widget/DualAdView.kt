/*
 * Shows two ad images side by side, using ad slot "615". The view stays hidden until the response
 * contains at least two entries. Clicks on either image are merged into one stream that emits the
 * clicked ad, which is then passed to ADUtil. The subscription is tied to the view through
 * autoDispose.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.DualAdLayoutBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

class DualAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var vb: DualAdLayoutBinding

    init {
        orientation = HORIZONTAL
        // Inflating with this as the root attaches the layout, and the returned root is then
        // bound.
        vb = DualAdLayoutBinding.bind(LinearLayout.inflate(context, R.layout.dual_ad_layout, this))

        // Stays hidden unless at least two ads are loaded
        visibility = View.GONE
        // The request runs in init, so each instance fetches once when it is constructed.
        ApiFactory.instance.getAD("615").schedule()
            .flatMap { data ->
                data.data?.content?.let { list ->
                    if (list.size >= 2) {
                        visibility = View.VISIBLE
                        Picasso.get().load(list[0].pic).into(vb.iv1)
                        Picasso.get().load(list[1].pic).into(vb.iv2)

                        // Each click is mapped to its own ad item, and singleClick is applied to
                        // the merged stream, so it acts on clicks from both images together.
                        Observable.merge(
                            vb.iv1.clicks().map { list[0] },
                            vb.iv2.clicks().map { list[1] }
                        ).singleClick()
                    } else {
                        Observable.empty()
                    }
                }
                    ?: Observable.empty()
            }
            .autoDispose(this)
            .subscribe { ad -> ADUtil.handleADClick(context, ad, getLifecycleOwner()) }
    }


}
