/*
 * Shows one of two optional stories, a deal story and a brand story, under a pair of tabs, and
 * keeps the card hidden unless at least one of them exists. setData stores the story object and
 * picks the starting tab. selectDealTab and selectBrandTab record the choice in currentTab,
 * restyle both tabs and fill the shared text fields. The more button reads currentTab to launch
 * StoryActivity for the selected kind. newHouseStory is lateinit, so setData with non-null data
 * must run before any tab or more handler.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseStoryBinding
import com.miretia.xiaoer_public.api.entity.NewHouseStory
import com.miretia.xiaoer_public.house.newhouse.activity.StoryActivity

class NewHouseStoryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  private val vb: LayoutNewHouseStoryBinding
  /**
   * Assigned only in setData when data is non-null; the tab and more handlers read it, and they
   * can only be tapped once setData has made the card visible.
   */
  private lateinit var newHouseStory: NewHouseStory

  private var projectId = ""

  init {
    orientation = VERTICAL

    val view = inflate(context, R.layout.layout_new_house_story, this)

    vb = LayoutNewHouseStoryBinding.bind(view)
    //默认隐藏，因为接口不一定就会返回数据
    visibility = GONE

    vb.tabDeal.setOnClickListener {
      selectDealTab()
    }

    vb.tabBrand.setOnClickListener {
      selectBrandTab()
    }

    vb.more.setOnClickListener {
      val intent = Intent(context, StoryActivity::class.java)

      // currentTab is 18 after selectDealTab and 19 after selectBrandTab; the extras are added
      // only when a story of that kind exists, otherwise StoryActivity starts with none.
      if (currentTab == 18) {
        if (newHouseStory.newsType18 != null) {
          intent.putExtra("title", "成交故事")
          intent.putExtra("newType", newHouseStory.newsType18?.newsType)
          intent.putExtra("categoryId", newHouseStory.newsType18?.categoryId.toString())
        }


      } else {
        if (newHouseStory.newsType19 != null) {
          intent.putExtra("title", "品牌故事")
          intent.putExtra("newType", newHouseStory.newsType19?.newsType)
          intent.putExtra("categoryId", newHouseStory.newsType19?.categoryId.toString())
        }


      }
      context.startActivity(intent)
    }
  }

  /**
   * Always records projectId, even when the data is null and the card is hidden.
   */
  fun setData(projectId: String, data: NewHouseStory?) {
    this.projectId = projectId
    Log.e("TAG", "&&&&" + JSON.toJSONString(data))
    if (data == null) {
      visibility = GONE
      return
    } else {
      newHouseStory = data

      // With both stories present, both tabs show and the deal tab starts selected; with only one,
      // just its tab shows and is selected; with neither, the whole card is hidden.
      if (data.newsType18 != null && data.newsType19 != null) {

        visibility = VISIBLE
        vb.tabDeal.visibility = VISIBLE
        vb.tabBrand.visibility = VISIBLE

        selectDealTab()


      } else if (data.newsType18 != null) {
        visibility = VISIBLE
        vb.tabDeal.visibility = VISIBLE
        vb.tabBrand.visibility = GONE

        selectDealTab()

      } else if (data.newsType19 != null) {
        visibility = VISIBLE
        vb.tabDeal.visibility = GONE
        vb.tabBrand.visibility = VISIBLE

        selectBrandTab()
      } else {
        visibility = GONE
      }
    }

  }

  /**
   * Starts at 18, so the more button targets the deal kind until a select method overwrites it.
   */
  private var currentTab: Int = 18

  /**
   * Highlights the deal tab and greys the brand tab, while both underlines stay visible and differ
   * only in colour; the text fields are filled only when newsType18 exists, otherwise they keep
   * whatever the last selection wrote.
   */
  private fun selectDealTab() {
    currentTab = 18

    vb.dealStory.setTextColor(Color.parseColor("#4CAF50"))
    vb.dealLine.setBackgroundColor(Color.parseColor("#4CAF50"))
    vb.dealLine.visibility = VISIBLE

    vb.brandStory.setTextColor(Color.parseColor("#C8C8C8"))
    vb.brandLine.setBackgroundColor(Color.parseColor("#C8C8C8"))
    vb.brandLine.visibility = VISIBLE

    vb.more.setTextColor(Color.parseColor("#4CAF50"))

    vb.greenCircle.setBackgroundResource(R.drawable.solid_green_circle)
    vb.view1.setBackgroundResource(R.drawable.vertical_line_color_3fce73)
    vb.view2.setBackgroundResource(R.drawable.vertical_line_color_3fce73)

    newHouseStory.newsType18?.apply {
      this@NewHouseStoryView.vb.updateTime.text = formatUpdateTime(this.updateTime)
      this@NewHouseStoryView.vb.title.text = this.title
      this@NewHouseStoryView.vb.description.text = this.description
      this@NewHouseStoryView.vb.author.text = "-${this.author}"
    }

  }

  /**
   * Mirrors selectDealTab for the brand kind with a second highlight colour; unlike the deal
   * story, the trailing line shows the project name instead of an author.
   */
  private fun selectBrandTab() {
    currentTab = 19

    vb.brandStory.setTextColor(Color.parseColor("#4693FF"))
    vb.brandLine.setBackgroundColor(Color.parseColor("#4693FF"))
    vb.brandLine.visibility = VISIBLE

    vb.dealStory.setTextColor(Color.parseColor("#C8C8C8"))
    vb.dealLine.setBackgroundColor(Color.parseColor("#C8C8C8"))
    vb.dealLine.visibility = VISIBLE

    vb.more.setTextColor(Color.parseColor("#4693FF"))

    vb.greenCircle.setBackgroundResource(R.drawable.solid_blue_circle)
    vb.view1.setBackgroundResource(R.drawable.vertical_line_color_4693ff)
    vb.view2.setBackgroundResource(R.drawable.vertical_line_color_4693ff)

    newHouseStory.newsType19?.apply {
      this@NewHouseStoryView.vb.updateTime.text = formatUpdateTime(this.updateTime)
      this@NewHouseStoryView.vb.title.text = this.title
      this@NewHouseStoryView.vb.description.text = this.description
      this@NewHouseStoryView.vb.author.text = "-${this.projectName}"
    }
  }

  /**
   * Keeps the part before the first "T" and turns hyphens into dots, so "yyyy-MM-ddTHH:mm:ss"
   * becomes "yyyy.MM.dd"; a value without "T" is kept whole apart from the dot replacement, and
   * null or empty input gives an empty string.
   */
  private fun formatUpdateTime(updateTime: String?): String {
    try {
      return if (updateTime.isNullOrEmpty()) "" else updateTime.substringBefore("T").replace("-", ".")
    } catch (e: Exception) {
      // ignore
    }
    return ""
  }
}
