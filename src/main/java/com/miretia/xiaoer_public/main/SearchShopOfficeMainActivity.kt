/*
 * Implements a shop/office listing screen with a search box, a shop/office tab pair, four dropdown
 * filter headers and a "publish" popup. Each filter choice is written into the parame* fields, and
 * the fields titleType and parameTypeSale hold the mode. Most choices then clear the list, reset
 * page to 1 and call getListData. getListData turns that state into a request map and hands it to
 * httpData, which appends the returned rows to shopAdapter. The dropdown panels share the state
 * and type fields, which onClick, forceFinish, actionUp and actionDown read and update together.
 * The publish flow goes from publicShopOffice through a login check into checkMemberStep, which
 * picks the next screen from the server's status code.
 */
package com.miretia.xiaoer_public.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.agent.activity.ReleaseOfficeHouseActivity
import com.miretia.agent.activity.ReleaseShopHouseActivity
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySearchShopOfficeBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CheckMemberStepEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.dialog.AuthorizedLoginDialog
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity
import com.miretia.xiaoer_public.function.SelectBusinessActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity
import com.miretia.xiaoer_public.house.adapter.FilterNewRegionsAdapter
import com.miretia.xiaoer_public.house.adapter.LeaseTypeAdapter
import com.miretia.xiaoer_public.house.adapter.MoreAreaAdapter
import com.miretia.xiaoer_public.house.adapter.MoreRenovationAdapter
import com.miretia.xiaoer_public.house.adapter.MoreSourceAdapter
import com.miretia.xiaoer_public.house.adapter.MoreTeSeAdapter
import com.miretia.xiaoer_public.house.adapter.MoreTypeAdapter
import com.miretia.xiaoer_public.house.adapter.Region3Adapter
import com.miretia.xiaoer_public.house.adapter.ShopNewAdapter
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.main.util.ShopOfficeUtil

import io.reactivex.rxjava3.functions.Consumer

/**
 * The activity also implements View.OnClickListener, but that onClick only stays attached to views
 * whose listener setListTener does not later replace.
 */
class SearchShopOfficeMainActivity : BaseActivity<ActivitySearchShopOfficeBinding>(StatusBarTheme.LIGHT), View.OnClickListener {

    /**
     * Option lists for the first header panel (sale/lease type); each entry is read by its "name"
     * and "id" keys.
     */
    private var maps1: List<Map<String, Any>>? = null

    /**
     * Option lists for the region panel, read the same way by "name" and "id".
     */
    private var maps2: List<Map<String, Any>>? = null

    /**
     * Price options for the third panel; these are swapped for a rent or sale list when the first
     * panel's choice changes.
     */
    private var maps3: List<Map<String, Any>>? = null

    /**
     * Option lists for the grids inside the fourth ("more") panel: area, category, traits,
     * renovation and source.
     */
    private var mapsArea: List<Map<String, Any>>? = null

    private var mapsType: List<Map<String, Any>>? = null

    private var mapsTs: List<Map<String, Any>>? = null

    private var mapsRenovation: List<Map<String, Any>>? = null

    private var mapsSource: List<Map<String, Any>>? = null

    /**
     * One adapter per grid of the "more" panel; each remembers its selected position, or -1 for
     * none.
     */
    private var moreAreaAdapter: MoreAreaAdapter? = null

    private var moreTypeAdapter: MoreTypeAdapter? = null

    private var moreTeSeAdapter: MoreTeSeAdapter? = null

    private var moreRenovationAdapter: MoreRenovationAdapter? = null

    private var moreSourceAdapter: MoreSourceAdapter? = null

    /**
     * Adapters for the three dropdown lists: type, region and price.
     */
    private var leaseTypeAdapter: LeaseTypeAdapter? = null

    /**
     * Selected ids from the "more" panel, sent as request parameters; clearAllSelect and
     * clearMoreSelect reset them to an empty string, not null.
     */
    var parameArea: String? = null
    var parameType: String? = null
    var parameRenovation: String? = null
    var parameSource: String? = null

    private var region3Adapter: Region3Adapter? = null

    /**
     * Selected price id and region id; they become priceId/spriceId/rpriceId and regionId in
     * getListData.
     */
    var paramePrice: String? = null
    var parameRegions: String? = null

    private var filterNewRegionsAdapter: FilterNewRegionsAdapter? = null

    /**
     * Holds the result list; every reload clears it and appends pages into it, and onResume
     * refreshes its search records.
     */
    var shopAdapter: ShopNewAdapter? = null

    //搜索页面当前展示  -1：什么也没展示,0：展示第一个titleLL,1：展示第二个titleLL，2：展示第三个titleLL，3：展示第四个titleLL
    private var state = -1

    //分类页面当前展示  
    private var type = 0

    /**
     * Header views indexed 0..3, in the same order as the values of state, so titleLL[state] is
     * the header that is currently open.
     */
    private lateinit var titleLL: Array<LinearLayout>
    private lateinit var titleTv: Array<TextView?>
    private lateinit var titleIv: Array<ImageView>

    /**
     * Created lazily on first use and reused after that.
     */
    private var authorizedLoginDialog: AuthorizedLoginDialog? = null

    /**
     * Mode flag: 0 requests shops and 1 requests offices; it also picks which parameter keys
     * getListData adds.
     */
    private var titleType = 0

    /**
     * Current page number for paging. A load-more step increments it, and a failed request rolls
     * it back.
     */
    private var page = 1

    /**
     * Type id sent as typeId. It starts as "1" for the shop tab, the office tab sets it to "5",
     * and later the first panel's item ids replace it.
     */
    private var parameTypeSale: String? = "1"

    /**
     * The order of calls matters here: initAdapter must run before setData, because setData pushes
     * the lists into adapters that would otherwise still be null. initData must create shopAdapter
     * before the first getListData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        titleLL = arrayOf(
            vb.screenFirstLl,
            vb.screenSecondLl,
            vb.screenThreeLl,
            vb.screenFourLl
        )
        titleTv = arrayOf(
            vb.screenFirstTv,
            vb.screenSecondTv,
            vb.screenThreeTv,
            vb.screenFourTv
        )
        titleIv = arrayOf(
            vb.screenFirstIv,
            vb.screenSecondIv,
            vb.screenThreeIv,
            vb.screenFourIv
        )

        // setListTener runs after this and replaces the listener on many of the same views, so
        // onClick in the end only handles the four headers and screenView.
        setClickListeners()
        updateTabViews(true)

        // Enter on key-down starts a fresh search and hides the keyboard. Returning false lets the
        // key event continue on to the EditText.
        vb.actInputNewHouseSearch?.setOnKeyListener(View.OnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                searchAction()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            false
        })

        initData()
        setListTener()
        initAdapter()
        setData()
        getListData(page, 10)

        // A pull-to-refresh restarts from page 1. Load-more asks for the next page of 10 and
        // appends it. Both reset the layout's refresh or load-more indicator right away instead of
        // waiting for the response.
        vb.baseRefresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                shopAdapter?.clearData()
                page = 1
                getListData(page, 10)
                vb.baseRefresh.isRefreshing = false
            }

            override fun OnMore() {
                page += 1
                getListData(page, 10)
                vb.baseRefresh.setLoadMore(false)
            }
        })
    }



    /**
     * Shows the underline of the selected tab and hides the other one with INVISIBLE, so the
     * layout does not shift. Callers read tabShopView's visibility to tell which tab is active.
     */
    fun updateTabViews(isShopSelected: Boolean) {
        vb.tabShopView.visibility = if (isShopSelected) View.VISIBLE else View.INVISIBLE
        vb.tabOfficeView.visibility = if (isShopSelected) View.INVISIBLE else View.VISIBLE

        setTabStyle(vb.tabSelectShop, isShopSelected)
        setTabStyle(vb.tabSelectOffice, !isShopSelected)
    }


    /**
     * The selected tab gets larger, darker text: 16sp against 14sp.
     */
    fun setTabStyle(tabView: TextView, isSelected: Boolean) {
        val colorStr = if (isSelected) "#161616" else "#545454"
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 16f else 14f)
        tabView.setTextColor(Color.parseColor(colorStr))
    }

    /**
     * Views may be null-checked here because some bindings are nullable; each non-null one gets
     * this activity as its click listener.
     */
    private fun setClickListeners() {
        val viewsToClickListener = arrayOf(
            vb.screenFirstLl,
            vb.screenSecondLl,
            vb.screenThreeLl,
            vb.screenFourLl,
            vb.screenView,
            vb.tabSelectShop,
            vb.tabSelectOffice,
            vb.releasePlus,
            vb.ivNewBack,
            vb.publishPop,
            vb.tvPublishingShop,
            vb.tvPublishingOffice,
            vb.commonListHelpFindHouseAfter,
            vb.searchHouseCleanAll
        )

        viewsToClickListener.forEach { it?.setOnClickListener(this) }
    }

    /**
     * Starts a new search from page 1 with the current text and filters.
     */
    private fun searchAction(){
        shopAdapter?.clearData()
        page = 1
        getListData(page, 10)
    }

    /**
     * Builds the adapters for the three dropdown lists and the five "more" grids. For the trait
     * grid, setMoreSelect(1) is called before the adapter is attached.
     */
    private fun initAdapter() {
        leaseTypeAdapter = LeaseTypeAdapter(this)
        vb.regionQuear?.adapter = leaseTypeAdapter
        filterNewRegionsAdapter = FilterNewRegionsAdapter(this)
        vb.typeQuear?.adapter = filterNewRegionsAdapter
        region3Adapter = Region3Adapter(this)
        vb.typeThree?.adapter = region3Adapter

        moreAreaAdapter = MoreAreaAdapter(this)
        vb.gvMoreOne?.adapter = moreAreaAdapter
        moreTypeAdapter = MoreTypeAdapter(this)
        vb.gvMoreTwo?.adapter = moreTypeAdapter
        moreTeSeAdapter = MoreTeSeAdapter(this)
        moreTeSeAdapter?.setMoreSelect(1)
        vb.gvMoreThree?.adapter = moreTeSeAdapter
        moreRenovationAdapter = MoreRenovationAdapter(this)
        vb.gvMoreFour?.adapter = moreRenovationAdapter
        moreSourceAdapter = MoreSourceAdapter(this)
        vb.gvMoreFive?.adapter = moreSourceAdapter


        // Choosing a sale/lease type. Picking the entry already shown in the header only closes
        // the panel and does no reload. Any other entry sets parameTypeSale from its id, clears
        // the price selection and loads the price list that fits the new label.
        vb.regionQuear?.setOnItemClickListener { adapterView, view, i, l ->
            maps1?.let { maps ->
                val map = maps[i]
                map?.let {
                    val regionsName = it["name"] as? String
                    if (titleTv[0]?.text.toString() == regionsName) {
                        vb.screenFirstLl.performClick()
                        return@setOnItemClickListener
                    }
                    parameTypeSale = it["id"] as? String
                    paramePrice = ""
                    region3Adapter?.setPosition(-1)
                    titleTv[0]?.text = regionsName
                    leaseTypeAdapter?.setPosition(i)
                    vb.screenFirstLl.performClick()
                    // The branch is picked from the label just copied into the header, so it only
                    // matches when the item's name equals one of these literals exactly. Any other
                    // name leaves maps3 as it was, and that list is then re-added.
                    when (titleTv[0]?.text.toString()) {
                        "写字楼出售", "商铺出售" -> {
                            titleTv[2]?.text = "总价"
                            maps3 = ShopOfficeUtil.showPrice()
                        }
                        "写字楼出租" -> {
                            titleTv[2]?.text = "租金"
                            maps3 = ShopOfficeUtil.officeRentPrice()
                        }
                        "出兑转让", "出租转租" -> {
                            titleTv[2]?.text = "租金"
                            maps3 = ShopOfficeUtil.shopRentPrice()
                        }
                    }
                    region3Adapter?.addItemList(maps3)
                    refreshList()
                }
            }
        }
        // Choosing a region stores its id. The item "不限" puts the header's default label "区域"
        // back. The panel is then closed and the list reloaded.
        vb.typeQuear?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            maps2?.let { maps ->
                val map = maps[position]
                map?.let {
                    val regionsName = it["name"] as? String
                    parameRegions = it["id"] as? String
                    // 更新标题文本，处理特殊情况
                    titleTv[1]?.text = if ("不限" == regionsName) "区域" else regionsName
                    filterNewRegionsAdapter?.setPosition(position)
                    vb.screenSecondLl.performClick()
                    refreshList()
                }
            }
        })
        // Choosing a price stores its id. For "不限" the header goes back to its default label: "总价"
        // when parameTypeSale is "1" or "5", otherwise "租金". For example, with parameTypeSale "5"
        // and "不限" picked, the header reads "总价".
        vb.typeThree?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            maps3?.let { maps ->
                val map = maps[position]
                map?.let {
                    // 获取价格名称
                    val priceName = it["name"] as? String
                    // 获取价格ID
                    paramePrice = it["id"] as? String
                    // 更新标题文本，处理特殊情况
                    titleTv[2]?.text = when {
                        "不限" == priceName -> if ("1" == parameTypeSale || "5" == parameTypeSale) "总价" else "租金"
                        else -> priceName
                    }

                    // 通知适配器选中项位置
                    region3Adapter?.setPosition(position)
                    // 关闭下拉菜单
                    vb?.screenThreeLl?.performClick()
                    // 刷新列表
                    refreshList()
                }
            }
        })

        // The "more" grids only record the chosen id and highlight the item. Nothing is reloaded
        // until the confirm button runs forceFinish and refreshList.
        vb.gvMoreOne?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            mapsArea?.let { mapsArea ->
                val map = mapsArea[position]
                map?.let {
                    // 获取值并尝试转换为String类型
                    val value = it["name"]
                    (value as? String)
                    parameArea = it["id"] as? String
                    moreAreaAdapter?.setPosition(position)
                }
            }
        })
        vb.gvMoreTwo?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            mapsType?.let { mapsType ->
                val map = mapsType[position]
                map?.let {
                    val value = it["name"]
                    (value as? String)
                    parameType = it["id"] as? String
                    moreTypeAdapter?.setPosition(position)
                }
            }
        })
        // The trait grid keeps its selection inside moreTeSeAdapter instead of a field;
        // getListData later reads it through getSelectId as houseTrait.
        vb.gvMoreThree?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            mapsTs?.let { maps ->
                val map = maps[position]
                map?.let {
                    // name和id都可能为null
                    val name: String? = it["name"] as? String
                    val id: String? = it["id"] as? String

                    // 将可能为null的值传递给moreTeSeAdapter
                    moreTeSeAdapter?.setName(name)
                    moreTeSeAdapter?.setId(id)
                    moreTeSeAdapter?.notifyDataSetChanged()
                }
            }
        })

        vb.gvMoreFour?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            mapsRenovation?.let { mapsRenovation ->
                val map = mapsRenovation[position]
                map?.let {
                    (it["name"] as? String)
                    parameRenovation = it["id"] as? String
                    moreRenovationAdapter?.setPosition(position)
                }
            }
        })
        vb.gvMoreFive?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, l ->
            mapsSource?.let { mapsSource ->
                val map = mapsSource[position]
                map?.let {
                    (it["name"] as? String)
                    parameSource = it["id"] as? String
                    moreSourceAdapter?.setPosition(position)
                }
            }
        })
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // Dropping the current rows and the page counter is what makes the next response replace
        // the list instead of being appended to stale results.
        shopAdapter?.clearData()
        page = 1
        getListData(page, 10)
    }


    /**
     * 数据写死
     */
    private fun setData() {
        // Loads the fixed option lists from ShopOfficeUtil for the shop mode, which is the
        // starting tab, and hands each list to its adapter.
        maps1 = ShopOfficeUtil.typeShopList()
        maps2 = ShopOfficeUtil.regionList()
        maps3 = ShopOfficeUtil.showPrice()
        mapsArea = ShopOfficeUtil.shopsArea()
        mapsType = ShopOfficeUtil.shopsMoreType()
        mapsTs = ShopOfficeUtil.moreShopTsData()
        mapsRenovation = ShopOfficeUtil.shopsMoreRenovation()
        mapsSource = ShopOfficeUtil.shopsMoreSource()
        leaseTypeAdapter?.addItemList(maps1)
        filterNewRegionsAdapter?.addItemList(maps2)
        region3Adapter?.addItemList(maps3)
        moreAreaAdapter?.addItemList(mapsArea)
        moreTypeAdapter?.addItemList(mapsType)
        moreTeSeAdapter?.addItemList(mapsTs)
        moreRenovationAdapter?.addItemList(mapsRenovation)
        moreSourceAdapter?.addItemList(mapsSource)
    }

    private fun setListTener() {
        // The clear button is shown only while the trimmed input is non-empty.
        vb.actInputNewHouseSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                vb.searchHouseCleanAll!!.setVisibility(
                    if (TextUtils.isEmpty(s.trim()))
                        View.GONE
                    else
                        View.VISIBLE
                )
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Clearing the text also reloads page 1 without a search term, because getListData reads
        // the input box directly.
        vb.searchHouseCleanAll!!.setOnClickListener { view ->
            vb.searchHouseCleanAll!!.visibility = View.INVISIBLE
            vb.actInputNewHouseSearch!!.setText("")
            shopAdapter?.clearData()
            page = 1
            getListData(page, 10)
        }

        // These assignments replace the listeners set in setClickListeners, so taps on these views
        // no longer reach onClick.
        vb.commonListHelpFindHouseAfter.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(this, HelpFindHouseNewActivity::class.java).putExtra("position", 2)
            )
        })

        vb.publishPop?.setOnClickListener { view: View? ->
            vb.publishPop.visibility = View.GONE
        }

        // The codes 7 and 8 mean shop and office for the whole publish flow; jumpLogic and
        // jumpBrokerHouse switch on them.
        vb.tvPublishingShop?.setOnClickListener { view: View? ->
            publicShopOffice(7)
        }

        vb.tvPublishingOffice?.setOnClickListener { view: View? ->
            publicShopOffice(8)
        }

        vb.ivNewBack?.setOnClickListener { view: View? ->
            finish()
        }

        vb.releasePlus?.setOnClickListener { view: View? ->
            vb.publishPop.visibility = View.VISIBLE
        }

        // Runs only when the shop tab is not already active, so tapping it again does nothing. It
        // resets the mode, the header labels, the option lists and every filter, then reloads.
        vb.tabSelectShop?.setOnClickListener { view: View? ->
            if (vb.tabShopView.visibility != View.VISIBLE) {

                updateTabViews(true)

                vb.actInputNewHouseSearch.apply {
                    hint = "请输入商铺名称或地址"
                    setText("")
                }

                parameTypeSale = "1"
                titleType = 0

                // Any open panel is closed before the labels and lists under it are replaced.
                forceFinish()

                titleTv.getOrNull(0)?.text = "商铺出售"
                titleTv.getOrNull(1)?.text = "区域"
                titleTv.getOrNull(2)?.text = "总价"

                maps1 = ShopOfficeUtil.typeShopList()
                maps2 = ShopOfficeUtil.regionList()
                maps3 = ShopOfficeUtil.showPrice()
                mapsArea = ShopOfficeUtil.shopsArea()
                mapsType = ShopOfficeUtil.shopsMoreType()
                mapsTs = ShopOfficeUtil.moreShopTsData()

                leaseTypeAdapter?.addItemList(maps1)
                filterNewRegionsAdapter?.addItemList(maps2)
                region3Adapter?.addItemList(maps3)
                moreAreaAdapter?.addItemList(mapsArea)
                moreTypeAdapter?.addItemList(mapsType)
                moreTeSeAdapter?.addItemList(mapsTs)

                // The renovation and source lists are not reloaded on a tab switch; only their
                // selection is cleared. The renovation section is hidden in shop mode.
                moreRenovationAdapter?.setPosition(-1)
                moreSourceAdapter?.setPosition(-1)

                vb.gvMoreFour.visibility = View.GONE
                vb.titleMoreFour.visibility = View.GONE

                clearAllSelect()

                shopAdapter?.clearData()
                page = 1
                getListData(page, 10)
                vb.baseRefresh.isRefreshing = false
            }
        }

        // Unlike the shop tab, this has no check for the tab already being active, so every tap
        // resets the filters and reloads the office list.
        vb.tabSelectOffice?.setOnClickListener { view: View? ->

            updateTabViews(false)

            vb.actInputNewHouseSearch.apply {
                hint = "请输入写字楼名称或地址"
                setText("")
            }

            parameTypeSale = "5"
            titleType = 1

            forceFinish()

            titleTv.getOrNull(0)?.text = "写字楼出售"
            titleTv.getOrNull(1)?.text = "区域"
            titleTv.getOrNull(2)?.text = "总价"

            maps1 = ShopOfficeUtil.typeOfficeList()
            maps2 = ShopOfficeUtil.regionList()
            maps3 = ShopOfficeUtil.showPrice()
            mapsArea = ShopOfficeUtil.officeArea()
            mapsType = ShopOfficeUtil.officeMoreType()
            mapsTs = ShopOfficeUtil.moreOfficeTsData()

            leaseTypeAdapter?.addItemList(maps1)
            filterNewRegionsAdapter?.addItemList(maps2)
            region3Adapter?.addItemList(maps3)
            moreAreaAdapter?.addItemList(mapsArea)
            moreTypeAdapter?.addItemList(mapsType)
            moreTeSeAdapter?.addItemList(mapsTs)

            moreRenovationAdapter?.setPosition(-1)
            moreSourceAdapter?.setPosition(-1)

            // The office mode shows the renovation section, which the shop mode hides.
            vb.gvMoreFour.visibility = View.VISIBLE
            vb.titleMoreFour.visibility = View.VISIBLE

            clearAllSelect()

            shopAdapter?.clearData()
            page = 1
            getListData(page, 10)
            vb.baseRefresh.isRefreshing = false
        }

        // Clear resets only the "more" panel's selections; the list is reloaded later by confirm.
        vb.clear.setOnClickListener { view -> clearMoreSelect() }

        vb.confirm.setOnClickListener { view: View? ->
            forceFinish()
            refreshList()
        }
    }

    /**
     * Hides the popup, then sends a logged-in user into the membership check and anyone else to
     * the code login screen.
     */
    private fun publicShopOffice(pos: Int) {
        vb.publishPop.visibility = View.GONE
        if (UserHelper.isLogin(this)) {
            checkMemberStep(pos)
        } else {
            startActivity(Intent(this, CodeLoginActivity::class.java))
        }
    }

    /**
     * Empties every filter id through property references, so each one is sent as an empty string
     * instead of being left out. It also wipes the trait selection kept in moreTeSeAdapter.
     */
    fun clearAllSelect() {
        listOf(
            this::parameRegions,
            this::paramePrice,
            this::parameArea,
            this::parameType,
            this::parameRenovation,
            this::parameSource
        ).forEach { it.set("") }
        moreTeSeAdapter?.run {
            setName("")
            setId("")
            celarChooseData()
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the result rows and the "more" selections but does not request data itself; the
     * confirm button does the reload.
     */
    private fun clearMoreSelect() {
        shopAdapter?.clearData()
        moreAreaAdapter?.setPosition(-1)
        moreTypeAdapter?.setPosition(-1)
        moreRenovationAdapter?.setPosition(-1)
        moreSourceAdapter?.setPosition(-1)

        parameArea = ""
        parameType = ""
        parameRenovation = ""
        parameSource = ""

        moreTeSeAdapter?.run {
            setName("")
            setId("")
            celarChooseData()
            notifyDataSetChanged()
        }
    }

    /**
     * Sets up the result list with a vertical LinearLayoutManager and the shared shopAdapter.
     */
    private fun initData() {
        shopAdapter = ShopNewAdapter(this)
        vb.rvRecommendedCommonList?.run {
            layoutManager = LinearLayoutManager(this@SearchShopOfficeMainActivity)
            adapter = shopAdapter
        }
    }

    /**
     * On each return to the screen the adapter reloads its search records and redraws, so changes
     * made on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume")
        (shopAdapter as? ShopNewAdapter)?.let {
            it.getSearchRecordsList()
            it.notifyDataSetChanged()
        }
    }

    /**
     * Toggles the dropdown panels. For example, with state -1, tapping the second header sets type
     * 2 and target 1, opens panel 2 and stores state 1. Tapping it again finds state equal to
     * target and only closes it.
     */
    override fun onClick(v: View) {
        // The dim overlay screenView is shown for the first three headers. The fourth header sets
        // it INVISIBLE, and any other view leaves it as it is.
        vb.screenView.visibility = when (v.id) {
            R.id.screen_first_ll, R.id.screen_second_ll, R.id.screen_three_ll -> {
                View.VISIBLE
            }
            R.id.screen_four_ll -> {
                View.INVISIBLE
            }
            else -> vb.screenView.visibility
        }

        // target 为 titleLL 的下标，type 为分类页面编号
        val target = when (v.id) {
            R.id.screen_first_ll -> { type = 1; 0 }
            R.id.screen_second_ll -> { type = 2; 1 }
            R.id.screen_three_ll -> { type = 3; 2 }
            R.id.screen_four_ll -> { type = 4; 3 }
            // Tapping the overlay closes the open header and leaves target at -1. Because state is
            // now -1 too, the when below takes the equal branch and only calls forceFinish, which
            // does nothing.
            R.id.screen_view -> {
                if (state != -1) {
                    actionUp(titleLL[state])
                    state = -1
                }
                -1
            }
            else -> -1
        }

        when (state) {
            target -> {
                forceFinish()
            }
            else -> {
                forceFinish()
                state = target
                actionDown(titleLL[state])
            }
        }
    }

    /**
     * Closes whichever panel is open and sets state back to -1. A state of -2 is treated as header
     * 0 before closing.
     */
    fun forceFinish() {
        if (state != -1) {
            if (state == -2) state = 0
            actionUp(titleLL[state])
            state = -1
        }
    }

    /**
     * Hides the whole panel container and puts the header back to black text with a down arrow. It
     * relies on child 0 being the TextView and child 1 the ImageView.
     */
    private fun actionUp(ll: LinearLayout?) {
        vb.llScreen.visibility = View.GONE
        ll?.let {
            (it.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)
            (it.getChildAt(1) as? ImageView)?.setImageResource(R.drawable.page_sx_btn_down)
        }
    }

    /**
     * Shows the container and only the panel whose 1-based index equals type; the other panels are
     * INVISIBLE. The header's text and arrow are highlighted.
     */
    private fun actionDown(ll: LinearLayout?) {
        vb.llScreen?.visibility = View.VISIBLE
        arrayOf(
            vb.llTypeOne,
            vb.llTypeTwo,
            vb.llTypeThree,
            vb.llTypeFour
        ).forEachIndexed { index, view -> view.visibility = if (index + 1 == type) View.VISIBLE else View.INVISIBLE }

        ll?.let {
            (it.getChildAt(0) as? TextView)?.setTextColor(Color.parseColor("#ff5200"))
            (it.getChildAt(1) as? ImageView)?.setImageResource(R.drawable.page_sx_btn_up)
        }
    }

    /**
     * Builds the request map from the search text and every filter field; null fields are put in
     * as null values. In shop mode (titleType 0) the area and price go under areaIds and priceId.
     * In office mode the area goes under oAreaId, and the price key depends on parameTypeSale: "5"
     * gives spriceId, "4" gives rpriceId, and any other value adds no price key.
     */
    fun getListData(page: Int, pageSize: Int) {
        val param = mutableMapOf<String, Any?>(
            "page" to page,
            "pagesize" to pageSize,
            "title" to vb.actInputNewHouseSearch.text.toString(),
            "typeId" to parameTypeSale,
            "regionId" to parameRegions,
            "categoryId" to parameType,
            "fitment" to parameRenovation,
            "memberType" to parameSource
        ).apply {
            when (titleType) {
                0 -> {
                    put("areaIds", parameArea)
                    put("priceId", paramePrice)
                }
                1 -> {
                    put("oAreaId", parameArea)

                    when (parameTypeSale) {
                        "5" -> put("spriceId", paramePrice)
                        "4" -> put("rpriceId", paramePrice)
                    }
                }
            }
        }

        // 将 moreTeSeAdapter 的 selectId 添加到 param 中
        (moreTeSeAdapter)?.run {
            // The trait selection is added after the map is built, so it is present in every
            // request made while moreTeSeAdapter exists.
            param["houseTrait"] = getSelectId()
        }

        Log.e("TAG", "param" + JSON.toJSONString(param) + "   " + titleType)

        // titleType picks the endpoint and the tag, 113 for shops and 114 for offices. httpData
        // uses that tag to choose the adapter's row layout, 1 or 2. A titleType other than 0 or 1
        // sends nothing.
        when (titleType) {
            0 -> httpData("https://api.listings.example/apiv1/house/viewShops", param, 113)
            1 -> httpData("https://api.listings.example/apiv1/house/viewOffices", param, 114)
        }
    }


    /**
     * The parameter type here is the 113/114 response tag and hides the class's type field inside
     * this method.
     */
    private fun httpData(url: String, param: Map<String, Any?>, type: Int) {
        RequestHelper.readDataFromUrl(
            this@SearchShopOfficeMainActivity,
            param,
            url,
            object : RequestHelper.RequestCallback {
                // Rows from "content" are appended, not swapped in, so callers have to clear the
                // adapter first when they want a fresh list. The empty view shows only when the
                // adapter holds no rows after the append.
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    val list = jsonMap["content"] as List<Map<String?, Any?>?>?
                    if (type == 113) {
                        Log.e("TAG", "_------")
                        shopAdapter?.addItemList(list, 1)
                        vb.noOrderRoot.visibility = if ((shopAdapter != null && shopAdapter!!.itemCount == 0)
                        ) View.VISIBLE else View.GONE

                    } else if (type == 114) {
                        Log.e("TAG", "_++++++++" + JSON.toJSONString(list))
                        shopAdapter?.addItemList(list, 2)
                        vb.noOrderRoot.visibility = if ((shopAdapter != null && shopAdapter!!.itemCount == 0)
                        ) View.VISIBLE else View.GONE
                    }
                }

                // Moves page back by one so the next load-more asks for the same page again. Page
                // 1 is never taken below 1.
                override fun doFail(result: Int) {
                    if (page > 1) page -= 1
                    vb.noOrderRoot.visibility = if ((shopAdapter != null && shopAdapter!!.itemCount == 0)
                    ) View.VISIBLE else View.GONE

                }
            }
        )
    }

    /**
     * Asks the server for the member's status and routes by the returned content code. A code of
     * "0" opens the plain publish screen and "4" opens the broker publish screen. Other codes open
     * authentication, business binding or the expiry dialog. Null data or an unlisted code does
     * nothing, and errors are only logged. autoDispose(this) ties the subscription to this
     * activity.
     */
    private fun checkMemberStep(pox: Int) {
        ApiFactory.getInstance().getMemberStatus(getNotNullSessionId(this@SearchShopOfficeMainActivity)).schedule()
            .autoDispose(this)
            .subscribe(object : Consumer<ResultEntity<CheckMemberStepEntity>> {
                @Throws(Exception::class)
                override fun accept(entity: ResultEntity<CheckMemberStepEntity>) {
                    if (entity != null && entity.data != null) {
                        when (entity.data!!.content) {
                            "-1" -> {
                                startActivity(
                                    Intent(
                                        this@SearchShopOfficeMainActivity,
                                        RealNameAuthenticationActivity::class.java
                                    ).putExtra("pos", pox)
                                )
                            }
                            "0" -> {
                                jumpLogic(pox)
                            }
                            "1" -> {
                                startActivity(
                                    Intent(
                                        this@SearchShopOfficeMainActivity,
                                        IdentityAuthenticationActivity::class.java
                                    ).putExtra("pos", pox)
                                )
                            }
                            "2" -> SelectBusinessActivity.bindMemeber(
                                this@SearchShopOfficeMainActivity,
                                pox
                            )
                            "3" -> portExpiration(pox)
                            "4" -> jumpBrokerHouse(pox)
                        }
                    }
                }
            }, Consumer<Throwable> { Log.e("TAG", "getMemberStatus", it) })
    }


    /**
     * 弹出框
     */
    private fun portExpiration(pox: Int) {
        // The dialog is created once and reused. Its listener is set again each time it is shown
        // and points to the current pox.
        if (authorizedLoginDialog == null) {
            authorizedLoginDialog = AuthorizedLoginDialog(this)
        }
        authorizedLoginDialog?.run {
            show()
            setOnDialogClickListener(object : AuthorizedLoginDialog.OnDialogClickListener {
                // Confirming closes the dialog and carries on with the plain publish screen for
                // the same shop or office code.
                override fun onSureClickListener() {
                    authorizedLoginDialog?.dismiss()
                    Log.e("TAG", "个人发房源")
                    jumpLogic(pox)
                }

                // Opens the dialer with the number written here; nothing is called without the
                // user's action.
                override fun onCallPhoneClickListener(phone: String) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")))
                }
            })
        }
    }

    /**
     * Code 7 opens the broker shop release screen. Code 8 opens the office release screen with
     * accountType "second". Any other code returns without starting anything.
     */
    private fun jumpBrokerHouse(pos: Int) {
        val intent = when (pos) {
            7 -> Intent(this, ReleaseShopHouseActivity::class.java)
            8 -> Intent(this, ReleaseOfficeHouseActivity::class.java).putExtra("accountType", "second")
            else -> return
        }
        startActivity(intent)
    }

    /**
     * Same 7/8 mapping to the non-broker publish screens; other values are ignored.
     */
    fun jumpLogic(types: Int) {
        val intent = when (types) {
            7 -> Intent(this, ShopsHouseActivity::class.java)
            8 -> Intent(this, OfficeReleaseActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }


}
