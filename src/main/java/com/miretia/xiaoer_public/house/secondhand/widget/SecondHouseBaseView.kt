/*
 * Shows the basic-info block of a second-hand house detail page and turns its taps into chats,
 * saved leads, dialogs and screen changes. Data arrives through two public calls. setData stores
 * the house id and detail, fills the labels and starts a down-payment query through getOtherLoan.
 * checkForSaleHouseEntity stores the ask configuration and fills the tax and nearby-facilities
 * labels. The click handlers wired in init read the lateinit houseId, houseDetail and saleHouse,
 * so both calls must run before those buttons are tapped. Every click stream and the loan request
 * are bound to this view's lifecycle through autoDispose.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseBaseBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.BaseinfoAsk
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.DownPaymentAndLoanEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.helper.PersonClickTool
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.commonutil.view.dialog.PriceInputDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.SecondHouseBargainDialog
import com.miretia.xiaoer_public.commonutil.view.dialog.SecondHouseSubscribeDialog
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.miretia.xiaoer_public.house.map.activity.SecondSupportingMapActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.mobile.auth.gatewayauth.utils.ReflectionUtils

import io.reactivex.rxjava3.functions.Consumer

import java.util.regex.Pattern

/**
 * 二手房详情 => 基本资料
 */
class SecondHouseBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * View.inflate with this as root attaches the layout to this LinearLayout before binding.
     * Because this property initializer runs before the init block, every view referenced there
     * already exists.
     */
    private val vb: LayoutSecondHouseBaseBinding =
        LayoutSecondHouseBaseBinding.bind(inflate(context, R.layout.layout_second_house_base, this))

    /**
     * Assigned only in setData. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why the trackers below receive it through a lambda rather than as a value.
     */
    lateinit var houseId: String

    lateinit var houseDetail: SecondHouseDetail

    /**
     * Assigned only in checkForSaleHouseEntity. The four IM buttons read their ask entries from
     * it, so tapping one before that call throws.
     */
    lateinit var saleHouse: CheckForSaleHouse

    /**
     * Recreated on every inputPrice call, so each call gets a fresh dialog and listener.
     */
    private lateinit var inputDialog: PriceInputDialog

    init {
        // The price button passes houseId inside a lambda, because evaluating the lateinit
        // property here in init, before setData, would throw.
        vb.tvPriceConsultation.singleClicks()//二手房详情页，IM咨询
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_IM_askprice_click",{ houseId })
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe() {
                //点击在线咨询
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房",houseId)
                // sendChat sends the first item of this entry as text or as an image card,
                // depending on its manual flag.
                sendChat(saleHouse.app_esf_deatilpage_baseinfo_askprice)
                // The lead name is this label joined by dashes with the community, layout, area
                // and price from houseDetail.
                val clueName       = formatAreaWithHouseInfo("IM价格咨询")
                // The lead reuses the first ask item, trimmed by trimAfterQuestionMark as sendChat
                // does for text messages. This throws if items is empty or its first entry is not
                // a String.
                ClueUtil.saveGuide(context, "IM咨询","110",clueName,trimAfterQuestionMark(saleHouse.app_esf_deatilpage_baseinfo_askprice.items[0]))
            }

        // Follows the same steps as the price button, using the floor entry and its own lead
        // label.
        vb.tvAskFloor.singleClicks()//二手房详情页 > 登录后，IM楼层咨询
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_IM_askfloor_click",{ houseId })
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe() {
                //点击在线咨询
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房",houseId)
                sendChat(saleHouse.app_esf_deatilpage_baseinfo_askfloor)
                val clueName       = formatAreaWithHouseInfo("IM楼层咨询")
                // Like the price lead, this throws if the askfloor items are empty.
                ClueUtil.saveGuide(context, "IM咨询","110",clueName,trimAfterQuestionMark(saleHouse.app_esf_deatilpage_baseinfo_askfloor.items[0]))
            }

        // Follows the same steps as the price button, using the area entry and its own lead label.
        vb.tvAskInnerSleeve.singleClicks()//二手房详情页 > 基本资料 >  获取套内面积信息 > IM套内面积咨询
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_IM_askareainside_click",{ houseId })
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe() {
                //点击在线咨询
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房",houseId)
                sendChat(saleHouse.app_esf_deatilpage_baseinfo_askarea)
                val clueName = formatAreaWithHouseInfo("IM套内面积咨询")
                ClueUtil.saveGuide(context, "IM咨询","110",clueName,trimAfterQuestionMark(saleHouse.app_esf_deatilpage_baseinfo_askarea.items[0]))
            }

        // Unlike the IM buttons, the calculator has no login step, and it reads houseDetail
        // nowhere. The Umeng event in doOnNext is emitted before the tracking operator further
        // down the chain.
        vb.llBudget.singleClicks()//二手房详情页 > 首付月供计算器
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context,
                    "二手房详情页", "二手房详情页", null, null,
                    "二手房", "预算首付月供", "")
            }
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_IM_budget_click") { houseId }
            .autoDispose(this).subscribe {
                // Opens the calculator page in HtmlShowActivity, passing its title, address and
                // the jty extra.
                context.startActivity(
                    Intent(context, HtmlShowActivity::class.java)
                        .putExtra("title", context.getString(R.string.page_title_counter))
                        .putExtra("url", "https://m.house-portal.example/static/calc.htm")
                        .putExtra("jty", "1")
                )
            }

        // This button's label is the asktax CTA text, which checkForSaleHouseEntity sets.
        vb.tvTaxation.singleClicks()//二手房详情页 > 大约税费
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_IM_asktax_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe()
            {
                //点击在线咨询
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房",houseId)
                sendChat(saleHouse.app_esf_deatilpage_baseinfo_asktax)
                val clueName       = formatAreaWithHouseInfo("IM税费咨询")
                ClueUtil.saveGuide(context, "IM咨询","110",clueName,trimAfterQuestionMark(saleHouse.app_esf_deatilpage_baseinfo_asktax.items[0]))
            }

        // There is no login step here. The handler needs houseDetail, so setData must have run.
        vb.tvHouseSecondResidential.singleClicks()//二手房详情页 > 所属小区
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context,
                    "二手房详情页", "二手房详情页", null, null,
                    "二手房", "小区详情", "")
            }
            .autoDispose(this).subscribe {
                // The activity from ReflectionUtils.getActivity() becomes the receiver of run and
                // is passed to PersonClickTool.click as this.
                ReflectionUtils.getActivity().run { PersonClickTool.click(this,Keys.KEY_STRING[21], houseId,"2") }
                // The community's subId is sent under the extra key "houseId", not the house's own
                // id.
                context.startActivity(Intent(context,CommunityDetailsActivity::class.java)
                    .putExtra("houseId",houseDetail.subId))
            }

        // Opens the facilities map without a login step. The coordinates, name, subId and address
        // all come from houseDetail.
        vb.tvPositionMap.singleClicks() //二手房详情页 > 周边配套
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context,
                    "二手房详情页", "二手房详情页", null, null,
                    "二手房", "周边配套", "")
            }
            .autoDispose(this).subscribe {

                context.startActivity(Intent(context,SecondSupportingMapActivity::class.java)
                    .putExtra("longitude", houseDetail.longitude)
                    .putExtra("latitude", houseDetail.latitude)
                    .putExtra("projectName", houseDetail.subName)
                    .putExtra("subId", houseDetail.subId)
                    .putExtra("address", houseDetail.address))
            }

        // Opens the subscription dialog only after the login step, passing the houseId stored by
        // setData.
        vb.llSubscribeTo.singleClicks()//二手房详情页 > 订阅房源动态
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context,
                    "二手房详情页", "二手房详情页", null, null,
                    "二手房", "订阅房源动态", "")
            }
            .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_subscribe_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe()
            {
                SecondHouseSubscribeDialog(
                    context,
                    context.getString(R.string.type_house_free_cart_succeed_title),
                    context.getString(R.string.second_house_detail_subscribe_dialog_desc1_news),
                    houseId,
                    "2",
                    Keys.KEY_STRING[29]
                ).show()
            }
        // This row sits inside llSubscribeBargain, which setData shows only when
        // houseDetail.isAgent is true.
        vb.llHelpMeBargain.singleClicks() //二手房详情页 > 帮我砍价
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context,
                "二手房详情页", "二手房详情页", null, null,
                "二手房", "帮我砍价", "")
        }
        .eventTrackingForSecondHouse(context, "esf_detailpage_baseinfo_pressed_click") { houseId }
        .checkIsLogin(context)
        .autoDispose(this).subscribe {
            // The dialog receives only the title and description strings, not houseId or a price.
            SecondHouseBargainDialog(
                context,
                context.getString(R.string.second_house_detail_bargain_success_title),
                context.getString(R.string.second_house_detail_bargain_dialog_desc1_news)
             ).show()
        }
    }

    /**
     * 发送聊天
     */
    internal fun sendChat(baseinfoAsk:BaseinfoAsk?){
        // A null entry does nothing. Otherwise items[0] is required, so an empty list throws. A
        // manual value of exactly "0" sends the trimmed first sentence as text. Any other value,
        // including null, sends an image card instead. Both paths send the decrypted keeper phone
        // with the house card fields.
        baseinfoAsk?.run {
            val sentence = items[0]
            if(manual == "0"){
                val content = trimAfterQuestionMark(sentence)
                SecondSendChatUtil.sendText(content,ReflectionUtils.getActivity(),Encryption.deEncrypto(houseDetail.keeperTel2),
                    houseId, houseDetail.pic,houseDetail.subName,houseDetail.layout,houseDetail.area.toString(),PromptHelper.removeZero(houseDetail.price.toString()))
            }else{
                SecondSendChatUtil.sendImage(ReflectionUtils.getActivity(),Encryption.deEncrypto(houseDetail.keeperTel2), houseId,
                    houseDetail.pic,houseDetail.subName,houseDetail.layout,houseDetail.area.toString(),PromptHelper.removeZero(houseDetail.price.toString()))
            }
        }
    }

    fun setData(houseId: String, houseDetail: SecondHouseDetail) {
        this.houseId = houseId
        this.houseDetail = houseDetail

        val area = houseDetail.area
        val price = houseDetail.price
        // Price is in units of ten thousand yuan, matching the 万 suffix in
        // formatAreaWithHouseInfo. For example, price 350 and area 89 give 3,500,000 / 89 =
        // 39325.84, which rounds to "39326元/㎡". An area of 0 divides to Infinity, which Math.round
        // turns into Long.MAX_VALUE.
        vb.tvUnitPrice.text = (Math.round(10000 * price / area)).toString() + "元/㎡"

        // Only the exact string "NEGOTIABLE" shows the tag.
        vb.tvPriceNegotiable.visibility =
            if (houseDetail.priceType == "NEGOTIABLE") VISIBLE else GONE
        // 楼层
        vb.tvFloor.text = houseDetail.floorDesc + "/" + houseDetail.totleFloorNumber + "层"

        vb.tvToward.text = houseDetail.forward

        // 装修
        vb.tvRenovation.text =
            houseDetail.fitmentTypeName.takeUnless { it.isNullOrEmpty() } ?: "暂无资料"

        // 其他贷款产品
        getOtherLoan(houseDetail.price)
        // 小区平台名称
        if (houseDetail.regionName.isNullOrEmpty() || houseDetail.platName.isNullOrEmpty()) {
            vb.tvHouseSecondResidential.text = houseDetail.subName
        } else {
            // The region and platform are appended only when both are non-empty, e.g. "subName
            // (regionName-platName)". Otherwise only the bare name is shown.
            vb.tvHouseSecondResidential.text = houseDetail.subName + " (" + houseDetail.regionName + "-" + houseDetail.platName + ")"
        }

        vb.tvListing.text = houseDetail.schoolAreaMIDStr

        // 房屋类型
        vb.tvTypes.text = houseDetail.saleTypeName.takeUnless { it.isNullOrEmpty() } ?: "暂无资料"

        // 建筑年限
        if (houseDetail.buildDate.isNullOrEmpty() || "0" == houseDetail.buildDate) {
            // A null, empty or "0" buildDate shows the placeholder. Any other value X is shown as
            // "X年".
            vb.tvYears.text = "暂无资料"
        } else {
            vb.tvYears.text = houseDetail.buildDate + "年"
        }

        // 标签
        vb.noBrokerLayout.visibility = if (houseDetail.noBroker) View.VISIBLE else View.GONE

        //是否为小二代理, 如果为true,显示砍价功能,false不显示砍价功能
        if (houseDetail.isAgent) {
            // This toggle controls the bargain row wired in init.
            vb.llSubscribeBargain.visibility = View.VISIBLE
        }else{
            vb.llSubscribeBargain.visibility = View.GONE
        }
    }

    /**
     * Must be called before any IM button is tapped, since those handlers read the stored entity.
     */
    fun checkForSaleHouseEntity(saleHouse: CheckForSaleHouse) {
        this.saleHouse = saleHouse
        var content = saleHouse.app_esf_deatilpage_baseinfo_asktax.CTA
        vb.tvTaxation.text = content

        // Logs the whole entity as JSON at error level on every call.
        Log.e("TAG","周边${JSON.toJSONString(saleHouse)}")

        // The literal text "null" counts as missing, just like null or empty.
        if (saleHouse.position_map.isNullOrEmpty() || saleHouse.position_map == "null") {
            vb.tvPositionMap.text = "暂无数据"  //周边配套
        } else {
            vb.tvPositionMap.text = saleHouse.position_map
        }

    }

    /**
     * 输入
     */
    private fun inputPrice() {
        inputDialog = PriceInputDialog(context, R.style.dialog_center)
        inputDialog.setHint("请填写意向价格（万）")
        // The dialog receives 6 and the listing price passed through removeZero.
        inputDialog.setMaxNumber(6, PromptHelper.removeZero(houseDetail.price.toString()))
        inputDialog.showKeyboard()
        inputDialog.show() // 显示窗口
        // The listener is attached after show(). onInputTextString ignores typing, and only
        // onClickSend acts.
        inputDialog.setmOnTextSendListener(object : PriceInputDialog.OnTextSendListener {
            override fun onInputTextString(msg: String?) {}
            override fun onClickSend(msg: String?) {
                // All spaces are removed first. A null or blank result sends nothing, otherwise
                // the text goes to bargaining as the offered price.
                msg?.replace(" ", "").takeUnless { it.isNullOrEmpty() }?.let { bargaining(it) }
            }
        })
    }

    /**
     * Keeps text up to and including the last full-width question mark, e.g. "价格多少？可以谈吗" becomes
     * "价格多少？". Because the pattern is greedy, "A？B？C" becomes "A？B？". An ASCII "?" is not matched,
     * and text without "？" is returned unchanged. Since "." does not cross line breaks, a match
     * covers a single line.
     */
    fun trimAfterQuestionMark(name:String):String{
        var cluname   = ""
        val ar = Pattern.compile("(.*)？")
        val arm = ar.matcher(name)
        if (arm.find()) {
            cluname = arm.group(1) + "？"
        }else{
            cluname = name
        }
        return cluname
    }

    /**
     * 获取其他贷款产品
     * @param price 房屋总价格
     */
    fun getOtherLoan(price: Double) {
        // Requests the down payment and monthly payment for the given total price. A result whose
        // data or content is null leaves both labels unchanged. For example, downPayment "105" and
        // everyMonth "12000" give "首付105万" and "，月供12000元". An everyMonth of "0" shows "，面议"
        // instead.
        ApiFactory.getInstance().getSecondDownPaymentAndLoan(price).schedule()
            .autoDispose(this)
            .subscribe(Consumer<ResultEntity<DownPaymentAndLoanEntity>> { result ->
                val downPaymentAndLoanEntity = result.data?.content
                if (downPaymentAndLoanEntity != null) {
                    vb.tvBudget.text = "首付" + downPaymentAndLoanEntity.downPayment + "万"
                    if ("0" == downPaymentAndLoanEntity.everyMonth){
                        vb.tvEveryMonth.text = "，面议"
                    }else{
                        vb.tvEveryMonth.text = "，月供" + downPaymentAndLoanEntity.everyMonth + "元"
                    }
                }
            })
    }

    /**
     * 帮我砍价 接口
     */
    private fun bargaining(price: String) {
        // The device id is ANDROID_ID with Build.SERIAL appended, with no separator between them.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val serialId = Build.SERIAL    //机器的序列号
        val macId = androidId + serialId

        // The click is recorded before the request is sent.
        PersonClickTool.click(ReflectionUtils.getActivity(),"esf_detailpage_baseinfo_pressedtoast_click", houseId,"2")
        val map: Map<String, Any> = mapOf(
            Pair("sessionId", context.getNotNullSessionId()),
            Pair("houseId", houseId),
            Pair("houseType", 2), //房源类型：二手房
            Pair("price", price),
            Pair("deviceId", macId)
        )
        // On success a toast is shown through the application context. The failure callback
        // receives a code but displays nothing.
        RequestHelper.readDataFromUrl(ReflectionUtils.getActivity(), map,
            "https://ltapi.house-portal.example/apiv1/house/hagglingHousePrice", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    PromptHelper.displayMessage(MyApp.mContext, "出价成功")
                }

                override fun doFail(result: Int) {

                }
            }, false)
    }

    /**
     * Builds the lead name by joining five parts with "-". A null subName or layout becomes an
     * empty part, which leaves two adjacent dashes. filterNotNull removes nothing here, because
     * every part is already non-null.
     */
    internal fun formatAreaWithHouseInfo(originalArea: String): String {
        val subname        = houseDetail.subName ?: ""
        val layoutStr      = houseDetail.layout ?: ""
        // The ㎡ suffix is added only when stripTrailingZeros yields non-empty text.
        val areaValue      = houseDetail.area.stripTrailingZeros() ?: ""
        val areaStr        = if (areaValue.isNotEmpty()) "${areaValue}㎡" else ""
        // A price of exactly 0.0 is shown as 面议. For example, if stripTrailingZeros yields "89"
        // and "350", the label "IM税费咨询" with layout "3室2厅" gives "IM税费咨询-subName-3室2厅-89㎡-350万".
        val priceStr       = if (houseDetail.price == 0.0) "面议" else "${houseDetail.price.stripTrailingZeros()}万"
        val houseInfoParts = listOf(originalArea, subname, layoutStr, areaStr, priceStr).filterNotNull()
        return houseInfoParts.joinToString("-")
    }

}
