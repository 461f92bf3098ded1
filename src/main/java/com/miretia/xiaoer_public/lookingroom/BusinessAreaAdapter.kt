/*
 * Shows a list of maps keyed "name" and "id" as text items, and highlights the chosen ones.
 * setMoreSelect switches the mode: with 0, setName keeps a single name; with any other value,
 * names build up in selectList. The select property joins the chosen names with commas. Only the
 * position-0 branch of setName calls notifyDataSetChanged, so other changes need the caller to
 * refresh the view.
 */
package com.miretia.xiaoer_public.lookingroom

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.miretia.dalvinia_public.R

class BusinessAreaAdapter(private val mContext: Context, private val items: List<Map<String, Any>>) : BaseAdapter() {
    private var mName = "-1"
    private val selectList = ArrayList<String?>()
    private var moreSelect = 0
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_house, null)
            viewHolder = ViewHolder()
            viewHolder.textView = convertView.findViewById(R.id.tv_item)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val name = items[position]["name"] as String?
        val id = items[position]["id"] as String?
        val item = items[position]
        // An item is highlighted if its name or its id is in selectList, or if its name equals
        // mName, so callers may pass either key to setName.
        if (selectList.contains(name) || name == mName || selectList.contains(id)) {
            viewHolder.textView?.setBackgroundResource(R.drawable.back_corner2_solidfff0e9)
            viewHolder.textView?.setTextColor(Color.parseColor("#ff6f28"))
        } else {
            viewHolder.textView?.setBackgroundResource(R.drawable.back_select_fff5f5f5_help)
            viewHolder.textView?.setTextColor(Color.parseColor("#333333"))
        }
        viewHolder.textView?.setText(item["name"] as String?)
        return convertView
    }

    fun setName(name: String, pos: Int) {
        // Any value other than 0 turns on multi-select.
        if (moreSelect == 0) {
            mName = name
        } else {
            // Position 0 resets the list: it becomes just this name, or empty if this name was
            // already the only choice.
            if (pos == 0) {
                if (selectList.contains(name)) {
                    celarChooseData()
                    notifyDataSetChanged()
                } else {
                    celarChooseData()
                    selectList.add(name)
                    notifyDataSetChanged()
                }
            } else {
                // Choosing a specific entry drops the "no limit" choice
                selectList.remove("不限")
                // Other positions toggle, so tapping a name twice removes it.
                if (selectList.contains(name)) {
                    selectList.remove(name)
                } else {
                    selectList.add(name)
                }
            }
        }
    }

    fun celarChooseData() {
        selectList.clear()
    }

    fun setMoreSelect(moreSelect: Int) {
        this.moreSelect = moreSelect
    }

    val select: String
        get() {
            if (selectList.size == 0) {
                return ""
            }
            val builder = StringBuilder()
            for (i in selectList.indices) {
                builder.append(selectList[i]).append(",")
            }
            val s = builder.toString()
            // This drops the trailing comma. For example, ["A","B"] builds "A,B," (length 4), and
            // substring(0, 3) gives "A,B".
            return s.substring(0, builder.length - 1)
        }

    inner class ViewHolder {
        var textView: TextView? = null
    }
}
