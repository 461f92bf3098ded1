/*
 * Shows the header image banner of a second-hand house detail page: a ViewPager over the house
 * albums, four tab labels and a page counter. setData must run first, because the tab clicks, the
 * taps and the page listener all read the lateinit fields it fills. It sets which tabs show, which
 * tab is highlighted and the first page label, all from checkState. Tapping a tab moves the pager
 * to a position worked out from checkState. Swiping updates the counter and highlights the tab
 * that matches the album's photoName, and a single tap records a click event and opens
 * SecondHousePhotoActivity.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseBannerBinding
import com.miretia.xiaoer_public.api.entity.AlbumsData
import com.miretia.xiaoer_public.api.entity.IndoorPicsData
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool
import com.miretia.xiaoer_public.commonutil.ui.SecondTopImageTaskAdapter
import com.miretia.xiaoer_public.house.secondhand.SecondHousePhotoActivity

//二手房详情页显示头图的view
class SecondHouseBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only setData assigns this; the tvHxt click reads its albums, so clicking that tab before
     * setData throws UninitializedPropertyAccessException.
     */
    private lateinit var houseDetail: SecondHouseDetail

    private lateinit var imageAdapter: SecondTopImageTaskAdapter

    /**
     * Pager positions index this list directly, both in the tap handler and in onPageSelected.
     */
    private lateinit var albums: List<AlbumsData>

    /**
     * Only its size is read, as the denominator of the page counter.
     */
    private lateinit var indoorPics: List<IndoorPicsData>

    /**
     * When housePan or panUrl is null, Kotlin's Any?.toString turns it into the text "null".
     */
    private var otherUrl = ""
    private var houseId = ""
    private var checkState = ""
    private lateinit var vb: LayoutSecondHouseBannerBinding
    /**
     * Indexes 0 to 3 follow the tab order used by selectTab and setVisibilityTag: tvSwqj, tvSpkf,
     * tvSnt, tvHxt.
     */
    private var tabTv: Array<TextView?> = arrayOfNulls(4)

    init {
        val inflate = RelativeLayout.inflate(context, R.layout.layout_second_house_banner, this)
        vb = LayoutSecondHouseBannerBinding.bind(inflate)
        tabTv = arrayOf(vb.tvSwqj, vb.tvSpkf, vb.tvSnt, vb.tvHxt)
        // Each tab highlights itself and then moves the pager; onPageSelected then highlights
        // again from the photoName of the page it reaches.
        vb.tvSwqj.setOnClickListener { selectTab(0); vb.bannerViewpager.currentItem = 0 }
        vb.tvSpkf.setOnClickListener {
            selectTab(1)
            // For "7" and "5" this tab goes to page 0; every other state goes to page 1.
            if ("7" == checkState || "5" == checkState) {
                vb.bannerViewpager.currentItem = 0
            } else {
                vb.bannerViewpager.currentItem = 1
            }
        }
        vb.tvSnt.setOnClickListener {
            selectTab(2)
            Log.e("TAG", "-----" + checkState)
            // For example, "13" goes to page 2, "9" goes to page 1, and "3" or any unlisted state
            // goes to page 0.
            when (checkState) {
                "13", "15" -> vb.bannerViewpager.currentItem = 2
                "11", "9", "7", "5" -> vb.bannerViewpager.currentItem = 1
                else -> vb.bannerViewpager.currentItem = 0
            }
        }
        vb.tvHxt.setOnClickListener {
            selectTab(3)
            // Goes to the last album page, so 5 albums give page 4.
            vb.bannerViewpager.setCurrentItem(houseDetail.albums.size - 1)
        }

    }

    /**
     * Highlights only the tab at index and gives every other tab white text on the transparent
     * background; an index outside 0 to 3 leaves no tab highlighted.
     */
    private fun selectTab(index: Int) {
        tabTv.forEachIndexed { i, textView ->
            textView?.apply {
                setTextColor(Color.parseColor(if (i == index) "#303030" else "#FFFFFF"))
                setBackgroundResource(if (i == index) R.drawable.back_shape_corner40_ffffff else R.drawable.back_shape_corner40_00000000)
            }
        }
    }

    /**
     * checkState is assigned before setPageNumber because that method reads the field, not a
     * parameter.
     */
    fun setData(houseDetail: SecondHouseDetail, houseId: String) {
        this.houseDetail = houseDetail
        this.houseId = houseId
        otherUrl = houseDetail.housePan?.panUrl.toString()
        albums = houseDetail.albums
        indoorPics = houseDetail.indoorPics
        imageAdapter = SecondTopImageTaskAdapter(getContext(), albums)
        vb.bannerViewpager.adapter = imageAdapter
        checkState = houseDetail.checkState
        setBottomData(houseDetail.checkState)
        setPageNumber()
        generateView()
    }

    //根据审核标识改变底部导航的文字展示
    private fun setBottomData(checkState: String) {
        // Reset to visible first, so an earlier "1" does not keep it hidden; INVISIBLE still keeps
        // its space, and an unlisted state leaves tab visibility and highlight as they were.
        vb.naviPoint.visibility = View.VISIBLE
        when (checkState) {
            "1" -> {
                vb.naviPoint.visibility = View.INVISIBLE
            }
            "3" -> {
                // In every listed case the highlighted tab is the first visible one; here tabs 2
                // and 3 show, so tab 2 is selected.
                setVisibilityTag(false, false, true, true)
                selectTab(2)
            }
            "5" -> {
                setVisibilityTag(false, true, true, false)
                selectTab(1)
            }
            "7" -> {
                setVisibilityTag(false, true, true, true)
                selectTab(1)
            }
            "9" -> {
                setVisibilityTag(true, false, true, false)
                selectTab(0)
            }
            "11" -> {
                setVisibilityTag(true, false, true, true)
                selectTab(0)
            }
            "13" -> {
                setVisibilityTag(true, true, true, false)
                selectTab(0)
            }
            "15" -> {
                setVisibilityTag(true, true, true, true)
                selectTab(0)
            }
        }
    }

    private fun setPageNumber() {
        // Only "3" and "1" count indoor pictures from the first page, so 6 indoorPics give "1/6";
        // other states start with "1/1".
        if ("3" == checkState || "1" == checkState) {
            vb.pageNumber.text = "1/" + indoorPics.size
        } else {
            vb.pageNumber.text = "1/1"
        }
    }

    private fun generateView() {
        // Sends the current pager position as "position" and reads the album at that index.
        vb.bannerViewpager.setOnSingleTouchListener {
            val intent = Intent(context, SecondHousePhotoActivity::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("projectName", houseDetail.subName)
            val currentPosition: Int = vb.bannerViewpager.currentItem
            val tag = albums[currentPosition].photoName
            intent.putExtra("position", currentPosition)
            // photoName picks which click event is recorded and which extras are added; only
            // "swqj" adds title and url.
            if ("spkf" == tag) {
                PersonClickTool.click(context,"esf_detailpage_headimage_video_click",houseId,"2")
                intent.putExtra("id", "spkf")
            } else if ("swqj" == tag) {
                Log.e("TAG", "点击全景" + otherUrl + houseDetail.subName)
                PersonClickTool.click(context,"esf_detailpage_headimage_vr_click",houseId,"2")
                intent.putExtra("title", houseDetail.subName)
                intent.putExtra("url", otherUrl)
            } else if ("snt" == tag) {
                PersonClickTool.click(context,"esf_detailpage_headimage_image_click",houseId,"2")
            } else {
                PersonClickTool.click(context,"esf_detailpage_headimage_unitimage_click",houseId,"2")
            }
            context.startActivity(intent)
        }
        vb.bannerViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            //定义滑动事件
            override fun onPageSelected(arg0: Int) {
                super.onPageSelected(arg0)
                Log.e("TAG", "滑动位置" + arg0)
                val currentPosition: Int = vb.bannerViewpager.currentItem
                val imageJson = albums[currentPosition]
                val tag = imageJson.photoName
                val photoId = imageJson.photoId
                // Pages tagged swqj, spkf or hxt always show "1/1".
                if ("swqj" == tag || "spkf" == tag || "hxt" == tag) {
                    vb.pageNumber.text = "1/1"
                    //有vr和视频
                } else if ("15" == checkState) {
                    // For "15" and "13" the counter is arg0 - 1, so arg0 3 with 8 indoorPics gives
                    // "2/8". "11" to "5" show arg0, and "3" and "1" show arg0 + 1. Other states
                    // leave the label unchanged.
                    vb.pageNumber.text = (arg0 - 1).toString() + "/" + indoorPics.size
                } else if ("13" == checkState) {
                    vb.pageNumber.text = (arg0 - 1).toString() + "/" + indoorPics.size
                } else if ("11" == checkState) {
                    vb.pageNumber.text = "$arg0/${indoorPics.size}"
                } else if ("9" == checkState) {
                    vb.pageNumber.text = "$arg0/${indoorPics.size}"
                } else if ("7" == checkState) {
                    vb.pageNumber.text = "$arg0/${indoorPics.size}"
                } else if ("5" == checkState) {
                    vb.pageNumber.text = "$arg0/${indoorPics.size}"
                } else if ("3" == checkState) {
                    vb.pageNumber.text = (arg0 + 1).toString() + "/" + indoorPics.size
                } else if ("1" == checkState) {
                    vb.pageNumber.text = (arg0 + 1).toString() + "/" + indoorPics.size
                }
                //如果是全景，视频，户型图
                if ("swqj" == tag) {
                    selectTab(0)
                } else if ("spkf" == tag) {
                    selectTab(1)
                } else if ("hxt" == tag) {
                    selectTab(3)
                } else {
                    selectTab(2)
                }
            }
        })
    }

    /**
     * Hidden tabs use GONE, so the tabs that remain close the gap.
     */
    private fun setVisibilityTag(a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        vb.tvSwqj.visibility = if (a) View.VISIBLE else View.GONE
        vb.tvSpkf.visibility = if (b) View.VISIBLE else View.GONE
        vb.tvSnt.visibility = if (c) View.VISIBLE else View.GONE
        vb.tvHxt.visibility = if (d) View.VISIBLE else View.GONE
    }
}
