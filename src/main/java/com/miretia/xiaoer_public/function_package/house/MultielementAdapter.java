/*
 * Feeds a RecyclerView of house listings built from untyped maps. The whole list uses one of three
 * row layouts, chosen by setItemType: new homes, second-hand homes or rentals. Position 0 can hold
 * a horizontally scrolling strip of promoted entries. Callers pass rows in through setItemList or
 * addItemList and the strip through setTopItemList; getItemCount and getItemViewType add one slot
 * when a strip exists, and onBindViewHolder shifts positions back by one before dispatching to the
 * bind method for that type. Each bind method reads string keys from the row map, sets many views
 * on both branches of each check because holders are recycled, and attaches a click listener that
 * opens a detail screen or a web page, with new-home advertisement targets going through a server
 * request and the URL patterns in patterCompile. The fields projectId, pic, projectName,
 * projectType and area are overwritten on binds and clicks, so they hold whichever row was handled
 * last.
 */
package com.miretia.xiaoer_public.function_package.house;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.miretia.xiaoer_public.main.CircularView;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends the raw RecyclerView.Adapter type, so every holder arrives as RecyclerView.ViewHolder
 * and the bind methods cast it to the concrete class created in onCreateViewHolder.
 */
@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
public class MultielementAdapter extends RecyclerView.Adapter {

    private Context mContext;
    // Rows shown after the optional top strip; each map is one row and may be a new-home,
    // second-hand, rental or advertisement entry depending on itemType and its keys. Null means no
    // rows, and getItemCount then reports only the strip slot.
    private List<Map<String, Object>> itemList;
    // projectId, pic, projectName and projectType are rewritten by onBindNew and by the new-home
    // click listener, so they reflect the last row bound or clicked, not any particular row.
    private String projectId;
    private String pic;
    private String projectName;
    private String projectType;
    private int ADImgHeight = 260;//当前设计图banner图固定像素的高
    private int ADImgWidth = 678;//当前设计图banner图固定像素的宽
    // Used only in onBindViewHolder, to check isComputingLayout before requesting a full refresh
    // after a bind error.
    private RecyclerView recyclerView;
    // Area ranges of the most recently bound or clicked new-home row; only the first map in this
    // list supplies minArea and maxArea.
    private List<Map<String, Object>> area;
    // Pixel height forced onto the advertisement block of new-home ad rows; the constructor
    // replaces the 531 default with the caller's value.
    private int listAdverHeight = 531;//当前设计图的列表广告占位图（需要根据设计稿进行数字计算结果）

    // The integer codes double as RecyclerView view types. NEW, SECOND and RENT are chosen for the
    // whole list by itemType, while TOPITEM is produced only for position 0 when a top strip
    // exists.
    public enum HouseType {
        NEW(0), SECOND(1), RENT(2), TOPITEM(3);
        public int type;

        HouseType(int type) {
            this.type = type;
        }
    }

    // One layout type shared by every row other than the strip; it defaults to the new-home
    // layout.
    private int itemType = HouseType.NEW.type;

    // Entries for the horizontal strip; each one needs pic for its image, plus targetUrl and title
    // for its click.
    private List<Map<String, Object>> topItemList;//如果有置顶状态
    // 1 when topItemList is non-empty, else 0. It is added to the item count and subtracted from
    // positions, so it must stay 0 or 1.
    private int hasTop = 0;
    // Pixel sizes read once from dimension resources and reused for margins, padding and the
    // corner value of the new-home picture.
    private int dip1;
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip10;
    private int dip15;
    private int dip18;

    // listAdverHeight is in pixels and becomes the height of every new-home advertisement block.
    public MultielementAdapter(Context context, RecyclerView recyclerView, int listAdverHeight) {
        mContext = context;
        this.recyclerView = recyclerView;
        // getDimension returns pixels for the current density; the int cast drops the fraction, so
        // 1.5 px becomes 1.
        dip1 = (int) context.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) context.getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip10 = (int) context.getResources().getDimension(R.dimen.dip_10);
        dip15 = (int) context.getResources().getDimension(R.dimen.dip_15);
        dip18 = (int) context.getResources().getDimension(R.dimen.dip_18);
        this.listAdverHeight = listAdverHeight;
    }

    // First clears the list and notifies, then installs the new list and notifies again, so
    // RecyclerView sees the old rows removed before the new ones appear. The list object passed in
    // is kept by reference.
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = null;
        notifyDataSetChanged();
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    // Only sets hasTop and does not notify, so the strip appears or disappears at the next
    // notifyDataSetChanged, for example from setItemList. An empty or null list removes the strip
    // slot.
    public void setTopItemList(List<Map<String, Object>> list) {
        this.topItemList = list;
        if (list != null && list.size() != 0) {
            hasTop = 1;
        } else {
            hasTop = 0;
        }
    }

    // Appends to the list held since the last setItemList, which is the caller's own list object,
    // so that list grows as well. A null or empty batch changes nothing. When there is no current
    // list, the batch becomes the list through setItemList.
    public void addItemList(List<Map<String, Object>> itemList) {
        if (this.itemList == null) {
            setItemList(itemList);
        } else {
            if (itemList != null && itemList.size() > 0) {
                // A single full refresh covers the appended rows, so rows already shown are
                // rebound too.
                this.itemList.addAll(itemList);
                notifyDataSetChanged();
            }
        }
    }

    // Changes the layout of all rows without notifying; holders already created keep their old
    // layout until the adapter is refreshed.
    public void setItemType(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }

    // Position 0 is the strip only when hasTop is 1; every other position uses the list-wide
    // itemType. For example, with a strip and itemType RENT, positions 0, 1 and 2 give 3, 2 and 2.
    @Override
    public int getItemViewType(int position) {
        if (1 == hasTop && position == 0) return HouseType.TOPITEM.type;
        return itemType;
    }

    // Returns a holder matching the HouseType code; an unknown view type yields null.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HouseType.NEW.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.normal_house_home_list, null);
            return new NewHouseListViewholder(view);
        } else if (viewType == HouseType.SECOND.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list, parent, false);
            return new SecondHouseListViewHolder(view);
        } else if (viewType == HouseType.RENT.type) {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout, parent, false);
            return new RentHouseListViewHolder(view);
        } else if (viewType == HouseType.TOPITEM.type) {
            // The strip view is built in code by createTopItemView; TopItemViewHolder expects that
            // view's first child to be the LinearLayout that receives the entries.
            return new TopItemViewHolder(createTopItemView());
        }
        return null;
    }

    // Positions shift when a strip exists: adapter position 1 binds itemList index 0, while
    // without a strip positions map directly. The holder casts rely on this method and
    // getItemViewType reading the same itemType and hasTop.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed instead of letting it reach RecyclerView, and a
        // full refresh is requested only when RecyclerView is not computing a layout, since it
        // refuses one then. A holder cast to a type other than the one it was created as ends up
        // here.
        try {
            if (1 == hasTop && position == 0) {
                onBindTop((TopItemViewHolder) holder);
            } else {
                if (itemType == HouseType.NEW.type) {
                    // The shifted index is also captured by the row's click listener, which uses
                    // it to read itemList.
                    onBindNew((NewHouseListViewholder) holder, 1 == hasTop ? position - 1 : position);
                } else if (itemType == HouseType.SECOND.type) {
                    onBindSecond((SecondHouseListViewHolder) holder, 1 == hasTop ? position - 1 : position);
                } else if (itemType == HouseType.RENT.type) {
                    onBindRent((RentHouseListViewHolder) holder, 1 == hasTop ? position - 1 : position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!recyclerView.isComputingLayout()) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null list with a strip gives 1, ten rows without a strip give 10, and ten
        // rows with a strip give 11.
        return itemList == null ? hasTop : itemList.size() + hasTop;
    }

    // Rebuilds the strip from scratch on every bind. All children are removed, then one inflated
    // entry is added for each topItemList element in list order; TopClickListener depends on that
    // order to map a clicked child back to its index.
    private void onBindTop(TopItemViewHolder holder) {
        holder.parentLayout.removeAllViews();
        for (int i = 0; i < topItemList.size(); i++) {
            // Each entry is inflated without a parent and is given WRAP_CONTENT params when it is
            // added.
            LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_home_activity, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            holder.parentLayout.addView(v, layoutParams);
            // One listener serves every entry and identifies the clicked one by scanning
            // parentLayout's children.
            v.setOnClickListener(holder.clickListener);
            String pic = (String) topItemList.get(i).get("pic");
            // The image must be the first child of the entry's first child, which in
            // item_home_activity has to be a RelativeLayout.
            ImageView imageView = (ImageView) ((RelativeLayout) v.getChildAt(0)).getChildAt(0);
            //下载网络图片并显示
            DownloadPictureHelper.getInstance().downPic(mContext, pic, imageView);
        }
    }

    // Binds either an advertisement row (newHouseadvertisement equals advertisementll) or a
    // new-home row, switching the ad block, recommendation line and house container so a recycled
    // holder shows only one kind. Both paths then install the same click listener.
    private void onBindNew(NewHouseListViewholder viewholder, int position) {
        //整条item包含广告位
        Map<String, Object> newItem = itemList.get(position);
        String aboutPic = (String) newItem.get("newHouseadvertisement");
        if (aboutPic != null && aboutPic.equals("advertisementll")) {
            // Forces the ad block height to listAdverHeight pixels on each bind, because the same
            // holder may show a house row later.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewholder.rlAdvert.getLayoutParams();
            layoutParams.height = listAdverHeight;
            viewholder.rlAdvert.setLayoutParams(layoutParams);
            // Ad rows remove the divider entirely; house rows set it from isShowView instead.
            viewholder.item_line_view.setVisibility(View.GONE);

            //固定信息
            String targetUrl = (String) newItem.get("pic");
            String title = (String) newItem.get("title");

            // Turns the ad block on and the house block and recommendation line off.
            viewholder.rlAdvert.setVisibility(View.VISIBLE);
            viewholder.llIsTj.setVisibility(View.GONE);
            viewholder.houseContainer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(targetUrl)) {
                DownloadPictureHelper.getInstance().downPic(mContext, targetUrl, viewholder.ivAdvert);
            } else {
                viewholder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }

            // The title comes from the ad map; an empty title hides the banner caption.
            if (title.isEmpty()) {
                viewholder.titleBanner.setVisibility(View.GONE);
            } else {
                viewholder.titleBanner.setVisibility(View.VISIBLE);
                viewholder.titleBanner.setText(title);
            }

        } else {
            //整条item均为新房信息（非广告）
            if ((Boolean) newItem.get("isShowView")) {
                // isShowView must be a Boolean; false makes the divider INVISIBLE so it keeps its
                // space, unlike ad rows, where it is GONE.
                viewholder.item_line_view.setVisibility(View.VISIBLE);
            } else {
                viewholder.item_line_view.setVisibility(View.INVISIBLE);
            }

            // Turns the house layout back on in case this holder last showed an advertisement.
            viewholder.rlAdvert.setVisibility(View.GONE);
            viewholder.llIsTj.setVisibility(View.VISIBLE);
            viewholder.houseContainer.setVisibility(View.VISIBLE);
            // These writes update the shared fields; projectType is mapped to a code below and
            // then captured for the click listener.
            projectId = (String) newItem.get("projectId");
            pic = (String) newItem.get("pic");
            projectName = (String) newItem.get("projectName");
            projectType = (String) newItem.get("projectType");

            String pan = (String) newItem.get("pan");
            String is3dModelProject = (String) newItem.get("is3dModelProject");
            String openTab = (String) newItem.get("openTab");
            String projectAdvise = (String) newItem.get("projectAdvise");//楼盘推荐语
            String showRegionName = (String) newItem.get("regionName");
            // A non-empty projectAdvise shows the recommendation line and removes the container's
            // bottom margin; without it the line is hidden and the container gets a dip5 bottom
            // margin instead.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewholder.container.getLayoutParams();
            if (!TextUtils.isEmpty(projectAdvise)) {
                viewholder.llIsTj.setVisibility(View.VISIBLE);
                viewholder.tvIsTj.setText(projectAdvise);

                layoutParams.bottomMargin = 0;
            } else {
                viewholder.llIsTj.setVisibility(View.GONE);

                layoutParams.bottomMargin = dip5;
            }
            viewholder.container.setLayoutParams(layoutParams);

            //判断物业类型
            if ("residence".equals(projectType)) {
                // Property type names become codes: residence becomes 1, villa 2 and office 3. Any
                // other value, including one that is already numeric, passes through unchanged.
                projectType = "1";
            } else if ("office".equals(projectType)) {
                projectType = "3";
            } else if ("villa".equals(projectType)) {
                projectType = "2";
            }

            String ispz = (String) newItem.get("ispz");
            String isyf = (String) newItem.get("isyf");
            String issp = (String) newItem.get("issp");
            String isxzj = (String) newItem.get("isxzj");
            String isbs = (String) newItem.get("isbs");
            String isgy = (String) newItem.get("isgy");
            String videoTab = (String) newItem.get("videoTab");
            String showPlate = (String) newItem.get("showPlate");
            // Six flags lined up by index with the six labels in ti; a flag of exactly 1 shows the
            // label at the same index.
            String[] houseType = {ispz, isyf, issp, isxzj, isbs, isgy};
            String[] ti = {mContext.getString(com.miretia.dalvinia_public.R.string.normal_house), mContext.getString(com.miretia.dalvinia_public.R.string.houses), mContext.getString(com.miretia.dalvinia_public.R.string.shops), mContext.getString(com.miretia.dalvinia_public.R.string.the_office), mContext.getString(com.miretia.dalvinia_public.R.string.villa), mContext.getString(com.miretia.dalvinia_public.R.string.apartment)};
            //vip
            viewholder.normal_house_vip.setVisibility(View.GONE);
            String vip = (String) newItem.get("vip");
            if ("1".equals(vip)) {
                viewholder.normal_house_vip.setVisibility(View.VISIBLE);
            }

            viewholder.house_feature.removeAllViews();

            // Labels are added in flag order and stop at three. With flags 1,1,0,1,1,1, the labels
            // at indexes 0, 1 and 3 appear. Flags other than 1 are skipped without using a slot.
            for (int i = 0; i < 6; i++) {
                if (!TextUtils.isEmpty(houseType[i]) && viewholder.house_feature.getChildCount() < 3) {
                    if ("1".equals(houseType[i])) {
                        TextView tv = new TextView(mContext);
                        tv.setText(ti[i]);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        tv.setTextColor(Color.parseColor("#545454"));
                        tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        tv.setGravity(Gravity.CENTER);
                        // Padding and margins here are raw pixels, not dp.
                        tv.setPadding(8, 3, 8, 0);
                        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                        marginParams.setMargins(4, 4, 4, 2);
                        viewholder.house_feature.addView(tv, marginParams);
                    }
                }
            }
            // pic is preferred and logo is the fallback; with neither, a placeholder drawable is
            // shown.
            String picUrl = "";
            if (newItem.get("pic") != null) {
                picUrl = newItem.get("pic").toString();
            } else if (newItem.get("logo") != null) {
                picUrl = newItem.get("logo").toString();
            }
            if (!TextUtils.isEmpty(picUrl)) {
                DownloadPictureHelper.getInstance().downPic(mContext, picUrl, viewholder.picture);
            } else {
                viewholder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            viewholder.name.setText((String) newItem.get("projectName"));
            // The price comes from the mPrice map. priceMoney is cast to Double and shown
            // truncated, so 25800.7 becomes 25800. Without a map the text reads 待定 and both the
            // unit and the type text are hidden.
            Double price = 0.0;
            String type = "";
            Map<String, Object> priceMap = (Map<String, Object>) newItem.get("mPrice");
            if (priceMap != null && priceMap.size() > 0) {
                type = (String) priceMap.get("priceType");
                price = (Double) priceMap.get("priceMoney");
                viewholder.price.setText(price.intValue() + "");
                viewholder.priceUnit.setVisibility(View.VISIBLE);
                viewholder.priceUnit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.price_of_area));
                viewholder.priceTypeText.setVisibility(View.VISIBLE);
            } else {
                viewholder.price.setText("待定");
                viewholder.priceUnit.setVisibility(View.GONE);
                viewholder.priceTypeText.setVisibility(View.GONE);
            }
            // Only the two price types 起价 and 均价 change the small type label; any other value
            // leaves whatever text the holder already had.
            if ("起价".equals(type)) {
                viewholder.priceTypeText.setText("起");
            } else if ("均价".equals(type)) {
                viewholder.priceTypeText.setText("均");
            }

            // Stored in the shared area field; only the first range entry is used.
            area = (List<Map<String, Object>>) newItem.get("area");

            String minArea = null;
            String maxArea = null;
            if (area != null && area.size() > 0) {
                // String.valueOf turns a missing value into the text null, which is why the checks
                // below compare against "null" as well as against empty.
                minArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("minArea")));
                maxArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("maxArea")));
            }
            viewholder.benefit.setVisibility(View.VISIBLE);
            // Region and plate are joined as region·plate. With no region the plate alone is used,
            // and the plate may itself be empty.
            if (!TextUtils.isEmpty(showRegionName) && !TextUtils.isEmpty(showPlate)) {
                showRegionName = showRegionName + "·" + showPlate;
            } else if (TextUtils.isEmpty(showRegionName)) {
                showRegionName = showPlate;
            }
            // The line depends on what is present. Both place and range give, for example,
            // X·Y|80~120㎡; place only gives X·Y; range only gives 80~120㎡; neither hides the line
            // while keeping its space.
            if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea) && !TextUtils.isEmpty(showRegionName) && !"null".equals(showRegionName)) {
                viewholder.benefit.setText(showRegionName + "|" + minArea + "~" + maxArea + "㎡");
            } else if (!TextUtils.isEmpty(showRegionName) && !"null".equals(showRegionName)) {
                viewholder.benefit.setText(showRegionName);
            } else if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) {
                viewholder.benefit.setText(minArea + "~" + maxArea + "㎡");
            } else {
                viewholder.benefit.setVisibility(View.INVISIBLE);
            }
            // The partner icon shows for cooperation 1, but a non-empty order activity below hides
            // it again, so the activity takes precedence.
            String cooperation1 = (String) newItem.get("cooperation");
            if (!TextUtils.isEmpty(cooperation1) && "1".equals(cooperation1)) {
                viewholder.cooperation.setVisibility(View.VISIBLE);
            } else {
                viewholder.cooperation.setVisibility(View.GONE);
            }
            //多个活动以逗号隔开时只显示第一个
            String newHouseCooperation = (String) newItem.get("orderActivity");
            // Only the first activity is kept, splitting on ASCII commas and then on full-width
            // commas; for example, A，B,C becomes A.
            if (newHouseCooperation != null && newHouseCooperation.contains(",")) {
                newHouseCooperation = newHouseCooperation.split(",")[0];
            }
            if (newHouseCooperation != null && newHouseCooperation.contains("，")) {
                newHouseCooperation = newHouseCooperation.split("，")[0];
            }
            if (!TextUtils.isEmpty(newHouseCooperation) && newHouseCooperation.length() > 0) {
                viewholder.purchaseInfo_ll.setVisibility(View.VISIBLE);
                viewholder.cooperation.setVisibility(View.GONE);
                viewholder.purchaseInfo_tv.setText(newHouseCooperation);
            } else {
                viewholder.purchaseInfo_ll.setVisibility(View.GONE);
            }

            //在售/待售/售罄
            String onSaleinfo = (String) newItem.get("projectStatus");
            // projectStatus 1 means on sale and 2 means pending; any other value, including none,
            // is treated as sold out.
            if ("1".equals(onSaleinfo)) {
                viewholder.tv_house_state.setText("在售");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#ed1b23"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_zs);
            } else if ("2".equals(onSaleinfo)) {
                viewholder.tv_house_state.setText("待售");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#FD9C04"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_ds);
            } else {
                // This branch runs after the price block, so a sold-out row always shows 新房已售完 and
                // hides the unit and type text, whatever mPrice held.
                viewholder.tv_house_state.setText("售罄");
                viewholder.tv_house_state.setTextColor(Color.parseColor("#7F8487"));
                viewholder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_sq);
                viewholder.price.setText("新房已售完");
                viewholder.priceUnit.setVisibility(View.GONE);
                viewholder.priceTypeText.setVisibility(View.GONE);
            }
            //视频图标当前一律不显示
            if ("0".equals(videoTab)) {
                viewholder.videoImage.setVisibility(View.GONE);
            } else {
                viewholder.videoImage.setVisibility(View.GONE);
            }
            // The shake icon shows for any pan value other than empty or 0.
            if (TextUtils.isEmpty(pan) || "0".equals(pan)) {
                viewholder.act_shake_image.setVisibility(View.GONE);
            } else {
                viewholder.act_shake_image.setVisibility(View.VISIBLE);
            }
            //模型是否可看
            if ("1".equals(is3dModelProject)) {
                viewholder.act_3d_image.setVisibility(View.VISIBLE);
            } else {
                viewholder.act_3d_image.setVisibility(View.GONE);
            }
            //此处添加服务专员的icon
            String icon = (String) newItem.get("selectionState");
            // The service-staff badge shows only for selectionState 1.
            if ("1".equals(icon)) {
                viewholder.iconWaiterSelection.setVisibility(View.VISIBLE);
            } else {
                viewholder.iconWaiterSelection.setVisibility(View.GONE);
            }
        }

        // For house rows this captures projectType after the name-to-code mapping, so the click
        // sends the code even though the listener later writes the raw value back into the
        // projectType field.
        final String finalProjectType = projectType;
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分成两部分处理：广告和新房
                String[] house_type;
                // position is already the itemList index, as shifted in onBindViewHolder, and the
                // map is read again at click time.
                Map<String, Object> stringListMap = itemList.get(position);
                String advAboutPic = (String) stringListMap.get("newHouseadvertisement");
                if (advAboutPic != null && advAboutPic.equals("advertisementll")) {
                    String targetUrl = (String) stringListMap.get("targetUrl");
                    final String title = (String) stringListMap.get("title");
                    // Ad targets containing tools are first sent to the server to be resolved into
                    // an address; all other targets go straight to patterCompile.
                    if (targetUrl.contains("tools")) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("url", targetUrl);
                        // The ad's targetUrl is sent under the key url, and the reply's content
                        // field is read as the resolved address.
                        RequestHelper.readDataFromUrl(mContext, data
                                , "https://api.service.example/apiv1/active/fetchAdvertiseUrl", new RequestHelper.RequestCallback() {
                                    @Override
                                    public void doSuccess(Map<String, Object> dataMap) {
                                        // An empty reply opens the original targetUrl as a web
                                        // page; a non-empty reply is pattern-matched instead.
                                        String content = (String) dataMap.get("content");
                                        if (content == null || content.isEmpty()) {
                                            //无法获取到地址时，直接打开原地址
                                            Intent intent = new Intent(mContext,
                                                    HtmlShowActivity.class);
                                            String targetUrl = (String) stringListMap.get("targetUrl");
                                            intent.putExtra("title", (String) stringListMap.get("title"));
                                            if (targetUrl.contains("http")) {
                                                intent.putExtra("url", targetUrl);
                                            } else {
                                                intent.putExtra("url", "https://" + targetUrl);
                                            }
                                            if (targetUrl.contains("xeCondoTour")) {
                                                intent.putExtra("kft", "1");
                                            }
                                            intent.putExtra("jty", "1");
                                            mContext.startActivity(intent);
                                        } else {
                                            patterCompile(content, title);
                                        }
                                    }

                                    @Override
                                    public void doFail(int errCode) {
                                        // When the request fails, the unresolved targetUrl is
                                        // matched directly, so a project link still opens the
                                        // detail page.
                                        patterCompile(targetUrl, title);
                                    }
                                });
                        //从url地址获取对应的项目地址，进行正则来跳转
                    } else {
                        //正则进行方案的实现（特殊跳转楼盘的网址实现方法）
                        patterCompile(targetUrl, title);
                    }
                } else {
                    // The six property flags are sent as an ArrayList under house_type, in the
                    // same order as the label loop in the bind; null entries are passed as they
                    // are.
                    String ispz = (String) stringListMap.get("ispz");
                    String isyf = (String) stringListMap.get("isyf");
                    String issp = (String) stringListMap.get("issp");
                    String isxzj = (String) stringListMap.get("isxzj");
                    String isbs = (String) stringListMap.get("isbs");
                    String isgy = (String) stringListMap.get("isgy");
                    house_type = new String[]{ispz, isyf, issp, isxzj, isbs, isgy};
                    area = (List<Map<String, Object>>) stringListMap.get("area");
                    projectId = (String) stringListMap.get("projectId");
                    pic = (String) stringListMap.get("pic");
                    projectName = (String) stringListMap.get("projectName");
                    projectType = (String) stringListMap.get("projectType");
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    // Sends the captured finalProjectType, not the projectType field reassigned
                    // just above.
                    intent.putExtra("projectType", finalProjectType);
                    intent.putExtra("projectName", projectName);
                    // Area is sent only when a range exists. minArea and maxArea must be Double
                    // here, and each passes through removeZero before being joined as min~max㎡.
                    if (area != null && area.size() != 0) {
                        double minArea = (double) area.get(0).get("minArea");
                        double maxArea = (double) area.get(0).get("maxArea");
                        String areaStr = PromptHelper.removeZero(String.valueOf(minArea)) + "~" + PromptHelper.removeZero(String.valueOf(maxArea)) + "㎡";
                        intent.putExtra("area", areaStr);
                    }
                    intent.putExtra("pic", pic);
                    intent.putExtra("house_type", new ArrayList<String>(Arrays.asList(house_type)));
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * 正则下跳转
     *
     * @param url
     * @param title
     */
    private void patterCompile(String url, String title) {
        // Both patterns capture two digit groups: group 1 becomes projectId and group 2 becomes
        // projectType. For example, .../house/1234-1.htm opens project 1234 with type 1. The fang1
        // form is used only when the house form finds no match.
        String typeClass1 = "house/(\\d+)-(\\d+).htm";
        String typeClass2 = "fang1/(\\d+)-(\\d+).htm";

        Pattern pattern1 = Pattern.compile(typeClass1);
        Pattern pattern2 = Pattern.compile(typeClass2);

        // find() searches anywhere in the URL, so text before or after the path does not prevent a
        // match.
        Matcher matcher1 = pattern1.matcher(url);
        boolean find1 = matcher1.find();
        int count1 = matcher1.groupCount();

        Matcher matcher2 = pattern2.matcher(url);
        boolean find2 = matcher2.find();
        int count2 = matcher2.groupCount();

        if (find1) {
            // The logged projectId and projectType are the shared fields from the last bind or
            // click, not values taken from this URL.
            Log.e("TAG", "checkit11" + projectId + "   " + projectType);
            String project = matcher1.group(1);
            String type = matcher1.group(2);
            Log.e("TAG", "house正则" + project + type);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", project);
            intent.putExtra("projectType", type);
            mContext.startActivity(intent);
        } else if (find2) {
            Log.e("TAG", "checkit22" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            String project = matcher2.group(1);
            String type = matcher2.group(2);
            Log.e("TAG", "fang1正则" + project + type);
            intent.putExtra("projectId", project);
            intent.putExtra("projectType", type);
            mContext.startActivity(intent);
        } else {
            //非新房地址，带标题打开网页
            Intent intent = new Intent(mContext,
                    HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }
            if (url.contains("xeCondoTour")) {
                intent.putExtra("kft", "1");
            }
            intent.putExtra("jty", "1");
            mContext.startActivity(intent);
        }
    }

    // Binds a second-hand row. Badges, tags, price, title icon and detail line are all recomputed
    // from the map on each call, with visibility set on both branches because holders are reused
    // across rows.
    private void onBindSecond(SecondHouseListViewHolder viewHolder, int position) {
        Map<String, Object> secondItem = itemList.get(position);
        String regionName = (String) secondItem.get("regionName");
        String isSWQJ = (String) secondItem.get("PanID");
        String anXuan = (String) secondItem.get("anXuan");
        String surveyDate = (String) secondItem.get("surveyDate");
        String realEstateStatus = (String) secondItem.get("realEstateStatus");

        // The panorama badge shows whenever PanID is non-empty.
        if (!TextUtils.isEmpty(isSWQJ)) {
            viewHolder.swqj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.swqj.setVisibility(View.GONE);
        }
        String isgoodHouse = (String) secondItem.get("isGoodHouse");
        String mediaID = (String) secondItem.get("mediaID");
        viewHolder.regionText.setText(regionName);
        //视频图标当前一律不显示
        if (!TextUtils.isEmpty(mediaID) && !"null".equals(mediaID)) {
            viewHolder.videoImage.setVisibility(View.GONE);
        } else {
            viewHolder.videoImage.setVisibility(View.GONE);
        }
        final String houseId = (String) secondItem.get("houseId");

        // houseTraitValue is used when it has a value, otherwise houseTrait; either one is a
        // comma-separated tag list.
        String englishLabels = (String) secondItem.get("houseTraitValue");
        String chineseLabels = (String) secondItem.get("houseTrait");
        String houseTrait;
        if (TextUtils.isEmpty(englishLabels)) {
            houseTrait = chineseLabels;
        } else {
            houseTrait = englishLabels;
        }
        String auction = (String) secondItem.get("auction");
        // Made visible first so a holder hidden by a previous row can show a label. auction 1 wins
        // over stickOrder -1, and with neither, both the label and the ad marker are hidden.
        viewHolder.tvSeconndstate.setVisibility(View.VISIBLE);
        //精选好房判断
        if (("1".equals(auction))) {
            viewHolder.tvSeconndstate.setText("精选好房");
            viewHolder.tvAdvertisement.setVisibility(View.VISIBLE);
        } else {
            //置顶好房判断
            if ("-1".equals(secondItem.get("stickOrder"))) {
                viewHolder.tvSeconndstate.setText("置顶好房");
                viewHolder.tvAdvertisement.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvAdvertisement.setVisibility(View.INVISIBLE);
                viewHolder.tvSeconndstate.setText("");
                viewHolder.tvSeconndstate.setVisibility(View.GONE);
            }
        }

        String url = (String) secondItem.get("pic");
        if (!TextUtils.isEmpty(url)) {
            DownloadPictureHelper.getInstance().downPic(mContext, url, viewHolder.picture);
        } else {
            viewHolder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }
        String isXiQue = (String) secondItem.get("isXiQue");
        if ("1".equals(isXiQue)) {
            viewHolder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.purchaseImg.setVisibility(View.GONE);
        }
        String finalTitle = (String) secondItem.get("title");
        // A missing price becomes the text null. Trailing zeros are removed only when a dot
        // appears after the first character, so 100 stays 100, while 12.50 becomes 12.5 and 85.0
        // becomes 85 once the dot is stripped.
        String temp = secondItem.get("price") + "";
        String price;
        //去掉价格小数部分多余的0
        if (temp.indexOf(".") > 0) {
            //正则表达
            temp = temp.replaceAll("0+?$", "");//去掉多余的0
            temp = temp.replaceAll("[.]$", "");//如最后一位是.则去掉

            viewHolder.price.setText(temp);
            price = temp;
        } else {
            viewHolder.price.setText(temp);
            price = temp;
        }
        String subName = (String) secondItem.get("subName");
        //小区名长度超过11时截取前11位并加省略号
        if (!TextUtils.isEmpty(subName) && subName.length() > 11) {
            // Names longer than 11 characters keep their first 11 characters plus an ellipsis; a
            // 14-character name shows 11 characters then ....
            subName = subName.substring(0, 11) + "...";
        }
        viewHolder.subName.setText(subName);
        // A price that reduces to 0 (from 0, 0.0 or 0.00) shows the negotiable string and hides
        // the unit.
        if ("0".equals(price)) {
            viewHolder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            viewHolder.priceUnit.setVisibility(View.GONE);
        } else {
            viewHolder.price.setText(price);
            viewHolder.priceUnit.setVisibility(View.VISIBLE);
        }
        String layout = (String) secondItem.get("layout");

        // Area gets the same trailing-zero trimming as price, so 89.50 becomes 89.5.
        String temp1 = secondItem.get("area") + "";
        String area;
        //去掉面积小数部分多余的0
        if (temp1.indexOf(".") > 0) {
            //正则表达
            temp1 = temp1.replaceAll("0+?$", "");//去掉多余的0
            temp1 = temp1.replaceAll("[.]$", "");//如最后一位是.则去掉

            area = temp1;
        } else {
            area = secondItem.get("area") + "";
        }

        // Orientation falls back from forward to forwardTypeValue and then to forwardTypeName,
        // stopping at the first non-empty value.
        String forward = (String) secondItem.get("forward");

        if (TextUtils.isEmpty(forward)) {
            forward = (String) secondItem.get("forwardTypeValue");
        }
        if (TextUtils.isEmpty(forward)) {
            forward = (String) secondItem.get("forwardTypeName");
        }
        // Without a layout value, the layout is built as room室hall厅; a missing room shows as null.
        if (null == layout) {
            layout = secondItem.get("room") + "室" + (String) secondItem.get("hall") + "厅";
        }

        // For example, layout 3室2厅, area 89 and forward 南 give 3室2厅89㎡  南; with no orientation the
        // line ends after the two spaces.
        String showString = layout + area + "㎡  " + (!TextUtils.isEmpty(forward) ? forward : "");

        viewHolder.detail.setText(showString);

        // Tags are rebuilt on each bind. The quality badge is added first and counts toward the
        // three-tag limit, which leaves room for two trait tags.
        viewHolder.favourate.removeAllViews();
        //判断好房
        if ("-1".equals(isgoodHouse)) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            tv.setTextColor(0xFFFF6F28);
            tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            tv.setGravity(Gravity.CENTER);
            tv.setText("优质好房");
            tv.setPadding(8, 3, 8, 0);
            LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            marginParams.setMargins(4, 2, 4, 0);
            viewHolder.favourate.addView(tv, marginParams);
        }
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            // Empty segments, such as those from a doubled comma, are skipped without using a
            // slot.
            String[] tag = houseTrait.split(",");
            for (int i = 0; i < tag.length; i++) {
                if (!TextUtils.isEmpty(tag[i]) && viewHolder.favourate.getChildCount() < 3) {//最多显示3个标签
                    TextView tv = new TextView(mContext);
                    tv.setText(tag[i]);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    tv.setTextColor(Color.parseColor("#545454"));
                    tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    marginParams.setMargins(4, 2, 4, 0);
                    viewHolder.favourate.addView(tv, marginParams);
                }
            }

        }
        // The row holding the tags collapses when no tag was added.
        if (viewHolder.favourate.getChildCount() == 0) {
            viewHolder.singleFour.setVisibility(View.GONE);
        } else {
            viewHolder.singleFour.setVisibility(View.VISIBLE);
        }

        // 按房源状态在标题前加图标
        SpannableString ss;
        // The title icon is chosen in order: anXuan -1 first, then realEstateStatus 100 without a
        // survey date, then 100 with one; otherwise the plain title is used. The icon variants lay
        // a bitmap span over the placeholder word icon, characters 0 to 4, and keep the space
        // before the title.
        if (("-1").equals(anXuan)) {
            Bitmap bmp2 = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            ss = new SpannableString("icon " + finalTitle);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bmp2);
            ss.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (("100").equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            Bitmap bmp2 = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
            ss = new SpannableString("icon " + finalTitle);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bmp2);
            ss.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(surveyDate) && ("100").equals(realEstateStatus)) {
            Bitmap bmp2 = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
            ss = new SpannableString("icon " + finalTitle);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bmp2);
            ss.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(finalTitle);
        }
        // The callback passed to showIntro sets margins from the title's line count when it is
        // invoked. A two-line title with visible tags moves the tags down by dip1 times 1.5,
        // truncated; otherwise the tag margin is zero.
        ViewAddTool.showIntro(mContext, viewHolder.name, null, ss, null, null, 2, new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {
                RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) viewHolder.singleTwo.getLayoutParams();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.favourate.getLayoutParams();
                if (2 == viewHolder.name.getLineCount() && viewHolder.favourate.getVisibility() == View.VISIBLE) {
                    topLayoutParams.topMargin = dip3;
                    params.topMargin = (int) (dip1 * 1.5);
                } else {
                    topLayoutParams.topMargin = dip3;
                    params.topMargin = 0;
                }
                viewHolder.singleTwo.setLayoutParams(topLayoutParams);
                viewHolder.favourate.setLayoutParams(params);
            }
        });

        // The click opens the second-hand detail with houseId and the untruncated subName read
        // again from the map.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) secondItem.get("subName"));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 租房列表数据展示
     *
     * @param viewHolder
     * @param position
     */
    private void onBindRent(RentHouseListViewHolder viewHolder, int position) {
        // Binds a rental row. The map drives the panorama and video icons, the title with an
        // optional icon span, the type line, the price and up to three labels.
        Map<String, Object> rentItem = itemList.get(position);
        // isSwqj is true when PanID is empty, so the panorama badge shows only when PanID has a
        // value.
        boolean isSwqj = TextUtils.isEmpty((String) rentItem.get("PanID"));
        if (!isSwqj) {
            viewHolder.rentSwqj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rentSwqj.setVisibility(View.GONE);
        }
        String mediaID = (String) rentItem.get("mediaID");
        // Unlike second-hand rows, the rental video icon follows mediaID: it shows when mediaID is
        // non-empty and not the text null.
        if (!TextUtils.isEmpty(mediaID) && !"null".equals(mediaID)) {
            viewHolder.rentVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rentVideo.setVisibility(View.GONE);
        }
        String isgoodHouse = (String) rentItem.get("isGoodHouse");
        // The price type is shown by default and hidden below only when the price is missing or
        // zero.
        viewHolder.rentPriceType.setVisibility(View.VISIBLE);

        final String houseId = (String) rentItem.get("houseId");
        String anXuan = (String) rentItem.get("anXuan");
        String title = (String) rentItem.get("title");
        SpannableString ss;
        if (("-1").equals(anXuan)) {
            Bitmap bmp2 = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            ss = new SpannableString("icon " + title);
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, bmp2);
            ss.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(title);
        }
        viewHolder.rentTitle.setText(ss);

        String rentType = (String) rentItem.get("rentTypeName");
        String regionName = (String) rentItem.get("regionName");
        String houseName = (String) rentItem.get("subName");
        // Names longer than 9 characters are cut to 8 plus an ellipsis, so a 10-character name
        // shows its first 8.
        if (!TextUtils.isEmpty(houseName) && houseName.length() > 9) {
            houseName = houseName.substring(0, 8) + "...";
        }
        String houseTrait = (String) rentItem.get("houseTrait");

        String plateName = (String) rentItem.get("plateName");
        // area must be present as a Double; its double value passes through
        // PromptHelper.removeZero before display.
        Double area = (Double) rentItem.get("area");
        String area1 = PromptHelper.removeZero(String.valueOf(area.doubleValue()));
        String room = (String) rentItem.get("room");
        String hall = (String) rentItem.get("hall");
        // For example, rent type T, room 2, area 60 and name N give T 2室 60㎡ N.
        String typeStr = rentType + " " + room + "室" + " " + area1 + "㎡ " + houseName;
        viewHolder.rentType.setText(typeStr);
        viewHolder.rentAddress.setText(regionName + " | " + plateName);
        String auction = (String) rentItem.get("auction");
        //精选好房判断
        if (("1".equals(auction))) {
            // auction 1 takes precedence over stickOrder -1; with neither, the label is emptied
            // and the ad marker removed.
            viewHolder.tv_rent_state.setText("精选好房");
            viewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else {
            //置顶好房判断
            if ("-1".equals(rentItem.get("stickOrder"))) {
                viewHolder.tv_rent_state.setText("置顶好房");
                viewHolder.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_rent_state.setText("");
                viewHolder.tvRentAdvertisement.setVisibility(View.GONE);
            }
        }
        Double price = 0.0;
        try {
            price = (Double) rentItem.get("price");
        } catch (NumberFormatException ignored) {
        }
        // A missing price, or one below 1 after truncation, shows the negotiable string; for
        // example, 0.5 truncates to 0 and counts as negotiable.
        if (price == null || price.intValue() == 0) {
            viewHolder.rentPriceType.setVisibility(View.GONE);
            viewHolder.rentPrice.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
        } else {
            viewHolder.rentPrice.setText(price.intValue() + "");
        }

        String isXiQue = (String) rentItem.get("isXiQue");
        if ("1".equals(isXiQue)) {
            viewHolder.purchaseImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.purchaseImg.setVisibility(View.GONE);
        }
        // Tries pic first, then logo, then falls back to the placeholder drawable.
        String picUrl = "";
        if (rentItem.get("pic") != null) {
            picUrl = rentItem.get("pic").toString();
        } else if (rentItem.get("logo") != null) {
            picUrl = rentItem.get("logo").toString();
        }
        if (!TextUtils.isEmpty(picUrl)) {
            DownloadPictureHelper.getInstance().downPic(mContext, picUrl, viewHolder.rentPic);
        } else {
            viewHolder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }
        //以下是标签添加实现
        viewHolder.rentLabel.removeAllViews();
        //判断好房
        if ("-1".equals(isgoodHouse)) {
            // The quality mark here is an image rather than text, and it takes one of the three
            // label slots.
            ImageView tv = new ImageView(mContext);
            tv.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
            tv.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            marginParams.setMargins(4, 2, 4, 0);
            viewHolder.rentLabel.addView(tv, marginParams);
        }
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            String[] tag = houseTrait.split(",");
            for (int i = 0; i < tag.length; i++) {
                // Same three-slot limit as the second-hand tags, but with 3 px of vertical padding
                // on both sides.
                if (!TextUtils.isEmpty(tag[i]) && viewHolder.rentLabel.getChildCount() < 3) {//最多显示3个标签
                    TextView tv = new TextView(mContext);
                    tv.setText(tag[i]);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    tv.setTextColor(Color.parseColor("#545454"));
                    tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(8, 3, 8, 3);
                    LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    marginParams.setMargins(4, 2, 4, 2);
                    viewHolder.rentLabel.addView(tv, marginParams);
                }
            }

        }
        // Opens the shared detail screen with pageType 3, houseId and the full subName from the
        // map rather than the shortened houseName.
        viewHolder.house_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        mContext,
                        CommonDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) rentItem.get("subName"));
                intent.putExtra("pageType", 3);
                mContext.startActivity(intent);
            }
        });
    }


    // Holds the new-home row views, covering both the house layout and the advertisement block,
    // because onBindNew switches between them in the same holder.
    class NewHouseListViewholder extends RecyclerView.ViewHolder {
        private final View item_line_view;
        private TextView tv_house_state;
        private final LinearLayout container;
        private final CircularView picture;
        private final ImageView cooperation;
        private final TextView name;
        private final TextView price;
        private final TextView priceUnit;
        private final TextView benefit;
        private final LinearLayout house_feature;
        private final TextView address;
        private final TextView type;
        private final TextView priceTypeText;
        private final ImageView iconWaiterSelection;
        private final ImageView normal_house_vip;
        private final LinearLayout purchaseInfo_ll;
        private final TextView purchaseInfo_tv;
        private final ImageView videoImage;
        private final FrameLayout act_shake_image;
        private final FrameLayout act_3d_image;
        private final ImageView tjImage;
        private final LinearLayout llIsTj;
        private final TextView tvIsTj;

        //广告位
        private final RoundAngleImageView ivAdvert;
        private final RelativeLayout rlAdvert;
        private final LinearLayout houseContainer;
        private final TextView titleBanner;

        public NewHouseListViewholder(View itemView) {
            super(itemView);
            item_line_view = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_line_view);
            // container and houseContainer are found by the same id, so both refer to one view.
            container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            tv_house_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_house_state);
            picture = (CircularView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            cooperation = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_cooperation);
            name = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            priceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price_unit);
            address = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_address);
            benefit = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_new_area);
            type = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price_type);
            priceTypeText = itemView.findViewById(com.miretia.dalvinia_public.R.id.price_type_text);
            iconWaiterSelection = itemView.findViewById(com.miretia.dalvinia_public.R.id.icon_waiter_selection);
            house_feature = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            normal_house_vip = itemView.findViewById(com.miretia.dalvinia_public.R.id.normal_house_vip);
            purchaseInfo_ll = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_ll);
            purchaseInfo_tv = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_tv);
            videoImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            llIsTj = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_is_tj);
            tvIsTj = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_is_tj);
            tjImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.tj_image);
            act_shake_image = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_shake_image);
            act_3d_image = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_3d_image);

            ivAdvert = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_advert);
            rlAdvert = itemView.findViewById(com.miretia.dalvinia_public.R.id.rl_advert);
            houseContainer = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            titleBanner = itemView.findViewById(com.miretia.dalvinia_public.R.id.title_for_banner);
            // Sets the bold price font and the picture's corner value once per holder rather than
            // on each bind.
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
            picture.setR(dip4);

        }
    }

    // Views for the second-hand row; the showIntro callback in onBindSecond adjusts the singleTwo
    // and favourate margins.
    class SecondHouseListViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView price;
        private final TextView detail;
        private final TextView subName;
        private final ImageView picture;
        private final LinearLayout container;
        private final LinearLayout favourate;
        private final TextView priceUnit;
        private final ImageView purchaseImg;
        private final ImageView videoImage;
        private final ImageView swqj;
        private final TextView regionText;
        private TextView tvSeconndstate;
        private TextView tvAdvertisement;
        private final RelativeLayout singleFour;
        private final RelativeLayout singleTwo;

        public SecondHouseListViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            picture = (ImageView) itemView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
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
            // The state label is looked up under the tv_rent_state id inside the second-hand
            // layout.
            tvSeconndstate = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            singleTwo = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleFour = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            tvAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }

    }

    // Views for a rental row; rentLabel receives the badge and tag views generated on each bind.
    class RentHouseListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rentPic;
        private final TextView rentTitle;
        private final TextView rentAddress;
        private final TextView rentPrice;
        TextView tv_rent_state;
        private final TextView rentPriceType;
        private final LinearLayout rentLabel;
        private final LinearLayout house_container;
        private final ImageView purchaseImg;
        TextView rentType;
        private final ImageView firstItemImage;
        private final ImageView rentVideo;
        private final ImageView rentSwqj;
        private final TextView tvRentAdvertisement;

        public RentHouseListViewHolder(View itemView) {
            super(itemView);
            rentPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_big_picture_iv);
            rentTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_title_tv);
            rentAddress = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_address_tv);
            rentPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_tv);
            tv_rent_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
            rentPriceType = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_type_tv);
            rentLabel = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_rent_label);
            house_container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            purchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
            rentType = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_type_tv);
            firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            rentVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_rent);
            rentSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_rent);
            rentPrice.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }

    }

    /**
     * 根据设计图创建置顶的item
     *
     * @return
     */
    private View createTopItemView() {
        // Builds the strip container: a white HorizontalScrollView that fills the width and has no
        // scroll bar, whose single child is a horizontal LinearLayout that onBindTop fills.
        HorizontalScrollView scrollView = new HorizontalScrollView(mContext);
        scrollView.setFillViewport(true);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams scrollParams = new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        scrollView.setLayoutParams(scrollParams);

        LinearLayout mainLinear = new LinearLayout(mContext);
        mainLinear.setOrientation(LinearLayout.HORIZONTAL);
        // Left padding dip18 and bottom padding dip3 give the strip its inset.
        mainLinear.setPadding(dip18, 0, 0, dip3);//首页置顶修改的边距
        scrollView.addView(mainLinear, new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return scrollView;
    }


    // Keeps the strip's inner LinearLayout and a single click listener used by every entry in it.
    class TopItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout parentLayout;
        private final TopClickListener clickListener;

        public TopItemViewHolder(View itemView) {
            super(itemView);
            // Relies on createTopItemView placing the LinearLayout as the scroll view's only
            // child.
            parentLayout = (LinearLayout) ((ViewGroup) itemView).getChildAt(0);
            clickListener = new TopClickListener();
        }

        class TopClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // The clicked child's index among parentLayout's children is used as the
                // topItemList index. This holds because onBindTop clears the layout and then adds
                // entries in list order.
                for (int i = 0; i < parentLayout.getChildCount(); i++) {
                    View child = parentLayout.getChildAt(i);
                    if (v.equals(child)) {
                        Map<String, Object> item = topItemList.get(i);
                        String newUrl = (String) item.get("targetUrl");
                        String target = (String) item.get("title");
                        // Each entry opens its targetUrl as a web page, titled with the entry's
                        // title and with jty set to 1; the loop stops at the first match.
                        Intent intent2 = new Intent(
                                mContext,
                                HtmlShowActivity.class).putExtra("title",
                                target).putExtra("jty", "1").putExtra("url", newUrl);
                        mContext.startActivity(intent2);
                        return;
                    }
                }
            }
        }
    }
}
