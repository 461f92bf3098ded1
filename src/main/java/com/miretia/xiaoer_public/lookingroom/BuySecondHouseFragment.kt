/*
 * Collects a second-hand home purchase request and submits it. The first panel gathers a budget
 * from a seek bar, a target region from a popup, optional feature tags from a grid, a note capped
 * at 100 characters, and a name. judgeParams checks that panel and switches to the second one.
 * commit checks the input again and, when the user is not logged in, first collects phone and code
 * through a dialog whose callback calls commit again. After a successful request it opens the
 * success screen and deleteData clears every field and selection.
 */
package com.miretia.xiaoer_public.lookingroom

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentBuySecondHouseBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.view.dialog.SelectRegionPopupTool
import com.miretia.xiaoer_public.price.MyTextWatcher
import com.miretia.xiaoer_public.scheme.HelpFindHouseAdapter
import com.miretia.xiaoer_public.scheme.HelpFindHouseSucessActivity

/**
 * 包含功能：买二手房
 */
class BuySecondHouseFragment : BasePagerFragment<FragmentBuySecondHouseBinding>() {
    internal var rentOthersAdapter: HelpFindHouseAdapter? = null
    private var selectRegionPopupTool: SelectRegionPopupTool? = null
    // 弹出框
    private var alertDialog: Dialog? = null

    override fun init() {
        initView()
    }

    private var phone = ""
    private var code = ""

    private fun initView() {
        vb.fragmentNewHouseItalyEdt.addTextChangedListener(
                InputItalyWatcher(vb.fragmentNewHouseItalyEdt)
        )
        // The bar runs from 0 to 290, and onProgressChanged adds minBudgeValue back. Progress 0
        // shows 10万, progress 45 shows 55万, and 290 shows 300万.
        vb.findHouseSeekBar.max = maxBudgeValue - minBudgeValue
        vb.findHouseBudgeMin.text = minBudgeValue.toString() + budgeUnit
        vb.findHouseBudgeMax.text = maxBudgeValue.toString() + budgeUnit
        vb.findHouseSeekBar.progress = 0
        vb.findHouseSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                vb.findHouseBudgeTv.text = (minBudgeValue + progress).toString() + budgeUnit
                // The upper bound label is highlighted only while the thumb sits exactly at the
                // bar's maximum. Every other position uses the grey colour.
                vb.findHouseBudgeMax.setTextColor(if (progress == seekBar.max) resources.getColor(R.color.color_ff6f28) else resources.getColor(R.color.color_999999))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Despite its name, this call makes no request: it fills the feature-tag grid from the
        // local list built by Others.
        requestRentOthers()

        vb.findHouseMoreInfo.singleClicks()
                .autoDispose(this)
                .subscribe {
                     judgeParams()
                }

        vb.fragmentNewHousePositionLl.singleClicks()
                .autoDispose(this)
                .subscribe {
                    // The first click creates the region tool with the activity and the anchor
                    // view. Later clicks reuse the same instance through selectImagePopup, so
                    // earlier choices stay until deleteData clears them.
                    if (null == selectRegionPopupTool) {
                        selectRegionPopupTool = SelectRegionPopupTool(activity, vb.view)
                    } else {
                        selectRegionPopupTool?.selectImagePopup(requireContext(), vb.view)
                    }
                    selectRegionPopupTool?.setOnSureClickListener(object : SelectRegionPopupTool.OnSureClickListener {
                        override fun onSureClickListener(select: String?) {
                            if (!select.isNullOrEmpty()) {
                                // A selection containing the no-limit option is shown verbatim,
                                // without a count.
                                if (select.contains("不限")) {
                                    vb.fragmentNewHousePositionTv.text = select
                                } else {
                                    // The count comes from splitting on commas and dropping
                                    // trailing empty pieces. "A,B,C" gives 3, and "A,B," gives 2.
                                    vb.fragmentNewHousePositionTv.text = "已选择目标区域(${select.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size})：$select"
                                }
                            }
                        }
                    })
                }
    }

    /**
     * Only validates and moves to the second panel; nothing is sent. The first failing check shows
     * its message and stops.
     */
    private fun judgeParams() {
        if (TextUtils.isEmpty(vb.findHouseBudgeTv.text.toString())) {
            PromptHelper.displayMessage(activity, "请选择您的购房总预算")
            return
        }
        // The placeholder compared here must match the text deleteData restores and the check in
        // commit. Otherwise an unselected region would pass as a choice.
        if (TextUtils.isEmpty(vb.fragmentNewHousePositionTv.text.toString()) || "选择您的目标区域，帮您精确锁定" == vb.fragmentNewHousePositionTv.text.toString()) {
            PromptHelper.displayMessage(activity, "请选择您的区域")
            return
        }
        if (TextUtils.isEmpty(vb.etName.text.toString())) {
            PromptHelper.displayMessage(activity, "请填写您的姓名")
            return
        }
        vb.fragmentViewFirst.visibility = View.GONE
        vb.fragmentViewSecond.visibility = View.VISIBLE
    }

    /**
     * The adapter is created before the grid null check, so commit and deleteData can still read
     * it if the grid is absent.
     */
    private fun requestRentOthers() {
        val list = Others()
        rentOthersAdapter = HelpFindHouseAdapter(activity as Context, list)
        rentOthersAdapter!!.setMoreSelect(1)
        if (null == vb.findHouseRentOthersGrid) {
            return
        }

        vb.findHouseRentOthersGrid.adapter = rentOthersAdapter
        // The tapped tag's name is passed to the adapter, which keeps the current choice in
        // select. commit later reads that value into the note.
        vb.findHouseRentOthersGrid.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val name = list[position]["name"] as String?
            rentOthersAdapter?.let {
                if (name != null) {
                    it.setName(name)
                }
                it.notifyDataSetChanged()
                Log.e("TAG", "新房更多选项  " + it.select)
            }
        }
    }

    private fun Others(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5", "6", "7", "8")
        val names = arrayOf("近地铁", "近学校", "毛坯", "次新小区", "有电梯", "洋房", "优质物业", "一楼花园")
        // Taking the smaller length keeps indexing in range if the two arrays ever differ in size.
        // Here both hold 8 entries, giving 8 maps of id and name.
        val count = Math.min(ids.size, names.size)
        val Hobby = ArrayList<Map<String, Any>>(count)
        for (i in 0 until count) {
            val id = ids[i]
            val name = names[i]
            Hobby.add(mapOf("id" to id, "name" to name))
        }
        return Hobby
    }

    /**
     * Restores the form to its first-panel state, including the stored phone and code. It runs
     * after a successful submit, so a later request starts from an empty form.
     */
    fun deleteData() {
        vb.fragmentViewFirst.visibility = View.VISIBLE
        vb.fragmentViewSecond.visibility = View.GONE
        rentOthersAdapter?.setName("")
        rentOthersAdapter?.celarChooseData()
        rentOthersAdapter?.notifyDataSetChanged()
        selectRegionPopupTool?.clearChooseData()
        vb.fragmentNewHousePositionTv.text = "选择您的目标区域，帮您精确锁定"
        vb.fragmentNewHouseItalyEdt.setText("")
        vb.findHouseSeekBar.progress = 0
        vb.etName.setText("")
        code = ""
        phone = ""
    }

    fun commit() {
        val area: String
        val region = vb.fragmentNewHousePositionTv.text.toString()
        if (region.isEmpty() || region == "选择您的目标区域，帮您精确锁定") {
            PromptHelper.displayMessage(activity, "请选择您的目标区域")
            return
        }
        val name = vb.etName.text.toString()
        if (name.isEmpty()) {
            PromptHelper.displayMessage(activity, "请填写您的姓名")
            return
        }
        // A logged-out user needs both phone and code. A missing one opens the login dialog, and
        // the dialog's callback re-enters commit with both set.
        val needLogin = !UserHelper.isLogin(activity)
        if (needLogin && TextUtils.isEmpty(phone)) {
            showAlertDialog()
            return
        }
        if (needLogin && TextUtils.isEmpty(code)) {
            showAlertDialog()
            return
        }
        // An empty selection adds nothing. A selection "X" turns the note into "【X】" followed by
        // the typed text, and the name is prefixed to that.
        area = if (TextUtils.isEmpty(rentOthersAdapter?.select)) {
            ""
        } else {
            "【" + rentOthersAdapter?.select + "】"
        }
        val italy = area + vb.fragmentNewHouseItalyEdt.text.toString()
        // area is always sent as a fixed value and type as "2", whatever the user chose.
        val map = mapOf(
                "budget" to vb.findHouseBudgeTv.text.toString(),
                "region" to vb.fragmentNewHousePositionTv.text.toString(),
                "area" to "无",
                "type" to "2",
                "italy" to "【称呼:${vb.etName.text}】$italy"
        )
        // Login is checked again here. Logged-in requests carry the session id, and others carry
        // the phone and code collected by the dialog.
        val params = when {
            UserHelper.isLogin(activity) -> {
                map.plus("sessionId" to activity?.getNotNullSessionId())
            }
            else -> {
                map.plus(listOf("phone" to phone, "code" to code))
            }
        }
        // The logged copy drops the sessionId, phone and code keys, so only form content is
        // written to the log.
        Log.e("TAG", "买二手房参数" + JSON.toJSONString(params - listOf("sessionId", "phone", "code")))
        RequestHelper.readDataFromUrl(activity, params, "https://api.example/apiv1/active/saveGuide", Keys.ADD_RESULT, object : RequestHelper.RequestCallback {
            override
            fun doSuccess(jsonMap: Map<String, Any?>) {
                val intent = Intent(context, HelpFindHouseSucessActivity::class.java)
                startActivity(intent)
                // Reset happens after the success screen is started, leaving this fragment clean
                // when the user returns.
                deleteData()
            }

            override
            fun doFail(result: Int) {
            }
        })
    }

    private fun showAlertDialog() {
        // Each call builds a new dialog. Storing the values before calling commit lets the login
        // checks there pass.
        alertDialog = FindHouseLoginDialog(requireContext()) { phoneNum, codeNum ->
            code = codeNum
            phone = phoneNum
            commit()
        }
        alertDialog?.show()
    }

    /**
     * Caps the note at maxNum characters and keeps the counter view showing the current length
     * against the limit.
     */
    inner class InputItalyWatcher(mTextView: TextView) : MyTextWatcher(mTextView) {
        private val maxNum = 100
        private val colorSpan = ForegroundColorSpan(-0x96d8)

        //监听改变的方法，有文本输入或删除时会不断调用这个方法。
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count) //先调用父类的方法
            //mTextView是传递过来的一个TextView，本来是为了设置显示内容，这里当输入文本长度超过指定大小时，直接让他显示之前的文本内容。
            if (maxNum < s.length) {
                val sindex = start
                // The cut keeps only as much of the new input as fits. With 98 characters and 5
                // pasted at start 98, s.length is 103 and end is 98+5-3=100, so 2 pasted
                // characters remain. With 5 inserted at start 10 of 103, end is 12 and the tail
                // from 15 is kept, which also gives 100.
                val end = sindex + count - (s.length - maxNum)
                // Setting the text triggers this watcher again with exactly 100 characters, which
                // then takes the else branch.
                mTextView.text = "" + s.subSequence(0, end) + s.subSequence(sindex + count, s.length)
                (mTextView as EditText).setSelection(end) //强制设置输入光标的位置，不然光标会乱跳。
                val spanString = SpannableString(maxNum.toString() + "/" + maxNum)
                // The span colours only the current count, the digits before the slash.
                spanString.setSpan(colorSpan, 0, maxNum.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.fragmentNewHouseLengthTv.text = spanString
            } else {
                val spanString = SpannableString(s.length.toString() + "/" + maxNum)
                spanString.setSpan(colorSpan, 0, s.length.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.fragmentNewHouseLengthTv.text = spanString
            }
        }
    }

    /**
     * The budget range is 10 to 300 in units of 万. The seek bar's maximum and the label texts in
     * initView derive from these values.
     */
    private val minBudgeValue = 10
    private val maxBudgeValue = 300
    private val budgeUnit = "万"
}
