/*
 * Shows a ranked list of entries, each a map with name, id, monthPrice and monthRate, as
 * RecyclerView rows with a rank number, the price and the rate shown with an up, down or flat
 * icon. The list can be collapsed or expanded through itemStatus, which getItemCount,
 * getItemViewType and the footer's click handler all read or change. When collapsed, the list
 * stops at six rows and position 5 becomes a "show more" footer. Tapping the footer expands the
 * list, and tapping a row reports that row through OnItemClickListener.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class RankAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<Map<String, Object>> itemList;
    /**
     * The pattern always gives two decimals and rounds to them, e.g. 2 becomes "2.00" and 3.456
     * becomes "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private double maxPrice;
    private int dip5;
    private int dip15;
    private int textWidth;
    private int bgViewMaxWidth;

    private int[] imageIds = new int[]{R.drawable.page_fj_rank_icon_yi, R.drawable.page_fj_rank_icon_er,
            R.drawable.page_fj_rank_icon_san, R.drawable.page_fj_rank_icon_si, R.drawable.page_fj_rank_icon_wu,
            R.drawable.page_fj_rank_icon_liu, R.drawable.page_fj_rank_icon_qi, R.drawable.page_fj_rank_icon_ba,
            R.drawable.page_fj_rank_icon_jiu, R.drawable.page_fj_rank_icon_shi};

    private int itemStatus = 1; // 0：全部展开 1：收起 其他：未知
    public static final int TYPE_ITEM = 0;      //列表条目部分
    public static final int TYPE_MORE = 1;      //"展开更多"部分



    /**
     * Called with the row's id and name, and with the position the row had when it was last bound.
     */
    public interface OnItemClickListener {
        void onClick(String id, String name, int position);
    }

    public OnItemClickListener listener;

    /**
     * The context must be a FragmentActivity, because initAdapter casts it to get the screen
     * width.
     */
    public RankAdapter(Context context) {
        this.mContext = context;

        initAdapter();

    }

    /**
     * Measures sizes once so that every row holder can reuse them.
     */
    private void initAdapter() {
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip15 = (int)mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip100 =(int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);


        // inJustDecodeBounds reads only the image size into options.outWidth and does not build a
        // bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_fj_rank_icon_yi, options);

        // Width of a four-character sample at 14dip, plus 4 pixels of slack, gives a fixed name
        // column that fits four characters.
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textWidth = (int) (textView.getPaint().measureText("测试测试") + 4f);

        // Space left after 100dip, the rank icon and the name column, e.g. 1080 - 300 - 60 - 170 =
        // 550 pixels.
        bgViewMaxWidth = Utils.getScreenWidth((FragmentActivity) mContext) - dip100 - options.outWidth - textWidth;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * maxPrice is taken from the first entry, and the cast fails if monthPrice is missing or not a
     * Double.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        if (itemList != null && itemList.size() > 0) {
            maxPrice = (double) itemList.get(0).get("monthPrice");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 is the sixth row, the same row getItemCount caps the collapsed list at, so
        // the footer is always the last row.
        if (1 == itemStatus && 5 == position) {
            return TYPE_MORE;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the footer view.
        if (viewType == TYPE_ITEM) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rank,parent,false);
            return new RegionItemViewHolder(convertView);
        }
        View view = createMoreView();
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no data, and its holder is not a RegionItemViewHolder, so the cast below
        // would fail.
        if (TYPE_MORE == getItemViewType(position)) {
            return;
        }

        RegionItemViewHolder itemViewHolder = (RegionItemViewHolder) holder;

        Map<String, Object> map = itemList.get(position);
        String name = (String) map.get("name");
        String monthRate = (String) map.get("monthRate");
        String id = (String) map.get("id");
        // monthRate must be a numeric string, or parseDouble throws.
        double price = (double) map.get("monthPrice");
        double rate = Double.parseDouble(monthRate);

        // The first three places get their own colors, and every later place shares grey.
        if (position == 0) {
            itemViewHolder.num.setTextColor(Color.parseColor("#F9BD4A"));
        } else if (position == 1) {
            itemViewHolder.num.setTextColor(Color.parseColor("#97C0EC"));
        } else if (position == 2) {
            itemViewHolder.num.setTextColor(Color.parseColor("#E47E56"));
        } else {
            itemViewHolder.num.setTextColor(Color.parseColor("#BBBBBB"));
        }
        // The int sum runs before the string join, so position 0 shows "1".
        itemViewHolder.num.setText(position + 1 + "");
        itemViewHolder.itemNameText.setText(name);


        // A price of zero means no data, so a placeholder is shown and the unit is hidden.
        if (0D == price) {
            itemViewHolder.itemPriceText.setText("暂无数据");
            itemViewHolder.itemPriceUnitText.setVisibility(View.GONE);
        } else {
            itemViewHolder.itemPriceText.setText(PromptHelper.removeZero(String.valueOf(price)));
            itemViewHolder.itemPriceUnitText.setVisibility(View.VISIBLE);
        }

        if (rate == 0) {
            itemViewHolder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_bd);
            itemViewHolder.itemRankingText.setText("0.00%");
        } else if (rate > 0) {
            String rateStr = decimalFormat.format(rate);
            itemViewHolder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_zz);
            itemViewHolder.itemRankingText.setText(rateStr + "%");
        } else {
            // Negating the rate shows its size next to the down icon, e.g. -1.5 becomes "1.50%".
            String rateStr = decimalFormat.format(0 - rate);
            itemViewHolder.itemRankingImage.setImageResource(R.drawable.page_fj_list_icon_xj);
            itemViewHolder.itemRankingText.setText(rateStr + "%");
        }

        itemViewHolder.itemOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(id, name, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set the adapter shows nothing.
        if (itemList == null) {
            return 0;
        }
        // Collapsed with more than five entries, six rows show: five entries and the footer. With
        // 6 entries the sixth is hidden behind the footer, and with exactly 5 all show with no
        // footer.
        if (1 == itemStatus && 5 < itemList.size()) {
            return 6;
        }
        return itemList.size();
    }

    class RegionItemViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout itemOnClick;
        private final TextView num;
        private final TextView itemNameText;
        private final TextView itemPriceText;
        private final TextView itemPriceUnitText;
        private final ImageView itemRankingImage;
        private final TextView itemRankingText;

        public RegionItemViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.region_item_num);
            itemNameText = itemView.findViewById(R.id.region_item_name_text);
            itemPriceText = itemView.findViewById(R.id.region_item_price_text);
            itemPriceUnitText = itemView.findViewById(R.id.region_item_price_unit_text);
            itemRankingImage = itemView.findViewById(R.id.region_item_ranking_image);
            itemRankingText = itemView.findViewById(R.id.region_item_ranking_text);
            itemOnClick = itemView.findViewById(R.id.item_onClick);


            // The name view's parent in the row layout must be a RelativeLayout for this cast, and
            // the fixed width keeps names lined up across rows.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemNameText.getLayoutParams();
            layoutParams.width = textWidth;
            itemNameText.setLayoutParams(layoutParams);


        }
    }

    /**
     * Builds the footer in code as a centered horizontal row holding the label, then an icon 5dip
     * to its right, with 15dip of bottom padding.
     */
    private View createMoreView() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(0, 0, 0, dip15);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textView.setTextColor(0xffbbbbbb);
        textView.setText("展开更多");
        linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.page_fj_list_icon_gd);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dip5;
        linearLayout.addView(imageView, layoutParams);

        return linearLayout;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        public MoreViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once expanded, getItemViewType never returns TYPE_MORE and getItemCount
                    // returns the full size. Both the count and the view types change, so the
                    // whole list is refreshed.
                    itemStatus = 0;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
