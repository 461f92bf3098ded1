/*
 * Builds a header banner from a ViewPager2 of images grouped by category and a horizontal row of
 * category tabs. setData adds the images in a fixed category order, adds one tab for each category
 * present, and selects the first tab. A click on a page is tracked and then routed by category:
 * sand-table pages open HtmlShowActivity and all other pages open NewHouseAlbumActivity. A tab
 * click moves the pager to the first page of that category, and a page change updates the
 * highlighted tab and the counter, so tabAdapter.currentTab keeps both in step. The page-click
 * handlers read houseDetail, which only setData assigns.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseBannerBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseBannerTabBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseBannerBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.function_package.house.newdetail.NewHouseAlbumActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

/**
 * 房源详情顶部Banner
 */
class NewHouseBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflates the layout directly into this RelativeLayout, then binds the returned root.
     */
    private var vb = View.inflate(context, R.layout.layout_new_house_banner, this).let { root ->
        LayoutNewHouseBannerBinding.bind(root)
    }

    val imageAdapter by lazy {
        ImageAdaper(emptyList())
    }

    private val tabAdapter by lazy {
        TabAdapter(emptyList())
    }

    /**
     * The tracking lambdas read this at click time, so they see the value that setData assigns
     * later.
     */
    var projectId = ""
    lateinit var houseDetail: NewHouseDetail

    init {
        vb.bannerViewpager.adapter = imageAdapter

        vb.rvTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvTab.adapter = tabAdapter

        // itemClicks emits an adapter position, and each stream keeps only the positions whose
        // image has its own tab. Sand-table clicks subscribe on their own because they open a
        // different screen.
        imageAdapter.itemClicks()
            .singleClick()
            .filter { imageAdapter.data[it].tab == Tab.SAND_TABLE }
            .eventTrackingForNewHouse(context, "xf_DetailPage_HeadImage_SandTable_click") { projectId }
            .autoDispose(this)
            .subscribe {
                context.startActivity(Intent(context, HtmlShowActivity::class.java).apply {
                    putExtra("title", "")
                    putExtra("is3Dsp", true)
                    putExtra("url", "https://m.house-portal.example/sandTableBuilding/${projectId}.htm?jty=1")
                    putExtra("type", "sand_table")
                    putExtra("pic", houseDetail.project3dModelPic)
                    putExtra("projectName", houseDetail.projectName)
                    putExtra("phone", houseDetail.sortelTel)
                })
            }

        // The three streams below are not subscribed one by one; they are merged further down.
        val panClicks = imageAdapter.itemClicks()
            .filter { imageAdapter.data[it].tab == Tab.PAN }
            .eventTrackingForNewHouse(context, "xf_DetailPage_HeadImage_3D_click") { projectId }

        val videoClicks = imageAdapter.itemClicks()
            .filter { imageAdapter.data[it].tab == Tab.VIDEO }
            .eventTrackingForNewHouse(context, "xf_DetailPage_HeadImage_Video_click") { projectId }

        val picClicks = imageAdapter.itemClicks()
            .filter { imageAdapter.data[it].tab == Tab.PIC }
            .eventTrackingForNewHouse(context, "xf_DetailPage_HeadImage_image_click") { projectId }

        // Merging before singleClick puts the pan, video and picture clicks under one shared click
        // throttle.
        Observable.merge(panClicks, videoClicks, picClicks)
            .schedule()
            .singleClick()
            .autoDispose(this)
            .subscribe {
                context.startActivity(Intent(context, NewHouseAlbumActivity::class.java).apply {
                    putExtra("projectId", projectId)
                    // For a video page, photoId holds the parsed videoTabId, so this extra differs
                    // by category; a null id is passed as a null Double.
                    putExtra("position", imageAdapter.data[it].photoId?.toDouble())
                    putExtra("propertyType", houseDetail.projectType)
                    putExtra("projectName", houseDetail.projectName)
                    putExtra("phone", houseDetail.sortelTel)
                    putExtra("regionName", houseDetail.regionName)
                })
            }

        // Maps the tapped tab to the first image with that tab. Because setData appends each
        // category as one block, that image is where the block starts. For example, with images
        // [sand, pic0, pic1], tapping the picture tab selects page 1.
        tabAdapter.itemClicks()
            .map { tabAdapter.data[it].first }
            .filter { it != tabAdapter.currentTab }
            .schedule()
            .autoDispose(this)
            .subscribe { tab ->
                imageAdapter.data
                    .indexOfFirst { it.tab == tab }
                    .let { vb.bannerViewpager.setCurrentItem(it) }
            }

        // share lets both subscribers below use one page-selection stream. The emptiness check
        // keeps them from indexing an empty list.
        vb.bannerViewpager.pageSelections()
            .filter { imageAdapter.data.isNotEmpty() }
            .share()
            .let { o ->
                o.map { imageAdapter.data[it] }
                    .map { it.tab }
                    .filter { it != tabAdapter.currentTab }
                    .schedule()
                    .autoDispose(this)
                    .subscribe {
                        // Rebinds every tab, so the tab that was highlighted before and the new
                        // one both redraw.
                        tabAdapter.currentTab = it
                        tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount)
                    }

                o.schedule()
                    .autoDispose(this)
                    .subscribe {
                        imageAdapter.data[it].let {
                            // Only picture images get a real index and count; the others keep the
                            // defaults 0 and 1, so the counter is hidden for them. The third of
                            // five pictures shows 3 and 5.
                            vb.tvNumber.visibility = if (it.count > 1) View.VISIBLE else View.GONE
                            vb.tvNumber.text = context.getString(R.string.new_house_detail_banner_number, it.index + 1, it.count)
                        }
                    }
            }
    }

    /**
     * Rebuilds both lists from scratch each call, in the order sand table, pan, video, pictures.
     */
    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail

        val images = mutableListOf<Image>()
        val tabs = mutableListOf<Pair<Tab, String>>()

        // The sand-table page needs the flag to equal "1"; the pan and video pages only need their
        // value to differ from "0".
        if (houseDetail.is3dModelProject == "1") {
            images += Image(Tab.SAND_TABLE, houseDetail.project3dModelPic)
            tabs += Pair(Tab.SAND_TABLE, "沙盘")
        }

        // The pan page reuses the first picture without the photoType filter below. If pic is
        // empty, no pan page or tab is added even when panTab is set.
        if (houseDetail.panTab != "0") {
            houseDetail.pic.firstOrNull()?.also {
                images += Image(Tab.PAN, it.url, it.photoId, it.photoType)
                tabs += Pair(Tab.PAN, "全景")
            }
        }

        // The video page is added even with no projectVideos, and photoId is then null.
        if (houseDetail.videoTabId != "0") {
            val video = houseDetail.projectVideos.firstOrNull()
            images += Image(Tab.VIDEO, houseDetail.videoPic, video?.videoTabId?.toLong())
            tabs += Pair(Tab.VIDEO, "视频")
        }

        // The index and count are positions within the filtered list, so the counter leaves out
        // the excluded photo types. The picture tab is added only if at least one picture remains.
        houseDetail.pic
            .filterNot { it.photoType == "swqj" }
            .let { pics ->
                pics.mapIndexed { index, pic -> Image(Tab.PIC, pic.url, pic.photoId, pic.photoType, index, pics.size) }
            }
            .takeIf { it.isNotEmpty() }
            ?.also {
                images += it
                tabs += Pair(Tab.PIC, "图片")
            }

        // The images are set first. currentTab is then set before tabAdapter.setList, so the first
        // tab is highlighted on its first bind.
        imageAdapter.setList(images)

        tabs.firstOrNull()?.also {
            tabAdapter.currentTab = it.first
        }

        tabAdapter.setList(tabs)
        // The tab row shows only when two or more categories are present.
        vb.rvTab.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * One banner page. index and count give its place within the picture block.
     */
    data class Image(
        val tab: Tab,
        val pic: String?,
        val photoId: Long? = null,
        val photoType: String? = null,
        val index: Int = 0,
        val count: Int = 1
    )

    class ImageAdaper(data: List<Image>) : QuickAdapter<Image, ItemNewHouseBannerBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemNewHouseBannerBinding>, item: Image) {
            val imageVb = holder.vb
            // A null or empty url shows a local placeholder drawable instead of being loaded.
            if (item.pic.isNullOrEmpty()) {
                imageVb.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(imageVb.ivPic)
            }

            // All three overlay icons are reset because recycled holders may still show an icon
            // from a previous item.
            imageVb.ivPan.visibility = View.GONE
            imageVb.iv3d.visibility = View.GONE
            imageVb.ivVideo.visibility = View.GONE
            when (item.tab) {
                // All three overlay icons are hidden above, so each non-PIC branch shows just its
                // own.
                Tab.PIC -> {}
                Tab.PAN -> imageVb.ivPan.visibility = View.VISIBLE
                Tab.SAND_TABLE -> imageVb.iv3d.visibility = View.VISIBLE
                Tab.VIDEO -> imageVb.ivVideo.visibility = View.VISIBLE
            }
        }

    }

    /**
     * convert reads currentTab only at bind time, so whoever changes it must also notify the
     * adapter.
     */
    class TabAdapter(
        data: List<Pair<Tab, String>>,
        var currentTab: Tab? = null
    ) : QuickAdapter<Pair<Tab, String>, ItemNewHouseBannerTabBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemNewHouseBannerTabBinding>, item: Pair<Tab, String>) {
            holder.vb.root.apply {
                text = item.second
                if (item.first == currentTab) {
                    setTextColor(Color.parseColor("#303030"))
                    background = ContextCompat.getDrawable(context, R.drawable.common_white_corner_infinite_background)
                } else {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    background = null
                }
            }
        }
    }

    /**
     * setData appends images in this same order, so each tab's pages form one block.
     */
    enum class Tab {
        SAND_TABLE, PAN, VIDEO, PIC
    }

}
