/*
 * Shows a housing project's evaluation summary: a total score, two description lines and up to
 * three score rows, plus a link to the full report. The view starts hidden. Only setData can show
 * it, and only when the detail has a comparison; it then fills the header and the ScoreAdapter
 * list. The report click handler reads the projectId and houseDetail that setData stored, so
 * setData must have run before the link can be used.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseEvaluationScoreBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseEvaluationBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailComparisonPercentage
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.newhouse.getImageUrl
import com.miretia.xiaoer_public.html.HtmlShowActivity

class NewHouseEvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseEvaluationBinding

    /**
     * Set by setData and read by the report click handler, which would throw if it ran before the
     * first setData.
     */
    private lateinit var houseDetail: NewHouseDetail

    /**
     * Empty until setData; the tracking lambda reads it at click time, so each event carries the
     * current id.
     */
    private var projectId: String = ""

    private val adapter by lazy {
        ScoreAdapter(emptyList())
    }

    init {
        orientation = VERTICAL

        vb = LayoutNewHouseEvaluationBinding.bind(inflate(context, R.layout.layout_new_house_evaluation, this));

        this.isVisible = false;

        vb.rvScore.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvScore.adapter = adapter

        // Each click is tracked first and then passes only if the user is logged in; the
        // subscription is disposed along with this view.
        vb.tvViewReport.singleClicks()
            .eventTrackingForNewHouse(context, "xf_DetailPage_EvaluationReport_click") { projectId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                ClueUtil.saveGuide(
                    context,
                    "完整评测报告",
                    "114",
                    "查看完整评测报告-${houseDetail.projectName}"
                )
                val intent = Intent(context, HtmlShowActivity::class.java)
                intent.putExtra("jty", "1")
                intent.putExtra("type", "waiter")
                intent.putExtra("url", "https://m.house-portal.example/evaluatingProjectInfo/$projectId")
                // Selection state "1" gets its own title and no coordinates; any other value gets
                // the general title plus the project's longitude and latitude.
                if (houseDetail.selectionState == "1") {
                    intent.putExtra("title", "小二甄选楼盘评测")
                } else {
                    intent.putExtra("title", "楼盘评测")
                    intent.putExtra("longitude", houseDetail.longitude)
                    intent.putExtra("latitude", houseDetail.latitude)
                }
                intent.putExtra("pic", houseDetail.getImageUrl())
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("phone", houseDetail.sortelTel)
                context.startActivity(intent)
            }
    }

    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // With a null comparison nothing here runs, so the view keeps whatever visibility and
        // content it already had.
        houseDetail.comparison?.apply {
            isVisible = true
            vb.tvScore.text = context.getString(
                R.string.new_house_detail_evaluation_total_score_value,
                totalScore
            )
            vb.tvScoreDesc1.text = houseDetail.comparisonValue
            vb.tvScoreDesc2.text = houseDetail.comparisonSource
            // Only the first three score items are shown
            adapter.setList(if (percentage != null) {
                percentage.take(3)
            } else {
                null
            })
        }
    }

    /**
     * Binds each comparison item to a row with its name, a progress bar and a formatted score;
     * rows come only from setList in setData.
     */
    private class ScoreAdapter(data: List<NewHouseDetailComparisonPercentage>) :
        QuickAdapter<NewHouseDetailComparisonPercentage, ItemNewHouseEvaluationScoreBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemNewHouseEvaluationScoreBinding>,
            item: NewHouseDetailComparisonPercentage
        ) {
            holder.vb.apply {
                tvScoreName.text = item.newName
                // resultPrice is parsed as a decimal and scaled by 100, truncating toward zero:
                // "0.756" gives 75.6 and a progress of 75. A non-numeric string makes parseDouble
                // throw.
                pbScore.progress = (java.lang.Double.parseDouble(item.resultPrice) * 100).toInt()

                tvScoreValue.text = context.getString(
                    R.string.new_house_detail_evaluation_score_value,
                    item.currentScore
                )
            }
        }
    }
}
