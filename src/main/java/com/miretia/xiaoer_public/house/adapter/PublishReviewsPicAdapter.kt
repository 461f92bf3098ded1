/*
 * Backs an image grid with a list of pictures, showing at most eight cells. getView reuses a
 * recycled row when given one and keeps the row's child views in a holder stored in its tag. It
 * then loads each picture from the network or from local storage, depending on the item. The entry
 * at the last index of dataList is treated differently: it never shows the remove icon and it
 * carries the counter text.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.house.choosephotos.ImageItem
import com.miretia.xiaoer_public.house.choosephotos.LocalBmpLoader

class PublishReviewsPicAdapter( //上下文
        private val mContext: Context,
        // 数据源
        private val dataList: List<ImageItem>) : BaseAdapter() {

    override fun getCount(): Int {
        // With 9 entries, only positions 0 to 7 get cells, so the entry at index 8, which would
        // carry the counter, is not displayed; below 9, every entry gets a cell.
        return if (dataList.size >= 9) 8 else dataList.size
    }

    override fun getItem(position: Int): Any? {
        // getOrNull returns null instead of throwing for a position outside the list.
        return dataList.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewitem : View
        val imageItem = dataList[position]

        var view = convertView
        val viewHolder : PublishReviewsPicAdapter.ReveiewsPicHolder
        if (convertView == null)
        {
            view = LayoutInflater.from(mContext).inflate(
                R.layout.publish_reviews_pic_item, parent, false
            )
        }
        viewitem = view!!

        // A type check, not a null check, decides whether to build a holder, so a row carrying
        // some other tag is rebuilt rather than cast.
        if (viewitem.tag !is ReveiewsPicHolder) {
            viewHolder = ReveiewsPicHolder()
            viewHolder.publish_reviews_pic = viewitem.findViewById<View>(R.id.publish_reviews_pic) as ImageView
            viewHolder.isCancel = viewitem.findViewById<View>(R.id.isCancel) as ImageView
            viewHolder.picNum = viewitem.findViewById<View>(R.id.pic_num) as TextView
            viewitem.tag = viewHolder
        } else {
            viewHolder = viewitem.tag as ReveiewsPicHolder
        }

        if (dataList.size > 1)
        {
            // Example: with 4 entries, position 3 shows "3/8", counting every entry but the last.
            if (position >= dataList.size - 1)
            {
                viewHolder.picNum.visibility = View.VISIBLE
                viewHolder.picNum.setText("" + (dataList.size - 1) + "/" + 8)
            }
            else {
                viewHolder.picNum.visibility = View.GONE
            }
        }
        else
        {
            viewHolder.picNum.visibility = View.GONE
        }

        viewHolder.publish_reviews_pic.setTag(imageItem.imagePath)

        // Network items are fetched by URL; local items go to the loader with both the thumbnail
        // path and the full image path.
        if (imageItem.isNetFile()) {
            DownloadPictureHelper.getInstance().downPic(
                mContext,
                imageItem.imagePath,
                viewHolder.publish_reviews_pic)
        } else {
            LocalBmpLoader.getInstance().bindBmp(
                viewHolder.publish_reviews_pic,
                imageItem.thumbnailPath,
                imageItem.imagePath
            )
        }

        if (position == dataList.size - 1) {
            viewHolder.isCancel.visibility = View.GONE
        } else {
            viewHolder.isCancel.visibility = View.VISIBLE
        }

        return viewitem
    }

    private class ReveiewsPicHolder {
        lateinit var publish_reviews_pic : ImageView
        lateinit var isCancel : ImageView
        lateinit var picNum : TextView
    }
}
