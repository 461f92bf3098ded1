@file:JvmName("CmsHomeUtilKt")

package com.miretia.xiaoer_public.cms

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.CouponOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.CouponTierRule

import java.math.BigDecimal

/**
 * A null claimable counts as claimable. This mirrors the branch order in bindCmsCouponClaimAction.
 */
fun CouponOneRowScrollItem.canAcquireCmsCoupon(): Boolean =
    !currentUserClaimed && claimable != false

/**
 * 秒杀「抢购」按钮：未开始预售 / 进行中抢购两套样式，再切换禁用态。
 */
fun TextView.bindFlashSaleBuyButtonState(isLivePhase: Boolean) {
    val ctx = context
    val d = ctx.resources.displayMetrics.density
    // This is 12dp, at least 1px. At density 3 it is 36px, and the padding is 9px.
    val iconPx = (12 * d).toInt().coerceAtLeast(1)
    if (isLivePhase) {
        setBackgroundResource(R.drawable.shape_flash_sale_buy_btn_bg)
        // mutate() keeps setBounds off the drawable state shared with other views. Bounds must be
        // set because setCompoundDrawablesRelative uses the current bounds.
        ContextCompat.getDrawable(ctx, R.drawable.icon_flash_sale_small)?.mutate()?.apply {
            setBounds(0, 0, iconPx, iconPx)
            setCompoundDrawablesRelative(this, null, null, null)
        }
    } else {
        setBackgroundResource(R.drawable.shape_flash_sale_buy_btn_presale_bg)
        ContextCompat.getDrawable(ctx, R.drawable.icon_lightning_gray_small)?.mutate()?.apply {
            setBounds(0, 0, iconPx, iconPx)
            setCompoundDrawablesRelative(this, null, null, null)
        }
    }
    compoundDrawablePadding = (3 * d).toInt()
    setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
    // The presale phase is shown but cannot be tapped.
    isEnabled = isLivePhase
    isClickable = isLivePhase
}

/**
 * 按领券状态刷新「立即领取 / 已领取 / 不可领取」样式。
 */
fun TextView.bindCmsCouponClaimAction(item: CouponOneRowScrollItem) {
    val ctx = context
    when {
        // Claimed is checked first, so it wins over claimable == false.
        item.currentUserClaimed -> {
            text = ctx.getString(R.string.new_house_detail_grab_done)
            setBackgroundResource(R.drawable.shape_coupon_cms_claim_btn_claimed)
            setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
            isClickable = false
            isEnabled = false
        }
        item.claimable == false -> {
            text = ctx.getString(R.string.coupon_claim_status_unavailable)
            setBackgroundResource(R.drawable.shape_coupon_cms_claim_btn_unavailable)
            setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
            isClickable = false
            isEnabled = false
        }
        else -> {
            text = ctx.getString(R.string.coupon_claim_status_now)
            setBackgroundResource(R.drawable.shape_coupon_one_row_claim_btn_bg)
            setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
            isClickable = true
            isEnabled = true
        }
    }
}

fun CouponOneRowScrollItem.displayCouponValue(): String {
    val couponValueDisplay = couponValue?.let {
        // stripTrailingZeros plus toPlainString turns 50.0 into "50", and 100 into "100" rather
        // than "1E+2". A null value gives "".
        BigDecimal.valueOf(it)
            .stripTrailingZeros()
            .toPlainString()
    }
    return couponValueDisplay.orEmpty()
}

/** 券金额主位：阶梯券取 maxDiscount（最高抵扣），其余取 couponValue */
fun CouponOneRowScrollItem.displayHomeAmountText(): String {
    return if (couponType == "LADDER") {
        maxDiscount?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() }.orEmpty()
    } else {
        displayCouponValue()
    }
}

/** 首页券单位：折扣券为「折」，其余为「元」 */
fun CouponOneRowScrollItem.displayHomeAmountUnit(): String {
    return if (couponType == "DISCOUNT") "折" else "元"
}

/** 阶梯券阈值展示行：满5万 享8折 */
fun CouponTierRule.toLadderThresholdDisplayLine(): String? {
    // Either field being null drops the whole line.
    val rawThreshold = threshold ?: return null
    val rawDiscount = discount ?: return null

    // Dividing by 10000 always terminates, so divide needs no scale. 50000 gives "5万", 15000 gives
    // "1.5万", and 9999 stays "9999".
    val thresholdText = BigDecimal.valueOf(rawThreshold).let { value ->
        if (value >= BigDecimal.valueOf(10000)) {
            "${value.divide(BigDecimal.valueOf(10000)).stripTrailingZeros().toPlainString()}万"
        } else {
            value.stripTrailingZeros().toPlainString()
        }
    }
    // The discount is a fraction times ten, so 0.8 gives "8折".
    val discountText = "${BigDecimal.valueOf(rawDiscount).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString()}折"
    return "满$thresholdText 享$discountText"
}

/*
 * The helpers above in the form the coupon and flash-sale widgets call them: the receiver as first
 * argument.
 */
@JvmName("displayHomeAmountTextOf")
fun displayHomeAmountText(item: CouponOneRowScrollItem) = item.displayHomeAmountText()

@JvmName("displayHomeAmountUnitOf")
fun displayHomeAmountUnit(item: CouponOneRowScrollItem) = item.displayHomeAmountUnit()

@JvmName("bindCmsCouponClaimActionOf")
fun bindCmsCouponClaimAction(textView: TextView, item: CouponOneRowScrollItem) = textView.bindCmsCouponClaimAction(item)

@JvmName("bindFlashSaleBuyButtonStateOf")
fun bindFlashSaleBuyButtonState(textView: TextView, isLivePhase: Boolean) = textView.bindFlashSaleBuyButtonState(isLivePhase)
