/*
 * Runs a search page: typing in the box queries a remote endpoint for matching houses, and an
 * empty box shows hot projects, hot second-hand estates, recent search history, an ad carousel and
 * grouped push lists instead. init wires the listeners and starts two requests, hotContent and
 * secondHotContent, whose callbacks build rows of tag views that wrap to the available width. The
 * text watcher switches between the result list and the empty-state panels and calls getListData
 * on every change. Each result request is tagged with requestSeq, so only the newest response
 * reaches the adapter. Tapping a tag saves an entry to the "homeSearch" history through SearchUtil
 * and opens a detail or list screen, and pressing search with an empty box opens the hot word's
 * URL through click.
 */
package com.miretia.xiaoer_public.function_package.search.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentNewComprehensiveSearchBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter
import com.miretia.xiaoer_public.commonutil.video.Utils
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView
import com.miretia.xiaoer_public.commonutil.view.SpacesItemDecorationComprehensive
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment
import com.miretia.xiaoer_public.function_package.search.adapter.ComprehensiveAdapter
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.house.adapter.HomeSearchHouseAdapter
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.mvp.tool.APIHelper
import com.miretia.xiaoer_public.mvp.tool.Params
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.main.CommonListActivity

import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the click listener for the hot-project tags built in hotSearchCreate, and onClick maps
 * the tapped view back to its data entry.
 */
class SearchComprehensiveFragment : BasePagerFragment<FragmentNewComprehensiveSearchBinding>(), LoadMoreRecyclerView.LoadMoreListener, View.OnClickListener {

    /**
     * Created on the first non-empty result and then kept; getListData treats null as "no results
     * shown yet" when it handles an empty response.
     */
    private var adapter: HomeSearchHouseAdapter? = null
    /**
     * Read from the hosting activity's intent, with an empty string when the extra is absent;
     * searchRecordsList shows no history when houseType and houseTypes are both "1".
     */
    private val houseType by lazy { activity?.intent?.getStringExtra("key") ?: "" }
    private val houseTypes by lazy { activity?.intent?.getStringExtra("houseTypes") ?: "" }
    /**
     * Only decides whether the default hint is restored when the server sends no search ad.
     */
    private val searchTitle by lazy { activity?.intent?.getStringExtra("searchTitle") ?: "" }
    private var page = 1
    private val list = arrayListOf<Map<String, Any>>()
    /**
     * Holds the last history list loaded by searchRecordsList.
     */
    private var dataList: List<Map<String, Any>>? = null
    /**
     * Hot-project entries from hotContent. Tag views are built from this list in the same order,
     * so a position in hotListView is also a position here.
     */
    private var projectAd: List<Map<String, Any?>>? = null
    /**
     * Second-hand estate entries from secondHotContent, drawn as tags by hotSecondSearchCreate.
     */
    private var subNameAd: List<Map<String, Any?>>? = null

    /**
     * Holds the tag views built by the three create methods. Each list is cleared at the start of
     * its rebuild, and hotListView is the one read back, by hotListClick.
     */
    private val historyView: MutableList<View> = ArrayList()
    private val hotListView: MutableList<View> = ArrayList()
    private val hotSecondListView: MutableList<View> = ArrayList()
    private var advertisementFragment: AdvertisementFragment? = null
    //新闻轮播图宽高
    private val ADImgWidth = 690
    /**
     * Passed to setImgHeight with the height first and the width second.
     */
    private val ADNewsImgHeight = 150
    private var comprehensiveAdapter: ComprehensiveAdapter? = null
    /**
     * The first search ad's project name and URL. They set the hint and are the target of an
     * empty-box search.
     */
    private var hotName: String? = null
    private var adUrl: String? = null
    /**
     * Incremented on each getListData call. The callback keeps the value it started with, so a
     * slow response for "ab" that arrives after the request for "abc" is dropped.
     */
    private var requestSeq = 0
    /**
     * Steps run in order: look up the ad fragment, start both hot requests, and create the
     * push-list adapter before any callback can reach setPushData. Then the keyboard, text, click,
     * scroll and layout listeners are attached.
     */
    override fun init() {
        vb.actInputHouseName.hint = "请输入楼盘、小区名称或地址"
        vb.llHomeHot.visibility = View.VISIBLE

        // The ad fragment is found by tag among the child fragments. If it is absent, the safe
        // cast gives null and every later ad call is skipped through ?.
        advertisementFragment = childFragmentManager.findFragmentByTag("ad_home_search_fragment") as? AdvertisementFragment

        advertisementFragment?.setLocationId("888")
        advertisementFragment?.setImgHeight(ADNewsImgHeight, ADImgWidth)
        hotContent()
        secondHotContent()
        initComprehensive()
        // Vertical layout for search results. Nested scrolling is off, so the list scrolls with
        // its parent.
        vb.rvSearchHouse.layoutManager = LinearLayoutManager(activity)

        vb.rvSearchHouse.isNestedScrollingEnabled = false
        // One-shot timer that asks for the keyboard after 300 ms. It cancels itself inside run,
        // which ends the timer thread after this single task.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    val imm = vb.actInputHouseName.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(vb.actInputHouseName, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                timer.cancel()
            }
        }, 300)

        // Every edit is handled here, including the setText calls from the clear button and from
        // setSearchInput.
        vb.actInputHouseName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Non-empty text hides both history panels and shows the clear button and the
                // results. Empty text reverses this and reloads history. INVISIBLE keeps the clear
                // button's space in the layout.
                if (s.isNotEmpty()) {
                    vb.llHomeSearchHistory.visibility = View.GONE
                    vb.searchHomeHistoryLayout.visibility = View.GONE
                    vb.searchHouseCleanAll.visibility = View.VISIBLE
                    vb.rvSearchHouse.visibility = View.VISIBLE
                } else {
                    vb.searchHouseCleanAll.visibility = View.INVISIBLE
                    // With empty text, the history row is made visible only when a hot name has
                    // been received. searchRecordsList can then set it again from the stored
                    // history.
                    if (!TextUtils.isEmpty(hotName)) vb.llHomeSearchHistory.visibility = View.VISIBLE
                    vb.searchHomeHistoryLayout.visibility = View.VISIBLE
                    vb.rvSearchHouse.visibility = View.GONE
                    searchRecordsList()
                }

                // Any text restarts paging and requests page 1 with 20 items for the trimmed text,
                // so typing "ab " sends "ab".
                if (!TextUtils.isEmpty(s)) {
                    list.clear()
                    page = 1
                    val changedText = vb.actInputHouseName.text.toString().trim { it <= ' ' }
                    getListData(changedText, 1, 20)
                }else{
                    list.clear()
                    adapter?.notifyDataSetChanged()
                }

                // Only the page the user can see writes its text into the static
                // HomeSearchFragmentAdapter.SEARCH_INPUT.
                if (userVisibleHint) {
                    HomeSearchFragmentAdapter.SEARCH_INPUT = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        vb.searchHouseCleanAll.setOnClickListener {

            try {
                // Setting empty text fires the watcher's empty branch. That restores the history
                // panels, hides the results and reloads history.
                vb.actInputHouseName.setText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            vb.llHomeHot.visibility = View.VISIBLE
            // Looks up the ad fragment again and reapplies the same location and size as init.
            advertisementFragment = childFragmentManager.findFragmentByTag("ad_home_search_fragment") as? AdvertisementFragment

            advertisementFragment?.setLocationId("888")
            advertisementFragment?.setImgHeight(ADNewsImgHeight, ADImgWidth)
        }

        vb.actCancel.setOnClickListener {
            // Finishes the activity and then hides the keyboard using the activity's window token.
            activity!!.finish()
            hideInput()
        }

        vb.actEmptySearchHistory.setOnClickListener {
            // Clears the stored "homeSearch" history, then hides both history panels before
            // showing the confirmation message.
            SearchUtil.cleanHistory(activity, "homeSearch")
            vb.llHomeSearchHistory.visibility = View.GONE
            vb.searchHomeHistoryLayout.visibility = View.GONE
            PromptHelper.displayMessage(activity, getString(R.string.search_history_delete_seccuss))
        }

        vb.actInputHouseName.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key is always consumed by returning true, even when nothing is
                // opened. Other editor actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hiding the keyboard is wrapped in try, so an exception such as a missing
                    // current focus is caught and only printed.
                    try {
                        (vb.actInputHouseName.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(activity!!.currentFocus!!
                                        .windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val str = vb.actInputHouseName.text.toString().trim { it <= ' ' }
                    // Non-empty text does nothing here because the watcher has already searched on
                    // each edit.
                    if (TextUtils.isEmpty(str)) {
                        // 输入为空时按热门推荐词跳转
                        if (!TextUtils.isEmpty(hotName)) {
                            // An empty box opens the first search ad's target through click, using
                            // adUrl and hotName set by hotContent.
                            click(adUrl, hotName)
                        }
                    }
                    return true
                }
                return false
            }
        })

        // Scrolling the results hides the keyboard once a search has been requested; see listener.
        vb.rvSearchHouse.addOnScrollListener(listener)

        if (null != view) {
            val vto = view?.viewTreeObserver
            if (null != vto) {
                // One-shot layout listener that removes itself on the first global layout, then
                // focuses the input and asks for the keyboard. Above API 16 it uses the newer
                // remove method, and otherwise the deprecated name.
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    @Suppress("DEPRECATION")
                    override fun onGlobalLayout() {
                        if (android.os.Build.VERSION_CODES.JELLY_BEAN
                                < android.os.Build.VERSION.SDK_INT) {
                            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        } else {
                            view?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                        }
                        try {
                            vb.actInputHouseName.requestFocus()
                            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    ).showSoftInput(vb.actInputHouseName, InputMethodManager.SHOW_IMPLICIT)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
            }
        }
    }

    /**
     * Setting the text fires the watcher, so this runs a search or shows history just as typing
     * would. Null or empty input becomes "".
     */
    fun setSearchInput(searchInput: String?){
        try {
            vb.actInputHouseName.setText(if(TextUtils.isEmpty(searchInput)) "" else searchInput)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the "homeSearch" history and rebuilds its tags when any exist, and otherwise hides
     * both history panels. It returns before changing anything when both intent values are "1".
     */
    fun searchRecordsList(){
        Log.e("TAG","9999"+ houseType + "    " +houseTypes)
        if(houseType == "1" && houseTypes == "1") return
        vb.llHomeHot.visibility = View.VISIBLE
        dataList = SearchUtil.loadHistory(context, "homeSearch")
        if (null != dataList && dataList!!.size > 0) {
            vb.llHomeSearchHistory.visibility = View.VISIBLE
            vb.searchHomeHistoryLayout.visibility = View.VISIBLE
            hotHistorySearchCreate(dataList!!)
        } else {
            vb.llHomeSearchHistory.visibility = View.GONE
            vb.searchHomeHistoryLayout.visibility = View.GONE
        }
    }

    /**
     * Posts search, key "0", page and pageSize to the search endpoint. The callback ignores
     * responses that are not JSON arrays and responses from older calls, then either falls back to
     * history or replaces the adapter contents.
     */
    fun getListData(search: String?, page: Int?, pageSize: Int?) {
        isSoftShow = true
        val seq = ++requestSeq

        // Analytics get one search event per query, on page 1 with non-empty text.
        if (1 == page && null != search && search.isNotEmpty()) {
            activity?.let {
                UmengAnalyticsHelper.onSearch(it, search, "综合")
            }
        }
        val params = Params().add("search", search)
                .add("key", "0")
                .add("page", page)
                .add("pageSize", pageSize)
        APIHelper.callConnect(activity,
                "https://api.house-search.example/apiv1/base/new_searchIndex",
                params,
                object : APIHelper.Callback {
                    override fun onSuccess(obj: Any) {
                        if (obj !is JSONArray) return
                        // Stale response check: any later getListData call has moved requestSeq
                        // past this call's seq.
                        if (seq != requestSeq) return
                        val arrayList = obj
                        // An empty result falls back to history only before any results have been
                        // shown. Once the adapter exists, its previous contents are cleared.
                        if (0 == arrayList?.size) {
                            if (null == adapter) {
                                searchRecordsList()
                            } else {
                                adapter?.clearData()
                            }
                        } else {
                            // The first non-empty result hides the ad and hot section. clearData
                            // before push makes each response replace the list rather than add to
                            // it.
                            advertisementFragment?.view?.visibility = View.GONE

                            vb.llHomeHot.visibility = View.GONE
                            if (null == adapter) {
                                adapter = HomeSearchHouseAdapter(activity)
                                adapter?.setType("-1")
                                vb.rvSearchHouse.adapter = adapter
                            }

                            adapter?.setStr(search)
                            adapter?.clearData()
                            adapter?.push(arrayList)
                        }
                    }

                    // Failures are ignored, so the previous results stay on screen.
                    override fun onFail(msg: String) {
                    }
                },
                false
        )
    }


    /**
     * 搜索热词
     */
    fun hotContent() {
        // The response's "content" map carries projectAd, searchAd, searchMid and the push lists.
        // The callback fills the hot tags, the ad carousel, the hint and the push groups.
        RequestHelper.readDataFromUrl(activity,
                null,
                "https://api.house-search.example/apiv1/base/searchAdvertise",
                Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {

                        @Suppress("UNCHECKED_CAST")
                        val map = jsonMap["content"] as Map<String, Any?>?
                        Log.e("TAG","综合热门搜索" + JSON.toJSONString(map))
                        projectAd = map!!["projectAd"] as List<Map<String, Any?>>?
                        val searchAd = map["searchAd"] as List<Map<String, Any?>>?
                        val searchMid = map["searchMid"] as List<Map<String, Any?>>?
                        if (null != projectAd && projectAd?.isNotEmpty()!!) {
                            // The hot-project section is shown only when projectAd has entries,
                            // and its tags are built from at most the first 8.
                            vb.llNewSearch.visibility = View.VISIBLE
                            hotSearchCreate(projectAd!!)
                        }else vb.llNewSearch.visibility = View.GONE


                        if (null != searchMid && searchMid.isNotEmpty()) {

                            // Mid-page ads set the ad fragment to left-aligned text with a 30-dip
                            // margin before handing it the list. Without mid-page ads, the ad view
                            // is hidden.
                            advertisementFragment!!.setRelativeType(ImageTaskAdapter.TextStyle.Left)
                            advertisementFragment!!.setMargin(resources.getDimension(com.netease.nim.demo.R.dimen.dip_30).toInt())
                            advertisementFragment?.setSearchAd(searchMid)
                        } else
                            advertisementFragment?.view?.visibility = View.GONE

                        if (null != searchAd && searchAd.isNotEmpty()) {
                            // Only the first search ad is used: its projectName becomes the hint
                            // and hotName, and its url becomes adUrl.
                            hotName = searchAd[0]["projectName"] as String?
                            adUrl = searchAd[0]["url"] as String?
                            vb.actInputHouseName.hint = hotName
                        } else {
                            // With no search ad, the default hint is written only when the intent
                            // supplied a searchTitle.
                            if (!TextUtils.isEmpty(searchTitle)) {
                                vb.actInputHouseName.hint = "请输入楼盘、小区名称或地址"
                            }
                        }

                        // The same content map feeds the push groups shown in the horizontal
                        // popular list.
                        setPushData(map)
                    }

                    override fun doFail(result: Int) {

                    }
                },
                false)
    }

    /**
     * 搜索二手房
     */
    fun secondHotContent() {
        // The response's "content" is a list of estates with subName and subId. Tags are built
        // only when the list is non-empty.
        RequestHelper.readDataFromUrl(activity,
                null,
                "https://api.house-search.example/apiv1/house/viewHotSubRank",
                Keys.NORMAL_RESULT,
          object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {

                        @Suppress("UNCHECKED_CAST")
                        subNameAd = jsonMap["content"] as List<Map<String, Any?>>?
                        Log.e("TAG","综合热门二手房" + JSON.toJSONString(subNameAd))
                        if (null != subNameAd && !subNameAd!!.isEmpty()) {
                            hotSecondSearchCreate(subNameAd!!)
                        }
                    }

                    override fun doFail(result: Int) {

                    }
                },
                false)
    }

    /**
     * Lays out up to 8 estate tags in at most two rows within hotSecondLayout's measured width. If
     * an item overflows the row by more than 12 dp, it starts a new row; if it overflows by less,
     * it stays on the row with its right margin removed. For example, with total 300 px, a running
     * width of 250 and a 60 px item at a 12 dp allowance of 24 px, 310 > 300 but 286 ≤ 300, so the
     * item stays on the row.
     */
    private fun hotSecondSearchCreate(projectAd: List<Map<String, Any?>>) {
        hotSecondListView.clear()
        val total = vb.hotSecondLayout.measuredWidth
        var width = 0

        var hotReadLayout = createHorHotLayout(vb.hotSecondLayout!!)
        var i = 0
        while (i < projectAd.size && i < 8) {
            // A tag opens the common list filtered by this estate with type 1. It also saves a
            // history entry keyed by subId under the table name "new_fxr_sub".
            val subName = projectAd[i]["subName"] as String?
            val subId = projectAd[i]["subId"] as String?
            val item = LayoutInflater.from(activity)
                    .inflate(R.layout.adapter_search_hot_item, null)

            item.id = ToolHelper.generateViewId()
            item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val filterBean = FilterBean()
                    filterBean.subId = subId
                    filterBean.subName = subName
                    CommonListActivity.startCommonList(activity!!, 1, filterBean)
                    val data = HashMap<String, Any?>()
                    data["tableId"] = subId
                    data["tableName"] = "new_fxr_sub"
                    data["projectName"] = subName
                    SearchUtil.saveSearchData(context, "homeSearch", subId, data)
                }
            })
            val tvHotProject = item.findViewById<TextView>(R.id.tv_hot_project)
            tvHotProject.text = subName
            // measure(0, 0) asks for the item's unconstrained size, which is its size before it is
            // attached.
            item.measure(0, 0)
            if (width + item.measuredWidth > total) {
                // 超出宽度时换行，最多两行
                if (width + item.measuredWidth - 12.dp2px(requireContext()) > total) {
                    // The row count here includes every row already in hotSecondLayout. Once there
                    // are two, break ends the loop and the remaining estates are not drawn.
                    if (2 <= vb.hotSecondLayout.childCount) break

                    hotReadLayout = createHorHotLayout(vb.hotSecondLayout)
                    hotReadLayout.addView(item)
                    width = item.measuredWidth
                } else {

                    (item.findViewById<View>(R.id.item_layout).layoutParams as LinearLayout.LayoutParams).rightMargin = 0

                    hotReadLayout.addView(item)
                    width += item.measuredWidth
                }

            } else {
                hotReadLayout.addView(item)
                width += item.measuredWidth
            }

            hotSecondListView.add(item)
            i++
        }
    }


    /**
     * Rebuilds the history tags from scratch, up to 20 entries, with no row limit and the screen
     * width minus 15 dp as the row width. It uses the same 12 dp overflow allowance as the hot
     * tags.
     */
    private fun hotHistorySearchCreate(projectAd: List<Map<String, Any?>>) {

        historyView.clear()
        vb.llHomeSearchHistory.removeAllViews()
        val total = Utils.getScreenWidth(activity) - 15.dp2px(requireContext())
        var width = 0
        var hotReadLayout = createHorHotLayout(vb.llHomeSearchHistory)
        for (i in projectAd.indices) {
            if (i >= 20) break
            // Names pass through Html.fromHtml, so markup in a stored name is dropped. The plain
            // text is both shown and passed on when the tag is tapped.
            val projectName = projectAd[i]["projectName"] as String?
            val tableName = projectAd[i]["tableName"] as String?
            val projectType = projectAd[i]["projectType"] as String?
            val projectId = projectAd[i]["tableId"] as String?
            val pName = Html.fromHtml(projectName).toString()
            val item = LayoutInflater.from(activity).inflate(R.layout.adapter_search_hot_item, null)
            item.id = ToolHelper.generateViewId()
            item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // SearchUtil routes by the stored table name, id and type.
                    SearchUtil.startActivity(context, tableName, projectId, projectType, pName)
                }
            })
            val tvHotProject = item.findViewById<TextView>(R.id.tv_hot_project)
            tvHotProject.text = pName
            item.measure(0, 0)

            if (width + item.measuredWidth > total) {
                // 超出宽度时换行
                if (width + item.measuredWidth - 12.dp2px(requireContext()) > total) {

                    hotReadLayout = createHorHotLayout(vb.llHomeSearchHistory)
                    hotReadLayout.addView(item)
                    width = item.measuredWidth
                } else {

                    (item.findViewById<View>(R.id.item_layout).layoutParams as LinearLayout.LayoutParams).rightMargin = 0

                    hotReadLayout.addView(item)

                    width += item.measuredWidth
                }

            } else {
                hotReadLayout.addView(item)
                width += item.measuredWidth
            }

            historyView.add(item)
        }
    }

    /**
     * Same two-row, 8-item wrapping as hotSecondSearchCreate, applied to hot projects in
     * hotLayout.
     */
    private fun hotSearchCreate(projectAd: List<Map<String, Any?>>) {
        hotListView.clear()
        val total = vb.hotLayout.measuredWidth
        var width = 0

        var hotReadLayout = createHorHotLayout(vb.hotLayout)
        var i = 0
        while (i < projectAd.size && i < 8) {
            val projectName = projectAd[i]["projectName"] as String?
            val item = LayoutInflater.from(activity)
                    .inflate(R.layout.adapter_search_hot_item, null)
            item.id = ToolHelper.generateViewId()
            // All hot tags share the fragment's onClick. The generated view id is what tells the
            // tags apart.
            item.setOnClickListener(this@SearchComprehensiveFragment)
            val tvHotProject = item.findViewById<TextView>(R.id.tv_hot_project)
            tvHotProject.text = projectName

            item.measure(0, 0)
            if (width + item.measuredWidth > total) {
                // 超出宽度时换行，最多两行
                if (width + item.measuredWidth - 12.dp2px(requireContext()) > total) {
                    if (2 <= vb.hotLayout.childCount) break

                    hotReadLayout = createHorHotLayout(vb.hotLayout)
                    hotReadLayout.addView(item)
                    width = item.measuredWidth
                } else {

                    (item.findViewById<View>(R.id.item_layout).layoutParams as LinearLayout.LayoutParams).rightMargin = 0

                    hotReadLayout.addView(item)
                    width += item.measuredWidth
                }

            } else {
                hotReadLayout.addView(item)
                width += item.measuredWidth
            }

            hotListView.add(item)
            i++
        }
    }

    /**
     * Adds a new full-width horizontal row to the container and returns it, so the caller can fill
     * it with tags.
     */
    private fun createHorHotLayout(linearLayout: LinearLayout): LinearLayout {

        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        val p = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.addView(layout, p)
        return layout
    }

    /**
     * Set to true by the first getListData call and not reset anywhere shown, so from then on,
     * vertical scrolling of the results hides the keyboard.
     */
    private var isSoftShow: Boolean = false

    protected fun hideInput() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = activity?.window?.decorView
        imm.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    override fun onLoadMore() {

    }


    var listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only vertical movement triggers hiding, because horizontal-only scroll events have a
            // dy of 0.
            if (isSoftShow && 0 != dy) {
                hideInput()
            }

        }
    }

    override fun onClick(v: View) {
        hotListClick(v.id)
    }

    /**
     * Finds the tapped view's position in hotListView and reads the projectAd entry at the same
     * position. It saves that entry to history as a "ProjectBase" record, then opens the new-house
     * detail screen.
     */
    private fun hotListClick(ids: Int) {

        var i = 0
        while (i < hotListView.size) {
            if (hotListView[i].id == ids) {
                break
            }
            i++
        }
        val data = projectAd!![i]
        val projectId = data["projectId"] as String?
        val projectName = data["projectName"] as String?
        val projectType = data["projectType"] as String?
        val data1 = HashMap<String, Any?>()
        data1["tableId"] = projectId
        data1["tableName"] = "ProjectBase"
        data1["projectName"] = projectName
        data1["projectType"] = projectType
        SearchUtil.saveSearchData(context, "homeSearch", projectId, data1)
        val  intent = Intent(activity, NewHouseDetailActivity::class.java)
        intent.putExtra("projectId", projectId)
        intent.putExtra("projectType", projectType)
        intent.putExtra("projectName", projectName)
        startActivity(intent)
    }

    /**
     * Maps a URL to a screen. A URL with "projectId=" takes the id and optional type from its
     * query: "…projectId=123&type=2" gives id "123" and type "2". A URL with "fang1/" takes both
     * from the path: "…fang1/123-2.htm" gives "123" and "2". Any other URL opens as a web page.
     */
    private fun click(url: String?, projectName: String?) {
        if (url!!.contains("projectId=")) {

            val array = url.split("projectId=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val map = array[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val projectId = map[0]
            // The type is read only from the second "&" segment, so with no second segment the
            // detail screen gets a null type.
            val type = map.getOrNull(1)?.replace("type=", "")

            val intent = Intent(activity, NewHouseDetailActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectType", type)
            intent.putExtra("projectName", projectName)
            startActivity(intent)

        } else if (url.contains("fang1/")) {

            val array = url.split("fang1/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var map = array[1].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val projectId = map[0]
            val type = map[1].replace(".htm", "")

            val intent = Intent(activity, NewHouseDetailActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectType", type)
            intent.putExtra("projectName", projectName)
            startActivity(intent)

        } else {
            val intent = Intent(activity, HtmlShowActivity::class.java)
            intent.putExtra("title", projectName)
            if (url.contains("http")) {
                intent.putExtra("url", url)
            } else {
                intent.putExtra("url", "https://$url")
            }
            intent.putExtra("jty", "1")
            startActivity(intent)
        }

    }

    /**
     * Sets up the horizontal popular list, using 6 dp spacing in both the adapter and the item
     * decoration. It runs in init right after hotContent starts its request, so the adapter exists
     * before setPushData can run.
     */
    fun initComprehensive() {
        comprehensiveAdapter = ComprehensiveAdapter(activity, 6.dp2px(requireContext()))
        vb.rvComprehensivePopular.addItemDecoration(SpacesItemDecorationComprehensive(6.dp2px(requireContext())))
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        vb.rvComprehensivePopular.layoutManager = layoutManager
        vb.rvComprehensivePopular.adapter = comprehensiveAdapter
    }

    /**
     * Builds up to three groups in the fixed order one, two, three, skipping any list that is
     * missing or empty. Each group gets its name from the matching *Name key and a color fixed by
     * its slot, so if pushOne is missing, pushTwo still gets "1". The adapter list is replaced
     * even when no group is built.
     */
    private fun setPushData(searchMap: Map<String, *>) {
        val data = arrayListOf<Map<String, Any?>>()
        val pushOne = searchMap["pushOne"] as List<*>?
        val pushTwo = searchMap["pushTwo"] as List<*>?
        val pushThree = searchMap["pushThree"] as List<*>?
        if (null != pushOne && pushOne.size > 0) {
            val item = HashMap<String, Any?>()
            val name = searchMap["pushOneName"] as String?
            item["name"] = name
            item["color"] = "0"
            item["push"] = pushOne
            data.add(item)
        }
        if (null != pushTwo && pushTwo.size > 0) {
            val item = HashMap<String, Any?>()
            val name = searchMap["pushTwoName"] as String?
            item["name"] = name
            item["color"] = "1"
            item["push"] = pushTwo
            data.add(item)
        }
        if (null != pushThree && pushThree.size > 0) {
            val item = HashMap<String, Any?>()
            val name = searchMap["pushThreeName"] as String?
            item["name"] = name
            item["color"] = "2"
            item["push"] = pushThree
            data.add(item)
        }
        comprehensiveAdapter?.setItemList(data)
        Log.e("TAG","组装数据" + JSON.toJSONString(data))
    }


    /**
     * With an empty box, history is reloaded 50 ms after resuming, so tags saved by a screen
     * opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(vb.actInputHouseName.text.toString())){
            Handler().postDelayed(object :Runnable{
                override fun run() {
                    searchRecordsList()
                }

            },50)
        }

    }
}
