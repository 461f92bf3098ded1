/*
 * Shows a searchable house list by hosting a HouseListFragment under a title bar that is
 * configured from an integer page type. onCreate reads the launch extras, builds the title bar
 * through configPageContent, then gives the fragment the page type, filter, bidding flag,
 * paramList and optional jsonKey before adding it. Search input reaches the fragment three ways:
 * the keyboard search action, the TextWatcher installed by addSearchBox, and onActivityResult. The
 * filter field is shared: it is set at creation and later mutated by the TextWatcher before being
 * passed back to the fragment.
 */
package com.miretia.xiaoer_public.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener


import com.alibaba.fastjson.JSON
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.component.SecondAndRentMapSearchHouseActivity
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper.SoftKeyboardStateListener
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.netease.nim.demo.R

class CommonListActivity : SupperFragmentActivity(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Shared between onCreate, configPageContent and the TextWatcher; the watcher creates it
     * lazily and passes this same object to freshSearchCondition.
     */
    private var filter: FilterBean? = null
    private var listFragment: HouseListFragment? = null
    private var bidding: String? = null
    /**
     * Defaults to 11 when the intent has no contentType. It selects the configPageContent branch,
     * the search method in the editor listener and which filter field the TextWatcher writes.
     */
    private var pageType = 0
    private var subId: String? = null
    /**
     * Cached in onCreate and used as the search box's right margin in the 13 branch.
     */
    private var dip15 = 0
    private var isPause = false
    /**
     * Read only in the non-1234 branch of onCreate; otherwise it stays null and null is passed to
     * the fragment.
     */
    private var paramList: ArrayList<Map<String, Any?>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dip15 = resources.getDimension(R.dimen.dip_15).toInt()
        val intent = intent
        bidding = intent.getStringExtra("bidding")
        pageType = intent.getIntExtra("contentType", 11)
        // Page type 1234 ignores any FilterBean extra. It builds an empty FilterBean holding only
        // subId, rewrites the page type to 12 and forces bidding to "1", so everything after this
        // point behaves as page 12.
        if (pageType == 1234) {
            filter = FilterBean()
            pageType = 12
            bidding = "1"
            subId = intent.getStringExtra("subId")
            if (filter != null) {
                filter!!.subId = subId
            }
        } else {
            // A missing extra leaves filter null. configPageContent's 12 branch dereferences
            // filter with !!, so a launch with contentType 12 must carry a FilterBean.
            filter = intent.getSerializableExtra("FilterBean") as FilterBean?
            paramList = intent.getSerializableExtra("paramList") as ArrayList<Map<String, Any?>>?
        }
        Log.e("CommonListActivity", "filter : " + JSON.toJSONString(filter))
        Log.e("TAG", "CommonListActivitylistPageType : $pageType")
        // Runs before listFragment exists. The clear-text lambdas it installs read listFragment
        // only when they fire, so they see the fragment assigned on the next line.
        configPageContent(pageType, filter)
        listFragment = HouseListFragment()
        val jsonKey = intent.getStringExtra("jsonKey")
        listFragment!!.setBidding(bidding)
        // An empty or absent jsonKey selects the three-argument setInitialData overload; otherwise
        // jsonKey is passed as a fourth argument.
        if (TextUtils.isEmpty(jsonKey)) {
            listFragment!!.setInitialData(pageType, filter, paramList)
        } else {
            listFragment!!.setInitialData(pageType, filter, paramList, jsonKey)
        }
        // For pages 1 and 12, a filter subName is copied into the search box. A search is
        // triggered only when subId is also present.
        if ((pageType == 1
                        || pageType == 12)
                && filter != null
                && !TextUtils.isEmpty(filter!!.subName)
        ) {
            supper_search_box_et.setText(filter!!.subName)
            if (!TextUtils.isEmpty(filter!!.subId)) {
                // Posted 200 ms later, so it runs after addContentFragment below has executed. The
                // ?. calls skip the search if listFragment or filter is null by then.
                Handler().postDelayed({
                    listFragment?.houseSearch(
                            filter?.subName,
                            filter?.subId
                    )
                }, 200)
            }
        }
        addContentFragment(listFragment, "list")
        // Reacts to the IME search action or an Enter key event. Trimmed text goes to shopSearch
        // for pages 19/30/31 and to officeSearch for 28/32. Other page types still hide the
        // keyboard and consume the event; returning false lets any other action get default
        // handling.
        supper_search_box_et.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (pageType == 19 || pageType == 30 || pageType == 31) {
                    if (listFragment != null) {
                        // trim { it <= ' ' } strips leading and trailing spaces and control
                        // characters, matching Java's String.trim.
                        listFragment!!.shopSearch(supper_search_box_et.text.toString().trim { it <= ' ' })
                    }
                }
                if (pageType == 28 || pageType == 32) {
                    if (listFragment != null) {
                        listFragment!!.officeSearch(supper_search_box_et.text.toString().trim { it <= ' ' })
                    }
                }
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    window.decorView
                        .windowToken, 0
                )
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * The branch is chosen by resultCode, not requestCode. Codes 1 and 12 use the returned title
     * and id for houseSearch; 27 uses projectName for newHouseSearch. A null data intent gives
     * null strings, which are still set and passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 || resultCode == 12) {
            val title = data?.getStringExtra("title")
            val id = data?.getStringExtra("id")
            supper_search_box_et.setText(title)
            listFragment?.houseSearch(title, id)
        }
        if (resultCode == 27) {
            val newHouseName = data?.getStringExtra("projectName")
            supper_search_box_et.setText(newHouseName)
            listFragment?.newHouseSearch(newHouseName)
        }
    }

    /**
     * Each branch sets the title and, for some types, a search box through addSearchBox or
     * setSearch. Only pages 1, 12 and 27 get the map button. Unlisted types just get a default
     * title.
     */
    private fun configPageContent(pageType: Int, filter: FilterBean?) {
        when (pageType) {
            1 -> {
                val name = getString(com.miretia.dalvinia_public.R.string.home_buy_second_house)
                addSearchBox(
                        com.miretia.dalvinia_public.R.string.page_title_search_second_house,
                        "5",
                        "2",
                        name,
                        2
                )
                enableRightButtonTextColor("#000000")
                setTitleText(com.miretia.dalvinia_public.R.string.simple_list_title_sell)
                enableRightMapButton(pageType, filter)
            }
            12 -> {
                // Title is filter.keyData[15][1], so a non-null filter whose keyData has at least
                // 16 rows, row 15 holding at least two entries, is required here.
                setTitleText(filter!!.keyData[15][1])
                val name1 = getString(com.miretia.dalvinia_public.R.string.page_title_rent_type_house)
                addSearchBox(
                        com.miretia.dalvinia_public.R.string.page_title_search_second_house,
                        "5",
                        "3",
                        name1,
                        3
                )
                enableRightButtonTextColor("#000000")
                enableRightMapButton(pageType, filter)
            }
            13 -> {
                val name2 = getString(com.miretia.dalvinia_public.R.string.community)
                addSearchBox(
                        com.miretia.dalvinia_public.R.string.page_title_search_plot,
                        "5",
                        "5",
                        name2,
                        6
                )
                enableRightButtonTextColor("#000000")
                // No map button is added for this page, so the right button is hidden and the
                // search box gets a 15-dip right margin instead of a LEFT_OF rule.
                supper_right_button_tv.visibility = View.GONE
                var layoutParams = supper_search_box_ll.layoutParams
                layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.rightMargin = dip15
                supper_search_box_ll.layoutParams = layoutParams
            }
            19, 30, 31 -> {
                // Clearing the box calls shopSearch(null), resetting the shop search the editor
                // listener started.
                supper_search_box_et.setClearText { enterValue: String? ->
                    if (listFragment != null) {
                        listFragment!!.shopSearch(null)
                    }
                }
                setSearch("请输入商铺名称或地址")
            }
            15 -> setTitleText(com.miretia.dalvinia_public.R.string.page_title_hardbound_room)
            14 -> setTitleText("我的优惠")
            27 -> {
                val newPage = getString(com.miretia.dalvinia_public.R.string.home_buy_new_house)
                // Page 27 passes an empty houseTypes string, unlike the other addSearchBox
                // callers.
                addSearchBox(
                        com.miretia.dalvinia_public.R.string.page_title_search,
                        "1",
                        "", newPage, 1
                )
                enableRightButtonTextColor("#000000")
                setTitleText(com.miretia.dalvinia_public.R.string.home_buy_new_house)
                enableRightMapButton(pageType, filter)
            }
            28, 32 -> {
                // Clearing the box calls officeSearch(null), the counterpart of the officeSearch
                // call in the editor listener.
                supper_search_box_et.setClearText { enterValue: String? ->
                    if (listFragment != null) {
                        listFragment!!.officeSearch(null)
                    }
                }
                setSearch("请输入写字楼名称或地址")
            }
            else -> setTitleText(com.miretia.dalvinia_public.R.string.page_title_buy_new_house)
        }
    }

    /**
     * Switches the bar to search-only mode: the hint is shown, the title and right button are
     * hidden, the bar turns white and the box gets a 15-dip right margin.
     */
    private fun setSearch(title: String) {
        supper_search_box_et.hint = title
        supper_search_box_ll.visibility = View.VISIBLE
        supper_title_tv.visibility = View.GONE
        supper_right_button_tv.visibility = View.GONE
        setTitleViewColor(Color.WHITE)
        var layoutParams = supper_search_box_ll.layoutParams
        layoutParams = layoutParams as RelativeLayout.LayoutParams
        layoutParams.rightMargin = resources.getDimension(R.dimen.dip_15).toInt()
        supper_search_box_ll.layoutParams = layoutParams
    }

    /**
     * Page 27 opens TencentMapActivity with contentType 27. Every other caller opens
     * SecondAndRentMapSearchHouseActivity with contentType 1 for page 1 and 2 otherwise, so page
     * 12 maps to 2.
     */
    private fun enableRightMapButton(listPageType: Int, filter: FilterBean?) {
        setRightMap(
            View.OnClickListener{
                if (listPageType == 27) {
                    val intent =
                        Intent(this, TencentMapActivity::class.java)
                    intent.putExtra("contentType", 27)
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(this, SecondAndRentMapSearchHouseActivity::class.java)
                    if (listPageType == 1) {
                        intent.putExtra("contentType", 1)
                    } else {
                        intent.putExtra("contentType", 2)
                    }
                    startActivity(intent)
                }
            })
    }

    /**
     * Builds a right-aligned row holding a map icon and a "地图" label. It gives the row a generated
     * id and anchors the search box LEFT_OF that id so the two do not overlap. Each call adds
     * another row; configPageContent calls it at most once.
     */
    private fun setRightMap(clickListener: View.OnClickListener) {
        resources.getDimension(R.dimen.dip_1)
        val paddingLTemp = resources.getDimension(R.dimen.dip_2).toInt()
        val padding = resources.getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5).toInt()
        val paddingR = resources.getDimension(R.dimen.dip_6).toInt()
        val paddingRight = resources.getDimension(R.dimen.dip_15).toInt()

        val mapLayout = LinearLayout(this)
        mapLayout.orientation = LinearLayout.HORIZONTAL
        mapLayout.setOnClickListener(clickListener)
        val viewId = ToolHelper.generateViewId()
        mapLayout.id = viewId
        mapLayout.gravity = Gravity.CENTER_VERTICAL
        val mapLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        mapLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        mapLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        mapLayoutParams.leftMargin = paddingLTemp
        mapLayoutParams.rightMargin = paddingRight
        supper_title_view_rl.addView(mapLayout, mapLayoutParams)

        val mapImage = ImageView(this)
        // Left padding adds the 2-dip and 5-dip values, giving the icon more room on the left than
        // the 6 dip on its right.
        mapImage.setPadding(paddingLTemp + padding, padding, paddingR, padding)
        mapImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_nav_btn_map)
        val mapImageParams =
            LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        mapLayout.addView(mapImage, mapImageParams)

        val mapText = TextView(this)
        mapText.gravity = Gravity.CENTER
        mapText.text = "地图"
        mapText.setTextColor(Color.BLACK)
        val mapTextParams =
            LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        mapLayout.addView(mapText, mapTextParams)
        var layoutParams = supper_search_box_ll.layoutParams
        layoutParams = layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.LEFT_OF, viewId)
        supper_search_box_ll.layoutParams = layoutParams
    }

    /**
     * Besides the base search handling, closes any filter panel open in the list fragment.
     */
    override fun searchClick() {
        super.searchClick()
        listFragment?.hideFilter()
    }

    /**
     * Note the argument order: houseTypes comes after houseName when passed to enableSearchBox.
     */
    private fun addSearchBox(content: Int, houseType: String, houseTypes: String, houseName: String, position: Int) {
        enableSearchBox(content,
                false,
                houseType,
                houseName,
                houseTypes,
                position,
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    // Text that MatcherHelper.isUserName accepts is ignored. Otherwise empty text
                    // becomes "" and filter is created if null. Pages 11/5/7 store the text as
                    // projectName, and pages 1/12/13 store it as subName. Other pages leave the
                    // filter unchanged but still refresh. Example: on page 12, typing "abc" sets
                    // subName to "abc", then freshSearchCondition(filter) runs.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        var strName = s.toString()
                        if (MatcherHelper.isUserName(strName)) {
                            return
                        }
                        if (TextUtils.isEmpty(strName)) {
                            strName = ""
                        }
                        if (filter == null) {
                            filter = FilterBean()
                        }
                        if (MatcherHelper.isUserName(strName)) {
                            return
                        }
                        if (TextUtils.isEmpty(strName)) {
                            strName = ""
                        }
                        if (filter == null) {
                            filter = FilterBean()
                        }
                        if (pageType == 11 || pageType == 5 || pageType == 7) {
                            if (filter != null) {
                                filter!!.projectName = strName
                            }
                        } else if (pageType == 1
                                || pageType == 12
                                || pageType == 13) {
                            if (filter != null) {
                                filter!!.subName = strName
                            }
                        }
                        listFragment?.freshSearchCondition(filter)
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
    }

    /**
     * The back button first pops the fragment back stack when it has entries; only an empty stack
     * falls through to the base handling.
     */
    override fun supperButtonClick(v: View) {
        val stackHeight = supportFragmentManager.backStackEntryCount
        if (v.id == com.miretia.dalvinia_public.R.id.supper_back_button_ll && stackHeight >= 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.supperButtonClick(v)
        }
    }

    /**
     * If the user is not logged in and the "new"/"first" preference is empty, this marks isPause
     * and stores "yes". Later pauses find the value set and skip this, so it runs once per stored
     * preference.
     */
    override fun onPause() {
        super.onPause()
        val ctx = this
        // The cast assumes the stored value is a String; the default "" covers the case where it
        // was never written.
        val isFirstIn = SPUtils.get(ctx, "new", "first", "") as String
        val kong = !UserHelper.isLogin(ctx) && TextUtils.isEmpty(isFirstIn)
        if (kong) {
            isPause = true
            SPUtils.put(ctx, "new", "first", "yes")
        }
    }

    /**
     * Created on the first onResume only, so repeated resumes do not register the listener again.
     */
    private var keyboardHelper: SoftKeyboardStateHelper? = null

    override fun onResume() {
        super.onResume()
        if (keyboardHelper == null) {
            val helper = SoftKeyboardStateHelper(supperParent)
            helper.addSoftKeyboardStateListener(stateListener)
            keyboardHelper = helper
        }
    }

    /**
     * Hides the suspended layout while the soft keyboard is open and restores it when the keyboard
     * closes.
     */
    var stateListener: SoftKeyboardStateListener = object : SoftKeyboardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            suspendLayoutVisible(View.GONE)
        }

        override fun onSoftKeyboardClosed() {
            suspendLayoutVisible(View.VISIBLE)
        }
    }

    /**
     * Each overload sets the FilterBean and contentType extras that onCreate reads, plus paramList
     * or jsonKey. None sets bidding or subId, so those stay null unless the caller builds its own
     * intent, for example with contentType 1234.
     */
    companion object {
        @JvmStatic
        fun startCommonList(context: Context, pageType: Int, bean: FilterBean?) {
            val intent = Intent(context, CommonListActivity::class.java)
            intent.putExtra("FilterBean", bean)
            intent.putExtra("contentType", pageType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startCommonList(mContext: Context, pageType: Int, bean: FilterBean?, paramList: ArrayList<Map<String, Any?>>?) {
            val intent = Intent(mContext, CommonListActivity::class.java)
            intent.putExtra("FilterBean", bean)
            intent.putExtra("contentType", pageType)
            intent.putExtra("paramList", paramList)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun startCommonList(context: Context, pageType: Int, bean: FilterBean?, jsonKey: String?) {
            val intent = Intent(context, CommonListActivity::class.java)
            intent.putExtra("FilterBean", bean)
            intent.putExtra("contentType", pageType)
            intent.putExtra("jsonKey", jsonKey)
            context.startActivity(intent)
        }
    }
}
