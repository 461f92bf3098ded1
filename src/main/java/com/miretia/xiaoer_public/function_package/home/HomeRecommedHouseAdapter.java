/*
 * Builds the pages of a horizontally swiped strip of new-house project cards. Each page is one
 * list of item maps, and instantiateItem turns up to horizontalCount of them into side-by-side
 * cards sized from the screen width. Callers set the column count, margin and space, then call
 * setImageSize, which reads all three and fixes the card width and image height that createView
 * uses. createView fills each card from the map keys image, region, projectName, price, hasVR and
 * url, and splits the price into three styled parts. A tap goes through click, which opens a
 * native detail screen when an id and type can be read from the url, resolves short links remotely
 * in shortToOrigin, and otherwise opens the url in an in-app web page.
 */
package com.miretia.xiaoer_public.function_package.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首页新房推荐的列表适配器
 */
public class HomeRecommedHouseAdapter extends PagerAdapter {
    /**
     * Each outer element is one page; each inner map is one card's data, read by createView
     * through fixed string keys.
     */
    private List<List<Map<String, Object>>> pagerList;
    private LayoutInflater inflater;
    /**
     * Pixel sizes read from dimension resources in initAdapter and truncated to int; createView
     * uses them for paddings, margins and corner radii.
     */
    private int dip1;
    private int dip2;
    private int dip3;
    private int dip5;
    private int dip7;
    private int dip8;
    private int dip9;
    private int dip11;
    private int dip16;
    private int dip18;
    private int dip20;
    private Context mContext;

    /**
     * Stays 0 until setImageSize runs, so cards built before that call get zero width.
     */
    private int imageWidth;  //图片宽度
    private int imageHeight;  //图片高度

    //每列的项目个数
    private int horizontalCount = 1;
    /**
     * setImageSize subtracts this once from the screen width, so it acts as the total horizontal
     * padding of the strip.
     */
    private int margin;   //左右的内边距
    /**
     * Applied as the right margin of every card on a page except the one drawn last.
     */
    private int space;    //每个图片之间的间距


    /**
     * @param dataList 数据
     */
    public HomeRecommedHouseAdapter(Context context, List<List<Map<String, Object>>> dataList) {
        this.mContext = context;
        pagerList = dataList;
        initAdapter();
    }

    /**
     * Leaves pagerList null, so getCount reports 0 pages.
     */
    public HomeRecommedHouseAdapter(Context context) {
        this.mContext = context;
        initAdapter();
    }

    /**
     * 设置每列的项目个数
     */
    public void setHorizontalCount(int horizontalCount) {
        this.horizontalCount = horizontalCount;
    }

    /**
     * 设置左右的内边距
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * 设置每个图片之间的间距(左边图片的右边距)
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * 设置图片大小(比例)
     */
    public void setImageSize(int width, int height) {
        // Must run after setHorizontalCount, setMargin and setSpace, because it reads all three.
        // Several columns with a space of 0 or less throw a RuntimeException, and a single column
        // forces space back to 0.
        if (horizontalCount > 1) {
            if (space > 0) {
            } else {
                throw new RuntimeException("horizontalCount的值大于1的时候，space的值需要大于0");
            }
        } else {
            space = 0;
        }
        // The context must be a FragmentActivity, or this cast throws. Example: a screen 1080 px
        // wide, margin 60, two columns and space 20 give (1080 − 60 − 20) / 2 = 500.
        imageWidth = (Utils.getScreenWidth((FragmentActivity) mContext) - margin - (horizontalCount - 1) * space) / horizontalCount;
        // Keeps the width:height ratio of the arguments. With 16 and 9, a 500 px width gives 500 /
        // 16 × 9 = 281.25, truncated to 281.
        imageHeight = (int) (imageWidth * 1.0 / width * height);
    }

    @Override
    public int getCount() {
        return pagerList == null ? 0 : pagerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object objecItem) {
        // instantiateItem returns the page view itself as the key object, so a plain identity
        // check matches them.
        return view == objecItem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout linear = new LinearLayout(mContext);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        linear.setBackgroundColor(Color.WHITE);
        linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Items past horizontalCount on a page are not drawn.
        for (int i = 0; i < pagerList.get(position).size() && i < horizontalCount; i++) {
            // isLast is true for the page's last item or for the item in column horizontalCount −
            // 1, so the final card drawn gets no right margin. Example: with 3 items and 2
            // columns, item 1 is last and item 2 is skipped.
            View view = i == pagerList.get(position).size() - 1 || i == horizontalCount - 1 ? createView(pagerList.get(position).get(i), true) : createView(pagerList.get(position).get(i), false);
            linear.addView(view);
        }
        // The view is added to the container here and removed again by destroyItem through the
        // same returned object.
        container.addView(linear);
        return linear;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /*
     *初始化适配器
     */
    private void initAdapter() {
        // Both constructors call this before any card is built, since createView needs the
        // inflater and these pixel values.
        inflater = LayoutInflater.from(mContext);
        dip1 = (int) mContext.getResources().getDimension(R.dimen.dip_1);
        dip2 = (int) mContext.getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip7 = (int) mContext.getResources().getDimension(R.dimen.dip_7);
        dip8 = (int) mContext.getResources().getDimension(R.dimen.dip_8);
        dip9 = (int) mContext.getResources().getDimension(R.dimen.dip_9);
        dip11 = (int) mContext.getResources().getDimension(R.dimen.dip_11);
        dip16 = (int) mContext.getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) mContext.getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) mContext.getResources().getDimension(R.dimen.dip_20);
    }

    /*
     * 创建列表项目View
     */
    private View createView(Map<String, Object> map, boolean isLast) {
        // Every value is cast to String, so a non-String value throws ClassCastException. price
        // must not be null, because it is lowercased further down.
        String imageStr = (String) map.get("image");
        String regionStr = (String) map.get("region");
        String projectNameStr = (String) map.get("projectName");

        String url = (String) map.get("url");
        String priceStr = (String) map.get("price");


        RelativeLayout relative = new RelativeLayout(mContext);
        relative.setBackgroundColor(Color.WHITE);
        relative.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidffffff_strokee1e1e1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!isLast) layoutParams.rightMargin = space;
        relative.setLayoutParams(layoutParams);

        RoundAngleImageView imageView = new RoundAngleImageView(mContext);
        imageView.setRoundHeight(dip3);
        imageView.setRoundWidth(dip3);
        // Generated ids let the badges, title and price row be placed relative to the image
        // through RelativeLayout rules.
        int imageID = ToolHelper.generateViewId();
        imageView.setId(imageID);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.isAngle(true, false, true, false);
        relative.addView(imageView, new RelativeLayout.LayoutParams(imageWidth, imageHeight));

        /**
         * 所在区域的样式
         */
        TextView regionTV = new TextView(mContext);
        regionTV.setBackgroundColor(0xff181310);
        regionTV.setPadding(dip5, dip1, dip5, dip2);
        regionTV.setTextColor(Color.WHITE);
        regionTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        regionTV.setGravity(Gravity.CENTER);
        regionTV.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solid99000000);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the region label to the image's bottom-right corner, inset by dip3 on both
        // sides.
        layoutParams1.addRule(RelativeLayout.ALIGN_RIGHT, imageID);
        layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, imageID);
        layoutParams1.bottomMargin = dip3;
        layoutParams1.rightMargin = dip3;
        relative.addView(regionTV, layoutParams1);

        /**
         * 广告样式
         */
        TextView adTV = new TextView(mContext);
        adTV.setBackgroundColor(0xff181310);
        adTV.setPadding(dip5, dip2, dip5, dip2);
        adTV.setTextColor(Color.WHITE);
        adTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        adTV.setGravity(Gravity.CENTER);
        adTV.setText("广告");
        adTV.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.text_round_right_top_home_shape);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The ad label sits flush at the image's top-right corner.
        layoutParams5.addRule(RelativeLayout.ALIGN_RIGHT, imageID);
        layoutParams5.addRule(RelativeLayout.ALIGN_TOP, imageID);
        relative.addView(adTV, layoutParams5);

        /**
         * VR的样式
         */
        LinearLayout ll_vr = (LinearLayout) inflater.inflate(com.miretia.dalvinia_public.R.layout.item_vr, null);
        FrameLayout mShakeImage = ll_vr.findViewById(com.miretia.dalvinia_public.R.id.act_shake_image);
        MyGifView gifView = ll_vr.findViewById(com.miretia.dalvinia_public.R.id.mygifview);
        gifView.setMovieResource(com.miretia.dalvinia_public.R.drawable.vr);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dip2;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = dip5;
        params.addRule(RelativeLayout.ALIGN_LEFT, imageID);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, imageID);
        relative.addView(ll_vr, params);

        // Only the exact string "0" hides the VR frame; a missing hasVR key or any other value
        // shows it.
        if ("0".equals((String) map.get("hasVR"))) {
            mShakeImage.setVisibility(View.GONE);
        } else {
            mShakeImage.setVisibility(View.VISIBLE);
        }

        /**
         * title的样式
         */
        TextView nameTV = new TextView(mContext);
        int nameID = ToolHelper.generateViewId();
        nameTV.setId(nameID);
        nameTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        nameTV.setTextColor(Color.BLACK);
        nameTV.getPaint().setFakeBoldText(true);
        nameTV.setMaxLines(1);
        nameTV.setEllipsize(TextUtils.TruncateAt.END);
        nameTV.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = dip9;
        layoutParams2.rightMargin = dip9;
        layoutParams2.topMargin = dip11;
        layoutParams2.bottomMargin = dip2;
        // The title sits under the image and is cut to one line with a trailing ellipsis.
        layoutParams2.addRule(RelativeLayout.BELOW, imageID);
        relative.addView(nameTV, layoutParams2);

        /***
         * 价格的样式
         */
        LinearLayout linear = new LinearLayout(mContext);
        linear.setBackgroundColor(Color.WHITE);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        linear.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The price row is placed under the title through nameID.
        layoutParams3.addRule(RelativeLayout.BELOW, nameID);
        layoutParams3.leftMargin = dip9;
        layoutParams3.rightMargin = dip9;
        layoutParams3.bottomMargin = dip11;
        relative.addView(linear, layoutParams3);

        /**
         * 价格前缀
         *
         */
        TextView priTV1 = new TextView(mContext);
        priTV1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        priTV1.setTextColor(0xffff6f28);
        linear.addView(priTV1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        /**
         * 价格中间的大字体
         */
        TextView priTV2 = new TextView(mContext);
        priTV2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        priTV2.setTextColor(0xffff6f28);
        priTV2.setTypeface(ResourcesCompat.getFont(mContext, com.miretia.dalvinia_public.R.font.tt0504m));
        linear.addView(priTV2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        /**
         * 价格后缀
         */
        TextView priTV3 = new TextView(mContext);
        priTV3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        priTV3.setTextColor(0xffff6f28);
        linear.addView(priTV3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        // The image is fetched by the download helper into imageView, and the texts are filled
        // only after all views exist.
        DownloadPictureHelper.getInstance().downPic(mContext, imageStr, imageView);
        regionTV.setText(regionStr);
        nameTV.setText(projectNameStr);
        String priStr1 = "";
        String priStr2 = "";
        String priStr3 = "";
        // Lowercasing lets an upper-case <BIG> tag match the split below.
        priceStr = priceStr.toLowerCase();

        // Splits a marked-up price into prefix, large number and suffix. Example:
        // "约<big>12000</big>元/㎡" gives "约", "12000", "元/㎡". The suffix is empty when nothing
        // follows the closing tag.
        if (priceStr.contains("<big>")) {
            String[] priceStrSp = priceStr.split("<big>");
            // When the price starts with the tag, the first part is empty and the prefix stays "".
            if (!TextUtils.isEmpty(priceStrSp[0])) {
                priStr1 = priceStrSp[0];
            }
            priceStrSp = priceStrSp[1].split("</big>", -1);
            priStr2 = priceStrSp[0];
            priStr3 = priceStrSp[1];
        } else {

            // The first alternative needs a decimal point and takes the digits around it; the
            // second takes a plain integer. find keeps the leftmost match. Example: "12000元/㎡" has
            // no dot, so "12000" matches; "约1.5万" yields "1.5".
            Pattern pattern = Pattern.compile("(\\d*[.]\\d*)|\\d+");
            Matcher matcher = pattern.matcher(priceStr);
            // When the text has no digit, find returns false and group() below throws
            // IllegalStateException, which the catch turns into the pending-price case.
            matcher.find();
            // num starts as "0", so the no-digit path still hands a value to the check after this
            // block.
            String num = "0";
            try {
                num = matcher.group();
                int numIndex = priceStr.indexOf(num);
                // split treats num as a regex. The prefix is taken only when the number is not at
                // the start, and the suffix only when the text splits into exactly two parts.
                // Example: "12000元/㎡" gives numIndex 0, an empty prefix and the suffix "元/㎡"; a
                // number at the very end leaves the suffix empty.
                String[] priceStrSp = priceStr.split(num);
                if (numIndex > 0 && priceStrSp != null && priceStrSp.length > 0) {
                    priStr1 = priceStrSp[0];
                }
                if (priceStrSp != null && priceStrSp.length == 2) {
                    priStr3 = priceStrSp[1];
                }
                priStr2 = num;
            } catch (IllegalStateException e) {
                // 没有数字时按价格待定处理
                priStr2 = num;
                // The text before 价格待定 becomes the prefix, and 价格待定 itself replaces the "0" in the
                // middle part.
                if (priceStr.contains("价格待定")) {
                    String priStr = "价格待定";
                    int numIndex = priceStr.indexOf(priStr);
                    String[] priceStrSp = priceStr.split(priStr);
                    if (numIndex > 0 && priceStrSp != null && priceStrSp.length > 0) {
                        priStr1 = priceStrSp[0];
                    }
                    priStr2 = priStr;
                }
            }
        }

        priTV1.setText(priStr1);
        // Either condition shows 价格待定 in the large middle text and hides the suffix. Otherwise all
        // three parts show, and the suffix is made visible again.
        if (priStr2.contains("价格待定") || "0".equals(PromptHelper.removeZero(priStr2))) {
            priTV2.setText("价格待定");
            priTV3.setVisibility(View.GONE);
        } else {
            priTV2.setText(priStr2);
            priTV3.setText(priStr3);
            priTV3.setVisibility(View.VISIBLE);
        }

        // Each card's listener captures that card's url and project name.
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(url, projectNameStr);
            }
        });
        return relative;
    }

    /**
     * Tries the forms in order: a projectId= query, then a fang1/ path, then the short-link host,
     * and finally a plain web page. Each native branch passes the id, type and project name to the
     * detail screen.
     */
    private void click(String url, String projectNameStr) {
        // Reads the type from the parameter that follows projectId, if any. Example:
        // "projectId=123&type=2" gives id "123" and type "2"; with nothing after it the type is empty.
        if (url.contains("projectId=")) {
            String[] id = url.split("projectId=")[1].split("&");
            final String projectId = id[0];
            final String projectType = id.length > 1 ? id[1].replace("type=", "") : "";

            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            intent.putExtra("projectName", projectNameStr);
            mContext.startActivity(intent);
        } else if (url.contains("fang1/")) {
            // The path form is id-type.htm; for example "fang1/456-2.htm" gives id "456" and type
            // "2".
            String[] id = url.split("fang1/")[1].split("-");
            String projectId = id[0];
            String projectType = id[1].replace(".htm", "");

            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            intent.putExtra("projectName", projectNameStr);
            mContext.startActivity(intent);
        } else {
            if (url.contains("https://tools.homeapp.example/")) {
                // Strips the short-link host prefix to leave the key that shortToOrigin sends for
                // lookup.
                String key = url.replaceAll("https://tools.homeapp.example/", "");
                shortToOrigin(key, projectNameStr);
            } else {
                Intent in = new Intent(mContext, HtmlShowActivity.class);
                in.putExtra("title", projectNameStr);
                if (url.contains("http"))
                    in.putExtra("url", url);
                else
                    in.putExtra("url", "https://" + url);
                in.putExtra("jty", "1");
                mContext.startActivity(in);
            }
        }
    }


    //短key还原原链接
    private void shortToOrigin(String key, String projectNameStr) {
        // Sends the key to the lookup service. Navigation happens only later, in the success
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        RequestHelper.readDataFromUrl(mContext, map, "https://tools.homeapp.example/short_to_origin", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                String content = (String) result.get("content");

                // Example: content ending in "house/123-2.htm" yields id "123" and type "2". The
                // house/ form is checked first and the fang1/ form only when it fails; if neither
                // matches, nothing opens.
                String newHousePattern = "house/(\\d+)-(\\d+).htm";
                String oldNewHousePatternOne = "fang1/(\\d+)-(\\d+).htm";

                Pattern pattern = Pattern.compile(newHousePattern);
                Matcher matcher = pattern.matcher(content);
                boolean isNewHouse = matcher.find();
                matcher.groupCount();

                Pattern pattern1 = Pattern.compile(oldNewHousePatternOne);
                Matcher matcher1 = pattern1.matcher(content);
                boolean find = matcher1.find();
                matcher1.groupCount();
                if (isNewHouse) {//新房：123131231 -2.htm -- type=2
                    String projectId = matcher.group(1);
                    String projectType = matcher.group(2);
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("projectName", projectNameStr);
                    mContext.startActivity(intent);
                } else {
                    if (find) {
                        Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                        String projectId = matcher1.group(1);
                        String projectType = matcher1.group(2);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectType", projectType);
                        intent.putExtra("projectName", projectNameStr);
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void doFail(int requestCode) {
            }
        }, false);
    }

}
