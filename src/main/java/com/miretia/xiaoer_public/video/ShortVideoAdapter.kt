/*
 * Binds a list of video summaries into card rows and opens VideoDetailActivity for the tapped
 * video. The adapter owns the list and changes it only through addItemList, setItemList and
 * clearData, each of which issues the matching RecyclerView notification. The caller sets the tab
 * id, tab name and search text separately. These are read only when a card is clicked, so later
 * calls to setTabInfo or setSearchInput still affect cards already on screen.
 */
package com.miretia.xiaoer_public.video

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.miretia.dalvinia_public.databinding.AdapterVideoChannelBinding
import com.miretia.xiaoer_public.api.entity.ViewNormalVideoList
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.netease.nim.demo.R

class ShortVideoAdapter(private val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<ShortVideoAdapter.MyViewHolder>() {
    private var itemList: MutableList<ViewNormalVideoList> = ArrayList()

    /**
     * Both stay null until setTabInfo is called; a null value is then put into the detail intent
     * as it is.
     */
    private var tabId: String? = null
    private var tabName: String? = null

    fun setTabInfo(tabId: String, tabName: String) {
        this.tabId = tabId
        this.tabName = tabName
    }

    private var searchInput: String? = null

    fun setSearchInput(searchInput: String) {
        this.searchInput = searchInput
    }

    inner class MyViewHolder(var vb: AdapterVideoChannelBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        vb.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val vb: AdapterVideoChannelBinding = AdapterVideoChannelBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(vb)
    }

    /**
     * Runs for every newly shown or recycled row, so every view and the click listener are set
     * again to overwrite what the previous item left behind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mData = itemList.get(position)
        // 封面
        val rawPic = mData.videoPic
        // 观看人数
        val rawVisitNum = mData.visitNum
        // 点赞
        val rawVideoLikeNum = mData.videoLikeNum
        // 视频Id号
        val rawVideoId = mData.videoId
        // 视频名称
        val rawTitle = mData.title
        // 视频类型名称
        val rawVideoTypeName = mData.videoTypeName
        // 视频时长
        val rawNewVideoTime = mData.newVideoTime

        //详情图片
        var braKer = holder.vb.imageview
        //依次是左上，右上，左下，右下
        braKer.isAngle(true, false, true, false)
        // The cover loads with no fallback image, unlike the type logo below.
        DownloadPictureHelper.getInstance().downPic(context, rawPic,  braKer)
        holder.vb.tvVideoName.text = rawVideoTypeName
        val videoTypeLogo = mData.videoTypeLogo
        // A null or empty logo falls back to a bundled head image, so a recycled row doesn't keep
        // the previous item's logo.
        if (!videoTypeLogo.isNullOrEmpty()){
            DownloadPictureHelper.getInstance().downPic(context, videoTypeLogo, holder.vb.ivVideoPic)
        }else{
            holder.vb.ivVideoPic.setImageResource(R.drawable.page_mine_list_img_head)
        }
        holder.vb.tvVideoGoodNum.text = rawVisitNum
        holder.vb.tvVideoVisitNum.text = rawVideoLikeNum
        holder.vb.tvVideoTitle.text = rawTitle
        holder.vb.tvVideoDuration.text = rawNewVideoTime
        // The listener captures this row's video id but reads tabId, searchInput and tabName at
        // click time.
        holder.vb.onClickItem.setOnClickListener {
            Log.e("TAG", "----" + tabId + "  " + searchInput + "  "+ tabName)
            var i = Intent(context, VideoDetailActivity::class.java)
            i.putExtra("videoId", rawVideoId)
            i.putExtra("videoFeature", tabId)
            i.putExtra("searchInput", searchInput)
            i.putExtra("videoFeatureName", tabName)
            context.startActivity(i)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Appends after the current items. With 10 rows and 5 new ones, the size becomes 15 and the
     * inserted range starts at 15 − 5 = 10 with count 5. An empty list is ignored so no empty
     * range is announced.
     */
    fun addItemList(newItems: List<ViewNormalVideoList>) {
        if (!newItems.isEmpty()) {
            itemList.addAll(newItems)
            notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
        }
    }

    /**
     * Replaces everything and rebinds all rows; an empty argument leaves the list empty.
     */
    fun setItemList(newItemList: List<ViewNormalVideoList>) {
        itemList.clear()
        itemList.addAll(newItemList)
        notifyDataSetChanged()
    }

    /**
     * Only notifies when something was actually removed.
     */
    fun clearData() {
        if (!itemList.isEmpty()) {
            itemList.clear()
            notifyDataSetChanged()
        }
    }
}
