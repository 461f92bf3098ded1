/*
 * Renders the floor-plan section of a new-house detail page as a horizontal list of layouts. Each
 * item shows an image, badges, area, price and a consult button. setData stores the project id and
 * detail, fills the adapter, and shows the section only when there are layouts. Three click
 * streams, each disposed with the view, route taps. A tap on the view opens TypeOfHouseActivity
 * for the whole project, an item tap opens it for that layout, and the consult button opens the
 * dialer with the sales number.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseLayoutBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseLayoutBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailLayout
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity
import com.squareup.picasso.Picasso

class NewHouseLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutNewHouseLayoutBinding

    /**
     * Every click handler reads this lateinit field, so a tap before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var houseDetail: NewHouseDetail
    private var projectId = ""

    private val adapter by lazy {
        LayoutAdapter(emptyList())
    }

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseLayoutBinding.bind(inflate(context, R.layout.layout_new_house_layout, this))

        // The section is hidden until setData gets a non-empty layout list. A later empty list
        // does not hide it again.
        visibility = GONE

        vb.rvLayout.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvLayout.adapter = adapter

        // A tap on the whole view logs to Umeng, then opens the layout list using the
        // project-level type and value.
        singleClicks().doOnNext {
            // 友盟统计
            UmengAnalyticsHelper.onButtonClick(
                context, "新房详情页",
                "新房详情页", null, null,
                "新房", "查看全部",
                "户型介绍"
            )
        }.autoDispose(this).subscribe {
            context.startActivity(Intent(context, TypeOfHouseActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("projectType", houseDetail.projectType)
                putExtra("projectName", houseDetail.projectName)
                putExtra("regionName", houseDetail.regionName)
                putExtra("phone", houseDetail.sortelTel)
                putExtra("projectValue", houseDetail.projectValue)
            })
        }
        // An item tap emits the adapter position. The intent carries that layout's type, room,
        // voice and photo id, and projectValue is blanked.
        adapter.itemClicks().singleClick().doOnNext {
            // 友盟统计
            UmengAnalyticsHelper.onButtonClick(
                context, "新房详情页",
                "新房详情页", null, null,
                "新房", "新房户型介绍列表",
                "户型介绍"
            )
        }.schedule().autoDispose(this).subscribe { position ->
            val layout = adapter.data[position]
            context.startActivity(Intent(context, TypeOfHouseActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("projectType", layout.projectType)
                putExtra("projectName", houseDetail.projectName)
                putExtra("regionName", houseDetail.regionName)
                putExtra("phone", houseDetail.sortelTel)
                putExtra("projectValue", "")
                putExtra("room", layout.room)
                putExtra("voice", layout.voice)
                putExtra("photoId", layout.photoId)
            })
        }

        // Consult-button taps are debounced, tracked with projectId and passed through
        // checkIsLogin before reaching the dialer.
        adapter.itemChildClicks().singleClick().eventTrackingForNewHouse(context, "xf_detailpage_housetype_IM_click") { projectId }.checkIsLogin(context).schedule()
            .autoDispose(this).subscribe {
                // Each 转 becomes two commas, which Android dial strings treat as pauses; for
                // example "4001234567转888" becomes "4001234567,,888".
                val phone = houseDetail.sortelTel.replace("转", ",,")

                // 友盟统计
                UmengAnalyticsHelper.onPhoneCall(context, "新房", projectId, phone)

                // ACTION_DIAL only fills in the dialer, and the user still places the call.
                context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${phone}")
                })
            }
    }

    /**
     * Each call replaces the list. When the list is non-empty, each call also subscribes a new
     * one-shot layout listener.
     */
    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        adapter.setList(houseDetail.layout)

        if (houseDetail.layout.isNotEmpty()) {
            visibility = VISIBLE

            // 遮罩高度与列表高度保持一致
            vb.rvLayout.globalLayouts()
                .take(1).autoDispose(this).subscribe {
                    // This runs once, after the next layout pass, when the list's measured height
                    // is known.
                    vb.maskView.updateLayoutParams { height = vb.rvLayout.height }
                }
        }
    }

    private class LayoutAdapter(data: List<NewHouseDetailLayout>) :
        QuickAdapter<NewHouseDetailLayout, ItemNewHouseLayoutBinding>(data) {

        /**
         * Only tv_consult is registered for child clicks, so itemChildClicks emits only for the
         * consult button.
         */
        init {
            addChildClickViewIds(R.id.tv_consult)
        }

        override fun convert(holder: VBViewHolder<ItemNewHouseLayoutBinding>, item: NewHouseDetailLayout) {
            // The position is read on every bind because recycled holders move. Only the last item
            // (for example, index 3 of 4) gets a 12dp right margin, and every other item is reset
            // to 0.
            val position = holder.bindingAdapterPosition

            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = if (position == data.size - 1) {
                    12.dp2px(context)
                } else {
                    0
                }
            }

            val vb = holder.vb

            Picasso.get().load(item.pic).into(vb.ivPic)
            vb.ivPan.isVisible = !item.panId.isNullOrEmpty()
            vb.ivAudio.isVisible = !item.voice.isNullOrEmpty()
            vb.tvDesc.text = item.layout

            // States "1" and "2" each get their own icon. Anything else, including null or "3",
            // gets the no-status icon.
            vb.ivState.setImageResource(
                when (item.state) {
                    "1" -> R.drawable.ic_new_house_status_on
                    "2" -> R.drawable.ic_new_house_status_pending
                    else -> R.drawable.ic_new_house_status_no
                }
            )

            vb.tvArea.text = context.getString(R.string.new_house_detail_layout_area, item.buildArea.stripTrailingZeros())

            // A zero or negative price shows the pending text. Otherwise price times area is
            // divided by 10000 and truncated; for example, 25000 × 89.5 = 2237500 gives 223.
            if (item.projectPrice <= 0) {
                vb.tvPrice.text = context.getString(R.string.new_house_detail_layout_pending)
            } else {
                vb.tvPrice.text = context.getString(
                    R.string.new_house_detail_layout_price,
                    ((item.projectPrice * item.buildArea) / 10000).toInt()
                )
            }

            // State "3" disables the consult button, so it sends no clicks, and swaps in the
            // disabled background. The else branch re-enables the button because recycled holders
            // keep their previous state.
            if (item.state == "3") {
                vb.tvConsult.isEnabled = false
                vb.tvConsult.setTextColor(Color.parseColor("#FFFFFF"))
                vb.tvConsult.background = ContextCompat.getDrawable(context, R.drawable.new_house_layout_consult_disabled_background)
            } else {
                vb.tvConsult.isEnabled = true
                vb.tvConsult.setTextColor(Color.parseColor("#FFFFFF"))
                vb.tvConsult.background = ContextCompat.getDrawable(context, R.drawable.new_house_layout_consult_enabled_background)
            }
        }
    }
}
