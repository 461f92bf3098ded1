/*
 * Shows a house-price screen: a map fragment above a sliding bottom panel that holds the average
 * price, the month-on-month change, a price-trend line chart, a price ranking list and a grid of
 * recommended communities. When the window first gains focus, the map and panel are sized from the
 * visible display and the city-wide index is fetched. Its success callback feeds showTitleData,
 * showChart, showPriceRank and showHot in that order. Tapping a region or plate ranking row, or
 * calling setVisiable, stores a new zoomLevel and fetches that area through requestHttp.
 * showTitleData reads zoomLevel to choose the ranking heading, and the ranking click handler reads
 * that heading back to decide what a tapped row is, so zoomLevel must be set before the request it
 * triggers.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.MyMapView;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.search.house.SearchHouseActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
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

public class PriceOfHouseRegionalActivity extends SupperFragmentActivity {
  public PriceOfHouseRegionalActivity() {
    super(StatusBarTheme.LIGHT);
  }


  @BindView(R.id.act_price_sequential) TextView actPriceSequential;

  @BindView(R.id.act_house_price_average) TextView actHousePriceAverage;


  @BindView(R.id.origin_unit) TextView originUnit;

  @BindView(R.id.scope_image) ImageView scopeImage;

  @BindView(R.id.update_time) TextView tvUpdateTime;

  /**
   * Shows the same update-time text as tvUpdateTime. showTitleData makes only one of the two
   * visible, depending on the title length.
   */
  @BindView(R.id.update_time_gone) TextView updateTimeGone;

  @BindView(R.id.house_price_community) TextView housePriceCommunity;

  @BindView(R.id.price_chart_view) LineChartView priceChartView;

  @BindView(R.id.rv_price_ranking) RecyclerView rvPriceRanking;

  @BindView(R.id.rv_hot) RecyclerView rvHot;

  @BindView(R.id.tv_price_ranking) TextView tvPriceRanking;

  @BindView(R.id.tv_hot) TextView tvHot;

  @BindView(R.id.parent_mv) MyMapView parentMv;

  @BindView(R.id.bottom_h) LinearLayout bottomH;

  /**
   * The map view's height is copied from this view whenever the map is resized.
   */
  @BindView(R.id.mapViewH) View mapViewH;

  @BindView(R.id.llBottomView) LinearLayout llBottomView;

  @BindView(R.id.marks_image_close) ImageView marksImageClose;

  @BindView(R.id.marks_image_open) ImageView marksImageOpen;

  @BindView(R.id.sv) ScrollView sv;
  /**
   * Holds the last response's lists. The ranking click listener works on the list passed to
   * showPriceRank, not on these fields.
   */
  private List<Map<String, Object>> trendingList;
  private List<Map<String, Object>> regionsList;
  private List<Map<String, Object>> pushSubsList;

  private CheckHousePriceMapFragment priceMapFragment;

  private RankAdapter rankAdapter;


  private PriceOfHouseRecommendListAdapter recommendListAdapter;

  /**
   * Current drill-down depth: 12 at start, 16 after choosing a region, and 18 after choosing a
   * plate.
   */
  private int zoomLevel = 12;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_price_of_house_regional);
    hideSupperTitleView();
    setStatusBarColor(Color.parseColor("#f7f7f7"));
    ButterKnife.bind(this);
    // Looked up by id in the layout. The ranking click handler moves the map through it, so the
    // layout must declare this fragment.
    priceMapFragment =
        (CheckHousePriceMapFragment) getSupportFragmentManager().findFragmentById(R.id.check_price_map_framgent);


  }

  //显示排名数据
  private void showPriceRank(List<Map<String, Object>> regionsList) {
    // A null or empty list hides both the heading and the list. Otherwise the adapter is created
    // once, and later calls only replace its items.
    if (null != regionsList && regionsList.size() > 0) {
      rvPriceRanking.setVisibility(View.VISIBLE);
      tvPriceRanking.setVisibility(View.VISIBLE);
      if (null == rvPriceRanking.getAdapter()) {
        // When a new adapter is built, the previous adapter's item status carries over, defaulting
        // to 1.
        int itemStatus = 1;
        if (null != rankAdapter) {
          itemStatus = rankAdapter.getItemStatus();
        }
        rankAdapter = new RankAdapter(this);
        rankAdapter.setItemStatus(itemStatus);
        // Vertical scrolling is turned off so that all rows are laid out and the enclosing
        // ScrollView does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PriceOfHouseRegionalActivity.this) {
          @Override public boolean canScrollVertically() {
            return false;
          }
        };
        rvPriceRanking.setLayoutManager(linearLayoutManager);
        rvPriceRanking.setAdapter(rankAdapter);
      }
      rankAdapter.setItemList(regionsList);
    } else {
      rvPriceRanking.setVisibility(View.GONE);
      tvPriceRanking.setVisibility(View.GONE);
    }
    // The listener is set again on each call so that it captures this call's list. The position
    // indexes that list, so the list must match the items given to the adapter.
    if (null != rankAdapter) {
      rankAdapter.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
        @Override public void onClick(String itemId, String itemName, int position) {

          // The heading text tells what kind of row was tapped. On the region ranking a tap zooms
          // to 16 by regionId, on the plate ranking it zooms to 18 by plateId, and under any other
          // heading it opens the community details with the row id.
          String tv = tvPriceRanking.getText().toString();

          Map<String, Object> rank = regionsList.get(position);
          // Coordinates are read with String.valueOf, so a missing key gives the text "null". The
          // longitude is read from the key "longtitude".
          String latitude = String.valueOf(rank.get("latitude"));
          String longitude = String.valueOf(rank.get("longtitude"));
          Map<String, Object> map1 = new HashMap<>();
          if ("区域价格排名".equals(tv)) {
            map1.put("regionId", itemId);
            map1.put("zoomLevel", 16);
            // zoomLevel is set before requestHttp so that the response's showTitleData picks the
            // next heading, for example the plate ranking after a region.
            zoomLevel = 16;
            requestHttp(map1);
            // The map fragment is moved to the same area alongside the data request.
            priceMapFragment.refresh("regionId", itemId, 16, latitude, longitude);
          } else if ("板块价格排名".equals(tv)) {
            map1.put("plateId", itemId);
            map1.put("zoomLevel", 18);
            zoomLevel = 18;
            requestHttp(map1);
            priceMapFragment.refresh("plateId", itemId, 18, latitude, longitude);
          } else {
            Intent intent = new Intent(PriceOfHouseRegionalActivity.this, CommunityDetailsActivity.class);
            intent.putExtra("houseId", itemId);
            startActivity(intent);
          }
        }
      });
    }
  }

  //显示热门小区
  private void showHot(List<Map<String, Object>> pushSubsList) {
    // The hot section needs more than four items. For example, 5 items show the grid, while 4
    // items or a null list hide it.
    if (null != pushSubsList && pushSubsList.size() > 4) {
      tvHot.setVisibility(View.VISIBLE);
      rvHot.setVisibility(View.VISIBLE);
      if (null == rvHot.getAdapter()) {
        // Two columns with vertical scrolling off, for the same reason as the ranking list.
        GridLayoutManager layoutManager = new GridLayoutManager(PriceOfHouseRegionalActivity.this, 2){
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };
        rvHot.setLayoutManager(layoutManager);
        // The adapter is created only while the grid has none. Later calls just replace its items.
        recommendListAdapter = new PriceOfHouseRecommendListAdapter(this);
        rvHot.setAdapter(recommendListAdapter);
      }
      recommendListAdapter.setItemList(pushSubsList);
    } else {
      rvHot.setVisibility(View.GONE);
      tvHot.setVisibility(View.GONE);

    }
  }

  //标题数据
  private void showTitleData(String monthPrice, String rate, String updateTime, String houseInfoName, String TopTitle) {
    // TopTitle and houseInfoName must not be null, because isEmpty is called on them. Both callers
    // pass literals or concatenated strings.
    if (!TopTitle.isEmpty()) {
      tvHot.setText(TopTitle);
    }
    // The heading names the level below the current one: at zoom 16 (inside a region) the rows are
    // plates, and at 18 (inside a plate) they are communities.
    if (zoomLevel == 16) {
      tvPriceRanking.setText("板块价格排名");
    } else if (zoomLevel == 18) {
      tvPriceRanking.setText("小区价格排名");
    } else {
      tvPriceRanking.setText("区域价格排名");
    }
    if (!houseInfoName.isEmpty()) {
      housePriceCommunity.setText(houseInfoName);
      // A title longer than 10 characters hides tvUpdateTime and shows updateTimeGone. A title of
      // 10 or fewer does the reverse. Both views get the same text below.
      if (houseInfoName.length() > 10) {
        tvUpdateTime.setVisibility(View.GONE);
        updateTimeGone.setVisibility(View.VISIBLE);
      } else {
        updateTimeGone.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.VISIBLE);
      }
    }
    // The value "0" counts as no data. The unit is made INVISIBLE rather than GONE, so it keeps
    // its space in the layout.
    if (TextUtils.isEmpty(monthPrice) || "0".equals(monthPrice)) {

      actHousePriceAverage.setText("暂无数据");
      originUnit.setVisibility(View.INVISIBLE);
    } else {
      actHousePriceAverage.setText(monthPrice);
      originUnit.setVisibility(View.VISIBLE);
    }

    double price = 0;
    // When rate is not empty and not "0", it must parse as a double.
    if (!TextUtils.isEmpty(rate) && !"0".equals(rate)) {
      price = Double.parseDouble(rate);
    }
    // Example: rate "-0.5" gives the down icon and "0.50%", "1.234" gives the up icon and "1.23%",
    // and an empty rate gives the flat icon and "0.00%". The sign is shown only by the icon.
    if (0 == price) {
      scopeImage.setImageResource(R.drawable.page_fj_top_icon_bd);
      actPriceSequential.setText("0.00%");
    } else if (0 > price) {
      //-0.50
      String down = new DecimalFormat("0.00").format(0 - price);
      scopeImage.setImageResource(R.drawable.page_fj_top_icon_xj);
      actPriceSequential.setText(down + "%");
    } else {
      String up = new DecimalFormat("0.00").format(price);
      scopeImage.setImageResource(R.drawable.page_fj_top_icon_zz);
      actPriceSequential.setText(up + "%");
    }

    if (!TextUtils.isEmpty(updateTime)) {

      // updateTime needs at least three parts separated by '-', or split[2] throws. Parts a-b-c
      // are shown as "a.b.c".
      String[] split = updateTime.split("-");

      tvUpdateTime.setText("最近更新：" + split[0] + "." + split[1] + "." + split[2]);
      updateTimeGone.setText("最近更新：" + split[0] + "." + split[1] + "." + split[2]);
    }
  }

  /**
   * Builds the trend line from month and price entries. The entries are placed into consecutive
   * month slots, every other slot is plotted, and the Y axis is rounded to hundreds. A null or
   * empty list hides the chart.
   */
  private void showChart(List<Map<String, Object>> trendingList) {
    if (null == trendingList || trendingList.size() == 0) {
      priceChartView.setVisibility(View.GONE);
      return;
    }
    priceChartView.setVisibility(View.VISIBLE);
    // Reversing a copy leaves the caller's list, which is also held in trendingList, in its
    // original order.
    List<Map<String, Object>> priceTempList = new ArrayList<>();
    if (null != trendingList) {
      priceTempList.addAll(trendingList);
    }
    Collections.reverse(priceTempList);//顺序颠倒

    // The start slot is ten months before the month of the last entry after reversing. Example: a
    // last entry of "Y-5" gives month 7, which is not above 12, so the year becomes Y-1, making
    // eleven slots through month 5 of Y. A last entry of "Y-11" gives 13, which becomes month 1 of
    // year Y. Month strings must be integers joined by '-'.
    String newStartMonthFlag = (String) priceTempList.get(priceTempList.size() - 1).get("month");
    int newStartMonth = Integer.parseInt(newStartMonthFlag.substring(newStartMonthFlag.indexOf("-") + 1));
    newStartMonth += 2;
    int newStartYear = Integer.parseInt(newStartMonthFlag.substring(0, newStartMonthFlag.indexOf("-")));
    if (12 < newStartMonth) {
      newStartMonth -= 12;
    } else {
      newStartYear -= 1;//月份向前推一年
    }

    //走势month为字符串，年月如：2017-4
    List<Integer> mList = new ArrayList<>();
    //对于不是连续月份的处理，缺失月份补0
    int newMonth = newStartMonth;
    int newYear = newStartYear;
    if (1 > newMonth) {
      newMonth = 12;
    }
    // Entries at the expected month and year are stored, a later month first pads each skipped
    // month with 0, and anything else is dropped. Each "price" must be an
    // integer string for parseInt.
    for (int i = 0; i < priceTempList.size(); i++) {
      if (12 < newMonth) {
        newMonth = 1;
        newYear++;
      }
      String monthString = (String) priceTempList.get(i).get("month");
      int month = Integer.parseInt(monthString.substring(monthString.indexOf("-") + 1));
      int year = Integer.parseInt(monthString.substring(0, monthString.indexOf("-")));
      if (month == newMonth && year == newYear) {//如果等于起始月，直接加存值到list中
        mList.add(Integer.parseInt((String) priceTempList.get(i).get("price")));
      } else if (year * 12 + month > newYear * 12 + newMonth) {//如果是未来某个月，补全中间月份的空置月
        // Example: expecting month 3 and finding an entry for month 5 gives count 2. Two zeros are
        // added for months 3 and 4, then the price, and the expected month moves to 6.
        int count = year * 12 + month - newYear * 12 - newMonth;
        for (int j = 0; j < count; j++) {
          mList.add(0);
          newMonth++;
          if (12 < newMonth) {
            newMonth = 1;
            newYear++;
          }
        }
        mList.add(Integer.parseInt((String) priceTempList.get(i).get("price")));
      } else {//其它情况忽略
        // Entries before the expected slot, such as a second entry for a month already filled, are
        // dropped, and the slot does not advance.
        continue;
      }
      newMonth++;//循环一次，加1，准备对比下一个
    }
    //没有数据时
    if (mList.size() == 0) {
      // In this case the chart was already made visible above, so any earlier chart data stays on
      // screen.
      return;
    }
    List<PointValue> values = new ArrayList<>();
    List<AxisValue> axisXList = new ArrayList<>();
    List<AxisValue> axisYList = new ArrayList<>();

    // maxPrice starts at 0, and minPrice starts at slot 0, which is even and so is also a plotted
    // point.
    int maxPrice = 0;
    int minPrice = mList.get(0);


    // avg is the spacing between X labels: size / 6, plus one for an odd size, and 2 when the
    // result is 0. Example: 11 slots give 1 + 1 = 2, 12 slots give 2, and 13 slots give 3.
    int avg = mList.size() / 6;
    if (1 == mList.size() % 2) {
      avg++;
    }
    if (0 == avg) {
      avg = 2;
    }
    // temp starts one step below 0 so that index 0 gets the first label and each later label comes
    // avg indices after the previous one.
    int temp = 0 - avg;
    for (int i = 0; i < mList.size(); i++) {
      if (i == (temp + avg)) {
        temp += avg;
        AxisValue axisXLabel = new AxisValue(i);
        // Example with avg 2 and a start month of 7: index 4 gives 2*4/2+7 = 11, shown as 11月, and
        // index 6 gives 13, shown as 1月.
        int pos = 2 * i / avg + newStartMonth;
        axisXList.add(axisXLabel.setLabel((12 < pos ? pos - 12 : pos) + "月"));
      }
      // Only even slots become points and feed the minimum and maximum. A padded zero at an even
      // slot therefore turns minPrice into 0, and the axis then starts at 0.
      if (i % 2 == 0) {//隔一个截取一个点
        int price = mList.get(i);
        values.add(new PointValue(i, price));
        if (price > maxPrice) {
          maxPrice = price;
        }
        if (price < minPrice) {
          minPrice = price;
        }
      }
    }

    //波动范围
    int tempDown = 200;
    // Example: prices from 8350 to 9120 become 8150 and 9320, then drMin 8100 and drMax 9400.
    // drMax always rises to the next hundred, so 9300 would also become 9400.
    minPrice = (0 < minPrice) ? (minPrice - tempDown) : 0;
    maxPrice = maxPrice + tempDown;

    //对Y轴坐标最大值最小值处理
    int mod = 100;

    int drMin = minPrice - minPrice % mod;
    int drMax = maxPrice + mod - maxPrice % mod;
    int step;

    int num=4;
    //对不能刚好整除的处理，换成标准的，对应值再向下取
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    //真正y内容
    step = (drMax - drMin) / num / 100 * 100;
    if (0 == step) {
      step = mod;
    }
    for (int i = drMin; i <= drMax; i += step) {
      String des;
      // Values of 10000 and above are shown in units of ten thousand with two decimals, so 12500
      // becomes "1.25万".
      if (10000 > i) {
        des = String.valueOf(i);
      } else {
        des = decimalFormat.format(i / 10000f) + "万";
      }
      Log.d("PriceOfHouseChartFragme", "label:" + des);
      axisYList.add(new AxisValue(i).setLabel(des));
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
    LineChartData data = new LineChartData();
    data.setLines(lines);
    // The base value and the viewport both use drMin and drMax, so the line sits inside the
    // rounded range.
    data.setBaseValue(drMin);

    //X轴设置
    Axis axisX = new Axis();
    axisX.setTextSize(13);
    axisX.setTextColor(0xFF666666);
    axisX.setValues(axisXList);
    axisX.setHasSeparationLine(false);//不显示x轴的轴线
    data.setAxisXBottom(axisX);

    //Y轴设置
    Axis axisY = new Axis();
    axisY.setTextSize(12);
    axisY.setTextColor(0xFFB5B5B5);
    axisY.setHasLines(true);
    axisY.setHasSeparationLine(false);//不显示Y轴线
    axisY.setValues(axisYList);
    data.setAxisYLeft(axisY);

    priceChartView.setInteractive(false);//不允许与用户交互
    priceChartView.setScrollEnabled(false);//不允许左右滑动，但上下滑动屏幕优先
    priceChartView.setLineChartData(data);

    //设置显示的最大范围，是为了横向滑动时，Y轴值不改变时，仍然保留
    Viewport v = new Viewport(priceChartView.getMaximumViewport());
    v.top = drMax;
    v.bottom = drMin;
    priceChartView.setMaximumViewport(v);
    //初次加载时，显示的当前范围，必须实时更新
    priceChartView.setCurrentViewport(v);
    //注：先setLineChartData，再setViewport，否则比例会太大看不到内容

  }

  /**
   * Makes the measuring and first data load in onWindowFocusChanged run only once. The heights
   * below are valid only after that run.
   */
  private boolean isFirst = true;
  /**
   * centerHeight is the visible height without the navigation bar. toTopHeithg is that height
   * minus the bottom bar, and is used as the panel's top margin when collapsed.
   */
  private int centerHeight;
  private int bottomHeight;
  private int toTopHeithg;
  private int navigationBarHeight;
  private int quyuheight;
  private int width;


  /**
   * The work waits for focus because view heights have been measured by then. getNetData is called
   * here, so the first request waits as well, and the sizes used to place the panel are set before
   * any response arrives.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (isFirst) {
      Log.e("TAG", "onWindowFocusChanged");
      WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      width = wm.getDefaultDisplay().getWidth();
      Rect rectangle = new Rect();
      Window window = getWindow();
      window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
      int statusBarHeight = rectangle.top;

      // Example: a visible frame of 1800 px, a 120 px navigation bar and a 200 px bottom bar give
      // centerHeight 1680, toTopHeithg 1480 and an initial panel margin of 840.
      quyuheight = rectangle.height();
      bottomHeight = bottomH.getHeight();
      navigationBarHeight = getNavigationBarHeight();
      centerHeight = quyuheight - navigationBarHeight;
      toTopHeithg = quyuheight - bottomHeight - navigationBarHeight;

      FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) parentMv.getLayoutParams();
      // The map is sized to the placeholder view's height and the full screen width.
      lp2.height = mapViewH.getHeight();
      lp2.width = width;
      parentMv.setLayoutParams(lp2);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llBottomView.getLayoutParams();
      params.setMargins(0, centerHeight / 2, 0, 0);
      llBottomView.setLayoutParams(params);

      getNetData();
      isFirst = false;
    }
  }

  /**
   * Handles the panel toggles, back and search by view id. Any other id does nothing.
   */
  public void onClick(View view) {
    FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) parentMv.getLayoutParams();
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llBottomView.getLayoutParams();
    switch (view.getId()) {
      case R.id.marks_image_open:
        int height = llBottomView.getHeight();
        // The panel moves to half height only when it is at least half of centerHeight tall.
        // Otherwise nothing changes.
        if (height >= centerHeight / 2) {
          params.setMargins(0, centerHeight / 2, 0, 0);
          llBottomView.setLayoutParams(params);
          marksImageClose.setVisibility(View.VISIBLE);
          marksImageOpen.setVisibility(View.GONE);
        }
        break;
      case R.id.marks_image_close:
        marksImageClose.setVisibility(View.GONE);
        marksImageOpen.setVisibility(View.VISIBLE);
        lp2.height = mapViewH.getHeight();
        lp2.width = width;
        parentMv.setLayoutParams(lp2);
        // Collapsing pushes the panel down to toTopHeithg, restores the map size and scrolls the
        // content back to the top.
        params.setMargins(0, toTopHeithg, 0, 0);
        llBottomView.setLayoutParams(params);
        sv.fullScroll(ScrollView.FOCUS_UP);
        break;
      case R.id.back_button_ll:
        finish();
        break;
      case R.id.search_community_et:
        Intent intent = new Intent(this, SearchHouseActivity.class);
        intent.putExtra("key", "5");
        intent.putExtra("houseTypes", "5");
        intent.putExtra("plot", "1");
        intent.putExtra("type", 13);
        // Uses request code 0, and overridePendingTransition(0, 0) removes the switch animation.
        startActivityForResult(intent, 0);
        overridePendingTransition(0, 0);
        break;
    }
  }

  /**
   * Drills into a selection by key. subId opens the community details, while regionId and plateId
   * set zoomLevel to 16 or 18 and fetch that area. Only key and id are used, and other keys do
   * nothing. Unlike the ranking click, this does not refresh the map fragment.
   */
  public void setVisiable(
      String key, String id, String name, String regionId, String regionName, String price,
      String ratio) {
    Map<String, Object> map1 = new HashMap<>();
    switch (key) {
      case "subId":
        Intent intent = new Intent(this, CommunityDetailsActivity.class);
        intent.putExtra("houseId", id);
        startActivity(intent);
        break;
      case "regionId":
        map1.put("regionId", id);
        map1.put("zoomLevel", 16);
        zoomLevel = 16;
        requestHttp(map1);
        break;
      case "plateId":
        map1.put("plateId", id);
        map1.put("zoomLevel", 18);
        zoomLevel = 18;
        requestHttp(map1);
        break;
    }
  }

  /**
   * Fetches one region's or plate's data and redraws the panel. doFail is empty, so a failed
   * request leaves the screen unchanged.
   */
  private void requestHttp(Map<String, Object> map) {
    RequestHelper.readDataFromUrl(PriceOfHouseRegionalActivity.this, map,
        "https://api.housing.example/apiv1/other/analyzeMobileRegionPrice",
        new RequestHelper.RequestCallback() {
          @Override public void doSuccess(Map<String, Object> dataMap) {

            // The response must contain a content map. monthPrice goes through String.valueOf, so
            // a missing value becomes "null" before removeZero.
            Map o = (Map) dataMap.get("content");
            Object monthPrice1 = o.get("monthPrice");
            String monthPrice = PromptHelper.removeZero(String.valueOf(monthPrice1));
            String monthRate = (String) o.get("monthRate");
            String updateTime = (String) o.get("updateTime");
            String infoTitle = (String) o.get("infoTitle");
            trendingList = (List<Map<String, Object>>) o.get("trending");
            // Rankings are read from "ranks" here, while the city-wide index reads them from
            // "regions".
            regionsList = (List<Map<String, Object>>) o.get("ranks");
            pushSubsList = (List<Map<String, Object>>) o.get("pushSubs");

            //标题数据
            showTitleData(monthPrice, monthRate, updateTime, infoTitle + "二手房价走势",
                infoTitle + "热门小区推荐");
            //价格走势
            showChart(trendingList);

            showPriceRank(regionsList);
            showHot(pushSubsList);

            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) parentMv.getLayoutParams();
            lp2.height = mapViewH.getHeight();
            lp2.width = width;
            parentMv.setLayoutParams(lp2);
            sv.fullScroll(ScrollView.FOCUS_UP);
            sv.smoothScrollTo(0, 0);
            FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) llBottomView.getLayoutParams();

            // The panel opens to half height when there are more than four ranking rows or any
            // trend data. Otherwise it collapses so the map shows more.
            if ((regionsList != null && regionsList.size() > 4) || (trendingList != null
                && trendingList.size() != 0)) {
              params.setMargins(0, centerHeight / 2, 0, 0);
              llBottomView.setLayoutParams(params);
              marksImageClose.setVisibility(View.VISIBLE);
              marksImageOpen.setVisibility(View.GONE);
            } else {
              params.setMargins(0, toTopHeithg, 0, 0);
              llBottomView.setLayoutParams(params);
              marksImageClose.setVisibility(View.GONE);
              marksImageOpen.setVisibility(View.VISIBLE);
            }
          }

          @Override public void doFail(int errorCode) {
          }
        });
  }

  /**
   * Loads the city-wide index, adding sessionId only for a logged-in user. On success it fills the
   * same four sections with fixed headings and leaves the panel where onWindowFocusChanged put it.
   */
  private void getNetData() {
    SPUtils.removeSPCacheData(PriceOfHouseRegionalActivity.this, "historyTab");
    String historyTab = (String) SPUtils.get(PriceOfHouseRegionalActivity.this, "historyTab", "historyTab", "");
    Map<String, Object> tempMap = new HashMap<>();
    tempMap.put("historyTab", historyTab);
    User user = UserHelper.getLoginUser(PriceOfHouseRegionalActivity.this);
    if (user != null) {
      tempMap.put("sessionId", user.sessionId);
    }
    RequestHelper.readDataFromUrl(PriceOfHouseRegionalActivity.this, tempMap,
        "https://api.housing.example/apiv1/other/analyzeMobilePriceMapIndex",
        new RequestHelper.RequestCallback() {
          @Override public void doSuccess(Map<String, Object> dataMap) {

            Map o = (Map) dataMap.get("content");
            Object monthPrice1 = o.get("monthPrice");
            String monthPrice = PromptHelper.removeZero(String.valueOf(monthPrice1));
            String monthRate = (String) o.get("monthRate");
            String updateTime = (String) o.get("updateTime");
            trendingList = (List<Map<String, Object>>) o.get("trending");
            regionsList = (List<Map<String, Object>>) o.get("regions");
            pushSubsList = (List<Map<String, Object>>) o.get("pushSubs");


            showTitleData(monthPrice, monthRate, updateTime, "沈阳二手房价走势", "热门小区推荐");
            //价格走势
            showChart(trendingList);
            showPriceRank(regionsList);
            showHot(pushSubsList);
          }

          @Override public void doFail(int errorCode) {
          }
        });
  }

  /**
   * Reads the system navigation_bar_height dimension. If the identifier lookup returns 0,
   * getDimensionPixelSize throws Resources.NotFoundException.
   */
  private int getNavigationBarHeight() {
    Resources resources = this.getResources();
    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    //获取NavigationBar的高度
    int height = resources.getDimensionPixelSize(resourceId);
    Log.v("dbw", "Navi height:" + height);
    return height;
  }
}
