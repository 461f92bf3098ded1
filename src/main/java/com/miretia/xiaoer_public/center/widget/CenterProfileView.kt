/*
 * Renders the account header of a profile screen: a status-bar spacer, the name line, badge icons,
 * the avatar and a three-column grid of counters, with each tap turned into an analytics event
 * plus an activity launch. Every listener is wired once in init and bound to the view's lifetime
 * through autoDispose. setData supplies the member record that drives the counters, the badges,
 * the avatar and the avatar-tap filter. onResume separately refreshes the name text from the
 * stored login user, so the host must call both.
 */
package com.miretia.xiaoer_public.center.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CenterProfileLayoutBinding
import com.miretia.dalvinia_public.databinding.ItemCenterProfileBinding
import com.miretia.xiaoer_public.api.entity.MemberInfo
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.getStatusBarHeight
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.function.CollectionFocusctivity
import com.miretia.xiaoer_public.function.CouponActivity
import com.miretia.xiaoer_public.function.HistoryActivity
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.function_package.user.setting.SettingActivity
import com.miretia.xiaoer_public.function_package.user.setting.UpdateInfoActivity
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity
import com.netease.nim.demo.session.SessionHelper
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import android.widget.LinearLayout

class CenterProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bound once in init to the inflated layout, which is attached to this view as its root.
     */
    private lateinit var vb: CenterProfileLayoutBinding
    /**
     * Latest record from setData. The avatar-click filters read it, so while it is null those taps
     * are dropped.
     */
    private var memberInfo: MemberInfo? = null
    /**
     * Holds the three counter cells in a fixed order. setData edits these config objects in place
     * rather than replacing the list.
     */
    private val adapter: ProfileAdapter by lazy {
        ProfileAdapter(
            listOf(
                ProfileConfig(ProfileType.Favorite, R.string.center_favorite),
                ProfileConfig(ProfileType.Coupon, R.string.center_coupon),
                ProfileConfig(ProfileType.History, R.string.center_history)
            )
        )
    }

    init {
        orientation = VERTICAL
        vb = CenterProfileLayoutBinding.bind(inflate(context, R.layout.center_profile_layout, this))
        // Three spans for three items, so all counters sit in a single row.
        vb.rvProfile.layoutManager = GridLayoutManager(context, 3)
        vb.rvProfile.adapter = adapter
        // Waits for the first layout pass before sizing the spacer to the status bar height.
        // take(1) stops it from repeating on later layouts.
        globalLayouts().take(1).autoDispose(this).subscribe {
            vb.statusbarView.updateLayoutParams {
                height = getStatusBarHeight(context)
            }
        }

        //客服
        vb.ivService.singleClicks().checkIsLogin(context).autoDispose(this).subscribe {
            // Analytics event for the top service icon. The login-status and the session calls
            // follow the existing checkIsLogin and SessionHelper helpers unchanged.
            UmengAnalyticsHelper.onButtonClick(context, "我的", "我的", businessType = "我的", buttonName = "客服", buttonPosition = "顶部")
            SessionHelper.startP2PSession(context, "d508b774ceedaa3481cc67c3bc5a56c4", false)
        }
        //设置
        vb.ivSetting.singleClicks().autoDispose(this).subscribe {
            UmengAnalyticsHelper.onButtonClick(context, "我的", "我的", businessType = "我的", buttonName = "设置", buttonPosition = "顶部")
            this.context.startActivity(Intent(this.context, SettingActivity::class.java))
        }
        //更新信息
        Observable.merge(vb.tvProfileName.singleClicks(), vb.tvProfileHint.singleClicks()).autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onButtonClick(
                    context, "我的", "我的", businessType = "我的", buttonName = if (UserHelper.isLogin(context)) {
                        // The analytics button name is the hint text with every ">" removed and
                        // the surrounding whitespace trimmed.
                        context.getString(R.string.center_profile_hint).replace(">", "").trim()
                    } else {
                        context.getString(R.string.center_profile_login)
                    }, buttonPosition = "顶部"
                )
                if (UserHelper.isLogin(context)) {
                    context.startActivity(Intent(context, UpdateInfoActivity::class.java))
                } else {
                    context.startActivity(Intent(context, CodeLoginActivity::class.java))
                }
            }
        //升级经纪人
        vb.ivIndividual.singleClicks().autoDispose(this).subscribe {
            UmengAnalyticsHelper.onButtonClick(context, "我的", "我的", businessType = "我的", buttonName = "升级经纪人", buttonPosition = "顶部")
            // The "pos" extra is fixed at 0 for this screen.
            context.startActivity(
                Intent(context, IdentityAuthenticationActivity::class.java).putExtra(
                    "pos", 0
                )
            )
        }
        //个人认证
        vb.avatarContainer.singleClicks().checkIsLogin(context).filter { memberInfo?.isIndividual() ?: false }
            .filter { memberInfo?.isAuthenticated()?.not() ?: false }.autoDispose(this).subscribe {
                UmengAnalyticsHelper.onButtonClick(context, "我的", "我的", businessType = "我的", buttonName = "头像", buttonPosition = "顶部")
                context.startActivity(
                    Intent(
                        context, RealNameAuthenticationActivity::class.java
                    ).putExtra("pos", 0)
                )
            }
        //点击item
        adapter.itemSingleClicks().checkIsLogin(context).schedule().autoDispose(this).subscribe { position ->
            val itemName = context.getString(adapter.data[position].nameId)
            UmengAnalyticsHelper.onButtonClick(context, "我的", "我的", businessType = "我的", buttonName = itemName, buttonPosition = "顶部")
            when (adapter.data[position].type) {
                ProfileType.Favorite -> context.startActivity(
                    Intent(
                        context, CollectionFocusctivity::class.java
                    )
                )
                ProfileType.Coupon -> context.startActivity(
                    Intent(
                        context, CouponActivity::class.java
                    )
                )
                ProfileType.History -> context.startActivity(
                    Intent(
                        context, HistoryActivity::class.java
                    )
                )
            }
        }
        // Starts in the empty state: counters read "0", all badges are hidden and the default
        // avatar is shown.
        setData(null)
    }

    /**
     * Applies a member record or, for null, the logged-out defaults. It ends with a full-range
     * notify because the counts are changed on the shared config objects, which the adapter cannot
     * detect on its own.
     */
    fun setData(memberInfo: MemberInfo?) {
        this.memberInfo = memberInfo
        if (memberInfo != null) {
            adapter.data.forEach {
                when (it.type) {
                    // The favourite counter combines three totals. For example, focus 2, favourite
                    // 3 and video/note 5 gives "10".
                    ProfileType.Favorite -> it.count =
                        (memberInfo.focusCount.toInt() + memberInfo.favoriteCount.toInt() + memberInfo.favoriteVideoAndNoteCount.toInt()).toString()
                    ProfileType.Coupon -> it.count = memberInfo.discountNum
                    ProfileType.History -> it.count = memberInfo.historyCount
                }
            }
            vb.ivIndividual.visibility = if (memberInfo.isIndividual()) View.VISIBLE else View.GONE
            vb.ivAgent.visibility = if (memberInfo.isAgent()) View.VISIBLE else View.GONE
            // For a non-null record exactly one of the authenticated and not-authenticated icons
            // is visible. The null branch hides both.
            vb.ivAuthenticated.visibility =
                if (memberInfo.isAuthenticated()) View.VISIBLE else View.GONE
            vb.ivNotAuthenticated.visibility =
                if (!memberInfo.isAuthenticated()) View.VISIBLE else View.GONE
            // A null or empty pic URL falls back to the bundled default head image instead of
            // loading through Picasso.
            if (!memberInfo.pic.isNullOrEmpty()) {
                Picasso.get().load(memberInfo.pic).into(vb.ivAvatar)
            } else {
                vb.ivAvatar.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            }
        } else {
            adapter.data.forEach { it.count = "0" }
            vb.ivIndividual.visibility = View.GONE
            vb.ivAgent.visibility = View.GONE
            vb.ivAuthenticated.visibility = View.GONE
            vb.ivNotAuthenticated.visibility = View.GONE
            vb.ivAvatar.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
        }
        // Rebinds every cell so the new counts reach the screen.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * The name comes from the stored login user rather than from memberInfo. realName is
     * preferred, telNumber is used when it is null or empty, and logged-out users see the login
     * prompt.
     */
    fun onResume() {
        if (UserHelper.isLogin(context)) {
            val user = UserHelper.getLoginUser(context)
            if (!user.realName.isNullOrEmpty()) {
                vb.tvProfileName.text = user.realName
            } else {
                vb.tvProfileName.text = user.telNumber
            }
        } else {
            vb.tvProfileName.text = context.getString(R.string.center_profile_login)
        }
    }

    enum class ProfileType {
        Favorite, Coupon, History,
    }

    /**
     * count is mutable so setData can rewrite it in place. The default "" never shows, because
     * init immediately calls setData(null).
     */
    data class ProfileConfig(val type: ProfileType, val nameId: Int, var count: String = "")

    private class ProfileAdapter(data: List<ProfileConfig>) : QuickAdapter<ProfileConfig, ItemCenterProfileBinding>(data) {
        /**
         * Binds the count and the label. The divider is hidden only on the last cell: with three
         * items, positions 0 and 1 show it and position 2 does not.
         */
        override fun convert(holder: VBViewHolder<ItemCenterProfileBinding>, item: ProfileConfig) {
            val position = holder.bindingAdapterPosition
            holder.vb.apply {
                ivCount.text = item.count
                tvName.text = context.getString(item.nameId)
                divider.visibility= if (position>=data.size-1){
                    View.GONE
                }else View.VISIBLE
            }
        }
    }
}
