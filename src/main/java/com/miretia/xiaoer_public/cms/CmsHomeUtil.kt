package com.miretia.xiaoer_public.cms

import com.miretia.xiaoer_public.api.entity.BlockConfig

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CmsHomeUtil {
    const val DEBUG_FORCE_FLASH_SALE_COUNTDOWN_TEST_TIMES = true
    private const val DEBUG_FIXED_FLASH_SALE_START = "2026-04-17 10:10:00"
    private const val DEBUG_FIXED_FLASH_SALE_END = "2026-04-17 10:12:00"

    /**
     * Parsed once on first access; if parsing fails, error() throws, and the next access tries
     * again.
     */
    private val debugFixedFlashSaleStartMillis: Long by lazy {
        parseFlashSaleEndTimeMillis(DEBUG_FIXED_FLASH_SALE_START)
            ?: error("DEBUG_FIXED_FLASH_SALE_START parse failed: $DEBUG_FIXED_FLASH_SALE_START")
    }
    private val debugFixedFlashSaleEndMillis: Long by lazy {
        parseFlashSaleEndTimeMillis(DEBUG_FIXED_FLASH_SALE_END)
            ?: error("DEBUG_FIXED_FLASH_SALE_END parse failed: $DEBUG_FIXED_FLASH_SALE_END")
    }

    /**
     * Returns the fixed start parsed from DEBUG_FIXED_FLASH_SALE_START; config is not read.
     */
    fun flashSaleStartMillisForCountdown(config: BlockConfig): Long? {
        return debugFixedFlashSaleStartMillis
    }

    /**
     * Returns the fixed end parsed from DEBUG_FIXED_FLASH_SALE_END; config is not read.
     */
    fun flashSaleEndMillisForCountdown(config: BlockConfig): Long? {
        return debugFixedFlashSaleEndMillis
    }

    /**
     * 将毫秒数自动限制到3位，只保留【秒 + 3位毫秒】
     * 输入：.1776377917890 → 输出：.177
     */
    private fun normalizeFlashSaleTimeFraction(raw: String): String {
        // Truncates and does not round, and applies to every match, e.g. "10:10:00.123456+08:00"
        // becomes "10:10:00.123+08:00".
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

        // Order matters: parse accepts a matching prefix, so a pattern without zone would read a
        // zoned string and silently drop the offset. Patterns without X use the device zone.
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
                // A new formatter on each attempt, because SimpleDateFormat keeps mutable state
                // and cannot be shared across threads.
                val fmt = SimpleDateFormat(pattern, Locale.US)
                fmt.isLenient = false
                fmt.timeZone = TimeZone.getDefault()
                val ms = fmt.parse(safeTime)?.time
                if (ms != null) return ms
            } catch (_: Exception) {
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
        // Before start, it counts down to start (true). From start until end, it counts to end
        // (false). After end, or with both null, it returns null. now == start is already live.
        if (startMillis != null && nowMillis < startMillis) {
            return Pair(startMillis, true)
        }
        if (endMillis != null && nowMillis < endMillis) {
            return Pair(endMillis, false)
        }
        return null
    }
    fun formatNewsReadCount(readCount: String?): String? {
        val raw = readCount?.trim().orEmpty()
        if (raw.isBlank()) return null
        val countValue = raw.toLongOrNull() ?: return raw
        // Non-numeric text was returned as-is above. Values under 10000 print as plain integers,
        // so "0012" becomes "12".
        if (countValue < 10000) {
            return countValue.toString()
        }

        // For example, 12345 gives 1.2345, then rint(12.345) = 12, then "1.2万". 20000 gives "2万",
        // without ".0".
        val inTenThousand = countValue.toDouble() / 10000.0
        val rounded = (inTenThousand * 10).let(Math::rint) / 10.0
        val numberText = if (rounded % 1.0 == 0.0) {
            rounded.toInt().toString()
        } else {
            String.format(Locale.CHINA, "%.1f", rounded)
        }
        return "${numberText}万"
    }

    fun formatNewsShowTime(showTime: String?, nowMillis: Long = System.currentTimeMillis()): String {
        val pubMillis = parseNewsTimeMillis(showTime) ?: return showTime.orEmpty()
        // Future times clamp to 0 and show as 刚刚. Division floors, so 90 minutes gives 1小时前.
        val deltaMillis = (nowMillis - pubMillis).coerceAtLeast(0L)
        val minute = 60_000L
        val hour = 60 * minute
        val day = 24 * hour

        return when {
            deltaMillis < minute -> "刚刚"
            deltaMillis < hour -> "${deltaMillis / minute}分钟前"
            deltaMillis < day -> "${deltaMillis / hour}小时前"
            else -> "${deltaMillis / day}天前"
        }
    }

    private fun parseNewsTimeMillis(time: String?): Long? {
        val trim = time?.trim().orEmpty()
        if (trim.isBlank()) return null
        // "HH:mm:ss" must come before "HH:mm", or the prefix match would drop the seconds. Unlike
        // flash-sale parsing, more than three fraction digits are not truncated.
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
