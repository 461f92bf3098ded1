/*
 * Shows a CMS coupon's details in a bottom sheet: type label, amount, threshold, validity, ladder
 * tiers, applicable projects and rules, plus a claim button. The constructor inflates the layout
 * and sizes the window to 60% of screen height. It then wires the three list adapters and click
 * listeners and binds the coupon once; after that, updateCoupon refreshes only the claim button.
 * showAtBottom adds a dimming mask to the parent and slides the content up, and dismiss reverses
 * both, removing the window and mask only when the slide-out ends. A detail page and a
 * project-list page share the window and are swapped by toggling group visibility.
 */
package com.miretia.xiaoer_public.commonutil.view.popwindow

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsCouponApplicableTagBinding
import com.miretia.dalvinia_public.databinding.ItemCmsCouponProjectNameBinding
import com.miretia.dalvinia_public.databinding.ItemCmsCouponThresholdTagBinding
import com.miretia.dalvinia_public.databinding.PopupCmsCouponDetailBinding
import com.miretia.xiaoer_public.api.entity.CouponOneRowScrollItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.canAcquireCmsCoupon
import com.miretia.xiaoer_public.cms.displayCouponValue
import com.miretia.xiaoer_public.cms.toLadderThresholdDisplayLine
import java.math.BigDecimal

/**
 * CMS 优惠券详情弹窗
 */
class CmsCouponDetailPopup(
    private val activity: Activity,
    coupon: CouponOneRowScrollItem,
    private val onClaimClick: (popup: CmsCouponDetailPopup, coupon: CouponOneRowScrollItem) -> Unit
) : PopupWindow(activity) {

    /**
     * Inflated without a parent; its root becomes the contentView in init.
     */
    private val binding = PopupCmsCouponDetailBinding.inflate(LayoutInflater.from(activity))

    /**
     * Dimming overlay added to the parent given to showAtBottom; null when it was never added or
     * has been removed.
     */
    private var maskView: View? = null

    /**
     * Holds project names shown as wrapping tags on the detail page, at most three of them.
     */
    private val applicableTagAdapter by lazy {
        object : QuickAdapter<String, ItemCmsCouponApplicableTagBinding>(emptyList()) {
            override fun convert(holder: VBViewHolder<ItemCmsCouponApplicableTagBinding>, item: String) {
                holder.vb.root.text = item
            }
        }
    }

    /**
     * Holds ladder tier lines, laid out two per row by the grid manager.
     */
    private val thresholdTagAdapter by lazy {
        object : QuickAdapter<String, ItemCmsCouponThresholdTagBinding>(emptyList()) {
            override fun convert(holder: VBViewHolder<ItemCmsCouponThresholdTagBinding>, item: String) {
                holder.vb.root.text = item
            }
        }
    }

    private val projectListAdapter by lazy {
        object : QuickAdapter<String, ItemCmsCouponProjectNameBinding>(emptyList()) {
            override fun convert(holder: VBViewHolder<ItemCmsCouponProjectNameBinding>, item: String) {
                holder.vb.tvProjectName.text = item
                // The last row hides its divider, e.g. with 5 projects only position 4 has none.
                holder.vb.vDivider.visibility = if (holder.bindingAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Full trimmed, non-blank project list from bindApplicableScope; the detail page shows the
     * first three, and the list page shows all of them.
     */
    private var applicableProjects: List<String> = emptyList()
    /**
     * Coupon read by the claim click and the claim button state; replaced by updateCoupon.
     */
    private var currentCoupon: CouponOneRowScrollItem = coupon

    init {
        contentView = binding.root

        width = ViewGroup.LayoutParams.MATCH_PARENT
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // For example, a 2000px-high screen gives a 1200px window.
        height = (screenHeight * 0.6f).toInt()

        // Outside touches and the back key end up in the overridden dismiss, so closing is
        // animated.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        // Adapters and listeners must exist before bindCoupon fills the lists through setList.
        initAdapters()
        initListener()
        bindCoupon(coupon)
    }

    private fun initAdapters() {
        binding.llThresholdTags.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = thresholdTagAdapter
        }

        binding.llApplicableTags.apply {
            layoutManager = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = applicableTagAdapter
        }

        binding.rvProjectList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = projectListAdapter
            val screenHeight = activity.resources.displayMetrics.heightPixels
            // Mutates the params inflated from the layout; the list gets a fixed height of 35% of
            // the screen, e.g. 700px on a 2000px screen.
            layoutParams = layoutParams.apply {
                height = (screenHeight * 0.35f).toInt()
            }
        }
    }

    /**
     * Only claim state is refreshed; amount, rules and scope keep the values bound at
     * construction.
     */
    fun updateCoupon(coupon: CouponOneRowScrollItem) {
        currentCoupon = coupon
        bindClaimButton()
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnClaim.setOnClickListener { clickClaim() }

        binding.layoutExpandProjects.setOnClickListener { showProjectListPage() }
        binding.btnBackProjectList.setOnClickListener { showDetailPage() }
    }

    private fun clickClaim() {
        // Repeats the claimability check, so the callback never receives a coupon that fails
        // canAcquireCmsCoupon.
        if (!currentCoupon.canAcquireCmsCoupon()) return
        onClaimClick(this@CmsCouponDetailPopup, currentCoupon)
    }

    private fun bindCoupon(coupon: CouponOneRowScrollItem) {
        currentCoupon = coupon
        // A null type becomes empty and falls through to the generic label.
        val couponType = coupon.couponType.orEmpty()
        val couponTypeDesc = when (couponType) {
            "X_OFF" -> "立减券"
            "EVERY_X_Y_OFF" -> "满减券"
            "DISCOUNT" -> "折扣券"
            "LADDER" -> "阶梯优惠券"
            else -> "优惠券"
        }
        binding.tvCouponTypeTag.text = couponTypeDesc

        val isDiscount = couponType == "DISCOUNT"
        val isLadder = couponType == "LADDER"
        binding.tvAmountLabel.visibility = if (isLadder) View.VISIBLE else View.GONE
        // Ladder coupons show maxDiscount; stripTrailingZeros with toPlainString drops trailing
        // fractional zeros without switching to exponent form. A null maxDiscount leaves the text
        // empty.
        binding.tvAmount.text = if (isLadder) {
            coupon.maxDiscount?.let {
                BigDecimal.valueOf(it).stripTrailingZeros().toPlainString()
            }.orEmpty()
        } else {
            coupon.displayCouponValue()
        }
        // Only discount coupons use the 折 unit; ladder and all other types show 元.
        binding.tvAmountUnit.text = if (isDiscount) "折" else "元"
        binding.tvCouponTitle.text = coupon.title.orEmpty()

        // The threshold row is hidden when benefitText is null or empty.
        if (!coupon.benefitText.isNullOrEmpty()) {
            binding.tvUseThreshold.visibility = View.VISIBLE
            binding.tvUseThreshold.text = "使用门槛：${coupon.benefitText}"
        } else {
            binding.tvUseThreshold.visibility = View.GONE
        }

        binding.tvUseTime.text = "使用时间：${coupon.expiryText.orEmpty()}"

        // bindClaimButton relies on currentCoupon set above, and showDetailPage always starts on
        // the detail page.
        bindLadderThresholds(coupon, isLadder)
        bindApplicableScope(coupon)
        bindRules(coupon)
        bindClaimButton()
        showDetailPage()
    }

    private fun bindLadderThresholds(coupon: CouponOneRowScrollItem, isLadderType: Boolean) {
        // Tiers whose display line is null are dropped.
        val lines = coupon.tierRules
            ?.mapNotNull { it.toLadderThresholdDisplayLine() }
            .orEmpty()

        // Shown only for LADDER coupons with at least one line; the adapter receives the list
        // either way.
        val shouldShow = isLadderType && lines.isNotEmpty()
        binding.groupLadderThreshold.visibility = if (shouldShow) View.VISIBLE else View.GONE
        thresholdTagAdapter.setList(lines)
    }

    private fun bindApplicableScope(coupon: CouponOneRowScrollItem) {
        // Names are trimmed, and null or blank ones are discarded.
        applicableProjects = coupon.descriptionInfo?.applicableScope?.projects
            ?.mapNotNull { it.name?.trim() }
            ?.filter { it.isNotBlank() }
            .orEmpty()

        binding.tvApplicableLabel.text = "适用范围"
        val hasProjects = applicableProjects.isNotEmpty()
        // Without named projects, the global-availability text replaces the tags.
        binding.tvApplicableGlobal.visibility = if (hasProjects) View.GONE else View.VISIBLE
        binding.tvApplicableGlobal.text = "平台全部新楼盘项目可用"

        binding.llApplicableTags.visibility = if (hasProjects) View.VISIBLE else View.GONE
        applicableTagAdapter.setList(applicableProjects.take(3))

        // The expand entry appears only above three projects: 5 projects show 3 tags plus the
        // entry, which opens all 5.
        binding.layoutExpandProjects.visibility = if (applicableProjects.size > 3) View.VISIBLE else View.GONE
    }

    private fun bindRules(coupon: CouponOneRowScrollItem) {
        val description = coupon.descriptionInfo?.description
        // Rules and notes are trimmed, and blank entries are dropped.
        val rules = description?.rules.orEmpty()
            .map { it.trim() }
            .filter { it.isNotBlank() }
        val notes = description?.notes.orEmpty()
            .map { it.trim() }
            .filter { it.isNotBlank() }

        // The title shows if either rules or notes remain.
        binding.tvRulesTitle.visibility = if (rules.isNotEmpty() || notes.isNotEmpty()) View.VISIBLE else View.GONE
        if (rules.isNotEmpty()) {
            binding.tvRulesContent.visibility = View.VISIBLE
            // Rules are numbered from 1, so ["a","b"] becomes "1.a" and "2.b" on separate lines.
            binding.tvRulesContent.text = rules.mapIndexed { index, item ->
                "${index + 1}.$item"
            }.joinToString("\n")
        } else {
            binding.tvRulesContent.visibility = View.GONE
        }

        if (notes.isNotEmpty()) {
            binding.tvRuleNotes.visibility = View.VISIBLE
            // Each note is prefixed with "* " on its own line.
            binding.tvRuleNotes.text = notes.joinToString("\n") { "* $it" }
        } else {
            binding.tvRuleNotes.visibility = View.GONE
        }
    }

    private fun bindClaimButton() {
        val canClaim = currentCoupon.canAcquireCmsCoupon()
        val claimed = currentCoupon.currentUserClaimed
        // The claimed state wins over unavailability for text and background. Enabled follows
        // canClaim alone.
        val claimBtnText = when {
            claimed -> "已领取"
            !canClaim -> "不可领取"
            else -> "立即领取"
        }
        val claimBtnBg = when {
            claimed -> R.drawable.shape_coupon_cms_claim_btn_claimed
            !canClaim -> R.drawable.shape_coupon_cms_claim_btn_unavailable
            else -> R.drawable.bg_cms_coupon_detail_primary_btn
        }
        binding.btnClaim.text = claimBtnText
        binding.btnClaim.setBackgroundResource(claimBtnBg)
        binding.btnClaim.isEnabled = canClaim
    }

    fun showAtBottom(parent: View) {
        createMaskView(parent)
        // Keeps the content off-screen until layout gives a real height; post runs the animation
        // after that layout pass.
        contentView.translationY = 1000f
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.post {
            startSlideInAnimation()
        }
    }

    private fun createMaskView(parent: View) {
        // A non-ViewGroup parent gets no mask, and maskView stays null.
        if (parent is ViewGroup) {
            val mask = View(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.parseColor("#80000000"))
                alpha = 0f
                setOnClickListener { dismiss() }
            }
            maskView = mask
            parent.addView(mask)
            // Fades the mask from 0 to 1 over 300ms; alpha scales the semi-transparent black.
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { animator ->
                    maskView?.alpha = animator.animatedValue as Float
                }
                start()
            }
        }
    }

    private fun startSlideInAnimation() {
        val popupHeight = contentView.height.toFloat()
        // Replaces the 1000f placeholder with the measured height, so the slide starts exactly
        // below the visible area.
        contentView.translationY = popupHeight
        contentView.animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Reached from the close icon, mask tap, outside touch or back key. The real dismiss is
     * delayed until the 250ms slide-out finishes, while the mask fades at the same time.
     */
    override fun dismiss() {
        val popupHeight = contentView.height.toFloat()
        contentView.animate()
            .translationY(popupHeight)
            .setDuration(250)
            .withEndAction {
                super.dismiss()
                // The mask is removed only after the window closes, so the fade-out stays visible.
                removeMaskView()
            }
            .start()
        maskView?.animate()?.alpha(0f)?.setDuration(250)?.start()
    }

    private fun removeMaskView() {
        // Detaches the mask from whatever parent holds it; clearing the field makes repeat calls
        // no-ops.
        maskView?.let { mask ->
            (mask.parent as? ViewGroup)?.removeView(mask)
        }
        maskView = null
    }

    private fun showDetailPage() {
        binding.groupDetail.visibility = View.VISIBLE
        binding.groupProjectList.visibility = View.GONE
    }

    private fun showProjectListPage() {
        // Does nothing without projects; the list is filled on each open from the stored full
        // list.
        if (applicableProjects.isEmpty()) return
        projectListAdapter.setList(applicableProjects)
        binding.groupDetail.visibility = View.GONE
        binding.groupProjectList.visibility = View.VISIBLE
    }
}
