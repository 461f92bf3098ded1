/*
 * Shows a horizontal strip of decorated-unit cards for one project and opens a unit's detail
 * screen when a card is tapped. The view stays hidden until setData receives a non-empty list.
 * setData stores the project id, which the click pipeline reads at tap time for tracking and for
 * the launched screen. After the first layout that follows a non-empty setData, the mask view's
 * height is set to match the list's measured height.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.globalLayouts
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseDecorationBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseDecorationBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetailModelPic
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.activity.HardboundRoomDetailActivity
import com.squareup.picasso.Picasso
import android.view.View

class NewHouseDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Empty until setData runs; both the tracking lambda and the click handler read it at tap
     * time, so each tap uses the latest project id.
     */
    private var projectId: String = ""

    /**
     * Created empty when init first touches it; setData later replaces its list.
     */
    private val adapter by lazy {
        DecorationAdapter(emptyList())
    }

    private val vb: LayoutNewHouseDecorationBinding

    init {
        orientation = VERTICAL
        val root = View.inflate(context, R.layout.layout_new_house_decoration, this)
        vb = LayoutNewHouseDecorationBinding.bind(root)
        // Stays GONE until setData is called with a non-empty list.
        visibility = View.GONE

        vb.rvDecoration.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvDecoration.adapter = adapter

        // Tap positions are debounced by singleClick, then logged by the analytics helper, then
        // tracked, and only then delivered to the subscriber; autoDispose ties the subscription to
        // this view.
        adapter.itemClicks()
            .singleClick()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "新房详情页",
                    "新房详情页",
                    businessType = "新房",
                    buttonPosition = "精装房列表",
                    buttonName = "精装房"
                )
            }
            .eventTrackingForNewHouse(
                context,
                "xf_detailpage_housetype_decorationhouseImage_click"
            ) {
                // Evaluated per tap rather than captured once, so it sees the current project id.
                this.projectId
            }
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                val data = adapter.data[position]
                // The position indexes adapter.data, which is the list last passed to setData;
                // layId and saleState are forwarded as extras next to the project id.
                val intent = Intent(context, HardboundRoomDetailActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("layId", data.layId)
                intent.putExtra("status", data.saleState)
                context.startActivity(intent)
            }
    }

    fun setData(projectId: String, data: List<NewHouseDetailModelPic>) {
        this.projectId = projectId
        adapter.setList(data)
        // An empty list only clears the adapter and leaves visibility as it was.
        if (data.isNotEmpty()) {
            visibility = View.VISIBLE
            // Once the list is laid out, stretch the mask to the list's height
            vb.rvDecoration.globalLayouts()
                .take(1)
                .autoDispose(this)
                .subscribe {
                    // This runs after the first global layout, once the RecyclerView has a
                    // measured height; reading the height any earlier could give 0. take(1) makes
                    // each setData call resize the mask once.
                    vb.maskView.updateLayoutParams {
                        this.height = vb.rvDecoration.height
                    }
                }
        }
    }

    /**
     * Binds each NewHouseDetailModelPic to one card: its image, decor label and formatted
     * room-type/area text.
     */
    private class DecorationAdapter(data: List<NewHouseDetailModelPic>) : QuickAdapter<NewHouseDetailModelPic, ItemNewHouseDecorationBinding>(data){

        override fun convert(holder: VBViewHolder<ItemNewHouseDecorationBinding>, item: NewHouseDetailModelPic) {
            // This adapter position decides whether the card is the last one in the list.
            val layoutPosition = holder.bindingAdapterPosition
            // Only the last card gets a 12dp right margin. With 3 items, only position 2 gets it.
            // Other cards are set back to 0, so a recycled view does not keep an old margin.
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin =
                    if (layoutPosition == data.size - 1) 12.dp2px(context) else 0
            }
            holder.vb.apply {
                // Picasso loads the image asynchronously into ivPic.
                Picasso.get().load(item.pic).into(ivPic)
                tvDecor.text = item.decor
                // The area passes through stripTrailingZeros before it fills the string resource
                // along with roomType.
                tvInfo.text = context.getString(
                    R.string.new_house_detail_decoration_info,
                    item.roomType,
                    item.buildArea.stripTrailingZeros()
                )
            }
        }
    }

}
