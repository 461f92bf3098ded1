/*
 * Shows a horizontal strip of tabs built from a server response above a ViewPager of five fixed
 * pages, and links each tab to a page only by its child index. A tap runs onClick into tabClick,
 * which restyles the old and new tab, scrolls the strip and switches the page. A swipe runs
 * onPageSelected, which clicks the matching tab and so also reaches tabClick. selectTab holds the
 * current index, and the guard in tabClick stops the click and page callbacks from re-running each
 * other.
 */
package com.miretia.xiaoer_public.function_package.notelist

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySchoolDistrictTreasureBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.video.Utils
import com.miretia.xiaoer_public.function_package.notelist.fragment.CommonListFragment
import com.miretia.xiaoer_public.function_package.notelist.fragment.RecommendNewHouseFragment
import com.miretia.xiaoer_public.function_package.notelist.fragment.RecommendSecondHouseFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class SchoolDistrictTreasureActivity :
    BaseActivity<ActivitySchoolDistrictTreasureBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {

    /**
     * This is lazy because requestTypes is declared below, and its initializer has run by the
     * first access in setupViewPager. Pages 0 to 2 are list fragments for the request types in
     * order, and pages 3 and 4 are the two recommend fragments.
     */
    private val fragments: List<Fragment> by lazy {
        mutableListOf<Fragment>()
            .apply {
                this.addAll(requestTypes.map { CommonListFragment.newInstance(it) })
                this += RecommendNewHouseFragment()
                this += RecommendSecondHouseFragment()
            }
    }

    private val requestTypes = listOf("12", "13", "14")

    /**
     * Starts at -1 so the first click on tab 0 passes the guard; getChildAt(-1) returns null, so
     * no previous tab is restyled.
     */
    private var selectTab = -1 //选中tab
    private var screenWidth = 0
    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("学区宝典")
        screenWidth = Utils.getScreenWidth(this)
        context = this
        setupViewPager()
        fetchData()
    }

    private fun setupViewPager() {
        vb.viewPager.apply {
            adapter = VideoChannelAdapter(supportFragmentManager)
            // Keeping as many offscreen pages as there are fragments holds all five alive after
            // their first load.
            offscreenPageLimit = fragments.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(p: Int, poff: Float, poffP: Int) = Unit

                // Does nothing when no tab exists at that index, such as before the response has
                // built the strip.
                override fun onPageSelected(position: Int) {
                    //同步tab点击事件
                    vb.tabLayout.getChildAt(position)?.performClick()
                }

                override fun onPageScrollStateChanged(p: Int) = Unit
            })
        }
    }

    private fun fetchData() {

        httpData("https://ltapi.housing-portal.example/apiv1/news/schoolEventNewsFilter", null, 115)
    }

    /**
     * what picks the handler for a successful response; only 115 is handled, and failures are
     * ignored.
     */
    private fun httpData(
        addressUrl: String,
        method: Map<String, Any>?,
        what: Int
    ) {
        RequestHelper.readDataFromUrl(this, method, addressUrl, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String?, Any?>) {
                when (what) {
                    115 -> {
                        tabData(jsonMap)
                    }
                }
            }

            override fun doFail(result: Int) {

            }
        })
    }

    internal fun tabData(jmap: Map<String?, Any?>) {
        // Expects content.newsType to be a list of maps that each hold a name; if either cast
        // fails, the strip is left as it was.
        val typeList = (jmap["content"] as? Map<String, Any>)?.get("newsType") as? List<Map<String, Any>>
        typeList?.let {
            vb.tabLayout.removeAllViews()
            it.forEachIndexed { index, p ->
                createTabView(vb.tabLayout,p["name"] as? String,this,index==it.size-1)
            }
            // Clicking the first tab selects it and moves the pager to page 0 through tabClick.
            vb.tabLayout.getChildAt(0)?.performClick()
        }
    }

    /**
     * Each tab is a RelativeLayout whose child 0 is the label and child 1 the hidden indicator;
     * setTabState depends on this order.
     */
    private fun createTabView(
        parent: LinearLayout,
        name: String?,
        clickListener: View.OnClickListener,
        isLast: Boolean
    ) {
        val view = RelativeLayout(this)
        view.setOnClickListener(clickListener)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // The last tab gets a 10dp right margin, and every other tab gets 23dp.
            rightMargin = if(isLast) 10.dp2px(view.context) else 23.dp2px(view.context)
        }
        view.layoutParams = params

        parent.addView(view)

        val textView = TextView(this).apply {
            text = name
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(0xFF111111.toInt())
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }
        view.addView(textView)

        val selectedIndicator = View(this).apply {
            visibility = View.GONE
            setBackgroundResource(R.drawable.back_corner_gradientff9d6f_ffffff)
            layoutParams = RelativeLayout.LayoutParams(25.dp2px(context), 4.dp2px(context)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                bottomMargin = 7.dp2px(context)
            }
        }
        view.addView(selectedIndicator)
    }

    override fun onClick(v: View) {
        tabClick(v)
    }


    private fun tabClick(mView: View) {
        val index = vb.tabLayout.indexOfChild(mView)
        // Views outside the strip give -1 and are ignored. Re-selecting the current tab also does
        // nothing, which ends the loop when setCurrentItem triggers onPageSelected and its
        // performClick.
        if (index != -1 && index != selectTab) {
            setTabState(vb.tabLayout.getChildAt(selectTab) as? RelativeLayout, false)
            setTabState(vb.tabLayout.getChildAt(index) as? RelativeLayout, true)
            selectTab = index

            //横向滚动的时候滚动的距离
            vb.scrollview.post {
                // Posted to run after the current work on the UI thread, so the restyled tab can
                // be laid out before it is measured.
                val child = vb.tabLayout.getChildAt(selectTab)
                if(child!=null){
                    var locations = IntArray(2)
                    child.getLocationInWindow(locations)
                    // Example: screenWidth 1080, tab left edge 900, width 120 and 25dp = 75px give
                    // 900 + 120 - 1080 + 150 = 90, a 90px scroll right; a tab well inside the
                    // screen gives a negative value and scrolls left.
                    val distance = (locations[0]+child.measuredWidth) - screenWidth + 2 * 25.dp2px(context) //选中TV距离屏幕右侧的距离
                    vb.scrollview.smoothScrollBy(distance, 0);
                }
            }
            // false switches pages without animation; the resulting onPageSelected clicks this
            // same tab, and the guard stops it.
            vb.viewPager.setCurrentItem(index,false)
        }
    }

    private fun setTabState(tabChild: RelativeLayout?, isSelected: Boolean) {
        tabChild?.let { tabContainer ->
            (tabContainer.getChildAt(0) as? TextView)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 16f else 14f)
                setTextColor(if (isSelected) 0xFF222222.toInt() else 0xFF545454.toInt())
                paint.isFakeBoldText = isSelected
            }
            (tabContainer.getChildAt(1))?.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the same prebuilt instances from fragments; it is an inner class so it can read that
     * property.
     */
    inner class VideoChannelAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(pos: Int): Fragment = fragments[pos]
        override fun getCount() = fragments.size
    }
}
