/*
 * Shows a mixed feed of picture posts and videos, picking one of three row layouts for each item
 * from its extra data. getItemViewType maps each item to a type, and onCreateViewHolder inflates
 * the binding for that type. onBindViewHolder hands the row to setVideoData, which fills the same
 * title, name, view count, cover and avatar fields for all three and wires the click to the
 * matching detail screen. The item list changes only through addItemList, setItemList and
 * clearData, each followed by its RecyclerView notification.
 */
package com.miretia.xiaoer_public.video

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.HorizontalVideoListPblBinding
import com.miretia.dalvinia_public.databinding.MultiPicListPblBinding
import com.miretia.dalvinia_public.databinding.VerticalVideoListPblBinding
import com.miretia.xiaoer_public.api.entity.CategoryListContent
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity

class SquareAdapter(private val mContext: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var itemList: MutableList<CategoryListContent> = ArrayList()

    /**
     * View type codes. getItemViewType returns only these three values, and onCreateViewHolder
     * compares against them.
     */
    private var VERTICAL_VIDEO = 0
    private val HORIZONTAL_VIDEO = 1
    private val MULTI_PIC = 2

    inner class VerticalVideoHolder(val vb: VerticalVideoListPblBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        vb.root
    )

    inner class HorizontalVideoHolder(val vb: HorizontalVideoListPblBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        vb.root
    )

    inner class MultiPicHolder(val vb: MultiPicListPblBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        vb.root
    )

    /**
     * Returns the current list size; the list is created non-null and is never reassigned here.
     */
    override fun getItemCount(): Int {
        return if (itemList != null) itemList!!.size else 0
    }

    /**
     * dataType 0 takes precedence over videotype, so a picture post is MULTI_PIC whatever its
     * videotype. Otherwise videotype 0 gives VERTICAL_VIDEO, and any other value, not just 1,
     * gives HORIZONTAL_VIDEO.
     */
    override fun getItemViewType(position: Int): Int {
        val mData = itemList.get(position)
        return if (mData.extraData.dataType == 0) {
            //图文
            MULTI_PIC
        } else {
            // 视频类型
            if (mData.extraData.videotype == 0) {
                // 竖版视频
                VERTICAL_VIDEO
            } else {
                // 横板视频
                HORIZONTAL_VIDEO
            }
        }
    }

    /**
     * RecyclerView passes a value from getItemViewType, so the throw branch is reached only if a
     * type code is added there but not here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        var viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder

        if (viewType == VERTICAL_VIDEO) {
            val vb: VerticalVideoListPblBinding = VerticalVideoListPblBinding.inflate(inflater, parent, false)
            viewHolder = VerticalVideoHolder(vb)
        } else if (viewType == HORIZONTAL_VIDEO) {
            val vb: HorizontalVideoListPblBinding = HorizontalVideoListPblBinding.inflate(inflater, parent, false)
            viewHolder = HorizontalVideoHolder(vb)
        } else if (viewType == MULTI_PIC) {
            val vb: MultiPicListPblBinding = MultiPicListPblBinding.inflate(inflater, parent, false)
            viewHolder = MultiPicHolder(vb)
        } else {
            throw IllegalArgumentException("Invalid view type: $viewType")
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val mData = itemList.get(position)
        LogUtil.e("TAG", "onBindViewHolder")
        // All three branches call the same setVideoData, which checks the holder type again itself
        // to reach the right binding.
        if (holder is VerticalVideoHolder) {
            setVideoData(holder, position, mData)
        } else if (holder is HorizontalVideoHolder) {
            setVideoData(holder, position, mData)
        } else if (holder is MultiPicHolder) {
            setVideoData(holder, position, mData)
        }
    }

    /**
     * Fills a row from item.extraData. Each branch repeats the same steps on a different binding.
     * Only the detail screen differs: TikTok2Activity for both video layouts and
     * ImageTextDetailsActivity for picture posts. Changing the shown fields therefore means
     * editing all three branches.
     */
    private fun setVideoData(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, item: CategoryListContent) {
        // 封面
        var rawPic: String? = item.extraData.coverImage
        // 头像
        var rawRawPhoto: String? = item.extraData.avatar
        // 发布者名称
        val rawName = item.extraData.memberName
        // 观看人数
        val rawVisitNum = item.extraData.viewNum
        // 视频名称
        val rawTitle = item.extraData.forDesc

        if (holder is VerticalVideoHolder) {
            var vb: VerticalVideoListPblBinding = holder.vb
            vb.tvVideoTitle.text = rawTitle
            vb.tvVideoName.text = rawName
            vb.tvVideoGoodNum.text = rawVisitNum.toString()
            // Set on every bind, replacing the listener left by whichever item last used this
            // recycled row.
            vb.onClickItem.setOnClickListener { navigateToDetails(item.sourceId, TikTok2Activity::class.java) }
            //详情图片
            val breaker = vb.imageview
            //依次是左上，右上，左下，右下
            breaker.isAngle(true, false, true, false)
            // An empty string is turned into null so the elvis fallback below covers both cases.
            // apply returns its non-null receiver, so the placeholder is used only when rawPic is
            // null; otherwise Glide loads the cover.
            if (rawPic.isNullOrEmpty()) rawPic = null
            rawPic?.apply  {
                Glide.with(mContext)
                    .load(rawPic)
                    .into(breaker)
            }?: let { breaker.setImageResource(R.drawable.page_list_img_jzz) }
            // The avatar goes through DownloadPictureHelper rather than Glide, with a default head
            // image when it is missing. Setting that image matters on recycled rows, which would
            // otherwise keep showing the previous item's avatar.
            if (rawRawPhoto.isNullOrEmpty()) rawRawPhoto = null
            rawRawPhoto?.apply {
                DownloadPictureHelper.getInstance().downPic(mContext, rawRawPhoto, vb.ivVideoPic)
            }?: let {
                vb.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            }
        } else if (holder is HorizontalVideoHolder) {
            var vb: HorizontalVideoListPblBinding = holder.vb

            vb.tvVideoTitle.text = rawTitle
            vb.tvVideoName.text = rawName
            vb.tvVideoGoodNum.text = rawVisitNum.toString()
            // Horizontal videos open the same player screen as vertical ones.
            vb.onClickItem.setOnClickListener { navigateToDetails(item.sourceId, TikTok2Activity::class.java) }
            //详情图片
            val breaker = vb.imageview
            //依次是左上，右上，左下，右下
            breaker.isAngle(true, false, true, false)
            if (rawPic.isNullOrEmpty()) rawPic = null
            rawPic?.apply  {
                Glide.with(mContext)
                    .load(rawPic)
                    .into(breaker)
            }?: let { breaker.setImageResource(R.drawable.page_list_img_jzz) }
            if (rawRawPhoto.isNullOrEmpty()) rawRawPhoto = null
            rawRawPhoto?.apply {
                DownloadPictureHelper.getInstance().downPic(mContext, rawRawPhoto, vb.ivVideoPic)
            }?: let {
                vb.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            }
        } else if (holder is MultiPicHolder) {
            var vb: MultiPicListPblBinding = holder.vb

            vb.tvVideoTitle.text = rawTitle
            vb.tvVideoName.text = rawName
            vb.tvVideoGoodNum.text = rawVisitNum.toString()
            // Picture posts open the image-text detail screen instead of the video player.
            vb.onClickItem.setOnClickListener { navigateToDetails(item.sourceId, ImageTextDetailsActivity::class.java) }
            //详情图片
            val breaker = vb.imageview
            //依次是左上，右上，左下，右下
            breaker.isAngle(true, false, true, false)
            if (rawPic.isNullOrEmpty()) rawPic = null
            rawPic?.apply  {
                Glide.with(mContext)
                    .load(rawPic)
                    .into(breaker)
            }?: let { breaker.setImageResource(R.drawable.page_list_img_jzz) }
            if (rawRawPhoto.isNullOrEmpty()) rawRawPhoto = null
            rawRawPhoto?.apply {
                DownloadPictureHelper.getInstance().downPic(mContext, rawRawPhoto, vb.ivVideoPic)
            }?: let {
                vb.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            }
        }
    }

    /**
     * Starts the target screen with the item's sourceId under "id" and index 0. The type parameter
     * only types the Class argument.
     */
    private fun <T> navigateToDetails(id: String, targetActivity: Class<T>) {
        mContext.startActivity(Intent(mContext, targetActivity).putExtra("id", id).putExtra("index", 0))
    }

    /**
     * Uses the same append arithmetic: with 4 rows and 3 new ones, the size becomes 7 and rows 4
     * to 6 are announced as inserted. An empty list is ignored.
     */
    fun addItemList(newItems: List<CategoryListContent>) {
        if (!newItems.isEmpty()) {
            itemList.addAll(newItems)
            notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
        }
    }

    /**
     * Full replacement in which every row is rebound, including rows whose view type changes.
     */
    fun setItemList(newItemList: List<CategoryListContent>) {
        itemList.clear()
        itemList.addAll(newItemList)
        notifyDataSetChanged()
    }

    /**
     * Skips the notification when the list is already empty.
     */
    fun clearData() {
        if (!itemList.isEmpty()) {
            itemList.clear()
            notifyDataSetChanged()
        }
    }
}
