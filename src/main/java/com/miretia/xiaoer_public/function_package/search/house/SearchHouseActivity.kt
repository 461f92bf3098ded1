/*
 * Runs a search screen: each edit of the input box resets paging and asks the server for the first
 * page, and pull-to-refresh and load-more ask for further pages. Replies arrive in getListData's
 * callback, which drops any reply whose query no longer matches the box, builds the adapter on the
 * first non-empty page and appends rows to the shared list. Intent extras choose the hint, whether
 * the action button toggles between 取消 and 搜索, which adapter is used, and the result code (0, 1 or
 * 27) returned when the Enter key or the button closes the screen. The fields page, list, adapter
 * and isSoftShow are shared by the text watcher, the refresh callbacks, the scroll listener and
 * the request callback.
 */
package com.miretia.xiaoer_public.function_package.search.house

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySearchHouseBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter
import com.miretia.xiaoer_public.house.adapter.SearchHouseAdapter
import com.miretia.xiaoer_public.house.adapter.SearchNewHouseAdapter
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.point.BuyGuideActivity
import java.util.Timer
import java.util.TimerTask

class SearchHouseActivity : BaseActivity<ActivitySearchHouseBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Each extra is read once, on first use, and a missing string becomes "", so later checks
     * compare against the empty string rather than null; houseType is also sent to the server as
     * the "key" parameter.
     */
    private val houseType: String by lazy { intent.getStringExtra("key") ?: "" }
    private val plot: String by lazy { intent.getStringExtra("plot") ?: "" }
    private val duibi: String by lazy { intent.getStringExtra("duibi") ?: "" }
    private val houseTypes: String by lazy { intent.getStringExtra("houseTypes") ?: "" }
    private val hintText: String by lazy { intent.getStringExtra("hintText") ?: "" }
    private val searchTitle: String by lazy { intent.getStringExtra("searchTitle") ?: "" }
    /**
     * Defaults to -1 when absent, and only -1 lets the button and the Enter key put the typed
     * query into the result.
     */
    private val type: Int by lazy { intent.getIntExtra("type", -1) }

    /**
     * Stays null until the first non-empty reply, so the notifyDataSetChanged calls made before
     * then do nothing.
     */
    private var adapter: HeaderViewRecyclerAdapter? = null
    /**
     * The same list object is handed to the adapter, so clearing or appending here and then
     * notifying changes what the RecyclerView shows.
     */
    private val list: MutableList<MutableMap<String, Any>> = mutableListOf()
    private var page = 1
    /**
     * Set to true whenever a request is issued; the scroll listener reads it to decide whether to
     * hide the keyboard.
     */
    private var isSoftShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        setupSearchUI()
        // 搜索框内容变化的监听器
        vb.actInputHouseName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            // On every edit, the label toggles only when houseType is non-empty and not "1" or
            // "5", and houseTypes is not "5". For example, houseType "2" with text "abc" gives an
            // orange 搜索 label.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = vb.actInputHouseName.text.toString().trim()
                if (houseType!="1" && houseType.isNotEmpty() && houseType!="5" && houseTypes!="5"){
                    if (str.isNotEmpty()){
                        vb.actCancel.text = "搜索"
                        vb.actCancel.setTextColor(Color.rgb(255,82,40))
                    }else{
                        vb.actCancel.text = "取消"
                        vb.actCancel.setTextColor(Color.rgb(102,102,102))
                    }
                }
                vb.searchHouseCleanAll.visibility = if(str.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                vb.actRecentSearchLl.visibility = View.GONE
                vb.refreshSearchHouse.visibility = if(str.isEmpty()) View.GONE else View.VISIBLE
                vb.priceSearchNoMsgText.visibility = View.GONE
                // Old rows are removed before the new request goes out, so results for different
                // queries never mix; replies to older queries are dropped in doSuccess.
                page = 1
                list.clear()
                adapter?.notifyDataSetChanged()
                if(str.isNotEmpty()){
                    getListData(str, 1, 15)
                }
            }
        })
        // 设置取消按钮点击事件
        vb.actCancel.setOnClickListener {
            // The label, not the text, decides what the button does.
            val text = vb.actCancel.text.toString().trim()
            val searchStr = vb.actInputHouseName.text.toString().trim()
            // With an empty houseType, the button only closes the screen while the label reads 取消.
            if (houseType.isNullOrEmpty()) {
                if (houseType != "0"){
                    if (text == "取消") {
                        finish()
                    }
                }
            } else if (!searchTitle.isNullOrEmpty()) {
                if (text == "搜索") {
                    val intent = Intent(this, BuyGuideActivity::class.java)
                    intent.putExtra("searchTitle", searchStr)
                    setResult(0, intent)
                }
                finish()
            } else {
                // Any label other than 搜索 returns code 27 with an empty projectName. With 搜索 and
                // type -1 the query is returned instead; any other type closes the screen without
                // setting a result.
                if (!searchTitle.isNullOrEmpty() || text != "搜索") {
                    val intent = Intent()
                    intent.putExtra("projectName", "")
                    setResult(27, intent)
                    finish()
                } else {
                    if (type == -1) {
                        val intent = Intent()
                        intent.putExtra("projectName", searchStr)
                        setResult(27, intent)
                    }
                    finish()
                }
            }
            // Runs after finish() has been requested.
            hideInput()
        }
        // 设置清除搜索文本按钮点击事件
        vb.searchHouseCleanAll.setOnClickListener {
            vb.actCancel.setTextColor(Color.rgb(102,102,102))
            // Setting empty text fires the watcher, which hides the result list and clears the
            // loaded rows.
            vb.actInputHouseName.setText("")
        }
        // 设置RecyclerView滚动监听
        vb.rvSearchHouse.addOnScrollListener(listener)
        // 处理duibi为"1"的情况
        when {
            // Only duibi "1" installs an editor-action listener; returning false leaves the
            // default action handling in place.
            duibi.isNullOrEmpty() -> {
                // 不做操作
            }
            duibi == "1" -> {
                // 在EditText上设置键盘事件监听
                vb.actInputHouseName.setOnEditorActionListener{ _, _, _ ->
                    // return true to consume the event and the default handler won't be called
                    // return false to let the default handler handle the event
                    false
                }
            }

        }
        // 设置内容为空时按钮点击事件
        vb.priceSearchNoMsgText.setOnClickListener {
            startActivity(Intent(this, HelpFindHouseNewActivity::class.java).putExtra("position",1))
        }
    }

    /**
     * The first matching case wins: searchTitle, then plot, then houseType "5", otherwise the
     * default hint.
     */
    private fun initInputHint() {
        when {
            !searchTitle.isNullOrEmpty() -> vb.actInputHouseName.hint = "请输入您感兴趣的内容进行搜索"
            !plot.isNullOrEmpty() -> vb.actInputHouseName.hint = getString(R.string.page_title_search_cell_name)
            houseType == "5" -> vb.actInputHouseName.hint = "请输入小区名称或地址"
            else -> vb.actInputHouseName.hint = getString(R.string.page_title_search_new_house)
        }
    }

    /**
     * The watcher is registered after setupSearchUI, so this setText does not trigger it; that is
     * why the visibility, the label and the first request are set up here by hand.
     */
    private fun setupInitialSearchHint() {
        hintText?.takeIf { it.isNotEmpty() }?.let { searchText ->
            vb.actInputHouseName.apply {
                setText(searchText)
                setSelection(searchText.length)
            }
            vb.searchHouseCleanAll.visibility = View.VISIBLE
            vb.actRecentSearchLl.visibility = View.GONE
            vb.refreshSearchHouse.visibility = View.VISIBLE
            vb.actCancel.apply {
                text = "搜索"
                setTextColor(Color.rgb(255,82,40))
            }
            getListData(searchText, 1, 15)
        }
    }

    private fun setupRecyclerViews() {
        vb.rvSearchHouse.layoutManager = LinearLayoutManager(this)
        vb.actRecentSearchList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * A refresh asks for page 1 with 15 rows, while load-more increments page and asks for 20.
     * Both spinners are stopped at once rather than when the reply arrives.
     */
    private fun setupRefreshLoadMore() {
        vb.refreshSearchHouse.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            // 刷新监听
            override fun OnFresh() {
                page = 1
                list.clear()
                vb.actInputHouseName.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                    getListData(it, page, 15)
                }
                vb.refreshSearchHouse.setRefreshing(false)
            }
            // 加载更多监听
            override fun OnMore() {
                page++
                vb.actInputHouseName.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                    getListData(it, page, 20)
                }
                vb.refreshSearchHouse.setLoadMore(false)
            }
        })
    }

    private fun showKeyboardWithDelay() {
        // The keyboard is requested 300 ms later from a Timer thread rather than inside onCreate.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // 当前页面显示的时候弹出软键盘
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(vb.actInputHouseName, 0)
            }
        }, 300)
    }

    /**
     * The hint is set before the prefilled text, and both run before onCreate adds the text
     * watcher.
     */
    private fun setupSearchUI() {
        initInputHint()
        setupInitialSearchHint()
        setupRecyclerViews()
        setupRefreshLoadMore()
        showKeyboardWithDelay()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Enter is always consumed, even when the query is empty, so the default Enter handling
        // never runs.
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val searchStr = vb.actInputHouseName.text.toString().trim()
            if (searchStr.isEmpty()) return true
            val intent = Intent()
            when {
                // A non-empty searchTitle returns the query to BuyGuideActivity with code 0.
                !searchTitle.isNullOrEmpty() -> {
                    intent.setClass(this, BuyGuideActivity::class.java)
                    intent.putExtra("searchTitle", searchStr)
                    setResult(0, intent)
                    finish()
                }
                // When houseType and houseTypes are both "5", the query goes back as "title" with
                // code 1; otherwise it goes back as "projectName" with code 27. If neither
                // condition matches, Enter is swallowed and nothing happens.
                !houseType.isNullOrEmpty() && type == -1 -> {
                    if (houseType == "5" && houseTypes == "5") {
                        intent.putExtra("title",searchStr)
                        setResult(1,intent)
                    }else{
                        intent.putExtra("projectName", searchStr)
                        setResult(27, intent)
                    }
                    finish()
                }
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }


    var listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any vertical scroll hides the keyboard once a search has been issued.
            if (isSoftShow && dy != 0) {
                hideInput()
            }
        }
    }

    override fun onPause() {
        // Turns off the transition animation when leaving this screen.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        vb.searchHouseBarLayout.setBackgroundColor(Color.WHITE)
    }


    /**
     * An empty or null search is sent as null. Otherwise the text passes through
     * ToolHelper.processUtil and then has its double quotes removed.
     */
    fun getListData(search: String?, page: Int?, pageSize: Int?) {
        isSoftShow = true
        val processedSearch = search?.takeIf { it.isNotEmpty() }?.let {
            ToolHelper.processUtil(it).replace("\"".toRegex(), "")  //去除搜索字符串中的双引号
        }
        RequestHelper.readDataFromUrl(this,
                mutableMapOf<String, Any?>( "search" to processedSearch, "key" to houseType, "page" to page, "pageSize" to pageSize),
                "https://api.listing.example/apiv1/base/search",
                Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback{
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        // Drops stale replies: if the user typed "ab" and then "abc", the late
                        // reply for "ab" is ignored because the box now reads "abc".
                        if (search?.trim() != vb.actInputHouseName.text.toString().trim()) return
                        //解析数据--start
                        var hashMapList = jsonMap["content"] as? MutableList<MutableMap<String, Any>> ?: mutableListOf()
                        // An empty response hides the list only when nothing is shown yet. The
                        // no-result prompt only shows for houseType and houseTypes "5".
                        if(hashMapList.isEmpty()) {
                            // An empty page after rows are already shown, such as a load-more past
                            // the end, leaves the list as it is.
                            if (list.isEmpty()) {
                                vb.refreshSearchHouse.visibility = View.GONE
                                if (houseType == "5" && houseTypes == "5") {
                                    vb.priceSearchNoMsgText.visibility = View.VISIBLE
                                }
                            }
                            return
                        }
                        vb.priceSearchNoMsgText.visibility = View.GONE
                        vb.actRecentSearchLl.visibility = View.GONE
                        vb.refreshSearchHouse.visibility = View.VISIBLE
                        // An empty list means this is the first page after a reset, so a fresh
                        // adapter is built; houseType "1" selects SearchNewHouseAdapter.
                        if (list.isEmpty()) {
                            adapter = when (houseType) {
                                "1" -> SearchNewHouseAdapter(list, this@SearchHouseActivity).also {
                                    it.setHouseType(houseType)
                                    it.setHouseTypes(houseTypes)
                                }
                                else -> SearchHouseAdapter(this@SearchHouseActivity, list).also {
                                    it.setHouseType(houseType)
                                    it.setType(type)

                                }
                            }
                            vb.rvSearchHouse.adapter = adapter
                        }
                        //传递被搜索的字符--start
                        (adapter as? SearchNewHouseAdapter)?.setSearchStr(processedSearch ?: "")
                        //传递被搜索的字符--end
                        list.addAll(hashMapList)
                        adapter?.notifyDataSetChanged()
                    }

                    // Failures are ignored and the screen keeps its current state.
                    override fun doFail(result: Int) {
                    }
                },
                false
            )
    }
}
