/*
 * Shows a paged list of special news items and, above it, a looping ViewPager of the first two
 * items of the most recently loaded page, with dot indicators and a title and date header. Each
 * response from getList feeds setNewsData, which appends the page to the list adapter and rebuilds
 * the pager, its padded extendedList and its dots. extendedList and pagerPosition are shared by
 * the pager listener, the header and the click handler, so all three refer to the same item. The
 * main-thread handler drives the 3-second auto-scroll and the delayed wrap-around jumps, and
 * onDestroy clears it. initData must run before getData so the adapter and dot sizes are set
 * before data arrives.
 */
package com.miretia.xiaoer_public.function_package.notelist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityDiskOnBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.ViewSpecialNews
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.notelist.adapter.FeatureTopicAdapter
import com.miretia.xiaoer_public.function_package.notelist.adapter.FeatureTopicPagerAdapter
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class FeatureTopicActivity : BaseActivity<ActivityDiskOnBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {
    private var itemList: List<ViewSpecialNews>? = null
    /**
     * Holds at most the first two items of the latest page; lateinit is safe because the listener
     * that reads it is only attached in setNewsData, after this is assigned.
     */
    private lateinit var pagerList: List<ViewSpecialNews>
    /**
     * Pixel sizes read once in initData and truncated to Int; used only to size and space the
     * indicator dots.
     */
    private var dip7: Int = 0
    private var dip4: Int = 0
    private var diskAdapter: FeatureTopicPagerAdapter? = null
    /**
     * Pager data padded for looping: for items A and B it is [B, A, B, A], so real pages sit at 1
     * and 2; with one item it is just [A].
     */
    private val extendedList: MutableList<ViewSpecialNews> = mutableListOf()
    /**
     * Index into extendedList of the page on screen; the header and onClick both read it.
     */
    private var pagerPosition: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One-based page number sent to the API; refresh resets it to 1 and load-more increments it
     * before fetching.
     */
    private var page: Int = 1
    private val pageSize = 10

    /**
     * Keys carry no leading zero, matching the trimStart('0') lookup in setDiskData.
     */
    private val monthMap = mapOf(
        "1" to "JAN",
        "2" to "FEB",
        "3" to "MAR",
        "4" to "APR",
        "5" to "MAY",
        "6" to "JUN",
        "7" to "JUL",
        "8" to "AUG",
        "9" to "SEP",
        "10" to "OCT",
        "11" to "NOV",
        "12" to "DEC"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("特色专题")
        initData()
        getData()
    }

    //region 初始化
    fun initData() {
        // Reading featureTopicAdapter here creates the lazy adapter on first access.
        vb.apply {
            diskOnMoreListRl.layoutManager = LinearLayoutManager(this@FeatureTopicActivity)
            diskOnMoreListRl.adapter = featureTopicAdapter
            diskOnMoreListRl.isNestedScrollingEnabled = false
            val tt0503m = ResourcesCompat.getFont(this@FeatureTopicActivity,R.font.tt0503m)
            val tt0504m = ResourcesCompat.getFont(this@FeatureTopicActivity,R.font.tt0504m)
            diskOnTimeDay.typeface = tt0504m
            diskOnTimeYear.typeface = tt0503m
            diskOnTimeMonth.typeface = tt0503m
            dip4 = resources.getDimension(com.netease.nim.demo.R.dimen.dip_4).toInt()
            dip7 = resources.getDimension(com.netease.nim.demo.R.dimen.dip_7).toInt()
            diskOnTimeLayout.setOnClickListener(this@FeatureTopicActivity)
            diskOnPagerTitleLayout.setOnClickListener(this@FeatureTopicActivity)
        }
    }

    fun getData() {
        getList()
        vb.diskOnRefresh.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            // The refreshing flag is cleared right after the request starts, not when it finishes,
            // because getList is asynchronous.
            override fun OnFresh() {
                page = 1
                featureTopicAdapter.clearData()
                getList()
                vb.diskOnRefresh.isRefreshing = false
            }

            override fun OnMore() {
                page++
                getList()
                vb.diskOnRefresh.isLoadMore = false
            }
        })
    }

    fun getList() {
        // Each non-empty response goes to setNewsData; a null body, null content or empty list
        // leaves the screen unchanged.
        ApiFactory.getInstance().getNewsViewSpecialNews(page, pageSize).schedule()
            .autoDispose(this).subscribe {
                val entity = it.data
                entity?.content?.let { list ->
                    if (list.isNotEmpty()) {
                        setNewsData(list)

                    }
                }
            }
    }

    private fun setNewsData(list: List<ViewSpecialNews>) {
        itemList = list
        pagerList = list.take(2)
        LogUtil.e("TAG", "数据" + JSON.toJSONString(list))
        // 首尾各补一项，实现循环滚动
        extendedList.clear()
        // With two or more items the ends are padded with copies so a swipe past either end lands
        // on a duplicate.
        if (list.size > 1) {
            extendedList.add(list.take(2).last())
            extendedList.addAll(list.take(2))
            extendedList.add(list.take(2).first())
        } else {
            extendedList.addAll(list.take(2))
        }
        diskAdapter = FeatureTopicPagerAdapter(this@FeatureTopicActivity, extendedList)
        vb.diskOnViewPager.adapter = diskAdapter
        if (list.size > 1) {
            // Starts on index 1, the first real page, without animation.
            vb.diskOnViewPager.setCurrentItem(1, false)
        }
        // Set directly so the header and clicks match the page shown even if no page-selected
        // callback fires.
        pagerPosition = if (list.size > 1) 1 else 0
        // Removing before adding keeps a single registration when a later page calls setNewsData
        // again.
        vb.diskOnViewPager.removeOnPageChangeListener(pageChangeListener)
        vb.diskOnViewPager.addOnPageChangeListener(pageChangeListener)
        // Called on every page load; startAutoScroll removes any pending run first, so only one
        // scroll loop is active.
        startAutoScroll()
        setDiskData(pagerPosition)
        createPoint(2)
        featureTopicAdapter.addItemList(list)
    }

    var pageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerPosition = position
                // With two items pagerList.size is 2, so position 1 gives show 1 and position 0
                // gives show 0; other positions are used as they are.
                val show = if (position == pagerList.size - 1) {
                    1
                } else if (position == 0) {
                    pagerList.size - 2
                } else {
                    position
                }
                // After 200 ms, duplicates are swapped for their real pages without animation:
                // index 0 (copy of B) jumps to 2, and index 3 (copy of A) jumps to 1.
                handler.postDelayed({
                    when (position) {
                        0 -> {
                            vb.diskOnViewPager.setCurrentItem(2, false)
                        }

                        3 -> {
                            vb.diskOnViewPager.setCurrentItem(1, false)
                        }
                    }
                }, 200)
                setDiskData(position)
                // Clears every dot, then enables the dot at show - 1; the ?. skips it when no
                // child exists at that index.
                if (show - 1 < vb.diskOnPointLayout.childCount) {
                    for (i in 0..<vb.diskOnPointLayout.childCount) {
                        vb.diskOnPointLayout.getChildAt(i)?.isEnabled = false
                    }
                    vb.diskOnPointLayout.getChildAt(show - 1)?.isEnabled = true
                }
            }
        }

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            Log.e("TAG", "runrunrun")
            // Advances one page with animation; on reaching the padded end, the page-selected jump
            // brings it back to a real page.
            vb.diskOnViewPager.setCurrentItem(vb.diskOnViewPager.currentItem + 1, true)
            // Reposts itself, so it keeps running until the callback is removed.
            handler.postDelayed(this, 3000) // 每3秒滚动一次
        }
    }

    private fun startAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, 3000) // 每3秒滚动一次
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    fun setDiskData(position: Int) {
        // position must be a valid index into extendedList; callers pass a pager index or
        // pagerPosition.
        val bean = extendedList[position]
        val title = bean.titleShow
        // Keeps only the part before the first space, so a value with a time of day gives just its
        // year-month-day part.
        val updateTime = bean.updateTime?.split(" ")?.firstOrNull()
        vb.diskOnPagerTitle.text = title
        updateTime?.let { time ->
            val parts = time.split("-")
            // Only a value with exactly three dash-separated parts updates the date views;
            // otherwise they keep their previous text.
            if (parts.size == 3) {
                val (year, month, day) = parts
                vb.diskOnTimeYear.text = year
                vb.diskOnTimeDay.text = day
                // A month part of 07 is trimmed to 7 and shows JUL; a value not in the map, such
                // as 13, is shown as is.
                vb.diskOnTimeMonth.text = monthMap[month.trimStart('0')] ?: month
            }
        }
    }
    //endregion
    override fun onClick(v: View) {
        when (v.id) {
            R.id.disk_on_time_layout, R.id.disk_on_pager_title_layout -> {
                // Guards against taps that arrive before any data has loaded.
                if (extendedList.isEmpty()) return
                val listSize = extendedList.size
                if (pagerPosition >= 0 && pagerPosition < listSize) {
                    val item = extendedList[pagerPosition]
                    // 进行点击后的操作，例如点击 ViewPager 显示对应 item 的内容
                    guideDetail(item)
                }
            }
        }
    }

    private fun guideDetail(itemBean: ViewSpecialNews) {
        // Without a url, the detail page address is built from the item id, and news, id and share
        // extras are added.
        if (itemBean.url.isNullOrEmpty()) {
            val intent = Intent(this@FeatureTopicActivity, HtmlShowActivity::class.java)
            intent.putExtra(
                "url",
                "https://m.housing-portal.example/news/${itemBean.id}.htm"
            )
            intent.putExtra("jty", "1")
            intent.putExtra("title", getString(R.string.information_details))
            intent.putExtra("news", "1")
            intent.putExtra("newId", itemBean.id)
            intent.putExtra("pic", itemBean.pic)
            intent.putExtra("shareTitle", itemBean.title)
            startActivity(intent)
        } else {
            val url = itemBean.url
            if (url != null) {
                val intent = Intent(this@FeatureTopicActivity, HtmlShowActivity::class.java)
                if (url.contains("http")) {
                    intent.putExtra("url", itemBean.url)
                } else {
                    intent.putExtra("url", "https://${itemBean.url}")
                }
                intent.putExtra("pic", itemBean.pic)
                intent.putExtra("jty", "1")
                intent.putExtra("title", getString(R.string.information_details))
                startActivity(intent)
            }
        }
    }

    //region pager指示器
    private fun createPoint(num: Int) {
        vb.diskOnPointLayout.removeAllViews()
        // Each dot is a dip4-square ImageView, with dip7 split evenly into left and right margins
        // using integer division.
        for (i in 0 until num) {
            val point = ImageView(this@FeatureTopicActivity)
            point.setBackgroundResource(R.drawable.back_selectff6f28_e8ebf0)
            point.isEnabled = false
            val params = LinearLayout.LayoutParams(dip4, dip4)
            params.leftMargin = dip7 / 2
            params.rightMargin = dip7 / 2
            vb.diskOnPointLayout.addView(point, params)
        }
        // Needs num of at least 1, because getChildAt(0) returns null on an empty layout; the only
        // caller passes 2.
        vb.diskOnPointLayout.getChildAt(0).isEnabled = true
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        stopAutoScroll()
        // Also drops the pending 200 ms wrap-around jumps so they cannot touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Created on first access, which is the assignment in initData.
     */
    private val featureTopicAdapter by lazy {
        FeatureTopicAdapter(this)
    }
}
