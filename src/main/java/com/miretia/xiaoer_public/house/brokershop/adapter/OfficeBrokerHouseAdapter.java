/*
 * Shows a broker's office listings in a RecyclerView: one header row of category tags at adapter
 * position 0, then one row per listing map, offset by one. Callers feed rows through setItemList,
 * addItemList and clearData, and each of these refreshes the whole list. onCreateViewHolder picks
 * a layout by view type, and MyViewHolder looks up that layout's views. Header holders store their
 * tag views in the adapter-wide textViews array, which the header branch of onBindViewHolder then
 * reads to hide empty tags and attach click handlers that post EventBus messages. Tapping a
 * listing row opens OfficeDetailActivity with that row's identifiers.
 */
package com.miretia.xiaoer_public.house.brokershop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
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

import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.netease.yunxin.nertc.ui.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 经纪人详情办公楼适配器
 */
public class OfficeBrokerHouseAdapter extends RecyclerView.Adapter<OfficeBrokerHouseAdapter.MyViewHolder> {
    private List<Map<String, Object>> area;
    private String pic;
    private String projectId;
    private String projectName;
    private String projectType;
    private Activity mContext;
    private int TYPE_HEAD = 0;
    private int TYPE_ITEM = 1;
    private List<Map<String,Object>> itemList;
    /**
     * Header tag views in the order second-hand, rent, shop, office; MyViewHolder fills these
     * slots when a header holder is built, so they live on the adapter and not on a holder.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Tag counts as strings, matched by index to textViews; a value of exactly "0" hides the
     * matching tag.
     */
    private String[] arrays;//各个标签的数量数组
    private boolean isAgent = true;//判断是否是经纪人
    private boolean isSingle = false;
    private boolean isAuction = true;
    private int dip5;
    private int dip3;

    public OfficeBrokerHouseAdapter(Activity activity, String[] arrays) {
        this.mContext = activity;
        this.arrays = arrays;
        // Both sizes are read in pixels from dimension resources and cut to int; they set the
        // padding and right margin of the trait labels built in onBindViewHolder.
        dip5 = (int) mContext.getResources().getDimension(R.dimen.dip_5);
        dip3 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later addItemList and clearData
     * calls change that same list.
     */
    public void setItemList(List<Map<String,Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * A null current list simply adopts data, even when data is null; otherwise null or empty data
     * is ignored and a non-empty batch is appended in place.
     */
    public void addItemList(List<Map<String, Object>> data) {
        if (itemList == null) {
            setItemList(data);
        } else if (data != null && data.size() > 0) {
            this.itemList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place but leaves it non-null, so getItemCount drops to 1 and the header
     * stays visible alone.
     */
    public void clearData(){
        if (itemList != null && itemList.size() > 0){
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every later position is a listing.
        if (position == 0){
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        if (viewType == TYPE_ITEM) {
            inflate = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_office_list, parent, false);
        } else if (viewType == TYPE_HEAD){
            inflate = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_broker_office_head,parent,false);
        }
        // The view type is passed on so the holder looks up only the views that exist in the
        // inflated layout.
        return new MyViewHolder(inflate,viewType);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ITEM){
            // Adapter positions run one ahead of list indices because of the header: with three
            // listings, position 3 reads itemList.get(2).
            Map<String, Object> map = itemList.get(position - 1);//减一来避免第一个头布局
            final String plateId = (String) map.get("plateId");
            final String shopId = (String) map.get("shopId");
            final String officeName = (String) map.get("officeName");
            final String shopTypeName = (String) map.get("shopTypeName");
            final String regionName = (String) map.get("regionName");
            final String plateName = (String) map.get("plateName");
            if (!TextUtils.isEmpty((String) map.get("PanID"))){//是否是360动画
                holder.officeSwqj.setVisibility(View.VISIBLE);
            }else {
                holder.officeSwqj.setVisibility(View.GONE);
            }
            String officeVideo = (String) map.get("mediaID");
            // The video icon also stays hidden when mediaID holds the literal text "null", not
            // just when it is empty.
            if (!TextUtils.isEmpty(officeVideo) && !"null".equals(officeVideo)){
                holder.officeVideo.setVisibility(View.VISIBLE);
            }else {
                holder.officeVideo.setVisibility(View.GONE);
            }
            if (isSingle){ //经纪人单门店的情况下才显示 该图标
                if ("1".equals(map.get("isRecommended"))){//房源青睐标签
                    holder.firstItemImage.setVisibility(View.VISIBLE);
                }else {
                    holder.firstItemImage.setVisibility(View.GONE);
                }
            }
            String pic = (String) map.get("pic");
            String title = (String) map.get("title");
            String auction = (String) map.get("auction");
            // unitPrice, area and price are cast to Double, so each row map must hold these three
            // keys as Double values; the formatted strings are compared with "0" below.
            String unitPrice = PromptHelper.removeZero(String.valueOf(((Double) map.get("unitPrice")).doubleValue()));
            String area = PromptHelper.removeZero(String.valueOf(((Double) map.get("area")).doubleValue()));
            String price = PromptHelper.removeZero(String.valueOf(((Double) map.get("price")).doubleValue()));
            String fitmentType = (String) map.get("fitmentType");
            DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.ivPic);
            String stickOrder = (String) map.get("stickOrder");
            String memberType = (String) map.get("memberType");
            // The agent avatar and name row appears only for listings whose memberType is "经纪人"
            // while isAgent is false; otherwise its text is cleared so a recycled row shows no
            // stale name.
            if ("经纪人".equals(memberType) && !isAgent){
                holder.llAgentInfo.setVisibility(View.VISIBLE);
                String avatar = (String) map.get("Avatar");
                String intermediaryName = (String) map.get("IntermediaryName");
                String houseOwner = (String) map.get("houseOwner");
                DownloadPictureHelper.getInstance().downPic(mContext,avatar,holder.ivOfficeAgent, com.netease.nim.demo.R.drawable.page_mine_list_img_head);
                holder.tvAgentName.setText(houseOwner + " " + intermediaryName);
            }else {
                holder.llAgentInfo.setVisibility(View.GONE);
                holder.tvAgentName.setText("");
            }
            holder.tvOfficeState.setVisibility(View.VISIBLE);
            // Auction takes priority over stickOrder; stickOrder "-1" marks a pinned listing, and
            // any other value, or none, hides both the state tag and the advertisement marker.
            if ("1".equals(auction) && isAuction) {//拍卖状态，竞拍标签
                holder.tvOfficeState.setText("精选好房");
                holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                if ("-1".equals(map.get("stickOrder")) && isAuction) {//置顶状态
                    holder.tvOfficeState.setText("置顶好房");
                    holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOfficeState.setText("");
                    holder.tvOfficeState.setVisibility(View.GONE);
                    holder.tvRentAdvertisement.setVisibility(View.INVISIBLE);
                }
            }
            // When officeName is empty only the area is shown, e.g. area "120" gives "120㎡"; with
            // a name it becomes "name 120㎡".
            String areaText;
            if (!TextUtils.isEmpty(officeName)){
                areaText = officeName + " " + area + "㎡";
            }else {
                areaText = area + "㎡";
            }
            areaText = areaText.trim();
            if (!TextUtils.isEmpty(areaText)){
                holder.tvArea.setVisibility(View.VISIBLE);
                holder.tvArea.setText(areaText);
            }else {
                holder.tvArea.setVisibility(View.GONE);
            }
            holder.tvFitment.setText(fitmentType);
            holder.tvTitle.setText(title);
            final String shopType = (String) map.get("shopType");
            // A formatted price of exactly "0" turns the unit view into a bold, larger "面议" label
            // and hides the number; any other price resets the unit's weight, color and size,
            // because recycled rows may still carry the "面议" styling.
            if ("0".equals(price)) {
                holder.tvUnit.setText("面议");
                holder.tvUnit.setTextColor(Color.parseColor("#FE5000"));
                holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                holder.tvUnit.getPaint().setFakeBoldText(true);
                holder.tvPrice.setVisibility(View.GONE);
            } else {
                // shopType "5" is shown as a total in 万 and "4" as a monthly rent; the unit price
                // below uses the same "5" test to choose per-㎡ versus per-㎡-per-day.
                if ("5".equals(shopType)) {
                    holder.tvPrice.setText(price);
                    holder.tvUnit.setText("万");
                } else if ("4".equals(shopType)) {
                    holder.tvPrice.setText(price);
                    holder.tvUnit.setText("元/月");
                }
                holder.tvUnit.getPaint().setFakeBoldText(false);
                holder.tvUnit.setTextColor(Color.parseColor("#FF7C3E"));
                holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                holder.tvPrice.setVisibility(View.VISIBLE);
            }
            if ("0".equals(unitPrice)) {
                holder.tvUnitPrice.setVisibility(View.GONE);
            } else {
                holder.tvUnitPrice.setVisibility(View.VISIBLE);
                if ("5".equals(shopType)) {
                    holder.tvUnitPrice.setText(unitPrice + "元/㎡");
                } else {
                    holder.tvUnitPrice.setText(unitPrice + "元/㎡·天");
                }
            }
            String houseTraits = (String) map.get("houseTraits");
            // Labels are rebuilt on every bind, so earlier children are removed first or a
            // recycled row would keep another listing's traits.
            holder.llOfficeLeable.removeAllViews();
            // houseTraits is split on commas and empty pieces are skipped, but the limit of three
            // counts positions in the split array rather than labels added: "a,,b,c" shows only a
            // and b.
            if (!TextUtils.isEmpty(houseTraits) && houseTraits.length() != 0){
                String[] split = houseTraits.split(",");
                for (int i = 0; i < split.length; i++) {
                    String label = split[i];
                    if (TextUtils.isEmpty(label)) continue;
                    if (i < 3){
                        TextView textView = new TextView(mContext);
                        textView.setText(label);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        textView.setBackgroundColor(0xfff4f5f7);
                        textView.setTextColor(Color.parseColor("#545454"));
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(dip3, 0, dip3, 0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = dip5;
                        holder.llOfficeLeable.addView(textView, params);
                    }
                }
            }
            // The label row is collapsed when nothing was added, which covers both a missing
            // houseTraits value and one made only of commas.
            if (holder.llOfficeLeable.getChildCount() == 0) {
                holder.llOfficeLeable.setVisibility(View.GONE);
            } else {
                holder.llOfficeLeable.setVisibility(View.VISIBLE);
            }
            // The listener captures the final identifiers read above, so each tap sends the values
            // of the listing bound at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras go out under the keys shopId, plateId, officename, shopTypeName,
                    // region and plateName, and these are the names the detail screen receives.
                    Intent intent = new Intent(mContext, OfficeDetailActivity.class);
                    intent.putExtra("shopId",shopId);
                    intent.putExtra("plateId", plateId);
                    intent.putExtra("officename",officeName);
                    intent.putExtra("shopTypeName",shopTypeName);
                    intent.putExtra("region",regionName);
                    intent.putExtra("plateName",plateName);
                    mContext.startActivity(intent);
                }
            });

        }else if (type == TYPE_HEAD){//头布局（标签）
            //数量为0的标签隐藏
            for (int i = 0; i < arrays.length; i++) {
                // Visibility is set both ways on each bind, so a tag whose count later changes
                // from "0" reappears.
                if ("0".equals(arrays[i])){
                    textViews[i].setVisibility(View.GONE);
                }else {
                    textViews[i].setVisibility(View.VISIBLE);
                }
            }
            //标签的点击事件
            textViews[0].setOnClickListener(v -> {
                Log.e("TAG", "二手房点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_second"));
            });
            textViews[1].setOnClickListener(v -> {
                Log.e("TAG", "租房点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_rent"));
            });
            textViews[2].setOnClickListener(v -> {
                Log.e("TAG", "商铺点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_shop"));
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been set, so the header also stays hidden until then; a set
        // but empty list gives 1, the header alone.
        return itemList == null ? 0 : itemList.size()+1;//+1添加头布局
    }

    /**
     * An inner, non-static class, because it writes into the adapter's textViews array and uses
     * mContext to load the price font.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPic;
        ImageView firstItemImage;
        ImageView officeHousePurchaseImg;
        TextView tvTitle;
        TextView tvFitment;
        TextView tvArea;
        TextView tvPrice;
        TextView tvUnit;
        TextView tvUnitPrice;
        LinearLayout llOfficeLeable;
        TextView tvOfficeState;
        TextView tvAgentName;
        LinearLayout llAgentInfo;
        CircleImageView ivOfficeAgent;
        ImageView officeSwqj;
        ImageView officeVideo;
        TextView tvRentAdvertisement;
        private TextView tvTagSecond;
        private TextView tvTagRent;
        private TextView tvTagShop;
        private TextView tvTagOffice;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            // A header holder writes into the shared textViews array instead of its own fields, so
            // the header branch of onBindViewHolder uses whichever header holder was created last.
            if (viewType == TYPE_HEAD){
                textViews[0] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_second);
                textViews[1] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_rent);
                textViews[2] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_shop);
                textViews[3] = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_office);
            }else if (viewType == TYPE_ITEM){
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
                tvPrice= itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_office_price);
                ivOfficeAgent = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_office_agent_name);
                firstItemImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
                llAgentInfo = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
                officeSwqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_office);
                officeVideo = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image_office);
                tvRentAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);
                // The bold font resource is loaded once per listing holder and applied to the
                // price text only.
                Typeface typeface = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
                tvPrice.setTypeface(typeface);
            }
        }
    }
}
