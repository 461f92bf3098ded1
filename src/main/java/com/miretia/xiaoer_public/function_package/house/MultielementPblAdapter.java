/*
 * Shows a list of property records in a RecyclerView, drawing every non-header row with one of
 * three card layouts (new-house, second-hand or rental) chosen by itemType, with an optional
 * horizontally scrolling banner row at position 0. Records arrive as maps through setItemList or
 * addItemList. setTopItemList sets hasTop to 0 or 1, and getItemCount and onBindViewHolder both
 * shift by that amount so adapter positions index itemList. Each bind method reads keys from its
 * map, fills the holder's views, builds tag chips and attaches a click listener that opens a
 * detail or web activity. Ad entries in the new-house list route their target URL through
 * patterCompile, sometimes after a server lookup. setTopItemList and setItemType do not notify the
 * view, so a later notify such as the one in setItemList is needed before the change shows.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.content.Context;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds one layout type for the whole list, so every item in itemList is bound with the same
 * holder class and the same key set.
 */
public class MultielementPblAdapter extends RecyclerView.Adapter{

   /**
    * Shared scratch state: onBindNew and the new-house click listener both overwrite area and the
    * four project fields below, so each holds values from whichever row was bound or clicked last.
    */
   private List<Map<String, Object>> area;
    private String projectId;
    private String pic;
    private String projectName;
    private String projectType;
    private RecyclerView recyclerView;
    private Context mContext;
    private List<Map<String, Object>> itemList;
    private List<Map<String, Object>> topItemList;
    private int ADImgHeight = 260;
    private int ADImgWidth = 678;
    /**
     * Height in pixels given to the ad banner in new-house rows; the constructor replaces this
     * default with the caller's value.
     */
    private int listAdverHeight= 531;


    /**
     * View type for every row except the header; getItemViewType returns it and onBindViewHolder
     * picks the bind method from it, not from the holder.
     */
    private int itemType = HouseType.NEW.type; //类型代码
    /**
     * Pixel sizes read from dimension resources in the constructor; the int cast drops any
     * fraction.
     */
    private int dip10;


    /**
     * Always 0 or 1, so it serves both as a flag and as the count of header rows added to
     * getItemCount.
     */
    private int hasTop=0;

    /**
     * getDimension returns pixels as a float for the current screen, so these fields are pixel
     * values, not dp.
     */
    public MultielementPblAdapter(Context mContext, RecyclerView recyclerView,int listAdverHeight) {
        this.mContext = mContext;
        this.recyclerView = recyclerView;
        this.dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        this.dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        this.dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        this.dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        this.dip10 = (int) mContext.getResources().getDimension(R.dimen.dip_10);
        this.dip15 = (int) mContext.getResources().getDimension(R.dimen.dip_15);
        this.dip18 = (int) mContext.getResources().getDimension(R.dimen.dip_18);
        this.listAdverHeight = listAdverHeight;
    }


    /**
     * The list is kept by reference, so a later addItemList appends into the caller's own list.
     * The first notify is made while itemList is null, when getItemCount reports only the header;
     * the second reports the new list. Passing null leaves only the header row.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = null;
        notifyDataSetChanged();
        this.itemList = itemList;
        notifyDataSetChanged();
    }


    /**
     * 设置头部数据
     * @param topItemList
     */
    public void setTopItemList(List<Map<String, Object>> topItemList){
        // Only the header flag changes here; no notify is sent, so the header row appears or
        // disappears after the next data-set notification.
        this.topItemList = topItemList;
        if(topItemList == null || topItemList.size() == 0){
            hasTop = 0;
        }else {
            hasTop = 1;
        }
    }

    /**
     * 列表为空时等同于setItemList，否则追加数据
     * @param itemList
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        //刷新时
        if (this.itemList == null)
            setItemList(itemList);
            //加载更多
        else if (itemList != null && itemList.size() > 0) {
            // Appends in place to the list passed to setItemList. Example: a header plus 10 items
            // gives 11 rows; adding 5 more makes getItemCount return 16. A null or empty page
            // changes nothing and sends no notification.
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }

    }

    public void setItemType(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }


    /**
     * Only position 0 can be the header, and only when hasTop is 1; every other position reports
     * itemType.
     */
    @Override
    public int getItemViewType(int position) {
        if(1 == hasTop && position == 0){
            return HouseType.TOPITEM.type;
        }
        return itemType;
    }

    /**
     * A viewType that matches none of the four codes leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder finalViewHolder = null;
        if (viewType == HouseType.NEW.type) {

            // Inflated with a null parent, unlike the other two layouts, so the layout's root
            // layout_ attributes are not applied to the row.
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.normal_house_home_list_pbl, null);
            NewHouseListViewholder holder = new NewHouseListViewholder(view);

           finalViewHolder = holder;

        } else if (viewType == HouseType.SECOND.type) {

            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list_pbl, parent, false);
            SecondHouseListViewHolder holder = new SecondHouseListViewHolder(view);

          finalViewHolder = holder;

        } else if (viewType == HouseType.RENT.type) {

            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout_pbl, parent, false);
            RentHouseListViewHolder holder = new RentHouseListViewHolder(view);

          finalViewHolder = holder;

        }else if (viewType == HouseType.TOPITEM.type){

            // The header is built in code rather than inflated; see createTopItemView for the view
            // tree TopItemViewHolder expects.
            finalViewHolder = new TopItemViewHolder(createTopItemView());
        }

        return finalViewHolder;

    }

    public enum HouseType {

        /**
         * The numbers are the view-type codes handed to RecyclerView; TOPITEM only ever comes from
         * getItemViewType for the header position.
         */
        NEW(0), SECOND(1), RENT(2), TOPITEM(3);

        public int type;

        HouseType(int i) {
            type = i;
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Adapter positions are shifted by hasTop so that they index itemList. For example, with a
        // header, adapter position 3 binds itemList index 2. Any exception during binding is
        // printed.
        try {
            // The casts rely on getItemViewType and this method agreeing: both check the header
            // first and otherwise use itemType, so the holder class matches the bind method.
            if(1 == hasTop && position == 0){
                onBindTop((TopItemViewHolder) holder);
            } else if (itemType == HouseType.NEW.type) {
                position = hasTop == 1 ? position - 1 : position ;
                onBindNew((NewHouseListViewholder) holder, position);
            } else if (itemType == HouseType.SECOND.type) {
                position = hasTop == 1 ? position - 1 : position;
                onBindSecond((SecondHouseListViewHolder) holder, position);
            } else if (itemType == HouseType.RENT.type) {
                position = hasTop == 1 ? position - 1 : position;
                onBindRent((RentHouseListViewHolder) holder, position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Example: with a header and 20 items the count is 21; with no list the count is just hasTop,
     * 0 or 1.
     */
    @Override
    public int getItemCount() {
        if (itemList == null ) {
            return hasTop;
        }
        else {
            return hasTop + itemList.size();
        }
    }

    /**
     * 头部自定义view
     * @param holder
     */
    private void onBindTop(TopItemViewHolder holder){

        // A recycled header holder still carries the previous children, so they are cleared before
        // the banners are added again.
        holder.parentLayout.removeAllViews();

        for(int i= 0 ; i < topItemList.size() ; i ++){

            // Children are added in topItemList order, so child index i is item i;
            // TopClickListener depends on this when it finds which banner was tapped.
            LinearLayout childLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_home_activity, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.parentLayout.addView(childLayout, params);
            childLayout.setOnClickListener(holder.clickListener);
            String url = (String) topItemList.get(i).get("pic");

            // Assumes the inflated item layout has a RelativeLayout as its first child, whose
            // first child is the ImageView that receives the picture.
            RelativeLayout relativeLayout = (RelativeLayout) childLayout.getChildAt(0);
            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            //设置背景
            DownloadPictureHelper.getInstance().downPic(mContext, url, imageView);

        }
    }

    /**
     * Binds one of two row shapes from the same layout: an ad banner when newHouseadvertisement
     * holds the marker value, otherwise a project card. Each branch shows its own views and hides
     * the other's, because holders are reused across both shapes.
     */
    private void onBindNew(final NewHouseListViewholder viewholder, final int position) {
        Map map = itemList.get(position);
        String newHouseadvertisement = (String) itemList.get(position).get("newHouseadvertisement");
        // The marker comparison is exact and case-sensitive; any other value, or none, takes the
        // project branch.
        if (newHouseadvertisement != null&&newHouseadvertisement.equals("advertisementll")) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewholder.rlAdvert.getLayoutParams();
            // Sets the banner height from listAdverHeight each time, since a recycled holder may
            // have been sized by an earlier bind.
            params.height = listAdverHeight;
            viewholder.rlAdvert.setLayoutParams(params);
            viewholder.item_line_view.setVisibility(View.GONE);
            String imgUrl = (String) map.get("pic");
            String titleForBanner = (String) map.get("title");
            viewholder.rlAdvert.setVisibility(View.VISIBLE);
            viewholder.llIsTj.setVisibility(View.GONE);
            viewholder.houseContainer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(imgUrl)) {
                DownloadPictureHelper.getInstance().downPic(mContext,imgUrl,viewholder.ivAdvert);
            } else {
                viewholder.ivAdvert.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            // isEmpty is called directly, so an ad entry with no title throws here and the
            // exception ends the bind in onBindViewHolder's catch.
            if (titleForBanner.isEmpty()) {
                viewholder.titleBanner.setVisibility(View.GONE);
            } else {
                viewholder.titleBanner.setVisibility(View.VISIBLE);
                viewholder.titleBanner.setText(titleForBanner);
            }
        } else {
            // The cast unboxes the value, so project rows must carry isShowView as a Boolean.
            boolean isShowView = (boolean) map.get("isShowView");
            if (isShowView == true) {
                viewholder.item_line_view.setVisibility(View.INVISIBLE);
            } else {
                viewholder.item_line_view.setVisibility(View.INVISIBLE);
            }

            viewholder.rlAdvert.setVisibility(View.GONE);
            viewholder.llIsTj.setVisibility(View.VISIBLE);
            viewholder.houseContainer.setVisibility(View.VISIBLE);

            // These assignments overwrite the shared fields; the click listener reads its own
            // copies from the map again at click time.
            projectId = (String) map.get("projectId");
            pic = (String) map.get("pic");
            projectName = (String) map.get("projectName");
            projectType = (String) map.get("projectType");
            String referreceRoom = (String) map.get("pan");
            String is3dModelProject = (String) map.get("is3dModelProject");
            String openTab = (String) map.get("openTab");
            final String isTjText = (String) map.get("projectAdvise");
            String address = (String) map.get("regionName");
            // The recommendation strip sits below the container, so the container's bottom margin
            // is 0 when the strip shows and dip5 when it is hidden.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewholder.container.getLayoutParams();
            if (!TextUtils.isEmpty(isTjText)) {
                viewholder.llIsTj.setVisibility(View.VISIBLE);
                viewholder.tvIsTj.setText(isTjText);
                params1.bottomMargin = 0;
            } else {
                viewholder.llIsTj.setVisibility(View.GONE);
                params1.bottomMargin = dip5;
            }
            viewholder.container.setLayoutParams(params1);

            // Maps the text type to the numeric code the detail screen receives: residence to 1,
            // villa to 2, office to 3. Any other value, including null, passes through unchanged.
            if("residence".equals(projectType)){
               projectType="1";
            }else if("office".equals(projectType)){
                projectType="3";
            }else if("villa".equals(projectType)){
                projectType="2";
            }

            //防止特色标签过多文本太长出屏
            final String ispz = (String) map.get("ispz");
            final String isyf = (String) map.get("isyf");
            final String issp = (String) map.get("issp");
            final String isxzj= (String) map.get("isxzj");
            final String isbs = (String) map.get("isbs");
            final String isgy = (String) map.get("isgy");
            final String videoTab = (String) map.get("videoTab");
            final String showPlate = (String) map.get("showPlate");

            // tags and tagTexts are parallel arrays: tags[i] is the flag for the label
            // tagTexts[i], and the click listener builds its house_type list in the same order.
            String tags[] = {ispz, isyf, issp,isxzj,isbs,isgy};
            String tagTexts[] = {mContext.getString(com.miretia.dalvinia_public.R.string.normal_house), mContext.getString(com.miretia.dalvinia_public.R.string.houses), mContext.getString(com.miretia.dalvinia_public.R.string.shops),mContext.getString(com.miretia.dalvinia_public.R.string.the_office),
                    mContext.getString(com.miretia.dalvinia_public.R.string.villa),mContext.getString(com.miretia.dalvinia_public.R.string.apartment)};

            viewholder.normal_house_vip.setVisibility(View.GONE);
            if("1".equals((String) map.get("vip"))) {
                viewholder.normal_house_vip.setVisibility(View.VISIBLE);
            }

            viewholder.house_feature.removeAllViews();
            // At most three chips are shown, taken in array order. Example: ispz, issp, isxzj and
            // isbs all "1" gives chips for indexes 0, 2 and 3; isbs is skipped because the limit
            // is reached. A flag that is non-empty but not "1" adds nothing.
            for (int i = 0; i < 6; i++) {
                boolean flag = !TextUtils.isEmpty(tags[i]);
                if (flag && viewholder.house_feature.getChildCount() < 3) {
                    // 如果布尔值为真
                    if ("1".equals(tags[i])) {
                        TextView tv = new TextView(mContext);
                        tv.setText(tagTexts[i]);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        tv.setTextColor(Color.parseColor("#545454"));
                        tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        tv.setGravity(Gravity.CENTER);
                        // Padding and margins here are raw pixels, while the text size is in dp.
                        tv.setPadding(8, 3, 8, 0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(4, 4,
                                4, 2);
                        viewholder.house_feature.addView(tv, params);
                    }
                }
            }

            /**
             *  图片地址
             */
            String pic = "";
            // Uses pic when the key is present, else logo, else an empty string, which selects the
            // placeholder image below.
            Object object = map.get("pic");
            if (object != null) {
                pic = map.get("pic").toString();
            } else {
                Object object1 = map.get("logo");
                if (object1 != null) {
                    pic = map.get("logo").toString();
                }
            }
            //设置图片和标题
            viewholder.picture.isAngle(true, false, true, false);
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(mContext, pic, viewholder.picture);
            } else {
                viewholder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            viewholder.name.setText((String) map.get("projectName"));

            /**
             *  设置均价
             */
            Double priceNum = 0d;

            String pricetype = "";

            // priceMoney must be a Double. intValue truncates toward zero, so 23456.7 shows as
            // 23456. With no mPrice map the price reads as pending and both the unit and the type
            // suffix are hidden.
            Map mPrice = (Map) map.get("mPrice");
            if (mPrice != null && mPrice.size() > 0) {

                pricetype = (String) mPrice.get("priceType");
                Double price = (Double) mPrice.get("priceMoney");
                viewholder.price.setText("" + price.intValue());
                viewholder.priceUnit.setVisibility(View.VISIBLE);
                viewholder.priceUnit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_of_area));
                viewholder.priceTypeText.setVisibility(View.VISIBLE);
            } else {
                viewholder.price.setText("待定");
                viewholder.priceUnit.setVisibility(View.GONE);
                viewholder.priceTypeText.setVisibility(View.GONE);
            }

            // pricetype stays empty when there is no mPrice, so neither branch runs; any other
            // priceType also leaves priceTypeText's text as it was.
            if ("起价".equals(pricetype)) {
                viewholder.priceTypeText.setText("起");
            } else if ("均价".equals(pricetype)) {
                viewholder.priceTypeText.setText("均");
            }

            /**
             * 面积
             */
            area = (List<Map<String, Object>>) map.get("area");

            // Only the first entry of the area list gives the range. String.valueOf turns a
            // missing value into the text "null", which is why the checks below compare against
            // that text.
            String miniArea = null;
            String maxArea = null;
            if (area != null && area.size() > 0) {
                Object minAreaObj = area.get(0).get("minArea");
                miniArea = PromptHelper.removeZero(String.valueOf(minAreaObj));
                Object maxAreaObj = area.get(0).get("maxArea");
                maxArea = PromptHelper.removeZero(String.valueOf(maxAreaObj));
            }

            viewholder.benefit.setVisibility(View.VISIBLE);
            // Joins region and plate with a middle dot, for example region R and plate P give
            // "R·P"; with no region the plate alone is used, and with no plate the region stays as
            // it is.
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(showPlate)) {
                address = address + "·" + showPlate;
            } else if (TextUtils.isEmpty(address)) {
                address = showPlate;
            }
            // Priority: address with range, then address alone, then range alone, else the view is
            // made INVISIBLE so it keeps its space. Example: "R·P", 80 and 120 give "R·P|80~120㎡".
            if (!TextUtils.isEmpty(miniArea) && !"null".equals(miniArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)
                    && !TextUtils.isEmpty(address) && !"null".equals(address)) {
                viewholder.benefit.setText(address + "|" + miniArea + "~" + maxArea + "㎡");
            } else if (!TextUtils.isEmpty(address) && !"null".equals(address)) {
                viewholder.benefit.setText(address);
            } else if (!TextUtils.isEmpty(miniArea) && !"null".equals(miniArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) {
                viewholder.benefit.setText(miniArea + "~" + maxArea + "㎡");
            } else {
                viewholder.benefit.setVisibility(View.INVISIBLE);
            }

            /**
             * 合作
             */
            String cooperation = (String) map.get("cooperation");
            // The cooperation icon set here can be hidden again below when purchase info is
            // present.
            if (!TextUtils.isEmpty(cooperation) && "1".equals(cooperation)) {
                viewholder.cooperation.setVisibility(View.VISIBLE);
            } else {
                viewholder.cooperation.setVisibility(View.GONE);
            }

            /**
             * 活动信息，只取第一段
             */
            String purchaseInfo = (String) map.get("orderActivity");
            // Keeps only the first segment, first splitting on the ASCII comma and then on the
            // full-width comma. Example: "A，B,C" becomes "A，B" after the first split and "A" after
            // the second.
            if (purchaseInfo != null && purchaseInfo != null && purchaseInfo.contains(",")) {
                String[] purchaseInfos = purchaseInfo.split(",");
                purchaseInfo = purchaseInfos[0];
            }
            if (purchaseInfo != null && purchaseInfo != null && purchaseInfo.contains("，")) {
                String[] purchaseInfos = purchaseInfo.split("，");
                purchaseInfo = purchaseInfos[0];
            }

            // Activity text and the cooperation icon are not shown together; the activity line
            // wins.
            if (!TextUtils.isEmpty(purchaseInfo) && purchaseInfo.length() > 0) {
                viewholder.purchaseInfo_ll.setVisibility(View.VISIBLE);
                viewholder.cooperation.setVisibility(View.GONE);
                viewholder.purchaseInfo_tv.setText(purchaseInfo);
            } else {
                viewholder.purchaseInfo_ll.setVisibility(View.GONE);
            }

            // Status "1" and "2" have their own styles; any other value, including none, takes the
            // sold-out style, which also replaces the price text set above and hides the unit and
            // suffix.
            String houseStatus = (String) map.get("projectStatus");
            if ("1".equals(houseStatus)) {
                viewholder.tv_house_state.setText("在售");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#ed1b23"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_zs);
            } else if ("2".equals(houseStatus)) {
                viewholder.tv_house_state.setText("待售");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#FD9C04"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_ds);
            } else {
                viewholder.tv_house_state.setText("售罄");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#7F8487"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_sq);
                viewholder.price.setText("新房已售完");
                viewholder.priceUnit.setVisibility(View.GONE);
                viewholder.priceTypeText.setVisibility(View.GONE);
            }

            if (!"0".equals(videoTab)) {
                viewholder.videoImage.setVisibility(View.GONE);
            } else {
                viewholder.videoImage.setVisibility(View.GONE);
            }

            // The shake icon needs pan to be non-empty and not "0".
            if (!TextUtils.isEmpty(referreceRoom) && !"0".equals(referreceRoom)) {
                viewholder.act_shake_image.setVisibility(View.VISIBLE);
            } else {
                viewholder.act_shake_image.setVisibility(View.GONE);
            }

            if ("1".equals(is3dModelProject)) {
                viewholder.act_3d_image.setVisibility(View.VISIBLE);
            } else {
                viewholder.act_3d_image.setVisibility(View.GONE);
            }
            // Only the exact string "1" shows the selection icon.
            if("1".equals((String) map.get("selectionState"))) viewholder.iconWaiterSelection.setVisibility(View.VISIBLE);
            else viewholder.iconWaiterSelection.setVisibility(View.GONE);



        }
        // Captures the mapped projectType for the click listener, because the field keeps changing
        // as other rows bind and the listener resets it to the raw value. For an ad row the field
        // is not updated, but the ad click path does not read this value.
        final String finalProjectType = projectType;

        // position is captured at bind time and used to read itemList when clicked, so the
        // listener reads whatever item is at that index when the tap happens.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Map<String, Object> check = itemList.get(position);
                // Logs the whole clicked item as JSON at error level.
                Log.e("TAG", "====!!!!" + JSON.toJSONString(check));
                //区分点击的是广告还是房源
                String newHouseadvertisement = (String) itemList.get(position).get("newHouseadvertisement");
                // The same marker test as in binding separates project cards from ad banners.
                if (newHouseadvertisement == null || !newHouseadvertisement.equals("advertisementll")) {
                    // Same order as tags in onBindNew, sent to the detail screen as a list of raw
                    // flag strings.
                    String[] houseType = {(String) itemList.get(position).get("ispz"),
                            (String) itemList.get(position).get("isyf"),
                            (String) itemList.get(position).get("issp"),
                            (String) itemList.get(position).get("isxzj"),
                            (String) itemList.get(position).get("isbs"),
                            (String) itemList.get(position).get("isgy")};
                    // Here minArea and maxArea are cast to Double, whereas binding only needs them
                    // as text, so a non-Double value fails at click time.
                    area = (List<Map<String, Object>>) itemList.get(position).get("area");
                    projectId = (String) itemList.get(position).get("projectId");
                    pic = (String) itemList.get(position).get("pic");
                    projectName = (String) itemList.get(position).get("projectName");
                    projectType = (String) itemList.get(position).get("projectType");
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    // Sends the mapped numeric code captured at bind time, not the raw projectType
                    // just read from the map.
                    intent.putExtra("projectType", finalProjectType);
                    intent.putExtra("projectName", projectName);
                    if (area != null && area.size() != 0){
                        Object minArea = area.get(0).get("minArea");
                        Double minAreaD = (Double) minArea;

                        Object maxArea = area.get(0).get("maxArea");
                        Double maxAreaD = (Double) maxArea;

                        intent.putExtra("area",PromptHelper.removeZero(minAreaD.toString()) + "~" + PromptHelper.removeZero(maxAreaD.toString()) + "㎡");
                    }
                    intent.putExtra("pic", pic);
                    // Sent as a Serializable ArrayList of the six flag strings, with null for any
                    // missing flag.
                    intent.putExtra("house_type", new ArrayList<>(Arrays.asList(houseType)));
                    mContext.startActivity(intent);
                } else {
                    String url = "";
                    Map<String, Object> check1 = itemList.get(position);
                    url = (String) check1.get("targetUrl");
                    // An ad without targetUrl ignores the tap.
                    if (url == null) {
                        return;
                    }
                    String titleForDetail = (String) check1.get("title");
                    // Ad URLs containing "tools" are first resolved through the server. Empty
                    // content opens the original targetUrl as a web page. Otherwise the returned
                    // URL is routed through patterCompile. On failure targetUrl is routed as it is.
                    if (url.contains("tools")) {
                        // URLs containing "tools" are posted to the server under the key url, and
                        // the reply's content field gives the URL to route.
                        Map<String, Object> params = new HashMap<>();
                        params.put("url", url);
                        // The callback runs after the request finishes; it reads the item map
                        // captured when the tap happened, so later list changes do not affect
                        // which URL is used.
                        RequestHelper.readDataFromUrl(mContext, params, "https://api.example/apiv1/active/fetchAdvertiseUrl", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> stringObjectMap) {
                                String contentUrl = (String) stringObjectMap.get("content");
                                if (contentUrl == null || contentUrl.isEmpty()) {
                                    Intent intent = new Intent(mContext, HtmlShowActivity.class);
                                    String urlNew = (String) check.get("targetUrl");
                                    String title = (String) check.get("title");
                                    intent.putExtra("title", title);
                                    if (urlNew.contains("http")) {
                                        intent.putExtra("url", urlNew);
                                    } else {
                                        intent.putExtra("url", "https://" + urlNew);
                                    }
                                    // kft is added only for tour URLs; jty is always "1" on
                                    // web-page intents opened from this adapter.
                                    if (urlNew.contains("xeCondoTour")) {
                                        intent.putExtra("kft", "1");
                                    }
                                    intent.putExtra("jty", "1");
                                    mContext.startActivity(intent);
                                } else {
                                    patterCompile(contentUrl, titleForDetail);
                                }
                            }

                            @Override
                            public void doFail(int failCode) {
                                // On failure the original targetUrl is routed, so a house or fang1
                                // link can still open the detail screen.
                                patterCompile((String) check.get("targetUrl"), titleForDetail);
                            }
                        });


                    } else {
                        patterCompile(url, titleForDetail);
                    }

                }


            }


        });
    }

    /**
     * Sends a URL to the new-house detail screen when it matches a house or fang1 link with two
     * numeric groups, otherwise opens it as a web page. The house pattern is tried first. find
     * searches anywhere in the URL, and the unescaped dot matches any character before "htm".
     * Example: ".../house/123-1.htm" gives projectId "123" and projectType "1".
     */
    private void patterCompile(String url, String titleForDetail) {

        Pattern patternHouse = Pattern.compile("house/(\\d+)-(\\d+).htm");
        Matcher matcherHouse = patternHouse.matcher(url);
        boolean isHouse = matcherHouse.find();
        // groupCount is 2 for both patterns, so each group array has three slots: the whole match
        // plus the two numbers.
        int groupCountHouse = matcherHouse.groupCount();

        Pattern patternFang1 = Pattern.compile("fang1/(\\d+)-(\\d+).htm");
        Matcher matcherFang1 = patternFang1.matcher(url);
        boolean isFang1 = matcherFang1.find();
        int groupCountFang1 = matcherFang1.groupCount();

        if (isHouse) {
            // Logs the shared fields from the last bind or click, not values taken from the URL.
            Log.e("TAG", "checkit11" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);

            String[] groupStr = new String[groupCountHouse + 1];
            for (int i = 0; i <= groupCountHouse; i++) {
                groupStr[i] = matcherHouse.group(i);

            }
            Log.e("TAG", "house正则" + groupStr[1] + groupStr[2]);
            intent.putExtra("projectId", groupStr[1]);
            intent.putExtra("projectType", groupStr[2]);
            mContext.startActivity(intent);
        } else if (isFang1) {
            Log.e("TAG", "checkit22" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            String[] groupStr = new String[groupCountFang1 + 1];
            for (int i = 0; i <= groupCountFang1; i++) {
                groupStr[i] = matcherFang1.group(i);
            }
            Log.e("TAG", "fang1正则" + groupStr[1] + groupStr[2]);
            intent.putExtra("projectId", groupStr[1]);
            intent.putExtra("projectType", groupStr[2]);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", titleForDetail);
            // Same https prefixing and kft/jty extras as the empty-content branch in onBindNew's
            // ad click.
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }

            if (url.contains("xeCondoTour")) {
                intent.putExtra("kft","1");
            }
            intent.putExtra("jty","1");
            mContext.startActivity(intent);
        }
    }

    /**
     * Binds a second-hand card. The title gets an optional leading icon, feature chips are capped
     * at three, and the name's line count later sets two top margins.
     */
    private void onBindSecond(final SecondHouseListViewHolder holder, int position) {
        final Map json = itemList.get(position);
        String mRegionName = (String) (json.get("regionName"));
        String panId = (String) json.get("PanID");
        String anXuan = (String) json.get("anXuan");
        String mSudyDate = (String) json.get("surveyDate");
        String realEstateStatus = (String) json.get("realEstateStatus");

        // A non-empty PanID shows the swqj icon.
        if (!TextUtils.isEmpty(panId)) {
            holder.swqj.setVisibility(View.VISIBLE);
        } else {
            holder.swqj.setVisibility(View.GONE);
        }

        String isGoodHouse = (String) json.get("isGoodHouse");

        String mediaId=(String) json.get("mediaID");
        holder.regionText.setText(mRegionName);
        if(!TextUtils.isEmpty(mediaId)&&!"null".equals(mediaId)){
            holder.videoImage.setVisibility(View.GONE);
        }else {
            holder.videoImage.setVisibility(View.GONE);
        }

        final String houseId = (String) json.get("houseId");
        // houseTraitValue takes precedence; houseTrait is read only when it is empty or missing.
        String houseTraitValue = (String)json.get("houseTraitValue");
        if(TextUtils.isEmpty(houseTraitValue)){
            houseTraitValue = (String)json.get("houseTrait");
        }

        //是否竞价房
        String auction = (String) json.get("auction");
        holder.tvSeconndstate.setVisibility(View.VISIBLE);
        // auction "1" takes precedence over stickOrder. stickOrder "-1" marks a pinned listing,
        // and any other stickOrder, or none, hides both labels.
        if("1".equals(auction)){
            holder.tvSeconndstate.setText("精选好房");
            holder.tvAdvertisement.setVisibility(View.VISIBLE);
        } else if("-1".equals(json.get("stickOrder"))){
            holder.tvSeconndstate.setText("置顶好房");
            holder.tvAdvertisement.setVisibility(View.VISIBLE);
        } else {
            holder.tvAdvertisement.setVisibility(View.INVISIBLE);
            holder.tvSeconndstate.setText("");
            holder.tvSeconndstate.setVisibility(View.GONE);
        }

        // An empty or missing pic shows the placeholder drawable.
        String imgUrl = (String) json.get("pic");
        if (!TextUtils.isEmpty(imgUrl) ) {
            DownloadPictureHelper.getInstance().downPic(mContext, imgUrl, holder.picture);
        } else {
            holder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        // Only "1" shows the purchase image.
        String isXiQue = (String) json.get("isXiQue");
        if ("1".equals(isXiQue)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }

        /**
         * title
         */
        String title = (String) json.get("title");

        /**
         * 设置价格
         */
        String prices = json.get("price") + "";
        // Trailing zeros and then a trailing dot are removed only when the text has a dot after
        // its first character, so "125.50" becomes "125.5" and "125.00" becomes "125", while
        // "1200" is left alone. A missing price becomes the text "null".
        if (prices.indexOf(".") > 0) {
            prices = prices.replaceAll("0+?$", "");
            prices = prices.replaceAll("[.]$", "");
            holder.price.setText(prices);

        } else {

            holder.price.setText(prices);

        }
        String subName = (String) json.get("subName");
        // Names longer than 11 characters are cut to the first 11 plus "...", so a 14-character
        // name shows 11 characters and the ellipsis.
        if (!TextUtils.isEmpty(subName) && subName.length() > 11) {
            subName = subName.substring(0, 11) + "...";
        }
        holder.subName.setText(subName);
        // Runs after the trimming, so a Double 0.0, printed as "0.0", becomes "0" and shows the
        // negotiable text with the unit hidden.
        if ("0".equals(prices)) {
            holder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            holder.priceUnit.setVisibility(View.GONE);
        } else {
            holder.price.setText(prices);
            holder.priceUnit.setVisibility(View.VISIBLE);
        }

        /**
         * 设置面积和房型
         */
        String layout = (String) json.get("layout");
        // Same zero trimming as the price; the else branch rebuilds the same untrimmed text.
        String area = "" + json.get("area");
        if (area.indexOf(".") > 0) {
            area = area.replaceAll("0+?$", "");
            area = area.replaceAll("[.]$", "");
        } else {
            area = "" + json.get("area");
        }

        // Orientation falls back from forward to forwardTypeValue to forwardTypeName, each used
        // only when the previous one is empty.
        String forward = (String) json.get("forward");
        if(TextUtils.isEmpty(forward)){
            forward = (String) json.get("forwardTypeValue");

        }
        if(TextUtils.isEmpty(forward)){
            forward = (String) json.get("forwardTypeName");

        }
        // Without a layout string the room and hall values are joined, for example room 3 and hall
        // 2 give "3室2厅"; hall must be a String for the cast.
        if (layout == null) {
            layout = json.get("room") + "室" + ((String) json.get("hall")) + "厅";
        }

        // Example: layout "3室2厅", area "89" and orientation S give "3室2厅89㎡  S"; with no
        // orientation the two spaces remain.
        holder.detail.setText(layout + area + "㎡" + "  " + (!TextUtils.isEmpty(forward) ? forward : ""));


        // Cleared first because recycled holders keep their old chips.
        holder.favourate.removeAllViews();
        // The highlighted good-house chip is added before the trait chips and counts toward their
        // limit of three.
        if("-1".equals(isGoodHouse)){
            TextView feature = new TextView(mContext);
            feature.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            feature.setTextColor(0xFFFF6F28);
            feature.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            feature.setGravity(Gravity.CENTER);
            feature.setText("优质好房");
            feature.setPadding(8, 3, 8, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 2, 4, 0);
            holder.favourate.addView(feature, params);
        }
        /**
         * 特色逻辑处理
         */
        if (!TextUtils.isEmpty(houseTraitValue) && houseTraitValue.length() != 0) {
            String[] traits = houseTraitValue.split(",");
            for (int i = 0; i < traits.length; i++) {
                // The count check includes the good-house chip, so at most two trait chips follow
                // it; empty segments from doubled commas are skipped.
                if (!TextUtils.isEmpty(traits[i]) && holder.favourate.getChildCount() < 3) {
                    TextView feature = new TextView(mContext);
                    feature.setText(traits[i]);
                    feature.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    feature.setTextColor(Color.parseColor("#545454"));
                    feature.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    feature.setGravity(Gravity.CENTER);
                    feature.setPadding(8, 3, 8, 0);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2, 4, 0);
                    holder.favourate.addView(feature, params);
                }
            }
        }
        // Hides the chip row entirely when no chip was added.
        if(holder.favourate.getChildCount() == 0) holder.singleFour.setVisibility(View.GONE);
        else holder.singleFour.setVisibility(View.VISIBLE);

        SpannableString ss;
        // The four letters "icon" are a placeholder that the image span covers, indexes 0 to 4,
        // leaving the space before the title. The hidden-selection flag wins; otherwise status
        // "100" picks one of two icons by whether surveyDate is empty, and any other status leaves
        // the title plain.
        if ("-1".equals(anXuan)) {//存在暗选
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            ss = new SpannableString("icon " + title);
            CenterAlignImageSpan imgspan = new CenterAlignImageSpan(mContext,
                    bitmap);
            ss.setSpan(imgspan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(mSudyDate)) {//不存在暗选看看是否是真实房源
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
            ss = new SpannableString("icon " + title);
            CenterAlignImageSpan imgspan = new CenterAlignImageSpan(mContext,
                    bitmap);
            ss.setSpan(imgspan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else if (!TextUtils.isEmpty(mSudyDate) && "100".equals(realEstateStatus)) {//存在实勘
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
            ss = new SpannableString("icon " + title);
            CenterAlignImageSpan imgspan = new CenterAlignImageSpan(mContext,
                    bitmap);
            ss.setSpan(imgspan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(title);
        }

        // The callback sets margins from the name's line count: favourate gets (int)(dip1 * 1.5)
        // of top margin when the name takes two lines and the chips are visible, else 0, so a dip1
        // of 3 px gives 4 px. singleTwo gets dip3 either way.
        ViewAddTool.showIntro(mContext, holder.name, null, ss, null, null, 2, new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.singleTwo.getLayoutParams();
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.favourate.getLayoutParams();

                if (2 == holder.name.getLineCount() && holder.favourate.getVisibility() == View.VISIBLE) {
                    params1.topMargin = dip3;
                    params2.topMargin = (int) (dip1 *1.5);
                } else {
                    params1.topMargin = dip3;
                    params2.topMargin = 0;
                }
                holder.singleTwo.setLayoutParams(params1);
                holder.favourate.setLayoutParams(params2);
            }
        });


        //设置点击事件
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId",houseId);
                intent.putExtra("subName", (String) json.get("subName"));
                mContext.startActivity(intent);
            }

        });

    }

    /**
     * Binds a rental card: icons, title, summary line, price, picture and up to three labels, then
     * sets the click target.
     */
    private void onBindRent(final RentHouseListViewHolder holder, int position) {
        final Map json = (Map) itemList.get(position);

        String panId = (String) json.get("PanID");
        if (!TextUtils.isEmpty(panId)) {
            holder.rentSwqj.setVisibility(View.VISIBLE);
        } else {
            holder.rentSwqj.setVisibility(View.GONE);
        }

        String mediaId=(String) json.get("mediaID");

        // Unlike the second-hand card, a non-empty mediaID that is not the text "null" shows the
        // video icon.
        if(!TextUtils.isEmpty(mediaId)&&!"null".equals(mediaId)){
            holder.rentVideo.setVisibility(View.VISIBLE);
        }else {
            holder.rentVideo.setVisibility(View.GONE);
        }


        String isGoodHouse = (String) json.get("isGoodHouse");


        // Made visible on every bind because a zero price below hides it, and the holder may be
        // reused.
        holder.rentPriceType.setVisibility(View.VISIBLE);

        final String houseId=(String)json.get("houseId");
        //是否暗选
        String anXuan = (String) json.get("anXuan");
        String title = (String) json.get("title");

        SpannableString ss;

        // Same placeholder-and-span technique as in onBindSecond, but only the hidden-selection
        // flag adds an icon here.
        if ("-1".equals(anXuan)) {//当且仅当是暗选的时候
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            ss = new SpannableString("icon " + title);
            CenterAlignImageSpan imgspan = new CenterAlignImageSpan(mContext,
                    bitmap);
            ss.setSpan(imgspan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {//其他时候都不要图标
            ss = new SpannableString(title);
        }

        holder.rentTitle.setText(ss);


        //基本信息
        String rentTypeName = (String) json.get("rentTypeName"); //合租
        String mRegionName = (String) json.get("regionName"); //地址
        String subName = (String) json.get("subName"); //小区名
        // Names longer than 9 characters are cut to 8 plus "...", so a 10-character name shows 8
        // characters and the ellipsis.
        if (!TextUtils.isEmpty(subName) && subName.length() > 9) {
            subName = subName.substring(0, 8) + "...";
        }
        String houseTraitValue = (String) json.get("houseTrait"); //特色
        String plateName = (String) json.get("plateName");
        // area must be a Double; a missing value fails when unboxed and the exception ends the
        // bind in onBindViewHolder's catch.
        double value = (Double) json.get("area"); //面积
        String totalarea = PromptHelper.removeZero(String.valueOf(value));
        String shi = (String) json.get("room");
        String ting = (String) json.get("hall");
        // Example: type T, room 2, area 60 and name N give "T 2室 60㎡ N"; a missing value appears
        // as "null".
        holder.rentType.setText(rentTypeName + " " + shi + "室" + " " + totalarea + "㎡" + " " + subName);
        holder.rentAddress.setText(mRegionName + " | " + plateName);
        String auction = (String) json.get("auction");
        // Same precedence as in onBindSecond: auction "1" first, then stickOrder "-1", else no
        // state text and the ad label is GONE.
        if("1".equals(auction)){
            holder.tv_rent_state.setText("精选好房");
            holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else if("-1".equals(json.get("stickOrder"))){
            holder.tv_rent_state.setText("置顶好房");
            holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else {
            holder.tv_rent_state.setText("");
            holder.tvRentAdvertisement.setVisibility(View.GONE);
        }

        /**
         * 设置价格
         */
        Double price = 0D;
        // A missing price stays 0.
        try {
            Double parsedPrice = (Double) json.get("price");
            if (parsedPrice != null) price = parsedPrice;
        } catch (NumberFormatException e) {
        }
        // intValue truncates, so 0.8 also counts as zero and shows the negotiable text; 2500.0
        // shows "2500".
        if (price.intValue() == 0) {
            holder.rentPriceType.setVisibility(View.GONE);
            holder.rentPrice.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
        } else {
            holder.rentPrice.setText(price.intValue() + "");
        }

        String isXiQue = (String) json.get("isXiQue");
        if ("1".equals(isXiQue)) {
            holder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            holder.purchaseImg.setVisibility(View.GONE);
        }

        /**
         * 图片地址
         */
        String imgUrl = "";
        // Same pic-then-logo fallback as the new-house card, with an empty string choosing the
        // placeholder.
        Object object = json.get("pic");
        if (object != null) {
            imgUrl = json.get("pic").toString();
        } else {
            Object object1 = json.get("logo");
            if (object1 != null) {
                imgUrl = json.get("logo").toString();
            }
        }

        if (!TextUtils.isEmpty(imgUrl) ) {
            DownloadPictureHelper.getInstance().downPic(mContext,imgUrl, holder.rentPic);
        } else {
            holder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }

        //特色标签
        holder.rentLabel.removeAllViews();
        // The good-house image is added first and counts toward the three-label limit below.
        if ("-1".equals(isGoodHouse)){
            ImageView tv = new ImageView(mContext);
            tv.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
            tv.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 2,
                    4, 0);
            holder.rentLabel.addView(tv, params);
        }

        // houseTrait is split on ASCII commas; empty segments are skipped and adding stops at
        // three children.
        if (!TextUtils.isEmpty(houseTraitValue) && houseTraitValue.length() != 0) {
            String[] traits = houseTraitValue.split(",");
            for (int i = 0; i < traits.length; i++) {
                if (!TextUtils.isEmpty(traits[i]) && holder.rentLabel.getChildCount() < 3) {
                    TextView tv = new TextView(mContext);
                    tv.setText(traits[i]);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    tv.setTextColor(Color.parseColor("#545454"));
                    tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(8, 3, 8, 3);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2,
                            4, 2);
                    holder.rentLabel.addView(tv, params);
                }
            }
        }


        //设置点击事件
        holder.house_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pageType 3 is passed to the shared detail screen together with the houseId and
                // the full subName.
                Intent intent = new Intent(mContext, CommonDetailActivity.class);
                intent.putExtra("houseId",houseId);
                intent.putExtra("subName", (String) json.get("subName"));
                intent.putExtra("pageType",3);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 头部滚动视图
     * @return
     */
    private View createTopItemView(){
        // Builds a HorizontalScrollView with one horizontal LinearLayout inside; TopItemViewHolder
        // takes that LinearLayout as child 0 and onBindTop fills it with banner items.
        View view = null;
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mContext);
        // fillViewport stretches the inner row to at least the scroll view's width when the
        // banners are narrower.
        horizontalScrollView.setFillViewport(true);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setBackgroundColor(0xFFFFFFFF);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalScrollView.setLayoutParams(params);

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Left padding of dip18 and bottom padding of dip3, in pixels, give the banner row its
        // inset.
        linearLayout.setPadding(dip18,0,0,dip3);
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalScrollView.addView(linearLayout, linearParams);

        view = horizontalScrollView;

        return view;
    }

    /**
     * Keeps the inner banner row and one click listener shared by every banner child; onBindTop
     * rebuilds the children on each bind.
     */
    class TopItemViewHolder extends RecyclerView.ViewHolder{
        private final TopClickListener clickListener;
        private final LinearLayout parentLayout;

        public TopItemViewHolder(View itemView) {
            super(itemView);
            // Relies on the tree from createTopItemView, where the scroll view's only child is the
            // LinearLayout.
            parentLayout = (LinearLayout) (((ViewGroup)itemView).getChildAt(0));
            clickListener = new TopClickListener();
        }

        class TopClickListener implements View.OnClickListener{

            @Override
            public void onClick(View v) {
                // Finds the tapped banner's index by scanning children, which matches the
                // topItemList index because onBindTop adds one child per item in list order.
                for (int i=0;i<parentLayout.getChildCount();i++){
                    if (v.equals(parentLayout.getChildAt(i))){
                        Map<String, Object> map = topItemList.get(i);
                        String targetUrl = (String) map.get("targetUrl");
                        String title = (String) map.get("title");
                        // Passes targetUrl as it is, without the https prefixing or kft extra that
                        // patterCompile adds.
                        mContext.startActivity(new Intent(mContext, HtmlShowActivity.class).putExtra("title", title).putExtra("jty", "1").putExtra("url", targetUrl));
                        break;
                    }
                }

            }
        }
    }
    /**
     * 二手房ViewHolder
     */

    class SecondHouseListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views from the second-hand layout. favourate holds the chip row, singleTwo and
         * singleFour take the margin and visibility changes, and tvSeconndstate is looked up by
         * the tv_rent_state id.
         */
        private final ImageView picture;
        private final TextView name;
        private final TextView price;
        private final TextView detail;
        private final LinearLayout favourate;
        private final LinearLayout container;
        private final TextView subName;
        private final TextView priceUnit;
        private final ImageView purchaseImg;
        private final ImageView videoImage;
        private final TextView regionText;
        private final ImageView swqj;
        private TextView tvSeconndstate;
        private TextView tvAdvertisement;
        private final RelativeLayout singleTwo;
        private final RelativeLayout singleFour;

        public SecondHouseListViewHolder(View mainView) {
            super(mainView);

            container = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            picture = (ImageView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            swqj = mainView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image);

            name = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = (TextView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            detail = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_detail);
            favourate = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            subName = (TextView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);
            priceUnit = mainView.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);
            purchaseImg = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            videoImage = mainView.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            regionText = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_region);
            tvSeconndstate = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            singleTwo = mainView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleFour = mainView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            tvAdvertisement = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);

            // Loads the bold font from resources on each holder creation so the price uses it.
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }
    }

    /**
     * 租房ViewHolder
     */

    class RentHouseListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views from the rental layout. rentLabel holds the label row and house_container receives
         * clicks.
         */
        TextView tv_rent_state;
        TextView rentType;
        private final TextView tvRentAdvertisement;
        private final ImageView purchaseImg, rentSwqj;
        private final ImageView rentVideo;
        private final LinearLayout house_container;
        private final TextView rentAddress;
        private final LinearLayout rentLabel;
        private final TextView rentPriceType;
        private final TextView rentPrice;
        private final TextView rentTitle;
        private final ImageView rentPic;
        private final ImageView firstItemImage;


        public RentHouseListViewHolder(View mainView) {
            super(mainView);

            rentPic = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_big_picture_iv);
            rentTitle = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_title_tv);
            rentAddress = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_address_tv);
            rentPrice = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_tv);
            tv_rent_state = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            tvRentAdvertisement = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
            rentPriceType = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_type_tv);
            rentLabel = mainView.findViewById(com.miretia.dalvinia_public.R.id.ll_rent_label);
            house_container = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            purchaseImg = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            rentType = mainView.findViewById(com.miretia.dalvinia_public.R.id.rent_type_tv);
            firstItemImage = mainView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            rentVideo = mainView.findViewById(com.miretia.dalvinia_public.R.id.video_image_rent);
            rentSwqj = (ImageView) mainView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_rent);

            // Same bold price font as the other holders.
            rentPrice.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }
    }



    //尺寸定义
    private int dip1;
    /**
     * Set once in the constructor from dimension resources and read by the bind methods and
     * createTopItemView.
     */
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip15,dip18;

    /**
     * Covers both new-house row shapes: the ad banner views (rlAdvert, ivAdvert, titleBanner) and
     * the project card views. onBindNew toggles between them on each bind.
     */
    class NewHouseListViewholder extends RecyclerView.ViewHolder {

        private final View item_line_view;
        private final LinearLayout container;
        private final RoundAngleImageView picture;
        private final ImageView cooperation;
        private final TextView name;
        private final TextView price;
        private final TextView priceUnit;
        private final TextView address;
        private final TextView benefit;
        private final TextView type;
        private final TextView priceTypeText;
        private final ImageView iconWaiterSelection;
        private final LinearLayout house_feature;
        private final ImageView normal_house_vip;
        private final LinearLayout purchaseInfo_ll;
        private final TextView purchaseInfo_tv;
        private final ImageView videoImage;
        private final LinearLayout llIsTj;
        private final TextView tvIsTj;
        private  TextView tv_house_state;//在售状态


        private final FrameLayout act_shake_image;
        private final FrameLayout act_3d_image;
        private final RoundAngleImageView ivAdvert;
        private final RelativeLayout rlAdvert;
        private final LinearLayout houseContainer;
        private final TextView titleBanner;
        private final ImageView tjImage;

        public NewHouseListViewholder(View mainView) {
            super(mainView);

            item_line_view=mainView.findViewById(com.miretia.dalvinia_public.R.id.item_line_view);
            // container and houseContainer are both found by the house_container id, so they refer
            // to the same view.
            container = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            tv_house_state = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_house_state);
            picture = (RoundAngleImageView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            cooperation = (ImageView) mainView.findViewById(com.miretia.dalvinia_public.R.id.new_house_cooperation);
            name = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = (TextView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            priceUnit = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_price_unit);
            address = (TextView) mainView.findViewById(com.miretia.dalvinia_public.R.id.house_address);
            benefit = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_new_area);
            type = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_price_type);
            priceTypeText = mainView.findViewById(com.miretia.dalvinia_public.R.id.price_type_text);
            iconWaiterSelection = mainView.findViewById(com.miretia.dalvinia_public.R.id.icon_waiter_selection);
            house_feature = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            normal_house_vip = mainView.findViewById(com.miretia.dalvinia_public.R.id.normal_house_vip);
            purchaseInfo_ll = mainView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_ll);
            purchaseInfo_tv = mainView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_tv);
            videoImage = mainView.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            llIsTj = mainView.findViewById(com.miretia.dalvinia_public.R.id.ll_is_tj);
            tvIsTj = mainView.findViewById(com.miretia.dalvinia_public.R.id.tv_is_tj);
            tjImage = mainView.findViewById(com.miretia.dalvinia_public.R.id.tj_image);

            act_shake_image = mainView.findViewById(com.miretia.dalvinia_public.R.id.act_shake_image);
            act_3d_image = mainView.findViewById(com.miretia.dalvinia_public.R.id.act_3d_image);
            ivAdvert = mainView.findViewById(com.miretia.dalvinia_public.R.id.iv_advert);
            rlAdvert = mainView.findViewById(com.miretia.dalvinia_public.R.id.rl_advert);
            houseContainer = mainView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            titleBanner = mainView.findViewById(com.miretia.dalvinia_public.R.id.title_for_banner);

            // Loads the bold font for the price on each holder creation, as the other holders do.
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }
    }


}
