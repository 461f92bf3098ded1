/*
 * Shows a full-screen, swipeable viewer for one community's photo albums. On create it reads
 * "subId" and "POSITION" from the intent and fetches the albums. It merges every album's pictures
 * into one list tagged with the album name, then binds that list to a ViewPager2 through the inner
 * adapter. The page callback, the counter and the adapter all index into that same merged list. A
 * picture picked in CommunityAllPhotosActivity comes back as a position, and the pager jumps to
 * it.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.github.chrisbanes.photoview.PhotoView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCommunityHousePhotoBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CommunityAlbums
import com.miretia.xiaoer_public.api.entity.CommunityAlbumsPics
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.functions.Consumer

import kotlin.math.abs

class CommunityHousePhotoActivity : BaseActivity<ActivityCommunityHousePhotoBinding>(statusBarTheme = SupperFragmentActivity.StatusBarTheme.DARK) {
    private lateinit var communityAlbumsPics: List<CommunityAlbumsPics>
    private lateinit var imageAdapter: CommunityTopImageTaskAdapter
    private var communityAlbums: List<CommunityAlbums>? = null
    /**
     * Read from the intent once, on first use; it is used both for the album request and for the
     * all-photos screen.
     */
    private val subId: String by lazy {
        intent.getStringExtra("subId") ?: ""
    }
    /**
     * Page to show; it starts from the intent and is replaced by the position returned from the
     * all-photos screen.
     */
    private var pos: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView()
        hideSupperTitleView()
        window.setWindowAnimations(0)
        pos = intent.getIntExtra("POSITION", 0)
        getViewSubdistrictAlbums()
        vb.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so the second of 12 pictures shows "2/12"; this relies
                // on communityAlbumsPics having been assigned by the album request.
                vb.pageNumber.text = "${position + 1}/${communityAlbumsPics.size}"
                vb.title.text = communityAlbumsPics[position]?.categoryName
            }
        })

        vb.back.setOnClickListener {
            this.finish()
        }
        vb.rightImage.setOnClickListener {
            // REQUEST_CODE lets onActivityResult recognise the reply from this screen.
            startActivityForResult(
                Intent(this, CommunityAllPhotosActivity::class.java)
                    .putExtra("subId", subId), REQUEST_CODE
            )
        }
    }

    private fun getViewSubdistrictAlbums() {
        ApiFactory.instance.getCommunityAlbums(subId)
            .schedule()
            .autoDispose((this as LifecycleOwner))
            .subscribe(Consumer { result ->
                communityAlbums = result.data?.content!!
                // The pager shows the merged list, not the albums themselves.
                communityAlbumsPics = result.data?.content?.let {
                    processData(it)
                }!!
                imageAdapter = CommunityTopImageTaskAdapter()
                vb.viewpager.adapter = imageAdapter
                // This is called after the adapter is attached so the pager knows the item count;
                // false jumps straight to the page without animating.
                vb.viewpager.setCurrentItem(pos, false)
                // Sets the counter for the first page shown.
                vb.pageNumber.text = "${pos + 1}/${communityAlbumsPics.size}"

                /**
                 * 设置viewpager切换的样式
                 */
                vb.viewpager.setPageTransformer(ViewPager2.PageTransformer { page, position ->
                    page.alpha = 1 - abs(position)
                })
            }, Consumer<Throwable> { e ->
                Log.e("TAG", "获取相册失败", e)
            })
    }

    /**
     * 处理数据，将各相册的图片合并为一个列表并记录所属分类名
     */
    fun processData(data: List<CommunityAlbums>): List<CommunityAlbumsPics> {
        // Albums are walked in order, with each album's pictures in order. For example, albums
        // holding 3 and 2 pictures become pager pages 0–2 and 3–4.
        val temp = arrayListOf<CommunityAlbumsPics>()
        for (item in data) {
            for (pics in item.pic) {
                // Sets the name on the picture object itself, so the page callback can read the
                // title straight from the merged list.
                pics.categoryName = item.name
                temp.add(pics)
            }
        }
        return temp
    }


    inner class CommunityTopImageTaskAdapter :
        RecyclerView.Adapter<CommunityTopImageTaskAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPic =
                itemView.findViewById<PhotoView>(R.id.iv_pic)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.community_page_image_item, parent, false)
            )


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // A null item or an empty or null URL skips loading, so nothing new is put into the
            // view.
            val item: CommunityAlbumsPics? = communityAlbumsPics[position]
            item?.photoUrl?.let {
                if (it.isNotEmpty())
                    Picasso.get().load(it).into(holder.ivPic)
            }
        }

        /**
         * Uses the same merged list as the counter, so page numbers and item count agree.
         */
        override fun getItemCount(): Int = communityAlbumsPics.size

    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Null only when no result intent came back; a missing extra gives -1.
            val intPos = data?.getIntExtra("POSITION", -1)
            if (intPos != null) {
                pos = intPos
                Log.e("TAG", "获取返回的数据POS${intPos}  $pos")
                vb.viewpager.setCurrentItem((intPos), false)
            }
        }
    }

    companion object {
        /**
         * Request code for the all-photos screen, checked in onActivityResult.
         */
        const val REQUEST_CODE = 0x01
    }
}
