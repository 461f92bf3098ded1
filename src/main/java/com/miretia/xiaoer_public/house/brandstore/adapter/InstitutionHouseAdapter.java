/*
 * Shows one header row followed by property listings of a single kind (second-hand sale, rental,
 * shop or office), chosen by itemType, with each listing held as a Map of server fields.
 * getItemViewType reports the header type for position 0 and itemType for every other position.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches to the per-kind
 * bind method with the index shifted down by one. The header's four tabs live in the adapter-wide
 * textViews array, which HeadViewHolder fills and onBindHead styles from arrays and hasHouseFlag;
 * a tab click stores a new flag and posts a MessageMsg on EventBus. Because the bind dispatch
 * casts the holder by itemType, itemType must match the rows present, and setItemType alone does
 * not trigger a rebind.
 */
package com.miretia.xiaoer_public.house.brandstore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InstitutionHouseAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, read resources and fonts, build child views and start the detail
     * activities. The constructor takes a FragmentActivity, so this is an Activity.
     */
    private Activity mContext;
    /**
     * Holds the caller's list itself, not a copy, so addItemList and clearData change that same
     * list. While it is null, getItemCount is 0 and even the header is not shown.
     */
    private List<Map<String, Object>> itemList;
    /**
     * Tab flag that onBindHead parses as an integer. The header tabs write "1" to "4" here in tab
     * order, matching the second, rent, shop and office events they post.
     */
    private String hasHouseFlag = "0";
    /**
     * One entry per header tab, in tab order. An entry of "0" hides that tab, and each entry is
     * compared with a value derived from hasHouseFlag to pick the highlighted tab.
     */
    private String[] arrays;
    /**
     * The four header tab views, written by the HeadViewHolder constructor rather than held by the
     * holder. Because the array is adapter-wide, it refers to the most recently created header
     * holder, and onBindHead styles these views whatever holder it is passed.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Pixel sizes read once in the constructor from dimension resources. The int cast drops any
     * fraction, and dip1 is later multiplied by 1.5 for the title-to-label gap.
     */
    private int dip3;
    private int dip1;
    private int dip5;
    private int dip6;
    private int dip7;

    /**
     * hasHouseFlag must hold an integer string because onBindHead parses it with Integer.parseInt.
     * A parse failure is caught in onBindViewHolder, which leaves the tab highlight and click
     * listeners unset for that bind.
     */
    public InstitutionHouseAdapter(FragmentActivity mContext, String[] arrays, String hasHouseFlag) {
        this.mContext = mContext;
        this.arrays = arrays;
        this.hasHouseFlag = hasHouseFlag;
        this.dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        this.dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        this.dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        this.dip6 = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        this.dip7 = (int) mContext.getResources().getDimension(R.dimen.dip_7);
    }

    /**
     * The type values double as RecyclerView view types. SECOND to OFFICE are the listing kinds
     * settable through setItemType; TOPITEM is returned only for position 0.
     */
    public enum HouseType {
        SECOND(0),
        RENT(1),
        SHOPS(2),
        OFFICE(3),
        TOPITEM(4);

        public int type;

        HouseType(int type) {
            this.type = type;
        }
    }

    /**
     * Kind of listing used by every non-header row. It drives both getItemViewType and the holder
     * cast in onBindViewHolder. Defaults to SECOND.
     */
    private int itemType = HouseType.SECOND.type;


    /**
     * Stores the kind without notifying the RecyclerView, so existing rows keep their old layout
     * until something rebinds them, such as setItemList. Expected values are the type fields of
     * SECOND to OFFICE.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private Boolean isFirst = false;


    /**
     * Only two view types are live at once: the header at position 0 and itemType at all other
     * positions, so one list never mixes listing layouts.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HouseType.TOPITEM.type;
        }
        return itemType;
    }

    /**
     * Replaces the list reference and redraws everything. Passing null empties the adapter, header
     * included.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows to the held list. If no list is held yet, it falls back to
     * setItemList and takes the given list, even null, as its own. Otherwise a null or empty page
     * is ignored without a redraw.
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        if (this.itemList == null) {
            setItemList(itemList);
            return;
        } else if (itemList != null) {
            if (itemList.size() > 0) {
                this.itemList.addAll(itemList);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the held list in place. Afterwards the list is non-null, so getItemCount returns 1
     * and the header stays visible; for example, clearing 20 rows drops the count from 21 to 1. A
     * null or already empty list causes no redraw.
     */
    public void clearData() {
        if (null != this.itemList) {
            if (this.itemList.size() > 0) {
                this.itemList.clear();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Each view type inflates its own layout, using parent for layout params but not attaching it,
     * as RecyclerView requires. The holder constructors look up child views and load the arialbd
     * font, so that cost is paid once per holder rather than on every bind.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == HouseType.SECOND.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list, parent, false);
            viewHolder = new SecondHouseListViewHolder(view);
        } else if (viewType == HouseType.RENT.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout, parent, false);
            viewHolder = new RentHouseListViewHolder(view);
        } else if (viewType == HouseType.SHOPS.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.shop_item, parent, false);
            viewHolder = new ShopsHouseListViewHolder(view);
        } else if (viewType == HouseType.OFFICE.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_office_list, parent, false);
            viewHolder = new OfficeHouseListViewHolder(view);
        } else if (viewType == HouseType.TOPITEM.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_broker_house_head, parent, false);
            viewHolder = new HeadViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Position 0 is always the header. List rows map to itemList index position - 1. Any
     * exception, whether a wrong holder cast, a missing numeric key or an unparsable string, is
     * printed and swallowed, and a list row is then hidden rather than left showing whatever a
     * recycled holder last held.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Visibility is restored first because the catch below may have hidden this recycled
            // holder during an earlier failed bind.
            holder.itemView.setVisibility(View.VISIBLE);
            if (position == 0) {
                onBindHead((HeadViewHolder) holder, position);
            } else {
                if (itemType == HouseType.SECOND.type) {
                    onBindSecond((SecondHouseListViewHolder) holder, position - 1);
                } else if (itemType == HouseType.RENT.type) {
                    onBindRent((RentHouseListViewHolder) holder, position - 1);
                } else if (itemType == HouseType.SHOPS.type) {
                    onBindShops((ShopsHouseListViewHolder) holder, position - 1);
                } else if (itemType == HouseType.OFFICE.type) {
                    onBindOffice((OfficeHouseListViewHolder) holder, position - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only list rows are hidden; a failure while binding the header leaves the header
            // showing.
            if (position != 0) {
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills an office row. unitPrice, area and price must be Double values in the map: a missing
     * key or another type throws, and onBindViewHolder then hides the row. The click listener is
     * replaced on every bind, so a recycled row opens the office it currently shows.
     */
    private void onBindOffice(OfficeHouseListViewHolder holder, int position) {
        Map<String, Object> map = itemList.get(position);

        if (!TextUtils.isEmpty((String) map.get("PanID"))) {
            holder.officeSwqj.setVisibility(View.VISIBLE);
        } else {
            holder.officeSwqj.setVisibility(View.GONE);
        }
        String mediaId = (String) map.get("mediaID");
        // mediaID counts as absent when it is empty, null or the literal text "null", so the video
        // badge is shown only for any other value.
        if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
            holder.officeVideo.setVisibility(View.GONE);
        } else {
            holder.officeVideo.setVisibility(View.VISIBLE);
        }
        String pic = (String) map.get("pic");
        String title = (String) map.get("title");
        String auction = (String) map.get("auction");
        String shopId = (String) map.get("shopId");
        String plateId = (String) map.get("plateId");
        String officeName = (String) map.get("officeName");
        String regionName = (String) map.get("regionName");
        String plateName = (String) map.get("plateName");
        String shopTypeName = (String) map.get("shopTypeName");
        // The three amounts go through String.valueOf(double), which prints values such as 0.0 or
        // 120.0, before PromptHelper.removeZero. The "0" checks below compare against its result.
        String unitPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("unitPrice")).doubleValue()));//单价
        String area = PromptHelper.removeZero(String.valueOf(((Double) map.get("area")).doubleValue()));//面积
        String price = PromptHelper.removeZero(String.valueOf(((Double) map.get("price")).doubleValue()));//价格
        String fitmentType = (String) map.get("fitmentType");

        DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.ivPic);
        String stickOrder = (String) map.get("stickOrder");
        String memberType = (String) map.get("memberType");
        // The area text is the area plus ㎡, prefixed by officeName and a space when that is
        // present. For officeName "East Tower" and area "120" it reads "East Tower 120㎡".
        String countArea = area + "㎡";
        if (!TextUtils.isEmpty(officeName)) {
            countArea = officeName + " " + area + "㎡";
        }

        countArea = countArea.trim();
        if (!TextUtils.isEmpty(countArea)) {
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvArea.setText(countArea);
        } else {
            holder.tvArea.setVisibility(View.GONE);
        }

        holder.tvFitment.setText(fitmentType);
        holder.tvTitle.setText(title);

        String shopType = (String) map.get("shopType");
        // A price of "0" is shown as the literal 面议 in the unit view, in 15dip bold, with the
        // number view hidden.
        if ("0".equals(price)) {
            holder.tvUnit.setText("面议");
            holder.tvUnit.setTextColor(Color.parseColor("#FE5000"));
            holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.tvUnit.getPaint().setFakeBoldText(true);
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            // shopType "5" shows the price with 万 and "4" shows it with 元/月. For any other
            // shopType, the price and unit texts are not set here.
            if ("5".equals(shopType)) {
                holder.tvPrice.setText(price);
                holder.tvUnit.setText("万");
            } else if ("4".equals(shopType)) {
                holder.tvPrice.setText(price);
                holder.tvUnit.setText("元/月");
            }
            // The unit's weight, colour and size are reset on every priced bind because a recycled
            // holder may still carry the bold 15dip style of a 面议 row.
            holder.tvUnit.getPaint().setFakeBoldText(false);
            holder.tvUnit.setTextColor(Color.parseColor("#FF7C3E"));
            holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            holder.tvPrice.setVisibility(View.VISIBLE);
        }

        // The unit price is hidden when it is "0". shopType "5" gets the 元/㎡ suffix, and every
        // other shopType gets 元/㎡·天.
        if ("0".equals(unitPrice)) {
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
            if ("5".equals(shopType)) {
                holder.tvUnitPrice.setText(unitPrice + "元/㎡");
            } else {
                holder.tvUnitPrice.setText(unitPrice + "元/㎡·天");
            }
        }


        String houseTraits = (String) map.get("houseTraits");//特色

        // Labels are rebuilt from scratch because the container of a recycled holder still holds
        // the previous row's labels.
        holder.llOfficeLeable.removeAllViews();
        if (TextUtils.isEmpty(houseTraits) || houseTraits.length() == 0) {
        } else {
            String[] houseFeature = houseTraits.split(",");
            for (int i = 0; i < houseFeature.length; i++) {
                // At most three labels are added; empty entries take no place. For "a,,b,c"
                // a, b and c appear. Trailing empty entries are already dropped by split.
                if (!TextUtils.isEmpty(houseFeature[i]) && holder.llOfficeLeable.getChildCount() < 3) {
                    TextView textView = new TextView(mContext);
                    textView.setText(houseFeature[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setBackgroundColor(0xfff4f5f7);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(dip3, 0, dip3, 0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = dip5;
                    holder.llOfficeLeable.addView(textView, layoutParams);
                }
            }
        }
        // Hides the container when no label was added, for example when houseTraits is null or
        // consists only of commas.
        if (holder.llOfficeLeable.getChildCount() == 0) {
            holder.llOfficeLeable.setVisibility(View.GONE);
        } else {
            holder.llOfficeLeable.setVisibility(View.VISIBLE);
        }

        // The extra keys here differ from the shop row: the office name goes under "officename"
        // and the region name under "region".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OfficeDetailActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("plateId", plateId);
                intent.putExtra("officename", officeName);
                intent.putExtra("shopTypeName", shopTypeName);
                intent.putExtra("region", regionName);
                intent.putExtra("plateName", plateName);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fills a shop row. The price text comes from String.valueOf(double), has its trailing zeros
     * trimmed, and is then formatted by shopType: "1" as a sale amount, and "2" and "3" as rents
     * scaled to 万 from 10000 upward, with the unit picked from paymentName. The label block
     * decides whether relaShopItemFour is shown and which top margins the middle blocks get.
     */
    private void onBindShops(ShopsHouseListViewHolder holder, final int position) {
        Map<String, Object> map = itemList.get(position);
        // Shown up front because a previous bind of this holder may have hidden it for a row
        // without labels; the end of this method hides it again if needed.
        holder.relaShopItemFour.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty((String) map.get("PanID"))) {
            holder.shopsSwqj.setVisibility(View.VISIBLE);
        } else {
            holder.shopsSwqj.setVisibility(View.GONE);
        }
        String mediaId = (String) map.get("mediaID");
        if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
            holder.shopsVideo.setVisibility(View.GONE);
        } else {
            holder.shopsVideo.setVisibility(View.VISIBLE);
        }
        final String shopId = (String) map.get("shopId");
        final String title = (String) map.get("title");
        final String memberType = (String) map.get("memberType");
        final String regionName = (String) map.get("regionName");
        final String plateName = (String) map.get("plateName");
        String area = PromptHelper.removeZero(String.valueOf(((Double) map.get("area")).doubleValue()));
        String shopCategoriesName = (String) map.get("shopCategoriesName");
        final String shopTypeName = (String) map.get("shopTypeName");
        // Without a category the text is just the area, for example "85㎡"; with one it becomes
        // "85㎡", two spaces, then the category name.
        if (TextUtils.isEmpty(shopCategoriesName) || shopCategoriesName.length() == 0) {
            holder.shop_item_area.setText(area + "㎡");
        } else {
            holder.shop_item_area.setText(area + "㎡  " + shopCategoriesName);
        }
        String address = (String) map.get("address");
        String houseTrait = (String) map.get("houseTrait");
        String price = String.valueOf(((Double) map.get("price")).doubleValue());

        holder.ll_shop_item_label.removeAllViews();
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            holder.ll_shop_item_label.setVisibility(View.VISIBLE);
            String[] houseFeature = houseTrait.split(",");
            for (int i = 0; i < houseFeature.length; i++) {
                if (!TextUtils.isEmpty(houseFeature[i]) && holder.ll_shop_item_label.getChildCount() < 3) {
                    TextView textView = new TextView(mContext);
                    textView.setText(houseFeature[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    // The padding and margins here are raw pixels, not the dip fields used for the
                    // office and rent labels, so their on-screen size depends on screen density.
                    textView.setPadding(8, 0, 8, 3);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 2, 5, 2);
                    holder.ll_shop_item_label.addView(textView, layoutParams);
                }
            }
            // A trait string made only of separators adds no label, so the container is hidden
            // again after being made visible above.
            if (holder.ll_shop_item_label.getChildCount() == 0) {
                holder.ll_shop_item_label.setVisibility(View.GONE);
            }
        } else {
            holder.ll_shop_item_label.removeAllViews();
            holder.ll_shop_item_label.setVisibility(View.GONE);
        }

        // Trailing zeros are stripped only when a decimal point exists, so an integer string such
        // as "1200" keeps its zeros. Worked: 1200.0 prints as "1200.0", the first regex removes
        // the final 0 to give "1200.", and the second removes the dot to give "1200". Likewise 0.0
        // becomes "0", which the branches below show as negotiable.
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        String paymentName = (String) map.get("paymentName");
        String shopType = (String) map.get("shopType");


        String pic = (String) map.get("pic");
        String isXiQue = (String) map.get("isXiQue");

        // shopType "1" shows the price with the 万 unit string, and a "0" price shows the
        // negotiable string with an empty unit. For a shopType other than "1", "2" or "3", the
        // money and unit views are not set.
        if ("1".equals(shopType)) {
            if ("0".equals(price)) {
                holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                holder.shop_item_unit.setText("");
            } else {
                holder.shop_item_money.setText(price);
                holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.wan));
            }
        } else if ("2".equals(shopType)) {
            if ("0".equals(price)) {
                holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                holder.shop_item_unit.setText("");
            } else {
                // mDouble keeps the unscaled amount, so the unit choice below still tests the
                // original value after price is rewritten. Worked: 25000 becomes 25000 / 10000 =
                // 2.5 before PromptHelper.getRound with 2, and its unit gains a 万 prefix; 8000
                // stays 8000 with the plain unit.
                Double mDouble = Double.parseDouble(price);

                if (10000 <= mDouble) {
                    price = String.valueOf(PromptHelper.getRound(mDouble / 10000, 2));
                }

                // A paymentName that contains the bet string, or equals the negotiable string,
                // picks the monthly unit; any other value gets price_unit. For a priced rent
                // paymentName must be non-null, or contains throws and the row is hidden.
                if (paymentName.contains(mContext.getString(com.miretia.dalvinia_public.R.string.bet))
                        || mContext.getString(com.miretia.dalvinia_public.R.string.negotiable).equals(paymentName)) {//押X付X
                    holder.shop_item_money.setText(PromptHelper.removeZero(price));
                    if (10000 <= mDouble) {
                        holder.shop_item_unit.setText("万" + mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                    } else {
                        holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                    }
                } else {
                    holder.shop_item_money.setText(PromptHelper.removeZero(price));
                    if (10000 <= mDouble) {
                        holder.shop_item_unit.setText("万" + mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                    } else {
                        holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                    }
                }
            }
        } else if ("3".equals(shopType)) {


            if ("0".equals(price)) {
                holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                holder.shop_item_unit.setText("");
            } else {
                Double mDouble = Double.parseDouble(price);
                if (10000 <= mDouble) {
                    price = String.valueOf(PromptHelper.getRound(mDouble / 10000, 2));
                }
                if (paymentName.contains(mContext.getString(com.miretia.dalvinia_public.R.string.bet))) {//押X付X
                    holder.shop_item_money.setText(PromptHelper.removeZero(price));
                    if (10000 <= mDouble) {
                        holder.shop_item_unit.setText("万" + mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                    } else {
                        holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                    }
                } else {
                    holder.shop_item_money.setText(PromptHelper.removeZero(price));
                    if (10000 <= mDouble) {
                        holder.shop_item_unit.setText("万" + mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                    } else {
                        holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                    }
                }
            }
        }

        // An empty or null pic shows the placeholder drawable instead of starting a download.
        if (!TextUtils.isEmpty(pic)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.shop_picture);
        } else {
            holder.shop_picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        holder.shop_item_title.setText(title);
        holder.shop_item_decribe.setText(regionName + "  " + plateName);
        // Unlike the office row, these extras put shopTypeName under "categoryId" and have no
        // plateId.
        holder.shop_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopsDetailActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("region", regionName);
                intent.putExtra("categoryId", shopTypeName);
                intent.putExtra("plateName", plateName);
                mContext.startActivity(intent);
            }
        });
        if ("1".equals(isXiQue)) {
            holder.shopsHousePurchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.shopsHousePurchaseImg.setVisibility(View.GONE);
        }

        // Without visible labels, the fourth block is hidden and both middle blocks sit dip5 below
        // the content above them; with labels, both use dip7. setLayoutParams is called so the
        // changed margins take effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.relaShopItemTwo.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsThree = (RelativeLayout.LayoutParams) holder.relaShopItemThree.getLayoutParams();
        if (holder.ll_shop_item_label.getVisibility() != View.VISIBLE) {
            holder.relaShopItemFour.setVisibility(View.GONE);
            layoutParams.topMargin = dip5;
            layoutParamsThree.topMargin = dip5;
        } else {
            layoutParamsThree.topMargin = dip7;
            layoutParams.topMargin = dip7;
        }
        holder.relaShopItemTwo.setLayoutParams(layoutParams);
        holder.relaShopItemThree.setLayoutParams(layoutParamsThree);
    }

    /**
     * Fills a rental row. The title may be prefixed by an image span, the price is shown as a
     * whole number or as the negotiable string, and the label row can mix a quality badge image
     * with trait labels. The click listener reads the map again, so the "subName" extra is the
     * full name, not the truncated one shown in the row.
     */
    private void onBindRent(RentHouseListViewHolder holder, final int position) {
        Map map = itemList.get(position);
        String area = PromptHelper.removeZero(String.valueOf(((Double) map.get("area")).doubleValue()));

        String panId = (String) map.get("PanID");
        if (!TextUtils.isEmpty(panId)) {
            holder.rentSwqj.setVisibility(View.VISIBLE);
        } else {
            holder.rentSwqj.setVisibility(View.GONE);
        }
        String mediaId = (String) map.get("mediaID");
        if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
            holder.rentVideo.setVisibility(View.GONE);
        } else {
            holder.rentVideo.setVisibility(View.VISIBLE);
        }


        final String isGoodHouse = (String) map.get("isGoodHouse");
        // Shown again on each bind because a zero price below hides it on a recycled holder.
        holder.rentPriceType.setVisibility(View.VISIBLE);
        final String houseId = (String) map.get("houseId");
        final String anXuan = (String) map.get("anXuan");
        String title = (String) map.get("title");
        SpannableString spannableString;
        // For anXuan "-1" the text becomes "icon " plus the title. The image span covers the four
        // characters of "icon", so the drawable replaces that word and the space separates it from
        // the title. The bitmap is decoded from resources on every bind.
        if ("-1".equals(anXuan)) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            spannableString = new SpannableString("icon " + title);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);//换成自己的CenterAlignSpan。
            spannableString.setSpan(imageSpan, 0, "icon".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(title);
        }

        holder.rentTitle.setText(spannableString);

        String rentTypeName = (String) map.get("rentTypeName");
        String regionName = (String) map.get("regionName");
        String plateName = (String) map.get("plateName");
        String subName = (String) map.get("subName");
        // Names longer than 9 characters are cut to their first 8 plus "...". A 10-character name
        // ABCDEFGHIJ shows as ABCDEFGH..., while a 9-character name is kept whole.
        if (!TextUtils.isEmpty(subName) && subName.length() > 9) {
            subName = subName.substring(0, 8) + "...";
        }
        final String houseTrait = (String) map.get("houseTrait");
        String room = (String) map.get("room");
        String hall = (String) map.get("hall");
        // For room "2", hall "1", area "65" and subName "Park", the text is "2室1厅65㎡  Park", with
        // two spaces before the subName.
        holder.rentType.setText(room + "室" + hall + "厅" + area + "㎡" + "  " + subName);
        holder.rentAddress.setText(regionName + " | " + plateName);
        Double price = 0.0;
        try {
            price = ((Double) map.get("price")).doubleValue();
        } catch (NumberFormatException e) {
        }

        // intValue drops the fraction, so 3500.8 shows as 3500. Any price below 1, such as 0.5,
        // counts as zero and shows the negotiable string with the price type hidden.
        if (price.intValue() == 0) {
            holder.rentPriceType.setVisibility(View.GONE);
            holder.rentPrice.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
        } else {
            holder.rentPrice.setText((price.intValue()) + "");
        }

        final String isXiQue = (String) map.get("isXiQue");
        if ("1".equals(isXiQue)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }


        // pic is used whenever that key is present. If its value is empty, the placeholder is
        // shown and logo is not consulted.
        String url = "";
        if (null != map.get("pic")) {
            url = map.get("pic").toString();
        } else if (null != map.get("logo")) {
            url = map.get("logo").toString();
        }
        if (!TextUtils.isEmpty(url)) {
            DownloadPictureHelper.getInstance().downPic(mContext, url, holder.rentPic);
        } else {
            holder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }


        holder.rentLabel.removeAllViews();
        holder.rentLabel.setVisibility(View.VISIBLE);
        // The quality badge is added first and counts toward the three-child cap, so a listing
        // with the badge shows at most two trait labels.
        if ("-1".equals(isGoodHouse)) {//添优质好房的标签
            ImageView img = new ImageView(mContext);
            img.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
            LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hp.setMargins(4, 2, 4, 0);
            holder.rentLabel.addView(img, hp);
        }
        if (TextUtils.isEmpty(houseTrait) || houseTrait.length() == 0) {
        } else {
            String[] houseFeature = houseTrait.split(",");
            for (int i = 0; i < houseFeature.length; i++) {
                if (!TextUtils.isEmpty(houseFeature[i]) && holder.rentLabel.getChildCount() < 3) {
                    TextView textView = new TextView(mContext);
                    textView.setText(houseFeature[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(dip3, dip1, dip3, dip1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = dip5;
                    holder.rentLabel.addView(textView, layoutParams);
                }
            }
        }

        // rentLabel was made visible above, so this is the only place it is hidden: when neither
        // the badge nor any trait label was added.
        if (holder.rentLabel.getChildCount() == 0) {
            holder.rentLabel.setVisibility(View.GONE);
        }
        // The price block sits dip6 below visible labels and dip3 below when they are hidden.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.priceLayout.getLayoutParams();
        if (holder.rentLabel.getVisibility() == View.VISIBLE) {
            layoutParams.topMargin = dip6;
        } else {
            layoutParams.topMargin = dip3;
        }
        holder.priceLayout.setLayoutParams(layoutParams);

        holder.house_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) map.get("subName"));
                intent.putExtra("pageType", 3);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fills a second-hand sale row. Price and area go through String.valueOf on whatever object
     * the map holds, and then have their trailing zeros stripped. The title, with an optional
     * leading icon, is handed to ViewAddTool.showIntro, whose callback sets the top margins of the
     * middle and label rows.
     */
    private void onBindSecond(SecondHouseListViewHolder holder, final int position) {
        Map<String, Object> map = itemList.get(position);
        String regionName = (String) map.get("regionName");
        String panId = (String) map.get("PanID");
        String anXuan = (String) map.get("anXuan");
        String surveyDate = (String) map.get("surveyDate");
        String realEstateStatus = (String) map.get("realEstateStatus");

        if (!TextUtils.isEmpty(panId)) {
            holder.swqj.setVisibility(View.VISIBLE);
        } else {
            holder.swqj.setVisibility(View.GONE);
        }

        final String isGoodHouse = (String) map.get("isGoodHouse");


        String mediaId = (String) map.get("mediaID");

        holder.regionText.setText(regionName);
        if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
            holder.videoImage.setVisibility(View.GONE);
        } else {
            holder.videoImage.setVisibility(View.GONE);
        }


        final String houseId = (String) map.get("houseId");
        // houseTraitValue is preferred for the labels; houseTrait is used only when
        // houseTraitValue is null or empty.
        String features = (String) map.get("houseTraitValue");
        if (TextUtils.isEmpty(features)) {
            features = (String) map.get("houseTrait");
        }
        String auction = (String) map.get("auction");

        String pic = (String) map.get("pic");
        if (!TextUtils.isEmpty(pic)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.picture);
        } else {
            holder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        final String isXiQue = (String) map.get("isXiQue");
        if ("1".equals(isXiQue)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }

        String title = (String) map.get("title");

        String price = String.valueOf(map.get("price"));
        price = price + "";
        // Trailing zeros are stripped only when a decimal point follows the first character:
        // "350.50" becomes "350.5" and "350.0" becomes "350", while "350" is unchanged.
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
            holder.price.setText(price);
        } else {
            holder.price.setText(price);
        }


        String subName = (String) map.get("subName");
        // Names longer than 11 characters keep their first 11 plus "...", so a 12-character name
        // is shown as 14 characters. The rent row cuts at 8 instead.
        if (!TextUtils.isEmpty(subName) && subName.length() > 11) {
            subName = subName.substring(0, 11) + "...";
        }
        holder.subName.setText(subName);


        // A price of "0", including 0.0 after stripping, replaces the text set above with the
        // negotiable string and hides the unit.
        if ("0".equals(price)) {
            holder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            holder.priceUnit.setVisibility(View.GONE);
        } else {
            holder.price.setText(price);
            holder.priceUnit.setVisibility(View.VISIBLE);
        }

        String layout = (String) map.get("layout");
        String area = String.valueOf(map.get("area"));
        area = area + "";
        if (area.indexOf(".") > 0) {
            area = area.replaceAll("0+?$", "");//去掉多余的0
            area = area.replaceAll("[.]$", "");//如最后一位是.则去掉
        } else {
            area = String.valueOf(map.get("area"));
        }
        // The orientation falls back from forward to forwardTypeValue to forwardTypeName, taking
        // the first non-empty value. If all three are empty, nothing follows the two spaces.
        String forward = (String) map.get("forward");
        if (TextUtils.isEmpty(forward)) {
            forward = (String) map.get("forwardTypeValue");
        }

        if (TextUtils.isEmpty(forward)) {
            forward = (String) map.get("forwardTypeName");
        }

        // When layout is null, the text is built from room and hall: room "3", hall "2", area "89"
        // and forward "South" give "3室2厅89㎡  South". A non-null layout string is used as it is in
        // front of the area.
        holder.detail.setText((layout == null ? (map.get("room") + "室" + (String) map.get("hall") + "厅") : layout) + area + "㎡" + "  " + (!TextUtils.isEmpty(forward) ? forward : ""));
        holder.favourate.removeAllViews();

        // Here the quality badge is a text label rather than an image as in the rent row, and it
        // likewise takes one of the three label slots.
        if ("-1".equals(isGoodHouse)) {//添加优质好房标签
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
            textView.setTextColor(0xffff6f28);
            textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            textView.setGravity(Gravity.CENTER);
            textView.setText("优质好房");
            textView.setPadding(8, 3, 8, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 2, 4, 0);
            holder.favourate.addView(textView, layoutParams);
        }
        if (TextUtils.isEmpty(features) || features.length() == 0) {
        } else {
            String[] feartureList = features.split(",");
            for (int i = 0; i < feartureList.length; i++) {
                if (!TextUtils.isEmpty(feartureList[i]) && holder.favourate.getChildCount() < 3) {
                    TextView textView = new TextView(mContext);
                    textView.setText(feartureList[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(4, 2, 4, 0);
                    holder.favourate.addView(textView, layoutParams);
                }
            }
        }
        // Only singleFour is toggled here; favourate keeps its visibility, which the title
        // callback below checks.
        if (holder.favourate.getChildCount() == 0) {
            holder.singleFour.setVisibility(View.GONE);
        } else {
            holder.singleFour.setVisibility(View.VISIBLE);
        }
        SpannableString spannableString;
        // Icons are chosen in priority order. anXuan "-1" comes first. Otherwise a
        // realEstateStatus of "100" picks the sale-default icon when surveyDate is empty and the
        // exploration icon when it is set. Any other status gives a plain title.
        if ("-1".equals(anXuan)) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            spannableString = new SpannableString("icon " + title);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);//换成自己的CenterAlignSpan。
            spannableString.setSpan(imageSpan, 0, "icon".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
            spannableString = new SpannableString("icon " + title);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);//换成自己的CenterAlignSpan。
            spannableString.setSpan(imageSpan, 0, "icon".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
            spannableString = new SpannableString("icon " + title);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);//换成自己的CenterAlignSpan。
            spannableString.setSpan(imageSpan, 0, "icon".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(title);
        }


        // showIntro receives the spannable title, the value 2 and a callback. The callback sizes
        // the margins from holder.name.getLineCount(), the line count of the laid-out title.
        ViewAddTool.showIntro(mContext, holder.name, null, spannableString, null, null, 2, new AllReplyClicklistener() {
            @Override
            public void reply(Object support) {
                RelativeLayout.LayoutParams layoutParamsTwo = (RelativeLayout.LayoutParams) holder.singleTwo.getLayoutParams();
                RelativeLayout.LayoutParams layoutParamsFour = (RelativeLayout.LayoutParams) holder.favourate.getLayoutParams();
                if (2 == holder.name.getLineCount()) {// 标题占两行且有标签时，加大标签的上边距
                    if (holder.favourate.getVisibility() == View.VISIBLE) {
                        layoutParamsTwo.topMargin = dip3;
                        // The int cast truncates dip1 * 1.5; if dip1 were 3 pixels, the label row
                        // would get 4. singleTwo gets dip3 in every branch, so only the label
                        // margin varies.
                        layoutParamsFour.topMargin = (int) (dip1 * 1.5);
                    } else {
                        layoutParamsTwo.topMargin = dip3;
                        layoutParamsFour.topMargin = 0;
                    }
                } else {
                    layoutParamsTwo.topMargin = dip3;
                    layoutParamsFour.topMargin = 0;
                }
                holder.singleTwo.setLayoutParams(layoutParamsTwo);
                holder.favourate.setLayoutParams(layoutParamsFour);

            }
        });


        // houseId is captured at bind time, while subName is read from the map at click time, so
        // the detail screen gets the untruncated name.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) map.get("subName"));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Styles the four shared tab views and sets their click handlers. arrays controls which tabs
     * are visible, and the tab whose arrays entry equals hasHouseFlag minus its index is drawn at
     * 14dip in a darker colour. position is not used.
     */
    private void onBindHead(HeadViewHolder holder, final int position) {
        if (arrays != null && arrays.length > 0) {
            for (int i = 0; i < arrays.length; i++) {
                if ("0".equals(arrays[i])) {
                    textViews[i].setVisibility(View.GONE);
                } else {
                    textViews[i].setVisibility(View.VISIBLE);
                }
            }
        }

        // i is decremented before each comparison, so tab j is compared with String.valueOf(flag -
        // j). Worked: with hasHouseFlag "2" and arrays {"1","1","1","1"}, tab 0 tests "2", tab 1
        // tests "1" and matches, tab 2 tests "0" and tab 3 tests "-1", so only the rent tab is
        // highlighted.
        int i = Integer.parseInt(hasHouseFlag);
        for (int j = 0; j < 4; j++) {
            i--;
            if (String.valueOf(i + 1).equals(arrays[j])) {
                textViews[j].setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                textViews[j].setTextColor(Color.parseColor("#161616"));
            } else {
                textViews[j].setTextColor(Color.parseColor("#666666"));
                textViews[j].setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
            }


        }

        // Tab clicks only post the event and store the new flag; nothing here rebinds the header,
        // so the new highlight appears the next time onBindHead runs. Tab 0 posts before storing
        // its flag, while the other tabs store first.
        textViews[0].setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageMsg("second"));
            hasHouseFlag = "1";
        });
        textViews[1].setOnClickListener(view -> {
            hasHouseFlag = "2";
            EventBus.getDefault().post(new MessageMsg("rent"));
        });
        textViews[2].setOnClickListener(view -> {
            hasHouseFlag = "3";
            EventBus.getDefault().post(new MessageMsg("shop"));
        });
        textViews[3].setOnClickListener(view -> {
            hasHouseFlag = "4";
            EventBus.getDefault().post(new MessageMsg("office"));
        });
    }


    /**
     * Adds one slot for the header whenever a list is held, even an empty one; a null list gives
     * 0.
     */
    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        } else {
            return itemList.size() + 1; //加上headviewItem
        }
    }


    /**
     * An inner, non-static class, so its constructor can reach mContext to load the arialbd font,
     * which is applied to the price once per holder.
     */
    class SecondHouseListViewHolder extends RecyclerView.ViewHolder {
        private ImageView picture, purchaseImg, videoImage, swqj;
        private TextView name, price, priceUnit, detail;
        private TextView  regionText, subName, tvAdvertisement;
        private LinearLayout container, favourate;
        private RelativeLayout singleTwo;
        private RelativeLayout singleFour;

        public SecondHouseListViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            picture = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            swqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image);
            name = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            detail = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_detail);
            favourate = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            subName = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);
            priceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);
            purchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            videoImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            regionText = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_region);
            singleTwo = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleFour = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            tvAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);
            Typeface typeFace = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
            price.setTypeface(typeFace);
        }
    }

    /**
     * Looks up the rental row's views once. priceLayout's parent must be a RelativeLayout because
     * onBindRent casts its layout params to RelativeLayout.LayoutParams.
     */
    class RentHouseListViewHolder extends RecyclerView.ViewHolder {
        ImageView rentPic, purchaseImg;
        ImageView rentVideo;
        ImageView rentSwqj;
        TextView rentTitle, rentType, rentAddress, rentPrice, tv_rent_state, rentPriceType;
        LinearLayout house_container, rentLabel;
        private ImageView firstItemImage;
        private LinearLayout priceLayout;
        private View bottomLineView;

        public RentHouseListViewHolder(View itemView) {
            super(itemView);
            rentPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_big_picture_iv);
            rentTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_title_tv);
            tv_rent_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            rentAddress = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_address_tv);
            rentPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_tv);
            rentPriceType = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_type_tv);
            rentLabel = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_rent_label);
            house_container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            purchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            rentType = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_type_tv);
            firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            rentVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_rent);
            rentSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_rent);
            priceLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_layout);
            bottomLineView = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_bottom_line);
            Typeface typeFace = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
            rentPrice.setTypeface(typeFace);
        }
    }

    /**
     * The fields are declared after the constructor but assigned in it. relaShopItemTwo and
     * relaShopItemThree must sit inside RelativeLayout parents because onBindShops casts their
     * layout params.
     */
    class ShopsHouseListViewHolder extends RecyclerView.ViewHolder {
        ShopsHouseListViewHolder(View itemView) {
            super(itemView);
            tvShopAgentName = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_agent_name);
            tv_shop_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_state);
            ivShopAgentName = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_shop_agent_name);
            shop_item_decribe = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_decribe);
            shop_item_unit = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_unit);
            shop_item_money = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_money);
            shop_item_title = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_title);
            shop_picture = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_picture);
            shop_item_ll = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_ll);
            ll_shops_money = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_shops_money);
            ll_shop_item_label = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_shop_item_label);
            shop_item_area = itemView.findViewById(com.miretia.dalvinia_public.R.id.shop_item_area);
            shopsHousePurchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.shops_house_purchase_img);
            firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            shopsSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_shops);
            shopsVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_shops);
            relaShopItemFour = itemView.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_four);
            relaShopItemThree = itemView.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_three);
            relaShopItemTwo = itemView.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_two);
            agentInfoLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
            choicenessHouseLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.choiceness_house_layout);
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
            Typeface typeFace = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
            shop_item_money.setTypeface(typeFace);
        }

        TextView tvShopAgentName, tv_shop_state, shop_item_title, shop_item_money, shop_item_unit, shop_item_decribe, shop_item_area;
        CircleImageView ivShopAgentName;
        RoundAngleImageView shop_picture;
        LinearLayout shop_item_ll, ll_shops_money, ll_shop_item_label;
        private ImageView firstItemImage;
        ImageView shopsVideo;
        ImageView shopsSwqj;
        ImageView shopsHousePurchaseImg;
        private RelativeLayout relaShopItemFour;
        private RelativeLayout relaShopItemThree;
        private LinearLayout relaShopItemTwo;
        private LinearLayout agentInfoLayout;
        private LinearLayout choicenessHouseLayout;
        TextView tvRentAdvertisement;
    }

    /**
     * Looks up the office row's views once. tvPrice gets the arialbd font here, and llOfficeLeable
     * is the container that onBindOffice refills with labels.
     */
    class OfficeHouseListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llOfficeLeable;
        TextView tvOfficeState,
                tvUnitPrice,
                tvUnit,
                tvTitle,
                tvFitment,
                tvArea,
                tvAgentName,
                tvPrice,
                tvRentAdvertisement;

        CircleImageView ivOfficeAgent;
        ImageView ivPic, officeHousePurchaseImg, firstItemImage;
        LinearLayout llAgentInfo;
        ImageView officeVideo;
        ImageView officeSwqj;

        public OfficeHouseListViewHolder(View itemView) {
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
            Typeface typeFace = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
            tvPrice.setTypeface(typeFace);
        }
    }

    /**
     * Keeps no fields of its own; instead it writes the four tab views into the adapter's
     * textViews array, replacing any earlier header's views. The layout must contain all four tab
     * ids, or the matching entry is null when onBindHead uses it.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);

            textViews[0] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_second);
            textViews[1] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_rent);
            textViews[2] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_shop);
            textViews[3] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_office);
        }
    }

}
