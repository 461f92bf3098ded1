/*
 * Renders a RecyclerView list of second-hand house listings, each a map of fields such as houseId,
 * price, area and title, with an optional caller-supplied header view at adapter position 0.
 * getItemCount, getItemViewType and onBindViewHolder all follow the same rule: when recommandView
 * is set, position 0 is the header and position i binds mItems index i-1. delDouble runs from
 * initAdapter and setRecommandView and drops the first listing when it repeats the header's house
 * id. A list of opened house ids is shared with SharedPreferences under the key "projectId".
 * getSearchRecordsList loads it, a click on a row appends to it through saveSearchData, and
 * binding shows titles of ids in the list in grey.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecondHandListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * One map per listing, with all values read as strings except price and area. Null is allowed:
     * getItemCount then counts only the header.
     */
    private List<Map<String, Object>> mItems;
    private SharedPreferences sp;
    /**
     * House ids already opened, loaded from preferences or added on click. It stays null until
     * something is stored, and while it is null or empty onBindViewHolder leaves the title colour
     * unchanged.
     */
    private List<String> dataList;
    /**
     * When true, onBindViewHolder shows or hides the first-item badge from isRecommended. When
     * false, it leaves that badge's visibility as the layout or the previous bind left it.
     */
    private boolean isSingle = false;
    /**
     * Gates both the auction and the sticky-order state labels. While false, neither label text is
     * shown.
     */
    private boolean isAuction = true;
    private Gson gson = new Gson();
    /**
     * Pixel sizes read from dimension resources and truncated to int by the cast. They are used
     * for tag padding, tag margins and title-dependent top margins.
     */
    private int dip1, dip2, dip3, dip5, dip7;
    /**
     * Title-prefix icons decoded once in initAdapter and reused by every bind instead of being
     * decoded per row.
     */
    private Bitmap anxuanBP;
    private Bitmap zhenshiBP;
    private Bitmap shikanzhenBP;
    /**
     * When non-null, this view occupies adapter position 0 and shifts every listing by one.
     */
    private View recommandView;
    private String recommandHouseId;
    /**
     * View types returned by getItemViewType. Only position 0 with a header set gets
     * ITEM_TYPE_RECOMMAND.
     */
    public static final int ITEM_TYPE_NOMAL = 0x10;
    public static final int ITEM_TYPE_RECOMMAND = 0x12;

    /**
     * Starts with mItems null, so until setmItems is called the count is the header alone or zero.
     */
    public SecondHandListAdapter(Context mContext) {
        this.mContext = mContext;
        initAdapter();
        getSearchRecordsList();
    }

    /**
     * Reads the stored opened-id list first, so title colours are available from the first bind. A
     * NullPointerException from initAdapter is printed and swallowed, and any sizes or bitmaps not
     * yet loaded keep their defaults.
     */
    public SecondHandListAdapter(Context mContext, List<Map<String, Object>> items){
        this.mContext = mContext;
        this.mItems = items;
        getSearchRecordsList();
        try {
            initAdapter();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null mContext. Each resource is read once here rather than per bind.
     */
    private void initAdapter() {
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip2 = (int) mContext.getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip7 = (int) mContext.getResources().getDimension(R.dimen.dip_7);
        anxuanBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
        zhenshiBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
        shikanzhenBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
        delDouble();
    }

    /**
     * Looks only at index 0 and removes it from the list object the caller passed in, so the
     * caller's list shrinks too. For example, header id "123" with mItems[0].houseId "123" leaves
     * the list one shorter.
     */
    private void delDouble(){
        //先去掉重复
        if (recommandView != null && !TextUtils.isEmpty(recommandHouseId) && mItems != null && mItems.size() > 0){
            if (((String) mItems.get(0).get("houseId")).equals(recommandHouseId)){
                mItems.remove(0);
            }
        }
    }

    /**
     * Storing the view before delDouble matters, because delDouble does nothing while
     * recommandView is null.
     */
    public void setRecommandView(View view,String houseId){
        this.recommandView = view;
        this.recommandHouseId = houseId;
        delDouble();
    }

    public void setmItems(List<Map<String, Object>> mItems) {
        this.mItems = mItems;
    }
    public void setSingle(boolean single){
        isSingle = single;
    }

    public void setAuction(boolean auction) {
        isAuction = auction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,@SecondItemType int viewType) {
        if (viewType == ITEM_TYPE_NOMAL){
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list,parent,false);
            return new HouseListHolder(view);
        }else {
            return new RecommandViewHolder(recommandView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        int type = holder1.getItemViewType();
        // The header's content belongs to the caller, so nothing is bound for it.
        if(type == ITEM_TYPE_RECOMMAND){
            return;
        }
        int position = 0;
        // Maps the adapter position to a list index. With a header, i = 3 reads mItems.get(2);
        // without one it reads mItems.get(3).
        if (recommandView != null){
            position = i - 1;
        }else {
            position = i;
        }
        final Map item = mItems.get(position);
        final HouseListHolder holder = (HouseListHolder)holder1;
        String regionName = (String) item.get("regionName");
        String panid = (String) item.get("PanID");
        String anXuan = (String) item.get("anXuan");
        String surveyDate = (String) item.get("surveyDate");
        String realEstateStatus = (String) item.get("realEstateStatus");
        // A non-empty PanID shows the swqj image. Empty or missing hides it.
        if (!TextUtils.isEmpty(panid)) {
            //显示
            Log.e("TAG", "不是空" + panid);
            holder.swqj.setVisibility(View.VISIBLE);
        } else {
            Log.e("TAG", "空" + panid);
            holder.swqj.setVisibility(View.GONE);
        }
        String isGoodHouse = (String) item.get("isGoodHouse"); //优质好房  -1表示优质好房
        String mediaID = (String) item.get("mediaID"); //视频ID
        holder.regionText.setText(regionName);
        // A literal "null" string counts as no video, like an empty or missing value.
        if (TextUtils.isEmpty(mediaID) || "null".equals(mediaID)) {
            holder.videoImage.setVisibility(View.GONE);
        } else {
            holder.videoImage.setVisibility(View.VISIBLE);
        }
        //首页单独展示的时候，首页标签出现
        if (isSingle) {
            if ("1".equals(item.get("isRecommended"))) {
                holder.firstItemImage.setVisibility(View.VISIBLE);
            } else {
                holder.firstItemImage.setVisibility(View.GONE);
            }
        }
        final String houseId = (String) item.get("houseId");
        String houseTrait = (String) item.get("houseTraitValue");
        // houseTraitValue is preferred, and houseTrait is used only when the former is empty or
        // missing.
        if (TextUtils.isEmpty(houseTrait)){
            houseTrait = (String) item.get("houseTrait");
        }
        String auctionString = (String) item.get("auction");
        String picture = (String) item.get("pic");
        // Without a picture URL the row gets a fixed placeholder drawable, so a recycled row never
        // keeps the previous listing's image.
        if (!TextUtils.isEmpty(picture)){
            DownloadPictureHelper.getInstance().downPic(mContext,picture,holder.picture);
        }else {
            holder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }
        String payAttention = (String) item.get("isXiQue");
        if ("1".equals(payAttention)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }
        String title = (String) item.get("title");
        // Opened listings get the grey title colour and all others get black.
        if(dataList != null && dataList.size() > 0) {
            if (dataList.contains(houseId)){
                holder.name.setTextColor(Color.parseColor("#919496"));
            } else {
                holder.name.setTextColor(Color.BLACK);
            }
        }
        // Built by string concatenation, so a numeric value becomes its decimal text and a missing
        // one becomes "null".
        String price = item.get("price") + "";
        int pos = price.indexOf(".");
        // Trimming runs only when a dot follows at least one character, so "100" is not cut to
        // "1". For example, "125.50" becomes "125.5" and "125.00" becomes "125." and then "125".
        if(pos > 0){
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
            holder.price.setText(price);
        }else {
            holder.price.setText(price);
        }
        String houseSubName = (String) item.get("subName");
        if (!TextUtils.isEmpty(houseSubName)) {
            // Keeps the first 11 characters and appends "...". A 15-character name becomes 11
            // characters plus the ellipsis.
            if (houseSubName.length() > 11) {
                houseSubName = houseSubName.substring(0, 11) + "...";
            }
        }
        holder.subName.setText(houseSubName);
        // Compared after trimming, so "0", "0.0" and "0.00" all show the negotiable string and
        // hide the unit.
        if ("0".equals(price)) {
            holder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            holder.priceUnit.setVisibility(View.GONE);
        }else {
            holder.price.setText(price);
            holder.priceUnit.setVisibility(View.VISIBLE);
        }
        String layout = (String) item.get("layout");
        String area = item.get("area")+"";
        String forward = (String) item.get("forward");
        // Same trailing-zero trimming as price. For example, "89.50" becomes "89.5".
        if (area.indexOf(".") > 0){
            area = area.replaceAll("0+?$", "");//去掉多余的0
            area = area.replaceAll("[.]$", "");//如最后一位是.则去掉
        }else {
            area = item.get("area")+"";
        }
        // Orientation falls back through forward, then forwardTypeValue, then forwardTypeName,
        // taking the first non-empty one.
        if (TextUtils.isEmpty(forward)){
            forward = (String) item.get("forwardTypeValue");
        }
        if (TextUtils.isEmpty(forward)){
            forward = (String) item.get("forwardTypeName");
        }
        // With no layout string, one is built from room and hall. For example, room 3 and hall 2
        // give "3室2厅".
        if (layout == null){
            layout = item.get("room")+"室" + (String)item.get("hall")+"厅";
        }
        // For example, layout "3室2厅", area "89.5" and forward "南" give "3室2厅89.5㎡  南".
        holder.detail.setText(layout + area
                + "㎡" + "  " + (TextUtils.isEmpty(forward)?"":forward));

        // Rows are recycled, so tags from the previously bound listing must be cleared before new
        // ones are added.
        holder.favourate.removeAllViews();
        //优质好房【isGoodHouse = ‘-1’
        if ("-1".equals(isGoodHouse)) {
            TextView goodHouse = new TextView(mContext);
            goodHouse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            goodHouse.setTextColor(0xffff6f28);
            goodHouse.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            goodHouse.setGravity(Gravity.CENTER);
            goodHouse.setText("优质好房");
            goodHouse.setPadding(dip3, 0, dip3, 0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.rightMargin = dip5;
            holder.favourate.addView(goodHouse, param);
        }
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            // Splits on commas, skips empty entries and stops once the row holds three tags. For
            // example, "a,,b,c,d" yields the tags a, b and c.
            String[] mArray = houseTrait.split(",");
            for (int j = 0; j < mArray.length; j++) {
                if (!TextUtils.isEmpty(mArray[j])) {
                    if (holder.favourate.getChildCount() >= 3) {
                        break;//标签最多显示 3 个
                    }
                    TextView featureItem = new TextView(mContext);
                    featureItem.setText(mArray[j]);
                    featureItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
                    featureItem.setTextColor(Color.parseColor("#545454"));
                    featureItem.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    featureItem.setGravity(Gravity.CENTER);
                    featureItem.setPadding(dip3, 0, dip3, 0);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                            .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.rightMargin = dip5;
                    holder.favourate.addView(featureItem, param);
                }
            }
        }
        //判断标签的数量是否为零
        if (holder.favourate.getChildCount() == 0) {
            holder.singleFour.setVisibility(View.GONE);
        } else {
            holder.singleFour.setVisibility(View.VISIBLE);
        }
        //拍卖
        if ("1".equals(auctionString) && isAuction) {
            holder.tvSecondState.setText("精选好房");
            holder.tvSecondState.setVisibility(View.VISIBLE);
            holder.tvAdvertisement.setVisibility(View.VISIBLE);
        } else if (item.get("stickOrder") != null) {
            if ("-1".equals(item.get("stickOrder")) && isAuction) {
                holder.tvSecondState.setText("置顶好房");
                holder.tvSecondState.setVisibility(View.VISIBLE);
                holder.tvAdvertisement.setVisibility(View.VISIBLE);
            } else {
                holder.tvAdvertisement.setVisibility(View.INVISIBLE);
                holder.tvSecondState.setText("");
                holder.tvSecondState.setVisibility(View.GONE);
            }
        } else {
            holder.tvAdvertisement.setVisibility(View.INVISIBLE);
            holder.tvSecondState.setVisibility(View.GONE);
        }
        SpannableString spannableString;
        // The "icon " prefix gives characters 0 to 3 a placeholder that the span draws as a
        // bitmap. The first matching case wins: anXuan "-1", then status "100" without a survey
        // date, then status "100" with a survey date.
        if ("-1".equals(anXuan)) {
            spannableString = new SpannableString("icon " + title);
            //替换成图片
            spannableString.setSpan(new CenterAlignImageSpan(mContext, anxuanBP), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            spannableString = new SpannableString("icon " + title);
            spannableString.setSpan(new CenterAlignImageSpan(mContext, zhenshiBP), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
            spannableString = new SpannableString("icon " + title);
            spannableString.setSpan(new CenterAlignImageSpan(mContext, shikanzhenBP), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(title);
        }
        // The callback reads holder.name's line count, so it relies on the title text having been
        // applied before it runs.
        ViewAddTool.showIntro(mContext, holder.name, null, spannableString, null, null, 2, new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {
                int lineCount = holder.name.getLineCount();
                RelativeLayout.LayoutParams mSingleTwoLayoutParams = (RelativeLayout.LayoutParams) holder.singleTwo.getLayoutParams();
                RelativeLayout.LayoutParams mAvatarLayoutParams = (RelativeLayout.LayoutParams) holder.favourate.getLayoutParams();
                // A two-line title with a visible tag row gives the tag row a top margin of dip1 *
                // 1.5, truncated; for example, dip1 = 3 px gives 4 px. Otherwise that margin is 0.
                // singleTwo gets dip3 in both cases.
                if (2 == lineCount && holder.favourate.getVisibility() == View.VISIBLE) {
                    mSingleTwoLayoutParams.topMargin = dip3;
                    mAvatarLayoutParams.topMargin = (int) (dip1 * 1.5);
                } else {
                    //都恢复原来的值
                    mSingleTwoLayoutParams.topMargin = dip3;
                    mAvatarLayoutParams.topMargin = 0;
                }
                holder.singleTwo.setLayoutParams(mSingleTwoLayoutParams);
                holder.favourate.setLayoutParams(mAvatarLayoutParams);
            }
        });
        //跳转到详情页面
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengAnalyticsHelper.INSTANCE.onHousingClick(mContext, "租房详情页", "","租房详情页","二手房" ,
                        houseId);
                Intent intent = new Intent(mContext,SecondHouseDetailActivity.class);
                intent.putExtra("houseId",houseId);
                intent.putExtra("subName", (String) item.get("subName"));
                mContext.startActivity(intent);
                // Runs after startActivity and records the id as opened. If the id is new, the
                // list is redrawn so the title turns grey.
                saveSearchData("projectId",houseId);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while recommandView is set. Every other
        // position is a listing.
        if (recommandView != null && position == 0){
            return ITEM_TYPE_RECOMMAND;
        }else {
            return ITEM_TYPE_NOMAL;
        }
    }

    @Override
    public int  getItemCount() {
        // Count = 1 for the header, if present, plus the listing count. For example, a header with
        // 10 listings gives 11.
        int size = 0;
        if (recommandView != null){
            size ++;
        }
        if (mItems != null && mItems.size() != 0){
            size += mItems.size();
        }
        return size;
    }

    /**
     * Looks up every child view once per inflated row. The price typeface is also set here, so
     * binds never reload the font.
     */
    public class HouseListHolder extends RecyclerView.ViewHolder {

        private final LinearLayout container;
        private final ImageView picture;
        private final ImageView swqj;
        private final TextView name;
        private final TextView price;
        private final TextView detail;
        private final LinearLayout favourate;
        private final TextView subName;
        private final TextView priceUnit;
        private final ImageView purchaseImg;
        private final ImageView firstItemImage;
        private final ImageView videoImage;
        private final TextView regionText;
        private final TextView tvSecondState;
        private final RelativeLayout singleTwo;
        private final RelativeLayout singleThree;
        private final RelativeLayout singleFour;
        private TextView tvAdvertisement;

        public HouseListHolder(final View view) {
            super(view);
            container = view.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            picture = view.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            swqj = view.findViewById(com.miretia.dalvinia_public.R.id.swqj_image);
            name = view.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = view.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            detail = view.findViewById(com.miretia.dalvinia_public.R.id.house_detail);
            favourate = view.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            subName = view.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);
            priceUnit = view.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);
            purchaseImg = view.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            firstItemImage = view.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            videoImage = view.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            regionText = view.findViewById(com.miretia.dalvinia_public.R.id.house_region);
            tvSecondState = view.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            singleTwo = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleThree = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_three);
            singleFour = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            tvAdvertisement = view.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);
            price.setTypeface(ResourcesCompat.getFont(mContext,com.miretia.dalvinia_public.R.font.arialbd));
        }
    }
    /**
     * Holds the caller's header view unchanged. All of its content comes from outside this
     * adapter.
     */
    public class RecommandViewHolder extends RecyclerView.ViewHolder {
        public RecommandViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads the JSON list stored under key, removes entries equal to value as the scan reaches
     * them, appends value at the end and writes the result back. For example, stored ["a","b"]
     * with value "a" becomes ["b","a"].
     */
    private void saveSearchData(String key,String value){
        sp = mContext.getSharedPreferences("saveHouseReferData", Activity.MODE_PRIVATE);
        String storage = sp.getString(key,"");
        List<String> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(storage)||storage.length()!=0){
            // Gson parses the stored JSON text into a list of strings.
            dataList = gson.fromJson(storage, new TypeToken<List<String>>() {}.getType());
            for (int i = 0; i <dataList.size() ; i++) {
                if (value.equals(dataList.get(i))){
                    dataList.remove(i);
                }
            }
            dataList.add(value);
        }else {
            //如果没有的时候，第一次获得这种搜素记录
            dataList.add(value);
        }
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        // The in-memory list only grows. notifyDataSetChanged runs only when the id is new, so
        // reopening a listing causes no redraw.
        if (!this.dataList.contains(value)) {
            this.dataList.add(value);
            notifyDataSetChanged();
        }
        // commit writes synchronously on the calling thread, here the click handler.
        sp.edit().putString(key,gson.toJson(dataList)).commit();
    }

    /**
     * Loads the opened-id list from the same preferences file saveSearchData writes. With nothing
     * stored, dataList keeps its current value, which is null on first use.
     */
    public void getSearchRecordsList() {
        Gson gson = new Gson();
        sp = mContext.getSharedPreferences("saveHouseReferData", Activity.MODE_PRIVATE);
        String storage = sp.getString("projectId", "");
        if (!TextUtils.isEmpty(storage)) {
            dataList = gson.fromJson(storage, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Source-only marker used on the viewType parameter. It has no members and no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SecondItemType{

    }
}
