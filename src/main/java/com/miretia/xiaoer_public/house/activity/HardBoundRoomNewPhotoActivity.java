/*
 * Shows a full-screen swipeable gallery of the photos returned for the intent's layId. It opens at
 * the intent's position and keeps a one-based "n/total" counter and the current photo's title in
 * step with the page. onCreate reads the extras, binds the views, sends the request, then attaches
 * the page listener. The request callback builds the adapter from the "pic" list and sets the
 * starting page. After that, the listener rewrites the counter and title on each page change,
 * reading the shared photoList.
 */
package com.miretia.xiaoer_public.house.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.NewHouseImageTaskPagerAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HardBoundRoomNewPhotoActivity extends SupperFragmentActivity {

	private String projectId;
	private String layId;
	private ViewPager viewPager;
	private NewHouseImageTaskPagerAdapter imageAdapter;
	private List<Map<String, Object>> photoList;// 样板间列表
	private TextView page_text;
	private TextView tv_title;

	private MySimpleOnPageChangeListener onPageChangeListener;
	/**
	 * Zero-based starting page taken from the intent; the counter shows it plus one, so position 2
	 * with 5 photos reads "3/5".
	 */
	private Integer position = 0;
	private LinearLayout back_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hard_bound_room_new_photo);
		hideSupperTitleView();
		initData();
		initView();
		getHardBoundRoomPhoto();
		onPageChangeListener = new MySimpleOnPageChangeListener();
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	private void initData() {
		projectId = getIntent().getStringExtra("projectId");
		layId = getIntent().getStringExtra("layId");
		position = getIntent().getIntExtra("position", 0);
		Log.e("TAG", "position" + position);
	}

	private void initView() {
		viewPager = findViewById(R.id.main_pager);
		page_text = findViewById(R.id.page_text);
		tv_title = findViewById(R.id.tv_title);
		back_layout = findViewById(R.id.back_layout);
		back_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void getHardBoundRoomPhoto() {

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("layId", layId);
		RequestHelper.readDataFromUrl(this, param,
				"https://ltapi.housing.example/apiv1/house/viewDecorateAlbum",
				new RequestHelper.RequestCallback() {
					@Override
					public void doSuccess(Map<String, Object> jsonTemp) {
						// Expects the response to hold a "content" map whose "pic" entry is the
						// list of photo maps, each read below for its "title" key.
						Map<String, Object> tempContent = (Map<String, Object>) jsonTemp
								.get("content");
						photoList = (List<Map<String, Object>>) tempContent
								.get("pic");

						imageAdapter = new NewHouseImageTaskPagerAdapter(HardBoundRoomNewPhotoActivity.this, photoList);
						viewPager.setAdapter(imageAdapter);
						viewPager.setCurrentItem(position);
						page_text.setText((position+1 )
								+ "/"+photoList.size());
						// Guards the title lookup, since get(getCurrentItem()) would throw on an
						// empty list; with position 0 and no photos the counter above reads "1/0".
						if (!photoList.isEmpty()) {
							tv_title.setText((String) photoList.get(viewPager.getCurrentItem()).get("title"));
						}
					}

					@Override
					public void doFail(int errorCode) {

					}
				});
	}

	/**
	 * 页码改变的监听器
	 */
	class MySimpleOnPageChangeListener extends
			ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
            // photoList is assigned only in the request callback, so a page selection made before
            // the data arrives is ignored.
            if(photoList==null){
            	return;
			}
			Log.e("TAG", "滑动到" + position);
			page_text.setText((position + 1)
					+ "/" + photoList.size());
			String title= (String) photoList.get(position).get("title");
			tv_title.setText(title);
		}
	}
}
