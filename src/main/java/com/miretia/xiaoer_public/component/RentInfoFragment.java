/*
 * Renders a rental listing's detail section from a key-value map and links its location fields to
 * filtered list screens. The host must first let onCreateView inflate the layout and then call
 * startView with the listing map, picture and house id, since prepareViewMap and generateView both
 * look views up in mView. generateView writes titles, floor, trait labels, price and area, wires
 * clicks on the community, region and plate names, and requests an equipment list. The response
 * fills the grid through EquipAdapter, which compares each equipment name with the listing's
 * comma-separated otherEstablish value to pick a present or absent icon.
 */
package com.miretia.xiaoer_public.component;

import android.app.Activity;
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
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.ReportPopupWindow;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RentInfoFragment extends BaseInfoFragment{

    private LinearLayout mRentTypeOther;
    private LinearLayout mRentTypeBed;
    private View mView;

    /**
     * Views registered into the inherited viewMap by prepareViewMap so the base binding methods
     * can reach them by id.
     */
    private int[] textViewId = new int[] {R.id.detail_title_tv, R.id.detail_price_tv,R.id.detail_price_type_tv,R.id.detail_time_tv,
            R.id.detail_room_layout_tv, R.id.detail_room_size_tv, R.id.detail_room_deriction_tv, R.id.detail_rent_type_tv, R.id.detail_room_decoration_tv,
            R.id.detail_rent_sex_tv, R.id.detail_room_year_tv,  R.id.detail_plot_name_tv, R.id.detail_region_name_tv, R.id.detail_plat_name_tv};
    private TextView detail_room_floor_tv;
    private TextView detail_plot_name_tv;
    private TextView detail_region_name_tv;
    private TextView detail_plat_name_tv;
    private MyGridViewForScrollView featureGrid;
    /**
     * Comma-separated equipment names taken from the listing map in generateView; EquipAdapter
     * reads it, so it must be set before the equipment request returns.
     */
    private String otherEstablish;
    /**
     * Icons for equipment the listing has, indexed by grid position and paired index for index
     * with btnImg2, so both arrays must keep the same order and length.
     */
    private int[] btnImg = new int[]{
      R.drawable.page_zf_detail_img_bed,
      R.drawable.page_zf_detail_img_rsq,
      R.drawable.page_zf_detail_img_xyj,
      R.drawable.page_zf_detail_img_kt,
      R.drawable.page_zf_detail_img_bx,
      R.drawable.page_zf_detail_img_ds,
      R.drawable.page_zf_detail_img_kd,
      R.drawable.page_zf_detail_img_sf,
      R.drawable.page_zf_detail_img_yg,
      R.drawable.page_zf_detail_img_nq
    };
    /**
     * Icons for equipment the listing lacks, at the same indices as btnImg.
     */
    private int[] btnImg2 = new int[]{
      R.drawable.page_zf_detail_img_bed_wu,
      R.drawable.page_zf_detail_img_rsq_wu,
      R.drawable.page_zf_detail_img_xyj_wu,
      R.drawable.page_zf_detail_img_kt_wu,
      R.drawable.page_zf_detail_img_bx_wu,
      R.drawable.page_zf_detail_img_ds_wu,
      R.drawable.page_zf_detail_img_kd_wu,
      R.drawable.page_zf_detail_img_sf_wu,
      R.drawable.page_zf_detail_img_yg_wu,
      R.drawable.page_zf_detail_img_nq_wu
    };
    private TextView detail_sAddress_tv;
    private TextView detail_room_year_tv;
    private LinearLayout llInfoLabel;
    private TextView detail_time_tv;
    private TextView detail_price_type_tv;
    private String mPic;
    private String mHouseId;

    /**
     * Receives the equipment list request started at the end of generateView; the list under the
     * content key becomes the grid's adapter data.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> status) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) status.get("content");
            featureGrid.setAdapter(new EquipAdapter(getActivity(), dataList));
        }

        @Override
        public void doFail(int errorCode) {

        }
    };
    private ReportPopupWindow reportPopupWindow;

    /**
     * Shared by the community, region and plate name views and the report button. The three name
     * cases each build a FilterBean and open the common list screen with it; a missing id returns
     * without opening anything.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FilterBean bean = null;
            switch (v.getId()) {
                case R.id.detail_region_name_tv:
                    String regionId = getStringFromMap("regionId");
                    if(!TextUtils.isEmpty(regionId)) {
                        bean = new FilterBean();
                        // The region id goes into slot 30 of keyData, while community and plate
                        // searches use the subId and plateId fields instead.
                        bean.keyData[30][0] = regionId;
                    }else{
                        return;
                    }
                    // The listing's rent type id and name are carried into the search so results
                    // stay on the same rent type.
                    bean.keyData[15][0] = getStringFromMap("rentTypeId");
                    bean.keyData[15][1] = getStringFromMap("rentTypeName");
                    break;
                case R.id.detail_plot_name_tv:
                    String subId = getStringFromMap("subId");
                    if(!TextUtils.isEmpty(subId)) {
                        bean = new FilterBean();
                        bean.subId = subId;
                    }else{
                        return;
                    }
                    bean.keyData[15][0] = getStringFromMap("rentTypeId");
                    bean.keyData[15][1] = getStringFromMap("rentTypeName");
                    break;
                case R.id.detail_plat_name_tv:
                    // areaId is read but the search is keyed only by plateId.
                    String areaId = getStringFromMap("regionId");
                    String plateId = getStringFromMap("plateId");
                    if(!TextUtils.isEmpty(plateId)) {
                        bean = new FilterBean();
                        bean.plateId = plateId;
                    }else{
                        return;
                    }
                    // Plate searches use rent type "1", the same value as RENT_TYPE_HOLE, with an
                    // empty name, rather than the listing's own rent type.
                    bean.keyData[15][0] = "1";
                    bean.keyData[15][1] = "";
                    break;
                case R.id.ll_second_report:
                    Activity activity = getActivity();
                    // Reporting works only when hosted by CommonDetailActivity; the popup is shown
                    // above the host's bottom line view.
                    if(activity instanceof CommonDetailActivity) {
                        // The popup is built once and reused, so the house id given by setParam is
                        // the one current when it was first created.
                        if(reportPopupWindow == null) {
                            reportPopupWindow = new ReportPopupWindow(getActivity());
                            reportPopupWindow.setParam(mHouseId,2);
                        }
                        reportPopupWindow.showPopup(((SupperFragmentActivity)getActivity()).getBottomLine());
                    }
                    break;
            }
            if(bean != null) {
                CommonListActivity.startCommonList(getActivity(), 12, bean);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated without a parent, so layout parameters in the root of the layout file are not
       // applied from a container.
       mView = inflater.inflate(R.layout.rent_info_fragment_layout, null);
       mRentTypeOther = mView.findViewById(R.id.detail_rent_type_other);
       mRentTypeBed = mView.findViewById(R.id.detail_rent_type_bed_ll);
       detail_room_floor_tv = mView.findViewById(R.id.detail_room_floor_tv);
        detail_region_name_tv = mView.findViewById(R.id.detail_region_name_tv);
        detail_plat_name_tv = mView.findViewById(R.id.detail_plat_name_tv);
        detail_plot_name_tv = mView.findViewById(R.id.detail_plot_name_tv);
        featureGrid = mView.findViewById(R.id.feature_gridview);
        detail_sAddress_tv = mView.findViewById(R.id.detail_sAddress_tv);
        detail_room_year_tv = mView.findViewById(R.id.detail_room_year_tv);
        llInfoLabel = mView.findViewById(R.id.ll_info_label);
        detail_time_tv = mView.findViewById(R.id.detail_time_tv);
        detail_price_type_tv = mView.findViewById(R.id.detail_price_type_tv);
        View ll_second_report = mView.findViewById(R.id.ll_second_report);
        ll_second_report.setOnClickListener(listener);
       return mView;
    }

    public static final String RENT_TYPE_HOLE = "1";
    public static final String RENT_TYPE_ROOM = "2";
    public static final String RENT_TYPE_BED = "3";

    public void startView(Map<String,Object> data,String pic,String houseId) {
        mJsonMap = data;
        mPic = pic;
        mHouseId = houseId;
        // Runs after mJsonMap is stored because generateView and the base bindings read from it.
        prepareViewMap(viewMap);
        generateView();
    }

    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {
        for (int i = 0; i < textViewId.length; i++) {
            TextView textView = mView.findViewById(textViewId[i]);
            viewMap.append(textViewId[i], textView);
        }
    }

    @Override
    protected void generateView() {
        String rentTypeId = getStringFromMap("rentTypeId");
        // Bed rentals hide the general block and show the bed block; other types fill the room
        // layout from the room, hall and toilet keys with a format resource.
        boolean isBed = RENT_TYPE_BED.equals(rentTypeId);
        if (isBed) {
            mRentTypeOther.setVisibility(View.GONE);
            mRentTypeBed.setVisibility(View.VISIBLE);
        } else {
            bindTextWithKey(R.id.detail_room_layout_tv,R.string.detail_room_type_all_format,new String[]{"room","hall","toilet"});

        }
        bindTextWithKey(R.id.detail_title_tv,"title");
        bindTextWithKey(R.id.detail_price_type_tv,R.string.detail_rent_type_format,new String[] {"paymentName"});

        bindTextWithKey(R.id.detail_room_deriction_tv,"forward");

        bindTextWithKey(R.id.detail_rent_type_tv,"rentTypeName");
        String build_year = getStringFromMap("buildDate");
        // An empty or "0" build date shows a fixed placeholder string; otherwise the year gets a
        // suffix, e.g. "2008" becomes "2008年".
        if(TextUtils.isEmpty(build_year)||"0".equals(build_year)) {
            detail_room_year_tv.setText("暂无资料");
        }else{
            detail_room_year_tv.setText(build_year + "年");
        }
        bindTextWithKey(R.id.detail_room_decoration_tv,"fitmentType");
        bindTextWithKey(R.id.detail_rent_sex_tv,"sexName");
        bindTextWithKey(R.id.detail_plot_name_tv,"subName");
        bindTextWithKey(R.id.detail_region_name_tv,"regionName");
        bindTextWithKey(R.id.detail_plat_name_tv,"plateName");
        String houseTrait = getStringFromMap("houseTrait");
        String key_floor_count = "totalFloorNumber";
        String floor_Desc = getStringFromMap("floorDesc");
        String floor =getStringFromMap("floor");
        String floorCount = getStringFromMap(key_floor_count);
         // Built from floorDesc and totalFloorNumber, so "mid" and "18" give "mid/18层".
         String floorString =  floor_Desc+"/"+floorCount+"层";

        detail_room_floor_tv.setText(floorString);

        // Cleared first so calling startView again does not stack labels from the previous
        // listing.
        llInfoLabel.removeAllViews();
        if (TextUtils.isEmpty(houseTrait)||houseTrait.length()==0) {
            llInfoLabel.removeAllViews();
        } else {
            // Empty segments are skipped and do not count toward the limit, so "a,,b" yields two
            // labels and only the first five non-empty traits appear.
            String[] traitList = houseTrait.split(",");
            // at most five trait labels are shown
            for (int i = 0; i < traitList.length; i++) {
                if(TextUtils.isEmpty(traitList[i]))continue;
                if (llInfoLabel.getChildCount() >= 5) break;
                TextView textView = new TextView(getActivity());
                textView.setText(traitList[i]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(Color.parseColor("#FF5200"));
                textView.setBackgroundResource(R.drawable.content_bg_second_green);
                textView.setGravity(Gravity.CENTER);
                // Padding and margins are raw pixel values, while the text size is in dip.
                textView.setPadding(8, 3, 8, 3);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 2, 4, 2);
                llInfoLabel.addView(textView, params);
            }
        }
        detail_time_tv.setText("审核时间：" + getStringFromMap("schoolAreaMIDStr"));
        String address = getStringFromMap("address");
        detail_sAddress_tv.setText(getString(R.string.address) + address);

        // String.valueOf always prints a decimal point here, so trailing zeros and then a bare
        // point are trimmed: 2500.0 becomes "2500." and then "2500", and 0.0 becomes "0".
        double price = getDoubleFromMap("price");
        String priceStr = String.valueOf(price);
        if (priceStr.indexOf(".") > 0) {
            priceStr = priceStr.replaceAll("0+?$", "");
            priceStr = priceStr.replaceAll("[.]$", "");
        }
        // A zero price shows the negotiable text and hides the payment-type suffix.
        if ("0".equals(priceStr)) {
            detail_price_type_tv.setVisibility(View.GONE);
            bindTextWithContent(R.id.detail_price_tv,getString(R.string.negotiable));
        }else{

            bindTextWithContent(R.id.detail_price_tv,priceStr);
        }
        double area = getDoubleFromMap("area");
        String areaStr = String.valueOf(area);
        // Same trimming as the price, e.g. 89.50 prints as "89.5" and shows as "89.5㎡"; a zero
        // area shows "0㎡".
        if (areaStr.indexOf(".") > 0) {
            areaStr = areaStr.replaceAll("0+?$", "");
            areaStr = areaStr.replaceAll("[.]$", "");
            bindTextWithContent(R.id.detail_room_size_tv,areaStr+"㎡");
        }
        detail_plot_name_tv.setOnClickListener(listener);
        detail_region_name_tv.setOnClickListener(listener);
        detail_plat_name_tv.setOnClickListener(listener);
        // Stored before the request starts because EquipAdapter's constructor splits it when the
        // response arrives.
        otherEstablish=getStringFromMap("otherEstablish");
        RequestHelper.readDataFromUrl(getActivity(),null,
                "https://api.listing.example/apiv1/house/getOtherEstablish",Keys.NORMAL_RESULT,callback,false);
    }
    /**
     * Grid adapter over the equipment list from the server; the position of each item selects its
     * icon pair, so the icon arrays must match the server's item order.
     */
    private class EquipAdapter extends CommonMapListAdapter{

        List<String> establish = new ArrayList<String>();

        public EquipAdapter(Context ctx, List<Map<String, Object>> items) {
            super(ctx, items);
            // Split once per adapter, so getView only needs a list lookup for each cell.
            String[] split = otherEstablish.split(",");
            for (int i = 0; i < split.length; i++) {
                establish.add(split[i]);

            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view-holder reuse: a recycled cell keeps its Holder in its tag and only the
            // icon is reset.
            Map<String, Object> item = getItems().get(position);
            Holder holder = null;
            if(convertView==null){
                convertView = getInflater().inflate(R.layout.rent_equip_item,null);
                holder = new Holder();
                holder.checked = convertView.findViewById(R.id.item_checked);
                convertView.setTag(holder);
            }else{
                holder = (Holder) convertView.getTag();
            }
            String item1 = (String) item.get("name");
            // Exact string match against the otherEstablish entries; with otherEstablish "A,B", an
            // item named "A" gets its btnImg icon and "C" gets its btnImg2 icon.
            if(establish.contains(item1)) {
                holder.checked.setImageResource(btnImg[position]);
            }else{
                holder.checked.setImageResource(btnImg2[position]);
            }
            return convertView;
        }
        private class Holder{
            ImageView checked;
            TextView item;
        }
    }

}
