/*
 * Lists refresh templates for one house and lets the user schedule or cancel a refresh per row.
 * Each onResume posts a list request, and its callback creates the OrderAdapter once, hooks its
 * row button through anyway(), and passes the content to it. A row's "预约" button leads to
 * orderRefreshNet and its "取消" button to cancelRefreshNet. Their callbacks write a code into the
 * shared status array at the position saved before the request, then push the array back into the
 * adapter. Whether stickOrderId is set picks the pinned-house endpoint or the auto-refresh
 * endpoints.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.OrderAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.callback.CommentOnClick;
import com.miretia.agent.management_module.connect.GetNetData;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRefreshActivity extends SupperFragmentActivity {
	private User loginUser;
	private RecyclerView recycler_d_v;
	private Intent intent;

	private String houseId, houseType;
	private OrderAdapter adapter;
	/**
	 * Per-row state indexed by adapter position and shared with the adapter through selectItem:
	 * "1" after an auto refresh is scheduled, "2" after a pinned-house one, "" after a cancel, and
	 * null if the row was never touched.
	 */
	private String[] status = new String[15];

	/**
	 * Saved when a row button is pressed and read in the matching callback to know which status
	 * slot to update.
	 */
	private int orderPosition, cancelPosition;
	private GetNetData data;

	private String stickOrderId = "";
	private String firstDateStick,intervalStick,countStick,linkTable;//推送预约刷新(置顶房源)需要的参数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recycler_d);
		setTitleText(R.string.order_refresh);
		intent = getIntent();
		loginUser = UserHelper.getLoginUser(this);
		data=new GetNetData(this);
		init();

	}

	private void init() {
		houseId = intent.getStringExtra("houseId");
		houseType = intent.getStringExtra("houseType");
		stickOrderId = intent.getStringExtra("stickOrderId");
		recycler_d_v = findViewById(R.id.recycler_d_v);
		recycler_d_v.setLayoutManager(new LinearLayoutManager(this));

		// Any houseType other than "1" to "4" leaves linkTable null, and the auto-refresh request
		// then sends that null as is.
		if ("2".equals(houseType)) {
			linkTable = "RentHouseInfo";
		} else if ("1".equals(houseType)) {
			linkTable = "SaleHouseInfo";
		} else if ("3".equals(houseType)) {
			linkTable = "Shops";
		} else if ("4".equals(houseType)) {
			linkTable = "Offices";
		}

	}

	@Override
	protected void onResume() {
		// Runs on every resume, so the list is requested again each time the screen comes back to
		// the front.
		http();
		super.onResume();
		if (!TextUtils.isEmpty(stickOrderId) && !"null".equals(stickOrderId)) {//置顶房源预约刷新

		} else {//自动刷新

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!TextUtils.isEmpty(stickOrderId) && !"null".equals(stickOrderId)) {//置顶房源预约刷新

		} else {//自动刷新

		}
	}
	private void http() {
		Map<String, Object> map = new HashMap<>();
		map.put("sessionId", loginUser.getSessionId());
		RequestHelperAgent.httpRequire(this, map, "https://api.housing.example/" +
				"apiv1/house/viewTemplateList", callback, true);
	}

	private void anyway() {
		adapter.setOnClickCheck(new CommentOnClick() {
			@Override
			public void moreBtn(View view, Map<String, Object> map) {
				// The row button must carry its Integer position as its tag and must be a
				// TextView, because its visible text, not an id, picks the action.
				int position = (int) view.getTag();
				String tag = ((TextView) view).getText().toString();
				if ("取消".equals(tag)) {
					cancelPosition = position;
					// Cancel forwards only line and train from the row; sessionId and the house
					// fields are added in cancelRefreshNet.
					Map<String, Object> params = new HashMap<>();
					String line = (String) map.get("line");
					String train = (String) map.get("train");
					params.put("line", line);
					params.put("train", train);
					cancelRefreshNet(params);
				} else if ("预约".equals(tag)) {
					orderPosition = position;
					orderRefreshNet(map);
				}
			}
		});
	}
	//预约刷新
	private void orderRefreshNet(Map<String, Object> maps) {
		Map<String, Object> params = new HashMap<>();
		params.put("sessionId", loginUser.getSessionId());

		String sth = (String) maps.get("sth");
		String stm = (String) maps.get("stm");
		String line = (String) maps.get("line");
		String train = (String) maps.get("train");
		String number = (String) maps.get("number");
		String space = (String) maps.get("space");
		String url = "";
		// For a pinned house, hour and minute are joined into firstDate, with single digits
		// zero-padded: sth "7" and stm "5" give "07:05".
		if (!TextUtils.isEmpty(stickOrderId) && !"null".equals(stickOrderId)) {//置顶房源预约刷新
			if(!TextUtils.isEmpty(sth) && sth.length()==1){
				sth = "0"+sth;
			}
			if(!TextUtils.isEmpty(stm) && stm.length()==1){
				stm = "0"+stm;
			}
			// An empty or null part is not padded, so a null sth with stm "5" gives "null:05".
			firstDateStick = sth+":"+stm;
			intervalStick = space;
			countStick = number;
			params.put("houseId", houseId);
			params.put("houseType", houseType);
			params.put("stickOrderId", stickOrderId);
			params.put("firstDate", firstDateStick);
			params.put("interval", intervalStick);
			params.put("count", countStick);
			url = "https://api.housing.example/" + "apiv1/house/addHouseRefresh";
		} else {//自动刷新
			params.put("linkTable", linkTable);
			params.put("sth", sth);
			params.put("stm", stm);
			params.put("space", space);
			params.put("number", number);
			params.put("line", line);
			params.put("train", train);
			// The auto-refresh call sends the single houseId under the plural key houseIds.
			params.put("houseIds", houseId);
			url = "https://api.housing.example/" + "apiv1/house/addAutoRefresh";
		}
		RequestHelperAgent.httpRequire(this, params, url, orderBack, true);
	}

	private void cancelRefreshNet(Map<String, Object> maps) {
		maps.put("sessionId", loginUser.getSessionId());
		// houseId and houseType are read again from the launch intent; they hold the same values
		// as the fields set in init().
		String houId = intent.getStringExtra("houseId");
		String houType = intent.getStringExtra("houseType");
		maps.put("houseIds", houId);
		maps.put("houseType", houType);
		RequestHelperAgent.httpRequire(this, maps, "https://api.housing.example/" + "apiv1/house/deleteAutoRefresh", cancelBack, true);
	}

	RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
		@Override
		public void doSuccess(Map<String, Object> maps) {
			// A missing or empty content list returns early and leaves the adapter and the list
			// unchanged.
			List<Map<String, Object>> content = (List<Map<String, Object>>) maps.get("content");
			if (content == null || content.size() == 0) {
				return;
			}
			// The adapter and its click hook are made only on the first non-empty response, and
			// anyway() needs the adapter to exist by then.
			if (adapter == null) {
				adapter = new OrderAdapter(OrderRefreshActivity.this);
				adapter.selectItem(status);
				recycler_d_v.setAdapter(adapter);
				anyway();
			}
			adapter.addData(content);
			adapter.notifyDataSetChanged();
		}

		@Override
		public void doFail(int code) {

		}
	};
	RequestHelperAgent.RequestCallback orderBack = new RequestHelperAgent.RequestCallback() {

		@Override
		public void doSuccess(Map<String, Object> maps) {
			PromptHelperB.displayMessage(OrderRefreshActivity.this, "预约刷新成功！");
			if (!TextUtils.isEmpty(stickOrderId) && !"null".equals(stickOrderId)) {//置顶房源预约刷新成功 更改按钮状态
				status[orderPosition] = "2";
			} else {
				status[orderPosition] = "1";
				//添加使用日志
				data.addLogs("推送预约刷新","推送预约刷新");
			}
			adapter.selectItem(status);
			adapter.notifyDataSetChanged();
		}

		@Override
		public void doFail(int i) {

		}
	};
	RequestHelperAgent.RequestCallback cancelBack = new RequestHelperAgent.RequestCallback() {

		@Override
		public void doSuccess(Map<String, Object> maps) {
			PromptHelperB.displayMessage(OrderRefreshActivity.this, "取消成功");
			// Setting the slot to an empty string undoes either "1" or "2" for that row.
			status[cancelPosition] = "";
			adapter.selectItem(status);
			adapter.notifyDataSetChanged();
		}

		@Override
		public void doFail(int i) {

		}
	};
}
