/*
 * Lists region entries, each a map holding String "name" and "id", as one text row per entry in an
 * AdapterView, with one row highlighted. getView reuses rows through the binding stored in the
 * view tag and colours each row by comparing its position with pos. setPosition changes pos and
 * redraws every row.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.miretia.dalvinia_public.databinding.ScreenLeftItemBinding

class RegionAdapter(private val context: Context, private val list: List<Map<String, Any>>) :
    BaseAdapter() {

    /**
     * Highlighted row index; -1 matches no row, so nothing is highlighted until setPosition is
     * called.
     */
    private var pos = -1

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // 如果你没有数据库支持，可以用position作为ID
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ScreenLeftItemBinding
        // 使用ViewBinding来加载布局
        if (convertView == null) {
            // 使用ViewBinding加载布局
            binding =
                ScreenLeftItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // Storing the binding as the tag lets a recycled convertView skip inflation and view
            // lookups.
            binding.root.tag = binding // 将binding作为tag
        } else {
            binding = convertView.tag as ScreenLeftItemBinding // 获取已创建的binding
        }
        val bean = list[position]
        // Both keys must hold non-null Strings; a missing key or any other type throws here.
        val name = bean["name"] as String
        val id = bean["id"] as String

        binding.screenItem.text = name
        if (pos == position) {
            // 选中项高亮显示
            binding.screenItem.setTextColor(Color.parseColor("#ffffffff"))
            binding.adapterReportImage.setVisibility(View.INVISIBLE)
            binding.itemBg.setBackgroundColor(Color.parseColor("#FF702C"))
        } else {
            binding.screenItem.setTextColor(Color.parseColor("#333333"))
            binding.adapterReportImage.setVisibility(View.INVISIBLE)
            binding.itemBg.setBackgroundColor(Color.parseColor("#ffffffff"))
        }
        return binding.root
    }

    /**
     * The full refresh repaints the old row plain and the new one highlighted, so at most one row
     * is marked.
     */
    fun setPosition(position: Int) {
        this.pos = position
        this.notifyDataSetChanged()
    }

}
