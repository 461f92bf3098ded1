/*
 * Shows search results held in a JSONArray that grows through push and empties through clean, with
 * each call refreshing the whole list. Each row's JSONObject supplies a title and an address; both
 * are stripped of HTML and coloured character by character against the string from setStr. The
 * badge text comes from type or, failing that, category. On a tap, the row's tableName, tableId,
 * projectType and title are passed to SearchUtil.startActivity. A row's address block is shown
 * only when an address is present.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.search.fragment.SearchUtil;

public class SecondSearchHouseAdapter extends HeaderViewRecyclerAdapter {

  private Context context;
  /**
   * The array is only added to or cleared and never replaced, so each push appends its results
   * after the earlier ones.
   */
  private JSONArray list = new JSONArray();
  private String type;
  private String historyType = "0";
  /**
   * This field has no default: setStr must be called with a non-null value before any row with a
   * non-empty title or address is bound, because showSearch splits it.
   */
  private String searchStr;

  public SecondSearchHouseAdapter(Context context) {
    this.context = context;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setHistoryType(String historyType) {
    this.historyType = historyType;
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
    return list.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View view= LayoutInflater.from(context).inflate(R.layout.item_project_search_adapter, parent, false);
    return new DataVH(view);
  }

  public void push(JSONArray array){
    // notifyDataSetChanged rebinds every row, not only the appended ones.
    list.addAll(array);
    notifyDataSetChanged();
  }
  public void clean(){
    list.clear();
    notifyDataSetChanged();
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int localPosition) {
    ((DataVH)holder).bindData(list.getJSONObject(localPosition));
  }

  class DataVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_project_name)
    TextView tvItemProjectName;
    @BindView(R.id.search_house_type)
    TextView houseType;
    @BindView(R.id.search_house_address)
    TextView houseAddress;
    @BindView(R.id.ll_house_info)
    RelativeLayout llHouseInfo;


    public DataVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindData(JSONObject data){
      // getString returns null for a missing key, and the isEmpty checks below treat null as
      // empty.
      final String type=data.getString("type");
      String category=data.getString("category");
      final String title=data.getString("title");
      String pic=data.getString("pic");

      String address=data.getString("address");//区域地址
      final String projectId=data.getString("tableId");
      final String tableName=data.getString("tableName");
      String shortTitle=String.valueOf(Html.fromHtml(title));
      // The address is stripped of HTML only when present; a null or empty address skips this
      // step, and llHouseInfo is hidden below.
      if(!TextUtils.isEmpty(address))address=Html.fromHtml(address).toString();
      showSearch(shortTitle, tvItemProjectName);

      if (!TextUtils.isEmpty(address)) {
        showSearch(address, houseAddress);
        llHouseInfo.setVisibility(View.VISIBLE);
      }else {
        llHouseInfo.setVisibility(View.GONE);
      }


      final String projectType=data.getString("projectType");
      // type wins over category for the badge. If both are empty, the badge text is cleared.
      if(!TextUtils.isEmpty(type))houseType.setText(type);
      else if(!TextUtils.isEmpty(category))houseType.setText(category);
      else houseType.setText("");
      // The style is applied again on every bind, even when the badge text is empty.
      setStyle(houseType);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The values passed here are read at bind time and captured by the listener.
          SearchUtil.startActivity(context,tableName,projectId,projectType,title);
        }
      });
    }
  }

  private void showSearch(String sortName, TextView shortTitle) {
    // An empty name clears the view, so a reused row keeps none of its old text.
    if(TextUtils.isEmpty(sortName)){
      shortTitle.setText("");
      return;
    }
    SpannableString string = new SpannableString(sortName);
    // split("") yields one string per character, and the isEmpty check skips any empty element.
    // Each character colours only its first match in the name, one character wide: searching 花园 in
    // 阳光花园 colours position 2 (花) and position 3 (园).
    String[] str=searchStr.split("");
    for (int i = 0; i < str.length; i++) {
      if(!TextUtils.isEmpty(str[i])) {
        int index = sortName.indexOf(str[i]);
        if (-1 != index) {
          string.setSpan(new ForegroundColorSpan(context.getResources().getColor
                  (com.netease.nim.demo.R.color.xiaoer_red)),
              index, (index + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      }
    }
    shortTitle.setText(string);
  }

  void setStyle(TextView dataVH){
    dataVH.setTextColor(Color.parseColor("#545454"));
    // The padding values are raw pixels, not dp.
    dataVH.setBackgroundResource(R.drawable.content_bg_second_house);
    dataVH.setGravity(Gravity.CENTER);
    dataVH.setPadding(8,0,8,3);
  }
  public void setStr(String s){
    searchStr=s;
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
}
