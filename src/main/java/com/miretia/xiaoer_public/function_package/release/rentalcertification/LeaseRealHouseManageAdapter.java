/*
 * Drives a RecyclerView list of the user's published houses, where each row is a Map of string
 * fields turned into status labels, action buttons, price, layout text and listing date. The
 * constructor reads the login user, cached sizes, bitmaps and a houseType-to-table mapping.
 * onBindViewHolder then fills a RealViewHolder and hands the row position to its
 * RealClickListener, which copies that row's fields for later taps. Taps route to private helpers
 * that show SimpleDialog confirmations and post maps to server endpoints through RequestHelper. On
 * success these either edit items in place and call notifyDataSetChanged, or ask the owner to
 * reload through the RefreshData callback, which must be set beforehand.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.listener.CancelStickOnClick;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.HouseDetailShareActivity;
import com.miretia.xiaoer_public.real.RealHouseListTool;
import com.miretia.xiaoer_public.real.RealHouseProgressActivity;
import com.miretia.xiaoer_public.real.RentHouseListTool;
import com.netease.yunxin.nertc.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds state shared by every row: the login user, houseType and linkTable, pixel sizes for
 * dialogs, and one reusable bidding Dialog.
 */
public class LeaseRealHouseManageAdapter extends RecyclerView.Adapter<LeaseRealHouseManageAdapter.RealViewHolder> {
    /**
     * Obtained in initAdapter and used only to hide the soft keyboard when the bidding dialog is
     * closed.
     */
    private InputMethodManager imm;

    /**
     * Read once at construction; its sessionId is added to each request map built here except the
     * one in adjustPrice.
     */
    private User user;
    private Context mContext;
    /**
     * Normalised to 1, 2, 3 or 4 in initAdapter; it picks the row title, limits certification,
     * editing and real-state taps to houseType 2, and is sent with most requests.
     */
    private String houseType;
    private LeaseRealHouseManageActivity activity;
    /**
     * The caller's list itself, not a copy; adjustPrice, biddingCancel and refreshItem change its
     * entries or order in place, so the owner sees those changes.
     */
    private List<Map<String, Object>> items;
    /**
     * Only handed on to CancelStickOnClick when a stuck row is bound.
     */
    private Handler handler;
    /**
     * Single bidding dialog, created on first use in showPopupWindow and reused after; the close
     * icon and a successful applyAuction dismiss it.
     */
    private Dialog popupWindow;
    /**
     * Table name chosen from houseType in initAdapter.
     */
    private String linkTable;
    /**
     * Rebuilt from scratch on each tap of the more icon, so entries never pile up across taps.
     */
    private List<String> moreList;
    /**
     * Pixel sizes read from dimension resources and truncated to int; msgShowDialog uses them for
     * margins, line spacing and button height.
     */
    private int dip5, dip30;
    private int dip55;
    /**
     * Centre-aligned image spans built in initAdapter from bitmaps decoded once per adapter.
     */
    private CenterAlignImageSpan certifySpan;
    private CenterAlignImageSpan riseSpan;
    private CenterAlignImageSpan lowerSpan;
    private Bitmap riseBP;
    private Bitmap lowerBP;
    /**
     * Implemented by the owner to reload the list; houseStand and getData call it after a
     * successful request.
     */
    interface RefreshData {
        void refreshData();
    }
    private RefreshData refreshData;
    /**
     * Must be called before any houseStand or getData request completes, since their success
     * handlers call refreshData without a null check.
     */
    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Replaces houseType only: linkTable keeps the value picked in initAdapter, and the new value
     * is stored as given, without the mapping initAdapter applies.
     */
    public void setHouseType(String houseType) {
        this.houseType = houseType;
        Log.e("TAG","etHouseType"+houseType);

        Log.e("TAG","etHouseType"+this.houseType);
    }

    /**
     * Stores the references, reads the login user and runs initAdapter, so sizes, bitmaps and
     * spans exist before the first bind.
     */
    public LeaseRealHouseManageAdapter(LeaseRealHouseManageActivity activity, Context context, List<Map<String, Object>> items, Handler handler) {
        mContext = context;
        this.activity = activity;
        this.handler = handler;
        this.items = items;
        user = UserHelper.getLoginUser(mContext);
        initAdapter();
    }

    private void initAdapter() {
        // Starts the quick-login flow; the cast needs mContext to be an Activity, and user is not
        // set by this call.
        if (user == null) {
            PromptHelper.fastLogin((Activity) mContext);
        }
        // getDimension returns pixels as a float; the int cast drops the fraction.
        dip5 = (int) mContext.getResources().getDimension(R.dimen.dip_5);
        dip30 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip55 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        // Kept so the bidding dialog's close action can hide the keyboard.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);  //隐藏软键盘

        // Bitmaps are decoded once here rather than per bind.
        riseBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_price_rise);
        lowerBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_price_lower);
        Bitmap certifyBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_fcgl_img_zfy);
        riseSpan = new CenterAlignImageSpan(mContext, riseBP);
        lowerSpan = new CenterAlignImageSpan(mContext, lowerBP);
        certifySpan = new CenterAlignImageSpan(mContext, certifyBP);
        // Maps houseType to linkTable: for example "3" gives Shops, while null or any value other
        // than 1, 2 or 3 becomes "4" with Offices.
        if ("2".equals(houseType)) {
            houseType = "2";
            linkTable = "RentHouseInfo";
        } else if ("1".equals(houseType)) {
            houseType = "1";
            linkTable = "SaleHouseInfo";
        } else if ("3".equals(houseType)) {
            houseType = "3";
            linkTable = "Shops";
        } else {
            houseType = "4";
            linkTable = "Offices";
        }
    }


    /**
     * Inflates the row layout against parent without attaching it, because RecyclerView attaches
     * the view itself.
     */
    @Override
    public RealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RealViewHolder(LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_lease_real_house_manage, parent, false));
    }

    /*************************************************************
     * 房间状态 item 赋值
     *************************************************************/
    @Override
    public void onBindViewHolder(RealViewHolder holder, int position) {
        // Reads the row's string fields, then sets the views in passes where later passes override
        // earlier ones: status labels, then action buttons, freshness, price, size, listing date
        // and finally the stick label.
        Map<String, Object> map = items.get(position);
        // topping starts hidden; every pass below keeps it GONE as well.
        holder.topping.setVisibility(View.GONE);
        String dayShow;
        //更新时间
        String updateTime = (String) map.get("updateTime");
        //小区名
        String subName = (String) map.get("subName");
        //房间数
        String room = (String) map.get("room");
        String hall = (String) map.get("hall");
        String toilet = (String) map.get("toilet");
        String buildArea = (String) map.get("buildArea");
        // Each value is cast to String, so the row map must hold text; state and rentState drive
        // most of the branches below.
        String state = (String) map.get("state");
        String rentState = (String) map.get("rentState");
        String refreshState = (String) map.get("refreshState");
        String realEstateStatus = (String) map.get("realEstateStatus");
        String forwardTypeValue = (String) map.get("forwardTypeValue");
        String freshValue = (String) map.get("freshValue");
        dayShow = (String) map.get("dayShow");

        // houseType 1 sets no title, so such a row keeps the layout's text or what an earlier bind
        // left in the recycled view.
        if ("2".equals(houseType)) {
            holder.tvManageSaleTitle.setText("租房");
        } else if ("3".equals(houseType)) {
            holder.tvManageSaleTitle.setText("商铺");
        } else if ("4".equals(houseType)) {
            holder.tvManageSaleTitle.setText("写字楼");
        }

        // Any refreshState other than "0", including null, shows the already-refreshed label.
        if ("0".equals(refreshState)) {
            holder.refreshText.setText("刷新");
        } else {
            holder.refreshText.setText("已刷新");
        }

        // Becomes 1 only when state is 3 and rentState is 2; it decides whether the freshness
        // value or a dash is shown.
        int isOut = 0;

        // Default status colour; branches below may override it.
        holder.saleStateText.setTextColor(Color.parseColor("#2568c7"));//出租状态
        // States 1 and 2 are both treated as under review: no real-state label, no reason icons,
        // certification entry shown.
        if ("1".equals(state) || "2".equals(state)) {//审核中
            holder.saleStateText.setText("审核中");
            holder.realStateText.setVisibility(View.GONE);
            holder.ivReasonOnClick.setVisibility(View.GONE);
            holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
            holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
        } else if ("3".equals(state)) {//已发布
            // rentState 2 is the listed-and-showing case; any other rentState under state 3 falls
            // to the taken-down branch.
            if ("2".equals(rentState)) {
                isOut = 1;
                holder.realStateText.setVisibility(View.VISIBLE);
                holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                holder.ivReasonOnClick.setVisibility(View.GONE);
                // realEstateStatus must be numeric text here, since Integer.parseInt throws
                // NumberFormatException on null or non-digits. Values below 5 take this branch
                // before the checks for 5, 100 and 15.
                if(Integer.parseInt(realEstateStatus) < 5){
                    SpannableStringBuilder styled = new SpannableStringBuilder("房源展示中(认证真房源可提高10倍曝光率)");
                    // The span covers indices 5 to 21: the first five characters are the showing
                    // label and the sixteen-character bracketed hint ends at the string's length
                    // of 21, so only the hint turns red.
                    styled.setSpan(new ForegroundColorSpan(Color.RED), 5, 21,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.saleStateText.setText(styled);
                    holder.realStateText.setVisibility(View.GONE);
                    holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                }else if ("5".equals(realEstateStatus)) {//已提交审核
                    holder.saleStateText.setText("房源展示中");
                    holder.realStateText.setVisibility(View.VISIBLE);
                    holder.realStateText.setText("真房源审核中");
                    holder.realStateText.setTextColor(Color.parseColor("#222222"));
                    holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                } else if ("100".equals(realEstateStatus)) {//已通过审核
                    holder.saleStateText.setTextColor(Color.RED);
                    holder.saleStateText.setText("真房源高曝光展示中");
                    holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                    holder.realStateText.setVisibility(View.GONE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.GONE);
                } else if ("15".equals(realEstateStatus)) {//未通过审核
                    holder.saleStateText.setText("房源展示中");
                    holder.saleStateText.setTextColor(Color.parseColor("#2568c7"));
                    holder.realStateText.setTextColor(Color.RED);
                    holder.realStateText.setText("真房源未通过审核");
                    holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
                    holder.ivRealListingFailedOnclick.setVisibility(View.VISIBLE);
                }

                // dayShow above 80 shows the take-down notice: 81 shows it, 80 or an empty value
                // hides it. Non-numeric text would throw from parseInt.
                if (!TextUtils.isEmpty(dayShow)) {
                    if (Integer.valueOf(Integer.parseInt(dayShow)) > 80) {
                        holder.realHouseDownLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.realHouseDownLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.realHouseDownLayout.setVisibility(View.GONE);
                }

            } else {
                // Published but not showing, such as rentState 1: only the taken-down label
                // remains.
                holder.saleStateText.setText("下架");
                holder.realStateText.setVisibility(View.GONE);
                holder.tvCertifiedRealEstate.setVisibility(View.GONE);
                holder.ivReasonOnClick.setVisibility(View.GONE);
                holder.realHouseDownLayout.setVisibility(View.GONE);
            }
        } else if ("4".equals(state)) {
            // State 4 is the rejected case; the reason icon becomes visible and a tap on
            // llManageSaleState shows remark.
            holder.saleStateText.setText("未通过审核");
            holder.saleStateText.setTextColor(Color.RED);
            holder.realStateText.setVisibility(View.GONE);
            holder.tvCertifiedRealEstate.setVisibility(View.VISIBLE);
            holder.ivReasonOnClick.setVisibility(View.VISIBLE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
        }

        // What the row finally shows is decided by the next block, which sets these same three
        // views again in both of its branches.
        if ("3".equals(state)) {
            holder.refreshText.setVisibility(View.VISIBLE);
            holder.topping.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.refreshText.setVisibility(View.GONE);
            holder.topping.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
        }

        // Worked case: state 3 with rentState 1 hides refresh, price adjust and more, and shows
        // modify and delete; only state 3 with rentState 2 shows the refresh, price adjust and
        // more actions.
        if ("3".equals(state) && "2".equals(rentState)) {//已发布并且正在出售中 显示更多
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.adjustPriceText.setVisibility(View.VISIBLE);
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

        // The put-up action appears only for a published house whose rentState is 1.
        if ("3".equals(state)) {
            if ("1".equals(rentState)) {
                holder.houseUpText.setVisibility(View.VISIBLE);
            } else {
                holder.houseUpText.setVisibility(View.GONE);
            }
        } else {
            holder.houseUpText.setVisibility(View.GONE);
        }

        // freshValue must be non-null here, because a switch on a null String throws
        // NullPointerException. The two named levels get their own colours and any other text gets
        // the third.
        if (isOut != 0) {
            switch (freshValue) {
                case "非常高":
                    holder.houseRefreshText.setTextColor(0xFF009944);
                    break;
                case "中等":
                    holder.houseRefreshText.setTextColor(0xFFF39800);
                    break;
                default:
                    holder.houseRefreshText.setTextColor(0xFFF22E3D);
                    break;
            }
            holder.houseRefreshText.setText(freshValue);
        } else {
            // Rows that are not showing get a neutral colour and a dash placeholder.
            holder.houseRefreshText.setTextColor(0xFF222222);
            holder.houseRefreshText.setText("——");
        }
        String price = (String) map.get("price");
        Log.e("TAG","价格哈哈"+price);

        // A price of 面议 or "0" shows 面议 and hides the per-month label; otherwise the 元/月 suffix is
        // stripped, so "3000元/月" shows "3000" with the label. A null price would throw in replace.
        if ("面议".equals(price)||"0".equals(price)){
            holder.priceText.setText("面议");
            holder.tvYue.setVisibility(View.GONE);
        }else {
            holder.priceText.setText(price.replace("元/月", ""));
            holder.tvYue.setVisibility(View.VISIBLE);

        }
        /* 小区名超出指定的长度显示... */
        if (!TextUtils.isEmpty(subName) && 6 < subName.length()) {
            // Names longer than six characters keep their first six plus "...": an eight-character
            // name shows six characters and the ellipsis, while a six-character name is unchanged.
            subName = subName.substring(0, 6) + "...";
        }
        holder.subNameText.setText(subName);
        // Any missing part appears as the text "null" through string concatenation.
        holder.roomText.setText(room + "室" + hall + "厅" + toilet + "卫/" + buildArea + "㎡/" + forwardTypeValue);
        // Keeps only what precedes the first space, dropping a time part; updateTime must not be
        // null for indexOf.
        int index = updateTime.indexOf(" ");
        if (-1 != index) {
            updateTime = updateTime.substring(0, index);
        }
        // With at least three hyphen-separated parts, year, month and day are shown with leading
        // zeros removed by the ^0+ pattern, so a month of 05 shows as 5; otherwise the raw text is
        // shown.
        String[] date = updateTime.split("-");
        if (3 <= date.length) {
            holder.addtimeText.setText("挂牌时间" + date[0] + "年" + date[1].replaceAll("^0+", "") + "月" + date[2].replaceAll("^0+", "") + "日");
        } else {
            holder.addtimeText.setText("挂牌时间" + updateTime);
        }
        // The listing date is hidden while under review or rejected.
        if ("1".equals(state) || "2".equals(state) || "4".equals(state)) {
            holder.addtimeText.setVisibility(View.GONE);
        } else {
            holder.addtimeText.setVisibility(View.VISIBLE);
        }
        // Must run on every bind, since holders are recycled across positions and the listener's
        // cached fields must match the row now shown.
        holder.clickListener.setInfo(position);
        String houseId = (String) map.get("houseId");
        // Runs last so its stick label and listener win over the earlier passes.
        stickVisiable(map, holder, state, houseId);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }



    /**
     * description ：置顶是否可见
     */
    public void stickVisiable(Map<String, Object> map, RealViewHolder holder, String stste, String houseId) {
        // For state 3, replaces topping's click listener with a stick or unstick action,
        // superseding the RealClickListener the holder attached. A non-empty stickOrderId marks
        // the house as stuck and shows the top icon.
        if ("3".equals(stste)) {
            String stickOrderId = (String) map.get("stickOrderId");
            if (!TextUtils.isEmpty(stickOrderId) && 0 != stickOrderId.length()) {//置顶状态
                holder.topping.setText("取消置顶");
                holder.topping.setOnClickListener(new CancelStickOnClick(mContext, houseType, houseId, user.sessionId, handler));
                holder.tvIconTop.setVisibility(View.VISIBLE);
            } else {//非置顶状态
                holder.tvIconTop.setVisibility(View.GONE);
                holder.topping.setText("置顶");
                // houseId and houseType are captured at bind time and passed to StickTimeActivity.
                holder.topping.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, StickTimeActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    mContext.startActivity(intent);
                });
            }
        } else {
            // Houses not published never show the top icon; their topping listener is left as it
            // was.
            holder.tvIconTop.setVisibility(View.GONE);
        }
    }

    /**
     * description ：上下架弹框
     */
    private void upOrDownHouseDialog(String houseId, String rentState) {
        // rentState 2 means currently listed: the user confirms, then state 0 is sent to take it
        // down. Any other value puts the house up at once with state 1, without a dialog.
        if ("2".equals(rentState)) {
            //正在出租
            msgShowDialog("取消", "确定", "确定要停止出售此房源吗？", new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    houseStand(houseId, 0);
                }

                @Override
                public void dialogCancel() {
                }
            });
        } else {
            //非出租
            houseStand(houseId, 1);
        }
    }

    /**
     * description ：修改房源
     */
    private void modifyHouseDialog(String houseId, String authType, String rentType) {
        Log.e("TAG", "@@" + houseId + "    " + authType);
        // authType carries realEstateStatus; 100 is the value bind shows as passed certification,
        // so instead of editing it offers an ACTION_DIAL intent, which opens the dialer without
        // placing the call.
        if ("100".equals(authType)) {
            msgShowDialog("取消", "呼叫客服电话", "请联系示例房产客服人员\n修改真房源信息", new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:400-555-0100");
                    intent.setData(data);
                    mContext.startActivity(intent);
                }

                @Override
                public void dialogCancel() {
                }
            });
        } else {
            Log.e("TAG", "完善信息" + houseType);
            Log.e("TAG", "---" + houseId);
            Log.e("TAG", "---" + rentType);
            // Only houseType 2 opens the edit screen; other types do nothing when the status is
            // not 100.
            if ("2".equals(houseType)) {//房源类型：2 起租
                //租完善房源信息
                Intent intent = new Intent(mContext, RentOutHouseActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("rentType", rentType);
                intent.putExtra("house_type", "rentHouse");
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * description ：删除房源
     */
    private void delHouseDialog(String houseId) {
        // Deletion goes through getData only after confirmation; cancel does nothing.
        msgShowDialog("取消", "确定", "确定要删除此房源吗", new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {
                getData(houseId, "https://api.estate.example/apiv1/house/deleteHouse");
            }

            @Override
            public void dialogCancel() {
            }
        });
    }

    /**
     * description ：通用确认弹框
     */
    private void msgShowDialog(String cancelTitle, String enterTitle, String msg, SimpleDialog.SimpleDialogBack back) {
        // Builds a centred two-button dialog from the sizes computed in initAdapter; back receives
        // the button callbacks.
        new SimpleDialog.Builder(mContext)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText(msg)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText(cancelTitle)
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xffff6f28)
                .setEnterText(enterTitle)
                .setEnterBoldText(true)
                .setBack(back)
                .create()
                .show();
    }

    /**
     * @description 上下架/houseOnOrOff
     */
    private void houseStand(String houseId, final int rentState) {
        // houseId must be integer text, since it is parsed before sending and Integer.parseInt
        // throws otherwise.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", Integer.parseInt(houseId));
        map.put("type", houseType);
        map.put("state", rentState);
        // Logged before sessionId is added, so the logged JSON leaves it out.
        Log.e("TAG", "上下架参数" + JSON.toJSONString(map));
        map.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/house/houseOnOrOff", new RequestHelper.RequestCallback() {


            @Override
            public void doSuccess(Map<String, Object> map) {
                Log.e("TAG", "rentState" + rentState);
                // Only putting up, state 1, shows a message; both directions ask the owner to
                // reload.
                if (rentState == 1) {
                    PromptHelper.displayMessage(mContext, "已上架房源，出售中");
                }
                refreshData.refreshData();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * description ：调整期望售价
     */
    private void adjustPrice(String houseId, final double salePrice, final int position) {
        // houseType is sent as this adapter's houseType.
        Map<String, Object> map = new HashMap<>();
        // Unlike the other requests built here, this map carries no sessionId, and the price goes
        // out as a double.
        map.put("houseType", houseType);
        map.put("houseId", houseId);
        map.put("price", salePrice);
        Log.e("TAG", "租房修改期望售价" + JSON.toJSONString(map));
        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/house/updateSalePriceByType", new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> map) {
                // On success the row's price is replaced in place with the new value formatted by
                // PromptHelper.removeZero, then all rows rebind; position is the one cached when
                // the row was bound.
                items.get(position).put("price", PromptHelper.removeZero(String.valueOf(salePrice)));
                notifyDataSetChanged();
            }

            @Override
            public void doFail(int code) {
            }
        });
    }

    /**
     * description ：取消置顶
     */
    private void biddingCancel(Map<String, Object> map, final int position) {
        // Posts the caller-built map only after confirmation; on success it clears stickOrderId,
        // so the next bind treats the house as not stuck.
        PromptHelper.showReturnDialog((Activity) mContext, mContext.getString(com.miretia.dalvinia_public.R.string.cancel_stick_prompt),
                "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/house/updateIsStick", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> map) {
                                PromptHelper.displayMessage(mContext, mContext.getString(com.miretia.dalvinia_public.R.string.cancel_stick_success));
                                items.get(position).put("stickOrderId", "");
                                notifyDataSetChanged();
                            }

                            @Override
                            public void doFail(int code) {
                            }
                        });
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
    }

    /**
     * description ：按房源提交请求，成功后刷新列表
     */
    public void getData(String houseId, String url) {
        // Sends houseId, houseType and sessionId to the given url; success reloads through
        // refreshData and always shows the delete-success message, which fits its use from
        // delHouseDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(mContext, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                refreshData.refreshData();
                PromptHelper.displayMessage(mContext, "删除成功");
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /*************************************************************
     * 竞价弹窗
     *************************************************************/
    private void showPopupWindow(String houseInfo, String houseId, String houseType) {

        // Inflates a fresh bidding layout on each call and shows it in the shared dialog; the
        // submit listener is attached only when the auction info request succeeds, so until then,
        // or after a failure, the button has no handler from here.
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.pop_bidding_manage, null);
        TextView titleText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_title_pop);
        RatingBar ratCom = view.findViewById(com.miretia.dalvinia_public.R.id.rat_com_pop);
        RatingBar ratHot = view.findViewById(com.miretia.dalvinia_public.R.id.rat_hot_pop);
        TextView tvCom = view.findViewById(com.miretia.dalvinia_public.R.id.tv_com_pop_price);
        TextView tvRegion = view.findViewById(com.miretia.dalvinia_public.R.id.tv_reg_pop_price);
        EditText editText = view.findViewById(com.miretia.dalvinia_public.R.id.et_price_pop);
        CheckBox cbOk = view.findViewById(com.miretia.dalvinia_public.R.id.cb_ok_pop);
        ImageView dismissImage = view.findViewById(com.miretia.dalvinia_public.R.id.iv_dissmiss_pop);
        Button btnCommitPop = view.findViewById(com.miretia.dalvinia_public.R.id.btn_commit_pop);
        TextView instructionsText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_instructions_pop);

        titleText.setText(houseInfo);

        // houseType here is the parameter, which shadows the field.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/other/viewHouseForAuction", new RequestHelper.RequestCallback() {


            @Override
            public void doSuccess(Map<String, Object> map) {
                // regionRef and totalRef must arrive as Double values, since they are cast and
                // unboxed; hotLevel and compare are text parsed into float ratings.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                String hotLevel = (String) content.get("hotLevel");
                String compare = (String) content.get("compare");
                double reg = (double) content.get("regionRef");
                double com = (double) content.get("totalRef");
                String regionPrice = PromptHelper.removeZero(String.valueOf(reg));
                String commPrice = PromptHelper.removeZero(String.valueOf(com));
                tvCom.setText(commPrice + "币");
                tvRegion.setText(regionPrice + "币");
                float ratingHot = Float.parseFloat(hotLevel);
                float rating = Float.parseFloat(compare);
                ratCom.setRating(rating);
                ratHot.setRating(ratingHot);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: the agreement box first, then a non-empty bid. The
                        // empty test is on untrimmed text, while the value sent is trimmed.
                        if (!cbOk.isChecked()) {
                            PromptHelper.displayMessage(mContext, "请勾选阅读竞价说明");
                        } else if (!TextUtils.isEmpty(editText.getText().toString())) {
                            applyAuction(houseId, editText.getText().toString().trim(), houseType);
                        } else {
                            PromptHelper.displayMessage(mContext, "输入您的出价");
                        }
                    }
                };
                btnCommitPop.setOnClickListener(onClickListener);
            }

            @Override
            public void doFail(int code) {
            }
        });

        // Opens the bidding instructions page in HtmlShowActivity with its title and flags.
        View.OnClickListener instructionsClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("share", "2");
                intent.putExtra("url", "https://m.estate.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                mContext.startActivity(intent);
            }
        };
        instructionsText.setOnClickListener(instructionsClick);


        // Hides the keyboard using the activity window's token before dismissing; mContext must be
        // an Activity for the cast.
        View.OnClickListener dimissClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (imm != null) {
                    imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        };
        dismissImage.setOnClickListener(dimissClick);

        // The Dialog is created once and reused; setContentView swaps in the new layout, so each
        // open shows freshly inflated views.
        if (null == popupWindow) {
            popupWindow = new Dialog(mContext, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(view);
        popupWindow.show();
    }

    /**
     * description ：竞价
     */
    void applyAuction(String houseId, String xeCoin, String houseType) {
        // xeCoin is the trimmed bid text as typed; on success the auction management screen opens
        // and the shared dialog is dismissed.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("xeCoin", xeCoin);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/other/applyAuction", new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> map) {
                PromptHelper.displayMessage(mContext, "竞价成功");
                mContext.startActivity(new Intent(mContext, AuctionManageHouseActivity.class));
                popupWindow.dismiss();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * description ：刷新房源
     */
    void refreshItem(String houseId, String linkTable, final int position) {
        // Captures the row Map itself, not only its index, so the success handler can locate the
        // same entry even if items changed while the request was running.
        final Map<String, Object> refreshMap = items.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.getSessionId());
        map.put("houseId", houseId);
        map.put("type", houseType);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.estate.example/apiv1/house/refreshForHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The entry captured when the request was sent is looked up again when the
                // response arrives. The refreshed entry is taken out and reinserted at
                // index 0, so it moves to the top of the list. Both branches put it first.
                boolean listed = items.remove(refreshMap);
                // The flag is set on the captured map even when it is no longer in the list.
                refreshMap.put("refreshState", "1");
                PromptHelper.displayMessage(mContext, "房源刷新成功");
                if (!listed) {
                    // The list was reloaded meanwhile; the reload already shows the house.
                    return;
                }
                if (items.size() > 0) {
                    items.add(0, refreshMap);
                } else {
                    items.add(refreshMap);
                }
                notifyDataSetChanged();
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * Looks up every row view once and attaches one shared RealClickListener to each clickable
     * view, so onClick tells them apart by view identity.
     */
    class RealViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout parentLayout;
        private final TextView tvManageSaleTitle;
        private final TextView saleStateText;
        private final LinearLayout llManageSaleState;
        private final ImageView ivReasonOnClick;
        private final TextView realStateText;
        private final TextView tvCertifiedRealEstate;
        private final TextView subNameText;
        private final TextView roomText;
        private final TextView priceText;
        private final TextView tvYue;
        private final TextView addtimeText;
        private final TextView adjustPriceText;
        private final TextView refreshText;
        private final ImageView moreImage;
        private final LinearLayout refreshLayout;
        private final TextView houseRefreshText;
        private final LinearLayout realHouseDownLayout;
        private final TextView delHouseText;
        private final TextView modifyHouseText;
        private final TextView houseUpText;
        private final ImageView ivRealListingFailedOnclick;
        private final TextView topping;
        private final TextView tvIconTop;

        private final RealClickListener clickListener;

        /**
         * findViewById runs once per holder here rather than on every bind.
         */
        public RealViewHolder(View view) {
            super(view);
            ivRealListingFailedOnclick = view.findViewById(com.miretia.dalvinia_public.R.id.iv_real_listing_failed_onclick);
            parentLayout = view.findViewById(com.miretia.dalvinia_public.R.id.adpter_real_house_manage_parent_ll);

            tvManageSaleTitle = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_sale_title);
            saleStateText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_sale_state);
            llManageSaleState = view.findViewById(com.miretia.dalvinia_public.R.id.ll_manage_sale_state);
            ivReasonOnClick = view.findViewById(com.miretia.dalvinia_public.R.id.iv_reason_onclick);
            realStateText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_real_state);
            tvCertifiedRealEstate = view.findViewById(com.miretia.dalvinia_public.R.id.tv_certified_real_estate);
            subNameText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_subname);
            roomText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_layout);
            priceText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_price);
            tvYue = view.findViewById(com.miretia.dalvinia_public.R.id.tv_yue);
            addtimeText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_addtime);
            adjustPriceText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_pricing);
            refreshText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_mange_refresh);
            moreImage = view.findViewById(com.miretia.dalvinia_public.R.id.image_manage_more);
            houseRefreshText = view.findViewById(com.miretia.dalvinia_public.R.id.adapter_real_house_manage_tv);
            refreshLayout = view.findViewById(com.miretia.dalvinia_public.R.id.adapter_real_house_manage_ll);
            realHouseDownLayout = view.findViewById(com.miretia.dalvinia_public.R.id.real_house_down_ll);
            delHouseText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_del);
            modifyHouseText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_modify);
            houseUpText = view.findViewById(com.miretia.dalvinia_public.R.id.tv_manage_house_up);

            topping = view.findViewById(com.miretia.dalvinia_public.R.id.tv_topping);
            tvIconTop = view.findViewById(com.miretia.dalvinia_public.R.id.tv_icon_top);

            // One listener per holder; setInfo refreshes its fields on each bind.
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
         * Keeps the bound row's fields, copied in setInfo, so each handler acts on the row
         * currently shown in this holder.
         */
        class RealClickListener implements View.OnClickListener {
            private String houseId;
            private String subName;
            private String room;
            private String hall;
            private String toilet;
            private String buildArea;
            private double price;
            private String rentState;
            private String houseTitle;
            private String housePic;
            private String stickOrderId;
            private String refreshState;
            private String realEstateStatus;
            private int position;
            private String rentType;

            private String hasRefreshed;
            private String stateId;
            private String remark;
            private String realEstateFailReason;

            /**
             * Reads the entry at position from items at bind time; later changes to the map are
             * only seen after the next bind.
             */
            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> map = items.get(position);
                rentType = (String) map.get("rentType");
                this.houseId = (String) map.get("houseId");
                this.subName = (String) map.get("subName");
                this.room = (String) map.get("room");
                this.hall = (String) map.get("hall");
                this.toilet = (String) map.get("toilet");
                this.buildArea = (String) map.get("buildArea");
                String priceText = (String) map.get("price");
                this.rentState = (String) map.get("rentState");
                this.hasRefreshed = (String) map.get("hasRefreshed");
                this.realEstateStatus = (String) map.get("realEstateStatus");
                this.houseTitle = (String) map.get("title");
                this.housePic = (String) map.get("pic");
                this.refreshState = (String) map.get("refreshState");
                this.stateId = (String) map.get("state");
                this.remark = (String) map.get("remark");
                this.realEstateFailReason = (String) map.get("realEstateFailReason");
                // The numeric price is the first entry PromptHelper.checkNum returns for the price
                // text, converted by CommonUtil.stringToDouble; with no entries it is 0.
                List<String> priceList = PromptHelper.checkNum(priceText);
                if (priceList.size() == 0) {
                    this.price = 0;
                } else {
                    this.price = CommonUtil.stringToDouble(priceList.get(0));
                }
                stateId = (String) map.get("state");
                stickOrderId = (String) map.get("stickOrderId");
            }

            /*************************************************************
             * 房间状态Item点击事件
             *************************************************************/

            @Override
            public void onClick(View view) {
                // Dispatches by comparing the tapped view with the holder's fields; a tap on
                // parentLayout does nothing.
                if (view.equals(realStateText)) {
                    if ("2".equals(houseType)) {
                        // For houseType 2, statuses up to 5 open the certification progress screen
                        // with isFirst set to "1", and 15 shows the failure reason;
                        // realEstateStatus must be numeric text for parseInt.
                        if(Integer.parseInt(realEstateStatus) <= 5) {
                            Intent intent = new Intent(mContext, RealHouseProgressActivity.class);
                            intent.putExtra("houseId", houseId);
                            intent.putExtra("houseType", houseType);
                            intent.putExtra("subName", subName);
                            intent.putExtra("isFirst", "1");
                            mContext.startActivity(intent);
                        }else if("15".equals(realEstateStatus)){
                            PromptHelper.showAuditFailureReasonDialog(mContext,
                                    "真实房源未通过审核原因",realEstateFailReason);
                        }
                    }
                } else if (view.equals(adjustPriceText)) {
                    /*************************************************************
                     * 修改调整期望售价弹框
                     *************************************************************/
                    Log.e("TAG", "修改期望售价点击");
                    // The dialog gets the name, a layout summary and the current price; the chosen
                    // value comes back as a Double and goes to adjustPrice with this row's
                    // position.
                    RentHouseListTool.adjustPriceDialog(mContext, subName, room + "室" + hall + "厅" + toilet + "卫 " + buildArea + "㎡", new AllReplyClicklistener() {
                        @Override
                        public void reply(Object obj) {
                            adjustPrice(houseId, (Double) obj, position);
                            Log.e("TAG", "修改期望售价点击" + (Double) obj);
                        }
                    }, price);
                } else if (view.equals(refreshText)) { //刷新
                    // Sends a refresh only when the row has no hasRefreshed field and refreshState
                    // is "0"; after refreshItem succeeds, refreshState becomes "1" and later taps
                    // do nothing.
                    if (hasRefreshed == null && "0".equals(refreshState)) {
                        refreshItem(houseId, linkTable, position);
                    }
                } else if (view.equals(refreshLayout)) {
                    // The freshness area only shows an explanation dialog.
                    PromptHelper.showFreshNoticeDialog(mContext);
                } else if (view.equals(realHouseDownLayout)) {
                    PromptHelper.showHouseDownDialog(mContext, "房源展示期为90天，超期自动下架");
                } else if (view.equals(saleStateText)) {
                    // Reacts only when the status text contains 展示中, which covers both showing
                    // labels set during bind.
                    CharSequence text = saleStateText.getText();
                    if (text != null && text.toString().contains("展示中")) {
                        PromptHelper.showHouseDownDialog(mContext, "房源展示期为90天，超期自动下架");
                    }
                } else if (view.equals(delHouseText)) {
                    delHouseDialog(houseId);
                } else if (view.equals(modifyHouseText)) {
                    modifyHouseDialog(houseId, realEstateStatus, rentType);
                } else if (view.equals(houseUpText)) {  //上下架
                    upOrDownHouseDialog(houseId, rentState);
                } else if (view.equals(moreImage)) {    //更多按钮
                    // moreImage is visible only for state 3 with rentState 2, so at bind time the
                    // list holds the stop entry at index 0 and delete at index 1, matching the
                    // index checks in reply.
                    moreList = new ArrayList<>();
                    if ("3".equals(stateId)) {
                        if ("2".equals(rentState)) {
                            moreList.add("停止出租");
                        } else {
                            moreList.add("上架出租");
                        }
                    }
                    moreList.add("删除房源");

                    // mContext must be a SupperFragmentActivity to supply the bottom line the menu
                    // is placed against.
                    RealHouseListTool.moreMenu(mContext, moreList, ((SupperFragmentActivity) mContext).getBottomLine(), new AllReplyClicklistener() {
                        @Override
                        public void reply(Object obj) {
                            /*************************************************************
                             * 0.上下架  1.删除房源 2.分享
                             *************************************************************/
                            int index = (int) obj;
                            if (index == 0) {
                                upOrDownHouseDialog(houseId, rentState);
                            } else if (1 == index) {
                                delHouseDialog(houseId);
                            } else if (2 == index) {

                                ShareBoardListener shareBoardClick = new ShareBoardListener() {
                                    @Override
                                    public void shareBoardClick(ShareType type) {
                                        Intent intent = new Intent(mContext, HouseDetailShareActivity.class);
                                        intent.putExtra("houseId", houseId);
                                        mContext.startActivity(intent);
                                    }
                                };
                                // The share board callback ignores the chosen type and opens
                                // HouseDetailShareActivity for this house.
                                String shareUrl = "https://m.estate.example/fang2/" + houseId + ".htm";
                                ShareFunctionUtil.showShareWithOther((Activity) mContext, false, true, houseTitle, shareUrl, housePic, 0, "", "分享海报", com.miretia.dalvinia_public.R.drawable.page_btn_fxhb, 2, shareBoardClick);
                            }
                        }
                    });
                } else if (view.equals(parentLayout)) {

                } else if (view.equals(llManageSaleState)) {    //未通过审核
                    // State 4 is the rejected state, and remark holds the reason shown.
                    if ("4".equals(stateId)) {
                        PromptHelper.showAuditFailureReasonDialog(mContext, "房源信息未通过审核原因", remark);
                    }
                } else if (view.equals(ivRealListingFailedOnclick)) {    //真房源未通过审核
                    if ("15".equals(realEstateStatus)) {
                        PromptHelper.showAuditFailureReasonDialog(mContext, "真实房源未通过审核原因", realEstateFailReason);
                    }
                } else if (view.equals(tvCertifiedRealEstate)) {    //认证真房源
                    Log.e("TAG", "认证真房源houseType"+houseType);

                    // Certification opens only for houseType 2; other types ignore the tap.
                    if ("2".equals(houseType)) {
                        Log.e("TAG", "-租房认证真房源-"+realEstateStatus+"   "+houseId+"   "+houseType+"   "+subName);
                        Intent intent = new Intent(mContext, LeaseRoomCertificationActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("houseType", houseType);
                        intent.putExtra("subName", subName);
                        mContext.startActivity(intent);
                    }
                }else if (view.equals(topping)) {    //置顶
                    // Reached only while topping still has this listener; for state 3
                    // stickVisiable has already replaced it.
                    Log.e("TAG", "置顶");
                }
            }
        }
    }

}
