/*
 * Shows groups of housing projects as horizontally paged lists, one vertical RecyclerView per
 * group, built from lists of string-keyed maps. The outer adapter takes each page's map, passes
 * its "list" to an inner adapter, and turns on an opening-time mode when the page's "name" is
 * "rank4". The inner adapter shows at most three items per page, each with a rank badge, picture,
 * name, region and price. Tapping an item starts NewHouseTypeActivity with that item's values as
 * extras.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.NewHouseTypeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NewHouseListPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Each page map is read for "name" (a String) and "list" (a List of item maps); a null list
     * gives a pager with zero pages.
     */
    private List<Map<String, Object>> pages;

    public NewHouseListPagerAdapter(Context mContext, List<Map<String, Object>> pagerList) {
        context = mContext;
        pages = pagerList;
    }

    @Override
    public int getCount() {
        return ((pages == null) ? 0 : pages.size());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * A width of 0.89 leaves about 11% of the pager free, so the next page's edge shows beside the
     * current one; the last page has nothing after it and so takes the full width.
     */
    @Override
    public float getPageWidth(int position) {
        return ((position == getCount() - 1) ? 1f : 0.89f);
    }

    /**
     * The returned object is the RecyclerView itself, which is why isViewFromObject compares by
     * identity and destroyItem can cast it back to a View.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView itemView = new RecyclerView(context);
        itemView.setBackgroundColor(Color.WHITE);

        ViewGroup.LayoutParams itemLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view must be in the container before it is returned, because the pager only tracks
        // the returned object and expects the view already attached.
        container.addView(itemView, itemLP);

        itemView.setLayoutManager(new LinearLayoutManager(context));
        Map<String, Object> itemMap = pages.get(position);
        HouseListAdapter listAdapter = new HouseListAdapter(context, (List<Map<String, Object>>) itemMap.get("list"));
        // showTime is set before setAdapter, so every holder this adapter later creates reads the
        // flag and margin already in place.
        if ("rank4".equals(itemMap.get("name"))) {
            listAdapter.setShowTime(true);
        }
        itemView.setAdapter(listAdapter);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Binds one page's item maps into list rows, using the enclosing pager's context only for what
     * it passes to the constructor.
     */
    private class HouseListAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<Map<String, Object>> items;
        /**
         * Rank badges for rows 0, 1 and 2, picked by row position; getItemCount keeps positions
         * inside these three entries.
         */
        private int[] numberImages = new int[]{R.drawable.page_xf_list_img_number1,
                R.drawable.page_xf_list_img_number2,
                R.drawable.page_xf_list_img_number3};
        private boolean showTime = false;

        /**
         * Stays 0 unless setShowTime is called, and is read only when a holder with showTime is
         * built.
         */
        private int topMargin;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public HouseListAdapter(Context mContext, List<Map<String, Object>> itemList) {
            context = mContext;
            items = itemList;
        }

        /**
         * Must run before the RecyclerView creates any holder, since each ItemViewHolder
         * constructor reads showTime and topMargin once and never again.
         */
        public void setShowTime(boolean showTime) {
            this.showTime = showTime;

            topMargin = (int) context.getResources().getDimension(R.dimen.dip_15);
        }

        @NonNull
        public ItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_list_item, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Reads every field of the item map as a String or nested map, fills the holder's views,
         * and captures the values the click handler needs in local variables.
         */
        public void bindItem(@NonNull ItemViewHolder holder, int position) {
            Map<String, Object> itemMap = items.get(position);

            String ispz = (String) itemMap.get("ispz");
            String isyf = (String) itemMap.get("isyf");
            String issp = (String) itemMap.get("issp");
            String isxzj = (String) itemMap.get("isxzj");
            String isbs = (String) itemMap.get("isbs");
            String isgy = (String) itemMap.get("isgy");
            String pic = (String) itemMap.get("ImageUrl");
            String videoTab = (String) itemMap.get("videoTab");
            String projectName = (String) itemMap.get("projectName");
            String regionName = (String) itemMap.get("regionName");
            String projectId = (String) itemMap.get("projectId");
            String projectType = (String) itemMap.get("projectType");
            // The six flags go into the click extra in this fixed order, so a flag's place in the
            // list, not a key, says which one it is.
            String[] houseTypeId = {ispz, isyf, issp, isxzj, isbs, isgy};
            String pan = (String) itemMap.get("pan");
            Map<String, Object> area = (Map<String, Object>) itemMap.get("area");
            Map<String, Object> priceMap = (Map<String, Object>) itemMap.get("mPrice");
            // Empty defaults make an item with no "mPrice" map fall into the price-pending branch
            // below.
            String priceType = "";
            String priceNum = "";
            if (priceMap != null) {
                priceType = (String) priceMap.get("priceType");
                priceNum = (String) priceMap.get("priceMoney");
            }
            String s = "https://m.house-listing.example/fang1/" + projectId + "-" + projectType + ".htm";
            String addTime = (String) itemMap.get("addTime");

            // position is at most 2 here because getItemCount caps the list at three rows.
            holder.numImage.setImageResource(numberImages[position]);
            DownloadPictureHelper.a().b(context, pic, holder.itemImage);
            // A missing videoTab (null) is not equal to "0", so the video icon is shown in that
            // case.
            if (!"0".equals(videoTab)) {
                holder.videoImage.setVisibility(View.VISIBLE);
            } else {
                holder.videoImage.setVisibility(View.GONE);
            }
            //显示VR图标
            if (!TextUtils.isEmpty(pan)&& !"0".equals(pan)) {
                holder.swqjImage.setVisibility(View.VISIBLE);
            } else {
                holder.swqjImage.setVisibility(View.GONE);
            }
            holder.titleText.setText(projectName);
            holder.plateText.setText(regionName);
            // A price is shown only if both its type and amount are present; otherwise the type
            // badge and unit are hidden and the amount text becomes "待定".
            if (!TextUtils.isEmpty(priceType) && !TextUtils.isEmpty(priceNum)) {
                holder.priceTypeImage.setVisibility(View.VISIBLE);
                holder.priceUnitText.setVisibility(View.VISIBLE);

                holder.priceNumText.setText(priceNum);
            } else {
                holder.priceTypeImage.setVisibility(View.GONE);
                holder.priceUnitText.setVisibility(View.GONE);

                holder.priceNumText.setText("待定");
            }

            // Only these two price types pick a badge image; any other value leaves the image the
            // recycled view already had.
            if ("起价".equals(priceType)) {
                holder.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_qj);
            } else if ("均价".equals(priceType)) {
                holder.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_jj);
            }
            // The time is the part after the first "."; for addTime "a.b" index is 1 and time is
            // "b", giving "b开盘", and with no "." index is -1 so the whole string is kept.
            if (showTime) {
                int index = addTime.indexOf(".");
                String time = addTime.substring(index + 1);
                holder.showTimeText.setText(time + "开盘");
            }

            // The click handler is set again on every bind, so a recycled row always opens the
            // item it was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, NewHouseTypeActivity.class);
                    in.putExtra("projectId", projectId);
                    in.putExtra("projectType", projectType);
                    in.putExtra("projectName", projectName);
                    in.putExtra("pic", pic);
                    // minArea and maxArea must be boxed Double values, since the cast unboxes
                    // them; each is turned into a String and passed through PromptHelper before
                    // being joined as "min~max㎡".
                    if (area != null && area.size() != 0) {
                        double minArea = (double) area.get("minArea");
                        double maxArea = (double) area.get("maxArea");
                        String area = PromptHelper.a(String.valueOf(minArea)) + "~" + PromptHelper.a(String.valueOf(maxArea)) + "㎡";
                        in.putExtra("area", area);
                    }
                    in.putExtra("house_type", new ArrayList<String>(Arrays.asList(houseTypeId)));
                    context.startActivity(in);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * More than three items are cut to three, matching the three rank badges; a null list
         * gives no rows.
         */
        @Override
        public int getItemCount() {
            return ((items == null) ? 0 : ((items.size() > 3) ? 3 : items.size()));
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private final ImageView numImage;
            private final ImageView itemImage;
            private final TextView titleText;
            private final TextView plateText;
            private final TextView priceTypeText;
            private final TextView priceNumText;
            private final TextView priceUnitText;
            private final ImageView priceTypeImage;
            private final TextView showTimeText;
            private final ImageView videoImage;
            private final ImageView swqjImage;

            public ItemViewHolder(View itemView) {
                super(itemView);

                numImage = itemView.findViewById(R.id.num_image);
                itemImage = itemView.findViewById(R.id.item_image);
                videoImage = itemView.findViewById(R.id.new_item_video_image);
                titleText = itemView.findViewById(R.id.new_item_title);
                plateText = itemView.findViewById(R.id.new_item_plate);
                priceTypeText = itemView.findViewById(R.id.new_item_price_type);
                priceNumText = itemView.findViewById(R.id.new_item_price_num);
                priceUnitText = itemView.findViewById(R.id.new_item_price_unit);
                priceTypeImage = itemView.findViewById(R.id.new_item_price_type_image);
                showTimeText = itemView.findViewById(R.id.item_list_show_time);
                swqjImage = itemView.findViewById(R.id.swqj_image);

                // Only the price amount uses this custom font; it is loaded once for each holder
                // that is created.
                Typeface typeFace0504 = ResourcesCompat.getFont(context, R.font.tt0504m);
                priceNumText.setTypeface(typeFace0504);

                // Checked once at holder creation, so the tighter title margin and visible time
                // text hold for every row this adapter binds.
                if (showTime) {
                    //如果是显示时间的item 则title比较近量

                    RelativeLayout.LayoutParams titleLP = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                    titleLP.topMargin = topMargin;

                    //然后显示时间的UI
                    showTimeText.setVisibility(View.VISIBLE);
                }


            }
        }
    }
}
