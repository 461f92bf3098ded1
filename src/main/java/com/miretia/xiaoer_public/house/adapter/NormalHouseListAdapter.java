/*
 * Turns a list of property projects, each a map from string keys to loosely typed values, into
 * RecyclerView rows, with an optional count header and an optional add-project footer. It also
 * tracks per-row checkbox state for a comparison mode. The booleans list runs parallel to mItems
 * by position, and checkNum counts its true entries. setContrast, setEditor and setAllCheck
 * rebuild or extend that list, while the checkbox listener attached in onBindItemViewHolder
 * updates both and reports totals through the IsClickAble callback. Project ids loaded from the
 * contrastData preference by setRecord cannot be toggled. Each tapped project is appended to a
 * history in the saveHouseReferData preference, which the constructor reads so rows for earlier
 * taps can be greyed.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.ContrastNewHouseActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.CircularView;
import com.miretia.xiaoer_public.widget.AspectRatioImageView;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The base class takes item, header and footer counts and holders through the separate get*Count,
 * onCreate* and onBind* hooks overridden below, not through a single create/bind pair.
 */
public class NormalHouseListAdapter extends HeaderViewRecyclerAdapter {

    private Context context;
    /**
     * Set only through setCount; while it is empty or null, getHeaderViewCount returns 0 and no
     * header row exists.
     */
    private String mHouseCount;
    /**
     * When true, rows show a checkbox, the VIP badge is hidden, the footer can appear outside edit
     * mode, and visited names are not greyed.
     */
    private boolean isContrast = false;
    private List<Map<String, Object>> mItems;
    /**
     * Check state per row, indexed like mItems. It can be shorter than mItems; binding pads it
     * with false up to the bound position before reading it.
     */
    private List<Boolean> booleans = new ArrayList<Boolean>();
    /**
     * Count of true entries in booleans, as kept by the listener and setAllCheck; setCheckNum
     * overwrites it directly, and the caller then has to keep the two consistent.
     */
    private int checkNum = 0;
    /**
     * Lets the edit-mode listener send allContrastCheck(false) only once, on the step out of the
     * all-checked state.
     */
    private boolean allCheck = false;
    /**
     * Edit mode: row taps toggle the checkbox instead of opening details, the footer is hidden,
     * and checkbox changes report through delContrast instead of startContrast.
     */
    private boolean isEdit = false;
    private Gson gson = new Gson();
    /**
     * Reassigned to the history preferences each time saveSearchData or getSearchRecordsList runs.
     */
    private SharedPreferences sp;
    /**
     * Project ids from the saveHouseReferData history, read by getSearchRecordsList. The field
     * stays null while nothing is stored, and saveSearchData does not update it.
     */
    private List<String> dataList;
    private IsClickAble isClickAble;
    /**
     * Project ids already in the comparison, filled by setRecord(true); rows with these ids show a
     * stop drawable and ignore checkbox changes.
     */
    private List<String> recordAddedList;
    /**
     * Pixel sizes resolved once in the constructor from dimension resources and truncated to int.
     */
    private int dip4;
    private int dip10;
    private int dip15;
    private int dip18;
    private int dip120;
    private int dip5;
    /**
     * A nonzero value also removes the header row.
     */
    private int showOpenTime = 0; //非0时显示开盘时间

    /**
     * Only the list reference and the view are refreshed; booleans and checkNum are left as they
     * were, so callers that need them reset can call setEditor or setAllCheck(false).
     */
    public void setmItems(List<Map<String, Object>> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the value takes effect at the next bind and the next header-count query.
     */
    public void setShowOpenTime(int showOpenTime) {
        this.showOpenTime = showOpenTime;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    /**
     * Returns the live list, so any change the caller makes affects which rows show as checked and
     * what getUrlId returns.
     */
    public List<Boolean> getBooleans() {
        return booleans;
    }

    /**
     * Leaves a single entry, true at index 0; later rows get false entries as they are bound.
     * checkNum is not changed here.
     */
    public void setFirstSelect() {
        booleans.clear();
        booleans.add(true);
        notifyDataSetChanged();
    }

    /**
     * Reads the visited-project history before any row is bound, then resolves the pixel sizes.
     * dip5 is looked up in a different resource class from the others.
     */
    public NormalHouseListAdapter(Context context, List<Map<String, Object>> mItems, String mHouseCount) {
        super();
        this.context = context;
        this.mItems = mItems;
        getSearchRecordsList();
        this.dip4 = (int) context.getResources().
                getDimension(R.dimen.dip_4);
        this.dip5 = (int) context.getResources().
                getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        this.dip10 = (int) context.getResources().
                getDimension(R.dimen.dip_10);
        this.dip15 = (int) context.getResources().
                getDimension(R.dimen.dip_15);
        this.dip18 = (int) context.getResources().
                getDimension(R.dimen.dip_18);
        this.dip120 = (int) context.getResources().
                getDimension(R.dimen.dip_120);
    }

    /**
     * Appends one false per current item without clearing booleans first and without notifying.
     */
    public void setContrast(boolean isContrast) {
        this.isContrast = isContrast;
        if (mItems != null) {
            for (int i = 0; i < mItems.size(); i++) {
                booleans.add(false);
            }
        }
    }

    /**
     * Collects the value under key "0" of each map in the contrastData JSON array as a project id.
     * With false the list is left unchanged; with true and no stored data it ends as an empty
     * list.
     */
    public void setRecord(boolean isFormRecord) {
        if (isFormRecord) {
            recordAddedList = new ArrayList<>();
            // This local sp shadows the field, so the field keeps pointing at the history
            // preferences.
            SharedPreferences sp = context.getSharedPreferences("contrastData", Context.MODE_PRIVATE);
            String adiadCross = sp.getString("contrastData", "");
            List<Map<String, String>> dataList = new Gson().fromJson(adiadCross, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            // Gson returns null for the empty default string, hence the null check.
            if (dataList == null || dataList.size() == 0) return;
            for (int i = 0; i < dataList.size(); i++) {
                String projectId = dataList.get(i).get("0");
                recordAddedList.add(projectId);
            }
        }
    }

    /**
     * Whenever edit mode changes, in either direction, every row is reset to unchecked and the
     * count to zero; the rebind then applies the new footer count and click behaviour.
     */
    public void setEditor(boolean edit) {
        this.isEdit = edit;
        booleans.clear();
        checkNum = 0;
        for (int i = 0; i < mItems.size(); i++) {
            booleans.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the projectId of each checked row with commas; for example, checks at rows 0 and 2
     * with ids a and c give "a,c" after the substring cuts the trailing comma. A missing projectId
     * appears as the text null, and no checks give an empty string.
     */
    public String getUrlId() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < booleans.size(); i++) {
            if (booleans.get(i)) {
                buffer.append(mItems.get(i).get("projectId") + ",");
            }
        }
        if (buffer.length() > 0) {
            return buffer.substring(0, buffer.length() - 1);
        }
        return "";
    }

    /**
     * Rebuilds booleans to the size of mItems. Unchecking clears every row. Checking marks every
     * row except those in recordAddedList and counts only the marked ones, so 5 rows with 2
     * recorded give checkNum 3. The callback then learns through delContrast whether anything is
     * selected.
     */
    public void setAllCheck(boolean check) {
        this.allCheck = check;
        if (!check) {
            booleans.clear();
            for (int i = 0; i < mItems.size(); i++) {
                booleans.add(false);
            }
            checkNum = 0;
        } else {
            booleans.clear();
            checkNum = 0;
            for (int i = 0; i < mItems.size(); i++) {
                // recordAddedList holds strings while projectId is fetched as Object, so contains
                // matches only when the map value equals the stored string.
                if (recordAddedList != null && recordAddedList.size() > 0 &&
                        recordAddedList.contains(mItems.get(i).get("projectId"))) {
                    booleans.add(false);
                } else {
                    booleans.add(true);
                    checkNum++;
                }
            }
        }
        if (isClickAble != null) {
            if (checkNum > 0) {
                isClickAble.delContrast(true);
            } else {
                isClickAble.delContrast(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * mItems must be non-null by the time the list asks for its size.
     */
    @Override
    public int getItemViewCount() {
        return mItems.size();
    }

    @Override
    public int getHeaderViewCount() {
        return (showOpenTime == 0 && !TextUtils.isEmpty(mHouseCount)) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        View header = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.common_list_search_result, null);
        return new HeaderViewHolder(header);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getFooterViewCount() {

        // The add footer exists only in contrast mode outside editing.
        return (isContrast && !isEdit) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {

        // A new footer view is built in code for every footer holder created.
        return new FooterViewHolder(createFooter());
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).mSearchCount.setText(mHouseCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.normal_house_list, null);  // 加载布局文件
        HouseListHolder holder = new HouseListHolder(view);
        return holder;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes mItems and booleans directly. Each value below is cast to String, so a
        // non-string under these keys throws ClassCastException while binding.
        Map<String, Object> bean = mItems.get(position);
        HouseListHolder normalHolder = (HouseListHolder) holder;

        final String projectId = (String) bean.get("projectId");
        final String pic = (String) bean.get("pic");
        final String projectName = (String) bean.get("projectName");
        String projectType = (String) bean.get("projectType");

        String regionName = (String) bean.get("regionName");
        String showPlate = (String) bean.get("showPlate");
        final String openTab = (String) bean.get("openTab");
        String pan = (String) bean.get("pan");
        String is3dModelProject = (String) bean.get("is3dModelProject");
        String projectAdvise =(String)bean.get("projectAdvise");

        // Both params objects are changed in place and set back after the branch. The container's
        // bottomMargin is set on every path, so a recycled row does not keep the previous row's
        // value.
        LinearLayout.LayoutParams tjParamsImage = (LinearLayout.LayoutParams) normalHolder.tjImage.getLayoutParams();
        RelativeLayout.LayoutParams tjParamsName = (RelativeLayout.LayoutParams) normalHolder.container.getLayoutParams();

        String tjAreaName = "";
        // Open-time style applies when showOpenTime is nonzero and openTab is anything but "0",
        // including null. It shows openTime with a fixed suffix, shifts the badge image by dip120,
        // and sets tjAreaName, which prefixes the area text further down.
        if (showOpenTime != 0 && !"0".equals(openTab)) {
            normalHolder.llIsTj.setVisibility(View.VISIBLE);
            normalHolder.tvIsTj.setText((String) bean.get("openTime") + "开盘");
            tjParamsImage.leftMargin = dip120;
            normalHolder.tjImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_zjkp_img_kp);
            tjParamsName.bottomMargin = 0;
            tjAreaName = "建面";
        } else {
            // Otherwise the same badge row shows projectAdvise with a different image when it is
            // present. Without it, the row is hidden and the container gets a dip5 bottom margin.
            if(!TextUtils.isEmpty(projectAdvise)){
                normalHolder.llIsTj.setVisibility(View.VISIBLE);
                normalHolder.tvIsTj.setText(projectAdvise);
                normalHolder.tjImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_index_img_jian);
                tjParamsName.bottomMargin = 0;
            }else{
                tjParamsName.bottomMargin = dip5;
                normalHolder.llIsTj.setVisibility(View.GONE);
            }


        }
        normalHolder.tjImage.setLayoutParams(tjParamsImage);
        normalHolder.container.setLayoutParams(tjParamsName);

        // 将楼盘类型转换为详情页使用的编号
        if ("residence".equals(projectType)) {
            projectType = "1";
        } else if ("office".equals(projectType)) {
            projectType = "3";
        } else if ("villa".equals(projectType)) {
            projectType = "2";
        }
        // Copied into a final local for the click listener. Types other than the three mapped
        // ones, including null, pass through unchanged.
        final String finalProjectType = projectType;

        String ispz = (String) bean.get("ispz");
        String isyf = (String) bean.get("isyf");
        String issp = (String) bean.get("issp");
        String isxzj = (String) bean.get("isxzj");
        String isbs = (String) bean.get("isbs");
        String isgy = (String) bean.get("isgy");
        String videoTab = (String) bean.get("videoTab");
        String brandName = (String) bean.get("brandName");

        // The shake badge shows for any non-empty pan other than "0".
        if (!TextUtils.isEmpty(pan) && !"0".equals(pan)) {
            normalHolder.act_shake_image.setVisibility(View.VISIBLE);
        } else {
            normalHolder.act_shake_image.setVisibility(View.GONE);
        }

        if ("1".equals(is3dModelProject)) {
            normalHolder.act_3d_image.setVisibility(View.VISIBLE);
        } else {
            normalHolder.act_3d_image.setVisibility(View.GONE);
        }


        // type and changeType are parallel arrays: the flag at index i selects the label at index
        // i.
        String[] type = {ispz, isyf, issp, isxzj, isbs, isgy};
        String[] changeType = {
                context.getString(com.miretia.dalvinia_public.R.string.normal_house),
                context.getString(com.miretia.dalvinia_public.R.string.houses),
                context.getString(com.miretia.dalvinia_public.R.string.shops),
                context.getString(com.miretia.dalvinia_public.R.string.the_office),
                context.getString(com.miretia.dalvinia_public.R.string.villa),
                context.getString(com.miretia.dalvinia_public.R.string.apartment)
        };
        // Reset before the check so that a recycled row does not keep the VIP badge; contrast mode
        // hides it again further down.
        normalHolder.normal_house_vip.setVisibility(View.GONE);
        String vip = (String) bean.get("vip");
        if ("1".equals(vip)) {
            normalHolder.normal_house_vip.setVisibility(View.VISIBLE);
        }
        // Cleared first because a recycled row still holds the previous row's tags.
        normalHolder.house_feature.removeAllViews();
        // At most three tags are added, in array order, from flags equal to "1". If flags 1, 3, 4
        // and 5 are "1", the labels at 1, 3 and 4 show and 5 is dropped.
        for (int i = 0; i < 6; i++) {
            if (!TextUtils.isEmpty(type[i]) && normalHolder.house_feature.getChildCount() < 3 && "1".equals(type[i])) {
                TextView textView = new TextView(context);
                textView.setText(changeType[i]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(Color.parseColor("#545454"));
                textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                textView.setGravity(Gravity.CENTER);
                // setPadding and setMargins take raw pixels, unlike the text size set in dip.
                textView.setPadding(8, 3, 8, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 2);
                normalHolder.house_feature.addView(textView, layoutParams);
            }
        }
        String picUrl = "";
        // pic is preferred over logo, and toString accepts any non-null type. An empty result
        // falls back to a placeholder drawable.
        if (bean.get("pic") != null)
            picUrl = bean.get("pic").toString();
        else if (bean.get("logo") != null)
            picUrl = bean.get("logo").toString();
        if (!TextUtils.isEmpty(picUrl)) {
            DownloadPictureHelper.getInstance().downPic(context, picUrl, normalHolder.picture);
        } else {
            normalHolder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
        }
        // labelContent is passed as an Object and hasLabel as a String; the view itself decides
        // what to show.
        normalHolder.iv_ad.update(bean.get("labelContent"), (String) bean.get("hasLabel"));
        normalHolder.name.setText(projectName);
        // The name colour is set only when history exists. A visited project turns grey outside
        // contrast mode and an unvisited one turns black. In every other case the colour is left
        // as the recycled view had it.
        if (dataList != null && dataList.size() > 0) {
            if (dataList.contains(projectId)) {
                if (!isContrast) {
                    normalHolder.name.setTextColor(Color.parseColor("#919496"));
                }
            } else {
                normalHolder.name.setTextColor(Color.BLACK);
            }
        }
        int price = 0;
        String type2 = "";
        // mPrice must be a map whose priceMoney is a Double, which is what Gson gives for JSON
        // numbers in untyped maps. The value is truncated, so 23456.8 shows as 23456.
        Map<String, Object> mPrice = (Map<String, Object>) bean.get("mPrice");
        if (mPrice != null && mPrice.size() > 0) {
            type2 = (String) mPrice.get("priceType");
            Double money = (Double) mPrice.get("priceMoney");
            price = money.intValue();
            normalHolder.price.setText(price + "");
            normalHolder.priceUnit.setVisibility(View.VISIBLE);
            normalHolder.priceUnit.setText(context.getString(com.miretia.dalvinia_public.R.string.price_of_area));
            normalHolder.priceTypeText.setVisibility(View.VISIBLE);
        } else {
            normalHolder.price.setText("待定");
            normalHolder.priceUnit.setVisibility(View.GONE);
            normalHolder.priceTypeText.setVisibility(View.GONE);
        }

        // Status "1" and "2" each get their own text, colour and badge. Any other value, including
        // null, is shown as sold out; this replaces the price text and hides the unit and type
        // even when a price was set above.
        String projectStatus = (String) bean.get("projectStatus");
        if ("1".equals(projectStatus)) {
            normalHolder.tv_house_state.setText("在售");
            normalHolder.tv_house_state.setTextColor(Color.parseColor("#ed1b23"));
            normalHolder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_zs);
        } else if ("2".equals(projectStatus)) {
            normalHolder.tv_house_state.setText("待售");
            normalHolder.tv_house_state.setTextColor(Color.parseColor("#FD9C04"));
            normalHolder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_ds);
        } else {
            normalHolder.tv_house_state.setText("售罄");
            normalHolder.tv_house_state.setTextColor(Color.parseColor("#7F8487"));
            normalHolder.tv_house_state.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_big_order_orange_new_sq);
            normalHolder.price.setText("新房已售完");
            normalHolder.priceUnit.setVisibility(View.GONE);
            normalHolder.priceTypeText.setVisibility(View.GONE);
        }
        // Any other priceType, including the empty string used when there is no price map, leaves
        // the previous row's text in place.
        if ("起价".equals(type2)) {
            normalHolder.priceTypeText.setText("起");
        } else if ("均价".equals(type2)) {
            normalHolder.priceTypeText.setText("均");
        }
        final String cooperation = (String) bean.get("cooperation");
        // The cooperation badge shows for "1"; a purchase message below hides it again.
        if (!TextUtils.isEmpty(cooperation) && "1".equals(cooperation)) {
            normalHolder.cooperation.setVisibility(View.VISIBLE);
        } else {
            normalHolder.cooperation.setVisibility(View.GONE);
        }


        // Only the text before the first ASCII comma, and then before the first full-width comma,
        // is kept, so "a,b，c" becomes "a". A non-empty result takes priority over the cooperation
        // badge.
        String purchaseInfo = (String) bean.get("orderActivity");
        if (purchaseInfo != null && purchaseInfo.contains(",")) {
            purchaseInfo = purchaseInfo.split(",")[0];
        }
        if (purchaseInfo != null && purchaseInfo.contains("，")) {
            purchaseInfo = purchaseInfo.split("，")[0];
        }
        if (!TextUtils.isEmpty(purchaseInfo) && purchaseInfo.length() > 0) {
            normalHolder.purchaseInfo_ll.setVisibility(View.VISIBLE);
            normalHolder.cooperation.setVisibility(View.GONE);
            normalHolder.purchaseInfo_tv.setText(purchaseInfo);
        } else {
            normalHolder.purchaseInfo_ll.setVisibility(View.GONE);
        }

        // Only the first area entry is used. String.valueOf turns a missing value into the text
        // "null", which the checks below reject.
        List<Map<String, Object>> aear = (List<Map<String, Object>>) bean.get("area");
        String minAreaText = null;
        String maxAreaText = null;
        if (aear != null && aear.size() > 0) {
            minAreaText = PromptHelper.removeZero(String.valueOf(aear.get(0).get("minArea")));
            maxAreaText = PromptHelper.removeZero(String.valueOf(aear.get(0).get("maxArea")));
        }

        // Region and plate are joined with a middle dot when both exist, so A and B give "A·B". If
        // the region is empty, the plate alone is used, and it may itself be empty or null.
        if (!TextUtils.isEmpty(regionName) &&
                !TextUtils.isEmpty(showPlate)) {
                regionName = regionName + "·" + showPlate;
        } else {
            if (TextUtils.isEmpty(regionName)) {
                regionName = showPlate;
            }
        }

        // The view is made visible first so that a row hidden earlier can show again. Region plus
        // area range comes first, then region alone, then area alone; region "A" with areas that
        // format as 80 and 120 gives "A | 80~120㎡". With neither, the view goes INVISIBLE and
        // still takes space.
        normalHolder.benefit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(minAreaText) &&
                !"null".equals(minAreaText) &&
                !TextUtils.isEmpty(maxAreaText) &&
                !"null".equals(maxAreaText) &&
                !TextUtils.isEmpty(regionName) &&
                !"null".equals(regionName)) {
            normalHolder.benefit.setText(regionName + " | " + tjAreaName + minAreaText + "~" + maxAreaText + "㎡");
        }else if(!TextUtils.isEmpty(regionName) &&
                !"null".equals(regionName)){
            normalHolder.benefit.setText(regionName);
        }else if(!TextUtils.isEmpty(minAreaText) &&
                !"null".equals(minAreaText) &&
                !TextUtils.isEmpty(maxAreaText) &&
                !"null".equals(maxAreaText)){
            normalHolder.benefit.setText(tjAreaName + minAreaText + "~" + maxAreaText + "㎡");
        }else {
            normalHolder.benefit.setVisibility(View.INVISIBLE);
        }




        // A new listener is attached on every bind, capturing this row's position and projectId.
        // It is set before setChecked below, so restoring a recycled box also runs it; because the
        // restored value equals booleans at that position, the count guards leave checkNum
        // unchanged.
        normalHolder.box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean check) {

                // Rows already in the comparison ignore changes entirely, leaving booleans and
                // checkNum untouched.
                if (recordAddedList != null && recordAddedList.size() > 0 &&
                        recordAddedList.contains(projectId)) {
                    return;
                }

                // The count moves only when the stored flag actually flips, so repeated events
                // with the same value are not counted twice, and the bounds keep it between 0 and
                // mItems.size().
                if (check) {
                    if (checkNum < mItems.size()) {
                        if (!booleans.get(position) && check) {

                            checkNum++;
                        }

                    }
                } else {
                    if (checkNum > 0) {
                        if (booleans.get(position) && !check) {

                            checkNum--;
                        }
                    }
                }
                booleans.set(position, check);
                if (!isEdit) {
                    // Outside edit mode, comparison is enabled for 2 to 4 checked rows. A fifth
                    // check shows a message and undoes itself: setChecked(false) re-enters this
                    // listener, but booleans is already false, so that pass leaves checkNum at 4.
                    // Without an IsClickAble, nothing is reported and the limit is not applied.
                    if (checkNum >= 2 && checkNum <= 4) {
                        if (isClickAble != null) {
                            isClickAble.startContrast(true);
                        }
                    } else {
                        if (isClickAble != null) {
                            if (checkNum > 4) {
                                PromptHelper.displayMessage(context, "最多对比4套房源！");
                                booleans.set(position, false);
                                checkNum--;
                                normalHolder.box.setChecked(false);
                            } else {
                                isClickAble.startContrast(false);
                            }
                        }
                    }
                } else {
                    // In edit mode, delete is enabled whenever at least one row is checked, and
                    // allContrastCheck(true) fires once the count reaches mItems.size().
                    if (checkNum > 0) {
                        if (isClickAble != null) {
                            isClickAble.delContrast(true);
                        }
                    } else {
                        if (isClickAble != null) {
                            isClickAble.delContrast(false);
                        }
                    }

                    if (checkNum >= mItems.size()) {
                        allCheck = true;
                        if (isClickAble != null) {
                            isClickAble.allContrastCheck(true);
                        }
                    } else {
                        if (allCheck) {
                            allCheck = false;
                            if (isClickAble != null) {
                                isClickAble.allContrastCheck(false);
                            }
                        }
                    }
                }
            }
        });
        // booleans is grown with false entries up to this position before setChecked, because the
        // listener reads booleans.get(position).
        if (isContrast) {
            normalHolder.box.setVisibility(View.VISIBLE);
            normalHolder.normal_house_vip.setVisibility(View.GONE);
            if (booleans.size() <= position) {
                while (booleans.size() <= position) {
                    booleans.add(false);
                }
                normalHolder.box.setChecked(false);
            } else {
                normalHolder.box.setChecked(booleans.get(position));
            }
            normalHolder.container.setPadding(dip10, dip15, dip18, dip10);
        } else {
            normalHolder.box.setVisibility(View.GONE);
            if (!"0".equals(videoTab)) {
                normalHolder.videoImage.setVisibility(View.GONE);
            } else {
                normalHolder.videoImage.setVisibility(View.GONE);
            }

        }
        // Both branches set both views, so a recycled row always matches its own comparison state:
        // stop drawable and added marker, or the normal check drawable.
        if (recordAddedList != null && recordAddedList.size() > 0 && recordAddedList.contains(projectId)) {
            normalHolder.box.setButtonDrawable(com.miretia.dalvinia_public.R.drawable.page_dblist_btn_stop);
            normalHolder.addedContrast.setVisibility(View.VISIBLE);
        } else {
            normalHolder.box.setButtonDrawable(com.miretia.dalvinia_public.R.drawable.contrast_two_check_style);
            normalHolder.addedContrast.setVisibility(View.GONE);
        }
        String selectionState = (String) bean.get("selectionState");
        if ("1".equals(selectionState)) {
            normalHolder.iconWaiterSelection.setVisibility(View.VISIBLE);
        } else {
            normalHolder.iconWaiterSelection.setVisibility(View.GONE);
        }

        // Outside edit mode, a tap opens the detail screen and then records the id in the history.
        // In edit mode, a tap toggles the checkbox, which runs the listener above.
        normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit) {
                    Intent intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("projectType", finalProjectType);
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("pic", pic);
                    // type is the flag array from this bind, captured by the listener; it may hold
                    // nulls.
                    ArrayList<String> typeList = new ArrayList<String>(Arrays.asList(type));
                    intent.putExtra("house_type", typeList);
                    if (aear != null && aear.size() != 0) {
                        // minArea and maxArea must be Doubles when present, unlike the text path
                        // above, which accepts any value.
                        Double minArea = (Double) aear.get(0).get("minArea");
                        Double maxArea = (Double) aear.get(0).get("maxArea");
                        // The area extra is added only when both bounds exist, joined as min~max
                        // with the square-metre sign.
                        if (minArea != null && maxArea != null) {
                            intent.putExtra("area", PromptHelper.removeZero(String.valueOf(minArea)) + "~" + PromptHelper.removeZero(String.valueOf(maxArea)) + "㎡");
                        }
                    }
                    context.startActivity(intent);
                    // dataList is not refreshed here, so name colours change only after
                    // getSearchRecordsList runs again.
                    saveSearchData("projectId", projectId);
                } else {
                    normalHolder.box.setChecked(!normalHolder.box.isChecked());
                }
            }
        });
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mSearchCount;
        TextView mSearchType;

        public HeaderViewHolder(View view) {
            super(view);
            mSearchCount = view.findViewById(com.miretia.dalvinia_public.R.id.common_sreach_result_tv);
            mSearchType = view.findViewById(com.miretia.dalvinia_public.R.id.common_sreach_type_tv);
        }
    }

    /**
     * An inner class because its constructor reads the adapter's context and dip4 to set the price
     * font and to pass dip4 to picture.setR.
     */
    public class HouseListHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CircularView picture;
        AspectRatioImageView iv_ad;
        ImageView cooperation;
        TextView name;
        TextView price;
        TextView type;
        TextView benefit;
        LinearLayout house_feature;
        ImageView normal_house_vip;
        private final CheckBox box;
        LinearLayout purchaseInfo_ll;
        TextView purchaseInfo_tv;
        private final TextView tv_house_state;
        private final RelativeLayout addedContrast;
        private final ImageView videoImage;
        LinearLayout llIsTj;
        TextView tvIsTj;
        private final TextView priceTypeText;
        private final ImageView tjImage;
        private final FrameLayout act_shake_image;
        private final FrameLayout act_3d_image;
        private final ImageView iconWaiterSelection;
        private final TextView priceUnit;

        public HouseListHolder(View container) {
            super(container);
            this.container = (LinearLayout) container.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            this.picture = container.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            this.iv_ad = container.findViewById(com.miretia.dalvinia_public.R.id.iv_ad);
            this.cooperation = (ImageView) container.findViewById(com.miretia.dalvinia_public.R.id.new_house_cooperation);
            this.name = container.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            this.price = container.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            this.priceUnit = container.findViewById(com.miretia.dalvinia_public.R.id.house_price_unit);
            this.benefit = container.findViewById(com.miretia.dalvinia_public.R.id.house_new_area);
            this.type = container.findViewById(com.miretia.dalvinia_public.R.id.house_price_type);
            this.iconWaiterSelection = container.findViewById(com.miretia.dalvinia_public.R.id.icon_waiter_selection);
            this.house_feature = container.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            this.normal_house_vip = container.findViewById(com.miretia.dalvinia_public.R.id.normal_house_vip);
            this.purchaseInfo_ll = container.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_ll);
            this.purchaseInfo_tv = container.findViewById(com.miretia.dalvinia_public.R.id.new_house_purchase_info_tv);
            this.box = container.findViewById(com.miretia.dalvinia_public.R.id.normal_house_check);
            this.tv_house_state = container.findViewById(com.miretia.dalvinia_public.R.id.tv_house_state);
            this.addedContrast = container.findViewById(com.miretia.dalvinia_public.R.id.added_contrast);
            this.videoImage = container.findViewById(com.miretia.dalvinia_public.R.id.video_image);
            this. llIsTj = container.findViewById(com.miretia.dalvinia_public.R.id.ll_is_tj);
            this. tvIsTj = container.findViewById(com.miretia.dalvinia_public.R.id.tv_is_tj);
            this.priceTypeText = container.findViewById(com.miretia.dalvinia_public.R.id.price_type_text);
            this.tjImage = container.findViewById(com.miretia.dalvinia_public.R.id.tj_image);

            this.act_shake_image = container.findViewById(com.miretia.dalvinia_public.R.id.act_shake_image);
            this.act_3d_image = container.findViewById(com.miretia.dalvinia_public.R.id.act_3d_image);
            // ResourcesCompat.getFont loads the font synchronously here, once for each holder
            // created.
            Typeface typeface = ResourcesCompat.getFont(context, com.miretia.dalvinia_public.R.font.arialbd);
            price.setTypeface(typeface);
            this.picture.setR(dip4);

        }

    }

    public void setIsClickAble(IsClickAble isClickAble) {
        this.isClickAble = isClickAble;
    }

    /**
     * startContrast gets true for 2 to 4 checked rows outside edit mode. delContrast gets whether
     * any row is checked, from edit-mode checks and setAllCheck. allContrastCheck gets whether
     * every row is checked in edit mode.
     */
    public interface IsClickAble {

        //全选
        void allContrastCheck(boolean isChecked);

        //开始对比
        void startContrast(boolean isClick);

        //删除
        void delContrast(boolean isClick);

    }

    /**
     * Does not notify; the header appears only once the list is refreshed after this call.
     */
    public void setCount(String houseCount) {

        this.mHouseCount = houseCount;


    }

    /**
     * 添加楼盘脚部布局
     */
    private View createFooter() {
        // Builds the footer in code as a full-width grey strip holding one centred button text,
        // sized from dimension resources. FooterViewHolder relies on that text being child 0.
        LinearLayout footerView = new LinearLayout(context);
        footerView.setBackgroundColor(0xfff6f6f6);
        footerView.setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(context);
        textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner4_solidffa276);
        textView.setTextColor(Color.WHITE);
        textView.setText("去添加楼盘");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams((int) context.getResources().
                getDimension(R.dimen.dip_179), (int) context.getResources().
                getDimension(R.dimen.dip_40));
        // The chained assignment gives the top and bottom margins the same value.
        tvLayoutParams.bottomMargin = tvLayoutParams.topMargin = (int) context.getResources().
                getDimension(R.dimen.dip_25);
        footerView.addView(textView, tvLayoutParams);
        return footerView;
    }

    //脚布局，加入对比
    class FooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView addText;

        /**
         * Casts the item view to LinearLayout and takes child 0, matching what createFooter
         * builds; any other footer view would fail the cast.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = (LinearLayout) itemView;
            addText = (TextView) linearLayout.getChildAt(0);
            // clickListener is declared below, but as a field initializer it is assigned as soon
            // as super returns, so it is non-null here.
            addText.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ContrastNewHouseActivity host gets the add-project popup; in any other
                // context the tap does nothing.
                if (context instanceof ContrastNewHouseActivity) {
                    ((ContrastNewHouseActivity) context).addHousePopup();
                }
            }
        };
    }

    /**
     * Keeps a list under key in saveHouseReferData with the most recent value last: copies of
     * value are removed, then value is appended, so [a,b,c] with b gives [a,c,b]. commit writes
     * synchronously on the calling thread.
     */
    private void saveSearchData(String key, String value) {
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String data = sp.getString(key, "");
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(data) || data.length() == 0) {
            list.add(value);
        } else {
            list = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                if (value.equals(list.get(i))) {
                    list.remove(i);
                }
            }
            list.add(value);
        }
        sp.edit().putString(key, gson.toJson(list)).commit();
    }

    /**
     * Public, so callers can reload the history; when nothing is stored, dataList keeps its
     * previous value, which is null on the first call.
     */
    public void getSearchRecordsList() {
        Gson gson = new Gson();
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE);
        String data = sp.getString("projectId", "");
        if (!TextUtils.isEmpty(data)) {
            dataList = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
        }
    }
}
