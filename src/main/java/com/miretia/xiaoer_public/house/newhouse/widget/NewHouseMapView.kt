/*
 * Shows a project's nearby facilities in five category tabs, with a facility list, suggested
 * questions and a static map image. The view starts GONE and becomes visible only when setData
 * stores the project, detail and nearby data that later handlers read. Tab clicks and setData both
 * push a Tab into tabSubject, whose one subscriber restyles the tab strip and reloads the facility
 * and question adapters. Question or CTA clicks send a chat message, open a peer-to-peer session
 * and save a lead record, while map clicks open the map page.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseMapFacilityBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseMapQuestionBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseMapTabBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseMapBinding
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetail
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetailMap
import com.miretia.xiaoer_public.api.entity.NearByProject
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.getTenMapUrl
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.newhouse.sendHouseAttachmentIfNeeded
import com.miretia.xiaoer_public.house.newhouse.startMapPage
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseMapBinding
    private var projectId: String = ""
    /**
     * The lateinit fields are set only by setData; the view stays GONE until then, so no click
     * handler reads them earlier.
     */
    private lateinit var houseDetail: NewHouseDetail
    private lateinit var nearbyData: CheckForProjectDetail
    private lateinit var mapData: List<NearByProject>

    /**
     * The init block subscribes to this subject before setData can emit, so the first EDUCATION
     * selection is not lost.
     */
    private val tabSubject = PublishSubject.create<Tab>()

    private val facilityAdapter by lazy { FacilityAdapter(listOf()) }
    private val questionAdapter by lazy { QuestionAdapter(listOf()) }

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseMapBinding.bind(inflate(context, R.layout.layout_new_house_map, this))
        visibility = View.GONE

        // Tabs are added in enum order, so each child's position in rvTab equals its Tab ordinal.
        Tab.values().forEachIndexed { _, tab ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.item_new_house_map_tab, this, false)
            val itemVb = ItemNewHouseMapTabBinding.bind(tabView)
            itemVb.tvTab.text = context.getString(
                when (tab) {
                    Tab.EDUCATION -> R.string.new_house_detail_map_tab_education
                    Tab.TRAFFIC -> R.string.new_house_detail_map_tab_traffic
                    Tab.MEDICAL -> R.string.new_house_detail_map_tab_medical
                    Tab.LIFE -> R.string.new_house_detail_map_tab_life
                    Tab.LEISURE -> R.string.new_house_detail_map_tab_leisure
                }
            )
            // The tag holds the Tab so both the click handler and updateTab can identify the view
            // without relying on its index.
            tabView.tag = tab
            tabView.clicks().autoDispose(tabView).subscribe {
                tabSubject.onNext(tabView.tag as Tab)
            }
            // The last tab wraps its content, the others share the remaining width
            if (tab.ordinal == TAB_COUNT - 1) {
                // This relies on TAB_COUNT matching the number of Tab values; otherwise no tab
                // gets the wrap-content width.
                vb.rvTab.addView(tabView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                vb.rvTab.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            }
        }

        vb.rvFacility.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvFacility.adapter = facilityAdapter
        // In a two-row horizontal grid, items fill column by column, so the last two positions
        // share the final column; QuestionAdapter sets its margin from that.
        vb.rvQuestion.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        vb.rvQuestion.adapter = questionAdapter

        // Item clicks emit an adapter position, which is turned into the Question shown there.
        val action1 = questionAdapter.itemClicks().map { questionAdapter.data[it] }
        // The CTA asks the first question, and the filter drops clicks while the list is empty so
        // data[0] cannot fail.
        val action2 = vb.tvQuestionCta.clicks().filter { questionAdapter.data.isNotEmpty() }.map { questionAdapter.data[0] }
        // Both sources are throttled, tracked and gated by login. A LEISURE question with id "7"
        // logs "xf_DetailPage_Map_IM_Askleisure_7_click".
        Observable.merge(action1, action2)
            .singleClick()
            .eventTrackingForNewHouse(context, {
                when (it.tab) {
                    Tab.EDUCATION -> "xf_DetailPage_Map_IM_AskEdu"
                    Tab.TRAFFIC -> "xf_DetailPage_Map_IM_AskTraffic"
                    Tab.MEDICAL -> "xf_DetailPage_Map_IM_AskMedical"
                    Tab.LIFE -> "xf_DetailPage_Map_IM_Asklife"
                    Tab.LEISURE -> "xf_DetailPage_Map_IM_Askleisure"
                } + "_${it.id}_click"
            }) { projectId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe { data ->
                UmengAnalyticsHelper.onOnlineConsult(context, "新房", projectId)
                // The message is queued before the session opens, using the manual flag of the tab
                // currently loaded in the adapter.
                sendMessage(questionAdapter.manual, data.content)
                SessionHelper.startP2PSession(context, "d508b774ceedaa3481cc67c3bc5a56c4", false)
                ClueUtil.saveGuide(context, "IM咨询", "113", "IM热门咨询-${houseDetail.projectName}", data.content)
            }

        vb.ivMap.singleClicks()
            .eventTrackingForNewHouse(context, "xf_DetailPage_Map_click") { projectId }
            .autoDispose(this)
            .subscribe {
                startMapPage(context, projectId, houseDetail, mapData)
            }

        // Each selection restyles the tabs first, then replaces the facility list and the question
        // section.
        tabSubject.autoDispose(this).subscribe { tab ->
            updateTab(tab)
            updateFacility(tab)
            updateQuestion(tab)
        }
    }

    fun setData(projectId: String, houseDetail: NewHouseDetail, nearbyData: CheckForProjectDetail, mapData: List<NearByProject>) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        this.nearbyData = nearbyData
        this.mapData = mapData

        visibility = View.VISIBLE
        // Every setData call resets the selection to EDUCATION, whatever tab was shown before.
        tabSubject.onNext(Tab.EDUCATION)
        vb.commuteView.setData(houseDetail.latitude, houseDetail.longitude, houseDetail.projectName)
        // The URL helper takes longitude first, unlike commuteView.setData, which takes latitude
        // first.
        Picasso.get().load(getTenMapUrl(houseDetail.longitude, houseDetail.latitude)).into(vb.ivMap)
        vb.tvMapLabel.text = houseDetail.projectName
    }

    private fun updateTab(tab: Tab) {
        vb.rvTab.children.forEach { tabView ->
            val tabVb = ItemNewHouseMapTabBinding.bind(tabView)
            // An identity check works because each enum constant is a single instance.
            if (tab === tabView.tag) {
                tabVb.tvTab.setTextColor(Color.parseColor("#FFFFFF"))
                tabVb.tvTab.background = ContextCompat.getDrawable(context, R.drawable.new_house_map_tab_selected_background)
            } else {
                tabVb.tvTab.setTextColor(Color.parseColor("#999999"))
                tabVb.tvTab.background = ContextCompat.getDrawable(context, R.drawable.new_house_map_tab_default_background)
            }
        }
    }

    private fun updateFacility(tab: Tab) {
        val data = when (tab) {
            // Each tab maps to one fixed numbered list in the nearby data.
            Tab.EDUCATION -> nearbyData.baidu_map_0
            Tab.TRAFFIC -> nearbyData.baidu_map_1
            Tab.MEDICAL -> nearbyData.baidu_map_2
            Tab.LIFE -> nearbyData.baidu_map_3
            Tab.LEISURE -> nearbyData.baidu_map_4
        }
        facilityAdapter.setList(data)
    }

    private fun updateQuestion(tab: Tab) {
        val info = when (tab) {
            Tab.EDUCATION -> nearbyData.app_xf_detailpage_map_askedu
            Tab.TRAFFIC -> nearbyData.app_xf_detailpage_map_asktraffic
            Tab.MEDICAL -> nearbyData.app_xf_detailpage_map_askmedical
            Tab.LIFE -> nearbyData.app_xf_detailpage_map_asklife
            Tab.LEISURE -> nearbyData.app_xf_detailpage_map_askleisure
        }
        // When a tab has no question config, the whole section is hidden and the adapter keeps the
        // previous tab's questions unseen.
        if (info == null) {
            vb.questionLayout.visibility = View.GONE
            return
        }
        vb.questionLayout.visibility = View.VISIBLE
        vb.tvQuestionCta.text = context.getString(R.string.new_house_detail_map_question_cta, info.CTA)
        // manual is stored on the adapter so the click handler can read it at send time.
        questionAdapter.manual = info.manual
        // Each item is "content|id"
        questionAdapter.setList(info.items.map { Question(tab, it.substringBefore("|"), it.substringAfter("|")) })
    }

    private fun sendMessage(manual: String, content: String) {
        // The house attachment is handled on every send, while the typed text is added only when
        // manual is "0".
        sendHouseAttachmentIfNeeded(context, projectId, houseDetail)
        if (manual == "0") {
            // 发送文本
            val message = MessageBuilder.createTextMessage("d508b774ceedaa3481cc67c3bc5a56c4", SessionTypeEnum.P2P, content)
            SendMainMessage.getInstance().addMessage(message)
        }
    }

    private enum class Tab {
        EDUCATION, TRAFFIC, MEDICAL, LIFE, LEISURE
    }

    /**
     * tab is carried so the click handler can build the tracking event name for the question's
     * category.
     */
    private data class Question(val tab: Tab, val content: String, val id: String)

    private class FacilityAdapter(data: List<CheckForProjectDetailMap>) : QuickAdapter<CheckForProjectDetailMap, ItemNewHouseMapFacilityBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemNewHouseMapFacilityBinding>, item: CheckForProjectDetailMap) {
            val vb = holder.vb
            vb.tvFacilityName.text = item.name
            vb.tvFacilityDistance.text = context.getString(
                R.string.new_house_detail_map_facility_distance,
                item.detail_info.distance.stripTrailingZeros()
            )
        }
    }

    /**
     * manual is a var set by updateQuestion, kept apart from the item list.
     */
    private class QuestionAdapter(data: List<Question>, var manual: String = "") : QuickAdapter<Question, ItemNewHouseMapQuestionBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemNewHouseMapQuestionBinding>, item: Question) {
            val position = holder.bindingAdapterPosition
            holder.itemView.layoutParams =
                (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The last two positions get a 12dp right margin. With 6 items, positions 4
                    // and 5 form the last column. Every other position is reset to 0 because
                    // holders are recycled.
                    rightMargin = if (position == data.size - 1 || position == data.size - 2) {
                        12.dp2px(context)
                    } else {
                        0
                    }
                }
            holder.vb.tvQuestion.text = item.content
        }
    }

    private companion object {
        /**
         * This value must equal the number of Tab values for the last tab to get the wrap-content
         * layout.
         */
        const val TAB_COUNT = 5
    }
}
