/*
 * Shows type entries, each a map with String "name" and "id", as rows of a list or spinner-style
 * view, with one row highlighted. Rows are recycled through a binding kept in the view tag;
 * getView colours a row by comparing its index with pos, and setPosition moves the highlight and
 * redraws everything.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.miretia.dalvinia_public.databinding.ScreenLeftItemBinding

class TypeAdapter(private val context: Context, private val list: List<Map<String, Any>>) :
    BaseAdapter() {

    /**
     * -1 matches no index, so no row is highlighted until setPosition runs.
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
        val binding : ScreenLeftItemBinding
        // 使用ViewBinding来加载布局
        if (convertView == null) {
            // 使用ViewBinding加载布局
            binding =
                ScreenLeftItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // The tag carries the binding so a reused convertView needs no new inflation.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ScreenLeftItemBinding // 获取已创建的binding
        }
        val bean = list[position]
        // Each entry must map "name" and "id" to non-null Strings, or these casts throw.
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
     * Redrawing all rows clears the previous highlight, leaving at most one marked row.
     */
    fun setPosition(position: Int) {
        this.pos = position
        this.notifyDataSetChanged()
    }
}
