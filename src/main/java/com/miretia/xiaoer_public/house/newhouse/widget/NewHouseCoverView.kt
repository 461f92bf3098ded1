/*
 * Shows a full-screen cover for a new-house project. The cover stays hidden until setData fills it
 * with the image, name, status, address, opening time and first activity. Tapping the address
 * opens the map page. Tapping the grab row opens GetCouponsActivity after a login check. In both
 * cases the cover hides itself one second later. Dragging upward slides and fades the cover, and
 * lifting the finger animates it off-screen and hides it. The click handlers read lateinit fields
 * that setData assigns, so setData must run before any tap.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import com.jakewharton.rxbinding4.view.touches
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseCoverBinding
import com.miretia.xiaoer_public.api.entity.NearByProject
import com.miretia.xiaoer_public.api.entity.NewActivity
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.activity.GetCouponsActivity
import com.miretia.xiaoer_public.house.newhouse.getImageUrl
import com.miretia.xiaoer_public.house.newhouse.startMapPage
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 新房封面
 */
class NewHouseCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflates the layout into this FrameLayout and binds its views.
     */
    private val vb = LayoutNewHouseCoverBinding.bind(inflate(context, R.layout.layout_new_house_cover, this))

    /**
     * Y position of the previous touch event, used to turn each move into a delta.
     */
    private var lastY = 0f
    private var projectId: String = ""
    private lateinit var houseDetail: NewHouseDetail
    private lateinit var mapData: List<NearByProject>
    /**
     * Assigned only when grabData is non-empty, which is also the only case where the grab row is
     * made visible.
     */
    private lateinit var newActivity: NewActivity

    init {
        // 默认不展示
        visibility = View.GONE

        vb.addressLayout.singleClicks()
            .doOnNext { startMapPage(context, projectId, houseDetail, mapData) }
            .flatMap {
                // Hides the cover one second after the map page is started, with a new timer for
                // each click.
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .schedule()
            }
            .autoDispose(this)
            .subscribe { visibility = View.GONE }

        vb.grabLayout.singleClicks()
            .checkIsLogin(context)
            .doOnNext {
                val intent = Intent(context, GetCouponsActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("couponId", newActivity.activityID)
                intent.putExtra("activityType", newActivity.activityType)
                context.startActivity(intent)
            }
            .flatMap {
                // Same one-second delay before hiding, applied after the coupon page is started.
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .schedule()
            }
            .autoDispose(this)
            .subscribe { visibility = View.GONE }

        // Returning true consumes every touch, so events do not pass through to views beneath the
        // cover.
        this.touches { true }
            .autoDispose(this)
            .subscribe {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = it.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dy = it.y - lastY
                        lastY = it.y
                        // Moves are scaled by 0.75 and clamped at 0, so the cover can only rise: a
                        // 100px upward drag shifts it 75px up, and downward drags stop at its
                        // resting place.
                        vb.cover.translationY =
                                (vb.cover.translationY + dy * 0.75f).coerceAtMost(0f)
                        // Alpha falls linearly with the offset: at a translation of minus half the
                        // height, alpha is 0.5.
                        vb.cover.alpha = 1 - abs(vb.cover.translationY) / vb.cover.height
                    }
                    MotionEvent.ACTION_UP -> {
                        // On release, the cover animates from its current offset to minus its
                        // height over 200 ms and the view is then hidden, whatever distance was
                        // dragged.
                        ValueAnimator.ofFloat(
                            vb.cover.translationY,
                            -vb.cover.height.toFloat(),
                        ).apply {
                            duration = 200
                            addUpdateListener { vb.cover.translationY = animatedValue as Float }
                            doOnEnd { visibility = View.GONE }
                        }.start()
                    }
                }
            }
    }

    /**
     * 设置新房详情封面数据
     */
    fun setData(
        projectId: String,
        houseDetail: NewHouseDetail,
        mapData: List<NearByProject>,
        grabData: List<NewActivity>
    ) {

        this.projectId = projectId
        this.houseDetail = houseDetail
        this.mapData = mapData

        // The cover is made visible before the image finishes loading.
        visibility = View.VISIBLE
        Picasso.get()
            .load(houseDetail.getImageUrl())
            .into(vb.ivCover)
        vb.tvName.text = houseDetail.projectName
        // Status "1" and "2" pick their own drawables; any other value gets the third.
        vb.ivStatus.setImageResource(
            when (houseDetail.projectStatus) {
                "1" -> R.drawable.ic_new_house_status_on
                "2" -> R.drawable.ic_new_house_status_pending
                else -> R.drawable.ic_new_house_status_no
            }
        )
        vb.tvAddress.text = context.getString(
            R.string.new_house_detail_cover_address, houseDetail.projectAddress
        )
        // The opening-time row is hidden when the text is null or empty.
        if (!houseDetail.openTimeStr.isNullOrEmpty()) {
            vb.tvOpenTime.visibility = View.VISIBLE
            vb.tvOpenTime.text = context.getString(
                R.string.new_house_detail_cover_open_time, houseDetail.openTimeStr
            )
        } else {
            vb.tvOpenTime.visibility = View.GONE
        }

        // Only the first activity is shown. An empty list hides the grab row and leaves
        // newActivity as it was.
        val grab = grabData.firstOrNull()
        if (grab != null) {
            this.newActivity = grab
            vb.grabLayout.visibility = View.VISIBLE
            vb.tvGrab.text = grab.propreDescription
        } else {
            vb.grabLayout.visibility = View.GONE
        }
    }
}
