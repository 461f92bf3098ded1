/*
 * Lists maps as text rows and highlights one chosen row. It works the same way as the status list:
 * setPosition records the index and calls notifyDataSetChanged, and getView compares each position
 * against it to pick orange or dark grey text.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.miretia.dalvinia_public.databinding.ScreenLeftItemBinding

class CouponTypeAdapter(private val context: Context,
                        private val list: List<Map<String, Any>>
    ) : BaseAdapter() {
    /**
     * Holds -1 until a row is chosen. Because no position equals -1, every row starts out dark
     * grey.
     */
    private var pos = -1
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The binding stored in the tag at inflation is read back here for recycled rows, which
        // saves a new inflate.
        val binding = if (convertView == null) {
            val binding = ScreenLeftItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
             convertView.tag  as ScreenLeftItemBinding
        }

        val map = list[position]

        // The casts throw if "name" or "id" is absent or not a String.
        val  name = map["name"] as String
        val  id = map["id"] as String

        binding.screenItem.text = name
        if (pos == position) {
            binding.screenItem.setTextColor(Color.parseColor("#FF702C"))
        } else {
            binding.screenItem.setTextColor(Color.parseColor("#333333"))
        }

        return binding.root
    }

    fun setPosition(position: Int) {
        pos = position
        this.notifyDataSetChanged()
    }

}
