/*
 * A LinearLayout that fills a residential-community card for a second-hand house listing:
 * community name and address, sale/rent counts fetched from the plot-detail API, two
 * ask-the-broker prompts, and view, IM and favorite counts. setData stores the house id and detail
 * and starts the count request, while checkForSaleHouseEntity stores the ask configuration and
 * fills the prompt texts. Both click handlers read houseId, houseDetail and saleHouse, which are
 * lateinit, so both setters must run before a click reaches a subscribe block. Otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseCommunityBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.BaseinfoAsk
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.mobile.auth.gatewayauth.utils.ReflectionUtils
import java.util.regex.Pattern

class SecondHouseCommunityInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttrs, defStyleRes) {
    private val vb: LayoutSecondHouseCommunityBinding

    init {
        // Inflating with this as the root attaches the layout to this view; bind then looks up its
        // child views by id.
        vb = LayoutSecondHouseCommunityBinding.bind(
            inflate(
                context,
                R.layout.layout_second_house_community,
                this
            )
        )
        // Clicks pass a repeat-click filter, event tracking keyed by the houseId lambda and a
        // login check before the subscriber runs; the subscription is disposed with this view.
        vb.tvSchoolSituation.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_estate_IM_askschool_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                // The chat is sent first; the guide record then stores the "学校情况" label and the
                // trimmed first prompt, so an empty items list throws here.
                sendChat(saleHouse.app_esf_detailpage_village_school_ask)
                ClueUtil.saveGuide(
                    context,
                    "IM咨询",
                    "110",
                    formatAreaWithHouseInfo("学校情况"),
                    trimAfterQuestionMark(saleHouse.app_esf_detailpage_village_school_ask.items[0])
                )
            }
        // Same chain as the school prompt, but it uses the ask-broker config and the "近期成交" label.
        vb.onclickRecentTransactions.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_estate_IM_recentdeal_askdeal_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                sendChat(saleHouse.app_esf_detailpage_village_askbroker)
                ClueUtil.saveGuide(
                    context,
                    "IM咨询",
                    "110",
                    formatAreaWithHouseInfo("近期成交"),
                    trimAfterQuestionMark(saleHouse.app_esf_detailpage_village_askbroker.items[0])
                )

            }

    }

    /**
     * Assigned only in setData.
     */
    private lateinit var houseId: String

    private lateinit var houseDetail: SecondHouseDetail
    fun setData(houseId: String, houseDetail: SecondHouseDetail) {
        this.houseId = houseId
        this.houseDetail = houseDetail
        // The recent-transactions row is shown only for agent listings; otherwise it takes no
        // layout space.
        if (houseDetail.isAgent) {
            vb.llRecentTransactions.visibility = View.VISIBLE
        } else {
            vb.llRecentTransactions.visibility = View.GONE

        }
        vb.tvResidentialQuartersName.text = houseDetail.subName
        vb.tvLocation.text = houseDetail.address
        // Each setData call starts a new request; its result writes only the count text.
        getPlotDetail(houseDetail.subId)
    }

    private fun getPlotDetail(subId: String) {
        ApiFactory.getInstance().getPlotDetail(subId)
            .schedule()
            .autoDispose(this)
            .subscribe {
                // When data or content is null, the count text keeps its previous value.
                it.data?.content?.let {
                    // Traces: sale "12" and rent "3" give "在售12套/在租3套"; sale null and rent "3"
                    // give "在租3套"; sale "5" and rent null give "在售5套"; both null give an empty
                    // text.
                    if (!it.saleCount.isNullOrEmpty() && !it.rentCount.isNullOrEmpty()&&it.saleCount!=""&&it.rentCount!="") {
                        vb.tvSecondPlotHouseCount.text = "在售" + it.saleCount + "套/在租" + it.rentCount + "套"
                    } else if (!it.rentCount.isNullOrEmpty() && "0" != it.rentCount && !it.saleCount.isNullOrEmpty() && "0" != it.saleCount) {
                        vb.tvSecondPlotHouseCount.text = ""
                    } else if (!it.rentCount.isNullOrEmpty() && "0" != it.rentCount) {
                        vb.tvSecondPlotHouseCount.text = "在租" + it.rentCount + "套"

                    } else {
                        vb.tvSecondPlotHouseCount.text = if (it.saleCount.isNullOrEmpty()) "" else "在售" + it.saleCount + "套"
                    }
                }
            }

    }

    /**
     * Must run before any click, because the handlers read saleHouse; the ask-broker items list
     * needs at least one entry or this throws.
     */
    fun checkForSaleHouseEntity(saleHouse: CheckForSaleHouse) {
        this.saleHouse = saleHouse
        val school_ask: BaseinfoAsk = saleHouse.app_esf_detailpage_village_school_ask
        vb.tvSchoolSituation.text = school_ask.CTA + ">"
        val askbroker: BaseinfoAsk = saleHouse.app_esf_detailpage_village_askbroker
        var parent: String = askbroker.items[0]
        vb.tvRecentTransactions.text = trimAfterQuestionMark(parent)
        Log.e("TAG", "近期成交11${parent}")

        Log.e("TAG", "近期成交22${trimAfterQuestionMark(parent)}")

        vb.tvAskbroker.text = askbroker.CTA + ">"
        vb.subViewNum.text = saleHouse.subViewNum
        vb.subIMNum.text = saleHouse.subIMNum
        vb.subFavoriteNum.text = saleHouse.subFavoriteNum
    }

    /**
     * The greedy group runs to the last full-width "？" on the first line, so "学区怎么样？请问" becomes
     * "学区怎么样？". An ASCII "?" does not match, and the input is then returned unchanged.
     */
    fun trimAfterQuestionMark(name: String): String {
        val p = Pattern.compile("(.*)？")
        val m = p.matcher(name)
        return if (m.find()) {
            m.group(1) + "？"
        } else {
            name

        }
    }

    /**
     * Assigned only in checkForSaleHouseEntity.
     */
    private lateinit var saleHouse: CheckForSaleHouse

    /**
     * A null config sends nothing. A manual value of "0" sends the trimmed first prompt as text;
     * any other value sends the listing card without text. Both paths decrypt keeperTel2 and pass
     * the listing's pic, name, layout, area and price.
     */
    private fun sendChat(baseinfoAsk: BaseinfoAsk?) {
        baseinfoAsk?.let {
            val text = it.items[0]
            val flag = it.manual == "0"
            if (flag) {
                SecondSendChatUtil.sendText(
                    trimAfterQuestionMark(text),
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
     * 示例输出："{原状况}-{小区名称}-{房型}-{面积㎡}-{价格万}"
     */
    private fun formatAreaWithHouseInfo(originalArea: String): String {
        // All five parts are non-null, so listOfNotNull drops nothing and empty parts still add
        // dashes. For example, label "学校情况" with an empty name and layout gives "学校情况---…". A
        // price of exactly 0.0 is shown as "面议" instead of an amount in 万.
        val xiaoqu = houseDetail.subName ?: ""
        val housingType = houseDetail.layout ?: ""
        val formattedArea = (houseDetail.area.stripTrailingZeros() ?: "").let {
            return@let if (it.isNotEmpty()) "$it㎡" else ""
        }
        val formattedPrice = if (houseDetail.price == 0.0) "面议" else "${houseDetail.price.stripTrailingZeros()}万"
        return listOfNotNull(originalArea, xiaoqu, housingType, formattedArea, formattedPrice).joinToString("-")
    }
}
