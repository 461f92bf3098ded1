/*
 * A RecyclerView adapter that turns each map in the supplied list into a second-hand house card.
 * onCreateViewHolder inflates the card, and MyViewHolder looks up its views once. onBindViewHolder
 * reads string fields from the map by key, trims trailing zeros from numbers, builds up to three
 * feature tags, picks a corner badge, and sets a click that opens SecondHouseDetailActivity. The
 * list is stored as given, not copied, so changes the caller makes show up on the next bind. A
 * private helper routes a URL by regex either to NewHouseDetailActivity or to an in-app web page.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentSecondHouseAdapter extends RecyclerView.Adapter<FragmentSecondHouseAdapter.MyViewHolder> {

    private Context mContext;
    private int listAdverHeight = 531;
    private String pic;
    private String projectName;
    private String projectId;
    private String projectType;
    private List<Map<String,Object>> itemList;
    private List<Map<String,Object>> area;
    /**
     * These hold pixel sizes read once in the constructor; getDimension returns a float and the
     * cast drops the fraction.
     */
    private int dip1;
    private int dip3;
    private int dip4;
    private int dip5;
    private int dip10;
    private int dip15;
    private int dip18;


    public FragmentSecondHouseAdapter(Context context,List<Map<String, Object>> itemList) {
        mContext = context;
        this.itemList = itemList;
        dip1 = (int) context.getResources().getDimension(R.dimen.dip_1);
        dip3 = (int) context.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) context.getResources().getDimension(R.dimen.dip_4);
        // This size comes from another module's R class, unlike the others.
        dip5 = (int) context.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip10 = (int) context.getResources().getDimension(R.dimen.dip_10);
        dip15 = (int) context.getResources().getDimension(R.dimen.dip_15);
        dip18 = (int) context.getResources().getDimension(R.dimen.dip_18);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.second_house_list_pbl,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each value is cast to String, so any other stored type throws ClassCastException, and a
        // missing key gives null.
        final Map<String, Object> item = itemList.get(position);
        String regionName = ((String) item.get("regionName"));
        String panId = ((String)item.get("PanID"));
        String anXuan=((String)item.get("anXuan"));
        String surveyDate=((String)item.get("surveyDate"));
        String realEstateStatus = ((String)item.get("realEstateStatus"));
        String isGoodHouse = ((String)item.get("isGoodHouse"));
        String mediaId = ((String)item.get("mediaID"));

        // The else branch clears the text explicitly because holders are recycled, so a previous
        // row's region would otherwise stay visible.
        if (!TextUtils.isEmpty(regionName)) {
            holder.regionText.setText(regionName);
        } else {
            holder.regionText.setText("");
        }

        //  参数，房源ID
        final String houseId = ((String) item.get("houseId"));

        // houseTraitValue is preferred, and houseTrait is used only when the first is null or
        // empty.
        String houseTrait = ((String) item.get("houseTraitValue"));
        if (TextUtils.isEmpty(houseTrait)) {
            houseTrait = ((String) item.get("houseTrait"));
        }
        holder.picture.isAngle(true,false,true,false);
        String pic = ((String) item.get("pic"));
        DownloadPictureHelper.getInstance().downPic(pic, holder.picture);
        String title = ((String) item.get("title"));
        // Concatenating with "" turns a null price into "null" and a number into its toString
        // form.
        String priceText=(item.get("price") +"");
        // The dot check stops the zero trimming from hitting whole numbers, so "1200" keeps its
        // zeros. With a dot, "120.50" becomes "120.5" and "120.00" becomes "120." and then "120".
        if (priceText.indexOf(".") > 0) {
            priceText = priceText.replaceAll("0+?$", "");//去掉多余的0
            priceText = priceText.replaceAll("[.]$", "");//如最后一位是.则去掉
            holder.price.setText(priceText);
        } else {
            holder.price.setText(priceText);
        }
        String subName = ((String) item.get("subName"));
        if (!TextUtils.isEmpty(subName)) {
            holder.subName.setText(subName);
        } else {
            holder.subName.setText("");
        }
        // This branch overrides the text set above. After trimming, "0" or "0.00" both reach "0"
        // here, so the negotiable string is shown and the unit is hidden.
        if ("0".equals(priceText)) {
            holder.price.setText(mContext.getString(com.miretia.dalvinia_public.R.string.negotiable));
            holder.priceUnit.setVisibility(View.GONE);
        } else {
            holder.price.setText(priceText);
            holder.priceUnit.setVisibility(View.VISIBLE);
        }
        String layout = ((String) item.get("layout"));
        String areaText=(item.get("area") + "");
        String areaValue = areaText;
        // Area uses the same trimming as price, so "89.50" is shown as "89.5". The else branch
        // gives the same untrimmed text.
        if(areaText.indexOf(".")>0){
            areaText = areaText.replaceAll("0+?$", "");//去掉多余的0
            areaText = areaText.replaceAll("[.]$", "");//如最后一位是.则去掉
            areaValue = areaText;
        }else{
            areaValue = (item.get("area") + "");
        }

        // Orientation falls back through three keys in turn: forward, then forwardTypeValue, then
        // forwardTypeName.
        String forward = ((String) item.get("forward"));
        if(TextUtils.isEmpty(forward)) {
            forward = ((String) item.get("forwardTypeValue"));
        }
        if(TextUtils.isEmpty(forward)) {
            forward = ((String) item.get("forwardTypeName"));
        }
        // When no layout string is given, it is built from room and hall. For example, room 3 and
        // hall "2" give "3室2厅".
        if (null == layout) {
            layout = (item.get("room") + "室" + ((String) item.get("hall")) + "厅");
        }
        // The three parts are always joined with " | ", so an empty orientation leaves an empty
        // last segment.
        holder.detail.setText(layout + " | " + areaValue + "㎡" + " | " + (TextUtils.isEmpty(forward)?"":forward));
        // Tags are removed first because a recycled holder still holds the previous row's tags.
        holder.favourate.removeAllViews();

        //数据标志。-1为优质好房
        if("-1".equals(isGoodHouse)){
            TextView feature = new TextView(mContext);
            feature.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            feature.setTextColor(0xFFFF6F28);
            feature.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb);
            feature.setGravity(Gravity.CENTER);
            feature.setText("优质好房");
            feature.setPadding(8, 3, 8, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 2, 4, 0);
            holder.favourate.addView(feature,params);
        }
        // Traits are split on commas, empty pieces are skipped, and adding stops once the row
        // holds three children. For example, the badge plus "a,,b,c" gives the badge, a and b.
        if(!TextUtils.isEmpty(houseTrait) && houseTrait.length()!=0){
            // 按，进行分割
            String[] traits=houseTrait.split(",");
            for(int i=0; i<traits.length; i++){
                if(!TextUtils.isEmpty(traits[i]) && holder.favourate.getChildCount()<3){
                    TextView feature = new TextView(mContext);
                    feature.setText(traits[i]);
                    feature.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    feature.setTextColor(Color.parseColor("#545454"));
                    feature.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.content_bg_second_house);
                    feature.setGravity(Gravity.CENTER);
                    feature.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 2, 4, 0);
                    holder.favourate.addView(feature,params);
                }
            }
        }

        // The tag row is hidden when nothing was added, so a house with no traits leaves no empty
        // strip.
        if(holder.favourate.getChildCount()==0){
            holder.singleFour.setVisibility(View.GONE);
        }else{
            holder.singleFour.setVisibility(View.VISIBLE);
        }

        // anXuan "-1" takes priority. Otherwise realEstateStatus "100" picks one of two icons
        // depending on whether surveyDate is empty. Any other case uses INVISIBLE, which keeps the
        // badge's space in the layout.
        if ("-1".equals(anXuan)) {
            holder.ivZfy.setVisibility(View.VISIBLE);
            Bitmap skin = BitmapFactory.decodeResource(mContext.getResources(),com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax);
            holder.ivZfy.setImageBitmap(skin);
        }else if ("100".equals(realEstateStatus) && TextUtils.isEmpty(surveyDate)) {
            holder.ivZfy.setVisibility(View.VISIBLE);
            Bitmap skin = BitmapFactory.decodeResource(mContext.getResources(),com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default);
            holder.ivZfy.setImageBitmap(skin);
        } else  if (!TextUtils.isEmpty(surveyDate) && "100".equals(realEstateStatus)) {
            holder.ivZfy.setVisibility(View.VISIBLE);
            Bitmap skin = BitmapFactory.decodeResource(mContext.getResources(),com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration);
            holder.ivZfy.setImageBitmap(skin);
        }else{
            holder.ivZfy.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            holder.name.setText(title);
        } else {
            holder.name.setText("");
        }
        String unitPriceText=(item.get("unitPrice") + "");
        // Unit price is trimmed the same way and gets the per-square-metre suffix in both
        // branches.
        if (unitPriceText.indexOf(".") > 0) {
            unitPriceText = unitPriceText.replaceAll("0+?$", "");//去掉多余的0
            unitPriceText = unitPriceText.replaceAll("[.]$", "");//如最后一位是.则去掉
            holder.hoseUnitPrice.setText(unitPriceText + "元/㎡");
        }else{
            holder.hoseUnitPrice.setText(unitPriceText + "元/㎡");
        }

        // The listener is set again on every bind, and it captures this position's houseId and
        // item, so a recycled card opens the house it currently shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳二手房详情
                Intent intent;
                intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", (String)item.get("subName"));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Both patterns are searched anywhere in the URL with find. For example, "x/house/123-4.htm"
     * sends projectId "123" and projectType "4". The house pattern is checked before fang1.
     * Without a match, the URL opens in HtmlShowActivity.
     */
    private void patterCompile(String url, String title) {
        String pattern = "house/(\\d+)-(\\d+).htm";

// 创建 Pattern 对象
        Pattern r = Pattern.compile(pattern);

// 现在创建 matcher 对象
        Matcher m = r.matcher(url);
        boolean b = m.find();
        // 获取内容的组数，使用matcher可得到
        int i = m.groupCount();
        String pattern1 = "fang1/(\\d+)-(\\d+).htm";
        Pattern r1 = Pattern.compile(pattern1);
        Matcher m1 = r1.matcher(url);
        boolean bvv = m1.find();
        int find_one_count = m1.groupCount();
        String put1;
        String put2;

        if (b) {
            Log.e("TAG", "checkit11" + projectId + "   " + projectType);
            put1 = m.group(1);
            put2 = m.group(2);
            Log.e("TAG", "house正则" + put1 + put2);
            Intent intentvv = new Intent(mContext, NewHouseDetailActivity.class);
            intentvv.putExtra("projectId", put1);
            intentvv.putExtra("projectType", put2);
            mContext.startActivity(intentvv);
        } else if (bvv) {
            Log.e("TAG", "checkit22" + projectId + "   " + projectType);
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            put1 = m1.group(1);
            put2 = m1.group(2);
            Log.e("TAG", "fang1正则" + put1 + put2);
            intent.putExtra("projectId", put1);
            intent.putExtra("projectType", put2);
            mContext.startActivity(intent);
        } else {
            //封装信息
            Intent intent = new Intent(mContext, HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (url.contains("http")) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "https://" + url);
            }
            if (url.contains("xeCondoTour")) {
                intent.putExtra("kft", "1");
            }
            intent.putExtra("jty", "1");
            mContext.startActivity(intent);

        }
    }

    /**
     * Holds the card's views, looked up once per inflated card so each bind skips findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final RoundAngleImageView picture;
        private final ImageView ivZfy;
        private final TextView name;
        private final TextView price;
        private final TextView detail;
        private final TextView hoseUnitPrice;
        private final LinearLayout favourate;
        private final TextView priceUnit;
        private final TextView subName;
        private final TextView regionText;
        private final RelativeLayout singleTwo;
        private final RelativeLayout singleFour;


        public MyViewHolder(View view) {
            super(view);
            container = view.findViewById(com.miretia.dalvinia_public.R.id.house_container);
            picture = view.findViewById(com.miretia.dalvinia_public.R.id.house_big_picture);
            ivZfy = view.findViewById(com.miretia.dalvinia_public.R.id.ivzfy);
            name = view.findViewById(com.miretia.dalvinia_public.R.id.house_name);
            price = view.findViewById(com.miretia.dalvinia_public.R.id.house_price);
            detail = view.findViewById(com.miretia.dalvinia_public.R.id.house_detail);
            favourate = view.findViewById(com.miretia.dalvinia_public.R.id.house_feature);
            hoseUnitPrice = view.findViewById(com.miretia.dalvinia_public.R.id.house_unitPrice);
            subName = view.findViewById(com.miretia.dalvinia_public.R.id.house_sub_name);
            priceUnit = view.findViewById(com.miretia.dalvinia_public.R.id.second_house_price_unit);
            regionText = view.findViewById(com.miretia.dalvinia_public.R.id.house_region);
            singleTwo = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_two);
            singleFour = view.findViewById(com.miretia.dalvinia_public.R.id.esf_item_single_four);
            // The bold font is applied once per holder, not on every bind.
            price.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.arialbd));
        }
    }

}
