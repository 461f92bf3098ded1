/*
 * Shows a house's photo album, loaded by house id, as a full-screen swipeable pager with a row of
 * category tabs above it. getData fetches the album categories and stamps each photo with its
 * category name, its 1-based place in that category and the category's size. It then flattens the
 * photos into allPhotos and builds one tab per category. A page-change callback keeps the
 * "n/total" counter and the highlighted tab in step with the pager. PhotoPagerAdapter binds each
 * photo and sends taps by photo type to a video player, a web panorama page or a zoomable dialog,
 * and saves the bitmap on long press.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bm.library.PhotoView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHousePhotoBinding
import com.miretia.dalvinia_public.databinding.ItemHousePhotoBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SecondHousePhone
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer
import com.miretia.xiaoer_public.function_package.tool.SavePicTool
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class SecondHousePhotoActivity :
    BaseActivity<ActivitySecondHousePhotoBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Place of the current photo inside its own category and that category's size, not the flat
     * pager position; both are set in onPageSelected.
     */
    var page = 1
    var pageSize = 1
    /**
     * Every photo of every category in category order, replaced as a whole once the album loads;
     * pager positions index into this list.
     */
    var allPhotos = mutableListOf<SecondHousePhone>()
    /**
     * Category name mapped to the flat index of that category's first photo, used to jump the
     * pager when a tab is tapped.
     */
    val typeIndexMap = mutableMapOf<String, Int>()
    private val tabTextViews = mutableMapOf<String, TextView>()
    /**
     * The extras default to an empty string or 0 when absent, and are read lazily on first use.
     */
    private val panUrl by lazy { intent.getStringExtra("url") ?: "" }
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val mHouseId by lazy { intent.getStringExtra("houseId") ?: "" }
    /**
     * Flat index of the photo to open first, applied after the adapter is set.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setStatusBarColor(Color.parseColor("#000000"))
        // Tabs and pager are built only when this request succeeds with a non-empty category list;
        // otherwise the screen stays empty apart from the back button.
        getData()
        vb.backLayout.setOnClickListener { finish() }
    }

    fun getData() {
        schedule(ApiFactory.getInstance().getViewSaleHouseAlbums(mHouseId)).autoDispose(this)
            .subscribe {
                it.data?.content?.let { types ->
                    if (types.isNotEmpty()) {
                        // 扁平化所有照片并添加索引
                        types.forEach { type ->
                            var flatIndex = 0
                            // flatIndex starts again at 0 for each category, so each photo's index
                            // counts from 1 within its category: a category with 3 photos gets 1,
                            // 2, 3.
                            type.pic.forEach { pic ->
                                pic.name = type.name
                                pic.index = ++flatIndex
                                pic.size = type.pic.size
                            }
                        }
                        // Order is all photos of the first category, then the second, and so on;
                        // with categories A(3) and B(2), positions 0–2 are A and 3–4 are B.
                        allPhotos = types.flatMap { it.pic }.toMutableList()

                        var index = 0
                        types.forEach { type ->
                            typeIndexMap[type.name] = index
                            index += type.pic.size
                            val tab = TextView(this).apply {
                                // Only the label is cut to 4 characters; the maps stay keyed by
                                // the full name, which click handling and highlighting rely on.
                                val typeName = if (type.name.length > 4) type.name.substring(0,4) else type.name
                                text = typeName
                                setTextColor(Color.WHITE)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                gravity = Gravity.CENTER
                                setPadding(dp2px(13, context), 0, dp2px(13, context), 0)
                                val layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        dp2px(31, context)
                                    )
                                layoutParams.rightMargin = dp2px(5, context)
                                setLayoutParams(layoutParams)
                                setSingleLine(true)
                                setOnClickListener {
                                    // Unknown names fall back to the first photo; the page
                                    // callback then also highlights the tab, so the extra
                                    // highlightTab call only makes the change show at once.
                                    vb.mainPager.setCurrentItem(typeIndexMap[type.name] ?: 0, true)
                                    highlightTab(type.name)
                                }
                            }
                            vb.photoNavigater.addView(tab)
                            // A repeated category name overwrites the earlier entry, so only the
                            // last tab with that name can be highlighted.
                            tabTextViews[type.name] = tab
                        }
                        vb.mainPager.adapter = PhotoPagerAdapter(
                            this,
                            allPhotos,
                            pageTitle,
                            panUrl
                        )
                        vb.mainPager.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // For flat position 3 in the example, index is 1 and size is 2, so
                                // the counter reads "1/2" rather than "4/5".
                                page = allPhotos[position].index
                                pageSize = allPhotos[position].size
                                vb.pageText.text = "${page}/${pageSize}"
                                LogUtil.e("TAG", "registerOnPageChangeCallback")
                                allPhotos[position].name?.let { highlightTab(it) }
                            }
                        })
                        // Done after the callback is registered, so the jump to the opening photo
                        // goes through the same counter and tab update.
                        vb.mainPager.setCurrentItem(position, false) // 切换图片
                    }
                }
            }
    }

    /**
     * Highlighting is exclusive: the matching tab gets the selected background and every other tab
     * is reset.
     */
    private fun highlightTab(tabName: String) {
        tabTextViews.forEach { (name, textView) ->
            if (name == tabName) {
                textView.setBackgroundResource(R.drawable.back_corner_solidff6f28) // 选中背景
            } else {
                textView.setBackgroundResource(R.drawable.back_corner_solid000000) // 未选中背景
            }
        }
    }

    /**
     * Keeps the Context it is given and casts it to Activity for the large-image dialog, so it
     * must be created with an Activity.
     */
    class PhotoPagerAdapter(
        val context: Context,
        val photos: List<SecondHousePhone>,
        val title: String,
        val panUrl: String
    ) :
        RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoViewHolder {
            val vb: ItemHousePhotoBinding = ItemHousePhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PhotoViewHolder(vb)
        }

        override fun onBindViewHolder(
            holder: PhotoViewHolder,
            position: Int
        ) {
            val vb = holder.vb
            val url = photos[position].url
            val photoType = photos[position].photoType

            // Null, empty or https URLs are passed through unchanged; anything else is treated as
            // a relative path and gets the image host prefix.
            if (url.isNullOrEmpty() || url.contains("https://")) {
                DownloadPictureHelper.getInstance().downZoomablePic(context, url, vb.pic)
            } else {
                DownloadPictureHelper.getInstance().downZoomablePic(
                    context,
                    "https://images1.househub.example/" + url, vb.pic
                )
            }
            // The video and panorama badges are set on every bind so a recycled holder does not
            // keep a badge from an earlier photo.
            vb.videoImage.visibility = if (photoType == "spkf") View.VISIBLE else View.GONE
            vb.actShakeImage.visibility = if (photoType == "swqj") View.VISIBLE else View.GONE
            // The listener reads the photo through the position captured at bind time.
            vb.itemClick.setOnClickListener {
                val photoType = photos[position].photoType
                val mediaId = photos[position].mediaId
                // A video photo without a mediaId does nothing on tap.
                if (photoType == "spkf") {
                    if (!mediaId.isNullOrEmpty()) {
                        // 视频展示
                        getSPKF(mediaId)
                    }
                } else if (photoType == "swqj") {
                    // 全景
                    val intent = Intent(context, HtmlShowActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("url", panUrl)
                    context.startActivity(intent)
                } else {
                    //点击弹框查看大图
                   showImgDialog(context as Activity, url)
                }
            }
            // When the image has not loaded as a BitmapDrawable, the long press is still consumed
            // but nothing is saved.
            vb.itemClick.setOnLongClickListener {
                SavePicTool.savePic(
                    context,
                    (vb.pic.drawable as? BitmapDrawable)?.bitmap ?: return@setOnLongClickListener true
                )
                true
            }
        }

        override fun getItemCount(): Int {
            return photos.size
        }

        inner class PhotoViewHolder(val vb: ItemHousePhotoBinding) :
            RecyclerView.ViewHolder(vb.root)

        /**
         * 获取视频并进入播放界面
         */
        private fun getSPKF(mediaId: String) {
            /**
             * Other audio is paused before the video path is requested.
             */
            AudioPlayer.pauseAll()
            RequestHelper.readDataFromUrl(
                context,
                mapOf("mediaId" to mediaId),
                "https://ltapi.househub.example/apiv1/house/getVideoPath",
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String?, Any?>) {
                        // The response must carry a content map with a videoPath list; only the
                        // first path is opened.
                        val content = jsonMap["content"] as Map<String?, Any?>?
                        val videoPaths: List<String?> = content!!["videoPath"] as List<String?>
                        val videoUrl = videoPaths[0].toString()
                        context.startActivity(
                            Intent(
                                context, VideoPlayerActivity::class.java
                            ).putExtra("url", videoUrl)
                        )
                    }

                    // Failure is ignored, so a failed lookup leaves the user on the album.
                    override fun doFail(result: Int) {

                    }
                })
        }

        /**
         * 查看大图弹框
         */
        private fun showImgDialog(activity: Activity, url: String) {
            // The dialog reference is local and starts as null on each call, so the check passes
            // and a new dialog is built on every tap.
            var galleryDialog: Dialog? = null
            if (galleryDialog == null || !galleryDialog.isShowing) {
                val contentView: View =
                    LayoutInflater.from(activity).inflate(R.layout.house_photo_item, null)
                val photoView: PhotoView = contentView.findViewById(R.id.pic)
                // Turns on PhotoView's pinch and double-tap zoom for the enlarged image.
                photoView.enable()
                if (!url.contains("https://")) {
                    DownloadPictureHelper.getInstance().downZoomablePic(
                        activity,
                        "https://images1.househub.example/$url", photoView
                    )
                } else {
                    DownloadPictureHelper.getInstance().downZoomablePic(
                        activity,
                        url, photoView
                    )
                }
                if (!photoView.isClickable) {
                    photoView.isClickable = true
                }
                if (galleryDialog == null) {
                    galleryDialog = Dialog(activity, R.style.popwin_img_anim_style)
                }
                // Tapping the enlarged image closes the dialog.
                photoView.setOnClickListener { galleryDialog?.dismiss() }
                galleryDialog?.setContentView(contentView)
                galleryDialog?.show()
            }
        }
    }
}
