/*
 * Binds a list of shop listings, each a map of string keys to values, into RecyclerView rows, with
 * an optional caller-supplied header view at position 0. The constructor loads the ids of listings
 * already opened from the "saveHouseReferData" preferences and reads pixel sizes from dimension
 * resources. onBindViewHolder then formats area, price, labels and badges from each map, and greys
 * the title of viewed listings. Tapping a row opens ShopsDetailActivity with the shop's id and
 * names, then appends that id to the same stored JSON list. When a header is set, list positions
 * shift by one and a leading map whose shopId equals the header's id is dropped.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.netease.nim.demo.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopListAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; the header type is returned only for position
     * 0, and only while recommandView is set.
     */
    public static final int ITEM_TYPE_NOMAL = 16;
    public static final int ITEM_TYPE_RECOMMAND = 18;
    /**
     * When true, the agent info block stays hidden even for listings whose memberType marks an
     * agent.
     */
    private boolean isAgent = false;
    /**
     * When true, firstItemImage follows isRecommended; when false, its visibility is never
     * touched, so it keeps whatever the layout or a recycled row left.
     */
    private boolean isSingle = false;
    /**
     * Cap for getItemCount; 0, or any value above the list size, means no cap.
     */
    private int maxItem = 0;
    /**
     * Gates both highlight states in onBindViewHolder (auction "1" or stickOrder "-1"); defaults
     * to true.
     */
    private boolean isAuction = true;

    /**
     * Source-only annotation limiting an int to the two view-type constants.
     */
    @IntDef({ITEM_TYPE_NOMAL, ITEM_TYPE_RECOMMAND})
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {

    }

    private View recommandView;
    /**
     * Compared by delDouble against the first listing's shopId to avoid showing the same shop
     * twice.
     */
    private String recommandHouseId;
    /**
     * Held by reference and not copied, so removals made by delDouble also change the caller's
     * list.
     */
    private List<Map<String, Object>> mItems;
    private Context context;
    /**
     * Ids of opened listings; stays null when nothing is stored, and in that case title colours
     * are left unchanged.
     */
    private List<String> dataList;
    private SharedPreferences sp;
    /**
     * Pixel sizes filled in initAdapter; binding reads only dip5 and dip7.
     */
    private int dip3;
    private int dip5;
    private int dip10;
    private int dip7;
    private Gson gson = new Gson();

    /**
     * Order matters: getSearchRecordsList needs context already set, and initAdapter reads
     * resources and then runs delDouble against mItems.
     */
    public ShopListAdapter(Context context, List<Map<String, Object>> mItems) {
        super();
        this.context = context;
        this.mItems = mItems;
        //查询已浏览过的房源
        getSearchRecordsList();
        // A NullPointerException in initAdapter is printed and not rethrown, so the adapter is
        // still built, with any dip field not yet set left at 0.
        try {
            initAdapter();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // getDimension returns float pixels and the cast truncates them, so 7.5 becomes 7.
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip7 = (int) context.getResources().getDimension(R.dimen.dip_7);
        dip10 = (int) context.getResources().getDimension(R.dimen.dip_10);
        // At construction recommandView is still null, so this call removes nothing; the removal
        // that takes effect runs from setRecommandView.
        delDouble();
    }


    /**
     * None of these setters notify the RecyclerView; new values show on the next bind or count.
     */
    public void setAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public void setAuction(boolean auction) {
        isAuction = auction;
    }


    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    /**
     * No notify call is made here, so a list already on screen picks up the header and the removal
     * only after the caller refreshes it.
     */
    public void setRecommandView(View recommandView, String recommandHouseId) {
        this.recommandView = recommandView;
        this.recommandHouseId = recommandHouseId;
        delDouble();
    }


    /**
     * Only index 0 is checked. With header id "A", items [A, B] become [B], while [B, A] are left
     * as they are. The first map's shopId must be a String because of the cast.
     */
    private void delDouble() {
        if (recommandView != null && !TextUtils.isEmpty(recommandHouseId)) {
            if (mItems != null && mItems.size() > 0) {
                if (((String) mItems.get(0).get("shopId")).equals(recommandHouseId)) {
                    mItems.remove(0);
                }
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (recommandView != null && position == 0) {
            return ITEM_TYPE_RECOMMAND;
        } else {
            return ITEM_TYPE_NOMAL;
        }
    }

    /**
     * Normal rows inflate shop_item with a null parent, so the root's XML layout params are not
     * applied by inflation. The header type wraps the existing recommandView instance instead of
     * inflating a new view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NOMAL) {
            View childView = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.shop_item, null);
            ShopListViewHolder shopListViewHolder = new ShopListViewHolder(childView);
            return shopListViewHolder;
        } else {
            return new RecommandViewHolder(recommandView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            // The header view is supplied ready-made and gets no binding.
            case ITEM_TYPE_RECOMMAND:
                break;
            case ITEM_TYPE_NOMAL:
                // Skip past the header: with a header, adapter position 3 reads mItems.get(2).
                int positionNomal = position;
                if (recommandView != null) {
                    positionNomal = position - 1;
                }
                Map<String, Object> tempDatas = mItems.get(positionNomal);
                ShopListViewHolder shopListViewHolder = (ShopListViewHolder) holder;
                // Reset first because the end of an earlier bind may have hidden it on this
                // recycled row.
                shopListViewHolder.relaShopItemFour.setVisibility(View.VISIBLE);
                //查看是否有全景
                if (!TextUtils.isEmpty((String) tempDatas.get("PanID"))) {
                    shopListViewHolder.shopsSwqj.setVisibility(View.VISIBLE);
                } else {
                    shopListViewHolder.shopsSwqj.setVisibility(View.GONE);
                }

                //查看视频
                String mediaID = (String) tempDatas.get("mediaID");
                // The literal string "null" counts as no video, just like an empty value.
                if (!TextUtils.isEmpty(mediaID) && !"null".equals(mediaID)) {
                    shopListViewHolder.shopsVideo.setVisibility(View.VISIBLE);
                } else {
                    shopListViewHolder.shopsVideo.setVisibility(View.GONE);
                }

                if (isSingle) {
                    if ("1".equals(tempDatas.get("isRecommended"))) {
                        shopListViewHolder.firstItemImage.setVisibility(View.VISIBLE);
                    } else {
                        shopListViewHolder.firstItemImage.setVisibility(View.GONE);
                    }
                }
                String shopId = (String) tempDatas.get("shopId"); //商铺ID
                final String title = (String) tempDatas.get("title");   //标题
                //如果是经纪人
                if ("经纪人".equals((String) tempDatas.get("memberType")) && !isAgent) {
                    shopListViewHolder.agentInfoLayout.setVisibility(View.VISIBLE);
                    String shopAgentName = (String) tempDatas.get("Avatar");
                    String ivShopAgentNameStr = (String) tempDatas.get("IntermediaryName");
                    String houseOwnerStr = (String) tempDatas.get("houseOwner");
                    if (!TextUtils.isEmpty(shopAgentName)) {
                        DownloadPictureHelper.getInstance().downPic(context, shopAgentName, shopListViewHolder.ivShopAgentName);
                    }
                    shopListViewHolder.tvShopAgentName.setText(houseOwnerStr + " " + ivShopAgentNameStr);
                } else {
                    shopListViewHolder.agentInfoLayout.setVisibility(View.GONE);
                    shopListViewHolder.tvShopAgentName.setText("");
                }
                final String regionName = (String) tempDatas.get("regionName");
                final String plateName = (String) tempDatas.get("plateName");

                // The area must be stored as a Double, because the cast unboxes and throws on null
                // or on another number type; String.valueOf yields text such as "120.0" before the
                // trim.
                String shopArea_str = String.valueOf((double) tempDatas.get("area"));
                // 把area末尾多余的零去掉
                shopArea_str = PromptHelper.removeZero(shopArea_str);
                String shopType = (String) tempDatas.get("shopCategoriesName");
                final String shopTypeName = (String) tempDatas.get("shopTypeName");

                // TextUtils.isEmpty already covers length 0, so the second test never changes the
                // result.
                if (TextUtils.isEmpty(shopType) || shopType.length() == 0) {
                    shopListViewHolder.shop_item_area.setText(shopArea_str + "㎡");
                } else {
                    shopListViewHolder.shop_item_area.setText(shopArea_str + "㎡  " + shopType);
                }
                String addressStr = (String) tempDatas.get("address");  //地址
                String shopLabel = (String) tempDatas.get("houseTrait");  //标签
                // Same Double requirement as area; a price of 1500 arrives here as "1500.0".
                String mPrice = String.valueOf((double) tempDatas.get("price")); //价格

                // Recycled rows still hold label views from a previous bind, so they are cleared
                // before any new ones are added.
                shopListViewHolder.ll_shop_item_label.removeAllViews();
                if (TextUtils.isEmpty(shopLabel) || shopLabel.length() == 0) {
                    shopListViewHolder.ll_shop_item_label.removeAllViews();
                    shopListViewHolder.ll_shop_item_label.setVisibility(View.GONE);
                } else {
                    shopListViewHolder.ll_shop_item_label.setVisibility(View.VISIBLE);
                    String[] labels = shopLabel.split(",");
                    // At most three labels are added, and empty entries are skipped without
                    // taking a slot. "a,,b,c" shows a, b and c, and ",,,a" shows a. Padding and
                    // margins here are raw pixels, while the text size is in dip.
                    for (int i = 0; i < labels.length; i++) {
                        if (!TextUtils.isEmpty(labels[i]) && shopListViewHolder.ll_shop_item_label.getChildCount() < 3) {
                            TextView textView = new TextView(context);
                            textView.setText(labels[i]);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            textView.setTextColor(Color.parseColor("#545454"));
                            textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                            textView.setGravity(Gravity.CENTER);
                            textView.setPadding(8, 0, 8, 3);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(5, 2, 5, 2);
                            shopListViewHolder.ll_shop_item_label.addView(textView, params);
                        }
                    }
                    // Hide the row when no label survived, for example when every entry was
                    // empty.
                    if (shopListViewHolder.ll_shop_item_label.getChildCount() == 0) {
                        shopListViewHolder.ll_shop_item_label.setVisibility(View.GONE);
                    }
                }


                // Trailing zeros and then a bare dot are stripped: "1500.0" becomes "1500." and
                // then "1500", and 0 becomes "0", which the negotiable checks below match.
                if (mPrice.indexOf(".") > 0) {
                    mPrice = mPrice.replaceAll("0+?$", "");// 去掉多余的0
                    mPrice = mPrice.replaceAll("[.]$", "");// 如最后一位是.则去掉
                }
                String rent_unit = (String) tempDatas.get("paymentName"); //支付方式名称

                String type = (String) tempDatas.get("shopType");
                String pic = (String) tempDatas.get("pic"); //图片
                String isXiQue = (String) tempDatas.get("isXiQue");  //是否是稀缺房源
                String auction = (String) tempDatas.get("auction");  //是否竞价房
                // Made visible first and hidden again only in the else branch, so a recycled row
                // never keeps a stale hidden state.
                shopListViewHolder.tv_shop_state.setVisibility(View.VISIBLE);
                // The auction flag takes priority over stickOrder, and both badges need isAuction.
                if ("1".equals(auction) && isAuction) {
                    shopListViewHolder.tv_shop_state.setText("精选好房");
                    shopListViewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
                } else if ("-1".equals(tempDatas.get("stickOrder")) && isAuction) {
                    shopListViewHolder.tv_shop_state.setText("置顶好房");
                    shopListViewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
                } else {
                    shopListViewHolder.tv_shop_state.setText("");
                    shopListViewHolder.tv_shop_state.setVisibility(View.GONE);
                    // INVISIBLE keeps the advert text's space in the layout, whereas the state
                    // text collapses with GONE.
                    shopListViewHolder.tvRentAdvertisement.setVisibility(View.INVISIBLE);
                }

                // shopType selects the price format: "1" shows the price with the wan unit, while
                // "2" and "3" scale large prices. Any other value leaves both price views as they
                // were on the recycled row.
                if ("1".equals(type)) {
                    if ("0".equals(mPrice)) {
                        shopListViewHolder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                        shopListViewHolder.shop_item_unit.setText("");
                    } else {
                        shopListViewHolder.shop_item_money.setText(mPrice);
                        shopListViewHolder.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.wan));
                    }
                } else if ("2".equals(type)) {
                    if ("0".equals(mPrice)) {
                        shopListViewHolder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                        shopListViewHolder.shop_item_unit.setText("");
                    } else {
                        // A price of 10000 or more is divided by 10000 and rounded with getRound
                        // to two places, and its unit gets the 万 prefix; 25000 is passed on as
                        // 2.5. The unit choice still compares against the unscaled price.
                        double price = Double.parseDouble(mPrice);
                        if (10000 <= price) {
                            mPrice = String.valueOf(PromptHelper.getRound(price / 10000, 2));
                        }
                        // paymentName must be non-null here. This type picks the monthly unit when
                        // paymentName contains the bet string or equals the negotiable string.
                        if (rent_unit.contains(context.getString(com.miretia.dalvinia_public.R.string.bet)) || context.getString(com.miretia.dalvinia_public.R.string.negotiable).equals(rent_unit)) {
                            shopListViewHolder.shop_item_money.setText(PromptHelper.removeZero(mPrice));
                            if (10000 <= price) {
                                shopListViewHolder.shop_item_unit.setText("万" + context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                            } else {
                                shopListViewHolder.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                            }
                        } else {
                            shopListViewHolder.shop_item_money.setText(PromptHelper.removeZero(mPrice));
                            if (10000 <= price) {
                                shopListViewHolder.shop_item_unit.setText("万" + context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                            } else {
                                shopListViewHolder.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                            }
                        }

                    }

                } else if ("3".equals(type)) {
                    if ("0".equals(mPrice)) {
                        shopListViewHolder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                        shopListViewHolder.shop_item_unit.setText("");
                    } else {
                        double price = Double.parseDouble(mPrice);
                        if (10000 <= price) {
                            mPrice = String.valueOf(PromptHelper.getRound(price / 10000, 2));
                        }
                        // Unlike type "2", only the bet string selects the monthly unit here; a
                        // negotiable paymentName falls through to price_unit.
                        if (rent_unit.contains(context.getString(com.miretia.dalvinia_public.R.string.bet))) {
                            shopListViewHolder.shop_item_money.setText(PromptHelper.removeZero(mPrice));
                            if (10000 <= price) {
                                shopListViewHolder.shop_item_unit.setText("万" + context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                            } else {
                                shopListViewHolder.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                            }
                        } else {
                            shopListViewHolder.shop_item_money.setText(PromptHelper.removeZero(mPrice));
                            if (10000 <= price) {
                                shopListViewHolder.shop_item_unit.setText("万" + context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                            } else {
                                shopListViewHolder.shop_item_unit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_unit));
                            }
                        }
                    }

                }

                // A placeholder is set when there is no picture, so a recycled row does not show
                // another shop's image.
                if (!TextUtils.isEmpty(pic)) {
                    DownloadPictureHelper.getInstance().downPic(context, pic, shopListViewHolder.shop_picture);
                } else {
                    shopListViewHolder.shop_picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
                }
                shopListViewHolder.shop_item_title.setText(title);
                // Viewed shops get a grey title and the others black; with no stored ids, the
                // colour is left as the row had it.
                if (dataList != null && dataList.size() > 0) {
                    if (dataList.contains(shopId)) {
                        shopListViewHolder.shop_item_title.setTextColor(Color.parseColor("#919496"));
                    } else {
                        shopListViewHolder.shop_item_title.setTextColor(Color.BLACK);
                    }
                }
                shopListViewHolder.shop_item_decribe.setText(regionName + "  " + plateName);
                // The listener captures this row's values. It saves under "projectId", the key
                // getSearchRecordsList reads, but dataList is not reloaded here, so the grey title
                // shows only after getSearchRecordsList runs again.
                shopListViewHolder.shop_item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ShopsDetailActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("region", regionName);
                        // The categoryId extra carries shopTypeName.
                        intent.putExtra("categoryId", shopTypeName);
                        intent.putExtra("plateName", plateName);
                        context.startActivity(intent);
                        saveSearchData("projectId", shopId);
                    }
                });

                if ("1".equals(isXiQue)) {
                    shopListViewHolder.shopsHousePurchaseImg.setVisibility(View.VISIBLE);
                } else {
                    shopListViewHolder.shopsHousePurchaseImg.setVisibility(View.GONE);
                }

                // These casts need both views to sit directly inside a RelativeLayout in
                // shop_item. When the label row is hidden, row four is hidden too and both margins
                // shrink from dip7 to dip5; setting the params back requests a new layout.
                RelativeLayout.LayoutParams tempParamTwo = (RelativeLayout.LayoutParams) shopListViewHolder.relaShopItemTwo.getLayoutParams();
                RelativeLayout.LayoutParams tempParamThree = (RelativeLayout.LayoutParams) shopListViewHolder.relaShopItemThree.getLayoutParams();
                if (shopListViewHolder.ll_shop_item_label.getVisibility() != View.VISIBLE) {
                    shopListViewHolder.relaShopItemFour.setVisibility(View.GONE);
                    tempParamTwo.topMargin = dip5;
                    tempParamThree.topMargin = dip5;
                } else {
                    tempParamThree.topMargin = dip7;
                    tempParamTwo.topMargin = dip7;
                }
                shopListViewHolder.relaShopItemTwo.setLayoutParams(tempParamTwo);
                shopListViewHolder.relaShopItemThree.setLayoutParams(tempParamThree);
                break;
        }

    }


    /**
     * Counts the header plus every listing, unless maxItem is between 1 and the list size; in that
     * case exactly maxItem rows are returned, with the header counted in them. With a header and
     * 10 items, maxItem 5 gives 5 rows (the header and 4 listings), while maxItem 0 or 20 gives
     * 11.
     */
    @Override
    public int getItemCount() {
        int itemCount = recommandView != null ? 1 : 0;
        if (mItems == null) {
            return itemCount;
        }
        if (maxItem > 0 && maxItem <= mItems.size()) {
            return maxItem;
        }
        return mItems.size() + itemCount;
    }


    // 保存搜索词
    private void saveSearchData(String key, String keyword) {
        String substring = keyword;
        sp = context.getSharedPreferences("saveHouseReferData", context.MODE_PRIVATE);
        String substringJson = sp.getString(key, "");// 获取存放搜索词的json
        List<String> searchList = new ArrayList<>();

        // 判断是否存放的有搜索词
        if (TextUtils.isEmpty(substringJson) && substringJson.length() == 0) {
            searchList.add(substring);
        } else { // 如果有，把json转化成list,再判断是否有相同的搜索词，如果没有，就添加

            // Gson builds the list from the stored text; the TypeToken subclass keeps the
            // List<String> element type at runtime.
            searchList = gson.fromJson(substringJson, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < searchList.size(); i++) {
                if (substring.equals(searchList.get(i))) {
                    searchList.remove(i);
                }
            }
            searchList.add(substring);
        }
        // commit writes synchronously on the calling thread, which here is the click handler's UI
        // thread.
        sp.edit().putString(key, gson.toJson(searchList)).commit();
    }

    /**
     * 获取房源记录列表，用于判断房源是否已经浏览过
     */
    public void getSearchRecordsList() {
        // This local Gson shadows the gson field.
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData", context.MODE_PRIVATE);
        String substringJson = sp.getString("projectId", "");// 获取存放搜索词的json
        if (!TextUtils.isEmpty(substringJson)) {
            dataList = gson.fromJson(substringJson, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * View持有类
     * ShopListViewHolder
     *
     */
    public class ShopListViewHolder extends RecyclerView.ViewHolder {

        TextView shop_item_unit;
        TextView shop_item_money;
        TextView shop_item_title;
        RoundAngleImageView shop_picture;
        LinearLayout shop_item_ll;
        TextView shop_item_decribe;
        TextView shop_item_area;
        TextView tv_shop_state;
        LinearLayout ll_shops_money;
        LinearLayout ll_shop_item_label;
        ImageView shopsHousePurchaseImg;
        private final LinearLayout choicenessHouseLayout;
        TextView tvShopAgentName;
        CircleImageView ivShopAgentName;
        private final LinearLayout agentInfoLayout;
        private final ImageView firstItemImage;
        ImageView shopsSwqj;
        ImageView shopsVideo;
        private final RelativeLayout relaShopItemFour;
        private final RelativeLayout relaShopItemThree;
        private final LinearLayout relaShopItemTwo;
        TextView tvRentAdvertisement;

        /**
         * Each child view is looked up once per inflated row and then reused on every bind of this
         * holder.
         */
        public ShopListViewHolder(View itemView) {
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
            //设置金额字体
            Typeface typeface = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            shop_item_money.setTypeface(typeface);
        }
    }
    /**
     * Holds the header view without fields, since nothing in it is bound.
     */
    class RecommandViewHolder extends RecyclerView.ViewHolder{
        public RecommandViewHolder(View itemView) {
            super(itemView);
        }
    }

}
