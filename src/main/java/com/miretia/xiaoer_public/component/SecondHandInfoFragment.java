/*
 * Fills the second-hand house detail view from a map of listing fields. onCreateView inflates the
 * layout and caches the widgets, so it must run before startView. startView stores the map,
 * picture and house ID, registers the labelled TextViews in viewMap, and then calls generateView
 * to write prices, tags, payments, floor, location and date. The monthly payment is filled in
 * later by an asynchronous loan request. Taps on the residential name, the region or plate spans
 * and the report button either open a filtered list or show a report popup.
 */
package com.miretia.xiaoer_public.component;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.ReportPopupWindow;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandDetailActivity;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SecondHandInfoFragment extends BaseInfoFragment implements View.OnClickListener {
  /**
   * Holds the "content" map from the loan response; it is replaced on each successful callback.
   */
  private Map<String, Object> dateTemp;

  /**
   * prepareViewMap looks up each of these IDs in mView and appends the view to viewMap under that
   * ID. The trailing numbers are array positions.
   */
  private int[] textViewId = {
          R.id.house_detail_protect_name,   //物业名称    0
          R.id.house_detail_prices,         //售价        1
          R.id.house_detail_unit_price,     //单价        2
          R.id.house_detail_main_pay,       //首付        3
          R.id.house_detail_month_pay,      //月付        4
          R.id.house_detail_area_size,      //面积        5
          R.id.house_detail_layout,         //户型        6
          R.id.house_detail_forward,        //朝向        7
          R.id.house_detail_in_time,        //入住时间    8
          R.id.house_detail_decorate,       //装修情况    9
          R.id.house_detail_year,           //年限        10
  };

  private View mView;
  private ImageView house_second_real_image;
  private LinearLayout house_detail_feature;    //特色
  private TextView ll_second_report;                //举报
  private TextView house_detail_address;        //物业地址
  private TextView house_detail_floor;          //楼层
  private TextView house_detail_year;           //年限
  private TextView house_detail_main_pay;       //首付
  private TextView house_detail_month_pay;      //月付
  private TextView house_detail_prices_unit;    //单位
  private TextView tv_house_second_region;          //区域
  private TextView tv_house_second_residential;     //小区
  private TextView house_detail_layout_hall;        //几厅
  private TextView house_detail_layout_toilet;      //几卫
  private String mPic;
  private String mHouseId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null parent means any layout params on the layout's root element are not
    // applied.
    mView = inflater.inflate(R.layout.sencodhand_info_fragment_layout, null);
    house_second_real_image = mView.findViewById(R.id.second_house_real_image);
    house_detail_feature = mView.findViewById(R.id.house_detail_feature);
    ll_second_report = mView.findViewById(R.id.ll_second_report);
    house_detail_address = mView.findViewById(R.id.house_detail_address);
    house_detail_floor = mView.findViewById(R.id.house_detail_floor);
    house_detail_year = mView.findViewById(R.id.house_detail_year);
    house_detail_main_pay = mView.findViewById(R.id.house_detail_main_pay);
    house_detail_month_pay = mView.findViewById(R.id.house_detail_month_pay);
    house_detail_prices_unit = mView.findViewById(R.id.house_detail_prices_unit);
    tv_house_second_region = mView.findViewById(R.id.tv_house_second_region);
    tv_house_second_residential = mView.findViewById(R.id.tv_house_second_residential);
    house_detail_layout_hall = mView.findViewById(R.id.house_detail_layout_hall);
    house_detail_layout_toilet = mView.findViewById(R.id.house_detail_layout_toilet);

    // Only these two views use this fragment as their listener, and onClick tells them apart by
    // ID.
    tv_house_second_residential.setOnClickListener(this);
    ll_second_report.setOnClickListener(this);

    return mView;
  }

  /**
   * mView is read by prepareViewMap, so this must be called only after onCreateView has returned.
   */
  public void startView(Map<String, Object> jsonMap, String pic, String houseId) {
    this.mJsonMap = jsonMap;
    this.mPic = pic;
    this.mHouseId = houseId;
    prepareViewMap(viewMap);
    generateView();
  }

  @Override
  protected void generateView() {
    bindTextWithKey(R.id.house_detail_protect_name, "title");
    // The double is turned into a string, for example 150.0 becomes "150.0". The price widget is
    // bound only when that string has a dot after its first character.
    String price = getDoubleFromMap("price") + "";
    if (price.indexOf(".") > 0) {
      price = price.replaceAll("0+?$", "");
      price = price.replaceAll("[.]$", "");
      bindTextWithContent(R.id.house_detail_prices, price);
    }

    // Empty entries are skipped, but the i < 6 check uses the raw index, so empty entries still
    // count toward the first six positions. The container stays hidden unless at least one tag
    // view is added.
    String[] tag = getStringFromMap("houseTrait").split(",");
    house_detail_feature.setVisibility(View.GONE);
    for (int i = 0; i < tag.length; i++) {
      if (TextUtils.isEmpty(tag[i])) {
        continue;
      }
      if (i < 6) {
        TextView textView = new TextView(getActivity());
        textView.setText(tag[i]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setTextColor(Color.parseColor("#FF5200"));
        textView.setBackgroundResource(R.drawable.content_bg_second_green);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 3, 8, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 2, 4, 2);
        house_detail_feature.addView(textView, params);
        house_detail_feature.setVisibility(View.VISIBLE);
      }
    }
    // The loan amount is 70% of the price, cut to its integer part: a price of 150 gives "105.0",
    // which becomes "105". That value is sent as "priceA" to the loan endpoint.
    String loanPrice = (getDoubleFromMap("price") * 0.7) + "";
    String priceA = loanPrice.substring(0, loanPrice.indexOf("."));

    Double area = getDoubleFromMap("area");
    Double prices_unit = getDoubleFromMap("price") * 10000 / area;

    final Map<String, Object> map = new HashMap<>();
    map.put("priceA", priceA);
    RequestHelper.readDataFromUrl(getActivity(), map, "https://api.example/apiv1/other/loan", new RequestHelper.RequestCallback() {
      @Override
      public void doSuccess(Map<String, Object> json) {
        // This runs when the request returns, separately from the rest of generateView. A value of
        // "0" shows the negotiable text, and doFail leaves the field as it was.
        dateTemp = (Map<String, Object>) json.get("content");
        String everyMonth = PromptHelper.removeZero((String) dateTemp.get("everyMonth"));
        if ("0".equals(everyMonth)) {
          house_detail_month_pay.setText("面议");
        } else {
          house_detail_month_pay.setText(everyMonth + "元/月");
        }
      }

      @Override
      public void doFail(int code) {

      }
    });

    if (area > 0) {
      bindTextWithContent(R.id.house_detail_unit_price, Math.round(prices_unit) + getString(R.string.price_of_area));
    } else {
      bindTextWithContent(R.id.house_detail_unit_price, "暂无资料");
    }
    double priceDouble = getDoubleFromMap("price");
    // The down payment is the price minus the integer part of 70% of it. For a price of 150, j is
    // 105, so the result is "45.0", which becomes "45万". The substring relies on double-to-string
    // output containing a dot.
    int j = (int) (priceDouble * 0.7);
    String pricemain = priceDouble - j + "";
    pricemain = pricemain.substring(0, pricemain.indexOf("."));
    house_detail_main_pay.setText(pricemain + "万");

    // A zero price, including 0.0 trimmed to "0" by the code above, replaces the price, the
    // payments and the unit price with the negotiable text and hides the unit label.
    if ("0".equals(price)) {
      bindTextWithContent(R.id.house_detail_prices, getString(R.string.negotiable));
      house_detail_prices_unit.setVisibility(View.GONE);
      bindTextWithContent(R.id.house_detail_main_pay, getString(R.string.negotiable));
      bindTextWithContent(R.id.house_detail_month_pay, getString(R.string.negotiable));
      bindTextWithContent(R.id.house_detail_unit_price, getString(R.string.negotiable));
    }

    bindTextWithContent(R.id.house_detail_area_size, PromptHelper.removeZero(String.valueOf(area)));
    bindTextWithContent(R.id.house_detail_layout, getStringFromMap("room"));
    house_detail_layout_hall.setText(getStringFromMap("hall"));
    house_detail_layout_toilet.setText(getStringFromMap("toilet"));
    bindTextWithKey(R.id.house_detail_forward, "forward");
    String buildDate = getStringFromMap("buildDate");
    // A build year that is empty or "0" shows the no-data text instead of a year.
    if (TextUtils.isEmpty(buildDate) || "0".equals(buildDate)) {
      house_detail_year.setText("暂无资料");
    } else {
      house_detail_year.setText(buildDate + "年");
    }

    bindTextWithKey(R.id.house_detail_decorate, "fitmentTypeName");
    String floor = getStringFromMap("floor");
    String floorDesc = getStringFromMap("floorDesc");
    String totleFloorNumber = getStringFromMap("totleFloorNumber");
    house_detail_floor.setText(floorDesc + "/" + totleFloorNumber + "层");
    String address = getStringFromMap("address");
    String regionName = getStringFromMap("regionName");
    String subName = getStringFromMap("subName");
    String platName = getStringFromMap("platName");

    // The region span covers the first regionName.length() characters and the plate span covers
    // the last platName.length() characters, so the hyphen between them cannot be tapped.
    String PlateDistrict = regionName + "-" + platName;
    SpannableString spannableString = new SpannableString(PlateDistrict);

    spannableString.setSpan(new AgreementClick(AgreementClick.REGION), 0, regionName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AgreementClick(AgreementClick.PLATE), spannableString.length() - platName.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    // A ClickableSpan only receives taps when LinkMovementMethod is set. The white highlight hides
    // the pressed-state colour.
    tv_house_second_region.setMovementMethod(LinkMovementMethod.getInstance());
    tv_house_second_region.setHighlightColor(Color.WHITE);
    tv_house_second_region.setText(spannableString);
    tv_house_second_residential.setText(subName);
    // An empty address hides the address row instead of showing the label alone.
    if (TextUtils.isEmpty(address)||address.length()==0){
      house_detail_address.setVisibility(View.GONE);
    }else {
      house_detail_address.setText(getString(R.string.address) + address);
    }

    String contact = getStringFromMap("realEstateStatus");
    String favor = getStringFromMap("keeperLevel2");
    setHouseTab(getStringFromMap("houseTab"));
    String date = "";
    // "time" is used first, with "addTime" as the fallback when it is empty. If neither is set,
    // date stays "" and an empty string is bound.
    String source = getStringFromMap("time");
    if (TextUtils.isEmpty(source)) {
      source = getStringFromMap("addTime");
    }
    if (!TextUtils.isEmpty(source)) {
      source = source.trim();
      // The parsed value is reformatted with only its year, month and day. When parsing fails, the
      // text before the first space is used instead.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINA);
      SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
      try {
        date = sdf2.format(sdf.parse(source));
      } catch (ParseException exc) {
        date = source.split(" ")[0];
      }
    }
    // The result is capped at ten characters, and then its hyphens become dots, giving the form
    // yyyy.MM.dd.
    if (date.length() > 10) {
      date = date.substring(0, 10);
    }
    date = date.replace("-", ".");
    bindTextWithContent(R.id.house_detail_in_time, date);
  }

  @Override
  public void prepareViewMap(SparseArray<TextView> viewMap) {
    for (int i = 0; i < textViewId.length; i++) {
      TextView textView = mView.findViewById(textViewId[i]);
      viewMap.append(textViewId[i], textView);
    }
  }

  /**
   * Codes 1, 2 and 7 show the badge, each with its own drawable. Codes 0 and 3 to 6 hide it. Any
   * other value, including an empty string, leaves the badge's visibility and image unchanged.
   */
  void setHouseTab(String houseTab) {
    if ("0".equals(houseTab)) {

      house_second_real_image.setVisibility(View.GONE);
    } else if ("1".equals(houseTab)) {

      house_second_real_image.setVisibility(View.VISIBLE);
      house_second_real_image.setImageResource(R.drawable.page_hous_img_authentica2);
    } else if ("2".equals(houseTab)) {

      house_second_real_image.setVisibility(View.VISIBLE);
      house_second_real_image.setImageResource(R.drawable.page_hous_img_authentica1);
    } else if ("3".equals(houseTab)) {

      house_second_real_image.setVisibility(View.GONE);
    } else if ("4".equals(houseTab)) {

      house_second_real_image.setVisibility(View.GONE);
    } else if ("5".equals(houseTab)) {

      house_second_real_image.setVisibility(View.GONE);
    } else if ("6".equals(houseTab)) {

      house_second_real_image.setVisibility(View.GONE);
    } else if ("7".equals(houseTab)) {

      house_second_real_image.setVisibility(View.VISIBLE);
      house_second_real_image.setImageResource(R.drawable.page_hous_img_authentica7);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_second_report:
        // The report popup is offered only inside SecondHandDetailActivity. It is built once with
        // the house ID, reused on later taps, and anchored to the activity's bottom line.
        if (getActivity() instanceof SecondHandDetailActivity) {
          if (reportPopupWindow == null) {
            reportPopupWindow = new ReportPopupWindow(getActivity());
            reportPopupWindow.setParam(mHouseId, 1);
          }
          reportPopupWindow.showPopup(((SupperFragmentActivity) getActivity()).getBottomLine());
        }
        break;
      case R.id.tv_house_second_residential:
        // The list opens only when the map has a non-empty subId.
        String subId = (String) mJsonMap.get("subId");
        if (!TextUtils.isEmpty(subId)) {
          FilterBean filterBean = new FilterBean();
          filterBean.subId = subId;
          CommonListActivity.startCommonList(getActivity(), 1, filterBean);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Starts null and is created on the first report tap.
   */
  private ReportPopupWindow reportPopupWindow;

  //区域和板块点击事件
  class AgreementClick extends ClickableSpan {
    /**
     * These constants pick the span's action; any type other than REGION is handled as a plate.
     */
    public static final String REGION = "区域";
    public static final String PLATE = "板块";

    private String type;

    public AgreementClick(String str) {
      type = str;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // The spans are drawn without the default underline.
      ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
      // A region tap opens the list even when regionId is missing, with an empty filter, while a
      // plate tap opens it only when platId is non-empty.
      if (type.equals(REGION)) {
        String regionId = (String) mJsonMap.get("regionId");
        FilterBean filterBean = new FilterBean();
        if (!TextUtils.isEmpty(regionId)) {
          filterBean.regionId = regionId;
        }
        CommonListActivity.startCommonList(getActivity(), 1, filterBean);
      } else {
        String platId = (String) mJsonMap.get("platId");
        FilterBean filterBean = new FilterBean();
        if (!TextUtils.isEmpty(platId)) {
          filterBean.plateId = platId;
          CommonListActivity.startCommonList(getActivity(), 1, filterBean);
        }
      }
    }
  }
}
