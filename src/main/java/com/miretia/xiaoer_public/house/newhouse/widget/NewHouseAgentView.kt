/*
 * Shows up to five sales agents for a new-house project in a vertical list, and routes taps from
 * the list to the right screens. The constructor wires every click stream once. setData later
 * supplies projectId and houseDetail, which those click handlers read when they fire. Tapping a
 * row opens that agent's shop page. The message icon opens a chat after queuing a house card, and
 * the phone icon opens the dialer.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseAgentBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseAgentBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailAgent
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.miretia.xiaoer_public.house.newhouse.makeHouseAttachment
import com.miretia.xiaoer_public.component.NewHouseAgentListActivity
import com.google.gson.Gson
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage
import com.squareup.picasso.Picasso

class NewHouseAgentView : LinearLayout {

    /**
     * Bound once in the constructor to the layout inflated into this view, so it is always set
     * before any click arrives.
     */
    private lateinit var vb: LayoutNewHouseAgentBinding
    /**
     * Starts empty; rows come only from setData.
     */
    private val adapter: AgentAdapter by lazy {
        AgentAdapter(emptyList())
    }
    internal var projectId = ""
    /**
     * Read by the whole-view click and by sendMessage, so setData must run before either one.
     */
    internal lateinit var houseDetail: NewHouseDetail

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
        vb = LayoutNewHouseAgentBinding.bind(inflate(context, R.layout.layout_new_house_agent, this))
        // Stays hidden until setData finds agents to show.
        visibility = View.GONE
        vb.rvAgent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvAgent.adapter = adapter
        // A tap anywhere on the view opens the full agent list. It passes the project id and the
        // whole detail serialized to JSON, so the next screen needs no second lookup.
        singleClicks(this).autoDispose(this).subscribe {
            val intent = Intent(context, NewHouseAgentListActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("json", Gson().toJson(houseDetail))
            context.startActivity(intent)
        }

        adapter.itemClicks().singleClick().schedule().autoDispose(this)
            .subscribe {
                // Looks up the agent by the clicked index and passes that agent's memberId to the
                // shop screen as "agencyId".
                val agencyId: String = (adapter.data[it] as NewHouseDetailAgent).memberId
                val intent = Intent(context, NewBrokerShopsActivity::class.java)
                intent.putExtra("agencyId", agencyId)
                context.startActivity(intent)
            }

        // The message icon passes a debounce, an analytics event, and a login check, in that
        // order. Only then is the position turned into its agent.
        adapter.itemChildClicks().filter {
            it.view.id == R.id.iv_message
        }
            .singleClick().eventTrackingForNewHouse(context, "newhouse_DetailPage_EstateConsultant_IM") {
                projectId
            }.checkIsLogin(context).map {
                adapter.data[it.position] as NewHouseDetailAgent
            }.schedule().autoDispose(this).subscribe { o ->
                UmengAnalyticsHelper.onOnlineConsult(context, "新房", projectId)
                // With no chat account yet, IMTool looks the agent up by mobile number. A String
                // result is stored in o.accid, so later taps on the same agent take the else
                // branch. Any other result opens nothing.
                if (o.accid.isNullOrEmpty()) {
                    IMTool.getAgentIM(context, o.mobile, -1) {
                        if (it is String) {
                            o.accid = it
                            // The house card is queued before the session opens.
                            sendMessage()
                            SessionHelper.startP2PSession(context, it, false)
                        }
                    }
                } else {
                    sendMessage()
                    SessionHelper.startP2PSession(context, o.accid, false)
                }
            }
        //联系电话
        adapter.itemChildClicks().filter {
            // Uses the same debounce and tracking as messaging, but with no login check.
            it.view.id == R.id.iv_phone
        }.singleClick().eventTrackingForNewHouse(context, "xf_DetailPage_EstateConsultant_Tel_click") {
            projectId
        }.schedule().autoDispose(this).subscribe {
            // ACTION_DIAL fills the dialer with unionTel but does not place the call.
            val unionTel = (adapter.data[it.position] as NewHouseDetailAgent).unionTel
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$unionTel")
            context.startActivity(intent)
        }
    }

    /**
     * Replaces the list on each call. It can only make the view visible; it never hides it again.
     */
    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // A project with 8 agents shows the first 5. The full list stays in houseDetail for the
        // list screen.
        adapter.setList(houseDetail.agents.take(5))
        // A project that is sold out, or has no agents, leaves the view as it was.
        if (!houseDetail.isSoldOut) {
            if (houseDetail.agents.isNotEmpty())
                visibility = View.VISIBLE
        }
    }

    private fun sendMessage() {
        // Builds the card from the current houseDetail and projectId, then hands it to the shared
        // SendMainMessage queue with a caption.
        val attachment = houseDetail.makeHouseAttachment(projectId)
        SendMainMessage.getInstance().addAttachmentList(
            attachment,
            "发来了房源信息"
        )
    }

    internal class AgentAdapter(data: List<NewHouseDetailAgent>) :
        QuickAdapter<NewHouseDetailAgent, ItemNewHouseAgentBinding>(data) {

        init {
            // Registers the two icons for child clicks, which the constructor's id filters then
            // tell apart.
            addChildClickViewIds(R.id.iv_message, R.id.iv_phone)
        }

        override fun convert(
            holder: VBViewHolder<ItemNewHouseAgentBinding>,
            item: NewHouseDetailAgent
        ) {
            val position = holder.bindingAdapterPosition
            with(holder.vb) {
                // A null or empty picture URL shows the bundled placeholder avatar instead of a
                // Picasso load.
                if (item.agentPic.isNullOrEmpty())
                    ivAvatar.setImageResource(R.drawable.page_list_img_jzz)
                else
                    Picasso.get().load(item.agentPic).into(ivAvatar)
                tvName.text = item.memberName
                // Hides the divider only under the last row. With 5 agents, position 4 has no
                // divider and positions 0 to 3 do.
                if (position == data.size - 1) {
                    divider.visibility = View.GONE
                } else {
                    divider.visibility = View.VISIBLE
                }
            }
        }
    }
}
