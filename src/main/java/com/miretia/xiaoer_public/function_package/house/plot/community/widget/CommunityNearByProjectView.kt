/*
 * A view that shows two lists, nearby projects and nearby communities, each in its own vertical
 * RecyclerView. Both adapters and their click streams are set up in `init`, and the subscriptions
 * are disposed along with this view. `setData` replaces both lists. Tapping a row opens a detail
 * screen: a community opens `CommunityDetailsActivity` with its `subId`, and a project opens
 * `NewHouseDetailActivity` with its `projectId`.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunityByProjectBinding
import com.miretia.xiaoer_public.api.entity.Content
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity

class CommunityNearByProjectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutCommunityByProjectBinding

    private var subId: String? = null
    /**
     * Holds the nearby communities shown in `rvBysub`.
     */
    private val subAdapter by lazy { BySubAdapter(mutableListOf()) }
    /**
     * Holds the nearby projects shown in `rvByproject`.
     */
    private val projectAdapter by lazy { ByProjecAdapter(mutableListOf()) }

    init {
        // Stacks the inflated layout's content vertically inside this `LinearLayout`.
        orientation = VERTICAL
        vb = LayoutCommunityByProjectBinding.bind(inflate(context, R.layout.layout_community_by_project, this))
        vb.rvByproject.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvByproject.adapter = projectAdapter
        vb.rvBysub.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvBysub.adapter = subAdapter
        // Tap positions pass through `singleClick` before the handler runs. The position is then
        // read against the adapter's current data.
        subAdapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { pos ->
                val bySub = subAdapter.data[pos]
                context.startActivity(
                    Intent(
                        context,
                        CommunityDetailsActivity::class.java
                    ).apply {
                        // Passes the community's `subId` under the key `houseId`.
                        putExtra("houseId", bySub.subId)
                    }
                )
            }
        // Handled the same way as community taps, but opens the project detail screen.
        projectAdapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { pos ->
                val bySub = projectAdapter.data[pos]
                context.startActivity(
                    Intent(
                        context,
                        NewHouseDetailActivity::class.java
                    ).apply {
                        putExtra("projectId", bySub.projectId)
                    }
                )
            }
    }

    /**
     * Replaces both lists with `nearByProject` and `nearBySub` from `data`. The `subId` argument
     * is kept in the field.
     */
    fun setData(data: Content, subId: String) {
        this.subId = subId
        projectAdapter.setList(data.nearByProject)
        subAdapter.setList(data.nearBySub)
    }
}
