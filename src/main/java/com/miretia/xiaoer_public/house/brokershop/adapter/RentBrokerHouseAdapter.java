/*
 * A RecyclerView adapter that shows one header row and then a list of rental listings, each
 * listing held as a string-keyed map. Position 0 uses the header layout. Its four tag views are
 * shown or hidden by the constructor's string flags, and three of them post EventBus messages when
 * tapped. Every later position binds the map at position minus one into a listing row: title, room
 * and area summary, price, up to three labels and a picture, and tapping the row opens the detail
 * screen. The header holder's constructor fills the adapter-wide textViews array, and header
 * binding then reads that array, so the two share state.
 */
package com.miretia.xiaoer_public.house.brokershop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RentBrokerHouseAdapter extends RecyclerView.Adapter<RentBrokerHouseAdapter.MyViewHolder> {
    /**
     * View-type codes returned by getItemViewType and used by onCreateViewHolder and MyViewHolder
     * to choose the layout and the views to look up.
     */
    private int TYPE_HEAD = 0;
    private int TYPE_ITEM = 1;
    private Activity mContext;
    private List<Map<String, Object>> itemList;
    /**
     * Visibility flags for the header tags: arrays[i] controls textViews[i], and "0" hides that
     * tag. More than four entries would index past textViews and throw.
     */
    private String[] arrays;
    /**
     * Filled by the header holder's constructor and read in onBindViewHolder. Each new header
     * holder overwrites these slots.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Pixel sizes read once from dimension resources. The int cast drops any fractional pixel.
     */
    private int dip1, dip3, dip6, dip5;

    public RentBrokerHouseAdapter(Activity context, String[] arrays) {
        this.mContext = context;
        this.arrays = arrays;
        dip1 = (int) context.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip6 = (int) context.getResources().getDimension(R.dimen.dip_6);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, so the item type applies to every later row.
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }

    /**
     * Keeps the caller's list object itself, so addItemList and clearData later change that same
     * list. Passing null makes getItemCount return 0, which hides the header too.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> itemList) {
        // With no list stored yet, the incoming list becomes the list. Otherwise a null or empty
        // batch is ignored and a non-empty one is appended, followed by a full refresh.
        if (this.itemList == null) {
            setItemList(itemList);
        } else {
            if (itemList != null && itemList.size() > 0) {
                this.itemList.addAll(itemList);
                notifyDataSetChanged();
            }
        }
    }

    public void clearData() {
        // Empties the list in place, so it stays non-null. getItemCount then returns 1, and the
        // header stays on screen with no listings.
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RentBrokerHouseAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = null;
        // The header and the listings use different layouts. MyViewHolder receives the same
        // viewType so it looks up only that layout's views.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.rent_list_item_layout, parent, false);
        } else if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_broker_rent_head, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // position 0 is the header, so list items start one later
            final Map<String, Object> item = itemList.get(position - 1);
            final String panId = (String) item.get("PanID");
            // The "area" value must be a Double for this cast. If the key is missing, unboxing it
            // throws.
            String area = PromptHelper.removeZero(String.valueOf(((Double) item.get("area")).doubleValue()));
            if (!TextUtils.isEmpty(panId)) {
                holder.rentSwqj.setVisibility(View.VISIBLE);
            } else {
                holder.rentSwqj.setVisibility(View.GONE);
            }
            String mediaId = (String) item.get("mediaID");
            // A literal "null" string counts the same as a missing media id.
            if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
                holder.rentVideo.setVisibility(View.GONE);
            } else {
                holder.rentVideo.setVisibility(View.VISIBLE);
            }
            String isGoodHouse = (String) item.get("isGoodHouse");
            // Reset to visible on every bind, because a recycled row may have been hidden earlier
            // by the negotiable-price branch below.
            holder.rentPriceType.setVisibility(View.VISIBLE);
            final String houseId = (String) item.get("houseId");
            String issue = (String) item.get("anXuan");
            // For "-1" the title gets the prefix "icon ". The span covers characters 0 to 4, so
            // the word "icon" is drawn as the bitmap and the space keeps a gap before the title.
            if ("-1".equals(issue)) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
                String title = (String) item.get("title");
                SpannableString ss = new SpannableString("icon " + title);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);
                ss.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.rentTitle.setText(ss);
            } else {
                holder.rentTitle.setText(new SpannableString((String) item.get("title")));
            }
            String houseType = (String) item.get("rentTypeName");
            String regionName = (String) item.get("regionName");
            String plateName = (String) item.get("plateName");
            String subName = (String) item.get("subName");
            // Names longer than nine characters keep their first eight plus "...". A ten-character
            // name shows 8 characters and "...", while a nine-character name is left whole.
            if (!TextUtils.isEmpty(subName) && subName.length() > 9) {
                subName = subName.substring(0, 8) + "...";
            }
            String houseTrait = (String) item.get("houseTrait");
            String room = (String) item.get("room");
            String hall = (String) item.get("hall");
            // For example, room "2", hall "1", area "85" and subName "Garden" give "2室1厅85㎡
            // Garden".
            holder.rentType.setText(room + "室" + hall + "厅" + area + "㎡" + "  " + subName);
            holder.rentAddress.setText(regionName + " | " + plateName);
            String auction = (String) item.get("auction");
            holder.tv_rent_state.setVisibility(View.VISIBLE);
            Double price = 0.0;
            // The stored value is turned into text and parsed. A missing or unparseable price
            // throws NumberFormatException, leaving 0.0.
            try {
                price = Double.valueOf(String.valueOf(item.get("price")));
            } catch (NumberFormatException e) {
            }
            int intPrice = price == null ? 0 : price.intValue();
            // The price is truncated to an int first. So 3500.0 shows "3500", but 0.9 becomes 0
            // and shows the negotiable text with the price-type view hidden.
            if (intPrice == 0) {
                holder.rentPriceType.setVisibility(View.GONE);
                holder.rentPrice.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            } else {
                holder.rentPrice.setText("" + price.intValue());
            }
            String isXiQue = (String) item.get("isXiQue");
            if ("1".equals(isXiQue)) {
                holder.purchaseImg.setVisibility(View.VISIBLE);
            } else {
                holder.purchaseImg.setVisibility(View.GONE);
            }
            // Uses "pic" when present and otherwise "logo". With neither, the placeholder drawable
            // is shown.
            String pic = "";
            if (item.get("pic") != null) {
                pic = item.get("pic").toString();
            } else if (item.get("logo") != null) {
                pic = item.get("logo").toString();
            }
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.rentPic);
            } else {
                holder.rentPic.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            // Recycled rows still hold the labels from their last bind, so those are removed
            // before new ones are added.
            holder.rentLabel.removeAllViews();
            holder.rentLabel.setVisibility(View.VISIBLE);
            // The good-house badge is added first and counts toward the three-label cap below.
            // With the badge, at most two text labels fit.
            if ("-1".equals(isGoodHouse)) {
                ImageView image = new ImageView(mContext);
                image.setImageResource(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_yz);
                LinearLayout.LayoutParams paramsCV = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsCV.setMargins(4, 2, 4, 0);
                holder.rentLabel.addView(image, paramsCV);
            }
            if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
                // Labels are split on commas and empty pieces are skipped. For example "a,,b,c,d"
                // yields labels a, b and c.
                String[] split = houseTrait.split(",");
                for (int i = 0; i < split.length; i++) {
                    // 显示标签前三个
                    if (!TextUtils.isEmpty(split[i]) && holder.rentLabel.getChildCount() < 3) {
                        TextView textView = new TextView(mContext);
                        textView.setText(split[i]);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        textView.setTextColor(Color.parseColor("#545454"));
                        textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(dip3, dip1, dip3, dip1);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = dip5;
                        holder.rentLabel.addView(textView, params);
                    }
                }
            }
            // If neither the badge nor any text label was added, the row is collapsed.
            if (holder.rentLabel.getChildCount() == 0) {
                holder.rentLabel.setVisibility(View.GONE);
            }
            // The price row sits further below the labels when they are shown (dip6) than when
            // they are hidden (dip3). The cast requires its parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.priceLayout.getLayoutParams();
            if (holder.rentLabel.getVisibility() == View.VISIBLE) {
                layoutParams.topMargin = dip6;
            } else {
                layoutParams.topMargin = dip3;
            }
            holder.priceLayout.setLayoutParams(layoutParams);
            // A new listener is set on each bind so the click uses this row's houseId and map, not
            // those from the view's previous bind.
            holder.house_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommonDetailActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("subName", (String) item.get("subName"));
                    intent.putExtra("pageType", 3);
                    mContext.startActivity(intent);
                }
            });
        } else if (getItemViewType(position) == TYPE_HEAD) {
            // Applies the visibility flags to the tag views. These views come from the header
            // holder's constructor.
            for (int i = 0; i < arrays.length; i++) {
                if ("0".equals(arrays[i])) {
                    textViews[i].setVisibility(View.GONE);
                } else {
                    textViews[i].setVisibility(View.VISIBLE);
                }
            }
            // Three tags post a message string for receivers to match. textViews[1] gets no
            // listener here.
            textViews[0].setOnClickListener(v -> {
                Log.e("TAG", "二手房点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_second"));
            });
            textViews[2].setOnClickListener(v -> {
                Log.e("TAG", "商铺点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_shop"));
            });
            textViews[3].setOnClickListener(v -> {
                Log.e("TAG", "写字楼点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_office"));
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. A null list gives 0 rows, so there is no header either.
        return itemList == null ? 0 : itemList.size() + 1;
    }

    /**
     * Each holder looks up only the views of its own type. The views of the other type stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView rentPic;
        TextView rentTitle;
        TextView tv_rent_state;
        TextView rentAddress;
        TextView rentPrice;
        TextView rentType;
        TextView rentPriceType;
        LinearLayout rentLabel;
        LinearLayout house_container;
        ImageView purchaseImg;
        private ImageView firstItemImage;
        private LinearLayout priceLayout;
        private View bottomLineView;
        ImageView rentVideo;
        ImageView rentSwqj;
        TextView tvRentAdvertisement;
        private TextView tvTagSecond, tvTagRent, tvTagShop, tvTagOffice;


        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_HEAD) {
                // These lookups also fill the adapter's shared textViews array, which header
                // binding reads.
                tvTagSecond = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_second);
                tvTagRent = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_rent);
                tvTagShop = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_shop);
                tvTagOffice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_office);
                textViews[0] = tvTagSecond;
                textViews[1] = tvTagRent;
                textViews[2] = tvTagShop;
                textViews[3] = tvTagOffice;
            } else if (viewType == TYPE_ITEM) {
                rentPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_big_picture_iv);
                rentTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_title_tv);
                tv_rent_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);
                rentAddress = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_address_tv);
                rentPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_tv);
                rentPriceType = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_type_tv);
                rentLabel = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_rent_label);
                house_container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
                purchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);
                rentType = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_type_tv);
                firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
                rentVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_rent);
                rentSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_rent);
                priceLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.rent_price_layout);
                bottomLineView = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_bottom_line);
                tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
                // The price font is loaded once for each listing holder and then applied to the
                // price text.
                Typeface rentPriceTypeface = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
                rentPrice.setTypeface(rentPriceTypeface);
            }
        }
    }
}
