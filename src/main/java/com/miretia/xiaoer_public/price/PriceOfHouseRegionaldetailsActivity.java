/*
 * Shows the price analysis for one area. It reads an id and a name from the launching intent,
 * picks region level (zoom 15) or plate level (zoom 18), and posts the matching parameters to a
 * server endpoint. On success the callback stores the level of the request it answers, then fills
 * the header, the trend chart, the ranking list and the hot-community grid in that order, and
 * scrolls back to the top. The zoomLevel field is shared state: both the ranking title and the
 * ranking click behaviour read it, so a click at level 15 reloads the same page with plate data,
 * while a click at level 18 opens a community screen.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * The screen fills all of its content from one request at a time, and any response can replace it
 * in place.
 */
public class PriceOfHouseRegionaldetailsActivity extends SupperFragmentActivity {
    @BindView(R.id.rv_price_ranking)
    RecyclerView rvPriceRanking;
    @BindView(R.id.tv_price_ranking)
    TextView tvPriceRanking;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.price_chart_view)
    LineChartView priceChartView;
    @BindView(R.id.house_price_community)
    TextView housePriceCommunity;
    @BindView(R.id.update_time)
    TextView tvUpdateTime;
    @BindView(R.id.update_time_gone)
    TextView updateTimeGone;
    @BindView(R.id.act_house_price_average)
    TextView actHousePriceAverage;
    @BindView(R.id.origin_unit)
    TextView originUnit;
    @BindView(R.id.scope_image)
    ImageView scopeImage;
    @BindView(R.id.act_price_sequential)
    TextView actPriceSequential;
    @BindView(R.id.sv)
    ScrollView sv;
    private RankAdapter rankAdapter;
    private PriceOfHouseRecommendListAdapter recommendListAdapter;
    /**
     * Either 15 (region) or 18 (plate). onCreate sets it, and each successful response sets it
     * again; showTitleData and the ranking click handler read it.
     */
    private int zoomLevel;
    /**
     * These three lists hold the latest response's trend, ranking and recommendation data, and
     * each success replaces them.
     */
    private List<Map<String, Object>> trendingList;
    private List<Map<String, Object>> regionsList;
    private List<Map<String, Object>> pushSubsList;

    public PriceOfHouseRegionaldetailsActivity() {
        // Passes the light status-bar theme to the shared base activity.
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_of_house_regional_details);
        this.hideSupperTitleView();
        this.setStatusBarColor(Color.parseColor("#f7f7f7"));
        // Binding must come after setContentView, because the generated binding class looks the
        // @BindView fields up in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        Map<String, Object> map = new HashMap<>();
        // This is region level when id is one to nine, when id is 16 with one specific name, or
        // when name matches any of a fixed set of names. Anything else is sent as a plate id. For
        // example, id "3" sends regionId=3 and zoomLevel=15.
        if(id.equals("1") || id.equals("2") || id.equals("3") || id.equals("4") || id.equals("5") || id.equals("6") || id.equals("7") || id.equals("8")
                || id.equals("9") || (id.equals("16") && name.equals("\u6c88\u6cb3\u533a")) || name.equals("\u548c\u5e73\u533a") || name.equals("\u94c1\u897f\u533a")
                || name.equals("\u5927\u4e1c\u533a") || name.equals("\u6d51\u5357\u533a") ||name.equals("\u4e8e\u6d2a\u533a") || name.equals("\u7687\u59d1\u533a")
                ||name.equals("\u6c88\u5317\u65b0\u533a") || name.equals("\u82cf\u5bb6\u5c6f\u533a") || name.equals("\u5468\u8fb9\u533a\u57df") ){//region level
            map.put("regionId", id);
            map.put("zoomLevel", 15);
            this.zoomLevel = 15;
        }else{
            //plate level
            map.put("plateId", id);
            map.put("zoomLevel", 18);
            this.zoomLevel = 18;
        }
        // The response callback sets zoomLevel again from this map's "zoomLevel" entry.
        requestHttp(map);
    }

    /**
     * Shows the price ranking list.
     */
    private void showPriceRank(List<Map<String, Object>> listVos) {
        // A null or empty list hides both the ranking title and the list.
        if (listVos != null && listVos.size() > 0) {
            rvPriceRanking.setVisibility(View.VISIBLE);
            tvPriceRanking.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created only once. Later responses only replace
            // the item list.
            if (rvPriceRanking.getAdapter() == null) {
                int itemStatus;
                if (null != this.rankAdapter) {
                    // An existing adapter's item status carries over to the new one; otherwise it
                    // starts at 1.
                    itemStatus = this.rankAdapter.getItemStatus();
                } else {
                    itemStatus = 1;
                }
                this.rankAdapter = new RankAdapter(this);
                this.rankAdapter.setItemStatus(itemStatus);
                // With vertical scrolling turned off, the list lays out all its rows inside the
                // outer ScrollView.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvPriceRanking.setLayoutManager(layoutManager);
                rvPriceRanking.setAdapter(this.rankAdapter);
            }
            this.rankAdapter.setItemList(listVos);
        } else {
            rvPriceRanking.setVisibility(View.GONE);
            tvPriceRanking.setVisibility(View.GONE);
        }
        // The listener is attached again on every call, which replaces the previous one. This
        // happens whenever an adapter exists, even when the list is hidden.
        if (this.rankAdapter != null) {
            this.rankAdapter.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
                @Override
                public void onClick(String id, String name, int jump) {
                    // The drill-down changes zoomLevel when the response arrives, so the next
                    // render titles the list by the new level.
                    if (zoomLevel == 15) {//region level: drill down into the plate
                        Map<String, Object> map = new HashMap<>();
                        map.put("plateId", id);
                        map.put("zoomLevel", 18);
                        requestHttp(map);
                    }else{//plate level: open the community details
                        Intent intent = new Intent(PriceOfHouseRegionaldetailsActivity.this, CommunityDetailsActivity.class);
                        intent.putExtra("houseId", id);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Shows the recommended hot communities.
     */
    private void showHot(List<Map<String, Object>> listVos) {
        // The grid shows only with more than four items; four or fewer hide both the title and the
        // grid.
        if (listVos != null && listVos.size() > 4) {
            tvHot.setVisibility(View.VISIBLE);
            rvHot.setVisibility(View.VISIBLE);
            if (rvHot.getAdapter() == null) {
                // A two-column grid with its own scrolling turned off, so it expands inside the
                // outer ScrollView.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvHot.setLayoutManager(layoutManager);
                this.recommendListAdapter = new PriceOfHouseRecommendListAdapter(this);
                rvHot.setAdapter(this.recommendListAdapter);
            }
            this.recommendListAdapter.setItemList(listVos);
        } else {
            rvHot.setVisibility(View.GONE);
            tvHot.setVisibility(View.GONE);
        }
    }

/**
 * Shows the header data: average price, change rate and update time.
 */
private void showTitleData(String price, String rate, String time, String community, String hotRecommend) {
    // requestHttp builds hotRecommend and community from the response's infoTitle plus a fixed
    // suffix.
    if(!hotRecommend.isEmpty()){
        tvHot.setText(hotRecommend);
    }

    // The ranking title follows the level: 15 and 18 each get their own text, and any other value
    // gets a third one.
    if(this.zoomLevel == 15){
        tvPriceRanking.setText("\u677f\u5757\u4ef7\u683c\u6392\u540d");
    }else{
        if(this.zoomLevel ==18){
            tvPriceRanking.setText("\u5c0f\u533a\u4ef7\u683c\u6392\u540d");
        }else{
            tvPriceRanking.setText("\u533a\u57df\u4ef7\u683c\u6392\u540d");
        }
    }

    if (!community.isEmpty()) {
        housePriceCommunity.setText(community);
        // A title longer than ten characters switches the update time to the updateTimeGone view.
        // Otherwise tvUpdateTime shows. Both receive the same text below.
        if (community.length() > 10) {
            tvUpdateTime.setVisibility(View.GONE);
            updateTimeGone.setVisibility(View.VISIBLE);
        } else {
            updateTimeGone.setVisibility(View.GONE);
            tvUpdateTime.setVisibility(View.VISIBLE);
        }
    }

    // An empty price or "0" shows a fixed placeholder and hides the unit. INVISIBLE keeps the
    // unit's space in the layout.
    if (TextUtils.isEmpty(price) || "0".equals(price)) {
        this.actHousePriceAverage.setText("\u6682\u65e0\u6570\u636e");
        this.originUnit.setVisibility(View.INVISIBLE);
    } else {
        this.actHousePriceAverage.setText(price);
        this.originUnit.setVisibility(View.VISIBLE);
    }
    double dou;
    // The rate is parsed as a double, and an empty rate or "0" counts as unchanged.
    if (TextUtils.isEmpty(rate) || "0".equals(rate)) {
        dou = 0;
    } else {
        dou = Double.parseDouble(rate);
    }

    if (0 == dou) {//unchanged
        this.scopeImage.setImageResource(R.drawable.page_fj_top_icon_bd);
        this.actPriceSequential.setText("0.00%");
    } else {
        if (0 > dou) {//falling
            // A falling rate shows its absolute value to two decimals, so "-1.5" becomes "1.50%"
            // next to the falling icon.
            String rat = new DecimalFormat("0.00").format(0 - dou);
            this.scopeImage.setImageResource(R.drawable.page_fj_top_icon_xj);
            this.actPriceSequential.setText(rat + "%");
        } else {//rising
            String rat = new DecimalFormat("0.00").format(dou);
            this.scopeImage.setImageResource(R.drawable.page_fj_top_icon_zz);
            this.actPriceSequential.setText(rat + "%");
        }
    }
    if(!TextUtils.isEmpty(time)){
        // The time is expected as three hyphen-separated parts, so "yyyy-MM-dd" is shown after a
        // fixed prefix as "yyyy.MM.dd".
        String[] arrs = time.split("-");
        tvUpdateTime.setText("\u6700\u8fd1\u66f4\u65b0\uff1a"+arrs[0]+"."+arrs[1]+"."+arrs[2]);
        updateTimeGone.setText("\u6700\u8fd1\u66f4\u65b0\uff1a"+arrs[0]+"."+arrs[1]+"."+arrs[2]);
    }
}

    /**
     * Draws the price trend chart.
     */
    private void showChart(List<Map<String, Object>> listVps) {
        // An empty or null trend list hides the chart.
        if(listVps != null && listVps.size() != 0){
            priceChartView.setVisibility(View.VISIBLE);
            List<Map<String, Object>> data = new ArrayList<>();
            if (null != listVps) {
                data.addAll(listVps);
            }
            //oldest month first
            Collections.reverse(data);
            String tempMonth =  (String) data.get(data.size()-1).get("month");//latest month, "yyyy-MM"
            int month = Integer.parseInt(tempMonth.substring(tempMonth.indexOf("-")+1));
            int year = Integer.parseInt(tempMonth.substring(0, tempMonth.indexOf("-")));
            //first month shown on the x axis
            int x;
            // x is the month after the latest one, a year earlier, so the window covers twelve
            // months that end at the latest one. Latest month 5 gives x = 7 of the previous year.
            // Latest month 11 gives 13 > 12, so x = 1 in the same year.
            if(12 < (month + 2)){
                x = month - 10;
            }else{
                x = month + 2;
                year = year -1;
            }
            //prices per month, missing months filled with 0
            List<Integer> mon = new ArrayList<>();
            int d;
            if(1 > x){
                d = 12;
            }else{
                d = x;
            }
            // Walks the months in order, with d as the month expected next. A gap before an entry
            // is filled with zeros. For example, if d = 7 and the entry is month 9, it adds 0, 0
            // and then the price, and d becomes 10. Entries earlier than d in its year dy are
            // skipped; a later-year entry fills the gap across December. Every "price" must parse
            // as an int.
            int dy = year;
            for(int i = 0;i<listVps.size();i++){
                if(12<d){
                    d = 1;
                    dy++;
                }
                tempMonth = (String) data.get(i).get("month");
                int mon1 = Integer.parseInt(tempMonth.substring(tempMonth.indexOf("-") + 1));
                int y1 = Integer.parseInt(tempMonth.substring(0, tempMonth.indexOf("-")));

                if(mon1 == d && y1 == dy){
                    mon.add(Integer.parseInt((String) data.get(i).get("price")));
                }else{
                    // Months are compared as ordinals year*12+month, so a gap across December
                    // counts correctly.
                    if(y1 * 12 + mon1 > dy * 12 + d){
                        int a = y1 * 12 + mon1 - dy * 12 - d;
                        for(int j = 0;j<a;j++){
                            mon.add(0);
                        }
                        mon.add(Integer.parseInt((String) data.get(i).get("price")));
                        // Moves to the entry just added; the increment below then makes the next
                        // month the one expected.
                        d = mon1;
                        dy = y1;
                    }else{
                        continue;
                    }
                }
                d++;
            }
            // If every entry was skipped, nothing is drawn, and the chart stays visible with
            // whatever data it held before.
            if (mon.size() == 0) {
                return;
            }

            List<PointValue> values = new ArrayList<>();

            List<AxisValue> axisXValues = new ArrayList<>();//x axis labels
            List<AxisValue> axisAYValues = new ArrayList<>();//y axis labels
            int min = mon.get(0);
            int max = 0;
            int range = 0;
            // len is the spacing of the x labels: size/6, plus one when the size is odd, or 2 when
            // that gives zero. Twelve months give 2, so labels sit at 0, 2, … 10. Thirteen give 3.
            int len = mon.size() / 6;
            if(1 == mon.size() % 2){
                len++;
            }
            if (0 == len) {
                len = 2;
            }
            // Starting at -len puts the first label at index 0.
            int num = -len;//index of the last labelled point
            for (int i = 0; i < mon.size(); i++) {
                if (i == (num + len)) {
                    num = num + len;
                    // The label month is offset from x by i*2/len and wraps past 12. With len 2, x
                    // = 7 and i = 6, 13 becomes 1.
                    range = i*2/len;
                    AxisValue value = new AxisValue(i);
                    if(12 < (range + x)){//wrap past december
                        range = range -12 ;
                    }
                    axisXValues.add(value.setLabel(range+x + "\u6708"));
                }
                // Only even indices are plotted, so min and max come from those points alone. min
                // starts at index 0, which is one of them.
                if (i % 2 == 0) {//every second month is drawn as a point
                    int sour = mon.get(i);
                    PointValue point = new PointValue(i, sour);
                    values.add(point);
                    if (sour > max) {
                        max = sour;
                    }
                    if (sour < min) {
                        min = sour;
                    }
                }
            }

            //y axis bounds rounded to hundreds, split into four steps
            if(0 >= min){
                min = 0;
            }else{
                min = min-200;
            }

            int ax = max + 200;

            int mm = min % 100;
            min = min - mm;
            mm = ax % 100;
            ax = ax + (100 - mm);

            int lie = (ax - min) / 4;
            lie = (lie / 100) * 100;
            if (lie == 0) {
                lie = 100;
            }

            DecimalFormat dft = new DecimalFormat("0.00");
            int tick = min;
            while (tick <= ax) {
                String label;
                // Ticks of 10000 or more are shown in units of ten thousand with two decimals plus
                // a fixed suffix, so 12300 gives "1.23".
                if(10000 > tick){
                    label = String.valueOf(tick);
                }else{
                    float wan = (float) tick / 10000;
                    label = dft.format(wan) + "\u4e07";
                }
                Log.d("PriceOfHouseChartFragme", "label:" + label);
                AxisValue axisValue = new AxisValue(tick);
                axisAYValues.add(axisValue.setLabel(label));
                tick = tick + lie;
            }
            List<Line> lines = new ArrayList<>();
            Line line = new Line(values);
            line.setPointRadius(3);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setColor(0xFFFE5200);
            line.setPointColor(0xFFFE5200);
            line.setStrokeWidth(1);
            lines.add(line);
            LineChartData data1 = new LineChartData();
            data1.setLines(lines);
            // The base value is the computed lower bound.
            data1.setBaseValue(min);
            Axis axisX = new Axis();
            axisX.setTextSize(13);
            axisX.setTextColor(0xff666666);
            axisX.setValues(axisXValues);
            axisX.setHasSeparationLine(false);
            data1.setAxisXBottom(axisX);
            Axis axisY = new Axis();
            axisY.setTextSize(12);
            axisY.setTextColor(0xffb5b5b5);
            axisY.setHasLines(true);
            axisY.setHasSeparationLine(false);
            axisY.setValues(axisAYValues);
            data1.setAxisYLeft(axisY);
            // Touch zoom and scroll are off, so the chart only displays.
            priceChartView.setInteractive(false);
            priceChartView.setScrollEnabled(false);
            priceChartView.setLineChartData(data1);

            //fix the visible range to the computed y bounds
            Viewport v = new Viewport(priceChartView.getMaximumViewport());
            v.top = ax;
            v.bottom = min;
            priceChartView.setMaximumViewport(v);
            priceChartView.setCurrentViewport(v);
        }else{
            priceChartView.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on the back and search view ids; any other id does nothing.
     */
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.back_button_ll) {
            this.finish();
        } else if (vId == R.id.search_community_et) {
            // Opens search with fixed extras and request code 0. The following call turns off the
            // transition animation.
            Intent searchAct = new Intent(this, SearchHouseActivity.class);
            searchAct.putExtra("key", "5");
            searchAct.putExtra("houseTypes", "5");
            searchAct.putExtra("plot", "1");
            searchAct.putExtra("type", 13);
            this.startActivityForResult(searchAct, 0);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Loads the price analysis for a region or plate.
     *
     * @param map request parameters
     */
    private void requestHttp(Map<String, Object> map) {
        Log.e("TAG", "\u5237\u65b0\u53c2\u6570" + JSON.toJSONString(map));
        // Captured as final, so each response applies the level of the request it answers.
        final Object level = map.get("zoomLevel");
        RequestHelper.readDataFromUrl(this,
                map,
                "https://api.example/apiv1/other/analyzeMobileRegionPrice",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> readHashMap) {
                        // The payload is read from "content"; all fields below come from that map.
                        Map<String, Object> modeMap = (Map<String, Object>) readHashMap.get("content");
                        Log.e("TAG", "\u5237\u65b0\u8fd4\u56de" + JSON.toJSONString(modeMap));
                        // String.valueOf lets a numeric monthPrice reach removeZero as text.
                        String price = PromptHelper.removeZero(String.valueOf(modeMap.get("monthPrice")));
                        String rate = (String) modeMap.get("monthRate");
                        String time = (String) modeMap.get("updateTime");
                        String infoTitle = (String) modeMap.get("infoTitle");
                        trendingList = (List<Map<String, Object>>) modeMap.get("trending");
                        regionsList = (List<Map<String, Object>>) modeMap.get("ranks");
                        pushSubsList = (List<Map<String, Object>>) modeMap.get("pushSubs");
                        // Set before showTitleData, because the ranking title and the next ranking
                        // click depend on it.
                        zoomLevel = (Integer) level;
                        showTitleData(price, rate, time, infoTitle + "\u4e8c\u624b\u623f\u4ef7\u8d70\u52bf", infoTitle + "\u70ed\u95e8\u5c0f\u533a\u63a8\u8350");
                        showChart(trendingList);
                        showPriceRank(regionsList);
                        showHot(pushSubsList);
                        // Returns to the top after each redraw, including a drill-down.
                        sv.fullScroll(ScrollView.FOCUS_UP);//back to the top
                    }

                    @Override
                    public void doFail(int errCode) {
                    }
                }
        );
    }

    /**
     * Logs nothing when tag or content is null or empty. Longer content is split into
     * 3072-character chunks, so 7000 characters log as 3072, 3072 and 856.
     */
    public static void e(String tag, String content) {
        if (tag != null && tag.length() != 0 && content != null && content.length() != 0) {
            long LOG_MAXLENGTH = 3072;
            long strLength = content.length();
            if (strLength <= LOG_MAXLENGTH) {
                Log.e(tag, content);
            } else {
                while (content.length() > LOG_MAXLENGTH) {
                    String logContent = content.substring(0, (int) LOG_MAXLENGTH);
                    content = content.substring((int) LOG_MAXLENGTH);
                    Log.e(tag, logContent);
                }
                Log.e(tag, content);
            }
        }
    }

}
