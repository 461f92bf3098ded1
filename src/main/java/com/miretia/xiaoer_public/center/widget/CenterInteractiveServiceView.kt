/*
 * Shows a four-column grid of service shortcuts and opens the matching screen or popup when one is
 * tapped. A fixed list of service configs feeds a grid adapter. Each service type has its own
 * click stream, which is filtered out of the adapter's shared single-click stream by the tapped
 * item's type. Three of the streams ask the server for the member status before they route.
 * setData stores the member info that those handlers read later, and it decides whether the two
 * shop entries appear, so it should be called before a user taps My Shop.
 */
package com.miretia.xiaoer_public.center.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CenterInteractiveServiceLayoutBinding
import com.miretia.dalvinia_public.databinding.ItemCenterInteractiveServiceBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.MemberInfo
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.toActivity
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.view.dialog.PlatformServicesPopupTool
import com.miretia.xiaoer_public.creative_center.activity.CreativeCenterActivity
import com.miretia.xiaoer_public.function.MineCommentActivity
import com.miretia.xiaoer_public.function.MineReviewsActivity
import com.miretia.xiaoer_public.function.MyWalletActivity
import com.miretia.xiaoer_public.function.PurchaseOrderActivity
import com.miretia.xiaoer_public.function.SelectBusinessActivity
import com.miretia.xiaoer_public.function.ShopSettingActivity
import com.miretia.xiaoer_public.function_package.ask.AskMineActivity
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity

class CenterInteractiveServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Default entries in grid order. Shop setting and my shop start hidden and are only shown by
     * setData. The lazy list is never mutated, so every setData call starts again from these
     * defaults.
     */
    private val configs by lazy {
        listOf(
            ServiceConfig(
                R.string.center_interactive_service_currency,
                R.drawable.new_page_me_hdfw_btn_xeb,
                ServiceType.Currency
            ),
            ServiceConfig(
                R.string.center_interactive_service_comment,
                R.drawable.new_page_me_hdfw_btn_wddp,
                ServiceType.Comment
            ),
            ServiceConfig(
                R.string.center_interactive_service_reply,
                R.drawable.new_page_me_hdfw_btn_wdhf,
                ServiceType.Reply
            ),
            ServiceConfig(
                R.string.center_interactive_service_qa,
                R.drawable.new_page_me_hdfw_btn_lpwd,
                ServiceType.QA
            ),
            ServiceConfig(
                R.string.center_interactive_service_order,
                R.drawable.new_page_me_hdfw_btn_wddd,
                ServiceType.Order
            ),
            ServiceConfig(
                R.string.center_interactive_service_platform_service,
                R.drawable.new_page_me_hdfw_btn_ppfw,
                ServiceType.PlatformService
            ),
            ServiceConfig(
                R.string.center_interactive_service_shop_setting,
                R.drawable.icon_shop_setting,
                ServiceType.ShopSetting,
                false,
            ),
            ServiceConfig(
                R.string.center_interactive_service_my_shop,
                R.drawable.icon_my_shop,
                ServiceType.MyShop,
                false,
            ),
            ServiceConfig(
                R.string.center_interactive_service_creative,
                R.drawable.new_page_me_hdfw_btn_czzx,
                ServiceType.Creative
            )
        )
    }
    /**
     * Before setData runs, the adapter holds the 7 visible defaults, which fill 2 rows of the
     * 4-column grid. If setData later shows both shop entries, there are 9 items, which take 3
     * rows.
     */
    private val adapter by lazy { ServiceAdapter(configs.filter { it.visible }) }

    /**
     * Assigned in init before anything reads it. The platform-service handler uses its root as the
     * popup anchor.
     */
    lateinit var vb: CenterInteractiveServiceLayoutBinding

    init {
        orientation = VERTICAL
        // inflate with this as the parent attaches the layout to this view and returns the parent.
        // bind then finds the child views inside it.
        vb = CenterInteractiveServiceLayoutBinding.bind(
            View.inflate(context, R.layout.center_interactive_service_layout, this)
        )

        vb.rvService.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        vb.rvService.adapter = adapter
        // Every click stream looks up the entry by type, using the emitted position as an index
        // into adapter.data. This keeps the routing correct when setData hides entries and the
        // positions shift. Each subscription's lifetime is tied to this view through autoDispose.
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.Currency }
            .checkIsLogin(context)
            .schedule().autoDispose(this)
            .subscribe {
                val name = context.getString(R.string.center_interactive_service_currency)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                // The wallet screen opens from the hosting context, with no extras.
                context.startActivity(Intent(context, MyWalletActivity::class.java))
            }
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.Comment }
            .checkIsLogin(context)
            .schedule().autoDispose(this)
            .subscribe {
                val name = context.getString(R.string.center_interactive_service_comment)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                context.startActivity(Intent(context, MineReviewsActivity::class.java))
            }
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.Reply }
            .checkIsLogin(context)
            .schedule().autoDispose(this)
            .subscribe {
                val name = context.getString(R.string.center_interactive_service_reply)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                context.startActivity(Intent(context, MineCommentActivity::class.java))
            }
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.QA }
            .checkIsLogin(context)
            .schedule().autoDispose(this)
            .subscribe {
                val name = context.getString(R.string.center_interactive_service_qa)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                context.startActivity(Intent(context, AskMineActivity::class.java))
            }
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.Order }
            .checkIsLogin(context)
            .schedule().autoDispose(this)
            .subscribe {
                val name = context.getString(R.string.center_interactive_service_order)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                context.startActivity(Intent(context, PurchaseOrderActivity::class.java))
            }
        // Unlike the other entries, this stream has no checkIsLogin step, so it reacts to taps
        // without the login check.
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.PlatformService }
            .schedule().autoDispose(this)
            .subscribe {
                //平台服务
                val name = context.getString(R.string.center_interactive_service_platform_service)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
                // The popup needs an Activity, so the context is converted to one first.
                PlatformServicesPopupTool(context.toActivity()).show(vb.root)
            }
        // Here the analytics event fires in doOnNext, before the network call, so it is recorded
        // even if the status request fails.
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.ShopSetting }
            .checkIsLogin(context)
            .doOnNext {
                // Taken from the same string resource that labels the grid cell, so the analytics
                // name matches the visible text.
                val name = context.getString(R.string.center_interactive_service_shop_setting)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
            }
            .switchMap { ApiFactory.instance.getMemberStatus(context.getNotNullSessionId()).materialize().filter { n -> n.isOnNext }.map { n -> n.value!! } }
            .schedule().autoDispose(this)
            .subscribe {
                // materialize turns a failed status request into a notification, and the filter
                // drops it. This stops an error from ending the click stream, and switchMap drops
                // an older request when a new tap arrives. A null data or content ends the handler
                // quietly.
                when (it.data?.content ?: return@subscribe) {
                    "4" -> {
                        // Only content "4" opens shop settings directly. Any value not listed here
                        // does nothing.
                        context.startActivity(Intent(context, ShopSettingActivity::class.java))
                    }

                    "2" -> {
                        // Content "2" goes to SelectBusinessActivity with the argument 9. The My
                        // Shop handler passes 10 instead.
                        SelectBusinessActivity.bindMemeber(context, 9)
                    }

                    "3" -> {
                        //端口到期
                        PromptHelper.displayMessage(context, "端口已到期")
                    }

                }
            }
        // Same request pattern as shop setting. The routing also depends on the stored memberInfo.
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.MyShop }
            .checkIsLogin(context)
            .doOnNext {
                // The label is read when the tap is handled, not when the stream is built.
                val name = context.getString(R.string.center_interactive_service_my_shop)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
            }
            .switchMap { ApiFactory.instance.getMemberStatus(context.getNotNullSessionId()).materialize().filter { n -> n.isOnNext }.map { n -> n.value!! } }
            .schedule().autoDispose(this)
            .subscribe {
                // The status comes from the server, but the agent state and member id come from
                // whatever setData stored most recently.
                when (it.data?.content ?: return@subscribe) {
                    "4" -> {
                        // If setData was never called, or memberInfo is null, a "4" status does
                        // nothing. An agent state other than "0", "1" or "2" also does nothing.
                        when (memberInfo?.agentIntermediaryState ?: return@subscribe) {
                            "0" -> context.startActivity(
                                Intent(context, ShopSettingActivity::class.java)
                            )

                            "1", "2" -> context.startActivity(
                                Intent(context, NewBrokerShopsActivity::class.java).putExtra(
                                    "agencyId",
                                    memberInfo?.memberId
                                )
                            )
                        }
                    }

                    "2" -> {
                        // memberInfo may be null here. In that case a null member id is passed.
                        SelectBusinessActivity.bindMemeber(
                            context,
                            10,
                            memberInfo?.memberId
                        )
                    }

                    "3" -> {
                        //端口到期
                        PromptHelper.displayMessage(context, "端口已到期")
                    }

                }
            }
        // In the creative stream, status "-1" or "1" leads to the real-name screen. Any other
        // non-null content opens the creative center.
        adapter.itemSingleClicks()
            .filter { adapter.data[it].type == ServiceType.Creative }
            .checkIsLogin(context)
            .doOnNext {
                val name = context.getString(R.string.center_interactive_service_creative)
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "我的",
                    "我的",
                    null,
                    null,
                    "我的",
                    name,
                    "互动服务"
                )
            }
            .switchMap { ApiFactory.instance.getMemberStatus(context.getNotNullSessionId()).materialize().filter { n -> n.isOnNext }.map { n -> n.value!! } }
            .schedule().autoDispose(this)
            .subscribe {
                // A null content returns early, so neither screen opens.
                when (it.data?.content ?: return@subscribe) {
                    "-1", "1" -> {
                        //未实名认证, 去实名认证
                        context.startActivity(
                            Intent(context, RealNameAuthenticationActivity::class.java).putExtra(
                                "pos", 9
                            )
                        )
                    }

                    else -> {
                        // The creative center is the fallback for every status other than "-1" and
                        // "1".
                        context.startActivity(
                            Intent(
                                context, CreativeCenterActivity::class.java
                            )
                        )
                    }

                }
            }
    }

    /**
     * Declared after init, but it is only read inside click handlers. Those run after
     * construction, once setData may have set it.
     */
    private var memberInfo: MemberInfo? = null

    /**
     * This replaces the adapter's list and stores memberInfo for the My Shop routing. Passing null
     * hides both shop entries.
     */
    fun setData(memberInfo: MemberInfo?) {
        this.memberInfo = memberInfo
        // copy gives the shop entries a new visible flag without changing the shared configs list.
        val newConfigs = configs.map {
            when (it.type) {
                ServiceType.ShopSetting, ServiceType.MyShop -> {
                    // A missing member, or a non-agent, gives false. For example, an agent member
                    // makes both entries visible, which brings the grid to 9 items.
                    it.copy(visible = memberInfo?.isAgent() ?: false)
                }

                else -> it

            }
        }
        // Hidden entries are removed rather than drawn invisibly, so the grid has no gaps.
        adapter.setList(newConfigs.filter { it.visible })
    }

    /**
     * A grid cell's label resource, icon resource and routing type, plus whether the cell is
     * listed.
     */
    data class ServiceConfig(
        @StringRes val nameId: Int,
        @DrawableRes val iconId: Int,
        val type: ServiceType,
        var visible: Boolean = true,
    )

    /**
     * Each cell is bound from its config alone, with no click logic in the adapter. Taps come out
     * through itemSingleClicks.
     */
    private class ServiceAdapter(data: List<ServiceConfig>) :
        QuickAdapter<ServiceConfig, ItemCenterInteractiveServiceBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCenterInteractiveServiceBinding>, item: ServiceConfig
        ) {
            // The label is resolved from the resource id each time a cell is bound.
            holder.vb.tvService.text = context.getString(item.nameId)
            holder.vb.ivService.setImageResource(item.iconId)
        }

    }

    /**
     * Each constant has exactly one click stream in init. A new constant needs a config entry and
     * a stream of its own, or its taps do nothing.
     */
    enum class ServiceType {
        Currency, Comment, Reply, QA, Order, PlatformService, ShopSetting, MyShop, Creative
    }
}
