/*
 * Lists the agents of a new-house project, read from a NewHouseDetail passed as JSON in the
 * intent, in a vertical RecyclerView, and reacts to three kinds of taps on the adapter. A row tap
 * opens the agent's shop page. The message icon first passes a login check, then opens a chat
 * session, fetching the agent's IM account by mobile number when none is stored. The phone icon
 * opens the dialer. Because adapter is lazy and reads houseDetail.agents, the JSON is parsed on
 * the adapter's first use in onCreate.
 */
package com.miretia.xiaoer_public.component

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewHouseAgentListBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseAgentBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailAgent
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.tools.IMTool
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import com.miretia.xiaoer_public.house.newhouse.makeHouseAttachment
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage
import com.squareup.picasso.Picasso

class NewHouseAgentListActivity : BaseActivity<ActivityNewHouseAgentListBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Falls back to an empty string when the extra is absent; it is read only when building the
     * house attachment in sendMessage.
     */
    private val projectId by lazy { intent.getStringExtra("projectId") ?: "" }
    private val houseDetail by lazy {
        Gson().fromJson(intent.getStringExtra("json"), NewHouseDetail::class.java)
    }
    private val adapter by lazy {
        AgentAdapter(houseDetail.agents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_house_agent_list)

        setTitleText("置业管家")

        vb.rvAgent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvAgent.adapter = adapter

        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // The emitted value is the row position, used as an index into adapter.data.
                val item = adapter.data[it]
                startActivity(Intent(this, NewBrokerShopsActivity::class.java).apply { putExtra("agencyId", item.memberId) })
            }

        adapter.itemChildClicks()
            .filter { it.view.id == R.id.iv_message }
            .singleClick()
            .checkIsLogin(this)
            .map { adapter.data[it.position] }
            .autoDispose(this)
            .subscribe {
                // Comparing with true treats a null accid and an empty one alike, so both go
                // through the lookup branch.
                if (it.accid?.isNotEmpty() == true) {
                    SessionHelper.startP2PSession(this, it.accid, false)
                } else {
                    // Only a String result continues; any other value leaves the tap without
                    // effect.
                    IMTool.getAgentIM(this, it.mobile, -1) { accid ->
                        if (accid is String) {
                            // Caching the account on the item lets later taps on the same row skip
                            // the lookup and go straight to the session.
                            it.accid = accid
                            // The house info is sent only on this first-lookup path, before the
                            // session opens; rows that already have an accid open the chat without
                            // it.
                            sendMessage()
                            SessionHelper.startP2PSession(this, accid, false)
                        }
                    }
                }
            }

        adapter.itemChildClicks()
            .filter { it.view.id == R.id.iv_phone }
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                val unionTel = adapter.data[it.position].unionTel
                // ACTION_DIAL only fills in the dialer with the number and does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$unionTel")
                })
            }
    }

    private fun sendMessage() {
        // Built from the parsed detail and projectId, then handed to SendMainMessage with a fixed
        // caption.
        val attachment = houseDetail.makeHouseAttachment(projectId)
        SendMainMessage.getInstance()
            .addAttachmentList(attachment, "发来了房源信息")
    }

    private class AgentAdapter(data: List<NewHouseDetailAgent>) : QuickAdapter<NewHouseDetailAgent, ItemNewHouseAgentBinding>(data) {
        init {
            // Registering both ids is what makes taps on them reach itemChildClicks, where the
            // activity tells them apart by view id.
            addChildClickViewIds(R.id.iv_message, R.id.iv_phone)
        }

        override fun convert(holder: VBViewHolder<ItemNewHouseAgentBinding>, item: NewHouseDetailAgent) {
            val vb = holder.vb
            // A null or empty picture URL shows the placeholder drawable; setting an image in both
            // branches keeps a recycled row from showing the previous agent's avatar.
            if (!item.agentPic.isNullOrEmpty()) {
                Picasso.get().load(item.agentPic).into(vb.ivAvatar)
            } else {
                vb.ivAvatar.setImageResource(R.drawable.page_list_img_jzz)
            }
            vb.tvName.text = item.memberName
        }
    }
}
