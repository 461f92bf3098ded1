/*
 * Collects a recipient name and phone number for redeeming goods with points. It posts them as a
 * take-order request, together with the goods id and count from the launching Intent. onCreate
 * loads the Intent extras and the logged-in user before it looks up the input fields. buttonClick
 * checks the fields and sends the request, and the screen closes when the server reports success.
 * onActivityResult writes a chosen region name and id back into the screen.
 */
package com.miretia.xiaoer_public.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class PointOrderAddActivity extends SupperFragmentActivity {

	private EditText to_phone, to_name, to_address;
	private User loginUser;
	private String phoneTmp, goodsId;
	private Integer sum, totalPrice;
	private TextView region_text;
	/**
	 * Region id from the picker result; stays empty until one comes back.
	 */
	public String regionId = "";

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before binding and before initView looks up its fields.
		setContentView(R.layout.activity_point_order_add);
		ButterKnife.bind(this);
		setTitleText(R.string.page_title_point_order);
		initData();
		initView();
	}

	@Override
	protected void onResume() {
		// Reads the login user again each time the screen returns, so the session id sent on
		// submit is current as of the last resume.
		if (UserHelper.isLogin(PointOrderAddActivity.this)) {
			loginUser = UserHelper.getLoginUser(PointOrderAddActivity.this);
		}
		super.onResume();
	}

	public void initData() {
		if (UserHelper.isLogin(PointOrderAddActivity.this)) {
			loginUser = UserHelper.getLoginUser(PointOrderAddActivity.this);
		}
		goodsId = getIntent().getStringExtra("goodsId");
		// Missing extras give a count of 0 and a total of 0.
		sum = getIntent().getIntExtra("sum", 0);
		totalPrice = getIntent().getIntExtra("totalPrice", 0);
	}

	public void initView() {
		to_phone = findViewById(R.id.to_phone);
		to_name = (EditText) findViewById(R.id.to_name);
	}

	public void buttonClick(View v){
		InputMethodManager imm =(InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
			case R.id.add_submit:
				phoneTmp = to_phone.getText().toString().trim();
				String nameTmp = to_name.getText().toString().trim();
				// The name is checked before the phone, so only the first problem is reported per
				// tap.
				if ("".equals(nameTmp)) {
					PromptHelper.displayMessage(getBaseContext(), "收货人姓名为空，请重新输入");
				} else if("".equals(phoneTmp) || !MatcherHelper.isMobileNO(phoneTmp)) {
					PromptHelper.displayMessage(getBaseContext(), "收货人手机号为空或者输入不合法，请重新输入");
				} else {
					final Map<String,Object> dataCollect = new HashMap<String,Object>();
					dataCollect.put("sessionId", loginUser.getSessionId());
					dataCollect.put("goodsid", goodsId);
					dataCollect.put("count", sum.toString());

					dataCollect.put("exchangename", nameTmp);
					dataCollect.put("exchangephone", phoneTmp);
					dataCollect.put("version", Build.BRAND  + "|" + Build.MODEL);

					RequestHelper.readDataFromUrl(PointOrderAddActivity.this, dataCollect, "https://ltapi.houseapp.example/apiv1/other/takeOrder",
							Keys.POINT_ORDER,
							new RequestHelper.RequestCallback() {
								@Override
								public void doSuccess(Map<String, Object> resultInfo) {
									if (resultInfo.get("msg") != null) {
										Toast.makeText(PointOrderAddActivity.this, resultInfo.get("msg").toString(), Toast.LENGTH_SHORT).show();
									}
									// Closes the screen after any success, with or without a msg
									// field.
									finish();
								}

								@Override
								public void doFail(int errorCode) {

								}
							});
				}
				// Runs after every submit tap, whether or not the input passed.
				imm.hideSoftInputFromWindow(to_phone.getWindowToken(), 0);

				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and results without data are ignored.
		if (data != null && Activity.RESULT_OK == resultCode) {
			String selected, regionId;
			TextView rt =region_text;
			selected = data.getStringExtra("selected");
			regionId = data.getStringExtra("id");

			switch (requestCode) {
				case 44://选择所在区域的请求码
					// The local regionId shadows the field, so the field must be named with this.
					this.regionId = regionId;
					rt.setText(selected);
					break;
			}
			// Runs for any request code, so any result carrying a selection also sets the text and
			// turns it black.
			if(selected!=null){
				rt.setText(selected);
				rt.setTextColor(Color.BLACK);
			}
		}
	}

}
