/*
 * Builds a horizontal strip of detail-page tabs, one for each Tab value, and reports taps as a
 * stream. Each inflated item is tagged with its Tab, and a click maps that tag into tabSubject,
 * which tabChanges exposes. Clicks only emit. The bold text and the visible icon move only when
 * the host calls setTab, which finds the items by their tags.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseTabBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class SecondHouseTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Declaration order sets the on-screen order, from left to right.
     */
    enum class Tab {BASIC, MAP, AGENT, COMMUNITY, RECOMMEND}

    private val tabSubject = PublishSubject.create<Tab>()
    private var projectId = ""
    private var currentTab: Tab? = null

    init {
        orientation = HORIZONTAL
        for (tab in Tab.values().withIndex()) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_new_house_tab, this, false)
            val tabBinding = ItemNewHouseTabBinding.bind(itemView)
            val tabName = when (tab.value) {
                Tab.BASIC -> R.string.second_house_detail_tab_basic
                Tab.MAP -> R.string.second_house_detail_tab_nearby
                Tab.AGENT -> R.string.second_house_detail_tab_housing
                Tab.COMMUNITY -> R.string.second_house_detail_tab_community
                Tab.RECOMMEND -> R.string.second_house_detail_tab_recommend
            }
            val icon = when (tab.value){
                Tab.BASIC -> R.drawable.icon_overview_index
                Tab.MAP ->  R.drawable.icon_periphery_index
                Tab.AGENT -> R.drawable.icon_housing_index
                Tab.COMMUNITY -> R.drawable.icon_residentialquarters_index
                Tab.RECOMMEND -> R.drawable.icon_recommend_index
            }
            tabBinding.tvTab.text = context.getString(tabName)
            tabBinding.ivTab.setImageResource(icon)
            // The tag identifies the item both for the click mapping and for setTab; spacer views
            // get no tag.
            itemView.tag = tab.value
            itemView.clicks().map { itemView.tag as Tab }.autoDispose(itemView).subscribe { tabSubject.onNext(it) }
            addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            // A zero-width spacer with weight 1 follows every index below TAB_COUNT - 1. With five
            // tabs, four spacers share the spare width evenly and none follows the last tab, which
            // relies on TAB_COUNT matching the enum size.
            if (tab.index < TAB_COUNT - 1) {
                addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
        this.clicks().autoDispose(this).subscribe {
        }
    }

    fun setData(projectId: String) {
        this.projectId = projectId
    }

    fun setTab(tab: Tab) {
        // currentTab starts null, so the first call always applies; repeating the current tab does
        // nothing.
        if (tab == currentTab) return
        currentTab = tab
        for (view in this.children) {
            // Untagged spacers are skipped before binding, since only tab items contain the
            // binding's views.
            val itemTab = view.tag ?: continue
            val tabBinding = ItemNewHouseTabBinding.bind(view)
            if (tab == itemTab) {
                tabBinding.tvTab.typeface = Typeface.DEFAULT_BOLD
                tabBinding.ivTab.visibility = View.VISIBLE
            } else {
                tabBinding.tvTab.typeface = Typeface.DEFAULT
                // INVISIBLE rather than GONE keeps the icon's space, so an item's size does not
                // change when the selection moves.
                tabBinding.ivTab.visibility = View.INVISIBLE
            }
        }
    }


    fun tabChanges() : Observable<Tab> {
        return tabSubject
    }

    private companion object{
        @Deprecated("")
        const val TAB_COUNT = 5
    }


}
