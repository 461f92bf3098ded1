/*
 * Shows a subdistrict's photos as a vertical list of groups under a custom black title bar, and
 * returns the picked photo's position to the caller. The group list comes from the "itemList"
 * intent extra when present; otherwise it is fetched over the network with the "subId" extra and
 * handled in picData. judgeData drops groups with no pictures, records each remaining group's
 * picture count in order in picNumList, and hands the list to PlotAllPicAdapter. When a thumbnail
 * is tapped, the adapter reports the group index and the index inside that group. picClickListener
 * turns these into one flat index across all groups and sends it back as the "position" result
 * extra.
 */
package com.miretia.xiaoer_public.function_package.house.plot.allpic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 小区所有照片 */
public class AllPicActivity extends SupperFragmentActivity implements View.OnClickListener {
	public static final int REQUEST_ALL_PIC = 0x44;

	private int barHeight;
	private int dip10;
	private int dip14;
	private int dip15;
	private int dip18;
	private int dip46;
	private int dip93;

	private String subId;
	private List<Map<String, Object>> itemList;
	/** 每组图片的个数 */
	private List<Integer> picNumList = new ArrayList<>();

	// 组件
	private ImageView backImage;
	private RecyclerView picRL;

	// 控制器
	private PlotAllPicAdapter plotAllPicAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData must run first because createView reads the dip sizes and barHeight it fills;
		// getData runs last because judgeData needs picRL to exist.
		initData();
		setContentView(createView());
		getData();
	}

	private void initData() {
		dip10 = getDimenById(R.dimen.dip_10);
		dip14 = getDimenById(R.dimen.dip_14);
		dip15 = getDimenById(R.dimen.dip_15);
		dip18 = getDimenById(R.dimen.dip_18);
		dip46 = getDimenById(com.netease.nim.uikit.R.dimen.dip_46);
		dip93 = getDimenById(R.dimen.dip_93);

		subId = getIntent().getStringExtra("subId");
		itemList = (List<Map<String, Object>>) getIntent().getSerializableExtra("itemList");
		fitSystemBar();
		removeStatusBar();
		// Read after the status-bar setup calls; createView uses it as the title bar's top margin
		// so the title sits below the system bar.
		barHeight = getSystemBarHeight();
		hideSupperTitleView();
	}

	private View createView() {
		RelativeLayout rootView = new RelativeLayout(this);
		rootView.setBackgroundColor(Color.BLACK);
		ViewGroup.LayoutParams rootLP = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		rootView.setLayoutParams(rootLP);

		// 标题栏
		RelativeLayout titleRL = new RelativeLayout(this);
		// A generated id is needed so picRL can be laid out BELOW this bar.
		titleRL.setId(ToolHelper.generateViewId());
		RelativeLayout.LayoutParams titleLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, dip46);
		titleLP.topMargin = barHeight;
		rootView.addView(titleRL, titleLP);

		// 返回键
		backImage = new ImageView(this);
		backImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_xf_btn_backtrack);
		backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backImage.setPadding(dip15, 0, dip15, 0);
		backImage.setOnClickListener(this);
		RelativeLayout.LayoutParams backImageLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		titleRL.addView(backImage, backImageLP);

		// 标题
		TextView titleText = new TextView(this);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
		titleText.setTextColor(Color.WHITE);
		titleText.setText("全部照片");
		RelativeLayout.LayoutParams titleTextLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleTextLP.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleRL.addView(titleText, titleTextLP);

		// 全部内容
		picRL = new RecyclerView(this);
		picRL.setLayoutManager(new LinearLayoutManager(this));
		RelativeLayout.LayoutParams bodyRLLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The photo list fills the rest of the screen under the title bar, inset by dip14 on each
		// side.
		bodyRLLP.addRule(RelativeLayout.BELOW, titleRL.getId());
		bodyRLLP.leftMargin = dip14;
		bodyRLLP.rightMargin = dip14;
		rootView.addView(picRL, bodyRLLP);

		return rootView;
	}

	private void getData() {
		// With no list passed in, the groups are fetched by subId; the reply reaches picData
		// through httpData's type tag 88.
		if (this.itemList == null) {
			Map<String, Object> params = new HashMap<>();
			params.put("subId", subId);
			httpData("https://api.example/apiv1/house/viewSubdistrictAlbums", params, 88);
		} else {
			judgeData(this.itemList);
		}
	}

	private void picData(Map<String, Object> res) {
		List<Map<String, Object>> data = (List<Map<String, Object>>) res.get("content");
		// Kept in the field so the stored list is the same one judgeData filters in place.
		itemList = data;
		judgeData(data);
	}

	private void judgeData(List<Map<String, Object>> data) {
		// The adapter is created and attached once; later calls only replace its data.
		if (plotAllPicAdapter == null) {
			plotAllPicAdapter = new PlotAllPicAdapter(this);
			plotAllPicAdapter.setClickListener(picClickListener);
			picRL.setAdapter(plotAllPicAdapter);
		}
		picNumList.clear();
		if (data != null) {
			// Walking backwards lets data.remove(i) run without shifting entries not yet visited,
			// and inserting at index 0 rebuilds the counts in forward order. Example: picture
			// counts [3, 0, 2] give i=2 → [2], i=1 removed, i=0 → [3, 2], and data keeps the first
			// and third groups.
			for (int i = data.size() - 1; i >= 0; i--) {
				Map<String, Object> itemMap = data.get(i);
				List<Map<String, Object>> dataList = (List<Map<String, Object>>) itemMap.get("pic");
				if (dataList == null || dataList.size() == 0) {
					// Removes the group from the passed list itself, so the adapter and picNumList
					// stay aligned index for index.
					data.remove(i);
				} else {
					if (picNumList.size() == 0) {
						picNumList.add(dataList.size());
					} else {
						picNumList.add(0, dataList.size());
					}
				}
			}
		}
		plotAllPicAdapter.setItemList(data);
	}

	PlotAllPicAdapter.AllPicClickListener picClickListener = new PlotAllPicAdapter.AllPicClickListener() {
		@Override
		public void imageClick(int listPosition, int position) {
			// Adds up the picture counts of all earlier groups. Example: picNumList [3, 2] and a
			// tap on group 1, picture 0 give 3 + 0 = 3.
			int picPosition = 0;
			for (int i = 0; i < listPosition; i++) {
				picPosition = picPosition + picNumList.get(i);
			}
			Intent intent = new Intent();
			intent.putExtra("position", picPosition + position);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};

	private void httpData(String url, Map<String, Object> params, final int type) {
		RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
			@Override
			public void doSuccess(Map<String, Object> res) {
				// Only the album request uses tag 88; any other tag is ignored.
				if (type == 88) {
					picData(res);
				}
			}

			@Override
			public void doFail(int res) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		// The back arrow closes the page without setting a result.
		if (v.equals(backImage)) {
			finish();
		}
	}
}
