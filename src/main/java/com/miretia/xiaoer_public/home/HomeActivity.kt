/*
 * The home screen sets up a pull-to-refresh header, a three-page ViewPager2 with custom tab views,
 * the bottom tab's back-to-top action and a login prompt bar. It then asks HomeUtil to load the
 * page data. Most UI reactions are RxBinding streams on the pager and the AppBarLayout offset,
 * disposed with the activity through autoDispose. The offset feeds two streams: one switches the
 * bottom home tab between its up and down states, the other shows the login prompt once a
 * signed-out user moves the header.
 */
package com.miretia.xiaoer_public.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.material.offsetChanges
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHomeBinding
import com.miretia.dalvinia_public.databinding.LayoutHomeTabItemBinding
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.home.widget.HomeMockRefreshHeaderView
import com.miretia.xiaoer_public.main.widget.BottomTabView

import kotlin.math.abs

/**
 * 首页。页面数据由 HomeUtil 加载；下方新房、二手房、优选三个列表页。
 * 底部导航栏由 SupperFragmentActivity 对本类显示。
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    /**
     * The adapter and the tab mediator both index this list by position, so its order is the page
     * order.
     */
    private val tabTitles = listOf("新房", "二手房", "优选")
    private lateinit var fragmentAdapter: HomeFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        // Runs the login only when UserHelper reports a signed-in user.
        if (UserHelper.isLogin(this)) {
            UserHelper.loginIM(MyApp.loginInfo(this))
        }
        initRefreshLayout()
        initTabs()
        initBottomTab()
        initLoginPrompt()
        HomeUtil.checkGrayTheme(this)
        // loadData runs here once and again on every pull to refresh.
        loadData()
        HomeUtil.showAdDialog(this)
    }

    private fun loadData() {
        HomeUtil.getMobileIndex(this)
        HomeUtil.getAd(this)
        HomeUtil.getMiniprogramnavList(this)
        HomeUtil.getHotSearch(this)
        HomeUtil.getDeepSeek(this)
    }

    private fun initRefreshLayout() {
        val header = HomeMockRefreshHeaderView(this)
        header.setRefreshHeader(vb.refreshHeader)
        vb.homeRefreshLayout.setRefreshHeader(header)
        // getMobileIndex 返回后结束刷新
        vb.homeRefreshLayout.setOnRefreshListener {
            loadData()
            // The top ad and headline views fetch their own data on refresh, and loadData does not
            // reload them.
            vb.ivTopAd.fetchData()
            vb.homeHeaderlinesView.fetchData()
        }
    }

    private fun initTabs() {
        fragmentAdapter = HomeFragmentAdapter(this, tabTitles)
        vb.homeViewpager.adapter = fragmentAdapter
        // attach builds the tabs now. Each tab gets a custom view inflated from the item layout,
        // and the selection stream later restyles it through bind.
        TabLayoutMediator(vb.homeTablayout, vb.homeViewpager) { tab, position ->
            val itemBinding = LayoutHomeTabItemBinding.inflate(layoutInflater, tab.view, false)
            itemBinding.tvTab.text = tabTitles[position]
            tab.customView = itemBinding.root
        }.attach()
        // 选中的 tab 加粗并显示下方指示图
        vb.homeViewpager.pageSelections().autoDispose(this).subscribe { pos ->
            repeat(vb.homeTablayout.tabCount) { index ->
                vb.homeTablayout.getTabAt(index)?.customView?.let {
                    val itemBinding = LayoutHomeTabItemBinding.bind(it)
                    val selected = index == pos
                    itemBinding.tvTab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    itemBinding.tvTab.setTextColor(Color.parseColor(if (selected) "#333333" else "#999999"))
                    // isInvisible keeps the indicator's space, so the tab layout does not shift
                    // when the selection changes.
                    itemBinding.ivTab.isInvisible = !selected
                }
            }
        }
    }

    private fun initBottomTab() {
        val bottomTabView = findViewById<BottomTabView>(R.id.bottom_tab_view)
        // 头部完全收起时首页 tab 变为“回到顶部”
        vb.homeAppbarlayout.offsetChanges()
            .map { vb.homeAppbarlayout.totalScrollRange > 0 && abs(it) >= vb.homeAppbarlayout.totalScrollRange }
            .distinctUntilChanged()
            .autoDispose(this)
            .subscribe { if (it) bottomTabView.homeUp() else bottomTabView.homeDown() }
        bottomTabView.homeFires().autoDispose(this).subscribe {
            // Expands the header first, then asks the adapter to scroll the pages to the top.
            vb.homeAppbarlayout.setExpanded(true)
            fragmentAdapter.scrollToTop()
        }
    }

    /**
     * 未登录时页面一滑动就显示登录提示条，登录后回到首页时隐藏
     */
    private fun initLoginPrompt() {
        // The bar stays hidden until the first scroll.
        vb.loginPromptBar.visibility = View.GONE
        // Each resume while signed in dismisses the bar, which covers returning from the login
        // screen.
        resumes().filter { UserHelper.isLogin(this) }.autoDispose(this).subscribe {
            vb.loginPromptBar.dismiss()
        }
        // A nonzero offset means the header has moved. The isVisible check keeps show from being
        // called again while the bar is already shown.
        vb.homeAppbarlayout.offsetChanges()
            .filter { it != 0 && !vb.loginPromptBar.isVisible && !UserHelper.isLogin(this) }
            .autoDispose(this)
            .subscribe { vb.loginPromptBar.show() }
    }
}
