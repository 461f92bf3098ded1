/*
 * Binds a list of tourism projects, each given as a string-keyed map, to cards in a RecyclerView.
 * It is built on HeaderViewRecyclerAdapter and reports no headers or footers, so item positions
 * index straight into items. onBindItemViewHolder reads the flat fields and the nested area, room,
 * price and news structures. It builds an area and room summary, a price line, up to three feature
 * chips and an optional news row. Tapping the card or the news row starts HtmlShowActivity with a
 * title, a URL, a "jty" flag and an htmlType code: 1000 for the project and 1001 for the news
 * item.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

/**
 * description：旅游列表
 */
public class TourismAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Values for setAdapterType. HIDE_TOP_LINE hides the divider above the first card. SHOW_ALL
     * leaves the divider as the layout defines it.
     */
    public static final int SHOW_ALL = 0;
    public static final int HIDE_TOP_LINE = 1;
    private Context mContext;
    private List<Map<String, Object>> items;
    private int adapterType = SHOW_ALL;
    /**
     * Pixel sizes read once in the constructor for the chips built at bind time. getDimension
     * returns pixels, and the cast drops any fraction.
     */
    private int dip2;
    private int dip3;
    private int dip16;

    public TourismAdapter(Context context, List<Map<String, Object>> items) {
        this.mContext = context;
        this.items = items;
        dip2 = (int) mContext.getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip16 = (int) mContext.getResources().getDimension(R.dimen.dip_16);
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    /**
     * Both header and footer counts are 0, so the create and bind hooks for them, which return
     * null or do nothing, are never used.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int headerPos) {

    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int footerPos) {

    }

    @Override
    public int getItemViewCount() {
        // A null list is treated as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_tourism_item, viewGroup, false);
        return new TrourismViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int itemPos) {

        // Every value is cast from Object. A key of the wrong type fails with ClassCastException
        // at bind time.
        Map<String, Object> info = items.get(itemPos);
        TrourismViewHolder trourismViewHolder = (TrourismViewHolder) holder;

        final String imagePic = (String) info.get("imageUrl");//图片
        String cityName = (String) info.get("cityName");//城市
        String projectName = (String) info.get("projectName");//名称
        String pushReason = (String) info.get("pushReason");//推荐理由
        String desc = (String) info.get("touristFeature");//项目亮点
        String label = (String) info.get("featureValue");//项目亮点分项
        final String projectId = (String) info.get("projectId");//字段id

        // area is a map with minArea and maxArea, room is a list of maps each holding a room
        // entry, price holds price and priceType, and news holds newsTypeName, title and newsId.
        Map<String, Object> areaMap = (Map<String, Object>) info.get("area");
        List<Map<String, Object>> roomList = (List<Map<String, Object>>) info.get("room");
        Map<String, Object> priceMap = (Map<String, Object>) info.get("price");
        Map<String, Object> newsMap = (Map<String, Object>) info.get("news");
        trourismViewHolder.tvTrourismCity.setText(cityName);
        trourismViewHolder.tvTrourismName.setText(projectName);
        DownloadPictureHelper.getInstance().downPic(mContext, imagePic, trourismViewHolder.ivTrourismPic);

        String max = "";
        String maxArea = "";
        if (areaMap != null) {
            // Despite their names, max receives the maximum area and maxArea receives the minimum.
            // The text below therefore reads minimum~maximum.
            max = PromptHelper.removeDecimal(String.valueOf(areaMap.get("maxArea")));
            maxArea = PromptHelper.removeDecimal(String.valueOf(areaMap.get("minArea")));
        }
        String minArea = "";
        // The range is shown only when both ends are non-empty. For example, "80" and "120" give
        // "80~120㎡".
        if (!TextUtils.isEmpty(maxArea) && !TextUtils.isEmpty(max)) {
            minArea = maxArea + "~" + max + "㎡";
        }
        StringBuffer buffer = new StringBuffer();
        if (roomList != null) {
            // Non-empty rooms are separated by "/", e.g. rooms "2","3" give "2居/3居". Empty rooms
            // are skipped.
            for (int i = 0; i < roomList.size(); i++) {
                Map<String, Object> roomMap = roomList.get(i);
                String room = (String) roomMap.get("room");
                if (!TextUtils.isEmpty(room)) {
                    if (buffer.length() > 0) {
                        buffer.append("/");
                    }
                    buffer.append(room + "居");
                }
            }
        }
        String roomString = buffer.toString();
        // Room text is appended after two spaces, for example "80~120㎡  2居/3居". If there is no
        // area range, only the room text is shown.
        if (!TextUtils.isEmpty(roomString)) {
            minArea = minArea + "  " + roomString;
        }
        // The row is hidden when there is neither an area range nor room text.
        if (TextUtils.isEmpty(minArea)) {
            trourismViewHolder.tvTrourismLayout.setVisibility(View.GONE);
        } else {
            trourismViewHolder.tvTrourismLayout.setVisibility(View.VISIBLE);
            trourismViewHolder.tvTrourismLayout.setText(minArea);
        }
        String price = "";
        String priceType = "";
        if (priceMap != null) {
            price = (String) priceMap.get("price");
            priceType = (String) priceMap.get("priceType");
        }
        // With no price, the head and unit labels are hidden and the price shows "待定". Otherwise
        // the head label shows priceType.
        if (TextUtils.isEmpty(price)) {
            trourismViewHolder.tvTrourismPriceHead.setVisibility(View.GONE);
            trourismViewHolder.tvTrourismPriceUnit.setVisibility(View.GONE);
            trourismViewHolder.tvTrourismPrice.setText("待定");
        } else {
            trourismViewHolder.tvTrourismPriceHead.setVisibility(View.VISIBLE);
            trourismViewHolder.tvTrourismPriceUnit.setVisibility(View.VISIBLE);
            trourismViewHolder.tvTrourismPriceHead.setText(priceType);
            trourismViewHolder.tvTrourismPrice.setText(price);
        }
        // Holders are recycled, so chips from an earlier binding must be cleared before new ones
        // are added.
        trourismViewHolder.labelLayout.removeAllViews();
        if (TextUtils.isEmpty(label)) {
            trourismViewHolder.labelLayout.setVisibility(View.GONE);
        } else {
            // Features are separated by "/". Empty pieces from leading, trailing or doubled
            // slashes are skipped.
            String[] split = label.split("/");
            if (split != null) {
                trourismViewHolder.labelLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        // The count is checked before adding, so at most three chips appear. For
                        // example, "海景/温泉//亲子/高尔夫" gives 海景, 温泉 and 亲子.
                        if (trourismViewHolder.labelLayout.getChildCount() >= 3) {
                            break;
                        }
                        // Each chip is dip16 tall, wraps its width and is separated from the next
                        // by dip2, with dip3 padding on each side.
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip16);
                        params1.rightMargin = dip2;
                        TextView textView = new TextView(mContext);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
                        textView.setTextColor(Color.parseColor("#ff5200"));
                        textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.tourism_label_chip_bg);
                        textView.setPadding(dip3, 0, dip3, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText(split[i]);
                        trourismViewHolder.labelLayout.addView(textView, params1);
                    }
                }
                // If every piece was empty, for example "//", no chip was added and the row is
                // hidden.
                if (trourismViewHolder.labelLayout.getChildCount() == 0) {
                    trourismViewHolder.labelLayout.setVisibility(View.GONE);
                }
            } else {
                trourismViewHolder.labelLayout.setVisibility(View.GONE);
            }
        }
        trourismViewHolder.desc.setText(pushReason);

        String newsType = "";
        String strategyTitle = "";
        String newsId = "";
        // Without a news map, the title stays empty and the news row is hidden.
        if (newsMap != null) {
            newsType = (String) newsMap.get("newsTypeName");
            strategyTitle = (String) newsMap.get("title");
            newsId = (String) newsMap.get("newsId");
        }
        if (TextUtils.isEmpty(strategyTitle)) {
            trourismViewHolder.strategyLayout.setVisibility(View.GONE);
        } else {
            trourismViewHolder.strategyLayout.setVisibility(View.VISIBLE);
            trourismViewHolder.strategy.setText(strategyTitle);
            // Switching on a null String throws NullPointerException, so a null type is mapped to
            // "". Other types clear the image.
            switch (newsType == null ? "" : newsType) {
                case "度假攻略":
                    trourismViewHolder.strategyImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_lj_xmzx_img_djgl);
                    break;
                case "生活必备":
                    trourismViewHolder.strategyImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_lj_xmzx_img_shbb);
                    break;
                case "投资指南":
                    trourismViewHolder.strategyImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_lj_xmzx_img_tzzn);
                    break;
                default:
                    trourismViewHolder.strategyImage.setImageDrawable(null);
                    break;
            }
            // newsId is reassigned above, so it is not effectively final. This final copy is what
            // the click listener captures.
            String finalNewsId = newsId;
            trourismViewHolder.strategyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent htmlIntent = new Intent(mContext, HtmlShowActivity.class);
                    htmlIntent.putExtra("title", "资讯详情");
                    // The news id is inserted into a fixed page path. A missing id becomes "null"
                    // in the URL.
                    htmlIntent.putExtra("url", "https://m.tourhouse.example/tNews/" + finalNewsId + ".htm");
                    htmlIntent.putExtra("jty", "1");
                    htmlIntent.putExtra("htmlType", 1001);
                    mContext.startActivity(htmlIntent);
                }
            });
        }
        // The divider is changed only in HIDE_TOP_LINE mode: position 0 hides it and every other
        // position shows it. In SHOW_ALL mode the holder's current divider visibility is left as
        // it is.
        if (adapterType == HIDE_TOP_LINE) {
            if (itemPos == 0) {
                trourismViewHolder.topLine.setVisibility(View.GONE);
            } else {
                trourismViewHolder.topLine.setVisibility(View.VISIBLE);
            }
        }
        ((TrourismViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The project id is inserted into a fixed page path. The project name and image
                // URL are passed as the page title and picture.
                String url = "https://m.tourhouse.example/tourist/" + projectId + ".htm";
                Intent htmlIntent = new Intent(mContext, HtmlShowActivity.class);
                htmlIntent.putExtra("title", projectName);
                htmlIntent.putExtra("jty", "1");
                htmlIntent.putExtra("url", url);
                htmlIntent.putExtra("pic", imagePic);
                htmlIntent.putExtra("htmlType", 1000);
                mContext.startActivity(htmlIntent);
            }
        });
    }

    /**
     * Caches the card's child views, looked up once per inflated layout, so binding does not
     * repeat findViewById.
     */
    class TrourismViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTrourismPic;
        TextView tvTrourismCity;
        TextView tvTrourismName;
        TextView tvTrourismLayout;
        TextView tvTrourismPriceHead;
        TextView tvTrourismPrice;
        TextView tvTrourismPriceUnit;
        private final LinearLayout labelLayout;
        private final TextView desc;
        private final TextView strategy;
        private final ImageView strategyImage;
        private final LinearLayout strategyLayout;
        private final View topLine;

        /**
         * The views are looked up in the adapter_tourism_item layout. An id missing from that
         * layout leaves its field null, and binding then fails when that field is used.
         */
        public TrourismViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_top_view);
            ivTrourismPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_tourism_pic);
            tvTrourismCity = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_city);
            tvTrourismName = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_name);
            tvTrourismLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_layout);
            tvTrourismPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_price);
            tvTrourismPriceHead = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_head);
            tvTrourismPriceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tourism_price_unit);
            labelLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_label_layout);//标签布局
            desc = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_desc);//描述
            strategyLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_strategy_layout);
            strategy = itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_strategy);
            strategyImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.tourism_strategy_image);
        }
    }
}
