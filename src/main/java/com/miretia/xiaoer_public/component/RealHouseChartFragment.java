/*
 * Shows a house's visit counts as a line chart covering up to ten days. initFragment, called after
 * onCreateView, decides by the house state: states "1", "2" and "4" hide the time label and draw
 * an empty chart, and any other state shows the time text and calls loadData. loadData sends the
 * house id and, on success, draws real data with initChart when "hasData" is "1", and the empty
 * chart otherwise. Both drawing methods set a fixed viewport of x 0 to 9 with four y ticks.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.joda.time.DateTime;

public class RealHouseChartFragment extends Fragment {
    private TextView showTime;
    private LineChartView lineChart;
    /**
     * Only initEmptyChart makes this no-data layout visible; nothing in this class hides it again.
     */
    private LinearLayout chartNoDatall;
    private String myHouseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_real_house_chart, container, false);
        showTime = view.findViewById(R.id.show_time_tv);
        lineChart = view.findViewById(R.id.line_chart);
        chartNoDatall = view.findViewById(R.id.chart_no_data);
        return view;
    }

    /**
     * houseId is stored first because loadData reads it from the field.
     */
    public void initFragment(String houseId, String chartTime, String houseState) {
        myHouseId = houseId;
        if ("1".equals(houseState) || "2".equals(houseState) || "4".equals(houseState)) {
            showTime.setVisibility(View.GONE);
            initEmptyChart();
        } else {
            showTime.setVisibility(View.VISIBLE);
            showTime.setText(chartTime);
            loadData();
        }
    }

    /**
     * Uses at most the first ten entries. Each "visit" must be a Double, and each "date" must be a
     * string with at least three dash-separated parts, whose third part becomes the day label.
     * miniature ends as the smallest visit count. maxLarge starts at 3, so the y range reaches at
     * least 3 even when every visit is lower: visits 0, 1, 2 give min 0, max 3, part 1 and ticks 0
     * to 3.
     */
    private void initChart(List<Map<String, Object>> chartList) {
        int countTag = 3;
        List<RealHouseChartFragment.VisitBean> beanList = new ArrayList<>();
        int miniature = 0;
        int maxLarge = 3;

        for (int i = 0; i < chartList.size() && i < 10; i++) {
            Map<String, Object> bean = chartList.get(i);
            // intValue truncates toward zero, so 7.9 visits is plotted as 7.
            int visit = new BigDecimal((Double) bean.get("visit")).intValue();
            String dateText = ((String) bean.get("date")).split("-")[2];
            if (i == 0) {
                miniature = visit;
            } else if (miniature > visit) {
                miniature = visit;
            }

            if (maxLarge < visit) {
                maxLarge = visit;
            }
            beanList.add(new RealHouseChartFragment.VisitBean(visit, dateText));
        }

        // part is size divided by 3, rounded up and at least 1, so four ticks from the minimum reach the maximum.
        // For example, min 5 and max 15 give size 10, part 4, and ticks 5, 9, 13, 17.
        int size = maxLarge - miniature;
        int part = size / countTag;
        // When every visit is equal and at least 3, size is 0 and part becomes 1. For example, all
        // visits at 5 give ticks 5, 6, 7, 8.
        if (size % countTag != 0 || size == 0) {
            part++;
        }

        List<PointValue> pointValueList = new ArrayList<>();
        List<AxisValue> axisValueList = new ArrayList<>();
        List<AxisValue> axisYValueList = new ArrayList<>();
        for (int i = 0; i < countTag + 1; i++) {
            axisYValueList.add(new AxisValue(miniature + i * part));
        }

        int k = 0;
        // Walks the list from its last entry, so the last entry received is placed at x 0 and the
        // first at the highest x.
        for (int i = beanList.size() - 1; i >= 0; i--) {
            RealHouseChartFragment.VisitBean bean = beanList.get(i);
            // The x label is the day part followed by "日".
            AxisValue axisValue = new AxisValue(k).setLabel(bean.getDate() + "日");
            axisValueList.add(axisValue);

            PointValue pointValue = new PointValue(k, bean.getVisit());
            pointValueList.add(pointValue);
            k++;
        }

        LineChartData data = new LineChartData();
        Axis axisX = new Axis();
        axisX.setTextSize(11);
        axisX.setTextColor(0xff545454);
        axisX.setLineColor(0xffebebeb);
        axisX.setValues(axisValueList);
        axisX.setHasSeparationLine(false);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setTextSize(10);
        axisY.setTextColor(0xff545454);
        axisY.setHasLines(true);
        axisY.setHasSeparationLine(false);
        axisY.setValues(axisYValueList);
        data.setAxisYLeft(axisY);


        List<Line> lines = new ArrayList<>();
        Line line = new Line(pointValueList);
        line.setPointRadius(3);
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointColor(0xffff6f28);
        line.setColor(0xffff6f28);
        line.setStrokeWidth(1);
        lines.add(line);
        data.setLines(lines);

        lineChart.setZoomEnabled(false);
        lineChart.setInteractive(false);
        lineChart.setScrollEnabled(false);
        lineChart.setLineChartData(data);

        // The viewport is applied after the data is set, so these fixed bounds are what the chart
        // shows. The top is the last y tick, min + 3 * part, and x always spans 0 to 9, so fewer
        // than ten points leave the right side empty.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.top = miniature + countTag * part;
        v.bottom = miniature;
        v.left = 0;
        v.right = 9;
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
    }

    /**
     * Shows the no-data layout and draws axes without any line. The y ticks are 0 to 3 and the top
     * is 4. The x labels are the ten days before today, from ten days ago at x 0 to yesterday at x
     * 9.
     */
    private void initEmptyChart() {
        chartNoDatall.setVisibility(View.VISIBLE);
        int countTag = 3;
        List<AxisValue> axisValueList = new ArrayList<>();
        List<AxisValue> axisYValueList = new ArrayList<>();
        DateTime time = new DateTime();
        time = DateTime.now();
        for (int i = 0; i < countTag + 1; i++) {
            axisYValueList.add(new AxisValue(i));
        }

        for (int i = 0; i < 10; i++) {
            // With i = 0 this gives yesterday at x 9. The "d日" pattern prints the day of the month
            // without padding.
            String dateText = time.minusDays(i + 1).toString("d日");
            AxisValue axisValue = new AxisValue(9 - i).setLabel(dateText);
            axisValueList.add(axisValue);
        }

        LineChartData data = new LineChartData();
        Axis axisX = new Axis();
        axisX.setTextSize(11);
        axisX.setTextColor(0xff545454);
        axisX.setLineColor(0xffebebeb);
        axisX.setValues(axisValueList);
        axisX.setHasSeparationLine(false);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setTextSize(10);
        axisY.setTextColor(0xff545454);
        axisY.setHasLines(true);
        axisY.setHasSeparationLine(false);
        axisY.setValues(axisYValueList);
        data.setAxisYLeft(axisY);

        lineChart.setZoomEnabled(false);
        lineChart.setInteractive(false);
        lineChart.setScrollEnabled(false);
        lineChart.setLineChartData(data);

        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.top = countTag + 1;
        v.bottom = 0;
        v.left = 0;
        v.right = 9;
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
    }

    /**
     * The response's "content" must be a map holding "hasData" and, when "hasData" is "1", a
     * "list" of day maps. A failed request leaves the chart unchanged.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", myHouseId);

        String url = "https://api.example/apiv1/house/findVisitChartByHouseId";
        RequestHelper.readDataFromUrl(getActivity(), params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map<String, Object> chartMap = (Map<String, Object>) result.get("content");
                String hasData = (String) chartMap.get("hasData");
                if ("1".equals(hasData)) {
                    List<Map<String, Object>> chartList = (List<Map<String, Object>>) chartMap.get("list");
                    initChart(chartList);
                } else {
                    initEmptyChart();
                }

            }

            @Override
            public void doFail(int error) {

            }
        });
    }


    /**
     * Holds one plotted point: the truncated visit count and its day label.
     */
    private class VisitBean {
        private int visit;
        private String date;

        public int getVisit() {
            return visit;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public VisitBean(int visit, String date) {
            this.visit = visit;
            this.date = date;
        }
    }
}
