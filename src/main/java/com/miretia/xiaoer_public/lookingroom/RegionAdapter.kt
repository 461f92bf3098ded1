/*
 * Renders a list of selectable entries, each a map holding "name" and "id", and marks the chosen
 * rows with a different icon and text colour. setMoreSelect picks the mode: single mode keeps one
 * name in mName, and multi mode keeps entries in selectList. Callers pass clicks to setName and
 * read the comma-joined multi selection through select.
 */
package com.miretia.xiaoer_public.lookingroom

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.miretia.dalvinia_public.R

class RegionAdapter(private val mContext: Context, private val items: List<Map<String, Any>>) : BaseAdapter() {
    /**
     * Starts as "-1", so in single mode no row is highlighted until setName stores a name, unless
     * an item's name is itself "-1".
     */
    private var mName = "-1" //选择的哪一个
    /**
     * Only setName reads this; getView checks both mName and selectList whatever the mode.
     */
    private var moreSelect = 0  //0为单选、1为多选框
    private val selectList: MutableList<String> = ArrayList() //多选框选中的集合
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView
        var viewHolder:ViewHolder
        // Only a freshly inflated view gets a ViewHolder in its tag, and a recycled view reuses it
        // to skip the findViewById lookups; the else-branch cast relies on every inflated view
        // having that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_region, parent, false) //绑定item布局

            viewHolder = ViewHolder()

            viewHolder.textView = convertView.findViewById(R.id.tv_item) as TextView
            viewHolder.ivImageView = convertView.findViewById(R.id.iv_item) as ImageView

            convertView.tag = viewHolder//通过setTag()给View绑定一个ViewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder

        }
        // A row is highlighted when its name is in selectList, equals mName, or its id is in
        // selectList, so the list may hold ids as well as names.
        val itemName = items[position]["name"] as String?
        val itemId = items[position]["id"] as String?

        if (selectList.contains(itemName) || itemName == mName || selectList.contains(itemId)) {
          // Both branches set the icon and the colour because a recycled view would otherwise keep
          // the previous row's look.
          viewHolder.ivImageView!!.setImageResource(R.drawable.page_cz_btn_xz)
            viewHolder.textView!!.setTextColor(Color.parseColor("#ff6f28"))

        } else {
          viewHolder.ivImageView!!.setImageResource(R.drawable.page_cz_btn_wxz)
            viewHolder.textView!!.setTextColor(Color.parseColor("#333333"))

        }



        val item = items[position]
        if (viewHolder.textView != null) {
            viewHolder.textView!!.text = item["name"] as String?
        }
        return convertView!!
    }

    inner class ViewHolder { //自定义控件集合
        var textView: TextView? = null
        var ivImageView: ImageView? = null
    }

    /**
     * 接受当前选择的项（单选或多选）
     */
    fun setName(name: String, pos: Int) {
        // Single mode only stores the name and does not call notifyDataSetChanged, so the caller
        // must refresh the list.
        if (moreSelect == 0) {
            mName = name
        } else {
            // Position 0 is exclusive: it clears every other choice and toggles itself. For
            // example, [a, b] and a click on "x" at 0 gives [x], and a second click gives [].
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
                // Any other position first removes the "不限" entry, then toggles its own name; this
                // branch does not notify.
                selectList.remove("不限")
                if (selectList.contains(name)) {
                    selectList.remove(name)
                } else {
                    selectList.add(name)
                }
            }


        }
    }

    /**
     * 清空多选框选中的集合
     */
    fun celarChooseData() {
        selectList.clear()
    }

    fun setMoreSelect(moreSelect: Int) {
        this.moreSelect = moreSelect
    }

    val select: String
        get() {
            if (selectList.size ==0) {
                return ""
            } else {
                val stringBuilder = StringBuilder()
                for (index in selectList.indices) {
                    stringBuilder.append(selectList[index]).append(",")
                }
                val s = stringBuilder.toString()

                // Drops the trailing comma: ["a", "b"] builds "a,b," and returns "a,b".
                return s.substring(0, stringBuilder.length - 1)
            }
        }
}
