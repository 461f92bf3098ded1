/*
 * Shows a vertical list of second-hand houses fetched for one label, and opens a detail screen
 * when a row is tapped. onCreate first wires the RecyclerView and its click stream, then requests
 * the list using the label id from the launching intent. The response either fills the adapter or
 * closes the screen. HouseAdapter binds each house row, and each row's view holder owns a
 * horizontal TraitAdapter whose taps are forwarded to the outer adapter's clickItem with that
 * row's position.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHouseListByLabelBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHandHouseListByLabelBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHandHouseTraitBinding
import com.miretia.xiaoer_public.api.entity.SecondHandHouseListByLabelEntity
import com.miretia.xiaoer_public.api.entity.SecondHouseByLabel
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent

class SecondHouseListByLabelActivity : BaseActivity<ActivitySecondHouseListByLabelBinding>() {

    /**
     * A missing "id" extra becomes an empty string rather than null, and that value is sent as
     * labelId unchanged.
     */
    private val id: String by lazy {
        intent.getStringExtra("id").orEmpty()
    }

    /**
     * Starts with no rows; rows appear only when the request's setList call runs.
     */
    private val adapter: HouseAdapter by lazy {
        HouseAdapter(emptyList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_house_list_by_label)
        setTitleText(intent.getStringExtra("title").orEmpty())

        vb.rvHouse.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvHouse.adapter = adapter

        // The stream emits an adapter position, and data is indexed when the click is handled, so
        // the index refers to the list shown at that moment.
        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                startActivity(Intent(this, SecondHouseDetailActivity::class.java).apply {
                    putExtra("houseId", adapter.data[it].houseId)
                })
            }

        showLoading()

        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.housing.example/apiv1/house/getHouseListByLabelKey",
            mapOf("labelId" to id),
            SecondHandHouseListByLabelEntity::class.java,
            false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                dismissLoading()
                // A null data field finishes the activity instead of showing an empty list; a
                // non-null data with empty content still shows an empty list.
                val data = it.data
                if (data != null)
                    adapter.setList(data.content)
                else finish()
            }
    }

    private class HouseAdapter(data: List<SecondHouseByLabel>) :
        QuickProAdapter<SecondHouseByLabel, ItemSecondHandHouseListByLabelBinding, HouseAdapter.HouseViewHolder>(
            data
        ) {

        /**
         * Every field is set on each bind, including the hide and fallback cases, so a recycled
         * row never keeps values from the house it showed before.
         */
        override fun convert(holder: HouseViewHolder, item: SecondHouseByLabel) {
            val vb = holder.vb
            if (!item.pic.isNullOrEmpty()) {
                Picasso.get().load(item.pic).into(vb.ivPic)
            } else {
                vb.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            }
            // The flags are compared as strings, so any value other than "1", null included, hides
            // the icon.
            vb.ivPan.isVisible = item.hasPan == "1"
            vb.ivVideo.isVisible = item.hasMedia == "1"
            // Badge drawn in front of the title, if any
            when {
                // Branches are tried in order, so a house with anXuan "-1" and realEstateStatus
                // "100" gets the first drawable. In the second branch, the drawable depends on
                // whether surveyDate is empty.
                item.anXuan == "-1" -> {
                    BitmapFactory.decodeResource(
                        context.resources, R.drawable.page_esf_list_img_ax
                    )
                }
                item.realEstateStatus == "100" -> {
                    if (item.surveyDate.isNullOrEmpty()) {
                        BitmapFactory.decodeResource(
                            context.resources, R.drawable.page_icon_img_sale_default
                        )
                    } else {
                        BitmapFactory.decodeResource(
                            context.resources, R.drawable.page_icon_actual_exploration
                        )
                    }
                }
                else -> {
                    null
                }
            }?.let {
                // The first of the two spaces is covered by the image span over range 0 to 1, and
                // the second leaves a gap before the title text.
                vb.tvTitle.text = SpannableString("  ${item.title}").apply {
                    setSpan(CenterAlignImageSpan(context, it), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } ?: run {
                vb.tvTitle.text = item.title
            }
            vb.tvRegion.text = item.regionName
            vb.tvSub.text = item.subName
            // For "a,,b,c,d", split gives [a, "", b, c, d], the filter removes the empty entry,
            // and take keeps [a, b, c]. An empty houseTrait splits to [""], which filters to
            // nothing and hides the trait row.
            item.houseTrait.split(",")
                .filter { it.isNotEmpty() }
                .take(3)
                .let {
                    if (it.isNotEmpty()) {
                        holder.traitAdapter.setList(it)
                        vb.rvTrait.isVisible = true
                    } else vb.rvTrait.isVisible = false
                }
            // A zero or negative price shows the pending text and hides the unit label.
            if (item.price > 0) {
                vb.tvPriceValue.text = item.price.stripTrailingZeros()
                vb.tvPriceUnit.isVisible = true
            } else {
                vb.tvPriceValue.text = context.getString(R.string.second_hand_house_list_price_pending)
                vb.tvPriceUnit.isVisible = false
            }
            // The format string receives the layout and the area, with the area passed through
            // stripTrailingZeros.
            vb.tvLayout.text = context.getString(
                R.string.second_hand_house_list_layout,
                item.layout,
                item.area.stripTrailingZeros()
            )
            vb.tvForward.text = item.forward
        }

        /**
         * Declared inner so the trait click handler can reach the enclosing HouseAdapter through
         * this@HouseAdapter.
         */
        inner class HouseViewHolder(view: View, vb: ItemSecondHandHouseListByLabelBinding) :
            VBViewHolder<ItemSecondHandHouseListByLabelBinding>(view, vb) {
            /**
             * Built once per view holder and reused on every bind; convert only replaces its list.
             */
            val traitAdapter: TraitAdapter =
                TraitAdapter(emptyList()).apply {
                    vb.rvTrait.also {
                        it.layoutManager = LinearLayoutManager(
                            it.context, RecyclerView.HORIZONTAL, false
                        )
                        it.adapter = this
                        // The subscription is tied to the row view through autoDispose(view), not
                        // to the activity.
                        itemClicks().schedule().autoDispose(view).apply {
                            subscribe {
                                // bindingAdapterPosition is read at click time, so a tap on a
                                // trait chip reports the row's current position.
                                this@HouseAdapter.clickItem(bindingAdapterPosition)
                            }
                        }
                    }
                }
        }

        private class TraitAdapter(data: List<String>) :
            QuickAdapter<String, ItemSecondHandHouseTraitBinding>(data) {

            override fun convert(
                holder: VBViewHolder<ItemSecondHandHouseTraitBinding>,
                item: String
            ) {
                holder.vb.tvTrait.text = item
            }
        }
    }

}
