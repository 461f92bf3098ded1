/*
 * Shows entries held as string-keyed maps in a RecyclerView and opens HtmlShowActivity with a web
 * address when a row is tapped. setItemList replaces the list and addItemList extends it, and each
 * redraws every row. onBindViewHolder reads the title, updateTime and first picture from the map
 * and stores the row position in the holder's single reusable click listener. On a tap, that
 * listener fetches the same map again to build the Intent extras.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.databinding.AdapterItemDecodeBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.html.HtmlShowActivity

class BuyDecodeAdapter(
    private val mContext: Context,
    private var itemList: MutableList<Map<String, Any>>?
) : RecyclerView.Adapter<BuyDecodeAdapter.ItemViewHolder>() {

    /**
     * Swaps the backing list reference and redraws every row; a null list makes getItemCount
     * report zero.
     */
    fun setItemList(itemList: MutableList<Map<String, Any>>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * With no list held yet, the given list is adopted as is, even if null or empty; otherwise a
     * non-empty list is appended in place to the held one, and null or empty input changes
     * nothing.
     */
    fun addItemList(itemList: MutableList<Map<String, Any>>?) {
        if (this.itemList == null) {
            setItemList(itemList)
        } else if (itemList != null && itemList.size > 0) {
            this.itemList!!.addAll(itemList)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = AdapterItemDecodeBinding.inflate(LayoutInflater.from(mContext), parent,false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The !! relies on RecyclerView binding only positions below getItemCount, which is zero
        // while itemList is null.
        val map = itemList!![position]
        val time = map["updateTime"] as String?
        val title = map["title"] as String?
        val pics = map["pics"] as List<Map<*, *>?>?

        val vb = holder.vb

        vb.buyGuideTitle.text = title
        // Keeps the first ten characters of the timestamp and turns each hyphen into a dot; a null
        // time leaves the text null.
        vb.buyGuideTime.text = time?.substring(0, 10)?.replace("-", ".")
        // Only the first picture map's "pic" value is loaded; a null or empty "pics" list passes
        // null to the loader.
        DownloadPictureHelper.getInstance().downPic(mContext, pics?.getOrNull(0)?.get("pic") as String?, vb.buyGuideBigPicture)

        // The listener is reused across binds, so its position must be refreshed here or a tap
        // would open whichever entry this view showed before.
        holder.clickListener.setPosition(position)

    }

    inner class ItemViewHolder(val vb: AdapterItemDecodeBinding) : RecyclerView.ViewHolder(vb.root) {

        /**
         * Created once per holder and attached in init; onBindViewHolder only moves its position.
         */
        val clickListener: ItemClickListener = ItemClickListener()
        init {
            itemView.setOnClickListener(clickListener)
        }
    }
    inner class ItemClickListener : View.OnClickListener {
        private var position: Int = 0
        fun setPosition(position: Int) {
            this.position = position
        }
        override fun onClick(v: View) {
            val map = itemList?.get(position) ?: return

            val categoryName = map?.get("categoryName") as? String
            val pics = map?.get("pics") as? List<Map<String, Any>>
            val newId: String = map?.get("id")?.toString() ?: ""
            val url = map?.get("url") as? String

            val title = map?.get("title") as? String
            val intent = Intent(mContext, HtmlShowActivity::class.java)
            intent.putExtra("title", categoryName)
            intent.putExtra("pic", pics?.getOrNull(0)?.get("pic") as? String)
            intent.putExtra("jty", "1")
            intent.putExtra("news", "1")
            intent.putExtra("newId", newId)
            var temp: String? = null
            if (url != null) {
                if (url.contains("http")) {
                    temp = url
                }
            }
            if (temp == null) {
                temp = "https://$url"
            }
            intent.putExtra("url", temp)
            // For a null or empty url, the prefixed value set above is overwritten by a fixed news
            // page address built from newId, and only this case adds a share title.
            if (url.isNullOrEmpty()) {
                intent.putExtra("url", "https://m.estate-portal.example/news/$newId.htm")
                intent.putExtra("shareTitle", title)
            }
            mContext.startActivity(intent)

        }
    }



}
