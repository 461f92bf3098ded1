/*
 * A custom RelativeLayout that shows a community's photos in a ViewPager2 banner with an "n/total"
 * page counter and a fade between pages. setData must be called before the pager shows anything.
 * It stores the detail and photo list that both the page callback and the item click listener read
 * later. Tapping a photo opens CommunityHousePhotoActivity with the community's subId and the
 * tapped position.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunityBannerBinding
import com.miretia.xiaoer_public.api.entity.CommunityDetail
import com.miretia.xiaoer_public.api.entity.CommunityPics
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityHousePhotoActivity
import com.squareup.picasso.Picasso
import kotlin.math.abs

class CommunityBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in setData. Item clicks read it when the click happens, so they use the latest
     * detail passed in.
     */
    private lateinit var communityDetail: CommunityDetail
    private var vb: LayoutCommunityBannerBinding
    private lateinit var imageAdapter: CommunityTopImageTaskAdapter
    /**
     * Read by the page callback for the total. setData assigns it before the adapter, so the count
     * matches the pages.
     */
    private lateinit var pics: List<CommunityPics>


    inner class CommunityTopImageTaskAdapter(private val list: List<CommunityPics>?) :
        RecyclerView.Adapter<CommunityTopImageTaskAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPic: ImageView = itemView.findViewById(R.id.iv_pic)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.page_image_item, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The list may be null. In that case getItemCount returns 0 and this method is never
            // called.
            val pagesZipBean = list?.get(position)
            // With no photo URL, the load is skipped and the ImageView is cleared.
            if (!pagesZipBean?.photoUrl.isNullOrEmpty()) {
                Picasso.get().load(pagesZipBean?.photoUrl).into(holder.ivPic)
            } else {
                Picasso.get().cancelRequest(holder.ivPic)
                holder.ivPic.setImageDrawable(null)
            }
            holder.itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        CommunityHousePhotoActivity::class.java,
                    ).apply {
                        putExtra("subId", communityDetail.subId)
                        // The zero-based adapter index of the tapped page.
                        putExtra("POSITION", position)
                    }
                )
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }


    init {
        // Inflating with this view as root attaches the layout to the view itself. bind then looks
        // up the child views from it.
        vb = LayoutCommunityBannerBinding.bind(inflate(context, R.layout.layout_community_banner,this))

        vb.bannerViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so the first page shows 1/total.
                vb.pageNumber.text = "${position + 1}/${pics.size}"
            }
        })
    }

    fun setData(communityDetail:CommunityDetail){
        this.communityDetail = communityDetail
        this.pics = communityDetail.pics
        imageAdapter = CommunityTopImageTaskAdapter(communityDetail.pics)
        vb.bannerViewpager.adapter = imageAdapter
        // Shows the counter for the first page as soon as the data arrives.
        vb.pageNumber.text = "1/${pics.size}"
        // Alpha falls linearly with distance from the centre: position 0 is opaque, ±0.5 is half
        // transparent and ±1 is fully transparent.
        vb.bannerViewpager.setPageTransformer { page, position ->
            page.alpha = 1 - abs(position)
        }
    }
}
