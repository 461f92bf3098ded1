/*
 * Shows the detail panel for one office listing, using a JSON map of its fields. startView stores
 * the map, picture and shop id, then generateView reads fields through the base-class getters and
 * fills the bound views, using rental wording when shopType is "4" and sale wording otherwise.
 * generateView also keeps the description for the expand/collapse toggle in expandAll and the
 * comma-separated industry ids in mIndustry. It then starts a request whose callback builds an
 * EquipAdapter, which marks each equipment item by whether its id is among those ids. Views are
 * bound in onCreateView and released in onDestroyView, so startView only works between those two
 * calls.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills its views directly from mJsonMap; the base class supplies the map, viewMap and the typed
 * getters.
 */
public class OfficeInfoFragment extends BaseInfoFragment {

    @BindView(R.id.tv_office_title)
    TextView tvOfficeTitle;
    @BindView(R.id.tv_office_price)
    TextView tvOfficePrice;
    @BindView(R.id.tv_office_time)
    TextView tvOfficeTime;
    @BindView(R.id.tv_office_address)
    TextView tvOfficeAddress;
    @BindView(R.id.ll_office_info_label)
    LinearLayout llOfficeInfoLabel;
    @BindView(R.id.tv_office_name)
    TextView tvOfficeName;
    @BindView(R.id.tv_office_floor)
    TextView tvOfficeFloor;
    @BindView(R.id.tv_office_type)
    TextView tvOfficeType;
    @BindView(R.id.tv_office_area)
    TextView tvOfficeArea;
    @BindView(R.id.tv_office_decorate)
    TextView tvOfficeDecorate;
    @BindView(R.id.tv_office_property)
    TextView tvOfficeProperty;
    @BindView(R.id.tv_office_segmentation)
    TextView tvOfficeSegmentation;
    @BindView(R.id.office_feature_gridview)
    MyGridViewForScrollView officeFeatureGridview;
    @BindView(R.id.office_house_configuration)
    LinearLayout officeHouseConfiguration;
    @BindView(R.id.tv_office_describe)
    TextView tvOfficeDescribe;
    @BindView(R.id.tv_office_more)
    TextView tvOfficeMore;
    @BindView(R.id.iv_office_top)
    ImageView ivOfficeTop;
    @BindView(R.id.ll_office_all)
    LinearLayout llOfficeAll;
    @BindView(R.id.iv_office_ok)
    ImageView ivOfficeOk;
    @BindView(R.id.tv_office_info_describe)
    TextView tvOfficeInfoDescribe;
    @BindView(R.id.tv_office_payment)
    TextView tvOfficePayment;
    @BindView(R.id.ll_office_payment)
    LinearLayout llOfficePayment;
    @BindView(R.id.ll_office_segmentation)
    LinearLayout llOfficeSegmentation;
    @BindView(R.id.ll_office_property)
    LinearLayout llOfficeProperty;
    /**
     * Kept so expandAll can render the full HTML text again each time the panel is toggled.
     */
    private String description;
    private String mPic;
    private String mShopId;
    private String mIndustry;
    /**
     * Returned by ButterKnife.bind; unbinding it nulls every bound field above.
     */
    Unbinder unbinder;
    /**
     * Icons are picked by grid position, not by item id, so the order of items returned by the
     * server decides which icon each one gets; this array is used when the item's id is in
     * mIndustry.
     */
    private int[] btnImg = {R.drawable.page_xzl_detail_img_kt,
            R.drawable.page_xzl_detail_img_ht,
            R.drawable.page_xzl_detail_img_tcw,
            R.drawable.page_zf_detail_img_nq,
            R.drawable.page_zf_detail_img_kt,
            R.drawable.page_xzl_detail_img_wl};
    /**
     * Same positions as btnImg, used when the item's id is not in mIndustry.
     */
    private int[] btnImg2 = {R.drawable.page_xzl_detail_img_kt_wu,
            R.drawable.page_xzl_detail_img_ht_wu,
            R.drawable.page_xzl_detail_img_tcw_wu,
            R.drawable.page_zf_detail_img_nq_wu,
            R.drawable.page_zf_detail_img_kt_wu,
            R.drawable.page_xzl_detail_img_wl_wu};
    /**
     * Runs when the equipment request ends, which can be after the fragment's view is gone.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {

        @Override
        public void doSuccess(Map<String, Object> result) {
            // onDestroyView nulls these bound fields, so a late response returns here instead of
            // touching a torn-down layout.
            if (officeHouseConfiguration == null || officeFeatureGridview == null) {
                return;
            }
            // Each entry is an equipment item whose "id" value EquipAdapter matches against
            // mIndustry.
            List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
            int num = 0;
            // String.split drops trailing empty strings: ",," gives an empty array and hides the
            // grid, while "" gives one empty element, the loop below walks past it, and the grid
            // is also hidden.
            String[] mIt = mIndustry.split(",");
            if (mIt != null && mIt.length != 0) {
                // the equipment grid is shown only when at least one industry id is set
                while (num < mIt.length) {
                    if (!TextUtils.isEmpty(mIt[num])) {
                        break;
                    }
                    num++;
                }
                // num reaches the array length only when every entry was empty.
                if (num >= mIt.length) {
                    officeHouseConfiguration.setVisibility(View.GONE);

                } else {
                    officeHouseConfiguration.setVisibility(View.VISIBLE);
                    EquipAdapter equipAdapter = new EquipAdapter(getActivity(), content);
                    officeFeatureGridview.setAdapter(equipAdapter);
                }
            } else {
                officeHouseConfiguration.setVisibility(View.GONE);

            }

        }

        @Override
        public void doFail(int result) {

        }


    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_info, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Must be called after onCreateView, because generateView writes straight into the bound
     * views.
     */
    public void startView(Map<String, Object> jsonMap, String pic, String shopId) {
        mJsonMap = jsonMap;
        mPic = pic;
        mShopId = shopId;
        prepareViewMap(viewMap);
        generateView();
    }

    /**
     * Left empty because this fragment sets every view in generateView and registers none in
     * viewMap.
     */
    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {

    }

    /**
     * Reads each field once, sets labels and visibility for both the rental and sale cases, and
     * starts the equipment request part-way through.
     */
    @Override
    protected void generateView() {
        officeFeatureGridview.setFocusable(false);

        String title = getStringFromMap("title");
        // The price is read as a double and turned into text, and then PromptHelper.removeZero is
        // applied; the "0" comparisons below test this processed text.
        String price = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("price")));
        String houseTrait = getStringFromMap("houseTrait");
        String officeAddress = getStringFromMap("address");
        String officeName = getStringFromMap("officeName");
        String floorDesc = getStringFromMap("floorDesc");
        String shopCategoriesName = getStringFromMap("shopCategoriesName");
        String area = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("area")));
        String fitmentTypeName = getStringFromMap("fitmentTypeName");
        String shopType = getStringFromMap("shopType");
        String containFeeName = getStringFromMap("containFeeName");
        String isRegist = getStringFromMap("isRegist");
        // The registration badge shows only when isRegist is exactly "1".
        if ("1".equals(isRegist)) {
            ivOfficeOk.setVisibility(View.VISIBLE);
        } else {
            ivOfficeOk.setVisibility(View.GONE);
        }
        String unitPrice = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("unitPrice")));
        // The per-square-metre price is added only when it is non-empty and not "0"; otherwise
        // only the rent or sale label is shown.
        if (!TextUtils.isEmpty(unitPrice) && !"0".equals(unitPrice)) {
            // For shopType "4" the unit is per day and the fee-inclusion name is added, for
            // example "(3.5元/㎡·天 )  <fee name>  出租".
            if ("4".equals(shopType)) {
                tvOfficeInfoDescribe.setText("(" + unitPrice + "元/㎡·天 )  " + containFeeName + "  出租");
            } else {
                tvOfficeInfoDescribe.setText("(" + unitPrice + "元/㎡ )  出售");
            }
        } else {
            if ("4".equals(shopType)) {
                tvOfficeInfoDescribe.setText(containFeeName + "  出租");
            } else {
                tvOfficeInfoDescribe.setText("出售");
            }
        }
        String propertyFee = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("propertyFee")));
        description = getStringFromMap("description");
        // llOfficeAll is passed with the description so showIntro can set up the collapsed text
        // and its toggle row.
        ViewAddTool.showIntro(getContext(), tvOfficeDescribe, description, null, llOfficeAll);

        llOfficeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAll();
            }
        });
        // Must be assigned before the request below, because the callback and EquipAdapter both
        // split this value.
        mIndustry =getStringFromMap("mIndustry");
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.example/apiv1/house/officeIndustryFilter", Keys.NORMAL_RESULT, callback,
                false);

        tvOfficeTitle.setText(title);
        // A price of "0" shows the negotiable label; any other value gets a per-month unit for
        // shopType "4" and 万 for other types.
        if (!TextUtils.isEmpty(price) && "0".equals(price)) {
            tvOfficePrice.setText("面议");
        } else {
            if ("4".equals(shopType)) {
                tvOfficePrice.setText(price + "元/月");
            } else {
                tvOfficePrice.setText(price + "万");
            }
        }
        // Payment and divisibility rows apply only to rentals and are hidden for other types.
        if ("4".equals(shopType)) {
            llOfficePayment.setVisibility(View.VISIBLE);
            llOfficeSegmentation.setVisibility(View.VISIBLE);
            String isCutName = getStringFromMap("isCutName");
            String paymentName = getStringFromMap("paymentName");
            tvOfficePayment.setText(paymentName);
            tvOfficeSegmentation.setText(isCutName);
        } else {
            llOfficePayment.setVisibility(View.GONE);
            llOfficeSegmentation.setVisibility(View.GONE);
        }
        String releaseTime = getStringFromMap("checkTimeStr");
        tvOfficeTime.setText("审核时间：" + releaseTime);
        tvOfficeAddress.setText("地址:" + officeAddress);

        // Cleared first so that calling generateView again does not add a second set of labels.
        llOfficeInfoLabel.removeAllViews();
        if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            String[] split = houseTrait.split(",");
            // i counts positions in the split array, empty ones included, so the limit is the
            // first six positions, not six labels: "a,,b,c,d,e,f" shows a, b, c, d and e, then
            // breaks at f (index 6).
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    if (i >= 6) {
                        break;
                    }
                    TextView text = new TextView(getActivity());
                    text.setText(split[i]);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    text.setTextColor(Color.parseColor("#FF5200"));
                    text.setBackgroundResource(R.drawable.content_bg_second_green);
                    text.setGravity(Gravity.CENTER);
                    // setPadding and setMargins take raw pixels, so these gaps shrink on denser
                    // screens, unlike the 10dp text size.
                    text.setPadding(8, 3, 8, 3);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2, 4, 12);
                    llOfficeInfoLabel.addView(text, params);
                }
            }
        } else {
            llOfficeInfoLabel.removeAllViews();
        }
        // A literal "null" string is treated like a missing name.
        if (TextUtils.isEmpty(officeName) || "null".equals(officeName)) {
            tvOfficeName.setText("暂无资料");
        } else {
            tvOfficeName.setText(officeName);
        }
        tvOfficeFloor.setText(floorDesc);
        tvOfficeType.setText(shopCategoriesName);
        tvOfficeArea.setText(area + "㎡");
        tvOfficeDecorate.setText(fitmentTypeName);
        // The property-fee row is hidden only when the processed fee text is exactly "0".
        if (!"0".equals(propertyFee)) {
            tvOfficeProperty.setText(propertyFee + "元/㎡·月");
            llOfficeProperty.setVisibility(View.VISIBLE);
        } else {
            llOfficeProperty.setVisibility(View.GONE);
        }
    }

    /**
     * After unbind, every bound field is null, which the request callback checks for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The next state is chosen from tvOfficeMore's current text: if it reads see_all, the text
     * expands to unlimited lines; otherwise it collapses to 4 lines. The HTML description is set
     * again on every toggle.
     */
    private void expandAll() {
        tvOfficeDescribe.setText(Html.fromHtml(description));
        if (getString(R.string.see_all).equals(tvOfficeMore.getText())) {
            tvOfficeMore.setText(getString(R.string.pack_up));
            tvOfficeDescribe.setMaxLines(Integer.MAX_VALUE);
            ivOfficeTop.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
        } else {
            tvOfficeDescribe.setMaxLines(4);
            tvOfficeMore.setText(getString(R.string.see_all));
            ivOfficeTop.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
        }
    }

    /**
     * Takes a snapshot of mIndustry when it is built; later changes to that field do not affect an
     * existing adapter.
     */
    private class EquipAdapter extends CommonMapListAdapter {

        List<String> establish = new ArrayList<>();

        public EquipAdapter(Context context, List<Map<String, Object>> items) {
            super(context, items);
            // Entries are kept as split, so matching against item ids is exact string equality,
            // with no trimming.
            String[] industry = mIndustry.split(",");
            for (String id : industry) {
                establish.add(id);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Uses the view-holder pattern: a recycled row reuses the Holder stored in its tag
            // instead of calling findViewById again.
            final Map<String, Object> jsonMap = getItems().get(position);
            Holder holder = null;
            if (convertView == null) {
                convertView = getInflater().inflate(R.layout.rent_equip_item, null);
                holder = new Holder();
                holder.checked = convertView.findViewById(R.id.item_checked);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String id = (String) jsonMap.get("id");
            // Chooses between the two icon arrays by membership; the index is the row position in
            // either case.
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
