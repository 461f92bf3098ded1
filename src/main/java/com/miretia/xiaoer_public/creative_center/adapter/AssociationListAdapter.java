/*
 * Binds house listing records, each a string-keyed map, into RecyclerView rows that show picture,
 * title, area, price, visit counts, audit and display status and badges, with no header or footer
 * rows. The house type given at construction picks which map key holds a row's shelf state. That
 * key, the row's audit state and the house type together decide the status text, its icon and
 * whether the relist button appears. Tapping relist opens a confirmation dialog, then posts an
 * on-shelf request and, on success, asks the refresh listener to reload. A separate multi-select
 * mode keeps chosen house ids and joins them into a comma-separated string on demand.
 */
package com.miretia.xiaoer_public.creative_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.HeaderViewRecyclerAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.dialog.AuditingDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.SimpleDialog;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows come only from dataTemp: header and footer counts are fixed at zero, so the position given
 * to item binding indexes dataTemp directly.
 */
public class AssociationListAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten on every bind whose row has an area, so it holds the area of the most recently
     * bound row with one.
     */
    private String area;

    /**
     * 是否多选
     */
    private boolean isEdit = false;
    /**
     * 款选列表
     */
    private List<String> selectId = new ArrayList<>();
    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show once the adapter is
     * notified.
     */
    private List<Map<String, Object>> dataTemp;
    /**
     * 1 二手房，2是租房
     */
    private String houseType;
    /**
     * Name of the map key read for each row's shelf state. It is set once in initAdapter and never
     * changes afterwards.
     */
    private String houseState;
    /**
     * Keyed by houseId: element 0 is shown as total visits and element 1 as last visits; it stays
     * null until setVisitMap is called.
     */
    private Map<String, String[]> visitMap;
    private String accountType;
    private Map<String, String> remarks = new HashMap<>();

    private StatusBoolean selectOnclick;
    /**
     * Called after a successful relist request so the owner reloads the list; if it is null,
     * nothing is refreshed.
     */
    private BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener;

    public void setFreshOrMoreListener(BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener) {
        this.freshOrMoreListener = freshOrMoreListener;
    }

    public void setVisitMap(Map<String, String[]> visitMap) {
        this.visitMap = visitMap;
    }

    public void setSelectOnclick(StatusBoolean aclick) {
        this.selectOnclick = aclick;
    }

    /**
     * Empties the selection without notifying the adapter, so rows keep their current look until
     * the next rebind.
     */
    public void clearCheck() {
        selectId.clear();
    }

    /***
     * 全选
     */
    private int checkAll;

    /**
     * initAdapter reads resources through context, so context must be non-null; houseType fixed
     * here decides the shelf-state key for the adapter's whole life.
     */
    public AssociationListAdapter(Context context, List<Map<String, Object>> dataTemp, String houseType, String accountType) {
        this.context = context;
        this.dataTemp = dataTemp;
        this.houseType = houseType;
        this.accountType = accountType;
        initAdapter();
    }

    /**
     * Pixel sizes resolved once from dimension resources; the float from getDimension is truncated
     * by the int cast.
     */
    private int dip2, dip5, dip30, dip55;
    /**
     * 点击事件
     */
    private AssociationListAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Sizes are resolved here for the confirmation dialog and the price-dependent status margin.
     * Any houseType other than 1 or 2, including null, ends up reading shopState.
     */
    private void initAdapter() {
        dip2 = (int) context.getResources().getDimension(R.dimen.dip_2);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip30 = (int) context.getResources().getDimension(R.dimen.dip_30);
        dip55 = (int) context.getResources().getDimension(R.dimen.dip_55);

        Log.e("TAG", "毛毛" + accountType + "   " + houseType);
        // 按房源类型选取上下架状态的字段名
        if ("2".equals(houseType)) {
            houseState = "rentState";
        } else if ("1".equals(houseType)) {
            houseState = "saleState";
        } else if ("3".equals(houseType)) {
            houseState = "shopState";
        } else {
            houseState = "shopState";
        }

    }

    /***
     * 全选
     */
    public void checkAll(int state, boolean all) {
        // With state 1 every row's houseId is added. Without the all flag, ids are appended to the
        // current selection, so an id already chosen is added again and appears twice in
        // getSelectedItem. Any other state only clears (when all is true) and rebinds.
        this.checkAll = state;
        if (all) {
            selectId.clear();
        }
        if (state == 1) {
            for (int i = 0; i < dataTemp.size(); i++) {
                Map<String, Object> map = dataTemp.get(i);
                // houseId is cast to String, so a row storing it as another type throws
                // ClassCastException here.
                String id = (String) map.get("houseId");
                selectId.add(id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 得到已选择的数据id
     */
    public String getSelectedItem() {
        // Returns null when nothing is selected. Example: ["12","40"] builds "12,40," and dropping
        // the final character gives "12,40".
        if (selectId.size() == 0)
            return null;
        StringBuilder builder = new StringBuilder();
        for (String id : selectId) {
            builder.append(id);
            builder.append(',');
        }
        if (builder.length() == 0)
            return null;
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * 设置是否可编辑
     */
    public void editH(boolean isEdit) {
        // Switching mode in either direction empties the selection, so ids picked in one session
        // never carry into the next.
        this.isEdit = isEdit;
        selectId.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // A null list yields zero rows instead of failing.
        return dataTemp == null ? 0 : dataTemp.size();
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
        // Inflated against the parent without attaching, so the layout_* attributes on the item's
        // root are applied.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.comment_list_item, parent, false);
        return new CommentListHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each value is read from the row map by key and cast to String, so any non-String value
        // under these keys throws ClassCastException.
        Map<String, Object> dataMap = dataTemp.get(position);

        final CommentListHolder holder1 = (CommentListHolder) holder;
        String pic = (String) dataMap.get("pic");
        DownloadPictureHelper.downCirclePic(context, pic, holder1.comment_list_item_pic);
        String state = (String) dataMap.get("state");
        String stick = (String) dataMap.get("stickOrderId");
        String refresh = (String) dataMap.get("hasRefreshed");
        // Reads whichever shelf-state key houseType chose, e.g. rentState for houseType 2.
        String houseState2 = (String) dataMap.get(houseState);

        // buildArea wins over trueArea; with neither, only the suffix text is shown and area keeps
        // its previous value.
        if (dataMap.get("buildArea") != null) {
            holder1.tv_area.setText(dataMap.get("buildArea") + "㎡ 昨日");
            area = (String) dataMap.get("buildArea");
        } else if (dataMap.get("trueArea") != null) {
            holder1.tv_area.setText(dataMap.get("trueArea") + "㎡ 昨日");
            area = (String) dataMap.get("trueArea");
        } else {
            holder1.tv_area.setText("昨日");
        }

        // The badge shows only for anxuanState exactly "3"; null, empty or any other value hides
        // it, which also resets recycled rows.
        String anxuanState = (String) dataMap.get("anxuanState");
        if (!TextUtils.isEmpty(anxuanState)) {
            if ("3".equals(anxuanState)) {
                holder1.iv_house_ax.setVisibility(View.VISIBLE);
            } else {
                holder1.iv_house_ax.setVisibility(View.GONE);
            }
        } else {
            holder1.iv_house_ax.setVisibility(View.GONE);
        }

        String projectName = (String) dataMap.get("title");
        String updateTime = (String) dataMap.get("updateTime");
        // Falls back to addTime when updateTime is null or empty.
        if (TextUtils.isEmpty(updateTime)) {
            updateTime = (String) dataMap.get("addTime");
        }
        String money = (String) dataMap.get("price");
        final String houseId = (String) dataMap.get("houseId");
        String rentType = (String) dataMap.get("rentType");
        String shopType = (String) dataMap.get("shopType");
        String auctionState = dataMap.get("auctionState") + "";
        String subName = (String) dataMap.get("subName");
        Drawable drawable = null;

        // When visitMap is null or has no entry for this houseId, both counts show 0次.
        if (visitMap != null && visitMap.containsKey(houseId)) {
            holder1.allVisit.setText(visitMap.get(houseId)[0]);
            holder1.lastVisit.setText(visitMap.get(houseId)[1]);
        } else {
            holder1.allVisit.setText("0次");
            holder1.lastVisit.setText("0次");
        }
        // The refresh text and icon are set only for houseType 1. A missing hasRefreshed key gives
        // the orange 刷新 state, and any present value gives the grey 已刷新 state.
        if ("1".equals(houseType)) {
            if (refresh == null) {
                holder1.refreshText.setText("刷新");
                holder1.refreshText.setTextColor(0xFFFF5200);
                holder1.refreshImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_btn_renovate_default);
            } else {
                holder1.refreshText.setText("已刷新");
                holder1.refreshText.setTextColor(0xFF999999);
                holder1.refreshImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_btn_renovate_presseed);
            }
        }
        // Hidden first on every bind because a recycled holder may still be VISIBLE from an
        // earlier row; only the taken-down branches below show it again.
        holder1.putawayLayout.setVisibility(View.GONE);
        // Audit state 1 is unreviewed, 3 is approved and then checked against the shelf state, and
        // 4 is rejected. Anything else gives blank text with no icon.
        if ("1".equals(state)) {
            holder1.comment_list_item_status.setText("未审核");
            holder1.comment_list_item_status.setCompoundDrawables(null, null, null, null);
            holder1.comment_list_item_status.setTextColor(Color.parseColor("#999999"));
        } else if ("3".equals(state)) {
            // Types 1 and 2 count as on display when the shelf state is "2", while every other
            // type needs "0". For example, a type 3 row with shopState "2" is shown as taken down.
            if ("1".equals(houseType) || "2".equals(houseType)) {
                if ("2".equals(houseState2)) {
                    holder1.comment_list_item_status.setText("展示中");
                    holder1.comment_list_item_status.setCompoundDrawables(null, null, null, null);
                } else {
                    Log.e("TAG", "应该是已下架了 哈哈哈哈哈" + houseState2);
                    holder1.comment_list_item_status.setText("已下架");
                    holder1.putawayLayout.setVisibility(View.VISIBLE);
                    drawable = context.getResources().getDrawable(
                            com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
                    // setCompoundDrawables draws nothing without bounds, so bounds are set to the
                    // drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder1.comment_list_item_status.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                if ("0".equals(houseState2)) {
                    holder1.comment_list_item_status.setText("展示中");
                    holder1.comment_list_item_status.setCompoundDrawables(null, null, null, null);
                } else {
                    holder1.comment_list_item_status.setText("已下架");
                    holder1.putawayLayout.setVisibility(View.VISIBLE);
                    drawable = context.getResources().getDrawable(
                            com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder1.comment_list_item_status.setCompoundDrawables(null, null, drawable, null);
                }
            }
            // This colour applies to both the on-display and the taken-down text of approved rows.
            holder1.comment_list_item_status.setTextColor(Color.parseColor("#ff5200"));
        } else if ("4".equals(state)) {
            holder1.comment_list_item_status.setText("审核未通过 ");
            holder1.comment_list_item_status.setTextColor(Color.parseColor("#999999"));
            drawable = context.getResources().getDrawable(
                    com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder1.comment_list_item_status.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder1.comment_list_item_status.setText("");
            holder1.comment_list_item_status.setCompoundDrawables(null, null, null, null);
        }

        final String remark = (String) dataMap.get("remark");
        // The listener is replaced on every bind and captures this row's state, type and shelf
        // values. Rejected rows with a non-empty remark show that remark. Approved rows that are
        // taken down show a fixed expiry explanation, using the same on-display rule as the status
        // text. houseType values outside 1 to 4 get no dialog.
        holder1.comment_list_item_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("4".equals(state) && !TextUtils.isEmpty(remark)) {
                    new AuditingDialog(context, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack, remark).show();
                } else if ("3".equals(state) &&
                        (("1".equals(houseType) || "2".equals(houseType)) && !"2".equals(houseState2)
                                || (("3".equals(houseType) || "4".equals(houseType)) && !"0".equals(houseState2)))) {
                    new AuditingDialog(context, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack, "此房源久未更新已过期自动下架，可点击“上架”按钮使房源重新恢复展示，修改房源信息审核通过后也会重新展示。").show();
                }
            }
        });
        String homeId = (String) dataMap.get("homeId");
        // The pinned badge needs both a non-empty stickOrderId and an approved state.
        if (!TextUtils.isEmpty(stick) && "3".equals(state)) {
            holder1.comment_list_item_stick.setVisibility(View.VISIBLE);
        } else {
            holder1.comment_list_item_stick.setVisibility(View.GONE);
        }
        holder1.comment_list_item_projectName.setText(projectName + " ");
        // auctionState comes from string concatenation, so a missing value becomes the text
        // "null", which is not empty. Approved rows show the active image for "1" and the grey one
        // for "0". Any other value, "null" included, hides the badge.
        if (!TextUtils.isEmpty(auctionState) && "3".equals(state)) {
            holder1.comment_list_item_bidding.setVisibility(View.VISIBLE);
            if ("1".equals(auctionState)) {
                holder1.comment_list_item_bidding.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fylb_img_j);
            } else if ("0".equals(auctionState)) {
                holder1.comment_list_item_bidding.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fylb_img_j_gray);
            } else
                holder1.comment_list_item_bidding.setVisibility(View.GONE);
        } else {
            holder1.comment_list_item_bidding.setVisibility(View.GONE);
        }
        holder1.comment_list_item_date.setText(updateTime);
        // priceUnit later receives money with its first numMoney.length() characters cut off, so
        // the unit display relies on the number being at the start of money.
        String numMoney = PromptHelperB.getNumFromStr(money);
        int indexMoney = numMoney.length();
        holder1.priceUnit.setVisibility(View.VISIBLE);
        // Shows 面议 and hides the unit when no number is found, when removeZero reduces the number
        // to "0", or when the price text is exactly 面议.
        if (TextUtils.isEmpty(numMoney) || "0".equals(PromptHelperB.removeZero(numMoney)) || "面议".equals(money)) {
            holder1.comment_list_item_money.setText("面议");
            holder1.priceUnit.setVisibility(View.GONE);
        } else {
            // Only shopType 2 or 3 switches to 万 units, and only at 10000 or more. For example,
            // 25000 divides to 2.5, is rounded to two places by getRound and is then passed
            // through removeZero before display.
            if ("2".equals(shopType) || "3".equals(shopType)) {
                if (Double.parseDouble(numMoney) < 10000) {
                    holder1.comment_list_item_money.setText(numMoney);
                    holder1.priceUnit.setText(money.substring(indexMoney));
                } else {
                    // 超过一万时以“万”为单位显示
                    String moeny1 = PromptHelperB.removeZero(PromptHelperB.getRound(Double.parseDouble(numMoney) / 10000, 2) + "");
                    holder1.comment_list_item_money.setText(moeny1);
                    holder1.priceUnit.setText("万" + money.substring(indexMoney));
                }
            } else {
                holder1.comment_list_item_money.setText(numMoney);
                holder1.priceUnit.setText(money.substring(indexMoney));
            }
        }
        // Posted to the view's queue so the line count reflects the new price text. A wrapped
        // price drops the status row's top margin to 0, and a single line restores dip5, so
        // recycled rows are reset either way.
        holder1.comment_list_item_money.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = holder1.comment_list_item_money.getLineCount();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder1.statusLayout.getLayoutParams();
                if (lineCount > 1) {
                    params.topMargin = 0;
                } else
                    params.topMargin = dip5;
                holder1.statusLayout.setLayoutParams(params);
            }
        });


        // 上架
        holder1.putawayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "";
                // Sale wording is used for type 1, for type 3 with shopType 1 or 3, and for type 4
                // with shopType 5; everything else gets rental wording. Only the dialog text
                // differs, since confirming sends the same request.
                if ("1".equals(houseType) || ("3".equals(houseType) && ("1".equals(shopType) || "3".equals(shopType))) || ("4".equals(houseType) && "5".equals(shopType))) {
                    msg = "确定要上架出售此房源吗？";
                } else {
                    msg = "确定要上架出租此房源吗？";
                }
                msgShowDialog("取消", "确定", msg, new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogEnsure() {
                        // Confirming sends state 1; cancelling does nothing.
                        houseStand(houseId, 1);
                    }

                    @Override
                    public void dialogCancel() {
                    }
                });

            }
        });
        // mOnItemClickListener is invoked without a null check, so it must be set before any row
        // can be tapped.
        holder1.comment_list_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time along with the row's houseId, title
                // and picture.
                mOnItemClickListener.onItemClick(holder1.itemView, position, houseId, projectName, pic);
                Log.e("TAG", "开始传递" + houseType + "      " + rentType + pic);
            }
        });
    }

    /**
     * Builds a rounded two-button dialog: left_msg labels the cancel button and right_msg the
     * confirm button, and the callback receives whichever one is pressed.
     */
    private void msgShowDialog(String left_msg, String right_msg, String tip_msg, SimpleDialog.SimpleDialogBack simpleDialogBack) {
        new SimpleDialog.Builder(context)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xFF545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText(tip_msg)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xFF222222)
                .setCancelText(left_msg)
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xFF222222)
                .setEnterText(right_msg)
                .setEnterBoldText(true)
                .setBack(simpleDialogBack)
                .create()
                .show();

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 房源上下架
     */
    private void houseStand(String houseId, int state) {
        // Needs a logged-in user because the session id is read directly from it. houseId must be
        // a decimal integer string, or parseInt throws before any request is made.
        User loginUser = UserHelper.getLoginUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", Integer.parseInt(houseId));
        map.put("state", state);
        map.put("sessionId", loginUser.getSessionId());
        // Sends the adapter's houseType, so the server is told the same type the list was built
        // for.
        map.put("type", houseType);
        RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // Only success triggers a reload; a failed request leaves the list unchanged.
                if (freshOrMoreListener != null) {
                    freshOrMoreListener.OnFresh();
                }
            }

            @Override
            public void doFail(int status) {
            }
        };
        RequestHelperAgent.httpRequire(context, map, "https://api.listings.example/apiv1/house/houseOnOrOff", callback, true);
    }

    public void removeItemData(int position) {
    }

    /**
     * Receives the tapped row's view, bound position, houseId, title and picture value.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String id, String projectName, String pic);
    }

    public void setmOnItemClickListener(AssociationListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Looks up every row view once when the holder is created. The visit layout is forced visible
     * here because each bind fills in its counts.
     */
    public class CommentListHolder extends RecyclerView.ViewHolder {
        ImageView comment_list_item_check, comment_list_item_bidding, comment_list_item_pic;
        TextView comment_list_item_projectName, comment_list_item_date, comment_list_item_status, comment_list_item_money;
        private final TextView lastVisit, allVisit, priceUnit;
        LinearLayout comment_list_item_ll;
        View comment_list_item_view;
        ImageView comment_list_item_stick, iv_house_ax;
        private final TextView tv_area;
        private final TextView refreshText;
        private final ImageView refreshImage;
        private final LinearLayout visitLayout;
        private final LinearLayout statusLayout;
        private final LinearLayout putawayLayout;

        public CommentListHolder(View itemView) {
            super(itemView);
            tv_area = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_area);
            comment_list_item_check = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_check);
            comment_list_item_bidding = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_bidding);
            comment_list_item_pic = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_pic);
            iv_house_ax = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_house_ax);
            comment_list_item_stick = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_stick);
            comment_list_item_projectName = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_projectName);
            comment_list_item_date = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_date);
            comment_list_item_status = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_status);
            comment_list_item_money = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_money);
            comment_list_item_ll = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_ll);
            comment_list_item_view = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_view);
            lastVisit = itemView.findViewById(com.miretia.dalvinia_public.R.id.last_visit);
            allVisit = itemView.findViewById(com.miretia.dalvinia_public.R.id.all_visit);
            visitLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.visit_layout);
            visitLayout.setVisibility(View.VISIBLE);
            statusLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_status_layout);
            priceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_unit);
            refreshText = itemView.findViewById(com.miretia.dalvinia_public.R.id.refresh_item_text);
            refreshImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.refresh_item_image);
            putawayLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.putaway_item_layout);
        }
    }

}
