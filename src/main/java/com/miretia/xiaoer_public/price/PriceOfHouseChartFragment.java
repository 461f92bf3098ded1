/*
 * Draws the house price summary: the update date, this month's average price, the month-on-month
 * change with its icon, and a line chart of monthly prices. When the fragment becomes visible, it
 * passes the data map from its arguments to chartData. chartData fills the text views, rebuilds a
 * month-by-month price list from content.trending with zeros for missing months, and hands that
 * list to showChart. showChart turns the list into X labels, plotted points and a Y axis rounded
 * to hundreds, then fixes the viewport to that range. A parse or lookup failure inside chartData's
 * try block skips the remaining steps and only prints the trace.
 */
package com.miretia.xiaoer_public.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class PriceOfHouseChartFragment extends BasePackFragment {

    private TextView updateTimeText;
    private TextView averagePriceText, averagePriceUnitText, priceChainText;
    private LineChartView chartView;
    private ImageView priceChainImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_house_price;
    }

    @Override
    protected void initView() {
        updateTimeText = findViewById(R.id.update_time_text);
        averagePriceText = findViewById(R.id.average_price_text);
        averagePriceUnitText = (TextView) findViewById(R.id.average_price_unit_text);
        priceChainImage = findViewById(R.id.price_chain_image);
        priceChainText = (TextView) findViewById(R.id.price_chain_text);
        chartView = findViewById(R.id.price_chart_view);   // 房屋均价走势图绘制
    }


    /**
     * 绘制房价走势折线图
     *
     * @param priceValue 按月排列的房价，缺失的月份为 0
     * @param fromMonth 月份起始 月
     */
    private void showChart(List<Integer> priceValue, int fromMonth) {
        Log.e("TAG","PriceOfHouseChartFragme" + priceValue.size());
        // An empty list draws nothing and leaves any earlier chart in place.
        if(null == priceValue || 0 == priceValue.size()) return;
        List<PointValue> pointValueList = new ArrayList<>();     // 图层
        List<AxisValue> axisValuesX = new ArrayList<>();         // X轴
        List<AxisValue> axisValuesY = new ArrayList<>();         // Y轴

        // Seeded from the first point, which is always plotted because index 0 is even.
        int minPrice = priceValue.get(0);
        // Label spacing is a sixth of the point count, plus one for an odd count, and 2 for two or
        // four points. For example, 24 points label every 4th point and 25 points every 6th.
        int valueSize0 = priceValue.size() / 6;   // X轴标签间距
        if(1 == priceValue.size() % 2) {
            valueSize0 = valueSize0 + 1;
        }
        if(0 == valueSize0) {
            valueSize0 = 2;
        }
        // Starting one step before zero makes index 0 the first labelled point.
        int lastLabelIndex = 0 - valueSize0;
        int maxPrice = 0;
        for(int j = 0; j < priceValue.size(); j++) {
            int labelIndex = lastLabelIndex + valueSize0;
            if(j == labelIndex) {
                // The label month advances by j*2/valueSize0 and is wrapped only once past 12.
                // With 11 points the spacing is 2, so each label is fromMonth + j, and fromMonth
                // 11 at j 4 reads 3月.
                int month1 = fromMonth + j * 2 / valueSize0;
                AxisValue axisValue = new AxisValue(j);
                if(12 < month1) {
                    month1 -= 12;
                }
                axisValuesX.add(axisValue.setLabel(month1 + "月"));
                lastLabelIndex = labelIndex;
            }

            // 只取偶数位置的点
            if(j % 2 == 0) {
                int temp = priceValue.get(j);
                pointValueList.add(new PointValue(j, temp));
                // The extremes come from plotted points only, so a zero filled in for a missing
                // month lowers the minimum only when it falls on an even index.
                if(temp > maxPrice) {
                    maxPrice = temp;
                }
                if(temp < minPrice) {
                    minPrice = temp;
                }
            }
        }

        // Pads the range by 200 on each side but never goes below zero, so a zero point pins the
        // axis to start at 0.
        if(minPrice <= 0) {
            minPrice = 0;
        } else {
            minPrice -= 200;
        }
        maxPrice += 200;
        int num = 100;      //间隔单位
        // Worked example: points from 5230 to 6180 give 5030 and 6380, rounded out to 5000 and
        // 6400; a maximum that is already a multiple of 100 still gains a full 100.
        int minPriceY = minPrice - (minPrice % 100);
        int maxPriceY = maxPrice + (100 - (maxPrice % 100));
        DecimalFormat df = new DecimalFormat("0.00");

        int y0;
        // The step is a quarter of the span, rounded down to a whole hundred and at least 100. For
        // 5000 to 6400 it is 300, giving labels 5000, 5300, 5600, 5900 and 6200, so the top label
        // can fall short of maxPriceY.
        y0 = (maxPriceY - minPriceY) / 4 / num;
        y0 = y0 * num;      //Y轴上的间隔
        if(0 == y0) {
            y0 = num;
        }

        int yValue = minPriceY;
        while(yValue <= maxPriceY) {
            String yTxt;
            String yTxtStr;
            // Values of 10000 and above are shown in units of ten thousand, so 12000 reads 1.20万.
            if(10000 > yValue) {
                yTxt = String.valueOf(yValue);
            } else {
                yTxtStr = df.format(yValue / 10000.0f);
                yTxt = yTxtStr + "万";
            }
            Log.d("PriceOfHouseChartFragme", "label:" + yTxt);
            axisValuesY.add(new AxisValue(yValue).setLabel(yTxt));   //设置Y轴标签
            yValue += y0;
        }

        List<Line> lineList = new ArrayList<>();
        Line line = new Line(pointValueList);
        line.setPointRadius(3);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setColor(0xFFFE5200);
        line.setPointColor(0xFFFE5200);
        line.setStrokeWidth(1);
        lineList.add(line);
        LineChartData chartData = new LineChartData();
        chartData.setLines(lineList);
        // The base line starts at the rounded minimum rather than at zero.
        chartData.setBaseValue(minPriceY);

        Axis axisX = new Axis();       /* 初始化 X 轴*/
        axisX.setTextSize(13);
        axisX.setTextColor(0xFF666666);
        axisX.setValues(axisValuesX);
        axisX.setHasSeparationLine(false);     // 不显示X轴分隔线
        chartData.setAxisXBottom(axisX);

        Axis axisY = new Axis();       /* 初始化 Y 轴*/
        axisY.setTextSize(12);
        axisY.setTextColor(0xFFB5B5B5);
        axisY.setHasLines(true);
        axisY.setHasSeparationLine(false);     // 不显示Y轴分隔线
        axisY.setValues(axisValuesY);
        chartData.setAxisYLeft(axisY);

        // 显示
        chartView.setInteractive(false);         /*  关闭曲线交互*/
        chartView.setScrollEnabled(false);       /*  设置曲线无法滑动*/
        chartView.setLineChartData(chartData);
        // Copied from the chart's computed maximum viewport, so the horizontal range is kept and
        // only top and bottom are replaced with the rounded Y bounds.
        Viewport port = new Viewport(chartView.getMaximumViewport());
        port.top = maxPriceY;                   //设置折线Y轴最大值
        port.bottom = minPriceY;                    //设置折线Y轴最小值
        chartView.setMaximumViewport(port);
        chartView.setCurrentViewport(port);
    }


    // 点亮上升下降箭头，折线代码
    private void chartData(Map<String, Object> jsonMap) {

        // content must be present, since this lookup runs outside the try below.
        Map<String, Object> dataMap = (Map<String, Object>) jsonMap.get("content");

        String monthPrice = PromptHelper.removeZero(String.valueOf(dataMap.get("monthPrice")));     // 本月房价
        String monthRate = (String) dataMap.get("monthRate");                                       // 月环比涨幅
        String updateTime = (String) dataMap.get("updateTime");
        List<Map<String, Object>> trendList = (List<Map<String, Object>>) dataMap.get("trending");   //  trendList 是 dataMap 里的 trending 数组

        // Copied so that the reverse below does not reorder the list held inside the argument map.
        List<Map<String, Object>> properOfPrice = new ArrayList<>();       //  trending 的副本
        if(null != trendList) {
            properOfPrice.addAll(trendList);
        }
        try{              // 加try——catch捕获可能的异常
            // updateTime must have at least three dash-separated parts; the first three are shown
            // joined by dots.
            String[] strings = updateTime.split("-");
            updateTimeText.setText("最近更新：" + strings[0] + "." + strings[1] + "." + strings[2]);

            if(TextUtils.isEmpty(monthPrice) || "0".equals(monthPrice)) {
                averagePriceText.setText("暂无数据");
                averagePriceUnitText.setVisibility(View.GONE);
            } else {
                averagePriceText.setText(monthPrice);
            }

            double monthRateDouble = 0;
            // A blank rate or "0" counts as no change; any other text must parse as a number, or
            // the rest of the method is skipped.
            if(!TextUtils.isEmpty(monthRate) && !"0".equals(monthRate)) {
                monthRateDouble = Double.parseDouble(monthRate);
            }
            if(0 == monthRateDouble) {
                priceChainImage.setImageResource(R.drawable.page_fj_top_icon_bd);
                priceChainText.setText("0.00%");
            } else if(0 > monthRateDouble) {
                DecimalFormat df = new DecimalFormat("0.00");
                // A negative rate is shown as its absolute value with two decimals, with the sign
                // carried by the icon alone: -1.5 reads 1.50%.
                String rateValue = df.format(0 - monthRateDouble);
                priceChainImage.setImageResource(R.drawable.page_fj_top_icon_xj);
                priceChainText.setText(rateValue + "%");
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                String rateValue = df.format(monthRateDouble);
                priceChainImage.setImageResource(R.drawable.page_fj_top_icon_zz);
                priceChainText.setText(rateValue + "%");
            }

            // After reversing, the last element is the first element of trending as supplied, and
            // it serves as the reference month.
            Collections.reverse(properOfPrice);
            String startMonth = (String) properOfPrice.get(properOfPrice.size() - 1).get("month");     // 反转后的最后一项
            // Each month value is parsed as year-dash-month text; the month is the number after
            // the first dash.
            int fromMonth = Integer.parseInt(startMonth.substring(startMonth.indexOf("-") + 1));
            // Either branch puts the chart's start ten months before the reference month: month 5
            // gives month 7 of the previous year, and month 11 gives month 1 of the same year.
            int fromMonthNew = fromMonth + 2;   // 横坐标的起始月份
            int startYear = Integer.parseInt(startMonth.substring(0, startMonth.indexOf("-")));
            int startYearNew = startYear;
            if(12 < fromMonthNew) {
                fromMonthNew = fromMonth - 10;
            } else {
                startYearNew--;
            }

            List<Integer> priceValue = new ArrayList<>();
            int curMonth = fromMonthNew;
            int curYear = startYearNew;
            if(1 > curMonth) curMonth = 12;
            // Builds one slot per month from curMonth onward. Entries at or before the current
            // month, which includes those from before startYearNew, are skipped.
            for(int i = 0; i < properOfPrice.size(); i++) {
                if(12 < curMonth) {
                    curMonth = 1;
                    curYear++;
                }
                String date = (String) properOfPrice.get(i).get("month");
                int month = Integer.parseInt(date.substring(date.indexOf("-") + 1));
                int year = Integer.parseInt(date.substring(0, date.indexOf("-")));

                if(month == curMonth && year == curYear) {
                    // price must be an integer string; a decimal value makes parseInt throw, and
                    // the chart is not drawn.
                    priceValue.add(Integer.parseInt((String) properOfPrice.get(i).get("price")));
                } else {
                    // A later entry first pads each skipped month with 0. With the start at month
                    // 1, entries for months 1 and 4 give month 1's price, 0, 0, then month 4's
                    // price.
                    if(year * 12 + month <= curYear * 12 + curMonth) continue;
                    while(year * 12 + month > curYear * 12 + curMonth) {    // 缺失的月份补 0
                        priceValue.add(0);
                        curMonth++;
                        if(12 < curMonth) {
                            curMonth = 1;
                            curYear++;
                        }
                    }
                    priceValue.add(Integer.parseInt((String) properOfPrice.get(i).get("price")));
                }
                curMonth++;     // 与数组同步向后一个月
            }

            // The list length depends on how many reversed entries fall after the start month, not
            // on a fixed window.
            showChart(priceValue, fromMonthNew);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            Bundle bundle = getArguments();
            if(null != bundle) {
                // Read again each time the fragment becomes visible, so the views are refilled on
                // every visit.
                Map<String, Object> jsonMap = (Map<String, Object>) bundle.getSerializable("data");
                if(null != jsonMap) chartData(jsonMap);
            }
        }
    }

    @Override
    public void getData(Object... param) {
    }
}
