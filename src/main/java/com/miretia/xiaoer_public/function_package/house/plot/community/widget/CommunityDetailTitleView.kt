/*
 * Title bar for the community detail page, with collapsed and expanded variants that each have a
 * back icon and a share icon. Taps come in as RxBinding click streams, merged per action and
 * disposed with the view's lifecycle owner. Back finishes the hosting Activity. Share builds its
 * text, link and image from the CommunityDetail stored by setData, so setData must run before any
 * share tap. setCollpasedTitleAlpha lets the caller fade the collapsed title.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunityDetailTitleBinding
import com.miretia.xiaoer_public.api.entity.CommunityDetail
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar

class CommunityDetailTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutCommunityDetailTitleBinding
    /**
     * Set only by setData; read by the share handler.
     */
    private lateinit var communityDetail: CommunityDetail

    init {
        val b = LayoutCommunityDetailTitleBinding.bind(inflate(context, R.layout.layout_community_detail_title, this))
        vb = b

        // Because of take(1), only the first back tap on either icon acts and later taps are
        // ignored. The view must sit in an Activity context, or the cast throws.
        Observable.merge(vb.ivCollapsedBack.clicks(), vb.ivExpandedBack.clicks())
                .take(1)
                .autoDispose(getLifecycleOwner())
                .subscribe {
                    (context as Activity).finish()
                }

        // Every share tap on either icon opens the share sheet. setData must run first, or
        // reading the lateinit communityDetail throws UninitializedPropertyAccessException.
        Observable.merge(vb.ivCollapsedShare.clicks(), vb.ivExpandedShare.clicks())
                .autoDispose(getLifecycleOwner())
                .subscribe {
                    // The image argument is the first picture's photoUrl, or null when there are
                    // no pictures. The year count in the last argument is computed from the
                    // current calendar year at each tap.
                    ShareFunctionUtil.showShare(
                            context,
                            "${communityDetail.regionName}${communityDetail.plateName}的${communityDetail.title}小区最新均价为${communityDetail.unitPrice}元/平，快来看看吧",
                            "https://m.house-portal.example/sub/${communityDetail.subId}.htm",
                            null,
                            if (communityDetail.pics.isNullOrEmpty()) null else communityDetail.pics[0].photoUrl,
                            0,
                            "买房卖房就上安居网，专注沈阳房地产市场${Calendar.getInstance().get(Calendar.YEAR) - 1998}年，服务千万购房百姓。")
                }

        // Starts the collapsed title at 225/255, about 0.88 opacity.
        setCollpasedTitleAlpha(225)
    }

    fun setCollpasedTitleAlpha(alpha: Int) {
        // Maps a 0–255 value onto the view's 0–1 alpha, so 255 is fully opaque and 0 is invisible.
        vb.titleCollapsedLayout.alpha = alpha / 255f
    }

    fun setData(communityDetail: CommunityDetail) {
        this.communityDetail = communityDetail
        // Stores the detail for later share taps and shows its title straight away.
        vb.subName.text = communityDetail.title
    }

}
