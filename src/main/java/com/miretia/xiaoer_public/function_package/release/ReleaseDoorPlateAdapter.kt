package com.miretia.xiaoer_public.function_package.release

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One level of the doorplate picker (building, unit, or floor and room; tabIndex 0 to 2): a row
 * per option. A tap reports the level, the option's name and id, and the text to show for the
 * whole doorplate ("楼栋 单元 户室" as picked here). On the last level the option matching
 * selectName/selectSecondId is marked. An empty first level offers one row that reports level -1
 * (no doorplate data: the floor is typed instead).
 */
class ReleaseDoorPlateAdapter(private val context: Context) :
    RecyclerView.Adapter<ReleaseDoorPlateAdapter.Holder>() {

    var tabIndex = 0
    var selectName: String? = null
    var selectSecondId: String? = null

    /** Options of the current level: id under "id" (or architectId/unit), name under "name" (or buildNum/unitName/floorName). */
    var itemList: List<Map<String, Any>>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var tabSelectChange: ReleaseDoorPlateActivity.TabSelectChange? = null
    private val chosenNames = arrayOfNulls<String>(3)

    fun setTabSelectChange(tabSelectChange: ReleaseDoorPlateActivity.TabSelectChange) {
        this.tabSelectChange = tabSelectChange
    }

    private fun noData() = tabIndex == 0 && itemList.isNullOrEmpty()

    override fun getItemCount(): Int = if (noData()) 1 else itemList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val tv = TextView(context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
        tv.setPadding(padding, padding, padding, padding)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(tv)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tv = holder.itemView as TextView
        if (noData()) {
            tv.text = "暂无门牌信息，改为填写楼层"
            tv.setTextColor(Color.parseColor("#FF6F28"))
            tv.setOnClickListener { tabSelectChange?.selectChange(-1, null, null, "") }
            return
        }
        val item = itemList!![position]
        val id = (item["id"] ?: item["architectId"] ?: item["unit"])?.toString()
        val name = (item["name"] ?: item["buildNum"] ?: item["unitName"] ?: item["floorName"])?.toString() ?: ""
        val selected = tabIndex == 2 && ((id != null && id == selectSecondId) || name == selectName)
        tv.text = name
        tv.setTextColor(if (selected) Color.parseColor("#FF6F28") else Color.parseColor("#222222"))
        tv.setOnClickListener {
            val level = tabIndex
            if (level in chosenNames.indices) {
                chosenNames[level] = name
                for (i in level + 1 until chosenNames.size) chosenNames[i] = null
            }
            val showName = chosenNames.filterNotNull().joinToString(" ")
            tabSelectChange?.selectChange(level, name, id, showName)
        }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
