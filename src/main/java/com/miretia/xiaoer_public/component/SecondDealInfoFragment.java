/*
 * Shows the details of one closed house deal, as a sale when mType is 0 and as a rental otherwise.
 * onCreateView inflates and binds the layout and wires the navigation rows, and the host then
 * calls startView with the record map, the house id and the type. startView picks the endpoint for
 * the visit and favourite counts, registers the layout view in viewMap and runs generateView.
 * generateView fills the views from mJsonMap and starts asynchronous requests for the counts and
 * prices, for the agent card and, for rentals, for the equipment grid. Each callback writes into
 * the bound views, and the ids it stores are read later by onClick.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.content.Intent;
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
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.deal.DealHouseActivity;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.agent.tool.MyGridViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row-click in onClick opens a list or shop screen, using ids and the type captured by
 * generateView.
 */
public class SecondDealInfoFragment extends BaseInfoFragment implements View.OnClickListener{
    @BindView(R.id.tv_deal_detail_title)
    TextView tvDealDetailTitle;
    @BindView(R.id.tv_deal_detail_area)
    TextView tvDealDetailArea;
    @BindView(R.id.tv_deal_detail_region)
    TextView tvDealDetailRegion;
    @BindView(R.id.tv_deal_detail_plate)
    TextView tvDealDetailPlate;
    @BindView(R.id.tv_deal_detail_price)
    TextView tvDealDetailPrice;
    @BindView(R.id.tv_deal_detail_type)
    TextView tvDealDetailType;
    @BindView(R.id.tv_deal_detail_unit_price)
    TextView tvDealDetailUnitPrice;
    @BindView(R.id.tv_deal_detail_listed_price)
    TextView tvDealDetailListedPrice;
    @BindView(R.id.tv_deal_detail_time)
    TextView tvDealDetailTime;
    @BindView(R.id.tv_deal_detail_cycle)
    TextView tvDealDetailCycle;
    @BindView(R.id.tv_deal_detail_count)
    TextView tvDealDetailCount;
    @BindView(R.id.tv_deal_detail_layout)
    TextView tvDealDetailLayout;
    @BindView(R.id.tv_deal_detail_agent_name)
    TextView tvDealDetailAgentName;
    @BindView(R.id.tv_deal_detail_institutions)
    TextView tvDealDetailInstitutions;
    @BindView(R.id.iv_deal_detail_agent_head)
    CircleImageView ivDealDetailAgentHead;
    @BindView(R.id.iv_deal_level_img)
    ImageView ivDealLevelImg;
    @BindView(R.id.tv_deal_agent_level)
    TextView tvDealAgentLevel;
    @BindView(R.id.tv_deal_detail_content)
    TextView tvDealDetailContent;
    @BindView(R.id.tv_deal_detail_more)
    TextView tvDealDetailMore;
    @BindView(R.id.iv_deal_detail_top)
    ImageView ivDealDetailTop;
    @BindView(R.id.ll_deal_detail_content)
    LinearLayout llDealDetailContent;
    @BindView(R.id.tv_deal_detail_effective_cycle)
    TextView tvDealDetailEffectiveCycle;
    @BindView(R.id.tv_deal_detail_year)
    TextView tvDealDetailYear;
    @BindView(R.id.ll_deal_detail_deadline)
    LinearLayout llDealDetailDeadline;
    @BindView(R.id.tv_deal_detail_deadline)
    TextView tvDealDetailDeadline;
    @BindView(R.id.ll_deal_detail_number)
    LinearLayout llDealDetailNumber;
    @BindView(R.id.tv_detail_visnum)
    TextView tvDetailVisnum;
    @BindView(R.id.tv_deal_detail_listed_price_title)
    TextView tvDealDetailListedPriceTitle;
    @BindView(R.id.ll_deal_detail_region)
    LinearLayout llDealDetailRegion;
    @BindView(R.id.ll_deal_detail_plate)
    LinearLayout llDealDetailPlate;
    @BindView(R.id.tv_deal_detail_unit_price_title)
    TextView tvDealDetailUnitPriceTitle;
    @BindView(R.id.tv_deal_detail_price_title)
    TextView tvDealDetailPriceTitle;
    @BindView(R.id.tv_deal_detail_type_title)
    TextView tvDealDetailTypeTitle;
    @BindView(R.id.tv_deal_detail_year_title)
    TextView tvDealDetailYearTitle;
    @BindView(R.id.tv_deal_detail_category)
    TextView tvDealDetailCategory;
    @BindView(R.id.tv_deal_detail_category_title)
    TextView tvDealDetailCategoryTitle;
    @BindView(R.id.tv_deal_detail_residential)
    TextView tvDealDetailResidential;
    @BindView(R.id.tv_deal_detail_decorate)
    TextView tvDealDetailDecorate;
    @BindView(R.id.tv_deal_detail_decorate_title)
    TextView tvDealDetailDecorateTitle;
    @BindView(R.id.tv_deal_detail_property)
    TextView tvDealDetailProperty;
    @BindView(R.id.tv_deal_detail_property_title)
    TextView tvDealDetailPropertyTitle;
    @BindView(R.id.tv_deal_detail_number)
    TextView tvDealDetailNumber;
    @BindView(R.id.tv_deal_detail_use)
    TextView tvDealDetailUse;
    @BindView(R.id.ll_deal_trading_attribute)
    LinearLayout llDealTradingAttribute;
    @BindView(R.id.ll_deal_detail_use)
    LinearLayout llDealDetailUse;
    @BindView(R.id.tv_deal_detail_feature)
    LinearLayout tvDealDetailFeature;
    @BindView(R.id.ll_to_agent_shop)
    LinearLayout llToAgentShop;
    @BindView(R.id.ll_to_broken_shop)
    LinearLayout llToBrokenShop;
    @BindView(R.id.ll_deal_detail_configuration)
    LinearLayout llDealDetailConfiguration;
    @BindView(R.id.ll_house_residential)
    LinearLayout llHouseResidential;
    @BindView(R.id.tv_deal_detail_land_year)
    TextView tvDealDetailLandYear;
    @BindView(R.id.gridview_deal_detail)
    MyGridViewForScrollView gridviewDealDetail;
    @BindView(R.id.tv_deal_gone)
    TextView tvDealGone;
    @BindView(R.id.tv_deal_detail_address)
    TextView tvDealDetailAddress;
    @BindView(R.id.tv_deal_notice)
    TextView tvDealNotice;//租房温馨提示
    @BindView(R.id.tv_deal_layout)
    TextView tvDealLayout;//户型
    @BindView(R.id.expand_desc_title_tv)
    TextView expandDescTitleTv;
    /**
     * Region, plate, estate and agency ids are only assigned in generateView, so onClick sends
     * nulls if it runs before startView.
     */
    private String regionId;
    private String plateId;
    private String subId;
    private String subName;
    private String agentId;
    private String dealPrice;
    private String description;
    /**
     * Comma-separated names of the equipment present in a rental, set in generateView before the
     * equipment request is sent, because EquipAdapter's constructor splits it.
     */
    String otherEstablish;
    Unbinder unbinder;
    private View view;
    /**
     * 0 selects the sale layout and keys, and any other value selects the rental one. It is
     * unboxed in each comparison, so startView must receive a non-null value.
     */
    private Integer mType;
    /**
     * House id sent as the only parameter of the counts request in getDealNumber.
     */
    private String mHosueId;
    /**
     * Counts endpoint chosen by startView from mType, and read later by getDealNumber.
     */
    private String numUrl;
    /**
     * Values of the record's rentTypeId that select the whole-unit or the single-room layout
     * format in generateView.
     */
    public static final String RENT_TYPE_HOLE = "1";
    public static final String RENT_TYPE_ROOM = "2";
    /**
     * Icons for equipment that is present. EquipAdapter picks from this array by grid position, so
     * the equipment list from the server must come in this order and hold at most ten items.
     */
    private int[] btnImg = {R.drawable.page_zf_detail_img_bed, R.drawable.page_zf_detail_img_rsq, R.drawable.page_zf_detail_img_xyj, R.drawable.page_zf_detail_img_kt,
            R.drawable.page_zf_detail_img_bx, R.drawable.page_zf_detail_img_ds, R.drawable.page_zf_detail_img_kd, R.drawable.page_zf_detail_img_sf
            , R.drawable.page_zf_detail_img_yg, R.drawable.page_zf_detail_img_nq};
    /**
     * "Absent" icons matching btnImg one to one, at the same positions, used when an item's name
     * is not in otherEstablish.
     */
    private int[] btnImg2 = {R.drawable.page_zf_detail_img_bed_wu, R.drawable.page_zf_detail_img_rsq_wu, R.drawable.page_zf_detail_img_xyj_wu, R.drawable.page_zf_detail_img_kt_wu,
            R.drawable.page_zf_detail_img_bx_wu, R.drawable.page_zf_detail_img_ds_wu, R.drawable.page_zf_detail_img_kd_wu, R.drawable.page_zf_detail_img_sf_wu
            , R.drawable.page_zf_detail_img_yg_wu, R.drawable.page_zf_detail_img_nq_wu};

    /**
     * Binding here comes before initDate, because initDate sets listeners on views that
     * ButterKnife has just injected.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_second_deal_info, null);
        unbinder = ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    /**
     * Must run after onCreateView, because it touches tvDealNotice and prepareViewMap searches the
     * inflated view.
     */
    public void startView(Map<String, Object> map, String houseId, Integer t) {
        mJsonMap = map;
        mHosueId = houseId;
        mType = t;
        // Only a rental (non-zero type) reveals the notice view; a sale leaves it as the layout
        // defines it.
        if (mType == 0) {
            numUrl = "https://api.house-portal.example/apiv1/house/viewDealSaleHouseDetail";
        } else {
            tvDealNotice.setVisibility(View.VISIBLE);
            numUrl = "https://api.house-portal.example/apiv1/house/viewDealRentHouseDetail";
        }
        // The view has to be registered before generateView, which binds the layout text by this
        // id through bindTextWithKey.
        prepareViewMap(viewMap);
        generateView();
    }

    /**
     * Only these five rows navigate. Their targets and extras are chosen in onClick.
     */
    private void initDate() {
        llDealDetailRegion.setOnClickListener(this);
        llDealDetailPlate.setOnClickListener(this);
        llHouseResidential.setOnClickListener(this);
        llToAgentShop.setOnClickListener(this);
        llToBrokenShop.setOnClickListener(this);
    }

    /**
     * Ids of views that prepareViewMap registers in viewMap; here only the layout text, which the
     * rental branch fills through bindTextWithKey.
     */
    private int[] textViewId = {
            R.id.tv_deal_detail_layout,
    };

    /**
     * Looks each id up in the inflated view and appends the TextView under the same id as its key,
     * so it needs the view from onCreateView.
     */
    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {
        for (int i = 0; i < textViewId.length; i++) {
            TextView textView = view.findViewById(textViewId[i]);
            viewMap.append(textViewId[i], textView);
        }
    }

    /**
     * After unbind the bound fields are cleared, which is why the callbacks for the counts and the
     * equipment check a view for null before writing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so this relies on onCreateView having run.
        unbinder.unbind();
    }

    /**
     * Fills all static fields from mJsonMap and starts the network requests. The order matters:
     * agentId must be set before getStar, and otherEstablish before the equipment request.
     */
    @Override
    protected void generateView() {
        String title = getStringFromMap("title");
        tvDealDetailTitle.setText(title);
        String features = getStringFromMap("houseTrait");
        // Feature tags come as one comma-separated string. Empty pieces are skipped, but the
        // five-tag limit counts positions: for "a,,b,c,d,e" the pieces are at 0 to 5, 1 is empty
        // and 5 is dropped, so four tags appear.
        String[] temps = features.split(",");
        agentId = getStringFromMap("agencyId");
        for (int i = 0; i < temps.length; i++) {
            if (!TextUtils.isEmpty(temps[i])) { // at most five feature tags
                if (i < 5) {
                    TextView textView = new TextView(getActivity());
                    textView.setText(temps[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#FF5200"));
                    textView.setBackgroundResource(R.drawable.content_bg_second_green);
                    textView.setGravity(Gravity.CENTER);
                    // Padding and margins are raw pixels, while the text size above is in dip.
                    textView.setPadding(8, 3, 8, 3);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(4, 2, 4, 2);
                    tvDealDetailFeature.addView(textView, lp);
                }
            }
        }
        double area = getDoubleFromMap("area");
        // String.valueOf of a double always has a decimal part, so 89 becomes "89.0" before
        // PromptHelper.removeZero and the square-metre sign.
        String areaString = PromptHelper.removeZero(String.valueOf(area)) + "㎡";
        tvDealDetailArea.setText(areaString);
        // Asynchronous. The views it writes are filled whenever the counts reply arrives,
        // independent of the rest of this method.
        getDealNumber();
        regionId = getStringFromMap("regionId");
        // Sale and rental records spell the plate keys differently ("platId"/"platName" against
        // "plateId"/"plateName").
        if (mType == 0) {
            plateId = getStringFromMap("platId");
        } else {
            plateId = getStringFromMap("plateId");
        }
        subName = getStringFromMap("subName");
        subId = getStringFromMap("subId");
        String address = getStringFromMap("address");
        // A missing address hides the address line instead of showing the label alone.
        if (!TextUtils.isEmpty(address) && address.length() != 0) {
            tvDealDetailAddress.setText(getString(R.string.address) + address);
        } else {
            tvDealDetailAddress.setVisibility(View.GONE);
        }

        String room = getStringFromMap("room");
        String residentialName = getStringFromMap("subName");
        String regionName = getStringFromMap("regionName");
        String plateName;
        if (mType == 0) {
            plateName = getStringFromMap("platName");
        } else {
            plateName = getStringFromMap("plateName");
        }

        // Called after agentId is read above, because the agent request sends that id.
        getStar();
        String buildingTime = getStringFromMap("buildingTime");
        String hall = getStringFromMap("hall");
        String toilet = getStringFromMap("toilet");
        tvDealDetailRegion.setText(regionName);
        tvDealDetailPlate.setText(plateName);
        tvDealDetailResidential.setText(residentialName);
        // A sale joins room, hall and toilet counts with fixed unit characters. A rental picks a
        // format string by rentTypeId, and any other value leaves the layout text as inflated.
        if (mType == 0) {
            tvDealDetailLayout.setText(room + "室" + hall + "厅" + toilet + "卫");
        } else {
            tvDealLayout.setText("厅室");
            // RENT_TYPE_HOLE formats room, hall and toilet, while RENT_TYPE_ROOM formats the
            // bedroom name with the room count.
            String rentTypeId = getStringFromMap("rentTypeId");
            if (RENT_TYPE_HOLE.equals(rentTypeId)) {
                bindTextWithKey(R.id.tv_deal_detail_layout, R.string.detail_room_type_all_format,
                        new String[]{"room", "hall", "toilet"});
            } else if (RENT_TYPE_ROOM.equals(rentTypeId)) {
                bindTextWithKey(R.id.tv_deal_detail_layout, R.string.detail_room_type_room_format,
                        new String[]{"bedRoomName", "room"});
            }
        }
        // An empty year and the value "0" both show the no-data label; otherwise the year gets a
        // year suffix.
        if (TextUtils.isEmpty(buildingTime) || "0".equals(buildingTime)) {
            tvDealDetailYear.setText("暂无资料");
        } else {
            tvDealDetailYear.setText(buildingTime + "年");
        }
       // Rentals reuse the sale rows by changing their titles, so each row's value key differs by
       // type. setTextValue puts the none_data string in any empty slot.
       if (mType != 0) {
            tvDealDetailPriceTitle.setText("租赁价格");
            tvDealDetailTypeTitle.setText("朝向");
            tvDealDetailDecorateTitle.setText("楼层");
            tvDealDetailPropertyTitle.setText("方式");
           tvDealDetailCategoryTitle.setText("装修");
            setTextValue(tvDealDetailType, (String) mJsonMap.get("forward"));
           setTextValue(tvDealDetailDecorate, (String) mJsonMap.get("floor"));
           setTextValue(tvDealDetailProperty, (String) mJsonMap.get("rentTypeName"));
           setTextValue(tvDealDetailCategory, (String) mJsonMap.get("fitmentType"));
           llDealDetailConfiguration.setVisibility(View.VISIBLE);
           // Set before the equipment request below, since the reply builds an EquipAdapter that
           // splits this string in its constructor.
           otherEstablish = getStringFromMap("otherEstablish");
           description = getStringFromMap("description");
           gridviewDealDetail.setFocusable(false);
           // The equipment list is fetched without parameters, and its reply goes to callback.
           RequestHelper.readDataFromUrl(getActivity(), null, "https://api.house-portal.example/apiv1/house/getOtherEstablish", Keys.NORMAL_RESULT, callback, false);
        } else {
            // A sale hides the equipment grid and takes its description from the "describe" key
            // rather than "description".
            setTextValue(tvDealDetailType, (String) mJsonMap.get("saleTypeName"));
            setTextValue(tvDealDetailDecorate, (String) mJsonMap.get("fitmentTypeName"));
            setTextValue(tvDealDetailProperty, (String) mJsonMap.get("propertyRightTypeName"));
            setTextValue(tvDealDetailCategory, (String) mJsonMap.get("housingTypeName"));
            llDealDetailConfiguration.setVisibility(View.GONE);
            description = getStringFromMap("describe");
        }
        // Runs for both types with the description read by the chosen branch.
        showContent(description);
    }

    /**
     * Fills the equipment grid from the reply's "content" list, one cell per item.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> map) {
            // The reply can arrive after the view is destroyed or the fragment is detached, and
            // both cases are dropped without touching the UI.
            if (gridviewDealDetail == null || getActivity() == null) {
                return;
            }
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) map.get("content");
            gridviewDealDetail.setAdapter(new EquipAdapter(getActivity(),mapList));
        }

        // On failure the grid stays empty and nothing is reported.
        @Override
        public void doFail(int code) {

        }
    };



    /**
     * Grid adapter that marks each equipment item present or absent by matching its "name" against
     * otherEstablish.
     */
    private class EquipAdapter extends CommonMapListAdapter{
        List<String> establish = new ArrayList<>();
        /**
         * Matching is exact. If otherEstablish is "A, B", the list holds "A" and " B", so an item
         * named "B" shows its absent icon.
         */
        public EquipAdapter(Context context, List<Map<String, Object>> items) {
            super(context, items);
            String[] strings = otherEstablish.split(",");
            for (String str : strings) {
                establish.add(str);
            }
        }

        /**
         * Reuses convertView through the Holder tag, so the layout is inflated only for new cells;
         * the icon is reset on every call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            final Map<String, Object> justMap = getItems().get(position);
            if (convertView == null) {
                holder = new Holder();
                convertView = getInflater().inflate(R.layout.rent_equip_item, null);
                holder.checked = convertView.findViewById(R.id.item_checked);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String checked = (String) justMap.get("name");
            // The icon is picked by position, not by name, so cell n always shows entry n of
            // btnImg or btnImg2.
            if (establish.contains(checked)) {
                holder.checked.setImageResource(btnImg[position]);
            } else {
                holder.checked.setImageResource(btnImg2[position]);
            }
            return convertView;
        }
        private class Holder {
            ImageView checked;
            TextView item;
        }
    }

    /**
     * Stays null until the counts request succeeds, since only getDealNumber's callback assigns
     * it.
     */
    public String getDealPrice() {
        return dealPrice;
    }

    /**
     * Posts the house id to numUrl, then fills the counts, the deal date and the type-specific
     * price rows from the reply's "content" map.
     */
    void getDealNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", mHosueId);
        RequestHelper.readDataFromUrl(getActivity(), params, numUrl, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        Map<String, Object> content = (Map<String, Object>) map.get("content");
                        // A missing or empty content map leaves every count and price row as
                        // inflated.
                        if (content != null && content.size() != 0) {
                            String totalVisitedNum = (String) content.get("totalVisitedNum");
                            String cycle = (String) content.get("cycle");
                            String favorite = (String) content.get("favorite");
                            // dealPrice is stored before the view null check, so getDealPrice has
                            // a value even when the view is gone by the time the reply arrives.
                            dealPrice = PromptHelper.removeZero(String.valueOf(((Double) content.get("dealPrice")).doubleValue()));
                            if (llDealDetailNumber == null) {
                                return;
                            }
                            llDealDetailNumber.setVisibility(View.VISIBLE);
                            tvDealDetailNumber.setText(favorite);
                            tvDetailVisnum.setText(totalVisitedNum);
                            tvDealDetailEffectiveCycle.setText(cycle + "天");
                            // Only mType 1 takes the rental branch here; every other value, 0
                            // included, takes the sale branch.
                            if (mType == 1) {
                                tvDealDetailUnitPriceTitle.setText("租赁标价");
                                tvDealDetailListedPriceTitle.setText("成交方式");
                                String paymentName = (String) content.get("paymentName");
                                String unitDeal = PromptHelper.removeZero(String.valueOf(((Double) content.get("RentPrice")).doubleValue()));
                                tvDealDetailPrice.setText(dealPrice + "元/月");
                                // When the cleaned listed rent equals "0", the negotiable label is
                                // shown in place of a price.
                                if (!"0".equals(unitDeal)) {
                                    tvDealDetailUnitPrice.setText(unitDeal + "元/月");
                                } else {
                                    tvDealDetailUnitPrice.setText("面议");
                                }
                                tvDealDetailListedPrice.setText(paymentName);
                                llDealTradingAttribute.setVisibility(View.GONE);
                            } else {
                                String dealUnitPrice = (String) content.get("dealUnitPrice");
                                String unitDeal = PromptHelper.removeZero(dealUnitPrice);
                                String salePrice = PromptHelper.removeZero((String.valueOf(((Double) content.get("SalePrice")).doubleValue())));
                                String fiveYearName = (String) content.get("FiveYearName");
                                String deadline = (String) content.get("deadline");
                                tvDealDetailPrice.setText(dealPrice + getString(R.string.wan));
                                // An empty land term shows a fixed note sending the reader to the
                                // owner's land documents.
                                if (!TextUtils.isEmpty(deadline)) {
                                    tvDealDetailLandYear.setText(deadline + "年");
                                } else {
                                    tvDealDetailLandYear.setText("详见业主土地证明材料或相关政府部门登记文件");
                                }
                                String housingType = (String) content.get("HousingType");
                                tvDealDetailUnitPrice.setText(unitDeal + "元/㎡");
                                // As with the rent, a listed sale price that cleans to "0" shows
                                // the negotiable label.
                                if (!"0".equals(salePrice)) {
                                    tvDealDetailListedPrice.setText(salePrice + "万");
                                } else {
                                    tvDealDetailListedPrice.setText("面议");
                                }
                                if (!TextUtils.isEmpty(housingType)) {
                                    tvDealDetailUse.setText(housingType);
                                } else {
                                    llDealDetailUse.setVisibility(View.GONE);
                                }
                                // An empty name hides both the deadline row and tvDealGone.
                                if (!TextUtils.isEmpty(fiveYearName)) {
                                    tvDealDetailDeadline.setText(fiveYearName);
                                } else {
                                    tvDealGone.setVisibility(View.GONE);
                                    llDealDetailDeadline.setVisibility(View.GONE);
                                }
                            }
                            // Each hyphen becomes a dot, so "YYYY-MM-DD" shows as "YYYY.MM.DD".
                            String dealTime = (String) content.get("dealTime");
                            tvDealDetailTime.setText(dealTime.replace("-", "."));
                        }
                    }

                    @Override
                    public void doFail(int code) {

                    }
                }

        );
    }

    /**
     * Null and empty values both show the none_data string, so no row is left blank.
     */
    private void setTextValue( TextView target, String value) {
        if(TextUtils.isEmpty(value)) {
            target.setText(getString(R.string.none_data));
        } else {
            target.setText(value);
        }
    }

    /**
     * Cleaned description kept so that expandAll can re-render the same text.
     */
    String mContentString;

    /**
     * Unescapes the basic entities, strips attributed tags and renders the rest as HTML. Long text
     * gets a three-line collapsed view with a toggle row.
     */
    private void showContent(String content) {
        mContentString = content;
        // "&amp;" is decoded first, so an escaped "&amp;lt;" ends up as "<" after the next step.
        mContentString = mContentString.replaceAll("&amp;", "&");
        mContentString = mContentString.replaceAll("&lt;", "<");
        mContentString = mContentString.replaceAll("&gt;", ">");
        mContentString = mContentString.replaceAll("&quot;", "\"");
        // drop tags that carry attributes, keeping their inner text
        mContentString = mContentString.replaceAll("<(\\w+) .*?>(.*?)</\\1>", "$2");
        // With the regex above, <span style="x">hi</span> becomes hi, while <p>hi</p> has no space
        // after its name and stays for Html.fromHtml to render. The pattern does not cross line
        // breaks.
        tvDealDetailContent.setText(Html.fromHtml(mContentString));

        // The 100-character threshold counts the cleaned string, tags included, not the rendered
        // text.
        if (mContentString.length() > 100) {
            tvDealDetailContent.setMaxLines(3);
            llDealDetailContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandAll();
                }
            });
        } else {
            // Short text is shown in full, so the toggle row is hidden.
            llDealDetailContent.setVisibility(View.GONE);
        }
    }

    /**
     * tvDealDetailMore's text is the only state. Showing see_all expands to unlimited lines with
     * an up arrow; any other text collapses to three lines with a down arrow.
     */
    private void expandAll() {
        tvDealDetailContent.setText(Html.fromHtml(mContentString));
        if (getString(R.string.see_all).equals(tvDealDetailMore.getText())) {
            tvDealDetailMore.setText(getString(R.string.pack_up));
            tvDealDetailContent.setMaxLines(Integer.MAX_VALUE);
            ivDealDetailTop.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
        } else {
            tvDealDetailContent.setMaxLines(3);
            tvDealDetailMore.setText(getString(R.string.see_all));
            ivDealDetailTop.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
        }
    }

    /**
     * All three list rows open DealHouseActivity with mType as "position", and each passes
     * different filter extras.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_deal_detail_region:
                intent = new Intent(getActivity(), DealHouseActivity.class);
                intent.putExtra("regionId", regionId);
                intent.putExtra("position", mType);
                startActivity(intent);
                break;
            // The plate row passes the region id together with the plate id.
            case R.id.ll_deal_detail_plate:
                intent = new Intent(getActivity(), DealHouseActivity.class);
                intent.putExtra("regionId", regionId);
                intent.putExtra("plateId", plateId);
                intent.putExtra("position", mType);
                startActivity(intent);
                break;
            // The estate row passes only subId.
            case R.id.ll_house_residential:
                intent = new Intent(getActivity(), DealHouseActivity.class);
                intent.putExtra("subId", subId);
                intent.putExtra("position", mType);
                startActivity(intent);
                break;
            // Both shop rows open the same screen, with "second" as houseType for a sale and
            // "common" for a rental.
            case R.id.ll_to_agent_shop:
            case R.id.ll_to_broken_shop:
                Intent intent1 = new Intent(getActivity(), BrokerShopsActivity.class);
                intent1.putExtra("agencyId", agentId);
                if (mType == 0) {
                    intent1.putExtra("houseType", "second");
                } else {
                    intent1.putExtra("houseType", "common");
                }
                startActivity(intent1);
                break;
            default:
               break;
        }
    }

    /**
     * Posts agentId and fills the agent card from the reply's "content" map: name, agency, cycle
     * and count texts, then the avatar and the level badge.
     */
    void getStar() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("agencyId", agentId);
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.house-portal.example/apiv1/house/viewAgentDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> message) {
                Map<String, Object> map = (Map<String, Object>) message.get("content");
                String level = (String) map.get("level");
                String Username = (String) map.get("username");
                String pic = (String) map.get("pic");
                String dealCycle = (String) map.get("dealCycle");
                String dealCount = (String) map.get("dealCount");
                String intermediaryName = (String) map.get("intermediaryName");
                String stars = (String) map.get("stars");
                tvDealDetailCycle.setText(dealCycle);
                tvDealDetailCount.setText(dealCount);
                tvDealDetailAgentName.setText(Username);
                tvDealDetailInstitutions.setText(intermediaryName);
                DownloadPictureHelper.getInstance().downPic(getActivity(), pic, ivDealDetailAgentHead);
                // A stars value that cannot be parsed counts as 0, and grade then leaves the badge
                // as inflated.
                int star = CommonUtil.stringToInt(stars, 0);
                grade(star, level);
            }

            @Override
            public void doFail(int code) {
            }
        });
    }

    /**
     * Only non-zero stars change the badge. Levels "1", "2" and "3" each set a background and an
     * icon, and for stars "4" the text reads "LV4".
     */
    private void grade(int star, String level) {
        // The early return leaves both the badge icon and its text as inflated.
        if (star == 0) return;
        int drawId = 0;
        if ("1".equals(level)) {
            tvDealAgentLevel.setBackgroundResource(R.drawable.corner_red);//背景图
            drawId = R.drawable.page_me_img_xin;
        } else if ("2".equals(level)) {
            tvDealAgentLevel.setBackgroundResource(R.drawable.corner_blue);//背景图
            drawId = R.drawable.page_me_img_zs;
        } else if ("3".equals(level)) {
            tvDealAgentLevel.setBackgroundResource(R.drawable.corner_yellow);//背景图
            drawId = R.drawable.page_me_img_hg;

        }
        // Any level other than "1", "2" or "3" keeps drawId 0, which leaves the ImageView without
        // a drawable.
        ivDealLevelImg.setImageResource(drawId);
        tvDealAgentLevel.setText("LV" + star);

    }
}
