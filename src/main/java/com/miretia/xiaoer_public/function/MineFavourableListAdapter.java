/*
 * Fills a RecyclerView from a list of string-keyed maps, choosing one of two row layouts per item
 * from its ActivityType value. getItemViewType reports IMAGE_VIEW for types "20" and "11",
 * EMPTY_VIEW for "99" and the base default otherwise, and onCreateViewHolder inflates the gift row
 * only for IMAGE_VIEW and the coupon row for everything else. onBindViewHolder styles gift rows
 * inline, while coupon rows go through configItemsStatus for visibility, colours and text and then
 * configAction for click handlers. Binds and clicks all read mItems by position, so the list and
 * the adapter's positions must stay in step.
 */
package com.miretia.xiaoer_public.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.component.BrokerActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFavourableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The caller's list, stored as given; getItemCount and every bind or click read it directly.
     */
    private List<Map<String, Object>> mItems;
    /**
     * Codes returned by getItemViewType. onCreateViewHolder tests only IMAGE_VIEW, so EMPTY_VIEW
     * and the default 0 both end up as coupon rows.
     */
    private final int EMPTY_VIEW = 0x1;
    private final int IMAGE_VIEW = 0x2;
    public Context context;
    public static final int COUPON_LIST_REFRESH_CODE = 99;

    public MineFavourableListAdapter(Context context, List<Map<String, Object>> mItems) {
        this.mItems = mItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than IMAGE_VIEW falls to the coupon layout; inflating with attachToRoot
        // false leaves attaching the row to RecyclerView.
        if (viewType == IMAGE_VIEW){
            View view_standard = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gifts_list, parent, false);
            return new FavourableListHolder(view_standard);
        }else {
            View view_coupon = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.coupon_list, parent, false);
            return new CouponListHolder(view_coupon);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FavourableListHolder){
            Map<String, Object> map = mItems.get(position);
            FavourableListHolder holder1 = (FavourableListHolder) holder;
            // OrderPrice must be present, because toString on a missing value throws a
            // NullPointerException, whereas the casts below just give null.
            String orderPrice = map.get("OrderPrice").toString();
            String OrderID = (String) map.get("OrderID");
            // Concatenating with "" turns a missing description into the text "null", which the
            // check below treats like an empty one.
            String favourableContentText = map.get("OrderDescription") + "";
            // createTime holds OrderState; its value "3" picks one background pair in every chain
            // below.
            String createTime = (String) map.get("OrderState");
            // VoEndTime holds the ProjectName value here; the item's real VoEndTime is read later
            // into VoEndTime0.
            String VoEndTime = (String) map.get("ProjectName");
            String activityType = (String) map.get("ActivityType");
            SpannableString oa = null;
            ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            RelativeSizeSpan colorChange = new RelativeSizeSpan(1.1f);
            // With no description, only the project name is shown, black and 1.1 times larger
            // across its whole length.
            if (TextUtils.isEmpty(favourableContentText) || "null".equals(favourableContentText)){
                 oa = new SpannableString(VoEndTime);
                 oa.setSpan(color1, 0, VoEndTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                 oa.setSpan(colorChange, 0, VoEndTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder1.favourableContent.setText(oa);
            }else {
                ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#545454"));
                 // Example: project "ABC" and description "xyz" give "ABC：xyz", 7 chars; black and
                 // 1.1x cover 0 to 4, which includes the one full-width colon, and grey covers 4
                 // to 7. The +1 offsets account for that colon.
                 oa = new SpannableString(VoEndTime + "："+ favourableContentText);
                oa.setSpan(color1, 0, VoEndTime.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                oa.setSpan(colorChange, 0, VoEndTime.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                oa.setSpan(color2, VoEndTime.length()+1, VoEndTime.length()+favourableContentText.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder1.favourableContent.setText(oa);
            }
            // A price of "-1" after removeZero shows the ll_order_price block instead of the price
            // text; in both branches state "3" takes the same background pair.
            if ("-1".equals(PromptHelper.removeZero(orderPrice))){
                holder1.ll_order_price.setVisibility(View.VISIBLE);
                holder1.tv_order_price.setVisibility(View.GONE);
                if ("3".equals(createTime)) {
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_right);
                }else {
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_qzg_bg_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_qzg_bg_right);
                }
            }else {
                holder1.ll_order_price.setVisibility(View.GONE);
                holder1.tv_order_price.setVisibility(View.VISIBLE);
                holder1.tv_order_price.setText("¥"+PromptHelper.removeZero(orderPrice));
                if ("3".equals(createTime)) {
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_right);
                }else {
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_yhj_red_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_qq_bg_right);
                }
            }
            // This chain runs after the one above and overwrites its backgrounds. Gift rows only
            // come from ActivityType "20" or "11", so one branch here always sets the final pair:
            // state "3" first, then "20" with its own pair, then "11" repeating the price-based
            // choice.
            if ("3".equals(createTime)){
                holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_left);
                holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_right);
            }else if ("20".equals(activityType)){
                holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_xegj_bg_left);
                holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_xegj_bg_right);
            }else if ("11".equals(activityType)){
                if ("-1".equals(PromptHelper.removeZero(orderPrice))){
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_qzg_bg_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_qzg_bg_right);
                }else {
                    holder1.leftLl.setBackgroundResource(R.drawable.page_wdyh_img_yhj_red_left);
                    holder1.rightLl.setBackgroundResource(R.drawable.page_wdyh_img_qq_bg_right);
                }
            }
            // Visibility is set again here and wins over the block above: "20" shows both price
            // views with fixed labels, and "11" repeats the "-1" price test, setting the labels
            // only in the "-1" case.
            if ("20".equals(activityType)){
                holder1.ll_order_price.setVisibility(View.VISIBLE);
                holder1.tv_order_price.setVisibility(View.VISIBLE);
                holder1.favourableText.setText("小二管家");
                holder1.qualificationText.setText("最高立省");
                holder1.tv_order_price.setText("¥"+PromptHelper.removeZero(orderPrice));
            }else if ("11".equals(activityType)) {
                if ("-1".equals(PromptHelper.removeZero(orderPrice))) {
                    holder1.ll_order_price.setVisibility(View.VISIBLE);
                    holder1.tv_order_price.setVisibility(View.GONE);
                    holder1.favourableText.setText("优惠");
                    holder1.qualificationText.setText("资格");
                } else {
                    holder1.ll_order_price.setVisibility(View.GONE);
                    holder1.tv_order_price.setVisibility(View.VISIBLE);
                    holder1.tv_order_price.setText("¥" + PromptHelper.removeZero(orderPrice));
                }
            }
            // Start and end are joined with a hyphen; string concatenation shows a missing one as
            // "null".
            String VoStarTime = (String) map.get("VoStarTime");
            String VoEndTime0 = (String) map.get("VoEndTime");
            holder1.tv_order_id.setText("订单编号:"+OrderID);
            holder1.favourableTime.setText(VoStarTime+"-"+VoEndTime0);
            // A new listener is set on every bind, replacing the one from the row's previous item;
            // activityType from this bind picks which of two explanation pages opens.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, HtmlShowActivity.class);
                    if ("20".equals(activityType)) {
                        intent.putExtra("url", "https://m.housing-portal.example/static/couponExplain.htm");
                    } else {
                        intent.putExtra("url", "https://m.housing-portal.example/static/coupon.htm");
                    }
                    intent.putExtra("jty", "1");
                    intent.putExtra("title","优惠券说明");
                    context.startActivity(intent);
                }
            });
        }else {
            // Every holder that is not a gift row was built by onCreateViewHolder's else branch,
            // so this cast matches it.
            CouponListHolder couponHolder = (CouponListHolder) holder;
            configItemsStatus(couponHolder, position);
            configAction(couponHolder, position);
        }

    }

    /**
     * Sets a coupon row's look from isClosed and newState, then fills amount, date range and
     * project. A closed coupon or newState "7" shows the outdated block with grey text and one of
     * two stamp images, "7" choosing the second. Otherwise the open layout gets white text and one
     * action chosen by newState: "5" and "6" show the review label with different text, "8" the
     * refuse button, anything else the apply button.
     */
    private void configItemsStatus(CouponListHolder couponHolder, int position) {
        Map<String, Object> map = mItems.get(position);
        // isClosed must be present, since equals is called on the stored value; a missing newState
        // just fails every comparison below.
        boolean isClosed = map.get("isClosed").equals("1");
        String newState = (String) map.get("newState");
        if (isClosed || "7".equals(newState)) {
            couponHolder.mineCouponBackground.setVisibility(View.GONE);
            couponHolder.mineCouponActivityLl.setVisibility(View.GONE);
            couponHolder.mineCouponOutdatedRl.setVisibility(View.VISIBLE);
            couponHolder.mineCouponBottomRl.setVisibility(View.GONE);
            couponHolder.mineCouponCountTv.setTextColor(Color.parseColor("#999999"));
            couponHolder.mineCouponDateTv.setTextColor(Color.parseColor("#999999"));
            couponHolder.mineCouponProjectTv.setTextColor(Color.parseColor("#999999"));
            if ("7".equals(newState)) {
                couponHolder.mineCouponInvalid.setVisibility(View.GONE);
                couponHolder.mineCouponSucess.setVisibility(View.VISIBLE);
            } else {
                couponHolder.mineCouponInvalid.setVisibility(View.VISIBLE);
                couponHolder.mineCouponSucess.setVisibility(View.GONE);
            }
        } else {
            couponHolder.mineCouponBackground.setVisibility(View.VISIBLE);
            couponHolder.mineCouponActivityLl.setVisibility(View.VISIBLE);
            couponHolder.mineCouponOutdatedRl.setVisibility(View.GONE);
            couponHolder.mineCouponBottomRl.setVisibility(View.VISIBLE);
            couponHolder.mineCouponCountTv.setTextColor(Color.parseColor("#ffffff"));
            couponHolder.mineCouponDateTv.setTextColor(Color.parseColor("#ffffff"));
            couponHolder.mineCouponProjectTv.setTextColor(Color.parseColor("#ffffff"));
            if ("5".equals(newState)) {
                couponHolder.mineCouponApplyTv.setVisibility(View.GONE);
                couponHolder.mineCouponRefuseTv.setVisibility(View.GONE);
                couponHolder.mineCouponReviewTv.setVisibility(View.VISIBLE);
                couponHolder.mineCouponReviewTv.setText("审核中");
            } else if ("6".equals(newState)) {
                couponHolder.mineCouponApplyTv.setVisibility(View.GONE);
                couponHolder.mineCouponRefuseTv.setVisibility(View.GONE);
                couponHolder.mineCouponReviewTv.setVisibility(View.VISIBLE);
                couponHolder.mineCouponReviewTv.setText("待付款");
            } else if ("8".equals(newState)) {
                couponHolder.mineCouponApplyTv.setVisibility(View.GONE);
                couponHolder.mineCouponRefuseTv.setVisibility(View.VISIBLE);
                couponHolder.mineCouponReviewTv.setVisibility(View.GONE);
            } else {
                couponHolder.mineCouponApplyTv.setVisibility(View.VISIBLE);
                couponHolder.mineCouponRefuseTv.setVisibility(View.GONE);
                couponHolder.mineCouponReviewTv.setVisibility(View.GONE);
            }
        }
        // 金额文字
        String mineCouponCount = PromptHelper.removeZero((String) map.get("OrderPrice"));
        // The size span ends at the amount's length, so for an amount "500" only chars 0 to 3 get
        // 21 dp while bold covers the whole string; EXCLUSIVE_EXCLUSIVE keeps text inserted at the
        // edges unstyled.
        String mineCouponStr = mineCouponCount + "元购房补贴券";
        SpannableString oa = new SpannableString(mineCouponStr);
        AbsoluteSizeSpan couponBigTextSize = new AbsoluteSizeSpan(21, true);
        StyleSpan couponBigTextBold = new StyleSpan(Typeface.BOLD);
        oa.setSpan(couponBigTextSize, 0, mineCouponCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oa.setSpan(couponBigTextBold, 0, mineCouponStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponHolder.mineCouponCountTv.setText(oa);
        // 有效期
        couponHolder.mineCouponDateTv.setText("申领有效期：" + map.get("VoStarTime") + "-" + map.get("VoEndTime"));
        // 项目
        couponHolder.mineCouponProjectTv.setText((String) map.get("ProjectName"));
    }

    /**
     * Attaches four click listeners on every coupon bind. The item-based ones look up mItems at
     * the captured position when clicked, not at bind time; apply and refuse both open
     * MineHouseSubsidyActivity with the item's OrderID.
     */
    private void configAction(CouponListHolder couponHolder, final int position) {
        // 活动说明
        couponHolder.mineCouponActivityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page is the same for every row, so this listener reads no item data;
                // unlike the other pages opened here, it also sets the share extra.
                Intent toPoster = new Intent(context, HtmlShowActivity.class);
                toPoster.putExtra("url", "https://static.housing-portal.example/html/hoc-rule.html");
                toPoster.putExtra("title", "活动说明");
                toPoster.putExtra("jty", "1");
                toPoster.putExtra("share", "2");
                context.startActivity(toPoster);
            }
        });
        // 联系经纪人
        couponHolder.mineCouponContactTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agentPhone, agentName and memberPic must all be present, since toString is
                // called on each. They go into a HashMap, which is Serializable, so it can travel
                // as the selectItem extra; this launch uses MyApp.mContext instead of the
                // adapter's context.
                Map<String, Object> item = mItems.get(position);
                String mobile = item.get("agentPhone").toString();//经纪人手机号
                String memberName = item.get("agentName").toString();
                String memberPic = item.get("memberPic").toString();
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("memberName", memberName);
                map.put("memberPic", memberPic);
                Intent it = new Intent(MyApp.mContext, BrokerActivity.class);
                it.putExtra("selectItem", (Serializable) map);
                MyApp.mContext.startActivity(it);
            }
        });
        // 立即申领
        couponHolder.mineCouponApplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> item = mItems.get(position);
                Intent intent = new Intent(context, MineHouseSubsidyActivity.class);
                intent.putExtra("OrderID", (String) item.get("OrderID"));
                context.startActivity(intent);
            }
        });
        // Refuse opens the same screen with the same extra as apply; configItemsStatus decides
        // from newState which of the two buttons is visible.
        couponHolder.mineCouponRefuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> item = mItems.get(position);
                Intent intent = new Intent(context, MineHouseSubsidyActivity.class);
                intent.putExtra("OrderID", (String) item.get("OrderID"));
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemViewType(int position) {
        // ActivityType is compared by calling equals on the stored value, so every item needs that
        // key; "99" maps to EMPTY_VIEW, "20" and "11" to IMAGE_VIEW, and other values fall to the
        // base default of 0.
        if (mItems.get(position).get("ActivityType").equals("99")) {
            return EMPTY_VIEW;
        } else if (mItems.get(position).get("ActivityType").equals("20") || mItems.get(position).get("ActivityType").equals("11")){
            return IMAGE_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    /**
     * Gift-row holder; its views are looked up once here with findViewById, so binding a recycled
     * row only resets their content.
     */
    class FavourableListHolder extends RecyclerView.ViewHolder{
        TextView mine_favourable_name;
        TextView favourableContent;
        TextView favourableTime;
        TextView tv_order_id;
        TextView tv_order_price;
        LinearLayout ll_order_price;
        LinearLayout leftLl;
        RelativeLayout rightLl;
        private final ImageView favourableExplain;
        private final TextView favourableText;
        private final TextView qualificationText;

        public FavourableListHolder(View itemView) {
            super(itemView);
            tv_order_price = itemView.findViewById(R.id.tv_order_price);
            mine_favourable_name = itemView.findViewById(R.id.mine_favourable_name);
            favourableContent = itemView.findViewById(R.id.mine_favourable_content);
            favourableTime = itemView.findViewById(R.id.mine_favourable_time);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            ll_order_price = itemView.findViewById(R.id.ll_order_price);
            leftLl = itemView.findViewById(R.id.ll_left_gifts);
            rightLl = itemView.findViewById(R.id.ll_right_gifts);
            favourableExplain = itemView.findViewById(R.id.favourable_explain);
            favourableText = itemView.findViewById(R.id.favourable_text);
            qualificationText= itemView.findViewById(R.id.qualification_text);

        }
    }

    /**
     * Coupon-row holder whose annotated fields ButterKnife fills; each id must exist in the coupon
     * layout with the declared type, or holder creation fails.
     */
    public class CouponListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_coupon_background)
        ImageView mineCouponBackground;
        @BindView(R.id.mine_coupon_count_tv)
        TextView mineCouponCountTv;
        @BindView(R.id.mine_coupon_project_tv)
        TextView mineCouponProjectTv;
        @BindView(R.id.mine_coupon_date_tv)
        TextView mineCouponDateTv;
        @BindView(R.id.mine_coupon_activity_ll)
        LinearLayout mineCouponActivityLl;
        @BindView(R.id.mine_coupon_activity)
        TextView mineCouponActivityTv;
        @BindView(R.id.mine_coupon_bottom_rl)
        RelativeLayout mineCouponBottomRl;
        @BindView(R.id.mine_coupon_contact)
        TextView mineCouponContactTv;
        @BindView(R.id.mine_coupon_apply)
        TextView mineCouponApplyTv;
        @BindView(R.id.mine_coupon_refuse)
        TextView mineCouponRefuseTv;
        @BindView(R.id.mine_coupon_review)
        TextView mineCouponReviewTv;
        @BindView(R.id.mine_coupon_outdated_rl)
        RelativeLayout mineCouponOutdatedRl;
        @BindView(R.id.mine_coupon_invalid)
        ImageView mineCouponInvalid;
        @BindView(R.id.mine_coupon_sucess)
        ImageView mineCouponSucess;

        public CouponListHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated binding for this class and runs it on itemView,
            // so the fields are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
