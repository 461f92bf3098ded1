/*
 * Inflates the rent list header, configures an advertisement fragment that the hosting activity
 * has already added under the tag "ad_fragment_rent", and wires two buttons. Each button click is
 * logged, passed through a login check and bound to this view's lifetime with autoDispose. The
 * entrust button opens the entrusted rental screen. The publish button queries the member status
 * and picks a screen or dialog from the returned value. If no fragment with that tag exists when
 * the view is built, the ad setup is skipped.
 */
package com.miretia.xiaoer_public.main.widget

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.miretia.agent.activity.ReleaseRentHouseActivity
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.RentAdvertIncludBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CheckMemberStepEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter
import com.miretia.xiaoer_public.commonutil.view.dialog.PortExpirationDialog
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity
import com.miretia.xiaoer_public.function.SelectBusinessActivity
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity
import com.miretia.xiaoer_public.house.activity.EntrustedRentalHouseActivity

class RentHouseListAdvert @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0,
                                                    defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created once in init from the layout inflated into this view.
     */
    private val vb: RentAdvertIncludBinding

    private val ADImgWidth = 690
    private val ADNewsImgHeight = 150
    /**
     * Stays null when the context does not unwrap to a FragmentActivity or no fragment has the
     * tag, so every later use goes through a safe call.
     */
    private var adFragmentSecond: AdvertisementFragment? = null

    init {
        // Passing this as the root attaches the inflated layout to this LinearLayout, and bind
        // then looks its child views up from it.
        vb = RentAdvertIncludBinding.bind(inflate(context, R.layout.rent_advert_includ, this))
        // A view's context is often a wrapper around the activity, so the chain is unwrapped
        // rather than cast directly.
        var fragmentActivity = getFragmentActivity(context)
        if (fragmentActivity != null) {
            // The safe cast yields null instead of throwing when the tag belongs to a fragment of
            // another type.
            adFragmentSecond = fragmentActivity.supportFragmentManager.findFragmentByTag("ad_fragment_rent") as? AdvertisementFragment
        }

        adFragmentSecond?.apply {
            setRelativeType(ImageTaskAdapter.TextStyle.Left)
            setLocationId("598")
            // The arguments go height first, then width, so the fragment receives 150 and 690 in
            // that order.
            setImgHeight(ADNewsImgHeight, ADImgWidth)
            // getDimension returns a pixel Float, which toInt truncates.
            setMargin(resources.getDimension(com.netease.nim.demo.R.dimen.dip_26).toInt())
        }


        // Logging sits upstream of checkIsLogin, so it runs for each click that reaches it before
        // the login gate is applied.
        vb.tvEntrustedRental.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(context, "租房列表页", "租房列表页", null, null, "租房", "委托租房", "")
        }.checkIsLogin(context).autoDispose(this).subscribe { context.startActivity(Intent(context, EntrustedRentalHouseActivity::class.java)) }

        vb.tvPublishRental.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(context, "租房列表页", "租房列表页", null, null, "租房", "发布租房", "")
        }.checkIsLogin(context).autoDispose(this).subscribe {
            // 6 is handed on as pos to the identity and business screens; the second-hand header
            // passes 5 instead.
            checkMemberStep(6)
        }

    }


    /**
     * Follows baseContext links until it reaches a FragmentActivity, and returns null once it
     * reaches a context that is not a ContextWrapper.
     */
    fun getFragmentActivity(context: Context): FragmentActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    // 查询会员状态，按状态跳转到对应页面
    private fun checkMemberStep(pos: Int) {
        // The request carries the session id, and autoDispose ties the subscription to this view.
        ApiFactory.instance.getMemberStatus(context.getNotNullSessionId())
                .schedule()
                .autoDispose(this)
                .subscribe { result: ResultEntity<CheckMemberStepEntity?> ->
                    result.data?.content?.let {
                        // Only a non-null content string is routed, and unmatched values do
                        // nothing; for example "4" opens the release screen with houseType "1".
                        when (it) {
                            "0", "-1" -> {
                                // sellingType 2 marks the rental path, while the second-hand
                                // header sends 1.
                                context.startActivity(Intent(context, DirectSellingPlatformActivity::class.java)
                                        .putExtra("sellingType", 2))
                            }
                            "1" -> {
                                context.startActivity(Intent(context, IdentityAuthenticationActivity::class.java)
                                        .putExtra("pos", pos))
                            }
                            "2" -> {
                                SelectBusinessActivity.bindMemeber(context, pos)
                            }
                            "3" -> {
                                // The dialog type 2 matches this rental flow, while the
                                // second-hand header uses 1.
                                PortExpirationDialog(context, 2).show()
                            }
                            "4" -> {
                                context.startActivity(Intent(context, ReleaseRentHouseActivity::class.java)
                                        .apply {
                                            putExtra("houseType", "1")
                                        })
                            }
                            else -> {

                            }
                        }


                    }
                }
    }

}
