/*
 * Renders the bottom contact bar of a second-hand house detail page and connects its clicks to
 * chat, dialing and the broker's shop page. The host calls checkForSaleHouseEntity and setData.
 * setData stores the house, fills the avatar, identity label and name, and decides which buttons
 * show. It also tells the title view whether chat is shown and only then subscribes the click
 * streams. The consult handler reads both saleHouse and houseDetail, so both must be set before a
 * consult click arrives. Each click stream is tracked, filtered by singleClicks and disposed with
 * this view.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseBottomBinding
import com.miretia.xiaoer_public.api.entity.BaseinfoAsk
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.mobile.auth.gatewayauth.utils.ReflectionUtils
import com.squareup.picasso.Picasso
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The overloaded constructors let the view be created from code or from XML.
 */
class SecondHouseBottomView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
): LinearLayout(context,attrs,defStyleAttr,defStyleRes){

    private var houseId = ""
    private lateinit var houseDetail: SecondHouseDetail
    private val vb: LayoutSecondHouseBottomBinding
    private lateinit var saleHouse: CheckForSaleHouse
    /**
     * Optional consult button owned by the host page; when non-null, its clicks feed the same
     * handler as onlineLayout.
     */
    private var consultNow: LinearLayout?=null

    init {
        // Inflating with this as the parent attaches the layout to this view, so binding the
        // returned root binds this view's children.
        val rootView = inflate(context, R.layout.layout_second_house_bottom,this)
        vb = LayoutSecondHouseBottomBinding.bind(rootView)
    }

    fun setData(
        houseDetail: SecondHouseDetail,
        houseId: String,
        titleView: SecondHandHouseDetailTitleView,
        consultNow: LinearLayout
    ) {
        this.houseDetail = houseDetail
        this.houseId = houseId
        this.consultNow = consultNow
        // A null or empty picture URL skips loading, and the avatar keeps its layout image.
        if(!houseDetail.keeperPic2.isNullOrEmpty()){
            Picasso.get()
                .load(houseDetail.keeperPic2)
                .into(vb.headPortrait)
        }
        // Becomes true only for isYiHouse "1" or keeperLevel2 "2"; the owner branch leaves it
        // false, which hides chat in the title view.
        var isShow =false

        if(houseDetail.isYiHouse == "1"){
            vb.tvIdentity.text = "经纪人"
            vb.telLayout.visibility = View.VISIBLE
            vb.onlineLayout.visibility = View.VISIBLE
            isShow = true
        }else{
            // keeperLevel2 "2" is shown as a broker. With agentState "1" the agency alias is shown
            // and the avatar area becomes clickable; otherwise the generic broker label is used.
            // Both buttons are visible in either case.
            if(!houseDetail.keeperLevel2.isNullOrEmpty() && "2" == houseDetail.keeperLevel2){
                if("1" == houseDetail.agentState){
                    vb.tvIdentity.text = houseDetail.agentIntermediaryAlias
                    vb.middlemanLayout.isClickable = true
                }else{
                    vb.tvIdentity.text = "经纪人"
                }
                vb.telLayout.visibility = View.VISIBLE
                vb.onlineLayout.visibility = View.VISIBLE
                isShow = true
            }else{
                // Any other level is labelled as the owner, and only the phone button is hidden.
                vb.tvIdentity.text = "房主"
                vb.telLayout.visibility = View.GONE
                vb.onlineLayout.visibility = View.VISIBLE
            }

            // The name is only written outside the isYiHouse branch, so for isYiHouse "1" the name
            // view keeps its layout text.
            if(!houseDetail.keeperName2.isNullOrEmpty()){
                vb.tvName.text = houseDetail.keeperName2
            }
            // Level "1" makes the area clickable, but setupMiddlemanClick only navigates for level
            // "2" with agentState "1". Such clicks are tracked but open nothing.
            if("1" == houseDetail.keeperLevel2){
                vb.middlemanLayout.isClickable = true
            }
        }

        titleView.updateChatVisible(isShow)

        setupClickEvents()
    }

    private fun setupClickEvents() {
        setupOnlineConsultClick()
        setupTelClick()

        setupMiddlemanClick()
    }

    /**
     * The elvis operator falls back to onlineLayout alone when no external button was given.
     * Clicks pass tracking, then the login check, before the subscriber sends the chat and records
     * a guide clue.
     */
    private fun setupOnlineConsultClick() {
        (consultNow?.let {
            vb.onlineLayout.singleClicks().mergeWith(it.singleClicks())
        } ?: vb.onlineLayout.singleClicks())
            .eventTrackingForSecondHouse(context,"esf_detailpage_bottomtools_IM_ask_click"){houseId}
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                //友盟--在线咨询点击
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                // saleHouse is lateinit, so this throws unless checkForSaleHouseEntity ran first.
                // items must hold at least one entry, since both sendChat and parame read
                // items[0].
                sendChat(saleHouse.app_esf_detailpage_bottombar_ask)
                ClueUtil.saveGuide(
                    context=context,
                    type = "IM咨询",
                    guide = "110",
                    area = formatAreaWithHouseInfo("咨询经纪人"),
                    parame = trimAfterQuestionMark(saleHouse.app_esf_detailpage_bottombar_ask.items[0])
                )
            }
    }

    private fun setupTelClick() {
        vb.telLayout.singleClicks()
            .eventTrackingForSecondHouse(context,"esf_detailpage_bottomtools_tel_click"){houseId}
            .autoDispose(this)
            .subscribe {
                // Dialing happens only for agent listings and only if decrypting keeperTel2
                // returns non-null. ACTION_DIAL opens the dialer with the number filled in rather
                // than placing the call.
                if (houseDetail.isAgent) {
                    val phone = Encryption.deEncrypto(houseDetail.keeperTel2)
                    phone?.let {
                        //友盟--拨打电话
                        UmengAnalyticsHelper.onPhoneCall(context, "二手房", houseId, it)
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$it"))
                        )
                    }
                }
            }
    }


    private fun setupMiddlemanClick() {
        vb.middlemanLayout.singleClicks()
            .eventTrackingForSecondHouse(context,"esf_detailpage_bottomtools_brokerimage_click"){houseId}
            .autoDispose(this)
            .subscribe {
                with(houseDetail){
                    // This is the same condition as the alias branch in setData, so the shop page
                    // opens only for listings showing the agency alias.
                    if (!keeperLevel2.isNullOrEmpty() && "2" == keeperLevel2 && "1" == agentState) {
                        val intent = Intent(context, NewBrokerShopsActivity::class.java)
                        intent.putExtra("phone", keeperTel2)
                        intent.putExtra("isNickName", keeperName2)
                        intent.putExtra("keeperuuid", keeperuuid)
                        intent.putExtra("projectName", title)
                        intent.putExtra("agencyId", agencyId)
                        intent.putExtra("houseType","second")
                        context.startActivity(intent)
                    }
                }

            }
    }

    /**
     * Must run before any consult click, because setupOnlineConsultClick reads saleHouse without
     * checking it.
     */
    fun checkForSaleHouseEntity(saleHouse: CheckForSaleHouse){
        this.saleHouse = saleHouse
    }

    /**
     * A greedy match keeps text up to the last full-width question mark in the matched line and
     * drops what follows. For example, "多少钱？谢谢" becomes "多少钱？". Text without that mark is returned
     * unchanged.
     */
    fun trimAfterQuestionMark(name: String): String {
        val patron: Pattern = Pattern.compile("(.*)？")
        val matcher: Matcher = patron.matcher(name)
        return if (matcher.find()) {
            matcher.group(1) + "？"
        } else {
            name
        }
    }

    /**
     * A null ask does nothing. manual "0" sends the trimmed first question as text along with the
     * house fields. Any other value sends only the house fields through sendImage. Both paths pass
     * the decrypted keeperTel2.
     */
    private fun sendChat(baseinfoAsk: BaseinfoAsk?) {
        if (baseinfoAsk != null) {
            val askText = baseinfoAsk.items[0]
            val isManual = "0" == baseinfoAsk.manual
            if (isManual) {
                SecondSendChatUtil.sendText(
                    trimAfterQuestionMark(askText),
                    ReflectionUtils.getActivity(),
                    Encryption.deEncrypto(houseDetail.keeperTel2),
                    houseId,
                    houseDetail.pic,
                    houseDetail.subName,
                    houseDetail.layout,
                    houseDetail.area.toString(),
                    PromptHelper.removeZero(houseDetail.price.toString())
                )
            } else {
                SecondSendChatUtil.sendImage(
                    ReflectionUtils.getActivity(),
                    Encryption.deEncrypto(houseDetail.keeperTel2),
                    houseId,
                    houseDetail.pic,
                    houseDetail.subName,
                    houseDetail.layout,
                    houseDetail.area.toString(),
                    PromptHelper.removeZero(houseDetail.price.toString())
                )
            }
        }
    }

    /**
     * Joins the prefix, community name, layout, area with "㎡" and price with "万" using "-". None
     * of the parts is ever null, so listOfNotNull drops nothing. An empty part still keeps its
     * separator: a missing name gives "咨询经纪人--…".
     */
    private fun formatAreaWithHouseInfo(originalArea: String): String {
        // 构建楼盘信息
        val projectInfo = houseDetail.subName.let {
            "${it.orEmpty()}"
        }

        // 房型
        val shape = houseDetail.layout.let {
            "${it.orEmpty()}"
        }

        // 面积处理（自动去除小数点后的0）
        val area = houseDetail.area.stripTrailingZeros() ?: ""
        // Only a non-empty area gets the unit, so a missing area gives an empty segment rather
        // than a bare "㎡".
        val areaStr = if (area.isNotEmpty()) "${area}㎡" else ""

        // 价格处理
        val price = houseDetail.price
        // 处理价格格式
        val priceStr = if (houseDetail.price == 0.0) {
            "面议"
        } else {
            "${houseDetail.price.stripTrailingZeros()}万"
        }
        // 拼接所有信息
        return listOfNotNull(
            originalArea,    // 原area参数
            projectInfo,     // 楼盘信息
            shape,           // 房型
            areaStr,         // 面积
            priceStr         // 价格
        ).joinToString("-")
    }
}
