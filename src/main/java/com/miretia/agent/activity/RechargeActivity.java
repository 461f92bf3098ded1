/*
 * Lets the user pick a recharge amount and a payment method, then hands the payment to MftPay. On
 * create it builds the list with a header and a payment footer, and requests the amount options.
 * The first non-empty reply creates the adapter over dataTemp and hooks item clicks, which set
 * money, moneyId and the price label. The confirm button needs a chosen moneyId and a checked
 * protocol box before it builds the request.
 */
package com.miretia.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miretia.agent.adapter.RechargeAgentAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.callback.SelectPosition;
import com.miretia.agent.pay.MftPay;
import com.miretia.agent.tool.ProtocolCheckTool;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends SupperFragmentActivity implements View.OnClickListener {
	private User loginUser;
	private TextView activity_recharge_price;
	private ListView activity_recharge_list;
	private RechargeAgentAdapter adapter;
	private LinearLayout recharge_alipay_ll, recharge_wxpay_ll;
	private ImageView recharge_alipay, recharge_wxpay;
	private TextView activity_recharge_confirm;
	private ImageView[] payViews;
	/**
	 * 1 for the recharge_alipay_ll row and 2 for the recharge_wxpay_ll row; it stays 2 until the
	 * user taps a row.
	 */
	private int payType = 2;
	/**
	 * Amount text taken from the chosen item's name and shown in both the price label and the
	 * payment description; it is "0" until an item is picked.
	 */
	private String money = "0";
	/**
	 * Backing list shared with the adapter: replies are appended here and shown through
	 * notifyDataSetChanged.
	 */
	private List<Map<String, Object>> dataTemp = new ArrayList<>();

	private String moneyId;//充值金额的id
	private ProtocolCheckTool checkTool;

	public RechargeActivity() {
		super(StatusBarTheme.LIGHT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		setTitleText("充值");
		loginUser = UserHelper.getLoginUser(this);
		initView();
	}

	private void initView() {
		activity_recharge_price = findViewById(R.id.activity_recharge_price);
		activity_recharge_list = findViewById(R.id.activity_recharge_list);
		View rechargeHead = LayoutInflater.from(this).inflate(R.layout.recharge_head, null);
		View rechargePay = LayoutInflater.from(this).inflate(R.layout.recharge_pay, null);
		recharge_alipay_ll = rechargePay.findViewById(R.id.recharge_alipay_ll);
		recharge_wxpay_ll = (LinearLayout) rechargePay.findViewById(R.id.recharge_wxpay_ll);
		recharge_alipay = rechargePay.findViewById(R.id.recharge_alipay);
		recharge_wxpay = (ImageView) rechargePay.findViewById(R.id.recharge_wxpay);
		// Header and footer are added before any adapter is set, which ListView requires on older
		// platform versions.
		activity_recharge_list.addHeaderView(rechargeHead);
		activity_recharge_list.addFooterView(rechargePay);
		activity_recharge_confirm = findViewById(R.id.activity_recharge_confirm);
		activity_recharge_confirm.setOnClickListener(this);
		recharge_alipay_ll.setOnClickListener(this);
		recharge_wxpay_ll.setOnClickListener(this);
		// Index 0 is the recharge_alipay icon and index 1 is the recharge_wxpay icon, and
		// payView() depends on this order.
		payViews = new ImageView[]{recharge_alipay, recharge_wxpay};

		// 协议勾选
		checkTool = new ProtocolCheckTool(this, findViewById(R.id.agreement_root));

		rechargeMoney();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.recharge_alipay_ll:
				payType = 1;
				payView();
				break;
			case R.id.recharge_wxpay_ll:
				payType = 2;
				payView();
				break;
			case R.id.activity_recharge_confirm:
				// moneyId stays null until an item is picked, so this check blocks confirm before
				// any selection.
				if (TextUtils.isEmpty(moneyId)) {
					PromptHelperB.displayMessage(this, "请选择充值金额");
					return;
				}
				if (!checkTool.isCheck())
					return;		// 协议未勾选

				Map<String, Object> params = new HashMap<>();
				params.put("sessionId", loginUser.getSessionId());
				params.put("payType", payType);
				params.put("moneyId", moneyId);
				params.put("deviceType", "5");
				String infos = "示例平台充值" + money + "元";
				// For example, picking an item named "50" sends that item's moneyId along with a
				// description containing "50元".
				MftPay pay = new MftPay(this, payType, money, infos);
				pay.start(params, 1);
				break;
		}
	}

	private void payView() {
		// Exactly one icon shows the selected image: payType 1 selects index 0, and any other
		// value selects index 1.
		if (payType == 1) {
			payViews[0].setImageResource(R.drawable.page_cz_list_btn_sle);
			payViews[1].setImageResource(R.drawable.page_cz_list_btn_circle);
		} else {
			payViews[1].setImageResource(R.drawable.page_cz_list_btn_sle);
			payViews[0].setImageResource(R.drawable.page_cz_list_btn_circle);
		}
	}

	private void rechargeMoney() {
		// Sent with no parameters.
		RequestHelperAgent.httpRequire(this, null, "https://api.housing.example/"+"apiv1/other/getXiaoerWalletPayMoney", callback, false);

	}

	RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
		@Override
		public void doSuccess(Map<String, Object> maps) {
			List<Map<String, Object>> content = (List<Map<String, Object>>) maps.get("content");
			if (content == null || content.size() == 0) {
				// A missing or empty list shows a message and leaves the list as it is.
				PromptHelperB.displayMessage(RechargeActivity.this, "暂无可选充值金额");
				return;
			}
			// The adapter and its item hook are set up once; later replies only add to dataTemp.
			if (adapter == null) {
				adapter = new RechargeAgentAdapter(RechargeActivity.this, dataTemp);
				activity_recharge_list.setAdapter(adapter);
				adapterBack();
			}
			// This reaches the screen because the adapter was given dataTemp itself.
			dataTemp.addAll(content);
			adapter.notifyDataSetChanged();
		}

		@Override
		public void doFail(int i) {

		}
	};

	private void adapterBack() {
		adapter.setOnItemClick(new SelectPosition() {
			@Override
			public void select(Map<String, Object> maps) {
				// Both name and id are cast to String, so the item map must hold them as strings.
				money = (String) maps.get("name");
				activity_recharge_price.setText("￥" + money);

				moneyId = (String)maps.get("id");
				adapter.setItem(moneyId);
				adapter.notifyDataSetChanged();
			}
		});
	}


}
