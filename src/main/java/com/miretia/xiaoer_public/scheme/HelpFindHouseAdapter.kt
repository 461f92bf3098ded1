/*
 * Renders a list of maps as selectable text tags, reading each row's "name" and "id". It supports
 * two selection modes that share one highlight rule. In single mode setName replaces one stored
 * name. In multi mode it toggles the name in a list that select joins into a comma-separated
 * string.
 */
package com.miretia.xiaoer_public.scheme

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.miretia.dalvinia_public.R

class HelpFindHouseAdapter(private val mContext: Context, private val items: List<Map<String, Any>>?) :
    BaseAdapter() {
    /**
     * 0 means single choice and any other value means multiple choice. It changes only through
     * setMoreSelect.
     */
    private var moremSelect = 0
    /**
     * Starts as -1, so no row is highlighted in single mode until setName is called.
     */
    private var mbname = "-1"
    private val selectList = ArrayList<String>()
    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, cv: View?, parent: ViewGroup?): View {
        var convertView = cv
        val resourceMap = items?.get(position)
        // The casts throw if a name or id value is not a String. A missing key gives null and an
        // empty row.
        val remark = resourceMap?.get("name") as String?
        val id = resourceMap?.get("id") as String?
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_find_house, null)
            holder = ViewHolder()
            holder.textView = convertView.findViewById(R.id.tv_item)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        if (holder.textView != null) {
            // A row is highlighted if either mode's state matches, so switching modes leaves the
            // other mode's choices still highlighted.
            if (selectList.contains(remark) || remark == mbname || selectList.contains(id)) {
                holder.textView?.setBackgroundResource(R.drawable.back_corner2_solidfff0e9)
                holder.textView?.setTextColor(Color.parseColor("#ff6f28"))
            } else {
                holder.textView?.setBackgroundResource(R.drawable.back_select_fff5f5f5_help)
                holder.textView?.setTextColor(Color.parseColor("#333333"))
            }
            holder.textView?.text = remark
        }
        return convertView!!
    }

    /**
     * 设置选中数据
     */
    fun setName(name: String) {
        // Only stores the choice. Rows change the next time getView runs.
        if (moremSelect == 0) { //单选
            mbname = name
        } else { //多选
            if (selectList.contains(name)) { //多个点击取消
                selectList.remove(name)
            } else {
                selectList.add(name)
            }
        }
    }

    /**
     * 清空多选数据
     */
    fun celarChooseData() {
        // The single-choice name is left unchanged.
        selectList.clear()
    }

    /**
     * 设置是否多选
     */
    fun setMoreSelect(moreSelect: Int) {
        moremSelect = moreSelect
    }

    /**
     * 获取多选数据
     */
    val select: String
        get() {
            if (selectList.size == 0) return ""
            val sb = StringBuilder()
            for (i in selectList.indices) {
                sb.append(selectList[i]).append(",")
            }
            // Drops the trailing comma, so [a, b] gives a,b.
            return sb.substring(0, sb.length - 1)
        }

    internal inner class ViewHolder {
        var textView: TextView? = null
    }
}
