/*
 * Shows topic entries as swipeable ViewPager pages, each an image loaded by Picasso that opens
 * HtmlShowActivity when tapped. instantiateItem inflates a page, adds it to the container and
 * returns the view itself as the page key. That is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it. The list is fixed at construction, and
 * getCount reports its size.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.ViewSpecialNews
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso

class FeatureTopicPagerAdapter(
    private val mContext: Context,
    private val itemList: List<ViewSpecialNews>
) : PagerAdapter() {

    override fun getCount(): Int {
        return itemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_disk_on, container, false)
        val diskImage = view.findViewById<ImageView>(R.id.disk_on_pager_image)

        val data = itemList[position]
        // Picasso loads the picture asynchronously, so the page is added before its image appears.
        Picasso.get().load(data.pic).into(diskImage)

        // The lambda captures this page's item, so a tap opens it regardless of later paging.
        diskImage.setOnClickListener { guideDetail(data) }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Matches only the exact view returned by instantiateItem.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


    /**
     * Picks the target as FeatureTopicAdapter.guideDetail does: the item's url, prefixed when it
     * lacks "http", or for an empty url a news page built from the id, with the news, newId and
     * shareTitle extras.
     */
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
