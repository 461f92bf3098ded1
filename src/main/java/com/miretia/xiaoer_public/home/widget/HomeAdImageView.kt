/*
 * Loads the first ad from a remote ad list into a center-cropped image that adjusts its bounds,
 * and hands that ad to ADUtil when tapped. fetchData runs on construction. dataDoneSubject signals
 * completion either when the response has no ad or when the laid-out height changes after its
 * first value. Callers listen through dataFetches.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeAdImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A PublishSubject does not replay, so subscribers to dataFetches must attach before the
     * signal or they miss it.
     */
    private val dataDoneSubject = PublishSubject.create<Unit>()

    private var ad: Advertisement? = null

    init {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP

        // The first positive height is skipped and repeated equal heights are dropped. For
        // example, heights 0, 120, 120, 480 emit only once, at 480.
        globalLayouts().map { height }
            .filter { it > 0 }
            .distinctUntilChanged()
            .skip(1)
            .autoDispose(this)
            .subscribe { dataDoneSubject.onNext(Unit) }

        clicks().autoDispose(this)
            .subscribe { ad?.let { ADUtil.handleADClick(context, it, getLifecycleOwner()) } }

        fetchData()
    }

    fun fetchData() {
        val param = mapOf("locationId" to "614")
        RequestHelper.readObservableDataFromUrl(
            context,
            "https://api.example/apiv1/active/viewAdvertisement",
            param,
            AdvertisementListEntity::class.java, false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                val firstAd = it.data?.content?.firstOrNull()
                if (firstAd != null) {
                    ad = firstAd
                    Picasso.get().load(firstAd.pic).into(this)
                } else {
                    dataDoneSubject.onNext(Unit)
                }
            }
    }

    fun dataFetches(): Observable<Unit> = dataDoneSubject
}
