/*
 * Builds a row with one tappable item per Tab value and turns user taps into a stream of Tab
 * values. Each item carries its Tab in its view tag. A tap is mapped through that tag, reported to
 * event tracking with a per-tab event id and the current projectId, then pushed into tabSubject,
 * which callers read through tabChanges. setTab only restyles the items to mark the selection and
 * emits nothing, so a selection reaches the items only through setTab.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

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
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseTabView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * A PublishSubject replays nothing, so a subscriber sees only the taps made after it subscribes.
   */
  private val tabSubject = PublishSubject.create<Tab>()

  private var currentTab: Tab? = null
  private var projectId = ""

  init {
    orientation = HORIZONTAL

    // Items are added in enum declaration order, so reordering Tab also reorders the row.
    Tab.values().forEachIndexed { index, tab ->
      val itemView = LayoutInflater.from(context).inflate(R.layout.item_new_house_tab, this, false)
      val vb = ItemNewHouseTabBinding.bind(itemView)

      val (tabText, tabIcon) = when (tab) {
        Tab.BASIC -> R.string.new_house_detail_tab_basic to R.drawable.ic_new_house_tab_indicator_1
        Tab.LAYOUT -> R.string.new_house_detail_tab_layout to R.drawable.ic_new_house_tab_indicator_2
        Tab.NEARBY -> R.string.new_house_detail_tab_nearby to R.drawable.ic_new_house_tab_indicator_3
        Tab.NEWES -> R.string.new_house_detail_tab_news to R.drawable.ic_new_house_tab_indicator_4
        Tab.REVIEW -> R.string.new_house_detail_tab_review to R.drawable.ic_new_house_tab_indicator_5
        Tab.RECOMMEND -> R.string.new_house_detail_tab_recommend to R.drawable.ic_new_house_tab_indicator_6
      }

      vb.tvTab.text = context.getString(tabText)
      vb.ivTab.setImageResource(tabIcon)

      // The tag lets both the click mapping and setTab recover the item's Tab without keeping a
      // separate list.
      itemView.tag = tab

      // The projectId lambda is evaluated on each tap, so a setData call made after construction
      // still reaches the tracking event.
      itemView.clicks()
        .map { itemView.tag as Tab }
        .eventTrackingForNewHouse(context, eventId = {
          when(it){
            Tab.BASIC -> "xf_DetailPage_NavTags_basicInformation_click"

            Tab.LAYOUT -> "xf_DetailPage_NavTags_houseType_click"

            Tab.NEARBY -> "xf_DetailPage_NavTags_nearby_click"

            Tab.NEWES ->  "xf_DetailPage_NavTags_trends_click"

            Tab.REVIEW ->  "xf_DetailPage_NavTags_comment_click"

            Tab.RECOMMEND ->  "xf_DetailPage_NavTags_recommend_click"
          }

        }, projectId = { projectId })
        .autoDispose(itemView)
        .subscribe { tab ->
          tabSubject.onNext(tab)
        }

      addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

      // Adds a weighted spacer after every item but the last: with six tabs, indexes 0 to 4 each
      // get one, and the five equal gaps spread the items across the width.
      if (index < TAB_COUNT - 1) {
        addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1F))
      }
    }


    clicks().autoDispose(this).subscribe {
      //阻止点击事件向下传播
    }

  }

  fun setData(projectId: String) {
    this.projectId = projectId

  }

  fun setTab(tab: Tab) {
    // currentTab starts null, so the first call always restyles; repeating the current tab does
    // nothing.
    if (tab == currentTab) {
      return
    }
    currentTab = tab

    children.forEach {
      // Spacers have no tag and are skipped, so only the items built in init are rebound and
      // restyled.
      val tag = it.tag ?: return@forEach
      val vb = ItemNewHouseTabBinding.bind(it)
      if (tab == tag) {
        vb.tvTab.typeface = Typeface.DEFAULT_BOLD
        vb.ivTab.visibility = View.VISIBLE
      } else {
        vb.tvTab.typeface = Typeface.DEFAULT
        vb.ivTab.visibility = View.INVISIBLE
      }
    }
  }

  fun tabChanges(): Observable<Tab> = tabSubject

  private companion object {
    @Deprecated(
      "迭代方案后，用单独一个“选房”按钮替换掉了最后一个 TAB，所以 TAB_COUNT 固定为 5",
      replaceWith = ReplaceWith("5")
    )
    const val TAB_COUNT = 6
  }

  enum class Tab {
    BASIC,
    LAYOUT,
    NEARBY,
    NEWES,
    REVIEW,
    RECOMMEND,
  }
}
