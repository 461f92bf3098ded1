/*
 * Loads a community's photo albums by subId and shows each album as a captioned row holding a
 * four-column photo grid. One fetch fills both a flattened list of every photo and the row
 * adapter. Tapping a photo finds its index in the flattened list by photoId, then finishes with
 * RESULT_OK, carrying subId and that index as "POSITION".
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.databinding.ActivityCommunityAllPohotosBinding
import com.miretia.dalvinia_public.databinding.ItemCommunityAllPhotosBinding
import com.miretia.dalvinia_public.databinding.ItemCommunityPhotosBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CommunityAlbums
import com.miretia.xiaoer_public.api.entity.CommunityAlbumsPics
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.squareup.picasso.Picasso

class CommunityAllPhotosActivity : BaseActivity<ActivityCommunityAllPohotosBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {

    /**
     * Becomes an empty string when the intent carries no "subId".
     */
    internal val subId: String by lazy { intent.getStringExtra("subId") ?:"" }
    /**
     * Set only when the fetch returns content. It is assigned before the rows are filled, so no
     * photo can be tapped before it exists.
     */
    lateinit var communityAlbumsPicsssData: List<CommunityAlbumsPics>
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView()
        hideSupperTitleView()
        // Passing 0 gives the window no animation resource.
        window.setWindowAnimations(0)

        getViewSubdistrictAlbums()

        vb.back.setOnClickListener { finish() }

        vb.rvAllphotos.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply { }
        // The first access to the lazy adapter creates it empty here, and the fetch fills it
        // later.
        vb.rvAllphotos.adapter = adapter
    }

    private val adapter: AllPhotosAdapter by lazy { AllPhotosAdapter(emptyList()) }
    //小区图集
    @SuppressLint("CheckResult")
    private fun getViewSubdistrictAlbums() {
        ApiFactory.getInstance().getCommunityAlbums(subId)
            .schedule()
            .autoDispose(this)
            .subscribe {
                // A null data or content value leaves the rows empty and the flattened list unset.
                if (it.data != null){
                    it.data?.content?.let { list ->
                        this.communityAlbumsPicsssData = processData(list)
                        this.adapter.setList(list)
                    }
                }
            }
    }
    /**
     * Keeps album order and photo order. For example, albums holding 2 and 3 photos give 5 items,
     * with the second album's photos at indexes 2 to 4.
     */
    fun processData(data: List<CommunityAlbums>): List<CommunityAlbumsPics> {
        val allPics = mutableListOf<CommunityAlbumsPics>() // 使用可变列表来添加元素

        // 遍历主列表中的每个 Pics 对象，将其内部的 pic 列表中的所有元素添加到 allPics 中
        for (pics in data) {
            for (pic in pics.pic) {
                allPics.add(pic)
            }
        }
        return allPics
    }
//==================================================================================================
inner class AllPhotosAdapter(data: List<CommunityAlbums>) :
    QuickProAdapter<CommunityAlbums, ItemCommunityAllPhotosBinding, AllPhotosAdapter.AllPhotosViewHolder>(data) {


    /**
     * Declared inner so that a click can reach the activity's flattened list, subId, setResult and
     * finish.
     */
    inner class AllPhotosViewHolder(view: View, vb: ItemCommunityAllPhotosBinding) :
        VBViewHolder<ItemCommunityAllPhotosBinding>(view, vb) {
        /**
         * Each holder keeps its own grid adapter, which convert refills whenever the holder is
         * bound to another album.
         */
        val photosAdapter = PhotosAdapter(emptyList())

        init {
            vb.rvPhotos.layoutManager = GridLayoutManager(vb.rvPhotos.context, 4)
            vb.rvPhotos.adapter = photosAdapter
            photosAdapter.itemClicks()
                .singleClick()
                .schedule()
                .autoDispose(vb.rvPhotos)
                .subscribe { pos->
                    val item = photosAdapter.data[pos]
                    // pos counts only within this album's grid. For example, the second photo of
                    // the second album, after a 2-photo first album, maps to 3. A photoId that is
                    // not found gives -1, and a repeated photoId gives its first match.
                    val position = communityAlbumsPicsssData.indexOfFirst {it.photoId == item.photoId }
                    Log.e("TAG", "POS$position")
                    setResult(RESULT_OK,Intent().putExtra("subId",subId).putExtra("POSITION",position))
                    finish()
                }
        }
    }

    override fun convert(holder: AllPhotosViewHolder, item: CommunityAlbums) {

        // Shows the album name with its photo count, for example "name(3)".
        holder.vb.description.text = item.name + "(" + item.pic.size + ")"
        holder.photosAdapter.setList(item.pic)
    }
}

class PhotosAdapter(data: List<CommunityAlbumsPics>) :
    QuickAdapter<CommunityAlbumsPics, ItemCommunityPhotosBinding>(data) {

    override fun convert(holder: VBViewHolder<ItemCommunityPhotosBinding>, item: CommunityAlbumsPics) {
        // Picasso loads each photo's URL into its grid cell.
        Picasso.get().load(item.photoUrl).into(holder.vb.ivPhoto)
    }
}

}
