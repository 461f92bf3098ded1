/*
 * Inflates the second-hand house list header and wires four entries: find-house help, a common
 * list, a school district screen, and a sell entry. The sell entry checks login synchronously and
 * then queries the member status. The status routing mirrors the rent header, but it uses pos 5,
 * sellingType 1, dialog type 1 and an extra accountType. A separate price path fetches trend data
 * and renders the monthly average price and the month-on-month rate, with an up, down or flat
 * icon.
 */
package com.miretia.xiaoer_public.main.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import com.miretia.agent.activity.ReleaseSecondHouseActivity
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.SecondListIncludBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.CheckMemberStepEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.dialog.PortExpirationDialog
import com.miretia.xiaoer_public.function.IdentityAuthenticationActivity
import com.miretia.xiaoer_public.function.SelectBusinessActivity
import com.miretia.xiaoer_public.function_package.notelist.SchoolDistrictTreasureActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.main.CommonListActivity

import java.text.DecimalFormat
import java.util.HashMap

class SecondHouseListAdvert @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0,
                                                      defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: SecondListIncludBinding

    init {
        vb = SecondListIncludBinding.bind(inflate(context, R.layout.second_list_includ, this))
        // The help screen is opened with position 1.
        vb.llSecondHelpHouse.setOnClickListener {   //看房
            context.startActivity(Intent(context, HelpFindHouseNewActivity::class.java).putExtra("position", 1))
        }

        vb.llSecondFindPlot.setOnClickListener {
            CommonListActivity.startCommonList(context, 13, null)
        }

        vb.llSecondHouseXqbd.setOnClickListener {
            context.startActivity(Intent(context, SchoolDistrictTreasureActivity::class.java))
        }

        vb.llSecondSellHouse.setOnClickListener {
            // If the user is not logged in, only the login screen opens, and the member check does
            // not run after the user logs in.
            if (UserHelper.isLogin(context)) {
                checkMemberStep(5)
            } else {
                context.startActivity(Intent(context, CodeLoginActivity::class.java))
            }
        }

    }

    // 查询会员状态，按状态跳转到对应页面
    private fun checkMemberStep(pos: Int) {
        // Unlike the rent header, this subscription has an error callback that prints the stack
        // trace, so a failed request leaves the screen unchanged.
        ApiFactory.instance.getMemberStatus(context.getNotNullSessionId())
                .schedule()
                .autoDispose(this)
                .subscribe({ result: ResultEntity<CheckMemberStepEntity?> ->
                    result.data?.content?.let {
                        // The routing matches the rent header. Null data or content, or an
                        // unmatched value, does nothing.
                        when (it) {
                            "0", "-1" -> {
                                context.startActivity(Intent(context, DirectSellingPlatformActivity::class.java)
                                        .putExtra("sellingType", 1))
                            }
                            "1" -> {
                                // pos is 5 here, which is forwarded so the authentication screen
                                // knows which entry it came from.
                                context.startActivity(Intent(context, IdentityAuthenticationActivity::class.java).putExtra("pos", pos))
                            }
                            "2" -> {
                                SelectBusinessActivity.bindMemeber(context, pos)
                            }
                            "3" -> {
                                PortExpirationDialog(context, 1).show()
                            }
                            "4" -> {
                                context.startActivity(Intent(context, ReleaseSecondHouseActivity::class.java)
                                        .apply {
                                            putExtra("houseType", "1")
                                            // The release screen gets both houseType "1" and
                                            // accountType "second".
                                            putExtra("accountType", "second")
                                        })
                            }
                            else -> {

                            }
                        }


                    }
                }, { e: Throwable -> e.printStackTrace() })
    }

/**
 * 获取二手房价格相关数据
 */
    private fun getPriceInfo(){
        // The map stays empty, so the request carries no parameters.
        val params: MutableMap<String, Any> = HashMap()
        // On success the parsed map is rendered by chartData. Failures are ignored, so the views
        // keep their previous text.
        RequestHelper.readDataFromUrl(getContext(), params, "https://api.house-app.example/apiv1/other/fetchTrendingForPrice", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                chartData(jsonMap)
            }

            override fun doFail(result: Int) {

            }
        }, false)
    }

    private fun chartData(jsonMap: Map<String, Any>) {
        // The cast is unchecked. The rest of the method expects "monthPrice", "monthRate" and
        // "updateTime" inside the "content" entry.
        val content = jsonMap["content"] as Map<String, Any?>?
        val monthPriceStr = PromptHelper.removeZero(content!!["monthPrice"].toString()) //有小数点  最后一位为零去掉
        val monthRateStr = content["monthRate"] as String?
        val updateTimeStr = content["updateTime"] as String?
        try {
            // Only an empty string or exactly "0" shows the placeholder text; any other string is
            // shown as it is.
            if (TextUtils.isEmpty(monthPriceStr) || "0" == monthPriceStr) {
                vb!!.actHousePriceAverage.text = "暂无数据"
            } else {
                vb!!.actHousePriceAverage.text = monthPriceStr
            }
            // An empty or "0" rate becomes 0.0. Any other value is parsed, and a non-numeric
            // string throws into the catch below after the price text is already set.
            val monthRate = if (TextUtils.isEmpty(monthRateStr) || "0" == monthRateStr) {
                0.0
            } else {
                java.lang.Double.valueOf(monthRateStr)
            }

            // The sign picks the icon, and negative rates are shown as an absolute value. For
            // example, "-1.234" gives the down icon and "1.23%", while "2.5" gives the up icon and
            // "2.50%".
            if (0.0 == monthRate) {
                vb!!.scopeImage.setImageResource(R.drawable.page_index_icon_ping)
                vb!!.actPriceSequential.text = "0.00%"
            } else if (0 > monthRate) {
                vb!!.scopeImage.setImageResource(R.drawable.page_index_icon_down)
                vb!!.actPriceSequential.text = DecimalFormat("0.00").format(0 - monthRate) + "%"
            } else {
                vb!!.scopeImage.setImageResource(R.drawable.page_index_icon_up)
                vb!!.actPriceSequential.text = DecimalFormat("0.00").format(monthRate) + "%"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
