/*
 * Drives a wheel picker from the pickerview library as a series of pages, each described by one
 * map in pickerDataList. A map gives a "title", a "selectNum" of 1 to 3 columns, an optional
 * "linkage" flag, the column lists under "1" to "3", the saved indexes "select1" to "select3", and
 * fallback indexes "def1" to "def3". showPicker loads one page into a single lazily built
 * OptionsPickerView. The library hands the inflated layout to customLayout, which wires either
 * left/right page arrows or a cancel button beside the submit button. When a choice is confirmed,
 * the select listener writes the indexes back into the current page's map, so moving between pages
 * keeps earlier choices.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class ReleasePickerCustomListener implements CustomListener, View.OnClickListener {
    private TextView btnSubmit, btnCancel;
    private TextView title;
    private ImageView leftArrow, rightArrow;
    private PickerOptions mPickerOptions;
    private List<Map<String, Object>> pickerDataList;
    private OnDismissListener dismissListener;
    private Context mContext;
    private View view;
    private OptionsPickerView<IPickerViewData> pickerView;
    /**
     * Read inside customLayout, so setTitleType has to be called before the picker view is built
     * in the first showPicker.
     */
    private int titleType = 0;//0：标题栏显示左右切换箭头，其他：显示取消按钮
    private int dip9, dip16, dip18;
    /**
     * Index into pickerDataList of the page currently shown; the select listener writes into this
     * page's map.
     */
    private int showPosition = 0;
    /**
     * Single-element holder of the current page index passed to isLast and isNext.
     */
    private int[] positions = new int[1];

    /**
     * The context must be a SupperFragmentActivity, because initOptions casts it to get the root
     * layout for the decor view.
     */
    public ReleasePickerCustomListener(Context context, List<Map<String, Object>> pickerDataList, OnDismissListener dismissListener) {
        this.mContext = context;
        this.pickerDataList = pickerDataList;
        this.dismissListener = dismissListener;
        initData();
        initOptions(mContext);
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    private void initData() {
        dip9 = (int) mContext.getResources().getDimension(R.dimen.dip_9);
        dip16 = (int) mContext.getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) mContext.getResources().getDimension(R.dimen.dip_18);


    }

    /**
     * 设置装载PickerView的根布局
     *
     * @param decorView 根布局
     */
    public void setDecorView(ViewGroup decorView) {
        // These setters only change the shared options object, so they affect a picker built after
        // the call.
        if (mPickerOptions != null) {
            mPickerOptions.decorView = decorView;
        }
    }

    /**
     * 设置选中项文字是否加粗
     *
     * @param textBoldCenter 选项中心的文字是否加粗
     */
    public void setTextBoldCenter(boolean textBoldCenter) {
        if (mPickerOptions != null) {
            mPickerOptions.textBoldCenter = textBoldCenter;
        }
    }


    /**
     * 设置选项改变的回调监听
     *
     * @param optionsSelectChangeListener 监听器
     */
    public void setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        if (mPickerOptions != null) {
            mPickerOptions.optionsSelectChangeListener = optionsSelectChangeListener;
        }
    }

    /**
     * 获取Picker View
     * 提供给外部设置需要展示的自定义布局
     */
    public View getWheelView() {
        return view;
    }

    private void initOptions(Context context) {
        mPickerOptions = new PickerOptions(1);
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = selectListener;
        mPickerOptions.decorView = ((SupperFragmentActivity) context).getSupperRootLayout();
        mPickerOptions.layoutRes = com.miretia.dalvinia_public.R.layout.pickerview_options_custom_subscription_online;//自定义布局
        mPickerOptions.customListener = this;
        mPickerOptions.cancelable = true;//点击背景是否关闭
        mPickerOptions.lineSpacingMultiplier = 2.8f;
        mPickerOptions.textSizeContent = 16;
        mPickerOptions.textColorOut = 0xFF545454;
        mPickerOptions.textColorCenter = 0xFFFF6F28;
        mPickerOptions.dividerColor = 0xFFF5F5F5;
        mPickerOptions.itemVisible = 9;//item显示几个
    }

    /**
     * A saved selection wins over the default, and the index falls back to 0 when both are null.
     * For example, select null with def 2 gives 2.
     */
    public void setOption1(Integer select, Integer def) {
        if (select != null) {
            mPickerOptions.option1 = select;
        } else {
            if (def != null) {
                mPickerOptions.option1 = def;
            } else {
                mPickerOptions.option1 = 0;
            }
        }
    }

    public void setOption2(Integer select, Integer def) {
        if (select != null) {
            mPickerOptions.option2 = select;
        } else {
            if (def != null) {
                mPickerOptions.option2 = def;
            } else {
                mPickerOptions.option2 = 0;
            }
        }
    }

    public void setOption3(Integer select, Integer def) {
        if (select != null) {
            mPickerOptions.option3 = select;
        } else {
            if (def != null) {
                mPickerOptions.option3 = def;
            } else {
                mPickerOptions.option3 = 0;
            }
        }
    }

    public void mShowPos() {
        if (pickerView != null) {
            // Moves the picker's first column to index 4.
            pickerView.setSelectOptions(4);
        }
    }

    public void showPicker(int showPosition, String unit) {
          Log.e("TAG", "showPosition"+unit);
        // The picker is built once and reused for every page. Building it makes the library call
        // customLayout, which sets title and the buttons used below.
        if (pickerView == null) {
            pickerView = new OptionsPickerView<>(mPickerOptions);
            pickerView.setOnDismissListener(dismissListener);
        }
        // Out-of-range pages are ignored, but only after the picker exists. A negative index is
        // not checked and would fail on get.
        if (showPosition >= pickerDataList.size()) {
            return;
        }
        this.showPosition = showPosition;
        Map<String, Object> eachMap = pickerDataList.get(showPosition);
        Log.e("TAG", showPosition + "   " + JSON.toJSONString(eachMap));
        int linkage = 0;//连动
        if (eachMap.containsKey("linkage")) {
            // Map values are unboxed directly, so "linkage" must be an Integer. "selectNum" must
            // be present, or its unboxing below throws.
            linkage = (int) eachMap.get("linkage");
            Log.e("TAG", "linkage" + linkage);
        }

        String mTitle = (String) eachMap.get("title");
        int selectNum = (int) eachMap.get("selectNum");

        Integer select1 = (Integer) eachMap.get("select1");
        Log.e("TAG", "select" + select1);
        Integer select2 = (Integer) eachMap.get("select2");
        Integer select3 = (Integer) eachMap.get("select3");
        Integer default1 = (Integer) eachMap.get("def1");
        Integer default2 = (Integer) eachMap.get("def2");
        Integer default3 = (Integer) eachMap.get("def3");
        // For these two unit strings the first column always starts at index 0, ignoring both the
        // saved and the default index.
        if ("30年".equals(unit) || "最新基准利率3.25%".equals(unit)) {
            setOption1(0, 0);
        } else {
            setOption1(select1, default1);
        }

        setOption2(select2, default2);
        setOption3(select3, default3);
        if (TextUtils.isEmpty(mTitle)) {
            title.setText("");
        } else {
            title.setText(mTitle);
        }

        // Without linkage the columns are independent lists (setNPicker). With linkage, setPicker
        // treats the later lists as nested per item of the earlier column. A selectNum outside 1
        // to 3 loads no data for the page.
        if (linkage == 0) {//不连动
            switch (selectNum) {
                case 1:
                    Log.e("TAG", "list" + JSON.toJSONString((List<IPickerViewData>) eachMap.get("1")));
                    pickerView.setNPicker((List<IPickerViewData>) eachMap.get("1"), null, null);
                    break;
                case 2:
                    pickerView.setNPicker((List<IPickerViewData>) eachMap.get("1"), (List<IPickerViewData>) eachMap.get("2"), null);
                    break;
                case 3:
                    pickerView.setNPicker((List<IPickerViewData>) eachMap.get("1"), (List<IPickerViewData>) eachMap.get("2"), (List<IPickerViewData>) eachMap.get("3"));
                    break;
            }
        } else {//连动
            Log.e("TAG", "0 ！= linkage" + selectNum);
            switch (selectNum) {
                case 1:
                    pickerView.setPicker((List<IPickerViewData>) eachMap.get("1"), null, null);
                    break;
                case 2:
                    pickerView.setPicker((List) eachMap.get("1"), (List) eachMap.get("2"), null);
                    break;
                case 3:
                    pickerView.setPicker((List) eachMap.get("1"), (List) eachMap.get("2"), (List) eachMap.get("3"));
                    break;
            }
        }
        // Hides the soft keyboard so it does not cover the picker.
        if (mContext instanceof SupperFragmentActivity) {
            ((SupperFragmentActivity) mContext).hideInput();
        }
        pickerView.show();
    }

    /**
     * 选项条目选择的监听
     */
    OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            Map<String, Object> eachMap = pickerDataList.get(showPosition);
            // The cases fall through on purpose: selectNum 3 stores select3, select2 and select1,
            // while selectNum 2 stores only select2 and select1. showPicker reads these back
            // through setOption1 to setOption3 when the page is shown again.
            int selectNum = (int) eachMap.get("selectNum");
            switch (selectNum) {
                case 3:
                    eachMap.put("select3", options3);
                case 2:
                    eachMap.put("select2", options2);
                case 1:
                    eachMap.put("select1", options1);
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(leftArrow)) {
            if (pickerView != null) {
                if (pickerView.isShowing()) {
                    // returnData reports the current wheel positions to the select listener, which
                    // saves this page before the index changes.
                    pickerView.returnData();
                    positions[0] = showPosition;
                    // Page 0 has no previous page; isLast then gets a chance to block the move.
                    if (positions[0] > 0) {
                        if (isLast(positions)) {
                            showPosition = positions[0] - 1;
                            showPicker(showPosition, "");
                        }

                    }


                }
            }

        } else if (v.equals(rightArrow)) {
            if (pickerView != null) {
                if (pickerView.isShowing()) {
                    pickerView.returnData();
                    positions[0] = showPosition;
                    // Moves forward only while a later page exists; for example, with 3 pages the
                    // arrow does nothing on page 2.
                    if (pickerDataList.size() - 1 > positions[0]) {
                        if (isNext(positions)) {
                            showPosition = positions[0] + 1;
                            showPicker(showPosition, "");
                        }

                    }
                }
            }

        } else if (v.equals(btnSubmit)) {
            if (pickerView != null) {
                if (pickerView.isShowing()) {
                    // Submit saves the choice through returnData before closing; cancel closes
                    // without saving.
                    pickerView.returnData();
                    dismiss();

                }
            }

        } else if (v.equals(btnCancel)) {
            dismiss();

        }
    }

    /**
     * Does nothing if the picker was never built or is already hidden.
     */
    public void dismiss() {
        if (pickerView != null) {
            if (pickerView.isShowing()) {
                pickerView.dismiss();
            }
        }
    }

    /**
     * 自定义布局的接口
     */
    @Override
    public void customLayout(View v) {

        // Called by the library with the inflated custom layout; this is the only place title,
        // btnSubmit, the arrows and btnCancel are assigned.
        this.view = v;
        RelativeLayout titleLayout = this.view.findViewById(com.miretia.dalvinia_public.R.id.picker_title_layout);
        if (titleType == 0) {//替换标题栏第一个控件为左右切换箭头
            // The first child of the title bar is dropped, and the two arrows take indexes 0 and
            // 1. The right arrow needs the left arrow's generated id for its RIGHT_OF rule.
            titleLayout.removeViewAt(0);
            leftArrow = new ImageView(mContext);
            leftArrow.setBackgroundColor(Color.WHITE);
            leftArrow.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_arrow_left);
            leftArrow.setPadding(dip16, dip18, dip9, 0);
            leftArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            leftArrow.setId(ToolHelper.generateViewId());
            RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftParams.addRule(RelativeLayout.ALIGN_BOTTOM, com.miretia.dalvinia_public.R.id.tvTitle);
            titleLayout.addView(leftArrow, 0, leftParams);
            rightArrow = new ImageView(mContext);
            rightArrow.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_arrow_right);
            rightArrow.setPadding(dip9, dip18, dip16, 0);
            rightArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightParams.addRule(RelativeLayout.ALIGN_BOTTOM, com.miretia.dalvinia_public.R.id.tvTitle);
            rightParams.addRule(RelativeLayout.RIGHT_OF, leftArrow.getId());
            titleLayout.addView(rightArrow, 1, rightParams);


            leftArrow.setOnClickListener(this);
            rightArrow.setOnClickListener(this);
        } else {
            // In this mode the arrows stay null, so the arrow branches in onClick never match. In
            // arrow mode btnCancel stays null.
            btnCancel = this.view.findViewById(com.miretia.dalvinia_public.R.id.btnCancel);
            btnCancel.setOnClickListener(this);
        }

        title = this.view.findViewById(com.miretia.dalvinia_public.R.id.tvTitle);
        btnSubmit = this.view.findViewById(com.miretia.dalvinia_public.R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
    }

    public boolean isLast(int[] positions) {

        // As written, both hooks always return true, so only the index checks in onClick limit
        // page moves.
        return true;
    }

    public boolean isNext(int[] positions) {

        return true;
    }
}
