/*
 * Shows floor-plan rows (room, hall and bath counts, area, sale-status icon and an optional tag)
 * from loosely typed maps, and highlights one selected row. The row that is highlighted is held in
 * selectedPosition: setSelectPosition changes it from outside, and a tap inside a row changes it
 * too. A tap reports the row to an optional lambda and to an AllReplyClicklistener, then redraws
 * the list. The left margins come from the width of the on-sale status drawable, measured once in
 * init and applied when each holder is created.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.AdapterHallTypeHouseBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.commonutil.dp2px

class TypeHouseHallAdapter(
    private val context: Context,
    private var items: List<Map<String, Any?>> = emptyList(),
    private var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<TypeHouseHallAdapter.HallViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected before any tap; the value is not checked
     * against the list size.
     */
    private var selectedPosition = 0

    // 销售状态图标宽度的一半，作为布局左边距
    private val leftMargin: Int
    /**
     * Extra 4dp gap that the text adds on top of leftMargin.
     */
    private val dip4: Int

    init {
        val options = BitmapFactory.Options()
        // Reads only the drawable's size into options, without allocating the bitmap; outWidth is
        // in decoded, density-scaled pixels.
        options.inJustDecodeBounds = true

        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.page_hxt_list_img_zs,
            options
        )

        // Example: a 60 px wide icon gives a margin of 30 px.
        leftMargin = options.outWidth / 2
        dip4 = dp2px(4, context)
    }

    fun setItems(newItems: List<Map<String, Any?>>?) {
        // A null list is treated as empty.
        this.items = newItems ?: emptyList()
        notifyDataSetChanged()
    }

    fun setSelectPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Both the old and the new row are redrawn, so the old one loses its highlight.
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HallViewHolder {
        val binding = AdapterHallTypeHouseBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HallViewHolder(binding)
    }

    // 绑定数据
    override fun onBindViewHolder(holder: HallViewHolder, position: Int) {
        // A position beyond the list leaves the row as it was last bound.
        val itemData = items.getOrNull(position) ?: return
        // The safe cast turns missing or non-string values, such as numbers, into "".
        val roomType = itemData["roomType"] as? String ?: ""
        val hallType = itemData["hallType"] as? String ?: ""
        val guardType = itemData["guardType"] as? String ?: ""
        val buildArea = itemData["buildArea"] as? String ?: ""
        val state = itemData["state"] as? String ?: ""
        val panId = itemData["panId"] as? String ?: ""

        // 数据绑定
        with(holder.binding) {
            // 设置文本内容
            hallText.text = "$roomType 室 $hallType 厅 $guardType 卫"
            // Example: roomType "3", hallType "2", guardType "1" and buildArea "89" give "3 室 2 厅
            // 1 卫" and "89 ㎡".
            hallArea.text = "$buildArea ㎡"

            // 设置销售状态图标
            hallSaleTypeImage.setImageResource(
                when (state) {
                    "售罄" -> R.drawable.page_hxt_list_img_sq
                    "待售" -> R.drawable.page_hxt_list_img_ds
                    "在售" -> R.drawable.page_hxt_list_img_zs
                    else -> R.drawable.page_hxt_list_img_zs
                }
            )

            // 设置特殊标签显示
            hallTypeSwqj.visibility = if (panId.isNotEmpty() && panId != "0") {
                View.VISIBLE
            } else {
                View.GONE
            }

            val isSelected = selectedPosition == holder.adapterPosition

            // 设置背景
            hallLayout.setBackgroundResource(
                if (isSelected) R.drawable.back_xiaoer_red_line
                else R.drawable.back_gray_type_house_hall_adapter
            )

            // 设置文字颜色
            val textColor = ContextCompat.getColor(
                root.context,
                if (isSelected) com.netease.nim.demo.R.color.xiaoer_red
                else R.color.gray_type_house_hall_adapter
            )
            hallText.setTextColor(textColor)
            hallArea.setTextColor(textColor)

            // 设置点击事件
            root.setOnClickListener {
                // The same two-slot array is reused for every tap: slot 0 is always 1 and slot 1
                // holds the tapped position.
                if (clicklistener != null) {
                    touch[0] = 1
                    touch[1] = holder.adapterPosition
                    clicklistener!!.reply(touch)
                }
                clickListener?.invoke(holder.adapterPosition)
                selectedPosition = holder.adapterPosition
                // Redraws every row so that only the new selection is highlighted.
                notifyDataSetChanged()
            }
        }
    }

    // ViewHolder类
    inner class HallViewHolder(val binding: AdapterHallTypeHouseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Margins are set once per holder; the casts need both views to sit inside a
         * RelativeLayout.
         */
        init {
            // 设置布局参数
            binding.hallLayout.apply {
                val params = layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = leftMargin
                layoutParams = params
            }

            binding.hallText.apply {
                val params = layoutParams as RelativeLayout.LayoutParams
                // Example: a 30 px icon margin on a 3x screen gives 30 + 12 = 42 px.
                params.leftMargin = this@TypeHouseHallAdapter.leftMargin + dip4
                layoutParams = params
            }
        }
    }

    // 数据集大小
    override fun getItemCount() = items.size

    // 点击事件接口
    private var clicklistener: AllReplyClicklistener? = null

    // 触摸事件数组
    private val touch = IntArray(2)

    fun setClicklistener(clicklistener: AllReplyClicklistener) {
        this.clicklistener = clicklistener
    }
}
