/*
 * Drives one form for publishing a house for rent or for sale. The host calls setType before the
 * fragment is attached to pick the mode (whole rental, single room, bed or sale) and an optional
 * existing house id. onActivityCreated then loads the stored user and binds the views, and
 * initView shows or hides sections by mode, picks the publish endpoint into mUrl, and either loads
 * the configuration grid or, for an existing house, fills every field from the server. Picker
 * pages report back through onActivityResult, keyed by request code, and update shared selection
 * state such as subId, the orientation and payment ids, the door-plate ids and isOld. On submit
 * the form checks and floor checks run; a guest is first logged in by phone code, then
 * prepareFormFiles runs, and publishInformation builds and posts the parameter map.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.LoginUtils;
import com.miretia.xiaoer_public.commonutil.SplitWordsUtil;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.base.BaseHouseFragment;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseDoorPlateActivity;
import com.miretia.xiaoer_public.function_package.release.ReleaseSearchPlotActivity;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRoomCertificationActivity;
import com.miretia.xiaoer_public.function_package.release.rentalcertification.RentalPublishedSuccessActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.house.choosephotos.ImageGridActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.indepadent.popup.CashierInputFilter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four mode constants near the end of the class are compared against rentType throughout;
 * rentType starts at 1, the whole-rental mode, when setType is never called.
 */
public class HouseForRentOrSellFragment extends BaseHouseFragment {

	private EditText fragment_edt_area;
	private RelativeLayout fragment_rent_select_plot;
	private EditText fragment_edt_linkman;
	private MyGridViewForScrollView mgs_rent_configuration;
	private EditText fragment_tv_phoneNum;
	private EditText et_perfect_environment;
	private EditText fragment_edt_hall;
	private EditText fragment_edt_toilet;
	private Button fragment_rent_commit_btn;

	private LinearLayout ll_rent_sell_orientation, ll_rent_configuration;

	private LinearLayout fragment_rent_area, fragment_rent_price_ll;
	private LinearLayout fragment_rent_floor;

	/* 首次编辑标题 */
	private TextView fragment_tv_plotName;
	private TextView tv_rent_sell_orientation;
	private TextView tvPrompt;

	private LinearLayout fragment_rent_houseType;

	/* 新增房间编辑标题 */

	private EditText fragment_edt_floorNum;
	private EditText fragment_edt_floorNum_total;
	private EditText fragment_edt_room;
	private EditText fragment_edt_sellMoney;
	private EditText fragment_edt_rentMoney;

	private TextView rent_picture_count;

	private LinearLayout fragment_sell_house_total_price;

	private LinearLayout fragment_rent_phoneCode;

	private EditText fragment_edt_phoneCode;

	private User user;

	private RelativeLayout get_camera;

	private ImageView show_pictures;

	private View show_pictures_rl;

	// 来源
	private int forTask = 0;

	/**
	 * Null or empty means a new listing; otherwise initView loads this house's saved data and
	 * publishInformation sends the id as houseid.
	 */
	private String houseId;

	private RelativeLayout rent_all_get_camera;

	private RelativeLayout rent_all_camera;

	private PhoneCodeButton fragment_phone_code_btn;

	private ScrollView fragment_scrollview;

	/**
	 * Community id chosen on the search page (request 33) or loaded from a saved house; it is sent
	 * as subid, as an empty string when unset, and passed to the door-plate page.
	 */
	private String subId;

	private String subName;

	/** 单间或合租情况下的房间类型 */
	private String singleRoomTypeId = "4";

	/**
	 * Payment-method id from the filter page (request 22) or from the loaded house; it is put into
	 * the request only when non-empty.
	 */
	private String rentpaytypeId;

	// 朝向
	private String forwardtypeId;

	/**
	 * Set only from a loaded house, so it stays null for a new listing; it is put into the map
	 * only for non-sale modes.
	 */
	private String fitmenttypId;

	private TextView tvPayWay;

	/**
	 * Saved configuration value from the loaded house, handed to getConfiguration; null for a new
	 * listing.
	 */
	private String otherestablish;
	private RelativeLayout rlHouseNumber;
	private EditText tvHouseNumber;
	private View viewHouseNumber;
	//上次选择的selectIds
	private String[] selectIds;
	//上次选择的selectNames
	private String[] selectNames;
	//门牌详情id
	private String detailid;
	/**
	 * 0 means the community has a building dictionary: the door-plate row is shown and the floor
	 * row hidden. 1 means floors are typed by hand. It decides whether submit runs the floor range
	 * checks and whether detailid or floor numbers are sent.
	 */
	private int isOld = 0;

	/**
	 * Inflates the layout without a parent; views are bound only later, in initView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.e("TAG", "HouseForRentOrSellFragment");
		View mView = inflater.inflate(R.layout.fragment_rent_all, null);

		return mView;
	}

	/**
	 * initData must run first, because initView reads user both in the saved-house request and
	 * when filling the contact fields.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		initView();
	}

	/**
	 * Only the value 1 has an effect: publishInformation then adds forTask to the request.
	 */
	public void setForTask(int forTask) {
		this.forTask = forTask;
	}

	/**
	 * Does nothing; the base class's title callbacks leave this form unchanged, as does
	 * changeTitle below.
	 */
	@Override
	protected void changeFirstTitle(String str[]) {
	}

	@Override
	protected void changeTitle(String[] str) {
	}

	// 与用户相关的数据
	private void initData() {
		// Later refreshed by publishInformation, the guest-login callback and both publish
		// callbacks.
		user = UserHelper.getLoginUser(getActivity());
	}

	// 切换租出隐藏文字提示及给部分控件赋值
	private void initView() {

		// Each lookup relies on getView() being non-null, which holds once onCreateView has
		// returned.
		tv_rent_sell_orientation = getView()
				.findViewById(R.id.tv_rent_sell_orientation);/* 朝向 也适用于houseForSell */

		ll_rent_sell_orientation = getView().findViewById(R.id.ll_rent_sell_orientation);

		mgs_rent_configuration = getView().findViewById(R.id.mgs_rent_configuration);

		ll_rent_configuration = getView().findViewById(R.id.ll_rent_configuration);

		fragment_rent_select_plot = getView().findViewById(R.id.fragment_rent_select_plot);
		fragment_tv_plotName = getView().findViewById(R.id.fragment_tv_plotName);
		tvPrompt = getView().findViewById(R.id.tv_rent_prompt);
		et_perfect_environment = getView().findViewById(R.id.et_perfect_environment);

		fragment_edt_floorNum = getView().findViewById(R.id.fragment_edt_floorNum);
		fragment_edt_floorNum_total = getView().findViewById(R.id.fragment_edt_floorNum_total);

		rent_all_camera = getView().findViewById(R.id.rent_all_camera);
		fragment_rent_houseType = getView().findViewById(R.id.fragment_rent_houseType);
		fragment_rent_floor = getView().findViewById(R.id.fragment_rent_floor);
		fragment_edt_room = getView().findViewById(R.id.fragment_edt_room);
		fragment_edt_hall = getView().findViewById(R.id.fragment_edt_hall);
		fragment_edt_toilet = getView().findViewById(R.id.fragment_edt_toilet);
		fragment_rent_area = getView().findViewById(R.id.fragment_rent_area);
		fragment_edt_area = getView().findViewById(R.id.fragment_edt_area);
		/* 租出 */
		fragment_edt_rentMoney = getView().findViewById(R.id.fragment_edt_rentMoney);
		fragment_edt_linkman = getView().findViewById(R.id.fragment_edt_linkman);
		fragment_tv_phoneNum = getView().findViewById(R.id.fragment_tv_phoneNum);
		fragment_rent_phoneCode = getView().findViewById(R.id.fragment_rent_phoneCode);
		fragment_edt_phoneCode = getView().findViewById(R.id.fragment_edt_phoneCode);
		fragment_rent_commit_btn = getView().findViewById(R.id.fragment_rent_commit_btn);
		show_pictures = getView().findViewById(R.id.show_pictures);
		rent_picture_count = getView().findViewById(R.id.rent_picture_count);
		get_camera = getView().findViewById(R.id.get_camera);
		show_pictures_rl = getView().findViewById(R.id.show_pictures_rl);
		rent_all_get_camera = getView().findViewById(R.id.rent_all_get_camera);

		/* 卖出 */
		fragment_edt_sellMoney = getView().findViewById(R.id.fragment_edt_sellMoney);
		fragment_sell_house_total_price = getView().findViewById(R.id.fragment_sell_house_total_price);
		fragment_rent_price_ll = getView().findViewById(R.id.fragment_rent_price_ll);
		fragment_phone_code_btn = getView().findViewById(R.id.fragment_phone_code_btn);

		// Ties the verification-code button to the phone-number field.
		fragment_phone_code_btn.rebind(fragment_tv_phoneNum);

		fragment_scrollview = getView().findViewById(R.id.fragment_scrollview);

		tvPayWay = getView().findViewById(R.id.tv_pay_way);
		rlHouseNumber = getView().findViewById(R.id.rl_house_number);

		tvHouseNumber = getView().findViewById(R.id.tv_house_number);
		viewHouseNumber = getView().findViewById(R.id.view_house_number);

		// One filter array is shared by the sale price and rent price fields.
		InputFilter[] filters = {new CashierInputFilter()};
		fragment_edt_sellMoney.setFilters(filters);
		fragment_edt_rentMoney.setFilters(filters);
		/** 房屋详情跳转部分 */
		if (houseId == null || TextUtils.isEmpty(houseId)) {
			// 配置
			getConfiguration(getActivity(), mgs_rent_configuration,
					"https://api.housing.example/apiv1/house/getOtherEstablish", 1, otherestablish);
		} else {
			getRentHouseCallBackData("https://api.housing.example/apiv1/house/viewHouseEntity");
		}

		// Only the rental branch makes the configuration and orientation rows visible; all rental
		// modes share one publish endpoint and sale mode has its own.
		if (rentType == SELL_HOUSE) {
			mUrl = "https://api.housing.example/apiv1/house/addSaleHouse";
			tvPrompt.setText("好居网为您提供专业贴心的二手房服务");
		} else {
			ll_rent_configuration.setVisibility(View.VISIBLE);

			ll_rent_sell_orientation.setVisibility(View.VISIBLE);
			tvPrompt.setText("好居网为您提供专业贴心的租房服务");
			mUrl = "https://api.housing.example/apiv1/house/addRentHouse";
		}
		// Bed mode hides house type and area; checkIsInfoLegals skips the area checks for this
		// mode and the room checks apply only to the other three modes.
		if (rentType == RENT_BED) {
			fragment_rent_houseType.setVisibility(View.GONE);
			fragment_rent_area.setVisibility(View.GONE);
		}
		// Sale mode swaps the rent price row for the total price row.
		if (rentType == SELL_HOUSE) {
			fragment_rent_price_ll.setVisibility(View.GONE);
			fragment_sell_house_total_price.setVisibility(View.VISIBLE);
		}
		// 获取标题
		getTitleFirst(new TextView[]{fragment_tv_plotName});/* 一级标题 */
		// The fields handed to getTitleData differ by mode: area is left out for single rooms and
		// bed mode passes none. Sale mode also calls getTitleFirst a second time.
		if (rentType == RENT_ALL) {
			getTitleData(new EditText[]{fragment_edt_room, fragment_edt_hall, fragment_edt_toilet, fragment_edt_area});
		} else if (rentType == RENT_SINGLE) {
			getTitleData(new EditText[]{fragment_edt_room, fragment_edt_hall, fragment_edt_toilet});
		} else if (rentType == SELL_HOUSE) {
			getTitleData(new EditText[]{fragment_edt_room, fragment_edt_hall, fragment_edt_toilet, fragment_edt_area});
			getTitleFirst(new TextView[]{fragment_tv_plotName});
		}
		// A logged-in user skips the verification-code row; name and phone come from the stored
		// account and the phone field is locked.
		if (UserHelper.isLogin(getActivity())) {
			fragment_rent_phoneCode.setVisibility(View.GONE);
			fragment_edt_linkman.setText(user.getRealName());
			fragment_tv_phoneNum.setText(user.getTelNumber());
			fragment_tv_phoneNum.setEnabled(false);
		}

		// Every click below goes to clickListener, which switches on the view id.
		rent_all_camera.setOnClickListener(clickListener);

		fragment_rent_select_plot.setOnClickListener(clickListener);

		fragment_rent_commit_btn.setOnClickListener(clickListener);

		get_camera.setOnClickListener(clickListener);

		show_pictures.setOnClickListener(clickListener);

		ll_rent_sell_orientation.setOnClickListener(clickListener);

		tvPayWay.setOnClickListener(clickListener);
		tvHouseNumber.setOnClickListener(clickListener);
	}

	// 通过houseId获取房屋详细信息
	private void getRentHouseCallBackData(String url) {
		// houseType is "1" for sale and "2" for every rental mode, the same mapping used when
		// handing off to the certification page after publishing.
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("sessionId", user.getSessionId());
		paramMap.put("houseId", houseId);
		if (rentType == SELL_HOUSE) {
			paramMap.put("houseType", "1");
		} else {
			paramMap.put("houseType", "2");
		}
		RequestHelper.readDataFromUrl(getActivity(), paramMap, url, new RequestHelper.RequestCallback() {

			@Override
			public void doSuccess(Map<String, Object> data) {

				// Every field is read from the content map and cast straight to String.
				Map<String, Object> mData = (Map<String, Object>) data.get("content");
				if (rentType == SELL_HOUSE) {
					// A sale price that comes out empty from removeZero is shown as the negotiable
					// label, which publishInformation later turns back into "0".
					String salePrice = PromptHelper.removeZero((String) mData.get("saleprice"));
					if (salePrice == null || TextUtils.isEmpty(salePrice)) {
						fragment_edt_sellMoney.setText("面议");
					} else {
						fragment_edt_sellMoney.setText(salePrice);
					}
				} else {
					// Rental modes restore the saved configuration and room type, then reload the
					// configuration grid with that saved value.
					otherestablish = (String) mData.get("otherestablish");
					fragment_edt_rentMoney.setText(PromptHelper.removeZero((String) mData.get("rentprice")));
					singleRoomTypeId = (String) mData.get("restype");
					getConfiguration(getActivity(), mgs_rent_configuration,
							"https://api.housing.example/apiv1/house/getOtherEstablish", 1, otherestablish);
				}
				// Orientation id and label arrive separately; with an empty label the placeholder
				// text is shown, which checkIsInfoLegals treats as nothing chosen.
				forwardtypeId = (String) mData.get("forwardtype");
				String cn_Orientation = (String) mData.get("forwardtypeValue");

				rentpaytypeId = (String) mData.get("payment");
				if (TextUtils.isEmpty(cn_Orientation)) {
					tv_rent_sell_orientation.setText("请选择朝向");
				} else {
					tv_rent_sell_orientation.setText(cn_Orientation);
				}
				description = (String) mData.get("describe");
				et_perfect_environment.setText(description);
				subName = (String) mData.get("subname");
				if (!TextUtils.isEmpty(subName)) {
					fragment_tv_plotName.setTextColor(Color.BLACK);
					fragment_tv_plotName.setText(subName);
				}
				fragment_edt_room.setText((String) mData.get("room"));
				fragment_edt_hall.setText((String) mData.get("hall"));
				fragment_edt_toilet.setText((String) mData.get("toilet"));
				fragment_edt_area.setText(PromptHelper.removeZero((String) mData.get("buildarea")));

				// The title cleaned here is overwritten when publishInformation rebuilds it from
				// the form.
				title = (String) mData.get("title");
				title = SplitWordsUtil.getWords(title);
				fragment_edt_floorNum.setText((String) mData.get("floor"));
				fragment_edt_floorNum_total.setText((String) mData.get("totalfloornumber"));
				fragment_edt_linkman.setText((String) mData.get("houseowner"));
				subId = (String) mData.get("subid");
				fitmenttypId = (String) mData.get("fitmenttype");
				tvPayWay.setText((String) mData.get("paymentValue"));
				rentpaytypeId = (String) mData.get("payment");

				// Saved pictures are loaded into this mode's image keeper using each entry's small
				// image URL, then the picture preview and count are refreshed.
				List mList = (List) mData.get("picEntityList");
				switchImageKeeper(rentType);
				prepareNetImageItem(mList, "smallimageurl");

				refreshImagView(rent_all_get_camera, show_pictures_rl, rent_picture_count, show_pictures);

				// newsub and detailid are stringified and passed through removeZero before
				// comparing; a null detailid becomes empty, while a null newsub becomes "null" and
				// so never equals "1". Only newsub "1" together with a non-empty detailid selects
				// the dictionary path (isOld 0); any other combination selects manual floors
				// (isOld 1).
				String newsub = PromptHelper.removeZero(String.valueOf(mData.get("newsub")));
				detailid = mData.get("detailid") == null ? "" : PromptHelper.removeZero(String.valueOf(mData.get("detailid")));
				String showName = (String) mData.get("showName");
				/**
				 * newsub == 1 且 detailid 有值为新小区（有楼盘字典），否则为老小区
				 */
				if ("1".equals(newsub) && !TextUtils.isEmpty(detailid)) {//有楼盘字典
					isOld = 0;
					rlHouseNumber.setVisibility(View.VISIBLE);
					fragment_rent_floor.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(showName)) {
						tvHouseNumber.setText(showName);
					}
				} else {
					isOld = 1;
					rlHouseNumber.setVisibility(View.GONE);
					fragment_rent_floor.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void doFail(int errorCode) {

			}
		});
	}

	/** 检测上传数据是否符合要求 */
	private boolean checkIsInfoLegals() {

		/* 数据是否填写完整的判断 START */

		String houseType_pavilion = fragment_edt_toilet.getText().toString();
		String houseType_room = fragment_edt_room.getText().toString();
		String houseType_hall = fragment_edt_hall.getText().toString();
		// Area text and its numeric value; the range check below rejects anything under 1 or over
		// 99999, e.g. 0.5 or 100000.
		String fragment_edt_rentMoney_str = fragment_edt_area.getText().toString();
		double fragment_edt_rentMoney_double = CommonUtil.stringToDouble(fragment_edt_rentMoney_str);
		String floor = fragment_edt_floorNum.getText().toString();
		String floor_total = fragment_edt_floorNum_total.getText().toString();
		String sellPrice = fragment_edt_sellMoney.getText().toString();
		// 没登陆的手机校验码
		String strPhoneCode = fragment_edt_phoneCode.getText().toString().trim();
		// The community label still showing the fill prompt means no community was chosen.
		if (getString(R.string.fill_community).equals(fragment_tv_plotName.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_community));
		} else if (isOld==0&&TextUtils.isEmpty(tvHouseNumber.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), "请选择门牌信息");
		} else if (TextUtils.isEmpty(houseType_room)
				&& (rentType == RENT_ALL || rentType == RENT_SINGLE || rentType == SELL_HOUSE)) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_room));
		} else if (houseType_room.length() > 1) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_correct_room));
		} else if (TextUtils.isEmpty(houseType_hall)
				&& (rentType == RENT_ALL || rentType == RENT_SINGLE || rentType == SELL_HOUSE)) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_hall));
		} else if (houseType_hall.length() > 1) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_correct_hall));
		} else if (TextUtils.isEmpty(houseType_pavilion)
				&& (rentType == RENT_ALL || rentType == RENT_SINGLE || rentType == SELL_HOUSE)) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_toilet));
		} else if (houseType_pavilion.length() > 1) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_correct_toilet));
		} else if ("0".equals(houseType_pavilion) && "0".equals(houseType_room) && "0".equals(houseType_hall)
				&& (rentType == RENT_ALL || rentType == RENT_SINGLE || rentType == SELL_HOUSE)) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.toilet_room_hall_not_o));
		} else if (TextUtils.isEmpty(fragment_edt_rentMoney_str) && rentType != RENT_BED) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_area));
		} else if ((fragment_edt_rentMoney_double < 1 ||
				fragment_edt_rentMoney_double > 99999) && rentType != RENT_BED) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.area_range_rule));
		} else if ("请选择朝向".equals(tv_rent_sell_orientation.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), "请选择朝向");
		}

		// 负一层
		else if ("-1".equals(floor) && rentType != SELL_HOUSE) {
			PromptHelper.displayMessage(getActivity(), "楼层不能为-1");
		} else if (TextUtils.isEmpty(floor) && fragment_rent_floor.getVisibility() == View.VISIBLE) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_floor));
		} else if (TextUtils.isEmpty(floor_total) && fragment_rent_floor.getVisibility() == View.VISIBLE) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_total_floor));
		} else if (getString(R.string.shop_pay_way).equals(tvPayWay.getText().toString())) {
			// 付款方式
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_payment));
		} else if (rentType != SELL_HOUSE && featureGridViewAdapter != null && TextUtils.isEmpty(featureGridViewAdapter.getSelectedFeature())) {
			PromptHelper.displayMessage(getActivity(), "请选择配置");
		} else if (TextUtils.isEmpty(et_perfect_environment.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), "请填写描述");
		}
		else if (TextUtils.isEmpty(fragment_edt_linkman.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_contact));
		} else if (TextUtils.isEmpty(fragment_tv_phoneNum.getText().toString())) {
			PromptHelper.displayMessage(getActivity(), getString(R.string.fill_phone_num));
		} else if (!UserHelper.isLogin(getActivity()) && TextUtils.isEmpty(strPhoneCode)) {
			PromptHelper.displayMessage(getActivity(), "请输入验证码或密码");
		} else {
			return true;
		}

		return false;
	}

	/**
	 * Builds the publish request on top of any parameters passed in (null starts an empty map) and
	 * posts it to mUrl. Without a login session and without the mTempSession left by guest login,
	 * it returns without sending anything.
	 */
	@Override
	public void publishInformation(Map<String, Object> paramMap) {
		if (paramMap == null) {
			paramMap = new HashMap<String, Object>();
		}
		// 上传
		user = UserHelper.getLoginUser(getActivity());
		String session = null;
		if (UserHelper.isLogin(getActivity())) {
			session = user.getSessionId();
		} else {
			if (!TextUtils.isEmpty(mTempSession)) {
				session = mTempSession;
			} else {
				return;
			}
		}
		// subid is always present, as an empty string when no community id is known.
		if (!TextUtils.isEmpty(subId)) {
			paramMap.put("subid", subId);
		} else {
			paramMap.put("subid", "");
		}
		// Middle dots are replaced with spaces in the community name and in the title before
		// sending, so "A·B" goes out as "A B".
		if (subName.contains("·")) {
			paramMap.put("subname", subName.replace("·", " "));
		} else {
			paramMap.put("subname", subName);
		}
		Log.e("TAG", "isOld"+isOld);
		// The manual path sends both floor numbers and newsub 0; the dictionary path sends
		// detailid and newsub 1 instead. A detailid from a saved house is used as is; once a new
		// door plate is picked detailid is emptied and the third selected id is sent.
		if (isOld == 1) {//老楼盘不传detailid
			paramMap.put("floor", fragment_edt_floorNum.getText().toString());
			paramMap.put("totalfloornumber", fragment_edt_floorNum_total.getText().toString());
			paramMap.put("newsub", 0);
		} else {
			//新楼盘必传detailid
			if (TextUtils.isEmpty(detailid)){
				Log.e("TAG", "detailid空" + selectIds[2]);
				paramMap.put("detailid", selectIds[2]);
			}else{
				Log.e("TAG", "不为空" + detailid);
				paramMap.put("detailid", detailid);
			}
			paramMap.put("newsub", 1);
		}
		paramMap.put("sessionId", session);
		paramMap.put("houseid", houseId);
		paramMap.put("renttype", String.valueOf(rentType));

		// An empty rent price is sent as "0"; sale mode sends this field too.
		String str_room_rentPrice = fragment_edt_rentMoney.getText().toString();
		paramMap.put("rentprice", TextUtils.isEmpty(str_room_rentPrice) ? "0" : str_room_rentPrice);

		// The title is rebuilt from the form as community, counts and area: community X with 2
		// rooms, 1 hall, 1 toilet and area 89 gives "X 2室1厅1卫 89㎡".
		title = fragment_tv_plotName.getText().toString() + " "
				+ fragment_edt_room.getText().toString() + "室" + fragment_edt_hall.getText().toString() + "厅"
				+ fragment_edt_toilet.getText().toString() + "卫" + " " + fragment_edt_area.getText().toString() + "㎡";
		if (title.contains("·")) {

			paramMap.put("title", title.replace("·", " "));
		} else {

			paramMap.put("title", title);
		}
		paramMap.put("describe", et_perfect_environment.getText().toString().trim());
		paramMap.put("houseowner", fragment_edt_linkman.getText().toString());
		paramMap.put("ownerphone", fragment_tv_phoneNum.getText().toString());
		if (rentType != SELL_HOUSE) {
			paramMap.put("fitmenttype", fitmenttypId);
		}
		if (rentType == RENT_ALL || rentType == RENT_SINGLE || rentType == SELL_HOUSE) {
			paramMap.put("room", fragment_edt_room.getText().toString());
			paramMap.put("hall", fragment_edt_hall.getText().toString());
			paramMap.put("toilet", fragment_edt_toilet.getText().toString());

			paramMap.put("buildarea", fragment_edt_area.getText().toString());
		}
		// restype goes with whole and single rentals, sale mode sends the same field value as
		// saletype, and bed mode sends neither.
		if (rentType == RENT_ALL || rentType == RENT_SINGLE) {
			paramMap.put("restype", singleRoomTypeId);
		}
		if (rentType == SELL_HOUSE) {
			// 出售
			String sellMoney = fragment_edt_sellMoney.getText().toString();
			// An empty price or the negotiable label is sent as "0", mirroring how the saved-house
			// loader shows an empty price.
			paramMap.put("saleprice",
					TextUtils.isEmpty(sellMoney) || "面议".equals(sellMoney) ? "0" : sellMoney);
			paramMap.put("saletype", singleRoomTypeId);
			paramMap.put("forwardtype", forwardtypeId);
		}
		// Configuration is read from the grid adapter at send time, not from the stored
		// otherestablish value.
		if (rentType != SELL_HOUSE) {
			if (featureGridViewAdapter != null) {
				paramMap.put("otherestablish", featureGridViewAdapter.getSelectedFeature());
			}
			paramMap.put("forwardtype", forwardtypeId);
		}
		if (1 == forTask) {
			paramMap.put("forTask", forTask);
		}
		if (!TextUtils.isEmpty(rentpaytypeId)) {
			paramMap.put("payment", rentpaytypeId);
		}
		// 日志中不输出sessionId
		Map<String, Object> logMap = new HashMap<String, Object>(paramMap);
		logMap.remove("sessionId");
		Log.e("TAG", "上传" + JSON.toJSONString(logMap));
		RequestHelper.readDataFromUrl(getActivity(), paramMap, mUrl, Keys.PUBLISTH_HOUSE,
				new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> data) {
						// Both outcomes reload the stored user when logged in.
						if (UserHelper.isLogin(getActivity())) {
							user = UserHelper.getLoginUser(getActivity());
						}
						Intent intentSuccess = new Intent(getActivity(), RentalPublishedSuccessActivity.class);
						// The server's content is taken as the new house id and handed to the
						// certification page with houseType "1" for a sale or "2" for a rental. The
						// form activity is then closed.
						String houseId = PromptHelper.removeZero(data.get("content").toString());

						startActivity(new Intent(getContext(), LeaseRoomCertificationActivity.class).putExtra("houseId", houseId).putExtra("subName",subName).putExtra("houseType", rentType == SELL_HOUSE ? "1" : "2"));
						getActivity().finish();
					}

					@Override
					public void doFail(int errorCode) {
						if (UserHelper.isLogin(getActivity())) {
							user = UserHelper.getLoginUser(getActivity());
						}
					}
				});
	}

	/**
	 * Results come back to onActivityResult under the request codes used here: 33 community, 53
	 * door plate, 101 picture grid, while orientation (23) and payment (22) are opened through
	 * CommonFilterActivity with the current id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

				case R.id.fragment_rent_commit_btn:
					if (checkIsInfoLegals()) {
						// Floor ranges are checked only on the manual path: floor from -1 to 99
						// and not 0, total from 1 to 99, and total not below floor. Floor 12 with
						// total 10 is rejected; floor -1 with total 6 passes every branch.
						if (1 == isOld) {
							String floor = fragment_edt_floorNum.getText().toString();
							String floor_total = fragment_edt_floorNum_total.getText().toString();
							// 判断楼层不允许大于99层，最小为-1层
							if (Integer.valueOf(floor) > 99) {
								PromptHelper.displayMessage(getActivity(), getString(R.string.several_floors_limit));
								return;
							} else if (Integer.valueOf(floor) == 0 || Integer.valueOf(floor_total) == 0) {
								PromptHelper.displayMessage(getActivity(), "楼层数不能为0");
								return;
							} else if (Integer.valueOf(floor) <= -2) {
								PromptHelper.displayMessage(getActivity(), "最小楼层为-1");

								return;
							} else if (Integer.valueOf(floor_total) > 99 || Integer.valueOf(floor_total) <= -1) {
								PromptHelper.displayMessage(getActivity(), getString(R.string.several_floors_limit));
								return;
							} else if (Integer.valueOf(floor_total) < Integer.valueOf(floor)) {
								PromptHelper.displayMessage(getActivity(),
										getString(R.string.floor_number_restrictions));
								return;
							}
						}
						// Logged-in users go straight to prepareFormFiles; guests log in with
						// phone and code first, and the login callback then makes the same call.
						if (UserHelper.isLogin(getActivity())) {
							/* 用户已登陆 */

							prepareFormFiles(getActivity());
						} else {
							/* 用户未登陆 */
							String phoneNum = fragment_tv_phoneNum.getText().toString();

							String strPhoneCode = fragment_edt_phoneCode.getText().toString();

							rentalHouse(strPhoneCode, phoneNum);
						}
					}
					break;
				case R.id.rent_all_camera:
					// The scroll runs before the count check; at 30 pictures in this mode's list
					// the camera popup is refused, so 30 is the most allowed.
					fragment_scrollview.smoothScrollTo(0,20);
					if (ImageItemKeeper.getInstance().getWorkList(rentType).size()<30){
						popupCameraWindow(rentType, R.id.fragment_publist_house,null);
					} else {
						PromptHelper.displayMessage(getActivity(),getString(R.string.most_options_picture_num));
					}
					break;

				case R.id.fragment_rent_select_plot:
					Intent intent = new Intent(getActivity(), ReleaseSearchPlotActivity.class);
					startActivityForResult(intent, 33);
					break;
				case R.id.show_pictures:
					// The keeper is switched to this mode's list before opening the grid, and the
					// preview is refreshed when the grid returns with request 101.
					switchImageKeeper(rentType);

					Intent intent_image = new Intent(getActivity(), ImageGridActivity.class);
					if (rentType == SELL_HOUSE) {
						intent_image.putExtra("title", getResources().getString(R.string.page_title_sell_house));
					} else {
						intent_image.putExtra("title", getResources().getString(R.string.page_title_rent_house));
					}
					startActivityForResult(intent_image, 101);
					break;

				case R.id.get_camera:
					if (ImageItemKeeper.getInstance().getWorkList(rentType).size()<30){
						popupCameraWindow(rentType, R.id.fragment_publist_house,null);
					} else {
						PromptHelper.displayMessage(getActivity(),getString(R.string.most_options_picture_num));
					}
					break;

				case R.id.ll_rent_sell_orientation:
					/* 朝向 */
					CommonFilterActivity.startFilterPage(getActivity(), 23, forwardtypeId);
					break;
				case R.id.tv_pay_way:// 付款方式
					CommonFilterActivity.startFilterPage(getActivity(), 22, rentpaytypeId);
					break;

				case R.id.tv_house_number:
					// A door plate can only be picked after a community; the previous selection
					// and detailid are passed along to the picker.
					String plotName = fragment_tv_plotName.getText().toString().trim();
					if (TextUtils.isEmpty(plotName)||plotName.equals("请输入小区名")) {
						PromptHelper.displayMessage(getActivity(), "请选择小区");
					} else {
						Intent intentNumber = new Intent(getActivity(), ReleaseDoorPlateActivity.class);
						intentNumber.putExtra("subId", subId);
						intentNumber.putExtra("selectNames", selectNames);
						intentNumber.putExtra("selectIds", selectIds);
						intentNumber.putExtra("detailId", detailid);
						Log.e("TAG", "---------" + subId + "  " + selectNames + "   " + selectIds + "    " + detailid);
						startActivityForResult(intentNumber, 53);
					}
					break;
				default:
					break;
			}
		}
	};

	private String keyValueS;

	public static final int RENT_ALL = 1; // 全部
	public static final int RENT_SINGLE = 2; // 单间或合租
	public static final int SELL_HOUSE = 4;// 二手房
	public static final int RENT_BED = 3; // 床位
	private String description;
	private String mUrl = "";
	private int rentType = 1;
	private String title;

	/**
	 * Must be called before onActivityCreated, since initView reads rentType and houseId to choose
	 * the layout, the endpoint and whether to load a saved house.
	 */
	public void setType(int rentType, String houseId) {
		this.rentType = rentType;
		this.houseId = houseId;
	}

	/**
	 * Stores the community id and name and the orientation id so publishInformation can send them,
	 * then fills the visible fields.
	 */
	public void setView(String subId, String subName, String area, String price, String floor, String floorTotal,
						String orientation, String subForward) {
		this.subId = subId;
		this.subName = subName;
		this.forwardtypeId = subForward;
		setView(subName, area, price, floor, floorTotal, orientation);

	}

	/**
	 * Counts retries across every setView call on this instance and is never reset, so all calls
	 * share the 200-try budget.
	 */
	private int setViewTries = 0;

	public void setView(final String subName, final String area, final String price, final String floor,
						final String floorTotal, final String orientation) {
		// The view fields are bound in onActivityCreated. Until then the call retries every 50 ms:
		// it waits on a background thread, then re-enters on the UI thread. It gives up after 200
		// tries (10 s), e.g. when the screen was closed before the fragment was attached.
		if (isAdded() && fragment_edt_area != null) {
			// A null community name shows as empty; the price is written into the sale price field
			// whatever the mode.
			fragment_tv_plotName.setText(subName == null ? "" : subName);
			fragment_edt_area.setText(area);
			fragment_edt_sellMoney.setText(price);
			fragment_edt_floorNum.setText(floor);
			fragment_edt_floorNum_total.setText(floorTotal);
			tv_rent_sell_orientation.setText(orientation);
		} else if (setViewTries++ < 200) {
			// 视图尚未就绪，稍后在主线程重试
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								setView(subName, area, price, floor, floorTotal, orientation);
							}
						});
					}
				}
			}).start();
		}

	}

	/**
	 * A missing result or non-OK code is first treated as a camera return: a pending capture file
	 * name triggers the photo lookup; otherwise result code 34 from the door-plate page switches
	 * back to manual floors and clears the selection.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		TextView tvShow = null;
		if (null == data || resultCode != Activity.RESULT_OK) {
			/* Camera */
			if (!TextUtils.isEmpty(fileName)) {
				queryPicture();
			} else if (resultCode == 34) {//门牌页未选择返回
				Log.e("TAG", "未选择 继续发布");
				isOld = 1;
				rlHouseNumber.setVisibility(View.GONE);
				selectNames = null;
				selectIds = null;
				tvHouseNumber.setText("");
				fragment_rent_floor.setVisibility(View.VISIBLE);
			}
		} else {
			// Filter pages return the chosen label as selected and its id as id; the community and
			// door-plate pages use their own extras.
			String value = data.getStringExtra("selected");
			String strKeyValue = data.getStringExtra("id");
			switch (requestCode) {

				case 22:
					// 付款方式
					tvPayWay.setText(value);
					tvPayWay.setTextColor(Color.BLACK);
					rentpaytypeId = strKeyValue;
					keyValueS = value;

					break;

				case 23:
					// 朝向
					forwardtypeId = strKeyValue;
					// The orientation label is written after the switch through tvShow, and only
					// when a label came back.
					tvShow = tv_rent_sell_orientation;
					break;

				// Picking a community clears any door-plate selection; newSub "1" switches to the
				// dictionary path with detailid emptied, any other value switches to manual
				// floors.
				case 33://选择小区
					fragment_tv_plotName.setTextColor(Color.BLACK);
					subId = data.getStringExtra("subId");
					subName = data.getStringExtra("subName");
					// newSub 为 1 时有楼盘字典
					String newSub = data.getStringExtra("newSub");
					//重新选择小区初始化门牌信息
					selectNames = null;
					selectIds = null;
					tvHouseNumber.setText("");
					tvHouseNumber.setHint("请选择门牌信息");
					if ("1".equals(newSub)) {
						isOld = 0;
						Log.e("TAG", "  //有楼盘字典 显示门牌信息"+isOld);
						rlHouseNumber.setVisibility(View.VISIBLE);
						viewHouseNumber.setVisibility(View.VISIBLE);
						detailid = "";
						fragment_rent_floor.setVisibility(View.GONE);
					} else {
						isOld = 1;
						rlHouseNumber.setVisibility(View.GONE);
						viewHouseNumber.setVisibility(View.GONE);
						fragment_rent_floor.setVisibility(View.VISIBLE);
					}

					if (!TextUtils.isEmpty(subName)) {
						fragment_tv_plotName.setText(subName);
					} else {
						fragment_tv_plotName.setText("请输入小区名");
					}
					break;
				// Both arrays are kept so reopening the door-plate page gets them back; detailid
				// is emptied only when a display name came back, which makes publishInformation
				// send selectIds[2].
				case 53:
					Log.e("TAG", "门牌信息返回" + resultCode);
					selectNames = data.getStringArrayExtra("selectNames");
					selectIds = data.getStringArrayExtra("selectIds");
					String showName = data.getStringExtra("showName");
					if (!TextUtils.isEmpty(showName)){
						detailid = "";
						tvHouseNumber.setText(showName);
					}
					break;
			}
			if (value != null && tvShow != null) {
				tvShow.setText(value);
				tvShow.setTextColor(Color.BLACK);
			}
		}
		// Runs for request 101 regardless of the result code.
		if (requestCode == 101) {
			refreshImagView(rent_all_get_camera, show_pictures_rl, rent_picture_count, show_pictures);
		}
	}

	/**
	 * 出租
	 * 
	 * @param phoneCode
	 * @param phoneNum
	 */
	// 出租用到
	private void rentalHouse(String phoneCode, String phoneNum) {
		// Logs the guest in with phone and code; on success the session is kept in mTempSession
		// for publishInformation and prepareFormFiles resumes the submit, while on failure nothing
		// happens.
		Map map = new HashMap<>();
		map.put("code", phoneCode);
		map.put("mobile", phoneNum);
		map.put("loginWay", "3");
		map.put("loginType", "1");
		// loginVersion joins the device brand, the model and a fixed client label with vertical
		// bars.
		map.put("loginVersion", Build.BRAND + "|" + Build.MODEL + "|大众版1.45.5");
		map.put("screenResolution", LoginUtils.getPixels());
		UserHelper.bindMobile(getActivity(), map, "https://api.housing.example/apiv1/newBase/normalNewLogin",
				new UserHelper.LoginListener() {

					@Override
					public void onSuccess() {
						user = UserHelper.getLoginUser(getActivity());
						mTempSession = user.getSessionId();
						prepareFormFiles(getActivity());
					}

					@Override
					public void onFailed() {

					}
				});
	}

	/**
	 * Looks up the captured photo by display name in the media store, decodes each match, saves a
	 * copy through FileManager and adds it to the image keeper as the index picture, updating
	 * preview and count per match. fileName is cleared after the loop so a later cancelled result
	 * skips the lookup; any exception is only printed.
	 */
	private void queryPicture() {
		try (Cursor cursor = getActivity().getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
					MediaStore.Images.Media.DISPLAY_NAME + "=? ",
					new String[]{fileName}, null)) {
			// When several images share the name, each one is added and the preview ends on the
			// last match.
			if (cursor != null && cursor.moveToFirst()) {
				do {
					Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							cursor.getLong(0));

					Bitmap bitmap;
					try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
						bitmap = BitmapFactory.decodeStream(in);
					}
					show_pictures.setImageBitmap(bitmap);
					String path = FileManager.saveImageFiles(getActivity(), bitmap);
					rent_all_get_camera.setVisibility(View.GONE);
					show_pictures_rl.setVisibility(View.VISIBLE);
					ImageItem image = new ImageItem();
					image.imagePath = path;
					image.isIndex = true;
					ImageItemKeeper.getInstance().add(image);
					rent_picture_count.setText("" + ImageItemKeeper.getInstance().size());
				} while (cursor.moveToNext());
			}
			fileName = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
