/*
 * Shows the header photo carousel of a property detail screen and the actions around it: back,
 * share, collect and add-to-contrast. A host activity calls one of the startView or
 * startSecondView overloads after the view exists. These fill pageArray with PagerKeeper pages (3D
 * sand table, panorama, video, photos and, in the long overload, a trailing "more" page) and build
 * tab labels in mNaviLayout. generateView then wraps the list with one copy at each end, binds an
 * ImageTaskAdapter and wires the touch and page listeners. onPageSelected keeps mPosition,
 * selectPosition and the labels' selected state in step, and a tap on the pager opens a photo,
 * video, panorama or room viewer chosen by page type and host activity class. Collection state is
 * refreshed from onResume through CollectionHouseUtil, and contrast entries are saved as JSON in
 * the "contrastData" SharedPreferences file.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.CollectionHouseUtil;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;
import com.miretia.xiaoer_public.deal.SecondDealDetailActivity;
import com.miretia.xiaoer_public.deal.ShopDealDetailActivity;
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandDetailActivity;
import com.miretia.xiaoer_public.function_package.house.secondhand.SinglePhotoActivity;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.ContrastNewHouseActivity;
import com.miretia.xiaoer_public.house.activity.HardBoundRoomNewPhotoActivity;
import com.miretia.xiaoer_public.house.activity.HardboundRoomDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadPicGalleryFragment extends Fragment implements View.OnClickListener {
    private ChildViewPager mViewPager;
    private TextView mCountTV;
    /**
     * Photo entries from the server; each map is read for "url" or "pic", "photoType", "photoId"
     * and "mediaId", and some hosts pass the list as-is to the photo viewer.
     */
    private List<Map<String, Object>> mPicMap;
    private LinearLayout mNaviLayout;
    /**
     * Tab label views in the order they were created; the first one created starts selected, and
     * onPageSelected matches their tags against the current page's type.
     */
    private ArrayList<View> pointArray = new ArrayList<>();
    /**
     * One-based index of the current real page. Wrap copies at either end map to the real page
     * they mirror, so with three real pages the copy at index 0 gives 3 and the copy at index 4
     * gives 1.
     */
    private int mPosition = 1;
    /**
     * Total picture count as text; it is shown directly in the counter and parsed with
     * Double.valueOf for the new-house check in generateView.
     */
    private String mCount;
    private String mHouseId;
    private String projectName;
    private LinearLayout page_number;
    private boolean mIsNewHouse;
    private ImageView ivDeal, ivPicBack, ivPicMore;
    public ImageView ivPicCollection;
    private CollectionHouseUtil collectionHouseUtil;
    /**
     * Whether the house is in the user's collection, as last reported by CollectionHouseUtil; it
     * decides whether a tap on ivPicCollection adds or removes.
     */
    private boolean collectionState = false;
    /**
     * Raw adapter index of the selected page, wrap copies included; generateView sets it to 1 when
     * there are at least two pages, otherwise to 0.
     */
    private int selectPosition = 0;
    private User user;
    /**
     * Pages backing the adapter; after generateView it holds the real pages with a copy of the
     * last one at index 0 and a copy of the first at the end.
     */
    private List<PagerKeeper> pageArray = new ArrayList<>();

    /**
     * Request parameters shared by the collection check and removal calls; addParam refills
     * sessionId, houseId and type before each use.
     */
    Map<String, Object> stateParam = new HashMap<>();
    private TextView houseTypeContrastText;
    private RelativeLayout relaTypeContrast;
    private SharedPreferences sp;
    private List<Map<String, String>> searchRecordsList;
    private Gson gson;
    private String hardboundRoomFlag;
    /**
     * Set when the collect icon is tapped while logged out, so the check that follows login can
     * repeat the tap and finish collecting.
     */
    private boolean isCollectionLogion = false;
    private ImageView headNumImage;
    /**
     * Passed to the adapter through setFlag when generateView builds it, so a change made through
     * judgeJz only takes effect on the next generateView.
     */
    private int flag;
    private int mHouseType;
    /**
     * Posts the delayed jump from a wrap copy to the real page it mirrors.
     */
    private Handler handler = new Handler();
    private String projectType;
    private Map<String, Object> housePan;
    /**
     * One entry per special page added by the long startView, each with a photoId and photoType;
     * it is cleared and rebuilt on every such call.
     */
    private List<Map<String, Object>> photoIdList = new ArrayList<>();
    private String videoUrl;
    private String area;
    private String imgUrl;
    /**
     * Media id of the last photo entry that carried one; every tap on a video page requests its
     * path with this value.
     */
    private String mediaId;
    private String panTab;
    private String qxurl;
    private String project3dModelPic;
    public RelativeLayout rlPicTop;
    private String projectStatus;
    private String regionName;
    private ImageTaskAdapter imageAdapter;

    public HeadPicGalleryFragment() {
        gson = new Gson();
    }

    public void collectionPerformClick(){
        // Relies on judgeCollection having installed the click listener, which onResume does.
        ivPicCollection.performClick();
    }
    public void setData(String tatus){
        // A status of "3" hides the share and collection icons in setVisiableContrast,
        // setVisiableSecond and setShowMore, so call this before them.
        projectStatus = tatus;
    }
    public void startView(List<Map<String, Object>> picList, String picCount, String houseId, boolean isNewHouse,
                          String projectType, String projectName, int flag, String videoUrl,
                          String project3dModelPic, String panTab, String imgUrl, String area, String regionName) {
        // getView() must already be non-null, so this overload may only run after onCreateView; an
        // empty or null list hides the whole header.
        if (null == picList || picList.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        mPicMap = picList;
        //项目自己id
        mHouseId = houseId;
        //图片数量
        mCount = picCount;
        mIsNewHouse = isNewHouse;
        // Kept for saveContrastData, which runs when the contrast entry is tapped.
        this.projectType = projectType;
        this.projectName = projectName;
        this.flag = flag;
        this.videoUrl = videoUrl;
        this.project3dModelPic = project3dModelPic;
        this.panTab = panTab;//全景
        this.area = area;
        this.imgUrl = imgUrl;
        this.regionName = regionName;
        // Labels, pages and photoIdList from a previous call are dropped, so repeated calls do not
        // stack tabs or pages.
        mNaviLayout.removeAllViews();
        pointArray.clear();
        if (pageArray != null && pageArray.size() > 0) {
            pageArray.clear();
        }
        if(photoIdList !=null && photoIdList.size()>0){
            photoIdList.clear();
        }
        //沙盘先加
        if(!TextUtils.isEmpty(project3dModelPic)){
            // Special pages come before the photos in the fixed order sand table, panorama, video.
            // Each one adds a label whose tag equals its page type, which lets label taps and page
            // changes find each other.
            addPage(pageArray, project3dModelPic, "3Dsp");
            Map<String, Object>hashMap = new HashMap<>();
            hashMap.put("photoId","3D沙盘");
            hashMap.put("photoType","3dsp");
            photoIdList.add(hashMap);
            Log.e("TAG","沙盘111");
            createTypeText("沙盘", "3Dsp");
        }

        //三维全景
        if(!TextUtils.isEmpty(panTab) && !"0".equals(panTab)){
            // An empty panTab or "0" means no panorama. The panorama page reuses the first photo
            // entry's url, and generateView later skips entries whose photoType is "swqj", so that
            // photo does not appear twice.
            qxurl = (String) mPicMap.get(0).get("url");
            // Numbers parsed from JSON arrive here as Double, so an id of 12 becomes the string
            // "12.0".
            String photoId = String.valueOf((Double)mPicMap.get(0).get("photoId"));
            String photoType = (String) mPicMap.get(0).get("photoType");
            addPage(pageArray, qxurl, "swqj");
            Log.e("TAG","沙盘222");

            Map<String, Object>hashMap = new HashMap<>();
            hashMap.put("photoId",photoId);
            hashMap.put("photoType",photoType);
            photoIdList.add(hashMap);
            createTypeText("全景", "swqj");
        }


        if (!TextUtils.isEmpty(videoUrl)) {
            Log.e("TAG","沙盘3333");
            addPage(pageArray, videoUrl, "spkf");
            Map<String, Object>hashMap = new HashMap<>();
            hashMap.put("photoId","视频");
            hashMap.put("photoType","spkf");
            photoIdList.add(hashMap);
            createTypeText("视频", "spkf");
        }
        // generateView adds the "more" page after the photos, ahead of the wrap copies.
        generateView(true);

        // The head number image stays hidden for this overload.
        headNumImage.setVisibility(View.GONE);
    }

    //把数据存入到每一个Item对应的实体类中的集合中
    private void addPage(List<PagerKeeper> list, String videoUrl, String spkf) {
        // Builds a page the adapter loads from a url; the type is "" for a plain photo or one of
        // "3Dsp", "swqj" and "spkf".
        PagerKeeper vkf = new PagerKeeper();
        vkf.url = videoUrl;
        vkf.type = spkf;
        list.add(vkf);
    }
    //在末尾追加一个"更多"页
    public void morePager(){
        // Appends after the pages already in the list; generateView calls it before adding the
        // wrap copies, so the more page becomes the last real page.
        pageArray.add(morePage());
        Log.e("TAG","pageArray22");
        // An existing adapter is told to redraw; generateView then builds a new adapter over the
        // same list.
        if(imageAdapter!=null){
            imageAdapter.notifyDataSetChanged();
        }
    }
    private PagerKeeper morePage(){
        // The inflated layout is never attached; it is turned into a bitmap, so the page shows a
        // static image of it centred on white.
        View mRightView = LayoutInflater.from(getActivity()).inflate(R.layout.head_pic_right_more, null);
        Bitmap bm = convertViewToBitmap(mRightView);
        LinearLayout linearlayout = new LinearLayout(getActivity());
        linearlayout.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView mImageView = new ImageView(getActivity());
        mImageView.setImageBitmap(bm);
        mImageView.setBackgroundColor(Color.parseColor("#ffffff"));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearlayout.addView(mImageView);
        // This page gets a ready-made view, while pages from addPage carry a url and a type.
        return new PagerKeeper(linearlayout, mImageView,null);
    }
    public Bitmap convertViewToBitmap(View view) {
        //未挂载的View先按自身大小测量布局，再取绘制缓存
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();

    }
    private TextView addTypeView() {
        // Creates a tab label with fixed width, height and right margin from dimension resources
        // and appends it to both mNaviLayout and pointArray; createTypeText replaces the default
        // text.
        TextView textView = new TextView(getActivity());
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setText("视频");
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.back_banner_type);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        layoutParams.width = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_37);
        layoutParams.height = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        textView.setLayoutParams(layoutParams);
        mNaviLayout.addView(textView);
        pointArray.add(textView);
        return textView;
    }


    public void startView(List<Map<String, Object>> picList, String picCount, String houseId, boolean isNewHouse) {
        // Shorter overload: it sets only the photo data, house id, count and new-house flag before
        // generateView, with no special pages and no "more" page.
        if (null == picList || picList.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        mPicMap = picList;
        //项目自己id
        mHouseId = houseId;
        mCount = picCount;
        mIsNewHouse = isNewHouse;
        mNaviLayout.removeAllViews();
        generateView();
    }

    public void startSecondView(List<Map<String, Object>> picList, String picCount, String houseId,
                                String shopsName, Map<String, Object> housePan, boolean isNewHouse) {
        if (null == picList || picList.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        this.projectName = shopsName;
        mPicMap = picList;
        mHouseId = houseId;
        mCount = picCount;
        mIsNewHouse = isNewHouse;
        this.housePan = housePan;
        mNaviLayout.removeAllViews();
        generateView();
    }

    public void startView(List<Map<String, Object>> picList, String picCount, String houseId, String isSiteDeal) {
        if (null == picList || picList.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        mPicMap = picList;
        mHouseId = houseId;
        mCount = picCount;
        // The deal badge shows for any non-empty isSiteDeal value.
        if (!TextUtils.isEmpty(isSiteDeal)) {
            ivDeal.setVisibility(View.VISIBLE);
        } else {
            ivDeal.setVisibility(View.GONE);
        }
        mNaviLayout.removeAllViews();
        generateView();
    }

    public void startView(List<Map<String, Object>> picList, String picCount, String houseId, String hardboundRoomFlag, boolean isNewHouse) {
        if (null == picList || picList.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        mPicMap = picList;
        //项目自己id
        mHouseId = houseId;
        mCount = picCount;
        // Passed on to the hardbound-room photo screen opened by a pager tap.
        this.hardboundRoomFlag = hardboundRoomFlag;
        mIsNewHouse = isNewHouse;
        mNaviLayout.removeAllViews();
        generateView();
    }

    //增加对比条目数
    public void addContrast() {
        // The badge text is the count itself. When visible, "2" becomes "3"; when hidden, the
        // badge is shown with 1 whatever text it held.
        int count = 1;
        if (houseTypeContrastText.getVisibility() == View.VISIBLE) {
            String countText = houseTypeContrastText.getText().toString().trim();
            count = Integer.valueOf(countText) + count;
        } else {
            houseTypeContrastText.setVisibility(View.VISIBLE);
        }
        houseTypeContrastText.setText("" + count);
    }

    //减少对比条目数
    public void subContrast() {
        if (houseTypeContrastText.getVisibility() == View.GONE) return;
        String countText = houseTypeContrastText.getText().toString().trim();
        // With badge "1" the count drops to 0 and the badge hides.
        int count = Integer.valueOf(countText) - 1;
        houseTypeContrastText.setText("" + count);
        if (count <= 0) {
            houseTypeContrastText.setVisibility(View.GONE);
        }
    }

    //设置对比数量
    public void setContrast(int num) {
        // The number is written even when hiding, so the hidden badge never keeps an old value.
        if (num > 0) {
            houseTypeContrastText.setVisibility(View.VISIBLE);
            houseTypeContrastText.setText("" + num);
        } else {
            houseTypeContrastText.setText("" + num);
            houseTypeContrastText.setVisibility(View.GONE);
        }
    }

    //设置对比数字隐藏
    public void setGoneContrast() {
        houseTypeContrastText.setText("0");
        houseTypeContrastText.setVisibility(View.GONE);
    }

    //设置右边对比、收藏、更多显示
    public void setVisiableContrast(int type, int houseType) {
        // type is a View visibility constant applied to the back, share and collection icons; this
        // method always hides the contrast entry and swaps in the circular share icon.
        mHouseType = houseType;
        relaTypeContrast.setVisibility(View.GONE);
        ivPicMore.setImageResource(R.drawable.page_xf_btn_share_circle);
        ivPicBack.setVisibility(type);
        if("3".equals(projectStatus)){
            ivPicMore.setVisibility(View.GONE);
            ivPicCollection.setVisibility(View.GONE);
        }else{
            ivPicMore.setVisibility(type);
            ivPicCollection.setVisibility(type);
        }

    }

    //二手房隐藏对比
    public void setVisiableSecond(int type, int houseType) {
        // Works like setVisiableContrast but leaves the contrast entry and the share icon image as
        // they are.
        mHouseType = houseType;
        ivPicBack.setVisibility(type);
        if("3".equals(projectStatus)){
            ivPicMore.setVisibility(View.GONE);
            ivPicCollection.setVisibility(View.GONE);
        }else{
            ivPicMore.setVisibility(type);
            ivPicCollection.setVisibility(type);
        }

    }

    //设置右边更多是否显示
    public void setShowMore(int type) {
        // type is used as a drawable resource id for the share icon, not as a visibility; the icon
        // is then shown unless projectStatus is "3".
        ivPicMore.setImageResource(type);
        if("3".equals(projectStatus)){
            ivPicMore.setVisibility(View.GONE);
        }else{
            ivPicMore.setVisibility(View.VISIBLE);
        }

    }

    //设置左边返回键是否隐藏
    public void setVisiableBack(int type) {
        ivPicBack.setVisibility(type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds all views once. Back, share and contrast clicks go through onClick, while the
        // collection icon gets its listener later from judgeCollection.
        View view = inflater.inflate(R.layout.head_gallery_fragment_layout, null);
        mViewPager = view.findViewById(R.id.big_picture_vp);
        mCountTV = view.findViewById(R.id.picture_count_tv);
        page_number = view.findViewById(R.id.page_number);
        mNaviLayout = view.findViewById(R.id.navi_point);
        ivPicBack = view.findViewById(R.id.iv_pic_back);
        ivPicCollection = view.findViewById(R.id.iv_pic_collection);
        ivPicMore = view.findViewById(R.id.iv_pic_more);
        ivDeal = view.findViewById(R.id.iv_deal);
        rlPicTop = view.findViewById(R.id.rl_pic_top);
        relaTypeContrast = view.findViewById(R.id.rela_new_house_type_contrasts);
        houseTypeContrastText = view.findViewById(R.id.new_house_type_contrast_text);
        headNumImage = view.findViewById(R.id.head_num_image);
        collectionHouseUtil = new CollectionHouseUtil();
        ivPicBack.setOnClickListener(this);
        ivPicMore.setOnClickListener(this);
        relaTypeContrast.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // sp exists only from this point on, so saveContrastData must not run before the activity
        // is created.
        sp = getActivity().getSharedPreferences("contrastData", Context.MODE_PRIVATE);
    }

    public void judgeJz(int flag) {
        this.flag = flag;
    }

    public void setPicDate(int size) {
        // Adds a round indicator dot to mNaviLayout and pointArray; a size of 0 adds nothing, and
        // the 4-unit side margins are raw pixels.
        if (size == 0) {
            return;
        }
        ImageView point;
        point = new ImageView(getActivity());
        point.setImageResource(R.drawable.point);
        point.setScaleType(ImageView.ScaleType.FIT_CENTER);
        point.setEnabled(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.ad_nav_point_size), (int) getResources().getDimension(R.dimen.ad_nav_point_size));
        layoutParams.setMargins(4, 0, 4, 0);//设置圆点间隔
        point.setLayoutParams(layoutParams);
        pointArray.add(point);
        mNaviLayout.addView(point);
    }

    private void createTypeText(final String type, final String type1) {
        // Adds one tab label with text type and tag type1, and wires its click to jump to the
        // first page whose type equals type1.
        Log.e("TAG","createTypeText"+type+type1);
        mNaviLayout.setVisibility(View.VISIBLE);
        final TextView textView = addTypeView();
        textView.setText(type);
        textView.setTag(type1);
        // pointArray already includes the new label, so a size of 1 means this is the first label,
        // and it starts selected.
        if (pointArray.size() == 1) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setSelected(true);
        } else {
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setSelected(false);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewPager == null) {
                    return;
                }
                // Tapping the label of the page already shown does nothing.
                if (type1.equals(pageArray.get(mViewPager.getCurrentItem()).type)) {
                    return;
                }
                for (int i = 0; i < pointArray.size(); i++) {
                    pointArray.get(i).setSelected(false);
                    ((TextView) pointArray.get(i)).setTextColor(Color.parseColor("#222222"));
                }
                //设置查找起始页码
                int skipIndex = 0;
                // After wrapping, index 0 holds a copy of the last real page, so the search starts
                // past it; a new house with a single page has no copy and starts at 0.
                if (mIsNewHouse) {
                    skipIndex = pageArray.size() > 1 ? 1 : 0;
                } else {
                    //非新房跳过第0页
                    skipIndex = 1;
                }
                for (int i = skipIndex; i < pageArray.size(); i++) {
                    if (type1.equals(pageArray.get(i).type)) {
                        // With pages [M', 3Dsp, swqj, photo, M, 3Dsp], the "swqj" label jumps to
                        // index 2.
                        mViewPager.setCurrentItem(i, true);
                        break;
                    }
                }
                // The tapped label is selected even when no page of its type is found.
                textView.setSelected(true);
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
        });

    }

    private void generateView() {
        // Keeps the default of no "more" page for the shorter overloads.
        generateView(false);
    }

    //设置ViewPager数据适配器
    private void generateView(boolean more) {
        // New houses lift the counter by a fixed bottom margin, and other houses lift the tab row
        // instead.
        if (mIsNewHouse) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) page_number.getLayoutParams();
            layoutParams.bottomMargin = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
            page_number.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNaviLayout.getLayoutParams();
            layoutParams.bottomMargin = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
            mNaviLayout.setLayoutParams(layoutParams);
        }
        Log.e("TAG","housePan@@"+ JSON.toJSONString(housePan));
        // A panorama page is added only when panID is nonzero and panUrl is non-empty; its image
        // comes from panImageUrl.
        if (housePan != null && housePan.size() > 0) {
            String panImageUrl = (String) housePan.get("panImageUrl");
            double panID = (double) housePan.get("panID");
            String panUrl = (String) housePan.get("panUrl");
            if (0.0 != panID && !TextUtils.isEmpty(panUrl)) {
                PagerKeeper keeper = new PagerKeeper();
                keeper.url = panImageUrl;
                keeper.type = "swqj";
                pageArray.add(keeper);
                Log.e("TAG","沙盘4444");
                createTypeText("全景", "swqj");
            }
        }
        // Photo entries tagged "swqj" are skipped, because a panorama is added as a special page
        // instead.
        for (int i = 0; i < mPicMap.size(); i++) {//图片
            Log.e("TAG","======"+i);
            if (

                    (!"swqj".equals(mPicMap.get(i).get("photoType"))))
            {
                String urlStr = "";
                // An entry's image comes from "url" when that key exists, otherwise from "pic".
                if (mPicMap.get(i).containsKey("url")) {
                    urlStr = (String) mPicMap.get(i).get("url");
                } else {
                    urlStr = (String) mPicMap.get(i).get("pic");
                }
                String media_id = (String) mPicMap.get(i).get("mediaId");
                // A photo with a mediaId becomes a video page and adds its own video label, so
                // several such photos add several labels with the same tag.
                if (!TextUtils.isEmpty(media_id)) {
                    this.mediaId = media_id;
                    addPage(pageArray, urlStr, "spkf");
                    Log.e("TAG","沙盘555555");
                    createTypeText("视频", "spkf");
                } else {
                    addPage(pageArray, urlStr, "");
                }

            }
        }

        //点的数量
        if (pointArray.size() > 0) {
            Log.e("TAG","沙盘666666");
            // Once any special label exists, a final label with an empty tag is added for the
            // plain photos, matching their "" page type; the last label loses its right margin.
            createTypeText("图片", "");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pointArray.get(pointArray.size() - 1).getLayoutParams();
            layoutParams.rightMargin = 0;
        }

        //viewpager页码
        if (mIsNewHouse) {
            // The counter shows the total only when there are at least two photo entries and the
            // count text parses to a nonzero number, so "12" shows a total of 12.
            if (null != mPicMap && mPicMap.size() > 1 && Double.valueOf(mCount) != 0) {
                page_number.setVisibility(View.VISIBLE);
                mNaviLayout.setVisibility(View.VISIBLE);
                mCountTV.setText("共" + mCount + "张");
                if (!TextUtils.isEmpty(project3dModelPic)) {
                    //有沙盘时不做处理

                } else if (!TextUtils.isEmpty(videoUrl)) {
                    //有视频时不做处理

                } else if (!TextUtils.isEmpty(panTab)) {
                    //有全景时不做处理
                } else {


                }
            } else {
                page_number.setVisibility(View.GONE);
                mNaviLayout.setVisibility(View.GONE);
            }
        } else {
            // For other houses the tabs replace the position counter: when any label exists the
            // counter starts hidden and onPageSelected shows it on the photo tab; without labels
            // it starts at "1/N".
            page_number.setVisibility(View.VISIBLE);
            if (mNaviLayout.getChildCount() > 0) {
                mNaviLayout.setVisibility(View.VISIBLE);
            } else {
                mNaviLayout.setVisibility(View.GONE);
            }
            if (pointArray.size() > 0) {
                page_number.setVisibility(View.GONE);
            } else {
                mCountTV.setText(mPosition + "/" + mCount);
            }


        }





        // The "more" page is the last real page. Its copy at index 0 gets a view of its own, as a
        // view can sit on one page only.
        if (more) {
            morePager();
        }
        // Worked example: real pages A, B, M (more) become [M', A, B, M, A], so swiping back from
        // A shows M', and swiping forward from M shows A before the jump in onPageSelected.
        if (pageArray.size() > 1) {
            //添加一条用于循环的数据 给集合的前后都各自添加一个Item
            pageArray.add(pageArray.get(0));

            // The copy is taken after appending, so size - 2 is the last real page.
            pageArray.add(0, more ? morePage() : pageArray.get(pageArray.size() - 2));
            selectPosition = 1;
        } else {
            // A single page gets no copies and does not loop.
            selectPosition = 0;
        }
        //视频/全景/沙盘装为一个集合
        imageAdapter = new ImageTaskAdapter(getActivity(), pageArray);
        imageAdapter.setFlag(flag);
        // Every call builds a fresh adapter and binds it to the same pager.
        mViewPager.setAdapter(imageAdapter);
        if (pageArray.size() > 1) {
            // Starts on the first real page, past the copy at index 0.
            mViewPager.setCurrentItem(1);
        }
        mViewPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
                // These four hosts open a panorama, a video or the photo viewer according to page
                // type; every other host goes straight to a photo or room viewer.
                if (getActivity() instanceof SecondHandDetailActivity || getActivity() instanceof CommonDetailActivity || getActivity() instanceof ShopsDetailActivity || getActivity() instanceof OfficeDetailActivity) {
                    // The housePan panorama is the first real page, so it can be selected at index
                    // 1 or at its copy at the last index.
                    if (housePan != null && housePan.size() > 0 && (selectPosition == 1 || selectPosition == pageArray.size() - 1) && "swqj".equals(pageArray.get(selectPosition).type)) {
                        //此处判断是否有全景
                        String titleH5 = (String) housePan.get("title");
                        String panUrl = (String) housePan.get("panUrl");
                        String panImage = (String) housePan.get("panImageUrl");
                        String shareTitle = (String) housePan.get("shareTitle");
                        String shareDesc = (String) housePan.get("shareDesc");
                        Intent intentCircle = new Intent(getActivity(), HtmlShowActivity.class);
                        intentCircle.putExtra("title", titleH5);
                        intentCircle.putExtra("url", panUrl);
                        intentCircle.putExtra("shareTitle", shareTitle);
                        intentCircle.putExtra("shareDesc", shareDesc);
                        intentCircle.putExtra("sharePic", panImage);
                        intentCircle.putExtra("panUrl",panUrl);
                        startActivity(intentCircle);
                        return;
                    } else {
                        //视频走的是这里的逻辑
                        if ("spkf".equals(pageArray.get(selectPosition).type)) {
                             // WifiStatusTool answers through reply: 1 plays at once, 3 marks
                             // playback on mobile data as allowed and then plays, and any other
                             // value starts nothing.
                             WifiStatusTool.isWifi(getActivity(), getString(R.string.wifi_status_msg),
                                     new AllReplyClicklistener() {
                                         @Override
                                         public void reply(Object msg) {
                                             switch ((int) msg) {
                                                 case 1://wifi环境
                                                     getSPKF(mediaId);
                                                     break;

                                                 case 3://移动网络
                                                     MyApp.playInFlow = true;
                                                     getSPKF(mediaId);
                                                     break;
                                             }
                                         }
                                     });
                        } else {
                            // Each host passes its own type code, and position turns the one-based
                            // mPosition into a zero-based index.
                            Intent intent = new Intent(getActivity(), SinglePhotoActivity.class);
                            intent.putExtra("houseId", mHouseId);
                            if (getActivity() instanceof SecondHandDetailActivity) {
                                intent.putExtra("type", 1);
                            } else if (getActivity() instanceof CommonDetailActivity) {
                                // CommonDetailActivity supplies its own page type.
                                intent.putExtra("type", ((CommonDetailActivity) getActivity()).getPageType());
                            } else if (getActivity() instanceof ShopsDetailActivity) {
                                intent.putExtra("type", 5);
                                intent.putExtra("list", (Serializable) mPicMap);
                            } else if (getActivity() instanceof OfficeDetailActivity) {
                                intent.putExtra("type", 5);
                                intent.putExtra("list", (Serializable) mPicMap);
                            }
                            intent.putExtra("mediaID", mediaId);
                            intent.putExtra("housePan", (Serializable) housePan);
                            intent.putExtra("position", mPosition - 1);
                            startActivity(intent);
                        }
                    }
                } else if (getActivity() instanceof HardboundRoomDetailActivity) {
                    // Hardbound-room hosts open their own photo screen, keyed by the host's layout
                    // id and by hardboundRoomFlag.
                    Intent intent = new Intent(getActivity(), HardBoundRoomNewPhotoActivity.class);
                    intent.putExtra("layId", ((HardboundRoomDetailActivity) getActivity()).getLayId());
                    intent.putExtra("hardboundRoomFlag", hardboundRoomFlag);
                    intent.putExtra("projectId", mHouseId);
                    intent.putExtra("position", mPosition - 1);
                    startActivity(intent);
                } else if (getActivity() instanceof SecondDealDetailActivity) {
                    Intent intent = new Intent(getActivity(), SinglePhotoActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("type", 8);
                    intent.putExtra("position", mPosition - 1);
                    intent.putExtra("list", (Serializable) mPicMap);
                    startActivity(intent);
                } else if (getActivity() instanceof ShopDealDetailActivity) {
                    Intent intent = new Intent(getActivity(), SinglePhotoActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("type", 5);
                    intent.putExtra("list", (Serializable) mPicMap);
                    intent.putExtra("position", mPosition - 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SinglePhotoActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("type", 8);
                    intent.putExtra("list", (Serializable) mPicMap);
                    intent.putExtra("position", mPosition - 1);
                    startActivity(intent);
                }


            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                // Index 0 and the last index are wrap copies, so mPosition is set to the real page
                // each one mirrors.
                if (position == 0) {
                    mPosition = pageArray.size() - 2;
                    Log.e("TAG","滑动到第一条"+pageArray.size());
                } else if (position == pageArray.size() - 1) {
                    mPosition = 1;
                    Log.e("TAG","滑动到最后一条");
                } else {
                    mPosition = position;
                    Log.e("TAG","滑动到"+mPosition);
                }

                selectPosition = position;
                // New houses show the fixed total; others show position over count, such as
                // "2/12".
                if (mIsNewHouse)
                    mCountTV.setText("共" + mCount + "张");
                else
                    mCountTV.setText(mPosition + "/" + mCount);
                Log.e("TAG","======"+videoUrl+"   "+panTab);
                // A null page type skips the label update.
                String currentType = pageArray.get(position).type;
                //刷新第几个标记点
                if (pointArray.size() > 0 && currentType != null) {
                    // A label whose tag equals the page type is selected and turns white; every
                    // other label is deselected and turns dark.
                    for (int i = 0; i < pointArray.size(); i++) {
                        if (currentType.equals(pointArray.get(i).getTag())) {
                            if (!pointArray.get(i).isSelected()) {
                                pointArray.get(i).setSelected(true);
                                ((TextView) pointArray.get(i)).setTextColor(Color.parseColor("#ffffff"));
                            }
                            //如果不是新房，确保是最后一点时显示文字
                            if (!mIsNewHouse) {//展示文字的条件：最后一个
                                // For non-new houses the counter shows only on the last label,
                                // which is the photo label, and subtracts the special pages before
                                // it. With one panorama label and the photo label, the first photo
                                // at mPosition 2 shows 2 - 2 + 1 = 1.
                                if (i == pointArray.size() - 1) {
                                    page_number.setVisibility(View.VISIBLE);
                                    mCountTV.setText(mPosition - pointArray.size() + 1 + "/" + mCount);

                                } else {
                                    page_number.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (pointArray.get(i).isSelected()) {
                                pointArray.get(i).setSelected(false);
                                ((TextView) pointArray.get(i)).setTextColor(Color.parseColor("#222222"));
                            }

                        }
                    }
                }


                // 200 ms after a wrap copy is selected, the pager jumps without animation to the
                // real page it mirrors: the last index goes to 1 and index 0 to size - 2.
                // onPageSelected then runs again for that index and takes the plain branch.
                if (position == pageArray.size() - 1 || position == 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == pageArray.size() - 1) {
                                mViewPager.setCurrentItem(1, false);
                            } else if (position == 0) {
                                mViewPager.setCurrentItem(pageArray.size() - 2, false);
                            }
                        }
                    }, 200);
                }


            }
        });
        // Second-hand hosts also check collection here, in addition to the check in onResume.
        if (getActivity() instanceof SecondHandDetailActivity) {
            judgeCollection();
        }
    }

    private void getSPKF(String mediaId) {
        // Any playing audio is paused before the video request.
        AudioPlayer.pauseAll();
        final Map<String, Object> params = new HashMap<>();
        params.put("mediaId", mediaId);
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.property-app.example/apiv1/house/getVideoPath", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The first path in content.videoPath is opened in VideoPlayerActivity; a failure
                // response starts nothing.
                Map<String, Object> map = (Map<String, Object>) result.get("content");
                List<String> videoPath = (List<String>) map.get("videoPath");
                String path = String.valueOf(videoPath.get(0));
                Intent i = new Intent(getActivity(), VideoPlayerActivity.class);
                i.putExtra("url", path);
                startActivity(i);
            }

            @Override
            public void doFail(int code) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back finishes the host activity.
        if (id == R.id.iv_pic_back) {
            getActivity().finish();
        } else if (id == R.id.iv_pic_more) {
            // The share link is built from the house id; for a logged-in user a uid and today's
            // date as yyyyMMdd are appended.
            String url = "https://m.property-app.example/fang2/" + mHouseId + ".htm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(System.currentTimeMillis());
            String dateNow = simpleDateFormat.format(date);
            if (UserHelper.isLogin(getActivity())) {
                // The uid is the phone number without its first character, parsed as a long and
                // passed through PromptHelper.changePositive10To32. user must already be loaded,
                // which addParam does when checkCollection runs for a logged-in user.
                url += "?uid=" + PromptHelper.changePositive10To32(Long.parseLong(user.getTelNumber().substring(1)), new StringBuffer()) + "&date=" + dateNow;
                // Only logged-in shares are reported to the server; the share sheet opens either
                // way.
                sendShare(url);
            }
            ShareFunctionUtil.showShare(getActivity(), false, null, true,
                    projectName, url, "", "", "");
        } else if (id == R.id.rela_new_house_type_contrasts) {
            // Puts this house at the front of the saved contrast list before opening the contrast
            // screen.
            saveContrastData(mHouseId, projectType);
            getActivity().startActivity(new Intent(getContext(), ContrastNewHouseActivity.class).putExtra("start", true));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reinstalls the collection listener and re-checks the state each time the screen returns,
        // including after a login screen.
        judgeCollection();
    }

    private void judgeCollection() {
        ivPicCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap opens the quick login and sets isCollectionLogion, so
                // checkCollection can replay the tap after login.
                if (!UserHelper.isLogin(getActivity())) {
                    PromptHelper.fastLogin(getActivity());
                    isCollectionLogion = true;
                } else {
                    if (!collectionState) {
                        // Adding builds its own map rather than using stateParam; checkCollection
                        // then refreshes the icon and the state.
                        Map<String, Object> map = new HashMap<>();
                        map.put("sessionId", user.getSessionId());
                        map.put("houseId", mHouseId);
                        map.put("type", mHouseType);
                        Log.e("TAG","type"+mHouseType);
                        collectionHouseUtil.addCollection(getActivity(), map, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                checkCollection();
                            }
                        });
                    } else {
                        // Removal stops when addParam finds no house id.
                        if (!addParam()) {
                            return;
                        }
                        collectionHouseUtil.removeCollection(getActivity(), stateParam, new CollectionHouseUtil.OnOperationCollectionSuccessed() {
                            @Override
                            public void onOperationSuccessed() {
                                // After removal the state is read again, and second-hand hosts are
                                // told the new value.
                                collectionHouseUtil.checkNewCollection(getActivity(), stateParam, ivPicCollection, new CollectionHouseUtil.OnCollectionStatus() {
                                    @Override
                                    public void onChangeStatus(boolean state) {
                                        collectionState = state;
                                        if (getActivity() instanceof SecondHandDetailActivity) {
                                            ((SecondHandDetailActivity) getActivity()).judgeCollection(state);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        checkCollection();
    }

    private void checkCollection() {
        // Logged-out users get no check, so collectionState keeps its last value.
        if (UserHelper.isLogin(getActivity())) {
            if (!addParam()) {
                return;
            }
            collectionHouseUtil.checkNewCollection(getActivity(), stateParam, ivPicCollection, new CollectionHouseUtil.OnCollectionStatus() {
                @Override
                public void onChangeStatus(boolean state) {
                    collectionState = state;
                    // A tap made before login that finds the house not yet collected is replayed
                    // once on second-hand hosts with the newly loaded user; clearing
                    // isCollectionLogion first keeps it from repeating.
                    if (isCollectionLogion && !collectionState) {
                        if (getActivity() instanceof SecondHandDetailActivity) {
                            collectionState = false;
                            isCollectionLogion = false;
                            user = UserHelper.getLoginUser(getActivity());
                            ivPicCollection.performClick();
                        }

                    } else {
                        if (getActivity() instanceof SecondHandDetailActivity) {
                            ((SecondHandDetailActivity) getActivity()).judgeCollection(state);
                        }
                    }


                }
            });
        }
    }

    private boolean addParam() {
        // Returns false when mHouseId is empty, after sessionId and houseId are already written;
        // type then keeps its previous value.
        user = UserHelper.getLoginUser(getActivity());
        stateParam.put("sessionId", user.getSessionId());
        stateParam.put("houseId", mHouseId);
        if (TextUtils.isEmpty(mHouseId)) {
            return false;
        }
        stateParam.put("type", mHouseType);
        return true;
    }

    private void saveContrastData(String houseId, String projectType) {
        // The stored value is a JSON list of maps, with key "0" for the house id and "1" for the
        // project type, newest first.
        String contrastData = sp.getString("contrastData", "");
        setType(projectType);
        // With nothing stored, the list starts over with just this house.
        if (TextUtils.isEmpty(contrastData) || contrastData.length() == 0) {
            if (searchRecordsList == null) {
                searchRecordsList = new ArrayList<>();
            } else {
                searchRecordsList.clear();
            }
            Map<String, String> houseIdMap = new HashMap<>();
            houseIdMap.put("0", houseId);
            houseIdMap.put("1", projectType);
            searchRecordsList.add(0, houseIdMap);
        } else {
            searchRecordsList = gson.fromJson(contrastData, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            // The first earlier entry with the same house id is removed so the house moves to the
            // front: stored [A, B] and saving B gives [B, A].
            for (int i = 0; i < searchRecordsList.size(); i++) {
                if (houseId.equals(searchRecordsList.get(i).get("0"))) {
                    searchRecordsList.remove(i);
                    break;
                }
            }
            Map<String, String> houseIdMap = new HashMap<>();
            houseIdMap.put("0", houseId);
            houseIdMap.put("1", projectType);
            searchRecordsList.add(0, houseIdMap);
        }
        // commit writes synchronously, and every save sets contrastAdd to 1.
        sp.edit().putString("contrastData", gson.toJson(searchRecordsList)).putInt("contrastAdd", 1).commit();

    }

    //记录该项目类型已加入对比
    private void setType(String projectType) {
        // The project type string itself is the preference key.
        sp.edit().putBoolean(projectType, true).commit();

    }

    void sendShare(String url) {
        // Reports the share link to the server; success and failure are both left unhandled here,
        // and the last argument is passed as false.
        final Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.property-app.example/apiv1/other/appNewsShare", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
            }

            @Override
            public void doFail(int errorCode) {
            }
        }, false);
    }

}
