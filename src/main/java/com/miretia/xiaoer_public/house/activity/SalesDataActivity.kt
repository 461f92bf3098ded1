/*
 * Shows a project's sales data as a scrollable row of tab chips above a ViewPager of
 * CommonSalesDataFragment pages, and has a button that opens the dialer. onCreate builds an empty
 * pager first, then getDynamicFilter fetches the filter list. tabData turns that list into one
 * fragment and one chip per entry, with an extra "全部" entry whose id is empty placed first. The
 * adapter reads the same fragments list instance that tabData refills, so a refresh is enough to
 * show the new pages. Tab clicks and page swipes both go through tabClick, which keeps selectTab,
 * chip styling, scroll position and the current page in step.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySalesDataBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class SalesDataActivity : BaseActivity<ActivitySalesDataBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {

    private lateinit var adapter: SalesDataAdapter
    private val fragments = mutableListOf<Fragment>()
    /**
     * Index of the highlighted chip. It is -1 until the first chip is clicked, and getChildAt(-1)
     * yields null, so the first tabClick has no old chip to restyle.
     */
    private var selectTab = -1
    /**
     * Filter ids in tab order, one fragment per id; index 0 holds the empty id of the "全部" entry.
     */
    private val dyType = mutableListOf<String>()

    private val projectId by lazy { intent.getStringExtra("projectId") ?: "" }
    private val commosionTel by lazy { intent.getStringExtra("phone") ?: "" }
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }

    /**
     * 从当前数据列表创建Fragment列表
     */
    private fun createFragments(): List<Fragment> {
        // Keeps dyType order, so page n belongs to chip n.
        return dyType.map { commonSaleData ->
            CommonSalesDataFragment.newInstance(commonSaleData, projectId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (pageTitle.isNotEmpty()) {
            setTitleText(pageTitle)
        }
        // The pager must be set up before the request, because tabData calls updateFragments on
        // adapter.
        setupViewPager()
        getDynamicFilter()

        vb.callPhone.singleClicks().autoDispose(this).subscribe {
            val intent = Intent(Intent.ACTION_DIAL)
            // Each "转" becomes two commas, which dialers treat as pauses. For example,
            // "4001234567转89" dials "4001234567,,89".
            intent.data = Uri.parse("tel:${commosionTel.replace("转", ",,")}")
            startActivity(intent)
        }
    }

    fun getDynamicFilter() {
        val params = mapOf(
            "projectId" to projectId
        )
        RequestHelper.readDataFromUrl(this, params, "https://api.home-demo.example/apiv1/house/projectDynamicFilter", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                tabData(jsonMap)
            }

            // On failure no chips are built and the pager keeps zero pages.
            override fun doFail(result: Int) {
            }
        })
    }

    private fun tabData(jsonMap: Map<String, Any>) {
        LogUtil.e("TAG", "楼盘动态数据${JSON.toJSONString(jsonMap)}")
        // Example: content with entries A and B gives dataList ["全部", A, B]. That yields three
        // chips and, when every id is a String, three pages. If content is missing or not a list,
        // dataList is null, so no chips are built while dyType and the pager are emptied.
        val dataList = (jsonMap["content"] as? List<Map<String, Any>>)?.toMutableList()
        dataList?.add(0, mapOf("id" to "", "name" to "全部"))
        val content = dataList?.mapNotNull { it["id"] as? String } ?: emptyList()
        LogUtil.e("TAG", "楼盘动态数据map${JSON.toJSONString(content)}")
        // Keeps every page alive, so switching tabs does not rebuild fragments.
        vb.viewPager.offscreenPageLimit = content.size
        dyType.clear()
        dyType.addAll(content)
        fragments.clear()
        fragments.addAll(createFragments())
        adapter.updateFragments(fragments)
        dataList?.let { tabList ->
            vb.tabLayout.removeAllViews()
            tabList.forEachIndexed { index, it ->
                createTabView(vb.tabLayout, it["name"] as? String, this@SalesDataActivity, index == tabList.size - 1)
            }
            // Selects "全部" through the same path as a user click, which highlights it and shows
            // page 0.
            vb.tabLayout.getChildAt(0)?.performClick()
        }

    }

    private fun createTabView(parent: LinearLayout, name: String?, clickListener: View.OnClickListener, isLast: Boolean) {
        // 父级的布局
        val tabChild = RelativeLayout(this).apply {
            setOnClickListener(clickListener)
        }
        tabChild.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // The wider margin on the last chip leaves space at the end of the scroll row.
            rightMargin = if (isLast) 15.dp2px(tabChild.context) else 10.dp2px(tabChild.context)
        }
        // Chips are appended in dataList order, so a chip's child index in tabLayout equals its
        // page index. tabClick and onPageSelected rely on this.
        parent.addView(tabChild)

        val pic = TextView(this)
        pic.text = name
        pic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        pic.setTextColor(-15658735)
        // Unselected look; setTabState switches between this and the red background.
        pic.setBackground(ContextCompat.getDrawable(pic.getContext(), R.drawable.back_circle_gray_e8))
        pic.gravity = Gravity.CENTER
        pic.setPadding(13.dp2px(pic.context), 6.dp2px(pic.context), 13.dp2px(pic.context), 6.dp2px(pic.context))
        val relativeLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        relativeLayout.addRule(RelativeLayout.CENTER_VERTICAL)
        pic.layoutParams = relativeLayout
        tabChild.addView(pic)
    }

    private fun setupViewPager() {
        adapter = SalesDataAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = adapter
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes are routed through the chip's click so that styling and scrolling follow.
                // tabClick ignores the already selected index, so the setCurrentItem it makes does
                // not loop back here.
                vb.tabLayout.getChildAt(position)?.performClick()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    inner class SalesDataAdapter(fm: FragmentManager, private var fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        // 更新Fragment列表
        fun updateFragments(newFragments: List<Fragment>) {
            // This works because the adapter holds the activity's fragments instance, which
            // tabData has already refilled. With POSITION_NONE, every page is rebuilt.
            notifyDataSetChanged() // 使用通用方法刷新所有项目
        }

        // -2 表示每次都重新创建View
        override fun getItemPosition(item: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    override fun onClick(v: View) {
        tabClick(v)
    }

    private fun tabClick(v: View) {
        val indexOfChild = vb.tabLayout.indexOfChild(v)
        // Views outside tabLayout give -1, and clicking the chip that is already selected is
        // ignored.
        if (indexOfChild != -1 && indexOfChild != selectTab) {

            // 标签样式更改
            val selectChild = vb.tabLayout.getChildAt(selectTab) as? RelativeLayout
            setTabState(selectChild, false)

            // 新的选择项
            val newSelectChild = vb.tabLayout.getChildAt(indexOfChild) as? RelativeLayout
            setTabState(newSelectChild, true)

            selectTab = indexOfChild
            // Posted so it runs after layout, when the left and width of newly added chips are
            // known.
            vb.scrollview.post {
                val child = vb.tabLayout.getChildAt(selectTab) ?: return@post
                // 计算将选中项居中所需的水平滚动距离
                val centeredScrollX = child.left - (vb.scrollview.width - child.width) / 2
                vb.scrollview.smoothScrollTo(centeredScrollX, 0)
            }
            // false switches pages without animation.
            vb.viewPager.setCurrentItem(indexOfChild, false)
        }
    }

    private fun setTabState(tabChild: RelativeLayout?, isSelected: Boolean) {
        // Expects the TextView to be the chip's first child, as createTabView builds it.
        tabChild?.getChildAt(0)?.let {
            (it as? TextView)?.let { tv ->
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 13f else 12f)
                tv.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                tv.paint.isFakeBoldText = isSelected
                tv.background = ContextCompat.getDrawable(
                    tv.getContext(),
                    if (isSelected) R.drawable.back_circle_red else R.drawable.back_circle_gray_e8
                )
            }
        }
    }
}
