/*
 * Shows a ranked list of regions, each row with its rank, name, monthly price, a bar sized by the
 * row's "lenRate" value, and this month's change with an up, flat or down icon. The constructor
 * measures the layout once: the name column width and the widest the bar may be. setItemList
 * supplies the rows. In the collapsed state (the starting state) only five rows are shown,
 * followed by an "expand more" row at position 5; tapping that row switches to the full list.
 * Tapping a region row opens the detail activity with that row's name and id.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class PriceOfHouseRegionListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_MORE = 1; // 展开更多布局类型
    private static final int ITEM_STATUS_ALL = 0;
    private static final int ITEM_STATUS_MORE = 1;

    private int[] imageIds = {R.drawable.page_fj_rank_icon_yi, R.drawable.page_fj_rank_icon_er, R.drawable.page_fj_rank_icon_san, R.drawable.page_fj_rank_icon_si, R.drawable.page_fj_rank_icon_wu,
            R.drawable.page_fj_rank_icon_liu, R.drawable.page_fj_rank_icon_qi, R.drawable.page_fj_rank_icon_ba, R.drawable.page_fj_rank_icon_jiu, R.drawable.page_fj_rank_icon_shi};
    private List<Map<String, Object>> itemList;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private Context mContext;
    /**
     * Starts as ITEM_STATUS_MORE (1), so a fresh adapter shows the collapsed five-row list until
     * the "expand more" row is tapped or setItemStatus changes it.
     */
    private int itemStatus = 1; // 记录当前布局状态
    private int dip5;
    private int dip15;
    private int textWidth;
    private int bgViewMaxWidth;
    private double maxPrice;

    public PriceOfHouseRegionListAdapter(Context mContext) {
        this.mContext = mContext;
        initAdapter();
    }

    /**
     * 初始化尺寸数据
     */
    private void initAdapter() {
        // getDimension returns pixels as a float, and the cast drops the fraction, so these sizes
        // are whole pixels at the device density.
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip15 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip100 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);
        // With inJustDecodeBounds no bitmap is allocated; the decode only fills outWidth, the
        // width of the rank icon, which is then taken out of the bar's space.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_fj_rank_icon_yi, options);

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Width of a four-character sample at 14dip, plus 4 px of slack. Each holder uses it as
        // the fixed name-column width so that all bars start at the same x.
        textWidth = (int) (textView.getPaint().measureText("测试测试") + 4);
        // Bar space is the screen width minus 100dip, the icon and the name column; e.g. 1080 -
        // 300 - 60 - 170 = 550 px. The cast throws ClassCastException unless the context is a
        // FragmentActivity.
        bgViewMaxWidth = Utils.getScreenWidth((FragmentActivity) mContext) - dip100 - options.outWidth - textWidth;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * Every row map must hold "name", "id", "monthRate" (a numeric String), "monthPrice" and
     * "lenRate" (Doubles); a missing or mistyped value fails with an exception at bind time.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        if (null != itemList && 0 < itemList.size()) {
            // Unboxing the first row's value throws NullPointerException if "monthPrice" is
            // absent, or ClassCastException if it is not a Double.
            maxPrice = (double) itemList.get(0).get("monthPrice");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 only exists in the collapsed state when the list has more than five rows (see
        // getItemCount), so a list of five or fewer never shows the "expand more" row.
        if (ITEM_STATUS_MORE == itemStatus && 5 == position) {
            return TYPE_MORE;
        }
        return TYPE_ITEM;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_region_house_price, parent, false);
            return new RegionItemViewHolder(view);
        } else {
            return new PriceOfHouseRegionListAdapter.MoreViewHolder(createMoreView());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderObj, int position) {
        int viewType = getItemViewType(position);

        // The "expand more" row is fixed content built in createMoreView, so there is nothing to
        // bind.
        if (TYPE_MORE == viewType) { // 如果是展开更多布局则不进行数据绑定
            return;
        }

        final RegionItemViewHolder holder = (RegionItemViewHolder) holderObj;
        Map<String, Object> obj = itemList.get(position);
        final String name = (String) obj.get("name");
        String monthRate = (String) obj.get("monthRate");
        final double monthPrice = (double) obj.get("monthPrice");
        double lenRate = (double) obj.get("lenRate");
        final String id = (String) obj.get("id");

        // Throws NumberFormatException if "monthRate" is not a parsable number.
        double changeRate = Double.parseDouble(monthRate);

        // The first three ranks each get their own color; every later rank shares the grey.
        if (0 == position) {
            holder.num.setTextColor(Color.parseColor("#F9BD4A"));
        } else if (1 == position) {
            holder.num.setTextColor(Color.parseColor("#97C0EC"));
        } else if (2 == position) {
            holder.num.setTextColor(Color.parseColor("#E47E56"));
        } else {
            holder.num.setTextColor(Color.parseColor("#BBBBBB"));
        }
        // Ranks are shown 1-based, so position 0 displays "1".
        holder.num.setText(String.valueOf(position + 1));
        holder.itemNameText.setText(name);
        // A price of exactly 0 stands for "no data": placeholder text is shown and the unit label
        // is hidden.
        if (0 == monthPrice) { // 均价为无
            holder.itemPriceText.setText("暂无数据");
            holder.itemPriceUnitText.setVisibility(View.GONE);
        } else {
            holder.itemPriceText.setText(PromptHelper.removeZero(String.valueOf(monthPrice)));
            holder.itemPriceUnitText.setVisibility(View.VISIBLE);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemBgView.getLayoutParams();
        // Set on every bind because holders are recycled; e.g. a bar space of 550 px with lenRate
        // 0.4 gives 220 px.
        layoutParams.width = (int) (bgViewMaxWidth * lenRate);
        holder.itemBgView.setLayoutParams(layoutParams);

        // The sign chooses the icon; for falls the value is negated so the text shows only the
        // size, e.g. -1.5 becomes "1.50%" next to the down icon.
        if (0 == changeRate) { // 本月涨跌幅为平
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_bd);
            holder.itemRankingText.setText("0.00%");
        } else if (0 < changeRate) { // 本月涨跌幅为涨
            String number = decimalFormat.format(changeRate);
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_zz);
            holder.itemRankingText.setText(number + "%");
        } else { // 本月涨跌幅为跌
            String number = decimalFormat.format(0 - changeRate);
            holder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_xj);
            holder.itemRankingText.setText(number + "%");
        }

        // A new listener on each bind captures this row's final name and id, so a recycled holder
        // never opens a previous row.
        holder.itemOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, PriceOfHouseRegionaldetailsActivity.class).putExtra("name", name).
                        putExtra("id", id));
            }
        });
    }


    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows nothing.
        if (null == itemList) {
            return 0;
        }

        // E.g. 12 rows collapsed give 6 positions: 0–4 are data rows and 5 is "expand more". With
        // 5 rows, or when expanded, every row is shown.
        if (ITEM_STATUS_MORE == itemStatus && 5 < itemList.size()) { // 收起状态下展示5条及展开更多
            return 6;
        } else {
            return itemList.size();
        }
    }

    /**
     * Builds the "expand more" row in code: a grey 14dip label and an arrow icon 5dip to its
     * right, centered, with dip15 of bottom padding.
     */
    private View createMoreView() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(0, 0, 0, dip15);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(0xffBBBBBB);
        textView.setText("展开更多");
        linearLayout.addView(textView, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.page_fj_list_icon_gd);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = dip5;
        linearLayout.addView(imageView, layoutParams2);
        return linearLayout;
    }

    // 展开更多布局的ViewHolder
    class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
            // Switching to ITEM_STATUS_ALL makes getItemCount return the full size and position 5
            // a data row. Nothing in this adapter collapses the list again; only setItemStatus
            // can.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemStatus = ITEM_STATUS_ALL;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Caches the row's child views once per inflated layout so binding avoids repeated
     * findViewById lookups.
     */
    class RegionItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView num;
        private final TextView itemNameText;
        private final View itemBgView;
        private final TextView itemPriceText;
        private final TextView itemPriceUnitText;
        private final ImageView itemRankingImage;
        private final TextView itemRankingText;
        private final RelativeLayout itemOnClick;

        public RegionItemViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.region_item_num);
            itemNameText = itemView.findViewById(R.id.region_item_name_text);
            itemBgView = itemView.findViewById(R.id.region_item_bg_view);
            itemPriceText = itemView.findViewById(R.id.region_item_price_text);
            itemPriceUnitText = itemView.findViewById(R.id.region_item_price_unit_text);
            itemRankingImage = itemView.findViewById(R.id.region_item_ranking_image);
            itemRankingText = itemView.findViewById(R.id.region_item_ranking_text);
            itemOnClick = itemView.findViewById(R.id.item_onClick);
            // 设置固定宽度
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemNameText.getLayoutParams();
            // textWidth was already computed in the constructor, so every holder gets the same
            // name-column width.
            layoutParams.width = textWidth;
            itemNameText.setLayoutParams(layoutParams);
        }
    }
}
