/*
 * Binds a RecyclerView whose row 0 is a header of four category tabs and whose remaining rows are
 * shop listings taken from a list of string-keyed maps, so adapter position p shows itemList entry
 * p-1. Header tabs are shown or hidden from the constructor's string array, and tapping one posts
 * a MessageMsg on the default EventBus. Each listing row fills badges, up to three trait labels,
 * an area line and a price whose scaling and unit depend on shopType and paymentName, and tapping
 * it opens ShopsDetailActivity. patterCompile turns link text into either a NewHouseDetailActivity
 * launch or an HtmlShowActivity page.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 商铺 item 列表展示
 */
public class ShopsBrokerHouseAdapter extends RecyclerView.Adapter<ShopsBrokerHouseAdapter.MyViewHolder> {

    /**
     * Used for inflating layouts, reading resources and starting every screen this adapter opens.
     */
    private Activity mContext;
    /**
     * View type ids returned by getItemViewType; the header is always type 0 at position 0.
     */
    private int TYPE_HEAD = 0;
    private int TYPE_ITEM = 1;
    /**
     * Listing rows; while null the adapter reports zero rows, so the header is not shown either.
     */
    private List<Map<String, Object>> itemList;
    private List<Map<String, Object>> area;
    private String projectId;
    private String projectType;
    private String projectName;
    private String pic;
    /**
     * One string per header tab in textViews order, where "0" hides that tab; it must not have
     * more than four entries because it indexes the four-slot textViews array.
     */
    private String[] arrays;
    /**
     * Header tab views, written by the header holder's constructor and read when position 0 is
     * bound.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Pixel sizes from dimension resources, used as the top margins of two row sections depending
     * on whether trait labels are visible.
     */
    private int dip7, dip5;

    /**
     * When false, listings whose memberType is the broker value show the avatar and name strip.
     */
    private boolean isAgent = true;
    /**
     * When true, the recommended flag controls firstItemImage; when false that view is never
     * touched.
     */
    private boolean isSingle = false;
    /**
     * When true, the featured and pinned states may be shown on a row.
     */
    private boolean isAuction = true;

    /**
     * getDimension returns pixels as a float, and the int cast drops the fraction.
     */
    public ShopsBrokerHouseAdapter(Activity mContext, String[] arrays) {
        this.mContext = mContext;
        this.arrays = arrays;
        dip7 = (int) mContext.getResources().getDimension(R.dimen.dip_7);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);

    }

    /**
     * Only position 0 is the header, so binding must subtract one to reach itemList.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else
            return TYPE_ITEM;
    }

    /**
     * Keeps the caller's list object itself, so later addItemList and clearData change that same
     * list.
     */
    public void setItemList(List<Map<String, Object>> newitemList) {
        itemList = newitemList;
        notifyDataSetChanged();
    }

    /**
     * A null current list adopts the new one; a null or empty new list is ignored; otherwise rows
     * are appended and the whole adapter is refreshed.
     */
    public void addItemList(List<Map<String, Object>> newitemList) {
        if (itemList == null) {
            setItemList(newitemList);
        } else {
            if (newitemList != null && newitemList.size() > 0) {
                itemList.addAll(newitemList);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the list in place, so afterwards getItemCount returns 1 and only the header remains;
     * an already empty or null list triggers no refresh.
     */
    public void clearData() {
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * One holder class serves both view types; only the views of the given type are looked up, and
     * the other type's fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        CircleImageView ivShopAgentName;
        TextView tvShopAgentName;
        TextView tv_shop_state;
        TextView shop_item_area;
        TextView shop_item_unit;
        TextView shop_item_money;
        TextView shop_item_title;
        TextView shop_item_decribe;
        RoundAngleImageView shop_picture;
        LinearLayout shop_item_ll, ll_shops_money, ll_shop_item_label;
        ImageView shopsHousePurchaseImg;
        TextView tvRentAdvertisement;
        ImageView shopsSwqj;
        ImageView shopsVideo;
        private TextView tvTagSecond;
        private TextView tvTagRent;
        private TextView tvTagShop;
        private TextView tvTagOffice;
        private RelativeLayout relaShopItemFour, relaShopItemThree;
        private LinearLayout relaShopItemTwo;
        private LinearLayout agentInfoLayout;
        private LinearLayout choicenessHouseLayout;
        private ImageView firstItemImage;

        public MyViewHolder(View view, int viewType) {
            super(view);
            // The header branch stores its tabs in the adapter-level textViews array rather than
            // in holder fields.
            if (viewType == TYPE_HEAD) {
                textViews[0] = view.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_second);
                textViews[1] = view.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_rent);
                textViews[2] = view.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_shop);
                textViews[3] = view.findViewById(com.miretia.dalvinia_public.R.id.tv_tag_office);
            } else if (viewType == TYPE_ITEM) {


                tvShopAgentName = view.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_agent_name);
                tv_shop_state = view.findViewById(com.miretia.dalvinia_public.R.id.tv_shop_state);
                ivShopAgentName = view.findViewById(com.miretia.dalvinia_public.R.id.iv_shop_agent_name);
                shop_item_decribe = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_decribe);
                shop_item_unit = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_unit);
                shop_item_money = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_money);
                shop_item_title = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_title);
                shop_picture = view
                        .findViewById(com.miretia.dalvinia_public.R.id.shop_picture);
                shop_item_ll = view
                        .findViewById(com.miretia.dalvinia_public.R.id.shop_item_ll);
                ll_shops_money = view.findViewById(com.miretia.dalvinia_public.R.id.ll_shops_money);
                ll_shop_item_label = view.findViewById(com.miretia.dalvinia_public.R.id.ll_shop_item_label);
                shop_item_area = view.findViewById(com.miretia.dalvinia_public.R.id.shop_item_area);
                shopsHousePurchaseImg = view.findViewById(com.miretia.dalvinia_public.R.id.shops_house_purchase_img);
                firstItemImage = view.findViewById(com.miretia.dalvinia_public.R.id.agent_single_first_item_image);
                shopsSwqj = view.findViewById(com.miretia.dalvinia_public.R.id.swqj_image_shops);
                shopsVideo = view.findViewById(com.miretia.dalvinia_public.R.id.video_image_shops);
                relaShopItemFour = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_four);
                relaShopItemThree = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_three);
                relaShopItemTwo = view.findViewById(com.miretia.dalvinia_public.R.id.rela_shop_item_two);

                agentInfoLayout = view.findViewById(com.miretia.dalvinia_public.R.id.ll_agent_info);
                choicenessHouseLayout = view.findViewById(com.miretia.dalvinia_public.R.id.choiceness_house_layout);
                tvRentAdvertisement = view.findViewById(com.miretia.dalvinia_public.R.id.tv_rent_advertisement);


                //价格使用粗体字体
                Typeface shop_itemType = ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd);
                shop_item_money.setTypeface(shop_itemType);
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; parent is passed only so
     * the layout params are resolved.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = null;
        if (viewType == TYPE_ITEM) {
            rootView = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.shop_item,
                    parent, false);
        } else if (viewType == TYPE_HEAD) {
            rootView = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.item_broker_shops_head,
                    parent, false);
        }
        MyViewHolder myViewHolder = new MyViewHolder(rootView, viewType);

        return myViewHolder;
    }

    /**
     * Rows are recycled, so every branch below sets each view's visibility and text in both cases
     * to clear what an earlier listing left.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_ITEM) {
            // Position minus one skips the header row.
            final Map<String,
                    Object> item = itemList.get(position - 1);
            // Reset because a recycled holder may have had this section hidden by the label check
            // near the end of this branch.
            holder.relaShopItemFour.setVisibility(View.VISIBLE);
            String swqjId = (String) item.get("PanID");
            if (!TextUtils.isEmpty(swqjId)) {
                holder.shopsSwqj.setVisibility(View.VISIBLE);
            } else {
                holder.shopsSwqj.setVisibility(View.GONE);
            }

            String mediaId = (String) item.get("mediaID");
            // A literal "null" string counts as no video, just like an empty or missing mediaID.
            if (TextUtils.isEmpty(mediaId) || "null".equals(mediaId)) {
                holder.shopsVideo.setVisibility(View.GONE);
            } else {
                holder.shopsVideo.setVisibility(View.VISIBLE);
            }

            if (isSingle) {
                if ("1".equals(item.get("isRecommended"))) {
                    holder.firstItemImage.setVisibility(View.VISIBLE);
                } else {
                    holder.firstItemImage.setVisibility(View.GONE);
                }
            }

            final String shopId = (String) item.get("shopId");
            final String address = (String) item.get("title");

            // The agent strip shows only when the listing's memberType is the broker value and the
            // adapter is not in agent mode; otherwise its name text is cleared.
            if ("经纪人".equals((String) item.get("memberType")) && !isAgent) {
                holder.agentInfoLayout.setVisibility(View.VISIBLE);
                String Avatar = (String) item.get("Avatar");
                String IntermediaryName = (String) item.get("IntermediaryName");
                String houseOwner = (String) item.get("houseOwner");
                if (!TextUtils.isEmpty(Avatar)) {
                    DownloadPictureHelper.getInstance().downPic(mContext, Avatar, holder.ivShopAgentName);
                }
                holder.tvShopAgentName.setText(houseOwner + " " + IntermediaryName);
            } else {
                holder.agentInfoLayout.setVisibility(View.GONE);
                holder.tvShopAgentName.setText("");
            }

            final String regionName = (String) item.get("regionName");
            final String plateName = (String) item.get("plateName");
            // The "area" and "price" values must be Double objects in the map; a missing or
            // differently typed value throws here.
            final String floorArea = PromptHelper.removeZero(String.valueOf(((Double) item.get("area")).doubleValue()));
            String typename = (String) item.get("shopCategoriesName");
            String shopTypeName = (String) item.get("shopTypeName");

            if (!TextUtils.isEmpty(typename) && typename.length() != 0) {
                holder.shop_item_area.setText(floorArea + "㎡  " + typename);
            } else {
                holder.shop_item_area.setText(floorArea + "㎡");
            }
            final String description = (String) item.get("address");
            final String labelStr = (String) item.get("houseTrait");
            String money = String.valueOf(((Double) item.get("price")).doubleValue());

            // Drops label views added when this holder last showed another listing.
            holder.ll_shop_item_label.removeAllViews();

            // Labels come from a comma-separated houseTrait; only the entries at indexes 0 to 2
            // are shown, and empty ones among them are skipped, so ",,,A" shows nothing.
            if (!TextUtils.isEmpty(labelStr) && labelStr.length() != 0) {


                holder.ll_shop_item_label.setVisibility(View.VISIBLE);
                String[] labelStrs = labelStr.split(",");
                for (int i = 0; i < labelStrs.length; i++) {
                    if (!TextUtils.isEmpty(labelStrs[i])) {
                        // 只显示前3个标签
                        if (i < 3) {
                            TextView tempView = new TextView(mContext);
                            tempView.setText(labelStrs[i]);
                            tempView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            tempView.setTextColor(Color.parseColor("#545454"));
                            tempView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                            tempView.setGravity(Gravity.CENTER);
                            tempView.setPadding(8, 0, 8, 3);

                            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            textParam.setMargins(5, 2, 5, 2);
                            holder.ll_shop_item_label.addView(tempView, textParam);
                        }
                    }
                }
                // All of the first three entries were empty, so the strip is hidden as if there
                // were no labels.
                if (holder.ll_shop_item_label.getChildCount() == 0) {
                    holder.ll_shop_item_label.setVisibility(View.GONE);
                }
            } else {
                holder.ll_shop_item_label.removeAllViews();
                holder.ll_shop_item_label.setVisibility(View.GONE);
            }//标签添加


            // String.valueOf of a double always contains a point, so e.g. 3500.0 becomes "3500."
            // and then "3500", and a zero price becomes "0", which is what the negotiable checks
            // below compare against.
            if (money.indexOf(".") > 0) {
                money = money.replaceAll("0+?$", "");//去掉后面无用的零
                money = money.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            }

            //付款方式
            String paymentName = (String) item.get("paymentName");

            final String categoryId = shopTypeName;
            String shopType = (String) item.get("shopType");
            String pic = (String) item.get("pic");

            String isXiQue = (String) item.get("isXiQue");

            // The "auction" flag marks a featured listing.
            String ifJingxuan = (String) item.get("auction");//判断是不是精选好房

            /* 首先显示精选好房，如果没有，就判断是否有额外的状态 */
            holder.tv_shop_state.setVisibility(View.VISIBLE);
            if ("1".equals(ifJingxuan) && isAuction) {
                holder.tv_shop_state.setText("精选好房");
                holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
            } else {
                if ("-1".equals(item.get("stickOrder")) && isAuction) {
                    holder.tv_shop_state.setText("置顶好房");
                    holder.tvRentAdvertisement.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_shop_state.setText("");
                    holder.tv_shop_state.setVisibility(View.GONE);
                    holder.tvRentAdvertisement.setVisibility(View.INVISIBLE);
                }
            }
            //设置房屋价格
            if ("1".equals(shopType)) {

                if ("0".equals(money)) {
                    holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder.shop_item_unit.setText("");
                } else {
                    holder.shop_item_money.setText(money);
                    holder.shop_item_unit.setText(mContext.getString(com.miretia.dalvinia_public.R.string.wan));
                }


            } else if ("2".equals(shopType)) {
                if ("0".equals(money)) {
                    holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder.shop_item_unit.setText("");
                } else {

                    double dPrice = Double.parseDouble(money);
                    if (10000 <= dPrice) {
                        double dealedPrice = (dPrice / 10000);
                        money = String.valueOf(PromptHelper.getRound(dealedPrice, 2));
                    }
                    // The per-month unit is used when paymentName contains the bet string or
                    // equals the negotiable string; any other payment name gets the plain price
                    // unit.
                    if (paymentName.contains(mContext.getString(com.miretia.dalvinia_public.R.string.bet)) || mContext.getString(com.miretia.dalvinia_public.R.string.negotiable).equals(paymentName)) {
                        holder.shop_item_money.setText(PromptHelper.removeZero(money));

                        if (10000 <= dPrice) {
                            holder.shop_item_unit.setText("万"
                                    + mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        } else {
                            holder.shop_item_unit.setText(mContext
                                    .getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        }
                    } else {
                        holder.shop_item_money.setText(PromptHelper.removeZero(money));
                        if (10000 <= dPrice) {
                            holder.shop_item_unit.setText("万"
                                    + mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        } else {
                            holder.shop_item_unit.setText(mContext
                                    .getString(com.miretia.dalvinia_public.R.string.price_unit));
                        }
                    }

                }

            } else if ("3".equals(shopType)) {
                if ("0".equals(money)) {
                    holder.shop_item_money.setText(com.miretia.dalvinia_public.R.string.negotiable);
                    holder.shop_item_unit.setText("");
                } else {

                    double dPrice = Double.parseDouble(money);
                    if (10000 <= dPrice) {
                        double dealedPrice = (dPrice / 10000);
                        money = String.valueOf(PromptHelper.getRound(dealedPrice, 2));
                    }
                    if (paymentName.contains(mContext.getString(com.miretia.dalvinia_public.R.string.bet))) {
                        holder.shop_item_money.setText(PromptHelper.removeZero(money));
                        if (10000 <= dPrice) {
                            holder.shop_item_unit.setText("万"
                                    + mContext.getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        } else {
                            holder.shop_item_unit.setText(mContext
                                    .getString(com.miretia.dalvinia_public.R.string.price_month_unit));
                        }
                    } else {
                        holder.shop_item_money.setText(PromptHelper.removeZero(money));

                        if (10000 <= dPrice) {
                            holder.shop_item_unit.setText("万"
                                    + mContext.getString(com.miretia.dalvinia_public.R.string.price_unit));
                        } else {
                            holder.shop_item_unit.setText(mContext
                                    .getString(com.miretia.dalvinia_public.R.string.price_unit));
                        }
                    }

                }

            }
            // With no picture URL the placeholder drawable is set, so a recycled holder does not
            // keep the previous listing's image.
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.shop_picture);
            } else {
                holder.shop_picture
                        .setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            }
            holder.shop_item_title.setText(address);
            holder.shop_item_decribe.setText(regionName + "  " + plateName);
            // The detail screen receives the shop id, region, plate and shopTypeName under the
            // "categoryId" key.
            holder.shop_item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(mContext, ShopsDetailActivity.class);
                    intent1.putExtra("shopId", shopId);
                    intent1.putExtra("region", regionName);
                    intent1.putExtra("categoryId", categoryId);
                    intent1.putExtra("plateName", plateName);
                    mContext.startActivity(intent1);
                }
            });
            if ("1".equals(isXiQue)) {
                holder.shopsHousePurchaseImg.setVisibility(View.VISIBLE);
            } else {
                holder.shopsHousePurchaseImg.setVisibility(View.GONE);
            }
            // These casts require both sections to sit inside a RelativeLayout; without labels the
            // fourth section is hidden and both margins shrink to dip5, otherwise both use dip7.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.relaShopItemTwo.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.relaShopItemThree.getLayoutParams();
            if (holder.ll_shop_item_label.getVisibility() != View.VISIBLE) {
                holder.relaShopItemFour.setVisibility(View.GONE);
                layoutParams.topMargin = dip5;
                layoutParams1.topMargin = dip5;
            } else {
                layoutParams1.topMargin = dip7;
                layoutParams.topMargin = dip7;
            }
            holder.relaShopItemTwo.setLayoutParams(layoutParams);
            holder.relaShopItemThree.setLayoutParams(layoutParams1);

        } else if (itemViewType == TYPE_HEAD) {

            // Each array entry hides or shows the tab at the same index; arrays shorter than four
            // leave the remaining tabs in their inflated state.
            for (int i = 0; i < arrays.length; i++) {
                if ("0".equals(arrays[i])) {
                    textViews[i].setVisibility(View.GONE);
                } else {
                    textViews[i].setVisibility(View.VISIBLE);
                }
            }

            // Tabs do not change the list themselves; they post a refresh message that an EventBus
            // subscriber elsewhere must handle to reload the data.
            textViews[0].setOnClickListener((view -> {
                Log.e("TAG", "二手房点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_second"));
            }));
            textViews[1].setOnClickListener((view -> {
                Log.e("TAG", "租房点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_rent"));
            }));


            textViews[3].setOnClickListener((view -> {
                Log.e("TAG", "写字楼点击");
                EventBus.getDefault().post(new MessageMsg("refresh_broker_office"));
            }));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header whenever a list is set, even an empty one.
        return itemList == null ? 0 : itemList.size() + 1;
    }


    /**
     * Tries the "house/<digits>-<digits>.htm" pattern first and "fang1/<digits>-<digits>.htm"
     * second; the unescaped dot matches any character. For "house/45-1.htm" the new-house screen
     * gets projectId "45" and projectType "1".
     */
    private void patterCompile(String content, String title) {
        // house/45-1.htm
        Pattern pattern = Pattern.compile("house/(\\d+)-(\\d+).htm");
        Matcher matcher = pattern.matcher(content);
        boolean houseLinkFound = matcher.find();
        matcher.groupCount();
        Pattern fangPattern = Pattern.compile("fang1/(\\d+)-(\\d+).htm");
        Matcher fangMatcher = fangPattern.matcher(content);
        boolean fangLinkFound = fangMatcher.find();
        fangMatcher.groupCount();
        if (houseLinkFound) {
            // These log lines print the projectId and projectType fields, not the values just
            // parsed from the link.
            Log.e("TAG", "checkit11" + projectId + "   " + projectType);
            String projectIds = matcher.group(1);
            String projectTypes = matcher.group(2);
            Log.e("TAG", "house正则" + projectIds + projectTypes);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectIds);
            intent.putExtra("projectType", projectTypes);
            mContext.startActivity(intent);
        } else if (fangLinkFound) {
            Log.e("TAG", "checkit22" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            String projectIds = fangMatcher.group(1);
            String projectTypes = fangMatcher.group(2);
            Log.e("TAG", "fang1正则" + projectIds + projectTypes);
            intent.putExtra("projectId", projectIds);
            intent.putExtra("projectType", projectTypes);
            mContext.startActivity(intent);
        } else {
            Intent i = new Intent(mContext, HtmlShowActivity.class);
            i.putExtra("title", title);
            if (content.contains("http")) {
                i.putExtra("url", content);
            } else {
                i.putExtra("url", "https://" + content);
            }
            if (content.contains("xeCondoTour")) {
                i.putExtra("kft", "1");
            }
            i.putExtra("jty", "1");
            mContext.startActivity(i);
        }
    }
}
