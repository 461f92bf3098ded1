/*
 * Shows home-page flash-sale listings as one horizontally scrolling row under a live countdown.
 * setData applies the block's padding and height from its BlockConfig, stores the sale start and
 * end times, restarts the countdown, sizes each item to 40% of the padded screen width, and hands
 * the items to the adapter. The countdown runs from startCountdownSafely through startCountdown.
 * That runs a CountDownTimer which resolves the phase again when it finishes, stops on detach and
 * resumes on attach. Tapping an item opens the new-house detail when a project id resolves,
 * otherwise the second-hand detail.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeFlashSaleOneRowScrollBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeFlashSaleOneRowScrollBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.FlashSaleOneRowScrollItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.CmsHomeUtil
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso
import java.util.Locale

class CmsHomeFlashSaleOneRowScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb =
        LayoutCmsHomeFlashSaleOneRowScrollBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Instant the digits count down to for the current phase; null when no phase is active, which
     * makes refreshCountdownDigits do nothing.
     */
    private var countdownTargetAtMillis: Long? = null

    /**
     * Sale window taken from the block config in setData; onAttachedToWindow restarts the
     * countdown only when at least one of these is set.
     */
    private var flashSaleStartAtMillis: Long? = null
    private var flashSaleEndAtMillis: Long? = null

    /**
     * At most one timer is kept; stopCountdown cancels and clears it before any new one is
     * created.
     */
    private var countdownTimer: CountDownTimer? = null

    private var categoryCode: String? = null

    /**
     * Binds each listing card; itemWidth is written by setData before setList so that every bound
     * card gets the computed width.
     */
    private class FlashSaleAdapter(data: List<FlashSaleOneRowScrollItem>) :
        QuickAdapter<FlashSaleOneRowScrollItem, ItemCmsHomeFlashSaleOneRowScrollBinding>(data) {
        var itemWidth: Int = 0
        override fun convert(
            holder: VBViewHolder<ItemCmsHomeFlashSaleOneRowScrollBinding>,
            item: FlashSaleOneRowScrollItem
        ) {
            // With itemWidth still 0 the card keeps its layout's own width; otherwise existing
            // layout params are reused and only their width is overwritten.
            if (itemWidth > 0) {
                holder.itemView.layoutParams =
                    (holder.itemView.layoutParams
                        ?: RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)).also {
                        it.width = itemWidth
                    }
            }

            // Title prefers propertyName, then title, then an empty string.
            holder.vb.tvTitle.text = item.propertyName ?: item.title.orEmpty()
            holder.vb.tvCurrentPrice.text = item.priceText.orEmpty()

            if (item.originPriceText.isNullOrBlank()) {
                holder.vb.tvOldPrice.visibility = GONE
            } else {
                holder.vb.tvOldPrice.visibility = VISIBLE
                holder.vb.tvOldPrice.paint.isStrikeThruText = true
                holder.vb.tvOldPrice.text = item.originPriceText
            }

            // Cancelling first stops a pending load for the previous item in this recycled view
            // from replacing the placeholder later.
            if (item.imageUrl.isNullOrBlank()) {
                Picasso.get().cancelRequest(holder.vb.ivCover)
                holder.vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            } else {
                Picasso.get()
                    .load(item.imageUrl)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(holder.vb.ivCover)
            }
        }
    }

    private val adapter by lazy {
        FlashSaleAdapter(emptyList())
    }

    /**
     * Truncates toward zero: 5dp at density 2.75 gives 13.75, stored as 13px.
     */
    private fun dp2px(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    init {
        vb.rvList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvList.adapter = adapter
        // Every card gets 5dp above, below and to its right, but only the first gets 5dp on its
        // left, so neighbouring cards are separated by a single 5dp gap.
        vb.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val count = state.itemCount
                val space = dp2px(5f, context)
                outRect.top = space
                outRect.bottom = space
                outRect.left = if (position == 0) space else 0
                outRect.right = space
            }
        })
        // The position is looked up with getOrNull so a stale index is ignored; a project id takes
        // priority over a second-hand id, and an item with neither does nothing.
        adapter.itemClicks().schedule().autoDispose(this).subscribe { position ->
            val item = adapter.data.getOrNull(position) ?: return@subscribe
            val projectId = item.resolveProjectId()
            val secondHouseId = item.resolveSecondHouseId()
            if (!projectId.isNullOrBlank()) {
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "首页",
                    "无",
                    "无",
                    "新房",
                    projectId
                )
                context.startActivity(
                    Intent(context, NewHouseDetailActivity::class.java).putExtra(
                        "projectId",
                        projectId
                    )
                )
            } else if (!secondHouseId.isNullOrBlank()) {
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "首页",
                    "无",
                    "无",
                    "二手房",
                    secondHouseId
                )
                context.startActivity(
                    Intent(context, SecondHouseDetailActivity::class.java).putExtra(
                        "houseId",
                        secondHouseId
                    )
                )
            }
        }
    }

    /**
     * Scales a design value by actual screen width over the baseline width: with 1080px and a
     * baseline of 375, 15 becomes 15 × 2.88 = 43.2, stored as 43.
     */
    private fun adaptPx(value: Float, baselineScreenWidth: Int): Int {
        val scale = context.resources.displayMetrics.widthPixels.toFloat() / baselineScreenWidth.toFloat()
        return (value * scale).toInt()
    }

    /**
     * Resumes the countdown stopped in onDetachedFromWindow, but only once setData has supplied a
     * sale time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flashSaleStartAtMillis != null || flashSaleEndAtMillis != null) {
            startCountdownSafely()
        }
    }

    /**
     * Stops the timer so it does not keep ticking and updating views while detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

    fun setData(
        config: BlockConfig,
        data: List<FlashSaleOneRowScrollItem>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)

        // The old timer is stopped and the old target cleared before the new times are read, so no
        // digits are computed from the previous config.
        stopCountdown()
        flashSaleStartAtMillis = CmsHomeUtil.flashSaleStartMillisForCountdown(config)
        flashSaleEndAtMillis = CmsHomeUtil.flashSaleEndMillisForCountdown(config)
        countdownTargetAtMillis = null
        LogUtil.e(
            "FlashSaleTimer",
            "OneRow setData startAt=$flashSaleStartAtMillis endAt=$flashSaleEndAtMillis now=${System.currentTimeMillis()}"
        )
        startCountdownSafely()
        LogUtil.e("TAG", "CmsHomeFlashSaleOneRowScrollView setData size=${data.size}")
        val screenWidth = context.resources.displayMetrics.widthPixels
        // padding is "top right bottom left"
        val leftPadding = config.padding?.split(" ")?.map { adaptPx(it.toFloat(), baselineScreenWidth) }?.get(3) ?: 0
        val rightPadding = config.padding?.split(" ")?.map { adaptPx(it.toFloat(), baselineScreenWidth) }?.get(1) ?: 0
        // Example: a 1080px screen with 43px on each side leaves 994px, so each card is 397px
        // wide.
        val contentWidth = screenWidth - leftPadding - rightPadding
        adapter.itemWidth = (contentWidth * 0.40f).toInt()
        adapter.setList(data)
    }

    private fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * When not yet attached, the start is posted and attachment is checked again when it runs, so
     * a view never attached starts no timer.
     */
    private fun startCountdownSafely() {
        if (!isAttachedToWindow) {
            post {
                if (isAttachedToWindow) {
                    startCountdown()
                }
            }
            return
        }
        startCountdown()
    }

    /**
     * Resolves the phase from the current time. A null phase shows the "remaining" label with all
     * zeros. Otherwise it yields the target instant and whether the sale has not yet started,
     * which picks the label.
     */
    private fun startCountdown() {
        stopCountdown()
        val now = System.currentTimeMillis()
        val phase = CmsHomeUtil.resolveFlashSaleCountdownPhase(
            now,
            flashSaleStartAtMillis,
            flashSaleEndAtMillis
        )
        if (phase == null) {
            LogUtil.e("FlashSaleTimer", "OneRow start skipped: no active phase")
            vb.tvFlashSaleCountdownLabel.text = "本场仅剩"
            setCountdownDigits(0, 0, 0, 0)
            countdownTargetAtMillis = null
            return
        }
        val (targetAtMillis, isBeforeStart) = phase
        countdownTargetAtMillis = targetAtMillis
        vb.tvFlashSaleCountdownLabel.text = if (isBeforeStart) "距开抢" else "本场仅剩"

        val remainMs = targetAtMillis - now
        // A target already reached means the phase has changed, so it calls itself to resolve the
        // phase again with a fresh current time.
        if (remainMs <= 0L) {
            LogUtil.e("FlashSaleTimer", "OneRow start retry: remainMs=$remainMs")
            startCountdown()
            return
        }
        LogUtil.e("FlashSaleTimer", "OneRow timer start untilStart=$isBeforeStart remainMs=$remainMs")
        // Fills the digits right away instead of leaving the previous values until the first tick.
        refreshCountdownDigits()
        countdownTimer = object : CountDownTimer(remainMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 5999ms remaining shows as 5 seconds.
                val remainSec = (millisUntilFinished / 1000L).coerceAtLeast(0L)
                LogUtil.e("FlashSaleTimer", "OneRow onTick remainSec=$remainSec")
                updateCountdownByRemainSec(remainSec)
            }

            // Clears the finished timer and resolves again, which moves from the before-start
            // countdown to the end countdown, or to the zeroed state once the sale is over.
            override fun onFinish() {
                LogUtil.e("FlashSaleTimer", "OneRow onFinish -> re-resolve phase")
                countdownTimer = null
                startCountdown()
            }
        }.also { it.start() }
    }

    private fun refreshCountdownDigits() {
        val target = countdownTargetAtMillis ?: return
        val remainSec = ((target - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
        updateCountdownByRemainSec(remainSec)
    }

    /**
     * Splits seconds into days, hours, minutes and seconds: 90061 gives 1 day, 3661 left gives 1
     * hour, 61 left gives 1 minute and 1 second.
     */
    private fun updateCountdownByRemainSec(remainSecInput: Long) {
        val remainSec = remainSecInput
        val day = (remainSec / 86400L).toInt()
        val hourSec = remainSec % 86400L
        val hour = (hourSec / 3600L).toInt()
        val minuteSec = hourSec % 3600L
        val minute = (minuteSec / 60L).toInt()
        val second = (minuteSec % 60L).toInt()
        setCountdownDigits(day, hour, minute, second)
    }

    /**
     * Days are shown unpadded while the other fields are zero-padded to two digits; Locale.US
     * keeps the formatted digits ASCII.
     */
    private fun setCountdownDigits(day: Int, hour: Int, minute: Int, second: Int) {
        vb.tvCountdownDay.text = day.toString()
        vb.tvCountdownHour.text = String.format(Locale.US, "%02d", hour)
        vb.tvCountdownMinute.text = String.format(Locale.US, "%02d", minute)
        vb.tvCountdownSecond.text = String.format(Locale.US, "%02d", second)
    }
}
