/*
 * Requests the wiki tab list, then builds one pager page and one custom tab for each returned
 * content entry, so data.content, the id list and the tab positions all share the same index. A
 * separate stream of page selections restyles the tabs: the selected one gets bold text and a
 * visible indicator, and all others get plain text and a hidden indicator. That stream is
 * subscribed right away, so selections that fire before the response arrives find zero tabs and
 * change nothing.
 */
package com.miretia.xiaoer_public.function_package.notelist

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHouseWikiBinding
import com.miretia.dalvinia_public.databinding.ItemWikiTabBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.notelist.fragment.HouseWikiFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

@SuppressLint("CheckResult")
class HouseWikiActivity : BaseActivity<ActivityHouseWikiBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("购房百科")
        ApiFactory.getInstance().getWikiTabList()
            .schedule()
            .autoDispose(this)
            .subscribe({
                // A response without data returns early, which leaves the pager with no adapter
                // and no tabs.
                val data = it.data ?: return@subscribe

                LogUtil.e("TAG", "####${JSON.toJSONString(data)}")

                // Ids keep the content order, so pager position n shows the fragment for
                // data.content[n].
                val list = data.content.map { news -> news.id }

                vb.viewpager.adapter = HousePagerAdapter(this, list)

                // The mediator makes one tab per adapter item and calls this block with that
                // position, so each label comes from the same content entry as its page.
                TabLayoutMediator(vb.tablayout, vb.viewpager) { tab, position ->
                    val tabView =
                        LayoutInflater.from(this).inflate(R.layout.item_wiki_tab, tab.view, false)
                    val tabBinding = ItemWikiTabBinding.bind(tabView)
                    tabBinding.tvName.text = data.content[position].name
                    tab.customView = tabView
                    //解决文字点击事件范围
                    tab.view.setPadding(0, 0, 0, 0)
                }.attach()
            })
        vb.viewpager.pageSelections()
            .autoDispose(this)
            .subscribe { position ->
                (0 until vb.tablayout.tabCount).forEach { index ->
                    vb.tablayout.getTabAt(index)?.customView?.let {
                        val itemBind = ItemWikiTabBinding.bind(it)
                        if (index == position) {
                            itemBind.tvName.typeface = Typeface.DEFAULT_BOLD
                            itemBind.tvName.setTextColor(Color.parseColor("#000000"))
                            itemBind.indicator.visibility = View.VISIBLE
                        } else {
                            itemBind.tvName.typeface = Typeface.DEFAULT
                            itemBind.tvName.setTextColor(Color.parseColor("#333333"))
                            itemBind.indicator.visibility = View.INVISIBLE
                        }
                    }
                }
            }
    }

    class HousePagerAdapter(
        activity: FragmentActivity,
        private val ids: List<String>
    ) : FragmentStateAdapter(activity) {
        /**
         * An empty id list gives no pages and, through the mediator, no tabs.
         */
        override fun getItemCount(): Int = ids.size

        override fun createFragment(position: Int): Fragment {
            return HouseWikiFragment.newInstance(ids[position])
        }

    }
}
