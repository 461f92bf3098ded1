/*
 * Shows rental listings in a RecyclerView, one row per map in the caller's list, with an optional
 * caller-supplied recommendation view placed before them at adapter position 0. The constructor
 * reads pixel sizes and the title icon, then loads the house ids clicked earlier from
 * SharedPreferences. onBindViewHolder shifts the position by one when a recommendation view is
 * set, reads typed values out of the row map and fills a RentItemHolder. A row click opens the
 * detail screen and appends the house id to the stored click history. delDouble edits the caller's
 * list in place, removing its first entry when it repeats the recommended house.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.netease.nim.demo.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RentListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and accepted by the ItemType annotation.
     */
    public static final int ITEM_TYPE_NOMAL = 0x0010;
    public static final int ITEM_TYPE_RECOMMAND = 0x0012;
    /**
     * Pixel sizes read once from dimension resources and truncated to int. They are used for label
     * padding and for the price block's top margin.
     */
    private int dip1; // 1dp
    private int dip3; // 3dp
    private int dip5; // 5dp
    private int dip6; // 6dp
    /**
     * House ids clicked before, parsed from the stored JSON list. Null until a non-empty record
     * exists, and then title colours are left untouched.
     */
    private List<String> dataList;
    private Context context;
    /**
     * Decoded once in initAdapter and drawn before every title whose anXuan value is "-1".
     */
    private Bitmap anXuanBP;
    private SharedPreferences sp;
    /**
     * The caller's own list, not a copy, so delDouble's removal is visible to the caller.
     */
    private List<Map<String, Object>> mItems;
    /**
     * When non-null, this view takes position 0 and every data row moves down by one.
     */
    private View recommandView;
    private String recommandHouseId;
    private boolean isSingle = false;
    private boolean isAuction = true;
    private Gson gson = new Gson();

    /**
     * A NullPointerException from initAdapter is printed and swallowed, leaving the sizes at 0 and
     * the bitmap null. The click history is still loaded afterwards.
     */
    public RentListAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.mItems = items;
        try {
            initAdapter();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        getSearchRecordsList();
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * getDimension returns pixels as a float, and the cast drops the fraction.
     */
    private void initAdapter() {
        dip1 = (int) context.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) context.getResources().getDimension(R.dimen.dip_6);

        anXuanBP = BitmapFactory.decodeResource(context.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
        delDouble();
    }

    /**
     * Acts only when a recommendation view, its id and a non-empty list are all present, and only
     * index 0 is checked. Example: id "A" with list [A, B] leaves [B], so the rows show the
     * recommendation and then B. A first row without houseId throws here.
     */
    private void delDouble() {
        if (null != recommandView && !TextUtils.isEmpty(recommandHouseId)) {
            if (null != mItems && mItems.size() > 0) {
                if (((String) mItems.get(0).get("houseId")).equals(recommandHouseId)) {
                    mItems.remove(0);
                }
            }
        }
    }

    public void setAuction(boolean auction) {
        isAuction = auction;
    }

    /**
     * None of the setters notify the adapter, so the change shows only after the RecyclerView is
     * refreshed.
     */
    public void setRecommandView(View recommandView, String recommandHouseId) {
        this.recommandView = recommandView;
        this.recommandHouseId = recommandHouseId;
        delDouble();
    }

    @Override
    public int getItemViewType(int position) {
        if (recommandView != null && position == 0)
            return ITEM_TYPE_RECOMMAND;
        return ITEM_TYPE_NOMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every recommendation holder wraps the same View instance passed to setRecommandView.
        if (viewType == ITEM_TYPE_NOMAL) {
            View v = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout, parent, false);
            return new RentItemHolder(v);
        } else return new RecommandViewHolder(recommandView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //推荐栏不需要赋值
        if (holder.getItemViewType() == ITEM_TYPE_RECOMMAND) return;
        // Maps the adapter position to a list index. Example: with a recommendation, position 3
        // reads mItems index 2.
        if (recommandView != null) position--;
        Map<String, Object> dataMap = mItems.get(position);
        RentItemHolder viewHolder = (RentItemHolder) holder;
        String panId = (String) dataMap.get("PanID");
        // area must be stored as a boxed Double. A missing key or a different type fails on this
        // cast.
        String area = String.valueOf((double) dataMap.get("area"));
        area = PromptHelper.removeZero(area);

        if (!TextUtils.isEmpty(panId)) {
            viewHolder.rentSwqj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rentSwqj.setVisibility(View.GONE);
        }

        String mediaID = (String) dataMap.get("mediaID");
        // The literal text "null" counts as no video, the same as an empty value.
        if (TextUtils.isEmpty(mediaID) || "null".equals(mediaID)) {
            viewHolder.rentVideo.setVisibility(View.GONE);
        } else {
            viewHolder.rentVideo.setVisibility(View.VISIBLE);
        }

        String isGoodHouse = (String) dataMap.get("isGoodHouse");
        // firstItemImage is changed only in single mode. Otherwise it keeps the layout's or the
        // last binding's visibility.
        if (isSingle) {
            //1：优选  0：非优选  (推荐栏)
            String isRecommended = (String) dataMap.get("isRecommended");
            if ("1".equals(isRecommended)) {
                viewHolder.firstItemImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstItemImage.setVisibility(View.GONE);
            }
        }
        // Reset on every bind because a recycled holder may have had it hidden by the
        // negotiable-price branch.
        viewHolder.rentPriceType.setVisibility(View.VISIBLE);
        String houseId = (String) dataMap.get("houseId");
        String anXuan = (String) dataMap.get("anXuan");
        String title = (String) dataMap.get("title");
        SpannableString spanStr = null;
        // The span replaces characters 0 to 4, the word "icon", with the bitmap. The space after
        // it stays as a gap before the title.
        if ("-1".equals(anXuan)) {
            // 标题前插入图标
            spanStr = new SpannableString("icon " + title);
            CenterAlignImageSpan span = new CenterAlignImageSpan(context, anXuanBP);
            spanStr.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanStr = new SpannableString(title);
        }
        viewHolder.rentTitle.setText(spanStr);

        // Ids in the history grey the title and others are shown black. With no history the colour
        // is not reset, so a recycled row keeps its old colour.
        if (dataList != null && dataList.size() > 0) {
            if (dataList.contains(houseId)) {
                // 说明点击过该房源
                int color = Color.parseColor("#919496");
                viewHolder.rentTitle.setTextColor(color);
            } else {
                // 没点击过该房源
                viewHolder.rentTitle.setTextColor(Color.BLACK);
            }
        }
        String rent_type = (String) dataMap.get("rentTypeName");
        String regionName = (String) dataMap.get("regionName");
        String plateName = (String) dataMap.get("plateName");
        String areaStr = area;
        String subName = (String) dataMap.get("subName");
        if (!TextUtils.isEmpty(subName)) {
            // Names of up to 9 characters stay whole. Example: a 10-character name keeps its first
            // 8 characters plus "...", giving 11.
            if (subName.length() > 9) {
                subName = subName.substring(0, 8) + "...";
            }
        }

        String houseTrait = (String) dataMap.get("houseTrait");
        String room = (String) dataMap.get("room");
        String hall = (String) dataMap.get("hall");

        // Missing room, hall or subName values appear as the text "null" through string
        // concatenation.
        viewHolder.rentType.setText(room + "室" + hall + "厅" + areaStr + "㎡" + "  " + subName);

        viewHolder.rentAddress.setText(regionName + " | " + plateName);

        String auction = (String) dataMap.get("auction");
        viewHolder.tv_rent_state.setVisibility(View.VISIBLE);
        // "1" in auction takes precedence over "-1" in stickOrder, and both badges need isAuction.
        // In every other case the state text is hidden but the advertisement view stays INVISIBLE,
        // keeping its space.
        if ("1".equals(auction) && isAuction) {
            viewHolder.tv_rent_state.setText("精选好房");
            viewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else {
            if ("-1".equals(dataMap.get("stickOrder")) && isAuction) {
                viewHolder.tv_rent_state.setText("置顶好房");
                viewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_rent_state.setText("");
                viewHolder.tv_rent_state.setVisibility(View.GONE);
                viewHolder.tvRentAdvertisement.setVisibility(View.INVISIBLE);
            }
        }

        Double price = 0.0;
        try {
            price = (Double) dataMap.get("price");
        } catch (NumberFormatException nfe) {
        }

        // intValue truncates, so any price below 1, such as 0.5, shows the negotiable text.
        // Example: 2500.7 is shown as "2500".
        if (price == null || price.intValue() == 0) {
            viewHolder.rentPriceType.setVisibility(View.GONE);
            viewHolder.rentPrice.setText(context.getString(com.miretia.dalvinia_public.R.string.negotiable));
        } else {
            viewHolder.rentPrice.setText(price.intValue() + "");
        }

        String isXiQue = (String) dataMap.get("isXiQue");
        if ("1".equals(isXiQue)) {
            viewHolder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.purchaseImg.setVisibility(View.GONE);
        }

        String logoPath = "";
        // pic is preferred over logo, and toString accepts any non-null value type.
        if (dataMap.get("pic") != null) {
            logoPath = dataMap.get("pic").toString();
        } else if (dataMap.get("logo") != null) {
            logoPath = dataMap.get("logo").toString();
        }

        if (!TextUtils.isEmpty(logoPath)) {
            DownloadPictureHelper.getInstance().downPic(context, logoPath, viewHolder.rentPic);
        } else {
            viewHolder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }
        // Cleared first because a recycled holder still holds the labels of its previous row.
        viewHolder.rentLabel.removeAllViews();
        viewHolder.rentLabel.setVisibility(View.VISIBLE);
        //是否优选1非优选，-1是优选
        if ("-1".equals(isGoodHouse)) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            imgParams.setMargins(4, 2, 4, 0);
            viewHolder.rentLabel.addView(imageView, imgParams);
        }
        if (TextUtils.isEmpty(houseTrait) || houseTrait.length() == 0) {

        } else {
            // Empty pieces from repeated commas are skipped. Example: "a,,b,c,d" with no badge
            // adds a, b and c, and with the badge only a and b.
            String[] property = houseTrait.split(",");

            for (int i = 0; i < property.length; i++) {
                if (!TextUtils.isEmpty(property[i])) {

                    if (viewHolder.rentLabel.getChildCount() < 3) {
                        TextView textView = new TextView(context);
                        textView.setText(property[i]);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        textView.setTextColor(Color.parseColor("#545454"));
                        textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(dip3, dip1, dip3, dip1);

                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams.rightMargin = dip5;
                        viewHolder.rentLabel.addView(textView, linearParams);
                    }
                }
            }
        }
        // Hiding the empty label row also switches the price margin below to the smaller value.
        if (viewHolder.rentLabel.getChildCount() == 0) {
            viewHolder.rentLabel.setVisibility(View.GONE);
        }
        // 根据标签栏是否显示设置价格栏上边距
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.priceLayout.getLayoutParams();
        if (viewHolder.rentLabel.getVisibility() == View.VISIBLE) {
            lp.topMargin = dip6;
        } else {
            lp.topMargin = dip3;
        }
        viewHolder.priceLayout.setLayoutParams(lp);

        // The listener is replaced on each bind and captures this row's houseId and map, so a
        // recycled holder opens the house it currently shows.
        viewHolder.house_container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UmengAnalyticsHelper.INSTANCE.onHousingClick(context, "租房详情页", "", "租房详情页", "租房", houseId);
                Intent intent = new Intent(context, CommonDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) dataMap.get("subName"));
                intent.putExtra("pageType", 3);
                context.startActivity(intent);
                // Only the stored list is updated. dataList stays as it was loaded, so greying
                // reflects the history read at construction or at the last getSearchRecordsList
                // call.
                saveSearchData("projectId", houseId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the recommendation view, plus every list entry. A null list counts as
        // empty.
        int i = 0;
        if (recommandView != null) i++;
        if (mItems != null) i += mItems.size();
        return i;
    }

    /**
     * 保存houseId
     */
    private void saveSearchData(String key, String value) {
        // The history is a JSON array of strings under the given key. Earlier copies of the value
        // are removed and the value is appended, so the newest is last. Example: ["a","b"] saving
        // "a" becomes ["b","a"]. commit writes synchronously on the calling thread, here the click
        // handler.
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String searchVa = sp.getString(key, "");
        List<String> arrRecord = new ArrayList<String>();
        if (TextUtils.isEmpty(searchVa) && searchVa.length() == 0) {
            arrRecord.add(value);
        } else {
            arrRecord = gson.fromJson(searchVa, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < arrRecord.size(); i++) {
                if (value.equals(arrRecord.get(i))) {
                    // 把相同的删除
                    arrRecord.remove(i);
                }
            }
            arrRecord.add(value); // 最新记录放在末尾
        }
        sp.edit().putString(key, gson.toJson(arrRecord)).commit();
    }

    /**
     * 获取houseId集合
     */
    public void getSearchRecordsList() {
        // Reads the same file and key that the click handler writes. When nothing is stored,
        // dataList keeps its previous value.
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String houseID = sp.getString("projectId", "");
        if (!TextUtils.isEmpty(houseID)) {
            dataList = gson.fromJson(houseID, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Caches the row's child views once per inflated layout. The price typeface is applied here
     * instead of on every bind.
     */
    public class RentItemHolder extends RecyclerView.ViewHolder {
        ImageView rentPic;
        TextView rentTitle;
        TextView tv_rent_state;
        TextView rentAddress;
        TextView rentPrice;
        TextView rentPriceType;
        LinearLayout rentLabel;
        LinearLayout house_container;
        ImageView purchaseImg;
        TextView rentType;
        private final ImageView firstItemImage;
        ImageView rentVideo;
        ImageView rentSwqj;
        private final LinearLayout priceLayout;
        private final View bottomLineView;
        TextView tvRentAdvertisement;

        public RentItemHolder(@NonNull View itemView) {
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
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);

            Typeface typeface = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            rentPrice.setTypeface(typeface);
        }
    }

    /**
     * Source-only marker that lets lint check that an int is one of the two view type codes.
     */
    @IntDef({ITEM_TYPE_NOMAL, ITEM_TYPE_RECOMMAND})
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {
    }

    /**
     * Wraps the recommendation view and holds no fields, since onBindViewHolder returns before
     * binding anything for this type.
     */
    class RecommandViewHolder extends RecyclerView.ViewHolder {
        public RecommandViewHolder(View view) {
            super(view);

        }
    }
}
