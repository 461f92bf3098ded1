/*
 * Shows a panorama prompt with two buttons and reports the panorama id back to the caller. It
 * looks up a shared PanoramaData by subName, houseType and houseId from the launch intent, and
 * resets its status to 0. Both buttons pass this screen's own launch intent to startActivity; the
 * shoot button first adds from and nextText extras. On each resume the data's status rewrites the
 * panorama extras in that intent. Both the title-bar back button and the system back key return
 * the intent with RESULT_OK and the current panoId.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.agent.management_module.panorama.PanoramaData;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

/**
 * 经纪人版全景提醒界面
 */

public class PanoramaReminderActivity extends SupperFragmentActivity implements View.OnClickListener {

	private PanoramaData data;
	private TextView draftText, shootText;
	/**
	 * Pixel sizes read once from dimension resources; the int cast drops any fraction.
	 */
	private int dip20, dip22, dip25, dip40, dip109;
	//跳转到该界面的请求码
	public static final int REQUEST_PANORAMA_REMINDER = 0x44;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		setTitleText("创建全景");
		View contentView = createView();
		setContentView(contentView);
	}

	private void initData() {
		dip20 = (int) getResources().getDimension(R.dimen.dip_20);
		dip22 = (int) getResources().getDimension(R.dimen.dip_22);
		dip25 = (int) getResources().getDimension(R.dimen.dip_25);
		dip40 = (int) getResources().getDimension(R.dimen.dip_40);
		dip109 = (int) getResources().getDimension(R.dimen.dip_109);

		Intent intent = getIntent();
		String subName = intent.getStringExtra("subName");
		String houseType = intent.getStringExtra("houseType");
		String houseId = intent.getStringExtra("houseId");
		// The key is a plain join of the three extras, so a missing extra becomes "null" inside
		// it, and the cast assumes the stored object is a PanoramaData.
		data = (PanoramaData) PanoramaData.getClassByKey(PanoramaData.panoramaDataClass, subName + houseType + houseId);
		data.setStatus(0);

		// Routes the title-bar back button to onClick, where it is matched by
		// R.id.supper_back_button_ll.
		setBackListener(this);
	}

	/**
	 * 创建界面
	 *
	 * @return 返回界面
	 */
	private View createView() {
		RelativeLayout rootView = new RelativeLayout(this);
		rootView.setBackgroundColor(Color.WHITE);
		rootView.setPadding(dip22, 0, dip22, 0);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		draftText = new TextView(this);
		draftText.setTextColor(0xffff5200);
		draftText.setTextSize(14);
		draftText.setText("上传全景");
		draftText.setGravity(Gravity.CENTER);
		// Ids are generated because the RelativeLayout ABOVE rules below refer to these views by
		// id.
		draftText.setId(ToolHelper.generateViewId());
		draftText.setOnClickListener(this);
		draftText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidffffff_strokeff5200);
		RelativeLayout.LayoutParams draftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip40);
		draftParams.topMargin = dip20;
		draftParams.bottomMargin = dip109;
		// The layout stacks from the bottom up: this button sits dip109 above the bottom edge, the
		// shoot button sits directly above it, and the picture fills the rest of the height above
		// that.
		draftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		rootView.addView(draftText, draftParams);

		shootText = new TextView(this);
		shootText.setTextColor(0xffffffff);
		shootText.setTextSize(14);
		shootText.setText("拍摄全景");
		shootText.setId(ToolHelper.generateViewId());
		shootText.setOnClickListener(this);
		shootText.setGravity(Gravity.CENTER);
		shootText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff5200);
		RelativeLayout.LayoutParams shootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip40);
		shootParams.addRule(RelativeLayout.ABOVE, draftText.getId());
		rootView.addView(shootText, shootParams);

		ImageView pictureView = new ImageView(this);
		pictureView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		pictureView.setImageResource(com.miretia.dalvinia_public.R.drawable.page_cj);
		RelativeLayout.LayoutParams pictureParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		pictureParams.addRule(RelativeLayout.ABOVE, shootText.getId());
		rootView.addView(pictureView, pictureParams);
		return rootView;
	}

	@Override
	public void onClick(View view) {
		Intent intent = getIntent();
		// The two buttons are matched by reference and the back button by id; any other view is
		// ignored.
		if (view.equals(shootText)) {
			//进入全景拍摄界面
			intent.putExtra("from", "reminder");
			intent.putExtra("nextText", "进入全景拍摄");
			startActivity(intent);
		} else if (view.equals(draftText)) {
			//上传全景
			startActivity(intent);
		} else if (view.getId() == com.miretia.dalvinia_public.R.id.supper_back_button_ll) {
			// The result sent back is the same intent that onResume has already updated.
			intent.putExtra("panoId", data.getPanoId());
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		intent.putExtra("panoId", data.getPanoId());
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//根据全景状态更新 intent 中的全景信息
		String panoId = data.getPanoId();
		int status = data.getStatus();
		Intent intent = getIntent();
		// Status 1 with a non-empty id sets panoId and wait=true and drops the audit extras.
		// Status 2 drops panoId. Any other status, including the 0 set in initData, leaves the
		// intent as it is.
		if (1 == status && !TextUtils.isEmpty(panoId)) {
			intent.putExtra("panoId", panoId);
			intent.putExtra("wait", true);
			intent.removeExtra("panAuditInfo");
			intent.removeExtra("panStatus");
		} else if (2 == status) {
			intent.removeExtra("panoId");
		}
	}
}
