/*
 * Shows a paged two-column list of new-home projects and opens a detail screen for the project
 * whose row is tapped. A load-more stream, primed with one initial signal, runs the request lambda
 * once per signal. That lambda appends each page to the adapter, updates the load-more state and
 * advances the shared page counter. The adapter fills each row with images, address, area range,
 * room types, up to three property-type tags, and price or status text. Each row holds its own
 * nested tag list, and a tap on a tag counts as a tap on the row.
 */
package com.miretia.xiaoer_public.home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentHomeHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.ProjectInfos
import com.miretia.xiaoer_public.api.entity.ProjectInfosEntity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class HomeNewHouseFragment : BasePagerFragment<FragmentHomeHouseBinding>(), HomeFragmentCallback {

    companion object {
        fun newInstance() = HomeNewHouseFragment()
    }

    /**
     * Starts empty and is the only holder of the loaded projects; click positions index straight
     * into its data.
     */
    private val adapter: HouseAdapter by lazy { HouseAdapter(emptyList()) }
    /**
     * Next page to request; the request reads it and doOnNext increments it, and both run on the
     * same stream.
     */
    private var page = 1
    /**
     * Each call builds a fresh request, so the params map captures whatever page holds at that
     * moment.
     */
    private val getHouse = {
        RequestHelper.readObservableDataFromUrl(
            requireContext(),
            "https://api.homelist.example/apiv1/house/viewProjectInfos",
            mapOf("page" to page, "pageSize" to 10),
            ProjectInfosEntity::class.java,
            false
        ).map {
            // A failed request arrives as an error entity: it becomes an error, so that the
            // load-more below is marked failed and page stays on the page to ask again.
            check(it.error == null) { "page $page failed" }
            it.data?.content ?: emptyList()
        }
            .doOnNext {
                adapter.addData(it)
                // A short page, such as 7 items or none, marks the list as ended; a full page of
                // 10 completes the load so another can follow.
                if (it.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                // Incremented only after the page is appended, so the next signal asks for the
                // following page.
                page++
            }
    }

    override fun init() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rvHomeHouse.layoutManager = layoutManager
        vb.rvHomeHouse.adapter = adapter
        // Emits the tapped position, which is used to index adapter.data; the subscription ends
        // with the fragment.
        adapter.itemClicks().schedule().autoDispose(this).subscribe {
            startActivity(
                Intent(
                    requireContext(),
                    NewHouseDetailActivity::class.java
                ).putExtra("projectId", adapter.data[it].projectId)
            )
        }
        // startWithItem loads the first page without waiting for a scroll; each later load-more
        // signal runs one request.
        adapter.loadMore()
            .startWithItem(Unit)
            .schedule()
            .flatMap {
                // Errors are swallowed per request so the outer stream survives; one failure would
                // otherwise end loading for good. The empty fallback never reaches doOnNext, so
                // nothing is appended.
                getHouse()
                    .doOnError { adapter.loadMoreModule.loadMoreFail() }
                    .onErrorReturnItem(emptyList())
            }
            .autoDispose(this)
            .subscribe { }
    }

    override fun scrollToTop() {
        vb.rvHomeHouse.scrollToPosition(0)
    }

    private class HouseAdapter(data: List<ProjectInfos>) :
        QuickProAdapter<ProjectInfos, ItemHomeNewHouseBinding, HouseAdapter.HouseViewHolder>(
            data = data, loadMoreView = HomeLoadMoreView()
        ) {

        /**
         * Every view is set or cleared on every bind, so a recycled row never keeps values from
         * its previous item.
         */
        override fun convert(holder: HouseViewHolder, item: ProjectInfos) = holder.vb.run {
            if (item.pic.isNullOrEmpty()) ivNewPic.setImageResource(R.drawable.icon_list_placeholder)
            else
                Picasso.get()
                    .load(item.pic)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .into(ivNewPic)

            // The logo is a relative path joined onto the image host; the view is hidden when
            // there is none.
            if (!item.preferredLogo.isNullOrEmpty()) {
                ivNewLogo.visibility = View.VISIBLE
                Picasso.get()
                    .load("https://images.homelist.example/" + item.preferredLogo)
                    .into(ivNewLogo)
            } else ivNewLogo.visibility = View.GONE

            tvNewAddress.text = context.getString(
                R.string.home_new_house_address,
                item.regionName,
                item.showPlate
            )

            tvNewProjectName.text = item.projectName

            // "1" and "2" pick their own icons; any other value, null included, gets the third.
            when (item.projectStatus) {
                "1" -> ivNewStatus.setImageResource(R.drawable.icon_zs)
                "2" -> ivNewStatus.setImageResource(R.drawable.icon_ds)
                else -> ivNewStatus.setImageResource(R.drawable.icon_sq)
            }

            // Cleared first, so a row with no area entry, or with a missing bound, shows nothing.
            tvNewArea.text = null
            item.area.firstOrNull()?.let {
                with(it) {
                    // Only the first area entry is used, and both bounds are required; !! is
                    // needed because these null checks do not smart-cast.
                    if (minArea != null && maxArea != null) tvNewArea.text = context.getString(
                        R.string.home_new_house_area,
                        minArea!!.stripTrailingZeros(),
                        maxArea!!.stripTrailingZeros()
                    )
                }
            }

            // Room types are joined with "/", so layouts "3室" and "4室" show as "3室/4室".
            if (item.layout.isNotEmpty()) tvNewLayout.text =
                context.getString(
                    R.string.home_new_house_layout,
                    item.layout.joinToString("/") { it.RoomType })
            else tvNewLayout.text = null

            val typeList = makeTypeList(item)
            holder.typeAdapter.setList(typeList)
            rvNewType.visibility = if (typeList.isEmpty()) View.GONE else View.VISIBLE

            // Sold-out takes priority; otherwise a price is shown if present, or the pending text
            // if not.
            if (item.isSoldOut) {
                newPriceLayout.visibility = View.GONE
                tvNewPriceDesc.visibility = View.VISIBLE
                tvNewPriceDesc.text = context.getString(R.string.home_new_house_sold_out)
            } else {
                item.mPrice?.let {
                    newPriceLayout.visibility = View.VISIBLE
                    tvNewPriceDesc.visibility = View.GONE
                    tvNewPrice.text = it.priceMoney.stripTrailingZeros()
                } ?: run {
                    newPriceLayout.visibility = View.GONE
                    tvNewPriceDesc.visibility = View.VISIBLE
                    tvNewPriceDesc.text = context.getString(R.string.home_new_house_price_pending)
                }
            }

            if (!item.projectAdvise.isNullOrEmpty()) {
                newRecommendLayout.visibility = View.VISIBLE
                tvNewRecommend.text = item.projectAdvise
            } else newRecommendLayout.visibility = View.GONE

        }

        /**
         * Pairs each label with its flag in the same order, keeps those whose flag is "1", then
         * takes the first three. For example, flags ispz, issp, isbs and isgy give 普宅, 商铺, 别墅, and
         * 公寓 is dropped.
         */
        private fun makeTypeList(data: ProjectInfos): List<String> {
            return listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
                .zip(listOf(data.ispz, data.isyf, data.issp, data.isxzj, data.isbs, data.isgy))
                .filter { it.second == "1" }
                .map { it.first }
                .take(3)
        }

        inner class HouseViewHolder(view: View, vb: ItemHomeNewHouseBinding) :
            VBViewHolder<ItemHomeNewHouseBinding>(view, vb) {
            /**
             * One tag adapter per holder, reused across binds through setList.
             */
            val typeAdapter = TypeAdapter(emptyList())

            init {
                vb.rvNewType.layoutManager = LinearLayoutManager(
                    vb.rvNewType.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                vb.rvNewType.adapter = typeAdapter
                // A tap on a tag is forwarded as a click on this row at its current adapter
                // position, so it opens the same project; the subscription ends with the view.
                typeAdapter.itemClicks().singleClick().schedule().autoDispose(view).subscribe {
                    clickItem(bindingAdapterPosition)
                }
            }
        }

        /**
         * convert writes into the item's root view, which is cast to TextView.
         */
        class TypeAdapter(data: List<String>) :
            QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data = data) {

            override fun convert(
                holder: VBViewHolder<ItemHomeNewHouseTypeBinding>,
                item: String
            ) {
                (holder.itemView as TextView).text = item
            }
        }
    }

}
