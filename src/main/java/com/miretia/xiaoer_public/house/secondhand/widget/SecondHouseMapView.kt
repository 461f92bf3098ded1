/*
 * Shows a house's surroundings: a static map image, a commute view, five category tabs, a list of
 * nearby facilities for the chosen tab and a row of suggested questions that open a chat with the
 * house's keeper. The init block builds the tabs and wires every click stream, while setData
 * supplies the house and checkForSaleHouseEntity supplies the per-category facility and question
 * data. Both tab clicks and checkForSaleHouseEntity push a Tab into tabSubject, whose one
 * subscriber restyles the tabs and refills both lists. setData must run before the map or a
 * question is clicked, and checkForSaleHouseEntity before tabs react, because both paths read
 * lateinit fields.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseMapTabBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHouseMapFacilityBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHouseMapQuestionBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseMapBinding
import com.miretia.xiaoer_public.api.entity.BaiduMapData
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.eventTrackingForSecondHouse
import com.miretia.xiaoer_public.commonutil.getTenMapUrl
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.tools.SecondSendChatUtil
import com.miretia.xiaoer_public.function_package.user.util.Encryption
import com.miretia.xiaoer_public.house.map.activity.SecondSupportingMapActivity
import com.mobile.auth.gatewayauth.utils.ReflectionUtils
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.regex.Matcher
import java.util.regex.Pattern

class SecondHouseMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutSecondHouseMapBinding

    /**
     * Both adapters start empty and are refilled through setList whenever a tab is emitted.
     */
    private val facilityAdapter by lazy { FacilityAdapter(listOf()) }
    private val questionAdapter by lazy { QuestionAdapter(listOf()) }

    /**
     * The single channel for tab changes; both user clicks and checkForSaleHouseEntity feed it, so
     * all refreshes share one code path.
     */
    private val tabSubject = PublishSubject.create<Tab>()

    /**
     * Read by FacilityAdapter to choose each row's icon from drawableIds; tab clicks set it to the
     * tab's ordinal, so the order of drawableIds must follow the order of Tab.
     */
    private var index: Int = 0 //记录图片索引

    var drawableIds = intArrayOf(
        R.drawable.second_detail_list_icon_jy,
        R.drawable.second_detail_list_icon_gj,
        R.drawable.second_detail_list_icon_yl,
        R.drawable.second_detail_list_icon_sh,
        R.drawable.second_detail_list_icon_xx
    )

    init {
        // Inflating with this as root attaches the layout to the view, and bind then wraps the
        // attached hierarchy.
        vb = LayoutSecondHouseMapBinding.bind(inflate(context, R.layout.layout_second_house_map, this))

        Tab.values().forEachIndexed { tabIndex, tab ->
            LayoutInflater.from(context)
                .inflate(R.layout.item_new_house_map_tab, this, false).let {
                    val binding = ItemNewHouseMapTabBinding.bind(it)
                    binding.tvTab.text = context.getString(
                        when (tab) {
                            Tab.EDUCATION -> R.string.new_house_detail_map_tab_education
                            Tab.TRAFFIC -> R.string.new_house_detail_map_tab_traffic
                            Tab.MEDICAL -> R.string.new_house_detail_map_tab_medical
                            Tab.LIFE -> R.string.new_house_detail_map_tab_life
                            Tab.LEISURE -> R.string.new_house_detail_map_tab_leisure
                        }
                    )

                    // The tag carries the Tab so updateTab can later find the selected view by
                    // comparing tags.
                    it.tag = tab

                    // Clicks are dropped until saleHouse is set, since updateFacility and
                    // updateQuestion read it and an uninitialized lateinit would throw.
                    it.clicks().filter { this::saleHouse.isInitialized }.autoDispose(it).subscribe { _ ->
                        tabSubject.onNext(it.tag as Tab)
                        index = tab.ordinal
                    }

                    // The last of the five tabs wraps its content, while the other four take
                    // weight 1 and share the remaining width equally.
                    if (tabIndex == TAB_COUNT - 1) {
                        vb.rvTab.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    } else {
                        vb.rvTab.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                    }
                }
        }

        vb.rvFacility.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvFacility.adapter = facilityAdapter

        vb.rvQuestion.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        vb.rvQuestion.adapter = questionAdapter

        // Maps a clicked adapter position to its Question, so both streams below emit the same
        // type.
        val questionClicks = questionAdapter.itemClicks().map { questionAdapter.data[it] }
        // The CTA button asks the first suggested question and is ignored while the list is empty.
        val ctaClicks = vb.tvQuestionCta.clicks().filter { questionAdapter.data.isNotEmpty() }.map { questionAdapter.data[0] }
        Observable.merge(questionClicks, ctaClicks)
            .singleClick()
            .eventTrackingForSecondHouse(context, {
                val prefix = when (it.tab) {
                    Tab.EDUCATION -> "esf_detailpage_map_IM_askedu_"
                    Tab.TRAFFIC -> "esf_detailpage_map_IM_asktraffic_"
                    Tab.MEDICAL -> "esf_detailpage_map_IM_askmedical_"
                    Tab.LIFE -> "esf_detailpage_map_IM_asklife_"
                    Tab.LEISURE -> "esf_detailpage_map_IM_askleisure_"
                }
                // The tracking key combines the tab's prefix with the question id taken from the
                // text after the pipe.
                prefix + "_" + it.id + "_click"
            }, { houseId })
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                UmengAnalyticsHelper.onOnlineConsult(context, "二手房", houseId)
                sendChat(questionAdapter.manual, it.content)
                ClueUtil.saveGuide(context, "IM咨询", "110", formatAreaWithHouseInfo("IM价格咨询"), it.content)
            }

        // Opens the supporting-map screen with the house's coordinates, name, sub id and address,
        // so setData must have run first.
        vb.ivMap.singleClicks()
            .eventTrackingForSecondHouse(context, Keys.KEY_STRING[31], { houseId })
            .autoDispose(this)
            .subscribe {
                Intent(context, SecondSupportingMapActivity::class.java)
                    .apply {
                        putExtra("longitude", houseDetail.longitude)
                        putExtra("latitude", houseDetail.latitude)
                        putExtra("projectName", houseDetail.subName)
                        putExtra("subId", houseDetail.subId)
                        putExtra("address", houseDetail.address)
                    }
                    .also(context::startActivity)

            }

        // Every emitted tab triggers three refreshes in order: tab colours, facility list,
        // question list.
        tabSubject.autoDispose(this).subscribe {
            Log.e("TAG", "接收流" + it)
            updateTab(it)
            updateFacility(it)
            updateQuestion(it)
        }

    }

    /**
     * Stores the sale data and selects the education tab, which fills both lists for the first
     * time.
     */
    fun checkForSaleHouseEntity(saleHouse: CheckForSaleHouse) {
        this.saleHouse = saleHouse
        tabSubject.onNext(Tab.EDUCATION)
    }

    private lateinit var houseId: String

    private lateinit var houseDetail: SecondHouseDetail

    private lateinit var saleHouse: CheckForSaleHouse

    fun setData(houseId: String, houseDetail: SecondHouseDetail) {
        this.houseId = houseId
        this.houseDetail = houseDetail

        // The commute view gets the coordinates even when they are null, while the map image below
        // loads only when both are present.
        vb.commuteView.setData(houseDetail.latitude, houseDetail.longitude, houseDetail.subName)

        if (houseDetail.longitude != null && houseDetail.latitude != null) {
            Picasso.get()
                .load(getTenMapUrl(houseDetail.longitude!!, houseDetail.latitude!!))
                .into(vb.ivMap)
        }
        vb.tvMapLabel.text = houseDetail.subName
    }

    private fun updateTab(tab: Tab) {
        // Restyles every tab, giving the one whose tag matches white text on the selected
        // background and the rest grey text on the default one.
        vb.rvTab.children.forEach {
            ItemNewHouseMapTabBinding.bind(it).run {
                if (tab == it.tag) {
                    tvTab.setTextColor(Color.parseColor("#FFFFFF"))
                    tvTab.background = ContextCompat.getDrawable(context, R.drawable.new_house_map_tab_selected_background)
                } else {
                    tvTab.setTextColor(Color.parseColor("#999999"))
                    tvTab.background = ContextCompat.getDrawable(context, R.drawable.new_house_map_tab_default_background)
                }
            }
        }
    }

    /**
     * Each tab maps to one facility list in saleHouse, from baidu_map_0 for education to
     * baidu_map_4 for leisure.
     */
    private fun updateFacility(tab: Tab) {
        facilityAdapter.setList(
            when (tab) {
                Tab.EDUCATION -> saleHouse.baidu_map_0
                Tab.TRAFFIC -> saleHouse.baidu_map_1
                Tab.MEDICAL -> saleHouse.baidu_map_2
                Tab.LIFE -> saleHouse.baidu_map_3
                Tab.LEISURE -> saleHouse.baidu_map_4
            }
        )
    }

    private fun updateQuestion(tab: Tab) {
        // A null question block for the tab hides the whole question area instead of showing an
        // empty one.
        when (val askInfo = when (tab) {
            Tab.EDUCATION -> saleHouse.app_esf_detailpage_map_askedu
            Tab.TRAFFIC -> saleHouse.app_esf_detailpage_map_asktraffic
            Tab.MEDICAL -> saleHouse.app_esf_detailpage_map_askmedical
            Tab.LIFE -> saleHouse.app_esf_detailpage_map_asklife
            Tab.LEISURE -> saleHouse.app_esf_detailpage_map_askleisure
        }) {
            null -> {
                vb.questionLayout.visibility = View.GONE
            }
            else -> {
                vb.questionLayout.visibility = View.VISIBLE
                vb.tvQuestionCta.text = context.getString(R.string.new_house_detail_map_question_cta, askInfo.CTA)

                // Stored on the adapter so the click handler can pass it to sendChat.
                questionAdapter.manual = askInfo.manual
                // Each item is split on its pipe, for example "离学校多远？|12" gives content "离学校多远？"
                // and id "12"; an item without a pipe puts the whole string in both fields.
                questionAdapter.setList(
                    askInfo.items.map {
                        Question(
                            tab = tab,
                            content = it.substringBefore("|"),
                            id = it.substringAfter("|")
                        )
                    }
                )
            }
        }
    }

    private inner class FacilityAdapter(data: List<BaiduMapData>) :
        QuickAdapter<BaiduMapData, ItemSecondHouseMapFacilityBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemSecondHouseMapFacilityBinding>, item: BaiduMapData) {
            with(holder.vb) {
                tvFacilityName.text = item.name
                tvFacilityDistance.text =
                    context.getString(R.string.new_house_detail_map_facility_distance, item.detail_info.distance.stripTrailingZeros())
                // The icon comes from the shared index, not from the item, so every row shows the
                // icon of the last clicked tab.
                ivIcon.setImageResource(drawableIds[index])
            }
        }
    }

    /**
     * manual chooses between a text or an image message when a question is sent.
     */
    private class QuestionAdapter(data: List<Question>, var manual: String = "") :
        QuickAdapter<Question, ItemSecondHouseMapQuestionBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemSecondHouseMapQuestionBinding>, item: Question) {
            with(holder) {

                // The right margin is set on every bind because recycled views keep earlier layout
                // params.
                val position = bindingAdapterPosition
                with(itemView) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // Only the last two positions get a 12 dp right margin; with five items,
                    // positions 3 and 4 get it and positions 0 to 2 get 0.
                    params.rightMargin = if (position == data.size - 1 || position == data.size - 2) {
                        dp2px(12, this@QuestionAdapter.context)
                    } else {
                        0
                    }
                    layoutParams = params
                }

                vb.tvQuestion.text = item.content
            }
        }
    }

    /**
     * One suggested question, tied to the tab it was built for so the tracking key can use that
     * tab's prefix.
     */
    private data class Question(
        val tab: Tab,
        val content: String,
        val id: String,
    )

    /**
     * The order of these constants fixes the order of the tab views, the facility icons and the
     * tab ordinal stored in index.
     */
    private enum class Tab {
        EDUCATION,
        TRAFFIC,
        MEDICAL,
        LIFE,
        LEISURE,
    }

    /**
     * The greedy group keeps text up to and including the last full-width question mark on the
     * first line that has one, so "学区好吗？谢谢" becomes "学区好吗？"; a name without that mark comes back
     * unchanged.
     */
    fun trimAfterQuestionMark(name: String): String {
        val pattern: Pattern = Pattern.compile("(.*)？")
        val matcher: Matcher = pattern.matcher(name)
        return if (matcher.find()) {
            matcher.group(1) + "？"
        } else name
    }

    /**
     * 发送消息
     */
    private fun sendChat(manual: String, content: String) {
        // A manual value of "0" sends the trimmed question as text, and any other value sends an
        // image message built from the house data.
        if (manual == "0") {
            SecondSendChatUtil.sendText(
                trimAfterQuestionMark(content), ReflectionUtils.getActivity(), Encryption.deEncrypto(houseDetail.keeperTel2),
                houseId, houseDetail.pic, houseDetail.subName, houseDetail.layout, houseDetail.area.toString(),
                PromptHelper.removeZero(houseDetail.price.toString())
            )
        } else {
            SecondSendChatUtil.sendImage(
                ReflectionUtils.getActivity(), Encryption.deEncrypto(houseDetail.keeperTel2), houseId,
                houseDetail.pic, houseDetail.subName, houseDetail.layout, houseDetail.area.toString(),
                PromptHelper.removeZero(houseDetail.price.toString())
            )
        }
    }

    /**
     * 以位置-楼盘名-户型-面积-总价的格式输出
     */
    private fun formatAreaWithHouseInfo(originalArea: String): String {
        // Missing name or layout becomes an empty piece, which still takes its place between the
        // dashes.
        val subName = houseDetail.subName ?: ""
        val layout = houseDetail.layout ?: ""

        val area = houseDetail.area.stripTrailingZeros()?.let {
            if (it.isNotEmpty()) "${it}㎡" else ""
        } ?: ""
        // A price of 0.0 becomes "面议", any other price gets "万" appended, and a null price gives
        // an empty piece.
        val price = houseDetail.price?.let {
            if (it == 0.0) "面议"
            else "${it.stripTrailingZeros()}万"
        } ?: ""

        // All pieces are non-null strings, so empty ones leave adjacent dashes, for example
        // "IM价格咨询--3室-89㎡-面议" when the name is missing.
        return listOfNotNull(originalArea, subName, layout, area, price).joinToString("-")
    }

    private companion object {
        /**
         * Must equal the number of Tab constants, because the init loop uses it to find the last
         * tab.
         */
        const val TAB_COUNT = 5
    }
}
