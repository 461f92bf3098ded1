/*
 * Shows a seller's shop or office listings in a RecyclerView and turns taps on each row into
 * listing actions. Each row is a map of string fields. onBindViewHolder derives the labels,
 * colours and which buttons are visible from the "state", "shopState" and "realEstateStatus"
 * codes. One RealClickListener per holder keeps the current row's fields and sends each tap to a
 * confirmation dialog, another screen or a RequestHelper call. On success some calls change the
 * shared items list in place and call notifyDataSetChanged; others, such as delete and listing on
 * or off, ask the RefreshData callback to reload. Every request also sends the adapter-wide
 * houseType, so setHouseType must be called before rows are used, and setRefreshData before a
 * delete or listing change completes.
 */
package com.miretia.xiaoer_public.function_package.release.rentalshops;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.auction.AuctionManageHouseActivity;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.stick.StickTimeActivity;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareBoardListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.listener.CancelStickOnClick;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.HouseDetailShareActivity;
import com.miretia.xiaoer_public.real.RealHouseListTool;
import com.miretia.xiaoer_public.real.RealHouseProgressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row data lives in the items list, which is also changed in place by refreshItem, adjustPrice and
 * biddingCancel. The holder-level listener keeps the index and field values of the row it was last
 * bound to.
 */
public class ShopsOfficeHouseManageAdapter extends RecyclerView.Adapter<ShopsOfficeHouseManageAdapter.RealViewHolder> {
    private Context mContext;
    /**
     * Each entry is one listing's map of string values such as "houseId", "state", "price" and
     * "updateTime". Null means an empty list for getItemCount.
     */
    private List<Map<String, Object>> items;
    private final ShopsOfficeHouseManageActivity activity;
    /**
     * Holds "3" or "4" for the rows shown here. initAdapter maps any other value to "4". It is
     * sent with every request and chooses the labels and edit screens.
     */
    private String houseType;
    private Handler handler;
    private final User user;
    private CenterAlignImageSpan certifySpan, riseSpan, lowerSpan;
    private Bitmap riseBP, lowerBP;
    private InputMethodManager imm;
    private int dip5, dip30, dip55;
    private RefreshData refreshData;
    /**
     * Set only in initAdapter from houseType. It is passed into refreshItem.
     */
    private String linkTable;
    /**
     * Rebuilt on each tap of the "more" button, so it always matches the tapped row.
     */
    private List<String> moreList;
    /**
     * Created on the first showPopupWindow call and reused after that. Only its content view is
     * replaced. applyAuction dismisses it, so applyAuction relies on showPopupWindow having run
     * first.
     */
    private Dialog popupWindow;

    /**
     * Reads the logged-in user once and keeps it in the final user field. initAdapter then runs
     * while houseType still holds whatever it had when construction started.
     */
    public ShopsOfficeHouseManageAdapter(ShopsOfficeHouseManageActivity activity, Context context, List<Map<String, Object>> items, Handler handler) {
        this.mContext = context;
        this.activity = activity;
        this.handler = handler;
        this.items = items;
        user = UserHelper.getLoginUser(mContext);
        initAdapter();
    }

    private void initAdapter() {
        // With no logged-in user this starts the quick-login flow but still finishes setup. Later
        // code reads user.sessionId, so actions need a user.
        if (user == null) {
            PromptHelper.fastLogin((Activity) mContext);
        }
        // Dimension resources are converted to whole pixels once here. msgShowDialog uses them for
        // its margins and menu height, so it must run after this method.
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip30 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip55 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The rise, lower and certify bitmaps are decoded once and wrapped in centred image spans,
        // so rows do not decode them on each bind.
        riseBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_price_rise);
        lowerBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_price_lower);
        Bitmap certifyBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_fcgl_img_zfy);
        riseSpan = new CenterAlignImageSpan(mContext, riseBP);
        lowerSpan = new CenterAlignImageSpan(mContext, lowerBP);
        certifySpan = new CenterAlignImageSpan(mContext, certifyBP);
        // Each houseType code gets a table name: "2" gives RentHouseInfo, "1" SaleHouseInfo, "3"
        // Shops, and anything else, null included, gives houseType "4" and Offices. Because the
        // mapping runs only here, a later setHouseType changes houseType but leaves linkTable
        // unchanged.
        if ("2".equals(houseType)) {
            houseType = "2";
            linkTable = "RentHouseInfo";
        } else if ("1".equals(houseType)) {
            houseType = "1";
            linkTable = "SaleHouseInfo";
        } else {
            if ("3".equals(houseType)) {//3-商铺4-写字楼
                houseType = "3";
                linkTable = "Shops";
            } else {
                houseType = "4";
                linkTable = "Offices";
            }
        }

    }

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Replaces the type sent with requests and used to pick labels. It does not re-run
     * initAdapter, so linkTable keeps its earlier value.
     */
    public void setHouseType(String houseType) {
        this.houseType = houseType;
        Log.e("TAG", "etHouseType" + houseType);
        Log.e("TAG", "etHouseType" + this.houseType);
    }

    @Override
    public RealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row takes its layout params from
        // the RecyclerView and the RecyclerView attaches it later.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.adapter_shops_office_house_manage, parent, false);
        return new RealViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RealViewHolder holder, int position) {
        // Every field below is read with a String cast. A non-string value in the map throws
        // ClassCastException here.
        Map<String, Object> map = items.get(position);
        // isLook becomes 1 only for an approved, listed row (state "3", shopState "0"). It later
        // chooses between the coloured refresh rating and a dash.
        int isLook = 0;
        //是否置顶
        holder.topping.setVisibility(View.GONE);
        /*更新时间*/
        String updateTime = (String) map.get("updateTime");
        /*房屋名字*/
        String subname = (String) map.get("subName");
        /*几室*/
        String room = (String) map.get("room");
        /*几厅*/
        String hall = (String) map.get("hall");
        /*几卫*/
        String toilet = (String) map.get("toilet");
        /*面积*/
        String buildArea = (String) map.get("buildArea");
        /*房屋状态*/
        String state = (String) map.get("state");
        /*商铺的上下架状态 [“0:上架”,  “1:下架”]*/
        String shopState = (String) map.get("shopState");
        /*刷新状态 ["0:未刷新",  "1:刷新"]*/
        String refreshState = (String) map.get("refreshState");
        /*真房源审核状态*/
        String realEstateStatus = (String) map.get("realEstateStatus");
        /*转租类型的类型值*/
        String forwardTypeValue = (String) map.get("forwardTypeValue");
        /*房源刷新的类型值*/
        String freshValue = (String) map.get("freshValue");
        /*房源展示的天数*/
        String dayShow = (String) map.get("dayShow");
        /*shopType 商铺售卖出租类型*/
        String shopType = (String) map.get("shopType");
        String title = (String) map.get("title");
        /*区*/
        String regionName = (String) map.get("regionName");
        /*块*/
        String plateName = (String) map.get("plateName");
        /*写字楼名字*/
        String officeName = (String) map.get("officeName");
        /*建筑面积*/
        String trueArea = (String) map.get("trueArea");
        // shopType "1" or "5" labels the price as an expected sale price; every other value, null
        // included, labels it as expected rent.
        if ("1".equals(shopType) || "5".equals(shopType)) {
            holder.tvExpectPriceType.setText("期望售价");

        } else {
            holder.tvExpectPriceType.setText("期望租金");
        }
        if ("3".equals(houseType)) {
            holder.tvManageSaleTitle.setText("商铺");
        } else if ("4".equals(houseType)) {
            holder.tvManageSaleTitle.setText("写字楼");
        }
        // Any refreshState except "0", null included, shows the already-refreshed label.
        if ("0".equals(refreshState)) {
            /*未刷新*/
            holder.refreshText.setText("刷新");
        } else {
            /*已刷新*/
            holder.refreshText.setText("已刷新");
        }

        // The colour is reset on each bind because holders are recycled and the branches below
        // change it only for some statuses.
        holder.saleStateText.setTextColor(-14325561);
        // State "1" or "2" counts as under review. The status hint, reason icon and expiry banner
        // are hidden, and the certify button stays visible.
        if ("1".equals(state) || "2".equals(state)) {
            holder.saleStateText.setText("审核中");
            holder.realStateText.setVisibility(View.GONE);
            holder.ivReasonOnClick.setVisibility(View.GONE);

            holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
            holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
        } else if ("3".equals(state)) {
            // shopState "0" is a listed row. Any other value falls through to the taken-down
            // branch below, which hides every real-listing control.
            if ("0".equals(shopState)) {
                isLook = 1;
                holder.realStateText.setVisibility(View.VISIBLE);
                holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                holder.ivReasonOnClick.setVisibility(View.GONE);
                /*真房源状态*/
                if (Integer.parseInt(realEstateStatus) < 5) {
                    /*未认证*/
                    /*设置文字部分颜色展示*/
                    SpannableStringBuilder spBu = new SpannableStringBuilder("房源展示中(认证真房源可提高10倍曝光率)");
                    // realEstateStatus must be a numeric string for the parseInt above. Values
                    // below 5 get the two-tone label built here.
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    // The label is 21 characters long. The span covers index 5 to 21, so only the
                    // parenthesised hint after the first five characters turns red.
                    spBu.setSpan(redSpan, 5, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.saleStateText.setText(spBu);
                    holder.realStateText.setVisibility(View.GONE);
                    holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                } else if ("5".equals(realEstateStatus)) {
                    /*待审核*/
                    holder.saleStateText.setText("房源展示中");
                    // realEstateStatus "5" keeps the blue main label and adds a dark grey "under
                    // review" note next to it.
                    holder.realStateText.setVisibility(View.VISIBLE);
                    holder.realStateText.setText("真房源审核中");
                    holder.realStateText.setTextColor(0xff222222);
                    holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                } else if ("100".equals(realEstateStatus)) {
                    /*已开启高曝光*/
                    holder.saleStateText.setTextColor(0xffff0000);
                    // Status "100" turns the whole main label red and hides the certify button and
                    // the side note.
                    holder.saleStateText.setText("真房源高曝光展示中");
                    holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                    holder.realStateText.setVisibility(View.GONE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                } else if ("15".equals(realEstateStatus)) {
                    /*展示中    未通过审核*/
                    holder.saleStateText.setText("房源展示中");
                    // Status "15" sets the main label colour again and shows a red failure note.
                    // It also shows the icon that opens realEstateFailReason.
                    holder.saleStateText.setTextColor(0xff2568c7);
                    holder.realStateText.setTextColor(0xffff0000);
                    holder.realStateText.setText("真房源未通过审核");
                    holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.VISIBLE);
                }
                // dayShow must be numeric when present. The expiry banner appears once the value
                // exceeds 260. For example, 265 shows it and 260 hides it.
                if (!TextUtils.isEmpty(dayShow)) {
                    Integer showTime = Integer.valueOf(Integer.parseInt(dayShow));
                    if (showTime > 260) {
                        holder.realHouseDownLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.realHouseDownLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.realHouseDownLayout.setVisibility(View.GONE);
                }
            } else {
                holder.saleStateText.setText("下架");
                holder.realStateText.setVisibility(View.GONE);
                holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                holder.ivReasonOnClick.setVisibility(View.GONE);
                /*下架后不显示*/
                holder.realHouseDownLayout.setVisibility(View.GONE);
            }

        } else if ("4".equals(state)) {
            // State "4" is a rejected listing. The reason icon is shown here, and a tap on the
            // state area later opens the remark.
            holder.saleStateText.setText("未通过审核");
            holder.saleStateText.setTextColor(0xffff0000);
            holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
            holder.realStateText.setVisibility(View.GONE);
            holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
            holder.ivReasonOnClick.setVisibility(View.VISIBLE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
        }
        /*刷新*/
        if ("3".equals(state)) {
            holder.refreshText.setVisibility(View.VISIBLE);
            holder.topping.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
        } else {
            holder.refreshText.setVisibility(View.GONE);
            holder.topping.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
        }

        // This block runs after the one above and sets the final visibility of the refresh and
        // adjust-price views. For example, state "3" with shopState "1" ends with refresh and
        // "more" hidden and edit and delete shown.
        if ("3".equals(state) && "0".equals(shopState)) {
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.adjustPriceText.setVisibility(View.GONE);
            holder.refreshText.setVisibility(View.VISIBLE);
            holder.topping.setVisibility(View.GONE);
            holder.modifyHouseText.setVisibility(View.GONE);
            holder.delHouseText.setVisibility(View.GONE);
        } else {
            holder.moreImage.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
            holder.refreshText.setVisibility(View.GONE);
            holder.topping.setVisibility(View.GONE);
            holder.modifyHouseText.setVisibility(View.VISIBLE);
            holder.delHouseText.setVisibility(View.VISIBLE);
        }
        /*上下架*/
        if ("3".equals(state)) {
            // The relist button is shown only for an approved listing that is taken down (state
            // "3", shopState "1").
            if ("1".equals(shopState)) {
                holder.houseUpText.setVisibility(View.VISIBLE);
            } else {
                holder.houseUpText.setVisibility(View.GONE);
            }
        } else {
            holder.houseUpText.setVisibility(View.GONE);
        }
        // freshValue is used only for listed rows. The switch dereferences the string, so those
        // rows need a non-null value. Values other than the two named levels fall to the red
        // default colour.
        if (isLook != 0) {
            /*房源刷新*/
            switch (freshValue) {
                case "非常高":
                    holder.houseRefreshText.setTextColor(0xff0099c4);
                    break;
                case "中等":
                    holder.houseRefreshText.setTextColor(0xfff39800);
                    break;
                default:
                    holder.houseRefreshText.setTextColor(0xfff22e3d);
                    break;
            }
            holder.houseRefreshText.setText(freshValue);
        } else {
            holder.houseRefreshText.setTextColor(0xff222222);
            holder.houseRefreshText.setText("——");
        }
        // The price string carries its unit. After removeZero the unit decides how it is split
        // between priceText and tvYue.
        String price = (String) map.get("price");
        /* 价格*/
        price = PromptHelper.removeZero(price);

        /*面议*/
        if ("面议".equals(price)) {
            holder.priceText.setText("面议");
            holder.tvYue.setVisibility(View.GONE);
        } else {
            holder.tvYue.setVisibility(View.VISIBLE);
            // Any price containing "万" has the "万元" suffix removed and the unit set to "万". For
            // example, "120万元" shows "120" and "万". A price with neither yearly nor 万 units is
            // treated as monthly.
            if (price.contains("万")) {
                holder.priceText.setText(price.replace("万元", ""));
                holder.tvYue.setText("万");
            } else if (price.contains("元/年")) {
                holder.priceText.setText(price.replace("元/年", ""));
                holder.tvYue.setText("元/年");
            } else {
                holder.priceText.setText(price.replace("元/月", ""));
                holder.tvYue.setText("元/月");
            }
        }
        /*最多显示6个字*/
        if (!TextUtils.isEmpty(title) && 6 < title.length()) {
            // Titles longer than six characters are cut to their first six plus "...". For
            // example, an eight-character title becomes six characters and "...".
            title = title.substring(0, 6) + "...";
        }

        // For shops the second line is region, plate and area. If either region or plate is
        // missing, only the area is shown. Offices show the office name and area.
        if ("3".equals(houseType)) {
            /*名称*/
            holder.subNameText.setText(title);
            /*区  片区  8㎡*/
            if (regionName == null || plateName == null) {
                holder.roomText.setText(trueArea + "㎡");
            } else {
                holder.roomText.setText(regionName + "  " + plateName + "  " + (trueArea + "㎡"));
            }
        } else if ("4".equals(houseType)) {
            /*名称*/
            holder.subNameText.setText(title);
            /*写字楼名  8㎡*/
            if (officeName == null) {
                holder.roomText.setText((trueArea + "㎡"));
            } else {
                holder.roomText.setText(officeName + " " + (trueArea + "㎡"));
            }
        }
        /*挂牌时间*/
        /*去除空格，获取“-”*/
        int spaceIdx = updateTime.indexOf(" ");
        // updateTime must be non-null. Anything after the first space, such as a time of day, is
        // cut off before the date part is split on "-".
        if (-1 != spaceIdx) {
            updateTime = updateTime.substring(0, spaceIdx);
        }
        String[] sp = updateTime.split("-");
        if (3 <= sp.length) {
            // Leading zeros are stripped from month and day by the ^0+ pattern. A month "03" and
            // day "05" become 3 and 5. A date with fewer than three parts is shown as it is.
            String utime = "挂牌时间" + sp[0] + "年" + sp[1].replaceAll("^0+", "") + "月" + sp[2].replaceAll("^0+", "") + "日";
            holder.addtimeText.setText(utime);
        } else {
            holder.addtimeText.setText("挂牌时间" + updateTime);
        }
        // The listing time is hidden for rows under review or rejected (states "1", "2", "4").
        if ("1".equals(state) || "2".equals(state) || "4".equals(state)) {
            holder.addtimeText.setVisibility(View.GONE);

        } else {
            holder.addtimeText.setVisibility(View.VISIBLE);
        }
        // Holders are recycled, so the row's fields are copied into this holder's listener again
        // on every bind. Otherwise a tap would act on the row the holder showed before.
        holder.clickListener.setInfo(position);
        /*置顶的显示*/
        stickVisiable(map, holder, state, (String) map.get("houseId"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until items is set.
        return null == items ? 0 : items.size();
    }

    /**
     * @param map
     * @param holder
     * @param state   房源状态
     * @param houseId
     */
    public void stickVisiable(Map<String, Object> map, RealViewHolder holder, String state, String houseId) {
        /*审核通过 展示中*/
        if ("3".equals(state)) {
            // Only approved rows (state "3") get a listener here. With no stickOrderId the button
            // opens StickTimeActivity with the house id and type. Otherwise it installs
            // CancelStickOnClick with the session and handler. Either listener replaces the
            // holder's shared RealClickListener on that view.
            String stickOrderId = (String) map.get("stickOrderId");
            // TextUtils.isEmpty already returns true for null and for zero length, so one test
            // covers both.
            if (TextUtils.isEmpty(stickOrderId) || stickOrderId.length() == 0) {
                /*置顶*/
                holder.topping.setText("置顶");
                holder.topping.setOnClickListener((v -> {
                    Intent intent = new Intent(mContext, StickTimeActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    mContext.startActivity(intent);
                }));
            } else {
                /*取消置顶*/
                holder.topping.setText("取消置顶");
                holder.topping.setOnClickListener(new CancelStickOnClick(mContext, houseType, houseId, this.user.sessionId, handler));
            }
        }
    }

    /**
     * Each holder looks up its views once and attaches one shared listener to all the clickable
     * ones. The listener tells them apart by comparing the clicked view.
     */
    class RealViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout parentLayout;
        private final TextView tvExpectPriceType;
        private final TextView saleStateText;
        private final TextView addtimeText;
        private final TextView adjustPriceText;
        private final TextView refreshText;
        private final ImageView moreImage;
        private final TextView houseRefreshText;
        private final LinearLayout refreshLayout;
        private final LinearLayout realHouseDownLayout;
        //删除房源
        private final TextView delHouseText;
        //编辑房源
        private final TextView modifyHouseText;
        //房源上下架
        private final TextView houseUpText;
        private final RealClickListener clickListener;
        private final TextView tvCertifiedRealEstate;// 认证真房源
        private final TextView tvManageSaleTitle;
        private final LinearLayout llManageSaleState;
        private final ImageView ivReasonOnClick;
        private final TextView realStateText;
        private final TextView subNameText;
        private final TextView roomText;
        private final TextView priceText;
        private final ImageView ivRealListingFailedOnclick;
        private final TextView tvYue;
        private final TextView topping;

        /**
         * Because a single listener instance serves every view of the row, setInfo must run on
         * each bind before any tap can use the row's data.
         */
        public RealViewHolder(View itemView) {
            super(itemView);
            tvYue = itemView.findViewById(R.id.tv_yue);
            ivRealListingFailedOnclick = itemView.findViewById(R.id.iv_real_listing_failed_onclick);
            parentLayout = itemView.findViewById(R.id.adpter_real_house_manage_parent_ll);
            tvExpectPriceType = itemView.findViewById(R.id.tv_expect_price_type);
            tvManageSaleTitle = itemView.findViewById(R.id.tv_manage_sale_title);
            saleStateText = itemView.findViewById(R.id.tv_manage_sale_state);
            llManageSaleState = itemView.findViewById(R.id.ll_manage_sale_state);
            ivReasonOnClick = itemView.findViewById(R.id.iv_reason_onclick);
            realStateText = itemView.findViewById(R.id.tv_manage_real_state);
            tvCertifiedRealEstate = itemView.findViewById(R.id.tv_certified_real_estate);
            subNameText = itemView.findViewById(R.id.tv_mange_subname);
            roomText = itemView.findViewById(R.id.tv_mange_layout);
            priceText = itemView.findViewById(R.id.tv_mange_price);
            addtimeText = itemView.findViewById(R.id.tv_mange_addtime);
            adjustPriceText = itemView.findViewById(R.id.tv_mange_pricing);
            refreshText = itemView.findViewById(R.id.tv_mange_refresh);
            moreImage = itemView.findViewById(R.id.image_manage_more);
            houseRefreshText = itemView.findViewById(R.id.adapter_real_house_manage_tv);
            refreshLayout = itemView.findViewById(R.id.adapter_real_house_manage_ll);
            realHouseDownLayout = itemView.findViewById(R.id.real_house_down_ll);
            delHouseText = itemView.findViewById(R.id.tv_manage_del);
            modifyHouseText = itemView.findViewById(R.id.tv_manage_modify);
            houseUpText = itemView.findViewById(R.id.tv_manage_house_up);
            topping = itemView.findViewById(R.id.tv_topping);
            clickListener = new RealClickListener();
            realStateText.setOnClickListener(clickListener);
            adjustPriceText.setOnClickListener(clickListener);
            saleStateText.setOnClickListener(clickListener);
            refreshText.setOnClickListener(clickListener);
            refreshLayout.setOnClickListener(clickListener);
            moreImage.setOnClickListener(clickListener);
            realHouseDownLayout.setOnClickListener(clickListener);
            parentLayout.setOnClickListener(clickListener);
            delHouseText.setOnClickListener(clickListener);
            modifyHouseText.setOnClickListener(clickListener);
            houseUpText.setOnClickListener(clickListener);
            llManageSaleState.setOnClickListener(clickListener);
            tvCertifiedRealEstate.setOnClickListener(clickListener);
            ivRealListingFailedOnclick.setOnClickListener(clickListener);
            topping.setOnClickListener(clickListener);
        }

        /**
         * Keeps copies of the bound row's fields so that a tap does not have to read items again.
         * The values stay as they were at the last bind until the next bind.
         */
        class RealClickListener implements View.OnClickListener {
            /*点击item ID*/
            private int position;
            /*点击item 的房源ID*/
            private String houseId, subName, room, hall, toilet, buildArea, hasRefreshed, shopState, realEstateStatus,
                    houseTitle, housePic, refreshState, stateId, stickOrderId, remark, realEstateFailReason, shopType;
            private double price;

            /**
             * Reads the row at the given index. The index is also kept for the refresh and
             * price-change callbacks, which write back into items by that index.
             */
            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> map = items.get(position);
                shopType = (String) map.get("shopType");
                // 房屋ID
                houseId = (String) map.get("houseId");
                /*房屋名称*/
                subName = (String) map.get("subName");
                /*几室*/
                room = (String) map.get("room");
                /*几厅*/
                hall = (String) map.get("hall");
                /*几卫*/
                toilet = (String) map.get("toilet");
                /*面积*/
                buildArea = (String) map.get("buildArea");
                /*原价格*/
                String mPrice = (String) map.get("price");
                /*商铺上下架状态*/
                shopState = (String) map.get("shopState");
                /*刷新*/
                hasRefreshed = (String) map.get("hasRefreshed");
                /*真房源状态*/
                realEstateStatus = (String) map.get("realEstateStatus");
                /*房源名*/
                houseTitle = (String) map.get("title");
                /*房源图片*/
                housePic = (String) map.get("pic");
                /*刷新状态*/
                refreshState = (String) map.get("refreshState");
                /*房源状态*/
                stateId = (String) map.get("state");
                /*房源审核失败描述*/
                remark = (String) map.get("remark");
                /*真房源失败描述*/
                realEstateFailReason = (String) map.get("realEstateFailReason");
                // The price string goes through checkNum, and the first string it returns is
                // parsed as a double. If checkNum returns nothing, price is 0.0. adjustPriceDialog
                // receives this value as the current price.
                List<String> li = PromptHelper.checkNum(mPrice);
                if (li.size() == 0) {
                    price = 0.0;
                } else {
                    price = CommonUtil.stringToDouble(li.get(0));
                }
                stateId = (String) map.get("state");
                stickOrderId = (String) map.get("stickOrderId");

            }

            /**
             * Branches on which view was clicked. Each branch uses the fields stored by the last
             * setInfo call.
             */
            @Override
            public void onClick(View view) {
                // 真房源信息
                if (view.equals(realStateText)) {
                    // Acts only when the adapter's houseType is "2". A numeric status of 5 or less
                    // opens the progress screen with isFirst "1", and status "15" shows the
                    // failure reason.
                    if ("2".equals(houseType)) {
                        if (Integer.parseInt(realEstateStatus) <= 5) {
                            Intent intent = new Intent(mContext, RealHouseProgressActivity.class);
                            intent.putExtra("houseId", houseId);
                            intent.putExtra("houseType", houseType);
                            intent.putExtra("subName", subName);
                            intent.putExtra("isFirst", "1");
                            mContext.startActivity(intent);
                        } else if ("15".equals(realEstateStatus)) {
                            /*未通过审核原因弹框*/
                            PromptHelper.showAuditFailureReasonDialog(mContext, "真实房源未通过审核原因", realEstateFailReason);
                        }
                    }
                }
                //修改期望售价
                else if (view.equals(adjustPriceText)) {
                    Log.e("TAG", "修改期望售价点击");
                    // The dialog subtitle is built from the room, hall, toilet and area fields.
                    // The reply delivers the new price as a boxed double, which adjustPrice sends
                    // for this row's index.
                    RealHouseListTool.adjustPriceDialog(mContext, subName,
                            room + "室" + hall + "厅" + toilet + "卫 " + buildArea + "㎡", new AllReplyClicklistener() {
                                @Override
                                public void reply(Object obj) {
                                    adjustPrice(houseId, ((double) obj), position);
                                    Log.e("TAG", "修改期望售价点击" + ((double) obj));
                                }
                            }, price);
                }
                //刷新
                else if (view.equals(refreshText)) {
                    // A refresh is requested only when the row has no hasRefreshed value and its
                    // refreshState is "0". Taps on an already refreshed row do nothing.
                    if (hasRefreshed == null && "0".equals(refreshState)) {
                        refreshItem(houseId, linkTable, position);
                    }

                }
                //刷新提示
                else if (view.equals(refreshLayout)) {
                    PromptHelper.showFreshNoticeDialog(mContext);
                }
                //下架刷新提示
                else if (view.equals(realHouseDownLayout)) {
                    PromptHelper.showHouseDownDialog(mContext, "房源展示期为270天，超期自动下架");
                } else if (view.equals(saleStateText)) {
                    // The expiry notice opens only while the visible label contains "展示中", so
                    // under-review, rejected and taken-down rows ignore this tap.
                    if (RealViewHolder.this.saleStateText.getText().toString().contains("展示中")) {
                        PromptHelper.showHouseDownDialog(mContext, "房源展示期为270天，超期自动下架");
                    }

                }
                //删除
                else if (view.equals(delHouseText)) {
                    delHouseDialog(houseId);
                }
                //编辑
                else if (view.equals(modifyHouseText)) {
                    modifyHouseDialog(houseId, realEstateStatus, shopType);
                }
                //上下架
                else if (view.equals(houseUpText)) {
                    upOrDownHouseDialog(houseId, shopState, shopType);
                }
                /*更多*/
                else if (view.equals(moreImage)) {
                    // The button is shown only for approved, listed rows, so the list built here
                    // holds the stop-renting or stop-selling entry followed by delete. shopType
                    // "2", "3" and "4" get the rent wording.
                    moreList = new ArrayList<>();
                    if ("3".equals(stateId)) {
                        if ("0".equals(shopState)) {
                            if ("2".equals(shopType) || "3".equals(shopType) || "4".equals(shopType)) {
                                moreList.add("停止出租");
                            } else {
                                moreList.add("停止出售");
                            }
                        } else {
                            moreList.add("上架出租");
                        }
                    }
                    moreList.add("删除房源");

                    // mContext must be a SupperFragmentActivity, because its bottom line anchors
                    // the menu. The cast throws otherwise.
                    RealHouseListTool.moreMenu(mContext, moreList, (((SupperFragmentActivity) mContext).getBottomLine()), new AllReplyClicklistener() {
                        @Override
                        public void reply(Object obj) {
                            // The menu reply is the position of the chosen entry. It is mapped by
                            // fixed index: 0 lists or takes down the house, 1 deletes it and 2
                            // opens the share board.
                            int pos = (int) obj;
                            if (pos == 0) {
                                upOrDownHouseDialog(houseId, shopState, shopType);
                            } else if (1 == pos) {
                                delHouseDialog(houseId);
                            } else if (2 == pos) {
                                // Choosing the poster entry on the share board opens
                                // HouseDetailShareActivity with the house id. The share link
                                // itself is built from houseId.
                                ShareBoardListener shareListener = new ShareBoardListener() {
                                    @Override
                                    public void shareBoardClick(ShareType shareType) {
                                        Intent intent = new Intent(mContext, HouseDetailShareActivity.class);
                                        intent.putExtra("houseId", houseId);
                                        mContext.startActivity(intent);
                                    }
                                };
                                String shareUrl = "https://m.house-portal.example/fang2/" + houseId + ".htm";
                                ShareFunctionUtil.showShareWithOther((Activity) mContext, false, true, houseTitle, shareUrl, housePic, 0, "", "分享海报", R.drawable.page_btn_fxhb, 2, shareListener);
                            }
                        }
                    });


                } else if (view.equals(parentLayout)) {
                    // 整行点击不做处理
                } else if (view.equals(llManageSaleState)) {
                    if ("4".equals(stateId)) {
                        /*房源未通过审核*/
                        PromptHelper.showAuditFailureReasonDialog(mContext, "房源信息未通过审核原因", remark);
                    }
                } else if (view.equals(ivRealListingFailedOnclick)) {
                    if ("15".equals(realEstateStatus)) {
                        PromptHelper.showAuditFailureReasonDialog(mContext, "真实房源未通过审核原因", realEstateFailReason);
                    }
                } else if (view.equals(tvCertifiedRealEstate)) {
                    Log.e("TAG", "认证真房源houseType" + houseType);
                    // Opens the certification screen with the adapter's houseType, not the row's
                    // shopType.
                    Intent intent = new Intent(mContext, ShopsOfficeCertificationActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    mContext.startActivity(intent);
                } else if (view.equals(topping)) {
                    Log.e("TAG", "置顶");

                }
            }
        }
    }

    /**
     * A listed house (shopState "0") needs confirmation before houseStand is sent 0. Any other
     * shopState sends 1 at once with no dialog. The confirmation wording switches to renting for
     * shopType "2", "3" or "4".
     */
    private void upOrDownHouseDialog(String houseId, String shopState, String shopType) {
        if ("0".equals(shopState)) {
            String message = "确定要停止出售此房源吗？";
            if ("2".equals(shopType) || "3".equals(shopType) || "4".equals(shopType)) {
                message = "确定要停止出租此房源吗？";
            }
            msgShowDialog("取消", "确定", message, new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    houseStand(houseId, 0);
                }

                @Override
                public void dialogCancel() {
                }
            });
        } else {
            houseStand(houseId, 1);
        }
    }

    /**
     * Status "100" blocks editing and offers a dialog whose confirm button opens the dialer.
     * Otherwise houseType "3" opens the shop editor and "4" the office editor, both given the id
     * under the "shopId" key. Any other houseType does nothing.
     */
    private void modifyHouseDialog(String houseId, String realEstateStatus, String shopType) {
        Log.e("TAG", "@@" + houseId + "    " + realEstateStatus);
        if ("100".equals(realEstateStatus)) {
            msgShowDialog("取消", "呼叫客服电话", "请联系安居通客服人员\n修改真房源信息", new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    // ACTION_DIAL only fills in the number in the dialer, so no phone permission
                    // is needed and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:400-555-0100"));
                    mContext.startActivity(intent);
                }

                @Override
                public void dialogCancel() {

                }
            });
        } else {
            Log.e("TAG", "完善信息" + houseType);
            if ("3".equals(houseType)) {
                Intent intent = new Intent(mContext, ShopsHouseActivity.class);
                intent.putExtra("shopId", houseId);
                intent.putExtra("shopType", shopType);
                Log.e("TAG", "商铺" + shopType);
                mContext.startActivity(intent);
            } else if ("4".equals(houseType)) {
                Intent intent = new Intent(mContext, OfficeReleaseActivity.class);
                intent.putExtra("shopId", houseId);
                intent.putExtra("shopType", shopType);
                Log.e("TAG", "写字楼" + shopType);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Deletion happens only after the user confirms. getData then posts to the delete endpoint and
     * reloads through refreshData.
     */
    private void delHouseDialog(String houseId) {
        msgShowDialog("取消", "确定", "确定要删除此房源吗", new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {
                getData(houseId, "https://api.house-portal.example/apiv1/house/deleteHouse");
            }

            @Override
            public void dialogCancel() {

            }
        });
    }

    /**
     * brokeOff is the cancel label and bargain the confirm label. The dip sizes come from
     * initAdapter, and back receives whichever button is pressed.
     */
    private void msgShowDialog(String brokeOff, String bargain, String title_text, SimpleDialog.SimpleDialogBack back) {
        new SimpleDialog.Builder(mContext).setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText(title_text)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText(brokeOff)
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xffff6f28)
                .setEnterText(bargain)
                .setEnterBoldText(true)
                .setBack(back)
                .create().show();
    }

    /**
     * houseId must be a numeric string because it is sent as an int here. The session is read from
     * UserHelper again instead of the cached user.
     */
    private void houseStand(String houseId, final int shopState) {
        Map<String, Object> map = new HashMap<>();
        // The "state" value sent is the int passed in: 0 after confirming on a listed house, 1 for
        // the direct relist path.
        map.put("houseId", Integer.parseInt(houseId));
        map.put("type", houseType);
        map.put("state", shopState);
        map.put("sessionId", UserHelper.getLoginUser(mContext).sessionId);
        Log.e("TAG", "上下架参数" + JSON.toJSONString(map));
        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/house/houseOnOrOff", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                if (shopState == 1) {
                    PromptHelper.displayMessage(mContext, "已上架房源，出售中");
                }
                // refreshData must have been set through setRefreshData, because success reloads
                // the whole list through it. A failure changes nothing and shows nothing.
                refreshData.refreshData();
            }

            @Override
            public void doFail(int error) {

            }
        });
    }

    /**
     * 商铺的期望价格调整
     */
    private void adjustPrice(String houseId, final double mNewPrice, int postion) {
        // The request sends the adapter's houseType. On success
        // only the local row's price is replaced and the list is redrawn, with no reload. postion
        // is the row index at the time of the tap.
        Map<String, Object> map2 = new HashMap<>();
        // Unlike most requests here, this map carries no sessionId.
        map2.put("houseType", houseType);
        map2.put("houseId", houseId);
        map2.put("price", mNewPrice);
        Log.e("TAG", "租房修改期望售价" + JSON.toJSONString(map2));
        RequestHelper.readDataFromUrl(mContext, map2, "https://api.house-portal.example/apiv1/house/updateSalePriceByType", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {

                // postion was fixed at bind time, so this writes to whatever row now sits at that
                // index in items.
                Map<String, Object> tmap = items.get(postion);
                // The new price is stored back as a string run through removeZero, the same form
                // onBindViewHolder reads. No unit is stored with it, so on the next bind the price
                // is shown with the monthly unit.
                tmap.put("price", PromptHelper.removeZero(String.valueOf(mNewPrice)));
                notifyDataSetChanged();
            }

            @Override
            public void doFail(int error) {

            }
        });


    }

    /*取消置顶*/
    private void biddingCancel(Map<String, Object> map, final int pos) {
        // The request is sent only after the user confirms. The caller supplies the map, so this
        // method adds no session or house fields itself.
        PromptHelper.showReturnDialog((Activity) mContext, mContext.getString(R.string.cancel_stick_prompt),
                "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/house/updateIsStick", new RequestHelper.RequestCallback() {

                            @Override
                            public void doSuccess(Map<String, Object> data) {
                                PromptHelper.displayMessage(mContext, mContext.getString(R.string.cancel_stick_success));
                                // Clearing stickOrderId makes the next bind of this row show the
                                // pin option again through stickVisiable.
                                items.get(pos).put("stickOrderId", "");
                                notifyDataSetChanged();

                            }

                            @Override
                            public void doFail(int error) {

                            }
                        });
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
    }


    /**
     * 删除房源
     *
     * @param houseId
     * @param url
     */
    public void getData(String houseId, String url) {
        // The house id is sent as the original string here, and the session is read from
        // UserHelper at call time.
        Map<String, Object> pmap = new HashMap<String, Object>();
        pmap.put("houseId", houseId);
        pmap.put("houseType", houseType);
        pmap.put("sessionId", UserHelper.getLoginUser(mContext).sessionId);
        RequestHelper.readDataFromUrl(mContext, pmap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // refreshData must already be set. The list reload is started before the success
                // toast.
                refreshData.refreshData();
                PromptHelper.displayMessage(mContext, "删除成功");
            }

            @Override
            public void doFail(int error) {
            }

        });
    }

    /**
     * 竞价
     *
     * @param title
     * @param houseId
     * @param houseType 展示中的房源的 竞价管理
     */
    private void showPopupWindow(String title, String houseId, String houseType) {
        // The view is inflated with a null parent, because the Dialog reused below becomes its
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_bidding_manage, null);
        TextView ll_position = view.findViewById(R.id.tv_title_pop);
        RatingBar ratCom = view.findViewById(R.id.rat_com_pop);
        RatingBar ratHot = view.findViewById(R.id.rat_hot_pop);
        TextView tvCom = view.findViewById(R.id.tv_com_pop_price);
        TextView tvRegion = view.findViewById(R.id.tv_reg_pop_price);
        EditText et = view.findViewById(R.id.et_price_pop);
        CheckBox cb = view.findViewById(R.id.cb_ok_pop);
        ImageView imageView = view.findViewById(R.id.iv_dissmiss_pop);
        Button btn = view.findViewById(R.id.btn_commit_pop);
        TextView tv_shuoming = view.findViewById(R.id.tv_instructions_pop);
        ll_position.setText(title);
        Map<String, Object> pmap = new HashMap<>();
        pmap.put("sessionId", user.sessionId);
        pmap.put("houseId", houseId);
        pmap.put("houseType", houseType);
        // The commit button gets its listener only inside this success callback, so until the
        // response arrives, or if the request fails, tapping it does nothing.
        RequestHelper.readDataFromUrl(mContext, pmap, "https://api.house-portal.example/apiv1/other/viewHouseForAuction", new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> data) {
                // The response must hold a content map. In it, regionRef and totalRef must decode
                // as Double, and hotLevel and compare must be numeric strings that become the two
                // star ratings.
                Map<String, Object> info = (Map<String, Object>) data.get("content");
                String hotLevelText = (String) info.get("hotLevel");
                String compareText = (String) info.get("compare");
                // Both reference bids pass through removeZero before the coin suffix is added.
                String regionRef = PromptHelper.removeZero(String.valueOf(((Double) info.get("regionRef")).doubleValue()));
                String totalRef = PromptHelper.removeZero(String.valueOf(((Double) info.get("totalRef")).doubleValue()));

                tvCom.setText(totalRef + "币");
                tvRegion.setText(regionRef + "币");

                float hotLevel = Float.parseFloat(hotLevelText);
                float compare = Float.parseFloat(compareText);
                ratCom.setRating(compare);
                ratHot.setRating(hotLevel);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A bid goes out only when the rules checkbox is ticked and the input is
                        // non-empty. The value sent is the trimmed text.
                        if (!cb.isChecked()) {
                            PromptHelper.displayMessage(mContext, "请勾选阅读竞价说明");
                            return;
                        }
                        if (!TextUtils.isEmpty(et.getText().toString())) {
                            // The houseType sent is this method's parameter, which hides the
                            // adapter field of the same name.
                            applyAuction(houseId, et.getText().toString().trim(), houseType);
                        } else {
                            PromptHelper.displayMessage(mContext, "输入您的出价");
                        }
                    }
                });
            }

            @Override
            public void doFail(int error) {

            }
        });
        tv_shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,
                        HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("share", "2");
                intent.putExtra("url",
                        "https://m.house-portal.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                mContext.startActivity(intent);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != imm) {
                    // The soft keyboard is hidden through the activity window's token before
                    // dismissing, so that it does not stay open after the bid dialog closes.
                    imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });
        // The Dialog is created once with a translucent, untitled style and reused. Each call
        // swaps in the newly inflated view before showing it.
        if (popupWindow == null) {
            popupWindow = new Dialog(mContext, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(view);
        popupWindow.show();
    }

    /**
     * Like showPopupWindow, this uses its own houseType parameter, not the adapter field. user
     * must be non-null for the session id.
     */
    void applyAuction(String houseId, String xeCoin, final String houseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("xeCoin", xeCoin);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/other/applyAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                PromptHelper.displayMessage(mContext, "竞价成功");
                // On success the auction management screen opens and the bid dialog is dismissed.
                mContext.startActivity(new Intent(mContext, AuctionManageHouseActivity.class));
                popupWindow.dismiss();
            }

            @Override
            public void doFail(int error) {
            }

        });
    }

    /**
     * 刷新
     */
    void refreshItem(String houseId, String linkTable, final int position) {
        // The row map is captured when the request is sent, so the response can find the row again
        // whatever its index is by then.
        final Map<String, Object> tmap = items.get(position);
        Map<String, Object> pmap = new HashMap<String, Object>();
        // Only the adapter's houseType is sent. The linkTable argument is not added to the
        // request.
        pmap.put("sessionId", user.getSessionId());
        pmap.put("houseId", houseId);
        pmap.put("type", houseType);

        RequestHelper.readDataFromUrl(mContext, pmap, "https://api.house-portal.example/apiv1/house/refreshForHouse",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> data) {
                        // On success the row moves to the top and is marked refreshed. For
                        // example, refreshing C in [A, B, C] gives [C, A, B]. The row captured
                        // when the request was sent is looked up again when the response arrives.
                        boolean listed = items.remove(tmap);
                        // items.remove(Object) compares with Map.equals, so it removes the first
                        // row whose entries equal the captured map's. The captured map is marked
                        // refreshed even when no row matched.
                        tmap.put("refreshState", "1");
                        PromptHelper.displayMessage(mContext, "房源刷新成功");
                        if (!listed) {
                            // The list was reloaded meanwhile; the reload already shows the house.
                            return;
                        }
                        // 顶部插入该条目，作为显示
                        if (items.size() > 0) {
                            // When the list is empty, add appends, which also places the row at
                            // index 0.
                            items.add(0, tmap);
                        } else {
                            items.add(tmap);
                        }

                        notifyDataSetChanged();
                    }

                    @Override
                    public void doFail(int error) {
                    }

                });

    }


    /**
     * Set through setRefreshData. Delete and listing on or off call it on success so that the
     * owner reloads the list. Price changes, refreshes and pin cancellation update items directly
     * and do not call it.
     */
    interface RefreshData {
        void refreshData();
    }

}
