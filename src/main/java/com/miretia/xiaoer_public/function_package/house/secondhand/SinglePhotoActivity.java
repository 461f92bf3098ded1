/*
 * Full-screen pager of photos, one page per image, built either from a server album or from a list
 * passed in the Intent. showLayout reads the Intent extras and branches on "type". Types 1 to 3
 * fetch from an endpoint and build the pager in the callback, while types 4, 5, 7 and 8 use the
 * passed "list" directly. Each branch picks the map key (mPicKey) that holds the image URL.
 * showPicViewPager creates one page per item, prepends a video page when mediaID is set and a
 * panorama page when housePan is non-empty, and opens at "position". A type with no case (such as
 * 6) shows nothing.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个页面的图片浏览
 *
 */

public class SinglePhotoActivity extends SupperFragmentActivity {
	private int position = 0;
	private ImageTaskPagerAdapter imageAdapter;
	private String houseId;
	private List<Map<String, Object>> layoutItems;
	private List<Map<String, Object>> picList;
	private String selection;
	/**
	 * The default "pic" is the key type 2 relies on, since that branch never sets mPicKey.
	 */
	private String mPicKey = "pic";
	private ViewPager viewPager;
	/**
	 * Set to true only by type 7, which also sets desc_key to the field holding each page's
	 * caption.
	 */
	private boolean showDesc = false;
    private String desc_key;
    private String mediaID;
    private Map<String, Object> housePan;

	/**
	 * Instantiates a new single pic activity.
	 */
	public SinglePhotoActivity() {
		super(SupperFragmentActivity.StatusBarTheme.LIGHT);
	}

	/**
	 * When selection is non-empty, only items whose "photoName" equals it are kept; otherwise all
	 * items are shown. A response without "content" makes the size() call throw. doFail is empty,
	 * so a failed request leaves the pager empty.
	 */
	RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
		@Override
		public void doSuccess(Map<String, Object> response) {
			layoutItems = (List<Map<String, Object>>) response.get("content");
			if (!TextUtils.isEmpty(selection)) {
				List<Map<String, Object>> newLayout = new ArrayList<>();
				for (int i = 0; i < layoutItems.size(); i++) {
					// selection.equals drops items whose photoName is null or different; if
					// nothing matches, the pager is empty.
					if (selection.equals(layoutItems.get(i).get("photoName"))) {
						newLayout.add(layoutItems.get(i));
					}
				}
				showPicViewPager(newLayout);
			} else {
				showPicViewPager(layoutItems);
			}

		}

		@Override
		public void doFail(int returnCode) {
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_second_photo);
		setTitleText(R.string.page_title_second_house_photo);
		initView();
		showLayout();
	}

	private void initView() {
		viewPager = findViewById(R.id.main_pager);
	}



	/**
	 * Show layout.
	 */
	public void showLayout() {
		// A missing "type" extra defaults to 1, which fetches the house album.
		int type = getIntent().getIntExtra("type", 1);
		picList = (List<Map<String, Object>>) getIntent().getSerializableExtra("list");
		houseId = getIntent().getStringExtra("houseId");
		// Applied after the extra pages are prepended, so it counts them. With both housePan and
		// mediaID set, position 0 opens the panorama page, and the first album photo is at index
		// 2.
		position = getIntent().getIntExtra("position", 0);
		selection = getIntent().getStringExtra("selection");
		mediaID = getIntent().getStringExtra("mediaID");
        housePan = (Map<String, Object>)getIntent().getSerializableExtra("housePan");
		Map<String, Object> params = new HashMap<>();
		switch (type) {


			case 1:
				params.put("houseId", houseId);
				mPicKey = "url";
				RequestHelper.readDataFromUrl(this, params, "https://api.housing.example/apiv1/house/viewHouseAlbum", callback);
				break;
			case 2:
				// Type 2 sends houseId under the "subId" key and keeps mPicKey's default "pic".
				params.put("subId", houseId);
				setTitleText("小区图片");
				RequestHelper.readDataFromUrl(this, params, "https://api.housing.example/apiv1/house/viewDistrictPics", callback);
				break;

			case 3:
				mPicKey = "url";
				params.put("houseId", houseId);
				RequestHelper.readDataFromUrl(this, params, "https://api.housing.example/apiv1/house/viewRentAlbum", callback);
				break;

			case 4:
				mPicKey = "smallImageUrl";
				setTitleText(R.string.page_title_hardbound_room_photo_album);
				showPicViewPager(picList);
				break;

			case 5:
				mPicKey = "pic";
				setTitleText(R.string.page_title_second_house_photo);
				showPicViewPager(picList);
				break;

			case 7:
				mPicKey = "url";
				setTitleText("标准图");
				desc_key = "discribe";
				showDesc = true;
				showPicViewPager(picList);
				break;

			case 8:
				mPicKey = "url";
				setTitleText("房源图片");
				showPicViewPager(picList);
				break;


		}
	}

	/**
	 * Show pic view pager.
	 *
	 * @param layoutItems
	 *            the layout items
	 */
	public void showPicViewPager(List<Map<String,Object>> layoutItems) {
		List<PagerKeeper> pagerKeepers = new ArrayList<>();
		// Counts the items only, not the prepended video and panorama pages.
		page = layoutItems.size();
        for (int i = 0; i < layoutItems.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
            PhotoView photoView = view.findViewById(R.id.pic);
            photoView.enable();

            // Every item must have a value under mPicKey; a missing one throws
            // NullPointerException at toString.
            String url = layoutItems.get(i).get(mPicKey).toString().trim();
            TextView descText = view.findViewById(R.id.photo_item_desc_text);
            ImageView videoImage = view.findViewById(R.id.video_image);
            if (showDesc) {
                descText.setText(layoutItems.get(i).get(desc_key).toString().trim());
                descText.setVisibility(View.VISIBLE);
            }
            pagerKeepers.add(new PagerKeeper(view, photoView, url, videoImage));
        }
		// The video page reuses the first item's image as its preview, shows the video marker, and
		// is inserted at index 0.
		if (!TextUtils.isEmpty(mediaID) && !layoutItems.isEmpty()) {
			View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
			PhotoView photoView = view.findViewById(R.id.pic);
			photoView.enable();
			String url = layoutItems.get(0).get(mPicKey).toString().trim();
			ImageView videoImage = view.findViewById(R.id.video_image);
			videoImage.setVisibility(View.VISIBLE);
			pagerKeepers.add(0,new PagerKeeper(view, photoView, url, null,mediaID,null,"spkf"));
		}
        // Also inserted at index 0, after the video page, so it comes first. For 3 photos with
        // both extras set, the order is: panorama, video, photo 1, photo 2, photo 3.
        if(housePan != null && housePan.size() > 0) {
            View view = getLayoutInflater().inflate(R.layout.house_photo_item, null);
            PhotoView photoView = view.findViewById(R.id.pic);
            photoView.enable();
            String url = (String)housePan.get("panImageUrl");
            String panUrl = (String)housePan.get("panUrl");
            String title = (String)housePan.get("title");

            pagerKeepers.add(0,new PagerKeeper(view, photoView, url, panUrl,null,title,"swqj"));
        }



        // The adapter also receives housePan when it is non-empty.
        if(housePan != null && housePan.size()!= 0){
            imageAdapter = new ImageTaskPagerAdapter(this, pagerKeepers, housePan);
        }else {
            imageAdapter = new ImageTaskPagerAdapter(this, pagerKeepers);
        }

		viewPager.setAdapter(imageAdapter);
		viewPager.setCurrentItem(position);
	}

	public int page;

}
