/*
 * Draws a price bar chart for comparable housing projects and lays a horizontal average-price line
 * over it. setData turns project prices into bar heights scaled so the highest price fills 50dp.
 * It passes those heights to drawChart, which adds the bars to vb.chart. It then passes the
 * average's height on the same scale to drawLine, which positions vb.line and its caption through
 * bottom margins.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHousePriceColumnChartBinding
import com.miretia.xiaoer_public.api.entity.CheckForProjectDetailProject
import com.miretia.xiaoer_public.commonutil.dp2px
import kotlin.math.roundToInt

//新房价格柱形图，带平均价格线
class NewHousePriceColumnChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bound once in init to the inflated layout; every drawing method reaches the chart container,
     * line and caption through it.
     */
    private val vb: LayoutNewHousePriceColumnChartBinding

    init {
        vb = LayoutNewHousePriceColumnChartBinding.bind(
            inflate(context, R.layout.layout_new_house_price_column_chart, this)
        )
    }

    /**
     * [sameProjectData] 参与对比的项目
     * [currentPrice] 当前项目的价格
     * [averagePrice] 平均价格
     */
    fun setData(
        sameProjectData: List<CheckForProjectDetailProject>?,
        currentPrice: String,
        averagePrice: String?
    ) {
        // The list is never empty here, because the current project is appended when no entry has
        // oneself "1", so first() always finds the highest price. Unparseable prices count as 0.
        // For example, prices 20000 and 10000 give heights of 50dp and 25dp in pixels.
        val items = sameProjectData.orEmpty()
            .map { it.price to (it.oneself == "1") }
            //列表中没有当前项目时补上当前项目
            .let { if (it.any { it.second }) it else it + listOf(currentPrice to true) }
            .map { (price, isSelf) -> (price.toDoubleOrNull() ?: 0.0) to isSelf }//变形
            .sortedByDescending { it.first }//按价格降序排列
        //取得最大值计算每项的高度
        val biggest = items.first().first

        //每项的高度
        val heights = items.map { (price, isSelf) ->
            (if (biggest > 0) price / biggest * dp2px(50, context) else 0.0).roundToInt() to isSelf
        }
        //平均成交价高度
        val averagePriceHeight =
            (if (biggest > 0) (averagePrice?.toDoubleOrNull() ?: 0.0) / biggest * dp2px(50, context) else 0.0).roundToInt()

        // Bars and line share one scale, so the line sits at the average price relative to the bar
        // tops.
        drawChart(heights)
        drawLine(averagePriceHeight)
    }

    /**
     * @param [heights] 列表的高度
     */
    private fun drawChart(heights: List<Pair<Int, Boolean>>) {
        // Every bar gets weight 1, so bars share the width equally; 5dp spacers go only between
        // bars, not after the last one.
        heights.forEachIndexed { index, (h, isSelf) ->
            val background =
                if(isSelf)
                    R.drawable.new_house_price_chart_column_orange_background
                else
                    R.drawable.new_house_price_chart_column_gray_background
            View(context).apply {
                this.background = ContextCompat.getDrawable(context, background)
            }.let {
                vb.chart.addView(it, LinearLayout.LayoutParams(0, h, 1f))
            }
            //向linearLayout添加间距
            if (index < heights.size - 1) {
                View(context).let {
                    val width = dp2px(5, context)
                    vb.chart.addView(it, LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            }
        }
    }

    //绘制平均价格线
    private fun drawLine(averagePriceHeight: Int) {
        // The line's bottom margin sits 2dp below the average's height; the caption position is
        // worked out from this value.
        val min = averagePriceHeight - dp2px(2, context)

        vb.line.also {
            val param = it.layoutParams as ViewGroup.MarginLayoutParams
            param.bottomMargin = min
            it.layoutParams = param
        }
        //线太低时说明文字放在线的上方，否则放在线的下方
        val descHeight =
            if (min < dp2px(15, context)) {
                (min + dp2px(2, context)) + dp2px(2, context)
            } else {
                // For example, if min is 40dp, the caption's bottom margin is 40 − 2 − 11 = 27dp.
                min - dp2px(2, context) - dp2px(11, context)
            }
        vb.tvDesc.also {
            val param = it.layoutParams as ViewGroup.MarginLayoutParams
            param.bottomMargin = descHeight
            it.layoutParams = param
        }
    }
}
