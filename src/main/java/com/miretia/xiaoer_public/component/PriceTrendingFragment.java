/*
 * Shows a unit-price trend chart for a city, a district and a community with the hellocharts line
 * chart, plus header texts for the average price and its change. In the three-level mode,
 * loadData(Map, String) fetches the city series and then chains requests for the region and the
 * community, keeping each reply in cityBean, areaBean and plotBean. The last reply runs
 * prepareLine() and chartShow() to draw one line per level on a shared day axis. In the single
 * mode, loadData(String, Map) clears the shared lists and prepareLine(HousePriceBean) draws one
 * series. prepareTitle and setBaseDate both write the header texts, and isDate, subId and type
 * decide which of them may overwrite the other.
 */
package com.miretia.xiaoer_public.component;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.mvp.model.HousePriceBean;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.joda.time.DateTime;

public class PriceTrendingFragment extends Fragment {

    @BindView(R.id.chart_id)
    LineChartView chart;
    @BindView(R.id.house_price_community)
    TextView communityTitle;
    @BindView(R.id.check_price_region)
    TextView checkRegion;
    @BindView(R.id.act_house_price_average)
    TextView averagePriceTv;
    @BindView(R.id.area_name_price)
    TextView areaNamePrice;
    @BindView(R.id.city_name_price)
    TextView cityNamePrice;
    @BindView(R.id.plot_name_price)
    TextView plotNamePrice;
    @BindView(R.id.act_house_price_sequential)
    TextView sequentialTv;
    @BindView(R.id.scope_image_second)
    ImageView scopeImageSecond;
    @BindView(R.id.check_price_scope_percent_text)
    TextView scopePercent;
    @BindView(R.id.check_price_scope_text)
    TextView checkScopeText;
    @BindView(R.id.scope_image)
    ImageView scopeImage;
    @BindView(R.id.area_name)
    TextView tvAreaName;
    @BindView(R.id.plot_name)
    TextView tvPlotName;
    @BindView(R.id.act_price_sequential)
    TextView tvSquential;
    @BindView(R.id.city_name)
    TextView tvCityName;
    @BindView(R.id.origin_head_layout)
    LinearLayout originLayout;
    @BindView(R.id.check_price_head_layout)
    LinearLayout checkHeadLayout;
    @BindView(R.id.check_unit)
    TextView checkUnit;
    @BindView(R.id.check_price_price)
    TextView checkPrice;
    @BindView(R.id.origin_unit)
    TextView originUnit;
    @BindView(R.id.chart_unit)
    TextView chartUnit;
    @BindView(R.id.price_trending_price_Layout)
    LinearLayout priceLayout;
    @BindView(R.id.house_price_community_unit)
    TextView priceUnit;
    @BindView(R.id.price_trending_line)
    View line;
    @BindView(R.id.fragment_price_sequential_ll)
    LinearLayout squential_ll;
    @BindView(R.id.fragment_house_price_squential_ll)
    LinearLayout squential_ver;
    @BindView(R.id.bottom_type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.plot_layout)
    LinearLayout plotLayout;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.city_layout)
    LinearLayout cityLayout;

    @BindView(R.id.price_trend_ll)
    LinearLayout chatView;

    /**
     * Viewport computed by hand. It is seeded from the chart's maximum viewport in onCreateView
     * and widened point by point in setPoint. The prepare passes then give it top, bottom and
     * right padding before it is set as both the maximum and the current viewport.
     */
    private Viewport v;

    /**
     * Receives only the ACTION_MOVE events passed on by the chart's touch listener. Its listener
     * returns true from onScroll for mostly horizontal drags.
     */
    GestureDetectorCompat gestureDetectorCompat;

    /**
     * Set once a move in the current gesture has been reported as a horizontal scroll, and reset
     * on every ACTION_DOWN.
     */
    private boolean scrollLock = false;

    /**
     * Position of the last ACTION_DOWN; on ACTION_UP it is compared with curP to detect a tap.
     */
    private PointF downP = new PointF();

    /**
     * Position of the latest touch event of any action.
     */
    private PointF curP = new PointF();

    /**
     * Count of empty replies in the three-level chain. It is only ever incremented, and at three
     * the whole chart block is hidden.
     */
    private int emptyNum = 0;

    /**
     * True until the first point is placed, so that point sets v.left and v.right outright instead
     * of being compared with the seeded viewport.
     */
    boolean isFirst = true;

    /**
     * These lists are appended to by every prepare pass. They are cleared only in
     * loadData(String, Map).
     */
    List<Line> lines = new ArrayList<>();

    /**
     * Month tick positions for the X axis, in the same day-offset units as the x values of the
     * points.
     */
    List<AxisValue> axisValues = new ArrayList<>();

    /**
     * Y tick values built by the prepare passes: four rounded steps plus the top value B.
     */
    List<AxisValue> axisYValues = new ArrayList<>();

    private LineChartData data;

    /**
     * Region name. It is sent as the "region" parameter of the second chained request and used as
     * the label prefix of the district series.
     */
    private String region;

    /**
     * Community name. It is sent as the "community" parameter of the last chained request and used
     * as the label prefix of the community series.
     */
    private String community;

    /**
     * Label prefix for the points of the single series drawn by prepareLine(HousePriceBean).
     */
    private String singleName;

    private String isFlag;

    /**
     * Text shown instead of a zero average price; each text-setting loadData overload assigns it.
     */
    private String defaultPrice;

    /**
     * Text shown when the fetched rate is not positive. prepareTitle checks the result against the
     * literal "----", which is the value each loadData overload assigns here.
     */
    private String defaultPercent;

    /**
     * A non-empty value means the base figures came from getPlotDetail. That keeps prepareTitle
     * from rewriting the header and keeps the chain from rewriting the matching level price.
     */
    private String subId = "";

    /**
     * Set by setBaseDate. Together with type, it keeps fetched replies from overwriting the
     * figures that setBaseDate already wrote.
     */
    private boolean isDate = false;

    /**
     * Level whose figures were supplied by setBaseDate: 1 community, 2 district, 3 city, matched
     * in the chained callbacks. With 10, prepareTitle writes the average price but skips the rate
     * texts.
     */
    private int type = 0;

    /**
     * Replies of the three chained requests. A level stays null when its reply was empty, and
     * prepareLine() draws only the non-null ones.
     */
    private HousePriceBean cityBean;

    private HousePriceBean areaBean;

    private HousePriceBean plotBean;

    /**
     * Marks the header figures as already supplied, with the same effect as setBaseDate on isDate.
     */
    public void setDate(boolean date) {
        isDate = date;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Needs onCreateView to have bound the views first; before binding, line is null.
     */
    public void setLine(int visiable) {
        line.setVisibility(visiable);
    }

    //设置标题的大小
    public void setTitleTextSize(int size) {
        communityTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * Inflates and binds the layout and hides the chart until data arrives. It also installs touch
     * handling that decides whether the chart or its scrolling parent gets a drag.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.price_trending_layout, container, false);
        ButterKnife.bind(this, view);
        gestureDetectorCompat = new GestureDetectorCompat(getActivity(), gestureListener);
        // Stays invisible until a reply with data arrives; prepareTitle and the request callbacks
        // make it visible.
        chart.setVisibility(View.INVISIBLE);
        chart.setOnValueTouchListener(new ValueTouchListener());
        // Turns off the library's own viewport fitting, so the viewport v computed by the prepare
        // passes stays in force.
        chart.setViewportCalculationEnabled(false);
        // Returning false lets the chart's own touch handling (zoom, scroll, value selection) run
        // as well.
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PriceTrendingFragment.this.curP.x = event.getX();
                PriceTrendingFragment.this.curP.y = event.getY();
                // Each new gesture starts unlocked.
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下
                    PriceTrendingFragment.this.downP.x = event.getX();
                    PriceTrendingFragment.this.downP.y = event.getY();
                    scrollLock = false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // A horizontal scroll locks the gesture and keeps the parent from taking over
                    // for the rest of the drag.
                    if (gestureDetectorCompat.onTouchEvent(event)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        scrollLock = true;
                    }
                    // Until a horizontal scroll is seen, the parent is still told not to
                    // intercept, and the event goes on to the chart.
                    if (!scrollLock) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) { // 抬起
                    // Movement under 5 px on both axes counts as a tap and is consumed here, so
                    // the chart's own handler does not get this ACTION_UP.
                    if (Math.abs(downP.x - curP.x) < 5 && Math.abs(downP.y - curP.y) < 5) { // 抬起时候小于安全距离
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            }
        });

        // Copies the chart's maximum viewport as the starting point that setPoint and the prepare
        // passes then change.
        v = new Viewport(chart.getMaximumViewport());
        return view;
    }

    /**
     * "vertical" shows the vertical change block and hides the horizontal one, and "level" does
     * the reverse. Any other value leaves both as they are.
     */
    public void showView(String flag) {
        this.isFlag = flag;
        if ("vertical".equals(isFlag)) {
            squential_ver.setVisibility(View.VISIBLE);
            squential_ll.setVisibility(View.GONE);
        } else if ("level".equals(isFlag)) {
            squential_ver.setVisibility(View.GONE);
            squential_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 准备x坐标轴数据
     */
    private void prepareLine() {

        // Builds one line for each non-null level bean on a shared X scale counted in days, then
        // the month ticks and Y ticks, and sets the vertical range of v. chartShow draws the
        // result. The three setInfo calls pass the running max and min along in priceInfo, so the
        // Y range covers every series.
        ArrayList<Integer> cityList = null;
        List<Long> cityLongList = null;
        ArrayList<PointValue> cityPoints = null;
        ArrayList<Integer> cityDiffList = null;
        ArrayList<Integer> cityResList = null;
        int cityAveragePrice = 0;
        int maxPrice_inner = 0;
        // Starts at Integer.MAX_VALUE so the first price seen replaces it.
        int minPrice_inner = Integer.MAX_VALUE;

        //城市
        if (cityBean != null && cityBean.getResult() != null) {
            //先将坐标值在内存中添加，然后在全部准备完成之后计算坐标轴
            cityPoints = new ArrayList<>();
            cityLongList = new ArrayList<>();
            cityList = new ArrayList<>();
            cityDiffList = new ArrayList<>();
            cityResList = new ArrayList<>();

            // priceInfo holds the average, the running max and the running min. setInfo writes the
            // parsed average into slot 0 and widens the other two.
            int[] priceInfo = new int[]{maxPrice_inner, 0, minPrice_inner};
            setInfo(cityBean, cityLongList, cityList, cityDiffList, priceInfo);
            cityAveragePrice = priceInfo[0];
            maxPrice_inner = priceInfo[1];
            minPrice_inner = priceInfo[2];
        }

        ArrayList<Integer> areaList = null;
        List<Long> areaLongList = null;
        ArrayList<PointValue> areaPoints = null;
        ArrayList<Integer> areaDiffList = null;
        ArrayList<Integer> areaResList = null;
        int areaAveragePrice = 0;
        //区域
        if (areaBean != null && areaBean.getResult() != null) {
            areaPoints = new ArrayList<>();
            areaLongList = new ArrayList<>();
            areaList = new ArrayList<>();
            areaDiffList = new ArrayList<>();
            areaResList = new ArrayList<>();

            int[] priceInfo = new int[]{areaAveragePrice, maxPrice_inner, minPrice_inner};
            setInfo(areaBean, areaLongList, areaList, areaDiffList, priceInfo);
            areaAveragePrice = priceInfo[0];
            maxPrice_inner = priceInfo[1];
            minPrice_inner = priceInfo[2];
        }

        //小区
        int plotAveragePrice = 0;
        ArrayList<Integer> plotList = null;
        List<Long> plotLongList = null;
        ArrayList<PointValue> plotPoints = null;
        ArrayList<Integer> plotDiffList = null;
        ArrayList<Integer> plotResList = null;
        if (plotBean != null && plotBean.getResult() != null) {
            plotPoints = new ArrayList<>();
            plotLongList = new ArrayList<>();
            plotList = new ArrayList<>();
            plotDiffList = new ArrayList<>();
            plotResList = new ArrayList<>();

            int[] priceInfo = new int[]{plotAveragePrice, maxPrice_inner, minPrice_inner};
            setInfo(plotBean, plotLongList, plotList, plotDiffList, priceInfo);
            plotAveragePrice = priceInfo[0];
            maxPrice_inner = priceInfo[1];
            minPrice_inner = priceInfo[2];
        }

        //横坐标轴参照物 city => area => plot
        long cityXRefer = 0;
        long areaXRefer = 0;
        long plotXRefer = 0;
        // The code takes the last timestamp of each series as its earliest. A missing series gets
        // Long.MAX_VALUE so it cannot win the minimum below.
        if (cityLongList != null) {
            long cityLast = cityLongList.get(cityLongList.size() - 1);
            cityXRefer = cityLast;
        } else {
            cityXRefer = Long.MAX_VALUE;
        }

        if (areaLongList != null) {
            long areaLast = areaLongList.get(areaLongList.size() - 1);
            areaXRefer = areaLast;
        } else {
            areaXRefer = Long.MAX_VALUE;
        }

        if (plotLongList != null) {
            long plotLast = plotLongList.get(plotLongList.size() - 1);
            plotXRefer = plotLast;
        } else {
            plotXRefer = Long.MAX_VALUE;
        }

        //这里的横坐标轴是用的日期，所以这里我们选一个参照物
        long xRefer = cityXRefer;
        // The earliest timestamp across all series becomes day xMinDay, and every other point is
        // placed by its whole-day distance from it, so all series share one scale. Example: an
        // earliest point on 2019-12-20 gives xMinDay 354, and a point on 2020-01-03 lands at 354 +
        // 14 = 368.
        xRefer = Math.min(xRefer, Math.min(areaXRefer, plotXRefer));

        DateTime xMinDate = new DateTime(xRefer);
        int xMinDay = xMinDate.getDayOfYear();

        // Lines are appended in the order city, district, community, each with its own fixed
        // color.
        if (cityBean != null) {
            setPoint(cityLongList, xRefer, xMinDay, cityResList, cityDiffList, cityAveragePrice, cityList, cityPoints, "#a3b5ec", "沈阳");
        }

        if (areaBean != null) {
            setPoint(areaLongList, xRefer, xMinDay, areaResList, areaDiffList, areaAveragePrice, areaList, areaPoints, "#88c75e", region);
        }

        if (plotBean != null) {
            setPoint(plotLongList, xRefer, xMinDay, plotResList, plotDiffList, plotAveragePrice, plotList, plotPoints, "#ff9500", community);
        }


        //设置最初的时间
        int minYear = xMinDate.getYear();
        int xMinMonth = xMinDate.getMonthOfYear();
        DateTime firstTimeMonth = new DateTime(minYear, xMinMonth, 1, 0, 0);
        int firstMonth = firstTimeMonth.getDayOfYear();

        AxisValue xValueStart = new AxisValue(firstMonth);//setupX axis
        xValueStart.setLabel(minYear + "-" + xMinMonth);
        axisValues.add(xValueStart);
        //
        long xMax = 0;
        if (cityLongList != null) {
            xMax = cityLongList.get(0);
        }

        if (areaLongList != null) {
            xMax = Math.max(xMax, areaLongList.get(0));
        }
        if (plotLongList != null) {
            xMax = Math.max(xMax, plotLongList.get(0));
        }

        DateTime xMaxDate = new DateTime(xMax);
        int maxYear = xMaxDate.getYear();
        int maxMonth = xMaxDate.getMonthOfYear();

        // Adds one tick per calendar month, up to and including the month of xMax.
        while (true) {

            if (minYear >= maxYear && xMinMonth >= maxMonth) {
                break;
            }

            xMinMonth++;
            // When the month passes December, the year advances only while it is below maxYear;
            // otherwise the loop ends.
            if (xMinMonth > 12) {
                if (minYear < maxYear) {
                    minYear++;
                    xMinMonth = 1;
                } else {
                    break;
                }
            }

            DateTime innerTimeMonth = new DateTime(minYear, xMinMonth, 1, 0, 0);
            Log.d("PriceTrendingFragment", "minYear:" + minYear + "\t" + "minMonth:" + xMinMonth);
            Log.d("PriceTrendingFragment", innerTimeMonth.getYear() + "-" + innerTimeMonth.getMonthOfYear() + "-" + innerTimeMonth.getDayOfMonth());

            int xMinMonthDay = innerTimeMonth.getDayOfYear();

            int beforeDay = 1;

            // 跨年时把之前年份的天数加上，保证横坐标递增
            while (xMinMonthDay <= firstMonth) {
                int leapYear = minYear - beforeDay;
                if (leapYear % 4 == 0 && leapYear % 100 != 0 || leapYear % 400 == 0) {
                    xMinMonthDay += 366;
                } else {
                    xMinMonthDay += 365;
                }
                beforeDay++;
            }

            firstMonth = xMinMonthDay;

            xValueStart = new AxisValue(firstMonth);//setupX axis
            xValueStart.setLabel(minYear + "-" + xMinMonth);
            axisValues.add(xValueStart);
        }

        //计算Y坐标的数据
        int A = minPrice_inner - minPrice_inner % 100;
        int B = maxPrice_inner + (100 - maxPrice_inner % 100);
        int offsetVal = (B - A) / 4;
        for (int x = 0; x < 4; x++) {
            int valueX = A + x * offsetVal;
            int valueYRight = valueX % 100;
            if (valueYRight != 0) {
                if (valueYRight >= 50) {
                    valueX += (100 - valueYRight);
                } else {
                    valueX -= valueYRight;
                }
            }
            AxisValue yValue = new AxisValue(valueX);
            yValue.setLabel(valueX + "");
            axisYValues.add(yValue);
        }

        // B is added as the fifth tick, so the top of the range is always labelled.
        AxisValue yValue = new AxisValue(B);
        yValue.setLabel(B + "");
        axisYValues.add(yValue);

        // A 0.5% margin above B keeps the top points off the edge (9500 becomes 9547.5). The 7
        // extra days on the right leave room after the newest point.
        v.top = B;
        v.bottom = A;
        v.top *= 1.005;

        v.right += 7;
    }

    /**
     * Copies one bean's timestamps and unit prices into longList and priceList in result order,
     * and widens the running max in extras[1] and min in extras[2]. It stores the parsed average
     * in extras[0] and fills diffList with whole-day gaps between neighbours. Integer.valueOf
     * throws NumberFormatException when the average text is not an integer.
     */
    private void setInfo(HousePriceBean priceBean, List<Long> longList, List<Integer> priceList, List<Integer> diffList, int[] extras) {
        int averagePrice = Integer.valueOf(priceBean.getAveragePrice());
        extras[0] = averagePrice;
        for (HousePriceBean.ResultBean item : priceBean.getResult()) {
            longList.add(item.getTrendingTime());

            priceList.add(item.getUnitPrice());

            if (item.getUnitPrice() > extras[1]) {
                extras[1] = item.getUnitPrice();
            }
            if (item.getUnitPrice() < extras[2]) {
                extras[2] = item.getUnitPrice();
            }
        }
        // Each gap is the earlier index minus the later index, so it is positive when results run
        // newest first. n timestamps give n - 1 gaps, and partial days are dropped. Example: 15
        // Jan, 8 Jan and 1 Jan give gaps 7 and 7.
        for (int i = 0; i < longList.size() - 1; i++) {
            diffList.add((int) ((longList.get(i) - longList.get(i + 1)) / (1000 * 60 * 60 * 24)));
        }
    }

    /**
     * Turns one series into chart points. The x value is a day offset, the starting y is the
     * series average and the target y is the real price, so the data animation later moves each
     * point from the average to its price. The title argument is parsed as the line color, and
     * labels read as month and day, the prefix and the price per square metre.
     */
    private void setPoint(List<Long> longList, long xRefer, int xMinDay, List<Integer> resList, List<Integer> diffList, int averagePrice, List<Integer> priceList, List<PointValue> points, String title, String prefixTitle) {
        int xValue = 0;
        // An xRefer of 0 is the single-series case: the oldest point is placed at its own
        // day-of-year. Otherwise the oldest point is placed at xMinDay plus its whole-day distance
        // from the shared reference.
        if (xRefer == 0) {
            xRefer = longList.get(longList.size() - 1);
            DateTime currentTime = new DateTime(xRefer);
            xValue = currentTime.getDayOfYear();
        } else {
            long currentTimeStamp = longList.get(longList.size() - 1);
            xValue = xMinDay + (int) ((currentTimeStamp - xRefer) / (1000 * 60 * 60 * 24) );
        }
        resList.add(xValue);
        // Reversing the gaps walks them from oldest to newest, so the x values are built in
        // ascending order. Reversing resList afterwards puts them back in longList's order.
        // Example: 15, 8 and 1 Jan with xRefer 0 give resList 1, 8, 15, reversed to 15, 8, 1.
        Collections.reverse(diffList);
        for (int i = 0; i < diffList.size(); i++) {
            xValue += diffList.get(i);
            resList.add(xValue);
        }

        Collections.reverse(resList);
        for (int i = 0; i < longList.size(); i++) {
            PointValue point = new PointValue(resList.get(i), averagePrice);
            point.setTarget(resList.get(i), priceList.get(i));
            points.add(point);

            // isFirst is reset only by single-series loads, so the first point added seeds the
            // viewport and later series only widen it.
            if (isFirst || v.left > resList.get(i)) {
                v.left = resList.get(i);
            }
            if (isFirst || v.right < resList.get(i)) {
                v.right = resList.get(i);
            }
            isFirst = false;

            // The date is formatted with literal month and day markers, split on those markers and
            // stripped of leading zeros, so 03月05日 becomes 3月5日.
            DateTime badgeTime = new DateTime(longList.get(i));
            String timeStr = badgeTime.toString("MM月dd日");
            String month = timeStr.substring(0, timeStr.indexOf("月"));
            String day = timeStr.substring(timeStr.indexOf("月") + 1, timeStr.indexOf("日"));

            if (month.length() == 2 && month.substring(0, 1).equals("0")) {
                month = month.substring(1);
            }
            if (day.length() == 2 && day.substring(0, 1).equals("0")) {
                day = day.substring(1);
            }
            timeStr = month + "月" + day + "日";
            point.setLabel(timeStr + prefixTitle+ "：" + String.valueOf(priceList.get(i))+"元/㎡");
        }
        // Straight segments, with labels drawn only for the selected point. The line is appended
        // to the shared lines list.
        Line line = new Line(points);
        line.setColor(Color.parseColor(title));
        line.setShape(ValueShape.CIRCLE);
        line.setStrokeWidth(2);
        line.setPointRadius(4);
        line.setCubic(false);
        line.setHasLabels(false);
        //设置点的颜色数字不可见
        line.setHasLabelsOnlyForSelected(true);
        lines.add(line);
    }

    /**
     * Single-series pass. It places points with xRefer 0 and builds the month ticks and Y range
     * the same way as prepareLine(), then sets the chart data itself instead of going through
     * chartShow. lines and the axis lists must already be cleared, as loadData(String, Map) does,
     * or earlier series and ticks stay in them.
     */
    private void prepareLine(HousePriceBean priceBean) {
        int averagePrice = Integer.valueOf(priceBean.getAveragePrice());
        ArrayList<PointValue> points = new ArrayList<>();
        List<Long> longList = new ArrayList<>();
        ArrayList<Integer> priceList = new ArrayList<>();
        ArrayList<Integer> diffList = new ArrayList<>();
        ArrayList<Integer> resList = new ArrayList<>();
        int maxPrice = 0;
        int minPrice = Integer.MAX_VALUE;
        //先将坐标值在内存中添加，然后在全部准备完成之后计算坐标轴
        int[] priceInfo = new int[]{maxPrice, 0, minPrice};
        setInfo(priceBean, longList, priceList, diffList, priceInfo);
        // Called with xRefer 0, so the oldest point sits at its own day-of-year, which matches the
        // first month tick computed below.
        setPoint(longList, 0, 0, resList, diffList, averagePrice, priceList, points, "#FF5200", singleName);
        averagePrice = priceInfo[0];
        maxPrice = priceInfo[1];
        minPrice = priceInfo[2];


        //设置最初的时间
        DateTime currentDate = new DateTime(longList.get(longList.size() - 1));
        int minYear = currentDate.getYear();
        int minMonth = currentDate.getMonthOfYear();
        int firstMonth = new DateTime(minYear, minMonth, 1, 0, 0).getDayOfYear();

        //设置最初的时间标签
        AxisValue xValueStart = new AxisValue(firstMonth);//setupX axis
        xValueStart.setLabel(minYear + "-" + minMonth);
        axisValues.add(xValueStart);

        //随便找一个最大时间戳
        long maxLong = longList.get(0);
        DateTime lastDate = new DateTime(maxLong);
        int maxYear = lastDate.getYear();
        int maxMonth = lastDate.getMonthOfYear();

        while (true) {
            if (minYear >= maxYear && minMonth >= maxMonth) {
                break;
            }

            minMonth++;
            if (minMonth > 12) {
                if (minYear < maxYear) {
                    minYear++;
                    minMonth = 1;
                } else {
                    break;
                }
            }

            DateTime innerTimeMonth = new DateTime(minYear, minMonth, 1, 0, 0);
            int xMinMonthDay = innerTimeMonth.getDayOfYear();

            int beforeDay = 1;

            // 跨年时把之前年份的天数加上，保证横坐标递增
            while (xMinMonthDay <= firstMonth) {
                int leapYear = minYear - beforeDay;
                if (leapYear % 4 == 0 && leapYear % 100 != 0 || leapYear % 400 == 0) {
                    xMinMonthDay += 366;
                } else {
                    xMinMonthDay += 365;
                }
                beforeDay++;
            }

            firstMonth = xMinMonthDay;

            xValueStart = new AxisValue(firstMonth);//setupX axis
            xValueStart.setLabel(minYear + "-" + minMonth);
            axisValues.add(xValueStart);
        }

        //计算Y坐标的数据
        int A = minPrice - minPrice % 100;
        int B = maxPrice + (100 - maxPrice % 100);
        int offsetVal = (B - A) / 4;
        for (int x = 0; x < 4; x++) {
            int valueX = A + x * offsetVal;
            int valueYRight = valueX % 100;
            if (valueYRight != 0) {
                if (valueYRight >= 50) {
                    valueX += (100 - valueYRight);
                } else {
                    valueX -= valueYRight;
                }
            }
            AxisValue yValue = new AxisValue(valueX);
            yValue.setLabel(valueX + "");
            axisYValues.add(yValue);
        }

        AxisValue yValue = new AxisValue(B);
        yValue.setLabel(B + "");
        axisYValues.add(yValue);

        v.top = B;
        v.bottom = A;
        v.top *= 1.005;

        v.right += 7;

        // X labels come only from the month ticks because auto generation is off. Setting both the
        // maximum and the current viewport to v starts the chart unzoomed over the full range, and
        // only horizontal zoom is allowed.
        data = new LineChartData(lines);
        Axis axisX = new Axis().setAutoGenerated(false).setMaxLabelChars(5).setHasLines(true).setValues(axisValues).setTextColor(Color.GRAY);
        Axis axisY = new Axis().setMaxLabelChars(5).setHasLines(true).setTextColor(Color.GRAY);
        data.setAxisXBottom(axisX);
        data.setAxisYRight(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
        chart.setValueSelectionEnabled(true);
        chart.setZoomEnabled(true);
        chart.setZoomType(ZoomType.HORIZONTAL);
    }

    //绘制数据
    private void chartShow() {

        // Draws whatever prepareLine() left in lines and the axis lists, with explicit values on
        // both axes.
        data = new LineChartData(lines);
        Axis axisX = new Axis().setAutoGenerated(false).setMaxLabelChars(1).setHasLines(true).setValues(axisValues).setTextColor(Color.GRAY);
        Axis axisY = new Axis().setMaxLabelChars(5).setHasLines(true).setTextColor(Color.GRAY).setValues(axisYValues);
        data.setAxisXBottom(axisX);
        data.setAxisYRight(axisY);

        // The first and last month ticks can fall outside the range of the points, so v is widened
        // to include them before it becomes the viewport.
        if (v.left > axisValues.get(0).getValue()) {
            v.left = axisValues.get(0).getValue();
        }
        if (v.right < axisValues.get(axisValues.size() - 1).getValue()) {
            v.right = axisValues.get(axisValues.size() - 1).getValue();
        }

        data.setBaseValue(Float.NEGATIVE_INFINITY);

        chart.setLineChartData(data);
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
        chart.setValueSelectionEnabled(true);
        chart.setZoomEnabled(true);
        chart.setZoomType(ZoomType.HORIZONTAL);
    }

    /**
     * A non-empty id fetches the community figures through getPlotDetail, which writes them
     * through setBaseDate as level 1.
     */
    public void setSubId(String subId) {
        this.subId = subId;
        if (!TextUtils.isEmpty(subId)) {
            getPlotDetail(subId);
        }
    }

    public void loadData(String regionName, String communityName) {
        loadData(regionName, communityName, false);
    }

    /**
     * isCity hides the price block. The chain starts with the city request and an empty parameter
     * map, which the callbacks later refill for the region and the community.
     */
    public void loadData(String regionName, String communityName, boolean isCity) {
        if (isCity) {
            priceLayout.setVisibility(View.GONE);
        }

        typeLayout.setVisibility(View.VISIBLE);
        region = regionName;
        community = communityName;
        tvPlotName.setText(community);
        tvAreaName.setText(region);
        Map<String, Object> map = new HashMap<>();
        loadData(map, "city");
        priceUnit.setVisibility(View.VISIBLE);
        communityTitle.setText("小区房价走势");
        defaultPrice = "暂无数据";
        defaultPercent = "----";
    }


    /**
     * Like the two-name overload, but it also shows all three level price texts and takes an
     * optional title, falling back to a fixed city title when the title is empty.
     */
    public void loadData(String title, String regionName, String communityName) {
        typeLayout.setVisibility(View.VISIBLE);
        plotNamePrice.setVisibility(View.VISIBLE);
        areaNamePrice.setVisibility(View.VISIBLE);
        cityNamePrice.setVisibility(View.VISIBLE);

        region = regionName;
        community = communityName;
        tvPlotName.setText(community);
        tvAreaName.setText(region);
        Map<String, Object> map = new HashMap<>();
        loadData(map, "city");
        if (TextUtils.isEmpty(title)) {
            communityTitle.setText("沈阳市房价走势");
        } else {
            communityTitle.setText(title);
        }
        defaultPrice = "暂无数据";
        defaultPercent = "----";
    }

    /**
     * Single-series entry. It swaps the header to the check layout, clears the shared lists, and
     * resets isFirst so the new series seeds the viewport, then requests with a null type.
     */
    public void loadData(String region, Map<String, Object> params) {
        originLayout.setVisibility(View.GONE);
        checkHeadLayout.setVisibility(View.VISIBLE);
        singleName = region;
        checkRegion.setText(region);
        lines.clear();
        axisValues.clear();
        axisYValues.clear();
        isFirst = true;
        loadData(params, null);
        defaultPercent = "----";
        defaultPrice = "暂无数据";
    }

    /**
     * 依次加载城市、区域、小区的数据
     */
    public void loadData(Map<String, Object> params, String type) {

        // Posts params to the weekly trend endpoint and converts the JSON reply to a
        // HousePriceBean. An empty type draws a single series. "city" and "regionName" each store
        // their reply and then issue the next request with the same map, and the chain ends at
        // "community", which draws all levels. onFail does nothing, so a failed request stops the
        // chain.
        String URL = "https://api.pricetrend.example/sy/salehouse/v1/trending/weekly2";
        APIHelper.callConnect(getActivity(), URL, APIHelper.TYPE_JSON, "POST", null, Params.covertFrom(params), new APIHelper.Callback() {
            @Override
            public void onSuccess(Object obj) {
                JSONObject object = (JSONObject) obj;
                HousePriceBean priceBean = object.toJavaObject(HousePriceBean.class);
                Log.e("TAG", "评估房价数据" + JSON.toJSONString(priceBean));
                if (TextUtils.isEmpty(type)) {
                    // With no results, the check layout keeps its header texts but hides the chart
                    // and its unit; the other layout hides the whole chart block.
                    if (priceBean == null || priceBean.getResult() == null || priceBean.getResult().size() == 0) {
                        if (checkHeadLayout.getVisibility() == View.VISIBLE) {
                            prepareTitle(priceBean);
                            chart.setVisibility(View.GONE);
                            chartUnit.setVisibility(View.GONE);
                        } else {
                            chatView.setVisibility(View.GONE);
                        }
                    } else {
                        // prepareTitle returns 0 when there is nothing to draw, which stops here
                        // before the chart is built.
                        if (prepareTitle(priceBean) == 0) {
                            return;
                        }
                        chatView.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.VISIBLE);
                        chartUnit.setVisibility(View.VISIBLE);
                        prepareLine(priceBean);
                        // The delayed message starts the data animation and the zoom after the
                        // chart data is in place.
                        handler.sendEmptyMessageDelayed(0, 700);
                    }
                } else {
                    boolean isEmpty = false;
                    // An empty reply still moves the chain on, but it hides that level's row; the
                    // third empty reply hides the chart block.
                    if (priceBean == null || priceBean.getResult() == null || priceBean.getResult().size() <= 0) {
                        emptyNum++;
                        isEmpty = true;
                        if (emptyNum >= 3) {
                            chatView.setVisibility(View.GONE);
                        }
                    } else {
                        chatView.setVisibility(View.VISIBLE);
                    }

                    switch(type) {
                        case "city":
                            if (isEmpty) {
                                cityLayout.setVisibility(View.GONE);
                            } else {
                                cityBean = priceBean;
                            }
                            // Leaves the city price text alone when setBaseDate or getPlotDetail
                            // already wrote this level (type 3), or when the bean is null. Because
                            // && binds tighter than ||, a null bean alone is enough to skip.
                            if ((isDate || !TextUtils.isEmpty(subId)) && PriceTrendingFragment.this.type == 3 || cityBean == null) {

                            } else if (!TextUtils.isEmpty(cityBean.getAveragePrice())) {
                                cityNamePrice.setText(cityBean.getAveragePrice() + "元/㎡");
                            }
                            // The same map is cleared and refilled, so each level's request
                            // carries only its own key.
                            params.clear();
                            params.put("region", region);
                            loadData(params, "regionName");
                            break;
                        case "regionName":
                            if (isEmpty) {
                                areaLayout.setVisibility(View.GONE);
                            } else {
                                areaBean = priceBean;
                            }

                            if ((isDate || !TextUtils.isEmpty(subId)) && PriceTrendingFragment.this.type == 2 || areaBean == null) {

                            } else if (!TextUtils.isEmpty(areaBean.getAveragePrice())) {
                                areaNamePrice.setText(areaBean.getAveragePrice() + "元/㎡");
                            }
                            params.clear();
                            params.put("community", community);
                            loadData(params, "community");
                            break;
                        default:
                            if (isEmpty) {
                                plotLayout.setVisibility(View.GONE);
                            } else {
                                plotBean = priceBean;
                            }

                            if ((isDate || !TextUtils.isEmpty(subId)) && PriceTrendingFragment.this.type == 1 || plotBean == null) {

                            } else if (!TextUtils.isEmpty(plotBean.getAveragePrice())) {
                                plotNamePrice.setText(plotBean.getAveragePrice() + "元/㎡");
                            }
                            
                            // The header is filled from the community reply, which may be empty;
                            // the chart is drawn when any level has data.
                            prepareTitle(priceBean);
                            if (cityBean != null || areaBean != null || plotBean != null) {
                                prepareLine();
                                chartShow();
                            } else {
                                return;
                            }

                            handler.sendEmptyMessageDelayed(0, 700);

                            // measure(0, 0) uses an UNSPECIFIED spec, which gives each row its
                            // natural width. The community row is then capped at the screen width
                            // minus the other two rows and a fixed margin, so the three rows fit
                            // on one line.
                            cityLayout.measure(0, 0);
                            areaLayout.measure(0, 0);
                            plotLayout.measure(0, 0);

                            int width1 = cityLayout.getMeasuredWidth();
                            int width2 = areaLayout.getMeasuredWidth();
                            int width3 = plotLayout.getMeasuredWidth();

                            int allPlotWidth = (int) (Utils.getScreenWidth(PriceTrendingFragment.this.getActivity()) - width2 - width1 - PriceTrendingFragment.this.getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_44));
                            if (width3 > allPlotWidth) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) plotLayout.getLayoutParams();
                                layoutParams.width = allPlotWidth;
                                plotLayout.setLayoutParams(layoutParams);
                            }
                            break;
                    }

                }
            }

            @Override
            public void onFail(String tips) {

            }
        }, false);

    }

    /**
     * Writes the change and average price texts from a bean and decides whether the chart is
     * visible. It returns the number of results, or 0 when no level bean and no results exist. The
     * header is skipped when setBaseDate or a subId already supplied figures, unless type is 10.
     */
    public int prepareTitle(HousePriceBean queryBean) {
        int dataSize = 0;
        if ((isDate || !TextUtils.isEmpty(subId)) && type != 10) {

        } else if (queryBean != null && queryBean.getRate() != null) {
            String rate = queryBean.getRate().trim();
            DecimalFormat df = new DecimalFormat("#.##");
            if (type != 10) {
                double value;
                // Any minus sign means a fall: the first character is dropped, the fraction is
                // scaled to percent and shown in green with a down arrow. Example: "-0.0123" shows
                // ↓1.23%.
                if (rate.contains("-")) {
                    value = Float.valueOf(rate.substring(1, rate.length())) * 100;
                    String money = "↓" + df.format(value) + "%";
                    sequentialTv.setText(money);
                    sequentialTv.setTextColor(Color.rgb(102, 153, 52));
                    tvSquential.setText(df.format(value) + "%");
                    tvSquential.setTextColor(Color.rgb(102, 153, 52));
                    scopeImage.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
                    scopeImageSecond.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
                    checkScopeText.setText(df.format(value));
                    scopeImage.setVisibility(View.VISIBLE);
                    scopeImageSecond.setVisibility(View.VISIBLE);
                    scopePercent.setVisibility(View.VISIBLE);
                    checkScopeText.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_green));
                    scopePercent.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_green));
                } else {
                    // A zero or negative value here shows defaultPercent, and the "----" check
                    // below then shows the flat state. Any other value gets the red rising style,
                    // with the arrow stripped for the short fields. Example: "0.02" becomes ↑2%.
                    value = Float.valueOf(rate) * 100;
                    String money;
                    if (value <= 0) {
                        money = defaultPercent;
                    } else {
                        money = "↑" + df.format(value) + "%";
                    }
                    sequentialTv.setText(money);
                    sequentialTv.setTextColor(Color.rgb(223, 48, 49));
                    tvSquential.setText(money.contains("↑") ? money.substring(1) : money);
                    tvSquential.setTextColor(Color.rgb(223, 48, 49));

                    if ("----".equals(money)) {
                        sequentialTv.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                        tvSquential.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                        checkScopeText.setText("持平");
                        scopeImage.setVisibility(View.INVISIBLE);
                        scopeImageSecond.setVisibility(View.INVISIBLE);
                        scopePercent.setVisibility(View.GONE);
                        checkScopeText.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                    } else {
                        scopeImage.setVisibility(View.VISIBLE);
                        scopeImageSecond.setVisibility(View.VISIBLE);
                        scopePercent.setVisibility(View.VISIBLE);
                        scopeImage.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
                        scopeImageSecond.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
                        // The substring drops the arrow and the trailing percent sign, leaving
                        // only the number.
                        checkScopeText.setText(money.contains("↑") ? money.substring(1, money.length() - 1) : money);
                        checkScopeText.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_red));
                        scopePercent.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_red));
                    }
                }
            }
            String price = queryBean.getAveragePrice().trim();
            // An average of "0" or "00" counts as no data: defaultPrice replaces it and the unit
            // labels are hidden.
            if ("0".equals(price) || "00".equals(price)) {
                averagePriceTv.setText(defaultPrice);
                averagePriceTv.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                checkPrice.setText(defaultPrice);
                checkPrice.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                checkScopeText.setText(defaultPercent);
                checkScopeText.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
                checkUnit.setVisibility(View.GONE);
                originUnit.setVisibility(View.GONE);
            } else {
                averagePriceTv.setText(price);
                averagePriceTv.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                checkPrice.setText(price);
                checkPrice.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                checkUnit.setVisibility(View.VISIBLE);
                originUnit.setVisibility(View.VISIBLE);
            }

        }
        // The chart is shown when any level bean exists or when this reply has results; otherwise
        // it is hidden and 0 is returned.
        if ((cityBean != null || areaBean != null || plotBean != null)) {
            chart.setVisibility(View.VISIBLE);
        } else if (queryBean != null && queryBean.getResult() != null && queryBean.getResult().size() > 0) {
            chart.setVisibility(View.VISIBLE);//这里就等有数据的情况
        } else {
            chart.setVisibility(View.GONE);
            return 0;
        }

        if (queryBean != null && queryBean.getResult() != null) {
            dataSize = queryBean.getResult().size();
        }
        return dataSize;
    }

    /**
     * Writes figures fetched elsewhere and records them in isDate and type, so later replies leave
     * that level alone. rate is expected to be numeric and already in percent: a minus sign means
     * a fall, any other non-zero value a rise, and zero the flat "----" state. Double.parseDouble
     * throws on non-numeric text. A null or "0" average shows the no-data text in every price
     * field.
     */
    public void setBaseDate(String averagePrice, String rate, int cateType) {
        isDate = true;
        type = cateType;
        if (averagePrice == null || "0".equals(averagePrice)) {
            averagePrice = "暂无数据";
            averagePriceTv.setText(averagePrice);
            checkPrice.setText(averagePrice);
            checkUnit.setVisibility(View.GONE);
            originUnit.setVisibility(View.GONE);
        } else {
            averagePriceTv.setText(averagePrice);
            checkPrice.setText(averagePrice);
            checkUnit.setVisibility(View.VISIBLE);
            originUnit.setVisibility(View.VISIBLE);
        }

        // cateType picks the level row: 1 community, 2 district, 3 city. Any other value writes no
        // row.
        switch(cateType) {
            case 1:
                plotNamePrice.setText(averagePrice + "元/㎡");
                break;
            case 3:
                cityNamePrice.setText(averagePrice + "元/㎡");
                break;
            case 2:
                areaNamePrice.setText(averagePrice + "元/㎡");
                break;
        }

        if (rate.contains("-")) {
            scopeImage.setVisibility(View.VISIBLE);
            scopeImageSecond.setVisibility(View.VISIBLE);
            scopePercent.setVisibility(View.VISIBLE);
            tvSquential.setText(rate.replace("-", "") + "%");
            checkScopeText.setText(rate.replace("-", ""));
            tvSquential.setTextColor(Color.parseColor("#669934"));
            checkScopeText.setTextColor(Color.parseColor("#669934"));
            scopePercent.setTextColor(Color.parseColor("#669934"));
            scopeImage.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
            scopeImageSecond.setImageResource(R.drawable.page_fj_index_img_arrow_green_big);
        } else if (0 != Double.parseDouble(rate)) {
            scopeImage.setVisibility(View.VISIBLE);
            scopeImageSecond.setVisibility(View.VISIBLE);
            scopePercent.setVisibility(View.VISIBLE);
            tvSquential.setTextColor(Color.parseColor("#f74448"));
            checkScopeText.setTextColor(Color.parseColor("#f74448"));
            scopePercent.setTextColor(Color.parseColor("#f74448"));
            tvSquential.setText(rate + "%");
            checkScopeText.setText(rate);
            scopeImage.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
            scopeImageSecond.setImageResource(R.drawable.page_fj_index_img_arrow_red_big);
        } else {
            scopeImage.setVisibility(View.INVISIBLE);
            scopeImageSecond.setVisibility(View.INVISIBLE);
            scopePercent.setVisibility(View.GONE);
            tvSquential.setText("----");
            checkScopeText.setText("----");
            tvSquential.setTextColor(getActivity().getResources().getColor(R.color.check_price_week));
        }
    }

    /**
     * Only onScroll can return true. A step of more than 20 px horizontally and under 20 px
     * vertically counts as a horizontal drag, which makes the touch listener lock the gesture to
     * the chart.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceX) > 20 && Math.abs(distanceY) < 20;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * Runs after the 700 ms delay posted once data is drawn. It animates the points from their
     * average start to their price targets, then zooms 1.7 times around the right edge of the
     * maximum viewport at its bottom, bringing the latest days into view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.startDataAnimation();
            Viewport viewport = chart.getMaximumViewport();
            chart.setZoomLevelWithAnimation(viewport.right - 1, viewport.bottom, 1.7f);
        }
    };


    /**
     * Requests the detail for subId, and an empty or missing "content" map ends quietly. unitPrice
     * and increaseRate are cast to Double, so a missing or non-Double value throws. The texts are
     * reformatted through PromptHelper and passed to setBaseDate as level 1.
     */
    void getPlotDetail(String id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("subId", id);

        RequestHelper.readDataFromUrl(getActivity(),params,"https://ltapi.pricetrend.example/apiv1/house/viewDistrictDetail",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doFail(int status) {
                    }

                    @Override
                    public void doSuccess(Map<String, Object> jsonMap) {
                        Map<String, Object> resultMap = (Map<String,Object>)jsonMap.get("content");
                        if (resultMap == null || resultMap.size() == 0){
                            return;
                        }
                        String averagePrice = String.valueOf(((Double) resultMap.get("unitPrice")).doubleValue());
                        String rate = String.valueOf(((Double) resultMap.get("increaseRate")).doubleValue());
                        //数据的格式化
                        averagePrice = PromptHelper.removeDecimal(averagePrice);
                        rate = PromptHelper.removeZero(rate);
                        setBaseDate(averagePrice, rate, 1);
                    }
                });
    }

    /**
     * Value selection is enabled and the lines show labels only for the selected point; this
     * listener itself does nothing on selection or deselection.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }

        @Override
        public void onValueDeselected() {
        }
    }

}
