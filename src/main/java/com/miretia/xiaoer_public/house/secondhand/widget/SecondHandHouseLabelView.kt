/*
 * Shows a horizontal strip of house labels loaded from the server and opens a filtered house list
 * when one is tapped. Construction inflates the layout, wires the adapter and click stream, then
 * starts the request at once. The response fills the private LabelAdapter and decides whether the
 * whole view is visible. Each row gets one of three colour schemes in turn, chosen by its
 * position.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemSecondHandHouseLabelBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondHandHouseLabelBinding
import com.miretia.xiaoer_public.api.entity.HousePushLabel
import com.miretia.xiaoer_public.api.entity.HousePushLabelListEntity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.house.secondhand.SecondHouseListByLabelActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SecondHandHouseLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts with an empty list; only getData fills it, so any clicks before the response arrives
     * have nothing to index.
     */
    private val adapter by lazy {
        LabelAdapter(listOf())
    }

    /**
     * inflate() attaches the layout to this FrameLayout as its parent, and bind() wraps the
     * inflated root, so the view tree exists before init runs.
     */
    private var vb: LayoutSecondHandHouseLabelBinding =
        LayoutSecondHandHouseLabelBinding.bind(inflate(context, R.layout.layout_second_hand_house_label, this))

    init {
        vb.rvLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvLabel.adapter = adapter
        // The emitted value is an item index, used to look up adapter.data. The subscription is
        // disposed with this view, and singleClick filters repeated taps.
        adapter.itemClicks().singleClick().schedule().autoDispose(this).subscribe {
            val item = adapter.data[it]
            val intent = Intent(context, SecondHouseListByLabelActivity::class.java)
            // Passes the label's id and name to the list screen under the keys "id" and "title".
            intent.putExtra("id", item.id)
            intent.putExtra("title", item.labelName)
            context.startActivity(intent)
        }
        // Runs from init, so each new instance of the view makes its own request.
        getData()
    }

    private fun getData() {
        RequestHelper.readObservableDataFromUrl(
            context, "https://api.example/apiv1/house/getHousePushLabels", mapOf(),
            HousePushLabelListEntity::class.java, false
        ).observeOn(AndroidSchedulers.mainThread()).autoDispose(this).subscribe {
            // A null data field hides the view. A non-null but empty content list is still set on
            // the adapter, and the view is hidden as well.
            val labels = it.data
            if (labels != null) {
                adapter.setList(labels.content)
                visibility = if (labels.content.isNotEmpty()) VISIBLE else GONE
            } else {
                visibility = GONE
            }
        }
    }

    private inner class LabelAdapter(data: List<HousePushLabel>) :
        QuickAdapter<HousePushLabel, ItemSecondHandHouseLabelBinding>(data) {
        /**
         * Pairs of background and text colour, used in rotation.
         */
        private val colors = listOf(
            "#FFF0E7" to "#723920", "#FFF8E7" to "#A87C0F", "#E7F3FF" to "#4580BC"
        )

        override fun convert(holder: VBViewHolder<ItemSecondHandHouseLabelBinding>, item: HousePushLabel) {
            val position = holder.bindingAdapterPosition
            // Cycles through the three pairs, e.g. position 4 gives 4 % 3 = 1, which is background
            // #FFF8E7 with text #A87C0F.
            val color = colors[position % colors.size]
            val bgColor = Color.parseColor(color.first)
            val textColor = Color.parseColor(color.second)
            holder.vb.run {
                itemLayout.setBackgroundColor(bgColor)
                tvTitle.setTextColor(textColor)
                tvTitle.text = item.labelName
                tvDesc.setTextColor(textColor)
                tvDesc.text = item.labelDesc
                // Uses a bundled placeholder when the image URL is null or empty; otherwise
                // Picasso loads it.
                if (item.image.isNullOrEmpty()) ivPic.setImageResource(R.drawable.page_list_img_jzz)
                else Picasso.get().load(item.image).into(ivPic)
            }
        }
    }
}
