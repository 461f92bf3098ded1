/*
 * Turns each map of project fields into a card showing an image, name, location and area line,
 * price, sale status and up to three feature tags. Tapping a card opens NewHouseDetailActivity
 * with the project's id, type code, name, picture, area range and six flag values. setItems
 * replaces the whole list and redraws it. The constructor reads the dip_4 dimension once, and each
 * view holder passes it to its picture's setR. All values are read from the map by fixed keys and
 * cast to String.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.CircularView;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * @description 新房列表适配器
 */
public class NewRimHouseListAdapter extends RecyclerView.Adapter<NewRimHouseListAdapter.RimViewHolder> {

    private Context mContext;
    private List<Map<String, Object>> items;
    /**
     * Pixel value of R.dimen.dip_4, truncated to int. It stays 0 if reading it fails in the
     * constructor.
     */
    private int dip4;

    public NewRimHouseListAdapter(Context context) {
        this.mContext = context;
        // A failure while reading the dimension is only printed, so construction still finishes
        // with dip4 left at 0.
        try {
            initAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
    }

    public void setItems(List<Map<String, Object>> items) {
        // Keeps the caller's list reference and redraws every row, since no item-level change is
        // signalled.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row take the parent's layout params while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.normal_house_list, parent, false);
        return new RimViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RimViewHolder holder, int position) {
        Map<String, Object> map = items.get(position);

        String projectId = (String) map.get("projectId");
        String projectType = (String) map.get("projectType");
        // Maps the text project type to the code sent to the detail screen: residence becomes 1,
        // villa 2 and office 3. Any other value, including null, passes through unchanged.
        if ("residence".equals(projectType)) {
            projectType = "1";
        } else if ("office".equals(projectType)) {
            projectType = "3";
        } else if ("villa".equals(projectType)) {
            projectType = "2";
        }
        String pic = (String) map.get("pic");
        String vip = (String) map.get("vip");
        String videoTab = (String) map.get("videoTab");
        String showPlate = (String)map.get("showPlate");
        String projectName = (String) map.get("projectName");
        // String.valueOf turns a missing key into the text "null", which is why the area checks
        // below also compare against "null".
        String minArea = PromptHelper.removeZero(String.valueOf(map.get("minArea")));
        String maxArea = PromptHelper.removeZero(String.valueOf(map.get("maxArea")));
        String priceType = (String) map.get("priceType");
        String projectPrice = (String) map.get("projectPrice");
        // An effectively final copy of the converted type, so the click listener can capture it.
        // projectType itself is reassigned above and can't be captured.
        String type = projectType;
        String pan = (String) map.get("pan");
        String projectTranscribe = projectId;
        String is3dModelProject = (String) map.get("is3dModelProject");
        String openTab = (String) map.get("openTab");
        String projectAdvise = (String) map.get("projectAdvise");
        String regionName = (String) map.get("regionName");
        // The recommendation row is shown only when projectAdvise has text, and it is hidden
        // otherwise so a recycled row doesn't keep old text.
        if (!TextUtils.isEmpty(projectAdvise)) {
            holder.llIsTj.setVisibility(View.VISIBLE);
            holder.tvIsTj.setText(projectAdvise);
        } else {
            holder.llIsTj.setVisibility(View.GONE);
        }
        // Falls back to the "price" key when projectPrice is empty. If that value contains the
        // three-character literal used as the price unit below, its last three characters are cut.
        // This assumes the literal sits at the very end: "12000" followed by the literal becomes
        // "12000".
        if (TextUtils.isEmpty(projectPrice)) {
            projectPrice = (String) map.get("price");
            if (projectPrice != null && projectPrice.contains("\u5143/\u33a1")) {
                projectPrice = projectPrice.substring(0, projectPrice.length() - 3);
            }
        } else {
            projectPrice = PromptHelper.removeZero(projectPrice);
        }
        // Six flags read in a fixed order. Index i pairs with the label strings[i] built on the
        // next line, and a missing key leaves a null entry.
        String[] house_type = new String[6];
        house_type[0] = (String) map.get("pzid");
        house_type[1] = (String) map.get("yfid");
        house_type[2] = (String) map.get("spid");
        house_type[3] = (String) map.get("xzjid");
        house_type[4] = (String) map.get("bsid");
        house_type[5] = (String) map.get("gyid");
        String[] strings = new String[]{mContext.getString(com.miretia.dalvinia_public.R.string.normal_house), mContext.getString(com.miretia.dalvinia_public.R.string.houses), mContext.getString(com.miretia.dalvinia_public.R.string.shops), mContext.getString(com.miretia.dalvinia_public.R.string.the_office), mContext.getString(com.miretia.dalvinia_public.R.string.villa), mContext.getString(com.miretia.dalvinia_public.R.string.apartment)};
        {
            // 加载大图
            DownloadPictureHelper.getInstance().downPic(mContext,pic,holder.picture);
        }
        // vip
        if ("1".equals(vip)) {
            holder.normal_house_vip.setVisibility(View.VISIBLE);
        } else {
            holder.normal_house_vip.setVisibility(View.GONE);
        }
        if ("0".equals(videoTab)) {
            holder.videoImage.setVisibility(View.GONE);
        } else {
            holder.videoImage.setVisibility(View.GONE);
        }
        // 摇一摇 0代表无摇一摇
        if (!TextUtils.isEmpty(pan) && !"0".equals(pan)) {
            holder.act_shake_image.setVisibility(View.VISIBLE);
        } else {
            holder.act_shake_image.setVisibility(View.GONE);
        }

        if ("1".equals(is3dModelProject)) {
            holder.act_3d_image.setVisibility(View.VISIBLE);
        } else {
            holder.act_3d_image.setVisibility(View.GONE);
        }
        holder.name.setText(projectName);
        holder.benefit.setVisibility(View.VISIBLE);
        // Prefixes the region to the plate with a separator literal. If only the region is present
        // it replaces the plate, and if the region is empty the plate is kept as it is.
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(showPlate)) {
            showPlate = regionName + "\u00b7" + showPlate;
        } else if (!TextUtils.isEmpty(regionName)) {
            showPlate = regionName;
        }
        // Picks the location and area text. With all three present, plate "A", min "89" and max
        // "120" give "A|89~120" plus the unit literal. With only the plate present, only the plate
        // is shown. With only the area present, only the range is shown. With none, the view
        // becomes INVISIBLE, which keeps its space, unlike GONE.
        if ((!TextUtils.isEmpty(minArea) && !"null".equals(minArea)) && (!TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) && (!TextUtils.isEmpty(showPlate) && !"null".equals(showPlate))) {
            holder.benefit.setText(showPlate + "|" + minArea + "~" + maxArea + "\u33a1");
        } else if (!TextUtils.isEmpty(showPlate) && !"null".equals(showPlate)) {
            holder.benefit.setText(showPlate);
        } else if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) {
            holder.benefit.setText(minArea + "~" + maxArea + "\u33a1");
        } else {
            holder.benefit.setVisibility(View.INVISIBLE);
        }

        // 价格
        if (TextUtils.isEmpty(projectPrice) || "0".equals(projectPrice) || "\u5f85\u5b9a".equals(projectPrice)) {
            holder.price.setText("\u5f85\u5b9a");
            holder.priceUnit.setVisibility(View.GONE);
            holder.type.setVisibility(View.GONE);
        } else {
            holder.priceUnit.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(priceType + "\uff1a");
            holder.price.setText(projectPrice);
            holder.priceUnit.setText("\u5143/\u33a1");
        }

        String projectState = (String) map.get("projectStatus");
        // Statuses "1" and "2" each get their own text, colour and background. Any other value,
        // including null, falls to the last branch, which also replaces the price text and hides
        // the unit and type. This block must run after the price block so that override sticks.
        if ("1".equals(projectState)) {
            holder.tv_house_state.setText("\u5728\u552e");
            holder.tv_house_state.setTextColor(Color.parseColor("#ed1b23"));
            holder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_zs);
        } else if ("2".equals(projectState)) {
            holder.tv_house_state.setText("\u5f85\u552e");
            holder.tv_house_state.setTextColor(Color.parseColor("#FD9C04"));
            holder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_ds);
        } else {
            holder.tv_house_state.setText("\u552e\u7f44");
            holder.tv_house_state.setTextColor(Color.parseColor("#7F8487"));
            holder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_sq);
            holder.price.setText("\u65b0\u623f\u5df2\u552e\u5b8c");
            holder.priceUnit.setVisibility(View.GONE);
            holder.type.setVisibility(View.GONE);

        }

        {
            // Clears the tags left by a previous binding of this recycled holder before adding new
            // ones.
            holder.house_feature.removeAllViews();
            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(house_type[i])) {
                    // At most three tags are added, and only for flags equal to "1", taken in
                    // label order. If all six flags are "1", only labels 0, 1 and 2 appear.
                    // Non-empty values other than "1" add nothing and use no slot.
                    if (holder.house_feature.getChildCount() < 3) {
                        if ("1".equals(house_type[i])) {
                            TextView textView = new TextView(mContext);
                            textView.setText(strings[i]);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            textView.setTextColor(Color.parseColor("#545454"));
                            textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                            textView.setGravity(Gravity.CENTER);
                            // The padding and margins are raw pixels, not dp, so the tags get
                            // smaller on denser screens.
                            textView.setPadding(8, 3, 8, 3);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(4, 2, 4, 2);
                            holder.house_feature.addView(textView, params);
                        }
                    }
                }
            }
        }

        // The listener is replaced on every bind, so it always captures the values of the row now
        // shown in this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectTranscribe);
                intent.putExtra("projectType", type);
                intent.putExtra("projectName", projectName);
                intent.putExtra("pic", pic);
                intent.putExtra("area", minArea + "~" + maxArea + "\u33a1");
                // Wraps the six flags, nulls included, in an ArrayList, which is passed through
                // the Serializable putExtra overload.
                intent.putExtra("house_type", new ArrayList(Arrays.asList(house_type)));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up every child view once per inflated row, hides the price-type text, sets the price
     * font and applies dip4 to the picture.
     */
    public class RimViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CircularView picture;
        ImageView cooperation, normal_house_vip;
        TextView name;
        TextView price;
        private final TextView priceUnit;
        TextView benefit;
        TextView type;
        LinearLayout house_feature;
        LinearLayout purchaseInfo_ll;
        TextView purchaseInfo_tv;

        private final CheckBox box;
        private final TextView tv_house_state;
        private final RelativeLayout addedContrast;
        private final ImageView videoImage;
        LinearLayout llIsTj;
        TextView tvIsTj;
        private final ImageView rankImage;
        private final FrameLayout act_shake_image;
        private final FrameLayout act_3d_image;

        public RimViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            this.picture = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            this.cooperation = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_cooperation);
            this.name = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            this.price = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            this.priceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price_unit);
            this.benefit = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_new_area);
            this.type = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price_type);
            this.house_feature = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            this.normal_house_vip = itemView.findViewById(com.miretia.dalvinia_public.R.id.normal_house_vip);
            this.purchaseInfo_ll = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_ll);
            this.purchaseInfo_tv = itemView.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_tv);
            this.box = itemView.findViewById(com.miretia.dalvinia_public.R.id.normal_house_check);
            this.tv_house_state = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_house_state);
            this.addedContrast = itemView.findViewById(com.miretia.dalvinia_public.R.id.added_contrast);
            this.videoImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            this.llIsTj = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_is_tj);
            this.tvIsTj = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_is_tj);
            TextView priceTypeText = itemView.findViewById(com.miretia.dalvinia_public.R.id.price_type_text);
            // Hidden only here, at creation. onBindViewHolder never shows it again.
            priceTypeText.setVisibility(View.GONE);
            this.rankImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.tj_image);
            this.act_shake_image = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_shake_image);
            this.act_3d_image = itemView.findViewById(com.miretia.dalvinia_public.R.id.act_3d_image);

            // The font is loaded for each holder created and used only for the price text.
            Typeface typeface = ResourcesCompat.getFont(mContext,com.miretia.dalvinia_public.R.font.tt0504m);

            this.price.setTypeface(typeface);

            // dip4 has already been set by the adapter constructor, or is 0 if reading it failed.
            picture.setR(dip4);

        }
    }
}
