/*
 * Shows a house ranking list with three top tabs (rank types "1", "2" and "4") and, under type
 * "2", a row of region chips that switches the request between types "2" and "5". onCreate reads
 * the starting type, builds four image sub-tabs and asks the server for regions, then
 * handleRankType styles the tabs and loads the first list. getList sends the shared map to the
 * server, caches each result per type, and passes it to the adapter only if the type and region
 * are still the current ones. Tab clicks reuse cached lists when they exist; region chips always
 * refetch. The sub-tabs open RankingChildHouseActivity with types "6" to "9".
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityRankingHouseBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.house.adapter.RankingHouseAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class RankingHouseActivity : BaseActivity<ActivityRankingHouseBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {

    /**
     * Pixel sizes read from dimension resources in initView; they stay 0 until it runs, so region
     * chips must be built after it, which onCreate's order ensures.
     */
    private var dip5 = 0
    private var dip13 = 0
    private var dip31 = 0

    private var childTabLayout: LinearLayout? = null
    private var scrollView: HorizontalScrollView? = null // For Regions
    private var regionLayout: LinearLayout? = null // For Regions

    /**
     * Region entries from region(), with a whole-city entry added at index 0.
     */
    private var regionList: MutableList<Map<String, Any>>? = null
    /**
     * Cached result for type "1"; reused by the sentiment tab instead of refetching.
     */
    private var popularityList: List<Map<String, Any>>? = null

    // Adapter
    private val rankingHouseAdapter by lazy { RankingHouseAdapter(this) }

    // Data States
    private var mRankType: String = "1" // 1: Sentiment, 2: Search, 4: Comments, 5: Search by region
    private var hotBotList: List<Map<String, Any>>? = null // Types "2" and "5"
    private var hotNewHouseList: List<Map<String, Any>>? = null // Type "4"

    // Region Logic
    private var regionSelectId = -1
    /**
     * regionSelectId is the view id of the selected chip, and -1 means none, so the first chip
     * click is never skipped by the same-id guard; regionSelectPosition -1 makes getChildAt return
     * null, so nothing is restyled on the first selection.
     */
    private var regionSelectPosition = -1 // Need to track index in layout

    /**
     * Request parameters shared by every getList call: rankType is overwritten each time, while
     * regionId persists until the sentiment or comments tab removes it.
     */
    var map: MutableMap<String, Any> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("楼盘排行榜")

        // A missing or empty extra falls back to type "1".
        mRankType = intent.getStringExtra("rankType")?.takeIf { it.isNotEmpty() } ?: "1"

        // initView must run first, because createChildTab and the region callbacks use the views
        // and sizes it looks up.
        initView()
        createChildTab()
        region()

        // Initial UI State
        handleRankType(mRankType)
        
        // Listeners for Tabs
        vb.llSentimentRank.setOnClickListener(this)
        vb.llSearchRank.setOnClickListener(this)
        vb.llCommentsRank.setOnClickListener(this)
    }

    private fun initView() {
        dip5 = resources.getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5).toInt()
        dip13 = resources.getDimension(com.netease.nim.demo.R.dimen.dip_13).toInt()
        dip31 = resources.getDimension(com.netease.nim.demo.R.dimen.dip_31).toInt()

        childTabLayout = findViewById(R.id.child_rank_tab_layout)
        scrollView = findViewById(R.id.rank_region_scroll)
        regionLayout = findViewById(R.id.rank_region_layout)

        // RecyclerView Setup
        vb.rvRankList.layoutManager = LinearLayoutManager(this)
        vb.rvRankList.adapter = rankingHouseAdapter
        vb.rvRankList.isNestedScrollingEnabled = false
    }

    /**
     * Runs only from onCreate; for type "2" it fetches nothing itself and relies on the region()
     * callback clicking the whole-city chip.
     */
    private fun handleRankType(rankType: String) {
        rankingHouseAdapter.setmRankType(rankType)
        
        // Reset visibility
        vb.rankRegionScroll.isVisible = false
        vb.rankRegionLayout.isVisible = false
        vb.ivSentimentRank.isVisible = false
        vb.ivSearchRank.isVisible = false
        vb.ivCommentsRank.isVisible = false

        if (rankType == "1") {
            vb.ivSentimentRank.isVisible = true
            vb.tvSentimentRank.setRankStyle(true)
            vb.tvSearchRank.setRankStyle(false)
            vb.tvCommentsRank.setRankStyle(false)
            getList(rankType)
        } else if (rankType == "2") {
            vb.rankRegionScroll.isVisible = true
            vb.rankRegionLayout.isVisible = true // Show region filters
            vb.ivSearchRank.isVisible = true
            vb.tvSentimentRank.setRankStyle(false)
            vb.tvSearchRank.setRankStyle(true)
            vb.tvCommentsRank.setRankStyle(false)
        } else {
            // Type 4 (Comments)
            vb.ivCommentsRank.isVisible = true
            vb.tvSentimentRank.setRankStyle(false)
            vb.tvSearchRank.setRankStyle(false)
            vb.tvCommentsRank.setRankStyle(true)
            getList(rankType)
        }
    }

    /**
     * The selected tab gets 15dp bold text and the others 14dp regular text.
     */
    private fun TextView.setRankStyle(isSelected: Boolean) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 15f else 14f)
        this.paint.isFakeBoldText = isSelected
    }

    /**
     * Create Child Tabs dynamically
     * Distributes 4 tabs evenly with margins
     */
    private fun createChildTab() {
        // The order of these four drawables must match the titles and types lists in
        // childTabClick, which map by index.
        val tabs: List<Int> = listOf(
            R.drawable.page_lpphb_btn_jtbl,
            R.drawable.page_lpphb_btn_styj,
            R.drawable.page_lpphb_btn_zsgzyf,
            R.drawable.page_lpphb_btn_zsgzbs
        )
        
        var totalWidth = 0
        
        val imageViews = ArrayList<ImageView>()

        childTabLayout?.let { layout ->
            for (resId in tabs) {
                val imageView = createTabImageView(resId)
                layout.addView(imageView)
                imageViews.add(imageView)
            }
            
            // Posted so the layout has been measured; each image is measured at its intrinsic size
            // and the leftover width is split into right margins on all but the last. Example: a
            // 1000px layout and 760px of images leave 240px, so each of the first three gets an
            // 80px margin.
            layout.post {
                imageViews.forEach { iv -> 
                    iv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                }
                totalWidth = imageViews.sumOf { it.measuredWidth }
                
                val freeSpace = layout.measuredWidth - totalWidth
                if (freeSpace > 0) {
                    val margin = (freeSpace.toFloat() / (imageViews.size - 1)).toInt()
                    for (i in 0 until imageViews.size - 1) {
                        val params = imageViews[i].layoutParams as LinearLayout.LayoutParams
                        params.rightMargin = margin
                    }
                    layout.requestLayout()
                }
            }
        }
    }

    /**
     * The generated id is what lets onClick's fallback branch find this view in childTabClick.
     */
    private fun createTabImageView(drawableRes: Int): ImageView {
        val imageView = ImageView(this)
        imageView.setImageResource(drawableRes)
        imageView.id = ToolHelper.generateViewId()
        imageView.setOnClickListener(this)
        
        // Weight logic: Each child takes equal share
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        // Initially no margin, added in post()
        imageView.layoutParams = params
        
        return imageView
    }

    /**
     * Saves the regionId at request time so a late response can be checked against the region
     * current when it arrives. Example: a type "5" request for region A is sent, then the user
     * picks the whole city; the A response is still cached in hotBotList but is not shown, because
     * map["regionId"] is now "".
     */
    fun getList(rankType: String) {
        map["rankType"] = rankType
        val requestRegionId = map["regionId"]
        // doFail is empty, so a failed request leaves the current list and caches unchanged.
        RequestHelper.readDataFromUrl(this, map, "https://api.listing-service.example/apiv1/house/viewRankProject", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                // A null content skips everything, including the scroll reset and the caching.
                val content = jsonMap["content"] as List<Map<String, Any>>?
                content?.let { list ->
                    // Reset scroll
                    vb.nsvRank.fling(0)
                    vb.nsvRank.smoothScrollTo(0, 0)
                    
                    when (rankType) {
                        "1" -> popularityList = list
                        "4" -> hotNewHouseList = list
                        "2", "5" -> hotBotList = list
                    }
                    
                    // Both conditions are required: the user may have switched tabs or regions
                    // while the request was in flight.
                    if (rankType == mRankType && map["regionId"] == requestRegionId) {
                        rankingHouseAdapter.apply {
                            setmRankType(rankType)
                            setItems(list)
                        }
                    }
                }
            }

            override fun doFail(result: Int) {}
        })
    }

    /**
     * Fetches the region filters once; the chips are appended in response order after the
     * whole-city entry.
     */
    private fun region() {
        RequestHelper.readDataFromUrl(this, null, "https://api.listing-service.example/apiv1/house/viewRegionFilter", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                val content = jsonMap["content"] as? MutableList<Map<String, Any>>
                content?.let { list ->
                    list.add(0, mapOf("name" to "全城", "id" to ""))
                    regionList = list
                    // isLast leaves the right margin off the final chip.
                    list.forEachIndexed { index, it -> createRegionView(it, index == list.lastIndex) }

                    // If the screen opened on the search tab, clicking the first chip loads the
                    // whole-city list through regionTabClick.
                    if (mRankType == "2") {
                        regionLayout?.getChildAt(0)?.performClick()
                    }
                }
            }

            override fun doFail(result: Int) {}
        })
    }

    private fun createRegionView(tabMap: Map<String, Any>, isLast: Boolean) {
        // Missing or non-String values become "", so a non-String id is treated like the
        // whole-city entry.
        val name = tabMap["name"] as? String ?: ""
        val id = tabMap["id"] as? String ?: ""
        
        val textView = TextView(this).apply {
            setBackgroundResource(R.drawable.back_corner_solidf4f5f7)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setTextColor(0xFF545454.toInt())
            setPadding(dip13, 0, dip13, 0)
            gravity = Gravity.CENTER
            text = name
            this.id = ToolHelper.generateViewId()
            setOnClickListener(this@RankingHouseActivity)
            // The tag carries the region id, which regionTabClick reads back.
            tag = id
        }

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip31)
        if (!isLast) params.rightMargin = dip5
        regionLayout?.addView(textView, params)
    }

    /**
     * The three top tabs are matched by resource id. Any other view goes to both childTabClick and
     * regionTabClick, and each one returns early if the id is not one of its own.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_comments_rank -> {
                // Removing regionId makes the comments request carry no region left over from the
                // search tab.
                scrollView?.isVisible = false
                mRankType = "4"
                setRankUI("4")
                rankingHouseAdapter.setmRankType(mRankType)
                // Only an empty or missing cache triggers a request; otherwise the cached list is
                // shown immediately.
                if (hotNewHouseList.isNullOrEmpty()) {
                    map.remove("regionId")
                    getList("4")
                } else {
                    resetScroll()
                    rankingHouseAdapter.setItems(hotNewHouseList)
                }
            }
            R.id.ll_search_rank -> {
                mRankType = "2"
                setRankUI("2")
                scrollView?.isVisible = true
                rankingHouseAdapter.setmRankType(mRankType)
                
                // Resetting regionSelectId stops regionTabClick's same-id guard from ignoring the
                // first chip. regionSelectPosition is kept, so the old highlight is still cleared.
                if (hotBotList.isNullOrEmpty()) {
                     // If list is empty, dispatch click to first region to load data
                     regionSelectId = -1
                     regionLayout?.getChildAt(0)?.performClick()
                } else {
                    resetScroll()
                    rankingHouseAdapter.setItems(hotBotList)
                }
            }
            R.id.ll_sentiment_rank -> {
                scrollView?.isVisible = false
                mRankType = "1"
                setRankUI("1")
                rankingHouseAdapter.setmRankType(mRankType)
                if (popularityList.isNullOrEmpty()) {
                    map.remove("regionId")
                    getList("1")
                } else {
                    resetScroll()
                    rankingHouseAdapter.setItems(popularityList)
                }
            }
            else -> {
                childTabClick(v.id)
                regionTabClick(v.id)
            }
        }
    }

    /**
     * Unlike handleRankType, the indicators here use isInvisible, so the hidden ones keep their
     * layout space.
     */
    private fun setRankUI(type: String) {
        vb.tvSentimentRank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if(type=="1") 15f else 14f)
        vb.tvSearchRank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if(type=="2") 15f else 14f)
        vb.tvCommentsRank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if(type=="4") 15f else 14f)
        
        vb.ivSentimentRank.isInvisible = type != "1"
        vb.ivSearchRank.isInvisible = type != "2"
        vb.ivCommentsRank.isInvisible = type != "4"
        
        // Bold
        setTextStyle(vb.tvSentimentRank, type == "1")
        setTextStyle(vb.tvSearchRank, type == "2")
        setTextStyle(vb.tvCommentsRank, type == "4")
    }

    // Reset scroll
    private fun resetScroll() {
        vb.nsvRank.fling(0)
        vb.nsvRank.smoothScrollTo(0, 0)
    }

    /**
     * The index of the clicked view within the child tab layout selects both the title and the
     * type passed on.
     */
    private fun childTabClick(id: Int) {
        // Simple index check against the list of child tabs
        val index = childTabLayout?.children?.indexOfFirst { it.id == id } ?: -1
        if (index == -1) return

        val titles = listOf("交通便利楼盘TOP10", "生态宜居楼盘TOP10", "最受关注洋房TOP10", "最受关注别墅TOP10")
        val types = listOf("6", "7", "8", "9")
        
        // Guards against more child views than titles.
        if (index in titles.indices) {
             Intent(this, RankingChildHouseActivity::class.java).apply {
                putExtra("rankTitle", titles[index])
                putExtra("rankType", types[index])
            }.run { startActivity(this) }
        }
    }

    /**
     * A click on the chip that is already selected returns at once, so it neither refetches nor
     * restyles.
     */
    private fun regionTabClick(ids: Int) {
        if (ids == regionSelectId) return
        
        regionLayout?.let { layout ->
            val clickChild = layout.findViewById<TextView>(ids) ?: return
            
            // Reset the previously selected child (tracked by position index)
            (layout.getChildAt(regionSelectPosition) as? TextView)?.apply {
                setTextColor(0xFF545454.toInt())
                setBackgroundResource(R.drawable.back_corner_solidf4f5f7)
            }

            clickChild.setTextColor(0xFFFFFFFF.toInt())
            clickChild.setBackgroundResource(R.drawable.back_corner_solidff6f28)
            
            val regionId = clickChild.tag as? String
            val idx = layout.indexOfChild(clickChild)
            
            regionSelectPosition = idx
            regionSelectId = ids
            
            // A specific region searches as type "5", the whole city as type "2"
            if (!regionId.isNullOrEmpty()) {
                mRankType = "5"
            } else {
                mRankType = "2"
            }
            
            rankingHouseAdapter.setmRankType(mRankType)
            // A null tag is stored as "", which matches the whole-city request.
            map["regionId"] = regionId ?: ""
            getList(mRankType)
        }
    }

    /**
     * Null-tolerant: a null TextView is simply ignored.
     */
    fun setTextStyle(tv: TextView?, isBold: Boolean) {
        tv?.paint?.isFakeBoldText = isBold
    }

    /**
     * Holds a pending second scroll: the target position and whether scrollListener should still
     * perform it.
     */
    private var mToPosition = 0
    private var mShouldScroll = false

    // Scroll listener
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 第二次滚动之前确保状态为 SCROLL_STATE_IDLE。
            if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                mShouldScroll = false
                smoothMoveToPosition(vb.rvRankList, mToPosition)
            }
        }
    }



    /**
     * Move to the specified position
     * 移动到指定位置
     *
     * @param position 位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView?, position: Int) {
        val targetPosition = position.coerceAtLeast(0)
        // Returns without scrolling if the RecyclerView is null or has no LinearLayoutManager.
        val firstItem = (mRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val lastItem = (mRecyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        // Perform scrolling processing according to different positions of the target position
        when {
            targetPosition < firstItem -> mRecyclerView.smoothScrollToPosition(targetPosition)
            // If the ViewHolder is not found, the offset is 0 and nothing moves.
            targetPosition <= lastItem -> mRecyclerView.smoothScrollBy(0, mRecyclerView.findViewHolderForAdapterPosition(targetPosition)?.itemView?.top ?: 0)
            else -> {
                mRecyclerView.smoothScrollToPosition(targetPosition)
                mToPosition = targetPosition
                mShouldScroll = true
            }
        }
    }

}
