/*
 * A custom view that shows a community's location on a static map image, with six
 * facility-category tabs and a list of the nearest facilities for the selected tab. `setData`
 * stores the `CommunityDetail`, loads the map and selects the first tab. Each tab selection
 * recolours the tabs and asks the API for that category's facilities, and the first three results
 * go into `facilityAdapter`. `setData` must run before any tab or map tap, because those handlers
 * read `communityDetail`.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityMapTabBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHouseMapFacilityBinding
import com.miretia.dalvinia_public.databinding.LayoutCommunityMapBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CommunityDetail
import com.miretia.xiaoer_public.api.entity.Station
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.getTenMapUrl
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.house.map.activity.CommunitySupportingMapActivity
import com.squareup.picasso.Picasso

class CommunityMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned once in `init` from the inflated layout. Every later method reaches the child views
     * through it.
     */
    private lateinit var vb: LayoutCommunityMapBinding

    /**
     * Starts empty. Each facility response replaces its rows through `setList`.
     */
    internal val facilityAdapter by lazy { FacilityAdapter(emptyList()) }

    /**
     * Tab labels in display order. Position 0 to 5 becomes API category 1 to 6 in `updateTab`, and
     * `drawableIds` follows the same order.
     */
    val data = listOf("地铁", "公交", "教育", "医疗", "购物", "餐饮")
    /**
     * One icon per tab, aligned with `data`. It is indexed by `pos` when facility rows are bound.
     */
    var drawableIds = intArrayOf(
        R.drawable.detail_list_icon_dt,
        R.drawable.detail_list_icon_gj,
        R.drawable.detail_list_icon_jy,
        R.drawable.detail_list_icon_yl,
        R.drawable.detail_list_icon_gw,
        R.drawable.detail_list_icon_cy,
    )
    /**
     * 0-based index of the last tapped tab. Only tab clicks change it, and `FacilityAdapter` reads
     * it when binding each row.
     */
    private var pos = 0

    /**
     * API category index of the most recent facility request. Responses for any other index are
     * ignored.
     */
    private var requestedIndex = 0

    /**
     * Set by `setData`. The tab handler reads its `subId`, and the map click handler reads its
     * location and title.
     */
    private lateinit var communityDetail: CommunityDetail

    init {
        vb = LayoutCommunityMapBinding.bind(
            inflate(
                context,
                R.layout.layout_community_map,
                this
            )
        ).apply {
            rvFacility.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvFacility.adapter = facilityAdapter
            // Builds one tab view per label and adds it directly to `rvTab` as a child view.
            data.forEachIndexed { index, s ->
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.item_community_map_tab, rvTab, false)
                val itemVb = ItemCommunityMapTabBinding.bind(itemView)
                itemVb.tvTab.text = s
                // `updateTab` finds the selected tab by comparing this tag with the label, so
                // labels need to be distinct.
                itemView.tag = s
                // The last tab wraps its content. All the others get weight 1, so they split the
                // remaining width equally.
                itemView.layoutParams = if (index == data.size - 1) {
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                }
                itemView.setOnClickListener {
                    Log.e("TAG", "点击" + s + "   " + index)
                    pos = index
                    updateTab(s, index)
                }
                rvTab.addView(itemView)
            }
            // Opens the full supporting-facilities map with this community's coordinates, name,
            // `subId` and address.
            ivMap.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        CommunitySupportingMapActivity::class.java
                    ).apply {
                        putExtra("longitude", communityDetail.longitude)
                        putExtra("latitude", communityDetail.latitude)
                        putExtra("projectName", communityDetail.title)
                        putExtra("subId", communityDetail.subId)
                        putExtra("address", communityDetail.address)
                    }
                )
            }
        }
    }

    fun setData(communityDetail: CommunityDetail) {
        this.communityDetail = communityDetail
        // Loads a map image built from the community's longitude and latitude into `ivMap`.
        Picasso.get().load(getTenMapUrl(communityDetail.longitude, communityDetail.latitude)).into(vb.ivMap)
        vb.tvMapLabel.text = communityDetail.title
        vb.tvMapAddress.text = communityDetail.address
        // Highlights the first tab and requests API category 1. `pos` is left unchanged here.
        updateTab(data[0], 0)
    }

    /**
     * Highlights the tab whose tag equals `item` and greys out the others, then requests
     * facilities for `index + 1`.
     */
    private fun updateTab(item: String, index: Int) {
        vb.rvTab.children.forEach {
            // Re-binds each existing tab child to reach its text and underline views. No new views
            // are inflated.
            val binding = ItemCommunityMapTabBinding.bind(it)
            if (item == it.tag) {
                binding.tvTab.setTextColor(Color.parseColor("#ff6f28"))
                binding.view.visibility = View.VISIBLE
            } else {
                binding.tvTab.setTextColor(Color.parseColor("#000000"))
                binding.view.visibility = View.INVISIBLE
            }
        }
        // Converts to the 1-based API category. For example, the tab at position 2 requests
        // category 3, which maps to `schools` below.
        getCommunitySubdistrictMap(communityDetail.subId, index + 1)
    }

    private fun getCommunitySubdistrictMap(subId: String, index: Int) {
        // Records the latest request before subscribing. If tab 2 and then tab 5 are tapped, the
        // response for 2 arrives with index 2 ≠ 5 and is dropped.
        requestedIndex = index
        ApiFactory.getInstance()
            .getCommunitySubdistrictMap(subId, index)
            .schedule()
            .autoDispose(this)
            .subscribe { result ->
                if (index != requestedIndex) return@subscribe
                // If `data` or `content` is null, the current list stays as it is.
                result.data?.content?.apply {
                    // index is the 1-based tab position
                    val data = when (index) {
                        1 -> this.subWay
                        2 -> this.buses
                        3 -> this.schools
                        4 -> this.hospital
                        5 -> this.shopping
                        6 -> this.restaurant
                        else -> emptyList()
                    }
                    // Shows at most the first three entries. A null category list clears the
                    // adapter.
                    facilityAdapter.setList(data?.take(3) ?: emptyList())
                }
            }
    }

    /**
     * Binds each `Station` into a facility row with its name, distance and category icon.
     */
    inner class FacilityAdapter(data: List<Station>) :
        QuickAdapter<Station, ItemSecondHouseMapFacilityBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemSecondHouseMapFacilityBinding>, item: Station) {
            holder.vb.apply {
                // A null or empty name shows a fixed placeholder message instead.
                if (item.name.isNullOrEmpty()) {
                    tvFacilityName.text = "未在附近范围内查询到有效信息"
                } else {
                    tvFacilityName.text = item.name
                }
                tvFacilityDistance.text =
                    context.getString(R.string.community_detail_map_facility_distance, item.distance?.stripTrailingZeros())
                // Every row gets the same icon, chosen by the current `pos`.
                ivIcon.setImageResource(drawableIds[pos])
            }
        }

    }
}
