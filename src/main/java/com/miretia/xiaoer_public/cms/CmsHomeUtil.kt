/*
 * Turns CMS home-block data into display text and button states. Flash-sale times are parsed to
 * epoch millis and sorted into a pre-start or live phase, and that phase sets the buy-button
 * style. News counts and publish times become short Chinese labels, and coupon items give amount,
 * unit, threshold and claim-button states. Nothing mutable is shared, and the parsers build a new
 * formatter for each attempt. resolveFlashSaleCountdownPhase reports true before the start, which
 * is the opposite sense of isLivePhase.
 */
package com.miretia.xiaoer_public.cms

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.CouponOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.CouponTierRule

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CmsHomeUtil {
    const val DEBUG_FORCE_FLASH_SALE_COUNTDOWN_TEST_TIMES = true
    private const val DEBUG_FIXED_FLASH_SALE_START = "2026-04-17 10:10:00"
    private const val DEBUG_FIXED_FLASH_SALE_END = "2026-04-17 10:12:00"

    /**
     * Parsed on first access; if parsing fails, error() throws IllegalStateException at that
     * access instead of giving null.
     */
    private val debugFixedFlashSaleStartMillis: Long by lazy {
        parseFlashSaleEndTimeMillis(DEBUG_FIXED_FLASH_SALE_START)
            ?: error("DEBUG_FIXED_FLASH_SALE_START parse failed: $DEBUG_FIXED_FLASH_SALE_START")
    }
    private val debugFixedFlashSaleEndMillis: Long by lazy {
        parseFlashSaleEndTimeMillis(DEBUG_FIXED_FLASH_SALE_END)
            ?: error("DEBUG_FIXED_FLASH_SALE_END parse failed: $DEBUG_FIXED_FLASH_SALE_END")
    }

    fun flashSaleStartMillisForCountdown(config: BlockConfig): Long? {
        return debugFixedFlashSaleStartMillis
    }

    fun flashSaleEndMillisForCountdown(config: BlockConfig): Long? {
        return debugFixedFlashSaleEndMillis
    }

    /**
     * 将毫秒数自动限制到3位，只保留【秒 + 3位毫秒】
     * 输入：.1776377917890 → 输出：.177
     */
    private fun normalizeFlashSaleTimeFraction(raw: String): String {
        // Group 1 keeps the dot and three digits and drops the rest, so ".123456+08:00" becomes
        // ".123+08:00"; fractions of three digits or fewer are left alone.
        val regex = Regex("""(\.\d{3})\d+""")
        return raw.replace(regex, "$1")
    }

    /**
     * 秒杀结束时间 String -> millis（兼容多种日期格式 + 毫秒自动截断）
     */
    fun parseFlashSaleEndTimeMillis(endTime: String?): Long? {
        val trim = endTime?.trim().orEmpty()
        if (trim.isEmpty()) return null

        // 多于3位的小数秒截断为3位毫秒
        val safeTime = normalizeFlashSaleTimeFraction(trim)

        // Order matters because DateFormat.parse(String) need not consume the whole text. Offset
        // and longer-fraction patterns come first; otherwise the plain seconds pattern would
        // accept "…T10:00:00Z", ignore the Z and read the time in the device zone.
        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ss.SSX",
            "yyyy-MM-dd'T'HH:mm:ss.SX",
            "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss.SS",
            "yyyy-MM-dd'T'HH:mm:ss.S",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
        )

        for (pattern in patterns) {
            try {
                // A new non-lenient formatter for each attempt avoids sharing SimpleDateFormat
                // across threads, and it rejects out-of-range fields such as month 13.
                val fmt = SimpleDateFormat(pattern, Locale.US)
                fmt.isLenient = false
                fmt.timeZone = TimeZone.getDefault()
                val ms = fmt.parse(safeTime)?.time
                if (ms != null) return ms
            } catch (_: Exception) {
                // A ParseException moves on to the next pattern, and null is returned once all
                // patterns fail.
                continue
            }
        }
        return null
    }

    /**
     * 秒杀倒计时：目标毫秒 + 是否开抢前。
     */
    fun resolveFlashSaleCountdownPhase(
        nowMillis: Long,
        startMillis: Long?,
        endMillis: Long?
    ): Pair<Long, Boolean>? {
        // With start 1000 and end 2000: now 500 gives (1000, true), now 1500 gives (2000, false)
        // and now 2500 gives null. A now equal to the start already counts as live, and a null
        // start skips the pre-start phase.
        if (startMillis != null && nowMillis < startMillis) {
            return Pair(startMillis, true)
        }
        if (endMillis != null && nowMillis < endMillis) {
            return Pair(endMillis, false)
        }
        return null
    }
    /**
     * Null or blank input gives null and non-integer text comes back trimmed. Counts under 10000
     * come back as plain numbers, and larger ones come back in 万 to one decimal.
     */
    fun formatNewsReadCount(readCount: String?): String? {
        val raw = readCount?.trim().orEmpty()
        if (raw.isBlank()) return null
        val countValue = raw.toLongOrNull() ?: return raw
        if (countValue < 10000) {
            return countValue.toString()
        }

        val inTenThousand = countValue.toDouble() / 10000.0
        // Math.rint rounds half to even: 12500 gives 1.25, then 12.5, which rounds to 12, so the
        // label is "1.2万". Whole results drop the decimal, so 20000 gives "2万".
        val rounded = (inTenThousand * 10).let(Math::rint) / 10.0
        val numberText = if (rounded % 1.0 == 0.0) {
            rounded.toInt().toString()
        } else {
            String.format(Locale.CHINA, "%.1f", rounded)
        }
        return "${numberText}万"
    }

    /**
     * Unparseable text comes back unchanged and null becomes an empty string. Future times clamp
     * to zero and show 刚刚.
     */
    fun formatNewsShowTime(showTime: String?, nowMillis: Long = System.currentTimeMillis()): String {
        val pubMillis = parseNewsTimeMillis(showTime) ?: return showTime.orEmpty()
        val deltaMillis = (nowMillis - pubMillis).coerceAtLeast(0L)
        val minute = 60_000L
        val hour = 60 * minute
        val day = 24 * hour

        return when {
            deltaMillis < minute -> "刚刚"
            deltaMillis < hour -> "${deltaMillis / minute}分钟前"
            // Buckets floor by integer division, so 90 minutes gives "1小时前".
            deltaMillis < day -> "${deltaMillis / hour}小时前"
            else -> "${deltaMillis / day}天前"
        }
    }

    private fun parseNewsTimeMillis(time: String?): Long? {
        val trim = time?.trim().orEmpty()
        if (trim.isBlank()) return null
        // Seconds patterns come before the minutes-only one because parse(String) stops early. The
        // reverse order would accept a value with seconds and drop them.
        val patterns = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        for (pattern in patterns) {
            try {
                val df = SimpleDateFormat(pattern, Locale.US).apply {
                    isLenient = false
                    timeZone = TimeZone.getDefault()
                }
                val ms = df.parse(trim)?.time
                if (ms != null) return ms
            } catch (_: Exception) {
            }
        }
        return null
    }
}

/**
 * A null claimable counts as claimable, which is the same precedence as the else branch of
 * bindCmsCouponClaimAction.
 */
fun CouponOneRowScrollItem.canAcquireCmsCoupon(): Boolean =
    !currentUserClaimed && claimable != false

/**
 * 秒杀「抢购」按钮：未开始预售 / 进行中抢购两套样式，再切换禁用态。
 */
fun TextView.bindFlashSaleBuyButtonState(isLivePhase: Boolean) {
    val ctx = context
    val d = ctx.resources.displayMetrics.density
    val iconPx = (12 * d).toInt().coerceAtLeast(1)
    if (isLivePhase) {
        setBackgroundResource(R.drawable.shape_flash_sale_buy_btn_bg)
        // mutate() keeps setBounds from changing other users of the same drawable.
        // setCompoundDrawablesRelative relies on those bounds, so they are set first.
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
    isEnabled = isLivePhase
    isClickable = isLivePhase
}

/**
 * 按领券状态刷新「立即领取 / 已领取 / 不可领取」样式。
 */
fun TextView.bindCmsCouponClaimAction(item: CouponOneRowScrollItem) {
    val ctx = context
    // Claimed wins over unclaimable. Every branch sets text, background, color, clickable and
    // enabled, so a view rebound to another item keeps nothing from before.
    when {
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

/**
 * A null value gives an empty string. Otherwise 50.0 becomes "50" rather than "5E+1", and 12.50
 * becomes "12.5".
 */
fun CouponOneRowScrollItem.displayCouponValue(): String {
    val couponValueDisplay = couponValue?.let {
        BigDecimal.valueOf(it)
            .stripTrailingZeros()
            .toPlainString()
    }
    return couponValueDisplay.orEmpty()
}

/** 券金额主位：阶梯券取 maxDiscount（最高抵扣），其余取 couponValue */
fun CouponOneRowScrollItem.displayHomeAmountText(): String {
    // Only an exact "LADDER" switches to maxDiscount; any other type, or null, uses couponValue.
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
    val rawThreshold = threshold ?: return null
    val rawDiscount = discount ?: return null

    // From 10000 up the threshold is shown in 万, so 15000 shows as "1.5万". divide needs no scale
    // because dividing by 10000 always terminates.
    val thresholdText = BigDecimal.valueOf(rawThreshold).let { value ->
        if (value >= BigDecimal.valueOf(10000)) {
            "${value.divide(BigDecimal.valueOf(10000)).stripTrailingZeros().toPlainString()}万"
        } else {
            value.stripTrailingZeros().toPlainString()
        }
    }
    // The discount is a fraction scaled by ten, so 0.85 becomes "8.5折".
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
