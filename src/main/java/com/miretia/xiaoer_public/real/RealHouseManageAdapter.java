/*
 * Backs a RecyclerView of a member's own listings, each held as a map of strings. Binding turns
 * each map's review state, sale state, member verification and video status into the buttons,
 * labels and colours a row shows. Each row's views share one click listener that caches the row's
 * fields on bind. The listener routes taps to screens for repricing, editing, details,
 * verification or video, or to network calls that change the sale state, delete, refresh or bid in
 * an auction. After a sale-state change or a deletion, the adapter calls back through RefreshData
 * so the host reloads, while refreshItem reorders items itself. setRefreshData must be called
 * before those requests return, and the logged-in user is read once at construction to supply each
 * request's session id.
 */
package com.miretia.xiaoer_public.real;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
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

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.auction.AuctionManageHouseActivity;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareBoardListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.housevideo.HouseVideoDescriptionActivity;
import com.miretia.xiaoer_public.housevideo.UploadVideoActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the list passed in by reference, with no copy, so the reordering in refreshItem is visible
 * in the caller's list and the caller's changes show after a notify.
 */
public class RealHouseManageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RealHouseManageAdapter.RealViewHolder> {

    /**
     * One auction dialog, created lazily in showPopupWindow and then reused; the close icon and
     * applyAuction both dismiss it, so both expect showPopupWindow to have run first.
     */
    private Dialog popupWindow;
    /**
     * Labels for the overflow menu, rebuilt on every tap of the more icon; their order fixes which
     * index the menu callback receives for each action.
     */
    private List<String> moreList;
    /**
     * Logged-in user read once at construction; every request takes its sessionId from it.
     */
    private final User user;
    private Context mContext;
    /**
     * Host callback that reloads the list after a sale-state change or a deletion succeeds; it
     * must be set through setRefreshData before those requests return.
     */
    private RefreshData refreshData;
    /**
     * Input method service, used to hide the keyboard when the auction dialog is closed.
     */
    private InputMethodManager imm;
    private List<Map<String, Object>> items;
    /**
     * Listing category code sent with requests and intents; setHouseType overwrites it, and
     * initAdapter normalises it to one of "1" to "4".
     */
    private String houseType;
    /**
     * Price-trend and certification badges are decoded once in initAdapter and wrapped as centred
     * image spans, so binding never decodes bitmaps.
     */
    private Bitmap riseBP, lowerBP;
    private CenterAlignImageSpan riseSpan, lowerSpan, certifySpan;
    /**
     * Pixel sizes read from dimension resources, used to lay out the confirmation dialog.
     */
    private int dip5, dip30, dip55;
    /**
     * Chosen in initAdapter from houseType and passed to refreshItem as the table name.
     */
    private String linkTable;//房源对应的数据表
    private final RealHouseManageActivity activity;

    /**
     * The context must be an Activity: initAdapter and the click handlers cast it, and the more
     * menu casts it to SupperFragmentActivity.
     */
    public RealHouseManageAdapter(RealHouseManageActivity activity,Context mContext, List<Map<String, Object>> items) {
        this.mContext = mContext;
        this.activity = activity;
        this.items = items;
        user = UserHelper.getLoginUser(mContext);
        // Runs after user is assigned, because initAdapter checks it.
        initAdapter();
    }

    /**
     * Prepares everything that binding and the dialogs reuse: it prompts for login when no user is
     * stored, converts dimension resources to pixels, fetches the keyboard service and builds the
     * badge spans. It then maps houseType to linkTable: "1" to SaleHouseInfo, "2" to
     * RentHouseInfo, "3" to Shops, and anything else, null included, to "4" and Offices. Because
     * it runs inside the constructor, it sees whatever houseType holds at that moment.
     */
    private void initAdapter() {
        // This only shows the login prompt; the method carries on afterwards either way.
        if (user == null) {
            PromptHelper.fastLogin((Activity) mContext);
        }
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip30 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip55 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        riseBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_price_rise);
        lowerBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_price_lower);
        Bitmap certifyBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_fcgl_img_zfy);
        riseSpan = new CenterAlignImageSpan(mContext, riseBP);
        lowerSpan = new CenterAlignImageSpan(mContext, lowerBP);
        certifySpan = new CenterAlignImageSpan(mContext, certifyBP);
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

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Only stores the code; linkTable keeps the value chosen in initAdapter.
     */
    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    @Override
    public RealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches rows
        // itself.
        return new RealViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_real_house_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(RealViewHolder holder, final int position) {
        // Every value is cast to String, so the maps must hold strings under these keys; any other
        // type throws ClassCastException.
        final Map<String, Object> map = items.get(position);
        String addTime = (String) map.get("originalTime");
        String subName = (String) map.get("subName");
        String room = (String) map.get("room");
        String hall = (String) map.get("hall");
        String toilet = (String) map.get("toilet");
        String buildArea = (String) map.get("buildArea");
        String houseState = (String) map.get("state");//1.审核中  2.审核中  3.已上架  4.未通过审核
        String saleState = (String) map.get("saleState");//房屋上下架  2：上架   1:下架
        String hasRefreshed = (String) map.get("refreshState");// 刷新状态
        String certification = (String) map.get("forwardTypeValue");
        String freshValue = (String) map.get("freshValue");
        String dayShow = (String) map.get("dayShow");
        String memberAuthenticationStatus = (String) map.get("memberAuthenticationStatus");//1.已认证
        String status = (String) map.get("status");//1：视频审核中，3：视频展示，4：视频审核未通过
        String rejectMsg = (String) map.get("rejectMsg");//视频审核失败的原因
        // True only for a reviewed listing that is on sale (state "3", saleState "2"); it decides
        // whether the freshness rating is coloured or replaced by a dash.
        boolean state = false;
        Log.e("TAG", "authen" + memberAuthenticationStatus);
        // Verified members get the upload or manage video button plus a status line. onClick later
        // reads the button's text to pick a screen, so these labels act as state.
        if ("1".equals(memberAuthenticationStatus)) {
            holder.tvUploadVideo.setVisibility(View.VISIBLE);
            // No video status yet: offer upload and hide the rejection hint and its icon.
            if (TextUtils.isEmpty(status)) {
                holder.tvUploadVideo.setText("上传视频");
                holder.tvAllowLoadvideo.setVisibility(View.GONE);
                holder.ivAllowLoadVideoOnclick.setVisibility(View.GONE);
            } else {
                // Status "4" (rejected) shows upload again and reveals the reason icon; onClick
                // checks that icon's visibility before showing rejectMsg.
                if ("4".equals(status)) {
                    holder.tvUploadVideo.setText("上传视频");
                    holder.tvAllowLoadvideo.setVisibility(View.VISIBLE);
                    holder.tvAllowLoadvideo.setText("视频审核未通过");
                    holder.ivAllowLoadVideoOnclick.setVisibility(View.VISIBLE);
                } else if ("3".equals(status)) {
                    holder.tvUploadVideo.setText("管理视频");
                    holder.tvAllowLoadvideo.setVisibility(View.VISIBLE);
                    holder.tvAllowLoadvideo.setText("视频展示");
                    holder.ivAllowLoadVideoOnclick.setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    holder.tvUploadVideo.setText("管理视频");
                    holder.tvAllowLoadvideo.setVisibility(View.VISIBLE);
                    holder.tvAllowLoadvideo.setText("视频审核中");
                    holder.ivAllowLoadVideoOnclick.setVisibility(View.GONE);
                }
            }

        } else {
            // Unverified members see the server-supplied verification hint instead of any video
            // button.
            holder.tvAllowLoadvideo.setVisibility(View.VISIBLE);
            holder.tvUploadVideo.setVisibility(View.GONE);
            String subAuthDes = (String) map.get("subAuthDes");
            Log.e("TAG", "-------" + subAuthDes);
            holder.tvAllowLoadvideo.setText(subAuthDes);
        }

        //房源是否刷新
        if ("0".equals(hasRefreshed)) {
            // refreshState "0" means not yet refreshed; any other value, null included, shows the
            // done label.
            holder.refreshText.setText("刷新");
        } else {
            holder.refreshText.setText("已刷新");
        }
        //房屋上架状态
        holder.saleStateText.setTextColor(0xff2568c7);
        // Blue is set first, so only the on-sale and rejected branches override the colour. States
        // "1" and "2" are both treated as under review, and a state outside "1" to "4" leaves the
        // label as it was.
        if ("1".equals(houseState) || "2".equals(houseState)) {
            Log.e("TAG", "房源审核中");
            holder.saleStateText.setText("审核中");
            holder.ivReasonOnClick.setVisibility(View.GONE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
        } else if ("3".equals(houseState)) {
            // Reviewed listing; the sale state then decides between the on-sale and off-sale look.
            Log.e("TAG", "房源展示中");
            if ("2".equals(saleState)) {
                Log.e("TAG", "房源上架中");
                holder.ivReasonOnClick.setVisibility(View.GONE);
                state = true;
                holder.saleStateText.setTextColor(0xffff5200);
                holder.saleStateText.setText("房源展示中");
                //房源展示期为90天，超期自动下架
                if (!TextUtils.isEmpty(dayShow)) {
                    // dayShow is parsed as the number of days shown. Above 80, for example 85, the
                    // notice about the 90-day automatic removal appears; at 80 or less it stays
                    // hidden. A non-numeric value throws NumberFormatException.
                    int integer = Integer.valueOf(Integer.parseInt(dayShow));
                    if (integer > 80) {
                        holder.realHouseDownLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.realHouseDownLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.realHouseDownLayout.setVisibility(View.GONE);
                }
            } else {
                // Reviewed, but taken off sale by the member.
                Log.e("TAG", "房源下架中");
                holder.saleStateText.setText("下架");
                holder.ivReasonOnClick.setVisibility(View.GONE);
                holder.realHouseDownLayout.setVisibility(View.GONE);
                holder.modifyHouseText.setVisibility(View.GONE);
            }

        } else if ("4".equals(houseState)) {
            // Rejected listing: red label and reason icon. Hiding tvUploadVideo here overrides the
            // VISIBLE set in the video block above.
            Log.e("TAG", "房源审核失败");
            holder.saleStateText.setText("未通过审核");
            holder.saleStateText.setTextColor(Color.RED);
            holder.ivReasonOnClick.setVisibility(View.VISIBLE);
            holder.realHouseDownLayout.setVisibility(View.GONE);
            holder.tvUploadVideo.setVisibility(View.GONE);
        }
        //重新布局房源管理
        if ("3".equals(houseState)) {
            // This first pass is partly overwritten just below, where the sale state and
            // verification decide which of refresh and reprice stay visible.
            holder.refreshText.setVisibility(View.VISIBLE);
            holder.adjustPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.refreshText.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
        }
        Log.e("TAG", "@@@@" + houseState + "  " + saleState);
        // Final action set. On sale: more, reprice, and refresh only for verified members. Off
        // sale: only delete. Any other state (under review, rejected, unknown): modify and delete.
        if ("3".equals(houseState) && "2".equals(saleState)) {
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.adjustPriceText.setVisibility(View.VISIBLE);
            holder.modifyHouseText.setVisibility(View.GONE);
            holder.delHouseText.setVisibility(View.GONE);
            if (!"1".equals(memberAuthenticationStatus)) {
                holder.refreshText.setVisibility(View.GONE);
            } else {
                holder.refreshText.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(houseState) && "1".equals(saleState)) {
            holder.moreImage.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
            holder.refreshText.setVisibility(View.GONE);
            holder.modifyHouseText.setVisibility(View.GONE);
            holder.delHouseText.setVisibility(View.VISIBLE);
        } else {
            holder.moreImage.setVisibility(View.GONE);
            holder.adjustPriceText.setVisibility(View.GONE);
            holder.refreshText.setVisibility(View.GONE);
            holder.modifyHouseText.setVisibility(View.VISIBLE);
            holder.delHouseText.setVisibility(View.VISIBLE);
        }
        //重新布局上下架
        if ("3".equals(houseState)) {
            // The relist button appears only for verified members on an off-sale reviewed listing;
            // unverified members see the verification link in its place.
            if ("1".equals(saleState)) {
                //上架判断实名认证
                if (!"1".equals(memberAuthenticationStatus)) {
                    holder.houseUpText.setVisibility(View.GONE);
                    holder.tvManageName.setVisibility(View.VISIBLE);
                } else {
                    holder.houseUpText.setVisibility(View.VISIBLE);
                    holder.tvManageName.setVisibility(View.GONE);
                }
            } else {
                holder.houseUpText.setVisibility(View.GONE);
                holder.tvManageName.setVisibility(View.GONE);
            }

        } else {
            holder.houseUpText.setVisibility(View.GONE);
            holder.tvManageName.setVisibility(View.GONE);
        }
        //显示刷新状态
        if (state) {
            // A String switch needs freshValue to be non-null whenever state is true. "非常高" is
            // shown green, "中等" orange, and any other value red.
            switch (freshValue) {
                case "非常高":
                    holder.houseRefreshText.setTextColor(0xff009944);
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
        // price must be present, since replace is called on it. "0万" is shown as "面议"; otherwise
        // the 万 suffix is stripped, so "120万" shows "120".
        String price = (String) map.get("price");
        if ("0万".equals(price)) {
            holder.priceText.setText("面议");
        } else {
            price = price.replace("万", "");
            holder.priceText.setText(price);
        }
        // Names longer than five characters are cut to their first five plus an ellipsis; for
        // example, a seven-character name keeps its first five characters.
        if (!TextUtils.isEmpty(subName) && 5 < subName.length()) {
            subName = subName.substring(0, 5) + "...";
        }
        holder.subNameText.setText(subName);

        // Joins rooms, halls, bathrooms, area in ㎡ and the certification label into one
        // slash-separated line.
        holder.roomText.setText(room + "室" + hall + "厅" + toilet + "卫" + "/" + buildArea + "㎡/" + certification);
        // originalTime must be non-null. Everything after the first space, such as a time of day,
        // is dropped before the date is split.
        int end = addTime.indexOf(" ");
        if (-1 != end) {
            addTime = addTime.substring(0, end);
        }
        // With at least three dash-separated parts, the date is shown as year, month and day with
        // leading zeros removed, so a month of 03 prints as 3; otherwise the trimmed string is
        // shown as it is.
        String[] addtimes = addTime.split("-");
        if (3 <= addtimes.length) {
            holder.addtimeText.setText("挂牌时间" + addtimes[0] + "年" + addtimes[1].replaceAll("^0+", "") + "月" + addtimes[2].replaceAll("^0+", "") + "日");
        } else {
            holder.addtimeText.setText("挂牌时间" + addTime);
        }
        // The listing date shows only for reviewed, on-sale listings, the same condition that sets
        // state.
        if ("3".equals(houseState) && "2".equals(saleState)) {
            holder.addtimeText.setVisibility(View.VISIBLE);
        } else {
            holder.addtimeText.setVisibility(View.GONE);
        }

        // Reloads this holder's listener with the row's data, so taps act on the map now at this
        // position.
        holder.clickListener.setInfo(position);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return null == items ? 0 : items.size();
    }

    /**
     * Only saleState "2" (on sale) asks for confirmation before sending state 0 to take the
     * listing down; any other value relists at once with state 1.
     */
    private void upOrDownHouseDialog(final String houseId, String saleState) {
        if ("2".equals(saleState)) {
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
            houseStand(houseId, 1);
        }

    }

    /**
     * Deletion goes through getData only after the user confirms.
     */
    private void delHouseDialog(final String houseId) {
        msgShowDialog("取消", "确定", "确定要删除此房源吗", new SimpleDialog.SimpleDialogBack() {
            @Override
            public void dialogEnsure() {
                getData(houseId,"https://api.house-listing.example/apiv1/house/deleteHouse");
            }

            @Override
            public void dialogCancel() {

            }
        });
    }

    /**
     * Shared styled confirmation dialog; the callback receives the ensure or cancel tap.
     */
    private void msgShowDialog(String menuCancel, String menuEnsure, String msg, SimpleDialog.SimpleDialogBack back) {
        new SimpleDialog.Builder(mContext).setBackId(R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30).setTitleColor(0xff545454).setTitleSize(15).setTitleLineSpace(dip5)
                .setTitleText(msg).setTextGravity(Gravity.CENTER).setLineTopMargin(dip30).setMenuHeight(dip55)
                .setCancelSize(15).setCancelColor(0xff222222).setCancelText(menuCancel).setCancelBoldText(true)
                .setEnterSize(15).setEnterColor(0xffff6f28).setEnterText(menuEnsure).setEnterBoldText(true)
                .setBack(back).create().show();
    }


    /**
     * Sends the new sale state for one listing. houseId is parsed to an int here, so a non-numeric
     * id throws before any request is made, whereas getData sends the id as a string. On success,
     * only relisting (1) shows a toast, and both cases ask the host to reload, which needs
     * refreshData set. Failures show no message.
     */
    private void houseStand(final String houseId, final int saleState) {
        Map<String, Object> param = new HashMap<>();
        param.put("houseId", Integer.parseInt(houseId));
        param.put("type", "1");
        param.put("state", saleState);
        param.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(mContext, param, "https://api.house-listing.example/apiv1/house/houseOnOrOff",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (saleState == 1) {
                            PromptHelper.displayMessage(mContext, "已上架房源，出售中");
                        }
                        refreshData.refreshData();
                    }

                    @Override
                    public void doFail(int state) {

                    }
                });
    }

    /**
     * Posts houseId, the adapter's houseType and the session to the given url. On success it
     * reloads through refreshData and shows the deletion-success toast whatever url was passed,
     * which matches the delete path used by delHouseDialog.
     */
    public void getData(String houseId, String url) {
        Map<String, Object> param = new HashMap<>();
        param.put("houseId", houseId);
        param.put("houseType", houseType);
        param.put("sessionId", user.sessionId);
        RequestHelper.readDataFromUrl(mContext, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                refreshData.refreshData();
                PromptHelper.displayMessage(mContext, "删除成功");
            }

            @Override
            public void doFail(int state) {

            }
        });
    }


    /**
     * Implemented by the host to reload its listing data. It is package-private, so only classes
     * in this package can supply it.
     */
    interface RefreshData {
        void refreshData();
    }

    /**
     * Builds the auction bidding dialog for one listing: it fetches the listing's heat and its
     * comparison with the same neighbourhood to fill two rating bars and two reference prices,
     * then shows the shared Dialog with this content. The commit button gets its listener only
     * once that fetch succeeds, so if the fetch fails, tapping commit does nothing. The houseType
     * parameter shadows the field.
     */
    private void showPopupWindow(String title, final String houseId, final String houseType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_bidding_manage, null);
        TextView popupTitle = inflate.findViewById(R.id.tv_title_pop);
        final RatingBar rat_com_pop = inflate.findViewById(R.id.rat_com_pop);
        final RatingBar rat_hot_pop = inflate.findViewById(R.id.rat_hot_pop);
        final TextView tv_com_pop_price = inflate.findViewById(R.id.tv_com_pop_price);
        final TextView tv_reg_pop_price = inflate.findViewById(R.id.tv_reg_pop_price);
        final EditText et_price_pop = inflate.findViewById(R.id.et_price_pop);
        CheckBox cb_ok_pop = inflate.findViewById(R.id.cb_ok_pop);
        ImageView dismiss = inflate.findViewById(R.id.iv_dissmiss_pop);
        Button btnCommitPop = inflate.findViewById(R.id.btn_commit_pop);
        TextView tvInstructionsPop = inflate.findViewById(R.id.tv_instructions_pop);
        popupTitle.setText(title);


        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-listing.example/apiv1/other/viewHouseForAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // regionRef and totalRef must arrive as numbers (decoded as Double), while
                // hotLevel and compare arrive as numeric strings that are parsed to floats for the
                // ratings.
                Map<String, Object> contentMap = (Map<String, Object>) map.get("content");
                String hotLevel = (String) contentMap.get("hotLevel");//热度
                String compare = (String) contentMap.get("compare");//同小区比较
                String regionRef = String.valueOf(((Double) contentMap.get("regionRef")).doubleValue());
                String totalRef = String.valueOf(((Double) contentMap.get("totalRef")).doubleValue());
                //移除末尾的0
                regionRef = PromptHelper.removeZero(regionRef);
                totalRef = PromptHelper.removeZero(totalRef);
                // totalRef fills the comparison price view and regionRef the regional one, each
                // with the coin suffix.
                tv_com_pop_price.setText(totalRef + "币");
                tv_reg_pop_price.setText(regionRef + "币");
                float hotAward = Float.parseFloat(hotLevel);
                float comAward = Float.parseFloat(compare);
                rat_com_pop.setRating(comAward);
                rat_hot_pop.setRating(hotAward);

                // A bid is sent only when the instructions box is checked and the price field is
                // non-empty; the trimmed text goes to applyAuction with no numeric check here.
                btnCommitPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否阅读了竞价说明
                        if (!cb_ok_pop.isChecked()) {
                            PromptHelper.displayMessage(mContext, "请勾选阅读竞价说明");
                        } else {
                            if (!TextUtils.isEmpty(et_price_pop.getText().toString())) {
                                String xeCoin = et_price_pop.getText().toString().trim();
                                applyAuction(houseId, xeCoin, houseType);
                            } else {
                                PromptHelper.displayMessage(mContext, "输入您的出价");
                            }

                        }
                    }
                });

            }

            @Override
            public void doFail(int state) {

            }
        });


        // Opens the bidding instructions page in the in-app HTML viewer.
        tvInstructionsPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, HtmlShowActivity.class);
                i.putExtra("jty", "1");
                i.putExtra("share", "2");
                i.putExtra("url", "https://m.house-listing.example/static/about_auct.htm");
                i.putExtra("title", "竞价说明");
                mContext.startActivity(i);
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any keyboard the price field raised before closing; the window token comes
                // from the host Activity's decor view.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                }
                //关闭弹窗
                popupWindow.dismiss();
            }
        });

        // The Dialog is created once and reused; setContentView replaces the previous listing's
        // content on each call.
        if (popupWindow == null) {
            popupWindow = new Dialog(mContext, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(inflate);
        popupWindow.show();
    }

    /**
     * Sends the bid. On success it shows a toast, opens the auction management screen and closes
     * the dialog, which relies on showPopupWindow having created it.
     */
    void applyAuction(String houseId, String xeCoin, String houseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("xeCoin", xeCoin);

        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-listing.example/apiv1/other/applyAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                PromptHelper.displayMessage(mContext, "竞价成功");
                //跳转竞拍页面
                mContext.startActivity(new Intent(mContext, AuctionManageHouseActivity.class));
                popupWindow.dismiss();

            }

            @Override
            public void doFail(int state) {

            }
        });
    }


    /**
     * Holds one row's views and wires every clickable one to a single RealClickListener, which
     * tells them apart by comparing the tapped view with these fields.
     */
    class RealViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        private final LinearLayout parentLayout;
        private final TextView addtimeText;
        private final TextView subNameText;
        private final TextView houseRefreshText;
        private final TextView roomText;
        private final TextView priceText;
        private final TextView refreshText;
        private final TextView delHouseText;
        private final TextView modifyHouseText;
        private final TextView saleStateText;
        private final TextView houseUpText;
        private final TextView adjustPriceText;
        private final LinearLayout llManageSaleState;
        private final LinearLayout realHouseDownLayout;
        private final LinearLayout refreshLayout;
        private final ImageView moreImage;
        private final TextView tvManageName;
        private final RealClickListener clickListener;
        private final TextView tvAllowLoadvideo;
        private final ImageView ivReasonOnClick;
        private final TextView tvUploadVideo;
        private final ImageView ivAllowLoadVideoOnclick;
        private LinearLayout llAllowLoadVideoOnclick;

        public RealViewHolder(View itemView) {
            super(itemView);
            llAllowLoadVideoOnclick = itemView.findViewById(R.id.ll_allow_loadvideo_onclick);
            tvUploadVideo = itemView.findViewById(R.id.tv_upload_video);
            ivAllowLoadVideoOnclick = itemView.findViewById(R.id.iv_allow_loadvideo_onclick);
            parentLayout = itemView.findViewById(R.id.adpter_real_house_manage_parent_ll);
            saleStateText = itemView.findViewById(R.id.tv_manage_sale_state);
            llManageSaleState = itemView.findViewById(R.id.ll_manage_sale_state);
            tvAllowLoadvideo = itemView.findViewById(R.id.tv_allow_loadvideo);
            ivReasonOnClick = itemView.findViewById(R.id.iv_reason_onclick);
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
            tvManageName = itemView.findViewById(R.id.tv_manage_name);
            // One listener per holder, reused across binds; onBindViewHolder updates it through
            // setInfo instead of creating new listeners.
            clickListener = new RealClickListener();
            tvUploadVideo.setOnClickListener(clickListener);
            llAllowLoadVideoOnclick.setOnClickListener(clickListener);
            ivAllowLoadVideoOnclick.setOnClickListener(clickListener);
            adjustPriceText.setOnClickListener(clickListener);
            saleStateText.setOnClickListener(clickListener);
            refreshText.setOnClickListener(clickListener);
            refreshLayout.setOnClickListener(clickListener);
            moreImage.setOnClickListener(clickListener);
            tvManageName.setOnClickListener(clickListener);
            realHouseDownLayout.setOnClickListener(clickListener);
            parentLayout.setOnClickListener(clickListener);
            delHouseText.setOnClickListener(clickListener);
            modifyHouseText.setOnClickListener(clickListener);
            houseUpText.setOnClickListener(clickListener);
            llManageSaleState.setOnClickListener(clickListener);
        }

        /**
         * Snapshot of the bound row, taken in setInfo, plus the dispatch for all taps on the row.
         * Its fields are copied at bind time, so later changes to the map are not seen until the
         * row is bound again.
         */
        class RealClickListener implements View.OnClickListener {
            private int position;
            private String houseId;
            private String subName;
            private String room;
            private String hall;
            private String toilet;
            private String buildArea;
            /**
             * Numeric part of the price string; 0.0 when the string contains no number.
             */
            private double price;//房子价格
            private String housePic;
            private String remark;//审核未通过原因
            private String saleState;
            private String stickOrderId;
            private String houseTitle;
            private String hasRefreshed;
            private String refreshState;
            private String stateId;
            private String realEstateFailReason;
            private String memberAuthenticationStatus;
            private String status;
            private String rejectMsg;

            /**
             * Copies the row's map values into fields. The price is reduced to the first number
             * that PromptHelper.checkNum returns, or 0.0 when the list is empty, and converted
             * with CommonUtil.stringToDouble. hasRefreshed reads the key hasRefreshed, while
             * refreshState reads the same key that onBindViewHolder uses for the refresh label.
             */
            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> map = items.get(position);
                houseId = (String) map.get("houseId");
                subName = (String) map.get("subName");
                room = (String) map.get("room");
                hall = (String) map.get("hall");
                toilet = (String) map.get("toilet");
                buildArea = (String) map.get("buildArea");
                String price1 = (String) map.get("price");
                saleState = (String) map.get("saleState");
                hasRefreshed = (String) map.get("hasRefreshed");
                houseTitle = (String) map.get("title");
                housePic = (String) map.get("pic");
                refreshState = (String) map.get("refreshState");
                stateId = (String) map.get("state");
                remark = (String) map.get("remark");
                realEstateFailReason = (String) map.get("realEstateFailReason");
                realEstateFailReason = (String) map.get("realEstateFailReason");
                memberAuthenticationStatus = (String) map.get("memberAuthenticationStatus");
                status = (String) map.get("status");
                List<String> list = PromptHelper.checkNum(price1);
                if (list.size() == 0) {
                    price = 0.0;
                } else {
                    price = CommonUtil.stringToDouble(list.get(0));
                }

                stateId = (String) map.get("state");
                stickOrderId = (String) map.get("stickOrderId");
                rejectMsg = (String) map.get("rejectMsg");
            }

            @Override
            public void onClick(View v) {
                if (v.equals(adjustPriceText)) {//调价
                    // The repricing screen receives the listing id and the adapter's houseType.
                    Intent intent = new Intent(mContext, UpdateReallyHouseActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    mContext.startActivity(intent);


                } else if (v.equals(tvManageName)) {//实名认证
                    mContext.startActivity(new Intent(mContext, RealNameAuthenticationActivity.class));

                } else if (v.equals(refreshText)) {//刷新
                    // A non-null hasRefreshed ends the tap, and only refreshState "0" sends the
                    // refresh request.
                    if (null != hasRefreshed) {
                        return;
                    }
                    if ("0".equals(refreshState)) {
                        refreshItem(houseId, linkTable,position);
                    }

                } else if (v.equals(refreshLayout)) {//刷新问号提示
                    // Help dialog explaining the freshness rating.
                    PromptHelper.showFreshNoticeDialog(mContext);

                } else if (v.equals(realHouseDownLayout)) {//下架问号提示
                    PromptHelper.showHouseDownDialog(mContext, "房源展示期为90天，超期自动下架");

                } else if (v.equals(saleStateText)) {//下架问号提示
                    // The label text serves as state here: the notice applies only while the label
                    // reads the on-sale text set in onBindViewHolder.
                    if ("房源展示中".equals(saleStateText.getText().toString())) {
                        PromptHelper.showHouseDownDialog(mContext, "房源展示期为90天，超期自动下架");
                    }
                } else if (v.equals(delHouseText)) {//删除房源
                    delHouseDialog(houseId);
                } else if (v.equals(modifyHouseText)) {//修改房源
                    // Opens the listing editor with the id and category.
                    Intent intent = new Intent(mContext, ReleaseSecondActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);
                    intent.putExtra("", "");
                    Log.e("TAG", "完善信息");
                    mContext.startActivity(intent);
                } else if (v.equals(houseUpText)) {//房源下架上架
                    // Same sale toggle as the first menu entry offered to verified members.
                    upOrDownHouseDialog(houseId, saleState);
                }  else if (v.equals(moreImage)) {//更多
                    // Menu entries depend on verification. Unverified members get delete and, when
                    // the listing is on sale, share. Verified members on a reviewed listing get
                    // stop-selling or relist first, then delete and share. The icon is visible
                    // only on reviewed, on-sale rows, so verified rows see three entries and
                    // unverified rows two.
                    moreList = new ArrayList<>();
                    if (!"1".equals(memberAuthenticationStatus)) {
                        moreList.add("删除房源");
                        if (("3".equals(stateId) & "2".equals(saleState))) {
                            moreList.add("分享房源");
                        }

                    } else {
                        if ("3".equals(stateId)) {
                            if ("2".equals(saleState)) {
                                moreList.add("停止出售");
                            } else {
                                moreList.add("上架出售");
                            }
                        }
                        moreList.add("删除房源");
                        if (("3".equals(stateId) & "2".equals(saleState))) {
                            moreList.add("分享房源");
                        }
                    }

                    // The callback treats the int it receives as an index into moreList, so its
                    // branches must follow the order built above; getBottomLine requires the
                    // context to be a SupperFragmentActivity.
                    RealHouseListTool.moreMenu(mContext, moreList, ((SupperFragmentActivity) mContext).getBottomLine(), new AllReplyClicklistener() {
                        @Override
                        public void reply(Object obj) {
                            int type = (int) obj;
                            // Unverified indices: 0 delete, 1 share. Verified indices: 0 sale
                            // toggle, 1 delete, 2 share.
                            if (!"1".equals(memberAuthenticationStatus)) {
                                if (0 == type) {
                                    //删除房源
                                    delHouseDialog(houseId);
                                } else if (1 == type) {
                                    //转发房源
                                    ShareBoardListener listener = new ShareBoardListener() {
                                        @Override
                                        public void shareBoardClick(ShareType type) {
                                            Intent intent = new Intent(mContext, HouseDetailShareActivity.class);
                                            intent.putExtra("houseId", houseId);
                                            mContext.startActivity(intent);
                                        }
                                    };
                                    // The share link is built from houseId; choosing the poster
                                    // entry on the share board opens HouseDetailShareActivity for
                                    // the same listing.
                                    String url = "https://m.house-listing.example/fang2/" + houseId + ".htm";
                                    ShareFunctionUtil.showShareWithOther((Activity) mContext, false, true, houseTitle, url,
                                            housePic, 0, "",
                                            "分享海报", R.drawable.page_btn_fxhb, 2, listener);
                                }

                            } else {
                                if (0 == type) {
                                    //上下架
                                    upOrDownHouseDialog(houseId, saleState);
                                } else if (1 == type) {
                                    //删除
                                    delHouseDialog(houseId);
                                } else if (2 == type) {
                                    //转发房源
                                    ShareBoardListener listener = new ShareBoardListener() {
                                        @Override
                                        public void shareBoardClick(ShareType type) {
                                            Intent intent = new Intent(mContext, HouseDetailShareActivity.class);
                                            intent.putExtra("houseId", houseId);
                                            mContext.startActivity(intent);
                                        }
                                    };
                                    String url = "https://m.house-listing.example/fang2/" + houseId + ".htm";
                                    ShareFunctionUtil.showShareWithOther((Activity) mContext, false, true, houseTitle, url,
                                            housePic, 0, "",
                                            "分享海报", R.drawable.page_btn_fxhb, 2, listener);
                                }
                            }
                        }
                    });

                } else if (v.equals(parentLayout)) {//详情
                    //房源详情
                    Intent intent = new Intent(mContext, RealHouseDetailActivity.class);
                    // Passes verification and video status along, so the detail screen can match
                    // this row's state.
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("house_type", houseType);
                    intent.putExtra("memberAuthenticationStatus", memberAuthenticationStatus);
                    intent.putExtra("status", status);
                    mContext.startActivity(intent);
                } else if (v.equals(llManageSaleState)) {//审核未通过原因
                    // The reason dialog is shown only for rejected listings (state "4"); remark
                    // holds the server's reason.
                    if ("4".equals(stateId)) {
                        PromptHelper.showAuditFailureReasonDialog(mContext, "房源信息未通过审核原因", remark);
                    }
                } else if (v.equals(tvUploadVideo)) {
                    // The label set in onBindViewHolder picks the screen: upload starts from the
                    // description screen, and manage opens the upload screen with loadManager "2".
                    if ("上传视频".equals(tvUploadVideo.getText().toString())) {
                        Intent intent = new Intent(mContext, HouseVideoDescriptionActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("houseType", houseType);
                        Log.e("TAG", "房源id" + houseId);
                        mContext.startActivity(intent);
                    } else if ("管理视频".equals(tvUploadVideo.getText().toString())) {
                        Intent intent = new Intent(mContext, UploadVideoActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("houseType", houseType);
                        intent.putExtra("loadManager", "2");
                        Log.e("TAG", "房源id" + houseId);
                        mContext.startActivity(intent);
                    }
                } else if (v.equals(llAllowLoadVideoOnclick) || v.equals(ivAllowLoadVideoOnclick)) {
                    // The icon's visibility stands for a rejected video, since onBindViewHolder
                    // shows it only for status "4".
                    if (View.VISIBLE == ivAllowLoadVideoOnclick.getVisibility()) {
                        PromptHelper.showAuditFailureReasonDialog(mContext, "视频审核未通过审核原因", rejectMsg);
                    }
                }
            }
        }
    }

    /**
     * 更新条目
     *
     * @param houseId
     * @param tableName
     */
    void refreshItem(String houseId, String tableName, final int position) {
        // Asks the server to refresh one listing. The row's map is captured before the request, so
        // the callback still finds it if positions change in the meantime. On success the map is
        // removed, marked refreshState "1" so the next bind shows the done label and later taps
        // send no request, and then reinserted at index 0.
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", user.getSessionId());
        param.put("houseId", houseId);
        param.put("type", "1");
        final Map<String, Object> remove = items.get(position);
        RequestHelper.readDataFromUrl(mContext, param, "https://api.house-listing.example/apiv1/house/refreshForHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                //更新条目
                if (!items.remove(remove)) {
                    // The map is no longer in items, so nothing is moved and no toast is shown.
                    return;
                }
                remove.put("refreshState", "1");

                PromptHelper.displayMessage(mContext, "房源刷新成功");
                if (items.size() > 0) {
                    items.add(0, remove);
                } else {
                    items.add(remove);
                }

                // A full notify is used because moving a row to the top shifts every position in
                // between.
                RealHouseManageAdapter.this.notifyDataSetChanged();


            }

            @Override
            public void doFail(int state) {

            }
        });
    }

}
