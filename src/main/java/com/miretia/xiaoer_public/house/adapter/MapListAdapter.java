/*
 * Feeds a RecyclerView list of new-house projects, each held as a string-keyed map, under an
 * optional single header that shows a count string. Binding reads each map's keys into one
 * inflated row: picture, name, price with its type badge, area range, up to three feature tags,
 * cooperation and purchase-offer markers, and a collect icon. Tapping a row opens
 * NewHouseDetailActivity with the project's id, type, name and picture URL. The collect icon goes
 * through judgeCollection and checkCollection. These share one parameter map and a per-house
 * status map that CollectionHouseUtil callbacks fill, so the icon color and the add-or-remove
 * choice follow the last status reported for each house id.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapListAdapter extends HeaderViewRecyclerAdapter{
    /**
     * Row data in list order. The constructor stores the passed reference as is, so a position
     * here matches the adapter position of each item row.
     */
    private List<Map<String, Object>> mItems;
    private Context context;
    /**
     * The logged-in user, loaded lazily by judgeCollection and reloaded on every addParam call;
     * only its session id is read.
     */
    private User user;
    private int mProjectType = 2;
    /**
     * Text for the header; null or empty means there is no header row.
     */
    private String mHouseCount;

    /**
     * Besides storing its arguments, creates the CollectionHouseUtil that every collect request
     * goes through.
     */
    public MapListAdapter(Context context, List<Map<String, Object>> data, int type, String houseCount) {
        this.context = context;
        mProjectType = type;
        mItems = data;
        mHouseCount = houseCount;
        collectionHouseUtil = new CollectionHouseUtil();
    }

    @Override
    public int getItemViewCount() {
        return mItems.size();
    }

    @Override
    public int getHeaderViewCount() {
        // There is one header only when count text exists: "12" gives 1, while null or "" gives 0.
        return TextUtils.isEmpty(mHouseCount) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_list_map, null);
        RecyclerView.ViewHolder holder = new HouseListHolder(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_list_search_result, null);
        RecyclerView.ViewHolder holder = new HeaderViewHolder(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // Footer holders are never built here; this returns null.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Writes the count text as given, with no formatting added.
        headerViewHolder.mSearchCount.setText(mHouseCount);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each value is read by key and cast to String or Map, so a value of another type under
        // these keys throws ClassCastException during binding.
        final Map<String, Object> map = mItems.get(position);
        final HouseListHolder houseListHolder = (HouseListHolder) holder;
        final String projectId = (String) map.get("projectId");
        final String projectName = (String) map.get("projectName");
        String projectType = (String) map.get("projectType");
        String ifcxb = (String) map.get("ifpz");
        String isyf = (String) map.get("isyf");
        String issp = (String) map.get("issp");
        String isxzj = (String) map.get("isxzj");
        String isbs = (String) map.get("isbs");
        String isgy = (String) map.get("isgy");
        final String finalProjectType = projectType;
        // The six flags and houseFeatureName are parallel arrays: index i of one pairs with index
        // i of the other, so their order must change together.
        final String houseFeature[] = {ifcxb, isyf, issp, isxzj, isbs, isgy};
        final String houseFeatureName[] = {context.getString(R.string.normal_house), context.getString(R.string.houses), context.getString(R.string.shops), context.getString(R.string.the_office), context.getString(R.string.villa), context.getString(R.string.apartment)};
        String vip = (String) map.get("vip");
        // The badge is hidden first and shown only for "1", so a recycled holder never keeps the
        // badge of an earlier row.
        houseListHolder.normal_house_vip.setVisibility(View.GONE);
        if ("1".equals(vip))
            houseListHolder.normal_house_vip.setVisibility(View.VISIBLE);
        // Clears tags left by the row this holder showed before. The three-tag cap below counts
        // children, so it relies on this reset.
        houseListHolder.house_feature.removeAllViews();
        for (int i = 0; i < 6; i++) {
            // Concatenation turns a null flag into the text "null", which is not empty but fails
            // the "1" check, so a missing key adds no tag. Only the first three flags equal to
            // "1", in array order, become tags: with ifpz, issp, isxzj and isbs all "1", the isbs
            // tag is dropped.
            String feature = "" + houseFeature[i];
            if (!TextUtils.isEmpty(feature) && houseListHolder.house_feature.getChildCount() < 3) {
                if ("1".equals(feature)) {
                    TextView tv = new TextView(context);
                    tv.setText(houseFeatureName[i]);
                    // Text size is in dip, while the padding and margins below are raw pixels.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    tv.setTextColor(Color.parseColor("#EF5200"));
                    tv.setBackgroundResource(R.drawable.content_big_order_orange_new_sq);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(8, 3, 8, 3);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2, 4, 2);
                    houseListHolder.house_feature.addView(tv, params);
                }
            }
        }
        final String picUrl = (String) map.get("ImageUrl");
        String buildingStatus = (String) map.get("projectStatus");
        // Only projectStatus "3" shows the overlay image; any other value, or a missing one, hides
        // it.
        if (!TextUtils.isEmpty(buildingStatus) && "3".equals(buildingStatus)) {
            houseListHolder.new_house_sold.setVisibility(View.VISIBLE);
            houseListHolder.new_house_sold.setImageResource(R.drawable.page_map_img_sq);
        } else {
            houseListHolder.new_house_sold.setVisibility(View.GONE);
        }
        // An empty or missing ImageUrl gets a fixed placeholder drawable instead of a download.
        if (!TextUtils.isEmpty(picUrl)) {
            DownloadPictureHelper.getInstance().downPic(context, picUrl, houseListHolder.picture);
        } else {
            houseListHolder.picture.setImageResource(R.drawable.page_list_img_jzz);
        }
        houseListHolder.name.setText((String) map.get("projectName"));
        String priceStr;
        String priceType = "";
        Map<String, String> mPrice = (Map<String, String>) map.get("mPrice");
        String projectState = ((String) map.get("projectState"));
        // Without an mPrice map, the price shows fixed placeholder text and both the unit text and
        // the type image are hidden. priceType then stays "", so neither badge branch below
        // matches.
        if (mPrice == null) {
            priceStr = "待定";
            houseListHolder.price.setText(priceStr);
            houseListHolder.priceTypeImage.setVisibility(View.GONE);
            houseListHolder.priceUnit.setVisibility(View.GONE);
        } else {
            priceType = mPrice.get("priceType");
            String price = mPrice.get("priceMoney");
            priceStr = price;
            houseListHolder.price.setText(priceStr);
            houseListHolder.priceUnit.setVisibility(View.VISIBLE);
            houseListHolder.priceUnit.setText(R.string.price_of_area);
            houseListHolder.priceTypeImage.setVisibility(View.VISIBLE);
        }
        // An exact match on the priceType text picks one of two badge drawables.
        if ("起价".equals(priceType)) {
            houseListHolder.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_qj);
        } else if ("均价".equals(priceType)) {
            houseListHolder.priceTypeImage.setImageResource(R.drawable.page_xf_detail_img_jj);
        }

        houseListHolder.address.setText((String) map.get("projectAddress"));
        Map<String, Double> area = (Map<String, Double>) map.get("area");
        // A null or empty area map clears the text. Otherwise both minArea and maxArea must be
        // present. Each is converted with String.valueOf and passed through
        // PromptHelper.removeZero, then the two are joined as min~max followed by ㎡.
        if (area == null || area.size() == 0) {
            houseListHolder.benefit.setText("");
        } else {

            houseListHolder.benefit.setText(PromptHelper.removeZero(String.valueOf(area.get("minArea").doubleValue())) + "~" + PromptHelper.removeZero(String.valueOf(area.get("maxArea").doubleValue()))
                    + "㎡");
        }
        String cooperation = (String) map.get("cooperation");
        // This is set before the purchase-offer check because that check hides the icon again when
        // an offer is shown.
        if (!TextUtils.isEmpty(cooperation) && "1".equals(cooperation)) {
            houseListHolder.cooperation.setVisibility(View.VISIBLE);
        } else {
            houseListHolder.cooperation.setVisibility(View.GONE);
        }

        String orderActivity = (String) map.get("orderActivity");

        //如果逗号分隔，取第一个数值
        if (orderActivity != null&&orderActivity.contains(",")){
            String[] orderActs = orderActivity.split(",");
            orderActivity = orderActs[0];
        }

        //如果中文逗号分隔,取第一个数值
        if (orderActivity != null&&orderActivity.contains("，")){
            String[] orderActs = orderActivity.split("，");
            orderActivity = orderActs[0];
        }

        // When offer text remains, the offer row shows it and replaces the cooperation icon; null
        // or empty text hides the row.
        if (!TextUtils.isEmpty(orderActivity) && orderActivity.length()>0) {
            houseListHolder.purchaseInfo_ll.setVisibility(View.VISIBLE);
            houseListHolder.cooperation.setVisibility(View.GONE);
            houseListHolder.purchaseInfo_tv.setText(orderActivity);
        } else {
            houseListHolder.purchaseInfo_ll.setVisibility(View.GONE);
        }
        // The listener captures the final locals of this bind. It is replaced on every bind, so it
        // always opens the detail of the row now shown.
        houseListHolder.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", finalProjectType);
                intent.putExtra("projectName", projectName);
                intent.putExtra("pic", picUrl);
                context.startActivity(intent);
            }
        });
        houseListHolder.addCollectImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle and the bind-time check below both send type "4".
                judgeCollection(projectId, "4", houseListHolder.addCollectImage);
            }
        });
        // Refreshes this row's icon color at bind time. It does nothing when the user is logged
        // out or the project id is empty.
        checkCollection(projectId, "4", houseListHolder.addCollectImage);
    }

    /**
     * Looks up the row's views once per inflated layout and applies the price font from the
     * tt0504m resource, so binding only sets content.
     */
    public class HouseListHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView picture, new_house_sold;
        ImageView cooperation;
        TextView name, price, address, benefit, type;
        LinearLayout house_feature,purchaseInfo_ll;
        ImageView normal_house_vip,addCollectImage;
        private final TextView priceUnit;
        private final ImageView priceTypeImage;
        TextView purchaseInfo_tv;

        public HouseListHolder(View view) {
            super(view);
            container = view.findViewById(R.id.house_container);
            new_house_sold = view.findViewById(R.id.new_house_sold);
            picture = view.findViewById(R.id.house_big_picture);
            cooperation = (ImageView) view.findViewById(R.id.new_house_cooperation);
            name = view.findViewById(R.id.house_name);
            price = (TextView) view.findViewById(R.id.house_price);
            address = view.findViewById(R.id.house_address);
            benefit = view.findViewById(R.id.house_new_area);
            type = view.findViewById(R.id.house_price_type);
            house_feature = view.findViewById(R.id.house_feature);
            normal_house_vip = view.findViewById(R.id.normal_house_vip);
            purchaseInfo_ll = view.findViewById(R.id.new_house_purchase_info_ll);
            purchaseInfo_tv = view.findViewById(R.id.new_house_purchase_info_tv);
            priceUnit = view.findViewById(R.id.house_price_unit);
            priceTypeImage = view.findViewById(R.id.price_type_image);
            addCollectImage = view.findViewById(R.id.add_collect_image);
            Typeface tf = ResourcesCompat.getFont(context, R.font.tt0504m);
            price.setTypeface(tf);
        }
    }

    /**
     * Holds the header layout's two text views; binding writes only mSearchCount.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mSearchCount, mSearchType;

        public HeaderViewHolder(View view) {
            super(view);
            mSearchCount = view.findViewById(R.id.common_sreach_result_tv);
            mSearchType = view.findViewById(R.id.common_sreach_type_tv);
        }
    }

    /**
     * Set to true when a collect tap sends the user to the login prompt.
     */
    private boolean isCollectionLogion = false;
    /**
     * Last status reported per house id; an id with no entry counts as not collected.
     */
    private Map<String, Boolean> collectionStates = new HashMap<>();
    /**
     * Shared request map that every addParam call rewrites, so its contents belong to the most
     * recent caller.
     */
    private Map<String, Object> stateParam = new HashMap<>();
    private CollectionHouseUtil collectionHouseUtil;
    /**
     * A tap while logged out opens the fast login and stops. When logged in, the recorded status
     * decides the action. Not collected means add, then query again; collected means remove, then
     * query again. Each new query updates both collectionStates and the icon.
     */
    private void judgeCollection(final String mHouseId, final String mHouseType, final ImageView ivPicCollection) {
        boolean isLogion = UserHelper.isLogin(context);
        if (!isLogion) {
            PromptHelper.fastLogin((Activity) context);
            isCollectionLogion = true;
            return;
        }
        // Boolean.TRUE.equals treats a missing entry like false, so a house that was never checked
        // is added, not removed.
        if (!Boolean.TRUE.equals(collectionStates.get(mHouseId))) { //添加收藏
            Map<String, Object> param = new HashMap<>();
            // The add request builds its own map rather than using stateParam, and it only loads
            // the user if none is cached yet.
            if (user == null) {
                user = UserHelper.getLoginUser(context);
            }
            param.put("sessionId", user.getSessionId());
            param.put("houseId", mHouseId);
            param.put("type", mHouseType);
            collectionHouseUtil.addCollection(context, param, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                @Override
                public void onOperationSuccessed() {
                    // After adding, the status is queried again, which updates both the icon and
                    // the recorded status for this house.
                    checkCollection(mHouseId,mHouseType,ivPicCollection);
                }
            });

        } else { //取消收藏
            // An empty house id stops the removal before any request is sent.
            if (!addParam(mHouseId, mHouseType))
                return;
            // A copy is taken because each row's bind-time check overwrites stateParam. The
            // snapshot keeps both the removal and its follow-up query on this house.
            final Map<String, Object> removeParam = new HashMap<>(stateParam);
            collectionHouseUtil.removeCollection(context, removeParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                @Override
                public void onOperationSuccessed() {
                    // Queries again with the same snapshot and applies the result the same way
                    // checkCollection does.
                    collectionHouseUtil.checkNewCollection(context, removeParam, ivPicCollection, new CollectionHouseUtil.OnCollectionStatus() {
                        @Override
                        public void onChangeStatus(boolean status) {
                            collectionStates.put(mHouseId, status);
                            if (status) {
                                ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange);
                            } else {
                                ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks CollectionHouseUtil for the current status through the shared stateParam. On the
     * callback it records the status and sets the orange or gray icon. When the user is logged
     * out, no request is sent and the icon is left as it was.
     */
    private void checkCollection(final String mHouseId, String mHouseType, final ImageView ivPicCollection) {
        boolean isLogion = UserHelper.isLogin(context);
        if (!isLogion)
            return;

        if (!addParam(mHouseId, mHouseType))
            return;
        collectionHouseUtil.checkNewCollection(context, stateParam, ivPicCollection, new CollectionHouseUtil.OnCollectionStatus() {
            @Override
            public void onChangeStatus(boolean status) {
                // judgeCollection branches on the status recorded per house id.
                collectionStates.put(mHouseId, status);
                if (status) {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_orange);
                } else {
                    ivPicCollection.setImageResource(R.drawable.page_map_btn_sc_gray);
                }
            }
        });
    }

    /**
     * Fills stateParam with the fresh session id, house id and type, then returns true. A null or
     * empty house id returns false before the type is written, and callers then send nothing.
     */
    private boolean addParam(String mHouseId, String mHouseType) {
        user = UserHelper.getLoginUser(context);
        stateParam.put("sessionId", user.getSessionId());
        stateParam.put("houseId", mHouseId);
        if (TextUtils.isEmpty(mHouseId))
            return false;
        stateParam.put("type", mHouseType);
        return true;
    }
}
