/*
 * Shows a four-cell grid of property-management entries. When a logged-in user taps one, it asks
 * the server for that member's status and opens the screen the status code calls for. A tap passes
 * the login check, is logged for analytics, and is mapped from its grid position to a
 * ManagementType. The type then goes into getMemberStatus, whose code selects one of six handlers.
 * The member info is pushed in from outside through setData and is read only when starting
 * RealHouseManageActivity. The Shop and Office handlers send the type's flag number on to the next
 * screen.
 */
package com.miretia.xiaoer_public.center.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import com.miretia.agent.activity.ManageHouseActivity
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CenterHouseManagementLayoutBinding
import com.miretia.dalvinia_public.databinding.ItemCenterHouseManagementBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.MemberInfo
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.dialog.AuthorizedLoginDialog
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity
import com.miretia.xiaoer_public.function.SelectBusinessActivity
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity
import com.miretia.xiaoer_public.real.RealHouseManageActivity

/**
 * @desc 我的 房产管理
 */
@SuppressLint("CheckResult")
class CenterHouseManagementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bound in init to the layout inflated with this view as its root.
     */
    private val vb: CenterHouseManagementLayoutBinding
    /**
     * The list order sets the grid positions, and a click position is turned back into a config
     * through adapter.data[it]. For example, position 2 gives Shop.
     */
    private val adapter: ManagementAdapter by lazy {
        ManagementAdapter(
            listOf(
                ManagementConfig(
                    R.string.center_house_management_secondhand,
                    R.drawable.new_page_me_fcgl_btn_esf,
                    ManagementType.SecondHand
                ),
                ManagementConfig(
                    R.string.center_house_management_rent,
                    R.drawable.new_page_me_fcgl_btn_zf,
                    ManagementType.Rent
                ),
                ManagementConfig(
                    R.string.center_house_management_shop,
                    R.drawable.new_page_me_fcgl_btn_sp,
                    ManagementType.Shop
                ),
                ManagementConfig(
                    R.string.center_house_management_office,
                    R.drawable.new_page_me_fcgl_btn_xzl,
                    ManagementType.Office
                )
            )
        )
    }
    /**
     * Stays null until setData is called, and then the authenticationStatus extra is sent as null.
     */
    private var memberInfo: MemberInfo? = null

    /**
     * The click pipeline is subscribed once, here, and autoDispose(this) ties it to this view.
     * switchMap drops a pending status request when a newer tap arrives. materialize followed by
     * the isOnNext filter discards an error notification, so a failed request ends only its own
     * inner stream and later taps still work. All navigation happens in doOnNext, which is why the
     * subscriber is empty. A null content or any code outside -1 to 4 does nothing.
     */
    init {
        orientation = VERTICAL
        vb = CenterHouseManagementLayoutBinding.bind(
            inflate(context, R.layout.center_house_management_layout, this)
        )
        // Four columns hold the four entries in one row.
        vb.rvManagement.layoutManager = GridLayoutManager(context, 4)
        vb.rvManagement.adapter = adapter
        // 处理跳转业务
        adapter.itemSingleClicks()
            .checkIsLogin(context)
            .doOnNext {
                // Runs for each tap that passed the login check, before the status request. The
                // label logged is the clicked entry's own string resource.
                UmengAnalyticsHelper.onButtonClick(
                    context, "我的",
                    "我的", null, null,
                    "我的",
                    context.getString(adapter.data[it].nameId),
                    "房产管理"
                )
            }
            .map { adapter.data[it].type }
            .switchMap { type ->
                ApiFactory.instance.getMemberStatus(context.getNotNullSessionId())
                    .doOnNext { result ->
                        when (result.data?.content) {
                            /**
                             * -1、未实名
                             */
                            "-1" -> handleNotAuthenticated(type)
                            /**
                             * 0、已实名
                             */
                            "0" -> handleAuthenticated(type)
                            /**
                             * 1、需要认证
                             */
                            "1" -> handleAuthenticationRequired(type)
                            /**
                             * 2、需要开通业务
                             */
                            "2" -> handleBusinessSetupRequired(type)
                            /**
                             * 3、端口过期
                             */
                            "3" -> handlePortExpired(type)
                            /**
                             * 4、正常使用
                             */
                            "4" -> handleNormalUse(type)
                            else -> {}
                        }
                    }
                    .materialize()
                    .filter { it.isOnNext }
                    .map { it.value!! }
            }
            .schedule()
            .autoDispose(this)
            .subscribe { }
    }

    /**
     * Only stores the value and does not redraw anything. The handlers read it later, when a tap
     * is handled.
     */
    fun setData(memberInfo: MemberInfo?) {
        this.memberInfo = memberInfo
    }

    /**
     * Handles status "-1". SecondHand and Rent open the same screens as handleAuthenticated. Shop
     * and Office instead open RealNameAuthenticationActivity with pos 7 or 8.
     */
    private fun handleNotAuthenticated(type: ManagementType) {
        when (type) {
            ManagementType.SecondHand -> {
                // The string extras are fixed: manageHouseType and houseType are both "1" for
                // second-hand.
                context.startActivity(
                    Intent(context, RealHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "1")
                        .putExtra("houseType", "1")
                        .putExtra("authenticationStatus", memberInfo?.authenticationStatus)
                )
            }
            ManagementType.Rent -> {
                context.startActivity(
                    Intent(context, LeaseRealHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "2")
                )
            }
            ManagementType.Shop -> {
                context.startActivity(
                    Intent(context, RealNameAuthenticationActivity::class.java)
                        .putExtra("pos", 7)
                )
            }
            ManagementType.Office -> {
                context.startActivity(
                    Intent(context, RealNameAuthenticationActivity::class.java)
                        .putExtra("pos", 8)
                )
            }
            else -> {}
        }
    }

    /**
     * Used for status "0" and also by the confirm button of the expired-port dialog. Shop and
     * Office open ShopsOfficeHouseManageActivity with manageHouseType "3" or "4", which equal
     * their flag values.
     */
    private fun handleAuthenticated(type: ManagementType) {
        when (type) {
            ManagementType.SecondHand -> {
                context.startActivity(
                    Intent(context, RealHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "1")
                        .putExtra("houseType", "1")
                        .putExtra("authenticationStatus", memberInfo?.authenticationStatus)
                )
            }
            ManagementType.Rent -> {
                context.startActivity(
                    Intent(context, LeaseRealHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "2")
                )
            }
            ManagementType.Shop -> {
                context.startActivity(
                    Intent(context, ShopsOfficeHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "3")
                )
            }
            ManagementType.Office -> {
                context.startActivity(
                    Intent(context, ShopsOfficeHouseManageActivity::class.java)
                        .putExtra("manageHouseType", "4")
                )
            }
            else -> {}
        }
    }

    /**
     * Passes the type's flag as an Int under "pos". For example, Rent sends 2.
     */
    private fun handleAuthenticationRequired(type: ManagementType) {
        context.startActivity(
            Intent(context, IdentityAuthenticationActivity::class.java).putExtra(
                "pos",
                type.flag
            )
        )
    }

    /**
     * The flag goes straight to SelectBusinessActivity.bindMemeber. For example, Office passes 4.
     */
    private fun handleBusinessSetupRequired(type: ManagementType) {
        SelectBusinessActivity.bindMemeber(context, type.flag)
    }

    /**
     * Does not navigate at once; it shows a dialog first. Confirming goes on to the same screens
     * as status "0". The call button opens the dialer for the number the dialog supplies.
     */
    private fun handlePortExpired(type: ManagementType) {
        val dialog = AuthorizedLoginDialog(context)
        dialog.setOnDialogClickListener(
            object : AuthorizedLoginDialog.OnDialogClickListener {
                override fun onSureClickListener() {
                    handleAuthenticated(type)
                }

                override fun onCallPhoneClickListener(phone: String) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // must still place the call.
                    dialog.context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phone")
                        )
                    )
                }
            })
        dialog.show()
    }

    /**
     * For status "4", the flag is sent as a string. For example, Shop gives houseType "3".
     */
    private fun handleNormalUse(type: ManagementType) {
        context.startActivity(
            Intent(context, ManageHouseActivity::class.java).putExtra(
                "houseType",
                type.flag.toString()
            )
        )
    }

    /**
     * Each cell shows the config's label text and icon, and clicks are read through
     * itemSingleClicks in init.
     */
    private class ManagementAdapter(data: List<ManagementConfig>) :
        QuickAdapter<ManagementConfig, ItemCenterHouseManagementBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCenterHouseManagementBinding>,
            item: ManagementConfig
        ) {
            holder.vb.apply {
                tvManagement.text = context.getString(item.nameId)
                ivManagement.setImageResource(item.iconId)
            }
        }
    }

    /**
     * Describes one grid cell: its label, its icon, and the type that chooses the handler branch.
     */
    data class ManagementConfig(
        @StringRes val nameId: Int,
        @DrawableRes val iconId: Int,
        val type: ManagementType
    )

    /**
     * flag is the number sent on to other screens: as "pos", as the bindMemeber argument, or as
     * the houseType string.
     */
    enum class ManagementType(val flag: Int) {
        SecondHand(1),
        Rent(2),
        Shop(3),
        Office(4)
    }
}
