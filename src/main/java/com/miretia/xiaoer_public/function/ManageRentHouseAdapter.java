/*
 * Turns a list of a user's own house listings, each row a Map from the server, into RecyclerView
 * rows; manageHouseType picks the listing kind (rental, resale, shop or office) for every row.
 * While binding a row, the code reads the row's review state and the listing on/off value found
 * under the key chosen in the constructor. From these it decides which action buttons show, then
 * wires them to delete, list or unlist, refresh, pin, edit and bidding actions. Each action posts
 * to the server through RequestHelper with the session id. On success it either sends message 1 to
 * the supplied Handler or calls the RefreshData callback so the owning screen can reload. Bidding
 * shows a reused Dialog that first fetches reference prices and only then lets the user submit a
 * bid.
 */
package com.miretia.xiaoer_public.function;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.auction.AuctionManageHouseActivity;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.stick.StickTimeActivity;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.listener.CancelStickOnClick;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.RealHouseListTool;
import com.netease.yunxin.nertc.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageRentHouseAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Host context; listeners below cast it to Activity and to SupperFragmentActivity, so an
     * adapter built with any other kind of context fails with a ClassCastException when those
     * buttons are tapped.
     */
    private Context context;
    /**
     * Rows are read from this list by reference; a null list reports zero rows, and each entry is
     * read as String values by key.
     */
    private List<Map<String, Object>> mItems;
    /**
     * Listing-kind code "1" to "4" fixed for the whole adapter; it is sent to the server as "type"
     * or "houseType", chooses the editor screen and decides which on/off value means "displayed".
     */
    private String manageHouseType;
    /**
     * Receives empty message 1 after a successful refresh or delete; the owner is expected to
     * reload the list on it.
     */
    private Handler handler;
    /**
     * Written while binding a row (from "rentType" for rentals, from "shopType" for shops and
     * offices) and passed at once to that row's edit listener, which keeps its own copy; kind "1"
     * never assigns it.
     */
    private String rentType;
    /**
     * Map key holding the listing on/off value, fixed in the constructor: rentState, saleState or
     * shopState.
     */
    private String houseState;
    /**
     * Rebuilt on every tap of a row's more icon; the menu callback maps the tapped index against
     * this list's size, so its order (edit, toggle, delete) must stay as built.
     */
    private List<String> moreList;
    /**
     * Sent as "sessionId" with every request this adapter makes.
     */
    private String mSessionId;
    /**
     * Kind code passed to pinning, cancel-pinning and bidding; equals manageHouseType for "1" to
     * "3" and is "4" for any other value.
     */
    private String houseType;
    /**
     * Bidding dialog, created on the first showPopupWindow call and then reused with fresh
     * content; applyAuction and the close icon dismiss it.
     */
    private Dialog popupWindow;
    /**
     * Pixel sizes read from dimension resources in the constructor and used only to lay out the
     * confirmation dialog in msgShowDialog.
     */
    private int dip5;
    private int dip30;
    private int dip55;
    /**
     * Called after a successful list or unlist request; it has to be set through setRefreshData
     * before such a request completes, because houseStand calls it without a null check.
     */
    private RefreshData refreshData;


    /**
     * Stores the shared state, converts the three dimension resources to int pixels (truncating
     * any fraction), and derives houseType and houseState from manageHouseType.
     */
    public ManageRentHouseAdapter(
            Context context,
            List<Map<String, Object>> items, Handler handler, String manageHouseType,
            String mSessionId) {
        this.context = context;
        this.handler = handler;
        this.manageHouseType = manageHouseType;
        this.mSessionId = mSessionId;
        this.mItems = items;
        this.dip5 = (int) context.getResources().getDimension(R.dimen.dip_5);
        this.dip30 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        this.dip55 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        // houseType=2出租房，houseType=1二手房，houseType=3商铺，houseType=4写字楼
        //houseState作用是在出租房、商铺、写字楼判断处理的过程中取出上架状态的字段
        if ("2".equals(manageHouseType)) {
            houseType = "2";
            houseState = "rentState";
        } else if ("1".equals(manageHouseType)) {
            houseType = "1";
            houseState = "saleState";
        } else if ("3".equals(manageHouseType)) {
            houseType = "3";
            houseState = "shopState";
        } else {
            houseType = "4";
            houseState = "shopState";
        }
    }

    /**
     * Registers the owner's reload callback used by houseStand.
     */
    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * A null list gives 0 rather than failing, so an adapter created before data arrives shows no
     * rows.
     */
    @Override
    public int getItemViewCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * No headers or footers are used; the matching create methods below return null and the bind
     * methods do nothing.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_* attributes on the layout's root view are not
        // applied from a parent here.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.act_manage_rent_house_list, null);
        return new ManageRentHouseViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Fills one row from its Map, then attaches fresh click listeners that capture this row's
     * houseId, saleState and item. Because holders are recycled, every visibility and text is set
     * again on each bind, except in the cases noted below.
     */
    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        final Map item = mItems.get(position);
        final ManageRentHouseViewHolder holder = (ManageRentHouseViewHolder) baseHolder;
        // Hidden first; only the displayed-listing branches below turn it back on.
        holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
        // With no picture the drawable is cleared, so a recycled row does not keep the previous
        // listing's image.
        if (item.get("pic") != null) {
            DownloadPictureHelper.getInstance().downPic(context, (String) item.get("pic"), holder.act_manage_rent_house_list_pic);
        } else {
            holder.act_manage_rent_house_list_pic.setImageDrawable(null);
        }

        //未刷新状态的判断
        if ("0".equals((String) item.get("refreshState"))) {
            holder.act_manage_rent_house_refresh.setText("刷新");
        } else {
            holder.act_manage_rent_house_refresh.setText("已刷新");
        }

        // On/off value read under the kind-specific key; later checks treat "2" as displayed for
        // rentals and "0" as displayed for every other kind.
        String saleState = (String) item.get(houseState);
        holder.act_manage_rent_house_list_title.setText((String) item.get("title"));
        holder.act_manage_rent_house_list_time.setText((String) item.get("updateTime"));
        //房源id
        String houseId = (String) item.get("houseId");
        //房源审核的状态
        String state = (String) item.get("state");

        // States "1", "2" and "4" set the same buttons (edit and delete only) and differ only in
        // the status text. State "3" depends on saleState. Any other state sets none of these
        // views, so such a row keeps what its previous binding left.
        if ("1".equals(state)) {
            holder.act_manage_rent_house_list_status.setText("审核中");
            holder.act_manage_rent_house_refresh.setVisibility(View.GONE);
            holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
            holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#616161"));
            holder.image_manage_more.setVisibility(View.GONE);
            holder.act_manage_house_list_bidding.setVisibility(View.GONE);
            holder.act_manage_rent_house_del.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_list_redact.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_sj.setVisibility(View.GONE);
        } else if ("2".equals(state)) {
            holder.act_manage_rent_house_list_status.setText(context.getString(com.miretia.dalvinia_public.R.string.submit_audit));
            holder.act_manage_rent_house_refresh.setVisibility(View.GONE);
            holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
            holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#616161"));
            holder.image_manage_more.setVisibility(View.GONE);
            holder.act_manage_house_list_bidding.setVisibility(View.GONE);
            holder.act_manage_rent_house_del.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_list_redact.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_sj.setVisibility(View.GONE);
        } else if ("3".equals(state)) {
            //代表展示
            if ("2".equals(manageHouseType)) {//租房判断
                // For rentals only saleState "2" counts as displayed; null or any other value
                // takes the unlisted branch and shows the list button.
                if ("2".equals(saleState)) {
                    holder.act_manage_rent_house_list_status.setText("展示中");
                    holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#EF5200"));
                    holder.act_manage_rent_house_sj.setVisibility(View.GONE);
                    holder.image_manage_more.setVisibility(View.VISIBLE);
                    holder.act_manage_house_list_stick_tv.setVisibility(View.VISIBLE);
                    holder.act_manage_house_list_bidding.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_list_redact.setVisibility(View.GONE);
                    holder.act_manage_rent_house_refresh.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_del.setVisibility(View.GONE);
                } else {
                    holder.act_manage_rent_house_list_status.setText("已下架");
                    holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#616161"));
                    holder.act_manage_rent_house_sj.setVisibility(View.VISIBLE);
                    holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
                    holder.act_manage_house_list_bidding.setVisibility(View.GONE);
                    holder.image_manage_more.setVisibility(View.GONE);
                    holder.act_manage_rent_house_list_redact.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_refresh.setVisibility(View.GONE);
                    holder.act_manage_rent_house_del.setVisibility(View.VISIBLE);

                }
            } else {//其他房源判断
                // For resale, shops and offices only "0" counts as displayed; everything else
                // shows the unlisted layout.
                if ("0".equals(saleState)) {
                    holder.act_manage_rent_house_list_status.setText("展示中");
                    holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#EF5200"));
                    holder.act_manage_rent_house_sj.setVisibility(View.GONE);
                    holder.image_manage_more.setVisibility(View.VISIBLE);
                    holder.act_manage_house_list_stick_tv.setVisibility(View.VISIBLE);
                    holder.act_manage_house_list_bidding.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_list_redact.setVisibility(View.GONE);
                    holder.act_manage_rent_house_refresh.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_del.setVisibility(View.GONE);
                } else {
                    holder.act_manage_rent_house_list_status.setText("已下架");
                    holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#616161"));
                    holder.act_manage_rent_house_sj.setVisibility(View.VISIBLE);
                    holder.image_manage_more.setVisibility(View.GONE);
                    holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
                    holder.act_manage_house_list_bidding.setVisibility(View.GONE);
                    holder.act_manage_rent_house_list_redact.setVisibility(View.VISIBLE);
                    holder.act_manage_rent_house_refresh.setVisibility(View.GONE);
                    holder.act_manage_rent_house_del.setVisibility(View.VISIBLE);
                }
            }
        } else if ("4".equals(state)) {
            holder.act_manage_rent_house_list_status.setText("未通过审核");
            holder.act_manage_rent_house_refresh.setVisibility(View.GONE);
            holder.act_manage_house_list_stick_tv.setVisibility(View.GONE);
            holder.act_manage_rent_house_list_status.setTextColor(Color.parseColor("#616161"));
            holder.image_manage_more.setVisibility(View.GONE);
            holder.act_manage_house_list_bidding.setVisibility(View.GONE);
            holder.act_manage_rent_house_del.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_list_redact.setVisibility(View.VISIBLE);
            holder.act_manage_rent_house_sj.setVisibility(View.GONE);
        }
        //对不同房源的置顶的显隐进行处理
        stickVisiable(item, holder, state, houseId);
        //去除后面多余的0
        String price = PromptHelper.removeZero((String) item.get("price"));
        // A price that comes out of removeZero as exactly "0万" is shown as the negotiable label
        // instead of a number.
        if ("0万".equals(price)) {
            holder.manage_house_list_price.setText("面议");
        } else {
            holder.manage_house_list_price.setText(price);
        }

        // Sets the kind label and, for kinds "2", "3" and "4", updates the rentType field; this
        // must run before the edit listener is built further down, which reads that field.
        if ("2".equals(manageHouseType)) {
            holder.act_manage_rent_house_list_type.setText("沈阳租房");
            rentType = (String) item.get("rentType");
        } else if ("1".equals(manageHouseType)) {
            holder.act_manage_rent_house_list_type.setText("沈阳二手房");
        } else if ("3".equals(manageHouseType)) {
            holder.act_manage_rent_house_list_type.setText("沈阳商铺");
            rentType = (String) item.get("shopType");
        } else if ("4".equals(manageHouseType)) {
            holder.act_manage_rent_house_list_type.setText("沈阳写字楼");
            rentType = (String) item.get("shopType");
        }
        //删除房源接口
        holder.act_manage_rent_house_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete asks for confirmation first; only the confirm button calls delData, and
                // closing the dialog does nothing.
                PromptHelper.showReturnDialog((Activity) context, "确定要删除此房源吗？", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        String url = "https://api.listing.example/apiv1/house/deleteHouse";
                        delData(houseId, url);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });

        //决定上架按钮的文字
        if ("2".equals(manageHouseType)) {
            // The list button's text is only changed when the listing is not displayed; for
            // displayed rows the button is hidden anyway, so its old text does not show. For
            // non-rentals, shopType "2" and "4" give the rent wording, and "1", "3", any other
            // value or a missing value give the sell wording; resale rows go through the same
            // shopType checks.
            if (!"2".equals(saleState)) {
                holder.act_manage_rent_house_sj.setText("上架出租");
            }
        } else {
            if ("1".equals((String) item.get("shopType"))) {
                if (!"0".equals(saleState)) {
                    holder.act_manage_rent_house_sj.setText("上架出售");
                }
            } else if ("2".equals((String) item.get("shopType"))) {
                if (!"0".equals(saleState)) {
                    holder.act_manage_rent_house_sj.setText("上架出租");
                }
            } else if ("3".equals((String) item.get("shopType"))) {
                if (!"0".equals(saleState)) {
                    holder.act_manage_rent_house_sj.setText("上架出售");
                }
            } else if ("4".equals((String) item.get("shopType"))) {
                if (!"0".equals(saleState)) {
                    holder.act_manage_rent_house_sj.setText("上架出租");
                }
            } else {
                if (!"0".equals(saleState)) {
                    holder.act_manage_rent_house_sj.setText("上架出售");
                }
            }
        }
        // The menu always has three entries: edit first, a toggle in the middle whose wording
        // follows the same shopType rule as the list button, and delete last.
        holder.image_manage_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreList = new ArrayList<>();
                moreList.add("编辑");
                if ("2".equals(manageHouseType)) {
                    // Example: a rental with saleState "2" gets the stop-renting entry; with "1"
                    // or null it gets the list-for-rent entry.
                    if ("2".equals(saleState)) {
                        moreList.add("停止出租");
                    } else {
                        moreList.add("上架出租");
                    }
                } else if ("1".equals((String) item.get("shopType"))) {
                    if ("0".equals(saleState)) {
                        moreList.add("停止出售");
                    } else {
                        moreList.add("上架出售");
                    }
                } else if ("2".equals((String) item.get("shopType"))) {
                    if ("0".equals(saleState)) {
                        moreList.add("停止出租");
                    } else {
                        moreList.add("上架出租");
                    }
                } else if ("3".equals((String) item.get("shopType"))) {
                    if ("0".equals(saleState)) {
                        moreList.add("停止出售");
                    } else {
                        moreList.add("上架出售");
                    }
                } else if ("4".equals((String) item.get("shopType"))) {
                    if ("0".equals(saleState)) {
                        moreList.add("停止出租");
                    } else {
                        moreList.add("上架出租");
                    }
                } else {
                    if ("0".equals(saleState)) {
                        moreList.add("停止出售");
                    } else {
                        moreList.add("上架出售");
                    }
                }

                moreList.add("删除");
                // The menu is anchored to the host activity's bottom line, which needs the context
                // to be a SupperFragmentActivity.
                RealHouseListTool.moreMenu(context, moreList, ((SupperFragmentActivity) context).getBottomLine(), new AllReplyClicklistener() {
                    @Override
                    public void reply(Object obj) {
                        // Index handling is relative to moreList's size: with three entries, index
                        // 2 is delete, 1 is the toggle and 0 is edit.
                        int index = ((int) obj);
                        if (index == moreList.size() - 1) {
                            PromptHelper.showReturnDialog((Activity) context, "确定要删除此房源吗？", "确定", "", new PromptHelper.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    String url = "https://api.listing.example/apiv1/house/deleteHouse";
                                    delData(houseId, url);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        } else {
                            if (index == moreList.size() - 2) {
                                // state sent to houseStand: 0 takes the listing down and 1 puts it
                                // up. It starts at 0 and flips to 1 only when the listing is not
                                // displayed, mirroring the entry wording chosen above. Example: a
                                // shop with shopType "2" and saleState "1" gets the list-for-rent
                                // message and state 1.
                                int state = 0;

                                String msg = "确定要停止出租此房源吗？";
                                if (manageHouseType.equals("2")) {//出租房
                                    if ("2".equals(saleState)) {

                                        msg = "确定要停止出租此房源吗？";
                                    } else {
                                        msg = "确定要上架出租此房源吗？";
                                        state = 1;
                                    }
                                } else {//其他
                                    if ("1".equals((String) item.get("shopType"))) {
                                        if ("0".equals(saleState)) {

                                            msg = "确定要停止出售此房源吗？";
                                        } else {
                                            msg = "确定要上架出售此房源吗？";
                                            state = 1;
                                        }
                                    } else if ("2".equals((String) item.get("shopType"))) {
                                        if ("0".equals(saleState)) {

                                            msg = "确定要停止出租此房源吗？";
                                        } else {
                                            msg = "确定要上架出租此房源吗？";
                                            state = 1;
                                        }
                                    } else if ("3".equals((String) item.get("shopType"))) {
                                        if ("0".equals(saleState)) {

                                            msg = "确定要停止出售此房源吗？";
                                        } else {
                                            msg = "确定要上架出售此房源吗？";
                                            state = 1;
                                        }
                                    } else if ("4".equals((String) item.get("shopType"))) {
                                        if ("0".equals(saleState)) {

                                            msg = "确定要停止出租此房源吗？";
                                        } else {
                                            msg = "确定要上架出租此房源吗？";
                                            state = 1;
                                        }
                                    } else {
                                        if ("0".equals(saleState)) {

                                            msg = "确定要停止出售此房源吗？";
                                        } else {
                                            msg = "确定要上架出售此房源吗？";
                                            state = 1;
                                        }
                                    }

                                }
                                // Copied into a final local so the anonymous dialog callback can
                                // capture it; the mutable state variable itself could not be
                                // captured.
                                int finalState = state;
                                msgShowDialog("取消", "确定", msg, new SimpleDialog.SimpleDialogBack() {
                                    @Override
                                    public void dialogEnsure() {
                                        houseStand(houseId, finalState);
                                    }

                                    @Override
                                    public void dialogCancel() {

                                    }
                                });

                            } else {
                                // Edit reuses the row's edit button listener by clicking it, so
                                // the editor launch logic lives only in onButtonClickListener.
                                holder.act_manage_rent_house_list_redact.performClick();
                            }
                        }
                    }
                });
            }
        });

        //上架按钮的点击监听

        holder.act_manage_rent_house_sj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button always requests listing (state 1) with no confirmation dialog,
                // unlike the toggle in the more menu.
                houseStand(houseId, 1);
            }
        });
        //修改按钮的点击监听
        holder.act_manage_rent_house_list_redact.setOnClickListener(new onButtonClickListener(onButtonClickListener.REDACT, houseId, rentType));
        // Concatenating with "" turns a missing value into the text "null", which is why the check
        // below tests for both empty and "null".
        String auctionState = item.get("auctionState") + "";
        holder.act_manage_house_list_bidding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No auction yet opens the bidding dialog for this row; otherwise the auction
                // management screen is opened without extras.
                if (TextUtils.isEmpty(auctionState) || "null".equals(auctionState)) {
                    showPopupWindow(holder.act_manage_house_list_bidding, "竞价", houseId, houseType);
                } else {
                    Intent intent = new Intent(context, AuctionManageHouseActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        //刷新房源接口
        holder.act_manage_rent_house_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh sends the session, house id and kind code; on success message 1 lets the
                // owner reload, and failure is ignored.
                Map<String, Object> map = new HashMap<>();
                map.put("sessionId", mSessionId);
                map.put("houseId", houseId);
                map.put("type", manageHouseType);
                RequestHelper.readDataFromUrl(context, map, "https://api.listing.example/apiv1/house/refreshForHouse", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        handler.sendEmptyMessage(1);
                        PromptHelper.displayMessage(context, "刷新成功，房源前排展示中");
                    }

                    @Override
                    public void doFail(int errCode) {

                    }
                });
            }
        });
    }

    /**
     * 当房源为展示中的时候对房源的置顶进行处理
     */
    public void stickVisiable(Map<String, Object> item, ManageRentHouseViewHolder holder, String state, final String houseId) {

        // Only displayed listings (state "3") get pin handling; a non-empty stickOrderId means the
        // row is already pinned, and null or "" counts as not pinned. The pin button's visibility
        // itself was set earlier in onBindItemViewHolder.
        if ("3".equals(state)) {
            String stickOrderId = (String) item.get("stickOrderId");
            if (!TextUtils.isEmpty(stickOrderId) && stickOrderId.length() != 0) {
                holder.act_manage_house_list_stick_tv.setText("取消置顶");
                // Cancelling a pin is handled by CancelStickOnClick, which gets the handler so it
                // can trigger the same reload path.
                holder.act_manage_house_list_stick_tv.setOnClickListener(new CancelStickOnClick(context, houseType, houseId, mSessionId, handler));
                holder.top.setVisibility(View.VISIBLE);
            } else {
                holder.top.setVisibility(View.GONE);
                holder.act_manage_house_list_stick_tv.setText("置顶");
                holder.act_manage_house_list_stick_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pinning continues on StickTimeActivity, which receives the house id and
                        // the kind code from houseType.
                        Intent intent = new Intent(context, StickTimeActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("houseType", houseType);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // The pinned marker is hidden for every non-displayed row, so a recycled row never
            // shows a stale marker.
            holder.top.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each row view once when the holder is created; onBindItemViewHolder then only sets
     * texts, visibilities and listeners.
     */
    class ManageRentHouseViewHolder extends RecyclerView.ViewHolder {
        ImageView act_manage_rent_house_list_pic;
        TextView act_manage_rent_house_list_title;
        TextView act_manage_rent_house_list_type;
        TextView act_manage_rent_house_list_time;
        TextView act_manage_rent_house_list_status;
        TextView act_manage_rent_house_list_redact;
        TextView manage_house_list_price;
        TextView act_manage_house_list_stick_tv;
        TextView act_manage_rent_house_del;
        ImageView image_manage_more;
        TextView act_manage_rent_house_refresh;
        TextView act_manage_rent_house_sj;
        TextView act_manage_house_list_bidding;
        private final LinearLayout top;

        ManageRentHouseViewHolder(View itemView) {
            super(itemView);
            act_manage_rent_house_list_pic = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_pic);
            act_manage_rent_house_list_title = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_title);
            act_manage_house_list_bidding = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_house_list_bidding);
            act_manage_rent_house_list_type = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_type);
            act_manage_rent_house_list_time = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_time);
            act_manage_rent_house_list_status = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_status);
            act_manage_rent_house_list_redact = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_redact);
            manage_house_list_price = itemView.findViewById(com.miretia.dalvinia_public.R.id.manage_house_list_price);
            // Field name and resource id differ here: the pin button field maps to the
            // act_manage_rent_house_list_stick id.
            act_manage_house_list_stick_tv = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_list_stick);
            act_manage_rent_house_del = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_del);
            image_manage_more = itemView.findViewById(com.miretia.dalvinia_public.R.id.image_manage_more);
            act_manage_rent_house_refresh = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_refresh);
            act_manage_rent_house_sj = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_sj);
            // Container of the pinned marker, shown or hidden only by stickVisiable.
            top = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_manage_rent_house_top);
        }
    }


    /**
     * Click handler that keeps its own houseId and rentType taken at construction; the button type
     * decides the action, and it uses the adapter's manageHouseType and context when clicked.
     */
    public class onButtonClickListener implements View.OnClickListener {
        private final int btnType;
        private String houseId;
        private String rentType;

        public static final int DELETE = 0x0002;
        public static final int REDACT = 0x0003;

        public onButtonClickListener(int type, String houseId, String rentType) {
            this.btnType = type;
            this.houseId = houseId;
            this.rentType = rentType;
            Log.e("TAG", "------哈哈" + rentType);

        }

        @Override
        public void onClick(View v) {
            switch (btnType) {
                case DELETE:

                    break;
                // Opens the editor for the adapter's kind. Rentals pass houseId and rentType with
                // house_type "rentHouse"; resale passes houseId with "sellHouse" and no rentType.
                // Shops and offices send the id as "shopId" and the type as "shopType". A kind
                // outside "1" to "4" opens nothing.
                case REDACT:
                    Log.e("TAG", "------222222");
                    if ("2".equals(manageHouseType)) {
                        Intent intent = new Intent(context, RentOutHouseActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("rentType", rentType);
                        intent.putExtra("house_type", "rentHouse");
                        Log.e("TAG", "---" + houseId);
                        Log.e("TAG", "---" + rentType);
                        context.startActivity(intent);
                    } else if ("1".equals(manageHouseType)) {
                        Intent intent = new Intent(context, ReleaseSecondActivity.class);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("house_type", "sellHouse");
                        context.startActivity(intent);
                    } else if ("3".equals(manageHouseType)) {
                        Intent intent = new Intent(context, ShopsHouseActivity.class);
                        intent.putExtra("shopId", houseId);
                        intent.putExtra("shopType", rentType);
                        Log.e("TAG", "商铺" + rentType);
                        context.startActivity(intent);
                    } else if ("4".equals(manageHouseType)) {
                        Intent intent = new Intent(context, OfficeReleaseActivity.class);
                        intent.putExtra("shopId", houseId);
                        intent.putExtra("shopType", rentType);
                        context.startActivity(intent);
                        Log.e("TAG", "写字楼" + rentType);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the delete request to the given url with the kind code as houseType; on success
     * message 1 goes to the handler and a toast confirms, while failures show nothing from here.
     */
    public void delData(String houseId, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", manageHouseType);
        map.put("sessionId", mSessionId);
        RequestHelper.readDataFromUrl(context, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                handler.sendEmptyMessage(1);
                PromptHelper.displayMessage(context, "删除成功");
            }

            @Override
            public void doFail(int errCode) {

            }
        });
    }

    /**
     * @param point 竞价出价
     */
    void applyAuction(String houseId, String point, String houseType) {
        // The bid text is sent unchanged as "xeCoin"; on success this toasts, opens the auction
        // management screen and closes the bidding dialog. It is only reached from that dialog's
        // commit button, so popupWindow is already set.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", mSessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("xeCoin", point);
        RequestHelper.readDataFromUrl(context, map, "https://api.listing.example/apiv1/other/applyAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Toast.makeText(context, "竞价成功", Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, AuctionManageHouseActivity.class));
                popupWindow.dismiss();
            }

            @Override
            public void doFail(int errCode) {

            }
        });
    }

    /**
     * 显示竞价弹窗
     */
    private void showPopupWindow(View anchorView, String title, String houseId, String houseType) {

        // A new content view is inflated on every call, so the views and listeners from an earlier
        // opening are not reused.
        View popView = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.pop_bidding_manage, null);
        TextView tvTitle = popView.findViewById(com.miretia.dalvinia_public.R.id.tv_title_pop);
        RatingBar ratCom = popView.findViewById(com.miretia.dalvinia_public.R.id.rat_com_pop);
        RatingBar ratHot = popView.findViewById(com.miretia.dalvinia_public.R.id.rat_hot_pop);
        TextView tvCom = popView.findViewById(com.miretia.dalvinia_public.R.id.tv_com_pop_price);
        TextView tvRegion = popView.findViewById(com.miretia.dalvinia_public.R.id.tv_reg_pop_price);
        EditText editText = popView.findViewById(com.miretia.dalvinia_public.R.id.et_price_pop);
        CheckBox cbOk = popView.findViewById(com.miretia.dalvinia_public.R.id.cb_ok_pop);
        ImageView ivDismiss = popView.findViewById(com.miretia.dalvinia_public.R.id.iv_dissmiss_pop);
        Button btnCommitPop = popView.findViewById(com.miretia.dalvinia_public.R.id.btn_commit_pop);
        TextView tvInstructions = popView.findViewById(com.miretia.dalvinia_public.R.id.tv_instructions_pop);
        tvTitle.setText(title);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", mSessionId);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        // The reference data is fetched first, and the commit button gets its listener from this
        // code only after this request succeeds; if it fails, the dialog still shows but this code
        // gives it no submit action.
        RequestHelper.readDataFromUrl(context, map, "https://api.listing.example/apiv1/other/viewHouseForAuction", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                Map content = (Map) result.get("content");
                String hotLevel = (String) content.get("hotLevel");
                String compare = (String) content.get("compare");
                // regionRef and totalRef are cast to double, so the response must carry them as
                // floating-point numbers; an integer-typed value would throw a ClassCastException.
                // hotLevel and compare arrive as strings and are parsed to floats for the two
                // rating bars.
                String regionPrice = PromptHelper.removeZero(String.valueOf((double) content.get("regionRef")));
                String totalPrice = PromptHelper.removeZero(String.valueOf((double) content.get("totalRef")));
                tvCom.setText(totalPrice + "币");
                tvRegion.setText(regionPrice + "币");
                float level = Float.parseFloat(hotLevel);
                float comV = Float.parseFloat(compare);
                ratCom.setRating(comV);
                ratHot.setRating(level);


                btnCommitPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The agreement checkbox is checked before the bid; the emptiness test
                        // uses the untrimmed text, while the bid that is sent is trimmed.
                        if (!cbOk.isChecked()) {
                            PromptHelper.displayMessage(context, "请勾选阅读竞价说明");
                            return;
                        }
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            applyAuction(houseId, editText.getText().toString().trim(), houseType);
                        } else {
                            PromptHelper.displayMessage(context, "输入您的出价");
                        }
                    }
                });
            }

            @Override
            public void doFail(int errCode) {

            }
        });
        // The instructions link opens an in-app web page with the bidding rules; the extras "jty"
        // and "share" are passed to HtmlShowActivity as given.
        tvInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("share", "2");
                intent.putExtra("url", "https://m.listing.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                context.startActivity(intent);
            }
        });
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The dialog is created once per adapter and reused; setContentView swaps in the newly
        // inflated view before each show.
        if (popupWindow == null) {
            popupWindow = new Dialog(context, com.netease.nim.demo.R.style.Translucent_NoTitle);
        }
        popupWindow.setContentView(popView);
        popupWindow.show();

    }

    /**
     * Builds and shows a centred two-button confirmation dialog from the stored pixel sizes; the
     * cancel and confirm labels and the title come from the caller, and the chosen button is
     * reported through back.
     */
    private void msgShowDialog(String cancelText, String enterText, String title, SimpleDialog.SimpleDialogBack back) {
        new SimpleDialog.Builder(context)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff).setTitleTopMargin(dip30)
                .setTitleColor(0xFF545454).setTitleSize(15).setTitleLineSpace(dip5)
                .setTitleText(title).setTextGravity(Gravity.CENTER).setLineTopMargin(dip30)
                .setMenuHeight(dip55).setCancelSize(15).setCancelColor(0xFF222222)
                .setCancelText(cancelText).setCancelBoldText(true).setEnterSize(15)
                .setEnterColor(0xFF222222).setEnterText(enterText).setEnterBoldText(true)
                .setBack(back)
                .create().show();
    }

    /**
     * Requests listing (state 1) or unlisting (state 0) for one house. houseId is parsed to an int
     * first, so a null or non-numeric id throws before any request is sent. On success a toast is
     * shown only for listing, then refreshData is called; failures are ignored.
     */
    private void houseStand(final String houseId, final int state) {
        Map map = new HashMap();
        map.put("houseId", Integer.parseInt(houseId));
        map.put("type", manageHouseType);
        map.put("state", state);
        map.put("sessionId", mSessionId);
        // the session id is kept out of the log
        Map logMap = new HashMap(map);
        logMap.remove("sessionId");
        Log.e("TAG", "停止出租" + JSON.toJSONString(logMap));
        //房源接口地址
        String url = "https://api.listing.example/apiv1/house/houseOnOrOff";
        RequestHelper.readDataFromUrl(context, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (state == 1) {
                    PromptHelper.displayMessage(context, "房源上架成功，已在前端展示");
                }
                refreshData.refreshData();
            }

            @Override
            public void doFail(int errCode) {

            }
        });
    }

    /**
     * Implemented by the owner to reload after a list or unlist request; it is package-private, so
     * only classes in this package can implement it.
     */
    interface RefreshData {
        void refreshData();
    }
}
