/*
 * Shows house photos passed in the "picList" extra in a ViewPager, starting at the "POSITION"
 * extra. Entries with a non-empty PanImageUrl are removed first, and the start position is shifted
 * to match. As pages change, a counter shows the current page over the total, and the title
 * follows each photo's description when dynamicTitle is on. The image button saves the bitmap of
 * the adapter's current view through SavePicTool.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.SavePicTool;
import com.miretia.xiaoer_public.house.adapter.TypeHousePicAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Map;

public class TypeHousePhotoActivity extends SupperFragmentActivity {
	private ViewPager mainPager;
	private TypeHousePicAdapter picAdapter;
	private ArrayList<Map<String, Object>> picList;
	private int position;
	/**
	 * From the "dynamicTitle" extra, default true; when false the title set in onCreate stays put.
	 */
	private boolean dynamicTitle = true;
	private TextView positionText;
	/**
	 * From the "hasQJ" extra and passed to the adapter as is.
	 */
	private boolean hasQuanJing = false;
	/**
	 * Counted after panorama entries are removed, so it is the number of pages the pager holds.
	 */
	private int totalNum = 0;
	private String projectType;
    private RelativeLayout housePhotoTop;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		picList = (ArrayList<Map<String, Object>>) getIntent()
				.getSerializableExtra("picList");

		dynamicTitle = intent.getBooleanExtra("dynamicTitle", true);
		hasQuanJing = intent.getBooleanExtra("hasQJ", false);
		position = intent.getIntExtra("POSITION", 0);
		projectType=intent.getStringExtra("projectType");;
		setContentView(R.layout.activity_house_photo);
        housePhotoTop= findViewById(R.id.house_photo_top);
        // The top bar of the shared photo layout is hidden on this screen.
        housePhotoTop.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(title)) {
			setTitleText(title);
		} else {
			setTitleText(R.string.page_title_hardbound_room_photo_album);
		}

		// Removes every entry with a non-empty PanImageUrl. position drops by one per removal
		// at or before it, and never below 0. Example: [pan, a, b] with position 2
		// becomes [a, b] with position 1, still on b.
		if (null != picList && picList.size() > 0) {
			for (int i = 0; i < picList.size(); i++) {
				if (!TextUtils.isEmpty((String)picList.get(i).get("PanImageUrl"))) {
					picList.remove(i);
					// the next item has shifted into index i
					i--;
					if (position != 0 && i + 1 <= position) {
						position--;
					}
				}
			}
		}
		totalNum = picList.size();

		findViewById(R.id.simple_pic_layout).setVisibility(View.VISIBLE);

		positionText = findViewById(R.id.pic_in_position_text);
		mainPager = findViewById(R.id.main_pager);

		// These views of the shared layout are hidden on this screen.
		findViewById(R.id.h1).setVisibility(View.GONE);
		findViewById(R.id.pictures_count).setVisibility(View.GONE);
		findViewById(R.id.tv_line).setVisibility(View.GONE);
		findViewById(R.id.tv_lines).setVisibility(View.GONE);

		picAdapter = new TypeHousePicAdapter(this, picList);
		picAdapter.setHasQJ(hasQuanJing);
		mainPager.setAdapter(picAdapter);
		// true asks the pager to animate the move to the start page.
		mainPager.setCurrentItem(position, true);
		// The counter is one-based: a position of 1 with 4 photos shows "2/4". onPageSelected
		// keeps it current afterwards.
		positionText.setText((position + 1) + "/" + totalNum);
		mainPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if(dynamicTitle){
					// Each entry's "description" is cast to String. The title changes only on a
					// page change, so the first page keeps the title set from the intent or the
					// default string.
					setTitleText((String) picList.get(position).get("description"));
				}
				positionText.setText((position + 1) + "/" + totalNum);
				// Keeps the selected page in the field, which the local parameter hides, so later
				// code sees the page now showing.
				TypeHousePhotoActivity.this.position = position;
			}

		});
		enableImageButton(R.drawable.page_hxt_nav_btn_download, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Casts the adapter's current view to ImageView and its drawable to
				// BitmapDrawable; a view or drawable of any other type would throw
				// ClassCastException here.
				SavePicTool.savePic(TypeHousePhotoActivity.this, ((BitmapDrawable)((ImageView) picAdapter.getView()).getDrawable()).getBitmap());
			}
		});
	}
}
