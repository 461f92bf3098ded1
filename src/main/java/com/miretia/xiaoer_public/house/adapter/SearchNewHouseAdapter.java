/*
 * Binds search-result rows for new housing projects and decides what a tap does from the houseType
 * and houseTypes values the caller sets. Each row is a map of string fields. When both values are
 * "1" (contrast mode), a tap adds the project id and type to a JSON list in the contrastData
 * preferences and closes the hosting Activity. Otherwise the tapped map is added to a capped
 * history under the news key in the saveSearchData preferences, and NewHouseDetailActivity is
 * opened. The string from setSearchStr controls the title highlight, and each price text is split
 * into a label, a number and a unit.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchNewHouseAdapter extends HeaderViewRecyclerAdapter {
  private List<Map<String, Object>> items;//对象集合
  private List<Map<String, String>> searchRecordsList;//对比数据
  private String houseType;
  private String houseTypes;
  /**
   * Preferences file saveSearchData, which holds both the per-type boolean flags written by
   * setType and the JSON history written by saveSearchData.
   */
  private SharedPreferences sp;
  private Context mContext;
  private Intent intent = null;
  private Gson gson = new Gson();
  /**
   * Starts as an empty string so indexOf in binding has a value to work with; it must stay
   * non-null, and an empty value turns highlighting off.
   */
  private String searchStr = "";

  public SearchNewHouseAdapter(List<Map<String, Object>> Items, Context context) {
    super();
    this.items = Items;
    this.mContext = context;
    sp = mContext.getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
  }

  /**
   * Together with houseTypes, this selects contrast mode when both equal "1"; both are read at
   * click time, not when the row is bound.
   */
  public void setHouseType(String houseType) {
    this.houseType = houseType;
  }

  public void setHouseTypes(String houseTypes) {
    this.houseTypes = houseTypes;
  }

  public void setSearchStr(String searchStr) {
    this.searchStr = searchStr;
  }

  @Override
  public int getHeaderViewCount() {
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int localPosition) {

  }

  @Override
  public int getItemViewCount() {
    // A null list yields no rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_house_new_search, parent, false);
    return new NewHouseViewHolder(view);
  }


  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    NewHouseViewHolder mHolder = (NewHouseViewHolder) holder;
    Map<String, Object> mProject = items.get(position);
    // Every value read here is cast to String, so the maps must hold String values (or null) for
    // these keys.
    String projectName = (String) mProject.get("title");
    String projectOpening = (String) mProject.get("projectZx");
    String cityName = (String) mProject.get("region");
    String status = (String) mProject.get("projectStatus");
    String projectPrice = (String) mProject.get("showPrice");
    String imagetype = (String) mProject.get("category");
    final String projectId = (String) mProject.get("tableId");
    final String projectTypes = (String) mProject.get("projectType");
    String projectImage = (String) mProject.get("pic");
    // HTML markup is stripped from the title once, and the plain text is used both for display and
    // as the projectName extra.
    final String subName = Html.fromHtml(projectName).toString();
    // Only the first occurrence is coloured: for the title 阳光花园 and the search 花园, index is 2, so
    // characters 2 to 4 (end exclusive) get the colour.
    int index = subName.indexOf(searchStr);
    if (index != -1 && !TextUtils.isEmpty(searchStr)) {
      SpannableString span = new SpannableString(subName);
      span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor
          (R.color.house_ranking_text_more)), index, index + searchStr.length(),
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      mHolder.subName.setText(span);
    } else {
      mHolder.subName.setText(Html.fromHtml(projectName).toString());
    }

    // projectType codes 2 and 3 add a suffix label; any other value, including null, clears it so
    // a reused row shows no old label.
    if ("2".equals(projectTypes)) {
      mHolder.houseTypeText.setText("（别墅）");
    } else if ("3".equals(projectTypes)) {
      mHolder.houseTypeText.setText("（写字楼）");
    } else {
      mHolder.houseTypeText.setText("");
    }
    mHolder.regionName.setText(cityName);
    mHolder.saleStatus.setText(status);

    // The first run of digits is taken as the price: for 均价12000元/㎡ the price is 12000, the label
    // before it is 均价 and the unit after it is 元/㎡.
    Matcher m = Pattern.compile("\\d+").matcher(projectPrice);
    m.find();
    String price = "0";
    try {
      // group() throws IllegalStateException when find matched nothing, as with a price text that
      // has no digits; price then stays "0" and the row shows 待定.
      price = m.group();
    } catch (IllegalStateException stateException) {
      stateException.printStackTrace();
    }
    if ("0".equals(PromptHelper.removeZero(price))) {
      mHolder.price.setText("待定");
      mHolder.imageType.setVisibility(View.GONE);
      mHolder.priceUnit.setText("");
    } else {
      // indexOf finds the same first digit run the matcher found, so type ends just before the
      // number and unit starts just after it: in the example, type is substring(0, 2) and unit is
      // substring(2 + 5).
      String type = projectPrice.substring(0, projectPrice.indexOf(price));
      String unit = projectPrice.substring((type.length() + price.length()));
      mHolder.price.setText(price);
      mHolder.imageType.setVisibility(View.VISIBLE);
      // Only the 起价 and 均价 labels have a badge image; any other label hides the image.
      if (type.contains("起价")) {
        mHolder.imageType.setImageResource(R.drawable.page_xf_detail_img_qj);
      } else if (type.contains("均价")) {
        mHolder.imageType.setImageResource(R.drawable.page_xf_detail_img_jj);
      } else {
        mHolder.imageType.setVisibility(View.GONE);
      }
      mHolder.priceUnit.setText(unit);
    }
    // Only rows whose category is 新房 respond to taps; other rows have their listener cleared,
    // which matters because holders are reused.
    if ("新房".equals(imagetype)) {
      mHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // In contrast mode the Activity finishes only when the project was added; a duplicate
          // leaves the page open with a message.
          if ("1".equals(houseType) && "1".equals(houseTypes)) {
            if (saveContrastData(projectId, projectTypes)) {
              ((Activity) mContext).finish();//finish当前页面
            }
            //收缩键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // mContext must be an Activity here, as it must for the finish call above; the
            // keyboard is hidden whether or not the page finishes.
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
          } else {
            // The map at this row's bound position is stored as history before the detail page
            // opens.
            saveSearchData("news", projectId, items.get(position));
            intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectTypes);
            intent.putExtra("projectName", subName);
            intent.putExtra("pic", projectImage);
            mContext.startActivity(intent);
          }
        }
      });
    } else {
      mHolder.itemView.setOnClickListener(null);
    }
  }

  /*对比保存数据*/
  private boolean saveContrastData(String id, String typesSave) {
    // Returns false, writing nothing to contrastData, when the id is already in the list;
    // otherwise it puts {"0": id, "1": type} at the front, stores the list as JSON and sets
    // contrastAdd to 1.
    SharedPreferences mSharedPreferences = mContext.getSharedPreferences("contrastData",
        Context.MODE_PRIVATE);
    //读取之前保存的数据
    String localHistory = mSharedPreferences.getString("contrastData", "");
    // The type flag is written before the duplicate check, so it is set even when the add is
    // refused.
    setType(typesSave);
    if (TextUtils.isEmpty(localHistory) && localHistory.length() == 0) {
      // With no stored history, the list restarts with only this entry, and a list left from an
      // earlier call is cleared first.
      if (searchRecordsList == null) {
        searchRecordsList = new ArrayList<>();
      } else {
        searchRecordsList.clear();
      }
      Map<String, String> mapWord = new HashMap<>();

      mapWord.put("0", id);
      mapWord.put("1", typesSave);

      searchRecordsList.add(0, mapWord);
    } else {
      Type type = new TypeToken<List<Map<String, String>>>() {
      }.getType();
      // The stored JSON replaces the in-memory list, so the entries always come from the
      // preferences file, not from this field.
      searchRecordsList = gson.fromJson(localHistory, type);
      for (int i = 0; i < searchRecordsList.size(); i++) {
        if (id.equals(searchRecordsList.get(i).get("0"))) {
          PromptHelper.displayMessage(mContext, "该楼盘已在对比清单中,不可重复添加");
          return false;
        }
      }
      Map<String, String> mapWord = new HashMap<>();
      mapWord.put("0", id);
      mapWord.put("1", typesSave);
      searchRecordsList.add(0, mapWord);
    }
    String historyWord = gson.toJson(searchRecordsList);
    // commit writes synchronously, so the list is saved before the caller finishes the Activity.
    mSharedPreferences.edit().putString("contrastData", historyWord).putInt("contrastAdd", 1).commit();
    return true;
  }

  /*标记该类型已加入对比*/
  private void setType(String aTypeName) {
    // The key is the project type value itself; for example, type "2" is stored as key "2" set to
    // true.
    sp.edit().putBoolean(aTypeName, true).commit();
  }

  /*保存搜索数据*/
  private void saveSearchData(String projectType, String id, Map<String, Object> maps) {
    // Contrast mode never records history; this matches the branch taken in onClick.
    if ("1".equals(houseType) && "1".equals(houseTypes)) {
      return;
    }
    //读取之前保存的数据
    String localHistory = sp.getString(projectType, "");
    List<Map<String, Object>> searchRecordsList = new ArrayList<>();
    if (TextUtils.isEmpty(localHistory) && localHistory.length() == 0) {
      searchRecordsList.add(maps);
    } else {
      Type type = new TypeToken<List<Map<String, Object>>>() {
      }.getType();
      searchRecordsList = gson.fromJson(localHistory, type);
      // Entries with the same tableId are removed so that the project appears once, at the end of
      // the list.
      for (int i = 0; i < searchRecordsList.size(); i++) {
        if (id.equals(searchRecordsList.get(i).get("tableId"))) {
          searchRecordsList.remove(i);
        }
      }
      // A list of 10 or more entries drops its oldest one (index 0) before the new entry is
      // appended; for example, 10 entries become 9 and then 10 again.
      if (searchRecordsList.size() > 9) {
        searchRecordsList.remove(0);
      }
      searchRecordsList.add(maps);
    }
    String historyWord = gson.toJson(searchRecordsList);
    sp.edit().putString(projectType, historyWord).commit();
  }

  @Override
  public int getFooterViewCount() {
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int localPosition) {

  }

  class NewHouseViewHolder extends RecyclerView.ViewHolder {

    private final TextView subName;
    private final TextView houseTypeText;
    private final TextView saleStatus;
    private final TextView regionName;
    private final TextView priceUnit;
    private final TextView price;
    private final ImageView imageType;

    public NewHouseViewHolder(View view) {
      super(view);
      subName = (TextView) view.findViewById(R.id.sub_name);
      houseTypeText = view.findViewById(R.id.house_type_text);
      saleStatus = view.findViewById(R.id.sale_status);
      regionName = view.findViewById(R.id.region_name);
      priceUnit = view.findViewById(R.id.price_unit);
      price = (TextView) view.findViewById(R.id.price);
      imageType = view.findViewById(R.id.image_type);
      // The font is loaded in each holder's constructor from the outer adapter's context and is
      // applied only to the price number.
      Typeface mAvenirBlack = ResourcesCompat.getFont(mContext, R.font.tt0504m);
      price.setTypeface(mAvenirBlack);
    }
  }
}
