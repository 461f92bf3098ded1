/*
 * Builds one equally weighted cell for each BottomTab at construction and restyles every cell
 * through render whenever the current tab or the home scroll flag changes. A click on a different
 * tab starts that tab's screen with clear-top and single-top flags and no transition. A click on
 * the tab that is already current only emits on homeFires, and only when that tab is HOME.
 * currentTab starts as null, so no cell shows as selected until updateTab is called.
 */
package com.miretia.xiaoer_public.main.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemBottomTabBinding
import com.miretia.xiaoer_public.commonutil.toActivity
import com.miretia.xiaoer_public.function.MineActivity
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.news.NewsActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 底部导航栏。每个 tab 打开自己的页面；首页 tab 选中且页面上滑后变成“回到顶部”，再点发出 homeFires。
 */
class BottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class BottomTab(val title: String, @DrawableRes val icon: Int) {
        HOME("首页", R.drawable.bottom_tab_home),
        NEWS("资讯", R.drawable.bottom_tab_news),
        MINE("我的", R.drawable.bottom_tab_mine)
    }

    /**
     * Cells are built in enum order, so they appear home, news and mine from left to right. Each
     * has zero width and weight 1, so they share the width equally.
     */
    private val items = BottomTab.values().associateWith { tab ->
        ItemBottomTabBinding.inflate(LayoutInflater.from(context), this, false).also { item ->
            item.tvTab.text = tab.title
            item.ivTab.setImageResource(tab.icon)
            item.ivUnread.isVisible = false
            item.root.setOnClickListener { onTabClick(tab) }
            addView(item.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }
    private var currentTab: BottomTab? = null
    private var homeUp = false
    /**
     * A PublishSubject delivers only to subscribers present at emission, so a tap while nothing is
     * subscribed is lost.
     */
    private val homeFireSubject = PublishSubject.create<Unit>()

    init {
        orientation = HORIZONTAL
        // Here currentTab is still null, so every cell starts in the unselected style.
        render()
    }

    fun updateTab(tab: BottomTab) {
        currentTab = tab
        render()
    }

    /**
     * 首页内容已滚离顶部：首页 tab 显示“回到顶部”。
     */
    fun homeUp() {
        homeUp = true
        render()
    }

    fun homeDown() {
        homeUp = false
        render()
    }

    /**
     * 首页 tab 选中时再次点击
     */
    fun homeFires(): Observable<Unit> = homeFireSubject

    /**
     * 未读消息角标（在“我的”上），由 IMTool 更新
     */
    fun getUnreadView(): TextView = items.getValue(BottomTab.MINE).ivUnread

    private fun onTabClick(tab: BottomTab) {
        if (tab == currentTab) {
            // Repeat taps on the news or mine tab do nothing.
            if (tab == BottomTab.HOME) homeFireSubject.onNext(Unit)
            return
        }
        val intent = when (tab) {
            BottomTab.HOME -> HomeUtil.createHomeIntent(context)
            BottomTab.NEWS -> Intent(context, NewsActivity::class.java)
            BottomTab.MINE -> Intent(context, MineActivity::class.java)
        }
        // 已在栈中的页面回到前台，其上的页面关闭
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val activity = context.toActivity()
        activity.startActivity(intent)
        // 首页之外的 tab 页切走时关闭，返回键总是回到首页
        if (currentTab != BottomTab.HOME) activity.finish()
        // Called after startActivity and finish, it suppresses the transition so the switch looks
        // like an in-place tab change.
        activity.overridePendingTransition(0, 0)
    }

    private fun render() {
        items.forEach { (tab, item) ->
            val selected = tab == currentTab
            val homeSelected = selected && tab == BottomTab.HOME
            item.homeTabLayout.isVisible = homeSelected
            // In the selected home cell exactly one of the normal and fire layouts shows, chosen
            // by homeUp; e.g. home selected with homeUp true shows the fire layout, while
            // otherTabLayout shows in every cell except a selected home.
            item.homeNormalLayout.isVisible = homeSelected && !homeUp
            item.homeFireLayout.isVisible = homeSelected && homeUp
            item.otherTabLayout.isVisible = !homeSelected
            val color = if (selected) SELECTED_COLOR else NORMAL_COLOR
            item.tvTab.setTextColor(color)
            item.ivTab.setColorFilter(color)
        }
    }

    companion object {
        private val SELECTED_COLOR = Color.parseColor("#FF5200")
        private val NORMAL_COLOR = Color.parseColor("#333333")
    }
}
