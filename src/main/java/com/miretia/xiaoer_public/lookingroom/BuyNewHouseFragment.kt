/*
 * Lets a user fill in a new-house search request (down-payment budget, target regions, room type,
 * extra tags, name and a free-text note) and submits it as a guide request. init wires the budget
 * seek bar, the region popup and the note length counter, then loads the room-type and tag grids.
 * The selections live in the views, the houseType field and the two adapters. judgeParams moves
 * from the first panel to the second, and commit rebuilds the request from that same state. A user
 * who is not logged in is first sent through a dialog that supplies phone and code. On success,
 * deleteData resets every field.
 */
package com.miretia.xiaoer_public.lookingroom

import android.content.Intent
import android.graphics.Color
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
import com.miretia.dalvinia_public.databinding.FragmentBuyNewHouseBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.dialog.SelectRegionPopupTool
import com.miretia.xiaoer_public.price.MyTextWatcher
import com.miretia.xiaoer_public.scheme.HelpFindHouseAdapter
import com.miretia.xiaoer_public.scheme.HelpFindHouseSucessActivity

import java.util.ArrayList

/**
 * 提交参数：
 * type 固定为 1
 * area 选择的意向户型
 * region
 * budget
 * italy
 * 已登录时附带 sessionId，未登录时附带 phone 和 code
 * */
class BuyNewHouseFragment : BasePagerFragment<FragmentBuyNewHouseBinding>() {

  private var alertDialog: FindHouseLoginDialog? = null
  /**
   * Built on the first region click and then reused, so earlier region choices stay in the tool
   * until deleteData clears them.
   */
  private var selectRegionPopupTool: SelectRegionPopupTool? = null

  var rentOthersAdapter: HelpFindHouseAdapter? = null

  // 户型
  var roomsAdapter: HelpFindHouseAdapter? = null

  //  最小值
  private val minBudgeValue = 20

  // 最大值
  private val maxBudgeValue = 100

  // 单位
  private val budgeUnit = "万"

  /**
   * Filled only by the login dialog callback and emptied by deleteData; commit sends it only when
   * the user is not logged in.
   */
  private var phone = ""
  private var code = ""

  /**
   * Shared by the room grid click handler, judgeParams, commit and deleteData; an empty string
   * means no room type is chosen.
   */
  var houseType = "" //选择的意向户型

  override fun init() {
    vb.fragmentNewHouseItalyEdt
        ?.addTextChangedListener(InputItalyWatcher(vb.fragmentNewHouseItalyEdt))

    // The seek bar runs from 0 to 80 and each step adds to the minimum, so the label spans 20万 to
    // 100万.
    vb.findHouseSeekBar.max = maxBudgeValue - minBudgeValue
    vb.findHouseBudgeMin.text = minBudgeValue.toString() + budgeUnit
    vb.findHouseBudgeMax.text = maxBudgeValue.toString() + budgeUnit

    vb.findHouseSeekBar.progress = 0

    vb.findHouseSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
      ) {
        // For example, progress 35 shows "55万". The max label turns orange only at progress 80,
        // the top of the range.
        vb.findHouseBudgeTv.text =
          (minBudgeValue + progress).toString() + budgeUnit

        //  拖到最大值时高亮最大值文字
        vb.findHouseBudgeMax.setTextColor(
          if (progress == seekBar.max) resources.getColor(
            R.color.color_ff6f28
          ) else resources.getColor(R.color.color_999999)
        )
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    layout()
    requestRentOthers()

    vb.findHouseMoreInfo.singleClicks()
        .autoDispose(this).subscribe {
          judgeParams()
        }

    vb.fragmentNewHousePositionLl.singleClicks()
        .autoDispose(this)
        .subscribe {
          if (selectRegionPopupTool == null) {
            // The first click only constructs the tool with the anchor view; later clicks call
            // selectImagePopup on the same instance.
            selectRegionPopupTool = SelectRegionPopupTool(activity, vb.view)
          } else {
            selectRegionPopupTool?.selectImagePopup(requireContext(), vb.view)

          }
          selectRegionPopupTool?.setOnSureClickListener {
            //  如果不为空，就是选择(拼装数据)
            if (!it.isNullOrEmpty()) {
              if (it.contains("不限")) {
                vb.fragmentNewHousePositionTv.text = it
              } else {
                // Kotlin's split keeps trailing empty pieces, so "A,B," gives three parts;
                // dropLastWhile trims that to two, and the label shows "已选择目标区域(2)：A,B,".
                val list = it.split(",") //拼装以逗号隔开
                val trimend = list.dropLastWhile { it.isEmpty() }
                val array = trimend.toTypedArray()
                vb.fragmentNewHousePositionTv.text = "已选择目标区域(" + array.size + ")：" + it  //单纯显示一下个数和区域中文
              }
            }
          }
        }

  }

  /**
   * Runs on the "more info" click and checks budget, region and room type, then name, before
   * swapping to the second panel. The region text counts as unset when it still equals the
   * placeholder that deleteData writes back.
   */
  private fun judgeParams() {
    //  预算
    if (vb.findHouseBudgeTv.text.toString().isEmpty()) {
      PromptHelper.displayMessage(activity, "请选择您的购房首付款")
      return
    }

    //  区域
    if (vb.fragmentNewHousePositionTv.text.toString().isEmpty() ||
      vb.fragmentNewHousePositionTv.text.toString() == "选择您的目标区域，帮您精确锁定"
    ) {
      PromptHelper.displayMessage(activity, "请选择您的目标区域")
      return
    }
    //  房间类型
    if (houseType.isEmpty()) {
      // Without a room type the message is shown and nothing else happens, because this branch is
      // the method's end.
      PromptHelper.displayMessage(activity, "请选择您的意向户型")
    } else {
      if (vb.etName.text.toString().isEmpty()) {
        PromptHelper.displayMessage(activity, "请填写您的姓名")
        return
      } else {
        vb.fragmentViewFirst.visibility = View.GONE
        vb.fragmentViewSecond.visibility = View.VISIBLE
      }
    }
  }

  fun layout() {
    //  加载户型筛选项
    RequestHelper.readDataFromUrl(
        activity,
        null,
        "https://service.example/apiv1/house/getRoomTypeFilter",
        Keys.NORMAL_RESULT,
        object : RequestHelper.RequestCallback {
          override fun doSuccess(jsonMap: Map<String, Any>) {
            // Each entry of "content" is expected to be a map whose "name" the click handler reads
            // as the room-type value.
            val list = jsonMap["content"] as List<Map<String, Any>>?
            roomsAdapter = HelpFindHouseAdapter(requireContext(), list)

            // The response arrives asynchronously, so the grid is checked before the adapter is
            // attached.
            if (vb.findHouseRentRoomsGrid == null) {
              return
            }

            vb.findHouseRentRoomsGrid.adapter = roomsAdapter
            vb.findHouseRentRoomsGrid.onItemClickListener =
              AdapterView.OnItemClickListener { parent, view, position, id ->
                houseType = list?.get(position)?.get("name") as String

                if (roomsAdapter != null) {
                  roomsAdapter?.setName(houseType)
                }
                roomsAdapter?.notifyDataSetChanged()
              }
          }

          override fun doFail(result: Int) {}
        }, false
    )
  }

  private fun requestRentOthers() {
    val list = others()
    rentOthersAdapter = HelpFindHouseAdapter(requireContext(), list)

    // Puts this adapter in the mode selected by 1. Its select value is what commit later wraps in
    // 【】 and logs on each tap.
    rentOthersAdapter?.setMoreSelect(1)

    if (vb.findHouseRentOthersGrid == null) {
      return
    }

    vb.findHouseRentOthersGrid.adapter = rentOthersAdapter
    vb.findHouseRentOthersGrid.onItemClickListener =
      AdapterView.OnItemClickListener { parent, view, position, id ->
        val name: String? = list.get(position).get("name") as String?

        if (rentOthersAdapter != null) {
          if (name != null) {
            rentOthersAdapter?.setName(name)
          }
          rentOthersAdapter?.notifyDataSetChanged()
          Log.e("TAG", "新房更多选项  ${rentOthersAdapter?.select}")
        }
      }
  }

  private fun others(): List<Map<String, Any>> {
    val ids = arrayOf("1", "2", "3", "4", "5", "6", "7")
    val names = arrayOf("地铁房", "有学校", "改善住宅", "南北通透", "投资", "精装修", "养老")
    // Taking the minimum keeps the loop in bounds if the two arrays ever differ in length; here
    // both hold 7 entries.
    val size = Math.min(ids.size, names.size)
    //  预设集合容量为 size
    val resultData = ArrayList<Map<String, Any>>(size)
    for (i in 0 until size) {
      val id = ids[i]
      val name = names[i]

      val map = mapOf("id" to id, "name" to name)
      resultData.add(map)
    }
    return resultData
  }


  //  清除数据
  fun deleteData() {
    // Returns to the first panel and clears every input, the adapters' marks, the region tool and
    // the login credentials, so the next request starts empty.
    vb.fragmentViewFirst.visibility = View.VISIBLE
    vb.fragmentViewSecond.visibility = View.GONE

    houseType = ""

    if (roomsAdapter != null) {
      roomsAdapter?.setName(houseType!!)
    }
    roomsAdapter?.notifyDataSetChanged()

    vb.fragmentNewHousePositionTv.text = "选择您的目标区域，帮您精确锁定"

    vb.fragmentNewHouseItalyEdt.setText("")
    vb.etName.setText("")

    vb.findHouseSeekBar.progress = 0

    if (rentOthersAdapter != null) {
      rentOthersAdapter?.setName("")
      rentOthersAdapter?.celarChooseData()
      rentOthersAdapter?.notifyDataSetChanged()
    }
    selectRegionPopupTool?.clearChooseData()
    code = ""
    phone = ""
  }


  /**
   * Rechecks region, room type and name but not the budget, because the seek bar label always
   * holds a value once init has run.
   */
  fun commit() {

    // 非空判断：区域、意向户型、姓名
    if (vb.fragmentNewHousePositionTv.text.toString()
            .isEmpty() || vb.fragmentNewHousePositionTv.text.toString() == "选择您的目标区域，帮您精确锁定"
    ) {
      PromptHelper.displayMessage(activity, "请选择您的目标区域")
      return
    }

    if (houseType.isEmpty()) {
      PromptHelper.displayMessage(activity, "请选择您的意向户型")
      return
    }

    if (vb.etName.text.toString().isEmpty()) {
      PromptHelper.displayMessage(context, "请填写您的姓名")
      return
    }


    // Despite its name, this flag is true when the user is not logged in.
    val isLogin = !UserHelper.isLogin(activity)
    //  未登录 并且手机号或验证码为空
    if (isLogin) {
      // A missing phone or code opens the login dialog. Its callback stores both and calls commit
      // again, which passes this check the second time.
      if (TextUtils.isEmpty(phone)) {
        startAlertDialog()
        return
      }
      if (TextUtils.isEmpty(code)) {
        startAlertDialog()
        return
      }
    }

    // For example, a select of "地铁房" becomes "【地铁房】"; no selection adds nothing to the note.
    val others = if (!TextUtils.isEmpty(rentOthersAdapter?.select)) {
      "【" + rentOthersAdapter?.select + "】"
    } else {
      ""
    }

    val etItalyNew = vb.fragmentNewHouseItalyEdt.text.toString()

    val name = vb.etName.text.toString()  //  称呼

//      构造参数
    val params =
      mapOf(
          "budget" to vb.findHouseBudgeTv.text.toString(),
          "area" to houseType,
          "region" to vb.fragmentNewHousePositionTv.text.toString(),  //  区域 *
          "type" to "1",
          "italy" to "【称呼:$name】$others$etItalyNew"
      )


    //  登录
    val map = if (UserHelper.isLogin(activity)) {
      // Logged-in requests carry the session id. Others carry the phone and code collected by the
      // dialog, never both.
      params + ("sessionId" to getNotNullSessionId(requireContext()))
    } else {
      //  未登录
      params + listOf("phone" to phone, "code" to code)
    }
    Log.e("TAG", "买新房参数" + JSON.toJSONString(params))

    RequestHelper.readDataFromUrl(
        activity,
        map, "https://service.example/apiv1/active/saveGuide", Keys.ADD_RESULT,
        object : RequestHelper.RequestCallback {
          override fun doSuccess(jsonMap: Map<String, Any>) {

            // After the success screen opens, the form is reset so returning to this page shows an
            // empty request.
            startActivity(Intent(context, HelpFindHouseSucessActivity::class.java))

            deleteData()
          }

          override fun doFail(result: Int) {}
        })
  }

  private fun startAlertDialog() {
    alertDialog = FindHouseLoginDialog(requireContext()) { phoneNum, codeNum ->
      code = codeNum
      phone = phoneNum
      commit()
    }
    alertDialog?.show()
  }


  // 描述
  inner class InputItalyWatcher(mTextView: TextView) :
    MyTextWatcher(mTextView) {

    // 最大字数
    private val maxNum = 100
    // 字数统计的高亮颜色
    private val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFF6928"))

    /**
     * Enforces the 100-character limit on the note and updates the counter with its number in
     * orange.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      super.onTextChanged(s, start, before, count)
      if (s.length > maxNum) {
        val num = (s.length - maxNum)
        // Removes only the overflow from the end of the just-inserted text. Example: 98 chars plus
        // 5 pasted at start 98 gives length 103 and num 3. deleteIndex is 98+5-3=100, so the first
        // 100 characters are kept and the cursor goes to 100.
        val deleteIndex = start + count - num

        var editable = ""
        editable += s.subSequence(0, deleteIndex)// 保留未超出的部分
        editable += s.subSequence(start + count, s.length)// 保留本次输入之后的内容

        // Setting the text fires this watcher again with length 100, which then takes the else
        // branch and shows "100/100".
        mTextView.text = editable
        (mTextView as EditText).setSelection(deleteIndex)

        val info = "$maxNum/$maxNum"

        val spanStr = SpannableString(info)
        // The span covers only the digits before the slash, such as the "100" of "100/100".
        spanStr.setSpan(
          colorSpan,
          0,
          maxNum.toString().length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        vb.fragmentNewHouseLengthTv.text = spanStr
      } else {
        val size = s.length
        val info = "$size/$maxNum"

        val spanStr = SpannableString(info)
        // For 42 characters the counter reads "42/100" with "42" colored, since the span length is
        // the digit count of size.
        spanStr.setSpan(
          colorSpan,
          0,
          size.toString().length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        vb.fragmentNewHouseLengthTv.text = spanStr
      }
    }

  }

}
