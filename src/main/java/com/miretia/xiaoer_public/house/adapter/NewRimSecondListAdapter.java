/*
 * Binds a list of listing maps, given in the constructor, to cards showing a picture, name, a
 * one-line layout summary, a price or negotiable label, and feature tags. Tapping a card's
 * container opens SecondHouseDetailActivity with houseId and subName. When each holder is created
 * it reshapes the layout once: it hides one section, shows the rim price block, moves another
 * section down by a dimension and sets the price font. Binding then only fills in values, and it
 * rebuilds the tag row each time because holders are reused.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * @description 二手房列表适配器
 */
public class NewRimSecondListAdapter extends RecyclerView.Adapter<NewRimSecondListAdapter.SecondListAdapter> {

    private Context mContext;
    private List<Map<String, Object>> items;

    /**
     * Keeps the caller's list reference. No method here replaces it, so changes to that list
     * appear only after the caller triggers a redraw.
     */
    public NewRimSecondListAdapter(Context context, List<Map<String, Object>> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SecondListAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_second_rim_new, parent, false);
        return new SecondListAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecondListAdapter holder, int position) {
        Map<String, Object> item = items.get(position);

        // swqj
        if (!TextUtils.isEmpty((String) item.get("PanID"))) {
            holder.swqj.setVisibility(View.VISIBLE);
        } else {
            holder.swqj.setVisibility(View.GONE);
        }
        String pic = (String) item.get("pic");
        String houseId = (String) item.get("houseId");
        String subName = (String) item.get("subName");
        // area and price go through String.valueOf, so a missing key becomes the text "null"
        // before removeZero runs.
        String area = PromptHelper.removeZero(String.valueOf(item.get("area")));
        String room = (String) item.get("room");
        String hall = (String) item.get("hall");
        String ion = (String) item.get("forwardTypeValue");
        String isGoodHouse = (String) item.get("isGoodHouse");
        String price = PromptHelper.removeZero(String.valueOf(item.get("price")));
        String isVideo = (String) item.get("isVideo");
        String houseTraitValue = (String) item.get("houseTraitValue");
        {
            // picture
            DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.picture);
        }

        {
            // 视频
            if (!"0".equals(isVideo)) {
                holder.videoImage.setVisibility(View.VISIBLE);
            } else {
                holder.videoImage.setVisibility(View.GONE);
            }
        }

        {
            // name
            holder.name.setText(subName);
        }

        {
            // fangxing
            holder.detail.setText(area + "\u33a1 " + room + "\u5c45" + hall + "\u5385 " + ion);
        }

        {
            // price
            if ("0".equals(price)) {
                holder.rimPrice.setText(mContext.getString(R.string.negotiable));
                holder.rimSecondPriceUnit.setVisibility(View.GONE);
            } else {
                holder.rimPrice.setText(price);
                holder.rimSecondPriceUnit.setVisibility(View.VISIBLE);
            }
        }

        // 必看好房 -1 代表必看好房
        {
            // houseTrait
            holder.favourate.removeAllViews();
            if (!TextUtils.isEmpty(houseTraitValue) && houseTraitValue.length() != 0) {
                // 有多个特色时使用拆分
                String[] strings = houseTraitValue.split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (!TextUtils.isEmpty(strings[j])) {
                        if (j < 3) {
                            TextView textView = new TextView(mContext);
                            textView.setText(strings[j]);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            textView.setTextColor(Color.parseColor("#FF5200"));
                            textView.setBackgroundResource(R.drawable.content_bg_second_green);
                            textView.setGravity(Gravity.CENTER);
                            textView.setPadding(8, 3, 8, 0);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(4, 2, 4, 0);
                            holder.favourate.addView(textView, params);
                        }
                    }
                }
            }
            // The "-1" flag adds an image at child index 0, placing it before the tags, so the row
            // can hold up to four children.
            if ("-1".equals(isGoodHouse)) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.drawable.page_esf_list_img_yz);
                imageView.setPadding(0, 0, 0, 0);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 2, 4, 0);
                holder.favourate.addView(imageView, 0, params);
            }
        }
        // The listener goes on the container view, not the whole itemView. subName is read from
        // the map again when the tap happens.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String) item.get("subName"));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Despite its name this is the view holder. Its constructor finds the child views and adjusts
     * the layout once for every row it will show.
     */
    public class SecondListAdapter extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView picture;
        private final ImageView swqj;
        private final TextView name;
        private final TextView price;
        private final TextView detail;
        private final LinearLayout favourate;
        private final TextView subName;
        private final TextView priceUnit;
        private final ImageView purchaseImg;
        private final ImageView firstItemImage;
        private final ImageView videoImage;
        private final RelativeLayout singleTwo;

        private final LinearLayout rimPriceLayout;
        private final TextView rimPrice;
        private final TextView rimSecondPriceUnit;

        private final RelativeLayout singleThree;

        public SecondListAdapter(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.house_container);
            this.picture = itemView.findViewById(R.id.house_big_picture);
            this.swqj = itemView.findViewById(R.id.swqj_image);
            this.name = itemView.findViewById(R.id.house_name);
            this.price = itemView.findViewById(R.id.house_price);
            this.detail = itemView.findViewById(R.id.house_detail);
            this.favourate = itemView.findViewById(R.id.house_feature);
            this.subName = itemView.findViewById(R.id.house_sub_name);
            this.priceUnit = itemView.findViewById(R.id.second_house_price_unit);
            this.purchaseImg = itemView.findViewById(R.id.house_purchase_img);
            this.firstItemImage = itemView.findViewById(R.id.agent_single_first_item_image);
            this.videoImage = itemView.findViewById(R.id.video_image);
            this.singleTwo = itemView.findViewById(R.id.esf_item_single_two);
            this.rimPriceLayout = itemView.findViewById(R.id.rim_second_price_layout);
            this.rimPrice = itemView.findViewById(R.id.rim_second_price);
            this.rimSecondPriceUnit = itemView.findViewById(R.id.rim_second_price_unit);

            this.singleThree = itemView.findViewById(R.id.esf_item_single_three);
            // This visibility is set only at creation and onBindViewHolder never changes it, so
            // every reused row keeps it.
            this.singleThree.setVisibility(View.GONE);
            rimPriceLayout.setVisibility(View.VISIBLE);
            // The cast requires singleTwo to sit in a RelativeLayout. Its top margin is set from
            // the dimen_twenty_five_dp dimension.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) singleTwo.getLayoutParams();
            layoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.dimen_twenty_five_dp);
            singleTwo.setLayoutParams(layoutParams);

            // The font is loaded for each holder created and applied only to rimPrice.
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.tt0504m);
            rimPrice.setTypeface(typeface);

        }
    }
}
