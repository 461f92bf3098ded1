/*
 * Shows a CMS home block as one horizontally scrolling row of coupon cards. setData applies the
 * block's padding and content height, then sizes every card so that 3.5 cards fill the width left
 * after the scaled left and right padding. A tap on a card or on its action view opens a bottom
 * detail popup. Claiming from that popup checks login, calls the acquire API and, on success,
 * marks that row as claimed. All click and network subscriptions are bound to this view through
 * autoDispose.
 */
package com.miretia.xiaoer_public.cms.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeCouponOneRowScrollBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeCouponOneRowScrollBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CouponOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.UserCouponAcquireCurrentRequest
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.bindCmsCouponClaimAction
import com.miretia.xiaoer_public.cms.displayHomeAmountText
import com.miretia.xiaoer_public.cms.displayHomeAmountUnit
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullRealName
import com.miretia.xiaoer_public.commonutil.getNotNullTelNumber
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.popwindow.CmsCouponDetailPopup

/**
 * 首页优惠券-一排横向滑动
 * 单排横向滑动展示，一屏展示3.5个券
 */
class CmsHomeCouponOneRowScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The binding is inflated with attachToRoot true, so the layout becomes a child of this
     * FrameLayout.
     */
    private val vb = LayoutCmsHomeCouponOneRowScrollBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Although lazy, the adapter is first read in init, so it is in fact created during
     * construction.
     */
    private val adapter by lazy { CouponAdapter(emptyList()) }
    // 最近一次 [setData] 传入的分类编码
    private var categoryCode: String? = null


    init {
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvList.adapter = adapter
        vb.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // A view being removed has no adapter position and gets no offsets.
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val itemCount = state.itemCount
                if (itemCount <= 0) return

                // Every card except the last gets a 5dp gap on its right, so the row ends flush.
                // At density 3.0 this gap is 15px.
                val spacingPx = dp2px(5f, context)
                outRect.left = 0
                outRect.top = 0
                outRect.bottom = 0
                outRect.right = if (position >= itemCount - 1) 0 else spacingPx
            }
        })


        // A tap on the whole card opens the popup. The position is passed along so that a later
        // claim updates the same row.
        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                showCouponDetailPopup(adapter.data[position], position)
            }

        // The adapter's init registers tv_action clicks as child clicks. getOrNull drops a
        // position that is no longer in the list.
        adapter.itemChildClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { clickItem ->
                val item = adapter.data.getOrNull(clickItem.position) ?: return@subscribe
                showCouponDetailPopup(item, clickItem.position)
            }
    }

    /**
     * Replaces the row with a claimed copy. It does nothing if the position is out of range or the
     * row is already claimed, which avoids a needless rebind.
     */
    private fun markCouponClaimedAt(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        if (item.currentUserClaimed) {
            return
        }
        adapter.setData(position, item.copy(currentUserClaimed = true))
    }

    fun setData(
        config: BlockConfig,
        data: List<CouponOneRowScrollItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null,
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(
            target = this,
            block = config,
            baselineScreenWidth = baselineScreenWidth,
        )
        makeBlockContentHeight(
            target = vb.blockContentContainer,
            block = config,
            baselineScreenWidth = baselineScreenWidth,
        )
        LogUtil.e("TAG", "CmsHomeCouponOneRowScrollView setData size=${data.size}")
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The padding string is split on spaces, and index 3 is read as left and index 1 as right.
        // With padding "0 12 0 12", baseline 375 and screen 1080, each side is 34px, the available
        // width is 1012 and itemWidth is 289. A null padding counts as 0.
        val paddingLeft = config.padding?.split(" ")
            ?.map { adaptPx(it.toFloat(), baselineScreenWidth) }
            ?.get(3) ?: 0
        val paddingRight = config.padding?.split(" ")
            ?.map { adaptPx(it.toFloat(), baselineScreenWidth) }
            ?.get(1) ?: 0
        val availableWidth = screenWidth - paddingLeft - paddingRight
        // Dividing by 3.5 leaves half a card visible at the edge.
        val itemWidth = (availableWidth / 3.5f).toInt()
        // The width is set before setList, so the cards bound by the new list use it.
        adapter.itemWidth = itemWidth
        adapter.setList(data)

    }

    /**
     * Scales a value from the baseline design width to the device width and truncates it. For
     * example, 12 at baseline 375 on a 1080px screen gives 34.
     */
    private fun adaptPx(value: Float, baselineScreenWidth: Int): Int {
        return (value * (context.resources.displayMetrics.widthPixels / baselineScreenWidth.toFloat())).toInt()
    }

    private fun dp2px(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun showCouponDetailPopup(item: CouponOneRowScrollItem, position: Int) {
        // If no Activity is found in the context chain, no popup is shown.
        val activity = context.findActivity() ?: return
        // The popup callback claims the coupon it reports, using the row position captured when
        // the card was tapped.
        val popup = CmsCouponDetailPopup(activity, item) { popup, coupon ->
            claimCouponFromPopup(coupon, position, popup)
        }
        popup.showAtBottom(activity.window.decorView)
    }

    private fun claimCouponFromPopup(
        item: CouponOneRowScrollItem,
        position: Int,
        popup: CmsCouponDetailPopup
    ) {
        // A user who is not logged in goes through logoutApp, and no request is sent.
        if (!UserHelper.isLogin(context)) {
            UserHelper.logoutApp(context)
            return
        }

        // A coupon without a templateId is silently skipped.
        val templateId = item.templateId ?: return
        ApiFactoryPro.getInstance()
            .acquireCurrentCoupon(
                UserCouponAcquireCurrentRequest(
                    templateId = templateId,
                    customerName = context.getNotNullRealName(),
                    customerPhone = context.getNotNullTelNumber()
                )
            )
            .autoDispose(this)
            .subscribe(
                { resultPro ->
                    if (resultPro.error == null) {
                        // A null error in the result counts as success.
                        PromptHelper.displayMessage(context, "领取成功")
                        // 将列表中对应下标的券标记为已领取
                        markCouponClaimedAt(position)
                        // The popup gets the claimed copy before it is dismissed.
                        popup.updateCoupon(item.copy(currentUserClaimed = true))
                        popup.dismiss()
                    } else {
                        // Only a non-blank error title is shown. Any other error gives no message.
                        resultPro.error?.title?.takeIf { it.isNotBlank() }?.let {
                            PromptHelper.displayMessage(context, it)
                        }
                    }
                },
                {
                    // A stream failure, as opposed to an error in the result, shows a generic
                    // retry message.
                    PromptHelper.displayMessage(context, "领取失败，请稍后重试")
                }
            )
    }

    private class CouponAdapter(data: List<CouponOneRowScrollItem>) :
        QuickAdapter<CouponOneRowScrollItem, ItemCmsHomeCouponOneRowScrollBinding>(data) {

        init {
            addChildClickViewIds(R.id.tv_action)
        }

        /**
         * A value of 0 means setData has not run yet, and convert leaves the layout width
         * unchanged.
         */
        var itemWidth: Int = 0

        override fun convert(
            holder: VBViewHolder<ItemCmsHomeCouponOneRowScrollBinding>,
            item: CouponOneRowScrollItem
        ) {
            // The width is forced on every bind because recycled views may still carry an older
            // width. When the view has no layout params, new ones are created with WRAP_CONTENT
            // height.
            if (itemWidth > 0) {
                holder.itemView.layoutParams =
                    (holder.itemView.layoutParams ?: RecyclerView.LayoutParams(
                        itemWidth,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )).apply { width = itemWidth }
            }
            holder.vb.run {
                // Only the "LADDER" type shows the amount label. Both visibility states are set
                // explicitly because views are recycled.
                val isFullReduction = item.couponType == "LADDER"
                tvAmountLabel.visibility = if (isFullReduction) View.VISIBLE else View.GONE
                tvSubsidyAmount.text = displayHomeAmountText(item)
                tvSubsidyAmountUnit.text = displayHomeAmountUnit(item)
                // A null title is bound as empty text so a recycled view does not show a stale
                // title.
                tvSubsidyLabel.text = item.title ?: ""
                val actionView = tvAction
                bindCmsCouponClaimAction(actionView, item)
            }
        }
    }
}

/**
 * Follows baseContext links until it reaches an Activity. It returns null once the chain hits a
 * context that is not a ContextWrapper.
 */
internal fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
