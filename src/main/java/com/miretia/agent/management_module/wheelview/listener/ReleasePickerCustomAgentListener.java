/*
 * Drives one options picker that steps through a list of page maps. Each page describes up to four
 * wheel columns, a title and the saved selection. The constructor builds PickerOptions with this
 * object as the custom layout callback and selectListener as the confirm callback. customLayout,
 * when handed the layout view, wires the arrow, cancel and submit controls to onClick. showPicker
 * restores a page's select or default indexes, loads its columns as flat or linked lists and shows
 * the picker. selectListener writes the chosen indexes back into the page map, where getName,
 * getSelectId and the linkage variants read them to resolve names and ids.
 */
package com.miretia.agent.management_module.wheelview.listener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.management_module.wheelview.configure.PickerOptions;
import com.miretia.agent.management_module.wheelview.interfaces.IPickerViewData;
import com.miretia.agent.management_module.wheelview.view.OptionsPickerView;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;
import java.util.Map;

/**
 * 自定义布局
 */
public class ReleasePickerCustomAgentListener implements CustomListener, View.OnClickListener {
	/**
	 * Created by the first showPicker call and reused for every later page; until then it is null,
	 * which is why onClick and dismiss check it.
	 */
	private OptionsPickerView<IPickerViewData> pickerView;
	private PickerOptions mPickerOptions;
	private Context mContext;
	/**
	 * Read only in customLayout, so setTitleType takes effect only if it is called before that
	 * runs.
	 */
	private int titleType = 0;// 1:标题居中 0:标题两侧
	private View view;
	/**
	 * Set by customLayout; btnCancel is looked up only when titleType is not 0, so it stays null
	 * in arrow mode.
	 */
	private TextView btnCancel, title, submit;
	private OnDismissListener dismissListener = null;
	/**
	 * Created only when titleType is 0; otherwise both stay null, and v.equals(null) in onClick is
	 * false, so the arrow branches never match.
	 */
	private ImageView leftArrow;
	private ImageView rightArrow;
	/**
	 * Each element is one page: keys '1' to '4' hold column lists, 'selectNum' the column count,
	 * 'title', optional 'linkage', 'def1' to 'def4' defaults, and 'select1' to 'select4' saved
	 * indexes that selectListener writes back.
	 */
	private List<Map<String, Object>> pickerDataList;
	/**
	 * Only set to a position inside pickerDataList's bounds; selectListener writes into the page
	 * at this position.
	 */
	private int showPosition = 0;//根据此值展示对应的数据
	/**
	 * One-slot array that passes the current position to isLast and isNext.
	 */
	private int[] positions = new int[1];

	/**
	 * Pixel sizes read once from dimension resources; the int cast drops any fraction. They are
	 * used only as arrow padding.
	 */
	private int dip9;
	private int dip16;
	private int dip18;

	public void setTitleType(int titleType) {
		this.titleType = titleType;
	}

	/**
	 * @param mPickerDataList List中Map有4条记录，key值为‘1’，‘2’，‘3’，‘4’，'linkage'(非必须)分别代表对应的的4个数据集
	 */
	public ReleasePickerCustomAgentListener(Context mContext, List<Map<String, Object>> mPickerDataList, OnDismissListener dismissListener) {
		this.mContext = mContext;
		this.pickerDataList = mPickerDataList;
		this.dismissListener = dismissListener;
		// initData reads resources through mContext, so mContext must be assigned first.
		initData();
		initOptions(mContext);
	}

	private void initData() {
		dip9 = (int) (mContext.getResources().getDimension(R.dimen.dip_9));
		dip16 = (int) (mContext.getResources().getDimension(R.dimen.dip_16));
		dip18 = (int) (mContext.getResources().getDimension(R.dimen.dip_18));
	}

	public void setDecorView(ViewGroup val) {
		if (null != mPickerOptions) {
			mPickerOptions.decorView = val;
		}
	}

	public void setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
		if (null != mPickerOptions) {
			mPickerOptions.optionsSelectChangeListener = optionsSelectChangeListener;
		}
	}

	/**
	 * Returns the layout view captured in customLayout, or null before that runs.
	 */
	public View getWheelView() {
		return view;
	}

	private void initOptions(final Context context) {
		mPickerOptions = new PickerOptions(1);
		mPickerOptions.context = context;
		mPickerOptions.optionsSelectListener = selectListener;//点击确定的回调
		// The context must be a SupperFragmentActivity, because this cast throws
		// ClassCastException otherwise.
		mPickerOptions.decorView = ((SupperFragmentActivity) context).getBaseContentView();
		mPickerOptions.layoutRes = com.miretia.dalvinia_public.R.layout.pickerview_options_custom_subscription_online_agent;
		mPickerOptions.customListener = this;//自定义布局
		mPickerOptions.cancelable = true; // 是否能取消
		mPickerOptions.lineSpacingMultiplier = 2.8f; // 设置间距倍数
		mPickerOptions.textSizeContent = 16;
		mPickerOptions.textColorOut = 0xff545454;//设置选项外的文字颜色
		mPickerOptions.textColorCenter = 0xffff6f28;//设置选中文字颜色
		mPickerOptions.dividerColor = 0xfff5f5f5;//设置分割线颜色
		mPickerOptions.itemVisible = 9; //设置可见item数目
	}

	/**
	 * Chooses the start index for column one: a saved select value wins, then the page default,
	 * then 0. Example: index null and def1 2 set option1 to 2.
	 */
	public void setOption1(Integer index, Integer def1) {
		if (null != index) {
			mPickerOptions.option1 = index;
		} else if (null != def1) {
			mPickerOptions.option1 = def1;
		} else {
			mPickerOptions.option1 = 0;
		}
	}

	/**
	 * Same precedence as setOption1, for column two.
	 */
	public void setOption2(Integer index, Integer def2) {
		if (null != index) {
			mPickerOptions.option2 = index;
		} else if (null != def2) {
			mPickerOptions.option2 = def2;
		} else {
			mPickerOptions.option2 = 0;
		}
	}

	/**
	 * Same precedence as setOption1, for column three.
	 */
	public void setOption3(Integer index, Integer def3) {
		if (null != index) {
			mPickerOptions.option3 = index;
		} else if (null != def3) {
			mPickerOptions.option3 = def3;
		} else {
			mPickerOptions.option3 = 0;
		}
	}

	/**
	 * Same precedence as setOption1, for column four.
	 */
	public void setOption4(Integer index, Integer def4) {
		if (null != index) {
			mPickerOptions.option4 = index;
		} else if (null != def4) {
			mPickerOptions.option4 = def4;
		} else {
			mPickerOptions.option4 = 0;
		}
	}

	/**
	 * @param showPosition 根据列表中的位置展示对应数据
	 */
	public void showPicker(int showPosition) {
		// The picker view is built once and kept, so the dismiss listener is attached only once;
		// later calls only load new data.
		if (pickerView == null) {
			pickerView = new OptionsPickerView<IPickerViewData>(mPickerOptions);
			pickerView.setOnDismissListener(dismissListener);
		}
		Log.e("TAG", "pickerDataList.size()" + pickerDataList.size());
		Log.e("TAG", "showPosition" + JSON.toJSONString(pickerDataList));
		// A position past the end returns without showing anything and leaves showPosition
		// unchanged. A negative position is not rejected here, so pickerDataList.get throws
		// IndexOutOfBoundsException.
		if (showPosition >= pickerDataList.size()) {
			return;
		} else {
			this.showPosition = showPosition;
		}
		Map<String, Object> pickerDataMap = pickerDataList.get(showPosition);
		// A page without 'linkage' uses 0, the independent-column mode; a present value must be an
		// Integer, or the cast throws.
		int linkage = 0;
		if (pickerDataMap.containsKey("linkage")) {
			linkage = (int) pickerDataMap.get("linkage");
		}
		String titleText = (String) pickerDataMap.get("title");
		// 'selectNum' is required, because unboxing a missing value throws NullPointerException.
		int selectNum = (int) pickerDataMap.get("selectNum");
		// Saved indexes may be null; a null falls through to the page defaults in the setOption
		// methods.
		Integer select1 = (Integer) pickerDataMap.get("select1");
		Integer select2 = (Integer) pickerDataMap.get("select2");
		Integer select3 = (Integer) pickerDataMap.get("select3");
		Integer select4 = (Integer) pickerDataMap.get("select4");

		Integer def1 = (Integer) pickerDataMap.get("def1");
		Integer def2 = (Integer) pickerDataMap.get("def2");
		Integer def3 = (Integer) pickerDataMap.get("def3");
		Integer def4 = (Integer) pickerDataMap.get("def4");
		// Example: select1 null, def1 3 and select2 1 start column one at 3 and column two at 1.
		setOption1(select1, def1);
		setOption2(select2, def2);
		setOption3(select3, def3);
		setOption4(select4, def4);

		// title is assigned in customLayout, so that callback must have run before this line. A
		// null or empty title clears the text.
		if (TextUtils.isEmpty(titleText)) {
			title.setText("");
		} else {
			title.setText(titleText);
		}

		// linkage 0 passes independent flat lists to setNPicker. Any other value passes nested
		// lists to setPicker, where list '2' is indexed by the column-one choice, '3' by the first
		// two choices, and '4' by the first three. A selectNum outside 1 to 4 loads no data, but
		// the picker is still shown.
		if (linkage == 0) {
			Log.e("TAG", "linkage" + linkage);
			switch (selectNum) {
				case 1:
					pickerView.setNPicker((List<IPickerViewData>) pickerDataMap.get("1"), null, null, null);
					break;
				case 2:
					pickerView.setNPicker((List<IPickerViewData>) pickerDataMap.get("1"), (List<IPickerViewData>) pickerDataMap.get("2"), null, null);
					break;
				case 3:
					pickerView.setNPicker((List<IPickerViewData>) pickerDataMap.get("1"), (List<IPickerViewData>) pickerDataMap.get("2"), (List<IPickerViewData>) pickerDataMap.get("3"), null);
					break;
				case 4:
					pickerView.setNPicker((List<IPickerViewData>) pickerDataMap.get("1"), (List<IPickerViewData>) pickerDataMap.get("2"), (List<IPickerViewData>) pickerDataMap.get("3"), (List<IPickerViewData>) pickerDataMap.get("4"));
					break;
			}
		} else {
			Log.e("TAG", "联动linkage" + linkage + selectNum);
			switch (selectNum) {
				case 1:
					pickerView.setPicker((List<IPickerViewData>) pickerDataMap.get("1"), null, null, null);
					break;
				case 2:
					pickerView.setPicker((List<IPickerViewData>) pickerDataMap.get("1"),
							(List<List<IPickerViewData>>) pickerDataMap.get("2"),
							null, null);
					break;
				case 3:
					pickerView.setPicker((List<IPickerViewData>) pickerDataMap.get("1"),
							(List<List<IPickerViewData>>) pickerDataMap.get("2"),
							(List<List<List<IPickerViewData>>>) pickerDataMap.get("3"),
							null);
					break;
				case 4:
					pickerView.setPicker((List<IPickerViewData>) pickerDataMap.get("1"),
							(List<List<IPickerViewData>>) pickerDataMap.get("2"),
							(List<List<List<IPickerViewData>>>) pickerDataMap.get("3"),
							(List<List<List<List<IPickerViewData>>>>) pickerDataMap.get("4"));
					break;
			}
		}
		if (mContext instanceof SupperFragmentActivity) {
			((SupperFragmentActivity) mContext).hideInput();
		}
		pickerView.show();
	}


	@Override
	public void onClick(View v) {
		// Left arrow: calls returnData while the current page is still in showPosition, then moves
		// back one page unless already at page 0. Example: showPosition 2 shows page 1.
		if (v.equals(leftArrow)) {
			if (null != pickerView && pickerView.isShowing()) {
				pickerView.returnData();
				// positions[0] holds the page before the move, so isLast and isNext see the old
				// position.
				positions[0] = this.showPosition;
				if (positions[0] > 0) {
					if (isLast(positions)) {
						showPosition = positions[0] - 1;
						showPicker(showPosition);
					}
				}
			}
		} else if (v.equals(rightArrow)) {
			if (null != pickerView && pickerView.isShowing()) {
				pickerView.returnData();
				positions[0] = this.showPosition;
				// Moves forward only while a later page exists. With 3 pages, position 1 goes to
				// 2, but position 2 stays, because 3 - 1 is not greater than 2.
				if ((pickerDataList.size() - 1) > showPosition) {
					if (isNext(positions)) {
						showPosition = positions[0] + 1;
						showPicker(showPosition);
					}
				}
			}
		} else if (v.equals(submit)) {
			// Submit acts only while the picker is showing: it calls returnData, then closes.
			if (null != pickerView && pickerView.isShowing()) {
				pickerView.returnData();
				dismiss();
			}
		} else if (v.equals(btnCancel)) {
			// Cancel closes without calling returnData.
			dismiss();
		}
	}

	/**
	 * Does nothing before the first showPicker call or when the picker is already hidden.
	 */
	public void dismiss() {
		if (pickerView != null && pickerView.isShowing()) {
			pickerView.dismiss();
		}
	}

	@Override
	public void customLayout(View view) {
		this.view = view;
		// The title bar must be a RelativeLayout with id picker_title_layout, or the cast throws.
		RelativeLayout layout = (RelativeLayout) (view.findViewById(com.miretia.dalvinia_public.R.id.picker_title_layout));
		if (titleType == 0) {
			// Arrow mode removes the bar's first child, then inserts the left arrow at index 0 and
			// the right arrow at index 1, leaving the bar one child longer.
			layout.removeViewAt(0);
			leftArrow = new ImageView(mContext);
			leftArrow.setBackgroundColor(Color.WHITE);
			leftArrow.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_arrow_left);
			leftArrow.setPadding(dip16, dip18, dip9, 0);
			leftArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// A generated id is needed because the right arrow is placed RIGHT_OF the left arrow
			// by id.
			leftArrow.setId(ToolHelper.generateViewId());
			RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Both arrows align their bottoms with tvTitle; only the left arrow gets a white
			// background.
			left.addRule(RelativeLayout.ALIGN_BOTTOM, com.miretia.dalvinia_public.R.id.tvTitle);
			layout.addView(leftArrow, 0, left);

			rightArrow = new ImageView(mContext);
			rightArrow.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_arrow_right);
			rightArrow.setPadding(dip9, dip18, dip16, 0);
			rightArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			right.addRule(RelativeLayout.ALIGN_BOTTOM, com.miretia.dalvinia_public.R.id.tvTitle);
			right.addRule(RelativeLayout.RIGHT_OF, leftArrow.getId());
			layout.addView(rightArrow, 1, right);

			leftArrow.setOnClickListener(this);
			rightArrow.setOnClickListener(this);
		} else {
			// Any non-zero titleType keeps the layout as it is and wires only the cancel button.
			btnCancel = this.view.findViewById(com.miretia.dalvinia_public.R.id.btnCancel);
			btnCancel.setOnClickListener(this);
		}

		// title and submit are looked up in both modes; showPicker and onClick rely on them.
		title = (TextView) this.view.findViewById(com.miretia.dalvinia_public.R.id.tvTitle);

		submit = (TextView) this.view.findViewById(com.miretia.dalvinia_public.R.id.btnSubmit);
		submit.setOnClickListener(this);
	}

	/**
	 * Confirm callback set in initOptions; it writes into the page at showPosition, which must
	 * still be the page whose columns are on screen.
	 */
	OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
		@Override
		public void onOptionsSelect(int op1, int op2, int op3, int op4, View v) {
			Map<String, Object> map = pickerDataList.get(showPosition);
			int selectNumber = (int) map.get("selectNum");
			// 按列数依次记录各列的选中位置
			switch (selectNumber) {
				// No case breaks, so every column from the count downward is stored: selectNum 3
				// stores select3, select2 and select1 and leaves select4 as it was. Any other
				// count stores nothing.
				case 4:
					map.put("select4", op4);
				case 3:
					map.put("select3", op3);
				case 2:
					map.put("select2", op2);
				case 1:
					map.put("select1", op1);
				default:
					break;
			}
		}
	};

	/**
	 * Gates the move to the previous page; as written it returns true, so the move depends only on
	 * the position checks in onClick.
	 */
	public boolean isLast(int[] positions) {
		return true;
	}

	/**
	 * Gates the move to the next page in the same way as isLast.
	 */
	public boolean isNext(int[] positions) {
		return true;
	}

	/*
	返回对应某项选中的名字
	 */
	public String getName(Map<String, Object> pickerMap, String key1, String key2, String key3, String key4) {
		// Concatenates, with no separator, the key1 to key4 values of the selected row in each
		// flat column. Columns with no saved index are skipped. The rows must be Maps, which
		// ProjectDataMap satisfies, and a null value is appended as the text "null". Example:
		// select1 0 and select2 2 give row 0's key1 value followed by row 2's key2 value.
		Integer select1 = (Integer) pickerMap.get("select1");
		Integer select2 = (Integer) pickerMap.get("select2");
		Integer select3 = (Integer) pickerMap.get("select3");
		Integer select4 = (Integer) pickerMap.get("select4");
		List<Map<String, Object>> cache1 = (List<Map<String, Object>>) pickerMap.get("1");
		List<Map<String, Object>> cache2 = (List<Map<String, Object>>) pickerMap.get("2");
		List<Map<String, Object>> cache3 = (List<Map<String, Object>>) pickerMap.get("3");
		List<Map<String, Object>> cache4 = (List<Map<String, Object>>) pickerMap.get("4");
		StringBuffer name = new StringBuffer();
		if (select1 != null) {
			name.append(cache1.get(select1).get(key1));
		}
		if (select2 != null) {
			name.append(cache2.get(select2).get(key2));
		}
		if (select3 != null) {
			name.append(cache3.get(select3).get(key3));
		}
		if (select4 != null) {
			name.append(cache4.get(select4).get(key4));
		}
		return name.toString();
	}

	/*
	返回对应某项选中的Id
	 */
	public String[] getSelectId(Map<String, Object> pickerMap) {
		// Same lookup as getName, but reads each row's "id" into a four-slot array; a slot whose
		// column has no saved index stays null.
		Integer select1 = (Integer) pickerMap.get("select1");
		Integer select2 = (Integer) pickerMap.get("select2");
		Integer select3 = (Integer) pickerMap.get("select3");
		Integer select4 = (Integer) pickerMap.get("select4");
		List<Map<String, String>> cache1 = (List<Map<String, String>>) pickerMap.get("1");
		List<Map<String, String>> cache2 = (List<Map<String, String>>) pickerMap.get("2");
		List<Map<String, String>> cache3 = (List<Map<String, String>>) pickerMap.get("3");
		List<Map<String, String>> cache4 = (List<Map<String, String>>) pickerMap.get("4");
		String[] id = new String[4];
		if (select1 != null) {
			id[0] = cache1.get(select1).get("id");
		}
		if (select2 != null) {
			id[1] = cache2.get(select2).get("id");
		}
		if (select3 != null) {
			id[2] = cache3.get(select3).get("id");
		}
		if (select4 != null) {
			id[3] = cache4.get(select4).get("id");
		}
		return id;
	}

	/*
		返回联动对应某项选中的名字
	 */
	public String getLinkageName(Map<String, Object> pickerMap, String key1, String key2, String key3) {
		// Walks the nested lists: the column-two row comes from the sub-list chosen by select1,
		// and the column-three row from the one chosen by select1 and select2. A deeper index is
		// read only if every shallower index is set, so a null select1 gives an empty string.
		// Example: select1 1 and select2 0 read cache2.get(1).get(0).
		Integer select1 = (Integer) pickerMap.get("select1");
		Integer select2 = (Integer) pickerMap.get("select2");
		Integer select3 = (Integer) pickerMap.get("select3");
		List<Map<String, Object>> cache1 = (List<Map<String, Object>>) pickerMap.get("1");
		List<List<Map<String, Object>>> cache2 = (List<List<Map<String, Object>>>) pickerMap.get("2");
		List<List<List<Map<String, Object>>>> cache3 = (List<List<List<Map<String, Object>>>>) pickerMap.get("3");
		StringBuffer name = new StringBuffer();
		if (select1 != null) {
			name.append(cache1.get(select1).get(key1));
			if (select2 != null) {
				name.append(cache2.get(select1).get(select2).get(key2));
				if (select3 != null) {
					name.append(cache3.get(select1).get(select2).get(select3).get(key3));
				}
			}
		}
		return name.toString();
	}

	public String[] getLinkageSelectId(Map<String, Object> pickerMap) {
		// Uses "id" as the key in all three columns.
		return getLinkageSelectId(pickerMap, "id", "id", "id");
	}

	/*
	返回对应某项选中的Id
	 */
	public String[] getLinkageSelectId(Map<String, Object> pickerMap, String key1, String key2, String key3) {
		// Same walk as getLinkageName, filling a three-slot array; slots from the first missing
		// index onward stay null.
		Integer select1 = (Integer) pickerMap.get("select1");
		Integer select2 = (Integer) pickerMap.get("select2");
		Integer select3 = (Integer) pickerMap.get("select3");
		List<Map<String, String>> cache1 = (List<Map<String, String>>) pickerMap.get("1");
		List<List<Map<String, String>>> cache2 = (List<List<Map<String, String>>>) pickerMap.get("2");
		List<List<List<Map<String, String>>>> cache3 = (List<List<List<Map<String, String>>>>) pickerMap.get("3");
		String[] id = new String[3];
		if (select1 != null) {
			id[0] = cache1.get(select1).get(key1);
			if (select2 != null) {
				id[1] = cache2.get(select1).get(select2).get(key2);
				if (select3 != null) {
					id[2] = cache3.get(select1).get(select2).get(select3).get(key3);
				}
			}
		}
		return id;
	}
}
