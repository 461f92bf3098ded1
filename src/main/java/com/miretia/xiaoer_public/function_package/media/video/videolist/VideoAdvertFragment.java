/*
 * Shows a rotating ad banner for one location. The caller sets the location id, image size, margin
 * and optional listener before the activity is created. onActivityCreated sets up the pager and
 * then requests the ads. An empty or failed response hides the banner and reports GONE to the
 * listener; otherwise it reports VISIBLE, builds the indicator dots and jumps to a middle page. A
 * handler advances the page every 5 seconds while the fragment is resumed, and a single tap opens
 * VideoDetailActivity for the current ad.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAdvertFragment extends Fragment {

    private ChildViewPager viewPager;
    private VideoAdvertAdapter advertAdapter;
    private LinearLayout naviPoint;
    private int margin = 0;
    /**
     * Unbounded pager index, shared by the slide handler, the page listener and the tap listener;
     * ads are picked with positionA % size.
     */
    private int positionA = 0;

    private List<Map<String, Object>> advertList;
    private AllReplyClicklistener clicklistener;

    private Map<String, Object> param = new HashMap<>();

    private static final int MSG_SLIDE = 0;
    private static final int MSG_RELOAD = 1;
    private int dip4, dip7;

    private static final String videoUrlLeft = "https://m.house-portal.example/video/";
    private static final String videoUrlRight = ".htm";
    private String mLocationId;

    /**
     * Design size set by setWidthAndHeight, read in onResume to set the banner's height.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * MSG_SLIDE moves one page forward and reschedules itself; removing pending slides first keeps
     * at most one queued. MSG_RELOAD only clears its own pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SLIDE) {
                positionA++;
                viewPager.setCurrentItem(positionA);
                mHandler.removeMessages(MSG_SLIDE);
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            } else if (msg.what == MSG_RELOAD) {
                mHandler.removeMessages(MSG_RELOAD);
            }
        }
    };

    ChildViewPager.OnSingleTouchListener touchListener = new ChildViewPager.OnSingleTouchListener() {
        @Override
        public void onSingleTouch() {
            if (advertList == null || advertList.size() == 0) return;
            Map<String, Object> advert = advertList.get(positionA % advertList.size());
            // The video id is taken from the ad's targetUrl by MatcherHelper.isVideo.
            String videoId = MatcherHelper.isVideo((String) advert.get("targetUrl"));
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("videoId" , videoId);
            startActivity(intent);
        }
    };

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            positionA = i;
            // Enables every dot, then disables the one for the current ad; the disabled dot marks
            // the selected page.
            for (int j = 0; j < naviPoint.getChildCount(); j++) {
                naviPoint.getChildAt(j).setEnabled(true);
            }
            // With a single ad no dots are created, so nothing is indexed.
            if (advertList.size() > 1) {
                naviPoint.getChildAt(positionA % advertList.size()).setEnabled(false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.ad_view_pager);
        naviPoint = view.findViewById(R.id.navi_point);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first because the response handler uses the adapter and the dots it
        // sets up.
        initData();
        getData();
    }

    private void initData() {
        // Dimensions are converted to pixels and truncated to int.
        dip4 = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4));
        dip7 = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7));

        advertAdapter = new VideoAdvertAdapter(getActivity());
        viewPager.setAdapter(advertAdapter);
        viewPager.setOnSingleTouchListener(touchListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(onTouchListener);
    }

    private void getData() {
        String back = "https://ltapi.house-portal.example/apiv1/active/viewAdvertisement";
        // The location id must be set before this runs, or the request carries null.
        param.put("locationId", mLocationId);
        // Type 21 is the only type the success callback routes to videoAdvert.
        httpData(back, param, 21);
    }

    @Override
    public void onResume() {
        // Auto-sliding starts here and stops in onPause.
        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
        // Scale is (screen width - margin) / imgWidth; 1080 wide, margin 60 and width 750 give
        // 1.36, so an imgHeight of 300 gives 408 pixels.
        int height = (int) (getScreenScale() * imgHeight);
        getView().getLayoutParams().height = height;
        super.onResume();
    }

    @Override
    public void onPause() {
        mHandler.removeMessages(MSG_SLIDE);
        super.onPause();
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public void setLocationId(String mLocationId) {
        this.mLocationId = mLocationId;
    }

    public void setWidthAndHeight(int imgWidth, int imgHeight) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
    }

    public float getScreenScale() {
        return (float) (Utils.getScreenWidth(getActivity()) - margin) / imgWidth;
    }

    private void videoAdvert(Map<String, Object> map) {
        advertList = (List<Map<String, Object>>) map.get("content");
        if (advertList == null || advertList.size() == 0) {
            goneMe();
        } else {
            if (clicklistener != null) clicklistener.reply(View.VISIBLE);
            creatPoint(advertList.size());
            advertAdapter.setAdvertList(advertList);
            // Starts at 50 times the ad count so the user can also swipe backwards; with 4 ads it
            // opens page 200, and 200 % 4 = 0 is the first ad.
            viewPager.setCurrentItem(50 * advertList.size());
            if (advertList.size() > 1) {
                naviPoint.getChildAt(0).setEnabled(false);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void creatPoint(int size) {
        // One ad or none needs no indicator, so the row is hidden and left unchanged.
        if (size <= 1) {
            naviPoint.setVisibility(View.GONE);
            return;
        }
        naviPoint.setVisibility(View.VISIBLE);
        // Clears the dots from any earlier response so repeated loads do not add to them.
        naviPoint.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageDot = new ImageView(getActivity());
            imageDot.setImageResource(R.drawable.point);
            imageDot.setEnabled(true);
            // Each dot is a dip4 square with a dip7 gap on its left.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip4, dip4);
            layoutParams.leftMargin = dip7;
            naviPoint.addView(imageDot, layoutParams);
        }
    }

    /**
     * Hides the whole fragment view as well as the pager and dots, and reports GONE to the
     * listener when one is set.
     */
    private void goneMe() {
        if (clicklistener != null) clicklistener.reply(View.GONE);
        getView().setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        naviPoint.setVisibility(View.GONE);
    }

    private void httpData(String url, final Map<String, Object> param, final int type) {
        RequestHelper.readDataFromUrl(getActivity(), param, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                if (type == 21)
                    videoAdvert(content);
            }

            @Override
            public void doFail(int code) {
                // Any failure hides the banner, whatever the code.
                goneMe();
            }
        }, true);
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false does not consume the event, so the pager still handles swipes and
            // taps itself.
            return false;
        }
    };
}
