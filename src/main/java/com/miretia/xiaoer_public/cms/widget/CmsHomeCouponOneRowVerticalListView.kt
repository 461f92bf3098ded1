/*
 * Shows a vertical list of CMS home coupons and lets the user claim one through a detail popup.
 * setData sizes the block and fills CouponVerticalAdapter. A tap on a row or on its action button
 * opens CmsCouponDetailPopup for that item and position, and the popup's callback calls
 * claimCouponFromPopup. On a successful claim, markCouponClaimedAt replaces the row with a claimed
 * copy, and the popup gets the same copy before it is dismissed. Both click streams and the claim
 * request are tied to this view with autoDispose.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeCouponOneRowVerticalListBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeCouponOneRowVerticalListBinding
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

class CmsHomeCouponOneRowVerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created empty, so rows arrive only through setData, which replaces the whole list.
     */
    private val adapter by lazy { CouponVerticalAdapter(emptyList()) }

    /**
     * Declared before the init block, so Kotlin inflates and attaches the layout before init wires
     * rvList.
     */
    private val vb = LayoutCmsHomeCouponOneRowVerticalListBinding.inflate(LayoutInflater.from(context), this, true)
    private var categoryCode: String? = null

    init {
        vb.rvList.layoutManager = LinearLayoutManager(context)
        vb.rvList.adapter = adapter
        // Row taps pass through singleClick and schedule, then open the popup for the item at the
        // clicked position in the adapter's current data.
        adapter.itemClicks().singleClick().schedule()
            .autoDispose(this)
            .subscribe { position ->
                val item = adapter.data[position]
                showCouponDetailPopup(item, position)
            }
        // Child clicks only come from the view ids registered in the adapter, here tv_action. A
        // position outside the current data is ignored instead of opening a popup.
        adapter.itemChildClicks().singleClick().schedule()
            .autoDispose(this)
            .subscribe { clickItem ->
                val item = adapter.data.getOrNull(clickItem.position) ?: return@subscribe
                showCouponDetailPopup(item, clickItem.position)
            }
    }

    /**
     * Flips one row to claimed without reloading the list. An out-of-range position or a row that
     * is already claimed leaves the adapter untouched, so a repeated success does not rebind the
     * row.
     */
    private fun markCouponClaimedAt(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        if (item.currentUserClaimed) return
        adapter.setData(position, item.copy(currentUserClaimed = true))
    }

    /**
     * Padding and content height are computed from config, scaled against baselineScreenWidth,
     * before the new rows replace the old ones.
     */
    fun setData(config: BlockConfig, data: List<CouponOneRowScrollItem>, baselineScreenWidth: Int, categoryCode: String? = null) {
        this.categoryCode = categoryCode
        makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)
        LogUtil.e("TAG", "CmsHomeCouponOneRowVerticalListView setData size=${data.size}")
        adapter.setList(data)
    }

    /**
     * Binds one coupon per row. Each optional text hides its view when it is blank, so no empty
     * gap is left.
     */
    private class CouponVerticalAdapter(data: List<CouponOneRowScrollItem>) :
        QuickAdapter<CouponOneRowScrollItem, ItemCmsHomeCouponOneRowVerticalListBinding>(data) {
        init {
            // Registering tv_action here is what lets its taps reach itemChildClicks in the host
            // view.
            addChildClickViewIds(R.id.tv_action)
        }

        override fun convert(holder: VBViewHolder<ItemCmsHomeCouponOneRowVerticalListBinding>, item: CouponOneRowScrollItem) {
            holder.vb.apply {
                // The amount label appears only when couponType equals LADDER.
                tvAmountLabel.isVisible = item.couponType == "LADDER"
                tvAmountNum.text = item.displayHomeAmountText()
                tvAmountUnit.text = item.displayHomeAmountUnit()
                val th = item.benefitText.orEmpty()
                tvThreshold.isVisible = th.isNotBlank()
                // Text is assigned only when the view is shown. A recycled row hidden here may
                // keep stale text, but it stays invisible until a non-blank value rebinds it.
                if (th.isNotBlank()) tvThreshold.text = th
                tvTitle.text = item.title.orEmpty()
                val valid = item.expiryText.orEmpty()
                tvValidDate.isVisible = valid.isNotBlank()
                if (valid.isNotBlank()) tvValidDate.text = valid
                val tag = item.tagText?.takeIf { it.isNotBlank() }
                tvTag.isVisible = tag != null
                tag?.let { tvTag.text = it }
                tvAction.bindCmsCouponClaimAction(item)
            }
        }
    }

    /**
     * Needs an Activity so the popup can anchor at the decor view, and shows nothing if the
     * context chain holds none. The position is captured so that a successful claim updates the
     * same row.
     */
    private fun showCouponDetailPopup(item: CouponOneRowScrollItem, position: Int) {
        val activity = context.findActivity() ?: return
        val popup = CmsCouponDetailPopup(activity, item) { selectedPopup, currentItem ->
            claimCouponFromPopup(currentItem, position, selectedPopup)
        }
        popup.showAtBottom(activity.window.decorView)
    }

    /**
     * Requires a logged-in user and a non-null templateId, and returns without a request
     * otherwise. When the user is not logged in, UserHelper.logoutApp is called first.
     */
    private fun claimCouponFromPopup(
        item: CouponOneRowScrollItem,
        position: Int,
        popup: CmsCouponDetailPopup
    ) {
        if (!UserHelper.isLogin(context)) {
            UserHelper.logoutApp(context)
            return
        }
        val templateId = item.templateId ?: return

        ApiFactoryPro.getInstance()
            .acquireCurrentCoupon(UserCouponAcquireCurrentRequest(
                templateId = templateId,
                customerName = context.getNotNullRealName(),
                customerPhone = context.getNotNullTelNumber()
            ))
            .autoDispose(this)
            .subscribe({ result ->
                if (result.error == null) {
                    // A null error counts as success. The row is marked claimed, the popup gets
                    // the claimed copy, and only then is the popup dismissed.
                    PromptHelper.displayMessage(context, "领取成功")
                    markCouponClaimedAt(position)
                    popup.updateCoupon(item.copy(currentUserClaimed = true))
                    popup.dismiss()
                } else {
                    // An error whose title is missing or blank produces no message.
                    result.error?.title?.takeIf { it.isNotBlank() }?.let {
                        PromptHelper.displayMessage(context, it)
                    }
                }
            }, {
                // A failure of the request stream shows a generic retry message, separate from the
                // server errors handled above.
                PromptHelper.displayMessage(context, "领取失败，请稍后重试")
            })
    }
}
