/*
 * Adapter for a RecyclerView that shows one header row of up to four category tabs and then one
 * listing row per house record, each record held as a map of string keys to values. Adapter
 * position 0 is always the header, and position p reads record p-1 from itemList. The header
 * holder's constructor fills the shared textViews array. Binding the header then uses that array
 * to show or hide tabs according to the matching entry in arrays, and to post EventBus messages
 * when a tab is tapped. A listing row trims the numbers, picks the status labels, builds up to
 * three tag chips and an icon-prefixed title, and opens SecondHouseDetailActivity when tapped.
 */
package com.miretia.xiaoer_public.house.brokershop.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses two view types, so itemList must be set before any listing row can be shown. Until then
 * getItemCount returns 0, and the header is hidden as well.
 */
public class SecondBrokerHouseAdapter extends RecyclerView.Adapter<SecondBrokerHouseAdapter.MyViewHolder> {
    private Activity mContext;
    private List<Map<String, Object>> itemList;
    /**
     * View type codes returned by getItemViewType and passed to MyViewHolder so it knows which set
     * of views to look up.
     */
    private int TYPE_HEAD = 0;
    private int TYPE_ITEM = 1;
    private String pic;
    private String projectName;
    /**
     * Flags for the header tabs, where arrays[i] controls textViews[i]. The value "0" hides that
     * tab and any other value shows it.
     */
    private String[] arrays;
    /**
     * Pixel sizes read once in the constructor and later used to set the top margins in the title
     * layout callback.
     */
    private int dip1;
    private int dip3;

    private String projectId, projectType;
    private List<Map<String, Object>> area;
    /**
     * Filled by the constructor of whichever header holder was created last, and read back when
     * the header is bound. It is shared by the whole adapter, not kept per holder.
     */
    private TextView [] textViews = new TextView[4];//标签的标识，用于显示不同的经纪人需要什么模块

    public SecondBrokerHouseAdapter(Activity mContext, String[] arrays) {
        this.mContext = mContext;
        this.arrays = arrays;
        // getDimension returns a float pixel value, and the int cast drops the fraction.
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
    }

    /**
     * 条目类型：第一项为头部，其余为房源
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEAD;
        return TYPE_ITEM;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so a later addItemList or
     * clearData changes that same list.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the argument is adopted as it is, even if null. Otherwise a null or empty
     * argument is ignored and records are appended to the current list.
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        if (this.itemList == null) {
            setItemList(itemList);
        } else if(itemList != null && itemList.size()>0) {
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place instead of setting it to null. getItemCount then returns 1, so the
     * header stays visible with no listing rows under it.
     */
    public void clearData(){
        if (this.itemList != null && this.itemList.size() > 0){
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 条目布局
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list, parent, false);
        } else if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_broker_house_head, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }

    /**
     * 数据赋值
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position 0 is the header. Every later position is a listing row, so position 1 maps to
        // itemList.get(0).
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            Map<String, Object> json = itemList.get(position - 1);
            String regionName = (String) json.get("regionName");
            String PanID = (String) json.get("PanID");
            String auction;
            String anXuan;
            String surveyDate;
            String realEstateStatus;
            anXuan = (String) json.get("anXuan");
            surveyDate = (String) json.get("surveyDate");
            realEstateStatus = (String) json.get("realEstateStatus");
            if (!TextUtils.isEmpty(PanID)) {//双维全景
                holder.swqj.setVisibility(View.VISIBLE);
            } else {
                holder.swqj.setVisibility(View.GONE);
            }
            String id = (String) json.get("houseId");
            String houseTrait = (String) json.get("houseTraitValue");
            // If houseTraitValue is missing or empty, the plain houseTrait field is used for the
            // tag list instead.
            if (TextUtils.isEmpty(houseTrait))
                houseTrait = (String) json.get("houseTrait");
            auction = (String) json.get("auction");
            String mediaId = (String) json.get("mediaID");//视频id
            String isGoodHouse = (String) json.get("isGoodHouse");//是否为优质好房
            holder.regionText.setText(regionName);
            // 视频图标始终隐藏
            if (!TextUtils.isEmpty(mediaId) && !"null".equals(mediaId)) {
                holder.videoImage.setVisibility(View.GONE);
            } else {
                holder.videoImage.setVisibility(View.GONE);
            }
            holder.tvSeconndstate.setVisibility(View.VISIBLE);
            // auction is checked first, so a record marked both featured and pinned shows only the
            // featured label. Only when neither applies is the advertisement mark made INVISIBLE,
            // which keeps its space in the layout, while the status label is fully GONE.
            if ("1".equals(auction)) {//精选好房
                holder.tvSeconndstate.setText("精选好房");
                holder.tvAdvertisement.setVisibility(View.VISIBLE);
            } else {
                // json.get returns an Object, so this equals check matches only when the value was
                // stored as the String "-1", not as a number.
                if ("-1".equals(json.get("stickOrder"))) {//置顶好房
                    holder.tvSeconndstate.setText("置顶好房");
                    holder.tvAdvertisement.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAdvertisement.setVisibility(View.INVISIBLE);
                    holder.tvSeconndstate.setText("");
                    holder.tvSeconndstate.setVisibility(View.GONE);
                }
            }
            String pic = (String) json.get("pic");
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.picture);
            } else {
                //图片不存在，放一张默认
                holder.picture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            //购买意向房源标识
            String isXiQue = (String) json.get("isXiQue");
            if ("1".equals(isXiQue)) {
                holder.purchaseImg.setVisibility(View.VISIBLE);
            } else {
                holder.purchaseImg.setVisibility(View.GONE);
            }
            String subName = (String) json.get("subName");
            String title = (String) json.get("title");
            // Concatenating with an empty string turns any stored value, including a number or
            // null, into text. Trailing zeros are trimmed only when a dot exists past index 0.
            // This check stops a plain "100" from losing its zeros.
            String pr = json.get("price") + "";
            int i = pr.indexOf(".");
            if (i > 0) {
                // Removes all trailing zeros and then a bare trailing dot. For example, "125.50"
                // becomes "125.5", and "100.00" becomes "100." and then "100".
                pr = pr.replaceAll("0+?$", "");
                pr = pr.replaceAll("[.]$", "");
                holder.price.setText(pr);
            } else {
                holder.price.setText(pr);
            }
            // Names longer than 11 characters are cut to their first 11 characters followed by
            // "...". For example, a 15-character name keeps 11 characters plus the ellipsis.
            if (!TextUtils.isEmpty(subName) && subName.length() > 11) {
                subName = subName.substring(0, 11) + "...";
            }
            holder.subName.setText(subName);
            String layout = (String) json.get("layout");
            // Uses the trimmed price, so a stored "0.00" has already become "0" and is shown as
            // negotiable with no unit.
            String price = pr;
            String area = json.get("area") + "";
            String area1 = ""; //介绍项面积
            // The area gets the same trimming as the price. For example, "89.50" becomes "89.5",
            // and "90.00" becomes "90".
            int indexOf = area.indexOf(".");
            if (indexOf > 0) {
                area1 = area.replaceAll("0+?$", "");
                area1 = area1.replaceAll("[.]$", "");
            } else {
                area1 = json.get("area") + "";
            }
            String direction = (String) json.get("forward");
            String room;
            // The orientation falls back in order from forward to forwardTypeValue to
            // forwardTypeName, and the first non-empty value wins.
            if (TextUtils.isEmpty(direction)) {
                direction = (String) json.get("forwardTypeValue");
            }
            if (TextUtils.isEmpty(direction)) {
                direction = (String) json.get("forwardTypeName");
            }
            if ("0".equals(price)) {
                holder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
                holder.priceUnit.setVisibility(View.GONE);
            } else {
                holder.price.setText(price);
                holder.priceUnit.setVisibility(View.VISIBLE);
            }
            // Without a layout string, the room text is built from the separate counts. For
            // example, room 3 and hall 2 give "3室2厅".
            if (layout == null) {
                room = json.get("room") + "室" + (String) json.get("hall") + "厅";
            } else {
                room = layout;
            }
            // For example, "3室2厅" with area 89.5 and direction "南" gives "3室2厅89.5㎡  南". An empty
            // direction adds nothing after the two spaces.
            holder.detail.setText(room + area1 + "㎡  " + (TextUtils.isEmpty(direction) ? "" : direction));

            holder.favourate.removeAllViews();//消除掉之前的重用项
            // The quality chip is added before the trait chips, so it takes up one of the three
            // slots counted below.
            if ("-1".equals(isGoodHouse)) {//是否为优质好房，显示最前面
                TextView textView = new TextView(mContext);
                textView.setTextSize(COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(0xFFFF6F28);
                textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
                textView.setGravity(Gravity.CENTER);
                textView.setText("优质好房");
                // setPadding and setMargins take raw pixels here, not dp.
                textView.setPadding(8, 3, 8, 0);
                LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linear.setMargins(4, 2, 4, 0);
                holder.favourate.addView(textView, linear);
            }
            if (!TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
                // Traits are split on commas, and empty pieces such as those from ",," are
                // skipped. For example, with the quality chip present and "近地铁,满五,学区", only the
                // quality chip, 近地铁 and 满五 are shown.
                String[] strings = houseTrait.split(",");
                for (int i1 = 0; i1 < strings.length; i1++) {
                    if (!TextUtils.isEmpty(strings[i1])) {
                        if (holder.favourate.getChildCount() < 3) {
                            TextView textView = new TextView(mContext);
                            textView.setText(strings[i1]);
                            textView.setTextSize(COMPLEX_UNIT_DIP, 10);
                            textView.setTextColor(Color.parseColor("#545454"));
                            textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                            textView.setGravity(Gravity.CENTER);
                            textView.setPadding(8, 3, 8, 0);
                            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            linear.setMargins(4, 2, 4, 0);
                            holder.favourate.addView(textView, linear);
                        }
                    }
                }
            }
            // The tag row is hidden when no chip was added, whether from no quality flag or from
            // an empty trait list.
            if (holder.favourate.getChildCount() == 0) {
                holder.singleFour.setVisibility(View.GONE);
            } else {
                holder.singleFour.setVisibility(View.VISIBLE);
            }
            SpannableString spannableString;
            // anXuan takes priority over the other icons. A realEstateStatus of "100" then chooses
            // between two icons depending on whether surveyDate is empty. Any other record gets a
            // plain title.
            if ("-1".equals(anXuan)) {//暗选
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
                spannableString = new SpannableString("icon " + title);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);
                // The span covers "icon" at offsets 0 to 4 and draws the bitmap in its place. The
                // space at offset 4 is left as a gap before the title.
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {

                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
                spannableString = new SpannableString("icon " + title);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
                spannableString = new SpannableString("icon " + title);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mContext, bitmap);
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                spannableString = new SpannableString(title);
            }
            // The callback passed here uses the title's line count to adjust the margins of
            // singleTwo and the tag row.
            ViewAddTool.showIntro(mContext, holder.name, null, spannableString
                    , null, null, 2, new AllReplyClicklistener() {
                        @Override
                        public void reply(Object o) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.singleTwo.getLayoutParams();
                            RelativeLayout.LayoutParams singleFourLayoutParams = (RelativeLayout.LayoutParams) holder.favourate.getLayoutParams();
                            // A two-line title with a visible tag row pushes the tags down by dip1
                            // × 1.5, truncated to int; for example, 3 px becomes 4. In every other
                            // case the tag margin is 0, while singleTwo gets dip3 in both cases.
                            if (2 == holder.name.getLineCount() && holder.favourate.getVisibility() == View.VISIBLE) {
                                layoutParams.topMargin = dip3;
                                singleFourLayoutParams.topMargin = (int)(dip1 * 1.5);
                            } else {
                                layoutParams.topMargin = dip3;
                                singleFourLayoutParams.topMargin = 0;
                            }
                            holder.singleTwo.setLayoutParams(layoutParams);
                            holder.favourate.setLayoutParams(singleFourLayoutParams);

                        }
                    });


            // The listener captures this record's map and id. The subName it sends is the full
            // value from the map, not the shortened text shown in the row.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId", id);
                    intent.putExtra("subName", (String) json.get("subName"));
                    mContext.startActivity(intent);
                }
            });
        } else if (viewType == TYPE_HEAD) {
            // Visibility is set from each flag in turn. Tap listeners are set only on tabs 1 to 3,
            // which each post their own refresh message to EventBus, and tab 0 gets no listener.
            if (arrays != null && arrays.length > 0){
                for (int i = 0; i < arrays.length; i++) {
                    if ("0".equals(arrays[i]))
                        textViews[i].setVisibility(View.GONE);
                    else
                        textViews[i].setVisibility(View.VISIBLE);
                }
                textViews[1].setOnClickListener(v -> {//租房
                    Log.e("TAG","租房点击");
                    EventBus.getDefault().post(new MessageMsg("refresh_broker_rent"));
                });
                textViews[2].setOnClickListener(v -> {//商铺
                    Log.e("TAG","商铺点击");
                    EventBus.getDefault().post(new MessageMsg("refresh_broker_shop"));
                });

                textViews[3].setOnClickListener(v -> {//写字楼
                    Log.e("TAG","写字楼点击");
                    EventBus.getDefault().post(new MessageMsg("refresh_broker_office"));
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra count for the header. For example, 5 records give 6 positions, and a null list
        // gives 0.
        return itemList == null ? 0 : itemList.size() + 1;
    }

    /**
     * Looks up only the views that belong to its own view type, so a header holder leaves every
     * listing field null and the reverse.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView picture;
        private ImageView swqj;
        private TextView name;
        private TextView price;
        private TextView detail;
        private LinearLayout favourate;
        private TextView subName;
        private TextView priceUnit;
        private ImageView purchaseImg;
        private ImageView videoImage;
        private TextView regionText;
        private TextView tvSeconndstate; //二手房活动标识
        private RelativeLayout singleTwo;
        private RelativeLayout singleFour;
        private TextView tvAdvertisement; //广告标识
        private TextView tvTagSecond, tvTagRent, tvTagShop, tvTagOffice;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            // Writes into the adapter's shared textViews array, so the header bound next uses
            // these four views.
            if (viewType == TYPE_HEAD) {
                tvTagSecond = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_second);
                tvTagRent = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_rent);
                tvTagShop = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_shop);
                tvTagOffice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_office);
                textViews [0] = tvTagSecond;
                textViews [1] = tvTagRent;
                textViews [2] = tvTagShop;
                textViews [3] = tvTagOffice;
            } else if (viewType == TYPE_ITEM) {
                container = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_container);//列表条目
                picture = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);//大图片
                swqj = itemView.findViewById(com.miretia.dalvinia_public.R.id.swqj_image);//双维全景图标
                name = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_name);//标题
                price = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_price);//金额
                detail = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_detail);//介绍
                favourate = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_feature);//标签类
                subName = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);//楼盘名
                priceUnit = itemView.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);//金额单位--万
                purchaseImg = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_purchase_img);//购买意向图标
                videoImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.video_image);//视频图标
                regionText = itemView.findViewById(com.miretia.dalvinia_public.R.id.house_region);
                tvSeconndstate = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_state);//二手房活动标识
                singleTwo = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
                singleFour = itemView.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four); //标签view
                tvAdvertisement = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_advertisement);

                // The price field gets the bold font when the holder is created, so each bind only
                // has to set its text.
                price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));//设置加粗字体
            }
        }
    }
}
