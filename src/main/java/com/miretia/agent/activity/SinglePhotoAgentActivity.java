/*
 * Full-screen image pager for listing photos. The source depends on the "house_type" extra. If it
 * is empty, a list of URLs comes from the "picMap" extra. For "1", "2" or "3", the album is
 * fetched from one of three endpoints by house id, and the shop type sends the id as shopId. For
 * "4", a serialized list of maps arrives in "picMap". Every source ends in showPicViewPager, which
 * builds one zoomable page per image; addAdapter then opens at the "POSITION" extra and keeps a
 * 1-based page number.
 */
package com.miretia.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.miretia.agent.adapter.ImageTaskPagerAgentAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe  房源图片，大图浏览
 */
public class SinglePhotoAgentActivity extends SupperFragmentActivity {

    private ViewPager viewPager;
    private ImageTaskPagerAgentAdapter imageAdapter;
    public int pageNum = 1;
    public int page;
    private ArrayList<? extends String> picMap;
    private int position;

    /**
     * Type codes matched against the "house_type" extra in showLayout.
     */
    private final String RENT_TYPE = "2",SELL_TYPE = "1", SHOP_TYPE = "3";
    private String houseType,houseId;
    private List<Map<String,Object>> layoutItems;
    public SinglePhotoAgentActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_photo);
        setTitleText("房源图片");
        initView();
        showLayout();

    }

    private void initView(){
        viewPager = findViewById(R.id.main_pager);
        houseType = getIntent().getStringExtra("house_type");
        houseId = getIntent().getStringExtra("houseId");
        position = getIntent().getIntExtra("POSITION",0);
        // The same emptiness test is repeated in showPicViewPager to choose between the URL list
        // and the map list.
        if (TextUtils.isEmpty(houseType)){
            picMap = getIntent().getParcelableArrayListExtra("picMap");
        } else {
            layoutItems = (List<Map<String, Object>>) getIntent().getSerializableExtra("picMap");
        }
    }

    public void showLayout() {
        Map<String,Object> map = new HashMap<>();
        // A null type is mapped to "", because switching on a null String throws
        // NullPointerException. Both null and "" then fall to the default branch.
        switch (houseType == null ? "" : houseType) {
            case SELL_TYPE:
                map.put("houseId", houseId);
                RequestHelperAgent.httpRequire(this, map, "https://api.agent.example/apiv1/house/viewHouseAlbum", callback, true);
                break;
            case RENT_TYPE:
                map.put("houseId", houseId);
                RequestHelperAgent.httpRequire(this, map, "https://api.agent.example/apiv1/house/viewRentAlbum", callback, true);
                break;
            case SHOP_TYPE:
                map.put("shopId", houseId);
                RequestHelperAgent.httpRequire(this, map, "https://api.agent.example/apiv1/house/viewShopAlbum", callback, true);
                break;
            case "4": showPicViewPager(layoutItems, null);
                break;
            default: showPicViewPager(null, (List<String>) picMap);

        }
    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> data) {
            // The server's "content" list replaces layoutItems, so the pager is built from the
            // fetched album.
            layoutItems = (List<Map<String,Object>>)data.get("content");
            showPicViewPager(layoutItems, null);
        }
        @Override
        public void doFail(int errCode) {

        }
    };


    public void showPicViewPager(List<Map<String, Object>> layoutItems, List<String> picUrl) {
        List<PagerKeeper> pagers = new ArrayList<PagerKeeper>();
        // page holds the total image count, taken from whichever list the type selects.
        page = TextUtils.isEmpty(houseType) ? picUrl.size() : layoutItems.size();
        for (int i = 0; i < (TextUtils.isEmpty(houseType) ? picUrl.size() : layoutItems.size()); i++) {
            View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
            PhotoView imageView = view.findViewById(R.id.pic);
            imageView.enable();
            // For typed listings each map supplies its "url" entry if present, otherwise its "pic"
            // entry.
            String url = !TextUtils.isEmpty(houseType) ? (layoutItems.get(i).containsKey("url") ? (String) layoutItems.get(i).get("url") :
                    (String) layoutItems.get(i).get("pic")) : picUrl.get(i);
            PagerKeeper pagerKeeper = new PagerKeeper(view, imageView, url);
            pagers.add(pagerKeeper);
        }
        addAdapter(pagers);
    }

    private void addAdapter(List<PagerKeeper> pagers) {
        imageAdapter = new ImageTaskPagerAgentAdapter(this, pagers);
        viewPager.setAdapter(imageAdapter);
        // pageNum is 1-based: a POSITION of 0 gives pageNum 1, and onPageSelected keeps it in step
        // as the user swipes.
        viewPager.setCurrentItem(position);
        pageNum = position + 1;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                pageNum = arg0 + 1;
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }


}
