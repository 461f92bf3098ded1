/*
 * Shows a project's questions and answers in a list and offers two actions: opening the full Q&A
 * screen and asking a new question. The view starts hidden, and setData decides whether it
 * appears, fills the adapter, sets the title and shows or hides the ask button. Two click chains
 * are set up once in init. Both chains read houseDetail, so setData has to run before either can
 * fire. Taps on the whole view and taps on list items share one path to AskActivity, while the ask
 * button first goes through analytics, event tracking and a login check before opening
 * AskProjectActivity.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseAskBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseAskBinding
import com.miretia.xiaoer_public.api.entity.AskDetail
import com.miretia.xiaoer_public.api.entity.AskDetailEntity
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.ask.AskProjectActivity
import com.miretia.xiaoer_public.house.activity.AskActivity
import io.reactivex.rxjava3.core.Observable

class NewHouseAskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseAskBinding
    /**
     * The list starts empty, so adapter.data stays empty until setData calls setList.
     */
    private val adapter: AskAdapter by lazy {
        AskAdapter(emptyList())
    }

    var projectId = ""
    /**
     * This must be assigned by setData before any click reaches a handler, since those handlers
     * read it directly.
     */
    lateinit var houseDetail: NewHouseDetail

    init {
        orientation = LinearLayout.VERTICAL
        vb = LayoutNewHouseAskBinding.bind(
            inflate(
                context,
                R.layout.layout_new_house_ask,
                this
            )
        )
        // The view stays hidden until setData decides there is something to show.
        isVisible = false
        vb.rvAsk.layoutManager = LinearLayoutManager(context)
        vb.rvAsk.adapter = adapter
        // Clicks on the whole view and on any item are merged first, so a single singleClick
        // throttle covers both sources together.
        Observable.merge(clicks(), adapter.itemClicks())
            .singleClick()
            .filter { adapter.data.isNotEmpty() }
            .filter { !houseDetail.isSoldOut }
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context, "新房详情页", "新房详情页", null,
                    null, "新房", "查看全部", "楼盘问答"
                )
            }
            .autoDispose(this)
            .subscribe {
                val intent = Intent(context, AskActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("tel", houseDetail.sortelTel)
                context.startActivity(intent)
            }

        // The analytics call runs first, then event tracking with the current projectId, and the
        // subscriber runs only after checkIsLogin lets the click through.
        vb.tvAsk.singleClicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context, "新房详情页", "新房详情页", null,
                    null, "新房", "我要提问", "楼盘问答"
                )
            }.eventTrackingForNewHouse(context, "xf_DetailPage_Q&A_click") {
                projectId
            }.checkIsLogin(context).autoDispose(this)
            .subscribe {
                // This records a guide clue with code "116" and a label joining the ask string and
                // the project name before the form opens.
                ClueUtil.saveGuide(
                    context, context.getString(R.string.new_house_detail_ask_ask),
                    "116", "${context.getString(R.string.new_house_detail_ask_ask)}-${houseDetail.projectName}"
                )
                val intent = Intent(context, AskProjectActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("projectType", houseDetail.projectType)
                intent.putExtra("telNumber", houseDetail.sortelTel)
                context.startActivity(intent)
            }
    }

    fun setData(projectId: String, houseDetail: NewHouseDetail, askDetailEntity: AskDetailEntity) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // With no questions and a sold-out project, there is neither content nor an ask button, so
        // the view stays hidden. The fields are still stored first. For example, empty content
        // with a project on sale still shows the view, with the empty title and the ask button.
        if (askDetailEntity.content.isEmpty() && houseDetail.isSoldOut) {
            return
        }
        isVisible = true
        adapter.setList(askDetailEntity.content)
        // With no questions, the "view all" text and icon are hidden, because the whole-view click
        // chain would drop the tap anyway.
        if (askDetailEntity.content.isEmpty()) {
            vb.tvTitle.text = context.getString(R.string.new_house_detail_ask_title_empty)
            vb.tvViewAll.isVisible = false
            vb.ivViewAll.isVisible = false
        } else {
            // The title is formatted with the entity's msg value.
            vb.tvTitle.text = context.getString(R.string.new_house_detail_ask_title, askDetailEntity.msg)
        }
        // Sold-out projects hide the ask button, matching the click filter that blocks the list
        // screen for them.
        vb.tvAsk.isGone = houseDetail.isSoldOut
    }

    private class AskAdapter(data: List<AskDetail>) :
        QuickAdapter<AskDetail, ItemNewHouseAskBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemNewHouseAskBinding>, item: AskDetail) {
            holder.vb.run {
                tvName.text = item.tel
                // askTime must have at least 10 characters, or substring throws. A value shaped
                // like "yyyy-MM-dd hh:mm" shows as "yyyy.MM.dd".
                tvDate.text = item.askTime.substring(0, 10).replace("-", ".")
                tvContent.text = item.content
                tvReply.text = item.replyContent
            }
        }
    }
}
