/*
 * Shows a paged two-column grid of new-house projects from a remote endpoint and opens
 * NewHouseDetailActivity with the tapped project's id. The fragment's load-more stream, seeded
 * with one initial emission, calls getHouse for each page. getHouse requests the current page,
 * appends the results to the shared adapter, tells the footer whether more pages remain, and
 * advances page only when a batch arrives without error. HouseAdapter binds each project card, and
 * each of its view holders owns a nested horizontal TypeAdapter of up to three property-type tags.
 */
package com.miretia.xiaoer_public.creative_center.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentNewAssociationBinding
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

class AssociationNewHouseFragment : BasePagerFragment<FragmentNewAssociationBinding>() {

    private val adapter by lazy { HouseAdapter(emptyList()) }
    /**
     * One-based number of the next page to request; the first call asks for page 1, the next
     * successful one for page 2.
     */
    var page=1

    /**
     * Builds a new Observable on each call and reads page at call time, so every flatMap emission
     * requests whatever page is current then.
     */
    private val getHouse = {
        val data= mapOf("page" to page,"pageSize" to 10)
        RequestHelper.readObservableDataFromUrl(requireContext(),"https://api.example/apiv1/house/viewProjectInfos",data, ProjectInfosEntity::class.java,false)
                    .map {
                        // A failed request arrives as an error entity; it becomes a stream error,
                        // so page stays and the load-more footer offers a retry.
                        if (it.error != null) throw IllegalStateException("load failed: ${it.error.code}")
                        // Null data or content becomes an empty list, and because 0 < 10 the
                        // footer is then marked as ended.
                        it.data?.content.orEmpty()
                    }

                    .doOnNext {
                        adapter.addData(it)
                        // The threshold equals the requested pageSize. A batch of 7 means the last
                        // page, so load-more stops; a full batch of 10 keeps it enabled.
                        if(it.size<10){
                            adapter.loadMoreModule.loadMoreEnd()
                        }else{
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        // Runs after the items are appended and never on the error path, because
                        // map throws before doOnNext runs.
                        page+=1
                    }
    }

    override fun init(){
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.fragmentManageHouse.layoutManager = layoutManager
        vb.fragmentManageHouse.adapter = adapter

        // The emitted value is an adapter position, used to look up the project in adapter.data.
        adapter.itemClicks().schedule().autoDispose(this).subscribe {
            startActivity(Intent(requireContext(), NewHouseDetailActivity::class.java)
                    .putExtra("projectId", adapter.data[it].projectId))
        }

        // startWithItem fetches the first page at init without waiting for a scroll.
        // onErrorComplete ends only that inner request, so the outer load-more stream survives and
        // a later retry can fetch the same page.
        adapter.loadMore().startWithItem(Unit).schedule().flatMap {
            getHouse().doOnError { adapter.loadMoreModule.loadMoreFail() }.onErrorComplete()
        }.autoDispose(this).subscribe {  }

    }

    class HouseAdapter(data: List<ProjectInfos>) : QuickProAdapter<ProjectInfos, ItemHomeNewHouseBinding, HouseAdapter.HouseViewHolder>(data,HomeLoadMoreView()) {

        override fun convert(holder: HouseViewHolder, item: ProjectInfos) {
            val vb = holder.vb
            // Sets the placeholder explicitly when pic is missing, so a recycled card does not
            // keep the previous project's image.
            if (!item.pic.isNullOrEmpty()) {
                Picasso.get().load(item.pic)
                        .placeholder(R.drawable.icon_list_placeholder).into(vb.ivNewPic)
            } else {
                vb.ivNewPic.setImageResource(R.drawable.icon_list_placeholder)
            }

            if (!item.preferredLogo.isNullOrEmpty()) {
                vb.ivNewLogo.isVisible = true
                // The logo value is appended as a path to a fixed image host.
                Picasso.get().load("https://images.example/${item.preferredLogo}").into(vb.ivNewLogo)
            } else {
                vb.ivNewLogo.isGone = true
            }

            vb.tvNewAddress.text = context.getString(R.string.home_new_house_address, item.regionName, item.showPlate)

            vb.tvNewProjectName.text = item.projectName

            // Only the exact strings "1" and "2" get their own icons; any other value, including
            // null, falls back to icon_sq.
            when (item.projectStatus) {
                "1" -> vb.ivNewStatus.setImageResource(R.drawable.icon_zs)
                "2" -> vb.ivNewStatus.setImageResource(R.drawable.icon_ds)
                else -> vb.ivNewStatus.setImageResource(R.drawable.icon_sq)
            }

            // Cleared first so a recycled card shows no stale area. Text is set only when the
            // first area entry has both minArea and maxArea non-null.
            vb.tvNewArea.text = null
            item.area.firstOrNull()?.also { area ->
                arrayOf(area.minArea, area.maxArea).filterNotNull()
                        .takeIf { it.size == 2 }
                        ?.also { (min, max) ->
                            vb.tvNewArea.text = context.getString(R.string.home_new_house_area
                                    , min.stripTrailingZeros(), max.stripTrailingZeros())
                        }
            }

            if (item.layout.isNotEmpty()) {
                // Room types are joined with "/", so entries "A" and "B" show as "A/B".
                vb.tvNewLayout.text = context.getString(R.string.home_new_house_layout,
                        item.layout.joinToString("/") { it.RoomType })
            } else {
                vb.tvNewLayout.text = null
            }

            val typeList = makeTypeList(item)
            holder.typeAdapter.setList(typeList)
            vb.rvNewType.isVisible = typeList.isNotEmpty()

            // Sold-out takes precedence over price. Otherwise mPrice decides between the price row
            // and the pending text, and each branch sets both views' visibility so recycled cards
            // stay consistent.
            if (item.isSoldOut) {
                vb.newPriceLayout.isGone = true
                vb.tvNewPriceDesc.apply {
                    isVisible = true
                    text = context.getString(R.string.home_new_house_sold_out)
                }
            } else {
                val mPrice = item.mPrice
                if (mPrice != null) {
                    vb.newPriceLayout.isVisible = true
                    vb.tvNewPriceDesc.isGone = true
                    vb.tvNewPrice.text = mPrice.priceMoney.stripTrailingZeros()
                }
                if (mPrice == null) {
                    vb.newPriceLayout.isGone = true
                    vb.tvNewPriceDesc.apply {
                        isVisible = true
                        text = context.getString(R.string.home_new_house_price_pending)
                    }
                }
            }

            if (!item.projectAdvise.isNullOrEmpty()) {
                vb.newRecommendLayout.isVisible = true
                vb.tvNewRecommend.text = item.projectAdvise
            } else {
                vb.newRecommendLayout.isGone = true
            }

        }

        inner class HouseViewHolder(view: View, vb: ItemHomeNewHouseBinding) : VBViewHolder<ItemHomeNewHouseBinding>(view, vb) {

            /**
             * Created once per holder and refilled via setList on each bind.
             */
            val typeAdapter = TypeAdapter(emptyList())

            init {
                vb.rvNewType.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = typeAdapter
                }

                // A tag tap calls clickItem with the card's bindingAdapterPosition read at click
                // time, so it is routed by the card's current position rather than the tag's
                // index.
                typeAdapter.itemClicks()
                        .singleClick()
                        .schedule()
                        .autoDispose(view)
                        .subscribe { clickItem(bindingAdapterPosition) }
            }

        }

        /**
         * The six labels and six flags are zipped in matching order, and only flags equal to "1"
         * count. With ispz, issp, isbs and isgy all "1", the result is the first three matching
         * labels: 普宅, 商铺, 别墅.
         */
        private fun makeTypeList(data: ProjectInfos): List<String> {
            val typeList = listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
            return typeList.zip(listOf(data.ispz, data.isyf, data.issp, data.isxzj, data.isbs, data.isgy))
                    .filter { it.second == "1" }
                    .map { it.first }
                    .take(3)
        }

        /**
         * Each tag's item view is itself the TextView, so binding is just setting its text.
         */
        class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
            override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
                (holder.itemView as TextView).text = item
            }
        }

    }
}
