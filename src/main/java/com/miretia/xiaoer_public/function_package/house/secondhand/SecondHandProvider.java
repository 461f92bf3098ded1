/*
 * Binds second-hand house listing rows, each a Map of fields, for a multitype RecyclerView list.
 * onCreateViewHolder inflates the row and HouseListHolder looks up its views. onBindViewHolder
 * then fills in price, area, tags, labels and a title that may start with a badge icon. Tapping a
 * row opens SecondHouseDetailActivity, and saveSearchData appends the house id to a JSON list in
 * the "saveHouseReferData" preferences. getSearchRecordsList loads that list into dataList, which
 * binding uses to grey out visited titles; setItemList, setSingle and setAuction affect rows bound
 * after they are called.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The item type is a raw Map; most values are cast to String, while price, area and room are
 * turned into text by concatenation.
 */
public class SecondHandProvider extends ItemViewBinder<Map, SecondHandProvider.HouseListHolder> {

    /**
     * When true, a row whose isRecommended is "1" shows firstItemImage; when false, binding never
     * touches that image's visibility.
     */
    private boolean isSingle = false;
    /**
     * Gates both the auction label and the pinned label; when false, every row takes the
     * hidden-label branch.
     */
    private boolean isAuction = true;
    /**
     * Used only to find a row's position, so the last row can hide its bottom divider; when null,
     * divider visibility is left untouched.
     */
    private List<Map<String, Object>> itemList;

    private Context mContext;
    /**
     * Pixel sizes are read once from dimension resources and truncated to int.
     */
    private int dip1, dip3, dip5;
    private Gson gson = new Gson();
    /**
     * Badge bitmaps are decoded once and shared by every row's title span.
     */
    private Bitmap anxuanBP, zhenshiBP, shikanzhenBP;
    /**
     * Null until stored history exists and filled only by getSearchRecordsList, so ids saved by
     * later taps are not seen until it runs again.
     */
    private List<String> dataList;//浏览过的房源id
    private SharedPreferences sp;

    /**
     * Loads dimensions, badge bitmaps and visited-id history up front, so binding does no resource
     * or preference reads for them.
     */
    public SecondHandProvider(Context context) {
        this.mContext = context;

        initAdapter();

        getSearchRecordsList();
    }

    private void initAdapter() {
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);

        anxuanBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
        zhenshiBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
        shikanzhenBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
    }

    /**
     * Keeps the caller's list reference, so the position lookup in onBindViewHolder sees later
     * changes to that list.
     */
    public void setItemList(List<Map<String, Object>> items) {
        this.itemList = items;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setAuction(boolean isAuction) {
        this.isAuction = isAuction;
    }

    @NonNull
    @Override
    protected HouseListHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // Inflates with the stored context rather than the supplied inflater; attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list, parent, false);
        return new HouseListHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HouseListHolder holder, @NonNull Map json) {
        final LinearLayout container = holder.container;
        ImageView picture = holder.picture;
        ImageView swqj = holder.swqj;
        TextView name = holder.name;
        TextView price = holder.price;
        TextView priceUnit = holder.priceUnit;
        TextView detail = holder.detail;
        LinearLayout favourate = holder.favourate;
        TextView subName = holder.subName;
        TextView regionText = holder.regionText;
        ImageView purchaseImg = holder.purchaseImg;
        ImageView videoImage = holder.videoImage;
        ImageView firstItemImage = holder.firstItemImage;
        final RelativeLayout singleTwo = holder.singleTwo;
        RelativeLayout singleFour = holder.singleFour;
        TextView tvSecondState = holder.tvSecondState;
        TextView tvAdvertisement = holder.tvAdvertisement;
        View bottomLineView = holder.bottomLineView;

        // These fields are cast to String, so a non-String value under any of these keys throws
        // ClassCastException.
        String regionName = (String) json.get("regionName");
        String PanID = (String) json.get("PanID");
        String anXuan = (String) json.get("anXuan");
        String surveyDate = (String) json.get("surveyDate");
        String realEstateStatus = (String) json.get("realEstateStatus");

        // The swqj image shows only when the entry has a non-empty PanID.
        if (!TextUtils.isEmpty(PanID)) {
            swqj.setVisibility(View.VISIBLE);
        } else {
            swqj.setVisibility(View.GONE);
        }

        String isGoodHouse = (String) json.get("isGoodHouse");

        String mediaID = (String) json.get("mediaID");

        regionText.setText(regionName);
        // The media id may arrive as the literal text "null", which is treated the same as a
        // missing id.
        if (!TextUtils.isEmpty(mediaID) && !"null".equals(mediaID)) {
            videoImage.setVisibility(View.VISIBLE);
        } else {
            videoImage.setVisibility(View.GONE);
        }
        if (isSingle) {
            String isRecommended = (String) json.get("isRecommended");
            if ("1".equals(isRecommended)) {
                firstItemImage.setVisibility(View.VISIBLE);
            } else {
                firstItemImage.setVisibility(View.GONE);
            }

        }
        String house_id = (String) json.get("houseId");
        String houseTrait = (String) json.get("houseTraitValue");

        // houseTraitValue is preferred; houseTrait is used when it is empty.
        if (TextUtils.isEmpty(houseTrait)) {
            houseTrait = (String) json.get("houseTrait");
        }

        String auction = (String) json.get("auction"); //是否竞价房

        String pic = (String) json.get("pic");
        if (!TextUtils.isEmpty(pic)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic, picture);
        } else {
            picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        String isXiQue = (String) json.get("isXiQue");

        if ("1".equals(isXiQue)) {
            purchaseImg.setVisibility(View.VISIBLE);
        } else {
            purchaseImg.setVisibility(View.GONE);
        }


        String title = (String) json.get("title");

        // Titles are recolored only when some history exists, grey for visited ids and black
        // otherwise; with no history the color is left as it was.
        if (dataList != null && dataList.size() > 0) {
            if (dataList.contains(house_id)) {
                name.setTextColor(Color.parseColor("#919496"));
            } else {
                name.setTextColor(Color.BLACK);
            }
        }


        // Trailing zeros are trimmed only when a decimal point exists: "12.50" becomes "12.5", and
        // "12.00" becomes "12." and then "12". A value like "100" has no point and is kept whole.
        String originalPrice = "" + json.get("price");
        String numfont=originalPrice;
        if (numfont.indexOf(".") > 0) {
            numfont = numfont.replaceAll("0+?$", "");//去掉多余的0
            numfont = numfont.replaceAll("[.]$", "");//如最后一位是.则去掉
            price.setText(numfont);
        } else {
            price.setText(numfont);
        }


        String strSubName = (String) json.get("subName");
        // Sub-names longer than 11 chars keep the first 11 plus "...", so a 14-char name shows 11
        // chars and an ellipsis.
        if (!TextUtils.isEmpty(strSubName) && strSubName.length() > 11) {
            strSubName = strSubName.substring(0, 11) + "...";
        }
        subName.setText(strSubName);


        // A zero price, including "0.00" after trimming, shows the negotiable text and hides the
        // unit; this replaces the text set above.
        if ("0".equals(numfont)) {
            price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            priceUnit.setVisibility(View.GONE);
        } else {
            price.setText(numfont);
            priceUnit.setVisibility(View.VISIBLE);
        }

        String _layout = (String) json.get("layout");
        String _area = "" + json.get("area");
        String area = _area;
        // Area uses the same trimming, e.g. "89.50" becomes "89.5" and "90.0" becomes "90".
        if (area.indexOf(".") > 0) {
            area = area.replaceAll("0+?$", "");//去掉多余的0
            area = area.replaceAll("[.]$", "");//如最后一位是.则去掉
        } else {
            area = "" + json.get("area");
        }

        // Orientation falls back from forward to forwardTypeValue to forwardTypeName; if all three
        // are empty, nothing is appended.
        String orientation = (String) json.get("forward");
        if (TextUtils.isEmpty(orientation)) {
            orientation = (String) json.get("forwardTypeValue");
        }
        if (TextUtils.isEmpty(orientation)) {
            orientation = (String) json.get("forwardTypeName");
        }

        String labels = TextUtils.isEmpty(orientation) ? "" : orientation;


        // When layout is null, room and hall build it, e.g. room 3 and hall 2 give "3室2厅". Area
        // and "㎡  " follow, then the orientation.
        detail.setText((_layout == null ? (json.get("room") + "室" + (String) json.get("hall") + "厅") : _layout) + area + "㎡  " +
				labels);
        // Recycled rows still hold their old tag views, so these are cleared before new tags are
        // added.
        favourate.removeAllViews();

        // A "-1" isGoodHouse adds the orange tag first, so it uses one of the three tag slots.
        if ("-1".equals(isGoodHouse)) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            tv.setTextColor(Color.parseColor("#FF6F28"));
            tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            tv.setGravity(Gravity.CENTER);
            tv.setText("优质好房");
            tv.setPadding(dip3, 0, dip3, 0);
            LinearLayout.LayoutParams tl = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            tl.rightMargin = dip5;
            favourate.addView(tv, tl);
        }

        // Traits are split on commas and empty pieces are skipped. Adding stops at three children
        // in total, so the good-house tag plus "a,b,c" shows only a and b.
        if (!TextUtils.isEmpty(houseTrait) && (houseTrait.length() != 0)) {
            String[] featuresResult = houseTrait.split(",");
            for (int i = 0; i < featuresResult.length; i++) {
                if (!TextUtils.isEmpty(featuresResult[i])) {
                    if (favourate.getChildCount() < 3) {
                        TextView tv = new TextView(mContext);
                        tv.setText(featuresResult[i]);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        tv.setTextColor(Color.parseColor("#545454"));
                        tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(dip3, 0, dip3, 0);
                        LinearLayout.LayoutParams tl = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        tl.rightMargin = dip5;
                        favourate.addView(tv, tl);
                    }
                }
            }
        }

        // The tag row's parent is hidden when no tag was added.
        if (favourate.getChildCount() == 0) {
            singleFour.setVisibility(View.GONE);
        } else {
            singleFour.setVisibility(View.VISIBLE);
        }


        tvSecondState.setVisibility(View.VISIBLE);
        // An auction row takes priority over a pinned row, and both labels need isAuction.
        // stickOrder must be the String "-1" to match.
        if ("1".equals(auction) && isAuction) {//竞价房
            tvSecondState.setText("精选好房");
            tvAdvertisement.setVisibility(View.VISIBLE);

        } else if ("-1".equals(json.get("stickOrder")) && isAuction) {//置顶房源
            tvSecondState.setText("置顶好房");
            tvAdvertisement.setVisibility(View.VISIBLE);
        } else {
            // The advertisement mark is set INVISIBLE, so it keeps its space, while the state
            // label is removed with GONE.
            tvAdvertisement.setVisibility(View.INVISIBLE);
            tvSecondState.setText("");
            tvSecondState.setVisibility(View.GONE);
        }


        SpannableString spannable = null;

        // An image span covers the first four chars "icon", so the badge draws in their place and
        // the space separates it from the title. anXuan "-1" wins first. Otherwise
        // realEstateStatus "100" picks the plain badge when there is no survey date and the survey
        // badge when there is one.
        if ("-1".equals(anXuan)) {
            spannable = new SpannableString("icon " + title); // 为图标位置占位

            spannable.setSpan(new CenterAlignImageSpan(mContext, anxuanBP), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            spannable = new SpannableString("icon " + title); // 为图标位置占位
            spannable.setSpan(new CenterAlignImageSpan(mContext, zhenshiBP), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
            spannable = new SpannableString("icon " + title); // 为图标位置占位
            spannable.setSpan(new CenterAlignImageSpan(mContext, shikanzhenBP), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            spannable = new SpannableString(title);
        }


        // The title goes to ViewAddTool.showIntro with a limit of 2, and the callback sets margins
        // from the line count after layout.
        ViewAddTool.showIntro(mContext, name, null,
                spannable, null, null, 2, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object o) {

                        RelativeLayout.LayoutParams twoParam = (RelativeLayout.LayoutParams) singleTwo.getLayoutParams();
                        RelativeLayout.LayoutParams favourateParam = (RelativeLayout.LayoutParams) favourate.getLayoutParams();
                        // Only a two-line title with a visible tag row gets a tag margin of 1.5 ×
                        // dip1; with dip1 = 3 px that is (int) 4.5 = 4. singleTwo gets dip3 in
                        // every case.
                        if (2 == name.getLineCount()) {
                            if (favourate.getVisibility() == View.VISIBLE) {
                                twoParam.topMargin = dip3;
                                favourateParam.topMargin = (int) (dip1 * 1.5);
                            } else {
                                twoParam.topMargin = dip3;
                                favourateParam.topMargin = 0;
                            }

                        } else {
                            twoParam.topMargin = dip3;
                            favourateParam.topMargin = 0;

                        }
                        singleTwo.setLayoutParams(twoParam);
                        favourate.setLayoutParams(favourateParam);
                    }
                });
        // Captured as a final value for the click listener.
        final String projectId = house_id;
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics and the detail launch run first; the id is saved only after
                // startActivity returns.
                UmengAnalyticsHelper.INSTANCE.onHousingClick(mContext, "二手房列表页", "无", "无", "二手房", projectId);

                Log.e("TAG", "筛选进入详情");
                Intent intent = new Intent(mContext, SecondHouseDetailActivity
                        .class);
                intent.putExtra("houseId", projectId);
                intent.putExtra("subName", (String) json.get(
                        "subName"));
                mContext.startActivity(intent);
                saveSearchData("projectId", projectId);

            }
        });

        // indexOf uses Map equality, so the first row with equal contents counts as the match.
        // Only the last position hides the divider, and a row that is not found leaves it
        // unchanged.
        if (itemList != null) {
            int positon = itemList.indexOf(json);
            if (positon >= 0) {
                if (positon == itemList.size() - 1) {
                    bottomLineView.setVisibility(View.GONE);
                } else {
                    bottomLineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * The holder is an inner class so its constructor can use the outer mContext to load the price
     * font.
     */
    public class HouseListHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView picture;
        private final ImageView swqj;
        private final TextView name;
        private final TextView detail;
        private final TextView price;
        private final TextView priceUnit;
        private final LinearLayout favourate;
        private final TextView subName;
        private final TextView regionText;
        private final ImageView purchaseImg;
        private final ImageView videoImage;
        private final ImageView firstItemImage;
        private final TextView tvSecondState;
        private final RelativeLayout singleTwo, singleThree, singleFour;
        private final View bottomLineView;
        private TextView tvAdvertisement;


        public HouseListHolder(View view) {
            super(view);
            this.container = view.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            this.picture = view.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            this.swqj = view.findViewById(com.miretia.dalvinia_public.R.id.swqj_image);
            this.name = view.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            this.price = view.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            this.detail = view.findViewById(com.miretia.dalvinia_public.R.id.house_detail);
            this.favourate = view.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            this.subName = view.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);
            this.priceUnit = view.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);

            this.purchaseImg = view.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            firstItemImage = view.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            videoImage = view.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            regionText = view.findViewById(com.miretia.dalvinia_public.R.id.house_region);

            tvSecondState = view.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            singleTwo = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleThree = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_three);
            singleFour = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            bottomLineView = view.findViewById(com.miretia.dalvinia_public.R.id.item_bottom_line);
            tvAdvertisement = view.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);
            // The price font is set once per holder rather than on every bind.
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.tt0504m));
        }
    }


    /**
     * Reads the JSON list under key, removes entries equal to strContent, then appends it, so the
     * newest id is last: [a,b] plus a gives [b,a]. An empty stored value starts a one-item list,
     * and commit writes synchronously.
     */
    private void saveSearchData(String key, String strContent) {
        sp = mContext.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String searchList = sp.getString(key, "");
        List<String> records = new ArrayList<String>();
        if (TextUtils.isEmpty(searchList) && searchList.length() == 0) {
            records.add(strContent);
        } else {
            records = gson.fromJson(searchList, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < records.size(); i++) {
                if (strContent.equals(records.get(i))) {
                    records.remove(i);
                }
            }
            records.add(strContent);
        }
        String json = gson.toJson(records);
        sp.edit().putString(key, json).commit();
    }

    /**
     * Leaves dataList unchanged when nothing is stored; otherwise replaces it with the parsed
     * list.
     */
    public void getSearchRecordsList() {
        Gson gson = new Gson();
        sp = mContext.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String strContent = sp.getString("projectId", "");
        if (!TextUtils.isEmpty(strContent)) {
            dataList = (List<String>) gson.fromJson(strContent,
                    new TypeToken<List<String>>() {
                    }.getType());
        }
    }
}
