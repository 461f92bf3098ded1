/*
 * Lets the user pick a door plate in three steps (building, unit, floor and room), shown as three
 * tabs above a list. getData fetches the active level's list according to tabSelect, and buildData
 * hands it to the adapter. The adapter reports each choice through tabSelectChange, which records
 * it and either opens the next tab or returns all choices as the activity result. On start,
 * choices passed in the intent restore the deepest chosen tab. Otherwise a detail id triggers a
 * lookup that fills all three levels, or tab 0 is opened empty. tabSelect, selectNames and
 * selectIds are shared state that tabClick, nextTab and lastData keep in step with the tab views.
 */
package com.miretia.xiaoer_public.function_package.release

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * Finishes with RESULT_OK carrying the chosen names, ids and a display name, or with RESULT_NON
 * when the adapter reports a cancel.
 */
class ReleaseDoorPlateActivity() : SupperFragmentActivity(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {

    /**
     * Holds exactly three tab views in order, so a child index equals a tab index; tabClick,
     * nextTab and initData2 all rely on that.
     */
    private var tabLayout: RelativeLayout? = null

    /**
     * The array size sets the number of levels, so index size - 1 (2) is the final level, whose
     * choice ends the activity.
     */
    private val tabNames = arrayOf("选择楼栋蓝牌号", "选择单元", "选择楼层户室")

    /**
     * Index of the active tab, or -1 before any tab is opened; getData sends no request while it
     * is -1.
     */
    private var tabSelect = -1;
    /**
     * Chosen name and id per level, indexed like the tabs; a level's entries are read by the
     * requests for the levels after it.
     */
    private val selectNames = arrayOfNulls<String>(3)
    private val selectIds = arrayOfNulls<String>(3)

    private var plateAdapter: ReleaseDoorPlateAdapter? = null

    private var doorRL: RecyclerView? = null
    /**
     * subId feeds the level-0 request; detailId starts the preselection lookup and becomes the
     * level-2 id in lastData.
     */
    private var subId: String? = null
    private var detailId: String? = null

    /**
     * Given to the adapter in initData2; a tab index of -1 means the user backed out without
     * choosing.
     */
    private val tabSelectChange = object : TabSelectChange {
        override fun selectChange(
            tabIndex: Int,
            selectName: String?,
            selectId: String?,
            showName: String
        ) {
            if (-1 == tabIndex) {
                setResult(RESULT_NON)
                finish()
            } else {
                // Stored before getData runs, because the next level's request reads this id from
                // selectIds.
                selectNames[tabIndex] = selectName
                selectIds[tabIndex] = selectId
                if (tabIndex < tabNames.size - 1) {
                    // nextTab greys the tab at tabSelect, writes the chosen name on it, then moves
                    // tabSelect to tabIndex + 1, which getData then uses. For example, a choice on
                    // tab 1 opens tab 2 and requests rooms for selectIds[0] and selectIds[1].
                    nextTab(tabIndex + 1, selectName ?: "")
                    getData()
                } else {
                    // Final level: the whole arrays are returned, so the caller gets all three
                    // levels at once.
                    val intent = Intent()
                    intent.putExtra("selectNames", selectNames)
                    intent.putExtra("selectIds", selectIds)
                    intent.putExtra("showName", showName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText("门牌信息")
        supper_title_tv.paint.setFakeBoldText(true)

        // initData only reads the intent, but initData2 needs the tab views from createView, so it
        // must come after setContentView.
        initData()
        setContentView(createView())

        initData2()
    }

    /**
     * Copies at most three entries from each passed array; a shorter array leaves the remaining
     * levels null, and extra entries are ignored. For example, ids [a, b] fill levels 0 and 1 and
     * leave level 2 empty.
     */
    private fun initData() {

        val intent = intent
        subId = intent.getStringExtra("subId")
        val selectNames = intent.getStringArrayExtra("selectNames")
        val selectIds = intent.getStringArrayExtra("selectIds")
        detailId = intent.getStringExtra("detailId")

        if (null != selectNames) {
            var i = 0
            while (i < this.selectNames.size && i < selectNames.size) {
                this.selectNames[i] = selectNames[i]
                i++
            }
        }

        if (null != selectIds) {
            var i = 0
            while (i < this.selectIds.size && i < selectIds.size) {
                this.selectIds[i] = selectIds[i]
                i++
            }
        }
    }

    /**
     * Builds a vertical root with a 35dp tab strip on top and the RecyclerView filling the rest.
     */
    private fun createView(): View {

        val context: Context = this

        val rootView = LinearLayout(context)
        rootView.orientation = LinearLayout.VERTICAL
        rootView.setBackgroundColor(Color.WHITE)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        tabLayout = RelativeLayout(context)
        tabLayout!!.setBackgroundColor(-0xa0a0b)
        tabLayout!!.setPadding(dp2px(18, context), 0, dp2px(18, context), 0)

        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(35, context)
        )

        rootView.addView(tabLayout, layoutParams)

        var tabView = createTabLayout(tabNames[0])
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tabLayout!!.addView(tabView, relativeLayoutParams)

        tabView = createTabLayout(tabNames[1])
        // The middle tab needs an id so the outer tabs can be placed relative to it.
        tabView.id = ToolHelper.generateViewId()
        val relativeLayoutParams1 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        relativeLayoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relativeLayoutParams1.leftMargin = dp2px(5, context)
        relativeLayoutParams1.rightMargin = dp2px(5, context)
        tabLayout!!.addView(tabView, relativeLayoutParams1)
        // The first and last tabs are laid out around the centered middle tab
        val centerTabId = tabView.id

        // These params were already given to the first tab in addView, and the rule added here
        // still reaches it through the same object, so the first tab fills the space left of the
        // centre tab.
        relativeLayoutParams.addRule(RelativeLayout.LEFT_OF, centerTabId)

        tabView = createTabLayout(tabNames[2])
        val relativeLayoutParams2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        relativeLayoutParams2.addRule(RelativeLayout.RIGHT_OF, centerTabId)
        tabLayout!!.addView(tabView, relativeLayoutParams2)
        // The last tab's text block is moved to its right edge, so the three labels sit at left,
        // centre and right.
        var lp = tabView.getChildAt(0).layoutParams
        lp = lp as RelativeLayout.LayoutParams
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        tabView.getChildAt(0).layoutParams = lp

        doorRL = RecyclerView(context)
        doorRL!!.layoutManager = LinearLayoutManager(this)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootView.addView(doorRL, layoutParams)

        return rootView
    }

    /**
     * Each tab holds a text block as child 0, and that block holds the TextView as child 0 and a
     * hidden underline as child 1. The other methods reach these views by those positions.
     */
    private fun createTabLayout(content: String): RelativeLayout {

        val context: Context = this

        val tabView = RelativeLayout(context)
        tabView.setOnClickListener(this)

        val textLayout = RelativeLayout(context)
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tabView.addView(textLayout, relativeLayoutParams)

        val tv = TextView(context)
        tv.text = content
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tv.setTextColor(-0x99999a)
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END

        val relativeLayoutParams1 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        relativeLayoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        textLayout.addView(tv, relativeLayoutParams1)

        val line = View(context)
        line.setBackgroundResource(R.drawable.back_corner_solidff6f28)
        line.visibility = View.GONE
        val relativeLayoutParams2 =
            RelativeLayout.LayoutParams(dp2px(20, context), dp2px(3, context))
        relativeLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        relativeLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        textLayout.addView(line, relativeLayoutParams2)

        return tabView
    }

    private fun initData2() {

        plateAdapter = ReleaseDoorPlateAdapter(this)
        plateAdapter!!.setTabSelectChange(tabSelectChange)
        doorRL?.setAdapter(plateAdapter)

        // Restore the tabs from the deepest level that was passed in
        var i = selectIds.size - 1
        while (i >= 0) {

            if (!TextUtils.isEmpty(selectIds[i])) {
                var j = 0
                while (j < i) {
                    val v = tabLayout?.getChildAt(j) as RelativeLayout
                    val tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
                    tv.setTextColor(-0x99999a)
                    tv.text = selectNames[j]
                    (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.GONE
                    v.getChildAt(0).visibility = View.VISIBLE
                    j++
                }
                val v = tabLayout?.getChildAt(i) as RelativeLayout
                val tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
                tv.setTextColor(-0xdddde)
                // Only the final tab shows its label instead of the chosen name; the chosen room
                // goes to the adapter through buildData instead.
                tv.text = if (i != tabNames.size - 1) selectNames[i] else tabNames[i]
                (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.VISIBLE
                v.getChildAt(0).visibility = View.VISIBLE
                tabSelect = i
                getData()
                break
            } else {
                val v = tabLayout?.getChildAt(i) as RelativeLayout
                // Tab 0's text block is never hidden, so there is always a tab to click.
                if (i != 0) {
                    v.getChildAt(0).visibility = View.GONE
                }
            }
            i--
        }

        // Nothing preselected: load the selection by detail id, or start from the first tab
        if (-1 == tabSelect) {
            if (!detailId.isNullOrEmpty()) {
                val param = HashMap<String, Any>()
                param["realId"] = detailId!!
                httpData(
                    "https://api.example/apiv1/house/viewDetailBlueForChange",
                    param,
                    100
                )
            } else {
                // Setting 2 first lets the click on tab 0 pass tabClick's guard and run its reset
                // over tabs 1 and 2, hiding them. The click then sets tabSelect to 0 and loads the
                // buildings.
                tabSelect = 2
                tabLayout?.getChildAt(0)?.performClick()
            }
        }
    }

    override fun onClick(v: View) {
        tabClick(v)
    }

    /**
     * Finds the clicked tab by comparing views with the strip's children; a view not in the strip
     * is ignored.
     */
    private fun tabClick(v: View) {

        var i = -1
        for (j in 0 until tabLayout!!.childCount) {
            if (v == tabLayout!!.getChildAt(j)){
                i = j
                break
            }
        }

        if (-1 == i) {
            return
        }

        // Clicking the active tab again does not reset or reload it. A deeper tab opens only
        // through a choice on the levels before it, so clicking one does nothing.
        if (tabSelect == i || i > tabSelect && i != 0) {
            return
        }

        // The clicked tab becomes active again and shows its label rather than the earlier choice.
        var v = tabLayout?.getChildAt(i) as RelativeLayout
        var tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
        tv.setTextColor(-0xdddde)
        tv.text = tabNames[i]
        (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.VISIBLE


        if (-1 != tabSelect) {
            // Resets every tab deeper than the clicked one, up to the previously active one. For
            // example, clicking 0 while on 2 resets tabs 1 and 2.
            for (j in i + 1..tabSelect) {
                v = tabLayout?.getChildAt(j) as RelativeLayout
                tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
                tv.setTextColor(-0x99999a)
                tv.text = tabNames[j]
                (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.GONE
                v.getChildAt(0).visibility = View.GONE
            }
        }
        // From here on the clicked level is active again, and its request reads only the levels
        // before it.
        tabSelect = i

        // Drops the choice at the clicked level and every deeper one. For example, clicking tab 1
        // clears levels 1 and 2 but keeps the building in level 0.
        for (j in i until selectIds.size) {
            selectIds[j] = null
            selectNames[j] = null
        }

        getData()

    }

    /**
     * Each level's request carries the ids chosen on the levels before it: buildings need only
     * subId, units need the building id, and rooms need both the building and unit ids.
     */
    fun getData() {
        if (0 == tabSelect) {
            val param = HashMap<String, Any?>()
            param["subId"] = subId
            httpData(
                "https://api.example/apiv1/house/viewArchBySubId",
                param,
                95
            )
        } else if (1 == tabSelect) {
            val param = HashMap<String, Any?>()
            // With tabSelect at 1, this reads the building id from level 0.
            param["archId"] = selectIds[tabSelect - 1]
            httpData(
                "https://api.example/apiv1/house/viewUnitByArch",
                param,
                96
            )
        } else if (2 == tabSelect) {
            val param = HashMap<String, Any?>()
            param["archId"] = selectIds[0]
            param["unit"] = selectIds[1]
            httpData(
                "https://api.example/apiv1/house/viewRoomByArchAndUnit",
                param,
                97
            )
        }
    }

    /**
     * Must run while tabSelect still points at the tab being left, since that is the tab it greys
     * and renames.
     */
    private fun nextTab(tabIndex: Int, lastTabContent: String) {
        var v: RelativeLayout = tabLayout?.getChildAt(tabSelect) as RelativeLayout
        var tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
        tv.setTextColor(-0x99999a)
        tv.text = lastTabContent
        (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.GONE

        v = tabLayout?.getChildAt(tabIndex) as RelativeLayout
        tv = (v.getChildAt(0) as RelativeLayout).getChildAt(0) as TextView
        tv.setTextColor(-0xdddde)
        tv.text = tabNames[tabIndex]
        (v.getChildAt(0) as RelativeLayout).getChildAt(1).visibility = View.VISIBLE
        v.getChildAt(0).visibility = View.VISIBLE

        // Moving tabSelect here is what makes the following getData or buildData act on the new
        // level.
        tabSelect = tabIndex
    }

    /**
     * The type tag selects the handler: 100 means the preselection detail, and 95 to 97 mean a
     * level list. A failed level list empties the list, so no option of the level before it is
     * left to pick; other failures and other tags do nothing.
     */
    fun httpData(url: String, param: Map<String, Any?>, type: Int) {
        RequestHelper.readDataFromUrl(
            this,
            param,
            url,
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {

                    when (type) {
                        100 -> {
                            lastData(jsonMap)
                        }

                        95, 96, 97 -> {
                            buildData(jsonMap)
                        }
                    }
                }

                override fun doFail(result: Int) {
                    if (type != 100) buildData(emptyMap())
                }

            },
            false
        )
    }

    /**
     * Reads the list under "content"; if that key is missing, the adapter gets a null list, and so
     * does a failed request, which passes an empty map.
     */
    internal fun buildData(jsonMap: Map<String, Any>){

        val list = jsonMap["content"] as List<Map<String, Any>>?

        if (null != plateAdapter) {
            plateAdapter?.tabIndex = tabSelect
            // Only the final level passes the current choice to the adapter. After an intent
            // restore at level 2, this is the passed-in room name and id; after a tab click, these
            // entries were cleared and are null.
            if(tabSelect == tabNames.size - 1){
                plateAdapter?.selectName = selectNames[tabSelect]
                plateAdapter?.selectSecondId = selectIds[tabSelect]
            }
            plateAdapter?.itemList = list
        }
    }

    /**
     * Fills all three levels from the detail map, using detailId as the room id. It then advances
     * the tabs from 0 to 2 and shows the room list from the map's "filter" entry without calling
     * getData.
     */
    internal fun lastData(jsonMap: Map<String, Any>){

        val _map = jsonMap["content"] as Map<String, Any>?
        val buildId = _map?.get("architectId") as String?
        val buildNum = _map?.get("buildNum") as String?
        val unitId = _map?.get("unit") as String?
        val unitNum = _map?.get("unitName") as String?
        val doorNum = _map?.get("floorName") as String?
        val list = _map?.get("filter") as List<Map<String, Any>>?

        selectNames[0] = buildNum
        selectIds[0] = buildId
        selectNames[1] = unitNum
        selectIds[1] = unitId

        selectNames[2] = doorNum
        selectIds[2] = detailId

        // nextTab greys the tab at tabSelect, so starting at 0 makes the first call grey tab 0
        // with the building name and open tab 1. The second call greys tab 1 with the unit name
        // and opens tab 2.
        tabSelect = 0

        nextTab(1, selectNames[0] ?: "")
        nextTab(2, selectNames[1] ?: "")

        if (null != plateAdapter) {
            plateAdapter?.tabIndex = tabSelect
            // After the two nextTab calls tabSelect is 2, so this branch runs and the adapter gets
            // the room name and detailId.
            if(tabSelect == tabNames.size - 1){
                plateAdapter?.selectName = selectNames[tabSelect]
                plateAdapter?.selectSecondId = selectIds[tabSelect]
            }
            plateAdapter?.itemList = list
        }
    }

    /**
     * The adapter's callback: a tab index of 0 to 2 reports a choice on that level, and -1 reports
     * a cancel.
     */
    interface TabSelectChange{
        fun selectChange(tabIndex: Int, selectName: String?, selectId: String?, showName: String)
    }

    companion object{
        const val REQUEST_DOOR_PLATE = 53
        /**
         * Result code set when the adapter reports tab index -1.
         */
        const val RESULT_NON = 34
    }
}
