/*
 * Shows two lists of nearby housing projects, one by distance and one at a similar price, with two
 * tabs to switch between them. setData fills both adapters and then picks the first tab by
 * emitting into a subject, and each subject is merged with that tab's click stream, so a chosen
 * tab and a tapped tab run the same visibility code. Card taps from either list are merged into
 * one stream, passed through singleClick and event tracking, and open the detail screen for the
 * tapped project. Each card builds its description, type chips and price label in
 * HouseAdapter.convert.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseNearbyBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseNearbyTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseNearbyBinding
import com.miretia.xiaoer_public.api.entity.NewHouseByPrice
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseNearbyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned once in init from the inflated layout, so it is ready before any subscriber or
     * setData uses it.
     */
    private lateinit var vb: LayoutNewHouseNearbyBinding
    /**
     * Created the first time init touches it, and the same instance stays bound to rvDistanceHouse
     * for the life of the view.
     */
    private val distanceAdapter: HouseAdapter by lazy { HouseAdapter(listOf()) }
    private val priceAdapter: HouseAdapter by lazy { HouseAdapter(listOf()) }
    /**
     * Lets setData select a tab without a click. Both subjects are subscribed to in init, so
     * emissions from setData are never lost.
     */
    private val startWithDistanceSubject: PublishSubject<Unit> = PublishSubject.create()
    private val startWithPriceSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * The tracking lambda reads this at click time, so it always sends the id from the latest
     * setData.
     */
    private var projectId: String = ""

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseNearbyBinding.bind(inflate(context, R.layout.layout_new_house_nearby, this))
        // Stays hidden until setData receives at least one non-empty list.
        visibility = View.GONE
        vb.rvDistanceHouse.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvDistanceHouse.adapter = distanceAdapter
        vb.rvPriceHouse.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvPriceHouse.adapter = priceAdapter
        // Analytics sit in doOnNext before the merge, so only real taps are logged and the tab
        // selection made by setData is not.
        vb.tabDistanceHouse.clicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context, "新房详情页", "新房详情页",
                    businessType = "新房", buttonPosition = "周边楼盘", buttonName = "猜你喜欢")
            }
            .mergeWith(startWithDistanceSubject)
            .autoDispose(this)
            .subscribe {
                // INVISIBLE keeps the hidden indicator's space, so the tab row does not shift,
                // while the unused list is GONE and takes no space.
                vb.tabDistanceIndicator.visibility = View.VISIBLE
                vb.tabPriceIndicator.visibility = View.INVISIBLE
                vb.rvDistanceHouse.visibility = View.VISIBLE
                vb.rvPriceHouse.visibility = View.GONE
            }
        vb.tabPriceHouse.clicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context, "新房详情页", "新房详情页",
                    businessType = "新房", buttonPosition = "同价位楼盘", buttonName = "猜你喜欢")
            }
            .mergeWith(startWithPriceSubject)
            .autoDispose(this)
            .subscribe {
                vb.tabDistanceIndicator.visibility = View.INVISIBLE
                vb.tabPriceIndicator.visibility = View.VISIBLE
                vb.rvDistanceHouse.visibility = View.GONE
                vb.rvPriceHouse.visibility = View.VISIBLE
            }
        // The value each adapter emits is used as an index into that adapter's current data, so a
        // card maps to the list it came from.
        Observable.merge(
            distanceAdapter.itemClicks().map { distanceAdapter.data[it] },
            priceAdapter.itemClicks().map { priceAdapter.data[it] },
        )
            .singleClick()
            .eventTrackingForNewHouse(context, "xf_DetailPage_Recommend_newhouse_card_click") { projectId }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Logs the tapped card's project, while the tracking step above sends the
                // projectId of the page being viewed.
                UmengAnalyticsHelper.onHousingClick(context, "新房详情页", "无", "无", "新房", it.projectId)
                val intent = Intent(context, NewHouseDetailActivity::class.java)
                intent.putExtra("projectId", it.projectId)
                intent.putExtra("projectType", it.projectType)
                intent.putExtra("projectName", it.projectName)
                intent.putExtra("pic", it.pic)
                context.startActivity(intent)
            }
    }

    /**
     * projectId is stored before the lists are set, so any later card tap is tracked with this
     * page's id.
     */
    fun setData(projectId: String, distanceHouses: List<NewHouseByPrice>, priceHouses: List<NewHouseByPrice>) {
        this.projectId = projectId
        distanceAdapter.setList(distanceHouses)
        priceAdapter.setList(priceHouses)
        // If both lists are empty, visibility is left as it was and no tab is selected.
        if (distanceHouses.isNotEmpty() || priceHouses.isNotEmpty()) {
            visibility = View.VISIBLE
            // Both lists have items: the tabs are shown and the distance list is selected first.
            if (distanceHouses.isNotEmpty() && priceHouses.isNotEmpty()) {
                vb.tabDistanceHouse.visibility = View.VISIBLE
                vb.tabPriceHouse.visibility = View.VISIBLE
                startWithDistanceSubject.onNext(Unit)
            } else if (distanceHouses.isEmpty()) {
                vb.tabDistanceHouse.visibility = View.GONE
                vb.tabPriceHouse.visibility = View.GONE
                startWithPriceSubject.onNext(Unit)
            } else {
                vb.tabDistanceHouse.visibility = View.GONE
                vb.tabPriceHouse.visibility = View.GONE
                startWithDistanceSubject.onNext(Unit)
            }
        }
    }

    /**
     * Binds one nearby-project card per NewHouseByPrice. Its view holder also owns a nested
     * adapter for the type chips.
     */
    private class HouseAdapter(data: List<NewHouseByPrice>) :
        QuickProAdapter<NewHouseByPrice, ItemNewHouseNearbyBinding, HouseAdapter.HouseViewHolder>(data) {

        override fun convert(holder: HouseViewHolder, item: NewHouseByPrice) {
            holder.vb.apply {
                // A null or empty pic shows the built-in placeholder instead of calling Picasso.
                if (item.pic.isNullOrEmpty()) {
                    ivPic.setImageResource(R.drawable.page_list_img_jzz)
                } else {
                    Picasso.get()
                        .load(item.pic)
                        .into(ivPic)
                }
                // These flags are strings, and only the exact value "1" shows the 3D or video
                // badge.
                iv3d.visibility = if (item.is3dModelProject == "1") View.VISIBLE else View.GONE
                ivPan.visibility = if (item.pan.isNullOrEmpty()) View.GONE else View.VISIBLE
                ivVideo.visibility = if (item.videoTab == "1") View.VISIBLE else View.GONE
                tvName.text = item.projectName
                // Example: regionName "A", showPlate "B", minArea and maxArea both present gives
                // "A·B | min~max㎡". With a null regionName the text starts at showPlate without
                // the separator.
                tvDesc.text = StringBuilder().apply {
                    item.regionName?.let {
                        append(it)
                        append('·')
                    }
                    append(item.showPlate)
                    // The range is added only when both bounds are non-null, so the !! calls below
                    // cannot throw.
                    if (listOfNotNull(item.minArea, item.maxArea).size == 2) {
                        append(" | ")
                        append(item.minArea!!.stripTrailingZeros())
                        append('~')
                        append(item.maxArea!!.stripTrailingZeros())
                        append("㎡")
                    }
                }.toString()
                val typeList = makeTypeList(item)
                holder.typeAdapter.setList(typeList)
                rvType.isVisible = typeList.isNotEmpty()
                // With no priceType, the card shows the pending-price label instead of the number.
                if (item.priceType.isNullOrEmpty()) {
                    tvPendingPrice.visibility = View.VISIBLE
                    priceLayout.visibility = View.GONE
                } else {
                    tvPendingPrice.visibility = View.GONE
                    priceLayout.visibility = View.VISIBLE
                    // price is used first, then projectPrice, then "". For "12000元/㎡",
                    // substringBefore keeps "12000", and a string without 元 is kept whole.
                    val price = item.price ?: item.projectPrice ?: ""
                    tvPriceValue.text = price.substringBefore("元").stripTrailingZeros()
                    // "起" is checked first, so a priceType containing both "起" and "均" shows "起".
                    tvPriceType.text = if (item.priceType!!.contains("起")) "起"
                    else if (item.priceType!!.contains("均")) "均" else ""
                }
            }
        }

        // Keeps the property type names whose matching id flag is "1"
        private fun makeTypeList(data: NewHouseByPrice): List<String> {
            // This list must stay in the same order as typeFlags. zip pairs entries by index and stops
            // at the shorter list.
            val typeNames = listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
            // Example: pzid "1", gyid "1" and the rest not "1" gives ["普宅", "公寓"].
            val typeFlags = listOf(data.pzid, data.yfid, data.spid, data.xzjid, data.bsid, data.gyid)
            return typeNames.zip(typeFlags)
                .filter { it.second == "1" }
                .map { it.first }
        }

        /**
         * Inner, so it can call the outer adapter's clickItem for its own position.
         */
        inner class HouseViewHolder(view: View, vb: ItemNewHouseNearbyBinding) :
            VBViewHolder<ItemNewHouseNearbyBinding>(view, vb) {

            /**
             * There is one chip adapter per holder, reused across binds. convert replaces its list
             * each time, so no chips are left over from a recycled card.
             */
            val typeAdapter = TypeAdapter(listOf())

            init {
                vb.rvType.let {
                    it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    it.adapter = typeAdapter
                }
                // Tapping a chip is forwarded as a tap on the whole card through clickItem with
                // the card's current adapter position. The subscription is tied to the item view.
                typeAdapter.itemClicks()
                    .singleClick()
                    .schedule()
                    .autoDispose(view)
                    .subscribe {
                        clickItem(bindingAdapterPosition)
                    }
            }
        }

        /**
         * Casts each item view to TextView, so the chip layout's root must be a TextView.
         */
        class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemNewHouseNearbyTypeBinding>(data) {
            override fun convert(holder: VBViewHolder<ItemNewHouseNearbyTypeBinding>, item: String) {
                holder.itemView.let {
                    it as TextView
                    it.text = item
                }
            }
        }
    }
}
