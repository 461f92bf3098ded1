/*
 * Builds the quality-school screen: a collapsing header holding an ad fragment, four promotional
 * tiles and a news list, above an embedded OptimizationSchoolFragment. onCreate wires the views,
 * configures the ad fragment and sends two requests; their callbacks fill the tiles and the news
 * list. Three completions each add one to result: the tile request, the news request and the ad
 * fragment's callback. A layout listener waits until result reaches 3, then records the header's
 * scroll range in barHeight. That height decides whether the embedded list may refresh and, while
 * scrolling is locked, is used to force the header fully collapsed.
 */
package com.miretia.xiaoer_public.function_package.house.qualityschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.point.BuyGuideActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优质学区
 */
public class QualitySchoolActivity extends SupperFragmentActivity implements View.OnClickListener {

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private RoundAngleImageView topPicImage;
    private LinearLayout schoolMainFourLayout;
    private RelativeLayout schoolOneLayout;
    private TextView schoolOneTitle;
    private TextView schoolOneDesc;
    private ImageView schoolOneImage;
    private RelativeLayout schoolTwoLayout;
    private TextView schoolTwoTitle;
    private TextView schoolTwoDesc;
    private ImageView schoolTwoImage;
    private RelativeLayout schoolThreeLayout;
    private TextView schoolThreeTitle;
    private TextView schoolThreeDesc;
    private ImageView schoolThreeImage;
    private RelativeLayout schoolFourLayout;
    private TextView schoolFourTitle;
    private TextView schoolFourDesc;
    private ImageView schoolFourImage;
    private RecyclerView mustReadRL;
    private SchoolMustReadAdapter readAdapter;
    //推广位1
    private AdvertisementFragment schoolAdvertFragment;
    //推广位宽度，高度
    private int ADImgWidth = 690;
    private int ADNewsImgHeight = 150;
    private TextView moreSchoolInfoText;
    private String categoryId;
    /**
     * Resolved once in initData, although the same dimension is also read directly where it is
     * used.
     */
    private int dip36;
    private OptimizationSchoolFragment schoolFragment;
    private FrameLayout frameLayout;
    private LinearLayout schoolAdvertTwoLayout;
    private TextView[] fourTitleText;
    private TextView[] fourDescText;
    private ImageView[] fourImage;
    /**
     * Filled by fourPageData. Entries stay null until a tile response sets them, and
     * gotoFourPageLink passes them on unchanged.
     */
    private String[] fourPageUrl = new String[4];
    private String[] fourPageTitle = new String[4];
    //需要监听的加载
    private int result;
    //是否允许滑动
    private boolean appBarScroll = true;
    /**
     * Total scroll range of the app bar, captured once result reaches 3. It stays 0 until then.
     */
    private int barHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_quality);
        // initView must run first, because it finds the ad fragment and the views that initData
        // and the request callbacks use.
        initView();
        initData();
        getData();
    }


    private void initView() {
        coordinatorLayout = findViewById(R.id.quality_coordinator_layout);
        appBarLayout = findViewById(R.id.quality_appbar_layout);
        topPicImage = findViewById(R.id.iv_none_top_pic);

        // The ad fragment is looked up by tag, so the layout must already contain it; initData
        // calls it without a null check.
        schoolAdvertFragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentByTag("ad_school_fragment");
        schoolMainFourLayout = findViewById(R.id.ll_school_four_activity);
        schoolOneLayout = findViewById(R.id.rl_school_one);
        schoolOneTitle = findViewById(R.id.tv_school_main_title1);
        schoolOneDesc = findViewById(R.id.tv_school_sub_title1);
        schoolOneImage = findViewById(R.id.act_school_one);
        schoolTwoLayout = findViewById(R.id.rl_school_two);
        schoolTwoTitle = findViewById(R.id.tv_school_main_title2);
        schoolTwoDesc = findViewById(R.id.tv_school_sub_title2);
        schoolTwoImage = findViewById(R.id.act_school_two);
        schoolAdvertTwoLayout = findViewById(R.id.act_school_linear_two);
        schoolThreeLayout = findViewById(R.id.rl_school_three);
        schoolThreeTitle = findViewById(R.id.tv_school_main_title3);
        schoolThreeDesc = findViewById(R.id.tv_school_sub_title3);
        schoolThreeImage = findViewById(R.id.act_school_three);
        schoolFourLayout = findViewById(R.id.rl_school_four);
        schoolFourTitle = findViewById(R.id.tv_school_main_title4);
        schoolFourDesc = findViewById(R.id.tv_school_sub_title4);
        schoolFourImage = findViewById(R.id.act_school_four);
        mustReadRL = findViewById(R.id.tv_school_must_read_rl);
        moreSchoolInfoText = findViewById(R.id.more_school_info_text);
        frameLayout = findViewById(R.id.quality_frame_layout);

        fourTitleText = new TextView[]{schoolOneTitle, schoolTwoTitle, schoolThreeTitle, schoolFourTitle};
        fourDescText = new TextView[]{schoolOneDesc, schoolTwoDesc, schoolThreeDesc, schoolFourDesc};
        fourImage = new ImageView[]{schoolOneImage, schoolTwoImage, schoolThreeImage, schoolFourImage};

        schoolOneLayout.setOnClickListener(this);
        schoolTwoLayout.setOnClickListener(this);
        schoolThreeLayout.setOnClickListener(this);
        schoolFourLayout.setOnClickListener(this);
        moreSchoolInfoText.setOnClickListener(this);
        //优质学区选择碎片
        schoolFragment = new OptimizationSchoolFragment();
        // The callback is set before the commit so the fragment has it when its initData2 passes
        // it on to the filter.
        schoolFragment.setClicklistener(clicklistener);
        getSupportFragmentManager().beginTransaction().add(R.id.quality_frame_layout,schoolFragment).commit();
        // Registered at this point, so offsets can arrive before the fragment has built its views;
        // setScrollEnable checks for that case.
        appBarLayout.addOnOffsetChangedListener(changedListener);

    }

    private void initData() {
        setTitleText("优质学区");
        dip36 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36);
        schoolAdvertFragment.setAllReplyClicklistener(clicklistener);
        schoolAdvertFragment.setRelativeType(ImageTaskAdapter.TextStyle.Left);
        schoolAdvertFragment.setLocationId("570");
        //设置图片高度和宽度
        schoolAdvertFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
        schoolAdvertFragment.setMargin((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36));
        //数据加载完成后获取appBarLayout的可滚动高度
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //其余三个请求以获取信息
                if (3 == result){
                    appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    barHeight = appBarLayout.getTotalScrollRange();
                }
            }
        });
    }

    //加载信息
    private void getData() {
        Map<String,Object> param = new HashMap<>();
        //优质学区四个界面
        param.put("locationId","571");
        // Tags 75 and 77 route each response in httpData's callback. Both requests are sent back
        // to back, so the order in which they complete is not fixed.
        httpData("https://api.schoolhouse.example/apiv1/active/viewAdvertisement",param,75);
        //要闻资讯
        httpData("https://api.schoolhouse.example/apiv1/news/viewSchoolNews",null,77);
    }

    //协调布局中的滑动控制
    private void heightCount(){
        CoordinatorLayout.LayoutParams headParam = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // Passes the app bar's behavior a pre-scroll of barHeight pixels, as if the list had been
        // dragged up, which collapses the header by up to its full range.
        headParam.getBehavior().onNestedPreScroll(coordinatorLayout,appBarLayout,frameLayout,0,barHeight,new int[]{0,0},ViewCompat.TYPE_TOUCH);
    }
    //请求数据
    private void httpData(String url, Map<String, Object> param, final int type) {
        // Both outcomes must count toward result, or the layout listener never sees 3 and
        // barHeight stays 0. Success is counted inside fourPageData or mustReadData, and failure
        // is counted in doFail.
        RequestHelper.readDataFromUrl(this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                //根据type不同进行不同界面展示
                if (type == 75){
                    //四个广告位
                    fourPageData(data);
                }else if (type == 77){
                    //要闻资讯
                    mustReadData(data);
                }
            }

            @Override
            public void doFail(int msgStatus) {
                // A failed tile request hides the tile block, while a failed news request leaves
                // its list empty.
                if (type == 75){
                    schoolMainFourLayout.setVisibility(View.GONE);
                }
                result++;
            }
        });
    }


    //筛选和推广位的回调
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object data) {
            //判断是否传递参数
            if (data instanceof Object[]) {
                // An array payload is read as an ad load result, with its type in slot 1. -2 hides
                // the ad and shows the fallback picture; any other value shows the ad.
                Object[] obj = (Object[]) data;
                int type = (int) obj[1];
                if (-2 == type) {
                    visiableAdvertisement(View.GONE);
                } else {
                    visiableAdvertisement(View.VISIBLE);
                }
                //回调表明图片加载请求完成
                result++;
            }else if (data instanceof Integer){
                // An Integer payload toggles header scrolling: 0 locks the header and collapses it
                // at once, and any other value unlocks it.
                int type = (int) data;
                if (type == 0){
                    appBarScroll = false;
                    heightCount();
                }else {
                    appBarScroll = true;
                }
            }
        }
    };

    AppBarLayout.OnOffsetChangedListener changedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
           // verticalOffset is 0 when the header is expanded and reaches minus the scroll range
           // when it is collapsed. With barHeight 600, an offset of -596 gives 596 > 595 and
           // enables refresh, while -595 does not.
           if (appBarScroll){
               //可以滚动到底部
               if ((0 - verticalOffset)>(barHeight - 5)){
                   //刷新打开允许
                   schoolFragment.setScrollEnable(true);
               }else {
                   schoolFragment.setScrollEnable(false);
               }
           }else {
               // While the header is locked, any movement is undone by collapsing it again.
               heightCount();
           }
        }
    };
    //推广位的显示与隐藏
    public void visiableAdvertisement(int visiable) {
        if (visiable == View.GONE) {
            topPicImage.setVisibility(View.VISIBLE);
            // Scales the design ratio to the screen width minus the side margin. With a 1080 px
            // screen and a 108 px margin, 972 / 690 * 150 ≈ 211.3, which truncates to 211 px.
            float elsImgHeight = (float)(Utils.getScreenWidth(this) - getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36)) / ADImgWidth * ADNewsImgHeight;
            topPicImage.getLayoutParams().height = (int) elsImgHeight;
            DownloadPictureHelper.getInstance().downPic(this, "https://img.schoolhouse.example/ad/2019/02/22/093226421.png", topPicImage);
            topPicImage.isAngle(true, true, true, true);
        } else {
            topPicImage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                case R.id.rl_school_one://跳转到详情页面
                    gotoFourPageLink(0);
                    break;
                case R.id.rl_school_two:
                    gotoFourPageLink(1);
                    break;
                case R.id.rl_school_three:
                    gotoFourPageLink(2);
                    break;
                case R.id.rl_school_four:
                    gotoFourPageLink(3);
                    break;
            case R.id.more_school_info_text:
                Intent schoolPageIntent = new Intent(this, BuyGuideActivity.class);
                // categoryId comes from the first news item and stays null if the news list never
                // loaded.
                schoolPageIntent.putExtra("tabSelect", categoryId);
                startActivity(schoolPageIntent);
        }
    }

    private void gotoFourPageLink(int id){
        Intent schoolImgActivityIntent = new Intent(this,HtmlShowActivity.class);
        //设置链接
        schoolImgActivityIntent.putExtra("url", fourPageUrl[id]);
        schoolImgActivityIntent.putExtra("jty", "1");
        schoolImgActivityIntent.putExtra("title", fourPageTitle[id]);
        startActivity(schoolImgActivityIntent);
    }

    //展示四个广告图片
    private void fourPageData(Map<String, Object> data) {
        List<Map<String,Object>> fourImageList = (List<Map<String, Object>>) data.get("content");
        // Only two items, or four or more, are shown. A missing list or 0, 1 or 3 items hide the
        // whole block.
        if (null == fourImageList || fourImageList.size()==0 || fourImageList.size()==1 || fourImageList.size()==3){
            schoolMainFourLayout.setVisibility(View.GONE);
        }else {
            schoolMainFourLayout.setVisibility(View.VISIBLE);
            // With exactly two items the second row layout is hidden, and only slots 0 and 1 are
            // filled.
            if (2 == fourImageList.size()){
                schoolAdvertTwoLayout.setVisibility(View.GONE);
            }
            // Items beyond the fourth are ignored. Links, titles and pictures stay index-aligned
            // with the four tile views.
            for (int i = 0; i < 4 && i < fourImageList.size(); i++) {
                DownloadPictureHelper.getInstance().downPic(QualitySchoolActivity.this, (String) fourImageList.get(i).get("pic"), fourImage[i]);
                fourPageUrl[i] = (String) fourImageList.get(i).get("targetUrl");
                fourPageTitle[i] = (String) fourImageList.get(i).get("title");
                String mainTitle = (String) fourImageList.get(i).get("mainTitle");
                String subTitle = (String) fourImageList.get(i).get("subTitle");
                fourTitleText[i].setText(mainTitle);
                fourDescText[i].setText(subTitle);
            }
        }
        //四个广告位加载完成
        result++;
    }

    //要闻资讯信息
    private void mustReadData(Map<String, Object> data) {
        List<Map<String, Object>> readList = (List<Map<String, Object>>) data.get("content");
        // An empty or missing news list returns before the post, after counting the load.
        if (readList == null || readList.size()<=0){
            result++;
            return;
        }
        // The list is set up on the first non-empty response only, and later responses reuse the
        // same adapter.
        if (readAdapter == null){
            mustReadRL.setLayoutManager(new LinearLayoutManager(QualitySchoolActivity.this));
            //关闭嵌套滑动
            mustReadRL.setNestedScrollingEnabled(false);
            readAdapter = new SchoolMustReadAdapter(QualitySchoolActivity.this);
            mustReadRL.setAdapter(readAdapter);
        }
        // The first item's categoryId is the value the more link later passes to BuyGuideActivity.
        categoryId = (String) readList.get(0).get("categoryId");
        readAdapter.setItemList(readList);
        //列表布局完成后计数
        mustReadRL.post(new Runnable() {
            @Override
            public void run() {
                result++;
            }
        });

    }


}
