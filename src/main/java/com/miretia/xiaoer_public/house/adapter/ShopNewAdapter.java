/*
 * Binds a RecyclerView list of shop or office listings, each row a Map from string keys to values,
 * to one of two row layouts. The layout is chosen by a type shared by the whole list rather than
 * by each row. Callers feed rows through setItemList, addItemList or clearData; addItemList also
 * sets the type that getItemViewType returns for every position, so one list shows one kind of
 * row. onBindViewHolder reads the map fields, formats price, area and trait chips, shows broker,
 * badge and promotion labels, and wires a click that opens the matching detail activity. Each
 * click records the listing id in shared preferences, and the ids loaded from there at
 * construction grey out the titles of listings already opened.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uses the generic RecyclerView.ViewHolder type so one adapter can return either holder class.
 */
public class ShopNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used by saveSearchData to read and write the visited-id list as JSON.
     */
    private Gson gson;
    /**
     * Ids of listings already opened, loaded from preferences by getSearchRecordsList; stays null
     * when nothing is stored. saveSearchData writes to preferences but does not update this list,
     * so it reflects the store as of the last load.
     */
    private List<String> dataList;
    /**
     * Rows to show. setItemList keeps the caller's list reference and addItemList appends into it,
     * so the list must be mutable once set.
     */
    private List<Map<String, Object>> itemList;
    /**
     * Used to inflate views, load images and fonts, read strings and preferences, and start the
     * detail activities.
     */
    private Activity context;
    private SharedPreferences sp;
    /**
     * Pixel sizes read from dimension resources in the constructor. dip5 and dip7 set shop row
     * margins; dip3 and dip5 pad and space the office chips.
     */
    private int dip3;
    private int dip5;
    private int dip7;
    /**
     * View type ids returned by getItemViewType; any value other than SHOP_VIEW inflates the
     * office layout.
     */
    private final int SHOP_VIEW = 1;
    private final int OFFICE_VIEW = 2;
    /**
     * Row kind for the whole list, set only through addItemList. 1 gives shop rows and 2 gives
     * office rows. The initial 0 falls through to the superclass type 0, which onCreateViewHolder
     * treats as office.
     */
    private int type = 0;
    /**
     * Flags read during binding. isAuction lets the 精选好房 and 置顶好房 labels show, isAgent hides
     * broker info even on broker listings, and isSingle lets the recommended badge be updated. In
     * this class only these initializers set them.
     */
    private boolean isAuction = true;
    private boolean isAgent = false;
    private boolean isSingle = false;

    /**
     * Reads the dimensions and the visited-id list once, up front; later binds do not reload the
     * list.
     */
    public ShopNewAdapter(Activity context) {
        gson = new Gson();
        this.context = context;
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip7 = (int) context.getResources().getDimension(R.dimen.dip_7);
        getSearchRecordsList();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItemList, counts as empty.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Replaces the rows with the given list reference and redraws every row; null is allowed and
     * shows nothing.
     */
    public void setItemList(List<Map<String, Object>> data) {
        this.itemList = data;
        notifyDataSetChanged();
    }

    /**
     * Sets the list-wide type first, so the redraw applies the new type to every row. The first
     * call, with no list yet, adopts objectMap itself. Later calls copy its entries in. An empty
     * or null page changes neither the list nor the screen, though type is still updated.
     */
    public void addItemList(List<Map<String, Object>> objectMap, int type) {
        this.type = type;
        if (itemList == null) {
            setItemList(objectMap);
        } else {
            if (objectMap != null && objectMap.size() > 0) {
                itemList.addAll(objectMap);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the held list in place, which also empties a list the caller passed to setItemList.
     * Nothing happens when the list is null or already empty.
     */
    public void clearData() {
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (1 == type) {
            return SHOP_VIEW;
        } else if (2 == type) {
            return OFFICE_VIEW;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only SHOP_VIEW gets the shop layout. The office type and the fallback type 0 both get
        // the office layout, which matches the instanceof split in onBindViewHolder.
        if (viewType == SHOP_VIEW) {
            View inflate = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.shop_item, null);
            return new ShopListViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(com.miretia.dalvinia_public.R.layout.adapter_office_list, null);
            return new OfficeVH(inflate);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // String fields must be String or null. area and price must be boxed Double, because the
        // (double) casts throw on null or on any other number type.
        Map<String, Object> stringObjectMap = itemList.get(position);
        if (holder instanceof ShopListViewHolder) {
            ShopListViewHolder holder1 = (ShopListViewHolder) holder;
            // Reset to visible because the margin step at the end of this branch may have hidden
            // it on a recycled holder.
            holder1.relaShopItemFour.setVisibility(View.VISIBLE);
            // The shopsSwqj icon shows only when PanID is a non-empty string.
            if (!TextUtils.isEmpty((String) stringObjectMap.get("PanID"))) {
                holder1.shopsSwqj.setVisibility(View.VISIBLE);
            } else holder1.shopsSwqj.setVisibility(View.GONE);
            String mediaId = (String) stringObjectMap.get("mediaID");
            // A mediaID holding the literal text "null" counts as missing, the same as null or
            // empty.
            if (!TextUtils.isEmpty(mediaId) && !"null".equals(mediaId)) {
                holder1.shopsVideo.setVisibility(View.VISIBLE);
            } else holder1.shopsVideo.setVisibility(View.GONE);

            // The badge is touched only when isSingle is set; otherwise it keeps whatever the
            // layout or a previous bind left.
            if (isSingle) {
                Object isRecommended = stringObjectMap.get("isRecommended");     //1推荐   2未推荐
                // isRecommended is compared with the string "1", so a numeric 1 would not match.
                if ("1".equals(isRecommended)) {
                    holder1.firstItemImage.setVisibility(View.VISIBLE);
                } else holder1.firstItemImage.setVisibility(View.GONE);
            }

            String shopId = (String) stringObjectMap.get("shopId");  //商铺id
            String title = (String) stringObjectMap.get("title");  //商铺标题
            String memberType = (String) stringObjectMap.get("memberType");  //经纪人            // "无名小二" 个人 "经纪人" 经纪人"
            // Broker info shows only for 经纪人 listings, and only when isAgent is false. The text is
            // owner name, a space, then company name. An empty avatar falls back to the default
            // head image.
            if ("经纪人".equals(memberType) && !isAgent) {
                holder1.agentInfoLayout.setVisibility(View.VISIBLE);
                String avatar = (String) stringObjectMap.get("Avatar"); //头像
                String intermediaryName = (String) stringObjectMap.get("IntermediaryName");// 经纪人所属公司名称
                String houseOwner = (String) stringObjectMap.get("houseOwner");//经纪人名称
                if (!TextUtils.isEmpty(avatar)){
                    DownloadPictureHelper.getInstance().downPic(context, avatar, holder1.ivShopAgentName);
                } else {
                    holder1.ivShopAgentName.setImageResource(R.drawable.page_mine_list_img_head);
                }
                holder1.tvShopAgentName.setText(houseOwner + " " + intermediaryName);
            } else {
                // 无名小二，或没有信息
                holder1.agentInfoLayout.setVisibility(View.GONE);
                // The text is cleared so a recycled holder does not keep the previous broker's
                // name.
                holder1.tvShopAgentName.setText("");
            }
            String regionName = (String) stringObjectMap.get("regionName");  //区域
            String plateName = (String) stringObjectMap.get("plateName");  //板块
            String area = PromptHelper.removeZero(String.valueOf((double) stringObjectMap.get("area")));          //面积
            String ret = (String) stringObjectMap.get("shopCategoriesName");  //商铺类型
            String shopTypeName = (String) stringObjectMap.get("shopTypeName");

            // The shop category name is appended after two spaces when present; otherwise only the
            // area and ㎡ show.
            if (!TextUtils.isEmpty(ret) && ret.length() != 0) {
                holder1.shop_item_area.setText(area + "㎡" + "  " + ret);
            } else {
                holder1.shop_item_area.setText(area + "㎡");
            }

            String address = (String) stringObjectMap.get("address");  //地址
            String houseTrait = (String) stringObjectMap.get("houseTrait");  //标签
            // price starts as the Java double text, such as "1500.0", and is trimmed below before
            // any comparison with "0".
            String price = String.valueOf((double) stringObjectMap.get("price"));   //价格
            // Old chips are removed first because holders are recycled and chips are added as new
            // child views.
            holder1.ll_shop_item_label.removeAllViews();
            if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
                holder1.ll_shop_item_label.setVisibility(View.VISIBLE);
                final String[] traits = houseTrait.split(",");
                for (int i = 0; i < traits.length; i++) {
                    // At most three chips are added, and an empty entry takes no place. For
                    // example, "a,,b,c" shows a, b and c.
                    if (!TextUtils.isEmpty(traits[i]) && holder1.ll_shop_item_label.getChildCount() < 3) {
                        TextView tv = new TextView(context);
                        tv.setText(traits[i]);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        tv.setTextColor(Color.parseColor("#545454"));
                        tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(8, 0, 8, 3);
                        LinearLayout.LayoutParams labeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        labeParam.setMargins(5, 2, 5, 2);
                        holder1.ll_shop_item_label.addView(tv, labeParam);
                    }
                }
                // If every entry was empty, no chip was added and the row is hidden.
                if (holder1.ll_shop_item_label.getChildCount() == 0) {
                    holder1.ll_shop_item_label.setVisibility(View.GONE);
                }
            } else {
                holder1.ll_shop_item_label.removeAllViews();
                holder1.ll_shop_item_label.setVisibility(View.GONE);
            }

            // Trailing zeros are stripped, then a bare point: "1500.0" becomes "1500." and then
            // "1500". A price of 0.0 ends as "0", which the shopType branches show as negotiable.
            if (price.indexOf(".") > 0) {
                price = price.replaceAll("0+?$", "");//去掉后面无用的零
                price = price.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            }

            String paymentName = (String) stringObjectMap.get("paymentName");
            String shopType = (String) stringObjectMap.get("shopType");  //商铺模块类型
            String pic = (String) stringObjectMap.get("pic");  //图片地址
            String isXiQue = (String) stringObjectMap.get("isXiQue");//隐藏房源标签  1显示   2不显示

            String auction = (String) stringObjectMap.get("auction");
            // Made visible first so a holder hidden by a previous bind can show a label again.
            holder1.tv_shop_state.setVisibility(View.VISIBLE);
            if ("1".equals(auction) && isAuction) {
                holder1.tv_shop_state.setText("精选好房");
                holder1.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                // The state label is replaced only when stickOrder is the string "-1". Any other
                // value, null included, hides it.
                if ("-1".equals(stringObjectMap.get("stickOrder")) && isAuction) {
                    holder1.tv_shop_state.setText("置顶好房");
                    holder1.tvRentAdvertisement.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_shop_state.setText("");
                    holder1.tv_shop_state.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the advertisement view's space in the
                    // layout.
                    holder1.tvRentAdvertisement.setVisibility(View.INVISIBLE);
                }
            }

            // shopType picks the unit. "1" shows the price with the wan string, and "2" and "3"
            // choose month or day units from paymentName. Any other value leaves the money and
            // unit views as a previous bind set them.
            if ("1".equals(shopType)) {//出售  单位为“w”
                if ("0".equals(price)) {
                    holder1.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder1.shop_item_unit.setText("");
                } else {
                    holder1.shop_item_money.setText(price);
                    // Sale prices keep the trimmed text with no scaling, so 1500.0 shows as 1500
                    // with the wan unit.
                    holder1.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.wan));
                }
            } else if ("2".equals(shopType)) {//出租 单位为”元/㎡ · 天“
                if ("0".equals(price)) {
                    holder1.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder1.shop_item_unit.setText("");
                } else {
                    // avgDouble keeps the unscaled value, so the 万 checks below still see the
                    // original price after price is rewritten. For example, 25000 becomes 25000 /
                    // 10000 = 2.5, rounded to two places by PromptHelper.getRound, and the unit
                    // gets a 万 prefix.
                    double avgDouble   = Double.parseDouble(price);
                    // 价格保留两位小数处理
                    if (10000 <= avgDouble) {
                        price = String.valueOf(PromptHelper.getRound(avgDouble / 10000, 2));
                    }
                    // The monthly unit is used when paymentName contains the bet string or equals
                    // the negotiable string. paymentName must be non-null here because contains is
                    // called on it.
                    if (paymentName.contains(context.getString(com.miretia.dalvinia_public.R.string.bet)) || context.getString(com.miretia.dalvinia_public.R.string.negotiable).equals(paymentName)) {//月付
                        holder1.shop_item_money.setText(PromptHelper.removeZero(price));// 将price转为double型，判断price大于10000就除以10000后的数字；
                        if (10000 <= avgDouble) {
                            holder1.shop_item_unit.setText("万" + context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        } else {
                            holder1.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        }
                    } else {//日付
                        holder1.shop_item_money.setText(PromptHelper.removeZero(price));
                        if (10000 <= avgDouble) {
                            holder1.shop_item_unit.setText( "万" + context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        } else {
                            holder1.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        }
                    }
                }
            } else if ("3".equals(shopType)) {//转让 单位为“万元”     单位为”元/月“
                if ("0".equals(price)) {
                    holder1.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder1.shop_item_unit.setText("");
                } else {
                    // Same scaling as the rent case. Here only the bet string selects the monthly
                    // unit, and a negotiable payment gets the day unit.
                    double avgDouble = Double.parseDouble(price);
                    // 价格保留两位小数处理
                    if (10000 <= avgDouble) {
                        price = String.valueOf(PromptHelper.getRound(avgDouble / 10000, 2));
                    }
                    if (paymentName.contains(context.getString(com.miretia.dalvinia_public.R.string.bet))) {//月付    单位为”元/月“
                        holder1.shop_item_money.setText(PromptHelper.removeZero(price));
                        if (10000 <= avgDouble) {
                            holder1.shop_item_unit.setText( "万" + context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        } else {
                            holder1.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        }
                    } else {
                        holder1.shop_item_money.setText(PromptHelper.removeZero(price));
                        if (10000 <= avgDouble) {
                            holder1.shop_item_unit.setText( "万" + context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        } else {
                            holder1.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        }
                    }
                }
            }
            // An empty picture URL shows the placeholder drawable instead of starting a load.
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(context, pic, holder1.shop_picture);
            } else {
                holder1.shop_picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            holder1.shop_item_title.setText(title);
            // Visited titles turn grey and all others black. When dataList is null or empty, the
            // title colour is left as the layout or a previous bind set it.
            if (dataList != null && dataList.size() > 0) {
                if (dataList.contains(shopId)) {
                    holder1.shop_item_title.setTextColor(Color.parseColor("#919496"));
                } else {
                    holder1.shop_item_title.setTextColor(Color.BLACK);
                }
            }
            holder1.shop_item_decribe.setText(regionName + "  " + plateName);

            // Captured for the click listener. Each bind replaces the listener, so a recycled
            // holder opens this row's listing and not an earlier one.
            String finalRegion = regionName;
            String finalCategoryId = shopTypeName;
            String finalPlateName = plateName;
            holder1.shop_item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the shop detail with shopId, region, the shop type name as categoryId,
                    // and the plate name.
                    Intent intent = new Intent(context, ShopsDetailActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("region", finalRegion);
                    intent.putExtra("categoryId", finalCategoryId);
                    intent.putExtra("plateName", finalPlateName);
                    context.startActivity(intent);
                    Log.e("TAG", shopId + "    " + finalRegion + "        " + finalCategoryId + "        " + plateName);
                    // Runs after startActivity and rewrites the whole stored list on each click.
                    saveSearchData("projectId", shopId);
                }
            });

            // isXiQue "1" shows the purchase tag image; any other value, null included, hides it.
            if ("1".equals(isXiQue)) {
                holder1.shopsHousePurchaseImg.setVisibility(View.VISIBLE);
            } else {
                holder1.shopsHousePurchaseImg.setVisibility(View.GONE);
            }

            // Rows without visible chips hide the fourth row and use the tighter dip5 top margins;
            // rows with chips use dip7. The params are cast to RelativeLayout.LayoutParams, so
            // both views must sit in a RelativeLayout parent.
            RelativeLayout.LayoutParams shopItemTwo = (RelativeLayout.LayoutParams) holder1.relaShopItemTwo.getLayoutParams();
            RelativeLayout.LayoutParams shopItemThree = (RelativeLayout.LayoutParams) holder1.relaShopItemThree.getLayoutParams();
            if (holder1.ll_shop_item_label.getVisibility() != View.VISIBLE) {
                holder1.relaShopItemFour.setVisibility(View.GONE);
                shopItemTwo.topMargin = dip5;
                shopItemThree.topMargin = dip5;
            } else {
                shopItemThree.topMargin = dip7;
                shopItemTwo.topMargin = dip7;
            }
            // Setting the params back requests a new layout with the changed margins.
            holder1.relaShopItemTwo.setLayoutParams(shopItemTwo);
            holder1.relaShopItemThree.setLayoutParams(shopItemThree);
        } else {
            // Every holder that is not a shop holder is treated as an office holder.
            OfficeVH officeVH = (OfficeVH) holder;
            if (!TextUtils.isEmpty((String) stringObjectMap.get("PanID"))) {
                officeVH.officeSwqj.setVisibility(View.VISIBLE);
            } else {
                officeVH.officeSwqj.setVisibility(View.GONE);
            }
            String mediaId = (String) stringObjectMap.get("mediaID");
            if (!TextUtils.isEmpty(mediaId) && !"null".equals(mediaId)) {
                officeVH.officeVideo.setVisibility(View.VISIBLE);
            } else {
                officeVH.officeVideo.setVisibility(View.GONE);
            }

            if (isSingle) {
                Object isRecommended = stringObjectMap.get("isRecommended");     //1推荐   2未推荐
                if ("1".equals(isRecommended)) {
                    officeVH.firstItemImage.setVisibility(View.VISIBLE);
                } else {
                    officeVH.firstItemImage.setVisibility(View.GONE);
                }

            }

            String pic = (String) stringObjectMap.get("pic");
            String title = (String) stringObjectMap.get("title");
            String auction = (String) stringObjectMap.get("auction");
            String shopId = (String) stringObjectMap.get("shopId");
            String plateId = (String) stringObjectMap.get("plateId");
            String officeName = (String) stringObjectMap.get("officeName");
            String regionName = (String) stringObjectMap.get("regionName");
            String plateName = (String) stringObjectMap.get("plateName");
            String shopTypeName = (String) stringObjectMap.get("shopTypeName");
            // unitPrice, area and price must be boxed Double, as in the shop branch. Each goes
            // through PromptHelper.removeZero before display and before the "0" checks below.
            String unitPrice = PromptHelper.removeZero(String.valueOf((double) stringObjectMap.get("unitPrice")));
            String area = PromptHelper.removeZero(String.valueOf((double) stringObjectMap.get("area")));
            String price = PromptHelper.removeZero(String.valueOf((double) stringObjectMap.get("price")));
            String fitmentType = (String) stringObjectMap.get("fitmentType");
            // Unlike the shop branch, pic is passed to the loader as is and no placeholder is set
            // here.
            DownloadPictureHelper.getInstance().downPic(context, pic, officeVH.ivPic);
            String memberType = (String) stringObjectMap.get("memberType");  //经纪人 无名小二
            String stickOrder = (String) stringObjectMap.get("stickOrder");   //置顶排序 -1 置顶  0不置顶
            if ("经纪人".equals(memberType) && !isAgent) {
                //经纪人
                officeVH.llAgentInfo.setVisibility(View.VISIBLE);//经纪人
                String avatar = (String) stringObjectMap.get("Avatar");//经纪人头像
                String intermediaryName = (String) stringObjectMap.get("IntermediaryName");//经纪人所属公司名称
                String houseOwner = (String) stringObjectMap.get("houseOwner");//经纪人名称
                // Uses the loader overload that takes the default head drawable, so an empty
                // avatar is handled inside DownloadPictureHelper.
                DownloadPictureHelper.getInstance().downPic(context, avatar, officeVH.ivOfficeAgent, R.drawable.page_mine_list_img_head);
                officeVH.tvAgentName.setText(houseOwner + " " + intermediaryName);
            } else {
                // 无名小二，或没有信息
                officeVH.llAgentInfo.setVisibility(View.GONE);//经纪人
                officeVH.tvAgentName.setText("");
            }

            // The label is made visible before the checks. When stickOrder is absent and auction
            // is not "1", its visibility and text are not changed further.
            officeVH.tvOfficeState.setVisibility(View.VISIBLE);
            if ("1".equals(auction) && isAuction) {
                // 精选好房标签
                officeVH.tvOfficeState.setText("精选好房");
                officeVH.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                // 置顶好房标签
                if (stringObjectMap.get("stickOrder") != null) {
                    if ("-1".equals(stringObjectMap.get("stickOrder")) && isAuction) {
                        officeVH.tvOfficeState.setText("置顶好房");
                        officeVH.tvRentAdvertisement.setVisibility(View.VISIBLE);
                    } else {
                        officeVH.tvOfficeState.setText("");
                        officeVH.tvOfficeState.setVisibility(View.GONE);
                        officeVH.tvRentAdvertisement.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // comAreaInfos = [楼盘名称+面积]
            String comAreaInfos ;
            // Building name and area are joined by a space, or the area stands alone when the name
            // is empty. For example, name A and area text 120 give "A 120㎡".
            if (!TextUtils.isEmpty(officeName)) {//楼盘名称
                comAreaInfos = officeName + " " + area + "㎡";//面积
            } else {
                comAreaInfos = area + "㎡";          //建面
            }
            comAreaInfos = comAreaInfos.trim();
            if (!TextUtils.isEmpty(comAreaInfos)) {
                officeVH.tvArea.setVisibility(View.VISIBLE);
                officeVH.tvArea.setText(comAreaInfos);
            } else {
                officeVH.tvArea.setVisibility(View.GONE);
            }
            officeVH.tvFitment.setText(fitmentType);
            officeVH.tvTitle.setText(title);
            if (dataList != null && dataList.size() > 0) {
                if (dataList.contains(shopId)) {
                    officeVH.tvTitle.setTextColor(Color.parseColor("#919496"));
                } else {
                    officeVH.tvTitle.setTextColor(Color.BLACK);
                }
            }
            String shopType = (String) stringObjectMap.get("shopType");
            // A zero price hides the number and restyles the unit view as a bold 15dip 面议. Other
            // prices restore the normal 10dip unit style, because holders are recycled between
            // both states.
            if ("0".equals(price)){
                officeVH.tvUnit.setText("面议");
                officeVH.tvUnit.setTextColor(Color.parseColor("#FE5000"));
                officeVH.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                officeVH.tvUnit.getPaint().setFakeBoldText(true);
                officeVH.tvPrice.setVisibility(View.GONE);
            } else {
                // shopType "5" shows 万 and "4" shows 元/月. Any other type keeps the previous texts
                // of tvPrice and tvUnit.
                if ("5".equals(shopType)) { // 单位购房
                    officeVH.tvPrice.setText(price);
                    officeVH.tvUnit.setText("万");
                } else if ("4".equals(shopType)) {// 元/月/平方    每月
                    officeVH.tvPrice.setText(price);
                    officeVH.tvUnit.setText("元/月");
                }
                officeVH.tvUnit.getPaint().setFakeBoldText(false);
                officeVH.tvUnit.setTextColor(Color.parseColor("#FF7C3E"));
                officeVH.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                officeVH.tvPrice.setVisibility(View.VISIBLE);
            }
            // The unit price hides on zero. Type "5" uses 元/㎡, and every other type uses 元/㎡·天.
            if ("0".equals(unitPrice)) {//单价
                officeVH.tvUnitPrice.setVisibility(View.GONE);
            } else {
                officeVH.tvUnitPrice.setVisibility(View.VISIBLE);
                if ("5".equals(shopType)) { // 单位购房
                    officeVH.tvUnitPrice.setText(unitPrice + "元/㎡");
                } else {// 元/月/平方    每日
                    officeVH.tvUnitPrice.setText(unitPrice + "元/㎡·天" );
                }
            }
            String houseTraits = (String) stringObjectMap.get("houseTraits");  //标签
            // Chips are rebuilt from scratch on each bind with the same cap of three non-empty
            // entries as the shop row, but padding and spacing come from dip3 and dip5.
            officeVH.llOfficeLeable.removeAllViews();
            if (!TextUtils.isEmpty(houseTraits) && houseTraits.length() != 0) {
                final String[] traits = houseTraits.split(",");
                for (int i = 0; i < traits.length; i++) {
                    if (!TextUtils.isEmpty(traits[i]) && officeVH.llOfficeLeable.getChildCount() < 3) {
                        TextView tv = new TextView(context);
                        tv.setText(traits[i]);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        tv.setBackgroundColor(0xfff4f5f7);
                        tv.setTextColor(Color.parseColor("#545454"));
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(dip3, 0, dip3, 0);
                        LinearLayout.LayoutParams labeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        labeParam.rightMargin = dip5;
                        officeVH.llOfficeLeable.addView(tv, labeParam);
                    }
                }
            }
            // Visibility is decided from the chip count after the loop, so a missing houseTraits
            // and an all-empty list both hide the row.
            if (officeVH.llOfficeLeable.getChildCount() == 0) {
                officeVH.llOfficeLeable.setVisibility(View.GONE);
            } else {
                officeVH.llOfficeLeable.setVisibility(View.VISIBLE);
            }
            officeVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the office detail with shopId, plateId, the office name under
                    // "officename", shop type name, region and plate name, then records shopId as
                    // visited.
                    Intent intent = new Intent(context, OfficeDetailActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("plateId", plateId);
                    intent.putExtra("officename", officeName);
                    intent.putExtra("shopTypeName", shopTypeName);
                    intent.putExtra("region", regionName);
                    intent.putExtra("plateName", plateName);
                    context.startActivity(intent);
                    saveSearchData("projectId", shopId);
                }
            });
        }

    }

    /**
     * 保存所点击的房源信息
     */
    private void saveSearchData(String projectKey, String projectId) {
        // Keeps the visited ids as a JSON string list under projectKey in the private
        // saveHouseReferData preferences, moving a repeated id to the end. For example, stored
        // ["a","b"] and a click on "a" give ["b","a"].
        List<String> listData = new ArrayList<>();
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String json = sp.getString(projectKey, "");
        // An empty store starts a new one-item list. Otherwise the stored JSON is parsed, matching
        // entries are removed and the id is appended.
        if (TextUtils.isEmpty(json) && json.length() == 0) {
            listData.add(projectId);
        } else {
            listData = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < listData.size(); i++) {
                if (projectId.equals(listData.get(i))) {
                    listData.remove(i);
                }
            }
            listData.add(projectId);
        }
        String s = gson.toJson(listData);
        // commit writes synchronously on the calling thread, which here is the UI thread handling
        // the click.
        sp.edit().putString(projectKey, s).commit();
    }

    /**
     * Loads the visited ids from the same preferences key that saveSearchData writes; an empty
     * store leaves dataList unchanged. It does not notify the adapter, so titles recolour only
     * when rows are bound again.
     */
    public void getSearchRecordsList() {
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String json = sp.getString("projectId", "");
        if (!TextUtils.isEmpty(json)) {
            dataList = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Holds the office row views, looked up once per inflate; the price font is set here rather
     * than on each bind.
     */
    class OfficeVH extends RecyclerView.ViewHolder {

        LinearLayout llOfficeLeable, llAgentInfo;
        ImageView ivPic;
        TextView tvOfficeState;
        CircleImageView ivOfficeAgent;
        private final ImageView firstItemImage;
        TextView tvTitle, tvAgentName, tvPrice, tvArea, tvFitment, tvUnitPrice, tvUnit, tvRentAdvertisement;
        ImageView officeHousePurchaseImg;
         ImageView officeSwqj;
         ImageView officeVideo;

        public OfficeVH(View itemView) {
            super(itemView);
            llOfficeLeable = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_office_item_label);
            tvOfficeState = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_state);
            tvUnitPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_unit_price);
            tvUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_unit);
            ivPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_office_picture);
            officeHousePurchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.office_house_purchase_img);
            tvTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_title);
            tvFitment = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_fitment);
            tvArea = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_area);
            tvAgentName = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_agent_name);
            tvPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_price);
            ivOfficeAgent = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_office_agent_name);
            firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            llAgentInfo = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
            officeSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_office);
            officeVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_office);
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
            // 设置价格字体
            Typeface tf = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            // The bold font applies only to the price number, not to its unit.
            tvPrice.setTypeface(tf);

        }
    }

    /**
     * Holds the shop row views. relaShopItemTwo, relaShopItemThree and relaShopItemFour are the
     * rows whose visibility and top margins onBindViewHolder adjusts.
     */
    public class ShopListViewHolder extends RecyclerView.ViewHolder {
        TextView tvShopAgentName,tv_shop_state,shop_item_decribe,shop_item_unit,shop_item_money;
        CircleImageView ivShopAgentName;
        TextView shop_item_title;
        RoundAngleImageView shop_picture;
        LinearLayout shop_item_ll;
        LinearLayout ll_shops_money;
        LinearLayout ll_shop_item_label;
        TextView shop_item_area,tvRentAdvertisement;
        ImageView shopsHousePurchaseImg;
        ImageView shopsSwqj;
         ImageView shopsVideo;
        private final ImageView firstItemImage;
        private final RelativeLayout relaShopItemFour;
        private final RelativeLayout relaShopItemThree;
        private final LinearLayout relaShopItemTwo;
        private final LinearLayout agentInfoLayout;
        private final LinearLayout choicenessHouseLayout;

        public ShopListViewHolder(View view) {
            super(view);
            tvShopAgentName = view.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_agent_name);
            tv_shop_state = view.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_state);
            ivShopAgentName = view.findViewById(com.miretia.dalvinia_public.R.id.iv_shop_agent_name);
            shop_item_decribe = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_decribe);
            shop_item_unit = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_unit);
            shop_item_money = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_money);
            shop_item_title = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_title);
            shop_picture = view.findViewById(com.miretia.dalvinia_public.R.id.shop_picture);
            shop_item_ll = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_ll);
            ll_shops_money = view.findViewById(com.miretia.dalvinia_public.R.id.ll_shops_money);
            ll_shop_item_label = view.findViewById(com.miretia.dalvinia_public.R.id.ll_shop_item_label);
            shop_item_area = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_area);
            shopsHousePurchaseImg = view.findViewById(com.miretia.dalvinia_public.R.id.shops_house_purchase_img);
            firstItemImage = view.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            shopsSwqj = view.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_shops);
            shopsVideo = view.findViewById(com.miretia.dalvinia_public.R.id.video_image_shops);
            relaShopItemFour = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_four);
            relaShopItemThree = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_three);
            relaShopItemTwo = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_two);
            agentInfoLayout = view.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
            choicenessHouseLayout = view.findViewById(com.miretia.dalvinia_public.R.id.choiceness_house_layout);
            tvRentAdvertisement = view.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);

            // 设置价格字体
            Typeface tf = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            // Only the money text gets the bold font; the unit keeps the layout's font.
            shop_item_money.setTypeface(tf);
        }
    }
}
