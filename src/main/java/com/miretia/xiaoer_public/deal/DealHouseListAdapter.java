/*
 * Shows closed house deals as RecyclerView rows on top of HeaderViewRecyclerAdapter, with each
 * deal a map of string keys to values and one optional header row holding the result count.
 * onBindItemViewHolder reads a map and builds the deal-time line. It then fills the price, unit
 * and description views through one of three branches chosen by houseType. When spanTime is under
 * 30 and the user is not logged in, the price is masked by hiddenStr and a click opens a login
 * prompt instead of a detail screen. setMsg and setHouseType change fields that later binds and
 * clicks read.
 */
package com.miretia.xiaoer_public.deal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.main.CircularView;

import java.util.List;
import java.util.Map;

public class DealHouseListAdapter extends HeaderViewRecyclerAdapter {
  private Context context;
  private List<Map<String, Object>> items;

  /**
   * Header text set through setMsg; null or empty means no header row.
   */
  private String mHouseCount;
  /**
   * Picks the row branch and the detail screen; values other than 0, 1 and 2 get only the
   * deal-time line, picture and title.
   */
  private int houseType;

  public DealHouseListAdapter(Context context, List<Map<String, Object>> items, int houseType) {
    super();
    this.context = context;
    this.items = items;
    this.houseType = houseType;
  }

  /**
   * Applies to the next bind and to clicks on rows already bound, since the click listener reads
   * this field when clicked.
   */
  public void setHouseType(int houseType) {
    this.houseType = houseType;
  }

  @Override
  public int getItemViewCount() {
    // The caller's list is held by reference, not copied, so the count follows whatever that list
    // holds.
    return items.size();
  }

  @Override
  public int getHeaderViewCount() {
    // TextUtils.isEmpty treats null and "" alike, so the header exists only after setMsg with
    // non-empty text.
    return TextUtils.isEmpty(mHouseCount) ? 0 : 1;
  }


  @Override
  public int getFooterViewCount() {
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // Inflating with a null parent means the row root's layout_* attributes are not applied.
    View view = LayoutInflater.from(context).inflate(R.layout.item_deal_adapter, null);
    return new DealVH(view);
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.common_list_search_result, null);
    return new HeaderViewHolder(view);
  }

  @Override
  public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
    headerViewHolder.mSearchCount.setText(mHouseCount);
    headerViewHolder.mSearchType.setText("个符合条件的房源");
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    Map<String, Object> map = items.get(position);
    DealVH vh = (DealVH) holder;

    // The title is read under the key "titile"; a map without that key gives a null title.
    final String title = (String) map.get("titile");
    final String pic = (String) map.get("pic");
    final String roomName = (String) map.get("roomName");
    final String regionName = (String) map.get("regionName");
    final String shopTypeName = (String) map.get("shopTypeName");
    final String plateName = (String) map.get("plateName");
    // spanTime arrives as a String; a missing value throws NullPointerException and a non-numeric
    // one NumberFormatException, ending the bind.
    final double spanTime = Double.parseDouble((String) map.get("spanTime"));
    final String dealTime = (String) map.get("dealTime");
    final String houseId = (String) map.get("houseId");

    // With an intermediaryName, the line names it after the date part; without one it shows only
    // the date part. Under 30 the date part is a fixed within-30-days label; otherwise dealTime
    // with hyphens turned into dots, so dealTime is read only when spanTime is 30 or more.
    Object o = map.get("intermediaryName");
    if (o != null) {
      String intermediaryName = (String) map.get("intermediaryName");
      if (spanTime < 30) {
        vh.tvDealUpdateTime.setText("30天内于" + intermediaryName + "成交");
      } else {
        vh.tvDealUpdateTime.setText(dealTime.replace("-", ".") + "于" + intermediaryName + "成交");
      }
    } else {
      if (spanTime < 30) {
        vh.tvDealUpdateTime.setText("30天内成交");
      } else {
        vh.tvDealUpdateTime.setText(dealTime.replace("-", ".") + "成交");
      }
    }

    DownloadPictureHelper.getInstance().downPic(context, pic, vh.ivDealPicture);
    vh.tvDealTitle.setText(title);

    // Resale branch: buildArea and salePrice are cast to Double and unboxed, so a missing value
    // throws NullPointerException. The deal price unit is 万 and the unit price is per ㎡.
    if (houseType == 0) {
      String forward = (String) map.get("forward");
      String dealUnitPrice = PromptHelper.removeZero((String) map.get("dealUnitPrice"));
      final String buildArea = PromptHelper.removeZero(String.valueOf(((Double) map.get("buildArea")).doubleValue()));
      String salePrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("salePrice")).doubleValue()));

      // When dealPrice is absent, the price and unit-price views are cleared in this branch.
      if (map.get("dealPrice") != null) {
        String dealPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("dealPrice")).doubleValue()));
        // Masked case, e.g. dealPrice "352" shows as "3**" and the unit-price view holds the login
        // prompt instead of a number.
        if (spanTime < 30 && !UserHelper.isLogin(context)) {
          vh.tvDealPrice.setText(hiddenStr(dealPrice));
          vh.tvDealUnitPrice.setText("请登录后查看");
        } else {
          vh.tvDealPrice.setText(dealPrice);
          vh.tvDealUnitPrice.setText(dealUnitPrice + "元/㎡");
        }
      } else {
        vh.tvDealPrice.setText("");
        vh.tvDealUnitPrice.setText("");
      }

      vh.tvDealPriceUnit.setText("万");
      vh.tvDealDescribe.setText(buildArea + "㎡  " + roomName + "  " + forward);
      // A listed price that removeZero returns as "0" shows the negotiable (面议) label instead of a
      // figure.
      if (!"0".equals(salePrice)) {
        vh.tvDealOtherPrice.setText("(挂牌价格" + salePrice + "万)");
      } else {
        vh.tvDealOtherPrice.setText("(挂牌价格面议)");
      }
    }

    // Rent branch: dealPrice is unboxed with no null check, so it must be present. The login
    // prompt goes to tvDealLogin, and the unit-price view is hidden.
    if (houseType == 1) {
      String rentTypeName = (String) map.get("rentTypeName");
      String rentPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("rentPrice")).doubleValue()));
      String dealPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("dealPrice")).doubleValue()));

      vh.tvDealDescribe.setText(TextUtils.isEmpty(regionName) ? "" : (
        regionName + "  " + rentTypeName + "  " + roomName));

      if (spanTime < 30 && !UserHelper.isLogin(context)) {
        vh.tvDealPrice.setText(hiddenStr(dealPrice));
        vh.tvDealLogin.setText("请登录后查看");
      } else {
        vh.tvDealPrice.setText(dealPrice);
        vh.tvDealLogin.setText("");
      }

      if (!"0".equals(rentPrice)) {
        vh.tvDealOtherPrice.setText("(租赁标价" + rentPrice + "元/月)");
      } else {
        vh.tvDealOtherPrice.setText("(租赁标价面议)");
      }
      vh.tvDealPriceUnit.setText("元/月");
      vh.tvDealUnitPrice.setVisibility(View.GONE);
    }

    // Shop branch: shopType "1" is priced as a sale in 万. Other shop types are rents, per month
    // when paymentName contains R.string.bet and per year otherwise, so paymentName must be
    // non-null for them whenever dealPrice is present.
    if (houseType == 2) {
      String shopCategoriesName = (String) map.get("shopCategoriesName");
      String trueArea = PromptHelper.removeZero(String.valueOf(((Double) map.get("trueArea")).doubleValue()));
      String price = PromptHelper.removeZero(String.valueOf(((Double) map.get("price")).doubleValue()));
      String shopType = (String) map.get("shopType");
      String paymentName = (String) map.get("paymentName");

      if (map.get("dealPrice") != null) {
        String dealPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("dealPrice")).doubleValue()));
        if (spanTime < 30 && !UserHelper.isLogin(context)) {
          vh.tvDealPrice.setText(hiddenStr(dealPrice));
          vh.tvDealLogin.setText("请登录后查看");
        } else {
          vh.tvDealPrice.setText(dealPrice);
          vh.tvDealLogin.setText("");
        }

        if (!"1".equals(shopType)) {
          if (paymentName.contains(context.getString(R.string.bet))) {
            vh.tvDealPriceUnit.setText("元/月");
            // An empty price or "0" falls back to the negotiable label, the same as for a sale.
            if (TextUtils.isEmpty(price) || "0".equals(price)) {
              vh.tvDealOtherPrice.setText("(挂牌价格面议)");
            } else {
              vh.tvDealOtherPrice.setText("(租赁标价" + price + "元/月)");
            }
          } else {
            vh.tvDealPriceUnit.setText("元/年");
            if (TextUtils.isEmpty(price) || "0".equals(price)) {
              vh.tvDealOtherPrice.setText("(挂牌价格面议)");
            } else {
              vh.tvDealOtherPrice.setText("(租赁标价" + price + "元/年)");
            }
          }
        } else {
          vh.tvDealPriceUnit.setText("万");
          vh.tvDealOtherPrice.setText(
            (TextUtils.isEmpty(price) || "0".equals(price)) ? "(挂牌价格面议)" : "(挂牌价格" + price + "万)");
        }
      } else {
        // Without a dealPrice all four price views are blanked, so a recycled row does not keep
        // the previous deal's prices.
        vh.tvDealPrice.setText("");
        vh.tvDealLogin.setText("");
        vh.tvDealPriceUnit.setText("");
        vh.tvDealOtherPrice.setText("");
      }

      vh.tvDealUnitPrice.setVisibility(View.GONE);
      vh.tvDealTitle.setText(title);
      vh.tvDealDescribe.setText((TextUtils.isEmpty(regionName) ? "" : (regionName + "  "))
        + trueArea + "㎡  " + shopCategoriesName);
    }

    // A new listener is set on every bind. It captures this bind's spanTime, houseId, regionName,
    // shopTypeName and plateName. The login state and houseType are read only at click time.
    vh.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (spanTime < 30 && !UserHelper.isLogin(context)) {
          // The cast requires the context to be an Activity; any other Context throws
          // ClassCastException here.
          PromptHelper.fastLogin((Activity) context);
        } else {
          if (houseType == 2) {
            // The shop detail screen receives shopTypeName under the "categoryId" extra, along
            // with the region and plate names.
            Intent intent = new Intent(context, ShopDealDetailActivity.class);
            intent.putExtra("houseId", houseId);
            intent.putExtra("region", regionName);
            intent.putExtra("categoryId", shopTypeName);
            intent.putExtra("plateName", plateName);
            context.startActivity(intent);
          } else {
            // Resale and rent share one detail screen, told apart by the houseType extra.
            Intent intent = new Intent(context, SecondDealDetailActivity.class);
            intent.putExtra("houseId", houseId);
            intent.putExtra("houseType", houseType);
            context.startActivity(intent);
          }
        }
      }
    });
  }

  /**
   * Only stores the text; the header count and header binding read it later.
   */
  public void setMsg(String houseCount) {
    mHouseCount = houseCount;
  }

  /**
   * Holds the row's views, looked up once when the holder is created.
   */
  class DealVH extends RecyclerView.ViewHolder {
    CircularView ivDealPicture;
    TextView tvDealTitle;
    TextView tvDealDescribe;
    TextView tvDealPrice;
    TextView tvDealOtherPrice;
    TextView tvDealUpdateTime;
    TextView tvDealUnitPrice;
    TextView tvDealLogin;
    TextView tvDealPriceUnit;

    public DealVH(View itemView) {
      super(itemView);
      ivDealPicture = itemView.findViewById(R.id.iv_deal_picture);
      tvDealTitle = itemView.findViewById(R.id.tv_deal_title);
      tvDealDescribe = itemView.findViewById(R.id.tv_deal_describe);
      tvDealPrice = itemView.findViewById(R.id.tv_deal_price);
      tvDealOtherPrice = itemView.findViewById(R.id.tv_deal_other_price);
      tvDealUpdateTime = itemView.findViewById(R.id.tv_deal_update_time);
      tvDealUnitPrice = itemView.findViewById(R.id.tv_deal_unit_price);
      tvDealLogin = itemView.findViewById(R.id.tv_deal_login);
      tvDealPriceUnit = itemView.findViewById(R.id.tv_deal_price_unit);
    }
  }

  /**
   * Holds the count and the suffix views of the header row.
   */
  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    TextView mSearchCount;
    TextView mSearchType;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      mSearchCount = itemView.findViewById(R.id.common_sreach_result_tv);
      mSearchType = itemView.findViewById(R.id.common_sreach_type_tv);
    }
  }

  /**
   * Drops any fraction, then masks every digit after the first and leaves other characters as they
   * are. For example, "352.5" becomes "352" and then "3**", and "1,200" becomes "1,***". Null or
   * empty input is returned unchanged.
   */
  String hiddenStr(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }

    if (str.contains(".")) {
      // The dot is regex-escaped so split cuts at a literal dot and keeps the integer part.
      str = str.split("\\.")[0];
    }

    char[] chars = str.toCharArray();
    char c;

    // keep the first digit visible, mask the rest
    for (int i = 1; i < chars.length; i++) {
      c = chars[i];
      if (c >= '0' && c <= '9') {
        chars[i] = '*';
      }
    }

    return new String(chars);
  }

  /**
   * Nothing to bind, since getFooterViewCount returns 0.
   */
  @Override
  public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

  }

}
