/*
 * Binds a mixed list of news entries to row layouts according to their UI type: one picture, three
 * pictures, video, or an unknown fallback. Each NewsWrapper carries a NewsUIType and a NewsItem.
 * convert routes the row to the fill method for that type, which sets the text fields and loads
 * images through Picasso. A HomeLoadMoreView serves as the paging footer.
 */
package com.miretia.xiaoer_public.news

import android.view.View
import androidx.viewbinding.ViewBinding
import com.miretia.dalvinia_public.databinding.ItemNewsCategoryPicOneBinding
import com.miretia.dalvinia_public.databinding.ItemNewsCategoryPicThreeBinding
import com.miretia.dalvinia_public.databinding.ItemNewsCategoryUnknownBinding
import com.miretia.dalvinia_public.databinding.ItemNewsCategoryVideoBinding
import com.miretia.xiaoer_public.api.entity.NewsItem
import com.miretia.xiaoer_public.base.adapter.MultiTypeAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.squareup.picasso.Picasso

class NewsCategoryAdapter(data: MutableList<NewsWrapper>) : MultiTypeAdapter<NewsWrapper>(data, loadMoreView = HomeLoadMoreView()) {
    /**
     * Each type code is paired with the binding class the base adapter inflates for it. The casts
     * in convert depend on these pairs matching.
     */
    init {
        addItemType(NewsUIType.OnePic.type, ItemNewsCategoryPicOneBinding::class.java)
        addItemType(NewsUIType.ThreePics.type, ItemNewsCategoryPicThreeBinding::class.java)
        addItemType(NewsUIType.Video.type, ItemNewsCategoryVideoBinding::class.java)
        addItemType(NewsUIType.Unknown.type, ItemNewsCategoryUnknownBinding::class.java)
    }

    override fun convert(holder: VBViewHolder<ViewBinding>, item: NewsWrapper) {
        val type = item.type
        // Unknown rows are only inflated, because the else branch leaves their layout unchanged.
        when (type) {
            NewsUIType.OnePic -> {
                holder?.let {
                    convertOnePic(holder as VBViewHolder<ItemNewsCategoryPicOneBinding>, item.data)
                }

            }
            NewsUIType.ThreePics -> {
                holder?.let {
                    convertThreePic(holder as VBViewHolder<ItemNewsCategoryPicThreeBinding>, item.data)
                }
            }
            NewsUIType.Video -> {
                holder?.let {
                    convertVideo(holder as VBViewHolder<ItemNewsCategoryVideoBinding>, item.data)
                }

            }
            else -> {
            }
        }
    }

    private fun convertOnePic(holder: VBViewHolder<ItemNewsCategoryPicOneBinding>, item: NewsItem) {
        val vb = holder.vb
        // Only the first picture is shown, and an empty pics list skips image loading.
        item.pics.firstOrNull()?.let {
            Picasso.get().load(it.pic).into(vb.ivPic)
        }
        vb.tvTitle.text = item.title
        vb.tvTime.text = item.updateTime
        vb.tvTag.text = item.newsTypeValue
        // The tag is hidden when newsTypeValue is null or empty.
        vb.tvTag.visibility = if (item.newsTypeValue?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun convertThreePic(holder: VBViewHolder<ItemNewsCategoryPicThreeBinding>, item: NewsItem) {
        val vb = holder.vb

        val imageViews = listOf(vb.ivPic1, vb.ivPic2, vb.ivPic3)

        // All three slots are reset first, so a recycled row does not keep showing slots that the
        // new item does not fill.
        imageViews.forEach {
            it.visibility = View.INVISIBLE
        }

        // zip stops at the shorter list. With two pictures, slots one and two are shown and the
        // third stays invisible. Any pictures beyond three are ignored.
        imageViews.zip(item.pics.map { it.pic }).forEach { (image, url) ->
            image.visibility = View.VISIBLE
            Picasso.get().load(url).into(image)
        }

        vb.tvTitle.text = item.title
        vb.tvTime.text = item.updateTime

    }

    private fun convertVideo(holder: VBViewHolder<ItemNewsCategoryVideoBinding>, item: NewsItem) {
        val vb = holder.vb

        // The first picture is used as the video cover, and newVideoTime fills the duration label.
        item.pics.firstOrNull()?.let {
            Picasso.get().load(it.pic).into(vb.ivPic)
        }

        vb.tvTitle.text = item.title
        vb.tvDuration.text = item.newVideoTime

    }
}
