/*
 * Shows a paged, two-column staggered list of second-hand house listings and opens a detail screen
 * when a listing is tapped. `init` sets up the list and a load-more stream that emits once at
 * start. Each emission runs `getHouse`, which requests the current `page` of ten, appends the
 * rows, sets the load-more state and then advances `page`. A failed request marks load-more failed
 * and is swallowed, so later scrolls can still load. `HouseAdapter` draws each listing, and its
 * view holders report trait taps as taps on the whole row.
 */
package com.miretia.xiaoer_public.home.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentHomeHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.ItemHomeSecondHandHouseBinding
import com.miretia.xiaoer_public.api.entity.SecondHandHouse
import com.miretia.xiaoer_public.api.entity.SecondHandHouseListEntity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

class HomeSecondHandHouseFragment : BasePagerFragment<FragmentHomeHouseBinding>(),
    HomeFragmentCallback {

    /**
     * Starts empty; every row comes from `getHouse` appending one page at a time.
     */
    private val adapter by lazy { HouseAdapter(emptyList()) }
    /**
     * Next page to request, starting at 1. It only advances after a page has been appended, so a
     * failed page is asked for again, with the same number, on the next load-more.
     */
    var page = 1
    /**
     * Each call builds a new request, and `page` is read when the lambda runs, not when it is
     * created.
     */
    private val getHouse = {
        RequestHelper.readObservableDataFromUrl(
            requireContext(),
            "https://api.listing.example/apiv1/house/viewHouses",
            mapOf("page" to page, "pageSize" to 10),
            SecondHandHouseListEntity::class.java,
            false
        )
            .doOnNext { LogUtil.e("TAG", "----" + JSON.toJSONString(it)) }
            .map {
                // A failed request arrives as an error entity: it becomes an error, so that
                // load-more is marked failed below.
                check(it.error == null) { "page $page failed" }
                // A missing `data` or `content` becomes an empty list, which the size check below
                // treats as the last page.
                it.data?.content ?: emptyList()
            }
            .doOnNext {
                adapter.addData(it)
                // a page shorter than the page size means there is nothing more to load
                if (it.size < 10) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // For example, a first page of 10 rows calls `loadMoreComplete` and moves to page
                // 2. If page 2 then brings 4 rows, `loadMoreEnd` stops further loading.
                page++
            }
    }

    override fun init() {
        vb.rvHomeHouse.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        vb.rvHomeHouse.adapter = adapter
        // The emitted position indexes `adapter.data`, so it must match the rows the adapter
        // currently holds.
        adapter.itemClicks().schedule().autoDispose(this)
            .subscribe {
                startActivity(
                    Intent(requireContext(), SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", adapter.data[it].houseId)
                )
            }
        // `startWithItem(Unit)` loads the first page without waiting for a scroll. The empty list
        // from `onErrorReturnItem` only reaches the empty subscriber, not the adapter, and it
        // keeps the outer stream from ending on the first error.
        adapter.loadMore().startWithItem(Unit).schedule().flatMap {
            getHouse()
                .doOnError { adapter.loadMoreModule.loadMoreFail() }
                .onErrorReturnItem(emptyList())
        }
            .autoDispose(this).subscribe { }
    }

    override fun scrollToTop() {
        vb.rvHomeHouse.scrollToPosition(0)
    }


    class HouseAdapter(data: List<SecondHandHouse>) :
        QuickProAdapter<SecondHandHouse, ItemHomeSecondHandHouseBinding, HouseAdapter.HouseViewHolder>(
            data,
            HomeLoadMoreView()
        ) {
        override fun convert(holder: HouseViewHolder, item: SecondHandHouse) {
            val vb = holder.vb
            Picasso.get().load(item.pic).placeholder(R.drawable.icon_list_placeholder)
                .into(vb.ivSecondPic)
            // Order matters: an `anXuan` of "-1" wins over any `realEstateStatus`. Status "100"
            // picks one of two badges depending on whether `surveyDate` is null or empty, and
            // every other case hides the badge.
            val bitmap = when {
                item.anXuan == "-1" ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.page_esf_list_img_ax)
                item.realEstateStatus == "100" && item.surveyDate.isNullOrEmpty() ->
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.page_icon_img_sale_default
                    )
                item.realEstateStatus == "100" && item.surveyDate.isNullOrEmpty().not() ->
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.page_icon_actual_exploration
                    )
                else -> null
            }
            if (bitmap != null) {
                vb.ivSecondLogo.isVisible = true
                vb.ivSecondLogo.setImageBitmap(bitmap)
            } else vb.ivSecondLogo.isVisible = false
            vb.tvSecondAddress.text = context.getString(
                R.string.home_new_house_address,
                item.regionName,
                item.subName
            )
            vb.tvSecondTitle.text = item.title
            vb.tvSecondLayout.text = context.getString(
                R.string.home_second_hand_house_layout,
                item.layout,
                item.area.stripTrailingZeros(),
                item.forward
            )
            // Empty pieces are dropped before the limit of three, so "a,,b,c,d" shows a, b and c,
            // and an empty `houseTrait` hides the trait row.
            val traitList = item.houseTrait.split(",").filter { it.isNotEmpty() }.take(3)
            if (traitList.isNotEmpty()) {
                holder.traitAdapter.setList(traitList)
                vb.rvSecondTrait.isVisible = true
            } else vb.rvSecondTrait.isVisible = false

            // A zero or negative price shows the pending text and hides the unit. The per-unit
            // price below is set in every case.
            if (item.price > 0) {
                vb.tvSecondPriceValue.text = "${item.price.stripTrailingZeros()}"
                vb.tvSecondPriceUnit.isVisible = true
            } else {
                vb.tvSecondPriceValue.text =
                    context.getString(R.string.home_second_hand_house_pending)
                vb.tvSecondPriceUnit.isVisible = false
            }
            vb.tvSecondPricePer.text = context.getString(
                R.string.common_price_with_unit,
                item.unitPrice.stripTrailingZeros()
            )
        }

        inner class HouseViewHolder(view: View, vb: ItemHomeSecondHandHouseBinding) :
            VBViewHolder<ItemHomeSecondHandHouseBinding>(view, vb) {
            /**
             * Each holder owns one trait adapter, wired up once in `init`; `convert` only swaps
             * its list.
             */
            val traitAdapter = TraitAdapter(emptyList())

            init {
                vb.rvSecondTrait.run {
                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = traitAdapter
                }
                // A trait tap is passed on with the outer row's `bindingAdapterPosition`, so it is
                // handled as a tap on the listing, not on the trait.
                traitAdapter.itemClicks().singleClick().schedule().autoDispose(view)
                    .subscribe { clickItem(bindingAdapterPosition) }
            }
        }

        class TraitAdapter(data: List<String>) :
            QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
            override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
                (holder.itemView as TextView).run {
                    text = item
                    // Only the first trait in the row gets this color and background; every later
                    // one gets the other style.
                    if (holder.layoutPosition == 0) {
                        setTextColor(Color.parseColor("#E72016"))
                        background =
                            resources.getDrawable(R.drawable.home_house_type_red_background)
                    } else {
                        setTextColor(Color.parseColor("#1C68B0"))
                        background =
                            resources.getDrawable(R.drawable.home_house_type_blue_background)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): HomeSecondHandHouseFragment = HomeSecondHandHouseFragment()
    }
}
