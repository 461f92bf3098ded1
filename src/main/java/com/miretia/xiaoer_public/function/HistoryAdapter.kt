/*
 * Binds a list of browsing-history entries, each a string-keyed map, into RecyclerView rows. Each
 * entry's numeric "type" picks the row text, the placeholder image and the detail screen that a
 * tap opens. Selection is kept in mSelectedList as historyId strings. The mode and select-all
 * calls and each bound row's checkbox listener all update that list. Each change is reported
 * through empty handler messages: 0 for none selected, 1 for some selected, and 2 where the
 * select-all state is left. Selection only lasts while isCompile is true, because binding a row in
 * the other mode empties the list; getSelectedItem then returns the selected ids joined by commas.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.main.CircularView

/**
 * mItems may be null: getItemViewCount then reports zero rows, but setNorifyDataChanged and
 * binding assume a non-null list.
 */
class HistoryAdapter(private val context: Context, private var mItems: List<Map<String, Any>>?, private val handler: Handler) : HeaderViewRecyclerAdapter() {

    /**
     * When true, rows show their checkbox and a row tap toggles selection instead of opening a
     * detail screen.
     */
    private var isCompile = false
    /**
     * Can only be changed through selectAll, but callers can read it.
     */
    var isAll = false
        private set
    /**
     * historyIds of checked rows; the checkbox listener never adds an id that is already present.
     */
    private val mSelectedList = ArrayList<String?>()


    /**
     * 切换管理模式和非管理模式，编辑
     */
    fun updateMode(isCompile: Boolean) {
        // The refresh rebinds every row, and with isCompile false each bind empties mSelectedList.
        this.isCompile = isCompile
        setNorifyDataChanged()
    }


    /**
     * 全选和全不选
     */
    fun selectAll(isAll: Boolean) {
        this.isAll = isAll
        setNorifyDataChanged()
    }

    /**
     * 刷新数据，操作全选和取消操作
     */
    fun setNorifyDataChanged() {
        // Select-all rebuilds the list from scratch in item order, so 3 items give exactly 3 ids,
        // even if some were checked before.
        if (isAll) {
            mSelectedList.clear()
            for (i in mItems!!.indices) {
                mSelectedList.add(mItems!![i]["historyId"] as String?)
            }
        } else {
            // The list is emptied only when every row was selected: with 5 items and 5 selected,
            // selectAll(false) clears them and sends 2; with 3 of 5 selected they are kept.
            if (mSelectedList.size == mItems!!.size) {
                handler.sendEmptyMessage(2)
                mSelectedList.clear()
            }
        }
        // The count is reported before the rows redraw.
        isListNull()
        notifyDataSetChanged()
    }

    /**
     * Sends 1 if any id is selected, else 0; the return value is always Unit.
     */
    fun isListNull(): Unit? {
        if (mSelectedList.size > 0) {
            handler.sendEmptyMessage(1)
        } else {
            handler.sendEmptyMessage(0)
        }
        return Unit
    }


    /**
     * Returns null for no selection; otherwise it appends each id plus a comma and drops the final
     * comma, so ["a","b"] gives "a,b". A null id is appended as the text "null".
     */
    fun getSelectedItem(): String? {
        if (mSelectedList.size == 0) {
            return null
        }
        val builder = StringBuilder()
        for (info in mSelectedList) {
            builder.append(info)
            builder.append(',')
        }
        if (builder.length == 0) {
            return null
        }
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    /**
     * No header rows are reported, so the header hooks below create and bind nothing.
     */
    override fun getHeaderViewCount(): Int {
        return 0
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemViewCount(): Int {
        return if (mItems != null) mItems!!.size else 0
    }

    override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.history_item, null)
        return HistoryAdapterViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems!![position]
        val holder = viewHolder as HistoryAdapterViewHolder
        // The checkbox starts hidden and is shown again further down only when isCompile is true.
        holder.history_item_status.visibility = View.GONE
        holder.history_item_title.text = item["infoTitle"] as String?
        val type = PromptHelper.removeZero((item["type"] as Double).toString())
        val ustype = PromptHelper.removeZero((item["infoType"] as Double).toString())
        val id = item["historyId"] as String?
        val titleadd = item["infoTitle"] as String?

        holder.history_item_address.visibility = View.VISIBLE
        // A missing or empty PlateName becomes "", so the address line still gets a value for it.
        var platename = item["PlateName"] as String?
        if (TextUtils.isEmpty(platename)) {
            platename = ""
        }
        // "1" shows a new-house row with its own price handling. "2", "3" and "4" show room,
        // rental or area details, and every other value is treated as an office row.
        when (type) {
            "1" -> {
                holder.history_item_area.text = item["laySection"] as String?
                holder.history_item_address.text = item["address"] as String?
                holder.history_item_pic_img.setImageResource(R.drawable.page_wdsc_list_img_xf)

                // An empty price, the literal text "null" or "0" shows 待定 and hides the price
                // labels. Any other price shows its priceType label with a full-width colon and
                // the price in bold.
                val price = item["priceApp"] as String?
                if (TextUtils.isEmpty(price) || "null" == price || "0" == price) {
                    holder.history_item_type.text = "待定"
                    hide(holder)
                } else {
                    // Only this branch shows these labels, so every other branch calls hide,
                    // because a recycled holder may still show them.
                    holder.priceType.visibility = View.VISIBLE
                    holder.priceUnit.visibility = View.VISIBLE

                    val priceType = item["priceType"] as String?
                    holder.priceType.text = priceType + "："

                    holder.history_item_type.text = price
                    holder.history_item_type.paint.isFakeBoldText = true
                }
            }
            "2" -> {
                holder.history_item_type.text = item["Price"] as CharSequence?
                holder.history_item_address.text = (item["RegionName"] as String?) + "   " + platename
                holder.history_item_pic_img.setImageResource(R.drawable.page_me_list_img_tsf)
                var room = item["Room"] as String?
                var hall = item["Hall"] as String?
                var toilet = item["Toilet"] as String?
                val area = PromptHelper.removeZero(item["Area"].toString())
                // For example, Room "3", Hall "2", Toilet "1" and an area text "89" give "3室2厅1卫
                // 89㎡".
                holder.history_item_area.text = room + "室" + hall + "厅" + toilet + "卫   " + area + "㎡"
                hide(holder)
            }
            "3" -> {
                holder.history_item_type.text = item["Price"] as CharSequence?
                holder.history_item_address.text = (item["RegionName"] as String?) + "   " + platename
                holder.history_item_pic_img.setImageResource(R.drawable.page_me_list_img_zf)
                val room = item["Room"] as String?
                val hall = item["Hall"] as String?
                val toilet = item["Toilet"] as String?
                val rendType = item["rendType"] as String?

                holder.history_item_area.text =   room + " 室" + hall + " 厅" + toilet + " 卫 "+ rendType
                // The rent type is appended after the room counts, so the area line has no ㎡ value
                // here.
                hide(holder)
            }


            "4" -> {
                holder.history_item_type.text = item["Price"] as CharSequence?
                holder.history_item_address.text = (item["RegionName"] as String?) + "   " + platename
                holder.history_item_pic_img.setImageResource(R.drawable.page_me_list_img_sp)
                val area = PromptHelper.removeZero(item["Area"].toString())
                holder.history_item_area.text = area + "㎡"
                hide(holder)
            }
            else -> {
                // Any type other than "1" to "4" reaches this branch, and its address line shows
                // the fitment type name instead.
                holder.history_item_type.text = item["Price"] as CharSequence?
                holder.history_item_address.text = item["fitmentTypeName"] as String?
                holder.history_item_pic_img.setImageResource(R.drawable.page_wdsc_list_img_xzl)
                val area = PromptHelper.removeZero(item["Area"].toString())
                val officeName = item["OfficeName"] as String?
                holder.history_item_area.text = officeName + "   " + area + "㎡"
                hide(holder)
            }
        }
        // Detail screens receive infoId, while selection uses historyId.
        val infoId = item["infoId"] as String?
        holder.history_item_status.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking adds this row's historyId once; unchecking removes it, and while isAll
                // is set it also sends 2.
                if (!mSelectedList.contains(id)) {
                    mSelectedList.add(id)
                }
            } else {
                if (mSelectedList.contains(id)) {
                    mSelectedList.remove(id)
                }
                if (isAll) {
                    handler.sendEmptyMessage(2)
                }
            }
            // Each toggle reports whether anything is still selected.
            if (mSelectedList.size > 0) {
                handler.sendEmptyMessage(1)
            } else {
                handler.sendEmptyMessage(0)
            }
        }
        // The listener is attached before isChecked is set below, so a state change made while
        // binding updates this row's id, not the id of the row the holder showed before.
        if (isCompile) {
            holder.history_item_status.visibility = View.VISIBLE
        } else {
            holder.history_item_status.visibility = View.GONE
            // Leaving isCompile mode drops all selections as each row binds.
            mSelectedList.clear()
        }

        // The checkbox state is restored from mSelectedList because holders are reused across
        // positions.
        if (mSelectedList.contains(id)) {
            holder.history_item_status.isChecked = true
        } else {
            holder.history_item_status.isChecked = false
        }
        holder.history_item_skip_into_detail.setOnClickListener {
            if (isCompile) {
                // In either branch a checked box ends up unchecked and an unchecked one checked;
                // the checkbox listener then updates mSelectedList and sends the handler message.
                if (holder.history_item_status.isChecked && isAll) {
                    holder.history_item_status.isChecked = false
                } else {
                    if (holder.history_item_status.isChecked) {
                        holder.history_item_status.isChecked = false
                    } else {
                        holder.history_item_status.isChecked = true
                    }
                }
            } else {
                // Each screen gets its own extra keys, so a key added here must match the one its
                // target activity reads.
                when (type) {
                    "1" -> {
                        context.startActivity(Intent(context, NewHouseDetailActivity::class.java).apply {
                            putExtra("projectId", infoId)
                            putExtra("projectType", ustype)
                            putExtra("projectName", titleadd)
                        })
                    }
                    "2" -> {
                        context.startActivity(Intent(context, SecondHouseDetailActivity::class.java).apply {
                            putExtra("houseId", infoId)
                            putExtra("subName", titleadd)
                        })
                    }
                    "3" -> {
                        context.startActivity(Intent(context, CommonDetailActivity::class.java).apply {
                            putExtra("houseId", infoId)
                            // The rental screen is opened through CommonDetailActivity with
                            // pageType 3.
                            putExtra("pageType", 3)
                            putExtra("subName", titleadd)
                        })
                    }
                    "4" -> {
                        // Shops and offices both pass infoId as "shopId", the title as "region",
                        // and an empty plateName.
                        context.startActivity(Intent(context, ShopsDetailActivity::class.java).apply {
                            putExtra("shopId", infoId)
                            putExtra("region", item["infoTitle"] as String?)
                            putExtra("plateName", "")
                        })
                    }
                    else -> {
                        context.startActivity(Intent(context, OfficeDetailActivity::class.java).apply {
                            putExtra("shopId", infoId)
                            putExtra("region", item["infoTitle"] as String?)
                            putExtra("plateName", "")
                        })
                    }
                }
            }
        }
        // The picture from "infoPic" is loaded into the CircularView, which is cast to ImageView
        // for the helper.
        DownloadPictureHelper.getInstance().downPic(context, item["infoPic"] as String?, holder.history_item_pic as ImageView)
    }

    /**
     * Resets the price labels and bold text that a type "1" row may have left on a reused holder.
     */
    private fun hide(holder: HistoryAdapterViewHolder) {
        holder.priceType.visibility = View.GONE
        holder.priceUnit.visibility = View.GONE
        holder.history_item_type.paint.isFakeBoldText = false
    }

    /**
     * No footer rows are reported, so the footer hooks below create and bind nothing.
     */
    override fun getFooterViewCount(): Int {
        return 0
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

    }

    /**
     * Looks up all row views once for each holder. history_item_type holds the view with id
     * history_item_price, which shows the price text.
     */
    inner class HistoryAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var history_item_status: CheckBox
        var history_item_pic_img: ImageView
        var history_item_pic: CircularView
        var history_item_title: TextView
        var history_item_type: TextView
        var history_item_address: TextView
        var history_item_area: TextView
        var history_item_skip_into_detail: LinearLayout
        val priceType: TextView
        val priceUnit: TextView

        init {

            history_item_status = itemView.findViewById(R.id.history_item_status)
            history_item_pic_img = itemView.findViewById(R.id.history_item_pic_img)
            history_item_pic = itemView.findViewById(R.id.history_item_pic)
            history_item_title = itemView.findViewById(R.id.history_item_title)
            history_item_type = itemView.findViewById(R.id.history_item_price)
            history_item_address = itemView.findViewById(R.id.history_item_address)
            history_item_area = itemView.findViewById(R.id.history_item_area)
            history_item_skip_into_detail = itemView.findViewById(R.id.history_item_skip_into_detail)
            priceType = itemView.findViewById(R.id.history_item_price_type)
            priceUnit = itemView.findViewById(R.id.history_item_price_unit)

        }
    }
}
