/*
 * Lists office listings in a RecyclerView from maps of fields, with an optional header row that
 * shows the result count. The constructor reads two pixel sizes and loads the ids of offices
 * opened earlier from shared preferences. onBindItemViewHolder fills each row's picture, badges,
 * agent block, area, price, unit price and up to three trait labels, and greys the title of ids in
 * that saved list. Clicking a row opens OfficeDetailActivity with the office's ids and names and
 * moves its shopId to the end of the saved list. The setters change flags that are read while
 * binding, so they affect only rows bound afterwards.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 写字楼列表adapter
 */
public class OfficeListAdapter extends HeaderViewRecyclerAdapter {
    /**
     * 是否是经纪人身份
     */
    private boolean isAgent = false;
    /**
     * 是否显示精选/置顶状态
     */
    private boolean isAuction = true;
    /**
     * 0 means no cap. Otherwise the row count is cut to maxItem only when maxItem is at most
     * items.size(). With 10 items, maxItem 3 shows 3 rows and maxItem 20 shows all 10.
     */
    private int maxItem = 0;
    /**
     * When true, firstItemImage is shown for recommended items and hidden for others; when false
     * its visibility is not changed.
     */
    private boolean isSingle = false;
    /**
     * Each map holds one office; unitPrice, area and price must be Double values, since binding
     * casts them.
     */
    private List<Map<String, Object>> items;

    private SharedPreferences sp;
    /**
     * shopIds saved by earlier clicks, loaded by getSearchRecordsList. saveSearchData writes only
     * to preferences, so this list stays as it was at the last load.
     */
    private List<String> dataList;

    private Gson gson = new Gson();
    private Context context;
    private String mHouseCount;
    /**
     * Pixel sizes of the dimen resources, used as label padding and label gap.
     */
    private int dip3;
    private int dip5;

    /**
     * houseCount goes to the header as it is. items is stored without copying, so changes the
     * caller makes to it show after the next redraw.
     */
    public OfficeListAdapter(Context context, List<Map<String, Object>> items, String houseCount) {
        this.context = context;
        this.items = items;
        this.mHouseCount = houseCount;

        // A NullPointerException while reading the sizes is caught and leaves both sizes at 0.
        try {
            initAdapter();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        getSearchRecordsList();
    }

    private void initAdapter() {
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
    }

    /**
     * When true, the agent block is hidden on every row.
     */
    public void setAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public void setAuction(boolean isAuction) {
        // When false, neither badge and no advertisement tag is shown.
        this.isAuction = isAuction;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    @Override
    public int getHeaderViewCount() {
        // One header row when a count was given, none otherwise.
        if (!TextUtils.isEmpty(mHouseCount)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewCount() {
        if (maxItem > 0 && maxItem <= items.size()) {
            return maxItem;
        }
        return items.size();
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout_ attributes of the layout are not applied.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.common_list_search_result, null);
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.adapter_office_list, null);
        return new OfficeVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The count goes in one view and a fixed phrase follows it in the other.
        HeaderViewHolder helper = (HeaderViewHolder) holder;
        helper.mSearchCount.setText(mHouseCount);
        helper.mSearchType.setText("个符合条件的房源");
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The string fields are read with casts, so a value of another type in the map throws
        // ClassCastException.
        String price, shopType, title, unitPrice, area, fitmentType, shopId, plateId, officeName, shopTypeName,
                regionName, plateName, pic, auction;
        final OfficeVH helper = (OfficeVH) holder;
        Map<String, Object> item = items.get(position);
        // Each visibility below is set in both branches because holders are reused for other
        // items.
        if (!TextUtils.isEmpty((String) item.get("PanID"))) {
            helper.officeSwqj.setVisibility(View.VISIBLE);
        } else {
            helper.officeSwqj.setVisibility(View.GONE);
        }
        String mediaId = (String) item.get("mediaID");
        // The literal string "null" also counts as no video.
        if (!TextUtils.isEmpty(mediaId) && !"null".equals(mediaId)) {
            helper.officeVideo.setVisibility(View.VISIBLE);
        } else {
            helper.officeVideo.setVisibility(View.GONE);
        }
        if (isSingle) {
            if ("1".equals(item.get("isRecommended"))) {
                helper.firstItemImage.setVisibility(View.VISIBLE);
            } else {
                helper.firstItemImage.setVisibility(View.GONE);
            }
        }
        pic = (String) item.get("pic");
        title = (String) item.get("title");
        auction = (String) item.get("auction");
        shopId = (String) item.get("shopId");
        plateId = (String) item.get("plateId");
        officeName = (String) item.get("officeName");
        regionName = (String) item.get("regionName");
        plateName = (String) item.get("plateName");
        shopTypeName = (String) item.get("shopTypeName");
        // String.valueOf of a Double gives forms like "120.0" before removeZero, and the later
        // checks compare the result with "0". A missing or non-Double value throws here.
        unitPrice = PromptHelper.removeZero(String.valueOf(((Double) item.get("unitPrice")).doubleValue()));
        area = PromptHelper.removeZero(String.valueOf(((Double) item.get("area")).doubleValue()));
        price = PromptHelper.removeZero(String.valueOf(((Double) item.get("price")).doubleValue()));
        fitmentType = (String) item.get("fitmentType");
        DownloadPictureHelper.getInstance().downPic(context, pic, helper.ivPic);
        String stickOrder = (String) item.get("stickOrder");
        // The agent name and avatar show only when the lister is an agent and this adapter is not
        // in agent mode. The name line is houseOwner, a space, then IntermediaryName.
        if (("经纪人".equals((String) item.get("memberType"))) && !isAgent) {
            helper.llAgentInfo.setVisibility(View.VISIBLE);
            String avatar = (String) item.get("Avatar");
            String agentName = (String) item.get("IntermediaryName");
            String houseOwner = (String) item.get("houseOwner");
            DownloadPictureHelper.getInstance().downPic(context, avatar, helper.ivOfficeAgent, R.drawable.page_mine_list_img_head);
            helper.tvAgentName.setText(houseOwner + " " + agentName);
        } else {
            helper.llAgentInfo.setVisibility(View.GONE);
            helper.tvAgentName.setText("");
        }
        // The badge is made visible first and is hidden again only in the last branch.
        helper.tvOfficeState.setVisibility(View.VISIBLE);
        final String finalPlateName = plateName;
        final String finalRegionName = regionName;
        final String finalShopTypeName = shopTypeName;
        final String finalOfficename = officeName;
        // Badge order: auction "1" gives 精选好房, otherwise stickOrder "-1" gives 置顶好房, and both
        // apply only while isAuction is true. In every other case the badge is hidden and
        // tvRentAdvertisement becomes INVISIBLE, which keeps its space in the layout.
        if ("1".equals(auction) && isAuction) {
            helper.tvOfficeState.setText("精选好房");
            helper.tvRentAdvertisement.setVisibility(View.VISIBLE);
        } else {
            if (("-1").equals(item.get("stickOrder")) && isAuction) {
                helper.tvOfficeState.setText("置顶好房");
                helper.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                helper.tvOfficeState.setText("");
                helper.tvOfficeState.setVisibility(View.GONE);
                helper.tvRentAdvertisement.setVisibility(View.INVISIBLE);
            }
        }

        String areaNew;
        // Example: officeName "A座" with area "120" gives "A座 120㎡"; with no officeName the text is
        // "120㎡".
        if (!TextUtils.isEmpty(finalOfficename)) {
            areaNew = finalOfficename + " " + area + "㎡";
        } else {
            areaNew = area + "㎡";
        }
        // trim drops only outer spaces, and the text always ends with ㎡.
        areaNew = areaNew.trim();
        if (!TextUtils.isEmpty(areaNew)) {
            helper.tvArea.setVisibility(View.VISIBLE);
            helper.tvArea.setText(areaNew);
        } else {
            helper.tvArea.setVisibility(View.GONE);
        }
        helper.tvFitment.setText(fitmentType);
        helper.tvTitle.setText(title);

        // Opened offices get a grey title and others a black one. When the saved list is null or
        // empty, the title color is left untouched.
        if (null != dataList && dataList.size() > 0) {
            if (dataList.contains(shopId)) {
                helper.tvTitle.setTextColor(Color.parseColor("#919496"));
            } else {
                helper.tvTitle.setTextColor(Color.parseColor("#000000"));
            }
        }

        shopType = (String) item.get("shopType");
        // A price of "0" shows 面议 in larger bold text and hides the number. For other prices,
        // shopType "5" uses the unit 万 and "4" uses 元/月. Any other shopType sets no price or unit
        // text, though the unit style is still reset.
        if ("0".equals(price)) {
            helper.tvUnit.setText("面议");
            helper.tvUnit.setTextColor(Color.parseColor("#FE5000"));
            helper.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            helper.tvUnit.getPaint().setFakeBoldText(true);
            helper.tvPrice.setVisibility(View.GONE);
        } else {
            if ("5".equals(shopType)) {
                helper.tvPrice.setText(price);
                helper.tvUnit.setText("万");
            } else if ("4".equals(shopType)) {
                helper.tvPrice.setText(price);
                helper.tvUnit.setText("元/月");
            }
            helper.tvUnit.getPaint().setFakeBoldText(false);
            helper.tvUnit.setTextColor(Color.parseColor("#FF7C3E"));
            helper.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            helper.tvPrice.setVisibility(View.VISIBLE);
        }

        // The unit price is hidden at "0". shopType "5" shows it per square meter, and any other
        // type shows it per square meter per day.
        if ("0".equals(unitPrice)) {
            helper.tvUnitPrice.setVisibility(View.GONE);
        } else {
            helper.tvUnitPrice.setVisibility(View.VISIBLE);
            if ("5".equals(shopType)) {
                helper.tvUnitPrice.setText(unitPrice + "元/㎡");
            } else {
                helper.tvUnitPrice.setText(unitPrice + "元/㎡·天");
            }
        }
        String houseTraits = (String) item.get("houseTraits");
        // Labels from the item bound to this holder before are removed first, otherwise they would
        // pile up.
        helper.llOfficeLeable.removeAllViews();
        if (!TextUtils.isEmpty(houseTraits) && houseTraits.length() != 0) {
            String[] arr = houseTraits.split(",");
            for (int i = 0; i < arr.length; i++) {
                // At most three labels are added, and empty pieces take no place. Example:
                // "a,,b,c" gives labels a, b and c.
                if (!TextUtils.isEmpty(arr[i]) && helper.llOfficeLeable.getChildCount() < 3) {
                    TextView labelView = new TextView(context);
                    labelView.setText(arr[i]);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    labelView.setBackgroundColor(0xfff4f5f7);
                    labelView.setTextColor(Color.parseColor("#545454"));
                    labelView.setGravity(Gravity.CENTER);
                    // 设置显示边距
                    int leftRightPadding = dip3;
                    labelView.setPadding(leftRightPadding, 0, leftRightPadding, 0);
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    labelParams.rightMargin = dip5;
                    // 添加到标签布局中
                    helper.llOfficeLeable.addView(labelView, labelParams);
                }
            }
        }
        // The label row is hidden when no piece of houseTraits was usable.
        if (helper.llOfficeLeable.getChildCount() == 0) {
            helper.llOfficeLeable.setVisibility(View.GONE);
        } else {
            helper.llOfficeLeable.setVisibility(View.VISIBLE);
        }

        // Final copies are needed so the anonymous listener can capture them.
        final String shopIdFromMap = shopId;
        final String plateIdFromMap = plateId;

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras for the detail screen; the names are the ones this item had when it was
                // bound.
                Intent translate = new Intent(context, OfficeDetailActivity.class);
                translate.putExtra("shopId", shopIdFromMap);
                translate.putExtra("plateId", plateIdFromMap);
                translate.putExtra("officename", finalOfficename);
                translate.putExtra("shopTypeName", finalShopTypeName);
                translate.putExtra("region", finalRegionName);
                translate.putExtra("plateName", finalPlateName);
                context.startActivity(translate);

                // Stores the clicked shopId under the key "projectId", which is the key
                // getSearchRecordsList reads.
                saveSearchData("projectId", shopIdFromMap);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Holds the row's views, looked up once by id so that binding does no lookups.
     */
    class OfficeVH extends RecyclerView.ViewHolder {
        ImageView ivPic, firstItemImage, officeSwqj, officeVideo, officeHousePurchaseImg;
        LinearLayout llAgentInfo;
        CircleImageView ivOfficeAgent;
        LinearLayout llOfficeLeable;
        TextView tvOfficeState, tvUnitPrice, tvUnit, tvTitle, tvFitment, tvArea, tvAgentName, tvPrice,tvRentAdvertisement;

        public OfficeVH(View itemView) {
            super(itemView);
            llOfficeLeable = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_office_item_label);
            tvOfficeState = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_state);
            tvUnitPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_unit_price);
            tvUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_unit);
            ivPic = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_office_picture);
            officeHousePurchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.office_house_purchase_img);
            tvTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_title);
            tvFitment = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_fitment);
            tvArea = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_area);
            tvAgentName = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_agent_name);
            tvPrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_price);
            ivOfficeAgent = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_office_agent_name);
            firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
            llAgentInfo = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
            officeSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_office);
            officeVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_office);
            tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);

            //改变价格字体为ARIAL
            Typeface typeface = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            tvPrice.setTypeface(typeface);
        }
    }

    /**
     * Keeps a JSON list of strings under key in the saveHouseReferData preferences, with the
     * newest value last. Earlier copies of value are removed before it is appended, so stored
     * ["a","b"] with value "a" gives ["b","a"]. commit writes synchronously on the calling thread.
     */
    private void saveSearchData(String key, String value) {
        sp = context.getSharedPreferences("saveHouseReferData", context.MODE_PRIVATE);
        String data = sp.getString(key, "");
        List<String> lists = new ArrayList<>();
        if (TextUtils.isEmpty(data) && data.length() == 0) {
            lists.add(value);
        } else {
            lists = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < lists.size(); i++) {
                if (value.equals(lists.get(i))) {
                    lists.remove(i);
                }
            }
            lists.add(value);
        }
        sp.edit().putString(key, gson.toJson(lists)).commit();
    }

    /**
     * Reads the saved shopIds into dataList. If nothing is stored, dataList keeps its previous
     * value, which is null before the first load.
     */
    public void getSearchRecordsList() {
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData", context.MODE_PRIVATE);
        String key = "projectId";
        String find = sp.getString(key, "");
        if (!TextUtils.isEmpty(find)) {
            dataList = gson.fromJson(find, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Holds the two text views of the count header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mSearchCount;
        TextView mSearchType;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mSearchCount = itemView.findViewById(com.miretia.dalvinia_public.R.id.common_sreach_result_tv);
            mSearchType = itemView.findViewById(com.miretia.dalvinia_public.R.id.common_sreach_type_tv);
        }
    }


}
