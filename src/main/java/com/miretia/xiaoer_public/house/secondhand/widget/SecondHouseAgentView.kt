/*
 * A LinearLayout section for a second-hand house detail page that shows the description text, an
 * agent card with photo, name, chat and call buttons, and a horizontally scrolling two-row grid of
 * preset questions. checkForSaleHouseEntity supplies the question configuration and fills the
 * grid, and setData supplies the house id and detail and shows or hides the agent-only views. The
 * click handlers set up in init read the lateinit fields, so both setters must run before any
 * click. Otherwise the handler throws UninitializedPropertyAccessException. Chat and question taps
 * pass a login check, send a message through SecondSendChatUtil and record a clue with ClueUtil.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemSecondHouseAskAgentBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseAgentBinding
import com.miretia.xiaoer_public.api.entity.BaseinfoAsk
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.mobile.auth.gatewayauth.utils.ReflectionUtils
import com.squareup.picasso.Picasso

import java.util.regex.Pattern

class SecondHouseAgentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With this view as the parent, View.inflate attaches the layout and returns this view, so the
     * binding is bound to this view's own children.
     */
    private val vb: LayoutSecondHouseAgentBinding =
        LayoutSecondHouseAgentBinding.bind(View.inflate(context, R.layout.layout_second_house_agent, this))
    /**
     * The adapter starts empty and only gets rows from checkForSaleHouseEntity.
     */
    private val askAgentAdapter by lazy { AskAgentAdapter(emptyList()) }
    /**
     * These three fields are set only by checkForSaleHouseEntity and setData, and every click
     * handler below reads them.
     */
    private lateinit var saleHouse: CheckForSaleHouse
    private lateinit var houseId: String
    private lateinit var houseDetail: SecondHouseDetail

    init {
        // In a horizontal grid the span count is the number of rows, so positions fill columns top
        // to bottom: 0 and 1 form the first column, 2 and 3 the second, and so on.
        vb.rvAskAgent.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        vb.rvAskAgent.adapter = askAgentAdapter
        vb.expandCheckAllLl.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_brokersay_click") { houseId }
            .autoDispose(this)
            .subscribe {
                expand()
            }

        vb.agentHead.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_brokersay_IM_brokerimage_click") { houseId }
            .autoDispose(this)
            .subscribe {
                // The shop page opens only for an agent listing whose agentState is "1"; any other
                // tap does nothing beyond the tracking event.
                if (houseDetail.isAgent) {
                    if ("1" == houseDetail.agentState) {
                        val intent = Intent(context, NewBrokerShopsActivity::class.java)
                        intent.putExtra("phone", houseDetail.keeperTel2)
                        intent.putExtra("isNickName", houseDetail.keeperName2)
                        intent.putExtra("keeperuuid", houseDetail.keeperuuid)
                        intent.putExtra("projectName", houseDetail.title)
                        intent.putExtra("agencyId", houseDetail.agencyId)
                        intent.putExtra("houseType", "second")
                        context.startActivity(intent)
                    }
                }
            }

        vb.chat.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_navtags_recommend_click") { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                sendChat(saleHouse.app_esf_detailpage_highlights_broker01)
                // The clue text is the raw first configured question cut to its last full-width
                // question mark, which is the same text sendChat sends when manual is "0".
                ClueUtil.saveGuide(context, "IM咨询", "110", formatAreaWithHouseInfo("咨询经纪人"), trimAfterQuestionMark(saleHouse.app_esf_detailpage_highlights_broker01.items[0]))
            }

        vb.callPhone.singleClicks()
            .eventTrackingForSecondHouse(context, "esf_detailpage_brokersay_IM_tel_click") { houseId }
            .autoDispose(this)
            .subscribe {
                // If decryption yields null, nothing is logged or dialled; ACTION_DIAL only opens
                // the dialer with the number filled in.
                val deEncrypto = Encryption.deEncrypto(houseDetail.keeperTel2)
                deEncrypto?.let { keeperTel ->
                    UmengAnalyticsHelper.onPhoneCall(context, "二手房", houseId, keeperTel)
                    context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$keeperTel")))
                }
            }

        // The tracking name is built from the emitted position, so a tap on row 3 logs
        // "esf_detailpage_askbroker_IM_3_click".
        askAgentAdapter
            .itemClicks().singleClick()
            .eventTrackingForSecondHouse(context, {
                "esf_detailpage_askbroker_IM_${it}_click"
            }) { houseId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                // The tapped row's text, already cut at "|", is sent using the manual flag from
                // the same configuration.
                sendChat1(saleHouse.app_esf_detailpage_highlights_broker01.manual, askAgentAdapter.data[it])
                ClueUtil.saveGuide(context, "IM咨询", "110", formatAreaWithHouseInfo("咨询经纪人"), askAgentAdapter.data[it])
            }
    }

    /**
     * Each item shows only the part before the first "|", so "几楼？|x" becomes "几楼？", and an item
     * with no "|" is shown whole.
     */
    fun checkForSaleHouseEntity(saleHouse: CheckForSaleHouse) {
        this.saleHouse = saleHouse
        askAgentAdapter.setList(saleHouse.app_esf_detailpage_highlights_broker01.items.map { it.substringBefore("|") })
    }

    fun setData(houseId: String, houseDetail: SecondHouseDetail) {
        this.houseId = houseId
        this.houseDetail = houseDetail
        // The title, agent card, question title and question grid all follow isAgent; non-agent
        // listings show only the owner description.
        if (houseDetail.isAgent) {
            vb.titleExpandDescContent.text = "经纪人说"
            vb.layoutHouseAgent.visibility = View.VISIBLE
            vb.titleAskAgent.visibility = View.VISIBLE
            vb.rvAskAgent.visibility = View.VISIBLE
        } else {
            vb.titleExpandDescContent.text = "业主说"
            vb.layoutHouseAgent.visibility = View.GONE
            vb.titleAskAgent.visibility = View.GONE
            vb.rvAskAgent.visibility = View.GONE
        }
        ViewAddTool.showIntro(
            context,
            vb.tvExpandDescContent,
            houseDetail.describe,
            vb.relaExpandDescContent,
            vb.expandCheckAllLl,
        )
        // Picasso is called only when a photo URL exists, so an empty URL leaves the placeholder
        // from the layout.
        if (houseDetail.keeperPic2.isNullOrEmpty().not()) Picasso.get().load(
            houseDetail.keeperPic2
        ).into(vb.agentHead)
        // A null name leaves the TextView's previous text unchanged.
        houseDetail.keeperName2?.let { vb.tvAgentName.text = it }
    }

    /**
     * Compares the toggle label with the "expand all" string. On a match, the text gets unlimited
     * lines and the toggle is hidden; otherwise it collapses to 4 lines and the toggle stays
     * visible. The bottom image is hidden in both cases.
     */
    private fun expand() {
        if (context.getString(R.string.expand_all) == vb.tvMore.text.toString()) {
            vb.tvExpandDescContent.maxLines = Int.MAX_VALUE
            vb.expandCheckAllLl.visibility = View.GONE
            vb.ivExpandDescBottom.visibility = GONE
        } else {
            vb.tvExpandDescContent.maxLines = 4
            vb.expandCheckAllLl.visibility = View.VISIBLE
            vb.ivExpandDescBottom.visibility = GONE
        }
    }

    /**
     * Does nothing for a null config; otherwise uses only items[0]. When manual is "0", it sends
     * that question, trimmed, as text with the house card; any other value sends the house card
     * without text. The agent phone is decrypted on every send, and the price goes through
     * removeZero.
     */
    private fun sendChat(baseinfoAsk: BaseinfoAsk?) {
        val data = baseinfoAsk
        if (data != null) {
            val question = data.items.get(0)
            if ("0" == data.manual) {
                val Reply = trimAfterQuestionMark(question)
                SecondSendChatUtil.sendText(
                    Reply,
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

    // Cuts the text after the last full-width question mark, keeping the mark.
    fun trimAfterQuestionMark(name: String): String {
        // (.*) is greedy, so the match ends at the last "？". Without DOTALL it cannot cross a
        // newline: "a\nb？c" yields "b？" and drops "a\n". Text with no "？" is returned unchanged.
        val patter = Pattern.compile("(.*)？")
        val matcher = patter.matcher(name)
        if (matcher.find()) {
            return matcher.group(1) + "？"
        } else {
            return name
        }
    }

    /**
     * Same branching as sendChat, but for a given question and manual flag instead of the first
     * configured item.
     */
    private fun sendChat1(manual: String, content: String) {
        if ("0" == manual) {
            val Reply = trimAfterQuestionMark(content)
            SecondSendChatUtil.sendText(
                Reply,
                ReflectionUtils.getActivity(),
                Encryption.deEncrypto(houseDetail.keeperTel2),
                houseId,
                houseDetail.pic,
                houseDetail.subName,
                houseDetail.layout,
                houseDetail.area.toString(),
                PromptHelper.removeZero(houseDetail.price.toString()),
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
                PromptHelper.removeZero(houseDetail.price.toString()),
            )
        }
    }

    private class AskAgentAdapter(data: List<String>) :
        QuickAdapter<String, ItemSecondHouseAskAgentBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemSecondHouseAskAgentBinding>, item: String) {
            holder.itemView.apply {
                val position = holder.bindingAdapterPosition
                val helParam = layoutParams as ViewGroup.MarginLayoutParams
                // The right margin goes only on items in the last column, so the grid ends with
                // 12dp of space. The last item always gets it, and the second-last also gets it
                // when the count is even. With 5 items only position 4 gets the margin; with 6
                // items both 4 and 5 do.
                helParam.rightMargin = if (position == data.size - 1 || (data.size % 2 == 0 && position == data.size - 2)) {
                    12.dp2px(this@AskAgentAdapter.context)
                } else {
                    0
                }
                // Reassigning layoutParams requests a new layout so the changed margin takes
                // effect. Because every bind sets the margin to either 12dp or 0, recycled views
                // do not keep a stale value.
                layoutParams = helParam
            }
            holder.vb.run {
                tvText.text = item
            }
        }
    }


    /**
     * Joins the prefix, community name, layout, area with "㎡" and price with "万" using "-". A
     * price of exactly 0.0 becomes "面议". Empty parts are not dropped, because listOfNotNull
     * removes only nulls, so a missing name gives "咨询经纪人--…".
     */
    private fun formatAreaWithHouseInfo(originalArea: String): String {

        val houseName = houseDetail.subName ?: ""
        val houseLayout = houseDetail.layout ?: ""
        var houseArea = houseDetail.area.stripTrailingZeros() ?: ""

        houseArea = if (houseArea.isNotEmpty()) houseArea + "㎡" else ""

        val housePrice = if (houseDetail.price == 0.0) "面议" else houseDetail.price.stripTrailingZeros() + "万"

        return listOfNotNull(originalArea, houseName, houseLayout, houseArea, housePrice)
            .joinToString("-")
    }

}
