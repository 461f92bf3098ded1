/*
 * Shows one project's photo album. It loads the project's photo groups, flattens them into a
 * single ViewPager2, and adds a row of tabs with one tab per group plus a horizontal strip of
 * video thumbnails. Before flattening, each photo is tagged with its group name, its 1-based
 * position in the group and the group size. The page callback uses these tags to show "n/size",
 * highlight the tab, switch the caption and bottom controls, and select the matching thumbnail.
 * Each page's adapter routes taps by photoType, and the floor-plan button reads floorPlanList,
 * which exists only after getData's response arrives.
 */
package com.miretia.xiaoer_public.function_package.house.newdetail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.bm.library.PhotoView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewHouseAlbumBinding
import com.miretia.dalvinia_public.databinding.ItemHousePhotoBinding
import com.miretia.dalvinia_public.databinding.ItemVideoBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.NewProjectPhoto
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.video.AudioTotal
import com.miretia.xiaoer_public.commonutil.video.Utils
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.commonutil.view.SpacesItemAboutDecoration
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer
import com.miretia.xiaoer_public.function_package.tool.SavePicTool
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * Hosts the album pager, group tabs and video strip; all of its state is filled from the single
 * getViewProjectAlbums response in getData.
 */
class NewHouseAlbumActivity : BaseActivity<ActivityNewHouseAlbumBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Compared with the newly selected video location to decide whether the strip scrolls one item
     * ahead or one item behind.
     */
    var identificationPageNum = 0 //滑动前的高亮位置
    private var rvItemWidth = 0
    var videoPicAdapter: VideoPicAdapter? = null
    /**
     * Holds the 1-based position within the current group, and pageSize holds that group's size;
     * the floor-plan button uses page - 1 to index floorPlanList.
     */
    var page = 1
    var pageSize = 1
    var allPhotos: MutableList<NewProjectPhoto> = mutableListOf()
    /**
     * Maps each group name to the index of its first photo in allPhotos, e.g. groups of 3 and 5
     * photos map to 0 and 3; a repeated group name keeps the later offset.
     */
    val typeIndexMap = mutableMapOf<String, Int>()
    /**
     * Holds one tab view per group name, so highlightTab can restyle every tab.
     */
    private val tabTextViews = mutableMapOf<String, TextView>()
    /**
     * Read as a Double and later formatted with "%.0f" to compare against string photoIds, e.g.
     * 12345.0 becomes "12345".
     */
    private val mPhotoId by lazy { intent.getDoubleExtra("position", 0.toDouble()) }
    private val projectId by lazy { intent.getStringExtra("projectId") ?: ""  }
    private val mTitleID by lazy { intent.getStringExtra("id") ?: "" }
    private val projectType by lazy { intent.getStringExtra("propertyType") ?: "" }
    private val projectName by lazy { intent.getStringExtra("projectName") ?: "" }
    private val phone by lazy { intent.getStringExtra("phone") ?: "" }
    private val regionName by lazy { intent.getStringExtra("regionName") ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setStatusBarColor(android.graphics.Color.parseColor("#000000"))
        vb.tvLines.background.setAlpha(50)
        // Three thumbnails fit across the screen after six 10dp gaps are removed, e.g. 1080px at
        // 30px per 10dp gives (1080 - 180) / 3 = 300px per item.
        rvItemWidth = (Utils.getScreenWidth(this) - dp2px(10, this) * 5 - dp2px(10, this)) / 3

        vb.rvVideo.addItemDecoration(SpacesItemAboutDecoration(dp2px(10, this)))

        vb.rvVideo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Horizontal scrolling is reported as impossible, so users can't drag the strip;
        // onPageSelected positions it with scrollToPosition instead.
        vb.rvVideo.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // Starts the request before the listeners are set up; the pager, tabs and strip stay empty
        // until the response is bound.
        getData()
        vb.backLayout.setOnClickListener {
            finish()
        }
        vb.housePhotoAllPic.singleClicks().autoDispose(this)
                .subscribe {
                    startActivity(Intent(this, NewHouseAllPicActivity::class.java).putExtra("projectId", projectId))
                }
        vb.tvLookType.singleClicks().autoDispose(this).subscribe {
            // Opens the floor-plan detail for the current photo. Indexing floorPlanList with page
            // - 1 relies on page being the position inside the "户型图" group, which holds because
            // this button is only visible on those pages.
            startActivity(Intent(this, TypeOfHouseActivity::class.java)
                    .putExtra("projectId", projectId)
                    .putExtra("projectType", projectType)
                    .putExtra("phone", phone)
                    .putExtra("projectName", projectName)
                    .putExtra("regionName", regionName)
                    .putExtra("room", floorPlanList[page - 1].smallType)
                    .putExtra("photoId", floorPlanList[page - 1].layId)
                    .putExtra("projectValue", phone)
            )
        }


    }


    /**
     * Holds the "户型图" group's photos in response order; as a lateinit, reading it before getData
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var floorPlanList: MutableList<NewProjectPhoto> //户型图

    /**
     * Fetches the album, tags and flattens the photos, builds tabs, adapters and the page
     * callback, then jumps to the photo named in the intent.
     */
    fun getData() {
        ApiFactory.getInstance().getViewProjectAlbums(projectId!!)
                .schedule().autoDispose(this).subscribe { result ->
                    if (result.data!= null  &&
                            result.data!!.content != null &&
                            result.data!!.content!!.isNotEmpty()) {
                        LogUtil.e("TAG", "数据哈哈" + JSON.toJSONString(result.data!!.content!!))
                        // Each photo in a group of 3 gets index 1, 2, 3, size 3 and the group's
                        // name. flatMap keeps references to these same objects, so allPhotos,
                        // videoList and floorPlanList all see the tags.
                        result.data!!.content!!.forEach { title ->
                            title.pic.forEachIndexed { index, photo ->
                                photo.name = title.name
                                photo.index = index + 1
                                photo.size = title.pic.size
                            }
                        }
                        // Keeps group order, so each group's photos are contiguous, which the
                        // typeIndexMap offsets depend on.
                        allPhotos = result.data!!.content!!
                                .flatMap { it.pic }
                                .toMutableList()
                        // Photos of the "视频看房" group; their order is the order of the thumbnail
                        // strip, so an index here is also an adapter position.
                        val videoList = result.data!!.content!!
                                .filter { it.name == "视频看房" }
                                .flatMap { it.pic }
                                .toMutableList()
                        floorPlanList = result.data!!.content!!
                                .filter { it.name == "户型图" }
                                .flatMap { it.pic }
                                .toMutableList()
                        //遍历content构建tab
                        var count = 0
                        // Tabs are added in response order while count accumulates group sizes to
                        // give each group's starting pager index.
                        result.data!!.content!!.forEach { title ->
                            typeIndexMap[title.name] = count
                            count += title.pic.size
                            val tv = TextView(this).apply {
                                // Tab labels show at most the first four characters, but the maps
                                // are still keyed by the full group name.
                                val name = if (title.name.length > 4)
                                    title.name.substring(0, 4)
                                else
                                    title.name
                                text = name
                                setTextColor(Color.WHITE)
                                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                gravity = android.view.Gravity.CENTER
                                setPadding(dp2px(13, context),
                                        0,
                                        dp2px(13, context),
                                        0)
                                layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        dp2px(31, context)
                                ).apply {
                                    rightMargin = dp2px(5, context)
                                }
                                isSingleLine = true
                                // Jumps to the group's first photo without animation; the
                                // highlight is applied immediately rather than waiting for the
                                // page callback.
                                setOnClickListener {
                                    vb.mainPager.currentItem = (typeIndexMap[title.name] ?: 0)
                                    highlightTab(title.name)
                                }
                            }
                            vb.photoNavigater.addView(tv)
                            tabTextViews[title.name] = tv
                        }
                        // Both adapters receive the same photo objects that were tagged above.
                        vb.mainPager.adapter = PhotoPagerAdapter(this, allPhotos)
                        if (videoList != null) {
                            videoPicAdapter = VideoPicAdapter(this, rvItemWidth, videoList)
                            vb.rvVideo.adapter = videoPicAdapter
                        }

                        vb.mainPager.registerOnPageChangeCallback(object :
                                ViewPager2.OnPageChangeCallback() {
                            // Runs for every page change, including the initial setCurrentItem
                            // call below, and keeps the counter, tab, caption and video strip in
                            // step with the page.
                            override fun onPageSelected(position: Int) {
                                page = allPhotos[position].index
                                pageSize = allPhotos[position].size
                                vb.pageText.text = "$page/$pageSize"
                                LogUtil.e("TAG", "registerOnPageChangeCallback")
                                // A photo without a group name leaves the previous tab
                                // highlighted.
                                allPhotos[position].name?.run {
                                    highlightTab(this)
                                }

                                // Chooses the caption and bottom controls from the group name.
                                // Only "视频看房" shows the video strip, and only "户型图" shows the
                                // floor-plan button.
                                allPhotos[position].apply {
                                    when (name) {
                                        "VR看房" -> {
                                            vb.tvLayout.text = description
                                            vb.tvLayout.visibility = View.VISIBLE
                                            vb.tvVideoTitle.visibility = View.GONE
                                            vb.tvLookType.visibility = View.GONE
                                            vb.llBottomVideo.visibility = View.INVISIBLE
                                        }
                                        "视频看房" -> {
                                            vb.tvVideoTitle.text = title
                                            vb.tvVideoTitle.visibility = View.VISIBLE
                                            vb.tvLayout.visibility = View.GONE
                                            vb.tvLookType.visibility = View.GONE
                                            vb.llBottomVideo.visibility = View.VISIBLE
                                        }
                                        "户型图" -> {
                                            // Each "平" in the title is replaced with "㎡ " before
                                            // the title is shown.
                                            vb.tvLayout.text = title?.replace("平", "㎡ ")
                                            vb.tvLayout.visibility = View.VISIBLE
                                            vb.tvLookType.visibility = View.VISIBLE
                                            vb.tvVideoTitle.visibility = View.GONE
                                            vb.llBottomVideo.visibility = View.INVISIBLE
                                        }
                                        else -> {
                                            vb.tvLayout.visibility = View.GONE
                                            vb.tvLookType.visibility = View.GONE
                                            vb.tvVideoTitle.visibility = View.GONE
                                            vb.llBottomVideo.visibility = View.INVISIBLE
                                        }
                                    }

                                }



                                // Syncs the thumbnail strip with the current video page by
                                // matching photoId.
                                if (allPhotos[position].name == "视频看房") {
                                    var location = -1
                                    // The index in videoList equals the strip's adapter position;
                                    // it is -1 when no video has this photoId.
                                    location = videoList.indexOfFirst { photo ->
                                        photo.photoId == allPhotos[position].photoId
                                    }

                                    if (location != -1) {
                                        runOnUiThread {
                                            LogUtil.e("TAG", "滑动到" + location)
                                            vb.rvVideo.scrollToPosition(location + 1)
                                            // Position 0 scrolls to the start. Otherwise, moving
                                            // forward (e.g. 2 to 3) scrolls to location + 1 so the
                                            // next thumbnail shows, and moving back (3 to 2)
                                            // scrolls to location - 1.
                                            if (location == 0) {
                                                vb.rvVideo.scrollToPosition(0)
                                            } else {
                                                if (location > identificationPageNum) {
                                                    vb.rvVideo.scrollToPosition(location + 1)
                                                } else {
                                                    vb.rvVideo.scrollToPosition(location - 1)
                                                }
                                            }
                                            // Stored after scrolling, so the next selection
                                            // compares against this one.
                                            identificationPageNum = location
                                        }
                                    }
                                    // Rebinds the strip so only this position loses its overlay;
                                    // -1 matches no position and leaves every overlay visible.
                                    videoPicAdapter?.setSelect(location)//位置
                                }
                            }
                        })

                        // Finds the photo whose photoId equals the intent value formatted with no
                        // decimals, then opens it without animation.
                        val targetPosition = allPhotos.indexOfFirst {
                            it.photoId == String.format("%.0f", mPhotoId)
                        }
                        LogUtil.e("TAG", "===$targetPosition")
                        vb.mainPager.setCurrentItem(targetPosition, false)
                    }
                }
    }

    /**
     * Gives the matching tab the highlighted background and resets all others; a name with no tab
     * resets every tab.
     */
    fun highlightTab(selectedName: String) {
        tabTextViews.forEach { (name, textView) ->
            if (name == selectedName) {
                textView.setBackgroundResource(R.drawable.back_corner_solidff6f28)
            } else {
                textView.setBackgroundResource(R.drawable.back_corner_solid000000)
            }
        }
    }
    // 相册Adapter

    class PhotoPagerAdapter(
            val context: Context,
            val photos: List<NewProjectPhoto>
    ) : RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {
        /**
         * Wraps the page binding so onBindViewHolder can reach the zoomable image, overlay icons
         * and click area.
         */
        inner class PhotoViewHolder(val vb: ItemHousePhotoBinding)
            : RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return PhotoViewHolder(
                    ItemHousePhotoBinding.inflate(inflater, parent, false)
            )
        }

        /**
         * Loads the page image, shows the overlay for its type, and wires the tap and long-press
         * handlers for this position.
         */
        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val vb = holder.vb
            vb.apply {
                val url = photos[position].url
                val photoType = photos[position].photoType
                // Null, empty or absolute URLs are passed through unchanged; any other value is
                // treated as a relative path and prefixed with the image host.
                if (url == null || url.isEmpty() || url.contains("https://")) {
                    DownloadPictureHelper.getInstance().downZoomablePic(context, url, vb.pic)
                } else {
                    DownloadPictureHelper.getInstance().downZoomablePic(context, "https://images.housing-portal.example/$url", vb.pic)
                }
                // The "spkf" type shows the video icon and "swqj" shows the other overlay; every
                // other type shows neither.
                vb.videoImage.visibility = if (photoType == "spkf") View.VISIBLE else View.GONE
                vb.actShakeImage.visibility = if (photoType == "swqj") View.VISIBLE else View.GONE
                // The handler reads the photo again on tap but branches on the photoType captured
                // at bind time.
                vb.itemClick.setOnClickListener {
                    val photo = photos[position]
                    // 根据类型处理
                    when (photoType) {
                        "spkf" -> {
                            // Audio is paused only when there is a description, but the player
                            // always starts with the description as its "url" extra.
                            if (!photo.description.isNullOrEmpty()) {
                                AudioPlayer.pauseAll()
                            }
                            context.startActivity(
                                    Intent(context, VideoPlayerActivity::class.java)
                                            .putExtra("url", photo.description)
                            )
                        }
                        "swqj" -> {
                            // The panorama lookup runs only with a non-empty photoId and also
                            // passes the photo URL as the share picture.
                            if (!photo.photoId.isNullOrEmpty()) {
                                getPhotoType(photo.photoId!!, photo.url!!)
                            }
                        }
                        else -> showImgDialog(context as Activity, url)
                    }
                }
                // Long press saves the displayed image only if it is a BitmapDrawable. Returning
                // true in both paths consumes the event, so the tap handler doesn't also fire.
                vb.itemClick.setOnLongClickListener {
                    val drawable = vb.pic.drawable
                    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@setOnLongClickListener true
                    SavePicTool.savePic(context, bitmap)
                    true
                }
            }
        }

        override fun getItemCount(): Int = photos.size
        /**
         * Opens a full-screen zoomable copy of the image in a styled Dialog, using the same
         * prefixing rule for relative URLs; tapping the image dismisses it.
         */
        private fun showImgDialog(activity: Activity, url: String) {
            var dialog: Dialog? = null
            if (dialog?.isShowing == true) return
            val view = LayoutInflater.from(activity).inflate(
                    R.layout.house_photo_item, null
            )
            view.findViewById<PhotoView>(R.id.pic).apply {
                enable()
                if (!url.contains("https://")) {
                    DownloadPictureHelper.getInstance().downZoomablePic(activity, "https://images.housing-portal.example/$url", this)
                } else {
                    DownloadPictureHelper.getInstance().downZoomablePic(activity, url, this)
                }
                // Keeps the PhotoView clickable so the dismiss listener set below can receive
                // taps.
                if (!isClickable) setClickable(true)
            }
            if (dialog == null)
                dialog = Dialog(activity, R.style.popwin_img_anim_style).apply {
                    view.findViewById<PhotoView>(R.id.pic).setOnClickListener {
                        dismiss()
                    }
                }
            dialog!!.setContentView(view)
            dialog!!.show()
        }

        /**
         * Requests panorama details for the pan ID and opens HtmlShowActivity with the returned
         * panorama URL. Failures are ignored through the empty doFail.
         */
        private fun getPhotoType(id: String, pic: String) {
            RequestHelper.readDataFromUrl(context,
                    mapOf("panId" to id),
                    "https://api.housing-portal.example/apiv1/house/viewPanDetail",
                    object : RequestHelper.RequestCallback {
                        override fun doSuccess(jsonMap: Map<String, Any>) {
                            // A response without a "content" map ends silently with no navigation.
                            val content = jsonMap["content"] as? Map<String, Any> ?: return

                            val titleAndSubTitle = content["NewPanUrl"] as? String
                            val projectName = content["ProjectName"] as? String
                            val wxTitle = content["wxTitle"] as? String
                            val wxSubTitle = content["wxSubTitle"] as? String

                            // wxTitle wins when present. Otherwise, for ProjectName "A", BuildArea
                            // 89 and LayName "3室", the name is "【VR看房】A" and the subtitle is
                            // "A|89㎡|3室".
                            val (name, subtitle) = if (!wxTitle.isNullOrEmpty()) {
                                wxTitle to (wxSubTitle ?: "")
                            } else {
                                val name = "【VR看房】${projectName ?: ""}"
                                val subTitle = "${projectName ?: ""}|${content["BuildArea"] ?: ""}㎡|${content["LayName"] ?: ""}"
                                name to subTitle
                            }
                            val panId = name
                            val pType = subtitle

                            // The same NewPanUrl is sent as both "url" and "panUrl"; "subTitle"
                            // carries the subtitle and "wxSubTitle" carries the title chosen
                            // above.
                            context.startActivity(
                                    Intent(context, HtmlShowActivity::class.java).apply {
                                        putExtra("title", projectName)
                                        putExtra("url", titleAndSubTitle)
                                        putExtra("panUrl", titleAndSubTitle)
                                        putExtra("pic", pic)
                                        putExtra("subTitle", pType)
                                        putExtra("wxSubTitle", panId)
                                    })
                        }
                        override fun doFail(result: Int) {}
                    })
        }

    }

    // 视频Adapter
    class VideoPicAdapter(private val context: Activity, private val rvItemWidth: Int, private val data: MutableList<NewProjectPhoto>) : RecyclerView.Adapter<VideoPicAdapter.VideoPicHolder>() {
        /**
         * Lists every video thumbnail; data is never modified here, so the count is fixed once the
         * adapter is created.
         */
        override fun getItemCount(): Int = data.size

        inner class VideoPicHolder(val vb: ItemVideoBinding) : RecyclerView.ViewHolder(vb.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPicHolder {
            val itemView = ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false)
            return VideoPicHolder(itemView)
        }

        /**
         * Binds one thumbnail, fixing its width to rvItemWidth and its height to 80dp so three fit
         * across the screen.
         */
        override fun onBindViewHolder(viewHolder: VideoPicHolder, position: Int) {
            val photo = data[position]
            viewHolder.vb.apply {
                itemOnClick.layoutParams = RelativeLayout.LayoutParams(rvItemWidth, dp2px(80, context))
                photo.url?.run {
                    DownloadPictureHelper.getInstance().downPic(context, this, ivAdvert)

                }
                // Hides the overlay only on the selected position, so the chosen thumbnail looks
                // highlighted against the covered ones.
                viewBg.visibility = if (index == position) View.INVISIBLE else View.VISIBLE
                // A tap does nothing when the description is null. Otherwise it pauses audio,
                // opens the player with the description as its URL, and passes the photoId to
                // AudioTotal.total.
                itemOnClick.setOnClickListener {
                    photo.description?.run {
                        AudioPlayer.pauseAll()
                        context.startActivity(Intent(context, VideoPlayerActivity::class.java).apply {
                            putExtra("url", this@run)
                        })
                        photo.photoId?.run {
                            AudioTotal.total(this, context)
                        }
                    }
                }
            }
        }

        /**
         * Starts at 0, so the first thumbnail looks selected until the first video page is shown.
         */
        private var index = 0
        /**
         * Rebinds all rows, because both the old and the new selection must redraw their overlays.
         */
        fun setSelect(index: Int) {
            this.index = index
            notifyDataSetChanged()
        }
    }

}
