/*
 * A bar chart of room-type counts for sale listings, laid out in a five-column grid. setData finds
 * the largest numeric count and passes it to the adapter. The adapter sizes each bar in proportion
 * to that maximum, with the tallest bar at 124dp.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunitySellHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.CommunityRoomFilter
import com.miretia.xiaoer_public.commonutil.dp2px

//在售房型
class CommunitySellHouseTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var vb: LayoutCommunitySellHouseTypeBinding

    init {
        vb = LayoutCommunitySellHouseTypeBinding.bind(inflate(context, R.layout.layout_community_sell_house_type, this))
    }

    fun setData(roomFilter: List<CommunityRoomFilter>) {
        Log.e("TAG", "||||" + JSON.toJSONString(roomFilter))
        // Non-numeric values count as 0 and an empty list gives a maximum of 1. If every value is
        // 0, the maximum is 0 and each bar's ratio becomes 0.0/0 = NaN, which toInt turns into a
        // height of 0.
        val adapter = RoomFilterAdapter(roomFilter, roomFilter.map { it.value.toIntOrNull() ?: 0 }.maxOrNull() ?: 1)
        // With five columns, a five-item list fills exactly one row.
        vb.rvHouseType.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        vb.rvHouseType.adapter = adapter
    }

    class RoomFilterAdapter(private val roomFilters: List<CommunityRoomFilter>, private val maxNum: Int) :
        RecyclerView.Adapter<RoomFilterAdapter.RoomFilterViewHolder>() {

        class RoomFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val numText: TextView = view.findViewById(R.id.num_text)
            val titleText: TextView = view.findViewById(R.id.title_text)
            val dataLine: View = view.findViewById(R.id.data_line)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomFilterViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_house_type, parent, false)
            return RoomFilterViewHolder(view)
        }

        override fun onBindViewHolder(holder: RoomFilterViewHolder, position: Int) {
            val item = roomFilters[position]
            // An unparsable value draws a zero-height bar, but its raw text is still shown in the
            // count label.
            val roomNum = item.value.toIntOrNull() ?: 0

            val context = holder.itemView.context

            holder.numText.text = "${item.value} 套"     //“x套”

            val dataLineHeight = 124.dp2px(context)   //柱条最大高度
            // For example, with roomNum 3 and maxNum 6 the bar gets half of 124dp, which is 62dp
            // converted to pixels.
            val targetHeight = (dataLineHeight * (roomNum * 1.0 / maxNum)).toInt()

            val layoutParams = holder.dataLine.layoutParams
            layoutParams.height = targetHeight
            holder.dataLine.layoutParams = layoutParams
            // The item at index 4 always gets the fixed "five rooms and above" label, whatever its
            // name.
            if (position == 4) {
                holder.titleText.text = "五室(及以上)"
            } else {
                holder.titleText.text = item.name
            }

        }

        override fun getItemCount(): Int = roomFilters.size
    }
}
