/*
 * Shows a paged list of housing projects in one of three modes, chosen by the "contrast" intent
 * extra: the local comparison list kept as JSON in shared preferences, the user's browsing
 * history, or the user's favorites fetched from the server. In comparison mode, project ids are
 * read from the stored list ten at a time and joined with commas. In the two record modes, the ids
 * come from the infoId of each fetched record, and either way setDate posts them to one endpoint,
 * and handleNewData appends the returned rows to dataTemp for the adapter. The adapter's selection
 * flags and the "contrastAdd" count in preferences are shared state: saveContrastData records how
 * many entries were just added, and getXebProject merges that count into the selection and resets
 * it to zero. The delete button removes checked entries in comparison mode, but in the record
 * modes it copies the checked rows into the stored list and closes the screen.
 */
package com.miretia.xiaoer_public.house.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHouseNewContrastBinding
import com.miretia.dalvinia_public.databinding.PopupwindowsHouseNewContrastBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity
import com.miretia.xiaoer_public.function_package.tool.ReminderDialog
import com.miretia.xiaoer_public.house.adapter.NormalHouseListAdapter
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class ContrastNewHouseActivity : BaseActivity<ActivityHouseNewContrastBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener, NormalHouseListAdapter.IsClickAble {
    /**
     * Holds the comma-joined ids of the first stored page; it is assigned only in onResume, in
     * comparison mode.
     */
    private var xebProject: String? = null
    /**
     * page is the page last asked for, and oldPage is the page whose request last succeeded (set
     * in setDate's doSuccess); the scroll listener loads more only while the two are equal.
     */
    private var page = 1
    private var oldPage = 1
    /**
     * Sent only with the history and favorites requests.
     */
    private val pageSize = 10
    private var contrastAdapter: NormalHouseListAdapter? = null
    /**
     * The same list instance is handed to the adapter when it is built, so it is cleared and
     * appended in place and never replaced.
     */
    private val dataTemp: MutableList<Map<String, Any>> = ArrayList()
    /**
     * The decoded comparison list: each entry maps "0" to a project id and "1" to a project type
     * code.
     */
    private var searchRecordsList: MutableList<Map<String, String?>>? = null
    val HISTORY = "history"
    val COLLECT = "collect"
    /**
     * Empty in comparison mode; HISTORY or COLLECT when the screen was opened from the add popup.
     */
    internal val type by lazy{
        intent.getStringExtra("contrast") ?: ""
    }
    /**
     * One preferences file holds the "contrastData" JSON, the "contrastAdd" count and a true flag
     * for each type code written by setType.
     */
    private val sp: SharedPreferences by lazy{
        getSharedPreferences("contrastData", MODE_PRIVATE)
    }

    /**
     * Read from the intent and consumed once, when the adapter is first built, to call
     * setFirstSelect.
     */
    private var start = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSupperRightAddButtonTv().visibility = View.VISIBLE
        getSupperRightAddButtonTv().setOnClickListener(this)
        enableImageButton(R.drawable.page_dblist_nav_btn_bj, this)
        enableEditRighttext("完成", this)
        getContrastText()?.visibility = View.GONE
        getVb().contrastRecyclerView.layoutManager = LinearLayoutManager(this@ContrastNewHouseActivity)
        getVb().startContrast.setOnClickListener(this)
        // Stays disabled until checkContrast finds between two and four rows selected.
        getVb().startContrast.isClickable = false
        getVb().checkAllText.setOnClickListener(this)
        getVb().deleteContrast.setOnClickListener(this)
        getVb().checkAllCheck.setOnClickListener(this)
        getVb().addHouse.setOnClickListener(this)
        start = intent.getBooleanExtra("start", false)
        var tempType = type
        if (TextUtils.isEmpty(tempType)){
            tempType = ""
        }
        val title = if (tempType == HISTORY){
            "浏览记录"
        }else if (tempType == COLLECT){
            "收藏记录"
        }else{
            "对比清单"
        }
        setTitleText(title)
        getVb().contrastRefresh.setIsHeadEnable(false)
        getVb().contrastRefresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener{
            override fun OnFresh() {
                page = 1
                oldPage = page
                dataTemp.clear()
                if (TextUtils.isEmpty(type)){
                    setDate(getXebProject(page))
                }else{
                    getHistoryData(page, pageSize)
                }
                getVb().contrastRefresh.isRefreshing = false
            }
            override fun OnMore() {
                // In comparison mode, a page past the end makes getXebProject return an empty
                // string, so setDate falls through to handleNoData, which reports that there is no
                // more data.
                page++
                if (TextUtils.isEmpty(type)){
                    setDate(getXebProject(page))
                }else{
                    getHistoryData(page, pageSize)
                }
                getVb().contrastRefresh.setLoadMore(false)
            }
        })
    }

    /**
     * Runs on every return to the screen, so entries added from search or from a record screen
     * show up: the list is rebuilt from page 1 each time, and firstShow only shows its dialog
     * while the process-wide isFirst flag is still set.
     */
    override fun onResume() {
        super.onResume()
        firstShow()
        page = 1
        oldPage = page
        dataTemp.clear()
        // Tells the adapter right after clearing, so it does not keep positions for rows that are
        // gone while the new request is running.
        contrastAdapter?.notifyDataSetChanged()
        if (TextUtils.isEmpty(type)) {
            // A blank result means nothing is stored, and in that case no request is made here.
            val xebProject = getXebProject(page).takeIf { it.isNotBlank() }
            this.xebProject = xebProject
            xebProject?.let {
                getVb().startContrast.visibility = View.VISIBLE
                setDate(it)
            }
        }else{
            handleContrastView()
            getHistoryData(page, pageSize)
        }
    }

    /**
     * Record modes open straight in edit mode: the title actions are hidden, and the delete button
     * gets a new label and stays disabled until delContrast(true) is called.
     */
    private fun handleContrastView() {
        getSupper_image_button_iv().visibility = View.GONE
        getContrastText().visibility = View.GONE
        getSupperRightAddButtonTv().visibility = View.GONE
        getVb().startContrast.visibility = View.GONE
        getVb().delRelaBottom.visibility = View.VISIBLE
        contrastAdapter?.setEditor(true)
        val deleteContrast = getVb().deleteContrast
        deleteContrast.setBackgroundColor(deleteContrast.resources.getColor(R.color.gray))
        deleteContrast.setTextColor(deleteContrast.resources.getColor(R.color.white_gray))
        deleteContrast.setClickable(false)
        deleteContrast.text = "完成"
    }

    /**
     * Page N covers stored indices (N-1)*10 until min(N*10, size). With 23 entries, page 3 reads
     * indices 20 to 22 and page 4 gets an empty range, which returns "". Each call that parses a
     * list also merges contrastAdd into the selection and resets it to 0, so only the first call
     * after an add sees the count.
     */
    private fun getXebProject(page: Int): String {
        sp?.getString("contrastData", "")?.let {
            // If parsing yields null, the method returns an empty string.
            searchRecordsList = gson.fromJson(it, object : TypeToken<List<Map<String, String>>>() {}.type)
            val temps = searchRecordsList
            if (temps != null) {
                //这里需要分页
                val sb = StringBuilder()
                for (i in ((page - 1) * 10) until (Math.min(page * 10, temps.size))) {
                    // The project id is kept under key "0"; the trailing comma is trimmed on
                    // return.
                    sb.append(temps[i]["0"]).append(",")
                }
                // This has an effect only once the adapter exists, since updateBooleans goes
                // through contrastAdapter.
                updateBooleans()
                sp?.edit()?.putInt("contrastAdd", 0)?.apply()
                return sb.toString().trimEnd(',')
            }
        }
        return ""
    }

    // 将新加入对比的数量合并到选中状态中，最多保持4个选中
    private fun updateBooleans() {
        // contrastAdd is how many entries saveContrastData last put at the front of the stored
        // list, so new flags are put at the front too, matching their rows.
        contrastAdapter?.getBooleans()?.let { halfBoolean ->
            val contrastAdd = sp?.getInt("contrastAdd", 0) ?: 0
            if (halfBoolean.count { it } == 0) {
                addBooleans(contrastAdd, halfBoolean)
            }else{
                // Example: two rows selected plus one added gives three, so one true flag is put
                // at the front and the old ones are kept.
                if (halfBoolean.count { it } + contrastAdd <= 4) {
                    for (i in 0 until contrastAdd) {
                        halfBoolean.add(0, true)
                    }
                }else if (contrastAdd >= 4) {
                    for (i in halfBoolean.indices) {
                        halfBoolean[i] = false
                    }
                    addBooleans(contrastAdd, halfBoolean)
                }else{
                    for (i in 0 until contrastAdd) {
                        halfBoolean.add(0, true)
                    }
                    var num = 0
                    for (i in halfBoolean.indices) {
                        if (halfBoolean[i] && num >= 4){
                            halfBoolean[i] = false
                        }
                        if (halfBoolean[i]) {
                            num++
                        }
                    }
                }
            }
        }
    }

    /**
     * Counting down while inserting at 0 leaves the new flags in order. For contrastAdd 6 the
     * result starts [true, true, true, true, false, false], so at most four new entries are
     * selected.
     */
    private fun addBooleans(contrastAdd: Int, halfBoolean: MutableList<Boolean>){
        for (i in contrastAdd downTo 1) {
            halfBoolean.add(0, i <= 4)
        }
    }

    /**
     * One handler serves the activity's views, the title-bar buttons and the popup's views, which
     * all register this activity as their listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.from_history -> {
                //从浏览记录添加
                if (UserHelper.isLogin(this)) {
                    // Opens another copy of this screen in history mode. Its delete button saves
                    // the chosen rows and finishes, and this screen then reloads in onResume.
                    val intent1 = Intent(this@ContrastNewHouseActivity, ContrastNewHouseActivity::class.java)
                    intent1.putExtra("contrast", HISTORY)
                    startActivity(intent1)
                    //收起
                    if (isPopupWindowShowing()) {
                        popupWindow?.dismiss()
                    }
                }else{
                    //登录
                    PromptHelper.fastLogin(this)
                }
            }
            // The popup is showing when these views are tapped, so the toggle dismisses it.
            R.id.exit_text, R.id.exit_view -> addHousePopup() //收起
            R.id.add_house, R.id.supper_right_add_button_tv -> addHousePopup()
            R.id.from_search -> {
                //从搜索添加
                val intent = Intent(this@ContrastNewHouseActivity, SearchHouseActivity::class.java)
                intent.putExtra("key", "1")
                intent.putExtra("houseTypes", "1")
                intent.putExtra("duibi", "1")
                startActivity(intent)
                if (isPopupWindowShowing()) {
                    popupWindow?.dismiss()
                }
            }
            R.id.from_collection -> {
                //从收藏添加
                if (UserHelper.isLogin(this)) {
                    val intent1 = Intent(this@ContrastNewHouseActivity, ContrastNewHouseActivity::class.java)
                    intent1.putExtra("contrast", COLLECT)
                    startActivity(intent1)
                    //收起
                    if (isPopupWindowShowing()) {
                        popupWindow?.dismiss()
                    }
                }else{
                    //登录
                    PromptHelper.fastLogin(this)
                }
            }
            // Leaves edit mode and resets the start button to disabled, whatever is selected.
            R.id.supper_right_button_tv -> {
                //完成
                getContrastText()?.visibility = View.GONE
                getSupper_image_button_iv().visibility = View.VISIBLE
                getVb().startContrast.visibility = View.VISIBLE
                getVb().delRelaBottom.visibility = View.GONE
                contrastAdapter?.setEditor(false)
                val startContrast = getVb().startContrast
                startContrast.setBackgroundColor(startContrast.resources.getColor(R.color.gray))
                startContrast.setTextColor(startContrast.resources.getColor(R.color.white_gray))
                startContrast.setClickable(false)
                //取消全选
                getVb().checkAllCheck.isChecked = false
            }
            R.id.check_all_text -> {
                // The text label is not the checkbox, so it flips the checkbox by hand before
                // applying the state; the checkbox branch below already has its new state from its
                // own click.
                getVb().checkAllCheck.isChecked = !getVb().checkAllCheck.isChecked
                contrastAdapter?.setAllCheck(getVb().checkAllCheck.isChecked)
            }
            R.id.check_all_check -> contrastAdapter?.setAllCheck(getVb().checkAllCheck.isChecked)
            R.id.delete_contrast -> {
                //删除
                val halfBoolean = contrastAdapter?.getBooleans()
                halfBoolean?.let {
                    if (TextUtils.isEmpty(type)) {
                        // Walks backwards so that each removal shifts only indices already
                        // visited. With flags [true, false, true], index 2 is removed and then
                        // index 0.
                        var i = it.size - 1
                        while (i >= 0) {
                            if (it[i]) {
                                it.removeAt(i)
                                if (dataTemp.size > i) {
                                    // Also removes the first stored entry with this project id and
                                    // writes the list back to preferences.
                                    delSpData(dataTemp[i]["projectId"] as String?)
                                    dataTemp.removeAt(i)
                                }
                            }
                            i--
                        }
                        contrastAdapter?.notifyDataSetChanged()
                        getVb().checkAllCheck.isChecked = false
                        getVb().deleteContrast.setBackgroundColor(resources.getColor(R.color.gray))
                        getVb().deleteContrast.setTextColor(resources.getColor(R.color.white_gray))
                        getVb().deleteContrast.isClickable = false
                        // If nothing is left in memory or in storage, the empty state is shown;
                        // otherwise page 1 is reloaded from the shortened stored list.
                        if (dataTemp.isEmpty() && (searchRecordsList?.size ?: 0) == 0) {
                            setGone()
                        }else{
                            page = 1
                            oldPage = page
                            dataTemp.clear()
                            setDate(getXebProject(page))
                            getContrastText()?.visibility = View.GONE
                            getSupper_image_button_iv().visibility = View.VISIBLE
                            getVb().startContrast.visibility = View.VISIBLE
                        }
                        getVb().delRelaBottom.visibility = View.GONE
                        contrastAdapter?.setEditor(false)
                        val startContrast = getVb().startContrast
                        startContrast.setBackgroundColor(startContrast.resources.getColor(R.color.gray))
                        startContrast.setTextColor(startContrast.resources.getColor(R.color.white_gray))
                        startContrast.isClickable = false
                        getVb().checkAllCheck.isChecked = false
                    }else{
                        //历史数据页面将对比数据添加到对比清单中
                        val list: MutableList<Map<String, String?>> = ArrayList()
                        for (i in it.indices) {
                            if (it[i]) {
                                val map: MutableMap<String, String?> = HashMap()
                                // Builds an entry in the same shape as the stored list: "0" is the
                                // project id, "1" is the type code.
                                map["0"] = dataTemp[i]["projectId"] as String?
                                var  projectType = dataTemp[i]["projectType"] as String?
                                if ("residence" == projectType) {
                                    projectType = "1"
                                }else if ("office" == projectType) {
                                    projectType = "3"
                                }else if ("villa" == projectType) {
                                    projectType = "2"
                                }
                                map["1"] = projectType
                                list.add(map)
                            }
                        }
                        // saveContrastData commits before finish, so the comparison screen's
                        // onResume reads the new entries.
                        saveContrastData(list)
                        finish()
                    }
                }
            }
            // Enters edit mode with the delete button disabled until the adapter reports a
            // selection through delContrast.
            R.id.supper_image_button_iv -> {
                //编辑
                getSupper_image_button_iv().visibility = View.GONE
                getContrastText()?.visibility = View.VISIBLE
                getVb().startContrast.visibility = View.GONE
                getVb().delRelaBottom.visibility = View.VISIBLE
                contrastAdapter?.setEditor(true)
                val deleteContrast = getVb().deleteContrast
                deleteContrast.setBackgroundColor(deleteContrast.resources.getColor(R.color.gray))
                deleteContrast.setTextColor(deleteContrast.resources.getColor(R.color.white_gray))
                deleteContrast.setClickable(false)
            }
            R.id.start_contrast -> {
                //对比
                val intent = Intent(this, HtmlShowActivity::class.java)
                intent.putExtra("title", "楼盘对比")
                intent.putExtra("jty", "1")
                // Opens an in-app web page whose path ends with the id string the adapter builds
                // from the current selection.
                intent.putExtra("url", "https://m.estate-app.example/contrast/" + contrastAdapter?.getUrlId())
                startActivity(intent)
            }
        }
    }

    /**
     * Removes only the first entry whose "0" equals projectId. The list is written back to
     * preferences even when nothing matched or projectId is null.
     */
    private fun delSpData(projectId: String?){
        var i = 0
        projectId?.let {
            searchRecordsList?.let { lists ->
                while (i < lists.size) {
                    if (lists[i]["0"] == it) {
                        lists.removeAt(i)
                        break
                    }
                    i++
                }
            }
        }
        val edit = sp?.edit()
        edit?.putString("contrastData", Gson().toJson(searchRecordsList))
        edit?.apply()
    }

    /**
     * A blank id list goes straight to handleNoData and makes no request. On success, oldPage
     * catches up with page, and empty content also ends in handleNoData. A failure changes neither
     * the views nor oldPage.
     */
    fun setDate(project: String?) {
        project.takeIf { !it.isNullOrBlank() }?.let {
            // Shows the list views before the request so the rows have somewhere to appear.
            setVisiable()
            val map = mutableMapOf("xebProject" to project)
            RequestHelper.readDataFromUrl(this@ContrastNewHouseActivity, map,
                "https://api.estate-app.example/apiv1/house/viewProjectByOrder",
                Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        oldPage = page
                        val content = jsonMap["content"] as? List<Map<String, Any>>
                        getVb().linearNoData.visibility = View.INVISIBLE
                        content?.takeIf { it.isNotEmpty() }?.let {
                            handleNewData(it)
                            return
                        }
                        handleNoData()
                    }

                    override fun doFail(result: Int) {}
                }, false)
            return
        }
        handleNoData()
    }

    /**
     * Tells the end of a list apart from an empty one. If rows are already shown, only a "no more"
     * message is displayed; otherwise the empty state is shown, with an extra message in record
     * modes.
     */
    private fun handleNoData() {
        if (contrastAdapter != null && dataTemp.isNotEmpty()) {
            //没有多的数据了
            PromptHelper.displayMessage(this@ContrastNewHouseActivity, getString(R.string.no_more))
            contrastAdapter?.notifyDataSetChanged()
        }else {
            setGone()
            if (type.isNotEmpty()) {
                PromptHelper.displayMessage(this@ContrastNewHouseActivity, getString(R.string.no_find_relevant_information))
            }
        }
    }

    /**
     * The adapter is built on the first successful response, bound to dataTemp; later pages only
     * append to dataTemp and notify the adapter.
     */
    private fun handleNewData(mapTemp: List<Map<String, Any>>) {
        if (contrastAdapter == null) {
            contrastAdapter = NormalHouseListAdapter(this@ContrastNewHouseActivity, dataTemp, null)
            contrastAdapter?.apply {
                setContrast(true)
                setIsClickAble(this@ContrastNewHouseActivity)
                if (start) {
                    start = false
                    // Cleared first so the first-row selection happens only once per screen, not
                    // on every rebuild.
                    setFirstSelect()
                }
                // Record modes show rows already in edit mode, and the adapter is told they are
                // records.
                if (type.isNotEmpty()) {
                    setEditor(true)
                    setRecord(true)
                }
            }
            getVb().contrastRecyclerView.adapter = contrastAdapter
            getVb().contrastRecyclerView.addOnScrollListener(scrollListener)
        }
        // Runs on page 1 before the new rows are added, so the start button and check count
        // reflect the merged selection flags.
        if (page == 1) checkContrast()
        dataTemp.addAll(mapTemp)
        contrastAdapter?.notifyDataSetChanged()
    }

    /**
     * Example: three true flags enable the start button (2 to 4 is required), while one or five
     * leave it disabled; the count is also passed to the adapter.
     */
    private fun checkContrast() {
        val booleans = contrastAdapter?.getBooleans() ?: return
        val size = booleans.count { it }
        startContrast(size in 2..4)
        contrastAdapter?.setCheckNum(size)
    }

    /**
     * Loads the next page once scrolling stops while moving down with the last fully visible row
     * within three of the end. Example: with 10 rows, position 7 or later qualifies. This applies
     * only in comparison mode and only once the previous page has loaded.
     */
    var scrollListener: RecyclerView.OnScrollListener = object: RecyclerView.OnScrollListener() {
        var isSlidingToLast = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val manager = recyclerView.layoutManager as LinearLayoutManager?
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                manager?.takeIf {
                    val lastVisibleItem = it.findLastCompletelyVisibleItemPosition()
                    lastVisibleItem >= it.itemCount - 3 && isSlidingToLast && TextUtils.isEmpty(type) && page == oldPage
                }?.let {
                    // page is raised first because getXebProject reads it, and it is lowered again
                    // if that page is empty.
                    page++
                    if (getXebProject(page).isNotEmpty()){
                        setDate(getXebProject(page))
                    }else{
                        page--
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Remembers only the direction of the latest scroll step; a positive dy means moving
            // toward the end.
            isSlidingToLast = dy > 0
        }
    }

    /**
     * Empty state. Record modes hide the add button and set their own message; comparison mode
     * keeps the add button and hides the title-bar actions.
     */
    fun setGone() {
        getVb().contrastRefresh.visibility = View.GONE
        getVb().contrastRecyclerView.visibility = View.GONE
        getVb().relaBottom.visibility = View.GONE
        getVb().linearNoData.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(type)) {
            getVb().addHouse.visibility = View.GONE
            if (type == HISTORY) {
                getVb().contrastMarkedWords.text = "暂无浏览记录"
            }else if (type == COLLECT) {
                getVb().contrastMarkedWords.text = "暂无收藏记录"
            }
        }else{
            getVb().addHouse.visibility = View.VISIBLE
            getVb().contrastMarkedWords.text = "暂无对比楼盘"
            getSupperRightAddButtonTv().visibility = View.GONE
            getContrastText()?.visibility = View.GONE
            getSupper_image_button_iv().visibility = View.GONE
        }
    }

    /**
     * Shows the list again; the title-bar add and edit buttons come back only in comparison mode.
     */
    fun setVisiable() {
        getVb().contrastRefresh.visibility = View.VISIBLE
        getVb().contrastRecyclerView.visibility = View.VISIBLE
        getVb().relaBottom.visibility = View.VISIBLE
        getVb().linearNoData.visibility = View.GONE
        if (!TextUtils.isEmpty(type)) {
            getSupperRightAddButtonTv().visibility = View.GONE
            getSupper_image_button_iv().visibility = View.GONE
        }else{
            getSupperRightAddButtonTv().visibility = View.VISIBLE
            getSupper_image_button_iv().visibility = View.VISIBLE
        }
    }

    /**
     * Called by the adapter through its IsClickAble interface, and by checkContrast, to turn the
     * start button red and enabled or gray and disabled.
     */
    override fun startContrast(isClickAble: Boolean) {
        val startContrast = getVb().startContrast
        startContrast.setBackgroundColor(startContrast.resources.getColor(if (isClickAble) com.netease.nim.demo.R.color.xiaoer_red else R.color.gray))
        startContrast.setTextColor(startContrast.resources.getColor(if (isClickAble) com.netease.nim.demo.R.color.white else R.color.white_gray))
        startContrast.isClickable = isClickAble
    }

    /**
     * Touches the delete button only when its clickable state actually changes, so repeated calls
     * with the same value do nothing.
     */
    override fun delContrast(isClickAble: Boolean) {
        if (isClickAble) {
            if (!getVb().deleteContrast.isClickable) {
                getVb().deleteContrast.setBackgroundColor(getVb().deleteContrast.resources.getColor(com.netease.nim.demo.R.color.xiaoer_red))
                getVb().deleteContrast.setTextColor(getVb().deleteContrast.resources.getColor(com.netease.nim.demo.R.color.white))
                getVb().deleteContrast.setClickable(true)
            }
        }else{
            if (getVb().deleteContrast.isClickable) {
                getVb().deleteContrast.setBackgroundColor(getVb().deleteContrast.resources.getColor(R.color.gray))
                getVb().deleteContrast.setTextColor(getVb().deleteContrast.resources.getColor(R.color.white_gray))
                getVb().deleteContrast.setClickable(false)
            }
        }
    }

    /**
     * Keeps the select-all checkbox in step when the adapter reports that every row, or not every
     * row, is checked.
     */
    override fun allContrastCheck(allCheck: Boolean) {
        getVb().checkAllCheck.isChecked = allCheck
    }

    /**
     * Built on first use and reused; each toggle only shows or dismisses it.
     */
    private var popupWindow: PopupWindow? = null
    fun addHousePopup() {
        if (isPopupWindowShowing()) {
            popupWindow?.dismiss()
        }else{
            showPopupWindow()
        }
    }

    private fun isPopupWindowShowing(): Boolean = popupWindow?.isShowing?:false

    private fun showPopupWindow() {
        if (popupWindow == null) {
            val binding: PopupwindowsHouseNewContrastBinding = PopupwindowsHouseNewContrastBinding.inflate(LayoutInflater.from(this))
            binding.exitView.setOnClickListener(this)
            binding.fromSearch.setOnClickListener(this)
            binding.fromCollection.setOnClickListener(this)
            binding.fromHistory.setOnClickListener(this)
            binding.exitText.setOnClickListener(this)

            // Fills the screen, so taps on the exit view behind the menu items close it.
            popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            //不设置，点击popupWindow外部，不会dismiss
            popupWindow?.setBackgroundDrawable(BitmapDrawable())
            popupWindow?.isOutsideTouchable = true
        }
        // Anchored below the basePopup view of the layout.
        popupWindow?.showAsDropDown(getVb().basePopup)
    }

    /**
     * Back closes the popup first and leaves the screen only when no popup is showing.
     */
    override fun onBackPressed() {
        if (isPopupWindowShowing()) {
            popupWindow?.dismiss()
        }else{
            super.onBackPressed()
        }
    }

    private val gson = Gson()
    companion object {
        // Lives in the companion object, so it is shared by every instance for the life of the
        // process; firstShow clears it after showing the dialog.
        @JvmField
        var isFirst = true
    }

    //浏览记录和收藏记录
    private fun getHistoryData(page: Int, pageSize: Int) {
        // Record type "1" and the history endpoint are used for HISTORY, and "4" with the
        // favorites endpoint for COLLECT.
        val map: MutableMap<String, Any> = HashMap()
        map["sessionId"] = getNotNullSessionId(this)
        var url = ""
        map["page"] = page
        if (type == HISTORY) {
            map["type"] = "1"
            url = "https://api.estate-app.example/apiv1/active/viewHistory"
        }else if (type == COLLECT) {
            map["type"] = "4"
            url = "https://api.estate-app.example/apiv1/active/viewNewFavorites"
        }
        map["pageSize"] = pageSize
        RequestHelper.readDataFromUrl(this@ContrastNewHouseActivity, map,
            url, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    val amaps = jsonMap["content"] as List<Map<String, Any>>?
                    if (amaps == null || amaps.size == 0) {
                        //这里表示没有记录
                        if (page <= 1) {
                            if (type == HISTORY) {
                                PromptHelper.displayMessage(this@ContrastNewHouseActivity, "暂无浏览记录")
                            }else if (type == COLLECT) {
                                PromptHelper.displayMessage(this@ContrastNewHouseActivity, "暂无收藏记录")
                            }
                            setGone()
                        }else{
                            PromptHelper.displayMessage(this@ContrastNewHouseActivity, "没有更多了")
                        }
                    }else{
                        // Joins the infoId values and drops the last comma, so records with ids 5
                        // and 9 give "5,9"; setDate then loads them from the same endpoint as
                        // comparison mode.
                        val builder = StringBuffer()
                        for (i in 0 until amaps.size) {
                            builder.append(amaps[i]["infoId"].toString() + ",")
                        }
                        val xebProject = builder.substring(0, builder.length - 1)
                        if (!TextUtils.isEmpty(xebProject)) {
                            setDate(xebProject)
                        }
                    }
                }
                // Any failed request shows the empty state, even when earlier pages are already on
                // screen.
                override fun doFail(result: Int) {
                    setGone()
                }
            })
    }

    //保存对比记录
    @SuppressLint("ApplySharedPref")
    private fun saveContrastData(maps: List<Map<String, String?>>) {

        // Re-reads the stored JSON rather than trusting searchRecordsList, so the list built here
        // starts from what is on disk.
        val searchRecords = sp.getString("contrastData", "")
        for (i in maps.indices) {
           // Sets a true flag for the type code of each added entry.
           setType(maps[i]["1"])
        }
        if (TextUtils.isEmpty(searchRecords) && searchRecords?.length == 0) {
            if (searchRecordsList == null) {
                searchRecordsList = ArrayList()
            }else{
                searchRecordsList!!.clear()
            }
        }else {
            searchRecordsList = gson.fromJson(searchRecords,
                object : TypeToken<List<Map<String, String>>>() {}.type)
        }
        // New entries go at the front, matching updateBooleans, which puts their selection flags
        // at the front. The count is saved as contrastAdd, and commit writes synchronously before
        // the screen finishes.
        searchRecordsList?.addAll(0, maps)
        sp.edit().putString("contrastData", gson.toJson(searchRecordsList))
            .putInt("contrastAdd", maps.size)
            .commit()
    }

    /**
     * The key is the type code string itself, for example "1" for the residence type.
     */
    private fun setType(s: String?) {
        sp.edit().putBoolean(s, true).commit()
    }

    //首次弹窗提示
    private fun firstShow() {
        // Shown at most once per process, when the screen first resumes; later resumes return at
        // once.
        if (!isFirst) {
            return
        }
        isFirst = false
        ReminderDialog.Builder(this@ContrastNewHouseActivity)
            .setTitleText("成功加入对比")
            .setTextLineSpace(resources.getDimension(com.netease.nim.demo.R.dimen.dip_8).toInt())
            .setTextText("至少2个楼盘才能进行对比,\n您可以再进行添加呦~")
            .setEnterText("我知道了")
            .setEnterBottomMargin(resources.getDimension(com.netease.nim.demo.R.dimen.dip_25).toInt())
            .setDialogHeight(resources.getDimension(com.netease.nim.demo.R.dimen.dip_211).toInt())
            .create()
            .show()
    }
}
