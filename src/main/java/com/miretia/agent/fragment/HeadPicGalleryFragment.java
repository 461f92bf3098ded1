/*
 * Shows a house's pictures in a swipeable header pager with an "n/total" counter, and opens a full
 * photo screen on a single tap. Before the view is built, the caller hands over either a list of
 * URL strings (startView) or a list of maps (startNewView), plus the total count, house id and
 * type. An empty houseType selects the string list and any other value selects the map list.
 * onCreateView posts generateView one second later, which builds one PagerKeeper and one dot per
 * picture, then tracks the 1-based current page in mPosition for the counter and the photo screen.
 */
package com.miretia.agent.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miretia.agent.activity.SinglePhotoAgentActivity;
import com.miretia.agent.adapter.ChildViewPager;
import com.miretia.agent.adapter.ImageTaskAgentAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadPicGalleryFragment extends Fragment {
    private ChildViewPager mViewPager;


    /**
     * Filled by getPhotoType from the detail response just before the web screen is opened.
     */
    private String panUrl;

    private TextView mCountTV;
    private RelativeLayout head_pic_rl;

    private LayoutInflater mInflater;


    /**
     * One dot per picture, in page order, and the dot of the selected page is the one disabled.
     */
    private ArrayList<ImageView> pointArray;

    private ImageTaskAgentAdapter imageAdapter;

    private ImageView bargain_status;

    private String isBargainState;

    private List<String> picList;

    private List<Map<String, Object>> mPicMap;

    /**
     * The total shown after the slash comes from the caller as text and is not counted from the
     * lists.
     */
    private String mCount;

    private String mHouseId;

    private String houseType;

    /**
     * Kept 1-based to match the counter text, so the first page is 1.
     */
    private int mPosition = 1;

    /**
     * Must be called before the delayed generateView runs, because that is when the lists are
     * read.
     */
    public void startNewView(List<Map<String, Object>> picMap, String count, String houseId, String house_type) {
        mPicMap = picMap;
        mHouseId = houseId;
        houseType = house_type;
        mCount = count;
    }

    public void startView(List<String> picList, String count, String houseId, String house_type) {
        this.picList = picList;
        mHouseId = houseId;
        houseType = house_type;
        mCount = count;
    }

    public void isBargain(String isBargain) {
        isBargainState = isBargain;
    }

    /**
     * Restyles the counter label with padding, a rounded background and a left icon, and needs
     * onCreateView to have run so mCountTV exists.
     */
    public void setCountback() {
        int dip_3 = (int) (getResources().getDimension(R.dimen.dip_3) / 2);
        int dip_4 = (int) getResources().getDimension(R.dimen.dip_4);
        int dip_12 = (int) getResources().getDimension(R.dimen.dip_12);

        mCountTV.setTextSize(12);
        mCountTV.setPadding(dip_12, dip_3, dip_12, dip_3);
        mCountTV.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solid77000000);
        mCountTV.setCompoundDrawablePadding(dip_4);
        Drawable drawable = getActivity().getResources().getDrawable(com.miretia.dalvinia_public.R.drawable.page_esf_detail_img_img, getActivity().getTheme());
        mCountTV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.miretia.dalvinia_public.R.layout.head_gallery_old_fragment_layout,null);
        mViewPager = v.findViewById(com.miretia.dalvinia_public.R.id.big_picture_vp);
        mCountTV = v.findViewById(com.miretia.dalvinia_public.R.id.picture_count_tv);
        head_pic_rl = v.findViewById(com.miretia.dalvinia_public.R.id.head_pic_rl);
        bargain_status = v.findViewById(com.miretia.dalvinia_public.R.id.bargain_status);
        mInflater = inflater;
        // The pager is built one second after the view is created, and any exception during the
        // build is caught and dropped, which leaves the pager without an adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    generateView();
                } catch (Exception e) {
                }
            }
        }, 1000);
        return v;
    }


    /**
     * Created with no Looper argument, so posts run on the thread that built the fragment.
     */
    Handler handler = new Handler();

    private void generateView() throws Exception {
        // The dot list is rebuilt on every call, so its indexes always match the pages of the new
        // adapter.
        pointArray = new ArrayList<>();
        List<PagerKeeper> listPager = background();
        // Disabling the first dot marks page 0 as selected before the user swipes.
        if (pointArray.size() > 0)
            pointArray.get(0).setEnabled(false);
        imageAdapter = new ImageTaskAgentAdapter(getActivity(), listPager);
        mViewPager.setAdapter(imageAdapter);
        mViewPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
                Intent intent = new Intent(getActivity(), SinglePhotoAgentActivity.class);
                intent.putExtra("houseId", mHouseId);
                // The 1-based mPosition is turned back into an index, so mPosition 3 sends
                // POSITION 2, and anything at or below 0 sends 0.
                intent.putExtra("POSITION", mPosition <= 0 ? 0 : mPosition - 1);
                intent.putExtra("house_type", houseType);
                // The same houseType test as addPicUrl picks which list is passed, so the photo
                // screen gets the source the pager was built from.
                if (TextUtils.isEmpty(houseType)) {
                    intent.putExtra("picMap", (Serializable) picList);
                }else {
                    intent.putExtra("picMap", (Serializable) mPicMap);
                }
                startActivity(intent);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page index of 0 with mCount "5" gives the label "1/5".
                mPosition = position + 1;
                mCountTV.setText(mPosition + "/" + mCount);
                // Every dot is enabled first, so only the newly selected one ends up disabled.
                for (int i = 0; i < pointArray.size(); i++) {
                    pointArray.get(i).setEnabled(true);
                }
                pointArray.get(position).setEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private List<PagerKeeper> background() throws Exception {
        List<PagerKeeper> listPager = new ArrayList<>();
        // With both lists null or empty, a placeholder background is shown, the counter and pager
        // are hidden, and an empty list is returned, so no dots are made.
        if ((picList == null || picList.size() == 0) && (mPicMap == null || mPicMap.size() == 0)) {
            head_pic_rl.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz);
            mCountTV.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            return listPager;
        } else {
            // Resource id 0 clears the placeholder background set by an earlier empty build.
            head_pic_rl.setBackgroundResource(0);
            mCountTV.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        }
        mCountTV.setText(mPosition + "/" + mCount);
        listPager = addPicUrl();
        return listPager;
    }

    private List<PagerKeeper> addPicUrl() throws Exception {
        List<PagerKeeper> listPager = new ArrayList<>();
        // The loop bound uses the same houseType test as the URL lookup below, so the index always
        // stays within the list being read.
        for (int i = 0; (TextUtils.isEmpty(houseType) ? picList : mPicMap).size() > i; i++) {
            View view = mInflater.inflate(com.miretia.dalvinia_public.R.layout.detail_image_old_item, null);
            ImageView image = view.findViewById(com.miretia.dalvinia_public.R.id.detail_item_image);
            String url = "";
            if (TextUtils.isEmpty(houseType)) {
                url = picList.get(i);
            } else {
                // Map entries may hold the picture address under "url" or "pic", and "url" is used
                // when both are present.
                if (mPicMap.get(i).containsKey("url")) {
                    url = (String) mPicMap.get(i).get("url");
                } else {
                    url = (String) mPicMap.get(i).get("pic");
                }
            }
            ImageView point = new ImageView(getActivity());
            point.setImageResource(com.miretia.dalvinia_public.R.drawable.point);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int pointWH = (int) getResources().getDimension(com.miretia.dalvinia_public.R.dimen.ad_nav_point_size);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    pointWH, pointWH);
            // These margins are raw pixels, while the dot size comes from a dimension resource.
            params.setMargins(4, 0, 4, 0);
            point.setLayoutParams(params);
            pointArray.add(point);
            // Each keeper carries the inflated page, its image view and the address for the
            // adapter to load.
            PagerKeeper keeper = new PagerKeeper(view, image, url);
            listPager.add(keeper);
        }
        return listPager;
    }

    private void getPhotoType(String panId) {
        // ".00" is checked first because "12.00" also contains ".0", and replacing only ".0" would
        // turn it into "120" rather than "12". Both branches replace every occurrence in the
        // string.
        if (panId.contains(".00")) {
            panId = panId.replace(".00", "");
        } else if (panId.contains(".0")) {
            panId = panId.replace(".0", "");
        }
        Map<String, Object> param = new HashMap<>();
        param.put("panId", panId);
        // On success, the response's content map gives the page address and the title, which are
        // passed to the web screen.
        RequestHelperAgent.httpRequire(getActivity(), param, "https://api.example/apiv1/house/viewPanDetail", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Map<String, Object> data = (Map<String, Object>) map.get("content");
                panUrl = (String) data.get("NewPanUrl");
                String type = (String) data.get("ProjectName");
                Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("url", panUrl);
                getActivity().startActivity(intent);
            }

            @Override
            public void doFail(int statusCode) {

            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    bargainSign();
                } catch (Exception e) {
                }
            }
        }, 1000);
    }

    private void bargainSign() throws Exception {
    }
}
