/*
 * Fills a RecyclerView with listing rows, one per map in mItems, through the header/footer base
 * adapter with no header or footer rows. The houseType given to the constructor decides everything
 * per row: which map keys are read, how the title, detail line and price text are built, whether a
 * coloured deal tag or the spanTime text is shown, and which detail activity a tap opens with
 * which extras. Values 22 and 24 have their own switch cases, and 21 and 20 are handled inside the
 * default case. Any other value gets only the picture, recommendation mark, spanTime and title,
 * and its rows do nothing on tap.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.main.CircularView;

import java.util.List;
import java.util.Map;

public class MiddlemanHouseAdapter extends HeaderViewRecyclerAdapter {

    /**
     * Used to inflate rows, read string resources and start the detail activities.
     */
    private Context mContext;
    /**
     * Rows in display order, read by position on every bind; its size is the item count, so a null
     * list throws in getItemViewCount.
     */
    private List<Map<String,Object>> mItems;
    /**
     * Listing kind shared by binding and by the click listener; 20, 21, 22 and 24 each have their
     * own branch.
     */
    private int houseType;

    public MiddlemanHouseAdapter(Context mContext, List<Map<String,Object>> mItems,int houseType) {
        this.houseType = houseType;
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public int getHeaderViewCount() {
        // No header rows, so the header create and bind methods below are never needed and return
        // null or do nothing.
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // One holder type serves every listing kind; the differences between kinds are made at
        // bind time by filling and toggling views.
        View inflate= LayoutInflater.from(mContext).inflate(R.layout.middleman_house_item,null);
        return new MiddlemanHouseHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final because the click listener created at the end of this method reads this map when
        // the row is tapped.
        final Map<String,Object> item = mItems.get(position);
        MiddlemanHouseHolder viewHolder= (MiddlemanHouseHolder) holder;
        // Holders are recycled between rows, so visibility is first reset to the time-text layout;
        // cases 22 and 24 then swap it to the deal tag.
        viewHolder.shop_type.setVisibility(View.GONE);
        viewHolder.house_type.setVisibility(View.VISIBLE);
        // pic and isRecommended must be Strings or absent; any other type throws
        // ClassCastException here.
        String pic = (String) item.get("pic");
        String isRecommended = (String) item.get("isRecommended");
        //图片
        if (!TextUtils.isEmpty(pic)) {
            // A non-empty pic is downloaded into the row image; the else branch sets the
            // placeholder, so a recycled row never keeps the previous listing's picture.
            DownloadPictureHelper.getInstance().downPic(mContext, (String) item.get("pic"), viewHolder.house_big_picture);
        } else viewHolder.house_big_picture.setImageResource(R.drawable.page_list_img_jzz);
        //推荐
        if ("1".equals(isRecommended)) {
            // Only the exact string "1" shows the recommended badge; null or any other value hides
            // it.
            viewHolder.shop_tj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shop_tj.setVisibility(View.GONE);
        }
        // The price and area reads below cast straight to double, so those keys must hold Double
        // values; a missing key or another number type fails the cast.
        switch (houseType) {
            case 22:{//商铺
                // Formatted once and reused by every shopType branch and by the zero check after
                // them.
                String price = PromptHelper.removeZero(String.valueOf(((double) item.get("price"))));
                String subName=(String) item.get("plateName");
                // Joins regionName and plateName with a full-width space; a missing key is printed
                // as null by string concatenation.
                viewHolder.house_title.setText(item.get("regionName") + "　" +subName);
                String shopCategoriesName = (String) item.get("shopCategoriesName");
                viewHolder.house_detail.setText(shopCategoriesName);
                // Shops show the coloured deal tag instead of the time text.
                viewHolder.shop_type.setVisibility(View.VISIBLE);
                viewHolder.house_type.setVisibility(View.GONE);

                String shopType = (String) item.get("shopType");
                String paymentName = (String) item.get("paymentName");
                // shopType "1" is a sale priced in wan with an orange tag; a shopType other than
                // 1, 2 or 3 sets neither the tag text nor the price.
                if ("1".equals(shopType)) {
                    viewHolder.shop_type.setText(mContext.getString(R.string.sell));
                    viewHolder.house_money.setText(price + mContext.getString(R.string.wan));
                    viewHolder.shop_type.setTextColor(Color.parseColor("#EF5200"));
                    viewHolder.shop_type.setBackgroundResource(R.drawable.content_big_order_orange);
                } else if ("2".equals(shopType)) {
                    // shopType "2" is a lease; paymentName must be non-null here because contains
                    // is called on it.
                    viewHolder.shop_type.setText(mContext.getString(R.string.lease));
                    // A payment name containing the bet string, or equal to the negotiable string,
                    // gets the monthly unit; any other name gets the plain price unit.
                    if (paymentName.contains(mContext.getString(R.string.bet)) || mContext.getString(R.string.negotiable).equals(paymentName)) {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.price_month_unit));
                    } else {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.price_unit));
                    }
                    viewHolder.shop_type.setTextColor(Color.parseColor("#3FBC4C"));
                    viewHolder.shop_type.setBackgroundResource(R.drawable.content_bg_order_green);
                } else if ("3".equals(shopType)) {
                    // shopType "3" uses the same unit rule as a lease but is tagged as an exchange
                    // in blue.
                    if (paymentName.contains(mContext.getString(R.string.bet)) || mContext.getString(R.string.negotiable).equals(paymentName)) {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.price_month_unit));
                    } else {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.price_unit));
                    }
                    viewHolder.shop_type.setText(mContext.getString(R.string.exchange));
                    viewHolder.shop_type.setTextColor(Color.parseColor("#448ACA"));
                    viewHolder.shop_type.setBackgroundResource(R.drawable.content_bg_order_blue);
                }
                // Runs after the shopType branches so it overrides their price text: when the
                // formatted price is exactly "0" the negotiable label is shown instead.
                if ("0".equals(price)) {
                    viewHolder.house_money.setText(mContext.getString(R.string.negotiable));
                }
                break;
            }
            case 24: {//写字楼
                // Title joins regionName, officeName and shopCategoriesName with single spaces.
                String price = PromptHelper.removeZero(String.valueOf(((double) item.get("price"))));
                String officeName = (String) item.get("officeName");
                String shopCategoriesName = (String) item.get("shopCategoriesName");
                viewHolder.house_title.setText(item.get("regionName") + " " + officeName + " " + shopCategoriesName);
                // Area is formatted the same way as price and shown in square metres after the
                // office name.
                String area = PromptHelper.removeZero(String.valueOf(((double) item.get("area"))));
                viewHolder.house_detail.setText(officeName + "  " + area + "㎡");
                viewHolder.shop_type.setVisibility(View.VISIBLE);
                viewHolder.house_type.setVisibility(View.GONE);
                String shopType = (String) item.get("shopType");
                // Only shopType "5" counts as a sale; every other value, null included, is shown
                // as a monthly lease in green.
                if ("5".equals(shopType)) {//出售
                    viewHolder.shop_type.setText(mContext.getString(R.string.sell));
                    viewHolder.house_money.setText(price + mContext.getString(R.string.wan));
                    viewHolder.shop_type.setTextColor(Color.parseColor("#EF5200"));
                    viewHolder.shop_type.setBackgroundResource(R.drawable.content_big_order_orange);
                } else {//出租
                    viewHolder.shop_type.setText(mContext.getString(R.string.lease));
                    viewHolder.house_money.setText(price + mContext.getString(R.string.price_month_unit));
                    viewHolder.shop_type.setTextColor(Color.parseColor("#3FBC4C"));
                    viewHolder.shop_type.setBackgroundResource(R.drawable.content_bg_order_green);
                }
                // A zero price again replaces the money text with the negotiable label.
                if ("0".equals(price)) {
                    viewHolder.house_money.setText(mContext.getString(R.string.negotiable));
                }
                break;
            }
            default: {
                viewHolder.shop_type.setVisibility(View.GONE);
                viewHolder.house_type.setVisibility(View.VISIBLE);
                // spanTime is shown as-is and must be a String or absent.
                viewHolder.house_type.setText((String) item.get("spanTime"));
                viewHolder.house_title.setText(item.get("regionName") + "　" + item.get("subName"));
                // For the two types below, a type other than 20 or 21 leaves the detail and money
                // text unset.
                if (houseType == 21) {//二手房
                    String price = PromptHelper.removeZero(String.valueOf(((double) item.get("price"))));
                    // The dot check guards the trim: "12.50" becomes "12.5", "12.00" becomes "12."
                    // and then "12", while "120" has no dot and keeps its zero.
                    if (price.indexOf(".") > 0) {
                        price = price.replaceAll("0+?$", "");
                        price = price.replaceAll("[.]$", "");
                    }
                    // When room is present the text is room, room label, hall, 厅, toilet and
                    // toilet label, so hall and toilet must then be non-null; without room, layout
                    // must be non-null. The area in square metres follows after a full-width
                    // space.
                    viewHolder.house_detail.setText((item.get("room") != null ? item.get("room").toString() + mContext.getString(R.string.room) + item.get("hall").toString() + "厅" + item.get("toilet").toString() + mContext.getString(R.string.toilet) : item.get("layout").toString()) + "　" + PromptHelper.removeZero(String.valueOf(((double) item.get("area")))) + "㎡");
                    // Zero shows the negotiable label; any other price is shown in wan.
                    if ("0".equals(price)) {
                        viewHolder.house_money.setText(mContext.getString(R.string.negotiable));
                    } else {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.wan));
                    }
                } else if (houseType == 20) {//租房
                    // Rentals always use the monthly price unit.
                    String price = PromptHelper.removeZero(String.valueOf(((double) item.get("price"))));
                    String rentTypeName = (String) item.get("rentTypeName");
                    String area = PromptHelper.removeZero(String.valueOf(((double) item.get("area"))));
                    // A zero area is replaced by paymentName on the detail line, so rentTypeName
                    // is followed by the payment name instead of square metres.
                    if ("0".equals(area)) {
                        viewHolder.house_detail.setText(rentTypeName + "　" + item.get("paymentName"));
                    } else {
                        viewHolder.house_detail.setText(rentTypeName + "　" + area + "㎡");
                    }
                    if ("0".equals(price)) {
                        viewHolder.house_money.setText(mContext.getString(R.string.negotiable));
                    } else {
                        viewHolder.house_money.setText(price + mContext.getString(R.string.price_month_unit));
                    }
                }
            }
        }
        // A new listener is set on every bind and captures this row's map, so a recycled holder
        // opens the listing it currently shows.
        viewHolder.house_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each type starts its own detail screen: 21 and 20 send houseId and subName (20
                // adds pageType 3), 22 and 24 send shopId plus region and plate data, and other
                // types start nothing.
                if(houseType==21){
                    Intent inten = new Intent(mContext, SecondHouseDetailActivity.class);
                    inten.putExtra("houseId", (String)item.get("houseId"));
                    inten.putExtra("subName", (String) item.get("subName"));
                    mContext.startActivity(inten);
                }else if(houseType==20){
                    Intent inten = new Intent(mContext, CommonDetailActivity.class);
                    inten.putExtra("houseId", (String)item.get("houseId"));
                    inten.putExtra("subName", (String) item.get("subName"));
                    inten.putExtra("pageType", 3);
                    mContext.startActivity(inten);
                }else if(houseType==22){
                    Intent intent = new Intent(mContext, ShopsDetailActivity.class);
                    intent.putExtra("region", (String) item.get("regionName"));
                    // The categoryId extra carries the map's shopTypeName value.
                    intent.putExtra("categoryId", (String) item.get("shopTypeName"));
                    intent.putExtra("plateName", (String) item.get("plateName"));
                    intent.putExtra("shopId", (String) item.get("shopId"));
                    mContext.startActivity(intent);
                }else if(houseType==24){
                    Intent inten = new Intent(mContext, OfficeDetailActivity.class);
                    inten.putExtra("shopId", (String) item.get("shopId"));
                    inten.putExtra("plateId", (String) item.get("plateId"));
                    inten.putExtra("officename", (String) item.get("officeName"));
                    inten.putExtra("shopTypeName", (String) item.get("shopTypeName"));
                    inten.putExtra("region", (String) item.get("regionName"));
                    inten.putExtra("plateName", (String) item.get("plateName"));
                    mContext.startActivity(inten);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Looks up the row views once per inflated row so binds only set values; shop_tj is found
     * under the iv_brokers_tj id.
     */
    public class MiddlemanHouseHolder extends RecyclerView.ViewHolder {
        CircularView house_big_picture;
        TextView house_title;
        TextView house_type;
        TextView house_money;
        TextView house_detail;
        LinearLayout house_container;
        TextView shop_type;
        ImageView shop_tj;

        public MiddlemanHouseHolder(View itemView) {
            super(itemView);
            house_big_picture = itemView.findViewById(R.id.house_big_picture);
            house_title = itemView.findViewById(R.id.house_title);
            house_type = itemView.findViewById(R.id.house_type);
            house_money = itemView.findViewById(R.id.house_money);
            house_detail = itemView.findViewById(R.id.house_detail);
            house_container = itemView.findViewById(R.id.house_container);
            shop_type = itemView.findViewById(R.id.shop_type);
            shop_tj = itemView.findViewById(R.id.iv_brokers_tj);
        }
    }
}
