/*
 * Shows the detail panel of one shop listing from a field map. onCreateView inflates the layout
 * and keeps its views. startView, which must come after it, stores the map, picture and shop id,
 * fills viewMap with the text views named in textViewId, then runs generateView. generateView
 * writes the title, fee, area, labels, region, address and price text, and shows or hides the fee
 * and cut rows by shop type. It also keeps the mIndustry value in otherEstablish before starting a
 * request whose answer goes to callback, which then either fills the facility grid through
 * EquipAdapter or hides the configuration block.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 描述：商铺信息
 */
public class ShopHouseInfoFragment extends BaseInfoFragment {

    private View mView;

    private TextView fragment_shop_info_transfer_fee;

    /**
     * Ids that prepareViewMap looks up in mView and stores in viewMap; the bind calls in
     * generateView address views by these same ids.
     */
    private int[] textViewId ={
            R.id.fragment_shop_info_title,
            R.id.fragment_shop_info_price,
            R.id.fragment_shop_info_price_type,
            R.id.fragment_info_property_price,
            R.id.fragment_info_area,
            R.id.fragment_info_shopCategories,
            R.id.fragment_shop_info_time,
            R.id.fragment_info_shopType,
            R.id.fragment_shop_info_transfer_fee,
            R.id.fragment_shop_info_address,
            R.id.fragment_shop_info_region,
            R.id.fragment_shop_info_isCutName
    };
    private String mPic;
    private String shopId;
    /**
     * Comma-separated ids from the mIndustry field. generateView sets it before the request
     * starts, so callback and EquipAdapter can read it when the answer arrives.
     */
    private String otherEstablish;
    private LinearLayout houseConfiguration;

    /**
     * Icons for grid items whose id is in otherEstablish, picked by adapter position; btnImg2
     * holds the other icon at the same index for items that are not. Both arrays have 11 entries,
     * so the grid can show at most 11 items.
     */
    private int[] btnImg =
            {
                    R.drawable.page_sp_detail_img_trq,
                    R.drawable.page_sp_detail_img_dhwl,
                    R.drawable.page_sp_detail_img_nq,
                    R.drawable.page_sp_detail_img_ss,
                    R.drawable.page_sp_detail_img_xs,
                    R.drawable.page_sp_detail_img_py,
                    R.drawable.page_sp_detail_img_pw,
                    R.drawable.page_sp_detail_img_gm,
                    R.drawable.page_sp_detail_img_three,
                    R.drawable.page_sp_detail_img_kmh,
                    R.drawable.page_sp_detail_img_wbq
            };
    private int[] btnImg2 =
            {
                    R.drawable.page_sp_detail_img_trq_wu,
                    R.drawable.page_sp_detail_img_dhwl_wu,
                    R.drawable.page_sp_detail_img_nq_wu,
                    R.drawable.page_sp_detail_img_ss_wu,
                    R.drawable.page_sp_detail_img_xs_wu,
                    R.drawable.page_sp_detail_img_py_wu,
                    R.drawable.page_sp_detail_img_pw_wu,
                    R.drawable.page_sp_detail_img_gm_wu,
                    R.drawable.page_sp_detail_img_three_wu,
                    R.drawable.page_sp_detail_img_kmh_wu,
                    R.drawable.page_sp_detail_img_wbq_wu
            };
    private MyGridViewForScrollView feature_gridview_shops;

    private LinearLayout ll_shop_detail_label;
    private LinearLayout ll_transfer_fee; // 转让费
    private LinearLayout ll_transfer_is_cut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.shop_house_info_fragment_layout, null);
        ll_transfer_fee = mView.findViewById(R.id.ll_transfer_fee);
        ll_transfer_is_cut = mView.findViewById(R.id.ll_transfer_is_cut);
        ll_shop_detail_label = mView.findViewById(R.id.ll_shop_detail_label);
        fragment_shop_info_transfer_fee = mView.findViewById(R.id.fragment_shop_info_transfer_fee);
        feature_gridview_shops = mView.findViewById(R.id.feature_gridview_shops);

        houseConfiguration = mView.findViewById(R.id.house_configuration);

        return mView;
    }

    /**
     * Must run after onCreateView, because prepareViewMap reads mView and generateView uses the
     * views found there. viewMap is filled before generateView, whose bind calls use the ids in
     * textViewId.
     */
    public void startView(Map<String, Object> jsonMap, String pic, String shopId) {
        mJsonMap = jsonMap;
        this.mPic = pic;
        this.shopId = shopId;
        prepareViewMap(viewMap);
        generateView();
    }

    @Override
    protected void generateView() {
        bindTextWithKey(R.id.fragment_shop_info_title, "title");
        bindTextWithKey(R.id.fragment_info_shopCategories, "shopCategoriesName");
        bindTextWithKey(R.id.fragment_info_shopType, "shopTypeName");
        bindTextWithKey(R.id.fragment_shop_info_isCutName, "isCutName");
        //转让费
        String tranTypeName = PromptHelper.removeZero(getStringFromMap("tranTypeName"));
        double tranFee = getDoubleFromMap("tranFee");
        otherEstablish = getStringFromMap("mIndustry");
        // A fee of exactly 0 shows the transfer type name followed by the negotiable text. Any
        // other fee is passed through PromptHelper.removeZero and followed by the price unit.
        if (tranFee == 0) {
            fragment_shop_info_transfer_fee.setText(tranTypeName + "  " + getString(R.string.negotiable));
        } else {
            fragment_shop_info_transfer_fee.setText(tranTypeName + "  " + PromptHelper.removeZero(String.valueOf(tranFee)) + getString(R.string.shop_price_unit));
        }

        double areaValue = getDoubleFromMap("area");

        /** 去掉末尾的零 */
        String areaValue1 = String.valueOf(areaValue);
        // Trims the decimal part that String.valueOf produces: 85.5 prints as "85.5" and stays
        // that way, while 100.0 prints as "100.0", loses its trailing zeros to become "100.", then
        // loses the dot and shows as "100㎡". Text without a dot is left alone.
        if (areaValue1.indexOf(".") > 0) {
            areaValue1 = areaValue1.replaceAll("0+?$", "");//去掉多余的0
            areaValue1 = areaValue1.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        bindTextWithContent(R.id.fragment_info_area, String.valueOf(areaValue1) + "㎡");

        String regionName = getStringFromMap("regionName");
        String plateName = getStringFromMap("plateName");
        String shopTypeName = getStringFromMap("shopTypeName");
        // The fee row shows only when shopTypeName equals the exchange_transfer string. The cut
        // row is hidden only for the literal sale type name checked below.
        if (getString(R.string.exchange_transfer).equals(shopTypeName)) {
            ll_transfer_fee.setVisibility(View.VISIBLE);
        } else {
            ll_transfer_fee.setVisibility(View.GONE);
        }
        if ("商铺出售".equals(shopTypeName)) {
            ll_transfer_is_cut.setVisibility(View.GONE);
        } else {
            ll_transfer_is_cut.setVisibility(View.VISIBLE);
        }

        //商铺标签
        String shopLabel = getStringFromMap("houseTrait");
        // Cleared first so that repeated generateView calls do not stack tags. Each non-empty
        // comma-separated piece becomes one tag, so "a,,b" gives two tags. Padding and margins are
        // in pixels, while the text size is in dp.
        ll_shop_detail_label.removeAllViews();
        if (!TextUtils.isEmpty(shopLabel) && shopLabel.length() != 0) {
            String[] split = shopLabel.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    TextView textView = new TextView(getActivity());
                    textView.setText(split[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    int color = Color.parseColor("#FF5200");
                    textView.setTextColor(color);
                    textView.setBackgroundResource(R.drawable.content_bg_second_green);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(8, 3, 8, 3);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2, 4, 2);
                    ll_shop_detail_label.addView(textView, params);
                }
            }
        } else {
            ll_shop_detail_label.removeAllViews();
        }
        String address = getStringFromMap("address");
        bindTextWithContent(R.id.fragment_shop_info_region, regionName + "-" + plateName);
        bindTextWithContent(R.id.fragment_shop_info_address, address);
        bindTextWithContent(R.id.fragment_shop_info_time, "审核时间：" + getStringFromMap("checkTimeStr"));

        String shopType = getStringFromMap("shopType");
        Double price = getDoubleFromMap("price");
        String priceStr = String.valueOf(getDoubleFromMap("price"));
        // Same trailing-zero trim as for the area; a price of 0.0 ends as "0" and shows the
        // negotiable text. Large values print in exponent form: 1.0E7 keeps that form through the
        // trim, and BigDecimal.toPlainString turns it into "10000000".
        if (priceStr.indexOf(".") > 0) {
            priceStr = priceStr.replaceAll("0+?$", "");
            priceStr = priceStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        if ("0".equals(priceStr)) {
            bindTextWithContent(R.id.fragment_shop_info_price, getString(R.string.negotiable));
        } else {
            BigDecimal b = new BigDecimal(priceStr);
            String h = b.toPlainString();
            bindTextWithContent(R.id.fragment_shop_info_price, h);
        }

        String url = "https://api.housing.example/apiv1/house/getMIndustryFilter";

        // Sent with no parameters, and the answer arrives in callback. That callback depends on
        // otherEstablish, which is set above.
        RequestHelper.readDataFromUrl(getActivity(), null, url, Keys.NORMAL_RESULT,
                callback, false);

        // For shopType "1" the price is multiplied by 10000, divided by the area and rounded to a
        // whole number by the "#" pattern. For example, a price of 120 and an area of 60 give
        // 1200000 / 60 = 20000. That figure is shown only when the area is positive, while the
        // price type text is set for every non-zero price.
        if ("1".equals(shopType)) {
            if (!"0".equals(priceStr)) {
                Double price_wan = price * 10000;// 出售测算元/总价（万元）
                Double areaValue_ = Double.valueOf(areaValue);
                Double rv = price_wan / areaValue_;
                DecimalFormat mDecimalFormat = new DecimalFormat("#");
                String pr = mDecimalFormat.format(rv);
                if (areaValue > 0) {
                    bindTextWithContent(R.id.fragment_info_property_price, "（" + pr + getString(R.string.price_of_area) + "）");
                }
                bindTextWithContent(R.id.fragment_shop_info_price_type, getString(R.string.wan) + getStringFromMap("paymentName"));
            }
        } else if ("2".equals(shopType)) {
            // For types "2" and "3", the price type text uses the month unit when paymentName
            // contains the bet string and the plain unit otherwise, and it is set only for a
            // non-zero price. Any other shopType leaves the price type text untouched.
            if (!"0".equals(priceStr)) {
                Double pri = price / 30;
                DecimalFormat df = new DecimalFormat("#.00");//保留两位小数用0，不够的补0，用#，有则保留，无不补位
                String p = df.format(pri);
                if (getStringFromMap("paymentName").contains(getString(R.string.bet))) {
                    bindTextWithContent(R.id.fragment_shop_info_price_type, getString(R.string.price_month_unit) + "　" + getStringFromMap("paymentName"));
                } else {
                    bindTextWithContent(R.id.fragment_shop_info_price_type, getString(R.string.price_unit) + "　" + getStringFromMap("paymentName"));
                }
            }
        } else if ("3".equals(shopType)) {
            if (!"0".equals(priceStr)) {
                if (getStringFromMap("paymentName").contains(getString(R.string.bet))) {
                    bindTextWithContent(R.id.fragment_shop_info_price_type, getString(R.string.price_month_unit) + "　" + getStringFromMap("paymentName"));
                } else {
                    bindTextWithContent(R.id.fragment_shop_info_price_type, getString(R.string.price_unit) + "　" + getStringFromMap("paymentName"));
                }
                Double pri = price / 30;
                DecimalFormat df = new DecimalFormat("#.00");//保留两位小数用0，不够的补0，用#，有则保留，无不补位
                String p = df.format(pri);
            }
        }


    }

    /**
     * Handles the facility filter list. The last entry of content is removed and only its id is
     * kept, so that entry is never shown. The grid is filled only when otherEstablish is
     * non-empty, does not contain that id, and holds a number above 15; otherwise the
     * configuration block is hidden. For example, "1,3,20" stops at 20 with i = 2 < 3 and shows
     * the grid, while "1,3" ends with i = 2 and hides it.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> result) {
            List<Map<String, Object>> content = (List<Map<String, Object>>) result
                    .get("content");
            Map<String, Object> removedID = content.remove(content.size() - 1);
            String id = (String) removedID.get("id");
            //设施标签
            if (!TextUtils.isEmpty(otherEstablish) && !Arrays.asList(otherEstablish.split(",")).contains(id)) {
                String[] split = otherEstablish.split(",");
                int i = 0;
                for (i = 0; i < split.length; i++) {
                    // Pieces that are not integers fall into the empty catch and do not stop the
                    // scan.
                    try {
                        int i1 = Integer.valueOf(split[i]);
                        if (i1 > 15) {
                            break;
                        }
                    } catch (Exception e) {

                    }
                }
                //设施标签
                if (i < split.length) {
                    EquipAdapter adapter = new EquipAdapter(getActivity(), content);
                    feature_gridview_shops.setAdapter(adapter);
                } else {
                    houseConfiguration.setVisibility(View.GONE);
                }

            } else {
                houseConfiguration.setVisibility(View.GONE);
            }
        }

        // A failed request leaves the grid and the configuration block as they are.
        @Override
        public void doFail(int resultCode) {

        }
    };


    /**
     * Reads from mView, so it works only after onCreateView; each view is appended under its own
     * resource id.
     */
    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {
        for (int i = 0; i < textViewId.length; i++) {
            TextView tv = mView.findViewById(textViewId[i]);
            viewMap.append(textViewId[i], tv);
        }
    }

    /**
     * Grid adapter for the facility list. Each constructor copies comma-separated ids into
     * establish: the first takes them from otherEstablish, the second from the given array.
     */
    private class EquipAdapter extends CommonMapListAdapter {

        List<String> establish = new ArrayList<>();

        public EquipAdapter(Context context, List<Map<String, Object>> items) {
            super(context, items);
            String[] split = otherEstablish.split(",");
            for (String s : split
            ) {
                establish.add(s);
            }
        }

        public EquipAdapter(Context context, List<Map<String, Object>> items, String[] split) {
            super(context, items);
            for (String s : split
            ) {
                establish.add(s);
            }
        }


        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            Map<String, Object> item = getItems().get(position);

            if (convertView == null) {
                convertView = getInflater().inflate(
                        R.layout.rent_equip_item, null);
                holder = new Holder();
                holder.checked = convertView.findViewById(R.id.item_checked);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            // Items whose id is in establish get btnImg[position], and all others get
            // btnImg2[position], so the icon follows the item's position, not its id. Recycled
            // rows reuse the Holder kept in their tag.
            String id = (String) item.get("id");
            if (establish.contains(id)) {
                holder.checked.setImageResource(btnImg[position]);
            } else {
                holder.checked.setImageResource(btnImg2[position]);
            }

            return convertView;
        }

        private class Holder {
            TextView item;
            ImageView checked;
        }
    }
}
