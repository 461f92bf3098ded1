/*
 * Builds a photo-attachment screen entirely in code. It has a required indoor-photo grid of up to
 * 30 slots, a house-type grid of up to 3, and a tips popup; when the isOld extra is 0 it also
 * shows a horizontal strip of server-suggested floor plans. The slot views are kept in imageMap
 * under keys 6 and 5, while the chosen images live in the shared ImageItemKeeper singleton, whose
 * working list setImageType switches before each read or write. onCreate reads resources and
 * extras first, then builds the views, then refreshes both counters, then requests suggestions.
 * Back and Save both finish with RESULT_OK, but Save does so only once at least 4 indoor images
 * exist.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the back arrow, the Save button, the tips banner and every
 * image slot, so onClick tells them apart by reference first and by view id last.
 */
public class ReleaseUpdateImageActivity extends ReleaseBaseActivity implements View.OnClickListener {

    public static final int REQUEST_UPDATE_IMAGE = 37;

    /**图片宽度*/
    private int imageWidth;
    /**尺寸*/
    private int dip1, dip2, dip4, dip5, dip6, dip9, dip10, dip11,
            dip12, dip13, dip14, dip15, dip16, dip18, dip21, dip23, dip25, dip27, dip40,
            dip47, dip49, dip50, dip64, dip109,dip213;
    /**标题返回按钮*/
    private ImageView backImage;
    /**完成*/
    private TextView completeText;
    /**
     * Sent with the floor-plan request in getData, together with the three entries of
     * roomTypeData.
     */
    private String subId;
    /**户型*/
    private String[] roomTypeData;
    /**为 0 时请求匹配的户型图*/
    private int isOld = 1;
    /**保存图片*/
    private Map<Integer, List<ViewGroup>> imageMap = new HashMap<Integer, List<ViewGroup>>();

    /**看标题*/
    private LinearLayout figureLayout;
    /**
     * Shares its click handling with figureLayout, so tapping either the whole banner or just this
     * label opens the same tips popup.
     */
    private TextView figureText;
    private ImageView figureImage;
    /**室内图*/
    private TextView indoorView;
    /**户型图*/
    private TextView houseTypeView;
    /**
     * Starts as GONE and is shown only by plateData when the server returns at least one suggested
     * floor plan.
     */
    private RelativeLayout floorPlanLayout;
    /**
     * Scrolls horizontally and is filled by a new FloorPlanAdapter each time plateData gets a
     * non-empty list.
     */
    private RecyclerView floorPlanRL;
    /**
     * Its text is replaced in plateData to add the number of suggestions, so the text set in
     * createView shows only until a response arrives.
     */
    private TextView floorPlanTitleText;

    /**
     * The order of the calls below matters: createView reads the dip sizes and imageWidth set by
     * initData, and showImage writes into indoorView and houseTypeView, which exist only after
     * createView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createView, which would otherwise lay everything out with zero sizes and
        // a zero imageWidth.
        initData();
        setContentView(createView());
        // Sets the slot visibility and the "(n/max)" counters once for each grid, so a screen
        // reopened with images already in the keeper shows them at once.
        showImage(IMAGE_HOUSE_TYPE);
        showImage(IMAGE_INDOOR_FIGURE);
        // Does nothing unless the isOld extra was 0, and its reply is handled asynchronously
        // through httpData.
        getData();
    }

    /**
     * Converts each dimension resource to whole pixels once, so later layout code can use plain
     * int fields. It then derives the slot width and reads the three launch extras.
     */
    private void initData() {
        dip1 = (int) getResources().getDimension(R.dimen.dip_1);
        dip2 = (int) getResources().getDimension(R.dimen.dip_2);
        dip4 = (int) getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) getResources().getDimension(R.dimen.dip_6);
        dip9 = (int) getResources().getDimension(R.dimen.dip_9);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip11 = (int) getResources().getDimension(R.dimen.dip_11);
        dip12 = (int) getResources().getDimension(R.dimen.dip_12);
        dip13 = (int) getResources().getDimension(R.dimen.dip_13);
        dip14 = (int) getResources().getDimension(R.dimen.dip_14);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip21 = (int) getResources().getDimension(R.dimen.dip_21);
        dip23 = (int) getResources().getDimension(R.dimen.dip_23);
        dip25 = (int) getResources().getDimension(R.dimen.dip_25);
        dip27 = (int) getResources().getDimension(R.dimen.dip_27);
        dip40 = (int) getResources().getDimension(R.dimen.dip_40);
        dip47 = (int) getResources().getDimension(R.dimen.dip_47);
        dip49 = (int) getResources().getDimension(R.dimen.dip_49);
        dip50 = (int) getResources().getDimension(R.dimen.dip_50);
        dip64 = (int) getResources().getDimension(R.dimen.dip_64);
        dip109 = (int) getResources().getDimension(R.dimen.dip_109);
        dip213 = (int) getResources().getDimension(com.miretia.dalvinia_public.R.dimen.dip_213);
        //图片宽度
        imageWidth = (int) (Utils.getScreenWidth(this) - (dip15 * 2) - (dip10 * 3)) / 4 - 1;
        // The slot width computed above fits four slots per row: screen width, minus dip15 on each
        // side, minus three dip10 gaps, divided by four, minus one pixel for rounding. If the
        // screen is 1080 px, dip15 is 45 px and dip10 is 30 px, this gives (1080 - 90 - 90) / 4 -
        // 1 = 224. Each slot is then 224 + 30 = 254 wide, and four slots plus the 45 px left
        // padding take 1061 px.
        setImageWidth(imageWidth);
        setTitleViewColor(Color.WHITE);
        Intent intent = getIntent();
        // subId may be null if the caller did not pass it; it is only sent to the server, never
        // read here.
        subId = intent.getStringExtra("subId");
        // Must hold at least three entries, room, hall and toilet, whenever isOld is 0, because
        // getData indexes 0 to 2 without checking.
        roomTypeData = intent.getStringArrayExtra("roomTypeData");
        // Defaults to 1 when the extra is missing, which means no floor-plan request is made.
        isOld = intent.getIntExtra("isOld", 1);
    }

    /**
     * Stacks a fixed 50dp header at the top, a 64dp Save bar at the bottom, and a ScrollView
     * between them, positioned with RelativeLayout rules. Everything that scrolls goes into one
     * vertical mainLayout: the tips banner, the two image grids and the hidden floor-plan strip.
     */
    private View createView() {
        // Hides the title bar provided by the base class, because this screen draws its own header
        // with the back arrow.
        hideSupperTitleView();
        RelativeLayout mainRL = new RelativeLayout(this);
        mainRL.setBackgroundColor(Color.WHITE);
        mainRL.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout headerRL = new RelativeLayout(this);
        headerRL.setBackgroundColor(Color.WHITE);
        // The header, the bottom bar and the floor-plan title each get a generated id, because the
        // ABOVE and BELOW rules further down can only refer to views by id.
        headerRL.setId(ToolHelper.generateViewId());
        mainRL.addView(headerRL, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dip50));
        backImage = new ImageView(this);
        backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backImage.setPadding(dip15, 0, dip16, 0);
        backImage.setImageResource(R.drawable.supper_gray_back_img);
        backImage.setOnClickListener(this);
        RelativeLayout.LayoutParams backLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        backLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        headerRL.addView(backImage, backLP);
        TextView titleText = new TextView(this);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleText.setTextColor(0xff222222);
        titleText.getPaint().setFakeBoldText(true);
        titleText.setText("图像上传");
        RelativeLayout.LayoutParams titleLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        headerRL.addView(titleText, titleLP);
        LinearLayout bottomLayout = new LinearLayout(this);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        bottomLayout.setBackgroundColor(Color.WHITE);
        bottomLayout.setId(ToolHelper.generateViewId());
        bottomLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams bottomLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dip64);
        bottomLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bottomLP.leftMargin = dip15;
        bottomLP.rightMargin = dip15;
        mainRL.addView(bottomLayout, bottomLP);
        completeText = new TextView(this);
        completeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        completeText.setTextColor(Color.WHITE);
        completeText.setText("保存");
        completeText.setGravity(Gravity.CENTER);
        completeText.setOnClickListener(this);
        completeText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_gradientff692b_ff9925);
        LinearLayout.LayoutParams completeLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , dip47);
        bottomLayout.addView(completeText, completeLP);
        ScrollView sv = new ScrollView(this);
        sv.setVerticalScrollBarEnabled(false);
        sv.setBackgroundColor(Color.WHITE);
        // Lets mainLayout stretch to the full viewport, so the white background fills the screen
        // even when the content is short.
        sv.setFillViewport(true);
        RelativeLayout.LayoutParams svLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Pinning the ScrollView between the header and the bottom bar keeps the last image rows
        // from sliding under the Save button.
        svLP.addRule(RelativeLayout.ABOVE, bottomLayout.getId());
        svLP.addRule(RelativeLayout.BELOW, headerRL.getId());
        mainRL.addView(sv, svLP);

        //底部按钮上方的阴影
        View shadowHeaderView = new View(this);
        // Added after the ScrollView so it draws on top of it, giving a 40dp fade just above the
        // Save bar.
        shadowHeaderView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradient80f0f0f0_80ffffff);
        RelativeLayout.LayoutParams shadowHeaderLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , dip40);
        shadowHeaderLP.addRule(RelativeLayout.ABOVE, bottomLayout.getId());
        mainRL.addView(shadowHeaderView, shadowHeaderLP);

        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        sv.addView(mainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        //关于提示
        figureLayout = new LinearLayout(this);
        figureLayout.setOrientation(LinearLayout.HORIZONTAL);
        figureLayout.setGravity(Gravity.CENTER);
        figureLayout.setBackgroundColor(0x33ff6f28);
        // The whole banner and the highlighted label both use this activity as listener, and
        // onClick treats them the same way.
        figureLayout.setOnClickListener(this);
        LinearLayout.LayoutParams figureLayoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dip40);
        mainLayout.addView(figureLayout, figureLayoutLP);
        TextView view1 = new TextView(this);
        view1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        view1.setTextColor(0xffff6f28);
        view1.setText("看");
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        figureLayout.addView(view1, lp1);
        figureText = new TextView(this);
        figureText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        figureText.setTextColor(Color.WHITE);
        figureText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidff6f28);
        figureText.setText("传图技巧");
        figureText.setPadding(dip4, 0, dip4, 0);
        figureText.setGravity(Gravity.CENTER);
        figureText.setOnClickListener(this);
        LinearLayout.LayoutParams figureTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                dip23);
        figureTextLP.leftMargin = dip4;
        figureTextLP.rightMargin = dip4;
        figureLayout.addView(figureText, figureTextLP);
        TextView view2 = new TextView(this);
        view2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        view2.setTextColor(0xffff6f28);
        view2.setText(",让房子卖的更快");
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        figureLayout.addView(view2, lp2);
        figureImage = new ImageView(this);
        figureImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        figureImage.setImageResource(com.miretia.dalvinia_public.R.drawable.txsc_btn_yjt);
        figureImage.setPadding(0, dip1, 0, 0);
        LinearLayout.LayoutParams figureImageLP = new LinearLayout.LayoutParams(dip15, dip16);
        figureImageLP.leftMargin = dip2;
        figureLayout.addView(figureImage, figureImageLP);


        //室内图片
        indoorView = createImageItemView(mainLayout, "室内图", "至少上传4张",
                30, 6,
                imageMap, 1, this);

        //房源户型图
        houseTypeView = createImageItemView(mainLayout, "户型图", "建议上传一张", 3,
                5, imageMap, 0, this);

        //可选户型图
        floorPlanLayout = new RelativeLayout(this);
        // Added to the layout now so it keeps its place below the house-type grid, and revealed
        // later by plateData.
        floorPlanLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams floorPlanLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(floorPlanLayout, floorPlanLP);


        floorPlanTitleText = new TextView(this);
        floorPlanTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        floorPlanTitleText.setTextColor(0xff222222);
        floorPlanTitleText.setText("看看下方是否有符合的户型图");
        floorPlanTitleText.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams floorPlanTitleLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        floorPlanTitleLP.leftMargin = dip18;
        floorPlanLayout.addView(floorPlanTitleText, floorPlanTitleLP);


        // Wrap-content height, so the strip is as tall as one dip213 item from
        // createFloorItemView.
        floorPlanRL = new RecyclerView(this);
        floorPlanRL.setId(ToolHelper.generateViewId());
        floorPlanRL.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RelativeLayout.LayoutParams floorPlanRLlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        floorPlanRLlp.addRule(RelativeLayout.BELOW, floorPlanTitleText.getId());
        floorPlanRLlp.leftMargin = dip18;
        floorPlanRLlp.topMargin = dip12;
        floorPlanLayout.addView(floorPlanRL, floorPlanRLlp);

        LinearLayout moreLayout = new LinearLayout(this);
        moreLayout.setOrientation(LinearLayout.HORIZONTAL);
        moreLayout.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams moreLayoutLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        moreLayoutLP.addRule(RelativeLayout.BELOW, floorPlanRL.getId());
        // Right-aligns the "swipe for more" hint directly under the strip.
        moreLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        moreLayoutLP.rightMargin = dip18;
        moreLayoutLP.topMargin = dip13;
        moreLayoutLP.bottomMargin = dip13;
        floorPlanLayout.addView(moreLayout, moreLayoutLP);

        TextView view3 = new TextView(this);
        view3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        view3.setTextColor(0xff666666);
        view3.setText("滑动查看更多");
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        moreLayout.addView(view3, lp3);
        ImageView moreImage = new ImageView(this);
        moreImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        moreImage.setImageResource(com.miretia.dalvinia_public.R.drawable.jbxx_btn_more);
        LinearLayout.LayoutParams moreImageLP = new LinearLayout.LayoutParams(dip14,
                dip14);
        moreImageLP.leftMargin = dip4;
        moreLayout.addView(moreImage, moreImageLP);
        // The returned root is passed straight to setContentView in onCreate.
        return mainRL;
    }

    /**
     * 创建图片选择部分的item
     *
     * @param require 0:非必填，其他:必填
     * @return 显示张数的文本
     */
    private TextView createImageItemView(LinearLayout mainLayout, String title,
                                         String imageNumberTip, int maxImageNum, int icType, Map<Integer, List<ViewGroup>> imageMap,
                                         int require, View.OnClickListener l) {
        // Adds a title row and a grid of maxImageNum slots to mainLayout. It registers the slots
        // in imageMap under icType and returns the counter TextView so showImage can update it
        // later. maxImageNum must be at least 1, because the first slot is read unconditionally
        // below.
        RelativeLayout itemLayout = new RelativeLayout(this);
        itemLayout.setBackgroundColor(Color.WHITE);
        mainLayout.addView(itemLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleText = new TextView(this);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setPadding(dip18, 0, 0, 0);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleText.setTextColor(0xff222222);
        titleText.getPaint().setFakeBoldText(true);
        titleText.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams textLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textLP.topMargin = dip14;
        textLP.bottomMargin = dip9;
        itemLayout.addView(titleText, textLP);
        // A require of 0 shows the plain title; any other value appends a "*" that only the last
        // character colours orange. For "室内图" the span covers index 3 to 4.
        if (require == 0) {
            titleText.setText(title);
        } else {
            SpannableString requiredString = new SpannableString(title + "*");
            requiredString.setSpan(new ForegroundColorSpan(0xffff6f28), requiredString.length() - 1,
                    requiredString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            titleText.setText(requiredString);
        }
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(0xff545454);
        // Starts as e.g. "至少上传4张（0/30）"; showImage later rewrites it with the real count and a
        // hard-coded maximum.
        textView.setText(imageNumberTip + "（0/" + maxImageNum + "）");
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, titleText.getId());
        lp.rightMargin = dip15;
        itemLayout.addView(textView, lp);

        LinearLayout contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setPadding(0, 0, 0, dip10);
        mainLayout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new row starts at every index divisible by four. For 30 slots this gives 8 rows, the
        // last holding 2 slots; for 3 slots it gives one row of 3.
        LinearLayout line = null;
        List<ViewGroup> imageItemList = new ArrayList<ViewGroup>();
        for (int i = 0; i < maxImageNum; i++) {
            if (line == null || i % 4 == 0) {
                line = createImageLayout(contentLayout);
                line.setPadding(dip15, 0, 0, 0);
            }
            if (3 == i % 4) {
                ViewGroup imageLayout = createImageUnit(line, imageWidth, dip5, dip10, dip10, "添加图片", l);
                imageItemList.add(imageLayout);
            } else {
                ViewGroup imageLayout = createImageUnit(line, imageWidth, dip5, dip10, dip10, "添加图片", l);
                imageItemList.add(imageLayout);
            }
        }
        // Makes the first slot visible so each grid always has one place to tap, even before any
        // image is attached; an empty grid would throw IndexOutOfBoundsException here.
        imageItemList.get(0).setVisibility(View.VISIBLE);
        // The key chosen here is what getTypeList and the dealClick calls in onClick later use to
        // find this grid's slots.
        imageMap.put(icType, imageItemList);
        return textView;
    }

    /**
     * Reshapes the unit built by the base class into a flat square tile. It assumes that unit is a
     * RelativeLayout whose children are, in order, the picture, the delete icon and the add
     * placeholder; if that structure changes, the casts below throw ClassCastException.
     */
    @Override
    protected ViewGroup createImageUnit(LinearLayout imageLayout, int imageWidth, int marginRight, int
            heightExtra, int widthExtra, String text, View.OnClickListener l) {
        // The margins are cleared and the size is grown below because the tile spacing comes from
        // the extra width and height, not from margins. With imageWidth 224 and both extras 30,
        // each tile is 254 by 254.
        RelativeLayout imageUnit = (RelativeLayout) super.createImageUnit(imageLayout, imageWidth, marginRight,
                heightExtra, widthExtra, text, l);
        LinearLayout.LayoutParams unitLP = (LinearLayout.LayoutParams) imageUnit.getLayoutParams();
        unitLP.rightMargin = 0;
        unitLP.bottomMargin = 0;
        unitLP.height = imageWidth + heightExtra;
        unitLP.width = imageWidth + widthExtra;
        imageUnit.setLayoutParams(unitLP);
        // Turns off all four rounded corners so pictures show square.
        RoundAngleImageView imgImage = (RoundAngleImageView) imageUnit.getChildAt(0);
        imgImage.isAngle(false, false, false, false);
        RelativeLayout.LayoutParams imageLP = (RelativeLayout.LayoutParams) imgImage.getLayoutParams();
        imageLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imgImage.setLayoutParams(imageLP);

        // Pads the delete icon on the left and bottom by dip5 and on the right by marginRight,
        // which enlarges its tap area inside the tile's extra space.
        ImageView deleteImage = (ImageView) imageUnit.getChildAt(1);
        deleteImage.setPadding(dip5, 0, marginRight, dip5);

        // The placeholder keeps exactly imageWidth square while the tile is larger, so the grey
        // box sits at the tile's left edge with the spare width to its right as the gap before the
        // next tile.
        LinearLayout addLayout = (LinearLayout) imageUnit.getChildAt(2);
        addLayout.setBackgroundColor(0xffF5F5F5);
        RelativeLayout.LayoutParams addLayoutLP = (RelativeLayout.LayoutParams) addLayout.getLayoutParams();
        addLayoutLP.width = imageWidth;
        addLayoutLP.height = imageWidth;
        // The centring rule set by the base class is removed before vertical centring is added, so
        // the box is not centred horizontally in the wider tile.
        addLayoutLP.removeRule(RelativeLayout.CENTER_IN_PARENT);
        addLayoutLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addLayout.setLayoutParams(addLayoutLP);
        ImageView addImage = (ImageView) addLayout.getChildAt(0);
        addImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_icon_camer);
        TextView addTextView = (TextView) addLayout.getChildAt(1);
        addTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        addTextView.setTextColor(0xffb0b0b0);
        LinearLayout.LayoutParams addTextViewLP = (LinearLayout.LayoutParams) addTextView.getLayoutParams();
        addTextViewLP.topMargin = dip5;
        addTextView.setLayoutParams(addTextViewLP);
        return imageUnit;
    }

    /**
     * 拿到数据
     */
    private void getData() {
        // Only the value 0 triggers the request; the reply arrives in httpData under type 98 and
        // is shown by plateData.
        if (isOld == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("subId", subId);
            // Reads roomTypeData without a null or length check, so a missing or short array
            // throws here when isOld is 0.
            map.put("room", roomTypeData[0]);
            map.put("hall", roomTypeData[1]);
            map.put("toilet", roomTypeData[2]);
            httpData("https://api.example/apiv1/house/viewLayoutPicsByHouse", map, 98);
        }
    }

    /**
     * Gives the base class the slot views for a grid by looking up imageMap with the type it
     * passes. This returns null for any key that createImageItemView did not register.
     */
    @Override
    protected List<ViewGroup> getTypeList(int type) {
        return imageMap.get(type);
    }

    /**
     * After the base refresh, rewrites the grid's counter from the keeper's current working list,
     * so the count is only right when that list is the one for type. A null list counts as 0, e.g.
     * "建议上传1张（0/3）".
     */
    @Override
    protected void showImage(int type) {
        super.showImage(type);
        List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
        int num = list != null ? list.size() : 0;
        switch (type) {
            case IMAGE_HOUSE_TYPE:
                houseTypeView.setText("建议上传1张（" + num + "/3）");
                break;
            case IMAGE_INDOOR_FIGURE:
                indoorView.setText("至少上传4张（" + num + "/30）");
                break;
        }
    }

    /**
     * The system back key returns RESULT_OK like the header arrow, so the caller cannot tell Back
     * from Save by result code.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The back arrow skips checkImageNum, so leaving this way never requires the 4 indoor
        // pictures.
        if (v.equals(backImage)) {//返回
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Finishes only when checkImageNum passes; otherwise checkImageNum has already shown a
        // message and the screen stays open.
        if (v.equals(completeText)) {//完成
            if (checkImageNum()) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        // A new popup is built for every tap, so nothing from an earlier one is reused.
        if (v.equals(figureText) || v.equals(figureLayout)) {//看
            FigurePopupWindow figure = new FigurePopupWindow(this);
            figure.showPopup(getBottomLine());
            return;
        }
        // Any view not matched above, such as an image tile or a delete icon, is passed by id to
        // the base dealClick for the grid under key 5 and then the one under key 6, with the
        // matching key as its type.
        dealClick(imageMap.get(5), v.getId(),
                5);
        dealClick(imageMap.get(6), v.getId(),
                6);
    }

    /**
     * Shows a full-screen preview of the tapped picture over the keeper list for this type. When
     * the preview closes, the grid is refreshed, so deletions made inside it show at once.
     */
    @Override
    protected void imageClick(int type, final int position) {
        super.imageClick(type, position);
        // Switches the keeper before its working list is read on the next line, so the popup pages
        // through this grid's pictures and not the last list used.
        setImageType(type);
        List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
        ReleaseShowImgPopupwindow<ImageItem> showImgPopupwindow = new ReleaseShowImgPopupwindow<ImageItem>(this,
                list) {
            @Override
            protected void extraDismiss() {
                super.extraDismiss();
                // Calls the activity's showImage explicitly, because the anonymous popup class may
                // have a method of the same name.
                ReleaseUpdateImageActivity.this.showImage(type);
            }

            @Override
            public String getImagePath(List<ImageItem> list, int position) {
                if (list != null && position < list.size()) {
                    return list.get(position).imagePath;
                }
                return null;
            }
        };
        showImgPopupwindow.setPosition(position);
        // Only the indoor preview gets surface position 0; the house-type preview leaves it unset.
        if (type == IMAGE_INDOOR_FIGURE) {
            showImgPopupwindow.setSurfacePosition(0);
        }
        showImgPopupwindow.showPopup(getBottomLine());

    }

    /**
     * Checks only the indoor grid; the house-type grid may be empty when saving.
     */
    @Override
    protected boolean checkImageNum() {
        // Sets the working list to the indoor pictures first, because size() below counts
        // whichever list is current. For example, 3 indoor pictures fail the check and 4 pass.
        setImageType(IMAGE_INDOOR_FIGURE);
        if (4
                > ImageItemKeeper.getInstance().size()) {
            PromptHelper.displayMessage(this, "至少上传4张室内图片");
            return false;
        }
        return true;
    }

    @Override
    protected void setImageType(int type) {
        // Maps each image type to a keeper list: house type to list 7, indoor to list 5, and any
        // other type to list 1. Anything that reads or changes the keeper's working list relies on
        // this switch having run first.
        switch (type) {
            case IMAGE_HOUSE_TYPE:
                ImageItemKeeper.getInstance().switchWorkList(7);
                break;
            case IMAGE_INDOOR_FIGURE:
                ImageItemKeeper.getInstance().switchWorkList(5);
                break;
            default:
                ImageItemKeeper.getInstance().switchWorkList(1);
                break;
        }
    }

    /**
     * 显示户型图
     */
    private void plateData(Map<String, Object> rsltMap) {
        // Expects the response's "content" entry to be a list of maps, each with a "layoutPic"
        // URL; a value of another type throws ClassCastException at this cast.
        List<Map<String, Object>> list = (List<Map<String, Object>>) rsltMap.get("content");
        // A missing or empty list hides the strip again, so no stale suggestions remain from an
        // earlier response.
        if (list == null || list.size() == 0) {
            floorPlanLayout.setVisibility(View.GONE);
            return;
        }
        // Adds the number of suggestions to the title; 5 results give "看看下方是否有符合的户型图（5张可选）".
        floorPlanTitleText.setText("看看下方是否有符合的户型图（" + list.size() + "张可选）");
        floorPlanLayout.setVisibility(View.VISIBLE);
        // Each response gets a new adapter, replacing any earlier one rather than updating it.
        FloorPlanAdapter floorPlanAdapter = new FloorPlanAdapter();
        floorPlanAdapter.setItemList(list);
        floorPlanRL.setAdapter(floorPlanAdapter);
    }

    /**
     * A full-screen black popup showing one static tips picture above a close button; it has no
     * state beyond its views.
     */
    private class FigurePopupWindow extends BasePopupwindow {

        public FigurePopupWindow(Context context) {
            super(context);
        }

        @Override
        protected void initData2() {
            super.initData2();
            // Applies the animation after the base setup so it replaces whatever the base set.
            setAnimationStyle(com.miretia.dalvinia_public.R.style.default_dialog_anim);
        }

        @Override
        protected View initView() {
            RelativeLayout rl = new RelativeLayout(getmContext());
            rl.setBackgroundColor(Color.BLACK);
            // The bottom padding of two dip15 keeps the close button off the screen edge.
            rl.setPadding(0, 0, 0, dip15 * 2);
            rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView closeImage = new ImageView(getmContext());
            closeImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            closeImage.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_close);
            closeImage.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams closeImageLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            closeImageLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            closeImageLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            closeImageLP.topMargin = dip10;
            rl.addView(closeImage, closeImageLP);
            ImageView imgImage = new ImageView(getmContext());
            imgImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgImage.setImageResource(com.miretia.dalvinia_public.R.drawable.img_all);
            imgImage.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams imgImageLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imgImageLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // The tips picture sits above the close button and is centred in the remaining height.
            imgImageLP.addRule(RelativeLayout.ABOVE, closeImage.getId());
            rl.addView(imgImage, imgImageLP);

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the button is the only dismiss path set up here.
                    dismissPopup();
                }
            });

            return rl;
        }
    }

    /**
     * 可选户型图
     */
    private class FloorPlanAdapter extends RecyclerView.Adapter<FloorPlanAdapter.FloorViewHolder> {

        /**
         * Points to the list given by plateData without copying it; both the rows and the floor
         * popup read from it.
         */
        private List<Map<String, Object>> itemList;

        /**
         * Rebinds all rows at once, because the whole list is replaced.
         */
        public void setItemList(List<Map<String, Object>> itemList) {
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        @Override
        public FloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FloorViewHolder(createFloorItemView());
        }

        @Override
        public void onBindViewHolder(FloorViewHolder holder, int position) {
            // Each row shows only the "layoutPic" URL from its map, loaded asynchronously into the
            // row's image.
            Map<String, Object> dataMap = itemList.get(position);
            String floorPlanUrl = (String) dataMap.get("layoutPic");
            DownloadPictureHelper.getInstance().downPic(ReleaseUpdateImageActivity.this, floorPlanUrl, holder.itemImage);
            // Stores the bound position on the holder's own listener at every bind, because
            // holders are recycled and a stale position would open the wrong plan.
            holder.clickListener.setInfo(position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 before setItemList runs, so an adapter attached early draws nothing.
            return itemList == null ? 0 : itemList.size();
        }

        /**
         * Each row is a dip213 square image; the right margin of dip18 is the only gap between
         * neighbouring items.
         */
        private View createFloorItemView() {
            RelativeLayout itemLayout = new RelativeLayout(ReleaseUpdateImageActivity.this);
            ViewGroup.LayoutParams mainLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayout.setLayoutParams(mainLp);
            ImageView itemImage = new ImageView(ReleaseUpdateImageActivity.this);
            itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The same dip213 size is used for width and height, with centre crop, so plans with
            // other aspect ratios are cropped rather than letterboxed.
            RelativeLayout.LayoutParams itemImageLP = new RelativeLayout.LayoutParams(dip213, dip213);
            itemImageLP.rightMargin = dip18;
            itemLayout.addView(itemImage, itemImageLP);
            return itemLayout;
        }

        public class FloorViewHolder extends RecyclerView.ViewHolder {

            private final ImageView itemImage;
            private final FloorClickListener clickListener;

            public FloorViewHolder(View itemView) {
                super(itemView);
                RelativeLayout itemLayout = (RelativeLayout) itemView;
                itemImage = (ImageView) itemLayout.getChildAt(0);
                clickListener = new FloorClickListener();
                // One listener per holder, created once and updated by setInfo, rather than a new
                // listener on every bind.
                itemView.setOnClickListener(clickListener);
            }

            class FloorClickListener implements View.OnClickListener {

                /**
                 * Set by onBindViewHolder and read when the row is tapped; it stays 0 until the
                 * first bind.
                 */
                private int position;

                public void setInfo(int position) {
                    this.position = position;
                }

                @Override
                public void onClick(View v) {
                    // Opens a pager over all suggestions, starting at the tapped one. The work
                    // happens in extraDismiss: when the popup closes, the selected plan, if any,
                    // is added to the house-type list.
                    ReleaseShowFloorPopupwindow<Map<String, Object>> showFloorPopupwindow =
                            new ReleaseShowFloorPopupwindow<Map<String, Object>>(ReleaseUpdateImageActivity.this,
                                    itemList) {
                                @Override
                                protected void extraDismiss() {
                                    super.extraDismiss();
                                    // A value of -1 means the popup closed without choosing a
                                    // plan, so nothing changes and the grid is not refreshed.
                                    int selectPosition = getSelectPosition();
                                    if (-1 == selectPosition) {
                                        return;
                                    }
                                    // Indexes the adapter's own list, which is the same list the
                                    // popup was given.
                                    Map<String, Object> dataMap = FloorPlanAdapter.this.itemList.get(selectPosition);
                                    String floorPlanUrl = (String) dataMap.get("layoutPic");

                                    //判断下是否选择过
                                    ReleaseUpdateImageActivity.this.setImageType(IMAGE_HOUSE_TYPE);
                                    // This reads the list only after setImageType(IMAGE_HOUSE_TYPE) has made the
                                    // house-type list active, so duplicates are checked against
                                    // that list and not whichever list was last used.
                                    List<ImageItem> list = ImageItemKeeper.getInstance().getWorkingList();
                                    // Walks the house-type list once. A matching imagePath stops
                                    // everything with a message. Any entry with a non-empty
                                    // uploadPath, which is how earlier picked plans are stored, is
                                    // removed, and the index steps back so the next entry is not
                                    // skipped.
                                    for (int i = 0; i < list.size(); i++) {
                                        ImageItem imageItem = list.get(i);
                                        // This check runs before the removal below at the same
                                        // index, so choosing the plan already in the list reports
                                        // it instead of silently replacing it.
                                        if (!TextUtils.isEmpty(imageItem.imagePath) && imageItem.imagePath.equals(floorPlanUrl)) {
                                            PromptHelper.displayMessage(ReleaseUpdateImageActivity.this, "您已选择了此户型图");
                                            return;
                                        }
                                        // Because earlier picked plans are removed here and the
                                        // new one is added after, at most one entry with an
                                        // uploadPath remains after a successful pick.
                                        if (!TextUtils.isEmpty(imageItem.uploadPath)) {
                                            list.remove(i);
                                            i--;
                                            continue;
                                        }
                                    }

                                    //判断张数
                                    if (list.size() >= 3) {
                                        // The limit counts what is left after the removal above.
                                        // For two local pictures plus an earlier plan, the earlier
                                        // plan is removed, the size is 2, and the new plan is
                                        // added to make 3.
                                        PromptHelper.displayMessage(ReleaseUpdateImageActivity.this, "只能选择3张");
                                    } else {
                                        // Stores the URL both as imagePath, for display and the
                                        // duplicate check, and as uploadPath, which marks it as a
                                        // picked plan on the next pass.
                                        ImageItem imageItem = new ImageItem();
                                        imageItem.imagePath = floorPlanUrl;
                                        imageItem.uploadPath = floorPlanUrl;
                                        list.add(imageItem);
                                    }
                                    // Refreshes the house-type tiles and counter even when the
                                    // limit message was shown, since entries may have been removed
                                    // in the loop.
                                    ReleaseUpdateImageActivity.this.showImage(IMAGE_HOUSE_TYPE);
                                }

                                @Override
                                public String getImagePath(List<Map<String, Object>> list, int position) {
                                    // Returns null when the position is past the end, the same
                                    // guard used by the image preview in imageClick.
                                    if (list != null && position < list.size()) {
                                        return (String) list.get(position).get("layoutPic");
                                    }
                                    return null;
                                }
                            };
                    // Uses the position stored by the latest bind for this holder.
                    showFloorPopupwindow.setPosition(position);
                    showFloorPopupwindow.showPopup(getBottomLine());
                }
            }
        }
    }

    /**
     * Posts engineParmMap to url and sends a successful reply to the handler chosen by type; 98 is
     * the only type handled, and it routes to plateData.
     */
    private void httpData(String url, Map<String, Object> engineParmMap, final int type) {
        RequestHelper.readDataFromUrl(this, engineParmMap, url, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> rsltMap) {
                        // Any other type is ignored, so a new request type needs its own case
                        // here.
                        switch (type) {
                            case 98: {//匹配户型
                                plateData(rsltMap);
                                break;
                            }
                        }

                    }

                    @Override
                    public void doFail(int code) {

                    }
                }, false);
    }
}
