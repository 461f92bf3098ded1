/*
 * Shows CMS coupons as a two-column grid card block and lets the user claim a coupon from a detail
 * popup. The host calls setData, which applies block padding and replaces the adapter list. A tap
 * on a card, or on its action button, opens CmsCouponDetailPopup for that item. Claiming from the
 * popup calls the acquire API. On success, the matching list item is replaced with a claimed copy,
 * the popup is updated and then dismissed. The adapter's data list is the single state shared by
 * click handling, binding and claim results.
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
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeCouponOneRowTwoBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeCouponOneRowTwoBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CouponOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.UserCouponAcquireCurrentRequest
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.bindCmsCouponClaimAction
import com.miretia.xiaoer_public.cms.displayHomeAmountText
import com.miretia.xiaoer_public.cms.displayHomeAmountUnit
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

class CmsHomeCouponOneRowTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's only child.
     */
    private val vb: LayoutCmsHomeCouponOneRowTwoBinding =
        LayoutCmsHomeCouponOneRowTwoBinding.inflate(LayoutInflater.from(context), this, true)

    private var categoryCode: String? = null

    /**
     * Starts empty; nothing is shown until setData supplies the list.
     */
    private val adapter: CouponGridAdapter by lazy { CouponGridAdapter(emptyList()) }

    init {
        vb.rvGrid.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        vb.rvGrid.adapter = adapter
        // The 5dp gap is converted to whole pixels once here, so later density changes are not
        // picked up.
        vb.rvGrid.addItemDecoration(
            CouponGridSpacingDecoration(
                spanCount = SPAN_COUNT,
                spacingPx = 5f.dp2px(context),
            )
        )

        // Card taps index the current list directly with the emitted position. autoDispose(this)
        // ties the subscription to this view's lifetime.
        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                val data = adapter.data[it]
                showCouponDetailPopup(data, it)
            }

        // Child clicks come only from views registered by addChildClickViewIds, here tv_action. So
        // the action button also opens the popup rather than claiming directly. getOrNull drops a
        // position that is no longer in the list.
        adapter.itemChildClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { clickItem ->
                val data = adapter.data.getOrNull(clickItem.position) ?: return@subscribe
                showCouponDetailPopup(data, clickItem.position)
            }

    }

    /**
     * position is the claimed coupon's index in the current list. getOrNull turns an index past the
     * current list end into a no-op. An item already claimed is not rebuilt.
     */
    private fun markCouponClaimedAt(position: Int) {
        val current = adapter.data.getOrNull(position) ?: return
        if (current.currentUserClaimed) return
        // Replacing the element makes the adapter rebind that card, so bindCmsCouponClaimAction
        // sees the claimed flag. copy keeps every other field unchanged.
        adapter.setData(
            position,
            current.copy(currentUserClaimed = true),
        )
    }

    /**
     * baselineScreenWidth is passed through to makeBlockPadding together with config. The list is
     * replaced wholesale, so claimed flags set locally survive only if the new data carries them.
     */
    fun setData(
        config: BlockConfig,
        data: List<CouponOneRowScrollItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null,
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        LogUtil.e("TAG", "CmsHomeCouponOneRowTwoView setData size=${data.size}")
        adapter.setList(data)
    }

    /**
     * Truncates toward zero: for example, 5f at density 2.75 gives 13.75, which becomes 13px.
     */
    private fun Float.dp2px(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    private class CouponGridSpacingDecoration(
        private val spanCount: Int,
        private val spacingPx: Int,
    ) : RecyclerView.ItemDecoration() {
        // Splits the horizontal gap so columns keep equal width and only inner edges get space.
        // With spacingPx 10 and spanCount 2, column 0 gets left 0 and right 10-10*1/2=5, and
        // column 1 gets left 5 and right 0. That makes a 10px middle gap. The arithmetic assumes
        // each item takes exactly one span.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // While an item is being removed it has no adapter position; its offsets are left at
            // zero.
            if (position == RecyclerView.NO_POSITION) return
            val col = position % spanCount
            val row = position / spanCount
            outRect.left = spacingPx * col / spanCount
            outRect.right = spacingPx - spacingPx * (col + 1) / spanCount
            // The first row sits flush with the top; every later row gets the full gap above it.
            // No bottom spacing is added.
            outRect.top = if (row == 0) 0 else spacingPx
            outRect.bottom = 0
        }
    }

    private inner class CouponGridAdapter(data: List<CouponOneRowScrollItem>) :
        QuickAdapter<CouponOneRowScrollItem, ItemCmsHomeCouponOneRowTwoBinding>(data) {

        init {
            // Registering tv_action routes its taps to itemChildClicks instead of itemClicks.
            addChildClickViewIds(R.id.tv_action)
        }

        /**
         * Every view's visibility and text is set on each bind, because recycled holders keep the
         * previous item's state.
         */
        override fun convert(holder: VBViewHolder<ItemCmsHomeCouponOneRowTwoBinding>, item: CouponOneRowScrollItem) {
            val vb = holder.vb
            // Only coupons whose couponType is exactly "LADDER" show the amount label.
            val isLadder = item.couponType == "LADDER"
            vb.tvAmountLabel.visibility = if (isLadder) View.VISIBLE else View.GONE
            vb.tvAmountNum.text = item.displayHomeAmountText()
            vb.tvAmountUnit.text = item.displayHomeAmountUnit()

            val threshold = item.benefitText.orEmpty()
            if (threshold.isBlank()) {
                vb.tvThreshold.visibility = View.GONE
            } else {
                vb.tvThreshold.visibility = View.VISIBLE
                vb.tvThreshold.text = threshold
            }

            vb.tvTitle.text = item.title.orEmpty()
            val valid = item.expiryText.orEmpty()
            val tag = item.tagText?.takeIf { it.isNotBlank() }
            if (tag == null) {
                vb.tvTag.visibility = View.GONE
            } else {
                vb.tvTag.visibility = View.VISIBLE
                vb.tvTag.text = tag
            }
            if (valid.isBlank()) {
                vb.tvValidDate.visibility = View.GONE
            } else {
                vb.tvValidDate.visibility = View.VISIBLE
                vb.tvValidDate.text = valid
            }
            // The tag row is hidden only when both the tag and the expiry text are absent.
            vb.llTagRow.visibility = if (tag == null && valid.isBlank()) View.GONE else View.VISIBLE
            (vb.tvValidDate.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                lp.marginStart = if (tag != null) (6 * context.resources.displayMetrics.density).toInt() else 0
                // Reassigning the params applies the margin: 6dp after a visible tag, otherwise 0.
                // The reset to 0 is needed because recycled rows may still hold the 6dp margin.
                vb.tvValidDate.layoutParams = lp
            }

            vb.tvAction.bindCmsCouponClaimAction(item)
        }
    }

    companion object {
        private const val SPAN_COUNT = 2
    }

    /**
     * 展示优惠券详情 Popup，限在 CMS 首页内部使用，不做外部感知。
     */
    private fun showCouponDetailPopup(
        coupon: CouponOneRowScrollItem,
        position: Int,
    ) {
        // Without a reachable Activity, no popup is shown.
        val activity = context.findActivity() ?: return
        // position is captured when the popup opens. The claim callback hands back the popup and
        // its current coupon.
        val popup = CmsCouponDetailPopup(
            activity = activity,
            coupon = coupon,
            onClaimClick = { currentPopup, currentCoupon ->
                claimCouponFromPopup(
                    coupon = currentCoupon,
                    position = position,
                    popup = currentPopup
                )
            }
        )
        popup.showAtBottom(activity.window.decorView)
    }

    /**
     * 在 CMS 首页内部直接调用领券接口，成功后刷新当前 item 的已领取状态并关闭 Popup。
     */
    private fun claimCouponFromPopup(
        coupon: CouponOneRowScrollItem,
        position: Int,
        popup: CmsCouponDetailPopup,
    ) {
        // A user who is not logged in is sent through logoutApp and no request is made.
        if (!UserHelper.isLogin(context)) {
            UserHelper.logoutApp(context)
            return
        }
        // A coupon without a templateId cannot be claimed, so the call returns silently.
        val templateId = coupon.templateId ?: return
        // The request carries the name and phone from the helper functions. The subscription is
        // disposed together with this view.
        ApiFactoryPro.getInstance()
            .acquireCurrentCoupon( // 直接创建 UserCoupon
                request = UserCouponAcquireCurrentRequest(
                    templateId = templateId,
                    customerName = getNotNullRealName(context),
                    customerPhone = getNotNullTelNumber(context)
                )
            )
            .autoDispose(this)
            .subscribe(
                { result ->
                    if (result.error == null) {
                        // 领取成功提示
                        PromptHelper.displayMessage(context, "领取成功")

                        // 更新 CMS 首页对应 item 的已领取状态，驱动列表按钮同步变化
                        val currentIndex =
                            if (adapter.data.getOrNull(position)?.templateId == templateId) position
                            else adapter.data.indexOfFirst { it.templateId == templateId }
                        // The list may be replaced while the request is in flight, so the captured
                        // position is trusted only if it still holds the same templateId.
                        // Otherwise the item is searched for: if captured index 3 now sits at 1,
                        // index 1 is marked. If no match is found, indexOfFirst gives -1 and
                        // markCouponClaimedAt does nothing.
                        markCouponClaimedAt(currentIndex)

                        // 同步更新 Popup 中的优惠券内容
                        popup.updateCoupon(coupon.copy(currentUserClaimed = true))

                        // 关闭 Popup
                        popup.dismiss()
                    } else {
                        // On an API error, the message is shown only when its title is non-blank,
                        // and the popup stays open so the user can retry.
                        result.error?.title?.takeIf { it.isNotBlank() }
                            ?.let { PromptHelper.displayMessage(context, it) }
                    }
                },
                {
                    // A stream failure shows a generic retry message and leaves the popup open.
                    PromptHelper.displayMessage(context, "领取失败，请稍后重试")
                },
            )
    }
}

