/*
 * Lists project update entries from string-keyed maps, each with a name, a time, a picture and a
 * foldable description. Items are replaced through setItemList or appended page by page through
 * addItemList. mSelectedPositions keeps the fold state per position and is handed to exLook, so
 * recycled rows get their state back. Tapping the picture or itemOnClick2 opens
 * NewHouseDetailActivity with the project id and type.
 */
package com.miretia.xiaoer_public.house.adapter

import android.app.Activity
import android.content.Intent
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.databinding.ItemRealEstateDynamicsBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity

//房地产动态适配器
class RealEstateDynamicsAdapter(val context: Activity) : RecyclerView.Adapter<RealEstateDynamicsAdapter.RealEstateDynamicsHolder>() {

    /**
     * Keyed by adapter position; true means folded, as written by the expand listener and by the
     * fresh-load marking.
     */
    private val mSelectedPositions = SparseBooleanArray()
    private var itemList = mutableListOf<Map<String, Any>>()
    /**
     * Stays set until the next addItemList call, so every bind after a fresh load keeps marking
     * positions.
     */
    private var isFresh = false

    fun setItemList(itemList: List<Map<String, Any>>) {
        // Copies into a new mutable list, so later appends do not change the caller's list.
        this.itemList = itemList.toMutableList()
        notifyDataSetChanged()
    }

    fun addItemList(list: List<Map<String, Any>>?, isFresh: Boolean) {
        this.isFresh = isFresh
        // A null or empty page leaves the items and fold state unchanged, though isFresh is still
        // updated.
        if (!list.isNullOrEmpty()) {
            if (isFresh) mSelectedPositions.clear()
            // An empty adapter takes the page whole; otherwise the page is appended to the
            // existing items.
            if (itemList.isEmpty()) setItemList(list)
            else {
                itemList.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    fun clearData() {
        // Leaves mSelectedPositions and isFresh as they are.
        itemList.clear()
        notifyDataSetChanged()
    }

    inner class RealEstateDynamicsHolder(val vb: ItemRealEstateDynamicsBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            //设置图片各角是否为圆角
            vb.itemIv.isAngle(true, false, true, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealEstateDynamicsHolder {
        val vb = ItemRealEstateDynamicsBinding.inflate(LayoutInflater.from(context), parent, false)
        return RealEstateDynamicsHolder(vb)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RealEstateDynamicsHolder, position: Int) {
        val bean = itemList[position]
        val projectId = bean["projectId"] as? String
        val projectType = bean["projectType"] as? String
        val projectName = bean["projectName"] as? String
        val updateTime = bean["updateTime"] as? String
        val projectDesc = bean["projectDesc"] as? String
        val pic = bean["pic"] as? String

        holder.vb.apply {
            tvProjectName.text = projectName
            tvTime.text = updateTime

            DownloadPictureHelper.getInstance().downPic(context, pic, itemIv)
            //刷新时标记该位置
            if (isFresh && mSelectedPositions.indexOfKey(position) < 0) mSelectedPositions.put(position, true)
            exLook.setText(projectDesc, mSelectedPositions, position)
            //折叠监听
            exLook.setOnExpandStateChangeListener { _, isExpanded -> mSelectedPositions.put(position, !isExpanded) }
            //项目详情
            val intentItemClick = View.OnClickListener {
                val intent = Intent(context, NewHouseDetailActivity::class.java).apply {
                    putExtra("projectId", projectId)
                    putExtra("projectType", projectType)
                }
                context.startActivity(intent)
            }

            itemIv.setOnClickListener(intentItemClick)
            itemOnClick2.setOnClickListener(intentItemClick)
        }

    }


}
