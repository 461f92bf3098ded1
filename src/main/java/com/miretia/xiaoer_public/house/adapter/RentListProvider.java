/*
 * Renders one rental-listing row from a Map of listing fields and records which listings the user
 * has opened. The constructor reads pixel sizes and a badge bitmap, then loads the opened-listing
 * ids from the "saveHouseReferData" preferences under the key "projectId". Each bind sets icons,
 * title, summary, price, promotion label and up to three tags from the map, and turns a title gray
 * when its houseId is in that loaded list. A click opens CommonDetailActivity and appends the id
 * to the stored list. The in-memory list changes only when getSearchRecordsList runs, so a newly
 * clicked row turns gray only after that call.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

//楼盘条目
public class RentListProvider extends ItemViewBinder<Map, RentListProvider.RentItemHolder> {

    /**
     * Used to inflate rows, read resources and preferences, build tag views and start the detail
     * screen.
     */
    private Context context;

    /**
     * Opened houseIds loaded from preferences; stays null until a non-empty stored value is read,
     * and bind then skips recoloring titles.
     */
    private List<String> dataList;
    /**
     * Reassigned by every save and every read of the opened-listing list.
     */
    private SharedPreferences sp;
    private Gson gson=new Gson();
    @Override
    public RentItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the provider's own context rather than the given inflater; attachToRoot is false so
        // the parent's layout params still apply to the row root.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout, parent, false);
        return new RentItemHolder(view);
    }
    /**
     * Set before binding; only when true does bind touch firstItemImage, driven by "isRecommended"
     * equal to "1".
     */
    private boolean isSingle = false;//是否是单页list
    /**
     * When false, neither the "auction" nor the "stickOrder" promotion label is shown.
     */
    private boolean isAuction = true;//是否是置顶好房
    public void setSingle(boolean single) {
        isSingle = single;
    }
    public void setAuction(boolean auction) {
        isAuction = auction;
    }


    @Override
    public void onBindViewHolder(RentItemHolder holder, Map json) {
        // Stays empty when neither "pic" nor "logo" is present, which selects the placeholder
        // drawable below.
        String picUrl = "";

        String panId = (String) json.get("PanID");
        // "area" must be present and held as a Double, or the cast or unboxing throws; e.g. 89.0
        // becomes the text "89.0" before PromptHelper.removeZero formats it.
        String area = PromptHelper.removeZero(String.valueOf(((Double) json.get("area")).doubleValue()));
        if (!TextUtils.isEmpty(panId)) {
            holder.rentSwqj.setVisibility(View.VISIBLE);
        } else {
            holder.rentSwqj.setVisibility(View.GONE);
        }

        String mediaId = (String) json.get("mediaID");
        // The literal text "null" counts as no video, the same as an empty or missing id.
        if (!TextUtils.isEmpty(mediaId) && !"null".equals(mediaId)) {
            holder.rentVideo.setVisibility(View.VISIBLE);
        } else {
            holder.rentVideo.setVisibility(View.GONE);
        }

        String isGoodHouse = (String) json.get("isGoodHouse");
        // When isSingle is false, firstItemImage keeps whatever visibility the layout or an
        // earlier bind left.
        if (isSingle) {
            String isRecommended = (String) json.get("isRecommended");
            if ("1".equals(isRecommended)) {
                holder.firstItemImage.setVisibility(View.VISIBLE);
            } else {
                holder.firstItemImage.setVisibility(View.GONE);
            }
        }
        // Reset on every bind because a recycled holder may have hidden it for a negotiable price.
        holder.rentPriceType.setVisibility(View.VISIBLE);
        String houseId = (String) json.get("houseId");
        String anXuan = (String) json.get("anXuan");
        String title = (String) json.get("title");
        SpannableString spannableString;
        // The four-character "icon" placeholder is replaced by the anXuan bitmap through a span
        // over indices 0 to 4, and the following space is the gap before the title.
        if ("-1".equals(anXuan)) {
            spannableString = new SpannableString("icon " + title);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(context, anXuanBP);
            spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(title);
        }
        holder.rentTitle.setText(spannableString);
        // Gray marks an opened listing; with no loaded list the existing text color is left
        // unchanged.
        if (dataList != null&&dataList.size()>0){
            if (dataList.contains(houseId)){
                holder.rentTitle.setTextColor(Color.parseColor("#919496"));
            }else {
                holder.rentTitle.setTextColor(Color.BLACK);
            }
        }

        String rentTypeName = (String) json.get("rentTypeName");//租房方式 整租/合租
        String regionName = (String) json.get("regionName");
        String plateName = (String) json.get("plateName");
        String subName = (String) json.get("subName");
        // Names longer than 9 characters keep their first 8 and gain "..."; e.g. a 10-character
        // name shows 8 characters plus "...", while a 9-character name is kept whole.
        if (!TextUtils.isEmpty(subName) && subName.length() > 9) {
            subName = subName.substring(0, 8) + "...";
        }
        String houseTrait = (String) json.get("houseTrait");
        String room = (String) json.get("room");
        String hall = (String) json.get("hall");

        // E.g. room "2", hall "1", area "89" gives "2室1厅89㎡  " followed by the community name; a
        // missing field appears as "null".
        holder.rentType.setText(room + "室" + hall + "厅" + area + "㎡" + "  " + subName);
        holder.rentAddress.setText(regionName + " | " + plateName);

        String auction = (String) json.get("auction");//是否是精选好房
        holder.tv_rent_state.setVisibility(View.VISIBLE);
        // "auction" equal to "1" is checked before "stickOrder" equal to "-1", so the featured
        // label wins when both are set.
        if ("1".equals(auction) && isAuction) {
            holder.tv_rent_state.setText("精选好房");
            holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else {
            boolean equals = "-1".equals(json.get("stickOrder") );
            if (equals&& isAuction) {
                holder.tv_rent_state.setText("置顶好房");
                holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                holder.tv_rent_state.setText("");
                holder.tv_rent_state.setVisibility(View.GONE);
                holder.tvRentAdvertisement.setVisibility(View.INVISIBLE);
            }
        }

        // "price" must be a Double or absent; the value shown is truncated by intValue.
        Double price = 0.0;
        try {
            price = (Double) json.get("price");
        } catch (NumberFormatException e) {

        }
        // Missing or below 1 in magnitude (e.g. 0.5 gives intValue 0) shows the negotiable string
        // and hides the price unit; 2500.0 shows "2500".
        if (price == null || price.intValue() == 0) {
            holder.rentPriceType.setVisibility(View.GONE);
            holder.rentPrice.setText( context.getString(com.miretia.dalvinia_public.R.string.negotiable));
        } else {
            holder.rentPrice.setText("" + price.intValue());
        }
        String isXiQue = (String) json.get("isXiQue");

        if ("1".equals(isXiQue)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }
        // "pic" is preferred over "logo".
        if (json.get("pic") != null) {
            picUrl = json.get("pic").toString();
        } else if (json.get("logo") != null) {
            picUrl = json.get("logo").toString();
        }

        if (!TextUtils.isEmpty(picUrl)) {
            DownloadPictureHelper.getInstance().downPic(context, picUrl, holder.rentPic);
        } else {
            holder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        // Tags are rebuilt on every bind so a recycled row never keeps the previous listing's
        // tags.
        holder.rentLabel.removeAllViews();
        holder.rentLabel.setVisibility(View.VISIBLE);
        // This badge counts toward the three-child cap below, leaving room for at most two trait
        // tags.
        if ("-1".equals(isGoodHouse) ) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 2, 4, 0);
            holder.rentLabel.addView(imageView, params);
        }
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            // Traits are comma-separated and empty pieces are skipped; e.g. "a,,b,c,d" adds a, b
            // and c, then stops at three children.
            String allTags[] = houseTrait.split(",");
            for (int i = 0; i < allTags.length; i++) {
                if (!TextUtils.isEmpty(allTags[i]) && holder.rentLabel.getChildCount() < 3) {
                    TextView textView = new TextView(context);
                    textView.setText(allTags[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(dip3, dip1, dip3, dip1);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = dip5;
                    holder.rentLabel.addView(textView, params);
                }
            }
        }
        // With neither badge nor tags, the label row collapses.
        if (holder.rentLabel.getChildCount() == 0) {
            holder.rentLabel.setVisibility(View.GONE);
        }
        // The price block sits dip6 below a visible label row and dip3 below the title area
        // otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.priceLayout.getLayoutParams();
        if (holder.rentLabel.getVisibility() == View.VISIBLE) {
            layoutParams.topMargin = dip6;
        } else {
            layoutParams.topMargin = dip3;
        }
        holder.priceLayout.setLayoutParams(layoutParams);
        // Replaced on every bind so the click uses this row's houseId and map, not those of a
        // recycled row's earlier listing.
        holder.house_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommonDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) json.get("subName"));
                intent.putExtra("pageType", 3);
                context.startActivity(intent);
                // The id is stored after the detail screen is started; the in-memory dataList is
                // not updated here.
                saveSearchData("projectId",houseId);
            }
        });

    }


    /**
     * Reads the JSON list stored under the given key, removes entries equal to houseId and appends
     * it, so the last-opened id sits at the end; an empty stored value starts a one-item list.
     */
    private void saveSearchData(String projectId, String houseId) {
        sp = context.getSharedPreferences("saveHouseReferData",
                Context.MODE_PRIVATE);
        // This local string shadows the dataList field, which this method leaves unchanged.
        String dataList = sp.getString(projectId,"");
        List<String> list=new ArrayList<>();
        if (TextUtils.isEmpty(dataList)&&dataList.length()==0) {
            list.add(houseId);
        } else {
            list = gson.fromJson(dataList, new TypeToken<List<String>>() {}.getType());
            for (int i = 0; i < list.size(); i++) {
                if (houseId.equals(list.get(i))) {
                    list.remove(i);
                }
            }
            list.add(houseId);
        }
        // commit writes synchronously before returning.
        sp.edit().putString(projectId, gson.toJson(list)).commit();
    }

    /**
     * 获取搜索记录
     */
    public void getSearchRecordsList() {
        // Reads the same preferences and key that saveSearchData writes, so the constructor picks
        // up ids saved by earlier clicks.
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData",
                Context.MODE_PRIVATE);
        String dataList = sp.getString("projectId","");
        // An empty stored value leaves the field as it was, null on first use.
        if (!TextUtils.isEmpty(dataList)) {
            this.dataList=gson.fromJson(dataList, new TypeToken<List<String>>() {}.getType());
        }
    }
    /**
     * Decoded once and shared by every row's title span.
     */
    private Bitmap anXuanBP;
    /**
     * Pixel sizes read from dimension resources and truncated to int; they stay 0 if initAdapter
     * fails.
     */
    private int dip1;
    private int dip3;
    private int dip5;
    private int dip6;

    //初始化适配器时调用
    private void initAdapter() {
        dip1 = (int) (context.getResources().getDimension(R.dimen.dip_1));
        dip3 = (int) (context.getResources().getDimension(R.dimen.dip_3));
        dip5 = (int) (context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5));
        dip6 = (int) (context.getResources().getDimension(R.dimen.dip_6));
        // A failure before this line leaves anXuanBP null, which the title span then receives.
        anXuanBP = BitmapFactory.decodeResource(context.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
    }

    /**
     * Expects a non-null context; a NullPointerException inside initAdapter is printed and
     * construction continues.
     */
    public RentListProvider(Context context) {
        this.context = context;
        try{
            initAdapter();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // Loads the opened-listing ids once here; later clicks show only after another call.
        getSearchRecordsList();
    }

    /**
     * Inner rather than static so the constructor can use the provider's context to load the price
     * font.
     */
    public class RentItemHolder extends RecyclerView.ViewHolder {
        ImageView rentPic;//租房图片
        TextView rentTitle;//租房标题
        TextView rentType;//租房描述
        TextView rentAddress;//租房地址
        TextView rentPrice;//租房价格
        TextView rentPriceType;
        LinearLayout rentLabel;
        LinearLayout house_container;
        ImageView purchaseImg;
        ImageView rentVideo;
        ImageView rentSwqj;
        TextView tv_rent_state;
        TextView tvRentAdvertisement;//租房-广告标识
        private final ImageView firstItemImage;
        private final LinearLayout priceLayout;
        public RentItemHolder(View itemView) {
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
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);

            //  设置字体
            Typeface typeface = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            // Only the price text gets the bold font loaded from resources.
            rentPrice.setTypeface(typeface);
        }


    }
}
