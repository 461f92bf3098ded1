/*
 * A ViewPager adapter that shows one album picture per page from a nullable list of AlbumsData.
 * Each page inflates its own item layout, loads the picture URL through DownloadPictureHelper, and
 * shows a video marker or a shake frame depending on the entry's photoName. Pages are attached in
 * instantiateItem and detached in destroyItem, and the inflated root view itself is the page key
 * that isViewFromObject compares by identity.
 */
package com.miretia.xiaoer_public.commonutil.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.AlbumsData
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView

class SecondTopImageTaskAdapter(private val context: Context, private val list: List<AlbumsData>?) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with a null parent because the view is added to the container by hand further
        // down.
        val view = LayoutInflater.from(context).inflate(R.layout.head_image_item, null)
        val iv = view.findViewById<RoundAngleImageView>(R.id.pic)
        val videoTag = view.findViewById<ImageView>(R.id.video_image)
        val actShakeFl = view.findViewById<FrameLayout>(R.id.act_shake_image)
        list?.let {
            // The modulo keeps the index inside the list, e.g. 5 items and position 7 give index
            // 2.
            val realPosition = position%it.size
            val temp = list[realPosition]
            val picUrl = temp.url
            val photoName = temp.photoName
            // Empty or null URLs skip loading, so the image view keeps whatever the layout shows.
            if (!TextUtils.isEmpty(picUrl))
                DownloadPictureHelper.getInstance().downZoomablePic(context, picUrl, iv)

            if(photoName == "spkf")
                videoTag.visibility = View.VISIBLE
            else
                videoTag.visibility = View.GONE

            if(photoName == "swqj")
                actShakeFl.visibility = View.VISIBLE
            else
                actShakeFl.visibility = View.GONE
            // The view is only attached when the list is non-null.
            container.addView(view)
        }
        return view
    }

    /**
     * A null list counts as zero pages, so instantiateItem is then never reached.
     */
    override fun getCount() = list?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
