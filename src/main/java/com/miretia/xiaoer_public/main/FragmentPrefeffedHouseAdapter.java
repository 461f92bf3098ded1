/*
 * Shows a mixed feed of new-house and second-hand listings, news posts, ads, videos and image-text
 * posts in a RecyclerView, with each row held as a string-keyed map. getItemViewType turns each
 * row's "type" into one of nine view-type constants. For type "7" it also reads "dataType" and
 * "videotype". onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * works out the type again and calls the matching set method, which fills the views and sets a
 * click listener that starts a detail, video or web screen. Taps on ads and ad-flagged new-house
 * rows go through patterCompile, sometimes after a server call that resolves the URL.
 * setNewHouseData also writes the adapter fields projectId, area and houseReside, so these hold
 * the values of the row bound last.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.AudioTotal;
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.video.VideoDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends the raw RecyclerView.Adapter, so holders are passed around as the base ViewHolder type.
 * onBindViewHolder casts them back to the concrete holder classes below.
 */
public class FragmentPrefeffedHouseAdapter extends RecyclerView.Adapter {
    // 新房
    private final int NEW_HOUSE = 1;
    // 二手房
    private final int SECOND_HOUSE = 2;
    // 楼讯早报
    private final int XIAOER_MORNING_POST = 3;
    // 视频
    private final int VIDEO = 4;
    //广告
    private final int ADVERTISEMENT = 5;
    //行业关注
    private final int INDUSTRY_FOCUS = 6;
    //短视频
    private final int VERTICAL_VIDEO = 7;
    /**
     * These values and the constants above are what getItemViewType returns and what both dispatch
     * chains test. Values 1 to 6 come straight from a row's numeric "type" string. Values 7, 8 and
     * 9 are worked out only for rows whose "type" is "7".
     */
    private final int HORIZONTAL_VIDEO = 8;
    private final int MULTI_PIC = 9;

    /**
     * Feed rows, each a map from field name to value: strings, doubles, nested maps or lists. The
     * constructor stores the caller's list itself, so every later call sees changes the caller
     * makes to it.
     */
    private List<Map<String, Object>> itemList;
    /**
     * Scratch field. setNewHouseData overwrites it with the current row's "area" list on every
     * new-house bind, so it only holds the list of the row bound last.
     */
    private List<Map<String, Object>> area;
    /**
     * Used to inflate layouts, look up strings and fonts, load images and start every screen
     * opened from a row.
     */
    private Context mContext;
    /**
     * Written on each new-house bind. The click handlers read the project id from the row map
     * instead, so this field only reflects the most recent bind.
     */
    private String projectId;
    /**
     * Joined room-type text for the new-house row being bound. It is the adapter's field, not the
     * NewHouseHolder TextView of the same name, which only displays the text.
     */
    private String houseReside;

    /**
     * The list is stored as given. getItemCount treats null as empty, so no other method runs
     * while the list is null.
     */
    public FragmentPrefeffedHouseAdapter(Context mContext, List<Map<String, Object>> itemList) {
        super();
        this.mContext = mContext;
        this.itemList = itemList;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no view types, holders or
        // bindings.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any "type" other than "7" is parsed as the view type, e.g. "2" gives SECOND_HOUSE. The
        // value must be a decimal String. A missing or non-numeric value makes parseInt throw, and
        // a non-String value fails the cast. For "7", a dataType of "0" gives MULTI_PIC (9), and
        // any other value goes to the video checks below.
        if (itemList.size() > 0 ) {
            if (!"7".equals(itemList.get(position).get("type"))) {
                return Integer.parseInt((String) itemList.get(position).get("type"));
            } else {
                String dataType = null;
                // The try only guards the String cast. A non-String dataType, such as a number
                // from JSON, is logged and left null. Null is not "0", so that row is treated as a
                // video.
                try {
                    dataType = (String) itemList.get(position).get("dataType");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("0".equals(dataType)) {
                    return 9;
                }else {
                    // Type "7" with any other dataType is a video. videotype "0" gives
                    // VERTICAL_VIDEO, and any other value gives HORIZONTAL_VIDEO, including a
                    // missing one and a non-String value that is caught below.
                    if (itemList.get(position).get("videotype") != null) {
                        String videotype = null;
                        try {
                            videotype = (String) itemList.get(position).get("videotype");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //垂直视频
                        if ("0".equals(videotype)) {
                            return 7;
                        } else {
                            return 8;
                        }
                    }
                    return 8;
                }
            }
        }
        // This is reached only for an empty list. It returns the default view type 0, which
        // matches none of the constants above.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context rather than the parent's, so that
        // context's theme styles every row.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The holder stays null for any viewType that is not one of the nine constants. That
        // happens for a row whose "type" parses to another number, e.g. "10".
        RecyclerView.ViewHolder holder = null;
        // 新房
        if (NEW_HOUSE == viewType) {
            // This layout, the second-hand layout and the advertisement layout are inflated with a
            // null root. Their root element's layout_width, layout_height and margins are
            // therefore not turned into layout params. The other branches pass parent with
            // attachToRoot false, so those attributes do apply.
            View newHouseView = inflater.inflate(R.layout.normal_house_home_list_pbl, null);
            holder = new NewHouseHolder(newHouseView);
        }
        // 二手房
        else if (SECOND_HOUSE == viewType) {
            View secondHouseView = inflater.inflate(R.layout.second_house_list_pbl, null);
            holder = new SecondHolder(secondHouseView);
        }
        //楼讯早报
        else if (XIAOER_MORNING_POST == viewType) {
            View view = inflater.inflate(R.layout.xiaoermorningpost_list_pbl, parent, false);
            holder = new XiaoerMorningPostHolder(view);
        }
        //视频
        else if (VIDEO == viewType) {
            View view = inflater.inflate(R.layout.video_home_list_plb, parent, false);
            holder = new VideoHolder(view);
        }
        //广告
        else if (ADVERTISEMENT == viewType) {
            View view = inflater.inflate(R.layout.advertisement_list_pbl, null);
            holder = new AdvertisementHolder(view);
        }
        //行业关注
        else if (INDUSTRY_FOCUS == viewType) {
            View view = inflater.inflate(R.layout.industry_focus_list_pbl, parent, false);
            holder = new IndustryFocusHolder(view);
        }
        //短视频
        else if (VERTICAL_VIDEO == viewType) {
            View view = inflater.inflate(R.layout.vertical_video_list_pbl, parent, false);
            holder = new VerticalVideoHolder(view);
        }
        //短视频
        else if (HORIZONTAL_VIDEO == viewType) {
            View view = inflater.inflate(R.layout.horizontal_video_list_pbl, parent, false);
            holder = new HorizontalVideoHolder(view);
        }
        //图文
        else if (MULTI_PIC == viewType) {
            View view = inflater.inflate(R.layout.multi_pic_list_pbl, parent, false);
            holder = new MultiPicHolder(view);
        }
        return holder;
    }

    /**
     * The dispatch mirrors onCreateViewHolder. Each set method reads its own row from itemList by
     * position and replaces everything a recycled holder might still show.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String type = (String) itemList.get(position).get("type");
        // The type is worked out again from the row instead of being read from the holder. It
        // matches the holder's class because onCreateViewHolder received the same getItemViewType
        // result for this row. If a row's fields change without notifying the adapter, the casts
        // below can throw ClassCastException.
        int viewType = getItemViewType(position);
        if (NEW_HOUSE == viewType) {
            setNewHouseData((NewHouseHolder) holder, position);
        } else if (SECOND_HOUSE == viewType) {
            setSecondHouseData((SecondHolder) holder, position);
        } else if (VIDEO == viewType) {
            setVideoData((VideoHolder) holder, position);
        } else if (ADVERTISEMENT == viewType) {
            setAdvertisemenData((AdvertisementHolder) holder, position);
        } else if (XIAOER_MORNING_POST == viewType) {
            setXiaoerMorningPostData((XiaoerMorningPostHolder) holder, position);
        } else if (INDUSTRY_FOCUS == viewType) {
            setIndustryFocusData((IndustryFocusHolder) holder, position);
        } else if (VERTICAL_VIDEO == viewType) {
            setVerticalVideoData((VerticalVideoHolder) holder, position);
        } else if (HORIZONTAL_VIDEO == viewType) {
            setHorizontalVideoData((HorizontalVideoHolder) holder, position);
        }else if (MULTI_PIC == viewType) {
            setmultiPicData((MultiPicHolder) holder, position);
        }
    }

    /**
     *======  异同UR判断方法 =====
     */
    private void patterCompile(String url,String title) {
        //正则客户 house/106749-13.htm

        Pattern pattern = Pattern.compile("house/(\\d+)-(\\d+).htm");
        // Both patterns use find(), so a match can sit anywhere in the URL, and the unescaped dot
        // before "htm" matches any character. For example, "a/fang1/5-2.htm" gives group 1 = "5"
        // and group 2 = "2". url must be non-null, because Pattern.matcher rejects null.
        Matcher matcher = pattern.matcher(url);
        boolean b = matcher.find();
        int i = matcher.groupCount();
        Pattern pattern2 = Pattern.compile("fang1/(\\d+)-(\\d+).htm");
        Matcher matcher2 = pattern2.matcher(url);
        boolean b2 = matcher2.find();
        int i2 = matcher2.groupCount();
        // The house pattern is checked first and wins when both match. Either match opens
        // NewHouseDetailActivity with the two captured numbers, as strings, in projectId and
        // projectType.
        if (b) {  //house
            String projectId = matcher.group(1);
            String projectType = matcher.group(2).toString();
            Log.e("TAG", "house正则" + projectId + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            mContext.startActivity(intent);
        } else if (b2) {//fang1
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            String projectId = matcher2.group(1);
            String projectType = matcher2.group(2).toString();
            Log.e("TAG", "fang1正则" + projectId + projectType);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            mContext.startActivity(intent);
        } else {  //正常请求
            // When neither house path matches, the URL opens in HtmlShowActivity under the
            // caller's title.
            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }
            // "kft" is added only for URLs containing "xeCondoTour". "jty" is always "1" on this
            // path.
            if (url.contains("xeCondoTour")) {
                intent.putExtra("kft","1");
            }
            intent.putExtra("jty","1");
            mContext.startActivity(intent);
        }
    }

    /**
     * =====新房子==========
     */
    public class NewHouseHolder extends RecyclerView.ViewHolder {
        //房子大图
        private final RoundAngleImageView picture;
        //房子名
        private final TextView name;
        //房子价格
        private final TextView price;
        //房子价格单位
        private final TextView priceUnit;
        //房子地址
        private final TextView address;
        //房子优惠
        private final TextView benefit;
        //房子描述
        private final TextView detail;
        //房子特点
        private final LinearLayout house_feature;
        //房玲卡通形象
        private final RoundAngleImageView real_estate_trademark;
        /**
         * Row holding the recommendation text. setNewHouseData shows it only when projectAdvise is
         * non-empty, otherwise it is GONE.
         */
        private final RelativeLayout llIsTj;
        private final TextView tvIsTj;
        private final TextView tjImage;
        //主力户型
        private final TextView houseReside;
        /**
         * Status badge. Its background is chosen from projectStatus on every bind.
         */
        private ImageView iv_house_state;

        /**
         * Every child view is looked up once per holder, so each bind only sets content. The
         * arialbd font is applied to the price here for the same reason, and it persists across
         * binds.
         */
        public NewHouseHolder(View itemView) {
            super(itemView);
            iv_house_state = itemView.findViewById(R.id.iv_house_state);
            real_estate_trademark = itemView.findViewById(R.id.real_estate_trademark);
            picture = itemView.findViewById(R.id.house_big_picture);
            name = itemView.findViewById(R.id.house_name);
            price = itemView.findViewById(R.id.house_price);
            priceUnit = itemView.findViewById(R.id.house_price_unit);
            address = itemView.findViewById(R.id.house_address);
            benefit = itemView.findViewById(R.id.house_new_area);
            detail = itemView.findViewById(R.id.house_detail);
            house_feature = itemView.findViewById(R.id.house_feature);
            llIsTj = itemView.findViewById(R.id.ll_is_tj);
            tvIsTj = itemView.findViewById(R.id.tv_is_tj);
            tjImage = itemView.findViewById(R.id.tj_image);
            houseReside = itemView.findViewById(R.id.house_reside);
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.arialbd);
            price.setTypeface(typeface);
        }
    }

    /**
     * =======设置新房数据=======
     **/
    private void setNewHouseData(final NewHouseHolder newHouseHolder, final int position) {
        Map<String, Object> dataMap = itemList.get(position);
        // This VISIBLE is always overridden by the projectAdvise check just below, which alone
        // decides whether the row shows.
        newHouseHolder.llIsTj.setVisibility(View.VISIBLE);
        projectId = (String) dataMap.get("projectId");//项目id
        String projectAdvise = (String) dataMap.get("projectAdvise");//项目推荐
        String regionName = (String) dataMap.get("regionName");//区域
        if(!TextUtils.isEmpty(projectAdvise)){
            newHouseHolder.llIsTj.setVisibility(View.VISIBLE);
            newHouseHolder.tvIsTj.setText(projectAdvise);
        }else {
            newHouseHolder.llIsTj.setVisibility(View.GONE);
        }

        // Each flag is compared with "1" below. Any other value, null included, adds no tag.
        String ispz = (String) dataMap.get("ispz");//普宅
        String isyf = (String) dataMap.get("isyf");
        String issp = (String) dataMap.get("issp");//商铺
        String isxzj = (String) dataMap.get("isxzj");//写字楼
        String isbs = (String) dataMap.get("isbs");//别墅
        String isgy = (String) dataMap.get("isgy");
        String videoTab = (String) dataMap.get("videoTab");
        String showPlate = (String) dataMap.get("showPlate");

        String[] featureValues = new String[]{
                ispz,
                isyf,
                issp,
                isxzj,
                isbs,
                isgy
        };
        // Labels line up with featureValues by index: flag i selects label i. The two arrays must
        // keep the same order and length.
        String[] featureValue = new String[]{
                mContext.getString(R.string.normal_house),
                mContext.getString(R.string.houses),
                mContext.getString(R.string.shops),
                mContext.getString(R.string.the_office),
                mContext.getString(R.string.villa),
                mContext.getString(R.string.apartment)};
        // Holders are recycled, so tags left from an earlier row are removed before new ones are
        // added.
        newHouseHolder.house_feature.removeAllViews();
        for (int i = 0; i < featureValue.length; i++) {
            // Tags are added in array order until the row holds three. Example: ispz, issp, isbs
            // and isgy all "1" give the normal_house, shops and villa labels, and the apartment
            // label is dropped.
            if (!TextUtils.isEmpty(featureValues[i]) && newHouseHolder.house_feature.getChildCount() < 3) {
                if ("1".equals(featureValues[i])) {
                TextView textView = new TextView(mContext);
                textView.setText(featureValue[i]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(Color.parseColor("#545454"));
                textView.setBackgroundResource(R.drawable.content_bg_second_house);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(8, 3, 8, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 2);
                newHouseHolder.house_feature.addView(textView, layoutParams);
            }
            }
        }

        newHouseHolder.real_estate_trademark.isAngle(true, false, false, true);
        String fxeLogo = (String) dataMap.get("preferredLogo");
        DownloadPictureHelper.getInstance().downPic(fxeLogo, newHouseHolder.real_estate_trademark);
        //大图
        String big_picUrl = null;
        // A missing cover becomes the empty string before loading. toString also accepts
        // non-String values here, unlike the String casts used for most fields.
        if (dataMap.get("preferredCoverImage") != null) {
            big_picUrl = dataMap.get("preferredCoverImage").toString();

        } else {
            big_picUrl = "";

        }
        newHouseHolder.picture.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(big_picUrl, newHouseHolder.picture);
        // 新房名字
        newHouseHolder.name.setText((String) dataMap.get("projectName"));
        //新房价格
        Double priceDou = 0.0;
        // When mPrice is non-empty it must hold a Double priceMoney, which is cut to its integer
        // part: 18500.9 shows as "18500". An absent or empty map shows "待定" and hides the unit.
        // The status block below can still replace this text.
        Map<String, Object> priceMap = (Map<String, Object>) dataMap.get("mPrice");
        if (priceMap != null && priceMap.size() > 0) {
            String priceType = (String) priceMap.get("priceType");
            Double priceMoney = (Double) priceMap.get("priceMoney");
            newHouseHolder.price.setText("" + priceMoney.intValue());
            newHouseHolder.priceUnit.setVisibility(View.VISIBLE);
            newHouseHolder.priceUnit.setText(mContext.getString(R.string.price_of_area));// 元/平米
        } else {
            newHouseHolder.price.setText("待定");
            newHouseHolder.priceUnit.setVisibility(View.GONE);
        }

        //新房面积
        String minArea = null;
        String maxArea = null;
        // Only the first range entry is used. String.valueOf turns a missing minArea or maxArea
        // into the text "null" before removeZero. The checks below therefore reject "null" as well
        // as empty values.
        area = (List<Map<String, Object>>) dataMap.get("area");
        if (area != null && area.size() > 0) {
            minArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("minArea")));
            maxArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("maxArea")));
        }

        // Reset to VISIBLE first, because a recycled holder may still be INVISIBLE from an earlier
        // row that had no region.
        newHouseHolder.benefit.setVisibility(View.VISIBLE);
        //新房地址
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(showPlate)) {
            regionName = regionName + "·" + showPlate;
        } else {
            if (TextUtils.isEmpty(regionName)) {
                regionName = showPlate;
            }
            if (TextUtils.isEmpty(regionName) && TextUtils.isEmpty(showPlate)) {
                newHouseHolder.benefit.setVisibility(View.INVISIBLE);
            }
        }
        newHouseHolder.benefit.setText(regionName);
        //新房描述
        if (TextUtils.isEmpty(minArea) || "null".equals(minArea) || TextUtils.isEmpty(maxArea) || "null".equals(maxArea)) {
            newHouseHolder.detail.setVisibility(View.GONE);
        } else {
            newHouseHolder.detail.setText("建面 " + minArea + "~" + maxArea + "㎡");
            newHouseHolder.detail.setVisibility(View.VISIBLE);
        }
        //主力户型
        List<Map<String, Object>> layoutList = (List<Map<String, Object>>) dataMap.get("layout");
        // The first five RoomType values are joined with "/". Longer lists show only those five.
        // Example: "2", "3", "4" give "2/3/4", shown as "居室2/3/4居". Each RoomType must be a String
        // or the cast throws.
        if (layoutList != null && layoutList.size() > 0) {
            newHouseHolder.houseReside.setVisibility(View.VISIBLE);
            if (layoutList.size() == 1) {
                houseReside = (String) layoutList.get(0).get("RoomType");
            } else if (layoutList.size() == 2) {
                houseReside = (String) layoutList.get(0).get("RoomType") + "/" + (String) layoutList.get(1).get("RoomType");
            } else if (layoutList.size() == 3) {
                houseReside = (String) layoutList.get(0).get("RoomType") + "/" + (String) layoutList.get(1).get("RoomType") + "/" + (String) layoutList.get(2).get("RoomType");
            } else if (layoutList.size() == 4) {
                houseReside = (String) layoutList.get(0).get("RoomType") + "/" + (String) layoutList.get(1).get("RoomType") + "/" + (String) layoutList.get(2).get("RoomType") + "/" + (String) layoutList.get(3).get("RoomType");
            } else {
                houseReside = (String) layoutList.get(0).get("RoomType") + "/" + (String) layoutList.get(1).get("RoomType") + "/" + (String) layoutList.get(2).get("RoomType") + "/" + (String) layoutList.get(3).get("RoomType") + "/" + (String) layoutList.get(4).get("RoomType");
            }
            // The " | " prefix separates this text from the area line. It is added only under the
            // same condition that makes the area line visible above.
            if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea) && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) {
                newHouseHolder.houseReside.setText(" | " + "居室" + houseReside + "居");
            } else {
                newHouseHolder.houseReside.setText("居室" + houseReside + "居");
            }
        } else {
            newHouseHolder.houseReside.setVisibility(View.GONE);
        }

        String orderActivity = (String) dataMap.get("orderActivity");//活动名称
        if (orderActivity != null && orderActivity.contains(",")) {
            String[] split = orderActivity.split(",");
            orderActivity = split[0];
        }
        if (orderActivity != null && orderActivity.contains("，")) {
            String[] split = orderActivity.split("，");
            String s = split[0];
        }
        // Status sets the badge: "1" gives icon_zs, "2" gives icon_ds, and anything else, null
        // included, gives icon_sq plus the sold-out text with the unit hidden. This block runs
        // after the price block, so the sold-out text replaces any price set above.
        String projectStatus = (String) dataMap.get("projectStatus");
        if ("1".equals(projectStatus)) {
            newHouseHolder.iv_house_state.setBackgroundResource(R.drawable.icon_zs);
        } else if ("2".equals(projectStatus)) {
            newHouseHolder.iv_house_state.setBackgroundResource(R.drawable.icon_ds);
        } else {
            newHouseHolder.iv_house_state.setBackgroundResource(R.drawable.icon_sq);
            newHouseHolder.price.setText("新房已售完");
            newHouseHolder.priceUnit.setVisibility(View.GONE);
        }

        // 跳转到新房详情页面
        newHouseHolder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read again by the captured position when tapped. It therefore
                // reflects whatever itemList holds at that index at tap time, which need not be
                // the map used for this bind.
                Map<String, Object> item = itemList.get(position);
                Log.e("TAG", "====!!!!"+ JSON.toJSONString(item));
                String newHouseadvertisement = (String) item.get("newHouseadvertisement");
                // Rows whose newHouseadvertisement is "advertisementll" route their targetUrl the
                // way advertisement rows do. All other rows open the project detail screen.
                if (newHouseadvertisement != null && newHouseadvertisement.equals("advertisementll")){
                    String url = (String) item.get("targetUrl");
                    String title = (String) item.get("title");
                    // targetUrl must be non-null here. A url containing "tools" is first sent to
                    // the advertise-url endpoint as {"url": url}. A non-empty "content" in the
                    // reply is routed through patterCompile. Otherwise targetUrl opens in the web
                    // page under the same "http" and "xeCondoTour" rules. On failure targetUrl
                    // is routed through patterCompile.
                    if (url.contains("tools")){
                        //tools
                        Map<String,Object> entity = new HashMap<>();
                        entity.put("url",url);
                        RequestHelper.readDataFromUrl(mContext,entity,"https://api.property-app.example/apiv1/active/fetchAdvertiseUrl",new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> resultentity) {
                                String urlurl = (String) resultentity.get("content");
                                if (urlurl != null &&!urlurl.isEmpty()){
                                    patterCompile(urlurl, title);
                                } else {
                                    //正常请求
                                    Intent intent = new Intent(mContext, HtmlShowActivity.class);
                                    // This fallback reads targetUrl and title from the row again.
                                    // It applies the same "http" and "xeCondoTour" rules as the
                                    // last branch of patterCompile but never tries the house
                                    // patterns.
                                    String targetUrl = (String) item.get("targetUrl");
                                    intent.putExtra("title", (String) item.get("title"));
                                    if (targetUrl.contains("http")) {
                                        intent.putExtra("url", targetUrl);
                                    } else {
                                        intent.putExtra("url", "https://" + targetUrl);
                                    }
                                    if (targetUrl.contains("xeCondoTour")) {
                                        intent.putExtra("kft","1");
                                    }
                                    intent.putExtra("jty","1");
                                    mContext.startActivity(intent);
                                }
                            }
                            @Override
                            public void doFail(int errorCode) {
                                patterCompile(url, title);
                            }
                        });
                    }else {
                        patterCompile(url, title);
                    }
                } else {                    //正常跳转
                    // Only projectId is passed here. The house-pattern route in patterCompile also
                    // passes projectType.
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", (String) item.get("projectId"));
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /** ======二手房======= **/
    public class SecondHolder extends RecyclerView.ViewHolder {

        //整个二手房项目
        private final LinearLayout container;
        //房子大图
        private final RoundAngleImageView picture;
        //标签
        private final ImageView ivZfy;
        //房子名字
        private final TextView name;
        //现单价格
        private final TextView price;
        //房子描述
        private final TextView detail;
        //房子优惠（类似标签）
        private final LinearLayout favourate;
        //房子单价
        private final TextView hoseUnitPrice;
        //房子小标题
        private final TextView subName;
        //元
        private final TextView priceUnit;
        //核心板块全名
        private final TextView regionText;
        /**
         * singleFour is shown only when the tag row ends up with at least one tag.
         */
        private final RelativeLayout singleTwo;
        private final RelativeLayout singleFour;

        /**
         * Views are looked up once per holder, and the arialbd font is set on the price once, so
         * binds only change content.
         */
        public SecondHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.house_container);
            picture = itemView.findViewById(R.id.house_big_picture);
            ivZfy = itemView.findViewById(R.id.ivzfy);
            name = itemView.findViewById(R.id.house_name);
            price = itemView.findViewById(R.id.house_price);
            detail = itemView.findViewById(R.id.house_detail);
            favourate = itemView.findViewById(R.id.house_feature);
            hoseUnitPrice = itemView.findViewById(R.id.house_unitPrice);
            subName = itemView.findViewById(R.id.house_sub_name);
            priceUnit = itemView.findViewById(R.id.second_house_price_unit);
            regionText = itemView.findViewById(R.id.house_region);
            singleTwo = itemView.findViewById(R.id.esf_item_single_two);
            singleFour = itemView.findViewById(R.id.esf_item_single_four);
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.arialbd);
            price.setTypeface(typeface);

        }
    }

    /**
     * ====设置二手房数据======
     **/
    private void setSecondHouseData(SecondHolder secondHouseHolder, int position) {
        Map<String, Object> dataMap = itemList.get(position);
        String regionName = (String) dataMap.get("regionName");//核心板块全称
        String panId = (String) dataMap.get("PanID");//微聊
        String anXuan = (String) dataMap.get("anXuan");//安选
        String surveyDate = (String) dataMap.get("surveyDate");//勘查时间
        String realEstateStatus = (String) dataMap.get("realEstateStatus");
        String isGoodHouse = (String) dataMap.get("isGoodHouse");//优质好房
        String mediaID = (String) dataMap.get("mediaID");
        //核心板块全名
        if(!TextUtils.isEmpty(regionName)){
            secondHouseHolder.regionText.setText(regionName);
        } else {
            secondHouseHolder.regionText.setText("");
        }

        //房子id
        final String id = (String) dataMap.get("houseId");
        // 房子图片
        secondHouseHolder.picture.isAngle(true, false, true, false);
        String pic = (String) dataMap.get("pic");
        DownloadPictureHelper.getInstance().downPic(pic, secondHouseHolder.picture);

        // 房子名字
        String title = (String) dataMap.get("title");
        //房子价格
        String price = dataMap.get("price") + "";
        // Only strings with a dot after the first character are trimmed. "0+?$" removes all
        // trailing zeros, then "[.]$" removes a dot left at the end: "120.500" becomes "120.5",
        // and "150.0" becomes "150." and then "150". Whole numbers such as "120" keep their zeros.
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");
            // 去掉后面无用的零 如.800000 =.8
            price = price.replaceAll("[.]$", "");
            secondHouseHolder.price.setText(price);

        } else {
            secondHouseHolder.price.setText(price + "");
        }
        //取小标题
        String subName = (String) dataMap.get("subName");
        if(!TextUtils.isEmpty(subName)){
            secondHouseHolder.subName.setText(subName);

        } else {
            secondHouseHolder.subName.setText("");
        }
        // This check replaces the text set above. A price of 0.0 trims to "0", so the negotiable
        // string shows and the unit is hidden. Any other value shows with the unit visible.
        if ("0".equals(price)) {
            secondHouseHolder.price.setText(mContext.getString(R.string.negotiable));
            secondHouseHolder.priceUnit.setVisibility(View.GONE);

        } else {
            secondHouseHolder.price.setText(price);
            secondHouseHolder.priceUnit.setVisibility(View.VISIBLE);
        }

        // The area gets the same trailing-zero trim as the price. The else branch rebuilds the
        // same untrimmed text.
        String layout = (String) dataMap.get("layout");//居室
        String area = dataMap.get("area") + "";//面积
        if (area.indexOf(".") > 0) {
            area = area.replaceAll("0+?$", "");
            // 去掉后面无用的零 如.800000 =.8
            area = area.replaceAll("[.]$", "");
        } else {
            area = dataMap.get("area") + "";
        }
        String forward = (String) dataMap.get("forward");//朝向
        //处理描述


        String desc = "";
        // Without a layout string, one is built from room and hall. Example: room "3" and hall "2"
        // give "3室2厅". room is concatenated, so a missing room shows "null". hall must be a
        // String.
        if (layout == null) {
            String room = dataMap.get("room") + "";
            String hall = (String) dataMap.get("hall");
            layout = room + "室" + hall + "厅";
        }
        // With forward "N" and area "89", the detail reads "3室2厅 | 89㎡ | N". Without forward, the
        // area is followed by a trailing " | ".
        if (!TextUtils.isEmpty(forward)) {
            desc = desc + " | "+area+"㎡";
            desc = desc + " | "+forward;
        }else{
            desc = desc + " | "+area+"㎡ | ";
        }
        secondHouseHolder.detail.setText(layout + desc);

        //标签  处理

        //优质标签在特点之前
        secondHouseHolder.favourate.removeAllViews();
        if("-1".equals(isGoodHouse)){
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setTextColor(0xFFFF6F28);
            textView.setBackgroundResource(R.drawable.back_corner1_solidfff1eb);
            textView.setGravity(Gravity.CENTER);
            textView.setText("优质好房");
            textView.setPadding(8, 3, 8, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 2, 4, 0);
            secondHouseHolder.favourate.addView(textView, layoutParams);

        }

        String getFavourate = (String) dataMap.get("houseTrait");//特点
        // houseTrait is split on ASCII commas. Empty pieces are skipped, and tags stop once the
        // row holds three, the quality tag included. Example: isGoodHouse "-1" and houseTrait
        // "A,,B,C" give the quality tag, A and B.
        if (!TextUtils.isEmpty(getFavourate)&&getFavourate.length()!=0) {
            String[] favourateArray = getFavourate.split(",");
            for (int i = 0; i < favourateArray.length; i++) {
                if (!TextUtils.isEmpty(favourateArray[i]) && secondHouseHolder.favourate.getChildCount() < 3) {
                    TextView textView = new TextView(mContext);
                    textView.setText(favourateArray[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(4, 2, 4, 0);
                    secondHouseHolder.favourate.addView(textView, layoutParams);
                }
            }
        }



        //判读宽度布局
        if(secondHouseHolder.favourate.getChildCount()==0){
            secondHouseHolder.singleFour.setVisibility(View.GONE);
        }else{
            secondHouseHolder.singleFour.setVisibility(View.VISIBLE);

        }

        //处理安选 勘
        Bitmap bm;
        // Badge order: anXuan "-1" first, then realEstateStatus "100" with an empty surveyDate,
        // then "100" with a surveyDate. Otherwise the badge is hidden but keeps its space. Each
        // branch decodes its bitmap from resources on every bind.
        if ("-1".equals(anXuan)) {
            secondHouseHolder.ivZfy.setVisibility(View.VISIBLE);
            bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_esf_list_img_ax);
            secondHouseHolder.ivZfy.setImageBitmap(bm);

        } else if ("100".equals(realEstateStatus)&& TextUtils.isEmpty(surveyDate)) {
            secondHouseHolder.ivZfy.setVisibility(View.VISIBLE);
            bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_icon_img_sale_default);
            secondHouseHolder.ivZfy.setImageBitmap(bm);
        } else{
            if (!TextUtils.isEmpty(surveyDate)&& "100".equals(realEstateStatus)){
                secondHouseHolder.ivZfy.setVisibility(View.VISIBLE);
                bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_icon_actual_exploration);
                secondHouseHolder.ivZfy.setImageBitmap(bm);
            } else {
                secondHouseHolder.ivZfy.setVisibility(View.INVISIBLE);

            }
        }


        // An empty title leaves the name view untouched, so a recycled holder keeps whatever text
        // it was given for an earlier row.
        if (!TextUtils.isEmpty(title)) {
            secondHouseHolder.name.setText(title);
        }


        // 单价
        String unitPrice = dataMap.get("unitPrice") + "";
        // Same trim as the price, with "元/㎡" appended in both branches. Example: "25000.50" gives
        // "25000.5元/㎡".
        if (unitPrice.indexOf(".") > 0) {
            unitPrice = unitPrice.replaceAll("0+?$", "");
            // 去掉后面无用的零 如.800000 =.8
            unitPrice = unitPrice.replaceAll("[.]$", "");
            secondHouseHolder.hoseUnitPrice.setText(unitPrice + "元/㎡");

        } else {
            secondHouseHolder.hoseUnitPrice.setText(unitPrice + "元/㎡");
        }
        // 跳转到房子详情页面
        secondHouseHolder.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the second-hand detail screen. houseId was captured at bind time, while
                // subName is read from the captured map when the row is tapped.
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", id);
                intent.putExtra("subName", (String) dataMap.get("subName"));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * =========视频=========
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        //视频图片
        private RoundAngleImageView imageview;
        //视频标题
        private TextView tv_video_title;
        //视频作者
        private TextView tv_video_name;

        /**
         * Views are looked up once per holder. Only the image view gets a click listener when
         * bound.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
            tv_video_title = itemView.findViewById(R.id.tv_video_title);
            tv_video_name = itemView.findViewById(R.id.tv_video_name);
        }
    }

    /**
     * ===========视频=========
     */
    private void setVideoData(VideoHolder videoHolder, int position) {
        Map<String, Object> dataMap = itemList.get(position);
        // Each field is cast to String, so a non-String value such as a numeric videoId throws
        // ClassCastException at bind time.
        String videoPic = (String) dataMap.get("videoPic");//图片
        String videoId=(String) dataMap.get("videoId");
        String videoTitle = (String) dataMap.get("videoTitle");//标题
        String videoTypeName = (String) dataMap.get("videoTypeName");//作者
        String videoFeature = (String) dataMap.get("videoFeature");

        //设置标题
        videoHolder.tv_video_title.setText(videoTitle);
        //设置作者
        videoHolder.tv_video_name.setText(videoTypeName);
        //设置图片
        videoHolder.imageview.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(videoPic, videoHolder.imageview);

        //图片跳转
        videoHolder.imageview.setOnClickListener((v)->{
            // Only the image is tappable. The detail screen gets the id, the feature and the type
            // name. AudioTotal.phoneRecord is then called with the video id and the literal "7";
            // morning-post rows pass "6".
            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                    .putExtra("videoId",videoId)
                    .putExtra("videoFeature",videoFeature)
                    .putExtra("videoFeatureName", videoTypeName)
            );
            //视频播放埋点
            AudioTotal.phoneRecord(videoId, mContext, "7");
        });

    }


    /**
     * =========楼讯早报=========
     */
    public class XiaoerMorningPostHolder extends RecyclerView.ViewHolder {

        //点击item
        private LinearLayout onClick_item;
        //早报图片
        private RoundAngleImageView imageview;
        //早报标题
        private TextView tv_video_title;
        //早报时间
        private TextView tv_video_name;

        /**
         * onClick_item is the tappable area. The other three views show the picture, title and
         * time.
         */
        public XiaoerMorningPostHolder(View itemView) {
            super(itemView);
            onClick_item = itemView.findViewById(R.id.onClick_item);
            tv_video_title = itemView.findViewById(R.id.tv_video_title);
            tv_video_name = itemView.findViewById(R.id.tv_video_name);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }

    /**
     * =======楼讯早报======
     */
    private void setXiaoerMorningPostData(XiaoerMorningPostHolder xiaoerMorningPostHolder, int position) {
        // Fills a news row with title, update time and picture. The tap handler builds its page
        // URL from the same map.
        Map<String, Object> dataMap = itemList.get(position);
        //图片链接
        String bigPicUrl = (String) dataMap.get("bigPicUrl");
        Log.e("TAG", "bigPicUrl" + bigPicUrl);
        //时间
        String updateTime = (String) dataMap.get("updateTime");
        //标题
        String titleShow = (String) dataMap.get("titleShow");

        //设置标题
        xiaoerMorningPostHolder.tv_video_title.setText(titleShow);
        //设置时间
        xiaoerMorningPostHolder.tv_video_name.setText(updateTime);
        //设置图片
        xiaoerMorningPostHolder.imageview.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(bigPicUrl, xiaoerMorningPostHolder.imageview);
        xiaoerMorningPostHolder.onClick_item.setOnClickListener((v) -> {
            String title = (String) dataMap.get("categoryName");
            Log.e("TAG", "点击早报" + JSON.toJSONString(dataMap));
            // newsId must be present when the row is tapped, since toString is called on it. Any
            // type works, so numeric ids are accepted.
            String newId = dataMap.get("newsId").toString();
            String url = (String) dataMap.get("url");
            String shareTitle = (String) dataMap.get("title");
            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("pic", bigPicUrl);
            intent.putExtra("jty", "1");
            intent.putExtra("news", "1");
            intent.putExtra("newId", newId);
            if (!"".equals(url) && url.length() > 0) {
                if (url.contains("http")) {
                    intent.putExtra("url", url);
                } else {
                    intent.putExtra("url", "https://" + url);
                }
            } else {
                intent.putExtra("url", "https://m.property-app.example" + "/news/" + newId + ".htm");
                intent.putExtra("shareTitle", shareTitle);
            }
            mContext.startActivity(intent);

            //报讯埋点
            AudioTotal.phoneRecord(newId, mContext, "6");
        });
    }


    /**
     * =========广告=========
     */
    public class AdvertisementHolder extends RecyclerView.ViewHolder {

        //广告图片
        private RoundAngleImageView imageview;

        /**
         * The holder has only the picture. It is both the display and the tap target.
         */
        public AdvertisementHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }

    /**
     * ===========广告=========
     */
    private void setAdvertisemenData(AdvertisementHolder advertisementHolder, int position) {
        // Advertisement rows show a single picture. Unlike the other rows, all four isAngle
        // arguments are true here.
        Map<String, Object> dataMap = itemList.get(position);
        //广告图片
        String pic = (String) dataMap.get("pic");

        //设置图片
        advertisementHolder.imageview.isAngle(true, true, true, true);
        DownloadPictureHelper.getInstance().downPic(pic, advertisementHolder.imageview);

        //设置点击
        advertisementHolder.imageview.setOnClickListener((v) -> {
            // targetUrl and title are read from the captured map when tapped, not at bind time.
            Log.e("TAG", "点击广告" + JSON.toJSONString(dataMap));
            String url = (String) dataMap.get("targetUrl");
            String title = (String) dataMap.get("title");
            // targetUrl must be non-null. The "tools" flow is the same as in the new-house click:
            // the endpoint's "content" is routed through patterCompile, otherwise targetUrl opens
            // as a web page, and on failure targetUrl goes through patterCompile.
            if (url.contains("tools")) {
                //tools
                Map<String, Object> entity = new HashMap<>();
                entity.put("url", url);
                RequestHelper.readDataFromUrl(mContext, entity, "https://api.property-app.example/apiv1/active/fetchAdvertiseUrl", new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> resultentity) {

                        String urlurl = (String) resultentity.get("content");
                        if (urlurl != null &&!urlurl.isEmpty()){
                            patterCompile(urlurl, title);
                        } else {
                            // Same fallback as the ad-flagged new-house tap. targetUrl and title
                            // are read again and opened in HtmlShowActivity without trying the
                            // house patterns.
                            Intent intent = new Intent(mContext, HtmlShowActivity.class);
                            String targetUrl = (String) dataMap.get("targetUrl");
                            intent.putExtra("title", (String) dataMap.get("title"));
                            if (targetUrl.contains("http")) {
                                intent.putExtra("url", targetUrl);
                            } else {
                                intent.putExtra("url", "https://" + targetUrl);
                            }
                            if (targetUrl.contains("xeCondoTour")) {
                                intent.putExtra("kft","1");
                            }
                            intent.putExtra("jty","1");
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void doFail(int results) {
                        patterCompile(url, title);
                    }
                });
            } else {
                patterCompile(url, title);
            }
        });

    }

    /**
     * =========行业关注=========
     */
    public class IndustryFocusHolder extends RecyclerView.ViewHolder {

        //点击item
        private LinearLayout onClick_item;
        //行业关注图片
        private RoundAngleImageView imageview;
        //行业关注标题
        private TextView tv_industry_title;

        /**
         * onClick_item is the tap target. The title and image views are filled at bind time.
         */
        public IndustryFocusHolder(View itemView) {
            super(itemView);
            onClick_item = itemView.findViewById(R.id.onClick_item);
            tv_industry_title = itemView.findViewById(R.id.tv_industry_title);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }

    /***
     * 行业关注
     */
    private void setIndustryFocusData(IndustryFocusHolder industryFocusHolder, int position) {
        // Fills a news-style row with title and picture only. No time is shown, unlike the
        // morning-post row.
        Map<String, Object> dataMap = itemList.get(position);
        //图片链接
        String bigPicUrl = (String) dataMap.get("bigPicUrl");
        //标题
        String titleShow = (String) dataMap.get("titleShow");

        //设置标题
        industryFocusHolder.tv_industry_title.setText(titleShow);
        //设置图片
        industryFocusHolder.imageview.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(bigPicUrl, industryFocusHolder.imageview);

        //跳转到webview
        industryFocusHolder.onClick_item.setOnClickListener((v) -> {
            Log.e("TAG", "点击行业关注" + JSON.toJSONString(dataMap));
            String title = (String) dataMap.get("categoryName");
            // Same routing as the morning-post tap, with the same preconditions on newsId and url,
            // but no AudioTotal.phoneRecord call is made.
            String newId = dataMap.get("newsId").toString();
            String url = (String) dataMap.get("url");
            String shareTitle = (String) dataMap.get("title");
            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("pic", bigPicUrl);
            intent.putExtra("jty", "1");
            intent.putExtra("news", "1");
            intent.putExtra("newId", newId);
            if (!"".equals(url) && url.length() > 0) {
                if (url.contains("http")) {
                    intent.putExtra("url", url);
                } else {
                    intent.putExtra("url", "https://" + url);
                }
            } else {
                intent.putExtra("url", "https://m.property-app.example" + "/news/" + newId + ".htm");
                intent.putExtra("shareTitle", shareTitle);
            }
            mContext.startActivity(intent);
        });


    }


    /**
     * =========垂直短视频=========
     */
    public class VerticalVideoHolder extends RecyclerView.ViewHolder {

        //点击item
        private LinearLayout onClick_item;
        //标题
        private TextView tvVideoTitle;
        //图片
        private RoundAngleImageView imageview;
        //头像
        private ImageView ivVideoPic;
        //视频作者
        private TextView tvVideoName;
        //点赞
        private TextView tvVideoGoodNum;

        /**
         * Views are looked up once per holder. The same view ids are used by the horizontal video
         * and image-text holders.
         */
        public VerticalVideoHolder(View itemView) {
            super(itemView);
            onClick_item = itemView.findViewById(R.id.onClick_item);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            imageview = itemView.findViewById(R.id.imageview);
            ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoGoodNum = itemView.findViewById(R.id.tv_video_good_num);
        }
    }

    /**
     * Fills a vertical short-video card. Each text view is cleared when its field is empty, so a
     * recycled card never keeps old text. A missing avatar falls back to the
     * page_mine_list_img_head drawable from a separate R class.
     */
    private void setVerticalVideoData(VerticalVideoHolder verticalVideoHolder, int position) {
        Map<String, Object> dataMap = itemList.get(position);
        String id = (String) dataMap.get("id");
        String coverImage = (String) dataMap.get("coverImage");
        String avatar = (String) dataMap.get("avatar");
        String memberName = (String) dataMap.get("memberName");
        String viewNum = (String) dataMap.get("viewNum");
        String forDesc = (String) dataMap.get("forDesc");

        verticalVideoHolder.imageview.isAngle(true, false, true, false);
        // This row and the other two type-"7" rows use the downPic overload that also takes the
        // context. The house and news rows do not.
        DownloadPictureHelper.getInstance().downPic(mContext,coverImage, verticalVideoHolder.imageview);
        if (!TextUtils.isEmpty(forDesc)) {
            verticalVideoHolder.tvVideoTitle.setText(forDesc);
        } else {
            verticalVideoHolder.tvVideoTitle.setText("");
        }
        if (!TextUtils.isEmpty(avatar)) {
            DownloadPictureHelper.getInstance().downPic(mContext,avatar, verticalVideoHolder.ivVideoPic);
        }else {
            verticalVideoHolder.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        if (!TextUtils.isEmpty(memberName)) {
            verticalVideoHolder.tvVideoName.setText(memberName);
        } else {
            verticalVideoHolder.tvVideoName.setText("");
        }
        if (!TextUtils.isEmpty(viewNum)) {
            verticalVideoHolder.tvVideoGoodNum.setText(viewNum);
        } else {
            verticalVideoHolder.tvVideoGoodNum.setText("");
        }
        // The player opens with this row's id and index 0.
        verticalVideoHolder.onClick_item.setOnClickListener((v) -> {
            mContext.startActivity(new Intent(mContext, TikTok2Activity.class)
                    .putExtra("id", id).putExtra("index",0));
        });
    }


    /**
     * =========平台推荐横视频=========
     */
    public class HorizontalVideoHolder extends RecyclerView.ViewHolder {

        //点击item
        private LinearLayout onClick_item;
        //标题
        private TextView tvVideoTitle;
        //图片
        private RoundAngleImageView imageview;
        //头像
        private ImageView ivVideoPic;
        //视频作者
        private TextView tvVideoName;
        //点赞
        private TextView tvVideoGoodNum;

        /**
         * Views are looked up once per holder, in the same way as for the vertical card.
         */
        public HorizontalVideoHolder(View itemView) {
            super(itemView);
            onClick_item = itemView.findViewById(R.id.onClick_item);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            imageview = itemView.findViewById(R.id.imageview);
            ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoGoodNum = itemView.findViewById(R.id.tv_video_good_num);
        }
    }

    /**
     * Fills a horizontal video card. The cover is loaded with Glide directly, and
     * page_list_img_jzz is used when there is no URL. memberName and viewNum are set only when
     * non-empty, so otherwise a recycled card keeps the values from an earlier row.
     */
    private void setHorizontalVideoData(HorizontalVideoHolder horizontalVideoHolder, int position) {
        Map<String, Object> dataMap = itemList.get(position);
        String id = (String) dataMap.get("id");
        String dataType = (String) dataMap.get("dataType");
        String coverImage = (String) dataMap.get("coverImage");
        String forDesc=(String)dataMap.get("forDesc");
        String avatar=(String)dataMap.get("avatar");
        String memberName=(String)dataMap.get("memberName");
        String viewNum=(String)dataMap.get("viewNum");

        horizontalVideoHolder.imageview.isAngle(true, false, true, false);
        if (!TextUtils.isEmpty(coverImage)) {
            Glide.with(mContext).load(coverImage).into(horizontalVideoHolder.imageview);
        }else {
            horizontalVideoHolder.imageview.setImageResource(R.drawable.page_list_img_jzz);
        }
        if(!TextUtils.isEmpty(forDesc)){
            horizontalVideoHolder.tvVideoTitle.setText(forDesc);
        }else{
            horizontalVideoHolder.tvVideoTitle.setText("");
        }
        if (!TextUtils.isEmpty(avatar)){
            DownloadPictureHelper.getInstance().downPic(mContext,avatar,horizontalVideoHolder.ivVideoPic);
        }else{
            horizontalVideoHolder.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        if (!TextUtils.isEmpty(memberName)){
            horizontalVideoHolder.tvVideoName.setText(memberName);
        }
        if (!TextUtils.isEmpty(viewNum)){
            horizontalVideoHolder.tvVideoGoodNum.setText(viewNum);
        }

        // A tap opens the same TikTok2Activity as the vertical card, with the id and index 0.
        horizontalVideoHolder.onClick_item.setOnClickListener((v) -> {
            mContext.startActivity(new Intent(mContext, TikTok2Activity.class)
                    .putExtra("id", id).putExtra("index", 0));
        });
    }


    /**
         * =========平台推荐视频图文=========
         */
        public class MultiPicHolder extends RecyclerView.ViewHolder {

            //点击item
            private LinearLayout onClick_item;
            //标题
            private TextView tvVideoTitle;
            //图片
            private RoundAngleImageView imageview;
            //头像
            private ImageView ivVideoPic;
            //视频作者
            private TextView tvVideoName;
            //点赞
            private TextView tvVideoGoodNum;

            /**
             * Views are looked up once per holder, in the same way as for the two video cards.
             */
            public MultiPicHolder(View itemView) {
                super(itemView);
                onClick_item = itemView.findViewById(R.id.onClick_item);
                tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
                imageview = itemView.findViewById(R.id.imageview);
                ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
                tvVideoName = itemView.findViewById(R.id.tv_video_name);
                tvVideoGoodNum = itemView.findViewById(R.id.tv_video_good_num);
            }
        }

        /**
         * Fills an image-text card in the same way as the horizontal video card. The title comes
         * from "title" instead of "forDesc", and memberName and viewNum likewise keep old text
         * when empty.
         */
        private void setmultiPicData(MultiPicHolder multiPicHolder, int position) {
            Map<String, Object> dataMap = itemList.get(position);
            String id = (String) dataMap.get("id");
            String coverImage = (String) dataMap.get("coverImage");

            String title=(String)dataMap.get("title");
            String avatar=(String)dataMap.get("avatar");
            String memberName=(String)dataMap.get("memberName");
            String viewNum=(String)dataMap.get("viewNum");

            multiPicHolder.imageview.isAngle(true, false, true, false);
            if (!TextUtils.isEmpty(coverImage)) {
                Glide.with(mContext).load(coverImage).into(multiPicHolder.imageview);
            }else {
                multiPicHolder.imageview.setImageResource(R.drawable.page_list_img_jzz);
            }
            if(!TextUtils.isEmpty(title)){
                multiPicHolder.tvVideoTitle.setText(title);
            }else{
                multiPicHolder.tvVideoTitle.setText("");
            }
            if (!TextUtils.isEmpty(avatar)){
                DownloadPictureHelper.getInstance().downPic(mContext,avatar,multiPicHolder.ivVideoPic);
            }else{
                multiPicHolder.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
            }
            if (!TextUtils.isEmpty(memberName)){
                multiPicHolder.tvVideoName.setText(memberName);
            }
            if (!TextUtils.isEmpty(viewNum)){
                multiPicHolder.tvVideoGoodNum.setText(viewNum);
            }

            // The id and index 0 go to ImageTextDetailsActivity instead of the video player.
            multiPicHolder.onClick_item.setOnClickListener((v) -> {
                mContext.startActivity(new Intent(mContext, ImageTextDetailsActivity.class).putExtra("id", id).putExtra("index", 0));
        });
    }




}
