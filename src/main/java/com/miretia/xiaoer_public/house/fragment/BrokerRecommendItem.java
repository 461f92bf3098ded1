/*
 * Builds a recommended-listing card view from a map of listing fields for listing type "1" to "4",
 * and can place it into a given LinearLayout. itemShow is the entry point: it clears the target
 * layout, keeps the map in itemMap, and calls the builder for the type only when that type's slot
 * in itemViews is still empty. Each builder inflates a layout, fills titles, prices, tags, images
 * and margins from itemMap, and sets a click listener that starts a detail activity with ids read
 * at build time. Builders read only itemMap, so itemShow must store the map before calling one.
 * Built views stay cached per type until a map that is not equal to the stored one arrives.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;

import java.util.Map;

/**
 * Holds the context used to inflate layouts, read resources and start activities, the last map
 * given to itemShow, and one built card per listing type.
 */
public class BrokerRecommendItem {
    private Context mContext;
    /**
     * Set only by itemShow. The builders read it, and it is compared with each new map to decide
     * whether the cached views still match.
     */
    private Map<String, Object> itemMap;
    /**
     * Index is the listing type minus one: slot 0 holds type "1" and slot 3 holds type "4".
     */
    private View[] itemViews;

    /**
     * Holds one slot for each listing type "1" to "4". A slot stays null until its view is built
     * from the current map.
     */
    public BrokerRecommendItem(Context context) {
        mContext = context;
        itemViews = new View[4];
    }

    /**
     * 调用这里传入layout即在此布局显示，传入null只返回view
     *
     * @param layout
     * @param itemMap
     * @param type
     */
    public View itemShow(String type, LinearLayout layout, Map<String, Object> itemMap) {
        // The layout is cleared and hidden before any check, so a null map or an unknown type
        // still leaves it empty and GONE.
        if (layout != null) {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        }
        // A null map leaves both the stored map and the cached views as they were.
        if (null == itemMap) {
            return null;
        }
        // A map other than the last one drops the cards built from that one.
        if (!itemMap.equals(this.itemMap)) {
            itemViews = new View[4];
        }
        // Must be stored before the switch, because the create methods read this field and not the
        // parameter.
        this.itemMap = itemMap;
        /**
         * (必填)房源类型(1:二手房，2:出租，3:商铺，4:写字楼)
         */
        switch (type) {
            case "1":
                // A view is built only when its slot is still empty. Later calls with the same map
                // reuse it as built; a new map has emptied the slots above, so the view is built
                // again from that map.
                if (itemViews[0] == null) {
                    createSecondItem();
                }
                if (layout != null) {
                    // addView throws IllegalStateException if the cached view still has a parent.
                    // Passing the same layout again works because removeAllViews above detached
                    // it, but a cached view can't go into a second layout while it is still
                    // attached to the first.
                    layout.addView(itemViews[0]);
                    layout.setVisibility(View.VISIBLE);
                }
                // The view is returned whether or not a layout was given, so a caller passing null
                // can place it itself.
                return itemViews[0];
            case "2":
                if (itemViews[1] == null) {
                    createRentItem();
                }
                if (layout != null) {
                    layout.addView(itemViews[1]);
                    layout.setVisibility(View.VISIBLE);
                }
                return itemViews[1];
            case "3":
                if (itemViews[2] == null) {
                    createShopItem();
                }
                if (layout != null) {
                    layout.addView(itemViews[2]);
                    layout.setVisibility(View.VISIBLE);
                }
                return itemViews[2];
            case "4":
                if (itemViews[3] == null) {
                    createOfficeItem();
                }
                if (layout != null && itemViews[3] != null) {
                    layout.addView(itemViews[3]);
                    layout.setVisibility(View.VISIBLE);
                }
                return itemViews[3];
            default:
                break;
        }
        // Any type other than "1" to "4" ends here with null, after the layout has been cleared
        // and hidden.
        return null;
    }

    private void createOfficeItem() {

    }

    private void createShopItem() {
        // Inflating with a null parent drops the root's layout_ attributes. Its size in the target
        // layout then comes from the defaults that layout applies in addView.
        itemViews[2] = LayoutInflater.from(mContext).inflate(R.layout.shop_item, null);
        // getDimension returns pixels as a float, and the cast truncates toward zero.
        int dip7 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        int dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        View view = itemViews[2];
        TextView descrebe = view.findViewById(R.id.shop_item_decribe);
        TextView unit = view.findViewById(R.id.shop_item_unit);
        TextView money = view.findViewById(R.id.shop_item_money);
        TextView title = view.findViewById(R.id.shop_item_title);
        RoundAngleImageView picture = view.findViewById(R.id.shop_picture);
        LinearLayout ll = view.findViewById(R.id.shop_item_ll);
        LinearLayout tag_shops = view.findViewById(R.id.ll_shop_item_label);
        TextView category_id = view.findViewById(R.id.shop_item_area);
        ImageView agent_single_first_item_image = view.findViewById(R.id.agent_single_first_item_image);
        ImageView swqj = view.findViewById(R.id.swqj_image_shops);
        ImageView videoImage = view.findViewById(R.id.video_image_shops);
        RelativeLayout rela_shop_item_four = view.findViewById(R.id.rela_shop_item_four);

        LinearLayout llAgentInfo = view.findViewById(R.id.ll_agent_info);
        CircleImageView ivShopAgentName = view.findViewById(R.id.iv_shop_agent_name);
        TextView tvShopAgentName = view.findViewById(R.id.tv_shop_agent_name);

        TextView tv_shop_state = view.findViewById(R.id.tv_shop_state);
        ImageView shops_house_purchase_img = view.findViewById(R.id.shops_house_purchase_img);

        RelativeLayout rela_shop_item_three = view.findViewById(R.id.rela_shop_item_three);
        LinearLayout rela_shop_item_two = view.findViewById(R.id.rela_shop_item_two);
        /**
         * 房源状态
         */
        tv_shop_state.setVisibility(View.GONE);
        View bottomLine = view.findViewById(R.id.item_bottom_line);
        bottomLine.setVisibility(View.GONE);
        Typeface fontFace = ResourcesCompat.getFont(mContext,R.font.tt0504m);
        money.setTypeface(fontFace);
        rela_shop_item_four.setVisibility(View.VISIBLE);
        // A non-empty PanID is the only thing that shows the swqj image. null and "" both hide it.
        String panId = (String) itemMap.get("PanID");
        if (!android.text.TextUtils.isEmpty(panId)) {
            swqj.setVisibility(View.VISIBLE);
        } else {
            swqj.setVisibility(View.GONE);
        }
        /**
         * 是否有视频
         */
        String mediaID = (String) itemMap.get("mediaID");
        // The literal text "null" counts as no video, just like an empty or missing value.
        if (!android.text.TextUtils.isEmpty(mediaID)&&!"null".equals(mediaID)) {
            videoImage.setVisibility(View.VISIBLE);
        } else {
            videoImage.setVisibility(View.GONE);
        }
        /**
         * 房源产品id
         */
        String shopId = (String) itemMap.get("shopId");
        /**
         * 房源名
         */
        String titleStr = (String) itemMap.get("title");
        String memberType = (String) itemMap.get("memberType");
        // The agent row shows only when memberType is exactly 经纪人. In any other case it is hidden
        // and its name text is cleared.
        if ("经纪人".equals(memberType)) {
            llAgentInfo.setVisibility(View.VISIBLE);
            String Avatar = (String) itemMap.get("Avatar");
            String IntermediaryName = (String) itemMap.get("IntermediaryName");
            String houseOwner = (String) itemMap.get("houseOwner");
            if (!TextUtils.isEmpty(Avatar)) {
                DownloadPictureHelper.getInstance().downPic(mContext, Avatar, ivShopAgentName);
            }
            // A missing houseOwner or IntermediaryName shows up as the text "null", because string
            // concatenation turns null into "null".
            tvShopAgentName.setText(houseOwner + " " + IntermediaryName);
        } else {
            llAgentInfo.setVisibility(View.GONE);
            tvShopAgentName.setText("");
        }
        /**
         * 父商圈
         */
        String regionName = (String) itemMap.get("regionName");
        agent_single_first_item_image.setVisibility(View.VISIBLE);
        /**
         * 商圈
         */
        String plateName = (String) itemMap.get("plateName");
        /**
         * 面积
         */
        double areaAll = (Double) itemMap.get("area");
        String area = PromptHelper.removeZero(String.valueOf(areaAll));
        String categoryId = (String) itemMap.get("shopCategoriesName");
        String detailsName = (String) itemMap.get("shopTypeName");

        // With no category the text is only the area, for example "120㎡". Otherwise the category
        // follows after two spaces.
        if (android.text.TextUtils.isEmpty(categoryId)) {
            category_id.setText(area + "㎡");
        } else {
            category_id.setText(area + "㎡" + "  " + categoryId);
        }
        /**
         * 街
         */
        String address = (String) itemMap.get("address");
        /**
         * 标签
         */
        String housetrait = (String) itemMap.get("houseTrait");
        /**
         * 总金额
         */
        double priceAll = (Double) itemMap.get("price");
        String price = String.valueOf(priceAll);

        // Cleared first so a rebuilt view never keeps tags from an earlier build.
        tag_shops.removeAllViews();
        if (!android.text.TextUtils.isEmpty(housetrait) && housetrait.length() != 0) {
            tag_shops.setVisibility(View.VISIBLE);
            String[] arr_housetrait = housetrait.split(",");
            for (int i = 0; i < arr_housetrait.length; i++) {
                if (!android.text.TextUtils.isEmpty(arr_housetrait[i])) {
                    // The limit counts the tags added, so empty entries are skipped without
                    // taking a place. For example, "a,,b,c" shows a, b and c.
                    if (tag_shops.getChildCount() >= 3) {
                        break;
                    }
                    TextView textView = new TextView(mContext);
                    textView.setText(arr_housetrait[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    // Padding and margins on these tags are raw pixels. The rent and second-hand
                    // builders use dimension resources instead.
                    textView.setPadding(8, 0, 8, 3);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 2, 5, 2);
                    tag_shops.addView(textView, layoutParams);
                }
            }
            // A trait string made only of commas or empty entries adds no tags, so the row is
            // hidden again.
            if (tag_shops.getChildCount() == 0) {
                tag_shops.setVisibility(View.GONE);
            }
        } else {
            tag_shops.removeAllViews();
            tag_shops.setVisibility(View.GONE);
        }
        // Trims trailing zeros and then a dangling point. For example, 0.0 gives "0.0", then "0.",
        // then "0", which lets the "0" checks below treat it as negotiable. 350.50 becomes
        // "350.5".
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");//去掉后面无用的零
            price = price.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        /**
         * 付款方式
         */
        String payname = (String) itemMap.get("paymentName");
        // shopType chooses the price format. "1" shows the trimmed price with the wan string. "2"
        // and "3" scale values of 10000 and up. Any other value leaves money and unit as the
        // inflated layout set them.
        String layout = (String) itemMap.get("shopType");

        String pic = (String) itemMap.get("pic");
        String xiQue = (String) itemMap.get("isXiQue");
        String auction = (String) itemMap.get("auction");
        // This overrides the GONE set near the top, so the state label always ends up visible.
        tv_shop_state.setVisibility(View.VISIBLE);
        if ("1".equals(layout)) {
            if ("0".equals(price)) {
                money.setText(R.string.negotiable);
                unit.setText("");
            } else {
                money.setText(price);
                unit.setText(mContext.getString(R.string.wan));
            }
        } else if ("2".equals(layout)) {
            if ("0".equals(price)) {
                money.setText(R.string.negotiable);
                unit.setText("");
            } else {
                // d keeps the unscaled value, so the unit checks below still compare against the
                // original. For example, "25000" gives d = 25000, getRound receives 2.5, and the
                // unit gets the 万 prefix.
                double d = Double.parseDouble(price);
                if (10000 <= d) {
                    price = String.valueOf(PromptHelper.getRound(d / 10000, 2));
                }
                // payname must be non-null here, because contains on null throws
                // NullPointerException. In this branch a payname equal to the negotiable string
                // also picks the monthly unit. The "3" branch checks only for the bet string.
                if (payname.contains(mContext.getString(R.string.bet)) || mContext.getString(R.string.negotiable).equals(payname)) {
                    money.setText(PromptHelper.removeZero(price));
                    if (10000 <= d) {
                        unit.setText("万" + mContext.getString(R.string.price_month_unit));
                    } else {
                        unit.setText(mContext.getString(R.string.price_month_unit));
                    }
                } else {
                    money.setText(PromptHelper.removeZero(price));
                    if (10000 <= d) {
                        unit.setText("万" + mContext.getString(R.string.price_unit));
                    } else {
                        unit.setText(mContext.getString(R.string.price_unit));
                    }
                }
            }

        } else if ("3".equals(layout)) {
            if ("0".equals(price)) {
                money.setText(R.string.negotiable);
                unit.setText("");
            } else {
                double d = Double.parseDouble(price);
                if (10000 <= d) {
                    price = String.valueOf(PromptHelper.getRound(d / 10000, 2));
                }
                // This is the same scaling as the "2" branch. Only a payname containing the bet
                // string picks the monthly unit.
                if (payname.contains(mContext.getString(R.string.bet))) {
                    money.setText(PromptHelper.removeZero(price));
                    if (10000 <= d) {
                        unit.setText("万" + mContext.getString(R.string.price_month_unit));
                    } else {
                        unit.setText(mContext.getString(R.string.price_month_unit));
                    }
                } else {
                    money.setText(PromptHelper.removeZero(price));
                    if (10000 <= d) {
                        unit.setText("万" + mContext.getString(R.string.price_unit));
                    } else {
                        unit.setText(mContext.getString(R.string.price_unit));
                    }
                }
            }
        }
        // An empty or missing pic shows the bundled placeholder drawable instead of starting a
        // download.
        if (!TextUtils.isEmpty(pic)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic, picture);
        } else {
            picture.setImageResource(R.drawable.page_list_img_jzz);
        }
        title.setText(titleStr);
        // Missing region or plate names show as "null" in the description.
        descrebe.setText(regionName + "  " + plateName);

        // These are copied into effectively final locals so the listener can capture them. The
        // intent therefore carries the values read when the view was built.
        final String shopsId = shopId;
        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 查询商铺信息
                Intent i = new Intent(mContext, ShopsDetailActivity.class);

                i.putExtra("shopId", shopsId);
                i.putExtra("region", regionName);
                i.putExtra("categoryId", detailsName);
                i.putExtra("plateName", plateName);
                mContext.startActivity(i);
            }
        });

        // Both casts assume the parent of these rows is a RelativeLayout. Any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rela_shop_item_two.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rela_shop_item_three.getLayoutParams();
        // When the tag row is hidden, row four is hidden too and both rows get the smaller dip5
        // margin. Otherwise both get dip7.
        if (tag_shops.getVisibility() != View.VISIBLE) {
            rela_shop_item_four.setVisibility(View.GONE);
            lp.topMargin = dip5;
            lp2.topMargin = dip5;
        } else {
            lp.topMargin = dip7;
            lp2.topMargin = dip7;
        }
        rela_shop_item_two.setLayoutParams(lp);
        rela_shop_item_three.setLayoutParams(lp2);
    }

    private void createRentItem() {
        // Inflated with a null parent, like the shop card, so the root's layout_ attributes do not
        // apply.
        itemViews[1] = LayoutInflater.from(mContext).inflate(R.layout.rent_list_item_layout, null);
        View view = itemViews[1];
        int dip1 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        int dip3 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        int dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        int dip6 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);

        // The bitmap is decoded again on every build. It is used only when the title needs the
        // prefix icon.
        final Bitmap collectedBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_esf_list_img_ax);
        ImageView rent_big_picture = view.findViewById(R.id.rent_big_picture_iv);
        TextView rent_title = view.findViewById(R.id.rent_title_tv);
        TextView rent_address_tv = view.findViewById(R.id.rent_address_tv);
        TextView rent_price_tv = view.findViewById(R.id.rent_price_tv);
        TextView rent_price_type_tv = view.findViewById(R.id.rent_price_type_tv);
        LinearLayout ll_rent_label = view.findViewById(R.id.ll_rent_label);
        LinearLayout house_container = view.findViewById(R.id.house_container);
        ImageView house_purchase_img = view.findViewById(R.id.house_purchase_img);
        TextView rent_type_tv = view.findViewById(R.id.rent_type_tv);
        ImageView agent_single_first_item_image = view.findViewById(R.id.agent_single_first_item_image);
        ImageView videoImage_rent = view.findViewById(R.id.video_image_rent);
        ImageView swqj_image_rent = view.findViewById(R.id.swqj_image_rent);
        TextView tv_rent_state = view.findViewById(R.id.tv_rent_state);
        LinearLayout rent_price_layout = view.findViewById(R.id.rent_price_layout);

        tv_rent_state.setVisibility(View.GONE);
        View bottomLine = view.findViewById(R.id.item_bottom_line);
        bottomLine.setVisibility(View.GONE);
        Typeface fontFace = ResourcesCompat.getFont(mContext, R.font.tt0504m);
        rent_price_tv.setTypeface(fontFace);

        String panId = (String) itemMap.get("PanID");
        // area must be a non-null Double, or the unboxing cast throws.
        double area_double = (Double) itemMap.get("area");
        String area_str = String.valueOf(area_double);
        String area = PromptHelper.removeZero(area_str);
        if (!android.text.TextUtils.isEmpty(panId)) {
            swqj_image_rent.setVisibility(View.VISIBLE);
        } else {
            swqj_image_rent.setVisibility(View.GONE);
        }
        /**
         * 是否有视频
         */
        String mediaID = (String) itemMap.get("mediaID");
        if (!android.text.TextUtils.isEmpty(mediaID)&&!"null".equals(mediaID)) {
            videoImage_rent.setVisibility(View.VISIBLE);
        } else {
            videoImage_rent.setVisibility(View.GONE);
        }
        // 标签：好房
        String isGoodHouse = (String) itemMap.get("isGoodHouse");
        rent_price_type_tv.setVisibility(View.VISIBLE);
        /**
         * 房源产品id
         */
        String houseId = (String) itemMap.get("houseId");
        final String houseIds = houseId;
        /**
         * 安选标识
         */
        String anXuan = (String) itemMap.get("anXuan");
        /**
         * 房源名
         */
        String titleStr = (String) itemMap.get("title");
        SpannableString ssb_titleStr;
        // When anXuan is "-1", the title gets the word "icon" and a space in front. The span over
        // characters 0 to 4 draws the bitmap in place of "icon", and the space stays as a gap
        // before the title.
        if ("-1".equals(anXuan)) {
            ssb_titleStr = new SpannableString("icon " + titleStr);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, collectedBitmap);
            ssb_titleStr.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb_titleStr = new SpannableString(titleStr);
        }
        rent_title.setText(ssb_titleStr);
        String rentTypeName = (String) itemMap.get("rentTypeName");
        String regionName = (String) itemMap.get("regionName");
        String detailsName = (String) itemMap.get("plateName");
        /**
         * 小区名
         */
        String shopsName = (String) itemMap.get("subName");
        final String subNameStr = shopsName;
        // Names longer than 9 characters are cut to their first 8 plus "...". A 10-character name
        // shows 8 characters and then "...", while a 9-character name is shown whole. The listener
        // gets the full name through subNameStr.
        if (!android.text.TextUtils.isEmpty(shopsName) && shopsName.length() > 9) {
            shopsName = shopsName.substring(0, 8) + "...";
        }

        /**
         * 标签
         */
        String houseTrait = (String) itemMap.get("houseTrait");
        // room and hall must be Strings or null. A null value shows as "null" in the text.
        rent_type_tv.setText((String) itemMap.get("room") + "室" + (String) itemMap.get("hall") + "厅" + area + "㎡" + "  " + shopsName);
        rent_address_tv.setText(regionName + " | " + detailsName);
        String auction = (String) itemMap.get("auction");
        Double doublePrice = 0D;
        try {
            doublePrice = (Double) itemMap.get("price");
        } catch (NumberFormatException nu) {
            doublePrice = 0D;
        }
        // intValue truncates, so a price of 0.5 counts as 0 and shows the negotiable text with the
        // price-type label hidden. 2500.9 shows as "2500".
        if (doublePrice.intValue() == 0) {
            rent_price_type_tv.setVisibility(View.GONE);
            rent_price_tv.setText(mContext.getString(R.string.negotiable));
        } else {
            rent_price_tv.setText(doublePrice.intValue() + "");
        }
        house_purchase_img.setVisibility(View.VISIBLE);
        /**
         * 图片url
         */
        String pic_url = "";
        // pic is preferred over logo. Either value is used through toString, whatever its type.
        if (itemMap.get("pic") != null) {
            pic_url = itemMap.get("pic").toString();
        } else if (itemMap.get("logo") != null) {
            pic_url = itemMap.get("logo").toString();
        }
        if (!TextUtils.isEmpty(pic_url)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic_url, rent_big_picture);
        } else {
            rent_big_picture.setImageResource(R.drawable.page_list_img_jzz);
        }
        /*标签部分*/
        ll_rent_label.removeAllViews();
        // The row is made visible first and hidden again below if nothing was added.
        ll_rent_label.setVisibility(View.VISIBLE);

        // The good-house image counts toward the limit of three children below, so with it only
        // two trait tags fit.
        if ("-1".equals(isGoodHouse)) {
            ImageView imageView1 = new ImageView(mContext);
            imageView1.setImageResource(R.drawable.page_esf_list_img_yz);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 2, 4, 0);
            ll_rent_label.addView(imageView1, layoutParams);
        }

        if (!android.text.TextUtils.isEmpty(houseTrait) && houseTrait.length() != 0) {
            String[] arr_housetrait = houseTrait.split(",");
            for (int j = 0; j < arr_housetrait.length; j++) {
                if (!android.text.TextUtils.isEmpty(arr_housetrait[j])) {
                    // The limit counts the children already in the row, including the image above.
                    // Empty entries are skipped without taking a place.
                    if (ll_rent_label.getChildCount() >= 3) {
                        break;
                    }
                    TextView textView1 = new TextView(mContext);
                    textView1.setText(arr_housetrait[j]);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView1.setTextColor(Color.parseColor("#545454"));
                    textView1.setBackgroundResource(R.drawable.content_bg_second_house);
                    textView1.setGravity(Gravity.CENTER);
                    textView1.setPadding(dip3, dip1, dip3, dip1);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = dip5;
                    ll_rent_label.addView(textView1, layoutParams);
                }
            }
        }
        if (ll_rent_label.getChildCount() == 0) {
            ll_rent_label.setVisibility(View.GONE);
        }

        // The price row's top margin follows the label row: dip6 when labels show, dip3 when they
        // don't. The cast assumes a RelativeLayout parent.
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) rent_price_layout.getLayoutParams();
        if (ll_rent_label.getVisibility() == View.VISIBLE) {
            lp1.topMargin = dip6;
        } else {
            lp1.topMargin = dip3;
        }
        rent_price_layout.setLayoutParams(lp1);
        house_container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 出租房源
                Intent i = new Intent(mContext, CommonDetailActivity.class);
                i.putExtra("houseId", houseIds);
                // houseId and subName were both fixed when the view was built.
                i.putExtra("subName", subNameStr);
                // pageType 3 is passed as an int extra, so the receiving activity must read it as
                // an int.
                i.putExtra("pageType", 3);
                mContext.startActivity(i);
            }
        });
    }

    private void createSecondItem() {
        itemViews[0] = LayoutInflater.from(mContext).inflate(R.layout.second_house_list, null);
        // Three candidate title icons are decoded up front. The title logic below uses at most one
        // of them.
        final Bitmap collectedBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_esf_list_img_ax);
        final Bitmap saleOutBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_icon_img_sale_default);
        final Bitmap saleOutBitmap2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_icon_actual_exploration);
        // These are declared final so the layout callback passed to showIntro can use them.
        final int dip1 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        final int dip2 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        final int dip3 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        final int dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        final int dip7 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        View view = itemViews[0];
        LinearLayout tagsll = view.findViewById(R.id.house_container);
        ImageView house_big_picture = view.findViewById(R.id.house_big_picture);
        ImageView swqj_image = view.findViewById(R.id.swqj_image);
        TextView houseName = view.findViewById(R.id.house_name);
        TextView house_price = view.findViewById(R.id.house_price);
        TextView house_detail = view.findViewById(R.id.house_detail);
        LinearLayout rela_houseFeature = view.findViewById(R.id.house_feature);
        TextView sub_name = view.findViewById(R.id.house_sub_name);
        TextView second_house_price_unit = view.findViewById(R.id.second_house_price_unit);
        ImageView house_purchase_img = view.findViewById(R.id.house_purchase_img);
        ImageView agent_single_first_item_image = view.findViewById(R.id.agent_single_first_item_image);
        ImageView videoImage = view.findViewById(R.id.video_image);
        TextView tv_rent_state = view.findViewById(R.id.tv_rent_state);
        TextView house_region = view.findViewById(R.id.house_region);
        RelativeLayout rela_item = view.findViewById(R.id.esf_item_single_two);
        RelativeLayout rela_item_four = view.findViewById(R.id.esf_item_single_four);
        tv_rent_state.setVisibility(View.GONE);
        View bottomLine = view.findViewById(R.id.item_bottom_line);
        bottomLine.setVisibility(View.GONE);
        agent_single_first_item_image.setVisibility(View.VISIBLE);
        Typeface fontFace = ResourcesCompat.getFont(mContext, R.font.tt0504m);
        house_price.setTypeface(fontFace);
        /**
         * 市区
         */
        String regionName = (String) itemMap.get("regionName");
        String panId = (String) itemMap.get("PanID");
        /**
         * 安选标识
         */
        String anXuan = (String) itemMap.get("anXuan");
        final String surveyDate = (String) itemMap.get("surveyDate");
        /**
         * 状态
         */
        final String realEstateStatus = (String) itemMap.get("realEstateStatus");
        // As in the other builders, only a non-empty PanID shows the swqj image.
        if (!android.text.TextUtils.isEmpty(panId)) {
            swqj_image.setVisibility(View.VISIBLE);
        } else {
            swqj_image.setVisibility(View.GONE);
        }
        // 标签：好房
        String isGoodHouse = (String) itemMap.get("isGoodHouse");
        /**
         * 是否有视频
         */
        String mediaID = (String) itemMap.get("mediaID");
        house_region.setText(regionName);
        if (!android.text.TextUtils.isEmpty(mediaID) && !"null".equals(mediaID)) {
            videoImage.setVisibility(View.VISIBLE);
        } else {
            videoImage.setVisibility(View.GONE);
        }
        String houseId = (String) itemMap.get("houseId");
        /**
         * 标签
         */
        String houseTraitValue = (String) itemMap.get("houseTraitValue");
        // houseTrait is the fallback when houseTraitValue is null or empty.
        if (TextUtils.isEmpty(houseTraitValue)) {
            houseTraitValue = (String) itemMap.get("houseTrait");
        }
        /**
         * 拍卖标识
         */
        String auction = (String) itemMap.get("auction");
        String pic_url = (String) itemMap.get("pic");
        /**
         * 图片
         */
        if (!TextUtils.isEmpty(pic_url)) {
            DownloadPictureHelper.getInstance().downPic(mContext, pic_url, house_big_picture);
        } else {
            house_big_picture.setImageResource(R.drawable.page_list_img_jzz);
        }
        String isXiQue = (String) itemMap.get("isXiQue");
        // The purchase image shows only when isXiQue is exactly "1". The rent builder shows it
        // unconditionally.
        if ("1".equals(isXiQue)) {
            house_purchase_img.setVisibility(View.VISIBLE);
        } else {
            house_purchase_img.setVisibility(View.GONE);
        }
        /**
         * 楼盘名
         */
        String titleStr = (String) itemMap.get("title");
        // String.valueOf(Object) accepts any type here. A missing price becomes "null", and an
        // Integer such as 450 stays "450". A Double 450.0 becomes "450.0" and is then trimmed to
        // "450".
        String price = String.valueOf(itemMap.get("price"));
        String price_str = price + "";
        if (price_str.indexOf(".") > 0) {
            price_str = price_str.replaceAll("0+?$", "");//去掉后面无用的零
            price_str = price_str.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            // Both branches set the same text, and the "0" check below sets it again, so the text
            // from that check is what stays.
            house_price.setText(price_str);
        } else {
            house_price.setText(price_str);
        }
        /**
         * 小区名
         */
        String subName = (String) itemMap.get("subName");
        final String subNameStr = subName;
        // Names longer than 11 characters are cut to 11 plus "...". A 12-character name shows 11
        // characters and then "...".
        if (!android.text.TextUtils.isEmpty(subName) && subName.length() > 11) {
            subName = subName.substring(0, 11) + "...";
        }
        sub_name.setText(subName);
        //0 表示面议
        if ("0".equals(price_str)) {
            house_price.setText(mContext.getString(R.string.negotiable));
            second_house_price_unit.setVisibility(View.GONE);
        } else {
            house_price.setText(price_str);
            second_house_price_unit.setVisibility(View.VISIBLE);
        }
        /**
         * 房室厅
         */
        String layout = (String) itemMap.get("layout");
        // A missing area becomes the text "null". The else branch formats the same value again, so
        // the result matches.
        String area_str = String.valueOf(itemMap.get("area"));
        String areaValue;
        if (area_str.indexOf(".") > 0) {
            //正则表达
            area_str = area_str.replaceAll("0+?$", "");//去掉后面无用的零
            area_str = area_str.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            areaValue = area_str;
        } else {
            areaValue = "" + itemMap.get("area");
        }
        String forward = (String) itemMap.get("forward");
        // The orientation comes from the first non-empty value among forward, forwardTypeValue and
        // forwardTypeName. If all are empty, nothing is shown after the area.
        if (TextUtils.isEmpty(forward)) {
            forward = (String) itemMap.get("forwardTypeValue");
        }
        if (TextUtils.isEmpty(forward)) {
            forward = (String) itemMap.get("forwardTypeName");
        }
        // A non-null layout value is used as given. Only a null one falls back to room and hall,
        // for example "3室2厅" followed by "89㎡".
        house_detail.setText((null == layout ? itemMap.get("room") + "室" + (String) itemMap.get("hall") + "厅" : layout)
                + areaValue + "㎡" + "  " + (!TextUtils.isEmpty(forward) ? forward : ""));

        rela_houseFeature.removeAllViews();
        // The good-house tag is added first and counts toward the limit of three, leaving room for
        // two trait tags.
        if ("-1".equals(isGoodHouse)) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setTextColor(0xFFFF6F28);
            textView.setBackgroundResource(R.drawable.back_corner1_solidfff1eb);
            textView.setGravity(Gravity.CENTER);
            textView.setText("优质好房");
            textView.setPadding(dip3, 0, dip3, 0);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = dip5;
            rela_houseFeature.addView(textView, layoutParams);
        }
        if (!android.text.TextUtils.isEmpty(houseTraitValue) && houseTraitValue.length() != 0) {
            String[] arr_houseTraitValue = houseTraitValue.split(",");
            for (int j = 0; j < arr_houseTraitValue.length; j++) {
                if (!android.text.TextUtils.isEmpty(arr_houseTraitValue[j])) {
                    if (rela_houseFeature.getChildCount() >= 3) {
                        break;
                    }
                    TextView textView = new TextView(mContext);
                    textView.setText(arr_houseTraitValue[j]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(dip3, 0, dip3, 0);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = dip5;
                    rela_houseFeature.addView(textView, layoutParams);
                }
            }

        }
        // Row four is shown only when at least one tag was added, whether the good-house tag or a
        // trait tag.
        if (rela_houseFeature.getChildCount() == 0) {
            rela_item_four.setVisibility(View.GONE);
        } else {
            rela_item_four.setVisibility(View.VISIBLE);
        }
        final String houseIds = houseId;
        //此处判断安选 添加前缀
        SpannableString ssb_titleStr;
        // anXuan "-1" takes priority. After that, status "100" picks the sale icon when surveyDate
        // is empty and the other icon when it is set. Every other case gets a plain title.
        if ("-1".equals(anXuan)) {
            ssb_titleStr = new SpannableString("icon " + titleStr);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, collectedBitmap);
            ssb_titleStr.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            ssb_titleStr = new SpannableString("icon " + titleStr);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, saleOutBitmap);
            ssb_titleStr.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
            ssb_titleStr = new SpannableString("icon " + titleStr);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, saleOutBitmap2);
            ssb_titleStr.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb_titleStr = new SpannableString(titleStr);
        }
        // The callback sets margins from houseName's line count. When the title has two lines and
        // the feature row is visible, the row gets 1.5 × dip1, truncated to an int. Otherwise it
        // gets 0. rela_item always gets dip3.
        ViewAddTool.showIntro(mContext, houseName, null, ssb_titleStr,
                null, null,2, new AllReplyClicklistener() {

                    @Override
                    public void reply(Object arg) {
                        RelativeLayout.LayoutParams rlTopParams = (RelativeLayout.LayoutParams) rela_item.getLayoutParams();
                        RelativeLayout.LayoutParams rlBottomParams = (RelativeLayout.LayoutParams) rela_houseFeature.getLayoutParams();

                        if (2 == houseName.getLineCount() && rela_houseFeature.getVisibility() == View.VISIBLE) {
                            rlTopParams.topMargin = dip3;
                            rlBottomParams.topMargin = (int)(dip1*1.5);
                        } else {
                            rlTopParams.topMargin = dip3;
                            rlBottomParams.topMargin = 0;
                        }
                        rela_item.setLayoutParams(rlTopParams);
                        rela_houseFeature.setLayoutParams(rlBottomParams);
                    }
                });

        // The whole tag container is the click target. It opens the detail screen with the house
        // id and the untruncated name.
        tagsll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 二手楼单个房源
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseIds);
                // As in the rent item, houseIds and subName are both fixed at build time.
                intent.putExtra("subName", subNameStr);
                mContext.startActivity(intent);
            }
        });
    }
}
