/*
 * Binds each house-listing map in itemList to one card row of a RecyclerView and routes taps
 * either to a project detail screen or to a web page. onBindViewHolder reads values by key and
 * builds, in order, the feature tags, logo, picture, price, area, region, room types and sale
 * status. The sale status comes last because a sold-out status overwrites the price set before it.
 * Taps on advertisement rows go through patterCompile, sometimes after asking the server to
 * resolve the link; other rows open NewHouseDetailActivity with their projectId. The fields
 * projectId, projectType, area and houseReside are shared by all rows and hold whatever the last
 * bind or tap wrote.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentNewHouseAdapter extends RecyclerView.Adapter<FragmentNewHouseAdapter.MyViewHolder> {

    private Context mContext;

    private List<Map<String, Object>> itemList;
    /**
     * Overwritten on every bind and every tap. patterCompile only logs it, so it reflects the most
     * recently bound or tapped row, not necessarily the row being opened.
     */
    private String projectId;
    private String projectType;
    private List<Map<String, Object>> area;
    /**
     * Room-type text shared across rows; each bind that shows room types rebuilds it before use.
     */
    private String houseReside;

    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter itself.
     */
    public FragmentNewHouseAdapter(Context mContext, List<Map<String, Object>> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.normal_house_home_list_pbl, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Map<String, Object> map = itemList.get(position);

        // Both visibility states are set explicitly because recycled rows keep whatever state the
        // previous item left.
        holder.llIsTj.setVisibility(View.VISIBLE);
        projectId = (String) map.get("projectId");
        projectType = (String) map.get("projectType");

        String projectAdvise = (String) map.get("projectAdvise");
        String regionName = (String) map.get("regionName");
        if (!TextUtils.isEmpty(projectAdvise)) {
            holder.llIsTj.setVisibility(View.VISIBLE);
            holder.tvIsTj.setText(projectAdvise);

        } else {
            holder.llIsTj.setVisibility(View.GONE);
        }
        // Maps the server type to a code: residence becomes 1, villa 2 and office 3. Any other
        // value keeps the raw string.
        if ("residence".equals(projectType)) {
            projectType = "1";
        } else if ("office".equals(projectType)) {
            projectType = "3";

        } else if ("villa".equals(projectType)) {
            projectType = "2";
        }
        // 6个特色，最多显示3个
        String ispz = (String) map.get("ispz");
        String isyf = (String) map.get("isyf");
        String issp = (String) map.get("issp");
        String isxzj = (String) map.get("isxzj");
        String isbs = (String) map.get("isbs");
        String isgy = (String) map.get("isgy");
        String showPlate = (String) map.get("showPlate");
        // feature[i] and featureStr[i] are paired by index, so both arrays must keep the same
        // order and length.
        String[] feature = new String[]{ispz, isyf, issp, isxzj, isbs, isgy};
        String[] featureStr = new String[]{mContext.getString(R.string.normal_house), mContext.getString(R.string.houses), mContext.getString(R.string.shops), mContext.getString(R.string.the_office), mContext.getString(R.string.villa), mContext.getString(R.string.apartment)};
        // Recycled rows still hold the previous item's tags, so they are cleared before new ones
        // are added.
        holder.house_feature.removeAllViews();
        for (int i = 0; i < feature.length; i++) {
            if (!TextUtils.isEmpty(feature[i])) {
                // Tags are added in array order, and only flags equal to "1" count. For example,
                // with flags 1,0,1,1,1,1 the tags for indexes 0, 2 and 3 are shown, and the rest
                // are skipped once three children exist.
                if (holder.house_feature.getChildCount() < 3) {
                    if ("1".equals(feature[i])) {
                        TextView featureText = new TextView(mContext);
                        featureText.setText(featureStr[i]);
                        featureText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
                        featureText.setTextColor(Color.parseColor("#545454"));
                        featureText.setBackgroundResource(R.drawable.content_bg_second_house);
                        featureText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        // setPadding and setMargins take pixels, not dp.
                        featureText.setPadding(8, 3, 8, 0);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(4, 4, 4, 2);
                        holder.house_feature.addView(featureText, lp);
                    }
                }
            }
        }
        holder.real_estate_trademark.isAngle( true, false, false, true);
        String preferredLogo = (String) map.get("preferredLogo");
        if (!TextUtils.isEmpty(preferredLogo)){
            holder.real_estate_trademark.setVisibility(View.VISIBLE);
            DownloadPictureHelper.getInstance().downPic("https://images1.housing-app.example/"+preferredLogo,holder.real_estate_trademark);
        }else{
            // INVISIBLE rather than GONE, so the logo slot keeps its space in the card.
            holder.real_estate_trademark.setVisibility(View.INVISIBLE);
        }
        // pic is used before logo. With neither present, an empty string is passed to the loader.
        String picStr = "";
        if (map.get("pic") != null) {
            picStr = map.get("pic").toString();
        } else if (map.get("logo") != null) {
            picStr = map.get("logo").toString();
        }
        holder.picture.isAngle( true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(picStr, holder.picture);//设置图片
        holder.name.setText((String) map.get("projectName"));
        Map<String, Object> priceMap = (Map<String, Object>) map.get("mPrice");
        Double priceNum;
        if (priceMap != null && priceMap.size() > 0) {
            // priceMoney must be a Double or the cast fails. intValue truncates, so 12800.9 is
            // shown as 12800.
            priceNum = (Double) priceMap.get("priceMoney");
            int num = priceNum.intValue();
            holder.price.setText(num + "");
            holder.priceUnit.setVisibility(View.VISIBLE);
            holder.priceUnit.setText(mContext.getString(R.string.price_of_area));
        } else {
            holder.price.setText("待定");
            holder.priceUnit.setVisibility(View.GONE);
        }

        // Written to the shared field. Only the first area entry's minArea and maxArea are shown.
        area = (List<Map<String, Object>>) map.get("area");
        String bArea = null;//建筑面积最小值
        String nArea = null;//建筑面积最大值
        if (area != null && area.size() > 0) {
            bArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("minArea")));
            nArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("maxArea")));
        } else {
            bArea = null;
            nArea = null;
        }


        //XX区·板块
        holder.benefit.setVisibility(View.VISIBLE);
        // Region and plate both set shows region·plate. Region only shows the region, and plate
        // only shows the plate. With neither, the view is made invisible.
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(showPlate)) {
            holder.benefit.setText(regionName + "·" + showPlate);
        } else {
            if (TextUtils.isEmpty(regionName)) {
                if (TextUtils.isEmpty(regionName) && TextUtils.isEmpty(showPlate)) {
                    holder.benefit.setVisibility(View.INVISIBLE);
                }
                regionName = showPlate;
            }
            holder.benefit.setText(regionName);
        }


        // The text "null" is rejected as well as empty, because String.valueOf turns a missing
        // minArea or maxArea into "null".
        if (TextUtils.isEmpty(bArea) || "null".equals(bArea) || TextUtils.isEmpty(nArea) || "null".equals(nArea)) {
            holder.detail.setVisibility(View.GONE);
        } else {
            holder.detail.setText("建面 " + bArea + "~" + nArea + "㎡");
            holder.detail.setVisibility(View.VISIBLE);
        }


        //户型居室
        List<Map<String, Object>> layout = (List<Map<String, Object>>) map.get("layout");
        if (layout != null && layout.size() > 0) {
            holder.houseReside.setVisibility(View.VISIBLE);

            // Room types are joined with "/" for one to five layouts. For example, "2" and "3"
            // become "居室2/3居". With more than five, only the first five room types are shown.
            if (layout.size() == 1) {
                houseReside = (String) layout.get(0).get("RoomType");
            } else if (layout.size() == 2) {
                houseReside = layout.get(0).get("RoomType") + "/" + layout.get(1).get("RoomType");
            } else if (layout.size() == 3) {
                houseReside = layout.get(0).get("RoomType") + "/" + layout.get(1).get("RoomType") + "/" + layout.get(2).get("RoomType");
            } else if (layout.size() == 4) {
                houseReside = layout.get(0).get("RoomType") + "/" + layout.get(1).get("RoomType") + "/" + layout.get(2).get("RoomType") + "/" + layout.get(3).get("RoomType");
            } else {
                houseReside = layout.get(0).get("RoomType") + "/" + layout.get(1).get("RoomType") + "/" + layout.get(2).get("RoomType") + "/" + layout.get(3).get("RoomType") + "/" + layout.get(4).get("RoomType");
            }

            // The " | " prefix separates the room types from the area line only when that line is
            // shown.
            if (TextUtils.isEmpty(bArea) || "null".equals(bArea) || TextUtils.isEmpty(nArea) || "null".equals(nArea)) {
                holder.houseReside.setText("居室" + houseReside + "居");
            } else {
                holder.houseReside.setText(" | 居室" + houseReside + "居");
            }
        } else {
            holder.houseReside.setVisibility(View.GONE);
        }

        //热销中，待售，已售完
        String projectStatus = (String) map.get("projectStatus");
        // Any status other than 1 or 2, including null, is treated as sold out. That case
        // overrides the price text and unit set earlier in this method.
        if ("1".equals(projectStatus)) {
            holder.iv_house_state.setBackgroundResource(R.drawable.icon_zs);//在售
        } else if ("2".equals(projectStatus)) {
            holder.iv_house_state.setBackgroundResource(R.drawable.icon_ds);
        } else {
            holder.iv_house_state.setBackgroundResource(R.drawable.icon_sq);//售完
            holder.price.setText("新房已售完");
            holder.priceUnit.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again using the position captured when this row was bound.
                Map<String, Object> map = itemList.get(position);
                Log.e("TAG", "====!!!!" + JSON.toJSONString(map));
                String s = (String) map.get("newHouseadvertisement");

                // Only rows flagged as advertisements follow the link logic. Every other row opens
                // the detail screen by projectId.
                if (s != null && s.equals("advertisementll")) {
                    String targetUrl = (String) map.get("targetUrl");
                    String title = (String) map.get("title");
                    // A link containing "tools" is first sent to the server for resolution. A
                    // non-empty content result is parsed by patterCompile, and an empty one opens
                    // the row's own targetUrl as a web page. A failed request parses the original
                    // targetUrl.
                    if (targetUrl.contains("tools")) {
                        Map<String, Object> requestData = new HashMap<>();
                        requestData.put("url", targetUrl);
                        RequestHelper.readDataFromUrl(mContext, requestData, "https://api.housing-app.example/apiv1/active/fetchAdvertiseUrl", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> result) {
                                String itemLinkUrl = (String) result.get("content");
                                if (itemLinkUrl != null && !itemLinkUrl.isEmpty()) {
                                    patterCompile(itemLinkUrl, title);

                                } else {//跳转webview
                                    // Builds the same web-page intent as the fallback in
                                    // patterCompile, but from this row's targetUrl and title.
                                    Intent intent = new Intent(mContext, HtmlShowActivity.class);
                                    String leg= (String) map.get("targetUrl");
                                    intent.putExtra("title", (String) map.get("title"));
                                    if (leg.contains("http")) {
                                        intent.putExtra("url", leg);
                                    } else {
                                        intent.putExtra("url", "https://" + leg);
                                    }
                                    if (leg.contains("xeCondoTour")) {
                                        intent.putExtra("kft", "1");
                                    }
                                    intent.putExtra("jty", "1");
                                    mContext.startActivity(intent);
                                }
                            }

                            @Override
                            public void doFail(int error) {
                                patterCompile(targetUrl, title);
                            }
                        });
                    } else {
                        patterCompile(targetUrl, title);
                    }

                } else {

                    // Updates the shared fields, but only projectId is passed to the detail
                    // screen, so no projectType is sent on this path.
                    area = (List<Map<String, Object>>) map.get("area");

                    projectId = (String) map.get("projectId");
                    projectType = (String) map.get("projectType");
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Opens NewHouseDetailActivity when the URL contains a house/ or fang1/ segment of the form
     * digits-digits.htm. The first number becomes projectId and the second projectType, and house/
     * is tried first. For example, ".../house/456-2.htm" gives projectId 456 and projectType 2.
     * Any other URL opens HtmlShowActivity.
     */
    private void patterCompile(String itemLinkUrl, String title) {
        String patternStr = "house/(\\d+)-(\\d+).htm";
        String patternStrs = "fang1/(\\d+)-(\\d+).htm";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(itemLinkUrl);
        boolean b = matcher.find();
        int groupCount = matcher.groupCount();
        Pattern pattern1 = Pattern.compile(patternStrs);
        Matcher matcher1 = pattern1.matcher(itemLinkUrl);
        boolean b1 = matcher1.find();
        int groupCount1 = matcher1.groupCount();

        if (b) {
            Log.e("TAG", "checkit11" + projectId + "   " + projectType);
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            Log.e("TAG", "house正则" + group1 + group2);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", group1);
            intent.putExtra("projectType", group2);
            mContext.startActivity(intent);
        } else if (b1) {
            Log.e("TAG", "checkit22" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            String group3 = matcher1.group(1);
            String group4 = matcher1.group(2);
            Log.e("TAG", "fang1正则" + group3 + group4);
            intent.putExtra("projectId", group3);
            intent.putExtra("projectType", group4);
            mContext.startActivity(intent);
        } else {

            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (itemLinkUrl.contains("http")) {
                intent.putExtra("url", itemLinkUrl);
            } else {
                intent.putExtra("url", "https://" + itemLinkUrl);
            }
            // kft is added only for URLs containing xeCondoTour, while jty is always sent as 1.
            if (itemLinkUrl.contains("xeCondoTour")) {
                intent.putExtra("kft", "1");
            }
            intent.putExtra("jty", "1");
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {

        // Reads the shared list directly, so appends made by the owning fragment appear once it
        // notifies the adapter.
        return itemList.size();
    }


    /**
     * An inner, non-static class, so its constructor can use the adapter's mContext to load the
     * price font.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final RoundAngleImageView picture;
        private final TextView name;
        private final TextView price;
        private final TextView priceUnit;
        private final TextView address;
        private final TextView benefit;
        //户型建筑面积
        private final TextView detail;
        private final TextView houseReside;
        private ImageView iv_house_state;//销售情况
        private final LinearLayout house_feature;
        private final RelativeLayout llIsTj;
        private final TextView tvIsTj;
        private final TextView tjImage;
        private final RoundAngleImageView real_estate_trademark;

        public MyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.house_container);
            iv_house_state = itemView.findViewById(R.id.iv_house_state);
            picture = itemView.findViewById(R.id.house_big_picture);
            real_estate_trademark = itemView.findViewById(R.id.real_estate_trademark);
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
            // The bold price font is applied once per holder, not on every bind.
            price.setTypeface(ResourcesCompat.getFont(mContext, R.font.arialbd));
        }
    }

}
