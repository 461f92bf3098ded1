/*
 * Feeds a RecyclerView with one header followed by either point-history rows or redeemed-order
 * rows, chosen by the type field. The header shows the point total and three tabs. Tapping a tab
 * stores the new type and passes it to the OnSwitchChangedListener given at construction.
 * getItemViewType, onCreateItemViewHolder and onBindItemViewHolder all read that same field, so
 * history maps are expected under type 1 and order maps otherwise. Rows read their values from
 * each map by key. An unpaid order row posts a take-order request and marks its map as paid when
 * the request succeeds.
 */
package com.miretia.xiaoer_public.point;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointMineListAdapter extends HeaderViewRecyclerAdapter {

    private Context context;
    private List<Map<String, Object>> mItems;
    private User loginUser;
    /**
     * Selects the row kind and the highlighted tab: 1 is history, 2 is orders, 3 is the third tab;
     * any other value gets the order row and has the header painted like 3.
     */
    private int type;
    /**
     * Score text from the caller; when empty, the header falls back to the logged-in user's stored
     * score.
     */
    private String mTotalScore;
    private int orderType;

    private OnSwitchChangedListener mOnSwitchChangedListener;
    /**
     * The user is read once here; loginUser stays null when no one is logged in at construction.
     */
    public PointMineListAdapter(Context context, List<Map<String, Object>> items, int type, OnSwitchChangedListener listener, String totalScore){
        this.context = context;
        this.mItems = items;
        this.orderType = type;
        mOnSwitchChangedListener = listener;
        mTotalScore = totalScore;
        if (UserHelper.isLogin(context)) {
            loginUser = UserHelper.getLoginUser(context);
        }
    }

    @Override
    public int getItemViewCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getHeaderViewCount() {
        // The single header sits at adapter position 0, which is why item positions are offset by
        // this count when one row is refreshed.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // History rows take their own view type, so a holder of one kind is never rebound as the
        // other after type changes.
        int viewType = super.getItemViewType(position);
        // Only item rows in history mode become 1; header rows and order rows keep the view type
        // from the base class.
        return viewType == TYPE_ITEM && type == 1 ? 1 : viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Creation and binding branch on type, which getItemViewType follows for item rows.
        // Type 1 gives the history row; 2, 3 and the initial 0 give the order row.
        if (type == 1) {
            View girdview = LayoutInflater.from(context).inflate(R.layout.point_mine_list, null);
            return new PointMineListHandler(girdview);
        }
        View girdview = LayoutInflater.from(context).inflate(R.layout.point_order_list, null);
        return new PointOrderListHandler(girdview);
    }


    /**
     * Holds the score text, the two link areas and three tabs, each made of a clickable container,
     * a label and an underline.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView my_point_sum;
        LinearLayout point_explain;
        LinearLayout goto_point_shop_main;

        LinearLayout act_point_detailed_information_ll;
        TextView  act_point_detailed_information_tv;
        View act_point_detailed_information_line;

        LinearLayout act_point_order_ll;
        TextView act_point_order_tv;
        View act_point_order_line;

        LinearLayout act_point_expense_ll;
        TextView act_point_expense_tv;
        View act_point_expense_line;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            my_point_sum = itemView.findViewById(R.id.my_point_sum);
            point_explain = itemView.findViewById(R.id.point_explain);
            goto_point_shop_main = itemView.findViewById(R.id.goto_point_shop_main);

            act_point_detailed_information_ll = itemView.findViewById(R.id.act_point_detailed_information_ll);
            act_point_detailed_information_tv = itemView.findViewById(R.id.act_point_detailed_information_tv);
            act_point_detailed_information_line = itemView.findViewById(R.id.act_point_detailed_information_line);

            act_point_order_ll = itemView.findViewById(R.id.act_point_order_ll);
            act_point_order_tv = itemView.findViewById(R.id.act_point_order_tv);
            act_point_order_line = itemView.findViewById(R.id.act_point_order_line);

            act_point_expense_ll = itemView.findViewById(R.id.act_point_expense_ll);
            act_point_expense_tv = itemView.findViewById(R.id.act_point_expense_tv);
            act_point_expense_line = itemView.findViewById(R.id.act_point_expense_line);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View girdview = LayoutInflater.from(context).inflate(R.layout.my_point_header, null);
        return new HeaderViewHolder(girdview);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {

        HeaderViewHolder headHolder = (HeaderViewHolder) holder;
        // A non-empty score from the caller is also written into the user object, so that value
        // becomes the user's stored total.
        if (!TextUtils.isEmpty(mTotalScore)) {
            headHolder.my_point_sum.setText(mTotalScore);
            loginUser.setTotalScore(mTotalScore);
        } else {
            headHolder.my_point_sum.setText(loginUser.getTotalScore());
        }
        // Exactly one tab gets the orange label and underline; the other two are reset to grey, so
        // a reused header never keeps an old highlight.
        if (type == 1) {
            headHolder.act_point_detailed_information_tv.setTextColor(Color.parseColor("#EF5200"));
            headHolder.act_point_detailed_information_line.setBackgroundColor(Color.parseColor("#EF5200"));
            headHolder.act_point_order_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_order_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
            headHolder.act_point_expense_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_expense_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
        }else if(type == 2) {
            headHolder.act_point_order_tv.setTextColor(Color.parseColor("#EF5200"));
            headHolder.act_point_order_line.setBackgroundColor(Color.parseColor("#EF5200"));
            headHolder.act_point_expense_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_expense_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
            headHolder.act_point_detailed_information_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_detailed_information_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
        } else {
            headHolder.act_point_expense_tv.setTextColor(Color.parseColor("#EF5200"));
            headHolder.act_point_expense_line.setBackgroundColor(Color.parseColor("#EF5200"));
            headHolder.act_point_detailed_information_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_detailed_information_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
            headHolder.act_point_order_tv.setTextColor(Color.parseColor("#616161"));
            headHolder.act_point_order_line.setBackgroundColor(Color.parseColor("#e0e0e0"));
        }

        headHolder.point_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HtmlShowActivity.class);
                intent.putExtra("title", "积分说明");
                intent.putExtra("url", "https://m.houseapp.example/static/jfsm.htm");
                intent.putExtra("jty", "1");
                context.startActivity(intent);
            }
        });

        headHolder.goto_point_shop_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PointMainActivity.class);
                context.startActivity(intent);
            }
        });

        // The tab handlers only set type and report it; nothing here rebinds rows, so the list
        // changes only through what the listener does.
        headHolder.act_point_detailed_information_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                mOnSwitchChangedListener.onSwitchChanged(type);
            }
        });

        headHolder.act_point_order_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                mOnSwitchChangedListener.onSwitchChanged(type);
            }
        });

        headHolder.act_point_expense_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                mOnSwitchChangedListener.onSwitchChanged(type);
            }
        });

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mItems.get(position);
        // The holder cast must match the kind created for the same type, which getItemViewType
        // keeps in step.
        if (type == 1) {
            PointMineListHandler mineHandler = (PointMineListHandler) holder;
            mineHandler.sum.setTextColor(Color.parseColor("#c4c4c4"));
            mineHandler.content.setText(item.get("inttitle").toString());
            String sum = removeZero(item.get("intvalue").toString());
            // A value without a minus sign gets a plus and orange text: "5.00" becomes "5" and
            // then "+5". "-3.50" becomes "-3.5" and stays grey.
            if (!sum.contains("-")) {
                sum = "+" + sum;
                mineHandler.sum.setTextColor(Color.rgb(255, 82,  0));
            } else {
                mineHandler.sum.setTextColor(Color.parseColor("#c4c4c4"));
            }
            mineHandler.sum.setText(sum);
            String time = item.get("addTime").toString();
            mineHandler.time.setText(time);
        } else {
            final PointOrderListHandler orderHolder = (PointOrderListHandler) holder;
            String defaultHead = item.get("imageUrl").toString();
            final String orderId = item.get("id").toString();
            PromptHelper.removeZero(item.get("number").toString());
            DownloadPictureHelper.getInstance().downPic(context, "https://images.houseapp.example/sy/qt/big/" + defaultHead, orderHolder.picture);
            String title = item.get("goodsName").toString();
            // Titles over 26 characters are cut to 25 plus "...". A 30-character title shows as 28
            // characters, and a 26-character title is left as is.
            if (title.length() > 26)	{
                title = title.substring(0, 25) + "...";
            }
            orderHolder.title.setText(title);
            orderHolder.number.setText("*" + removeZero(item.get("count").toString()));
            orderHolder.purchasePoint.setText(removeZero(item.get("integration").toString()));
            orderHolder.sumPoint.setText(removeZero(item.get("priceTotal").toString()));
            String state = removeZero(item.get("state").toString());
            // State is passed through removeZero first, so "1.0" also counts as done.
            if (state.equals("1")) {
                orderHolder.pay.setVisibility(View.GONE);
                orderHolder.over.setVisibility(View.VISIBLE);
                // The listener is cleared because holders are reused; an earlier unpaid row's
                // handler would otherwise stay attached.
                orderHolder.itemView.setOnClickListener(null);
            } else {
                orderHolder.pay.setVisibility(View.VISIBLE);
                orderHolder.over.setVisibility(View.GONE);
                orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Dialog progress = PromptHelper.createLoadingDialog(context, "   拼命加载中");
                        final Map<String,Object> dataCollect = new HashMap<String,Object>();
                        dataCollect.put("sessionId", loginUser.getSessionId());
                        dataCollect.put("orderId", orderId);
                        dataCollect.put("version", Build.BRAND + "|" + Build.MODEL);

                        RequestHelper.readDataFromUrl(context, dataCollect, "https://ltapi.houseapp.example/apiv1/other/takeOrderById",
                                new RequestHelper.RequestCallback() {
                                    @Override
                                    public void doSuccess(Map<String, Object> resultInfo) {
                                        progress.dismiss();
                                        progress.cancel();
                                        PromptHelper.displayMessage(context, "支付成功");
                                        orderHolder.pay.setVisibility(View.GONE);
                                        orderHolder.over.setVisibility(View.VISIBLE);
                                        // Updating the backing map keeps the row shown as paid
                                        // when it is rebound later, not only in the current views.
                                        item.put("state", "1");
                                        // Adapter positions include the header, so item 0 is
                                        // refreshed at position 1.
                                        notifyItemChanged(position + getHeaderViewCount());
                                    }

                                    @Override
                                    public void doFail(int errorCode) {
                                        PromptHelper.displayMessage(context, "网络不稳定");
                                        progress.dismiss();
                                        progress.cancel();
                                    }
                                });
                    }
                });
            }

        }
    }

    /**
     * Lets the owner set the mode without a tab click; rows pick it up only when they are next
     * created or bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    class PointMineListHandler extends RecyclerView.ViewHolder {
        TextView content;
        TextView sum;
        TextView time;

        PointMineListHandler(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.point_mine_content);
            sum = (TextView) itemView.findViewById(R.id.point_mine_sum);
            time = (TextView) itemView.findViewById(R.id.point_order_time);
        }
    }

    class PointOrderListHandler extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView title;
        TextView number;
        TextView purchasePoint;
        TextView sumPoint;
        Button pay;
        TextView over;

        PointOrderListHandler(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.point_order_big_picture);
            title = (TextView) itemView.findViewById(R.id.point_order_title);
            number = itemView.findViewById(R.id.point_order_number);
            purchasePoint = itemView.findViewById(R.id.point_order_purchase_point);
            sumPoint = itemView.findViewById(R.id.point_order_sum_point);
            pay = itemView.findViewById(R.id.point_order_pay);
            over = itemView.findViewById(R.id.point_order_over);
        }
    }

    /**
     * Only strings with a dot after the first character are trimmed. Trailing zeros go first, then
     * a bare trailing dot: "12.500" gives "12.5" and "12.0" gives "12". "100" and ".5" are
     * returned unchanged.
     */
    private String removeZero(String string) {
        if (string.indexOf(".") > 0) {
            // The pattern is anchored at the end, so the leftmost match covers every trailing
            // zero, not just one.
            string = string.replaceAll("0+?$", "");
            string = string.replaceAll("[.]$", "");
        }
        return string;
    }

    /**
     * Receives 1, 2 or 3 from the header tab that was tapped.
     */
    interface OnSwitchChangedListener {
        void onSwitchChanged(int state);
    }

}
