/*
 * Lists ViewSpecialNews topics in a RecyclerView, with an image, title and date on each card, and
 * opens HtmlShowActivity when a card is tapped. The adapter owns its list: addItemList appends and
 * reports only the inserted range, and clearData empties the list and refreshes everything. Each
 * bind attaches a new click handler that captures the bound item. guideDetail then chooses between
 * the item's own url and a news page address built from its id.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.ViewSpecialNews
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView
import com.miretia.xiaoer_public.html.HtmlShowActivity

/**
 * 专题
 */
class FeatureTopicAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<FeatureTopicAdapter.DiskViewHolder>() {

    /**
     * Changed only through addItemList and clearData, so the notifications there always match its
     * contents.
     */
    private val itemList: MutableList<ViewSpecialNews> = ArrayList()

    fun addItemList(newItems: List<ViewSpecialNews>) {
        if (newItems.isNotEmpty()) {
            itemList.addAll(newItems)
            // The range starts at the old size: 5 held plus 3 new gives size 8, so the range
            // starts at 5 with count 3.
            notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
        }
    }

    fun clearData() {
        // Skips the full refresh when there is nothing to clear.
        if (itemList.isNotEmpty()) {
            itemList.clear()
            notifyDataSetChanged()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiskViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_disk_on, parent, false)
        return DiskViewHolder(view)
    }

    override fun onBindViewHolder(holder: DiskViewHolder, position: Int) {
        val data = itemList[position]

        val title = data.titleShow
        val pic = data.pic
        var time = data.updateTime

        holder.diskTitle.text = title
        DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.diskImage)
        // Drops everything from the first space on and turns hyphens into dots; a time with no
        // space is shown unchanged, hyphens included.
        val index = time.indexOf(" ")
        if (index != -1) {
            time = time.substring(0, index).replace("-", ".")
        }
        holder.diskTime.text = time
        // A new listener captures this item on every bind, so a tap needs no position lookup and
        // always opens what the card shows.
        holder.itemView.setOnClickListener { guideDetail(data) }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class DiskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val diskImage: RoundAngleImageView = itemView.findViewById(R.id.list_disk_image)
        val diskTitle: TextView = itemView.findViewById(R.id.list_disk_title)
        val diskTime: TextView = itemView.findViewById(R.id.list_disk_time)
    }

    private fun guideDetail(item: ViewSpecialNews) {
        if (!item.url.isNullOrEmpty()) {
            val intent = Intent(mContext, HtmlShowActivity::class.java)
            if (item.url.contains("http")) {
                intent.putExtra("url", item.url)
            } else {
                intent.putExtra("url", "https://" + item.url)
            }
            intent.putExtra("pic", item.pic)
            intent.putExtra("jty", "1")
            intent.putExtra("title", mContext.getString(R.string.information_details))
            mContext.startActivity(intent)
        } else {
            val intent = Intent(mContext, HtmlShowActivity::class.java)
            intent.putExtra("url", "https://m.estate-portal.example/news/${item.id}.htm")
            intent.putExtra("jty", "1")
            intent.putExtra("title", mContext.getString(R.string.information_details))
            intent.putExtra("news", "1")
            intent.putExtra("newId", item.id)
            intent.putExtra("pic", item.pic)
            intent.putExtra("shareTitle", item.title)
            mContext.startActivity(intent)
        }
    }
}
