/*
 * Binds a list of project records, each a string-keyed map, to RecyclerView cards inflated from
 * one item layout, using the header/footer-capable base adapter with zero headers and footers. The
 * constructor keeps the caller's list and converts six dimension resources to pixel ints once.
 * onBindItemViewHolder then reads fields from the map at a position, fills the views that
 * CommentListHolder looked up, and attaches a click handler. That handler passes the project's id,
 * name and pic to the listener given to setmOnItemClickListener. Holders are reused across
 * positions, so binding sets most views to both their shown and hidden states rather than assuming
 * a fresh layout.
 */
package com.miretia.xiaoer_public.creative_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.HeaderViewRecyclerAdapter;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.main.CircularView;
import com.miretia.xiaoer_public.widget.AspectRatioImageView;

import java.util.List;
import java.util.Map;

/**
 * 类描述：新房列表适配器
 */

public class NesAssociationListAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemViewCount and each bind read
     * whatever the list holds at that moment.
     */
    private List<Map<String, Object>> dataTemp;
    private NesAssociationListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Pixel sizes read in the constructor; dip4 goes to each picture, dip5 is the container's
     * bottom margin when the badge row is hidden, and dip120 is the badge image's left margin in
     * the opening-time case.
     */
    private int dip4;
    private int dip5;
    private int dip10;
    private int dip15;
    private int dip18;
    private int dip120;

    private BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener;

    public void setFreshOrMoreListener(BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener) {
        this.freshOrMoreListener = freshOrMoreListener;
    }

    public NesAssociationListAdapter(Context context, List<Map<String, Object>> dataSource, String filterPrice, String
            filerProject) {
        this.context = context;
        this.dataTemp = dataSource;
        // getDimension returns a float already scaled for the screen density, and the int cast
        // drops the fraction, so 10.5px becomes 10.
        dip4 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip10 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip15 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip18 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip120 = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_120);
    }

    /**
     * A null list counts as zero items, so the adapter can be built and attached before data
     * arrives.
     */
    @Override
    public int getItemViewCount() {
        return dataTemp == null ? 0 : dataTemp.size();
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    /**
     * Returns null; header and footer counts are both 0, so raising either count also means
     * returning real holders here and filling them in the matching bind methods.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewtype) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewtype) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewtype) {
        // Inflated against the parent without attaching, so the root's layout_* attributes in the
        // XML are applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_association_new_house_project, parent, false);
        return new CommentListHolder(v);
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Selects the opening-time badge branch in onBindItemViewHolder when nonzero; it starts at 0
     * and this class never assigns it.
     */
    private int showOpenTime = 0;

    /**
     * Builds one card from the map at position. Values are cast straight to String, List or Map,
     * so a value of another type under one of these keys throws ClassCastException. The steps run
     * in a set order, because later steps overwrite views set by earlier ones.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map<String, Object> mapTemp = dataTemp.get(position);
        final CommentListHolder commentholder = (CommentListHolder) holder;
        final String projectId = (String) mapTemp.get("projectId");
        final String pic = (String) mapTemp.get("pic");
        final String projectName = (String) mapTemp.get("projectName");
        String projectType = (String) mapTemp.get("projectType");
        String regionName = (String) mapTemp.get("regionName");
        String showPlate = (String) mapTemp.get("showPlate");
        String openTab = (String) mapTemp.get("openTab");
        String pan = (String) mapTemp.get("pan");
        String is3dModelProject = (String) mapTemp.get("is3dModelProject");
        String projectAdvise = (String) mapTemp.get("projectAdvise");

        // Both layout-param objects are changed in the badge branch below and written back at the
        // setLayoutParams calls after the area text, which makes the new margins take effect.
        LinearLayout.LayoutParams homeLLLP = (LinearLayout.LayoutParams) commentholder.tjImage.getLayoutParams();
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) commentholder.container
                .getLayoutParams();

        // Prefix for the area range, only shown together with the opening time
        String areaLabel;
        // Three cases. The opening-time badge is used when showOpenTime is nonzero and openTab is
        // not "0"; a null openTab also passes this test. Otherwise projectAdvise text is shown as
        // the badge. If there is none, the row is hidden and the container gets a dip5 bottom
        // margin. areaLabel is non-empty only in the first case.
        if (showOpenTime != 0 && !"0".equals(openTab)) {//是否显示开盘时间
            commentholder.llIsTj.setVisibility(View.VISIBLE);
            commentholder.tvIsTj.setText((String) mapTemp.get("openTime") + "开盘");
            homeLLLP.leftMargin = dip120;
            commentholder.tjImage.setImageResource(R.drawable.page_zjkp_img_kp);
            containerParams.bottomMargin = 0;
            areaLabel = "建面";
        } else {
            if (!TextUtils.isEmpty(projectAdvise)) {
                commentholder.llIsTj.setVisibility(View.VISIBLE);
                commentholder.tvIsTj.setText(projectAdvise);
                commentholder.tjImage.setImageResource(R.drawable.page_index_img_jian);
                containerParams.bottomMargin = 0;
            } else {
                containerParams.bottomMargin = dip5;
                commentholder.llIsTj.setVisibility(View.GONE);
            }
            areaLabel = "";
        }
        List<Map<String, Object>> area = (List<Map<String, Object>>) mapTemp.get("area");
        String minArea = null;
        String maxArea = null;
        // Only the first entry of the area list is used. String.valueOf turns a missing key into
        // the text "null", which is why the checks below test for "null" as well as for empty.
        if (area != null && area.size() > 0) {
            minArea = String.valueOf(area.get(0).get("minArea"));
            maxArea = String.valueOf(area.get(0).get("maxArea"));
            minArea = PromptHelper.removeZero(minArea);
            maxArea = PromptHelper.removeZero(maxArea);
        }
        // Joins region and plate with a middle dot when both exist, so "A" and "B" give "A·B". An
        // empty region is replaced by the plate, which may itself be empty or null. A region
        // without a plate stays as it is.
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(showPlate)) {
            regionName = regionName + "·" + showPlate;
        } else {
            if (TextUtils.isEmpty(regionName)) {
                regionName = showPlate;
            }
        }
        commentholder.benefit.setVisibility(View.VISIBLE);
        String AreaRange = "";
        // If removeZero leaves "80" and "120" and the region is "A·B", the text becomes "A·B |
        // 80~120㎡", with areaLabel empty outside the opening-time case. Without a region only the
        // range is shown. With neither, the view turns INVISIBLE rather than GONE, so it still
        // takes up its space in the layout.
        if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null".equals
                (maxArea)
                && !TextUtils.isEmpty(regionName) && !"null".equals(regionName)) {
            AreaRange = "" + minArea + "~" + maxArea + "㎡";
            commentholder.benefit.setText(regionName + " | " + areaLabel + AreaRange);
        } else {
            if (!TextUtils.isEmpty(regionName) && !"null".equals(regionName)) {
                commentholder.benefit.setText(regionName);
            } else {
                if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null"
                        .equals(maxArea)) {
                    AreaRange = "" + minArea + "~" + maxArea + "㎡";
                    commentholder.benefit.setText(areaLabel + AreaRange);
                } else {
                    commentholder.benefit.setVisibility(View.INVISIBLE);
                }
            }
        }
        commentholder.tjImage.setLayoutParams(homeLLLP);
        commentholder.container.setLayoutParams(containerParams);
        if ("residence".equals(projectType) || "office".equals(projectType)) {

        } else if ("villa".equals(projectType)) {
        }
        String isPz = (String) mapTemp.get("ispz");
        String isYf = (String) mapTemp.get("isyf");
        String isSp = (String) mapTemp.get("issp");
        String isXzj = (String) mapTemp.get("isxzj");
        String isBs = (String) mapTemp.get("isbs");
        String isGy = (String) mapTemp.get("isgy");
        String videoTab = (String) mapTemp.get("videoTab");//视频
        String brandName = (String) mapTemp.get("brandName");

        // A non-empty pan other than "0" shows the shake badge. Null, empty or "0" hides it.
        if (!TextUtils.isEmpty(pan) && !"0".equals(pan)){//摇一摇
            commentholder.act_shake_image.setVisibility(View.VISIBLE);
        }else {
            commentholder.act_shake_image.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the 3D badge; any other value, null included, hides it.
        if ("1".equals(is3dModelProject)){//3D
            commentholder.act_3d_image.setVisibility(View.VISIBLE);
        }else {
            commentholder.act_3d_image.setVisibility(View.GONE);
        }

        // Six flags line up with six string resources by index, and a tag is added for each flag
        // that equals "1". The cap of 3 counts the tags already added, so flags
        // {null,"1","1","0","1","1"} give tags for indexes 1, 2 and 4 and drop index 5.
        final String[] useTypeVaule = {isPz, isYf, isSp, isXzj, isBs, isGy};
        final String[] useType = {context.getString(R.string.normal_house), context.getString(R.string.houses),
                context.getString(R.string.shops), context.getString(R.string.the_office), context.getString(R.string
                .villa), context.getString(R.string.apartment)};
        // The VIP mark is reset to GONE first, so a reused holder does not keep the mark from the
        // previous project.
        commentholder.normal_house_vip.setVisibility(View.GONE);
        if ("1".equals((String) mapTemp.get("vip"))) {
            commentholder.normal_house_vip.setVisibility(View.VISIBLE);
        }
        // Clears the tags of the previous project bound to this reused holder before new ones are
        // added.
        commentholder.house_feature.removeAllViews();
        for (int i = 0; i < useTypeVaule.length; i++) {
            if (!TextUtils.isEmpty(useTypeVaule[i]) && commentholder.house_feature.getChildCount() < 3) {
                if ("1".equals(useTypeVaule[i])) {
                    TextView t = new TextView(context);
                    t.setText(useType[i]);
                    t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    t.setTextColor(Color.parseColor("#545454"));
                    t.setBackgroundResource(R.drawable.content_bg_second_house);
                    t.setGravity(Gravity.CENTER);
                    // Padding and margins are raw pixels, while the text size is 10 in
                    // density-independent units, so the spacing looks smaller on denser screens.
                    t.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(4, 4, 4, 2);
                    commentholder.house_feature.addView(t, lp);
                }
            }
        }
        // pic takes priority over logo, and either is turned into text with toString. An empty
        // result shows the placeholder drawable instead of starting a download.
        String url = "";
        if (mapTemp.get("pic") != null) {
            url = mapTemp.get("pic").toString();
        } else if (mapTemp.get("logo") != null) {
            url = mapTemp.get("logo").toString();
        }
        if (!TextUtils.isEmpty(url)) {
            DownloadPictureHelper.getInstance().downPic(context, url, commentholder.picture);
        } else {
            commentholder.picture.setImageResource(R.drawable.page_list_img_jzz);
        }
        commentholder.iv_ad.update(mapTemp.get("labelContent"), (String) mapTemp.get("hasLabel"));
        commentholder.name.setText(projectName);
        String priceType = "";
        Double price = 0.0;
        // With a non-empty mPrice map, priceMoney is cast to Double and truncated by intValue, so
        // 12345.9 shows "12345". Without one, placeholder text is shown and the unit and type
        // views are hidden.
        Map mapPrice = (Map) mapTemp.get("mPrice");
        if (mapPrice != null && mapPrice.size() > 0) {
            priceType = (String) mapPrice.get("priceType");
            Double priceMoney = (Double) mapPrice.get("priceMoney");
            commentholder.price.setText("" + priceMoney.intValue());
            commentholder.priceUnit.setVisibility(View.VISIBLE);
            commentholder.priceUnit.setText(context.getString(R.string.price_of_area));
            commentholder.priceTypeText.setVisibility(View.VISIBLE);
        } else {
            commentholder.price.setText("待定");
            commentholder.priceUnit.setVisibility(View.GONE);
            commentholder.priceTypeText.setVisibility(View.GONE);
        }
        //houseState
        String houseState = (String) mapTemp.get("projectStatus");
        // Status "1" and "2" each get their own label and style. Any other value, null included,
        // gets the third style and also replaces the price text and hides the unit and type views.
        // That is why this block must stay after the price block.
        if ("1".equals(houseState)) {
            commentholder.tv_house_state.setText("在售");
            commentholder.tv_house_state.setTextColor(Color.parseColor("#ed1b23"));
            commentholder.tv_house_state.setBackgroundResource(R.drawable.content_big_order_orange_zs);
        } else if ("2".equals(houseState)) {
            commentholder.tv_house_state.setText("待售");
            commentholder.tv_house_state.setTextColor(Color.parseColor("#FD9C04"));
            commentholder.tv_house_state.setBackgroundResource(R.drawable.content_big_order_orange_new_ds);
        } else {
            commentholder.tv_house_state.setText("售罄");
            commentholder.tv_house_state.setTextColor(Color.parseColor("#7F8487"));
            commentholder.tv_house_state.setBackgroundResource(R.drawable.content_big_order_orange_new_sq);
            commentholder.price.setText("新房已售完");
            commentholder.priceUnit.setVisibility(View.GONE);
            commentholder.priceTypeText.setVisibility(View.GONE);
        }
        // priceType stays "" when there was no price map, which clears the type text. The text is
        // set even when the view is hidden.
        if ("起价".equals(priceType)) {
            commentholder.priceTypeText.setText("起");
        } else if ("均价".equals(priceType)) {
            commentholder.priceTypeText.setText("均");
        } else {
            commentholder.priceTypeText.setText("");
        }
        //联动logo
        String cooperation = (String) mapTemp.get("cooperation");
        // The cooperation logo is shown only for "1". The purchase-info block below can hide it
        // again, so the order of these two blocks decides which one shows.
        if (!TextUtils.isEmpty(cooperation) && "1".equals(cooperation)) {
            commentholder.cooperation.setVisibility(View.VISIBLE);
        } else {
            commentholder.cooperation.setVisibility(View.GONE);
        }
        //信息租团购信息
        String orderActivity = (String) mapTemp.get("orderActivity");
        // Keeps the text before the first ASCII comma, then before the first full-width comma, so
        // "X,Y，Z" becomes "X". A non-empty result shows the purchase row in place of the
        // cooperation logo.
        if (orderActivity != null && orderActivity.contains(",")) {
            orderActivity = orderActivity.split(",")[0];
        }
        if (orderActivity != null && orderActivity.contains("，")) {
            orderActivity = orderActivity.split("，")[0];
        }
        if (!TextUtils.isEmpty(orderActivity) && orderActivity.length() > 0) {
            commentholder.purchaseInfo_ll.setVisibility(View.VISIBLE);
            commentholder.cooperation.setVisibility(View.GONE);
            commentholder.purchaseInfo_tv.setText(orderActivity);
        } else {
            commentholder.purchaseInfo_ll.setVisibility(View.GONE);
        }
        if ("1".equals((String) mapTemp.get("selectionState"))) {
            commentholder.iconWaiterSelection.setVisibility(View.VISIBLE);
        } else {
            commentholder.iconWaiterSelection.setVisibility(View.GONE);
        }
        // A new listener is made on each bind. It captures this bind's position and the id, name
        // and pic read above, so a click reports the values as they were when the card was bound.
        commentholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(commentholder.itemView, position, projectId, projectName, pic);
            }
        });
    }

    /**
     * Looks up every child view once per inflated item. It is an inner, non-static class, so it
     * can read the adapter's context and dip4. It also sets the price view's typeface from the
     * arialbd font resource and calls setR on the picture with dip4.
     */
    public class CommentListHolder extends RecyclerView.ViewHolder {
        CircularView picture;
        AspectRatioImageView iv_ad;
        LinearLayout container;
        LinearLayout house_feature;
        ImageView cooperation;
        TextView benefit;
        TextView name;
        TextView type;
        TextView price;
        private final TextView priceUnit;
        private final ImageView iconWaiterSelection;
        private final CheckBox box;
        private final ImageView videoImage;
        private final RelativeLayout addedContrast;
        LinearLayout llIsTj;
        TextView tvIsTj;
        private final ImageView tjImage;
        private final TextView tv_house_state;
        LinearLayout purchaseInfo_ll;
        TextView purchaseInfo_tv;
        private final TextView priceTypeText;
        ImageView normal_house_vip;
        private final FrameLayout act_shake_image;
        private final FrameLayout act_3d_image;

        public CommentListHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.house_container);
            picture = itemView.findViewById(R.id.house_big_picture);
            iv_ad = itemView.findViewById(R.id.iv_ad);
            cooperation = (ImageView) itemView.findViewById(R.id.new_house_cooperation);
            name = itemView.findViewById(R.id.house_name);
            price = (TextView) itemView.findViewById(R.id.house_price);
            priceUnit = itemView.findViewById(R.id.house_price_unit);
            benefit = itemView.findViewById(R.id.house_new_area);
            type = itemView.findViewById(R.id.house_price_type);
            iconWaiterSelection = itemView.findViewById(R.id.icon_waiter_selection);
            house_feature = itemView.findViewById(R.id.house_feature);
            normal_house_vip = itemView.findViewById(R.id.normal_house_vip);
            purchaseInfo_ll = itemView.findViewById(R.id.new_house_purchase_info_ll);
            purchaseInfo_tv = itemView.findViewById(R.id.new_house_purchase_info_tv);

            box = itemView.findViewById(R.id.normal_house_check);
            tv_house_state = itemView.findViewById(R.id.tv_house_state);
            addedContrast = itemView.findViewById(R.id.added_contrast);
            videoImage = itemView.findViewById(R.id.video_image);
            llIsTj = itemView.findViewById(R.id.ll_is_tj);
            tvIsTj = itemView.findViewById(R.id.tv_is_tj);
            priceTypeText = itemView.findViewById(R.id.price_type_text);
            tjImage = itemView.findViewById(R.id.tj_image);
            act_shake_image = itemView.findViewById(R.id.act_shake_image);
            act_3d_image = itemView.findViewById(R.id.act_3d_image);

            Typeface tf = ResourcesCompat.getFont(context, R.font.arialbd);
            price.setTypeface(tf);

            picture.setR(dip4);
        }
    }


    /**
     * Gets the clicked item view, its adapter position and three values from the record's map,
     * which may be null if the keys are missing.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int postion, String projectId, String projectName, String pic);
    }

    public void setmOnItemClickListener(NesAssociationListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
