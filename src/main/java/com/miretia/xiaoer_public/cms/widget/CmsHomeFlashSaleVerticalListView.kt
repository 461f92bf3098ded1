/*
 * Shows flash-sale items in a vertical list under one shared countdown header, and lets the user
 * tap a row to open its detail screen or tap a buy button to reserve. setData stores the block's
 * start and end times, restarts the countdown and fills the adapter. startCountdown asks
 * CmsHomeUtil for a phase (target time plus whether it counts down to the start) and runs a
 * CountDownTimer that rewrites the day/hour/minute/second text each second, then re-resolves the
 * phase when the timer finishes. The phase also sets flashSaleBuyButtonInLivePhase, which the
 * adapter reads when binding each buy button and the child-click handler checks before sending a
 * reservation. The timer is cancelled on detach and restarted on attach.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeFlashSaleVerticalListBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeFlashSaleVerticalListBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.FlashSaleOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.FlashSaleReserveRequest
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.bindFlashSaleBuyButtonState
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.UUID

/**
 * CMS 首页秒杀列表（纵向）
 */
class CmsHomeFlashSaleVerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the header and list views become children of this
     * FrameLayout during construction.
     */
    private val vb = LayoutCmsHomeFlashSaleVerticalListBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var categoryCode: String? = null

    /**
     * Null means the config gave no time; when both are null, onAttachedToWindow does not restart
     * the countdown.
     */
    private var flashSaleStartAtMillis: Long? = null
    private var flashSaleEndAtMillis: Long? = null
    /**
     * At most one timer runs, because every start goes through stopCountdown first.
     */
    private var countdownTimer: CountDownTimer? = null
    // 当前是否处于秒杀进行中（可购买）
    private var flashSaleBuyButtonInLivePhase: Boolean = false
    // 当前倒计时的目标时间点
    private var countdownTargetAtMillis: Long? = null

    /**
     * The adapter is an inner class, so each bind reads the current live-phase flag of this view.
     */
    private val adapter by lazy { FlashSaleAdapter() }

    init {
        vb.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        // Row clicks: a non-blank project id wins and opens the new-house screen, otherwise a
        // non-blank second-hand id opens that screen, and with neither the click does nothing;
        // getOrNull ignores positions no longer in the list.
        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                val item = adapter.data.getOrNull(position) ?: return@subscribe
                val projectId = item.resolveProjectId()
                val secondId = item.resolveSecondHouseId()
                if (!projectId.isNullOrBlank()) {
                    UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "新房", projectId)
                    context.startActivity(Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", projectId))
                } else if (!secondId.isNullOrBlank()) {
                    UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "二手房", secondId)
                    context.startActivity(Intent(context, SecondHouseDetailActivity::class.java).putExtra("houseId", secondId))
                }
            }

        // 仅在秒杀进行中响应购买按钮
        adapter.itemChildClicks()
            .singleClick()
            .checkIsLogin(context)
            .schedule()
            .autoDispose(this)
            .subscribe { clickItem ->
                if (!flashSaleBuyButtonInLivePhase) return@subscribe
                // Reaching here needs the live phase; a tap during the pre-start phase or with no
                // phase is dropped.
                val position = clickItem.position
                val item = adapter.data.getOrNull(position) ?: return@subscribe
                // Each tap sends a fresh random UUID with the property id, so repeated taps carry
                // different request ids.
                ApiFactoryPro.getInstance()
                    .reserveFlashSale(item.propertyId.toInt(), FlashSaleReserveRequest(item.propertyId.toInt(),UUID.randomUUID().toString()))
                    .autoDispose(this)
                    .subscribe { res -> res.data }
            }
    }

    /**
     * Cancelling here stops ticks from updating a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

    /**
     * The phase is re-resolved from the current clock, so time spent detached is reflected in the
     * restarted countdown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flashSaleStartAtMillis != null || flashSaleEndAtMillis != null) {
            startCountdownSafely()
        }
    }

    /**
     * Example: with a start time one hour ahead, the header counts down about 3600 s to the start
     * and buy taps are ignored until that timer finishes.
     */
    fun setData(config: BlockConfig, data: List<FlashSaleOneRowScrollItem>, baselineScreenWidth: Int, categoryCode: String? = null) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)

        // The old timer is stopped before the times are replaced, so it cannot finish and restart
        // against the new values midway.
        stopCountdown()
        flashSaleStartAtMillis = CmsHomeUtil.flashSaleStartMillisForCountdown(config)
        flashSaleEndAtMillis = CmsHomeUtil.flashSaleEndMillisForCountdown(config)
        // Cleared so refreshCountdownDigits cannot show the previous block's target before
        // startCountdown sets a new one.
        countdownTargetAtMillis = null
        val now = System.currentTimeMillis()
        LogUtil.e(
            "FlashSaleTimer",
            "Vertical setData startAt=${flashSaleStartAtMillis} endAt=${flashSaleEndAtMillis} now=$now"
        )
        startCountdownSafely()

        // The list is set after the phase flag is updated, so the new rows are bound with the
        // current buy-button state.
        adapter.setList(data)
    }

    private fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * When not yet attached, the start is posted and rechecked; if the view is still detached
     * then, onAttachedToWindow starts it later.
     */
    private fun startCountdownSafely() {
        if (!isAttachedToWindow) {
            post {
                if (isAttachedToWindow) startCountdown()
            }
            return
        }
        startCountdown()
    }

    private fun startCountdown() {
        stopCountdown()

        val now = System.currentTimeMillis()
        val phase = CmsHomeUtil.resolveFlashSaleCountdownPhase(
            now,
            flashSaleStartAtMillis,
            flashSaleEndAtMillis
        )
        // No phase: digits show zeros, the remaining-time label is used and buy taps are disabled.
        if (phase == null) {
            LogUtil.e("FlashSaleTimer", "Vertical start skipped: no active phase")
            vb.tvFlashSaleCountdownLabel.text = "本场仅剩"
            setCountdownDigits(0, 0, 0, 0)
            countdownTargetAtMillis = null
            updateFlashSaleBuyButtonLivePhase(null)
            return
        }

        // The phase pair is (target time in ms, true when counting to the start rather than to the
        // end).
        val (targetMillis, untilStart) = phase
        countdownTargetAtMillis = targetMillis
        vb.tvFlashSaleCountdownLabel.text = if (untilStart) "距开抢" else "本场仅剩"
        updateFlashSaleBuyButtonLivePhase(phase)

        // Example: target 10_000 ms after now gives remainMs 10_000 and a timer of about ten 1 s
        // ticks.
        val remainMs = targetMillis - now
        // A target already reached is re-resolved at once instead of starting a zero-length timer.
        if (remainMs <= 0) {
            LogUtil.e("FlashSaleTimer", "Vertical start retry: remainMs=$remainMs")
            startCountdown()  // 直接重新调用 startCountdown
            return
        }

        LogUtil.e("FlashSaleTimer", "Vertical timer start untilStart=$untilStart remainMs=$remainMs")

        // Fills the digits from the target before the timer's own callbacks begin.
        refreshCountdownDigits()

        countdownTimer = object : CountDownTimer(remainMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors: 90_500 ms left shows as 90 s.
                val remainSec = (millisUntilFinished / 1000L).coerceAtLeast(0L)
                LogUtil.e("FlashSaleTimer", "Vertical onTick remainSec=$remainSec")
                updateCountdownByRemainSec(remainSec)
            }

            override fun onFinish() {
                LogUtil.e("FlashSaleTimer", "Vertical onFinish -> re-resolve phase")
                // Cleared before restarting, so the stopCountdown inside startCountdown has no
                // finished timer to cancel.
                countdownTimer = null
                // 秒杀结束或开始，重新解析阶段
                startCountdown()
            }
        }.also { it.start() }
    }

    /**
     * Without a target the digits keep whatever they already show.
     */
    private fun refreshCountdownDigits() {
        val targetMillis = countdownTargetAtMillis ?: return
        updateCountdownByRemainSec(((targetMillis - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L))
    }

    /**
     * Example: 90_061 s gives 1 day, 1 hour, 1 minute, 1 second; days have no upper bound.
     */
    private fun updateCountdownByRemainSec(remainSecInput: Long) {
        val totalSec = remainSecInput
        val day = (totalSec / 86400).toInt()
        val hour = ((totalSec % 86400) / 3600).toInt()
        val minute = ((totalSec % 3600) / 60).toInt()
        val second = (totalSec % 60).toInt()

        setCountdownDigits(day, hour, minute, second)
    }

    /**
     * Days are written unpadded, while the other fields are padded to two digits with Locale.US so
     * they always use ASCII digits.
     */
    private fun setCountdownDigits(day: Int, hour: Int, minute: Int, second: Int) {
        vb.tvCountdownDay.text = day.toString()
        vb.tvCountdownHour.text = String.format(Locale.US, "%02d", hour)
        vb.tvCountdownMinute.text = String.format(Locale.US, "%02d", minute)
        vb.tvCountdownSecond.text = String.format(Locale.US, "%02d", second)
    }

    /**
     * Rows are rebound only when the flag actually flips, not on every phase resolution.
     */
    private fun updateFlashSaleBuyButtonLivePhase(phase: Pair<Long, Boolean>?) {
        // 仅在秒杀进行中（非距开抢）时可购买
        val inLivePhase = phase != null && !phase.second
        if (flashSaleBuyButtonInLivePhase == inLivePhase) return
        flashSaleBuyButtonInLivePhase = inLivePhase
        adapter.notifyDataSetChanged()
    }

    private inner class FlashSaleAdapter(
        data: List<FlashSaleOneRowScrollItem> = emptyList()
    ) : QuickAdapter<FlashSaleOneRowScrollItem, ItemCmsHomeFlashSaleVerticalListBinding>(data) {

        init {
            // Registers the buy button as a child-click view so its taps reach itemChildClicks
            // rather than itemClicks.
            addChildClickViewIds(R.id.tv_buy)
        }

        override fun convert(
            holder: VBViewHolder<ItemCmsHomeFlashSaleVerticalListBinding>,
            item: FlashSaleOneRowScrollItem
        ) {
            // The property name is preferred; the title is the fallback, and an empty string is
            // used when that is also null.
            holder.vb.tvTitle.text = item.propertyName ?: item.title.orEmpty()
            holder.vb.tvCurrentPrice.text = item.priceText.orEmpty()

            if (!item.originPriceText.isNullOrBlank()) {
                holder.vb.tvOldPrice.isVisible = true
                holder.vb.tvOldPrice.text = item.originPriceText
                // The strike-through flag is ORed into the existing paint flags, so other flags on
                // the text are kept.
                holder.vb.tvOldPrice.paintFlags = holder.vb.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.vb.tvOldPrice.isVisible = false
            }

            val percent = item.resolveSoldPercentage()
            holder.vb.tvProgressText.text = "已抢${percent}%"

            // 更新进度条宽度
            holder.vb.vProgressFg.isVisible = true
            // Posted so the width is read after layout; if the width is still 0, the bar keeps its
            // earlier width. Example: 40% of 300 px gives 120 px.
            holder.vb.flProgress.post {
                val totalWidth = holder.vb.flProgress.width
                if (totalWidth > 0) {
                    val layoutParams = holder.vb.vProgressFg.layoutParams
                    layoutParams.width = (totalWidth * (percent / 100f)).toInt().coerceAtLeast(0)
                    holder.vb.vProgressFg.layoutParams = layoutParams
                }
            }

            val imageUrl = item.imageUrl
            if (!imageUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(holder.vb.ivCover)
            } else {
                // Cancelling stops an earlier Picasso load for this recycled view from replacing
                // the placeholder.
                Picasso.get().cancelRequest(holder.vb.ivCover)
                holder.vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            // Every row uses the same shared live-phase flag, so all buy buttons switch state
            // together.
            holder.vb.tvBuy.bindFlashSaleBuyButtonState(flashSaleBuyButtonInLivePhase)
        }
    }
}
