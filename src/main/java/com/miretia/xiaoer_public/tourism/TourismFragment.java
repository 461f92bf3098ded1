/*
 * Builds the tourism home screen. It has a looping top advertisement pager that slides by itself,
 * a second card banner, a short property list and four fixed entry links. onActivityCreated first
 * prepares dimensions and lists, then sends three requests, and httpData routes each response by
 * its type code to tourismData, adv or getLunBo. The top pager pads its page list with a copy of
 * the last page in front and a copy of the first page at the back, and positionA holds the padded
 * index used by the slide timer, the page listener and the tap handler. mHandler slides the pager
 * every five seconds; it is started in onResume and adv and cleared in onPause.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TourismFragment extends Fragment implements View.OnClickListener{

    /**
     * Pages of the top pager, in padded order once adv has run with more than one ad.
     */
    private List<PagerKeeper> pageArray = new ArrayList<>();
    private List<String> adviseUrl;
    private List<String> topTitleList;
    private ChildViewPager topPager;
    private LinearLayout naviLayout;
    private RelativeLayout topLayout;
    private RelativeLayout rlBg;
    private ImageView ivAdv;
    private LinearLayout tvTourismMore;
    private RecyclerView rvTourism;
    private ImageView ivTourismCshkt;
    private ImageView ivTourismMlrw;
    private ImageView ivTourismFsw;
    /**
     * Dots under the top pager, one per real ad, so with n ads it holds n entries while pageArray
     * holds n+2.
     */
    private List<ImageView> pointArrayA;
    /**
     * Current item of topPager as an index into the padded pageArray; set to 1, the first real
     * page, when there are several ads.
     */
    private int positionA = 0;
    private int pointPosition = 0;
    /**
     * Posts the short delayed jump from a padding page to its real twin, separately from the slide
     * messages on mHandler.
     */
    private Handler handler = new Handler();
    private static final int MSG_SLIDE = 0;
    private static final int MSG_RELOAD = 1;
    /**
     * Image of the first top ad, returned by getShareImgUrl; it stays empty until adv receives a
     * non-empty list.
     */
    private String shareImgUrl = "";
    private int dip3;
    private int dip4;
    private BannerLayout blTourism;
    private int dip20;
    private LinearLayout llLunBo;
    private int dip200;
    private List<ImageView> bannerPointList;

    public String getShareImgUrl() {
        return shareImgUrl;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tourism,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here because the private findViewById goes through getView(), which is
        // only available once onCreateView has returned.
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before getData so the lists and dimensions exist when the asynchronous
        // responses reach adv and getLunBo.
        initData();
        getData();
    }

    private void initView() {
        rvTourism = findViewById(R.id.rv_tourism);
        rlBg = findViewById(R.id.rl_bg);
        ivAdv = findViewById(R.id.iv_adv);
        tvTourismMore = findViewById(R.id.tv_tourism_more);
        ivTourismCshkt = findViewById(R.id.iv_tourism_cshkt);
        ivTourismMlrw = findViewById(R.id.iv_tourism_mlrw);
        ivTourismFsw = findViewById(R.id.iv_tourism_fsw);
        blTourism = findViewById(R.id.bl_tourism);
        llLunBo = findViewById(R.id.ll_lunbo);
        topLayout = findViewById(R.id.top_layout);
        topPager = findViewById(R.id.tourism_view_pager);
        naviLayout = findViewById(R.id.navi_point);
        bannerPointLayout = findViewById(R.id.tourism_banner_top_layout);

        // All four clickable views share onClick, which tells them apart by view id.
        tvTourismMore.setOnClickListener(this);
        ivTourismCshkt.setOnClickListener(this);
        ivTourismFsw.setOnClickListener(this);
        ivTourismMlrw.setOnClickListener(this);
    }

    private void initData() {
        // Dimensions are read once in pixels and truncated to int: dip3 and dip4 become dot
        // margins, dip20 the banner item gap, and dip200 the height given to the top area when ads
        // arrive.
        dip3 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip4 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip20 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip200 = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_200);
        pointArrayA = new ArrayList<>();
        adviseUrl = new ArrayList<>();
        topTitleList = new ArrayList<>();
        bannerPointList = new ArrayList<ImageView>();
    }

    //网页轮播图广告图设置
    void getLunBo(Map<String, Object> map){
        List<Map<String,Object>> list = (List<Map<String, Object>>)map.get("content");
        // An empty or missing content list hides the whole banner section; otherwise each entry
        // gets a card and a dot.
        if(list != null && list.size() != 0){
            llLunBo.setVisibility(View.VISIBLE);
            WebBannerAdapter adapter = new WebBannerAdapter(getActivity(),list);
            // A tap on a banner card opens its adviseUrl in HtmlShowActivity with a fixed title
            // and htmlType 1001, and passes the card image as pic.
            adapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String adviseTitle = (String) list.get(position).get("adviseTitle");
                    String adviseUrl = (String) list.get(position).get("adviseUrl");
                    String adviseSubTitle = (String) list.get(position).get("adviseSubTitle");
                    String imageUrl = (String) list.get(position).get("imageUrl");
                    Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                    intent.putExtra("url", adviseUrl);
                    intent.putExtra("title","资讯详情");
                    intent.putExtra("jty","1");
                    intent.putExtra("htmlType",1001);
                    intent.putExtra("pic", imageUrl);
                    startActivity(intent);
                }
            });
            // Makes one dip_3 square dot per entry, with a dip3 left and dip4 right margin, kept
            // in bannerPointList in the same order as the cards.
            for (int i = 0; i < list.size(); i++) {
                // 创建ImageView小圆点
                ImageView pointImage = new ImageView(getActivity());
                pointImage.setImageResource(R.drawable.point);

                pointImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // 创建布局参数并设置间隔
                int w = (int) getResources().getDimension(
                        com.netease.nim.demo.R.dimen.dip_3);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w,
                        w);
                lp.setMargins(dip3, 0, dip4, 0);
                pointImage.setLayoutParams(lp);
                bannerPointList.add(pointImage);
                bannerPointLayout.addView(pointImage);
            }
            //相关配置
            blTourism.setAdapter(adapter);
            blTourism.setItemSpace(dip20);
            blTourism.setClicklistener(new AllReplyClicklistener() {
                @Override
                public void reply(Object o) {
                    // The tag from the banner is folded onto the dots with modulo, e.g. 7 with 3
                    // dots gives dot 1; every dot is enabled and then that one disabled, which
                    // marks the current card.
                    int tag = (int) o;
                    //处理轮播图底部点功能 开始------------------------
                    int currentPosition = tag%bannerPointList.size();
                    for (int i = 0; i < bannerPointList.size(); i++) {
                        bannerPointList.get(i).setEnabled(true);
                    }
                    bannerPointList.get(currentPosition).setEnabled(false);
                    //处理轮播图底部点功能 结束------------------------
                }
            });
            // Marks the first card as current before any callback arrives; the branch guarantees
            // the list is not empty.
            bannerPointList.get(0).setEnabled(false);
        }else{
            llLunBo.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // Three independent requests whose type codes 10, 12 and 13 pick the handler in httpData,
        // so their responses may arrive in any order.
        Map<String, Object> map = new HashMap<>();
        map.put("page","1");
        // The home list asks only for the first three properties; TourismListActivity pages
        // through the full list.
        map.put("pageSize","3");
        httpData("https://api.sample-estate.example/apiv1/tourist/realEstate",map,10);

        Map<String, Object> mapAdv = new HashMap<>();
        mapAdv.put("advType" , "1");
        httpData("https://api.sample-estate.example/apiv1/tourist/viewTouristAdvertisement",mapAdv,12);

        //资讯轮播图
        Map<String, Object> mapDongTai = new HashMap<>();
        mapDongTai.put("advType","2");
        httpData("https://api.sample-estate.example/apiv1/tourist/viewTouristAdvertisement",mapDongTai,13);
    }

    private void tourismData(Map<String, Object> map) {
        // The layout manager is set only while no adapter exists yet; nested scrolling is turned
        // off for the RecyclerView.
        if(tourismAdapter ==null){
            rvTourism.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvTourism.setNestedScrollingEnabled(false);
        }
        List<Map<String,Object>> list = (List<Map<String, Object>>) map.get("content");
        // A non-empty list replaces the adapter; an empty or missing one leaves whatever is
        // already shown.
        if(list != null && list.size() != 0){
            tourismAdapter = new TourismAdapter(getActivity(), list);
            rvTourism.setAdapter(tourismAdapter);
        }
    }

    private void adv(Map<String, Object> map) {
        List<Map<String,Object>> list = (List<Map<String, Object>>) map.get("content");
        // With no ads the pager is hidden and a built-in placeholder image is shown instead; the
        // listeners below are still attached.
        if(list == null || list.size() == 0){
            ivAdv.setVisibility(View.VISIBLE);
            topPager.setVisibility(View.GONE);
            ivAdv.setImageResource(R.drawable.page_lj_img_banner);
        }else {
            // The first ad's image becomes the share image, and the top area is resized to dip200
            // to fit the pager; the cast expects topLayout to sit in a LinearLayout.
            shareImgUrl = (String) list.get(0).get("imageUrl");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            layoutParams.height = dip200;
            topLayout.setLayoutParams(layoutParams);

            topPager.setVisibility(View.VISIBLE);
            ivAdv.setVisibility(View.GONE);
            pageArray.clear();
            for (int i = 0; i < list.size(); i++) {
                String adviseTitle = (String) list.get(i).get("adviseTitle");
                String imageUrl = (String) list.get(i).get("imageUrl");
                String adviseUrl = (String) list.get(i).get("adviseUrl");
                String adviseSubTitle = (String) list.get(i).get("adviseSubTitle");
                // Each ad adds a page (subtitle and image), a dot, a url and a title at the same
                // index, so entry i of adviseUrl and topTitleList belongs to padded page i+1.
                pageArray.add(new PagerKeeper(adviseSubTitle, imageUrl));
                // 创建ImageView小圆点
                ImageView pointImage = new ImageView(getActivity());
                pointImage.setImageResource(R.drawable.point);

                pointImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // 创建布局参数并设置间隔
                int w = (int) getResources().getDimension(
                        com.netease.nim.demo.R.dimen.dip_4);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w,
                        w);
                lp.setMargins(dip3, 0, dip4, 0);
                pointImage.setLayoutParams(lp);
                pointArrayA.add(pointImage);
                naviLayout.addView(pointImage);
                this.adviseUrl.add(adviseUrl);
                topTitleList.add(adviseTitle);
            }
            // A single ad needs no dots and no padding, and stays at index 0.
            if(pageArray.size()==1){
                naviLayout.setVisibility(View.GONE);
            }else{
                naviLayout.setVisibility(View.VISIBLE);
                // 首尾各补一页，实现循环滚动
                pageArray.add(pageArray.get(0));
                // Padding example: [A,B,C] becomes [A,B,C,A], then the element at size-2 (C) is
                // inserted in front, giving [C,A,B,C,A] with the real pages at 1 to 3.
                pageArray.add(0,pageArray.get(pageArray.size()-2));
            }
            topPager.setAdapter(new ImageTaskAdapter(getActivity(), pageArray));
            // With several ads the pager starts on index 1, the first real page, and the first dot
            // is marked current.
            if(pointArrayA.size()>1){
                positionA = 1;
                pointArrayA.get(0).setEnabled(false);
                topPager.setCurrentItem(positionA , true);
            }
            // First automatic slide after five seconds.
            mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
        }
        topPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                positionA = position;
                // Maps the padded index to a real one: the trailing copy counts as 1 and the
                // leading copy as size-2, so with five pages index 4 gives 1 and index 0 gives 3.
                // The decrement below turns this into a dot index from 0 to n-1.
                int resPosition = (position == pageArray.size() - 1 ? 1 : position == 0 ? pageArray.size()-2 : position);
                if(position == pageArray.size()-1 || position == 0){
                    // On a padding page the slide timer stops, and after 200 ms the pager jumps
                    // without animation to the matching real page; the timer then restarts at 4800
                    // ms, so a full cycle stays near five seconds.
                    mHandler.removeMessages(MSG_SLIDE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == pageArray.size() - 1) {
                                topPager.setCurrentItem(1,false);
                            } else if (position == 0) {
                                topPager.setCurrentItem(pageArray.size()-2,false);
                            }
                            mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 4800);
                        }
                    },200);
                }
                resPosition --;
                // Only an index inside the dot row is marked; all dots are enabled first so that
                // exactly one stays disabled.
                if (resPosition < naviLayout.getChildCount()) {
                    for (int j = 0; j < naviLayout.getChildCount(); j++) {
                        naviLayout.getChildAt(j).setEnabled(true);
                    }
                    naviLayout.getChildAt(resPosition).setEnabled(false);
                }
            }
        });
        topPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
                int arrayPos = 0;
                // Maps positionA back to a real ad index: the leading copy (0) means the last ad,
                // the trailing copy (n+1) the first ad, and any other page i means ad i-1. For
                // example, with three ads positionA 4 opens ad 0.
                if(positionA == 0){
                    arrayPos = pointArrayA.size()-1;
                }else if(positionA == pointArrayA.size()+1){
                    arrayPos = 0;
                }else{
                    arrayPos = positionA-1;
                }
                Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                intent.putExtra("url", adviseUrl.get(arrayPos));
                intent.putExtra("jty","1");
                intent.putExtra("title", topTitleList.get(arrayPos));
                intent.putExtra("shareVisiable",View.GONE);
                // Opens the page through the activity and passes View.GONE as shareVisiable.
                getActivity().startActivity(intent);
            }
        });
        topPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch pushes the next automatic slide back to five seconds; returning false
                // lets the pager still handle the gesture.
                mHandler.removeMessages(MSG_SLIDE);
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE,5000);
                return false;
            }
        });
    }

    /**
     * Repeats the top-ad request with advType 1; a MSG_RELOAD message triggers it.
     */
    private void httpAgain() {
        Map<String, Object> map = new HashMap<>();
        map.put("advType", "1");
        httpData("https://api.sample-estate.example/apiv1/tourist/viewTouristAdvertisement",map,12);
    }

    @Override
    public void onResume() {
        //开启轮播功能
        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
        super.onResume();
    }
    @Override
    public void onPause() {
        // Both message kinds are removed, so nothing slides or reloads while the fragment is not
        // resumed.
        mHandler.removeMessages(MSG_SLIDE);
        mHandler.removeMessages(MSG_RELOAD);
        super.onPause();
    }
    /**
     * Bound to the looper of the thread that creates the fragment: MSG_SLIDE advances the pager
     * and schedules the next slide, and MSG_RELOAD fetches the ads again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SLIDE) {
                positionA++;
                // Wraps to 0 at the end of pageArray; with a single unpadded page this keeps the
                // index at 0.
                if (positionA == pageArray.size()) {
                    positionA = 0;
                }
                topPager.setCurrentItem(positionA);
                // Removing pending slides before posting the next one leaves a single queued
                // slide, even when onResume, adv and touches each posted one.
                mHandler.removeMessages(MSG_SLIDE);
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            } else if (msg.what == MSG_RELOAD) {
                mHandler.removeMessages(MSG_RELOAD);
                httpAgain();
            }
        }
    };


    private LinearLayout bannerPointLayout;
    private TourismAdapter tourismAdapter;

    /**
     * Dispatches a response by type code. Failures are ignored, so the views keep their current
     * state, and so is an answer that comes after the page has been left (the fragment detached).
     */
    private void httpData(String url, Map<String, Object> map, final int type) {
        RequestHelper.readDataFromUrl(getActivity(), map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                if (!isAdded()) return;
                // The codes match those sent by getData and httpAgain.
                switch (type){
                    case 10:
                        tourismData(map);
                        break;
                    case 12:
                        adv(map);
                        break;
                    case 13:
                        getLunBo(map);
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void doFail(int HTTP_ERROR) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The more button opens the full paged list; each tip image opens its own fixed page in
        // HtmlShowActivity with the same title and htmlType 1001.
        switch (view.getId()){
            case R.id.tv_tourism_more:
                startActivity(new Intent(getActivity(), TourismListActivity.class));
                break;
            case R.id.iv_tourism_cshkt:
                Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                intent.putExtra("url", "https://m.sample-estate.example/tNews1.htm");
                intent.putExtra("title","旅居锦囊");
                intent.putExtra("htmlType",1001);
                intent.putExtra("jty","1");
                startActivity(intent);
                break;
            case R.id.iv_tourism_fsw:
                Intent intent2 = new Intent(getActivity(), HtmlShowActivity.class);
                intent2.putExtra("url", "https://m.sample-estate.example/tNews3.htm");
                intent2.putExtra("title","旅居锦囊");
                intent2.putExtra("htmlType",1001);
                intent2.putExtra("jty","1");
                startActivity(intent2);
                break;
            case R.id.iv_tourism_mlrw:
                Intent intent1 = new Intent(getActivity(), HtmlShowActivity.class);
                intent1.putExtra("url", "https://m.sample-estate.example/tNews2.htm");
                intent1.putExtra("title","旅居锦囊");
                intent1.putExtra("jty","1");
                intent1.putExtra("htmlType",1001);
                startActivity(intent1);
                break;
        }
    }
    /**
     * Looks views up under the fragment's root view, so it works only while getView() returns that
     * view, from the end of onCreateView until the view is destroyed.
     */
    private <T extends View> T findViewById(int id){
        return getView().findViewById(id);
    }
}
