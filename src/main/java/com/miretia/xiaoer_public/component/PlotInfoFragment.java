/*
 * Fills a community detail panel from mJsonMap, the parsed data held by BaseInfoFragment.
 * prepareViewMap registers every id in textViewId with its TextView from mView. generateView
 * writes region, address, building type, property fee, greening, heating and build year through
 * the inherited bind helpers. The unit price and price change views are found in onViewCreated and
 * set directly, with zero values shown as placeholders. generateView touches these views without
 * null checks, so it has to run after onViewCreated.
 */
package com.miretia.xiaoer_public.component;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;

import java.util.HashMap;
import java.util.Map;

public class PlotInfoFragment extends BaseInfoFragment {

    private TextView detail_build_year_tv;
    private TextView priceText;
    private TextView priceUnit;
    private ImageView percentImage;
    private TextView rateText;
    private TextView ratePercent;

    private View mView;

    /**
     * Every id here is looked up in mView by prepareViewMap and put into the map the base class
     * supplies.
     */
    private int[] textViewId = {R.id.detail_title_tv, R.id.detail_sec_title_tv, R.id.detail_build_type_tv,
                R.id.detail_contain_size_tv, R.id.detail_wuye_tv, R.id.detail_green_cover_tv, R.id.detail_wuye_price_tv,
                R.id.detail_community_tv, R.id.detail_build_year_tv, R.id.detail_sec_address};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because prepareViewMap looks its text views up in this root.
        mView = inflater.inflate(R.layout.plot_info_fragment_layout, null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detail_build_year_tv = view.findViewById(R.id.detail_build_year_tv);
        priceText = view.findViewById(R.id.plot_info_price_text);
        priceUnit = view.findViewById(R.id.plot_info_price_unit);
        percentImage = view.findViewById(R.id.plot_info_percent_image);
        rateText = view.findViewById(R.id.plot_info_rate_text);
        ratePercent = view.findViewById(R.id.plot_info_rate_percent);
        // The custom font is applied only to the two numeric fields.
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.tt0504m);
        priceText.setTypeface(typeface);
        rateText.setTypeface(typeface);
    }

    @Override
    protected void generateView() {
        bindTextWithKey(R.id.detail_title_tv, "title");
        Map<String, Object> houseMap = mJsonMap;
        String locationName = getStringFromMap("plateName");
        String address = getStringFromMap("address");
        String regionName = getStringFromMap("regionName");
        // A missing address leaves the line empty instead of showing the label alone.
        if (address != null) {
            bindTextWithContent(R.id.detail_sec_address, getString(R.string.address) + address);
        } else {
            bindTextWithContent(R.id.detail_sec_address, "");
        }
        bindTextWithContent(R.id.detail_sec_title_tv, regionName + "-" + locationName);
        bindTextWithContent(R.id.detail_build_type_tv, getStringFromMap("buildType"));
        // A zero fee shows "暂无资料"; otherwise the value gets a unit, e.g. 2.5 becomes "2.5元/m²".
        double propertyFee = getDoubleFromMap("PropertyFee");
        if ("0.0".equals(String.valueOf(propertyFee)) || "0".equals(String.valueOf(propertyFee))) {
            bindTextWithContent(R.id.detail_wuye_price_tv, "暂无资料");
        } else {
            bindTextWithContent(R.id.detail_wuye_price_tv, String.valueOf(propertyFee) + "元/m²");
        }
        // Falls back to "name" when "title" is missing or empty.
        String community = (String) mJsonMap.get("title");
        if (community == null || community.length() == 0) {
            community = (String) mJsonMap.get("name");
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("community", community);
        bindTextWithKey(R.id.detail_contain_size_tv, "plot");
        bindTextWithKey(R.id.detail_wuye_tv, "propertyCom");
        String coverage = getStringFromMap("landscaping");
        // Empty or "0" shows the placeholder. A value that already holds a percent sign is used as
        // is; otherwise one is added, e.g. "35" becomes "35%".
        if (TextUtils.isEmpty(coverage) || "0".equals(coverage)) {
            bindTextWithContent(R.id.detail_green_cover_tv, "暂无资料");
        } else {
            if (coverage.contains("%")) {
                bindTextWithContent(R.id.detail_green_cover_tv, coverage);
            } else {
                bindTextWithContent(R.id.detail_green_cover_tv, coverage + "%");
            }
        }
        bindTextWithKey(R.id.detail_community_tv, "heating");
        String buildDate = getStringFromMap("buildDate");
        // For example, "2005" is shown as "2005年"; empty or "0" gives the placeholder.
        if (TextUtils.isEmpty(buildDate) || "0".equals(buildDate)) {
            detail_build_year_tv.setText("暂无资料");
        } else {
            detail_build_year_tv.setText(buildDate + "年");
        }
        // A missing or non-numeric value is treated as zero.
        Object priceValue = mJsonMap.get("unitPrice");
        Object rateValue = mJsonMap.get("increaseRate");
        double price = priceValue instanceof Number ? ((Number) priceValue).doubleValue() : 0;
        double changeRate = rateValue instanceof Number ? ((Number) rateValue).doubleValue() : 0;
        // With no price, the unit label is hidden as well, leaving only the placeholder text.
        if (price == 0) {
            priceText.setText("暂无数据");
            priceUnit.setVisibility(View.GONE);
        } else {
            priceText.setText(PromptHelper.removeZero(String.valueOf(price)));
            priceUnit.setVisibility(View.VISIBLE);
        }
        // Reset here so a non-zero rate shows the arrow and percent sign even if an earlier zero
        // rate hid them.
        percentImage.setVisibility(View.VISIBLE);
        ratePercent.setVisibility(View.VISIBLE);
        // A rise shows the red arrow and the plain number; both the number and the percent sign
        // take the same colour.
        if (changeRate > 0) {
            percentImage.setImageResource(R.drawable.page_detail_img_arrow_red);
            rateText.setText(PromptHelper.removeZero(String.valueOf(changeRate)));
            rateText.setTextColor(0xFFE80A0A);
            ratePercent.setTextColor(0xFFE80A0A);
        } else if (changeRate < 0) {
            percentImage.setImageResource(R.drawable.page_xq_detail_img_arrow_green);
            // The minus sign is dropped by cutting the first character, e.g. -1.5 becomes "1.5",
            // since the green arrow already marks a fall.
            String num = String.valueOf(changeRate);
            num = num.substring(1);
            rateText.setText(PromptHelper.removeZero(num));
            rateText.setTextColor(0xFF51891B);
            ratePercent.setTextColor(0xFF51891B);
        } else {
            // A zero or missing rate shows dashes and hides the arrow and percent sign.
            rateText.setText("----");
            rateText.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_price));
            percentImage.setVisibility(View.GONE);
            ratePercent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void prepareViewMap(SparseArray<TextView> mViewMap) {
        // Registers each id with its view; an id absent from the layout maps to null.
        for (int i = 0; i < textViewId.length; i++) {
            TextView tv = mView.findViewById(textViewId[i]);
            mViewMap.append(textViewId[i], tv);
        }
    }
}
