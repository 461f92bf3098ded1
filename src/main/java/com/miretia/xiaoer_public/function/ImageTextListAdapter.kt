package com.miretia.xiaoer_public.function

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CollectionTiktokItem1Binding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity

/**
 * Favorited videos and notes. Each entry is a map keyed by "id"; "dataType" "0" is a note (image
 * and text), any other value a video, shown in its vertical or horizontal frame by "videotype".
 * Selection is kept by id in mSelectedList and reported through handler as message 0 (none
 * selected), 1 (some selected) or 2 (select-all state broken), as in MyCollectionListAdapter.
 */
class ImageTextListAdapter(
    private val context: Context,
    private val mItems: List<Map<String, Any>>?,
    private val handler: Handler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isCompile = false// 是否为编辑状态
    private val mSelectedList: MutableList<String?> = ArrayList()
    private var isAll = false

    @SuppressLint("NotifyDataSetChanged")
    fun updateMode(isCompile: Boolean) {
        this.isCompile = isCompile
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isAll: Boolean) {
        this.isAll = isAll
        if (isAll) {
            mSelectedList.clear()
            mItems?.forEach { mSelectedList.add(it["id"] as String?) }
        } else if (mItems != null && mSelectedList.size == mItems.size) {
            // Leaving select-all clears the picks; a partial selection made by hand is kept.
            mSelectedList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * The selected ids joined with commas, or null when nothing is selected.
     */
    fun getSelectedItem(): String? =
        if (mSelectedList.isEmpty()) null else mSelectedList.joinToString(",")

    override fun getItemCount() = mItems?.size ?: 0

    override fun getItemViewType(position: Int) =
        if ("0" == mItems!![position]["dataType"]) TYPE_NOTE else TYPE_VIDEO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_VIDEO) {
            VideoHolder(CollectionTiktokItem1Binding.inflate(inflater, parent, false))
        } else {
            NoteHolder(inflater.inflate(R.layout.collection_tiktok_item2, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems!![position]
        val id = item["id"] as String?
        val status: CheckBox
        val clickView: View
        if (holder is VideoHolder) {
            val vb = holder.vb
            val vertical = "0" == item["videotype"]
            vb.constraintLayoutV.visibility = if (vertical) View.VISIBLE else View.GONE
            vb.constraintLayoutH.visibility = if (vertical) View.GONE else View.VISIBLE
            loadCover(item, if (vertical) vb.imageviewV else vb.imageviewH)
            bindTexts(item, vb.tvVideoTitle, vb.tvVideoName, vb.tvVideoGoodNum, vb.ivVideoPic)
            status = vb.collectionItemStatus
            clickView = vb.onClickItem
        } else {
            val itemView = holder.itemView
            loadCover(item, itemView.findViewById(R.id.imageview))
            bindTexts(item, itemView.findViewById(R.id.tv_video_title), itemView.findViewById(R.id.tv_video_name),
                itemView.findViewById(R.id.tv_video_good_num), itemView.findViewById(R.id.iv_video_pic))
            status = itemView.findViewById(R.id.collection_item_status)
            clickView = itemView.findViewById(R.id.collection_item)
        }
        clickView.setOnClickListener {
            val target = if (holder is VideoHolder) TikTok2Activity::class.java else ImageTextDetailsActivity::class.java
            context.startActivity(Intent(context, target).putExtra("id", id).putExtra("index", 0))
        }
        // The listener is removed before the state is set, so binding never counts as a pick.
        status.setOnCheckedChangeListener(null)
        status.visibility = if (isCompile) View.VISIBLE else View.GONE
        status.isChecked = mSelectedList.contains(id)
        status.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!mSelectedList.contains(id)) mSelectedList.add(id)
            } else {
                mSelectedList.remove(id)
                if (isAll) handler.sendEmptyMessage(2)
            }
            handler.sendEmptyMessage(if (mSelectedList.isEmpty()) 0 else 1)
        }
    }

    private fun loadCover(item: Map<String, Any>, target: ImageView) {
        val cover = item["coverImage"] as String?
        if (cover.isNullOrEmpty()) target.setImageResource(R.drawable.page_list_img_jzz)
        else DownloadPictureHelper.getInstance().downPic(context, cover, target)
    }

    private fun bindTexts(item: Map<String, Any>, title: TextView, name: TextView, likes: TextView, avatar: ImageView) {
        title.text = item["forDesc"] as String?
        name.text = item["memberName"] as String?
        likes.text = item["likeNum"] as String?
        val photo = item["avatar"] as String?
        if (photo.isNullOrEmpty()) avatar.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
        else DownloadPictureHelper.getInstance().downPic(context, photo, avatar)
    }

    private class VideoHolder(val vb: CollectionTiktokItem1Binding) : RecyclerView.ViewHolder(vb.root)

    private class NoteHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_VIDEO = 1
        private const val TYPE_NOTE = 2
    }
}
