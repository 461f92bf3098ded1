/*
 * Collects a request for a commercial property (shop or office) over two pages and posts it to a
 * guide-saving endpoint. On the first page the user picks the property type, a supply/demand mode,
 * an area bucket, optional categories, target regions and a name; judgeParams checks these and
 * swaps to the second page. There the user adds a free-text description, capped by
 * InputItalyWatcher, and commit checks everything again. If the user is not logged in, commit
 * first asks for a phone and code through FindHouseLoginDialog, whose callback re-enters commit.
 * On success the request opens a result screen and deleteData resets the form.
 */
package com.miretia.xiaoer_public.lookingroom

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentBuyBusinessHouseBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.dialog.SelectRegionPopupTool
import com.miretia.xiaoer_public.price.MyTextWatcher
import com.miretia.xiaoer_public.scheme.HelpFindHouseAdapter
import com.miretia.xiaoer_public.scheme.HelpFindHouseSucessActivity

class BuyBusinessHouseFragment : BasePagerFragment<FragmentBuyBusinessHouseBinding>(),
    View.OnClickListener {
    /**
     * Created on the first tap on the region row and reused afterwards, so its chosen regions
     * persist until deleteData clears them.
     */
    private var selectRegionPopupTool: SelectRegionPopupTool? = null
    private var typeBusiness = 0 //商铺  写字楼
    /**
     * onClick stores 1 for tv_purchase, 2 for tv_rent and 3 for tv_exchange; 0 means nothing
     * chosen and stops both judgeParams and commit.
     */
    private var typeBuy = 0 //求租  求购  求兑
    private var alertDialog: Dialog? = null
    /**
     * phone and code are set only by the login dialog callback and are sent only for users who are
     * not logged in; deleteData empties both, so the next anonymous submit asks again.
     */
    private var phone: String = ""
    private var code: String = ""
    var businessAreaAdapter: BusinessAreaAdapter? = null
    private var othersAdapter: HelpFindHouseAdapter? = null
    /**
     * Lazy because the binding is not ready when the fragment is constructed; the array index is
     * the value tabSelect stores in typeBusiness, so 0 is shops and 1 is office.
     */
    private val tabText: Array<TextView> by lazy { arrayOf(vb.tvShops, vb.tvOfficeBuilding) }
    /**
     * typeBuytabSelect highlights by index into this array, so purchase, rent and exchange are 0,
     * 1 and 2, one less than the typeBuy value onClick stores for each.
     */
    private val typeBuyText: Array<TextView> by lazy {
        arrayOf(vb.tvPurchase, vb.tvRent, vb.tvExchange)
    }
    private var stringBusiness: String = ""
    private var stringTypeBuy: String = ""
    /**
     * Holds the category list currently bound to the grid; the click listener reads this field
     * rather than a captured copy, so it follows every rebuild in requestRentOthers.
     */
    private var list: List<Map<String, Any>>? = null

    override fun init() {
        initView()
    }

    private fun initView() {
        vb.fragmentNewHouseItalyEdt.addTextChangedListener(InputItalyWatcher(vb.fragmentNewHouseItalyEdt))
        vb.fragmentNewHousePositionLl.setOnClickListener(this)
        vb.findHouseMoreInfo.setOnClickListener(this)
        vb.tvShops.setOnClickListener(this)
        vb.tvOfficeBuilding.setOnClickListener(this)
        vb.tvRent.setOnClickListener(this)
        vb.tvPurchase.setOnClickListener(this)
        vb.tvExchange.setOnClickListener(this)
        // typeBusiness is still 0 here because tabSelect runs later, so the shop title is the one
        // shown at start.
        if (typeBusiness == 0) {
            vb.tvAreaTitle.text = "请选择您需要的商铺面积"
        } else {
            vb.tvAreaTitle.text = "请选择您需要的写字楼面积"
        }
        // The category list is built while typeBusiness is 0, so the first page opens with the
        // shop categories.
        requestRentOthers()
        requestArea()
        tabSelect(0)
    }

    /**
     * 切换
     */
    private fun tabSelect(select: Int) {
        // Only records the type and recolors the two tabs; the category grid, area title and
        // exchange button are updated by the callers.
        typeBusiness = select
        for (i in tabText.indices) {
            if (select == i) {
                tabText[i]?.setBackgroundResource(R.drawable.back_corner2_solidfff0e9)
                tabText[i]?.setTextColor(Color.parseColor("#ff6f28"))
            } else {
                tabText[i]?.setBackgroundResource(R.drawable.back_select_fff5f5f5_help)
                tabText[i]?.setTextColor(Color.parseColor("#333333"))

            }
        }
    }

    /**
     * 求租  求购  求兑   切换
     */
    private fun typeBuytabSelect(select: Int) {
        // 3 is past the last button and acts as a reset: it clears the supply/demand choice and
        // un-highlights all three, so switching property type forces the user to choose again.
        if (3 == select) {
            typeBuy = 0
            for (i in typeBuyText.indices) {
                typeBuyText[i]?.setBackgroundResource(R.drawable.back_select_fff5f5f5_help)
                typeBuyText[i]?.setTextColor(Color.parseColor("#333333"))
            }
            return
        }

        // Any other index highlights just that button; the caller has already stored the matching
        // typeBuy.
        for (i in typeBuyText.indices) {
            if (select == i) {
                typeBuyText[i]?.setBackgroundResource(R.drawable.back_corner2_solidfff0e9)
                typeBuyText[i]?.setTextColor(Color.parseColor("#ff6f28"))
            } else {
                typeBuyText[i]?.setBackgroundResource(R.drawable.back_select_fff5f5f5_help)
                typeBuyText[i]?.setTextColor(Color.parseColor("#333333"))

            }
        }
    }


    //面积
    private fun requestArea() {
        // The same area buckets serve both property types; only the title above the grid changes.
        val list = area()
        businessAreaAdapter = BusinessAreaAdapter(requireContext(), list)
        businessAreaAdapter!!.setMoreSelect(1)
        if (null == vb.findHouseRentRoomsGrid) return
        vb.findHouseRentRoomsGrid.adapter = businessAreaAdapter
        vb.findHouseRentRoomsGrid.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                (list[position]["name"] as String?)?.let { businessAreaAdapter?.setName(it, position) }
                businessAreaAdapter?.notifyDataSetChanged()
                Log.e("TAG", "商业面积${businessAreaAdapter!!.select}")
            }
    }

    //数据
    private fun shopsData(): List<Map<String, Any>> {
        // Pairs ids with names by index up to the shorter array, passes them through a map keyed
        // by id, so a repeated id would keep only its last name, and returns one map with "id" and
        // "name" per entry in input order; officeData and area build their lists the same way.
        val ids = arrayOf("1", "2", "3", "4", "5", "6")
        val names = arrayOf("社区底商", "临街旺铺", "商场内铺", "专业市场", "商务核心", "学校聚集")
        return (0 until minOf(ids.size, names.size)).map { i ->
            ids[i] to names[i]
        }.toMap().map { (id, name) ->
            mapOf("id" to id, "name" to name)
        }
    }
    private fun officeData(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5", "6", "7")
        val names = arrayOf("商务公寓", "纯写字楼", "产业园", "青创园", "核心CBD", "住宅公寓", "近地铁")
        return (0 until minOf(ids.size, names.size)).map { i ->
            ids[i] to names[i]
        }.toMap().map { (id, name) ->
            mapOf("id" to id, "name" to name)
        }
    }
    private fun area(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5", "6", "7", "8")
        val names = arrayOf("不限", "50m²以下", "50-100m²", "100-150m²", "150-200m²", "200-500m²", "500-1000m²", "1000m²以上")
        return (0 until minOf(ids.size, names.size)).map { i ->
            ids[i] to names[i]
        }.toMap().map { (id, name) ->
            mapOf("id" to id, "name" to name)
        }

    }

    //写字楼  商铺请求
    private fun requestRentOthers() {
        Log.e("TAG", "----$typeBusiness")
        // A new list and a new adapter are made on every call, so switching tabs drops any
        // categories chosen before.
        list = if (typeBusiness == 0) {
            shopsData()
        } else {
            officeData()
        }
        othersAdapter = HelpFindHouseAdapter(activity!!, list)
        othersAdapter!!.setMoreSelect(1)
        if (null == vb.findHouseRentOthersGrid) return
        vb.findHouseRentOthersGrid?.adapter = othersAdapter
        vb.findHouseRentOthersGrid?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                (list?.get(position)?.get("name") as String?)?.let {
                    othersAdapter?.setName(
                        it
                    )
                }
                othersAdapter?.notifyDataSetChanged()
                Log.e("TAG", "商业买商铺 多选${othersAdapter?.select}")
            }
    }

    /**
     * Puts the form back on its first page in the shop state with every choice and text cleared;
     * it runs after a successful submit.
     */
    fun deleteData() {
        vb.fragmentViewFirst.visibility = View.VISIBLE
        vb.fragmentViewSecond.visibility = View.GONE

        tabSelect(0)
        typeBuytabSelect(3)
        // Back on shops: their categories, the 求兑 button and the shop area title, as a tap on shops gives.
        requestRentOthers()
        vb.tvExchange.visibility = View.VISIBLE
        vb.tvAreaTitle.text = "请选择您需要的商铺面积"
        businessAreaAdapter?.celarChooseData()
        businessAreaAdapter?.notifyDataSetChanged()
        othersAdapter?.setName("")
        othersAdapter?.celarChooseData()
        othersAdapter?.notifyDataSetChanged()
        if (null != selectRegionPopupTool && null != selectRegionPopupTool) {
            selectRegionPopupTool!!.clearChooseData()
        }
        // This placeholder must match the text judgeParams and commit compare against, or an
        // untouched region row would pass their checks.
        vb.fragmentNewHousePositionTv.text = "选择您的目标区域，帮您精确锁定"
        vb.fragmentNewHouseItalyEdt.setText("")
        vb.etName.setText("")
        code = ""
        phone = ""
    }

    //判断参数
    private fun judgeParams() {
        // Same checks in the same order as commit; passing them only moves the user to the second
        // page and sends nothing.
        if (typeBuy == 0) {
            PromptHelper.displayMessage(activity, "请选择供求方式")
            return
        }
        if (TextUtils.isEmpty(businessAreaAdapter?.select)) {
            if (typeBusiness == 0) {
                PromptHelper.displayMessage(activity, "请选择您需要的商铺面积")
            } else {
                PromptHelper.displayMessage(activity, "请选择您需要的写字楼面积")
            }
            return
        }

        // The region row counts as unset while it is empty or still shows the placeholder that
        // deleteData restores.
        if (TextUtils.isEmpty(vb.fragmentNewHousePositionTv.text.toString())
            || "选择您的目标区域，帮您精确锁定" == vb.fragmentNewHousePositionTv.text.toString()
        ) {
            PromptHelper.displayMessage(activity, "请选择您的目标区域")
            return
        } else {
            if (TextUtils.isEmpty(vb.etName.text.toString())) {
                PromptHelper.displayMessage(activity, "请填写您的姓名")
                return
            }
            // The description hint follows the property type chosen on the first page.
            if (typeBusiness == 0) {
                val string = SpannableString("例：适合开超市，人流多一些的，开间宽敞的。")
                vb.fragmentNewHouseItalyEdt.hint = string
            } else {
                val string = SpannableString("例：带装修，在地铁附近，柱点少的，采光好。")
                vb.fragmentNewHouseItalyEdt.hint = string
            }
            vb.fragmentViewFirst.visibility = View.GONE
            vb.fragmentViewSecond.visibility = View.VISIBLE
        }
    }

    /**
     * Repeats the first-page checks before sending, since it is public and is also re-entered from
     * the login dialog callback.
     */
    fun commit() {
        if (typeBuy == 0) {
            PromptHelper.displayMessage(activity, "请选择供求方式")
            return
        }
        if (TextUtils.isEmpty(businessAreaAdapter?.select)) {
            if (typeBusiness == 0) {
                PromptHelper.displayMessage(activity, "请选择您需要的商铺面积")
            } else {
                PromptHelper.displayMessage(activity, "请选择您需要的写字楼面积")
            }
            return
        }

        if (vb.fragmentNewHousePositionTv.text.toString().isEmpty()
            || "选择您的目标区域，帮您精确锁定" == vb.fragmentNewHousePositionTv.text.toString()
        ) {
            PromptHelper.displayMessage(activity, "请选择您的目标区域")
            return
        } else {
            if (vb.etName.text.toString().isEmpty()) {
                PromptHelper.displayMessage(activity, "请填写您的姓名")
                return
            } else {
                // Anonymous users need both phone and code; the dialog callback stores them and
                // calls commit again, so this gate passes on the second round only if both came
                // back non-empty.
                val noLogin = !UserHelper.isLogin(activity)
                if (noLogin && TextUtils.isEmpty(phone)) {

                    showAlertDialog()
                    return
                }
                if (noLogin && TextUtils.isEmpty(code)) {
                    showAlertDialog()
                    return
                }
                // Example: name 张三, office, typeBuy 2, area select "S", no categories, description
                // "近地铁" gives italy "【称呼:张三】【写字楼】 【求购】 【S】 近地铁"; the empty category slot leaves
                // its separating space in place.
                val count = if (TextUtils.isEmpty(businessAreaAdapter?.select)) "" else
                    "【" + businessAreaAdapter?.select + "】"
                val count1 = if (TextUtils.isEmpty(othersAdapter?.select)) "" else
                    "【"+ othersAdapter?.select +"】"
                val count2 = vb.fragmentNewHouseItalyEdt.text.toString()
                val name = vb.etName.text.toString()
                stringBusiness = if (typeBusiness == 0) {
                    "【商铺】"
                } else {
                    "【写字楼】"
                }
                // typeBuy cannot be 0 here because the first check returned, so stringTypeBuy is
                // always reassigned and never keeps a value from an earlier submit.
                if (typeBuy == 1) {
                    stringTypeBuy = "【求租】"
                } else if (typeBuy == 2) {
                    stringTypeBuy = "【求购】"
                } else if (typeBuy == 3) {
                    stringTypeBuy = "【求兑】"
                }
                // budget, area and type are fixed values; the user's area choice and categories
                // travel only inside the italy text.
                var map = mapOf(
                    "budget" to "无",
                    "region" to vb.fragmentNewHousePositionTv.text.toString(),
                    "area" to "无",
                    "type" to "8",
                    "housetype" to stringTypeBuy,
                    "italy" to "【称呼:" + name + "】" + stringBusiness + " " + stringTypeBuy + " " + count + " " + count1 + count2
                )
                // Logged-in users send their session id; others send the phone and code gathered
                // by the dialog.
                val params: Map<String, String?> = if (UserHelper.isLogin(activity))
                    map + ("sessionId" to activity?.getNotNullSessionId())
                else
                    map + listOf("phone" to phone, "code" to code)
                // The three credential keys are removed from the copy that is logged.
                Log.e("TAG", "买商业参数" + JSON.toJSONString(params - listOf("sessionId", "phone", "code")))
                RequestHelper.readDataFromUrl(activity, params,
                    "https://api.example/apiv1/active/saveGuide",
                    Keys.ADD_RESULT,
                    object : RequestHelper.RequestCallback {
                        // Opens the result screen and resets the form so another request starts
                        // from scratch.
                        override fun doSuccess(jsonMap: Map<String, Any>) {
                            val intent =
                                Intent(context, HelpFindHouseSucessActivity::class.java)
                            startActivity(intent)
                            deleteData()
                        }

                        // A failed request leaves every field as it was, so the user can submit
                        // again without re-entering anything.
                        override fun doFail(result: Int) {}
                    })
            }
        }
    }


    private fun showAlertDialog() {
        // A new dialog is built on every call; its callback writes phone and code before
        // re-entering commit.
        alertDialog = FindHouseLoginDialog(requireContext(),
            { phoneNum: String, codeNum: String ->
                code = codeNum
                phone = phoneNum
                commit()
            })
        alertDialog!!.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.find_house_more_info -> {
                judgeParams()
            }
            R.id.tv_shops -> {
                tabSelect(0)
                typeBuytabSelect(3)
                requestRentOthers()

                vb.tvExchange.visibility = View.VISIBLE
                vb.tvAreaTitle.text = "请选择您需要的商铺面积"
            }
            R.id.tv_office_building -> {
                tabSelect(1)
                typeBuytabSelect(3)
                requestRentOthers()

                vb.tvExchange.visibility = View.GONE
                vb.tvAreaTitle.text = "请选择您需要的写字楼面积"
            }
            R.id.tv_rent -> {
                typeBuy = 2
                typeBuytabSelect(1)

            }
            R.id.tv_purchase -> {
                typeBuy = 1
                typeBuytabSelect(0)

            }
            R.id.tv_exchange -> {
                typeBuy = 3
                typeBuytabSelect(2)
            }
            R.id.fragment_new_house_position_ll -> {
                // The first tap constructs the popup tool; later taps reopen it through
                // selectImagePopup on the same instance.
                if (null == selectRegionPopupTool) {
                    selectRegionPopupTool = SelectRegionPopupTool(activity, vb.view)
                } else if (null != selectRegionPopupTool) {
                    selectRegionPopupTool!!.selectImagePopup(requireContext(), vb.view)
                }
                if (null == selectRegionPopupTool) return
                // The listener is registered again on every tap, replacing the previous one.
                selectRegionPopupTool!!.setOnSureClickListener(object : SelectRegionPopupTool.OnSureClickListener {
                    override fun onSureClickListener(select: String?) {
                        // An empty result leaves the row's current text unchanged, so an earlier
                        // choice or the placeholder stays.
                        if (select == null || select.length == 0) {
                            return
                        }
                        if (select.contains("不限")) {
                            vb.fragmentNewHousePositionTv.text = select
                        } else {
                            // Trailing empty pieces are dropped before counting: "A,B," splits to
                            // A, B and an empty piece, the empty one is removed, and the row reads
                            // "已选择目标区域(2)：A,B,".
                            val split = select.split(",").dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            vb.fragmentNewHousePositionTv.text =
                                "已选择目标区域(" + split.size + ")：" + select
                        }
                    }
                })
            }
        }
    }

    /**
     * Caps the description at maxNum characters by trimming the overflow out of the text just
     * inserted, and shows a count/max label with the count tinted by colorSpan.
     */
    inner class InputItalyWatcher(mTextView: TextView) : MyTextWatcher(mTextView) {
        private val maxNum = 100
        private val colorSpan = ForegroundColorSpan(-38616)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            if (maxNum < s.length) {
                // Keeps only as much of the inserted chunk as fits: 98 characters with 5 inserted
                // at position 10 give start 10, count 5 and length 103, so selEndIndex is 12 and
                // the result is s[0,12) plus s[15,103), exactly 100 characters.
                val selEndIndex = start + count - (s.length - maxNum)
                val newStr =
                    "" + s.subSequence(0, selEndIndex) + s.subSequence(start + count, s.length)
                // Setting the text runs this watcher again on the trimmed text; that inner call
                // takes the else branch, and the counter is then set to the full value below.
                mTextView.text = newStr
                (mTextView as EditText).setSelection(selEndIndex)
                val string = SpannableString("$maxNum/$maxNum")
                // The span covers only the digits of the current count, not the slash or the
                // maximum.
                string.setSpan(colorSpan, 0, maxNum.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.fragmentNewHouseLengthTv.text = string
            } else {
                val length = s.length
                val string = SpannableString("$length/$maxNum")
                string.setSpan(colorSpan, 0, length.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.fragmentNewHouseLengthTv.text = string
            }
        }
    }
}
