/*
 * Shows a flash-sale block: a days/hours/minutes/seconds countdown above a vertical list of sale
 * items. setData stores start and end times derived from the block config, restarts the countdown
 * and hands the items to the inner adapter. startCountdown asks CmsHomeUtil for the current phase,
 * sets the label and runs a CountDownTimer to that phase's target; on finish it resolves the phase
 * again, so counting to the start rolls into counting to the end. The phase also sets a shared
 * flag that the adapter reads when drawing the buy button and that the buy-click handler checks
 * before reserving. The timer is cancelled on detach and restarted on reattach.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeFlashSaleHeroBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeFlashSaleHeroBinding
import com.miretia.xiaoer_public.api.ApiFactoryPro
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.FlashSaleOneRowScrollItem
import com.miretia.xiaoer_public.api.entity.FlashSaleReserveRequest
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.bindFlashSaleBuyButtonState
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.UUID

/**
 * 抢购区：倒计时与纵向排列的抢购商品列表。
 */
class CmsHomeFlashSaleHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created lazily on first access, which happens in init when it is attached to the
     * RecyclerView.
     */
    private val adapter by lazy { HeroAdapter(emptyList()) }
    private val vb = LayoutCmsHomeFlashSaleHeroBinding.inflate(LayoutInflater.from(context), this, true)
    private var categoryCode: String? = null
    /**
     * Both times stay null when the config yields none; onAttachedToWindow restarts the countdown
     * only if at least one is set.
     */
    private var flashSaleStartAtMillis: Long? = null
    private var flashSaleEndAtMillis: Long? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Moment the shown digits count toward; null while there is no active phase.
     */
    private var countdownTargetAtMillis: Long? = null
    /**
     * True only while the resolved phase counts toward the end of the sale, not toward its start.
     */
    private var flashSaleBuyButtonInLivePhase = false

    init {
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = adapter
        // A new-house project id takes precedence over a second-hand house id; an item with
        // neither opens nothing.
        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // getOrNull skips a click whose position no longer exists after setList replaced
                // the list.
                val item = adapter.data.getOrNull(it) ?: return@subscribe
                val projectId = item.resolveProjectId()
                val houseId = item.resolveSecondHouseId()
                if (!projectId.isNullOrBlank()) {
                    UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "新房", projectId)
                    context.startActivity(Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", projectId))
                } else if (!houseId.isNullOrBlank()) {
                    UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "二手房", houseId)
                    context.startActivity(Intent(context, SecondHouseDetailActivity::class.java).putExtra("houseId", houseId))
                }
            }
        // Taps on tv_buy are debounced and pass a login check before reaching the handler.
        adapter.itemChildClicks()
                .singleClick()
                .checkIsLogin(context)
                .schedule()
                .autoDispose(this)
                .subscribe {
                    // Taps are ignored outside the live phase even though the button stays
                    // visible.
                    if (!flashSaleBuyButtonInLivePhase) return@subscribe
                    val item = adapter.data.getOrNull(it.position) ?: return@subscribe
                    // Each tap sends a fresh random UUID with the property id; failures are only
                    // logged.
                    ApiFactoryPro.getInstance()
                            .reserveFlashSale(item.propertyId.toInt(), FlashSaleReserveRequest(item.propertyId.toInt(), UUID.randomUUID().toString()))
                            .autoDispose(this)
                            .subscribe({ ret ->
                                ret.data?.orderId
                            }, { e ->
                                LogUtil.e("FlashSaleReserve", "reserve failed: ${e.message}")
                            })
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops ticks from updating a view that is no longer on screen.
        stopCountdown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flashSaleStartAtMillis != null || flashSaleEndAtMillis != null) {
            startCountdownSafely()
        }
    }

    fun setData(config: BlockConfig, data: List<FlashSaleOneRowScrollItem>, baselineScreenWidth: Int, categoryCode: String? = null) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        // Cancel the previous data's timer before its start and end times are replaced.
        stopCountdown()
        flashSaleStartAtMillis = CmsHomeUtil.flashSaleStartMillisForCountdown(config)
        flashSaleEndAtMillis = CmsHomeUtil.flashSaleEndMillisForCountdown(config)
        // Cleared so refreshCountdownDigits cannot show time left to the previous data's target.
        countdownTargetAtMillis = null
        LogUtil.e("FlashSaleTimer", "Hero setData startAt=${flashSaleStartAtMillis} endAt=${flashSaleEndAtMillis} now=${System.currentTimeMillis()}")
        // Started before setList, so rows bound from the new list already see the new live-phase
        // flag.
        startCountdownSafely()
        adapter.setList(data)
    }

    private fun stopCountdown() {
        // Can be called repeatedly; a null timer is simply skipped.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun startCountdownSafely() {
        // Before attachment the start is deferred by post; if the view is still detached when it
        // runs, nothing starts and onAttachedToWindow takes over.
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
        // The result pairs a target time with whether it is the start (true) or the end (false);
        // null means neither applies.
        val phase = CmsHomeUtil.resolveFlashSaleCountdownPhase(
            nowMillis = now,
            startMillis = flashSaleStartAtMillis,
            endMillis = flashSaleEndAtMillis
        )
        // With no phase the block shows zeros under the end label and the buy button leaves the
        // live state.
        if (phase == null) {
            LogUtil.e("FlashSaleTimer", "Hero start skipped: no active phase")
            vb.tvFlashSaleCountdownLabel.text = "本场仅剩"
            setCountdownDigits(0, 0, 0, 0)
            countdownTargetAtMillis = null
            updateFlashSaleBuyButtonLivePhase(null)
            return
        }
        val (targetAtMillis, untilStart) = phase
        countdownTargetAtMillis = targetAtMillis
        vb.tvFlashSaleCountdownLabel.text = if (untilStart) "距开抢" else "本场仅剩"
        updateFlashSaleBuyButtonLivePhase(phase)

        val remainMs = targetAtMillis - now
        // A target already reached resolves the phase again straight away with a new clock
        // reading.
        if (remainMs <= 0L) {
            LogUtil.e("FlashSaleTimer", "Hero start retry: remainMs=$remainMs")
            startCountdown()
            return
        }
        LogUtil.e("FlashSaleTimer", "Hero timer start untilStart=$untilStart remainMs=$remainMs")
        // Fills the digits at once instead of leaving the previous values until the first tick.
        refreshCountdownDigits()
        countdownTimer = object : CountDownTimer(remainMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Division truncates, e.g. 90500 ms left shows as 90 s, i.e. 0 days 00:01:30.
                val remainSec = (millisUntilFinished / 1000L).coerceAtLeast(0L)
                LogUtil.e("FlashSaleTimer", "Hero onTick remainSec=$remainSec")
                updateCountdownByRemainSec(remainSec)
            }

            override fun onFinish() {
                LogUtil.e("FlashSaleTimer", "Hero onFinish -> re-resolve phase")
                countdownTimer = null
                // Reaching the start switches to counting toward the end; reaching the end
                // normally yields no phase and the zeroed display.
                startCountdown()
            }
        }.start()
    }

    private fun refreshCountdownDigits() {
        val target = countdownTargetAtMillis ?: return
        val remainSec = ((target - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
        updateCountdownByRemainSec(remainSec)
    }

    private fun updateCountdownByRemainSec(remainSec: Long) {
        // Example: 90061 s gives 1 day, then 3661 s gives 1 hour, then 61 s gives 1 minute and 1
        // second.
        val days = (remainSec / 86400L).toInt()
        val hours = ((remainSec % 86400L) / 3600L).toInt()
        val minutes = ((remainSec % 3600L) / 60L).toInt()
        val seconds = (remainSec % 60L).toInt()
        setCountdownDigits(days, hours, minutes, seconds)
    }

    private fun setCountdownDigits(days: Int, hours: Int, minutes: Int, seconds: Int) {
        // Days are unpadded while the other fields are two digits; Locale.US keeps the digits
        // ASCII whatever the device locale.
        vb.tvCountdownDay.text = days.toString()
        vb.tvCountdownHour.text = String.format(Locale.US, "%02d", hours)
        vb.tvCountdownMinute.text = String.format(Locale.US, "%02d", minutes)
        vb.tvCountdownSecond.text = String.format(Locale.US, "%02d", seconds)
    }

    private fun updateFlashSaleBuyButtonLivePhase(phase: Pair<Long, Boolean>?) {
        // Only a non-null phase whose second value is false counts as live; a null phase gives
        // false.
        val nextState = phase?.second == false
        // Rebinding every row only when the flag actually flips avoids a full refresh on each
        // timer restart.
        if (flashSaleBuyButtonInLivePhase == nextState) return
        flashSaleBuyButtonInLivePhase = nextState
        adapter.notifyDataSetChanged()
    }

    private inner class HeroAdapter(data: List<FlashSaleOneRowScrollItem>) : QuickAdapter<FlashSaleOneRowScrollItem, ItemCmsHomeFlashSaleHeroBinding>(data) {
        init {
            // Registering tv_buy routes its taps to itemChildClicks instead of the row click.
            addChildClickViewIds(R.id.tv_buy)
        }

        override fun convert(holder: VBViewHolder<ItemCmsHomeFlashSaleHeroBinding>, item: FlashSaleOneRowScrollItem) {
            val binding = holder.vb
            // The property name is preferred, falling back to the title or an empty string.
            binding.tvTitle.text = item.propertyName ?: item.title.orEmpty()
            binding.tvCurrentPrice.text = item.priceText.orEmpty()
            if (!item.originPriceText.isNullOrBlank()) {
                binding.tvOldPrice.visibility = android.view.View.VISIBLE
                binding.tvOldPrice.text = item.originPriceText
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvOldPrice.visibility = android.view.View.GONE
            }
            val percent = item.resolveSoldPercentage()
            binding.tvProgressText.text = "已抢${percent}%"
            binding.vProgressFg.visibility = android.view.View.VISIBLE
            // Width is read after layout; a zero width skips the update. Example: 300 px wide at
            // 40 percent sets the bar to 120 px.
            binding.flProgress.post {
                val total = binding.flProgress.width
                if (total > 0) {
                    val lp = binding.vProgressFg.layoutParams
                    lp.width = (total * (percent / 100f)).toInt().coerceAtLeast(0)
                    binding.vProgressFg.layoutParams = lp
                }
            }
            if (!item.imageUrl.isNullOrBlank()) {
                Picasso.get().load(item.imageUrl).placeholder(R.drawable.icon_list_placeholder).into(binding.ivCover)
            } else {
                // Cancelling any pending load keeps a recycled row's earlier image request from
                // replacing the placeholder.
                Picasso.get().cancelRequest(binding.ivCover)
                binding.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }
            // Reads the view's shared live-phase flag, so notifyDataSetChanged in
            // updateFlashSaleBuyButtonLivePhase updates every button.
            bindFlashSaleBuyButtonState(binding.tvBuy, flashSaleBuyButtonInLivePhase)
        }
    }
}
