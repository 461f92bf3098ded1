/*
 * Fills a rental-listing detail screen from a RentHouseDetailBean and shows a grid of amenities.
 * onCreateView inflates the layout, binds the annotated fields and looks up the grid and address
 * views. A caller must then call startView, which stores the bean and runs generateView, so
 * startView only works once the views exist. generateView writes each text field through
 * setTextValue, which shows a "no data" string for empty values, and then requests the full
 * amenity list. The request callback builds EquipAdapter, which checks each amenity name against
 * the house's comma-separated furniture string in otherEstablish to pick a filled or greyed icon.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.mvp.model.RentHouseDetailBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

//查看租房详情fragment
public class QueryRentHouseInfoFragment extends BaseInfoFragment {
    /**
     * The annotated fields are assigned straight onto this object by the binding class and set
     * back to null by its unbind. They therefore must not be private, and they can only be used
     * between onCreateView and unbind.
     */
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;//房屋标题
    @BindView(R.id.detail_price_tv)
    TextView detail_price_tv;//出租价格

    @BindView(R.id.detail_price_type_tv)//价格单位
            TextView detail_price_type_tv;
    @BindView(R.id.detail_time_tv)//发布时间
            TextView detail_time_tv;
    @BindView(R.id.detail_room_layout_tv)//户型
            TextView detail_room_layout_tv;
    @BindView(R.id.detail_room_size_tv)//面积
            TextView detail_room_size_tv;
    @BindView(R.id.detail_room_deriction_tv)
    TextView detail_room_deriction_tv;//朝向
    @BindView(R.id.detail_room_floor_tv)
    TextView detail_room_floor_tv;//楼层
    @BindView(R.id.detail_rent_type_tv)
    TextView detail_rent_type_tv;//租房类型
    @BindView(R.id.detail_room_decoration_tv)
    TextView detail_room_decoration_tv;//装修性质
    @BindView(R.id.detail_rent_sex_tv)
    TextView detail_rent_sex_tv;//租客性别
    @BindView(R.id.detail_room_year_tv)
    TextView detail_room_year_tv;//建造年份
    @BindView(R.id.detail_plot_name_tv)
    TextView detail_plot_name_tv;//小区
    @BindView(R.id.detail_region_name_tv)
    TextView detail_region_name_tv;//所在区域
    /**
     * generateView hides mRentTypeOther and shows mRentTypeBed only for the "bed" rent type; for
     * other types both keep their visibility from the layout.
     */
    @BindView(R.id.detail_rent_type_other)
    LinearLayout mRentTypeOther;
    @BindView(R.id.detail_rent_type_bed_ll)
    LinearLayout mRentTypeBed;
    @BindView(R.id.house_configuration)
    LinearLayout configuration;

    private View mView;
    private TextView detail_sAddress_tv;//详细地址
    private RentHouseDetailBean mBean;

    private MyGridViewForScrollView featureGrid;
    /**
     * Holds the bean's furniture string, split on commas by EquipAdapter. generateView sets it
     * before the request is sent, so it is in place when the response builds the adapter.
     */
    private String otherEstablish;//配套设施
    /**
     * Both arrays are indexed by grid position, not by amenity name. Row i shows btnImg[i] when
     * the house has that amenity and btnImg2[i] when it does not, so the ten entries must follow
     * the order of the server's amenity list.
     */
    private int[] btnImg = new int[]{R.drawable.page_zf_detail_img_bed, R.drawable.page_zf_detail_img_rsq, R.drawable.page_zf_detail_img_xyj, R.drawable.page_zf_detail_img_kt,
            R.drawable.page_zf_detail_img_bx, R.drawable.page_zf_detail_img_ds, R.drawable.page_zf_detail_img_kd, R.drawable.page_zf_detail_img_sf, R.drawable.page_zf_detail_img_yg, R.drawable.page_zf_detail_img_nq};
    private int[] btnImg2 = new int[]{R.drawable.page_zf_detail_img_bed_wu, R.drawable.page_zf_detail_img_rsq_wu, R.drawable.page_zf_detail_img_xyj_wu, R.drawable.page_zf_detail_img_kt_wu,
            R.drawable.page_zf_detail_img_bx_wu, R.drawable.page_zf_detail_img_ds_wu, R.drawable.page_zf_detail_img_kd_wu, R.drawable.page_zf_detail_img_sf_wu, R.drawable.page_zf_detail_img_yg_wu, R.drawable.page_zf_detail_img_nq_wu};

    /**
     * "#0.##" keeps at least one integer digit, at most two decimals and no trailing zeros, so
     * 1500.0 gives "1500", 0.5 gives "0.5" and 88.75 gives "88.75".
     */
    private DecimalFormat df = new DecimalFormat("#0.##");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and binds the fields; no values are written until startView.
        mView = inflater.inflate(R.layout.rent_info_fragment_layout, null);
        ButterKnife.bind(this, mView);
        featureGrid = mView.findViewById(R.id.feature_gridview);
        detail_sAddress_tv = mView.findViewById(R.id.detail_sAddress_tv);
        return mView;
    }

    /**
     * Calling this again with another bean rewrites every field and sends another amenity request.
     */
    public void startView(RentHouseDetailBean mBean) {
        this.mBean = mBean;
        generateView();
    }


    // 将房源详情填充到各控件，并请求全部配套设施
    @Override
    protected void generateView() {
        setTextValue(detail_title_tv, mBean.getTitle());
        setTextValue(detail_room_deriction_tv, mBean.getForward());
        mBean.getTotalFloor();
        setTextValue(detail_room_floor_tv, mBean.getFloorStatus());
        // Joins the three counts with the localized unit strings, so 2, 1, 1 gives "2" + room +
        // "1" + hall + "1" + toilet. The result is never empty, so the "no data" text never
        // appears here.
        setTextValue(detail_room_layout_tv, mBean.getBedRooms() + getString(R.string.room) + mBean.getLivingRooms() +
                getString(R.string.hall) + mBean.getToilets() + getString(R.string.toilet));

        // A rent type other than these three never calls setTextValue, so detail_rent_type_tv
        // keeps its layout text instead of showing "no data".
        String rentWay = mBean.getRentType();
        if ("entire".equals(rentWay)) {//整租
            setTextValue(detail_rent_type_tv, getString(R.string.rent_all));
        } else if ("singleRoom".equals(rentWay)) {//单间
            setTextValue(detail_rent_type_tv, getString(R.string.rent_single));
        } else if ("bed".equals(rentWay)) {//床位
            setTextValue(detail_rent_type_tv, getString(R.string.rent_bed_house));
            mRentTypeOther.setVisibility(View.GONE);
            mRentTypeBed.setVisibility(View.VISIBLE);
        }
        String sAddress = mBean.getLocation();
        setTextValue(detail_room_year_tv, mBean.getBuildYear());
        setTextValue(detail_room_decoration_tv, mBean.getDecorateType());
        setTextValue(detail_rent_sex_tv, mBean.getRequiredGender());
        setTextValue(detail_plot_name_tv, mBean.getCommunity());
        setTextValue(detail_region_name_tv, mBean.getRegion());
        // new Date takes epoch milliseconds, and the pattern formats them in the device's default
        // time zone. The label becomes the publish string, a colon, then the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(mBean.getLastUpdated()));
        setTextValue(detail_time_tv, getString(R.string.rent_publish) + ":" + date);

        // When the address is empty, null is passed so that setTextValue shows "no data" instead
        // of the address prefix with nothing after it.
        setTextValue(detail_sAddress_tv, TextUtils.isEmpty(sAddress) ? null : getString(R.string.address) + sAddress);

        double dPrice = mBean.getTotalPrice();

        // A price of exactly zero is shown as negotiable, and the unit label is hidden. Any other
        // price goes through df, so 2500.0 is shown as "2500".
        if (dPrice == 0) {
            detail_price_type_tv.setVisibility(View.GONE);
            setTextValue(detail_price_tv, getString(R.string.negotiable));
        } else {
            String price = df.format(dPrice);
            setTextValue(detail_price_tv, price);
        }

        double demision = mBean.getBuildArea();//面积

        // There is no zero check here, so an area of 0 is shown as "0㎡".
        setTextValue(detail_room_size_tv, df.format(demision) + "㎡");//面积

        otherEstablish = mBean.getFurniture();
        String url = "https://api.example/apiv1/house/getOtherEstablish";
        // Sends no parameters and passes the shared callback field, which fills the grid when the
        // response arrives.
        RequestHelper.readDataFromUrl(getActivity(), null, url, Keys.NORMAL_RESULT, callback, false);

    }

    /**
     * On success it reads "content" as a list of maps and sets a new adapter on the grid. On
     * failure the grid keeps whatever it showed before.
     */
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {

        @Override
        public void doSuccess(Map<String, Object> result) {
            //获取返回的所有的配套设施数据
            List<Map<String, Object>> allEstablish = (List<Map<String, Object>>) result.get("content");
            //显示在gridView中
            EquipAdapter adapterList = new EquipAdapter(getActivity(), allEstablish);
            featureGrid.setAdapter(adapterList);
        }

        @Override
        public void doFail(int error) {

        }
    };


    /**
     * Every text write in generateView goes through here, so a null or empty value is replaced by
     * the none_data string instead of clearing the view.
     */
    private void setTextValue(TextView tv, String value) {
        if (TextUtils.isEmpty(value) || value.length() == 0) {
            tv.setText(getString(R.string.none_data));
        } else {
            tv.setText(value);
        }
    }

    @Override
    protected void prepareViewMap(SparseArray<TextView> array) {
    }

    // 自定义gridview的adapter
    private class EquipAdapter extends CommonMapListAdapter {
        /**
         * Filled once in the constructor from otherEstablish. For example, "bed,kt" gives ["bed",
         * "kt"]. Parts are not trimmed, so "a, b" gives " b", which matches only a name that
         * begins with a space.
         */
        List<String> establish = new ArrayList<>();

        public EquipAdapter(Context context, List<Map<String, Object>> items) {
            super(context, items);
            //将这个房子的配套设施加入到List<String>集合中
            if (!TextUtils.isEmpty(otherEstablish)) {
                for (String establi : otherEstablish.split(",")){
                    establish.add(establi);
                }
            }
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            Map<String, Object> item = getItems().get(position);
            Holder holder;
            if (view == null) {
                view = getInflater().inflate(R.layout.rent_equip_item, null);
                holder = new Holder();
                holder.checked = view.findViewById(R.id.item_checked);

                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            //设施名称
            String text = (String) item.get("name");
            //判断这个配套设施是否属于存在集合的名称，是：设为有图设备图片，否：无图设备图片
            if(establish.contains(text)){
                holder.checked.setImageResource(btnImg[position]);
            }else{
                holder.checked.setImageResource(btnImg2[position]);
            }

            return view;
        }

        /**
         * Stored as the row's tag so that recycled rows skip findViewById.
         */
        private class Holder {
            ImageView checked;
            TextView item;
        }
    }
}
